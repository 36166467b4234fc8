/*
 * Wraps one protobuf message of four fields (two ints, one enum and a repeated enum) behind get,
 * set, has and clear accessors. State lives in either an immutable built message or a mutable
 * builder: every write goes through builder(), which turns any message into a builder, and
 * message() builds the message back when it is needed for serializing. Reads use whichever of the
 * two is present. The repeated enum field is also cached as a Java array, which setters replace
 * and deserializing clears. Serializing and parsing use the protobuf wire format, with byte
 * arrays, ByteBuffers, packets and native memory as sources or targets.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory annotation binds this type to type id 200. Instances are not reference counted, and
 * the read-only flag is checked by the set and add methods.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "3.1.0", date = "6/6/16 1:40 AM", admVersion = "nvx-adm v3.2 (build 125)", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid = -100, ofid = -100, typeId = 200, factoryClass = Factory.class)
public final class EvoEntity implements IEvoEntity {

    // array constants
    final public static EvoEntity[] EMPTY_ARRAY = new EvoEntity[0];

    // field bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // read only mode
    private boolean readOnly;

    // proto message and builder
    private EvolutionTestModel.EvoEntity _protoMessage;
    /**
     * After message() both of these can be set, with the builder still live; the next builder()
     * call then drops the now stale message. Both null means nothing has been read or written yet,
     * and isDirty reports that as dirty.
     */
    private EvolutionTestModel.EvoEntity.Builder _protoBuilder;

    // cache copies of array fields in natural java type
    private CharEnumeration[] _charEnumArrayField;

    /**
     * Leaves both message and builder null, so the first read or write creates an empty builder.
     */
    public EvoEntity() {
    }

    /**
     * A null message leaves the entity empty, as with the no-argument constructor. Otherwise the
     * message becomes the sole state, with no builder.
     */
    EvoEntity(EvolutionTestModel.EvoEntity protoMessage) {
        if (protoMessage != null) {
            message(protoMessage);
        }
    }

    // Static creation methods.

    public static EvoEntity create() {
        return new EvoEntity();
    }

    static public EvoEntity createFromProtoMessage(EvolutionTestModel.EvoEntity protoMessage) {
        return new EvoEntity(protoMessage);
    }

    /**
     * Checked exceptions from parsing, such as one for a malformed buffer, come out wrapped in a
     * RuntimeException, while runtime exceptions propagate unchanged; the byte-array and packet
     * overloads below do the same.
     */
    static public EvoEntity createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    static public EvoEntity createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    static public EvoEntity createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            // Parses the packet body starting at offset 0 of its buffer.
            return new EvoEntity(EvolutionTestModel.EvoEntity.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    static public EvoEntity createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    /**
     * Only the array field has a Java-side cache, and it must be dropped whenever a new message
     * replaces the state; otherwise the getter would keep returning the old elements.
     */
    private void clearCachedFieldValues() {
        this._charEnumArrayField = null;
    }

    /**
     * Each clear goes through builder(), so afterward the state is a builder with every field
     * unset, and the array cache is dropped as well.
     */
    final public void clearContent() {
        clearIntField();
        clearCharEnumField();
        clearNewIntField();
        clearCharEnumArrayField();
    }

    /**
     * Brings field bitmask in sync with the set state of the fields.
     */
    final public void syncFieldBitmask() {
        if (hasIntField()) {
            this._fieldBitmask[0] |= 0x1L;
        } else {
            // XOR with all ones gives the complement of the bit, so the and-assign clears only bit
            // 0x1 and keeps the rest; for example, a mask of 0x5 becomes 0x4.
            this._fieldBitmask[0] &= 0x1L ^ 0xFFFFFFFFFFFFFFFFL;
        }
        if (hasNewIntField()) {
            this._fieldBitmask[0] |= 0x4L;
        } else {
            this._fieldBitmask[0] &= 0x4L ^ 0xFFFFFFFFFFFFFFFFL;
        }
    }

    /**
     * Clears the fields whose bit is not set in the field bitmask.
     */
    final public void desyncFieldBitmask() {
        // A zero bit forces its field unset even when it holds a value, while set bits leave the
        // fields alone. For example, a mask of 0x4 clears the first int field and keeps the
        // second.
        if (((this._fieldBitmask[0]) & 0x1L) == 0l) {
            clearIntField();
        }
        if (((this._fieldBitmask[0]) & 0x4L) == 0l) {
            clearNewIntField();
        }
    }

    /**
     * Returns the mutable builder and makes it the sole state. An existing builder wins and any
     * built message is dropped as stale; otherwise a message is merged into a fresh builder, and
     * with neither present an empty builder is made. Every write path passes through here, which
     * is why isDirty is true after any write.
     */
    private EvolutionTestModel.EvoEntity.Builder builder() {
        if (this._protoBuilder != null) {
            if (this._protoMessage != null) {
                this._protoMessage = null;
            }
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
            this._protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            _protoBuilder.mergeFrom(this._protoMessage);
            this._protoMessage = null;
            return this._protoBuilder;
        } else {
            this._protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            return this._protoBuilder;
        }
    }

    /**
     * From a builder, this builds the message and caches the result but keeps the builder, so
     * later writes continue on it. With neither present, it builds an empty message and discards
     * the builder, which leaves the entity not dirty.
     */
    final public EvolutionTestModel.EvoEntity message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        } else if (this._protoBuilder != null) {
            this._protoMessage = this._protoBuilder.build();
            return this._protoMessage;
        } else {
            this._protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            this._protoMessage = _protoBuilder.build();
            this._protoBuilder = null;
            return this._protoMessage;
        }
    }

    /**
     * Read path that never builds anything. It prefers the builder because the builder holds any
     * changes made after the last build. With neither present it creates an empty builder, so even
     * a read of an untouched entity makes isDirty true.
     */
    private EvolutionTestModel.EvoEntityOrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        } else if (this._protoMessage != null) {
            return this._protoMessage;
        } else {
            this._protoBuilder = EvolutionTestModel.EvoEntity.newBuilder();
            return this._protoBuilder;
        }
    }

    /**
     * Replaces the whole state with the given message and discards any builder along with its
     * pending changes.
     */
    private void message(EvolutionTestModel.EvoEntity val) {
        this._protoMessage = val;
        this._protoBuilder = null;
    }

    final public boolean isDirty() {
        // True when changes may be pending in a builder or nothing has been built yet. It is false
        // only when a built message is the sole state, for example right after parsing.
        return _protoBuilder != null || _protoMessage == null;
    }

    final public void setAsReadOnly() {
        this.readOnly = true;
    }

    final public boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Field numbers are 1 for this int field, 2 for the enum, 3 for the enum array and 4 for the
     * newer int field.
     */
    public static final int getIntFieldFieldId() {
        return 1;
    }

    @Override
    @JsonProperty("IntField")
    final public void setIntField(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    final public EvoEntity intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("IntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public int getIntField() {
        // Returns 0 when the field is unset. Callers that must tell unset from zero should use
        // hasIntField, the OrThrow form or the default form.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    final public int getIntFieldOrThrow() {
        if (!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    final public int getIntField(int defaultIfNotSet) {
        // The default is returned only when the field is unset; a stored 0 comes back as 0.
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    final public void clearIntField() {
        builder().clearIntField();
    }

    @Override
    final public boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("CharEnumField")
    final public void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        if (val != null) {
            // Maps the wrapper enum's val to the proto enum through valueOf(int). A null argument
            // clears the field rather than storing anything.
            builder().setCharEnumField(EvolutionTestModel.CharEnumeration.valueOf(val.val));
        } else {
            builder().clearCharEnumField();
        }
    }

    @JsonIgnore
    final public EvoEntity charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("CharEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public CharEnumeration getCharEnumField() {
        EvolutionTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        // Converts back through the proto enum number, and an unset field yields null.
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    final public CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    final public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    final public void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    final public boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getNewIntFieldFieldId() {
        return 4;
    }

    @Override
    @JsonProperty("NewIntField")
    final public void setNewIntField(int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        builder().setNewIntField(val);
    }

    @JsonIgnore
    final public EvoEntity newIntField(int val) {
        setNewIntField(val);
        return this;
    }

    @Override
    @JsonProperty("NewIntField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    final public int getNewIntField() {
        return messageOrBuilder().hasNewIntField() ? messageOrBuilder().getNewIntField() : 0;
    }

    @Override
    @JsonIgnore
    final public int getNewIntFieldOrThrow() {
        if (!hasNewIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getNewIntField();
    }

    @Override
    @JsonIgnore
    final public int getNewIntField(int defaultIfNotSet) {
        return hasNewIntField() ? getNewIntField() : defaultIfNotSet;
    }

    @Override
    final public void clearNewIntField() {
        builder().clearNewIntField();
    }

    @Override
    final public boolean hasNewIntField() {
        return messageOrBuilder().hasNewIntField();
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 3;
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    final public void setCharEnumArrayField(CharEnumeration[] val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Keeps a reference to the caller's array as the cache, not a copy. Null elements are
        // skipped when writing to the builder, so an input of three elements with one null gives a
        // field count of two.
        this._charEnumArrayField = val;
        // Clearing first makes each call a full replacement rather than an append.
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    final public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val) {
        if (val == null) {
            setCharEnumArrayField(null);
            return;
        }
        // Rewinds before checking, so the whole sequence is read wherever the iterator was left.
        // An empty iterator sets an empty array, not null.
        val.toFirst();
        if (!val.hasNext()) {
            setCharEnumArrayField(new CharEnumeration[0]);
            return;
        }
        CharEnumeration[] vArray;
        if (val instanceof com.prilavia.lang.XArrayIterator) {
            com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>) val;
            // The backing array is used directly only when the view spans its full length;
            // otherwise the slice is copied. For example, a view of length 3 at offset 1 of a
            // 5-element array becomes a new 3-element array holding indexes 1 to 3.
            vArray = arrayIterator.array();
            if (vArray.length != arrayIterator.length()) {
                vArray = new CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        } else {

            // Generic iterators are walked twice, once to count and once to fill, and are then
            // rewound so the caller finds them at the start.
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
    final public void addCharEnumArrayField(CharEnumeration val) {
        // populate the cache from the message so existing elements are kept
        getCharEnumArrayField();
        // Appending copies the whole array and rewrites the repeated field, so each add costs time
        // in proportion to the current element count; [A, B] plus C becomes a new [A, B, C] that
        // is written back in full.
        CharEnumeration[] vArray;
        if (this._charEnumArrayField == null) {
            vArray = new CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new CharEnumeration[this._charEnumArrayField.length + 1];
            System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @JsonIgnore
    final public EvoEntity charEnumArrayField(CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    final public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }
        // Unlike the array setter, this drops the cache, so the next getter rebuilds it from the
        // builder.
        this._charEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                CharEnumeration v = val.get(i);
                if (v != null) {
                    builder().addCharEnumArrayField(EvolutionTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("CharEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    final public CharEnumeration[] getCharEnumArrayField() {
        // The cache is filled lazily from the message or builder. With zero elements it stays
        // null, so an empty field reads as null rather than as an empty array.
        if (this._charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            this._charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.evo.v2.proto.EvolutionTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                this._charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
            }
        }
        return this._charEnumArrayField;
    }

    @Override
    final public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
        // Fills the cache first and then copies it into a new list, so changes made to the
        // returned list do not reach the entity.
        getCharEnumArrayField();
        XIndexedList<CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new XIndexedList<>(this._charEnumArrayField.length);
            for (int i = 0; i < this._charEnumArrayField.length; i++) {
                list.add(this._charEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        // The iterator walks the cached array itself, or the shared empty array when the field is
        // unset.
        return new com.prilavia.lang.XArrayIterator<>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    final public void clearCharEnumArrayField() {
        // The cache is dropped too; otherwise the getter would keep returning the old elements.
        builder().clearCharEnumArrayField();
        this._charEnumArrayField = null;
    }

    final public byte[] serializeToByteArray() {
        // After the bytes are built, builder() is called so the builder becomes the state again
        // and the built message is dropped. As a result, the entity reports dirty after
        // serializing.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    final public ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    final public boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    final public int getSerializeToNativeLength() {
        // Serializes in full only to measure the length, so it costs as much as a real
        // serialization.
        return serializeToByteArray().length;
    }

    final public int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        // The native copy takes a buffer, so the bytes are staged in a temporary IOBuffer first.
        // The return value is the number of bytes written at the address plus the offset.
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }

    final public EvoEntity deserializeFromByteArray(byte[] array) {
        EvolutionTestModel.EvoEntity val;
        try {
            // Parsing happens before any state change, so a malformed array leaves the entity as
            // it was; the parse exception is wrapped in a RuntimeException.
            val = EvolutionTestModel.EvoEntity.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    final public EvoEntity deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally restore the buffer's position whether or not parsing
        // succeeds. Any mark the caller had set is replaced.
        buffer.mark();
        EvolutionTestModel.EvoEntity val;
        try {
            val = EvolutionTestModel.EvoEntity.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    /**
     * Does nothing, though serializeToByteArray still calls it first.
     */
    public final void sync() {
    }

    final public EvoEntity deserializeFromNative(long address, int addressOffset, int length) {
        // Copies length bytes from native memory at the address plus the offset into a temporary
        // buffer, then parses them through the ByteBuffer path.
        final com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }

    /**
     * Not reference counted: acquire returns the same instance, the owner count is reported as
     * Integer.MAX_VALUE, and dispose does nothing.
     */
    final public boolean isReferenceCounted() {
        return false;
    }

    final public EvoEntity acquire() {
        return this;
    }

    final public int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    final public void dispose() {
    }

    @Override
    final public Object clone() {
        final EvoEntity clonee = create();
        // The int fields are copied only when set, so the clone reports the same fields as set.
        // Unset enum and array fields stay unset because null clears them.
        if (this.hasIntField()) clonee.setIntField(this.getIntField());
        clonee.setCharEnumField(this.getCharEnumField());
        if (this.hasNewIntField()) clonee.setNewIntField(this.getNewIntField());
        // The array is copied element by element, so the clone never holds this entity's array;
        // the enum values themselves are shared.
        CharEnumeration[] cloner_CharEnumArrayField = this.getCharEnumArrayField();
        if (cloner_CharEnumArrayField != null) {
            CharEnumeration[] clonee_CharEnumArrayField = new CharEnumeration[cloner_CharEnumArrayField.length];
            for (int i = 0; i < cloner_CharEnumArrayField.length; i++) {
                clonee_CharEnumArrayField[i] = cloner_CharEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_CharEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        return clonee;
    }

    @Override
    final public boolean isValid() {
        // No field has constraints to check, so every instance is valid and getValidationErrors
        // adds nothing.
        return true;
    }

    @Override
    final public void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new java.lang.IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    final public String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // The getters are used rather than the has checks, so unset ints print as 0, an unset enum
        // prints as null, and an unset or empty array prints as null.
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
