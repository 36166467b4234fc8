/*
 * Named topic with reference counting: acquire takes a reference, and dispose releases one.
 */
package com.prilavia.solxf;

import com.prilavia.lang.XString;

/**
 * A reference counted topic of the Solace messaging layer.
 */
public interface ISolTopic {

    public XString getName();

    public ISolTopic acquire();

    public void dispose();
}
