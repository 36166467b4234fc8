package com.prilavia.license;

/**
 * LicenseException
 * 
 */
public class LicenseException extends RuntimeException 
{
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a LicenseException
	 */
	public LicenseException() {
		super();
	}

	/**
	 * Instantiates a LicenseException
	 */
	public LicenseException(String str) {
		super(str);
	}

	/**
	 * Instantiates a LicenseException
	 */
	public LicenseException(Throwable e) {
		super(e);
	}
}
