package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Container node whose list-valued fields are each held in an Xbuf list field. Setters and adders
 * throw IllegalStateException on a read-only node. Every mutator sets _isDirty.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = (short)2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;

    /**
     * Set true by every mutator shown, including clears and calls that change nothing.
     */
    private boolean _isDirty;

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearIntEnumArrayField()
    {
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumArrayFieldFieldId() {
        return 0x7FEB;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This is a no-op only when both the new and the current contents are empty. In that case
        // nothing is recorded and _isDirty is left as it was. Replacing a non-empty list with null
        // or [] still records and marks dirty.
        if((val == null || val.length == 0) && (_fldCharEnumArrayField.getValues().size() == 0)) {
            return;
        }

        // The update is recorded before clearValue, so it captures the prior contents. Moving it
        // below the clear would record an empty array.
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null elements are dropped, so the stored length can be shorter than the input.
                // For example, [a, null, b] stores 2 values.
                if(val[i] != null) {
                    _fldCharEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharEnumArrayField.clearValue();
        // toFirst rewinds the iterator before the emptiness test, so iteration always starts from
        // the first element. The list is cleared and the node marked dirty even when the iterator
        // is null or empty.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored entirely, with no update recorded and no dirty flag. Non-null
        // values are appended, and duplicates are kept.
        if(val == null) {
            return;
        }

        // The whole current array is recorded before the append, not just the new element.
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        // Chaining form of setCharEnumArrayField, with the same empty, null and read-only rules.
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The early return mirrors the array setter: null and an empty list are treated alike when
        // the field already holds nothing.
        if((val == null || val.isEmpty()) && (_fldCharEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(22, getCharEnumArrayField());
        // clearCharEnumArrayField also marks the node dirty, so a non-empty list is cleared and
        // dirtied before any element is added. The old contents are recorded first, as in the
        // array setter.
        clearCharEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) {
                    _fldCharEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // Never returns null. Because an empty field yields the shared empty array, NON_EMPTY
        // leaves the property out of JSON output.
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        // An empty list maps to null here, which EmptyIfNull then turns into
        // CharEnumeration.EMPTY_ARRAY.
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A new list is built on every call, with elements in stored order. The size check skips
        // creating an iterator when there is nothing to copy.
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return _fldCharEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearCharEnumArrayField()
    {
        // Marks the node dirty even when the list was already empty.
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumArrayFieldFieldId() {
        return 0x7FE9;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same rule as the other enum setters: an empty or null input on an empty field returns
        // early without recording or dirtying.
        if((val == null || val.length == 0) && (_fldStringEnumArrayField.getValues().size() == 0)) {
            return;
        }

        // The tag 23 is shared by every recording mutator of this field, so keep it in step with
        // addStringEnumArrayField and the List setter.
        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i = 0; i < val.length; i++) {
                // Null entries are skipped, so [x, null] stores one value.
                if(val[i] != null) {
                    _fldStringEnumArrayField.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringEnumArrayField.clearValue();
        // Rewinds first. A null or empty iterator still leaves the field cleared and dirty.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is silently ignored; the field and the dirty flag stay unchanged.
        if(val == null) {
            return;
        }

        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if((val == null || val.isEmpty()) && (_fldStringEnumArrayField.getValues().size() == 0)) {
            return;
        }

        recordFieldUpdate(23, getStringEnumArrayField());
        clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); i++) {
                if(val.get(i) != null) {
                    _fldStringEnumArrayField.addValue(val.get(i));
                }
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        return getStringEnumArrayFieldEmptyIfNull();
    }

    private final StringEnumeration[] getStringEnumArrayFieldCore() {
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayFieldCore();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @Override
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();
    }

    @Override
    public final void clearStringEnumArrayField()
    {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getBooleanArrayFieldFieldId() {
        return 0x7FE7;
    }

    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The comparison is by reference, not by contents. When the field is unset, the getter
        // returns the shared AdmRuntime.EMPTY_BOOLEAN_ARRAY, so passing that same constant records
        // no update. Any other array is recorded, even if it holds equal values. The list is still
        // cleared and the node still marked dirty in both cases.
        if(val != getBooleanArrayField()) {
            recordFieldUpdate(24, getBooleanArrayField());
        }
        _fldBooleanArrayField.clearValue();
        // A null or zero-length argument leaves the list unset, so later reads return the shared
        // empty constant instead of an array built from the list.
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(final XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setBooleanArrayField, this always records the prior contents, with no identity
        // check.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // The list is populated only when the rewound iterator has at least one element. Otherwise
        // the field stays unset.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Records the full prior array on every append, so n appends record n snapshots.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        return getBooleanArrayFieldEmptyIfNull();
    }

    private final boolean[] getBooleanArrayFieldCore() {
        // This tests whether the list is set, not whether it has elements. A list emptied and then
        // filled by addBooleanArrayField goes through getValuesAsArray.
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();
    }

    @Override
    public final void clearBooleanArrayField()
    {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getByteArrayFieldFieldId() {
        return 0x7FE5;
    }

    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same identity check as the boolean setter: only the shared EMPTY_BYTE_ARRAY on an unset
        // field avoids the record.
        if(val != getByteArrayField()) {
            recordFieldUpdate(25, getByteArrayField());
        }
        _fldByteArrayField.clearValue();
        // A null or empty argument leaves the byte list unset.
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(final XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        return getByteArrayFieldEmptyIfNull();
    }

    private final byte[] getByteArrayFieldCore() {
        // A set but empty list still goes through getValuesAsArray.
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();
    }

    @Override
    public final void clearByteArrayField()
    {
        _fldByteArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getCharArrayFieldFieldId() {
        return 0x7FE3;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The identity check is against the getter's result, which is the shared empty constant
        // when the field is unset.
        if(val != getCharArrayField()) {
            recordFieldUpdate(26, getCharArrayField());
        }
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(final XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        return getCharArrayFieldEmptyIfNull();
    }

    private final char[] getCharArrayFieldCore() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField()
    {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getShortArrayFieldFieldId() {
        return 0x7FE1;
    }

    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The getter runs twice when the references differ: once to compare and once to record.
        if(val != getShortArrayField()) {
            recordFieldUpdate(27, getShortArrayField());
        }
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(final XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        return getShortArrayFieldEmptyIfNull();
    }

    private final short[] getShortArrayFieldCore() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        } else {
            return null;
        }
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();
    }

    @Override
    public final void clearShortArrayField()
    {
        _fldShortArrayField.clearValue();
        _isDirty = true;
    }

    public final static int getIntArrayFieldFieldId() {
        return 0x7FDF;
    }

    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing AdmRuntime.EMPTY_INT_ARRAY to an unset field records nothing but still clears
        // and marks dirty.
        if(val != getIntArrayField()) {
            recordFieldUpdate(28, getIntArrayField());
        }
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(final XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Always records before clearing, whatever the iterator holds.
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior contents are captured before addValue appends val.
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;
    }

}
