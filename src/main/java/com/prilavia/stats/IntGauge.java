/*
 * Reports an int gauge value: subclasses supply getIntValue, and the final getValue boxes it as an
 * Integer.
 */
package com.prilavia.stats;

/**
 * A gauge of a int value; subclasses say how the value is read.
 */
public abstract class IntGauge extends AbstractGauge {
    protected IntGauge(String name) {
        super(name);
    }

    public abstract int getIntValue();

    @Override
    public final Object getValue() {
        return getIntValue();
    }
}
