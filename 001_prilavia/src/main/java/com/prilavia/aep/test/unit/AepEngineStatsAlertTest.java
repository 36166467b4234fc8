package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineStatsAlertTest extends AepEngineTest {

    @Test
    public void testNumCommitsOutstandingAlert() throws Exception {
        AepEngineStatsAlertTestApp app = new AepEngineStatsAlertTestApp();
        String appName = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false,
            false,
            false,
            null,
            31,
            16,
            app,
            null, null, 0, false, false, null, null, null, false, false);
        engine1.start();
        engine1.waitForMessagingToStart();
        // The interval of 1 is paired with the 5000 ms sleeps: the count check below expects at
        // least 4 alerts within one sleep.
        engine1.getStats().startPeriodicOutput(1);

        // give outputter some time to spin up
        Thread.currentThread().sleep(5000);

        // assert nothing is happening
        Assert.assertEquals(0, app.abatedAlertEventCount);
        Assert.assertEquals(0, app.nonAbatedAlertEventCount);

        // set threshold trigger
        engine1.getStats().setNumCommitsOutstandingAlertThreshold(-1L);

        // sleep
        Thread.currentThread().sleep(5000);

        // clear alert and remember where we are
        engine1.getStats().clearNumCommitsOutstandingAlertThreshold();
        // A threshold of -1 is below any outstanding count, so the alert fires on every output.
        // The counts are taken right after clearing so the later checks compare against this
        // point.
        int abatedAlertCount = app.abatedAlertEventCount;
        int nonAbatedAlertCount = app.nonAbatedAlertEventCount;

        // assert that threshold alerts were invoked
        Assert.assertTrue(nonAbatedAlertCount >= 4);
        Assert.assertEquals(0, abatedAlertCount);

        // sleep some more
        Thread.currentThread().sleep(5000);

        // assert that the non-abated alert was not triggered further while the
        // abated alert was
        Assert.assertEquals(nonAbatedAlertCount, app.nonAbatedAlertEventCount);
        Assert.assertEquals(1, app.abatedAlertEventCount);

        engine1.getStats().stopPeriodicOutput();
    }
}
