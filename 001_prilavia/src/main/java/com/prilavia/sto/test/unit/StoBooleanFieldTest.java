/*
 * Unit tests for the boolean field type check how its value moves between the object and a
 * ByteBuffer. They cover static put/get at absolute indexes, fields created from a name, fields
 * backed by a buffer through setBackingBuffer, one-off writes through sync, and fields rebuilt
 * from bytes with StoField.create. Each test builds a field and changes it in a set order. It then
 * checks the field through the shared validate helper, which compares name, backing buffer, type
 * and value, and through cloneAndValidate, which expects an unbacked copy with equal contents.
 * Most buffer operations are followed by a check that position stays 0 and limit and capacity stay
 * 100, so any call that moved the buffer's cursor or limit would fail.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoBooleanField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for {@link StoBooleanField}
 */
public final class StoBooleanFieldTest extends UnitTest
{

    /**
     * Checks a field against the expected name, backing buffer and value. A null name or buffer
     * means the field must report null. The buffer is compared by identity, so the field must hand
     * back the caller's own buffer object.
     */
    private final void validate(StoBooleanField field, String name, ByteBuffer buffer, boolean val) {
        if (name == null) {
            Assert.assertNull(field.getName());
        } else {
            //noinspection ConstantConditions
            Assert.assertEquals(field.getName(), name);
        }
        if (buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            //noinspection ConstantConditions
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }
        // The type is BOOLEAN whatever the name, value or backing, so no caller passes it in.
        Assert.assertEquals(StoField.Type.BOOLEAN, field.getType());
        //noinspection BooleanEquals,ConstantConditions
        Assert.assertEquals(field.getValue(), val);
    }

