package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoShortField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

/**
 * StoShortField tests.
 * 
 */
public final class StoShortFieldTest extends UnitTest {

	/**
	 * Make assertions that field is as built.
	 * 
	 * @param field
	 *            The field to assert on.
	 * @param name
	 *            The expected name of the field.
	 * @param buffer
	 *            The expected buffer that the field backed by.
	 * @param val
	 *            The expected value of the field.
	 */
	private final void validate(final StoShortField field, final String name, final ByteBuffer buffer, final short val) {
		// A null expected name means the field's name must itself be null, not an empty string.
		if (name == null) {
			org.junit.Assert.assertNull(field.getName());
		} else {
			org.junit.Assert.assertEquals(field.getName(), name);
		}
		// A null expected buffer means the field must not be backed at all.
		if (buffer == null) {
			org.junit.Assert.assertNull(field.getBackingBuffer());
		} else {
			// This is an identity check on purpose. ByteBuffer.equals compares remaining contents,
			// so two distinct zero-filled buffers of equal size would pass assertEquals.
			org.junit.Assert.assertSame(field.getBackingBuffer(), buffer);
		}
		org.junit.Assert.assertEquals(StoField.Type.SHORT, field.getType());
		org.junit.Assert.assertEquals(field.getValue(), val);
	}

	/**
	 * Clone and re-assert same
	 * 
	 * @param field
	 *            The field to clone.
	 * @param name
	 *            The expected name of the cloned field.
	 * @param val
	 *            The expected value of the cloned field.
	 */
	private final void cloneAndValidate(final StoShortField field, final String name, final short val) {
		// The clone must be a new instance, so later changes to either field cannot show through
		// the other.
		final StoShortField clone = (StoShortField) field.clone();
		org.junit.Assert.assertNotSame(clone, field);
		// The clone is always expected to have no backing buffer, even when the source field is
		// backed, so cloning copies name and value but never the buffer link.
		validate(clone, name, null, val);
		// contentsEquals holds between a backed field and its unbacked clone, so the comparison
		// covers name and value and not the backing buffer.
		org.junit.Assert.assertTrue(field.contentsEquals(clone));
	}

	/**
	 * Validates property state of the backing buffer.
	 * 
	 * @param buffer
	 *            The buffer to assert attributes.
	 * @param pos
	 *            The expected pos.
	 * @param limit
	 *            The expected limit.
	 * @param capacity
	 *            The expected capacity.
	 */
	private final void validate(final ByteBuffer buffer, final int pos, final int limit, final int capacity) {
		org.junit.Assert.assertEquals(buffer.position(), pos);
		org.junit.Assert.assertEquals(buffer.limit(), limit);
		org.junit.Assert.assertEquals(buffer.capacity(), capacity);
	}

