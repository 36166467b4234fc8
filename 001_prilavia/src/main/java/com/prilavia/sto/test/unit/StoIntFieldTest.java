/*
 * Unit tests for StoIntField, a named integer field that can keep its value in memory or in a
 * ByteBuffer at a given offset. Each test builds a field with StoIntField.create, may set a value,
 * then attaches, clears or syncs a buffer or reads a field back through StoField.create, and
 * finally checks the result with validate and cloneAndValidate. The buffer overload of validate
 * runs after most steps to show that these operations leave a buffer's position and limit
 * unchanged. Clones are expected to keep the name and value but drop the buffer, and
 * contentsEquals is expected to compare name and value whatever the buffer state.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoIntField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

public final class StoIntFieldTest extends UnitTest {

    /**
     * Checks a field's name, backing buffer, type and value at once; a null name or buffer
     * argument means the field must report null for that property.
     */
    private final void validate(StoIntField field, String name, ByteBuffer buffer, int val) {
        if (name == null) {
            Assert.assertNull(field.getName());
        } else {
            Assert.assertEquals(field.getName(), name);
        }
        if (buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            // Identity rather than equality is needed here, because two freshly allocated 100-byte
            // buffers hold the same zeros and would compare equal by ByteBuffer.equals even when
            // the field is attached to the wrong one.
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }
        // The type is INTEGER in every state the tests reach: named or unnamed, with or without a
        // buffer, and after a clone or a read back from a buffer.
        Assert.assertEquals(StoField.Type.INTEGER, field.getType());
        Assert.assertEquals(field.getValue(), val);
    }

    /**
     * Clones a field and checks the clone against the expected name and value. It passes null as
     * the expected buffer, so a clone never shares the original's backing buffer, even when the
     * original has one.
     */
    private final void cloneAndValidate(StoIntField field, String name, int val) {
        StoIntField clone = (StoIntField)field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        // The original may still be attached to a buffer while the clone is not, so this passing
        // shows that contentsEquals ignores the backing buffer and compares only what validate
        // checked.
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts a buffer's position, limit and capacity. The tests call it as (buffer, 0, 100, 100)
     * after field operations to prove that every read and write uses absolute offsets and leaves
     * the cursor alone.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {
        // A null buffer and offset 0 still give a length of 4, the fixed size of the encoded int
        // value; isVariableLength below agrees.
        Assert.assertEquals(StoIntField.getSerializedLength(null, 0), 4L);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // put writes at absolute offset 5, so the check that follows expects position 0, not 5 or
        // 9.
        StoIntField.put(buffer, 5, 128906);
        validate(buffer, 0, 100, 100);
        // Reading offset 5 returns exactly what put wrote there.
        Assert.assertEquals(StoIntField.get(buffer, 5), 128906L);
        validate(buffer, 0, 100, 100);
        // A second put at the same offset overwrites the first: the read below returns 875891, not
        // 128906.
        StoIntField.put(buffer, 5, 875891);
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoIntField.get(buffer, 5), 875891L);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        StoIntField field = StoIntField.create(null);
        // A new field has no buffer and the default value 0.
        validate(field, null, null, 0);
        cloneAndValidate(field, null, 0);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoIntField field = StoIntField.create("name");
        validate(field, "name", null, 0);
        cloneAndValidate(field, "name", 0);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        Assert.assertFalse(StoIntField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoIntField field = StoIntField.create(null);
        field.setValue(128906);
        validate(field, null, null, 128906);
        cloneAndValidate(field, null, 128906);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoIntField field = StoIntField.create("name");
        field.setValue(128906);
        validate(field, "name", null, 128906);
        cloneAndValidate(field, "name", 128906);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Attaching at offset 5 does not change the value reported by the field, which stays at
        // the default 0.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, 0);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 0);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, 0);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 0);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        // The value is set before the buffer is attached, and the field still reports 128906
        // afterwards. The deserialize tests below show that attaching writes the field's contents
        // into the buffer at the given offset.
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        // After clearing, the field still reports 128906 and a null buffer, so clearing keeps the
        // value in the field rather than discarding it.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        field.setBackingBuffer(buffer, 12);
        Assert.assertSame(buffer, field.getBackingBuffer());
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        // The value is set while the buffer is attached; the field reads 128906 back, and it is
        // still there after the buffer is cleared in the tests that follow.
        field.setValue(128906);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(128906);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        field.setValue(128906);
        validate(buffer, 0, 100, 100);
        // Clearing after a buffered setValue must still leave 128906 in the field, which validate
        // checks two lines below.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue(128906);
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, 128906);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoIntField field = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        // sync writes the field into the buffer at offset 45 but does not attach it: the next
        // validate expects a null backing buffer.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, 128906);
        validate(buffer, 0, 100, 100);
        // shiftForHeader(45) gives the offset where the value starts after the header that sync
        // wrote at 45, and the static get at that offset returns 128906.
        Assert.assertEquals(StoIntField.get(buffer, field.shiftForHeader(45)), 128906L);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoIntField field = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(128906);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, 128906);
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoIntField.get(buffer, field.shiftForHeader(52)), 128906L);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(128906);
        // Attaching writes name, type and value at offset 76, which StoField.create reads back
        // below.
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // The base-class factory decodes whatever field sits at offset 76; the cast succeeds
        // because the stored type is INTEGER.
        StoIntField field2 = (StoIntField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // A field read from a buffer is backed by that same buffer instance.
        Assert.assertSame(buffer, field2.getBackingBuffer());
        // The original and the decoded field match on name and value, so the buffer held
        // everything needed to rebuild the field.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoIntField field1 = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(128906);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        // The name "name" survives the round trip through the buffer, so the name is encoded along
        // with the value.
        cloneAndValidate(field2, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(128906);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // A decoded field can be detached from its source buffer and keeps its contents, as
        // contentsEquals below shows.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoIntField field1 = StoIntField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(128906);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", 128906);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(12319804);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // field2 was decoded from buffer1; attaching it to buffer2 at 65 writes its contents
        // there, so field3 can be decoded from buffer2 alone.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoIntField field3 = (StoIntField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        // field3 gets its value 12319804 only through the chain field1, buffer1, field2, buffer2,
        // showing that the contents carry through two encode and decode steps.
        validate(field3, null, buffer2, 12319804);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // The arguments are in the opposite order to the named variant below, so both directions
        // of contentsEquals are exercised.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, 12319804);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoIntField field1 = StoIntField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(3217682);
        field1.setBackingBuffer(buffer1, 26);
        validate(buffer1, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer1, 26);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        StoIntField field3 = (StoIntField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, "name", buffer2, 3217682);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, "name", 3217682);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        // With no setValue, the default 0 is what gets written and read back, and the decoded
        // field still matches the original.
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, 0);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync into a different buffer on a field that is already attached must throw
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // This is the call expected to throw; the code before it only sets up an attached field.
        field1.sync(buffer2, 65);
    }

    /**
     * A field decoded through StoField.create counts as attached to its source buffer, so sync
     * into another buffer must also throw IllegalStateException.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        StoIntField field2 = (StoIntField)StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        // A named and an unnamed field differ even though both hold the default value 0; the next
        // test checks the reverse order.
        Assert.assertFalse(StoIntField.create("name").contentsEquals(StoIntField.create(null)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoIntField.create(null).contentsEquals(StoIntField.create("name")));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        // Two different non-null names make the fields unequal even with equal values.
        Assert.assertFalse(StoIntField.create("name1").contentsEquals(StoIntField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        StoIntField field2 = StoIntField.create(null);
        field1.setValue(100);
        // A value of 100 against the default 0 makes the fields unequal when both names are null.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        StoIntField field2 = StoIntField.create(null);
        field2.setValue(100);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        StoIntField field2 = StoIntField.create(null);
        field1.setValue(67);
        field2.setValue(178);
        // The values 67 and 178 differ, so the fields are unequal even though both were set
        // explicitly.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        StoIntField field2 = StoIntField.create(null);
        // Two unnamed fields with default values are equal, so a null name matches another null
        // name.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoIntField field1 = StoIntField.create("name");
        StoIntField field2 = StoIntField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoIntField field1 = StoIntField.create(null);
        StoIntField field2 = StoIntField.create(null);
        field1.setValue(42);
        field2.setValue(42);
        // Equal values reached through separate setValue calls compare equal, so contentsEquals
        // compares the values, not object identity.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoIntField field1 = StoIntField.create("name");
        StoIntField field2 = StoIntField.create("name");
        field1.setValue(66);
        field2.setValue(66);
        // A matching non-null name and matching value give equality, covering the last mix of name
        // and value states.
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
