/*
 * Runs the shared SMA TCK AEP test suite against Solace by supplying bus descriptors and a
 * Solace-specific helper. The base descriptor is built once before the class's tests run, from the
 * solaceurl system property or a default. It is extended with a usejni flag taken from the
 * operating system, plus a flow-forwarding setting on non-Windows hosts. Receiver and forwarder
 * get the same descriptor.
 */
package com.prilavia.solace.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.tck.SMATckAepTests;
import com.prilavia.sma.tck.SMATckProviderHelper;
import com.prilavia.solace.SolaceMessageBusBinding;

import org.junit.BeforeClass;

public class SolaceSMATckAepTest extends SMATckAepTests {

    static {
        // Set in a static block so the commons-logging simple-log settings are in place when the
        // class loads, before any of its tests run.
        System.setProperty("org.apache.commons.logging.simplelog.defaultlog", "warn");
        System.setProperty("org.apache.commons.logging.simplelog.showlogname", "true");
    }
    
    /**
     * True for any os.name not starting with "Windows", and decides both the usejni value and
     * whether FLOW_FORWARDING_MODE is added.
     */
    private static final boolean isUnix = !System.getProperty("os.name").startsWith("Windows");
    private static String providerUrl;

    @BeforeClass
    public static void setupSolace() {
        providerUrl = System.getProperty("solaceurl", "solace://203.0.113.20:55555&amp;username=test&amp;session_open_retry_count=10&amp;session_open_retry_interval=2&amp;use_default_queue_name_as_default_client_id=true");
        providerUrl += "&amp;usejni=" + isUnix;
        if (isUnix) {
            providerUrl += "&amp;FLOW_FORWARDING_MODE=1";
        }
    }

    @Override
    protected String getReceiverBusDescriptor() {
        // The receiver and the forwarder both get the same descriptor with
        // topic_starts_with_channel=false added.
        return providerUrl + "&amp;topic_starts_with_channel=false";
    }

    @Override
    protected String getForwarderBusDescriptor() {
        return providerUrl + "&amp;topic_starts_with_channel=false";
    }

    @Override
    protected SMATckProviderHelper getTckHelper(final MessageBusBinding bus) {
        try {
            // A bus that is not a SolaceMessageBusBinding, or a failure while building the helper,
            // surfaces as a RuntimeException.
            return new SolaceSMATckHelper((SolaceMessageBusBinding) bus);
        }
        catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }
}
