/*
 * Stores a double in a fixed 8 bytes, with static get and put for raw buffer access that the
 * instance methods reuse. When backed, getValue reads the buffer and setValue writes both the
 * buffer and the in-memory copy, so both agree when the field is detached.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a double (8 bytes).
 */
public final class StoDoubleField extends StoField {
    /**
     * Holds the value while unbacked; zero until set or loaded.
     */
    private double value = 0d;

    private StoDoubleField(String name) {
        super(Type.DOUBLE, name);
    }

    public static StoDoubleField create(String name) {
        return new StoDoubleField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 8;
    }

    public static double get(ByteBuffer buffer, int offset) {
        return buffer.getDouble(offset);
    }

    public static int put(ByteBuffer buffer, int offset, double val) {
        buffer.putDouble(offset, val);
        return 8;
    }

    public final double getValue() {
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(double val) {
        value = val;
        if (isBacked()) {
            put(getBackingBuffer(), valueOffset(), val);
        }
    }

    @Override
    public final boolean isVariableLength() {
        return false;
    }

    @Override
    protected final int getValueLength() {
        return 8;
    }

    @Override
    protected final int putValue(ByteBuffer buffer, int offset) {
        return put(buffer, offset, getValue());
    }

    @Override
    protected final void loadValue(ByteBuffer buffer, int offset) {
        value = get(buffer, offset);
    }

    @Override
    protected final void copyValueTo(StoField clone) {
        ((StoDoubleField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final double val = getValue(), other = ((StoDoubleField)field).getValue();
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which == would not.
        return Double.compare(val, other) == 0;
    }
}
