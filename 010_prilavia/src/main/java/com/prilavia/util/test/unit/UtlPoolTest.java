/*
 * Exercises UtlPool through a minimal pooled item whose dispose hands itself back to its pool,
 * checking reuse order, the hit, miss, put, get and evict counters, capacity limits, and how
 * creation parameters combine with values read from UtlEnv properties. Each test builds its own
 * pool with an anonymous Factory that makes plain TestObject instances and arrays, and most close
 * the pool in a finally block. The parameter tests share the process-wide UtlEnv property set and
 * write keys of the form nv.pool.<type>.<pool name>.<param>. Values written by one test therefore
 * stay visible to pools created later under the same type and name.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlPool;

import java.util.ArrayList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@SuppressWarnings("static-method")
public class UtlPoolTest
{

	/**
	 * basic object for tests
	 * 
	 */
	static public class TestObject implements UtlPool.Item<TestObject>
	{
		/**
		 * Back-reference stored by setPool and read by dispose; if it was never set, dispose
		 * throws NullPointerException.
		 */
		UtlPool<TestObject> pool;

		@Override
		public TestObject init()
		{
			// The item holds no state to reset, so init just returns the same instance.
			return this;
		}

		@Override
		public TestObject setPool(UtlPool<TestObject> pool)
		{
			this.pool = pool;
			return this;
		}

		@Override
		public UtlPool<TestObject> getPool()
		{
			return pool;
		}

		public void dispose()
		{
			// Returning through the stored pool is what moves the put and evict counters that the
			// tests check; callers drop their reference after this.
			pool.put(this);
		}
	}

	/**
	 * Tests that the pool returns the most recently put item
	 */
	@Test
	public void testPooLifo()
	{
		UtlPool.Params params = UtlPool.Params.create();
		// Single-threaded and preallocated with 16 items, so the first get is served from pool
		// storage rather than by a fresh factory call.
		params.setDetachedWash(false);
		params.setThreaded(false);
		params.setInitialCapacity(16);
		params.setPreallocate(true);
		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testPoolMRU",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			params
		);

		// The item goes straight back, so the next get must return this same instance if the pool
		// hands out the most recently returned item first.
		TestObject object1 = pool.get(null);
		pool.put(object1);

		TestObject object2 = pool.get(null);
		assertSame("Object returned from pool after put is not the most recent object addded", object1, object2);
	}

	/**
	 * Tests threaded pool
	 */
	@Test
	public void testThreadPool()
	{
		UtlPool.Params params = UtlPool.Params.create();
		params.setDetachedWash(false);
		params.setThreaded(true);
		params.setInitialCapacity(16);
		params.setPreallocate(true);
		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testThreadPool",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			params
		);

		try {
			// The pool must report back exactly the five values it was created with.
			assertPoolParamsEqual("Creation parameters", params, pool.params());
			// Checked before any get, so creating the preallocated items must not count as misses.
			assertEquals("Shouldn't be pool misses", 0, pool.stats().misses());
			TestObject object;
			object = pool.get(null); // get
			object.dispose(); // return hit
			object = pool.get(null); // get
			object.dispose(); // return hit
			// Both gets are served from preallocated items, which gives 2 hits and no misses.
			assertEquals("Shouldn't be pool misses for a preallocated pool", 0, pool.stats().misses());
			assertEquals("Wrong number of hits", 2, pool.stats().hits());
			// Preallocation fills the pool through put, so with initialCapacity 16 the count is 16
			// plus 2 dispose calls, giving 18.
			assertEquals("Wrong number of puts", 2 + params.getInitialCapacity(), pool.stats().puts());
			assertEquals("Wrong number of gets", 2, pool.stats().gets());
			assertEquals("Wrong number of evicts", 0, pool.stats().evicts());
			assertEquals("Wrong number of growths", 0, pool.stats().growths());
		}
		finally {
			pool.close();
		}
	}

	/**
	 * Tests UtlPool params are read only
	 */
	@Test
	public void testUtlPoolParamsReadOnly()
	{
		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testUtlPoolParamsReadOnly",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			UtlPool.Params.create()
		);

		try {
			// A fresh default Params is passed, yet the pool's copy must still report read-only.
			assertTrue("Pool creation params should be read only", pool.params().isReadOnly());
		}
		finally {
			pool.close();
		}
	}

	/**
	 * Tests UTL pool parameters are loaded from the environment
	 */
	@Test
	public void testUtlPoolEnvParameters()
	{
		UtlPool.Params expectedParams = UtlPool.Params.create();
		expectedParams.setInitialCapacity(256);
		expectedParams.setMaxCapacity(512);
		expectedParams.setDetachedWash(false);
		expectedParams.setPreallocate(true);
		expectedParams.setThreaded(false);

		// Set environment variables
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "" + expectedParams.getInitialCapacity());
		// The keys name the same type and pool name that are passed to create below, and each
		// value is the expected field converted to a string.
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "" + expectedParams.getMaxCapacity());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "" + expectedParams.isDetachedWash());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "" + expectedParams.isPreallocate());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "" + expectedParams.isThreaded());

		// Default Params carry no user values, so every field must come from the properties above:
		// 256, 512, false, true, false.
		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testPoolEnvParams",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			UtlPool.Params.create()
		);

		try {
			UtlPool.Params createdParams = pool.params();
			assertPoolParamsEqual("Params from environment", expectedParams, createdParams);
		}
		finally {
			pool.close();
		}
	}

	/**
	 * Tests UTL pool parameters are loaded from the environment and do not override user parameters
	 */
	@Test
	public void testUtlPoolEnvParametersDoNotOverride()
	{
		UtlPool.Params expectedParams = UtlPool.Params.create();
		expectedParams.setInitialCapacity(256);
		expectedParams.setMaxCapacity(512);
		expectedParams.setDetachedWash(false);
		expectedParams.setPreallocate(true);
		expectedParams.setThreaded(false);

		// Set environment variables
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "10");
		// Every environment value differs from expectedParams (10, 1, true, false, true), so any
		// value that leaks through fails the comparison.
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "1");
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "true");
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "false");
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "true");

		// The explicit user params passed here must win while nv.pool.overrideparamsfromenv is not
		// true.
		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testPoolEnvParams",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			expectedParams
		);

		try {
			UtlPool.Params createdParams = pool.params();
			assertPoolParamsEqual("Params from environment", expectedParams, createdParams);
		}
		finally {
			pool.close();
		}
	}

	/**
	 * Tests UTL pool parameters are loaded from the environment override user parameters
	 */
	@Test
	public void testUtlPoolEnvParametersDoOverride()
	{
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

		// Set environment variables
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.initialCapacity", "" + overrideParams.getInitialCapacity());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.maxCapacity", "" + overrideParams.getMaxCapacity());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.detachedWash", "" + overrideParams.isDetachedWash());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.preallocate", "" + overrideParams.isPreallocate());
		UtlEnv.getEnvProps().setProperty("nv.pool.TestObject.testPoolEnvParams.threaded", "" + overrideParams.isThreaded());

		// Global switch that gives environment values precedence over the params passed to create.
		UtlEnv.getEnvProps().setProperty("nv.pool.overrideparamsfromenv", "true");

		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			"testPoolEnvParams",
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			expectedParams
		);

		try {
			UtlPool.Params createdParams = pool.params();
			// The expected result is the environment set, not the expectedParams that were passed
			// in.
			assertPoolParamsEqual("Params from environment", overrideParams, createdParams);
		}
		finally {
			// Reset so that pools created by later tests keep their own params over environment
			// values.
			UtlEnv.getEnvProps().setProperty("nv.pool.overrideparamsfromenv", "false");
			pool.close();
		}
	}

	@Test
	public void testPoolMaxCapacityZero()
	{
		// With max capacity 0, every returned item is evicted, so no later get can be a hit.
		doTestPoolMaxCapacity("testPoolMaxCapacityZero", 0);
	}

	@Test
	public void testPoolMaxCapacity()
	{
		doTestPoolMaxCapacity("testPoolMaxCapacity", 256);
	}

	/**
	 * Takes 512 items, returns half, returns the rest, then takes 512 again, checking the
	 * counters, size and capacity after each phase. The pool uses default params except for
	 * maxCapacity. With 256, the phases give 0 evicts, then 256 evicts, then 256 hits and 768
	 * misses. With 0, the same phases give 256 evicts, then 512 evicts, then 0 hits and 1024
	 * misses.
	 */
	private void doTestPoolMaxCapacity(String poolName, int maxCapacity)
	{
		// 512 is twice the larger max capacity, so the second half of the returns overflows the
		// pool.
		int objectToTake = 512;

		UtlPool<TestObject> pool = UtlPool.create(
			"TestObject",
			poolName,
			new UtlPool.Factory<TestObject>() {

				@Override
				public TestObject createItem(Object param)
				{
					return new TestObject();
				}

				@Override
				public TestObject[] createItemArray(int size)
				{
					return new TestObject[size];
				}
			},
			UtlPool.Params.create().setMaxCapacity(maxCapacity)
		);

		try {
			// The default initial capacity must not exceed max capacity; with max capacity 0 this
			// forces an initial capacity of 0.
			assertTrue(
				"Initial capacity should be less than or equal to max capacity but was" + pool.params().getInitialCapacity(),
				pool.params().getInitialCapacity() <= maxCapacity
			);

			ArrayList<TestObject> taken = new ArrayList<TestObject>();

			int objectsTaken = 0;
			for (int i = 0; i < objectToTake; ++i) {
				// Nothing has been returned yet and the default params do not preallocate, so each
				// get is a miss.
				taken.add(pool.get(null));
				objectsTaken += 1;
			}
			int expectedEvicts = 0;
			assertEquals("Wrong number of misses after taking " + objectsTaken + " items without preallocation", objectsTaken, pool.stats().misses());
			assertEquals("Wrong number of hits after taking " + objectsTaken + " items without preallocation", 0, pool.stats().hits());
			// Zero puts confirms that default params create no items up front, since preallocation
			// counts as puts, as testThreadPool shows.
			assertEquals("Wrong number of puts after taking " + objectsTaken + " items without preallocation", 0L, pool.stats().puts());
			assertEquals("Wrong number of gets after taking " + objectsTaken + " items without preallocation", objectsTaken, pool.stats().gets());
			assertEquals("Wrong number of evicts after taking " + objectsTaken + " items without preallocation", expectedEvicts, pool.stats().evicts());
			assertEquals("Wrong size after taking " + objectsTaken + " items without preallocation", 0, pool.size());
			// Misses alone must not grow the pool beyond its initial capacity.
			assertEquals("Wrong capacity after taking " + objectsTaken + " items without preallocation", pool.params().getInitialCapacity(), pool.capacity());

			int objectsReturned = 0;
			for (int i = 0; i < objectsTaken / 2; ++i) {
				// Returns items newest first, removing each from the end of the list.
				taken.remove(taken.size() - 1).dispose();
				objectsReturned += 1;
			}
			// Returns beyond maxCapacity are evicted: with 256, the 256 returns give 0 evicts;
			// with 0, all 256 are evicted.
			expectedEvicts = objectsReturned > pool.params().getMaxCapacity() ? objectsReturned - pool.params().getMaxCapacity() : 0;
			assertEquals(
				"Wrong number of misses after returning " + objectsReturned + " items without preallocation",
				objectsTaken,
				pool.stats().misses()
			);
			assertEquals(
				"Wrong number of hits after returning " + objectsReturned + " items without preallocation",
				0,
				pool.stats().hits()
			);
			// Evicted returns still count as puts, so puts equal every dispose call.
			assertEquals(
				"Wrong number of puts after returning " + objectsReturned + " items without preallocation",
				objectsTaken / 2,
				pool.stats().puts()
			);
			assertEquals(
				"Wrong number of gets after returning " + objectsReturned + " items without preallocation",
				objectsTaken,
				pool.stats().gets()
			);
			assertEquals(
				"Wrong number of evicts after returning " + objectsReturned + " items without preallocation",
				expectedEvicts,
				pool.stats().evicts()
			);
			assertEquals(
				"Wrong size after returning " + objectsReturned + " items without preallocation",
				Math.min(maxCapacity, objectsReturned),
				pool.size()
			);
			// Capacity grows only to the number of items held, capped at max capacity: 256 here
			// with 256, and 0 with 0.
			assertEquals(
				"Wrong capacity after returning " + objectsReturned + " items without preallocation",
				Math.min(maxCapacity, objectsReturned),
				pool.capacity()
			);

			while (!taken.isEmpty()) {
				taken.remove(taken.size() - 1).dispose();
				objectsReturned += 1;
			}
			// After all 512 returns, evicts are 512 - 256 = 256 with max capacity 256, or 512 with
			// max capacity 0.
			expectedEvicts = objectsReturned > pool.params().getMaxCapacity() ? objectsReturned - pool.params().getMaxCapacity() : 0;
			assertEquals(
				"Wrong number of misses after returning " + objectsReturned + " items without preallocation",
				objectsTaken,
				pool.stats().misses()
			);
			assertEquals(
				"Wrong number of hits after returning " + objectsReturned + " items without preallocation",
				0,
				pool.stats().hits()
			);
			assertEquals(
				"Wrong number of puts after returning " + objectsReturned + " items without preallocation",
				objectsReturned,
				pool.stats().puts()
			);
			assertEquals(
				"Wrong number of gets after returning " + objectsReturned + " items without preallocation",
				objectsTaken,
				pool.stats().gets()
			);
			assertEquals(
				"Wrong number of evicts after returning " + objectsReturned + " items without preallocation",
				expectedEvicts,
				pool.stats().evicts()
			);
			assertEquals(
				"Wrong size after returning " + objectsReturned + " items without preallocation",
				Math.min(maxCapacity, objectsReturned),
				pool.size()
			);
			assertEquals(
				"Wrong capacity after returning " + objectsReturned + " items without preallocation",
				Math.min(maxCapacity, objectsReturned),
				pool.capacity()
			);

			for (int i = 0; i < objectToTake; ++i) {
				taken.add(pool.get(null));
				objectsTaken += 1;
			}
			// Only items kept in the pool can be hit. With 256, hits are 512 - 256 = 256 and
			// misses are 1024 - 512 + 256 = 768; with 0, hits are 0 and misses are 1024.
			assertEquals(
				"Wrong number of misses after taking " + objectsTaken + " items without preallocation",
				objectsTaken - objectsReturned + expectedEvicts,
				pool.stats().misses()
			);
			assertEquals(
				"Wrong number of hits after taking " + objectsTaken + " items without preallocation",
				objectsReturned - expectedEvicts,
				pool.stats().hits()
			);
			assertEquals(
				"Wrong number of puts after taking " + objectsTaken + " items without preallocation",
				objectsReturned,
				pool.stats().puts()
			);
			assertEquals(
				"Wrong number of gets after taking " + objectsTaken + " items without preallocation",
				objectsTaken,
				pool.stats().gets()
			);
			assertEquals(
				"Wrong number of evicts after taking " + objectsTaken + " items without preallocation",
				expectedEvicts,
				pool.stats().evicts()
			);
			assertEquals("Wrong size after taking " + objectsTaken + " items without preallocation", 0, pool.size());
			// Emptying the pool through gets leaves its capacity where the returns left it.
			assertEquals(
				"Wrong capacity after taking " + objectsTaken + " items without preallocation",
				Math.min(maxCapacity, objectsReturned),
				pool.capacity()
			);

			// Hands the second batch back before close; no counters are checked after this.
			while (!taken.isEmpty()) {
				taken.remove(taken.size() - 1).dispose();
			}
		}
		finally {
			pool.close();
		}
	}

	/**
	 * Compares all five creation fields one by one, and each failure message names the field. The
	 * boolean fields are boxed with Boolean.valueOf and compared as objects.
	 */
	private static void assertPoolParamsEqual(String actualParamsDescription, UtlPool.Params expectedParams, UtlPool.Params actualParams)
	{
		assertEquals(
			actualParamsDescription + " initialCapacity is incorrect",
			expectedParams.getInitialCapacity(),
			actualParams.getInitialCapacity()
		);
		assertEquals(actualParamsDescription + " maxCapacity is incorrect", expectedParams.getMaxCapacity(), actualParams.getMaxCapacity());
		assertEquals(
			actualParamsDescription + " detachedWash is incorrect",
			Boolean.valueOf(expectedParams.isDetachedWash()),
			Boolean.valueOf(actualParams.isDetachedWash())
		);
		assertEquals(
			actualParamsDescription + " preallocate is incorrect",
			Boolean.valueOf(expectedParams.isPreallocate()),
			Boolean.valueOf(actualParams.isPreallocate())
		);
		assertEquals(
			actualParamsDescription + " threaded is incorrect",
			Boolean.valueOf(expectedParams.isThreaded()),
			Boolean.valueOf(actualParams.isThreaded())
		);
	}
}
