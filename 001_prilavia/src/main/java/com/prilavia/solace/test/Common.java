/*
 * Base class for JUnit tests that build AEP engines and a six-channel message bus configuration,
 * and tear them down after each test. A static block registers a bus descriptor and reads platform
 * flags once, when the class loads. testInitialize builds and saves the six-channel bus
 * descriptor. createEngine writes any persister and store descriptors, then the engine descriptor,
 * then creates the engine. Each engine and store descriptor made here is recorded in the lists,
 * which testCleanup walks to stop engines and delete descriptors, so only engines created through
 * createEngine are cleaned up.
 */
package com.prilavia.solace.test;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.AepEngineTestMessage;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.solxf.ISolContext;
import com.prilavia.solxf.ISolValidator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;

/**
 * Implements IEventHandler so that createBinding can pass this instance as the binding's event
 * handler.
 */
public abstract class Common implements IEventHandler {
    /**
     * Set by createBinding; testCleanup closes it and resets it to null.
     */
    protected MessageBusBinding binding;
	/**
	 * Each engine built by either createEngine overload is appended here; testCleanup stops and
	 * asserts on each one, then clears the list.
	 */
	protected final List<AepEngine> engines = new ArrayList<AepEngine>();
	/**
	 * Recorded so that testCleanup can delete every persister descriptor created for a test.
	 */
	protected final List<StorePersisterDescriptor> persisterDescriptors = new ArrayList<StorePersisterDescriptor>();
	protected final List<StoreDescriptor> storeDescriptors = new ArrayList<StoreDescriptor>();		
	/**
	 * Read only when a store is configured, as the body of the store's native provider config; the
	 * testInitialize parameter with the same name is a separate variable and does not set this
	 * field.
	 */
	protected String providerUrl;

	
	/**
	 * Set by the static block to true for any os.name not starting with "Windows"; testInitialize
	 * uses it for usejni and FLOW_FORWARDING_MODE.
	 */
	static boolean isUnix = false;
	/**
	 * Names the persister, store, engine and bus descriptors, and forms the channel map; the
	 * handler sources and testCleanup use the literal "aeptest1", so they match only while this
	 * value is kept.
	 */
	protected String engineName = "aeptest1";
	
	/**
	 * Stays null until the matching channel-up handler below runs.
	 */
	protected MessageChannel channel1;
	protected MessageChannel channel2;
	protected MessageChannel channel3;
	protected MessageChannel channel4;
	protected MessageChannel channel5;
	protected MessageChannel channel6;
	
	/**
	 * Gates all output from log; the static block sets it from the nv.sma.debug system property.
	 */
	public static boolean debug = false; 
	/**
	 * SolaceHelper.cleanupMessages uses this as the queue endpoint and subscription target.
	 */
	public final static String defaultQueueName = "X-SMA-aeptest1-aeptest1";
	public static final String defaultChannelName = "channel6";

	static {
	    // The static block runs once at class load, so the "nvx-solace" bus with its single
	    // "default" channel is saved before any test method runs.
	    try {
	        // Register MessageBus into the test
            MessageBusDescriptor desc = MessageBusDescriptor.create("nvx-solace");
            MessageChannelDescriptor channelDesc = MessageChannelDescriptor.create("default", desc);
            desc.addChannel(channelDesc);
            desc.save(ConfigRepositoryFactory.getInstance().getDefaultRepository(), null);
            
            // Set at class load, before any engine in this JVM is created through createEngine.
            System.setProperty("nv.enablecpuaffinitymasks", "true");
            Common.isUnix = System.getProperty("os.name").startsWith("Windows") ? false : true;
            // Boolean.getBoolean is true only when the property equals "true", ignoring case, so
            // debug stays off if the property is unset.
            Common.debug = Boolean.getBoolean("nv.sma.debug");

        } catch (SmaException e) {
            // A static initializer cannot throw a checked exception, so a save failure surfaces as
            // an error when the class loads.
            throw new RuntimeException(e);
        }
	}
	
