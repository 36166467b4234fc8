/*
 * Checks how AepEngine.start reacts to a map of startup expectations, each keyed by an
 * AepEngine.StartupExpectation and holding an enum value. Each test builds one or more engines
 * through the inherited createEngine helper, fills a HashMap and calls start. The test passes or
 * fails on whether start returns, throws EAepException, or throws EAepExpectationNotMetException
 * carrying the unmet type and value. Role tests compare Primary or Backup with the role an engine
 * takes, either with no HA policy or with EventSourcing, where a second engine of the same name is
 * expected to come up second. LogEmptiness tests restart engines over their own data directories
 * and check the Empty expectation before and after a message is sent.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.EAepExpectationNotMetException;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreJournallingPersister;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

/**
 * Engines in the role tests are never stopped; only the LogEmptiness tests call stop.
 */
public class AepEngineStartWithExpectationsTest extends AepEngineTest {

    /**
     * This enum belongs to no expectation type, so its one constant serves as a wrongly typed
     * expectation value that start must reject.
     */
    private enum TestEnum {
        Value, ;
    }

    /**
     * With no HA policy and a wrongly typed Role value, start is expected to throw EAepException;
     * unlike the EventSourcing variant below, the cause is not checked here.
     */
    @Test(expected = EAepException.class)
    public void testStartWithExpectationsStandaloneInvalidRoleExpectationType() throws Exception {
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        // The first argument is the engine name; every role test reuses "app", while the
        // LogEmptiness tests build a name that changes per run.
        AepEngine engine = createEngine(
            "app", null, null, null, null, null, false, false, false, false, null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, TestEnum.Value);
        engine.start(expectationConfigurations);
    }

