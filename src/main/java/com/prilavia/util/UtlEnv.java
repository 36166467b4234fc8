package com.prilavia.util;

import com.prilavia.env.Env;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;

/**
 * Environment services provider.
 * <p>
 * This class is used to source properties from the global environment. Properties are loaded initially during static
 * initialization since other facilities may want to determine their state at static initialization from the
 * environment. Once initialized, applications or containers need then mediate access to the runtime environment
 * properties through either the provided accessors, calls to initialize, or through extending and overriding property
 * sourcing methods per the application/containers requirements.
 * </p>
 * <p>
 * The properties sourced at a global scope are sourced from system properties, OS environment variables, and (in
 * priority order) a given propfile (typically nv.app.propfile ref'ed from the OS environment or as a system property).
 * You can also inject global environment properties by invoking initialize and passing an environment as a Properties
 * instance.
 * </p>
 */
public final class UtlEnv {

    /**
     * Read once in the static block and never changed, so later calls to initialize or update
     * cannot turn these warnings on or off.
     */
    private static final boolean WARN_ON_EARLY_ACCESS;
    private static final boolean DUMP_ON_EARLY_ACCESS;
    private static final boolean WARN_ON_REINIT;
    private static final boolean DUMP_ON_REINIT;

    /**
     * Holds a stack trace text when DUMP_ON_REINIT is set, a thread name when only WARN_ON_REINIT
     * is set, and stays null otherwise; written only inside synchronized initialize.
     */
    private static String lastInitializer;
    private static final Properties initialPrebootstrapEnv = new Properties();
    private static final Properties prebootstrapEnv = new Properties();
    /**
     * Null means initialize has not run yet, and getters then fall back to prebootstrapEnv. It is
     * volatile because the getters read it without taking the class lock.
     */
    private static volatile Properties initializedEnv;

    static {
        // Determine if there is an applicable propfile to source properties from
        String propfile = System.getProperty(UtlConstants.APP_PROPFILE_PROPNAME, System.getenv(UtlConstants.APP_PROPFILE_PROPNAME.replace(".", "_")));
        // Only when nv.app.propfile is set neither as a system property nor as the nv_app_propfile
        // env var is the default file under NVROOT tried, and only if it exists on disk.
        if (propfile == null) {
            String nvRootFromEnv = System.getenv(UtlConstants.NVROOT_PROPNAME);
            // With no NVROOT anywhere the working directory is used, giving
            // ./conf/application.conf.
            String nvRootDirectory = UtlProps.getValue(System.getProperties(), UtlConstants.NVROOT_PROPNAME,  nvRootFromEnv != null ? nvRootFromEnv : ".");
            if (new File(nvRootDirectory + File.separator + UtlConstants.APP_PROPFILE_DEFAULT).exists()) {
                propfile = nvRootDirectory + File.separator + UtlConstants.APP_PROPFILE_DEFAULT;
            }
        }

        // Prime prebootstrap env pulling from system properties (potential propfiles)
        updateEnv(System.getProperties(), prebootstrapEnv);

        // Load additional non-expanded properties from propfile into basic set
        if (propfile != null){
            // A missing or unreadable propfile is silently skipped, leaving only system properties
            // and env variables in the pre-bootstrap set.
            FileInputStream fis = null;
	        try {
	        	fis = new FileInputStream(propfile);
	            // load overwrites keys already copied from system properties, so propfile values
	            // win over system properties.
	            prebootstrapEnv.load(fis);
	        } catch (Exception ignore) {
	           // ignore
	        } finally {
	        	try { if (fis != null) fis.close(); } catch (IOException e) {}
	        }
        }

        // Overlay with system ENV variables - Forward and reverse mapping for substitution
        for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
            // Applied last, so an OS env variable overrides both the propfile and system
            // properties for the same key.
            prebootstrapEnv.setProperty(entry.getKey(), entry.getValue());
            // Also stored with underscores turned into dots, so nv_pool_shouldpool becomes
            // readable as nv.pool.shouldpool.
            prebootstrapEnv.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
        }

        // Read after the env overlay so these flags can come from system properties, the propfile
        // or the OS environment.
        WARN_ON_EARLY_ACCESS = UtlProps.getValue(prebootstrapEnv, UtlConstants.ENV_WARNONEARLYACCESS_PROPNAME, UtlConstants.ENV_WARNONEARLYACCESS_DEFAULT);
        DUMP_ON_EARLY_ACCESS = UtlProps.getValue(prebootstrapEnv, UtlConstants.ENV_DUMPONEARLYACCESS_PROPNAME, UtlConstants.ENV_DUMPONEARLYACCESS_DEFAULT);
        WARN_ON_REINIT = UtlProps.getValue(prebootstrapEnv, UtlConstants.ENV_WARNONREINIT_PROPNAME, UtlConstants.ENV_WARNONREINIT_DEFAULT);
        DUMP_ON_REINIT = UtlProps.getValue(prebootstrapEnv, UtlConstants.ENV_DUMPONREINIT_PROPNAME, UtlConstants.ENV_DUMPONREINIT_DEFAULT);

