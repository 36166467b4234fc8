/*
 * Wraps a server endpoint core with a small state machine (idle, accepting, closed) and an
 * optional accept timeout. acceptPost moves to accepting and posts the accept to the core with
 * CoreHandler, which turns the core's events into this endpoint's events. TimeoutHandler runs on
 * the dispatcher when the alarm fires and cancels the core's accept. The dispatcher, handler,
 * timer and timedOut flag are set per accept and are touched both by the synchronized calls and by
 * these dispatcher callbacks.
 */
package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.root.RootConfig;

/**
 * Makes a server endpoint core an {@link ILnkServerEndpoint}: checks the endpoint's state,
 * applies the accept timeout and flags, and passes the core's events on with itself as the
 * endpoint.
 */
public final class LnkServerEndpoint extends LnkObject implements ILnkServerEndpoint {
    private enum State {
        IDLE,
        ACCEPTING,
        CLOSED
    }

    private final ILnkServerEndpointCore core;
    private State state;
    private IEmxDispatcher dispatcher;
    private ILnkEventHandler handler;
    private IEmxAlarmEvent timeoutEvent;
    private boolean timedOut;

    private final class CoreHandler implements ILnkEventHandlerCore {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, int type, Object data) {
            // Event 2 ends an accept: the timer stops, the endpoint returns to idle unless it was
            // closed meanwhile, and the handler gets the completion.
            if (type == 2) {
                stopTimer();
                state = state == State.ACCEPTING ? State.IDLE : state;
                LnkEvents.ConnectAcceptCompleteEventData completion = (LnkEvents.ConnectAcceptCompleteEventData) data;
                // A cancel caused by the timer is reported as a timeout failure, so the handler
                // can tell it apart from a cancel it asked for.
                if (timedOut && !completion.status && completion.e instanceof ELnkOpCancelledException) {
                    completion = new LnkEvents.ConnectAcceptCompleteEventData(new ELnkOpFailedException("accept timed out"));
                }
                timedOut = false;
                handler.onEvent(dispatcher, LnkServerEndpoint.this, 2, completion);
            } else {
                handler.onEvent(dispatcher, LnkServerEndpoint.this, type, data);
            }
        }
    }

    private final class TimeoutHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The user event is how an accept posted from another thread gets its alarm scheduled
            // on the dispatcher's owner thread. Scheduling is skipped if the accept already ended
            // or the alarm is already scheduled.
            if (event.getType() == IEmxEvent.EventType.USER) {
                if (state == State.ACCEPTING && timeoutEvent != null && timeoutEvent.getDispatcher() == null) {
                    dispatcher.schedAlarmEv(timeoutEvent);
                }
                return false;
            }
            // Any other event is the alarm firing. The alarm is spent, so the field is cleared
            // before the cancel, and timedOut marks that cancel for CoreHandler.
            timeoutEvent = null;
            if (state == State.ACCEPTING) {
                timedOut = true;
                core.acceptCancel(0);
            }
            return false;
        }
    }

    private final CoreHandler coreHandler = new CoreHandler();
    private final TimeoutHandler timeoutHandler = new TimeoutHandler();

    private LnkServerEndpoint(RootConfig.ObjectConfig config, ILnkServerEndpointCore core) {
        super(config);
        this.core = core;
        this.state = State.IDLE;
    }

    public static ILnkServerEndpoint create(RootConfig.ObjectConfig config, ILnkServerEndpointCore core) {
        if (core == null) {
            throw new IllegalArgumentException("server endpoint core cannot be null");
        }
        return new LnkServerEndpoint(config, core);
    }

    private final void stopTimer() {
        if (timeoutEvent != null) {
            // Unscheduling is done only on the dispatcher's owner thread. On any other thread the
            // field is cleared and the alarm is left scheduled.
            if (timeoutEvent.getDispatcher() != null && dispatcher.getOwner() == Thread.currentThread()) {
                dispatcher.unschedAlarmEv(timeoutEvent);
            }
            timeoutEvent = null;
        }
    }

    @Override
    public final synchronized void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int acceptTimeout, int flags) throws ELnkInvalidStateException, ELnkOpFailedException {
        if (dispatcher == null || handler == null) {
            throw new IllegalArgumentException("dispatcher and handler cannot be null");
        }
        if (state != State.IDLE) {
            throw new ELnkInvalidStateException("server endpoint is " + state.name().toLowerCase());
        }
        // The accept completes through an event, so a caller forbidding async completion is
        // refused before any state changes.
        if ((flags & ILnkClientEndpoint.FLG_NO_ASYNC) != 0) {
            throw new ELnkOpWouldAsyncException();
        }
        this.dispatcher = dispatcher;
        this.handler = handler;
        this.timedOut = false;
        this.state = State.ACCEPTING;
        // An accept timeout of 0 or less means no timer.
        if (acceptTimeout > 0) {
            timeoutEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, timeoutHandler, acceptTimeout);
            // Alarms are scheduled directly only on the dispatcher's owner thread. From another
            // thread, a user event carries the scheduling there.
            if (dispatcher.getOwner() == Thread.currentThread()) {
                dispatcher.schedAlarmEv(timeoutEvent);
            } else {
                dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, timeoutHandler));
            }
        }
        try {
            core.acceptPost(dispatcher, coreHandler, flags);
        } catch (ELnkOpFailedException e) {
            // If the core refuses the accept, the timer is stopped and the state returns to idle
            // so that a new acceptPost is allowed.
            stopTimer();
            state = State.IDLE;
            throw e;
        }
    }

    @Override
    public final synchronized void acceptCancel(int flags) throws ELnkInvalidStateException {
        if (state != State.ACCEPTING) {
            throw new ELnkInvalidStateException("no accept in progress");
        }
        // The cancel's result comes back as event 2 through CoreHandler, which returns the state
        // to idle.
        core.acceptCancel(flags);
    }

    @Override
    public final synchronized void close() throws ELnkOpFailedException {
        if (state == State.CLOSED) {
            return;
        }
        // An accept in progress is cancelled before the core is closed.
        if (state == State.ACCEPTING) {
            core.acceptCancel(0);
        }
        state = State.CLOSED;
        core.close();
    }

    @Override
    public final String toString() {
        return core.toString();
    }
}
