/*
 * JUnit tests that pin down how the STO string field behaves. The static helpers compute a
 * string's serialized length and put or get it at an absolute offset in a ByteBuffer. Field
 * instances are followed through naming, setting a value, attaching to or detaching from a backing
 * buffer, sync, reading back through the generic StoField.create factory, and cloning. Most tests
 * build a field, run a sequence of calls, check name, buffer, type and value with the validate
 * helpers, and finish with cloneAndValidate. Nearly every step is followed by a check that
 * position 0, limit 100 and capacity 100 are unchanged, which holds the field code to absolute
 * reads and writes that never move the buffer's cursor.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

/**
 * Unit tests for STO string field
 */
final public class StoStringFieldTest extends UnitTest
{
    /**
     * Shared generator seeded from the wall clock, so the strings from createString differ from
     * run to run.
     */
    private static Random random = new Random(System.currentTimeMillis());
    /**
     * Returns a random four-character decimal string. nextInt(9999) yields 0 to 9998 and "%04d"
     * pads with leading zeros, so 42 becomes "0042" and the largest possible result is "9998".
     */
    static final String createString() {
        return String.format("%04d", random.nextInt(9999));
    }

    /**
     * Checks a field's name, backing buffer, type and value against expectations. A null
     * expectation means the property itself must be null. The buffer is compared by identity, so
     * an equal but distinct buffer fails the check.
     */
    private final void validate(StoStringField field, String name, ByteBuffer buffer, String val) {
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
        // Every field checked here must report STRING as its type, whatever name, buffer or value
        // it holds.
        Assert.assertEquals(StoField.Type.STRING, field.getType());

        if (val == null) {
            Assert.assertNull(field.getValue());
        } else {
            Assert.assertEquals(field.getValue(), val);
        }
    }

    /**
     * Clones the field and checks three things: the copy is a new object, it carries the same name
     * and value, and it has no backing buffer. It also checks that the original reports equal
     * contents, so cloning detaches from storage while keeping the data.
     */
    private final void cloneAndValidate(StoStringField field, String name, String val) {
        StoStringField clone = (StoStringField)field.clone();
        Assert.assertNotSame(clone, field);
        // The buffer expectation is null on purpose: the clone must be detached even when the
        // source field is backed by a buffer.
        this.validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts the cursor state of a buffer. Calling it after field operations proves those
     * operations leave position, limit and capacity exactly as allocated.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    /**
     * Tests static methods
     * @throws Exception
     */
    @SuppressWarnings("deprecation")
    @Test
    public void testStaticMethods() throws Exception
    {
        // Null and empty strings both take 2, and "hello" takes 7. For these ASCII inputs the
        // serialized length is therefore two more than the character count: 2 + 5 = 7.
        Assert.assertEquals(StoStringField.getSerializedLength(null),2);
        Assert.assertEquals(StoStringField.getSerializedLength(""),2);
        Assert.assertEquals(StoStringField.getSerializedLength("hello"),7);

        // put writes at the absolute offset 5 and returns the number of bytes written, which
        // matches getSerializedLength for the same value. The buffer overload of
        // getSerializedLength then reads the stored size back from that offset.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        Assert.assertEquals(StoStringField.put(buffer, 5, null),2);
        this.validate(buffer, 0, 100, 100);
        // Reading the length back from the buffer gives 2 for the null value just written, the
        // same as the static length for null.
        Assert.assertEquals(StoStringField.getSerializedLength(buffer, 5),2);

        Assert.assertEquals(StoStringField.put(buffer, 5, ""),2);
        this.validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoStringField.getSerializedLength(buffer, 5),2);

        // "string1" has seven characters, so put returns 2 + 7 = 9. The length read back from
        // offset 5 is also 9.
        Assert.assertEquals(StoStringField.put(buffer, 5, "string1"),9);
        this.validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoStringField.getSerializedLength(buffer, 5),9);
        this.validate(buffer, 0, 100, 100);
        // get decodes from the same offset that put used, and the following check shows the buffer
        // position did not move.
        Assert.assertEquals(StoStringField.get(buffer, 5),"string1");
        this.validate(buffer, 0, 100, 100);

