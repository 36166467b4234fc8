/*
 * Checks that a StoreTransactionLogRepairedEvent can be created against a live binding; a single
 * binding to store "test" on the native provider is opened before the tests and closed after them.
 */
package com.prilavia.ods.test.unit;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreTransactionLogRepairedEvent;
import com.prilavia.test.UnitTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Test of {@link StoreTransactionLogRepairedEvent}.
 */
public final class StoreTransactionLogRepairedEventTest extends UnitTest {

    private static IStoreBinding binding;

    /**
     * Initializes pre test conditions
     * 
     * @throws Exception
     */
    @BeforeClass
    public static void init() throws Exception {
        // The event handler is null, which the factory tests show is accepted.
        binding = StoreBindingFactory.getInstance().createBinding("m", StoreDescriptor.create("test").setProviderConfig("native://."), null);
    }

    /**
     * Cleans up post test conditions.
     */
    @AfterClass
    public static void fin() {
        binding.close(0);
    }

    @Test
    public void testCreate() throws Exception {
        // The test passes if create throws nothing; the result is not checked.
        StoreTransactionLogRepairedEvent.create(binding);
    }
}
