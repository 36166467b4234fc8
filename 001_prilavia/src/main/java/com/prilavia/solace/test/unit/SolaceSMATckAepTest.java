package com.prilavia.solace.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.tck.SMATckAepTests;
import com.prilavia.sma.tck.SMATckProviderHelper;
import com.prilavia.solace.SolaceMessageBusBinding;

import org.junit.BeforeClass;

/**
 * Runs the shared AEP TCK suite against the Solace binding and supplies the bus descriptors and
 * helper it needs.
 */
public class SolaceSMATckAepTest extends SMATckAepTests {

    static {
        // Config logging to ensure warnings and errors are visible 
        System.setProperty("org.apache.commons.logging.simplelog.defaultlog", "warn");
        // Both properties are set in a static initializer so they are in place before the suite's
        // tests run.
        System.setProperty("org.apache.commons.logging.simplelog.showlogname", "true");
    }

    /**
     * Any OS whose name does not start with "Windows" counts as Unix here, which switches on JNI
     * and flow forwarding below.
     */
    final static private boolean isUnix = !System.getProperty("os.name").startsWith("Windows");

    private static String providerUrl;

    @BeforeClass
    public static void setupSolace() {
        // NOTE: If you have your messaging fabric on another machine then you can either set the solaceurl system property
        // OR you can alter the settings below.
        providerUrl = System.getProperty("solaceurl",
                "solace://203.0.113.21:55555&username=test&session_open_retry_count=10&session_open_retry_interval=2&use_default_queue_name_as_default_client_id=true");

        // Always appends usejni, so a URL from the solaceurl property must not already carry it.
        providerUrl += "&usejni=" + isUnix;
        
        if(isUnix) {
        	// Added only on the JNI path, after usejni, so Windows runs never get this setting.
        	providerUrl += "&FLOW_FORWARDING_MODE=1";
        }
    }

    @Override
    protected String getReceiverBusDescriptor() {
        // Receiver and forwarder use the same URL, so both buses connect with identical settings.
        return providerUrl + "&topic_starts_with_channel=false";
    }

    @Override
    protected String getForwarderBusDescriptor() {
        return providerUrl+"&topic_starts_with_channel=false";
    }

    @Override
    protected SMATckProviderHelper getTckHelper(MessageBusBinding bus) {
        try {
            // A binding of another type fails the cast here and reaches the caller wrapped in a
            // RuntimeException.
            return new SolaceSMATckHelper((SolaceMessageBusBinding) bus);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
