package com.prilavia.adm.test.unit.style2.proto;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", //
        "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", //
        "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", //
        "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", //
        "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", //
        "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", //
        "childQueueField", "xRogStrKey" })
final public class Child1 extends RogContainerNode implements IChild1, IRogJsonizable
{
    // Of these caches, only _childField and _childArrayField are copied back into the builder by
    // sync(). The others are written to the builder when they are set.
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

    @Override
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        Child2[] vArray;
        if (_childArrayField == null) {
            vArray = new Child2[1];
            vArray[0] = val;
        }
        else {
            vArray = new Child2[_childArrayField.length + 1];
            System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val);
    }
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }
    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        return getChildArrayFieldEmptyIfNull();
    }
    // Lazily wraps the message's child entries on first access.
    final private Child2[] getChildArrayFieldCore()
    {
        // With no entries the cache stays null, and the count is checked again on each call. Once
        // built, the array is reused until clearChildArrayField or a deserialize replaces it.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (Model.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }
    @Override
    final public Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayFieldCore();
        return val != null ? val : Child2.EMPTY_ARRAY;
    }
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }
    @Override
    final public Child2[] takeChildArrayField() {
        return getChildArrayField();
    }
    @Override
    final public void clearChildArrayField()
    {
        // Both the builder list and the cached array must be cleared. sync() rebuilds the list
        // from the cache, so clearing only the builder would bring the old children back.
        builder().clearChildArrayField();
        _childArrayField = null;
    }
    final public static int getLongMapFieldFieldId()
    {
        return 32704;
    }
    @Override
    final public ChildEntityLongMap getLongMapField()
    {
        // The map is created on first access and registered under child key 44, so this never
        // returns null. Later calls return the same instance.
        ChildEntityLongMap val = (ChildEntityLongMap)getChild(44L);
        if (val == null) {
            setChild(44L, val = ChildEntityLongMap.create());
        }
        return val;
    }
    final public static int getChildQueueFieldFieldId()
    {
        return 32703;
    }
    @Override
    final public ChildEntityQueue getChildQueueField()
    {
        // The queue is created on first access and registered under child key 45, so this never
        // returns null. Later calls return the same instance.
        ChildEntityQueue val = (ChildEntityQueue)getChild(45L);
        if (val == null) {
            setChild(45L, val = ChildEntityQueue.create());
        }
        return val;
    }

    final static public int getXRogStrKeyFieldId()
    {
        return 32760;
    }
    @Override
    @JsonProperty("xRogStrKey")
    final public void setXRogStrKey(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String old = getXRogStrKey();
        // An update is recorded only when the value actually changes: null to null, or equal
        // strings, records nothing. old is read before the builder is changed, so it holds the
        // prior value.
        if ((val == null && val != old) || (val != null && !val.equals(old))) {
            recordFieldUpdate(_idxXRogStrKey, old, val);
        }
        if (val != null) {
            builder().setXRogStrKey(val);
        }
        else {
            builder().clearXRogStrKey();
        }
    }
    @Override
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    final public String getXRogStrKey()
    {
        // An absent key gives null rather than the protobuf default.
        return messageOrBuilder().hasXRogStrKey() ? messageOrBuilder().getXRogStrKey() : null;
    }
    @Override
    @JsonIgnore
    final public void lendXRogStrKey(XString val)
    {
        // An uninitialized or null XString clears the key. A mutable one is rejected instead of
        // stored.
        if (val != null && val.isInitialized() && !val.isNull()) { 
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKey(val.getValue());
        }
        else {
            setXRogStrKey((String)null);
        }
    }
    @Override
    @JsonIgnore
    final public void setXRogStrKeyFrom(long val)
    {
        // For example, 42 becomes "42" and -7 becomes "-7".
        setXRogStrKey(String.valueOf(val));
    }
    @Override
    @JsonIgnore
    final public <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory)
    {
        String val = getXRogStrKey();
        // When the key is unset this returns null without calling the factory.
        if (val != null) { 
            return (T)factory.create(val, false);
        }
        return null;
    }
    @Override
    @JsonIgnore
    final public void setXRogStrKeyFrom(XString val)
    {
        setXRogStrKey(val != null ? val.getValue() : null);
    }
    @Override
    @JsonIgnore
    final public void getXRogStrKeyTo(XString val)
    {
        // val must be non-null. An unset key gives it a null value.
        val.setValue(getXRogStrKey());
    }
    @Override
    @JsonIgnore
    final public XString getXRogStrKeyUnsafe()
    {
        // A new XString is created on every call.
        return XString.create(getXRogStrKey());
    }
    @Override
    final public void clearXRogStrKey()
    {
        builder().clearXRogStrKey();
    }
    @Override
    final public boolean hasXRogStrKey()
    {
        return messageOrBuilder().hasXRogStrKey();
    }
    @Override
    final public byte[] serializeToByteArray()
    {
        // Syncing first puts the cached arrays and child into the message before it is encoded.
        // builder() is called again only after the bytes are taken.
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }
    @Override
    final public ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(serializeToByteArray());
    }
    @Override
    final public PktPacket serializeToPacket()
    {
        sync();
        // serializeToByteBuffer syncs as well, so sync runs twice for each packet.
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped in
            // RuntimeException.
            if (e instanceof RuntimeException) { 
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    @Override
    final public Child1 deserializeFromByteArray(byte[] array)
    {
        Model.Child1 val = null;
        try {
            val = Model.Child1.parseFrom(array);
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Cached values are dropped before the new message is installed, so getters rebuild from
        // the parsed content. A parse failure throws before this point and leaves the object
        // unchanged.
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    final public Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // The position is restored in finally, on success or failure, so the caller sees the
        // buffer unmoved. Any mark the caller had set is replaced.
        buffer.mark();
        Model.Child1 val = null;
        try {
            val = Model.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    final public Child1 deserializeFromPacket(PktPacket packet)
    {
        Model.Child1 val = null;
        try {
            // The body is parsed from offset 0 of its buffer.
            val = Model.Child1.parseFrom(packet.getBody().getBuffer().inputStream(0));
        }
        catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (IOException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    @Override
    final public void sync() 
    {
        // The single child is written back only when it still reports itself dirty after its own
        // sync.
        if (_childField != null) {
            _childField.sync();
            if (_childField.isDirty()) {
                builder().setChildField(((Model.Child2)_childField.message()));
            }
        }
        // The builder's list is rebuilt from the cached wrappers on every sync, so once the cache
        // exists it decides the content. Null entries are skipped and so dropped from the message.
        // Each child is synced before its message is copied in; otherwise its older content would
        // be written.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for (Child2 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(((Model.Child2)v.message()));
                }
            }
        }
        setMessage(4, message());
    }
    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }
    @Override
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }
    @Override
    public final Child1 deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    final public IStoreObject setFieldValue(int id, Object val)
    {
        // Dispatches on the field id, and the first matching branch handles it. Unmatched ids,
        // including 44 and 45, fall through to the superclass. Returns this in every case.
        boolean processed = false;
        if (!processed && id == 4) {
            if (val != null) { 
                builder().setEnumField(Model.Enumeration.valueOf(((Enumeration)val).val));
            }
            else {
                builder().clearEnumField();
            }
            processed = true;
        }
        if (!processed && id == 5) {
            if (val != null) { 
                builder().setIntEnumField(Model.IntEnumeration.valueOf(((IntEnumeration)val).val));
            }
            else {
                builder().clearIntEnumField();
            }
            processed = true;
        }
        if (!processed && id == 6) {
            if (val != null) { 
                builder().setCharEnumField(Model.CharEnumeration.valueOf(((CharEnumeration)val).val));
            }
            else {
                builder().clearCharEnumField();
            }
            processed = true;
        }
        if (!processed && id == 7) {
            if (val != null) { 
                builder().setStringEnumField(Model.StringEnumeration.valueOf(((StringEnumeration)val).val));
            }
            else {
                builder().clearStringEnumField();
            }
            processed = true;
        }
        if (!processed && id == 8) {
            // Primitive fields unbox val, so a null here throws NullPointerException instead of
            // clearing the field.
            builder().setBooleanField(((java.lang.Boolean)val).booleanValue());
            processed = true;
        }
        if (!processed && id == 9) {
            builder().setByteField(((java.lang.Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == 10) {
            builder().setCharField(((java.lang.Character)val).charValue());
            processed = true;
        }
        if (!processed && id == 11) {
            builder().setShortField(((java.lang.Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == 12) {
            builder().setIntField(((java.lang.Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == 13) {
            builder().setLongField(((java.lang.Long)val).longValue());
            processed = true;
        }
        if (!processed && id == 14) {
            builder().setFloatField(((java.lang.Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == 15) {
            builder().setDoubleField(((java.lang.Double)val).doubleValue());
            processed = true;
        }
        if (!processed && id == 16) {
            // Dates are stored as epoch milliseconds, and a null leaves the field cleared.
            builder().clearDateField();
            if (val != null) { 
                builder().setDateField(((java.util.Date)val).getTime());
            }
            processed = true;
        }
        if (!processed && id == 17) {
            // Currencies are stored as their code, e.g. "EUR", and a null leaves the field
            // cleared.
            builder().clearCurrencyField();
            if (val != null) { 
                builder().setCurrencyField(((java.util.Currency)val).getCurrencyCode());
            }
            processed = true;
        }
        if (!processed && id == 18) {
            builder().setXRogLongKey(((java.lang.Long)val).longValue());
            processed = true;
        }
        if (!processed && id == 19) {
            builder().setXRogShortKey(((java.lang.Short)val).shortValue());
            processed = true;
        }
        if (!processed && id == 20) {
            builder().setXRogDoubleKey(((java.lang.Double)val).doubleValue());
            processed = true;
        }
        if (!processed && id == 21) {
            builder().setXRogFloatKey(((java.lang.Float)val).floatValue());
            processed = true;
        }
        if (!processed && id == 22) {
            builder().setXRogIntKey(((java.lang.Integer)val).intValue());
            processed = true;
        }
        if (!processed && id == 23) {
            builder().setXRogByteKey(((java.lang.Byte)val).byteValue());
            processed = true;
        }
        if (!processed && id == 24) {
            builder().setXRogCharKey(((java.lang.Character)val).charValue());
            processed = true;
        }
        if (!processed && id == 25) {
            // Array ids replace both the cached array and the builder's list, and a null array
            // clears both. A null element inside an enum, date or currency array throws
            // NullPointerException.
            _enumArrayField = (Enumeration[])val;
            builder().clearEnumArrayField();
            if (val != null) { 
                for (Enumeration v : (Enumeration[])val) {
                    builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 26) {
            _intEnumArrayField = (IntEnumeration[])val;
            builder().clearIntEnumArrayField();
            if (val != null) { 
                for (IntEnumeration v : (IntEnumeration[])val) {
                    builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 27) {
            _charEnumArrayField = (CharEnumeration[])val;
            builder().clearCharEnumArrayField();
            if (val != null) { 
                for (CharEnumeration v : (CharEnumeration[])val) {
                    builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 28) {
            _stringEnumArrayField = (StringEnumeration[])val;
            builder().clearStringEnumArrayField();
            if (val != null) { 
                for (StringEnumeration v : (StringEnumeration[])val) {
                    builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
                }
            }
            processed = true;
        }
        if (!processed && id == 29) {
            _booleanArrayField = (boolean[])val;
            builder().clearBooleanArrayField();
            if (val != null) { 
                for (boolean v : (boolean[])val) {
                    builder().addBooleanArrayField(new java.lang.Boolean(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 30) {
            _byteArrayField = (byte[])val;
            builder().clearByteArrayField();
            if (val != null) { 
                for (byte v : (byte[])val) {
                    // Bytes are widened to int with their sign kept, e.g. (byte)-1 becomes -1.
                    builder().addByteArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 31) {
            _charArrayField = (char[])val;
            builder().clearCharArrayField();
            if (val != null) { 
                for (char v : (char[])val) {
                    // Chars are stored as their code, e.g. 'A' becomes 65.
                    builder().addCharArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 32) {
            _shortArrayField = (short[])val;
            builder().clearShortArrayField();
            if (val != null) { 
                for (short v : (short[])val) {
                    builder().addShortArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 33) {
            _intArrayField = (int[])val;
            builder().clearIntArrayField();
            if (val != null) { 
                for (int v : (int[])val) {
                    builder().addIntArrayField(new java.lang.Integer(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 34) {
            _longArrayField = (long[])val;
            builder().clearLongArrayField();
            if (val != null) { 
                for (long v : (long[])val) {
                    builder().addLongArrayField(new java.lang.Long(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 35) {
            _floatArrayField = (float[])val;
            builder().clearFloatArrayField();
            if (val != null) { 
                for (float v : (float[])val) {
                    builder().addFloatArrayField(new java.lang.Float(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 36) {
            _doubleArrayField = (double[])val;
            builder().clearDoubleArrayField();
            if (val != null) { 
                for (double v : (double[])val) {
                    builder().addDoubleArrayField(new java.lang.Double(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 37) {
            builder().setStringField(((java.lang.String)val));
            processed = true;
        }
        if (!processed && id == 38) {
            _stringArrayField = (String[])val;
            builder().clearStringArrayField();
            if (val != null) { 
                for (String v : (String[])val) {
                    builder().addStringArrayField(new java.lang.String(v));
                }
            }
            processed = true;
        }
        if (!processed && id == 39) {
            builder().setPooledStringField(((java.lang.String)val));
            processed = true;
        }
        if (!processed && id == 40) {
            _dateArrayField = (Date[])val;
            builder().clearDateArrayField();
            if (val != null) { 
                for (Date v : (Date[])val) {
                    builder().addDateArrayField(((java.util.Date)v).getTime());
                }
            }
            processed = true;
        }
        if (!processed && id == 41) {
            _currencyArrayField = (Currency[])val;
            builder().clearCurrencyArrayField();
            if (val != null) { 
                for (Currency v : (Currency[])val) {
                    builder().addCurrencyArrayField(((java.util.Currency)v).getCurrencyCode());
                }
            }
            processed = true;
        }
        if (!processed && id == 42) {
            // The cache and the builder both take the child. The builder receives the child's
            // message as it is at this moment.
            _childField = (Child2)val;
            if (val != null) { 
                builder().setChildField(((Model.Child2)((Child2)val).message()));
            }
            else {
                builder().clearChildField();
            }
            processed = true;
        }
        if (!processed && id == 43) {
            // Only the cached array is set here. The builder's list is rebuilt from it in sync().
            _childArrayField = (Child2[])val;
            processed = true;
        }
        if (!processed && id == 46) {
            builder().setXRogStrKey(((java.lang.String)val));
            processed = true;
        }

        if (!processed) {
            super.setFieldValue(id, val);
        }
        return this;
    }
}
