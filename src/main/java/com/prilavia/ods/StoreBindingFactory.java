package com.prilavia.ods;

import java.util.Properties;
import java.util.UUID;

/**
 * Factory used to create store bindings using the provider configured for a store.
 */
public final class StoreBindingFactory extends OdsObject {

    /* +++++++++++++++++++++++++++ Static Fields +++++++++++++++++++++++++++ */

    private final static StoreBindingFactory instance = new StoreBindingFactory();

    /**
     * The two flags are distinct bits, 1 and 2, so they can be ORed together into bindingFlags.
     */
    public final static int FLG_EVENT_SOURCING = 1;
    public final static int FLG_NOAUTOOPEN = 1 << 1;

    /* +++++++++++++++++++++++++++ Constructor +++++++++++++++++++++++++++ */

    private StoreBindingFactory() {
        super(null);
    }

    /**
     * This is the single instance, created eagerly; the class is final and its constructor
     * private, so no other instance can exist.
     */
    public final static StoreBindingFactory getInstance() {
        return instance;
    }

    /* +++++++++++++++++++++++++++ Binder Methods +++++++++++++++++++++++++++ */

    /**
     * Creates an {@code IStoreBinding} using the provider (set in the store configuration)
     * and application objects supplied.
     * 
     * @param memberName
     *            The name of this member (a random name is used if null).
     * @param storeDescriptor
     *            The store descriptor (required).
     * @param eventHandler
     *            The event handler.
     * @param bindingFlags
     *            Flags passed to the underlying binding.
     * @return The generated binding instance.
     * @throws OdsException
     *             If no provider has been configured for the store or the binding could not be
     *             created.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor storeDescriptor, IStoreEventHandler eventHandler, int bindingFlags) throws OdsException {
        // Checked first because the descriptor is dereferenced below. A null descriptor raises
        // IllegalArgumentException, not OdsException.
        if (storeDescriptor == null)
            throw new IllegalArgumentException("descriptor cannot be null");

        Properties providerConfig = storeDescriptor.getProviderConfig();
        // A missing provider config and a missing "Provider" property are treated the same way:
        // both lead to the OdsException below.
        String providerName = providerConfig == null ? null : providerConfig.getProperty("Provider");
        if (providerName == null)
            throw new OdsException("a provider has not been configured for the store");

        // A null member name is replaced with a random java.util.UUID string, so the provider
        // always receives a non-null name.
        return StoreProviderRegistry.getInstance().getProvider(providerName).createStoreBinding(
                memberName == null ? UUID.randomUUID().toString() : memberName, storeDescriptor, eventHandler, bindingFlags);
    }

    /**
     * Creates an {@code IStoreBinding} using the provider (set in the store
     * configuration) and application objects supplied.
     * 
     * @param memberName
     *            The name of this member.
     * @param storeDescriptor
     *            The store descriptor (required).
     * @param eventHandler
     *            The event handler.
     * @return The generated binding instance.
     * @throws OdsException
     *             If the binding could not be created.
     */
    public final IStoreBinding createBinding(String memberName, StoreDescriptor storeDescriptor, IStoreEventHandler eventHandler) throws OdsException {
        // Passes 0, so no binding flags are set.
        return createBinding(memberName, storeDescriptor, eventHandler, 0);
    }

    /**
     * Creates a new store binding using the descriptor loaded by StoreDescriptor.load
     * 
     * @param memberName
     *            the name of the store member who wants to bind
     * @param storeName
     *            the name of the store
     * @param eventHandler
     *            the event handler to use
     * 
     * @return the generated binding instance
     * @throws OdsException
     */
    public final IStoreBinding createBinding(String memberName, String storeName, IStoreEventHandler eventHandler) throws OdsException {
        // The descriptor is loaded by store name before any provider is looked up. If load returns
        // null, the overload above rejects it with IllegalArgumentException.
        return createBinding(memberName, StoreDescriptor.load(storeName), eventHandler);
    }
}
