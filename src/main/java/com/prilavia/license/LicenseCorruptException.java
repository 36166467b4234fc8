/*
 * An unchecked LicenseException that always carries the same fixed message.
 */
package com.prilavia.license;

public final class LicenseCorruptException extends LicenseException 
{
	private static final long serialVersionUID = 1L;

	public LicenseCorruptException() {
		super("license is corrupt");
	}
}
