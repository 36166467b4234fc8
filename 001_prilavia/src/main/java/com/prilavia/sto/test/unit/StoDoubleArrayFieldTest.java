/*
 * Exercises StoDoubleArrayField, a named field that holds a double array and can be serialized
 * into a ByteBuffer at a given offset, read back, cloned and compared. Each test builds a field
 * with create and then runs setValue, setBackingBuffer, clearBackingBuffer, sync or
 * deserialization through StoField.create in a set order. It then checks name, backing buffer,
 * type and value through the shared validate helpers. After most steps the test also checks that
 * the buffer's position, limit and capacity are still 0, 100 and 100, so the field code under test
 * must read and write at absolute offsets without moving the buffer. Every clone is expected to
 * lose its backing buffer but keep its name and value contents.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoDoubleArrayField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Every test drives the field only through its public API and checks the results with JUnit
 * assertions, plus the helpers below.
 */
public final class StoDoubleArrayFieldTest extends UnitTest {

	/**
	 * Seeded from the clock, so each run draws different values; one instance is shared by every
	 * test and helper.
	 */
	private final static Random random = new Random(System.currentTimeMillis());

	/**
	 * Fills len slots with nextDouble, so each element lies in [0.0, 1.0) and none is NaN; len 0
	 * gives the empty array used to test empty values.
	 */
	public final static double[] createArray(int len) {
		final double array[] = new double[len];
		for(int i = 0; i < array.length; i++) {
			array[i] = random.nextDouble();
		}
		return array;
	}
	
	/**
	 * Copies the elements into a new array that is not the same object, which lets the equality
	 * tests show that contentsEquals compares elements rather than references.
	 */
	public final static double[] cloneArray(final double[] original) {
		final double[] clone = new double[original.length];
		System.arraycopy(original, 0, clone, 0, original.length);
		return clone;
	}

	/**
	 * Has three modes: both null, identity when same is true, or equal length plus equal elements
	 * otherwise; any failure ends the test through an assertion.
	 */
	public final static void compare(final double array1[], final double array2[], final boolean same) {
		// A null expected array accepts only a null actual array, whatever the same flag says.
		if(array1 == null) {
			Assert.assertNull(array2);
		} else if (same) {
			// Identity alone is checked here, so length and elements are not inspected on this
			// branch.
			Assert.assertSame(array1, array2);
		} else if(array2 == null) {
			Assert.fail();
		} else if(array1.length != array2.length) {
			Assert.fail();
		} else {
			for(int i = 0; i < array1.length; i++) {
				// Exact comparison works because no element is NaN, and a serialize and read round
				// trip must reproduce every element bit for bit to pass.
				if(array1[i] != array2[i]) {
					Assert.fail();
				}
			}
		}
	}

	/**
	 * Checks the four things a field exposes. A null buffer argument means the field must be
	 * unbacked, and a non-null one must be that very buffer object; same picks an identity or an
	 * element check of the value.
	 */
	private final void validate(final StoDoubleArrayField field, final String name, final ByteBuffer buffer, final double val[], final boolean same) {
		if(name == null) {
			Assert.assertNull(field.getName());
		} else {
			Assert.assertEquals(field.getName(), name);
		}
		if(buffer == null) {
			Assert.assertNull(field.getBackingBuffer());
		} else {
			Assert.assertSame(field.getBackingBuffer(), buffer);
		}
		// The type is expected to be DOUBLE_ARRAY in every state, whatever the name, value or
		// backing.
		Assert.assertEquals(StoField.Type.DOUBLE_ARRAY, field.getType());
		compare(val, field.getValue(), same);
	}

	/**
	 * Demands a new object that is unbacked, since null is passed as the buffer, and whose value
	 * matches in contents, with identity not required.
	 */
	private final void cloneAndValidate(final StoDoubleArrayField field, final String name, final double val[]) {
		final StoDoubleArrayField clone = (StoDoubleArrayField) field.clone();
		Assert.assertNotSame(clone, field);
		validate(clone, name, null, val, false);
		// Because the original may be backed while the clone never is, this check also requires
		// contentsEquals to ignore the backing buffer.
		Assert.assertTrue(field.contentsEquals(clone));
	}

	/**
	 * A freshly allocated 100-byte buffer starts at position 0 with limit 100, so these checks
	 * catch any field operation that moves or narrows the buffer.
	 */
	private final void validate(final ByteBuffer buffer, final int pos, final int limit, final int capacity) {
		Assert.assertEquals(buffer.position(), pos);
		Assert.assertEquals(buffer.limit(), limit);
		Assert.assertEquals(buffer.capacity(), capacity);
	}
	
