/*
 * Tests the dispatch of engine events to the @EventHandler methods of a set of application objects
 * and, when none of them accepts an event, to a default handler. App records what each of its
 * three handlers receives. A test can then check which handlers an event reached and that
 * isHandled is set once any handler has taken the event.
 */
package com.prilavia.aep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * The engine's event dispatcher on the events the engine creates by type: an @EventHandler gets
 * the events of its parameter's class and of the lifecycle types, and an event no handler takes
 * stays unhandled unless a default handler takes it.
 */
public class AepEventDispatcherTest {

    /**
     * One handler per parameter type; onLifecycle(LifecycleEvent) is private, and the first test
     * shows an annotated private method is still called.
     */
    public static final class App {
        final List<Object> created = new ArrayList<Object>();
        final List<Object> lifecycle = new ArrayList<Object>();
        final List<Object> ilifecycle = new ArrayList<Object>();

        @EventHandler
        public void onCreated(AepEngineCreatedEvent event) {
            created.add(event);
        }

        @EventHandler
        private void onLifecycle(LifecycleEvent event) {
            lifecycle.add(event);
        }

        @EventHandler
        public void onLifecycle(ILifecycleEvent event) {
            ilifecycle.add(event);
        }
    }

    @Test
    public void testEventsReachTheHandlersOfTheirClassAndLifecycleTypes() {
        final App app = new App();
        // The default handler is null, so an event that none of App's handlers accepts is simply
        // left unhandled.
        final AepEventDispatcher dispatcher = AepEventDispatcher.create(new HashSet<Object>(Arrays.asList(app)), null);

        final AepEngineCreatedEvent created = AepEngineCreatedEvent.create();
        dispatcher.onEvent(created);
        // One creation event reaches all three handlers exactly once: the one for its own class,
        // the LifecycleEvent one and the ILifecycleEvent one.
        assertEquals(Collections.singletonList(created), app.created);
        assertEquals(Collections.singletonList(created), app.lifecycle);
        assertEquals(Collections.singletonList(created), app.ilifecycle);
        assertTrue(created.isHandled());

        // an alert is no lifecycle event: no handler takes it
        final AepDuplicateAcknowledgementAlertEvent alert = AepDuplicateAcknowledgementAlertEvent.create();
        dispatcher.onEvent(alert);
        assertFalse(alert.isHandled());
        // The lifecycle list still holds only the creation event, so the alert was not routed
        // there.
        assertEquals(1, app.lifecycle.size());
    }

    @Test
    public void testAnEventNoHandlerTakesGoesToTheDefaultHandler() {
        final List<Event> defaulted = new ArrayList<Event>();
        // The default handler records every event it gets, so the test can see what falls through.
        final AepEventDispatcher dispatcher = AepEventDispatcher.create(new HashSet<Object>(Arrays.asList(new App())), new IEventHandler() {
            @Override
            public void onEvent(Event event) {
                defaulted.add(event);
            }
        });

        final AepDuplicateAcknowledgementAlertEvent alert = AepDuplicateAcknowledgementAlertEvent.create();
        dispatcher.onEvent(alert);
        // The alert matches none of App's handlers, so it reaches the default handler, and being
        // taken there marks it handled.
        assertEquals(Collections.<Event>singletonList(alert), defaulted);
        assertTrue(alert.isHandled());

        // an event an annotated handler took does not go to the default handler
        dispatcher.onEvent(AepEngineCreatedEvent.create());
        // Still one entry: App took the creation event, so it never fell through.
        assertEquals(1, defaulted.size());
    }
}
