/*
 * Abstract JUnit suite that starts three single-app servers, a sender, a forwarder and a receiver,
 * connected by a forwarder bus and a receiver bus whose descriptors and injection helpers a
 * concrete subclass supplies. setup creates the apps once into static fields and waits for
 * messaging to start, and cleanup resets their per-test state. Each test either drives request and
 * reply traffic through the three apps or uses the subclass helper to inject malformed or
 * misrouted raw messages at the forwarder. Inbound messages pass through
 * AbstractSMATckAepTestApp.onMessage, which records them and dispatches them to a handler
 * registered per message class. Rejected messages reach onUnhandledMessageEvent, and
 * validateExpectedUME checks them against the monitoring alert that backs the event, so handlers
 * and flags must be set before traffic is sent.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage;
import com.prilavia.server.test.unit.AbstractAepServerTest;
import com.prilavia.server.test.unit.AbstractAepServerTestApp;
import com.prilavia.server.test.unit.AepSingleAppTestServer;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannel.Qos;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.util.UtlThrowable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Concrete subclasses bind the suite to one bus provider by implementing getTckHelper and the two
 * descriptor hooks, and may override the capability flags and bus names below; the test methods
 * themselves are inherited unchanged.
 */
public abstract class SMATckAepTests extends AbstractAepServerTest {

    /**
     * Each channel key is the channel name and the bus name joined by '@', for example
     * "F_BE_1@sma-tck-forwarder-bus" with the default bus name. These initializers call
     * overridable methods while the constructor runs, so an override of getForwarderBusName or
     * getReceiverBusName executes before any subclass field is initialized and must not depend on
     * one.
     */
    protected final String    F_BE_1         = "F_BE_1@" + getForwarderBusName();
    protected final String    F_BE_2         = "F_BE_2@" + getForwarderBusName();
    protected final String    F_BE_3         = "F_BE_3@" + getForwarderBusName();
    protected final String    F_GUAR_1       = "F_GUAR_1@" + getForwarderBusName();
    protected final String    F_GUAR_2       = "F_GUAR_2@" + getForwarderBusName();
    protected final String    F_GUAR_3       = "F_GUAR_3@" + getForwarderBusName();
    protected final String    F_BE_REP_1     = "F_BE_REP_1@" + getForwarderBusName();
    protected final String    F_BE_REP_2     = "F_BE_REP_2@" + getForwarderBusName();
    protected final String    F_BE_REP_3     = "F_BE_REP_3@" + getForwarderBusName();
    protected final String    F_GUAR_REP_1   = "F_GUAR_REP_1@" + getForwarderBusName();
    protected final String    F_GUAR_REP_2   = "F_GUAR_REP_2@" + getForwarderBusName();
    protected final String    F_GUAR_REP_3   = "F_GUAR_REP_3@" + getForwarderBusName();
    /**
     * Same naming scheme on the receiver bus; the apps resolve these keys with getChannel, so they
     * must match channel names the configured buses define.
     */
    protected final String    R_BE_1         = "R_BE_1@" + getReceiverBusName();
    protected final String    R_BE_2         = "R_BE_2@" + getReceiverBusName();
    protected final String    R_BE_3         = "R_BE_3@" + getReceiverBusName();
    protected final String    R_GUAR_1       = "R_GUAR_1@" + getReceiverBusName();
    protected final String    R_GUAR_2       = "R_GUAR_2@" + getReceiverBusName();
    protected final String    R_GUAR_3       = "R_GUAR_3@" + getReceiverBusName();
    protected final String    R_BE_REP_1     = "R_BE_REP_1@" + getReceiverBusName();
    protected final String    R_BE_REP_2     = "R_BE_REP_2@" + getReceiverBusName();
    protected final String    R_BE_REP_3     = "R_BE_REP_3@" + getReceiverBusName();
    protected final String    R_GUAR_REP_1   = "R_GUAR_REP_1@" + getReceiverBusName();
    protected final String    R_GUAR_REP_2   = "R_GUAR_REP_2@" + getReceiverBusName();
    protected final String    R_GUAR_REP_3   = "R_GUAR_REP_3@" + getReceiverBusName();
    /**
     * Index constants for the four dimensions of CHANNELS: F and R pick the bus, BE and GUAR the
     * quality of service, REQ and REP the direction. They share the values 0 and 1, so nothing
     * catches a constant placed in the wrong dimension; CHANNELS[F][GUAR][REP][1] and
     * CHANNELS[REQ][REP][GUAR][1] address the same slot.
     */
    protected static final int F              = 0;
    protected static final int R              = 1;
    protected static final int BE             = 0;
    protected static final int GUAR           = 1;
    protected static final int REQ            = 0;
    protected static final int REP            = 1;
    /**
     * Lookup table indexed as [bus][qos][direction][number]. The last dimension has four slots but
     * the constructor fills only 1 to 3, so slot 0 stays null. With default bus names,
     * CHANNELS[R][GUAR][REP][2] holds "R_GUAR_REP_2@sma-tck-receiver-bus".
     */
    protected final String[][][][] CHANNELS   = new String[2][2][2][4];
    static {
            // Runs once when the class is initialized, so the in-memory configuration repository
            // is in place before setup creates any app or the catchall tests load and delete bus
            // descriptors.
            AbstractAepServerTest.configureForInMemoryConfigRepo(SMATckAepTests.class);
    }

    /**
     * Field initializers have already run when this body executes, so each non-zero slot of
     * CHANNELS receives its final "name@bus" value.
     */
    public SMATckAepTests() {
        CHANNELS[F][BE][REQ][1] = F_BE_1;
        CHANNELS[F][BE][REQ][2] = F_BE_2;
        CHANNELS[F][BE][REQ][3] = F_BE_3;
        CHANNELS[F][BE][REP][1] = F_BE_REP_1;
        CHANNELS[F][BE][REP][2] = F_BE_REP_2;
        CHANNELS[F][BE][REP][3] = F_BE_REP_3;
        CHANNELS[F][GUAR][REQ][1] = F_GUAR_1;
        CHANNELS[F][GUAR][REQ][2] = F_GUAR_2;
        CHANNELS[F][GUAR][REQ][3] = F_GUAR_3;
        CHANNELS[F][GUAR][REP][1] = F_GUAR_REP_1;
        CHANNELS[F][GUAR][REP][2] = F_GUAR_REP_2;
        CHANNELS[F][GUAR][REP][3] = F_GUAR_REP_3;
        CHANNELS[R][BE][REQ][1] = R_BE_1;
        CHANNELS[R][BE][REQ][2] = R_BE_2;
        CHANNELS[R][BE][REQ][3] = R_BE_3;
        CHANNELS[R][BE][REP][1] = R_BE_REP_1;
        CHANNELS[R][BE][REP][2] = R_BE_REP_2;
        CHANNELS[R][BE][REP][3] = R_BE_REP_3;
        CHANNELS[R][GUAR][REQ][1] = R_GUAR_1;
        CHANNELS[R][GUAR][REQ][2] = R_GUAR_2;
        CHANNELS[R][GUAR][REQ][3] = R_GUAR_3;
        CHANNELS[R][GUAR][REP][1] = R_GUAR_REP_1;
        CHANNELS[R][GUAR][REP][2] = R_GUAR_REP_2;
        CHANNELS[R][GUAR][REP][3] = R_GUAR_REP_3;
    }

