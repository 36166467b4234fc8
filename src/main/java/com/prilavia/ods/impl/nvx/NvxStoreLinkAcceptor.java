/*
 * Accepts incoming links on a given address with a continuous acceptor driven by a dedicated
 * dispatcher that runs on its own daemon thread, and hands each accepted link to the binding. open
 * starts that thread, waits until it owns the dispatcher, then runs StartAction on the dispatcher
 * through the action executor. close runs StopAction, which stops the acceptor and flags the
 * thread so the dispatcher loop returns, then joins the thread and closes the dispatcher. A
 * volatile state moves from Init to Open or OpenFailed and then to Closed, and open and close are
 * serialized on the instance.
 */
package com.prilavia.ods.impl.nvx;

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
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlThread;

import java.util.concurrent.atomic.AtomicInteger;

final class NvxStoreLinkAcceptor extends OdsObject {

    /**
     * Receives acceptor events from the dispatcher and routes each successfully accepted link to
     * the binding.
     */
    private final class EventHandler implements ILnkEventHandler {
        EventHandler() {
        }

        @Override
        public final void onEvent(final IEmxDispatcher dispatcher, final ILnkEndpoint ep, final int type, final Object data) {
            // 4: continuous accept complete
            if (type == 4) {
                final LnkEvents.ContinuousAcceptCompleteEventData eventData = (LnkEvents.ContinuousAcceptCompleteEventData) data;
                // A failure in the binding's handling must not leave the new link open, so the
                // link is closed here; a failure to close it is only logged.
                if (eventData.status) {
                    try {
                        // Pass off newly accepted link to the binding
                        binding.onLinkAccept(eventData.pep);
                    } catch (final Exception e) {
                        tracer.log(binding.getTracePrefix() + " Failed to process newly accepted link [" + e.toString() + "]. Closing link...", Tracer.Level.SEVERE);
                        try {
                            eventData.pep.close((short) 0xFFFF);
                        } catch (final Exception e2) {
                            tracer.log(binding.getTracePrefix() + " Failed to close link after accept processing failure [" + e2.toString() + "].", Tracer.Level.WARNING);
                        }
                    }

                } else if (eventData.e instanceof ELnkOpCancelledException) {
                    if (tracer.debug) {
                        tracer.log(binding.getTracePrefix() + " Link acceptor stopped successfully.", Tracer.Level.DEBUG);
                    }
                } else {
                    tracer.log(binding.getTracePrefix() + " Link acceptor has failed [" + eventData.e.toString() + "].", Tracer.Level.SEVERE);
                }
            } else {
                // Only continuous-accept completion events are expected from this acceptor; any
                // other type is treated as an internal fault.
                throw new InternalError("Received invalid event type [type=" + type + "].");
            }
        }
    }

    /**
     * Init until open; Open or OpenFailed depending on whether StartAction succeeded; Closed after
     * close, whatever the state before.
     */
    private static enum State {
        Init, OpenFailed, Open, Closed
    }

