/*
 * Shows a fixed-size message window with OK and Cancel buttons and reports the user's choice to
 * registered observers. The nested Obs exposes Observable's protected setChanged, so each handler
 * can publish 1 for OK, or -1 for Cancel or closing the window, and then dispose the frame.
 * Callers register through addObserver before the frame is shown, or they get no answer.
 */
package com.cyveria.interfaceapplet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

public class DialogFrame extends Frame {
  Obs obs = new Obs(this);
  Label message = new Label();
  java.awt.Panel control = new java.awt.Panel();
  Button ok = new Button();
  Button cancel = new Button();
  String msg = "";

  /**
   * Observable keeps setChanged protected, so this subclass lets the outer frame mark a change and
   * notify in one call.
   */
  private static class Obs extends Observable {
    private final DialogFrame frame;

    private Obs(final DialogFrame frame) {
      this.frame = frame;
    }

    public void myNotifyObservers(final Object o) {
      setChanged();
      notifyObservers(o);
    }
  }

  /**
   * msg is stored before jbInit because jbInit copies it into the label; a failure during setup is
   * only printed and leaves the frame partly built.
   */
  public DialogFrame (String msg) {
    try {
      this.msg = msg;
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    message.setAlignment(Label.CENTER);
    message.setLocale(java.util.Locale.getDefault());
    message.setText(msg);
    ok.setLabel("OK");
    ok.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ok_actionPerformed(e);
      }
    });

    cancel.setLabel("Cancel");
    cancel.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancel_actionPerformed(e);
      }
    });
    setEnabled(true);
    setBackground(SystemColor.control);
    setResizable(false);
    setTitle("Message");
    control.add(ok);
    control.add(cancel);
    add(message,BorderLayout.CENTER);
    add(control,BorderLayout.SOUTH);

    // Closing from the title bar counts as Cancel, because shutdown sends -1 just as the Cancel
    // button does.
    addWindowListener(
      new java.awt.event.WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          ((DialogFrame) e.getWindow()).shutdown();
        }
      }
    );
  }

  public void addObserver(final Observer observer) {
    obs.addObserver(observer);
  }

  /**
   * Observers are notified before dispose, so they get the answer while the frame is still alive.
   */
  void ok_actionPerformed(ActionEvent e) {
    obs.myNotifyObservers(Integer.valueOf(1));
    dispose();
  }

  void cancel_actionPerformed(ActionEvent e) {
    obs.myNotifyObservers(Integer.valueOf(-1));
    dispose();
  }

  public void shutdown() {
    obs.myNotifyObservers(Integer.valueOf(-1));
    dispose();
  }
}
