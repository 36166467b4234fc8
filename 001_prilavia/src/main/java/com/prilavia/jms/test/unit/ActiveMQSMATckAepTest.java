/*
 * Runs the shared SMA TCK scenarios from SMATckAepTests against an embedded ActiveMQ broker on
 * localhost port 61616. The broker is started once before the tests run and stopped afterwards.
 * The receiver and forwarder buses both point at that same broker.
 */
package com.prilavia.jms.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.tck.SMATckAepTests;
import com.prilavia.sma.tck.SMATckProviderHelper;

import org.apache.activemq.broker.BrokerService;
import org.junit.AfterClass;
import org.junit.BeforeClass;

public class ActiveMQSMATckAepTest extends SMATckAepTests {

    private static BrokerService broker;

	@BeforeClass
    public static void startActiveMQ() throws Exception {
        if (broker == null) {
	        broker = new BrokerService();
	        broker.addConnector("tcp://localhost:61616");
	        broker.setBrokerName(ActiveMQSMATckAepTest.class.getSimpleName());
	    	broker.setDataDirectory("target/testbed/" + ActiveMQSMATckAepTest.class.getSimpleName() + "/activemq-data");
	        broker.start();
        }
    }
	
	@AfterClass
    public static void stopActiveMQ() throws Throwable {
		// Closes the TCK's servers before the broker stops, so their connections are not cut by
		// the broker shutting down.
		closeServers();
        broker.stop();
    }
	    
    @Override
    protected String getReceiverBusDescriptor() {
    	// Both descriptors set unsubscribe_on_open=true, so each guaranteed subscription drops any
    	// durable subscription left over from an earlier run before it subscribes again.
    	return "activemq://tcp://localhost:61616&amp;unsubscribe_on_open=true&amp;topic_starts_with_channel=false";
    }    


   @Override
    protected String getForwarderBusDescriptor() {
    	return "activemq://tcp://localhost:61616&amp;unsubscribe_on_open=true&amp;topic_starts_with_channel=false";
    }    

    @Override
    protected SMATckProviderHelper getTckHelper(MessageBusBinding bus) {
        return new ActiveMQSMATckHelper(bus);
    }
}