	/**
	 * Turns the flag arguments into saved descriptors and delegates to the other overload; a null
	 * policy or a non-positive batch ceiling leaves the descriptor's own setting in place.
	 */
	final protected AepEngine createEngine( 
		AepEngine.HAPolicy haPolicy,	
		AepEngine.MessagingStartFailPolicy messagingStartFailPolicy,
		AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy,
		AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy, 
		AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy, 	
		boolean hasStore, 
		boolean hasStorePersister, 
		boolean detachedStorePersister, 
		boolean persisterFlushOnCommit,
		String storeRoot, 
		int channelInterestMask,
		int channelJoinMask,
		Object annotatedHandlers, 
		IEventHandler defaultEventHandler, 
		IAepApplicationStateFactory stateFactory,
		int adaptiveCommitBatchCeiling,
		boolean dispatchTransactionStageEvents,
		boolean enableTransactionCommitSuspension,
		AepEngine.AppExceptionHandlingPolicy appExceptionHandlingPolicy,
		String quarantineChannel,
		AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy,
		boolean failOnMultiplePrimaries,
		boolean sequenceUnsolicitedSends
	) throws Exception {
		
		// The persister is saved before the store because the store names it by engineName.
		if (hasStorePersister) {
			StorePersisterDescriptor d = StorePersisterDescriptor.create(engineName, "com.prilavia.rog.log.RogLog");
			persisterDescriptors.add(d);
			if (storeRoot != null) {
				d.setProperty("storeRoot", storeRoot);
			}
			d.setProperty("detachedPersist", detachedStorePersister ? "true" : "false");
			d.setProperty("flushOnCommit", persisterFlushOnCommit ? "true" : "false");
			d.setProperty("initialLogLength", "0.01");
			d.save();
		} 
		
		if ( hasStore ) {
			StoreDescriptor d = StoreDescriptor.create(engineName);
			storeDescriptors.add(d);
			
			// The store links a persister only when one was created above.
			if (hasStorePersister) {
				d.setPersister(engineName);
			}

			d.setFailOnMultiplePrimaries(failOnMultiplePrimaries);
			// initWaitTime and discoveryInitWaitTime are appended to providerUrl with '&'.
			d.setProviderConfig("native://" + providerUrl + "&initWaitTime=2000&discoveryInitWaitTime=1");
			d.save();
		} 
		
		AepEngineDescriptor d = AepEngineDescriptor.create(engineName);

        if (haPolicy != null) {
        	d.setHAPolicy(haPolicy);
        }        
        
        if (messagingStartFailPolicy != null) {
        	d.setMessagingStartFailPolicy(messagingStartFailPolicy);
        }       
        
        if (messageBusBindingFailPolicy != null) {
        	d.setMessageBusBindingFailPolicy(messageBusBindingFailPolicy);
        }     
        
        if (inboundMessageLoggingPolicy != null) {
        	d.setInboundMessageLoggingPolicy(inboundMessageLoggingPolicy);
        }
        
        // storeRoot is applied to the inbound and outbound logs only when given; initialLogLength
        // is set on both logs either way.
        if (storeRoot != null) {
			d.setInboundMessageLoggingProperty("storeRoot", storeRoot);
        }
        
		d.setInboundMessageLoggingProperty("initialLogLength", "0.01");
        
        if (outboundMessageLoggingPolicy != null) {
        	d.setOutboundMessageLoggingPolicy(outboundMessageLoggingPolicy);
        }
        
        if (storeRoot != null) {
			d.setOutboundMessageLoggingProperty("storeRoot", storeRoot);
        }
        
        d.setOutboundMessageLoggingProperty("initialLogLength", "0.01");
        
        if (hasStore) {
        	d.setStore(engineName);
        }

        // Bits 0 to 5 select channel1 to channel6. With interest mask 5 and join mask 1, channel1
        // is added with join=true and channel3 with join=false; bits above 5 are ignored.
        for (int i = 0; i < 6; i++) {
        	boolean interest = (channelInterestMask & (1 << i)) == (1 << i);
        	boolean join = (channelJoinMask & (1 << i)) == (1 << i);
        	if (interest) {
        		d.addChannel(engineName, "channel" + (i + 1), AepEngineDescriptor.ChannelConfig.from("join=" + join));
        	}
        }
        
        if (adaptiveCommitBatchCeiling > 0) {
        	d.setAdaptiveCommitBatchCeiling(adaptiveCommitBatchCeiling);
        } 
        
    	d.setDispatchTransactionStageEvents(dispatchTransactionStageEvents);
        d.setEnableTransactionCommitSuspension(enableTransactionCommitSuspension);
        
        if (appExceptionHandlingPolicy != null) {
        	d.setAppExceptionHandlingPolicy(appExceptionHandlingPolicy);
        }

        if (sendExceptionHandlingPolicy != null) {
        	d.setMessageSendExceptionHandlingPolicy(sendExceptionHandlingPolicy);
        }
        
        d.setSequenceUnsolicitedSends(sequenceUnsolicitedSends);
                
        // Set even when quarantineChannel is null.
        d.setQuarantineChannel(quarantineChannel);      

        return createEngine(d, annotatedHandlers, defaultEventHandler, stateFactory);
	}

