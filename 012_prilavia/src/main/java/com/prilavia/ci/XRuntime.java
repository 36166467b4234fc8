package com.prilavia.ci;

import com.lmax.disruptor.BlockingWaitStrategy;
import com.lmax.disruptor.BusySpinWaitStrategy;
import com.lmax.disruptor.SleepingWaitStrategy;
import com.lmax.disruptor.WaitStrategy;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.prilavia.config.Config;
import com.prilavia.license.License;
import com.prilavia.license.LicenseException;
import com.prilavia.license.LicenseVerifier;
import com.prilavia.util.UtlNet;
import com.prilavia.util.UtlPlatform;
import com.prilavia.util.UtlProc;
import com.prilavia.util.UtlUnit;

import java.net.UnknownHostException;
import java.util.Calendar;
import java.util.Date;

/**
 *  Defines the properties and runtime environment for an X-based system.
 */
@SuppressWarnings("deprecation")
public class XRuntime {
    private static final String DEFAULT_APPLICATION_CONF = "conf/application.conf";

    private static String appName;
    private static String appGroup;

    /**
     * The license is verified during class initialization, before the static block sets the app
     * name and group. Any verification failure ends the process, so the first use of XRuntime can
     * terminate the JVM.
     */
    private static final License license = validateLicense();

    public static final String defaultAppName = "anonymous";
    public static final String defaultAppGroup = "default";

    static {
        setAppNameAndGroup("anonymous", "default");
    }

    private static final void validateLicensedMaxMemory(License license) {
        try {
            // MaxHeap is read in gigabytes and converted to bytes. When the property is absent it
            // defaults to "0", and a limit of zero or less turns the heap check off.
            final long licensedMaxHeapInBytes = (long) UtlUnit.parseBytes(license.getProperty("MaxHeap", "0"), UtlUnit.ByteUnit.Gigabytes, UtlUnit.ByteUnit.Bytes);
            if (licensedMaxHeapInBytes > 0) {
                // This is the JVM's maximum heap, not current usage, so the check fails at startup
                // even before that much memory is allocated.
                final long maxHeapInBytes = Runtime.getRuntime().maxMemory();
                if (maxHeapInBytes > licensedMaxHeapInBytes) {
                    System.err.println("****** X license verification failed ["
                    		+ "Heap limit exceeded (licensed max="+licensedMaxHeapInBytes+" ("+ UtlUnit.readableBytesSize(licensedMaxHeapInBytes) + ")"
                    		+ ", actual=" + maxHeapInBytes + "(" + UtlUnit.readableBytesSize(maxHeapInBytes) + ")"
                    		+ "]. Exiting in 5 seconds... ******");
                    // The pause lets the message be seen before exit. An interrupt only shortens
                    // the wait; exit still follows.
                    try { Thread.sleep(5000L); } catch(final InterruptedException ie) { };
                    System.exit(1);
                }
            }
        } catch (NumberFormatException e) {
            // A MaxHeap value that cannot be parsed is fatal, the same as exceeding the limit.
            System.err.println("****** X license verification failed [MaxHeap value in license is invalid]. Exiting in 5 seconds... ******");
            e.printStackTrace();
            try { Thread.sleep(5000L); } catch(final InterruptedException ie) { };            
            System.exit(1);
        }
    }

    private static final License validateLicense() {
        try {
            final License license = LicenseVerifier.locateAndVerify();
            // The heap check runs first, so a heap violation exits without ever printing the
            // expiry warning.
            validateLicensedMaxMemory(license);
            if (!license.isPerpetual()) {
                final Date expiration = license.getExpiration();
                final Calendar calendar = Calendar.getInstance();
                // Warn the user if the license expires within the next month.
                calendar.add(Calendar.MONTH, 1);
                // This only prints a warning and the license is still returned. A date already in
                // the past also falls before now plus one month and triggers the same warning.
                if (expiration.before(calendar.getTime())) {
                    System.err.println("WARNING: your X Platform license will expire on " + expiration + "!");
                }
            }
            return license;
        } catch (final LicenseException lce) {
            System.err.println("****** X license verification failed [" +  lce.getMessage() + "]. Exiting... ******");
            System.exit(1);
        } catch (final Throwable t) {
            System.err.println("Encountered fatal exception during license locate and verify");
    		t.printStackTrace();
        	System.err.println("Exiting...");
            System.exit(1);
        }
        // Reached only if exit returns; the compiler requires a return value here.
        return null;
    }

