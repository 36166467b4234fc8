package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

@AdmGenerated(encoding = "Xbuf", compatLevel="3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(vfid = -3, ofid = -3, typeId = 100, factoryClass=Factory.class)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable
{
    private PktPacket                                                       _packet;
    private XbufFieldContainer                                              _container;
    private int											                    _lateSyncBoundary;
    private final XbufVariableShortField                                    _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration>     	        _fldEnumField;
    private final XbufVariableIntAdaptingField<EnumerationWithZero> 	    _fldEnumWithZeroField;
    private final XbufVariableBooleanField                                  _fldBooleanField;
    private final XbufVariableByteField                                     _fldByteField;
    private final XbufVariableShortField                                    _fldShortField;
    private final XbufVariableIntField                                      _fldIntField;
    private final XbufVariableLongField                                     _fldLongField;
    private final XbufFloatField                                            _fldFloatField;
    private final XbufDoubleField                                           _fldDoubleField;
    private final XbufVariableDateField                                     _fldDateField;
    private final XbufVariableCharField                                     _fldCharField;
    private final XbufCurrencyField                                         _fldCurrencyField;
    private final XbufVariableIntAdaptingListField<Enumeration>             _fldEnumArrayField;
    private final XbufVariableIntAdaptingListField<EnumerationWithZero>     _fldEnumWithZeroArrayField;
    private final XbufVariableBooleanListField                              _fldBooleanArrayField;
    private final XbufVariableByteListField                                 _fldByteArrayField;
    private final XbufVariableShortListField                                _fldShortArrayField;
    private final XbufVariableIntListField                                  _fldIntArrayField;
    private final XbufVariableLongListField                                 _fldLongArrayField;
    private final XbufFloatListField                                        _fldFloatArrayField;
    private final XbufDoubleListField                                       _fldDoubleArrayField;
    private final XbufStringField                                           _fldStringField;
    private final XbufStringField                                           _fldPooledStringField;
    private final XbufStringListField                                       _fldStringArrayField;
    private final XbufVariableDateListField                                 _fldDateArrayField;
    private final XbufVariableCharListField                                 _fldCharArrayField;
    private final XbufCurrencyListField                                     _fldCurrencyArrayField;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child2.Field       _fldChild2Field;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField   _fldChild2ArrayField;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child3.Field       _fldChild3Field;
    private final com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField   _fldChild3ArrayField;
    private final XbufStringField                                           _fldXRogStrKey;

    static final XIntAdapter<Enumeration>              _adpEnumField;
    static final XIntAdapter<EnumerationWithZero>      _adpEnumWithZeroField;
    static final XIntAdapter<Enumeration>              _adpEnumArrayField;
    static final XIntAdapter<EnumerationWithZero>      _adpEnumWithZeroArrayField;

    private boolean _isDirty;

    private static int _optimizationHints;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    /**
    * Lends a value to the multi-valued child3ArrayField field
    */
    @JsonProperty("child3ArrayField")
    public final void lendChild3ArrayField(com.prilavia.aep.test.unit.generated.xbuf.Child3 val)
    {
        // The value is added first and then acquired once more. A null value is still passed to
        // addChild3ArrayField but is not acquired.
        this.addChild3ArrayField(val);
        if (val != null) val.acquire();
    }

    /**
    * Getter for child3ArrayField field
    */
    @JsonProperty("child3ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child3[] getChild3ArrayField()
    {
        // Returns null, not an empty array, when the field was never set, so NON_EMPTY leaves it
        // out of JSON.
        return _fldChild3ArrayField.getValuesOrNullIfNotSet() != null ? _fldChild3ArrayField.getValuesAsArray() : null;
    }

    /**
    * Getter for child3ArrayField field
    */
    public final Child3[] getChild3ArrayFieldEmptyIfNull()
    {
        Child3[] val = this.getChild3ArrayField();
        // When the field is unset, this falls back to the field's array form instead of returning
        // null.
        return val != null ? val : _fldChild3ArrayField.getValuesAsArray();
    }

    /**
    * Iterator for multi-valued child3ArrayField field
    */
    public final com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> getChild3ArrayFieldIterator()
    {
        return _fldChild3ArrayField.getValueIterator();
    }

    /**
    * Taker for multi-valued child3ArrayField field
    */
    public final Child3[] takeChild3ArrayField()
    {
        // Each non-null element is acquired, so the caller holds its own reference; the elements
        // stay in the field.
        Child3[] val = this.getChild3ArrayField();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    /**
    * Clearer for multi-valued child3ArrayField field
    */
    public final void clearChild3ArrayField()
    {
        // Every element is disposed before the list is cleared. A null iterator or an empty list
        // skips straight to clearing.
        com.prilavia.lang.XIterator<com.prilavia.aep.test.unit.generated.xbuf.Child3> existing = _fldChild3ArrayField.getValueIterator();

        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                com.prilavia.aep.test.unit.generated.xbuf.Child3 v = existing.next();
                if (v != null) v.dispose();
            }
        }

        _fldChild3ArrayField.clearValue();

        // Marks the node dirty so the cleared list reaches the serialized form on the next sync.
        _isDirty = true;
    }

    /**
    * Returns the field id for the xRogStrKey field.
    *
    * @return the field id for the xRogStrKey field.
    */
    public static final int getXRogStrKeyFieldId()
    {
        // Must stay equal to the id given to XRogStrKey in createSchema.
        return 32767;
    }

    /**
    * Setter for xRogStrKey field
    *
    * @param val
    */
    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(java.lang.String val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // The old value is read before the field changes, so recordFieldUpdate receives the
        // previous value.
        java.lang.String existing = this.getXRogStrKey();
        // An update is recorded only when the value actually changes: null to null or equal
        // strings record nothing, but the node is still marked dirty.
        if ((val == null && val != existing)
            || (val != null && !val.equals(existing))) {
            recordFieldUpdate(_idxXRogStrKey, existing, val);
        }

        // A null value clears the field rather than storing null, so hasXRogStrKey is false
        // afterwards.
        if (val != null) {
            _fldXRogStrKey.setValue(val);
        } else {
            _fldXRogStrKey.clearValue();
        }

        _isDirty = true;
    }

    /**
    * Returns the value of the xRogStrKey field.
    *
    * @return the value of the xRogStrKey field.
    */
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getXRogStrKey()
    {
        return _fldXRogStrKey.getValue();
    }

    /**
    * Sets a lent value for the field xRogStrKey field.
    *
    * @param val
    */
    @JsonIgnore
    public final void lendXRogStrKey(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        // val must not be null, because isInitialized is called on it directly. An uninitialized
        // or null-valued XString clears the field through the String setter.
        if (!val.isInitialized() || val.isNull()) {
            setXRogStrKey((java.lang.String) null);
        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
            // Change detection here compares references, so an equal string held in a different
            // XString instance is still recorded as an update.
            if (val != existing) {
                recordFieldUpdate(_idxXRogStrKey,
                                  existing != null ? existing.getValue() : null,
                                  val != null ? val.getValue() : null);
            }

            _fldXRogStrKey.setValue(val);

            _isDirty = true;
        }
    }

    /**
    * Sets the xRogStrKey field that is internally a String to a long value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        // The existing string is parsed as a long, so the comparison is numeric. For example, a
        // stored "42" and val 42 record no update.
        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {
            recordFieldUpdate(_idxXRogStrKey,
                              existing != null ? existing.getValue() : null,
                              String.valueOf(val));
        }
        // The field stores the decimal text of val, so 42 is stored as "42", matching the new
        // value passed to recordFieldUpdate.
        _fldXRogStrKey.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * Gets the internal String value for field xRogStrKey field into a recycled container of the specified <code>XString.Factory</code> factory.
    *
    * @param factory
    * @return Recycled container for specified class containing the value
    */
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        // Returns null when the field has no value, without calling the factory.
        com.prilavia.lang.XString val = this.getXRogStrKeyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
    * Sets the xRogStrKey field internally to the specified value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(com.prilavia.lang.XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.lang.XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) {
            recordFieldUpdate(_idxXRogStrKey,
                              existing != null ? existing.getValue() : null,
                              val != null ? val.getValue() : null);
        }

        // A null reference and a null-valued XString both clear the field.
        if (val == null || val.isNull()) {
            _fldXRogStrKey.clearValue();
        } else {
            _fldXRogStrKey.setValueFrom(val);
        }

        _isDirty = true;
    }

    /**
    * Gets the internal String value for field xRogStrKey field into the given XString.
    *
    * @param val
    */
    @JsonIgnore
    public final void getXRogStrKeyTo(com.prilavia.lang.XString val)
    {
        _fldXRogStrKey.getValueTo(val);
    }

    /**
    * Gets the internal XString value for field xRogStrKey field
    *
    * @return Internal value or null if the field does not have a value
    */
    @JsonIgnore
    public final com.prilavia.lang.XString getXRogStrKeyUnsafe()
    {
        return _fldXRogStrKey.getRawValue();
    }

    /**
    * Sets the xRogStrKey field internally to the specified value.
    *
    * @param val
    */
    @JsonIgnore
    public final void setXRogStrKeyFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field is rejected rather than treated as a clear.
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        String existing = this.getXRogStrKey();
        if (val.getValue() != existing) {
            recordFieldUpdate(_idxXRogStrKey, existing, val.getValue());
        }

        _fldXRogStrKey.setValueFrom(val);

        _isDirty = true;
    }

    /**
    * Returns the underlying field for xRogStrKey field.
    *
    * @return Internal field
    */
    @JsonIgnore
    public final XbufStringField getXRogStrKeyField()
    {
       return _fldXRogStrKey;
    }

    /**
    * Tests xRogStrKey field for presence of a value.
    *
    * @return true if the field has a value; false otherwise.
    */
    public final boolean hasXRogStrKey()
    {
        return _fldXRogStrKey.hasValue();
    }

    /**
    * Clears xRogStrKey field.
    */
    public final void clearXRogStrKey()
    {
        // Clearing marks the node dirty so the next sync rewrites the body.
        _fldXRogStrKey.clearValue();
        _isDirty = true;
    }

    /**
    Returns true if the object contains uncommitted changes / updates in Xbuf format.
    @return True if there are uncommitted changes; false otherwise.
    */
    public final boolean isDirty()
    {
        return _isDirty;
    }

    /**
     * The list is presized for the base RogNode fields plus 18 more.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 18);

    /**
     * Schema factory
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // The array position of each field is its index for sync and hasValues, not its wire id.
        // For example, position 1 carries id 17 and position 23 carries id 32733. The size 33 must
        // match the number of entries.
        final XbufField[] fields = new XbufField[33];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableIntAdaptingField.create((short)17, "EnumField", _adpEnumField);
        fields[2] = XbufVariableIntAdaptingField.create((short)19, "EnumWithZeroField", _adpEnumWithZeroField);
        fields[3] = XbufVariableBooleanField.create((short)21, "BooleanField");
        fields[4] = XbufVariableByteField.create((short)23, "ByteField");
        fields[5] = XbufVariableShortField.create((short)25, "ShortField");
        fields[6] = XbufVariableIntField.create((short)27, "IntField");
        fields[7] = XbufVariableLongField.create((short)29, "LongField");
        fields[8] = XbufFloatField.create((short)31, "FloatField", false);
        fields[9] = XbufDoubleField.create((short)33, "DoubleField", false);
        fields[10] = XbufVariableDateField.create((short)43, "DateField");
        fields[11] = XbufVariableCharField.create((short)45, "CharField");
        fields[12] = XbufCurrencyField.create((short)47, "CurrencyField", false);
        fields[13] = XbufVariableIntAdaptingListField.create((short)18, "EnumArrayField", _adpEnumArrayField);
        fields[14] = XbufVariableIntAdaptingListField.create((short)20, "EnumWithZeroArrayField", _adpEnumWithZeroArrayField);
        fields[15] = XbufVariableBooleanListField.create((short)22, "BooleanArrayField");
        fields[16] = XbufVariableByteListField.create((short)24, "ByteArrayField");
        fields[17] = XbufVariableShortListField.create((short)26, "ShortArrayField");
        fields[18] = XbufVariableIntListField.create((short)28, "IntArrayField");
        fields[19] = XbufVariableLongListField.create((short)30, "LongArrayField");
        fields[20] = XbufFloatListField.create((short)32, "FloatArrayField");
        fields[21] = XbufDoubleListField.create((short)34, "DoubleArrayField");
        fields[22] = XbufStringField.create((short)35, "StringField");
        fields[23] = XbufStringField.create((short)32733, "PooledStringField");
        fields[24] = XbufStringListField.create((short)36, "StringArrayField");
        fields[25] = XbufVariableDateListField.create((short)44, "DateArrayField");
        fields[26] = XbufVariableCharListField.create((short)46, "CharArrayField");
        fields[27] = XbufCurrencyListField.create((short)48, "CurrencyArrayField");
        fields[28] = com.prilavia.aep.test.unit.generated.xbuf.Child2.Field.create((short)39, "Child2Field");
        fields[29] = com.prilavia.aep.test.unit.generated.xbuf.Child2.ListField.create((short)40, "Child2ArrayField");
        fields[30] = com.prilavia.aep.test.unit.generated.xbuf.Child3.Field.create((short)41, "Child3Field");
        fields[31] = com.prilavia.aep.test.unit.generated.xbuf.Child3.ListField.create((short)42, "Child3ArrayField");
        // Id 32767 is Short.MAX_VALUE, and it must equal the value returned by
        // getXRogStrKeyFieldId.
        fields[32] = XbufStringField.create((short)32767, "XRogStrKey");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

     /**
     * Serializes the object to a byte array
     *
     * @return byte array containing serialized object
     */
    public final byte[] serializeToByteArray()
    {
        // sync runs first so the body buffer includes any pending field changes before it is
        // copied.
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The array is sized to the body length, so it holds exactly the serialized bytes.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

     /**
     * Serializes the object to a ByteBuffer
     *
     * @return ByteBuffer containing serialized object
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A heap buffer is allocated with capacity equal to the body length.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes the object to an IO buffer.
     * <p>
     * User should recycle the IOBuffer when done <code>serializeToIOBuffer</code>.
     *
     * @param useNative
     *            Set to true to use native buffer (direct)
     * @return IO buffer used
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();

        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The caller owns the returned IOBuffer and must recycle it.
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
    * Serializes the object to a PktPacket that should be recycled / disposed after sending / consumption.
    *
    * @return the PktPacket generated
    */
    public final PktPacket serializeToPacket()
    {
        sync();

        // This returns the node's own packet, not a copy. The acquire gives the caller a reference
        // that it must dispose after sending.
        _packet.acquire();

        return _packet;
    }

    /**
     * Deserialize object from a byte array
     *
     * @param array byte array
     */
    public final Child1 deserializeFromByteArray(byte[] array)
    {
        try {
            // Field references are cleared and the container is reset before the new bytes are
            // read, so no earlier values survive.
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);

            // The fields now match the serialized form, so nothing is pending for sync.
            _isDirty = false;

            return this;
        } catch (Exception e) {
            // Any failure is rethrown unchecked, with the original as its cause.
            throw new RuntimeException(e);
        }
    }

     /**
     * Deserialize object from a buffer
     *
     * @param buffer Buffer to deserialize from; its position is restored afterwards.
     */
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // The mark lets the finally block restore the caller's position. All remaining bytes are
        // read.
        buffer.mark();
        try {
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
    * Deserialize object from a PktPacket
    *
    * @param packet Packet to deserialize from; the packet is disposed afterwards.
    */
    public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try {
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            _isDirty = false;

            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The source packet is disposed whether or not deserialization succeeds, so the caller
            // must not use it afterwards.
            packet.dispose();
        }
    }

   /**
    * Explicitly initiates syncing of a node instance to its serialized form.
    * <p>
    * The serialize methods call this method before serializing.
    */
    public final void sync()
    {
    	// When bit 1 of _optimizationHints is set, syncing is handed entirely to the container,
    	// and the dirty check below is skipped, so the container syncs even when no setter ran.
    	if ((_optimizationHints & 1) == 1) {
    	    _container.sync();
    	    return;
        }

        if (!_isDirty) return;

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
    		// A boundary of Integer.MAX_VALUE means no field is written here; the finally block
    		// still calls syncDone and clears the dirty flag.
    		if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            boolean[] hasValues = _container.getHasValues();

            // Each check compares the field's position in createSchema (0 to 32) with
            // _lateSyncBoundary. Fields whose position is below the boundary are not written by
            // this pass, and fields with no value are skipped. The order must stay the schema
            // order, because pos advances by the byte count each sync returns.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
               pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
               pos += _fldEnumField.sync(buffer,pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroField.index]) {
               pos += _fldEnumWithZeroField.sync(buffer,pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
               pos += _fldBooleanField.sync(buffer,pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteField.index]) {
               pos += _fldByteField.sync(buffer,pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldShortField.index]) {
               pos += _fldShortField.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldIntField.index]) {
               pos += _fldIntField.sync(buffer,pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldLongField.index]) {
               pos += _fldLongField.sync(buffer,pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldFloatField.index]) {
               pos += _fldFloatField.sync(buffer,pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldDoubleField.index]) {
               pos += _fldDoubleField.sync(buffer,pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDateField.index]) {
               pos += _fldDateField.sync(buffer,pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldCharField.index]) {
               pos += _fldCharField.sync(buffer,pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
               pos += _fldCurrencyField.sync(buffer,pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
               pos += _fldEnumArrayField.sync(buffer,pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldEnumWithZeroArrayField.index]) {
               pos += _fldEnumWithZeroArrayField.sync(buffer,pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldBooleanArrayField.index]) {
               pos += _fldBooleanArrayField.sync(buffer,pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldByteArrayField.index]) {
               pos += _fldByteArrayField.sync(buffer,pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldShortArrayField.index]) {
               pos += _fldShortArrayField.sync(buffer,pos);
            }
            if (18 >= _lateSyncBoundary && hasValues[_fldIntArrayField.index]) {
               pos += _fldIntArrayField.sync(buffer,pos);
            }
            if (19 >= _lateSyncBoundary && hasValues[_fldLongArrayField.index]) {
               pos += _fldLongArrayField.sync(buffer,pos);
            }
            if (20 >= _lateSyncBoundary && hasValues[_fldFloatArrayField.index]) {
               pos += _fldFloatArrayField.sync(buffer,pos);
            }
            if (21 >= _lateSyncBoundary && hasValues[_fldDoubleArrayField.index]) {
               pos += _fldDoubleArrayField.sync(buffer,pos);
            }
            if (22 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
               pos += _fldStringField.sync(buffer,pos);
            }
            if (23 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
               pos += _fldPooledStringField.sync(buffer,pos);
            }
            if (24 >= _lateSyncBoundary && hasValues[_fldStringArrayField.index]) {
               pos += _fldStringArrayField.sync(buffer,pos);
            }
            if (25 >= _lateSyncBoundary && hasValues[_fldDateArrayField.index]) {
               pos += _fldDateArrayField.sync(buffer,pos);
            }
            if (26 >= _lateSyncBoundary && hasValues[_fldCharArrayField.index]) {
               pos += _fldCharArrayField.sync(buffer,pos);
            }
            if (27 >= _lateSyncBoundary && hasValues[_fldCurrencyArrayField.index]) {
               pos += _fldCurrencyArrayField.sync(buffer,pos);
            }
            if (28 >= _lateSyncBoundary && hasValues[_fldChild2Field.index]) {
               pos += _fldChild2Field.sync(buffer,pos);
            }
            if (29 >= _lateSyncBoundary && hasValues[_fldChild2ArrayField.index]) {
               pos += _fldChild2ArrayField.sync(buffer,pos);
            }
            if (30 >= _lateSyncBoundary && hasValues[_fldChild3Field.index]) {
               pos += _fldChild3Field.sync(buffer,pos);
            }
            if (31 >= _lateSyncBoundary && hasValues[_fldChild3ArrayField.index]) {
               pos += _fldChild3ArrayField.sync(buffer,pos);
            }
            if (32 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) {
               pos += _fldXRogStrKey.sync(buffer,pos);
            }
		} finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
    * Tests whether this node's packet belongs to a pool.
    */
    @Override
    protected final boolean isPooled()
    {
        // A node without a packet counts as not pooled.
        return _packet != null && _packet.getPool() != null;
    }
}
