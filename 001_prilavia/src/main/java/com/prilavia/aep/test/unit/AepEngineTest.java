/*
 * Gives engine tests one place to build loopback buses, store and persister descriptors, and
 * started sender and receiver engines. createBus saves both buses before each test. All
 * createEngine overloads funnel into the longest one, which saves the persister before the store
 * that names it and records engines, stores and persisters in the lists. startSender and
 * startReceiver create and start engines in call order, which fixes each engine's index in
 * engines. After each test the cleanup stops the engines before deleting descriptors, with the
 * buses deleted last.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.impl.loopback.LoopbackMessagingController;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;

/**
 * Base of the engine tests. Each test runs its engines over the loopback bus "aeptest1", whose
 * channels channel1 to channel6 (1 to 3 best effort, 4 to 6 guaranteed) an engine takes an
 * interest in, and joins, by bits 0 to 5 of two masks; bit 6 stands for channel7 of a second
 * loopback bus, "aeptest2". The engines and descriptors a test creates are stopped and deleted
 * after it.
 */
public abstract class AepEngineTest extends UnitTest {

    /**
     * The name of the bus the engines share.
     */
    protected static final String BUS_NAME = "aeptest1";

    /**
     * The name of the second bus.
     */
    protected static final String BUS2_NAME = "aeptest2";

    /**
     * Lets a test change the descriptors createEngine builds before they are saved or used.
     */
    public static class BaseEngineCusomizer {
        /**
         * Each hook runs just before the matching save, or for the engine just before
         * AepEngine.create, so a change made here overrides the values createEngine set.
         */
        public void customizeStore(StoreDescriptor descriptor) {
        }

        public void customizePersister(StorePersisterDescriptor descriptor) {
        }

        public void customizeEngine(AepEngineDescriptor descriptor) {
        }
    }

    /**
     * Makes engine names unique across tests.
     */
    protected static int engineCounter;

    /**
     * Looks into and acts on the loopback buses the engines use.
     */
    protected final LoopbackMessagingController messagingController = new LoopbackMessagingController();

    /**
     * Everything created here is stopped or deleted after each test; tests also reach engines by
     * their creation index.
     */
    protected final List<AepEngine> engines = new ArrayList<AepEngine>();
    protected final List<StorePersisterDescriptor> persisterDescriptors = new ArrayList<StorePersisterDescriptor>();
    protected final List<StoreDescriptor> storeDescriptors = new ArrayList<StoreDescriptor>();
    protected final List<AepEngineDescriptor> engineDescriptors = new ArrayList<AepEngineDescriptor>();

    @Before
    public void createBus() throws Exception {
        // Channels 1 to 3 get best effort and 4 to 6 guaranteed QoS; for example, i = 4 gives
        // channel4, Guaranteed. These names must match the ones createEngine builds from the mask
        // bits.
        final MessageBusDescriptor bus = MessageBusDescriptor.create(BUS_NAME);
        for (int i = 1; i <= 6; i++) {
            final MessageChannelDescriptor channel = MessageChannelDescriptor.create("channel" + i, bus);
            channel.setChannelQos(i <= 3 ? MessageChannel.Qos.BestEffort : MessageChannel.Qos.Guaranteed);
            bus.addChannel(channel);
        }
        bus.setProviderConfig("loopback://" + BUS_NAME);
        bus.save();
        // The second bus has one channel with no QoS set, reached through bit 6 of the masks.
        final MessageBusDescriptor bus2 = MessageBusDescriptor.create(BUS2_NAME);
        bus2.addChannel(MessageChannelDescriptor.create("channel7", bus2));
        bus2.setProviderConfig("loopback://" + BUS2_NAME);
        bus2.save();
    }

