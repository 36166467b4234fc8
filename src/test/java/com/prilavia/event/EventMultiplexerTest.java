/*
 * Checks the single-threaded and free-threaded serialized multiplexers with TestEvent, whose type
 * tags it and whose delay decides whether it is scheduled. check opens a multiplexer, schedules an
 * event with a 200 ms delay, multiplexes an immediate one and polls the shared received list. The
 * other tests cover an event multiplexed from inside the handler on a one-slot ring, a negative
 * delay and a handler Error.
 */
package com.prilavia.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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

        /**
         * Nothing to reset, since TestEvent adds no state of its own.
         */
        @Override
        protected void reset() {
        }
    }

    private static void check(IEventMultiplexer multiplexer, List<Short> received) throws InterruptedException {
        multiplexer.open();
        try {
            final long start = System.currentTimeMillis();
            // Scheduled first but delayed 200 ms, so the immediate event 200 must still arrive
            // first.
            multiplexer.scheduleEvent(new TestEvent((short) 201, 200));
            multiplexer.multiplexEvent(new TestEvent((short) 200, 0), 0);
            // Polls every 5 ms for up to 5 seconds, since delivery may happen on another thread.
            while (received.size() < 2 && System.currentTimeMillis() - start < 5000) {
                Thread.sleep(5);
            }
            assertEquals(2, received.size());
            assertEquals(Short.valueOf((short) 200), received.get(0));
            assertEquals(Short.valueOf((short) 201), received.get(1));
            // At least 200 ms passed before both arrived, so the delay was kept, and the count of
            // 0 shows the scheduled event left the queue.
            assertTrue(System.currentTimeMillis() - start >= 200);
            assertEquals(0, multiplexer.scheduledEventCount());
        } finally {
            multiplexer.close();
        }
    }

    @Test
    public void testSingleThreaded() throws Exception {
        // A synchronized list because the handler may add to it from the multiplexer's thread
        // while the test reads its size.
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        check(EventMultiplexerSingleThreaded.create("st", false, event -> received.add(event.getType()), new Properties()), received);
    }

    /**
     * An event that a handler multiplexes while the ring is full waits in a feeder queue; it must
     * still be dispatched when no other event follows (with one slot, every batch fills the ring).
     */
    @Test
    public void testSingleThreadedQueuedEventDispatched() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        final Properties props = new Properties();
        props.setProperty("queueDepth", "1");
        // A one-element array lets the lambda reach the multiplexer that it is itself passed to.
        final IEventMultiplexer[] multiplexer = new IEventMultiplexer[1];
        multiplexer[0] = EventMultiplexerSingleThreaded.create("stq", false, event -> {
            received.add(event.getType());
            if (event.getType() == 200) {
                // Event 200's handler multiplexes 201 from inside dispatch, while the one-slot
                // ring is already full.
                multiplexer[0].multiplexEvent(new TestEvent((short) 201, 0), 0);
            }
        }, props);
        multiplexer[0].open();
        try {
            multiplexer[0].multiplexEvent(new TestEvent((short) 200, 0), 0);
            final long start = System.currentTimeMillis();
            while (received.size() < 2 && System.currentTimeMillis() - start < 5000) {
                Thread.sleep(5);
            }
            // Two entries mean 201 left the feeder queue even though no other event followed.
            assertEquals(2, received.size());
        } finally {
            multiplexer[0].close();
        }
    }

    @Test
    public void testFreeThreadedSerialized() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        check(EventMultiplexerFreeThreadedSerialized.create("ft", false, event -> received.add(event.getType()), new Properties()), received);
    }

    /**
     * An event with a negative delay goes through the scheduled queue and leaves it again at once.
     */
    @Test
    public void testNegativeDelayLeavesNoScheduledCount() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        final IEventMultiplexer multiplexer = EventMultiplexerFreeThreadedSerialized.create("ftn", false, event -> received.add(event.getType()), new Properties());
        multiplexer.open();
        try {
            // A delay of -5; received is checked at once with no wait, so the event must already
            // be dispatched when the call returns.
            multiplexer.multiplexEvent(new TestEvent((short) 200, -5), 0);
            assertEquals(Collections.singletonList((short) 200), received);
            // The event passed through the scheduled queue, yet the count is back to 0.
            assertEquals(0, multiplexer.scheduledEventCount());
        } finally {
            multiplexer.close();
        }
    }

    /**
     * An Error thrown by the handler reaches the caller, and later events are still dispatched.
     */
    @Test
    public void testFreeThreadedSerializedDispatchesAfterHandlerError() throws Exception {
        final List<Short> received = Collections.synchronizedList(new ArrayList<Short>());
        final IEventMultiplexer multiplexer = EventMultiplexerFreeThreadedSerialized.create("fte", false, event -> {
            if (event.getType() == 202) {
                throw new Error("handler fault");
            }
            received.add(event.getType());
        }, new Properties());
        multiplexer.open();
        try {
            try {
                // The handler's Error comes out of this multiplexEvent call itself.
                multiplexer.multiplexEvent(new TestEvent((short) 202, 0), 0);
                fail("the handler's Error was not thrown");
            } catch (Error e) {
                assertEquals("handler fault", e.getMessage());
            }
            multiplexer.multiplexEvent(new TestEvent((short) 200, 0), 0);
            // Only 200 is recorded, because the handler threw for 202 before adding it, and 200
            // was still dispatched after the Error.
            assertEquals(Collections.singletonList((short) 200), received);
        } finally {
            multiplexer.close();
        }
    }
}
