/*
 * An event of the user type that carries only the handler it is delivered to.
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;

/**
 * NIO user event.
 */
public final class EmxNioUserEvent extends EmxNioEvent implements IEmxUserEvent {
    public EmxNioUserEvent(IEmxEventHandler handler) {
        super(EventType.USER, handler);
    }
}
