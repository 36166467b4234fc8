/*
 * Counts channel 1 messages in an annotated handler, records the engine time on receipt, and, when
 * primary is set, pauses about 100 ms before raising the overall count and waking waiters.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.proto.Message;

public final class AepEngineTimeServiceTestAppAnnotatedHandlers
    extends AepEngineTimeServiceTestApp {

    AepEngineTimeServiceTestAppAnnotatedHandlers(boolean primary) {
        super(primary);
    }

    @EventHandler
    public void onChannel1MessageHandler(
        Message message) {
        ++channel1MessageCount;
        time = engine.getEngineTime();
        // An interrupted sleep is retried, so a primary instance always completes one full pause.
        while (primary) {
            try {
                Thread.currentThread().sleep(100);
                break;
            } catch (InterruptedException ignored) {}
        }
        synchronized (this) {
            ++totalMessageCount;
            notifyAll();
        }
    }
}
