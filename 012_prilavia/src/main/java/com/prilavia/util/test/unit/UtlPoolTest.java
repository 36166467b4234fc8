/*
 * Unit tests for UtlPool that build pools through UtlPool.create with the type "TestObject", a
 * pool name, a factory and a Params object, then check the pool's reuse order, its stats counters,
 * its read-only params and its capacity and eviction limits. Params can also come from system
 * properties named nv.pool.<type>.<name>.<field>; the tests set these first, then call
 * Config.resetEnvironment, and only then create the pool. Items are returned through
 * TestObject.dispose, which puts the item back into the pool that set itself on it. System
 * properties are shared by all tests, so the @After method clears the override flag after each
 * test.
 */
package com.prilavia.util.test.unit;

import com.prilavia.config.Config;
import com.prilavia.util.UtlPool;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class UtlPoolTest {

    /**
     * Minimal pooled item: init returns the same instance without resetting anything, and the pool
     * reference stored by setPool is what dispose uses to return the item.
     */
    public static class TestObject implements UtlPool.Item<TestObject> {

        /**
         * Back-reference to the owning pool; it stays null until setPool is called, and dispose
         * would then throw a NullPointerException.
         */
        UtlPool<TestObject> pool;

        @Override
        public TestObject init() {
            return this;
        }

        @Override
        public TestObject setPool(UtlPool<TestObject> pool) {
            this.pool = pool;
            return this;
        }

        @Override
        public UtlPool<TestObject> getPool() {
            return this.pool;
        }

        /**
         * Returns the item to the pool that set itself on it, so every dispose call in these tests
         * counts as one put in the pool's stats.
         */
        public void dispose() {
            pool.put(this);
        }
    };

    /**
     * Runs after each test. Only the override flag is reset here; the per-pool properties written
     * by the environment tests stay set, which is why each of those tests writes all five of them
     * itself before it calls Config.resetEnvironment.
     */
    @After
    public void resetEnvironment() {
        System.getProperties().setProperty("nv.pool.overrideparamsfromenv", "false");
        Config.resetEnvironment();
    }

    /**
     * Expects last-in-first-out reuse: in a non-threaded, preallocated pool of 16, an item that is
     * put back is the next one handed out by get.
     */
    @Test
    public void testPooLifo() {
        // Create a pool
        UtlPool.Params params = UtlPool.Params.create();
        params.setDetachedWash(false);
        params.setThreaded(false);
        params.setInitialCapacity(16);
        params.setPreallocate(true);
        UtlPool<TestObject> pool = UtlPool.create("TestObject", "testPoolMRU", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, params);

        // Get and put one and verify that we get the same when we getItem
        TestObject object1 = pool.get(null);
        // Putting object1 back makes it the most recently added item, so the next get must return
        // that same instance and not one of the preallocated items.
        pool.put(object1);
        TestObject object2 = pool.get(null);
        assertSame("Object returned from pool after put is not the most recent object addded", object1, object2);
    }

    /**
     * Exercises a threaded, preallocated pool and checks that preallocation shows up in the stats
     * as puts, while the gets that follow are served as hits.
     */
    @Test
    public void testThreadPool() {

        // Create a thread pool and get and dispose 2 items after pool construction
        UtlPool.Params params = UtlPool.Params.create();
        params.setDetachedWash(false);
        params.setThreaded(true);
        params.setInitialCapacity(16);
        params.setPreallocate(true);
        final UtlPool<TestObject> pool = UtlPool.create("TestObject", "testThreadPool", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, params);

        try {
            // Assert the params and verify initial state
            assertPoolParamsEqual("Creation parameters", params, pool.params());
            assertEquals("Shouldn't be pool misses", 0, pool.stats().misses());

            // Get and put 2 items
            TestObject object = pool.get(null);
            // dispose routes the item back through its pool reference, so each get/dispose pair
            // adds one get, one hit and one put.
            object.dispose();
            object = pool.get(null);
            object.dispose();

            // Verify the state
            assertEquals("Shouldn't be pool misses for a preallocated pool", 0, pool.stats().misses());
            assertEquals("Wrong number of hits", 2, pool.stats().hits());
            // Preallocation fills the pool with put calls, so with an initial capacity of 16 the
            // expected count is 2 + 16 = 18.
            assertEquals("Wrong number of puts", 2 + params.getInitialCapacity(), pool.stats().puts());
            assertEquals("Wrong number of gets", 2, pool.stats().gets());
            assertEquals("Wrong number of evicts", 0, pool.stats().evicts());
            assertEquals("Wrong number of growths", 0, pool.stats().growths());
        } finally {
            // Closing in finally releases the pool even when an assertion above has failed.
            pool.close();
        }
    }

    /**
     * A pool built from default Params must expose params() as read-only once it has been created.
     */
    @Test
    public void testUtlPoolParamsReadOnly() {

        // Create a pool
        final UtlPool<TestObject> pool = UtlPool.create("TestObject", "testUtlPoolParamsReadOnly", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, UtlPool.Params.create());
        try {
            assertTrue("Pool creation params should be read only", pool.params().isReadOnly());
        } finally {
            pool.close();
        }
    }

    /**
     * The pool is created with default Params, so every expected value below can only reach the
     * pool through the system properties for the type TestObject and the name testPoolEnvParams.
     */
    @Test
    public void testUtlPoolEnvParameters() {

        // Create expected params and set environment properties to match
        UtlPool.Params expectedParams = UtlPool.Params.create();
        expectedParams.setInitialCapacity(256);
        expectedParams.setMaxCapacity(512);
        expectedParams.setDetachedWash(false);
        expectedParams.setPreallocate(true);
        expectedParams.setThreaded(false);
        // Concatenating with an empty string turns the int or boolean into the text form stored in
        // the property, for example 256 or false.
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "" + expectedParams.getInitialCapacity());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "" + expectedParams.getMaxCapacity());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "" + expectedParams.isDetachedWash());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "" + expectedParams.isPreallocate());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "" + expectedParams.isThreaded());
        // Called after the properties are written and before the pool is created, so that the new
        // values are in effect when UtlPool.create reads them.
        Config.resetEnvironment();

        // Create a pool with the environment params
        UtlPool<TestObject> pool = UtlPool.create("TestObject", "testPoolEnvParams", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, UtlPool.Params.create());

        try {
            // Assert the params
            UtlPool.Params createdParams = pool.params();
            assertPoolParamsEqual("Params from environment", expectedParams, createdParams);
        } finally {
            pool.close();
        }
    }

    /**
     * Uses the same property keys as the previous test but gives them different values, and passes
     * explicit params. With the override flag not set to true, the explicit params are expected to
     * win.
     */
    @Test
    public void testUtlPoolEnvParametersDoNotOverride() {

        // Create expected params and set environment properties to different values
        UtlPool.Params expectedParams = UtlPool.Params.create();
        expectedParams.setInitialCapacity(256);
        expectedParams.setMaxCapacity(512);
        expectedParams.setDetachedWash(false);
        expectedParams.setPreallocate(true);
        expectedParams.setThreaded(false);
        // Each of these values differs from expectedParams, so any field taken from the
        // environment would fail the comparison below.
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "10");
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "1");
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "true");
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "false");
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "true");
        Config.resetEnvironment();

        // Create a pool with the expected params and verify that the environment params do not override them
        UtlPool<TestObject> pool = UtlPool.create("TestObject", "testPoolEnvParams", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, expectedParams);
        try {
            UtlPool.Params createdParams = pool.params();
            assertPoolParamsEqual("Params from environment", expectedParams, createdParams);
        } finally {
            pool.close();
        }
    }

    /**
     * With nv.pool.overrideparamsfromenv set to true, the property values are expected to replace
     * the params passed explicitly to create.
     */
    @Test
    public void testUtlPoolEnvParametersDoOverride() {

        // Set an environment property that is set true to override explicitly created pool params using env
        // properties
        // Create expected and override params and set environment properties to match override params
        UtlPool.Params expectedParams = UtlPool.Params.create();
        expectedParams.setInitialCapacity(256);
        expectedParams.setMaxCapacity(512);
        expectedParams.setDetachedWash(false);
        expectedParams.setPreallocate(true);
        expectedParams.setThreaded(false);
        UtlPool.Params overrideParams = UtlPool.Params.create();
        overrideParams.setInitialCapacity(1);
        overrideParams.setMaxCapacity(10);
        overrideParams.setDetachedWash(true);
        overrideParams.setPreallocate(false);
        overrideParams.setThreaded(true);
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "" + overrideParams.getInitialCapacity());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "" + overrideParams.getMaxCapacity());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "" + overrideParams.isDetachedWash());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "" + overrideParams.isPreallocate());
        System.getProperties().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "" + overrideParams.isThreaded());
        // This flag stays set after the test until the @After method writes false back to it.
        System.getProperties().setProperty("nv.pool.overrideparamsfromenv", "true");
        Config.resetEnvironment();

        // Create a pool with the expected params but verify that we get the environment params instead
        UtlPool<TestObject> pool = UtlPool.create("TestObject", "testPoolEnvParams", new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, expectedParams);
        try {
            UtlPool.Params createdParams = pool.params();
            // The expected value here is overrideParams, not the expectedParams passed to create.
            assertPoolParamsEqual("Params from environment", overrideParams, createdParams);
        } finally {
            pool.close();
        }
    }

    /**
     * With a max capacity of 0, every returned item is evicted, so the pool never holds anything
     * and later gets never hit.
     */
    @Test
    public void testPoolMaxCapacityZero() {
        doTestPoolMaxCapacity("testPoolMaxCapacityZero", 0);
    }

    @Test
    public void testPoolMaxCapacity() {
        doTestPoolMaxCapacity("testPoolMaxCapacity", 256);
    }

    /**
     * Drives a pool created with default Params except for maxCapacity through take 512, return
     * 256, return 256, take 512. Trace for max 256: 512 misses; then 0 evicts and size 256; then
     * 256 evicts and size 256; then 256 hits and 768 misses. Trace for max 0: every put is evicted
     * (256, then 512), size stays 0, and misses reach 1024.
     */
    private void doTestPoolMaxCapacity(String poolName, int maxCapacity) {

        // Create constants for test
        int objectToTake = 512;

        // Create a pool with a max capacity
        UtlPool<TestObject> pool = UtlPool.create("TestObject", poolName, new UtlPool.Factory<TestObject>() {

            @Override
            public TestObject createItem(Object handle) {
                return new TestObject();
            }

            @Override
            public TestObject[] createItemArray(int size) {
                return new TestObject[size];
            }
        }, UtlPool.Params.create().setMaxCapacity(maxCapacity));

        try {

            // Assert initial capacity conformance with max capacity
            assertTrue("Initial capacity should be less than or equal to max capacity but was" + pool.params().getInitialCapacity(),
                    pool.params().getInitialCapacity() <= maxCapacity);

            // Take 512 items out of the pool
            ArrayList<TestObject> taken = new ArrayList<TestObject>();
            int objectsTaken = 0;
            // The messages expect no preallocation with default Params, so each of these gets
            // finds the pool empty and counts as a miss.
            for (int i = 0; i < objectToTake; i++) {
                taken.add(pool.get(null));
                objectsTaken++;
            }

            // Verify that we have no evicts
            int expectedEvicts = 0;
            assertEquals("Wrong number of misses after taking " + objectsTaken + " items without preallocation", objectsTaken, pool.stats()
                    .misses());
            assertEquals("Wrong number of hits after taking " + objectsTaken + " items without preallocation", 0, pool.stats().hits());
            assertEquals("Wrong number of puts after taking " + objectsTaken + " items without preallocation", 0, pool.stats().puts());
            assertEquals("Wrong number of gets after taking " + objectsTaken + " items without preallocation", objectsTaken, pool.stats().gets());
            assertEquals("Wrong number of evicts after taking " + objectsTaken + " items without preallocation", expectedEvicts, pool.stats()
                    .evicts());
            assertEquals("Wrong size after taking " + objectsTaken + " items without preallocation", 0, pool.size());
            // Draining the pool does not change its capacity, which must still equal the initial
            // capacity that was checked against maxCapacity above.
            assertEquals("Wrong capacity after taking " + objectsTaken + " items without preallocation", pool.params().getInitialCapacity(), pool
                    .capacity());

            // Return half of the items
            int objectsReturned = 0;
            // Items are removed from the end of the list, so returns happen in reverse order of
            // taking, and removing the last element of an ArrayList shifts nothing.
            for (int i = 0; i < (objectsTaken / 2); i++) {
                taken.remove(taken.size() - 1).dispose();
                objectsReturned++;
            }

            // Verify the stats; items beyond max capacity are evicted
            expectedEvicts = (objectsReturned > pool.params().getMaxCapacity()) ? objectsReturned - pool.params().getMaxCapacity() : 0;
            assertEquals("Wrong number of misses after returning " + objectsReturned + " items without preallocation", objectsTaken, pool.stats()
                    .misses());
            assertEquals("Wrong number of hits after returning " + objectsReturned + " items without preallocation", 0, pool.stats().hits());
            assertEquals("Wrong number of puts after returning " + objectsReturned + " items without preallocation", (objectsTaken / 2), pool
                    .stats().puts());
            assertEquals("Wrong number of gets after returning " + objectsReturned + " items without preallocation", objectsTaken, pool.stats()
                    .gets());
            assertEquals("Wrong number of evicts after returning " + objectsReturned + " items without preallocation", expectedEvicts, pool
                    .stats().evicts());
            // The pool keeps at most maxCapacity items, so after 256 returns the size is min(256,
            // 256) = 256, or min(0, 256) = 0.
            assertEquals("Wrong size after returning " + objectsReturned + " items without preallocation", Math.min(maxCapacity, objectsReturned),
                    pool.size());
            // Capacity grows to hold the returned items but never beyond maxCapacity, so it
            // follows the same min as size.
            assertEquals("Wrong capacity after returning " + objectsReturned + " items without preallocation", Math.min(maxCapacity,
                    objectsReturned), pool.capacity());

            // Return all of the remaining items
            while (!taken.isEmpty()) {
                taken.remove(taken.size() - 1).dispose();
                objectsReturned++;
            }

            // Verify that we have evicts
            expectedEvicts = (objectsReturned > pool.params().getMaxCapacity()) ? objectsReturned - pool.params().getMaxCapacity() : 0;
            assertEquals("Wrong number of misses after returning " + objectsReturned + " items without preallocation", objectsTaken, pool.stats()
                    .misses());
            assertEquals("Wrong number of hits after returning " + objectsReturned + " items without preallocation", 0, pool.stats().hits());
            assertEquals("Wrong number of puts after returning " + objectsReturned + " items without preallocation", objectsReturned, pool.stats()
                    .puts());
            assertEquals("Wrong number of gets after returning " + objectsReturned + " items without preallocation", objectsTaken, pool.stats()
                    .gets());
            assertEquals("Wrong number of evicts after returning " + objectsReturned + " items without preallocation", expectedEvicts, pool
                    .stats().evicts());
            assertEquals("Wrong size after returning " + objectsReturned + " items without preallocation", Math.min(maxCapacity, objectsReturned),
                    pool.size());
            assertEquals("Wrong capacity after returning " + objectsReturned + " items without preallocation", Math.min(maxCapacity,
                    objectsReturned), pool.capacity());

            // Take 512 items out of the pool
            for (int i = 0; i < objectToTake; i++) {
                taken.add(pool.get(null));
                objectsTaken++;
            }

            // Verify that no further evicts occurred and the pooled items were reused
            assertEquals("Wrong number of misses after taking " + objectsTaken + " items without preallocation", (objectsTaken - objectsReturned
                    + expectedEvicts), pool.stats().misses());
            // Hits equal the items kept after eviction: 512 - 256 = 256 for max 256, and 0 for max
            // 0.
            assertEquals("Wrong number of hits after taking " + objectsTaken + " items without preallocation", (objectsReturned - expectedEvicts),
                    pool.stats().hits());
            assertEquals("Wrong number of puts after taking " + objectsTaken + " items without preallocation", objectsReturned, pool.stats().puts());
            assertEquals("Wrong number of gets after taking " + objectsTaken + " items without preallocation", objectsTaken, pool.stats().gets());
            assertEquals("Wrong number of evicts after taking " + objectsTaken + " items without preallocation", expectedEvicts, pool.stats()
                    .evicts());
            // Taking 512 items from a pool holding at most 256 empties it. Capacity is not reduced
            // when the pool drains, so it keeps the value reached by the returns.
            assertEquals("Wrong size after taking " + objectsTaken + " items without preallocation", 0, pool.size());
            assertEquals("Wrong capacity after taking " + objectsTaken + " items without preallocation", Math.min(maxCapacity, objectsReturned), pool
                    .capacity());

            // Return all of the taken objects
            while (!taken.isEmpty()) {
                taken.remove(taken.size() - 1).dispose();
            }

        } finally {
            pool.close();
        }
    }

    // ----------------------------------------------------------------------
    // Utility/Other
    // ----------------------------------------------------------------------

    private static void assertPoolParamsEqual(String actualParamsDescription, UtlPool.Params expectedParams, UtlPool.Params actualParams) {

        // Compares the five settable fields one at a time, and the description prefix names the
        // comparison in any failure message.
        assertEquals(actualParamsDescription + " initialCapacity is incorrect", expectedParams.getInitialCapacity(), actualParams
                .getInitialCapacity());
        assertEquals(actualParamsDescription + " maxCapacity is incorrect", expectedParams.getMaxCapacity(), actualParams.getMaxCapacity());
        assertEquals(actualParamsDescription + " detachedWash is incorrect", expectedParams.isDetachedWash(), actualParams.isDetachedWash());
        assertEquals(actualParamsDescription + " preallocate is incorrect", expectedParams.isPreallocate(), actualParams.isPreallocate());
        assertEquals(actualParamsDescription + " threaded is incorrect", expectedParams.isThreaded(), actualParams.isThreaded());
    }
}
