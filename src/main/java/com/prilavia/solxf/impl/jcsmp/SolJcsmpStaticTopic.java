/*
 * JCSMP topic whose name is fixed when it is created. reset has nothing to clear, and getName
 * returns the same XString on every call.
 */
package com.prilavia.solxf.impl.jcsmp;

import com.prilavia.lang.XString;
import com.prilavia.solxf.ISolStaticTopic;
import com.prilavia.solxf.impl.SolTopic;

/**
 * A topic of the JCSMP implementation whose name is fixed at creation.
 */
final class SolJcsmpStaticTopic extends SolTopic implements ISolStaticTopic {

    private final XString name;

    SolJcsmpStaticTopic(final String name) {
        // Builds the XString once at construction.
        this.name = XString.create(name, false, false);
    }

    @Override
    protected final void reset() {
    }

    @Override
    public final XString getName() {
        return name;
    }

    @Override
    public final String toString() {
        return "SolJcsmpStaticTopic: " + name.getValue();
    }
}
