/*
 * Runs the example bus over several providers, each chosen by the scheme of its descriptor string.
 * The tests check delivery, channel lookup, send outcomes, consumer offset commits and connection
 * teardown. Brokers and the router are started in-process on ports picked by freePort, and
 * bindings are closed before the broker they used stops. Several tests reuse LoopbackReceiptTest's
 * bus, bind, send and Receipts helpers, so the shop topic and the receipt string formats come from
 * there.
 */
package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.kafka.KafkaTestBroker;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.controller.RtrController;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.util.UtlAddressDescriptor;

import org.apache.activemq.broker.BrokerService;
import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArraySerializer;
import org.junit.Assert;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Each binding, made by its provider from a bus descriptor, carries messages from a sender to a
 * receiver that joined the channel.
 */
public class SmaBindingsTest {

    /**
     * Binds port 0 so the OS picks an unused port, then closes the socket at once. The port is
     * only likely to still be free when the caller binds it, since another process may take it in
     * between.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void testLoopbackCarriesMessages() throws Exception {
        // run sends the given number of messages and returns the texts the receiver got, in order.
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("loopback://test-loopback", 2));
    }

    @Test
    public void testUnconfiguredChannelIsRefused() throws Exception {
        final MessageBusBinding binding = MessageBusBindingFactory.getInstance().createBinding("user", SmaBusExample.createBus("loopback://test-refused"), null);
        try {
            // Asking for a channel the bus does not configure must throw at lookup, before
            // anything is sent.
            binding.getMessageChannel("invoices");
            Assert.fail("a channel the bus does not configure was given");
        }
        catch (SmaException e) {
            // The message names both the channel asked for and the bus, example.
            Assert.assertEquals("channel 'invoices' not configured in bus 'example'", e.getMessage());
        }
        finally {
            binding.close();
        }
    }

    @Test
    public void testKafkaCarriesMessages() throws Exception {
        final int port = freePort();
        try (KafkaTestBroker broker = new KafkaTestBroker(port)) {
            // consumer_auto_offset_reset=earliest lets the receiver read messages that were sent
            // before its consumer had a position on the topic.
            Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("kafka://localhost:" + port + "&consumer_auto_offset_reset=earliest", 2));
        }
    }

    @Test
    public void testKafkaStabilityNamesTheMessageItIsFor() throws Exception {
        final int port = freePort();
        try (KafkaTestBroker broker = new KafkaTestBroker(port)) {
            final LinkedBlockingQueue<String> stable = new LinkedBlockingQueue<String>();
            // The sender's handler turns each stability event into the message text followed by
            // stable when the status is null and failed otherwise.
            final MessageBusBinding out = MessageBusBindingFactory.getInstance().createBinding("sender",
                LoopbackReceiptTest.bus("kafka://localhost:" + port + "&producer_max_request_size=1000", MessageChannel.Qos.Guaranteed),
                event -> {
                    if (event instanceof MessageStabilityEvent) {
                        final MessageStabilityEvent stability = (MessageStabilityEvent)event;
                        final String text = ((PktBodyText)((PktPacket)stability.getMessageView().getMessage()).getBody()).getText();
                        // trim drops the trailing padding of the large message, so both outcomes
                        // compare as short strings.
                        stable.add(text.trim() + (stability.getStatus() == null ? " stable" : " failed"));
                    }
                });
            out.start();
            try {
                // the large message fails at once, while the small one is still outstanding
                LoopbackReceiptTest.send(out, "orders", "small");
                // The large text is large followed by 2000 spaces, made from a zeroed char array.
                // It is well over the producer_max_request_size of 1000, while small fits.
                LoopbackReceiptTest.send(out, "orders", "large" + new String(new char[2000]).replace('\0', ' '));
                final List<String> outcomes = new ArrayList<String>();
                outcomes.add(stable.poll(30, TimeUnit.SECONDS));
                outcomes.add(stable.poll(30, TimeUnit.SECONDS));
                // The two outcomes may arrive in either order, so they are sorted before the
                // comparison.
                Collections.sort(outcomes);
                Assert.assertEquals(Arrays.asList("large failed", "small stable"), outcomes);
            }
            finally {
                out.close();
            }
        }
    }

    @Test
    public void testKafkaCommitsPastAnAcknowledgedUnreadableRecord() throws Exception {
        final int port = freePort();
        try (KafkaTestBroker broker = new KafkaTestBroker(port)) {
            final String descriptor = "kafka://localhost:" + port;
            final LoopbackReceiptTest.Receipts receipts = new LoopbackReceiptTest.Receipts();
            final MessageBusBinding in = LoopbackReceiptTest.bind("receiver", descriptor, MessageChannel.Qos.Guaranteed, receipts, "orders");
            final MessageBusBinding out = LoopbackReceiptTest.bind("sender", descriptor, MessageChannel.Qos.Guaranteed, null, null);
            final Properties props = new Properties();
            props.put("bootstrap.servers", "localhost:" + port);
            try (AdminClient admin = AdminClient.create(props)) {
                // a record on the topic with no metadata key, written by another producer
                try (KafkaProducer<byte[], byte[]> producer = new KafkaProducer<byte[], byte[]>(props, new ByteArraySerializer(), new ByteArraySerializer())) {
                    // Sent and awaited before the binding's message, so the junk record takes
                    // offset 0 and order takes offset 1 on partition 0.
                    producer.send(new ProducerRecord<byte[], byte[]>("shop", null, "junk".getBytes())).get();
                }
                LoopbackReceiptTest.send(out, "orders", "order");
                final String unhandled = receipts.next();
                // The junk record is reported before order, as an unhandled message whose key is
                // shop.
                Assert.assertTrue(unhandled, unhandled.startsWith("unhandled shop"));
                Assert.assertEquals("orders shop order", receipts.next());
                // both acknowledged: the receiver's group commits past both
                long committed = -1;
                // Polls the group's committed offset for partition 0 of shop every 100 ms for
                // about 10 s. 2 is the offset past records 0 and 1, so it means both were
                // committed, and a missing entry counts as -1.
                for (int i = 0; i < 100 && committed != 2; i++) {
                    Thread.sleep(100);
                    final OffsetAndMetadata offset = admin.listConsumerGroupOffsets("X-SMA-example-receiver").partitionsToOffsetAndMetadata().get().get(new TopicPartition("shop", 0));
                    committed = offset != null ? offset.offset() : -1;
                }
                Assert.assertEquals(2, committed);
            }
            finally {
                out.close();
                in.close();
            }
        }
    }

    /**
     * @return The number of ether reader threads alive, once it is count or after 10 s.
     */
    private static int awaitEtherReaders(int count) throws InterruptedException {
        // Starting at -1 makes the loop run at least once even when count is 0.
        int alive = -1;
        for (int i = 0; i < 100 && alive != count; i++) {
            Thread.sleep(100);
            alive = 0;
            // Each pass recounts from 0 all live threads named X-Ether-Reader. The count from the
            // last pass is returned even if it never reached count, so the caller's assertEquals
            // shows the real number.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.isAlive() && thread.getName().equals("X-Ether-Reader")) {
                    alive++;
                }
            }
        }
        return alive;
    }

    /**
     * Binds an ether server and client and waits for both to read from their connection.
     */
    private static MessageBusBinding[] bindEther(IEventHandler clientHandler) throws Exception {
        final String descriptor = "ether://test-ether&ifaddr=127.0.0.1&port=" + freePort();
        // The server side starts first so the client has something to connect to; both sides use
        // the same address and port, differing only in server=true or server=false.
        final MessageBusBinding server = MessageBusBindingFactory.getInstance().createBinding("server", SmaBusExample.createBus(descriptor + "&server=true"), null);
        server.start();
        final MessageBusBinding client = MessageBusBindingFactory.getInstance().createBinding("client", SmaBusExample.createBus(descriptor + "&server=false"), clientHandler);
        client.start();
        // Two readers, one per side, show the connection is up before either test closes an end.
        Assert.assertEquals(2, awaitEtherReaders(2));
        return new MessageBusBinding[] {server, client};
    }

    @Test
    public void testEtherClientCloseEndsTheConnection() throws Exception {
        final MessageBusBinding[] bindings = bindEther(null);
        bindings[1].close();
        // the server reads the end of the connection and stops reading too
        Assert.assertEquals(0, awaitEtherReaders(0));
        bindings[0].close();
    }

    @Test
    public void testEtherServerCloseEndsTheConnection() throws Exception {
        // like a bus manager, the client closes its binding when it fails
        final MessageBusBinding[] bindings = bindEther(event -> {
            if (event instanceof MessageBusBindingFailedEvent) {
                try {
                    ((MessageBusBindingFailedEvent)event).getMessageBusBinding().close();
                }
                catch (SmaException e) {
                    // The handler cannot throw the checked SmaException, so a failed close is
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
        });
        bindings[0].close();
        Assert.assertEquals(0, awaitEtherReaders(0));
        // The client's own handler closed it on the failure event, which is why its state is
        // Closed rather than only failed.
        Assert.assertEquals(MessageBusBinding.State.Closed, bindings[1].getState());
    }

    @Test
    public void testActiveMQCarriesMessages() throws Exception {
        final BrokerService broker = new BrokerService();
        // The broker keeps messages in memory and registers no JMX beans, so nothing from one run
        // is left behind for the next.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        final String address = "tcp://localhost:" + freePort();
        broker.addConnector(address);
        broker.start();
        try {
            Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("activemq://" + address, 2));
        }
        finally {
            broker.stop();
        }
    }

    @Test
    public void testFalconCarriesMessagesThroughTheRouter() throws Exception {
        final String address = "tcp://127.0.0.1:" + freePort();
        final RtrController router = RtrController.getInstance(RtrConfigDescriptor.create(UtlAddressDescriptor.parse("router://smatest&acceptors=" + address, null)));
        final Thread routerThread = new Thread(router::start, "SmaBindingsTest-router");
        routerThread.setDaemon(true);
        routerThread.start();
        // A fixed wait gives the router thread time to bind its acceptor before the bus connects.
        Thread.sleep(2000);
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("falcon://rtr://" + address, 2));
    }

    @Test
    public void testSolaceCarriesMessages() throws Exception {
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("solace://localhost:" + freePort(), 2));
    }
}
