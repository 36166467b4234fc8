/*
 * Runs a two-binding messaging round trip as a program whose exit code reports the outcome. main
 * parses the bus descriptor once to read the provider and address, starts an in-process broker for
 * kafka or activemq, calls run, and closes that broker in a finally block even if run throws. run
 * binds and starts the receiver before the sender, sends count text messages on "orders", waits on
 * the receiver's latch, and then looks up a channel the bus lacks. The Receiver's list and latch
 * are shared between the thread calling onEvent and run, so the list is only touched under its own
 * lock.
 */
package com.prilavia.sma;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.kafka.KafkaTestBroker;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;

import org.apache.activemq.broker.BrokerService;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The messaging example: a receiver and a sender bind to a bus through the binding its provider
 * makes; the receiver joins channel "orders", the sender sends messages on it and the receiver
 * prints them. Then the sender asks for a channel the bus does not configure, which the binding
 * refuses.
 * <p>
 * Usage: SmaBusExample &lt;bus descriptor&gt; [message count], e.g. loopback://example,
 * activemq://tcp://localhost:61616, kafka://localhost:9092, solace://localhost:55555,
 * falcon://rtr://tcp://localhost:4090. For activemq and kafka a broker is started in this process
 * at the address; solace runs on the in-process router of stubs/com/solacesystems/jcsmp; falcon
 * needs a message router (com.prilavia.router.Main) running at the router link's address.
 */
public final class SmaBusExample {

    /**
     * Prints the text of each message received and the reason of each message not handled.
     */
    static final class Receiver implements IEventHandler {
        /**
         * Texts in arrival order, guarded by its own monitor because onEvent and run can be on
         * different threads.
         */
        final List<String> received = new ArrayList<String>();
        /**
         * Counted down once per MessageEvent only; an UnhandledMessageEvent does not count, so
         * such events leave run waiting until its timeout.
         */
        final CountDownLatch latch;

        Receiver(int count) {
            // With a count of 0 the latch starts open and run's await returns at once.
            latch = new CountDownLatch(count);
        }

        @Override
        public void onEvent(Event event) {
            if (event instanceof MessageEvent) {
                final MessageView view = ((MessageEvent)event).getMessageView();
                // Relies on every delivered message being a PktPacket with a text body, as
                // createMessage builds them; any other message throws ClassCastException here.
                final String text = ((PktBodyText)((PktPacket)view.getMessage()).getBody()).getText();
                System.out.println("received on '" + ((MessageEvent)event).getMessageChannel().getName() + "': " + text);
                synchronized (received) {
                    received.add(text);
                }
                // Counted down after the add, so once await returns every counted text is already
                // in the list.
                latch.countDown();
            }
            else if (event instanceof UnhandledMessageEvent) {
                System.out.println("unhandled message: " + ((UnhandledMessageEvent)event).getReason());
            }
        }
    }

    /**
     * @return A bus named "example" with channels "orders" and "audit" on the described provider.
     */
    static MessageBusDescriptor createBus(String descriptor) throws SmaException {
        // Every call builds a new descriptor, which run relies on to give each binding its own
        // copy.
        final MessageBusDescriptor bus = MessageBusDescriptor.create("example");
        bus.setProviderConfig(descriptor);
        // No channel named "invoices" is added, which is what run's last lookup depends on.
        bus.addChannel(MessageChannelDescriptor.create("orders", bus).setChannelId((short)1));
        bus.addChannel(MessageChannelDescriptor.create("audit", bus).setChannelId((short)2));
        return bus;
    }

    /**
     * @return A raw message view carrying a text packet.
     */
    static MessageView createMessage(String text) {
        // The "text" packet type is the one whose body the next line casts to PktBodyText.
        final PktPacket packet = PktFactory.getInstance().createPacket("text");
        ((PktBodyText)packet.getBody()).setText(text);
        // Wraps the packet with channel id 0 and custom encoding; the caller owns the returned
        // view, and run disposes it after each send.
        final MessageView view = RawMessageViewFactory.create(null).wrap((short)0, MessageView.ENCODING_TYPE_CUSTOM, packet);
        packet.dispose();
        return view;
    }

