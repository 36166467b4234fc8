/*
 * Tallies stats alert events so a test can check raised and abated alerts separately.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepStatsAlertEvent;

/**
 * Counts the stats alerts an engine dispatches: raised ones and abated ones apart.
 */
public final class AepEngineStatsAlertTestApp {

    volatile int abatedAlertEventCount;
    volatile int nonAbatedAlertEventCount;

    @EventHandler
    public void onStatsAlert(AepStatsAlertEvent event) {
        // Any other type, null included, counts as a raised alert; the constant-first equals
        // cannot fail on null.
        if ("Abated".equals(event.getAlertType())) {
            abatedAlertEventCount++;
        }
        else {
            nonAbatedAlertEventCount++;
        }
    }
}
