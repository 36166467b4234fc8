/*
 * Topic that can be renamed through setName, so one pooled topic can serve a different name on
 * each use.
 */
package com.prilavia.solxf;

import com.prilavia.lang.XString;

/**
 * A pooled topic whose name is set once per use.
 */
public interface ISolDynamicTopic extends ISolTopic {

    public ISolDynamicTopic setName(XString name);
}
