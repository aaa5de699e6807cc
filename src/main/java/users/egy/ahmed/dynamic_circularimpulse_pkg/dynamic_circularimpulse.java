/*
 * Simulates a body orbiting a fixed central mass, with speed boosts the user can trigger.
 * _resetModel sets the starting state, then calls _constraints to derive radius r, speed v and
 * circular speed c. _evolution advances x, y, vx and vy by fourth-order Runge-Kutta, using rate.
 * The fire button either applies impulse at once or arms trigger so that _evolution applies it at
 * the next turning point of the distance.
 */
package users.egy.ahmed.dynamic_circularimpulse_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;

/** A ball orbits a central mass under gravity; impulses along its motion change its orbit. */
public class dynamic_circularimpulse extends Model {
  public dynamic_circularimpulseSimulation _simulation;
  public dynamic_circularimpulseView _view;

  public double t, dt, range, xmin, xmax, ymin, ymax, size, pi, stroke;
  public int npt, trigger;
  public boolean next, circular, showpanel;
  public double x, y, vx, M, G, vy, vcst, k, c, v0, v, r, xf, yf;

  public static void main(String[] _args) {
    SwingUtilities.invokeLater(dynamic_circularimpulse::new);
  }

  public dynamic_circularimpulse() {
    _simulation = new dynamic_circularimpulseSimulation(this, null, null);
  }

  @Override public Simulation getSimulation() { return _simulation; }

  @Override public void _resetModel() {
    t = 0; dt = 0.05; range = 10; xmin = ymin = -range; xmax = ymax = range;
    size = 0.5; pi = Math.PI; stroke = 2; npt = 2000;
    next = false; trigger = 0; circular = false; showpanel = true;
    // With G=1, M=20 and x=4, c = sqrt(20/4) ≈ 2.24, so the starting speed of 2 gives an orbit
    // that is not circular.
    G = 1; M = 20; x = 4; y = 0; v0 = 2; vx = 0; vy = v0; vcst = 1; k = 0.2; xf = x; yf = y;
    _constraints();
  }

  /** One Runge-Kutta step of the orbit; an armed impulse goes off where the radial velocity changes sign. */
  @Override public void _evolution() {
    double[] s = {x, y, vx, vy}, k1 = rate(s, null, 0), k2 = rate(s, k1, dt / 2), k3 = rate(s, k2, dt / 2), k4 = rate(s, k3, dt);
    double radial = x * vx + y * vy;
    x += dt / 6 * (k1[0] + 2 * k2[0] + 2 * k3[0] + k4[0]);
    y += dt / 6 * (k1[1] + 2 * k2[1] + 2 * k3[1] + k4[1]);
    vx += dt / 6 * (k1[2] + 2 * k2[2] + 2 * k3[2] + k4[2]);
    vy += dt / 6 * (k1[3] + 2 * k2[3] + 2 * k3[3] + k4[3]);
    t += dt;
    // A negative product means x*vx+y*vy, which is r times the radial velocity, changed sign
    // during the step, so r passed a minimum or maximum; clearing trigger makes an armed impulse
    // fire only once.
    if (trigger == 1 && radial * (x * vx + y * vy) < 0) {
      impulse();
      trigger = 0;
    }
  }

  /** The derivative of (x,y,vx,vy) at s + h*d. */
  private double[] rate(double[] s, double[] d, double h) {
    double px = s[0], py = s[1], pvx = s[2], pvy = s[3];
    if (d != null) { px += h * d[0]; py += h * d[1]; pvx += h * d[2]; pvy += h * d[3]; }
    // This is r cubed, so each acceleration component is -G*M*component/r^3, the inverse-square
    // pull split along x and y.
    double r3 = Math.pow(px * px + py * py, 1.5);
    return new double[] {pvx, pvy, -G * M * px / r3, -G * M * py / r3};
  }

  @Override public void _constraints() {
    r = Math.sqrt(x * x + y * y);
    v = Math.sqrt(vx * vx + vy * vy);
    c = Math.sqrt(G * M / r);
  }

  private void impulse() {
    // Scaling both components by 1+k keeps the direction; k=0.2 turns a speed of 2 into 2.4.
    vx *= 1 + k;
    vy *= 1 + k;
    // xf and yf record where the latest velocity change happened.
    xf = x;
    yf = y;
    if (k != 0) circular = false;
  }

  public double _method_for_shape2_sizeX() { return size / 2; }
  public double _method_for_shape2_sizeY() { return size / 2; }

  public void _method_for_buttonfire_action() {
    if (next) trigger = 1;
    else impulse();
  }

  public boolean _method_for_buttonstep_enabled() { return _isPaused(); }
  public void _method_for_buttonstep_action() { _step(); }
  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() { _pause(); }
  public void _method_for_resetButton_action() { _reset(); }
  public boolean _method_for_checkBoxcircular_enabled() { return trigger == 0; }

  /** The circular speed, perpendicular to the radius, in the same sense of rotation. */
  public void _method_for_checkBoxcircular_actionon() {
    // The sign of x*vy - y*vx keeps the current sense of rotation; at (4,0) with vy=2 it is 8, so
    // the new velocity is (0, c). It uses r and c as last set by _constraints.
    double speed = x * vy - y * vx < 0 ? -c : c;
    vx = -speed * y / r;
    vy = speed * x / r;
    xf = x;
    yf = y;
  }
}
