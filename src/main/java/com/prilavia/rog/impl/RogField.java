/*
 * Describes one field of a node type by id, name, path and value type, and reads or writes it
 * through the abstract getValue and setValue. apply lets the field act as a function over store
 * records. appendValueTo and isFieldSet are built on getValue, so a subclass need only supply the
 * two accessors.
 */
package com.prilavia.rog.impl;

import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;

import java.io.Serializable;

/**
 * Name based access to one field of a node type. Generated node classes create one anonymous
 * subclass per reflectable field, supplying the typed get and set.
 */
public abstract class RogField<N, V> implements IStoreField<V>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a long, but getFid narrows it to int, keeping only the low 32 bits.
     */
    private final long fid;
    private final String name;
    private final Class<N> nodeType;
    private final String path;
    private final Class<V> valueType;
    private final Object attributes;

    protected RogField(long fid, String name, Class<N> nodeType, String path, Class<V> valueType, Object attributes) {
        this.fid = fid;
        this.name = name;
        this.nodeType = nodeType;
        this.path = path;
        this.valueType = valueType;
        this.attributes = attributes;
    }

    public abstract void setValue(N node, V value);

    public abstract V getValue(N node);

    /**
     * Appends the field's value as text to target and returns whether anything was appended. A
     * null value appends nothing. An enum is written by name, any other value (a Date too) as its
     * toString().
     */
    public boolean appendValueTo(N node, XString target) {
        final V value = getValue(node);
        if (value == null) {
            return false;
        }
        if (value instanceof Enum) {
            // name() gives the constant's declared name even when the enum overrides toString.
            target.append(((Enum<?>)value).name());
        }
        else {
            target.append(String.valueOf(value));
        }
        return true;
    }

    /**
     * Whether the field holds a value in node; by default, whether its value is not null.
     */
    public boolean isFieldSet(N node) {
        return getValue(node) != null;
    }

    @Override
    public final int getFid() {
        return (int)fid;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Class<?> getType() {
        // Returns the same class as getValueType, typed as an unbounded Class.
        return valueType;
    }

    /**
     * The field's value in record, which must be a node of this field's node type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final V apply(IStoreObject record) {
        // The cast is unchecked, so a record of another type fails only when getValue uses it.
        return getValue((N)record);
    }

    public final Class<N> getNodeType() {
        return nodeType;
    }

    public final String getPath() {
        return path;
    }

    public final Class<V> getValueType() {
        return valueType;
    }

    public final Object getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        // A null node type prints as "null" rather than throwing.
        return "RogField<" + (nodeType != null ? nodeType.getSimpleName() : null) + "." + name + ">";
    }
}
