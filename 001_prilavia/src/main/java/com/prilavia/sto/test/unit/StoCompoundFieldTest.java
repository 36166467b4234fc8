/*
 * Exercises StoCompoundField, a field whose value is a whole StoFieldContainer, through creation,
 * setting values, backing by a ByteBuffer, syncing, deserialization, cloning and content equality.
 * createContainer and populateContainer build random containers holding one field of each scalar
 * and array kind, nested one compound level deep, and these serve as the values under test. Two
 * validate overloads check a field's name, buffer, type and value, and check that a ByteBuffer's
 * position, limit and capacity did not move; tests repeat the buffer check after nearly every
 * step. A small UserTypeFactory and UserType pair checks that a registered factory rebuilds a
 * container subclass when reading bytes.
 */
package com.prilavia.sto.test.unit;

import com.prilavia.sto.StoBooleanArrayField;
import com.prilavia.sto.StoBooleanField;
import com.prilavia.sto.StoByteArrayField;
import com.prilavia.sto.StoByteField;
import com.prilavia.sto.StoCompoundField;
import com.prilavia.sto.StoDoubleArrayField;
import com.prilavia.sto.StoDoubleField;
import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoFloatArrayField;
import com.prilavia.sto.StoFloatField;
import com.prilavia.sto.StoIntArrayField;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoLongArrayField;
import com.prilavia.sto.StoLongField;
import com.prilavia.sto.StoShortArrayField;
import com.prilavia.sto.StoShortField;
import com.prilavia.sto.StoStringArrayField;
import com.prilavia.sto.StoStringField;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class StoCompoundFieldTest extends UnitTest {

    /**
     * Seeded from the clock, so each run draws different names, values and container contents, and
     * a failure may not repeat with the same data.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Minimal factory for UserType values; its factory id and the single type id it accepts are
     * both 1.
     */
    private static final class UserTypeFactory implements StoTypeFactory {
        /**
         * Returned by getTfid and by UserType.getTypeFactoryId, linking UserType containers to
         * this factory.
         */
        static short ID = 1;
        /**
         * Type id reported by UserType.getTypeId; the create methods assert they receive exactly
         * this value.
         */
        static short ID_Object = 1;

        @Override
        public short getTfid() {
            return ID;
        }

        @Override
        public StoFieldContainer createCompoundType(final short typeId, final ByteBuffer backingBuffer, boolean manageStringMemoryDuringOps) {
            Assert.assertEquals(typeId, ID_Object);
            return new UserType(backingBuffer, manageStringMemoryDuringOps);
        }

        @Override
        public StoFieldContainer createCompoundType(final short typeId, final ByteBuffer backingBuffer) {
            return createCompoundType(typeId, backingBuffer, true);
        }

        @Override
        public StoFieldContainer[] createCompoundArrayType(final short typeId, final int length) {
            Assert.assertEquals(typeId, ID_Object);
            return new UserType[length];
        }
    }

    /**
     * Container subclass that differs from a plain StoFieldContainer only in the factory and type
     * ids it reports.
     */
    private static final class UserType extends StoFieldContainer {

        /**
         * Fills the new instance with the same random field set as an outer container, including
         * one nested compound field.
         */
        UserType() {
            super();
            populateContainer(this, false);
        }

        /**
         * Used by UserTypeFactory when reading; the fields come from the buffer, not from
         * populateContainer.
         */
        UserType(final ByteBuffer buffer, boolean manageStringMemoryDuringOps) {
            super(buffer, manageStringMemoryDuringOps);
        }

        @Override
        public final short getTypeFactoryId() {
            return UserTypeFactory.ID;
        }

        @Override
        public final short getTypeId() {
            return UserTypeFactory.ID_Object;
        }
    }

    /**
     * Returns null whenever nextInt is odd (about half the calls), so containers mix named and
     * unnamed fields. Otherwise it draws strings until container.get finds no field with that
     * name, so a named field never reuses a name already in the container. Example: if the
     * container already holds "ab" and the first draw is "ab", the loop draws again.
     */
    static final String uniqueFieldName(final StoFieldContainer container) {
        String name = null;
        if (random.nextInt() % 2 == 0) {
            do {
                name = StoStringFieldTest.createString();
            } while (container.get(name) != null);
        }
        return name;
    }

    /**
     * Appends, in a fixed order, eight scalar fields (boolean, byte, short, int, long, float,
     * double, String) and eight array fields of the same kinds, then, only when nested is false, a
     * compound field holding a freshly built inner container. The nested flag stops recursion
     * after one level: the inner container gets no compound field, so an outer container holds 17
     * fields and an inner one 16. Each name is chosen after the earlier fields are appended, so
     * the uniqueness check sees them. Returns the same container it was given.
     */
    private static final StoFieldContainer populateContainer(final StoFieldContainer container, boolean nested) {
        StoBooleanField boolField = StoBooleanField.create(uniqueFieldName(container));
        boolField.setValue(random.nextBoolean());
        container.append(boolField);

        StoByteField byteField = StoByteField.create(uniqueFieldName(container));
        // nextInt(Byte.MAX_VALUE) yields 0 to 126, so the cast never wraps to a negative byte.
        byteField.setValue((byte) random.nextInt(Byte.MAX_VALUE));
        container.append(byteField);

        StoShortField shortField = StoShortField.create(uniqueFieldName(container));
        // Likewise 0 to 32766, which fits a short without wrapping.
        shortField.setValue((short) random.nextInt(Short.MAX_VALUE));
        container.append(shortField);

        StoIntField intField = StoIntField.create(uniqueFieldName(container));
        intField.setValue(random.nextInt());
        container.append(intField);

        StoLongField longField = StoLongField.create(uniqueFieldName(container));
        longField.setValue(random.nextLong());
        container.append(longField);

        StoFloatField floatField = StoFloatField.create(uniqueFieldName(container));
        floatField.setValue(random.nextFloat());
        container.append(floatField);

        StoDoubleField doubleField = StoDoubleField.create(uniqueFieldName(container));
        doubleField.setValue(random.nextDouble());
        container.append(doubleField);

        StoStringField stringField = StoStringField.create(uniqueFieldName(container));
        stringField.setValue(StoStringFieldTest.createString());

        container.append(stringField);

        StoBooleanArrayField boolArrField = StoBooleanArrayField.create(uniqueFieldName(container));
        // Array lengths are fixed per kind (10, 6, 2, 14, 7, 1, 23, 11); only the element values
        // vary between runs.
        boolArrField.setValue(StoBooleanArrayFieldTest.createArray(10));
        container.append(boolArrField);

        StoByteArrayField byteArrField = StoByteArrayField.create(uniqueFieldName(container));
        byteArrField.setValue(StoByteArrayFieldTest.createArray(6));
        container.append(byteArrField);

        StoShortArrayField shortArrField = StoShortArrayField.create(uniqueFieldName(container));
        shortArrField.setValue(StoShortArrayFieldTest.createArray(2));
        container.append(shortArrField);

        StoIntArrayField intArrField = StoIntArrayField.create(uniqueFieldName(container));
        intArrField.setValue(StoIntArrayFieldTest.createArray(14));
        container.append(intArrField);

        StoLongArrayField longArrField = StoLongArrayField.create(uniqueFieldName(container));
        longArrField.setValue(StoLongArrayFieldTest.createArray(7));
        container.append(longArrField);

        StoFloatArrayField floatArrField = StoFloatArrayField.create(uniqueFieldName(container));
        floatArrField.setValue(StoFloatArrayFieldTest.createArray(1));
        container.append(floatArrField);

        StoDoubleArrayField doubleArrField = StoDoubleArrayField.create(uniqueFieldName(container));
        doubleArrField.setValue(StoDoubleArrayFieldTest.createArray(23));
        container.append(doubleArrField);

        StoStringArrayField stringArrField = StoStringArrayField.create(uniqueFieldName(container));
        stringArrField.setValue(StoStringArrayFieldTest.createArray(11));
        container.append(stringArrField);

        // only the outer container gets a nested compound field
        if (!nested) {
            StoCompoundField compoundField = StoCompoundField.create(uniqueFieldName(container));
            // createContainer(true) yields a container with no compound field of its own, which
            // ends the recursion.
            compoundField.setValue(createContainer(true));
            container.append(compoundField);
        }

        return container;
    }

    /**
     * Builds a fresh empty container and fills it; nested=false gives the outer 17-field shape
     * that most tests use as a value.
     */
    static final StoFieldContainer createContainer(final boolean nested) {
        StoFieldContainer container = StoFieldContainer.create();
        populateContainer(container, nested);
        return container;
    }

    /**
     * Checks one field against expectations. A null name or buffer means the field must report
     * null; otherwise the name must be equal and the buffer must be the identical object. The type
     * must be COMPOUND. The value is compared by identity when same is true, and by contentsEquals
     * otherwise, for cases where deserializing or cloning has built a new container.
     */
    private final void validate(final StoCompoundField field, final String name, final ByteBuffer buffer, final StoFieldContainer val, final boolean same) {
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
        Assert.assertEquals(StoField.Type.COMPOUND, field.getType());
        if (val == null) {
            Assert.assertNull(field.getValue());
        } else if (same) {
            Assert.assertSame(field.getValue(), val);
        } else {
            Assert.assertTrue(field.getValue().contentsEquals(val));
        }
    }

    /**
     * Clones the field and requires a distinct object that keeps the name and equal value
     * contents, reports no backing buffer, and still compares equal to the original via
     * contentsEquals. Passing same=false lets the clone hold a different container instance with
     * equal contents.
     */
    private final void cloneAndValidate(final StoCompoundField field, final String name, final StoFieldContainer val) {
        StoCompoundField clonedField = (StoCompoundField) field.clone();
        Assert.assertNotSame(clonedField, field);
        this.validate(clonedField, name, null, val, false);
        Assert.assertTrue(field.contentsEquals(clonedField));
    }

    /**
     * Checks a ByteBuffer's position, limit and capacity; tests use it to show that field
     * operations work at absolute offsets without moving the buffer's own cursor or limit.
     */
    private final void validate(final ByteBuffer buffer, final int pos, final int limit, int capacity) {
        Assert.assertEquals(buffer.position(), pos);
        Assert.assertEquals(buffer.limit(), limit);
        Assert.assertEquals(buffer.capacity(), capacity);
    }

    /**
     * Size that the static put and getSerializedLength should report: 8 bytes on top of the
     * container's own serialized length, or just 8 for a null container. For example, a container
     * whose getSerializedLength is 300 gives 308.
     */
    private final int expectedSerializedLength(final StoFieldContainer container) {
        int len = 8;
        if (container != null)
            len += container.getSerializedLength();
        return len;
    }

    /**
     * Covers the static helpers that work directly on a buffer offset, with no field object
     * involved.
     */
    @Test
    public void testStaticMethods() throws Exception {
        // getSerializedLength(StoFieldContainer) with null
        Assert.assertEquals(StoCompoundField.getSerializedLength(null), expectedSerializedLength(null));

        // getSerializedLength(StoFieldContainer) empty container
        StoFieldContainer fieldValue = StoFieldContainer.create();
        Assert.assertEquals(StoCompoundField.getSerializedLength(fieldValue), expectedSerializedLength(fieldValue));

        // getSerializedLength(StoFieldContainer) populated container
        fieldValue = createContainer(false);
        Assert.assertEquals(StoCompoundField.getSerializedLength(fieldValue), expectedSerializedLength(fieldValue));

        // put(ByteBuffer, int, StoFieldContainer)
        final ByteBuffer fieldBuffer = ByteBuffer.allocate(10 * 1024);
        fieldValue = createContainer(false);
        // put writes at absolute offset 5 and returns the number of bytes written; the following
        // check shows that the position stays 0.
        Assert.assertEquals(StoCompoundField.put(fieldBuffer, 5, fieldValue), expectedSerializedLength(fieldValue));
        validate(fieldBuffer, 0, 10 * 1024, 10 * 1024);

        // getSerializedLength(fieldBuffer, position)
        Assert.assertEquals(StoCompoundField.getSerializedLength(fieldBuffer, 5), expectedSerializedLength(fieldValue));
        validate(fieldBuffer, 0, 10 * 1024, 10 * 1024);

        // get(fieldBuffer, int)
        Assert.assertTrue(StoCompoundField.get(fieldBuffer, 5).contentsEquals(fieldValue));
        validate(fieldBuffer, 0, 10 * 1024, 10 * 1024);

        // Writes a second random container at the same offset; get must then return the new
        // contents rather than the first container.
        fieldValue = createContainer(false);
        Assert.assertEquals(StoCompoundField.put(fieldBuffer, 5, fieldValue), expectedSerializedLength(fieldValue));
        validate(fieldBuffer, 0, 10 * 1024, 10 * 1024);

        Assert.assertTrue(StoCompoundField.get(fieldBuffer, 5).contentsEquals(fieldValue));
        validate(fieldBuffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullName() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        validate(field, null, null, null, true);
        cloneAndValidate(field, null, null);
    }

    @Test
    public void testCreateWithNonNullName() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        validate(field, "name", null, null, true);
        cloneAndValidate(field, "name", null);
    }

    @Test
    public void testIsVariableLength() throws Exception {
        Assert.assertTrue(StoCompoundField.create(null).isVariableLength());
    }

    @Test
    public void testCreateWithNullNameSetValue() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        this.validate(field, null, null, fieldValue, true);
        cloneAndValidate(field, null, fieldValue);
    }

    @Test
    public void testCreateWithNonNullNameSetValue() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        this.validate(field, "name", null, fieldValue, true);
        cloneAndValidate(field, "name", fieldValue);
    }

    @Test
    public void testCreateWithNullNameBackByBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 5);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, buffer, null, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, null, null);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameBackByBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 9);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", buffer, null, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, "name", null);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, buffer, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", buffer, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        field.setBackingBuffer(buffer, 10);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        Assert.assertSame(buffer, field.getBackingBuffer());

        // clear buffer
        field.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetValueBackByThenClearBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        field.setBackingBuffer(buffer, 12);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        Assert.assertSame(buffer, field.getBackingBuffer());

        // clear buffer
        field.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValue() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, buffer, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValue() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", buffer, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 22);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        // clear buffer
        field.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameBackByBufferSetValueClearBuffer() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        field.setBackingBuffer(buffer, 31);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field.setValue(fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        // clear buffer
        field.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameSetValueSync() throws Exception {
        StoCompoundField field = StoCompoundField.create(null);
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);

        field.setValue(fieldValue);
        field.sync(buffer, 45);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, null, null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        // read the container back from the synced bytes
        ByteBuffer slice = ((ByteBuffer) buffer.position(45).limit(45 + field.getLength())).slice();
        // The container bytes start after the field header, which shiftForHeader(0) sizes, plus
        // two further 4-byte values; the container is read from that slice position.
        StoFieldContainer readValue = StoFieldContainer.create((ByteBuffer) slice.position(field.shiftForHeader(0) + 4 + 4));
        Assert.assertTrue(readValue.contentsEquals(fieldValue));

        cloneAndValidate(field, null, fieldValue);
    }

    @Test
    public void testCreateWithNonNullNameSetValueSync() throws Exception {
        StoCompoundField field = StoCompoundField.create("name");
        ByteBuffer buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);

        field.setValue(fieldValue);
        field.sync(buffer, 52);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        validate(field, "name", null, fieldValue, true);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        // read the container back from the synced bytes
        ByteBuffer slice = ((ByteBuffer) buffer.position(52).limit(52 + field.getLength())).slice();
        StoFieldContainer readValue = StoFieldContainer.create((ByteBuffer) slice.position(field.shiftForHeader(0) + 4 + 4));
        Assert.assertTrue(readValue.contentsEquals(fieldValue));

        cloneAndValidate(field, "name", fieldValue);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserialize() throws Exception {
        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        // The deserialized field stays attached to the buffer it was read from.
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field2, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserialize() throws Exception {
        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create("name");
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 80);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        Assert.assertSame(buffer, field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field2, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeClearBuffer() throws Exception {
        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        field2.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field2, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeClearBuffer() throws Exception {
        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create("name");
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 80);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        field2.clearBackingBuffer();
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        Assert.assertNull(field2.getBackingBuffer());
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field2, "name", fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNullNameSetValueDeserializeSetBuffer() throws Exception {
        ByteBuffer buffer, buffer2;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 76);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        buffer2 = ByteBuffer.allocate(10 * 1024);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field3 = (StoCompoundField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        validate(field3, null, buffer2, fieldValue, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field3.contentsEquals(field2));
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field3, null, fieldValue);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetValueDeserializeSetBuffer() throws Exception {
        ByteBuffer buffer, buffer2;
        StoCompoundField field1 = StoCompoundField.create("name");
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = createContainer(false);
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 89);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 89);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        buffer2 = ByteBuffer.allocate(10 * 1024);
        field2.setBackingBuffer(buffer2, 65);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field3 = (StoCompoundField) StoField.create(buffer2, 65);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        validate(field3, "name", buffer2, fieldValue, false);
        Assert.assertSame(buffer2, field3.getBackingBuffer());
        Assert.assertTrue(field2.contentsEquals(field3));
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field3, "name", fieldValue);
        validate(buffer2, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateWithNonNullNameSetUserTypeValueDeserialize() throws Exception {
        StoTypeFactoryRegistry.getInstance().registerTypeFactory(new UserTypeFactory());

        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer = ByteBuffer.allocate(10 * 1024);
        StoFieldContainer fieldValue = new UserType();
        field1.setValue(fieldValue);
        field1.setBackingBuffer(buffer, 42);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 42);
        validate(buffer, 0, 10 * 1024, 10 * 1024);

        // The value rebuilt from the bytes is a UserType.
        Assert.assertTrue(field2.getValue() instanceof UserType);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 10 * 1024, 10 * 1024);
        cloneAndValidate(field2, null, fieldValue);
        validate(buffer, 0, 10 * 1024, 10 * 1024);
    }

    @Test
    public void testCreateDeserialize() throws Exception {
        ByteBuffer buffer;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer, 80);
        validate(buffer, 0, 100, 100);
        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer, 80);
        validate(buffer, 0, 100, 100);
        Assert.assertTrue(field1.contentsEquals(field2));
        validate(buffer, 0, 100, 100);
        cloneAndValidate(field2, null, null);
        validate(buffer, 0, 100, 100);
    }

    /**
     * A field already backed by one buffer throws IllegalStateException when asked to sync into
     * another buffer.
     */
    @Test(expected = IllegalStateException.class)
    public void testCreateSetBackingBufferSync() throws Exception {
        ByteBuffer buffer1, buffer2;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        buffer2 = ByteBuffer.allocate(100);
        field1.sync(buffer2, 65);
    }

    @Test(expected = IllegalStateException.class)
    public void testCreateDeserializeSync() throws Exception {
        ByteBuffer buffer1, buffer2;
        StoCompoundField field1 = StoCompoundField.create(null);
        buffer1 = ByteBuffer.allocate(100);
        field1.setBackingBuffer(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        StoCompoundField field2 = (StoCompoundField) StoField.create(buffer1, 76);
        validate(buffer1, 0, 100, 100);

        buffer2 = ByteBuffer.allocate(100);
        field2.sync(buffer2, 65);
    }

    @Test
    public void testContentsEqualsWithDifferentNamesFirstNonNull() throws Exception {
        StoCompoundField field1 = StoCompoundField.create("name");
        StoCompoundField field2 = StoCompoundField.create(null);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesSecondNonNull() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create("name");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentNamesBothNonNull() throws Exception {
        StoCompoundField field1 = StoCompoundField.create("name1");
        StoCompoundField field2 = StoCompoundField.create("name2");
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesFirstNonNull() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        field1.setValue(createContainer(false));
        field2.setValue(null);
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesSecondNonNull() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        field1.setValue(null);
        field2.setValue(createContainer(false));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffLengths() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        field1.setValue(createContainer(false));
        field2.setValue(createContainer(true));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithDifferentValuesBothNonNullDiffContent() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        field1.setValue(createContainer(false));
        field2.setValue(createContainer(false));
        Assert.assertFalse(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesDefault() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesDefault() throws Exception {
        StoCompoundField field1 = StoCompoundField.create("name");
        StoCompoundField field2 = StoCompoundField.create("name");

        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNullValuesNonDefault() throws Exception {
        StoCompoundField field1 = StoCompoundField.create(null);
        StoCompoundField field2 = StoCompoundField.create(null);

        field1.setValue(createContainer(false));
        field2.setValue((StoFieldContainer) field1.getValue().clone());
        Assert.assertTrue(field1.contentsEquals(field2));
    }

    @Test
    public void testContentsEqualsWithSameNameValuesNameNonNullValuesNonDefault() throws Exception {
        StoCompoundField field1 = StoCompoundField.create("name");
        StoCompoundField field2 = StoCompoundField.create("name");

        field1.setValue(createContainer(false));
        field2.setValue((StoFieldContainer) field1.getValue().clone());
        Assert.assertTrue(field1.contentsEquals(field2));
    }
}
