// Stand-in for the Open Source Physics library (org.opensourcephysics.drawing2d): a drawing panel with its title on top.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;

public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "";

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    g.setColor(getForeground());
    g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, 15);
  }
}