    static class TestMessageEventHandler {

        /**
         * Count of one: the first onMessage releases any waiter, and later messages only overwrite
         * the stored view while the latch stays at zero.
         */
        CountDownLatch messageLatch = new CountDownLatch(1);
        
        /**
         * Volatile because the engine's dispatch thread writes the view and a test thread reads it
         * through getMessage.
         */
        private volatile MessageView message;

        @EventHandler
        public void onMessage(MessageView message) {
            this.message = message;
            this.messageLatch.countDown();
        }

        public MessageView getMessage() {
            return this.message;
        }        
    }

    /**
     * Shared behaviour of the three test apps. Every received test message is recorded and then
     * passed to the handler registered for its exact class, and unhandled-message events are
     * captured for a test thread to inspect. State set here lasts until reset, which cleanup calls
     * after every test.
     */
    public static abstract class AbstractSMATckAepTestApp extends AbstractAepServerTestApp {

        /**
         * Last UnhandledMessageEvent seen, volatile because the engine thread writes it and the
         * test thread reads it after awaiting umeLatch; reset sets it back to null so "no event"
         * assertions start clean.
         */
        volatile UnhandledMessageEvent ume;
        /**
         * When true, onUnhandledMessageEvent turns off automatic acknowledgement and leaves
         * acknowledge to the test. reset does not clear this flag, which is why several tests set
         * it to false explicitly before injecting a message.
         */
        volatile boolean suppressUmeAck = false;
        /**
         * Released once per captured event. reset replaces it with a fresh latch, because a latch
         * at zero cannot be re-armed and would let the next test's await return before its own
         * event arrives.
         */
        CountDownLatch umeLatch         = new CountDownLatch(1);
        /**
         * Keyed by exact runtime class: onMessage looks up view.getClass(), so a handler
         * registered for a supertype is not found for a subclass instance.
         */
        private HashMap<Class<?>, SMATCKMessageHandler<?>> handlers = new HashMap<>();;


        /**
         * Receipt path for the generated test message type. It optionally prints the receipt,
         * records it with recordReceipt before any handler runs, and then invokes the handler
         * registered for the message's class, if there is one. A handler exception propagates out
         * of this method to the engine, which handles it under the policy set in
         * setAepEngineDescriptor.
         */
        @EventHandler
        public void onMessage(com.prilavia.aep.test.unit.generated.xbuf.Message view) throws Exception {
            if (SMATckAepTests.verbose()) {
                System.out.println(getEngineDescriptor().getName() + " receipt from: " + view.getMessageChannel() + " - " + messageToJson(view)
                    + " replayed: " + view.getIsReplayedMessage());
            }
            this.recordReceipt(view);
            
            // get handler if any
            @SuppressWarnings("unchecked")
            SMATCKMessageHandler<MessageView> handler = (SMATCKMessageHandler<MessageView>)handlers.get(view.getClass());
            // The map holds wildcard handler types, so the unchecked cast relies on setHandler
            // having paired each class key with a handler whose type parameter accepts that class.
            if (handler != null) {
                handler.handle(view, this);
            }
        }

        /**
         * The generated message factory is registered on the engine as soon as the engine is
         * injected, so the engine can build the test message type on receipt.
         */
        @AppInjectionPoint
        @Override
        protected void setAepEngine(AepEngine engine) {
            super.setAepEngine(engine);
            engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory());
        };

