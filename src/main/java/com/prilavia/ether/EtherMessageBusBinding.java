/*
 * Carries messages over a single TCP connection between two peers. doOpen reads the provider
 * config and builds a reusable two-element gather array (header buffer, payload buffer). doStart
 * then either runs a Listener thread that accepts one connection, or tries to connect at once and
 * otherwise leaves a Connector thread retrying. Once a connection exists, a Reader thread runs
 * recv. Each frame that send writes is a 4-byte length prefix, then the serialized metadata, then
 * the payload, and recv undoes that framing. The volatile _sc is the one piece of state written by
 * the Connector, Listener and Reader threads and read by send.
 */
package com.prilavia.ether;

import com.prilavia.event.IEventHandler;
import com.prilavia.quark.IQuarkMessage;
import com.prilavia.quark.QuarkBuffer;
import com.prilavia.quark.QuarkPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlTime;
import com.prilavia.xbuf2.IXbufMessage;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Properties;

/*****************************************************************************
 * A Message Bus Binding that supports simple point to point communication
 * over TCP.
 */
public final class EtherMessageBusBinding extends MessageBusBindingBase
{
    /*************************************************************************
     * Private members
     **/
    private boolean _server;
    /**
     * Connection settings are filled from the provider config in doOpen, not in the constructor.
     */
    private String _localifaddr;
    private int _localport;
    private String _ifaddr;
    private int _port;
    private long _affinity;
    private int _totalReceived;
    private int _inbufSize;
    private int _outbufSize;
    /**
     * Holds the 4-byte length prefix followed by the V2 metadata serialized in send, and is always
     * element 0 of _scWriteArg.
     */
    private QuarkBuffer _outbufHeader;
    /**
     * Zero-limit buffer used as the payload element when a message has no serialized bytes, so the
     * gather write always has two non-null elements.
     */
    private ByteBuffer _outbufEmptyData;
    private Connector _connector;
    private Listener _listener;
    private Reader _reader;
    /**
     * Volatile because the Connector or Listener thread publishes it, the Reader thread clears it
     * to null on exit, and send reads it from caller threads.
     */
    private volatile SocketChannel _sc;
    private ByteBuffer[] _scWriteArg;
    private UtlPool<EtherBindingAcknowledger> _acknowledgerPool;
    private EtherForwardingTable _forwardingTable;

    /*****************************************************************************
     * Creates the binding
     */
    EtherMessageBusBinding(String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        // Nothing is configured or allocated here; doOpen must run before doStart or send.
        super(null, userName, descriptor, eventHandler);        
    }

    /*****************************************************************************
     * Returns the 4 byte length prefix at the given offset, or Integer.MAX_VALUE
     * if fewer than 4 bytes remain.
     */
    private final int parseMessageLength(QuarkBuffer buffer, int offset, int length)
    {
        int messageLen = Integer.MAX_VALUE;
        if ((length - offset) >= 4) {
            // Reads directly from native memory at an absolute offset, so it works regardless of
            // the ByteBuffer's position and limit.
            messageLen = QuarkBuffer.getInt(buffer.getNativeAddress(), offset);
        }
        return messageLen;
    }

