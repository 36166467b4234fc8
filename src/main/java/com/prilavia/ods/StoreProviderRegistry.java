/*
 * Creates store providers on demand and caches them by name in a singleton, so each name is
 * created once per successful creation and then reused. A name is resolved first against a
 * provider descriptor in the local repository. Only when none exists does the built-in native name
 * map to its fixed class with empty properties; any other name fails. The chosen class must have a
 * public static create(String, Properties) method, which is invoked reflectively. Lookup and
 * creation both run while holding the lock on the providers map.
 */
package com.prilavia.ods;

import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

public final class StoreProviderRegistry extends OdsObject {

    // singleton
    private static final StoreProviderRegistry instance = new StoreProviderRegistry();

    // the built-in provider (the "native" scheme of store provider configurations)
    private static final String NATIVE_PROVIDER_NAME = "native";
    private static final String NATIVE_PROVIDER_CLASS = "com.prilavia.ods.impl.nvx.NvxProvider";

    // the cache map of providers
    private final HashMap<String, IStoreProvider> providers = new HashMap<String, IStoreProvider>();

    // private ctor to stop external creation
    private StoreProviderRegistry() {
        super(null);
    }

    public static final StoreProviderRegistry getInstance() {
        return instance;
    }

    /**
     * Loads the class, finds its create(String, Properties) method and invokes it with the
     * provider name and properties. Each failure is reported as an OdsException that names the
     * class.
     */
    private final IStoreProvider createProvider(String className, String name, Properties props)
            throws OdsException {
        Class<?> providerClass = null;
        try {
            providerClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new OdsException("Store provider class [" + className + "] could not be found");
        } catch (UnsupportedClassVersionError e) {
            // The VM version is included so a class compiled for a newer runtime can be told apart
            // from a missing class.
            throw new OdsException("Store provider class [" + className
                    + "] is not supported by this VM <version="
                    + System.getProperty("java.vm.version") + ">");
        }

        // get the create static method
        Method providerCreateMethod = null;
        try {
            providerCreateMethod =
                    providerClass.getMethod("create", new Class[] {
                            Class.forName("java.lang.String"), Class.forName("java.util.Properties")
                    });
        } catch (ClassNotFoundException e) {
            throw new InternalError(
                    "Failed to load java.util.Properties during instantiation of store provider class ["
                            + className + "]");
        } catch (SecurityException e) {
            throw new OdsException("Access to instantiation method in store provider class ["
                    + className + "] is denied");
        } catch (NoSuchMethodException e) {
            throw new OdsException("Instantiation method in store provider class [" + className
                    + "] could not be found");
        }

        // invoke the create method
        IStoreProvider provider = null;
        try {
            // The properties are passed as given; for a configured provider that is the
            // descriptor's own Properties object.
            provider =
                    (IStoreProvider) providerCreateMethod.invoke(null, new Object[] {
                            name, props
                    });
            if (provider == null) {
                throw new OdsException("Instantiation method in store provider class ["
                        + className + "] returned a null object");
            }
        } catch (ClassCastException e) {
            throw new OdsException("Instantiation method in store provider class [" + className
                    + "] returned object of incorrect type");
        } catch (IllegalAccessException e) {
            throw new OdsException("Access to instantiation method in store provider class ["
                    + className + "] is denied");
        } catch (InvocationTargetException e) {
            // An OdsException thrown by create is rethrown unchanged to keep its message. Any
            // other cause is wrapped.
            if (e.getCause() instanceof OdsException) {
                throw (OdsException) e.getCause();
            } else {
                throw new OdsException(e.getCause());
            }
        }

        return provider;
    }

    private final IStoreProvider createProvider(String name) throws OdsException {
        // The descriptor is checked first, so a repository entry named "native" takes priority
        // over the built-in class.
        if (StoreProviderDescriptor.exists(name)) {
            try {
                StoreProviderDescriptor descriptor = StoreProviderDescriptor.load(name);
                return createProvider(descriptor.getClassName(), descriptor.getName(),
                        descriptor.getProperties());
            } catch (OdsException e) {
                // Only the original exception's text is kept in the new message; the exception
                // itself is not attached as the cause.
                throw new OdsException(
                        "Failed to load provider descriptor from configuration repository ["
                                + e.toString() + "]");
            }
        } else if (NATIVE_PROVIDER_NAME.equals(name)) {
            // The native provider is built in, so it needs no descriptor in the repository.
            return createProvider(NATIVE_PROVIDER_CLASS, name, new Properties());
        } else {
            // Any name with no descriptor, other than native, is rejected.
            throw new OdsException("invalid provider '" + name + "'");
        }
    }

    final IStoreProvider getProvider(String name) throws OdsException {
        synchronized (providers) {
            // The debug flag is checked first, so the log message is not built when debug output
            // is off.
            if (tracer.debug) {
                tracer.log("[StoreProviderRegistry] Getting provider '" + name + "'...",
                        Tracer.Level.DEBUG);
            }
            IStoreProvider provider = providers.get(name);
            if (provider == null) {
                if (tracer.debug) {
                    tracer.log("[StoreProviderRegistry] Store provider not created. Creating...",
                            Tracer.Level.DEBUG);
                }
                // If creation throws, nothing is cached and the next call tries again. Creation
                // runs under the lock, so a slow create holds up other lookups.
                provider = createProvider(name);
                providers.put(name, provider);
            } else {
                if (tracer.debug) {
                    tracer.log("[StoreProviderRegistry] Store provider already created. Returning...",
                            Tracer.Level.DEBUG);
                }
            }
            return provider;
        }
    }
}