	/**
	 * Test the static methods
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testStaticMethods() throws Exception {
		// A short field always serializes to 2 bytes. The null buffer and offset 0 show the length
		// does not depend on buffer contents.
		org.junit.Assert.assertEquals(StoShortField.getSerializedLength(null, 0), 2);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// put and get take an absolute offset, so the buffer's position stays at 0. With 19804 at
		// offset 5, bytes 5 and 6 hold the value.
		StoShortField.put(buffer, 5, (short) 19804);
		validate(buffer, 0, 100, 100);
		// 19804 is below Short.MAX_VALUE (32767), so the cast does not wrap and the value compares
		// equal after widening.
		org.junit.Assert.assertEquals(StoShortField.get(buffer, 5), 19804);
		validate(buffer, 0, 100, 100);
		// Writing again at the same offset replaces the earlier value in place rather than
		// appending.
		StoShortField.put(buffer, 5, (short) 19564);
		org.junit.Assert.assertEquals(StoShortField.get(buffer, 5), 19564);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testCreateWithNullName() throws Exception {
		// A field created without a buffer starts with value 0 and no backing buffer.
		final StoShortField field = StoShortField.create(null);
		validate(field, null, null, (short) 0);
		cloneAndValidate(field, null, (short) 0);
	}

	/**
	 * Test can create with name
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testCreateWithNonNullName() throws Exception {
		final StoShortField field = StoShortField.create("name");
		validate(field, "name", null, (short) 0);
		cloneAndValidate(field, "name", (short) 0);
	}

	/**
	 * Tests that shorts are not variable length
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testIsVariableLength() throws Exception {
		// A short field is fixed length, matching the constant serialized length of 2.
		org.junit.Assert.assertFalse(StoShortField.create(null).isVariableLength());
	}

	/**
	 * Test can create with null name and set value
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValue() throws Exception {
		final StoShortField field = StoShortField.create(null);
		field.setValue((short) 19804);
		validate(field, null, null, (short) 19804);
		cloneAndValidate(field, null, (short) 19804);
	}

	/**
	 * Test can create with non-null name and set value
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValue() throws Exception {
		final StoShortField field = StoShortField.create("name");
		field.setValue((short) 19804);
		validate(field, "name", null, (short) 19804);
		cloneAndValidate(field, "name", (short) 19804);
	}

	/**
	 * Test can create with null name and backed by a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameBackByBuffer() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 5);
		// Every field operation in these tests must leave position 0 and limit and capacity 100,
		// so the buffer state is checked again after each step.
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, (short) 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 0);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name and backed by a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 9);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, (short) 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 0);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value and backed by a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		// The value was set before backing and still reads 19804 against a zero-filled buffer, so
		// setBackingBuffer writes the field's current value into the buffer rather than reading
		// one from it.
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value and backed by a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value, backed by a buffer and then clear buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertSame(buffer, field.getBackingBuffer());
		// Clearing the backing buffer detaches the field but keeps the value it had while backed.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value, backed by a buffer and then clear buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertSame(buffer, field.getBackingBuffer());
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, back by a buffer and set value
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		// With the field backed, a later setValue must still be visible through getValue without
		// moving the buffer's position.
		field.setValue((short) 19804);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, back by a buffer and set value
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		field.setValue((short) 19804);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, back by a buffer, set value and clear buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		field.setValue((short) 19804);
		validate(buffer, 0, 100, 100);
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, back by a buffer, set value and clear buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		field.setValue((short) 19804);
		validate(buffer, 0, 100, 100);
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, (short) 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value and synchronize to a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueSync() throws Exception {
		final StoShortField field = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		field.sync(buffer, 45);
		validate(buffer, 0, 100, 100);
		// After sync the field still has no backing buffer, so sync only writes a copy into the
		// buffer and does not attach the field to it.
		validate(field, null, null, (short) 19804);
		validate(buffer, 0, 100, 100);
		// The value is not stored at the sync offset itself but at shiftForHeader(45), so the
		// serialized form puts a header ahead of the two value bytes. Reading at 45 directly would
		// not return 19804.
		org.junit.Assert.assertEquals(StoShortField.get(buffer, field.shiftForHeader(45)), 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value and synchronize to a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueSync() throws Exception {
		final StoShortField field = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue((short) 19804);
		field.sync(buffer, 52);
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, (short) 19804);
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertEquals(StoShortField.get(buffer, field.shiftForHeader(52)), 19804);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value and deserializing over a serialized version
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueDeserialize() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue((short) 19804);
		field1.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 100, 100);
		// The cast relies on StoField.create returning a short field for bytes written by one. The
		// offset must be the same one passed to setBackingBuffer.
		final StoShortField field2 = (StoShortField) StoField.create(buffer, 76);
		validate(buffer, 0, 100, 100);
		// The deserialized field stays backed by the very buffer it was read from, not by a copy.
		org.junit.Assert.assertSame(buffer, field2.getBackingBuffer());
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value and deserializing over a serialized version
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
		final StoShortField field1 = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue((short) 19804);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertSame(buffer, field2.getBackingBuffer());
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value and deserializing over a serialized version, then clear the buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue((short) 19804);
		field1.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer, 76);
		validate(buffer, 0, 100, 100);
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertNull(field2.getBackingBuffer());
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value and deserializing over a serialized version, then clear the buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
		final StoShortField field1 = StoShortField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue((short) 19804);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertNull(field2.getBackingBuffer());
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", (short) 19804);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test can create with null name, set value and deserializing over a serialized version, then set a new buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setValue((short) 19804);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer1, 76);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// Re-backing a deserialized field to a second buffer writes its content there. field3
		// reads that content back from offset 65 of buffer2 alone.
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		final StoShortField field3 = (StoShortField) StoField.create(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		validate(field3, null, buffer2, (short) 19804);
		org.junit.Assert.assertSame(buffer2, field3.getBackingBuffer());
		org.junit.Assert.assertTrue(field3.contentsEquals(field2));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field3, null, (short) 19804);
		validate(buffer2, 0, 100, 100);
	}

	/**
	 * Test can create with non-null name, set value and deserializing over a serialized version, then set a new buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
		final StoShortField field1 = StoShortField.create("name");
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		// Offset 89 leaves 11 of the 100 bytes, so the whole serialized field, header and name
		// included, has to fit in them.
		field1.setValue((short) 7682);
		field1.setBackingBuffer(buffer1, 89);
		validate(buffer1, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer1, 89);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		final StoShortField field3 = (StoShortField) StoField.create(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		validate(field3, "name", buffer2, (short) 7682);
		org.junit.Assert.assertSame(buffer2, field3.getBackingBuffer());
		org.junit.Assert.assertTrue(field2.contentsEquals(field3));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field3, "name", (short) 7682);
		validate(buffer2, 0, 100, 100);
	}

	/**
	 * Test can create from deserialization of a buffer
	 * 
	 * @throws Exception
	 *             if test case fails.
	 */
	@org.junit.Test
	public void testCreateDeserialize() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// field1 keeps its defaults, a null name and value 0, so the deserialized field must also
		// come back with value 0.
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, (short) 0);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test that syncing a field already backed by a buffer to another buffer fails.
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test(expected = IllegalStateException.class)
	public void testCreateSetBackingBufferSync() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 31);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// Syncing a field that is already backed must throw IllegalStateException. The earlier
		// buffer check has to pass first, or the test would fail on an AssertionError instead.
		field1.sync(buffer2, 65);
	}

	/**
	 * Test that syncing a deserialized field to another buffer fails.
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test(expected = IllegalStateException.class)
	public void testCreateDeserializeSync() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 31);
		validate(buffer1, 0, 100, 100);
		final StoShortField field2 = (StoShortField) StoField.create(buffer1, 31);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// A field produced by deserialization is backed by its source buffer, so it falls under
		// the same rule and sync must throw.
		field2.sync(buffer2, 25);
	}

	/**
	 * Test contents do not equal on different names
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
		// A non-null name never matches a null one. This and the next test cover both call orders,
		// so contentsEquals must accept a null name on either side.
		org.junit.Assert.assertFalse(StoShortField.create("name").contentsEquals(StoShortField.create(null)));
	}

	/**
	 * Test contents do not equal on different names
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
		org.junit.Assert.assertFalse(StoShortField.create(null).contentsEquals(StoShortField.create("name")));
	}

	/**
	 * Test contents do not equal on different names
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
		org.junit.Assert.assertFalse(StoShortField.create("name1").contentsEquals(StoShortField.create("name2")));
	}

	/**
	 * Test contents do not equal on same names but different values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final StoShortField field2 = StoShortField.create(null);
		// Only field1 changes, so field2 keeps the default 0 and the values differ.
		field1.setValue((short) 100);
		org.junit.Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contents do not equal on same names but different values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final StoShortField field2 = StoShortField.create(null);
		field2.setValue((short) 100);
		org.junit.Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contents do not equal on same names but different values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final StoShortField field2 = StoShortField.create(null);
		field1.setValue((short) 67);
		field2.setValue((short) 178);
		org.junit.Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contents equal on same names and values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
		// Two null names count as equal, and both values default to 0.
		final StoShortField field1 = StoShortField.create(null);
		final StoShortField field2 = StoShortField.create(null);
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
	}

	/**
	 * Test contents equal on same names and values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
		final StoShortField field1 = StoShortField.create("name");
		final StoShortField field2 = StoShortField.create("name");
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
	}

	/**
	 * Test contents equal on same names and values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
		final StoShortField field1 = StoShortField.create(null);
		final StoShortField field2 = StoShortField.create(null);
		field1.setValue((short) 42);
		field2.setValue((short) 42);
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
	}

	/**
	 * Test contents equal on same names and values
	 * 
	 * @throws Exception
	 *             on error
	 */
	@org.junit.Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
		final StoShortField field1 = StoShortField.create("name");
		final StoShortField field2 = StoShortField.create("name");
		field1.setValue((short) 66);
		field2.setValue((short) 66);
		org.junit.Assert.assertTrue(field1.contentsEquals(field2));
	}
}
