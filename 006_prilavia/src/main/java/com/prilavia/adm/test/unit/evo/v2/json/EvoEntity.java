package com.prilavia.adm.test.unit.evo.v2.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid=Factory.VFID, ofid = Factory.OFID, typeId = Factory.ID_EvoEntity)
@JsonPropertyOrder({ "IntField", "CharEnumField", "NewIntField", "CharEnumArrayField" })
public final class EvoEntity implements IEvoEntity {

    public EvoEntity() {
    }

    public static final EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    // A null json leaves every field unset. Otherwise Jackson updates this instance in place
    // through the annotated setters, so each property present in the JSON also sets its has-bit.
    EvoEntity(String json) throws Exception {
        if (json != null) {
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
    }

    // Serialized as the _xFieldBitmask_ property. @JsonPropertyOrder does not list it, so it comes
    // after the four named properties in the output.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Only the setters check this flag. The clear methods and clearContent ignore it.
    private boolean readOnly;
    private int _intField;
    private CharEnumeration _charEnumField;
    private int _newIntField;
    private CharEnumeration[] _charEnumArrayField;

    @JsonCreator
    public static EvoEntity create() {
        return new EvoEntity();
    }

    /**
    * Returns a new EvoEntity based on the element schema encoded in the json string that is supplied
    *
    * @param json the json string encoding an entity of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded entity
    */
    public static EvoEntity createFromJson(String json) {
        // Runtime exceptions pass through unchanged. Checked ones, such as Jackson's parse errors,
        // are wrapped so callers only ever see unchecked exceptions.
        try {
            return new EvoEntity(json);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
    * Returns a new EvoEntity based on the serialized element schema encoded in the serialized json byte buffer supplied
    *
    * @param serializedJson the serialized json encoding an entity of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded entity
    */
    public static EvoEntity createFromSerializedJson(ByteBuffer serializedJson) {
        try {
            // copyFrom reads the buffer's remaining bytes and advances its position to the limit,
            // so the caller's buffer is consumed. The bytes are decoded as UTF-8.
            return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
    * Returns a new EvoEntity based on the serialized element schema encoded in the serialized json byte array supplied
    *
    * @param serializedJson the serialized json encoding an entity of this type
    *
    * @throws RuntimeException Thrown if errors occur parsing the encoded entity
    */
    public static EvoEntity createFromSerializedJson(byte[] serializedJson) {
        try {
            return new EvoEntity(ByteString.copyFrom(serializedJson).toStringUtf8());
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }

            throw new RuntimeException(e);
        }
    }

    /**
     * Type-specific static overload of the IStoreObject factory contract method
     *
     * @see IStoreObjectFactory.create
     */
    public static EvoEntity createFrom(byte[] serializedJson) {
        return createFromSerializedJson(serializedJson);
    }

    /**
     * Internal use only. Clears all fields on this type.
     */
    public final void clearContent() {
        // This goes through the clear methods, which do not check readOnly, so it also empties a
        // read-only entity.
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
    }


    /**
     * Internal use only. Marks this type as read only. Once set, it cannot be
     * marked as writable.
     */
    public final void setAsReadOnly() {
        // No method in this type resets this flag.
        this.readOnly = true;
    }

    /**
     * Internal use only. Returns true if this type is read only, and false otherwise.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Returns the static field id for the <code>IntField</code> field.
     */
    public static final int getIntFieldFieldId() {
        return 1;
    }

    /**
      * @see IEvoEntity#setIntField
      */
    @JsonProperty("IntField")
    public final void setIntField(int val) {
        // Every setter checks this first, so a read-only entity rejects the change before any
        // value or bit is touched.
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _intField = val;
        // Any int, including 0, marks the field set.
        _fieldBitmask[0] |= 0x1L;
    }

    /**
      * @see IEvoEntity#setIntField
      */
    @JsonIgnore
    public final EvoEntity intField(int val) {
        setIntField(val);
        return this;
    }

    /**
      * @see IEvoEntity#getIntField
      */
    @JsonProperty("IntField")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final int getIntField() {
        // An int is never null, so NON_NULL never drops IntField. It is written as 0 even when
        // unset.
        return _intField;
    }

    /**
      * @see IEvoEntity#getIntFieldOrThrow
      */
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        // Unlike getIntField(), this tells an unset field apart from an explicit 0.
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    /**
      * @see IEvoEntity#getIntField
      */
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    /**
      * @see IEvoEntity#clearIntField
      */
    public final void clearIntField() {
        _intField = 0;
        // The value is reset to 0 as well, so after a clear getIntField() returns 0 and
        // getIntField(default) returns the default.
        _fieldBitmask[0] &= ~0x1L;
    }

    /**
     * @see IEvoEntity#hasIntField
     */
    public final boolean hasIntField() {
        return (_fieldBitmask[0] & 0x1L) == 0x1L;
    }


    /**
     * Returns the static field id for the <code>CharEnumField</code> field.
     */
    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    /**
      * @see IEvoEntity#setCharEnumField
      */
    @JsonProperty("CharEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _charEnumField = val;
        // A null value clears the has-bit instead of being stored as a set value. Because the
        // mapper reads unknown enum names as null, an unrecognized name in the JSON also arrives
        // here as null and leaves the field unset.
        if (val != null) {
          _fieldBitmask[0] |= 0x2L;
        } else {
          _fieldBitmask[0] &= ~0x2L;
        }
    }

    /**
      * @see IEvoEntity#setCharEnumField
      */
    @JsonIgnore
    public final EvoEntity charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    /**
      * @see IEvoEntity#getCharEnumField
      */
    @JsonProperty("CharEnumField")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        return _charEnumField;
    }

    /**
      * @see IEvoEntity#getCharEnumFieldOrThrow
      */
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    /**
      * @see IEvoEntity#getCharEnumField
      */
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    /**
      * @see IEvoEntity#clearCharEnumField
      */
    public final void clearCharEnumField() {
        _charEnumField = null;
        _fieldBitmask[0] &= ~0x2L;
    }

    /**
     * @see IEvoEntity#hasCharEnumField
     */
    public final boolean hasCharEnumField() {
        return (_fieldBitmask[0] & 0x2L) == 0x2L;
    }


    /**
     * Returns the static field id for the <code>NewIntField</code> field.
     */
    public static final int getNewIntFieldFieldId() {
        // The id is 4, while CharEnumArrayField, declared after it, has id 3. Field ids do not
        // follow the has-bit order.
        return 4;
    }

    /**
      * @see IEvoEntity#setNewIntField
      */
    @JsonProperty("NewIntField")
    public final void setNewIntField(int val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _newIntField = val;
        _fieldBitmask[0] |= 0x4L;
    }

    /**
      * @see IEvoEntity#setNewIntField
      */
    @JsonIgnore
    public final EvoEntity newIntField(int val) {
        setNewIntField(val);
        return this;
    }

    /**
      * @see IEvoEntity#getNewIntField
      */
    @JsonProperty("NewIntField")
    @JsonInclude(value= JsonInclude.Include.NON_NULL)
    public final int getNewIntField() {
        return _newIntField;
    }

    /**
      * @see IEvoEntity#getNewIntFieldOrThrow
      */
    @JsonIgnore
    public final int getNewIntFieldOrThrow() {
        if(!hasNewIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getNewIntField();
    }

    /**
      * @see IEvoEntity#getNewIntField
      */
    @JsonIgnore
    public final int getNewIntField(int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    /**
      * @see IEvoEntity#clearNewIntField
      */
    public final void clearNewIntField() {
        _newIntField = 0;
        _fieldBitmask[0] &= ~0x4L;
    }

    /**
     * @see IEvoEntity#hasNewIntField
     */
    public final boolean hasNewIntField() {
        return (_fieldBitmask[0] & 0x4L) == 0x4L;
    }


    /**
     * Returns the static field id for the <code>CharEnumArrayField</code> field.
     */
    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    /**
    * @see IEvoEntity#setCharEnumArrayField
    */
    @JsonProperty("CharEnumArrayField")
    public final void setCharEnumArrayField(CharEnumeration[] val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The caller's array is stored without copying, so later writes to it show through in this
        // entity. An empty array still marks the field set; only null clears it.
        _charEnumArrayField = val;
        if (val != null) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
    }

    /**
    * @see IEvoEntity#setCharEnumArrayFieldFrom
    */
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }

        // The iterator is rewound first, so the whole sequence is taken wherever the caller left
        // it.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator yields a zero-length array, which counts as set. An empty list
            // given to setCharEnumArrayFieldList leaves the field unset instead.
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }

        CharEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>) val;
            // When the iterator spans its whole backing array, that array is stored as is.
            // Otherwise the spanned range starting at offset() is copied out.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {
            // A plain iterator has no length, so it is walked twice: once to count and once to
            // fill.
            int len = 0;
            while(val.hasNext()) {
                 val.next();
                 len++;
            }
            vArray = new CharEnumeration[len];
            val.toFirst();
            for(int i=0; i<len; ++i) {
                vArray[i] = val.next();
            }
            // The caller's iterator is left rewound to the start.
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    /**
    * @see IEvoEntity#addCharEnumArrayField
    */
    @JsonIgnore
    public final void addCharEnumArrayField(CharEnumeration val) {
        CharEnumeration[] vArray;
        if(_charEnumArrayField == null) {
            // Each call allocates an array one element longer and copies the old elements, so n
            // adds cost O(n²) copies. A null value is stored as an element. The call ends in
            // setCharEnumArrayField, so it throws on a read-only entity.
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[_charEnumArrayField.length + 1];
            System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    /**
    * @see IEvoEntity#setCharEnumArrayField
    */
    @JsonIgnore
    public final EvoEntity charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    /**
    * @see IEvoEntity#setCharEnumArrayFieldList
    */
    @JsonIgnore
    public final void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if(this.readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null list and an empty list both leave the field unset, unlike an empty array passed
        // to setCharEnumArrayField.
        if (val == null || val.isEmpty()) {
            _fieldBitmask[0] &= ~0x8L;
            _charEnumArrayField = null;
            return;
        }

        // The list is copied, so later changes to it do not reach this entity.
        _charEnumArrayField = new CharEnumeration[val.size()];
        for (int i=0; i <val.size(); i++) {
            _charEnumArrayField[i] = val.get(i);
        }
        _fieldBitmask[0] |= 0x8L;
    }

    /**
    * @see IEvoEntity#getCharEnumArrayField
    */
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(value= JsonInclude.Include.NON_EMPTY)
    public final CharEnumeration[] getCharEnumArrayField() {
        // NON_EMPTY leaves both null and zero-length arrays out of the JSON.
        return _charEnumArrayField;
    }

    /**
    * @see IEvoEntity#getCharEnumArrayFieldEmptyIfNull
    */
    public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        // When the field is unset this returns CharEnumeration.EMPTY_ARRAY, so callers cannot tell
        // unset from set-but-empty here.
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    /**
    * @see IEvoEntity#getCharEnumArrayFieldList
    */
    @JsonIgnore
    public final XIndexedList<CharEnumeration>getCharEnumArrayFieldList() {
        CharEnumeration[] val = getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        // A new list is built on every call, and edits to it do not change this entity. An unset
        // field gives an empty list, never null.
        if (_charEnumArrayField != null) {
            list = (XIndexedList<CharEnumeration>) new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
            for (int i=0; i <_charEnumArrayField.length; i++) {
                list.add(_charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<CharEnumeration>(0);
        }
        return (XIndexedList<CharEnumeration>) list;
    }

    /**
    * @see IEvoEntity#getCharEnumArrayFieldIterator
    */
    @JsonIgnore
    public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return (XIterator<CharEnumeration>) new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    /**
    * @see IEvoEntity#clearCharEnumArrayField
    */
    public final void clearCharEnumArrayField() {
        _charEnumArrayField = null;
        _fieldBitmask[0] &= ~0x8L;
    }





    /**
     * Serializes this message to a byte array. The returned array contains an
     * encoded form of this message's serializable fields, that can be
     * deserialized back into a corresponding message of this type using
     * {@link #deserializeFromByteArray(byte[])}. Note that the behavior of this
     * function is undefined if immutable fields are already set when it is invoked.
     *
     * <b>This method is not optimized for high-frequency use. Use it with care to avoid
     * paying significant performance penalty.</b>
     *
     * @see IEvoEntity#serializeToByteArray
     */
    public final byte[] serializeToByteArray() {

        // Output is indented when nv.indent.json is true. That changes the byte length but not the
        // fields written.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            Factory.mapper.writeValue(baos, this);
            return baos.toByteArray();
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this message to a ByteBuffer. The returned buffer contains an
     * encoded form of this message's serializable fields, that can be
     * deserialized back into a corresponding message of this type using
     * {@link #deserializeFromByteBuffer(ByteBuffer)}. Note that the behavior of
     * this function is undefined if immutable fields are already set when it is invoked.
     *
     * <b>This method is not optimized for high-frequency use. Use it with care to avoid
     * paying significant performance penalty.</b>
     *
     * @see IEvoEntity#serializeToByteBuffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    /**
     * Returns true if the type is buffer backed, false otherwise. Internal use only
     *
     * @see IEvoEntity#isBufferBacked
     */
    public final boolean isBufferBacked() {
        return false;
    }

    /**
     * @see IEvoEntity#serializeToNative
     *
     * @return The length of buffer required to serialize this type to a buffer
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // The whole entity is serialized just to measure it. The count matches what
        // serializeToNative writes only if nothing changes in between.
        return serializeToByteArray().length;
    }

    /**
     * @see IEvoEntity#serializeToNative
     *
     * @return The number of bytes written to the native buffer
     */
    public final int serializeToNative(long address, int addressOffset) {
        // The caller must have at least getSerializeToNativeLength() bytes writable at address
        // plus addressOffset. The bytes are staged in a temporary IOBuffer before the native copy.
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0,bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    /**
     * Deserializes a message from a byte array. The supplied byte array  must hold  a valid encoded form
     * of message of this type, as returned by {@link #serializeToByteArray}. Note that the behavior of this
     * function is undefined if immutable fields are already set when it is invoked.
     *
     * <b>This method is not optimized for high-frequency use. Use it with care to avoid
     * paying significant performance penalty.</b>
     *
     * @param array the supplied byte array
     *
     * @see IEvoEntity#deserializeFromByteArray
     */
    public final EvoEntity deserializeFromByteArray(byte[] array) {
        try {
            String val = ByteString.copyFrom(array).toStringUtf8();
            // Fields are cleared before reading so that fields absent from the JSON do not keep
            // their old values. Clearing comes after decoding, so a null array fails before any
            // field is touched.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            return this;
        } catch (Exception e) {
            // Every exception is wrapped here, runtime ones included, unlike in the create
            // methods.
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes a message from a ByteBuffer. The supplied byte buffer must hold a valid encoded form of
     * message of this type, as returned by {@link #serializeToByteBuffer()}. Note that the behavior of this
     * function is undefined if immutable fields are already set when it is invoked.
     *
     * <b>This method is not optimized for high-frequency use. Use it with care to avoid
     * paying significant performance penalty.</b>
     *
     * @param buffer the supplied byte buffer
     *
     * @see IEvoEntity#deserializeFromByteBuffer
     */
    public final EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset restore the position, so the caller's buffer is unchanged afterward, even
        // on failure. Any mark the caller had set is replaced. Only the bytes between position and
        // limit are read.
        buffer.mark();
        try {
        String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
        clearContent();
        Factory.mapper.reader().withValueToUpdate(this).readValue(val);
        return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserializes a message from the supplied native buffer  The specified native buffer must hold  a valid encoded
     * form of message of this type, as serialized by {@link #serializeToNative(long, int)} Note that the behavior of
     * this function is undefined if immutable fields are already set when it is invoked.
     *
     * <b>This method is not optimized for high-frequency use. Use it with care to avoid
     * paying significant performance penalty. </b>
     *
     * @see IEvoEntity#deserializeFromNative
     *
     * @return This after updating it with the result of the deserialization
     */
    public final EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
        // length must equal the count returned by serializeToNative, so that exactly the encoded
        // JSON is read.
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    /**
     * Returns {@code true} if this entity is reference counted
     *
     * @see IPooledOffHeapObject#isReferenceCounted()
     */
    public final boolean isReferenceCounted() {
        return false;
    }

    /**
     * Obtains a strong reference on this object. Does nothing by default.
     *
     * @see IPooledOffHeapObject#acquire
     */
    public final EvoEntity acquire() {
        return this;
    }

    /**
     * Returns the count of references currently acquired on this object
     *
     * @see IPooledOffHeapObject#getOwnerCount
     */
    public final int getOwnerCount() {
        // This type is not reference counted, so the count is reported as Integer.MAX_VALUE, and
        // acquire and dispose do nothing.
        return Integer.MAX_VALUE;
    }

    /**
     * Releases a strong reference on this object. Does not do anything by default
     * @ see IPooledOffHeapObject#dispose
     */
    public final void dispose() {}

    /**
     * Returns a clone of this message; array fields are copied into new arrays.
     */
    public final Object clone() {
        // The clone is a new, writable instance regardless of this entity's readOnly flag.
        EvoEntity clonee = create();
        if (hasIntField()) clonee.setIntField(getIntField());
        clonee.setCharEnumField(getCharEnumField());
        if (hasNewIntField()) clonee.setNewIntField(getNewIntField());
        CharEnumeration[] cloner_CharEnumArrayField = getCharEnumArrayField();
        if(cloner_CharEnumArrayField != null) {
            // The array is copied so the clone and this entity do not share it. The enum elements
            // themselves are shared.
            CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for(int i=0; i<cloner_CharEnumArrayField.length; ++i) {
                clonee_CharEnumArrayField[i] = (CharEnumeration)cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        return clonee;
    }

    /**
     * Returns true if this type is valid (i.e. has no validation errors), and false
     * otherwise. See {@link #getValidationErrors}.
     *
     * @see IEvoEntity#isValid
     */
    public final boolean isValid() {
        // This type has no validation rules, so this always returns true.
        return true;
    }



    /**
     * Populates the specified list with descriptions of all validation errors for
     * this type. The prefix string supplied is prepended to the description of
     * any errors generated. This type has no validation rules, so no errors are
     * ever appended.
     *
     * @see IEvoEntity#getValidationErrors
     *
     * @param results
     *            The results list into which all validation error
     *            messages are populated. Must not be null.
     * @param errorPrefix
     *            An optional prefix for each generated error message.
     *
     * @throws IllegalStateException if the results list is null
     */
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        // Only the null check runs; nothing is ever added to results.
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }

    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();

        builder.append("{");
        // Raw values are printed: unset ints show as 0 and unset references as null. This output
        // does not distinguish unset from default.
        builder.append("IntField=").append(getIntField());
        builder.append(",");
        builder.append("CharEnumField=").append(getCharEnumField());
        builder.append(",");
        builder.append("NewIntField=").append(getNewIntField());
        builder.append(",");
        builder.append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }

}
