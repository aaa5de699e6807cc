// Stand-in for the EJS library (org.colos.ejs.library.control.swing): a window; closing it calls its onExit action.
package org.colos.ejs.library.control.swing;

import java.awt.event.*;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  public ControlFrame() {
    super(new JFrame());
    ((JFrame) object).addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { fire(null, "onExit"); }
    });
  }

  @Override protected void set(String name, Object value) {
    JFrame frame = (JFrame) object;
    switch (name) {
      case "title": frame.setTitle(value.toString()); break;
      case "exit": frame.setDefaultCloseOperation(bool(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      case "location": int[] at = ints(value); frame.setLocation(at[0], at[1]); break;
      case "size": int[] size = ints(value); frame.setSize(size[0], size[1]); break;
      default: super.set(name, value); // layout: a frame's content has the border layout already
    }
  }
}
