/*
 * Turns a persister descriptor into a persister by reflection. It finds the descriptor's class,
 * calls that class's static create with the descriptor's name and a copy of its properties, and
 * checks the result's type. A missing class or method, denied access, a wrong result and an
 * exception thrown inside create all reach the caller as an OdsException. One shared instance
 * serves all callers.
 */
package com.prilavia.ods;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Creates store persisters from their descriptors. A persister class provides a static
 * create(String name, Properties props) method returning the persister.
 */
public final class StorePersisterFactory extends OdsObject {

    private static final StorePersisterFactory instance = new StorePersisterFactory();

    private StorePersisterFactory() {
        super(null);
    }

    public static final StorePersisterFactory getInstance() {
        return instance;
    }

    /**
     * Creates the persister saved under a name in the configuration repository.
     * 
     * @param name
     *            the persister descriptor's name.
     * @return the persister, not yet open.
     * @throws OdsException
     *             if the descriptor can't be loaded or the persister can't be created.
     */
    public final IStorePersister createPersister(String name) throws OdsException {
        return createPersister(StorePersisterDescriptor.load(name));
    }

    /**
     * Creates a persister from its descriptor.
     */
    public final IStorePersister createPersister(StorePersisterDescriptor descriptor) throws OdsException {
        final String className = descriptor.getClassName();
        final Method create;
        try {
            // getMethod finds only public methods, and the parameter types must be exactly String
            // and Properties.
            create = Class.forName(className).getMethod("create", String.class, Properties.class);
        }
        catch (ClassNotFoundException e) {
            throw new OdsException("Store persister class [" + className + "] could not be found");
        }
        catch (NoSuchMethodException e) {
            throw new OdsException("Instantiation method in store persister class [" + className + "] could not be found");
        }
        try {
            // Passes a copy, so a persister that changes its properties leaves the descriptor's
            // live set untouched.
            final Properties props = new Properties();
            props.putAll(descriptor.getProperties());
            // The receiver is null, so this call works only for a static method.
            final Object persister = create.invoke(null, descriptor.getName(), props);
            // instanceof is false for null, so one test rejects both a null result and a wrongly
            // typed one.
            if (!(persister instanceof IStorePersister)) {
                throw new OdsException("Instantiation method in store persister class [" + className + "] returned " + (persister == null ? "a null object" : "an object of incorrect type"));
            }
            return (IStorePersister) persister;
        }
        catch (IllegalAccessException e) {
            throw new OdsException("Access to instantiation method in store persister class [" + className + "] is denied");
        }
        catch (InvocationTargetException e) {
            // An OdsException thrown inside create is rethrown unchanged; any other cause is
            // wrapped in a new OdsException.
            if (e.getCause() instanceof OdsException) {
                throw (OdsException) e.getCause();
            }
            throw new OdsException(e.getCause());
        }
    }
}
