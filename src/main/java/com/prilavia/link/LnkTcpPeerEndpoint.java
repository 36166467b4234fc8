/*
 * Frames outgoing packets as a 4 byte length followed by the serialized bytes, and splits the
 * incoming byte stream back into packets that go to handlers joined per LTP. Reading runs only on
 * the dispatcher set by startRead, through user and read-ready events, and keeps at most 16 reads
 * per pass. Writing appends frames to outbuf under writeLock; a flush then drains it blocking,
 * non-blocking or asynchronously through AsyncFlushHandler. State starts CONNECTED and turns
 * FAILED on a read, write or framing failure, or CLOSED on close; enque and flush refuse once it
 * is not CONNECTED, and the read loops stop. Handlers are told about packets (5), messages (11),
 * finished asynchronous flushes (7) and failures (8).
 */
package com.prilavia.link;

import com.prilavia.command.Command;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.locks.LockSupport;

/**
 * The root endpoint of a TCP link: packets travel over an EMX TCP network link, each sent as a
 * 4 byte length followed by the serialized packet. Received packets go to the handler joined on
 * the packet's destination LTP (for a reply to a request, the LTP its correlation id names), else
 * to the one joined on the default LTP (-1), else to the only joined handler. Reading is done by one dispatcher (startRead); writing may be done by any
 * thread.
 */
public final class LnkTcpPeerEndpoint extends LnkObject implements ILnkPeerEndpoint, ILnkSTRRootEndpoint {
    /**
     * LTP -1 catches packets whose destination has no joined handler, and enque on it needs no
     * join and keeps the packet's source port.
     */
    private static final short DEFAULT_LTP = -1;
    /**
     * Caps the reads made in one dispatcher pass, so one busy link leaves its dispatcher time for
     * other events.
     */
    private static final int MAX_READS_PER_PASS = 16;

    private final IEmxNwLnkPeerEndpoint nwpep;
    private final UtlAddressDescriptor descriptor;
    private final String name;
    private final String nameInternal;
    private final ILnkRootEndpoint.ThreadingModel threadingModel;
    private final int maxUsers;
    /**
     * Joined handlers by LTP, guarded by synchronizing on the map itself.
     */
    private final HashMap<Short, ILnkEventHandler> handlers = new HashMap<Short, ILnkEventHandler>();
    /**
     * CONNECTED from construction; fail() and write() set FAILED, close() sets CLOSED.
     */
    private volatile ILnkPeerEndpoint.State state;
    private volatile LnkContainer container;
    private volatile Object attachment;
    private volatile ILnkMessageFactory messageFactory;

    /*
     * Read side: touched only by the reader's thread.
     */
    private volatile IEmxDispatcher reader;
    /**
     * After nwpep.read returns 0, the read-ready event to wait on is taken from this condition.
     */
    private final EmxNwLnkOpWaitCond readWaitCond = new EmxNwLnkOpWaitCond();
    private IEmxNwReadReadyEvent readEvent;
    /**
     * Kept in write mode: bytes from inpos up to position are received but not dispatched yet.
     */
    private ByteBuffer inbuf = ByteBuffer.allocate(64 * 1024);
    /**
     * Start of the first undispatched frame in inbuf; 0 when the buffer is empty.
     */
    private int inpos;
    /**
     * Created once, on the first packet dispatched, and reused for every later re-read.
     */
    private IEmxUserEvent readAgainEvent;
    private final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create();
    private final ReadStartHandler readStartHandler = new ReadStartHandler();
    private final ReadReadyHandler readReadyHandler = new ReadReadyHandler();

    /*
     * Write side: guarded by writeLock.
     */
    private final Object writeLock = new Object();
    /**
     * After a write leaves bytes unwritten, the write-ready event to wait on is taken from this
     * condition.
     */
    private final EmxNwLnkOpWaitCond writeWaitCond = new EmxNwLnkOpWaitCond();
    /**
     * Kept in write mode: position is the number of bytes enqueued and not yet written, length
     * prefixes included.
     */
    private ByteBuffer outbuf = ByteBuffer.allocate(64 * 1024);
    /**
     * One-element array reused for each gathering write, so a write allocates none.
     */
    private final ByteBuffer[] outbufs = new ByteBuffer[1];
    /**
     * The pending asynchronous flush and the LTP it was started for; null when none. Set by
     * flushCore and cleared by AsyncFlushHandler.
     */
    private ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext;
    private short asyncFlushLtp;

