/*
 * Builds the recorder's control panel, either as an applet or, through main, inside a frame. init
 * lays out the components, then creates a Dispatcher that disables the buttons and searches for
 * the RPApplet; until that search reports, a card layout shows the loading label, then switches to
 * the main panel. Button listeners call the Dispatcher's transport and file methods, while the
 * public _RP and confirm methods let the RPApplet push status, timers, prompts and file names back
 * through the same Dispatcher.
 */
package com.cyveria.interfaceapplet;

import com.cyveria.interfaceapplet.buttons.Banner;
import com.cyveria.interfaceapplet.buttons.PauseButton;
import com.cyveria.interfaceapplet.buttons.PlayButton;
import com.cyveria.interfaceapplet.buttons.RecordButton;
import com.cyveria.interfaceapplet.buttons.StopButton;
import com.cyveria.interfaceapplet.buttons.TextButton;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class InterfaceApplet extends Applet {
  /**
   * Set only by main before init; it moves parameter and image lookup away from the absent applet
   * context.
   */
  private boolean isStandalone = false;
  Dispatcher d = null;

  //Construct the applet
  public InterfaceApplet() {
    System.out.println("Adding KEY LISTENER ");
  }

//Get a parameter value
  public String getParameter(String key, String def) {
    // For example, standalone, -DUserServerFolder=x is read as a system property; in a page, a
    // missing parameter falls back to def.
    return isStandalone ? System.getProperty(key, def) :
      (getParameter(key) != null ? getParameter(key) : def);
  }

//Get an image: standalone there is no applet context to load it through
  public Image getImage(URL url) {
    return isStandalone ? Toolkit.getDefaultToolkit().getImage(url) : super.getImage(url);
  }

//Get Applet information
  public String getAppletInfo() {
    // Initializer matches only info equal to "RPapplet", ignoring case, so this applet's own text
    // never makes it the target.
    return "Example InterfaceApplet for RPapplet";
  }

//Initialize the applet
  public void init() {
    try {
      jbInit();
      // The Dispatcher comes after jbInit because its constructor disables the buttons wired up
      // there; the folder can follow, since only open reads it.
      d = new Dispatcher(this);
      d.setUserServerFolder(getParameter("UserServerFolder", ""));
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }


//Component initialization
  private void jbInit() throws    Exception {
    addKeyListener(new Keys());

    mainPanel.setLayout(borderLayout1);
    stop.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_stop_actionAdapter(this));
    pause.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_pause_actionAdapter(this));
    // Pause is the only button made sunkable here, and stop_actionPerformed is where it gets
    // released.
    pause.setSunkable(true);
    record.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_record_actionAdapter(this));
    play.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_play_actionAdapter(this));
    save.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_save_actionAdapter(this));
    open.addActionListener(new com.cyveria.interfaceapplet.InterfaceApplet_open_actionAdapter(this));
    curtime.setColumns(6);
    curtime.setEditable(false);
    curtime.setEnabled(true);
    curtime.setFont(new Font("Dialog", Font.PLAIN, 24));
    curtime.setForeground(Color.black);
    curtime.setText("");
    postime.setColumns(8);
    postime.setEditable(false);
    postime.setEnabled(true);
    postime.setFont(new Font("Dialog", Font.PLAIN, 12));
    postime.setForeground(Color.black);
    postime.setText("");
    label1.setBackground(SystemColor.control);
    label1.setFont(new Font("Dialog", Font.PLAIN, 12));
    label1.setText("Uploaded files");
    // This blank item stands for no selection: addFileName removes it and getSelectedFileName maps
    // it to null, so all three places must use the same string.
    filename = new Choice();
    filename.add("                          ");
    filename.setFont(new Font("Dialog", Font.PLAIN, 12));
    status.setColumns(10);
    status.setEditable(false);
    status.setEnabled(true);
    status.setText("");
    banner.addActionListener(new java.awt.event.ActionListener() {
       public void actionPerformed(ActionEvent e) {
         banner_clicked();
       }
     }
    );
    flowLayout1.setAlignment(FlowLayout.LEFT);
    mainPanel.setBackground(SystemColor.control);
    audiocontrol.setLayout(flowLayout2);
    flowLayout2.setAlignment(FlowLayout.LEFT);
    loadingLable.setAlignment(Label.CENTER);
    loadingLable.setFont(new Font("Dialog", Font.BOLD | Font.ITALIC, 20));
    loadingLable.setText("Loading Java applet");
    leftPanel.setLayout(new BorderLayout(0,0));
    leftPanel.add(curtime, BorderLayout.CENTER);
    leftPanel.add(postime, BorderLayout.SOUTH);
    rightPanel.setLayout(new BorderLayout());
    rightPanel.add(filePanel, BorderLayout.NORTH);
    rightPanel.add(audiocontrol,BorderLayout.CENTER);
    headerPanel.setLayout(new BorderLayout(0,0));
    headerPanel.add(leftPanel,BorderLayout.WEST);
    headerPanel.add(rightPanel,BorderLayout.EAST);
    filePanel.setLayout(flowLayout1);
    filePanel.add(label1, null);
    filePanel.add(filename, null);
    bannerPanel.setLayout(new BorderLayout());
    bannerPanel.add(banner,BorderLayout.CENTER);
    shara.loadImage(this);
    shara.addActionListener(
       new ActionListener() {
         public void actionPerformed(ActionEvent e) {
           bannerPressed();
         }
       }
    );
    bannerPanel.add(shara,BorderLayout.EAST);
    audiocontrol.add(record,  null);
    audiocontrol.add(play, null);
    audiocontrol.add(pause, null);
    audiocontrol.add(stop, null);
    audiocontrol.add(open, null);
    audiocontrol.add(save, null);
    statusPanel.setLayout(borderLayout2);
    statusPanel.add((new Panel(new FlowLayout())).add(status),BorderLayout.CENTER);
    statusPanel.add(bannerPanel,BorderLayout.SOUTH);
    statusPanel.add(new AllingmentComponent(1,20),BorderLayout.EAST);
    mainPanel.add(headerPanel, BorderLayout.CENTER);
    mainPanel.add(statusPanel,BorderLayout.SOUTH);
    cardPanel.setLayout(cl);
    // CardLayout shows the first card added, so the loading label stays visible until
    // setMainPanelAvailable switches to "main".
    cardPanel.add("load",loadingLable);
    cardPanel.add("main",mainPanel);
    setLayout(borderLayout3);
    add(cardPanel,BorderLayout.CENTER);
    // The frame lines take their colours from the inherited background, brighter on the left and
    // top and darker on the bottom and right, and their lengths from the applet's size at this
    // moment.
    Color dark = getBackground().darker();
    Color bright = getBackground().brighter();
    LineComponent left = new LineComponent(LineComponent.VERTICAL,getSize().height,bright);
    LineComponent top = new LineComponent(LineComponent.HORIZONTAL,getSize().width,bright);
    LineComponent bottom = new LineComponent(LineComponent.HORIZONTAL,getSize().width,dark);
    LineComponent right = new LineComponent(LineComponent.VERTICAL,getSize().height,dark);
    add(left,BorderLayout.WEST);
    add(top,BorderLayout.NORTH);
    add(bottom,BorderLayout.SOUTH);
    add(right,BorderLayout.EAST);
  }

  /**
   * Called from Dispatcher.update on the Initializer's thread once the RPApplet object arrives.
   */
  public void setMainPanelAvailable() {
    cl.show(cardPanel,"main");
  }

  /**
   * The placeholder is removed only while it is the sole item, so it never sits beside real names;
   * duplicate names are added again.
   */
  public void addFileName(String fname) {
    if (filename.getItemCount() == 1 &&
       filename.getItem(0).equals("                          ")) {
      filename.remove(0);
    }
    filename.add(fname);

  }

  /**
   * null means the placeholder is selected, and Dispatcher.open then sends nothing.
   */
  public String getSelectedFileName() {
    if (filename.getSelectedItem().equals("                          ")) {
      return null;
    } else return filename.getSelectedItem();
  }
  //Start the applet
  public void start() {
  }

