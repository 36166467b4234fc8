/*
 * Opens a non-blocking TCP server socket channel from an address descriptor and accepts peer
 * connections on it, wrapping each one in an EmxNioTcpNwLnkPeerEndpoint. create runs the
 * constructor, which parses the HOST:PORT address into descriptor properties and sets up the
 * dynamic socket properties. It then calls init to open, bind and configure the channel and to
 * publish the bound address and a connector descriptor. accept loads the caller's wait condition
 * with the accept-ready event, so the caller can wait when no connection is pending. close sets
 * the closed flag, which makes later accept calls fail; procCommand answers getprops requests with
 * socket settings.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.ci.XRuntime;
import com.prilavia.command.Command;
import com.prilavia.command.ECommandException;
import com.prilavia.command.ECommandInvalidDataTypeException;
import com.prilavia.command.ECommandNotSupportedException;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkInetAddrFormatException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxNwLnkInetAddr;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.nio.EmxNioNwAcceptReadyEvent;
import com.prilavia.emx.nio.EmxNioNwLnkEndpoint;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;

/**
 * EmxNioTcpNwLnkServerEndpoint provides an implementation of the network link server endpoint abstraction for TCP connections.
 *
 */
public final class EmxNioTcpNwLnkServerEndpoint extends EmxNioNwLnkEndpoint
        implements
            IEmxNwLnkServerEndpoint,
            ICommandHandler {

    /* Dynamic Properties */
    private final StringProperty localIfAddr = new StringProperty(EmxNwLnkProps.Socket.localifaddr.toString(), "0.0.0.0");
    /**
     * Port 0 lets the operating system pick a free port at bind time; the chosen port is recorded
     * separately as the bound port.
     */
    private final IntProperty localPort = new IntProperty(EmxNwLnkProps.Socket.localport.toString(), 0);
    /**
     * Applied to the server socket only when positive.
     */
    private final IntProperty recvBufferSize = new IntProperty(EmxNwLnkProps.Socket.recvbuffersize.toString(), 0x7fff);
    /**
     * Passed as the bind backlog; ServerSocket falls back to its own default when the value is
     * zero or less.
     */
    private final IntProperty backlog = new IntProperty(EmxNwLnkProps.Socket.backlog.toString(), 0);

    // descriptor
    private final UtlAddressDescriptor descriptor;

    // server socket channel
    private ServerSocketChannel ssc;
    /**
     * Created at the end of init over the server channel. Each accept attempt adds it to the
     * caller's wait condition, and close releases it.
     */
    private EmxNioNwAcceptReadyEvent arevent;
    /**
     * Once true, accept throws and close does nothing.
     */
    private boolean closed;

    /*
     * Construction
     */
    private EmxNioTcpNwLnkServerEndpoint(final UtlAddressDescriptor descriptor) throws EEmxException {
        // initialize the tracer
        tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.tcp.trace");

        // record the descriptor
        this.descriptor = descriptor;

        // Parse the address as HOST:PORT form
        final EmxNwLnkInetAddr inetAddr;
        try {
            // A malformed address raises IllegalArgumentException from the parser, which is
            // rethrown as the address format exception naming the address.
            inetAddr = EmxNwLnkInetAddr.parse(this.descriptor.address);
        } catch (IllegalArgumentException e) {
            throw new EEmxNwLnkInetAddrFormatException(this.descriptor.address);
        }
        // The parsed host and port are written into descriptor.props before the dynamic properties
        // below are set up from that map, so the address supplies the interface and port.
        this.descriptor.props.put(EmxNwLnkProps.Socket.localifaddr.toString(), inetAddr.host);
        this.descriptor.props.put(EmxNwLnkProps.Socket.localport.toString(), String.valueOf(inetAddr.port));

        /* Init the dynamic properties */
        this.localIfAddr.init(this.descriptor.props).save(this.descriptor.props);
        this.localPort.init(this.descriptor.props).save(this.descriptor.props);
        this.recvBufferSize.init(this.descriptor.props).save(this.descriptor.props);
        this.backlog.init(this.descriptor.props).save(this.descriptor.props);

        // init
        init(descriptor);
    }

    /**
     * Creates a TCP network link server endpoint based on the specified address descriptor.
     *
     * @param descriptor
     *            The address descriptor specifying the network link server endpoint configuration.
     *
     * @return The new TCP network link server endpoint.
     *
     * @throws EEmxException
     *             Thrown if a TCP network link server endpoint could not be created.
     */
    public static IEmxNwLnkServerEndpoint create(final UtlAddressDescriptor descriptor) throws EEmxException {
        return new EmxNioTcpNwLnkServerEndpoint(descriptor);
    }

    /*
     * Initialization
     */
    private final void init(final UtlAddressDescriptor descriptor) throws EEmxException {
        // create the server socket channel
        try {
            // Opening, binding, switching to non-blocking and setting socket options each log a
            // warning and rethrow as EEmxException, so a failure at any of these steps stops
            // construction.
            ssc = ServerSocketChannel.open();
        } catch (Exception e) {
            tracer.log("Failure in creating the TCP network link server endpoint socket channel [" + e.toString() + "]",
                    Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // bind the socket
        try {
            // Binding must come before the bound address and port are read below. With the default
            // port 0, only the bound value shows which port was chosen.
            ssc.socket().bind(new InetSocketAddress(localIfAddr.value(), localPort.value()), backlog.value());
        } catch (Exception e) {
            tracer.log("Failure in binding the TCP network link server endpoint socket to " + localIfAddr.value() + ":"
                    + localPort.value() + " [" + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // obtain the local address/port
        IntProperty localPortBound;
        StringProperty localIfAddrBound;
        // These values come from the live socket and can differ from the configured ones:
        // configuring port 0 might record, say, 54321 as the bound port.
        localIfAddrBound = new StringProperty(EmxNwLnkProps.Socket.localifaddrbound.toString(),
                ssc.socket().getInetAddress().getHostAddress());
        localPortBound = new IntProperty(EmxNwLnkProps.Socket.localportbound.toString(), ssc.socket().getLocalPort());
        // Saving them into descriptor.props publishes the actual bound address and port alongside
        // the configured ones.
        localIfAddrBound.init(null).save(this.descriptor.props);
        localPortBound.init(null).save(this.descriptor.props);

        // finish configuring the endpoint
        try {
            // configure the server socket channel to be non-blocking
            ssc.configureBlocking(false);

        } catch (Exception e) {
            tracer.log("Failure in configuring the TCP network link server endpoint socket to non-blocking ["
                    + e.toString() + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // log configuration
        tracer.log("TCP Network Link Server Endpoint Configuration...", Tracer.Level.CONFIG);

        // set socket properties
        try {
            // log local bind address/port configuration
            tracer.log("....localaddr = " + localIfAddr.value() + ":" + localPort.value() + " {actual = "
                    + localIfAddrBound.value() + ":" + localPortBound.value() + "}", Tracer.Level.CONFIG);

            // set the size of the receive buffer to the specified size
            if (recvBufferSize.value() > 0) {
                // Only a positive size is applied; the following log line shows the size actually
                // in effect, which the platform may adjust.
                ssc.socket().setReceiveBufferSize(recvBufferSize.value());
            }
            tracer.log("....socket recv buffer size = " + recvBufferSize.value() + " {actual = "
                    + ssc.socket().getReceiveBufferSize() + "}", Tracer.Level.CONFIG);

        } catch (Exception e) {
            tracer.log("Failure in configuring a TCP network link server endpoint socket property [" + e.toString()
                    + "]", Tracer.Level.WARNING);
            throw new EEmxException(e);
        }

        // prepare the connector descriptor
        if (ssc.socket().getInetAddress().isAnyLocalAddress()) {
            try {
                descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://"
                        + InetAddress.getLocalHost().getHostAddress() + ":" + localPortBound.value(), null));
            } catch (UnknownHostException e) {
                // If the local host address cannot be resolved, the endpoint is still created,
                // just without a connector descriptor.
                tracer.log("Failure in obtaining an IP address to connect to the local host [" + e.toString()
                        + "]. Connector descriptor cannot be prepared.", Tracer.Level.WARNING);
            }
        } else {
            // A specific interface was bound, so peers can connect to that address and the bound
            // port directly.
            descriptor.setConnectorDescriptor(UtlAddressDescriptor.parse("tcp://" + localIfAddrBound.value() + ":"
                    + localPortBound.value(), null));
        }

        // Create the ready-to-accept event
        arevent = new EmxNioNwAcceptReadyEvent(ssc);
        // Reached only when every earlier step succeeded, leaving the endpoint open.
        closed = false;
    }

    /*
     * Command Handling
     */
    private final void onGetpropsCommand(final HashMap<String, Object> props) throws SocketException {
        // Adds the channel's socket and TCP settings to the caller's map, then the configured
        // backlog, which a ServerSocket does not expose.
        getSocketNTcpProps(ssc, props);
        props.put(EmxNwLnkProps.Socket.backlog.toString(), new Integer(backlog.value()));
    }

    /*
     * Accept Handling
     */
    public final IEmxNwLnkPeerEndpoint acceptInternal(final EmxNwLnkOpWaitCond waitCond) throws EEmxNwLnkOpFailedException {
        // The wait condition is cleared and given the accept-ready event before accepting, so when
        // nothing is pending the caller can wait on it and try again.
        waitCond.reset().add(arevent);
        if (tracer.fine)
            tracer.log("Accepting through TCP network link server endpoint " + localIfAddr.value() + ":"
                    + localPort.value() + "...", Tracer.Level.FINE);
        try {
            SocketChannel sc;
            // Because the channel is non-blocking, accept returns null when no connection is
            // queued, and that null is passed on to the caller.
            if ((sc = ssc.accept()) != null) {
                if (tracer.fine)
                    tracer.log("Accepted successfully completed.", Tracer.Level.FINE);
                // The new peer endpoint shares this endpoint's descriptor.
                return new EmxNioTcpNwLnkPeerEndpoint(null, sc, descriptor);
            } else {
                if (tracer.fine)
                    tracer.log("Accept pending completion.", Tracer.Level.FINE);
                return null;
            }
        } catch (Exception e) {
            if (tracer.fine)
                tracer.log("Accept failed [" + e.toString() + "]", Tracer.Level.FINE);
            // Any failure here, including while wrapping the accepted socket, is rethrown as an
            // operation failure.
            throw new EEmxNwLnkOpFailedException(e);
        }
    }

    /*
     * Closing
     */
    private final void closeInternal() throws IOException {
        if (ssc != null) {
            // Closing the server socket also closes its channel and frees the listening port.
            ssc.socket().close();
        }
    }

    /*
     * IEmxNwLnkServerEndpoint Implementation
     */

    @Override
    public final IEmxNwLnkPeerEndpoint accept(EmxNwLnkOpWaitCond waitCond) throws EEmxInvalidStateException,
            EEmxNwLnkOpFailedException {
        // Accepting after close is refused with an invalid state exception rather than touching
        // the closed channel.
        if (!closed) {
            return acceptInternal(waitCond);
        } else
            throw new EEmxInvalidStateException("network link server endpoint accept", "closed");
    }

    @Override
    public final void close() throws EEmxInvalidStateException, EEmxNwLnkOpFailedException {
        // A second call does nothing.
        if (!closed) {
            tracer.log("Closing TCP network link server endpoint...", Tracer.Level.FINE);

            // The accept-ready event is released before the socket closes. An IOException is only
            // logged, and the finally block marks the endpoint closed even then, so socket close
            // failures never reach the caller.
            try {
                // close the server socket
                release(arevent);
                closeInternal();
            } catch (IOException e) {
                tracer.log("Failure in closing server socket during close of TCP network link server endpoint ["
                        + e.toString() + "].", Tracer.Level.WARNING);
            } finally {
                closed = true;
            }
        }
    }

    /*
     * ICommandHandler Implementation
     */

    @SuppressWarnings("unchecked")
    @Override
    public final Object procCommand(final String command, final Object data) throws ECommandException {
        try {
            HashMap<String, Object> props;
            // Command.valueOf rejects names that are not Command constants; that exception, like
            // every other one in this block, is caught below and wrapped in ECommandException.
            switch (Command.valueOf(command)) {
                case getprops :
                    try {
                        // A null argument and an argument that is not a HashMap each raise an
                        // invalid data type exception; for the latter it reports the argument's
                        // class name.
                        if ((props = (HashMap<String, Object>) data) != null) {
                            onGetpropsCommand(props);
                        } else {
                            throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>",
                                    "null");
                        }
                    } catch (ClassCastException e) {
                        throw new ECommandInvalidDataTypeException(command, "java.util.HashMap<String, Object>",
                                data.getClass().getName());
                    }
                    // The caller's own map is returned after being filled.
                    return props;
                default :
                    throw new ECommandNotSupportedException(command.toString());
            }
        } catch (Exception e) {
            throw new ECommandException(e);
        }
    }
}
