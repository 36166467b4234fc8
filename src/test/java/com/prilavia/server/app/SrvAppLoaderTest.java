/*
 * Builds a server configuration holding one app whose main class is App, starts it embedded, and
 * inspects the App instance the server created. App records in calls the order in which the server
 * invokes its annotated methods. It also keeps the loader and engine it was handed, so the test
 * can compare them and check the engine's state.
 */
package com.prilavia.server.app;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.server.app.annotations.AppFinalizer;
import com.prilavia.server.app.annotations.AppInitializer;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppVersion;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.embedded.EmbeddedServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

/**
 * A server started from its configuration loads and starts its application, handing it what its
 * annotated methods ask for in the order applications rely on, and unloads it at shutdown.
 */
public class SrvAppLoaderTest {

    @AppVersion(3)
    public static final class App {
        /**
         * Filled in call order; after start the test expects exactly descriptor, loader, engine,
         * init, and after shutdown close as the last entry.
         */
        final List<String> calls = new ArrayList<String>();
        SrvAppLoader loader;
        AepEngine engine;
        AepEngine engineSeenByLoader;

        @AppInjectionPoint
        public void setDescriptor(AepEngineDescriptor descriptor) {
            calls.add("descriptor");
        }

        @AppInjectionPoint
        public void setLoader(SrvAppLoader loader) {
            calls.add("loader");
            this.loader = loader;
            // Read during the loader injection, before setEngine has run, so the assertSame below
            // shows the loader already holds the engine that is injected afterwards.
            this.engineSeenByLoader = loader.getAppEngine();
        }

        @AppInjectionPoint
        public void setEngine(AepEngine engine) {
            calls.add("engine");
            this.engine = engine;
        }

        @AppInitializer
        public void init() {
            calls.add("init");
        }

        @AppFinalizer
        public void close() {
            calls.add("close");
        }
    }

    @Test
    public void testServerHostsApp() throws Throwable {
        System.setProperty("nv.config.descriptor", "mem://SrvAppLoaderTest");
        final SrvConfigDescriptor server = SrvConfigDescriptor.create("srvAppLoaderTestServer");
        final SrvConfigAppDescriptor app = SrvConfigAppDescriptor.create("srvAppLoaderTestApp");
        app.setMainClass(App.class.getName());
        app.save(server.getName());
        server.addApp(app);
        server.save();

        final EmbeddedServer embedded = EmbeddedServer.create(SrvConfigDescriptor.load(server.getName()));
        // The test goes on only if start reports true within the 30 it is given.
        Assert.assertTrue(embedded.start(30));
        try {
            final App main = (App)embedded.getApplication("srvAppLoaderTestApp");
            Assert.assertEquals("[descriptor, loader, engine, init]", main.calls.toString());
            Assert.assertSame(main.engine, main.engineSeenByLoader);
            Assert.assertEquals(AepEngine.State.Started, main.engine.getState());
            // The 3 comes from the @AppVersion(3) annotation on App.
            Assert.assertEquals(3, main.loader.getAppVersion());
            Assert.assertFalse(main.loader.isAdminApp());
            // An app name the configuration never defined yields null, not an exception.
            Assert.assertNull(embedded.getApplication("nosuchapp"));
        }
        finally {
            // The instance is fetched before shutdown so its calls can still be read afterwards;
            // this runs even when an assertion above failed.
            final App main = (App)embedded.getApplication("srvAppLoaderTestApp");
            embedded.shutdown();
            Assert.assertEquals("close", main.calls.get(main.calls.size() - 1));
        }
    }
}