//Stop the applet
  public void stop() {
  }

  //Destroy the applet
  public void destroy() {
  }

  //Get parameter info
  public String[][] getParameterInfo() {
    return null;
  }

  //Main method
  public static void main(String[] args) {
    InterfaceApplet applet = new InterfaceApplet();
    applet.isStandalone = true;
    // No page holds the applet: the working folder is its code and document base, and without an
    // applet context Initializer does not search.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return getCodeBase(); }
      public URL getCodeBase() {
        try {
          return new File(".").toURI().toURL();
        } catch (MalformedURLException ex) { return null; }
      }
      public String getParameter(String name) { return null; }
      // With this null context the Initializer returns at once, so in a frame the loading card
      // stays up and the buttons stay disabled.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    Frame frame = new Frame();
    frame.setTitle("Applet Frame");
    frame.add(applet, BorderLayout.CENTER);
    // jbInit reads the inherited background, which a frame has once its peer exists.
    frame.addNotify();
    // init runs after addNotify and before sizing; start does nothing here.
    applet.init();
    applet.start();
    frame.setSize(350,80);
    //Center the window
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // For example, a 1920x1080 screen puts the 350x80 frame at 785,500.
    frame.setLocation((d.width - frame.getSize().width) / 2, (d.height - frame.getSize().height) / 2);
    frame.setVisible(true);
  }

  /**
   * Both banner listeners open the same fixed web address in a new window ("_blank") through the
   * applet context.
   */
  protected void bannerPressed() {
    URL u = null;
    try {
      u = new URL("http://www.vendor.example");
    } catch (MalformedURLException ex) {}
    getAppletContext().showDocument(u,"_blank");
  }

  protected void banner_clicked() {
    URL u = null;
    try {
      u = new URL("http://www.vendor.example");
    } catch (MalformedURLException ex) {}
    getAppletContext().showDocument(u,"_blank");
  }

