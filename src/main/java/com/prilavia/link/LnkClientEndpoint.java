/*
 * Wraps a link-specific connect core so that at most one connect is pending, with an optional
 * timeout and event forwarding. connectPost checks the state, arms a timeout alarm on the caller's
 * dispatcher and posts to the core; the core reports through CoreHandler, which stops the alarm
 * and returns to IDLE before calling the user's handler. When the alarm fires first,
 * TimeoutHandler cancels the core and the cancellation that results is reported as a timeout
 * failure. The public methods synchronize on this; the inner handlers are not synchronized.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.root.RootConfig;

/**
 * Makes a client endpoint core an {@link ILnkClientEndpoint}: checks the endpoint's state,
 * applies the connect timeout and flags, and passes the core's events on with itself as the
 * endpoint.
 */
public final class LnkClientEndpoint extends LnkObject implements ILnkClientEndpoint {
    /**
     * IDLE allows a new connect, CONNECTING means one is posted and not yet completed, and CLOSED
     * makes later posts fail and close a no-op.
     */
    private enum State {
        IDLE,
        CONNECTING,
        CLOSED
    }

    private final ILnkClientEndpointCore core;
    private State state;
    /**
     * Taken from the latest connectPost; CoreHandler and stopTimer use them after that call has
     * returned.
     */
    private IEmxDispatcher dispatcher;
    private ILnkEventHandler handler;
    /**
     * The pending timeout alarm, or null when none is armed; a null getDispatcher() on it is taken
     * to mean it was created but not yet scheduled.
     */
    private IEmxAlarmEvent timeoutEvent;
    /**
     * Set when the alarm fires and cancels the core, so the cancellation that follows is reported
     * as a timeout; cleared on each post and each completion.
     */
    private boolean timedOut;

