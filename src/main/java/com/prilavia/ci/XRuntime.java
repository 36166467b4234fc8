package com.prilavia.ci;

import com.prilavia.util.UtlPlatform;
import com.prilavia.util.UtlProps;

import java.util.Properties;

/**
 * RTC Software Runtime class.
 */
public class XRuntime {
	/**
	 * Enumeration of possible Optimization targets.
	 */
	public enum Optimization {
		/** Optimize for latency */
		latency,
		/** Optimize for throughput */
		throughput,
	}

	private static String localhost;
	private static String pid;
	private static String appGroup;
	private static String appName;
	private static Optimization optimization;
	private static boolean optimizeMemoryUsage;

	/** default app name */
	public static final String defaultAppName = "anonymous";
	/** default app group */
	public static final String defaultAppGroup = "default";

	static {
		// Initialize env props
		UtlProps.getEnvProps();

		final String optimizationStr = UtlProps.getValue(
			XRuntime.getProps(), 
			"nv.optimizefor", 
			null
		);
		// An unknown name leaves optimization null, meaning neither latency nor throughput. The
		// match is case sensitive, so only "latency" and "throughput" are accepted.
		try {
			optimization = 
				optimizationStr != null ? 
				Optimization.valueOf(optimizationStr) : 
				null
			;
		}
		catch(Exception ex) {
			System.err.println("WARNING: Invalid global optimization '" + optimizationStr + "'. Defaulting to none");
		}
		optimizeMemoryUsage = UtlProps.getValue(XRuntime.getProps(),"nv.optimizeMemoryUsage", false);

		try {
			localhost = java.net.InetAddress.getLocalHost().getHostName();
		}
		catch(java.net.UnknownHostException exc) {
			localhost = "unknown";
		}

		// runtime name has the form 'pid@host'
		final String name = java.lang.management.ManagementFactory.getRuntimeMXBean().getName();
		if (name != null) {
			int pos = name.indexOf('@');
			pid = pos < 0 ? "0" : name.substring(0, pos);
		}
		else {
			pid = "0";
		}

		// default
		setAppNameAndGroup(defaultAppName, defaultAppGroup);
	}

	/**
	 * The parameters are only fallbacks. A property value, when present, always wins over them.
	 */
	private static final void setAppNameAndGroup(String defaultAppName, String defaultAppGroup) {
		appName = UtlProps.getValue(XRuntime.getProps(), "nv.app.name", defaultAppName);
		appGroup = UtlProps.getValue(XRuntime.getProps(), "nv.app.group", defaultAppGroup);
	}

	/**
	 * Set the target optimization.
	 *
	 * @param val
	 *            The target optimization
	 */
	public static final void setOptimization(Optimization val) {
		optimization = val;
	}

	/**
	 * @return the current nvrtc Root directory.
	 */
	public static final String getRootDirectory() {
		// With NVROOT unset every derived path is relative to the working directory. For example,
		// the bin directory is "./bin".
		return UtlProps.getValue(XRuntime.getProps(),"NVROOT", ".");
	}

	/**
	 * @return the nvrtc bin directory.
	 */
	public static final String getBinDirectory() {
		return XRuntime.getRootDirectory() + "/bin";
	}

	/**
	 * @return the nvrtc conf directory.
	 */
	public static final String getConfigDirectory() {
		return XRuntime.getRootDirectory() + "/conf";
	}

	/**
	 * @return the nvrtc license directory.
	 */
	public static final String getLicenseDirectory() {
		return XRuntime.getRootDirectory() + "/doc/license";
	}

	/**
	 * @return the nvrtc java lib directory.
	 */
	public static final String getJavaLibDirectory() {
		return XRuntime.getRootDirectory() + "/bin/java/lib";
	}

	/**
	 * @return the nvrtc unmanaged java lib directory.
	 */
	public static final String getUnmanagedJavaLibDirectory() {
		return XRuntime.getJavaLibDirectory() + "/unmanaged";
	}