    /**
     * Serializes metadata and the already-serialized payload of a Quark or Xbuf message, then
     * writes both in one gather write. Only these two encodings are accepted.
     */
    final void send(MessageView view, MessageChannel channel) throws SmaException
    {
        Object message = view.getMessage();

        QuarkBuffer messageBuffer;
        int messageLength;
        if (message instanceof IQuarkMessage) {
            messageBuffer = ((IQuarkMessage)message).getSerializedBuffer();
            messageLength = ((IQuarkMessage)message).getSerializedBufferLength();
        } else if(message instanceof IXbufMessage) {
            messageBuffer = ((IXbufMessage)message).getSerializedBuffer();
            messageLength = ((IXbufMessage)message).getSerializedBufferLength();
        } else {
            throw new RuntimeException("unsupported encoding type '" + view.getMessageEncodingType() + "'");
        }

        // Reads the volatile into a local once, so a concurrent Reader setting _sc to null cannot
        // turn it null between the check and the write.
        SocketChannel sc = _sc;
        if (sc == null) {
            throw new RuntimeException("no connection");
        }

        if (MessageLatencyManager.captureMsgLatencyStats) {
            view.setPreSerializeTs(UtlTime.now());
        }

        // Resets the header position so the gather write sends it from byte 0.
        _outbufHeader.getBufferUnsafe().position(0);
        // serializeV2 writes the metadata from byte 4, and the prefix is that metadata length plus
        // the payload length, excluding the prefix itself. For example, 20 bytes of metadata and a
        // 100-byte payload give a prefix of 120 and 124 bytes on the wire, matching how recv
        // splits messageLen into headerLen and payload.
        QuarkBuffer.putInt(_outbufHeader.getNativeAddress(), 0,
                                   MessageMetadata.serializeV2((byte)view.getMessageEncodingType(), view.getVfid(), view.getType(), 
                                                               view.getMessageSender(), view.getMessageFlow(), view.getMessageSequenceNumber(), 
                                                               channel.getId(), null,
                                                               _outbufHeader.getBufferUnsafe(), 4) + messageLength);

        if (messageLength > 0) {
            // The taken buffer is exposed with limit = messageLength, and it is released in the
            // outer finally only on this branch, keeping take and release paired.
            _scWriteArg[1] = messageBuffer.takeBuffer();
            _scWriteArg[1].position(0).limit(messageLength);
        } else {
            _scWriteArg[1] = _outbufEmptyData;
        }

        if (MessageLatencyManager.captureMsgLatencyStats) {
            view.setPostSerializeTs(UtlTime.now());
        }

        try {
            if (MessageLatencyManager.captureMsgLatencyStats) {
                view.setPreWireTs(UtlTime.now());
            }
            try {
                // The channel from SocketChannel.open or accept is in blocking mode, so the gather
                // write returns only after all bytes of both buffers are written.
                sc.write(_scWriteArg);
            } catch (IOException e) {
                throw new SmaException(e);
            } finally {
                // The post-wire timestamp and latency update are recorded even when the write
                // throws.
                if (MessageLatencyManager.captureMsgLatencyStats) {
                    view.setPostWireSendTs(UtlTime.now());
                    if (latencyManager != null) {
                        latencyManager.update(view, MessageLatencyManager.MessagingDirection.Outbound);
                    }
                }
            }
        } finally {
            if (messageLength > 0) {
                messageBuffer.releaseBuffer();
            }
        }
    }

    /**
     * Runs on the Reader thread until end of stream. It reads into a native buffer, dispatches
     * every complete frame, moves any trailing partial frame to the front, and appends the next
     * read after it.
     */
    final void recv() throws SmaException, IOException
    {
        this.hashCode();
        // A single packet is reinitialized for each dispatched message, pointing into qbuf.
        QuarkPacket packet = new QuarkPacket();
        QuarkBuffer qbuf = QuarkBuffer.createNative(_inbufSize).setNoWipe();
        while (true) {
            ByteBuffer bytebuf = qbuf.getBufferUnsafe();
            // -1 means the peer closed its side; returning lets Reader report "peer has shut
            // down".
            if (_sc.read(bytebuf) < 0) break;

            long postWireTs = 0;
            if (MessageLatencyManager.captureMsgLatencyStats) {
                postWireTs = UtlTime.now();
            }

            int offset;
            int messageLen;
            // flip captures the total bytes held (carried-over bytes plus this read) as length.
            // clear then resets position and limit, because parsing uses absolute offsets into
            // native memory.
            bytebuf.flip();
            int length = bytebuf.remaining();
            bytebuf.clear();
            // offset advances by 4 for the prefix inside the loop and by messageLen in the update,
            // so it lands on the next prefix.
            for (offset = 0; offset < length; offset += messageLen) {
                if ((messageLen = parseMessageLength(qbuf, offset, length)) == Integer.MAX_VALUE) {
                    break;
                }
                if (messageLen < 0) {
                    throw new IOException("invalid message length " + messageLen);
                }
                // A frame not yet fully received ends parsing. For example, with length 100 and
                // offset 90, a prefix of 20 exceeds the 6 bytes after it, so bytes 90..99 are
                // carried over.
                if (messageLen > length - offset - 4) {
                    break;
                }
                offset += 4;
                // The channel id is read from the metadata. A frame for an unknown channel is
                // logged and skipped, but offset still advances past it.
                MessageChannel channel = findMessageChannelForInboundMessageDispatch(null, MessageMetadata.getMessageChannelId(bytebuf, offset));
                if (channel != null) {
                    int headerLen = MessageMetadata.getSerializedLength((short)2, bytebuf, offset);
                    // Bounds the header inside its frame so the payload length messageLen -
                    // headerLen cannot be negative.
                    if (headerLen < 0 || headerLen > messageLen) {
                        throw new IOException("invalid message header length " + headerLen + " for message length " + messageLen);
                    }
                    // The payload starts right after the metadata header, which starts right after
                    // the 4-byte prefix.
                    onMessage(channel,
                              wrap(packet.init(qbuf, offset + headerLen, messageLen - headerLen),
                                   MessageMetadata.getMessageViewFactory(bytebuf, offset),
                                   MessageMetadata.getMessageViewType(bytebuf, offset),
                                   MessageMetadata.getMessageEncodingType(bytebuf, offset),
                                   MessageMetadata.getMessageSender(bytebuf, offset),
                                   MessageMetadata.getMessageFlow(bytebuf, offset),
                                   MessageMetadata.getMessageSno(bytebuf, offset), null, 0, 0, postWireTs,
                                   MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0), null);
                } else {
                    tracer.log(tracePrefix + "Cannot find channel for inbound message. Discarding message...", Tracer.Level.WARNING);
                }
            }

            // test if buffer capacity needs to be increased
            if (offset == 0 && length == _inbufSize) {
                // Reached only when a full buffer holds no complete frame, meaning one frame is
                // larger than the buffer. It doubles on each such read. For example, a 600-byte
                // frame with a 256-byte buffer grows to 512 and then to 1024, at which point it
                // fits.
                _inbufSize *= 2;
                qbuf = QuarkBuffer.ensureCapacity(qbuf, _inbufSize, true);
                tracer.log(tracePrefix + "resized input buffer to " + _inbufSize, Tracer.Level.INFO);
            }

            if (offset < length) {
                // Moves the unparsed tail to the start of the buffer. When offset equals length,
                // nothing is left and nothing is copied.
                QuarkBuffer.copy(qbuf.getNativeAddress(), offset, qbuf.getNativeAddress(), 0, length - offset);
            }
            // The next read appends after the carried-over bytes. Zero when every byte was
            // consumed.
            qbuf.getBufferUnsafe().position(length - offset);
        }
    }

