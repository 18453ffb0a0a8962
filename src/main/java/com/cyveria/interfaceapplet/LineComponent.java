/*
 * Paints one straight line in a fixed colour from the top-left corner, running down for VERTICAL
 * and right otherwise, for a given pixel length.
 */
package com.cyveria.interfaceapplet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

public class LineComponent extends Component{

    Color c;
    int direction;
    int length;

    public static final int VERTICAL=1;
    public static final int HORIZONTAL=2;


    public LineComponent(int p_direction, int p_length, Color p_c){
        c = p_c;
        direction = p_direction;
        length = p_length;
    }

    public void paint(Graphics g){
        g.setColor(c);
        int _length_x=0;
        int _length_y=0;

        // Any direction other than VERTICAL draws across, not just HORIZONTAL; for example, length
        // 50 gives (0,0) to (50,0).
        if (direction==VERTICAL)_length_y = length;
        else _length_x=length;   //HORIZONTAL

        g.drawLine(0,0,_length_x,_length_y);

    }


}
