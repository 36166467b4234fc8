/*
 * Tests the float field type in isolation: static put and get at absolute buffer offsets, fields
 * created with or without a name, values set before or after attaching a ByteBuffer, detaching,
 * writing out with sync, rebuilding a field from bytes with StoField.create, cloning, and
 * contentsEquals. Two shared validate helpers check a field's name, backing buffer, type and
 * value, and a buffer's position, limit and capacity. After almost every step a test checks that
 * the buffer is still at position 0, limit 100 and capacity 100, so any field code that moved the
 * buffer's cursor would fail here.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFloatField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests for StoFloatField
 */
public final class StoFloatFieldTest extends UnitTest {
	/**
	 * Validates a field
	 */
	private final void validate(StoFloatField field, String name, ByteBuffer buffer, float val) {
		// A null expected name means the field must report a null name; otherwise the names must
		// be equal.
		if (name == null) {
			Assert.assertNull(field.getName());
		} else {
			Assert.assertEquals(field.getName(), name);
		}
		// A null expected buffer means the field must be detached; otherwise assertSame requires
		// the exact buffer instance, not just an equal one.
		if (buffer == null) {
			Assert.assertNull(field.getBackingBuffer());
		} else {
			Assert.assertSame(field.getBackingBuffer(), buffer);
		}
		Assert.assertEquals(StoField.Type.FLOAT, field.getType());
		// A delta of 0 demands exact float equality, so a value must come back bit-for-bit after
		// passing through a backing buffer.
		Assert.assertEquals(field.getValue(), val, 0);
	}

	/**
	 * Clones and validates a field
	 */
	private final void cloneAndValidate(StoFloatField field, String name, float val) {
		// The clone must be a new object, and validate is given null for its buffer. A clone is
		// therefore expected to be detached even when the source field is backed.
		final StoFloatField clone = (StoFloatField) field.clone();
		Assert.assertNotSame(clone, field);
		validate(clone, name, null, val);
		// Since the clone has no buffer but must still be contentsEquals to the source,
		// contentsEquals cannot depend on whether a field is backed.
		Assert.assertTrue(field.contentsEquals(clone));
	}

