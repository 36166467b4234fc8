/*
 * Gauge whose char value comes from the subclass and is boxed whenever the gauge is sampled.
 */
package com.prilavia.stats;

/**
 * A gauge of a char value; subclasses say how the value is read.
 */
public abstract class CharGauge extends AbstractGauge {
    protected CharGauge(String name) {
        super(name);
    }

    public abstract char getCharValue();

    @Override
    public final Object getValue() {
        // Autoboxes the current value into a Character.
        return getCharValue();
    }
}
