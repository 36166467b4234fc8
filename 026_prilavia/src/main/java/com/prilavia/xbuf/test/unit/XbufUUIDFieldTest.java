/*
 * Unit tests for the UUID field, which check its type flags, value state and byte length as it is
 * set, nulled, cleared and round-tripped through a buffer. Each field is given a random short id
 * and placed in a schema on its own container before any value call is made. The round-trip helper
 * syncs the field into a little-endian buffer and desyncs it into a fresh field with the same id,
 * name and pin flag. It then returns that fresh field, so each test runs the full cycle twice, the
 * second time on a field that desync produced. Both heap and native container buffers are used.
 */
package com.prilavia.xbuf.test.unit;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufUUIDField;

import java.nio.ByteOrder;
import java.util.Random;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class XbufUUIDFieldTest extends UnitTest
{
	private static Random random = new Random(System.currentTimeMillis());

	static final String randomString()
	{
		// Pads a number from 0 to 9998 to four digits, so 42 becomes "0042".
		return String.format("%04d", random.nextInt(9999));
	}

	static final UUID randomUUID()
	{
		return UUID.randomUUID();
	}

	private final XbufUUIDField testSetClearSyncDesync(XbufUUIDField field)
	{
		UUID value = null;

		// set the field's value.
		field.setValue(value = randomUUID());
		assertTrue(field.hasValue());
		assertEquals(value, field.getValue());
		// A set value takes the header plus 16 bytes, the size of a UUID's two 64-bit halves.
		assertEquals(field.headerLength() + 16, field.length());

		// set the field's value to a null.
		value = null;
		field.setValue(null);
		// Setting null still counts as a value and keeps the full 16-byte length; only clearValue
		// drops the length to the header alone.
		assertTrue(field.hasValue());
		assertEquals(value, field.getValue());
		assertEquals(field.headerLength() + 16, field.length());

		// clear field's value.
		field.setValue(value = randomUUID());
		// clearValue returns true only when it removed a value, so the second call returns false.
		assertTrue(field.clearValue());
		assertFalse(field.clearValue());
		assertFalse(field.hasValue());
		assertNull(field.getValue());
		assertEquals(field.headerLength(), field.length());

		// setup buffer state.
		final IOElasticBuffer buffer = IOElasticBuffer.create(null, 256, false);
		// The header-only sync and the later full sync both write into this one buffer, at offsets
		// 10 and 23.
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// sync field to the buffer with no value.
		assertEquals(field.headerLength(), field.sync(buffer, 10));

		// desync field with no data.
		XbufUUIDField desyncedField = XbufUUIDField.create(field.id(), field.name(), field.pinned());
		// The fresh field gets its own container and schema before desync, matching how the tests
		// set up the original field.
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(desyncedField).build());
		// Reading the header-only record consumes just the header, yet the field then reports
		// hasValue true with null raw and decoded values and a header-only length, unlike a null
		// set through setValue, which keeps 16 bytes.
		assertEquals(field.headerLength(), desyncedField.desync(buffer, 10));
		assertTrue(desyncedField.hasValue());
		assertNull(desyncedField.getRawValue());
		assertNull(desyncedField.getValue());
		assertEquals(desyncedField.headerLength(), desyncedField.length());

		// sync the field to the buffer.
		field.setValue(value = randomUUID());
		assertEquals(field.headerLength() + 16, field.sync(buffer, 23));

		// desync field.
		desyncedField = XbufUUIDField.create(field.id(), field.name(), field.pinned());
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(desyncedField).build());
		assertEquals(field.headerLength() + 16, desyncedField.desync(buffer, 23));
		assertTrue(desyncedField.hasValue());
		// The raw value, converted back through fromRaw, must equal the UUID that was synced, and
		// so must getValue.
		assertEquals(value, XbufUUIDField.fromRaw(desyncedField.getRawValue()));
		assertEquals(value, desyncedField.getValue());
		assertEquals(desyncedField.headerLength() + 16, desyncedField.length());

		// Returned so the caller can repeat the cycle on a field built by desync.
		return desyncedField;
	}

	@Test
	public final void testInitialState()
	{
		// nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short never turns negative.
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufUUIDField field = XbufUUIDField.create(id, name, false);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		assertEquals(XbufField.Type.UUID, field.type());
		assertEquals(id, field.id());
		assertEquals(name, field.name());
		assertFalse(field.pinned());
		assertFalse(field.repeating());
		assertFalse(field.variableLength());
		assertFalse(field.hasValue());
		assertNull(field.getValue());
		assertEquals(field.headerLength(), field.length());

		// A pinned field reports a value and the full 16-byte length from the start, even though
		// getValue is null, and it accepts a null name.
		field = XbufUUIDField.create(id, null, true);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		assertEquals(XbufField.Type.UUID, field.type());
		assertEquals(id, field.id());
		assertNull(field.name());
		assertTrue(field.pinned());
		assertFalse(field.repeating());
		assertFalse(field.variableLength());
		assertTrue(field.hasValue());
		assertNull(field.getValue());
		assertEquals(field.headerLength() + 16, field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Heap()
	{
		XbufUUIDField field = XbufUUIDField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		// The inner call's desynced field feeds the outer call, so sync and desync are tested on a
		// round-tripped field as well.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Unpinned_Native()
	{
		XbufUUIDField field = XbufUUIDField.create((short) random.nextInt(Short.MAX_VALUE), null, false);
		// The true flag gives this container a native buffer instead of a heap one.
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, true))
				.setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
}