    /**
     * Binds a receiver and a sender (each to its own copy of the bus, as a binding may consume its
     * descriptor's provider configuration), sends count messages on "orders" and waits for them.
     *
     * @return The texts received.
     */
    static List<String> run(String descriptor, int count) throws Exception {
        final Receiver receiver = new Receiver(count);
        // Only the receiving binding gets an event handler; the sender passes null.
        final MessageBusBinding in = MessageBusBindingFactory.getInstance().createBinding("receiver", createBus(descriptor), receiver);
        final MessageBusBinding out = MessageBusBindingFactory.getInstance().createBinding("sender", createBus(descriptor), null);
        try {
            // Only the receiver joins "orders", before its binding starts; the sender just looks
            // the channel up to send on.
            in.getMessageChannel("orders").join(0);
            in.start();
            final MessageChannel orders = out.getMessageChannel("orders");
            // Started after the receiver, so the receiving side is up before anything is sent.
            out.start();
            // The falcon binding takes only blocking flushes, asked for with no flush context.
            final boolean falcon = descriptor.startsWith("falcon:");
            // Wait for the receiver's subscription to be in place before sending.
            Thread.sleep(Integer.getInteger("example.settle.ms", 1000));
            for (int i = 1; i <= count; i++) {
                final MessageView view = createMessage("order #" + i);
                // Sends with flags 0 and a blocking flush context (null for falcon); the view is
                // disposed as soon as sendMessage returns.
                orders.sendMessage(view, falcon ? null : new MessageBusBinding.SynchronousBlockingFlushContext(), 0);
                view.dispose();
                System.out.println("sent on 'orders': order #" + i);
            }
            // One last flush so everything sent has gone out before the wait.
            out.flush(falcon ? null : new MessageBusBinding.SynchronousBlockingFlushContext());
            // Waits at most 60 seconds; on timeout run carries on, and main's exit code 2 reports
            // the shortfall.
            if (!receiver.latch.await(60, TimeUnit.SECONDS)) {
                System.out.println("timed out waiting for messages");
            }
            try {
                // "invoices" is not a channel of the bus from createBus, so the lookup is expected
                // to throw SmaException; if it returns instead, nothing is printed.
                out.getMessageChannel("invoices");
            }
            catch (SmaException e) {
                System.out.println("send refused: " + e.getMessage());
            }
        }
        finally {
            // Closes the sender before the receiver, in finally so both bindings close even if a
            // send or the sleep throws.
            out.close();
            in.close();
        }
        synchronized (receiver.received) {
            // Returns a copy taken under the lock, so later onEvent calls cannot change the
            // result.
            return new ArrayList<String>(receiver.received);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: SmaBusExample <bus descriptor> [message count]");
            System.exit(1);
        }
        // Defaults to 3 messages; a non-numeric second argument throws NumberFormatException
        // before any broker starts.
        final int count = args.length > 1 ? Integer.parseInt(args[1]) : 3;
        // This descriptor is only read for Provider and Address; run builds its own for the
        // bindings.
        final Properties config = createBus(args[0]).getProviderConfig();
        final String provider = config.getProperty("Provider");
        final String address = config.getProperty("Address", "");
        AutoCloseable broker = null;
        if ("kafka".equals(provider)) {
            // The port is the text after the last colon, e.g. "localhost:9092" gives 9092.
            broker = new KafkaTestBroker(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        }
        else if ("activemq".equals(provider)) {
            final BrokerService service = new BrokerService();
            service.setPersistent(false);
            service.setUseJmx(false);
            service.addConnector(address);
            service.start();
            // Wraps stop as an AutoCloseable so both broker kinds are closed the same way in the
            // finally block.
            broker = () -> service.stop();
        }
        final List<String> received;
        try {
            received = run(args[0], count);
        }
        finally {
            if (broker != null) {
                broker.close();
            }
        }
        System.out.println(received.size() + " of " + count + " messages received");
        // Exits 0 only when every message arrived and 2 otherwise; 1 is kept for the usage error.
        System.exit(received.size() == count ? 0 : 2);
    }
}
