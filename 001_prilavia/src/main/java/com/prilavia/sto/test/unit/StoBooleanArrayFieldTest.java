/*
 * Exercises StoBooleanArrayField, a named field holding a boolean array that can be written into
 * and read from a ByteBuffer. The tests cover the static length, put and get helpers, creation
 * with and without a name, setting a value, attaching and clearing a backing buffer, sync,
 * rebuilding a field through StoField.create, cloning and contentsEquals. Each test drives a field
 * through one order of calls and then checks it with two validate overloads. One overload checks
 * field state. The other asserts that a 100-byte buffer keeps position 0, limit 100 and capacity
 * 100, so every read and write must use absolute offsets. Most tests end with cloneAndValidate.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoBooleanArrayField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoBooleanArrayFieldTest extends UnitTest
{
	/**
	 * Seeded from the clock, so every run draws different array contents, and a failure tied to
	 * particular contents may not recur on the next run.
	 */
	private static Random random = new Random(System.currentTimeMillis());

    /**
     * Builds an array of the requested length filled from the shared random source; a length of 0
     * gives an empty, non-null array, which tests use to tell "empty" apart from null.
     */
    public static final boolean[] createArray(int len)
    {
    	boolean[] array = new boolean[len];
    	for(int i = 0;i < array.length;i++) {
    		array[i] = random.nextBoolean();
    	}
    	return array;
    }
    
    /**
     * Element-by-element copy into a new array, so a test can hand a field an equal but distinct
     * array and then change one element without touching the field's own value.
     */
    public static final boolean[] cloneArray(boolean[] original)
    {
    	boolean[] clone = new boolean[original.length];
    	System.arraycopy(original, 0, clone, 0, original.length);
    	return clone;
    }
        
    /**
     * Checks two arrays in one of two modes: with same true they must be the identical object,
     * otherwise they must have equal length and equal elements. A null first array always requires
     * a null second array, whatever same says.
     */
    public static final void compare(boolean[] array1, boolean[] array2, boolean same)
    {
    	if(array1 == null) {
    		Assert.assertNull(array2);
    	} else {
    		// Identity mode is used when a field must hand back exactly the array given to
    		// setValue; it also passes when both are the same non-null reference only.
    		if(same) {
    			Assert.assertSame(array1, array2);
    		} else if(array2 == null) {
    			Assert.fail();
    		} else if(array1.length != array2.length) {
    			Assert.fail();
    		} else {
    			for(int i = 0;i < array1.length;i++) {
    				if(array1[i] != array2[i]) {
    	    			Assert.fail();
    				}
    			}
    		}
    	}
    }
    
    /**
     * Asserts a field's full visible state: its name, the exact backing buffer object (or none),
     * its type tag and its value, the value compared in the mode chosen by same.
     */
    private final void validate(
    	StoBooleanArrayField field,
		String name,
		ByteBuffer buffer,
		boolean[] val,
		boolean same
	)
    {
    	if(name == null) {
    		Assert.assertNull(field.getName());
    	} else {
    		Assert.assertEquals(field.getName(), name);
    	}
    	// A null buffer argument means the field must report no backing buffer at all, which is
    	// how tests check the state after clear, sync or clone.
    	if(buffer == null) {
    		Assert.assertNull(field.getBackingBuffer());
    	} else {
    		Assert.assertSame(field.getBackingBuffer(), buffer);
    	}
    	// Every field built here must report the BOOLEAN_ARRAY type, including those rebuilt by
    	// the generic StoField.create.
    	Assert.assertEquals(StoField.Type.BOOLEAN_ARRAY, field.getType());
    	compare(val, field.getValue(), same);
    }

	/**
	 * Clones the field and requires a distinct object with the same name and an element-equal
	 * value, with no backing buffer even when the original has one, and equal contents by
	 * contentsEquals.
	 */
	private final void cloneAndValidate(
		StoBooleanArrayField field,
		String name,
		boolean[] val
	)
	{
		StoBooleanArrayField clone = (StoBooleanArrayField)field.clone();
		Assert.assertNotSame(clone, field);
		// Buffer is passed as null and same as false: the clone must not share the backing buffer,
		// and its value only has to match element by element.
		validate(clone, name, null, val, false);
		Assert.assertTrue(field.contentsEquals(clone));
	}

    /**
     * Asserts buffer bookkeeping; called after almost every step so that any operation that moves
     * position or limit is caught at that step.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity)
    {
    	Assert.assertEquals(buffer.position(), pos);
    	Assert.assertEquals(buffer.limit(), limit);
    	Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception
    {
    	// Five elements give a serialized length of 7; the later buffer cases expect 2 for both
    	// null and empty, so the expected length here is 2 plus one per element.
    	Assert.assertEquals(StoBooleanArrayField.getSerializedLength(createArray(5)), 7);
    	
        ByteBuffer buffer = ByteBuffer.allocate(100);
    	// Writes a null array at absolute offset 5; reading back must yield null, not an empty
    	// array, as the following compare proves.
    	StoBooleanArrayField.put(buffer, 5, null);
    	Assert.assertEquals(StoBooleanArrayField.getSerializedLength(buffer, 5), 2);
    	validate(buffer, 0, 100, 100);
    	// With null expected and same false, compare requires get to return exactly null.
    	compare(StoBooleanArrayField.get(buffer, 5), null, false);
    	validate(buffer, 0, 100, 100);

    	// An empty array is stored with the same length, 2, as null, yet must read back as a
    	// non-null array of length 0.
    	boolean[] array1 = createArray(0);
    	StoBooleanArrayField.put(buffer, 5, array1);
    	Assert.assertEquals(StoBooleanArrayField.getSerializedLength(buffer, 5), 2);
    	validate(buffer, 0, 100, 100);
    	compare(StoBooleanArrayField.get(buffer, 5), array1, false);
    	validate(buffer, 0, 100, 100);

    	array1 = createArray(5);
    	boolean[] array2 = createArray(5);
    	// Overwriting offset 5 with a longer value: the reported length grows from 2 to 7 because
    	// it is read from the buffer contents, not from the argument.
    	StoBooleanArrayField.put(buffer, 5, array1);
    	Assert.assertEquals(StoBooleanArrayField.getSerializedLength(buffer, 5), 7);
    	validate(buffer, 0, 100, 100);
    	compare(StoBooleanArrayField.get(buffer, 5), array1, false);
    	validate(buffer, 0, 100, 100);
    	// A second write to the same offset must fully replace the first array, since array2 is
    	// random and independent of array1.
    	StoBooleanArrayField.put(buffer, 5, array2);
    	validate(buffer, 0, 100, 100);
    	compare(StoBooleanArrayField.get(buffer, 5), array2, false);
    	validate(buffer, 0, 100, 100);
    }
    
    /**
     * A freshly created field has a null value, so both validate and the clone check expect null.
     */
    @Test
    public void testCreateWithNullName() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
    	validate(field, null, null, null, true);
    	cloneAndValidate(field, null, null);
    }
    
    @Test
    public void testCreateWithNonNullName() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
    	validate(field, "name", null, null, true);
    	cloneAndValidate(field, "name", null);
    }
    
    /**
     * The field reports variable length even with no value set.
     */
    @Test
    public void testIsVariableLength() throws Exception
    {
    	Assert.assertTrue(StoBooleanArrayField.create(null).isVariableLength());
    }
    
    /**
     * setValue keeps the given array by reference: validate uses identity mode, while the clone
     * only needs an equal copy.
     */
    @Test
    public void testCreateWithNullNameSetValue() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(field, null, null, array, true);
    	cloneAndValidate(field, null, array);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(field, "name", null, array, true);
    	cloneAndValidate(field, "name", array);
    }
    
    /**
     * Attaching a buffer to a field with no value must not move the buffer and must leave the
     * value null.
     */
    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 5);
    	validate(buffer, 0, 100, 100);
    	validate(field, null, buffer, null, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, null);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 9);
    	validate(buffer, 0, 100, 100);
    	validate(field, "name", buffer, null, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, "name", null);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * Value set before the buffer is attached: the field must still return the very same array
     * object afterwards, and the buffer must stay unmoved.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
		field.setBackingBuffer(buffer, 10);
    	validate(buffer, 0, 100, 100);
    	validate(field, null, buffer, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
		field.setBackingBuffer(buffer, 12);
    	validate(buffer, 0, 100, 100);
    	validate(field, "name", buffer, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * After clearBackingBuffer the field reports no buffer but keeps its value, still the same
     * array object.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
		field.setBackingBuffer(buffer, 10);
    	validate(buffer, 0, 100, 100);
    	Assert.assertSame(buffer, field.getBackingBuffer());
    	field.clearBackingBuffer();
    	validate(buffer, 0, 100, 100);
    	validate(field, null, null, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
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

    /**
     * Buffer attached before the value is set; setValue on a backed field must also leave position
     * and limit unchanged.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
    	validate(buffer, 0, 100, 100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(buffer, 0, 100, 100);
    	validate(field, null, buffer, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
    	validate(buffer, 0, 100, 100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(buffer, 0, 100, 100);
    	validate(field, "name", buffer, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * Same order as the previous pair of tests, then the buffer is cleared; the value set while
     * backed must survive the clear.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 22);
    	validate(buffer, 0, 100, 100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(buffer, 0, 100, 100);
    	field.clearBackingBuffer();
    	validate(buffer, 0, 100, 100);
    	validate(field, null, null, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 31);
    	validate(buffer, 0, 100, 100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
    	validate(buffer, 0, 100, 100);
    	field.clearBackingBuffer();
    	validate(buffer, 0, 100, 100);
    	validate(field, "name", null, array, true);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * sync writes the field into a buffer without attaching it: afterwards the field still reports
     * no backing buffer.
     */
    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
		field.sync(buffer, 45);
    	validate(buffer, 0, 100, 100);
    	validate(field, null, null, array, true);
    	validate(buffer, 0, 100, 100);
    	// The raw array sits after the field's header, so the read offset comes from
    	// shiftForHeader of the same field rather than from the sync offset itself.
    	compare(StoBooleanArrayField.get(buffer, field.shiftForHeader(45)), array, false);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception
    {
    	StoBooleanArrayField field = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
    	boolean[] array = createArray(5);
    	field.setValue(array);
		field.sync(buffer, 52);
    	validate(buffer, 0, 100, 100);
    	validate(field, "name", null, array, true);
    	validate(buffer, 0, 100, 100);
    	compare(StoBooleanArrayField.get(buffer, field.shiftForHeader(52)), array, false);
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * Rebuilds a field from bytes written by a backed field, through the generic factory that
     * returns the concrete type when read at the same offset.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 76);
    	validate(buffer, 0, 100, 100);
		// The cast relies on StoField.create producing a StoBooleanArrayField from what
		// setBackingBuffer wrote at offset 76.
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 76);
    	validate(buffer, 0, 100, 100);
    	// The rebuilt field is backed by the buffer it was read from, not by a copy.
    	Assert.assertSame(buffer, field2.getBackingBuffer());
    	// The rebuilt field must match the original in name and value by contentsEquals.
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 80);
    	validate(buffer, 0, 100, 100);
    	Assert.assertSame(buffer, field2.getBackingBuffer());
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 76);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 76);
    	validate(buffer, 0, 100, 100);
		// Detaching the rebuilt field must keep its value, still equal to field1 afterwards.
		field2.clearBackingBuffer();
    	validate(buffer, 0, 100, 100);
    	Assert.assertNull(field2.getBackingBuffer());
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, null, array);
    	validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create("name");
		ByteBuffer buffer = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 80);
    	validate(buffer, 0, 100, 100);
		field2.clearBackingBuffer();
    	validate(buffer, 0, 100, 100);
    	Assert.assertNull(field2.getBackingBuffer());
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, "name", array);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * Moves a rebuilt field onto a second buffer, then rebuilds again from that buffer; the value
     * must survive both hops.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 76);
    	validate(buffer1, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer1, 76);
    	validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		// Attaching field2 to buffer2 must write its current value there, or field3 could not be
		// rebuilt from offset 65.
		field2.setBackingBuffer(buffer2, 65);
    	validate(buffer2, 0, 100, 100);
		StoBooleanArrayField field3 = (StoBooleanArrayField)StoField.create(buffer2, 65);
    	validate(buffer2, 0, 100, 100);
    	// field3 was read from bytes, so its value can only be an equal array, never field1's
    	// original object; hence same is false.
    	validate(field3, null, buffer2, array, false);
    	Assert.assertSame(buffer2, field3.getBackingBuffer());
    	Assert.assertTrue(field3.contentsEquals(field2));
    	validate(buffer2, 0, 100, 100);
    	cloneAndValidate(field3, null, array);
    	validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create("name");
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		boolean[] array = createArray(5);
		field1.setValue(array);
		field1.setBackingBuffer(buffer1, 32);
    	validate(buffer1, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer1, 32);
    	validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2= ByteBuffer.allocate(100);
		field2.setBackingBuffer(buffer2, 65);
    	validate(buffer2, 0, 100, 100);
		StoBooleanArrayField field3 = (StoBooleanArrayField)StoField.create(buffer2, 65);
    	validate(buffer2, 0, 100, 100);
    	validate(field3, "name", buffer2, array, false);
    	Assert.assertSame(buffer2, field3.getBackingBuffer());
    	Assert.assertTrue(field2.contentsEquals(field3));
    	validate(buffer2, 0, 100, 100);
    	cloneAndValidate(field3, "name", array);
    	validate(buffer2, 0, 100, 100);
    }

    /**
     * A field that never had a value round-trips through a buffer and comes back with a null
     * value.
     */
    @Test
    public void testCreateDeserialize() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer, 80);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 80);
    	validate(buffer, 0, 100, 100);
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, null, null);
    	validate(buffer, 0, 100, 100);
    }

    /**
     * Explicitly setting null behaves like never setting a value: the rebuilt field equals field1
     * and clones to a null value.
     */
    @Test
    public void testCreateSetNullValueDeserialize() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		field1.setValue(null);
		field1.setBackingBuffer(buffer, 80);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 80);
    	validate(buffer, 0, 100, 100);
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, null, null);
    	validate(buffer, 0, 100, 100);
    }
    
    /**
     * An empty array must round-trip as empty: cloneAndValidate passes a non-null array of length
     * 0, so a null value on the rebuilt field would fail.
     */
    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer = ByteBuffer.allocate(100);
		boolean[] array = createArray(0);
		field1.setValue(array);
		field1.setBackingBuffer(buffer, 80);
    	validate(buffer, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer, 80);
    	validate(buffer, 0, 100, 100);
    	Assert.assertTrue(field1.contentsEquals(field2));
    	validate(buffer, 0, 100, 100);
    	cloneAndValidate(field2, null, array);
    	validate(buffer, 0, 100, 100);
    }
    
    /**
     * sync on a field that already has a backing buffer must throw IllegalStateException; the test
     * passes only if that exception escapes.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
    	validate(buffer1, 0, 100, 100);
		ByteBuffer buffer2 = ByteBuffer.allocate(100);
		field1.sync(buffer2, 65);
    }
    
    /**
     * A field rebuilt by StoField.create is already backed, so sync on it must also throw
     * IllegalStateException.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception
    {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
		ByteBuffer buffer1 = ByteBuffer.allocate(100);
		field1.setBackingBuffer(buffer1, 76);
    	validate(buffer1, 0, 100, 100);
		StoBooleanArrayField field2 = (StoBooleanArrayField)StoField.create(buffer1, 76);
    	validate(buffer1, 0, 100, 100);
    	
		ByteBuffer buffer2= ByteBuffer.allocate(100);
		field2.sync(buffer2, 65);
    }
    
    /**
     * contentsEquals must treat a null name and a non-null name as different, in either order.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
    	Assert.assertFalse(
   			StoBooleanArrayField.create("name").contentsEquals(
   				StoBooleanArrayField.create(null)
			)
		);
    }
    
    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
    	Assert.assertFalse(
   			StoBooleanArrayField.create(null).contentsEquals(
   				StoBooleanArrayField.create("name")
			)
		);
    }
    
    /**
     * Two different non-null names must also make fields unequal, even with equal (null) values.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
    	Assert.assertFalse(
   			StoBooleanArrayField.create("name1").contentsEquals(
   				StoBooleanArrayField.create("name2")
			)
		);
    }
    
    /**
     * A non-null value against a null one must compare unequal, checked from both sides here and
     * in the next test.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	field1.setValue(createArray(5));
    	field2.setValue(null);
    	Assert.assertFalse(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	field1.setValue(null);
    	field2.setValue(createArray(5));
    	Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Arrays of lengths 5 and 4 differ whatever their random contents, so inequality must come
     * from the length alone.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	field1.setValue(createArray(5));
    	field2.setValue(createArray(4));
    	Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Builds a second array equal to the first except at one index, so the test does not depend on
     * two random arrays happening to differ.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	field1.setValue(createArray(5));
    	boolean[] array = cloneArray(field1.getValue());
    	// Flipping element 0 guarantees exactly one difference; for example, [true, false, ...]
    	// becomes [false, false, ...].
    	array[0] = !array[0];
    	field2.setValue(array);
    	Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Two fresh fields with null names and null values must compare equal.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create("name");
    	StoBooleanArrayField field2 = StoBooleanArrayField.create("name");
    	Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * Equal contents held in distinct arrays must compare equal, so contentsEquals must compare
     * elements, not array references.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create(null);
    	StoBooleanArrayField field2 = StoBooleanArrayField.create(null);
    	field1.setValue(createArray(5));
    	field2.setValue(cloneArray(field1.getValue()));
    	Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
    	StoBooleanArrayField field1 = StoBooleanArrayField.create("name");
    	StoBooleanArrayField field2 = StoBooleanArrayField.create("name");
    	field1.setValue(createArray(5));
    	field2.setValue(cloneArray(field1.getValue()));
    	Assert.assertTrue(field1.contentsEquals(field2));
    }

 }
