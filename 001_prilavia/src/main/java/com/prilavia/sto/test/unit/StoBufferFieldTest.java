/*
 * Unit tests for a fixed-size buffer field. They cover creating it, writing into its value buffer,
 * attaching and detaching an external backing buffer, copying it out with sync, and reading it
 * back with StoField.create. Each test builds a field with StoBufferField.create and varies the
 * order of value writes, setBackingBuffer, clearBackingBuffer and deserialisation. It then passes
 * the result to validate, which checks the name, the identity of the backing buffer, the BUFFER
 * type and the value bytes. Most scenarios come in pairs, one with a null name and one with
 * "name". Byte-array creation and comparison are delegated to StoByteArrayFieldTest, so both field
 * kinds are checked through the same helpers.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoByteArrayField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoBufferFieldTest extends UnitTest {

	private static Random random = new Random(System.currentTimeMillis());


	/**
	 * Delegates to StoByteArrayFieldTest.createArray so test bytes come from the same helper used
	 * for byte-array fields.
	 */
	private final byte[] createArray(int len) {
		return StoByteArrayFieldTest.createArray(len);
	}
	
	/**
	 * Delegates to StoByteArrayFieldTest.compare; every call in this class passes false for the
	 * same flag.
	 */
	private final void compare(byte[] array1, byte[] array2, boolean same) {
		StoByteArrayFieldTest.compare(array1, array2, same);
	}
	
	/**
	 * Copies every byte up to capacity with absolute get(i), so the buffer's position and limit
	 * are ignored. This matters because getValue().put(array) leaves the position after the
	 * written bytes, where a relative read would find nothing left; a null buffer yields null.
	 */
	private final byte[] toArray(ByteBuffer buffer) {
		byte[] array = null;
		if (buffer != null) {
			array = new byte[buffer.capacity()];
			for (int i=0;i<array.length;i++) {
				array[i] = buffer.get(i);
			}
		}
		return array;
	}

	/**
	 * Shared assertions for every test. The name must match or be null, the backing buffer must be
	 * the very instance passed in (assertSame, not equality) or null when detached, and the type
	 * must be BUFFER. The value's full contents must equal val, e.g. new byte[5] for a field never
	 * written.
	 */
	private final void validate(StoBufferField field, String name, ByteBuffer buffer, byte[] val) {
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
		Assert.assertEquals(StoField.Type.BUFFER, field.getType());
		// The value goes through toArray, so the check covers all capacity bytes wherever the
		// position stands.
		compare(val, toArray(field.getValue()), false);
	}

	/**
	 * A negative length is rejected at creation; the String cast selects the create overload
	 * taking a name.
	 */
	@Test(expected=IllegalArgumentException.class)
	public void testCreateWithNegativeLength() {
		StoBufferField.create((String)null, -1);
	}

	@Test
	public void testCreateWithNullNamePositiveLength() {
    	// A 10-byte field with no writes is expected to hold ten zero bytes and have no backing
    	// buffer.
    	StoBufferField field = StoBufferField.create((String)null,10);
    	validate(field, (String)null, null, new byte[10]);
	}

	@Test
	public void testCreateWithNonNullNamePositiveLength() throws Exception {
    	StoBufferField field = StoBufferField.create("name",10);
    	validate(field, "name", null, new byte[10]);
	}

	@Test
	public void testCreateWithZeroLength() {
    	// Zero length is accepted and gives an empty value, the boundary between the rejected -1
    	// and normal sizes.
    	StoBufferField field = StoBufferField.create((String)null,0);
    	validate(field, (String)null, null, new byte[0]);
	}

	@Test
	public void testIsVariableLength() throws Exception {
    	StoBufferField field = StoBufferField.create((String)null,10);
		// A buffer field is expected to report a fixed length.
		Assert.assertFalse(field.isVariableLength());
	
	}

	@Test
	public void testCreateWithNullNameManipulateValue() throws Exception {
    	// Writes through the ByteBuffer returned by getValue must show up in later getValue calls,
    	// so the field must hand out its live value.
    	StoBufferField field = StoBufferField.create((String)null,5);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	validate(field, (String)null, null, array);
	}

	@Test
	public void testCreateWithNonNullNameManipulateValue() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	validate(field, "name", null, array);
	}

	@Test
	public void testCreateWithNullNameBackByBuffer() throws Exception {
    	// Attaching to a 100-byte buffer at offset 5 keeps the zero value and makes
    	// getBackingBuffer return that same instance.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 5);
		validate(field, (String)null, buffer, new byte[5]);
	}

	@Test
	public void testCreateWithNonNullNameBackByBuffer() throws Exception {
    	// Same as the previous case but with a name and offset 9.
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 9);
    	Assert.assertSame(buffer, field.getBackingBuffer());
		validate(field, "name", buffer, new byte[5]);
	}
	
	@Test
	public void testCreateWithNullNameManipulateValueBackByBuffer() throws Exception {
    	// A value written before attaching must survive setBackingBuffer at offset 10, so existing
    	// contents carry into the backed state.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 10);
		validate(field, (String)null, buffer, array);
	}

	@Test
	public void testCreateWithNonNullNameManipulateValueBackByBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 12);
		validate(field, "name", buffer, array);
	}

	@Test
	public void testCreateWithNullNameManipulateValueBackByThenClearBuffer() throws Exception {
    	// After attaching and then detaching, the backing buffer reads as null again, yet the
    	// earlier value is still reported.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 10);
    	Assert.assertSame(buffer, field.getBackingBuffer());
    	field.clearBackingBuffer();
		validate(field, (String)null, null, array);
	}

	@Test
	public void testCreateWithNonNullNameManipulateValueBackByThenClearBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 12);
    	Assert.assertSame(buffer, field.getBackingBuffer());
		field.clearBackingBuffer();
		validate(field, "name", null, array);
	}


	
	@Test
	public void testCreateWithNullNameBackByThenClearBuffer() throws Exception {
    	// Attaching and detaching with no writes must leave the value as five zero bytes.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 10);
    	Assert.assertSame(buffer, field.getBackingBuffer());
    	field.clearBackingBuffer();
		validate(field, (String)null, null, new byte[5]);
	}

	@Test
	public void testCreateWithNonNullNameBackByThenClearBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 12);
    	Assert.assertSame(buffer, field.getBackingBuffer());
    	field.clearBackingBuffer();
		validate(field, "name", null, new byte[5]);
	}

	@Test
	public void testCreateWithNullNameBackByBufferManipulateValue() throws Exception {
    	// Writing the value after attaching at offset 22 must still be reflected by getValue while
    	// the buffer stays attached.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 22);
		byte[] array = createArray(5);
		field.getValue().put(array);
		validate(field, (String)null, buffer, array);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferManipulateValue() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 31);
		byte[] array = createArray(5);
		field.getValue().put(array);
		validate(field, "name", buffer, array);
	}

	@Test
	public void testCreateWithNullNameBackByBufferManipulateValueClearBuffer() throws Exception {
    	// A value written while backed must persist after clearBackingBuffer, so detaching keeps
    	// the latest contents.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 22);
		byte[] array = createArray(5);
		field.getValue().put(array);
		field.clearBackingBuffer();
		validate(field, (String)null, null, array);
	}

	@Test
	public void testCreateWithNonNullNameBackByBufferManipulateValueClearBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 31);
		byte[] array = createArray(5);
		field.getValue().put(array);
		field.clearBackingBuffer();
		validate(field, "name", null, array);
	}

	@Test
	public void testCreateWithNullNameSync() throws Exception {
    	// sync writes the field into the buffer at offset 45 without attaching it. The backing
    	// buffer stays null, and the value bytes are read back from shiftForHeader(45), the
    	// position past the field's header.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.sync(buffer, 45);
		validate(field, (String)null, null, new byte[5]);
	    // Reads from the shifted offset, comparing the bytes sync laid down with the expected
	    // zeros.
	    compare(StoByteArrayField.get(buffer, field.shiftForHeader(45)), new byte[5], false);		
	}

	@Test
	public void testCreateWithNonNullNameSync() throws Exception {
    	// Same sync check with a name at offset 52; the name is part of what precedes the value,
    	// and shiftForHeader accounts for it.
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.sync(buffer, 52);
		validate(field, "name", null, new byte[5]);
	    compare(StoByteArrayField.get(buffer, field.shiftForHeader(52)), new byte[5], false);		
	}

	@Test
	public void testCreateWithNullNameManipulateValueSync() throws Exception {
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	// A value written before sync must be the one copied into the buffer.
    	field.sync(buffer, 45);
		validate(field, (String)null, null, array);
	    compare(StoByteArrayField.get(buffer, field.shiftForHeader(45)), array, false);		
	}

	@Test
	public void testCreateWithNonNullNameManipulateValueSync() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.sync(buffer, 52);
		validate(field, "name", null, array);
	    compare(StoByteArrayField.get(buffer, field.shiftForHeader(52)), array, false);		
	}

	@Test
	public void testCreateWithNullNameDeserialise() throws Exception {
    	// StoField.create(buffer, 76) rebuilds a field from the bytes that setBackingBuffer placed
    	// at offset 76. The cast relies on it returning a StoBufferField for this data, and the
    	// new field is expected to be backed by that same buffer.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 76);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
		validate(field2, (String)null, buffer, new byte[5]);	
	}

	@Test
	public void testCreateWithNonNullNameDeserialise() throws Exception {
    	// The name must round-trip through the buffer along with type and length.
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 80);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
		validate(field2, "name", buffer, new byte[5]);	
	}

	@Test
	public void testCreateWithNullNameManipulateSetBackingBufferDeserialise() throws Exception {
    	// A value written before attaching must reach the buffer, since field2 is built only from
    	// the buffer bytes.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 76);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
		validate(field2, (String)null, buffer, array);	
	}

	@Test
	public void testCreateWithNonNullNameManipulateSetBackingBufferDeserialise() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 80);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
		validate(field2, "name", buffer, array);	
	}

	@Test
	public void testCreateWithNullNameSetBackingBufferManipulateDeserialise() throws Exception {
    	// Here the write comes after attaching, so field2 sees it only if getValue writes go
    	// straight into the backing buffer at offset 76.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 76);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
		validate(field2, (String)null, buffer, array);	
	}

	@Test
	public void testCreateWithNonNullNameSetBackingBufferManipulateDeserialise() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 80);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
		validate(field2, "name", buffer, array);	
	}

	@Test
	public void testCreateWithNullNameSetValueDeserialiseClearBuffer() throws Exception {
    	// A deserialised field can be detached too; afterwards it reports no backing buffer but
    	// keeps the zero value it read.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 76);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
    	field2.clearBackingBuffer();
		validate(field2, (String)null, null, new byte[5]);	
	}

	@Test
	public void testCreateWithNonNullNameSetValueDeserialiseClearBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 80);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
    	field2.clearBackingBuffer();
		validate(field2, "name", null, new byte[5]);	
	}

	@Test
	public void testCreateWithNullNameManipulateValueSetBackingBufferDeserialiseClearBuffer() throws Exception {
    	// Value set before attaching, deserialised, then detached: field2 must still hold the
    	// written bytes after clearBackingBuffer.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	field.setBackingBuffer(buffer, 76);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
    	field2.clearBackingBuffer();
		validate(field2, (String)null, null, array);	
	}

	@Test
	public void testCreateWithNonNullNameManipulateValueSetBackingBufferDeserialiseClearBuffer() throws Exception {
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	byte[] array = createArray(5);
		field.getValue().put(array);
		field.setBackingBuffer(buffer, 80);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
    	field2.clearBackingBuffer();
		validate(field2, "name", null, array);	
	}

	@Test
	public void testCreateWithNullNameSetBackingBufferManipulateValueDeserialiseClearBuffer() throws Exception {
    	// Value written after attaching, then deserialised and detached: the bytes written through
    	// the backed value must survive both steps.
    	StoBufferField field = StoBufferField.create((String)null,5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
    	field.setBackingBuffer(buffer, 76);
		byte[] array = createArray(5);
		field.getValue().put(array);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 76);
    	field2.clearBackingBuffer();
		validate(field2, (String)null, null, array);	
	}

	@Test
	public void testCreateWithNonNullNameSetBackingBufferManipulateValueDeserialiseClearBuffer() throws Exception {
    	// Named variant at offset 80 of the write-after-attach, deserialise and detach sequence.
    	StoBufferField field = StoBufferField.create("name",5);
    	ByteBuffer buffer = ByteBuffer.allocate(100);
		field.setBackingBuffer(buffer, 80);
    	byte[] array = createArray(5);
		field.getValue().put(array);
    	StoBufferField field2 = (StoBufferField)StoField.create(buffer, 80);
    	field2.clearBackingBuffer();
		validate(field2, "name", null, array);
	}
}
