/*
 * Holds shared constants: a disk-version flag set to false, plus the banner text and address.
 */
package com.cyveria.interfaceapplet;

public class Messages { 
    
    public static final boolean DiskVersion=false;
   
    
    public static final String bannerString = "Web Recorder and Player";
    public static final String bannerUrl = "http://www.recorder.example";
}
