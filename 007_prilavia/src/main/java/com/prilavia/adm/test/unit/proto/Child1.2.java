package com.prilavia.adm.test.unit.proto;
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
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {

    private long fid;

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    private Model.Child1 _protoMessage;

    private Model.Child1.Builder _protoBuilder;

    private int vpos;

    private Enumeration[] _enumArrayField;
    private IntEnumeration[] _intEnumArrayField;
    private CharEnumeration[] _charEnumArrayField;
    private StringEnumeration[] _stringEnumArrayField;
    private boolean[] _booleanArrayField;
    private byte[] _byteArrayField;
    private char[] _charArrayField;
    private short[] _shortArrayField;
    private int[] _intArrayField;
    private long[] _longArrayField;
    private float[] _floatArrayField;
    private double[] _doubleArrayField;
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    private Child2 _childField;
    private Child2[] _childArrayField;

    // These fields cache array and child values read from the current message. They must be nulled
    // before a new message is installed, or getters would return values from the previous message.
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
        this.clearXRogLongKey();
        this.clearXRogShortKey();
        this.clearXRogDoubleKey();
        this.clearXRogFloatKey();
        this.clearXRogIntKey();
        this.clearXRogByteKey();
        this.clearXRogCharKey();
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
        this.clearPooledStringField();
        this.clearDateArrayField();
        this.clearCurrencyArrayField();
        // Each child's content is cleared while the reference is still reachable, and only then is
        // the field itself cleared.
        if (this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
        if (this.getChildArrayField() != null) {
            for (final Child2 v : getChildArrayField()) {
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        this.clearChildArrayField();
        this.clearXRogStrKey();
    }

    // The JSON bitmask records presence of scalar and string fields only. Bit n is the field's
    // position in JsonPropertyOrder, counting xRogType as 0. Example: stringField is position 33,
    // so its bit is 1L << 33 = 8589934592. The highest position used is 42, so one long is enough.
    public final void syncFieldBitmask() {
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasXRogLongKey()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasXRogShortKey()) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
        if (hasXRogDoubleKey()) {
            _fieldBitmask[0] |= 65536L;
        } else {
            _fieldBitmask[0] &= ~65536L;
        }
        if (hasXRogFloatKey()) {
            _fieldBitmask[0] |= 131072L;
        } else {
            _fieldBitmask[0] &= ~131072L;
        }
        if (hasXRogIntKey()) {
            _fieldBitmask[0] |= 262144L;
        } else {
            _fieldBitmask[0] &= ~262144L;
        }
        if (hasXRogByteKey()) {
            _fieldBitmask[0] |= 524288L;
        } else {
            _fieldBitmask[0] &= ~524288L;
        }
        if (hasXRogCharKey()) {
            _fieldBitmask[0] |= 1048576L;
        } else {
            _fieldBitmask[0] &= ~1048576L;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 8589934592L;
        } else {
            _fieldBitmask[0] &= ~8589934592L;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 34359738368L;
        } else {
            _fieldBitmask[0] &= ~34359738368L;
        }
        // Children keep their own masks, so each one is synced recursively instead of getting a
        // bit here.
        if (this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (hasXRogStrKey()) {
            _fieldBitmask[0] |= 4398046511104L;
        } else {
            _fieldBitmask[0] &= ~4398046511104L;
        }
    }

    // Runs after a JSON read. Any field whose bit is clear is unset, even if the JSON carried a
    // value for it such as a primitive default. Set bits keep whatever the reader wrote.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 512L) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearXRogLongKey();
        }
        if ((_fieldBitmask[0] & 32768L) == 0) {
            clearXRogShortKey();
        }
        if ((_fieldBitmask[0] & 65536L) == 0) {
            clearXRogDoubleKey();
        }
        if ((_fieldBitmask[0] & 131072L) == 0) {
            clearXRogFloatKey();
        }
        if ((_fieldBitmask[0] & 262144L) == 0) {
            clearXRogIntKey();
        }
        if ((_fieldBitmask[0] & 524288L) == 0) {
            clearXRogByteKey();
        }
        if ((_fieldBitmask[0] & 1048576L) == 0) {
            clearXRogCharKey();
        }
        if ((_fieldBitmask[0] & 8589934592L) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 34359738368L) == 0) {
            clearPooledStringField();
        }
        if (this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if ((_fieldBitmask[0] & 4398046511104L) == 0) {
            clearXRogStrKey();
        }
    }

    // Protobuf state switch: the node holds either an immutable message, a mutable builder, or
    // both right after message() built from the builder. Any write goes through here; if both
    // exist the cached message is dropped and slot 4 is reset, so a later read cannot return a
    // message that predates this write.
    private final Model.Child1.Builder builder() {
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
                setMessage(4, _protoMessage);
            }
            return _protoBuilder;
        }
        if (_protoMessage != null) {
            // Converting from message to builder copies every field with mergeFrom and then
            // restamps the type, so the builder always carries this node's type.
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = null;
            setMessage(4, _protoMessage);
            return _protoBuilder;
        }
        _protoBuilder = Model.Child1.newBuilder();
        _protoBuilder.setXRogType(this.getType());
        return _protoBuilder;
    }

    // Returns the cached message if there is one. Otherwise it builds from the builder but keeps
    // the builder, so isDirty stays true. With neither present, it builds an empty typed message
    // and discards the temporary builder.
    public final Model.Child1 message() {
        if (this._protoMessage != null) {
            return this._protoMessage;
        }
        else if (this._protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        else {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(this.getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }

    // The builder is preferred when both exist because it holds the latest writes. On a node with
    // neither, a read creates a builder, so even a has/get call leaves the node dirty.
    private final Model.Child1OrBuilder messageOrBuilder() {
        if (this._protoBuilder != null) {
            return this._protoBuilder;
        }
        else if (this._protoMessage != null) {
            return this._protoMessage;
        }
        if (this._protoBuilder == null) {
            _protoBuilder = Model.Child1.newBuilder();
            _protoBuilder.setXRogType(this.getType());
        }
        return this._protoBuilder;
    }

    // Installs a decoded message and drops any pending builder. The two child getters are called
    // only for their effect; their results are discarded. setMessage must see the same instance
    // held in _protoMessage.
    private final void message(Model.Child1 val) {
        _protoMessage = val;
        _protoBuilder = null;
        this.getChildField();
        this.getChildArrayField();
        setMessage(4, val);
    }

	public final boolean isDirty() {
		// True while writes are held only in a builder, or before any message exists.
		return _protoBuilder != null || _protoMessage == null;
	}

    @Override
    public final Model.Child1 serializeToProtobuf() {
        this.sync();
        // The message is captured after sync() and before builder() runs. builder() then drops the
        // node's reference, so the returned message is not the one later writes go to.
        Model.Child1 message = (Model.Child1)getMessage();
        builder();
        return message;
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // Decoded as UTF-8 to match the bytes the mapper wrote.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Checked exceptions are wrapped. Runtime exceptions are rethrown unchanged.
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The mask must match current presence before writing. serializeToRawJson alone writes
        // whatever the mask last held.
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        // Caches are cleared before the new message is installed, not after.
        clearCachedFieldValues();
        message((Model.Child1)message);
        return this;
    }

    public final Child1 deserializeFromRawJson(String json) {
        try {
            // The reader updates this object in place, so content is cleared first. Otherwise
            // fields absent from the JSON would keep their old values.
            this.clearContent();
            Factory.mapper.reader()
                    .withValueToUpdate(this)
                    .readValue(json);
            return this;
        } catch(Exception e) {
            // Every failure is wrapped, runtime exceptions included, so callers see a
            // RuntimeException whose cause is the original.
            throw new RuntimeException(e);
        }
    }

	@Override
	public final Child1 deserializeFromJson(String json) {
		this.deserializeFromRawJson(json);
		// Applied after the raw read, because the mask only becomes known once the JSON has been
		// parsed.
		this.desyncFieldBitmask();
		return this;
	}

    @Override
    public final void setAsReadOnly() {
        // Children are marked read-only after this node, recursing through the single child and
        // each non-null array element.
        super.setAsReadOnly();

        if (this.getChildField() != null)
            this.getChildField().setAsReadOnly();
        XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            Child2 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    protected final void onChildAddRollback(RogNode node) {
        // no-op
    }

    @Override
    protected final void onChildRemoveRollback(RogNode node) {
        // no-op
    }

    @Override
    public final void addChild(IRogNode node) {
        boolean processed = false;
        // Only a ChildEntityLongMap (slot 44) or a ChildEntityQueue (slot 45) is accepted. Any
        // other node, including null, raises IllegalArgumentException.
        if (!processed && (node instanceof ChildEntityLongMap)) {
            setChild(44, (ChildEntityLongMap)node);
            processed = true;
        }
        if (!processed && (node instanceof ChildEntityQueue)) {
            setChild(45, (ChildEntityQueue)node);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void removeChild(IRogNode node) {
        boolean processed = false;
        // The slot is chosen by the node's type, so any instance of that type clears it.
        if (!processed && (node instanceof ChildEntityLongMap)) {
            setChild(44, null);
            processed = true;
        }
        if (!processed && (node instanceof ChildEntityQueue)) {
            setChild(45, null);
            processed = true;
        }
        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    @Override
    public final void setFid(long fid) {
        this.fid = fid;
    }

    @Override
    public final long getFid() {
        return this.fid;
    }

    @Deprecated
    @Override
    public final void setLongKey(long key) {
        setXRogLongKey(key);
    }

    @Override
    public final long getLongKey() {
        return getXRogLongKey();
    }

    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return this.vpos;
    }

    @Deprecated
    @Override
    public final void setStringKey(String key) {
        setXRogStrKey(key);
    }

    @Deprecated
    @Override
    public final String getStringKey() {
        return getXRogStrKey();
    }

    /* value field - enumField */

    public static final int getEnumFieldFieldId() {
        return 32737;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(Enumeration val) {
        // Read-only nodes reject every setter before any state is touched.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Enumeration old = getEnumField();
        // Enum constants are compared by identity. Setting the current value records no update and
        // leaves the message or builder untouched.
        if (val != old) {
            // The update is recorded with the old value before the builder is changed, because old
            // was read from the previous state.
            recordFieldUpdate(_idxEnumField, old, val);
            if (val != null) {
                // Converted through the constant's numeric val into the protobuf enum of the same
                // number.
                builder().setEnumField(Model.Enumeration.valueOf(val.val));
            } else {
                builder().clearEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 enumField(Enumeration val) {
        this.setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Null means unset. The protobuf default is never reported as a value.
        Model.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return (val == null) ? null : Enumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Use this where an unset field is an error rather than a null.
        if (!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
	@JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset, never for a set value.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        builder().clearEnumField();
    }

    @Override
    public final boolean hasEnumField() {
        return messageOrBuilder().hasEnumField();
    }

    /* value field - intEnumField */

    public static final int getIntEnumFieldFieldId() {
        return 32735;
    }

    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        IntEnumeration old = getIntEnumField();
        // Same rule as enumField: identity comparison, and no update is recorded when unchanged.
        if (val != old) {
            recordFieldUpdate(_idxIntEnumField, old, val);
            if (val != null) {
                builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
            } else {
                builder().clearIntEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 intEnumField(IntEnumeration val) {
        this.setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        Model.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return (val == null) ? null : IntEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        if (!hasIntEnumField()) {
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

    /* value field - charEnumField */

    public static final int getCharEnumFieldFieldId() {
        return 32733;
    }

    @JsonProperty("charEnumField")
    @Override
    public final void setCharEnumField(CharEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        CharEnumeration old = getCharEnumField();
        // Same rule as enumField: identity comparison, and no update is recorded when unchanged.
        if (val != old) {
            recordFieldUpdate(_idxCharEnumField, old, val);
            if (val != null) {
                builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
            } else {
                builder().clearCharEnumField();
            }
        }
    }

	@JsonIgnore
    public final Child1 charEnumField(CharEnumeration val) {
        this.setCharEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        Model.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return (val == null) ? null : CharEnumeration.fromValue(val.getNumber());
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        if (!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }
}