        // Writing a second seven-character string at the same offset overwrites the first in
        // place, so get now returns "string2".
        StoStringField.put(buffer, 5, "string2");
        this.validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoStringField.get(buffer, 5),"string2");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name.
     * @throws Exception
     */
    @Test
    public void testCreateWithNullName() throws Exception
    {
        // create with a null name gives a field with no name, no backing buffer and no value, and
        // its clone must match that.
        StoStringField field =StoStringField.create(null);
        this.validate(field, null, null, null);
        this.cloneAndValidate(field, null, null);
    }

    /**
     * Tests string field creation with non-null name.
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullName() throws Exception
    {
        // A named field starts with its name set but still has no buffer and no value.
        StoStringField field=StoStringField.create("name");
        this.validate(field, "name", null, null);
        this.cloneAndValidate(field, "name", null);
    }

    /**
     * Tests string field isVariableLength.
     * @throws Exception
     */
    @Test
    public void testIsVariableLength() throws Exception
    {
        // String fields report variable length, consistent with a serialized length that grows
        // with the string.
        Assert.assertTrue(StoStringField.create(null).isVariableLength());
    }

    /**
     * Tests string field creation with null name; value set
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValue() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        // setValue on an unbacked field keeps the value in the field itself. It is readable at
        // once and carried into the clone.
        field.setValue("string1");
        this.validate(field, null, null, "string1");
        this.cloneAndValidate(field, null, "string1");
    }

    /**
     * Tests string field creation with non-null name; value set
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        field.setValue("string1");
        this.validate(field, "name", null, "string1");
        this.cloneAndValidate(field, "name", "string1");
    }

    /**
     * Tests string field creation with null name; back by buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        // Attaching a buffer at offset 5 to a field with no value leaves the value null. The same
        // buffer is returned by getBackingBuffer, and the cursor does not move.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 5);
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, null);
        this.validate(buffer, 0, 100, 100);

        // The buffer is checked again after cloning because cloning must not disturb the source
        // field's buffer either.
        this.cloneAndValidate(field, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; back by buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Different tests attach at different offsets (5, 9, 10, 12, 22, 31 and others), so the
        // checks do not depend on where in the buffer the field sits.
        field.setBackingBuffer(buffer, 9);

        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, null);
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", null);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; value set; back by buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The value is set before the buffer is attached. The test expects the backed field to
        // keep reporting "string1" afterwards.
        field.setValue("string1");
        field.setBackingBuffer(buffer, 10);

        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; value set; back by buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        // Same order as the unnamed case, but at offset 12 and with a name. Name, buffer and value
        // must all survive the attach.
        field.setBackingBuffer(buffer, 12);

        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; value set; back by then clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 10);

        this.validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        // clearBackingBuffer detaches the field. getBackingBuffer becomes null, and the following
        // checks show the buffer cursor is untouched.
        field.clearBackingBuffer();

        this.validate(buffer, 0, 100, 100);
        // After detaching, the value is still "string1", so the field holds it and does not depend
        // on the buffer for it.
        this.validate(field, null, null, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; value set; back by then clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 12);

        this.validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();

        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; back by buffer; value set
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Here the buffer is attached first and the value set afterwards. setValue on a backed
        // field must still make the value readable and leave the cursor alone.
        field.setBackingBuffer(buffer, 22);
        this.validate(buffer, 0, 100, 100);
        field.setValue("string1");
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, buffer, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; back by buffer; value set
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        this.validate(buffer, 0, 100, 100);
        field.setValue("string1");
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", buffer, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; back by buffer; value set; clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        this.validate(buffer, 0, 100, 100);
        field.setValue("string1");
        this.validate(buffer, 0, 100, 100);
        // Clearing after the value was set through the buffer must still leave "string1" in the
        // detached field.
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, null, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; back by buffer; value set; clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        this.validate(buffer, 0, 100, 100);
        field.setValue("string1");
        this.validate(buffer, 0, 100, 100);
        // Named variant of the same sequence: attach at 31, set the value, detach. The name and
        // value must both remain.
        field.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; value set; sync
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception
    {
        StoStringField field= StoStringField.create(null);
        this.validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        // sync writes the field into the given buffer at offset 45 without attaching it.
        // Afterwards the field still reports no backing buffer.
        field.sync(buffer, 45);

        this.validate(buffer, 0, 100, 100);
        this.validate(field, null, null, "string1");
        this.validate(buffer, 0, 100, 100);
        // The static get finds the value at shiftForHeader(45), not at 45 itself. The field writes
        // other data ahead of the string, and this method computes where the string begins.
        Assert.assertEquals(StoStringField.get(buffer,field.shiftForHeader(45)), "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; value set; sync
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception
    {
        StoStringField field= StoStringField.create("name");
        this.validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        // With a name set, the same sync at 52 is checked through this named field's own
        // shiftForHeader(52).
        field.sync(buffer, 52);

        this.validate(buffer, 0, 100, 100);
        this.validate(field, "name", null, "string1");
        this.validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoStringField.get(buffer,field.shiftForHeader(52)), "string1");
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; set value; deserialize
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        this.validate(field1, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        // Attaching a field that has a value writes it into the buffer at 76. The next step reads
        // it back from there.
        field1.setBackingBuffer(buffer, 76);

        this.validate(buffer, 0, 100, 100);

        // StoField.create reads a field from buffer at offset 76, and the cast succeeds because a
        // string field was written there. The result is backed by the same buffer and has the same
        // contents as the field that wrote it.
        StoStringField field2 = (StoStringField)StoField.create(buffer, 76);
        this.validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer,field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; set value; deserialize
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create("name");
        this.validate(field1, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 80);

        this.validate(buffer, 0, 100, 100);

        // The name round-trips as well: the field read at 80 reports "name", which
        // cloneAndValidate checks below.
        StoStringField field2 = (StoStringField)StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer,field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; deserialize
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        this.validate(field1, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Only a buffer is attached, with no value set, so the field read back from 76 has a null
        // value.
        field1.setBackingBuffer(buffer, 76);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 76);
        this.validate(buffer, 0, 100, 100);

        this.validate(field2, null, buffer, null);
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; deserialize
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create("name");
        this.validate(field1, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);

        // The name is recovered from the buffer even though no value was ever set.
        this.validate(field2, "name", buffer, null);
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, "name", null);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; set value; deserialize; clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 76);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 76);
        this.validate(buffer, 0, 100, 100);

        // Detaching the deserialized field leaves its contents equal to the field that wrote them,
        // so the data read from a buffer survives losing that buffer.
        field2.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, null, "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; set value; deserialize; clear buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception
    {
        StoStringField field1 = StoStringField.create("name");

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 80);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);

        // Named variant: after detaching, the field still has its name and "string1" and compares
        // equal to the writer.
        field2.clearBackingBuffer();
        this.validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, "name", "string1");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests string field creation with null name; set value; deserialize; set buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer1, 76);

        this.validate(buffer1, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer1, 76);
        this.validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Moving a buffer-backed field to a second buffer at 65 writes its contents there, as the
        // fresh read from buffer2 below proves.
        field2.setBackingBuffer(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        // field3 is read from buffer2 alone and must match field2 in name and value. It must also
        // be backed by buffer2 itself.
        StoStringField field3 = (StoStringField)StoField.create(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        this.validate(field3, null, buffer2, "string1");
        Assert.assertSame(buffer2,field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        this.validate(buffer2, 0, 100, 100);

        this.cloneAndValidate(field3, null, "string1");
        this.validate(buffer2, 0, 100, 100);
    }

    /**
     * Tests string field creation with non-null name; set value; deserialize; set buffer
     * @throws Exception
     */
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception
    {
        StoStringField field1 = StoStringField.create("name");

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer1, 31);

        this.validate(buffer1, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer1, 31);
        this.validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Named variant of the move. The first attach is at 31 rather than 76, and the name must
        // arrive in buffer2 along with the value.
        field2.setBackingBuffer(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        StoStringField field3 = (StoStringField)StoField.create(buffer2, 65);
        this.validate(buffer2, 0, 100, 100);

        this.validate(field3, "name", buffer2, "string1");
        Assert.assertSame(buffer2,field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        this.validate(buffer2, 0, 100, 100);

        this.cloneAndValidate(field3, "name", "string1");
        this.validate(buffer2, 0, 100, 100);
    }

    /**
     * Tests set null value to a field then deserialize back
     * @throws Exception
     */
    @Test
    public void testCreateSetNullValueDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An explicit setValue(null) before attaching must round-trip. The field read back
        // compares equal and its clone has a null value.
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, null, null);
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests set empty value to a field then deserialize back
     * @throws Exception
     */
    @Test
    public void testCreateSetEmptyValueDeserialize() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // An empty string comes back as "" rather than null. The field form therefore keeps empty
        // and null apart, even though the static length is 2 for both.
        field1.setValue("");
        field1.setBackingBuffer(buffer, 80);

        this.validate(buffer, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer, 80);
        this.validate(buffer, 0, 100, 100);

        Assert.assertTrue(field1.contentsEquals(field2));
        this.validate(buffer, 0, 100, 100);

        this.cloneAndValidate(field2, null, "");
        this.validate(buffer, 0, 100, 100);
    }

    /**
     * Tests calling sync on field that has already been backed by buffer
     * @throws Exception
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception
    {
        // sync is rejected for a field that already has a backing buffer. The
        // IllegalStateException this test expects must come from the sync call at the end, not
        // from the steps before it.
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);

        this.validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // This sync into a second buffer is the call expected to throw.
        field1.sync(buffer2, 65);
    }

    /**
     * Tests calling sync on deserialized field
     * @throws Exception
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception
    {
        // The same rule holds for a deserialized field: it is backed by buffer1 as soon as it is
        // created, so sync into buffer2 must throw IllegalStateException.
        StoStringField field1 = StoStringField.create(null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);

        this.validate(buffer1, 0, 100, 100);

        StoStringField field2 = (StoStringField)StoField.create(buffer1, 31);
        this.validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }

    /**
     * Tests contentsEquals
     * @throws Exception
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception
    {
        // contentsEquals compares names, so a named field is unequal to an unnamed one even when
        // both values are null.
        Assert.assertFalse(StoStringField.create("name").contentsEquals(StoStringField.create(null)));
    }

    /**
     * The reverse order must also be unequal, so a null name on either side is handled.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception
    {
        Assert.assertFalse(StoStringField.create(null).contentsEquals(StoStringField.create("name")));
    }

    /**
     * Two different non-null names are unequal even though neither field has a value.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception
    {
        Assert.assertFalse(StoStringField.create("name1").contentsEquals(StoStringField.create("name2")));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        StoStringField field2 = StoStringField.create(null);

        // A set value against an unset one is unequal. The next test checks the same pair in the
        // opposite order.
        field1.setValue("string");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        StoStringField field2 = StoStringField.create(null);
        field2.setValue("string");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Same null name but different non-null values compare unequal.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        StoStringField field2 = StoStringField.create(null);
        field1.setValue("string1");
        field2.setValue("string2");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception
    {
        // Two fresh fields with null name and null value compare equal, so matching nulls count as
        // equal.
        StoStringField field1 = StoStringField.create(null);
        StoStringField field2 = StoStringField.create(null);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception
    {
        // Equal names with both values unset also compare equal.
        StoStringField field1 = StoStringField.create("name");
        StoStringField field2 = StoStringField.create("name");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception
    {
        StoStringField field1 = StoStringField.create(null);
        StoStringField field2 = StoStringField.create(null);
        // Equal names and equal set values give equality. Across these cases, contentsEquals is
        // true only when both name and value agree.
        field1.setValue("string42");
        field2.setValue("string42");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception
    {
        StoStringField field1 = StoStringField.create("name");
        StoStringField field2 = StoStringField.create("name");
        // The named form of the previous check: the same name and the same value "string66" on
        // both fields compare equal.
        field1.setValue("string66");
        field2.setValue("string66");
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
