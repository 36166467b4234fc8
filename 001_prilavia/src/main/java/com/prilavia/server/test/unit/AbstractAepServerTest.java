package com.prilavia.server.test.unit;

import com.prilavia.ci.XRuntime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;

/**
 * Base of the tests that run applications in AEP servers of their own (see
 * {@link AepSingleAppTestServer}): creates and starts the servers, and shuts them down after each
 * test.
 */
public abstract class AbstractAepServerTest {

    private final List<AepSingleAppTestServer<?>> servers = new ArrayList<AepSingleAppTestServer<?>>();

    /**
     * Points the default configuration repository at an in-memory one of the test class's own
     * (call it before any repository is used, e.g. in a static initializer).
     */
    public static void configureForInMemoryConfigRepo(Class<?> testClass) {
        XRuntime.getProps().setProperty("nv.config.descriptor", "mem://" + testClass.getSimpleName());
    }

    /**
     * @return a new, empty server configuration for an application of the given class
     */
    protected AepSingleAppTestServer.Config config(Class<? extends AbstractAepServerTestApp> appClass) {
        return new AepSingleAppTestServer.Config();
    }

    /**
     * Creates and starts a server hosting one application.
     *
     * @return the application, once the server has started
     */
    protected <T extends AbstractAepServerTestApp> T createApp(String appName, String instanceId, Class<T> appClass, Map<String, String> config) throws Throwable {
        final AepSingleAppTestServer<T> server = AepSingleAppTestServer.create(appName, instanceId, appClass, config);
        synchronized (servers) {
            servers.add(server);
        }
        server.start();
        final T app = server.getApplication();
        app.setServer(server);
        return app;
    }

    /**
     * Shuts down the application's server and starts a new one with the same configuration (see
     * {@link AepSingleAppTestServer#getConfigOverrides()}).
     *
     * @param waitForMessaging wait for the new application's messaging to start
     * @return the restarted application
     */
    @SuppressWarnings("unchecked")
    protected <T extends AbstractAepServerTestApp> T restartApp(T app, boolean waitForMessaging) throws Throwable {
        final AepSingleAppTestServer<?> server = app.getServer();
        server.shutdown();
        synchronized (servers) {
            servers.remove(server);
        }
        final T restarted = createApp(server.getAppName(), server.getInstanceId(), (Class<T>)app.getClass(), server.getConfigOverrides());
        if (waitForMessaging) {
            restarted.getEngine().waitForMessagingToStart();
        }
        return restarted;
    }

    @After
    public void shutdownServers() {
        synchronized (servers) {
            for (AepSingleAppTestServer<?> server : servers) {
                try {
                    server.shutdown();
                }
                catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            servers.clear();
        }
    }
}
