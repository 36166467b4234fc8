package com.prilavia.client.link;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * A link manager that the user runs (not detached) stops running when it is shut down.
 */
public class ClientLinkManagerTest {
    @Test
    public void testShutdownEndsTheUsersRun() throws Exception {
        final ClientLinkManager manager = ClientLinkManager.create(null, "ClientLinkManagerTest", null);
        final Thread user = new Thread(() -> {
            try {
                manager.run(-1);
            } catch (EClientLinkException e) {
            }
        });
        user.setDaemon(true);
        user.start();
        Thread.sleep(200);
        manager.shutdown();
        user.join(5000);
        assertFalse("run(-1) still blocked after shutdown", user.isAlive());
    }
}
