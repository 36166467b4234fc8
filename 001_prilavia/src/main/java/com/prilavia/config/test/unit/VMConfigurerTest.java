/*
 * Runs VMConfigurer.configure against the default config repository and checks which app, server
 * and bus descriptors exist afterwards. Each substitution resolver answers by exact key name. A
 * base resolver maps app, server and per-server app name keys to fixed names, and three subclasses
 * each answer one extra enabled key before deferring to it. Before each test, every descriptor
 * name the assertions check is deleted and the repository is committed. The last two tests load an
 * XML resource through an environment-based resolver, copy the repository's /env/default
 * properties into XRuntime and compare the values, first without and then with system properties
 * set.
 */
package com.prilavia.config.test.unit;

import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.VMConfigurer;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.util.UtlStr;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Before;

public class VMConfigurerTest
    {
    /**
     * Answers only name keys. App keys 1 to 6 give app1 to app6, server keys 1 to 3 give server1
     * to server3, and each server's app keys again give app1 to app6. Every other key, including
     * every enabled flag, returns the caller's default, so the default test sees what configure
     * creates when nothing is switched on.
     */
    public class AppAndServerNameResolver implements UtlStr.ISubstResolver 
        {
        @Override
        public String getValue(String name, String defaultValue) 
            {
            // Keys are compared with equals on the name argument, so a null name throws
            // NullPointerException. Checks run in order and the first match returns.
            if(name.equals("nv.app.1.name")) { return "app1"; }
            if(name.equals("nv.app.2.name")) { return "app2"; }
            if(name.equals("nv.app.3.name")) { return "app3"; }
            if(name.equals("nv.app.4.name")) { return "app4"; }
            if(name.equals("nv.app.5.name")) { return "app5"; }
            if(name.equals("nv.app.6.name")) { return "app6"; }

            if(name.equals("nv.server.1.name")) { return "server1"; }
            if(name.equals("nv.server.2.name")) { return "server2"; }
            if(name.equals("nv.server.3.name")) { return "server3"; }

            if(name.equals("nv.server.1.app.1.name")) { return "app1"; }
            if(name.equals("nv.server.1.app.2.name")) { return "app2"; }
            if(name.equals("nv.server.1.app.3.name")) { return "app3"; }
            if(name.equals("nv.server.1.app.4.name")) { return "app4"; }
            if(name.equals("nv.server.1.app.5.name")) { return "app5"; }
            if(name.equals("nv.server.1.app.6.name")) { return "app6"; }
            
            if(name.equals("nv.server.2.app.1.name")) { return "app1"; }
            if(name.equals("nv.server.2.app.2.name")) { return "app2"; }
            if(name.equals("nv.server.2.app.3.name")) { return "app3"; }
            if(name.equals("nv.server.2.app.4.name")) { return "app4"; }
            if(name.equals("nv.server.2.app.5.name")) { return "app5"; }
            if(name.equals("nv.server.2.app.6.name")) { return "app6"; }
            
            if(name.equals("nv.server.3.app.1.name")) { return "app1"; }
            if(name.equals("nv.server.3.app.2.name")) { return "app2"; }
            if(name.equals("nv.server.3.app.3.name")) { return "app3"; }
            if(name.equals("nv.server.3.app.4.name")) { return "app4"; }
            if(name.equals("nv.server.3.app.5.name")) { return "app5"; }
            if(name.equals("nv.server.3.app.6.name")) { return "app6"; }
            
            // Unknown keys pass the caller's default back unchanged, whatever it is.
            return defaultValue;
            }
        }
    
    /**
     * Switches on app 4 by answering "true" for its enabled key. The matching test expects app4 to
     * exist alongside the defaults, but expects no bus for app4.
     */
    public class AdditionalAppResolver extends AppAndServerNameResolver 
        {
        public AdditionalAppResolver() {}
        
        @Override
        public String getValue(String name, String defaultValue) 
            {
            // The extra key is tested before delegating, so it overrides the base resolver's
            // default. All other keys are answered exactly as in the base class.
            if(name.equals("nv.app.4.enabled")) { return "true"; }
            return super.getValue(name, defaultValue);
            }
        }

    /**
     * Switches on server 3 alone. The matching test expects server1 and server3 but not server2,
     * so enabled server indices need not be contiguous.
     */
    public class AdditionalServerResolver extends AppAndServerNameResolver 
        {
        public AdditionalServerResolver() {}

        @Override
        public String getValue(String name, String defaultValue) 
            {
            if(name.equals("nv.server.3.enabled")) { return "true"; }
            return super.getValue(name, defaultValue);
            }
        }

    /**
     * Enables bus 1 of app 3 without enabling app 3. The matching test expects app3.bus.1 to exist
     * while app3 itself does not.
     */
    public class AdditionalBusResolver extends AppAndServerNameResolver 
        {
        public AdditionalBusResolver() {}

        @Override
        public String getValue(String name, String defaultValue) 
            {
            if(name.equals("nv.app.3.bus.1.enabled")) { return "true"; }
            return super.getValue(name, defaultValue);
            }
        }

    /**
     * Runs before every test and deletes exactly the names the assertions check: app1 to app6,
     * buses 1 and 2 of each app, and server1 to server3. Each test therefore starts without
     * leftovers from an earlier configure call.
     */
    @Before
    public void deleteAllEntitiesFromRepo() throws Exception
        {
        // Remove all apps
        for(int iAppNo = 1; iAppNo <= 6; iAppNo++)
            {
            String appName = "app" + iAppNo;

            // Testing exists first means load and delete run only for descriptors that are
            // present. On an empty repository the loops do nothing but the checks.
            if(AepEngineDescriptor.exists(appName))
                {
                AepEngineDescriptor.load(appName).delete();
                }

            for(int iBusNo = 1; iBusNo <= 2; iBusNo++)
                {
                // Bus names follow the pattern app name, ".bus.", number. For example, app3 with
                // bus 2 gives "app3.bus.2", matching the assertion strings below.
                String busName = appName + ".bus." + iBusNo;

                // Delete bus
                if (MessageBusDescriptor.exists(busName))
                    {
                    MessageBusDescriptor.load(busName).delete();
                    }
                }
            }

        // Remove all servers
        for(int iServerNo = 1; iServerNo <= 3; iServerNo++)
            {
            String zeServerName = "server" + iServerNo;
            if(SrvConfigDescriptor.exists(zeServerName))
                {
                SrvConfigDescriptor.load(zeServerName).delete();
                }
            }
        
        // Commits all the deletions to the default repository in one step, after every loop has
        // finished.
        ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();
        }
    
    /**
     * A null resolver is expected to be rejected with IllegalArgumentException.
     */
    @org.junit.Test(expected=IllegalArgumentException.class)
    public void testConfigureWithNullResolver() throws Exception
        {
        VMConfigurer.configure(null);
        }

    @org.junit.Test
    public void testOnlyOneServerOneAppOneBusCreatedByDefault() throws Exception
        {
        // Only name keys are answered here. The assertions below fix the default result at exactly
        // one app, one server and one bus: app1, server1 and app1.bus.1.
        VMConfigurer.configure(new AppAndServerNameResolver());

        // Apps
        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));

        // Servers
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

        // Buses
        Assert.assertTrue(MessageBusDescriptor.exists("app1.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app1.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.2"));
        }

    @org.junit.Test
    public void testEnableAdditionalApp() throws Exception
        {
        VMConfigurer.configure(new AdditionalAppResolver());

        // Apps
        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        // The only change from the default case is that app4 exists, because its enabled key
        // returned "true".
        Assert.assertTrue(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));

        // Servers
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

        // Buses
        Assert.assertTrue(MessageBusDescriptor.exists("app1.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app1.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.2"));
        // Enabling app 4 does not bring in a bus for it. Both app4 bus names stay absent.
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.2"));
        }

    @org.junit.Test
    public void testEnableAdditionalServer() throws Exception
        {
        VMConfigurer.configure(new AdditionalServerResolver());

        // Apps
        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));

        // Servers
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        // server3 is created while server2 stays absent, since only server 3's enabled key was
        // answered.
        Assert.assertTrue(SrvConfigDescriptor.exists("server3"));

        // Buses
        Assert.assertTrue(MessageBusDescriptor.exists("app1.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app1.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.2"));
        }

    @org.junit.Test
    public void testEnableAdditionalBus() throws Exception
        {
        VMConfigurer.configure(new AdditionalBusResolver());

        // Apps
        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        // app3 stays absent even though one of its buses is enabled below.
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));

        // Servers
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

        // Buses
        Assert.assertTrue(MessageBusDescriptor.exists("app1.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app1.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.2"));
        // The enabled bus exists on its own. No other bus of app3 or of any other app is created.
        Assert.assertTrue(MessageBusDescriptor.exists("app3.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.2"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.2"));
        }
    
    @org.junit.Test
	public void testEnvParse() throws IOException, Exception {
		
    	// Removes the four test keys from XRuntime's properties and from the system properties.
    	// This way the values checked below come only from the XML resource and not from an
    	// earlier test.
    	XRuntime.getProps().remove("nv.sma.testprop1");
    	XRuntime.getProps().remove("nv.sma.testprop2");
    	XRuntime.getProps().remove("testprop1");
    	XRuntime.getProps().remove("testemptyprop1");
    	
    	System.getProperties().remove("nv.sma.testprop1");
    	System.getProperties().remove("nv.sma.testprop2");
    	System.getProperties().remove("testprop1");
    	System.getProperties().remove("testemptyprop1");
    	
    	// Empties the /env/default entity and commits, so properties left by an earlier run, such
    	// as the override test, cannot satisfy the assertions.
    	ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties().clear();
    	ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();
    	
		// Opens testddlenv.xml from the test class's package on the classpath and passes the
		// stream straight to configure. SubstResolverFromEnv supplies the substitution values
		// during parsing.
		VMConfigurer.configure(getClass().getResource("testddlenv.xml").openStream(),new UtlStr.SubstResolverFromEnv());
		// configure writes the parsed environment into the /env/default entity. This copies those
		// properties into XRuntime so getValue can return them.
		XRuntime.updateProps(ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties());
		
		// The nv.sma prefixed keys and the plain key are all expected to read back with their
		// values from the XML.
		Assert.assertEquals("smatestvalue1", XRuntime.getValue("nv.sma.testprop1"));
		Assert.assertEquals("smatestvalue2", XRuntime.getValue("nv.sma.testprop2"));
		Assert.assertEquals("testvalue1", XRuntime.getValue("testprop1"));
		// The key testemptyprop1 is expected to have no value in XRuntime after parsing, so
		// getValue returns null for it.
		Assert.assertNull(XRuntime.getValue("testemptyprop1"));
	}

    /**
     * Sets all four keys as system properties before configuring. The expected results show that
     * system properties take precedence over the XML values.
     */
    @org.junit.Test
	public void testEnvParseOverrides() throws IOException, Exception {
		System.setProperty("nv.sma.testprop1", "override1");
		System.setProperty("nv.sma.testprop2", "override2");
		System.setProperty("testprop1", "override3");
		System.setProperty("testemptyprop1", "override4");

		// Same parse and copy as in testEnvParse. Only the system properties set above differ
		// between the two tests.
		VMConfigurer.configure(getClass().getResource("testddlenv.xml").openStream(),new UtlStr.SubstResolverFromEnv());
		XRuntime.updateProps(ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties());
		
		Assert.assertEquals("override1", XRuntime.getValue("nv.sma.testprop1"));
		Assert.assertEquals("override2", XRuntime.getValue("nv.sma.testprop2"));
		Assert.assertEquals("override3", XRuntime.getValue("testprop1"));
		// testemptyprop1 now reads override4, so a system property supplies a value even for the
		// key that had none in testEnvParse.
		Assert.assertEquals("override4", XRuntime.getValue("testemptyprop1"));
	}
    } // end class VMConfigurerTest
