/*
 * Builds and shows a DialogFrame on its own thread; setParams must run before the thread starts,
 * since run reads both fields, and a null observer gets no reply.
 */
package com.cyveria.interfaceapplet;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Observer;

public class DialogFrameThread implements Runnable {
  String msg = "";
  Observer o;
  public DialogFrameThread() {
  }

  public void setParams(Observer o, String msg) {
    this.o = o;
    this.msg = msg;
  }

  public void run() {
    try {
      DialogFrame f = new DialogFrame(msg);

      if (o != null) {
         f.addObserver(o);
      }
      f.setSize(new Dimension(520,100));
      //Center the window
      Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      // For example, a 1920x1080 screen places the 520x100 dialog at 700,490.
      int w = d.width/2 - 520/2;
      int h = d.height/2 - 100/2;
      f.setLocation(w,h);

      f.setVisible(true);
      f.show();
    } catch (Exception ex) {
      System.out.println("IA:kasdhkj "+ex);
    }
  }
}