    /**
     * The nv.app.name and nv.app.group config values override the given defaults. The setters
     * below can replace both later.
     */
    private static final void setAppNameAndGroup(String defaultAppName, String defaultAppGroup) {
        appName = Config.getValue("nv.app.name", defaultAppName);
        appGroup = Config.getValue("nv.app.group", defaultAppGroup);
    }

    public static final License getLicense() {
        return license;
    }

    public static final Date getLicenseExpiration() throws Exception {
        // Returns null for perpetual licenses, so callers must treat null as "no expiration".
        return (license == null || license.isPerpetual()) ? null : license.getExpiration();
    }

    /**
     *  Returns the root directory of the X installation
     *
     *  @return  the root directory of the X installation
     */
    public static final String getRootDirectory() {
        return Config.getRootDirectory();
    }

    /**
     *  Returns the directory containing the shell utility binaries.
     *
     *  @return  the directory containing the shell utility binaries.
     */
    public static final String getBinDirectory() {
        return Config.getBinDirectory();
    }

    /**
     *  Returns the directory containing the configuration resources for the run-time environment.
     *
     *  @return  the directory containing the configuration resources for the run-time environment.
     */
    public static final String getConfigDirectory() {
        return Config.getConfigDirectory();
    }

    /**
     * Returns the license directory, located at <tt>doc/license</tt> under the root directory.
     *
     * @deprecated
     *
     * @return    the license directory.
     */
    @Deprecated
    public static final String getLicenseDirectory() {
        // The path is joined with a forward slash on every platform.
        return Config.getRootDirectory() + "/doc/license";
    }

    /**
     *  Returns the directory containing the X jar libraries.
     *
     *  @return  the directory containing the X jar libraries.
     */
    public static final String getJavaLibDirectory() {
        return Config.getJavaLibDirectory();
    }

    public static final String getUnmanagedJavaLibDirectory() {
        return Config.getUnmanagedJavaLibDirectory();
    }

    /**
     *  Utility method used to return the configured X run-time data directory.
     *
     *  @param createIfAbsent      <tt>true</tt> if the directory should be created if
     *                             it is "missing", <tt>false</tt> otherwise.
     *
     *  @return  the configured X run-time data directory.
     */
    public static final String getDataDirectory(boolean createIfAbsent) {
        return Config.getDataDirectory(createIfAbsent);
    }

    /**
     *  Returns the configured X run-time data directory, creating it if absent.
     *
     *  @return  the configured X run-time data directory.
     */
    public static final String getDataDirectory() {
        return getDataDirectory(true);
    }

    /**
     *  Utility method used to return the configured logs directory.
     *
     *  @param createIfAbsent      <tt>true</tt> if the directory should be created if
     *                             it is "missing", <tt>false</tt> otherwise.
     *
     *  @return  the configured logs directory.
     */
    public static final String getLogsDirectory(boolean createIfAbsent) {
        return Config.getLogsDirectory(createIfAbsent);
    }

    /**
     *  Returns the configured logs directory, creating it if absent.
     *
     *  @return  the configured logs directory.
     */
    public static final String getLogsDirectory() {
        return getLogsDirectory(true);
    }

    /**
     * Returns the name of the local host, or if the name cannot be determined, the given default value.
     *
     * @return the name of the local host, or if the name cannot be determined, the given default value.
     */
    public static final String getLocalHostNameForDisplay(final String defaultValue) {
        return UtlNet.getLocalHostNameForDisplay(defaultValue);
    }

    /**
     *  Returns the name of the current host.
     *
     *  @return  the name of the current host.
     *
     *  @throws  java.net.UnknownHostException
     */
    public static final String getLocalHostName() throws UnknownHostException {
        return UtlNet.getLocalHostName();
    }

    /**
     * Returns the address of the local host, or if it cannot be determined, the given default value.
     *
     * @return the address of the local host.
     */
    public static final String getLocalHostAddressForDisplay(final String defaultValue) {
        return UtlNet.getLocalHostAddressForDisplay(defaultValue);
    }

    /**
     * Returns the address of the current host.
     *
     * @return the address of the current host.
     *
     * @throws java.net.UnknownHostException
     */
    public static final String getLocalHostAddress() throws UnknownHostException {
        return UtlNet.getLocalHostAddress();
    }

