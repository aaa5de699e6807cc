// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a PlottingPanel2D, a drawing panel with a title.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }
}
