/*
 * Counts binding and messaging failure events and lets a test block until the engine reports it
 * has stopped. The counters are volatile so the test thread can read them, while stopped is
 * guarded by this object's monitor, which onEngineStopped notifies.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;

/**
 * The app of the engine stop tests: counts binding up and down and messaging failed events, and
 * lets the test wait for the engine to stop.
 */
public final class AepEngineStopTestApp {

    volatile int bindingUpEventCount;
    volatile int bindingDownEventCount;
    volatile int messagingFailedEventCount;
    private boolean stopped;

    @EventHandler
    public void onBindingUp(AepBusBindingUpEvent event) {
        bindingUpEventCount++;
    }

    @EventHandler
    public void onBindingDown(AepBusBindingDownEvent event) {
        bindingDownEventCount++;
    }

    @EventHandler
    public void onMessagingFailed(AepMessagingFailedEvent event) {
        messagingFailedEventCount++;
    }

    @EventHandler
    public synchronized void onEngineStopped(AepEngineStoppedEvent event) {
        stopped = true;
        notifyAll();
    }

    /**
     * @return whether the engine stopped within 30 s.
     */
    final synchronized boolean waitForEngineToStop() throws InterruptedException {
        // Checking the flag first returns at once if the stop event came before this call, which
        // would otherwise miss the notify and wait the full 30 s.
        if (!stopped) {
            wait(30000);
        }
        return stopped;
    }
}
