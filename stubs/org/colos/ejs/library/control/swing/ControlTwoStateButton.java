// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a button that shows imageOn and calls actionOn while its variable is true, imageOff and actionOff otherwise.
package org.colos.ejs.library.control.swing;

import javax.swing.*;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private Icon imageOn, imageOff;

  @Override protected void pressed() { fire(null, on ? "actionOn" : "actionOff"); }

  @Override protected void set(String name, Object value) {
    switch (name) {
      case "variable": on = bool(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.set(name, value); return;
    }
    ((AbstractButton) object).setIcon(on ? imageOn : imageOff);
  }
}
