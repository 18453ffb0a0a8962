/*
 * Polls the applet context until it finds the RPApplet: each pass scans every applet for an info
 * text equal to "RPapplet", ignoring case, then asks for one by name, then yields. Observers get
 * the found object once; with no context, run returns without notifying.
 */
package com.cyveria.interfaceapplet;

import java.applet.AppletContext;
import java.util.Enumeration;
import java.util.Observable;

public class Initializer extends Observable implements Runnable {
  AppletContext cntx = null;
  Object RPApplet = null;
  public Initializer(AppletContext cntx) {
      this.cntx = cntx;
  }
  public void run() {
    if (cntx == null) return;

    while( RPApplet == null) {
      Enumeration en = cntx.getApplets();
      while (en.hasMoreElements()) {
        java.applet.Applet a = (java.applet.Applet)en.nextElement();
        String appletInfo = a.getAppletInfo();
        if (appletInfo != null && appletInfo.equalsIgnoreCase("RPapplet")) {
          RPApplet = a;
          break;
        }
      }
      if (RPApplet != null) break;
      RPApplet = cntx.getApplet("RPApplet");
      Thread.yield();
    }

    setChanged();
    notifyObservers(RPApplet);
  }
}
