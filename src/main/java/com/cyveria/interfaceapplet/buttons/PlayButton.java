/*
 * Play button that draws a right-pointing triangle, green when enabled.
 */
package com.cyveria.interfaceapplet.buttons;

import java.awt.Color;
import java.awt.Graphics;

public class PlayButton extends EmptyButton{

    public PlayButton(int p_param){
     super(p_param);
    }


    protected void drawMyImage(Graphics g, int param) {

      // When disabled, the darker colour set by paint stays. param 70 gives points (17,15),
      // (17,51) and (51,33).
      if (isEnabled){
        g.setColor( Color.green );
      }
      int x1 = param/4;

      // draw as an emytri symbol ( triangle )
      int []x = {x1, x1, 3*x1};
      int []y = {x1-2, 3*x1, 2*x1-1};
      g.fillPolygon( x, y, 3);

    }


}
