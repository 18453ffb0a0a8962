/*
 * Passes the play button's action events to InterfaceApplet.play_actionPerformed, which calls
 * Dispatcher.play and so PLAYBACK.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InterfaceApplet_play_actionAdapter implements ActionListener{
  InterfaceApplet adaptee;

  InterfaceApplet_play_actionAdapter(InterfaceApplet adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.play_actionPerformed(e);
  }
}
