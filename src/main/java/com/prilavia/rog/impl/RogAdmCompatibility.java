package com.prilavia.rog.impl;

/**
 * This value is embedded into the ROG generated IDL and is used to
 *  ensure binary compatibility.
 *
 */
public class RogAdmCompatibility {
	/**
	 * The binary compatibility level of the ROG classes.
	 */
	public static final String ADM_COMPATIBILITY_LEVEL = "3.1.0";
}
