/*
 * Builds the component's name and version strings from fixed major, minor and build values, and
 * when run prints either a readable component string or build properties.
 */
package com.prilavia.nvx.rumi.aep;

public class Version
{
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
		return 107;
	}

	public final String getReleaseVersion()
	{
		return getMajorVersion() + "." + getMinorVersion();
	}

	public final String getFullVersion()
	{
		return getReleaseVersion() + "." + getBuildNumber();
	}

	public final String getComponentString()
	{
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}

	public final String getComponentStringShort() {
		return getComponentName() + "-" + getFullVersion();
	}

	public Version()
	{
		super();
	}

	public Version(String[] args)
	{
		// Accepts no arguments or exactly one equal to -forbuild in any letter case; anything else
		// throws.
		if(args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		}

		// One argument here must be -forbuild, so output is key=value lines such as
		// build.version=3.16.107.
		if(args.length == 1) {
			System.out.println("build.version=" + getFullVersion());
			System.out.println("build.releaseversion=" + getReleaseVersion());
		}
		else {
			System.out.println(getComponentString());
		}
	}

	public static void main(String[] args)
	{
		new Version(args);
	}
}
