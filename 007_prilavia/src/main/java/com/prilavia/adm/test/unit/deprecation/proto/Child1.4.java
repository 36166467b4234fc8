package com.prilavia.adm.test.unit.deprecation.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * Node for type Child1 whose fields live in a protobuf message or builder. Array getters convert
 * and cache values, and setters rewrite the builder and record the previous value. The property
 * order fixes the JSON field order.
 */
@AdmGenerated(
    encoding = "Protobuf", 
    compatLevel = "4.0.0", 
    admVersion = "nvx-rumi-adm v4.0 (build 215)", 
    date = "12/11/20 4:06 AM", 
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({
    "xRogType",
    "enumField",
    "intEnumField",
    "charEnumField",
    "stringEnumField",
    "booleanField",
    "byteField",
    "charField",
    "shortField",
    "intField",
    "longField",
    "floatField",
    "doubleField",
    "dateField",
    "currencyField",
    "xRogLongKeyField",
    "enumArrayField",
    "intEnumArrayField",
    "charEnumArrayField",
    "stringEnumArrayField",
    "booleanArrayField",
    "byteArrayField",
    "charArrayField",
    "shortArrayField",
    "intArrayField",
    "longArrayField",
    "floatArrayField",
    "doubleArrayField",
    "stringField",
    "stringArrayField",
    "dateArrayField",
    "currencyArrayField",
    "childField",
    "childArrayField",
    "longMapField",
    "xRogStrKeyField",
})
public final class Child1 
    extends RogContainerNode
    implements IChild1, IRogJsonizable
{
    // Lazy cache of the repeated field in the message or builder. Null means not loaded yet or
    // empty. Every path that changes the builder must reset or replace it, or getters return stale
    // contents.
    @Deprecated private CharEnumeration[] _charEnumArrayField = null;

    // field 21: charEnumArrayField
    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        // The read-only check comes first, so a read-only node throws before any update is
        // recorded or the builder is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The old contents are read through the getter before clearing, so the recorded previous
        // value is the full current array even if the cache was not loaded.
        recordFieldUpdate(21L, getCharEnumArrayField());
        // The cache is reset rather than filled from the list. The next getter rebuilds it from
        // the builder, which leaves null list entries out.
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) { 
                CharEnumeration v = val.get(i);
                if (v != null) builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
            }
        }
    }

    // Null and empty arrays are left out of JSON output. List and iterator accessors are ignored
    // by Jackson, so only this array property is serialized.
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // The cache is built only when it is empty and the message has entries. An empty cached
        // array is returned as is, and a field with no entries yields null.
        if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val: messageOrBuilder().getCharEnumArrayFieldList()) {
                // Converts back through the proto enum's number, the reverse of the valueOf
                // mapping used when storing.
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    @Deprecated
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            // Returns a new list on every call, filled from the cached array, and an empty list
            // rather than null. Changes to the list do not reach the node.
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for(int i=0; i<_charEnumArrayField.length; i++) list.add(_charEnumArrayField[i]);
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // Iterates the empty constant when the field is unset, so callers never get a null
        // iterator.
        return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        // Unlike the setters, clearing neither checks readOnly nor records a field update.
        builder().clearCharEnumArrayField();
        _charEnumArrayField = null;
    }
    @Deprecated private StringEnumeration[] _stringEnumArrayField = null;

    static final public int getStringEnumArrayFieldFieldId() {
        return 32730;
    }

    // field 22: stringEnumArrayField
    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(StringEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // Passing back the same array instance the getter returned is a no-op, so elements changed
        // in place in that array never reach the builder. Pass a new array to store new contents.
        if (val != getStringEnumArrayField()) {
            recordFieldUpdate(22L, getStringEnumArrayField());
            // The caller's array is stored by reference, including any null entries. Null entries
            // are dropped only from the builder, so later getters return this array until the
            // cache is reset.
            _stringEnumArrayField = val;
            builder().clearStringEnumArrayField();
            if (val != null) {
                for (int i=0; i<val.length; i++) { 
                    if (val[i] != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setStringEnumArrayField(null);
            return;
        }
        // The iterator is rewound before the empty test, so its starting position does not matter.
        // An empty iterator stores an empty array, not null.
        val.toFirst();
        if (!val.hasNext()) {
            setStringEnumArrayField(new StringEnumeration[0]);
            return;
        }
        StringEnumeration[] vArray = null;
        if (val instanceof XArrayIterator) {
            XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>)val;
            vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new StringEnumeration[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        } else {
            // A non-array iterator is walked twice, once to count and once to copy, and then
            // rewound, so it is left at its first element for the caller.
            int len = 0;
            for ( ; val.hasNext(); len++, val.next());
            vArray = new StringEnumeration[len];
            val.toFirst();
            // Null elements are copied into the array. The setter later drops them from the
            // builder only.
            for(int i=0; i<len; i++) vArray[i] = val.next();
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addStringEnumArrayField(StringEnumeration val) {
         if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null values are ignored, and nothing is recorded.
        if (val == null) return;
        // load the cached array from the message so existing entries are kept
        getStringEnumArrayField();
        StringEnumeration[] vArray = null;
        if (_stringEnumArrayField == null) {
            vArray = new StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new StringEnumeration[_stringEnumArrayField.length+1];
            System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        // Each add builds an array one longer and goes through the setter, which clears and
        // refills the builder. For example, with 3 entries, adding a fourth rebuilds all 4, so N
        // adds cost O(N²).
        setStringEnumArrayField(vArray);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumArrayField(StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setStringEnumArrayFieldList(List<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        recordFieldUpdate(22L, getStringEnumArrayField());
        _stringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i=0; i<val.size(); i++) { 
                StringEnumeration v = val.get(i);
                if (v != null) builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final StringEnumeration[] getStringEnumArrayField() {
        if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val: messageOrBuilder().getStringEnumArrayFieldList()) {
                _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
            }
        }
        return _stringEnumArrayField;
    }

    @Override
    @Deprecated
    public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<StringEnumeration> list = null;
        if (_stringEnumArrayField != null) {
            list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
            for(int i=0; i<_stringEnumArrayField.length; i++) list.add(_stringEnumArrayField[i]);
        } else {
            list = new XIndexedList<StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        _stringEnumArrayField = null;
    }
    @Deprecated private boolean[] _booleanArrayField = null;

    static final public int getBooleanArrayFieldFieldId() {
        return 32728;
    }

    // field 23: booleanArrayField
    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getBooleanArrayField()) {
            // The previous contents are recorded only when the array instance actually changes.
            recordFieldUpdate(23L, getBooleanArrayField());
            _booleanArrayField = val;
            builder().clearBooleanArrayField();
            if (val != null) {
                for (boolean v : val) { 
                    builder().addBooleanArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if (val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator a = (XBooleanArrayIterator)val;
            boolean[] vArray = a.array();
            // A view over part of a larger array is copied out. For example, a backing length of
            // 10, offset 2 and length 5 give a new 5-element array from indices 2 to 6. A
            // full-length view reuses the backing array as is.
            if (vArray.length != a.length()) {
                vArray = new boolean[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setBooleanArrayField(vArray);
            // Rewinds the iterator so the caller finds it at its first element again.
            val.toFirst();
        } else {
            // An iterator that is not array-backed is streamed straight into the builder. This
            // skips the setter's identity check, and the cache is left null to be rebuilt on the
            // next get.
            recordFieldUpdate(23L, getBooleanArrayField());
            _booleanArrayField = null;
            builder().clearBooleanArrayField();
            for ( ; val.hasNext(); ) {
                boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(23L, getBooleanArrayField());
        // Dropping the cache makes the next getter rebuild it from the builder, so the appended
        // value shows up without copying the old array here.
        _booleanArrayField = null;
        builder().addBooleanArrayField(v);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1 booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            // Unboxes each Boolean from the message list into the primitive cache.
            for (Boolean val: messageOrBuilder().getBooleanArrayFieldList()) {
                _booleanArrayField[i++] = val.booleanValue();
            }
        }
        return _booleanArrayField;
    }

    @Override
    @Deprecated
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        // Returns a shared empty constant when unset rather than allocating one.
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        _booleanArrayField = null;
    }
    @Deprecated private byte[] _byteArrayField = null;

    static final public int getByteArrayFieldFieldId() {
        return 32726;
    }

    // field 24: byteArrayField
    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getByteArrayField()) {
            recordFieldUpdate(24L, getByteArrayField());
            _byteArrayField = val;
            builder().clearByteArrayField();
            if (val != null) {
                for (byte v : val) { 
                    builder().addByteArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if (val instanceof XByteArrayIterator) {
            XByteArrayIterator a = (XByteArrayIterator)val;
            byte[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new byte[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(24L, getByteArrayField());
            _byteArrayField = null;
            builder().clearByteArrayField();
            for ( ; val.hasNext(); ) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(24L, getByteArrayField());
        _byteArrayField = null;
        builder().addByteArrayField(v);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1 byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getByteArrayFieldList()) {
                // Bytes are held in the message as Integer, and byteValue keeps only the low 8
                // bits. For example, a stored 300 reads back as 44. Values added through this
                // class are always in byte range.
                _byteArrayField[i++] = val.byteValue();
            }
        }
        return _byteArrayField;
    }

    @Override
    @Deprecated
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        _byteArrayField = null;
    }
    @Deprecated private char[] _charArrayField = null;

    static final public int getCharArrayFieldFieldId() {
        return 32724;
    }

    // field 25: charArrayField
    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getCharArrayField()) {
            recordFieldUpdate(25L, getCharArrayField());
            _charArrayField = val;
            builder().clearCharArrayField();
            if (val != null) {
                for (char v : val) { 
                    builder().addCharArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if (val instanceof XCharArrayIterator) {
            XCharArrayIterator a = (XCharArrayIterator)val;
            char[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new char[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(25L, getCharArrayField());
            _charArrayField = null;
            builder().clearCharArrayField();
            for ( ; val.hasNext(); ) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(25L, getCharArrayField());
        _charArrayField = null;
        builder().addCharArrayField(v);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1 charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getCharArrayFieldList()) {
                _charArrayField[i++] = (char)val.shortValue();
            }
        }
        return _charArrayField;
    }

    @Override
    @Deprecated
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        _charArrayField = null;
    }
    @Deprecated private short[] _shortArrayField = null;

    static final public int getShortArrayFieldFieldId() {
        return 32722;
    }

    // field 26: shortArrayField
    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != getShortArrayField()) {
            recordFieldUpdate(26L, getShortArrayField());
            _shortArrayField = val;
            builder().clearShortArrayField();
            if (val != null) {
                for (short v : val) { 
                    builder().addShortArrayField(v);
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if (val instanceof XShortArrayIterator) {
            XShortArrayIterator a = (XShortArrayIterator)val;
            short[] vArray = a.array();
            if (vArray.length != a.length()) {
                vArray = new short[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(26L, getShortArrayField());
            _shortArrayField = null;
            builder().clearShortArrayField();
            for ( ; val.hasNext(); ) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        recordFieldUpdate(26L, getShortArrayField());
        _shortArrayField = null;
        builder().addShortArrayField(v);
    }
    
    @Deprecated
    @JsonIgnore
    public final Child1 shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (Integer val: messageOrBuilder().getShortArrayFieldList()) {
                _shortArrayField[i++] = val.shortValue();
            }
        }
        return _shortArrayField;
    }

}
