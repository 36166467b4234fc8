package com.prilavia.sma;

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

/**
 * This singleton captures the registered message view factories for this
 * application. Access to it should be obtained via the {@link #getInstance()}
 * method.
 */
public final class MessageViewFactoryRegistry extends SmaObject {

    /**
     * The ADM compatibility level.
     */
    public static final String ADM_COMPATIBILITY_LEVEL = "3.1.0";

    /**
     * Constructor.
     */
    private MessageViewFactoryRegistry() {
        super(null);
    }

    /**
     * @return the singleton instance of this message view factory registry.
     */
    public static final MessageViewFactoryRegistry getInstance() {
        // The instance is created during class initialization, before the static block runs, so
        // callers outside this class never get null here.
        return instance;
    }

    /**
     * Registers a message view factory of the named class.
     *
     * @param name
     *            the name of the message view factory class to register
     *
     * @throws Exception
     *             if the message view factory could not be loaded or
     *             registered.
     */
    public final void registerMessageViewFactory(String name) throws Exception {
        registerMessageViewFactory(loadViewFactory(name));
    }

    /**
     * Registers the given message view factory.
     *
     * @param messageViewFactory
     *            The message view factory to register
     */
    public final void registerMessageViewFactory(MessageViewFactory messageViewFactory) {
        // Registration here is unconditional: a factory already held under the same vfid is
        // replaced, whatever its class. registerIfNoConflict keeps the first one instead.
        synchronized (viewFactories) {
            final StringBuilder buf = new StringBuilder();
            AdmCompatibility.getAdmGenerationDetails(messageViewFactory.getClass(), buf);
            tracer.log("Registering SMA message view factory (id=" + messageViewFactory.getVfid() + ")..." + buf.toString(),
                    Tracer.Level.VERBOSE);
            // The compatibility check comes before the put, so if it throws, the map is left
            // unchanged and the exception reaches the caller.
            AdmCompatibility.assertRuntimeCompatibility(ADM_COMPATIBILITY_LEVEL, messageViewFactory);
            viewFactories.put(messageViewFactory.getVfid(), messageViewFactory);
        }
    }

    /**
     * Registers a message view factory of the named class providing that it
     * does not conflict with an already registered view factory.
     *
     * @param name
     *            the name of the view factory to register
     *
     * @return true if the view factory was registered, false if a factory of
     *         the same class is already registered for the view factory id.
     *
     * @throws SmaFactoryIdConflictException
     *             if the view factory id associated with class has already been
     *             registered with a different view factory class.
     * @throws Exception
     *             if the view factory could not be instantiated or registered.
     */
    public final boolean registerIfNoConflict(String name) throws SmaFactoryIdConflictException, Exception {
        return registerIfNoConflict(loadViewFactory(name));
    }

    /**
     * Registers the given message view factory providing it does not conflict
     * with an already registered view factory.
     *
     * @param messageViewFactory
     *            The message view factory to register
     *
     * @return true if the view factory was registered, false if a factory of
     *         the same class is already registered for the view factory id.
     *
     * @throws SmaFactoryIdConflictException
     *             if the view factory id associated with class has already been
     *             registered with a different view factory implementation.
     */
    public final boolean registerIfNoConflict(MessageViewFactory messageViewFactory) throws SmaFactoryIdConflictException {
        // Lookup, conflict check and registration share one lock, so two threads cannot both see
        // the id as free. The nested registration call re-enters the same monitor, which Java
        // permits.
        synchronized (viewFactories) {
            MessageViewFactory existingFactory = (MessageViewFactory) viewFactories.get(messageViewFactory.getVfid());
            if (existingFactory != null) {
                // Conflict is decided by exact runtime class, not by equals. A second instance of
                // the registered class returns false and is not stored, while a subclass counts as
                // a conflict.
                if (existingFactory.getClass() != messageViewFactory.getClass()) {
                    throw new SmaFactoryIdConflictException("Factory conflicts with an already registered factory (" + existingFactory.getClass().getName()
                            + ").", existingFactory, messageViewFactory);
                }

                return false;
            }

            registerMessageViewFactory(messageViewFactory);

            return true;
        }
    }

