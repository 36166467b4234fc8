/*
 * Tests StoFieldContainer through three test subclasses: one with no fields of its own, one with
 * seven fields that together give a fixed-length container, and one with eleven array, string and
 * compound fields. Each subclass builds its fields, appends them, fills them from stored values,
 * and keeps its own expected serialized length and late-sync boundary. Private scenario methods
 * take a container through a set order of value setting, backing buffer or buffer manager changes,
 * clears, syncs and deserialization, then pass it to validate. Deserialization scenarios sync into
 * a manager's buffer and flip it. A Deserializer then builds a new container of the same subclass
 * that copies values and expectations from the original, and readFields rebinds its field
 * references. The random generator the subclasses draw from is reseeded before each test.
 */
package com.prilavia.sto.test.unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prilavia.sto.EStoFieldAlreadyPresentException;
import com.prilavia.sto.EStoInsufficientSpaceException;
import com.prilavia.sto.IStoBufferManager;
import com.prilavia.sto.StoBooleanArrayField;
import com.prilavia.sto.StoBooleanField;
import com.prilavia.sto.StoBufferManager;
import com.prilavia.sto.StoByteArrayField;
import com.prilavia.sto.StoByteField;
import com.prilavia.sto.StoCompoundArrayField;
import com.prilavia.sto.StoCompoundField;
import com.prilavia.sto.StoDoubleArrayField;
import com.prilavia.sto.StoDoubleField;
import com.prilavia.sto.StoField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoFixedLengthStringField;
import com.prilavia.sto.StoFloatArrayField;
import com.prilavia.sto.StoFloatField;
import com.prilavia.sto.StoIntArrayField;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoLongArrayField;
import com.prilavia.sto.StoShortArrayField;
import com.prilavia.sto.StoShortField;
import com.prilavia.sto.StoStringArrayField;
import com.prilavia.sto.StoStringField;
import com.prilavia.test.UnitTest;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

public final class StoFieldContainerTest extends UnitTest {

    /**
     * The self-referencing type parameter lets each hook return the concrete subclass, so calls
     * such as createFields().writeFields().setFieldValues() chain without casts. The hooks expect
     * a fixed order: createFields, then writeFields, then setFieldValues. A container built over a
     * buffer skips the first two and calls readFields instead.
     */
    private abstract class TestContainer<T extends TestContainer<T>> extends StoFieldContainer {

        /**
         * Builds a container with no buffer; fields are added later by writeFields or the append
         * hooks.
         */
        TestContainer() {
            super();
        }

        /**
         * Used by the deserializers; attach is passed through unchanged, and the Detached
         * scenarios pass false.
         */
        TestContainer(ByteBuffer buffer, boolean attach) {
            super(buffer, attach);
        }

        /**
         * Shorthand for attaching to the given buffer.
         */
        TestContainer(ByteBuffer buffer) {
            super(buffer, true);
        }

        /**
         * Copies the stored values and the expectations of the original container. A copy
         * deserialized from that container's buffer can then be checked against the same values,
         * length and boundary.
         */
        abstract T init(T controlContainer);

        /**
         * Makes the field objects and stores them in the subclass's references but does not add
         * them to the container.
         */
        abstract T createFields();

        /**
         * Appends the fields in a fixed order that decides their 1-based positions, then
         * recomputes the expected length and boundary.
         */
        abstract T writeFields();

        /**
         * Rebinds the field references by walking next() from the start. The order must match
         * writeFields, or the casts in the subclasses fail.
         */
        abstract T readFields();

        /**
         * Copies the stored values into the fields and recomputes expectations, since
         * variable-length values change field lengths.
         */
        abstract T setFieldValues();

        /**
         * Each update hook stores a new value in the test's copy and in the field, so
         * validateFields compares against the new value.
         */
        abstract T updateFirstField();

        abstract T updateMiddleField();

        abstract T updateLastField();

        /**
         * Asserts the field references, their order, positions, names, count, length and contents;
         * the buffer argument is what the fields are expected to report as their backing buffer.
         */
        abstract T validateFields(ByteBuffer buffer);

        /**
         * The expectation code treats the boundary as the first variable-length field, or null
         * when the container has none.
         */
        abstract StoField expectedLateSyncBoundary();

        /**
         * The byte length of the fixed-length fields before the boundary. It equals the whole
         * length when there is no boundary, and it is only checked when a backing buffer is
         * expected.
         */
        abstract int expectedLateSyncBoundaryMark();

        abstract int expectedSerializedLength();

        /**
         * Appends one more int field, used after deserialization to see whether the container can
         * grow in its current buffer.
         */
        abstract T appendAdditionalFixed();

        /**
         * Appends one more string field, which turns a container with no variable-length field
         * into a variable-length one.
         */
        abstract T appendAdditionalVariable();
    }

    /**
     * Starts with no fields, so every expectation starts at zero or null and changes only through
     * the two append hooks.
     */
    private final class EmptyContainer extends TestContainer<EmptyContainer> {

        private int expectedSerializedLength = 0;
        private int expectedLateSyncBoundaryMark = 0;
        private StoField expectedLateSyncBoundary = null;
        /**
         * Counts fields appended after construction; validateFields expects count() to equal it.
         */
        private int additionalFields = 0;
        /**
         * Set once a string field is appended; validateFields compares it with isVariableLength().
         */
        private boolean additionalVariable = false;

        EmptyContainer() {
            super();
        }

        /**
         * The boundary is mapped by position because the original's field object does not belong
         * to the new container; getFieldAtSamePos returns this container's field at the same
         * index.
         */
        EmptyContainer(EmptyContainer controlContainer, ByteBuffer buffer, boolean attach) {
            super(buffer, attach);
            this.expectedSerializedLength = controlContainer.expectedSerializedLength;
            this.expectedLateSyncBoundaryMark = controlContainer.expectedLateSyncBoundaryMark;
            this.expectedLateSyncBoundary =
                    getFieldAtSamePos(this, controlContainer, controlContainer.expectedLateSyncBoundary);
            this.additionalFields = controlContainer.additionalFields;
            this.additionalVariable = controlContainer.additionalVariable;
        }

        /**
         * Attaching form used by most deserializers.
         */
        EmptyContainer(EmptyContainer controlContainer, ByteBuffer backingBuffer) {
            this(controlContainer, backingBuffer, true);
        }

        /**
         * The container has no own fields or values, so this hook and the ones below up to
         * validateFields return this unchanged. The scenario chains still run through them.
         */
        @Override
        final EmptyContainer init(EmptyContainer controlContainer) {
            return this;
        }

        @Override
        final EmptyContainer createFields() {
            return this;
        }

        @Override
        final EmptyContainer writeFields() {
            return this;
        }

        @Override
        final EmptyContainer readFields() {
            return this;
        }

        @Override
        final EmptyContainer setFieldValues() {
            return this;
        }

        @Override
        final EmptyContainer updateFirstField() {
            return this;
        }

        @Override
        final EmptyContainer updateMiddleField() {
            return this;
        }

        @Override
        final EmptyContainer updateLastField() {
            return this;
        }

        /**
         * Checks only counts, the variable-length flag and the length; with no own fields there
         * are no field buffers or values to compare.
         */
        @Override
        final EmptyContainer validateFields(ByteBuffer buffer) {
            assertEquals(super.count(), this.additionalFields);
            // With nothing appended, first, next and get are expected to return null, both for
            // position 1 and for a far out-of-range position such as 100.
            if (additionalFields == 0) {
                assertNull(super.first());
                assertNull(super.next());
                assertNull(super.get(1));
                assertNull(super.get(100));
            }
            // Boxing both sides makes assertEquals compare objects rather than pick a numeric
            // overload.
            assertEquals(Boolean.valueOf(super.isVariableLength()), Boolean.valueOf(this.additionalVariable));
            // Example: after one int field of length L and then one string field of length S, the
            // expected length is L + S.
            assertEquals(super.getSerializedLength(), expectedSerializedLength());
            return this;
        }

        @Override
        final StoField expectedLateSyncBoundary() {
            return expectedLateSyncBoundary;
        }

        @Override
        final int expectedLateSyncBoundaryMark() {
            return expectedLateSyncBoundaryMark;
        }

        @Override
        final int expectedSerializedLength() {
            return expectedSerializedLength;
        }

        /**
         * Example from an empty container: appending an int of length L gives length L and mark L.
         * A later string field leaves the mark at L because the boundary is then set.
         */
        @Override
        final EmptyContainer appendAdditionalFixed() {
            StoIntField fld = StoIntField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            // While there is no variable-length field yet, the fixed part still reaches the end,
            // so the mark follows the total length.
            if (expectedLateSyncBoundary == null) {
                expectedLateSyncBoundaryMark = expectedSerializedLength;
            }
            additionalFields++;
            return this;
        }

        @Override
        final EmptyContainer appendAdditionalVariable() {
            // The string is created with a null name, so no name clash can occur however many
            // times this runs.
            StoStringField fld = StoStringField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            // Only the first string appended becomes the boundary; later ones leave it alone.
            if (expectedLateSyncBoundary == null) {
                expectedLateSyncBoundary = fld;
            }
            additionalFields++;
            this.additionalVariable = true;
            return this;
        }
    }

    /**
     * Holds int, double, float, short, byte and boolean fields plus a five-character fixed-length
     * string. Only the int, short and byte fields are named, which validateFields relies on for
     * lookups by name.
     */
    private final class FixedLengthContainer extends TestContainer<FixedLengthContainer> {

        private int expectedSerializedLength = 0;
        private int expectedLateSyncBoundaryMark = 0;
        private StoField expectedLateSyncBoundary = null;
        private int additionalFields = 0;
        /**
         * The stored values below are the source of truth that setFieldValues writes and
         * validateFields compares against.
         */
        private int intval;
        private double dblval;
        private float fltval;
        private short shortval;
        private byte byteval;
        private boolean boolval;
        private String strval;
        /**
         * Field references are package-private so the scenario code can reach them; writeFields or
         * readFields set them.
         */
        StoIntField fld_intval;
        StoDoubleField fld_dblval;
        StoFloatField fld_fltval;
        StoFixedLengthStringField fld_strval;
        StoByteField fld_byteval;
        StoBooleanField fld_boolval;
        StoShortField fld_shortval;

