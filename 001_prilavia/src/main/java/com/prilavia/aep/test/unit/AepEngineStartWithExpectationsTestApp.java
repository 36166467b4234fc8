/*
 * Makes channel1 of aeptest1 available to the test thread once the engine reports it up.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.sma.MessageChannel;

/**
 * The app of the start expectation tests: keeps channel1 of bus aeptest1, once up, for sends.
 */
public final class AepEngineStartWithExpectationsTestApp {

    volatile MessageChannel channel1;

    /**
     * The source filter limits this handler to that one channel's up event.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1Up(AepChannelUpEvent event) {
        channel1 = event.getMessageChannel();
    }
}