    @After
    public void deleteEnginesAndDescriptors() throws Exception {
        // A failing stop is swallowed so the remaining engines and all descriptors still get
        // cleaned up.
        for (AepEngine engine : engines) {
            try {
                engine.stop();
            }
            catch (Exception e) {
                // already stopped
            }
        }
        engines.clear();
        // Engine descriptors go first, then stores, then persisters: the reverse of the order in
        // which each refers to the next.
        for (AepEngineDescriptor d : engineDescriptors) {
            d.delete();
        }
        engineDescriptors.clear();
        for (StoreDescriptor d : storeDescriptors) {
            d.delete();
        }
        storeDescriptors.clear();
        for (StorePersisterDescriptor d : persisterDescriptors) {
            d.delete();
        }
        persisterDescriptors.clear();
        // The buses are loaded by name and deleted last, after every engine that used them has
        // been stopped.
        MessageBusDescriptor.load(BUS_NAME, null).delete();
        MessageBusDescriptor.load(BUS2_NAME, null).delete();
    }

    /**
     * Creates an engine with the given policies (null leaves the descriptor's default) and, with
     * hasStore, a store of the same name (journalled by a persister with hasStorePersister). Bit i
     * of interestMask adds "channel" + (i + 1), with join set by the same bit of joinMask.
     */
    protected final AepEngine createEngine(
        String engineName,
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
        // Delegates with a customizer whose hooks do nothing, so the descriptors are used exactly
        // as built.
        return createEngine(engineName, haPolicy, messagingStartFailPolicy, messageBusBindingFailPolicy, inboundMessageLoggingPolicy,
            outboundMessageLoggingPolicy, hasStore, hasStorePersister, detachedStorePersister, persisterFlushOnCommit, storeRoot,
            channelInterestMask, channelJoinMask, annotatedHandlers, defaultEventHandler, stateFactory, adaptiveCommitBatchCeiling,
            dispatchTransactionStageEvents, enableTransactionCommitSuspension, appExceptionHandlingPolicy, quarantineChannel,
            sendExceptionHandlingPolicy, failOnMultiplePrimaries, sequenceUnsolicitedSends, new BaseEngineCusomizer());
    }

    /**
     * As above, with a customizer that may change the descriptors.
     */
    protected final AepEngine createEngine(
        String engineName,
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
        boolean sequenceUnsolicitedSends,
        BaseEngineCusomizer customizer
    ) throws Exception {
        // The persister is saved first, under the engine's name, so the store saved below can
        // refer to it.
        if (hasStorePersister) {
            final StorePersisterDescriptor d = StorePersisterDescriptor.create(engineName, "com.prilavia.rog.log.RogLog");
            persisterDescriptors.add(d);
            if (storeRoot != null) {
                d.setProperty("storeRoot", storeRoot);
            }
            // The flags are written as the strings "true" or "false"; the same 0.01
            // initialLogLength is also set for the inbound and outbound logs below.
            d.setProperty("detachedPersist", detachedStorePersister ? "true" : "false");
            d.setProperty("flushOnCommit", persisterFlushOnCommit ? "true" : "false");
            d.setProperty("initialLogLength", "0.01");
            customizer.customizePersister(d);
            d.save();
        }

        if (hasStore) {
            final StoreDescriptor d = StoreDescriptor.create(engineName);
            storeDescriptors.add(d);
            // A store gets a persister only when hasStorePersister holds; both share the engine
            // name.
            if (hasStorePersister) {
                d.setPersister(engineName);
            }
            d.setFailOnMultiplePrimaries(failOnMultiplePrimaries);
            d.setProviderConfig("native://.&initWaitTime=2000&discoveryInitWaitTime=1");
            customizer.customizeStore(d);
            d.save();
        }

        final AepEngineDescriptor d = AepEngineDescriptor.create(engineName);
        // A null policy leaves the new descriptor's value, but the logging properties below are
        // set whether or not a logging policy is given.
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
        // Only bits 0 to 6 are read, and a bit set only in joinMask adds nothing. For example,
        // interest 0b1000001 with join 0b0000001 adds channel1 on aeptest1 with join=true and
        // channel7 on aeptest2 with join=false.
        for (int i = 0; i < 7; i++) {
            final boolean interest = (channelInterestMask & (1 << i)) != 0;
            final boolean join = (channelJoinMask & (1 << i)) != 0;
            if (interest) {
                d.addChannel(i < 6 ? BUS_NAME : BUS2_NAME, "channel" + (i + 1), AepEngineDescriptor.ChannelConfig.from("join=" + join));
            }
        }
        // A ceiling of 0 or less leaves the descriptor's default.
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
        // Unlike the policies, the quarantine channel is set even when it is null.
        d.setQuarantineChannel(quarantineChannel);
        // The engine descriptor is customized last and is not saved here; it goes straight to
        // AepEngine.create.
        customizer.customizeEngine(d);

        // A null annotatedHandlers gives an empty set.
        final Set<Object> handlers = new HashSet<Object>();
        if (annotatedHandlers != null) {
            handlers.add(annotatedHandlers);
        }
        // The engine is created but not started; recording it lets the cleanup stop it even if the
        // test does not.
        final AepEngine engine = AepEngine.create(d, stateFactory, handlers, defaultEventHandler, null);
        engines.add(engine);
        return engine;
    }

