/*
 * Exercises InterfaceApplet from outside: each test opens a Page holding the panel beside a
 * Recorder, acts on the panel with synthetic AWT events, and checks the status line, which buttons
 * are enabled and the file list. Component.dispatchEvent handles an event on the calling thread,
 * so most checks can follow a click at once, while windows the panel opens are found by polling
 * for a showing frame with a given title. Some tests call the panel's public status methods
 * directly to reach a state without the Recorder.
 */
package com.cyveria.interfaceapplet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.NoSuchElementException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.Page;

/**
 * Drives the panel on the page stand-in beside the recorder stand-in, as a user does.
 */
public class InterfaceAppletTest {
  /**
   * Panel of the Page opened before each test, whose UserServerFolder is user1.
   */
  InterfaceApplet ia;

  @Before
  public void openPage() throws Exception {
    ia = open("user1");
  }

  @After
  public void closeWindows() {
    // window accepts only showing frames, so disposing every frame here keeps one test's dialogs
    // out of the next test's lookups.
    for (Frame f : Frame.getFrames()) f.dispose();
  }

  static InterfaceApplet open(String folder) throws Exception {
    // The Page constructor runs init and start of both applets before it returns; waitFor covers
    // the main card being shown after that.
    final InterfaceApplet ia = (InterfaceApplet) new Page(folder).getApplet("InterfaceApplet");
    waitFor(new BooleanSupplier() {
      public boolean getAsBoolean() { return ia.mainPanel.isVisible(); }
    });
    return ia;
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 100 times, 50 ms apart (about five seconds), stopping early once the condition
    // holds; the final assertTrue fails the test if it never did.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
    assertTrue(condition.getAsBoolean());
  }

  static void click(Component c) {
    // Only a press and a release at (5,5) are sent, no MOUSE_CLICKED, and both are handled on this
    // thread, so the button's reaction has run when click returns.
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
  }