	/**
	 * Returns the default data directory (fall back is $NVROOT/rdat). Use $NVROOT to
	 * set default data directory to something different.
	 *
	 * @param createIfAbsent Flag indicating whether directory is to be created if it does not exist.
	 */
	public static final String getDataDirectory(boolean createIfAbsent) {
		// Without nv.data.directory and NVROOT this is "./rdat".
		final String dirname = UtlProps.getValue(XRuntime.getProps(),"nv.data.directory", XRuntime.getRootDirectory() + "/rdat");
		final java.io.File dir = new java.io.File(dirname);
		if (!dir.exists()) {
			if (createIfAbsent) {
				dir.mkdirs();
			}
		}
		else if (!dir.isDirectory()) {
			System.err.println("configured data directory is actually a file!");
			System.exit(1);
		}
		return dirname;
	}

	/**
	 * Returns the default data directory (fall back is $NVROOT/rdat). Use $NVROOT to set default data directory to
	 * something different. Creates the data directory if it does not exist.
	 */
	public static final String getDataDirectory() {
		return XRuntime.getDataDirectory(true);
	}

	/**
	 * Returns the default log directory (fall back is the data directory's logs subdirectory).
	 *
	 * @param createIfAbsent Flag indicating whether directory is to be created if it does not exist.
	 */
	public static final String getLogsDirectory(boolean createIfAbsent) {
		// Java evaluates the default argument before the call, so getDataDirectory() runs, and
		// creates the data directory, even when createIfAbsent is false or nv.log.directory is
		// set.
		final String dirname = UtlProps.getValue(XRuntime.getProps(),"nv.log.directory", XRuntime.getDataDirectory() + "/logs");
		final java.io.File dir = new java.io.File(dirname);
		if (!dir.exists()) {
			if (createIfAbsent) {
				dir.mkdirs();
			}
		}
		else if (!dir.isDirectory()) {
			System.err.println("configured data directory is actually a file!");
			System.exit(1);
		}
		return dirname;
	}

	/**
	 * Returns the default log directory (fall back is the data directory's logs subdirectory). Creates the log
	 * directory if it does not exist.
	 */
	public static final String getLogsDirectory() {
		return XRuntime.getLogsDirectory(true);
	}

	/**
	 * Gets the localhost name.
	 */
	public static final String getLocalHost() {
		return localhost;
	}

	/**
	 * Gets the process id.
	 */
	public static final String getPid() {
		return pid;
	}

	/**
	 * Set Application Identifier.
	 * <p>
	 * The full application name is composed from the Application Group and the application name.
	 *
	 * @param val
	 *            The application group
	 *
	 * @see #getAppGroup()
	 * @see #setAppName(String)
	 * @see #getAppName()
	 * @see #getFullAppName()
	 */
	public static final void setAppGroup(String val) {
		appGroup = val;
	}

	/**
	 * @return The app group previously set using {@link #setAppGroup(String)}.
	 * <p>
	 * By default return {@link #defaultAppGroup}.
	 *
	 * @see #setAppGroup(String)
	 * @see #setAppName(String)
	 * @see #getAppName()
	 * @see #getFullAppName()
	 */
	public static final String getAppGroup() {
		return appGroup;
	}

	/**
	 * Set Application Name.
	 * <p>
	 * The full application name is composed from the Application Group and the application name.
	 * <p>
	 * The default value for application name is {@link #defaultAppName}.
	 *
	 * @param val
	 *            The application name
	 *
	 * @see #setAppGroup(String)
	 * @see #getAppGroup()
	 * @see #getAppName()
	 * @see #getFullAppName()
	 */
	public static final void setAppName(String val) {
		appName = val;
	}

	/**
	 * @return The app name previously set using {@link #setAppName(String)}. By default return {@link #defaultAppName}.
	 *
	 * @see #setAppName(String)
	 * @see #setAppGroup(String)
	 * @see #getAppGroup()
	 * @see #getFullAppName()
	 */
	public static final String getAppName() {
		return appName;
	}

	/**
	 * Return the complete application name associated with the current process. The complete application name is a
	 * concatenation of the application group, followed by ':' and then the application name.
	 *
	 * @return The complete application name associated with the current process.
	 *
	 * @see #setAppName(String)
	 * @see #getAppName()
	 * @see #setAppGroup(String)
	 * @see #getAppGroup()
	 */
	public static final String getFullAppName() {
		// With the defaults this gives "default:anonymous".
		return getAppGroup() + ':' + getAppName();
	}

