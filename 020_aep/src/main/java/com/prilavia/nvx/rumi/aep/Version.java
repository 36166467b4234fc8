package com.prilavia.nvx.rumi.aep;

/**
 * Version info object.
 */
public class Version {

    /**
     * Get the name of the component.
     */
    public final String getComponentName() {
        return "nvx-rumi-aep";
    }

    /**
     * Get the major version of the release.
     */
    public final int getMajorVersion() {
        return 3;
    }

    /**
     * Get the minor version of the release.
     */
    public final String getMinorVersion() {
        // Returned as a String, so it is joined as text without numeric formatting.
        return "16";
    }

    /**
     * Get the build number of the release.
     */
    public final int getBuildNumber() {
        return 108;
    }

    /**
     * Get the release version.
     */
    public final String getReleaseVersion() {
        return getMajorVersion() + "." + getMinorVersion();
    }

    /**
     * Get the full version.
     */
    public final String getFullVersion() {
        return getReleaseVersion() + "." + getBuildNumber();
    }

    /**
     * Get the component string.
     */
    public final String getComponentString() {
        // Yields "nvx-rumi-aep v3.16 (build 108)".
        return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
    }

    /**
     * Get the abbreviated component string.
     */
    public final String getComponentStringShort() {
        // Yields "nvx-rumi-aep-3.16.108".
        return getComponentName() + "-" + getFullVersion();
    }

    /**
     * Constructs a new instance.
     */
    public Version( ) { }

    /**
     * Constructs a new instance with the supplied args.
     */
    public Version( String[] args ) {
        // Only an empty argument list or a single "-forbuild" in any letter case is accepted.
        // Anything else throws before any output is printed.
        if( !((args.length == 0) || (args.length == 1 && args[0].compareToIgnoreCase( "-forbuild" ) == 0)) ) {
            throw new RuntimeException( "[Incorrect usage] Usage: Version [-forbuild]" );
        }

        if( args.length == 1 ) {
            // With "-forbuild", prints key=value lines such as build.version=3.16.108 and
            // build.releaseversion=3.16.
            System.out.println( "build.version=" + getFullVersion( ) );
            System.out.println( "build.releaseversion=" + getReleaseVersion( ) );
        } else {
            System.out.println( getComponentString( ) );
        }
    }

    public static void main( String[] args ) {
        new Version( args );
    }
}
