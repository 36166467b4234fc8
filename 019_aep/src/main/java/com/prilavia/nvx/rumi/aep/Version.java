/*
 * Reports a fixed component version, builds release, full and display strings from the constant
 * getters, and prints them when run from the command line.
 */
package com.prilavia.nvx.rumi.aep;

public class Version {
	public final String getComponentName() {
		return "nvx-rumi-aep";
	}
	
	public final int getMajorVersion() {
		return 3;
	}
	
	public final String getMinorVersion() {
		return "16";
	}
	
	public final int getBuildNumber() {
		return 99;
	}
	
	public final String getReleaseVersion() {
		return getMajorVersion() + "." + getMinorVersion();
	}
	
	/**
	 * Appends the build number to the release string, giving "3.16.99".
	 */
	public final String getFullVersion() {
		return getReleaseVersion() + "." + getBuildNumber();
	}
	
	public final String getComponentString() {
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}
	
	public final String getComponentStringShort() {
		return getComponentName() + "-" + getFullVersion();
	}

	public Version() {
	}

	public Version(String[] args) {
		// Accepts either no arguments or exactly one "-forbuild" in any letter case; anything else
		// throws.
		if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0))
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		// After the check above, one argument can only be "-forbuild", so key=value lines are
		// printed instead of the display string.
		if (args.length == 1) {
			System.out.println("build.version=" + getFullVersion());
			System.out.println("build.releaseversion=" + getReleaseVersion());
		} else {
			System.out.println(getComponentString());
		}
	}
	
	public static void main(String[] args) {
		new Version(args);
	}
}
