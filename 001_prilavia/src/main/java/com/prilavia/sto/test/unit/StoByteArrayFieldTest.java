/*
 * Exercises the byte-array field type against heap ByteBuffers of capacity 100. One test covers
 * the static helpers: absolute put and get, and serialized length. The other tests move a field
 * through create, setValue, setBackingBuffer, clearBackingBuffer, sync and StoField.create
 * deserialization in various orders, then clone the result. Two helpers share the assertions: one
 * validate checks a field's name, backing buffer, type and value, and the buffer overload checks
 * position, limit and capacity. Tests repeat the buffer check after each step, so any field
 * operation that moved the cursor would fail. Random content comes from one shared generator
 * seeded from the clock.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoByteArrayField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoByteArrayFieldTest extends UnitTest {
    /**
     * Shared by every createArray call and seeded with the current time, so array contents change
     * from run to run; the tests rely only on lengths and on whether two arrays match, not on
     * particular byte values.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Fills each element with nextInt(100), so every byte lies in 0..99 and the cast never wraps
     * to a negative value; a len of 0 yields an empty array, which the tests use to tell empty
     * apart from null.
     */
    public static final byte[] createArray(int len) {
        byte[] array = new byte[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = (byte) random.nextInt(100);
        }
        return array;
    }

    /**
     * Makes a distinct array with equal contents, so contentsEquals tests compare by content
     * rather than by identity; a null original throws NullPointerException at original.length.
     */
    public static final byte[] cloneArray(byte[] original) {
        byte[] clone = new byte[original.length];
        System.arraycopy(original, 0, clone, 0, original.length);
        return clone;
    }

    /**
     * With same true the two arrays must be the very same object; with same false only equal
     * length and equal bytes are required. A null array1 demands a null array2 whichever flag is
     * given, and a null array2 against a non-null array1 fails in either branch.
     */
    public static final void compare(byte[] array1, byte[] array2, boolean same) {
        if (array1 == null) {
            Assert.assertNull(array2);
        } else {
            if (same) {
                Assert.assertSame(array1, array2);
            } else {
                if (array2 == null) {
                    Assert.fail();
                } else {
                    if (array1.length != array2.length) {
                        // Prints both lengths before failing, since Assert.fail() here carries no
                        // message.
                        System.out.println("array1 len=" + array1.length + " array2 len=" + array2.length);
                        Assert.fail();
                    }
                    // Reached only when the lengths match, so indexing array2 with i stays in
                    // range.
                    for (int i = 0; i < array1.length; i++) {
                        if (array1[i] != array2[i]) {
                            Assert.fail();
                        }
                    }
                }
            }
        }
    }

    /**
     * A null buffer asserts the field is detached, and a non-null one asserts it holds that exact
     * buffer object. The type is always expected to be BYTE_ARRAY. The same flag goes on to
     * compare, so callers pick identity for values they set themselves and content equality for
     * values read back from a buffer.
     */
    private final void validate(StoByteArrayField field, String name, ByteBuffer buffer, byte[] val, boolean same) {
        if (name == null) {
            Assert.assertNull(field.getName());
        } else {
            Assert.assertEquals(field.getName(), name);
        }
        if (buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }
        Assert.assertEquals(StoField.Type.BYTE_ARRAY, field.getType());
        compare(val, field.getValue(), same);
    }

    /**
     * A clone must be a new object with no backing buffer, whatever the source had, and its value
     * must match by content; contentsEquals is then checked from the original's side. For example,
     * a field backed at offset 10 with a five-byte value must clone to a detached field holding an
     * equal five-byte array.
     */
    private final void cloneAndValidate(StoByteArrayField field, String name, byte[] val) {
        StoByteArrayField clone = (StoByteArrayField) field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val, false);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Checks the buffer's cursor state. The tests pass 0, 100, 100 throughout, the state of a
     * freshly allocated 100-byte heap buffer, so an operation that changed position or limit would
     * show up here.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    /**
     * The array form of getSerializedLength must give 7 for a five-byte array, two bytes more than
     * the data. The buffer form must read the same figure back from what put stored at offset 5,
     * so null and empty both report 2. Every put and get here uses an absolute offset and must
     * leave position 0 and limit 100 untouched.
     */
    @Test
    public void testStaticMethods() throws Exception {
        // Test serialization
        Assert.assertEquals(StoByteArrayField.getSerializedLength(createArray(5)), 7);

        // Test persistence
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // Storing null still writes an entry, which get must return as null rather than an empty
        // array; compare fails if get returns anything non-null here.
        StoByteArrayField.put(buffer, 5, null);
        Assert.assertEquals(StoByteArrayField.getSerializedLength(buffer, 5), 2);
        validate(buffer, 0, 100, 100);
        compare(StoByteArrayField.get(buffer, 5), null, false);
        validate(buffer, 0, 100, 100);

        // An empty array also measures 2 bytes but must read back as a zero-length array, not
        // null, so the stored form keeps empty and null apart.
        byte[] array1 = createArray(0);
        StoByteArrayField.put(buffer, 5, array1);
        Assert.assertEquals(StoByteArrayField.getSerializedLength(buffer, 5), 2);
        validate(buffer, 0, 100, 100);
        compare(StoByteArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 100, 100);

        array1 = createArray(5);
        byte[] array2 = createArray(5);
        // Five bytes at offset 5 measure 2 + 5 = 7; the read-back array is compared by content,
        // not identity.
        StoByteArrayField.put(buffer, 5, array1);
        Assert.assertEquals(StoByteArrayField.getSerializedLength(buffer, 5), 7);
        validate(buffer, 0, 100, 100);
        compare(StoByteArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 100, 100);

        // Overwrites the earlier five-byte entry at the same offset with one of equal length; get
        // must now return the second array's bytes.
        StoByteArrayField.put(buffer, 5, array2);
        validate(buffer, 0, 100, 100);
        compare(StoByteArrayField.get(buffer, 5), array2, false);
        validate(buffer, 0, 100, 100);
    }

    /**
     * A freshly created field has no value and no backing buffer; validate with same true and a
     * null expected value asserts that getValue returns null.
     */
    @Test
    public void testCreateWithNullName() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        validate(field, null, null, null, true);

        // Clone
        cloneAndValidate(field, null, null);
    }

    /**
     * Same as the null-name case, except getName must return the given name and the clone must
     * carry it too.
     */
    @Test
    public void testCreateWithNonNullName() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        validate(field, "name", null, null, true);

        // Clone
        cloneAndValidate(field, "name", null);
    }

    /**
     * Byte-array fields must report variable length; their serialized size depends on the value, 2
     * bytes for null or empty against 7 for five bytes.
     */
    @Test
    public void testIsVariableLength() throws Exception {
        Assert.assertTrue(StoByteArrayField.create(null).isVariableLength());
    }

    /**
     * setValue keeps the caller's array: validate with same true asserts that getValue returns
     * that exact object, while the clone only has to match by content.
     */
    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        byte[] array = createArray(5);
        field.setValue(array);
        validate(field, null, null, array, true);

        // Clone
        cloneAndValidate(field, null, array);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        byte[] array = createArray(5);
        field.setValue(array);
        validate(field, "name", null, array, true);

        // Clone
        cloneAndValidate(field, "name", array);
    }

    /**
     * Attaching a buffer to a field with no value leaves the value null and must not move the
     * buffer's cursor; the field then reports that exact buffer, while its clone reports none.
     */
    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, null, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, null, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * When setValue comes before setBackingBuffer, the backed field must still return the caller's
     * array by identity. The deserialize tests below show that this call also writes the field's
     * name and value into the buffer at the given offset.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * clearBackingBuffer detaches the field but keeps its value as the same array object, and
     * leaves the buffer's position and limit where they were.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * setValue after setBackingBuffer must also hand back the caller's array by identity, keep the
     * same buffer attached and leave the buffer's cursor unmoved.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        byte[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        byte[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Combines both orders: back first, then set the value, then detach; the value must outlive
     * the detach.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        byte[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        byte[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync writes the field into the buffer without attaching it, so the field still reports no
     * backing buffer. shiftForHeader(45) turns the field's offset into the offset where its value
     * entry begins, and the static get must find the array's bytes there.
     */
    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, array, true);
        validate(buffer, 0, 100, 100);
        // Compared by content, since this array is read back from the buffer rather than taken
        // from the field.
        compare(StoByteArrayField.get(buffer, field.shiftForHeader(45)), array, false);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Named variant at offset 52; the value entry must still be found through shiftForHeader.
     */
    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        // Validate
        StoByteArrayField field = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field.setValue(array);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 100, 100);
        compare(StoByteArrayField.get(buffer, field.shiftForHeader(52)), array, false);
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * StoField.create reads a field back from the offset setBackingBuffer wrote at. It returns the
     * field as a StoByteArrayField backed by the same buffer object, and contentsEquals then
     * requires the name and value to match the source field's.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // The cast succeeds only if StoField.create builds a StoByteArrayField from what was
        // written at offset 76.
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * After the deserialized field is detached it must still match the source under
     * contentsEquals, so the value it read from the buffer survives losing the buffer.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Moving a deserialized field to a second buffer at offset 65 must write it there in full. A
     * third field read from buffer2 must have the same name, an array equal by content (same
     * false, since it was read back) and buffer2 as its backing buffer.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoByteArrayField field3 = (StoByteArrayField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, null, buffer2, array, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // field2 is also backed by buffer2 at this point, so both sides of this comparison read
        // from the same storage.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);

        // Clone
        cloneAndValidate(field3, null, array);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        byte[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 32);
        validate(buffer1, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer1, 32);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoByteArrayField field3 = (StoByteArrayField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, "name", buffer2, array, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // contentsEquals is checked from field2's side here, the reverse of the null-name test.
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);

        // Clone
        cloneAndValidate(field3, "name", array);
        validate(buffer2, 0, 100, 100);
    }

    /**
     * A backed field with no value must deserialize to a field that also has no value, so its
     * clone is expected to hold null.
     */
    @Test
    public void testCreateDeserialize() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Setting null explicitly must behave like never setting a value, through deserialization and
     * cloning.
     */
    @Test
    public void testCreateSetNullValueDeserialize() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * An empty array round-trips as an empty array: the clone of the deserialized field must hold
     * a zero-length array, not null.
     */
    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception {
        // Validate
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte[] array = createArray(0);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        // Clone
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync on a field that already has a backing buffer must throw IllegalStateException; the test
     * passes only if that exception escapes the method.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    /**
     * The same rule holds for a field that got its backing buffer through StoField.create rather
     * than through setBackingBuffer.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        StoByteArrayField field2 = (StoByteArrayField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 65);
    }

    /**
     * contentsEquals counts the name: a named field must differ from an unnamed one even when
     * neither has a value.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        Assert.assertFalse(StoByteArrayField.create("name").contentsEquals(StoByteArrayField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        // Checked in the other direction too, so a null name on the receiving side must neither
        // throw nor match.
        Assert.assertFalse(StoByteArrayField.create(null).contentsEquals(StoByteArrayField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names must also compare unequal.
        Assert.assertFalse(StoByteArrayField.create("name1").contentsEquals(StoByteArrayField.create("name2")));
    }

    /**
     * A value against null must be unequal; the next test swaps the sides.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(null);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        field1.setValue(null);
        field2.setValue(createArray(5));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Lengths 5 and 4 must compare unequal.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(createArray(4));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Equal lengths with independently drawn contents, so only the bytes can make the fields
     * differ.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(createArray(5));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Two fresh fields with the same null name and no value must compare equal.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create("name");
        StoByteArrayField field2 = StoByteArrayField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * cloneArray gives field2 a distinct array with the same bytes, so equality here must come
     * from comparing content rather than references.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create(null);
        StoByteArrayField field2 = StoByteArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoByteArrayField field1 = StoByteArrayField.create("name");
        StoByteArrayField field2 = StoByteArrayField.create("name");
        field1.setValue(createArray(5));
        field2.setValue(cloneArray(field1.getValue()));
        Assert.assertTrue(field1.contentsEquals(field2));
    }

}
