/*
 * JUnit tests that drive the static Config through its lifecycle: reading values from system
 * properties before the environment is initialized, the state moving from PREBOOTSTRAP to
 * BOOTSTRAP on the first read, one-time initialization, and reporting properties that changed
 * between early reads and initialization. Before each test two marker properties are set and every
 * system property is copied into a snapshot. After each test that snapshot is passed to
 * Config.reset, so every test starts from the same state. Inside a test, the order of
 * System.setProperty calls relative to Config calls decides what each assertion sees.
 */
package com.prilavia.config.test.unit;

import com.prilavia.config.Config;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.env.Env;
import com.prilavia.test.UnitTest;

import java.util.Properties;
import java.util.Set;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public final class ConfigTest extends UnitTest {

	/**
	 * Built from System.nanoTime so its value differs from run to run, which lets assertions tell
	 * this run's property from a leftover one.
	 */
	private String systemPropertiesStoreTime;
    private Properties systemProperties;

    @Before public final void storeSystemProperties() {
        systemPropertiesStoreTime = String.valueOf(System.nanoTime());
        // Set before the snapshot is taken, so reset restores these properties along with the
        // rest.
        System.setProperty("systemPropertiesStoreTime", systemPropertiesStoreTime);
        System.setProperty("preLaunchSystemPropertyName", "preLaunchSystemPropertyVal");
        systemProperties = new Properties();
        systemProperties.putAll(System.getProperties());
    }

    @After public final void reset() {
        // Without this restore, an initialized environment or properties changed by one test would
        // carry into the next.
        Config.reset(systemProperties);
    }

    /**
     * The test expects that enabling duplicate initialization once the environment is initialized
     * throws IllegalStateException.
     */
    @Test(expected=IllegalStateException.class)
    public final void allowDuplicateEnvironmentInitializationAfterInitialized() {
        Config.initializeEnvironment();
        Config.allowDuplicateEnvironmentInitialization(true);
    }

    @Test public final void testSingletonRepository() {
        Assert.assertNotNull(Config.getRepository());
    }

    @Test(expected=IllegalStateException.class)
    public final void testDuplicateInitialize() {
        // The second call is the one expected to throw IllegalStateException.
        Config.initializeEnvironment();
        Config.initializeEnvironment();
    }

    @Test public final void testPreInitialize() {
        Assert.assertEquals(Config.State.PREBOOTSTRAP, Config.getState());
        Assert.assertTrue(Config.hasValue("systemPropertiesStoreTime"));
        Assert.assertFalse(Config.hasValue("nonexistentpprop"));

        Assert.assertEquals(systemPropertiesStoreTime, Config.getValue("systemPropertiesStoreTime"));
        // The getValue read on the previous line is expected to have moved the state from
        // PREBOOTSTRAP to BOOTSTRAP.
        Assert.assertEquals(Config.State.BOOTSTRAP, Config.getState());
    }

    @Test public final void testPostInitialize() throws Exception {
        Assert.assertEquals(Config.State.PREBOOTSTRAP, Config.getState());

        Assert.assertEquals(systemPropertiesStoreTime, Config.getValue("systemPropertiesStoreTime"));
        // This value changes after the early read on the line above, and the assertion further
        // down expects the new value, so initialization must pick up current system properties.
        System.setProperty("preLaunchSystemPropertyName", "preLaunchSystemPropertyVal2");
        System.setProperty("preInitializeSystemPropName","preInitializeSystemPropVal");

        IConfigSimpleEntity repoEnv = Config.getRepository().getSimpleEntity("/env/default");
        repoEnv.setProperty("preInitializeRepoEnvPropName", "preInitializeRepoEnvPropVal");
        // A property set on the repository's "/env/default" entity is not visible before
        // initialization.
        Assert.assertNull(Config.getValue("preInitializeRepoEnvPropName"));

        Config.initializeEnvironment();

        Assert.assertTrue(Config.hasValue("systemPropertiesStoreTime"));
        Assert.assertEquals(systemPropertiesStoreTime, Config.getValue("systemPropertiesStoreTime"));
        Assert.assertEquals(systemPropertiesStoreTime, Env.getValue("systemPropertiesStoreTime"));

        Assert.assertTrue(Config.hasValue("preLaunchSystemPropertyName"));
        Assert.assertFalse(Config.hasValue("nonexistentpprop"));

        Assert.assertEquals("preLaunchSystemPropertyVal2", Config.getValue("preLaunchSystemPropertyName"));
        Assert.assertEquals("preLaunchSystemPropertyVal2", Env.getValue("preLaunchSystemPropertyName"));
        Assert.assertEquals("preInitializeSystemPropVal", Config.getValue("preInitializeSystemPropName"));
        Assert.assertEquals("preInitializeSystemPropVal", Env.getValue("preInitializeSystemPropName"));
        // After initialization, the repository entity's property is visible through both Config
        // and Env.
        Assert.assertEquals( "preInitializeRepoEnvPropVal", Config.getValue("preInitializeRepoEnvPropName"));
        Assert.assertEquals("preInitializeRepoEnvPropVal", Env.getValue("preInitializeRepoEnvPropName"));
    }
    
    @Test public final void testWarnOnEarlyAccess() {
        System.setProperty("warnOnEarlyAccessProp1", "value1");
        System.setProperty("warnOnEarlyAccessProp4", "value4");
        System.setProperty("warnOnEarlyAccessProp5", "value5");
        
        Assert.assertEquals("value1", Config.getValue("warnOnEarlyAccessProp1"));
        Assert.assertNull(Config.getValue("warnOnEarlyAccessProp2"));
        Assert.assertNull(Config.getValue("warnOnEarlyAccessProp3"));
        Assert.assertEquals("value5", Config.getValue("warnOnEarlyAccessProp5"));
        
        System.setProperty("warnOnEarlyAccessProp1", "value12");
        System.setProperty("warnOnEarlyAccessProp3", "value3");
        System.clearProperty("warnOnEarlyAccessProp4");
        System.clearProperty("warnOnEarlyAccessProp5");
        
        // The expected set holds three names. Prop1 was read as value1 and is now value12. Prop3
        // was read as null and is now set. Prop5 was read and is now cleared. Prop2 was read as
        // null and is still absent, and Prop4 was cleared but never read, so both are left out.
        Set<String> changedProps = Config.initializeEnvironment(null);
        Assert.assertEquals(3, changedProps.size());
        Assert.assertTrue(changedProps.contains("warnOnEarlyAccessProp1"));
        Assert.assertTrue(changedProps.contains("warnOnEarlyAccessProp3"));
        Assert.assertTrue(changedProps.contains("warnOnEarlyAccessProp5"));
    }
    
    @Test(expected=IllegalStateException.class) public final void testErrorOnEarlyAccess() {
        // With this flag set to true, the early-read property whose value changes is expected to
        // make initialization throw instead of being reported.
        System.setProperty("nv.config.erronearlyaccess", "true");
        
        System.setProperty("errorOnEarlyAccessProp1", "value1");
        Assert.assertEquals("value1", Config.getValue("errorOnEarlyAccessProp1"));
        System.setProperty("errorOnEarlyAccessProp1", "value12");

        Config.initializeEnvironment(null);
    }
}
