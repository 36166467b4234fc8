/*
 * Gives a pooled topic a name that is either its own preallocated buffer or, at most once per use,
 * an XString supplied by the caller. setName parks the own buffer in _hiddenName, and reset, run
 * by init when the topic is reused, puts it back.
 */
package com.prilavia.solxf.impl;

import com.prilavia.lang.XString;
import com.prilavia.solxf.ISolDynamicTopic;

public abstract class SolDynamicTopic extends SolTopic implements ISolDynamicTopic {
    private XString _hiddenName;

    /**
     * The capacity is one more than MAX_TOPIC_LEN.
     */
    protected XString _name = XString.create(MAX_TOPIC_LEN + 1, true, true);

    protected SolDynamicTopic() {
    }

    @Override
    protected final void reset() {
        if (_hiddenName != null)
            _name = _hiddenName;
        _hiddenName = null;
        _name.reset();
    }

    @Override
    public final SolDynamicTopic setName(final XString val) {
        if (null == val)
            throw new IllegalArgumentException("a dynamic topic's name cannot be null");
        // A non-null _hiddenName marks that setName already ran since the last reset.
        if (_hiddenName != null) {
            throw new IllegalStateException("cannot set name more than once per the life of a dynamic topic");
        }
        _hiddenName = _name;
        _name = val;
        return this;
    }

    @Override
    public final XString getName() {
        return _name;
    }

    @Override
    public String toString() {
        return "SolStaticTopic: " + _name.toDiagnosticString();
    }
}