    /**
     * Returns the OS-specific process identifier of the current process.
     *
     * @return the OS-specific process identifier of the current process.
     */
    public static final String getPid() {
        return UtlProc.getPid();
    }

    /**
     *  Sets the current application group.
     *
     *  @param val    The current application group.
     *
     *  @does.not.throw  RuntimeException
     */
    public static final void setAppGroup(final String val) {
        // No validation is done; a null group shows as "null" in getFullAppName.
        appGroup = val;
    }

    /**
     *  Returns the current application group.
     *
     *  @return  the current application group.
     *
     *  @does.not.throw  RuntimeException
     */
    public static final String getAppGroup() {
        return appGroup;
    }

    /**
     *  Sets the current application name.
     *
     *  @param val    The application name.
     *
     *  @does.not.throw  RuntimeException
     */
    public static final void setAppName(final String val) {
        // No validation is done; a null name shows as "null" in getFullAppName.
        appName = val;
    }

    /**
     *  Returns the current application name.
     *
     *  @return  the current application name.
     *
     *  @does.not.throw  RuntimeException
     */
    public static final String getAppName() {
        return appName;
    }

    /**
     *  Returns the full application name (group name plus instance name).
     *
     *  @return  the full application name.
     *
     *  @does.not.throw  RuntimeException
     */
    public static final String getFullAppName() {
        // With the defaults this gives "default:anonymous".
        return getAppGroup()+":"+getAppName();
    }

    /**
     *  Returns the configured platform.
     *
     * @return the configured platform.
     */
    public static final String getPlatform() {
        // Null when NVPLATFORM is not configured.
        return Config.getValue("NVPLATFORM", null);
    }


    /**
     * Returns true if the configured platform is any flavor of the Windows OS.
     * @return true if the configured platform is any flavor of the Windows OS.
     */
    public static final boolean isWindowsPlatform() {
        return UtlPlatform.isWindowsPlatform(getPlatform());
    }

    /**
     * Precedence: conserveCPU overrides everything, including an explicitly configured strategy.
     * Optimization applies only when no strategy is configured, and otherwise the configured name
     * is used. A null name means Blocking, names match case-insensitively, and unknown names
     * throw.
     */
    public static final WaitStrategy createWaitStrategy(final String configuredWaitStrategy, final boolean optimize) throws IllegalArgumentException {
        // Determine configured strategy
        String waitStrategyStr = configuredWaitStrategy == null ? "Blocking" : configuredWaitStrategy;

        // When conserving CPU, always block
        if (conserveCPU()) {
            // Blocking is returned even when the caller asked for a different strategy.
            return new BlockingWaitStrategy();
        }

        // With no explicit strategy, optimize if allowed and not disabled
        if (optimize && configuredWaitStrategy == null && !Config.disableWaitStrategyOptimizations()) {
            // Latency is checked before throughput, so BusySpin wins when both are enabled. When
            // neither is enabled the strategy stays Blocking.
            if (optimizeForLatency()) {
                // Spinning is best option
                waitStrategyStr = "BusySpin";
            } else if (optimizeForThroughput()) {
                // Yielding is best option
                waitStrategyStr = "Yielding";
            }
        }

        WaitStrategy waitStrategy;
        // Matching ignores case, so "busyspin" and "BUSYSPIN" both select BusySpin.
        if (waitStrategyStr.equalsIgnoreCase("Blocking")) {
            waitStrategy = new BlockingWaitStrategy();
        } else if (waitStrategyStr.equalsIgnoreCase("Sleeping")) {
            waitStrategy = new SleepingWaitStrategy();
        } else if (waitStrategyStr.equalsIgnoreCase("Yielding")) {
            waitStrategy = new YieldingWaitStrategy();
        } else if (waitStrategyStr.equalsIgnoreCase("BusySpin")) {
            waitStrategy = new BusySpinWaitStrategy();
        } else {
            // An empty string ends up here as well.
            throw new IllegalArgumentException("invalid wait strategy '" + waitStrategyStr + "'");
        }
        return waitStrategy;
    }
    
    public static final boolean optimizeForLatency() {
        return Config.optimizeForLatency();
    }
    
    public static final boolean optimizeForThroughput() {
        return Config.optimizeForThroughput();
    }
    
    public static final boolean optimizeMemoryUsage() {
        return Config.optimizeMemoryUsage();
    }
    
    public static final boolean conserveCPU() {
    	return Config.conserveCPU();
    }
}
