/*
 * Unit tests for PktBodyDiscoveryESA that keep a mirror copy of every field they set and compare
 * it with the body after each change. The comparison runs either directly on the body or after a
 * serialize-then-deserialize round trip into a fresh body. The helper chain is serialize, which
 * writes into a buffer sized by getSerializedLength, then deserialize, which flips that buffer and
 * reads it into a new body, then validate, which checks the length and every getter against the
 * mirror. Further tests check that a new body has no IOBuffer and that each setter on a
 * deserialized body throws IllegalStateException.
 */
package com.prilavia.pkt.types.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSerializable.SerializeContext;
import com.prilavia.pkt.types.PktBodyDiscoveryESA;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktBodyDiscoveryESATest {
	/**
	 * Mirror of the body's values, which validate treats as the expected state; every setter call
	 * in the tests assigns the same value here, either beforehand or inline.
	 */
	private short entityAge;
	private short entityMaxAge;
	private String entityOwner;
	private String entityType;
	private String entityName;
	private String entityHost;
	private String entityInstance;
	private String entityDescriptor;

	/**
	 * Seeded from the clock, so each run draws different strings and ages.
	 */
	private final Random random = new Random(System.currentTimeMillis());

	/**
	 * Builds 0 to 19 characters, each a digit from 0 to 8, so an empty string is possible and
	 * every character encodes to one UTF-8 byte.
	 */
	private final String randomString() {
		final StringBuilder sb = new StringBuilder();
		final int size = random.nextInt(20);
		for (int i = 0; i < size; i++) {
			sb.append(random.nextInt(9));
		}
		return sb.toString();
	}

	/**
	 * Expected cost of one string field is two bytes plus its UTF-8 byte count, with null adding
	 * nothing; for example "407" gives 5 and null gives 2.
	 */
	private final int serializedLength(final String str)	throws Exception {
		return 2 + (str != null ? str.getBytes("UTF-8").length : 0);
	}

	/**
	 * The leading 4 covers the two short fields, so with all six strings null the expected length
	 * is 4 + 6 × 2 = 16.
	 */
	private final int expectedSerializedLength()	throws Exception {
		return 4 +
				serializedLength(entityOwner) +
				serializedLength(entityType) +
				serializedLength(entityName) +
				serializedLength(entityHost) +
				serializedLength(entityInstance) +
				serializedLength(entityDescriptor);
	}

	/**
	 * String fields are read through getValue on the object each getter returns, while the two
	 * shorts are compared directly.
	 */
	private void validate(final PktBodyDiscoveryESA body)	throws Exception {
		// Length is checked first, so a failure here points at size accounting rather than at a
		// getter.
		Assert.assertEquals(expectedSerializedLength(), body.getSerializedLength());

		Assert.assertEquals(entityAge, body.getEntityAge());
		Assert.assertEquals(entityMaxAge, body.getEntityMaxAge());
		Assert.assertEquals(entityOwner, body.getEntityOwner().getValue());
		Assert.assertEquals(entityType, body.getEntityType().getValue());
		Assert.assertEquals(entityName, body.getEntityName().getValue());
		Assert.assertEquals(entityHost, body.getEntityHost().getValue());
		Assert.assertEquals(entityInstance, body.getEntityInstance().getValue());
		Assert.assertEquals(entityDescriptor, body.getEntityDescriptor().getValue());
	}

	/**
	 * Clears the body and the mirror together, so the next validate expects zeros and nulls, the
	 * same as a newly created body.
	 */
	private void reset(final PktBodyDiscoveryESA body) {
		body.reset();
		entityAge = 0;
		entityMaxAge = 0;
		entityOwner = null;
		entityType = null;
		entityName = null;
		entityHost = null;
		entityInstance = null;
		entityDescriptor = null;
	}

	private SerializeContext serialize(final PktBodyDiscoveryESA body, final SerializeContext sc) {
		// The same context is reused across round trips, so its buffer count goes back to zero
		// before the one new buffer is added.
		sc.setBufferCount(0);
		// The buffer is sized exactly to getSerializedLength, so a body that writes a different
		// amount than it reports shows up in the round trip.
		sc.addBuffer(IOBuffer.create(body.getSerializedLength(), false));
		body.serialize(sc);
		return sc;
	}

	private PktBodyDiscoveryESA deserialize(final SerializeContext sc) {
		final DeserializeContext dc = DeserializeContext.create();
		// flipBuffers switches the written buffer over to reading, and its remaining byte count is
		// then passed to deserialize as the body length.
		dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
		// A new body is used so the check covers only what came through the bytes, not state left
		// in the source body.
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		body.deserialize(dc, dc.getBuffer().remaining(), null);
		return body;
	}

	@Test
	public void testIOBufferIsNullOnCreate() {
		// The body's buffer wrapper exists on creation but holds no IOBuffer yet.
		Assert.assertNull(PktBodyDiscoveryESA.create().getBuffer().getIOBuffer());
	}

	/**
	 * Each of these tests round-trips an empty body and expects the matching setter on the
	 * deserialized copy to throw.
	 */
	@Test(expected = IllegalStateException.class)
	public void testEntityAgeReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityAge((short)10);
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityMaxAgeReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityMaxAge((short)10);
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityOwnerReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityOwner("test");
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityTypeReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityType("test");
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityNameReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityName("test");
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityHostReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityHost("test");
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityInstanceReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityInstance("test");
	}

	@Test(expected = IllegalStateException.class)
	public void testEntityDescriptorReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		deserialize(serialize(body, sc)).setEntityDescriptor("test");
	}

	@Test
	public void testFieldPopulation() throws Exception {
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		// A new body must already match the mirror's defaults of zero and null.
		validate(body);

		entityAge = 100;
		body.setEntityAge((short)100);
		validate(body);

		entityMaxAge = 200;
		body.setEntityMaxAge((short)200);
		validate(body);

		// The assignment inside the argument keeps the mirror and the body in step in one
		// expression.
		body.setEntityOwner(entityOwner = randomString());
		validate(body);
		body.setEntityType(entityType = randomString());
		validate(body);
		body.setEntityName(entityName = randomString());
		validate(body);
		body.setEntityHost(entityHost = randomString());
		validate(body);
		body.setEntityInstance(entityInstance = randomString());
		validate(body);
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(body);

		// Casting null chooses which setter overload runs; the instance field uses its
		// CharSequence form.
		entityOwner = null;
		body.setEntityOwner((String)null);
		validate(body);
		entityType = null;
		body.setEntityType((String)null);
		validate(body);
		entityName = null;
		body.setEntityName((String)null);
		validate(body);
		entityHost = null;
		body.setEntityHost((String)null);
		validate(body);
		entityInstance = null;
		body.setEntityInstance((CharSequence)null);
		validate(body);
		entityDescriptor = null;
		body.setEntityDescriptor((String)null);
		validate(body);

		body.setEntityOwner(entityOwner = randomString());
		validate(body);
		body.setEntityType(entityType = randomString());
		validate(body);
		body.setEntityName(entityName = randomString());
		validate(body);
		body.setEntityHost(entityHost = randomString());
		validate(body);
		body.setEntityInstance(entityInstance = randomString());
		validate(body);
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(body);

		// After reset, every string is set again to confirm the body accepts values once it has
		// been cleared.
		reset(body);
		validate(body);

		body.setEntityOwner(entityOwner = randomString());
		validate(body);
		body.setEntityType(entityType = randomString());
		validate(body);
		body.setEntityName(entityName = randomString());
		validate(body);
		body.setEntityHost(entityHost = randomString());
		validate(body);
		body.setEntityInstance(entityInstance = randomString());
		validate(body);
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(body);

		// A million random single-field updates, each followed by a full validate, catch length or
		// getter drift that depends on the order of changes.
		for (int i = 0; i < 1000000; i++) {
			switch (random.nextInt(8)) {
			case 0:
				// nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short never wraps to
				// a negative value.
				body.setEntityAge(entityAge = (short)random.nextInt(Short.MAX_VALUE));
				break;
			case 1:
				body.setEntityMaxAge(entityMaxAge = (short)random.nextInt(Short.MAX_VALUE));
				break;
			case 2:
				body.setEntityOwner(entityOwner = randomString());
				break;
			case 3:
				body.setEntityType(entityType = randomString());
				break;
			case 4:
				body.setEntityName(entityName = randomString());
				break;
			case 5:
				body.setEntityHost(entityHost = randomString());
				break;
			case 6:
				body.setEntityInstance(entityInstance = randomString());
				break;
			case 7:
				body.setEntityDescriptor(entityDescriptor = randomString());
				break;
			}
			validate(body);
		}
	}

	@Test
	public void testFieldPopulationWithSerialization() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyDiscoveryESA body = (PktBodyDiscoveryESA)PktBodyDiscoveryESA.create();
		validate(body);

		entityAge = 100;
		body.setEntityAge((short)100);
		// From here each check runs on the deserialized copy, while body itself keeps gathering
		// changes.
		validate(deserialize(serialize(body, sc)));

		entityMaxAge = 200;
		body.setEntityMaxAge((short)200);
		validate(deserialize(serialize(body, sc)));

		body.setEntityOwner(entityOwner = randomString());
		validate(deserialize(serialize(body, sc)));

		body.setEntityType(entityType = randomString());
		validate(deserialize(serialize(body, sc)));

		body.setEntityName(entityName = randomString());
		validate(deserialize(serialize(body, sc)));

		body.setEntityHost(entityHost = randomString());
		validate(deserialize(serialize(body, sc)));

		body.setEntityInstance(entityInstance = randomString());
		validate(deserialize(serialize(body, sc)));

		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(deserialize(serialize(body, sc)));

		entityOwner = null;
		body.setEntityOwner((String)null);
		validate(deserialize(serialize(body, sc)));
		entityType = null;
		body.setEntityType((String)null);
		validate(deserialize(serialize(body, sc)));
		entityName = null;
		body.setEntityName((String)null);
		validate(deserialize(serialize(body, sc)));
		entityHost = null;
		body.setEntityHost((String)null);
		validate(deserialize(serialize(body, sc)));
		entityInstance = null;
		body.setEntityInstance((CharSequence)null);
		validate(deserialize(serialize(body, sc)));
		entityDescriptor = null;
		body.setEntityDescriptor((String)null);
		validate(deserialize(serialize(body, sc)));

		body.setEntityOwner(entityOwner = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityType(entityType = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityName(entityName = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityHost(entityHost = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityInstance(entityInstance = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(deserialize(serialize(body, sc)));

		reset(body);
		validate(deserialize(serialize(body, sc)));

		body.setEntityOwner(entityOwner = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityType(entityType = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityName(entityName = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityHost(entityHost = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityInstance(entityInstance = randomString());
		validate(deserialize(serialize(body, sc)));
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(deserialize(serialize(body, sc)));

		// The test continues on a deserialized body. The read-only tests show its setters throw,
		// yet the setters after reset here are expected to succeed, so reset makes the body
		// writable again.
		body = deserialize(serialize(body, sc));
		reset(body);
		validate(body);
		validate(deserialize(serialize(body, sc)));

		body.setEntityOwner(entityOwner = randomString());
		// Both the body itself and its round-tripped copy are checked from here on.
		validate(body);
		validate(deserialize(serialize(body, sc)));
		body.setEntityType(entityType = randomString());
		validate(body);
		validate(deserialize(serialize(body, sc)));
		body.setEntityName(entityName = randomString());
		validate(body);
		validate(deserialize(serialize(body, sc)));
		body.setEntityHost(entityHost = randomString());
		validate(body);
		validate(deserialize(serialize(body, sc)));
		body.setEntityInstance(entityInstance = randomString());
		validate(body);
		validate(deserialize(serialize(body, sc)));
		body.setEntityDescriptor(entityDescriptor = randomString());
		validate(body);
		validate(deserialize(serialize(body, sc)));

		for (int i = 0; i < 1000000; i++) {
			switch (random.nextInt(8)) {
			case 0:
				body.setEntityAge(entityAge = (short)random.nextInt(Short.MAX_VALUE));
				break;
			case 1:
				body.setEntityMaxAge(entityMaxAge = (short)random.nextInt(Short.MAX_VALUE));
				break;
			case 2:
				body.setEntityOwner(entityOwner = randomString());
				break;
			case 3:
				body.setEntityType(entityType = randomString());
				break;
			case 4:
				body.setEntityName(entityName = randomString());
				break;
			case 5:
				body.setEntityHost(entityHost = randomString());
				break;
			case 6:
				body.setEntityInstance(entityInstance = randomString());
				break;
			case 7:
				body.setEntityDescriptor(entityDescriptor = randomString());
				break;
			}
			// Every random update is followed by a full round trip, not only a direct check.
			validate(deserialize(serialize(body, sc)));
		}
	}
}
