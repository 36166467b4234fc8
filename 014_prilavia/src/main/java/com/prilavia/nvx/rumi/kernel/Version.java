/*
 * Returns this component's name and version numbers as fixed constants and builds display strings
 * from them. Run from the command line with no arguments, it prints a single descriptive line.
 * With "-forbuild" it prints build properties instead, and any other arguments make it throw a
 * RuntimeException.
 */
package com.prilavia.nvx.rumi.kernel;

public class Version {

    // /////////////////////////////////////////////////////////////////////////
    // Component specific names and values
    // /////////////////////////////////////////////////////////////////////////
    public final String getComponentName() {
        return "nvx-rumi-kernel";
    }

    public final int getMajorVersion() {
        return 4;
    }

    public final String getMinorVersion() {
        return "0";
    }

    public final int getBuildNumber() {
        return 215;
    }

    // /////////////////////////////////////////////////////////////////////////
    // Generic version strings
    // /////////////////////////////////////////////////////////////////////////
    public final String getReleaseVersion() {
        // With major 4 and minor "0", this gives "4.0".
        return getMajorVersion() + "." + getMinorVersion();
    }

    public final String getFullVersion() {
        // Gives "4.0.215".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString() {
        // Gives "nvx-rumi-kernel v4.0 (build 215)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort() {
        // Gives "nvx-rumi-kernel-4.0.215".
        return getComponentName() + "-" + getFullVersion();
    }

    // /////////////////////////////////////////////////////////////////////////
    // Main method
    // /////////////////////////////////////////////////////////////////////////
    public static void main(final String[] args) {
        new Version(args);
    }

    public Version() {
        super();
    }

    public Version(final String[] args) {
        // Accepts either no arguments or exactly one argument equal to "-forbuild", ignoring case,
        // such as "-ForBuild".
        if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
            // Within the accepted branch, a length of 1 means the flag was given.
            if (args.length == 1) {
                // Prints key=value lines, such as "build.version=4.0.215".
                System.out.println("build.version=" + getFullVersion());
                System.out.println("build.releaseversion=" + getReleaseVersion());
            } else {
                System.out.println(getComponentString());
            }
        } else {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
    }
}
