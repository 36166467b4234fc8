/*
 * Supplies the nvx-falcon component name and fixed version numbers, and builds formatted version
 * strings from them. Run as a program, it prints either a readable banner or two build property
 * lines.
 */
package com.prilavia.nvx.falcon;

public class Version {
    public final String getComponentName() { return "nvx-falcon"; }
    public final int getMajorVersion() { return 3; }
    public final String getMinorVersion() { return "2"; }
    public final int getBuildNumber() { return 125; }
    public final String getReleaseVersion() { return getMajorVersion() + "." + getMinorVersion(); }
    /**
     * With major 3, minor "2" and build 125, getReleaseVersion gives "3.2" and this gives
     * "3.2.125".
     */
    public final String getFullVersion() { return getReleaseVersion() + "." + getBuildNumber(); }
    public final String getComponentString() { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
    public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion(); }

    public Version() {
    }

    public Version(String[] args) {
        // Allows either no arguments or a single -forbuild in any letter case; anything else
        // throws before any output.
        if (args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0)) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        // A single argument only reaches this point after passing the check above, so it prints
        // build.version=3.2.125 and build.releaseversion=3.2.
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
