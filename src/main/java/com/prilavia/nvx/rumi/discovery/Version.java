package com.prilavia.nvx.rumi.discovery;

/**
 * Reports this component's name and version, all fixed in code.
 */
public class Version
{
	/**
	 * Returns the product name
	 * 
	 * @return the product name
	 */
	public final String getComponentName()
	{
		return "nvx-rumi-discovery";
	}

	/**
	 * Returns the product major version
	 * 
	 * @return the major version
	 */
	public final int getMajorVersion()
	{
		return 3;
	}

	/**
	 * Returns the product minor version
	 * 
	 * @return the minor version
	 */
	public final String getMinorVersion()
	{
		// A String, so the release version is built by concatenation, giving "3.16".
		return "16";
	}

	/**
	 * Returns the product build number
	 * 
	 * @return the build number
	 */
	public final int getBuildNumber()
	{
		return 99;
	}

	/**
	 * Returns the product version
	 * 
	 * @return the version (major.minor)
	 */
	public final String getReleaseVersion()
	{
		return getMajorVersion() + "." + getMinorVersion();
	}

	/**
	 * Returns the version including build number
	 * 
	 * @return the version (major.minor.buildnumber)
	 */
	public final String getFullVersion()
	{
		// Gives "3.16.99".
		return getReleaseVersion() + "." + getBuildNumber();
	}

	/**
	 * Returns the product name and version
	 * 
	 * @return the product name and version
	 */
	public final String getComponentString()
	{
        // Gives "nvx-rumi-discovery v3.16 (build 99)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}

	/**
	 * Returns the short product name and full version
	 * 
	 * @return the product name and version
	 */
	public final String getComponentStringShort()
	{
		// Gives "nvx-rumi-discovery-3.16.99".
		return getComponentName() + "-" + getFullVersion();
	}

	/**
	 * Default constructor
	 */
    public Version()
    {
            // Nothing to do
    }

    /**
     * Constructor that displays product version
     * 
     * @param args
     *            command line arguments (display the version with the
     *            "-forbuild" switch)
     */
    public Version(final String[] args)
    {
    	// No arguments prints the component string. Exactly "-forbuild", in any case, prints two
    	// property lines. Anything else throws.
    	if (args.length == 0 || (args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0))
    	{
            if (args.length == 1)
            {
            	// Property-style output, such as "build.version=3.16.99".
            	System.out.println("build.version=" + this.getFullVersion());
                System.out.println("build.releaseversion=" + this.getReleaseVersion());
            }
            else
            {
            	System.out.println(this.getComponentString());
            }
    	}
    	else
    	{
    		throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
    	}
    }

    /**
     * Runs the version utility
     * 
     * @param args
     *            command line arguments (display the version with the
     *            "-forbuild" switch)
     */
    public static void main(String[] args)
    {
    	new Version(args);
    }
}