	/**
	 * Updates XRuntime properties. This merges the updated properties with the existing properties to form an updated
	 * set.
	 *
	 * @param val
	 *            The properties to merge with the existing properties.
	 */
	public final static void updateProps(Properties val) {
		final Properties props = UtlProps.getEnvProps();
		for(final String key : val.stringPropertyNames()) {
			try {
				String value = val.getProperty(key);
				// Null values are skipped, so a merge never removes an existing property.
				if (value != null) {
					props.setProperty(key, value);
				}
			}
			catch(RuntimeException thrown) {
				System.err.println("Error updating XRuntime property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
				// The error is reported and rethrown, so keys earlier in the loop stay applied and
				// the derived settings below are not recomputed.
				throw thrown;
			}
		}
		final String optimizationStr = UtlProps.getValue(XRuntime.getProps(), "nv.optimizefor", null);
		try {
			optimization = optimizationStr != null ? Optimization.valueOf(optimizationStr) : null;
		}
		catch(Exception ex) {
			System.err.println("WARNING: Invalid global optimization '" + optimizationStr + "'. Defaulting to none");
		}
		optimizeMemoryUsage = UtlProps.getValue(XRuntime.getProps(),"nv.optimizeMemoryUsage", false);
		// The current name and group are passed as fallbacks, so values set through setAppName or
		// setAppGroup survive a merge unless the merged props name them.
		setAppNameAndGroup(appName, appGroup);
	}

	/**
	 * @return the current list of nvrtc {@link Properties}.
	 */
	public final static Properties getProps() {
		return UtlProps.getEnvProps();
	}

	/**
	 * @return property of the given name, or null if it does not exist
	 */
	public static Object getValue(String name) {
		return UtlProps.getValue(name);
	}

	/**
	 * @return value of the property converted to a boolean value or the specified default value if the property is
	 *         not found.
	 */
	public static boolean getValue(String name, boolean defValue) {
		return UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to a double value or the specified default value if the property is not
	 *         found.
	 */
	public static double getValue(String name, double defValue) {
		return UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to a float value or the specified default value if the property is not
	 *         found.
	 */
	public static float getValue(String name, float defValue) {
		return (float) UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to a long value or the specified default value if the property is not
	 *         found.
	 */
	public static long getValue(String name, long defValue) {
		return (long) UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to an integer value or the specified default value if the property is
	 *         not found.
	 */
	public static int getValue(String name, int defValue) {
		return (int) UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to a short value or the specified default value if the property is not
	 *         found.
	 */
	public static short getValue(String name, short defValue) {
		// The narrowing keeps only the low bits. For example, 70000 becomes 4464.
		return (short) (int) UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property converted to a byte value or the specified default value if the property is not
	 *         found.
	 */
	public static byte getValue(String name, byte defValue) {
		// The narrowing keeps only the low bits. For example, 300 becomes 44.
		return (byte) (int) UtlProps.getValue(name, defValue);
	}

	/**
	 * @return value of the property as a {@link String} or the specified default value if the property is not found.
	 */
	public static String getValue(String name, String defValue) {
		return UtlProps.getValue(name, defValue);
	}

	/**
	 * Returns the RTC platform string
	 */
	public static final String getPlatform() {
		return UtlProps.getValue(getProps(),"NVPLATFORM", null);
	}

	/**
	 * Returns true if the current platform is a Windows platform.
	 */
	public static final boolean isWindowsPlatform() {
		return UtlPlatform.isWindowsPlatform(XRuntime.getPlatform());
	}

	/**
	 * @return true if the runtime is configured to optimize for latency
	 */
	public static final boolean optimizeForLatency() {
		// A null optimization makes both this and optimizeForThroughput return false.
		return optimization == Optimization.latency;
	}

	/**
	 * @return true if the runtime is configured to optimize for throughput
	 */
	public static final boolean optimizeForThroughput() {
		return optimization == Optimization.throughput;
	}
	
	/**
	 * @return true if the runtime is configured to optimize memory usage
	 */
	public static final boolean optimizeMemoryUsage() {
		return optimizeMemoryUsage;
	}
}
