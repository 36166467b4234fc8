package com.prilavia.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/**
 * The event multiplexers hand multiplexed events to their handler at once and scheduled events
 * once their delay has passed (the wakeup event driving the latter).
 */
public class EventMultiplexerTest {
    private static final class TestEvent extends Event {
        TestEvent(short type, int delay) {
            super(type);
            init();
            setDelay(delay);
        }

        @Override
        protected void reset() {
        }
    }

    private static void check(IEventMultiplexer multiplexer, List<Short> received) throws InterruptedException {
        multiplexer.open();
        try {
            final long start = System.currentTimeMillis();
            multiplexer.scheduleEvent(new TestEvent((short) 201, 200));
            multiplexer.multiplexEvent(new TestEvent((short) 200, 0), 0);
            while (received.size() < 2 && System.currentTimeMillis() - start < 5000) {
                Thread.sleep(5);
            }
            assertEquals(2, received.size());
            assertEquals(Short.valueOf((short) 200), received.get(0));
            assertEquals(Short.valueOf((short) 201), received.get(1));
            assertTrue(System.currentTimeMillis() - start >= 200);
            assertEquals(0, multiplexer.scheduledEventCount());
        } finally {
            multiplexer.close();
        }
    }

    @Test
    public void testSingleThreaded() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        check(EventMultiplexerSingleThreaded.create("st", false, event -> received.add(event.getType()), new Properties()), received);
    }

    @Test
    public void testFreeThreadedSerialized() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        check(EventMultiplexerFreeThreadedSerialized.create("ft", false, event -> received.add(event.getType()), new Properties()), received);
    }
}