    /**
     * Expects a clone that is a distinct object with the same name and value but no backing
     * buffer, even when the source is backed. The original must still report equal contents, which
     * means contentsEquals has to ignore the backing buffer.
     */
    private final void cloneAndValidate(StoBooleanField field, String name, boolean val) {
        StoBooleanField clone = (StoBooleanField)field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts the buffer's cursor state. Every call passes position 0 and limit equal to capacity
     * 100, the state ByteBuffer.allocate(100) returns, so it catches any field operation that
     * works relative to position or changes the limit.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {
        // A boolean serializes to one byte; with null and 0 as arguments the reported length is 1.
        Assert.assertEquals(StoBooleanField.getSerializedLength(null, 0), 1L);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // put and get address byte index 5 directly, and the buffer checks around them show
        // position stays 0, so both are absolute accesses.
        StoBooleanField.put(buffer, 5, true);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(StoBooleanField.get(buffer, 5));
        validate(buffer, 0, 100, 100);
        // Writing false to the same index and reading false back shows that put replaces the
        // stored byte.
        StoBooleanField.put(buffer, 5, false);
        validate(buffer, 0, 100, 100);
        Assert.assertFalse(StoBooleanField.get(buffer, 5));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        // A newly created field is unbacked and its value starts as false.
        validate(field, null, null, false);
        cloneAndValidate(field, null, false);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        validate(field, "name", null, false);
        cloneAndValidate(field, "name", false);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // A boolean field has a fixed size, in line with the constant serialized length of 1
        // checked above.
        Assert.assertFalse(StoBooleanField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        field.setValue(true);
        validate(field, null, null, true);
        cloneAndValidate(field, null, true);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        field.setValue(true);
        validate(field, "name", null, true);
        cloneAndValidate(field, "name", true);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Backing the field at offset 5 must leave the buffer's position and limit alone.
        // Afterwards the field reports this exact buffer and keeps its name and its default false
        // value.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, false);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, false);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, false);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", false);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Here the value is set before backing and the backed field still reports true. The
        // deserialize tests further down show that setBackingBuffer writes this value into the
        // buffer.
        field.setValue(true);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(true);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(true);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Clearing the backing detaches the field but keeps its value true, and it does not touch
        // the buffer's position or limit.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(true);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        // Setting the value after backing keeps the field attached to the same buffer and leaves
        // the buffer's cursor where it was.
        field.setValue(true);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(true);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        field.setValue(true);
        validate(buffer, 0, 100, 100);
        // Clearing after a backed setValue still yields true, so the field keeps the last value
        // set when it detaches.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(true);
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, true);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoBooleanField field = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(true);
        // sync writes the field at offset 45 without attaching it. The field stays unbacked, yet
        // the buffer holds its value.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, true);
        validate(buffer, 0, 100, 100);
        // shiftForHeader(45) maps the field's start offset to the index of its value byte. A
        // one-byte static get at that index returns the synced true.
        Assert.assertTrue(StoBooleanField.get(buffer, field.shiftForHeader(45)));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoBooleanField field = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(true);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, true);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(StoBooleanField.get(buffer, field.shiftForHeader(52)));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(true);
        // Backing the field serializes it at offset 76, and that is what lets StoField.create
        // rebuild it from the same bytes.
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // StoField.create reads the bytes at 76 and returns the boolean field type, which the cast
        // relies on. The next assertion shows the rebuilt field is backed by the same buffer
        // object.
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        // Equal contents show that the null name and the true value survive the round trip through
        // the serialized form.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoBooleanField field1 = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(true);
        field1.setBackingBuffer(buffer, 89);
        validate(buffer, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer, 89);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(true);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // Detaching the rebuilt field keeps its name and value. Its contents still match the
        // original, which is still backed, so backing plays no part in contentsEquals.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoBooleanField field1 = StoBooleanField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(true);
        field1.setBackingBuffer(buffer, 89);
        validate(buffer, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer, 89);
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", true);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(true);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // field2 is already backed by buffer1, yet it may move to buffer2 at offset 65. This
        // writes the field there, as the create from buffer2 on the next line shows.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoBooleanField field3 = (StoBooleanField)StoField.create(buffer2,65);
        validate(buffer2, 0, 100, 100);
        // The field rebuilt from buffer2 carries the null name and the true value that went from
        // buffer1 to field2 and then to buffer2.
        validate(field3, null, buffer2, true);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, true);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoBooleanField field1 = StoBooleanField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(true);
        field1.setBackingBuffer(buffer1, 89);
        validate(buffer1, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer1, 89);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoBooleanField field3 = (StoBooleanField)StoField.create(buffer2,65);
        validate(buffer2, 0, 100, 100);
        // Same three-step route as above, this time checking that the non-null name "name" also
        // survives both serializations.
        validate(field3, "name", buffer2, true);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, "name", true);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // With no value set, backing writes the default false, and the field rebuilt at 80 reads
        // false back.
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, false);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync on a field that is already backed by a buffer is rejected with IllegalStateException,
     * whereas setBackingBuffer on a backed field is allowed.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        // A field produced by StoField.create is backed from the start, so sync on it fails in the
        // same way.
        StoBooleanField field2 = (StoBooleanField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 65);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // contentsEquals treats a null name and a non-null name as different, and the next test
        // covers the reverse order.
        Assert.assertFalse(StoBooleanField.create("name").contentsEquals(StoBooleanField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoBooleanField.create(null).contentsEquals(StoBooleanField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names make contents unequal even though both values are the
        // default false.
        Assert.assertFalse(StoBooleanField.create("name1").contentsEquals(StoBooleanField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        StoBooleanField field2 = StoBooleanField.create(null);
        // Only field1 holds true and field2 keeps the default false, so the value alone makes the
        // contents unequal.
        field1.setValue(true);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        StoBooleanField field2 = StoBooleanField.create(null);
        field2.setValue(true);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        StoBooleanField field2 = StoBooleanField.create(null);
        // Two fresh fields with null names and default values compare equal, so a null name
        // matches a null name.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoBooleanField field1 = StoBooleanField.create("name");
        StoBooleanField field2 = StoBooleanField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoBooleanField field1 = StoBooleanField.create(null);
        StoBooleanField field2 = StoBooleanField.create(null);
        field1.setValue(true);
        field2.setValue(true);
        // Equal non-default values with equal null names compare equal. Together with the cases
        // above, contentsEquals needs both name and value to match.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoBooleanField field1 = StoBooleanField.create("name");
        StoBooleanField field2 = StoBooleanField.create("name");
        field1.setValue(true);
        field2.setValue(true);
        // The non-null name form of the same case: matching name "name" and matching true values
        // compare equal.
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
