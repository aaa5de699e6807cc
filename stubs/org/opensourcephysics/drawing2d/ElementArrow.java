// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): an arrow from (x,y) along (scalex*sizeX, scaley*sizeY),
// its head 8 pixels long.
package org.opensourcephysics.drawing2d;

import java.awt.Shape;
import java.awt.geom.*;

public class ElementArrow extends ElementShape {
  public double scalex = 1, scaley = 1;

  @Override public Shape getShape(AffineTransform toPixels) {
    Point2D from = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D to = toPixels.transform(new Point2D.Double(x + scalex * sizeX, y + scaley * sizeY), null);
    double back = Math.atan2(from.getY() - to.getY(), from.getX() - to.getX());
    Path2D.Double arrow = new Path2D.Double();
    arrow.moveTo(from.getX(), from.getY());
    arrow.lineTo(to.getX(), to.getY());
    arrow.lineTo(to.getX() + 8 * Math.cos(back + 0.4), to.getY() + 8 * Math.sin(back + 0.4));
    arrow.lineTo(to.getX() + 8 * Math.cos(back - 0.4), to.getY() + 8 * Math.sin(back - 0.4));
    arrow.lineTo(to.getX(), to.getY());
    return arrow;
  }
}