    /**
     * Returns the view factory associated with the given id.
     *
     * @param id
     *            The view factory id.
     *
     * @return The view factory associated with the given id, or null if no
     *         factory is registered against the given id.
     */
    public final MessageViewFactory getMessageViewFactory(short id) {
        synchronized (viewFactories) {
            // The short id widens to the map's int key; an unregistered id yields null.
            return (MessageViewFactory) viewFactories.get(id);
        }
    }

    /**
     * @param factoryClassNames
     *            a non null set to be filled with the class names of the
     *            registered message view factories
     *
     * @return a reference to the passed in factoryClassNames set.
     */
    public final Set<String> getMessageViewFactoryNames(final Set<String> factoryClassNames) {
        if (factoryClassNames == null) {
            throw new IllegalArgumentException("factories cannot be null");
        }
        synchronized (viewFactories) {
            // Returning true from apply keeps the iteration going over every entry. Names are
            // added to the caller's set, so duplicates collapse and earlier contents stay.
            viewFactories.forEachPair(new IntObjectProcedure() {
                @Override
                public final boolean apply(int first, Object second) {
                    factoryClassNames.add(((MessageViewFactory) second).getClass().getName());
                    return true;
                }
            });
        }
        return factoryClassNames;
    }

    /**
     * Appends one line per registered factory: canonical class name, vfid and generation details,
     * each ended by a newline. Order follows the hash map, not registration order. A null buffer
     * throws IllegalArgumentException.
     */
    public final void dumpFactoryVersionInfo(final StringBuilder buf) {
        if (buf == null) {
            throw new IllegalArgumentException("appendable cannot be null");
        }
        synchronized (viewFactories) {
            viewFactories.forEachPair(new IntObjectProcedure() {
                @Override
                public final boolean apply(int first, Object second) {
                    final String fileName = second.getClass().getCanonicalName();
                    buf.append(fileName).append("(id=").append(((MessageViewFactory) second).getVfid()).append(")...");
                    AdmCompatibility.getAdmGenerationDetails(second.getClass(), buf);
                    buf.append("\n");
                    return true;
                }
            });
        }
    }

    /**
     * Attempts to load the class identified by the fully qualified class name
     * parameter passed in.
     *
     * @param className
     *            Fully qualified class to load.
     *
     * @throws Exception
     *             If any exceptions are encountered attempting to locate,
     *             load, verify, instantiate, or cast the class specified by
     *             the input parameter.
     */
    private static MessageViewFactory loadViewFactory(String className) throws Exception {
        // A null class name returns null without loading anything.
        MessageViewFactory instance = null;
        if (className != null) {
            // Lookup the specified class
            Class<?> rawClass = null;
            try {
                // Class.forName initializes the class as it loads it, so a failing static
                // initializer surfaces as an Error, which none of these catch clauses handle.
                rawClass = Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new Exception("View factory class [" + className + "] could not be found");
            } catch (UnsupportedClassVersionError e) {
                throw new Exception("View factory class [" + className + "] is not supported by this VM <version=" + System.getProperty("java.vm.version") + ">");
            }

            // Load the factory create method
            Method createMethod = null;
            try {
                // Load the method
                Class<?>[] parmTypes = new Class[1];
                parmTypes[0] = Class.forName("java.util.Properties");
                // getMethod sees only public methods, so the factory must declare or inherit a
                // public create(Properties). The invoke below passes null as the target, so create
                // must also be static.
                createMethod = rawClass.getMethod("create", parmTypes);
            } catch (ClassNotFoundException e) {
                throw new InternalError("Failed to load java.util.Properties during instantiation of SMA message view factory class [" + className + "]");
            } catch (SecurityException e) {
                throw new Exception("Access to instantiation method in view factory class [" + className + "] is denied");
            } catch (NoSuchMethodException e) {
                throw new Exception("Instantiation method in view factory class [" + className + "] could not be found");
            }

            // Instantiate the implementation
            try {
                Object[] parmValues = new Object[1];
                // create always receives an empty Properties.
                parmValues[0] = new Properties();
                instance = (MessageViewFactory) createMethod.invoke(null, parmValues);

                // Check that an object was returned
                if (instance == null) {
                    throw new Exception("Instantiation method in view factory class [" + className + "] returned a null object");
                }
            } catch (ClassCastException e) {
                throw new Exception("Instantiation method in view factory class [" + className + "] returned object of incorrect type");
            } catch (IllegalAccessException e) {
                throw new Exception("Access to instantiation method in view factory class [" + className + "] is denied");
            } catch (InvocationTargetException e) {
                // The exception thrown inside create is unwrapped and becomes the cause of the
                // rethrown Exception.
                throw new Exception(e.getCause());
            }
        }

        return instance;
    }

