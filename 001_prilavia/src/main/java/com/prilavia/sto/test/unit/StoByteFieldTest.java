/*
 * Unit tests for StoByteField, a one-byte field that either holds its value itself or reads and
 * writes it through a backing ByteBuffer at a given offset. Each test builds a field with create,
 * setValue, setBackingBuffer, clearBackingBuffer, sync or StoField.create(buffer, offset). It then
 * checks name, buffer identity, type and value with the validate helper, and checks with
 * cloneAndValidate that a clone is a distinct, unattached copy with equal contents. Around every
 * step the buffer's position, limit and capacity are checked to stay at 0, 100, 100, which shows
 * that all access uses absolute offsets. The last tests cover contentsEquals for differing names
 * and values, and the IllegalStateException raised when a backed field is synced.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoByteField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test allocates its own 100-byte heap buffers, so no buffer or field state is shared between
 * tests.
 */
public final class StoByteFieldTest extends UnitTest {

    /**
     * Performs a full validation of a field
     */
    private final void validate(StoByteField field, String name, ByteBuffer buffer, byte val) {
        // A null expected name means the field must report no name at all; a non-null one must be
        // equal, not necessarily the same String instance.
        if (name == null) {
            Assert.assertNull(field.getName());
        } else {
            Assert.assertEquals(field.getName(), name);
        }
        // The buffer is checked by identity, so the field must hand back the exact ByteBuffer it
        // was given, not a duplicate or slice of it.
        if (buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }
        // Every StoByteField must report BYTE, whatever its name, buffer or value.
        Assert.assertEquals(StoField.Type.BYTE, field.getType());
        Assert.assertEquals(field.getValue(), val);
    }

    /**
     * Clones the specified field and validates it's contents and that it doesn't reuse internal
     * fields
     */
    private final void cloneAndValidate(StoByteField field, String name, byte val) {
        // The cast is needed because clone is declared with a wider return type than StoByteField.
        final StoByteField clone = (StoByteField) field.clone();
        // Rules out a clone that simply returns the same object.
        Assert.assertNotSame(clone, field);
        // The clone is always validated with a null buffer, even when the original is attached, so
        // a copy carries name and value but never the original's backing buffer.
        validate(clone, name, null, val);
        // Contents must still match, which shows contentsEquals compares name and value and
        // ignores whether either side has a backing buffer.
        Assert.assertTrue(field.contentsEquals(clone));
    }

