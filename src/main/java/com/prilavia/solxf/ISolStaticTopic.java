package com.prilavia.solxf;

/**
 * A topic whose name is fixed when it is created.
 */
public interface ISolStaticTopic extends ISolTopic {
}