  static void press(Button b) {
    // Fires the Button's action directly with its label as command, bypassing mouse events.
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  static Frame window(final String title, final String text) throws InterruptedException {
    // One-element array, because the anonymous supplier cannot assign a local variable.
    final Frame[] found = new Frame[1];
    waitFor(new BooleanSupplier() {
      public boolean getAsBoolean() {
        for (Frame f : Frame.getFrames()) {
          // With text given, the frame is cast to DialogFrame to compare its message; if several
          // frames match, the last one in getFrames order is kept.
          if (f.isShowing() && f.getTitle().equals(title)
              && (text == null || ((DialogFrame) f).message.getText().equals(text))) found[0] = f;
        }
        return found[0] != null;
      }
    });
    return found[0];
  }

  static DialogFrame message(String text) throws InterruptedException {
    return (DialogFrame) window("Message", text);
  }

  static UploadFileDialog uploadWindow(InterfaceApplet ia) throws InterruptedException {
    // The save field is the button enabled() calls upload.
    click(ia.save);
    return (UploadFileDialog) window("Uploading file", null);
  }

  static void recordAndStop(InterfaceApplet ia) {
    // Leaves a recording that is not uploaded, so the Recorder asks for confirmation before the
    // next record or listen.
    click(ia.record);
    click(ia.stop);
  }

  static void upload(InterfaceApplet ia, String name) throws InterruptedException {
    UploadFileDialog u = uploadWindow(ia);
    u.filename.setText(name);
    press(u.ok);
  }

  String enabled() {
    String s = "";
    Component[] b = {ia.record, ia.play, ia.pause, ia.stop, ia.open, ia.save};
    String[] names = {"record", "play", "pause", "stop", "listen", "upload"};
    // Fixed order, single spaces; with only record and play enabled the result is "record play",
    // and with none it is empty.
    for (int i = 0; i < b.length; i++) if (b[i].isEnabled()) s += (s.equals("") ? "" : " ") + names[i];
    return s;
  }

  String items() {
    Choice c = ia.filename;
    String s = "";
    for (int i = 0; i < c.getItemCount(); i++) s += "[" + c.getItem(i) + "]";
    return s;
  }

  static boolean drawnPressed(Component b) {
    // The button must already be laid out, since BufferedImage rejects a zero width or height.
    BufferedImage img = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = img.getGraphics();
    b.paint(g);
    g.dispose();
    // A pressed button is recognised by its top-left pixel having the darker background colour,
    // alpha masked off.
    return (img.getRGB(0, 0) & 0xffffff) == (b.getBackground().darker().getRGB() & 0xffffff);
  }

  static String printed(Runnable r) {
    PrintStream out = System.out;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Autoflush sends println output straight to the buffer; the finally restores System.out even
    // if r throws.
    System.setOut(new PrintStream(bytes, true));
    try {
      r.run();
    } finally {
      System.setOut(out);
    }
    return bytes.toString();
  }

  @Test
  public void startFindsTheRecorderAndEnablesTheMainCard() {
    assertFalse(ia.loadingLable.isVisible());
    // Pause and stop start disabled.
    assertEquals("record play listen upload", enabled());
    assertEquals("user1", ia.d.UserServerFolder);
  }

  @Test
  public void recordAndPlayReachTheRecorder() {
    click(ia.record);
    assertEquals("Recording", ia.status.getText());
    click(ia.stop);
    // The Recorder's first tick comes a second later, so the status set by PLAYBACK is still
    // shown.
    click(ia.play);
    assertEquals("Playing", ia.status.getText());
  }

  // Pause stays pressed until the second click, or until Stop pops it up.
  @Test
  public void pauseSinksAndStopPopsItUp() {
    click(ia.record);
    click(ia.pause);
    assertEquals("Paused", ia.status.getText());
    assertTrue(drawnPressed(ia.pause));
    click(ia.pause);
    assertEquals("Recording", ia.status.getText());
    assertFalse(drawnPressed(ia.pause));
    click(ia.pause);
    click(ia.stop);
    assertFalse(drawnPressed(ia.pause));
    assertEquals("Stopped", ia.status.getText());
  }

  @Test
  public void listenSendsTheSelectedNameUnderTheFolder() throws Exception {
    recordAndStop(ia);
    upload(ia, "a");
    click(ia.open);
    assertEquals("Playing user1/a", ia.status.getText());

    // A second Page with an empty folder, where the name is sent alone with no slash.
    InterfaceApplet noFolder = open("");
    recordAndStop(noFolder);
    upload(noFolder, "b");
    click(noFolder.open);
    assertEquals("Playing b", noFolder.status.getText());
  }

  @Test
  public void listenWithOnlyThePlaceholderSendsNothing() throws Exception {
    recordAndStop(ia);
    click(ia.open);
    Thread.sleep(500);
    // The recording is not uploaded, so any WEBPLAY call would open a confirm titled Message; none
    // appearing in half a second shows nothing was sent.
    for (Frame f : Frame.getFrames()) assertFalse(f.isShowing() && f.getTitle().equals("Message"));
    assertEquals("Stopped", ia.status.getText());
  }

  @Test
  public void uploadSendsTheNameGiven() throws Exception {
    recordAndStop(ia);
    upload(ia, "a");
    assertEquals("Uploaded a", ia.status.getText());
    // The first name replaced the placeholder instead of following it.
    assertEquals("[a]", items());
    assertEquals("record play listen", enabled());
  }

  @Test
  public void uploadCancelledOrClosedSendsNothing() throws Exception {
    recordAndStop(ia);
    press(uploadWindow(ia).cancel);
    UploadFileDialog u = uploadWindow(ia);
    u.dispatchEvent(new WindowEvent(u, WindowEvent.WINDOW_CLOSING));
    assertEquals("Stopped", ia.status.getText());
    // Still only the placeholder.
    assertEquals(1, ia.filename.getItemCount());
  }

  @Test
  public void bannerAndIconShowTheVendorPage() {
    String out = printed(new Runnable() {
      public void run() {
        click(ia.banner);
        click(ia.shara);
      }
    });
    // Counts occurrences: two lines split into three pieces, and println's trailing line separator
    // keeps the last piece non-empty, so split does not drop it.
    assertEquals(2, out.split("showDocument http://www.vendor.example _blank").length - 1);
  }

  @Test
  public void keysPrintCodeAndText() {
    String out = printed(new Runnable() {
      public void run() {
        // KEY_PRESSED with VK_A (65) and char 'a'; the expected text is upper-case A, not the
        // typed char.
        ia.dispatchEvent(new KeyEvent(ia, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
      }
    });
    assertTrue(out, out.contains("Keycode=65") && out.contains("Keytest=A"));
  }

  // The buttons follow each code; 2 clears the saved state that 6 and 10 set.
  @Test
  public void statusCodesSetTheTextAndTheButtons() {
    ia.setStatus_RP("2", "Recording");
    assertEquals("Recording", ia.status.getText());
    assertEquals("pause stop", enabled());
    ia.setStatus_RP("4", "Stopped");
    assertEquals("record play listen upload", enabled());
    // Trace: 10 then 4 gives record play listen without upload, and the later 5 then 4 after code
    // 6 gives the same.
    ia.setStatus_RP("10", "Playing a");
    assertEquals("pause stop", enabled());
    ia.setStatus_RP("4", "Stopped");
    assertEquals("record play listen", enabled());
    ia.setStatus_RP("2", "Recording");
    ia.setStatus_RP("4", "Stopped");
    assertEquals("record play listen upload", enabled());
    ia.setStatus_RP("6", "Uploaded a");
    assertEquals("record play listen", enabled());
    ia.setStatus_RP("5", "Playing");
    assertEquals("pause stop", enabled());
    ia.setStatus_RP("4", "Stopped");
    assertEquals("record play listen", enabled());
  }

  @Test
  public void statusCode14GoesToAWindowAndBlanksTheLine() throws Exception {
    click(ia.play);
    // Code 14 blanks the status line, leaves the buttons as they were and shows its text in a
    // Message window.
    assertEquals("", ia.status.getText());
    assertEquals("record play listen upload", enabled());
    message("Nothing recorded yet");
  }

  @Test
  public void statusCodeThatIsNotANumberChangesNothing() {
    ia.setStatus_RP("2", "Recording");
    try {
      // The code is parsed before anything changes, so status and buttons keep the code 2 state.
      ia.setStatus_RP("x", "Stopped");
      fail();
    } catch (NumberFormatException expected) {
    }
    assertEquals("Recording", ia.status.getText());
    assertEquals("pause stop", enabled());
  }

  // The answer to a report is ignored, even after a confirm was asked.
  @Test
  public void reportShowsAWindowWhoseAnswerIsIgnored() throws Exception {
    ia.confirmRecord("2", "Record over it?");
    ia.report_RP("1", "Disk full");
    press(message("Disk full").ok);
    // Had ok answered the confirm, RECORD would have run on a Recorder with nothing recorded and
    // set Recording; the empty line shows no call was made.
    assertEquals("", ia.status.getText());
  }

  @Test
  public void timerFillsBothFields() {
    ia.setTimer_RP("00:12/01:30");
    assertEquals("00:12", ia.curtime.getText());
    // The total follows seven spaces; without the slash the second part is missing and
    // NoSuchElementException comes out.
    assertEquals("       01:30", ia.postime.getText());
    try {
      ia.setTimer_RP("00:12");
      fail();
    } catch (NoSuchElementException expected) {
    }
  }

  @Test
  public void confirmRecordOkRecords() throws Exception {
    recordAndStop(ia);
    click(ia.record);
    // The Recorder has now set askedRecord, so ok calls RECORD again and it records instead of
    // asking twice.
    press(message("The recording is not uploaded. Record over it?").ok);
    assertEquals("Recording", ia.status.getText());
  }

  @Test
  public void confirmOpenOkListens() throws Exception {
    recordAndStop(ia);
    upload(ia, "a");
    recordAndStop(ia);
    click(ia.open);
    press(message("The recording is not uploaded. Listen anyway?").ok);
    // The second WEBPLAY plays the uploaded user1/a, not the newer recording.
    assertEquals("Playing user1/a", ia.status.getText());
  }

  @Test
  public void confirmCancelledOrClosedStops() throws Exception {
    // Paused is set first so that Stopped can only come from the cancel or close, which the
    // Recorder answers with STOP_RP.
    ia.setStatus_RP("5", "Paused");
    ia.confirmRecord("2", "Record over it?");
    press(message("Record over it?").cancel);
    assertEquals("Stopped", ia.status.getText());
    ia.setStatus_RP("5", "Paused");
    ia.confirmOpen("1", "Listen anyway?");
    DialogFrame f = message("Listen anyway?");
    f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
    assertEquals("Stopped", ia.status.getText());
  }

  @Test
  public void addNameReplacesThePlaceholder() {
    ia.addName("a");
    ia.addName("b");
    assertEquals("[a][b]", items());
  }

  @Test
  public void filenameAndRecordLevelAreAccepted() {
    ia.setFilename("a");
    ia.setRecordLevel("50");
    assertEquals("", ia.status.getText());
    assertEquals("", ia.curtime.getText());
  }

  @Test
  public void disabledButtonIgnoresClicks() {
    // Stop is disabled at start; had the click reached the Recorder, STOP_RP would have set
    // Stopped.
    click(ia.stop);
    assertEquals("", ia.status.getText());
  }

  @Test
  public void standaloneShowsTheLoadingCard() throws Exception {
    InterfaceApplet.main(new String[0]);
    // Started by main, the applet is the first component of a frame titled Applet Frame, with no
    // Page around it.
    InterfaceApplet applet = (InterfaceApplet) window("Applet Frame", null).getComponent(0);
    assertTrue(applet.d != null && applet.loadingLable.isVisible());
  }
}
