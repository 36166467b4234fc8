package com.prilavia.util.test.unit;

import com.prilavia.util.UtlTime;

import org.junit.Assert;
import org.junit.Test;

public class UltTimeTest {

    @Test
    public void testMicrosecondsSinceEpoch() {

        final long nowMicros = UtlTime.now();
        // Scaled to microseconds, so the 5000 bound below equals 5 ms.
        final long nowMillis = System.currentTimeMillis() * 1000;

        // Check the Microsecond and Millisecond times are within 5 millis of each other (that's generous) 
        Assert.assertTrue("Millisconed and Microsecond times diverge by more than 5 ms", Math.abs(nowMicros - nowMillis) < 5000);
    }
}
