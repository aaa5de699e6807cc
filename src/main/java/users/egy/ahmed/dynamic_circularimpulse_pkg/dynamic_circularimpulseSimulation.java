/*
 * The constructor links the orbit model and its view: it registers the model, points the model
 * back at this simulation, builds the view, then resets.
 */
package users.egy.ahmed.dynamic_circularimpulse_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

class dynamic_circularimpulseSimulation extends Simulation {
  public dynamic_circularimpulseSimulation(dynamic_circularimpulse _model, String _replaceName, Frame _replaceOwnerFrame) {
    setModel(_model);
    _model._simulation = this;
    setView(new dynamic_circularimpulseView(this, _replaceName, _replaceOwnerFrame));
    reset();
  }
}
