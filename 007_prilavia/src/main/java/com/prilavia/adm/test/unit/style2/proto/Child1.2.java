package com.prilavia.adm.test.unit.style2.proto;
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

@AdmGenerated(
    encoding="Protobuf",
    compatLevel="4.0.0",
    admVersion="nvx-rumi-adm v4.0 (build 215)",
    date="12/11/20 4:05 AM",
    buildInfo="${build.version.string}"
)
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
@JsonPropertyOrder({
    "xRogType",
    "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
    "byteField", "charField", "shortField", "intField", "longField", "floatField",
    "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey",
    "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey",
    "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
    "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField",
    "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField",
    "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField",
    "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"
})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    private long fid;

    // Holds one set-flag bit per tracked scalar field. It is written to and read from JSON as
    // "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // The node holds an immutable message, a mutable builder, or both. When it holds both, the
    // message was built from the builder and is dropped on the next write.
    private Model.Child1 _protoMessage;

    private Model.Child1.Builder _protoBuilder;

    private int vpos;

    public final void clearContent() {
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearXRogLongKey();
        clearXRogShortKey();
        clearXRogDoubleKey();
        clearXRogFloatKey();
        clearXRogIntKey();
        clearXRogByteKey();
        clearXRogCharKey();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // Each child's content is cleared before the reference to it is dropped. Null elements in
        // the array are skipped.
        if ( getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        if ( getChildArrayField() != null) {
            for (Child2 v: getChildArrayField()) {
                if ( v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
        clearXRogStrKey();
    }

    // Copies the set state of each scalar field into one bit of _fieldBitmask[0], so JSON can
    // record which fields were set. Bits for other fields are left as they are. The highest bit
    // used is 0x40000000000L (bit 42), so the mask needs a long. Child nodes sync their own masks.
    public final void syncFieldBitmask() {
        if ( hasBooleanField()) {
            _fieldBitmask[0] |= 0x10;
        } else {
            _fieldBitmask[0] &= ~0x10;
        }
        if ( hasByteField()) {
            _fieldBitmask[0] |= 0x20;
        } else {
            _fieldBitmask[0] &= ~0x20;
        }
        if ( hasCharField()) {
            _fieldBitmask[0] |= 0x40;
        } else {
            _fieldBitmask[0] &= ~0x40;
        }
        if ( hasShortField()) {
            _fieldBitmask[0] |= 0x80;
        } else {
            _fieldBitmask[0] &= ~0x80;
        }
        if ( hasIntField()) {
            _fieldBitmask[0] |= 0x100;
        } else {
            _fieldBitmask[0] &= ~0x100;
        }
        if ( hasLongField()) {
            _fieldBitmask[0] |= 0x200;
        } else {
            _fieldBitmask[0] &= ~0x200;
        }
        if ( hasFloatField()) {
            _fieldBitmask[0] |= 0x400;
        } else {
            _fieldBitmask[0] &= ~0x400;
        }
        if ( hasDoubleField()) {
            _fieldBitmask[0] |= 0x800;
        } else {
            _fieldBitmask[0] &= ~0x800;
        }
        if ( hasDateField()) {
            _fieldBitmask[0] |= 0x1000;
        } else {
            _fieldBitmask[0] &= ~0x1000;
        }
        if ( hasCurrencyField()) {
            _fieldBitmask[0] |= 0x2000;
        } else {
            _fieldBitmask[0] &= ~0x2000;
        }
        if ( hasXRogLongKey()) {
            _fieldBitmask[0] |= 0x4000;
        } else {
            _fieldBitmask[0] &= ~0x4000;
        }
        if ( hasXRogShortKey()) {
            _fieldBitmask[0] |= 0x8000;
        } else {
            _fieldBitmask[0] &= ~0x8000;
        }
        if ( hasXRogDoubleKey()) {
            _fieldBitmask[0] |= 0x10000;
        } else {
            _fieldBitmask[0] &= ~0x10000;
        }
        if ( hasXRogFloatKey()) {
            _fieldBitmask[0] |= 0x20000;
        } else {
            _fieldBitmask[0] &= ~0x20000;
        }
        if ( hasXRogIntKey()) {
            _fieldBitmask[0] |= 0x40000;
        } else {
            _fieldBitmask[0] &= ~0x40000;
        }
        if ( hasXRogByteKey()) {
            _fieldBitmask[0] |= 0x80000;
        } else {
            _fieldBitmask[0] &= ~0x80000;
        }
        if ( hasXRogCharKey()) {
            _fieldBitmask[0] |= 0x100000;
        } else {
            _fieldBitmask[0] &= ~0x100000;
        }
        if ( hasStringField()) {
            _fieldBitmask[0] |= 0x200000000L;
        } else {
            _fieldBitmask[0] &= ~0x200000000L;
        }
        if ( hasPooledStringField()) {
            _fieldBitmask[0] |= 0x800000000L;
        } else {
            _fieldBitmask[0] &= ~0x800000000L;
        }
        // Child masks are synced too, so JSON for the whole tree carries set-flags at every level.
        if ( getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.syncFieldBitmask();
            }
        }
        if ( hasXRogStrKey()) {
            _fieldBitmask[0] |= 0x40000000000L;
        } else {
            _fieldBitmask[0] &= ~0x40000000000L;
        }
    }

    // The reverse of syncFieldBitmask: after reading JSON, every tracked field whose bit is 0 is
    // cleared. This relies on the mask having just been read from the same JSON.
    public final void desyncFieldBitmask() {
        if (( _fieldBitmask[0] & 0x10) == 0) {
            clearBooleanField();
        }
        if (( _fieldBitmask[0] & 0x20) == 0) {
            clearByteField();
        }
        if (( _fieldBitmask[0] & 0x40) == 0) {
            clearCharField();
        }
        if (( _fieldBitmask[0] & 0x80) == 0) {
            clearShortField();
        }
        if (( _fieldBitmask[0] & 0x100) == 0) {
            clearIntField();
        }
        if (( _fieldBitmask[0] & 0x200) == 0) {
            clearLongField();
        }
        if (( _fieldBitmask[0] & 0x400) == 0) {
            clearFloatField();
        }
        if (( _fieldBitmask[0] & 0x800) == 0) {
            clearDoubleField();
        }
        if (( _fieldBitmask[0] & 0x1000) == 0) {
            clearDateField();
        }
        if (( _fieldBitmask[0] & 0x2000) == 0) {
            clearCurrencyField();
        }
        if (( _fieldBitmask[0] & 0x4000) == 0) {
            clearXRogLongKey();
        }
        if (( _fieldBitmask[0] & 0x8000) == 0) {
            clearXRogShortKey();
        }
        if (( _fieldBitmask[0] & 0x10000) == 0) {
            clearXRogDoubleKey();
        }
        if (( _fieldBitmask[0] & 0x20000) == 0) {
            clearXRogFloatKey();
        }
        if (( _fieldBitmask[0] & 0x40000) == 0) {
            clearXRogIntKey();
        }
        if (( _fieldBitmask[0] & 0x80000) == 0) {
            clearXRogByteKey();
        }
        if (( _fieldBitmask[0] & 0x100000) == 0) {
            clearXRogCharKey();
        }
        if (( _fieldBitmask[0] & 0x200000000L) == 0) {
            clearStringField();
        }
        if (( _fieldBitmask[0] & 0x800000000L) == 0) {
            clearPooledStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (( _fieldBitmask[0] & 0x40000000000L) == 0) {
            clearXRogStrKey();
        }
    }

    // Returns the builder that all writes go to. Any cached message is dropped here because it no
    // longer matches the builder after the write. When only a message exists, its fields are
    // copied into a new builder and the type is set again.
    private final Model.Child1.Builder builder() {
        if ( _protoBuilder != null) {
            if ( _protoMessage != null) {
                _protoMessage = null;
                setMessage(4, null);
            }
            return _protoBuilder;
        }
        if ( _protoMessage != null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            setMessage(4, null);
            return _protoBuilder;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // If a builder exists, it is kept after building, so the node still counts as dirty. Only when
    // neither exists is an empty, typed message built and the builder dropped, which leaves the
    // node clean.
    public final Model.Child1 message() {
        if ( _protoMessage != null) {
            return _protoMessage;
        }
        if ( _protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Prefers the builder because it holds the latest writes. When neither exists, it creates a
    // builder, so even a read makes the node dirty.
    private final Model.Child1OrBuilder messageOrBuilder() {
        if ( _protoBuilder != null) {
            return _protoBuilder;
        }
        if ( _protoMessage != null) {
            return _protoMessage;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Adopts a decoded message as current state and drops any pending builder writes. The results
    // of the two child getters are discarded; only their effects are wanted.
    private final void message(Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        getChildField();
        getChildArrayField();
        setMessage(4, val);
    }

    // Dirty means there are pending writes in a builder, or nothing has been built yet.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    @Override
    public final Model.Child1 serializeToProtobuf() {
        sync();
        Model.Child1 message = (Model.Child1) getMessage();
        // The message is read before this call because builder() then drops the cached message.
        // Later writes go to a new builder, not to the message returned here.
        builder();
        return message;
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones are wrapped so the method
            // signature stays unchecked.
            if ( e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask is only updated here, so it has to be synced before writing or it would not
        // match the fields.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((Model.Child1) message);
        return this;
    }

    public final Child1 deserializeFromRawJson(String json) {
        try {
            // Cleared first because the reader updates this instance in place; without it, fields
            // missing from the JSON would keep their old values.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must run after the raw read, because it uses the mask that the JSON has just filled in.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only is passed down to the child and to each array element that is not null.
        super.setAsReadOnly();
        if ( getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if ( v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
    }

    // Only the two child types are accepted, under ids 44 and 45, and the first match wins. Any
    // other node, including null, throws IllegalArgumentException.
    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        if ( !processed && node instanceof ChildEntityLongMap) {
            setChild(44L, (ChildEntityLongMap) node);
            processed = true;
        }
        if ( !processed && node instanceof ChildEntityQueue) {
            setChild(45L, (ChildEntityQueue) node);
            processed = true;
        }
        if ( !processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // The slot is chosen by the node's type, not by identity: any node of a matching type clears
    // that slot.
    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        if ( !processed && node instanceof ChildEntityLongMap) {
            setChild(44L, null);
            processed = true;
        }
        if ( !processed && node instanceof ChildEntityQueue) {
            setChild(45L, null);
            processed = true;
        }
        if ( !processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return fid;
    }

    @Override
    @Deprecated
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }
    @Override
    @Deprecated
    public final String getStringKey() {
        return getXRogStrKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }
    @Override
    @Deprecated
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        // All writes are refused once setAsReadOnly has run.
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration old = getEnumField();
        // Values are compared by reference. Setting the current value again records no update and
        // leaves the builder untouched. Null clears the field.
        if ( val != old) {
            recordFieldUpdate(_idxEnumField, old, val);
            if ( val != null) {
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

    // Ignored by JSON so that this chaining setter is not seen as a second property.
    @JsonIgnore
    public final Child1 enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null when the field is unset, and NON_NULL keeps unset fields out of JSON.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val == null ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField(), this fails when the field is unset instead of returning null.
        if ( !hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Goes through builder(), so clearing a field that was never set still makes the node
        // dirty.
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if ( val != null) {
                builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val == null ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if ( !hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }

    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if ( val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val == null ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if ( !hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }

    @Override
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 32731;
    }

    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if ( readOnly) {
            throw new IllegalStateException("node is read only");
        }
        StringEnumeration old = getStringEnumField();
        if ( val != old) {
            recordFieldUpdate(_idxStringEnumField, old, val);
            if ( val != null) {
                builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
            } else {
                builder().clearStringEnumField();
            }
        }
    }

    @JsonIgnore
    public final Child1 stringEnumField(StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

}
