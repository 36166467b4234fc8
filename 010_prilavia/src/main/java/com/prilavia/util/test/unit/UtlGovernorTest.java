/*
 * Measures how closely UtlGovernor holds a requested call rate under each of its three wait
 * strategies, at 10, 10000 and 100000 calls per second. Each test builds a governor for the rate,
 * picks a strategy and hands both to testGovernor. testGovernor calls blockToNext in a tight loop
 * for one second of warm-up, then counts calls over a two-second window. The achieved rate must
 * fall within 2 calls per second of the target, and is also printed with the strategy name.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlGovernor;

import java.text.NumberFormat;

import org.junit.Assert;
import org.junit.Test;

public class UtlGovernorTest {

    @Test
    public void testSleeping10PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Sleep);
        testGovernor(governor, 10);
    }

    @Test
    public void testBusySpin10PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.BusySpin);
        testGovernor(governor, 10);
    }

    @Test
    public void testYielding10PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Yield);
        testGovernor(governor, 10);
    }

    @Test
    public void testSleeping10000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Sleep);
        testGovernor(governor, 10000);
    }

    @Test
    public void testBusySpin10000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.BusySpin);
        testGovernor(governor, 10000);
    }

    @Test
    public void testYielding10000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(10000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Yield);
        testGovernor(governor, 10000);
    }

    @Test
    public void testSleeping100000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(100000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Sleep);
        testGovernor(governor, 100000);
    }

    @Test
    public void testBusySpin100000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(100000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.BusySpin);
        testGovernor(governor, 100000);
    }

    @Test
    public void testYielding100000PerSecond() {
        final UtlGovernor governor = new UtlGovernor(100000);
        governor.setWaitStrategy(UtlGovernor.WaitStrategy.Yield);
        testGovernor(governor, 100000);
    }

    private void testGovernor(UtlGovernor governor, int rate) {
        // warm up for one second before measuring
        long start = System.nanoTime();
        // Calls during this first second only warm up the governor and are not counted.
        while (System.nanoTime() - start < 1000000000L) {
            governor.blockToNext();
        }
        // One extra call before reading the clock, so the timed window starts right after the
        // governor has released a call.
        governor.blockToNext();
        start = System.nanoTime();
        int opCount = 0;
        while (System.nanoTime() - start < 2000000000L) {
            governor.blockToNext();
            opCount++;
        }
        // end is read after the loop exits, so the divisor is the true elapsed time, slightly over
        // two seconds, rather than a fixed 2.
        long end = System.nanoTime();

        // Calls divided by elapsed seconds: 20 calls over 2.05 seconds gives about 9.76 per
        // second, within 2 of a target of 10, while 16 calls gives about 7.8 and fails.
        double actualRate = (double) opCount / ((double) (end - start) / 1000000000d);
        double diffFromExpected = actualRate - rate;

        // The formatter uses the default locale and shows at most two decimal places; it affects
        // only the printed and failure messages, not the check.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        System.out.println("[" + governor.getWaitStrategy() + "] Expected Rate: " + format.format(rate) + " actual: " + format.format(actualRate));

        // The tolerance is absolute, 2 calls per second at every rate, not a percentage of the
        // target.
        Assert.assertTrue("Wrong rate achieved " + rate + " (expected " + format.format(rate) + "/sec, but was " + format.format(actualRate) + "/sec)",
                          Math.abs(diffFromExpected) < 2);

    }
}
