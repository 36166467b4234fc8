/*
 * Holds a provider's name and properties and passes binding creation on to subclasses.
 * createStoreBinding is final and hands its arguments unchanged to doCreateBinding. This keeps the
 * public entry point fixed while each subclass supplies the binding.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.root.RootConfig;

import java.util.Properties;

/**
 * Common part of store providers: holds the provider's name and properties; subclasses create
 * the bindings.
 */
public abstract class StoreProviderBase extends OdsObject implements IStoreProvider {

    private final String name;
    private final Properties properties;

    protected StoreProviderBase(RootConfig.ObjectConfig config, String name, Properties properties) {
        super(config);
        this.name = name;
        // A null argument becomes an empty Properties, so getProperties never returns null. A
        // non-null one is kept as given, not copied.
        this.properties = properties != null ? properties : new Properties();
    }

    /**
     * Creates the provider's binding.
     */
    protected abstract IStoreBinding doCreateBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException;

    @Override
    public final String getName() {
        return name;
    }

    /**
     * Gets the provider's properties.
     */
    public final Properties getProperties() {
        // Returns the live object, so changes made by callers are seen by the provider.
        return properties;
    }

    @Override
    public final IStoreBinding createStoreBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException {
        return doCreateBinding(memberName, descriptor, eventHandler, flags);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " (" + name + ")";
    }
}
