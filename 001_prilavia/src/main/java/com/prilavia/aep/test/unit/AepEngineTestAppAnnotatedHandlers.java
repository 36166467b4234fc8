/*
 * Takes channel up and down events through annotated methods and hands each to the inherited
 * onEvent, so both handler styles share one bookkeeping path.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;

/**
 * The engine test app as annotated handlers: its channel up and down handlers keep the channels
 * and their counts as the default handler app does.
 */
public final class AepEngineTestAppAnnotatedHandlers extends AepEngineTestAppDefaultHandler {

    @EventHandler
    public void onChannelUp(AepChannelUpEvent event) {
        onEvent(event);
    }

    @EventHandler
    public void onChannelDown(AepChannelDownEvent event) {
        onEvent(event);
    }
}
