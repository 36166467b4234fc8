/*
 * Process-wide registry that creates at most one discovery provider per type and caches it.
 * getProvider resolves the type to a class name, loads that class reflectively, calls its static
 * create method and stores the result. It is synchronized, so concurrent first requests for a type
 * make only one provider.
 */
package com.prilavia.discovery;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Properties;

/**
 * The discovery providers, by descriptor type: local (one cache, in-process), loopback (the
 * caches of one process), mcast (IP multicast), sma (over a message bus) and falcon. A provider is made on first use by its class's static
 * create(String scheme, Properties props); the class of a type may be set with the property
 * nv.discovery.provider.&lt;type&gt;.
 */
public final class DiscoveryProviderRegistry extends DiscoveryObject {
    /**
     * Built-in {type, class name} pairs; a property set for the type replaces the class named
     * here.
     */
    private static final String[][] PROVIDERS = {
        {"local", "com.prilavia.discovery.impl.local.LocalDiscoveryProvider"},
        {"loopback", "com.prilavia.discovery.impl.loopback.LoopbackDiscoveryProvider"},
        {"mcast", "com.prilavia.discovery.impl.mcast.McastDiscoveryProvider"},
        {"sma", "com.prilavia.discovery.impl.sma.SmaDiscoveryProvider"},
        {"falcon", "com.prilavia.discovery.impl.falcon.FalconDiscoveryProvider"},
    };

    private static final DiscoveryProviderRegistry instance = new DiscoveryProviderRegistry();

    private final HashMap<String, IDiscoveryProvider> providers = new HashMap<String, IDiscoveryProvider>();

    private DiscoveryProviderRegistry() {
    }

    public static DiscoveryProviderRegistry getInstance() {
        return instance;
    }

    /**
     * Looks up the nv.discovery.provider.<type> property, with the built-in class as its default.
     * A type missing from the table has no default, so "mcast" with no property gives the mcast
     * class, while an unknown type with no property gives null.
     */
    private static String providerClassName(String type) {
        for (String[] provider : PROVIDERS) {
            if (provider[0].equals(type)) {
                return UtlProps.getValue(XRuntime.getProps(), "nv.discovery.provider." + type, provider[1]);
            }
        }
        return UtlProps.getValue(XRuntime.getProps(), "nv.discovery.provider." + type, null);
    }

    /**
     * @throws EDiscoveryException if no provider serves the type
     */
    public final synchronized IDiscoveryProvider getProvider(String type) throws EDiscoveryException {
        IDiscoveryProvider provider = providers.get(type);
        if (provider == null) {
            final String className = providerClassName(type);
            if (className == null) {
                throw new EDiscoveryException("no discovery provider for type '" + type + "'");
            }
            try {
                // create is called statically, with the type as its scheme and a fresh empty
                // Properties.
                provider = (IDiscoveryProvider) Class.forName(className).getMethod("create", String.class, Properties.class).invoke(null, type, new Properties());
            } catch (InvocationTargetException e) {
                // An exception thrown inside create is rethrown unchanged if it is already an
                // EDiscoveryException; otherwise it is wrapped as the cause.
                throw e.getCause() instanceof EDiscoveryException ? (EDiscoveryException) e.getCause() : new EDiscoveryException(e.getCause());
            } catch (Exception e) {
                // Any other failure, such as a missing class, a missing create method or a result
                // that is not an IDiscoveryProvider, becomes an EDiscoveryException naming both
                // the class and the type.
                throw new EDiscoveryException("failed to load discovery provider '" + className + "' for type '" + type + "' [" + e.toString() + "]");
            }
            // Only successful creations are cached, so a failed type is tried again on the next
            // call.
            providers.put(type, provider);
        }
        return provider;
    }
}
