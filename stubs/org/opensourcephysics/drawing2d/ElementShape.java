// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): an ellipse sizeX by sizeY centred at (x,y),
// in world coordinates; the base of the other elements that a DrawingPanel2D draws.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.*;

public class ElementShape {
  public double x, y, sizeX, sizeY, stroke = 1;
  public Color lineColor = Color.BLACK, fillColor;

  /** The element in pixels, given the transformation from world coordinates. */
  public Shape getShape(AffineTransform toPixels) {
    return toPixels.createTransformedShape(new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = getShape(toPixels);
    g.setStroke(new BasicStroke((float) stroke));
    if (fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    g.setColor(lineColor);
    g.draw(shape);
  }
}
