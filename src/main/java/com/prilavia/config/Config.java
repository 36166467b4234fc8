/*
 * Resolves configuration values for the whole runtime through static state. Before initialization,
 * getValue reads the property file and OS layer loaded when the class starts, falls back to system
 * properties, and records the first value it sees for each name. initializeEnvironment then merges
 * the repository's env entity, system properties, file and OS values and the caller's properties,
 * later sources winning. It compares the recorded early reads against that result and hands the
 * result to UtlEnv. State changes run under the class lock.
 */
package com.prilavia.config;

import com.prilavia.util.UtlEnv;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * The runtime's configuration environment.
 * <p>
 * Before {@link #initializeEnvironment(Properties)} runs (states PREBOOTSTRAP, and BOOTSTRAP once
 * a value was read), values come from the current system properties, overridden by the
 * application property file (nv.app.propfile, else $NVROOT/conf/application.conf if present) and
 * the OS environment variables (also under their names with '_' turned into '.'). Initialization
 * adds the properties of the default repository's "/env/default" entity below those sources and
 * the given properties above them, hands the result to {@link UtlEnv}, and reports the properties
 * that were read early and whose value changed (an error instead when nv.config.erronearlyaccess is
 * true).
 */
public final class Config {
    /**
     * The life cycle of the environment.
     */
    public enum State {
        /** nothing was read yet */
        PREBOOTSTRAP,
        /** values were read before initialization */
        BOOTSTRAP,
        /** the environment is initialized */
        INITIALIZED
    }

    /**
     * Address in the default repository whose properties form the lowest-priority layer of the
     * initialized environment.
     */
    private static final String ENV_ENTITY_ADDRESS = "/env/default";
    /**
     * When this is true in the merged environment, changed early reads abort initialization
     * instead of only printing a warning.
     */
    private static final String ERRONEARLYACCESS_PROPNAME = "nv.config.erronearlyaccess";

    /**
     * Loaded once when the class is initialized and never reloaded, so later edits to the file or
     * the OS environment are not seen here.
     */
    private static final Properties fileAndOsEnv = loadFileAndOsEnv();
    /**
     * Holds the first value read for each name before initialization, in read order. A null value
     * records that the name was unset.
     */
    private static final Map<String, String> earlyReads = new LinkedHashMap<String, String>();
    /**
     * Volatile so getValue can test it without the class lock and still see the state written by
     * initializeEnvironment.
     */
    private static volatile State state = State.PREBOOTSTRAP;
    private static boolean allowDuplicateInitialization;

    private Config() {}

    /**
     * Builds the file layer first and then copies every OS variable over it, so an environment
     * variable replaces a file entry of the same name.
     */
    private static Properties loadFileAndOsEnv() {
        final Properties props = new Properties();
        // The system property wins over the nv_app_propfile variable. The conf directory is
        // searched only when both are unset.
        String propfile = System.getProperty("nv.app.propfile", System.getenv("nv_app_propfile"));
        if (propfile == null) {
            final String nvRootFromEnv = System.getenv("NVROOT");
            // NVROOT comes from the system property, then the variable, then the working
            // directory. For example, NVROOT=/opt/nv looks for /opt/nv/conf/application.conf.
            final String nvRoot = System.getProperty("NVROOT", nvRootFromEnv != null ? nvRootFromEnv : ".");
            final File file = new File(nvRoot + File.separator + "conf/application.conf");
            if (file.exists()) {
                propfile = file.getPath();
            }
        }
        if (propfile != null) {
            try {
                final InputStream in = new FileInputStream(propfile);
                try {
                    props.load(in);
                }
                finally {
                    in.close();
                }
            }
            catch (IOException e) {
                // A file that cannot be read only produces a warning, and the OS variables below
                // are still loaded.
                System.err.println("WARNING: could not read the application property file '" + propfile + "': " + e);
            }
        }
        for (Map.Entry<String, String> entry : System.getenv().entrySet()) {
            props.setProperty(entry.getKey(), entry.getValue());
            // Each variable is stored twice so dotted property names also find it, e.g.
            // NV_TRACE_LEVEL is also stored as NV.TRACE.LEVEL.
            props.setProperty(entry.getKey().replace('_', '.'), entry.getValue());
        }
        return props;
    }

