/*
 * Opens a client link endpoint for the descriptor given as the only command-line argument,
 * connects it through LnkSynchronousConnector with a timeout of 1000, then loops forever. Each
 * pass gets the shared packet from getPacket, a new flush context from getFlushContext and the
 * flags from getEnqueFlags, prints them, enqueues the packet on the peer endpoint and sleeps 100
 * ms. The packet and its init flag are static, so the first getPacket call builds the packet and
 * every later call reuses it. The loop ends only when an exception escapes it, which is printed
 * with its stack trace.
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

public final class LnkTestStressWriter {
    /**
     * Its onEvent ignores every event; run creates one and keeps it in the handler field.
     */
    final private class FlushCompleteEventHandler implements ILnkEventHandler {
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint endpoint, int event, Object source) {
        }
    }

    private String descriptor;
    private IEmxDispatcher dispatcher;
    private ILnkClientEndpoint cep;
    private FlushCompleteEventHandler handler;
    private Random random;

    /**
     * Builds the "data_buffer" packet with its FMC subheader turned off only on the first call,
     * guarded by the static init flag. Each call sets the body buffer length back to 8192, so
     * every enqueue sends the same object with an 8192-length body.
     */
    private final PktPacket getPacket() throws Exception {
        if (!init) {
            packet = PktFactory.getInstance().createPacket("data_buffer");
            packet.getHeader().activateFMCSubheader(false);
            init = true;
        }

        PktBodyData body = (PktBodyData) packet.getBody(); 
        int len = 8192;
        body.setBufferLength(len);
        
        return packet;
    }
    
    /**
     * Returns a new SynchronousBlockingFlushContext on each call, so each enqueue gets its own
     * context object, and its toString is what the log lines show.
     */
    private final ILnkPeerEndpoint.FlushContext getFlushContext() {
        return new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
    }        
    
    /**
     * With 0, both checks in run print false: 0 & 0x10 is 0 and 0 & 0x8 is 0. A value of 0x18
     * would print flushForce=true flushSuppress=true.
     */
    private final int getEnqueFlags() {
        return 0;
    }

    private final void postProcess() {
    }


    private final void run(String descriptor) throws Exception {
        this.descriptor = descriptor;

        // Create an Emx dispatcher for this vm to host the Link endpoints
        this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTestStressWriterDispatcher", null);

        // Create an event handler to handle flush events.
        this.handler = new FlushCompleteEventHandler();
        
        //Random
        random = new Random( (int) System.currentTimeMillis());

        // Create the client endpoint for the specified link descriptor
        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
        try {
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor, null);
            // The connector returns the connected peer endpoint. Any exception while creating or
            // connecting is only printed, and pep then stays null.
            pep = new LnkSynchronousConnector().run(cep, 1000);
            System.out.println("Successfully establish link connection [" + pep.getName() + "].");
        } catch (Exception e) {
            System.out.println("Failed to establish link connection [" + e.toString() + "]");
        }

        PktPacket packet = null;
        ILnkPeerEndpoint.FlushContext flushContext = null;
        int flags = 0;
                
        try {
           for (;;) {
                packet = getPacket();
                flushContext = getFlushContext();
                flags = getEnqueFlags();

                int bodyLength = ((PktBodyData) packet.getBody()).getBufferLength();
                // Decodes two flag bits for the log: bit 0x10 is printed as flushForce and bit 0x8
                // as flushSuppress.
                String flagsStr = "[flushForce=" + ((flags & 0x10) == 0x10) +
                                  " flushSuppress=" + ((flags & 0x8) == 0x8) + "]";

                System.out.println("Enqueueing packet [body length = " + bodyLength + "] flush context=" + flushContext + " flags=" + flagsStr);
            
                // enque returns whether the packet was flushed, and the next line prints that
                // result.
                boolean flushed = pep.enque((short) -1, packet, flushContext, flags);
                System.out.println("Enqueued packet [flushed=" + flushed + "] flush context=" + flushContext); 

                // Sleep for 100ms.
                Thread.currentThread().sleep(100);
            }
        } catch (Exception e) {
            System.out.println("Error during writing packets [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
    
    /**
     * Static, so the lazily built packet is shared by every instance in the JVM, not held per
     * writer.
     */
    private static boolean init = false;
    private static PktPacket packet;

    /**
     * Runs only with exactly one argument. Any Throwable from run, including Errors, is caught
     * here and printed.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 1) {
            try {
                new LnkTestStressWriter().run(args[0]);
            } catch (Throwable e) {
                System.out.println("Unhandled fault [" + e.toString() + "]");
                e.printStackTrace();
            }
        } else {
            System.out.println("Usage java com.prilavia,link.test.stress.LnkTestStressWriter <link descriptor>");
        }
    }
}
