/*
 * Gauge whose double value comes from the subclass and is boxed whenever the gauge is sampled.
 */
package com.prilavia.stats;

/**
 * A gauge of a double value; subclasses say how the value is read.
 */
public abstract class DoubleGauge extends AbstractGauge {
    protected DoubleGauge(String name) {
        super(name);
    }

    public abstract double getDoubleValue();

    @Override
    public final Object getValue() {
        // Autoboxes the current value into a Double.
        return getDoubleValue();
    }
}
