package standin;

import com.cyveria.interfaceapplet.InterfaceApplet;

import java.applet.Applet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the recorder/player applet "RPapplet", a device: there is no audio here, so it
 * counts seconds instead of sound, and keeps uploads in memory in place of the upload server.
 * It answers through the panel's public methods.
 */
public class Recorder extends Applet {
  InterfaceApplet panel;
  boolean recorded, uploaded, askedRecord, askedOpen, recording, paused;
  int length, position, playLength;
  String statusCode, statusText;
  Map<String, Integer> uploads = new HashMap<String, Integer>();
  Timer timer;

  public String getAppletInfo() {
    return "RPapplet";
  }

  public synchronized void getInterfaceAppletAgain() {
    for (Enumeration<Applet> en = getAppletContext().getApplets(); en.hasMoreElements();) {
      Applet a = en.nextElement();
      if (a instanceof InterfaceApplet) panel = (InterfaceApplet) a;
    }
  }

  public synchronized void RECORD() {
    if (recorded && !uploaded && !askedRecord) {
      askedRecord = true;
      panel.confirmRecord("2", "The recording is not uploaded. Record over it?");
      return;
    }
    askedRecord = false;
    recorded = true;
    uploaded = false;
    length = 0;
    recording = true;
    run("2", "Recording");
  }

  public synchronized void PLAYBACK() {
    if (!recorded) {
      panel.setStatus_RP("14", "Nothing recorded yet");
      return;
    }
    play(length, "5", "Playing");
  }

  public synchronized void PAUSE() {
    paused = !paused;
    if (paused) panel.setStatus_RP("5", "Paused");
    else panel.setStatus_RP(statusCode, statusText);
  }

  public synchronized void STOP_RP() {
    if (timer != null) timer.cancel();
    timer = null;
    recording = paused = askedRecord = askedOpen = false;
    panel.setStatus_RP("4", "Stopped");
  }

  public synchronized void UPLOAD(String name) {
    if (name.equals("")) {
      panel.report_RP("1", "No file name given");
    } else if (!recorded) {
      panel.report_RP("1", "Nothing recorded yet");
    } else {
      String folder = getParameter("UserServerFolder");
      uploads.put(folder.equals("") ? name : folder + "/" + name, length);
      uploaded = true;
      panel.addName(name);
      panel.setStatus_RP("6", "Uploaded " + name);
    }
  }

  public synchronized void WEBPLAY(String path) {
    if (recorded && !uploaded && !askedOpen) {
      askedOpen = true;
      panel.confirmOpen("1", "The recording is not uploaded. Listen anyway?");
      return;
    }
    askedOpen = false;
    if (!uploads.containsKey(path)) {
      panel.report_RP("1", "No such file: " + path);
      return;
    }
    play(uploads.get(path), "10", "Playing " + path);
  }

  void play(int length, String code, String text) {
    recording = false;
    position = 0;
    playLength = length;
    run(code, text);
  }

  // Starts the one-second tick and reports the status that PAUSE later resumes to.
  void run(String code, String text) {
    if (timer != null) timer.cancel();
    paused = false;
    statusCode = code;
    statusText = text;
    panel.setStatus_RP(code, text);
    final Timer t = new Timer(true);
    timer = t;
    t.scheduleAtFixedRate(new TimerTask() {
      public void run() {
        tick(t);
      }
    }, 1000, 1000);
  }

  // A tick of a timer that was cancelled meanwhile does nothing.
  synchronized void tick(Timer t) {
    if (paused || t != timer) return;
    if (recording) {
      length++;
      panel.setTimer_RP(time(length) + "/" + time(length));
      return;
    }
    position = Math.min(position + 1, playLength);
    panel.setTimer_RP(time(position) + "/" + time(playLength));
    if (position == playLength) STOP_RP();
  }

  static String time(int seconds) {
    return String.format("%02d:%02d", seconds / 60, seconds % 60);
  }
}
