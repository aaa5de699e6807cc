// Stand-in for the EJS library (org.colos.ejs.library): base of a generated model.
package org.colos.ejs.library;

public abstract class Model {
  public abstract Simulation getSimulation();
  public abstract void _resetModel();
  public abstract void _evolution();
  public abstract void _constraints();

  public void _play() { getSimulation().play(); }
  public void _pause() { getSimulation().pause(); }
  public void _step() { getSimulation().step(); }
  public void _reset() { getSimulation().reset(); }
  public boolean _isPlaying() { return getSimulation().isPlaying(); }
  public boolean _isPaused() { return getSimulation().isPaused(); }
  public void _onExit() { _pause(); }
}