    /**
     * Reads each setting with a default (client mode, wildcard addresses, port 0, 256-byte
     * buffers), logs them, and allocates the send buffers and acknowledger pool. Any failure is
     * rethrown as SmaException.
     */
    protected final void doOpen() throws SmaException
    {
        tracer.log(tracePrefix + "Opening ...", Tracer.Level.WARNING);        
        try {
            Properties providerConfig = descriptor.getProviderConfig();
            _server = UtlProps.getValue(providerConfig, "server", false);
            _localifaddr = UtlProps.getValue(providerConfig, "localifaddr", "0.0.0.0");
            _localport = UtlProps.getValue(providerConfig, "localport", 0);
            _ifaddr = UtlProps.getValue(providerConfig, "ifaddr", "0.0.0.0");
            _port = UtlProps.getValue(providerConfig, "port", 0);
            // The affinity mask is applied only to the Reader thread.
            _affinity = UtlThread.parseAffinityMask(UtlProps.getValue(providerConfig, "affinity", "0"));
            _inbufSize = UtlProps.getValue(providerConfig, "inbufsize", 256);
            _outbufSize = UtlProps.getValue(providerConfig, "outbufsize", 256);

            StringBuilder sb = new StringBuilder(" Binding Configuration {").append("\n");
            sb.append("....server=").append(_server).append("\n");
            sb.append("....localifaddr=").append(_localifaddr).append("\n");
            sb.append("....localport=").append(_localport).append("\n");
            sb.append("....ifaddr=").append(_ifaddr).append("\n");
            sb.append("....port=").append(_port).append("\n");
            sb.append("....affinity=").append(_affinity).append("\n");
            sb.append("....inbufsize=").append(_inbufSize).append("\n");
            sb.append("....outbufsize=").append(_outbufSize).append("\n");
            sb.append("}");
            tracer.log(tracePrefix + "\n" + sb.toString(), Tracer.Level.INFO);

            // Fixed size, so the prefix plus V2 metadata written in send must fit in 30 bytes.
            _outbufHeader = QuarkBuffer.createNative(30);
            _outbufEmptyData = ByteBuffer.allocateDirect(1);
            _outbufEmptyData.limit(0);
            _scWriteArg = new ByteBuffer[2];
            _scWriteArg[0] = _outbufHeader.getBufferUnsafe();
            _scWriteArg[1] = _outbufEmptyData;

            // Acknowledgers come from a threaded pool that doClose closes.
            _acknowledgerPool = UtlPool.create(
                "etherbus-acknowledger",
                getUserName() + "." + getName(),
                new AcknowledgerFactory(),
                UtlPool.Params.create().setThreaded(true));

            _forwardingTable = new EtherForwardingTable(this);
        } catch(Throwable t) {
            t.printStackTrace();
            throw new SmaException(t);
        }
    }

