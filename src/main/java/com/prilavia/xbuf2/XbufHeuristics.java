package com.prilavia.xbuf2;

import com.prilavia.config.Config;
import com.prilavia.util.UtlPool;

/**
 * Utility class to configure configurable {@link Xbuf}
 * pool heuristics.
 *
 */
public class XbufHeuristics {
    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final boolean getProperty(Class<?> clazz, String propertyName, boolean defaultValue) {
        // Keys take the form "nv.xbuf.<class name>.<propertyName>", so class com.prilavia.Foo with
        // property "x" reads "nv.xbuf.com.prilavia.Foo.x". Nested classes keep their '$' from
        // getName(). A null clazz throws before any lookup.
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final int getProperty(Class<?> clazz, String propertyName, int defaultValue) {
        // Same key scheme as the boolean overload; only the value type and default differ.
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final long getProperty(Class<?> clazz, String propertyName, long defaultValue) {
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final float getProperty(Class<?> clazz, String propertyName, float defaultValue) {
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final double getProperty(Class<?> clazz, String propertyName, double defaultValue) {
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * Property resolution method.
     * 
     * @param clazz
     * @param propertyName
     * @param defaultValue
     * @return The property value
     */
    public static final String getProperty(Class<?> clazz, String propertyName, String defaultValue) {
        return Config.getValue("nv.xbuf."+clazz.getName()+"."+propertyName, defaultValue);
    }

    /**
     * UtlPool configuration method.
     * 
     * @param clazz
     * @param params
     * @return The passed in params object for fluent/chaining calls
     */
    public static final UtlPool.Params configurePoolParams(Class<?> clazz, UtlPool.Params params) {
        // Pool settings share the per-class prefix with ".pool" appended, e.g.
        // "nv.xbuf.com.prilavia.Foo.pool". The result is whatever loadFromConfig returns.
        return params.loadFromConfig("nv.xbuf."+clazz.getName()+".pool", false);
    }
}
