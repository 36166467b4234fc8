/*
 * Reports an XString gauge value: subclasses supply getStringValue, which the final getValue
 * returns unchanged as an Object, so a null passes through.
 */
package com.prilavia.stats;

import com.prilavia.lang.XString;

/**
 * A gauge of a XString value; subclasses say how the value is read.
 */
public abstract class StringGauge extends AbstractGauge {
    protected StringGauge(String name) {
        super(name);
    }

    public abstract XString getStringValue();

    @Override
    public final Object getValue() {
        return getStringValue();
    }
}
