// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a JSliderDouble that sets its variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  public ControlSlider() {
    super(new JSliderDouble());
    ((JSliderDouble) object).addChangeListener(e -> fire(((JSliderDouble) object).getDoubleValue(), null));
  }

  @Override protected void set(String name, Object value) {
    JSliderDouble slider = (JSliderDouble) object;
    switch (name) {
      case "variable": slider.setDoubleValue(number(value)); return;
      case "minimum": slider.minimum = number(value); break;
      case "maximum": slider.maximum = number(value); break;
      case "ticks": slider.setMaximum((int) number(value) - 1); break;
      case "format":
        slider.format = new DecimalFormat(value.toString());
        slider.format.setNegativePrefix(slider.format.getPositivePrefix() + "-"); // k=-0.5, not -k=0.5
        break;
      default: super.set(name, value); return; // closest: the slider always stops at its ticks
    }
    slider.label();
  }
}
