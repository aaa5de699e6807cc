// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a check box that sets its variable, then calls actionon or actionoff.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlButton {
  public ControlCheckBox() { super(new JCheckBox()); }

  @Override protected void pressed() {
    boolean selected = ((JCheckBox) object).isSelected();
    fire(selected, selected ? "actionon" : "actionoff");
  }

  @Override protected void set(String name, Object value) {
    if (name.equals("variable") || name.equals("selected")) ((JCheckBox) object).setSelected(bool(value));
    else super.set(name, value);
  }
}
