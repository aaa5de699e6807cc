// Stand-in for the EJS library (org.colos.ejs.library.control): the table of a view's variables, its elements,
// the listeners of its variables, and the targets whose methods the actions and %expressions% call by reflection.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.*;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  private final Map<String, Object> variables = new HashMap<>(), targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  boolean updateSimulation;

  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {}

  public void addTarget(String name, Object target) { targets.put(name, target); }
  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public void setValue(String variable, Object value) { variables.put(variable, value); }
  public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }
  public int getInt(String variable) { return ((Number) variables.get(variable)).intValue(); }
  public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }
  public void addListener(String variable, String action) { listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) {}
  public void addElementsMenuEntries() {}
  public void initialize() { elements.values().forEach(ControlElement::reset); }
  public void reset() { initialize(); }

  public void update() {
    boolean update = updateSimulation;
    updateSimulation = false; // the widgets that follow the variables do not call the simulation back
    ((View) this).propagateValues();
    elements.values().forEach(ControlElement::update);
    updateSimulation = update;
  }

  boolean isBound(String value) { return value.startsWith("%") || variables.containsKey(value); }
  Object value(String bound) { return bound.startsWith("%") ? invoke(bound.substring(1, bound.length() - 1)) : variables.get(bound); }

  void variableChanged(String variable, Object value) {
    variables.put(variable, value);
    listeners.getOrDefault(variable, List.of()).forEach(this::invoke);
  }

  /** Calls "[target.]method()" or "[target.]method("text")"; the default target is the simulation. */
  Object invoke(String action) {
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    Object target = targets.get(dot < 0 ? "_simulation" : action.substring(0, dot));
    String method = action.substring(dot + 1, open), text = action.substring(open + 1, action.length() - 1).replace("\"", "");
    try {
      return text.isEmpty() ? target.getClass().getMethod(method).invoke(target)
          : target.getClass().getMethod(method, String.class).invoke(target, text);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(action, e);
    }
  }
}
