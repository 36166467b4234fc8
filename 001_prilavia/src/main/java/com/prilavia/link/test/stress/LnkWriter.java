/*
 * Connects a client link endpoint for the descriptor given on the command line, then sends one
 * reused "data_buffer" packet every 100 ms with a new random body length each time. Connection
 * uses LnkSynchronousConnector with a timeout of 1000, and a failure there is only printed.
 * Sending loops until an exception escapes, which is printed with its stack trace.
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
    final private class FlushCompleteEventHandler implements ILnkEventHandler {
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint endpoint, int event, Object source) {
        }
    }

    private String descriptor;
    private IEmxDispatcher dispatcher;
    private ILnkClientEndpoint cep;
    private FlushCompleteEventHandler handler;
    private Random random;

    private final void run(String descriptor) throws Exception {
        this.descriptor = descriptor;

        // Create an Emx dispatcher for this vm to host the Link endpoints
        this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkWriterDispatcher", null);

        // Create an event handler to handle flush events.
        this.handler = new FlushCompleteEventHandler();
        
        //Random
        random = new Random( (int) System.currentTimeMillis());

        // Create the client endpoint for the specified link descriptor
        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
        try {
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor, null);
            // Returns the connected peer endpoint used by the send loop; if this throws, pep stays
            // null.
            pep = new LnkSynchronousConnector().run(cep, 1000);
            System.out.println("Successfully establish link connection [" + pep.getName() + "].");
        } catch (Exception e) {
            System.out.println("Failed to establish link connection [" + e.toString() + "]");
        }

        try {
            // The packet is created once and only its body length changes between sends, so all
            // sends share one packet object.
            PktPacket packet = PktFactory.getInstance().createPacket("data_buffer");
            
            for (;;) {
                // nextInt(1024) gives 0 to 1023, so a length of 0 sends an empty body and 1023 is
                // the largest.
                int len = this.random.nextInt(1024);
                System.out.println("Sending packet of length = " + len);
                ((PktBodyData) packet.getBody()).setBufferLength(len);
                // Passes no flush context and flags 0x10, the bit that LnkTestStressWriter prints
                // as flushForce. The returned flushed result is ignored here.
                pep.enque((short) -1, packet, null, 0x10);
                
                // Sleep for 100ms.
                Thread.currentThread().sleep(100);
            }
        } catch (Exception e) {
            System.out.println("Error during writing packets [" + e.toString() + "]");
            e.printStackTrace();
        }
    }

    /**
     * Runs only with exactly one argument, and catches any Throwable from run so it is printed
     * instead of escaping main.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 1) {
            try {
                new LnkWriter().run(args[0]);
            } catch (Throwable e) {
                System.out.println("Unhandled fault [" + e.toString() + "]");
                e.printStackTrace();
            }
        } else {
            System.out.println("Usage java com.prilavia,link.test.stress.LnkWriter <link descriptor>");
        }
    }
}
