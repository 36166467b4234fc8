/*
 * Unit tests pin down the contract of the fixed-length string field. They cover creation with a
 * positive declared length, values that must match that length exactly, and attaching, detaching
 * and re-attaching a ByteBuffer at an offset. They also cover one-shot writes via sync, rebuilding
 * a field from a buffer through StoField.create, cloning, and contentsEquals. Most tests drive a
 * field through a sequence of these calls and then check it with the shared validate and
 * cloneAndValidate helpers. After nearly every step the buffer's position, limit and capacity are
 * rechecked, so field operations must use absolute indexes and leave the buffer's cursor state
 * alone.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFixedLengthStringField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test builds its own fields and buffers as locals, so no state carries over between tests
 * and they can run in any order.
 */
public final class StoFixedLengthStringFieldTest extends UnitTest {

    /**
     * Checks a field's name, backing buffer, type tag and value against expectations, where a null
     * expectation means the getter must return null rather than, say, an empty string.
     */
    private final void validate(StoFixedLengthStringField field, String name, ByteBuffer buffer, String val) {
        // Name and value are compared with equals, so a field may return a different String
        // instance with the same characters, such as one decoded from a buffer.
        if (name == null)
            Assert.assertEquals(null, field.getName());
        else
            Assert.assertEquals(field.getName(), name);
        
        // A null expectation means the field must be detached. Otherwise identity is required,
        // because two distinct ByteBuffers with equal remaining contents would pass an equals
        // check.
        if (buffer == null)
            Assert.assertEquals(null, field.getBackingBuffer());
        else
            Assert.assertSame(field.getBackingBuffer(), buffer);
        
        // The type tag is checked unconditionally, so fields rebuilt from a buffer and clones must
        // also report FIXLEN_STRING.
        Assert.assertEquals(StoField.Type.FIXLEN_STRING, field.getType());
        if (val == null)
            Assert.assertEquals(null, field.getValue());
        else
            Assert.assertEquals(field.getValue(), val);
    }

