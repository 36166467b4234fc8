/*
 * Reports this component's name and version from a fixed major number, minor string and build
 * number, which the other getters combine into release, full and display strings. Running it
 * prints either the display string or two build-report properties.
 */
package com.prilavia.nvx.rumi.event;

public class Version {
    final public String getComponentName() { return "nvx-rumi-event"; }
    final public int getMajorVersion() { return 3; }
    final public String getMinorVersion() { return "16"; }
    final public int getBuildNumber() { return 99; }
    /**
     * Release joins major and minor, giving "3.16"; the full version appends the build number,
     * giving "3.16.99".
     */
    final public String getReleaseVersion() { return String.format("%s.%s", getMajorVersion(), getMinorVersion()); }
    final public String getFullVersion() { return String.format("%s.%s", getReleaseVersion(), getBuildNumber()); }
    final public String getComponentString() { return String.format("%s v%s (build %s)", getComponentName(), getReleaseVersion(), getBuildNumber());}
    final public String getComponentStringShort() { return String.format("%s-%s", getComponentName(), getFullVersion()); }

    public Version() {}

    public Version(final String args[]) {
        // usage: [-forbuild]
        if (!(args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0))) {
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }

        if (args.length == 1) {
            // for build report
            System.out.println(String.format("build.version=%s", getFullVersion()));
            System.out.println(String.format("build.releaseversion=%s", getReleaseVersion()));
        }
        else {
            System.out.println(getComponentString());
        }
    }

    //========================= Main ===================================

    public static void main(final String args[]) {
        new Version(args);
    }
}
