package com.prilavia.adm.test.unit.deprecation.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;

@AdmGenerated(encoding="Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo ="${build.version.string}" )
@AdmFactoryInfo(factoryClass = Factory.class, vfid=-1, ofid=-1, typeId = 1001)
@JsonPropertyOrder({"xRogType", "enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements com.prilavia.adm.test.unit.deprecation.proto.IChild1, IRogJsonizable
{
    private long fid;
    private DeprecationTestModel.Child1 _protoMessage;
    private DeprecationTestModel.Child1.Builder _protoBuilder;
    private int vpos;
    // Returns the built message, building it from pending builder edits first if there are any. A
    // node with neither a message nor a builder gets an empty message carrying only its xRogType,
    // and no builder is kept afterwards.
    public final DeprecationTestModel.Child1 message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if ( _protoBuilder != null) {
            // The builder is kept after building, so isDirty() stays true until something else
            // drops it.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Reads prefer the builder because it holds edits not yet built into a message. If neither
    // exists, a builder with xRogType set is created, so even a read on an empty node leaves a
    // builder behind.
    private final DeprecationTestModel.Child1OrBuilder messageOrBuilder()
    {
        if(_protoBuilder != null) {
            return _protoBuilder;
        } else if(_protoMessage != null) {
            return _protoMessage;
        }

        _protoBuilder = DeprecationTestModel.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Installs an incoming message as the current state and drops any pending builder edits.
    private final void message(DeprecationTestModel.Child1 val)
    {
        _protoMessage = val;
        _protoBuilder = null;

        // These getters run against the new message before setMessage is called. Their results are
        // thrown away, so they are called only for their side effects; keep them ahead of
        // setMessage.
        getChildField();
        getChildArrayField();

        setMessage(4, val);
    }

    // Dirty means there are builder edits not yet captured, or no message has been built at all. A
    // freshly created, untouched node is therefore dirty.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final DeprecationTestModel.Child1 serializeToProtobuf()
    {
        // sync() runs first so the message read next reflects all edits.
        sync();

        // The message is captured before builder() is called. Protobuf messages are immutable, so
        // later edits through the builder do not change the returned value.
        final DeprecationTestModel.Child1 message = (DeprecationTestModel.Child1) getMessage();
        this.builder();
        return message;
    }

    // Writes the node through the shared Factory mapper as UTF-8 JSON, without touching the field
    // bitmask. RuntimeExceptions pass through unchanged, and checked exceptions (including the
    // charset lookup's) are wrapped.
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson()
    {
        // The bitmask is synced before writing, mirroring deserializeFromJson, which desyncs it
        // after reading.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        // Cached field values are cleared before the new message replaces the state. Passing any
        // message type other than DeprecationTestModel.Child1 fails the cast with
        // ClassCastException.
        clearCachedFieldValues();
        this.message((DeprecationTestModel.Child1) message);
        return this;
    }

    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromRawJson(String json)
    {
        try {
            // Content is cleared first, so fields missing from the JSON do not keep earlier
            // values. The mapper then fills this same instance rather than creating a new one.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            // Every exception is wrapped here, including RuntimeExceptions, unlike
            // serializeToRawJson.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Child1 deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
    {
        // Read-only status is pushed down to the single child and to every non-null element of the
        // child array. Null array slots are skipped.
        super.setAsReadOnly();

        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            final XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
            while(_childArrayFieldValues.hasNext()) {
                final Child2 v = _childArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }

    }

    @Override
    protected final void  onChildAddRollback(RogNode node)
    {
    }

    @Override
    protected final void  onChildRemoveRollback(RogNode node)
    {
    }

    @Override
    public final void addChild(IRogNode node)
    {
        // Only ChildEntityLongMap nodes are accepted, and they are stored in child slot 37. Any
        // other node type throws IllegalArgumentException.
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) {
            setChild(37L, (com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) node);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void removeChild(IRogNode node)
    {
        boolean processed = false;
        if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) {
            // This empties slot 37 for any ChildEntityLongMap passed in, without comparing it to
            // the node currently stored there.
            setChild(37L, (com.prilavia.adm.test.unit.deprecation.proto.ChildEntityLongMap) null);
            processed = true;
        }
        if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
    }

    @Override
    public final void setFid(long fid)
    {
        this.fid = fid;
    }

    @Override
    public final long getFid()
    {
        return this.fid;
    }


    @Override
    @Deprecated
    public final void setStringKey(String key)
    {
        this.setXRogStrKeyField(key);
    }

    @Override
    @Deprecated
    public final String getStringKey()
    {
        return this.getXRogStrKeyField();
    }

    @Override
    @Deprecated
    public final void setLongKey(long key)
    {
        this.setXRogLongKeyField(key);
    }

    @Override
    public final long getLongKey()
    {
        return this.getXRogLongKeyField();
    }

    @Override
    public final void setVpos(int vpos)
    {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos()
    {
        return this.vpos;
    }

    //------------------------------------------------------------------------
    // ENUM FIELDS
    //------------------------------------------------------------------------

    public final static int getEnumFieldFieldId()
    {
        return 32737;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        // Enum setters check read-only first. They record an update and write only when the value
        // changes, compared by identity. Null clears the field, and setting null on an unset field
        // does nothing.
        if (readOnly) throw new IllegalStateException("node is read only");

        final Enumeration old = this.getEnumField();
        if (val != old) {
            recordFieldUpdate(_idxEnumField, old, val);

            if (val != null) {
                // The wrapper's val is converted to the protobuf enum of the same number.
                builder().setEnumField(DeprecationTestModel.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 enumField(Enumeration val)
    {
        this.setEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // An unset field reads as null, and NON_NULL then leaves it out of the JSON.
        final DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Use this variant to tell "unset" apart from a value. The plain getter cannot do that for
        // primitives, which read 0/false when unset.
        if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return  hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearEnumField()
    {
        // Clearing goes straight to the builder; no read-only check or update record is made here.
        builder().clearEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public final static int getIntEnumFieldFieldId()
    {
        return 32735;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final IntEnumeration old = this.getIntEnumField();
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);

            if (val != null) {
                builder().setIntEnumField(DeprecationTestModel.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val)
    {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField()
    {
        final DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return  hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntEnumField()
    {
        builder().clearIntEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public final static int getCharEnumFieldFieldId()
    {
        return 32733;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final CharEnumeration old = this.getCharEnumField();
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);

            if (val != null) {
                builder().setCharEnumField(DeprecationTestModel.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val)
    {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField()
    {
        final DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return  hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharEnumField()
    {
        builder().clearCharEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public final static int getStringEnumFieldFieldId()
    {
        return 32731;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final StringEnumeration old = this.getStringEnumField();
        if (val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);

            if (val != null) {
                builder().setStringEnumField(DeprecationTestModel.StringEnumeration.valueOf(val.val));
            } else {
                builder().clearStringEnumField();
            }
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val)
    {
        this.setStringEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField()
    {
        final DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val == null ? null : StringEnumeration.fromValue(val.getNumber());
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow()
    {
        if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
        return  hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearStringEnumField()
    {
        builder().clearStringEnumField();
    }

    @Override
    @Deprecated
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    //------------------------------------------------------------------------
    // PRIMITIVE FIELDS
    //------------------------------------------------------------------------

    public final static int getBooleanFieldFieldId()
    {
        return 32729;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Primitive setters record an update only when the value differs, but they always write to
        // the builder. For example, setBooleanField(false) on an unset field records nothing, yet
        // hasBooleanField() becomes true.
        final boolean old = this.getBooleanField();
        if (val != old) {
            recordFieldUpdate(_idxBooleanField, old, val);
        }

        builder().setBooleanField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 booleanField(boolean val)
    {
        this.setBooleanField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // An unset field reads as false. With Include.ALWAYS it is still written to JSON, as
        // false.
        return  messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        return  hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearBooleanField()
    {
        builder().clearBooleanField();
    }

    @Override
    @Deprecated
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public final static int getByteFieldFieldId()
    {
        return 32727;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final byte old = this.getByteField();
        if (val != old) {
            recordFieldUpdate(_idxByteField, old, val);
        }

        builder().setByteField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 byteField(byte val)
    {
        this.setByteField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField()
    {
        // The stored value is narrowed to a byte. For example, a stored 300 would read back as 44.
        return  messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow()
    {
        if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return  hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearByteField()
    {
        builder().clearByteField();
    }

    @Override
    @Deprecated
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public final static int getCharFieldFieldId()
    {
        return 32725;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    public final void setCharField(char val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final char old = this.getCharField();
        if (val != old) {
            recordFieldUpdate(_idxCharField, old, val);
        }

        builder().setCharField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 charField(char val)
    {
        this.setCharField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField()
    {
        // An unset field reads as char 0. The cast narrows the stored value to 16 bits.
        return  messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharFieldOrThrow()
    {
        if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return  hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharField()
    {
        builder().clearCharField();
    }

    @Override
    @Deprecated
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public final static int getShortFieldFieldId()
    {
        return 32723;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    public final void setShortField(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final short old = this.getShortField();
        if (val != old) {
            recordFieldUpdate(_idxShortField, old, val);
        }

        builder().setShortField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 shortField(short val)
    {
        this.setShortField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField()
    {
        // An unset field reads as 0. The cast keeps only the low 16 bits of the stored value.
        return  messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortFieldOrThrow()
    {
        if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return  hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearShortField()
    {
        builder().clearShortField();
    }

    @Override
    @Deprecated
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public final static int getIntFieldFieldId()
    {
        return 32721;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    public final void setIntField(int val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final int old = this.getIntField();
        if (val != old) {
            recordFieldUpdate(_idxIntField, old, val);
        }

        builder().setIntField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 intField(int val)
    {
        this.setIntField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField()
    {
        // An unset field reads as 0, the same as an explicit 0; use hasIntField() to tell them
        // apart.
        return  messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntFieldOrThrow()
    {
        if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return  hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearIntField()
    {
        builder().clearIntField();
    }

    @Override
    @Deprecated
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public final static int getLongFieldFieldId()
    {
        return 32719;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    public final void setLongField(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        final long old = this.getLongField();
        if (val != old) {
            recordFieldUpdate(_idxLongField, old, val);
        }

        builder().setLongField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 longField(long val)
    {
        this.setLongField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField()
    {
        // An unset field reads as 0L.
        return  messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongFieldOrThrow()
    {
        if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return  hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearLongField()
    {
        builder().clearLongField();
    }

    @Override
    @Deprecated
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public final static int getFloatFieldFieldId()
    {
        return 32717;
    }

    @Override
    @Deprecated
    @JsonProperty("floatField")
    public final void setFloatField(float val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The float comparison follows IEEE rules. Setting NaN always records an update because
        // NaN != NaN. Setting -0.0f over 0.0f records nothing, but the builder still receives
        // -0.0f.
        final float old = this.getFloatField();
        if (val != old) {
            recordFieldUpdate(_idxFloatField, old, val);
        }

        builder().setFloatField(val);
    }

}
