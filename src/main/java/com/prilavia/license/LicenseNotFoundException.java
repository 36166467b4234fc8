/*
 * A license failure with a fixed message and no cause; callers cannot supply their own text.
 */
package com.prilavia.license;

/**
 * Thrown when no license file can be found.
 */
public final class LicenseNotFoundException extends LicenseException 
{
	private static final long serialVersionUID = 1L;

	public LicenseNotFoundException() {
		super("license not found");
	}
}
