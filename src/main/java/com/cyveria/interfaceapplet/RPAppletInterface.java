/*
 * Forwards recorder commands to an object known only at runtime by finding its public methods by
 * name through reflection. The constructor scans the target once and caches each matching Method
 * in a field, then calls its getInterfaceAppletAgain method right away. Each command method then
 * invokes its cached Method on the same target. Reflective exceptions are printed rather than
 * thrown, so callers get no result or error back.
 */
package com.cyveria.interfaceapplet;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RPAppletInterface {
    Object applet=null;

    /**
     * A field stays null when the target has no public method of that name. Calling the matching
     * command then throws a NullPointerException, which its catch blocks do not handle.
     */
    Method RECORD = null;
    Method PLAYBACK = null;
    Method PAUSE = null;
    Method STOP_RP = null;
    Method WEBPLAY = null;
    Method UPLOAD = null;
    Method getInterfaceAppletAgain =null;

    public RPAppletInterface(Object ap) {
	applet = ap;
	try{
	    Method m[]=applet.getClass().getMethods();

	    // If several public methods share a name, the one seen last is kept. Java leaves the order
	    // of getMethods unspecified.
	    for (int i=0; i<m.length;i++) {
		if (m[i].getName().equals("RECORD")) {
		    RECORD = m[i];
		} else if (m[i].getName().equals("PLAYBACK")) {
		    PLAYBACK = m[i];
		} else if (m[i].getName().equals("PAUSE")) {
		    PAUSE = m[i];
		} else if (m[i].getName().equals("STOP_RP")) {
		    STOP_RP = m[i];
		} else if (m[i].getName().equals("WEBPLAY")) {
		    WEBPLAY = m[i];
		} else if (m[i].getName().equals("UPLOAD")) {
		    UPLOAD = m[i];
		} else if (m[i].getName().equals("getInterfaceAppletAgain")) {
		    getInterfaceAppletAgain = m[i];
		}
	    }

		// Passing an empty String array as the whole argument array means zero arguments. Any
		// failure here, including a missing method, is only printed, and the object is still
		// built.
		String s[] = {};
		
		getInterfaceAppletAgain.invoke(applet, s);
	    
	}catch(Exception ex) {
	    System.out.println("err "+ex);
	}
	
    }
    
    public void STOP()
    {
    	String[] s = {};
		// InvocationTargetException wraps an exception thrown by the target method itself.
		// IllegalArgumentException means the cached method expects arguments, since none are
		// passed.
		try {
			STOP_RP.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("Stop1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("Stop2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("Stop3 error " + ex);
		}
    
    }

    public void PAUSE()
    {
    	String[] s = {};
		try {
			PAUSE.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("PAUSE1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("PAUSE2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("PAUSE3 error " + ex);
		}
    
    }
    
    public void RECORD()
    {
    	String[] s = {};
		try {
			RECORD.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("RECORD1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("RECORD2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("RECORD3 error " + ex);
		}
    
    }

    public void PLAYBACK()
    {
    	String[] s = {};
		try {
			PLAYBACK.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("PLAYBACK1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("PLAYBACK2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("PLAYBACK3 error " + ex);
		}
    
    }

    public void WEBPLAY(String str)
    {
    	// The one-element array supplies str as the single argument, so the target's WEBPLAY must
    	// take one parameter that accepts a String.
    	String[] s = {str};
		try {
			WEBPLAY.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("WEBPLAY1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("WEBPLAY2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("WEBPLAY3 error " + ex);
		}
    
    }
    
    public void UPLOAD(String str)
    {
    	String[] s = {str};
		try {
			UPLOAD.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("UPLOAD1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("UPLOAD2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("UPLOAD3 error " + ex);
		}
    
    }

    public void getInterfaceAppletAgain()
    {
    String[] s = {};

		try {
			getInterfaceAppletAgain.invoke(applet, s);
		} catch (InvocationTargetException ex)
		{
			System.out.println ("getInterfaceAppletAgain1 error " + ex);
		} catch (IllegalArgumentException ex)
		{
			System.out.println ("getInterfaceAppletAgain2 error " + ex);
		} catch (IllegalAccessException ex)
		{
			System.out.println ("getInterfaceAppletAgain3 error " + ex);
		}
    
    }

}
