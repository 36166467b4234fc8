package com.prilavia.sma;

import com.prilavia.event.IEventHandler;
import com.prilavia.kafka.KafkaTestBroker;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.controller.RtrController;
import com.prilavia.sma.event.MessageBusBindingFailedEvent;
import com.prilavia.util.UtlAddressDescriptor;

import org.apache.activemq.broker.BrokerService;
import org.junit.Assert;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.Arrays;

/**
 * Each binding, made by its provider from a bus descriptor, carries messages from a sender to a
 * receiver that joined the channel.
 */
public class SmaBindingsTest {

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void testLoopbackCarriesMessages() throws Exception {
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("loopback://test-loopback", 2));
    }

    @Test
    public void testUnconfiguredChannelIsRefused() throws Exception {
        final MessageBusBinding binding = MessageBusBindingFactory.getInstance().createBinding("user", SmaBusExample.createBus("loopback://test-refused"), null);
        try {
            binding.getMessageChannel("invoices");
            Assert.fail("a channel the bus does not configure was given");
        }
        catch (SmaException e) {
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
            Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("kafka://localhost:" + port + "&consumer_auto_offset_reset=earliest", 2));
        }
    }

    /**
     * @return The number of ether reader threads alive, once it is count or after 10 s.
     */
    private static int awaitEtherReaders(int count) throws InterruptedException {
        int alive = -1;
        for (int i = 0; i < 100 && alive != count; i++) {
            Thread.sleep(100);
            alive = 0;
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
        final MessageBusBinding server = MessageBusBindingFactory.getInstance().createBinding("server", SmaBusExample.createBus(descriptor + "&server=true"), null);
        server.start();
        final MessageBusBinding client = MessageBusBindingFactory.getInstance().createBinding("client", SmaBusExample.createBus(descriptor + "&server=false"), clientHandler);
        client.start();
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
                    throw new RuntimeException(e);
                }
            }
        });
        bindings[0].close();
        Assert.assertEquals(0, awaitEtherReaders(0));
        Assert.assertEquals(MessageBusBinding.State.Closed, bindings[1].getState());
    }

    @Test
    public void testActiveMQCarriesMessages() throws Exception {
        final BrokerService broker = new BrokerService();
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
        Thread.sleep(2000);
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("falcon://rtr://" + address, 2));
    }

    @Test
    public void testSolaceCarriesMessages() throws Exception {
        Assert.assertEquals(Arrays.asList("order #1", "order #2"), SmaBusExample.run("solace://localhost:" + freePort(), 2));
    }
}
