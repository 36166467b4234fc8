/*
 * Starts a router on a fixed local TCP acceptor in a daemon thread and checks that it keeps an
 * idle raw socket open. Two router clients then connect through it, and the test checks delivery
 * on a topic before and after a leave. Both clients are created by open with handlers that fill
 * the shared lists received and otherEvents. The receiver's events are only collected while the
 * test pumps its connection with run, so every assertion on received follows such pumping. open
 * hands the connection back through the caller's one-element array so the test can drive it later.
 */
package com.prilavia.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.prilavia.client.Client;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.router.client.RtrClient;
import com.prilavia.router.client.RtrClientConnection;
import com.prilavia.router.client.RtrClientEvents;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.controller.RtrController;
import com.prilavia.util.UtlAddressDescriptor;

import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A router started from a descriptor string and two router clients on it: the one that joined a
 * topic gets what the other sends to it (join and leave answered by the router), and nothing
 * once it has left; opening a client passes no event to its handler. A link that is slow to start
 * its handshake is not dropped before the timeout.
 */
public class RtrFabricTest {
    private static final String ADDRESS = "tcp://localhost:4097";

    /**
     * Texts of packets whose body is text, in arrival order; packets with any other body are
     * dropped.
     */
    private final List<String> received = new ArrayList<String>();
    /**
     * Type of every non-packet event given to either client's handler; it must still be empty
     * right after both clients opened.
     */
    private final List<Integer> otherEvents = new ArrayList<Integer>();

    private RtrClient open(String name, RtrClientConnection[] connection) throws Exception {
        final RtrClient client = RtrClient.create(name, (Client<?> c, int type, Object data) -> {
            if (type == RtrClientEvents.EVENT_PACKET && ((PktPacket) data).getBody() instanceof PktBodyText) {
                received.add(((PktBodyText) ((PktPacket) data).getBody()).getText());
            }
            else if (type != RtrClientEvents.EVENT_PACKET) {
                otherEvents.add(type);
            }
        });
        connection[0] = client.createConnection();
        connection[0].setLinkContext("rtr://" + ADDRESS, null);
        client.setConnectionPool(connection[0]);
        client.open();
        return client;
    }

    private void send(RtrClient client, String text) throws Exception {
        final PktPacket packet = PktFactory.getInstance().createPacket("text");
        ((PktBodyText) packet.getBody()).setText(text);
        // Every text goes to topic t1, the one the receiver joins and later leaves.
        client.send(packet, "t1", ILnkPeerEndpoint.FLG_FLUSH);
    }

    @Test
    public void testJoinSendLeave() throws Exception {
        final RtrController router = RtrController.getInstance(RtrConfigDescriptor.create(UtlAddressDescriptor.parse("router://rtrtest&acceptors=" + ADDRESS, null)));
        final Thread routerThread = new Thread(router::start, "RtrFabricTest-router");
        routerThread.setDaemon(true);
        routerThread.start();
        // A fixed wait gives the router thread time to bind its acceptor before the raw socket and
        // the clients connect.
        Thread.sleep(2000);
        // A link whose handshake has not come yet is kept for the handshake timeout (10 s).
        try (Socket slow = new Socket("localhost", 4097)) {
            slow.setSoTimeout(500);
            final InputStream in = slow.getInputStream();
            // Reads until end of stream, so a close by the router ends the loop and reaches fail.
            // The passing outcome is the 500 ms read timeout throwing SocketTimeoutException,
            // which the empty catch swallows.
            while (in.read() != -1) {
            }
            fail("router closed a link 500 ms after it was accepted");
        }
        catch (SocketTimeoutException e) {
        }
        final RtrClientConnection[] receiverConnection = new RtrClientConnection[1];
        final RtrClient receiver = open("receiver", receiverConnection);
        final RtrClient sender = open("sender", new RtrClientConnection[1]);
        try {
            // an open passes no event to the handler (a bus binding's handler warns of a type it doesn't know)
            assertEquals("[]", otherEvents.toString());
            receiver.join("t1", 5000, 0);
            send(sender, "one");
            send(sender, "two");
            // Pumps the receiver's connection in 100 ms slices, at most 50 times (about 5 s), and
            // stops as soon as both texts have arrived.
            for (int i = 0; i < 50 && received.size() < 2; i++) {
                receiverConnection[0].run(100);
            }
            assertEquals("[one, two]", received.toString());

            receiver.leave("t1", 5000, 0);
            send(sender, "three");
            // A full second of pumping gives a stray delivery of three the chance to show before
            // the list is checked unchanged.
            receiverConnection[0].run(1000);
            assertEquals("[one, two]", received.toString());
        }
        finally {
            sender.close();
            receiver.close();
            router.stop();
        }
    }
}