    /**
     * Creates and starts a sender engine without a store ("engine1", engines index 0) and a
     * receiver of the given name ("engine2" if null; index 1), with a store in data/m1 if hasStore,
     * each up to messaging started; the receiver registers the proto test model.
     */
    protected final void startSenderStandaloneReceiverStandalone(
        Object senderHandlers,
        IEventHandler senderDefaultHandler,
        String receiverName,
        Object receiverHandlers,
        IEventHandler receiverDefaultHandler,
        int senderChannelInterestMask,
        int receiverChannelInterestMask,
        int receiverChannelJoinMask,
        int senderChannelJoinMask,
        AepEngine.HAPolicy haPolicy,
        boolean hasStore,
        boolean hasStorePersister
    ) throws Exception {
        startSenderStandaloneReceiverStandalone(senderHandlers, senderDefaultHandler, receiverName, receiverHandlers, receiverDefaultHandler,
            senderChannelInterestMask, receiverChannelInterestMask, receiverChannelJoinMask, senderChannelJoinMask, haPolicy, hasStore,
            hasStorePersister, AepEngineTestObject.EncodingType.Proto);
    }

    /**
     * As above, the receiver registering the test model of the given encoding.
     */
    protected final void startSenderStandaloneReceiverStandalone(
        Object senderHandlers,
        IEventHandler senderDefaultHandler,
        String receiverName,
        Object receiverHandlers,
        IEventHandler receiverDefaultHandler,
        int senderChannelInterestMask,
        int receiverChannelInterestMask,
        int receiverChannelJoinMask,
        int senderChannelJoinMask,
        AepEngine.HAPolicy haPolicy,
        boolean hasStore,
        boolean hasStorePersister,
        AepEngineTestObject.EncodingType encodingType
    ) throws Exception {
        // The sender is fully up before the receiver is created, which puts the sender at index 0.
        // Only a receiver with a store gets folder m1.
        startSender(senderHandlers, senderDefaultHandler, senderChannelInterestMask, senderChannelJoinMask);
        startReceiver(receiverName != null ? receiverName : "engine2", hasStore ? "m1" : null, receiverHandlers, receiverDefaultHandler,
            receiverChannelInterestMask, receiverChannelJoinMask, haPolicy, hasStorePersister, false, 0, true, encodingType);
    }

    /**
     * As above with two receivers of the given name: the first (data/m1, index 1) started up to
     * messaging started as primary, then the second (data/m2, index 2) as its backup.
     */
    protected final void startSenderStandaloneReceiverRedundant(
        Object senderHandlers,
        IEventHandler senderDefaultHandler,
        String receiverName,
        Object receiver1Handlers,
        IEventHandler receiver1DefaultHandler,
        Object receiver2Handlers,
        IEventHandler receiver2DefaultHandler,
        int senderChannelInterestMask,
        int receiverChannelInterestMask,
        int receiverChannelJoinMask,
        int senderChannelJoinMask,
        AepEngine.HAPolicy haPolicy,
        boolean hasStorePersister,
        boolean detachedStorePersister,
        int adaptiveCommitBatchCeiling
    ) throws Exception {
        // The second receiver is started without waiting for messaging, so a caller that needs it
        // up must wait on it.
        startSender(senderHandlers, senderDefaultHandler, senderChannelInterestMask, senderChannelJoinMask);
        startReceiver(receiverName, "m1", receiver1Handlers, receiver1DefaultHandler, receiverChannelInterestMask, receiverChannelJoinMask,
            haPolicy, hasStorePersister, detachedStorePersister, adaptiveCommitBatchCeiling, true, AepEngineTestObject.EncodingType.Proto);
        startReceiver(receiverName, "m2", receiver2Handlers, receiver2DefaultHandler, receiverChannelInterestMask, receiverChannelJoinMask,
            haPolicy, hasStorePersister, detachedStorePersister, adaptiveCommitBatchCeiling, false, AepEngineTestObject.EncodingType.Proto);
    }

