/*
 * Unit tests for the variable-length boolean field, whose expected encoded size is always the
 * header plus protobuf's raw varint32 size of the integer that toInt gives for the value. Each
 * field is placed in a schema on its own container before use. The round-trip helper sets and
 * clears values, then syncs false and then a random value into one buffer at offset 23. After each
 * sync it desyncs into a fresh field with the same id and name and compares value and length.
 * Unlike the UUID field, an empty field here still reports the length that false would take, and
 * getValue falls back to false.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableBooleanField;

import java.nio.ByteOrder;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public final class XbufVariableBooleanFieldTest extends UnitTest
{
	private static Random random = new Random(System.currentTimeMillis());

	static final boolean randomBoolean()
	{
		return random.nextBoolean();
	}

	private final XbufVariableBooleanField testSetClearSyncDesync(XbufVariableBooleanField field)
	{
		boolean value = false;

		// set the field's value.
		field.setValue(value = false);
		// Setting false explicitly counts as a value, even though it matches what an empty field
		// returns.
		assertTrue(field.hasValue());
		assertEquals(value, field.getValue());
		// Length depends on the value only through the varint size of toInt(value), so true and
		// false could differ in length.
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.length());

		// set the field's value.
		field.setValue(value = randomBoolean());
		assertTrue(field.hasValue());
		assertEquals(value, field.getValue());
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.length());

		// clear field's value.
		field.setValue(value = randomBoolean());
		// clearValue succeeds only once, because the second call has no value left to remove.
		assertTrue(field.clearValue());
		assertFalse(field.clearValue());
		assertFalse(field.hasValue());
		// After clearing, getValue returns false and the length stays the one computed for false,
		// while hasValue reports false.
		assertFalse(field.getValue());
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());

		// setup buffer state.
		final IOElasticBuffer buffer = IOElasticBuffer.create(null, 256, false);
		// Both syncs below write to offset 23 of this one buffer, so the second record overwrites
		// the first.
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// False is synced first, so the value an empty field would also report is round-tripped on
		// its own before a random value is.
		value = false;
		field.setValue(false);
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.sync(buffer, 23));

		// desync field.
		XbufVariableBooleanField desyncedField = XbufVariableBooleanField.create(field.id(), field.name());
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(desyncedField).build());
		// desync must consume exactly as many bytes as sync wrote, header plus varint.
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), desyncedField.desync(buffer, 23));
		assertTrue(desyncedField.hasValue());
		assertEquals(value, desyncedField.getValue());
		assertEquals(desyncedField.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), desyncedField.length());

		// This sync at the same offset replaces the earlier record, so the next desync reads the
		// new random value.
		field.setValue(value = randomBoolean());
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), field.sync(buffer, 23));

		// desync field.
		desyncedField = XbufVariableBooleanField.create(field.id(), field.name());
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(desyncedField).build());
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), desyncedField.desync(buffer, 23));
		assertTrue(desyncedField.hasValue());
		assertEquals(value, desyncedField.getValue());
		assertEquals(desyncedField.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(value)), desyncedField.length());

		return desyncedField;
	}

	@Test
	public final void testInitialState()
	{
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		// create takes no pin flag, and the asserts below expect pinned to be false.
		XbufVariableBooleanField field = XbufVariableBooleanField.create(id, name);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		assertEquals(XbufField.Type.VARBOOLEAN, field.type());
		assertEquals(id, field.id());
		assertEquals(name, field.name());
		assertFalse(field.pinned());
		assertFalse(field.repeating());
		// Unlike the UUID field, this type reports variable length.
		assertTrue(field.variableLength());
		assertFalse(field.hasValue());
		assertFalse(field.getValue());
		// With no value set, the length is already header plus the varint size for false.
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());

		// A null name is accepted and returned unchanged.
		field = XbufVariableBooleanField.create(id, null);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		assertEquals(XbufField.Type.VARBOOLEAN, field.type());
		assertEquals(id, field.id());
		assertNull(field.name());
		assertFalse(field.pinned());
		assertFalse(field.repeating());
		assertTrue(field.variableLength());
		assertFalse(field.hasValue());
		assertFalse(field.getValue());
		assertEquals(field.headerLength() + CodedOutputStream.computeRawVarint32Size(XbufVariableBooleanField.toInt(false)), field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap()
	{
		XbufVariableBooleanField field = XbufVariableBooleanField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, false))
				.setSchema(XbufSchema.builder().add(field).build());
		// Runs the cycle on the original field, then again on the field that desync returned.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Native()
	{
		XbufVariableBooleanField field = XbufVariableBooleanField.create((short) random.nextInt(Short.MAX_VALUE), null);
		// The true flag gives this container a native buffer instead of a heap one.
		XbufFieldContainer.create(IOElasticBuffer.create(null, 256, true))
				.setSchema(XbufSchema.builder().add(field).build());
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}
}
