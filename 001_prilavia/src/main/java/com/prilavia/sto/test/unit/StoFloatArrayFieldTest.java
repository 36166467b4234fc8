/*
 * Unit tests for StoFloatArrayField, a float-array field that can hold a value in memory, be
 * backed by a ByteBuffer at an offset, be written out with sync, and be read back through
 * StoField.create. Random arrays from createArray feed each scenario. validate checks name,
 * backing buffer, type and value through compare, and cloneAndValidate checks that a clone is a
 * separate, unbacked field with equal contents. After nearly every step the buffer-level validate
 * asserts position 0, limit 100 and capacity 100, which requires the field code to read and write
 * by absolute offsets and leave the caller's buffer cursor untouched. The static put, get and
 * getSerializedLength helpers are exercised first, then each create, set, back, clear, sync,
 * deserialize and contentsEquals path.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFloatArrayField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Every test builds its own fields and its own freshly allocated 100-byte heap buffers, so the
 * only state the tests share is the static random generator.
 */
public final class StoFloatArrayFieldTest extends UnitTest {

    /**
     * Seeded from the current time, so array contents differ from run to run; each test compares a
     * field only against arrays it generated itself, never against fixed values.
     */
    private static Random random = new Random(System.currentTimeMillis());

    // -------------------------------------------
    // static helpers
    // -------------------------------------------
    public static final float[] createArray(int len) {
        // Fills a new array of len entries from random.nextFloat, so every element lies in [0, 1)
        // and is never NaN, which would be unequal to itself under the != check in compare. A len
        // of 0 yields an empty but non-null array, which the tests use to tell an empty value
        // apart from null.
        float[] array = new float[len];
        for (int i = 0; i < array.length; i++)
            array[i] = random.nextFloat();
        return array;
    }

    /**
     * Copies element for element into a fresh array, giving a second instance with identical
     * contents; the contentsEquals tests use it to show that equality is judged by array contents,
     * not by instance identity.
     */
    public static final float[] cloneArray(float[] original) {
        float[] clone = new float[original.length];
        System.arraycopy(original, 0, clone, 0, original.length);
        return clone;
    }

    /**
     * Works in three modes. If array1 is null, array2 must also be null whatever same says. If
     * same is true, the two must be one instance. Otherwise array2 must be non-null with the same
     * length and equal elements. Example: compare(a, copy, false) passes, while compare(a, copy,
     * true) fails on assertSame.
     */
    public static final void compare(float[] array1, float[] array2, boolean same) {
        if (array1 == null) {
            Assert.assertNull(array2);
            return;
        }
        if (same) {
            Assert.assertSame(array1, array2);
            return;
        }
        // Assert.fail throws AssertionError, so the return after it is never reached, and the
        // length check below needs no return of its own.
        if (array2 == null) {
            Assert.fail();
            return;
        }
        if (array1.length != array2.length)
            Assert.fail();
        // A length mismatch has already failed by this point, so array2[i] is always in range
        // here.
        for (int i = 0; i < array1.length; i++) {
            if (array1[i] != array2[i]) {
                Assert.fail();
                return;
            }
        }
    }

    /**
     * Checks one field against expectations: name by equals, backing buffer by identity (null
     * means the field must report none), type always FLOAT_ARRAY, and value through compare. Pass
     * same=true when the field should hand back the very array given to setValue. Pass false when
     * the value was rebuilt from buffer bytes, so only its contents can match.
     */
    private final void validate(StoFloatArrayField field, String name, ByteBuffer buffer, float[] val, boolean same) {
        if (name == null)
            Assert.assertNull(field.getName());
        else
            Assert.assertEquals(field.getName(), name);
        if (buffer == null)
            Assert.assertNull(field.getBackingBuffer());
        else
            Assert.assertSame(field.getBackingBuffer(), buffer);
        Assert.assertEquals(StoField.Type.FLOAT_ARRAY, field.getType());
        compare(val, field.getValue(), same);
    }

    /**
     * A clone must be a new object with no backing buffer, which is why null is passed as the
     * expected buffer. Its value is checked with same=false, so an equal copy is accepted, and
     * contentsEquals from the original to the clone must hold. This runs after every creation
     * path, including buffer-backed and deserialized fields.
     */
    private final void cloneAndValidate(StoFloatArrayField field, String name, float[] val) {
        StoFloatArrayField clone = (StoFloatArrayField) field.clone();
        Assert.assertNotSame(clone, field);
        this.validate(clone, name, null, val, false);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Compares position, limit and capacity with the given values. With a fresh 100-byte buffer
     * the tests always expect 0, 100, 100, so any field operation that moved the buffer's cursor
     * or limit would fail here.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    // -------------------------------------------
    // Test internal static methods
    // -------------------------------------------
    @Test
    public void testStaticMethods() throws Exception {

        // test serialized length
        Assert.assertEquals(StoFloatArrayField.getSerializedLength(StoFloatArrayFieldTest.createArray(5)), 22);

        // and test get, put of each length
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Static round trip at offset 5 of a 100-byte buffer. Writing null and reading it back
        // must give null. The serialized length read back is 2, the same as for the empty array
        // below, yet get must return null here and a non-null empty array there, because compare
        // rejects a non-null first argument against a null second one.
        StoFloatArrayField.put(buffer, 5, null);
        Assert.assertEquals(StoFloatArrayField.getSerializedLength(buffer, 5), 2);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, 5), null, false);
        this.validate(buffer, 0, 100, 100);

