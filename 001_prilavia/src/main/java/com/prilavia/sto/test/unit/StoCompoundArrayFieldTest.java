/*
 * Unit tests for StoCompoundArrayField, a field whose value is an array of StoFieldContainer
 * objects. The tests cover its static length, put and get helpers, naming and values, attaching
 * and clearing a backing ByteBuffer, sync, reading it back through StoField.create, cloning and
 * contentsEquals. Most tests build a field, move it through a set sequence of calls, check its
 * name, buffer, type and value with validate, and end with cloneAndValidate. After nearly every
 * step they also check that the buffer's position, limit and capacity have not changed, so every
 * read and write must use absolute offsets and never move the buffer's cursor.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoCompoundArrayField;
import com.prilavia.sto.StoCompoundField;
import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public final class StoCompoundArrayFieldTest extends UnitTest {

    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Builds len containers, each from StoCompoundFieldTest.createContainer(false). A len of 0
     * gives a non-null empty array, which the tests use to tell the empty case apart from a null
     * value.
     */
    static final StoFieldContainer[] createArray(int len) {
        StoFieldContainer[] array = new StoFieldContainer[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = StoCompoundFieldTest.createContainer(false);
        }
        return array;
    }

    /**
     * Clones each element through clone() and casts it back, so the result holds distinct
     * container objects that should match the originals under contentsEquals. A null array or a
     * null element throws NullPointerException.
     */
    static final StoFieldContainer[] cloneArray(StoFieldContainer[] original) {
        StoFieldContainer[] clone = new StoFieldContainer[original.length];
        for (int i = 0; i < original.length; i++) {
            clone[i] = (StoFieldContainer) original[i].clone();
        }
        return clone;
    }

    /**
     * Has three modes. If array1 is null, array2 must also be null and the same flag is ignored.
     * If same is true, the two arrays must be the very same reference. Otherwise both must be
     * non-null, of equal length and equal element by element under contentsEquals. For example,
     * compare(get(buffer, 5), null, false) passes only when get returned null.
     */
    static final void compare(StoFieldContainer[] array1, StoFieldContainer[] array2, boolean same) {
        if (array1 == null) assertNull(array2);
        else {
            if (same) assertSame(array1, array2);
            else {
                if (array2 == null) fail();
                else {
                    if (array1.length != array2.length) fail();
                    else {
                        for (int i = 0; i < array1.length; i++) {
                            // Calls contentsEquals on array1's element, so a null element in
                            // array1 throws instead of failing the assertion.
                            if (!array1[i].contentsEquals(array2[i])) {
                                fail();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The name is compared by value but the buffer by identity, so the field must hand back the
     * exact ByteBuffer it was given. The type must always be COMPOUND_ARRAY. With same set to
     * true, the value must be the exact array passed in, not a copy.
     */
    private final void validate(StoCompoundArrayField field, String name, ByteBuffer buffer, StoFieldContainer[] val, boolean same) {
        if (name == null) assertNull(field.getName());
        else assertEquals(field.getName(), name);
        if (buffer == null) assertNull(field.getBackingBuffer());
        else assertSame(field.getBackingBuffer(), buffer);
        assertEquals(StoField.Type.COMPOUND_ARRAY, field.getType());
        compare(val, field.getValue(), same);
    }

    /**
     * A clone must be a new object, must carry no backing buffer even when the source has one
     * (null is passed for the buffer), and must hold a value equal to val element by element. It
     * is not required to be the same array. The source must also report contentsEquals against its
     * clone.
     */
    private final void cloneAndValidate(StoCompoundArrayField field, String name, StoFieldContainer[] val) {
        StoCompoundArrayField clone = (StoCompoundArrayField) field.clone();
        assertNotSame(clone, field);
        validate(clone, name, null, val, false);
        assertTrue(field.contentsEquals(clone));
    }

    /**
     * Checks the cursor state rather than the contents. The tests call this after each operation
     * to confirm that the field code reads and writes at absolute indices and leaves position 0
     * and limit equal to capacity.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        assertEquals(buffer.position(), pos);
        assertEquals(buffer.limit(), limit);
        assertEquals(buffer.capacity(), capacity);
    }

    /**
     * Models the serialized size as 2 bytes in every case, plus 4 more only when the array has at
     * least one element, plus the body length of each element from
     * StoCompoundField.getBodySerializedLength. For example, null gives 2, an empty array gives 2,
     * and five elements give 6 plus the sum of five body lengths.
     */
    private final int expectedSerializedLength(StoFieldContainer[] array) {
        int len = 2 + (array != null && array.length > 0 ? 4 : 0);
        if (array != null) {
            for (int i = 0; i < array.length; i++) len += StoCompoundField.getBodySerializedLength(array[i]);
        }
        return len;
    }

    @Test
    public void testStaticMethods() throws Exception {
        // A null array must report the same length as the model, which is 2 bytes.
        assertEquals(StoCompoundArrayField.getSerializedLength(null), expectedSerializedLength(null));

        StoFieldContainer[] array = createArray(0);
        assertEquals(StoCompoundArrayField.getSerializedLength(array), expectedSerializedLength(array));

        array = createArray(5);
        assertEquals(StoCompoundArrayField.getSerializedLength(array), expectedSerializedLength(array));

        // A 10240-byte buffer leaves ample room for five containers written at offset 5.
        ByteBuffer buffer = ByteBuffer.allocate(10240);

        StoCompoundArrayField.put(buffer, 5, null);
        // The length read back from offset 5 must match what was written, here the 2-byte null
        // form.
        assertEquals(StoCompoundArrayField.getSerializedLength(buffer, 5), expectedSerializedLength(null));
        validate(buffer, 0, 10240, 10240);
        // Null and empty both take 2 bytes, yet get must return null here and a zero-length array
        // for the empty case below. Those 2 bytes therefore have to tell the two cases apart.
        compare(StoCompoundArrayField.get(buffer, 5), null, false);
        validate(buffer, 0, 10240, 10240);

        StoFieldContainer[] array1 = createArray(0);
        StoCompoundArrayField.put(buffer, 5, array1);
        assertEquals(StoCompoundArrayField.getSerializedLength(buffer, 5), expectedSerializedLength(array1));
        validate(buffer, 0, 10240, 10240);
        // array1 is non-null and empty, so compare demands a non-null zero-length result from get.
        compare(StoCompoundArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 10240, 10240);

        // Two independent five-element arrays let the test check that a second put at the same
        // offset fully replaces the first.
        array1 = createArray(5);
        StoFieldContainer[] array2 = createArray(5);
        StoCompoundArrayField.put(buffer, 5, array1);
        validate(buffer, 0, 10240, 10240);
        // Reading the length back from the buffer must agree with the model computed from the
        // in-memory array.
        assertEquals(StoCompoundArrayField.getSerializedLength(buffer, 5), expectedSerializedLength(array1));
        validate(buffer, 0, 10240, 10240);
        compare(StoCompoundArrayField.get(buffer, 5), array1, false);
        validate(buffer, 0, 10240, 10240);
        // Overwrites offset 5 in place, and the following get must return array2's contents, not
        // array1's.
        StoCompoundArrayField.put(buffer, 5, array2);
        validate(buffer, 0, 10240, 10240);
        compare(StoCompoundArrayField.get(buffer, 5), array2, false);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        // A fresh field has no buffer and a null value. With val null, compare only asserts that
        // getValue is null.
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        validate(field, null, null, null, true);
        cloneAndValidate(field, null, null);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        validate(field, "name", null, null, true);
        cloneAndValidate(field, "name", null);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // Compound arrays report variable length regardless of their name or value.
        assertTrue(StoCompoundArrayField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        // same is true, so getValue must return the exact array passed to setValue rather than a
        // copy.
        validate(field, null, null, array, true);
        cloneAndValidate(field, null, array);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        validate(field, "name", null, array, true);
        cloneAndValidate(field, "name", array);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        // Attaching a buffer to a field with no value must leave the buffer's cursor untouched
        // while the field reports that buffer and a null value.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 10240, 10240);
        validate(field, null, buffer, null, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        // The offset differs from the null-name test but the expectations are the same.
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", buffer, null, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        // The value is set before the buffer is attached. Afterwards getValue must still return
        // the same array reference and getBackingBuffer the same buffer.
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 10240, 10240);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 10240, 10240);
        assertSame(buffer, field.getBackingBuffer());
        // Detaching must keep the value (still the same reference) and make getBackingBuffer
        // return null. The clone check afterwards confirms the field stays usable without a
        // buffer.
        field.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        validate(field, null, null, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 10240, 10240);
        assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        // Here the buffer is attached first and the value set afterwards. The field must keep the
        // buffer and return the newly set array by reference.
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 10240, 10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 10240, 10240);
        validate(field, null, buffer, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 10240, 10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", buffer, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 10240, 10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 10240, 10240);
        // Clearing after a value was set through the buffer-backed field must still keep that
        // value, as validate with array and same=true shows.
        field.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        validate(field, null, null, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 10240, 10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        validate(buffer, 0, 10240, 10240);
        field.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        // Unlike setBackingBuffer, sync writes the field into the buffer without adopting it:
        // getBackingBuffer stays null in the next validate, and the cursor is not moved.
        field.sync(buffer, 45);
        validate(buffer, 0, 10240, 10240);
        validate(field, null, null, array, true);
        validate(buffer, 0, 10240, 10240);
        // sync writes a header at offset 45, and shiftForHeader(45) gives the offset where the
        // array body starts, so the static get can read the value directly.
        compare(StoCompoundArrayField.get(buffer, field.shiftForHeader(45)), array, false);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoCompoundArrayField field = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field.setValue(array);
        field.sync(buffer, 52);
        validate(buffer, 0, 10240, 10240);
        validate(field, "name", null, array, true);
        validate(buffer, 0, 10240, 10240);
        // shiftForHeader is called on this named field, so the body offset is worked out from the
        // field itself rather than from a fixed header size.
        compare(StoCompoundArrayField.get(buffer, field.shiftForHeader(52)), array, false);
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        // Attaching a buffer to a field that already has a value must write the field there.
        // Otherwise StoField.create below could not read back a compound array field with equal
        // contents.
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 10240, 10240);
        // StoField.create reads the field stored at offset 76, and its result can be cast to
        // StoCompoundArrayField. The returned field is backed by the very same buffer, as the next
        // assert requires.
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 76);
        validate(buffer, 0, 10240, 10240);
        assertSame(buffer, field2.getBackingBuffer());
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10240, 10240);
        // The clone of the deserialized field must hold a value equal to the original array
        // element by element and carry no buffer.
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 10240, 10240);
        // The named variant must round-trip the name as well, since cloneAndValidate expects
        // "name" on field2.
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 10240, 10240);
        assertSame(buffer, field2.getBackingBuffer());
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 10240, 10240);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 76);
        validate(buffer, 0, 10240, 10240);
        // After the deserialized field is detached from its buffer, it must still report equal
        // contents, so its value must remain available with no buffer attached.
        field2.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        assertNull(field2.getBackingBuffer());
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 10240, 10240);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 10240, 10240);
        field2.clearBackingBuffer();
        validate(buffer, 0, 10240, 10240);
        assertNull(field2.getBackingBuffer());
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10240, 10240);
        cloneAndValidate(field2, "name", array);
        validate(buffer, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 10240, 10240);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 10240, 10240);
        ByteBuffer buffer2 = ByteBuffer.allocate(10240);
        // Moving field2 to a second buffer at offset 65 must write its full contents there. field3
        // is then read only from buffer2.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 10240, 10240);
        StoCompoundArrayField field3 = (StoCompoundArrayField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 10240, 10240);
        // same is false because field3 got its value by deserialization, so only element-wise
        // equality with the original array can be asserted.
        validate(field3, null, buffer2, array, false);
        assertSame(buffer2, field3.getBackingBuffer());
        // The chain field1 to buffer1 to field2 to buffer2 to field3 must keep contents equal at
        // every hop.
        assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 10240, 10240);
        cloneAndValidate(field3, null, array);
        validate(buffer2, 0, 10240, 10240);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(10240);
        StoFieldContainer[] array = createArray(5);
        field1.setValue(array);
        field1.setBackingBuffer(buffer1, 32);
        validate(buffer1, 0, 10240, 10240);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer1, 32);
        validate(buffer1, 0, 10240, 10240);
        ByteBuffer buffer2 = ByteBuffer.allocate(10240);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 10240, 10240);
        StoCompoundArrayField field3 = (StoCompoundArrayField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 10240, 10240);
        validate(field3, "name", buffer2, array, false);
        assertSame(buffer2, field3.getBackingBuffer());
        assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 10240, 10240);
        cloneAndValidate(field3, "name", array);
        validate(buffer2, 0, 10240, 10240);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        // A 100-byte buffer and offset 80 leave only 20 bytes, so a field with no name and no
        // value must serialize within that room.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetNullValueDeserialize() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An explicit setValue(null) must behave the same as never setting a value and must
        // round-trip as null.
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An empty array must round-trip as empty, not null. cloneAndValidate passes the non-null
        // empty array, and compare would fail if the value came back null.
        StoFieldContainer[] array = createArray(0);
        field1.setValue(array);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, array);
        validate(buffer, 0, 100, 100);
    }

    /**
     * A field that is already backed by one buffer must refuse to sync into another and throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // This is the call expected to throw. The earlier steps only set up the backed state.
        field1.sync(buffer2, 65);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        // A field produced by StoField.create is buffer-backed from the start, so it falls under
        // the same sync restriction.
        StoCompoundArrayField field2 = (StoCompoundArrayField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 65);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // contentsEquals takes names into account: a named field must differ from an unnamed one.
        assertFalse(StoCompoundArrayField.create("name").contentsEquals(StoCompoundArrayField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        // The check must hold in both directions, with null on the receiver's side as well.
        assertFalse(StoCompoundArrayField.create(null).contentsEquals(StoCompoundArrayField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names must also make the fields unequal.
        assertFalse(StoCompoundArrayField.create("name1").contentsEquals(StoCompoundArrayField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(null);
        // A non-null value must not equal a null value, even when both names are null.
        assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        field1.setValue(null);
        field2.setValue(createArray(5));
        // The reverse order must give the same result, with the null value on the receiver.
        assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(createArray(4));
        // Arrays of different lengths, 5 against 4, must compare unequal.
        assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        field1.setValue(createArray(5));
        field2.setValue(createArray(5));
        // The arrays have the same length but were built by separate createArray calls. The
        // assertion therefore requires createContainer(false) to produce containers with different
        // contents on each call.
        assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        // Two fresh unnamed fields, both with null values, compare equal.
        assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create("name");
        StoCompoundArrayField field2 = StoCompoundArrayField.create("name");
        // Matching non-null names with default values also compare equal.
        assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create(null);
        StoCompoundArrayField field2 = StoCompoundArrayField.create(null);
        field1.setValue(createArray(5));
        // cloneArray gives distinct container objects with equal contents, so this passes only if
        // contentsEquals compares elements by content rather than by reference.
        field2.setValue(cloneArray(field1.getValue()));
        assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoCompoundArrayField field1 = StoCompoundArrayField.create("name");
        StoCompoundArrayField field2 = StoCompoundArrayField.create("name");
        field1.setValue(createArray(5));
        // The same content-based comparison must also hold when both fields share a non-null name.
        field2.setValue(cloneArray(field1.getValue()));
        assertTrue(field1.contentsEquals(field2));
    }
}
