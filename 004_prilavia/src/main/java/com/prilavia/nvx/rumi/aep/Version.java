/*
 * Reports fixed version details for one component, combining a major number, minor string and
 * build number into release, full and display strings; run from the command line, it prints either
 * a one-line description or key=value lines.
 */
package com.prilavia.nvx.rumi.aep;

public class Version
{
    public final String getComponentName()
    {
        return "nvx-rumi-aep";
    }
    public final int getMajorVersion()
    {
        return 4;
    }
    public final String getMinorVersion()
    {
        return "0";
    }
    public final int getBuildNumber()
    {
        return 137;
    }

    /**
     * Major and minor joined by a dot: 4 and "0" give "4.0".
     */
    public final String getReleaseVersion()
    {
        return getMajorVersion() + "." + getMinorVersion();
    }

    public final String getFullVersion()
    {
        // Appends the build number, giving "4.0.137".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    public final String getComponentString()
    {
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    public final String getComponentStringShort()
    {
        return getComponentName() + "-" + getFullVersion();
    }

    public Version() { }

    public Version(String[] args)
    {
        // Accepts only no arguments or a single -forbuild in any letter case; anything else
        // throws.
        if (args.length == 0 || (
            args.length == 1
            && args[0].compareToIgnoreCase("-forbuild") == 0))
        {
            if (args.length == 1)
            {
                // Prints build.version=4.0.137, then build.releaseversion=4.0.
                System.out.println("build.version=" + getFullVersion());
                System.out.println("build.releaseversion=" + getReleaseVersion());
            }
            else
                System.out.println(getComponentString());
        }
        else
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
    }

    public static void main(String[] args)
    {
        new Version(args);
    }
}
