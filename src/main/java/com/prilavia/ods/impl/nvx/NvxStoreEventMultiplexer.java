/*
 * Funnels the events of every link in a store binding onto one dispatcher that a single daemon
 * thread drains. Other threads call open() first and then the schedule methods and addLink, which
 * queue small action objects on that dispatcher. The MultiplexerThread runs these actions, and the
 * link packet and failure callbacks that arrive through onEvent, one at a time, so the binding's
 * handlers never run at the same time as each other. The volatile state field is shared by callers
 * and the thread. It moves from Init to Open in open(), to Failed when the thread dies with an
 * error, and to Closed in close().
 */
package com.prilavia.ods.impl.nvx;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.pkt.types.PktBodyTypesData;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkContainerRunCompletionChecker;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRRunnableContainer;
import com.prilavia.ods.OdsConfig;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsFatalException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyOdsMemberConnect;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Internal Multiplexer for a store multiplexes events across all members
 * networks into a single dispatching thread - one such instance is created for
 * each binding.
 */
final class NvxStoreEventMultiplexer extends LnkSTRRunnableContainer implements ILnkEventHandler {

    /**
     * A latch used for coordinating releasing of threads waiting on the thread
     * to start.
     */
    private final class ThreadStartCoordinator {
        /**
         * Guarded by this object's monitor. It is set once when the thread starts and again in
         * run's finally block, and open() re-checks it in a loop so that a spurious wakeup cannot
         * release the waiting caller early.
         */
        boolean isStarted = false;
    }

    /**
     * The thread that runs the multiplexer's dispatch loop.
     */
    private final class MultiplexerThread extends Thread implements ILnkContainerRunCompletionChecker {

        /**
         * The same coordinator instance that open() waits on, so both threads synchronize on one
         * monitor.
         */
        final ThreadStartCoordinator coordinator;
        /**
         * Set only by shutdown and read by isDone. A null stopCause means a normal stop; any other
         * value is rethrown after the loop ends, which drives the store into the failure path.
         */
        private boolean stopped;
        private Throwable stopCause;

        MultiplexerThread(ThreadStartCoordinator coordinator) {
            this.coordinator = coordinator;
            // The thread takes the dispatcher's name, and run's finally block uses that name to
            // remove the container from LnkRegistry.
            this.setName(NvxStoreEventMultiplexer.this.getReader().getName());
            // A daemon thread, so a multiplexer that is never closed does not keep the JVM
            // running.
            this.setDaemon(true);
        }

