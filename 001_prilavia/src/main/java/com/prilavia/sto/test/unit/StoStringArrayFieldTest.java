package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoStringArrayField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Provides unit tests for {@link StoStringArrayField} 
 */
public final class StoStringArrayFieldTest extends UnitTest
{
	/** Default random number generator for instance to use as needed */
	private static Random random = new Random(System.currentTimeMillis());
	
	/**
	 * Helper method that creates a randomly filled array of the given length 
	 */
	public static final String[] createArray(int len)
	{
		String[] array = new String[len];
		for(int i=0; i < array.length; i++) {
			// Each element comes from StoStringFieldTest.createString, so its length and contents
			// are random on every call.
			array[i] = StoStringFieldTest.createString();
		}
		return array;
	}

	/**
	 * Helper method that creates a shallow copy clone of the provided array.
	 */
	public static final String[] cloneArray(String[] original)
	{
		// Only the array is new; the clone shares the original's String instances.
		String[] clone = new String[original.length];
		System.arraycopy(original, 0, clone, 0, original.length);
		return clone;
	}
	
	/**
	 * Helper method that compares the contents of two arrays 
	 * @param array1 An array to compare
	 * @param array2 Another array to compare
	 * @param same true to indicate that the two arrays should be the same instance 
	 */
	public static final void compare(String[] array1, String[] array2, boolean same)
	{
		// A null first array requires a null second array whatever same says.
		if(array1 == null) {
			Assert.assertNull(array2);
		}
		else if(same) {
			// With same set, only identity is checked; element contents are not compared.
			Assert.assertSame(array1, array2);
		}
		else if(array2 == null) {
			Assert.fail();
		}
		else if(array1.length != array2.length) {
			Assert.fail();
		}
		else {
			for(int i=0; i < array1.length; i++) {
				// Elements are compared with equals, so arrays that are different instances but
				// hold equal strings match.
				if(!array1[i].equals(array2[i])) {
					Assert.fail();
				}
			}
		}
	}

	private final void validate(StoStringArrayField field, String name, ByteBuffer buffer, String[] val, boolean same)
	{
		if(name == null) {
			Assert.assertNull(field.getName());
		}
		else {
			Assert.assertEquals(field.getName(), name);
		}

		if(buffer == null) {
			Assert.assertNull(field.getBackingBuffer());
		}
		else {
			Assert.assertSame(field.getBackingBuffer(),buffer);
		}

		// Every field in these tests must report STRING_ARRAY, whether it was created directly,
		// cloned or deserialized.
		Assert.assertEquals(StoField.Type.STRING_ARRAY, field.getType());
		compare(val, field.getValue(), same);
	}
	
	private final void cloneAndValidate(StoStringArrayField field, String name, String[] val)
	{
		// A clone is never backed by a buffer: validate passes null for the buffer even when the
		// source field is backed. The value is checked by contents only, since the clone may hold
		// a different array instance.
		StoStringArrayField clone = (StoStringArrayField)field.clone();
		Assert.assertNotSame(clone, field);
		validate(clone, name, null, val, false);
		// contentsEquals must hold in both name and value between a field and its clone.
		Assert.assertTrue(field.contentsEquals(clone));
	}


	private final void validate(ByteBuffer buffer, int pos, int limit, int capacity)
	{
		// Arguments are in (actual, expected) order, so a failure message shows the two values
		// swapped.
		Assert.assertEquals(buffer.position(), pos);
		Assert.assertEquals(buffer.limit(), limit);
		Assert.assertEquals(buffer.capacity(), capacity);
	}
	
	private final int expectedSerializedLength(String[] array)
	{
		// The 2 is the fixed cost that null and zero-length arrays take on their own (see
		// testStaticMethods); each element then adds its own StoStringField serialized length. For
		// example, an empty array gives 2, and three elements of 5, 7 and 9 bytes would give 2 +
		// 21 = 23.
		int len=2;
		for(int i=0; i < array.length; i++) {
			len += StoStringField.getSerializedLength(array[i]);
		}
		return len;
	}
	
