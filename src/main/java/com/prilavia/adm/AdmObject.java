/*
 * Holds one static tracer named nv.adm, so every subclass logs through that same tracer.
 */
package com.prilavia.adm;

import com.prilavia.trace.Tracer;

/**
 * Base of the ADM model objects and the model parser. It holds the tracer they share, at the level
 * of the property nv.adm.trace.
 */
public abstract class AdmObject {
    protected static final Tracer tracer = Tracer.get("nv.adm");
}
