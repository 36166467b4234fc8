/*
 * Unit tests for PktBodyRecoveryLogCheckpointState, whose single state string is compared against
 * a mirror field after direct setter calls and after serialize-then-deserialize round trips into a
 * fresh body. They use the same helper chain: serialize into a buffer sized by
 * getSerializedLength, flip it and read it into a new body, then check the length and getState.
 * They also check that a new body has no IOBuffer, that setState on a deserialized body throws
 * IllegalStateException, and that an empty string is rejected with IllegalArgumentException.
 */
package com.prilavia.pkt.types.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSerializable.SerializeContext;
import com.prilavia.pkt.types.PktBodyRecoveryLogCheckpointState;

import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class PktBodyRecoveryLogCheckpointStateTest {
	private String state;

	private final Random random = new Random(System.currentTimeMillis());

	private final String randomString() {
		final StringBuilder sb = new StringBuilder();
		// Starts at 1 so the result is never empty, since setState("") is expected to throw;
		// lengths run from 1 to 20 digits.
		final int size = 1 + random.nextInt(20);
		for (int i = 0; i < size; i++) {
			sb.append(random.nextInt(9));
		}
		return sb.toString();
	}

	private final int serializedLength(final String str)	throws Exception {
		return 2 + (str != null ? str.getBytes("UTF-8").length : 0);
	}

	private final int expectedSerializedLength()	throws Exception {
		// Only the one string counts, so a null state gives 2 and a 5-digit state gives 7.
		return serializedLength(state);
	}

	private void validate(final PktBodyRecoveryLogCheckpointState body)	throws Exception {
		Assert.assertEquals(expectedSerializedLength(), body.getSerializedLength());

		Assert.assertEquals(state, body.getState());
	}

	private void reset(final PktBodyRecoveryLogCheckpointState body) {
		body.reset();
		state = null;
	}

	private SerializeContext serialize(final PktBodyRecoveryLogCheckpointState body, final SerializeContext sc) {
		sc.setBufferCount(0);
		sc.addBuffer(IOBuffer.create(body.getSerializedLength(), false));
		body.serialize(sc);
		return sc;
	}

	private PktBodyRecoveryLogCheckpointState deserialize(final SerializeContext sc) {
		final DeserializeContext dc = DeserializeContext.create();
		dc.setBuffer(sc.flipBuffers().getByteBuffer(0));
		PktBodyRecoveryLogCheckpointState body = (PktBodyRecoveryLogCheckpointState)PktBodyRecoveryLogCheckpointState.create();
		body.deserialize(dc, dc.getBuffer().remaining(), null);
		return body;
	}

	@Test
	public void testIOBufferIsNullOnCreate() {
		Assert.assertNull(PktBodyRecoveryLogCheckpointState.create().getBuffer().getIOBuffer());
	}

	@Test(expected = IllegalStateException.class)
	public void testStateReadOnlyOnDeserialize() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyRecoveryLogCheckpointState body = (PktBodyRecoveryLogCheckpointState)PktBodyRecoveryLogCheckpointState.create();
		deserialize(serialize(body, sc)).setState("test");
	}

	@Test(expected = IllegalArgumentException.class)
	public void testStateSetEmptyString() throws Exception {
		((PktBodyRecoveryLogCheckpointState)PktBodyRecoveryLogCheckpointState.create()).setState("");
	}

	@Test
	public void testFieldPopulation() throws Exception {
		PktBodyRecoveryLogCheckpointState body = (PktBodyRecoveryLogCheckpointState)PktBodyRecoveryLogCheckpointState.create();
		validate(body);

		body.setState(state = randomString());
		validate(body);

		state = null;
		// Null is accepted and clears the state, unlike the empty string.
		body.setState(null);
		validate(body);

		body.setState(state = randomString());
		validate(body);

		reset(body);
		validate(body);

		body.setState(state = randomString());
		validate(body);

		for (int i = 0; i < 1000000; i++) {
			// nextInt(1) always returns 0, so every iteration sets a new state.
			switch (random.nextInt(1)) {
			case 0:
				body.setState(state = randomString());
				break;
			}
			validate(body);
		}
	}

	@Test
	public void testFieldPopulationWithSerialization() throws Exception {
		final SerializeContext sc = SerializeContext.create().setPolicy(0);
		PktBodyRecoveryLogCheckpointState body = (PktBodyRecoveryLogCheckpointState)PktBodyRecoveryLogCheckpointState.create();
		validate(body);

		body.setState(state = randomString());
		validate(deserialize(serialize(body, sc)));

		state = null;
		body.setState(null);
		validate(deserialize(serialize(body, sc)));

		body.setState(state = randomString());
		validate(deserialize(serialize(body, sc)));

		reset(body);
		validate(deserialize(serialize(body, sc)));

		body.setState(state = randomString());
		validate(deserialize(serialize(body, sc)));

		// The deserialized body is reset and then written to, which the read-only test shows would
		// otherwise throw.
		body = deserialize(serialize(body, sc));
		reset(body);
		validate(body);
		validate(deserialize(serialize(body, sc)));

		body.setState(state = randomString());
		validate(body);

		for (int i = 0; i < 1000000; i++) {
			switch (random.nextInt(1)) {
			case 0:
				body.setState(state = randomString());
				break;
			}
			validate(deserialize(serialize(body, sc)));
		}
	}
}
