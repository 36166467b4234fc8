/*
 * Holds a three-field record, an int, a CharEnumeration and a CharEnumeration array, and converts
 * it to and from JSON through the package's shared Factory.mapper. Each field has a plain setter
 * and getter, a fluent setter, a has/clear pair and defaulting or throwing getters, and every one
 * of them keeps presence in its own bit of _fieldBitmask (0x01, 0x02, 0x04). The setters refuse
 * changes once setAsReadOnly has been called. Deserialization clears the content first and then
 * lets the mapper update this instance in place; the byte-buffer and native paths all end in
 * serializeToByteArray or deserializeFromByteBuffer.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = Factory.class, vfid = -100, ofid = -100, typeId = 200)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
    "IntField",
    "CharEnumField",
    "CharEnumArrayField"
})
public final class EvoEntity implements IEvoEntity
{
    public final static EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    // One long gives room for 64 presence bits, of which only the low three are used; it is
    // written to JSON under _xFieldBitmask_ along with the field values.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask = new long[1];

    public EvoEntity() {}

    // A null json leaves every field unset; otherwise the mapper fills this new instance in place
    // rather than building a separate object.
    EvoEntity(String json) throws Exception {
        if(json != null) {
            com.prilavia.adm.test.unit.evo.v1.json.Factory.mapper
                    .reader().withValueToUpdate(this)
                    .readValue(json);
        }
    }

    @com.fasterxml.jackson.annotation.JsonCreator
    public static EvoEntity create() { return new EvoEntity(); }

    // Checked exceptions from parsing are wrapped in RuntimeException, while runtime ones are
    // rethrown unchanged, so callers need no throws clause.
    public static EvoEntity createFromJson(String json) { 
        try {
            return new EvoEntity(json);
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static EvoEntity createFromSerializedJson(ByteBuffer serializedJson) { 
        try {
            // The buffer's remaining bytes are decoded as UTF-8 text before being parsed.
            return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static EvoEntity createFromSerializedJson(byte[] serializedJson) { 
        try {
            return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public static EvoEntity createFrom(byte[] serializedJson) { return createFromSerializedJson(serializedJson); }

    // Resets all three fields and their bits; the clear methods do not check readOnly, so this
    // also works on a read-only entity.
    final public void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearCharEnumArrayField();
    }
	private boolean readOnly = false;

    final public void setAsReadOnly() { this.readOnly = true; }

    final public boolean getIsReadOnly() { return readOnly; }

    final public static int getIntFieldFieldId() { return 1; }

    private int _intField;

    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    final public void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._intField = val;
        // An int cannot be null, so any call, including one with 0, marks the field present; only
        // clearIntField turns bit 0x01 off.
        _fieldBitmask[0] |= 0x01L;
    }

    // NON_NULL never applies to a primitive, so IntField is always written, as 0 when unset;
    // hasIntField, not the value, tells the two cases apart.
    @com.fasterxml.jackson.annotation.JsonProperty("IntField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public int getIntField() {
        return _intField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public EvoEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public int getIntFieldOrThrow() {
        // Example: after clearIntField this throws instead of returning 0, which is the result
        // getIntField would give.
        if(hasIntField()) {
            return getIntField();
        } else {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    final public void clearIntField() {
        this._intField = 0;
        // Resets the value to 0 as well as the bit, so getIntField after a clear returns 0.
        _fieldBitmask[0] &= ~0x01L;
    }

    final public boolean hasIntField() {
        return (_fieldBitmask[0] & 0x01L) == 0x01L;
    }

    final public static int getCharEnumFieldFieldId() { return 2; }

    private CharEnumeration _charEnumField;

    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    final public void setCharEnumField(CharEnumeration val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._charEnumField = val;
        // Passing null clears bit 0x02, so setCharEnumField(null) has the same effect as
        // clearCharEnumField, apart from the read-only check.
        if(val != null) {
            _fieldBitmask[0] |= 0x02L;
        } else {
            _fieldBitmask[0] &= ~0x02L;
        }
    }

    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    final public CharEnumeration getCharEnumField() {
        return _charEnumField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public EvoEntity charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public CharEnumeration getCharEnumFieldOrThrow() {
        if(hasCharEnumField()) {
            return getCharEnumField();
        } else {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    final public void clearCharEnumField() {
        this._charEnumField = null;
        _fieldBitmask[0] &= ~0x02L;
    }

    final public boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x02L) == 0x02L;
    }

    final public static int getCharEnumArrayFieldFieldId() { return 3; }

    private CharEnumeration[] _charEnumArrayField;

    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    final public void setCharEnumArrayField(CharEnumeration[] val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        this._charEnumArrayField = val;

        if(val != null) {
            _fieldBitmask[0] |= 0x04L;
        } else {
            _fieldBitmask[0] &= ~0x04L;
        }
    }

    // NON_EMPTY leaves the array out of the JSON both when it is null and when it has zero
    // elements.
    @com.fasterxml.jackson.annotation.JsonProperty("CharEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    final public CharEnumeration[] getCharEnumArrayField() {
        return _charEnumArrayField;
    }

    // Builds the array from an XIterator. A null iterator clears the field, and an iterator with
    // no elements gives a present but empty array. An XArrayIterator is read from its backing
    // array, and any other iterator is walked twice, once to count and once to copy.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }

        // Rewinds first, so elements the caller has already consumed are still included.
        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            @SuppressWarnings("unchecked")
            final com.prilavia.lang.XArrayIterator<CharEnumeration> arrayVal = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
            // When the backing array's length equals the iterator's length, that array itself is
            // stored, not a copy, so later writes to it show through this field. Otherwise length
            // elements from offset are copied: for example, a 10-element array with offset 2 and
            // length 3 gives a new 3-element array holding elements 2 to 4.
            vArray = arrayVal.array();
            if(vArray.length != arrayVal.length()) {
                vArray = new CharEnumeration[arrayVal.length()];
                System.arraycopy(arrayVal.array(), arrayVal.offset(), vArray, 0, arrayVal.length());
            }
        } else {
            int len = 0;
            while(val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; i++) {
                CharEnumeration vVal = val.next();
                vArray[i] = vVal;
            }
            // Leaves the caller's iterator rewound to its start.
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    // Unlike setCharEnumArrayFieldFrom, an empty list clears the field (null, bit 0x04 off)
    // instead of storing an empty array; elements are copied into a new array, so later changes to
    // the list do not affect it.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void setCharEnumArrayFieldList(java.util.List<CharEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");

        if(val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x04L;
            this._charEnumArrayField = null;
        } else {
            this._charEnumArrayField = new CharEnumeration[val.size()];
            for(int i = 0; i < val.size(); i++) {
                CharEnumeration iVal = val.get(i);
                this._charEnumArrayField[i] = iVal;
            }
            _fieldBitmask[0] |= 0x04L;
        }
    }

    // Copies into a new array one element longer on each call, so appending n elements one by one
    // costs O(n^2) copying. A null val is appended like any other element, and the read-only check
    // applies through setCharEnumArrayField.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public void addCharEnumArrayField(CharEnumeration val) {
        final CharEnumeration[] vArray;
        if(this._charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[this._charEnumArrayField.length + 1];
            System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
            vArray[vArray.length -1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    final public EvoEntity charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    // Returns CharEnumeration.EMPTY_ARRAY when unset, so callers can loop without a null check.
    final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        final CharEnumeration[] val = this.getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    // Copies the elements into a new list on each call; an unset field gives an empty list.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        final com.prilavia.lang.XIndexedList<CharEnumeration> list;
        final CharEnumeration[] val = getCharEnumArrayField();
        if(val != null) {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(val.length);
            for(int i = 0; i < val.length; ++i) {
                CharEnumeration iVal = val[i];
                list.add(iVal);
            }
        } else {
            list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
        }
        return list;
    }

    // Iterates over the stored array itself, or over the empty array when the field is unset.
    @com.fasterxml.jackson.annotation.JsonIgnore
    final public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }

    final public void clearCharEnumArrayField() {
        this._charEnumArrayField = null;
        _fieldBitmask[0] &= ~0x04L;
    }

    public final byte[] serializeToByteArray() { 
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.evo.v1.json.Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() { 
        return java.nio.ByteBuffer.wrap(serializeToByteArray());
    }

    public final boolean isBufferBacked() { return false; }

    // Serializes the whole entity just to measure it, so the result matches the byte count that
    // serializeToNative then writes.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() { 
        return serializeToByteArray().length;
    }

    // Serializes to a heap array, copies it into a temporary IOBuffer and from there to address
    // plus addressOffset, then disposes the buffer; returns the number of bytes written.
    public final int serializeToNative(long address, int addressOffset) { 
        final byte[] bytes = this.serializeToByteArray();
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    public final EvoEntity deserializeFromByteArray(byte[] array) { 
        try {
            final String val = ByteString.copyFrom(array).toStringUtf8();
            // Content is cleared before the update so that fields absent from the JSON do not keep
            // old values; any failure, including a runtime one, comes back wrapped in a new
            // RuntimeException.
            clearContent();
            com.prilavia.adm.test.unit.evo.v1.json.Factory.mapper
                    .reader().withValueToUpdate(this)
                    .readValue(val);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final EvoEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer) { 
        // The mark here and the reset in finally restore the position, so the buffer's readable
        // bytes are unchanged afterwards, even when parsing fails.
        buffer.mark();
        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
            com.prilavia.adm.test.unit.evo.v1.json.Factory.mapper
                    .reader().withValueToUpdate(this)
                    .readValue(val);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) { 
        // Copies length bytes from the native address into a temporary buffer, parses them through
        // deserializeFromByteBuffer, then releases the buffer.
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    // Instances are plain objects with no reference counting: acquire returns the same instance,
    // the owner count reports Integer.MAX_VALUE and dispose does nothing.
    public final boolean isReferenceCounted() { return false; }

    public final EvoEntity acquire() { return this; }

    public final int getOwnerCount() { return Integer.MAX_VALUE; }

    public final void dispose() { }

    public final Object clone() { 
        // The clone starts writable even if this entity is read-only. IntField is copied only when
        // set, so the clone's bit 0x01 matches. The enum and the array go through their setters,
        // which derive their bits from null-ness, and the array is copied element by element so
        // the two entities do not share it.
        final EvoEntity clonee = create();
        if(hasIntField()) {
            clonee.setIntField(getIntField());
        }
        clonee.setCharEnumField(getCharEnumField());
        final CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
        if(cloner_CharEnumArrayField != null) {
            final CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for(int i = 0; i < cloner_CharEnumArrayField.length; i++) {
                CharEnumeration iVal = cloner_CharEnumArrayField[i];
                clonee_CharEnumArrayField[i] = iVal;
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        return clonee;
    }

    // No field is checked, so this always reports valid, and getValidationErrors adds nothing to
    // the list.
    public final boolean isValid() { return true; }

    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results,  java.lang.String errorPrefix) { 
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    final public String toString() { 
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        {
            // Prints the raw value even when the field is unset, for example IntField=0.
            builder.append("IntField=").append(this.getIntField());
        }
        builder.append(",");
        {
            builder.append("CharEnumField=").append(this.getCharEnumField());
        }
        builder.append(",");
        {
            // Arrays.toString prints null for an unset array and [] for an empty one.
            builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        }
        builder.append("}");
        return builder.toString();
    }

}
