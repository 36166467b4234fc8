/*
 * Maps event type codes to event classes and hands out initialized events. The singleton builds
 * one EventType per TYPES entry when the class loads; all types are pooled or none are, according
 * to nv.event.pooling. Each EventType finds its class's static create(Properties) by reflection on
 * first need. When pooled, it builds its pool lazily and acts as that pool's item factory.
 * createEvent looks up the type, takes an event from the pool or makes a new one, then runs both
 * init methods on it.
 */
package com.prilavia.event;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Properties;

/**
 * Creates events by type code. Each event class has a static create(Properties) that makes a new
 * instance; createEvent then initializes it (and, when the type is pooled, takes it from the
 * type's pool, to which the event returns when disposed). Types are pooled when
 * nv.event.pooling is true.
 */
public final class EventFactory {
    /**
     * The event type codes the factory knows, and the event classes that implement them.
     */
    private static final Object[][] TYPES = {
        {(short) 102, "com.prilavia.sma.event.MessageBusBindingFailedEvent"},
        {(short) 103, "com.prilavia.sma.event.BusCongestedEvent"},
        {(short) 104, "com.prilavia.sma.event.MessageStabilityEvent"},
        {(short) 105, "com.prilavia.sma.event.MessageEvent"},
        {(short) 106, "com.prilavia.sma.event.MessageBatchEvent"},
        {(short) 107, "com.prilavia.sma.event.MessageStabilityBatchEvent"},
        {(short) 108, "com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent"},
        {(short) 109, "com.prilavia.sma.event.MessageBusBindingReconnectingEvent"},
        {(short) 110, "com.prilavia.sma.event.MessageBusBindingReconnectedEvent"},
        {(short) 111, "com.prilavia.sma.event.UnhandledMessageEvent"},
        {(short) 301, "com.prilavia.ods.impl.StoreBindingFailedEvent"},
        {(short) 302, "com.prilavia.ods.impl.StoreBindingRoleChangedEvent"},
        {(short) 303, "com.prilavia.ods.impl.StoreCommitCompletionEvent"},
        {(short) 304, "com.prilavia.ods.impl.StoreMemberUpEvent"},
        {(short) 305, "com.prilavia.ods.impl.StoreMemberInitCompleteEvent"},
        {(short) 306, "com.prilavia.ods.impl.StoreMemberDownEvent"},
        {(short) 307, "com.prilavia.ods.impl.StoreObjectAddedEvent"},
        {(short) 308, "com.prilavia.ods.impl.StoreObjectRemovedEvent"},
        {(short) 309, "com.prilavia.ods.impl.StoreObjectReceivedEvent"},
        {(short) 310, "com.prilavia.ods.impl.StoreObjectUpdatedEvent"},
        {(short) 311, "com.prilavia.ods.impl.StoreTransactionLogRepairedEvent"},
        {(short) 501, "com.prilavia.aep.event.AepClientConnectedEvent"},
        {(short) 502, "com.prilavia.aep.event.AepClientDisconnectedEvent"},
        {(short) 503, "com.prilavia.aep.event.AepClientPacketEvent"},
        {(short) 504, "com.prilavia.aep.event.AepChannelUpEvent"},
        {(short) 505, "com.prilavia.aep.event.AepChannelDownEvent"},
        {(short) 506, "com.prilavia.aep.AepSendCommitCompletionEvent"},
        {(short) 507, "com.prilavia.aep.event.AepStateCreatedEvent"},
        {(short) 508, "com.prilavia.aep.AepSendEvent"},
        {(short) 509, "com.prilavia.aep.event.AepMessagingStartedEvent"},
        {(short) 510, "com.prilavia.aep.event.AepMessagingFailedEvent"},
        {(short) 511, "com.prilavia.aep.event.AepBusBindingUpEvent"},
        {(short) 512, "com.prilavia.aep.event.AepBusBindingDownEvent"},
        {(short) 513, "com.prilavia.aep.AepEngineStopEvent"},
        {(short) 514, "com.prilavia.aep.event.AepEngineStoppedEvent"},
        {(short) 515, "com.prilavia.aep.event.AepTransactionStageEvent"},
        {(short) 516, "com.prilavia.aep.AepResumeTransactionEvent"},
        {(short) 517, "com.prilavia.aep.event.AepMessagingPrestartEvent"},
        {(short) 518, "com.prilavia.aep.AepQuarantineEvent"},
        {(short) 519, "com.prilavia.aep.event.AepSendExceptionEvent"},
        {(short) 520, "com.prilavia.aep.event.AepInboundLogExceptionEvent"},
        {(short) 521, "com.prilavia.aep.event.AepOutboundLogExceptionEvent"},
        {(short) 522, "com.prilavia.aep.event.AepApplicationExceptionEvent"},
        {(short) 523, "com.prilavia.aep.event.AepStatsAlertEvent"},
        {(short) 524, "com.prilavia.aep.AepScheduleEvent"},
        {(short) 525, "com.prilavia.aep.event.AepUnhandledMessageEvent"},
        {(short) 526, "com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent"},
        {(short) 527, "com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent"},
        {(short) 528, "com.prilavia.aep.event.AepStuckAlertEvent"},
        {(short) 529, "com.prilavia.aep.event.AepEngineStartedEvent"},
        {(short) 530, "com.prilavia.aep.event.AepEngineActiveEvent"},
        {(short) 531, "com.prilavia.aep.event.AepMessagingStartFailedEvent"},
        {(short) 532, "com.prilavia.aep.event.AepBusBindingCreatedEvent"},
        {(short) 533, "com.prilavia.aep.event.AepBusBindingCreateFailedEvent"},
        {(short) 534, "com.prilavia.aep.event.AepBusBindingOpeningEvent"},
        {(short) 535, "com.prilavia.aep.event.AepBusBindingOpenedEvent"},
        {(short) 536, "com.prilavia.aep.event.AepBusBindingOpenFailedEvent"},
        {(short) 537, "com.prilavia.aep.event.AepBusBindingDestroyedEvent"},
        {(short) 538, "com.prilavia.aep.event.AepFlowCreatedEvent"},
        {(short) 539, "com.prilavia.aep.event.AepEngineCreatedEvent"},
    };

