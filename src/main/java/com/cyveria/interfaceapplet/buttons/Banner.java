/*
 * A clickable component that shows either an image or a blue text label, depending on which
 * constructor was used. Image mode keeps a path and a preferred size, and has no image until
 * loadImage fetches it from an applet's code base. Label mode sizes itself to the text in the
 * current font. Every mouse release sends an ActionEvent to the listeners joined by
 * AWTEventMulticaster, and the pointer turns into a hand while over the component.
 */
package com.cyveria.interfaceapplet.buttons;

import java.applet.Applet;
import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class Banner extends Component {
    String path =null;
    int x = 20;
    int y = 20;
    Image image = null;
    protected boolean pressed = false;
    ActionListener actionListener;

    String label=null;

    public Banner(String p_path, int p_x, int p_y) {
        x = p_x;
        y = p_y;
        path = p_path;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    public Banner(String p_label) {
        label = p_label;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }


    public void paint(Graphics g) {
        if (label==null) {
            g.setColor( getBackground() );
            g.drawImage(image, 4, 4, this);

        }else{  //label mode !!!

            g.setColor(Color.blue);
            int width  = getSize().width - 1;
            int height = getSize().height - 1;
            Font f=getFont();

            if (f!=null){
                FontMetrics fm= getFontMetrics(getFont());

                // Centres the text: for example, a width of 100 and a text width of 40 start it at
                // x 30. The baseline sits half the font height below the middle, less the maximum
                // descent.
                g.drawString(label,(width/2-fm.stringWidth(label)/2), height/2+fm.getHeight()/2-fm.getMaxDescent());
            }
        }



    }


    public void loadImage(Applet a) {
        image = a.getImage(a.getCodeBase(), path);
        setBackground(a.getBackground());
    }

    /**
     * A label with no font yet gets a 10x10 placeholder. Image mode returns the x and y given to
     * the constructor, which label mode leaves at 20.
     */
    public Dimension getPreferredSize() {
        if (label!=null){
            Font f=getFont();

            if (f!=null){
                FontMetrics fm= getFontMetrics(getFont());
                return new Dimension(fm.stringWidth(label)+10, fm.getHeight());

            }else {
                return new Dimension(10, 10);
            }

        }else{
            return new Dimension(x, y);
        }

    }

    /**
     * Unlike the preferred size, this ignores the label and uses x and y in both modes.
     */
    public Dimension getMinimumSize() {
        return new Dimension(x, y);
    }

    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    /**
     * The action fires on every release, even when pressed is false. Because super is not called,
     * ordinary MouseListeners on this component receive nothing.
     */
    public void processMouseEvent(MouseEvent e) {
        Cursor cur;
        switch(e.getID()) {

            case MouseEvent.MOUSE_PRESSED:
                pressed = true;
                break;
            case MouseEvent.MOUSE_RELEASED:
                if (actionListener != null)
                    actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
                if (pressed)  {
                    pressed = false;
                }
                break;
            case MouseEvent.MOUSE_ENTERED:
                cur = new Cursor(Cursor.HAND_CURSOR);
                setCursor(cur);
                break;
            case MouseEvent.MOUSE_EXITED:
                if (pressed)  {
                    pressed = false;
                }
                cur = new Cursor(Cursor.DEFAULT_CURSOR);
                setCursor(cur);
                break;
            default:
                break;
        }

    }

}
