/*
 * Gauge whose boolean value comes from the subclass and is boxed whenever the gauge is sampled.
 */
package com.prilavia.stats;

/**
 * A gauge of a boolean value; subclasses say how the value is read.
 */
public abstract class BooleanGauge extends AbstractGauge {
    protected BooleanGauge(String name) {
        super(name);
    }

    public abstract boolean getBooleanValue();

    @Override
    public final Object getValue() {
        // Autoboxes the current value into a Boolean.
        return getBooleanValue();
    }
}
