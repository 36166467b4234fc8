/*
 * Exercises a discovery cache through its public interface: argument checks,
 * add/get/remove/matches/size behaviour, and the events handed to registered handlers. A shared
 * cache opened once in initialize() serves the single-cache tests. Each of those tests removes
 * what it adds, so the cache is empty again whatever order JUnit runs them in. Member pairs a
 * freshly opened cache with a PassiveEventHandler that records events. The multi-member tests open
 * up to three such caches from the factory's default descriptor, act on one, sleep, then compare
 * entities and recorded events at all of them. ActiveEventHandler calls back into the cache from
 * inside onEvent to check that such reentrant calls throw IllegalStateException.
 */
package com.prilavia.discovery.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public final class DiscoveryCacheTest extends UnitTest {
	/**
	 * Shared by the single-cache tests; opened in initialize() and closed in cleanup(). Tests that
	 * add to it remove in finally blocks, because tests such as testGetOnEmptyCache and
	 * testSizeOnEmptyCache assume it starts empty.
	 */
	private static IDiscoveryCache localCache;
	/**
	 * One-element descriptor list used for every single-cache add. ActiveEventHandler's Add case
	 * also reads it, which is why it is a static field and not a local.
	 */
	private static List<UtlAddressDescriptor> descriptors;
	/**
	 * Each of these six lists holds one address with a different port, so validateEntity can tell
	 * from the descriptors which add an entity came from. The hijack and migrate tests store
	 * m2n1descriptors under the name "m1n1" and use this to prove that m2's add replaced the
	 * entry.
	 */
	private static List<UtlAddressDescriptor> m1n1descriptors;
	private static List<UtlAddressDescriptor> m1n2descriptors;
	private static List<UtlAddressDescriptor> m2n1descriptors;
	private static List<UtlAddressDescriptor> m2n2descriptors;
	private static List<UtlAddressDescriptor> m3n1descriptors;
	private static List<UtlAddressDescriptor> m3n2descriptors;

	/**
	 * For whatever event it receives, runs the one cache operation chosen by op on the cache
	 * passed in and keeps any exception in opStatus. The FromAdd and FromRemove tests register it,
	 * trigger one event, and expect opStatus to hold an IllegalStateException. A reentrant call
	 * that succeeded would leave opStatus null, so the assertNotNull fails.
	 */
	private final static class ActiveEventHandler implements IDiscoveryCacheEventHandler {
		private Operation op;
		/**
		 * Last exception thrown by the reentrant call. It is never cleared, so a later event
		 * overwrites it. Package access lets the test methods read it after add or remove returns.
		 */
		Exception opStatus;

		/**
		 * Match1 selects the type-and-name form of matches and Match2 the type-pattern-only form.
		 * The other constants map to the IDiscoveryCache method of the same name.
		 */
		enum Operation {
			AddEventHandler, RemoveEventHandler, Add, Get, Remove, Match1, Match2, Size, Close,
		}

		ActiveEventHandler(Operation op) {
			this.op = op;
		}

		/**
		 * The type and data arguments are ignored; only the cache reference is used, so the
		 * handler behaves the same for add and remove events. Catching Exception keeps the failure
		 * from propagating back into the cache's dispatch, so the outcome is judged only through
		 * opStatus.
		 */
		@Override
		public final void onEvent(IDiscoveryCache cache, int type, Object data) {
			try {
				switch (op) {
					case AddEventHandler:
						// The new PassiveEventHandler is not stored anywhere, so if registration
						// succeeded nothing here would ever remove it from the shared cache.
						cache.addEventHandler(new PassiveEventHandler());
						break;

					case RemoveEventHandler:
						// The instance passed was never registered. The tests look only at the
						// type of exception this produces.
						cache.removeEventHandler(new PassiveEventHandler());
						break;

					case Add:
						// Uses the same type and name as the tests' own add, so a call that
						// succeeded would replace the entity whose event is being delivered.
						cache.add("type", "name", descriptors);
						break;

					case Get:
						cache.get("type", "name");
						break;

					case Remove:
						cache.remove("type", "name");
						break;

					case Match1:
						cache.matches("type", "name");
						break;

					case Match2:
						cache.matches("type");
						break;

					case Size:
						cache.size();
						break;

					case Close:
						// If this close succeeded, localCache would stay closed and every later
						// test using it would hit IllegalStateException. The Close tests expect
						// the reentrant close to be refused.
						cache.close();
						break;

				}
			} catch (Exception e) {
				opStatus = e;
			}
		}
	}

	/**
	 * Records every event in arrival order without calling the cache, so tests can index events by
	 * position: after an add and then a remove, the remove is at index 1. Throughout the
	 * assertions, type 0 comes with DiscoveryCacheAddEventData and type 1 with
	 * DiscoveryCacheRemoveEventData.
	 */
	private static final class PassiveEventHandler implements IDiscoveryCacheEventHandler {
		/**
		 * Immutable pair of an event's type and data. The cache argument is dropped because each
		 * Member gives its handler to a single cache.
		 */
		private final class Event {
			final int type;
			final Object data;

			Event(int type, Object data) {
				this.type = type;
				this.data = data;
			}

			@Override
            public String toString() {
				return "type=" + type + " event=" + data;
			}
		}

		/**
		 * Filled by onEvent whenever the cache delivers an event. Tests read it right after a
		 * local call returns, or after a sleep for events caused by other members.
		 */
		private final LinkedList<Event> events = new LinkedList<Event>();

		@Override
        public final void onEvent(IDiscoveryCache cache, int type, Object data) {
			events.add(new Event(type, data));
		}

		/**
		 * Tests call this on every member between steps, so size and index checks count only the
		 * events caused by the next operation.
		 */
		void reset() {
			events.clear();
		}
	}

	/**
	 * Pairs one opened cache with its own recording handler. As a non-static inner class it needs
	 * an enclosing test instance, so it is only built inside test methods, never in the static
	 * initialize().
	 */
	private final class Member {
		final IDiscoveryCache cache;
		final PassiveEventHandler eventHandler;

		/**
		 * A null cache fails assertNotNull before any handler is added. The handler is attached
		 * only after openCache returns, so events raised while openCache is still running reach no
		 * handler of this Member.
		 */
		Member(String descriptor) throws Exception {
			assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache(descriptor));
			cache.addEventHandler(eventHandler = new PassiveEventHandler());
		}

		/**
		 * Closes only the cache; the recorded events stay readable. The finally blocks call this
		 * even for members a test has already closed, so a second close must return quietly;
		 * otherwise its exception would replace the test's own outcome.
		 */
		void close() {
			cache.close();
		}
	}

	/**
	 * Milliseconds slept after an operation before checking other members. The remote assertions
	 * assume each ESA arrives within this time and fail if propagation is slower. Only test
	 * methods read it, so it can be an instance field.
	 */
	private final int MAX_ESA_PROPAGATION_DELAY = 100;

	/**
	 * Checks every observable property of an entity at one member: it belongs to the cache it was
	 * read from, names the adding member as owner, carries that member's configured max age,
	 * reports wasDiscovered true only where it arrived from another member, and holds the same
	 * descriptors. Example: m1 adds m1n1 with maxEntityAge=18; checked at m2, the call expects
	 * owner "m1", age 18 and wasDiscovered true.
	 */
	private final void validateEntity(
		IDiscoveryEntity entity,
		IDiscoveryCache cache,
		String owner,
		String type,
		String name,
		int maxAge,
		boolean wasDiscovered,
		List<UtlAddressDescriptor> descriptors)
		throws Exception {
		// assertSame and not assertEquals: a discovered copy at m2 must refer back to m2's own
		// cache object, not m1's.
		assertSame(cache, entity.getCache());
		assertEquals(owner, entity.getOwner());
		assertEquals(type, entity.getType());
		assertEquals(name, entity.getName());
		// The int argument is narrowed to short before it is compared with getMaxAge(). Every age
		// passed here lies between 3 and 30, so the cast never changes the value.
		assertEquals((short) maxAge, entity.getMaxAge());
		assertEquals(wasDiscovered, entity.wasDiscovered());
		// Requires the two lists to be both null or both non-null before the next line compares
		// them.
		assertTrue((descriptors != null) == (entity.getAddressDescriptors() != null));
		// List.equals compares element by element in order, so the entity must return a List with
		// equal addresses in the same sequence.
		assertTrue(descriptors.equals(entity.getAddressDescriptors()));
	}

	/**
	 * Runs once before all tests. initWaitTime=0 gives the shared cache a zero init wait, where
	 * testDefaultInitWaitTime shows the default is 5. The descriptor lists are built here so the
	 * fixtures are ready before any test method reads them.
	 */
	@BeforeClass
	public static void initialize() throws Exception {
		// Setup a local cache.
		assertNotNull(localCache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		// Setup descriptor.
		descriptors = new LinkedList<UtlAddressDescriptor>();
		// Every single-cache add uses this one address. A replace is therefore told apart from the
		// original only by object identity, which testAddAgainShouldReplace checks with
		// assertNotSame.
		descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4081", null));

		// Setup descriptors for multiple members.
		m1n1descriptors = new LinkedList<UtlAddressDescriptor>();
		// Ports 4090 to 4100 in steps of two give each of the six lists a distinct address.
		m1n1descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4090", null));
		m1n2descriptors = new LinkedList<UtlAddressDescriptor>();
		m1n2descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4092", null));
		m2n1descriptors = new LinkedList<UtlAddressDescriptor>();
		m2n1descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4094", null));
		m2n2descriptors = new LinkedList<UtlAddressDescriptor>();
		m2n2descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4096", null));
		m3n1descriptors = new LinkedList<UtlAddressDescriptor>();
		m3n1descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4098", null));
		m3n2descriptors = new LinkedList<UtlAddressDescriptor>();
		m3n2descriptors.add(UtlAddressDescriptor.parse("tcp://localhost:4100", null));
	}

	/**
	 * Each argument-check test has the same shape: the call must throw IllegalArgumentException.
	 * If the call returns, fail() throws AssertionError, which the catch clause does not catch, so
	 * the test fails. Any other exception type also escapes and fails the test.
	 */
	@Test
	public void testAddEventHandlerWithNullHandler() throws Exception {
		try {
			localCache.addEventHandler(null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testRemoveEventHandlerWithNullHandler() throws Exception {
		try {
			localCache.removeEventHandler(null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testAddWithNullType() throws Exception {
		try {
			localCache.add(null, "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * add takes an exact type. A star at the start, end or middle, a star-per-level pattern and
	 * "..." are all rejected. The same five strings are checked for the name and for get and
	 * remove below, so add, get and remove share the rule that wildcards are accepted only by
	 * matches.
	 */
	@Test
	public void testAddWithWildcardType() throws Exception {
		try {
			localCache.add("*type", "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("type*", "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("ty*pe", "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("*/*", "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("...", "name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testAddWithNullName() throws Exception {
		try {
			localCache.add("type", null, descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testAddWithWildcardName() throws Exception {
		try {
			localCache.add("type", "*name", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("type", "name*", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("type", "na*me", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("type", "*/*", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.add("type", "...", descriptors);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testAddWithNullDescriptorSet() throws Exception {
		try {
			localCache.add("type", "name", null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Null and empty descriptor lists are both rejected, so every stored entity carries at least
	 * one address.
	 */
	@Test
	public void testAddWithEmptyDescriptorSet() throws Exception {
		try {
			localCache.add("type", "name", new LinkedList<UtlAddressDescriptor>());
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Uses its own Member instead of localCache so memberName and maxEntityAge can be set. The
	 * configured maxEntityAge=20 shows up as 24 in the entity, as in testModifiedMaxEntityAge. The
	 * owner is the memberName "m1", and wasDiscovered is false because this cache made the add
	 * itself.
	 */
	@Test
	public void testAddShouldActuallyAdd() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0&maxEntityAge=20&memberName=m1");

			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity = m1.cache.get("type", "name");
			assertNotNull(entity);
			assertEquals(1, m1.cache.size());

			// Validate the contents of the object returned by add.
			validateEntity(entity, m1.cache, "m1", "type", "name", 24, false, descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * A second add under the same type and name creates a new entity object instead of updating
	 * the old one, yet size stays 1 because the key is the type-name pair. The finally block
	 * removes the entry and checks for size 0 even when an assertion failed, so later tests see an
	 * empty shared cache.
	 */
	@Test
	public void testAddAgainShouldReplace() throws Exception {
		try {
			localCache.add("type", "name", descriptors);
			IDiscoveryEntity entity1 = localCache.get("type", "name");

			// Re-add.
			localCache.add("type", "name", descriptors);
			IDiscoveryEntity entity2 = localCache.get("type", "name");

			assertNotSame(entity1, entity2);
			assertEquals(1, localCache.size());
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Type is part of the key: the same name under type1 and type2 makes two entries, each still
	 * retrievable, for a size of 2. The finally block removes them one at a time and checks for 1
	 * and then 0.
	 */
	@Test
	public void testAddAgainWithDifferentTypeShouldAddNewObject() throws Exception {
		try {
			localCache.add("type1", "name", descriptors);
			IDiscoveryEntity entity1 = localCache.get("type1", "name");

			// Re-add with a different type.
			localCache.add("type2", "name", descriptors);
			IDiscoveryEntity entity2 = localCache.get("type2", "name");

			assertNotSame(entity1, entity2);
			// Together with assertNotSame above, this shows that the second add left the type1
			// entry as it was.
			assertEquals(entity1, localCache.get("type1", "name"));
			assertEquals(entity2, localCache.get("type2", "name"));
			assertEquals(2, localCache.size());
		} finally {
			localCache.remove("type1", "name");
			assertEquals(1, localCache.size());
			localCache.remove("type2", "name");
			assertEquals(0, localCache.size());
		}
	}

	@Test
	public void testAddAgainWithDifferentNameShouldAddNewObject() throws Exception {
		try {
			localCache.add("type", "name1", descriptors);
			IDiscoveryEntity entity1 = localCache.get("type", "name1");

			// Re-add with a different name.
			localCache.add("type", "name2", descriptors);
			IDiscoveryEntity entity2 = localCache.get("type", "name2");

			assertNotSame(entity1, entity2);
			assertEquals(entity1, localCache.get("type", "name1"));
			assertEquals(entity2, localCache.get("type", "name2"));
			assertEquals(2, localCache.size());
		} finally {
			localCache.remove("type", "name1");
			assertEquals(1, localCache.size());
			localCache.remove("type", "name2");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Opens a separate cache so that closing it cannot affect localCache. On a closed cache, every
	 * operation tested in this family throws IllegalStateException, kept apart from the
	 * IllegalArgumentException used for bad arguments.
	 */
	@Test
	public void testAddOnClosedCache() throws Exception {
		IDiscoveryCache cache;
		assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		cache.close();

		try {
			cache.add("type", "name", descriptors);
			fail();
		} catch (IllegalStateException e) {
		}
	}

	@Test
	public void testGetWithNullType() throws Exception {
		try {
			localCache.get(null, "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testGetWithWildcardType() throws Exception {
		try {
			localCache.get("*type", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("type*", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("ty*pe", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("*/*", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("...", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testGetWithNullName() throws Exception {
		try {
			localCache.get("type", null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testGetWithWildcardName() throws Exception {
		try {
			localCache.get("type", "*name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("type", "name*");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("type", "na*me");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("type", "*/*");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.get("type", "...");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Relies on every other test removing what it added to localCache; any leftover type/name
	 * entry would make this lookup non-null.
	 */
	@Test
	public void testGetOnEmptyCache() throws Exception {
		assertNull(localCache.get("type", "name"));
	}

	@Test
	public void testGetShouldActuallyGet() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			assertNotNull(localCache.get("type", "name"));
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Two gets in a row, with no add in between, must return equal entities.
	 */
	@Test
	public void testGetAgainShouldReturnSameObject() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			IDiscoveryEntity entity;
			assertNotNull(entity = localCache.get("type", "name"));
			assertEquals(entity, localCache.get("type", "name"));
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * The lookup is exact on both parts: a type that differs by one trailing character finds
	 * nothing, and get returns null without throwing.
	 */
	@Test
	public void testGetWithWrongTypeShouldNotReturnObject() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			assertNotNull(localCache.get("type", "name"));

			assertNull(localCache.get("type1", "name"));
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	@Test
	public void testGetWithWrongNameShouldNotReturnObject() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			assertNotNull(localCache.get("type", "name"));

			assertNull(localCache.get("type", "name1"));
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	@Test
	public void testGetOnClosedCache() throws Exception {
		IDiscoveryCache cache;
		assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		cache.close();

		try {
			cache.get("type", "name");
			fail();
		} catch (IllegalStateException e) {
		}
	}

	@Test
	public void testRemoveWithNullType() throws Exception {
		try {
			localCache.remove(null, "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testRemoveWithWildcardType() throws Exception {
		try {
			localCache.remove("*type", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("type*", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("ty*pe", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("*/*", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("...", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testRemoveWithNullName() throws Exception {
		try {
			localCache.remove("type", null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testRemoveWithWildcardName() throws Exception {
		try {
			localCache.remove("type", "*name");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("type", "name*");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("type", "na*me");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("type", "*/*");
			fail();
		} catch (IllegalArgumentException e) {
		}

		try {
			localCache.remove("type", "...");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testRemoveShouldActuallyRemove() throws Exception {
		localCache.add("type", "name", descriptors);
		localCache.remove("type", "name");
		assertEquals(0, localCache.size());
	}

	/**
	 * remove returns the very object that get returned, checked with assertSame.
	 */
	@Test
	public void testRemoveShouldReturnRemovedObject() throws Exception {
		localCache.add("type", "name", descriptors);

		IDiscoveryEntity entity = localCache.get("type", "name");
		assertSame(entity, localCache.remove("type", "name"));
		assertEquals(0, localCache.size());
	}

	/**
	 * A second remove of the same key returns null and does not throw, so callers can remove
	 * without first checking that the key exists.
	 */
	@Test
	public void testRemoveAgainShouldReturnNull() throws Exception {
		localCache.add("type", "name", descriptors);

		IDiscoveryEntity entity = localCache.get("type", "name");
		assertSame(entity, localCache.remove("type", "name"));
		assertEquals(0, localCache.size());

		assertNull(localCache.remove("type", "name"));
	}

	@Test
	public void testRemoveOnClosedCache() throws Exception {
		IDiscoveryCache cache;
		assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		cache.close();

		try {
			cache.remove("type", "name");
			fail();
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * matches has two forms. In the type-and-name form the type may use "*" (as testMatches shows)
	 * but not "..."; the name may use patterns. In the single-argument form the type pattern
	 * accepts "..." as well.
	 */
	@Test
	public void testMatchesWithNullType() throws Exception {
		try {
			localCache.matches(null, "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testMatchesWithLevelWildcardType() throws Exception {
		try {
			localCache.matches("...", "name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testMatchesWithNullNamePattern() throws Exception {
		try {
			localCache.matches("type", null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testMatchesWithInvalidWildcardName() throws Exception {
		try {
			localCache.matches("type", ".../name");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	/**
	 * Has no assertion: the test passes as long as matches does not throw for a name pattern
	 * ending in "...". The result is not inspected.
	 */
	@Test
	public void testMatchesWithValidWildcardName() throws Exception {
		localCache.matches("type", "name/*/...");
	}

	@Test
	public void testMatchesWithNullTypePattern() throws Exception {
		try {
			localCache.matches(null);
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testMatchesWithValidWildcardTypePattern() throws Exception {
		localCache.matches("type/a*/...");
	}

	@Test
	public void testMatchesWithInvalidWildcardTypePattern() throws Exception {
		try {
			localCache.matches("type/.../a*");
			fail();
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void testMatches() throws Exception {
		Set<IDiscoveryEntity> matches;

		// Add some entries.
		localCache.add("category1/type1", "l1name/l2name", descriptors);
		// Each entity is read right after its add so the later assertSame checks can compare the
		// match results with the stored objects.
		IDiscoveryEntity entity1 = localCache.get("category1/type1", "l1name/l2name");

		localCache.add("category1/type2", "l1name/l2name", descriptors);
		IDiscoveryEntity entity2 = localCache.get("category1/type2", "l1name/l2name");

		localCache.add("category2/type1", "l1name/l2name", descriptors);
		IDiscoveryEntity entity3 = localCache.get("category2/type1", "l1name/l2name");

		localCache.add("category2/type2", "l1name/l2name", descriptors);
		IDiscoveryEntity entity4 = localCache.get("category2/type2", "l1name/l2name");

		try {
			assertEquals(1, (matches = localCache.matches("category1/type1", "l1name/l2name")).size());
			assertSame(entity1, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category1/type2", "l1name/l2name")).size());
			assertSame(entity2, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category2/type1", "l1name/l2name")).size());
			assertSame(entity3, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category2/type2", "l1name/l2name")).size());
			assertSame(entity4, matches.iterator().next());

			// A trailing "*" in the name pattern matches the second level "l2name"; with an exact
			// type the result is still the single entity.
			assertEquals(1, (matches = localCache.matches("category1/type1", "l1name/*")).size());
			assertSame(entity1, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*1/t*1", "l1name/l2name")).size());
			assertSame(entity1, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*1/t*1", "l1name/*")).size());
			assertSame(entity1, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category1/type2", "l1name/*")).size());
			assertSame(entity2, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*1/t*2", "l1name/l2name")).size());
			assertSame(entity2, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*1/t*2", "l1name/*")).size());
			assertSame(entity2, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category2/type1", "l1name/*")).size());
			assertSame(entity3, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*2/t*1", "l1name/l2name")).size());
			assertSame(entity3, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*2/t*1", "l1name/*")).size());
			assertSame(entity3, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("category2/type2", "l1name/*")).size());
			assertSame(entity4, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*2/t*2", "l1name/l2name")).size());
			assertSame(entity4, matches.iterator().next());

			assertEquals(1, (matches = localCache.matches("c*2/t*2", "l1name/*")).size());
			assertSame(entity4, matches.iterator().next());

			// The type pattern now spans two entities that share a name, so the set holds both and
			// membership is checked with contains instead of iterator order.
			assertEquals(2, (matches = localCache.matches("*1/*", "l1name/l2name")).size());
			assertTrue(matches.contains(entity1));
			assertTrue(matches.contains(entity2));

			assertEquals(2, (matches = localCache.matches("*2/*", "l1name/l2name")).size());
			assertTrue(matches.contains(entity3));
			assertTrue(matches.contains(entity4));

			assertEquals(2, (matches = localCache.matches("*/*1", "l1name/l2name")).size());
			assertTrue(matches.contains(entity1));
			assertTrue(matches.contains(entity3));

			assertEquals(2, (matches = localCache.matches("*/*2", "l1name/l2name")).size());
			assertTrue(matches.contains(entity2));
			assertTrue(matches.contains(entity4));

			assertEquals(2, (matches = localCache.matches("*1/*")).size());
			assertTrue(matches.contains(entity1));
			assertTrue(matches.contains(entity2));

			assertEquals(2, (matches = localCache.matches("*2/*")).size());
			assertTrue(matches.contains(entity3));
			assertTrue(matches.contains(entity4));

			assertEquals(2, (matches = localCache.matches("*/*1")).size());
			assertTrue(matches.contains(entity1));
			assertTrue(matches.contains(entity3));

			assertEquals(2, (matches = localCache.matches("*/*2")).size());
			assertTrue(matches.contains(entity2));
			assertTrue(matches.contains(entity4));

			// As the whole type pattern of the single-argument form, "..." covers both levels and
			// returns all four entities.
			assertEquals(4, (matches = localCache.matches("...")).size());
			assertTrue(matches.contains(entity1));
			assertTrue(matches.contains(entity2));
			assertTrue(matches.contains(entity3));
			assertTrue(matches.contains(entity4));

			// size() is called on the results, so a pattern that matches nothing must return an
			// empty set, not null.
			assertTrue(localCache.matches("category3/type3", "l1name/l2name").size() == 0);
			assertTrue(localCache.matches("category1/type1", "l1noname/l2noname").size() == 0);
			assertTrue(localCache.matches("*3/*", "l1name/l2name").size() == 0);
		} finally {
			localCache.remove("category1/type1", "l1name/l2name");
			localCache.remove("category1/type2", "l1name/l2name");
			localCache.remove("category2/type1", "l1name/l2name");
			localCache.remove("category2/type2", "l1name/l2name");
			// Confirms the four removes emptied localCache for the tests that follow.
			assertTrue(localCache.matches("...").size() == 0);
		}
	}

	@Test
	public void testMatchesOnClosedCache() throws Exception {
		IDiscoveryCache cache;
		assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		cache.close();

		try {
			cache.matches("type", "name");
			fail();
		} catch (IllegalStateException e) {
		}

		try {
			cache.matches("type");
			fail();
		} catch (IllegalStateException e) {
		}
	}

	@Test
	public void testSizeOnEmptyCache() throws Exception {
		assertEquals(0, localCache.size());
	}

	@Test
	public void testAddShouldIncrementSize() throws Exception {
		try {
			assertEquals(0, localCache.size());

			localCache.add("type", "name", descriptors);
			assertEquals(1, localCache.size());
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Adding an existing key again keeps size at 1; only a new type-name pair raises it.
	 */
	@Test
	public void testAddAgainShouldNotIncrementSize() throws Exception {
		try {
			assertEquals(0, localCache.size());

			localCache.add("type", "name", descriptors);
			assertEquals(1, localCache.size());

			localCache.add("type", "name", descriptors);
			assertEquals(1, localCache.size());
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * A removed key can be added again and counts once more, returning size to 1.
	 */
	@Test
	public void testAddRemoveAddShouldRestoreSize() throws Exception {
		try {
			assertEquals(0, localCache.size());

			localCache.add("type", "name", descriptors);
			assertEquals(1, localCache.size());

			localCache.remove("type", "name");
			assertEquals(0, localCache.size());

			localCache.add("type", "name", descriptors);
			assertEquals(1, localCache.size());
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	@Test
	public void testSizeOnClosedCache() throws Exception {
		IDiscoveryCache cache;
		assertNotNull(cache = DiscoveryCacheFactory.getInstance().openCache("local://.&initWaitTime=0"));

		cache.close();

		try {
			cache.size();
			fail();
		} catch (IllegalStateException e) {
		}
	}

	/**
	 * A first add raises exactly one event of type 0. Its data has a null oldEntity and the stored
	 * entity as newEntity. The event is already recorded when add returns, so local events need no
	 * sleep.
	 */
	@Test
	public void testEventOnAdd() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity = m1.cache.get("type", "name");

			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);

			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertEquals(entity, eventData.newEntity);
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * add then remove record two events. The remove, at index 1, has type 1 and carries the entity
	 * that get returned before the removal.
	 */
	@Test
	public void testEventOnRemove() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity = m1.cache.get("type", "name");
			m1.cache.remove("type", "name");

			assertEquals(2, m1.eventHandler.events.size());
			assertEquals(1, m1.eventHandler.events.get(1).type);
			assertTrue(m1.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);

			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData =
				(DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m1.eventHandler.events.get(1).data;
			assertEquals(entity, eventData.removedEntity);
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * Removing a key that was never added raises no event.
	 */
	@Test
	public void testNoEventOnMissedRemove1() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			// A missed remove should not trigger an event.
			m1.cache.remove("type", "name");
			assertEquals(0, m1.eventHandler.events.size());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * Removing a key that was already removed raises no event either. reset() clears the events of
	 * the first add and remove, so only the second remove is counted.
	 */
	@Test
	public void testNoEventOnMissedRemove2() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			// Add and remove.
			m1.cache.add("type", "name", descriptors);
			m1.cache.remove("type", "name");
			m1.eventHandler.reset();

			// A missed remove should not trigger an event.
			m1.cache.remove("type", "name");
			assertEquals(0, m1.eventHandler.events.size());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * A second add for the same key raises one add event, not a remove followed by an add. Index 1
	 * has type 0, with the first entity as oldEntity and the second as newEntity. Compare the
	 * remote members in testReplacePropagatesRemovalAndAddition, which each see a remove and then
	 * an add.
	 */
	@Test
	public void testEventOnReplace() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity1 = m1.cache.get("type", "name");

			// Replace.
			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity2 = m1.cache.get("type", "name");

			assertEquals(2, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(1).type);
			assertTrue(m1.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);

			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(1).data;
			assertEquals(entity1, eventData.oldEntity);
			assertEquals(entity2, eventData.newEntity);
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * After a remove, the next add counts as a new add: the third event has a null oldEntity even
	 * though an entity with that key existed before.
	 */
	@Test
	public void testEventOnAddRemoveAdd() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			m1.cache.add("type", "name", descriptors);
			m1.cache.remove("type", "name");
			// Add again.
			m1.cache.add("type", "name", descriptors);
			IDiscoveryEntity entity2 = m1.cache.get("type", "name");

			assertEquals(3, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(2).type);
			assertTrue(m1.eventHandler.events.get(2).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);

			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(2).data;
			assertNull(eventData.oldEntity);
			assertEquals(entity2, eventData.newEntity);
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * The handler is registered before the add so that the add's event reaches it. The cleanup
	 * remove runs while the handler is still registered, which triggers another refused call whose
	 * exception replaces opStatus after the checks. The outer finally unregisters the handler so
	 * it does not fire in later tests that share localCache.
	 */
	@Test
	public void testAddEventHandlerFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.AddEventHandler));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	/**
	 * The add happens before the handler is registered, so the only event the handler sees is the
	 * remove's. The outer finally's remove then finds no entry, which raises no event, and the
	 * size check confirms that the shared cache is empty.
	 */
	@Test
	public void testAddEventHandlerFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(
				eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.AddEventHandler));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * removeEventHandler is refused during delivery of an add event, just as addEventHandler is,
	 * so neither call can change the handler list from inside onEvent.
	 */
	@Test
	public void testRemoveEventHandlerFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(
			eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.RemoveEventHandler));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testRemoveEventHandlerFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(
				eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.RemoveEventHandler));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * A reentrant add of the same key is refused while its own add event is being delivered. The
	 * entry the test added stays in place, and the inner finally removes it.
	 */
	@Test
	public void testAddFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Add));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testAddFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Add));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Even read-only calls such as get are refused during delivery, not only calls that change the
	 * cache.
	 */
	@Test
	public void testGetFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Get));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testGetEventHandlerFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Get));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * The refused remove leaves the just-added entity in place. The test's own remove in the inner
	 * finally then removes it and brings size back to 0.
	 */
	@Test
	public void testRemoveFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Remove));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testRemoveFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Remove));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * Match1 exercises the type-and-name form of matches, and the Match2 tests below exercise the
	 * type-pattern form, so both forms are checked for refusal during delivery.
	 */
	@Test
	public void testMatchesFromAddEventHandlerShouldFail1() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Match1));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testMatchesFromRemoveEventHandlerShouldFail1() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Match1));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	@Test
	public void testMatchesFromAddEventHandlerShouldFail2() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Match2));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testMatchesFromRemoveEventHandlerShouldFail2() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Match2));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * size() is refused as well. Of the calls tested here, none lets a handler read the cache from
	 * inside onEvent; the handler has only the type and data passed to it.
	 */
	@Test
	public void testSizeFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Size));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testSizeFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Size));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * If the close were allowed, localCache would be closed and the finally block's remove, along
	 * with every later test using it, would throw IllegalStateException.
	 */
	@Test
	public void testCloseFromAddEventHandlerShouldFail() throws Exception {
		ActiveEventHandler eventHandler;

		localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Close));
		try {
			localCache.add("type", "name", descriptors);
			try {
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.remove("type", "name");
				assertEquals(0, localCache.size());
			}
		} finally {
			localCache.removeEventHandler(eventHandler);
		}
	}

	@Test
	public void testCloseFromRemoveEventHandlerShouldFail() throws Exception {
		localCache.add("type", "name", descriptors);
		try {
			ActiveEventHandler eventHandler;

			localCache.addEventHandler(eventHandler = new ActiveEventHandler(ActiveEventHandler.Operation.Close));
			try {
				localCache.remove("type", "name");
				assertNotNull(eventHandler.opStatus);
				assertTrue(eventHandler.opStatus instanceof IllegalStateException);
			} finally {
				localCache.removeEventHandler(eventHandler);
			}
		} finally {
			localCache.remove("type", "name");
			assertEquals(0, localCache.size());
		}
	}

	/**
	 * The memberName parameter becomes the name the cache reports for itself.
	 * testAddShouldActuallyAdd shows it is also the owner recorded on entities this cache adds.
	 */
	@Test
	public void testSetLocalMemberName() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0&memberName=m1");

			assertEquals("m1", m1.cache.getLocalMemberName());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * The only test that opens a cache without initWaitTime, so that it can read the default value
	 * of 5.
	 */
	@Test
	public void testDefaultInitWaitTime() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.");

			assertEquals(5, m1.cache.getInitWaitTime());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	@Test
	public void testModifiedInitWaitTime() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			assertEquals(0, m1.cache.getInitWaitTime());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	@Test
	public void testDefaultMaxEntityAge() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			assertEquals(30, m1.cache.getMaxEntityAge());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * Configuring maxEntityAge=20 reads back as 24. The 18, 24 and 30 used in the multi-member
	 * tests come back unchanged through validateEntity.
	 */
	@Test
	public void testModifiedMaxEntityAge() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0&maxEntityAge=20");

			assertEquals(24, m1.cache.getMaxEntityAge());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * The default maxEsaLoss is 6; the next test shows that a configured 5 is returned unchanged.
	 */
	@Test
	public void testDefaultMaxesaLoss() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0");

			assertEquals(6, m1.cache.getMaxEsaLoss());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	@Test
	public void testModifiedMaxEsaLoss() throws Exception {
		Member m1 = null;
		try {
			m1 = new Member("local://.&initWaitTime=0&maxEsaLoss=5");

			assertEquals(5, m1.cache.getMaxEsaLoss());
		} finally {
			if (m1 != null) {
				m1.close();
			}
		}
	}

	/**
	 * Checks that a member opened later learns entries published before it existed. m1 adds two
	 * entries with initWaitTime=0. m2 opens with initWaitTime=2, and as soon as openCache returns,
	 * matches("...") must already give both entries, owned by m1, with age 18 and marked
	 * discovered. No sleep comes before these checks, so the entries must have arrived by the time
	 * openCache returns.
	 */
	@Test
	public void testCacheInitialization() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;
		try {
			// Parameters are appended to the factory's default descriptor with '&', the same form
			// as the local descriptors used above. Caches opened from this default descriptor see
			// each other's adds in the tests below.
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m1.cache.add("type", "m1n1", m1n1descriptors);
			m1.cache.add("type", "m1n2", m1n2descriptors);

			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=2&memberName=m2&maxEntityAge=24");

			Set<IDiscoveryEntity> entities = m2.cache.matches("...");
			assertEquals(2, entities.size());

			// Any entity not named m1n1 is validated as m1n2, so an unexpected entity fails
			// validation and is not skipped. The size check above already limits the set to two.
			for (Iterator<IDiscoveryEntity> iterator = entities.iterator(); iterator.hasNext();) {
				IDiscoveryEntity entity = iterator.next();
				if (entity.getName().equals("m1n1")) {
					validateEntity(entity, m2.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);
				} else {
					validateEntity(entity, m2.cache, "m1", "type", "m1n2", 18, true, m1n2descriptors);
				}
			}

			// m2's own add is not discovered at m2: the entity has wasDiscovered false and m2's
			// age of 24.
			m2.cache.add("type", "m2n1", m2n1descriptors);
			validateEntity(m2.cache.get("type", "m2n1"), m2.cache, "m2", "type", "m2n1", 24, false, m2n1descriptors);

			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=2&memberName=m3&maxEntityAge=30");

			// m3 waits as m2 did and must see m1's two entries and m2's one, each marked
			// discovered and carrying its owner's age.
			entities = m3.cache.matches("...");
			assertEquals(3, entities.size());

			for (Iterator<IDiscoveryEntity> iterator = entities.iterator(); iterator.hasNext();) {
				IDiscoveryEntity entity = iterator.next();
				if (entity.getName().equals("m1n1")) {
					validateEntity(entity, m3.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);
				} else if (entity.getName().equals("m1n2")) {
					validateEntity(entity, m3.cache, "m1", "type", "m1n2", 18, true, m1n2descriptors);
				} else {
					validateEntity(entity, m3.cache, "m2", "type", "m2n1", 24, true, m2n1descriptors);
				}
			}
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Each member in turn adds one entry. The originator records its add event at once. After one
	 * propagation delay, each other member records exactly one add event with a null oldEntity and
	 * an entity that is owned by the originator, carries its age and is marked discovered.
	 * Handlers are reset between rounds so each round counts only its own events.
	 */
	@Test
	public void testAddPropagatesAddition() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add from m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			// Reported at the originating member.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData;
			// Checked before any sleep, because the local event is delivered while add is still
			// running.
			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			// assertSame ties the event's entity to the one the cache stores, so handlers and get
			// see the same object.
			assertSame(eventData.newEntity, m1.cache.get("type", "m1n1"));
			validateEntity(eventData.newEntity, m1.cache, "m1", "type", "m1n1", 18, false, m1n1descriptors);

			// m1's ESA should arrive at m2 and m3.
			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m2.cache.get("type", "m1n1"));
			// At m2 the entity has the same owner and age as at m1, but wasDiscovered is true and
			// its cache reference is m2's cache.
			validateEntity(eventData.newEntity, m2.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(eventData.newEntity, m3.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);

			// Reset event handler.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Add from m2.
			m2.cache.add("type", "m2n1", m2n1descriptors);

			// Reported at the originating member.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m2.cache.get("type", "m2n1"));
			validateEntity(eventData.newEntity, m2.cache, "m2", "type", "m2n1", 24, false, m2n1descriptors);

			// m2's ESA should arrive at m1 and m3.
			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m1.cache.get("type", "m2n1"));
			validateEntity(eventData.newEntity, m1.cache, "m2", "type", "m2n1", 24, true, m2n1descriptors);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m3.cache.get("type", "m2n1"));
			validateEntity(eventData.newEntity, m3.cache, "m2", "type", "m2n1", 24, true, m2n1descriptors);

			// Reset event handler.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Add from m3.
			m3.cache.add("type", "m3n1", m3n1descriptors);

			// Reported at the originating member.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m3.cache.get("type", "m3n1"));
			validateEntity(eventData.newEntity, m3.cache, "m3", "type", "m3n1", 30, false, m3n1descriptors);

			// m3's ESA should arrive at m1 and m2.
			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m1.cache.get("type", "m3n1"));
			validateEntity(eventData.newEntity, m1.cache, "m3", "type", "m3n1", 30, true, m3n1descriptors);

			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m2.cache.get("type", "m3n1"));
			validateEntity(eventData.newEntity, m2.cache, "m3", "type", "m3n1", 30, true, m3n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * All three members add one entry each, then each removes its own entry in turn. The remover
	 * records a remove event at once, and get then returns null. After the delay, each other
	 * member records one remove event whose removedEntity is the very object it held for that key,
	 * captured before the removals began.
	 */
	@Test
	public void testRemovePropagatesRemoval() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add entries at m1, m2, and m3.
			m1.cache.add("type", "m1n1", m1n1descriptors);
			m2.cache.add("type", "m2n1", m2n1descriptors);
			m3.cache.add("type", "m3n1", m3n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			// Nine lookups capture each member's copy of each entry. The later assertSame checks
			// compare removal events with these objects, so they must be read before any remove.
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			IDiscoveryEntity m2n1EntityAtM1 = m1.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM1);
			IDiscoveryEntity m2n1EntityAtM2 = m2.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM2);
			IDiscoveryEntity m2n1EntityAtM3 = m3.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM3);

			IDiscoveryEntity m3n1EntityAtM1 = m1.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM1);
			IDiscoveryEntity m3n1EntityAtM2 = m2.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM2);
			IDiscoveryEntity m3n1EntityAtM3 = m3.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Remove from m1.
			m1.cache.remove("type", "m1n1");

			// Event at the originating member.
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData;
			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(1, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m1.eventHandler.events.get(0).data;
			assertNull(m1.cache.get("type", "m1n1"));
			assertSame(eventData.removedEntity, m1n1EntityAtM1);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Events at the other members.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertNull(m2.cache.get("type", "m1n1"));
			assertSame(eventData.removedEntity, m1n1EntityAtM2);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertNull(m3.cache.get("type", "m1n1"));
			assertSame(eventData.removedEntity, m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Remove from m2.
			m2.cache.remove("type", "m2n1");

			// Event at the originating member.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertNull(m2.cache.get("type", "m2n1"));
			assertSame(eventData.removedEntity, m2n1EntityAtM2);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(1, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m1.eventHandler.events.get(0).data;
			assertNull(m1.cache.get("type", "m2n1"));
			assertSame(eventData.removedEntity, m2n1EntityAtM1);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertNull(m3.cache.get("type", "m2n1"));
			assertSame(eventData.removedEntity, m2n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Remove from m3.
			m3.cache.remove("type", "m3n1");

			// Event at the originating member.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertNull(m3.cache.get("type", "m3n1"));
			assertSame(eventData.removedEntity, m3n1EntityAtM3);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(1, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m1.eventHandler.events.get(0).data;
			assertNull(m1.cache.get("type", "m3n1"));
			assertSame(eventData.removedEntity, m3n1EntityAtM1);

			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertNull(m2.cache.get("type", "m3n1"));
			assertSame(eventData.removedEntity, m3n1EntityAtM2);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Closing a member removes its entries at the other members but raises no event at the closing
	 * member. After m1 closes, m2 and m3 each get one remove event for m1n1. After m2 closes, only
	 * m3 gets one, for m2n1, because m1 is already closed and records nothing. Closing m3 then
	 * leaves no open member to notify.
	 */
	@Test
	public void testClosePropagatesRemoval() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add entries at m1, m2, and m3.
			m1.cache.add("type", "m1n1", m1n1descriptors);
			m2.cache.add("type", "m2n1", m2n1descriptors);
			m3.cache.add("type", "m3n1", m3n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			IDiscoveryEntity m2n1EntityAtM1 = m1.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM1);
			IDiscoveryEntity m2n1EntityAtM2 = m2.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM2);
			IDiscoveryEntity m2n1EntityAtM3 = m3.cache.get("type", "m2n1");
			assertNotNull(m2n1EntityAtM3);

			IDiscoveryEntity m3n1EntityAtM1 = m1.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM1);
			IDiscoveryEntity m3n1EntityAtM2 = m2.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM2);
			IDiscoveryEntity m3n1EntityAtM3 = m3.cache.get("type", "m3n1");
			assertNotNull(m3n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Close m1.
			//
			m1.cache.close();

			// The close raises nothing locally, even though the cache held three entries when it
			// closed.
			assertEquals(0, m1.eventHandler.events.size());

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// m1's entries are removed at m2 and m3.
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData;
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertNull(m2.cache.get("type", "m1n1"));
			assertSame(eventData.removedEntity, m1n1EntityAtM2);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertNull(m3.cache.get("type", "m1n1"));
			assertSame(eventData.removedEntity, m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Close m2.
			//
			m2.cache.close();

			assertEquals(0, m2.eventHandler.events.size());

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// No events at m1.
			assertEquals(0, m1.eventHandler.events.size());

			// m2's entries are removed at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertNull(m3.cache.get("type", "m2n1"));
			assertSame(eventData.removedEntity, m2n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Close m3.
			//
			m3.cache.close();

			assertEquals(0, m3.eventHandler.events.size());

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(0, m1.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.size());
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * When the owner adds an existing key again, it records one add event with both old and new
	 * entities. The other members each record a remove event and then an add event with a null
	 * oldEntity, in that order. At m2 and m3 the new entity keeps owner m1, age 18 and
	 * wasDiscovered true.
	 */
	@Test
	public void testReplacePropagatesRemovalAndAddition() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add at m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Replace at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Replaced at m1; removed and re-added at m2 and m3.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData;
			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM1);
			assertNotSame(addEventData.newEntity, m1n1EntityAtM1);
			assertSame(addEventData.newEntity, m1.cache.get("type", "m1n1"));
			validateEntity(m1.cache.get("type", "m1n1"), m1.cache, "m1", "type", "m1n1", 18, false, m1n1descriptors);

			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeEventData;
			// The two events at m2 come in a fixed order, remove at index 0 and add at index 1,
			// and the index-based checks below depend on that order.
			assertEquals(2, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertEquals(0, m2.eventHandler.events.get(1).type);
			assertTrue(m2.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM2);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);

			assertEquals(2, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertEquals(0, m3.eventHandler.events.get(1).type);
			assertTrue(m3.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM3);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m1", "type", "m1n1", 18, true, m1n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * m2 adds, with m2n1descriptors, a key that m1 has already published. Unlike the owner's
	 * replace, every member, m1 and m2 included, records a single add event whose oldEntity is its
	 * previous copy. The stored entity now has owner m2, age 24 and m2's descriptors, and at m1 it
	 * is marked discovered.
	 */
	@Test
	public void testHijackPropagatesOnlyAddEvent() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add at m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Hijack at m2.
			//
			m2.cache.add("type", "m1n1", m2n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Replaced at every member.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData;
			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			// Even the member that first published the key treats the hijack as a replace, with
			// its own entity as oldEntity.
			assertSame(addEventData.oldEntity, m1n1EntityAtM1);
			assertSame(addEventData.newEntity, m1.cache.get("type", "m1n1"));
			validateEntity(m1.cache.get("type", "m1n1"), m1.cache, "m2", "type", "m1n1", 24, true, m2n1descriptors);

			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM2);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m2", "type", "m1n1", 24, false, m2n1descriptors);

			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM3);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m2", "type", "m1n1", 24, true, m2n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Removing a discovered entity stays local: m2 records its own remove event, and m1 records
	 * nothing. The sleep gives any ESA time to arrive before m1's empty event list is checked.
	 */
	@Test
	public void testRemoveDiscoveredEntityDoesNotPropagateEvents() throws Exception {
		Member m1 = null;
		Member m2 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");

			// Add entries at m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();

			// Remove discovered entity at m2.
			m2.cache.remove("type", "m1n1");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertEquals(0, m1.eventHandler.events.size());

			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
		}
	}

	/**
	 * The owner removes the entry, then another member adds the same key. Each member, m1
	 * included, records a remove event and then a new add with a null oldEntity. The entry ends
	 * with owner m2 and age 24, and it is marked discovered everywhere except at m2.
	 */
	@Test
	public void testMigrateWithRemove() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add at m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Migrate by remove from m1 followed by add at m2.
			//
			m1.cache.remove("type", "m1n1");

			// This sleep lets the remove reach m2 and m3 before m2's add is made, so each member
			// sees the removal first.
			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			m2.cache.add("type", "m1n1", m2n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Removed and re-added at every member.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData;
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeEventData;
			assertEquals(2, m1.eventHandler.events.size());
			assertEquals(1, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m1.eventHandler.events.get(0).data;
			assertEquals(0, m1.eventHandler.events.get(1).type);
			assertTrue(m1.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM1);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m1.cache.get("type", "m1n1"));
			validateEntity(m1.cache.get("type", "m1n1"), m1.cache, "m2", "type", "m1n1", 24, true, m2n1descriptors);

			assertEquals(2, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertEquals(0, m2.eventHandler.events.get(1).type);
			assertTrue(m2.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM2);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m2", "type", "m1n1", 24, false, m2n1descriptors);

			assertEquals(2, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertEquals(0, m3.eventHandler.events.get(1).type);
			assertTrue(m3.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM3);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m2", "type", "m1n1", 24, true, m2n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * The same migration, with close in place of remove. The closed m1 records nothing more, while
	 * m2 and m3 record the remove caused by the close and then m2's add with a null oldEntity.
	 */
	@Test
	public void testMigrateWithClose() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1&maxEntityAge=18");
			m2 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2&maxEntityAge=24");
			m3 =
				new Member(
					DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3&maxEntityAge=30");

			// Add at m1.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Get the entries at each member.
			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			// Reset event handlers.
			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			//
			// Migrate by close at m1 followed by add at m2.
			//
			m1.cache.close();

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			m2.cache.add("type", "m1n1", m2n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// m1 was closed before m2's add, so its handler records nothing at all.
			assertEquals(0, m1.eventHandler.events.size());

			// Removed and re-added at m2 and m3.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData;
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeEventData;
			assertEquals(2, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertEquals(0, m2.eventHandler.events.get(1).type);
			assertTrue(m2.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM2);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m2", "type", "m1n1", 24, false, m2n1descriptors);

			assertEquals(2, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData = (DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertEquals(0, m3.eventHandler.events.get(1).type);
			assertTrue(m3.eventHandler.events.get(1).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(1).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM3);
			assertNull(addEventData.oldEntity);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m2", "type", "m1n1", 24, true, m2n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * m1 is set to drop its next ESA before adding, so after the usual delay m2 and m3 have
	 * neither the entry nor an event. After a further 1100 ms, each has received the add once, as
	 * a first add with a null oldEntity, carrying m1's age of 3 and m1's descriptors. The wait
	 * assumes recovery completes within that time for maxEntityAge=3 and maxEsaLoss=3.
	 */
	@Test
	public void testLostEsaTriggeredByAdd() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			//
			// Add at m1. Lose an ESA.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(1);

			// setNumEsatoLose is called through a cast to DiscoveryCacheBase, so the factory must
			// return that class for this descriptor or the cast throws ClassCastException.
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertNotNull(m1.cache.get("type", "m1n1"));

			// Not propagated.
			assertNull(m2.cache.get("type", "m1n1"));
			assertNull(m3.cache.get("type", "m1n1"));
			// Neither the entry nor an event appears within the delay, so the later events can
			// only come from the recovery the test waits for.
			assertEquals(0, m2.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.size());

			// Wait for the lost ESA to be recovered.
			Thread.sleep(1100);

			// Event at m2.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData;
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(eventData.newEntity, m2.cache, "m1", "type", "m1n1", 3, true, m1n1descriptors);

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertNull(eventData.oldEntity);
			assertNotNull(eventData.newEntity);
			assertSame(eventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(eventData.newEntity, m3.cache, "m1", "type", "m1n1", 3, true, m1n1descriptors);

		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * m1's remove ESA is dropped. m2 and m3 keep the entry and record no event at first. After
	 * 1100 ms, each records one remove event of type 1 and no longer holds the entry. Handlers are
	 * reset after setNumEsatoLose so only the effects of the remove are counted.
	 */
	@Test
	public void testLostEsaTriggeredByRemove() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertNotNull(m1.cache.get("type", "m1n1"));
			assertNotNull(m2.cache.get("type", "m1n1"));
			assertNotNull(m3.cache.get("type", "m1n1"));

			//
			// Remove at m1. Lose an ESA.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(1);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m1.cache.remove("type", "m1n1");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			assertNull(m1.cache.get("type", "m1n1"));

			// Not propagated.
			assertNotNull(m2.cache.get("type", "m1n1"));
			assertNotNull(m3.cache.get("type", "m1n1"));
			assertEquals(0, m2.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.size());

			// Wait for the lost ESA to be recovered.
			Thread.sleep(1100);

			// Event at m2.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertNull(m2.cache.get("type", "m1n1"));

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertNull(m3.cache.get("type", "m1n1"));

		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	@Test
	public void testLostEsaTriggeredByClose() throws Exception {
	}

	/**
	 * The replace's remove ESA is dropped. Even so, within the usual delay m2 and m3 each record a
	 * single add event with the old entity as oldEntity, instead of the remove-then-add pair seen
	 * in testReplacePropagatesRemovalAndAddition. The new entity carries m1n2descriptors, which is
	 * how the test tells it from the original.
	 */
	@Test
	public void testLostRemoveEsaTriggeredByReplace() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Replace. Lose the remove ESA.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(1);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m1.cache.add("type", "m1n1", m1n2descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Event at m2.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM2);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m1", "type", "m1n1", 3, true, m1n2descriptors);

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM3);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m1", "type", "m1n1", 3, true, m1n2descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Dropping two ESAs loses both the remove and the first add of the replace, so within the
	 * delay only m1 has the new entity, and m2 and m3 still hold their old objects. After 1100 ms,
	 * each records one add event that replaces the old object with an entity carrying
	 * m1n2descriptors.
	 */
	@Test
	public void testLostRemoveAndAddEsasTriggeredByReplace() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Replace. Lose the remove and first add ESA.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(2);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m1.cache.add("type", "m1n1", m1n2descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Not propagated.
			assertNotNull(m1.cache.get("type", "m1n1"));
			assertNotSame(m1n1EntityAtM1, m1.cache.get("type", "m1n1"));
			assertSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

			// Wait for the lost ESAs to be recovered.
			Thread.sleep(1100);

			// Event at m2.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM2);
			assertNotNull(addEventData.newEntity);
			assertNotSame(addEventData.newEntity, m1n1EntityAtM2);
			assertSame(addEventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m1", "type", "m1n1", 3, true, m1n2descriptors);

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM3);
			assertNotNull(addEventData.newEntity);
			assertNotSame(addEventData.newEntity, m1n1EntityAtM3);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m1", "type", "m1n1", 3, true, m1n2descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Here m2 is both the member that drops an ESA and the one configured with maxEntityAge=3. Its
	 * hijacking add reaches nobody at first. After 1100 ms, m1 and m3 each record one add event
	 * that replaces m1's entity with one owned by m2, aged 3 and holding m2n1descriptors.
	 */
	@Test
	public void testLostEsaTriggeredByHijack() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m1");
			m2 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m2&maxEntityAge=3&maxEsaLoss=3");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Hijack at m2 and lose an ESA.
			//
			((DiscoveryCacheBase) m2.cache).setNumEsatoLose(1);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m2.cache.add("type", "m1n1", m2n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Not propagated to m1.
			assertSame(m1n1EntityAtM1, m1.cache.get("type", "m1n1"));

			// Hijacked at m2.
			assertNotNull(m2.cache.get("type", "m1n1"));
			assertNotSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));

			// Not propagated to m3.
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

			// Wait for the lost ESA to be recovered.
			Thread.sleep(1100);

			// Event at m1.
			assertEquals(1, m1.eventHandler.events.size());
			assertEquals(0, m1.eventHandler.events.get(0).type);
			assertTrue(m1.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			DiscoveryCacheEvents.DiscoveryCacheAddEventData addEventData =
				(DiscoveryCacheEvents.DiscoveryCacheAddEventData) m1.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM1);
			assertSame(addEventData.newEntity, m1.cache.get("type", "m1n1"));
			validateEntity(m1.cache.get("type", "m1n1"), m1.cache, "m2", "type", "m1n1", 3, true, m2n1descriptors);

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			addEventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertSame(addEventData.oldEntity, m1n1EntityAtM3);
			assertNotNull(addEventData.newEntity);
			assertSame(addEventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m2", "type", "m1n1", 3, true, m2n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * With setNumEsatoLose(-1) set before close, the test expects the close to reach nobody:
	 * within the delay, m2 and m3 keep m1's entry and record nothing. After the 3000 ms wait, each
	 * records one remove event for the same object it held, and get returns null.
	 */
	@Test
	public void testMemberCrash() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Simulate a crash of m1.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(-1);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m1.cache.close();

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Entries from m1 are still present at m2 and m3.
			assertSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

			// No events.
			assertEquals(0, m2.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.size());

			// Wait for the entity to expire.
			Thread.sleep(3000);

			// Event at m2.
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(1, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			DiscoveryCacheEvents.DiscoveryCacheRemoveEventData removeEventData =
				(DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m2.eventHandler.events.get(0).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM2);
			assertNull(m2.cache.get("type", "m1n1"));

			// Event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(1, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheRemoveEventData);
			removeEventData =
				(DiscoveryCacheEvents.DiscoveryCacheRemoveEventData) m3.eventHandler.events.get(0).data;
			assertSame(removeEventData.removedEntity, m1n1EntityAtM3);
			assertNull(m3.cache.get("type", "m1n1"));
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * m1 is closed after setNumEsatoLose(-1), as in testMemberCrash. 1500 ms later, while m2 and
	 * m3 still hold its entry, a new cache with the same memberName opens and adds the same key.
	 * The add reaches m2 and m3 as a single add event whose oldEntity is the stale copy, so the
	 * entry is replaced, not removed and added again. m1 is reassigned, so the finally block
	 * closes only the new cache.
	 */
	@Test
	public void testMemberCrashAndRestart() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m2");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Simulate a crash of m1.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(-1);

			m1.eventHandler.reset();
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			m1.cache.close();

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Entries from m1 are still present at m2 and m3.
			assertSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

			// No events.
			assertEquals(0, m2.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.size());

			// Before the crash is detected, restart m1.
			Thread.sleep(1500);
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");

			// With initWaitTime=0, the restarted cache holds none of the entries that m2 and m3
			// still have. The initWaitTime=1 restart in
			// testOutOfOrderRemoveAndAddEsaTriggeredByMigrate finds one.
			assertEquals(0, m1.cache.size());
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Add event at m2.
			DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData;
			assertEquals(1, m2.eventHandler.events.size());
			assertEquals(0, m2.eventHandler.events.get(0).type);
			assertTrue(m2.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m2.eventHandler.events.get(0).data;
			assertSame(eventData.oldEntity, m1n1EntityAtM2);
			assertNotSame(eventData.newEntity, eventData.oldEntity);
			assertSame(eventData.newEntity, m2.cache.get("type", "m1n1"));
			validateEntity(m2.cache.get("type", "m1n1"), m2.cache, "m1", "type", "m1n1", 3, true, m1n1descriptors);

			// Add event at m3.
			assertEquals(1, m3.eventHandler.events.size());
			assertEquals(0, m3.eventHandler.events.get(0).type);
			assertTrue(m3.eventHandler.events.get(0).data instanceof DiscoveryCacheEvents.DiscoveryCacheAddEventData);
			eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData) m3.eventHandler.events.get(0).data;
			assertSame(eventData.oldEntity, m1n1EntityAtM3);
			assertNotSame(eventData.newEntity, eventData.oldEntity);
			assertSame(eventData.newEntity, m3.cache.get("type", "m1n1"));
			validateEntity(m3.cache.get("type", "m1n1"), m3.cache, "m1", "type", "m1n1", 3, true, m1n1descriptors);
		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	@Test
	public void testLostRemoveEsaTriggeredByMigrate() throws Exception {
	}

	@Test
	public void testLostRemoveAndAddEsaTriggeredByMigrate() throws Exception {
	}

	/**
	 * m1 closes while dropping its remove ESA, so m2 and m3 keep its entry until m2 hijacks the
	 * key. A new m1 then opens with initWaitTime=1 and finds that entry. It removes it, which is a
	 * discovered entity and so raises no events elsewhere, drops the ESA of its own add, and
	 * removes again. m2 and m3 must ignore that last remove, because the entity they hold is m2's.
	 */
	@Test
	public void testOutOfOrderRemoveAndAddEsaTriggeredByMigrate() throws Exception {
		Member m1 = null;
		Member m2 = null;
		Member m3 = null;

		try {
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m1&maxEntityAge=3&maxEsaLoss=3");
			m2 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=0&memberName=m2&maxEntityAge=3&maxEsaLoss=3");
			m3 = new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR + "&initWaitTime=0&memberName=m3");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			//
			// Add at m1.
			//
			m1.cache.add("type", "m1n1", m1n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			IDiscoveryEntity m1n1EntityAtM1 = m1.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM1);

			// Propagated.
			IDiscoveryEntity m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			IDiscoveryEntity m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			//
			// Migrate with close and add. Close m1, losing its remove ESA.
			//
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(1);

			m1.cache.close();

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Not propagated.
			assertSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

			// Hijack at m2.
			m2.cache.add("type", "m1n1", m2n1descriptors);

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// Propagated.
			assertNotSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));
			// The references are refreshed to the hijacked entities so the final checks compare
			// against m2's entry and not m1's original one.
			m1n1EntityAtM2 = m2.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM2);
			assertNotSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));
			m1n1EntityAtM3 = m3.cache.get("type", "m1n1");
			assertNotNull(m1n1EntityAtM3);

			// Clear events.
			m2.eventHandler.reset();
			m3.eventHandler.reset();

			// Bring m1 back with an init wait time so it discovers m2's entry.
			m1 =
				new Member(DiscoveryCacheFactory.DEFAULT_CACHE_DESCRIPTOR
					+ "&initWaitTime=1&memberName=m1&maxEntityAge=3&maxEsaLoss=3");

			// initWaitTime=1 lets the new m1 hold m2's hijacked entry once openCache returns,
			// which this size check confirms.
			assertEquals(1, m1.cache.size());

			// Remove and add from m1.
			m1.cache.remove("type", "m1n1");
			((DiscoveryCacheBase) m1.cache).setNumEsatoLose(1);
			m1.cache.add("type", "m1n1", m1n1descriptors);
			// ESA corresponding to add is lost. Next ESA will be the remove.
			m1.cache.remove("type", "m1n1");

			Thread.sleep(MAX_ESA_PROPAGATION_DELAY);

			// The remove does not propagate to m2.
			assertEquals(0, m2.eventHandler.events.size());
			// assertSame against the references read after the hijack: m1's remove left m2's
			// entity in place.
			assertSame(m1n1EntityAtM2, m2.cache.get("type", "m1n1"));

			// The remove does not propagate to m3.
			assertEquals(0, m3.eventHandler.events.size());
			assertSame(m1n1EntityAtM3, m3.cache.get("type", "m1n1"));

		} finally {
			if (m1 != null) {
				m1.close();
			}
			if (m2 != null) {
				m2.close();
			}
			if (m3 != null) {
				m3.close();
			}
		}
	}

	/**
	 * Runs once after all tests. The factory is closed first and localCache after it. The caches
	 * from the closed-cache tests were closed inside those tests, and each Member is closed in its
	 * own test's finally block.
	 */
	@AfterClass
	public static void cleanup() {
		DiscoveryCacheFactory.getInstance().close();
		localCache.close();
	}
}
