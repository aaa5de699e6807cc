/*
 * Drives the generated orbit simulation through its Swing view: each test builds a fresh model in
 * start, presses the view's widgets with doClick on the event thread, then reads the model's
 * public fields. The model and view fields are shared by start, the test and close, which run in
 * that order for each test. close pauses the animation and disposes every frame, so a window or
 * timer from one test does not leak into the next.
 */
package users.egy.ahmed.dynamic_circularimpulse_pkg;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Opens the real window (under Xvfb where there is no display) and presses the view's own widgets. */
public class dynamic_circularimpulseTest {
  private dynamic_circularimpulse model;
  private dynamic_circularimpulseView view;

  /**
   * invokeAndWait blocks until run has finished on the event thread, so the asserts that follow
   * see its effects. An assertion failing inside run comes back wrapped in an
   * InvocationTargetException and still fails the test.
   */
  private static void onEdt(Runnable run) throws Exception { SwingUtilities.invokeAndWait(run); }

  /**
   * Counts the showing frames titled "Frame", so the test can see whether main opened one more
   * window.
   */
  private static long windows() { return Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals("Frame")).count(); }

  /**
   * All n clicks run in one event-thread task, so no other event-thread work runs between the
   * steps.
   */
  private void steps(int n) throws Exception { onEdt(() -> { for (int i = 0; i < n; i++) view.buttonstep.doClick(0); }); }

  @Before public void start() throws Exception {
    onEdt(() -> view = (model = new dynamic_circularimpulse())._view);
  }

  @After public void close() throws Exception {
    // Pausing first stops an animation started by a play test before the frames go away.
    onEdt(() -> { model._pause(); Arrays.stream(Frame.getFrames()).forEach(Frame::dispose); });
  }

  @Test public void startOpensTheWindowPausedAtTimeZero() throws Exception {
    long open = windows();
    dynamic_circularimpulse.main(new String[0]);
    // The empty task waits until the events queued by main have run, so the new window is counted.
    onEdt(() -> {});
    assertEquals(open + 1, windows());
    assertTrue(((JFrame) view.drawingFrame).isShowing());
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals("Graphic", view.tabbedPanel.getTitleAt(0));
    assertEquals("VX/T", view.plottingPanel.title);
    assertEquals(5, view.drawingPanel.elements.size());
  }

  @Test public void playRunsTheOrbitAndPauseStopsIt() throws Exception {
    onEdt(() -> view.playPauseButton.doClick(0));
    // Lets the running animation advance for about 600 ms before it is paused.
    Thread.sleep(600);
    onEdt(() -> {
      assertFalse(view.buttonstep.isEnabled());
      view.playPauseButton.doClick(0);
    });
    double t = model.t;
    assertTrue(t > 0.1);
    assertTrue(view.trace.points.size() > 2 && view.trace2.points.size() > 2);
    // After a further wait, t must be unchanged, which shows that pause stopped the steps.
    Thread.sleep(200);
    onEdt(() -> assertTrue(view.buttonstep.isEnabled()));
    assertEquals(t, model.t, 0);
  }

  @Test public void stepAdvancesOneDtAndKeepsTheEnergy() throws Exception {
    steps(1);
    assertEquals(0.05, model.t, 1e-12);
    assertEquals(0.1, model.y, 1e-3);
    assertTrue(model.x < 4);
    steps(300);
    // At the start x = 4, y = 0, v = 2 (see the reset test), so the energy −3 = 2²/2 − G·M/4 gives
    // G·M = 20, and it must still hold after 300 steps.
    assertEquals(-3, model.v * model.v / 2 - model.G * model.M / model.r, 1e-4);
  }

  @Test public void resetBringsBackTheStartWithTracesCleared() throws Exception {
    onEdt(() -> {
      // Fire and play change the state first, so the reset below has something to undo.
      view.buttonfire.doClick(0);
      view.playPauseButton.doClick(0);
    });
    steps(5);
    onEdt(() -> view.resetButton.doClick(0));
    assertTrue(model._isPaused());
    assertEquals(0, model.t, 0);
    assertEquals(4, model.x, 0);
    assertEquals(0, model.y, 0);
    assertEquals(2, model.v, 0);
    // The update after the reset adds the start point to each cleared trace, which leaves exactly
    // one.
    assertEquals(1, view.trace.points.size());
    assertEquals(1, view.trace2.points.size());
  }

  @Test public void fireMultipliesTheVelocityAndEndsACircularOrbitUnlessKIsZero() throws Exception {
    steps(3);
    onEdt(() -> {
      view.checkBoxcircular.doClick(0);
      view.buttonfire.doClick(0);
    });
    // With the default slider, fire multiplies the speed by 1.2.
    assertEquals(1.2 * model.c, model.v, 1e-12);
    assertEquals(model.x, model.xf, 0);
    assertEquals(model.y, model.yf, 0);
    assertFalse(model.circular || view.checkBoxcircular.isSelected());
    onEdt(() -> {
      view.slider.setValue(10);
      view.checkBoxcircular.doClick(0);
      view.buttonfire.doClick(0);
    });
    assertEquals(model.c, model.v, 1e-12);
    assertTrue(model.circular);
  }

  @Test public void nextFiresAtTheNearestPoint() throws Exception {
    onEdt(() -> {
      view.checkBoxnext.doClick(0);
      view.buttonfire.doClick(0);
    });
    assertEquals(1, model.trigger);
    assertEquals(2, model.v, 0);
    onEdt(() -> assertFalse(view.checkBoxcircular.isEnabled()));
    // At most 200 steps, so a trigger that never fires fails the assert below and does not hang
    // the test.
    onEdt(() -> { for (int i = 0; i < 200 && model.trigger == 1; i++) view.buttonstep.doClick(0); });
    assertEquals(0, model.trigger);
    // With G·M = 20, farthest point r = 4 and speed 2, the momentum r·v = 8 and the energy −3 give
    // 3r² − 20r + 32 = 0, so r = 8/3 at the nearest point, where v = 8/(8/3) = 3 and the fire
    // gives 1.2·3 = 3.6.
    assertEquals(8 / 3.0, model.r, 0.01); // the ball started at its farthest point
    assertEquals(1.2 * 3, model.v, 0.02);
    assertEquals(model.x, model.xf, 0);
    onEdt(() -> assertTrue(view.checkBoxcircular.isEnabled()));
  }

  @Test public void circularKeepsTheRadiusOverAFullTurn() throws Exception {
    steps(1);
    onEdt(() -> view.checkBoxcircular.doClick(0));
    double r = model.r;
    assertEquals(model.c, model.v, 1e-12);
    // A zero dot product means the velocity is perpendicular to the radius; the positive cross
    // product below means the turn is anticlockwise.
    assertEquals(0, model.x * model.vx + model.y * model.vy, 1e-12);
    assertTrue(model.x * model.vy - model.y * model.vx > 0);
    // 230 steps of 0.05 cover 11.5 time units, just over the period 2π·4/√5 ≈ 11.2 of a circle of
    // radius about 4.
    steps(230);
    assertEquals(r, model.r, 1e-4);
  }

  @Test public void kSliderSetsK() throws Exception {
    onEdt(() -> view.slider.setValue(5));
    assertEquals(-0.5, model.k, 1e-12);
    assertEquals("k=-0.5", ((TitledBorder) view.slider.getBorder()).getTitle());
  }

  @Test public void mSliderSetsTheMassAndTheOrbitFollows() throws Exception {
    onEdt(() -> view.sliderM.setValue(79));
    assertEquals(80, model.M, 1e-12);
    assertEquals(Math.sqrt(20), model.c, 1e-12);
    assertEquals("M=80.0", ((TitledBorder) view.sliderM.getBorder()).getTitle());
    steps(1);
    // One step from x = 4 gives vx = −0.25, which matches an acceleration of 80/4² = 5 over dt =
    // 0.05.
    assertEquals(-0.25, model.vx, 0.01);
  }

  @Test public void graphicCheckBoxHidesAndShowsThePlot() throws Exception {
    onEdt(() -> view.checkBox.doClick(0));
    assertFalse(model.showpanel || view.tabbedPanel.isVisible());
    onEdt(() -> view.checkBox.doClick(0));
    assertTrue(model.showpanel && view.tabbedPanel.isVisible());
  }
}
