/*
 * Tells whether a platform string, or this JVM's os.name when it is null, names Windows.
 */
package com.prilavia.util;

/**
 * Platform utilities.
 */
public final class UtlPlatform {
	private UtlPlatform() {}

	/**
	 * Returns true if the platform string names a Windows platform; a null platform string falls back
	 * to the os.name of this JVM.
	 */
	public static boolean isWindowsPlatform(String platform) {
		// Only the prefix is tested, ignoring case, so "Windows 11" and "win32" give true; an
		// unset os.name falls back to "", which gives false.
		final String name = platform != null ? platform : System.getProperty("os.name", "");
		return name.toLowerCase().startsWith("win");
	}
}