        /**
         * Signals thread to stop (not immediate - done asynchronously).
         */
        final void shutdown(Throwable cause) {
            // Only raises flags. The dispatch loop sees them through isDone, so the caller returns
            // before the thread ends, and close() joins the thread when it must wait for it.
            stopped = true;
            stopCause = cause;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Runnable#run()
         */
        @Override
        public final void run() {
            // Any Throwable from setup, the loop, or the rethrown stopCause lands in one handler
            // that marks the multiplexer Failed and reports to the binding. The finally block
            // always signals the coordinator so that open() cannot block forever.
            try {
                // set affinity mask
                UtlThread.setCPUAffinityMask(cpuAffinityMask);

                // set dispatcher ownership
                NvxStoreEventMultiplexer.this.getReader().setOwner(1);

                // notify owner that thread is started
                synchronized (coordinator) {
                    // Signalled after the affinity mask and dispatcher ownership are set, so
                    // open() returns only once the thread owns the dispatcher. The thread then
                    // passes itself to run as the completion checker whose isDone reports the
                    // shutdown flag.
                    coordinator.isStarted = true;
                    coordinator.notify();
                }

                // run...
                NvxStoreEventMultiplexer.this.run(-1, this);

                if (tracer.debug) {
                    tracer.log(binding.getTracePrefix() + " Multiplexer thread done (cause="
                            + (stopCause == null ? "normal shutdown" : stopCause.toString()) + ").", Level.DEBUG);
                }

                // close dispatcher
                if (tracer.debug) {
                    tracer.log(binding.getTracePrefix() + " Closing multiplexer dispatcher...", Level.DEBUG);
                }
                try {
                    // A failure to close the dispatcher is only logged, so a non-null stopCause is
                    // still rethrown below.
                    NvxStoreEventMultiplexer.this.getReader().close(true);
                } catch (Exception e) {
                    tracer.log(binding.getTracePrefix() + " Failed to close multiplexer dispatcher ["
                            + e.toString() + "].", Level.WARNING);
                }

                // Rethrowing sends a shutdown caused by an Error or RuntimeException from packet
                // handling into the catch block, so the binding is failed rather than left running
                // without a dispatch thread.
                if (stopCause != null) {
                    throw stopCause;
                }
            } catch (Throwable e) {
                tracer.log(binding.getTracePrefix() + " Fatal error...", Level.SEVERE);
                e.printStackTrace();
                tracer.log(binding.getTracePrefix() + " Shutting down store...", Level.SEVERE);
                // Once Failed, every schedule method and addLink quietly does nothing. open() also
                // leaves the state alone, because it only promotes Init to Open. A cause that is
                // not already an OdsFatalException is wrapped in one before being passed to
                // onFailure.
                state = NvxStoreEventMultiplexer.State.Failed;
                binding.onFailure(e instanceof OdsFatalException ? (OdsFatalException) e : new OdsFatalException(e));
            } finally {
                // remove container from the registry
                LnkRegistry.getInstance().removeContainer(this.getName());

                // release open() even when the thread ended before signalling a start
                synchronized (coordinator) {
                    // This covers the case where the thread fails before the signal above, for
                    // example when setting the affinity mask throws. open() is still released, and
                    // it then sees state Failed.
                    coordinator.isStarted = true;
                    coordinator.notify();
                }
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.prilavia.link.ILnkContainerRunCompletionChecker#isDone()
         */
        @Override
        public final boolean isDone() {
            // Read by the run loop to decide when to stop. It turns true only after shutdown is
            // called.
            return stopped;
        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.prilavia.link.ILnkContainerRunCompletionChecker#getCompletion()
         */
        @Override
        public final Object getCompletion() throws Exception {
            // No completion value is reported for this thread.
            return null;
        }

    }

    /**
     * An action to handle addition of a link to the multiplexer.
     */
    private final class LinkAddAction implements IEmxAction<Object, Object> {

        /**
         * Runs on the multiplexer thread after addLink queues it. It refuses the link unless the
         * binding is in INIT or NORMAL.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            // check state of store
            switch (binding.getInternalState()) {
            case INIT:
            case NORMAL:
                break;
            case CLOSING:
                throw new IllegalStateException("store binding is closing");
            case FAILED:
                throw new IllegalStateException("store binding has failed");
            default:
                throw new Exception("store binding state=" + state);
            }

            // The attachment is null for an inbound link that is not yet bound to a member. Such a
            // link is still joined and read, so that onPacket can receive its member-connect
            // packet.
            ILnkPeerEndpoint pep = (ILnkPeerEndpoint) object;
            NvxStoreMember member = (NvxStoreMember) pep.getAttachment();

            // join for events...
            pep.join((short) -1, NvxStoreEventMultiplexer.this);

            // if this is a member then open it...
            if (member != null) {
                member.open(true);
            }

            // read from the link
            startRead(pep);

            return null;
        }
    }

    /**
     * An action to handle a member up event.
     */
    private final class EntityUpAction implements IEmxAction<Object, Object> {

        /**
         * Runs binding.onEntityUp on the multiplexer thread, in order with packet handling for the
         * member links.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.onEntityUp((IDiscoveryEntity) object);
            return null;
        }
    }

    /**
     * An action to handle a member down event.
     */
    private final class EntityDownAction implements IEmxAction<Object, Object> {

        /**
         * Runs binding.onEntityDown on the multiplexer thread, in order with packet handling for
         * the member links.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.onEntityDown((IDiscoveryEntity) object);
            return null;
        }
    }

    /**
     * An action to handle a leader elect event.
     */
    private final class LeaderElectAction implements IEmxAction<Object, Object> {

        /**
         * The action object is ignored; leader election always runs in the binding on the
         * multiplexer thread.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.doLeaderElect();
            return null;
        }
    }

    /**
     * An action to handle scheduling of a member's init.
     */
    private final class MemberInitScheduleAction implements IEmxAction<Object, Object> {

        /**
         * Passes the member to the binding's init scheduling on the multiplexer thread.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.doMemberInitSchedule((NvxStoreMember) object);
            return null;
        }
    }

    /**
     * An action to handle unscheduling of a member's init.
     */
    private final class MemberInitUnscheduleAction implements IEmxAction<Object, Object> {

        /**
         * Passes the member to the binding's init unscheduling on the multiplexer thread.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.doMemberInitUnschedule((NvxStoreMember) object);
            return null;
        }
    }

    /**
     * An action to handle a member link failure.
     */
    private final class MemberFailAction implements IEmxAction<Object, Object> {

        /**
         * Queued by onLinkFailure after the member was marked failed. onFail therefore runs as a
         * separate dispatcher action rather than inside the link failure callback.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            ((NvxStoreMember) object).onFail();
            return null;
        }
    }

    /**
     * An action to handle multiplex a store failure.
     */
    private final class StoreFailAction implements IEmxAction<Object, Object> {

        /**
         * The object is the cause given to scheduleStoreFail. The cast requires an Exception.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            binding.onFailure((Exception) object);
            return null;
        }
    }

    /**
     * An action to handle multiplex a store close.
     */
    private final class StoreCloseAction implements IEmxAction<Object, Object> {

        /**
         * The dispatcher is flushed before doClose runs. The object is the Integer that
         * scheduleStoreClose autoboxed from its int flags.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            // flush the dispatcher...
            dispatcher.flush();
            binding.doClose((Integer) object);
            return null;
        }
    }

    /**
     * An action to handle stop.
     */
    private final class StopAction implements IEmxAction<Object, Object> {

        /**
         * Queued by close(). It sets the thread's stop flag with a null cause, so the loop ends as
         * a normal shutdown, and the owner cast requires the dispatcher's owner to be this
         * multiplexer's thread.
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
            ((MultiplexerThread) NvxStoreEventMultiplexer.this.getReader().getOwner()).shutdown(null);
            return null;
        }
    }

    /**
     * State enumeration for multiplex processor.
     */
    enum State {
        /**
         * Init -> Open in open(); any state -> Failed when the thread dies with an error; any
         * state -> Closed in close(). Nothing leaves Closed.
         */
        Init, Open, Failed, Closed;
    }

    /** instance counter used for naming */
    private static AtomicInteger instanceCounter = new AtomicInteger(0);

    /** multiplexer state */
    private volatile State state;

    // members
    private final NvxStoreBinding binding;
    /**
     * Created in the constructor but started only by open(). A Thread can be started only once, so
     * open() is allowed only in state Init.
     */
    private final MultiplexerThread thread;
    /**
     * Queues an action with its argument on the dispatcher. Every schedule method and close() go
     * through it.
     */
    private final EmxActionExecutor<Object, Object> actionExecutor;
    /**
     * Each action is a single stateless instance that is reused. Per-call data travels as the
     * invoke argument rather than in fields.
     */
    private final LinkAddAction linkAddAction;
    private final EntityUpAction entityUpAction;
    private final EntityDownAction entityDownAction;
    private final MemberInitScheduleAction memberInitScheduleAction;
    private final MemberInitUnscheduleAction memberInitUnscheduleAction;
    private final MemberFailAction memberFailAction;
    private final LeaderElectAction leaderElectAction;
    private final StoreFailAction storeFailAction;
    private final StoreCloseAction storeCloseAction;
    private final StopAction stopAction;
    /**
     * Parsed once in the constructor and applied by the thread itself when it starts.
     */
    private final long cpuAffinityMask;

    /**
     * Constructor.
     */
    NvxStoreEventMultiplexer(NvxStoreBinding binding) throws Exception {
        // Each instance gets a unique container name from the shared counter; the first
        // multiplexer created in the JVM is "X-ODS-StoreEventMultiplexer-1", the second "...-2".
        super(OdsConfig.getConfig(), "X-ODS-StoreEventMultiplexer-" + instanceCounter.incrementAndGet(), null, 0);

        this.binding = binding;

        try {
            // The dispatcher becomes this container's reader, and every action and link event
            // flows through it. A dispatcher error is rethrown as an OdsException that carries
            // only its text.
            setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(),
                    IEmxDispatcher.Params.create(false, true)));
        } catch (EEmxException e) {
            throw new OdsException("Failed to create link multiplexer dispatcher [" + e.toString() + "]");
        }

        // The coordinator is created here so that open() and the thread share it before the thread
        // exists.
        this.thread = new MultiplexerThread(new ThreadStartCoordinator());
        // Read from the binding descriptor's provider config under "cpuAffinityMask", using "0"
        // when the property is absent.
        this.cpuAffinityMask = UtlThread.parseAffinityMask(UtlProps.getValue(binding.getDescriptor()
                .getProviderConfig(), "cpuAffinityMask", "0"));

        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.linkAddAction = new LinkAddAction();
        this.entityUpAction = new EntityUpAction();
        this.entityDownAction = new EntityDownAction();
        this.leaderElectAction = new LeaderElectAction();
        this.memberInitScheduleAction = new MemberInitScheduleAction();
        this.memberInitUnscheduleAction = new MemberInitUnscheduleAction();
        this.memberFailAction = new MemberFailAction();
        this.storeFailAction = new StoreFailAction();
        this.storeCloseAction = new StoreCloseAction();
        this.stopAction = new StopAction();

        // Set last, so that callers never see Init on a half-built object.
        this.state = State.Init;

        if (tracer.debug) {
            tracer.log(binding.getTracePrefix() + " Created store multiplexer '" + getName() + "'...", Level.DEBUG);
        }
    }

    /**
     * Prepares a state validation error exception for throw.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        // Returns the exception and does not throw it, so callers write "throw
        // prepareStateValidationErrorException()". The message names the current state that made
        // the call invalid.
        switch (state) {
        case Init:
            return new IllegalStateException("multiplexer has not been opened");
        case Open:
            return new IllegalStateException("multiplexer is open");
        case Failed:
            return new IllegalStateException("multiplexer has failed");
        case Closed:
            return new IllegalStateException("multiplexer is closed");
        default:
            // The four cases above cover every State constant, so this branch is reached only if a
            // constant is added without a message.
            throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Closes a link when we are unable to attach it to a member.
     */
    private final void closeLink(ILnkPeerEndpoint pep) {
        // A close failure is logged as a warning and not propagated, because callers are already
        // on an error path.
        try {
            pep.close((short) -1);
        } catch (Exception e) {
            tracer.log(binding.getTracePrefix() + " Failed to close link after packet processing failure ["
                    + e.toString() + "].", Level.WARNING);
        } finally {
            // remove container from the registry
            LnkRegistry.getInstance().removeContainer(this.getName());
        }
    }

    /**
     * Called when a packet is received on an attached link.
     */
    private final void onPacket(ILnkPeerEndpoint pep, PktPacket packet) {
        try {
            // A link with an attachment is already bound to a member, and every packet goes to
            // that member.
            if (pep.getAttachment() != null) {
                try {
                    ((NvxStoreMember) pep.getAttachment()).onPacket(packet);
                } catch (ClassCastException e) {
                    // An attachment other than an NvxStoreMember is an internal error. This Error
                    // goes to the outer catch, which shuts the thread down and fails the store.
                    throw new InternalError("Link attachment is not a store member object!");
                } catch (Exception e) {
                    tracer.log(binding.getTracePrefix() + " Failure in processing inbound packet [" + e.toString()
                            + "].", Level.WARNING);
                    // Rethrown checked exceptions reach the outer catch, which shuts down only for
                    // an Error or RuntimeException. So a checked member failure is logged and the
                    // store keeps running, while a runtime failure brings it down.
                    throw e;
                }
            } else if (packet.getBody().getType() == PktBodyTypesData.ODS_MEMBER_CONNECT) {
                try {
                    // An unbound link must open with a member-connect packet. The binding uses the
                    // member name in it to attach the link to a member.
                    binding.onMemberConnect(((PktBodyOdsMemberConnect) packet.getBody()).getMemberName(), pep);
                } catch (Exception e) {
                    tracer.log(binding.getTracePrefix() + " Failure in processing member connect [" + e.toString()
                            + "]. Closing link...", Level.WARNING);
                    closeLink(pep);
                    throw e;
                }
            } else {
                // Any other first packet on an unbound link is logged with the expected and actual
                // type names. The link is then closed, and the store stays up.
                tracer.log(
                        binding.getTracePrefix() + " Invalid packet <exp='"
                                + PktFactory.getInstance().getPacketTypeNameFromId(PktBodyTypesData.ODS_MEMBER_CONNECT)
                                + "', actual='"
                                + PktFactory.getInstance().getPacketTypeNameFromId(packet.getBody().getType())
                                + "'>. Closing link...", Level.WARNING);
                closeLink(pep);
            }
        } catch (Throwable e) {
            // bring down the store on error...
            if (e instanceof Error || e instanceof RuntimeException) {
                // Stops the loop with this cause. The thread then rethrows it, marks the
                // multiplexer Failed and fails the binding.
                thread.shutdown(e);
            }
        }
    }

    /**
     * Called when a list of packets is received on an attached link.
     */
    private final void onPacketList(ILnkPeerEndpoint pep, UtlList packets) {
        // Walks the list by following next() links from first() until null, handing each packet to
        // onPacket in order. An empty list does nothing. A packet whose handling fails is dealt
        // with inside onPacket and does not stop the walk.
        PktPacket packet = (PktPacket) packets.first();
        while (packet != null) {
            onPacket(pep, packet);
            packet = (PktPacket) packet.next();
        }
    }

    /**
     * Called when an attached link failure occurs.
     */
    private final void onLinkFailure(ILnkPeerEndpoint pep, Exception cause) {
        // A failed link bound to a member is handed to the member; an unbound link is closed.
        NvxStoreMember member = (NvxStoreMember) pep.getAttachment();
        if (member != null) {
            try {
                if (tracer.debug) {
                    tracer.log(binding.getTracePrefix() + " Member '" + member.getName() + "' link has failed ["
                            + cause.toString() + "]", Level.DEBUG);
                }
                // The member is marked failed right away in this callback, and its onFail handling
                // is queued to run later on the multiplexer thread.
                member.setFailed();
                scheduleMemberFail(member);
            } catch (ClassCastException e) {
                throw new InternalError("Link attachment is not a store member object!");
            } catch (Exception e) {
                tracer.log(binding.getTracePrefix() + " Failure in processing entity down event [" + e.toString()
                        + "]. Closing link...", Level.WARNING);
                closeLink(pep);
            }
        } else {
            // An unbound link has no member to notify, so closing it is the only cleanup.
            if (tracer.debug) {
                tracer.log(binding.getTracePrefix() + " An unattached link has failed [" + cause.toString()
                        + ". Closing link...", Level.DEBUG);
            }
            closeLink(pep);
        }
    }

    /* -------------------- PACKAGE ONLY -------------------- */

    final State getState() {
        // Volatile read, so a caller on any thread sees the latest transition.
        return state;
    }

    /**
     * Blocks until the new thread has signalled the coordinator. The thread signals either once it
     * owns the dispatcher or when it ends early.
     */
    final void open() {
        if (tracer.debug) {
            tracer.log(binding.getTracePrefix() + " Opening store multiplexer...", Level.DEBUG);
        }

        // Calling open() in any state other than Init throws an IllegalStateException describing
        // that state.
        if (state == State.Init) {
            // start the thread
            thread.start();

            // wait for it to indicate it has started...
            synchronized (thread.coordinator) {
                // An interrupt is swallowed and the wait repeated, so open() returns only after
                // the thread has signalled.
                while (!thread.coordinator.isStarted) {
                    try {
                        thread.coordinator.wait();
                    } catch (InterruptedException e) {
                        // NOOP
                    }
                }
            }

            // If the thread failed before or during startup it has already set Failed, and that
            // state is kept rather than replaced by Open.
            if (this.state == State.Init) {
                this.state = State.Open;
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Returns the multiplexer thread itself, started or not.
     */
    final Thread getThread() {
        return this.thread;
    }

    /**
     * Adds a link to the multiplexer.
     */
    final void addLink(ILnkPeerEndpoint pep) throws Exception {
        // Links are accepted only while Open. In Failed the call does nothing, and in Init or
        // Closed it throws.
        if (state == State.Open) {
            // A link with no container is adopted by this multiplexer. A link already held by
            // another container is rejected with an InternalError.
            if (pep.getContainer() == null) {
                pep.setContainer(this);
            }
            if (pep.getContainer() != this) {
                throw new InternalError("wrong container attached to link!");
            }
            // The join, member open and read start happen later on the multiplexer thread, in
            // LinkAddAction.
            actionExecutor.invoke(getReader(), linkAddAction, pep, 1);
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules entity up handling in the multiplexer thread.
     */
    final void scheduleEntityUp(IDiscoveryEntity entity) throws Exception {
        // Like the other schedule methods: queue the action when Open, do nothing when Failed, and
        // throw the state error in Init or Closed. This method and the two that follow let
        // invoke's checked exceptions through.
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), entityUpAction, entity, 0);
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules entity down handling in the multiplexer thread.
     */
    final void scheduleEntityDown(IDiscoveryEntity entity) throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), entityDownAction, entity, 0);
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules leader elect handling in the multiplexer thread.
     */
    final void scheduleLeaderElect() throws Exception {
        if (state == State.Open) {
            actionExecutor.invoke(getReader(), leaderElectAction, null, 0);
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules member init scheduling in the multiplexer thread.
     */
    final void scheduleMemberInitSchedule(NvxStoreMember member) {
        // Unlike the methods above, this one and the ones after it declare no checked exceptions,
        // so a failure to queue is turned into an InternalError.
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), memberInitScheduleAction, member,
                        0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule member init scheduling in multiplexer thread");
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules member init unscheduling in the multiplexer thread.
     */
    final void scheduleMemberInitUnschedule(NvxStoreMember member) {
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), memberInitUnscheduleAction, member,
                        0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule member init cancellation in multiplexer thread");
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules member fail handling in the multiplexer thread.
     */
    final void scheduleMemberFail(NvxStoreMember member) {
        // Called from onLinkFailure on the multiplexer thread as well as from outside. In Failed
        // it does nothing, so the member then stays marked failed without onFail running.
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), memberFailAction, member, 0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule member fail in multiplexer thread");
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules store fail handling in the multiplexer thread.
     */
    final void scheduleStoreFail(Exception cause) {
        // The cause passes unchanged to binding.onFailure on the multiplexer thread.
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), storeFailAction, cause, 0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule store fail in multiplexer thread");
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Schedules store close handling in the multiplexer thread.
     */
    final void scheduleStoreClose(int flags) {
        // flags is autoboxed to an Integer, which StoreCloseAction casts back.
        if (state == State.Open) {
            try {
                actionExecutor.invoke(getReader(), storeCloseAction, flags, 0);
            } catch (Exception e) {
                throw new InternalError("failed to schedule store close in multiplexer thread");
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Closes the multiplexer - can be called by any thread and should be safe
     * to call with the state at any value.
     */
    final void close() {
        // Can be called in any state and more than once. Calls after the first only log "Already
        // closed."
        if (tracer.debug) {
            tracer.log(binding.getTracePrefix() + " Closing store multiplexer...", Level.DEBUG);
        }

        // The thread is stopped only from Open. From Init or Failed there is no running loop to
        // stop, so the state just becomes Closed.
        if (state != State.Closed) {
            try {
                // tell the multiplexer thread to shutdown
                if (state == State.Open) {
                    if (tracer.debug) {
                        tracer.log(binding.getTracePrefix() + " Shutting down the multiplexer thread...", Level.DEBUG);
                    }
                    try {
                        // The stop is queued like any other action, so actions queued before it
                        // run before the loop ends.
                        actionExecutor.invoke(getReader(), stopAction, null, 1);

                        // join the muxer thread (if not being called from muxer
                        // thread...)
                        if (Thread.currentThread() != getReader().getOwner()) {
                            // Interrupts are ignored until the thread has ended. The join is
                            // skipped when the caller is the dispatcher's owner, because a thread
                            // that joins itself would wait forever.
                            while (true) {
                                try {
                                    thread.join();
                                    break;
                                } catch (InterruptedException e) {
                                }
                            }
                        }
                    } catch (Exception e) {
                        throw new InternalError("Failure encountered while shutting down ODS store multiplexer thread ["
                                + e.toString() + "]...");
                    }
                }
            } finally {
                // Set in finally, so the multiplexer is marked Closed even when stopping the
                // thread raised an InternalError.
                state = State.Closed;
            }
        } else if (tracer.debug) {
            tracer.log(binding.getTracePrefix() + " Already closed.", Tracer.Level.DEBUG);
        }
    }

    /* -------------------- ILnkEventHandler Implementation -------------------- */

    @Override
    public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
        // Called for links joined in LinkAddAction. The casts require event types 5, 6 and 8 to
        // carry a single PktPacket, a UtlList of packets and an Exception cause.
        switch (type) {
        case 5:
            onPacket((ILnkPeerEndpoint) ep, (PktPacket) data);
            break;
        case 6:
            onPacketList((ILnkPeerEndpoint) ep, (UtlList) data);
            break;
        case 8:
            onLinkFailure((ILnkPeerEndpoint) ep, (Exception) data);
            break;
        // All other event types are ignored.
        default:
        }
    }
}
