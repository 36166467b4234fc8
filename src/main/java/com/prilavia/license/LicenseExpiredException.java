/*
 * The message is built from the Date's toString, so a null expiration reads as "null" in it.
 */
package com.prilavia.license;

import java.util.Date;

/**
 * Thrown when a license's expiration date has passed.
 */
public final class LicenseExpiredException extends LicenseException 
{
	private static final long serialVersionUID = 1L;

	public LicenseExpiredException(Date expiration) {
		super("license expired on " + expiration);
	}
}