    /**
     * The sender is always named engine1 and has no store and default policies; it blocks here
     * until its messaging has started.
     */
    private final void startSender(Object handlers, IEventHandler defaultHandler, int channelInterestMask, int channelJoinMask) throws Exception {
        final AepEngine sender = createEngine("engine1", null, null, null, null, null, false, false, false, false, null,
            channelInterestMask, channelJoinMask, handlers, defaultHandler, null, 0, false, false, null, null, null, false, false);
        sender.start();
        sender.waitForMessagingToStart();
    }

    /**
     * The store root is the data directory plus the folder, joined with the platform separator;
     * for example, m1 gives the data directory followed by a separator and m1.
     */
    private final void startReceiver(String name, String storeFolder, Object handlers, IEventHandler defaultHandler, int channelInterestMask,
        int channelJoinMask, AepEngine.HAPolicy haPolicy, boolean hasStorePersister, boolean detachedStorePersister,
        int adaptiveCommitBatchCeiling, boolean waitForMessaging, AepEngineTestObject.EncodingType encodingType) throws Exception {
        // no store folder: no store
        final AepEngine receiver = createEngine(name, haPolicy, null, null, null, null, storeFolder != null, hasStorePersister,
            detachedStorePersister, false, storeFolder != null ? XRuntime.getDataDirectory() + File.separator + storeFolder : null,
            channelInterestMask, channelJoinMask, handlers, defaultHandler, null,
            adaptiveCommitBatchCeiling, false, false, null, null, null, false, false);
        // The factory for the chosen encoding is registered before start, so it is in place when
        // messaging begins.
        receiver.registerFactory(AepEngineTestMessage.getFactory(encodingType));
        receiver.start();
        if (waitForMessaging) {
            receiver.waitForMessagingToStart();
        }
    }

    /**
     * Creates an engine with the default policies but the given HA and logging policies (null
     * leaves the default), as above.
     */
    protected final AepEngine createEngine(
        String engineName,
        AepEngine.HAPolicy haPolicy,
        AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy,
        AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy,
        boolean hasStore,
        boolean hasStorePersister,
        int channelInterestMask,
        int channelJoinMask,
        Object annotatedHandlers,
        IEventHandler defaultEventHandler,
        IAepApplicationStateFactory stateFactory,
        BaseEngineCusomizer customizer
    ) throws Exception {
        // The remaining parameters get null, false or 0: no store root, no detached or flushing
        // persister, no batch ceiling, no quarantine channel and no sequenced unsolicited sends.
        return createEngine(engineName, haPolicy, null, null, inboundMessageLoggingPolicy, outboundMessageLoggingPolicy, hasStore,
            hasStorePersister, false, false, null, channelInterestMask, channelJoinMask, annotatedHandlers, defaultEventHandler,
            stateFactory, 0, false, false, null, null, null, false, false, customizer);
    }

    /**
     * Waits (up to 30 s, then fails) until every commit the engine started has completed, so
     * nothing is left in its transaction pipeline.
     */
    protected static void waitForTransactionPipelineToEmpty(AepEngine engine) throws InterruptedException {
        // Polls every 10 ms, comparing the started and completed commit counts. The deadline is
        // checked only while the counts differ, so a pipeline that empties on the last poll still
        // passes, and Assert.fail ends the loop by throwing.
        final long deadline = System.currentTimeMillis() + 30000;
        while (engine.getStats().getNumCommitsStarted() != engine.getStats().getNumCommitsCompleted()) {
            if (System.currentTimeMillis() > deadline) {
                Assert.fail("transaction pipeline of engine '" + engine.getName() + "' did not empty");
            }
            Thread.sleep(10);
        }
    }
}
