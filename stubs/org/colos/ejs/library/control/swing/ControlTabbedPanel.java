// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a tabbed pane; its children are its tabs, titled from tabTitles.
package org.colos.ejs.library.control.swing;

import java.awt.Component;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

public class ControlTabbedPanel extends ControlElement {
  public ControlTabbedPanel() { super(new JTabbedPane()); }

  @Override protected void add(ControlElement child) {
    JTabbedPane tabs = (JTabbedPane) object;
    tabs.addTab(properties.get("tabTitles").replace("\"", "").split(",")[tabs.getTabCount()], (Component) child.getObject());
  }
}
