package com.tcs.ebw.taglib;

/**
 * <code>CommonStyleConstants</code> acts as the holder to all Tag Handlers.  Here you can set any constant style that will be enforced across various Tag Handlers. 
 * 
 * 
 */

public class CommonStyleConstants {

	/**
	 * Tags read the literal value "buttonStyle", so changing it changes the style name every
	 * handler uses.
	 */
	public static final String EBWBUTTON_STYLE = "buttonStyle";

}
