package com.prilavia.rog;

import com.prilavia.sma.MapMessageView;

/**
 * A ROG node that travels as a message.
 */
public interface IRogMessage extends IRogNode, MapMessageView {
}