    @Test(expected = EAepException.class)
    public void testStartWithExpectationsClusteredInvalidRoleExpectationType() throws Exception {
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        // This call differs from the one above only in the second argument, EventSourcing, and the
        // seventh, true; this is the setup that the test names call clustered.
        AepEngine engine = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, TestEnum.Value);
        try {
            engine.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.assertTrue(e.getCause() instanceof IllegalArgumentException);
            throw e;
        }
    }

    /**
     * An engine with no HA policy is expected to meet a Primary role expectation, so start must
     * return normally.
     */
    @Test
    public void testStartWithExpectationsStandaloneBackupRoleExpectationMatch() throws Exception {
        AepEngineStartWithExpectationsTestApp sender = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine = createEngine(
            "app", null, null, null, null, null, false, false, false, false, null, 0, 0, sender, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
        engine.start(expectationConfigurations);
    }

    /**
     * The same setup expecting Backup must fail, and the exception must report Role as the unmet
     * type and Backup as the unmet value; both are enum constants, so they are compared by
     * identity.
     */
    @Test(expected = EAepExpectationNotMetException.class)
    public void testStartWithExpectationsStandaloneBackupRoleExpectationMistmatch() throws Exception {
        AepEngineStartWithExpectationsTestApp sender = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine = createEngine(
            "app", null, null, null, null, null, false, false, false, false, null, 0, 0, sender, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Backup);
        try {
            engine.start(expectationConfigurations);
        } catch (EAepExpectationNotMetException e) {
            Assert.assertSame(AepEngine.StartupExpectation.Role, e.getUnmetExpectationType());
            Assert.assertSame(IStoreBinding.Role.Backup, e.getUnmetExpectationValue());
            throw e;
        }
    }

    /**
     * Two engines share the name "app" and the EventSourcing setup; the first is expected to meet
     * Primary and the second, started after it, to miss Primary.
     */
    @Test(expected = EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredPrimaryRoleExpectationMistmatch() throws Exception {
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine1 = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app1, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
        // Failing here with a message keeps an unmet expectation on engine1 from escaping and
        // satisfying the expected annotation, which would pass the test on the wrong engine.
        try {
            engine1.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.fail("primary expectation on a primary engine failed");
        }

        // engine1 is still running, so engine2 starts alongside it under the same name.
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app2, null, null, 0, false, false, null, null, null, false, false);
        expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
        try {
            engine2.start(expectationConfigurations);
        } catch (EAepExpectationNotMetException e) {
            Assert.assertSame(AepEngine.StartupExpectation.Role, e.getUnmetExpectationType());
            Assert.assertSame(IStoreBinding.Role.Primary, e.getUnmetExpectationValue());
            throw e;
        }
    }

    /**
     * This is the same pair as above, but engine2 expects Backup, so both starts must return
     * normally.
     */
    @Test
    public void testStartWithExpectationsClusteredPrimaryBackupRoleExpectationMatch() throws Exception {
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine1 = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app1, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
        try {
            engine1.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.fail("primary expectation on a primary engine failed");
        }

        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app2, null, null, 0, false, false, null, null, null, false, false);
        expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Backup);
        try {
            engine2.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.fail("backup expectation on a backup engine failed");
        }
    }

    /**
     * A single engine in this setup, started with a Backup expectation, must fail with Role and
     * Backup reported as unmet.
     */
    @Test(expected = EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredBackupRoleExpectationMistmatch() throws Exception {
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Backup);
        try {
            engine.start(expectationConfigurations);
        } catch (EAepExpectationNotMetException e) {
            Assert.assertSame(AepEngine.StartupExpectation.Role, e.getUnmetExpectationType());
            Assert.assertSame(IStoreBinding.Role.Backup, e.getUnmetExpectationValue());
            throw e;
        }
    }

    /**
     * A wrongly typed LogEmptiness value must be rejected in the same way as a wrongly typed Role
     * value, with an IllegalArgumentException as the cause.
     */
    @Test(expected = EAepException.class)
    public void testStartWithExpectationsInvalidLogEmptinessExpectationType() throws Exception {
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine = createEngine(
            "app",
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            false, false, false,
            null, 0, 0, app, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.LogEmptiness, TestEnum.Value);
        try {
            engine.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.assertTrue(e.getCause() instanceof IllegalArgumentException);
            throw e;
        }
    }

    @Test
    public void testStartWithExpectationsClusteredStandaloneLogEmptinessExpectationMatch() throws Exception {
        // The time suffix makes the name differ from one run to the next.
        String appName = "app-" + System.currentTimeMillis();
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        // In the LogEmptiness tests the eighth argument is true, and each engine gets its own
        // directory under XRuntime.getDataDirectory(), m1 or m2, which the restarts below reuse.
        AepEngine engine1 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, app1, null, null, 0, false, false, null, null, null, false, false);
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        // The same map goes to all four starts in this test, so each start is checked against
        // Empty.
        expectationConfigurations.put(AepEngine.StartupExpectation.LogEmptiness, IStoreJournallingPersister.LogEmptinessExpectation.Empty);
        engine1.start(expectationConfigurations);

        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, app2, null, null, 0, false, false, null, null, null, false, false);
        engine2.start(expectationConfigurations);

        // Both engines stop before they are recreated on the same directories; no message was
        // sent, so the restarted engines are still expected to meet Empty.
        engine1.stop();
        engine2.stop();

        engine1 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, app1, null, null, 0, false, false, null, null, null, false, false);
        engine1.start(expectationConfigurations);

        engine2 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m2", 0, 0, app2, null, null, 0, false, false, null, null, null, false, false);
        engine2.start(expectationConfigurations);
    }

    /**
     * This follows the match test, but a message is sent before the restart, so the restarted
     * engine1 is expected to fail with LogEmptiness and Empty reported as unmet.
     */
    @Test(expected = EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredStandaloneLogEmptinessExpectationMismatch() throws Exception {
        String appName = "app-" + System.currentTimeMillis();
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine1 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            1, 1,
            app1,
            null, null, 0, false, false, null, null, null, false, false);
        // The proto factory for AepEngineTestMessage is registered on each engine before it
        // starts, since a message of that type is sent below.
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        Map<AepEngine.StartupExpectation, Enum<?>> expectationConfigurations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
        expectationConfigurations.put(AepEngine.StartupExpectation.LogEmptiness, IStoreJournallingPersister.LogEmptinessExpectation.Empty);
        try {
            engine1.start(expectationConfigurations);
            // Waiting for messaging to start ensures that sendMessage below runs on an engine
            // whose messaging is up.
            engine1.waitForMessagingToStart();
        } catch (EAepException e) {
            Assert.fail("primary expectation on a primary engine failed");
        }

        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            1, 1,
            app2,
            null, null, 0, false, false, null, null, null, false, false);
        engine2.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        try {
            engine2.start(expectationConfigurations);
        } catch (EAepException e) {
            Assert.fail("backup expectation on a backup engine failed");
        }

        AepEngineTestMessage message = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
        // The message is addressed to bus aeptest1 and channel channel1, and is sent through
        // app1.channel1.
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel1");
        engine1.sendMessage(app1.channel1, message.getMessage());
        // The one-second pause lets the send take effect before the engines stop; the failing
        // restart below depends on the log then holding an entry.
        Thread.sleep(1000);

        engine1.stop();
        engine2.stop();

        // engine1 is recreated on directory m1 with 0 and 0 in place of 1 and 1, and there is no
        // wait for messaging; only start and its expectation check are under test.
        engine1 = createEngine(
            appName,
            AepEngine.HAPolicy.EventSourcing,
            null, null, null, null,
            true,
            true, false, false,
            XRuntime.getDataDirectory() + File.separator + "m1", 0, 0, app1, null, null, 0, false, false, null, null, null, false, false);
        engine1.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
        try {
            // start is expected to throw here; the catch checks the reported type and value and
            // then rethrows.
            engine1.start(expectationConfigurations);
        } catch (EAepExpectationNotMetException e) {
            Assert.assertSame(AepEngine.StartupExpectation.LogEmptiness, e.getUnmetExpectationType());
            Assert.assertSame(IStoreJournallingPersister.LogEmptinessExpectation.Empty, e.getUnmetExpectationValue());
            throw e;
        }
    }
}
