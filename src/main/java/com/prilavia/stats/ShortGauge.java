/*
 * Reports a short gauge value: subclasses supply getShortValue, and the final getValue boxes it as
 * a Short.
 */
package com.prilavia.stats;

/**
 * A gauge of a short value; subclasses say how the value is read.
 */
public abstract class ShortGauge extends AbstractGauge {
    protected ShortGauge(String name) {
        super(name);
    }

    public abstract short getShortValue();

    @Override
    public final Object getValue() {
        return getShortValue();
    }
}