    /**
     * Layers run from lowest to highest priority: repository entity, system properties, file and
     * OS values, then the extra properties. Each layer overwrites equal keys from the layers
     * before it.
     */
    private static Properties buildEnvironment(Properties repositoryEnv, Properties extra) {
        final Properties env = new Properties();
        if (repositoryEnv != null) {
            env.putAll(repositoryEnv);
        }
        final Properties system = System.getProperties();
        // Only String-valued system properties are copied, because stringPropertyNames skips
        // entries whose key or value is not a String.
        for (String key : system.stringPropertyNames()) {
            env.setProperty(key, system.getProperty(key));
        }
        env.putAll(fileAndOsEnv);
        if (extra != null) {
            for (String key : extra.stringPropertyNames()) {
                env.setProperty(key, extra.getProperty(key));
            }
        }
        return env;
    }

    /**
     * @return the current state of the environment.
     */
    public static State getState() {
        return state;
    }

    /**
     * @return the default configuration repository.
     */
    public static IConfigRepository getRepository() {
        return ConfigRepositoryFactory.getInstance().getDefaultRepository();
    }

    /**
     * Allows (or forbids) initializing the environment more than once. Only allowed before the
     * environment is initialized.
     */
    public static synchronized void allowDuplicateEnvironmentInitialization(boolean val) {
        // Checked under the class lock so this cannot race with initializeEnvironment changing the
        // state.
        if (state == State.INITIALIZED) {
            throw new IllegalStateException("the environment is already initialized");
        }
        allowDuplicateInitialization = val;
    }

    /**
     * Initializes the environment with no extra properties.
     */
    public static Set<String> initializeEnvironment() {
        return initializeEnvironment(null);
    }

    /**
     * Initializes the environment.
     *
     * @param props Properties that override every other source (may be null).
     * @return the names of the properties read before initialization whose value is now different.
     * @throws IllegalStateException if the environment is already initialized (and duplicate
     *             initialization is not allowed), or if nv.config.erronearlyaccess is true and a
     *             property read early changed.
     */
    public static synchronized Set<String> initializeEnvironment(Properties props) {
        // An allowed repeat initialization finds no early reads to compare. They were cleared
        // after the first initialization, and getValue stops recording them once the state is
        // INITIALIZED.
        if (state == State.INITIALIZED && !allowDuplicateInitialization) {
            throw new IllegalStateException("the environment is already initialized");
        }
        // A missing /env/default entity just leaves the repository layer out of the merge.
        final IConfigSimpleEntity repositoryEnv = getRepository().getSimpleEntity(ENV_ENTITY_ADDRESS);
        final Properties env = buildEnvironment(repositoryEnv != null ? repositoryEnv.getProperties() : null, props);
        final Set<String> changed = new TreeSet<String>();
        for (Map.Entry<String, String> read : earlyReads.entrySet()) {
            // Objects.equals treats null as a value. A name read while unset that now has a value
            // counts as changed: reading a as null, then passing props with a=1, reports a.
            if (!Objects.equals(read.getValue(), env.getProperty(read.getKey()))) {
                changed.add(read.getKey());
            }
        }
        if (!changed.isEmpty()) {
            final String message = "properties read before the environment was initialized have changed since: " + changed;
            // The flag is read from the merged environment, so the props argument or any other
            // source can set it.
            if (Boolean.parseBoolean(env.getProperty(ERRONEARLYACCESS_PROPNAME, "false"))) {
                throw new IllegalStateException(message);
            }
            System.err.println("WARNING: " + message);
        }
        // UtlEnv is filled before the volatile state write, so a reader that sees INITIALIZED on
        // the fast path finds UtlEnv ready.
        UtlEnv.initialize(env);
        // Cleared so that a later reset starts a fresh record of early reads.
        earlyReads.clear();
        state = State.INITIALIZED;
        return changed;
    }

