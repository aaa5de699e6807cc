// Stand-in for the Open Source Physics library (org.opensourcephysics.displayejs): the path through the points given to it,
// the last maxpoints of them (all if 0), a point equal to the last one left out if norepeat.
package org.opensourcephysics.displayejs;

import java.awt.Shape;
import java.awt.geom.*;
import java.util.LinkedList;

import org.opensourcephysics.drawing2d.ElementShape;

public class InteractiveTrace extends ElementShape {
  public int maxpoints;
  public boolean norepeat;
  public final LinkedList<Point2D> points = new LinkedList<>();

  public void addPoint(double x, double y) {
    Point2D point = new Point2D.Double(x, y);
    if (norepeat && point.equals(points.peekLast())) return;
    points.add(point);
    if (maxpoints > 0 && points.size() > maxpoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  @Override public Shape getShape(AffineTransform toPixels) {
    Path2D.Double path = new Path2D.Double();
    for (Point2D p : points) {
      if (path.getCurrentPoint() == null) path.moveTo(p.getX(), p.getY());
      else path.lineTo(p.getX(), p.getY());
    }
    return toPixels.createTransformedShape(path);
  }
}