    /**
     * Validate buffer's state
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity) {
        // For ByteBuffer.allocate(100) the untouched state is position 0, limit 100, capacity 100;
        // any field operation that used relative puts or gets, or flipped the buffer, would fail
        // this check.
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    @Test
    public void testStaticMethods() throws Exception {
        // The static helpers work on a raw buffer with no field object; with arguments null and 0
        // the length must come out as 1.
        Assert.assertEquals(StoByteField.getSerializedLength(null, 0), 1);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // put writes at absolute index 5, so the following check still finds position 0.
        StoByteField.put(buffer, 5, (byte) 25);
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoByteField.get(buffer, 5), 25);
        validate(buffer, 0, 100, 100);
        // A second put at the same index overwrites the byte: the read that follows must give 62,
        // not 25.
        StoByteField.put(buffer, 5, (byte) 62);
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoByteField.get(buffer, 5), 62);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        // A fresh field with a null name has no buffer and the default value 0.
        final StoByteField field = StoByteField.create(null);
        validate(field, null, null, (byte) 0);
        cloneAndValidate(field, null, (byte) 0);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        // Same as the previous test but with a name, which must survive cloning unchanged.
        final StoByteField field = StoByteField.create("name");
        validate(field, "name", null, (byte) 0);
        cloneAndValidate(field, "name", (byte) 0);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        // A byte field is fixed-length whatever its name; a null-named field is enough to check
        // this.
        Assert.assertFalse(StoByteField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        final StoByteField field = StoByteField.create(null);
        // With no backing buffer the value is held in the field itself and must carry over into
        // the clone.
        field.setValue((byte) 25);
        validate(field, null, null, (byte) 25);
        cloneAndValidate(field, null, (byte) 25);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        final StoByteField field = StoByteField.create("name");
        field.setValue((byte) 25);
        validate(field, "name", null, (byte) 25);
        cloneAndValidate(field, "name", (byte) 25);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // Attaching to a freshly zeroed buffer at offset 5 leaves the buffer's position alone and
        // the field still reads value 0.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, (byte) 0);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 0);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, (byte) 0);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 0);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        // A value set before attaching survives the attach; the deserialize tests further down
        // show that attaching also writes that value into the buffer.
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 100, 100);
        // Confirms the attach took effect before detaching, so the later null check really tests
        // clearBackingBuffer.
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Detaching leaves the buffer state untouched, and the field keeps value 25 afterwards
        // rather than falling back to 0.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field.getBackingBuffer());
        // Same detach check for a named field attached at offset 12.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        validate(buffer, 0, 100, 100);
        // Here the field is attached first and given a value afterwards, the reverse of the
        // earlier order.
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        // Setting a value while attached must not move the buffer's position, and getValue must
        // return the new value.
        field.setValue((byte) 25);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue((byte) 25);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 100, 100);
        field.setValue((byte) 25);
        validate(buffer, 0, 100, 100);
        // After detaching, the field keeps the value that was set while it was attached.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, null, null, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 100, 100);
        field.setValue((byte) 25);
        validate(buffer, 0, 100, 100);
        // Named variant: the name and value 25 both remain after the buffer is cleared.
        field.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, (byte) 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        final StoByteField field = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        // sync writes the field into the buffer at offset 45 but does not attach it, as the null
        // buffer expected by the next validate shows.
        field.sync(buffer, 45);
        validate(buffer, 0, 100, 100);
        validate(field, null, null, (byte) 25);
        validate(buffer, 0, 100, 100);
        // The value byte is not at 45 itself: shiftForHeader(45) gives the index past the field's
        // header, and reading there with the static get must give 25.
        Assert.assertEquals(StoByteField.get(buffer, field.shiftForHeader(45)), 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        final StoByteField field = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue((byte) 25);
        field.sync(buffer, 52);
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, (byte) 25);
        validate(buffer, 0, 100, 100);
        // shiftForHeader is asked of this named field, so the index accounts for whatever header
        // this field writes at 52.
        Assert.assertEquals(StoByteField.get(buffer, field.shiftForHeader(52)), 25);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        // StoField.create reads the record at 76 and returns a field the cast accepts as
        // StoByteField, attached to the same buffer; matching contents show setBackingBuffer on
        // field1 wrote both name and value there.
        final StoByteField field2 = (StoByteField) StoField.create(buffer, 76);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer, 89);
        validate(buffer, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer, 89);
        validate(buffer, 0, 100, 100);
        // The name "name" must be recovered from the buffer bytes alone, along with value 25.
        validate(field2, "name", buffer, (byte) 25);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        // Detaching the deserialized field keeps contents equal to field1, so the field holds the
        // value it read rather than needing the buffer.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer, 89);
        validate(buffer, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer, 89);
        // Creating field2 from the bytes must not disturb buffer1's position or limit.
        validate(buffer, 0, 100, 100);
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", (byte) 25);
        validate(buffer, 0, 100, 100);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // A field already backed by buffer1 can be moved to buffer2 at 65; deserializing from
        // buffer2 then proves the contents were written there too.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        final StoByteField field3 = (StoByteField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, null, buffer2, (byte) 25);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // field3 is read only from buffer2 yet matches field2, so the move to the second buffer
        // carried both the null name and value 25.
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, (byte) 25);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue((byte) 25);
        field1.setBackingBuffer(buffer1, 89);
        validate(buffer1, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer1, 89);
        validate(buffer1, 0, 100, 100);
        final ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        final StoByteField field3 = (StoByteField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        validate(field3, "name", buffer2, (byte) 25);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // Named variant of the same move: name and value must both be readable from buffer2 at
        // offset 65.
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, "name", (byte) 25);
        validate(buffer2, 0, 100, 100);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer = ByteBuffer.allocate(100);
        // A field that was never given a value still writes a readable record when attached.
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        final StoByteField field2 = (StoByteField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        // The record read back at 80 has the default value 0 and the null name, matching field1.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, (byte) 0);
        validate(buffer, 0, 100, 100);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        // field1 is now backed, which is the state in which sync must refuse to run.
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Syncing a backed field into another buffer must throw IllegalStateException; the test
        // passes only if this call throws it.
        field1.sync(buffer2, 65);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        // A field made by StoField.create is already backed by buffer1, so it is in the same state
        // as one attached with setBackingBuffer.
        final StoByteField field2 = (StoByteField) StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Syncing that deserialized field must throw the same IllegalStateException.
        field2.sync(buffer2, 25);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final StoByteField field2 = StoByteField.create(null);
        // A named field never equals an unnamed one, even with equal default values.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create("name");
        // The reverse order checks that a null name on the calling side is handled too and still
        // gives false.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        final StoByteField field1 = StoByteField.create("name1");
        final StoByteField field2 = StoByteField.create("name2");
        // Two different non-null names differ even though both values are the default 0.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create(null);
        field1.setValue((byte) 100);
        // With equal null names, value 100 against the default 0 makes the contents differ.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create(null);
        field2.setValue((byte) 100);
        // The same mismatch with the non-default value on the argument side must also give false.
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create(null);
        field1.setValue((byte) 67);
        // -78 is a valid negative byte; it differs from 67, so the contents must not match.
        field2.setValue((byte) -78);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create(null);
        // Two null names with default values count as equal, so comparing null names must not
        // throw.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final StoByteField field2 = StoByteField.create("name");
        // Equal non-null names with default values match.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        final StoByteField field1 = StoByteField.create(null);
        final StoByteField field2 = StoByteField.create(null);
        field1.setValue((byte) 42);
        field2.setValue((byte) 42);
        // Both fields set to 42 must match just as the default values do.
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        final StoByteField field1 = StoByteField.create("name");
        final StoByteField field2 = StoByteField.create("name");
        field1.setValue((byte) 66);
        field2.setValue((byte) 66);
        // With the same name and the same set value 66, contentsEquals must return true.
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
