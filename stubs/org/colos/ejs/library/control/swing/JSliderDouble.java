// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a slider over doubles from minimum to maximum that stops
// at its ticks, with its value shown in its border through a DecimalFormat.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.*;

public class JSliderDouble extends JSlider {
  double minimum, maximum = 1;
  DecimalFormat format;

  public JSliderDouble() {
    setPaintTicks(true);
    setMajorTickSpacing(1);
    addChangeListener(e -> label());
  }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / getMaximum(); }
  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }

  void label() { if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(getDoubleValue()))); }
}
