/*
 * Exercises StoLongArrayField through its static buffer codec (put, get, getSerializedLength), its
 * name and value API, attaching and detaching a backing buffer, sync into another buffer, decoding
 * through StoField.create, cloning and contentsEquals. Most tests build a field, drive it through
 * a fixed order of calls, then hand it to the validate helpers, which check name, backing buffer,
 * LONG_ARRAY type and value. cloneAndValidate also requires each clone to be a distinct, unbacked
 * but content-equal copy. Nearly every step rechecks a fresh 100-byte buffer's position, limit and
 * capacity, so the field code must read and write by absolute index without moving that state. Two
 * tests pin the order rule that sync throws IllegalStateException once a field is backed by, or
 * was decoded from, a buffer.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoLongArrayField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/*
 *
 * Tests for the StoLongArrayField
 *
 */
public final class StoLongArrayFieldTest extends UnitTest {

    /**
     * Shared generator seeded from the clock, so each run draws different arrays and a failing
     * case may not come back with the same values on rerun.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Builds a long[] of the given length filled with random values; a length of 0 yields an
     * empty, non-null array, which the tests use to keep the empty case apart from a null value.
     */
    public final static long[] createArray(
        int len
    ) {
        long[] array = new long[len];
        for(int i = 0;i < array.length; i++) {
            array[i] = random.nextLong();
        }
        return array;
    }

    /**
     * Copies every element into a new array, so two fields can hold equal contents in different
     * instances; the contentsEquals tests use this to show that equality is judged on values, not
     * on identity.
     */
    public final static long[] cloneArray(
        long[] original
    ) {
        long[] clone = new long[original.length];
        System.arraycopy(original, 0, clone, 0, original.length);
        return clone;
    }

    /**
     * Asserts that array2 matches array1 under one of three rules: a null array1 demands a null
     * array2 whatever same says; same=true demands the identical instance; otherwise array2 must
     * be non-null with equal length and equal elements. For example, two distinct arrays {1, 2}
     * and {1, 2} pass with same=false but fail with same=true.
     */
    public final static void compare(
        long[] array1,
        long[] array2,
        boolean same
    ) {

        if(array1 == null) {
            Assert.assertNull(array2);
        } else {
            if(same) {
              Assert.assertSame(array1, array2);
            } else if(array2 == null) {
                Assert.fail();
            } else {
                // Assert.fail throws, so a length mismatch stops here before the loop below could
                // index past the end of the shorter array.
                if(array1.length != array2.length) {
                    Assert.fail();
                }
                for(int i = 0;i < array1.length; i++) {
                    if(array1[i] != array2[i]) {
                        Assert.fail();
                    }
                }
            }
        }
    }

    /**
     * Checks a field's visible state: name by equality or null, backing buffer by identity or
     * null, type LONG_ARRAY, and value through compare. The same flag is passed on, so callers
     * choose whether the value must be the exact array they set or only an equal one.
     */
    private final void validate(
        StoLongArrayField field,
        String name,
        ByteBuffer buffer,
        long[] val,
        boolean same
    ) {
        if(name == null) {
            Assert.assertNull(field.getName());
        } else {
            Assert.assertEquals(field.getName(), name);
        }

        if(buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            // assertSame requires getBackingBuffer to return the very object passed to
            // setBackingBuffer, not an equal copy.
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }

        Assert.assertEquals(StoField.Type.LONG_ARRAY, field.getType());

        compare(val, field.getValue(), same);
    }

