/*
 * Reports this component's fixed name and version numbers. The release version joins major and
 * minor ("3.16"), and the full version adds the build ("3.16.99").
 */
package com.prilavia.nvx.rumi.io;

public class Version {
    public final String getComponentName() { return "nvx-rumi-io"; }
    public final int getMajorVersion() { return 3; }
    public final String getMinorVersion() { return "16"; }
    public final int getBuildNumber() { return 99; }
    public final String getReleaseVersion() { return String.valueOf(getMajorVersion()) + "." + getMinorVersion(); }
    public final String getFullVersion() { return getReleaseVersion() + "." + getBuildNumber(); }
    public final String getComponentString() { return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; }
    public final String getComponentStringShort() { return getComponentName() + "-" + getFullVersion(); }

    public Version() {
    }

    /**
     * Only no arguments or a single "-forbuild" (any case) are accepted; anything else throws.
     * "-forbuild" prints build.version=3.16.99 and build.releaseversion=3.16. No arguments prints
     * "nvx-rumi-io v3.16 (build 99)".
     */
    public Version(String[] args) {
        if (args.length != 0 &&
            (args.length != 1 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") != 0)))
            throw new RuntimeException("[Incorrect usage] " +
                                       "Usage: Version [-forbuild]");
        if (args.length == 1) {
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        } else {
            System.out.println(getComponentString());
        }
    }

    /**
     * All output comes from the constructor, so building the object is the whole program.
     */
    public static void main(String[] args) {
        new Version(args);
    }
}
