/*
 * Keeps the store object factories in use, cached by factory id in a colt int-keyed map owned by
 * one singleton. The static initializer loads every descriptor from the local repository and
 * builds each factory reflectively through its public static create(Properties) method. It
 * registers each factory in turn, logging success or failure per factory instead of stopping.
 * Callers can later add factories by class name or by instance, either always or only when the id
 * is free, and look them up by short id. Each method that reads or changes the map synchronizes on
 * it.
 */
package com.prilavia.ods;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class StoreObjectFactoryRegistry extends OdsObject {

    // this is the ADM version that this version of the API can use
    public static final String ADM_COMPATIBILITY_LEVEL = "3.1.0";

    // private ctor to stop external creation
    private StoreObjectFactoryRegistry() {
        super(null);
    }

    /**
     * A null class name returns null instead of throwing. Otherwise the class is loaded, its
     * create(Properties) method is found and invoked, and every failure is turned into an
     * Exception that names the class.
     */
    private static IStoreObjectFactory loadObjectFactory(String className) throws Exception {
        if (className != null) {
            IStoreObjectFactory factory = null;

            // load the class
            Class<?> factoryClass = null;
            try {
                // Class.forName also initializes the class, so errors in its static initializers
                // surface here as LinkageError.
                factoryClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new Exception("object factory class [" + className
                        + "] could not be found");
            } catch (UnsupportedClassVersionError e) {
                throw new Exception("object factory class [" + className
                        + "] is not supported by this VM <version="
                        + System.getProperty("java.vm.version") + ">");
            } catch (LinkageError e) {
                throw new Exception("object factory class [" + className
                        + "] could not be initialized [" + e.toString() + "]");
            }

            // get the create static method
            Method factoryCreateMethod = null;
            try {
                // getMethod finds only a public method named create whose single parameter is
                // exactly Properties, including one inherited from a superclass.
                factoryCreateMethod =
                        factoryClass.getMethod("create", new Class[] {
                            Class.forName("java.util.Properties")
                        });
            } catch (ClassNotFoundException e) {
                // Properties is a core class, so failing to load it is treated as an internal
                // error rather than a factory problem.
                throw new InternalError(
                        "Failed to load java.util.Properties during instantiation of ODS object factory class ["
                                + className + "]");
            } catch (SecurityException e) {
                throw new Exception("Access to instantiation method in object factory class ["
                        + className + "] is denied");
            } catch (NoSuchMethodException e) {
                throw new Exception(
                        "Instantiation method in object factory class [" + className
                                + "] could not be found");
            }

            // invoke the create method
            try {
                // The null receiver means create is invoked as a static method. The factory always
                // receives a new, empty Properties.
                factory =
                        (IStoreObjectFactory) factoryCreateMethod
                                .invoke(null, new Object[] {new Properties()});
                if (factory == null) {
                    throw new Exception("Instantiation method in object factory class ["
                            + className + "] returned a null object");
                }
            } catch (ClassCastException e) {
                // This ClassCastException comes from casting the returned object to
                // IStoreObjectFactory.
                throw new Exception("Instantiation method in object factory class [" + className
                        + "] returned object of incorrect type");
            } catch (IllegalAccessException e) {
                throw new Exception("Access to instantiation method in object factory class ["
                        + className + "] is denied");
            } catch (InvocationTargetException e) {
                // The exception thrown inside create becomes the cause of a generic Exception.
                throw new Exception(e.getCause());
            }

            return factory;
        }
        return null;
    }

    // singleton
    private static final StoreObjectFactoryRegistry instance = new StoreObjectFactoryRegistry();

    // the cache map of factories
    private static final OpenIntObjectHashMap objectFactories;

    // static initializer: loads the configured object factories
    static {
        // This tracer is local and serves only to log the loading run.
        Tracer tracer = RootConfig.ObjectConfig.createTracer(OdsConfig.getConfig());
        tracer.log("Loading ODS object factories...", Tracer.Level.VERBOSE);
        // The map is assigned before the loop because registerObjectFactory stores into it.
        // instance is already set, because its declaration comes before this block.
        objectFactories = new OpenIntObjectHashMap();
        try {
            Map<Short, StoreObjectFactoryDescriptor> objectFactoryDescriptors =
                    StoreObjectFactoryDescriptor.loadAll();
            // If loadAll throws, that happens before any factory is registered, so the registry
            // starts with no factories and only the SEVERE log records why.
            if (objectFactoryDescriptors.size() > 0) {
                Set<Map.Entry<Short, StoreObjectFactoryDescriptor>> objectFactoryEntries =
                        objectFactoryDescriptors.entrySet();
                for (Iterator<Map.Entry<Short, StoreObjectFactoryDescriptor>> iterator =
                        objectFactoryEntries.iterator(); iterator.hasNext();) {
                    Map.Entry<Short, StoreObjectFactoryDescriptor> entry = iterator.next();
                    StoreObjectFactoryDescriptor descriptor = entry.getValue();
                    String message = "..." + descriptor.getName();
                    try {
                        // Factories are registered in the order of the descriptor map. Where ids
                        // clashed, loadAll has already kept only the last descriptor.
                        instance.registerObjectFactory(loadObjectFactory(descriptor
                                .getClassName()));
                        message += " - success";
                    } catch (Exception e) {
                        message += " - failed [" + e.toString() + "]";
                    }
                    tracer.log(message, Tracer.Level.VERBOSE);
                }
            } else {
                tracer.log("...<No configured object factories>", Tracer.Level.VERBOSE);
            }
        } catch (OdsException e) {
            tracer.log("Failure encountered while loading ODS object factories [" + e.toString()
                    + "]", Tracer.Level.SEVERE);
        }
    }

    /**
     * Fetch the instance this singleton.
     */
    public static final StoreObjectFactoryRegistry getInstance() {
        return instance;
    }

    /**
     * Registers unconditionally, so any factory already held under the same id is replaced.
     */
    public final void registerObjectFactory(String factoryClassName) throws Exception {
        IStoreObjectFactory factory = loadObjectFactory(factoryClassName);
        registerObjectFactory(factory);
    }

    public final void registerObjectFactory(IStoreObjectFactory factory) {
        synchronized (objectFactories) {
            StringBuilder builder = new StringBuilder();
            // The generation details are appended to the builder so the registration log line can
            // show them.
            AdmCompatibility.getAdmGenerationDetails(factory.getClass(), builder);
            tracer.log("Registering ODS object factory (id=" + factory.getOfid() + ")..." + builder.toString(),
                    Tracer.Level.VERBOSE);
            // The factory is stored only if this compatibility check returns normally.
            AdmCompatibility.assertRuntimeCompatibility(ADM_COMPATIBILITY_LEVEL, factory);
            // The map key is the factory's id. put silently replaces a previous factory with that
            // id.
            objectFactories.put(factory.getOfid(), factory);
        }
    }

    public final boolean registerIfNoConflict(String factoryClassName) throws OdsFactoryIdConflictException, Exception {
        IStoreObjectFactory newFactory = loadObjectFactory(factoryClassName);
        return registerIfNoConflict(newFactory);
    }

    /**
     * If there is no conflict with any existing factories in the registry, then registers the
     * provided factory and returns true.
     * <p>
     * If there is a conflict with an existing factory and both the old and new factory are the
     * exact same class, returns false.
     * <p>
     * If there is a conflict with an existing factory and they are from different classes, then it
     * throws a OdsFactoryIdConflictException
     * 
     * @param newFactory the factory to register
     * @return true if the factory was registered, false if the same factory class is already registered
     * @throws OdsFactoryIdConflictException if a different factory class is registered under the same id
     */
    public final boolean registerIfNoConflict(IStoreObjectFactory newFactory) throws OdsFactoryIdConflictException {
        synchronized (objectFactories) {
            // The lookup and the later insert run under the same lock, so no other thread can
            // register the same id between the check and the put.
            IStoreObjectFactory existingFactory = (IStoreObjectFactory) objectFactories.get(newFactory.getOfid());

            if (existingFactory != null) {
                // Classes are compared by identity, so the same class name loaded by two different
                // class loaders counts as a conflict.
                if (existingFactory.getClass() != newFactory.getClass()) {
                    throw new OdsFactoryIdConflictException("Factory conflicts with an already registered factory ("
                            + existingFactory.getClass().getName() + ").", existingFactory, newFactory);
                } else {
                    return false;
                }
            } else {
                // registerObjectFactory takes the same monitor again. Java monitors are reentrant,
                // so this nested lock does not block.
                registerObjectFactory(newFactory);
                return true;
            }
        }
    }

    /**
     * The short id widens to the int key. The result is null when no factory holds that id.
     */
    public final IStoreObjectFactory getObjectFactory(short factoryId) {
        synchronized (objectFactories) {
            return (IStoreObjectFactory) objectFactories.get(factoryId);
        }
    }

    /**
     * Adds the class name of every registered factory to the caller's set and returns that same
     * set. A class registered under several ids adds only one name.
     */
    public final Set<String> getStoreObjectFactoryNames(Set<String> factories) {
        if (factories == null) {
            throw new IllegalArgumentException("factories cannot be null");
        }
        synchronized (objectFactories) {
            objectFactories.forEachPair(new IntObjectProcedure() {

                @Override
                public final boolean apply(int first, Object second) {
                    factories.add(((IStoreObjectFactory) second).getClass().getName());
                    // Returning true tells forEachPair to go on to the next entry.
                    return true;
                }
            });
        }
        return factories;
    }

    /**
     * Appends one line per factory: canonical class name, id, then the generation details. Lines
     * follow the hash map's iteration order, not registration order.
     */
    public final void dumpFactoryVersionInfo(final StringBuilder builder) {
        if (builder == null) {
            throw new IllegalArgumentException("appendable cannot be null");
        }
        synchronized (objectFactories) {
            objectFactories.forEachPair(new IntObjectProcedure() {

                @Override
                public final boolean apply(int first, Object second) {
                    String className = second.getClass().getCanonicalName();
                    builder.append(className).append("(id=").append(
                            ((IStoreObjectFactory) second).getOfid()).append(")...");
                    AdmCompatibility.getAdmGenerationDetails(second.getClass(), builder);
                    builder.append("\n");
                    return true;
                }
            });
        }
    }
}