	/**
	 * Validates a buffer
	 */
	private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
		// Absolute ByteBuffer get and put leave position unchanged. A relative access would
		// advance the position from 0, and this check would then fail.
		Assert.assertEquals(buffer.position(), pos);
		Assert.assertEquals(buffer.limit(), limit);
		Assert.assertEquals(buffer.capacity(), capacity);
	}

	@Test
	public void testStaticMethods() throws Exception {
		// The expected serialized length is a fixed 4 bytes, the width of a float, even with a
		// null first argument and a zero second argument.
		Assert.assertEquals(StoFloatField.getSerializedLength(null, 0), 4);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// Writes at absolute index 5, which occupies bytes 5 to 8. Position stays 0 and limit
		// stays 100.
		StoFloatField.put(buffer, 5, 43.6752f);
		validate(buffer, 0, 100, 100);
		Assert.assertEquals(StoFloatField.get(buffer, 5), 43.6752f, 0);
		validate(buffer, 0, 100, 100);
		// Overwriting the same offset and then reading it back shows that the second put fully
		// replaces the first value.
		StoFloatField.put(buffer, 5, 87.5261f);
		validate(buffer, 0, 100, 100);
		Assert.assertEquals(StoFloatField.get(buffer, 5), 87.5261f, 0);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullName() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		// A newly created field with no value set must read 0.
		validate(field, null, null, 0);
		cloneAndValidate(field, null, 0);
	}

	@Test
	public void testCreateWithNonNullName() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		validate(field, "name", null, 0);
		cloneAndValidate(field, "name", 0);
	}

	@Test
	public void testIsVariableLength() throws Exception {
		// A float field always occupies the same number of bytes, so it must not report variable
		// length.
		Assert.assertFalse(StoFloatField.create(null).isVariableLength());
	}

	@Test
	public void testCreateWithNullNameSetValue() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		field.setValue(43.6752f);
		validate(field, null, null, 43.6752f);
		cloneAndValidate(field, null, 43.6752f);
	}

	@Test
	public void testCreateWithNonNullNameSetValue() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		field.setValue(43.6752f);
		validate(field, "name", null, 43.6752f);
		cloneAndValidate(field, "name", 43.6752f);
	}

	@Test
	public void testCreateWithNullNameBackByBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// Attaching at offset 5 must not move the buffer's cursor, and the field must keep its
		// default value of 0.
		field.setBackingBuffer(buffer, 5);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 0);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 9);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 0);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		// The value is set before the buffer is attached. It must still read 43.6752 afterwards,
		// so attaching a buffer does not reset the value.
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		// Confirms that the field is attached before it is detached, so the later null-buffer
		// check proves that clearBackingBuffer took effect.
		Assert.assertSame(buffer, field.getBackingBuffer());
		// After detaching, the field must still report 43.6752, so it keeps its value without the
		// buffer.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field.getBackingBuffer());
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		// The value is set while the field is backed. It must read back unchanged through the
		// attached field and must not disturb the buffer's position.
		field.setValue(43.6752f);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		field.setValue(43.6752f);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		field.setValue(43.6752f);
		validate(buffer, 0, 100, 100);
		// Detaching after a write made through the buffer must still leave the field holding
		// 43.6752.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		field.setValue(43.6752f);
		validate(buffer, 0, 100, 100);
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, 43.6752f);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueSync() throws Exception {
		final StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		// sync writes into the buffer at 45 but does not attach it. The next validate still
		// expects a null backing buffer.
		field.sync(buffer, 45);
		validate(buffer, 0, 100, 100);
		validate(field, null, null, 43.6752f);
		validate(buffer, 0, 100, 100);
		// shiftForHeader turns the field's start offset into the offset of its float payload.
		// Reading 43.6752 there with the static get proves that sync wrote the value after the
		// header.
		Assert.assertEquals(StoFloatField.get(buffer, field.shiftForHeader(45)), 43.6752f, 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueSync() throws Exception {
		final StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.sync(buffer, 52);
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, 43.6752f);
		validate(buffer, 0, 100, 100);
		// Same check with a named field. A name may make the header larger, so the payload offset
		// must again come from shiftForHeader and not from a fixed shift.
		Assert.assertEquals(StoFloatField.get(buffer, field.shiftForHeader(52)), 43.6752f, 0);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserialize() throws Exception {
		StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 100, 100);
		// Rebuilds a field from the bytes at offset 76. The cast requires StoField.create to
		// produce a StoFloatField, and the later checks require the rebuilt field to carry the
		// same name and value that setBackingBuffer placed there.
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 76);
		validate(buffer, 0, 100, 100);
		// The rebuilt field stays attached to the buffer it was read from, not to a copy.
		Assert.assertSame(buffer, field2.getBackingBuffer());
		Assert.assertTrue(field.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
		StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		// With a name, the bytes at 80 must also reproduce "name", so the name is stored in the
		// buffer along with the value.
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		Assert.assertTrue(field.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
		StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 76);
		validate(buffer, 0, 100, 100);
		// Detaching a rebuilt field must keep both its name and its value, so it still equals the
		// original.
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
		StoFloatField field = StoFloatField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(43.6752f);
		field.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", 43.6752f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
		StoFloatField field = StoFloatField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(34.9804f);
		field.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 76);
		validate(buffer, 0, 100, 100);
		// A second, separate buffer replaces the first. Attaching field2 at 65 must write its
		// contents there so that field3 can be rebuilt from the new bytes.
		buffer = ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer, 65);
		validate(buffer, 0, 100, 100);
		final StoFloatField field3 = (StoFloatField) StoField.create(buffer, 65);
		validate(buffer, 0, 100, 100);
		// field3 comes only from the second buffer, yet it must carry 34.9804 and a null name,
		// which shows that re-backing copies the contents across.
		validate(field3, null, buffer, 34.9804f);
		Assert.assertSame(buffer, field3.getBackingBuffer());
		Assert.assertTrue(field3.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field3, null, 34.9804f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
		StoFloatField field = StoFloatField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setValue(32.7682f);
		field.setBackingBuffer(buffer, 34);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 34);
		validate(buffer, 0, 100, 100);
		buffer = ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer, 65);
		validate(buffer, 0, 100, 100);
		final StoFloatField field3 = (StoFloatField) StoField.create(buffer, 65);
		validate(buffer, 0, 100, 100);
		validate(field3, "name", buffer, 32.7682f);
		Assert.assertSame(buffer, field3.getBackingBuffer());
		// Here the comparison runs the other way (field2 against field3), so contentsEquals is
		// exercised in both directions across these tests.
		Assert.assertTrue(field2.contentsEquals(field3));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field3, "name", 32.7682f);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateDeserialize() throws Exception {
		// The field is attached without any value set, so the default of 0 is what gets stored and
		// must survive being rebuilt.
		StoFloatField field = StoFloatField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, 0);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Calling sync into a different buffer while the field is already backed is expected to throw
	 * IllegalStateException.
	 */
	@Test(expected = IllegalStateException.class)
	public void testCreateSetBackingBufferSync() throws Exception {
		StoFloatField field = StoFloatField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		// A fresh buffer is needed so that sync targets a buffer other than the one the field is
		// attached to.
		buffer = ByteBuffer.allocate(100);
		field.sync(buffer, 65);
	}

	@Test(expected = IllegalStateException.class)
	public void testCreateDeserializeSync() throws Exception {
		StoFloatField field = StoFloatField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		final StoFloatField field2 = (StoFloatField) StoField.create(buffer, 31);
		validate(buffer, 0, 100, 100);
		buffer = ByteBuffer.allocate(100);
		field2.sync(buffer, 25);
	}

	@Test
	public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
		// A non-null name compared against a null name must not match; the next test swaps the
		// sides.
		Assert.assertFalse(StoFloatField.create("name").contentsEquals(StoFloatField.create(null)));
	}

	@Test
	public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
		Assert.assertFalse(StoFloatField.create(null).contentsEquals(StoFloatField.create("name")));
	}

	@Test
	public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
		// Two different non-null names must not match even though both values are the default 0.
		Assert.assertFalse(StoFloatField.create("name1").contentsEquals(StoFloatField.create("name2")));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
		final StoFloatField field1 = StoFloatField.create(null);
		final StoFloatField field2 = StoFloatField.create(null);
		// Only field1 gets a value, so 100.03 is compared against the default 0.
		field1.setValue(100.03f);
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
		final StoFloatField field1 = StoFloatField.create(null);
		final StoFloatField field2 = StoFloatField.create(null);
		// The mirror case: the default 0 on the left against 100.67 on the right.
		field2.setValue(100.67f);
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
		final StoFloatField field1 = StoFloatField.create(null);
		final StoFloatField field2 = StoFloatField.create(null);
		field1.setValue(67.56f);
		field2.setValue(178.43f);
		// Both fields have values set but they differ, so the fields must not match.
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
		final StoFloatField field1 = StoFloatField.create(null);
		final StoFloatField field2 = StoFloatField.create(null);
		// Two null names count as equal, so fresh unnamed fields with default values match.
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
		final StoFloatField field1 = StoFloatField.create("name");
		final StoFloatField field2 = StoFloatField.create("name");
		// Equal non-null names with default values match, so names are compared by content, not by
		// reference.
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
		final StoFloatField field1 = StoFloatField.create(null);
		final StoFloatField field2 = StoFloatField.create(null);
		field1.setValue(42.42f);
		field2.setValue(42.42f);
		// Equal values set separately on two unnamed fields must match.
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
		final StoFloatField field1 = StoFloatField.create("name");
		final StoFloatField field2 = StoFloatField.create("name");
		field1.setValue(66.66f);
		field2.setValue(66.66f);
		// Same name and same set value on both fields: the fully matching case must report
		// equality.
		Assert.assertTrue(field1.contentsEquals(field2));
	}
}
