/*
 * Holds a message header of seven fields (a short, an enum, a date and four strings) in a pooled,
 * reference-counted entity whose field values live in a byte-backed Xbuf container. Setters write
 * to per-field objects and set a dirty flag. sync() then writes the present fields into the
 * container's backing PktBuffer, and every serialize method calls sync first. The deserialize
 * methods reset the container, copy bytes in and let the container parse them, calling back into
 * desync(), which reads field ids in a fixed order. The class-wide hints and field-interest mask
 * must be set before the first instance is constructed. The nested Field and ListField types let
 * this header be nested as a compound value inside other Xbuf messages.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implementing IXbufDesyncer lets the container call back into desync() while parsing.
 * UtlPool.Item lets instances be recycled through _entityPool, with _ownershipCount deciding when
 * an instance goes back.
 */
@SuppressWarnings("unchecked")
@JsonPropertyOrder({
    "MsgType",
    "SendingTime",
    "SenderCompID",
    "SenderSubID",
    "TargetCompId",
    "TargetSubID"
})
@AdmGenerated(compatLevel = "3.4.0", encoding = "Xbuf", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(vfid = -101, ofid = -101, typeId = 30, factoryClass = MessageFactoryCommon.class)
public final class FIXMessageHeader implements IXbufDesyncer, UtlPool.Item<FIXMessageHeader>, IFIXMessageHeader
{
    // Shared zero-length array, so callers that need an empty result do not allocate one.
    public final static FIXMessageHeader[] EMPTY_ARRAY = new FIXMessageHeader[0];

    // Owns the backing PktBuffer and the bound schema. Every field value and the serialized bytes
    // live here.
    private XbufFieldContainer _container;
    // Index of the first field that sync() writes, read from the container once it has its schema.
    // Integer.MAX_VALUE makes sync() return before writing any field.
    private int _lateSyncBoundary;
    // The field handles are fetched from _schema by id in the constructor. Each one's index
    // selects its slot in the container's hasValues array.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufStringField _fldSenderCompID;
    private final XbufStringField _fldSenderSubID;
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    // Built per instance by createSchema(). Instance initializers run before the constructor body,
    // so _schema already exists when the constructor looks up fields in it.
    private final XbufSchema _schema = createSchema();
    // Maps MsgType to and from its int wire value, with 0 standing for "no value". For example,
    // adaptTo(null) gives 0 and adaptFrom(0) gives null. An int that MsgType does not know makes
    // canAdaptFrom false and adaptFrom null.
    static final XIntAdapter<MsgType> _adpMsgType = new XIntAdapter<MsgType>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : MsgType.hasValue(from); }

        public final MsgType adaptFrom(int from) { return from == 0 ? null : MsgType.hasValue(from) ? MsgType.fromValue(from) : null; }
        public final int adaptTo(MsgType to) { return to == null ? 0 : to.val; }

        // A size of 0 reuses MsgType's shared empty array instead of allocating one.
        public final MsgType[] newArray(int size) { return size == 0 ? MsgType.EMPTY_ARRAY : new MsgType[size]; }
    };
    // One long holding one presence bit per field: XRogType 1, MsgType 2, SendingTime 4,
    // SenderCompID 8, SenderSubID 16, TargetCompId 32, TargetSubID 64. It is exposed to JSON as
    // _xFieldBitmask_ and kept in step with the fields by syncFieldBitmask and desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Null until setFieldInterest runs. While it is null, desync() parses every field rather than
    // skipping any.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor, including those the pool calls. Once it is true, optimizeFor and
    // setFieldInterest throw, because each instance has already bound its schema and modes.
    private static volatile boolean _objectInstantiated;
    // Set by each setter and clear method, and reset by sync(), init() and the deserialize
    // methods. Outside SPARSE_CONTENT mode, sync() writes nothing while it is false.
    private boolean _isDirty;

    // Hint bits that can be combined. SPARSE_CONTENT hands sync() to the container and makes
    // desync() return 0. SPARSE_INTEREST also makes desync() return 0.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    
    private static int _optimizationHints;
    // Replaces the hints rather than OR-ing into them, so pass every wanted bit at once, e.g.
    // SPARSE_CONTENT | SPARSE_INTEREST = 3.
    public static final void optimizeFor(int hint) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hint;
    }
    
    // Class-wide desync policy, Copy until setDesyncPolicy replaces it. The create and deserialize
    // overloads here name their policy explicitly.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) { _desyncPolicy = desyncPolicy; }
    public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    // When true, every set, setFrom and lend method throws IllegalStateException. init() resets it
    // to false.
    private boolean readOnly;
    public final void setAsReadOnly() { readOnly = true; }
    public final boolean getIsReadOnly() { return readOnly; }
    
    // Used by the pool to build a new instance whenever it has none free.
    private static final Factory _factory = new Factory();
    // One threaded pool shared by all instances. create() draws from it, and dispose() returns an
    // instance to it when the count reaches zero.
    private static final UtlPool<FIXMessageHeader> _entityPool = UtlPool.<FIXMessageHeader>create("xbuf.entity", "FIXMessageHeaderXbufEntity.101.30", _factory, UtlPool.Params.create().setThreaded(true));
    // Present only while reference tracking is enabled for this class, which is why every use
    // checks for null.
    private final UtlReferenceTracker _refTracker;
    // Number of owners. Zero means disposed or idle in the pool, undispose() sets it to 1,
    // acquire() adds one and dispose() removes one.
    private final AtomicInteger _ownershipCount;
    // Stays null for an instance built directly with new. In that case acquire, dispose and
    // undispose skip their state checks, and dispose never hands the instance back.
    private UtlPool<FIXMessageHeader> _pool;

    // Passes null as the pool parameter, which Factory.createItem ignores. undispose() then sets
    // the owner count to 1, so the caller owns the result and must dispose it.
    public static FIXMessageHeader create()
    {
        return _entityPool.get(null).undispose();
    }
    
    // Copies the whole array into the backing buffer starting at offset 0, then has the container
    // parse it with the given policy. The returned entity carries one ownership.
    public static FIXMessageHeader createFromSerializedXbufContainer(byte[] bytes, XbufDesyncPolicy desyncPolicy) {
        FIXMessageHeader entity = create();
        entity._container.getBackingBuffer().putFrom(0, bytes, 0, bytes.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    // Uses the Copy policy.
    public static FIXMessageHeader createFromSerializedXbufContainer(byte[] bytes) {
        return createFromSerializedXbufContainer(bytes, XbufDesyncPolicy.Copy);
    }
    
    // Same as createFromSerializedXbufContainer with an explicit policy.
    public static FIXMessageHeader createFrom(byte[] bytes, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(bytes, desyncPolicy);
    }

    // Same as createFromSerializedXbufContainer with the Copy policy.
    public static FIXMessageHeader createFrom(byte[] bytes)
    {
        return createFromSerializedXbufContainer(bytes);
    }
    
    // Builds the interest mask from field ids. Bit 1 is always set, and each listed id adds its
    // bit: 50→2, 67→4, 64→8, 65→16, 71→32, 72→64. For example, [50, 64] gives 1|2|8 = 11. Ids that
    // no field here uses are ignored.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier mask, so repeated calls do not accumulate interest.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L; // always interested in virtual RogType field.
    
        if(fieldIds.contains(50)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if(fieldIds.contains(67)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if(fieldIds.contains(64)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if(fieldIds.contains(65)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if(fieldIds.contains(71)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if(fieldIds.contains(72)) {
            _fieldInterestBitmask[0] |= 64L;
        }
    }
    
    // Looks up each field handle by id. MsgType goes through variableLengthEnumField so the handle
    // is bound to the MsgType class. It then freezes the static configuration and builds the
    // container around a 256-byte PktBuffer.
    public FIXMessageHeader()
    {
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldMsgType = (XbufVariableEnumField<MsgType>)_schema.variableLengthEnumField((short)50, MsgType.class);
        _fldSendingTime = (XbufVariableDateField)_schema.field((short)67);
        _fldSenderCompID = (XbufStringField)_schema.field((short)64);
        _fldSenderSubID = (XbufStringField)_schema.field((short)65);
        _fldTargetCompId = (XbufStringField)_schema.field((short)71);
        _fldTargetSubID = (XbufStringField)_schema.field((short)72);
        _fieldBitmask = new long[1];
        // From this point on, optimizeFor and setFieldInterest throw for the rest of the class's
        // life.
        _objectInstantiated = true;
        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
        _ownershipCount = new AtomicInteger(0);
        // The schema receives the interest mask, which may be null, before the container binds it.
        // setDesyncer(this) routes parsing back into desync().
        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after setSchema, since the boundary comes from the bound schema.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    private final void clearFieldReferences()
    {
    }
    
    // Clears all seven fields without checking readOnly. Each clear sets _isDirty, so the next
    // sync rewrites the buffer.
    public final void clearContent()
    {
        clearXRogType();
        clearMsgType();
        clearSendingTime();
        clearSenderCompID();
        clearSenderSubID();
        clearTargetCompId();
        clearTargetSubID();
    }
    
    // Copies presence into the bitmask for six fields, both setting and clearing bits so stale
    // bits do not survive. For example, with only SenderCompID present, those six bits become 8.
    public final void syncFieldBitmask()
    {
        if(hasXRogType()) { _fieldBitmask[0] |= 1; } else { _fieldBitmask[0] &= ~1; }
        if(hasSendingTime()) { _fieldBitmask[0] |= 4; } else { _fieldBitmask[0] &= ~4; }
        if(hasSenderCompID()) { _fieldBitmask[0] |= 8; } else { _fieldBitmask[0] &= ~8; }
        if(hasSenderSubID()) { _fieldBitmask[0] |= 16; } else { _fieldBitmask[0] &= ~16; }
        if(hasTargetCompId()) { _fieldBitmask[0] |= 32; } else { _fieldBitmask[0] &= ~32; }
        if(hasTargetSubID()) { _fieldBitmask[0] |= 64; } else { _fieldBitmask[0] &= ~64; }
    }
    
    // The reverse direction: any field whose bit is 0 is cleared, and a field whose bit is set
    // keeps whatever value it already has. For example, a mask of 9 keeps XRogType and
    // SenderCompID and clears SendingTime, SenderSubID, TargetCompId and TargetSubID.
    public final void desyncFieldBitmask()
    {
        if((_fieldBitmask[0] & 1) == 0) {  clearXRogType(); }
        if((_fieldBitmask[0] & 4) == 0) {  clearSendingTime(); }
        if((_fieldBitmask[0] & 8) == 0) {  clearSenderCompID(); }
        if((_fieldBitmask[0] & 16) == 0) {  clearSenderSubID(); }
        if((_fieldBitmask[0] & 32) == 0) {  clearTargetCompId(); }
        if((_fieldBitmask[0] & 64) == 0) {  clearTargetSubID(); }
    }
    
    
    // Returns the live buffer. It holds the bytes from the last sync, so call sync() first if
    // there are pending edits.
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    
    // These id constants match the ids used in createSchema, setFieldInterest and desync.
    public static final int getXRogTypeFieldId() { return 1; }
    
    @JsonProperty("xRogType")
    public final void setXRogType(short xRogType)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(xRogType);
        _isDirty = true;
    }
    
    // Always included in JSON, even when the field has no value.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    // Does not check readOnly. It marks the entity dirty so sync rewrites the buffer.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    public static final int getMsgTypeFieldId() { return 50; }
    
    @JsonProperty("MsgType")
    public final void setMsgType(MsgType msgType)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(msgType != null) {
            _fldMsgType.setValue(msgType);
        } else {
            _fldMsgType.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void setMsgTypeFrom(XbufVariableEnumField<MsgType> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldMsgType.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableEnumField<MsgType> getMsgTypeField()
    {
        return _fldMsgType;
    }
    
    @JsonProperty("MsgType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final MsgType getMsgType()
    {
        return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
    }
    
    public final boolean hasMsgType()
    {
        return _fldMsgType.hasValue();
    }
    
    public final void clearMsgType()
    {
        _fldMsgType.clearValue();
        _isDirty = true;
    }
    
    public static final int getSendingTimeFieldId() { return 67; }
    
    @JsonProperty("SendingTime")
    public final void setSendingTime(Date sendingTime)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null date clears the field instead of storing it. A date before the epoch is stored.
        if(sendingTime != null) {
            _fldSendingTime.setValue(sendingTime);
        } else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonProperty("SendingTime")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getSendingTime()
    {
        return _fldSendingTime.getValue();
    }
    
    @JsonIgnore
    public final void setSendingTimeAsTimestamp(long timestamp)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(timestamp >= 0) {
            _fldSendingTime.setValueAsTimestamp(timestamp);
        } else {
            _fldSendingTime.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final long getSendingTimeAsTimestamp()
    {
        return _fldSendingTime.getValueAsTimestamp();
    }
    
    
    @JsonIgnore
    public final void setSendingTimeFrom(XbufVariableDateField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufVariableDateField getSendingTimeField()
    {
        return _fldSendingTime;
    }
    
    public final boolean hasSendingTime()
    {
        return _fldSendingTime.hasValue();
    }
    
    public final void clearSendingTime()
    {
        _fldSendingTime.clearValue();
        _isDirty = true;
    }
    
    public static final int getSenderCompIDFieldId() { return 64; }
    
    @JsonProperty("SenderCompID")
    public final void setSenderCompID(String senderCompID)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(senderCompID != null) {
            _fldSenderCompID.setValue(senderCompID);
        } else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonProperty("SenderCompID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderCompID()
    {
        return _fldSenderCompID.getValue();
    }
    
    @JsonIgnore
    public final void lendSenderCompID(XString senderCompIDVal)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(senderCompIDVal.isInitialized() && !senderCompIDVal.isNull()) {
            if(!senderCompIDVal.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderCompID.setValue(senderCompIDVal);
            _isDirty = true;
        } else {
            setSenderCompID((String)null);
        }
    }
    
    @JsonIgnore
    public final void setSenderCompIDFrom(long source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSenderCompID.setValueFrom(source);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory)
    {
        XString val = getSenderCompIDUnsafe();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @JsonIgnore
    public final void setSenderCompIDFrom(XString source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (source == null || source.isNull()) {
            _fldSenderCompID.clearValue();
        } else {
            _fldSenderCompID.setValueFrom(source);
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void getSenderCompIDTo(XString target)
    {
        _fldSenderCompID.getValueTo(target);
    }
    
    @JsonIgnore
    public final XString getSenderCompIDUnsafe()
    {
        return _fldSenderCompID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSenderCompIDFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSenderCompIDField()
    {
        return _fldSenderCompID;
    }
    
    public final boolean hasSenderCompID()
    {
        return _fldSenderCompID.hasValue();
    }
    
    public final void clearSenderCompID()
    {
        _fldSenderCompID.clearValue();
        _isDirty = true;
    }
    
    public static final int getSenderSubIDFieldId() { return 65; }
    
    @JsonProperty("SenderSubID")
    public final void setSenderSubID(String senderSubID)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(senderSubID != null) {
            _fldSenderSubID.setValue(senderSubID);
        } else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonProperty("SenderSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderSubID()
    {
        return _fldSenderSubID.getValue();
    }
    
    @JsonIgnore
    public final void lendSenderSubID(XString senderSubIDVal)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(senderSubIDVal.isInitialized() && !senderSubIDVal.isNull()) {
            if(!senderSubIDVal.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderSubID.setValue(senderSubIDVal);
            _isDirty = true;
        } else {
            setSenderSubID((String)null);
        }
    }
    
    @JsonIgnore
    public final void setSenderSubIDFrom(long source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSenderSubID.setValueFrom(source);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory)
    {
        XString val = getSenderSubIDUnsafe();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @JsonIgnore
    public final void setSenderSubIDFrom(XString source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (source == null || source.isNull()) {
            _fldSenderSubID.clearValue();
        } else {
            _fldSenderSubID.setValueFrom(source);
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void getSenderSubIDTo(XString target)
    {
        _fldSenderSubID.getValueTo(target);
    }
    
    @JsonIgnore
    public final XString getSenderSubIDUnsafe()
    {
        return _fldSenderSubID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSenderSubIDFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSenderSubIDField()
    {
        return _fldSenderSubID;
    }
    
    public final boolean hasSenderSubID()
    {
        return _fldSenderSubID.hasValue();
    }
    
    public final void clearSenderSubID()
    {
        _fldSenderSubID.clearValue();
        _isDirty = true;
    }
    
    public static final int getTargetCompIdFieldId() { return 71; }
    
    @JsonProperty("TargetCompId")
    public final void setTargetCompId(String targetCompId)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(targetCompId != null) {
            _fldTargetCompId.setValue(targetCompId);
        } else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonProperty("TargetCompId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetCompId()
    {
        return _fldTargetCompId.getValue();
    }
    
    @JsonIgnore
    public final void lendTargetCompId(XString targetCompIdVal)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(targetCompIdVal.isInitialized() && !targetCompIdVal.isNull()) {
            if(!targetCompIdVal.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetCompId.setValue(targetCompIdVal);
            _isDirty = true;
        } else {
            setTargetCompId((String)null);
        }
    }
    
    @JsonIgnore
    public final void setTargetCompIdFrom(long source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTargetCompId.setValueFrom(source);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory)
    {
        XString val = getTargetCompIdUnsafe();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @JsonIgnore
    public final void setTargetCompIdFrom(XString source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (source == null || source.isNull()) {
            _fldTargetCompId.clearValue();
        } else {
            _fldTargetCompId.setValueFrom(source);
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void getTargetCompIdTo(XString target)
    {
        _fldTargetCompId.getValueTo(target);
    }
    
    @JsonIgnore
    public final XString getTargetCompIdUnsafe()
    {
        return _fldTargetCompId.getRawValue();
    }
    
    @JsonIgnore
    public final void setTargetCompIdFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTargetCompIdField()
    {
        return _fldTargetCompId;
    }
    
    public final boolean hasTargetCompId()
    {
        return _fldTargetCompId.hasValue();
    }
    
    public final void clearTargetCompId()
    {
        _fldTargetCompId.clearValue();
        _isDirty = true;
    }
    
    public static final int getTargetSubIDFieldId() { return 72; }
    
    @JsonProperty("TargetSubID")
    public final void setTargetSubID(String targetSubID)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(targetSubID != null) {
            _fldTargetSubID.setValue(targetSubID);
        } else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @JsonProperty("TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetSubID()
    {
        return _fldTargetSubID.getValue();
    }
    
    @JsonIgnore
    public final void lendTargetSubID(XString targetSubIDVal)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(targetSubIDVal.isInitialized() && !targetSubIDVal.isNull()) {
            if(!targetSubIDVal.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetSubID.setValue(targetSubIDVal);
            _isDirty = true;
        } else {
            setTargetSubID((String)null);
        }
    }
    
    @JsonIgnore
    public final void setTargetSubIDFrom(long source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTargetSubID.setValueFrom(source);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory)
    {
        XString val = getTargetSubIDUnsafe();
        if(val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    @JsonIgnore
    public final void setTargetSubIDFrom(XString source)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (source == null || source.isNull()) {
            _fldTargetSubID.clearValue();
        } else {
            _fldTargetSubID.setValueFrom(source);
        }
        _isDirty = true;
    }
    
    @JsonIgnore
    public final void getTargetSubIDTo(XString target)
    {
        _fldTargetSubID.getValueTo(target);
    }
    
    @JsonIgnore
    public final XString getTargetSubIDUnsafe()
    {
        return _fldTargetSubID.getRawValue();
    }
    
    @JsonIgnore
    public final void setTargetSubIDFrom(XbufStringField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getTargetSubIDField()
    {
        return _fldTargetSubID;
    }
    
    public final boolean hasTargetSubID()
    {
        return _fldTargetSubID.hasValue();
    }
    
    public final void clearTargetSubID()
    {
        _fldTargetSubID.clearValue();
        _isDirty = true;
    }
    
    // True after any setter or clear until sync, init or a deserialize resets it.
    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    // Array position sets each field's index, 0 through 6. That index must match the values in
    // fieldMapById and fieldMapByName and the index order sync() writes in. The order is array
    // order, not id order: 67 sits at index 2, ahead of 64 at index 3.
    public final static XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufStringField.create((short)64, "SenderCompID");
        fields[4] = XbufStringField.create((short)65, "SenderSubID");
        fields[5] = XbufStringField.create((short)71, "TargetCompId");
        fields[6] = XbufStringField.create((short)72, "TargetSubID");
        // Both static maps are filled in the static initializer, which completes before any
        // instance can call this.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    // Brings the buffer up to date, then copies all of its bytes into the target at offset.
    // Returns the number of bytes written, which Field.serialize passes on.
    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final int len = src.getLength();
        buffer.putFrom(offset,src, 0, len);
        return len;
    }
    
    // The array is sized exactly to the synced buffer length.
    public final byte[] serializeToByteArray()
    {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final byte[] buffer = new byte[src.getLength()];
        src.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }
    
    // Capacity equals the synced length, and all bytes are copied in.
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(src.getLength());
        src.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // The IOBuffer is sized to the synced length. The flag chooses whether it is backed by a
    // direct ByteBuffer.
    public final IOBuffer serializeToIOBuffer(boolean useDirectByteBuffer)
    {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final IOBuffer buffer = IOBuffer.create(src.getLength(), useDirectByteBuffer);
        src.getTo(0, buffer.getBuffer(), src.getLength());
        return buffer;
    }
    
    public final boolean isBufferBacked() { return true; }
    
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced bytes to native memory at pointer, passing limit along, and returns the
    // buffer length.
    public final int serializeToNative(long pointer, int limit)
    {
        sync();
        final PktBuffer src = _container.getBackingBuffer();
        final int len = src.getLength();
        src.getToNative(0, pointer, limit, len);
        return len;
    }
    
    // Resets the container first so earlier field values cannot linger, then copies length bytes
    // from offset into the start of the backing buffer and parses them. _isDirty is cleared last
    // so the next sync does not rewrite bytes that were just read.
    private final FIXMessageHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy policy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }
    
    private final FIXMessageHeader deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // The whole array is copied in before parsing.
    public final FIXMessageHeader deserializeFromByteArray(byte[] buffer, XbufDesyncPolicy policy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, 0, buffer.length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }
    
    public final FIXMessageHeader deserializeFromByteArray(byte[] buffer)
    {
        return deserializeFromByteArray(buffer, XbufDesyncPolicy.Copy);
    }
    
    // The buffer's remaining() byte count is copied in before parsing.
    public final FIXMessageHeader deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy policy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(policy);
        _isDirty = false;
        return this;
    }
    
    public final FIXMessageHeader deserializeFromByteBuffer(ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }
    
    // Copies length bytes from native memory at pointer plus offset, then parses them as the other
    // deserialize methods do.
    public final FIXMessageHeader deserializeFromNative(long pointer, int offset, int length, XbufDesyncPolicy policy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, pointer, offset, length);
        _container.desync(policy);
        _isDirty = false;
        return this;
    }
    
    public final FIXMessageHeader deserializeFromNative(long pointer, int offset, int length)
    {
        return deserializeFromNative(pointer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    // In SPARSE_CONTENT mode the container does all the work. Otherwise the method returns early
    // when nothing has changed, because the buffer already matches the fields.
    public final void sync()
    {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
        } else {
            if(!_isDirty) {
                return;
            }
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare gives the write position. Each present field at or past the boundary
            // writes there, and pos advances by the byte count that field reports.
            int pos = _container.syncPrepare();
            try {
                // The return still runs the finally block, so syncDone is called and the dirty
                // flag is cleared.
                if(_lateSyncBoundary == Integer.MAX_VALUE) {
                    return;
                }
                
                // Example with a boundary of 3 and only SenderCompID and TargetSubID present:
                // SenderCompID is written at pos and TargetSubID right after it. Indexes 0–2 are
                // not written by this loop.
                final boolean[] hasValues = _container.getHasValues();
                if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
                if(1 >= _lateSyncBoundary && hasValues[_fldMsgType.index]) { pos += _fldMsgType.sync(buffer, pos); }
                if(2 >= _lateSyncBoundary && hasValues[_fldSendingTime.index]) { pos += _fldSendingTime.sync(buffer, pos); }
                if(3 >= _lateSyncBoundary && hasValues[_fldSenderCompID.index]) { pos += _fldSenderCompID.sync(buffer, pos); }
                if(4 >= _lateSyncBoundary && hasValues[_fldSenderSubID.index]) { pos += _fldSenderSubID.sync(buffer, pos); }
                if(5 >= _lateSyncBoundary && hasValues[_fldTargetCompId.index]) { pos += _fldTargetCompId.sync(buffer, pos); }
                if(6 >= _lateSyncBoundary && hasValues[_fldTargetSubID.index]) { pos += _fldTargetSubID.sync(buffer, pos); }
                
            }
            finally {
                // This runs even if a field's sync throws, so the container always leaves sync
                // mode.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }
    
    // Per-instance scratch object that fieldId and skip fill with varint length data, so no
    // allocation is needed for each field.
    final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    // Called by the container while parsing. It reads fields strictly in the order 1, 50, 67, 64,
    // 65, 71, 72 and tests each id once. If ids arrive as 64 then 50, it parses 64, cannot match
    // 50 afterwards, and returns the bytes consumed so far. The return value is always the number
    // of bytes consumed.
    public final int desync(final PktBuffer buffer, final int offset, final boolean skip)
    {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int bufferLimit = buffer.getLength();
        int pos = 0;
        // An empty buffer, or an offset already at the end, consumes 0 bytes.
        if(offset + pos >= bufferLimit) {
            return pos;
        }
        short id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        if(id == 1) {
            // When an interest mask exists and this field's bit is 0, the bytes are skipped but
            // still counted, so the fields after it stay aligned.
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldXRogType.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 50) {
            // The same interest rule using bit 2. The skip flag is passed through to the field's
            // own desync unchanged.
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldMsgType.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 67) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldSendingTime.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 64) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldSenderCompID.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 65) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldSenderSubID.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 71) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldTargetCompId.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        if(id == 72) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0
                ? XbufField.skip(buffer, offset + pos, varintDesyncLength)
                : _fldTargetSubID.desync(buffer, offset + pos, skip);
            if(offset + pos >= bufferLimit) {
                return pos;
            }
            id = XbufField.fieldId(buffer, offset + pos, varintDesyncLength);
        }
        return pos;
    }
    
    // Empties the container, zeroes the bitmask, and clears the readOnly and dirty flags. The
    // owner count is left untouched.
    public final FIXMessageHeader init()
    {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }
    
    // createItem ignores its parameter and builds a new instance each time.
    private final static class Factory implements UtlPool.Factory<FIXMessageHeader>
    {
        public final FIXMessageHeader createItem(Object param)
        {
            return new FIXMessageHeader();
        }

        public final FIXMessageHeader[] createItemArray(int size)
        {
            return new FIXMessageHeader[size];
        }  
    }
    
    // Once a pool is set, acquire, dispose and undispose enforce their count checks, and dispose
    // can return the entity to that pool.
    public final FIXMessageHeader setPool(final UtlPool<FIXMessageHeader> pool)
    {
        _pool = pool;
        return this;
    }
    
    public final UtlPool<FIXMessageHeader> getPool()
    {
        return _pool;
    }
    
    public final boolean isReferenceCounted() { return true; }
    
    // A live entity has at least one owner, so the count after incrementing must be at least 2.
    // For example, create gives 1 and acquire makes it 2. On a disposed entity the count goes from
    // 0 to 1 and this throws, after the increment has already happened.
    public final FIXMessageHeader acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }
    
    // Example: create makes 1, acquire makes 2, dispose makes 1, and a second dispose makes 0,
    // which puts the entity back in the pool. Going below 0 throws only when a pool is set.
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
         _refTracker.onDispose(val);
        }
        if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    // Called by create(). It forces the count to 1 and, for a pooled entity, requires the previous
    // count to be 0.
    private final FIXMessageHeader undispose()
    {
        int val = _ownershipCount.getAndSet(1);
        if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    // Builds a new pooled entity and copies each present field through the public setters. The
    // clone is therefore dirty until it is synced, and the caller owns one reference to it. The
    // readOnly state is not copied.
    public final Object clone() {
        final FIXMessageHeader clonee = create();
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if(hasMsgType()) {
            clonee.setMsgType(getMsgType());
        }
        if(hasSendingTime()) {
            clonee.setSendingTime(getSendingTime());
        }
        if(hasSenderCompID()) {
            clonee.setSenderCompID(getSenderCompID());
        }
        if(hasSenderSubID()) {
            clonee.setSenderSubID(getSenderSubID());
        }
        if(hasTargetCompId()) {
            clonee.setTargetCompId(getTargetCompId());
        }
        if(hasTargetSubID()) {
            clonee.setTargetSubID(getTargetSubID());
        }
        return clonee;
    }
    
    // Always reports valid, and getValidationErrors below appends nothing.
    public final boolean isValid()
    {
        return true;
    }
    
    public final void getValidationErrors(List<XString> errorsAppendTo, String fieldNamePrefix)
    {       
    }


    // A new SimpleDateFormat is made on each call because that class keeps mutable state. Dates
    // print in GMT to the millisecond, and absent strings, MsgType and SendingTime print as
    // "null".
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("MsgType=").append(getMsgType());
        builder.append(",");
        builder.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
        builder.append(",");
        builder.append("SenderCompID=").append(getSenderCompID());
        builder.append(",");
        builder.append("SenderSubID=").append(getSenderSubID());
        builder.append(",");
        builder.append("TargetCompId=").append(getTargetCompId());
        builder.append(",");
        builder.append("TargetSubID=").append(getTargetSubID());
        builder.append("}");
        return builder.toString();
    }
    

    // Maps field id to array index, with an initial capacity of 7 and load factors 0.0 (minimum)
    // and 0.5 (maximum).
    final static private OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0.0, 0.5);
    // Maps field name to the same array indexes.
    final static private Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
    static {
        // Every value here must equal that field's position in createSchema's array.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(50, 1);
        fieldMapByName.put("MsgType", 1);
        fieldMapById.put(67, 2);
        fieldMapByName.put("SendingTime", 2);
        fieldMapById.put(64, 3);
        fieldMapByName.put("SenderCompID", 3);
        fieldMapById.put(65, 4);
        fieldMapByName.put("SenderSubID", 4);
        fieldMapById.put(71, 5);
        fieldMapByName.put("TargetCompId", 5);
        fieldMapById.put(72, 6);
        fieldMapByName.put("TargetSubID", 6);
    }

    public final static class Field extends XbufVariableLengthField<FIXMessageHeader>
    {
        private Field(final short id, final String name)
        {    
            super(XbufField.Type.COMPOUND, id, name);    
        }
        
        public final static Field create(final short id, final String name)
        {
            return new Field(id, name);    
        }
        
        protected final int serializedLength(FIXMessageHeader val)
        {
            // A null header takes no bytes. Otherwise the length comes from the container.
            return (val != null) ? val._container.getSerializedLength() : 0;
        }
        
        protected final int serialize(PktBuffer buffer, int offset, FIXMessageHeader val)
        {
            // Syncs the header and copies its bytes to offset. A null header writes nothing and
            // returns 0.
            return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        protected final FIXMessageHeader deserialize(PktBuffer buffer, int offset, int length)
        {
            // Draws a pooled entity with one ownership, which passes to whoever receives the
            // result, and parses it with the Copy policy.
            final FIXMessageHeader val = FIXMessageHeader.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        protected final String toString(FIXMessageHeader val)
        {
            return val.toString();
        }
    }
    
    // Codec for a list of headers. Each element is encoded by a Field with the same id and name.
    public final static class ListField extends XbufListField<FIXMessageHeader>
    {
        private ListField(final short id, final String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public final static ListField create(final short id, final String name)
        {
            return new ListField(id, name);
        }

        /**
         * Always allocates a new array, even when size is 0.
         */
        protected final FIXMessageHeader[] createTypeArray(int size)
        {
            return new FIXMessageHeader[size];      
        }
    }
}