	/**
	 * Registers the engine for cleanup and returns it without starting it; a null
	 * annotatedHandlers yields an empty handler set.
	 */
	final protected AepEngine createEngine(
		AepEngineDescriptor descriptor, 
		Object annotatedHandlers, 
		IEventHandler defaultEventHandler, 
		IAepApplicationStateFactory stateFactory
	) throws Exception {
        Set<Object> objects = new HashSet<Object>();
        if (annotatedHandlers != null) {
            objects.add(annotatedHandlers);
        }

        // The defaultEventHandler receives the events that no annotated handler claims.
        AepEngine engine = AepEngine.create(descriptor, stateFactory, objects, defaultEventHandler, null);
        engines.add(engine);
        return engine;
	}
	
	final void createBinding(MessageBusDescriptor desc) throws SmaException{
		// The binding is started here, and this instance receives its events.
		this.binding = MessageBusBindingFactory.getInstance().createBinding("test", desc, this);
		this.binding.start();
	}

	/**
	 * Builds a bus descriptor named engineName with channels 1 to 3 best effort and 4 to 6
	 * guaranteed, saves it twice, and returns it; the returned object still carries the second
	 * channel3 filter.
	 */
	public MessageBusDescriptor testInitialize(String providerUrl) throws Exception {
		//Enforce provider url to match args.
		providerUrl = providerUrl + "&usejni=" + isUnix;
		providerUrl = providerUrl + "&client_name=" + System.currentTimeMillis();
		if(isUnix){
			providerUrl = providerUrl + "&FLOW_FORWARDING_MODE=1";
		}
		
	    MessageBusDescriptor c = MessageBusDescriptor.create(engineName);
		
	    // Best Effort Establish a best effort channel
	    MessageChannelDescriptor d1 = MessageChannelDescriptor.create("channel1", c);
	    d1.setChannelQos(MessageChannel.Qos.BestEffort);
	    
	    // Best Effort Establish a best effort channel
	    MessageChannelDescriptor d2 = MessageChannelDescriptor.create("channel2", c);
	    d2.setChannelQos(MessageChannel.Qos.BestEffort);

	    // Best Effort Establish a best effort channel
	    MessageChannelDescriptor d3 = MessageChannelDescriptor.create("channel3", c);
	    d3.setChannelQos(MessageChannel.Qos.BestEffort);
	    // Each ${...} placeholder names a message field; the other path segments are literal.
	    d3.setChannelKey("${stringField}/constant1/${child3Field.longField}/${intField}/constant2/${child2Field.child3Field.stringField}");

	    // Guaranteed Establish a guaranteed channel
        MessageChannelDescriptor d4 = MessageChannelDescriptor.create("channel4", c);
        d4.setChannelQos(MessageChannel.Qos.Guaranteed);

        // Guaranteed Establish a guaranteed channel
        MessageChannelDescriptor d5 = MessageChannelDescriptor.create("channel5", c);
        d5.setChannelQos(MessageChannel.Qos.Guaranteed);

        // Guaranteed Establish a guaranteed channel
        MessageChannelDescriptor d6 = MessageChannelDescriptor.create("channel6", c);
        d6.setChannelQos(MessageChannel.Qos.Guaranteed);
        
        // add channels to descriptor
        c.addChannel(d1);
        c.addChannel(d2);
        c.addChannel(d3);
        c.addChannel(d4);
        c.addChannel(d5);
        c.addChannel(d6);
        
        // Set before both saves, so each saved copy carries this provider config.
        c.setProviderConfig(providerUrl);
        
        // Changing the filter between the saves gives engine-p1 intField=1* and engine-p2
        // intField=2* for channel3.
        d3.setChannelFilter("intField=1*");
	    c.save("engine-p1");
	    
        d3.setChannelFilter("intField=2*");
	    c.save("engine-p2");
	    
        return c;
	}
	
