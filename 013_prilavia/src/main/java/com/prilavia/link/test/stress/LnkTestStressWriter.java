/*
 * Connects to the link endpoint named by the single command-line argument, then enqueues the same
 * 8 KiB data packet every 100 ms until an exception ends the loop. main checks the argument count
 * and calls run. run first creates a dispatcher, opens a client endpoint and connects it through a
 * synchronous connector with a 1000 argument. It then loops: it fetches the shared packet, builds
 * a fresh blocking flush context, enqueues with no flags and prints the flush result of each
 * enqueue.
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

    /**
     * Set once getPacket has built the shared static packet; from then on every call reuses that
     * one instance.
     */
    private static boolean init = false;
    private static PktPacket packet;

    /**
     * The first call creates a "data_buffer" packet and turns its FMC subheader off. Every call
     * then sets the body buffer length back to 8 * 1024 = 8192 and returns the same packet.
     */
    private final PktPacket getPacket() throws Exception {
        if (!init) {
            packet = PktFactory.getInstance().createPacket("data_buffer");
            packet.getHeader().activateFMCSubheader(false);
            init = true;
        }
        int len = 8 * 1024;
        ((PktBodyData) packet.getBody()).setBufferLength(len);
        return packet;
    }

    /**
     * A new synchronous blocking flush context is made for each enqueue, so no context object is
     * shared between iterations.
     */
    private final ILnkPeerEndpoint.FlushContext getFlushContext() {
        return new ILnkPeerEndpoint.SynchronousBlockingFlushContext();
    }

    /**
     * Returning 0 clears both flag bits tested in run, so each line prints flushForce=false
     * flushSuppress=false.
     */
    private final int getEnqueFlags() {
        return 0;
    }

    @SuppressWarnings("unused")
    private final void postProcess() {
    }

    private final void run(String descriptor) throws Exception {
        this.descriptor = descriptor;
        this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, "LnkTestStressWriterDispatcher", null);
        this.handler = new FlushCompleteEventHandler();
        // The millisecond clock is cast to int before seeding, so only its low 32 bits vary the
        // seed.
        this.random = new Random((int) System.currentTimeMillis());

        ILnkClientEndpoint cep = null;
        ILnkPeerEndpoint pep = null;
        try {
            cep = LnkFactory.getInstance().createClientEndpoint(descriptor, null);
            // If creating or connecting the endpoint throws, the failure is only printed and pep
            // stays null. The first enque in the loop below then throws, and the outer catch
            // reports it.
            pep = new LnkSynchronousConnector().run(cep, 1000);
            System.out.println("Successfully establish link connection [" + pep.getName() + "].");
        } catch (Exception ex) {
            System.out.println("Failed to establish link connection [" + ex.toString() + "]");
        }

        try {
            PktPacket packet = null;
            for(;;) {
                packet = this.getPacket();
                ILnkPeerEndpoint.FlushContext flushContext  = getFlushContext();
                int flags = getEnqueFlags();
                // This reads back the length getPacket just set, so every line prints body length
                // = 8192.
                int bodyLength = ((PktBodyData) packet.getBody()).getBufferLength();
                // 0x10 = flush force, 0x08 = flush suppress
                String flagsStr = "[flushForce="+(((flags & 0x10) == 0x10))+
                        " flushSuppress="+(((flags & 0x08) == 0x08))+ "]";
                System.out.println("Enqueueing packet [body length = " + bodyLength + "] flush context="+flushContext+" flags="+flagsStr);
                // Returns whether this enqueue flushed, which the next line prints with the same
                // flush context.
                boolean flushed = pep.enque((short)-1, packet, flushContext, flags);
                System.out.println("Enqueued packet [flushed="+flushed+"] flush context="+flushContext);
                // This paces the loop at about one packet per 100 ms. The loop has no exit except
                // an exception.
                Thread.sleep(100);
            }
        } catch (Exception ex) {
            System.out.println("Error during writing packets [" + ex.toString() + "]");
            ex.printStackTrace();
        }
    }

    public static void main(String[] args) throws Exception {
        // Exactly one argument, the link descriptor, is required; any other count prints the usage
        // line and exits.
        if (args.length == 1) {
            try {
                new LnkTestStressWriter().run(args[0]);
            } catch (Throwable th) {
                System.out.println("Unhandled fault [" + th.toString() + "]");
                th.printStackTrace();
            }
        } else {
            System.out.println("Usage java com.prilavia,link.test.stress.LnkTestStressWriter <link descriptor>");
        }
    }
}
