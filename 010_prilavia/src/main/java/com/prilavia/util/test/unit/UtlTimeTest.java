package com.prilavia.util.test.unit;

import com.prilavia.util.UtlTime;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class UtlTimeTest {

    /**
     * Test that microseconds "now" calculation is no more than 5000 micros different that the current
     * time in milliseconds * 1000
     */
    @Test
    public void testMicrosecondsNow() {
        long nowMicros = UtlTime.now();
        long nowMillis = System.currentTimeMillis() * 1000;
        // currentTimeMillis moves in whole milliseconds, so up to 999 micros of gap comes from
        // truncation alone; the 5000 micro bound also covers time between the two reads.
        Assert.assertTrue(
            "Millisconed and Microsecond times diverge by more than 5 ms", Math.abs(nowMicros
                - nowMillis) < 5000
        );
    }

    /**
     * Test that microseconds "nowSinceEpoch" calculation is no more than 5000 micros different that the current
     * time in milliseconds * 1000
     */
    @Test
    public void testMicrosecondsSinceEpoch() {
        long nowMicros = UtlTime.nowSinceEpoch();
        long nowMillis = System.currentTimeMillis() * 1000;
        Assert.assertTrue(
                "Millisconed and Microsecond times diverge by more than 5 ms", Math.abs(nowMicros
                        - nowMillis) < 5000
                );
    }

    /**
     * Benchmark with no assertions; ignored because each run makes about three billion clock
     * calls.
     */
    @Test
    @Ignore
    public void testTimestampsCost() {
        int iterations = 1000000000;
        int runs = 2;
        // The int sink makes the JIT keep the loops; compound += narrows each long sum to int, so
        // wrap-around is expected.
        int value = 0;
        for (int i = 1; i <= runs; i++) {

            System.out.println("Run: " + i);
            long timeStart = System.nanoTime();
            for (int counter = 0; counter < iterations; counter++) {
                value += System.currentTimeMillis() * 1000;
            }
            long donetime = System.nanoTime();
            System.out.println("Time with ms multiplication (run " + i + "): " + (donetime - timeStart) / 1000000000 + "ns");

            // This doesn't actually produce a useful value - just timing how long it takes so we use less iterations
            timeStart = System.nanoTime();
            // Only iterations / 1000 = 1,000,000 calls, so this timing is not comparable with the
            // other loops.
            for (int counter = 0; counter < iterations / 1000; counter++) {
                value += System.nanoTime();
            }
            donetime = System.nanoTime();
            System.out.println("Time with nano no division  (run " + i + "): " + (donetime - timeStart) / 1000000000 + "ns");

            timeStart = System.nanoTime();
            for (int counter = 0; counter < iterations; counter++) {
                value += System.nanoTime() / 1000;
            }
            donetime = System.nanoTime();
            System.out.println("Time with nanoTime division (run " + i + "): " + (donetime - timeStart) / 1000000000 + "ns");

            timeStart = System.nanoTime();
            for (int counter = 0; counter < iterations; counter++) {
                value += UtlTime.now();
            }
            donetime = System.nanoTime();
            System.out.println("Time with UtlTime           (run " + i + "): " + (donetime - timeStart) / 1000000000 + "ns");
        }
        // No real need to print the value although ensures JIT compiler doesn't inline the value part above
        System.out.println("Value: " + value);
    }
}
