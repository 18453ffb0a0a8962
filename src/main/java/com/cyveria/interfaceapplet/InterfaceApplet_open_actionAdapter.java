/*
 * Passes the open button's action events to InterfaceApplet.open_actionPerformed, which forwards
 * them to Dispatcher.open.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_open_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_open_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.open_actionPerformed(e);
  }
}
