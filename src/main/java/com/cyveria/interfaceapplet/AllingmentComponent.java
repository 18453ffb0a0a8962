package com.cyveria.interfaceapplet;

import java.awt.Component;
import java.awt.Dimension;

/**
 * Invisible spacer: its preferred and minimum size are the two numbers it is given, so it holds
 * the row it stands in at that height.
 */
public class AllingmentComponent extends Component{

    int width;
    int height;

    public AllingmentComponent(int p_width, int p_height){
        width = p_width;
        height = p_height;
    }

    public Dimension getPreferredSize() {
        return new Dimension(width, height);
    }

    public Dimension getMinimumSize() {
        return new Dimension(width, height);
    }

}