        /**
         * Both policies are set on the descriptor at injection. RollbackAndStop is the exception
         * policy that the throwing forwarder handler in testUnackedGuarMessageRedelivery runs
         * under.
         */
        @AppInjectionPoint
        @Override
        protected void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
            super.setAepEngineDescriptor(descriptor);
            descriptor.setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy.NeverFail);
            descriptor.setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy.RollbackAndStop);
        }

        /**
         * Resolves a "name@bus" key such as F_GUAR_1 to the live MessageChannel through the app's
         * channel message tracker.
         */
        public MessageChannel getChannel(String key) {
            return getChannelMessageTracker(key).channel;
            
        }        
        
        /**
         * A second registration for the same class replaces the first. reset clears all
         * registrations, so each test installs the handlers it needs after the previous cleanup
         * has run.
         */
        public void setHandler(Class<?> messageType, SMATCKMessageHandler<?> handler) {
            this.handlers.put(messageType, handler);
        }
        
        
        /**
         * Captures each unhandled-message event for the test thread. acquire takes an extra
         * ownership reference, so the event stays usable after this handler returns and until
         * validateExpectedUME disposes it.
         */
        @EventHandler
        public void onUnhandledMessageEvent(UnhandledMessageEvent event) {
            this.ume = event;
            if (suppressUmeAck) {
                // This happens only on the suppressed-ack path, where the event is held past this
                // handler for a manual acknowledge.
                this.ume.getBackingMessage().serializeToByteArray(); // force message read-write to buffer
                this.ume.setAutoAck(false);
            } else {
                this.ume.setAutoAck(true);
            }
            // Acquiring before countDown means that when an awaiting test thread wakes, the extra
            // reference already exists, and the owner count it later checks includes it.
            this.ume.acquire();
            umeLatch.countDown();
        }
        
        /**
         * Asserts that the captured event and the SrvMonUnhandledMessageMessage backing it agree
         * with the expectations, field by field. A null expectation means the field must be
         * absent, and the no-payload, invalid-transport and no-metadata bits in corruptionFlags
         * switch the payload and metadata checks. The event is disposed in finally whether or not
         * an assertion fails. Callers must have captured an event first, which they ensure by
         * awaiting umeLatch.
         */
        void validateExpectedUME(
            boolean supportsMessageKeyTransport,
            boolean supportsTransportMessageId,
            String expectedTopic,
            String channelName,
            String expectedBusName,
            String expectedBusType,
            String exceptionText,
            int corruptionFlags) {
            Assert.assertNotNull("No UnhandledMessageEvent was received", this.ume);

            try {
                // The backing message must be the monitoring alert type; a ClassCastException here
                // still reaches the finally block, so dispose runs.
                SrvMonUnhandledMessageMessage monAlert = (SrvMonUnhandledMessageMessage)this.ume.getBackingMessage();
                
                // Callers pass the joined channel's name as expectedTopic, matching the key the
                // helper sent with. Providers that cannot carry a key must report null in both the
                // event and the alert.
                if (supportsMessageKeyTransport) {
                    Assert.assertEquals("Wrong message key in UnhandledMessageEvent", expectedTopic, this.ume.getMessageKey());
                    Assert.assertEquals("Wrong message key in SrvMonUnhandledMessageMessage", expectedTopic, monAlert.getTriggeringMessageMessageKey());
                } else {
                    Assert.assertEquals("Wrong message key in UnhandledMessageEvent", null, this.ume.getMessageKey());
                    Assert.assertEquals("Wrong message key in SrvMonUnhandledMessageMessage", null, monAlert.getTriggeringMessageMessageKey());
                }
                if (supportsTransportMessageId) {
                    Assert.assertNotNull("Expected MessageSMATransportMessageId to be non null ", this.ume.getMessageSMATransportMessageId());
                    Assert.assertNotNull("Expected MessageSMATransportMessageId to be non null in SrvMonUnhandledMessageMessage ", monAlert.getTriggeringMessageSMATransportMessageId());
                } else {
                    Assert.assertNull("Expected MessageSMATransportMessageId to be null ", this.ume.getMessageSMATransportMessageId());
                    Assert.assertNull("Expected MessageSMATransportMessageId to be null in SrvMonUnhandledMessageMessage ", monAlert.getTriggeringMessageSMATransportMessageId());
                }
                
                // A non-null channelName requires metadata on the event. A null one accepts either
                // no metadata or metadata without a channel name, which covers the null-name and
                // missing-metadata cases.
                if (channelName != null) {
                    Assert.assertNotNull("Expected metadata to include channel, but it was null!", this.ume.getMessageMetadata());
                    Assert.assertEquals("Wrong message channel in UnhandledMessageEvent", channelName, this.ume.getMessageMetadata().getMessageChannelName());
                    Assert.assertEquals("Wrong message channel in SrvMonUnhandledMessageMessage", channelName, monAlert.getTriggeringMessageMessageChannelName());
                } else if (channelName == null) {
                    Assert.assertNull("Channel name was not expected, but metadata was not null and contained one",
                        this.ume.getMessageMetadata() != null ? this.ume.getMessageMetadata().getMessageChannelName() : null
                        );
                    Assert.assertEquals(
                        "Channel name was not expected, but SrvMonUnhandledMessageMessage contained one",
                        channelName,
                        monAlert.getTriggeringMessageMessageChannelName()
                    );
                }
                // The flags are tested bit by bit, so combined flags work. With corruptionFlags 0
                // or FLG_WRONG_ENCODING both bits are clear and a non-empty payload must be
                // reported. FLG_NO_PAYLOAD or FLG_INVALID_TRANSPORT_MESSAGE takes the else branch,
                // which requires both payload blobs to be null.
                if ((corruptionFlags & SMATckProviderHelper.FLG_NO_PAYLOAD) == 0 && (corruptionFlags & SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE) == 0) {
                    Assert.assertNotNull("No unwrapped message in UnhandledMessageEvent", this.ume.getUnwrappedMessage());
                    Assert.assertNotNull("Unexpected null serialized payload in UnhandledMessageEvent", this.ume.getSerializedPayloadBlob());
                    Assert.assertNotNull("No serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob());
                    Assert.assertTrue("Empty serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob().length > 0);
                } else {
                    Assert.assertNull("Unexpected serialized payload in UnhandledMessageEvent", this.ume.getSerializedPayloadBlob());
                    Assert.assertNull("Unexpected serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob());
                    Assert.assertTrue("Unexpected Empty serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob() == null);
                }
                // The metadata blob is checked only for being parseable, not for its contents. The
                // check is skipped when the alert carries no blob or the message was sent with
                // FLG_NO_METADATA.
                if (
                    monAlert.getTriggeringMessageSMAMessageMetadataBlob() != null &&
                    (corruptionFlags & SMATckProviderHelper.FLG_NO_METADATA) == 0
                ) {
                    MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
                    try {
                        metadata.deserialize(ByteBuffer.wrap(monAlert.getTriggeringMessageSMAMessageMetadataBlob()));
                    } catch(SmaException e) {
                        Assert.fail("Unable to wrap reported metadata: "+UtlThrowable.prepareStackTrace(e));
                    }
                }

            
                // A null expected bus name requires the event to have no bus binding at all. The
                // bus type check below makes the same demand, so callers pass both as null or
                // neither.
                if (expectedBusName != null) {
                    Assert.assertEquals("Wrong busname in UnhandledMessageEvent", expectedBusName, this.ume.getMessageBusBinding().getName());
                    Assert.assertEquals("Wrong busname in SrvMonUnhandledMessageMessage", expectedBusName, monAlert.getTriggeringMessageMessageBusName());
                } else {
                    Assert.assertNull("Wrong busname in UnhandledMessageEvent", this.ume.getMessageBusBinding());
                    Assert.assertNull("Wrong busname in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageMessageBusName());
                }
            
                if (expectedBusType != null) {
                    Assert.assertEquals("Wrong busname in UnhandledMessageEvent", expectedBusType, this.ume.getMessageBusBinding().getType());
                    Assert.assertEquals("Wrong busname in SrvMonUnhandledMessageMessage", expectedBusType, monAlert.getTriggeringMessageMessageBusType());
                } else {
                    Assert.assertNull("Wrong busname in UnhandledMessageEvent", this.ume.getMessageBusBinding());
                    Assert.assertNull("Wrong busprovider in in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageMessageBusType());
                }
            
            
                // Substring matches run on both the Throwable's message and the alert's exception
                // text. For example, testMessageWithUnkownChannel passes "Channel (name=channel52,
                // id=-1) not found", which must appear inside each of them.
                if (exceptionText != null) {
                    Assert.assertNotNull("Expected exception message to contain '" + exceptionText + "', but no reason was reported.", this.ume.getReason());
                    Assert.assertNotNull("Expected exception message to contain '" + exceptionText + "', but no reason was reported in SrvMonUnhandledMessageMessage.", monAlert.getException());
                    if (this.ume.getReason().getMessage().indexOf(exceptionText) == -1) {
                        Assert.fail("Wrong exception, expected exception message to contain '" + exceptionText + "', but was: "
                            + UtlThrowable.prepareStackTrace(this.ume.getReason()));
                    }
                    if (monAlert.getException().indexOf(exceptionText) == -1) {
                        Assert.fail("Wrong exception, expected exception message to contain '" + exceptionText + "', but was: "
                            + monAlert.getException());
                    }
                }

                // wait for ownershipCount to drop down to 1 if this was acknowledged
                for (int c = 0; this.ume.owners() > 1 && c++ < 5;) {
                    // The loop sleeps one second per pass while more than one owner remains. Its
                    // condition tests owners() first and then c++ < 5, so there are at most five
                    // sleeps. If two owners persist, it sleeps five times and the assertion below
                    // fails; an interrupt restores the thread's flag and stops the wait early.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                // Exactly one owner must remain, the reference taken by acquire in
                // onUnhandledMessageEvent.
                Assert.assertEquals("Unexpected UnhandledMessageEvent ownershipCount", 1, this.ume.owners());
            } finally {
                // Releases the reference taken by acquire. The field still points at the disposed
                // event afterwards, until reset clears it.
                this.ume.dispose();
            }
        }

        /**
         * Returns the app to a per-test baseline: message counts are cleared, the captured event
         * and handlers are dropped, and a fresh latch is armed. suppressUmeAck is left as it is.
         */
        public void reset() {
            resetMessageCounts();
            this.ume = null;
            this.umeLatch = new CountDownLatch(1);
            this.handlers.clear();
        }
    }

    /**
     * The three apps differ only in name. Each uses event sourcing for HA and the shared receive,
     * handler and unhandled-event logic of the base class.
     */
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static final class Sender extends AbstractSMATckAepTestApp {
        public static final String NAME = "sma-tck-sender";
    }

    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static final class Forwarder extends AbstractSMATckAepTestApp {
        public static final String NAME = "sma-tck-forwarder";
        /**
         * Delegates unchanged to the base receipt path, so forwarder receipts are recorded and
         * dispatched to the handler the test installed.
         */
        @EventHandler
        @Override
        public void onMessage(com.prilavia.aep.test.unit.generated.xbuf.Message view) throws Exception {
            super.onMessage(view);
        }
    }

    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static final class Receiver extends AbstractSMATckAepTestApp {
        public static final String NAME = "sma-tck-receiver";
        /**
         * Delegates unchanged to the base receipt path, as the forwarder's override does.
         */
        @EventHandler
        @Override
        public void onMessage(com.prilavia.aep.test.unit.generated.xbuf.Message view) throws Exception {
            super.onMessage(view);
        }
    }

    /**
     * These are static, so the first setup creates the three apps and every later test in the same
     * class shares them. Tests that restart the forwarder store the returned instance back here,
     * so later tests see the live one.
     */
    private static Sender sender;
    private static Forwarder forwarder;
    private static Receiver receiver;

    /**
     * Registers the generated view factory by class name and builds one set of configuration
     * overrides. It then creates any app that does not exist yet and waits for all three engines'
     * messaging to start before the test body runs.
     */
    @Before
    public void setup() throws Throwable {
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(
            com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName()
        );

        Map<String, String> configOverrides = new HashMap<String, String>();
        // The deployment descriptor resource, plus the bus descriptors and names taken from the
        // subclass hooks, reach all three apps alike.
        configOverrides.put("ddlPath", "/com/prilavia/sma/tck/sma-tck-descriptor.xml");
        configOverrides.put("receiver.bus.descriptor", getReceiverBusDescriptor());
        configOverrides.put("forwarder.bus.descriptor", getForwarderBusDescriptor());
        configOverrides.put("receiver.bus.name", getReceiverBusName());
        configOverrides.put("forwarder.bus.name", getForwarderBusName());
        configOverrides.put("outbound.message.logging.policy", "UseDedicated");
        // These settings also go to every app alike; the later sent-versus-received comparisons
        // check the channel, bus and key of received messages.
        configOverrides.put("nv.aep.duplicate.checking", "false");
        configOverrides.put("nv.sma.setbusandchannelonreceipt", "true");
        configOverrides.put("nv.sma.setkeyonreceipt", "true");
        
        // Apps are created only when absent, forwarder first, then receiver, then sender, and each
        // createApp call gets its own copy of the overrides map.
        if (forwarder == null) forwarder = createApp(Forwarder.NAME, "primary", Forwarder.class, new HashMap<String, String>(configOverrides));
        if (receiver == null) receiver = createApp(Receiver.NAME, "primary", Receiver.class, new HashMap<String, String>(configOverrides));
        if (sender == null) sender = createApp(Sender.NAME, "primary", Sender.class, new HashMap<String, String>(configOverrides));

        // Tests begin sending as soon as setup returns, so each of the three engines is waited on
        // here.
        sender.getEngine().waitForMessagingToStart();
        forwarder.getEngine().waitForMessagingToStart();
        receiver.getEngine().waitForMessagingToStart();
    }

    /**
     * Resets per-test state but leaves the apps running, so the next test's setup reuses them.
     */
    @After
    public void cleanup() {
        sender.reset();
        forwarder.reset();
        receiver.reset();
    }

    /**
     * Returns a helper bound to the given bus that publishes raw messages with a chosen channel
     * name, key and corruption flags. Every caller releases it with cleanup in a finally block.
     */
    protected abstract SMATckProviderHelper getTckHelper(MessageBusBinding bus);
    
    /**
     * Descriptor strings for the two buses, placed in the config overrides under
     * receiver.bus.descriptor and forwarder.bus.descriptor. The catchall tests append an option to
     * the forwarder one.
     */
    protected abstract String getReceiverBusDescriptor();

    protected abstract String getForwarderBusDescriptor();

    /**
     * These flags select branches in validateExpectedUME: true demands a non-null message key or
     * transport message id on both the event and the alert, and false demands null.
     * assertSenderForwarderReceiverMessagesMatch also uses the key flag.
     */
    protected boolean supportsMessageKeyTransport() {
        return true;
    }

    protected boolean supportsTransportMessageId() {
        return true;
    }

    /**
     * Default bus names, used both as config override values and as the suffix of every channel
     * key. The catchall tests load and delete the descriptor named "sma-tck-forwarder-bus"
     * literally, so they assume the default forwarder name.
     */
    protected String getReceiverBusName() {
        return "sma-tck-receiver-bus";
    }

    protected String getForwarderBusName() {
        return "sma-tck-forwarder-bus";
    }

    /**
     * Callback that onMessage runs after a receipt is recorded. It receives the app, so it can
     * look up channels and send from inside the receipt.
     */
    public interface SMATCKMessageHandler<T extends MessageView> {
        void handle(T message, AbstractSMATckAepTestApp app) throws Exception;
    }

    @Test
    public void testSenderForwarderReceiverBestEffort() throws Exception {
        testSenderForwarderReceiver(false);
    }

    @Test
    public void testSenderForwarderReceiverGuaranteed() throws Exception {
        testSenderForwarderReceiver(true);
    }

    /**
     * Drives a full request and reply loop over channel number 1 of the chosen QoS. The sender
     * publishes 100 requests to the forwarder, which passes each one to the receiver; the receiver
     * answers on its reply channel, and the forwarder passes each reply back to the sender. Each
     * request reaches the forwarder twice, once going out and once as a reply, so the forwarder's
     * expected counts are doubled.
     */
    private void testSenderForwarderReceiver(boolean guaranteed) throws Exception {
        // Maps the flag to a QoS index. For example, guaranteed true gives GUAR, which is 1, so
        // the keys used below are F_GUAR_1, F_GUAR_REP_1, R_GUAR_1 and R_GUAR_REP_1.
        final int QOS      = guaranteed ? GUAR : BE;
        final int sendCount = 100;
        sender.setHoldMessages(true);
        forwarder.setHoldMessages(true);
        // Handlers are installed before the channel waits and the first send, so no receipt can
        // arrive before its handler exists.
        forwarder.setHandler(com.prilavia.aep.test.unit.generated.xbuf.Message.class, new SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message>() {
            @Override
            public void handle(com.prilavia.aep.test.unit.generated.xbuf.Message message, AbstractSMATckAepTestApp app) throws Exception {
                // forward using request channel for requests and reply channel for replies
                String messageChannel = message.getMessageChannel();
                // Replies are told apart from requests by comparing the received channel name with
                // the forwarder's own receiver reply channel. A match goes back to the sender on
                // the forwarder reply channel, and anything else goes on to the receiver. Both
                // copies keep the int field, so request n and its reply carry the same number.
                if (app.getChannel(CHANNELS[R][QOS][REP][1]).getName().equals(messageChannel)) {
                    com.prilavia.aep.test.unit.generated.xbuf.Message out = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                    out.setStringField("forwarder-from-" + message.getStringField());
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[F][QOS][REP][1]), out);
                } else {
                    com.prilavia.aep.test.unit.generated.xbuf.Message out = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                    out.setStringField("forwarder-from-" + message.getStringField());
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[R][QOS][REQ][1]), out);
                }
            }
        });

        receiver.setHoldMessages(true);
        // The receiver answers each request on its reply channel, with "receiver" in the string
        // field and the request's int field unchanged.
        receiver.setHandler(com.prilavia.aep.test.unit.generated.xbuf.Message.class, new SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message>() {
            @Override
            public void handle(com.prilavia.aep.test.unit.generated.xbuf.Message message, AbstractSMATckAepTestApp app) throws Exception {
                // reply on the reply channel
                com.prilavia.aep.test.unit.generated.xbuf.Message out = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                out.setStringField("receiver");
                out.setIntField(message.getIntField());
                app.sendMessage(app.getChannel(CHANNELS[R][QOS][REP][1]), out);
            }
        });

        // wait for channels to be up
        sender.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        // Each app waits for the channel it will use, and sends start only after all three calls
        // return.
        forwarder.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        receiver.waitForChannelUp(CHANNELS[R][QOS][REQ][1], 10);

        // now send messages
        System.out.println("Sending Messages...");
        // Int fields run from 1 to 100. The literal 100 matches sendCount, which the count
        // assertions below use, so the two must change together.
        for (int i = 0; i < 100; i++) {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            message.setStringField("sender");
            message.setIntField(i + 1);
            sender.sendMessage(sender.getChannel(CHANNELS[F][QOS][REQ][1]), message);
        }
        // Flushes the sender's forwarder-bus binding once, after the whole loop.
        sender.getChannel(CHANNELS[F][QOS][REQ][1]).getMessageBusBinding().flush(null);

        System.out.println("Waiting for Messages...");
        // Waits for the sender's 100 replies; only then do the apps wait for transaction stability
        // and compare.
        sender.waitForMessages(10, sendCount);
        if (verbose()) {
            System.out.println("Sender received: " + sender.getRcvdMessageCount());
            sender.dumpReceivedMessages(false);
        }
        sender.waitForTransactionStability(1);
        forwarder.waitForTransactionStability(1);
        receiver.waitForTransactionStability(1);
        System.out.println("Checking Messages...");
        assertSenderForwarderReceiverMessagesMatch();
        // Expected counts with sendCount 100: the sender sends and receives 100, the forwarder
        // sends and receives 200, and the receiver sends and receives 100.
        sender.assertExpectedSends(0, sendCount);
        sender.assertExpectedReceipt(0, sendCount);
        forwarder.assertExpectedSends(0, sendCount * 2);
        forwarder.assertExpectedReceipt(0, sendCount * 2);
        receiver.assertExpectedSends(0, sendCount);
        receiver.assertExpectedReceipt(0, sendCount);
    }

    /**
     * Compares what each app sent on a channel with what the next hop received on it. It covers
     * all 24 channel keys, both QoS rows and numbers 1 to 3, whichever QoS or number the test
     * actually used. Channel name and bus name are always compared, and message keys only when the
     * subclass says the transport carries them.
     */
    private void assertSenderForwarderReceiverMessagesMatch() throws Exception {

        boolean compareChannelName = true;
        boolean compareBusName     = true;
        boolean compareMessageKey  = supportsMessageKeyTransport();

        // Compare requests to forwarder
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        // The blocks run in this order: sender-to-forwarder requests on the forwarder bus,
        // forwarder-to-receiver requests and receiver-to-forwarder replies on the receiver bus,
        // then forwarder-to-sender replies on the forwarder bus.
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][3], compareChannelName, compareBusName, compareMessageKey);

        // Compare requests to receiver
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][3], compareChannelName, compareBusName, compareMessageKey);

        // Compare replies to forwarder
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][3], compareChannelName, compareBusName, compareMessageKey);

        // Compare replies to sender
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][3], compareChannelName, compareBusName, compareMessageKey);
    }

    @Test
    public void testMessageWithChannelNotJoinedBestEffort() throws Exception {
        testMessageWithChannelNotJoined(Qos.BestEffort);
    }

    @Test
    public void testMessageWithChannelNotJoinedGuaranteed() throws Exception {
        testMessageWithChannelNotJoined(Qos.Guaranteed);
    }

    /**
     * Sends a message whose channel name is the forwarder's reply channel, which the forwarder has
     * not joined, while it travels with the joined request channel's QoS and its name as key. The
     * expected event reports the unjoined channel name, the joined channel's name as key, and a
     * reason containing "not joined".
     */
    private void testMessageWithChannelNotJoined(Qos qos) throws Exception {
        MessageChannel joinedChannel    = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageChannel notJoinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_REP_1 : F_GUAR_REP_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            // The expectations show the argument roles: the third argument is the channel name the
            // message carries, the fourth its key, and the last the corruption flags, which are 0
            // here.
            helper.sendMessage(message, joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);
            // Waits up to 10 seconds for the event; await returns false on timeout, which fails
            // the equality with Boolean.TRUE.
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                notJoinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "not joined",
                0
            );
        } finally {
            // Releases the helper even when the wait or the validation fails.
            helper.cleanup();
        }
    }

    @Test
    public void testNullMessageChannelNameBestEffort() throws Exception {
        testNullMessageChannelName(Qos.BestEffort);
    }

    @Test
    public void testNullMessageChannelNameGuaranteed() throws Exception {
        testNullMessageChannelName(Qos.Guaranteed);
    }

    /**
     * The same injection with no channel name at all. The expected event has no channel name, and
     * its reason names a channel with name null and id -1.
     */
    private void testNullMessageChannelName(Qos qos) throws Exception {
        MessageChannel joinedChannel    = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), null, joinedChannel.getName(), 0);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                null,
                bus.getName(),
                bus.getType(),
                "Channel (name=null, id=-1) not found",
                0
            );
        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMessageWithUnkownChannelBestEffort() throws Exception {
        testMessageWithUnkownChannel(Qos.BestEffort);
    }

    @Test
    public void testMessageWithUnkownChannelGuaranteed() throws Exception {
        testMessageWithUnkownChannel(Qos.Guaranteed);
    }

    /**
     * The same injection naming "channel52", a channel the bus does not know; the event must carry
     * that name and a reason that names it.
     */
    private void testMessageWithUnkownChannel(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                "channel52",
                bus.getName(),
                bus.getType(),
                "Channel (name=channel52, id=-1) not found",
                0
            );
        } finally {
            helper.cleanup();
        }
    }

    /**
     * Rebuilds the forwarder bus with a catchall channel; the three misrouting cases that
     * otherwise raise an UnhandledMessageEvent must then arrive as ordinary messages on
     * "_CATCHALL_". The test next injects a local message, stops the engine with an exception,
     * restarts it, and checks that a sender message on F_GUAR_1 still arrives. The outer finally
     * restores the original descriptor and restarts the forwarder, so later tests get the standard
     * setup.
     */
    @Test
    public void testCatchallMessageChannel() throws Throwable {

        try {
            // The stored forwarder bus descriptor is deleted and the deletion committed before the
            // override is changed and the app restarted.
            MessageBusDescriptor.load("sma-tck-forwarder-bus").delete();
            ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();
            AepSingleAppTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put(
                "forwarder.bus.descriptor",
                getForwarderBusDescriptor() + "&amp;" + "auto_add_catchall_channel" + "=true"
            );
            // restartApp returns the app reference to use from here on, and it is stored back into
            // the static field.
            forwarder = restartApp(forwarder, true);

            // Channel handles come from the restarted forwarder; the joined one supplies the QoS
            // and key for all three sends.
            MessageChannel joinedChannel    = forwarder.getChannel(F_GUAR_2);
            MessageChannel notJoinedChannel = forwarder.getChannel(F_BE_REP_1);
            MessageBusBinding bus = joinedChannel.getMessageBusBinding();
            SMATckProviderHelper helper = getTckHelper(bus);
            try {
                // Counts and captured events are cleared after the restart, so receipt indices 0
                // to 2 below belong to the injected sends.
                forwarder.reset();
                sender.reset();

                Message message;

                message = Message.create();
                message.setStringField("No Joined");
                // Three raw sends cover the cases tested one by one earlier: an unjoined channel,
                // an unknown name and no name, each with the joined channel's QoS and key.
                helper.sendMessage(Message.create(), joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);

                message = Message.create();
                message.setStringField("Channel not found");
                helper.sendMessage(Message.create(), joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);

                message = Message.create();
                message.setStringField("No channel specified");
                helper.sendMessage(Message.create(), joinedChannel.getQos(), null, joinedChannel.getName(), 0);

                // Waits for three receipts; a null ume afterwards shows that none of the three was
                // rejected.
                forwarder.waitForMessages(5, 3);
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);

                // Received messages must report the catchall channel name and the forwarder bus
                // name, read in the order the receipts were recorded.
                IRogMessage r1 = (IRogMessage)forwarder.getRcvdMessages().get(0);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r1.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r1.getMessageBus());

                IRogMessage r2 = (IRogMessage)forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r2.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r2.getMessageBus());

                IRogMessage r3 = (IRogMessage)forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r3.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r3.getMessageBus());
                
                // A fourth message is injected directly into the forwarder between two stability
                // waits, which brings the receipt count to 4.
                message = Message.create();
                forwarder.waitForTransactionStability(2);
                forwarder.injectMessage(message);
                forwarder.waitForMessages(5, 4);
                forwarder.waitForTransactionStability(2);
                // lets stop and restart to preserve the subscriptions
                forwarder.getEngine().stop(new Exception("Stopping with subscriptions preserved"));
                forwarder = restartApp(forwarder, true);
                sender.sendMessage(sender.getChannel(F_GUAR_1), Message.create());
                forwarder.assertExpectedReceipt(5, 1);
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);
            } finally {
                helper.cleanup();
            }
        }
        finally {
            // Restoration runs even if the test failed. A failed descriptor delete is only
            // reported, the original descriptor string is put back, and the forwarder is
            // restarted.
            try {
                MessageBusDescriptor.load("sma-tck-forwarder-bus").delete();
            } catch (Exception e) {
                System.err.println("Couldn't delete sma-tck-forwarder-bus");
            }
            AepSingleAppTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put(
                "forwarder.bus.descriptor",
                getForwarderBusDescriptor() 
            );
            forwarder = restartApp(forwarder, true);
        }
    }

    /**
     * Runs the same scenario as testCatchallMessageChannel, with an explicit wildcard channel id
     * added to the forwarder's overrides. With that id, misrouted messages are expected on the
     * channel named "*" instead of "_CATCHALL_". The finally block removes the id along with the
     * catchall option.
     */
    @Test
    public void testExplicitCatchallMessageChannel() throws Throwable {
        try {
            MessageBusDescriptor.load("sma-tck-forwarder-bus").delete();
            AepSingleAppTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put(
                "forwarder.bus.descriptor",
                getForwarderBusDescriptor() + "&amp;" + "auto_add_catchall_channel" + "=true"
            );
            server.getConfigOverrides().put("wildcard.channel.id", "32767");
            forwarder = restartApp(forwarder, true);

            MessageChannel joinedChannel        = forwarder.getChannel(F_GUAR_1);
            MessageChannel notJoinedChannel     = forwarder.getChannel(F_BE_REP_1);
            MessageBusBinding bus       = joinedChannel.getMessageBusBinding();
            SMATckProviderHelper helper = getTckHelper(bus);
            try {
                receiver.reset();
                sender.reset();
    
                Message message;

                message = Message.create();
                message.setStringField("No Joined");
                helper.sendMessage(Message.create(), joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);
    
                message = Message.create();
                message.setStringField("Channel not found");
                helper.sendMessage(Message.create(), joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);

                message = Message.create();
                message.setStringField("No channel specified");
                helper.sendMessage(Message.create(), joinedChannel.getQos(), null, joinedChannel.getName(), 0);

                forwarder.waitForMessages(5, 3);
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);
                IRogMessage r1 = (IRogMessage)forwarder.getRcvdMessages().get(0);
				Assert.assertEquals("Received message was not on wildcard", "*", r1.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus",bus.getName(), r1.getMessageBus());

                IRogMessage r2 = (IRogMessage)forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "*", r2.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus",bus.getName(), r2.getMessageBus());

                IRogMessage r3 = (IRogMessage)forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "*", r3.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus",bus.getName(), r3.getMessageBus());

                message = Message.create();

                forwarder.waitForTransactionStability(2);
                forwarder.injectMessage(message);
                forwarder.waitForMessages(5, 4);
                forwarder.waitForTransactionStability(2);
                // lets stop and restart to preserve the subscriptions
                forwarder.getEngine().stop(new Exception("Stopping with subscriptions preserved"));
                forwarder = restartApp(forwarder, true);
                sender.sendMessage(sender.getChannel(F_GUAR_1), Message.create());
                forwarder.assertExpectedReceipt(5, 1);
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);
            } finally {
                helper.cleanup();
            }
        } finally {
            MessageBusDescriptor.load("sma-tck-forwarder-bus").delete();
            AepSingleAppTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put(
                "forwarder.bus.descriptor",
                getForwarderBusDescriptor()
            );
            server.getConfigOverrides().remove("wildcard.channel.id");
            forwarder = restartApp(forwarder, true);
        }
    }


    @Test
    public void testMessageWithUnkownVfidBestEffort() throws Exception {
        testMessageWithUnkownVfid(Qos.BestEffort);
    }

    @Test
    public void testMessageWithUnkownVfidGuaranteed() throws Exception {
        testMessageWithUnkownVfid(Qos.Guaranteed);
    }

    /**
     * Corrupts the view factory id in a message that is otherwise routed correctly, so the channel
     * name and key are both the joined channel. The reason must contain the factory text passed
     * below. FLG_WRONG_VFID keeps the payload checks active, since only the no-payload and
     * invalid-transport bits switch them off.
     */
    private void testMessageWithUnkownVfid(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_VFID);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "View factory '2300' could not be found",
                SMATckProviderHelper.FLG_WRONG_VFID
            );
        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMessageWithUnkownViewTypeBestEffort() throws Exception {
        testMessageWithUnkownViewType(Qos.BestEffort);
    }

    @Test
    public void testMessageWithUnkownViewTypeGuaranteed() throws Exception {
        testMessageWithUnkownViewType(Qos.Guaranteed);
    }

    /**
     * The same pattern with FLG_WRONG_VID; the reason is matched only on the "type: 2400"
     * fragment, so the surrounding wording may vary.
     */
    private void testMessageWithUnkownViewType(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_VID);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "type: 2400",
                SMATckProviderHelper.FLG_WRONG_VID
            );
        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testUnknownMessageEncodingTypeBestEffort() throws Exception {
        testUnknownMessageEncodingType(Qos.BestEffort);
    }

    @Test
    public void testUnknownMessageEncodingTypeGuaranteed() throws Exception {
        testUnknownMessageEncodingType(Qos.Guaranteed);
    }

    /**
     * The same pattern with FLG_WRONG_ENCODING. The acknowledgement and redelivery tests expect
     * the same reason fragment, because they corrupt their messages the same way.
     */
    private void testUnknownMessageEncodingType(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_ENCODING);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unknown encoding type: 8",
                SMATckProviderHelper.FLG_WRONG_ENCODING
            );
        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMissingMetadataBestEffort() throws Exception {
        testMissingMetadata(Qos.BestEffort);
    }

    @Test
    public void testMissingMetadataGuaranteed() throws Exception {
        testMissingMetadata(Qos.Guaranteed);
    }

    /**
     * Returns false by default, so both missing-metadata tests return without sending; a subclass
     * returns true to enable them.
     */
    protected boolean missingMetadataPossible() {
        return false;
    }

    private void testMissingMetadata(Qos qos) throws Exception {
        // This early return lets the test pass without any assertion.
        if (!missingMetadataPossible()) return;

        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            // Set explicitly because reset leaves the flag untouched, so a value left by an
            // acknowledgement test would otherwise carry over.
            forwarder.suppressUmeAck = false;
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_NO_METADATA);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            // A null channel name is expected because validateExpectedUME reads the channel name
            // from metadata, which this message lacks. FLG_NO_METADATA also skips the metadata
            // parse check.
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                null,
                bus.getName(),
                bus.getType(),
                "no SMA metadata in message",
                SMATckProviderHelper.FLG_NO_METADATA
            );

        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMissingPayloadBestEffort() throws Exception {
        testMissingPayload(Qos.BestEffort);
    }

    @Test
    public void testMissingPayloadGuaranteed() throws Exception {
        testMissingPayload(Qos.Guaranteed);
    }

    /**
     * With FLG_NO_PAYLOAD, validateExpectedUME requires the serialized payload blobs to be null
     * rather than non-empty; the channel name and key are still expected.
     */
    private void testMissingPayload(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            forwarder.suppressUmeAck = false;
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_NO_PAYLOAD);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "no body data in message",
                SMATckProviderHelper.FLG_NO_PAYLOAD
            );
        } finally {
            helper.cleanup();
        }
    }

    @Test
    public void testInvalidTransportMessageBestEffort() throws Exception {
        testInvalidTransportMessage(Qos.BestEffort);
    }

    @Test
    public void testInvalidTransportMessageGuaranteed() throws Exception {
        testInvalidTransportMessage(Qos.Guaranteed);
    }

    /**
     * Runs only when the helper reports that an invalid transport message can be produced on this
     * bus; otherwise the test passes without sending. The flag also switches validateExpectedUME
     * to its no-payload branch.
     */
    private void testInvalidTransportMessage(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        if (helper.isInvalidTransportMessagePossible()) {
            try {
                forwarder.suppressUmeAck = false;
                com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                helper.sendMessage(message, joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE);
                Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                        forwarder.umeLatch.await(10, TimeUnit.SECONDS));
                forwarder.validateExpectedUME(
                    supportsMessageKeyTransport(),
                    supportsTransportMessageId(),
                    joinedChannel.getName(),
                    joinedChannel.getName(),
                    bus.getName(),
                    bus.getType(),
                    "unsupported message type",
                    SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE
                );
            } finally {
                helper.cleanup();
            }
        }
    }

    /**
     * A guaranteed message whose handler fails must be delivered again. The forwarder's handler
     * throws, the forwarder is restarted, and it must receive the message again. After an unclean
     * stop and another restart, a second message must still get through.
     */
    @Test
    public void testUnackedGuarMessageRedelivery() throws Throwable {
        MessageChannel senderChannel = sender.getChannel(F_GUAR_1);
        MessageBusBinding bus = senderChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            sender.setHoldMessages(true);
            forwarder.setHoldMessages(true);
            forwarder.setHandler(com.prilavia.aep.test.unit.generated.xbuf.Message.class, new SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message>() {
                @Override
                public void handle(com.prilavia.aep.test.unit.generated.xbuf.Message message, AbstractSMATckAepTestApp app) throws Exception {
                    // Every receipt throws from the handler, and the engine handles the exception
                    // under the RollbackAndStop policy set for all apps.
                    throw new RuntimeException("Intentional App Exception");
                }
            });

            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            message.setStringField("Message#1");
            // Sent through the app rather than the raw helper, so it is a well-formed guaranteed
            // message on F_GUAR_1.
            sender.sendMessage(senderChannel, message);

            // make sure receipt occurs
            Assert.assertTrue("Didn't get message", forwarder.waitForMessages(5, 1));

            // now bounce it to force redelivery
            forwarder = restartApp(forwarder, true);

            // message should be redelivered
            Assert.assertTrue("Message was not redelivered", forwarder.waitForMessages(5, 1));
            assertSenderForwarderReceiverMessagesMatch();
            // The forwarder must settle before the unclean stop; sender.reset then clears the
            // sender's counts, so the second round is compared from zero.
            forwarder.waitForTransactionStability(10);
            sender.reset();
            forwarder.getEngine().stop(new Exception("Intentional unclean shutdown."));
            forwarder = restartApp(forwarder, true);
            message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            message.setStringField("Message#2");
            sender.sendMessage(senderChannel, message);

            // make sure receipt occurs
            Assert.assertTrue("Message was not redelivered", forwarder.waitForMessages(5, 1));

            assertSenderForwarderReceiverMessagesMatch();
            

        } finally {
            helper.cleanup();
            // Installed on whichever forwarder instance the static field holds after the restarts;
            // cleanup's reset clears it after the test.
            forwarder.setHandler(com.prilavia.aep.test.unit.generated.xbuf.Message.class, new SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message>() {
                @Override
                public void handle(com.prilavia.aep.test.unit.generated.xbuf.Message message, AbstractSMATckAepTestApp app) throws Exception {
                    throw new RuntimeException("Intentional App Exception");
                }
            });
        }
    }

    /**
     * An unhandled message that the test acknowledges by hand must not be delivered again. With
     * auto-ack suppressed, the test acknowledges and validates the event, flushes the bus, stops
     * the forwarder with an exception and restarts it. A following valid message must then arrive
     * while no new event is captured.
     */
    @Test
    public void testUnhandledMessageEventAcknowledgement() throws Throwable {

        MessageChannel sendChannel       = sender.getChannel(F_GUAR_1);
        MessageChannel joinedChannel = forwarder.getChannel(F_GUAR_1);
        MessageBusBinding bus = sendChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            // Makes onUnhandledMessageEvent disable auto-ack, leaving acknowledgement to the
            // explicit call below.
            forwarder.suppressUmeAck = true;
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            // The sender's channel name serves as both name and key, and the forwarder's joined
            // channel is the same F_GUAR_1 key, so the expected names match.
            helper.sendMessage(message, sendChannel.getQos(), sendChannel.getName(), sendChannel.getName(), SMATckProviderHelper.FLG_WRONG_ENCODING);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            // Acknowledged before validation; the owner-count wait inside validateExpectedUME
            // gives any release after the acknowledgement time to happen.
            forwarder.ume.acknowledge();

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unknown encoding type: 8",
                SMATckProviderHelper.FLG_WRONG_ENCODING
            );

            bus.flush(null);
            forwarder.getEngine().stop(new Exception("Intentional failure after ack"));
            forwarder = restartApp(forwarder, true);

            helper.sendMessage(
                com.prilavia.aep.test.unit.generated.xbuf.Message.create(),
                sendChannel.getQos(),
                sendChannel.getName(),
                sendChannel.getName(),
                0
            );

            // One valid message must arrive within the wait while ume stays null, showing that the
            // acknowledged corrupt message did not return as a new event.
            Assert.assertTrue("Didn't get new valid message after unhandled message", forwarder.waitForMessages(5, 1));
            Assert.assertNull("Uhandled messages was redelivered, but should have been acknowledged", forwarder.ume);
        } finally {
            helper.cleanup();
        }
    }

    /**
     * Counterpart of the acknowledgement test. The event is validated and disposed without
     * acknowledge, and a valid "Message A" is exchanged. After an unclean stop and restart, the
     * corrupt message must raise an UnhandledMessageEvent again on the new forwarder instance.
     */
    @Test
    public void testUnackedUnhandledMessageEventRedelivery() throws Throwable {

        MessageChannel sendChannel       = sender.getChannel(F_GUAR_1);
        MessageChannel joinedChannel = forwarder.getChannel(F_GUAR_1);
        MessageBusBinding bus = sendChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);
        try {
            forwarder.suppressUmeAck = true;
            com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            helper.sendMessage(message, sendChannel.getQos(), sendChannel.getName(), sendChannel.getName(), SMATckProviderHelper.FLG_WRONG_ENCODING);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", Boolean.TRUE,
                    forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            // Disposes the event without any acknowledge call, so the corrupt message is still
            // unacknowledged when the forwarder is stopped.
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unknown encoding type: 8",
                SMATckProviderHelper.FLG_WRONG_ENCODING
            );
            message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            message.setStringField("Message A");
            sender.sendMessage(sendChannel, message);
            forwarder.waitForMessages(5, 1);
            // A valid message sent after the rejected one must still be received and match what
            // the sender sent.
            assertSentAndReceivedMessageEqual(sender, forwarder);

            forwarder.waitForTransactionStability(5);
            forwarder.getEngine().stop(new Exception("Intentional failure after ack"));
            forwarder = restartApp(forwarder, true);
            // sender.reset clears the sender's record before the comparison after the restart.
            sender.reset();

            message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
            message.setStringField("Message B");

            // There is no latch wait after the restart: the event must already be captured when
            // this returns, or the not-null assertion in validateExpectedUME fails.
            forwarder.waitForMessages(5, 1);
            
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unknown encoding type: 8",
                SMATckProviderHelper.FLG_WRONG_ENCODING
            );
    		assertSentAndReceivedMessageEqual(sender, forwarder);
        } finally {
            helper.cleanup();
        }
    }

    @Ignore("Not yet implemented")
	@Test
	public void testChannelFilters(){
		
	}

    
}
