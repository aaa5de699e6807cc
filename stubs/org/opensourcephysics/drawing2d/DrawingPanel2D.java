// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a panel that draws its elements in world coordinates,
// from minimum to maximum, or over the elements' extent where it autoscales, with one scale for x and y if square.
package org.opensourcephysics.drawing2d;

import java.awt.*;
import java.awt.geom.*;
import java.util.*;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  public double minimumX, maximumX, minimumY, maximumY;
  public boolean autoscaleX, autoscaleY, square;
  public final List<ElementShape> elements = new ArrayList<>();

  @Override protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Rectangle2D world = new Rectangle2D.Double(minimumX, minimumY, maximumX - minimumX, maximumY - minimumY);
    Rectangle2D extent = new Rectangle2D.Double(minimumX, minimumY, 0, 0);
    for (ElementShape element : elements) extent.add(element.getShape(new AffineTransform()).getBounds2D());
    if (autoscaleX) world.setRect(extent.getX(), world.getY(), extent.getWidth(), world.getHeight());
    if (autoscaleY) world.setRect(world.getX(), extent.getY(), world.getWidth(), extent.getHeight());
    double scaleX = (getWidth() - 40) / Math.max(world.getWidth(), 1e-9), scaleY = (getHeight() - 40) / Math.max(world.getHeight(), 1e-9);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    AffineTransform toPixels = new AffineTransform(scaleX, 0, 0, -scaleY,
        getWidth() / 2.0 - scaleX * world.getCenterX(), getHeight() / 2.0 + scaleY * world.getCenterY());
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (ElementShape element : elements) element.draw(g, toPixels);
  }
}
