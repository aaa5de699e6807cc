// Stand-in for the EJS library (org.colos.ejs.library.control): one element of a view. A property is a constant,
// a quoted text, the name of a variable, or a %expression%; the last two are read again on each update. Properties
// that a Swing component does not take are set on the public field of the same name of the object, if it has one.
package org.colos.ejs.library.control;

import java.awt.*;
import java.lang.reflect.Field;
import java.util.*;

import javax.swing.JComponent;

public class ControlElement {
  protected EjsControl control;
  protected final Object object;
  protected final Map<String, String> properties = new LinkedHashMap<>();

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  public ControlElement setProperty(String name, String value) {
    properties.put(name, value);
    if (!control.isBound(value)) set(name, value.replace("\"", ""));
    return this;
  }

  protected void update() {
    properties.forEach((name, value) -> { if (control.isBound(value)) set(name, control.value(value)); });
    if (object instanceof Component) ((Component) object).repaint();
  }

  protected void reset() {}

  protected void add(ControlElement child) {
    String position = child.properties.get("position");
    ((Container) object).add((Component) child.object, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    ((JComponent) child.object).revalidate();
  }

  /** A user's change: the variable takes the value, then the action and the second action are called. */
  protected void fire(Object value, String action) {
    if (!control.updateSimulation) return;
    if (value != null) control.variableChanged(properties.get("variable"), value);
    for (String call : new String[] {properties.get(action), properties.get("_ejs_SecondAction_")}) {
      if (call != null) control.invoke(call);
    }
  }

  protected void set(String name, Object value) {
    switch (name) {
      case "parent": control.getElement(value.toString()).add(this); break;
      case "background": ((Component) object).setBackground(color(value)); break;
      case "foreground": ((Component) object).setForeground(color(value)); break;
      case "visible": ((Component) object).setVisible(bool(value)); break;
      case "enabled": ((Component) object).setEnabled(bool(value)); break;
      case "size": int[] size = ints(value); ((Component) object).setPreferredSize(new Dimension(size[0], size[1])); break;
      default:
        try {
          Field field = object.getClass().getField(name);
          Class<?> type = field.getType();
          field.set(object, type == double.class ? (Object) number(value) : type == int.class ? (Object) (int) number(value)
              : type == boolean.class ? (Object) bool(value) : type == Color.class ? color(value) : value.toString());
        } catch (NoSuchFieldException e) { // a property that makes no difference in this stand-in
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
    }
  }

  protected static double number(Object value) { return Double.parseDouble(value.toString()); }
  protected static boolean bool(Object value) { return Boolean.parseBoolean(value.toString()); }
  protected static int[] ints(Object value) { return Arrays.stream(value.toString().split(",")).mapToInt(Integer::parseInt).toArray(); }

  /** "r,g,b" or the name of a constant of java.awt.Color, in any case and without '_'. */
  protected static Color color(Object value) {
    String text = value.toString();
    if (text.contains(",")) {
      int[] rgb = ints(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().replace("_", "").equalsIgnoreCase(text)) return (Color) field.get(null);
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    throw new IllegalArgumentException("color " + text);
  }
}