        float[] array1 = StoFloatArrayFieldTest.createArray(0);
        StoFloatArrayField.put(buffer, 5, array1);
        Assert.assertEquals(StoFloatArrayField.getSerializedLength(buffer, 5), 2);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, 5), array1, false);
        this.validate(buffer, 0, 100, 100);

        array1 = StoFloatArrayFieldTest.createArray(5);
        float[] array2 = StoFloatArrayFieldTest.createArray(5);
        StoFloatArrayField.put(buffer, 5, array1);
        this.validate(buffer, 0, 100, 100);
        // 22 bytes for five floats is 5 × 4 bytes of float data plus the same 2 bytes that null
        // and empty arrays take. This matches the length computed from the array alone before
        // anything was written.
        Assert.assertEquals(StoFloatArrayField.getSerializedLength(buffer, 5), 22);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, 5), array1, false);
        this.validate(buffer, 0, 100, 100);
        // Writing a second five-element array at the same offset must replace the first: get
        // returns array2's values, and the buffer cursor still stays at 0.
        StoFloatArrayField.put(buffer, 5, array2);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, 5), array2, false);
        this.validate(buffer, 0, 100, 100);
    }

    // -------------------------------------------
    // Test all creation methods
    // -------------------------------------------
    @Test
    public void testCreateWithNullName() throws Exception {
        // A freshly created field has no value and no buffer; with val null, compare requires
        // getValue to return null.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        this.validate(field, null, null, null, true);
        this.cloneAndValidate(field, null, null);
    }

    /**
     * The name given to create must come back from getName and survive cloning.
     */
    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        this.validate(field, "name", null, null, true);
        this.cloneAndValidate(field, "name", null);
    }

    /**
     * This is checked on an empty field, so variable length is a property of the type rather than
     * of any stored value.
     */
    @Test
    public void testIsVariableLength() throws Exception {
        Assert.assertTrue(StoFloatArrayField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        // Without a buffer the field keeps the caller's array as is: validate with same=true
        // requires getValue to return that instance, while the clone only needs equal contents.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(field, null, null, array, true);
        this.cloneAndValidate(field, null, array);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(field, "name", null, array, true);
        this.cloneAndValidate(field, "name", array);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        // Backing an empty field with a buffer at offset 5 leaves its value null and makes
        // getBackingBuffer return that exact buffer instance; the clone still reports no buffer.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 5);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, null, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Repeats the previous case with a non-null name at offset 9.
        field.setBackingBuffer(buffer, 9);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, null, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", null);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        // Value first, then buffer at offset 10: after backing, getValue must still return the
        // original instance, not a copy read from the buffer.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        // clearBackingBuffer drops the buffer reference but keeps the value as the same array
        // instance, and it leaves the buffer's cursor where it was.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        this.validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, null, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        Assert.assertSame(buffer, field.getBackingBuffer());
        this.validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        // Reverse order, with the buffer at offset 22 first and setValue afterwards; the field
        // still reports that buffer and returns the exact array it was given.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        this.validate(buffer, 0, 100, 100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        this.validate(buffer, 0, 100, 100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        // Buffer, then value, then clearing the buffer must leave the set value in place rather
        // than whatever the buffer held when it was attached.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        this.validate(buffer, 0, 100, 100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, null, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        this.validate(buffer, 0, 100, 100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        this.validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, array, true);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        // sync writes the field into the given buffer at offset 45 without attaching it, since the
        // field reports no backing buffer afterwards. shiftForHeader(45) turns the field's start
        // offset into the offset that static get reads from, and the array read there must have
        // equal contents.
        StoFloatArrayField field = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.sync(buffer, 45);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, null, array, true);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, field.shiftForHeader(45)), array, false);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        // The named variant repeats the check at offset 52; the read offset is computed only
        // through shiftForHeader, never by a fixed shift.
        StoFloatArrayField field = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field.setValue(array);
        field.sync(buffer, 52);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, array, true);
        this.validate(buffer, 0, 100, 100);
        compare(StoFloatArrayField.get(buffer, field.shiftForHeader(52)), array, false);
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        // Value set first, then backed at offset 13. The test relies on setBackingBuffer storing
        // the already-set value in the buffer, since StoField.create at the same offset must
        // rebuild a field whose contents equal field1 and which stays backed by that buffer
        // instance.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 13);
        this.validate(buffer, 0, 100, 100);
        // StoField.create gets only a buffer and an offset, so it must pick the subtype from the
        // bytes; the cast fails with ClassCastException if something other than a
        // StoFloatArrayField comes back.
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 13);
        this.validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        // field2's value was decoded from bytes, so the clone is checked against the array's
        // contents, not its identity.
        this.cloneAndValidate(field2, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 56);
        this.validate(buffer, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 56);
        this.validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 29);
        this.validate(buffer, 0, 100, 100);
        // Clearing the deserialized field's buffer must not lose the decoded value: contentsEquals
        // with field1 still holds after getBackingBuffer becomes null.
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 29);
        this.validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 34);
        this.validate(buffer, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 34);
        this.validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, "name", array);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 19);
        this.validate(buffer1, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer1, 19);
        this.validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Re-backing field2 to a second buffer at offset 65 must write its decoded value there,
        // because field3 is then read from buffer2 alone.
        field2.setBackingBuffer(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        StoFloatArrayField field3 = (StoFloatArrayField) StoField.create(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);
        // same=false, because field3's array is decoded from buffer2 and can only match the
        // original by contents.
        this.validate(field3, null, buffer2, array, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        this.validate(buffer2, 0, 100, 100);
        this.cloneAndValidate(field3, null, array);
        this.validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        float[] array = StoFloatArrayFieldTest.createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 32);
        this.validate(buffer1, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer1, 32);
        this.validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        StoFloatArrayField field3 = (StoFloatArrayField) StoField.create(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);
        this.validate(field3, "name", buffer2, array, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        this.validate(buffer2, 0, 100, 100);
        this.cloneAndValidate(field3, "name", array);
        this.validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        // With no value ever set, backing at offset 80 and deserializing must yield a field whose
        // contents equal field1, with a null value as the clone check requires.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetNullValueDeserialize() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An explicit setValue(null) must behave exactly like never setting a value through the
        // same round trip.
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An empty array must round-trip as an empty array, not as null: cloneAndValidate passes a
        // non-null zero-length val, so compare rejects a null decoded value.
        float[] array = StoFloatArrayFieldTest.createArray(0);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);
        this.cloneAndValidate(field2, null, array);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * The test passes only if IllegalStateException escapes. The buffer check before sync can fail
     * only with AssertionError, so the case targets sync into buffer2 on a field that is already
     * backed by buffer1.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        this.validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        // Same rule for a field obtained from StoField.create: a deserialized field is already
        // backed, so sync into another buffer must throw.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        this.validate(buffer1, 0, 100, 100);
        StoFloatArrayField field2 = (StoFloatArrayField) StoField.create(buffer1, 76);
        this.validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 65);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // contentsEquals compares names, and a non-null name against a null one must make the
        // fields unequal.
        Assert.assertFalse(StoFloatArrayField.create("name").contentsEquals(StoFloatArrayField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        // The reverse direction must also report unequal, so the name check holds whichever side
        // is null.
        Assert.assertFalse(StoFloatArrayField.create(null).contentsEquals(StoFloatArrayField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two distinct non-null names are unequal even though both values are null.
        Assert.assertFalse(StoFloatArrayField.create("name1").contentsEquals(StoFloatArrayField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        // A five-element value against a null value, with equal null names, must be unequal; the
        // next test swaps the sides.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        field1.setValue(StoFloatArrayFieldTest.createArray(5));
        field2.setValue(null);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        field1.setValue(null);
        field2.setValue(StoFloatArrayFieldTest.createArray(5));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
        // Lengths 5 and 4 must compare unequal regardless of what the shared positions hold.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        field1.setValue(StoFloatArrayFieldTest.createArray(5));
        field2.setValue(StoFloatArrayFieldTest.createArray(4));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        // Two independent random arrays of length 5; the assertion relies on them differing in at
        // least one element.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        field1.setValue(StoFloatArrayFieldTest.createArray(5));
        field2.setValue(StoFloatArrayFieldTest.createArray(5));
        Assert.assertFalse(field1.contentsEquals(field2));

    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        // Two fresh fields with null names and no value are equal, so null names and null values
        // each match their own kind.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        // Equal non-null names with no values must also compare equal.
        StoFloatArrayField field1 = StoFloatArrayField.create("name");
        StoFloatArrayField field2 = StoFloatArrayField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        // field2 gets a separate array with field1's values through cloneArray, so equality here
        // holds by content across two array instances.
        StoFloatArrayField field1 = StoFloatArrayField.create(null);
        StoFloatArrayField field2 = StoFloatArrayField.create(null);
        field1.setValue(StoFloatArrayFieldTest.createArray(5));
        field2.setValue(StoFloatArrayFieldTest.cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        // Repeats the content-equality case with matching non-null names.
        StoFloatArrayField field1 = StoFloatArrayField.create("name");
        StoFloatArrayField field2 = StoFloatArrayField.create("name");
        field1.setValue(StoFloatArrayFieldTest.createArray(5));
        field2.setValue(StoFloatArrayFieldTest.cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
