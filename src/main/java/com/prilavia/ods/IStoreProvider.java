package com.prilavia.ods;

/**
 * A store provider creates the bindings of the stores configured to use it. Providers are created
 * by the StoreProviderRegistry through their class's static create(String, Properties) method.
 */
public interface IStoreProvider {
    /**
     * Gets the provider's name.
     * 
     * @return the name.
     */
    String getName();

    /**
     * Creates a binding to a store.
     * 
     * @param memberName
     *            the name of the member binding to the store.
     * @param descriptor
     *            the store's descriptor.
     * @param eventHandler
     *            the handler of the binding's events, may be null.
     * @param flags
     *            binding flags.
     * @return the store binding.
     * @throws OdsException
     *             if the binding could not be created.
     */
    IStoreBinding createStoreBinding(String memberName, StoreDescriptor descriptor, IStoreEventHandler eventHandler, int flags) throws OdsException;
}
