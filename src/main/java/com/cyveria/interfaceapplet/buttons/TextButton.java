package com.cyveria.interfaceapplet.buttons;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Button of height param that draws its label, centred, where the other buttons draw a symbol.
 */
public class TextButton extends EmptyButton{

    String label;

    public TextButton(String p_label, int p_param){
     super(p_param);
     label = p_label;
    }


    protected void drawMyImage(Graphics g, int param) {
        Font f = getFont();

        // Without a font nothing is measured, so no text is drawn, as in Banner's label mode.
        if (f!=null){
            FontMetrics fm = getFontMetrics(f);
            int width  = getSize().width - 1;
            int height = getSize().height - 1;
            g.drawString(label,(width/2-fm.stringWidth(label)/2), height/2+fm.getHeight()/2-fm.getMaxDescent());
        }
    }


    public Dimension getPreferredSize() {
        Font f = getFont();

        if (f!=null){
            return new Dimension(getFontMetrics(f).stringWidth(label)+10, param);
        }
        return super.getPreferredSize();
    }


}
