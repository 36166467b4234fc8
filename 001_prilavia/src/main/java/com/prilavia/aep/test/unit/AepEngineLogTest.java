/*
 * Runs JUnit tests that check what an engine writes to its inbound, outbound and recovery logs
 * under each inbound and outbound logging policy. Each test picks a policy pair and calls
 * createEngines, which builds a primary and, when the parameters ask, a backup;
 * runSingleAppLogTest then sends 2000 proto messages, may force a restart or failover at the
 * halfway message, stops the engines and validates every log. Expected counts come from the
 * counters the test app keeps plus the engine's resend count. getLogStats tallies the actual
 * counts and checks them against the reader's own statistics, and each log is also opened in a
 * TransactionLogTool child process. The parameter fields and the engineApps array are the state
 * that these steps share.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.InboundMessageLoggingPolicy;
import com.prilavia.aep.AepEngine.OutboundMessageLoggingPolicy;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStoreCheckpointingController.Type;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageView;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.TransactionLogTool;
import com.prilavia.util.UtlTableFormatter.Format;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * The Parameterized runner builds a fresh instance for each row of data(), so every test method
 * runs once per row.
 */
@RunWith(Parameterized.class)
public class AepEngineLogTest extends AepEngineTest {

    /**
     * Selects what sendMessages does when it reaches the halfway message; NONE sends every message
     * without interruption.
     */
    public enum FailureType {
        NONE, 
        GRACEFUL_PRIMARY_RESTART, 
        GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT, 
        GRACEFUL_FAILOVER, 
        HARD_FAILOVER, 
        FAIL_ALL_RECOVER_BACKUP
    }

    /**
     * Each row is passed to the constructor in the order hasStore, haPolicy, runBackup,
     * failureType, and the name pattern prints them in that order. In the rows listed, runBackup
     * is only true when hasStore is true, and the checkpoint restart is only paired with
     * StateReplication.
     */
    @Parameterized.Parameters(name = "{index}: hasStore={0}, haPolicy={1}, runBackup={2}, failureType={3}")
    public static Collection<Object[]> data() {
        Object[][] data = new Object[][] { 
            { false, HAPolicy.EventSourcing, false, FailureType.NONE }, 
            { false, HAPolicy.StateReplication, false, FailureType.NONE }, 
            { true, HAPolicy.EventSourcing, false, FailureType.NONE },
            { true, HAPolicy.StateReplication, false, FailureType.NONE },
            { true, HAPolicy.EventSourcing, true, FailureType.NONE },
            { true, HAPolicy.StateReplication, true, FailureType.NONE },
            { true, HAPolicy.EventSourcing, false, FailureType.GRACEFUL_PRIMARY_RESTART },
            { true, HAPolicy.StateReplication, false, FailureType.GRACEFUL_PRIMARY_RESTART },
            { true, HAPolicy.StateReplication, false, FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT },
            { true, HAPolicy.EventSourcing, true, FailureType.GRACEFUL_FAILOVER },
            { true, HAPolicy.StateReplication, true, FailureType.GRACEFUL_FAILOVER }
        };

        return Arrays.asList(data);
    }

    /**
     * Armed by createEngines when the inbound policy is one that should be rejected. If the
     * expected exception then escapes the test method, the test passes; if none is thrown, the
     * rule fails the test.
     */
    @Rule
    public ExpectedException invalidInboundMode = ExpectedException.none();

    /**
     * Armed by createEngines when outbound logging is set to reuse an inbound logger that the
     * Default inbound policy does not provide.
     */
    @Rule
    public ExpectedException invalidOutboundMode = ExpectedException.none();

    /**
     * Filter handed to RogLogUtil.compareState when primary and backup recovery state are
     * compared. It is loaded once per class.
     */
    private static final RogLogUtil.FieldFilter comparisonFilter;
    static {
        RogLogUtil.FieldFilter filter = null;
        try {
            // If loading throws, the stack trace is printed and the field is left null instead of
            // failing class initialisation.
            filter = RogLogUtil.loadComparisonFilter();
        } catch (Exception e) {
            e.printStackTrace();
        }
        comparisonFilter = filter;
    }

    private final HAPolicy haPolicy;
    private final boolean hasStore;
    private final boolean runBackup;
    private final FailureType failureType;
    /**
     * Set by each test method through createEngines before runSingleAppLogTest runs. Index 0 is
     * the primary and index 1, present only when runBackup is true, is the backup.
     */
    private EngineApp[] engineApps;

    public AepEngineLogTest(boolean hasStore, HAPolicy haPolicy, boolean runBackup, FailureType failureType) {
        this.haPolicy = haPolicy;
        this.hasStore = hasStore;
        this.runBackup = runBackup;
        this.failureType = failureType;
    }

    /**
     * Holds either counts tallied from a log by getLogStats or expected values built by the
     * validate methods. validateLog compares the two field by field.
     */
    private final class Stats {
        int numTransactions = 0;
        int numOrphans = 0;
        boolean gaps = false;
        int dups = 0;
        int numPuts = 0;
        int numUpdates = 0;
        int numRemoves = 0;
        int numSends = 0;
        int numMessages = 0;

        @Override
        public final String toString() {
            return 
                "<" + 
                    "Txn="    + numTransactions + ", " +
                    "Orph="   + numOrphans + ", " +
                    "Gap="   + gaps + ", " +
                    "Dup="   + dups + ", " +
                    "Put="    + numPuts + ", " +
                    "Upd="    + numUpdates + ", " +
                    "Rem="    + numRemoves + ", " +
                    "Snd="    + numSends + ", " +
                    "Msg="    + numMessages + 
                 ">";
        }
    }

