/*
 * JNI form of the pooled topic whose name is set on each use. All of its behaviour comes from
 * SolDynamicTopic.
 */
package com.prilavia.solxf.impl.jni;

import com.prilavia.solxf.impl.SolDynamicTopic;

/**
 * A pooled topic of the JNI implementation whose name is set once per use.
 */
final class SolJniDynamicTopic extends SolDynamicTopic {

    SolJniDynamicTopic() {
    }
}