    // Members
    private final NvxStoreBinding binding;
    private final LnkContinuousAcceptor acceptor;
    private final IEmxDispatcher dispatcher;
    private final AcceptorThread acceptorThread;
    private final EmxActionExecutor<Object, Object> actionExecutor;
    private final StartAction startAction;
    private final StopAction stopAction;
    /**
     * Numbers each instance's dispatcher name, which the acceptor thread also takes as its own
     * name, so threads of different acceptors can be told apart.
     */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);

    /**
     * Monitor and flag through which the acceptor thread tells open that it has taken ownership of
     * the dispatcher.
     */
    private final class ThreadStartCoordinator {
        boolean isStarted = false;
    }

    /**
     * Thread that owns and runs the dispatcher; it is also the completion checker that tells the
     * dispatcher loop when to return.
     */
    private final class AcceptorThread extends Thread implements IEmxDispatcherRunCompletionChecker {
        final ThreadStartCoordinator coordinator;
        /**
         * Set through shutdown by StopAction and polled through isDone by the dispatcher loop.
         */
        private boolean stopped;

        AcceptorThread(final ThreadStartCoordinator coordinator) {
            this.coordinator = coordinator;
            setName(dispatcher.getName());
            setDaemon(true);
        }

        private final void shutdown() {
            stopped = true;
        }

        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            try {
                // Ownership is taken before signalling open, so by the time open invokes
                // StartAction the dispatcher is already bound to this thread.
                dispatcher.setOwner();
                synchronized (coordinator) {
                    coordinator.isStarted = true;
                    coordinator.notify();
                }
                // Runs the dispatcher until isDone reports true, which follows StopAction's call
                // to shutdown.
                dispatcher.run(-1, this);
                if (tracer.debug) {
                    tracer.log(binding.getTracePrefix() + " Acceptor thread done.", Tracer.Level.DEBUG);
                }
            } catch (final Throwable e) {
                tracer.log("Unhandled fault during thread execution [" + e.toString() + "]", Tracer.Level.SEVERE);
                e.printStackTrace();
            }

        }

        @Override
        public final boolean isDone() {
            return stopped;
        }

        /**
         * No completion value is produced; the checker only signals when the loop should stop.
         */
        @Override
        public final Object getCompletion() throws Exception {
            return null;
        }
    }

    /**
     * Executed on the acceptor's dispatcher, so the acceptor is started against that dispatcher.
     */
    private final class StartAction implements IEmxAction<Object, Object> {
        @Override
        public final Object execute(final IEmxDispatcher dispatcher, final Object queryInput) throws Exception {
            if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " Starting link acceptor...", Tracer.Level.DEBUG);
            }
            acceptor.start(dispatcher);
            return null;
        }
    }

    /**
     * Stops the acceptor only if it is still started, then marks the owning thread to finish in
     * either case; the cast holds because the acceptor thread made itself owner in run.
     */
    private final class StopAction implements IEmxAction<Object, Object> {
        @Override
        public final Object execute(final IEmxDispatcher dispatcher, final Object queryInput) throws Exception {
            if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " Stopping link acceptor...", Tracer.Level.DEBUG);
            }
            if (acceptor.getState() == LnkContinuousAcceptor.State.STARTED) {
                acceptor.stop();
            } else if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " ...already stopped.", Tracer.Level.DEBUG);
            }
            ((AcceptorThread) dispatcher.getOwner()).shutdown();
            return null;
        }
    }

    /**
     * Changed only inside the synchronized blocks of open and close.
     */
    private volatile State state;

    NvxStoreLinkAcceptor(final NvxStoreBinding binding, final UtlAddressDescriptor descriptor) throws OdsException {
        super(null);

        // Inits
        this.binding = binding;
        try {
            // Each dispatcher gets a unique numbered name; a creation failure is rethrown as
            // OdsException, so the constructor fails with it.
            this.dispatcher = EmxFactory
                    .getInstance()
                    .createDispatcher(EmxFactory.EmxImpl.DEFAULT, "X-ODS-StoreLinkAcceptor-" + instanceCounter.incrementAndGet(), IEmxDispatcher.Params.create(false, true));

        } catch (final EEmxException e) {
            throw new OdsException("Failed to create link acceptor dispatcher [" + e.toString() + "]");
        }
        this.acceptor = LnkContinuousAcceptor.create(null, descriptor, new EventHandler());
        this.acceptorThread = new AcceptorThread(new ThreadStartCoordinator());
        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.startAction = new StartAction();
        this.stopAction = new StopAction();
        this.state = State.Init;

        if (tracer.debug) {
            tracer.log(binding.getTracePrefix() + " Created link acceptor '" + this.acceptorThread.getName() + "' using '" + descriptor.toString() + "'...", Tracer.Level.DEBUG);
        }
    }

    /**
     * Builds, but does not throw, an exception describing the current state, which callers throw
     * when a state check fails.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch (state) {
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
     * Allowed only from Init, since a Java thread can be started just once.
     */
    final void open() throws OdsException {
        synchronized (this) {
            // Checks
            if (state != State.Init) {
                throw prepareStateValidationErrorException();
            }

            // Start thread
            acceptorThread.start();
            synchronized (acceptorThread.coordinator) {
                // Waits until run has signalled; interrupts are ignored and the wait resumes, so
                // open blocks until the thread has taken ownership of the dispatcher.
                while (!acceptorThread.coordinator.isStarted) {
                    try {
                        acceptorThread.coordinator.wait();
                    } catch (final InterruptedException ex) {
                    }
                }
            }

            // Send start action
            try {
                // If starting fails, StopAction is attempted so the dispatcher loop ends, then the
                // state becomes OpenFailed and the cause is rethrown; a later open is rejected by
                // the Init check.
                actionExecutor.invoke(dispatcher, startAction, null, 1);
                state = State.Open;
            } catch (final Exception e) {
                try {
                    actionExecutor.invoke(dispatcher, stopAction, null, 1);
                } catch (final Exception ex) {
                    tracer.log(binding.getTracePrefix() + " Error while stopping acceptor thread after failed acceptor start[" + ex.toString() + "].", Tracer.Level.WARNING);
                }

                state = State.OpenFailed;
                throw new OdsException("Failed to start acceptor [" + e.toString() + "]");
            }
        }
    }

    /**
     * May be called in any state and more than once; only an Open acceptor has its thread stopped
     * and joined, and the finally block sets Closed even if a step throws.
     */
    final void close() {
        synchronized (this) {
            // Trace
            if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " Closing link acceptor...", Tracer.Level.DEBUG);
            }

            // Close acceptor and dispatcher
            if (state != State.Closed) {
                try {
                    // Stop acceptor if open
                    if (state == State.Open) {
                        if (tracer.debug) {
                            tracer.log(binding.getTracePrefix() + " Shutting down the acceptor thread...", Tracer.Level.DEBUG);
                        }
                        try {
                            // Stop acceptor
                            actionExecutor.invoke(dispatcher, stopAction, null, 1);

                            // join acceptor thread
                            while (true) {
                                try {
                                    acceptorThread.join();
                                    break;
                                } catch (final InterruptedException e) {
                                }
                            }

                        } catch (Exception e) {
                            tracer.log(binding.getTracePrefix() + " Failed to stop the acceptor [" + e.toString() + "].", Tracer.Level.WARNING);
                        }
                    }

                    // Close dispatcher
                    if (tracer.debug) {
                        tracer.log(binding.getTracePrefix() + " Closing acceptor dispatcher...", Tracer.Level.DEBUG);
                    }
                    try {
                        // The closing thread takes ownership of the dispatcher before closing it;
                        // this step also runs from Init and OpenFailed, where no join took place.
                        dispatcher.setOwner();
                        dispatcher.close(false);

                    } catch (final Exception e) {
                        tracer.log(binding.getTracePrefix() + " Failed to close acceptor dispatcher [" + e.toString() + "].", Tracer.Level.WARNING);
                    }
                } finally {
                    state = State.Closed;
                }
            } else if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " Already closed.", Tracer.Level.DEBUG);
            }
        }
    }

}