    /**
     * Clones the field and checks the copy against the given name and value. The expected buffer
     * is passed as null, so a clone must come out detached even when the source is backed.
     * contentsEquals must still hold, which shows buffer attachment is not part of that
     * comparison.
     */
    private final void cloneAndValidate(StoFixedLengthStringField field, String name, String val) {
        // The cast is needed because clone is declared to return a wider type than this concrete
        // field class.
        StoFixedLengthStringField clone = (StoFixedLengthStringField) field.clone();
        // assertNotSame rules out a clone that simply returns the same object.
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Asserts a buffer's cursor state. Every caller here passes 0, 100 and 100, the state of a
     * fresh ByteBuffer.allocate(100). A failure would mean some field operation moved the position
     * or limit.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    /**
     * A declared length of zero is rejected. The null name is cast to String so that create's
     * String-name parameter is the one selected for the null literal.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithZeroLength() throws Exception {
        StoFixedLengthStringField.create((String) null, 0);
    }

    /**
     * Negative lengths are rejected the same way, so the smallest accepted length is 1, as used in
     * the next tests.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNegativeLength() throws Exception {
        StoFixedLengthStringField.create((String) null, -1);
    }

    /**
     * A freshly created field has a null value and no backing buffer, and its clone matches that.
     */
    @Test
    public void testCreateWithNullName() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 1);
        validate(field, null, null, null);
        cloneAndValidate(field, null, null);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 1);
        validate(field, "name", null, null);
        cloneAndValidate(field, "name", null);
    }

    /**
     * A fixed-length field reports that it is not variable length even before any value is set.
     */
    @Test
    public void testIsVariableLength() throws Exception {
        Assert.assertFalse(StoFixedLengthStringField.create((String) null, 1).isVariableLength());
    }

    /**
     * The declared length 7 equals the seven characters of "string1", the only length setValue
     * accepts for this field.
     */
    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        field.setValue("string1");
        validate(field, null, null, "string1");
        cloneAndValidate(field, null, "string1");
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        field.setValue("string1");
        validate(field, "name", null, "string1");
        cloneAndValidate(field, "name", "string1");
    }

    /**
     * A six-character value for a seven-character field throws, so shorter strings are not padded
     * to fit.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetValueWithLessThanStringLength() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        field.setValue("string");
    }

    /**
     * An eight-character value also throws, so longer strings are not cut down. Together with the
     * previous test, the value length must equal the declared length exactly.
     */
    @Test(expected = IllegalArgumentException.class)
    public void testSetValueWithGreaterThanStringLength() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        field.setValue("string12");
    }

    /**
     * A field with no value can still be attached. Its value stays null, and the buffer is left at
     * position 0 despite the write at offset 5.
     */
    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 10);
        validate(field, null, null, null);

        // ByteBuffer.allocate gives position 0, limit 100 and capacity 100, the state every later
        // buffer check expects.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);

        validate(field, null, buffer, null);
        validate(buffer, 0, 100, 100);

        // Cloning a backed field leaves the original attached, yields a detached copy, and does
        // not touch the buffer.
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);

        validate(field, "name", buffer, null);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Here the value is set before the buffer is attached. The BackByBufferSetValue tests further
     * down use the reverse order, and both orders must end with the same name, buffer and value.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);

        validate(field, null, buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);

        validate(field, "name", buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * clearBackingBuffer detaches the field without losing its value: getBackingBuffer returns
     * null, but getValue still returns "string1" afterwards.
     */
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);

        // Right up to the clear, the field must report exactly the buffer object it was given.
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Clearing must not reset or move the buffer either; the cursor check right after confirms
        // it.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, null, null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);

        Assert.assertSame(buffer, field.getBackingBuffer());
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * The value is set while the field is already attached at offset 22. That write must also
     * leave the buffer's position and limit unchanged.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);

        field.setValue("string1");
        validate(buffer, 0, 100, 100);

        validate(field, null, buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        field.setValue("string1");
        validate(buffer, 0, 100, 100);

        validate(field, "name", buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * Attach, then set, then clear: a value assigned while attached survives detaching.
     */
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);

        field.setValue("string1");
        validate(buffer, 0, 100, 100);

        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, null, null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);

        field.setValue("string1");
        validate(buffer, 0, 100, 100);

        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync writes the field into a buffer without attaching it, so getBackingBuffer is still null
     * afterwards. Contrast setBackingBuffer, which both writes and attaches.
     */
    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create((String) null, 7);
        validate(field, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        // sync at offset 45 is allowed because the field is unattached; the two
        // IllegalStateException tests near the end show it is refused once a buffer is attached.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);

        validate(field, null, null, "string1");
        validate(buffer, 0, 100, 100);

        // The string is read back with the static StoStringField.get at the offset that
        // shiftForHeader derives from 45. That reader also works by absolute index, as the next
        // cursor check shows.
        Assert.assertEquals(StoStringField.get(buffer, field.shiftForHeader(45)), "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoFixedLengthStringField field = StoFixedLengthStringField.create("name", 7);
        validate(field, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue("string1");
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);

        validate(field, "name", null, "string1");
        validate(buffer, 0, 100, 100);

        Assert.assertEquals(StoStringField.get(buffer, field.shiftForHeader(52)), "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * Round trip: attaching at 76 writes the field into the buffer, then StoField.create rebuilds
     * a field from the bytes at that offset. The cast succeeds only if what was stored there
     * decodes as a fixed-length string field. The rebuilt field is backed by the same buffer and
     * carries the value.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        validate(field1, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        validate(field2, null, buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * With a name set, the rebuilt field also reports "name", so the bytes written at the offset
     * carry the name as well as the value.
     */
    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        validate(field1, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        validate(field2, "name", buffer, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * A null value also survives the round trip and comes back as null rather than as seven
     * characters of filler.
     */
    @Test
    public void testCreateWithNullNameDeserialize() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        validate(field1, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        validate(field2, null, buffer, null);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameDeserialize() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        validate(field1, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        validate(field2, "name", buffer, null);
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, "name", null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * A rebuilt field can be detached like any other and keeps the value it read from the buffer.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        validate(field1, null, null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);

        // Only field2 is detached; field1 stays attached to the same buffer, and only field2's
        // state is checked here.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field2, null, null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, "string1");
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        validate(field1, "name", null, null);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);

        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field2, "name", null, "string1");
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, "name", "string1");
        validate(buffer, 0, 100, 100);
    }

    /**
     * field2, rebuilt from buffer1 at 76, is attached to a second buffer at 65. Reading buffer2 at
     * 65 then yields an equal field, so setBackingBuffer writes the field's current contents into
     * the new buffer, not just a reference.
     */
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        validate(field1, null, null, null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // field2 is already backed by buffer1, so this switches its attachment straight to buffer2
        // with no clearBackingBuffer call in between.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        StoFixedLengthStringField field3 = (StoFixedLengthStringField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, null, buffer2, "string1");
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // The comparison runs field3 against field2 here and field2 against field3 in the next
        // test, covering both directions.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);

        cloneAndValidate(field3, null, "string1");
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        validate(field1, "name", null, null);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue("string1");
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        // This variant stores at 31 instead of 76, so the round trip is exercised at more than one
        // offset.
        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);

        StoFixedLengthStringField field3 = (StoFixedLengthStringField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, "name", buffer2, "string1");
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);

        cloneAndValidate(field3, "name", "string1");
        validate(buffer2, 0, 100, 100);
    }

    /**
     * setValue accepts null even though null has no length to match 7. The null then round-trips,
     * and the written and rebuilt fields compare equal.
     */
    @Test
    public void testCreateSetNullValueDeserialize() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);

        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(null);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);

        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * sync throws IllegalStateException once the field is backed by a buffer, even when the target
     * is a different buffer and offset.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    /**
     * StoField.create returns a field already backed by buffer1, so sync is refused for it as
     * well.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);

        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        StoFixedLengthStringField field2 = (StoFixedLengthStringField) StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);

        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }

    /**
     * A named field does not equal an unnamed one of the same length; the next test checks the
     * reverse order.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        Assert.assertFalse(StoFixedLengthStringField.create("name", 1).contentsEquals(StoFixedLengthStringField.create((String) null, 1)));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        Assert.assertFalse(StoFixedLengthStringField.create((String) null, 1).contentsEquals(StoFixedLengthStringField.create("name", 1)));
    }

    /**
     * Two different non-null names are unequal too, so names are compared by their characters, not
     * just for null.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        Assert.assertFalse(StoFixedLengthStringField.create("name1", 1).contentsEquals(StoFixedLengthStringField.create("name2", 1)));
    }

    /**
     * A set value against an unset one is unequal; this test and the next check both orders.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 6);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 6);
        field1.setValue("string");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 6);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 6);
        field2.setValue("string");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Equal lengths and equal null names do not make fields equal when the values differ in one
     * character.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 7);
        field1.setValue("string1");
        field2.setValue("string2");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    /**
     * Two fresh unnamed fields with no value compare equal, so a null name matches a null name and
     * an unset value matches an unset value.
     */
    @Test
    public void testContentsEqualsWithSameNamesSameLengthsNameNullValuesDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 7);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * Declared length alone is not compared: lengths 7 and 10 with no value and no name still give
     * true.
     */
    @Test
    public void testContentsEqualsWithSameNamesDiffLengthsNameNullValuesDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 7);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 10);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNamesSameLengthsNameNonNullValuesDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create("name", 7);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * Named fields follow the same rule: lengths 7 and 10 with matching names and no values
     * compare equal.
     */
    @Test
    public void testContentsEqualsWithSameNamesDiffLengthsNameNonNullValuesDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 7);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create("name", 10);
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * "string42" has exactly eight characters, matching the declared length 8, and equal names,
     * lengths and values compare equal.
     */
    @Test
    public void testContentsEqualsWithSameNamesSameLengthsNameNullValuesNonDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 8);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 8);
        field1.setValue("string42");
        field2.setValue("string42");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * Once values are set, lengths 8 and 10 force different strings, "string42" and "string4242",
     * so the false result comes from the values. The declared length cannot be tested in isolation
     * here.
     */
    @Test
    public void testContentsEqualsWithSameNamesDiffLengthsNameNullValuesNonDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create((String) null, 8);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create((String) null, 10);
        field1.setValue("string42");
        field2.setValue("string4242");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNamesSameLengthsNameNonNullValuesNonDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 8);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create("name", 8);
        field1.setValue("string66");
        field2.setValue("string66");
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    /**
     * The named version gives the same result: the length-forced values "string66" and
     * "string6666" differ, so the fields are unequal.
     */
    @Test
    public void testContentsEqualsWithSameNamesDiffLengthsNameNonNullValuesNonDefault() throws Exception {
        StoFixedLengthStringField field1 = StoFixedLengthStringField.create("name", 8);
        StoFixedLengthStringField field2 = StoFixedLengthStringField.create("name", 10);
        field1.setValue("string66");
        field2.setValue("string6666");
        Assert.assertFalse(field1.contentsEquals(field2));
    }
}
