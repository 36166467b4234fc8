package com.prilavia.nvx.rumi.adm;

/**
 * This class returns version information about the nvx-rumi-adm component.
 */
public class Version {
	/**
	 * Get the component name
	 * 
	 * @return The Component name
	 */
	public final String getComponentName() {
		return "nvx-rumi-adm";
	}

	/**
	 * Gets the major version of the nvx-rumi-adm component.
	 * 
	 * @return the major version of the nvx-rumi-adm component.
	 */
	public final int getMajorVersion() {
		return 3;
	}

	/**
	 * Gets the minor version of the nvx-rumi-adm component.
	 * 
	 * @return the minor version of the nvx-rumi-adm component.
	 */
	public final String getMinorVersion() {
		return "16";
	}

	/**
	 * Gets the build number of the nvx-rumi-adm component.
	 * 
	 * @return the build number of the nvx-rumi-adm component.
	 */
	public final int getBuildNumber() {
		return 99;
	}

	/**
	 * Get the release version of the packaged nvx-rumi-adm component.
	 * 
	 * @return the release version of the nvx-rumi-adm component.
	 */
	public final String getReleaseVersion() {
		// Major and minor joined with a dot, e.g. 3 and "16" give "3.16".
		return getMajorVersion() + "." + getMinorVersion();
	}

	/**
	 * Gets the full version of the nvx-rumi-adm component complete with build number.
	 * 
	 * @return the full version of the nvx-rumi-adm component.
	 */
	public final String getFullVersion() {
		// Appends the build number to the release version, e.g. "3.16" and 99 give "3.16.99".
		return getReleaseVersion() + "." + getBuildNumber();
	}

	/**
	 * Get the nvx-rumi-adm component information string
	 */
	public final String getComponentString() {
		// Gives e.g. "nvx-rumi-adm v3.16 (build 99)".
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}
	
	/**
	 * Get the short nvx-rumi-adm component information string
	 */
	public final String getComponentStringShort() {
		return getComponentName() + "-" + getFullVersion();
	}

	/**
	 * Creates a version object without printing anything
	 */
	public Version() {
	}

	/**
	 * Prints version information about the nvx-rumi-adm component to stdout
	 * 
	 * @param args either empty or the single option -forbuild
	 */
	public Version(String[] args) {
		// Accepts either no arguments or exactly one that equals -forbuild ignoring case. Anything
		// else throws before any output.
		if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}

		// After the check above, one argument can only be -forbuild. That option prints key=value
		// lines instead of the readable string.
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
