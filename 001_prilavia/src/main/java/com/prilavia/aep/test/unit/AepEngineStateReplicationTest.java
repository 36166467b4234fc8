/*
 * Drives end-to-end state-replication runs of AepEngine across three message encodings, Xbuf,
 * Proto and Json. A plain sender engine pushes MESSAGE_COUNT UpdateStateMessages either to one
 * StateReplication receiver or to a pair of receivers that share one engine name, and the
 * receivers' repositories are then checked against a reference app. The private helpers choose
 * encoding-specific generated classes by switching on EncodingType, and each validateState
 * overload compares store size plus repository fields for one encoding. Every engine is stopped by
 * multiplexing a GracefulShutdownTriggerMessage into it and then waiting on its app. With
 * persistence on, receivers are restarted under the same name and data directory, with RogLog
 * compactions in between, and every restart must reproduce the original state.
 */
package com.prilavia.aep.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCompactor;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * Builds every engine through createEngine, whose long positional argument list is labelled slot
 * by slot with trailing comments. engines, engineCounter and waitForTransactionPipelineToEmpty are
 * not declared in this class and have no static import, so they are members inherited from
 * AepEngineTest.
 */
public class AepEngineStateReplicationTest extends AepEngineTest {
    /**
     * Number of UpdateStateMessages that createMessages builds and each run sends. The 10-second
     * receipt waits in both scenarios do not scale with this count, so raising it can make
     * waitForMessageReceipt return false and fail the run.
     */
    private static final int MESSAGE_COUNT = 10000;

    /**
     * Gives StateReplication engines a root state object per message: the class of the incoming
     * message picks the Repository of the same encoding. Any other message class, such as a
     * GracefulShutdownTriggerMessage, yields null. Each receiving engine and each restart is
     * handed a freshly built factory, and the sender engine gets none.
     */
    private final IAepApplicationStateFactory createStateFactory() {
        return new IAepApplicationStateFactory() {

            @Override
            public final IRogNode createState(MessageView message) throws Exception {
                // The three generated UpdateStateMessage types share a simple name, so each
                // instanceof test spells out its package. Only the json Repository is imported,
                // which is why this branch returns the bare Repository.
                if (message instanceof com.prilavia.aep.test.unit.generated.json.UpdateStateMessage) {
                    return Repository.create();
                } else if (message instanceof com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage) {
                    return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                } else if (message instanceof com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage) {
                    return com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                } else {
                    return null;
                }
            }

        };
    }

