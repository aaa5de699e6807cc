// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a push button with a text or an image; pressing it calls its action.
package org.colos.ejs.library.control.swing;

import javax.swing.*;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  public ControlButton() { this(new JButton()); }

  protected ControlButton(AbstractButton button) {
    super(button);
    button.addActionListener(e -> pressed());
  }

  protected void pressed() { fire(null, "action"); }

  @Override protected void set(String name, Object value) {
    if (name.equals("text")) ((AbstractButton) object).setText(value.toString());
    else if (name.equals("image")) ((AbstractButton) object).setIcon(icon(value));
    else super.set(name, value);
  }

  protected static Icon icon(Object path) { return new ImageIcon(ControlButton.class.getResource(path.toString())); }
}
