package com.prilavia.nvx.rumi.adm;

public class Version {
	/************************************************************************
	 * Version Constants
	 ***********************************************************************/
	public final String getComponentName() {
		return "nvx-rumi-adm";
	}
	
	public final int getMajorVersion() {
		return 3;
	}
	
	public final String getMinorVersion() {
		return "16";
	}
	
	public final int getBuildNumber() {
		return 110;
	}
	
	public final String getReleaseVersion() {
		return getMajorVersion() + "." + getMinorVersion();
	}

	public final String getFullVersion() {
		return getReleaseVersion() + "." + getBuildNumber();
	}
	
	public final String getComponentString() {
		// Yields "nvx-rumi-adm v3.16 (build 110)".
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";		
	}

	public final String getComponentStringShort() {
		// Yields "nvx-rumi-adm-3.16.110".
		return getComponentName() + "-" + getFullVersion();		
	}

	public Version() {		
	}
	
	/**
	 * Main usage
	 * @param args invoked with no args to print the version string
	 * or invoked with a "-forbuild" argument to print build version
	 * info for inclusion in a build properties file.
	 */
	public Version(String[] args) {
		// Accepts either no arguments or exactly one argument equal to "-forbuild", ignoring case.
		// Any other combination throws before anything is printed.
		if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}
		
		
		if (args.length == 1) {
			// Prints properties-style key=value lines: build.version=3.16.110 and
			// build.releaseversion=3.16.
			System.out.println("build.version=" + getFullVersion());
			System.out.println("build.releaseversion=" + getReleaseVersion());
		} else {
			System.out.println(getComponentString());
		}
		
	}
	
	/**
	 * Execute Version()
	 * @param args see above
	 */
	public static void main(String args[]) {
		// Just run it
		new Version(args);
	}
}
