/*
 * Handles every message event by recording the engine time, pausing about 100 ms when primary is
 * set, then raising the overall message count and waking threads blocked in the wait methods.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.event.MessageEvent;

public final class AepEngineTimeServiceTestAppDefaultHandler
    extends
    AepEngineTimeServiceTestApp implements
    IEventHandler {

    AepEngineTimeServiceTestAppDefaultHandler(boolean primary) {
        super(primary);
    }

    @Override
    public final void onEvent(
        Event event) {
        // messages
        if (event instanceof MessageEvent) {
            time = engine.getEngineTime();
            // An interrupted sleep is retried, so the pause completes before the count changes.
            while (primary) {
                try {
                    Thread.currentThread().sleep(100);
                    break;
                } catch (InterruptedException e) {}
            }
            synchronized (this) {
                ++totalMessageCount;
                notifyAll();
            }
        }
    }
}
