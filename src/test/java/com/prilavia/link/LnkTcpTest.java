/*
 * Tests a TCP link over loopback with one dispatcher that is pumped on the test thread. Server and
 * client endpoints post their accept and connect, runUntil runs the dispatcher until a condition
 * holds, and a shared handler writes the results into instance fields that the conditions poll.
 * JUnit 4 makes a new instance for each test method, so those fields start empty in every test. A
 * server peer gets packets only after a handler has joined it and its root endpoint has been told
 * to startRead.
 */
package com.prilavia.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.pkt.PktBodyTypesBase;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;

import org.junit.Test;

/**
 * A TCP link on 127.0.0.1, made by the link factory from the tcp link type (conf/links/tcp):
 * packets enqueued on one end arrive at the other, in order.
 */
public class LnkTcpTest {
    /**
     * Text bodies in arrival order, which the ordering assertions index by position.
     */
    private final ArrayList<String> received = new ArrayList<String>();
    private LnkEvents.ConnectAcceptCompleteEventData accepted, connected;

    /**
     * Type 1 stores the connect completion and type 2 the accept completion. Type 5 casts its data
     * to a packet with a text body. All other types are ignored.
     */
    private final ILnkEventHandler handler = new ILnkEventHandler() {
        @Override
        public void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
            switch (type) {
                case 1: connected = (LnkEvents.ConnectAcceptCompleteEventData) data; break;
                case 2: accepted = (LnkEvents.ConnectAcceptCompleteEventData) data; break;
                case 5: received.add(((PktBodyText) ((PktPacket) data).getBody()).getText()); break;
                default: break;
            }
        }
    };

    /**
     * The condition is checked between calls of dispatcher.run(100). After ten seconds the loop
     * returns even if the condition is still false, and the assertion that follows reports the
     * failure.
     */
    private void runUntil(IEmxDispatcher dispatcher, java.util.function.BooleanSupplier done) {
        final long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            dispatcher.run(100);
        }
    }

    @Test
    public void testPacketsCrossTheLink() throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTcpTest", null);
        // Port 0 lets the system pick a free port. After the server endpoint is created, the bound
        // port is read back from the same descriptor's props.
        final UtlAddressDescriptor serverDescriptor = UtlAddressDescriptor.parse("tcp://127.0.0.1:0", null);
        final ILnkServerEndpoint sep = LnkFactory.getInstance().createServerEndpoint(serverDescriptor);
        final Object port = serverDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString());
        final ILnkClientEndpoint cep = LnkFactory.getInstance().createClientEndpoint("tcp://127.0.0.1:" + port, null);
        try {
            // Both posts only schedule work, and nothing completes until runUntil drives the
            // dispatcher.
            sep.acceptPost(dispatcher, handler, 5000, 0);
            cep.connectPost(dispatcher, handler, 5000, 0);
            runUntil(dispatcher, () -> accepted != null && connected != null);
            assertTrue("accepted: " + accepted, accepted.status);
            assertTrue("connected: " + connected, connected.status);

            final ILnkPeerEndpoint server = accepted.pep, client = connected.pep;
            // The handler joins before reading starts, so every packet that is read has a listener
            // to receive it.
            server.join((short) -1, handler);
            ((ILnkSTRRootEndpoint) server.getRootEndpoint()).startRead(dispatcher);
            for (int i = 0; i < 100; i++) {
                final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.TEXT);
                ((PktBodyText) packet.getBody()).setText("packet " + i);
                // Packets with i % 10 == 9 carry FLG_FLUSH: i = 9, 19, up to 99, ten flushes in
                // all. The last packet is flushed too, so all 100 go out.
                client.enque((short) -1, packet, null, i % 10 == 9 ? ILnkPeerEndpoint.FLG_FLUSH : 0);
                packet.dispose();
            }
            runUntil(dispatcher, () -> received.size() == 100);
            assertEquals(100, received.size());
            for (int i = 0; i < 100; i++) {
                assertEquals("packet " + i, received.get(i));
            }

            client.close((short) -1);
            final ArrayList<Object> failures = new ArrayList<Object>();
            // The recording handler is replaced by one that keeps the data of every event. The
            // close from the client side must then show up as an ELnkException carrying the
            // asserted message.
            server.leave((short) -1, 0);
            server.join((short) -1, (d, ep, type, data) -> failures.add(data));
            runUntil(dispatcher, () -> !failures.isEmpty());
            assertEquals("link closed by peer", ((ELnkException) failures.get(0)).getMessage());
        } finally {
            sep.close();
            dispatcher.close(false);
        }
    }

    /**
     * A reader that stops reading on a packet (as a handshake does) gets the packets that came
     * with it once it reads again, though nothing more arrives.
     */
    @Test
    public void testPacketsBufferedBeforeAStopAreDispatchedOnRestart() throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTcpTest", null);
        final UtlAddressDescriptor serverDescriptor = UtlAddressDescriptor.parse("tcp://127.0.0.1:0", null);
        final ILnkServerEndpoint sep = LnkFactory.getInstance().createServerEndpoint(serverDescriptor);
        final Object port = serverDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString());
        final ILnkClientEndpoint cep = LnkFactory.getInstance().createClientEndpoint("tcp://127.0.0.1:" + port, null);
        try {
            sep.acceptPost(dispatcher, handler, 5000, 0);
            cep.connectPost(dispatcher, handler, 5000, 0);
            runUntil(dispatcher, () -> accepted != null && connected != null);
            final ILnkPeerEndpoint server = accepted.pep, client = connected.pep;
            final ILnkSTRRootEndpoint root = (ILnkSTRRootEndpoint) server.getRootEndpoint();
            // The wrapper stops reading right after the first text arrives. Both packets are
            // flushed together by the FLG_FLUSH on i == 1.
            server.join((short) -1, (d, ep, type, data) -> {
                handler.onEvent(d, ep, type, data);
                if (type == 5 && received.size() == 1) {
                    root.stopRead();
                }
            });
            root.startRead(dispatcher);
            for (int i = 0; i < 2; i++) {
                final PktPacket packet = PktFactory.getInstance().createPacket(PktBodyTypesBase.TEXT);
                ((PktBodyText) packet.getBody()).setText("packet " + i);
                client.enque((short) -1, packet, null, i == 1 ? ILnkPeerEndpoint.FLG_FLUSH : 0);
                packet.dispose();
            }
            runUntil(dispatcher, () -> received.size() == 1);
            assertEquals(1, received.size());
            // Nothing more is sent after this point, so the second packet can only come from data
            // already read before the stop.
            root.startRead(dispatcher);
            runUntil(dispatcher, () -> received.size() == 2);
            assertEquals(2, received.size());
            assertEquals("packet 1", received.get(1));
        } finally {
            sep.close();
            dispatcher.close(false);
        }
    }

    /**
     * A frame whose length prefix is negative, or too large for any buffer, fails the link.
     */
    @Test
    public void testBadFrameLengthFailsTheLink() throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTcpTest", null);
        final UtlAddressDescriptor serverDescriptor = UtlAddressDescriptor.parse("tcp://127.0.0.1:0", null);
        final ILnkServerEndpoint sep = LnkFactory.getInstance().createServerEndpoint(serverDescriptor);
        // Parsed to an int because the raw Socket below takes a numeric port.
        final int port = Integer.parseInt(serverDescriptor.props.get(EmxNwLnkProps.Socket.localportbound.toString()).toString());
        try {
            // One case gives a negative length and the other gives a length no buffer can hold.
            // Each pass clears accepted and posts a fresh accept for its own connection.
            for (int length : new int[] {-1, Integer.MAX_VALUE}) {
                accepted = null;
                sep.acceptPost(dispatcher, handler, 5000, 0);
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    runUntil(dispatcher, () -> accepted != null);
                    final ArrayList<Object> failures = new ArrayList<Object>();
                    accepted.pep.join((short) -1, (d, ep, type, data) -> failures.add(data));
                    ((ILnkSTRRootEndpoint) accepted.pep.getRootEndpoint()).startRead(dispatcher);
                    final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    // DataOutputStream writes the length as four big-endian bytes, followed by
                    // four more zero bytes as the rest of the frame.
                    out.writeInt(length);
                    out.writeInt(0);
                    out.flush();
                    runUntil(dispatcher, () -> !failures.isEmpty());
                    // Exactly one failure event is expected for each bad length.
                    assertEquals("length " + length, 1, failures.size());
                    assertTrue(failures.get(0) instanceof ELnkException);
                }
            }
        } finally {
            sep.close();
            dispatcher.close(false);
        }
    }

    /**
     * Closing a client endpoint while its connect is pending releases the connect-ready event
     * scheduled with the dispatcher.
     */
    @Test
    public void testClosingAPendingConnectReleasesItsEvent() throws Exception {
        final IEmxDispatcher dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTcpTest", null);
        // A plain server socket on loopback with a backlog of 1 gives the connect a target. No
        // link server endpoint is involved.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            final IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(EmxFactory.EmxImpl.DEFAULT, "tcp://127.0.0.1:" + server.getLocalPort(), null);
            final EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            // A null result with an event left in waitCond means the connect is pending. That
            // event is then scheduled with the dispatcher.
            assertNull(cep.connect(waitCond));
            final IEmxNwConnectReadyEvent event = (IEmxNwConnectReadyEvent) waitCond.list().get(0);
            dispatcher.schedNwConnectReadyEv(event);
            cep.close();
            // After close, the event no longer reports a dispatcher.
            assertNull(event.getDispatcher());
        } finally {
            dispatcher.close(false);
        }
    }
}