        /**
         * The short and byte come from nextInt(MAX_VALUE), so they lie in 0..MAX_VALUE-1 and never
         * go negative. The string "hello" has the five characters the fixed-length string field is
         * created with.
         */
        FixedLengthContainer() {
            super();
            init(random.nextInt(), random.nextDouble(), random.nextFloat(), (short) random.nextInt(Short.MAX_VALUE),
                    (byte) random.nextInt(Byte.MAX_VALUE), (random.nextInt(2) == 0), "hello");
        }

        /**
         * Copies the original's values and expectations before the scenario calls readFields on
         * the new instance.
         */
        FixedLengthContainer(FixedLengthContainer controlContainer, ByteBuffer buffer, boolean attach) {
            super(buffer, attach);
            init(controlContainer);
        }

        FixedLengthContainer(FixedLengthContainer controlContainer, ByteBuffer backingBuffer) {
            this(controlContainer, backingBuffer, true);
        }

        /**
         * Plain assignment shared by the random constructor and the copying init.
         */
        private final void init(int intval, double dblval, float fltval, short shortval, byte byteval, boolean boolval,
                String strval) {
            this.intval = intval;
            this.dblval = dblval;
            this.fltval = fltval;
            this.shortval = shortval;
            this.byteval = byteval;
            this.boolval = boolval;
            this.strval = strval;
        }

        /**
         * Sums the seven field lengths. With no variable-length field the boundary is null and the
         * mark equals that sum. It covers only these seven fields, so it is called after each
         * change to them.
         */
        private final void initExpected() {
            expectedLateSyncBoundary = null;
            expectedSerializedLength = 0;
            expectedSerializedLength += fld_intval.getLength();
            expectedSerializedLength += fld_dblval.getLength();
            expectedSerializedLength += fld_fltval.getLength();
            expectedSerializedLength += fld_shortval.getLength();
            expectedSerializedLength += fld_byteval.getLength();
            expectedSerializedLength += fld_boolval.getLength();
            expectedSerializedLength += fld_strval.getLength();
            expectedLateSyncBoundaryMark = expectedSerializedLength;
        }

        /**
         * The boundary is mapped to this container's field at the same position; a null boundary
         * stays null.
         */
        @Override
        final FixedLengthContainer init(FixedLengthContainer controlContainer) {
            init(controlContainer.intval, controlContainer.dblval, controlContainer.fltval, controlContainer.shortval,
                    controlContainer.byteval, controlContainer.boolval, controlContainer.strval);
            this.expectedSerializedLength = controlContainer.expectedSerializedLength;
            this.expectedLateSyncBoundaryMark = controlContainer.expectedLateSyncBoundaryMark;
            this.expectedLateSyncBoundary =
                    getFieldAtSamePos(this, controlContainer, controlContainer.expectedLateSyncBoundary);
            this.additionalFields = controlContainer.additionalFields;
            return this;
        }

        /**
         * "double" is deliberately absent as a name: validateFields expects get("double") to
         * return null because the double field is unnamed.
         */
        @Override
        final FixedLengthContainer createFields() {
            fld_intval = StoIntField.create("int");
            fld_dblval = StoDoubleField.create((String) null);
            fld_fltval = StoFloatField.create((String) null);
            fld_shortval = StoShortField.create("short");
            fld_byteval = StoByteField.create("byte");
            fld_boolval = StoBooleanField.create((String) null);
            // Length 5 matches the five-character values "hello" and "hell3" used by this class.
            fld_strval = StoFixedLengthStringField.create((String) null, 5);
            return this;
        }

        /**
         * Order fixes positions 1 to 7: int, double, float, short, byte, boolean, string.
         * validateFields checks exactly these positions.
         */
        @Override
        final FixedLengthContainer writeFields() {
            append(fld_intval);
            append(fld_dblval);
            append(fld_fltval);
            append(fld_shortval);
            append(fld_byteval);
            append(fld_boolval);
            append(fld_strval);
            initExpected();
            return this;
        }

        /**
         * Casts follow the writeFields order; a mismatch would throw ClassCastException instead of
         * failing an assertion.
         */
        @Override
        final FixedLengthContainer readFields() {
            fld_intval = (StoIntField) next();
            fld_dblval = (StoDoubleField) next();
            fld_fltval = (StoFloatField) next();
            fld_shortval = (StoShortField) next();
            fld_byteval = (StoByteField) next();
            fld_boolval = (StoBooleanField) next();
            fld_strval = (StoFixedLengthStringField) next();
            return this;
        }

        /**
         * initExpected runs after the values are set so the expectations use the lengths the
         * fields then report.
         */
        @Override
        final FixedLengthContainer setFieldValues() {
            fld_intval.setValue(intval);
            fld_dblval.setValue(dblval);
            fld_fltval.setValue(fltval);
            fld_shortval.setValue(shortval);
            fld_byteval.setValue(byteval);
            fld_boolval.setValue(boolval);
            fld_strval.setValue(strval);
            initExpected();
            return this;
        }

        /**
         * The loop repeats until the int differs from the old one, so the update always changes
         * the content being checked. The int sits at position 1.
         */
        @Override
        final FixedLengthContainer updateFirstField() {
            int oldval = intval;
            do {
                intval = random.nextInt();
            } while (oldval == intval);
            fld_intval.setValue(intval);
            initExpected();
            return this;
        }

        /**
         * Changes the string field, which was appended last at position 7, keeping its length at
         * five characters so the fixed length stays the same.
         */
        @Override
        final FixedLengthContainer updateMiddleField() {
            strval = "hell3";
            fld_strval.setValue(strval);
            initExpected();
            return this;
        }

        /**
         * Changes the short field at position 4, repeating until the value differs. Like the other
         * updates it keeps the field's length.
         */
        @Override
        final FixedLengthContainer updateLastField() {
            short oldval = shortval;
            do {
                shortval = (short) random.nextInt(Short.MAX_VALUE);
            } while (oldval == shortval);
            fld_shortval.setValue(shortval);
            initExpected();
            return this;
        }

        /**
         * Every field must report the given buffer as its own backing buffer. Scenarios that
         * expect no container buffer therefore also expect null for each field.
         */
        @Override
        final FixedLengthContainer validateFields(ByteBuffer buffer) {
            assertSame(fld_intval.getBackingBuffer(), buffer);
            assertSame(fld_dblval.getBackingBuffer(), buffer);
            assertSame(fld_fltval.getBackingBuffer(), buffer);
            assertSame(fld_shortval.getBackingBuffer(), buffer);
            assertSame(fld_byteval.getBackingBuffer(), buffer);
            assertSame(fld_boolval.getBackingBuffer(), buffer);
            assertSame(fld_strval.getBackingBuffer(), buffer);
            // Seven own fields plus any appended by the append hooks.
            assertEquals(super.count(), 7 + additionalFields);
            assertSame(fld_intval, super.first());
            assertSame(fld_dblval, super.next());
            assertSame(fld_fltval, super.next());
            assertSame(fld_shortval, super.next());
            assertSame(fld_byteval, super.next());
            assertSame(fld_boolval, super.next());
            assertSame(fld_strval, super.next());
            // Skips the appended fields, whose references this class does not keep, so the next
            // call can check the end of iteration.
            int count = this.additionalFields;
            while (count-- > 0) {
                super.next();
            }
            // Past the last field next() is expected to return null.
            assertNull(super.next());
            // validate get(pos)
            assertSame(fld_intval, super.next()); // first
            // Positions are 1-based; validateFields elsewhere expects get(0) to throw.
            assertSame(fld_intval, super.get(1)); // first
            assertSame(fld_dblval, super.get(2));
            assertSame(fld_fltval, super.get(3));
            assertSame(fld_shortval, super.get(4));
            assertSame(fld_byteval, super.get(5));
            assertSame(fld_boolval, super.get(6));
            assertSame(fld_strval, super.get(7));
            // One past the count is expected to give null rather than an exception. Example: with
            // no appended fields that is get(8).
            assertNull(super.get((7 + additionalFields) + 1));
            // validate get(name)
            assertSame(fld_intval, super.get("int"));
            assertSame(fld_shortval, super.get("short"));
            assertSame(fld_byteval, super.get("byte"));
            // The double field has no name, so a lookup by "double" must not find it.
            assertNull(super.get("double"));
            // Appended string fields would make the container variable-length, so the flag is only
            // checked when nothing was appended.
            if (additionalFields == 0) {
                assertFalse(super.isVariableLength());
            }
            assertEquals(super.getSerializedLength(), expectedSerializedLength());
            // validate contents
            assertEquals(fld_intval.getValue(), intval);
            // A delta of 0 demands that the double and float come back bit-for-bit after a buffer
            // round trip.
            assertEquals(fld_dblval.getValue(), dblval, 0);
            assertEquals(fld_fltval.getValue(), fltval, 0);
            assertEquals(fld_shortval.getValue(), shortval);
            assertEquals(fld_byteval.getValue(), byteval);
            assertEquals(Boolean.valueOf(fld_boolval.getValue()), Boolean.valueOf(boolval));
            assertEquals(fld_strval.getValue(), strval);
            return this;
        }

        @Override
        final StoField expectedLateSyncBoundary() {
            return this.expectedLateSyncBoundary;
        }

        @Override
        final int expectedLateSyncBoundaryMark() {
            return this.expectedLateSyncBoundaryMark;
        }

        @Override
        final int expectedSerializedLength() {
            return this.expectedSerializedLength;
        }

        /**
         * Same bookkeeping as the empty container: the mark follows the total while no string
         * field has been appended after deserialization.
         */
        @Override
        final FixedLengthContainer appendAdditionalFixed() {
            StoIntField fld = StoIntField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            if (expectedLateSyncBoundary == null) {
                expectedLateSyncBoundaryMark = expectedSerializedLength;
            }
            additionalFields++;
            return this;
        }

