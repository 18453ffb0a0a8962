/*
 * Asks the user for a file name in a small window and reports the answer to registered observers.
 * OK sends the typed text, while Cancel and closing the window both send one fixed marker string
 * instead. Each path then disposes the window. Observers are reached through an inner Observable,
 * because only a subclass can set its change flag.
 */
package com.cyveria.interfaceapplet;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Observer;

public class UploadFileDialog extends Frame {
    private static class Obs extends Observable {

        private final UploadFileDialog dialog;

        private Obs(UploadFileDialog dialog) {
            this.dialog = dialog;
        }

        /**
         * notifyObservers delivers nothing unless the changed flag is set, so the flag is set
         * first on every call.
         */
        public void myNotifyObservers(Object o) {
            setChanged();
            notifyObservers(o);
        }
    }

    Obs obs = new Obs(this);
    Panel control = new Panel();
    Button ok = new Button();
    Button cancel = new Button();
    Panel panel1 = new Panel();
    Label label1 = new Label();
    TextField filename = new TextField();

    /**
     * Any exception while building the controls is only printed, which leaves a partly built
     * frame.
     */
    public UploadFileDialog() {
        try {
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void jbInit() throws Exception {
        ok.setLabel("OK");
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ok_actionPerformed(e);
            }
        });
        cancel.setLabel("Cancel");
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancel_actionPerformed(e);
            }
        });
        this.setEnabled(true);
        this.setBackground(SystemColor.control);
        this.setResizable(false);
        this.setTitle("Uploading file");
        label1.setText("Please, enter filename");
        label1.setVisible(true);
        filename.setColumns(10);
        filename.setText("");
        control.add(ok);
        control.add(cancel);
        panel1.add(label1, null);
        panel1.add(filename, null);
        add(panel1, BorderLayout.CENTER);
        add(control, BorderLayout.SOUTH);

        // Closing the window takes the same path as Cancel, so observers get the same marker
        // string.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                ((UploadFileDialog) e.getWindow()).shutdown();
            }
        });
    }

    public void addObserver(Observer observer) {
        obs.addObserver(observer);
    }

    /**
     * Observers run synchronously before dispose. An empty field sends an empty string, not the
     * cancel marker.
     */
    void ok_actionPerformed(ActionEvent e) {
        obs.myNotifyObservers(filename.getText());
        dispose();
    }

    void cancel_actionPerformed(ActionEvent e) {
        obs.myNotifyObservers("-1neHo4uUpload");
        dispose();
    }

    public void shutdown() {
        obs.myNotifyObservers("-1neHo4uUpload");
        dispose();
    }
}
