/*
 * Reports a long gauge value: subclasses supply getLongValue, and the final getValue boxes it as a
 * Long.
 */
package com.prilavia.stats;

/**
 * A gauge of a long value; subclasses say how the value is read.
 */
public abstract class LongGauge extends AbstractGauge {
    protected LongGauge(String name) {
        super(name);
    }

    public abstract long getLongValue();

    @Override
    public final Object getValue() {
        return getLongValue();
    }
}
