/*
 * Runs a continuous link acceptor on a dedicated dispatcher thread and passes each newly accepted
 * link to the replicator. open starts a daemon thread that takes ownership of the dispatcher and
 * signals through a coordinator object. It then runs StartAction through the action executor.
 * close runs StopAction, which stops the acceptor and sets the thread's stop flag so the dispatch
 * loop ends. It then joins the thread, takes dispatcher ownership itself and closes the
 * dispatcher. The state moves from Init to Open or OpenFailed and finally to Closed, and open is
 * accepted only from Init.
 */
package com.prilavia.ods.impl;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.link.LnkEvents;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.util.concurrent.atomic.AtomicInteger;

final class StoreReplicatorLinkAcceptor extends OdsObject
{
    /**
     * Monitor and flag that open waits on until the acceptor thread has taken dispatcher
     * ownership; the flag lets open's wait loop tell a real start from a spurious wake-up or a
     * notify sent before it began waiting.
     */
    private final class ThreadStartCoordinator
    {
        boolean isStarted = false;
    }

    private final class AcceptorThread extends Thread implements IEmxDispatcherRunCompletionChecker
    {
        final ThreadStartCoordinator coordinator;
        /**
         * Set by shutdown, which StopAction calls, and reported through isDone to the dispatch
         * loop as its completion condition.
         */
        private boolean stopped;

        AcceptorThread(ThreadStartCoordinator coordinator) {
            this.coordinator = coordinator;
            // The thread takes the dispatcher's name, so the first instance runs as
            // X-ODS-StoreLinkAcceptor-1; as a daemon it does not keep the JVM alive.
            this.setName(dispatcher.getName());
            this.setDaemon(true);
        }