    /**
     * Size 2000 fixes the trigger points in sendMessages: the checkpoint wait at message 500 and
     * the failure or restart at message 1000.
     */
    final List<AepEngineTestMessage> createMessagesToSend(EncodingType encodingType) {
        ArrayList<AepEngineTestMessage> list = new ArrayList<AepEngineTestMessage>();
        for (int i = 0; i < 2000; ++i) {
            list.add(new AepEngineTestMessage(encodingType));
        }
        return list;
    }

    @Before
    public void sleepToEnsureUniqueEngineName() {
        try {
            Thread.sleep(10);
        }
        catch (InterruptedException e) { }
    }

    /**
     * Wraps one engine and its test app. It also serves as the customizer that adjusts store,
     * persister and engine descriptors during creation, and as the engine's event handler.
     * isBackup moves every log of this engine under the backupRdat directory.
     */
    private final class EngineApp extends AepEngineTest.BaseEngineCusomizer implements IEventHandler {
		final AepEngineLogTestApp app = new AepEngineLogTestApp();
        AepEngine engine;
        IStorePersister persister;

        final String appName;
        final boolean isBackup;
        final AepEngine.InboundMessageLoggingPolicy inboundPolicy;
        final AepEngine.OutboundMessageLoggingPolicy outboundPolicy;
        /**
         * When non-null, each of its counts is added to the expected recovery-log counts in
         * validateRecoveryLog.
         */
        public RogLog.Stats checkpointionStats; 

        EngineApp (
            String appName, 
            AepEngine.InboundMessageLoggingPolicy inboundPolicy, 
            AepEngine.OutboundMessageLoggingPolicy outboundPolicy, 
            boolean isBackup
                ) throws Exception {
            this.appName = appName;
            this.isBackup = isBackup;
            this.inboundPolicy = inboundPolicy;
            this.outboundPolicy = outboundPolicy;
            // The engine is built and started here. createEngine is called again on the same
            // object for a primary restart, so the app and its counters outlive the engine.
            createEngine();
        }

