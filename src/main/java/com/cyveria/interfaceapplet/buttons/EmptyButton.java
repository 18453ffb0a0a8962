/*
 * Base for square buttons drawn entirely in code. param sets both the side length and the scale of
 * a symbol that subclasses draw by overriding drawMyImage. paint fills the face and adds a
 * bevelled border that flips to look sunken while pressed. It then draws the symbol in the
 * foreground colour, or in a darker face colour when disabled. Each mouse release fires an
 * ActionEvent. In sunkable mode the button stays down until a second release or a call to
 * releaseButton.
 */
package com.cyveria.interfaceapplet.buttons;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

public class EmptyButton extends Component {

    int param = 70;
    static int capWidth = 20;
    protected boolean pressed = false;
    ActionListener actionListener;
    protected boolean isEnabled =true;
    protected boolean isSunkable=false;

    /**
     * Counts releases in sunkable mode. Only 0 and 1 persist, since reaching 2 resets it.
     */
    protected int clickNum=0;

    public EmptyButton(int p_param){
        super();
        param=p_param;
    }

    public void paint(Graphics g) {
        int width  = getSize().width - 1;
        int height = getSize().height - 1;

        Color interior = getBackground();
        Color highlight1, highlight2;
        // Swapping the light and dark edges makes a pressed button look sunken, with the light
        // edges on the bottom and right.
        if (pressed) {
            highlight1 = interior.darker();
            highlight2 = interior.brighter();
        } else {
            highlight1 = interior.brighter();
            highlight2 = interior.darker();

        }

        // Fill the surface
        g.setColor(interior);
        g.fillRect(0,0,width,height);

        // Draw border
        g.setColor(highlight1);
        g.drawLine(0,0,width,0);
        g.drawLine(0,0,0   ,height);
        g.setColor(highlight2);
        g.drawLine(0  ,height,width,height);
        g.drawLine(width,0,width,height);

        if (!isEnabled){
            g.setColor( interior.darker());
        }else{
            g.setColor( getForeground() );
        }
        drawMyImage(g,param);

    }

    /**
     * The default symbol is a right-pointing triangle. param 70 gives x1 17 and points (17,17),
     * (17,51) and (51,34).
     */
    protected void drawMyImage(Graphics g, int param) {
        int x1 = param/4;

        // draw as an emytri symbol ( triangle )
        int []x= {x1, x1, 3*x1};
        int []y= {x1, 3*x1, 2*x1};
        g.fillPolygon( x, y, 3);
    }




    public Dimension getPreferredSize() {
        return new Dimension(param, param);

    }

    public Dimension getMinimumSize() {
        return new Dimension(param, param);
    }

    public void addActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.add(actionListener, l);
        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }
    public void removeActionListener(ActionListener l) {
        actionListener = AWTEventMulticaster.remove(actionListener, l);
    }

    public void processMouseEvent(MouseEvent e) {

        // A disabled button returns before super, so its mouse listeners get nothing either.
        if (!isEnabled){
         return;
        }

        switch(e.getID()) {
            case MouseEvent.MOUSE_PRESSED:
                pressed = true;
                repaint();
                break;
            case MouseEvent.MOUSE_RELEASED:
                // The action fires on each release, in both modes, before the pressed state
                // changes.
                if (actionListener != null) {
                    actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));}

                // Sunkable flow: the first press and release leave the button down with clickNum
                // 1. The next release resets clickNum to 0 and raises the button.
                if (isSunkable){
                    clickNum++;

                    if (clickNum==2){
                        clickNum=0;
                        pressed = false;
                        repaint();
                    }
                    break;
                }

                if (pressed) {
                    pressed = false;
                    repaint();
                }
                break;
            // Leaving the component raises a normal button, but a sunkable one stays down.
            case MouseEvent.MOUSE_EXITED:
                if (!isSunkable){
                    if (pressed) {
                        pressed = false;
                        repaint();
                    }
                }
                break;
            default:
                break;
        }
        super.processMouseEvent(e);
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        repaint();
    }

    public void setSunkable(boolean p_sunkable) {
        isSunkable = p_sunkable;
    }


    public void releaseButton() {
        if (isSunkable){
            clickNum=0;
            pressed=false;
            repaint();
        }
    }
}
