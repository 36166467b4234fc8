/*
 * Exercises the int-array field type of the storage layer in three ways: through its static buffer
 * codec, through named field instances, and through fields backed by a buffer. Helpers build
 * random arrays and compare arrays either by identity or element by element. They also check a
 * field's name, backing buffer, type and value, and cloneAndValidate adds the check that a clone
 * is a detached copy with equal contents. Every test that touches a ByteBuffer re-checks position
 * 0, limit 100 and capacity 100 after each step, so every read and write under test must use
 * absolute offsets and leave the cursor alone. Deserialization tests write a field with
 * setBackingBuffer, rebuild it with StoField.create at the same offset and compare the two with
 * contentsEquals.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoIntArrayField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoIntArrayFieldTest extends UnitTest {

	/**
	 * Shared by all tests and seeded from the clock, so array contents differ between runs and no
	 * assertion can depend on particular values.
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * Returns len values, each in 0 to 99999; len 0 gives an empty but non-null array, which tests
	 * use to tell an empty value apart from a null one.
	 */
	public static final int[] createArray(int len) {
		int[] array = new int[len];
		for (int i = 0; i < array.length; ++i) {
			array[i] = random.nextInt(100000);
		}
		return array;
	}

	/**
	 * Gives a distinct array instance with equal elements, so a later equality check can only pass
	 * by comparing contents rather than references.
	 */
	public static final int[] cloneArray(int[] original) {
		int[] clone = new int[original.length];
		System.arraycopy(original, 0, clone, 0, original.length);
		return clone;
	}

	/**
	 * The first argument decides the path: if it is null, the second must be null whatever same
	 * says. With same true, a non-null pair must be the identical instance and no element check
	 * runs. Otherwise both must be non-null with equal length and equal elements; for example, two
	 * length-5 arrays differing only at index 3 fail on the fourth loop pass.
	 */
	public static final void compare(int[] array1, int[] array2, boolean same) {
		if (array1 == null) {
			Assert.assertNull(array2);
		} else if (same) {
			Assert.assertSame(array1, array2);
		} else if (array2 == null) {
			Assert.fail();
		} else if (array1.length != array2.length) {
			Assert.fail();
		} else {
			for (int i = 0; i < array1.length; ++i) {
				// Assert.fail throws, so the loop stops at the first differing element.
				if (array1[i] != array2[i])
					Assert.fail();
			}
		}
	}

	/**
	 * Checks a field's observable state: name by equals, backing buffer by identity, type fixed at
	 * INTEGER_ARRAY, and value through compare, where same selects identity over element-wise
	 * comparison.
	 */
	private final void validate(StoIntArrayField field, String name, ByteBuffer buffer, int[] val, boolean same) {
		if (name == null)
			Assert.assertNull(field.getName());
		else
			Assert.assertEquals(field.getName(), name);
		// A null expected buffer means the field must be detached; otherwise it must hold this
		// exact ByteBuffer instance.
		if (buffer == null)
			Assert.assertNull(field.getBackingBuffer());
		else
			Assert.assertSame(field.getBackingBuffer(), buffer);
		Assert.assertEquals(StoField.Type.INTEGER_ARRAY, field.getType());

		compare(val, field.getValue(), same);
	}

	/**
	 * A clone must be a separate object and must not carry the backing buffer, which is why
	 * validate is passed null. Its value must be equal by content, and same=false allows the clone
	 * to hold a copied array instead of the shared one. contentsEquals then confirms that name and
	 * value match the source field.
	 */
	private final void cloneAndValidate(StoIntArrayField field, String name, int[] val) {
		StoIntArrayField clone = (StoIntArrayField)field.clone();
		Assert.assertNotSame(clone, field);
		validate(clone, name, null, val, false);
		Assert.assertTrue(field.contentsEquals(clone));
	}

	/**
	 * With allocate(100) the expected state is position 0, limit 100 and capacity 100, so any
	 * relative get or put, flip or similar cursor change on the shared buffer fails here.
	 */
	private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
		Assert.assertEquals(buffer.position(), pos);
		Assert.assertEquals(buffer.limit(), limit);
		Assert.assertEquals(buffer.capacity(), capacity);
	}

	@Test
	public void testStaticMethods() throws Exception {
		// Five ints give 22 bytes: a 2-byte header plus 5 × 4 bytes of payload.
		Assert.assertEquals(StoIntArrayField.getSerializedLength(createArray(5)), 22L);

		ByteBuffer buffer = ByteBuffer.allocate(100);
		// A null array still takes 2 bytes, the same as the empty array below. Yet get must return
		// null here and a non-null empty array there, so the 2 header bytes must tell the two
		// cases apart.
		StoIntArrayField.put(buffer, 5, null);
		Assert.assertEquals(StoIntArrayField.getSerializedLength(buffer, 5), 2);
		validate(buffer, 0, 100, 100);
		// The decoded result is the first argument to compare, so compare requires it to be null.
		compare(StoIntArrayField.get(buffer, 5), null, false);
		validate(buffer, 0, 100, 100);

		int[] array1 = createArray(0);
		StoIntArrayField.put(buffer, 5, array1);
		Assert.assertEquals(StoIntArrayField.getSerializedLength(buffer, 5), 2);
		validate(buffer, 0, 100, 100);
		// Here the decoded array must be non-null with length 0; a null result would fail the
		// assertNull branch of compare.
		compare(StoIntArrayField.get(buffer, 5), array1, false);
		validate(buffer, 0, 100, 100);

		array1 = createArray(5);
		int[] array2 = createArray(5);
		StoIntArrayField.put(buffer, 5, array1);
		validate(buffer, 0, 100, 100);

		// The length is read back from the header at offset 5: 2 + 5 × 4 = 22.
		Assert.assertEquals(StoIntArrayField.getSerializedLength(buffer, 5), 2 + (array1.length * 4));
		validate(buffer, 0, 100, 100);
		compare(StoIntArrayField.get(buffer, 5), array1, false);
		validate(buffer, 0, 100, 100);

		// Writing a second array of the same length at the same offset must replace every element,
		// because the following get has to return array2's contents.
		StoIntArrayField.put(buffer, 5, array2);
		validate(buffer, 0, 100, 100);
		compare(StoIntArrayField.get(buffer, 5), array2, false);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullName() throws Exception {
		// A fresh field has no value and no buffer; with a null expected value, compare takes its
		// null branch even though same is true.
		StoIntArrayField field = StoIntArrayField.create(null);
		validate(field, null, null, null, true);
		cloneAndValidate(field, null, null);
	}

	@Test
	public void testCreateWithNonNullName() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		validate(field, "name", null, null, true);
		cloneAndValidate(field, "name", null);
	}

	@Test
	public void testIsVariableLength() throws Exception {
		// The field reports variable length even when no value has been set.
		Assert.assertTrue(StoIntArrayField.create(null).isVariableLength());
	}

	@Test
	public void testCreateWithNullNameSetValue() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		int[] array = createArray(5);
		// setValue keeps the given array instance, which validate checks with same=true.
		field.setValue(array);
		validate(field, null, null, array, true);
		cloneAndValidate(field, null, array);
	}

	@Test
	public void testCreateWithNonNullNameSetValue() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		int[] array = createArray(5);
		field.setValue(array);
		validate(field, "name", null, array, true);
		cloneAndValidate(field, "name", array);
	}

	@Test
	public void testCreateWithNullNameBackByBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// Attaching a field with no value at offset 5 changes neither its null value nor the
		// buffer's cursor.
		field.setBackingBuffer(buffer, 5);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, null, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 9);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, null, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		// The value is set before attaching, and the field must still return that same array
		// instance after the buffer is attached.
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field.getBackingBuffer());
		// Detaching drops only the buffer reference; the value set earlier stays the identical
		// instance.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field.getBackingBuffer());
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// Attaching first and setting the value afterwards must give the same end state as the
		// opposite order used in the tests above.
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		int[] array = createArray(5);
		// Setting a value on an attached field must not move the buffer's cursor, as the next
		// check requires.
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		int[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		int[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		// Clearing the buffer after a value was set while attached must leave the value held by
		// the field itself.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		int[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueSync() throws Exception {
		StoIntArrayField field = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		// sync writes the field into the buffer at offset 45 without attaching it, hence the null
		// buffer expected by the next validate.
		field.sync(buffer, 45);
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		// shiftForHeader(45) gives the offset past the field's own header where the array encoding
		// begins, so the static get can decode it directly.
		compare(StoIntArrayField.get(buffer, field.shiftForHeader(45)), array, false);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueSync() throws Exception {
		StoIntArrayField field = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field.setValue(array);
		// With a name the header is longer, but offset 52 still leaves room in the 100-byte buffer
		// for the name and the 22-byte array.
		field.sync(buffer, 52);
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, array, true);
		validate(buffer, 0, 100, 100);
		compare(StoIntArrayField.get(buffer, field.shiftForHeader(52)), array, false);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserialize() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		// setBackingBuffer writes the field's serialized form at offset 36, which StoField.create
		// then reads back.
		field1.setBackingBuffer(buffer, 36);
		validate(buffer, 0, 100, 100);
		// StoField.create returns a general field, so the cast relies on the bytes at offset 36
		// describing an int-array field. The result stays backed by the same buffer instance.
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 36);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		// field1 and field2 hold different array instances with equal elements, so this checks
		// decoded contents and the name.
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 20);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 20);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 46);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 46);
		validate(buffer, 0, 100, 100);
		// After detaching, the deserialized field must still hold its decoded value, so
		// contentsEquals with field1 still succeeds.
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 30);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 30);
		validate(buffer, 0, 100, 100);
		field2.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 41);
		validate(buffer1, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer1, 41);
		validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// Re-attaching a deserialized field to a second buffer writes it there at offset 65.
		// field3 is decoded from buffer2 and must match, checked with same=false because its array
		// is freshly decoded.
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		StoIntArrayField field3 = (StoIntArrayField)StoField.create(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		validate(field3, null, buffer2, array, false);
		Assert.assertSame(buffer2, field3.getBackingBuffer());
		Assert.assertTrue(field3.contentsEquals(field2));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field3, null, array);
		validate(buffer2, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create("name");
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		int[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 32);
		validate(buffer1, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer1, 32);
		validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		StoIntArrayField field3 = (StoIntArrayField)StoField.create(buffer2, 65);
		validate(buffer2, 0, 100, 100);
		validate(field3, "name", buffer2, array, false);
		Assert.assertSame(buffer2, field3.getBackingBuffer());
		Assert.assertTrue(field2.contentsEquals(field3));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field3, "name", array);
		validate(buffer2, 0, 100, 100);
	}

	@Test
	public void testCreateDeserialize() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// A field with no value is written at offset 80 and must read back with a null value,
		// which cloneAndValidate then checks.
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateSetNullValueDeserialize() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// Setting null explicitly must behave the same as never setting a value.
		field1.setValue(null);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateSetEmptyValueDeserialize() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// The empty array must come back from the round trip as empty, not null, or contentsEquals
		// and the later compare would fail.
		int[] array = createArray(0);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * sync on a field that already has a backing buffer must throw IllegalStateException. The
	 * validate before it throws AssertionError if it fails, and the expected-exception rule does
	 * not accept that.
	 */
	@Test(expected = IllegalStateException.class)
	public void testCreateSetBackingBufferSync() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field1.sync(buffer2, 65);
	}

	/**
	 * Same rule for a field produced by StoField.create, which comes back already backed by
	 * buffer1.
	 */
	@Test(expected = IllegalStateException.class)
	public void testCreateDeserializeSync() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		StoIntArrayField field2 = (StoIntArrayField)StoField.create(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field2.sync(buffer2, 65);
	}

	@Test
	public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
		// contentsEquals compares names, so a null name differs from a non-null one in either
		// order, and two different non-null names differ too.
		Assert.assertFalse(StoIntArrayField.create("name").contentsEquals(StoIntArrayField.create(null)));
	}

	@Test
	public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
		Assert.assertFalse(StoIntArrayField.create(null).contentsEquals(StoIntArrayField.create("name")));
	}

	@Test
	public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
		Assert.assertFalse(StoIntArrayField.create("name1").contentsEquals(StoIntArrayField.create("name2")));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		field1.setValue(createArray(5));
		// A null value differs from a non-null one with the same null name.
		field2.setValue(null);
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		field1.setValue(null);
		field2.setValue(createArray(5));
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		field1.setValue(createArray(5));
		// Arrays of lengths 5 and 4 must compare unequal even though both fields have the same
		// name.
		field2.setValue(createArray(4));
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		field1.setValue(createArray(5));
		field2.setValue(createArray(5));
		// Two independently drawn random arrays of length 5 are expected to differ in content.
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		// Two fresh fields with equal null names and no values compare equal.
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create("name");
		StoIntArrayField field2 = StoIntArrayField.create("name");
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create(null);
		StoIntArrayField field2 = StoIntArrayField.create(null);
		field1.setValue(createArray(5));
		// The copy is a different instance with the same elements, so a true result shows
		// contentsEquals compares array contents rather than identity.
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
		StoIntArrayField field1 = StoIntArrayField.create("name");
		StoIntArrayField field2 = StoIntArrayField.create("name");
		field1.setValue(createArray(5));
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}
}