	/**
	 * Tests the static serialize helpers directly at offset 5. Five doubles fill bytes 5 to 46,
	 * which fits in the 100-byte buffer.
	 */
	@Test
	public void testStaticMethods() throws Exception {
		// 2 byte header + 5 doubles of 8 bytes each
		Assert.assertEquals(StoDoubleArrayField.getSerializedLength(createArray(5)), 42L);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		StoDoubleArrayField.put(buffer, 5, null);
		// This overload reads the length from the stored bytes at the offset, unlike the array
		// overload, which computes it from the value.
		Assert.assertEquals(StoDoubleArrayField.getSerializedLength(buffer, 5), 2L);
		validate(buffer, 0, 100, 100);
		// The null is passed first so compare takes its both-null branch and requires get to
		// return null.
		compare(StoDoubleArrayField.get(buffer, 5), null, false);
		validate(buffer, 0, 100, 100);
		double array1[] = createArray(0);
		StoDoubleArrayField.put(buffer, 5, array1);
		Assert.assertEquals(StoDoubleArrayField.getSerializedLength(buffer, 5), 2L);
		validate(buffer, 0, 100, 100);
		// Since array1 is non-null with length 0, get must return a non-null empty array.
		compare(StoDoubleArrayField.get(buffer, 5), array1, false);
		validate(buffer, 0, 100, 100);
		array1 = createArray(5);
		final double array2[] = createArray(5);
		StoDoubleArrayField.put(buffer, 5, array1);
		validate(buffer, 0, 100, 100);
		Assert.assertEquals(StoDoubleArrayField.getSerializedLength(buffer, 5), 42L);
		validate(buffer, 0, 100, 100);
		compare(StoDoubleArrayField.get(buffer, 5), array1, false);
		validate(buffer, 0, 100, 100);
		// This put writes an array of the same length over the earlier one at the same offset, and
		// get must then return array2's elements, so the write replaces the stored data in place.
		StoDoubleArrayField.put(buffer, 5, array2);
		validate(buffer, 0, 100, 100);
		compare(StoDoubleArrayField.get(buffer, 5), array2, false);
		validate(buffer, 0, 100, 100);
	}
	
	@Test
	public void testCreateWithNullName() throws Exception {
		// A new field has no backing buffer and a null value; with a null expected value,
		// same=true reduces to a null check.
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		validate(field, null, null, null, true);
		cloneAndValidate(field, null, null);
	}

