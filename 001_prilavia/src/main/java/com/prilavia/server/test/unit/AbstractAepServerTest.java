/*
 * Lets a test class run each application in its own single-app server and then compare what the
 * apps sent and received. createApp builds and starts a server, records it in a static list and
 * links the app back to it. restartApp shuts that server down and calls createApp again with the
 * stored name, instance id and config overrides. The assert helpers compare the MessageRecord
 * lists the apps keep, and closeServers shuts down every recorded server once the class's tests
 * are done.
 */
package com.prilavia.server.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.test.UnitTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Assert;

/**
 * Base of the tests that run applications in AEP servers of their own (see
 * {@link AepSingleAppTestServer}): creates and starts the servers, and shuts them down after each
 * test.
 */
public abstract class AbstractAepServerTest extends UnitTest {

    /**
     * Static, so it spans every test of the class; each access is synchronized on the list itself.
     */
    private static final List<AepSingleAppTestServer<?>> servers = new ArrayList<AepSingleAppTestServer<?>>();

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
        // Returns a new Config on each call; the method is not final, so a subclass can return a
        // populated one.
        return new AepSingleAppTestServer.Config();
    }

    /**
     * Creates and starts a server hosting one application.
     *
     * @return the application, once the server has started
     */
    protected <T extends AbstractAepServerTestApp> T createApp(String appName, String instanceId, Class<T> appClass, Map<String, String> config) throws Throwable {
        final AepSingleAppTestServer<T> server = AepSingleAppTestServer.create(appName, instanceId, appClass, config);
        // The server is recorded before start, so closeServers still shuts it down if start
        // throws.
        synchronized (servers) {
            servers.add(server);
        }
        server.start();
        final T app = server.getApplication();
        // Links the app to its server, which restartApp reads back.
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
        // The old server is shut down and dropped from the list before its replacement is created
        // with the same app name, instance id and config overrides.
        server.shutdown();
        synchronized (servers) {
            servers.remove(server);
        }
        // The cast is unchecked because getClass yields only a Class of the erased type.
        final T restarted = createApp(server.getAppName(), server.getInstanceId(), (Class<T>)app.getClass(), server.getConfigOverrides());
        if (waitForMessaging) {
            restarted.getEngine().waitForMessagingToStart();
        }
        return restarted;
    }

    /**
     * Asserts that the messages app 'from' sent on the channel ("&lt;channel&gt;@&lt;bus&gt;") are
     * those app 'to' received on it, in order: same content, and, as asked, the received messages
     * carry the channel name, the bus name and the key they were sent with.
     */
    protected void assertSentAndReceivedMessageEqual(AbstractAepServerTestApp from, AbstractAepServerTestApp to, String channelKey, boolean compareChannelName, boolean compareBusName, boolean compareMessageKey) {
        final List<AbstractAepServerTestApp.MessageRecord> sent = from.getSentRecords(channelKey);
        final List<AbstractAepServerTestApp.MessageRecord> rcvd = to.getRcvdRecords(channelKey);
        // Sizes are compared first, so the loop below never indexes past either list.
        Assert.assertEquals("Messages sent by " + from.getClass().getSimpleName() + " and received by " + to.getClass().getSimpleName() + " on " + channelKey, sent.size(), rcvd.size());
        for (int i = 0; i < sent.size(); i++) {
            Assert.assertEquals("Message " + i + " on " + channelKey, sent.get(i).json, rcvd.get(i).json);
            if (compareChannelName) Assert.assertEquals("Channel of message " + i + " on " + channelKey, sent.get(i).channel, rcvd.get(i).channel);
            if (compareBusName) Assert.assertEquals("Bus of message " + i + " on " + channelKey, sent.get(i).bus, rcvd.get(i).bus);
            // The sent key is read from the held view, because sent records carry a null key.
            if (compareMessageKey) Assert.assertEquals("Key of message " + i + " on " + channelKey, sent.get(i).view.getMessageKey(), rcvd.get(i).key);
        }
    }

    /**
     * Asserts that the messages app 'from' sent (on any channel) are those app 'to' received, in
     * order and with the same content.
     */
    protected void assertSentAndReceivedMessageEqual(AbstractAepServerTestApp from, AbstractAepServerTestApp to) {
        final List<AbstractAepServerTestApp.MessageRecord> sent = from.getSentRecords(null);
        final List<AbstractAepServerTestApp.MessageRecord> rcvd = to.getRcvdRecords(null);
        Assert.assertEquals("Messages sent by " + from.getClass().getSimpleName() + " and received by " + to.getClass().getSimpleName(), sent.size(), rcvd.size());
        for (int i = 0; i < sent.size(); i++) {
            Assert.assertEquals("Message " + i, sent.get(i).json, rcvd.get(i).json);
        }
    }

    /**
     * Shuts the servers down after the test class (a class's tests may share its applications).
     */
    @AfterClass
    public static void closeServers() {
        // A shutdown failure is printed and skipped, so one failing server does not keep the
        // others running; the list is emptied afterwards.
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
