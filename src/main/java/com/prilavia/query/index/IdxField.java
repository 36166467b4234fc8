package com.prilavia.query.index;

/**
 * A field of a record type that queries can select, filter and index on: a named path whose
 * value is computed from a record.
 * 
 * @param <R>
 *            the record type
 * @param <V>
 *            the field's value type
 */
public interface IdxField<R, V> {
    /**
     * Gets the field's path, e.g. "object.class".
     */
    String getName();

    /**
     * Gets the static type of the field's values (Object if it is only known per record).
     */
    Class<?> getType();

    /**
     * Gets the field's value in a record.
     * 
     * @param record
     *            the record.
     * @return the value, null if the record or an intermediate value along the path is null, or
     *         if the record doesn't hold the field.
     */
    V apply(R record);
}
