/*
 * Binds a receiver and a sender to the example bus over the loopback provider, sends text messages
 * on named channels, and checks what the receiver's handler is given. bus rewrites every channel
 * to the single topic shop, so messages of different channels share one topic. bind creates the
 * binding, joins at most one channel and only then starts it. send flushes synchronously before
 * disposing the view. Receipts turns each event into a string on a blocking queue, which the tests
 * take in arrival order with a 10 s limit each.
 */
package com.prilavia.sma;

import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;

import org.junit.Assert;
import org.junit.Test;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * What a loopback binding hands on with a received message: the key (topic) it arrived on, the
 * catch-all channel for a message of a channel not joined, an UnhandledMessageEvent (with its
 * monitoring alert) when there is none, and, on a guaranteed channel, the message again to the
 * user's next binding while its processing has not completed.
 */
public class LoopbackReceiptTest {

    /**
     * Notes each received message as "channel key text" and each unhandled one as "unhandled key
     * alert-key alert-channel: reason".
     */
    static final class Receipts implements IEventHandler {
        /**
         * A blocking queue so the test thread can wait in next for an entry the handler adds.
         */
        final LinkedBlockingQueue<String> receipts = new LinkedBlockingQueue<String>();
        /**
         * Read by the handler on every event; false leaves a message unacknowledged, which the
         * guaranteed test uses to get it delivered again. It is volatile because the test flips it
         * between bindings.
         */
        volatile boolean ack = true;

        @Override
        public void onEvent(Event event) {
            if (event instanceof MessageEvent) {
                final MessageEvent messageEvent = (MessageEvent)event;
                final MessageView view = messageEvent.getMessageView();
                final String text = ((com.prilavia.pkt.types.PktBodyText)((com.prilavia.pkt.PktPacket)view.getMessage()).getBody()).getText();
                // Set before the receipt is queued, so by the time the test sees the entry the
                // acknowledgement choice is already made.
                messageEvent.setAutoAck(ack);
                receipts.add(messageEvent.getMessageChannel().getName() + " " + view.getMessageKey() + " " + text);
            }
            else if (event instanceof UnhandledMessageEvent) {
                final UnhandledMessageEvent unhandled = (UnhandledMessageEvent)event;
                unhandled.setAutoAck(ack);
                // The backing message of an unhandled event is cast to the monitoring alert, so
                // the cast throws if it is anything else.
                final SrvMonUnhandledMessageMessage alert = (SrvMonUnhandledMessageMessage)unhandled.getBackingMessage();
                receipts.add("unhandled " + unhandled.getMessageKey() + " " + alert.getTriggeringMessageMessageKey() + " "
                    + alert.getTriggeringMessageMessageChannelName() + ": " + unhandled.getReason().getMessage());
            }
        }

        String next() throws InterruptedException {
            // Returns null after 10 s with no receipt, which makes the caller's assertEquals fail
            // instead of the test hanging.
            return receipts.poll(10, TimeUnit.SECONDS);
        }
    }

    /**
     * @return The example bus, both of whose channels publish and subscribe on the topic "shop".
     */
    static MessageBusDescriptor bus(String descriptor, MessageChannel.Qos qos) throws SmaException {
        final MessageBusDescriptor bus = SmaBusExample.createBus(descriptor + "&topic_starts_with_channel=false");
        for (MessageChannelDescriptor channel : bus.getChannels()) {
            // Every channel gets key shop and the given QoS, so a receiver that joined only orders
            // still sees audit messages on the same topic. That is what lets the catch-all and
            // unhandled cases arise.
            channel.setChannelKey("shop").setChannelQos(qos);
        }
        return bus;
    }

    static MessageBusBinding bind(String user, String descriptor, MessageChannel.Qos qos, IEventHandler handler, String join) throws SmaException {
        final MessageBusBinding binding = MessageBusBindingFactory.getInstance().createBinding(user, bus(descriptor, qos), handler);
        if (join != null) {
            // Joining happens before start; a null join leaves the binding joined to nothing, as
            // every sender here is.
            binding.getMessageChannel(join).join(0);
        }
        binding.start();
        return binding;
    }

