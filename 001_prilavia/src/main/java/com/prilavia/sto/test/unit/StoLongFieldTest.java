/*
 * Unit tests for StoLongField, a named field holding one long that can stand alone, be attached to
 * a ByteBuffer at an offset, be written into a buffer by sync, or be rebuilt from a buffer through
 * StoField.create. Each test runs the field through some order of create, setValue,
 * setBackingBuffer, clearBackingBuffer and sync. It then checks name, type, value and backing
 * buffer with the validate helper, and confirms that clone gives a detached but content-equal
 * copy. After most steps the buffer is rechecked at position 0, limit 100 and capacity 100, so any
 * field operation that moves the cursor fails the test. The last group covers contentsEquals,
 * which the tests expect to compare both name and value.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoLongField;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

// CHECKSTYLE:OFF
public final class StoLongFieldTest extends UnitTest {
    /**
     * Checks a field against an expected state. A null expected name or buffer is asserted as null
     * rather than compared. The buffer is compared by identity, so a field must return the very
     * ByteBuffer passed to setBackingBuffer, not a copy or duplicate. The type is expected to be
     * LONG in every test.
     */
    private final void validate(StoLongField field, String name, java.nio.ByteBuffer buffer, long val) {
        if(name == null) Assert.assertNull(field.getName());
        else Assert.assertEquals(field.getName(), name);
        if(buffer == null) Assert.assertNull(field.getBackingBuffer());
        else Assert.assertSame(field.getBackingBuffer(), buffer);
        Assert.assertEquals(StoField.Type.LONG, field.getType());
        Assert.assertEquals(field.getValue(), val);
    }

    /**
     * Clones the field and requires a new object with the same name and value but no backing
     * buffer, so a clone must come out detached even when the source is backed. contentsEquals
     * must still report source and clone equal, which shows the buffer attachment is not part of
     * the content comparison.
     */
    private final void cloneAndValidate(StoLongField field, String name, long val) {
        StoLongField clone = (StoLongField) field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts a buffer's cursor state. Every test allocates 100 bytes and expects (0, 100, 100)
     * after each field operation, so a failure here means an operation shifted position or limit.
     */
    private final void validate(java.nio.ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {
        // The serialized length of a long is 8 bytes, and it is obtained without any buffer
        // because null and 0 are passed.
        Assert.assertEquals(StoLongField.getSerializedLength(null, 0), 8);

        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        // 4294968296 is 2^32 + 1000, so its upper 32 bits hold 1 and its lower 32 bits hold 1000.
        // Reading it back intact from offset 5 (bytes 5 to 12) needs both halves stored, and the
        // offset is deliberately not a multiple of 8.
        StoLongField.put(buffer, 5, 4294968296L);
        validate(buffer, 0, 100, 100);

        Assert.assertEquals(StoLongField.get(buffer, 5), 4294968296L);
        validate(buffer, 0, 100, 100);

        // Writing 4295857941 (2^32 + 890645) over the same 8 bytes checks that put replaces the
        // earlier value completely rather than leaving bits of it behind.
        StoLongField.put(buffer, 5, 4295857941L);
        validate(buffer, 0, 100, 100);

        Assert.assertEquals(StoLongField.get(buffer, 5), 4295857941L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        // A freshly created field has value 0 and no backing buffer, and the null name is kept as
        // null.
        StoLongField field = StoLongField.create(null);

        validate(field, null, null, 0L);
        cloneAndValidate(field, null, 0L);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoLongField field = StoLongField.create("name");

        validate(field, "name", null, 0L);
        cloneAndValidate(field, "name", 0L);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // The field must report a fixed length, consistent with the constant 8 bytes from
        // getSerializedLength.
        Assert.assertFalse(StoLongField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoLongField field = StoLongField.create(null);
        // A value set while unbacked is held by the field itself and must carry over into the
        // clone.
        field.setValue(4294968296L);

        validate(field, null, null, 4294968296L);
        cloneAndValidate(field, null, 4294968296L);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoLongField field = StoLongField.create("name");
        field.setValue(4294968296L);

        validate(field, "name", null, 4294968296L);
        cloneAndValidate(field, "name", 4294968296L);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        // Attaching keeps the buffer reference (checked by assertSame in validate) and must leave
        // the cursor where it was; the value still reads as 0 since none was set.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);

        validate(field, null, buffer, 0L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 0L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);

        validate(field, "name", buffer, 0L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 0L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        // The value is set before attaching, yet validate still reads 4294968296 while backed, so
        // attaching must preserve the field's current value.
        field.setValue(4294968296L);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);

        validate(field, null, buffer, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setValue(4294968296L);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);

        validate(field, "name", buffer, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setValue(4294968296L);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);

        // Confirms the attachment first, so the null buffer later asserted by validate shows that
        // clearBackingBuffer really detached it.
        Assert.assertSame(buffer, field.getBackingBuffer());

        // Detaching keeps the value: the field still reports 4294968296 with no buffer.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, null, null, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setValue(4294968296L);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer, field.getBackingBuffer());

        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);

        // A value set while the field is backed must read back through getValue, and the same
        // buffer must stay attached.
        field.setValue(4294968296L);

        validate(field, null, buffer, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        field.setValue(4294968296L);

        validate(field, "name", buffer, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);

        field.setValue(4294968296L);
        validate(buffer, 0, 100, 100);

        // A value written while attached survives detaching.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, null, null, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        field.setValue(4294968296L);
        validate(buffer, 0, 100, 100);

        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoLongField field = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setValue(4294968296L);
        // sync writes the field into the buffer at offset 45 without attaching it; validate next
        // expects a null backing buffer.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);

        validate(field, null, null, 4294968296L);
        validate(buffer, 0, 100, 100);

        // shiftForHeader(45) yields the offset inside the synced record where the raw 8-byte value
        // is found, so the static get reads 4294968296 from there.
        Assert.assertEquals(StoLongField.get(buffer, field.shiftForHeader(45)), 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoLongField field = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field.setValue(4294968296L);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, 4294968296L);
        validate(buffer, 0, 100, 100);

        Assert.assertEquals(StoLongField.get(buffer, field.shiftForHeader(52)), 4294968296L);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field1.setValue(4294968296L);
        // Attaching at 76 writes enough of the field into the buffer for StoField.create to
        // rebuild it from the bytes alone.
        field1.setBackingBuffer(buffer, 76);

        validate(buffer, 0, 100, 100);

        // StoField.create reads the record at 76 and returns a StoLongField, so the field type is
        // recovered from the bytes. The result is backed by the same buffer and content-equal to
        // field1.
        StoLongField field2 = (StoLongField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer, field2.getBackingBuffer());

        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoLongField field1 = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field1.setValue(4294968296L);
        field1.setBackingBuffer(buffer, 80);

        validate(buffer, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer, field2.getBackingBuffer());

        // Because contentsEquals compares names, equality here shows the name "name" was stored in
        // the record at 80 and read back.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field1.setValue(4294968296L);
        field1.setBackingBuffer(buffer, 76);

        validate(buffer, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);

        // A deserialized field keeps its name and value after detaching, so clearing the buffer
        // loses nothing read from it.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());

        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoLongField field1 = StoLongField.create("name");
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        field1.setValue(4294968296L);
        field1.setBackingBuffer(buffer, 80);

        validate(buffer, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);

        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());

        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, "name", 4294968296L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer1 = java.nio.ByteBuffer.allocate(100);
        field1.setValue(4294968296L);
        field1.setBackingBuffer(buffer1, 76);

        validate(buffer1, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        java.nio.ByteBuffer buffer2 = java.nio.ByteBuffer.allocate(100);
        // Re-attaching field2, backed by buffer1, onto buffer2 at 65 must copy its contents there:
        // field3, read from buffer2 alone, has value 4294968296.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        StoLongField field3 = (StoLongField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        validate(field3, null, buffer2, 4294968296L);

        Assert.assertSame(buffer2, field3.getBackingBuffer());

        // field3 is rebuilt from buffer2 while field2 is backed by buffer2, and the two must
        // compare equal.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);

        cloneAndValidate(field3, null, 4294968296L);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoLongField field1 = StoLongField.create("name");
        java.nio.ByteBuffer buffer1 = java.nio.ByteBuffer.allocate(100);
        // 42949656296 lies between 9 * 2^32 and 10 * 2^32, so its upper 32 bits hold 9 and the
        // copy between buffers is checked with a non-trivial upper half.
        field1.setValue(42949656296L);
        field1.setBackingBuffer(buffer1, 35);

        validate(buffer1, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer1, 35);
        validate(buffer1, 0, 100, 100);

        java.nio.ByteBuffer buffer2 = java.nio.ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        StoLongField field3 = (StoLongField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        // The name and the large value both survive two hops: buffer1 at 35 to field2, then field2
        // to buffer2 at 65 to field3.
        validate(field3, "name", buffer2, 42949656296L);

        Assert.assertSame(buffer2, field3.getBackingBuffer());

        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);

        cloneAndValidate(field3, "name", 42949656296L);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(100);
        // Even with the default value 0, attaching writes a record that StoField.create can read
        // back as an equal field.
        field1.setBackingBuffer(buffer, 80);

        validate(buffer, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, 0L);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync on a field already backed by buffer1, aimed at buffer2, must throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer1 = java.nio.ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);

        validate(buffer1, 0, 100, 100);

        java.nio.ByteBuffer buffer2 = java.nio.ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    /**
     * A deserialized field is left backed by buffer1, so it hits the same rule and its sync into
     * buffer2 must throw IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        java.nio.ByteBuffer buffer1 = java.nio.ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);

        validate(buffer1, 0, 100, 100);

        StoLongField field2 = (StoLongField)StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        java.nio.ByteBuffer buffer2 = java.nio.ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }

    /**
     * contentsEquals treats a named field and an unnamed one as different, and the next test
     * checks the reverse order, so a null name must be handled on both sides of the comparison.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        Assert.assertFalse(StoLongField.create("name").contentsEquals(StoLongField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoLongField.create(null).contentsEquals(StoLongField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names make fields unequal even though both values are 0.
        Assert.assertFalse(StoLongField.create("name1").contentsEquals(StoLongField.create("name2")));
    }

    /**
     * Names match (both null) while values differ (100 against the default 0), so the result turns
     * on the value alone.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        StoLongField field2 = StoLongField.create(null);
        field1.setValue(100L);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        StoLongField field2 = StoLongField.create(null);
        field2.setValue(100L);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Both values are set but differ, 67 against 178, so a set value is not enough for equality.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoLongField field1 = StoLongField.create(null);
        StoLongField field2 = StoLongField.create(null);
        field1.setValue(67L);
        field2.setValue(178L);
        Assert.assertFalse(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        // Two fresh unnamed fields are equal: the null names match each other and both values are
        // 0.
        StoLongField field1 = StoLongField.create(null);
        StoLongField field2 = StoLongField.create(null);
        Assert.assertTrue(field1.contentsEquals(field2));
    }    
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoLongField field1 = StoLongField.create("name");
        StoLongField field2 = StoLongField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }    
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        // Equal set values (42 and 42) with null names compare equal.
        StoLongField field1 = StoLongField.create(null);
        StoLongField field2 = StoLongField.create(null);
        field1.setValue(42L);
        field2.setValue(42L);
        Assert.assertTrue(field1.contentsEquals(field2));
    }    
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoLongField field1 = StoLongField.create("name");
        StoLongField field2 = StoLongField.create("name");
        field1.setValue(66L);
        field2.setValue(66L);
        Assert.assertTrue(field1.contentsEquals(field2));
    }    
}
// CHECKSTYLE:ON