        /**
         * The first appended string becomes the boundary because the seven own fields are all
         * fixed-length.
         */
        @Override
        final FixedLengthContainer appendAdditionalVariable() {
            StoStringField fld = StoStringField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            if (expectedLateSyncBoundary == null) {
                expectedLateSyncBoundary = fld;
            }
            additionalFields++;
            return this;
        }
    }

    /**
     * Holds boolean, byte, short, int, long, float and double arrays, a string, a string array, a
     * compound container and a compound-container array. Only bytearr, fltarr and comp are named.
     */
    private final class VariableLengthContainer extends TestContainer<VariableLengthContainer> {

        private int expectedSerializedLength = 0;
        private int expectedLateSyncBoundaryMark = 0;
        private StoField expectedLateSyncBoundary = null;
        private int additionalFields = 0;
        /**
         * Stored values created by the per-type test classes; each field's value is compared with
         * its match here by those classes' compare methods.
         */
        private boolean[] boolarrval;
        private byte[] bytearrval;
        private short[] shortarrval;
        private int[] intarrval;
        private long[] longarrval;
        private float[] fltarrval;
        private double[] dblarrval;
        private String strval;
        private String[] strarrval;
        /**
         * A compound value is itself a StoFieldContainer; validateFields compares it with
         * contentsEquals rather than by identity.
         */
        private StoFieldContainer compval;
        private StoFieldContainer[] comparrval;
        StoBooleanArrayField fld_boolarrval;
        StoByteArrayField fld_bytearrval;
        StoShortArrayField fld_shortarrval;
        StoIntArrayField fld_intarrval;
        StoLongArrayField fld_longarrval;
        StoFloatArrayField fld_fltarrval;
        StoDoubleArrayField fld_dblarrval;
        StoStringField fld_strval;
        StoStringArrayField fld_strarrval;
        StoCompoundField fld_compval;
        StoCompoundArrayField fld_comparrval;

        /**
         * Every array gets nextInt(5) + 1 elements, so lengths range from 1 to 5 and none is
         * empty.
         */
        VariableLengthContainer() {
            super();
            init(StoBooleanArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoByteArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoShortArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoIntArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoLongArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoFloatArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoDoubleArrayFieldTest.createArray(random.nextInt(5) + 1), StoStringFieldTest.createString(),
                    StoStringArrayFieldTest.createArray(random.nextInt(5) + 1),
                    StoCompoundFieldTest.createContainer(true), StoCompoundArrayFieldTest.createArray(random.nextInt(5)
                            + 1));
        }

        /**
         * Copies the original's values and expectations; readFields then rebinds the fields of the
         * new container.
         */
        VariableLengthContainer(VariableLengthContainer controlContainer, ByteBuffer buffer, boolean attach) {
            super(buffer, attach);
            init(controlContainer);
        }

        VariableLengthContainer(VariableLengthContainer controlContainer, ByteBuffer buffer) {
            this(controlContainer, buffer, true);
        }

        /**
         * Stores references only; the arrays and containers are shared with the original
         * container, not copied.
         */
        private final void init(boolean[] boolarrval, byte[] bytearrval, short[] shortarrval, int[] intarrval,
                long[] longarrval, float[] fltarrval, double[] dblarrval, String strval, String[] strarrval,
                StoFieldContainer compval, StoFieldContainer[] comparrval) {
            this.boolarrval = boolarrval;
            this.bytearrval = bytearrval;
            this.shortarrval = shortarrval;
            this.intarrval = intarrval;
            this.longarrval = longarrval;
            this.dblarrval = dblarrval;
            this.fltarrval = fltarrval;
            this.strval = strval;
            this.strarrval = strarrval;
            this.compval = compval;
            this.comparrval = comparrval;
        }

        /**
         * The first field is a boolean array, so the boundary is that field and the mark is 0: no
         * fixed-length bytes come before it.
         */
        private final void initExpected() {
            expectedSerializedLength = 0;
            expectedSerializedLength += fld_boolarrval.getLength();
            expectedSerializedLength += fld_bytearrval.getLength();
            expectedSerializedLength += fld_shortarrval.getLength();
            expectedSerializedLength += fld_intarrval.getLength();
            expectedSerializedLength += fld_longarrval.getLength();
            expectedSerializedLength += fld_fltarrval.getLength();
            expectedSerializedLength += fld_dblarrval.getLength();
            expectedSerializedLength += fld_strval.getLength();
            expectedSerializedLength += fld_strarrval.getLength();
            expectedSerializedLength += fld_compval.getLength();
            expectedSerializedLength += fld_comparrval.getLength();
            expectedLateSyncBoundary = fld_boolarrval;
            expectedLateSyncBoundaryMark = 0;
        }

        /**
         * Copies value references and expectations and maps the boundary field to this container's
         * first field.
         */
        @Override
        final VariableLengthContainer init(VariableLengthContainer controlContainer) {
            init(controlContainer.boolarrval, controlContainer.bytearrval, controlContainer.shortarrval,
                    controlContainer.intarrval, controlContainer.longarrval, controlContainer.fltarrval,
                    controlContainer.dblarrval, controlContainer.strval, controlContainer.strarrval,
                    controlContainer.compval, controlContainer.comparrval);
            this.expectedSerializedLength = controlContainer.expectedSerializedLength;
            this.expectedLateSyncBoundaryMark = controlContainer.expectedLateSyncBoundaryMark;
            this.expectedLateSyncBoundary =
                    getFieldAtSamePos(this, controlContainer, controlContainer.expectedLateSyncBoundary);
            this.additionalFields = controlContainer.additionalFields;
            return this;
        }

        /**
         * Only three fields get names; validateFields looks up exactly those three and checks that
         * "str" is not found.
         */
        @Override
        final VariableLengthContainer createFields() {
            fld_boolarrval = StoBooleanArrayField.create((String) null);
            fld_bytearrval = StoByteArrayField.create("bytearr");
            fld_shortarrval = StoShortArrayField.create((String) null);
            fld_intarrval = StoIntArrayField.create((String) null);
            fld_longarrval = StoLongArrayField.create((String) null);
            fld_fltarrval = StoFloatArrayField.create("fltarr");
            fld_dblarrval = StoDoubleArrayField.create((String) null);
            fld_strval = StoStringField.create((String) null);
            fld_strarrval = StoStringArrayField.create((String) null);
            fld_compval = StoCompoundField.create("comp");
            fld_comparrval = StoCompoundArrayField.create((String) null);
            return this;
        }

        /**
         * Order fixes positions 1 to 11, from the boolean array to the compound array.
         */
        @Override
        final VariableLengthContainer writeFields() {
            append(fld_boolarrval);
            append(fld_bytearrval);
            append(fld_shortarrval);
            append(fld_intarrval);
            append(fld_longarrval);
            append(fld_fltarrval);
            append(fld_dblarrval);
            append(fld_strval);
            append(fld_strarrval);
            append(fld_compval);
            append(fld_comparrval);
            initExpected();
            return this;
        }

        /**
         * Casts follow the writeFields order, so a reordered writeFields needs the same change
         * here.
         */
        @Override
        final VariableLengthContainer readFields() {
            fld_boolarrval = (StoBooleanArrayField) next();
            fld_bytearrval = (StoByteArrayField) next();
            fld_shortarrval = (StoShortArrayField) next();
            fld_intarrval = (StoIntArrayField) next();
            fld_longarrval = (StoLongArrayField) next();
            fld_fltarrval = (StoFloatArrayField) next();
            fld_dblarrval = (StoDoubleArrayField) next();
            fld_strval = (StoStringField) next();
            fld_strarrval = (StoStringArrayField) next();
            fld_compval = (StoCompoundField) next();
            fld_comparrval = (StoCompoundArrayField) next();
            return this;
        }

        /**
         * Recomputes the expected length after the values are set, because array and string
         * lengths decide each field's size.
         */
        @Override
        final VariableLengthContainer setFieldValues() {
            fld_boolarrval.setValue(boolarrval);
            fld_bytearrval.setValue(bytearrval);
            fld_shortarrval.setValue(shortarrval);
            fld_intarrval.setValue(intarrval);
            fld_longarrval.setValue(longarrval);
            fld_fltarrval.setValue(fltarrval);
            fld_dblarrval.setValue(dblarrval);
            fld_strval.setValue(strval);
            fld_strarrval.setValue(strarrval);
            fld_compval.setValue(compval);
            fld_comparrval.setValue(comparrval);
            initExpected();
            return this;
        }

        /**
         * Builds a fresh boolean array one element longer than the current one, so the value at
         * position 1 changes length after deserialization.
         */
        @Override
        final VariableLengthContainer updateFirstField() {
            boolarrval = StoBooleanArrayFieldTest.createArray(boolarrval.length + 1);
            fld_boolarrval.setValue(boolarrval);
            initExpected();
            return this;
        }

        /**
         * The long array sits at position 5 of 11; it is also replaced by an array one element
         * longer.
         */
        @Override
        final VariableLengthContainer updateMiddleField() {
            longarrval = StoLongArrayFieldTest.createArray(longarrval.length + 1);
            fld_longarrval.setValue(longarrval);
            initExpected();
            return this;
        }

        /**
         * The compound array at position 11, the last appended field, grows by one element.
         */
        @Override
        final VariableLengthContainer updateLastField() {
            comparrval = StoCompoundArrayFieldTest.createArray(comparrval.length + 1);
            fld_comparrval.setValue(comparrval);
            initExpected();
            return this;
        }

