/*
 * Exercises VMConfigurer.configure, which copies a descriptor template to a temporary file,
 * substitutes its variables through a supplied resolver, and runs the result against the default
 * configuration repository. Before each test, app1 to app6 with their buses 1 and 2, and server1
 * to server3, are deleted and the deletion committed, so each existence check sees only what that
 * test's configure call created. The template tests share one resolver that fills in app and
 * server names; each subclass answers one extra enabled flag, so one more app, server or bus is
 * expected. The environment tests resolve from the environment instead, then copy the /env/default
 * entity's properties into XRuntime before reading them back.
 */
package com.prilavia.config.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.VMConfigurer;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlStr;

import java.io.IOException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class VMConfigurerTest extends UnitTest
{
    static
    {
        XRuntime.getProps().setProperty("nv.config.descriptor", "mem://.");
        XRuntime.getProps().setProperty("nv.local.config.descriptor", "mem://.");
    }
    
    /**
     * Answers only the exact names listed below and hands every other name back as the caller's
     * default, so any variable it does not list keeps the default given by the template. Names are
     * compared with equals on the argument, so a null name throws NullPointerException.
     */
    public class AppAndServerNameResolver implements UtlStr.ISubstResolver
    {
        @Override
        public String getValue(String name, String defaultValue)
        {
            if(name.equals("nv.app.1.name")) return "app1";
            if(name.equals("nv.app.2.name")) return "app2";
            if(name.equals("nv.app.3.name")) return "app3";
            if(name.equals("nv.app.4.name")) return "app4";
            if(name.equals("nv.app.5.name")) return "app5";
            if(name.equals("nv.app.6.name")) return "app6";

            if(name.equals("nv.server.1.name")) return "server1";
            if(name.equals("nv.server.2.name")) return "server2";
            if(name.equals("nv.server.3.name")) return "server3";

            // The per-server app name variables resolve to the same names as the top-level ones;
            // for example nv.server.2.app.3.name and nv.app.3.name both give app3.
            if(name.equals("nv.server.1.app.1.name")) return "app1";
            if(name.equals("nv.server.1.app.2.name")) return "app2";
            if(name.equals("nv.server.1.app.3.name")) return "app3";
            if(name.equals("nv.server.1.app.4.name")) return "app4";
            if(name.equals("nv.server.1.app.5.name")) return "app5";
            if(name.equals("nv.server.1.app.6.name")) return "app6";

            if(name.equals("nv.server.2.app.1.name")) return "app1";
            if(name.equals("nv.server.2.app.2.name")) return "app2";
            if(name.equals("nv.server.2.app.3.name")) return "app3";
            if(name.equals("nv.server.2.app.4.name")) return "app4";
            if(name.equals("nv.server.2.app.5.name")) return "app5";
            if(name.equals("nv.server.2.app.6.name")) return "app6";

            if(name.equals("nv.server.3.app.1.name")) return "app1";
            if(name.equals("nv.server.3.app.2.name")) return "app2";
            if(name.equals("nv.server.3.app.3.name")) return "app3";
            if(name.equals("nv.server.3.app.4.name")) return "app4";
            if(name.equals("nv.server.3.app.5.name")) return "app5";
            if(name.equals("nv.server.3.app.6.name")) return "app6";

            // Only app1's logging policy variables are answered here; for app2 to app6 these names
            // fall through to the default value.
            if(name.equals("nv.app.1.inboundmessagelogging.policy")) return "UseDedicated";
            if(name.equals("nv.app.1.outboundmessagelogging.policy")) return "UseDedicated";
            return defaultValue;
        }
    }
    
    /**
     * Checks its one override before the inherited names; with it, testEnableAdditionalApp expects
     * app4 to exist beside app1 while still having no bus of its own.
     */
    public class AdditionalAppResolver extends AppAndServerNameResolver
    {
        @Override
        public String getValue(String name, String defaultValue)
        {
            if(name.equals("nv.app.4.enabled")) return "true";
            return super.getValue(name, defaultValue);
        }
    }
    
    /**
     * Same pattern for servers: with server 3 enabled, testEnableAdditionalServer expects server1
     * and server3 but not server2.
     */
    public class AdditionalServerResolver extends AppAndServerNameResolver
    {
        @Override
        public String getValue(String name, String defaultValue)
        {
            if(name.equals("nv.server.3.enabled")) return "true";
            return super.getValue(name, defaultValue);
        }
    }
    
    /**
     * Enables only bus 1 of app 3, without enabling app 3 itself.
     */
    public class AdditionalBusResolver extends AppAndServerNameResolver
    {
        @Override
        public String getValue(String name, String defaultValue)
        {
            if(name.equals("nv.app.3.bus.1.enabled")) return "true";
            return super.getValue(name, defaultValue);
        }
    }
    
    /**
     * Runs before every test because all tests share the same default repository and would
     * otherwise see entities created by earlier tests.
     */
    @Before
    public void deleteAllEntitiesFromRepo() throws Exception
    {
        // Resets validation to true each time; the four template tests switch it off again before
        // configuring, while the remaining tests keep it on.
        System.setProperty("nv.ddl.schema.validate", "true");

        // Bus names follow the form app1.bus.1; only buses 1 and 2 of each app are removed, the
        // same names the tests assert on.
        for(int appNo=1; appNo<=6; appNo++)
        {
            String appName = "app"+appNo;
            // exists is checked first so load and delete are called only for entities that are
            // present.
            if(AepEngineDescriptor.exists(appName)) AepEngineDescriptor.load(appName).delete();
            for(int busNo=1; busNo<=2; busNo++)
            {
                String busName = appName + ".bus." + Integer.toString(busNo);
                if(MessageBusDescriptor.exists(busName))
                    MessageBusDescriptor.load(busName).delete();
            }
        }
        for(int serverNo=1; serverNo<=3; serverNo++)
        {
            String serverName = "server"+serverNo;
            if(SrvConfigDescriptor.exists(serverName)) SrvConfigDescriptor.load(serverName).delete();
        }
        
        // Commits the deletions so they are stored in the repository before the test's own
        // configure call runs.
        ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();
    }
    
    /**
     * Traced through VMConfigurer: configure(InputStream) copies the stream to a temporary file
     * and closes it in its finally block, then configure(File) rejects the null resolver before
     * any ConfigTool is built, so nothing reaches the repository.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testConfigureWithNullResolver() throws Exception
    {
        VMConfigurer.configure(getClass().getResourceAsStream("/com/prilavia/config/test/unit/testddlenv.xml"), null);
    }
    
    @Test
    public void testOnlyOneServerOneAppOneBusCreatedByDefault() throws Exception
    {
        // Validation is switched off for the template descriptor after @Before had set it to true.
        System.setProperty("nv.ddl.schema.validate", "false");

        // configure parses the template after substitution, converts it, and runs it against the
        // default repository; the assertions below read from that same repository.
        VMConfigurer.configure(getClass().getResourceAsStream("/com/prilavia/config/test/unit/x-ddl-descriptor-template.xml"), new AppAndServerNameResolver());

        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));
        
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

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
        
        AepEngineDescriptor app = AepEngineDescriptor.load("app1");
        // With only the listed variables resolved, app1's inbound and outbound logging failure
        // policies are expected to be StopLogging.
        Assert.assertEquals("Wrong inbound message logging failure policy", AepEngine.InboundMessageLoggingFailurePolicy.StopLogging, app.getInboundMessageLoggingFailurePolicy());
        Assert.assertEquals("Wrong outbound message logging failure policy", AepEngine.OutboundMessageLoggingFailurePolicy.StopLogging, app.getOutboundMessageLoggingFailurePolicy());
    }
    
    @Test
    public void testEnableAdditionalApp() throws Exception
    {
        System.setProperty("nv.ddl.schema.validate", "false");

        // Differs from the default case only by the nv.app.4.enabled override, so app4 is the one
        // extra engine asserted below.
        VMConfigurer.configure(getClass().getResourceAsStream("/com/prilavia/config/test/unit/x-ddl-descriptor-template.xml"), new AdditionalAppResolver());

        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertTrue(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));
        
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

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
    
    @Test
    public void testEnableAdditionalServer() throws Exception
    {
        System.setProperty("nv.ddl.schema.validate", "false");

        // Differs from the default case only by nv.server.3.enabled, so server3 is the one extra
        // server asserted below.
        VMConfigurer.configure(getClass().getResourceAsStream("/com/prilavia/config/test/unit/x-ddl-descriptor-template.xml"), new AdditionalServerResolver());

        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));
        
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertTrue(SrvConfigDescriptor.exists("server3"));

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

    
    @Test
    public void testEnableAdditionalBus() throws Exception
    {
        System.setProperty("nv.ddl.schema.validate", "false");

        // Differs from the default case only by nv.app.3.bus.1.enabled.
        VMConfigurer.configure(getClass().getResourceAsStream("/com/prilavia/config/test/unit/x-ddl-descriptor-template.xml"), new AdditionalBusResolver());

        Assert.assertTrue(AepEngineDescriptor.exists("app1"));
        Assert.assertFalse(AepEngineDescriptor.exists("app2"));
        Assert.assertFalse(AepEngineDescriptor.exists("app3"));
        Assert.assertFalse(AepEngineDescriptor.exists("app4"));
        Assert.assertFalse(AepEngineDescriptor.exists("app5"));
        Assert.assertFalse(AepEngineDescriptor.exists("app6"));
        
        Assert.assertTrue(SrvConfigDescriptor.exists("server1"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server2"));
        Assert.assertFalse(SrvConfigDescriptor.exists("server3"));

        Assert.assertTrue(MessageBusDescriptor.exists("app1.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app1.bus.2"));
        
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app2.bus.2"));
        
        // app3.bus.1 is expected to exist although the app3 engine descriptor is not, so the bus
        // flag alone creates the bus without creating its app.
        Assert.assertTrue(MessageBusDescriptor.exists("app3.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app3.bus.2"));
        
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app4.bus.2"));
        
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app5.bus.2"));
        
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.1"));
        Assert.assertFalse(MessageBusDescriptor.exists("app6.bus.2"));
    }
    
    @Test
    public void testEnvParse() throws IOException, Exception
    {
        // Remove from runtime
        XRuntime.getProps().remove("nv.sma.testprop1");
        XRuntime.getProps().remove("nv.sma.testprop2");
        XRuntime.getProps().remove("testprop1");
        XRuntime.getProps().remove("testemptyprop1");

        // Remove system props
        System.getProperties().remove("nv.sma.testprop1");
        System.getProperties().remove("nv.sma.testprop2");
        System.getProperties().remove("testprop1");
        System.getProperties().remove("testemptyprop1");

        // Remove the values from the default repository
        ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties().clear();
        // Commits the cleared properties before configure works on the same default repository.
        ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();

        // Opens testddlenv.xml relative to this class's package, which is the same file the
        // absolute path in testConfigureWithNullResolver names; SubstResolverFromEnv takes the
        // place of the fixed resolvers.
        VMConfigurer.configure(getClass().getResource("testddlenv.xml").openStream(), new UtlStr.SubstResolverFromEnv());
        // The assertions read XRuntime, so the properties configure left on /env/default are
        // copied into it first.
        XRuntime.updateProps(ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties());

        Assert.assertEquals("smatestvalue1", XRuntime.getValue("nv.sma.testprop1"));
        Assert.assertEquals("smatestvalue2", XRuntime.getValue("nv.sma.testprop2"));
        Assert.assertEquals("testvalue1", XRuntime.getValue("testprop1"));
        // testemptyprop1 is expected to stay unset rather than resolve to an empty string.
        Assert.assertNull(XRuntime.getValue("testemptyprop1"));
    }

    /**
     * The system properties set here stay set after this test finishes; testEnvParse removes them
     * at its start. They must be set before configure so that the environment resolver sees them.
     */
    @Test
    public void testEnvParseOverrides() throws IOException, Exception
    {
        // Set system props
        System.setProperty("nv.sma.testprop1", "override1");
        System.setProperty("nv.sma.testprop2", "override2");
        System.setProperty("testprop1", "override3");
        System.setProperty("testemptyprop1", "override4");

        // Unlike testEnvParse, /env/default is not cleared first, so the asserted values come from
        // the overrides set above rather than from an empty repository.
        VMConfigurer.configure(getClass().getResource("testddlenv.xml").openStream(), new UtlStr.SubstResolverFromEnv());
        XRuntime.updateProps(ConfigRepositoryFactory.getInstance().getDefaultRepository().getSimpleEntity("/env/default").getProperties());

        Assert.assertEquals("override1", XRuntime.getValue("nv.sma.testprop1"));
        Assert.assertEquals("override2", XRuntime.getValue("nv.sma.testprop2"));
        Assert.assertEquals("override3", XRuntime.getValue("testprop1"));
        // testemptyprop1, which testEnvParse expects to be null, takes the system property value
        // once an override exists.
        Assert.assertEquals("override4", XRuntime.getValue("testemptyprop1"));
    }
}
