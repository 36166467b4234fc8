package com.prilavia.ods;

/**
 * Raised when the role of a store binding changes.
 */
public interface IStoreBindingRoleChangedEvent extends IStoreEvent {
    /**
     * Gets the binding's new role.
     * 
     * @return the role.
     */
    IStoreBinding.Role getRole();
}
