// Stand-in for the EJS library (org.colos.ejs.library.control.displayejs): an InteractiveTrace that takes the point (x,y)
// on each update and is cleared when the view is initialized or reset.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  public ControlTrace() { super(new InteractiveTrace()); }

  @Override protected void set(String name, Object value) { super.set(name.equals("color") ? "lineColor" : name, value); }

  @Override protected void update() {
    super.update();
    InteractiveTrace trace = (InteractiveTrace) object;
    trace.addPoint(trace.x, trace.y);
  }

  @Override protected void reset() { ((InteractiveTrace) object).clear(); }
}