	/**
	 * Unified cleanup for all tests
	 * @throws Exception
	 */
	@After
	public void testCleanup() throws Exception {
		// Engines are stopped before their store descriptors are deleted; a failed assertion here
		// stops the rest of the cleanup, including the sleep.
		for (AepEngine engine : engines) {
			engine.stop();
			Assert.assertEquals(engine.getState(), AepEngine.State.Stopped);
			Assert.assertEquals(engine.getMessagingState(), AepEngine.MessagingState.Stopped);
		}
		engines.clear();
		
		for (StoreDescriptor d : storeDescriptors) {
			d.delete();
		}
		storeDescriptors.clear();
		
		for (StorePersisterDescriptor d : persisterDescriptors) {
			d.delete();
		}
		persisterDescriptors.clear();
		
		// The bus descriptor is looked up by the literal name "aeptest1" rather than by
		// engineName.
		MessageBusDescriptor.load("aeptest1", null).delete();
		
		if(null != binding){
            binding.close();
		    // Resetting to null keeps a later cleanup from closing the same binding again.
		    binding = null;
		}
		
		 // Wait a little before running for another test to avoid overlaps.
        Thread.sleep(1000);
	}
	
    /**
     * Each handler matches the channel-up event for one channel of engine aeptest1 and keeps that
     * channel for the test.
     */
    @EventHandler(source="channel1@aeptest1") public void onChannel1UpEventHandler(AepChannelUpEvent event) { this.channel1 = event.getMessageChannel(); }
    @EventHandler(source="channel2@aeptest1") public void onChannel2UpEventHandler(AepChannelUpEvent event) { this.channel2 = event.getMessageChannel(); }
    @EventHandler(source="channel3@aeptest1") public void onChannel3UpEventHandler(AepChannelUpEvent event) { this.channel3 = event.getMessageChannel(); }
    @EventHandler(source="channel4@aeptest1") public void onChannel4UpEventHandler(AepChannelUpEvent event) { this.channel4 = event.getMessageChannel(); }
    @EventHandler(source="channel5@aeptest1") public void onChannel5UpEventHandler(AepChannelUpEvent event) { this.channel5 = event.getMessageChannel(); }
    @EventHandler(source="channel6@aeptest1") public void onChannel6UpEventHandler(AepChannelUpEvent event) { this.channel6 = event.getMessageChannel(); }
	
    /**
     * Leaves with argument 0 only if the channel is joined. An SmaException is printed rather than
     * rethrown, so the caller goes on, and the joined state is printed before and after.
     */
    public void leaveChannel(MessageChannel channel) {
        System.out.println("Checking " + channel.getName() +" isJoined before leave ..." + channel.isJoined() );
        if(channel.isJoined()) {
            try {
                channel.leave(0);
            } catch (SmaException e) {
                e.printStackTrace();
            }
        }
        System.out.println("Checking " + channel.getName() +" isJoined after leave ..." + channel.isJoined() );
    }
        
    public AepEngineTestMessage createMessage(AepEngineTestObject.EncodingType encodingType) {
        return AepEngineTestMessage.create(encodingType);
    }

    /**
     * Logs the Solace context with the password masked, then always throws, so it exercises the
     * path where validation fails.
     */
    public static final class RaiseExceptionValidator implements ISolValidator {
        @Override
        public void validate(ISolContext context) {
        	Common.log("Received solace context");
        	Common.log("....host        = " + context.getHost());
        	Common.log("....vpn         = " + context.getVPN());
        	Common.log("....username    = " + context.getUserName());
        	Common.log("....password    = ********");
        	Common.log("....queue       = " + context.getQueueName());
        	Common.log("....subscription= " + context.getGuaranteedSubscription());
            throw new IllegalStateException("Validation failed ..... ");
        }
    }

    /**
     * Logs the same context fields as RaiseExceptionValidator but returns normally.
     */
    public static final class IgnoreExceptionValidator implements ISolValidator {
        @Override
        public void validate(ISolContext context) {
        	Common.log("Received solace context");
        	Common.log("....host        = " + context.getHost());
        	Common.log("....vpn         = " + context.getVPN());
        	Common.log("....username    = " + context.getUserName());
        	Common.log("....password    = ********");
        	Common.log("....queue       = " + context.getQueueName());
        	Common.log("....subscription= " + context.getGuaranteedSubscription());
        	Common.log(" All good in here ... ignoring validation check ... ");
        }
    }
    
    /**
     * Prints nothing unless debug is true.
     */
    public final static void log(String message)
    {
        if(Common.debug){
            System.out.println(message);
        }
    }
}
