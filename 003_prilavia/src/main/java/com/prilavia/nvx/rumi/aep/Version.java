package com.prilavia.nvx.rumi.aep;

/**
 * This class reports this release build's version information
 *
 */
public class Version
{
    /**
     * Gets the component name.
     *
     * @return The component name.
     */
    public final String getComponentName() {
        return "nvx-rumi-aep";
    }

    /**
     * Gets the major version for this build.
     *
     * @return Major version number.
     */
    public final int getMajorVersion() {
        return 4;
    }

    /**
     * Gets the minor version for this build.
     *
     * @return Minor version.
     */
    public final String getMinorVersion() {
        return "0";
    }

    /**
     * Gets the build number for this release.
     *
     * @return The build number for this release.
     */
    public final int getBuildNumber() {
        return 215;
    }

    /**
     * Gets the release version string.
     * @return The release version string.
     */
    public final String getReleaseVersion() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Gets the full version string.
     *
     * @return The full version string.
     */
    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Gets the full component string (including major, minor, and build numbers).
     * @return The full component string.
     */
    public final String getComponentString() {
        // Yields "nvx-rumi-aep v4.0 (build 215)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Gets the short component string (with full version).
     * @return The short component string.
     */
    public final String getComponentStringShort() {
        // Yields "nvx-rumi-aep-4.0.215".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Default Version constructor; prints nothing.
     */
    public Version() {}

    /**
     * Version constructor.
     * @param args
     *            Version args.
     */
    public Version(final String[] args) {
        // Only no arguments or a single "-forbuild" (any case) pass; any other arguments throw
        // before anything is printed.
        if (args.length != 0 && !(args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }

        // Past the check above, a single argument can only be "-forbuild", so key=value lines are
        // printed, e.g. "build.version=4.0.215" and "build.releaseversion=4.0".
        if (args.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
            System.out.println(getComponentString());
        }
    }

    /**
     * Version application entry point.
     *
     * @param args
     *            Command line arguments
     */
    public static void main(final String[] args) {
        // The constructor does all the printing, so the instance is not kept.
        new Version(args);
    }
}
