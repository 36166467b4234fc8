/*
 * Contract for a dispatcher and its creation parameters. Params is an immutable pair of flags
 * compared by value, so two dispatchers built with equal settings have equal Params. Events move
 * from waiting to ready and are then dispatched by run, flush or a closing flush. Each network
 * readiness kind (accept, connect, read and write) has its own schedule and unschedule pair, while
 * unschedEv covers any event.
 */
package com.prilavia.emx;

/**
 * An event dispatcher. It holds scheduled events, waits for them to become ready and dispatches
 * ready events to their handlers, highest priority first, on the thread that owns it (the
 * creating thread until another thread calls setOwner). User events may be scheduled from any
 * thread; every other operation that touches the event queues is reserved to the owner and
 * throws {@link EEmxNotOwnerException} on another thread.
 */
public interface IEmxDispatcher {
    /**
     * Dispatcher creation parameters.
     */
    public static final class Params {
        private final boolean isPublic;
        private final boolean threaded;

        /**
         * Private; instances come only from the create methods.
         */
        private Params(boolean isPublic, boolean threaded) {
            this.isPublic = isPublic;
            this.threaded = threaded;
        }

        /**
         * Defaults: not public and not threaded.
         */
        public static Params create() {
            return new Params(false, false);
        }

        public static Params create(boolean isPublic, boolean threaded) {
            return new Params(isPublic, threaded);
        }

        public final boolean getThreaded() {
            return threaded;
        }

        /**
         * Equal exactly when both flags match, whatever the object's identity.
         */
        @Override
        public final boolean equals(Object o) {
            if (!(o instanceof Params)) {
                return false;
            }
            final Params other = (Params) o;
            return other.isPublic == isPublic && other.threaded == threaded;
        }

        @Override
        public final int hashCode() {
            // Gives each of the four flag combinations its own value from 0 to 3, for example 3
            // for public and threaded, consistent with equals.
            return (isPublic ? 2 : 0) + (threaded ? 1 : 0);
        }

        @Override
        public final String toString() {
            return "[public=" + isPublic + " threaded=" + threaded + "]";
        }
    }

    public String getName();

    public Params getParams();

    public boolean getThreaded();

    public Thread getOwner();

    /**
     * Makes the calling thread the owner.
     */
    public void setOwner();

    /**
     * Makes the calling thread the owner; flags are reserved.
     */
    public void setOwner(int flags);

    public Object getAttachment();

    public void setAttachment(Object attachment);

    /**
     * @return the number of scheduled events that are not yet ready.
     */
    public int getWaitEvCount();

    /**
     * @return the number of scheduled events that are ready for dispatch.
     */
    public int getReadyEvCount();

    public void schedUserEv(IEmxUserEvent event);

    /**
     * Alarms are the only events with a reset operation, listed below.
     */
    public void schedAlarmEv(IEmxAlarmEvent event);

    public void unschedAlarmEv(IEmxAlarmEvent event);

    /**
     * Restarts a scheduled alarm's interval from the given time (milliseconds since the epoch, 0
     * for now).
     */
    public void resetAlarmEv(IEmxAlarmEvent event, long ts);

    public void schedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event);

    public void unschedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event);

    public void schedNwConnectReadyEv(IEmxNwConnectReadyEvent event);

    public void unschedNwConnectReadyEv(IEmxNwConnectReadyEvent event);

    /**
     * Read and write readiness are scheduled separately, so a link can wait for either one alone.
     */
    public void schedNwReadReadyEv(IEmxNwReadReadyEvent event);

    public void unschedNwReadReadyEv(IEmxNwReadReadyEvent event);

    public void schedNwWriteReadyEv(IEmxNwWriteReadyEvent event);

    public void unschedNwWriteReadyEv(IEmxNwWriteReadyEvent event);

    /**
     * Unschedules an event of any type.
     */
    public void unschedEv(IEmxEvent event);

    /**
     * Dispatches the events ready on entry; when there are none, waits up to timeout
     * milliseconds (-1: no limit, 0: no wait) for events to become ready and dispatches those.
     *
     * @return the number of events dispatched, 0 on timeout.
     */
    public int run(int timeout);

    /**
     * Runs dispatch passes until the checker is done.
     *
     * @return the checker's completion.
     * @throws EEmxTimeoutException if timeout (milliseconds, -1 for none) passes first.
     */
    public Object run(int timeout, IEmxDispatcherRunCompletionChecker checker) throws Exception;

    /**
     * Dispatches every event that is ready now.
     */
    public void flush();

    /**
     * Releases the dispatcher's resources; with flush, the ready events are dispatched first.
     * Events still scheduled stay counted as they are.
     */
    public void close(boolean flush) throws EEmxException;
}
