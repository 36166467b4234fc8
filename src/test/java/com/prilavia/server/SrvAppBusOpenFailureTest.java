/*
 * Stores three configurations in an in-memory repository, then starts a server on the test thread.
 * The first is a bus whose provider is a direct connection to an application no one runs. The
 * second is an engine using that bus, and the third a server hosting one app whose main class is
 * App. The server's start must return by itself, and the 30 s timeout fails the test if it hangs
 * instead. App only captures the engine it is given, in a static volatile field, so the test can
 * read the engine's state after start returns.
 */
package com.prilavia.server;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.config.SrvConfigAppDescriptor;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.controller.SrvController;
import com.prilavia.sma.MessageBusDescriptor;

import org.junit.Assert;
import org.junit.Test;

/**
 * A server whose only application has a bus that can't open (a direct bus to an application
 * nobody runs) reports the failure and stops by itself: its start, run as the server's main
 * thread runs it, returns.
 */
public class SrvAppBusOpenFailureTest {

    public static final class App {
        static volatile AepEngine engine;

        @AppInjectionPoint
        public void setEngine(AepEngine engine) {
            App.engine = engine;
        }
    }

    @Test(timeout = 30000)
    public void testServerStopsWhenAppBusCannotOpen() throws Exception {
        System.setProperty("nv.config.descriptor", "mem://SrvAppBusOpenFailureTest");
        System.setProperty("nv.discovery.descriptor", "local://SrvAppBusOpenFailureTest&initWaitTime=1");
        MessageBusDescriptor.create("nobody").setProviderConfig("direct://no-such-app&appversion=0").save();
        AepEngineDescriptor.create("busFailApp").addBus("nobody").save();
        final SrvConfigDescriptor server = SrvConfigDescriptor.create("busFailServer");
        final SrvConfigAppDescriptor app = SrvConfigAppDescriptor.create("busFailApp");
        app.setMainClass(App.class.getName());
        app.save(server.getName());
        server.addApp(app);
        server.save();

        SrvController.getInstance(SrvConfigDescriptor.load(server.getName())).start();
        Assert.assertEquals(AepEngine.State.Stopped, App.engine.getState());
    }
}
