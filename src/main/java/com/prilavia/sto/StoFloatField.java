/*
 * Holds one float as 4 bytes. When the field is backed, the buffer is authoritative: getValue
 * reads it on every call and setValue writes through to it. The in-memory copy serves the unbacked
 * case and is refreshed by loadValue. The static helpers encode at any offset and always report 4
 * bytes.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * A field holding a float (4 bytes).
 */
public final class StoFloatField extends StoField {
    /**
     * getValue reads this only when the field is not backed; it starts at 0.
     */
    private float value = 0f;

    private StoFloatField(String name) {
        super(Type.FLOAT, name);
    }

    public static StoFloatField create(String name) {
        return new StoFloatField(name);
    }

    public static int getSerializedLength(ByteBuffer buffer, int offset) {
        return 4;
    }

    public static float get(ByteBuffer buffer, int offset) {
        return buffer.getFloat(offset);
    }

    public static int put(ByteBuffer buffer, int offset, float val) {
        buffer.putFloat(offset, val);
        return 4;
    }

    public final float getValue() {
        return isBacked() ? get(getBackingBuffer(), valueOffset()) : value;
    }

    public final void setValue(float val) {
        // Updated even when backed, so the in-memory copy matches the buffer after the write.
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
        return 4;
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
        ((StoFloatField)clone).value = getValue();
    }

    @Override
    protected final boolean valueEquals(StoField field) {
        final float val = getValue(), other = ((StoFloatField)field).getValue();
        // Float.compare makes two NaN values equal and keeps 0.0f apart from -0.0f.
        return Float.compare(val, other) == 0;
    }
}
