/*
 * Passes the save button's action events to InterfaceApplet.save_actionPerformed, which starts the
 * upload dialog through Dispatcher.save.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_save_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_save_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.save_actionPerformed(e);
  }
}
