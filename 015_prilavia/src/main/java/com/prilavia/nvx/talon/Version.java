package com.prilavia.nvx.talon;

/**
 * Class providing generic component version information.
 */
public class Version {
    /**
     * Returns the baseline component version
     * @return The component name
     */
    public final String getComponentName() {
        return "nvx-talon";
    }

    /**
     * Returns the major version.
     * @return The major version
     */
    public final int getMajorVersion() {
        return 3;
    }

    /**
     * Returns the minor version.
     * @return The minor version
     */
    public final String getMinorVersion() {
        return "16";
    }

    /**
     * The build number.
     * @return The build number
     */
    public final int getBuildNumber() {
        return 63;
    }

    /**
     * Returns the minor and major release versions.
     * @return The release version of form major.minor
     */
    public final String getReleaseVersion() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Returns the full version string.
     * @return The full version string which is of form major.minor.build
     */
    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Returns the component version
     * @return The component version
     */
    public final String getComponentString() {
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Returns the component version
     * @return The component version
     */
    public final String getComponentStringShort() {
        // Yields, for example, "nvx-talon-3.16.63".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Creates a version instance without printing anything.
     */
    public Version() {}

    /**
     * Prints build information if '-forbuild' is set, otherwise prints component
     * @param args
     *      the command line args
     */
    public Version(String[] args) {
        // Accepts either no arguments or exactly one argument equal to "-forbuild", ignoring case;
        // any other input throws before anything is printed.
        if(args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        // Only a lone "-forbuild" can reach here with one argument, so this selects the build
        // output.
        if(args.length == 1) {
            // Prints key=value lines, for example build.version=3.16.63 and
            // build.releaseversion=3.16.
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
            // With no arguments this prints, for example, "nvx-talon v3.16 (build 63)".
            System.out.println(getComponentString());
        }
    }

    /**
     * Main method for printing out build specific information
     * @param args
     *      '-forbuild' or empty
     */
    public static void main(String[] args) {
        // The constructor does the printing, and a usage error propagates out of main.
        new Version(args);
    }
}
