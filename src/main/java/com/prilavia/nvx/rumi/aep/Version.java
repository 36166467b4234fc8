package com.prilavia.nvx.rumi.aep;

/**
 * Utility class for getting AEP version info.
 */
public class Version
{

    /**
     * Gets the name of this component.
     *
     * @return component name.
     */
    public final String getComponentName()
    {
        return "nvx-rumi-aep";
    }

    /**
     * Gets the major version number
     *
     * @return major version number
     */
    public final int getMajorVersion()
    {
        return 3;
    }

    /**
     * Gets the minor version number
     *
     * @return minor version number
     */

    public final String getMinorVersion()
    {
        return "16";
    }

    /**
     * Gets the build number
     *
     * @return build number
     */
    public final int getBuildNumber()
    {
        return 110;
    }

    /**
     * Gets the release version string
     *
     * @return release version string
     */
    public final String getReleaseVersion()
    {
        // Gives major.minor, e.g. "3.16".
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Gets the full version string
     *
     * @return full version string
     */
    public final String getFullVersion()
    {
        // Appends the build number, e.g. "3.16.110".
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Gets a component version and build string
     *
     * @return version and build string
     */
    public final String getComponentString()
    {
        // e.g. "nvx-rumi-aep v3.16 (build 110)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Gets a short component version string
     *
     * @return version and build string
     */
    public final String getComponentStringShort()
    {
        // e.g. "nvx-rumi-aep-3.16.110".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Creates a version instance.
     */
    public Version()
    {
    }

    /**
     * Print version and build information to stdout
     *
     * @param args usage: no arguments to just print current version info, OR "-forbuild" to print version details
     *             in build parseable format.
     */
    public Version(String[] args)
    {
        // Accepts either no arguments or exactly one argument equal to "-forbuild" in any letter
        // case; anything else throws before printing.
        if(args.length != 0 && (args.length != 1 || args[0].compareToIgnoreCase("-forbuild") != 0))
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");

        // Output version and build version information if asked...
        if (args.length == 1){
            // Reaching here with one argument means it was "-forbuild". It prints key=value lines,
            // e.g. build.version=3.16.110 and build.releaseversion=3.16.
            System.out.println("build.version=" + this.getFullVersion());
            System.out.println("build.releaseversion=" + this.getReleaseVersion());
        }
        else{
            System.out.println(this.getComponentString());
        }
    }

    /**
     * Application entry point
     *
     * @param args command line arguments
     */
    public static void main(String[] args)
    {
        // The constructor does all the printing, so the instance is discarded.
        new Version(args);
    }
}