    protected final MessageChannel doGetMessageChannel(MessageChannelDescriptor channelDescriptor) throws SmaException
    {
        // Each channel shares this binding, so all channels travel over the one connection.
        return new EtherMessageChannel(channelDescriptor, this);
    }

    /**
     * In server mode a Listener accepts the peer. Otherwise one connection attempt runs
     * synchronously on the caller's thread, and only if it fails does the Connector thread start
     * retrying.
     */
    protected final void doStart() throws SmaException
    {
        if (_server) {
            _listener = new Listener();
            _listener.start();
        } else {
            _connector = new Connector();
            if (!_connector.connectAndStartRead()) {
                _connector.start();
            }
        }
    }
    
    /**
     * Marks every flush mode complete immediately, because send has already finished its blocking
     * write before returning.
     */
    protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException
    {
        if (flushContext != null) {
            switch(flushContext.flushMode) {
            case SYNC_BLOCKING:
                ((MessageBusBinding.SynchronousBlockingFlushContext)flushContext).complete = true;
                break;
            case SYNC_NON_BLOCKING:
                ((MessageBusBinding.SynchronousNonBlockingFlushContext)flushContext).complete = true;
                break;
            case ASYNC:
                ((MessageBusBinding.AsynchronousFlushContext)flushContext).syncComplete = true;
                break;
            }
        }    
    }

    protected final boolean doCanFail()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    protected boolean doAcksRequireFlush() {
        return false;
    }

    /**
     * Stops the helper threads in order. The Reader is skipped when close runs on the Reader
     * thread itself (for example from onFail), since a thread joining itself never returns.
     */
    protected final void doClose() throws SmaException
    {
        if (_connector != null) {
            _connector.shutdown();
        }
        if (_listener != null) {
            _listener.shutdown();
        }
        if (_reader != null && _reader != Thread.currentThread()) {
            _reader.shutdown();
        }
        _acknowledgerPool.close();
    }

    /*****************************************************************************
     * Implements an Acknowledger
     */
    private final class EtherBindingAcknowledger extends Acknowledger<EtherBindingAcknowledger>
    {
        /**
         * Ack and reset do nothing, so no acknowledgement is ever sent over the connection.
         */
        private EtherBindingAcknowledger()
        {
            super(EtherMessageBusBinding.this);
        }

        /**
         * {@inheritDoc}
         */
        public final void doAck() {}

        /**
         * {@inheritDoc}
         */
        public final void doReset() {}
    }

    /**
     * Lets the acknowledger pool build new acknowledgers and their arrays.
     */
    private final class AcknowledgerFactory implements UtlPool.Factory<EtherBindingAcknowledger>
    {
        /*************************************************************************
         * {@inheritDoc}
         */
        public final EtherBindingAcknowledger createItem(Object ocontext) { return new EtherBindingAcknowledger(); }
        
        /*************************************************************************
         * {@inheritDoc}
         */
        public final EtherBindingAcknowledger[] createItemArray(int asize) { return new EtherBindingAcknowledger[asize]; }
    }
    
    /**************************************************************************
     * Helper thread for connecting.
     **/
    private final class Connector extends Thread
    {
        private boolean stopping = false;

        Connector() { 
            setName("X-Ether-Connector");
            setDaemon(true);
        }

        /**
         * Sets the flag and interrupts to cut short the retry sleep, then joins. If the caller is
         * interrupted while waiting, it keeps waiting until the thread has ended.
         */
        final void shutdown()
        {
            stopping = true;
            interrupt();
            while (true) {
                try {
                    join();
                    break;
                } catch(InterruptedException ix) {
                }
            }
        }

        /**
         * Binds the local address before connecting and publishes _sc only after the connection
         * succeeds. Any failure closes the half-opened channel and returns false rather than
         * throwing.
         */
        final boolean connect()
        {
            SocketChannel sc = null;
            try {
                sc = SocketChannel.open();
                // Enables TCP_NODELAY; the zero sizes keep the OS default buffer sizes.
                EtherSocketProperties.set(sc.socket(), true, 0, 0);
                sc.socket().bind(new InetSocketAddress(_localifaddr, _localport));
                tracer.log(tracePrefix + "Connecting to " + _ifaddr + ":" + _port + "...", Tracer.Level.INFO);
                sc.connect(new InetSocketAddress(_ifaddr, _port));
                StringBuilder sb = new StringBuilder("\nConnection established {").append("\n");
                EtherSocketProperties.dump(sc.socket(), sb);
                sb.append("}");
                tracer.log(tracePrefix + sb.toString(), Tracer.Level.INFO);
                _sc = sc;
                return true;
            } catch(Exception ignore) {
                if (sc != null) {
                    try {
                        sc.close();
                    } catch(IOException ix) {
                    }
                }
                return false;
            }
        }