        /**
         * Builds and starts the engine with this object as customizer and event handler. It keeps
         * the store persister for a later checkpoint restart and waits for messaging only on a
         * primary or store-less engine.
         */
        private void createEngine() throws Exception {
            this.engine = AepEngineLogTest.this.createEngine(
                appName,
                haPolicy,
                inboundPolicy, 
                outboundPolicy,
                hasStore,
                true,
                15, 1, 
                app,
                this,
                new IAepApplicationStateFactory() {
                            @Override
                            public IRogNode createState(MessageView message) throws Exception {
                                // Chooses the state repository from the message class's package,
                                // JSON or proto generated code; any other message gets null state.
                                if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.json")) {
                                    return com.prilavia.aep.test.unit.generated.json.Repository.create();
                                }
                                else if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.proto")) {
                                    return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                                }
                                return null;
                            }
                        },
                this
            );
            // The app is linked to its engine before start, so it is bound by the time messages
            // flow.
            app.engine = this.engine;
            this.engine.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
            this.engine.start();
            // Kept so that the checkpoint restart in sendMessages can open and close the persister
            // after the engine stops.
            if (hasStore) persister = this.engine.getStore().getPersister();
            // A backup is not waited on here; sendMessages waits for its messaging only after the
            // primary has stopped.
            if (!hasStore || this.engine.getStore().getRole() == Role.Primary) {
                this.engine.waitForMessagingToStart();
            }
        }

        @Override
        public void customizeStore(StoreDescriptor descriptor) {
            if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
                descriptor.setCheckpointingType(Type.CDC);
                descriptor.setCheckpointThreshold(1000);
            }            
        }

		@Override
        public void customizePersister(StorePersisterDescriptor descriptor) {
		    if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
		        descriptor.setProperty("cdcEnabled", String.valueOf(true));
		    }		    
		    if (isBackup) {
		        descriptor.setProperty("storeRoot", XRuntime.getDataDirectory() + File.separator + "backupRdat");
		    }
        }

        @Override
		public void customizeEngine(AepEngineDescriptor descriptor) {
            if (haPolicy == HAPolicy.StateReplication && runBackup) {
                descriptor.setAdaptiveCommitBatchCeiling(1);
            }
            if (isBackup) {
                descriptor.setInboundMessageLoggingProperty("storeRoot", XRuntime.getDataDirectory()  + File.separator + "backupRdat");
                descriptor.setOutboundMessageLoggingProperty("storeRoot", XRuntime.getDataDirectory()  + File.separator + "backupRdat");
            }
		}

		/**
		 * Log path relative to the data directory. For appName "engine-123" a backup gets
		 * "backupRdat/engine-123" (with the platform separator) and a primary gets "engine-123";
		 * callers append ".in" or ".out".
		 */
		public String getLogName() {
            if (isBackup) {
                return "backupRdat" + File.separator + appName;
            }
            else {
                return appName;
            }
        }

        /**
         * Tallies the named log, asserts the counts against the expected ones, and then runs the
         * log through TransactionLogTool. For the primary's recovery log, when a backup ran, it
         * also compares the primary and backup logs.
         */
        public void validateLog(String logName, Stats expected, boolean containsInbound, boolean containsOutbound, boolean isRecoveryLog) throws Exception {
            Stats stats = getLogStats(logName, null, containsInbound, containsOutbound);
            System.out.println("Expecting: " + logName + " stats: " + expected);
            System.out.println("Got      : " + logName + " stats: " + stats);
            Assert.assertEquals("Wrong tx count for " + logName, expected.numTransactions, stats.numTransactions);
            Assert.assertEquals("Wrong orphan count for " + logName, expected.numOrphans, stats.numOrphans);
            Assert.assertEquals("Unexpected dups for " + logName, expected.dups, stats.dups);
            Assert.assertEquals("Wrong put count for " + logName, expected.numPuts, stats.numPuts);
            Assert.assertEquals("Wrong update count for " + logName, expected.numUpdates, stats.numUpdates);
            Assert.assertEquals("Wrong remove count for " + logName, expected.numRemoves, stats.numRemoves);
            Assert.assertEquals("Wrong send count for " + logName, expected.numSends, stats.numSends);
            Assert.assertEquals("Wrong message count for " + logName, expected.numMessages, stats.numMessages);
            System.out.println("Testing Transaction Log Tool for " + logName);
            testTransactionLogTool(logName, containsInbound, containsOutbound, isRecoveryLog);
            // Runs only for the primary's recovery log, so each primary and backup pair is
            // compared once. The two logs are opened by the descriptor names of the first two
            // entries of the inherited engines list.
            if (runBackup && isRecoveryLog && !isBackup) {
                System.out.println("Checking for log divergence");
                StringWriter diffSummary= new StringWriter();
                BufferedWriter writer = new BufferedWriter(new StringWriter());
                RogLog primary = RogLog.create(engines.get(0).getDescriptor().getName(), null);
                primary.open();
                RogLog backup = RogLog.create(engines.get(1).getDescriptor().getName(), null);
                backup.open();
                try {
                    // Entry-by-entry comparison applies to both HA policies. Only StateReplication
                    // then also compares the replicated state, using the class-wide
                    // comparisonFilter.
                    if (!RogLogUtil.compareEntries(primary, backup, null, writer, 10, true, verbose(), Format.TABULAR)) {
                        writer.flush();
                        writer.close();
                        Assert.fail("Divergence detected in recovery logs\n" + diffSummary); 
                    }
                    if (haPolicy == HAPolicy.StateReplication) {
                        System.out.println("Checking for log state divergence");
                        if (!RogLogUtil.compareState(primary, backup, comparisonFilter, writer, true, verbose(), Format.TABULAR)) {
                            writer.flush();
                            writer.close();
                            Assert.fail("Divergence detected in recovery state:\n" + diffSummary); 
                        }
                    }

                }
                finally {
                    primary.close();
                    backup.close();
                }
            }
        }

        /**
         * Expects a dedicated ".in" log only under the UseDedicated inbound policy; for any other
         * policy it asserts that RogLog.backupLog returns null for that name.
         */
        public void validateInboundLog() throws Exception {
            if (engine.getInboundMessageLoggingPolicy() != InboundMessageLoggingPolicy.UseDedicated) {
                Assert.assertNull(RogLog.backupLog(getLogName() + ".in", null, false));
                return;
            }
            // With UseInbound, outbound messages go into this same log, so the reader must be told
            // to parse both directions.
            boolean containsOutbound = engine.getOutboundMessageLoggingPolicy() == OutboundMessageLoggingPolicy.UseInbound;
            boolean containsInbound = true;

            Stats expected = new Stats();
            final int numResends = (int)engine.getStats().getNumMsgsResent();
            // One transaction per inbound message received while primary. Resends written into a
            // shared log add one more transaction, which on a primary is counted as a duplicate.
            // For example, 2000 inbound messages, 1500 outbound messages and 3 resends with
            // outbound shared give 2001 transactions, 2000 orphans and 2000+2000+1500+3 = 5503
            // messages.
            expected.numTransactions = this.app.primaryInMessageCount + (numResends > 0 && containsOutbound ? 1 : 0);
            expected.numOrphans = containsOutbound ? this.app.primaryInMessageCount : 0;
            expected.gaps = false;
            expected.dups = (!isBackup && numResends > 0 && containsOutbound) ? 1 : 0;
            expected.numPuts = 0;
            expected.numUpdates = 0;
            expected.numRemoves = 0;
            expected.numSends = 0;
            expected.numMessages = this.app.primaryInMessageCount + (containsOutbound ? expected.numOrphans + this.app.primaryOutMessageCount + numResends : 0);
            validateLog(getLogName() + ".in", expected, containsInbound, containsOutbound, false);
        }

        /**
         * Expects a dedicated ".out" log only under the UseDedicated outbound policy; otherwise it
         * asserts that no such log is found.
         */
        public void validateOutboundLog() throws Exception {
            if (engine.getOutboundMessageLoggingPolicy() != OutboundMessageLoggingPolicy.UseDedicated) {
                Assert.assertNull(RogLog.backupLog(getLogName() + ".out", null, false));
                return;
            }

            Stats expected = new Stats();
            final int numResends = (int)engine.getStats().getNumMsgsResent();
            // Under EventSourcing the transaction count follows every outbound message the app
            // counted; under StateReplication only those sent while primary. Any resend adds one.
            // The primary's inbound count is expected as orphan entries in this log.
            expected.numTransactions = ((haPolicy == HAPolicy.EventSourcing) ? this.app.outMessageCount : this.app.primaryOutMessageCount) + (numResends > 0 ? 1 : 0);
            expected.numOrphans = this.app.primaryInMessageCount;
            expected.gaps = true;
            expected.dups = 0;
            expected.numPuts = 0;
            expected.numUpdates = 0;
            expected.numRemoves = 0;
            expected.numSends = 0;
            if (haPolicy == HAPolicy.EventSourcing) {
                expected.numMessages = this.app.outMessageCount + this.app.primaryInMessageCount + numResends;
            }
            else {
                expected.numMessages = this.app.primaryOutMessageCount + this.app.primaryInMessageCount + numResends;
            }
            validateLog(getLogName() + ".out", expected, false, true, false);
        }

        /**
         * A recovery log exists only when the engine has a store, so without one it asserts that
         * none is found.
         */
        public final void validateRecoveryLog() throws Exception {
            if (!hasStore) {
                Assert.assertNull(RogLog.backupLog(getLogName(), null, false));
                return;
            }
            // The recovery log carries inbound messages only under EventSourcing, and outbound
            // ones only when UseInbound also holds under that policy.
            boolean containsInbound = haPolicy == HAPolicy.EventSourcing;
            boolean containsOutbound = haPolicy == HAPolicy.EventSourcing && engine.getOutboundMessageLoggingPolicy() == OutboundMessageLoggingPolicy.UseInbound;
            Stats expected = new Stats();
            final int numResends = (int)engine.getStats().getNumMsgsResent();
            expected.numTransactions = this.app.txnCount + ((containsOutbound & numResends > 0)? 1 : 0);
            expected.numOrphans = containsOutbound ? this.app.primaryInMessageCount : 0;
            expected.gaps = this.app.numGaps > 0;
            expected.dups = ((containsOutbound & numResends > 0)? 1 : 0);
            if (haPolicy == HAPolicy.StateReplication) {
                // Under StateReplication the log records the app's object puts, updates and
                // removes, with three puts expected beyond the app's own count; EventSourcing logs
                // no object entries.
                expected.numPuts = this.app.numPuts + 3; 
                expected.numUpdates = this.app.numUpdates;
                expected.numRemoves = this.app.numRemoves;
            }
            else {
                expected.numPuts = 0;
                expected.numUpdates = 0;
                expected.numRemoves = 0;
            }
            expected.numSends = (haPolicy == HAPolicy.EventSourcing ? this.app.inMessageCount: this.app.outMessageCount);
            // Messages are only the orphans plus outbound traffic when it is shared. For
            // StateReplication with no outbound this is 0; for EventSourcing with UseInbound, 2000
            // orphans, 1800 outbound messages and no resends give 3800.
            expected.numMessages = expected.numOrphans + (containsOutbound ? this.app.outMessageCount + numResends : 0);

            // Account for any additional stats as a result of checkpointing
            if (checkpointionStats != null) {
                expected.numMessages += checkpointionStats.getNumMessages();
                expected.numSends += checkpointionStats.getNumSends();
                expected.numUpdates += checkpointionStats.getNumUpdates();
                expected.numPuts += checkpointionStats.getNumPuts();
                expected.numRemoves += checkpointionStats.getNumRemoves();
                expected.numOrphans  += checkpointionStats.getNumOrphans();
                expected.numTransactions += checkpointionStats.getNumTransactions();
            }
            validateLog(getLogName(), expected, containsInbound, containsOutbound, true);
        }

        @Override
        public String toString() {
            return isBackup ? "Backup Engine" : "Primary Engine";
        }

        //
        // IEventHandler method
        //
        @Override
        public void onEvent(Event event) {
        }

        /**
         * Waits only while the engine is Started, using one deadline for two phases. First it
         * waits until the engine has started as many commits as the app counted transactions, then
         * until every started commit has completed. A timeout prints a message and stops waiting
         * rather than failing.
         */
        public void waitForCommitStability(long timeoutMillis) throws InterruptedException {
            if (engine.getState() == State.Started) {
                long tte = System.currentTimeMillis() + timeoutMillis;
                while (engine.getStats().getNumCommitsStarted() < this.app.txnCount) {
                    if (System.currentTimeMillis() > tte) {
                        System.err.println(appName + ": Fewer transactions started than reported by app " + engine.getStats().getNumCommitsStarted() + " / " 
                            + this.app.txnCount);
                        break;
                    }
                    Thread.sleep(100);
                }

                while (engine.getStats().getNumCommitsStarted() > engine.getStats().getNumCommitsCompleted()) {
                    Thread.sleep(100);
                    if (System.currentTimeMillis() > tte) {
                        System.err.println(appName + ": Uncompleted commits reported: " + engine.getStats().getNumCommitsCompleted() + " / " + engine.getStats().getNumCommitsStarted());
                        break;
                    }
                    Thread.sleep(100);
                }
            }
        }

    }

    private EngineApp[] createEngines(
        AepEngine.InboundMessageLoggingPolicy inboundPolicy, 
        AepEngine.OutboundMessageLoggingPolicy outboundPolicy
            ) throws Exception {
        // Primary and backup share this name; the backup is kept apart only by its backupRdat
        // store root.
        final String appName = "engine-" + System.currentTimeMillis();
        EngineApp[] engineApps = runBackup ? new EngineApp[2] : new EngineApp[1];
        
        // Event sourcing with a store accepts only the Default inbound policy, so any other value
        // arms the rule to expect the IllegalStateException and message given here.
        if (haPolicy == HAPolicy.EventSourcing && hasStore && inboundPolicy != InboundMessageLoggingPolicy.Default) {
            invalidInboundMode.expect(IllegalStateException.class);
            invalidInboundMode.expectMessage("the inbound message logging policy must be default for clustered engines using event sourcing");
        }
        
        // Default inbound creates no logger object (see the checks below), so asking outbound to
        // use the inbound logger is expected to raise EAepException.
        if (inboundPolicy == InboundMessageLoggingPolicy.Default && outboundPolicy == OutboundMessageLoggingPolicy.UseInbound) { 
            invalidOutboundMode.expect(EAepException.class); 
            invalidOutboundMode.expectMessage("Cannot use inbound message logger for outbound logging when InboundMessageLoggingPolicy is 'Default'");
        }
        
        // Create the primary
        engineApps[0] = new EngineApp(appName, inboundPolicy, outboundPolicy, false);
        if (runBackup) {
            // Create the backup
            engineApps[1] = new EngineApp(appName, inboundPolicy, outboundPolicy, true);;
        }

        // Ensure configuration reflects policy
        for(EngineApp ea : engineApps) {
            switch(inboundPolicy) {
                case Off:
                    Assert.assertNull("Inbound logger should be null for " + ea, ea.engine.getInboundMessageLogger());
                    break;
                // Default, like Off, leaves no inbound logger object on the engine.
                case Default:
                    Assert.assertNull("Inbound logger should be null for " + ea, ea.engine.getInboundMessageLogger());
                    break;
                case UseDedicated:
                case UserSupplied:
                    Assert.assertNotNull("Inbound Logger shouldn't be null for " + ea, ea.engine.getInboundMessageLogger());
                    break;
            }
            switch(outboundPolicy) {
                case Off:
                    Assert.assertNull("Outbound logger should be null for " + ea, ea.engine.getOutboundMessageLogger());
                    break;
                // With a store under EventSourcing, the engine must still have an outbound logger.
                // In every other case it must be the very same object as the inbound logger, which
                // means both are null when inbound is Off.
                case UseInbound:
                    if (hasStore) {
                        if (haPolicy == HAPolicy.EventSourcing) {
                            Assert.assertNotNull("Outbound logger shouldn't be null for " + ea, ea.engine.getOutboundMessageLogger());
                        } else {
                            Assert.assertSame("Outbound logger should be the same is inbound for " + ea, ea.engine.getInboundMessageLogger(), ea.engine.getOutboundMessageLogger());
                        }
                    }
                    else {
                        Assert.assertSame("Outbound logger should be the same is inbound for " + ea, ea.engine.getInboundMessageLogger(), ea.engine.getOutboundMessageLogger());
                    }
                    break;
                case UseDedicated:
                    Assert.assertNotNull("Outbound logger shouldn't be null for " + ea, ea.engine.getOutboundMessageLogger());
                    // A dedicated outbound logger must be a different object from the inbound one.
                    Assert.assertNotSame(ea.engine.getInboundMessageLogger(), ea.engine.getOutboundMessageLogger());
                    break;
                case UserSupplied:
                    Assert.assertNotNull("Outbound logger shouldn't be null for " + ea, ea.engine.getOutboundMessageLogger());
                    break;
            }
        }
        return engineApps;
    }

    /**
     * Sends through whichever engine is currently primary and waits on that engine's app. At the
     * halfway point the failure type may stop the primary and switch the current engine, and app
     * in the failover cases, for the remaining messages.
     */
    public void sendMessages(List<AepEngineTestMessage> messages) throws Exception {
        int count = 0;
        AepEngine engine = engineApps[0].engine;
        AepEngineLogTestApp app = engineApps[0].app;
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            // In the checkpoint variant, before the 501st message (count is 500 of 2000), sending
            // blocks until more than 500 commits have completed.
            if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT && count == messages.size() / 4) {
                while(engine.getStats().getNumCommitsCompleted() <= count) {
                    Thread.sleep(100);
                }
            }
            count++;
            // count is incremented first, so this fires on the 1000th message of 2000. In each
            // failure case that message is marked and sent inside the switch, and continue skips
            // the normal send below.
            if (count == messages.size() / 2) {
                switch (failureType) {
                    case GRACEFUL_FAILOVER:
                        System.out.println("GRACEFULLY SHUTDOWN OF PRIMARY");
                        ((Message)message.getMessage()).setStringField("DOLAST");
                        engine.sendMessage(app.channel1, message.getMessage());
                        int tries=0;
                        while (engine.getState() != State.Stopped) {
                            Thread.sleep(1000);
                            if (tries > 50) {
                                System.out.println("Waiting for engine to stop...");
                            }
                            tries++;
                        }

                        if (engine.getState() != State.Stopping) {
                            engine.stop();
                        }
                        if (engine.getState() != State.Stopped) {
                            Assert.fail("Failed to stop engine");
                        }
                        // The backup takes over the remaining messages. Under StateReplication the
                        // primary app's counters are passed on, so the backup's expected counts
                        // cover the whole run.
                        engine = engineApps[1].engine;
                        app = engineApps[1].app;
                        if (haPolicy == HAPolicy.StateReplication) {
                            engineApps[0].app.passCountsToBackup(app);
                        }
                        engine.waitForMessagingToStart();
                        continue;
                    case HARD_FAILOVER:
                        System.out.println("HARD FAILOVER OF PRIMARY");
                        ((Message)message.getMessage()).setStringField("FORCEFAIL");
                        engine.sendMessage(app.channel1, message.getMessage());
                        tries=0;
                        while (engine.getState() != State.Stopped) {
                            Thread.sleep(1000);
                            if (tries > 50) {
                                System.out.println("Waiting for engine to stop...");
                            }
                            tries++;
                        }
                        if (engine.getState() != State.Stopping) {
                            engine.stop();
                        }
                        if (engine.getState() != State.Stopped) {
                            Assert.fail("Failed to stop engine");
                        }
                        engine = engineApps[1].engine;
                        app = engineApps[1].app;
                        if (haPolicy == HAPolicy.StateReplication) {
                            engineApps[0].app.passCountsToBackup(app);
                        }
                        engine.waitForMessagingToStart();
                        continue;
                    case FAIL_ALL_RECOVER_BACKUP:
                        // Any FAIL_ALL_RECOVER_BACKUP row ends the test with this exception.
                        throw new UnsupportedOperationException("Not yet implemented");
                    case GRACEFUL_PRIMARY_RESTART:
                    case GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT:
                        System.out.println("TRIGGERING GRACEFUL PRIMARY RESTART");
                        ((Message)message.getMessage()).setStringField("DOLAST");
                        engine.sendMessage(app.channel1, message.getMessage());
                        tries=0;
                        while (engine.getState() != State.Stopped) {
                            Thread.sleep(1000);
                            if (tries > 50) {
                                System.out.println("Waiting for engine to stop...");
                            }
                            tries++;
                        }
                        if (engine.getState() != State.Stopping) {
                            engine.stop();
                        }
                        if (engine.getState() != State.Stopped) {
                            Assert.fail("Failed to stop engine");
                        }

                        // The checkpoint variant opens and closes the stopped primary's persister
                        // before the engine is rebuilt.
                        if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
                            engineApps[0].persister.open();
                            engineApps[0].persister.close();
                        }

                        // The engine is rebuilt in the same EngineApp, so app still points at
                        // engineApps[0].app and its counters carry on.
                        engineApps[0].createEngine();
                        engine = engineApps[0].engine;
                        System.out.println("ENGINE RESTARTED");
                        continue;
                    default:
                        break;
                }
            }
            engine.sendMessage(app.channel1, message.getMessage());
        }
        // Blocks until the current app has received all 2000 messages.
        app.waitForExpectedMessageReceipt(messages.size());
        
        // With no failure, the backup's expected counts are copied from the primary's app once all
        // messages are in.
        if (hasStore && runBackup && failureType == FailureType.NONE) { 
            // Share the primary's counts with the backup
            engineApps[0].app.passCountsToBackup(engineApps[1].app);
        }
    }

    /**
     * Sends all messages, waits up to 2000 ms per engine for commits to settle, and stops the
     * engines. It then validates inbound, outbound and recovery logs for each one, primary first.
     */
    private final void runSingleAppLogTest() throws Exception {
            // Send messages
            List<AepEngineTestMessage> messages = createMessagesToSend(EncodingType.Proto);
            sendMessages(messages);

            // Shutdown engines
            for (EngineApp ea : engineApps) {
                ea.waitForCommitStability(2000);
                // Started engines that are not primary, that is the backup, are stopped first; the
                // second loop then stops every engine.
                if (ea.engine.getState() == State.Started && !ea.engine.isPrimary()) { 
                    ea.engine.stop(); 
                }
            }
            for (EngineApp ea : engineApps) {
                ea.engine.stop(); 
            }

            // Validate expected counts
            for (EngineApp ea : engineApps) {
                ea.validateInboundLog();
                ea.validateOutboundLog();
                ea.validateRecoveryLog();
            }
    }

    /**
     * The nine tests below cover each pairing of Default, Off and UseDedicated inbound with Off,
     * UseInbound and UseDedicated outbound. Each runs once per parameter row.
     */
    @Test
    public final void testLogAppInboundDefaultOutboundOff() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Default, AepEngine.OutboundMessageLoggingPolicy.Off);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundOffOutboundOff() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.Off);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundUseDedicatedOutboundOff() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.UseDedicated, AepEngine.OutboundMessageLoggingPolicy.Off);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundDefaultOutboundUseInbound() throws Exception {
        // Default inbound with UseInbound outbound arms invalidOutboundMode in createEngines, so
        // the test passes only if the expected EAepException escapes.
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Default, AepEngine.OutboundMessageLoggingPolicy.UseInbound);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundOffOutboundUseInbound() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.UseInbound);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundUseDedicatedOutboundUseInbound() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.UseDedicated, AepEngine.OutboundMessageLoggingPolicy.UseInbound);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundDefaultOutboundUseDedicated() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Default, AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundOffOutboundUseDedicated() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundUseDedicatedOutboundUseDedicated() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.UseDedicated, AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        runSingleAppLogTest();
    }

    @Ignore
    @Test
    public final void testLogHAStandaloneAppEventSourcingInboundDefaultOutboundUseInbound() throws Exception {
        // Builds its own two engines rather than using createEngines, so parameter rows with a
        // backup skip it.
        if (runBackup) return;

        AepEngineLogTestApp app1 = new AepEngineLogTestApp();
        final String app1Name = "engine-" + System.currentTimeMillis();
        AepEngine engine1 = createEngine(
            app1Name,
            HAPolicy.EventSourcing, null, null,
            InboundMessageLoggingPolicy.Default, 
            OutboundMessageLoggingPolicy.UseInbound,
            true, false, false, false, null, 
            15, 0, 
            app1, null,
            new IAepApplicationStateFactory() {
                        @Override
                        public IRogNode createState(MessageView message) throws Exception {
                            if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.json")) {
                                return com.prilavia.aep.test.unit.generated.json.Repository.create();
                            }
                            else if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.proto")) {
                                return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                            }
                            return null;
                        }
            },
            0, false, false,
            null, null, null, false, false
        );
        app1.engine = engine1;
        engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        engine1.start();
        engine1.waitForMessagingToStart();
        // The sending engine is created with neither logger, while the receiving engine below must
        // have an outbound logger and no inbound one.
        Assert.assertNull(engine1.getInboundMessageLogger());
        Assert.assertNull(engine1.getOutboundMessageLogger());
        
        AepEngineLogTestApp app2 = new AepEngineLogTestApp();
        // The "-100" suffix keeps this name different from app1Name even when both are built in
        // the same millisecond.
        final String app2Name = "engine-" + System.currentTimeMillis() + "-100";
        AepEngine engine2 = createEngine(
                app2Name,
                HAPolicy.EventSourcing, null, null,
                InboundMessageLoggingPolicy.Default,
                OutboundMessageLoggingPolicy.UseInbound,
                true, true, false, false, null, 
                15, 1, 
                app2, null,
                new IAepApplicationStateFactory() {
                            @Override
                            public IRogNode createState(MessageView message) throws Exception {
                                if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.json")) {
                                    return com.prilavia.aep.test.unit.generated.json.Repository.create();
                                }
                                else if (message.getClass().getName().startsWith("com.prilavia.aep.test.unit.generated.proto")) {
                                    return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                                }
                                return null;
                            }
                },
                0, false, false,
                null, null, null, false, false
            );
        app2.engine = engine2;
        engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        engine2.start();
        engine2.waitForMessagingToStart();
        Assert.assertNull(engine2.getInboundMessageLogger());
        Assert.assertNotNull(engine2.getOutboundMessageLogger());

        // Send messages
        List<AepEngineTestMessage> messages = createMessagesToSend(EncodingType.Proto);
        for (AepEngineTestMessage message : messages) {
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            // Messages are sent through engine1; receipt is awaited on app2.
            engine1.sendMessage(app1.channel1, message.getMessage());
        }

        // Await receipt of expected messages msg.
        app2.waitForExpectedMessageReceipt(messages.size());

        //Give Some time for app cleanup
        try {
            Thread.sleep(100);
        }
        catch (InterruptedException e) { }

        // Shutdown engines
        engine1.stop();
        engine2.stop();

        // Reads the receiver's log with both directions enabled. It expects one transaction and
        // one send per message sent (2000), no orphans, gaps, dups or object changes, a message
        // count equal to app2's outbound count, and no ".out" log.
        Stats stats = getLogStats(app2Name, null, true, true);
        System.out.println(stats);
        Assert.assertEquals(messages.size(), stats.numTransactions);
        Assert.assertEquals(0, stats.numOrphans);
        Assert.assertFalse(stats.gaps);
        Assert.assertEquals(0, stats.dups);
        Assert.assertEquals(0, stats.numPuts);
        Assert.assertEquals(0, stats.numUpdates);
        Assert.assertEquals(0, stats.numRemoves);
        Assert.assertEquals(messages.size(), stats.numSends);
        Assert.assertEquals(app2.outMessageCount, stats.numMessages);
        Assert.assertNull(RogLog.backupLog(app2Name + ".out", null, false));
    }

    /**
     * Makes three passes over the log: transactions for counts, duplicates and gaps; entries for
     * per-type counts and timestamp order; and reader.computeStats as a cross-check of the first
     * two.
     */
    private final Stats getLogStats(final String path, Properties props, boolean containsInboundMessages, boolean containsOutboundMessages) throws Exception {
        final Stats stats = new Stats();
        RogLog log = RogLog.create(path, props);
        log.open();
        try {
            RogLogReader reader = log.createReader();
            try {
                reader.setContainsInboundMessages(containsInboundMessages);
                reader.setContainsOutboundMessages(containsOutboundMessages);
                RogLogReader.Transaction transaction;
                long lastTxnId = 0;
                while ((transaction = reader.nextTransaction()) != null) {
                    // Orphan entries are reported with a transaction id of -1
                    if (transaction.getId() == -1L) {
                        stats.numOrphans++;
                    }
                    else {
                        stats.numTransactions++;
                        if (lastTxnId == 0) {
                            lastTxnId = transaction.getId();
                            continue;
                        }
                        if (transaction.getId() <= lastTxnId) {
                            stats.dups++; 
                            continue;
                        }
                        if (transaction.getId() != lastTxnId + 1) {
                            stats.gaps = true;
                        }
                        lastTxnId = transaction.getId();
                    }
                }
                // The reader is rewound so the entry pass sees the whole log again.
                reader.rewind();
                RogLog.Entry entry;
                long persistTs = 0;
                while ((entry = reader.next()) != null) {
                    // Entry timestamps must not decrease across the log; equal timestamps are
                    // allowed.
                    if (entry.getTimestamp() < persistTs) {
                        Assert.fail("Non sequential commitTs in " + path + " for " + entry + " " + entry.getTimestamp() + " < " + persistTs);
                    }
                    persistTs = entry.getTimestamp();
                    // Entry types other than the five listed are read but not counted.
                    switch(entry.getEntryType()) {
                        case Put:
                            stats.numPuts++;
                            break;
                        case Update:
                            stats.numUpdates++;
                            break;
                        case Remove:
                            stats.numRemoves++;
                            break;
                        case Send:
                            stats.numSends++;
                            break;
                        case Message:
                            stats.numMessages++;
                            break;
                    }
                }
                // A second rewind gives computeStats the full log. Any mismatch with the
                // hand-tallied counts prints both sets before rethrowing.
                reader.rewind();
                RogLog.Stats computed = reader.computeStats();
                try {
                    Assert.assertEquals("Stats discrepancy, Wrong tx count for " + log.getName(), stats.numTransactions, computed.getNumTransactions());
                    Assert.assertEquals("Stats discrepancy, Wrong orphan count for " + log.getName(), stats.numOrphans, computed.getNumOrphans());
                    Assert.assertEquals("Stats discrepancy, unexpected dups for " + log.getName(), stats.dups, computed.getNumDupTransactions());
                    Assert.assertEquals("Stats discrepancy, Wrong put count for " + log.getName(), stats.numPuts, computed.getNumPuts());
                    Assert.assertEquals("Stats discrepancy, Wrong update count for " + log.getName(), stats.numUpdates, computed.getNumUpdates());
                    Assert.assertEquals("Stats discrepancy, Wrong remove count for " + log.getName(), stats.numRemoves, computed.getNumRemoves());
                    Assert.assertEquals("Stats discrepancy, Wrong send count for " + log.getName(), stats.numSends, computed.getNumSends());
                    Assert.assertEquals("Stats discrepancy, Wrong message count for " + log.getName(), stats.numMessages, computed.getNumMessages());
                }
                catch (AssertionError ae) {
                    System.out.println("Expected Stats: " + log.getName() + " stats: " + stats);
                    System.out.println("Reader Stats  : " + log.getName() + " stats: " + computed);
                    throw ae;
                }
            }
            finally {
                reader.close();
            }
        }
        finally {
            log.close();
        }
        return stats;
    }

    /**
     * Simple test for the ability to launch and use the log reader tool
     */
    private void testTransactionLogTool(String filename, boolean containsInbound, boolean containsOutbound, boolean isRecoveryLog) throws IOException {
        ArrayList<String> cmd = new ArrayList<String>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT=" + getTestbedRoot());
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        cmd.add("-classpath");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(TransactionLogTool.class.getName());
        cmd.add("-i");
        cmd.add(createInitScript().toString());

        // The child's working directory must exist before launch, so it is created when missing.
        File rdatFolder = new File(getTestbedRoot(), "rdat");
        if (!rdatFolder.exists()) {
            rdatFolder.mkdirs();
        }
        ProcessWrapper pw = ProcessWrapper.launch(cmd, new File(getTestbedRoot(), "rdat"));
        // With verbose on, the child's output is already echoed, so the failures below leave it
        // out of their message.
        pw.setOutputEchoEnabled(verbose());
        try {
            ArrayList<String> commands = new ArrayList<String>();
            ArrayList<String> prompts = new ArrayList<String>();
            // The tool's prompt is the opened file name with forward slashes followed by ">".
            // Every command up to close waits for this prompt; close waits for a bare ">".
            final String filePrompt = filename.replace('\\', '/') + ">";
            commands.add("open " + filename);
            prompts.add(filePrompt);
            if (containsInbound) {
                commands.add("containsInboundMessages on");
                prompts.add(filePrompt);
            }
            else {
                commands.add("containsInboundMessages off");
                prompts.add(filePrompt);
            }
            if (containsOutbound) {
                commands.add("containsOutboundMessages on");
                prompts.add(filePrompt);
            }
            else {
                commands.add("containsOutboundMessages off");
                prompts.add(filePrompt);
            }
            commands.add("stats -a");
            prompts.add(filePrompt);
            // The -s flag is added only for a StateReplication recovery log. The dump is written
            // next to the log under rdat.
            commands.add("dump -g " + ((isRecoveryLog && haPolicy == HAPolicy.StateReplication) ? "-s " : "") + filename + ".dump");
            prompts.add(filePrompt);
            commands.add("close");
            prompts.add(">");

            for (int i=0; i < commands.size(); i++) {
                pw.markOutputPosistions();
                String command = commands.get(i);
                pw.writeLn(command);
                // Each command must produce its prompt within the limits given, or the test fails
                // with the child's output and error streams.
                if (!pw.waitForOutputAndQuiesence(1000, 60000, prompts.get(i))) {
                    Assert.fail("Command '" + command + "' didn't finish: Output:\n" + pw.getOutput() + "\nErrors:\n"  + pw.getErrorOutput());
                }
            }

            File dumpFile = new File(getTestbedRoot() + File.separator + "rdat" + File.separator + filename + ".dump");
            Assert.assertFalse("Dump file " + dumpFile + " not created", !dumpFile.exists());

            pw.resetOutputMarks();
            // Any text on the child's error stream fails the test, as do the words Exception,
            // Error or Fail in its output.
            Assert.assertEquals("Errors in Log Reader Tool for " + filename, "", pw.getErrorOutput());
            if (pw.checkForOutput("Exception")) {
                if (!verbose()) {
                    Assert.fail("Exception detected in TransactionLogTool output: " + pw.getOutput());
                }
                else {
                    Assert.fail("Exception detected in TransactionLogTool output");
                }
            }
            if (pw.checkForOutput("Error")) {
                if (!verbose()) {
                    Assert.fail("Error detected in TransactionLogTool output: " + pw.getOutput());
                }
                else {
                    Assert.fail("Error detected in TransactionLogTool output");
                }
            }
            if (pw.checkForOutput("Fail")) {
                if (!verbose()) {
                    Assert.fail("Fail detected in TransactionLogTool output: " + pw.getOutput());
                }
                else {
                    Assert.fail("Fail detected in TransactionLogTool output");
                }
            }
        }
        finally {
            pw.close();
        }
    }

    /**
     * The script is written only when absent, so later tests reuse the existing file; its single
     * command turns stack traces on in the tool.
     */
    private File createInitScript() throws IOException {
        File file = new File(getTestbedRoot(), "tlt-init-script.tlt");
        if (!file.exists()) {
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            bw.write("set stacktraces on");
            bw.newLine();
            bw.flush();
            bw.close();
        }
        return file;
    }
}