    /**
     * Clones the field, then requires a different object with the same name and value, no backing
     * buffer and contentsEquals true against the source. Passing null for the buffer means every
     * clone in these tests must come out unbacked even when its source is backed; same=false lets
     * the clone hold its own copy of the value array.
     */
    private final void cloneAndValidate(
        StoLongArrayField field,
        String name,
        long[] val
    ) {
        StoLongArrayField clone = (StoLongArrayField)field.clone();
        Assert.assertNotSame(clone, field);

        validate(clone, name, null, val, false);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts position, limit and capacity; callers pass 0, 100, 100, the state of a freshly
     * allocated 100-byte buffer, so any field call that moved the position or limit fails here.
     */
    private final void validate(
        ByteBuffer buffer,
        int pos,
        int limit,
        int capacity
    ) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    //////////////////////////////////////////////////////////////////////////
    // Testing Static Methods
    //////////////////////////////////////////////////////////////////////////
    @Test
    public void testStaticMethods(
    ) throws Exception {

        // getSerializedLength
        Assert.assertEquals(StoLongArrayField.getSerializedLength(createArray(5)), 42);

        // get and put
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // A null array written at index 5 still takes room: the length measured at that index is
        // 2, and get must return null afterwards.
        StoLongArrayField.put(buffer, 5, null);
        Assert.assertEquals(StoLongArrayField.getSerializedLength(buffer, 5), 2);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // get
        compare(StoLongArrayField.get(buffer, 5), null, false);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // put with empty array
        long[] array1 = createArray(0);
        // An empty array also measures 2 bytes, yet get below must return a non-null empty array
        // rather than null, so the stored bytes keep the two cases apart within the same size.
        StoLongArrayField.put(buffer, 5, array1);
        Assert.assertEquals(StoLongArrayField.getSerializedLength(buffer, 5), 2);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // get
        compare(StoLongArrayField.get(buffer, 5), array1, false);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // put
        array1 = createArray(5);
        long[] array2 = createArray(5);
        // Five longs measure 42 bytes, matching the static length asserted for createArray(5) at
        // the top: the 2 bytes of the null or empty case plus 40, which is 5 times 8.
        StoLongArrayField.put(buffer, 5, array1);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // validate length
        Assert.assertEquals(StoLongArrayField.getSerializedLength(buffer, 5), 42);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // get builds its result from the bytes, so it is compared by value (same=false) against
        // array1.
        compare(StoLongArrayField.get(buffer, 5), array1, false);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // override
        StoLongArrayField.put(buffer, 5, array2);

        // validate buffer
        validate(buffer, 0, 100, 100);

        // array2 has the same length as array1 and is written at the same index, so get returning
        // array2 shows every element of array1 was replaced.
        compare(StoLongArrayField.get(buffer, 5), array2, false);

        // validate buffer
        validate(buffer, 0, 100, 100);
    }

    //////////////////////////////////////////////////////////////////////////
    // Testing Creation APIs
    //////////////////////////////////////////////////////////////////////////
    // create with null name
    @Test
    public void testCreateWithNullName(
    ) throws Exception {
        // A new unnamed field has no name, no backing buffer and a null value, and its clone must
        // have the same.
        StoLongArrayField field = StoLongArrayField.create(null);

        validate(field, null, null, null, true);
        cloneAndValidate(field, null, null);
    }

    // create with non-null name
    @Test
    public void testCreateWithNonNullName(
    ) throws Exception {
        // The name given to create is returned unchanged by getName and carried over to the clone.
        StoLongArrayField field = StoLongArrayField.create("name");

        validate(field, "name", null, null, true);
        cloneAndValidate(field, "name", null);
    }

    // test isVariableLength
    @Test
    public void testIsVariableLength(
    ) throws Exception {
        // The expected sizes above (2 bytes for null or empty, 42 for five elements) show why a
        // long array field reports variable length.
        Assert.assertTrue(StoLongArrayField.create(null).isVariableLength());
    }

    //////////////////////////////////////////////////////////////////////////
    // Testing Field Value APIs
    //////////////////////////////////////////////////////////////////////////
    // create with null name and null value, setValue
    @Test
    public void testCreateWithNullNameSetValue(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        long[] array = createArray(5);
        // setValue keeps the caller's array: the validate below uses same=true, so getValue must
        // return this very instance.
        field.setValue(array);
        validate(field, null, null, array, true);
        cloneAndValidate(field, null, array);
    }

    // create with non-null name and null value, setValue
    @Test
    public void testCreateWithNonNullNameSetValue(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        long[] array = createArray(5);
        field.setValue(array);

        // Setting the value leaves the name in place, and the clone carries both.
        validate(field, "name", null, array, true);
        cloneAndValidate(field, "name", array);
    }

    //////////////////////////////////////////////////////////////////////////
    // Testing Buffer APIs
    //////////////////////////////////////////////////////////////////////////

    // create with null name and null value, setBackingBuffer
    @Test
    public void testCreateWithNullNameBackByBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Attaching a buffer to a field with no value must not move the buffer, and getValue still
        // returns null afterwards.
        field.setBackingBuffer(buffer, 5);

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, null, true);
        validate(buffer, 0, 100, 100);
        // The source stays backed, but its clone must report no backing buffer.
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name and null value, setBackingBuffer
    @Test
    public void testCreateWithNonNullNameBackByBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same as the unnamed case at another offset; the name must survive attaching the buffer.
        field.setBackingBuffer(buffer, 9);

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, setBackingBuffer
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        // The value is set before the buffer is attached; getValue must still return the original
        // instance, as the same=true check below requires.
        field.setBackingBuffer(buffer, 10);

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, set value, setBackingBuffer
    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        field.setBackingBuffer(buffer,12);
        validate(buffer, 0, 100, 100);
        // Attaching leaves both the name and the value instance in place, and the buffer's
        // position and limit unchanged.
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, setBackingBuffer, clearBackingBuffer
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());

        // now clear
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        // After clearBackingBuffer the field reports no buffer yet still returns the array set
        // earlier, so detaching neither drops nor replaces the value.
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, set value, setBackingBuffer, clearBackingBuffer
    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());

        // now clear
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        // Same detach rule with a name: name and value instance are kept, only the buffer
        // reference goes.
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, setBackingBuffer, setValue
    @Test
    public void testCreateWithNullNameBackByBufferSetValue(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer,  22);
        validate(buffer, 0, 100, 100);

        long[] array = createArray(5);
        // setValue on a field that is already backed must leave the buffer's position and limit
        // untouched and still hand back the same instance from getValue.
        field.setValue(array);

        // validate
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, setBackingBuffer, setValue
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        long[] array = createArray(5);
        field.setValue(array);

        // validate
        validate(buffer, 0, 100, 100);
        // The order of attach then set gives the same visible state as set then attach.
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, setBackingBuffer, setValue clearBackingBuffer
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);

        long[] array = createArray(5);
        field.setValue(array);

        // validate
        validate(buffer, 0, 100, 100);

        // clear
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        // Detaching after a set made while backed keeps that set value; the field then reports no
        // buffer.
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, setBackingBuffer, setValue clearBackingBuffer
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        long[] array = createArray(5);
        field.setValue(array);

        // validate
        validate(buffer, 0, 100, 100);

        // clear
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        // Named variant of the same sequence: name and value both survive attach, set and detach.
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, sync
    @Test
    public void testCreateWithNullNameSetValueSync(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        // sync writes the field into the given buffer at index 45 but does not attach it: the
        // validate below expects a null backing buffer.
        field.sync(buffer, 45);

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        // shiftForHeader(45) gives the index at which the static get finds the array that sync
        // wrote starting at 45; get must decode a copy equal to the original array.
        compare(StoLongArrayField.get(buffer, field.shiftForHeader(45)), array, false);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, set value, sync
    @Test
    public void testCreateWithNonNullNameSetValueSync(
    ) throws Exception {
        StoLongArrayField field = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field.setValue(array);

        // Named sync at index 50: the field must stay unbacked and keep both its name and its
        // value.
        field.sync(buffer, 50);

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);
        // shiftForHeader is called on this field, so the value's index is derived from the field
        // that did the write rather than assumed as a fixed offset from 50.
        compare(StoLongArrayField.get(buffer, field.shiftForHeader(50)), array, false);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, setBackingBuffer, another field deserialize
    @Test
    public void testCreateWithNullNameSetValueDeserialize(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        // Attaching a field that already holds a value writes it into the buffer at 13:
        // StoField.create below reads back a field with equal contents from that same index.
        field1.setBackingBuffer(buffer, 13);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // StoField.create decodes the field stored at index 13; the cast holds because the stored
        // type is LONG_ARRAY, and the result is backed by the same buffer, as the next assertion
        // requires.
        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 13);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        // field2 got its value from bytes, not from the original array, so cloneAndValidate's
        // by-value comparison is what lets it pass against array.
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, set value, setBackingBuffer, another field deserialize
    @Test
    public void testCreateWithNonNullNameSetValueDeserialize(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        field1.setBackingBuffer(buffer, 50);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // Decodes the named field from index 50; the name must come back from the buffer too.
        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 50);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // transferred
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        // field2 was built only from the buffer, so its clone reporting "name" shows the name is
        // part of what was written at 50.
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, setBackingBuffer, another field deserialize, clearBackingBuffer
    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        field1.setBackingBuffer(buffer, 29);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 29);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // Detaching a decoded field must keep the value it decoded: contentsEquals with field1
        // still holds afterwards with no buffer.
        field2.clearBackingBuffer();

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());
        // field1 is still backed by the buffer, and field2 is now detached, yet their contents
        // must compare equal.
        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    // create with non-null name, set value, setBackingBuffer, another field deserialize, clearBackingBuffer
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        field1.setBackingBuffer(buffer, 34);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 34);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // Named variant: after detaching, the decoded field keeps both its name and its array.
        field2.clearBackingBuffer();

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 100, 100);
    }

    // create with null name, set value, setBackingBuffer, another field deserialize, setBackingBuffer
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        field1.setBackingBuffer(buffer1, 14);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer1, 14);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // field2, decoded from buffer1, is attached to a second buffer at index 31; reading
        // buffer2 back at 31 below must yield the same name and array, so attaching writes the
        // field's current contents into the new buffer.
        field2.setBackingBuffer(buffer2, 31);

        // buffer should remain same
        validate(buffer2, 0, 100, 100);

        // field31 is decoded from buffer2 alone, with no link to field1 or field2.
        StoLongArrayField field31 = (StoLongArrayField)StoField.create(buffer2, 31);

        // buffer should remain same
        validate(buffer2, 0, 100, 100);

        // same=false because field31's array was decoded from bytes, not the instance passed to
        // setValue.
        validate(field31, null, buffer2, array, false);
        Assert.assertSame(buffer2, field31.getBackingBuffer());
        Assert.assertTrue(field31.contentsEquals(field2));

        // buffer should remain same
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field31, null, array);
        validate(buffer2, 0, 100, 100);
    }


    // create with non-null name, set value, setBackingBuffer, another field deserialize, setBackingBuffer
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create("name");

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        long[] array = createArray(5);
        field1.setValue(array);

        field1.setBackingBuffer(buffer1, 12);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer1, 12);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Moving field2 to buffer2 at index 22 must write its name as well as its array, since
        // field31 below is expected to report "name".
        field2.setBackingBuffer(buffer2, 22);

        // buffer should remain same
        validate(buffer2, 0, 100, 100);

        StoLongArrayField field31 = (StoLongArrayField)StoField.create(buffer2, 22);

        // buffer should remain same
        validate(buffer2, 0, 100, 100);

        // transferred
        validate(field31, "name", buffer2, array, false);
        Assert.assertSame(buffer2, field31.getBackingBuffer());
        // contentsEquals holds between the field that wrote buffer2 and the field decoded from it.
        Assert.assertTrue(field2.contentsEquals(field31));

        // buffer should remain same
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field31, "name", array);
        validate(buffer2, 0, 100, 100);
    }

    // deserialize
    @Test
    public void testCreateDeserialize(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // No value was ever set, so the bytes written at 80 stand for a null array.
        field1.setBackingBuffer(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        // The decoded field must also hold a null value, as cloneAndValidate(field2, null, null)
        // checks below.
        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    // set null value then deserialize
    @Test
    public void testCreateSetNullValueDeserialize(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An explicit setValue(null) must behave like the default null value when written and
        // decoded.
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    // set empty value then deserialize
    @Test
    public void testCreateSetEmptyValueDeserialize(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        long[] array = createArray(0);
        // An empty array must round-trip as empty, not null: cloneAndValidate passes this array,
        // so compare demands a non-null result of length 0.
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer, 80);

        // buffer should remain same
        validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));

        // buffer should remain same
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    // set backing buffer then sync
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync(
    ) throws Exception {
        // create
        StoLongArrayField field1 = StoLongArrayField.create(null);

        // set backing buffer
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        // The attach must succeed; reaching the validate below shows the expected exception does
        // not come from setBackingBuffer.
        field1.setBackingBuffer(buffer1, 76);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        // now call sync
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // sync on a field that is backed by a buffer throws IllegalStateException, the exception
        // the test annotation expects.
        field1.sync(buffer2, 65);
    }

    // deserialize then sync
    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync(
    ) throws Exception {
        // create
        StoLongArrayField field1 = StoLongArrayField.create(null);

        // set backing buffer
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        // StoField.create leaves field2 backed by buffer1, so the same rule applies to it.
        StoLongArrayField field2 = (StoLongArrayField)StoField.create(buffer1, 76);

        // buffer should remain same
        validate(buffer1, 0, 100, 100);

        // now call sync
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // sync on a decoded, still-backed field is also rejected with IllegalStateException.
        field2.sync(buffer2, 65);
    }

    //////////////////////////////////////////////////////////////////////////
    // Testing CONTENT_EQUALS APIs
    //////////////////////////////////////////////////////////////////////////
    // name non-null vs null, value default
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull(
    ) throws Exception {
        // contentsEquals compares names as well: a named and an unnamed field, both with null
        // values, differ.
        Assert.assertFalse(StoLongArrayField.create("name").contentsEquals(StoLongArrayField.create(null)));
    }

    // name null vs non-null, value default
    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull(
    ) throws Exception {
        // Reversed order of the previous test, so a null name on the calling side also gives
        // false.
        Assert.assertFalse(StoLongArrayField.create(null).contentsEquals(StoLongArrayField.create("name")));
    }

    // different non-null names, value default
    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull(
    ) throws Exception {
        // Two different non-null names make the fields unequal even with equal null values.
        Assert.assertFalse(StoLongArrayField.create("name1").contentsEquals(StoLongArrayField.create("name2")));
    }

    // different values, first not null default
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        field1.setValue(createArray(5));
        field2.setValue(null);

        // A set array against a null value is unequal.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    // different values, second not null default
    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        field1.setValue(null);
        field2.setValue(createArray(5));

        // Reversed: a null value on the calling side against a set array is also unequal.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    // different values, both non-null default diff lengths
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        field1.setValue(createArray(5));
        field2.setValue(createArray(4));

        // Arrays of length 5 and 4 differ by length alone.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    // different values, both non-null default same length diff content
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        field1.setValue(createArray(5));
        field2.setValue(createArray(5));

        // Two arrays of equal length drawn separately from the generator are expected to differ in
        // some element, making the fields unequal.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    // same name same value name null, default values
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        // Two default fields, with null names and null values, are equal.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    // same name same value name non-null, default values
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create("name");
        StoLongArrayField field2 = StoLongArrayField.create("name");

        // Equal non-null names with null values are equal.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    // same name same value name null, non-default values
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create(null);
        StoLongArrayField field2 = StoLongArrayField.create(null);

        field1.setValue(createArray(5));
        // cloneArray gives field2 a separate array with the same elements, so a true result shows
        // contentsEquals compares element values rather than array identity.
        field2.setValue(cloneArray(field1.getValue()));

        Assert.assertTrue(field1.contentsEquals(field2));
    }

    // same name same value name non-null, non-default values
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault(
    ) throws Exception {
        StoLongArrayField field1 = StoLongArrayField.create("name");
        StoLongArrayField field2 = StoLongArrayField.create("name");

        field1.setValue(createArray(5));
        // Named variant: equal names plus element-wise equal but distinct arrays still compare
        // equal.
        field2.setValue(cloneArray(field1.getValue()));

        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