        // Snapshot of the fully merged sources, used by reset to undo later changes.
        initialPrebootstrapEnv.putAll(prebootstrapEnv);
    }

    /**
     * Copies every key including Properties defaults into a new map, so Env gets a snapshot rather
     * than a live view.
     */
    private static final Map<String, Object> toMap(Properties props) {
        Map<String, Object> map = new UtlLinkedHashMap ();
        for (Enumeration<?> e = props.propertyNames(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            map.put(key, props.getProperty(key));
        }
        return map;
    }

    /**
     * Restores the static-init state and discards anything update added before or after
     * initialize. Not synchronized, unlike initialize and update.
     */
    public static final void reset() {
        initializedEnv = null;
        prebootstrapEnv.clear();
        prebootstrapEnv.putAll(initialPrebootstrapEnv);
    }

    /**
     * Null values are skipped; a failure is reported to stderr and then rethrown, so a partial
     * copy may remain.
     */
    private static final void updateEnv(Properties source, Properties target) {
        for (String key : source.stringPropertyNames()) {
            try {
                String value = source.getProperty(key);
                if (value != null) {
                    target.setProperty(key, value);
                }
            } catch (RuntimeException thrown) {
                System.err.println("Error updating Env property (key=" + key + ", value=" + source.getProperty(key) + "): " + thrown.getLocalizedMessage());
                throw thrown;
            }
        }
    }

    /**
     * Keeps a reference to the caller's Properties rather than a copy, so later update calls
     * modify that same object. A repeated call always replaces the environment; the flags only
     * control what is reported.
     */
    public synchronized static void initialize(Properties env) {
        if (initializedEnv != null) {
            if (DUMP_ON_REINIT) {
                String thisInitializer = UtlThrowable.prepareStackTrace(new Exception("Initializing Thread: " + Thread.currentThread().getName()));
                System.err.println("WARNING: Runtime Environment initialized after already being initialized: [\nLast inititializer:\n" + lastInitializer + "'\nThis initializer:\n" + thisInitializer + "\n]");
                lastInitializer = thisInitializer;
            } else if (WARN_ON_REINIT) {
                System.err.println("WARNING: Runtime Environment initialized after already being initialized: [Last inititializer = '" + lastInitializer + "', ', This initializer='" + Thread.currentThread().getName() + "']");
                lastInitializer = Thread.currentThread().getName();
            }
        } else {
            // The first call only records who initialized, so that a later re-initialization can
            // name it.
            if (DUMP_ON_REINIT) {
                lastInitializer = UtlThrowable.prepareStackTrace(new Exception("Initializing Thread: " + Thread.currentThread().getName()));
            } else if (WARN_ON_REINIT) {
                lastInitializer = Thread.currentThread().getName();
            }
        }

        initializedEnv = env;
        Env.setEnvironment(toMap(env));
    }

    /**
     * Writes into whichever set is current (initialized or pre-bootstrap) in place, then pushes
     * the whole merged set to Env, not just the new keys.
     */
    public synchronized static void update(Properties val) {
        // Uses the no-warn accessor so updating before initialize raises no early-access warning.
        Properties env = getEnvPropsNoWarn();
        for (String key : val.stringPropertyNames()) {
            try {
                String value = val.getProperty(key);
                if (value != null) {
                    env.setProperty(key, value);
                }
            } catch (RuntimeException thrown) {
                System.err.println("Error updating property (key=" + key + ", value=" + val.getProperty(key) + "): " + thrown.getLocalizedMessage());
                throw thrown;
            }
        }

        Env.updateEnvironment(toMap(env));
    }

    public static Properties getEnvPropsNoWarn() {
        if (initializedEnv != null){
            return initializedEnv;
        } else {
            return prebootstrapEnv;
        }
    }

    /**
     * Before initialize, either early-access flag routes through getEnvPropsFor, which reports the
     * access under the name "*".
     */
    public static Properties getEnvProps() {
        if (initializedEnv != null){
            return initializedEnv;
        } else if (DUMP_ON_EARLY_ACCESS) {
            return getEnvPropsFor("*");
        } else if (WARN_ON_EARLY_ACCESS) {
            return getEnvPropsFor("*");
        } else {
            return prebootstrapEnv;
        }
    }

    /**
     * DUMP_ON_EARLY_ACCESS takes precedence over WARN_ON_EARLY_ACCESS; either way the live
     * prebootstrapEnv is returned, never a copy.
     */
    private static Properties getEnvPropsFor(String name) {
        if (initializedEnv != null){
            return initializedEnv;
        } else if (DUMP_ON_EARLY_ACCESS) {
            new Exception("WARNING: Runtime environment accessed prior to initialization: [for: '" + name + "', thread=" + Thread.currentThread().getName() + "]")
                    .printStackTrace(System.err);
        } else if (WARN_ON_EARLY_ACCESS) {
            System.err.println("WARNING: Runtime environment accessed prior to initialization: [for: '" + name + "', thread=" + Thread.currentThread().getName() + "]");
        }
        return prebootstrapEnv;
    }

    /**
     * Access a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @return The value of the runtime property of interest if it exists, otherwise null.
     * @see #getValue(String, String)
     */
    public static String getValue(String name) {
        String val = null;
        // Any exception during lookup is swallowed and yields null, the same as an absent key.
        try {
            val = getEnvPropsFor(name).getProperty(name);
        } catch (@SuppressWarnings("unused") Exception ignore) {
        }
        return val;
    }

    /**
     * Access a the boolean value of a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @param defValue
     *            The default value of the property if it is not present in the runtime environment
     * @return The value of the property if present in the runtime environment converted to a boolean, otherwise
     *         the default value specified
     */
    public static final boolean getValue(String name, boolean defValue) {
        // Unlike the String getters, exceptions here are not caught in this class.
        return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
    }

    /**
     * Access a the double value of a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @param defValue
     *            The default value of the property if it is not present in the runtime environment
     * @return The value of the property if present in the runtime environment converted to a double, otherwise the
     *         default value specified
     */
    public static final double getValue(String name, double defValue) {
        return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
    }

    /**
     * Access a the int value of a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @param defValue
     *            The default value of the property if it is not present in the runtime environment
     * @return The value of the property if present in the runtime environment converted to an int, otherwise the
     *         default value specified
     */
    public static final int getValue(String name, int defValue) {
        return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
    }

    /**
     * Access a the short value of a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @param defValue
     *            The default value of the property if it is not present in the runtime environment
     * @return The value of the property if present in the runtime environment converted to a short, otherwise the
     *         default value specified
     */
    public static final short getValue(String name, short defValue) {
        return UtlProps.getValue(getEnvPropsFor(name), name, defValue);
    }

    /**
     * Access a the string value of a given property from the runtime environment
     * 
     * @param name
     *            The name of the runtime property of interest
     * @param defValue
     *            The default value of the property if it is not present in the runtime environment
     * @return The value of the property if present in the runtime environment, otherwise the default value
     *         specified
     */
    public static String getValue(String name, String defValue) {
        // Only a null lookup falls back to defValue; a present empty string is returned as is.
        String value = defValue;
        String valueStr = null;
        try {
            valueStr = getValue(name);
            if (valueStr != null) {
                value = valueStr;
            }
        } catch (@SuppressWarnings("unused") Exception ignore) {
        }
        return value;
    }

    /**
     * Gets the native pid of the Java host process.
     * 
     * @return The native pid of the Java host process.
     * @deprecated Use {@link UtlProc#getPid()} instead.
     */
    @Deprecated
    public static final String getPid() {
        return UtlProc.getPid();
    }

    /**
     * Gets the host's "local host address"
     *
     * @return The 'local' host address (obtained using InetAddress.getLocalHost).
     * @throws UnknownHostException If the local host name could not be resolved into an address.
     * @deprecated Use {@link UtlNet#getLocalHostInetAddress()} instead.
     */
    @Deprecated
    public static final InetAddress getLocalHostInetAddress() throws UnknownHostException {
        return UtlNet.getLocalHostInetAddress();
    }

    /**
     * Gets the host's "local host name"
     * <p>
     * 
     * @param defaultValue
     *            The value to use if the local host name could not be successfully obtained.
     * @return The 'local' host name (obtained using InetAddress.getLocalHost().getHostName()).
     *         <p>
     * @deprecated Use {@link UtlNet#getLocalHostNameForDisplay(String)} instead.
     */
    @Deprecated
    public static final String getLocalHostNameForDisplay(String defaultValue) {
        return UtlNet.getLocalHostNameForDisplay(defaultValue);
    }

    /**
     * Gets the host's "local host name"
     * <p>
     * 
     * @return The 'local' host name (obtained using InetAddress.getLocalHost().getHostName()).
     *         <p>
     * @throws UnknownHostException If the local host name could not be resolved into an address.
     * @deprecated Use {@link UtlNet#getLocalHostName()} instead.
     */
    @Deprecated
    public static final String getLocalHostName() throws UnknownHostException {
        return UtlNet.getLocalHostName();
    }

    /**
     * Gets the host's "local host address"
     * <p>
     * 
     * @param defaultValue
     *            The value to use if the local host address could not be successfully obtained.
     * @return The 'local' host address (obtained using InetAddress.getLocalHost().getHostAddress()).
     *         <p>
     * @deprecated Use {@link UtlNet#getLocalHostAddressForDisplay(String)} instead.
     */
    @Deprecated
    public static final String getLocalHostAddressForDisplay(String defaultValue) {
        return UtlNet.getLocalHostAddressForDisplay(defaultValue);
    }

    /**
     * Gets the host's "local host address"
     * <p>
     * 
     * @return The 'local' host address (obtained using InetAddress.getLocalHost().getHostAddress()).
     *         <p>
     * @throws UnknownHostException If the local host name could not be resolved into an address.
     * @deprecated Use {@link UtlNet#getLocalHostAddress()} instead.
     */
    @Deprecated
    public static final String getLocalHostAddress() throws UnknownHostException {
        return UtlNet.getLocalHostAddress();
    }
}
