/*
 * Defines an abstract JUnit suite that runs three event-sourced AEP apps (a sender, a forwarder
 * and a receiver) over two buses whose descriptors a subclass supplies. setup creates each app
 * whose static slot is null and waits for messaging to start on all three. cleanup closes the
 * servers and clears the slots, so each test starts with new apps. Each app passes received
 * messages to a handler chosen by message class. The test installs handlers that move messages
 * from sender to forwarder to receiver and send replies back the same way. Channel names come from
 * the CHANNELS table, indexed by bus, QoS, request or reply, and a number from 1 to 3.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.test.unit.AbstractAepServerTest;
import com.prilavia.server.test.unit.AbstractAepServerTestApp;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactoryRegistry;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public abstract class SMATckAepTests extends AbstractAepServerTest {

	/**
	 * Channel names for different qos and directions
	 */
	protected final static String F_BE_1 = "F_BE_1@sma-tck-forwarder-bus";
	protected final static String F_BE_2  = "F_BE_2@sma-tck-forwarder-bus";
	protected final static String F_BE_3   = "F_BE_3@sma-tck-forwarder-bus";

	protected final static String F_GUAR_1 = "F_GUAR_1@sma-tck-forwarder-bus";
	protected final static String F_GUAR_2 = "F_GUAR_2@sma-tck-forwarder-bus";
	protected final static String F_GUAR_3 = "F_GUAR_3@sma-tck-forwarder-bus";

	protected final static String F_BE_REP_1 = "F_BE_REP_1@sma-tck-forwarder-bus";
	protected final static String F_BE_REP_2 = "F_BE_REP_2@sma-tck-forwarder-bus";
	protected final static String F_BE_REP_3 = "F_BE_REP_3@sma-tck-forwarder-bus";

	protected final static String F_GUAR_REP_1 = "F_GUAR_REP_1@sma-tck-forwarder-bus";
	protected final static String F_GUAR_REP_2 = "F_GUAR_REP_2@sma-tck-forwarder-bus";
	protected final static String F_GUAR_REP_3 = "F_GUAR_REP_3@sma-tck-forwarder-bus";

	protected final static String R_BE_1 = "R_BE_1@sma-tck-receiver-bus";
	protected final static String R_BE_2 = "R_BE_2@sma-tck-receiver-bus";
	protected final static String R_BE_3 = "R_BE_3@sma-tck-receiver-bus";

	protected final static String R_GUAR_1 = "R_GUAR_1@sma-tck-receiver-bus";
	protected final static String R_GUAR_2 = "R_GUAR_2@sma-tck-receiver-bus";
	protected final static String R_GUAR_3 = "R_GUAR_3@sma-tck-receiver-bus";

	protected final static String R_BE_REP_1 = "R_BE_REP_1@sma-tck-receiver-bus";
	protected final static String R_BE_REP_2 = "R_BE_REP_2@sma-tck-receiver-bus";
	protected final static String R_BE_REP_3 = "R_BE_REP_3@sma-tck-receiver-bus";

	protected final static String R_GUAR_REP_1 = "R_GUAR_REP_1@sma-tck-receiver-bus";
	protected final static String R_GUAR_REP_2 = "R_GUAR_REP_2@sma-tck-receiver-bus";
	protected final static String R_GUAR_REP_3 = "R_GUAR_REP_3@sma-tck-receiver-bus";
	
	/**
	 * Index constants into CHANNELS: F and R pick the forwarder or receiver bus, BE or GUAR the
	 * QoS, and REQ or REP the direction. Each pair is 0 and 1, matching the table's dimensions of
	 * size 2.
	 */
	protected final static int F = 0;
	protected final static int R = 1;
	protected final static int BE = 0;
	protected final static int GUAR = 1;
	protected final static int REQ = 0;
	protected final static int REP = 1;
	
	/**
	 * Four-level table of channel names, laid out as [bus][qos][req/rep][n]. The static block
	 * fills only n from 1 to 3, so index 0 of the last level stays null and lookups must use 1 to
	 * 3.
	 */
	protected final static String[][][][] CHANNELS = new String[2][2][2][4];

	/*
	 * Setup descriptors and the channel table
	 */
	static {
		System.setProperty("nv.config.descriptor", "mem://.");
		System.setProperty("nv.local.config.descriptor", "mem://.");
		
		// The first index is written as literal 0 or 1, matching F and R; for example
		// CHANNELS[F][GUAR][REP][2] resolves to F_GUAR_REP_2.
		CHANNELS[0][BE][REQ][1] = F_BE_1;
		CHANNELS[0][BE][REQ][2] = F_BE_2;
		CHANNELS[0][BE][REQ][3] = F_BE_3;

		CHANNELS[0][BE][REP][1] = F_BE_REP_1;
		CHANNELS[0][BE][REP][2] = F_BE_REP_2;
		CHANNELS[0][BE][REP][3] = F_BE_REP_3;

		CHANNELS[0][GUAR][REQ][1] = F_GUAR_1;
		CHANNELS[0][GUAR][REQ][2] = F_GUAR_2;
		CHANNELS[0][GUAR][REQ][3] = F_GUAR_3;

		CHANNELS[0][GUAR][REP][1] = F_GUAR_REP_1;
		CHANNELS[0][GUAR][REP][2] = F_GUAR_REP_2;
		CHANNELS[0][GUAR][REP][3] = F_GUAR_REP_3;
		
		CHANNELS[1][BE][REQ][1] = R_BE_1;
		CHANNELS[1][BE][REQ][2] = R_BE_2;
		CHANNELS[1][BE][REQ][3] = R_BE_3;

		CHANNELS[1][BE][REP][1] = R_BE_REP_1;
		CHANNELS[1][BE][REP][2] = R_BE_REP_2;
		CHANNELS[1][BE][REP][3] = R_BE_REP_3;
		
		CHANNELS[1][GUAR][REQ][1] = R_GUAR_1;
		CHANNELS[1][GUAR][REQ][2] = R_GUAR_2;
		CHANNELS[1][GUAR][REQ][3] = R_GUAR_3;

		CHANNELS[1][GUAR][REP][1] = R_GUAR_REP_1;
		CHANNELS[1][GUAR][REP][2] = R_GUAR_REP_2;
		CHANNELS[1][GUAR][REP][3] = R_GUAR_REP_3;
	}


	/**
	 * Handler invoked by a test app for each received message
	 */
	public interface SMATCKMessageHandler<T extends MessageView> {
		/**
		 * Called from onMessage after the receipt has been recorded; app is the receiving app, so
		 * a handler can look up that app's channels and send from it.
		 */
		void handle(T message, AbstractSMATckAepTestApp app) throws Exception;
	}

	/**
	 * Abstract test app class
	 */
	public static abstract class AbstractSMATckAepTestApp extends AbstractAepServerTestApp {

		/**
		 * Handlers are keyed by exact message class and looked up with view.getClass(), so a
		 * handler registered for a supertype is not found for a subclass instance. A second
		 * setHandler for the same class replaces the first.
		 */
		private HashMap<Class<?>, SMATCKMessageHandler<?>> handlers = new HashMap<Class<?>, SMATCKMessageHandler<?>>();


		@com.prilavia.aep.annotations.EventHandler
		public void onMessage(com.prilavia.aep.test.unit.generated.xbuf.Message view) throws Exception {
			// The receipt is recorded before any handler runs, so messages with no registered
			// handler are still recorded.
			recordReceipt(view);
			@SuppressWarnings("unchecked")
			SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message> handler =
				(SMATCKMessageHandler<com.prilavia.aep.test.unit.generated.xbuf.Message>)handlers.get(view.getClass());
			if (handler != null) {
				handler.handle(view, this);
			}
		}

		@Override
		@AppInjectionPoint
		protected void setAepEngineDescriptor(AepEngineDescriptor descriptor)
		{
			super.setAepEngineDescriptor(descriptor);
			// Set after the super call so this policy replaces whatever the base class put on the
			// descriptor; all three apps inherit this.
			descriptor.setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy.NeverFail);
		}

		public MessageChannel getChannel(String key) {
			// Goes through the app's per-channel message tracker for key, a name such as
			// F_BE_1@sma-tck-forwarder-bus, and returns the channel that tracker holds.
			return getChannelMessageTracker(key).channel;
		}
		
		public void setHandler(Class<?> messageType, SMATCKMessageHandler<?> handler) {
			handlers.put(messageType, handler);
		}
	}

	/**
	 * Sender App
	 */
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static final class Sender extends AbstractSMATckAepTestApp {
		public final static String NAME = "sma-tck-sender";
	}

	/**
	 * Forwarder App
	 */
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static final class Forwarder extends AbstractSMATckAepTestApp {
		public final static String NAME = "sma-tck-forwarder";
	}

	/**
	 * Receiver App
	 */
	@AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
	public static final class Receiver extends AbstractSMATckAepTestApp {
		public final static String NAME = "sma-tck-receiver";
	}


	/**
	 * Apps
	 */
	private static Sender sender;
	/**
	 * Static, but shut down and cleared after each test so every test creates its own apps.
	 */
	private static Forwarder forwarder;
	private static Receiver receiver;
	
	/**
	 * Instantiate apps
	 * @throws Throwable
	 */
	@Before
	public void setup() throws Throwable {
		// Registers the generated xbuf Factory by class name with the view factory registry,
		// before any app is created in this test.
		MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(Factory.class.getName());
		Map<String, String> configOverrides = new HashMap<String, String>();
		// These overrides combine the shared DDL descriptor with the subclass's bus descriptors.
		// Each app below gets its own copy of the map, so a change createApp makes to one copy
		// does not reach the others.
		configOverrides.put("ddlPath", "/com/prilavia/sma/tck/sma-tck-descriptor.xml");
		configOverrides.put("receiver.bus.descriptor", getReceiverBusDescriptor());
		configOverrides.put("forwarder.bus.descriptor", getForwarderBusDescriptor());
		configOverrides.put("nv.sma.setBusAndChannelOnReceipt", "true");
		// Apps are created only when their static slot is null, which cleanup ensures after every
		// test. Creation order is forwarder, receiver, sender.
		if (forwarder == null) {
			forwarder = createApp(Forwarder.NAME, "primary", Forwarder.class, new HashMap<String, String>(configOverrides));
		}
		if (receiver == null) {
			receiver = createApp(Receiver.NAME, "primary", Receiver.class, new HashMap<String, String>(configOverrides));
		}
		if (sender == null) {
			sender = createApp(Sender.NAME, "primary", Sender.class, new HashMap<String, String>(configOverrides));
		}
		// Every test waits here for messaging to start on its apps.
		sender.getEngine().waitForMessagingToStart();
		forwarder.getEngine().waitForMessagingToStart();
		receiver.getEngine().waitForMessagingToStart();
	}

	
	@After
	public void cleanup() {
		// Closes the servers first, then clears the static slots so the next setup creates new
		// apps instead of reusing closed ones.
		closeServers();
		sender = null;
		forwarder = null;
		receiver = null;
	}
	
	/**
	 * Bus descriptor strings supplied by a subclass; setup passes them as the
	 * receiver.bus.descriptor and forwarder.bus.descriptor overrides.
	 */
	protected abstract String getReceiverBusDescriptor();
	
	protected abstract String getForwarderBusDescriptor();
	
	
	/**
	 * Executes the basic sender forwarder receiver best effort test
	 * @throws Exception
	 */
	@Test
	public void testSenderForwarderReceiverBestEffort() throws Exception {
		testSenderForwarderReceiver(false);
	}

	/**
	 * Executes the basic sender forwarder receiver guaranteed test
	 * @throws Exception
	 */
	@Test
	public void testSenderForwarderReceiverGuaranteed() throws Exception {
		testSenderForwarderReceiver(true);
	}

	/**
	 * Executes the basic sender forwarder receiver test with best effort or guaranteed qos
	 * @throws Exception
	 */
	private void testSenderForwarderReceiver(boolean guaranteed) throws Exception {
		
		// Picks the QoS index for CHANNELS: true maps to GUAR (1) and false to BE (0). Only
		// channel number 1 of that QoS carries traffic in this test.
		final int QOS = guaranteed ? GUAR : BE;
		int sendCount = 100;
		// Hold is switched on for all three apps before any message is sent.
		sender.setHoldMessages(true);
		forwarder.setHoldMessages(true);
		forwarder.setHandler(Message.class,
			new SMATCKMessageHandler<Message>() {
				@Override
				public void handle(Message message, AbstractSMATckAepTestApp app)
						throws Exception {
					// forward to appropriate channel depending on direction
					String messageChannel = message.getMessageChannel();
					// Routes by the channel the message arrived on. A match with the receiver
					// reply channel R/QOS/REP/1 marks a reply, which is sent back to the sender on
					// F/QOS/REP/1. Anything else is treated as a sender request and passed to the
					// receiver on R/QOS/REQ/1.
					if (app.getChannel(CHANNELS[R][QOS][REP][1]).getName().equals(messageChannel)) {
						// from receiver
						Message out = Message.create();
						// Prefixes the text and keeps intField. For example, a request "sender"
						// with intField 7 leaves as "forwarder-from-sender" with 7, and the
						// receiver's reply reaches the sender as "forwarder-from-receiver" with 7.
						out.setStringField("forwarder-from-" + message.getStringField());
						out.setIntField(message.getIntField());
						app.sendMessage(app.getChannel(CHANNELS[F][QOS][REP][1]), out);
					}
					else {
						// from sender
						Message out = Message.create();
						out.setStringField("forwarder-from-" + message.getStringField());
						out.setIntField(message.getIntField());
						app.sendMessage(app.getChannel(CHANNELS[R][QOS][REQ][1]), out);
					}
				}
			}); 
		receiver.setHoldMessages(true);
		receiver.setHandler(Message.class,
			new SMATCKMessageHandler<Message>() {
				@Override
				public void handle(Message message, AbstractSMATckAepTestApp app)
					throws Exception {
					// The receiver answers each request with one reply carrying the same intField,
					// on the reply channel that the forwarder's routing check looks for.
					Message out = Message.create();
					out.setStringField("receiver");
					out.setIntField(message.getIntField());
					app.sendMessage(app.getChannel(CHANNELS[R][QOS][REP][1]), out);
				}
			});
		
		// ensure channel up
		sender.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
		// Waits on both ends of the sender-to-forwarder request channel before the first send.
		forwarder.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
		
		
		// Send Messages
		System.out.println("Sending Messages...");
		for (int i=0; i<sendCount;i++) {
			Message message = Message.create();
			message.setStringField("sender");
			// intField runs from 1 to sendCount, so each of the 100 messages has a distinct number
			// that every hop copies.
			message.setIntField(i+1);
			sender.sendMessage(sender.getChannel(CHANNELS[F][QOS][REQ][1]), message);
		}
		
		// Ensure sent
		sender.getChannel(CHANNELS[F][QOS][REQ][1]).getMessageBusBinding().flush(null);
		
		// block until sender has received all
		System.out.println("Waiting for Messages...");
		sender.waitForMessages(10, sendCount);
		
		if (verbose()) {
			System.out.println("Sender received: " + sender.getRcvdMessageCount());
			sender.dumpReceivedMessages(false);
		}
		
		// block until AEP stability ensured (no pending transactions)
		sender.waitForTransactionStability(1);
		forwarder.waitForTransactionStability(1);
		receiver.waitForTransactionStability(1);
		
		System.out.println("Checking Messages...");
		// Compares every request and reply channel for both QoS levels and numbers 1 to 3,
		// including those this run did not use.
		assertSenderForwarderReceiverMessagesMatch();
		
		sender.assertExpectedSends(0, sendCount);
		sender.assertExpectedReceipt(0, sendCount);
		
		// The forwarder handles each message twice, once as a request and once as a reply. With
		// sendCount 100 it therefore sends and receives 200, while the sender and receiver each
		// send and receive 100.
		forwarder.assertExpectedSends(0, sendCount * 2);
		forwarder.assertExpectedReceipt(0, sendCount * 2);

		receiver.assertExpectedSends(0, sendCount);
		receiver.assertExpectedReceipt(0, sendCount);
		
	}

	/**
	 * Asserts all messages sent on sender matches those received on forwarder and those sent from forwarder to receiver to those received on receiver
	 * @throws Exception
	 */
	private void assertSenderForwarderReceiverMessagesMatch() throws Exception {
		
		// Each call names the sending app, then the receiving app, then the channel. The pairs
		// follow the path from sender to forwarder to receiver and back.
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][1]);
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][2]);
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][3]);
	
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][1]);
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][2]);
		assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][3]);

		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][1]);
		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][2]);
		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][3]);
	
		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][1]);
		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][2]);
		assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][3]);
	
		// Reply legs reverse the pair: receiver to forwarder on receiver-bus reply channels, then
		// forwarder to sender on forwarder-bus reply channels.
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][1]);
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][2]);
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][3]);
	
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][1]);
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][2]);
		assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][3]);
		
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][1]);
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][2]);
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][3]);
	
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][1]);
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][2]);
		assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][3]);
		
	}

}
