/*
 * Stop button that draws a filled square in the colour paint chose.
 */
package com.cyveria.interfaceapplet.buttons;

import java.awt.Graphics;

public class StopButton extends EmptyButton{

    public StopButton(int p_param){
     super(p_param);
    }


    protected void drawMyImage(Graphics g, int param) {
        // For example, param 70 gives a 33-pixel square at (17,17).
        int c = param/4;
        g.fillRect( c,
                    c,
                    2*c-1,
                    2*c-1);
    }


}