	/**
	 * Provides unit tests for the {@link StoStringArrayField} static methods.
	 */
	@Test
	public void testStaticMethods() throws Exception
	{
		String[] array = createArray(5);
		
		// array serialized length
		Assert.assertEquals(StoStringArrayField.getSerializedLength(array), expectedSerializedLength(array));
		
		// buffer serialized length 
		ByteBuffer buffer = ByteBuffer.allocate(1000);
		StoStringArrayField.put(buffer, 5, null); // expected serialized length of 2
		// getSerializedLength(buffer, offset) reads the size back from what put stored. It returns
		// a long, hence the 2L.
		Assert.assertEquals(StoStringArrayField.getSerializedLength(buffer, 5), 2L);
		// The static put, get and getSerializedLength use absolute offsets. Position and limit
		// must stay at 0 and 1000 after every call, or later relative reads of the same buffer
		// would shift.
		validate(buffer, 0, 1000, 1000);

		// null array put and get
		compare(StoStringArrayField.get(buffer, 5), null, false); 
		validate(buffer, 0, 1000, 1000);

		// zero length array put and get
		String[] array1 = createArray(0);
		StoStringArrayField.put(buffer, 5, array1); // expected serialized length of 2
		Assert.assertEquals(StoStringArrayField.getSerializedLength(buffer, 5), 2L);
		validate(buffer, 0, 1000, 1000);

		// The empty array must come back as a non-null, zero-length array; a null result would
		// fail here because array1 is not null.
		compare(StoStringArrayField.get(buffer, 5), array1, false); 
		validate(buffer, 0, 1000, 1000);

		// put and get
		array1 = createArray(5);
		String[] array2 = createArray(5);  // new array with diff content for overwrite

		// put returns the number of bytes it wrote, which must match the length computed from the
		// array alone.
		Assert.assertEquals(StoStringArrayField.put(buffer, 5, array1), expectedSerializedLength(array1));
		validate(buffer, 0, 1000, 1000);
		Assert.assertEquals(StoStringArrayField.getSerializedLength(buffer, 5), expectedSerializedLength(array1));
		validate(buffer, 0, 1000, 1000);

		compare(StoStringArrayField.get(buffer, 5), array1, false); 
		validate(buffer, 0, 1000, 1000);
		
		// array2 has the same element count as array1 but random string lengths. Reading it back
		// whole checks that an in-place overwrite at the same offset leaves nothing of array1
		// behind.
		StoStringArrayField.put(buffer, 5, array2); // overwrite with different contents
		validate(buffer, 0, 1000, 1000);
		
		compare(StoStringArrayField.get(buffer, 5), array2, false); 
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() when name is null
	 */
	@Test
	public void testCreateWithNullName() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);
		validate(field, null, null, null, true);
		cloneAndValidate(field, null, null);
	}
	
	/**
	 * Tests create() when name is not null 
	 */
	@Test
	public void testCreateWithNonNullName() throws Exception
	{
		StoStringArrayField field =StoStringArrayField.create("name");
		validate(field,"name", null, null, true);
		cloneAndValidate(field, "name", null);
	}
	
	/**
	 * Tests verifies the isVariableLength method returns true 
	 */
	@Test
	public void testIsVariableLength() throws Exception 
	{
		Assert.assertTrue(StoStringArrayField.create(null).isVariableLength());
	}
	
	/**
	 * Tests create() with null name and then setting its value 
	 */
	@Test
	public void testCreateWithNullNameSetValue() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);
		String[] array = createArray(5);
		field.setValue(array);
		// same is true: getValue must return the exact array instance given to setValue, not a
		// copy.
		validate(field, null, null, array, true);
		cloneAndValidate(field, null, array);
	}

	/**
	 * Tests create() with non-null name and then setting its value 
	 */
	@Test
	public void testCreateWithNonNullNameSetValue() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create("name");
		String[] array = createArray(5);
		field.setValue(array);
		validate(field,"name", null, array, true);
		cloneAndValidate(field,"name", array);
	}
	
	/**
	 * Tests create() with null name and back by a byte buffer 
	 */
	@Test
	public void testCreateWithNullNameBackByBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		field.setBackingBuffer(buffer, 5);
		validate(buffer, 0, 1000, 1000);
		
		validate(field, null, buffer, null, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, null, null);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Tests create() with non-null name and back by a byte buffer 
	 */
	@Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create("name");

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		// Different tests use different non-zero offsets. Any offset works as long as header and
		// value fit before the end of the 1000-byte buffer.
		field.setBackingBuffer(buffer, 9);
		validate(buffer, 0, 1000, 1000);
		
		validate(field, "name", buffer, null, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, "name", null);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a null name, setting its value and then backing it by a buffer    
	 */
	@Test
	public void testCreateWithNullNameSetValueBackByBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		String[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 1000, 1000);
		
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Tests create() with a non-null name, setting its value and then backing it by a buffer    
	 */
	@Test
	public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception
	{
		StoStringArrayField field =StoStringArrayField.create("name");

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		String[] array = createArray(5);
		field.setValue(array);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 1000, 1000);
		
		validate(field,"name", buffer, array, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Tests create() with a null name, setting its value, backing it by a buffer and then clearing the backing
	 * buffer
	 */
	@Test
	public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(1000);
		String[] array = createArray(5);
		
		field.setValue(array);
		field.setBackingBuffer(buffer, 10);
		validate(buffer, 0, 1000, 1000);
		Assert.assertSame(buffer, field.getBackingBuffer());
		
		// Clearing the backing buffer must keep the field's value, the same array instance, and
		// must not move the buffer's position or limit.
		field.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);
		validate(field, null, null, array, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Tests create() with a non-null name, setting its value, backing it by a buffer and then clearing the backing
	 * buffer
	 */
	@Test
	public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(1000);
		String[] array = createArray(5);
		
		field.setValue(array);
		field.setBackingBuffer(buffer, 12);
		validate(buffer, 0, 1000, 1000);
		Assert.assertSame(buffer, field.getBackingBuffer());
		
		field.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);
		validate(field, "name", null, array, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a null name then backing it with a byte buffer and then setting its value    
	 */
	@Test
	public void testCreateWithNullNameBackByBufferSetValue() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 1000, 1000);

		String[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 1000, 1000);
 
		validate(field, null, buffer, array, true);
		validate(buffer, 0, 1000, 1000);
		
		// Setting a value on a buffer-backed field writes through to the buffer, yet the field
		// keeps returning the caller's array instance.
		cloneAndValidate(field, null, array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a non-null name then backing it with a byte buffer and then setting its value  
	 */
	@Test
	public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create("name");

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 1000, 1000);

		String[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 1000, 1000);
 
		validate(field,"name", buffer, array, true);
		validate(buffer, 0, 1000, 1000);
		
		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a null name then backed by a buffer and then setting its value and then clearing the backing
	 * buffer
	 */
	@Test
	public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		field.setBackingBuffer(buffer, 22);
		validate(buffer, 0, 1000, 1000);

		String[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 1000, 1000);
		field.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);

		validate(field, null, null, array, true);
		validate(buffer, 0, 1000, 1000);

		cloneAndValidate(field, null, array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Tests create() with non-null name and then backed by a buffer and then setting its value and then clearing the backing
	 * buffer
	 */
	@Test
	public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception
	{
		StoStringArrayField field =StoStringArrayField.create("name");

		ByteBuffer buffer = ByteBuffer.allocate(1000);
		field.setBackingBuffer(buffer, 31);
		validate(buffer, 0, 1000, 1000);

		String[] array = createArray(5);
		field.setValue(array);
		validate(buffer, 0, 1000, 1000);
		field.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);

		validate(field,"name", null, array, true);
		validate(buffer, 0, 1000, 1000);

		cloneAndValidate(field, "name", array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a null name then setting its value and syncing it to a buffer, which leaves the field
	 * without a backing buffer
	 */
	@Test
	public void testCreateWithNullNameSetValueSync() throws Exception
	{
		StoStringArrayField field = StoStringArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field.setValue(array);
		field.sync(buffer, 45);
		validate(buffer, 0, 1000, 1000);

		// After sync the field still has no backing buffer and still holds the very array passed
		// to setValue. sync writes out a copy; it does not attach the field.
		validate(field,null, null, array, true);
		validate(buffer, 0, 1000, 1000);

		// The static get reads a bare value. sync writes the field header first, so the value
		// starts at shiftForHeader(45), not at 45; reading at 45 would decode header bytes as
		// array data.
		compare(StoStringArrayField.get(buffer,field.shiftForHeader(45)), array, false );
		validate(buffer, 0, 1000, 1000);

		cloneAndValidate(field, null, array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Tests create() with a non-null name then setting its value and syncing it to a buffer, which leaves the field
	 * without a backing buffer
	 */
	@Test
	public void testCreateWithNonNullNameSetValueSync() throws Exception
	{
		StoStringArrayField field =StoStringArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field.setValue(array);
		field.sync(buffer, 52);
		validate(buffer, 0, 1000, 1000);

		validate(field,"name", null, array, true);
		validate(buffer, 0, 1000, 1000);

		compare(StoStringArrayField.get(buffer,field.shiftForHeader(52)), array, false );
		validate(buffer, 0, 1000, 1000);

		cloneAndValidate(field,"name", array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Test a field with a null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer. The deserialized field should reference the same backing
	 * buffer and have an equivalent value as the original field. 
	 */
	@Test
	public void testCreateWithNullNameSetValueDeserialize() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 1000, 1000);

		// StoField.create reads the type from the header that setBackingBuffer wrote at offset 76.
		// The cast holds only because that header says STRING_ARRAY. The new field is backed by
		// the same buffer and holds an equal, separately decoded value.
		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer, 76);
		validate(buffer, 0, 1000, 1000);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 1000, 1000);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 1000, 1000);
	}
	
	/**
	 * Test a field with a non-null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer. The deserialized field should reference the same backing
	 * buffer and have an equivalent value as the original field. 
	 */
	@Test
	public void testCreateWithNonNullNameSetValueDeserialize() throws Exception
	{
		StoStringArrayField field1 =StoStringArrayField.create("name");
		
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 1000, 1000);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer, 80);
		validate(buffer, 0, 1000, 1000);
		Assert.assertSame(buffer, field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 1000, 1000);
		cloneAndValidate(field2, "name", array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Test a field with a null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer but then cleared. The deserialized field should not reference
	 * any buffer but still have an equivalent value as the original field. 
	 */
	@Test
	public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 76);
		validate(buffer, 0, 1000, 1000);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer, 76);
		validate(buffer, 0, 1000, 1000);
		field2.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 1000, 1000);
		cloneAndValidate(field2, null, array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Test a field with a non-null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer but then cleared. The deserialized field should not reference
	 * any buffer but still have an equivalent value as the original field. 
	 */
	@Test
	public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception
	{
		StoStringArrayField field1 =StoStringArrayField.create("name");
		
		ByteBuffer buffer = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 1000, 1000);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer, 80);
		validate(buffer, 0, 1000, 1000);
		field2.clearBackingBuffer();
		validate(buffer, 0, 1000, 1000);
		Assert.assertNull(field2.getBackingBuffer());
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 1000, 1000);
		cloneAndValidate(field2, "name", array);
		validate(buffer, 0, 1000, 1000);
	}

	/**
	 * Test a field with a null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer. That field is then backed by another byte buffer
	 * and deserialized again into a new field which should reference the second buffer but still have the same value
	 * as the original field. 
	 */
	@Test
	public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer1 = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 1000, 1000);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer1, 76);
		validate(buffer1, 0, 1000, 1000);

		ByteBuffer buffer2 = ByteBuffer.allocate(1000);
		// Backing field2 with buffer2 must write its header and value there, because field3 below
		// is read from buffer2 alone.
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 1000, 1000);

		StoStringArrayField field3 = (StoStringArrayField)StoField.create(buffer2, 65);
		validate(buffer2, 0, 1000, 1000);
		// same is false because field3 decodes its own array from buffer2, so only the contents
		// can match the original array.
		validate(field3, null, buffer2, array, false);
		Assert.assertSame(buffer2, field3.getBackingBuffer());
		Assert.assertTrue(field3.contentsEquals(field2));
		validate(buffer2, 0, 1000, 1000);
		cloneAndValidate(field3, null, array);
		validate(buffer2, 0, 1000, 1000);
	}

	/**
	 * Test a field with a non-null name that is created, its value set, then backed by a buffer, then deserialized
	 * to a new field which is in turn backed by the same given buffer. That field is then backed by another byte buffer
	 * and deserialized again into a new field which should reference the second buffer but still have the same value
	 * as the original field. 
	 */
	@Test
	public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception
	{
		StoStringArrayField field1 =StoStringArrayField.create("name");
		
		ByteBuffer buffer1 = ByteBuffer.allocate(1000);

		String[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 32);
		validate(buffer1, 0, 1000, 1000);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer1, 32);
		validate(buffer1, 0, 1000, 1000);

		ByteBuffer buffer2 = ByteBuffer.allocate(1000);
		field2.setBackingBuffer(buffer2, 65);
		validate(buffer2, 0, 1000, 1000);

		StoStringArrayField field3 = (StoStringArrayField)StoField.create(buffer2, 65);
		validate(buffer2, 0, 1000, 1000);
		validate(field3,"name", buffer2, array, false);
		Assert.assertSame(buffer2, field3.getBackingBuffer());
		Assert.assertTrue(field2.contentsEquals(field3));
		validate(buffer2, 0, 1000, 1000);
		cloneAndValidate(field3,"name", array);
		validate(buffer2, 0, 1000, 1000);
	}
	
	/**
	 * Test a field with a null name that is created, then backed by a buffer then deserialized
	 * to a new field which has an equivalent value as the original field. 
	 */
	@Test
	public void testCreateDeserialize() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer = ByteBuffer.allocate(100);
		// Offset 80 in a 100-byte buffer leaves 20 bytes for header and value. That is enough only
		// because this field's value is null; the tests with 5-element arrays use 1000-byte
		// buffers.
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer,80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2,null,null);
		validate(buffer, 0, 100, 100);
	}
	
	/**
	 * Test a field with a null name that is created, set to null value, then backed by a buffer then deserialized
	 * to a new field which has an equivalent value as the original field. 
	 */
	@Test
	public void testCreateSetNullValueDeserialize() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue(null);
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer,80);
		validate(buffer, 0, 100, 100);
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2,null,null);
		validate(buffer, 0, 100, 100);
	}
	
	/**
	 * Test a field with a null name is created, set to an empty array, then backed by a buffer then deserialized
	 * to a new field which has an equivalent value as the original field. 
	 */
	@Test
	public void testCreateSetEmptyValueDeserialize() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer = ByteBuffer.allocate(100);
		String[] array = createArray(0);
		field1.setValue(array);
		// An empty array, like null, takes only 2 bytes of value, so it also fits in the 20 bytes
		// after offset 80.
		field1.setBackingBuffer(buffer, 80);
		validate(buffer, 0, 100, 100);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer,80);
		validate(buffer, 0, 100, 100);
		// A deserialized empty array must count as equal to the original empty array, not to null.
		Assert.assertTrue(field1.contentsEquals(field2));
		validate(buffer, 0, 100, 100);
		cloneAndValidate(field2,null,array);
		validate(buffer, 0, 100, 100);
	}

	/**
	 * Test that a field with a null name that is created, then backed by a buffer then synced with another buffer  
	 * raises an exception
	 */
	@Test(expected=IllegalStateException.class)
	public void testCreateSetBackingBufferSync() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// A field already backed by a buffer may not be synced into a different one. This call
		// must throw IllegalStateException, and the test passes only if it does.
		field1.sync(buffer2, 65);
	}

	/**
	 * Test that a field with a null name that is created, then backed by a buffer then deserialized
	 * to a new field which is in turn backed by the same given buffer, then is synced with a new buffer raises an exception  
	 */
	@Test(expected=IllegalStateException.class)
	public void testCreateDeserializeSync() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		StoStringArrayField field2 = (StoStringArrayField)StoField.create(buffer1, 76);
		validate(buffer1, 0, 100, 100);

		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// A field built by StoField.create is backed by buffer1 from the start, so the same
		// IllegalStateException rule applies to it.
		field2.sync(buffer2, 65);
	}
	
	/**
	 * Test contentsEquals returns false for two fields with different names (first field name non-null)
	 */
	@Test
	public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception
	{
		// contentsEquals compares names too: one null name and one non-null name must not match,
		// whichever side holds the null.
		Assert.assertFalse(StoStringArrayField.create("name").contentsEquals(StoStringArrayField.create(null)));
	}
	
	/**
	 * Test contentsEquals returns false for two fields with different names (second field name non-null)
	 */
	@Test
	public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception
	{
		Assert.assertFalse(StoStringArrayField.create(null).contentsEquals(StoStringArrayField.create("name")));
	}
	
	/**
	 * Test contentsEquals returns false for two fields with different names (both names are non-null)
	 */
	@Test
	public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception
	{
		// Two non-null names that differ must also not match.
		Assert.assertFalse(StoStringArrayField.create("name1").contentsEquals(StoStringArrayField.create("name2")));
	}
	
	/**
	 * Test contentsEquals returns false for two fields with the same names but different values (first field value is non-null)
	 */
	@Test
	public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		field1.setValue(createArray(5));
		field2.setValue(null);
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contentsEquals returns false for two fields with the same names but different values (second field value is non-null)
	 */
	@Test
	public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		field1.setValue(null);
		field2.setValue(createArray(5));
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contentsEquals returns false for two fields with the same names but different values (both field values are non-null and of differ length)
	 */
	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		field1.setValue(createArray(5));
		field2.setValue(createArray(4));
		// Arrays of different lengths must not match, whatever their contents.
		Assert.assertFalse(field1.contentsEquals(field2));
	}
	
	/**
	 * Test contentsEquals returns false for two fields with the same names but different values (both field values are non-null and of the same length (5))
	 */
	@Test
	public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		field1.setValue(createArray(5));
		field2.setValue(createArray(5));
		// Both arrays have 5 elements of random content. The assertion relies on createString
		// giving different strings on separate calls.
		Assert.assertFalse(field1.contentsEquals(field2));
	}

	/**
	 * Test contentsEquals returns true for two fields with the same names (both name are null) and both values set to their default (i.e. null)  
	 */
	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		// Two fields with null names and default null values must match.
		Assert.assertTrue(field1.contentsEquals(field2));
	}
	
	/**
	 * Test contentsEquals returns true for two fields with the same names (both names non-null and equal) and both values set to their default (i.e. null)  
	 */
	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create("name");
		StoStringArrayField field2 = StoStringArrayField.create("name");
		Assert.assertTrue(field1.contentsEquals(field2));
	}

	/**
	 * Test contentsEquals returns true for two fields with the same names (both names null) and both values set to same value (with same contents but against different backing arrays)  
	 */
	@Test
	public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create(null);
		StoStringArrayField field2 = StoStringArrayField.create(null);
		field1.setValue(createArray(5));
		// cloneArray gives a different array instance with the same String instances.
		// contentsEquals must match on contents, not on array identity.
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}
	
	/**
	 * Test contentsEquals returns true for two fields with the same names (both names non-null and equal) and both values set to same value (with same contents but against different backing arrays)  
	 */
	@Test
	public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception
	{
		StoStringArrayField field1 = StoStringArrayField.create("name");
		StoStringArrayField field2 = StoStringArrayField.create("name");
		field1.setValue(createArray(5));
		field2.setValue(cloneArray(field1.getValue()));
		Assert.assertTrue(field1.contentsEquals(field2));
	}
}
