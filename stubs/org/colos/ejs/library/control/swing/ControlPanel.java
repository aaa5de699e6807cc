// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a panel with the border, grid or horizontal box layout.
package org.colos.ejs.library.control.swing;

import java.awt.*;

import javax.swing.*;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  public ControlPanel() { super(new JPanel()); }

  @Override protected void set(String name, Object value) {
    JPanel panel = (JPanel) object;
    String text = value.toString();
    if (name.equals("layout")) {
      int[] grid = text.startsWith("GRID:") ? ints(text.substring(5)) : null;
      panel.setLayout(grid != null ? new GridLayout(grid[0], grid[1], grid[2], grid[3])
          : text.equals("HBOX") ? new BoxLayout(panel, BoxLayout.X_AXIS) : new BorderLayout());
    } else if (name.equals("borderType")) {
      panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)); // LOWERED_ETCHED
    } else {
      super.set(name, value);
    }
  }
}