    /*
     * Static variables
     */
    private static final MessageViewFactoryRegistry instance = new MessageViewFactoryRegistry();
    /**
     * instance is declared above this field, and static initializers run in textual order, so
     * instance exists before the block below registers through it.
     */
    private static final OpenIntObjectHashMap viewFactories;
    static {
        final Tracer tracer = RootConfig.ObjectConfig.createTracer(SmaConfig.getConfig());
        tracer.log("Loading SMA message view factories...", Tracer.Level.VERBOSE);
        // Assigned before the try, so the final field is set even when loadAll throws; the
        // registry then stays usable but empty.
        viewFactories = new OpenIntObjectHashMap();
        // The raw view factory (views whose message is a packet) is always known.
        viewFactories.put(RawMessageViewFactory.VFID, RawMessageViewFactory.create(null));
        // so is the factory of raw messages (received bytes the application reads as they are)
        viewFactories.put(com.prilavia.rog.impl.RogRawMessageFactory.VFID, new com.prilavia.rog.impl.RogRawMessageFactory());
        try {
            // Load all message view factory definitions
            Map<Short, MessageViewFactoryDescriptor> factoryDefinitions = MessageViewFactoryDescriptor.loadAll();

            // Log those that were found along the attempted loading status
            if (factoryDefinitions.size() > 0) {
                Set<Map.Entry<Short, MessageViewFactoryDescriptor>> entrySet = factoryDefinitions.entrySet();
                for (Iterator<Map.Entry<Short, MessageViewFactoryDescriptor>> itr = entrySet.iterator(); itr.hasNext();) {
                    Map.Entry<Short, MessageViewFactoryDescriptor> e = itr.next();
                    MessageViewFactoryDescriptor definition = e.getValue();

                    // Attempt load of this factory
                    String msg = "..." + definition.getName();
                    // Each factory is loaded in its own try, so one failing class is logged and
                    // skipped while the rest still register.
                    try {
                        // Attempt to load and register this view factory
                        instance.registerMessageViewFactory(loadViewFactory(definition.getClassName()));

                        // Success
                        msg += " - success";
                    } catch (Exception ex) {
                        // Failed to load and register this view factory
                        msg += " - failed [" + ex.toString() + "]";
                    }

                    // Log the status of this view factory load attempt
                    tracer.log(msg, Tracer.Level.VERBOSE);
                }
            } else {
                tracer.log("...<No configured message view factories>", Tracer.Level.VERBOSE);
            }
        } catch (SmaException ex) {
            // Only SmaException from loading the descriptors is handled here; any other exception
            // escapes the static initializer and fails class initialization.
            tracer.log("Failure encountered while loading SMA message view factories [" + ex.toString() + "]", Tracer.Level.SEVERE);
        }
    }
}
