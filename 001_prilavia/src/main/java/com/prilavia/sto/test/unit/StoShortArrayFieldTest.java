/*
 * Unit tests for StoShortArrayField, a named field that holds a short array and can be written
 * into a ByteBuffer at a given offset. Each test builds a field through some order of create,
 * setValue, setBackingBuffer, clearBackingBuffer or sync. It then checks the field's name, backing
 * buffer identity, type and value with the validate overloads, and clones it through
 * cloneAndValidate. The repeated buffer checks require every step to leave the buffer at position
 * 0, limit 100 and capacity 100, so all access must use absolute offsets. Deserialization tests
 * reread the bytes with StoField.create and compare the result with contentsEquals, and the last
 * group fixes which name and value differences make contentsEquals false.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoShortArrayField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoShortArrayFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so each run draws different arrays, and a failure caused by
     * particular values may not recur on a rerun. Every test draws from this one instance through
     * createArray.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Returns len random shorts in 0..15999. nextInt(16000) stays under Short.MAX_VALUE (32767),
     * so the cast never wraps to a negative value. A len of 0 gives an empty, non-null array,
     * which the zero-length cases rely on.
     */
    public static final short[] createArray(int len) {
        short[] array = new short[len];
        for(int i=0; i<array.length; i++) {
            array[i] = (short)random.nextInt(16000);
        }
        return array;
    }

    /**
     * Copies original element by element into a new array, so a field given the copy holds equal
     * content under a different reference. Throws NullPointerException on null, because
     * original.length is read first.
     */
    public static final short[] cloneArray(short[] original) {
        short[] clone = new short[original.length];
        System.arraycopy(original, 0, clone, 0, original.length);
        return clone;
    }

    /**
     * Asserts that array2 matches array1. With same true it must be the identical object;
     * otherwise it must have equal length and equal elements. A null array1 requires a null array2
     * whatever same says, which is how tests check that no value is set.
     */
    public static final void compare(short[] array1, short[] array2, boolean same) {
        if(array1 == null) {
            Assert.assertNull(array2);
        }
        else {
            if(same) {
                Assert.assertSame(array1, array2);
            }
            else {
                // Guards the length read on the next line; fail() carries no message, so a failure
                // here reports only its location.
                if(array2 == null) Assert.fail();
                if(array1.length != array2.length) Assert.fail();
                for(int i=0; i<array1.length; i++) {
                    if(array1[i] != array2[i]) Assert.fail();
                }
            }
        }
    }

    /**
     * Checks a field's name, backing buffer and value against expectations. The buffer is compared
     * by identity, so the field must return the caller's own buffer object. Pass same true when
     * getValue must return the very array given to setValue, and false when it may be a decoded or
     * copied array with equal elements.
     */
    private final void validate(StoShortArrayField field, String name, ByteBuffer buffer, short[] val, boolean same) {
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
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }

        // The type must be SHORT_ARRAY in every state: named or not, backed or not, with or
        // without a value.
        Assert.assertEquals(StoField.Type.SHORT_ARRAY, field.getType());
        compare(val, field.getValue(), same);
    }

    /**
     * Clones the field and requires a distinct object with the same name and value and no backing
     * buffer, even when the source had one. The value is compared by content only (same false).
     * contentsEquals must then hold from the source toward the clone.
     */
    private final void cloneAndValidate(StoShortArrayField field, String name, short[] val) {
        StoShortArrayField clone = (StoShortArrayField)field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val, false);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts the buffer's cursor state. Tests call this after each field operation to show that
     * the code under test did not move position or limit.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {

        // Length for a five-element array is 2 bytes per short plus a 2-byte prefix: 5 * 2 + 2 =
        // 12.
        Assert.assertEquals(StoShortArrayField.getSerializedLength(createArray(5)), 5 * 2 + 2);

        // Every case below writes at offset 5, so each put overwrites the previous one.
        ByteBuffer buffer = ByteBuffer.allocate(100);

        //null
        StoShortArrayField.put(buffer, 5, null);
        // A null array still takes the 2-byte prefix, and get must return null again. The prefix
        // must therefore encode null differently from an empty array, which also measures 2 bytes
        // below.
        Assert.assertEquals(StoShortArrayField.getSerializedLength(buffer, 5), 2);
        validate(buffer, 0, 100, 100);
        compare(StoShortArrayField.get(buffer, 5), null, false);
        validate(buffer, 0, 100, 100);

        // zero length
        short[] array1 = createArray(0);
        // A zero-length array also measures 2 bytes, but get must return a non-null empty array
        // here, unlike the null case above.
        StoShortArrayField.put(buffer, 5, array1);
        Assert.assertEquals(StoShortArrayField.getSerializedLength(buffer, 5), 2);
        validate(buffer, 0, 100, 100);
        // With same false, compare rejects a null result, so this requires a real empty array
        // back.
        compare(StoShortArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 100, 100);

        // non-zero length
        array1 = createArray(5);
        // Drawn now so the second put below can overwrite the first at the same offset.
        short[] array2 = createArray(5);

        StoShortArrayField.put(buffer, 5, array1);
        validate(buffer, 0, 100, 100);
        // 2 + 5 * 2 = 12 bytes, which places the serialized array at bytes 5 through 16 of the
        // 100-byte buffer.
        Assert.assertEquals(StoShortArrayField.getSerializedLength(buffer, 5), 2 + 5 * 2);
        validate(buffer, 0, 100, 100);
        compare(StoShortArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 100, 100);

        // try with another array
        StoShortArrayField.put(buffer, 5, array2);
        validate(buffer, 0, 100, 100);
        compare(StoShortArrayField.get(buffer, 5), array2, false);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        // A fresh field has no name, no backing buffer and no value. With a null expected value,
        // same true only requires getValue to return null.
        StoShortArrayField field = StoShortArrayField.create(null);
        validate(field, null, null, null, true);
        cloneAndValidate(field, null, null);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        // The name must come back exactly as given, and the clone must carry it too.
        StoShortArrayField field = StoShortArrayField.create("name");
        validate(field, "name", null, null, true);
        cloneAndValidate(field, "name", null);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // Asserted on an unnamed, empty field. The serialized size depends on the array's length,
        // as testStaticMethods shows.
        Assert.assertTrue(StoShortArrayField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoShortArrayField field = StoShortArrayField.create(null);
        short[] array = createArray(5);
        // The field must keep the caller's array by reference (same true). Its clone only has to
        // match element by element.
        field.setValue(array);
        validate(field, null, null, array, true);
        cloneAndValidate(field, null, array);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        short[] array = createArray(5);
        field.setValue(array);
        validate(field, "name", null, array, true);
        cloneAndValidate(field, "name", array);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Attaching a buffer to a field with no value must leave the buffer cursor untouched and
        // the value null; the clone then drops the buffer.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Offset 9 is odd, so these steps must also work at an unaligned position.
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        // The value is set before the buffer is attached. Attaching must leave getValue returning
        // the same array reference.
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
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
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Detaching must keep the value in the field: afterwards the name and array are still
        // reported, and getBackingBuffer returns null.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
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
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Here the buffer is attached first and the value set afterwards, the reverse of the tests
        // above.
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        short[] array = createArray(5);
        // setValue on a buffer-backed field must still return the identical array from getValue
        // and must not move the buffer cursor.
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        short[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        short[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        // Clearing after a setValue made while backed must still leave the value in the field.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        short[] array = createArray(5);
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
        StoShortArrayField field = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field.setValue(array);
        // sync writes the field into the given buffer at 45 without attaching it: the next
        // validate requires the backing buffer to stay null.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        // shiftForHeader(45) gives the offset past the field's header, where the array's own
        // serialized bytes begin. get reads them back, and they are matched by content.
        compare(StoShortArrayField.get(buffer, field.shiftForHeader(45)), array, false);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoShortArrayField field = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field.setValue(array);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);
        compare(StoShortArrayField.get(buffer, field.shiftForHeader(52)), array, false);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // StoField.create rebuilds a field from the bytes at 76 and must return a
        // StoShortArrayField backed by the same buffer; otherwise the cast throws
        // ClassCastException. contentsEquals then requires the same name and value as field1.
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        // The rebuilt field's value is decoded from the buffer, so cloneAndValidate compares it
        // with the original array by content.
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // Detaching the rebuilt field must keep its decoded value, so contentsEquals with field1
        // still holds afterwards.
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
        StoShortArrayField field1 = StoShortArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 80);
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
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 38);
        validate(buffer1, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer1, 38);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // field2 was decoded from buffer1 and is now attached at 65 in buffer2. Rereading buffer2
        // below must give the same name and value, so the field's data must be written into its
        // new buffer.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoShortArrayField field3 = (StoShortArrayField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        // same false, because field3's array is decoded from buffer2 and can only match element by
        // element.
        validate(field3, null, buffer2, array, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, array);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        short[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 32);
        validate(buffer1, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer1, 32);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoShortArrayField field3 = (StoShortArrayField)StoField.create(buffer2, 65);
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
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // No value was set, so the bytes written at 80 encode a null array, and the rebuilt field
        // must also have a null value.
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetNullValueDeserialize() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = null;
        // An explicit null value must serialize like the default state and decode back to null.
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        short[] array = createArray(0);
        // An empty array must decode to an empty array and not to null, because cloneAndValidate
        // with a non-null empty array rejects a null value.
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * The test passes only if IllegalStateException is thrown: sync must be refused once the field
     * has a backing buffer. The validate call before sync must pass, or an AssertionError fails
     * the test instead.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        StoShortArrayField field2 = (StoShortArrayField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // A field rebuilt by StoField.create is already backed by buffer1, so syncing it into
        // buffer2 must also throw.
        field2.sync(buffer2, 65);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // contentsEquals must be false when only one side has a name, even though both values are
        // null.
        Assert.assertFalse(StoShortArrayField.create("name").contentsEquals(StoShortArrayField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoShortArrayField.create(null).contentsEquals(StoShortArrayField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names alone make the fields unequal.
        Assert.assertFalse(StoShortArrayField.create("name1").contentsEquals(StoShortArrayField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        field1.setValue(createArray(5));
        // One null and one non-null value must compare unequal; the next test puts them on the
        // opposite sides.
        field2.setValue(null);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        field1.setValue(null);
        field2.setValue(createArray(5));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        field1.setValue(createArray(5));
        // Lengths 5 and 4 differ, so contentsEquals must be false.
        field2.setValue(createArray(4));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(createArray(5));
        // This relies on two independent random arrays differing. With 16000 values per slot, a
        // match in all five slots has odds of about one in 16000^5, roughly 10^21.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        // Two fresh unnamed fields, both with null values, compare equal.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create("name");
        StoShortArrayField field2 = StoShortArrayField.create("name");
        // Equal non-null names with both values null compare equal.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create(null);
        StoShortArrayField field2 = StoShortArrayField.create(null);
        field1.setValue(createArray(5));
        // The copy has equal elements under a different reference, so contentsEquals must compare
        // content and not identity.
        field2.setValue(cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoShortArrayField field1 = StoShortArrayField.create("name");
        StoShortArrayField field2 = StoShortArrayField.create("name");
        field1.setValue(createArray(5));
        // Same as above with a shared non-null name, so a matching name and matching content
        // together give equality.
        field2.setValue(cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
