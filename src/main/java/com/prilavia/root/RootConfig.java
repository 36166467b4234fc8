/*
 * Keeps per-name object settings (threaded, checked, trace level, logger) in static tables, backed
 * by one shared default record for names with no entry. Each setter given a null name changes the
 * default record, and each getter given a null name reads it. ObjectConfig.get takes a snapshot of
 * the resolved settings for one name, and createTracer builds a Tracer from such a snapshot.
 */
package com.prilavia.root;

import com.prilavia.config.Config;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.Hashtable;

public class RootConfig
{
    public static class ObjectConfig
    {
        public String name;
        public boolean threaded;
        public boolean checked;
        public Tracer.Level traceLevel;
        public String logger;

        private ObjectConfig(String name, boolean threaded, boolean checked, Tracer.Level traceLevel, String logger)
        {
            this.name = name;
            this.threaded = threaded;
            this.checked = checked;
            this.traceLevel = traceLevel;
            this.logger = logger;
        }

        /**
         * Each field is resolved through the RootConfig getters once, here, so setter calls made
         * later do not change an instance that already exists.
         */
        private ObjectConfig(String name)
        {
            this(name, RootConfig.getThreaded(name),
                 RootConfig.getChecked(name),
                 RootConfig.getTraceLevel(name),
                 RootConfig.getLogger(name));
        }

        public static ObjectConfig get(String name)
        {
            return new ObjectConfig(name);
        }

        /**
         * A null config gives a tracer at Tracer.defaultLevel with no bind call, and a config
         * whose logger is null is also left unbound.
         */
        public static Tracer createTracer(ObjectConfig config)
        {
            final Tracer tracer = Tracer.create(
                config != null ? config.traceLevel : Tracer.defaultLevel
            );
            if (config != null && config.logger != null)
            {
                tracer.bind(config.logger);
            }
            return tracer;
        }

        @Override
        public final String toString()
        {
            return "[name=" + name +
                   " thr=" + threaded +
                   " chkd=" + checked +
                   " trlvl=" + traceLevel +
                   " logger=" + logger +
                   "]";
        }
    }

    /**
     * Hashtable rejects null keys and values, so null names are routed to the default record
     * before any table is touched, and setTraceLevel or setLogger with a non-null name need a
     * non-null value.
     */
    private static final Hashtable<String, Boolean> threadedTable = new Hashtable<String, Boolean>();
    private static final Hashtable<String, Boolean> checkedTable = new Hashtable<String, Boolean>();
    private static final Hashtable<String, Tracer.Level> traceLevelTable = new Hashtable<String, Tracer.Level>();
    private static final Hashtable<String, String> loggerTable = new Hashtable<String, String>();
    /**
     * The default checked flag is read once, at class load, from the nv.checked property in
     * Config.getProps(), and is true when that property is absent.
     */
    private static final ObjectConfig defaultObjectConfig =
        new ObjectConfig("default", false,
                         UtlProps.getValue(Config.getProps(), "nv.checked", true),
                         Tracer.defaultLevel, null);

    public static void setThreaded(String name, boolean val)
    {
        if (name == null)
        {
            defaultObjectConfig.threaded = val;
        }
        else
        {
            threadedTable.put(name, new Boolean(val));
        }
    }

    public static boolean getThreaded(String name)
    {
        if (name == null)
        {
            return defaultObjectConfig.threaded;
        }
        Boolean val;
        return (val = threadedTable.get(name)) == null ?
               defaultObjectConfig.threaded :
               val.booleanValue();
    }

    public static void setChecked(String name, boolean val)
    {
        if (name == null)
        {
            defaultObjectConfig.checked = val;
        }
        else
        {
            checkedTable.put(name, new Boolean(val));
        }
    }

    public static boolean getChecked(String name)
    {
        if (name == null)
        {
            return defaultObjectConfig.checked;
        }
        Boolean val;
        return (val = checkedTable.get(name)) == null ?
               defaultObjectConfig.checked :
               val.booleanValue();
    }

    public static void setTraceLevel(String name, Tracer.Level val)
    {
        if (name == null)
        {
            defaultObjectConfig.traceLevel = val;
        }
        else
        {
            traceLevelTable.put(name, val);
        }
    }

    public static Tracer.Level getTraceLevel(String name)
    {
        if (name == null)
        {
            return defaultObjectConfig.traceLevel;
        }
        Tracer.Level val;
        // Unlike the other getters, a missing table entry falls back to the config property named
        // after the object plus ".trace", passing the default level as its fallback; for example,
        // the name "feed" reads "feed.trace".
        return (val = traceLevelTable.get(name)) == null ?
               Tracer.getLevel(
                   Config.getProps(), name + ".trace", defaultObjectConfig.traceLevel
               ) :
               val;
    }

    public static void setLogger(String name, String val)
    {
        if (name == null)
        {
            defaultObjectConfig.logger = val;
        }
        else
        {
            loggerTable.put(name, val);
        }
    }

    public static String getLogger(String name)
    {
        if (name == null)
        {
            return defaultObjectConfig.logger;
        }
        String val;
        // With no entry, the logger name falls back to the object name itself rather than to the
        // default record's logger, so getLogger("feed") returns "feed".
        return (val = loggerTable.get(name)) == null ? name : val;
    }
}
