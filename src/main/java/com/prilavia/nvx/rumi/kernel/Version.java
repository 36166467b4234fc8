package com.prilavia.nvx.rumi.kernel;

/**
 * A versioning object.
 */
public class Version
{
    // BEGIN COMPONENT-SPECIFIC SECTION

    /**
     * @return The name of this component.
     */
    public final String getComponentName()
    {
        return "nvx-rumi-kernel";
    }
    
    /**
     * @return The major version of this component.
     */
    public final int getMajorVersion()
    {
        return 4;
    }

    /**
     * @return The minor version of this component.
     */
    public final String getMinorVersion()
    {
        // Kept as a String, so the minor part need not be numeric.
        return "0";
    }

    /**
     * @return The build number.
     */
    public final int getBuildNumber()
    {
        return 137;
    }

    // END COMPONENT-SPECIFIC SECTION
    
    /**
     * Get the full release version (major + minor) of the component.
     * 
     * @return A full release version string.
     */
    public final String getReleaseVersion()
    {
        return getMajorVersion() + "." + getMinorVersion();
    }
    
    /**
     * Get the full detailed version of the component (major + minor + build).
     * 
     * @return A detailed version string.
     */
    public final String getFullVersion()
    {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Get a string representation of this component.
     * 
     * @return a string representation of the component.
     */
    public final String getComponentString()
    {
        // E.g. "nvx-rumi-kernel v4.0 (build 137)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Get a short string representation of this component (name + full version).
     * 
     * @return a short string representation of the component.
     */
    public final String getComponentStringShort()
    {
        // E.g. "nvx-rumi-kernel-4.0.137".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Create an instance of Version.
     */
    public Version()
    {
    }
    
    /**
     * Create an instance of Version and print version of current component. If -forbuild is specified, prints
     * them as build properties.
     * 
     * @param args the arguments supplied on the command-line.
     */
    public Version(String[] args) 
    { 
        // check usage
        if (!(args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)))
        {
            // Only no arguments or a single "-forbuild", in any letter case, are accepted.
            throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
        }
        
        // print build properties if forbuild.
        if (args.length == 1)
        {
            // One argument here always means -forbuild; output is key=value lines, e.g.
            // build.version=4.0.137 and build.releaseversion=4.0.
            System.out.println("build.version=" + getFullVersion());
            System.out.println("build.releaseversion=" + getReleaseVersion());
        }
        
        // otherwise, print
        else
        {
            System.out.println(getComponentString());
        }
    }
    
    /**
     * Run Version.
     * @param args the command line arguments.
     */
    public static void main(String[] args)
    {
        // All output happens in the constructor, and a usage error propagates out of main as a
        // RuntimeException.
        new Version(args);
    }
}