    /**
     * One event type: its class and, when pooled, its pool.
     */
    public static final class EventType implements UtlPool.Factory<Event> {
        private final short type;
        private final String className;
        private final boolean pooled;
        /**
         * Looked up on first use and kept; a failed lookup leaves it null, so the next use tries
         * again.
         */
        private Method create;
        /**
         * Created on the first getPool call of a pooled type and shared by every caller
         * afterwards.
         */
        private UtlPool<Event> pool;

        EventType(short type, String className, boolean pooled) {
            this.type = type;
            this.className = className;
            this.pooled = pooled;
        }

        public final short getType() {
            return type;
        }

        public final String getClassName() {
            return className;
        }

        public final boolean isPooled() {
            return pooled;
        }

        /**
         * @return the type's pool, null when the type is not pooled.
         */
        public final synchronized UtlPool<Event> getPool() {
            // getPool is synchronized, so concurrent first calls build one pool. For an unpooled
            // type it always returns null, which createEvent takes as the signal to construct
            // directly.
            if (pooled && pool == null) {
                // This EventType is passed as the factory, so the pool makes its items through
                // createItem and newEvent.
                pool = UtlPool.create("event", className, this, UtlPool.Params.create().setThreaded(true));
            }
            return pool;
        }

        private final synchronized Method create() {
            if (create == null) {
                try {
                    // Class loading and the method lookup happen only here, so a wrong class name
                    // is reported when the type is first used, not when the factory is built.
                    create = Class.forName(className).getMethod("create", Properties.class);
                } catch (Exception e) {
                    throw new IllegalStateException("event class '" + className + "' of event type " + type + " cannot be loaded [" + e.toString() + "]", e);
                }
            }
            return create;
        }

        final Event newEvent() {
            try {
                // The argument array holds one null, so create receives a null Properties; passing
                // null alone would be read as no arguments and the call would fail.
                return (Event) create().invoke(null, new Object[] {null});
            } catch (Exception e) {
                // Any reflection failure, including an exception thrown by create itself, becomes
                // an IllegalStateException naming the type.
                throw new IllegalStateException("failed to create an event of type " + type + " [" + e.toString() + "]", e);
            }
        }

        @Override
        public final Event createItem(Object key) {
            // The pool key is ignored; every item is a fresh event of this type.
            return newEvent();
        }

        @Override
        public final Event[] createItemArray(int size) {
            return new Event[size];
        }
    }

    private static final EventFactory instance = new EventFactory();

    private final HashMap<Short, EventType> types = new HashMap<Short, EventType>();

    private EventFactory() {
        // The setting is read once, when the factory class is initialized; changing it later does
        // not affect the types.
        final boolean pooled = UtlProps.getValue(XRuntime.getProps(), "nv.event.pooling", false);
        for (Object[] entry : TYPES) {
            // Codes are keyed as Short to match boxed short lookups; if a code appeared twice, the
            // later entry would replace the earlier one.
            types.put((Short) entry[0], new EventType((Short) entry[0], (String) entry[1], pooled));
        }
    }

    public static EventFactory getInstance() {
        return instance;
    }

    /**
     * @throws IllegalArgumentException if the type is unknown
     */
    public final EventType getEventType(short type) {
        // The short is boxed to Short to match the keys; a code absent from TYPES, such as 0,
        // throws instead of returning null.
        final EventType eventType = types.get(type);
        if (eventType == null) {
            throw new IllegalArgumentException("unknown event type " + type);
        }
        return eventType;
    }

    /**
     * Creates (or takes from the type's pool) an event of the given type, initialized and owned
     * by the caller.
     */
    public final Event createEvent(short type) {
        final EventType eventType = getEventType(type);
        final UtlPool<Event> pool = eventType.getPool();
        // A pooled type takes its event from the pool, which can make one through createItem; an
        // unpooled type makes a new event on every call.
        final Event event = pool != null ? pool.get(null) : eventType.newEvent();
        // Both init calls run on new and reused events alike, so a pooled event is initialized
        // again before each hand-out.
        event.init();
        event.init(null, null);
        return event;
    }
}