    static void send(MessageBusBinding binding, String channel, String text) throws SmaException {
        final MessageView view = SmaBusExample.createMessage(text);
        binding.getMessageChannel(channel).sendMessage(view, new MessageBusBinding.SynchronousBlockingFlushContext(), 0);
        // With the synchronous blocking flush context the send has completed when sendMessage
        // returns, so the view is disposed after that.
        view.dispose();
    }

    @Test
    public void testKeyAndCatchAllChannel() throws Exception {
        // SetKeyOnReceipt makes the key appear as shop in the receipt, and the automatically added
        // catch-all channel takes the audit message the receiver never joined.
        final String descriptor = "loopback://receipt-catchall&SetKeyOnReceipt=true&auto_add_catchall_channel=true";
        final Receipts receipts = new Receipts();
        final MessageBusBinding in = bind("receiver", descriptor, MessageChannel.Qos.BestEffort, receipts, "orders");
        final MessageBusBinding out = bind("sender", descriptor, MessageChannel.Qos.BestEffort, null, null);
        try {
            send(out, "orders", "order");
            Assert.assertEquals("orders shop order", receipts.next());
            send(out, "audit", "audit");
            Assert.assertEquals("_CATCHALL_ shop audit", receipts.next());
        }
        finally {
            out.close();
            in.close();
        }
    }

    @Test
    public void testMessageOfUnjoinedChannelIsUnhandled() throws Exception {
        final String descriptor = "loopback://receipt-unhandled";
        final Receipts receipts = new Receipts();
        final MessageBusBinding in = bind("receiver", descriptor, MessageChannel.Qos.BestEffort, receipts, "orders");
        final MessageBusBinding out = bind("sender", descriptor, MessageChannel.Qos.BestEffort, null, null);
        try {
            send(out, "orders", "order");
            // Without SetKeyOnReceipt the received message's key reads null.
            Assert.assertEquals("orders null order", receipts.next());
            send(out, "audit", "audit");
            final String unhandled = receipts.next();
            // The entry reads as key shop, the alert's triggering key shop, the alert's channel
            // audit, then the reason naming the unjoined channel.
            Assert.assertTrue(unhandled, unhandled.startsWith("unhandled shop shop audit: Channel (name=audit, id=2) not found (or not joined)"));
        }
        finally {
            out.close();
            in.close();
        }
    }

    @Test
    public void testUnprocessedGuaranteedMessageComesAgain() throws Exception {
        final String descriptor = "loopback://receipt-guaranteed";
        final Receipts receipts = new Receipts();
        // Set before the first binding starts so that the first delivery of order is left
        // unacknowledged.
        receipts.ack = false;
        MessageBusBinding in = bind("receiver", descriptor, MessageChannel.Qos.Guaranteed, receipts, "orders");
        final MessageBusBinding out = bind("sender", descriptor, MessageChannel.Qos.Guaranteed, null, null);
        try {
            send(out, "orders", "order");
            Assert.assertEquals("orders null order", receipts.next());
            in.close();
            // not acknowledged: the receiver's next binding gets it again
            receipts.ack = true;
            in = bind("receiver", descriptor, MessageChannel.Qos.Guaranteed, receipts, "orders");
            // The same order text arrives again through the new binding, and this time it is
            // acknowledged.
            Assert.assertEquals("orders null order", receipts.next());
            in.close();
            // acknowledged now: it does not come again
            in = bind("receiver", descriptor, MessageChannel.Qos.Guaranteed, receipts, "orders");
            send(out, "orders", "next");
            // Had order come a third time it would be taken here instead of next, so this checks
            // both that next arrives and that order did not reappear.
            Assert.assertEquals("orders null next", receipts.next());
        }
        finally {
            out.close();
            // in refers to the last binding made, because the earlier ones were already closed
            // inside the try.
            in.close();
        }
    }
}
