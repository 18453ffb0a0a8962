/*
 * Passes the pause button's action events to InterfaceApplet.pause_actionPerformed, which calls
 * Dispatcher.pause and so PAUSE.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_pause_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_pause_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.pause_actionPerformed(e);
  }
}
