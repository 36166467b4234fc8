package com.prilavia.sma;

import com.prilavia.kafka.KafkaTestBroker;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.controller.RtrController;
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
