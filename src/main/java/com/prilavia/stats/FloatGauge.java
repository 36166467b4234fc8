/*
 * Gauge whose float value comes from the subclass and is boxed whenever the gauge is sampled.
 */
package com.prilavia.stats;

/**
 * A gauge of a float value; subclasses say how the value is read.
 */
public abstract class FloatGauge extends AbstractGauge {
    protected FloatGauge(String name) {
        super(name);
    }

    public abstract float getFloatValue();

    @Override
    public final Object getValue() {
        // Autoboxes the current value into a Float.
        return getFloatValue();
    }
}
