package com.prilavia.ods.test.unit;

import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit test for {@link StoreBindingFactory}
 */
public final class StoreBindingFactoryTest extends UnitTest {

    /**
     * Handler that ignores every event, passed where a non-null handler is needed so that only the
     * argument under test is invalid.
     */
    private final class EmptyEventHandler implements IStoreEventHandler {
        @Override
        public final void onEvent(IStoreEvent event) {
        }
    }

    @Test
    public void testGetInstanceIsNonNull() {
        Assert.assertNotNull(StoreBindingFactory.getInstance());
    }

    @Test
    public void testGetInstanceAlwaysReturnsSameFactoryInstance() {
        StoreBindingFactory factory = StoreBindingFactory.getInstance();
        // A second call must return a result equal to the first.
        Assert.assertEquals(factory, StoreBindingFactory.getInstance());
    }

    @Test
    public void testCreateBindingWithNullMemberName() throws Exception {
        // There is no assertion: the test passes if creating and closing the binding throw
        // nothing, and close(0) releases the binding before the test ends.
        StoreBindingFactory.getInstance().createBinding(null, StoreDescriptor.create("store").setProviderConfig("native://."), null).close(0);
    }

    @Test
    public void testCreateBindingWithNullDescriptor() throws Exception {
        try {
            // The cast selects the descriptor overload; a bare null would be ambiguous between it
            // and the String overload used below.
            StoreBindingFactory.getInstance().createBinding("m1", (StoreDescriptor) null, new EmptyEventHandler());
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testCreateBindingWithNullProvider() throws Exception {
        try {
            // The descriptor is non-null but has no provider config, so this fails as OdsException
            // rather than IllegalArgumentException.
            StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store"), new EmptyEventHandler());
            Assert.fail();
        } catch (OdsException e) {
            // OK
        }
    }

    @Test
    public void testCreateBindingWithInvalidProvider() throws Exception {
        try {
            StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store").setProviderConfig("invalid://address"), new EmptyEventHandler());
            Assert.fail();
        } catch (OdsException e) {
            // OK
        }
    }

    @Test
    public void testCreateBindingWithNullEventHandler() throws Exception {
        StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store").setProviderConfig("native://."), null).close(0);
    }

    @Test
    public void testCreateBindingWithNullStoreName() throws Exception {
        try {
            // The cast selects the overload that looks up a store by name.
            StoreBindingFactory.getInstance().createBinding("m1", (String) null, new EmptyEventHandler());
            Assert.fail();
        } catch (IllegalArgumentException e) {
            // OK
        }
    }

    @Test
    public void testCreateBindingWithInvalidStoreName() throws Exception {
        try {
            // The name passes the null check but names no known store, so OdsException is
            // expected.
            StoreBindingFactory.getInstance().createBinding("m1", "nonexistentStore", new EmptyEventHandler());
            Assert.fail();
        } catch (OdsException e) {
            // OK
        }
    }
}
