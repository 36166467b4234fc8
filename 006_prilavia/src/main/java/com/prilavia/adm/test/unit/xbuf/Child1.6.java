package com.prilavia.adm.test.unit.xbuf;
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
import java.util.List;

@AdmGenerated(compatLevel="3.1.0", date="6/6/16 1:40 AM", admVersion="nvx-adm v3.2 (build 125)", encoding="Xbuf", buildInfo="nvx-talon 3.2.0 (raven)")@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

    private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
    private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
    private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
    private final XbufVariableBooleanListField _fldBooleanArrayField;
    private final XbufVariableByteListField _fldByteArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufVariableShortListField _fldShortArrayField;
    private final XbufVariableIntListField _fldIntArrayField;
    private boolean _isDirty;
    @Override@JsonIgnore

    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        // A new list is returned even when the field is empty, so callers never get null.
        XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
        
        // The size check skips creating an iterator when there is nothing to copy.
        if(_fldIntEnumArrayField.getValues().size() > 0) {
            XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}@Override@JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return _fldIntEnumArrayField.getValueIterator();}
    @Override
    public final void clearIntEnumArrayField() {
        // Clearing marks the node dirty even if the field was already empty.
        _fldIntEnumArrayField.clearValue();
        _isDirty = true;}public static final int getCharEnumArrayFieldFieldId() {
        // This field id differs from the 22 passed to recordFieldUpdate for the same field. The
        // two numberings are separate.
        return 32747;}@Override@JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        // Every mutator checks readOnly first and throws before touching the field.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        // The old value is captured before clearValue() runs, because it is read back from the
        // field. Reversed, the recorded prior value would always be null.
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                // Null elements are dropped, so the stored list can be shorter than val. For
                // example, {A, null, B} stores two values.
                if(val[i] != null)
                    _fldCharEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The field is cleared before any null check, so a null iterator empties the field.
        _fldCharEnumArrayField.clearValue();
        // toFirst() rewinds the iterator before reading it. A null or empty iterator leaves the
        // field cleared.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                CharEnumeration v = val.next();
                if(v != null) {
                    _fldCharEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;}@Override@JsonProperty("charEnumArrayField")
    public final void addCharEnumArrayField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val == null) {
            return;
        }
        // The snapshot is taken before the append, so the recorded prior value excludes val.
        recordFieldUpdate(22, getCharEnumArrayField());
        _fldCharEnumArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        // This is the chaining form of setCharEnumArrayField and returns this node.
        setCharEnumArrayField(val);
        return this;}@Override@Deprecated@JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(22, getCharEnumArrayField());
        // clearCharEnumArrayField also sets _isDirty. The flag is set again at the end whatever
        // val holds.
        clearCharEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null)
                    _fldCharEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;}@Override@JsonProperty("charEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // An empty field returns null, not an empty array. Use getCharEnumArrayFieldEmptyIfNull
        // for a non-null result.
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            return _fldCharEnumArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // A null from the getter is replaced by the shared EMPTY_ARRAY constant.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;}@Override@JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // A new list is built on every call. Adding to it or removing from it does not change the
        // field.
        XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
        
        if(_fldCharEnumArrayField.getValues().size() > 0) {
            XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}@Override@JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // This iterator comes straight from the field, not from a copied list.
        return _fldCharEnumArrayField.getValueIterator();}
    @Override
    public final void clearCharEnumArrayField() {
        _fldCharEnumArrayField.clearValue();
        _isDirty = true;}public static final int getStringEnumArrayFieldFieldId() {
        return 32745;}@Override@JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        // The prior value is recorded before the clear, as in setCharEnumArrayField.
        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.clearValue();
        if(val != null) {
            for(int i=0; i<val.length; i++) {
                // Null entries are skipped.
                if(val[i] != null)
                    _fldStringEnumArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStringEnumArrayField.clearValue();
        // The iterator is rewound with toFirst(). A null iterator leaves the field empty.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                StringEnumeration v = val.next();
                if(v != null) {
                    _fldStringEnumArrayField.addValue(v);
                }
            }
        }
        _isDirty = true;}@Override@JsonProperty("stringEnumArrayField")
    public final void addStringEnumArrayField(StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val == null) {
            return;
        }
        recordFieldUpdate(23, getStringEnumArrayField());
        _fldStringEnumArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;}@Override@Deprecated@JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) {
            return;
        }
        recordFieldUpdate(23, getStringEnumArrayField());
        // Clearing through clearStringEnumArrayField marks the node dirty before any element is
        // added.
        clearStringEnumArrayField();
        if(val != null) {
            for(int i=0; i<val.size(); i++) {
                if(val.get(i) != null)
                    _fldStringEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;}@Override@JsonProperty("stringEnumArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        // An empty field yields null, and the JSON getter then omits the property under NON_EMPTY.
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            return _fldStringEnumArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;}@Override@JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
        
        if(_fldStringEnumArrayField.getValues().size() > 0) {
            XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
            while(it.hasNext()) {
                rc.add(it.next());
            }
        }
        return rc;}@Override@JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return _fldStringEnumArrayField.getValueIterator();}
    @Override
    public final void clearStringEnumArrayField() {
        _fldStringEnumArrayField.clearValue();
        _isDirty = true;}public static final int getBooleanArrayFieldFieldId() {
        return 32743;}@Override@JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getBooleanArrayField())
            recordFieldUpdate(24, getBooleanArrayField());
        // Unlike the enum setters, this always clears and marks the node dirty, even for a null or
        // empty input.
        _fldBooleanArrayField.clearValue();
        // A null or empty input leaves the field cleared, so it ends up holding no values.
        if(val != null && val.length > 0) {
            _fldBooleanArrayField.setValues(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The update is recorded before the field is cleared, and it is recorded even when val is
        // null.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.clearValue();
        // toFirst() rewinds the iterator, so all of its elements are copied even if the caller has
        // already advanced it.
        if(val != null && val.toFirst().hasNext()) {
            _fldBooleanArrayField.setValuesFrom(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void addBooleanArrayField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The snapshot is taken before the append, so it shows the array without val.
        recordFieldUpdate(24, getBooleanArrayField());
        _fldBooleanArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;}@Override@JsonProperty("booleanArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Null is returned only when getValuesOrNullIfNotSet is null. Emptiness is not checked
        // here, unlike the enum getters, which test size().
        if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldBooleanArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;}@Override@JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return _fldBooleanArrayField.getValueIterator();}
    @Override
    public final void clearBooleanArrayField() {
        _fldBooleanArrayField.clearValue();
        _isDirty = true;}public static final int getByteArrayFieldFieldId() {
        return 32741;}@Override@JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getByteArrayField())
            recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldByteArrayField.setValues(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The update is recorded even when val is null or has no elements.
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.clearValue();
        // toFirst() rewinds before copying. A null iterator leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldByteArrayField.setValuesFrom(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void addByteArrayField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior value is read before the byte is appended.
        recordFieldUpdate(25, getByteArrayField());
        _fldByteArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;}@Override@JsonProperty("byteArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        // The result is null only when getValuesOrNullIfNotSet reports the field as unset.
        if(_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldByteArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;}@Override@JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return _fldByteArrayField.getValueIterator();}
    @Override
    public final void clearByteArrayField() {
        _fldByteArrayField.clearValue();
        _isDirty = true;}public static final int getCharArrayFieldFieldId() {
        return 32739;}@Override@JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getCharArrayField())
            recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldCharArrayField.setValues(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.clearValue();
        // The iterator is rewound first. An empty one leaves the field cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void addCharArrayField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The snapshot is taken before the append.
        recordFieldUpdate(26, getCharArrayField());
        _fldCharArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;}@Override@JsonProperty("charArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldCharArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;}@Override@JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();}
    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;}public static final int getShortArrayFieldFieldId() {
        return 32737;}@Override@JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getShortArrayField())
            recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldShortArrayField.setValues(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.clearValue();
        // toFirst() rewinds the iterator so that it is copied from its first element.
        if(val != null && val.toFirst().hasNext()) {
            _fldShortArrayField.setValuesFrom(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void addShortArrayField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The prior value is recorded before the new short is added.
        recordFieldUpdate(27, getShortArrayField());
        _fldShortArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;}@Override@JsonProperty("shortArrayField") @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
            return _fldShortArrayField.getValuesAsArray();
        }
        return null;}
    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;}@Override@JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return _fldShortArrayField.getValueIterator();}
    @Override
    public final void clearShortArrayField() {
        _fldShortArrayField.clearValue();
        _isDirty = true;}public static final int getIntArrayFieldFieldId() {
        return 32735;}@Override@JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        else if(val != this.getIntArrayField())
            recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        if(val != null && val.length > 0) {
            _fldIntArrayField.setValues(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.clearValue();
        // The iterator is rewound with toFirst(). A null or empty iterator leaves the field
        // cleared.
        if(val != null && val.toFirst().hasNext()) {
            _fldIntArrayField.setValuesFrom(val);
        }
        _isDirty = true;}@Override@JsonIgnore
    public final void addIntArrayField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The snapshot is taken before the append, so the record excludes val.
        recordFieldUpdate(28, getIntArrayField());
        _fldIntArrayField.addValue(val);
        _isDirty = true;}@JsonIgnore
    public final Child1 intArrayField(int[] val) {
        // This is the chaining form of setIntArrayField and returns this node.
        setIntArrayField(val);
        return this;}}
