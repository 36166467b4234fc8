package com.prilavia.ods.test.unit;

import com.prilavia.ods.StoreDescriptor;
import com.prilavia.test.UnitTest;

import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit test for {@link StoreDescriptor}
 */
public final class StoreDescriptorTest extends UnitTest {

    @Test
    public void testCreateDescriptorWithNullName() throws Exception {
        try {
            StoreDescriptor.create(null);
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testSetProviderConfigWithNullDescriptorString() throws Exception {
        try {
            // The cast selects the String overload; a Properties overload is used at 582.
            StoreDescriptor.create("store").setProviderConfig((String) null);
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testSetProviderConfigWithMalformedDescriptorString1() throws Exception {
        try {
            // The string has no "://" separator, so it cannot be split into provider and address.
            StoreDescriptor.create("store").setProviderConfig("invalid");
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testSetProviderConfigWithMalformedDescriptorString2() throws Exception {
        try {
            // The scheme is present but the address is empty, and this is rejected too.
            StoreDescriptor.create("store").setProviderConfig("invalid://");
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testGetName() throws Exception {
        Assert.assertEquals("store", StoreDescriptor.create("store").getName());
    }

    @Test
    public void testGetPersisterNull() throws Exception {
        Assert.assertNull(StoreDescriptor.create("store").setPersister(null).getPersister());
    }

    @Test
    public void testGetPersisterNonNull() throws Exception {
        Assert.assertEquals("persister", StoreDescriptor.create("store").setPersister("persister").getPersister());
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetPersistenceQuorumZero() throws Exception {
        // Together with the -1 case, this shows that quorums below 1 are rejected; 5 is accepted
        // below.
        StoreDescriptor.create("store").setPersistenceQuorum(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetPersistenceQuorumLessZero() throws Exception {
        StoreDescriptor.create("store").setPersistenceQuorum(-1);
    }

    @Test
    public void testGetPersistenceQuorum() throws Exception {
        Assert.assertEquals(5, StoreDescriptor.create("store").setPersistenceQuorum(5).getPersistenceQuorum());
    }

    @Test
    public void testGetMaxPersistSyncBacklogLessZero() throws Exception {
        // Unlike the quorums, a backlog of -1 is stored and returned as is.
        Assert.assertEquals(-1, StoreDescriptor.create("store").setMaxPersistSyncBacklog(-1).getMaxPersistSyncBacklog());
    }

    @Test
    public void testGetMaxPersistSyncBacklogZero() throws Exception {
        Assert.assertEquals(0, StoreDescriptor.create("store").setMaxPersistSyncBacklog(0).getMaxPersistSyncBacklog());
    }

    @Test
    public void testGetMaxPersistSyncBacklogGreaterZero() throws Exception {
        Assert.assertEquals(60, StoreDescriptor.create("store").setMaxPersistSyncBacklog(60).getMaxPersistSyncBacklog());
    }

    @Test
    public void testGetInterClusterReplicatorNull() throws Exception {
        Assert.assertNull(StoreDescriptor.create("store").setInterClusterReplicator(null).getInterClusterReplicator());
    }

    @Test
    public void testGetInterClusterReplicatorNonNull() throws Exception {
        Assert.assertEquals("icr", StoreDescriptor.create("store").setInterClusterReplicator("icr").getInterClusterReplicator());
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetInterClusterReplicationQuorumZero() throws Exception {
        // The inter-cluster replication quorum follows the same rule as the persistence quorum:
        // zero is rejected.
        StoreDescriptor.create("store").setInterClusterReplicationQuorum(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetInterClusterReplicationQuorumLessZero() throws Exception {
        StoreDescriptor.create("store").setInterClusterReplicationQuorum(-1);
    }

    @Test
    public void testGetInterClusterReplicationQuorum() throws Exception {
        Assert.assertEquals(5, StoreDescriptor.create("store").setInterClusterReplicationQuorum(5).getInterClusterReplicationQuorum());
    }

    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogLessZero() throws Exception {
        Assert.assertEquals(-1, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(-1).getMaxInterClusterReplicationSyncBacklog());
    }

    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogZero() throws Exception {
        Assert.assertEquals(0, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(0).getMaxInterClusterReplicationSyncBacklog());
    }

    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogGreaterZero() throws Exception {
        Assert.assertEquals(60, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(60).getMaxInterClusterReplicationSyncBacklog());
    }

    @Test
    public void testGetFailOnMultiplePrimariesNameTrue() throws Exception {
        Assert.assertTrue(StoreDescriptor.create("store").setFailOnMultiplePrimaries(true).getFailOnMultiplePrimaries());
    }

    @Test
    public void testGetFailOnMultiplePrimariesNameFalse() throws Exception {
        Assert.assertFalse(StoreDescriptor.create("store").setFailOnMultiplePrimaries(false).getFailOnMultiplePrimaries());
    }

    @Test
    public void testGetProviderConfig() throws Exception {

        // Expected parse of the string at 572: the scheme becomes Provider, the text before the
        // first "&" becomes Address, and each key=value pair becomes its own property.
        Properties props = new Properties();
        props.setProperty("Provider", "provider");
        props.setProperty("Address", "address");
        props.setProperty("prop1", "val1");
        props.setProperty("prop2", "val2");
        props.setProperty("prop3", "val3");
        props.setProperty("prop4", "val4");

        StoreDescriptor descriptor = StoreDescriptor.create("store");
        Assert.assertEquals(props, descriptor.setProviderConfig("provider://address&prop1=val1&prop2=val2&prop3=val3&prop4=val4").getProviderConfig());

        props = new Properties();
        props.setProperty("Provider", "provider2");
        props.setProperty("Address", "address2");
        props.setProperty("prop5", "val5");
        props.setProperty("prop6", "val6");
        props.setProperty("prop7", "val7");
        props.setProperty("prop8", "val8");

        // The second expected set has none of prop1 to prop4, so setting Properties must replace
        // the earlier config rather than merge into it.
        Assert.assertEquals(props, descriptor.setProviderConfig(props).getProviderConfig());
    }

    @Test
    public void testDiscoveryDesriptor() throws Exception {

    	StoreDescriptor descriptor = StoreDescriptor.create("store");
        // The Address key is set directly on the Properties object that getProviderConfig returns.
        descriptor.getProviderConfig().setProperty("Address", "solace://something&param=1");
        descriptor.setDiscoveryDescriptor("solace://something&param=1");
        // save stores the descriptor under "store", and load reads it back by that name; the
        // provider config and the discovery descriptor must both come back equal.
        descriptor.save();
    	
        StoreDescriptor loaded = StoreDescriptor.load("store");
        Assert.assertEquals("Provider config saved, differs from loaded", descriptor.getProviderConfig(), loaded.getProviderConfig());
        Assert.assertEquals("Provider config saved, differs from loaded", descriptor.getDiscoveryDescriptor(), loaded.getDiscoveryDescriptor());
    }
    
}
