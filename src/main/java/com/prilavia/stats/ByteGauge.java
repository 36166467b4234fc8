/*
 * Gauge whose byte value comes from the subclass and is boxed whenever the gauge is sampled.
 */
package com.prilavia.stats;

/**
 * A gauge of a byte value; subclasses say how the value is read.
 */
public abstract class ByteGauge extends AbstractGauge {
    protected ByteGauge(String name) {
        super(name);
    }

    public abstract byte getByteValue();

    @Override
    public final Object getValue() {
        // Autoboxes the current value into a Byte.
        return getByteValue();
    }
}
