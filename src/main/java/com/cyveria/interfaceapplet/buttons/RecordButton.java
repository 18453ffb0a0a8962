/*
 * Record button that draws a filled circle, red when enabled.
 */
package com.cyveria.interfaceapplet.buttons;

import java.awt.Color;
import java.awt.Graphics;

public class RecordButton extends EmptyButton{

    public RecordButton(int p_param){
     super(p_param);
    }


    protected void drawMyImage(Graphics g, int param) {
      if (isEnabled){
        g.setColor( Color.red );
      }
      // For example, param 70 gives a 34-pixel circle starting at (17,17).
      int c = param/4;
      g.fillOval( c, c, 2*c, 2*c);

    }


}
