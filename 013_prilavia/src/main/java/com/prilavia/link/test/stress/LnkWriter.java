/*
 * Connects to the link endpoint named by the single command-line argument, then keeps sending one
 * reused data packet with a random body length every 100 ms. Connection setup matches the stress
 * writer: a dispatcher, a client endpoint, then a synchronous connect with a 1000 argument. Each
 * enqueue passes a null flush context and the flag value 16. The loop ends only when an exception
 * is thrown, and that exception is printed.
 */
package com.prilavia.link.test.stress;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;

import java.util.Random;

public final class LnkWriter {

    private String descriptor;
    private IEmxDispatcher dispatcher;
    private ILnkClientEndpoint cep;
    private FlushCompleteEventHandler handler;
    private Random random;

    private final class FlushCompleteEventHandler implements ILnkEventHandler {
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int event, Object data) {

        }
    }

    private final void run(String descriptor) throws Exception {
        this.descriptor = descriptor;
        this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkWriterDispatcher", null);
        this.handler = new FlushCompleteEventHandler();
        this.random = new Random((int) System.currentTimeMillis());

        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
        try {
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor, null);
            // If connecting throws, pep stays null and the first enque in the loop throws into the
            // outer catch.
            pep = new LnkSynchronousConnector().run(cep, 1000);
            System.out.println("Successfully establish link connection [" + pep.getName() + "].");
        } catch (Exception ex) {
            System.out.println("Failed to establish link connection [" + ex.toString() + "]");
        }

        try {
            // The packet is created once, before the loop. Each iteration only changes its body
            // length.
            PktPacket packet = PktFactory.getInstance().createPacket("data_buffer");
            for (;;) {
                // nextInt(1024) returns 0 to 1023, so zero-length bodies can be sent; e.g. 700
                // sets a 700-byte body.
                int len = random.nextInt(1024);
                System.out.println("Sending packet of length = "+len);
                ((PktBodyData)packet.getBody()).setBufferLength(len);
                // 16 = flush force
                pep.enque((short) -1, packet, null, 16);
                // This pauses about 100 ms between sends.
                Thread.sleep(100);
            }
        } catch (Exception ex) {
            System.out.println("Error during writing packets [" + ex.toString() + "]");
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) throws Exception {
        // Anything other than exactly one argument prints the usage line instead of running.
        if (args.length == 1) {
            try {
                new LnkWriter().run(args[0]);
            } catch (Throwable th) {
                System.out.println("Unhandled fault [" + th.toString() + "]");
                th.printStackTrace();
            }
        } else {
            System.out.println("Usage java com.prilavia,link.test.stress.LnkWriter <link descriptor>");
        }
    }
}
