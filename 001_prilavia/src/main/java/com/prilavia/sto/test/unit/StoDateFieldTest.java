/*
 * Unit tests pin down how a date-valued field behaves, both as a plain in-memory value and when
 * placed on a ByteBuffer region. Each test builds a field and may set a value, attach, clear or
 * sync a buffer, or read a field back from buffer bytes through the generic StoField.create
 * factory. It then checks the field's name, backing buffer, type and value. After every step the
 * buffer's position, limit and capacity must still be 0, 100 and 100, so every read and write
 * exercised here uses absolute offsets and never moves the buffer's cursor. Each test also clones
 * the resulting field and requires the clone to be detached from any buffer yet equal in contents.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoDateField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test allocates its own 100-byte heap buffers, so no buffer state carries over from one test
 * to another.
 */
final public class StoDateFieldTest extends UnitTest {

    /**
     * Checks a field against an expected name, buffer and value. A null expected name or buffer
     * means the field must report null. A non-null buffer must be the very same instance
     * (assertSame), not just an equal one, so the field holds the caller's buffer rather than a
     * copy. The type must be DATE in every case. The value is compared with equals, so two Date
     * objects with the same millisecond count match.
     */
    private final void validate(final StoDateField field, final String name, final ByteBuffer buffer, final Date val) {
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
        Assert.assertEquals(StoField.Type.DATE, field.getType());
        Assert.assertEquals(field.getValue(), val);
    }
    /**
     * Clones the field and checks that the copy is a distinct object with the same name and value
     * but no backing buffer, even when the source has one. It then requires contentsEquals to hold
     * between source and clone, so contentsEquals must disregard the backing buffer and compare
     * only name and value.
     */
    private final void cloneAndValidate(final StoDateField field, final String name, final Date val) {
        final StoDateField clone = (StoDateField)field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts the buffer's cursor state. Callers always expect exactly the state
     * ByteBuffer.allocate(100) leaves (position 0, limit 100, capacity 100), so any call that
     * advanced the position or flipped the buffer would fail here.
     */
    private final void validate(final ByteBuffer buffer, final int pos, final int limit, final int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {
        // With a null buffer and offset 0 the serialized length must be 8, so the static length
        // helper for dates answers without reading buffer contents.
        Assert.assertEquals(StoDateField.getSerializedLength(null, 0), 8);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // The static put writes at absolute offset 5. The check that follows shows the position
        // stays 0, so put doesn't use relative writes.
        StoDateField.put(buffer, 5, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoDateField.get(buffer, 5), new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        // A second, different value is written at the same offset and must read back exactly, so
        // put fully replaces what the earlier call stored at offset 5.
        StoDateField.put(buffer, 5, new Date(4295857941L));
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoDateField.get(buffer, 5), new Date(4295857941L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        // A freshly created field with a null name has no buffer and a null value, meaning a date
        // field starts with no instant at all.
        final StoDateField field = StoDateField.create(null);
        validate(field, null, null, null);
        cloneAndValidate(field, null, null);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        final StoDateField field = StoDateField.create("name");
        validate(field, "name", null, null);
        cloneAndValidate(field, "name", null);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // A date field is fixed-length, which matches the constant serialized length of 8 checked
        // in testStaticMethods.
        Assert.assertFalse(StoDateField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        final StoDateField field = StoDateField.create(null);
        // Setting a value on an unbacked field keeps it in memory only; validate expects a null
        // backing buffer afterward.
        field.setValue(new Date(4294968296L));
        validate(field, null, null, new Date(4294968296L));
        cloneAndValidate(field, null, new Date(4294968296L));
    }


    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        final StoDateField field = StoDateField.create("name");
        field.setValue(new Date(4294968296L));
        validate(field, "name", null, new Date(4294968296L));
        cloneAndValidate(field, "name", new Date(4294968296L));
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // Attaching a buffer at offset 5 to a field with no value must not move the buffer cursor,
        // and the field's value stays null afterward.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, null);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same as the unnamed case, but with a name and a different offset, so attaching must also
        // work when a name has to be stored.
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, null);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // The value is set before the buffer is attached. setBackingBuffer must carry that value
        // over, since getValue still returns it once the buffer is in place.
        field.setValue(new Date(4294968296L));
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(new Date(4294968296L));
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(new Date(4294968296L));
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        // Confirms the buffer really was attached before clearing, so the later null check
        // actually tests clearBackingBuffer.
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Detaching must keep the value readable: clearBackingBuffer has to leave the field
        // holding the date rather than dropping it along with the buffer.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(new Date(4294968296L));
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        // Sets a value on a field that is already backed. Afterwards the field still reports the
        // same buffer instance and returns the new value.
        field.setValue(new Date(4294968296L));
        validate(field, null, buffer, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(new Date(4294968296L));
        validate(field, "name", buffer, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        field.setValue(new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        // Clearing after a value was set on the backed field must still leave that value in the
        // field.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        final StoDateField field = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(new Date(4294968296L));
        // sync writes the field into the given buffer at offset 45. Unlike setBackingBuffer, it
        // leaves the field unbacked, which is why validate expects a null buffer afterward.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        // The date bytes lie after a header. shiftForHeader, called on the field itself, turns the
        // field's start offset 45 into the offset of those bytes, and the static get there must
        // return the synced date.
        Assert.assertEquals(StoDateField.get(buffer, field.shiftForHeader(45)), new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        final StoDateField field = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(new Date(4294968296L));
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        // With a name present, the same shiftForHeader call still locates the date bytes, here
        // starting from offset 52.
        Assert.assertEquals(StoDateField.get(buffer, field.shiftForHeader(52)), new Date(4294968296L));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(new Date(4294968296L));
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // StoField.create reads a field back from the bytes that setBackingBuffer placed at offset
        // 76. The cast shows it yields the date subtype for this data, and the result is backed by
        // the same buffer instance, not a copy.
        final StoDateField field2 = (StoDateField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer,  field2.getBackingBuffer());
        // Comparing the written field with the one read back checks that both name and value
        // survive the round trip through the buffer.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        final StoDateField field1 = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(new Date(4294968296L));
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer,  field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(new Date(4294968296L));
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // Detaching a field that was read from a buffer must keep its value, since contentsEquals
        // with the original still has to pass.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        final StoDateField field1 = StoDateField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(new Date(4294968296L));
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", new Date(4294968296L));
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(new Date(4294968296L));
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Moves the deserialized field onto a second buffer at offset 65. field3 is read only from
        // buffer2, so its name and value show that setBackingBuffer wrote the field's content into
        // the new buffer.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        final StoDateField field3 = (StoDateField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, null, buffer2, new Date(4294968296L));
        Assert.assertSame(buffer2,  field3.getBackingBuffer());
        // field2 is now backed by buffer2, and the field freshly read from buffer2 must match it
        // in name and value.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, new Date(4294968296L));
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        final StoDateField field1 = StoDateField.create("name");
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        // Uses a different date from the rest of the file and is checked again after two buffer
        // hops, at offsets 35 and then 65.
        field1.setValue(new Date(42949656296L));
        field1.setBackingBuffer(buffer1, 35);
        validate(buffer1, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer1, 35);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        final StoDateField field3 = (StoDateField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, "name", buffer2, new Date(42949656296L));
        Assert.assertSame(buffer2,  field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, "name", new Date(42949656296L));
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        // A field with neither a name nor a value also round-trips: the one read back equals the
        // original, and its clone has a null name and a null value.
        final StoDateField field2 = (StoDateField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Expects IllegalStateException, because a field already backed by a buffer may not be synced
     * into another buffer.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // This is the call that must throw: the field is backed by buffer1 at offset 31 and is
        // asked to sync into buffer2 at offset 65.
        field1.sync(buffer2, 65);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        final StoDateField field2 = (StoDateField)StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // contentsEquals treats a null name as different from a non-null one. The next test checks
        // the reverse order, so the comparison must handle null on either side.
        Assert.assertFalse(StoDateField.create("name").contentsEquals(StoDateField.create(null)));        
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoDateField.create(null).contentsEquals(StoDateField.create("name")));        
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names make the contents unequal even though both values are null.
        Assert.assertFalse(StoDateField.create("name1").contentsEquals(StoDateField.create("name2")));        
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final StoDateField field2 = StoDateField.create(null);
        field1.setValue(new Date(100L));
        // A field with a value and a field whose value is null are unequal; the next test swaps
        // which side holds the value.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final StoDateField field2 = StoDateField.create(null);
        field2.setValue(new Date(100L));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final StoDateField field2 = StoDateField.create(null);
        field1.setValue(new Date(67L));
        field2.setValue(new Date(178L));
        // Two different non-null dates make otherwise identical unnamed fields unequal.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final StoDateField field2 = StoDateField.create(null);
        // Two fresh unnamed fields with null values are equal, so a null name matches a null name
        // and a null value matches a null value.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        final StoDateField field1 = StoDateField.create("name");
        final StoDateField field2 = StoDateField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        final StoDateField field1 = StoDateField.create(null);
        final StoDateField field2 = StoDateField.create(null);
        field1.setValue(new Date(42L));
        field2.setValue(new Date(42L));
        // Separate Date objects holding the same millisecond count compare as equal, so
        // contentsEquals compares values, not references.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        final StoDateField field1 = StoDateField.create("name");
        final StoDateField field2 = StoDateField.create("name");
        field1.setValue(new Date(66L));
        field2.setValue(new Date(66L));
        // Equal non-null names and equal non-null dates: the fully populated case that must report
        // equal contents.
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
