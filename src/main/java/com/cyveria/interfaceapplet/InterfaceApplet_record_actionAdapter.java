/*
 * Passes the record button's action events to InterfaceApplet.record_actionPerformed, which calls
 * Dispatcher.record and so RECORD.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_record_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_record_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.record_actionPerformed(e);
  }
}