    private final class CoreHandler implements ILnkEventHandlerCore {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, int type, Object data) {
            // Event 1 ends the connect: the alarm stops and the endpoint returns to IDLE before
            // the user handler runs, so the handler may post again at once.
            if (type == 1) {
                stopTimer();
                // Only CONNECTING becomes IDLE, so a completion arriving after close leaves the
                // endpoint CLOSED.
                state = state == State.CONNECTING ? State.IDLE : state;
                LnkEvents.ConnectAcceptCompleteEventData completion = (LnkEvents.ConnectAcceptCompleteEventData) data;
                // Only a cancel caused by the timeout is rewritten, to a failure with the message
                // "connect timed out"; a success, or a cancel the user asked for, passes through
                // unchanged.
                if (timedOut && !completion.status && completion.e instanceof ELnkOpCancelledException) {
                    completion = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpFailedException("connect timed out"));
                }
                timedOut = false;
                handler.onEvent(dispatcher, LnkClientEndpoint.this, 1, completion);
            } else {
                // Every other event type passes through with this wrapper as the endpoint.
                handler.onEvent(dispatcher, LnkClientEndpoint.this, type, data);
            }
        }
    }

    private final class TimeoutHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // A USER event is the hand-off queued by connectPost when it was called off the
            // dispatcher's thread; any other event is taken as the alarm firing.
            if (event.getType() == IEmxEvent.EventType.USER) {
                // scheduled from another thread: arm the alarm on the dispatcher's thread
                if (state == State.CONNECTING && timeoutEvent != null && timeoutEvent.getDispatcher() == null) {
                    // Arms only while the connect is still pending and the alarm is unscheduled,
                    // so a connect that completed or failed before this ran gets no alarm.
                    dispatcher.schedAlarmEv(timeoutEvent);
                }
                return false;
            }
            // The fired alarm is spent; clearing it keeps stopTimer from trying to unschedule it.
            timeoutEvent = null;
            if (state == State.CONNECTING) {
                // Set before the cancel so that a completion dispatched from within connectCancel
                // already sees it.
                timedOut = true;
                core.connectCancel(0);
            }
            return false;
        }
    }

    /**
     * One instance of each handler per endpoint; the core and the dispatcher receive these same
     * objects on every post.
     */
    private final CoreHandler coreHandler = new CoreHandler();
    private final TimeoutHandler timeoutHandler = new TimeoutHandler();

    private LnkClientEndpoint(RootConfig.ObjectConfig config, ILnkClientEndpointCore core) {
        super(config);
        this.core = core;
        this.state = State.IDLE;
    }

    /**
     * The only way to build one, as the constructor is private; a null core fails at once with
     * IllegalArgumentException.
     */
    public static ILnkClientEndpoint create(RootConfig.ObjectConfig config, ILnkClientEndpointCore core) {
        if (core == null) {
            throw new IllegalArgumentException("client endpoint core cannot be null");
        }
        return new LnkClientEndpoint(config, core);
    }

    /**
     * Off the owning thread the alarm stays scheduled and only the reference is dropped; when it
     * later fires, TimeoutHandler cancels only if a connect is still in progress.
     */
    private final void stopTimer() {
        if (timeoutEvent != null) {
            if (timeoutEvent.getDispatcher() != null && dispatcher.getOwner() == Thread.currentThread()) {
                dispatcher.unschedAlarmEv(timeoutEvent);
            }
            timeoutEvent = null;
        }
    }

    @Override
    public final synchronized void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int connectTimeoutMillis, int flags) throws ELnkInvalidStateException, ELnkOpFailedException {
        if (dispatcher == null || handler == null) {
            throw new IllegalArgumentException("dispatcher and handler cannot be null");
        }
        // A second post while CONNECTING, or any post after close, fails with the state in lower
        // case, e.g. "client endpoint is connecting".
        if (state != State.IDLE) {
            throw new ELnkInvalidStateException("client endpoint is " + state.name().toLowerCase());
        }
        // Checked before any field changes, so a rejected post leaves the endpoint IDLE.
        if ((flags & FLG_NO_ASYNC) != 0) {
            throw new ELnkOpWouldAsyncException();
        }
        // Stored before the core is called, because with FLG_IMMEDIATE_DISPATCH the core may
        // complete and call coreHandler before connectPost returns.
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.timedOut = false;
        this.state = State.CONNECTING;
        // Zero or negative arms no alarm; e.g. 5000 arms a five-second alarm on the dispatcher
        // given.
        if (connectTimeoutMillis > 0) {
            timeoutEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, timeoutHandler, connectTimeoutMillis);
            // Alarms are scheduled only from the dispatcher's owning thread; from another thread a
            // user event is queued instead, and TimeoutHandler schedules the alarm once it runs
            // there.
            if (dispatcher.getOwner() == Thread.currentThread()) {
                dispatcher.schedAlarmEv(timeoutEvent);
            } else {
                dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, timeoutHandler));
            }
        }
        try {
            core.connectPost(dispatcher, coreHandler, flags);
        } catch (ELnkOpFailedException e) {
            stopTimer();
            state = State.IDLE;
            throw e;
        }
    }

    @Override
    public final synchronized void connectCancel(int flags) throws ELnkInvalidStateException {
        // Only a pending connect can be cancelled, and the cancelled connect still completes
        // through event 1.
        if (state != State.CONNECTING) {
            throw new ELnkInvalidStateException("no connect in progress");
        }
        core.connectCancel(flags);
    }

    @Override
    public final synchronized void close() throws ELnkInvalidStateException, ELnkOpFailedException {
        // Closing twice is allowed; the second call does nothing.
        if (state == State.CLOSED) {
            return;
        }
        // A pending connect is cancelled before the core closes, so it ends through the normal
        // cancellation path.
        if (state == State.CONNECTING) {
            core.connectCancel(0);
        }
        // Set even if core.close then throws, so the endpoint stays closed and a repeated close
        // returns at once.
        state = State.CLOSED;
        core.close();
    }

    @Override
    public final String toString() {
        // Delegates to the core, so the description shown is the link-specific one.
        return core.toString();
    }
}
