// Stand-in for the EJS library (org.colos.ejs.library): joins model and view and runs the animation
// with a javax.swing.Timer, so that all of it happens on the event thread.
package org.colos.ejs.library;

import javax.swing.Timer;

public class Simulation {
  private Model model;
  private View view;
  private final Timer timer = new Timer(50, e -> step());

  public Model getModel() { return model; }
  public void setModel(Model model) { this.model = model; }
  public void setView(View view) { this.view = view; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }
  public String translateString(String key, String defaultValue) { return defaultValue; }
  public void apply(String variable) { view.read(variable); }
  public void updateAfterModelAction() { model._constraints(); update(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public void step() { model._evolution(); model._constraints(); update(); }
  public void reset() { pause(); model._resetModel(); view.reset(); update(); }
  public void update() { view.update(); }
}