    /**
     * Drops the initialized environment: values are again read from the current system properties,
     * property file and OS environment, and {@link UtlEnv} sees the current system properties too.
     */
    public static synchronized void resetEnvironment() {
        // UtlEnv is cleared and then given the current system properties. earlyReads is emptied so
        // the next initialization compares only reads made after this reset.
        UtlEnv.reset();
        UtlEnv.update(System.getProperties());
        earlyReads.clear();
        state = State.PREBOOTSTRAP;
    }

    /**
     * Restores the given system properties and resets the environment.
     */
    public static synchronized void reset(Properties systemProperties) {
        if (systemProperties != null) {
            // System.setProperties installs the given object itself, so the copy keeps later
            // property changes out of the caller's object. A null argument keeps the current
            // system properties.
            final Properties restored = new Properties();
            restored.putAll(systemProperties);
            System.setProperties(restored);
        }
        // Set directly rather than through allowDuplicateEnvironmentInitialization, which would
        // throw here while the state may still be INITIALIZED.
        allowDuplicateInitialization = false;
        resetEnvironment();
    }

    /**
     * @return the environment's properties (before initialization, a snapshot of the sources).
     */
    public static Properties getProps() {
        if (state == State.INITIALIZED) {
            return UtlEnv.getEnvPropsNoWarn();
        }
        // Returns a new merged Properties on each call, without the repository layer. Unlike
        // getValue, it neither records early reads nor changes the state.
        return buildEnvironment(null, null);
    }

    /**
     * @return the value of the property, or null if it is not set.
     */
    public static String getValue(String name) {
        // Fast path without the lock once initialized. The lock is needed only while early reads
        // are being recorded.
        if (state == State.INITIALIZED) {
            return UtlEnv.getValue(name);
        }
        synchronized (Config.class) {
            // Checked again under the lock because initialization may have finished while this
            // thread waited.
            if (state == State.INITIALIZED) {
                return UtlEnv.getValue(name);
            }
            // Uses the same precedence as buildEnvironment for these two layers: file and OS
            // values before system properties.
            String value = fileAndOsEnv.getProperty(name);
            if (value == null) {
                value = System.getProperty(name);
            }
            // Only the first read of a name is kept, so the check at initialization compares
            // against the value the earliest caller saw.
            if (!earlyReads.containsKey(name)) {
                earlyReads.put(name, value);
            }
            state = State.BOOTSTRAP;
            return value;
        }
    }

    /**
     * @return true if the property is set.
     */
    public static boolean hasValue(String name) {
        return getValue(name) != null;
    }

    public static String getValue(String name, String defValue) {
        final String value = getValue(name);
        return value != null ? value : defValue;
    }

    /**
     * @return true if the value is "true" (ignoring case), defValue if the property is not set.
     */
    public static boolean getValue(String name, boolean defValue) {
        final String value = getValue(name);
        // Only "true", in any case and after trimming, gives true. "yes" or "1" give false, not
        // defValue.
        return value != null ? Boolean.parseBoolean(value.trim()) : defValue;
    }

    /**
     * @return the value as an int; defValue if the property is not set or not a number.
     */
    public static int getValue(String name, int defValue) {
        final String value = getValue(name);
        try {
            // The value is trimmed before parsing, so " 42 " gives 42. "4.2" or an out-of-range
            // number fall back to defValue.
            return value != null ? Integer.parseInt(value.trim()) : defValue;
        }
        catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * @return the value as a long; defValue if the property is not set or not a number.
     */
    public static long getValue(String name, long defValue) {
        final String value = getValue(name);
        try {
            // Same rule as the int form but over the long range, so "9000000000" parses here.
            return value != null ? Long.parseLong(value.trim()) : defValue;
        }
        catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * @return the value as a float; defValue if the property is not set or not a number.
     */
    public static float getValue(String name, float defValue) {
        final String value = getValue(name);
        try {
            // parseFloat also accepts forms such as "1e3" or "NaN". Anything it cannot parse
            // returns defValue.
            return value != null ? Float.parseFloat(value.trim()) : defValue;
        }
        catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * @return the value as a double; defValue if the property is not set or not a number.
     */
    public static double getValue(String name, double defValue) {
        final String value = getValue(name);
        try {
            return value != null ? Double.parseDouble(value.trim()) : defValue;
        }
        catch (NumberFormatException e) {
            return defValue;
        }
    }
}
