/*
 * Passes the stop button's action events to InterfaceApplet.stop_actionPerformed, which releases
 * pause, then calls Dispatcher.stop.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_stop_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_stop_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.stop_actionPerformed(e);
  }
}