        /**
         * Expects every field to report a null backing buffer, including in scenarios where the
         * container itself holds a buffer. The container-level buffer is checked by validate
         * instead.
         */
        @Override
        final VariableLengthContainer validateFields(ByteBuffer buffer) {
            assertNull(fld_boolarrval.getBackingBuffer());
            assertNull(fld_bytearrval.getBackingBuffer());
            assertNull(fld_shortarrval.getBackingBuffer());
            assertNull(fld_intarrval.getBackingBuffer());
            assertNull(fld_longarrval.getBackingBuffer());
            assertNull(fld_fltarrval.getBackingBuffer());
            assertNull(fld_dblarrval.getBackingBuffer());
            assertNull(fld_strval.getBackingBuffer());
            assertNull(fld_strarrval.getBackingBuffer());
            assertNull(fld_compval.getBackingBuffer());
            assertNull(fld_comparrval.getBackingBuffer());
            // Eleven own fields plus any appended ones.
            assertEquals(super.count(), 11 + additionalFields);
            assertSame(fld_boolarrval, super.first());
            assertSame(fld_bytearrval, super.next());
            assertSame(fld_shortarrval, super.next());
            assertSame(fld_intarrval, super.next());
            assertSame(fld_longarrval, super.next());
            assertSame(fld_fltarrval, super.next());
            assertSame(fld_dblarrval, super.next());
            assertSame(fld_strval, super.next());
            assertSame(fld_strarrval, super.next());
            assertSame(fld_compval, super.next());
            assertSame(fld_comparrval, super.next());
            // Skips the appended fields so the next call reaches the end of iteration.
            int count = this.additionalFields;
            while (count-- > 0) {
                super.next();
            }
            assertNull(super.next());

            // After the null that ends iteration, next() is expected to start again from the first
            // field.
            assertSame(fld_boolarrval, super.next());// first
            assertSame(fld_boolarrval, super.get(1)); // first
            assertSame(fld_bytearrval, super.get(2));
            assertSame(fld_shortarrval, super.get(3));
            assertSame(fld_intarrval, super.get(4));
            assertSame(fld_longarrval, super.get(5));
            assertSame(fld_fltarrval, super.get(6));
            assertSame(fld_dblarrval, super.get(7));
            assertSame(fld_strval, super.get(8));
            assertSame(fld_strarrval, super.get(9));
            assertSame(fld_compval, super.get(10));
            assertSame(fld_comparrval, super.get(11));
            // Example: with one appended field the count is 12, so get(13) must return null.
            assertNull(super.get((11 + this.additionalFields) + 1));

            // validate get(name)
            assertSame(fld_bytearrval, super.get("bytearr"));
            assertSame(fld_fltarrval, super.get("fltarr"));
            assertSame(fld_compval, super.get("comp"));
            // The string field is unnamed, so looking up "str" must not find it.
            assertNull(super.get("str"));

            // Always true here, because every own field makes the container variable-length
            // whether or not fields were appended.
            assertTrue(super.isVariableLength());
            assertEquals(super.getSerializedLength(), expectedSerializedLength());

            // validate contents
            StoBooleanArrayFieldTest.compare(fld_boolarrval.getValue(), boolarrval, false);
            StoByteArrayFieldTest.compare(fld_bytearrval.getValue(), bytearrval, false);
            StoShortArrayFieldTest.compare(fld_shortarrval.getValue(), shortarrval, false);
            StoIntArrayFieldTest.compare(fld_intarrval.getValue(), intarrval, false);
            StoLongArrayFieldTest.compare(fld_longarrval.getValue(), longarrval, false);
            StoFloatArrayFieldTest.compare(fld_fltarrval.getValue(), fltarrval, false);
            StoDoubleArrayFieldTest.compare(fld_dblarrval.getValue(), dblarrval, false);
            assertEquals(fld_strval.getValue(), strval);
            StoStringArrayFieldTest.compare(fld_strarrval.getValue(), strarrval, false);
            // The stored container is the receiver, so contentsEquals compares its contents with
            // the compound value read back from the field.
            assertTrue(compval.contentsEquals(fld_compval.getValue()));
            StoCompoundArrayFieldTest.compare(fld_comparrval.getValue(), comparrval, false);
            return this;

        }

        @Override
        final StoField expectedLateSyncBoundary() {
            return expectedLateSyncBoundary;
        }

        @Override
        final int expectedLateSyncBoundaryMark() {
            return expectedLateSyncBoundaryMark;
        }

        @Override
        final int expectedSerializedLength() {
            return expectedSerializedLength;
        }

        /**
         * The boundary stays on the first field, so appending only adds to the expected length.
         */
        @Override
        final VariableLengthContainer appendAdditionalFixed() {
            StoIntField fld = StoIntField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            additionalFields++;
            return this;
        }

        /**
         * The boundary is already set, so neither the boundary nor the mark changes; only the
         * length and the count do.
         */
        @Override
        final VariableLengthContainer appendAdditionalVariable() {
            StoStringField fld = StoStringField.create((String) null);
            append(fld);
            expectedSerializedLength += fld.getLength();
            additionalFields++;
            return this;
        }
    }

    /**
     * Each test passes an anonymous subclass that builds a new container over the flipped buffer
     * from the original container. Most pass attach as true; the Detached tests pass false.
     */
    private abstract class Deserializer<T> {

        abstract T deserialize(T controlContainer, ByteBuffer buffer);
    }

    /**
     * Finds the 1-based position of what in from by linear search and returns the field at that
     * position in in. Example: if what is the third field of from, the loop stops at pos 3 and the
     * result is in.get(3).
     */
    private static final StoField getFieldAtSamePos(StoFieldContainer in, StoFieldContainer from, StoField what) {
        int pos = 1;
        while (pos <= from.count()) {
            if (from.get(pos) == what) {
                break;
            }
            pos++;
        }
        // When the loop ran past the end, what was not found, which is how a null boundary from a
        // fixed or empty container is carried over as null.
        if (pos > from.count()) {
            pos = 0;
        }
        return pos == 0 ? null : in.get(pos);
    }

    /**
     * Takes the raw TestContainer type so every subclass fits. It checks fields first, then that
     * the container holds exactly the expected buffer, manager and boundary objects.
     */
    private static final void validate(TestContainer container, ByteBuffer backingBuffer,
            IStoBufferManager bufferManager, StoField lateSyncBoundary, int lsbOffset) {
        container.validateFields(backingBuffer);
        assertSame(container.getBackingBuffer(), backingBuffer);
        assertSame(container.getBackingBufferManager(), bufferManager);
        assertSame(container.getLateSyncBoundary(), lateSyncBoundary);
        // Without an expected buffer there is nothing to mark, so the mark is only compared when a
        // buffer is expected.
        if (backingBuffer != null) {
            assertEquals(container.getLateSyncBoundaryMark(), lsbOffset);
        }
    }

