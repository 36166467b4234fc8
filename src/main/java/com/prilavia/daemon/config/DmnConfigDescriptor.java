/*
 * Abstract base for daemon configuration descriptors that passes its configuration to RootObject
 * and gives subclasses a sorted property listing for printing.
 */
package com.prilavia.daemon.config;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

import java.util.Properties;
import java.util.TreeSet;

/**
 * Base of the daemon configuration descriptors.
 */
public abstract class DmnConfigDescriptor extends RootObject implements IDmnConfigDescriptor {

    protected DmnConfigDescriptor(RootConfig.ObjectConfig config) {
        super(config);
    }

    /**
     * Lists the descriptor's properties, one "name=value" line each, sorted by name, as the
     * controller prints them at start.
     *
     * @param prefix The prefix of the property names (e.g. "nv.router")
     * @param props The descriptor's properties in their long form
     */
    protected final String toString(String prefix, Properties props) {
        StringBuilder sb = new StringBuilder();
        // The TreeSet orders the names so the output is stable, and stringPropertyNames includes
        // defaults but skips entries that are not strings. For example, {b=2, a=1} gives "
        // a=1\n      b=2\n", and empty properties give an empty string.
        for (String name : new TreeSet<String>(props.stringPropertyNames())) {
            sb.append("      ").append(name).append('=').append(props.getProperty(name)).append('\n');
        }
        return sb.toString();
    }
}
