/*
 * Keeps one provider per name for the process, creating it on first request and reusing it after
 * that. getProvider looks the name up under the providers lock and builds the provider on a miss.
 * A provider configured in the repository takes precedence; otherwise the name is matched,
 * ignoring case, against the built-in table. In both cases the class is loaded by name and its
 * static create(String, Properties) is invoked by reflection. registerProvider installs a provider
 * directly, with no creation step.
 */
package com.prilavia.sma;

import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

/**
 * Creates and caches the messaging providers by name. A provider configured in the repository
 * (see {@link MessagingProviderDescriptor}) is made from its class; the providers of this platform
 * are known by the names the bus descriptors use ("loopback", "p2p", "activemq", ...).
 */
public final class MessagingProviderRegistry extends SmaObject {

    private static final MessagingProviderRegistry instance = new MessagingProviderRegistry();

    /**
     * The platform's providers by name.
     */
    private static final HashMap<String, String> builtinProviders = new HashMap<String, String>();
    static {
        builtinProviders.put("loopback", "com.prilavia.sma.impl.loopback.LoopbackProvider");
        builtinProviders.put("direct", "com.prilavia.sma.impl.direct.DirectProvider");
        builtinProviders.put("falcon", "com.prilavia.sma.impl.falcon.FalconProvider");
        builtinProviders.put("p2p", "com.prilavia.sma.impl.p2p.P2pProvider");
        builtinProviders.put("nil", "com.prilavia.sma.impl.nil.NilProvider");
        builtinProviders.put("jms", "com.prilavia.jms.JmsProvider");
        builtinProviders.put("activemq", "com.prilavia.jms.activemq.ActiveMQJmsProvider");
        builtinProviders.put("solace", "com.prilavia.solace.SolaceProvider");
        builtinProviders.put("kafka", "com.prilavia.kafka.KafkaProvider");
        builtinProviders.put("ether", "com.prilavia.ether.EtherProvider");
    }

    /**
     * Guarded by its own monitor. It holds both created and registered providers, keyed by the
     * exact name requested, so "Kafka" and "kafka" become two separate entries and two instances,
     * even though both resolve to the same built-in class.
     */
    private final HashMap<String, MessagingProvider> providers = new HashMap<String, MessagingProvider>();

    private MessagingProviderRegistry() {
        super(null);
    }

    public static final MessagingProviderRegistry getInstance() {
        return instance;
    }

    /**
     * Loads the class, finds a public create(String, Properties), calls it and checks the result.
     * Each failure becomes an SmaException that includes the class name.
     */
    private final MessagingProvider createProvider(String className, String name, Properties props) throws SmaException {
        final Class<?> providerClass;
        try {
            providerClass = Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new SmaException("Messaging provider class [" + className + "] could not be found");
        }
        catch (LinkageError e) {
            throw new SmaException("Messaging provider class [" + className + "] could not be loaded [" + e + "]");
        }
        final Method createMethod;
        try {
            // getMethod finds only public methods, inherited ones included, so a create that is
            // not public is reported as not found.
            createMethod = providerClass.getMethod("create", String.class, Properties.class);
        }
        catch (NoSuchMethodException e) {
            throw new SmaException("Instantiation method in messaging provider class [" + className + "] could not be found");
        }
        try {
            // The null target requires create to be static; the cast throws ClassCastException
            // when the returned object is not a MessagingProvider.
            final MessagingProvider provider = (MessagingProvider)createMethod.invoke(null, name, props);
            if (provider == null) {
                throw new SmaException("Instantiation method in messaging provider class [" + className + "] returned a null object");
            }
            return provider;
        }
        catch (ClassCastException e) {
            throw new SmaException("Instantiation method in messaging provider class [" + className + "] returned object of incorrect type");
        }
        catch (IllegalAccessException e) {
            throw new SmaException("Access to instantiation method in messaging provider class [" + className + "] is denied");
        }
        catch (InvocationTargetException e) {
            // An SmaException thrown inside create is rethrown unchanged so its message reaches
            // the caller; any other cause is wrapped.
            if (e.getCause() instanceof SmaException) {
                throw (SmaException)e.getCause();
            }
            throw new SmaException(e.getCause());
        }
    }

    private final MessagingProvider createProvider(String name) throws SmaException {
        // The repository is checked first, so a configured provider with a built-in name such as
        // "kafka" replaces the built-in class.
        if (MessagingProviderDescriptor.exists(name)) {
            final MessagingProviderDescriptor descriptor = MessagingProviderDescriptor.load(name);
            return createProvider(descriptor.getClassName(), descriptor.getName(), descriptor.getProperties());
        }
        // Built-in names match in any case; for example, "Kafka" finds the kafka entry, and the
        // provider is created under the lowercased name. Repository lookups use the name as given.
        final String className = builtinProviders.get(name.toLowerCase());
        if (className == null) {
            throw new SmaException("invalid messaging provider '" + name + "'");
        }
        return createProvider(className, name.toLowerCase(), new Properties());
    }

    /**
     * Registers a provider under a name, as the server does for its "server" provider: an engine
     * takes that provider's presence to mean it runs inside a server.
     */
    public final void registerProvider(String name, MessagingProvider provider) {
        // Replaces any provider already cached under the name, and later getProvider calls return
        // this one without creating anything.
        synchronized (providers) {
            providers.put(name, provider);
        }
    }

    /**
     * Gets (creating it on first use) the named provider.
     *
     * @throws SmaException If no provider has the name or it could not be created.
     */
    public final MessagingProvider getProvider(String name) throws SmaException {
        if (name == null) {
            throw new IllegalArgumentException("provider name cannot be null");
        }
        // Creation happens while the lock is held, so two threads asking for the same new name get
        // one instance; the cost is that every lookup waits while a provider is being built.
        synchronized (providers) {
            MessagingProvider provider = providers.get(name);
            if (provider == null) {
                if (tracer.debug) {
                    tracer.log("[MessagingProviderRegistry] Creating messaging provider '" + name + "'...", Tracer.Level.DEBUG);
                }
                // If creation throws, nothing is cached, so the next call tries again.
                provider = createProvider(name);
                providers.put(name, provider);
            }
            return provider;
        }
    }
}