    /**
     * With neither a buffer nor a manager set, the container is expected to report null for both.
     */
    private final void test_Create_SetValues(final TestContainer container) {

        // create, set values
        container.createFields().writeFields().setFieldValues();
        validate(container, null, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * A buffer set after the values is expected to be held as given, with no manager.
     */
    private final void test_Create_SetValues_SetBackingBuffer(final TestContainer container) {

        // create, set values, set bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        container.createFields().writeFields().setFieldValues().setBackingBuffer(bbfr);
        validate(container, bbfr, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * The cast is needed because setBackingBuffer's result is not typed as TestContainer, and
     * setFieldValues is only declared there. The same applies to the later casts.
     */
    private final void test_Create_SetBackingBuffer_SetValues(final TestContainer container) {

        // create, set bbfr, set values
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr)).setFieldValues();
        validate(container, bbfr, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * A manager set after the values is expected to supply the buffer, and the container should
     * report the manager's last() buffer.
     */
    private final void test_Create_SetValues_SetBackingBufferManager(final TestContainer container) {

        // create, set values, set bbfri
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(bbfri);
        validate(container, bbfri.last(), bbfri, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Setting the manager before the values is expected to give the same result as setting it
     * after.
     */
    private final void test_Create_SetBackingBufferManager_SetValues(final TestContainer container) {

        // create, set bbfri, set values
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri)).setFieldValues();
        validate(container, bbfri.last(), bbfri, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * A second buffer is expected to replace the first entirely.
     */
    private final void test_Create_SetValues_SetBackingBuffer_SetBackingBuffer(final TestContainer container) {

        // create, set values, set bbfr, set diff bbfr
        ByteBuffer bbfr1 = ByteBuffer.allocate(256);
        ByteBuffer bbfr2 = ByteBuffer.allocate(256);
        container.createFields().writeFields().setFieldValues().setBackingBuffer(bbfr1).setBackingBuffer(bbfr2);
        validate(container, bbfr2, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * The replacement buffer still wins when values were set between the two buffer changes.
     */
    private final void
            test_Create_SetBackingBuffer_SetValues_SetBackingBuffer(final TestContainer container) {

        // create, set bbfr, set values, set diff bbfr
        ByteBuffer bbfr1 = ByteBuffer.allocate(256);
        ByteBuffer bbfr2 = ByteBuffer.allocate(256);
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr1)).setFieldValues()
                .setBackingBuffer(bbfr2);
        validate(container, bbfr2, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Clearing after a buffer was set is expected to leave neither a buffer nor a manager.
     */
    private final void test_Create_SetValues_SetBackingBuffer_ClearBackingBuffer(final TestContainer container) {

        // create, set values, set bbfr, clear bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        container.createFields().writeFields().setFieldValues().setBackingBuffer(bbfr).clearBackingBuffer();
        validate(container, null, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Values set while the buffer was attached do not keep the buffer after the clear.
     */
    private final void
            test_Create_SetBackingBuffer_SetValues_ClearBackingBuffer(final TestContainer container) {

        // create, set bbfr, set values, clear bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr)).setFieldValues()
                .clearBackingBuffer();
        validate(container, null, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Values set after the clear must not bring back a buffer.
     */
    private final void
            test_Create_SetBackingBuffer_ClearBackingBuffer_SetValues(final TestContainer container) {

        // create, set bbfr, clear bbfr, set values
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr).clearBackingBuffer())
                .setFieldValues();
        validate(container, null, null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Clearing the manager is expected to drop only the manager: the buffer it handed out,
     * bbfri.last(), stays attached.
     */
    private final void test_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager(
            final TestContainer container) {

        // create, set values, set bbfri, clear bbfri
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(bbfri)
                .clearBackingBufferManager();
        validate(container, bbfri.last(), null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * The buffer from the manager is kept across the value changes and the later clear of the
     * manager.
     */
    private final void test_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager(
            final TestContainer container) {

        // create, set bbfri, set values, clear bbfri
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri)).setFieldValues()
                .clearBackingBufferManager();
        validate(container, bbfri.last(), null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Clearing the manager before setting values still leaves its last buffer in place.
     */
    private final void test_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues(
            final TestContainer container) {

        // create, set bbfri, clear bbfri, set values
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri)
                .clearBackingBufferManager()).setFieldValues();
        validate(container, bbfri.last(), null, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Setting a second manager is expected to record it as the manager while the buffer stays the
     * one from the first manager.
     */
    private final void test_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager(
            final TestContainer container) {

        // create, set values, set bbfri, set diff bbfri
        StoBufferManager bbfri1 = StoBufferManager.create();
        StoBufferManager bbfri2 = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(bbfri1)
                .setBackingBufferManager(bbfri2);
        validate(container, bbfri1.last(), bbfri2, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Same expectation with the values set between the two managers.
     */
    private final void test_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager(
            final TestContainer container) {

        // create, set bbfri, set values, set diff bbfri
        StoBufferManager bbfri1 = StoBufferManager.create();
        StoBufferManager bbfri2 = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri1)).setFieldValues()
                .setBackingBufferManager(bbfri2);
        validate(container, bbfri1.last(), bbfri2, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Setting values after the second manager still leaves the buffer from the first manager.
     */
    private final void test_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues(
            final TestContainer container) {

        // create, set bbfri, set diff bbfri, set values
        StoBufferManager bbfri1 = StoBufferManager.create();
        StoBufferManager bbfri2 = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri1)
                .setBackingBufferManager(bbfri2)).setFieldValues();
        validate(container, bbfri1.last(), bbfri2, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Clearing the buffer is expected to keep the manager, so later syncs can still obtain space
     * from it.
     */
    private final void test_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer(
            final TestContainer container) {

        // create, set values, set bbfri, clear bbfr
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(bbfri)
                .clearBackingBuffer();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * The manager survives a buffer clear that follows the value changes.
     */
    private final void test_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer(
            final TestContainer container) {

        // create, set bbfri, set values, clear bbfr
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri)).setFieldValues()
                .clearBackingBuffer();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * Setting values after the clear must not bring back a buffer even though a manager is
     * present.
     */
    private final void test_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues(
            final TestContainer container) {

        // create, set bbfri, clear bbfr, set values
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri).clearBackingBuffer())
                .setFieldValues();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(),
                container.expectedLateSyncBoundaryMark());
    }

    /**
     * An explicit buffer set before the manager is expected to stay the container's buffer; the
     * manager is only recorded.
     */
    private final void test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager(
            final TestContainer container) {

        // create, set values, set bbfr, set bbfri
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBuffer(bbfr).setBackingBufferManager(bbfri);
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same with the values set between the buffer and the manager.
     */
    private final void test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager(
            final TestContainer container) {

        // create, set bbfr, set values, set bbfri
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr)).setFieldValues()
                .setBackingBufferManager(bbfri);
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Values set last leave the explicit buffer and the manager in place.
     */
    private final void test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues(
            final TestContainer container) {

        // create, set bbfr, set bbfri, set values
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr).setBackingBufferManager(bbfri))
                .setFieldValues();
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * A buffer set after the manager is expected to replace the one the manager handed out.
     */
    private final void test_Create_SetValues_SetBackingBufferManager_SetBackingBuffer(
            final TestContainer container) {

        // create, set values, set bbfri, set bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(bbfri).setBackingBuffer(bbfr);
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The explicit buffer wins over the managed one when values are set in between.
     */
    private final void test_Create_SetBackingBufferManager_SetValues_SetBackingBuffer(
            final TestContainer container) {

        // create, set bbfri, set values, set bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri)).setFieldValues()
                .setBackingBuffer(bbfr);
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Setting values after both keeps the explicit buffer.
     */
    private final void test_Create_SetBackingBufferManager_SetBackingBuffer_SetValues(
            final TestContainer container) {

        // create, set bbfri, set bbfr, set values
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBufferManager(bbfri).setBackingBuffer(bbfr))
                .setFieldValues();
        validate(container, bbfr, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * After a buffer, a manager and a clear, only the manager is expected to remain.
     */
    private final void test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer(
            final TestContainer container) {

        // create, set values, set bbfr, set bbfri, clear bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        container.createFields().writeFields().setFieldValues().setBackingBuffer(bbfr).setBackingBufferManager(bbfri)
                .clearBackingBuffer();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The clear still removes the buffer when values were set before the manager.
     */
    private final void test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer(
            final TestContainer container) {

        // create, set bbfr, set values, set bbfri, clear bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr)).setFieldValues()
                .setBackingBufferManager(bbfri).clearBackingBuffer();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The clear after all setters removes only the buffer.
     */
    private final void test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer(
            final TestContainer container) {

        // create, set bbfr, set bbfri, set values, clear bbfr
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr).setBackingBufferManager(bbfri))
                .setFieldValues().clearBackingBuffer();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Values set after the clear must not bring back the buffer.
     */
    private final void test_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues(
            final TestContainer container) {

        // create, set bbfr, set bbfri, clear bbfr, set values
        ByteBuffer bbfr = ByteBuffer.allocate(256);
        StoBufferManager bbfri = StoBufferManager.create();
        ((TestContainer) container.createFields().writeFields().setBackingBuffer(bbfr).setBackingBufferManager(bbfri)
                .clearBackingBuffer()).setFieldValues();
        validate(container, null, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The sync writes into a buffer from a fresh manager. flip sets the limit to the bytes written
     * and the position to 0, so the new container reads from the start. The copy is expected to
     * hold that same buffer and no manager, since it was given only the buffer.
     */
    private final <T extends TestContainer> void test_Deserialize(T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer
        ByteBuffer buffer = container.getBackingBuffer();
        // The cast keeps the call compiling where ByteBuffer.flip() is declared to return Buffer.
        // The original container becomes the control whose values and expectations the copy takes
        // over.
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        // Without this call the copy's field references would still be unset, and validateFields
        // would read nulls.
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * After deserializing, changes the first field in place and expects the container to keep the
     * deserialized buffer and no manager.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateFirstField(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        // For the fixed container the new int has the same length; for the variable container the
        // longer array changes the expected length.
        container.updateFirstField();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same as the first-field case but for the subclass's middle hook.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateMiddleField(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateMiddleField();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same again for the subclass's last hook.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateLastField(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateLastField();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Moves the deserialized container to a new buffer of buffer_size bytes. The fixed container
     * expects EStoInsufficientSpaceException at 32 bytes and success at 256.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBuffer(int buffer_size, T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set read/write buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        buffer = ByteBuffer.allocate(buffer_size);
        // The new buffer replaces the one the fields were read from, so validate expects it as the
        // container's buffer.
        container.setBackingBuffer(buffer);
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * As above but syncs into the new buffer. The variable container expects
     * EStoInsufficientSpaceException at 32 bytes and success at 10240.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBuffer_Sync(int buffer_size,
            T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set read/write buffer, sync
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        buffer = ByteBuffer.allocate(buffer_size);
        container.setBackingBuffer(buffer).sync();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * With a new manager set before the explicit buffer, even 32 bytes is expected to work for
     * every subclass. The expected buffer is taken from the container itself, so the check covers
     * the manager, boundary and fields.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBufferManager_SetBackingBuffer(
            int buffer_size, T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, set read/write buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        IStoBufferManager bbfri = StoBufferManager.create();
        buffer = ByteBuffer.allocate(buffer_size);
        container.setBackingBufferManager(bbfri).setBackingBuffer(buffer);
        validate(container, container.getBackingBuffer(), bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The sync after setting both must also succeed at 32 bytes.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync(
            int buffer_size, T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, set read/write buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        IStoBufferManager bbfri = StoBufferManager.create();
        buffer = ByteBuffer.allocate(buffer_size);
        container.setBackingBufferManager(bbfri).setBackingBuffer(buffer).sync();
        validate(container, container.getBackingBuffer(), bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Passing null to setBackingBuffer is expected to act like clearBackingBuffer: no buffer and
     * no manager afterwards.
     */
    private final <T extends TestContainer> void test_Deserialize_SetNullBackingBuffer(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, clear r/w buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.setBackingBuffer(null);
        validate(container, null, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Clearing the deserialized buffer is expected to leave no buffer and no manager.
     */
    private final <T extends TestContainer> void test_Deserialize_ClearBackingBuffer(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, clear r/w buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.clearBackingBuffer();
        validate(container, null, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Nothing is validated; the result is judged by the test's expected exception. Empty and fixed
     * containers expect EStoInsufficientSpaceException, while the variable container expects none.
     */
    private final <T extends TestContainer> void test_Deserialize_AppendFixed(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.appendAdditionalFixed();
    }

    /**
     * The append followed by sync is expected to run out of space in the deserialized buffer for
     * every subclass.
     */
    private final <T extends TestContainer> void test_Deserialize_AppendFixed_Sync(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.appendAdditionalFixed().sync();
    }

    /**
     * Appending a string without sync is expected to succeed for every subclass.
     */
    private final <T extends TestContainer> void test_Deserialize_AppendVariable(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.appendAdditionalVariable();
    }

    /**
     * The sync after a string append is expected to throw EStoInsufficientSpaceException for every
     * subclass.
     */
    private final <T extends TestContainer> void test_Deserialize_AppendVariable_Sync(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.appendAdditionalVariable().sync();
    }

    /**
     * Before the append the container still holds the deserialized buffer and reports the new
     * manager. After append and sync it is expected to hold the manager's last buffer, which has
     * room for the extra field.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBufferManager_AppendFixed_Sync(
            T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        validate(container, buffer, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
        container.appendAdditionalFixed().sync();
        validate(container, bbfri.last(), bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same as the fixed-append case but with a string field, which also moves the boundary of
     * empty and fixed containers.
     */
    private final <T extends TestContainer> void test_Deserialize_SetBackingBufferManager_AppendVariable_Sync(
            T container, Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, append
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        validate(container, buffer, bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
        container.appendAdditionalVariable().sync();
        validate(container, bbfri.last(), bbfri, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Syncs the deserialized container back into its own buffer, then deserializes a second copy
     * from it. The first copy becomes the control, so the second is checked against the same
     * values.
     */
    private final <T extends TestContainer> void test_Deserialize_Sync_Deserialize(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        // No manager is set here, so the sync is expected to reuse the buffer the copy was read
        // from.
        container.sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * With the buffer cleared and a manager set, the sync is expected to obtain a new buffer from
     * the manager, which the second copy then reads.
     */
    private final <T extends TestContainer> void
            test_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, clear r/w buffer, sync, deserialize from
        // new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        // Clearing after setting the manager keeps the manager, as the earlier clear scenarios
        // expect.
        container.clearBackingBuffer();
        container.sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The appended field goes into a manager buffer. The second copy's readFields rebinds only the
     * own fields, but its count check includes the appended one because init copied
     * additionalFields.
     */
    private final <T extends TestContainer> void
            test_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, append, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        // Appending before sync updates the expected length and boundary that init then copies
        // into the second copy.
        container.appendAdditionalFixed().sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same round trip with a string field appended; for empty and fixed containers this also sets
     * the expected boundary.
     */
    private final <T extends TestContainer> void
            test_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, set bbfri, append, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        container.appendAdditionalVariable().sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Update, sync into the same buffer, and read again. The variable container expects
     * EStoInsufficientSpaceException here, since its updated field is longer and no manager can
     * supply more space.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateFirstField_Sync_Deserialize(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateFirstField().sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same round trip with the middle hook; the variable container again expects
     * EStoInsufficientSpaceException.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateMiddleField_Sync_Deserialize(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateMiddleField().sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Same round trip with the last hook, with the same expectation for the variable container.
     */
    private final <T extends TestContainer> void test_Deserialize_UpdateLastField_Sync_Deserialize(T container,
            Deserializer<T> deserializer) {

        // create, write
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, sync, deserialize from new buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateLastField().sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Setting a manager after the update gives the sync a place to write. The variable container's
     * round trip is therefore expected to succeed, unlike the manager-less version.
     */
    private final <T extends TestContainer> void
            test_Deserialize_UpdateFirstField_SetBackingBufferManager_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, set bbfri, sync, deserialize from new
        // buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateFirstField();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        container.sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Middle-field form of the previous scenario.
     */
    private final <T extends TestContainer> void
            test_Deserialize_UpdateMiddleField_SetBackingBufferManager_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, set bbfri, sync, deserialize from new
        // buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateMiddleField();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        container.sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Last-field form of the previous scenario.
     */
    private final <T extends TestContainer> void
            test_Deserialize_UpdateLastField_SetBackingBufferManager_Sync_Deserialize(T container,
                    Deserializer<T> deserializer) {

        // create, write,
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // deserialize from buffer, update field, set bbfri, sync, deserialize from new
        // buffer
        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        container.updateLastField();
        StoBufferManager bbfri = StoBufferManager.create();
        container.setBackingBufferManager(bbfri);
        container.sync();
        buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * The deserializers for this scenario pass attach as false. The copy is expected to read the
     * fields yet report no buffer and no manager, and the mark is therefore not checked.
     */
    private final <T extends TestContainer> void test_Deserialize_Detached(T container,
            Deserializer<T> deserializer) {
        container.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        ByteBuffer buffer = container.getBackingBuffer();
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, null, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * sync(buffer, 0) writes into a buffer the caller owns. The container is expected not to keep
     * it, so the first validate expects no buffer. Reading it back is expected to attach it.
     */
    private final <T extends TestContainer> void test_Create_SetValues_Sync(int buffer_size, T container,
            Deserializer<T> deserializer) {

        // create,buffer write
        ByteBuffer buffer = ByteBuffer.allocate(buffer_size);
        // Undersized buffers are expected to fail here: 10 bytes for the fixed container and 256
        // for the variable one, each with any Exception.
        container.createFields().writeFields().setFieldValues().sync(buffer, 0);
        validate(container, null, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());

        // deserialize from written buffer
        container = deserializer.deserialize(container, (ByteBuffer) buffer.flip());
        container.readFields();
        validate(container, buffer, null, container.expectedLateSyncBoundary(), container
                .expectedLateSyncBoundaryMark());
    }

    /**
     * Both containers own buffers from their own managers. Moving container2 onto container1's
     * buffer with false as the second argument is expected to keep container2's manager and its
     * own expectations.
     */
    private final <T extends TestContainer> void test_SetBackingBuffer_NoClear(final T container1, T container2,
            Deserializer<T> deserializer) {

        // create, write
        container1.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();

        // create, write, set container1 bbfr
        container2.createFields().writeFields().setFieldValues().setBackingBufferManager(StoBufferManager.create())
                .sync();
        container2.setBackingBuffer(container1.getBackingBuffer(), false);
        validate(container2, container1.getBackingBuffer(), container2.getBackingBufferManager(), container2
                .expectedLateSyncBoundary(), container2.expectedLateSyncBoundaryMark());
    }

    /**
     * Both containers are synced into their own managers. container2 then takes container1's
     * values and expectations and changes to container1's flipped buffer. It is expected to hold
     * that buffer, keep its manager, and read fields equal to container1's values.
     */
    private final <T extends TestContainer> void test_ChangeBackingBuffer(final T container1, T container2,
            Deserializer<T> deserializer) {
        container1.createFields().writeFields().setFieldValues();
        container1.setBackingBufferManager(StoBufferManager.create()).sync();

        // create, write, changebbfr
        container2.createFields().writeFields().setFieldValues();
        container2.setBackingBufferManager(StoBufferManager.create()).sync();
        // init must run before the validation so validateFields compares against container1's
        // values, which are now in the buffer.
        container2.init(container1);
        container2.changeBackingBuffer((ByteBuffer) container1.getBackingBuffer().flip());
        validate(container2, container1.getBackingBuffer(), container2.getBackingBufferManager(), container2
                .expectedLateSyncBoundary(), container2.expectedLateSyncBoundaryMark());
    }

    /**
     * The random generator
     */
    private Random random;

    /**
     * Seeding from the clock gives each run different random values; all subclass constructors
     * draw from this generator.
     */
    @Before
    public void initialize() {
        this.random = new Random(System.currentTimeMillis());
    }

    // TESTS

    // generic, non-derived tests
    @Test(expected = IllegalArgumentException.class)
    public void testCreateWithNullBuffer() {
        // A null buffer passed to the factory is expected to be rejected with
        // IllegalArgumentException.
        StoFieldContainer.create(null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetFieldOffsetWithNullBuffer() {
        // getFieldOffset takes a buffer and a 1-based position; a null buffer is expected to throw
        // IllegalArgumentException.
        StoFieldContainer.getFieldOffset(null, 1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetFieldOffsetWithZeroPos() {
        // Position 0 is below the 1-based range and is expected to be rejected.
        StoFieldContainer.getFieldOffset(ByteBuffer.allocate(256), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetFieldOffsetWithNegativePos() {
        // Negative positions are rejected the same way as 0.
        StoFieldContainer.getFieldOffset(ByteBuffer.allocate(256), -10);
    }

    @Test
    public void testClearBackingBufferManagerOnContainerWithNoManager() {
        // Clearing a manager that was never set is expected to complete without an exception.
        StoFieldContainer container = StoFieldContainer.create();
        container.clearBackingBufferManager();
    }

    @Test
    public void testClearBackingBufferManagerOnContainerWithNoBuffer() {
        // Clearing a buffer that was never set is likewise expected to succeed.
        StoFieldContainer container = StoFieldContainer.create();
        container.clearBackingBuffer();
    }

    @Test(expected = IllegalArgumentException.class)
    public void testAppendWithNullField() {
        StoFieldContainer container = StoFieldContainer.create();
        // Appending null is expected to throw IllegalArgumentException.
        container.append(null);
    }

    @Test(expected = EStoFieldAlreadyPresentException.class)
    public void testAppendWithExistingField() {
        // Appending the same field object twice is expected to throw
        // EStoFieldAlreadyPresentException on the second call.
        StoFieldContainer container = StoFieldContainer.create();
        StoIntField fld = StoIntField.create((String) null);
        container.append(fld);
        container.append(fld);
    }

    @Test(expected = EStoFieldAlreadyPresentException.class)
    public void testAppendWithExistingFieldName() {
        // Two distinct fields with the same name are also expected to clash, so names must be
        // unique within a container.
        StoFieldContainer container = StoFieldContainer.create();
        container.append(StoIntField.create("field"));
        container.append(StoIntField.create("field"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetWithWithZeroPos() {
        StoFieldContainer container = StoFieldContainer.create();
        // get(0) is expected to throw, while an empty container returns null for positive
        // positions, as the empty-container validation checks.
        container.get(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetWithWithNegativePos() {
        StoFieldContainer container = StoFieldContainer.create();
        // Negative positions throw like 0.
        container.get(-1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testGetWithWithNullName() {
        StoFieldContainer container = StoFieldContainer.create();
        // The cast selects get(String); a null name is expected to throw IllegalArgumentException.
        container.get((String) null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSyncWithNullBuffer() {
        StoFieldContainer container = StoFieldContainer.create();
        // Syncing into a null buffer is expected to be rejected.
        container.sync(null, 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSyncWithNegativeOffset() {
        StoFieldContainer container = StoFieldContainer.create();
        // A negative offset is expected to be rejected.
        container.sync(ByteBuffer.allocate(256), -1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSyncWithOffsetGreaterThanBufferCapacity() {
        StoFieldContainer container = StoFieldContainer.create();
        ByteBuffer buffer = ByteBuffer.allocate(256);
        // An offset one past the capacity is expected to be rejected; an offset equal to the
        // capacity is not covered here.
        container.sync(buffer, buffer.capacity() + 1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testChangeBackingBufferWithNullBuffer() {
        StoFieldContainer container = StoFieldContainer.create();
        // Changing to a null buffer is expected to throw IllegalArgumentException.
        container.changeBackingBuffer(null);
    }

    // empty container
    @Test
    public void testEmptyContainer_Create_SetValues() {
        // Empty-container runs of the buffer and manager ordering scenarios; with no fields, only
        // counts, flags, lengths and container-level state are checked.
        test_Create_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBuffer() {
        // Buffer set after values on a container with no fields.
        test_Create_SetValues_SetBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBufferManager() {
        // Even an empty container is expected to take a buffer from the manager.
        test_Create_SetValues_SetBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBuffer_ClearBackingBuffer() {
        // Clearing leaves the empty container with neither buffer nor manager.
        test_Create_SetValues_SetBackingBuffer_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBuffer_SetBackingBuffer() {
        test_Create_SetValues_SetBackingBuffer_SetBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_ClearBackingBuffer_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager() {
        // The manager's last buffer is expected to outlive the manager clear even with no fields.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager() {
        // A second manager replaces the first without a new buffer being taken.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        // The manager stays after a buffer clear on an empty container.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager() {
        // An explicit buffer set before a manager stays in place.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetValues_SetBackingBufferManager_SetBackingBuffer() {
        // An explicit buffer set after a manager replaces the managed one.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBufferManager_SetBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBuffer_SetValues(new EmptyContainer());
    }

    @Test
    public void
            testEmptyContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer() {
        // The five-step sequence leaves only the manager.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void
            testEmptyContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer(new EmptyContainer());
    }

    @Test
    public void
            testEmptyContainer_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues(new EmptyContainer());
    }

    @Test
    public void testEmptyContainer_Deserialize() {
        // Each empty-container deserializer builds a new EmptyContainer attached to the flipped
        // buffer and copies the original's expectations.
        test_Deserialize(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBuffer() {
        // 32 bytes is enough for a container with no fields, so no exception is expected.
        test_Deserialize_SetBackingBuffer(32, new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBuffer_Sync() {
        // Syncing the empty container into 32 bytes is also expected to succeed.
        test_Deserialize_SetBackingBuffer_Sync(32, new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_setBackingBufferManager_SetBackingBuffer() {
        // Manager then 32-byte buffer is expected to work for the empty container.
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer(32, new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_setBackingBufferManager_SetBackingBuffer_Sync() {
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync(32, new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetNullBackingBuffer() {
        // Passing null clears the buffer of the deserialized empty container.
        test_Deserialize_SetNullBackingBuffer(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_ClearBackingBuffer() {
        test_Deserialize_ClearBackingBuffer(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testEmptyContainer_Deserialize_AppendFixed() {
        // Adding an int to the deserialized empty container is expected to fail for lack of space
        // even before any sync.
        test_Deserialize_AppendFixed(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testEmptyContainer_Deserialize_AppendFixed_Sync() {
        // The fixed append followed by sync fails in the same way.
        test_Deserialize_AppendFixed_Sync(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_AppendVariable() {
        // Appending a string without sync is expected to succeed on the empty container.
        test_Deserialize_AppendVariable(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testEmptyContainer_Deserialize_AppendVariable_Sync() {
        // Syncing after the string append is expected to run out of space.
        test_Deserialize_AppendVariable_Sync(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync() {
        // With a new manager the append and sync are expected to succeed and move the container to
        // the manager's buffer.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync(new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync() {
        // String append with a manager is expected to succeed; afterwards the container becomes
        // variable-length.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync(new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_Sync_Deserialize() {
        // Empty round trip: sync back into the deserialized buffer, then read a second copy.
        test_Deserialize_Sync_Deserialize(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize() {
        // Clear, sync through a manager, and read a second copy of the empty container.
        test_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize(new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize() {
        // The second copy is expected to report one field, the int appended before the sync.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize(new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize() {
        // The second copy is expected to be variable-length, carrying the copied boundary and
        // flag.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize(new EmptyContainer(),
                new Deserializer<EmptyContainer>() {
                    @Override
                    final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                        return new EmptyContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testEmptyContainer_Deserialize_Detached() {
        test_Deserialize_Detached(new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                // attach is false, so the copy is expected to hold no buffer after reading.
                return new EmptyContainer(controlContainer, buffer, false);
            }
        });
    }

    @Test
    public void testEmptyContainer_Create_SetValues_Sync() {
        // Writes the empty container into a caller's 256-byte buffer and reads it back.
        test_Create_SetValues_Sync(256, new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_SetBackingBuffer_NoClear() {
        // Two empty containers, with the second moved onto the first one's buffer.
        test_SetBackingBuffer_NoClear(new EmptyContainer(), new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer controlContainer, ByteBuffer buffer) {
                return new EmptyContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testEmptyContainer_ChangeBackingBuffer() {
        test_ChangeBackingBuffer(new EmptyContainer(), new EmptyContainer(), new Deserializer<EmptyContainer>() {
            @Override
            final EmptyContainer deserialize(EmptyContainer root, ByteBuffer buffer) {
                // The parameter is named root here, but it plays the same part as controlContainer
                // elsewhere.
                return new EmptyContainer(root, buffer);
            }
        });
    }

    // fixed-length container
    @Test
    public void testFixedLengthContainer_Create_SetValues() {
        // Fixed-container runs of the ordering scenarios; each also checks that every field
        // reports the container's buffer.
        test_Create_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBuffer() {
        // Fields are expected to report the buffer set after the values.
        test_Create_SetValues_SetBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetValues() {
        // Values written after the buffer is set must read back unchanged.
        test_Create_SetBackingBuffer_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBufferManager() {
        // Every field is expected to report the manager's last buffer.
        test_Create_SetValues_SetBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBuffer_ClearBackingBuffer() {
        // After the clear every field is expected to report a null buffer.
        test_Create_SetValues_SetBackingBuffer_ClearBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_ClearBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBuffer() {
        test_Create_SetValues_SetBackingBuffer_SetBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_ClearBackingBuffer_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager() {
        // The fields keep the manager's buffer after the manager is cleared.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager() {
        // A second manager leaves the fields on the first manager's buffer.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        // The fields lose their buffer while the container keeps its manager.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager() {
        // Fields follow the explicit buffer set before the manager.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_SetBackingBufferManager_SetBackingBuffer() {
        // Fields follow the explicit buffer set after the manager.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBuffer(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBufferManager_SetBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBuffer_SetValues(new FixedLengthContainer());
    }

    @Test
    public void
            testFixedLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer() {
        // After the full sequence the fields report no buffer while the manager remains.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer(
                new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer(
                new FixedLengthContainer());
    }

    @Test
    public void
            testFixedLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer(
                new FixedLengthContainer());
    }

    @Test
    public void
            testFixedLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues(new FixedLengthContainer());
    }

    @Test
    public void testFixedLengthContainer_Deserialize() {
        // Fixed-container deserializers build a FixedLengthContainer over the flipped buffer and
        // copy the original's stored values and expectations.
        test_Deserialize(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateFirstField() {
        // Changes the int in the deserialized buffer; the length stays the same, so the buffer
        // still fits.
        test_Deserialize_UpdateFirstField(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateMiddleField() {
        // Replaces "hello" with "hell3", keeping the five-character length.
        test_Deserialize_UpdateMiddleField(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateLastField() {
        // Changes the short at position 4 in place.
        test_Deserialize_UpdateLastField(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testFixedLengthContainer_Deserialize_SetBackingBuffer_InsufficientSpace() {
        // 32 bytes is expected to be too small for the seven fixed fields, so moving to it throws
        // EStoInsufficientSpaceException.
        test_Deserialize_SetBackingBuffer(32, new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBuffer_SufficientSpace() {
        // 256 bytes is expected to hold the fixed fields.
        test_Deserialize_SetBackingBuffer(256, new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBuffer_SufficientSpace_Sync() {
        // The sync into 256 bytes is also expected to succeed.
        test_Deserialize_SetBackingBuffer_Sync(256, new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_SetBackingBuffer() {
        // With a manager set first, the same 32-byte size that fails alone is expected to pass.
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer(32, new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync() {
        // The manager also allows the later sync to succeed.
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync(32, new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetNullBackingBuffer() {
        // The null buffer clears the fixed container; fields report null buffers too.
        test_Deserialize_SetNullBackingBuffer(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_ClearBackingBuffer() {
        test_Deserialize_ClearBackingBuffer(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testFixedLengthContainer_Deserialize_AppendFixed() {
        // Adding an int to a deserialized fixed container is expected to throw right away for lack
        // of space.
        test_Deserialize_AppendFixed(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testFixedLengthContainer_Deserialize_AppendFixed_Sync() {
        // Append then sync fails the same way.
        test_Deserialize_AppendFixed_Sync(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_AppendVariable() {
        // Appending a string without sync is expected to succeed on the fixed container.
        test_Deserialize_AppendVariable(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testFixedLengthContainer_Deserialize_AppendVariable_Sync() {
        // The sync after the string append is expected to throw EStoInsufficientSpaceException.
        test_Deserialize_AppendVariable_Sync(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync() {
        // A manager gives the appended int room, so the sync is expected to succeed.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync() {
        // With a manager the string append and sync succeed, and the boundary moves to the new
        // string field.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_Sync_Deserialize() {
        // Fixed round trip through the same buffer; the values are unchanged, so the second copy
        // matches.
        test_Deserialize_Sync_Deserialize(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize() {
        // Clear, manager sync and second read for the fixed container.
        test_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize() {
        // The second copy counts eight fields, the seven own ones plus the appended int.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize() {
        // The second copy counts eight fields, and the appended string is expected as its
        // boundary.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateFirstField_Sync_Deserialize() {
        // The int changes without changing length, so the sync into the same buffer is expected to
        // succeed.
        test_Deserialize_UpdateFirstField_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateMiddleField_Sync_Deserialize() {
        // The five-character replacement keeps the round trip within the same buffer.
        test_Deserialize_UpdateMiddleField_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_UpdateLastField_Sync_Deserialize() {
        // The changed short keeps its length, so the round trip succeeds.
        test_Deserialize_UpdateLastField_Sync_Deserialize(new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_Detached() {
        test_Deserialize_Detached(new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                // Detached copy of the fixed container: the fields read back, but no buffer is
                // kept.
                return new FixedLengthContainer(controlContainer, buffer, false);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Create_SetValues_Sync() {
        // The fixed container written into 256 bytes and read back.
        test_Create_SetValues_Sync(256, new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    /**
     * 10 bytes cannot hold the fixed fields, so the test accepts any exception from the sync.
     */
    @Test(expected = Exception.class)
    public void testFixedLengthContainer_Create_SetValues_Sync_InsufficientSpace() {
        test_Create_SetValues_Sync(10, new FixedLengthContainer(), new Deserializer<FixedLengthContainer>() {
            @Override
            final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                return new FixedLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testFixedLengthContainer_Deserialize_SetBackingBuffer_NoClear() {
        // The second fixed container is moved onto the first one's buffer while keeping its own
        // manager.
        test_SetBackingBuffer_NoClear(new FixedLengthContainer(), new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer controlContainer, ByteBuffer buffer) {
                        return new FixedLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testFixedLengthContainer_ChangeBackingBuffer() {
        // container2 takes container1's values and buffer and is expected to read the same values
        // back.
        test_ChangeBackingBuffer(new FixedLengthContainer(), new FixedLengthContainer(),
                new Deserializer<FixedLengthContainer>() {
                    @Override
                    final FixedLengthContainer deserialize(FixedLengthContainer root, ByteBuffer buffer) {
                        return new FixedLengthContainer(root, buffer);
                    }
                });
    }

    // variable-length container
    @Test
    public void testVariableLengthContainer_Create_SetValues() {
        // Variable-container runs of the ordering scenarios; here every field is expected to
        // report a null buffer whatever the container holds.
        test_Create_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBuffer() {
        // The container is expected to hold the buffer set after the values.
        test_Create_SetValues_SetBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBufferManager() {
        // The container takes the manager's last buffer.
        test_Create_SetValues_SetBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBuffer_ClearBackingBuffer() {
        // The clear leaves the variable container with no buffer and no manager.
        test_Create_SetValues_SetBackingBuffer_ClearBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_ClearBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBuffer() {
        test_Create_SetValues_SetBackingBuffer_SetBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_ClearBackingBuffer_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager() {
        // The manager's buffer outlives the manager clear.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBufferManager_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager() {
        // The second manager is recorded while the buffer stays from the first.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBufferManager_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        // The manager is kept after the buffer clear.
        test_Create_SetValues_SetBackingBufferManager_ClearBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_ClearBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_ClearBackingBuffer_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager() {
        // The explicit buffer set before the manager stays attached.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_SetBackingBufferManager_SetBackingBuffer() {
        // A buffer set after the manager replaces the managed one.
        test_Create_SetValues_SetBackingBufferManager_SetBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetValues_SetBackingBuffer() {
        test_Create_SetBackingBufferManager_SetValues_SetBackingBuffer(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Create_SetBackingBufferManager_SetBackingBuffer_SetValues() {
        test_Create_SetBackingBufferManager_SetBackingBuffer_SetValues(new VariableLengthContainer());
    }

    @Test
    public void
            testVariableLengthContainer_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer() {
        // The five-step sequence leaves only the manager for the variable container.
        test_Create_SetValues_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer(
                new VariableLengthContainer());
    }

    @Test
    public void
            testVariableLengthContainer_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetValues_SetBackingBufferManager_ClearBackingBuffer(
                new VariableLengthContainer());
    }

    @Test
    public void
            testVariableLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_SetValues_ClearBackingBuffer(
                new VariableLengthContainer());
    }

    @Test
    public void
            testVariableLengthContainer_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues() {
        test_Create_SetBackingBuffer_SetBackingBufferManager_ClearBackingBuffer_SetValues(new VariableLengthContainer());
    }

    @Test
    public void testVariableLengthContainer_Deserialize() {
        // Variable-container deserializers build a VariableLengthContainer over the flipped buffer
        // and copy the original's values and expectations.
        test_Deserialize(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateFirstField() {
        // Grows the boolean array in the deserialized container without syncing; no exception is
        // expected here.
        test_Deserialize_UpdateFirstField(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateMiddleField() {
        // Grows the long array in place without syncing.
        test_Deserialize_UpdateMiddleField(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateLastField() {
        // Grows the compound array in place without syncing.
        test_Deserialize_UpdateLastField(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetNullBackingBuffer() {
        // Null buffer on the deserialized variable container clears it.
        test_Deserialize_SetNullBackingBuffer(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBuffer_InsufficientSpace() {
        // Unlike the fixed container, moving to 32 bytes without a sync is expected to succeed.
        test_Deserialize_SetBackingBuffer(32, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_SetBackingBuffer_InsufficientSpace_Sync() {
        // Syncing into the 32-byte buffer is expected to throw EStoInsufficientSpaceException.
        test_Deserialize_SetBackingBuffer_Sync(32, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBuffer_SufficientSpace() {
        // 10240 bytes is expected to hold every value the constructor can produce.
        test_Deserialize_SetBackingBuffer(10240, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBuffer_SufficientSpace_Sync() {
        // The sync into 10240 bytes is expected to succeed.
        test_Deserialize_SetBackingBuffer_Sync(10240, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_SetBackingBuffer() {
        // With a manager set first, 32 bytes is expected to pass.
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer(32, new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync() {
        // With the manager, the sync after the 32-byte buffer is also expected to succeed.
        test_Deserialize_SetBackingBufferManager_SetBackingBuffer_Sync(32, new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_ClearBackingBuffer() {
        // Clearing the deserialized variable container's buffer leaves no buffer and no manager.
        test_Deserialize_ClearBackingBuffer(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_AppendFixed() {
        // Unlike the empty and fixed containers, appending an int here without sync is not
        // expected to throw.
        test_Deserialize_AppendFixed(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_AppendFixed_Sync() {
        // The sync after the int append is expected to run out of space.
        test_Deserialize_AppendFixed_Sync(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_AppendVariable() {
        // Appending a string without sync is expected to succeed.
        test_Deserialize_AppendVariable(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_AppendVariable_Sync() {
        // The sync after the string append is expected to throw EStoInsufficientSpaceException.
        test_Deserialize_AppendVariable_Sync(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync() {
        // A manager provides room for the appended int during the sync.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync() {
        // A manager provides room for the appended string; the boundary stays on the first field.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_Sync_Deserialize() {
        // Unchanged values fit back into the same buffer, so the second copy matches.
        test_Deserialize_Sync_Deserialize(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize() {
        // Clear, manager sync and second read of the variable container.
        test_Deserialize_SetBackingBufferManager_ClearBackingBuffer_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize() {
        // The second copy counts twelve fields, including the appended int.
        test_Deserialize_SetBackingBufferManager_AppendFixed_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize() {
        // The second copy counts twelve fields, including the appended string.
        test_Deserialize_SetBackingBufferManager_AppendVariable_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_UpdateFirstField_Sync_Deserialize() {
        // The longer boolean array no longer fits the deserialized buffer, so the sync is expected
        // to throw.
        test_Deserialize_UpdateFirstField_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_UpdateMiddleField_Sync_Deserialize() {
        // The longer long array is expected to overflow the same buffer on sync.
        test_Deserialize_UpdateMiddleField_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test(expected = EStoInsufficientSpaceException.class)
    public void testVariableLengthContainer_Deserialize_UpdateLastField_Sync_Deserialize() {
        // The longer compound array is expected to overflow on sync.
        test_Deserialize_UpdateLastField_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateFirstField_SetBackingBufferManager_Sync_Deserialize() {
        // With a manager set after the update, the longer first field syncs and reads back.
        test_Deserialize_UpdateFirstField_SetBackingBufferManager_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateMiddleField_SetBackingBufferManager_Sync_Deserialize() {
        // Same with the grown long array.
        test_Deserialize_UpdateMiddleField_SetBackingBufferManager_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_UpdateLastField_SetBackingBufferManager_Sync_Deserialize() {
        // Same with the grown compound array.
        test_Deserialize_UpdateLastField_SetBackingBufferManager_Sync_Deserialize(new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer,
                            ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_Deserialize_Detached() {
        // Detached copy of the variable container reads every field but keeps no buffer.
        test_Deserialize_Detached(new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer, false);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_Create_SetValues_Sync() {
        // The variable container written into a caller's 10240-byte buffer and read back.
        test_Create_SetValues_Sync(10240, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test(expected = Exception.class)
    public void testVariableLengthContainer_Create_SetValues_Sync_InsufficientSpace() {
        // 256 bytes is expected to be too small for the variable fields, so any exception is
        // accepted.
        test_Create_SetValues_Sync(256, new VariableLengthContainer(), new Deserializer<VariableLengthContainer>() {
            @Override
            final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                return new VariableLengthContainer(controlContainer, buffer);
            }
        });
    }

    @Test
    public void testVariableLengthContainer_SetBackingBuffer_NoClear() {
        // The second variable container is moved onto the first one's buffer and keeps its own
        // manager.
        test_SetBackingBuffer_NoClear(new VariableLengthContainer(), new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer controlContainer, ByteBuffer buffer) {
                        return new VariableLengthContainer(controlContainer, buffer);
                    }
                });
    }

    @Test
    public void testVariableLengthContainer_ChangeBackingBuffer() {
        // container2 takes container1's values and changes to its flipped buffer, expecting the
        // same arrays, strings and compounds to read back.
        test_ChangeBackingBuffer(new VariableLengthContainer(), new VariableLengthContainer(),
                new Deserializer<VariableLengthContainer>() {
                    @Override
                    final VariableLengthContainer deserialize(VariableLengthContainer root, ByteBuffer buffer) {
                        return new VariableLengthContainer(root, buffer);
                    }
                });
    }
}
