/*
 * Shows an upload file dialog near the screen centre when run, wired to the observer that
 * setParams must supply first.
 */
package com.cyveria.interfaceapplet;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Observer;

public class UploadDialogThread implements Runnable {
    Observer o;

    public void setParams(Observer p_o) {
        o = p_o;
    }

    public void run() {
        UploadFileDialog f = new UploadFileDialog();
        f.addObserver(o);
        f.setSize(new Dimension(300, 120));
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // For example, a 1024x768 screen gives (362, 334). Subtracting 50 rather than half of 120
        // places the dialog 10 pixels below centre.
        int w = d.width / 2 - 150;
        int h = d.height / 2 - 50;
        f.setLocation(w, h);
        f.setVisible(true);
        f.show();
    }
}
