/*
 * Prints keyboard events to standard output for diagnosis: each press shows its key code and key
 * name, while releases and typed keys show only the code.
 */
package com.cyveria.interfaceapplet;

import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class Keys implements KeyListener{
    public void focusLost(FocusEvent e) {

        System.out.println(" FOCUS LOST");
    }

    public void focusGained(FocusEvent e) {

        System.out.println(" FOCUS GAINED");
    }

    /**
     * AWT sets the key code of key-typed events to VK_UNDEFINED, so this prints zero.
     */
    public void keyTyped(KeyEvent e) {
        System.out.println("TYPED"+e.getKeyCode());
    }

    public void keyReleased(KeyEvent e) {
        System.out.println("RELEASED"+e.getKeyCode());
    }

    public void keyPressed(KeyEvent e) {
        System.out.println("Keycode="+e.getKeyCode());
        System.out.println("Keytest="+KeyEvent.getKeyText(e.getKeyCode()));
    }

}
