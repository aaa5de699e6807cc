// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a DrawingPanel2D; its children are the elements it draws.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlDrawingPanel extends ControlElement {
  public ControlDrawingPanel() { this(new DrawingPanel2D()); }
  protected ControlDrawingPanel(DrawingPanel2D panel) { super(panel); }

  @Override protected void add(ControlElement child) { ((DrawingPanel2D) object).elements.add((ElementShape) child.getObject()); }
}