    /**
     * Returns the generated Factory of the chosen encoding, created with a null argument, which
     * every receiver passes to registerFactory before start. The return type is Object because the
     * three Factory classes are handled through no common type here. The default branch is reached
     * only by an EncodingType constant other than Xbuf, Proto and Json.
     */
    private final Object createObjectFactory(EncodingType encodingType) {
        switch (encodingType) {
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null);
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.Factory.create(null);
            case Json:
                return com.prilavia.aep.test.unit.generated.json.Factory.create(null);
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Creates one UpdateStateMessage of the chosen encoding through its generated create(). No
     * fields are set on it in this class, so the content each message carries comes entirely from
     * create().
     */
    private final IRogMessage createMessage(EncodingType encodingType) {
        switch (encodingType) {
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage.create();
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage.create();
            case Json:
                return com.prilavia.aep.test.unit.generated.json.UpdateStateMessage.create();
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Builds the whole batch up front as MESSAGE_COUNT separate instances rather than one reused
     * message. The send loops then only iterate, and the list order is the send order.
     */
    private final List<IRogMessage> createMessages(EncodingType encodingType) {
        final ArrayList<IRogMessage> list = new ArrayList<>();
        for (int i = 0; i < MESSAGE_COUNT; i++) {
            list.add(createMessage(encodingType));
        }
        return list;
    }

    /**
     * Stops an engine by handing it a GracefulShutdownTriggerMessage of the matching encoding
     * through multiplexMessage, instead of calling a stop method on it. Every caller follows this
     * with the app's waitForEngineToStop and asserts that the wait succeeded.
     */
    private final void scheduleShutdown(AepEngine engine, EncodingType encodingType) {
        switch (encodingType) {
            case Xbuf:
                engine.multiplexMessage(com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage.create());
                break;
            case Proto:
                engine.multiplexMessage(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.create());
                break;
            case Json:
                engine.multiplexMessage(com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage.create());
                break;
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Xbuf comparison. A null expected repository requires a null actual one. Otherwise the
     * fixed-length and variable-length fields must be equal; the entity field and every string-map
     * value go through AepEngineTestState.compare; and the long map is compared entry by entry,
     * including each Child4's child1 field. Each map check first asserts equal sizes and then
     * looks up every expected key in the actual map.
     */
    private final void validateState(
            com.prilavia.aep.test.unit.generated.xbuf.Repository expectedRepo,
            com.prilavia.aep.test.unit.generated.xbuf.Repository actualRepo,
            boolean serializedDeserialized) {
        // Null expected with null actual counts as a match and skips every field check in the
        // second block.
        if (expectedRepo == null) {
            assertNull(actualRepo);
        }

        if (expectedRepo != null) {
            assertNotNull(actualRepo);
            assertEquals(expectedRepo.getFixlenField(), actualRepo.getFixlenField());
            assertEquals(expectedRepo.getVarlenField(), actualRepo.getVarlenField());
            // serializedDeserialized is forwarded unchanged to every compare call. Callers pass
            // false only when a live receiver is compared with itself, and true for a backup
            // member or a restarted engine.
            AepEngineTestState.compare(expectedRepo.getEntityField(), actualRepo.getEntityField(), serializedDeserialized);
            assertEquals(expectedRepo.getStringMapField().size(), actualRepo.getStringMapField().size());
            // Iterates the expected map's keys. A key absent from the actual map comes back from
            // get as null and is handed to compare as such.
            for (final String e : expectedRepo.getStringMapField().keySet()) {
                AepEngineTestState.compare(expectedRepo.getStringMapField().get(e), actualRepo.getStringMapField().get(e), serializedDeserialized);
            }
            assertEquals(expectedRepo.getLongMapField().size(), actualRepo.getLongMapField().size());
            for (final Long e : expectedRepo.getLongMapField().keySet()) {
                final Child4 epectedChild4 = expectedRepo.getLongMapField().get(e);
                final Child4 actualChild4 = actualRepo.getLongMapField().get(e);
                AepEngineTestState.compare(epectedChild4, actualChild4, serializedDeserialized);
                // Only a non-null expected Child4 has its child1 field compared; a null one was
                // already handled by the compare call just above.
                if (epectedChild4 != null) {
                    AepEngineTestState.compare(epectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Proto counterpart of the Xbuf overload, with the same null handling and the same order of
     * checks. Only the generated types differ, so a change to the checks has to be made in all
     * three overloads to keep the encodings aligned.
     */
    private final void validateState(
            com.prilavia.aep.test.unit.generated.proto.Repository expectedRepo,
            com.prilavia.aep.test.unit.generated.proto.Repository actualRepo,
            boolean serializedDeserialized) {
        if (expectedRepo == null) {
            assertNull(actualRepo);
        }

        if (expectedRepo != null) {
            assertNotNull(actualRepo);
            assertEquals(expectedRepo.getFixlenField(), actualRepo.getFixlenField());
            assertEquals(expectedRepo.getVarlenField(), actualRepo.getVarlenField());
            AepEngineTestState.compare(expectedRepo.getEntityField(), actualRepo.getEntityField(), serializedDeserialized);
            assertEquals(expectedRepo.getStringMapField().size(), actualRepo.getStringMapField().size());
            for (final String e : expectedRepo.getStringMapField().keySet()) {
                AepEngineTestState.compare(expectedRepo.getStringMapField().get(e), actualRepo.getStringMapField().get(e), serializedDeserialized);
            }
            assertEquals(expectedRepo.getLongMapField().size(), actualRepo.getLongMapField().size());
            for (final Long e : expectedRepo.getLongMapField().keySet()) {
                // Child4 is written out in full here because the imported Child4 is the Xbuf type.
                final com.prilavia.aep.test.unit.generated.proto.Child4 epectedChild4 = expectedRepo.getLongMapField().get(e);
                final com.prilavia.aep.test.unit.generated.proto.Child4 actualChild4 = actualRepo.getLongMapField().get(e);
                AepEngineTestState.compare(epectedChild4, actualChild4, serializedDeserialized);
                if (epectedChild4 != null) {
                    AepEngineTestState.compare(epectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Json counterpart. Repository is the imported json type, while Child4 again needs its full
     * json name because the import refers to the Xbuf Child4.
     */
    private final void validateState(
            Repository expectedRepo,
            Repository actualRepo,
            boolean serializedDeserialized) {
        if (expectedRepo == null) {
            assertNull(actualRepo);
        }
        if (expectedRepo != null) {
            assertNotNull(actualRepo);
            assertEquals(expectedRepo.getFixlenField(), actualRepo.getFixlenField());
            assertEquals(expectedRepo.getVarlenField(), actualRepo.getVarlenField());
            AepEngineTestState.compare(expectedRepo.getEntityField(), actualRepo.getEntityField(), serializedDeserialized);
            assertEquals(expectedRepo.getStringMapField().size(), actualRepo.getStringMapField().size());
            for (final String e : expectedRepo.getStringMapField().keySet()) {
                AepEngineTestState.compare(expectedRepo.getStringMapField().get(e), actualRepo.getStringMapField().get(e), serializedDeserialized);
            }
            assertEquals(expectedRepo.getLongMapField().size(), actualRepo.getLongMapField().size());
            for (final Long e : expectedRepo.getLongMapField().keySet()) {
                final com.prilavia.aep.test.unit.generated.json.Child4 epectedChild4 = expectedRepo.getLongMapField().get(e);
                final com.prilavia.aep.test.unit.generated.json.Child4 actualChild4 = actualRepo.getLongMapField().get(e);
                AepEngineTestState.compare(epectedChild4, actualChild4, serializedDeserialized);
                if (epectedChild4 != null) {
                    AepEngineTestState.compare(epectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Compares only the number of entries in the two store bindings, not their contents; the
     * repository overloads supply the content checks.
     */
    private final void validateState(IStoreBinding expectedBinding, IStoreBinding actualBinding) {
        assertEquals(expectedBinding.size(), actualBinding.size());
    }

    /**
     * Checks one receiver against the reference app. It compares store sizes first, then the
     * encoding's repository, reading the reference from the expected app's ...ExpectedRepository
     * field and the receiver from the actual app's ...ActualRepository field. When expected and
     * actual are the same object, as in the standalone live check, this compares the two fields of
     * a single app.
     */
    private final void validateState(
            final EncodingType encodingType,
            final AepEngineStateReplicationTestApp expected,
            final AepEngineStateReplicationTestApp actual,
            boolean serializedDeserialized) {
        // Both apps must already have their engine field set, since the stores are read through
        // it.
        validateState(expected.engine.getStore(), actual.engine.getStore());

        switch (encodingType) {
            case Xbuf:
                validateState(expected.xbufExpectedRepository, actual.xbufActualRepository, serializedDeserialized);
                break;
            case Proto:
                validateState(expected.protoExpectedRepository, actual.protoActualRepository, serializedDeserialized);
                break;
            case Json:
                validateState(expected.jsonExpectedRepository, actual.jsonActualRepository, serializedDeserialized);
                break;
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Standalone scenario. engine1 is a sender with no HA policy, no persistence and no state
     * factory; engine2 is the only StateReplication receiver, with attach, persist and detachable
     * taken from the flags, data directory m1, and a batching threshold of 64 or 0. After the live
     * run is checked, both engines are stopped. With persist set, engine2 is then restarted three
     * times on the same name and directory, the last two after an offline compaction, and each
     * restart must rebuild the state first seen.
     */
    private final void testStateReplication_StandaloneReceiver(
            boolean attach, boolean persist, boolean detachable, boolean adaptiveBatch, EncodingType encodingType)
                    throws Exception {
        final AepEngineStateReplicationTestApp sender = new AepEngineStateReplicationTestApp();

        // engine1 only sends: it has a 0 replication timeout, adaptive batching off, and no
        // trailing customizer argument.
        AepEngine engine1 = createEngine(
                "engine1", // engineName
                null, // haPolicy
                null, // haGroup
                null, // destinations
                null, // haGroupAlias
                null, // announceURI
                false, // attach
                false, // persist
                false, // detatchable
                false, // retainTransactions
                null, // dataDir
                1, // txPipelineSize
                0, // haReplicationTimeoutSecs
                sender, // application
                null,
                null, // state factory
                0, // adaptive batching threshold
                false, // authenticate message origin
                false, // compression
                null, // security config
                null, // transport config
                null, // sma config
                false, // use grouping
                false);// use transaction broadcast

        // Assigned before start so the app's engine field is in place for the whole run; shutdown
        // waits and validateState both go through the app.
        sender.engine = engine1;
        engine1.start();
        // Blocks until engine1's messaging has started, before any receiver is created.
        engine1.waitForMessagingToStart();

        // The standalone run has no separate reference app. expected and actual are the same
        // object, so the live check compares that app's own two repositories, and every later
        // restart is compared against this app.
        final AepEngineStateReplicationTestApp actual = new AepEngineStateReplicationTestApp();
        final AepEngineStateReplicationTestApp expected = actual;

        // A millisecond timestamp gives each run its own engine name, while every restart below
        // reuses this exact name together with the m1 directory.
        String engineName = "engine-" + System.currentTimeMillis();
        // Unlike engine1, this engine takes the test flags, a 1-second replication timeout, a
        // state factory and a customizer.
        AepEngine engine2 = createEngine(
                engineName, // engineName
                AepEngine.HAPolicy.StateReplication, // haPolicy
                null, // haGroup
                null, // destinations
                null, // haGroupAlias
                null, // announceURI
                attach, // attach
                persist, // persist
                detachable, // detatchable
                false, // retainTransactions
                XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                1, // txPipelineSize
                1, // haReplicationTimeoutSecs
                actual, // application
                null,
                createStateFactory(), // state factory
                (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                false, // authenticate message origin
                false, // compression
                null, // security config
                null, // transport config
                null, // sma config
                false, // use grouping
                false, // use transaction broadcast
                new BaseEngineCusomizer() {

                    @Override
                    public void customizeStore(StoreDescriptor sd) {
                        // Default checkpointing with a threshold of 10 is applied here and on
                        // every restart of this engine, so only the persister properties differ
                        // between runs.
                        sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        sd.setCheckpointThreshold(10);
                    }

                    @Override
                    public void customizePersister(StorePersisterDescriptor spd) {
                        // cdcEnabled is set only on this first incarnation. The first restart
                        // replaces it with maxCompactionWindowSize, and the later restarts set no
                        // persister property.
                        spd.setProperty("cdcEnabled", "true");
                    }

                });

        actual.engine = engine2;
        // The encoding's factory is registered before start, as on every receiver and restart in
        // this class.
        engine2.registerFactory(createObjectFactory(encodingType));
        engine2.start();
        engine2.waitForMessagingToStart();

        // The labelled blocks only group and name the phases. No break targets them, so control
        // flows straight through each block in turn; that is also why the same label can repeat
        // among sibling blocks.
        sendMessages: {
            for (IRogMessage msg : createMessages(encodingType)) {
                // Each message goes out through engines.get(0), the first entry of the inherited
                // engines list, on the sender app's channel1.
                engines.get(0).sendMessage(sender.channel1, msg);
            }
            // Waits up to 10,000 ms for the receiver app to report receipt and fails the test if
            // the wait returns false; the state check runs only after this succeeds.
            assertTrue(actual.waitForMessageReceipt(10 * 1000 /* 10 seconds */));
            // The stats are printed for inspection only; nothing asserts on them.
            System.out.println(actual.stats.toString());
            // Passes false because the live receiver is compared with itself.
            validateState(encodingType, expected, actual, false);
        }

        RogLog persister = null;

        compaction: {
            // Only a persisting engine is treated as having a RogLog persister; the cast depends
            // on that persister type.
            if (persist) {
                persister = (RogLog) engine2.getStore().getPersister();
                System.out.println("ABOUT TO COMPACT: " + UtlFile.readableFileSize(persister.getSize()));
                // Compacts the live log while engine2 is still running, then polls the compactor
                // state once a second until it leaves InProgress. This wait has no upper bound,
                // and the sizes printed before and after are never asserted.
                persister.getCompactor().compact();
                while (persister.getCompactor().getState() == RogLogCompactor.State.InProgress) {
                    Thread.sleep(1 * 1000 /* 1 second */);
                }
                System.out.println("COMPACTED: " + UtlFile.readableFileSize(persister.getSize()));
            }
        }

        shutdownPrimary: {
            // The sender is stopped first, so it can send nothing further while engine2 shuts
            // down.
            scheduleShutdown(engine1, encodingType);
            assertTrue(sender.waitForEngineToStop());
        }

        shutdownRedundant: {
            scheduleShutdown(engine2, encodingType);
            assertTrue(actual.waitForEngineToStop());
        }

        // The recovery phases need a persisted log to rebuild from, so they run only with persist
        // set.
        if (persist) {

            reingestionWithoutCheckpointRestore: {
                // A fresh app object receives no messages in this phase. A state match with the
                // first run's app therefore shows the state was rebuilt from the m1 log.
                final AepEngineStateReplicationTestApp redundant = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        attach, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                            @Override
                            public void customizePersister(StorePersisterDescriptor spd) {
                                // This restart sets maxCompactionWindowSize to 0.1 in place of
                                // cdcEnabled.
                                spd.setProperty("maxCompactionWindowSize", "0.1");
                            }

                        });

                redundant.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                // validateState follows start directly, so the restored state must already be in
                // place when start returns.
                engine2.start();

                // Passes true for restored state, compared against the original app held in
                // expected.
                validateState(encodingType, expected, redundant, true);

                // Keeps this restart's RogLog so the offline compactions below can reopen it after
                // the engine has stopped.
                persister = (RogLog) engine2.getStore().getPersister();

                shutdownRedundant: {
                    scheduleShutdown(engine2, encodingType);
                    assertTrue(redundant.waitForEngineToStop());
                }
            }

            compaction: {
                // Offline compaction: the log is opened outside any engine, compacted
                // synchronously through waitForCompactionToComplete, and closed again before the
                // next restart uses the same directory.
                persister.open();
                persister.getCompactor().compact().waitForCompactionToComplete();
                persister.close();
            }

            // Second restart, with no persister customization; it must rebuild the same state from
            // the compacted log.
            reingestionWithoutCheckpointRestore: {
                final AepEngineStateReplicationTestApp redundant = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        attach, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();

                validateState(encodingType, expected, redundant, true);

                shutdownRedundant: {
                    scheduleShutdown(engine2, encodingType);
                    assertTrue(redundant.waitForEngineToStop());
                }
            }

            compaction: {
                // Compacts the same log a second time, reusing the RogLog object kept from the
                // first restart.
                persister.open();
                persister.getCompactor().compact().waitForCompactionToComplete();
                persister.close();
            }

            // Third restart. The state it rebuilds must still match after two offline compactions.
            reingestionWithoutCheckpointRestore: {
                final AepEngineStateReplicationTestApp redundant = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        attach, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();

                validateState(encodingType, expected, redundant, true);
            }

        }

    }

    /**
     * Arguments run attach, persist, detachable, adaptiveBatch, then the encoding. NonHA maps to
     * false, false, false; HANonPersistent to true, false, false; HAAttachedPersistent to true,
     * true, false; and HADetachedPersistent to true, true, true. AdaptiveBatching sets the fourth
     * flag, which selects the threshold of 64. For example, HADetachedPersistent_AdaptiveBatching
     * passes true, true, true, true.
     */
    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, false, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(false, false, false, true, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, false, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, false, false, true, EncodingType.Json);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, false, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, false, EncodingType.Json);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, false, true, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_StandaloneReceiver(true, true, true, true, EncodingType.Json);
    }

    /**
     * Redundant scenario. engine2 and engine3 share engineName, have attach set and use the
     * StateReplication policy, but keep separate data directories m1 and m2. After the live run
     * their states must match, and when persisting their log sizes must match too. redundant1, the
     * first app of engine2, is the reference for every later check. With persist set, the members
     * are restarted alone and together around offline compactions of m1, and each restart must
     * match the reference.
     */
    private final void testStateReplication_RedundantReceiver(
            boolean persist, boolean detachable, boolean adaptiveBatch, EncodingType encodingType)
                    throws Exception {
        final AepEngineStateReplicationTestApp sender = new AepEngineStateReplicationTestApp();

        AepEngine engine1 = createEngine(
                "engine1", // engineName
                null, // haPolicy
                null, // haGroup
                null, // destinations
                null, // haGroupAlias
                null, // announceURI
                false, // attach
                false, // persist
                false, // detatchable
                false, // retainTransactions
                null, // dataDir
                1, // txPipelineSize
                0, // haReplicationTimeoutSecs
                sender, // application
                null,
                null, // state factory
                0, // adaptive batching threshold
                false, // authenticate message origin
                false, // compression
                null, // security config
                null, // transport config
                null, // sma config
                false, // use grouping
                false);// use transaction broadcast

        sender.engine = engine1;
        engine1.start();
        engine1.waitForMessagingToStart();

        // Appends the inherited engineCounter, post-incremented, to the timestamp, so two runs in
        // the same millisecond still get distinct names; both members of the pair use this name.
        String engineName = "engine-" + System.currentTimeMillis() + "-" + (engineCounter++);
        AepEngineStateReplicationTestApp redundant1 = new AepEngineStateReplicationTestApp();
        AepEngineStateReplicationTestApp redundant2 = new AepEngineStateReplicationTestApp();

        // expected stays bound to this first redundant1 object even after the variable is
        // reassigned to fresh apps below.
        final AepEngineStateReplicationTestApp expected = redundant1;

        // attach is fixed at true for both members; only persist, detachable and adaptiveBatch
        // vary between test cases.
        AepEngine engine2 = createEngine(
                engineName, // engineName
                AepEngine.HAPolicy.StateReplication, // haPolicy
                null, // haGroup
                null, // destinations
                null, // haGroupAlias
                null, // announceURI
                true, // attach
                persist, // persist
                detachable, // detatchable
                false, // retainTransactions
                XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                1, // txPipelineSize
                1, // haReplicationTimeoutSecs
                redundant1, // application
                null,
                createStateFactory(), // state factory
                (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                false, // authenticate message origin
                false, // compression
                null, // security config
                null, // transport config
                null, // sma config
                false, // use grouping
                false, // use transaction broadcast
                new BaseEngineCusomizer() {

                    @Override
                    public void customizeStore(StoreDescriptor sd) {
                        sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        sd.setCheckpointThreshold(10);
                    }

                    @Override
                    public void customizePersister(StorePersisterDescriptor spd) {
                        spd.setProperty("cdcEnabled", "true");
                    }

                });

        redundant1.engine = engine2;
        engine2.registerFactory(createObjectFactory(encodingType));
        // engine2 starts and its messaging is awaited before engine3 is built.
        engine2.start();
        engine2.waitForMessagingToStart();

        // The second member has the same settings as engine2 except for the m2 data directory and
        // its own app, redundant2.
        AepEngine engine3 = createEngine(
                engineName, // engineName
                AepEngine.HAPolicy.StateReplication, // haPolicy
                null, // haGroup
                null, // destinations
                null, // haGroupAlias
                null, // announceURI
                true, // attach
                persist, // persist
                detachable, // detatchable
                false, // retainTransactions
                XRuntime.getDataDirectory() + File.separator + "m2", // dataDir
                1, // txPipelineSize
                1, // haReplicationTimeoutSecs
                redundant2, // application
                null,
                createStateFactory(), // state factory
                (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                false, // authenticate message origin
                false, // compression
                null, // security config
                null, // transport config
                null, // sma config
                false, // use grouping
                false, // use transaction broadcast
                new BaseEngineCusomizer() {

                    @Override
                    public void customizeStore(StoreDescriptor sd) {
                        sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        sd.setCheckpointThreshold(10);
                    }

                    @Override
                    public void customizePersister(StorePersisterDescriptor spd) {
                        spd.setProperty("cdcEnabled", "true");
                    }

                });

        redundant2.engine = engine3;
        engine3.registerFactory(createObjectFactory(encodingType));
        // engine3's start is not followed by waitForMessagingToStart before the messages are sent.
        engine3.start();

        sendMessages: {
            for (IRogMessage msg : createMessages(encodingType)) {
                // In this scenario the messages go through engine1 directly.
                engine1.sendMessage(sender.channel1, msg);
            }
            // Receipt is awaited on redundant1 only. waitForTransactionPipelineToEmpty(engine2)
            // then waits for engine2's pipeline to drain before redundant2 is checked.
            assertTrue(redundant1.waitForMessageReceipt(10 * 1000 /* 10 seconds */));
            waitForTransactionPipelineToEmpty(engine2);
            System.out.println(redundant1.stats.toString());
            // redundant1 is checked against itself with false; redundant2 is checked against
            // redundant1 with true.
            validateState(encodingType, expected, redundant1, false);
            validateState(encodingType, expected, redundant2, true);
            // With persistence on, both members' logs must report the same size.
            if (persist) {
                assertEquals(
                        ((RogLog) engine2.getStore().getPersister()).getSize(),
                        ((RogLog) engine3.getStore().getPersister()).getSize());
            }
        }

        shutdownPrimary: {
            scheduleShutdown(engine1, encodingType);
            assertTrue(sender.waitForEngineToStop());
        }

        shutdownRedundant1: {
            // Only engine2 gets a shutdown trigger.
            scheduleShutdown(engine2, encodingType);
            assertTrue(redundant1.waitForEngineToStop());
        }

        // No trigger is ever sent to engine3, yet its app's wait must still succeed.
        shutdownRedundant2: {
            // the backup stops along with its primary
            assertTrue(redundant2.waitForEngineToStop());
        }

        // One-second pause after all three engines have stopped, before any restart reuses the
        // name and directories.
        Thread.sleep(1000);

        if (persist) {
            // engine2 is restarted alone on m1 with a fresh app, and its state must match the
            // reference.
            reingestionWithoutCheckpointRestore: {
                redundant1 = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant1, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant1.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();

                validateState(encodingType, expected, redundant1, true);
            }

            shutdownRedundant1: {
                // engine2 is stopped again before engine3 is brought back alone.
                scheduleShutdown(engine2, encodingType);
                assertTrue(redundant1.waitForEngineToStop());
            }

            // engine3 is restarted alone on m2. It stays running into the next phase, where
            // engine2 joins it.
            reingestionWithoutCheckpointRestore: {
                redundant2 = new AepEngineStateReplicationTestApp();
                engine3 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m2", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant2, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant2.engine = engine3;
                engine3.registerFactory(createObjectFactory(encodingType));
                engine3.start();

                validateState(encodingType, expected, redundant2, true);
            }

            // engine2 rejoins while engine3 runs, this time with maxCompactionWindowSize set to
            // 0.1. After its state check, the two logs must report the same size.
            reingestionWithoutCheckpointRestore: {
                redundant1 = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant1, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                            @Override
                            public void customizePersister(StorePersisterDescriptor spd) {
                                spd.setProperty("maxCompactionWindowSize", "0.1");
                            }

                        });

                redundant1.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();

                validateState(encodingType, expected, redundant1, true);

                // The argument order is engine3, then engine2, so engine3's size is the expected
                // value in the assertion.
                assertEquals(
                        ((RogLog) engine3.getStore().getPersister()).getSize(),
                        ((RogLog) engine2.getStore().getPersister()).getSize());
            }

            // This engine2's RogLog is kept and reused for both offline compactions of m1 below,
            // even after later engine2 instances replace this engine.
            final RogLog persister = (RogLog) engine2.getStore().getPersister();

            shutdownRedundant2: {
                // Only engine3 gets the trigger, yet the test asserts that both apps report
                // stopping.
                scheduleShutdown(engine3, encodingType);
                assertTrue(redundant2.waitForEngineToStop());
                assertTrue(redundant1.waitForEngineToStop());
            }

            compactPersister1: {
                // Offline compaction of m1 while both members are stopped.
                persister.open();
                persister.getCompactor().compact().waitForCompactionToComplete();
                persister.close();
            }

            // engine2 runs alone again, now on the compacted m1 log.
            reingestionWithoutCheckpointRestore: {
                redundant1 = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant1, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant1.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();

                validateState(encodingType, expected, redundant1, true);
            }

            shutdownRedundant1: {
                scheduleShutdown(engine2, encodingType);
                assertTrue(redundant1.waitForEngineToStop());
            }

            compactPersister: {
                // Second compaction of m1, again through the RogLog kept from the earlier engine2.
                persister.open();
                persister.getCompactor().compact().waitForCompactionToComplete();
                persister.close();
            }

            reingestionWithoutCheckpointRestore: {
                redundant1 = new AepEngineStateReplicationTestApp();
                engine2 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m1", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant1, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant1.engine = engine2;
                engine2.registerFactory(createObjectFactory(encodingType));
                engine2.start();
                // This restart waits for messaging to start before the state check and before
                // engine3 is brought up beside it.
                engine2.waitForMessagingToStart();

                validateState(encodingType, expected, redundant1, true);
            }

            // engine3 rejoins on m2, which was not compacted in this method. After its check, both
            // logs must again report the same size, although m1 went through two offline
            // compactions.
            reingestionWithoutCheckpointRestore: {
                redundant2 = new AepEngineStateReplicationTestApp();
                engine3 = createEngine(
                        engineName, // engineName
                        AepEngine.HAPolicy.StateReplication, // haPolicy
                        null, // haGroup
                        null, // destinations
                        null, // haGroupAlias
                        null, // announceURI
                        true, // attach
                        persist, // persist
                        detachable, // detatchable
                        false, // retainTransactions
                        XRuntime.getDataDirectory() + File.separator + "m2", // dataDir
                        1, // txPipelineSize
                        1, // haReplicationTimeoutSecs
                        redundant2, // application
                        null,
                        createStateFactory(), // state factory
                        (adaptiveBatch ? 64 : 0), // adaptive batching threshold
                        false, // authenticate message origin
                        false, // compression
                        null, // security config
                        null, // transport config
                        null, // sma config
                        false, // use grouping
                        false, // use transaction broadcast
                        new BaseEngineCusomizer() {

                            @Override
                            public void customizeStore(StoreDescriptor sd) {
                                sd.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                                sd.setCheckpointThreshold(10);
                            }

                        });

                redundant2.engine = engine3;
                engine3.registerFactory(createObjectFactory(encodingType));
                engine3.start();

                validateState(encodingType, expected, redundant2, true);

                assertEquals(
                        ((RogLog) engine2.getStore().getPersister()).getSize(),
                        ((RogLog) engine3.getStore().getPersister()).getSize());
            }
        }

    }

    /**
     * Arguments run persist, detachable, adaptiveBatch, then the encoding. NonPersistent maps to
     * false, false; AttachedPersistent to true, false; and DetachedPersistent to true, true.
     * AdaptiveBatching sets the third flag, which selects the threshold of 64.
     */
    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(false, false, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(false, false, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(true, false, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_NoAdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(true, true, false, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(true, false, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_AdaptiveBatching_Xbuf() throws Exception {
        testStateReplication_RedundantReceiver(true, true, true, EncodingType.Xbuf);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(false, false, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(false, false, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(true, false, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_NoAdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(true, true, false, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(true, false, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_AdaptiveBatching_Proto() throws Exception {
        testStateReplication_RedundantReceiver(true, true, true, EncodingType.Proto);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(false, false, false, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantNonPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(false, false, true, EncodingType.Json);
    }

    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(true, false, false, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_NoAdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(true, true, false, EncodingType.Json);
    }

    @Test
    public void testStateReplication_RedundantAttachedPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(true, false, true, EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_RedundantDetachedPersistentReceiver_AdaptiveBatching_Json() throws Exception {
        testStateReplication_RedundantReceiver(true, true, true, EncodingType.Json);
    }

}