	@Test
	public void testCreateWithNonNullName() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		validate(field, "name", null, null, true);
		cloneAndValidate(field, "name", null);
	}
	
	@Test
	public void testIsVariableLength() throws Exception {
		// The field is expected to report variable length even when it is unnamed and holds no
		// value.
		Assert.assertTrue(StoDoubleArrayField.create(null).isVariableLength());
	}
	
	@Test
	public void testCreateWithNullNameSetValue() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final double[] array = createArray(5);
		// same=true in the next check requires getValue to return this exact array instance, not a
		// copy.
		field.setValue(array);
		validate(field, null, null, array, true);
		cloneAndValidate(field, null, array);
	}

	@Test
	public void testCreateWithNonNullNameSetValue() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final double[] array = createArray(5);
		field.setValue(array);
		validate(field, "name", null, array, true);
		cloneAndValidate(field, "name", array);
	}

	@Test
	public void testCreateWithNullNameBackByBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// Backing a field that has no value keeps the buffer reference and the null value, and
		// leaves the buffer's position and limit alone.
		field.setBackingBuffer(buffer, 5);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, null, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// The offset differs from the unnamed case, but the outcome must be the same; a name does
		// not change how backing behaves.
		field.setBackingBuffer(buffer, 9);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, null, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field.setValue(array);
		// Here the value is set before backing, and the array identity must survive the attach.
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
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
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field.getBackingBuffer());
		
		// Detaching drops the buffer reference but keeps the same value instance, and it must not
		// change the buffer's position or limit.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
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
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// The order is reversed: back first, then set the value. The field must stay attached to
		// the same buffer and return the new array instance.
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		final double[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		final double[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		validate(field, "name", buffer, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 100, 100);
		final double[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 100, 100);
		// Clearing after a value was set while backed must still keep the value, and the clone
		// afterwards carries it.
		field.clearBackingBuffer();
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 100, 100);
		final double[] array = createArray(5);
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
		final StoDoubleArrayField field = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field.setValue(array);
		field.sync(buffer, 45);
		validate(buffer, 0, 100, 100);
		validate(field, null, null, array, true);
		validate(buffer, 0, 100, 100);
		// shiftForHeader maps the field's offset to where the array data starts after the field's
		// own header, so the static get can read the synced array there.
		compare(StoDoubleArrayField.get(buffer, field.shiftForHeader(45)), array, false);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueSync() throws Exception {
		final StoDoubleArrayField field = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field.setValue(array);
		field.sync(buffer, 50);
		validate(buffer, 0, 100, 100);
		validate(field, "name", null, array, true);
		validate(buffer, 0, 100, 100);
		compare(StoDoubleArrayField.get(buffer, field.shiftForHeader(50)), array, false);
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserialize() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 13);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 13);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		// The original, which holds the array, and the field read back must compare equal by name
		// and value.
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 50);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 50);
		validate(buffer, 0, 100, 100);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		// Same round trip as the unnamed case, so the name must also be stored in and restored
		// from the buffer.
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, "name", array);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 29);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 29);
		validate(buffer, 0, 100, 100);
		// Detaching a deserialized field must keep the value it read, because the comparison and
		// the clone that follow still expect the array's contents.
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
		final StoDoubleArrayField field1 = StoDoubleArrayField.create("name");
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 34);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 34);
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
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 15);
		validate(buffer1, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer1, 15);
		validate(buffer1, 0, 100, 100);
		// Moves the deserialized field to a second buffer at a new offset, which must write its
		// full serialized form there.
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer2, 14);
		validate(buffer2, 0, 100, 100);
		final StoDoubleArrayField field31 = (StoDoubleArrayField) StoField.create(buffer2, 14);
		validate(buffer2, 0, 100, 100);
		// same=false because field31 was read back from buffer2's bytes, so only its contents are
		// required to match.
		validate(field31, null, buffer2, array, false);
		Assert.assertSame(buffer2, field31.getBackingBuffer());
		Assert.assertTrue(field31.contentsEquals(field2));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field31, null, array);
		validate(buffer2, 0, 100, 100);
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create("name");
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		final double[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 19);
		validate(buffer1, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer1, 19);
		validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// The named version of the move, done the same way; field31 must come back carrying the
		// name as well as the value.
		field2.setBackingBuffer(buffer2, 22);
		validate(buffer2, 0, 100, 100);
		final StoDoubleArrayField field31 = (StoDoubleArrayField) StoField.create(buffer2, 22);
		validate(buffer2, 0, 100, 100);
		validate(field31, "name", buffer2, array, false);
		Assert.assertSame(buffer2, field31.getBackingBuffer());
		Assert.assertTrue(field2.contentsEquals(field31));
		validate(buffer2, 0, 100, 100);
		cloneAndValidate(field31, "name", array);
		validate(buffer2, 0, 100, 100);
	}


	@Test
	public void testCreateDeserialize() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// No value was ever set, so this checks that a null value survives the round trip at
		// offset 80.
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateSetNullValueDeserialize() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// Setting null explicitly must behave like the default null value.
		field1.setValue(null);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, null);
		validate(buffer, 0, 100, 100);
	}

	@Test
	public void testCreateSetEmptyValueDeserialize() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer = ByteBuffer.allocate(100);
		// An empty array must come back as a non-null empty array, as cloneAndValidate requires
		// with this non-null argument.
		final double[] array = createArray(0);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer, 80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * The test passes only if this exception escapes; syncing a field that already has a backing
	 * buffer is expected to throw it.
	 */
	@Test(expected = IllegalStateException.class)
	public void testCreateSetBackingBufferSync() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// field1 is still backed by buffer1, so syncing it into buffer2 must throw.
		field1.sync(buffer2, 65);
	}

	@Test(expected = IllegalStateException.class)
	public void testCreateDeserializeSync() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);
		final StoDoubleArrayField field2 = (StoDoubleArrayField) StoField.create(buffer1, 76);
		validate(buffer1, 0, 100, 100);
		final ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field2.sync(buffer2, 65);
	}

	@Test
	public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
		// A name mismatch alone makes contentsEquals false, even when both values are null.
		Assert.assertFalse(StoDoubleArrayField.create("name").contentsEquals(StoDoubleArrayField.create(null)));
	}
	
	@Test
	public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
		Assert.assertFalse(StoDoubleArrayField.create(null).contentsEquals(StoDoubleArrayField.create("name")));
	}
	
	@Test
	public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
		Assert.assertFalse(StoDoubleArrayField.create("name1").contentsEquals(StoDoubleArrayField.create("name2")));
	}
	
	@Test
	public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		field1.setValue(createArray(5));
		// A non-null value against a null value must compare unequal, regardless of which side
		// holds the array.
		field2.setValue(null);
		Assert.assertFalse(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		field1.setValue(null);
		field2.setValue(createArray(5));
		Assert.assertFalse(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		field1.setValue(createArray(5));
		// Different array lengths must compare unequal, whatever the shared elements hold.
		field2.setValue(createArray(4));
		Assert.assertFalse(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		field1.setValue(createArray(5));
		field2.setValue(createArray(5));
		// Relies on two separate random draws of five doubles differing in at least one element.
		Assert.assertFalse(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		// Two new unnamed fields, both with null values, must compare equal.
		Assert.assertTrue(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create("name");
		final StoDoubleArrayField field2 = StoDoubleArrayField.create("name");
		Assert.assertTrue(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create(null);
		final StoDoubleArrayField field2 = StoDoubleArrayField.create(null);
		field1.setValue(createArray(5));
		// The second field gets a distinct array with the same elements, and the two fields must
		// still compare equal.
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}
	
	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
		final StoDoubleArrayField field1 = StoDoubleArrayField.create("name");
		final StoDoubleArrayField field2 = StoDoubleArrayField.create("name");
		field1.setValue(createArray(5));
		// The named case of the same check: equal names and element-equal arrays make the fields
		// equal.
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}
}
