package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.List;

/**
 * The scalar keys live only in the message builder, while the three enum array fields are also
 * cached as Java arrays. JsonPropertyOrder fixes the JSON field order. Key getters are always
 * written to JSON, array getters only when non-empty.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
    // This caches the message's elements, and null means not yet decoded or empty. Every change to
    // the message's elements must reset or replace it.
    private Enumeration[] _enumArrayField;
    private IntEnumeration[] _intEnumArrayField;
    private CharEnumeration[] _charEnumArrayField;

    public static final int getXRogFloatKeyFieldId() {
        return 32764;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogFloatKey".
     */
    @Override
    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        // The check comes first, so a read-only node is left untouched and no update is recorded.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final float old = getXRogFloatKey();
        // NaN never equals itself, so setting NaN always records an update. 0.0f and -0.0f compare
        // equal, so switching between them records nothing, though the message still takes the new
        // value.
        if (val != old) {
            recordFieldUpdate(_idxXRogFloatKey, old, val);
        }
        // The value is written even when equal, so the key becomes present. hasXRogFloatKey then
        // tells an explicit 0 apart from an unset key.
        builder().setXRogFloatKey(val);
    }

    @Override
    @JsonProperty("xRogFloatKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getXRogFloatKey() {
        // An unset key reads as 0, the same as an explicit 0.
        return messageOrBuilder().hasXRogFloatKey() ? messageOrBuilder().getXRogFloatKey() : 0f;
    }

    @Override
    public final void clearXRogFloatKey() {
        builder().clearXRogFloatKey();
    }

    @Override
    public final boolean hasXRogFloatKey() {
        return messageOrBuilder().hasXRogFloatKey();
    }

    public static final int getXRogIntKeyFieldId() {
        return 32763;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogIntKey".
     */
    @Override
    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final int old = getXRogIntKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogIntKey, old, val);
        }
        // An update is recorded only on a real change, but the message is always written, so
        // hasXRogIntKey turns true.
        builder().setXRogIntKey(val);
    }

    @Override
    @JsonProperty("xRogIntKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey() ? messageOrBuilder().getXRogIntKey() : 0;
    }

    @Override
    public final void clearXRogIntKey() {
        builder().clearXRogIntKey();
    }

    @Override
    public final boolean hasXRogIntKey() {
        return messageOrBuilder().hasXRogIntKey();
    }

    public static final int getXRogByteKeyFieldId() {
        return 32762;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogByteKey".
     */
    @Override
    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final byte old = getXRogByteKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogByteKey, old, val);
        }
        builder().setXRogByteKey(val);
    }

    @Override
    @JsonProperty("xRogByteKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getXRogByteKey() {
        // The message accessor returns a wider integer, and the cast keeps its low 8 bits, so a
        // stored 300 would read back as 44.
        return messageOrBuilder().hasXRogByteKey() ? (byte) messageOrBuilder().getXRogByteKey() : (byte) 0;
    }

    @Override
    public final void clearXRogByteKey() {
        builder().clearXRogByteKey();
    }

    @Override
    public final boolean hasXRogByteKey() {
        return messageOrBuilder().hasXRogByteKey();
    }

    public static final int getXRogCharKeyFieldId() {
        return 32761;
    }

    /*
     * Getter & setter methods for the X-Rog key field "xRogCharKey".
     */
    @Override
    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final char old = getXRogCharKey();
        if (val != old) {
            recordFieldUpdate(_idxXRogCharKey, old, val);
        }
        builder().setXRogCharKey(val);
    }

    @Override
    @JsonProperty("xRogCharKey")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getXRogCharKey() {
        // The same narrowing applies here: the cast keeps the low 16 bits of the stored value.
        return messageOrBuilder().hasXRogCharKey() ? (char) messageOrBuilder().getXRogCharKey() : '\0';
    }

    @Override
    public final void clearXRogCharKey() {
        builder().clearXRogCharKey();
    }

    @Override
    public final boolean hasXRogCharKey() {
        return messageOrBuilder().hasXRogCharKey();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32736;
    }

    /*
     * Getter & setter methods for the array field "enumArrayField".
     */
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This compares references, not contents. Passing the array already held, even after
        // changing its elements in place, records nothing and leaves the message as it was. On an
        // empty field the getter returns EMPTY_ARRAY, so setting null still counts as a change.
        if (val != getEnumArrayField()) {
            // The old value is captured before the cache is replaced. 25 is also the update index
            // used by setEnumArrayFieldList, and the two must stay in step.
            recordFieldUpdate(25L, getEnumArrayField());
            // The cache keeps the caller's array itself, null slots included, while the loop below
            // writes only the non-null elements to the message. A three-slot array with one null
            // leaves two elements in the message.
            _enumArrayField = val;
            builder().clearEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        // Elements cross to the message type by their numeric value, and the read
                        // path maps them back with fromValue.
                        builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    // Like the other convenience setters, this is hidden from JSON, so Jackson fills the field
    // only through setEnumArrayField.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setEnumArrayField(null);
            return;
        }
        val.toFirst();
        // An empty iterator yields an empty array, while a null iterator sets the field to null.
        if (!val.hasNext()) {
            setEnumArrayField(new Enumeration[0]);
            return;
        }
        Enumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            XArrayIterator<Enumeration> arrayIter = (XArrayIterator<Enumeration>) val;
            // An iterator that covers a whole array hands over that array without copying. Only a
            // window of a larger array is copied, starting at its offset.
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new Enumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            // Other iterators are walked twice, once to count and once to copy. They are rewound
            // at the end, so the caller finds them at the first element again.
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new Enumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null elements are ignored, just as the setters never put nulls in the message.
        if (val == null) {
            return;
        }
        Enumeration[] vArray = null;
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            // A new array one slot longer is always built, because the setter compares by
            // reference and would ignore the same array grown in place. Each add copies the whole
            // array, so n adds cost O(n²) element copies.
            vArray = new Enumeration[_enumArrayField.length + 1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, this records an update on every call, even for a list with
        // equal contents.
        recordFieldUpdate(25L, getEnumArrayField());
        // The cache is dropped rather than filled. The next read decodes the array afresh from the
        // message, so any null entries of the list are gone.
        _enumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        return getEnumArrayFieldEmptyIfNull();
    }

    private final Enumeration[] getEnumArrayFieldCore() {
        // The array is decoded on first read, and only when the message has elements. An empty
        // field leaves the cache null, so callers get the shared EMPTY_ARRAY.
        if ((_enumArrayField == null) && (messageOrBuilder().getEnumArrayFieldCount() > 0)) {
            _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        // This is the cached array itself, not a copy.
        return _enumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayFieldCore();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // This call is made to fill the cache from the message.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            // The list is built fresh on each call, so changing it does not change this node.
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i = 0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // The iterator wraps the cached array, so it sees the node's elements without copying
        // them.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        // Cache and message are cleared together, so a later read cannot decode stale elements.
        _enumArrayField = null;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 32734;
    }

    /*
     * Getter & setter methods for the array field "intEnumArrayField".
     */
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(IntEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This uses the same reference comparison and null handling as setEnumArrayField, with
        // update index 26.
        if (val != getIntEnumArrayField()) {
            recordFieldUpdate(26L, getIntEnumArrayField());
            _intEnumArrayField = val;
            builder().clearIntEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setIntEnumArrayField(new IntEnumeration[0]);
            return;
        }
        IntEnumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            XArrayIterator<IntEnumeration> arrayIter = (XArrayIterator<IntEnumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new IntEnumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new IntEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        IntEnumeration[] vArray = null;
        if (_intEnumArrayField == null) {
            vArray = new IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new IntEnumeration[_intEnumArrayField.length + 1];
            System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 intEnumArrayField(IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This always records an update and lets the cache be rebuilt from the message on the next
        // read.
        recordFieldUpdate(26L, getIntEnumArrayField());
        _intEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                IntEnumeration v = val.get(i);
                if (v != null) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final IntEnumeration[] getIntEnumArrayField() {
        return getIntEnumArrayFieldEmptyIfNull();
    }

    private final IntEnumeration[] getIntEnumArrayFieldCore() {
        // The array is decoded lazily, only when the message holds elements, so an empty field
        // reads as EMPTY_ARRAY.
        if ((_intEnumArrayField == null) && (messageOrBuilder().getIntEnumArrayFieldCount() > 0)) {
            _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
            }
        }
        return _intEnumArrayField;
    }

    @Override
    public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        IntEnumeration[] val = getIntEnumArrayFieldCore();
        return val != null ? val : IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<IntEnumeration> list = null;
        if (_intEnumArrayField != null) {
            list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
            for (int i = 0; i < _intEnumArrayField.length; i++) {
                list.add(_intEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        _intEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 32732;
    }

    /*
     * Getter & setter methods for the array field "charEnumArrayField".
     */
    @Override
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This uses the same reference comparison and null handling as setEnumArrayField, with
        // update index 27.
        if (val != getCharEnumArrayField()) {
            recordFieldUpdate(27L, getCharEnumArrayField());
            _charEnumArrayField = val;
            builder().clearCharEnumArrayField();
            if (val != null) {
                for (int i = 0; i < val.length; i++) {
                    if (val[i] != null) {
                        builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray = null;
        // Copy iterator content to an array
        if (val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> arrayIter = (XArrayIterator<CharEnumeration>) val;
            vArray = arrayIter.array();
            if (vArray.length != arrayIter.length()) {
                vArray = new CharEnumeration[arrayIter.length()];
                System.arraycopy(arrayIter.array(), arrayIter.offset(), vArray, 0, arrayIter.length());
            }
        } else {
            int len = 0;
            while (val.hasNext()) {
                val.next();
                len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        CharEnumeration[] vArray = null;
        if (_charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child1 charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // This always records an update, and nulls in the list never reach the message.
        recordFieldUpdate(27L, getCharEnumArrayField());
        _charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        return getCharEnumArrayFieldEmptyIfNull();
    }

    private final CharEnumeration[] getCharEnumArrayFieldCore() {
        // The array is decoded lazily, only when the message holds elements, so an empty field
        // reads as EMPTY_ARRAY.
        if ((_charEnumArrayField == null) && (messageOrBuilder().getCharEnumArrayFieldCount() > 0)) {
            _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return _charEnumArrayField;
    }

    @Override
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayFieldCore();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (_charEnumArrayField != null) {
            list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i = 0; i < _charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

}