    /**
     * Starts reading on the reader's thread: the packets already received go first.
     */
    private final class ReadStartHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // A user event left from an earlier reader is dropped, as is one arriving while the
            // read-ready event already waits, so that event is never scheduled twice.
            if (reader != dispatcher || readEvent != null) {
                return false;
            }
            dispatchReceived(dispatcher);
            return read(dispatcher);
        }
    }

    private final class ReadReadyHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            // The event has fired, so it no longer waits; it is cleared before the reader check so
            // that an event left from a stopped reader leaves no mark.
            readEvent = null;
            if (reader != dispatcher) {
                return false;
            }
            final boolean again = read(dispatcher);
            // read returns true only when no read event was scheduled, so this event is marked as
            // the waiting one again and the dispatcher is asked to run it once more.
            if (again) {
                // the dispatcher waits for it again
                readEvent = (IEmxNwReadReadyEvent) event;
            }
            return again;
        }
    }

    /**
     * Continues an asynchronous flush: on the flush dispatcher's thread first (a user event),
     * then each time the link becomes writable.
     */
    private final class AsyncFlushHandler implements IEmxEventHandler {
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            final ILnkPeerEndpoint.AsynchronousFlushContext context;
            final short ltp;
            boolean done;
            IEmxNwWriteReadyEvent writeEvent = null;
            // Context and LTP are read under writeLock because flushCore sets them there from
            // other threads.
            synchronized (writeLock) {
                context = asyncFlushContext;
                ltp = asyncFlushLtp;
                if (context == null) {
                    return false;
                }
                try {
                    done = write();
                    if (!done) {
                        // The write left bytes in outbuf, so the write-ready event to wait on is
                        // taken from the wait condition that write used.
                        writeEvent = (IEmxNwWriteReadyEvent) writeWaitCond.list().get(0);
                    }
                } catch (ELnkOpFailedException e) {
                    // A failed write ends the flush; the handler finds the exception in
                    // context.status.
                    context.status = e;
                    done = true;
                }
                if (done) {
                    context.inProgress = false;
                    asyncFlushContext = null;
                }
            }
            // The handler is called outside writeLock, so it may enqueue or flush again from its
            // callback.
            if (done) {
                final ILnkEventHandler handler = handlerFor(ltp);
                if (handler != null) {
                    handler.onEvent(dispatcher, LnkTcpPeerEndpoint.this, 7, context);
                }
                return false;
            }
            // When woken by the write-ready event it waits on, returning true keeps that event
            // scheduled; on the first user event the write-ready event is scheduled with this
            // handler instead.
            if (event.getType() == IEmxEvent.EventType.NW_WRITE_READY && event == writeEvent) {
                return true;
            }
            writeEvent.setHandler(this);
            dispatcher.schedNwWriteReadyEv(writeEvent);
            return false;
        }
    }

    private final AsyncFlushHandler asyncFlushHandler = new AsyncFlushHandler();

    /**
     * Starts CONNECTED and in no container; addToContainer adds it later. The threadingmodel prop
     * (default strmtw) is matched in lower case, so an unknown name makes valueOf throw
     * IllegalArgumentException; maxusers defaults to Integer.MAX_VALUE, that is no limit.
     */
    LnkTcpPeerEndpoint(final IEmxNwLnkPeerEndpoint nwpep, final UtlAddressDescriptor descriptor, final boolean accepted) {
        super(null);
        tracer.setLevel(com.prilavia.ci.XRuntime.getProps(), "nv.link.tcp.trace");
        this.nwpep = nwpep;
        this.descriptor = descriptor;
        this.nameInternal = descriptor.toString();
        this.name = linkName(nwpep, descriptor, accepted);
        final String tm = UtlProps.getValue(descriptor.props, "threadingmodel", ILnkRootEndpoint.ThreadingModel.strmtw.name());
        this.threadingModel = ILnkRootEndpoint.ThreadingModel.valueOf(tm.toLowerCase());
        this.maxUsers = UtlProps.getValue(descriptor.props, "maxusers", Integer.MAX_VALUE);
        this.state = ILnkPeerEndpoint.State.CONNECTED;
    }

    /**
     * @return the link's name, unique on this machine: tcp://local->remote (socket addresses).
     */
    private static String linkName(IEmxNwLnkPeerEndpoint nwpep, UtlAddressDescriptor descriptor, boolean accepted) {
        // Any exception from the getprops command, or a network link that is no command handler,
        // falls back to the descriptor plus the identity hash code.
        if (nwpep instanceof ICommandHandler) {
            try {
                final HashMap<String, Object> props = new HashMap<String, Object>();
                ((ICommandHandler) nwpep).procCommand(Command.getprops.toString(), props);
                return "tcp://" + props.get(EmxNwLnkProps.Socket.localifaddr.toString()) + ":" + props.get(EmxNwLnkProps.Socket.localport.toString())
                    + "->" + props.get(EmxNwLnkProps.Socket.remoteifaddr.toString()) + ":" + props.get(EmxNwLnkProps.Socket.remoteport.toString());
            } catch (Exception e) {
            }
        }
        return (accepted ? "accepted:" : "connected:") + descriptor + "#" + System.identityHashCode(nwpep);
    }

    /**
     * Adds the endpoint to the container the descriptor names, unless the descriptor makes it
     * private.
     */
    final void addToContainer() throws ELnkException {
        // Without a container prop nothing happens, and private defaults to false. A named
        // container that is not registered throws ELnkNotPresentException and leaves container
        // unset.
        final String containerName = UtlProps.getValue(descriptor.props, "container", null);
        if (containerName != null && !UtlProps.getValue(descriptor.props, "private", false)) {
            final LnkContainer c = LnkRegistry.getInstance().getContainer(containerName);
            if (c == null) {
                throw new ELnkNotPresentException("Container '" + containerName + "' not found");
            }
            c.addLink(this);
            this.container = c;
        }
    }

    /*
     * Helpers
     */
    private final ILnkEventHandler handlerFor(short ltp) {
        // Lookup order: the exact LTP, then the default LTP -1, then the sole handler when exactly
        // one is joined. With handlers on 3 and 4 only, a packet for 9 finds none.
        synchronized (handlers) {
            ILnkEventHandler handler = handlers.get(ltp);
            if (handler == null) {
                handler = handlers.get(DEFAULT_LTP);
            }
            if (handler == null && handlers.size() == 1) {
                handler = handlers.values().iterator().next();
            }
            return handler;
        }
    }

    /**
     * A snapshot, so handlers called while it is walked may join or leave freely.
     */
    private final ILnkEventHandler[] allHandlers() {
        synchronized (handlers) {
            return handlers.values().toArray(new ILnkEventHandler[handlers.size()]);
        }
    }

    /**
     * The default LTP passes even when nothing is joined at all.
     */
    private final void checkJoined(short ltp) throws ELnkNotJoinedException {
        if (ltp != DEFAULT_LTP) {
            synchronized (handlers) {
                if (!handlers.containsKey(ltp)) {
                    throw new ELnkNotJoinedException("LTP " + ltp + " not joined to link '" + name + "'");
                }
            }
        }
    }

    /**
     * Both FAILED and CLOSED refuse; the message names the state in lower case.
     */
    private final void checkConnected() throws ELnkOpFailedException {
        if (state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new ELnkOpFailedException("link '" + name + "' is " + state.name().toLowerCase());
        }
    }

    /**
     * Marks the link failed and tells the joined handlers (event 8).
     */
    private final void fail(IEmxDispatcher dispatcher, Exception cause) {
        // Only the first failure of a connected link is reported; after close or an earlier
        // failure this returns at once.
        if (state != ILnkPeerEndpoint.State.CONNECTED) {
            return;
        }
        state = ILnkPeerEndpoint.State.FAILED;
        if (tracer.debug)
            tracer.log("TCP link '" + name + "' failed [" + cause + "]", Tracer.Level.DEBUG);
        final ELnkException e = cause instanceof ELnkException ? (ELnkException) cause : new ELnkException(cause);
        // Each handler is told, even when an earlier one throws a RuntimeException; such
        // exceptions are only logged.
        for (ILnkEventHandler handler : allHandlers()) {
            try {
                handler.onEvent(dispatcher, this, 8, e);
            } catch (RuntimeException t) {
                tracer.log("Link failure handler faulted [" + t.toString() + "]", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Reads what is available and dispatches the packets received, until the link would block
     * (the read event is then scheduled) or the pass is over.
     *
     * @return true to be called again in the next dispatcher pass.
     */
    private final boolean read(IEmxDispatcher dispatcher) {
        for (int i = 0; i < MAX_READS_PER_PASS; i++) {
            // a read nested in a packet handler may have scheduled the read event already
            if (reader != dispatcher || state != ILnkPeerEndpoint.State.CONNECTED || readEvent != null) {
                return false;
            }
            // When inbuf is full, the undispatched bytes are moved to its start; if they already
            // start at 0 (one frame larger than the buffer), the buffer is doubled. With 64K full
            // and inpos 60K, compact leaves 4K at position 4K; with inpos 0, a 128K buffer takes
            // all 64K.
            if (!inbuf.hasRemaining()) {
                inbuf.flip();
                inbuf.position(inpos);
                inpos = 0;
                if (inbuf.position() == 0) {
                    final ByteBuffer bigger = ByteBuffer.allocate(inbuf.capacity() * 2);
                    bigger.put(inbuf);
                    inbuf = bigger;
                } else {
                    inbuf.compact();
                }
            }
            final int n;
            try {
                n = nwpep.read(inbuf, readWaitCond);
            } catch (EEmxNwLnkClosedGracefullyException e) {
                fail(dispatcher, new ELnkException("link closed by peer"));
                return false;
            } catch (Exception e) {
                fail(dispatcher, e);
                return false;
            }
            // Zero bytes means the link would block: the read-ready event is scheduled with
            // readReadyHandler, and readEvent marks it as waiting.
            if (n == 0) {
                readEvent = (IEmxNwReadReadyEvent) readWaitCond.list().get(0);
                readEvent.setHandler(readReadyHandler);
                dispatcher.schedNwReadReadyEv(readEvent);
                return false;
            }
            dispatchReceived(dispatcher);
        }
        // True only when all 16 reads brought data and no read event was scheduled on the way,
        // nested dispatch included.
        return readEvent == null;
    }

    /**
     * Dispatches each complete packet in the input buffer, while the endpoint is still read by
     * this dispatcher; what remains stays for later. The buffer stays open for reading (the
     * packets not yet dispatched start at inpos), so that a handler that runs the dispatcher
     * while it waits (a request waiting for its reply) reads this link too: before a packet is
     * handed on, the link is scheduled to be read again unless its read event waits already.
     */
    private final void dispatchReceived(IEmxDispatcher dispatcher) {
        // The frame length is read with absolute gets, big-endian by default, so position keeps
        // marking the end of received data. The loop stops once a handler has stopped reading,
        // closed the link or made it fail.
        while (inbuf.position() - inpos >= 4 && reader == dispatcher && state == ILnkPeerEndpoint.State.CONNECTED) {
            final int length = inbuf.getInt(inpos);
            if (length < 0 || length > (1 << 30) - 4) {
                // a broken frame: the input buffer, doubled from 64K, holds no more than 1 << 30 bytes
                fail(dispatcher, new ELnkException("received a frame of bad length " + length));
                return;
            }
            // A length of 100 needs 104 buffered bytes; with fewer the frame waits for the next
            // read.
            if (inbuf.position() - inpos < 4 + length) {
                break;
            }
            final byte[] bytes = new byte[length];
            inbuf.get(inpos + 4, bytes);
            // inpos moves past the frame before the handler runs, so a nested read started from
            // the handler sees only what is left; once everything is consumed the buffer is
            // emptied.
            inpos += 4 + length;
            if (inpos == inbuf.position()) {
                inbuf.clear();
                inpos = 0;
            }
            final PktPacket packet;
            try {
                // The context is reset and reused for each packet; the bytes are a fresh copy, so
                // refilling inbuf leaves the packet untouched.
                deserializeContext.reset().setBuffer(ByteBuffer.wrap(bytes));
                packet = PktFactory.getInstance().createPacket(deserializeContext);
            } catch (Exception e) {
                fail(dispatcher, new ELnkException("failed to deserialize a received packet [" + e.toString() + "]"));
                return;
            }
            // The re-read event is scheduled only when it is not already with a dispatcher, so a
            // handler that runs the dispatcher while it waits makes it read this link again.
            if (readEvent == null) {
                if (readAgainEvent == null) {
                    readAgainEvent = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readStartHandler);
                }
                if (readAgainEvent.getDispatcher() == null) {
                    dispatcher.schedUserEv(readAgainEvent);
                }
            }
            dispatchPacket(dispatcher, packet);
        }
    }

    private final void dispatchPacket(IEmxDispatcher dispatcher, PktPacket packet) {
        // a reply to a request goes to the LTP that sent the request: a sender's correlation id
        final PktSubheaderRR rr = packet.getHeader().getRRSubheader();
        // The correlation id is cast to short to name the LTP; every other packet goes by its
        // destination port.
        final ILnkEventHandler handler = handlerFor(rr != null && rr.getIsReply() ? (short) rr.getCorrelationId() : packet.getHeader().getDestPort());
        if (handler == null) {
            if (tracer.debug)
                tracer.log("TCP link '" + name + "' dropped a packet for LTP " + packet.getHeader().getDestPort() + " (not joined)", Tracer.Level.DEBUG);
            packet.dispose();
            return;
        }
        final ILnkMessageFactory factory = messageFactory;
        // With a registered factory that converts the packet, the handler gets event 11 with the
        // message; a missing factory or a null result hands on the packet as event 5.
        final ILnkMessage message = factory != null ? factory.convert(packet) : null;
        if (message != null) {
            handler.onEvent(dispatcher, this, 11, message);
        } else {
            // the handler owns the packet it is handed: it disposes it, or keeps it (a store
            // keeps a replicated object's packet)
            handler.onEvent(dispatcher, this, 5, packet);
        }
    }

    /**
     * Writes what the link takes without blocking; call with writeLock held.
     *
     * @return true when everything enqueued has been written.
     */
    private final boolean write() throws ELnkOpFailedException {
        if (outbuf.position() == 0) {
            return true;
        }
        // The finally compact moves the unwritten rest to the start and restores write mode even
        // when the write throws. With 100 bytes enqueued and 60 written, position becomes 40 and
        // false is returned.
        outbuf.flip();
        try {
            outbufs[0] = outbuf;
            nwpep.write(outbufs, 1, writeWaitCond);
        } catch (Exception e) {
            // Setting FAILED here makes later enque and flush calls fail in checkConnected.
            state = ILnkPeerEndpoint.State.FAILED;
            throw new ELnkOpFailedException(e);
        } finally {
            outbuf.compact();
        }
        return outbuf.position() == 0;
    }

    /**
     * Retries every 100 microseconds until outbuf drains; the caller holds writeLock throughout,
     * so other writers wait meanwhile.
     */
    private final void writeBlocking() throws ELnkOpFailedException {
        while (!write()) {
            LockSupport.parkNanos(100000L);
        }
    }

    /*
     * ILnkPeerEndpoint implementation
     */
    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getNameInternal() {
        return nameInternal;
    }

    @Override
    public final boolean isGroupEndpoint() {
        return false;
    }

    @Override
    public final boolean isRootEndpoint() {
        return true;
    }

    @Override
    public final ILnkRootEndpoint getRootEndpoint() {
        return this;
    }

    @Override
    public final boolean isReadOperational() {
        // True from startRead until stopRead or close clears the reader.
        return reader != null;
    }

    @Override
    public final LnkContainer getContainer() {
        return container;
    }

    @Override
    public final void setContainer(LnkContainer container) {
        this.container = container;
    }

    @Override
    public final Object getAttachment() {
        return attachment;
    }

    @Override
    public final void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    @Override
    public final int getEnqueuedSize() {
        // The count includes the 4 byte length prefix of each frame.
        synchronized (writeLock) {
            return outbuf.position();
        }
    }

    @Override
    public final void join(short ltp, ILnkEventHandler handler) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException {
        // A taken LTP fails before the limit is checked; the limit counts every joined LTP, the
        // default one included.
        synchronized (handlers) {
            if (handlers.containsKey(ltp)) {
                throw new ELnkAlreadyJoinedException("LTP " + ltp + " already joined to link '" + name + "'");
            }
            if (handlers.size() >= maxUsers) {
                throw new ELnkMaxUsersReachedException("link '" + name + "' already has " + maxUsers + " user(s)");
            }
            handlers.put(ltp, handler);
        }
    }

    @Override
    public final void leave(short ltp, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        // A pending asynchronous flush of this LTP blocks the leave unless
        // FLG_LEAVE_ALLOW_PENDING_FLUSH is set. The two locks are taken one after the other, never
        // nested.
        synchronized (writeLock) {
            if ((flags & FLG_LEAVE_ALLOW_PENDING_FLUSH) == 0 && asyncFlushContext != null && asyncFlushLtp == ltp) {
                throw new ELnkFlushInProgressException();
            }
        }
        synchronized (handlers) {
            if (handlers.remove(ltp) == null) {
                throw new ELnkNotJoinedException("LTP " + ltp + " not joined to link '" + name + "'");
            }
        }
    }

    @Override
    public final boolean enque(short ltp, PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        // The join check comes first, so an LTP that is not joined gets ELnkNotJoinedException
        // even on a failed link. A null packet enqueues nothing and only flushes when FLG_FLUSH is
        // set.
        checkJoined(ltp);
        checkConnected();
        if (packet != null) {
            if (ltp != DEFAULT_LTP) {
                packet.getHeader().setSrcPort(ltp);
            }
            synchronized (writeLock) {
                // The buffer grows to the larger of its double and the exact need. With 64K
                // capacity, 60K used and a 10K packet, max(128K, 70K + 4) gives 128K.
                final int length = packet.getSerializedLength();
                if (outbuf.remaining() < 4 + length) {
                    final ByteBuffer bigger = ByteBuffer.allocate(Math.max(outbuf.capacity() * 2, outbuf.position() + 4 + length));
                    outbuf.flip();
                    bigger.put(outbuf);
                    outbuf = bigger;
                }
                final int start = outbuf.position();
                // The packet is serialized after a 4 byte gap, which then takes the byte count
                // serialize returns, so the prefix always matches what was written.
                final int n = packet.serialize(outbuf, start + 4);
                outbuf.putInt(start, n);
                outbuf.position(start + 4 + n);
            }
        }
        if ((flags & FLG_FLUSH) != 0) {
            // True only when the flush completed at once; without FLG_FLUSH the result is false.
            return flushCore(ltp, flushContext);
        }
        return false;
    }

    @Override
    public final void flush(short ltp, ILnkPeerEndpoint.FlushContext flushContext) throws ELnkNotJoinedException, ELnkFlushInProgressException, ELnkOpFailedException {
        checkJoined(ltp);
        checkConnected();
        flushCore(ltp, flushContext);
    }

    private final boolean flushCore(short ltp, ILnkPeerEndpoint.FlushContext flushContext) throws ELnkFlushInProgressException, ELnkOpFailedException {
        // A null context flushes blocking, like SYNC_BLOCKING but with no result to record.
        if (flushContext == null) {
            synchronized (writeLock) {
                writeBlocking();
            }
            return true;
        }
        switch (flushContext.flushMode) {
            case SYNC_BLOCKING: {
                synchronized (writeLock) {
                    writeBlocking();
                }
                ((ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext).complete = true;
                return true;
            }
            case SYNC_NON_BLOCKING: {
                final boolean complete;
                synchronized (writeLock) {
                    // One write without blocking; complete tells whether outbuf drained.
                    complete = write();
                }
                ((ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext).complete = complete;
                return complete;
            }
            default: {
                // Any other mode is taken as asynchronous. Only one asynchronous flush runs at a
                // time; the same context asking again just gets syncComplete false.
                final ILnkPeerEndpoint.AsynchronousFlushContext context = (ILnkPeerEndpoint.AsynchronousFlushContext) flushContext;
                synchronized (writeLock) {
                    if (asyncFlushContext != null) {
                        if (asyncFlushContext != context) {
                            throw new ELnkFlushInProgressException();
                        }
                        context.syncComplete = false;
                        return false;
                    }
                    context.status = null;
                    // When the first write drains the buffer, the flush completes synchronously
                    // and no event is scheduled.
                    if (write()) {
                        context.inProgress = false;
                        context.syncComplete = true;
                        return true;
                    }
                    if (context.dispatcher == null) {
                        throw new ELnkOpFailedException("asynchronous flush needs a dispatcher");
                    }
                    context.inProgress = true;
                    context.syncComplete = false;
                    asyncFlushContext = context;
                    asyncFlushLtp = ltp;
                }
                // The user event is scheduled outside writeLock and runs asyncFlushHandler on the
                // context's dispatcher.
                context.dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, asyncFlushHandler));
                return false;
            }
        }
    }

    @Override
    public final void close(short ltp) throws ELnkOpFailedException {
        // Close acts once. The reader is cleared first, so read handlers already scheduled find it
        // changed and return false.
        if (state == ILnkPeerEndpoint.State.CLOSED) {
            return;
        }
        state = ILnkPeerEndpoint.State.CLOSED;
        if (tracer.debug)
            tracer.log("Closing TCP link '" + name + "'...", Tracer.Level.DEBUG);
        final IEmxDispatcher r = reader;
        reader = null;
        // A waiting read event can be unscheduled only on its dispatcher's thread: directly when
        // this is that thread, else through a user event that unschedules it if that dispatcher
        // still holds it.
        if (r != null && readEvent != null) {
            if (r.getOwner() == Thread.currentThread()) {
                r.unschedEv(readEvent);
                readEvent = null;
            } else {
                final IEmxNwReadReadyEvent event = readEvent;
                r.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new IEmxEventHandler() {
                    @Override
                    public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent e) {
                        if (event.getDispatcher() == dispatcher) {
                            dispatcher.unschedEv(event);
                        }
                        return false;
                    }
                }));
            }
        }
        final LnkContainer c = container;
        if (c != null) {
            try {
                // The container may still see the link as read operational; the exception this
                // raises is ignored.
                c.removeLink(name, LnkContainer.RMFLG_ALLOW_READ_OPERATIONAL);
            } catch (ELnkReadOperationalException e) {
            }
        }
        try {
            // One non-blocking write sends what it can, its failure ignored, and the network link
            // is closed under writeLock, so no writer is mid-write. An exception from the close
            // becomes ELnkOpFailedException.
            synchronized (writeLock) {
                // what is enqueued goes out before the link is closed, as far as it can without
                // blocking
                try {
                    write();
                } catch (ELnkOpFailedException e) {
                }
                nwpep.close();
            }
        } catch (Exception e) {
            throw new ELnkOpFailedException(e);
        }
    }

    /*
     * ILnkSTRRootEndpoint implementation
     */
    @Override
    public final ILnkRootEndpoint.ThreadingModel getThreadingModel() {
        return threadingModel;
    }

    @Override
    public final void registerMessageFactory(ILnkMessageFactory msgf) {
        // May be set at any time; dispatchPacket reads it once per packet.
        this.messageFactory = msgf;
    }

    @Override
    public final void scheduleRead() throws ELnkOpFailedException {
        final IEmxDispatcher r = reader;
        if (r == null) {
            throw new ELnkOpFailedException("link '" + name + "' is not read operational");
        }
        // Runs readStartHandler on the reader's dispatcher, which dispatches buffered packets
        // first and then reads.
        r.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readStartHandler));
    }

    @Override
    public final void startRead(IEmxDispatcher reader) throws ELnkReadOperationalException, ELnkOpFailedException {
        // A second startRead without stopRead fails, and a link that is not CONNECTED cannot start
        // reading.
        if (this.reader != null) {
            throw new ELnkReadOperationalException();
        }
        checkConnected();
        this.reader = reader;
        scheduleRead();
    }

    @Override
    public final void stopRead() {
        final IEmxDispatcher r = reader;
        reader = null;
        // Called from another thread, this leaves the pending read event scheduled; when it fires,
        // readReadyHandler finds the reader changed and returns false, which ends it.
        if (r != null && readEvent != null && r.getOwner() == Thread.currentThread()) {
            if (readEvent.getDispatcher() == r) {
                r.unschedEv(readEvent);
            }
            readEvent = null;
        }
    }

    @Override
    public final IEmxDispatcher getReader() {
        return reader;
    }

    @Override
    public final String toString() {
        return name;
    }
}
