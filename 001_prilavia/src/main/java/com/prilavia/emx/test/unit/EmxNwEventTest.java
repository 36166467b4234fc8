/*
 * Adds criticality checks on top of the base event checks in EmxEventTest, and serves as the
 * shared layer for the accept-ready and connect-ready event tests. An unscheduled event must
 * accept criticality changes. A scheduled event must refuse them with IllegalStateException and
 * keep its value.
 */
package com.prilavia.emx.test.unit;

import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent.EventType;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwEvent;
import com.prilavia.test.UnitTest;

public final class EmxNwEventTest extends UnitTest {
	static void checkValues(IEmxNwEvent event, EventType type, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) {
		EmxEventTest.checkValues(event, type, priority, handler, dispatcher);
		if (event.getCritical() !=  critical) {
			testFailure("Event critical mismatch [exp=" + critical + " actual=" + event.getCritical() + "]");
		}
	}

	static void unscheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwEvent event, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) throws Exception {
		// The type is read from the event itself, so these helpers check only that it stays
		// consistent, not that it is any particular type.
		EventType type = event.getType();
		EmxEventTest.unscheduledEventCheckValuesAndTestElementsSet(event, priority, handler, dispatcher);
		checkValues(event, type, priority, handler, dispatcher, critical);

		// The flag is flipped and then restored, with a check after each step, so the event leaves
		// in the same state it arrived in and callers can keep checking it.
		event.setCritical(!critical);
		checkValues(event, type, priority, handler, dispatcher, !critical);

		event.setCritical(critical);
		checkValues(event, type, priority, handler, dispatcher, critical);
	}

	static void scheduledEventCheckValuesAndTestElementsSet(EmxImpl impl, IEmxNwEvent event, int priority, IEmxEventHandler handler, IEmxDispatcher dispatcher, boolean critical) throws Exception {
		EventType type = event.getType();
		EmxEventTest.scheduledEventCheckValuesAndTestElementsSet(event, priority, handler, dispatcher);
		checkValues(event, type, priority, handler, dispatcher, critical);

		try {
			// While the event is scheduled, this call must throw IllegalStateException and leave
			// the flag unchanged.
			event.setCritical(!critical);
			testFailure("Allowed to change event criticality while scheduled with dispatcher!");
		} catch (IllegalStateException e) {
			checkValues(event, type, priority, handler, dispatcher, critical);
		}
		// Repeated after the try so that the original value is confirmed on both paths, including
		// the one where setCritical returned normally.
		checkValues(event, type, priority, handler, dispatcher, critical);
	}
}
