/*
 * Runs one add-then-remove check over a multicast descriptor and over an in-process loopback
 * descriptor. Two caches are opened on the same descriptor with different memberName values. await
 * polls the other cache until the entity's presence matches, which allows time for it to
 * propagate.
 */
package com.prilavia.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prilavia.util.UtlAddressDescriptor;

import java.util.Collections;

import org.junit.Test;

/**
 * Two discovery caches, multicast on the loopback interface or loopback (in-process), see each
 * other's entities come and go.
 */
public class McastDiscoveryTest {
    /**
     * Polls every 20 ms for up to 5 seconds; on timeout it returns the last lookup unchanged and
     * leaves the caller's assertion to fail.
     */
    private static IDiscoveryEntity await(IDiscoveryCache cache, String type, String name, boolean present) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 5000;
        IDiscoveryEntity entity = cache.get(type, name);
        while ((entity != null) != present && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            entity = cache.get(type, name);
        }
        // The returned entity is null when it is absent.
        return entity;
    }

    @Test
    public void testEntitiesCrossMcastCaches() throws Exception {
        testEntitiesCrossCaches("mcast://224.0.1.200:4191&localIfAddr=127.0.0.1&initWaitTime=0");
    }

    @Test
    public void testEntitiesCrossLoopbackCaches() throws Exception {
        testEntitiesCrossCaches("loopback://test&initWaitTime=0");
    }

    private static void testEntitiesCrossCaches(String descriptor) throws Exception {
        // Options are joined with &, and the two memberName values make a and b separate members;
        // a's name later appears as the owner b sees.
        final IDiscoveryCache a = DiscoveryCacheFactory.getInstance().openCache(descriptor + "&memberName=a");
        final IDiscoveryCache b = DiscoveryCacheFactory.getInstance().openCache(descriptor + "&memberName=b");
        try {
            a.add("Application", "app1", Collections.singletonList(UtlAddressDescriptor.parse("tcp://127.0.0.1:4000", null)));
            final IDiscoveryEntity seen = await(b, "Application", "app1", true);
            assertNotNull(seen);
            assertTrue(seen.wasDiscovered());
            // b reports the entity as discovered and owned by a.
            assertEquals("a", seen.getOwner());
            assertEquals("tcp://127.0.0.1:4000", seen.getAddressDescriptors().get(0).toString());

            a.remove("Application", "app1");
            // The removal on a must reach b too: await returns null once b no longer has the
            // entity.
            assertNull(await(b, "Application", "app1", false));
        } finally {
            a.close();
            b.close();
        }
    }
}
