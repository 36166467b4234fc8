package com.prilavia.nvx.hummingbird;

/**
 * Holds version information for the NVX library. This prevents applications or end users needing to
 * search for a version text file etc.. to find out what version of the library they are using.
 */
public class Version {

    /**
     * Gets the component name.
     * 
     * @return the component name.
     */
    public final String getComponentName() {
        // Component name used as the prefix of both the long and the short component strings.
        return "nvx-hummingbird";
    }

    /**
     * Gets the major version number.
     * 
     * @return the major version number.
     */
    public final int getMajorVersion() {
        return (3);
    }

    /**
     * Gets the minor version number.
     * 
     * @return the minor version number.
     */
    public final String getMinorVersion() {
        return ("1");
    }

    /**
     * Gets the build number.
     * 
     * @return the build number
     */
    public final int getBuildNumber() {
        return (84);
    }

    /**
     * Gets the release string of the form MAJOR.MINOR
     * 
     * @return the release string.
     */
    public final String getReleaseVersion() {
        // Joins the int major with the string minor, e.g. 3 and "1" give "3.1".
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Gets the full version string of the form MAJOR.MINOR.BUILD
     * 
     * @return the full version string.
     */
    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Gets the build string.
     * 
     * @return the build string.
     */
    public final String getComponentString() {
        // Example: "nvx-hummingbird v3.1 (build 84)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Gets the short build string of the form NAME-MAJOR.MINOR.BUILD
     * 
     * @return the short build string.
     */
    public final String getComponentStringShort() {
        // Example: "nvx-hummingbird-3.1.84", where the build number is part of the dotted form.
        return getComponentName() + "-" + getFullVersion();
    }

    public static void main(String[] args) {
        new Version(args);
    }

    public Version() {
        // nothing.
    }

    public Version(String[] args) {
        // Accepts no arguments or a single "-forbuild" in any letter case; anything else throws
        // before any output is written.
        if (args.length != 0 && (args.length != 1 || (args[0].compareToIgnoreCase("-forbuild") != 0))) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }

        // A single argument can only be "-forbuild" here, because the check above rejected
        // everything else.
        if (args.length == 1) {
            // Build properties output
            System.out.println("build.version=" + getFullVersion());
            // Output is "build.version=3.1.84" then "build.releaseversion=3.1", one key=value pair
            // per line.
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
            System.out.println(getComponentString());
        }
    }
}
