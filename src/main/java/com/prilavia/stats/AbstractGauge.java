/*
 * Base of the typed gauges: it keeps the name in both String and XString form, and subclasses
 * supply the value through getValue.
 */
package com.prilavia.stats;

import com.prilavia.lang.XString;

/**
 * Base of the typed gauges: a named value read when it is sampled.
 */
public abstract class AbstractGauge implements IStats.Gauge {
    private final String name;
    private final XString rawName;

    protected AbstractGauge(String name) {
        this.name = name;
        // Built once at construction; getNameAsRaw returns this same object on every call.
        this.rawName = XString.create(name);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final XString getNameAsRaw() {
        return rawName;
    }

    @Override
    public String toString() {
        // Calls getValue, so every toString samples the gauge afresh.
        return name + "=" + getValue();
    }
}
