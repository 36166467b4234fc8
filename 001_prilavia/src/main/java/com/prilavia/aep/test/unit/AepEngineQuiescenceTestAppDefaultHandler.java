/*
 * Adds to the default handler a switch that, once setBlockOnMessageReceipt is called, makes every
 * MessageEvent passed to onEvent first go to the superclass and then hold the calling thread on
 * this object's monitor until releaseMessageReceiptBlock runs.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.sma.event.MessageEvent;

public final class AepEngineQuiescenceTestAppDefaultHandler extends AepEngineTestAppDefaultHandler implements IEventHandler {

    boolean blockOnMessageReceipt;
    boolean messageReceiptBlockReleased;
    private final void blockOnMessageReceipt() {
        if (blockOnMessageReceipt) {
            synchronized (this) {
                while (!messageReceiptBlockReleased) {
                    try {
                        wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    final void setBlockOnMessageReceipt() {
        blockOnMessageReceipt = true;
    }

    /**
     * Does nothing unless blocking was enabled first. The released flag is never cleared, so after
     * one release every later message passes straight through.
     */
    final void releaseMessageReceiptBlock() {
        if (blockOnMessageReceipt) {
            synchronized (this) {
                messageReceiptBlockReleased = true;
                notifyAll();
            }
        }
    }

    @Override
    public final void onEvent(Event event) {
        super.onEvent(event);
        if (event instanceof MessageEvent) {
            blockOnMessageReceipt();
        }
    }
}
