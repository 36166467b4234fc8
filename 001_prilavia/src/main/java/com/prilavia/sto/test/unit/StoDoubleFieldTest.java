/*
 * Tests a field type that holds a double under an optional name. Each case checks the field on its
 * own, while bound to a ByteBuffer at an offset, after unbinding, after writing it out with sync,
 * and after reading it back with StoField.create. Most tests follow one pattern: build a field,
 * bind it or set its value, then check name, backing buffer, type and value through validate. Each
 * then clones the field through cloneAndValidate, which checks that the copy is unbound yet has
 * equal contents. Between steps the buffer overload of validate checks that position, limit and
 * capacity stay at 0, 100 and 100, so none of the field calls may move the buffer's cursor. The
 * last tests pin down contentsEquals, which compares both the name and the value.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoDoubleField;
import com.prilavia.sto.StoField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test allocates its own fields and buffers, so no state is shared between tests and JUnit
 * may run them in any order.
 */
public final class StoDoubleFieldTest extends UnitTest
{
    /**
     * Checks every observable property of a field at once. A null expected name or buffer means
     * the field must report null. A non-null expected buffer must be the very same object, not an
     * equal copy. The value is compared with a delta of 0, so it must come back exactly as stored,
     * with no rounding on its way through a buffer.
     */
    private final void validate(StoDoubleField field, String name, ByteBuffer buffer, double val)
    {
        if(name == null) {
            Assert.assertNull(field.getName());
        } else {
            Assert.assertEquals(field.getName(), name);
        }
        
        if(buffer == null) {
            Assert.assertNull(field.getBackingBuffer());
        } else {
            Assert.assertSame(field.getBackingBuffer(), buffer);
        }
        
        // The type does not depend on name, value or binding, so every field checked here must
        // report DOUBLE.
        Assert.assertEquals(StoField.Type.DOUBLE, field.getType());
        Assert.assertEquals(field.getValue(), val, 0);
    }
    
    /**
     * Clones the field and checks that the copy is a new object with the same name and value but
     * no backing buffer, even when the source is bound. Equality of contents is checked from the
     * original's side; callers then validate the buffer to show that cloning did not move its
     * cursor.
     */
    private final void cloneAndValidate(StoDoubleField field, String name, double val) 
    {
        StoDoubleField clone = (StoDoubleField)field.clone();
        Assert.assertNotSame(clone, field);
        validate(clone, name, null, val);
        Assert.assertTrue(field.contentsEquals(clone)); 
    }
    
    /**
     * Asserts the cursor state of a buffer; every call in this class expects 0, 100 and 100 for a
     * freshly allocated 100-byte buffer, showing the field code left position and limit untouched.
     */
    private final void validate(ByteBuffer buffer, int pos, int limit, int capacity)
    {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }
    
    @Test
    public void testStaticMethods() throws Exception
    {
        // The call returns 8 even with a null buffer and offset 0, in line with the fixed width
        // that isVariableLength reports below.
        Assert.assertEquals(StoDoubleField.getSerializedLength(null, 0), 8);
        
        ByteBuffer buffer = ByteBuffer.allocate(100);
        
        // put and get address the buffer by absolute index 5; with the 8-byte length above, the
        // value spans indexes 5 to 12 while the position stays at 0.
        StoDoubleField.put(buffer, 5, 45.8954);
        validate(buffer, 0, 100, 100);
        // Reading at the same index returns exactly the value written, and neither call changes
        // position or limit.
        Assert.assertEquals(StoDoubleField.get(buffer, 5), 45.8954, 0);
        validate(buffer, 0, 100, 100);
        
        // Writing again at the same index replaces the earlier value, so get returns only the
        // newest one.
        StoDoubleField.put(buffer, 5, 56.8762);
        validate(buffer, 0, 100, 100);
        Assert.assertEquals(StoDoubleField.get(buffer, 5), 56.8762, 0);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullName() throws Exception
    {
        // A new field starts unbound with value 0, with or without a name.
        StoDoubleField field = StoDoubleField.create(null);
        validate(field, null, null, 0);
        cloneAndValidate(field, null, 0);
    }
    
    @Test
    public void testCreateWithNonNullName() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        validate(field, "name", null, 0);
        cloneAndValidate(field, "name", 0);
    }
    
    @Test
    public void testIsVariableLength() throws Exception
    {
        // A double field reports itself as fixed length, matching the constant 8 from
        // getSerializedLength.
        Assert.assertFalse(StoDoubleField.create(null).isVariableLength());
    }
    
