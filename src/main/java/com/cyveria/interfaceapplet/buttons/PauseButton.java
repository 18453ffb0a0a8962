/*
 * Pause button whose symbol is two vertical bars scaled from param.
 */
package com.cyveria.interfaceapplet.buttons;

import java.awt.Graphics;

public class PauseButton extends EmptyButton{

    public PauseButton(int p_param){
     super(p_param);
    }


    protected void drawMyImage(Graphics g, int param) {
        int w = param/4;
        // For example, param 70 gives w 17 and h 3, so the bars are 9 wide and 33 high at x 18 and
        // 33.
        int h = param/20;
        g.fillRect( 6*h,
                    w,
                    3*h,
                    2*w-1);

        g.fillRect( 11*h,
                    w,
                    3*h,
                    2*w-1);
    }


}
