/*
 * Reports fixed identity for nvx-rumi-core, version 4.0 build 215, with final getters composing
 * longer strings from shorter ones; main prints them through the array constructor.
 */
package com.prilavia.nvx.rumi.core;

public class Version
{
  public final String getComponentName() {
       return "nvx-rumi-core"; 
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
  
  public final String getReleaseVersion() {
       return getMajorVersion() + "." + getMinorVersion(); 
  }
  
  public final String getFullVersion() {
       return getReleaseVersion() + "." + getBuildNumber(); 
  }
  
  public final String getComponentString() {
       // Yields "nvx-rumi-core v4.0 (build 215)"; the short form below yields
       // "nvx-rumi-core-4.0.215".
       return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")"; 
  }
  
  public final String getComponentStringShort() {
       return getComponentName() + "-" + getFullVersion(); 
  }
  
  public Version () {}
  
  public Version (String[] args)
  {
    // Only no arguments, or one "-forbuild" in any case, pass; the latter prints
    // build.version=4.0.215 and build.releaseversion=4.0.
    if ((args.length == 0) || ((args.length == 1) && ((args[0].compareToIgnoreCase("-forbuild")) == 0))) {
      if (args.length == 1) {
        System.out.println("build.version=" + getFullVersion());
        System.out.println("build.releaseversion=" + getReleaseVersion());
      } else {
        System.out.println(getComponentString());
      }
      return;
    }

    throw new RuntimeException ("[Incorrect usage] Usage: Version [-forbuild]");
  }

  public static void main(String[] args)
  {
    new Version(args);
  }
}