        private final void shutdown() {
            this.stopped = true;
        }

        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            try {
                // Ownership is taken before signalling open, so any action open invokes finds this
                // thread as owner; StopAction casts getOwner() to AcceptorThread and relies on
                // this.
                dispatcher.setOwner();
                synchronized (coordinator) {
                    coordinator.isStarted = true;
                    coordinator.notify();
                }

                // Blocks in the dispatch loop, passing this thread as the completion checker so
                // the loop can end once the stop flag is set.
                dispatcher.run(-1, this);
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Acceptor thread done.", Level.DEBUG);
                }

            } catch (Throwable e) {
                // Any fault, including one from setOwner before the start signal, ends the thread
                // after logging; in that case open would keep waiting on the coordinator.
                tracer.log("Unhandled fault during thread execution [" + e.toString() + "]", Level.SEVERE);
                e.printStackTrace();
            }
        }

        @Override
        public final boolean isDone() {
            return this.stopped;
        }

        @Override
        public final Object getCompletion() throws Exception {
            // No result is produced when the loop completes.
            return null;
        }
    }

    private final class EventHandler implements ILnkEventHandler
    {

        EventHandler() {
        }

        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {

            // Only event type 4 is handled, and its data is read as accept-completion data; any
            // other type is treated as a programming error.
            if (type == 4) {
                LnkEvents.ContinuousAcceptCompleteEventData eventData = (LnkEvents.ContinuousAcceptCompleteEventData) data;
                if (eventData.status) {
                    try {
                        // On a successful accept the new endpoint is handed to the replicator; if
                        // that throws, the link is closed so it is not left open with no owner.
                        replicator.handleLinkAccept(eventData.pep);
                    } catch (Exception e) {
                        tracer.log(replicator.getTracePrefix() + " Failed to process newly accepted link ["
                                + e.toString() + "]. Closing link...", Level.SEVERE);
                        try {
                            eventData.pep.close((short) -1);
                        } catch (Exception e1) {
                            tracer.log(replicator.getTracePrefix() + " Failed to close link after accept processing failure ["
                                    + e1.toString() + "].", Level.WARNING);
                        }
                    }
                } else if (eventData.e instanceof ELnkOpCancelledException) {
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Link acceptor stopped successfully.", Level.DEBUG);
                    }
                } else  {
                    tracer.log(replicator.getTracePrefix() + " Link acceptor has failed ["
                            + eventData.e.toString() + "].", Level.SEVERE);
                }
            } else {
                throw new InternalError("Received invalid event type [type=" + type + "].");
            }
        }
    }

    private final class StartAction implements IEmxAction<Object, Object>
    {
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Starting link acceptor...", Level.DEBUG);
            }
            acceptor.start(dispatcher);
            return null;
        }
    }

    private final class StopAction implements IEmxAction<Object, Object>
    {
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Stopping link acceptor...", Level.DEBUG);
            }
            // Stopping only a STARTED acceptor lets this action also serve open's failure path,
            // where start may never have taken effect.
            if (acceptor.getState() == LnkContinuousAcceptor.State.STARTED) {
                acceptor.stop();
            } else {
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " ...already stopped.", Level.DEBUG);
                }
            }
            ((AcceptorThread) dispatcher.getOwner()).shutdown();
            return null;
        }
    }


    private final StoreReplicator replicator;
    private final LnkContinuousAcceptor acceptor;
    private final IEmxDispatcher dispatcher;
    private final AcceptorThread acceptorThread;
    private final EmxActionExecutor<Object,Object> actionExecutor;
    private final StartAction startAction;
    private final StopAction stopAction;

    /**
     * Shared across instances so each dispatcher gets a distinct numeric suffix, starting at 1.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);

    private enum State
    {
        Init,
        OpenFailed,
        Open,
        Closed
    }

    /**
     * Volatile so the state written under the lock in open and close is visible to readers on
     * other threads.
     */
    private volatile State state;

    StoreReplicatorLinkAcceptor(StoreReplicator replicator, UtlAddressDescriptor address) throws OdsException {
        super(null);
        this.replicator = replicator;
        try {
            this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "X-ODS-StoreLinkAcceptor-"
                    + instanceCounter.incrementAndGet(), IEmxDispatcher.Params.create(false, true));
        } catch (EEmxException e) {
            throw new OdsException("Failed to create link acceptor dispatcher [" + e.toString() + "]");
        }
        // Accept outcomes for this address are delivered to EventHandler, which forwards
        // successful links to the replicator.
        this.acceptor = LnkContinuousAcceptor.create(null, address, new EventHandler());
        this.acceptorThread = new AcceptorThread(new ThreadStartCoordinator());
        this.actionExecutor = new EmxActionExecutor<>();
        this.startAction = new StartAction();
        this.stopAction = new StopAction();
        this.state = State.Init;
        if (tracer.debug) {
            tracer.log(replicator.getTracePrefix() + " Created link acceptor '" + this.acceptorThread.getName()
                    + "' using '" + address.toString() + "'...", Level.DEBUG);
        }
    }

    /**
     * Builds the exception that names the current state; open throws it for any state other than
     * Init.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch (this.state) {
            case Init:
                return new IllegalStateException("acceptor has not been opened");
            case OpenFailed:
                return new IllegalStateException("acceptor was opened but it failed");
            case Open:
                return new IllegalStateException("acceptor is open");
            case Closed:
                return new IllegalStateException("acceptor is closed");
            default:
                throw new InternalError("Unknown state!!");
        }
    }

    /**
     * The whole sequence runs under this object's lock, so open and close cannot interleave.
     */
    final void open() throws OdsException {
        synchronized (this) {
            if (this.state != State.Init) {
                throw prepareStateValidationErrorException();
            }

            this.acceptorThread.start();
            synchronized(acceptorThread.coordinator) {
                // Interrupts are swallowed and the wait repeats, so open does not proceed until
                // the thread has become dispatcher owner.
                while(!acceptorThread.coordinator.isStarted) {
                    try {
                        acceptorThread.coordinator.wait();
                    } catch (InterruptedException e) {}
                }
            }

            try {
                // State becomes Open only if StartAction completes without an exception.
                this.actionExecutor.invoke(this.dispatcher, this.startAction, null, 1);
                this.state = State.Open;
            } catch (Exception e) {
                try {
                    // After a failed start, StopAction is run so the acceptor thread leaves its
                    // loop. OpenFailed then blocks any further open, and close will skip the
                    // stop-and-join step.
                    this.actionExecutor.invoke(this.dispatcher, this.stopAction, null, 1);
                } catch (Exception e1) {
                    tracer.log(replicator.getTracePrefix() + " Error while stopping acceptor thread after failed acceptor start["
                            + e1.toString() + "].", Level.WARNING);
                }
                this.state = State.OpenFailed;
                throw new OdsException("Failed to start acceptor [" + e.toString() + "]");
            }
        }
    }

    final void close() {
        synchronized(this) {
            if (tracer.debug) {
                tracer.log(replicator.getTracePrefix() + " Closing link acceptor...", Level.DEBUG);
            }
            // Closing again is a no-op, so close is safe to call more than once.
            if (this.state == State.Closed) {
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Already closed.", Level.DEBUG);
                }
                return;
            }
            try {
                // Only an Open acceptor is stopped and joined. From Init the thread never started,
                // and from OpenFailed open has already run StopAction, so both go straight to
                // closing the dispatcher.
                if (this.state == State.Open) {
                    if (tracer.debug) {
                        tracer.log(replicator.getTracePrefix() + " Shutting down the acceptor thread...", Level.DEBUG);
                    }
                    try {
                        actionExecutor.invoke(this.dispatcher, this.stopAction, null, 1);
                        // The join repeats on interrupt so the thread has fully left the dispatch
                        // loop before this caller takes over the dispatcher.
                        while (true) {
                            try {
                                acceptorThread.join();
                                break;
                            } catch (InterruptedException e) {}
                        }
                    } catch (Exception e) {
                        tracer.log(replicator.getTracePrefix() + " Failed to stop the acceptor ["
                                + e.toString() + "].", Level.WARNING);
                    }
                }
                if (tracer.debug) {
                    tracer.log(replicator.getTracePrefix() + " Closing acceptor dispatcher...", Level.DEBUG);
                }
                try {
                    // The acceptor thread held ownership, so the closing thread claims it before
                    // closing the dispatcher.
                    this.dispatcher.setOwner();
                    this.dispatcher.close(false);
                } catch (Exception e) {
                    tracer.log(replicator.getTracePrefix() + " Failed to close acceptor dispatcher ["
                            + e.toString() + "].", Level.WARNING);
                }
            } finally {
                // Runs in finally so the state ends as Closed even if an unexpected exception
                // escapes, making later calls return early.
                this.state = State.Closed;
            }
        }
    }
}