    @Test
    public void testCreateWithNullNameSetValue() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        // Setting the value on an unbound field gives a field that reports the value but still no
        // backing buffer.
        field.setValue(45.8954);
        validate(field, null, null, 45.8954);
        cloneAndValidate(field, null, 45.8954);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        field.setValue(45.8954);
        validate(field, "name", null, 45.8954);
        cloneAndValidate(field, "name", 45.8954);
    }
    
    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Binding at offset 5 attaches the buffer without moving its position, and a field with no
        // value set still reports 0 while bound.
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 100, 100);
        validate(field, null, buffer, 0);
        validate(buffer, 0, 100, 100);
        // The clone of a bound field comes back unbound, since cloneAndValidate expects a null
        // buffer, yet it still holds 0.
        cloneAndValidate(field, null, 0);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, 0);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 0);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The value is set before binding, so binding must carry it over; getValue afterwards
        // still returns 45.8954.
        field.setValue(45.8954);
        field.setBackingBuffer(buffer, 10);
            
        // Binding again to the same buffer and offset is expected to pass without an exception and
        // leave the value as it was.
        field.setBackingBuffer(buffer, 10);
        validate(field, null, buffer, 45.8954);
        
        field.setBackingBuffer(buffer, 10);
        cloneAndValidate(field, null, 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(45.8954);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 100, 100);
        validate(field, "name", buffer, 45.8954);
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        field1.setBackingBuffer(buffer, 10);
                
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field1.getBackingBuffer());
        
        // After clearBackingBuffer the field still reports 45.8954 and no buffer, and the buffer's
        // cursor is unchanged.
        field1.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
        validate(field1, null, null, 45.8954);
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field1, null, 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        field1.setBackingBuffer(buffer, 12);
                
        validate(buffer, 0, 100, 100);
        Assert.assertSame(buffer, field1.getBackingBuffer());
        
        field1.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
            
        validate(field1, "name", null, 45.8954);
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field1, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        
        validate(buffer, 0, 100, 100);
        // The value is set after binding; getValue must then return it while the buffer stays
        // attached and its position stays 0.
        field.setValue(45.8954);
        validate(buffer, 0, 100, 100);
        
        validate(field, null, buffer, 45.8954);
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field, null, 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        
        validate(buffer, 0, 100, 100);
        field.setValue(45.8954);
        validate(buffer, 0, 100, 100);
            
        validate(field, "name", buffer, 45.8954);
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 22);
        
        validate(buffer, 0, 100, 100);
        field.setValue(45.8954);

        validate(buffer, 0, 100, 100);
        // Clearing after a value was set on the bound field must keep that value, the mirror of
        // the tests that set the value before binding.
        field.clearBackingBuffer();
        
        validate(buffer, 0, 100, 100);
        validate(field, null, null, 45.8954);
        
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 45.8954);
        
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setBackingBuffer(buffer, 31);
        
        validate(buffer, 0, 100, 100);
        field.setValue(45.8954);
        
        validate(buffer, 0, 100, 100);
        field.clearBackingBuffer();
        
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, 45.8954);
        
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception
    {
        StoDoubleField field = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(45.8954);
        // sync writes the field into the buffer at offset 45 but does not bind it: the field keeps
        // no reference to the buffer, as validate's null expected buffer shows.
        field.sync(buffer, 45);

        validate(buffer, 0, 100, 100);
        validate(field, null, null, 45.8954);
        
        validate(buffer, 0, 100, 100);
        // shiftForHeader(45) maps the field's start offset to the index where its value begins,
        // and the static get at that index returns the synced value exactly.
        Assert.assertEquals(StoDoubleField.get(buffer, field.shiftForHeader(45)), 45.8954, 0);
        
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, null, 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception
    {
        StoDoubleField field = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field.setValue(45.8954);
        field.sync(buffer, 52);
        
        validate(buffer, 0, 100, 100);
        validate(field, "name", null, 45.8954);
        
        validate(buffer, 0, 100, 100);
        // shiftForHeader is an instance call, so the index comes from this named field rather than
        // from a fixed shift.
        Assert.assertEquals(StoDoubleField.get(buffer, field.shiftForHeader(52)), 45.8954, 0);
        
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        // Binding at offset 76 writes the field into the buffer. StoField.create reads it back
        // from that offset using only the buffer and the offset. The bind must therefore store the
        // field's name and value there.
        field1.setBackingBuffer(buffer, 76);
        
        validate(buffer, 0, 100, 100);
        // StoField.create receives only a buffer and an offset, so the concrete class must come
        // from the bytes; the cast to StoDoubleField relies on that. The result is bound to the
        // same buffer object and matches field1 in contents.
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
        
        Assert.assertSame(buffer, field2.getBackingBuffer());
        // Both fields are bound to the same bytes at offset 76, so equal contents here also
        // confirm that reading back restored the null name.
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field2, null, 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        field1.setBackingBuffer(buffer, 80);
        
        validate(buffer, 0, 100, 100);
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
            
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        
        cloneAndValidate(field2, "name", 45.8954);
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer, 76);
        validate(buffer, 0, 100, 100);
            
        // Unbinding a field that was read from the buffer keeps its value, so it still equals
        // field1, which remains bound to those bytes.
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);

        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
            
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, 45.8954);
            
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(100);
        field1.setValue(45.8954);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
            
        field2.clearBackingBuffer();
        validate(buffer, 0, 100, 100);
            
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
            
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, "name", 45.8954);
            
        validate(buffer, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        // A value other than 45.8954 is used here, so the check at the end cannot pass on a value
        // left over from another step.
        field1.setValue(78.19804);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);
            
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // Rebinding field2, which was read from buffer1, to buffer2 at offset 65 must write its
        // contents into buffer2, since field3 is read from there.
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
        // Reading buffer2 at 65 gives a third field with field1's value, showing the value
        // survived binding, reading, rebinding and reading again.
        StoDoubleField field3 = (StoDoubleField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
            
        validate(field3, null, buffer2, 78.19804);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, null, 78.19804);
        validate(buffer2, 0, 100, 100);
    }
    
    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setValue(56.7682);
        field1.setBackingBuffer(buffer1, 62);
        validate(buffer1, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer1, 62);
        validate(buffer1, 0, 100, 100);
            
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 100, 100);
            
        StoDoubleField field3 = (StoDoubleField)StoField.create(buffer2, 65);
        validate(buffer2, 0, 100, 100);
            
        validate(field3, "name", buffer2, 56.7682);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        // Equality is checked from field2's side here, the reverse of the null-name case above, so
        // both directions of contentsEquals are covered.
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 100, 100);
        cloneAndValidate(field3, "name", 56.7682);
        validate(buffer2, 0, 100, 100);
    }
    
    @Test
    public void testCreateDeserialize() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // No value is set, so the bytes written by binding hold the default 0 and the field read
        // back equals field1.
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
            
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, 0);
        validate(buffer, 0, 100, 100);
    }

    /**
     * Expected to end in IllegalStateException: sync is refused on a field that is already bound,
     * here with a different buffer and offset.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
           
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        // This call must throw; if sync accepted it, JUnit would see no exception and fail the
        // test.
        field1.sync(buffer2, 65);
    }
    
    /**
     * A field returned by StoField.create is already bound to the buffer it was read from, so sync
     * refuses it the same way as an explicitly bound one.
     */
    @Test(expected=IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        ByteBuffer buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 31);
        validate(buffer1, 0, 100, 100);
            
        StoDoubleField field2 = (StoDoubleField)StoField.create(buffer1, 31);
        validate(buffer1, 0, 100, 100);
            
        ByteBuffer buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 25);
    }
    
    /**
     * A null name and a non-null name count as different from either side, as do two different
     * non-null names.
     */
    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception
    {
        Assert.assertFalse(StoDoubleField.create("name").contentsEquals(StoDoubleField.create(null)));
    }
    
    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception
    {
        Assert.assertFalse(StoDoubleField.create(null).contentsEquals(StoDoubleField.create("name")));
    }
    
    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception
    {
        Assert.assertFalse(StoDoubleField.create("name1").contentsEquals(StoDoubleField.create("name2")));
    }
    
    /**
     * A value of 100.03 against the default 0 must compare unequal, from either side, as the next
     * test shows.
     */
    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        StoDoubleField field2 = StoDoubleField.create(null);
        
        field1.setValue(100.03);
        Assert.assertFalse(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        StoDoubleField field2 = StoDoubleField.create(null);
        
        field2.setValue(100.67);
        Assert.assertFalse(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception
    {
        // Both fields have null names, so only the two non-default values separate them.
        StoDoubleField field1 = StoDoubleField.create(null);
        StoDoubleField field2 = StoDoubleField.create(null);
        
        field1.setValue(67.56);
        field2.setValue(178.43);
        Assert.assertFalse(field1.contentsEquals(field2));
    }
    
    /**
     * Two fresh fields with equal names and the default value compare equal.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        StoDoubleField field2 = StoDoubleField.create(null);
        
        Assert.assertTrue(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        StoDoubleField field2 = StoDoubleField.create("name");
        
        Assert.assertTrue(field1.contentsEquals(field2));
    }
    
    /**
     * Equal names and equal set values compare equal; together with the tests above this shows
     * that both name and value take part in the comparison.
     */
    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create(null);
        StoDoubleField field2 = StoDoubleField.create(null);
        
        field1.setValue(42.42);
        field2.setValue(42.42);
        Assert.assertTrue(field1.contentsEquals(field2));
    }
    
    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception
    {
        StoDoubleField field1 = StoDoubleField.create("name");
        StoDoubleField field2 = StoDoubleField.create("name");
        
        field1.setValue(66.66);
        field2.setValue(66.66);
        
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
