package com.prilavia.ods;

import com.prilavia.query.index.IdxField;

/**
 * A field of the objects of a store, used to query and index them.
 * 
 * @param <T>
 *            the field's value type
 */
public interface IStoreField<T> extends IdxField<IStoreObject, T> {
    /**
     * Gets the field's id within its object (as given to IStoreObject.setFieldValue), -1 if the
     * field is not a direct field of one object class.
     */
    int getFid();
}