        /**
         * The Reader starts only once a connection exists.
         */
        final boolean connectAndStartRead()
        {
            if (connect()) {
                _reader = new Reader();
                _reader.start();
                return true;
            } else {
                return false;
            }
        }
        
        /**
         * Retries once a second until connected or stopped. The interrupt from shutdown ends the
         * sleep early, and stopping is checked before each attempt.
         */
        public final void run()
        {
            UtlThread.setDefaultCPUAffinityMask();
            while (!stopping && !connectAndStartRead()) {
                try {
                    Thread.sleep(1000);
                } catch(InterruptedException ignore) {
                }
            }
            tracer.log(tracePrefix + "Connector has stopped", Tracer.Level.INFO);
        }
    }

    /**************************************************************************
     * Helper thread for listening accepting connections.
     **/
    private final class Listener extends Thread
    {
        private boolean stopping = false;

        Listener() {
            setName("X-Ether-Listener");
            setDaemon(true);
        }

        final void shutdown()
        {
            stopping = true;
            interrupt();
            while (true) {
                try {
                    join();
                    break;
                } catch(InterruptedException ix) {
                }
            }
        }

        /**
         * Accepts exactly one connection, starts the Reader on it, and closes the server socket on
         * every path, so no later peer is accepted.
         */
        public final void run()
        {
            UtlThread.setDefaultCPUAffinityMask();

            // wait for a connection
            ServerSocketChannel ssc = null;
            try {
                ssc = ServerSocketChannel.open();
                // The 32768-byte receive buffer is set before bind so that accepted sockets
                // inherit it.
                EtherSocketProperties.set(ssc.socket(), (1<<15));
                ssc.socket().bind(new InetSocketAddress(_ifaddr, _port));
                tracer.log(tracePrefix + "Listening on " + ssc.socket().getInetAddress().getHostAddress() + ":" + ssc.socket().getLocalPort() + "...", Tracer.Level.INFO);
                // Blocks here. shutdown's interrupt closes the channel and raises
                // ClosedByInterruptException, which is not reported as a failure.
                _sc = ssc.accept();
                EtherSocketProperties.set(_sc.socket(), true, 0, 0);
                StringBuilder sb = new StringBuilder("\nAccepted connection {").append("\n");
                EtherSocketProperties.dump(_sc.socket(), sb);
                sb.append("}");
                tracer.log(tracePrefix + sb.toString(), Tracer.Level.INFO);

                // kick off the reader
                _reader = new Reader();
                _reader.start();

            } catch(Throwable t) {
                if (!(t instanceof ClosedByInterruptException)) {
                    t.printStackTrace();
                    onFail(t instanceof Exception ? (Exception)t : new Exception(t));
                }
            } finally {
                tracer.log(tracePrefix + "Listener has stopped", Tracer.Level.INFO);
                if (ssc != null) {
                    try {
                        ssc.close();
                    } catch(Throwable tx) {
                        tx.printStackTrace();
                    } finally {
                        ssc = null;
                    }
                }
            }
        }
    }

    /**************************************************************************
     * Helper thread for reading message from Ether.
     **/
    private final class Reader extends Thread
    {
        private boolean stopping = false;

        Reader() {
            setName("X-Ether-Reader");
            setDaemon(true);
        }

        final void shutdown()
        {
            stopping = true;
            interrupt();
            while (true) {
                try {
                    join();
                    break;
                } catch(InterruptedException ix) {
                }
            }
        }

        /**
         * Any exit is treated as a failure except an interrupt from shutdown. The socket is always
         * closed and _sc cleared, so later sends throw "no connection".
         */
        public final void run()
        {
            UtlThread.setCPUAffinityMask(_affinity);
            try {
                recv();
                onFail(new Exception("peer has shut down"));
            } catch(Throwable t) {
                if (!(t instanceof ClosedByInterruptException)) {
                    t.printStackTrace();
                    onFail(t instanceof Exception ? (Exception)t : new Exception(t));
                }
            } finally {
                tracer.log(tracePrefix + "reader has stopped", Tracer.Level.INFO);
                try {
                    _sc.close();
                } catch(Throwable t) {
                    t.printStackTrace();
                } finally {
                    _sc = null;
                }
            }
        }
    }
}
