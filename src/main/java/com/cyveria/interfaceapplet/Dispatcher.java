/*
 * Connects the applet's buttons and fields to the located RPApplet object. The constructor
 * disables the buttons and starts an Initializer thread, whose report through update creates rpi,
 * sets the buttons and shows the main panel. Status and prompt calls from the RPApplet update the
 * flags and text fields, or open a DialogFrame whose answer returns through update to
 * confirmReceived.
 */
package com.cyveria.interfaceapplet;

import java.util.Observable;
import java.util.Observer;
import java.util.StringTokenizer;

public class Dispatcher implements Observer {
  InterfaceApplet ia = null;
  com.cyveria.interfaceapplet.RPAppletInterface rpi = null;
  private boolean isSaved = false;
  private boolean isProcessing = false;
  /**
   * 0 ignores a dialog answer, 1 turns OK into open and 2 turns OK into record; any other answer
   * calls stop.
   */
  int confirmRequirer = 0;
  String UserServerFolder = "";

  public Dispatcher(InterfaceApplet ia) {
    this.ia = ia;
    Initializer i = new Initializer(ia.getAppletContext());
    i.addObserver(this);
    Thread th = new Thread(i);
    ia.open.setEnabled(false);
    ia.save.setEnabled(false);
    ia.play.setEnabled(false);
    ia.pause.setEnabled(false);
    ia.record.setEnabled(false);
    ia.stop.setEnabled(false);
    // Started only now, so that a quick find is not undone by the disabling above.
    th.start();
  }

  /**
   * Processing enables only pause and stop, while idle enables play, record, open and save, except
   * that save stays off once isSaved is set. For example, idle and saved leaves open, play and
   * record on and save, pause and stop off.
   */
  private void updateButtonsEnabling() {
    boolean isPlayEnable = false;
    boolean isPauseEnable = false;
    boolean isRecordEnable = false;
    boolean isStopEnable = false;

    boolean isOpenEnable = false;
    boolean isSaveEnable = false;

    if (isProcessing) {
      isRecordEnable = false;
      isPlayEnable = false;
      isOpenEnable = false;
      isSaveEnable = false;
      isStopEnable = true;
      isPauseEnable = true;
    } else {
      isPlayEnable = true;
      isRecordEnable = true;
      isOpenEnable = true;
      isSaveEnable = true;
      isStopEnable = false;
      isPauseEnable = false;
    }

    if (isSaved) {
      isSaveEnable = false;
    } else {
      isSaveEnable = !isProcessing;
    }

    ia.open.setEnabled(isOpenEnable);
    ia.save.setEnabled(isSaveEnable);

    ia.play.setEnabled(isPlayEnable);
    ia.pause.setEnabled(isPauseEnable);
    ia.record.setEnabled(isRecordEnable);
    ia.stop.setEnabled(isStopEnable);
  }



  /**
   * rpi stays null until the Initializer reports, which is why the constructor keeps these buttons
   * disabled until then.
   */
  public void stop() {
    rpi.STOP();
  }

  public void record() {
    rpi.RECORD();
  }

  public void play() {
    rpi.PLAYBACK();
  }

  public void pause() {
    rpi.PAUSE();
  }

  public void open() {
    String path = "";
    // For example, folder "users/a" with "take1" selected sends "users/a/take1"; with the
    // placeholder selected nothing is sent.
    if (!UserServerFolder.equals("")) path += (UserServerFolder + "/");
    if (ia.getSelectedFileName() != null) {
      path += ia.getSelectedFileName();
      rpi.WEBPLAY(path);
    }
  }

  public void save() {
    UploadDialogThread dth = new UploadDialogThread();
    dth.setParams(this);
    Thread th = new Thread(dth);
    th.start();
  }

  public void save(String s) {
    System.out.println("IA:listen="+s);
    // An answer equal to this value, ignoring case, returns without uploading; any other string
    // goes to UPLOAD.
    if (s.equalsIgnoreCase("-1neHo4uUpload")) return;
    rpi.UPLOAD(s);
  }


  public void update(Observable o, Object obj) {

    // Sources are told apart by class name, ignoring case: the Initializer delivers the applet
    // object, a DialogFrame's Obs an Integer and the upload dialog's Obs a String.
    if (o.getClass().getName().equalsIgnoreCase("com.cyveria.interfaceapplet.Initializer")) {
      rpi = new RPAppletInterface(obj);
      updateButtonsEnabling();
      ia.setMainPanelAvailable();
    }

    if (o.getClass().getName().equalsIgnoreCase("com.cyveria.interfaceapplet.DialogFrame$Obs")) {
      confirmReceived(obj);
    }

    if (o.getClass().getName().equalsIgnoreCase("com.cyveria.interfaceapplet.UploadFileDialog$Obs")) {
      save((String)obj);
    }
  }

  /**
   * num must parse as an int or parseInt throws. Codes 2, 5 and 10 set isProcessing and 4 clears
   * it; 2 also clears isSaved, while 6 and 10 set it. Code 14 shows s in a dialog with no observer
   * and blanks the status line.
   */
  public void setStatus_RP(String num, String s) {
    int n = Integer.parseInt(num);
    if (n == 2) {
      isProcessing = true;
      isSaved = false;
    }
    if (n == 5) isProcessing = true;
    if (n == 4) isProcessing = false;
    if (n == 10) {isSaved = true; isProcessing = true;}
    if (n == 6) isSaved = true;
    if (n == 14) { // message goes to a dialog instead of the status line
      DialogFrameThread dth = new DialogFrameThread();
      dth.setParams(null,s);
      s = "";
      Thread th = new Thread(dth);
      th.start();
    }
    updateButtonsEnabling();
    ia.status.setText(s);
  }

  public void report_RP(String num, String s) {
    DialogFrameThread dth = new DialogFrameThread();
    dth.setParams(this,s);
    // Set to 0 so that the answer to this plain report triggers nothing in confirmReceived.
    confirmRequirer = 0;
    Thread th = new Thread(dth);
    th.start();
  }

  public void setTimer_RP(String s) {
    // s needs at least two "/"-separated tokens or nextToken throws; "0:12/3:40" shows "0:12" and
    // an indented "3:40", and further tokens are ignored.
    StringTokenizer st = new StringTokenizer(s,"/");
    ia.curtime.setText(st.nextToken());
    ia.postime.setText("       "+st.nextToken());
  }

  public void confirmOpen(String num, String s) {
    DialogFrameThread dth = new DialogFrameThread();
    dth.setParams(this,s);
    confirmRequirer = 1;
    Thread th = new Thread(dth);
    th.start();
  }

  public void confirmRecord(String num, String s) {
    try {
      DialogFrameThread dth = new DialogFrameThread();
      dth.setParams(this,s);
      confirmRequirer = 2;
      Thread th = new Thread(dth);
      th.start();
    } catch (Exception ex) {
       System.out.println("IA: confirmRecord ex "+ex);
    }
  }

  public void setFilename(String s) {
  }

  public void addName(String s) {
    ia.addFileName(s);
  }

  public void setRecordLevel(String s) {
  }


  public void confirmReceived(Object o) {
    Integer i = (Integer) o;

    if (confirmRequirer == 1) { //confirm open
      if (i.intValue() == 1) open();
       else stop();
    }

    if (confirmRequirer == 2) { //confirm record
      if (i.intValue() == 1) record();
       else stop();
    }
  }

  public void setUserServerFolder(String UserServerFolder) {
    this.UserServerFolder = UserServerFolder;
  }
}
