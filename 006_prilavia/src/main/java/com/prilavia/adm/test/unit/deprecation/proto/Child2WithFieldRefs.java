/*
 * Wraps one record of a protobuf model in a mutable Java object with typed getters, setters, JSON
 * mapping and binary serialization. Its state lives in either an immutable message (_protoMessage)
 * or a mutable builder (_protoBuilder). Every write goes through builder(), which turns a message
 * into a builder. Every read goes through messageOrBuilder(), which prefers the builder. Repeated
 * fields and child records are also held as Java-side arrays and Child3 wrappers that getters fill
 * lazily and setters replace; the child array reaches the protobuf only when sync() runs, which
 * serializeToByteArray() always does first. A read-only flag, a presence bitmask exposed to
 * Jackson, validation, cloning and text output sit on top of these two layers.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.AdmRuntime;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.deprecation.proto.Factory.class,vfid=-1, ofid=-1, typeId=1102)
public final class Child2WithFieldRefs implements com.prilavia.adm.test.unit.deprecation.proto.IChild2WithFieldRefs {
    
    /**
     * Zero-length array of this type; having no elements, one instance can be handed out wherever
     * an empty array of it is wanted.
     */
    public static final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs[] EMPTY_ARRAY = new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs[0];
    
    /**
     * Presence bits for eleven scalar fields, kept in one long and read and written by Jackson
     * under the property name given here. syncFieldBitmask fills it from the has methods, and
     * desyncFieldBitmask reads it back and clears fields whose bit is zero. The bits in use are
     * 0x10 through 0x2000 and 0x4000000; the rest are never touched by this class.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    
    /**
     * Set by setAsReadOnly and never reset in this class. The single-value setters, the enum-array
     * setters and the child setters check it first and throw IllegalStateException once it is
     * true.
     */
    private boolean readOnly;
    /**
     * Immutable message last parsed or built. builder() drops it, first copying it into a new
     * builder when none exists. message() rebuilds it from the builder on demand, so at times both
     * this and _protoBuilder are non-null; reads then use the builder.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs _protoMessage;
    /**
     * Mutable builder that receives every write. It is created lazily by builder() or
     * messageOrBuilder(), and message(val) nulls it when a parsed message is installed.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.Builder _protoBuilder;
    /**
     * Java-side copy of the repeated enum field. When non-null it is exactly what the getter
     * returns, so every path that changes the builder's list must null it or replace it, or reads
     * would keep showing old values.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _enumArrayField;
    private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _intEnumArrayField;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _charEnumArrayField;
    private com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] _stringEnumArrayField;
    /**
     * The caches for the repeated primitive, string, date and currency fields follow the same rule
     * as the enum caches: null means the array is rebuilt from the protobuf on the next read, and
     * any change to the builder's list must null or replace the matching cache.
     */
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private java.lang.String[] _stringArrayField;
    private java.util.Date[] _dateArrayField;
    private java.util.Currency[] _currencyArrayField;
    /**
     * Wrapper for the single child message, either built by getChildField from the protobuf child
     * or handed in by setChildField. Edits made through this wrapper are copied back into the
     * builder only by sync().
     */
    private com.prilavia.adm.test.unit.deprecation.proto.Child3 _childField;
    /**
     * Wrapper array for the repeated child field. Unlike the other caches it is the source of
     * truth: setChildArrayField only empties the builder's list, and sync() rebuilds that list
     * from this array.
     */
    private com.prilavia.adm.test.unit.deprecation.proto.Child3[] _childArrayField;
    
    /**
     * Starts with neither message nor builder; the first read or write creates an empty builder,
     * and isDirty reports true until a message is built or installed.
     */
    public Child2WithFieldRefs() {
        super();
    }
    
    /**
     * Used by createFromProtoMessage. A null message leaves the object as empty as the default
     * constructor would; otherwise message(val) installs it and wraps its children at once.
     */
    Child2WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs protoMessage) {
        super();
        if (protoMessage != null) message(protoMessage);
    }
    
    /**
     * Plain factory for an empty, writable object.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs create() {
        return new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs();
    }
    
    /**
     * Wraps an already parsed message without copying it; the message becomes this object's read
     * state until the first write copies it into a builder.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs protoMessage) {
        return new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs(protoMessage);
    }
    
    /**
     * Parses the buffer's bytes through an input stream from UtlBuffer. Checked exceptions from
     * parsing come back wrapped in RuntimeException, while runtime exceptions pass through as they
     * are, so callers deal with one unchecked kind either way.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage) {
        try {
            return new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage)));
        } catch (java.lang.Exception e) {
            // The instanceof test keeps unchecked exceptions unwrapped instead of nesting them in
            // a second RuntimeException.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Same error handling as the ByteBuffer overload, but protobuf parses the array directly with
     * no stream in between.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.parseFrom(serializedProtoMessage));
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Reads the message from the packet body's buffer through the input stream that buffer returns
     * for argument 0. A null packet or body raises NullPointerException inside the try, which is
     * rethrown as it is because it is already unchecked.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage) {
        try {
            return new com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
        } catch (java.lang.Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }
    
    /**
     * Alias for the byte-array overload of createFromSerializedProtoMessage, with identical
     * results and exceptions.
     */
    public static com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs createFrom(byte[] serializedProtoMessage) {
        return com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs.createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    /**
     * Nulls every Java-side cache, including both child wrappers, so the next reads rebuild them
     * from whatever message is installed afterwards. The deserialize methods call it just before
     * message(val). Scalar fields need nothing here because their getters read the protobuf on
     * every call.
     */
    private final void clearCachedFieldValues() {
        this._enumArrayField = null;
        this._intEnumArrayField = null;
        this._charEnumArrayField = null;
        this._stringEnumArrayField = null;
        this._booleanArrayField = null;
        this._byteArrayField = null;
        this._charArrayField = null;
        this._shortArrayField = null;
        this._intArrayField = null;
        this._longArrayField = null;
        this._floatArrayField = null;
        this._doubleArrayField = null;
        this._stringArrayField = null;
        this._dateArrayField = null;
        this._currencyArrayField = null;
        this._childField = null;
        this._childArrayField = null;
    }
    
    /**
     * Clears every field through its own clear method. The first of these calls builder(), so a
     * message-backed object is copied into a builder before anything is removed. Each clear
     * touches only its own field, so the order of the scalar and array clears does not change the
     * result.
     */
    public final void clearContent() {
        this.clearEnumField();
        this.clearIntEnumField();
        this.clearCharEnumField();
        this.clearStringEnumField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearCharField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCurrencyField();
        this.clearEnumArrayField();
        this.clearIntEnumArrayField();
        this.clearCharEnumArrayField();
        this.clearStringEnumArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearCharArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // The child wrapper is emptied before it is detached, so any other holder of the same
        // Child3 instance also sees it emptied. getChildField may first build the wrapper from the
        // protobuf only to clear it.
        if (this.getChildField() != null)
            this.getChildField().clearContent();
        this.clearChildField();
        // Each non-null element is emptied in place before the array is dropped; null slots are
        // skipped.
        if (this.getChildArrayField() != null) {
            for (com.prilavia.adm.test.unit.deprecation.proto.Child3 v : this.getChildArrayField()) {
                if (v != null) v.clearContent();
            }
        }
        this.clearChildArrayField();
    }
    
    /**
     * Copies presence of the eleven tracked scalars into the bitmask and then recurses into the
     * child and each non-null child-array element, so a whole tree is marked in one call. Example:
     * starting from zero with only booleanField and intField set, the word becomes 0x10 | 0x100 =
     * 0x110.
     */
    public final void syncFieldBitmask() {
        // Each bit is set or cleared explicitly, so a bit left from an earlier call or from JSON
        // input cannot survive for a field whose presence has changed.
        if (this.hasBooleanField()) this._fieldBitmask[0]|=0x10L; else this._fieldBitmask[0]&=~0x10L;
        if (this.hasByteField()) this._fieldBitmask[0]|=0x20L; else this._fieldBitmask[0]&=~0x20L;
        if (this.hasCharField()) this._fieldBitmask[0]|=0x40L; else this._fieldBitmask[0]&=~0x40L;
        if (this.hasShortField()) this._fieldBitmask[0]|=0x80L; else this._fieldBitmask[0]&=~0x80L;
        if (this.hasIntField()) this._fieldBitmask[0]|=0x100L; else this._fieldBitmask[0]&=~0x100L;
        if (this.hasLongField()) this._fieldBitmask[0]|=0x200L; else this._fieldBitmask[0]&=~0x200L;
        if (this.hasFloatField()) this._fieldBitmask[0]|=0x400L; else this._fieldBitmask[0]&=~0x400L;
        if (this.hasDoubleField()) this._fieldBitmask[0]|=0x800L; else this._fieldBitmask[0]&=~0x800L;
        if (this.hasDateField()) this._fieldBitmask[0]|=0x1000L; else this._fieldBitmask[0]&=~0x1000L;
        if (this.hasCurrencyField()) this._fieldBitmask[0]|=0x2000L; else this._fieldBitmask[0]&=~0x2000L;
        // The string field's bit sits apart from the others, at 0x4000000, which is bit 26.
        if (this.hasStringField()) this._fieldBitmask[0]|=0x4000000L; else this._fieldBitmask[0]&=~0x4000000L;
        // Children keep their own bitmasks; this only asks the child to sync its own.
        if (this.getChildField() != null) this.getChildField().syncFieldBitmask();
        // getChildArrayFieldIterator goes through getChildArrayField, so wrappers are built from
        // the protobuf here if no read had built them yet.
        for (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> _childArrayFieldValues = this.getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.deprecation.proto.Child3 v = _childArrayFieldValues.next();
            if (v != null) v.syncFieldBitmask();
        }
    }
    
    /**
     * Reverse of syncFieldBitmask: a tracked scalar whose bit is zero is cleared, whatever value
     * it holds, while a one bit leaves its field alone; nothing is ever set here. The JSON getters
     * for the eight primitives are included always, so an unset primitive is written as its
     * default. If the mask read alongside was filled by syncFieldBitmask, clearing by bit makes
     * such a field unset again instead of set to 0 or false.
     */
    public final void desyncFieldBitmask() {
        // Example: a mask of 0x110 keeps booleanField (0x10) and intField (0x100) and clears the
        // other nine tracked fields, including any the JSON input had just set.
        if ((this._fieldBitmask[0] & 0x10L)==0) this.clearBooleanField();
        if ((this._fieldBitmask[0] & 0x20L)==0) this.clearByteField();
        if ((this._fieldBitmask[0] & 0x40L)==0) this.clearCharField();
        if ((this._fieldBitmask[0] & 0x80L)==0) this.clearShortField();
        if ((this._fieldBitmask[0] & 0x100L)==0) this.clearIntField();
        if ((this._fieldBitmask[0] & 0x200L)==0) this.clearLongField();
        if ((this._fieldBitmask[0] & 0x400L)==0) this.clearFloatField();
        if ((this._fieldBitmask[0] & 0x800L)==0) this.clearDoubleField();
        if ((this._fieldBitmask[0] & 0x1000L)==0) this.clearDateField();
        if ((this._fieldBitmask[0] & 0x2000L)==0) this.clearCurrencyField();
        if ((this._fieldBitmask[0] & 0x4000000L)==0) this.clearStringField();
        // The child and each non-null array element are desynced against their own masks.
        if (this.getChildField() != null) this.getChildField().desyncFieldBitmask();
        for (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> _childArrayFieldValues = this.getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.deprecation.proto.Child3 v = _childArrayFieldValues.next();
            if (v != null) v.desyncFieldBitmask();
        }
    }
    
    /**
     * Returns the builder that every write uses, leaving at most one of the two state fields set
     * afterwards. An existing builder wins and any message built from it is dropped. A lone
     * message is merged into a new builder and then dropped. With neither, an empty builder is
     * made. As a result, the first write after parsing costs a full copy of the message.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.Builder builder() {
        if (_protoBuilder != null) {
            // When both fields are set, the message can only have come from message() building
            // this same builder, so dropping it loses nothing. It also stops message() from
            // returning a snapshot older than the write about to happen.
            if (this._protoMessage != null) _protoMessage = null;
            return _protoBuilder;
        }
        // mergeFrom copies every field the message had, so the new builder starts with identical
        // content before the message is released.
        if (_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.newBuilder();
        return _protoBuilder;
    }
    
    /**
     * Returns an immutable message for the current state. With a builder present it builds one and
     * caches it while keeping the builder, so both fields stay set until the next write drops the
     * cache through builder().
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            // Repeated calls with no writes in between return this same cached message instead of
            // building again.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // With nothing to read from, an empty message is built through a temporary builder
            // that is then dropped, leaving the object message-backed and isDirty false.
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.newBuilder();
            this._protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }
    
    /**
     * Read path. The builder is preferred because it holds any writes made since the last message
     * was built.
     */
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefsOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            // An empty object gets a builder here rather than a message, so isDirty stays true
            // after reads alone.
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.newBuilder();
            return _protoBuilder;
        }
    }
    
    /**
     * Installs a parsed message and drops any builder, then calls the two child getters only for
     * their effect of wrapping the child messages. The wrapping matters for the child array:
     * sync() empties the builder's child list and refills it from _childArrayField. If the
     * wrappers were never built while the message held children, the next sync would leave the
     * builder with none.
     */
    private final void message(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs val) {
        this._protoMessage = val;
        this._protoBuilder = null;
        this.getChildField();
        this.getChildArrayField();
    }
    
    /**
     * True when writes may not yet be captured in an immutable message, or when no message exists
     * at all. After message() builds from a builder, both fields are set and this still reports
     * true. sync() calls the same-named method on the child field to decide whether to copy the
     * child's message back.
     */
    public final boolean isDirty() {
        return this._protoBuilder != null || this._protoMessage == null;
    }
    
    /**
     * Marks this object, the child and every non-null child-array element read-only. getChildField
     * and the iterator build the wrappers from the protobuf first if needed, so the flag also
     * reaches children that until then existed only as protobuf data.
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
        if (this.getChildField() != null)
            this.getChildField().setAsReadOnly();
        // The loop reads through the iterator, which wraps the cached array or the shared empty
        // array, so an object with no children simply skips it.
        for (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> _childArrayFieldValues = this.getChildArrayFieldIterator(); _childArrayFieldValues.hasNext(); ) {
            com.prilavia.adm.test.unit.deprecation.proto.Child3 v = _childArrayFieldValues.next();
            if (v != null) v.setAsReadOnly();
        }
    }
    
    /**
     * Reports the flag only; it says nothing about whether the child wrappers carry it.
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }
    
    public static final int getEnumFieldFieldId() {
        return 1;
    }
    
    /**
     * Stores the enum through the protobuf enum's valueOf applied to the value's val member. Null
     * clears the field rather than storing anything, so hasEnumField turns false.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        // The read-only check comes before builder(), so a rejected write leaves a message-backed
        // object message-backed.
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val));
        } else {
            this.builder().clearEnumField();
        }
    }
    
    /**
     * Fluent form of setEnumField; it returns this so several setters can be chained in one
     * expression.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs enumField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        this.setEnumField(val);
        return this;
    }
    
    /**
     * Returns null when the field is absent rather than the protobuf default, converting through
     * the enum number with Enumeration.fromValue. Jackson leaves the property out of JSON when the
     * result is null.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = this.messageOrBuilder().hasEnumField() ? this.messageOrBuilder().getEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
    }
    
    /**
     * Throws ERogFieldNotSetException when absent, so a caller can tell unset from a real value
     * without testing for null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
        if (!this.hasEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    /**
     * Returns defaultIfNotSet only when the field is absent; a present value wins whatever default
     * is passed.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    /**
     * Goes through builder(), so on a message-backed object it copies the message into a new
     * builder before removing the field.
     */
    public final void clearEnumField() {
        this.builder().clearEnumField();
    }
    
    /**
     * Presence comes from the protobuf has method on whichever of builder or message
     * messageOrBuilder picks.
     */
    public final boolean hasEnumField() {
        return this.messageOrBuilder().hasEnumField();
    }
    
    public static final int getIntEnumFieldFieldId() {
        return 3;
    }
    
    /**
     * Same storage rule as setEnumField for IntEnumeration: a non-null value goes in by its val,
     * null clears the field.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val));
        } else {
            this.builder().clearIntEnumField();
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs intEnumField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        this.setIntEnumField(val);
        return this;
    }
    
    /**
     * Returns null when unset; the stored protobuf enum is mapped back by number through
     * IntEnumeration.fromValue.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = this.messageOrBuilder().hasIntEnumField() ? this.messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
    }
    
    /**
     * ERogFieldNotSetException marks the unset case; otherwise the result matches getIntEnumField.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
        if (!this.hasIntEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    
    public final void clearIntEnumField() {
        this.builder().clearIntEnumField();
    }
    
    public final boolean hasIntEnumField() {
        return this.messageOrBuilder().hasIntEnumField();
    }
    
    @java.lang.Deprecated()
    public static final int getCharEnumFieldFieldId() {
        return 5;
    }
    
    /**
     * CharEnumeration version of the enum setter, with the same read-only check before builder()
     * and the same clearing on null.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val));
        } else {
            this.builder().clearCharEnumField();
        }
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs charEnumField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }
    
    /**
     * Reads back by number through CharEnumeration.fromValue, returning null when the field is
     * absent.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = this.messageOrBuilder().hasCharEnumField() ? this.messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
        if (!this.hasCharEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    
    @java.lang.Deprecated()
    public final void clearCharEnumField() {
        this.builder().clearCharEnumField();
    }
    
    @java.lang.Deprecated()
    public final boolean hasCharEnumField() {
        return this.messageOrBuilder().hasCharEnumField();
    }
    
    public static final int getStringEnumFieldFieldId() {
        return 7;
    }
    
    /**
     * StringEnumeration version of the enum setter; null clears the field and hasStringEnumField
     * then reports false.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
    public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val));
        } else {
            this.builder().clearStringEnumField();
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs stringEnumField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        this.setStringEnumField(val);
        return this;
    }
    
    /**
     * Conversion back goes through the protobuf enum's number, as with the other enum getters, and
     * null means unset.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = this.messageOrBuilder().hasStringEnumField() ? this.messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
        if (!this.hasStringEnumField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }
    
    public final void clearStringEnumField() {
        this.builder().clearStringEnumField();
    }
    
    public final boolean hasStringEnumField() {
        return this.messageOrBuilder().hasStringEnumField();
    }
    
    public static final int getBooleanFieldFieldId() {
        return 9;
    }
    
    /**
     * Primitive setter with no null case, so every call marks the field present, including a call
     * with false.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    public final void setBooleanField(final boolean val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setBooleanField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs booleanField(final boolean val) {
        this.setBooleanField(val);
        return this;
    }
    
    /**
     * Returns false both when the field is unset and when it is set to false. Jackson always
     * writes it, so JSON alone cannot tell those apart; hasBooleanField or the bitmask can.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        return this.messageOrBuilder().hasBooleanField() ? this.messageOrBuilder().getBooleanField() : false;
    }
    
    /**
     * The only boolean accessor that reports an unset field by throwing ERogFieldNotSetException
     * instead of returning a value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final boolean getBooleanFieldOrThrow() {
        if (!this.hasBooleanField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }
    
    /**
     * The default is used only when unset; a stored false is returned as false even if the default
     * is true.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    public final void clearBooleanField() {
        this.builder().clearBooleanField();
    }
    
    public final boolean hasBooleanField() {
        return this.messageOrBuilder().hasBooleanField();
    }
    
    @java.lang.Deprecated()
    public static final int getByteFieldFieldId() {
        return 11;
    }
    
    /**
     * Every call marks the field present; the byte is widened when handed to the builder.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    public final void setByteField(final byte val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setByteField(val);
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs byteField(final byte val) {
        this.setByteField(val);
        return this;
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("byteField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The cast keeps the low 8 bits of the stored integer, so a stored 300 (0x12C) reads back
        // as 44 (0x2C). Values written through setByteField stay within -128 to 127 and come back
        // unchanged; unset reads as 0.
        return this.messageOrBuilder().hasByteField() ? (byte) this.messageOrBuilder().getByteField() : 0;
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final byte getByteFieldOrThrow() {
        if (!this.hasByteField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }
    
    @java.lang.Deprecated()
    public final void clearByteField() {
        this.builder().clearByteField();
    }
    
    @java.lang.Deprecated()
    public final boolean hasByteField() {
        return this.messageOrBuilder().hasByteField();
    }
    
    public static final int getCharFieldFieldId() {
        return 29;
    }
    
    /**
     * Every call marks the field present, including the char with value 0.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    public final void setCharField(final char val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setCharField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs charField(final char val) {
        this.setCharField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("charField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // The cast keeps the low 16 bits of the stored integer: 65 reads as 'A', and 65601
        // (0x10041) also reads as 'A'. Unset reads as the char with value 0, not the digit '0'.
        return this.messageOrBuilder().hasCharField() ? (char) this.messageOrBuilder().getCharField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final char getCharFieldOrThrow() {
        if (!this.hasCharField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }
    
    public final void clearCharField() {
        this.builder().clearCharField();
    }
    
    public final boolean hasCharField() {
        return this.messageOrBuilder().hasCharField();
    }
    
    public static final int getShortFieldFieldId() {
        return 13;
    }
    
    /**
     * Every call marks the field present, including 0.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    public final void setShortField(final short val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setShortField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs shortField(final short val) {
        this.setShortField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("shortField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // The cast keeps the low 16 bits as a signed value: a stored 70000 reads back as 4464 and
        // 40000 as -25536. Unset reads as 0.
        return this.messageOrBuilder().hasShortField() ? (short) this.messageOrBuilder().getShortField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final short getShortFieldOrThrow() {
        if (!this.hasShortField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }
    
    public final void clearShortField() {
        this.builder().clearShortField();
    }
    
    public final boolean hasShortField() {
        return this.messageOrBuilder().hasShortField();
    }
    
    public static final int getIntFieldFieldId() {
        return 15;
    }
    
    /**
     * Every call marks the field present; use clearIntField to make it unset again.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    public final void setIntField(final int val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setIntField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs intField(final int val) {
        this.setIntField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("intField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Returns 0 both when unset and when set to 0; hasIntField tells the cases apart.
        return this.messageOrBuilder().hasIntField() ? this.messageOrBuilder().getIntField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final int getIntFieldOrThrow() {
        if (!this.hasIntField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }
    
    public final void clearIntField() {
        this.builder().clearIntField();
    }
    
    public final boolean hasIntField() {
        return this.messageOrBuilder().hasIntField();
    }
    
    /**
     * Field id constant for longField, static so it can be read without an instance.
     */
    public static final int getLongFieldFieldId() {
        return 17;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    public final void setLongField(final long val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().setLongField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs longField(final long val) {
        this.setLongField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("longField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Returns 0 when unset, same as a stored 0.
        return this.messageOrBuilder().hasLongField() ? this.messageOrBuilder().getLongField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final long getLongFieldOrThrow() {
        if (!this.hasLongField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }
    
    public final void clearLongField() {
        this.builder().clearLongField();
    }
    
    public final boolean hasLongField() {
        return this.messageOrBuilder().hasLongField();
    }
    
    public static final int getFloatFieldFieldId() {
        return 19;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    public final void setFloatField(final float val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        // Stored as given; NaN and negative zero are kept as values and mark the field present.
        this.builder().setFloatField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs floatField(final float val) {
        this.setFloatField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("floatField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Returns 0 when unset, same as a stored 0.
        return this.messageOrBuilder().hasFloatField() ? this.messageOrBuilder().getFloatField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final float getFloatFieldOrThrow() {
        if (!this.hasFloatField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }
    
    public final void clearFloatField() {
        this.builder().clearFloatField();
    }
    
    public final boolean hasFloatField() {
        return this.messageOrBuilder().hasFloatField();
    }
    
    public static final int getDoubleFieldFieldId() {
        return 21;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    public final void setDoubleField(final double val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        // Stored as given; every call marks the field present.
        this.builder().setDoubleField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs doubleField(final double val) {
        this.setDoubleField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Returns 0 when unset, same as a stored 0.
        return this.messageOrBuilder().hasDoubleField() ? this.messageOrBuilder().getDoubleField() : 0;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final double getDoubleFieldOrThrow() {
        if (!this.hasDoubleField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }
    
    public final void clearDoubleField() {
        this.builder().clearDoubleField();
    }
    
    public final boolean hasDoubleField() {
        return this.messageOrBuilder().hasDoubleField();
    }
    
    public static final int getDateFieldFieldId() {
        return 32709;
    }
    
    /**
     * Stores the date as its millisecond time from getTime(); null clears. A date before 1970
     * gives a negative number, which this setter stores but setDateFieldAsTimestamp would treat as
     * a request to clear.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    public final void setDateField(final java.util.Date val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setDateField(val.getTime());
        } else {
            this.builder().clearDateField();
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs dateField(final java.util.Date val) {
        this.setDateField(val);
        return this;
    }
    
    /**
     * A new Date is built from the stored milliseconds on each call, so changing the returned Date
     * does not change the field. Null means unset.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("dateField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        return this.messageOrBuilder().hasDateField() ? new java.util.Date(this.messageOrBuilder().getDateField()) : null;
    }
    
    /**
     * Negative input clears the field instead of storing it: -5 leaves hasDateField false, while 0
     * stores the epoch instant.
     */
    public final void setDateFieldAsTimestamp(long val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val >= 0L)
            this.builder().setDateField(val);
        else
            this.builder().clearDateField();
    }
    
    /**
     * Returns -1 when unset. A negative time stored through setDateField also comes back negative,
     * so only hasDateField proves the field is unset.
     */
    public final long getDateFieldAsTimestamp() {
        return this.messageOrBuilder().hasDateField() ? this.messageOrBuilder().getDateField() : -1L;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.util.Date getDateFieldOrThrow() {
        if (!this.hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateField();
    }
    
    /**
     * Throws ERogFieldNotSetException when unset, so a stored negative time and absence cannot be
     * confused here.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final long getDateFieldAsTimestampOrThrow() {
        if (!this.hasDateField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getDateFieldAsTimestamp();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }
    
    /**
     * The default replaces the -1 that getDateFieldAsTimestamp returns for an unset field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }
    
    public final void clearDateField() {
        this.builder().clearDateField();
    }
    
    public final boolean hasDateField() {
        return this.messageOrBuilder().hasDateField();
    }
    
    public static final int getCurrencyFieldFieldId() {
        return 31;
    }
    
    /**
     * Stores the currency as its code string from getCurrencyCode; null clears.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public final void setCurrencyField(final java.util.Currency val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setCurrencyField(val.getCurrencyCode());
        } else {
            this.builder().clearCurrencyField();
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs currencyField(final java.util.Currency val) {
        this.setCurrencyField(val);
        return this;
    }
    
    /**
     * Currency.getInstance rebuilds the Currency from the stored code on each call and throws
     * IllegalArgumentException if the stored text is not a code it knows, for example text parsed
     * from foreign bytes.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(this.messageOrBuilder().getCurrencyField()) : null;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if (!this.hasCurrencyField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    public final void clearCurrencyField() {
        this.builder().clearCurrencyField();
    }
    
    public final boolean hasCurrencyField() {
        return this.messageOrBuilder().hasCurrencyField();
    }
    
    public static final int getEnumArrayFieldFieldId() {
        return 2;
    }
    
    /**
     * Keeps the caller's array itself as the cache and writes it into the builder from scratch.
     * Null elements stay in the cache but are skipped in the protobuf: [A, null, B] comes back as
     * it is from the getter, but after the cache is dropped the field reads [A, B]. The caller
     * should not change the array afterwards, since the getter hands out this same reference while
     * the protobuf keeps the values copied here.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    public final void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._enumArrayField = val;
        // Emptying the list first makes this a replace, not an append; every builder() call after
        // the first returns that same builder.
        this.builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] !=null) this.builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
            }
        }
    }
    
    /**
     * Turns an iterator into an array and passes it to setEnumArrayField. A null iterator clears
     * the field; an empty one stores a new zero-length array, which the getter then returns
     * instead of null. toFirst() is called first so elements the caller has already consumed are
     * included.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if (val == null) { this.setEnumArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { 
                this.setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
                // For an array-backed iterator the backing array is used directly when its length
                // equals the iterator's length; otherwise the window from offset is copied.
                // Example: backing length 10, offset 2, length 5 gives a new five-element array
                // holding indices 2 to 6.
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    // Other iterators are walked twice, once to count and once to fill, with
                    // toFirst() before the fill and after it, so the caller gets the iterator back
                    // at its start.
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) 
                        vArray[i] = val.next();
                    val.toFirst();
                }
                this.setEnumArrayField(vArray);
            }
        }
    }
    
    /**
     * Appends by building an array one longer and calling setEnumArrayField, which rewrites the
     * whole builder list. n successive adds therefore cost on the order of n squared element
     * writes. Example: [A, B] plus C becomes [A, B, C] with three adds to the builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // The getter call loads the cache from the protobuf when needed, so the copy below starts
        // from the existing elements rather than from null.
        if (getEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[this._enumArrayField.length+1];
            System.arraycopy(this._enumArrayField, 0, vArray, 0, this._enumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setEnumArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs enumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        this.setEnumArrayField(val);
        return this;
    }
    
    /**
     * Writes the list straight into the builder and drops the cache, so null elements vanish: [A,
     * null] reads back as [A]. The list itself is not kept, so later changes to it have no effect.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._enumArrayField = null;
        this.builder().clearEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
                if (v != null) {
                    this.builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * Rebuilds the cache from the protobuf only when the cache is null and the protobuf list is
     * non-empty. With no elements it returns null, not an empty array. Jackson leaves the property
     * out when it is null or empty.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
        // The count check keeps an empty field at null, so the cache stays unset and is rebuilt if
        // elements are added later.
        if (this._enumArrayField == null && this.messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[this.messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : this.messageOrBuilder().getEnumArrayFieldList()) {
                this._enumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return this._enumArrayField;
    }
    
    /**
     * Substitutes the type's shared empty array for null, so callers can loop without a null
     * check.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = this.getEnumArrayField();
        return (val != null) ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
    }
    
    /**
     * Returns a new list holding the cached elements; this object keeps no reference to it, so
     * changing the list does not change the field. An absent field gives an empty list rather than
     * null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
        this.getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
        if (this._enumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(this._enumArrayField.length);
            for (int i = 0; i < this._enumArrayField.length; i++)
                list.add(this._enumArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
        }
        return list;
    }
    
    /**
     * Iterates over the cached array itself, or over the shared empty array when the field is
     * absent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Both the builder list and the cache must be cleared; clearing only the builder would leave
     * the getter returning the old cached elements.
     */
    public final void clearEnumArrayField() {
        this.builder().clearEnumArrayField();
        this._enumArrayField = null;
    }
    
    public static final int getIntEnumArrayFieldFieldId() {
        return 4;
    }
    
    /**
     * IntEnumeration version of setEnumArrayField: the array becomes the cache, and only its
     * non-null elements are copied into the emptied builder list.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._intEnumArrayField = val;
        this.builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] !=null) this.builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
            }
        }
    }
    
    /**
     * Same iterator handling as setEnumArrayFieldFrom: null clears, empty stores a zero-length
     * array, and other iterators are counted, filled and rewound.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
        if (val == null) { this.setIntEnumArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { 
                this.setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) 
                        vArray[i] = val.next();
                    val.toFirst();
                }
                this.setIntEnumArrayField(vArray);
            }
        }
    }
    
    /**
     * Each append copies the current array into one a slot longer and rewrites the builder list;
     * the getter in the test loads existing elements from the protobuf first.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
        if (getIntEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[this._intEnumArrayField.length+1];
            System.arraycopy(this._intEnumArrayField, 0, vArray, 0, this._intEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setIntEnumArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        this.setIntEnumArrayField(val);
        return this;
    }
    
    /**
     * Writes only the non-null list elements into the builder and drops the cache, so the next
     * read rebuilds the array from the protobuf without nulls.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._intEnumArrayField = null;
        this.builder().clearIntEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
                if (v != null) {
                    this.builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * Lazily maps each stored protobuf enum back by number through IntEnumeration.fromValue; an
     * empty field gives null.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
        if (this._intEnumArrayField == null && this.messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            this._intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[this.messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : this.messageOrBuilder().getIntEnumArrayFieldList()) {
                this._intEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
            }
        }
        return this._intEnumArrayField;
    }
    
    /**
     * Shared empty array in place of null, letting callers iterate without a check.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = this.getIntEnumArrayField();
        return (val != null) ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
        this.getIntEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
        if (this._intEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(this._intEnumArrayField.length);
            for (int i = 0; i < this._intEnumArrayField.length; i++)
                list.add(this._intEnumArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
        }
        return list;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(this.getIntEnumArrayFieldEmptyIfNull());
    }
    
    public final void clearIntEnumArrayField() {
        this.builder().clearIntEnumArrayField();
        this._intEnumArrayField = null;
    }
    
    @java.lang.Deprecated()
    public static final int getCharEnumArrayFieldFieldId() {
        return 6;
    }
    
    /**
     * CharEnumeration version of the enum array setter; nulls are kept in the cache but left out
     * of the builder.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._charEnumArrayField = val;
        this.builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                // Elements are converted one at a time through the protobuf enum's valueOf on
                // their val member.
                if (val[i] !=null) this.builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
            }
        }
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
        if (val == null) { this.setCharEnumArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { 
                this.setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) 
                        vArray[i] = val.next();
                    val.toFirst();
                }
                this.setCharEnumArrayField(vArray);
            }
        }
    }
    
    /**
     * Appends through setCharEnumArrayField, so the whole builder list is rewritten on every call.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
        if (getCharEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[this._charEnumArrayField.length+1];
            System.arraycopy(this._charEnumArrayField, 0, vArray, 0, this._charEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setCharEnumArrayField(vArray);
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        this.setCharEnumArrayField(val);
        return this;
    }
    
    /**
     * Nulls in the list are dropped; the cache is cleared so the next read reflects exactly what
     * reached the builder.
     */
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._charEnumArrayField = null;
        this.builder().clearCharEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
                if (v != null) {
                    this.builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField() {
        // The cache is filled once from the protobuf and returned unchanged until a setter or
        // clear replaces or nulls it.
        if (this._charEnumArrayField == null && this.messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            this._charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[this.messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : this.messageOrBuilder().getCharEnumArrayFieldList()) {
                this._charEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
            }
        }
        return this._charEnumArrayField;
    }
    
    @java.lang.Deprecated()
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = this.getCharEnumArrayField();
        return (val != null) ? val : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.EMPTY_ARRAY;
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList() {
        this.getCharEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
        if (this._charEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(this._charEnumArrayField.length);
            for (int i = 0; i < this._charEnumArrayField.length; i++)
                list.add(this._charEnumArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
        }
        return list;
    }
    
    @java.lang.Deprecated()
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(this.getCharEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Builder list and cache are cleared together so no stale cached elements outlive the clear.
     */
    @java.lang.Deprecated()
    public final void clearCharEnumArrayField() {
        this.builder().clearCharEnumArrayField();
        this._charEnumArrayField = null;
    }
    
    public static final int getStringEnumArrayFieldFieldId() {
        return 8;
    }
    
    /**
     * StringEnumeration version of the enum array setter; the caller's array is kept as the cache
     * by reference.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._stringEnumArrayField = val;
        this.builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] !=null) this.builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
            }
        }
    }
    
    /**
     * Same iterator handling as the other enum arrays; an array-backed iterator whose window
     * matches its backing array passes that array through uncopied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
        if (val == null) { this.setStringEnumArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { 
                this.setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) 
                        vArray[i] = val.next();
                    val.toFirst();
                }
                this.setStringEnumArrayField(vArray);
            }
        }
    }
    
    /**
     * Builds a one-longer array from the loaded cache and rewrites the builder list through the
     * setter.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
        if (getStringEnumArrayField() == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[this._stringEnumArrayField.length+1];
            System.arraycopy(this._stringEnumArrayField, 0, vArray, 0, this._stringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setStringEnumArrayField(vArray);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs stringEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        this.setStringEnumArrayField(val);
        return this;
    }
    
    /**
     * Replaces the field from a List; null elements are skipped and the cache is rebuilt on the
     * next read.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._stringEnumArrayField = null;
        this.builder().clearStringEnumArrayField();
        if (val != null) {
            for (int i = 0; i < val.size(); i++) {
                com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
                if (v != null) {
                    this.builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }
    
    /**
     * Maps protobuf enums back through StringEnumeration.fromValue by number; null when the field
     * has no elements.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField() {
        if (this._stringEnumArrayField == null && this.messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            this._stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[this.messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : this.messageOrBuilder().getStringEnumArrayFieldList()) {
                this._stringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
            }
        }
        return this._stringEnumArrayField;
    }
    
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = this.getStringEnumArrayField();
        return (val != null) ? val : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.EMPTY_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList() {
        this.getStringEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
        if (this._stringEnumArrayField != null) {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(this._stringEnumArrayField.length);
            for (int i = 0; i < this._stringEnumArrayField.length; i++)
                list.add(this._stringEnumArrayField[i]);
        } else {
            list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
        }
        return list;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(this.getStringEnumArrayFieldEmptyIfNull());
    }
    
    /**
     * Builder list and cache are cleared together, as for every repeated field.
     */
    public final void clearStringEnumArrayField() {
        this.builder().clearStringEnumArrayField();
        this._stringEnumArrayField = null;
    }
    
    public static final int getBooleanArrayFieldFieldId() {
        return 10;
    }
    
    /**
     * Caches the caller's array and copies each element into the emptied builder list. Null leaves
     * the field empty, and the getter then returns null. There are no null elements to skip in a
     * primitive array, so cache and protobuf always hold the same count.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(final boolean[] val) {
        this._booleanArrayField = val;
        this.builder().clearBooleanArrayField();
        if (val != null) {
            for (boolean v : val) {
                this.builder().addBooleanArrayField(v);
            }
        }
    }
    
    /**
     * Array-backed iterators go through setBooleanArrayField with the backing array or a copied
     * window. Other iterators stream straight into the builder with the cache dropped, so the
     * array is built only on the next read. In both paths toFirst() afterwards returns the
     * iterator to its start.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setBooleanArrayFieldFrom(final com.prilavia.lang.XBooleanIterator val) {
        if (val == null) { this.setBooleanArrayField(null); }
        else {
            val.toFirst();
            // An empty iterator stores the runtime's shared empty boolean array as the cache; it
            // has no elements, so the getter hands out that shared instance.
            if (!val.hasNext()) { this.setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
                    com.prilavia.lang.XBooleanArrayIterator a = (com.prilavia.lang.XBooleanArrayIterator)val;
                    boolean[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new boolean[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setBooleanArrayField(vArray);
                    val.toFirst();
                } else {
                    // The cache is dropped before streaming so the next getter call rebuilds it
                    // from the builder instead of returning the previous array.
                    this._booleanArrayField = null;
                    this.builder().clearBooleanArrayField();
                    while (val.hasNext()) {
                        boolean v = val.next();
                        this.builder().addBooleanArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder in constant time and drops the cache; the next getBooleanArrayField
     * call rebuilds the whole array from the protobuf.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addBooleanArrayField(boolean v) { 
        this._booleanArrayField = null;
        this.builder().addBooleanArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs booleanArrayField(final boolean[] val) {
        this.setBooleanArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        // Unboxes each stored Boolean into a fresh primitive array, which then serves every later
        // read until it is dropped.
        if (this._booleanArrayField == null && this.messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._booleanArrayField = new boolean[this.messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            for (java.lang.Boolean val : this.messageOrBuilder().getBooleanArrayFieldList()) {
                this._booleanArrayField[i++] = val;
            }
        }
        return this._booleanArrayField;
    }
    
    /**
     * Shared empty boolean array from the runtime in place of null.
     */
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = this.getBooleanArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }
    
    /**
     * The iterator wraps the cached array itself, so it sees the same elements the getter returns.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        return new com.prilavia.lang.XBooleanArrayIterator(this.getBooleanArrayFieldEmptyIfNull());
    }
    
    /**
     * Clears builder list and cache together.
     */
    public final void clearBooleanArrayField() {
        this.builder().clearBooleanArrayField();
        this._booleanArrayField = null;
    }
    
    public static final int getByteArrayFieldFieldId() {
        return 12;
    }
    
    /**
     * Each byte is widened to an integer element of the builder list; the array itself becomes the
     * cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    public final void setByteArrayField(final byte[] val) {
        this._byteArrayField = val;
        this.builder().clearByteArrayField();
        if (val != null) {
            for (byte v : val) {
                this.builder().addByteArrayField(v);
            }
        }
    }
    
    /**
     * Same structure as setBooleanArrayFieldFrom, with the runtime's shared empty byte array for
     * an empty iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setByteArrayFieldFrom(final com.prilavia.lang.XByteIterator val) {
        if (val == null) { this.setByteArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XByteArrayIterator) {
                    com.prilavia.lang.XByteArrayIterator a = (com.prilavia.lang.XByteArrayIterator)val;
                    byte[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new byte[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setByteArrayField(vArray);
                    val.toFirst();
                } else {
                    this._byteArrayField = null;
                    this.builder().clearByteArrayField();
                    while (val.hasNext()) {
                        byte v = val.next();
                        this.builder().addByteArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Constant-time append to the builder; the cached array is rebuilt from the protobuf on the
     * next read.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addByteArrayField(byte v) { 
        this._byteArrayField = null;
        this.builder().addByteArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs byteArrayField(final byte[] val) {
        this.setByteArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if (this._byteArrayField == null && this.messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._byteArrayField = new byte[this.messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            // byteValue() keeps the low 8 bits of each stored integer, so a stored 255 reads back
            // as -1 and a stored 300 as 44.
            for (java.lang.Integer val : this.messageOrBuilder().getByteArrayFieldList()) {
                this._byteArrayField[i++] = val.byteValue();
            }
        }
        return this._byteArrayField;
    }
    
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = this.getByteArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(this.getByteArrayFieldEmptyIfNull());
    }
    
    public final void clearByteArrayField() {
        this.builder().clearByteArrayField();
        this._byteArrayField = null;
    }
    
    public static final int getCharArrayFieldFieldId() {
        return 30;
    }
    
    /**
     * Each char is widened to an integer element of the builder list, giving values from 0 to
     * 65535.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    public final void setCharArrayField(final char[] val) {
        this._charArrayField = val;
        this.builder().clearCharArrayField();
        if (val != null) {
            for (char v : val) {
                this.builder().addCharArrayField(v);
            }
        }
    }
    
    /**
     * Array-backed iterators pass their backing array or a copied window; others stream into the
     * builder and are rewound with toFirst().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCharArrayFieldFrom(final com.prilavia.lang.XCharIterator val) {
        if (val == null) { this.setCharArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XCharArrayIterator) {
                    com.prilavia.lang.XCharArrayIterator a = (com.prilavia.lang.XCharArrayIterator)val;
                    char[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new char[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setCharArrayField(vArray);
                    val.toFirst();
                } else {
                    this._charArrayField = null;
                    this.builder().clearCharArrayField();
                    while (val.hasNext()) {
                        char v = val.next();
                        this.builder().addCharArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache, so the next read rebuilds the full char array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCharArrayField(char v) { 
        this._charArrayField = null;
        this.builder().addCharArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs charArrayField(final char[] val) {
        this.setCharArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if (this._charArrayField == null && this.messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._charArrayField = new char[this.messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            // shortValue() followed by the char cast keeps the low 16 bits: the char 0xFFFF
            // written by setCharArrayField is stored as 65535, becomes -1 as a short and is 0xFFFF
            // again as a char.
            for (java.lang.Integer val : this.messageOrBuilder().getCharArrayFieldList()) {
                this._charArrayField[i++] = (char) val.shortValue();
            }
        }
        return this._charArrayField;
    }
    
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = this.getCharArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(this.getCharArrayFieldEmptyIfNull());
    }
    
    public final void clearCharArrayField() {
        this.builder().clearCharArrayField();
        this._charArrayField = null;
    }
    
    public static final int getShortArrayFieldFieldId() {
        return 14;
    }
    
    /**
     * Each short is widened to an integer element of the builder list, and the caller's array
     * becomes the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    public final void setShortArrayField(final short[] val) {
        this._shortArrayField = val;
        this.builder().clearShortArrayField();
        if (val != null) {
            for (short v : val) {
                this.builder().addShortArrayField(v);
            }
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setShortArrayFieldFrom(final com.prilavia.lang.XShortIterator val) {
        if (val == null) { this.setShortArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XShortArrayIterator) {
                    com.prilavia.lang.XShortArrayIterator a = (com.prilavia.lang.XShortArrayIterator)val;
                    short[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new short[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setShortArrayField(vArray);
                    val.toFirst();
                } else {
                    this._shortArrayField = null;
                    this.builder().clearShortArrayField();
                    while (val.hasNext()) {
                        short v = val.next();
                        this.builder().addShortArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Constant-time builder append; the cache is dropped and rebuilt on the next read.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addShortArrayField(short v) { 
        this._shortArrayField = null;
        this.builder().addShortArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs shortArrayField(final short[] val) {
        this.setShortArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if (this._shortArrayField == null && this.messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._shortArrayField = new short[this.messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : this.messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() keeps the low 16 bits as a signed value, the same narrowing
                // getShortField applies, so a stored 40000 reads as -25536.
                this._shortArrayField[i++] = val.shortValue();
            }
        }
        return this._shortArrayField;
    }
    
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = this.getShortArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(this.getShortArrayFieldEmptyIfNull());
    }
    
    public final void clearShortArrayField() {
        this.builder().clearShortArrayField();
        this._shortArrayField = null;
    }
    
    public static final int getIntArrayFieldFieldId() {
        return 16;
    }
    
    /**
     * Copies each int into the emptied builder list and keeps the caller's array as the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    public final void setIntArrayField(final int[] val) {
        this._intArrayField = val;
        this.builder().clearIntArrayField();
        if (val != null) {
            for (int v : val) {
                this.builder().addIntArrayField(v);
            }
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setIntArrayFieldFrom(final com.prilavia.lang.XIntIterator val) {
        if (val == null) { this.setIntArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XIntArrayIterator) {
                    com.prilavia.lang.XIntArrayIterator a = (com.prilavia.lang.XIntArrayIterator)val;
                    int[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new int[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setIntArrayField(vArray);
                    val.toFirst();
                } else {
                    this._intArrayField = null;
                    this.builder().clearIntArrayField();
                    while (val.hasNext()) {
                        int v = val.next();
                        this.builder().addIntArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache, so reading after many adds rebuilds the array
     * once rather than once per add.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addIntArrayField(int v) { 
        this._intArrayField = null;
        this.builder().addIntArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs intArrayField(final int[] val) {
        this.setIntArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if (this._intArrayField == null && this.messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._intArrayField = new int[this.messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for (java.lang.Integer val : this.messageOrBuilder().getIntArrayFieldList()) {
                // Unboxes each stored Integer into a fresh int array.
                this._intArrayField[i++] = val;
            }
        }
        return this._intArrayField;
    }
    
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = this.getIntArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(this.getIntArrayFieldEmptyIfNull());
    }
    
    public final void clearIntArrayField() {
        this.builder().clearIntArrayField();
        this._intArrayField = null;
    }
    
    public static final int getLongArrayFieldFieldId() {
        return 18;
    }
    
    /**
     * Copies each long into the emptied builder list and keeps the caller's array as the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    public final void setLongArrayField(final long[] val) {
        this._longArrayField = val;
        this.builder().clearLongArrayField();
        if (val != null) {
            for (long v : val) {
                this.builder().addLongArrayField(v);
            }
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setLongArrayFieldFrom(final com.prilavia.lang.XLongIterator val) {
        if (val == null) { this.setLongArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XLongArrayIterator) {
                    com.prilavia.lang.XLongArrayIterator a = (com.prilavia.lang.XLongArrayIterator)val;
                    long[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new long[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setLongArrayField(vArray);
                    val.toFirst();
                } else {
                    this._longArrayField = null;
                    this.builder().clearLongArrayField();
                    while (val.hasNext()) {
                        long v = val.next();
                        this.builder().addLongArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache; the next read rebuilds the array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addLongArrayField(long v) { 
        this._longArrayField = null;
        this.builder().addLongArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs longArrayField(final long[] val) {
        this.setLongArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if (this._longArrayField == null && this.messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._longArrayField = new long[this.messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            // Unboxes each stored Long into a fresh long array.
            for (java.lang.Long val : this.messageOrBuilder().getLongArrayFieldList()) {
                this._longArrayField[i++] = val;
            }
        }
        return this._longArrayField;
    }
    
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = this.getLongArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(this.getLongArrayFieldEmptyIfNull());
    }
    
    public final void clearLongArrayField() {
        this.builder().clearLongArrayField();
        this._longArrayField = null;
    }
    
    public static final int getFloatArrayFieldFieldId() {
        return 20;
    }
    
    /**
     * Copies each float into the emptied builder list and keeps the caller's array as the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    public final void setFloatArrayField(final float[] val) {
        this._floatArrayField = val;
        this.builder().clearFloatArrayField();
        if (val != null) {
            for (float v : val) {
                this.builder().addFloatArrayField(v);
            }
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setFloatArrayFieldFrom(final com.prilavia.lang.XFloatIterator val) {
        if (val == null) { this.setFloatArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
                    com.prilavia.lang.XFloatArrayIterator a = (com.prilavia.lang.XFloatArrayIterator)val;
                    float[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new float[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setFloatArrayField(vArray);
                    val.toFirst();
                } else {
                    this._floatArrayField = null;
                    this.builder().clearFloatArrayField();
                    while (val.hasNext()) {
                        float v = val.next();
                        this.builder().addFloatArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache; the next read rebuilds the array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addFloatArrayField(float v) { 
        this._floatArrayField = null;
        this.builder().addFloatArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs floatArrayField(final float[] val) {
        this.setFloatArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if (this._floatArrayField == null && this.messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._floatArrayField = new float[this.messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for (java.lang.Float val : this.messageOrBuilder().getFloatArrayFieldList()) {
                // Unboxes each stored Float into a fresh float array.
                this._floatArrayField[i++] = val;
            }
        }
        return this._floatArrayField;
    }
    
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = this.getFloatArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(this.getFloatArrayFieldEmptyIfNull());
    }
    
    public final void clearFloatArrayField() {
        this.builder().clearFloatArrayField();
        this._floatArrayField = null;
    }
    
    public static final int getDoubleArrayFieldFieldId() {
        return 22;
    }
    
    /**
     * Copies each double into the emptied builder list and keeps the caller's array as the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(final double[] val) {
        this._doubleArrayField = val;
        this.builder().clearDoubleArrayField();
        if (val != null) {
            for (double v : val) {
                this.builder().addDoubleArrayField(v);
            }
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDoubleArrayFieldFrom(final com.prilavia.lang.XDoubleIterator val) {
        if (val == null) { this.setDoubleArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
                    com.prilavia.lang.XDoubleArrayIterator a = (com.prilavia.lang.XDoubleArrayIterator)val;
                    double[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new double[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setDoubleArrayField(vArray);
                    val.toFirst();
                } else {
                    this._doubleArrayField = null;
                    this.builder().clearDoubleArrayField();
                    while (val.hasNext()) {
                        double v = val.next();
                        this.builder().addDoubleArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache; the next read rebuilds the array.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDoubleArrayField(double v) { 
        this._doubleArrayField = null;
        this.builder().addDoubleArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs doubleArrayField(final double[] val) {
        this.setDoubleArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if (this._doubleArrayField == null && this.messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._doubleArrayField = new double[this.messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for (java.lang.Double val : this.messageOrBuilder().getDoubleArrayFieldList()) {
                // Unboxes each stored Double into a fresh double array.
                this._doubleArrayField[i++] = val;
            }
        }
        return this._doubleArrayField;
    }
    
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = this.getDoubleArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(this.getDoubleArrayFieldEmptyIfNull());
    }
    
    public final void clearDoubleArrayField() {
        this.builder().clearDoubleArrayField();
        this._doubleArrayField = null;
    }
    
    public static final int getStringFieldFieldId() {
        return 23;
    }
    
    /**
     * Null clears the field instead of storing a value; any other text, including the empty
     * string, marks it present.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(final java.lang.String val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        if (val != null) {
            this.builder().setStringField(val);
        } else {
            this.builder().clearStringField();
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs stringField(final java.lang.String val) {
        this.setStringField(val);
        return this;
    }
    
    /**
     * Goes through setStringFieldFrom, which stores the XString's current text.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs stringField(com.prilavia.lang.XString val) {
        this.setStringFieldFrom(val);
        return this;
    }
    
    /**
     * Returns null when unset; Jackson then leaves the property out of JSON.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        return this.messageOrBuilder().hasStringField() ? this.messageOrBuilder().getStringField() : null;
    }
    
    /**
     * An XString that is not initialized clears the field. A mutable one is refused with
     * IllegalArgumentException. Only an immutable one has its value stored. val itself must be
     * non-null, as isInitialized is called on it first.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendStringField(com.prilavia.lang.XString val) {
        if (!val.isInitialized()) { 
            this.setStringField((String)null); 
        } else if (!val.isImmutable()) {
            throw new java.lang.IllegalArgumentException("value is mutable");
        } else {
            this.setStringField(val.getValue());
        }
    }
    
    /**
     * Stores the decimal text of the number: 42 becomes "42" and -7 becomes "-7", and
     * hasStringField is then true.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final long val) { 
        this.setStringField(String.valueOf(val)); 
    }
    
    /**
     * Asks the factory for an XString holding the text, passing false as its second argument. When
     * the field is unset it returns null without calling the factory.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory) { 
        String val = this.getStringField(); 
        if (val != null) return factory.create(val, false); 
        return null; 
    }
    
    /**
     * Takes the XString's current text; a null XString, or one whose getValue() returns null,
     * clears the field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(final com.prilavia.lang.XString val) { 
        this.setStringField((val != null) ? val.getValue() : null);
    }
    
    /**
     * Writes the text into the given XString, passing null when the field is unset; val must be
     * non-null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final com.prilavia.lang.XString val) { 
        val.setValue(this.getStringField());
    }
    
    /**
     * Wraps the current text, or null when unset, with XString.create.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getStringFieldUnsafe() { 
        return com.prilavia.lang.XString.create(this.getStringField()); 
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.lang.String getStringFieldOrThrow() {
        if (!this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    
    /**
     * Throws ERogFieldNotSetException when unset; otherwise the factory builds the result as in
     * getStringFieldTo.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
        if (!this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }
    
    /**
     * Throws ERogFieldNotSetException when unset; otherwise fills val with the stored text.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldToOrThrow(final com.prilavia.lang.XString val) {
        if (!this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    
    /**
     * Throws ERogFieldNotSetException when unset; otherwise wraps the text as getStringFieldUnsafe
     * does.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @java.lang.Override
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if (!this.hasStringField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }
    
    /**
     * A stored empty string counts as set and is returned instead of the default.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final java.lang.String getStringField(final java.lang.String defaultIfNotSet) {
        return this.hasStringField() ? this.getStringField() : defaultIfNotSet;
    }
    
    /**
     * The factory is called only when the field is set; otherwise the given default instance is
     * returned as it is.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,final T defaultIfNotSet) {
        if (!this.hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }
    
    /**
     * When unset, passes the default XString itself to val.setValue rather than its text.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(final com.prilavia.lang.XString val,final com.prilavia.lang.XString defaultIfNotSet) {
        if (this.hasStringField()) {
            getStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    /**
     * Returns the default XString instance unchanged when the field is unset.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
        return this.hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    
    /**
     * Goes through builder(), copying a parsed message into a builder first when needed.
     */
    public final void clearStringField() {
        this.builder().clearStringField();
    }
    
    public final boolean hasStringField() {
        return this.messageOrBuilder().hasStringField();
    }
    
    public static final int getStringArrayFieldFieldId() {
        return 24;
    }
    
    /**
     * Copies each string into the emptied builder list and keeps the caller's array as the cache.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    public final void setStringArrayField(final java.lang.String[] val) {
        this._stringArrayField = val;
        this.builder().clearStringArrayField();
        if (val != null) {
            for (String v : val) {
                this.builder().addStringArrayField(v);
            }
        }
    }
    
    /**
     * Same iterator handling as the primitive arrays, with the runtime's shared empty string array
     * for an empty iterator.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<java.lang.String> val) {
        if (val == null) { this.setStringArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<java.lang.String> a = (com.prilavia.lang.XArrayIterator<java.lang.String>)val;
                    java.lang.String[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.lang.String[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setStringArrayField(vArray);
                    val.toFirst();
                } else {
                    this._stringArrayField = null;
                    this.builder().clearStringArrayField();
                    while (val.hasNext()) {
                        String v = val.next();
                        this.builder().addStringArrayField(v);
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends to the builder and drops the cache; the next read rebuilds the array with the new
     * element last.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringArrayField(String v) { 
        this._stringArrayField = null;
        this.builder().addStringArrayField(v);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs stringArrayField(final java.lang.String[] val) {
        this.setStringArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        // Copies the stored strings into a fresh array the first time the field is read after a
        // change.
        if (this._stringArrayField == null && this.messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._stringArrayField = new java.lang.String[this.messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : this.messageOrBuilder().getStringArrayFieldList()) {
                this._stringArrayField[i++] = val;
            }
        }
        return this._stringArrayField;
    }
    
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val = this.getStringArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.lang.String>(this.getStringArrayFieldEmptyIfNull());
    }
    
    public final void clearStringArrayField() {
        this.builder().clearStringArrayField();
        this._stringArrayField = null;
    }
    
    public static final int getDateArrayFieldFieldId() {
        return 28;
    }
    
    /**
     * Each Date is stored as its getTime() milliseconds, so every element must be non-null. The
     * cache keeps the caller's Date objects, whereas a rebuild after the cache is dropped makes
     * fresh ones.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    public final void setDateArrayField(final java.util.Date[] val) {
        this._dateArrayField = val;
        this.builder().clearDateArrayField();
        if (val != null) {
            for (java.util.Date v : val) {
                this.builder().addDateArrayField(v.getTime());
            }
        }
    }
    
    /**
     * Array-backed iterators pass their backing array or a copied window to setDateArrayField;
     * others stream each getTime() value into the builder.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDateArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Date> val) {
        if (val == null) { this.setDateArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<java.util.Date> a = (com.prilavia.lang.XArrayIterator<java.util.Date>)val;
                    java.util.Date[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.util.Date[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setDateArrayField(vArray);
                    val.toFirst();
                } else {
                    this._dateArrayField = null;
                    this.builder().clearDateArrayField();
                    while (val.hasNext()) {
                        java.util.Date v = val.next();
                        this.builder().addDateArrayField(v.getTime());
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends the date's milliseconds to the builder and drops the cache; v must be non-null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDateArrayField(java.util.Date v) { 
        this._dateArrayField = null;
        this.builder().addDateArrayField(v.getTime());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs dateArrayField(final java.util.Date[] val) {
        this.setDateArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if (this._dateArrayField == null && this.messageOrBuilder().getDateArrayFieldCount() > 0) {
            this._dateArrayField = new java.util.Date[this.messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            // Each stored millisecond value becomes a new Date in the rebuilt cache.
            for (java.lang.Long val : this.messageOrBuilder().getDateArrayFieldList()) {
                this._dateArrayField[i++] = new java.util.Date(val);
            }
        }
        return this._dateArrayField;
    }
    
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = this.getDateArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Date>(this.getDateArrayFieldEmptyIfNull());
    }
    
    public final void clearDateArrayField() {
        this.builder().clearDateArrayField();
        this._dateArrayField = null;
    }
    
    public static final int getCurrencyArrayFieldFieldId() {
        return 32;
    }
    
    /**
     * Each element is stored as its currency code, so every element must be non-null.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(final java.util.Currency[] val) {
        this._currencyArrayField = val;
        this.builder().clearCurrencyArrayField();
        if (val != null) {
            for (java.util.Currency v : val) {
                this.builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }
    
    /**
     * Same iterator handling as the date array, storing codes instead of milliseconds.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<java.util.Currency> val) {
        if (val == null) { this.setCurrencyArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { this.setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY); }
            else {
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<java.util.Currency> a = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
                    java.util.Currency[] vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new java.util.Currency[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                    this.setCurrencyArrayField(vArray);
                    val.toFirst();
                } else {
                    this._currencyArrayField = null;
                    this.builder().clearCurrencyArrayField();
                    while (val.hasNext()) {
                        java.util.Currency v = val.next();
                        this.builder().addCurrencyArrayField(v.getCurrencyCode());
                    }
                    val.toFirst();
                }
            }
        }
    }
    
    /**
     * Appends the code to the builder and drops the cache; v must be non-null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCurrencyArrayField(java.util.Currency v) { 
        this._currencyArrayField = null;
        this.builder().addCurrencyArrayField(v.getCurrencyCode());
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs currencyArrayField(final java.util.Currency[] val) {
        this.setCurrencyArrayField(val);
        return this;
    }
    
    @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if (this._currencyArrayField == null && this.messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            this._currencyArrayField = new java.util.Currency[this.messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (java.lang.String val : this.messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each stored code is turned back into a Currency with Currency.getInstance, which
                // throws IllegalArgumentException for a code it does not know.
                this._currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return this._currencyArrayField;
    }
    
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = this.getCurrencyArrayField();
        return (val != null) ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(this.getCurrencyArrayFieldEmptyIfNull());
    }
    
    public final void clearCurrencyArrayField() {
        this.builder().clearCurrencyArrayField();
        this._currencyArrayField = null;
    }
    
    public static final int getChildFieldFieldId() {
        return 35;
    }
    
    /**
     * Keeps the wrapper and writes the child's current message into the builder at once, so
     * hasChildField is true right away. Later edits made through the wrapper reach the builder
     * only when sync() runs. Null clears both the wrapper and the protobuf child.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("child3Field")
    public final void setChildField(final com.prilavia.adm.test.unit.deprecation.proto.Child3 val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this._childField = val;
        // The builder receives whatever val.message() returns at this moment.
        if (val != null) {
            this.builder().setChildField(val.message());
        } else {
            this.builder().clearChildField();
        }
    }
    
    /**
     * Same as setChildField: the instance is shared with the caller, not copied.
     */
    public final void lendChildField(com.prilavia.adm.test.unit.deprecation.proto.Child3 val) {
        this.setChildField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs childField(final com.prilavia.adm.test.unit.deprecation.proto.Child3 val) {
        this.setChildField(val);
        return this;
    }
    
    /**
     * Wraps the protobuf child on first read and returns that same wrapper afterwards, so edits to
     * it persist and are written back by sync().
     */
    @com.fasterxml.jackson.annotation.JsonProperty("child3Field")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3 getChildField() {
        if (this._childField == null && this.messageOrBuilder().hasChildField())
            this._childField = com.prilavia.adm.test.unit.deprecation.proto.Child3.createFromProtoMessage(this.messageOrBuilder().getChildField());
        return this._childField;
    }
    
    /**
     * Returns the same wrapper as getChildField; the field keeps it.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3 takeChildField() {
        return this.getChildField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3 getChildFieldOrThrow() {
        if (!this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }
    
    /**
     * Throws ERogFieldNotSetException when no child is present; otherwise returns the field's
     * wrapper.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3 takeChildFieldOrThrow() {
        if (!this.hasChildField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3 getChildField(com.prilavia.adm.test.unit.deprecation.proto.Child3 defaultIfNotSet) {
        return this.hasChildField() ? this.getChildField() : defaultIfNotSet;
    }
    
    /**
     * Default variant of takeChildField; the default is returned only when no child is present.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.adm.test.unit.deprecation.proto.Child3 takeChildField(com.prilavia.adm.test.unit.deprecation.proto.Child3 defaultIfNotSet) {
        return this.hasChildField() ? this.takeChildField() : defaultIfNotSet;
    }
    
    /**
     * Clears the protobuf child and drops the wrapper, so the next read finds no child.
     */
    public final void clearChildField() {
        this.builder().clearChildField();
        this._childField = null;
    }
    
    public final boolean hasChildField() {
        return this.messageOrBuilder().hasChildField();
    }
    
    public static final int getChildArrayFieldFieldId() {
        return 36;
    }
    
    /**
     * Only stores the array and empties the builder's list; the protobuf gets the children back
     * when sync() runs. Until then getChildArrayField returns this array while the protobuf count
     * is zero, so sync() must run before the message is read directly.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
    public final void setChildArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Child3[] val) {
        if (this.readOnly) throw new java.lang.IllegalStateException("node is read only");
        this.builder().clearChildArrayField();
        this._childArrayField = val;
    }
    
    /**
     * Same iterator handling as the enum arrays; the resulting array is passed to
     * setChildArrayField and thus reaches the protobuf at the next sync().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> val) {
        if (val == null) { this.setChildArrayField(null); }
        else {
            val.toFirst();
            if (!val.hasNext()) { 
                this.setChildArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Child3[0]);
            } else {
                com.prilavia.adm.test.unit.deprecation.proto.Child3[] vArray;
                if (val instanceof com.prilavia.lang.XArrayIterator) {
                    com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3>)val;
                    vArray = a.array();
                    if (vArray.length != a.length()) {
                        vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child3[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                } else {
                    int len = 0;
                    while (val.hasNext()) { val.next(); len++; }
                    vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child3[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) 
                        vArray[i] = val.next();
                    val.toFirst();
                }
                this.setChildArrayField(vArray);
            }
        }
    }
    
    /**
     * Reads the cache directly rather than through the getter; message(val) and the getters fill
     * it whenever the protobuf has children, so earlier elements are kept. Each call allocates an
     * array one longer, and the builder list is rebuilt only at sync().
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addChildArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Child3 val) {
        com.prilavia.adm.test.unit.deprecation.proto.Child3[] vArray;
        if (this._childArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child3[1];
            vArray[0] = val;
        } else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Child3[this._childArrayField.length+1];
            System.arraycopy(this._childArrayField, 0, vArray, 0, this._childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        this.setChildArrayField(vArray);
    }
    
    /**
     * Same as setChildArrayFieldFrom; the children are shared with the caller, not copied.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> val) {
        this.setChildArrayFieldFrom(val);
    }
    /**
     * Appends one child, like addChildArrayField, and carries the same JSON property name as the
     * array setter.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
    public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child3 val) {
        this.addChildArrayField(val);
    }
    /**
     * Same as setChildArrayField; the array and its children are shared with the caller.
     */
    public final void lendChildArrayField(com.prilavia.adm.test.unit.deprecation.proto.Child3[] val) {
        this.setChildArrayField(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs childArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Child3[] val) {
        this.setChildArrayField(val);
        return this;
    }
    
    /**
     * Wraps each protobuf child on first read; these wrappers then become what sync() writes back.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("child3ArrayField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3[] getChildArrayField() {
        // With no protobuf children and no cache it returns null, which sync() treats as an empty
        // list.
        if (this._childArrayField == null && this.messageOrBuilder().getChildArrayFieldCount() > 0) {
            this._childArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Child3[this.messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3 val : this.messageOrBuilder().getChildArrayFieldList()) {
                this._childArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Child3.createFromProtoMessage(val);
            }
        }
        return this._childArrayField;
    }
    
    /**
     * Substitutes Child3's shared empty array for null.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3[] getChildArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.Child3[] val = this.getChildArrayField();
        return (val != null) ? val : com.prilavia.adm.test.unit.deprecation.proto.Child3.EMPTY_ARRAY;
    }
    
    /**
     * Used by the recursive methods above; building the iterator may build the wrappers.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3> getChildArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Child3>(this.getChildArrayFieldEmptyIfNull());
    }
    
    /**
     * Returns the same array as getChildArrayField; the field keeps it.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child3[] takeChildArrayField() {
        return this.getChildArrayField();
    }
    
    /**
     * Clears the protobuf list and drops the wrapper array so sync() does not restore old
     * children.
     */
    public final void clearChildArrayField() {
        this.builder().clearChildArrayField();
        this._childArrayField = null;
    }
    
    /**
     * Runs sync() first so the child wrappers' edits and the child array are in the builder, then
     * message() builds the bytes.
     */
    public final byte[] serializeToByteArray() {
        this.sync();
        byte[] bytes = this.message().toByteArray();
        // This builder() call drops the message just built and leaves the object builder-backed,
        // so isDirty reports true after serialization.
        this.builder();
        return bytes;
    }
    
    /**
     * Wraps the serialized array; the buffer starts at position 0 with the full length readable.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        return java.nio.ByteBuffer.wrap(this.serializeToByteArray());
    }
    
    /**
     * Always false; the state is held as protobuf objects, not as a raw buffer.
     */
    public final boolean isBufferBacked() {
        return false;
    }
    
    /**
     * Serializes the whole object to learn the size, so calling this and then serializeToNative
     * does the work twice.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final int getSerializeToNativeLength() {
        return this.serializeToByteArray().length;
    }
    
    /**
     * Copies the serialized bytes into native memory at address plus addressOffset through a
     * temporary IOBuffer, disposed before the byte count is returned. The destination must have
     * room for that many bytes.
     */
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = this.serializeToByteArray();
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
        buf.getBuffer().put(bytes, 0, bytes.length);
        com.prilavia.util.UtlBuffer.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);
        buf.dispose();
        return bytes.length;
    }
    
    /**
     * Parses before touching any state, so a malformed array throws RuntimeException with this
     * object unchanged. Caches are then dropped so getters cannot return arrays from the old
     * content, and message(val) installs the new message and wraps its children.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs deserializeFromByteArray(byte[] array) { 
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs val;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.parseFrom(array);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        this.clearCachedFieldValues();
        this.message(val);
        return this; 
    }
    
    /**
     * mark() here and reset() in finally return the buffer to its starting position whether
     * parsing succeeds or fails, so the caller's read position does not move. Any mark the caller
     * had set is replaced.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) { 
        buffer.mark();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs val;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child2WithFieldRefs.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // As in deserializeFromByteArray, the old caches are dropped before the new message is
        // installed.
        this.clearCachedFieldValues();
        this.message(val);
        return this; 
    }
    
    /**
     * Pushes Java-side child state into the builder. The single child is synced first and copied
     * back only if it reports dirty. The child list is always emptied and rebuilt from
     * _childArrayField, skipping null slots, so [c1, null, c2] leaves two children in the builder
     * and a null array leaves none.
     */
    public final void sync() {
        if (this._childField != null) {
            this._childField.sync();
            // A child that is not dirty already matches the message set earlier, so copying is
            // skipped.
            if (this._childField.isDirty()) this.builder().setChildField(this._childField.message());
        }
        this.builder().clearChildArrayField();
        if (this._childArrayField != null) {
            for (int i = 0; i < this._childArrayField.length; i++) {
                if (this._childArrayField[i] != null) {
                    this._childArrayField[i].sync();
                    this.builder().addChildArrayField(this._childArrayField[i].message());
                }
            }
        }
    }
    
    /**
     * Copies length bytes from native memory at address plus addressOffset into a temporary
     * IOBuffer, deserializes from it and disposes it.
     */
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs deserializeFromNative(long address, int addressOffset, final int length) {
        com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
        com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);
        this.deserializeFromByteBuffer(buf.getBuffer());
        buf.dispose();
        return this;
    }
    
    /**
     * Not reference counted: acquire hands back this same object, the owner count is reported as
     * Integer.MAX_VALUE and dispose does nothing.
     */
    public final boolean isReferenceCounted() {
        return false;
    }
    
    public final com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs acquire() {
        return this;
    }
    
    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }
    
    public final void dispose() {
    }
    
    /**
     * Builds an independent copy through the public setters. Primitive scalars are copied only
     * when set, so an unset one stays unset in the clone. Object scalars copy null, which leaves
     * them unset.
     * Reading through the getters fills this object's caches and child wrappers as a side effect.
     */
    @java.lang.Override
    public final java.lang.Object clone() {
        // A fresh object starts writable with a zero bitmask, so neither readOnly nor the JSON
        // presence bits carry over to the clone.
        com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs clonee = com.prilavia.adm.test.unit.deprecation.proto.Child2WithFieldRefs.create();
        clonee.setEnumField(this.getEnumField());
        clonee.setIntEnumField(this.getIntEnumField());
        clonee.setCharEnumField(this.getCharEnumField());
        clonee.setStringEnumField(this.getStringEnumField());
        if (this.hasBooleanField()) clonee.setBooleanField(this.getBooleanField());
        if (this.hasByteField()) clonee.setByteField(this.getByteField());
        if (this.hasCharField()) clonee.setCharField(this.getCharField());
        if (this.hasShortField()) clonee.setShortField(this.getShortField());
        if (this.hasIntField()) clonee.setIntField(this.getIntField());
        if (this.hasLongField()) clonee.setLongField(this.getLongField());
        if (this.hasFloatField()) clonee.setFloatField(this.getFloatField());
        if (this.hasDoubleField()) clonee.setDoubleField(this.getDoubleField());
        clonee.setDateField(this.getDateField());
        clonee.setCurrencyField(this.getCurrencyField());
        // Enum arrays are copied into new arrays so the clone's cache is not the original's; the
        // enum values themselves are shared.
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] cloner_enumArrayField = this.getEnumArrayField();
        if (cloner_enumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[cloner_enumArrayField.length];
            for (int i = 0; i < cloner_enumArrayField.length; i++) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        } else {
            clonee.setEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] cloner_intEnumArrayField = this.getIntEnumArrayField();
        if (cloner_intEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[cloner_intEnumArrayField.length];
            for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        } else {
            clonee.setIntEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] cloner_charEnumArrayField = this.getCharEnumArrayField();
        if (cloner_charEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[cloner_charEnumArrayField.length];
            for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        } else {
            clonee.setCharEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] cloner_stringEnumArrayField = this.getStringEnumArrayField();
        if (cloner_stringEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[cloner_stringEnumArrayField.length];
            for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        } else {
            clonee.setStringEnumArrayField(null);
        }
        // Primitive arrays are copied with clone(). An absent array clears the clone's field,
        // which on a fresh object only creates its builder.
        boolean[] cloner_booleanArrayField = this.getBooleanArrayField();
        if (cloner_booleanArrayField != null) {
            clonee.setBooleanArrayField((boolean[]) cloner_booleanArrayField.clone());
        } else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = this.getByteArrayField();
        if (cloner_byteArrayField != null) {
            clonee.setByteArrayField((byte[]) cloner_byteArrayField.clone());
        } else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = this.getCharArrayField();
        if (cloner_charArrayField != null) {
            clonee.setCharArrayField((char[]) cloner_charArrayField.clone());
        } else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = this.getShortArrayField();
        if (cloner_shortArrayField != null) {
            clonee.setShortArrayField((short[]) cloner_shortArrayField.clone());
        } else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = this.getIntArrayField();
        if (cloner_intArrayField != null) {
            clonee.setIntArrayField((int[]) cloner_intArrayField.clone());
        } else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = this.getLongArrayField();
        if (cloner_longArrayField != null) {
            clonee.setLongArrayField((long[]) cloner_longArrayField.clone());
        } else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = this.getFloatArrayField();
        if (cloner_floatArrayField != null) {
            clonee.setFloatArrayField((float[]) cloner_floatArrayField.clone());
        } else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = this.getDoubleArrayField();
        if (cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField((double[]) cloner_doubleArrayField.clone());
        } else {
            clonee.clearDoubleArrayField();
        }
        // Null from an unset string leaves the clone's field unset too.
        clonee.setStringField(this.getStringField());
        java.lang.String[] cloner_stringArrayField = this.getStringArrayField();
        if (cloner_stringArrayField != null) {
            clonee.setStringArrayField((java.lang.String[]) cloner_stringArrayField.clone());
        } else {
            clonee.clearStringArrayField();
        }
        // clone() on the Date array copies references only, so both caches hold the same Date
        // objects; the clone's protobuf holds its own millisecond values.
        java.util.Date[] cloner_dateArrayField = this.getDateArrayField();
        if (cloner_dateArrayField != null) {
            clonee.setDateArrayField((java.util.Date[]) cloner_dateArrayField.clone());
        } else {
            clonee.clearDateArrayField();
        }
        java.util.Currency[] cloner_currencyArrayField = this.getCurrencyArrayField();
        if (cloner_currencyArrayField != null) {
            clonee.setCurrencyArrayField((java.util.Currency[]) cloner_currencyArrayField.clone());
        } else {
            clonee.clearCurrencyArrayField();
        }
        // The child is copied through Child3's own clone() before being set.
        com.prilavia.adm.test.unit.deprecation.proto.Child3 cloner_childField = this.getChildField();
        if (cloner_childField != null) {
            clonee.setChildField((com.prilavia.adm.test.unit.deprecation.proto.Child3) cloner_childField.clone());
        } else {
            clonee.setChildField(null);
        }
        // The cloned child array reaches the clone's protobuf only when sync() runs on the clone,
        // as after any setChildArrayField call.
        com.prilavia.adm.test.unit.deprecation.proto.Child3[] cloner_childArrayField = this.getChildArrayField();
        if (cloner_childArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.Child3[] clonee_childArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Child3[cloner_childArrayField.length];
            for (int i = 0; i < cloner_childArrayField.length; i++) {
                // Each non-null child in the array is cloned separately; null children stay null.
                clonee_childArrayField[i] = cloner_childArrayField[i] != null ? (com.prilavia.adm.test.unit.deprecation.proto.Child3) cloner_childArrayField[i].clone() : null;
            }
            clonee.setChildArrayField(clonee_childArrayField);
        } else {
            clonee.setChildArrayField(null);
        }
        return clonee;
    }
    
    /**
     * Validity depends only on the single child: with no child it is true, otherwise the child's
     * isValid decides. Elements of the child array are not consulted.
     */
    @java.lang.Override
    public final boolean isValid() {
        if (this.hasChildField() && !this.getChildField().isValid()) {
            return false;
        }
        return true;
    }
    
    /**
     * A null results list is rejected with IllegalStateException before anything else. Errors from
     * the child are added under the prefix plus "childField.", so a prefix "root." gives
     * "root.childField." and null gives "childField.".
     */
    @java.lang.Override
    public final void getValidationErrors(final java.util.List<com.prilavia.lang.XString> results, final java.lang.String errorPrefix) {
        if (results == null) throw new java.lang.IllegalStateException("Results list cannot be null.");
        if (this.hasChildField() && !this.getChildField().isValid()) {
            this.getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : (errorPrefix + "childField."));
        }
    }
    
    @java.lang.Override
    public final java.lang.String toString() {
        // A new SimpleDateFormat is made per call because instances of that class are not
        // thread-safe to share; GMT makes the text independent of the local zone, so epoch 0
        // prints as 19700101-00:00:00.000.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("EnumField=").append(this.getEnumField());
        builder.append(",");
        builder.append("IntEnumField=").append(this.getIntEnumField());
        builder.append(",");
        builder.append("CharEnumField=").append(this.getCharEnumField());
        builder.append(",");
        builder.append("StringEnumField=").append(this.getStringEnumField());
        builder.append(",");
        // Unset primitives print their defaults, so an unset boolean prints false exactly like a
        // stored false.
        builder.append("BooleanField=").append(this.getBooleanField());
        builder.append(",");
        builder.append("ByteField=").append(this.getByteField());
        builder.append(",");
        // StringBuilder.append(char) adds the character itself, so an unset char field inserts the
        // character with value 0, not the digit '0'.
        builder.append("CharField=").append(this.getCharField());
        builder.append(",");
        builder.append("ShortField=").append(this.getShortField());
        builder.append(",");
        builder.append("IntField=").append(this.getIntField());
        builder.append(",");
        builder.append("LongField=").append(this.getLongField());
        builder.append(",");
        builder.append("FloatField=").append(this.getFloatField());
        builder.append(",");
        builder.append("DoubleField=").append(this.getDoubleField());
        builder.append(",");
        builder.append("DateField=").append((this.getDateField() == null) ? "null" : dateFormat.format(this.getDateField()));
        builder.append(",");
        builder.append("CurrencyField=").append(this.getCurrencyField());
        builder.append(",");
        // Arrays.toString prints "null" for a field with no elements, because the getters return
        // null then; an explicitly stored zero-length array prints "[]".
        builder.append("EnumArrayField=").append(java.util.Arrays.toString(this.getEnumArrayField()));
        builder.append(",");
        builder.append("IntEnumArrayField=").append(java.util.Arrays.toString(this.getIntEnumArrayField()));
        builder.append(",");
        builder.append("CharEnumArrayField=").append(java.util.Arrays.toString(this.getCharEnumArrayField()));
        builder.append(",");
        builder.append("StringEnumArrayField=").append(java.util.Arrays.toString(this.getStringEnumArrayField()));
        builder.append(",");
        builder.append("BooleanArrayField=").append(java.util.Arrays.toString(this.getBooleanArrayField()));
        builder.append(",");
        builder.append("ByteArrayField=").append(java.util.Arrays.toString(this.getByteArrayField()));
        builder.append(",");
        builder.append("CharArrayField=").append(java.util.Arrays.toString(this.getCharArrayField()));
        builder.append(",");
        builder.append("ShortArrayField=").append(java.util.Arrays.toString(this.getShortArrayField()));
        builder.append(",");
        builder.append("IntArrayField=").append(java.util.Arrays.toString(this.getIntArrayField()));
        builder.append(",");
        builder.append("LongArrayField=").append(java.util.Arrays.toString(this.getLongArrayField()));
        builder.append(",");
        builder.append("FloatArrayField=").append(java.util.Arrays.toString(this.getFloatArrayField()));
        builder.append(",");
        builder.append("DoubleArrayField=").append(java.util.Arrays.toString(this.getDoubleArrayField()));
        builder.append(",");
        builder.append("StringField=").append(this.getStringField());
        builder.append(",");
        builder.append("StringArrayField=").append(java.util.Arrays.toString(this.getStringArrayField()));
        builder.append(",");
        builder.append("DateArrayField=").append(java.util.Arrays.toString(this.getDateArrayField()));
        builder.append(",");
        builder.append("CurrencyArrayField=").append(java.util.Arrays.toString(this.getCurrencyArrayField()));
        builder.append(",");
        builder.append("ChildField=").append(this.getChildField());
        builder.append(",");
        // Each child prints through Child3's toString; reading here may build the child wrappers
        // as a side effect.
        builder.append("ChildArrayField=").append(java.util.Arrays.toString(this.getChildArrayField()));
        builder.append("}");
        return builder.toString();
    }


}