/**
 * These are entry points the RPApplet calls; each forwards to the Dispatcher, which exists only
 * after init has run.
 */
public void setStatus_RP(String num, String s) {
  d.setStatus_RP(num,s);
}

public void report_RP(String num, String s) {
  d.report_RP(num,s);
}

public void setTimer_RP(String s) {
  d.setTimer_RP(s);
}

public void confirmOpen(String num, String s) {
  d.confirmOpen(num,s);
}

public void confirmRecord(String num, String s) {
  d.confirmRecord(num,s);
}

public void setFilename(String s) {
  d.setFilename(s);
}

public void addName(String s) {
  d.addName(s);
}

public void setRecordLevel(String s) {
   d.setRecordLevel(s);
 }

  //Variables declaration
  BorderLayout borderLayout1 = new BorderLayout();
  BorderLayout borderLayout2 = new BorderLayout();
  BorderLayout borderLayout3 = new BorderLayout();
  CardLayout cl = new CardLayout();
  Panel audiocontrol = new Panel();
  Panel filePanel = new Panel();
  Panel leftPanel = new Panel();
  Panel rightPanel = new Panel();
  Panel bannerPanel = new Panel();
  Panel headerPanel = new Panel();
  Panel statusPanel = new Panel();
  Panel mainPanel = new Panel();
  Panel cardPanel = new Panel();
  /**
   * Dispatcher enables and disables these six buttons directly through these fields.
   */
  StopButton stop = new StopButton(20);
  PauseButton pause = new PauseButton(20);
  RecordButton record = new RecordButton(20);
  PlayButton play = new PlayButton(20);
  /**
   * save is labelled Upload and open Listen; their handlers call Dispatcher.save and
   * Dispatcher.open.
   */
  TextButton save = new TextButton("Upload",20);
  TextButton open = new TextButton("Listen",20);
  Choice filename;
  /**
   * curtime and postime are filled by setTimer_RP, status by setStatus_RP.
   */
  TextField curtime = new TextField();
  TextField postime = new TextField();
  Label label1 = new Label();
  TextField status = new TextField();
  Banner banner = new Banner("Web Recorder and Player");
  Label loadingLable = new Label();
  FlowLayout flowLayout1 = new FlowLayout();
  FlowLayout flowLayout2 = new FlowLayout();
  Banner shara = new Banner("shara16.png",22,22);



  /**
   * Each handler forwards its button to the Dispatcher method of the same name.
   */
  void play_actionPerformed(ActionEvent e) {
    d.play();
  }
  void record_actionPerformed(ActionEvent e) {
    d.record();
  }
  void pause_actionPerformed(ActionEvent e) {
    d.pause();
  }
  void stop_actionPerformed(ActionEvent e) {
    pause.releaseButton();
    d.stop();

  }

  void open_actionPerformed(ActionEvent e) {
    d.open();
  }
  void save_actionPerformed(ActionEvent e) {
        d.save();
  }


}
