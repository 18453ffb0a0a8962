package standin;

import com.cyveria.interfaceapplet.InterfaceApplet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the browser: no applet host runs on JDK 17, so this Frame is the web page that
 * holds the recorder applet (the Recorder stand-in, named "RPApplet") beside the control panel
 * (named "InterfaceApplet"), and is the AppletStub and AppletContext of both.
 */
public class Page extends Frame implements AppletStub, AppletContext {
  Map<String, Applet> applets = new LinkedHashMap<String, Applet>();
  Map<String, String> parameters = new HashMap<String, String>();

  public Page(String userServerFolder) {
    setTitle("Page");
    parameters.put("UserServerFolder", userServerFolder);
    applets.put("RPApplet", new Recorder());
    applets.put("InterfaceApplet", new InterfaceApplet());
    // As an applet tag would, the panel has its size before init.
    getApplet("InterfaceApplet").setSize(350, 80);
    add(getApplet("InterfaceApplet"), BorderLayout.CENTER);
    add(getApplet("RPApplet"), BorderLayout.SOUTH);
    // As in a browser, the applets stand on the shown page before init.
    addNotify();
    for (Applet a : applets.values()) {
      a.setStub(this);
      a.init();
      a.start();
    }
    pack();
    setVisible(true);
  }

  public static void main(String[] args) {
    Page page = new Page(args.length > 0 ? args[0] : "user1");
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
  }

  // AppletStub
  public boolean isActive() { return true; }
  public URL getDocumentBase() { return getCodeBase(); }
  public URL getCodeBase() {
    // The classes folder, where shara16.png lies.
    return InterfaceApplet.class.getProtectionDomain().getCodeSource().getLocation();
  }
  public String getParameter(String name) { return parameters.get(name); }
  public AppletContext getAppletContext() { return this; }
  public void appletResize(int width, int height) {}

  // AppletContext
  public Applet getApplet(String name) { return applets.get(name); }
  public Enumeration<Applet> getApplets() { return Collections.enumeration(applets.values()); }
  public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
  public void showDocument(URL url, String target) {
    System.out.println("showDocument " + url + " " + target);
  }
  public void showStatus(String status) { System.out.println(status); }
  public void showDocument(URL url) {}
  public AudioClip getAudioClip(URL url) { return null; }
  public void setStream(String key, InputStream stream) {}
  public InputStream getStream(String key) { return null; }
  public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }
}
