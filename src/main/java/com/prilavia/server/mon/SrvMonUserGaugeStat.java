package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.xbuf.XbufField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * User defined gauge value.
 * 
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 221)
public final class SrvMonUserGaugeStat implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<SrvMonUserGaugeStat>, ISrvMonUserGaugeStat
{
   /**
    * Zero length, so one instance serves every caller that needs an empty array.
    */
   public final static SrvMonUserGaugeStat[] EMPTY_ARRAY = new SrvMonUserGaugeStat[0];
    
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.server.mon.SrvMonGaugeType> _fldGuageType;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanValue;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteValue;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharValue;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortValue;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntValue;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongValue;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatValue;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleValue;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final com.prilavia.xbuf.XbufStringField _fldStringValue;
    /**
     * This initializer runs before the constructor body, so the field lookups there find the
     * schema. Each instance builds its own schema through createSchema(), which shares the static
     * id and name maps. Those maps must therefore be filled before the first instance is
     * constructed.
     */
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    
    /**
     * Converts between the enum and the int held in the field, with 0 standing for no value.
     */
    static final com.prilavia.lang.XIntAdapter<com.prilavia.server.mon.SrvMonGaugeType> _adpGuageType = new com.prilavia.lang.XIntAdapter<com.prilavia.server.mon.SrvMonGaugeType>() {
        @Override
        public final boolean canAdaptFrom(int from) {
            // 0 is accepted as the null marker. Any other int must be a defined SrvMonGaugeType
            // value.
            return from == 0 ? true : SrvMonGaugeType.hasValue(from);
        }
    
        @Override
        public final com.prilavia.server.mon.SrvMonGaugeType adaptFrom(int from) {
            // An int with no matching constant yields null rather than an exception.
            return from == 0 ? null : SrvMonGaugeType.hasValue(from) ? SrvMonGaugeType.fromValue(from) : null;
        }
    
        @Override
        public final int adaptTo(com.prilavia.server.mon.SrvMonGaugeType to) {
            // null is written as 0, which adaptFrom turns back into null.
            return to == null ? 0 : to.val;
        }
    
        @Override
        public final com.prilavia.server.mon.SrvMonGaugeType[] newArray(int size) {
            // A zero size returns the shared empty array instead of allocating a new one.
            if(size == 0) {
                return SrvMonGaugeType.EMPTY_ARRAY;
            } else {
                return new SrvMonGaugeType[size];
            }
        }
    };
    
    
    /**
     * Exposed to JSON under "_xFieldBitmask_". It holds the presence bits written by
     * syncFieldBitmask.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private boolean _isDirty;
    
    /**
     * A bit flag passed to optimizeFor and tested by sync and desync.
     */
    public final static int SPARSE_POPULATION = 1;
    
    private int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    private static final Factory _factory = new Factory();
    
    /**
     * A threaded pool shared by create(), clone() and the nested Field deserialization.
     */
    private static final com.prilavia.util.UtlPool<SrvMonUserGaugeStat> _entityPool = com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonUserGaugeStatXbufEntity.0.221", SrvMonUserGaugeStat._factory, com.prilavia.util.UtlPool.Params.create().setThreaded(true));
    
    /**
     * The Colt arguments are initial capacity 12, minimum load factor 0.0 and maximum load factor
     * 0.5. The table therefore never shrinks and grows once it is half full.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(12, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(12);
    
    // maps field ids and field names to their index in the schema
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("GuageType", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("BooleanValue", 2);
        fieldMapById.put(19, 3);
        fieldMapByName.put("ByteValue", 3);
        fieldMapById.put(20, 4);
        fieldMapByName.put("CharValue", 4);
        fieldMapById.put(21, 5);
        fieldMapByName.put("ShortValue", 5);
        fieldMapById.put(22, 6);
        fieldMapByName.put("IntValue", 6);
        fieldMapById.put(23, 7);
        fieldMapByName.put("LongValue", 7);
        fieldMapById.put(24, 8);
        fieldMapByName.put("FloatValue", 8);
        fieldMapById.put(25, 9);
        fieldMapByName.put("DoubleValue", 9);
        fieldMapById.put(16, 10);
        fieldMapByName.put("Name", 10);
        fieldMapById.put(26, 11);
        fieldMapByName.put("StringValue", 11);
    }
    
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonUserGaugeStat> _pool;
    
    private boolean readOnly;
    
    public SrvMonUserGaugeStat() {
        // Each lookup uses the field id given in createSchema(). The cast must match the field
        // type created there, or construction fails with a ClassCastException.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        _fldGuageType = (com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.server.mon.SrvMonGaugeType>)_schema.field((short)17);
        _fldBooleanValue = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field((short)18);
        _fldByteValue = (com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)19);
        _fldCharValue = (com.prilavia.xbuf.XbufVariableCharField)_schema.field((short)20);
        _fldShortValue = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)21);
        _fldIntValue = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)22);
        _fldLongValue = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)23);
        _fldFloatValue = (com.prilavia.xbuf.XbufFloatField)_schema.field((short)24);
        _fldDoubleValue = (com.prilavia.xbuf.XbufDoubleField)_schema.field((short)25);
        _fldName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)16);
        _fldStringValue = (com.prilavia.xbuf.XbufStringField)_schema.field((short)26);
        // One long per 64 fields, computed as 12 / 64 + 1 = 1 long, which holds bits 0 to 63.
        _fieldBitmask = new long[12 / 64 + 1];
        // One holder is reused by every fieldId call in desync instead of creating one per call.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // This is null unless reference tracking is enabled for this class. Every use checks for
        // null.
        _refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        // The container starts with a 256-byte buffer. This entity is registered as its desyncer,
        // and the container uses the same schema as the fields above.
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema);
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    /**
     * Creates a new SrvMonUserGaugeStat instance.
     */
    public static SrvMonUserGaugeStat create() {
        // Every instance comes from the shared pool and starts with an ownership count of 1. The
        // caller owns it and calls dispose() when done.
        return _entityPool.get(null).undispose();
    }
    
    /**
     * Creates a new SrvMonUserGaugeStat from an xbuf container that was previously serialized 
     * as an array of bytes (e.g. via serializeToByteArray()).
     *
     * @param serializedContainer An array of bytes containing a previously serialized xbuf container.
     * @return A new SrvMonUserGaugeStat instance.
     */
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer) {
        // Uses Copy regardless of the class-wide policy set through setDesyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Creates a new SrvMonUserGaugeStat from an xbuf container that was previously serialized 
     * as an array of bytes (e.g. via serializeToByteArray()).
     *
     * @param serializedContainer An array of bytes containing a previously serialized xbuf container.
     * @param desyncPolicy The desync policy to use when creating the instance.
     * @return A new SrvMonUserGaugeStat instance.
     */
    public static SrvMonUserGaugeStat createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // The result is a pooled entity owned by the caller. The bytes are copied into its backing
        // buffer at offset 0 before desync parses them.
        final SrvMonUserGaugeStat entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    /**
     * Creates a new SrvMonUserGaugeStat from an xbuf container that was previously serialized 
     * as an array of bytes (e.g. via serializeToByteArray()).
     * 
     * @param serializedContainer An array of bytes containing a previously serialized xbuf container.
     * @return A new SrvMonUserGaugeStat instance.
     */
    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    /**
     * Creates a new SrvMonUserGaugeStat from an xbuf container that was previously serialized 
     * as an array of bytes (e.g. via serializeToByteArray()).
     * 
     * @param serializedContainer An array of bytes containing a previously serialized xbuf container.
     * @param desyncPolicy The desync policy to use when creating the instance.
     * @return A new SrvMonUserGaugeStat instance.
     */
    public static SrvMonUserGaugeStat createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    /**
     * Sets the runtime desync policy.
     * <br>Default is Copy
     *
     * @param val the policy to set
     */
    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        // This is static, so the setting applies to every instance of this class.
        _desyncPolicy = val;
    }
    
    /**
     * Gets the runtime desync policy for this class definition
     *
     * @return the current policy
     */
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    /**
     * Has nothing to release in this type. It is still called first by init and by each
     * deserializeFrom method.
     */
    private final void clearFieldReferences() {
    }
    
    /**
     * Clears all fields in this Xbuf entity.
     */
    public final void clearContent() {
        clearXRogType();
        clearGuageType();
        clearBooleanValue();
        clearByteValue();
        clearCharValue();
        clearShortValue();
        clearIntValue();
        clearLongValue();
        clearFloatValue();
        clearDoubleValue();
        clearName();
        clearStringValue();
    }
    
    /**
     * Syncs the field bit mask.
     */
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
           _fieldBitmask[0] |= 1L;
        } else {
           _fieldBitmask[0] &= ~1L;
        }
        if(hasBooleanValue()) {
           _fieldBitmask[0] |= 4L;
        } else {
           _fieldBitmask[0] &= ~4L;
        }
        if(hasByteValue()) {
           _fieldBitmask[0] |= 8L;
        } else {
           _fieldBitmask[0] &= ~8L;
        }
        if(hasCharValue()) {
           _fieldBitmask[0] |= 16L;
        } else {
           _fieldBitmask[0] &= ~16L;
        }
        if(hasShortValue()) {
           _fieldBitmask[0] |= 32L;
        } else {
           _fieldBitmask[0] &= ~32L;
        }
        if(hasIntValue()) {
           _fieldBitmask[0] |= 64L;
        } else {
           _fieldBitmask[0] &= ~64L;
        }
        if(hasLongValue()) {
           _fieldBitmask[0] |= 128L;
        } else {
           _fieldBitmask[0] &= ~128L;
        }
        if(hasFloatValue()) {
           _fieldBitmask[0] |= 256L;
        } else {
           _fieldBitmask[0] &= ~256L;
        }
        if(hasDoubleValue()) {
           _fieldBitmask[0] |= 512L;
        } else {
           _fieldBitmask[0] &= ~512L;
        }
        if(hasName()) {
           _fieldBitmask[0] |= 1024L;
        } else {
           _fieldBitmask[0] &= ~1024L;
        }
        if(hasStringValue()) {
           _fieldBitmask[0] |= 2048L;
        } else {
           _fieldBitmask[0] &= ~2048L;
        }
    }
    
    /**
     * Desyncs the field bit mask.
     */
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
         }
        if((_fieldBitmask[0] & 4L) == 0) {
            clearBooleanValue();
         }
        if((_fieldBitmask[0] & 8L) == 0) {
            clearByteValue();
         }
        if((_fieldBitmask[0] & 16L) == 0) {
            clearCharValue();
         }
        if((_fieldBitmask[0] & 32L) == 0) {
            clearShortValue();
         }
        if((_fieldBitmask[0] & 64L) == 0) {
            clearIntValue();
         }
        if((_fieldBitmask[0] & 128L) == 0) {
            clearLongValue();
         }
        if((_fieldBitmask[0] & 256L) == 0) {
            clearFloatValue();
         }
        if((_fieldBitmask[0] & 512L) == 0) {
            clearDoubleValue();
         }
        if((_fieldBitmask[0] & 1024L) == 0) {
            clearName();
         }
        if((_fieldBitmask[0] & 2048L) == 0) {
            clearStringValue();
         }
    }
    
    /**
     * Returns the packet buffer backing this xbuf container.
     *
     * @return the backing packet buffer.
     */
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints for this container (e.g. SPARSE_POPULATION).
     *
     * @param val The optimization hints.
     */
    public final void optimizeFor(int val) {
        _optimizationHints = val;
    }
    
    /**
     * Sets this node as readonly
     */
    public final void setAsReadOnly() {
        this.readOnly = true;
    }
    
    /**
     * Checks if this node is read only
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }
    
    /**
     * Sets the value of xRogType.
     *
     * @param val The value to set.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // The read-only check comes before the write, so a rejected call leaves the field
        // untouched. _isDirty is set so that the next full sync writes the new value.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of xRogType.
     *
     * @return The value of xRogType.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    /**
     * Sets the xRogType field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing xRogType.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    /**
     * Indicates whether or not the xRogType field is present.
     *
     * @return true if the xRogType field is present, false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the value of xRogType.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of guageType.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("guageType")
    public final void setGuageType(com.prilavia.server.mon.SrvMonGaugeType val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null value clears the field instead of storing anything.
        if(val != null) {
            _fldGuageType.setValue(val);
        } else {
            _fldGuageType.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Sets the guageType field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setGuageTypeFrom(com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.server.mon.SrvMonGaugeType> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldGuageType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing guageType.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.server.mon.SrvMonGaugeType> getGuageTypeField() {
        return _fldGuageType;
    }
    
    /**
     * Gets the value of guageType, the value is null if this field is missing.
     *
     * @return The value of guageType.
     */
    @Override
    @JsonProperty("guageType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.SrvMonGaugeType getGuageType() {
        // An absent field reads as null, which NON_NULL then leaves out of JSON.
        return _fldGuageType.hasValue() ? _fldGuageType.getValue() : null;
    }
    
    /**
     * Indicates whether or not the guageType field is present.
     *
     * @return true if the guageType field is present, false otherwise.
     */
    @Override
    public final boolean hasGuageType() {
        return _fldGuageType.hasValue();
    }
    
    /**
     * Clears the value of guageType.
     */
    @Override
    public final void clearGuageType() {
        _fldGuageType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of booleanValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("booleanValue")
    public final void setBooleanValue(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of booleanValue.
     *
     * @return The value of booleanValue.
     */
    @Override
    @JsonProperty("booleanValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanValue() {
        return _fldBooleanValue.getValue();
    }
    
    /**
     * Sets the booleanValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setBooleanValueFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing booleanValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanValueField() {
        return _fldBooleanValue;
    }
    
    /**
     * Indicates whether or not the booleanValue field is present.
     *
     * @return true if the booleanValue field is present, false otherwise.
     */
    @Override
    public final boolean hasBooleanValue() {
        return _fldBooleanValue.hasValue();
    }
    
    /**
     * Clears the value of booleanValue.
     */
    @Override
    public final void clearBooleanValue() {
        _fldBooleanValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of byteValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("byteValue")
    public final void setByteValue(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of byteValue.
     *
     * @return The value of byteValue.
     */
    @Override
    @JsonProperty("byteValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteValue() {
        return _fldByteValue.getValue();
    }
    
    /**
     * Sets the byteValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setByteValueFrom(com.prilavia.xbuf.XbufVariableByteField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing byteValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteValueField() {
        return _fldByteValue;
    }
    
    /**
     * Indicates whether or not the byteValue field is present.
     *
     * @return true if the byteValue field is present, false otherwise.
     */
    @Override
    public final boolean hasByteValue() {
        return _fldByteValue.hasValue();
    }
    
    /**
     * Clears the value of byteValue.
     */
    @Override
    public final void clearByteValue() {
        _fldByteValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of charValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("charValue")
    public final void setCharValue(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of charValue.
     *
     * @return The value of charValue.
     */
    @Override
    @JsonProperty("charValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharValue() {
        return _fldCharValue.getValue();
    }
    
    /**
     * Sets the charValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setCharValueFrom(com.prilavia.xbuf.XbufVariableCharField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing charValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharValueField() {
        return _fldCharValue;
    }
    
    /**
     * Indicates whether or not the charValue field is present.
     *
     * @return true if the charValue field is present, false otherwise.
     */
    @Override
    public final boolean hasCharValue() {
        return _fldCharValue.hasValue();
    }
    
    /**
     * Clears the value of charValue.
     */
    @Override
    public final void clearCharValue() {
        _fldCharValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of shortValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("shortValue")
    public final void setShortValue(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of shortValue.
     *
     * @return The value of shortValue.
     */
    @Override
    @JsonProperty("shortValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortValue() {
        return _fldShortValue.getValue();
    }
    
    /**
     * Sets the shortValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setShortValueFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing shortValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortValueField() {
        return _fldShortValue;
    }
    
    /**
     * Indicates whether or not the shortValue field is present.
     *
     * @return true if the shortValue field is present, false otherwise.
     */
    @Override
    public final boolean hasShortValue() {
        return _fldShortValue.hasValue();
    }
    
    /**
     * Clears the value of shortValue.
     */
    @Override
    public final void clearShortValue() {
        _fldShortValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of intValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("intValue")
    public final void setIntValue(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of intValue.
     *
     * @return The value of intValue.
     */
    @Override
    @JsonProperty("intValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntValue() {
        return _fldIntValue.getValue();
    }
    
    /**
     * Sets the intValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setIntValueFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing intValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntValueField() {
        return _fldIntValue;
    }
    
    /**
     * Indicates whether or not the intValue field is present.
     *
     * @return true if the intValue field is present, false otherwise.
     */
    @Override
    public final boolean hasIntValue() {
        return _fldIntValue.hasValue();
    }
    
    /**
     * Clears the value of intValue.
     */
    @Override
    public final void clearIntValue() {
        _fldIntValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of longValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("longValue")
    public final void setLongValue(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of longValue.
     *
     * @return The value of longValue.
     */
    @Override
    @JsonProperty("longValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongValue() {
        return _fldLongValue.getValue();
    }
    
    /**
     * Sets the longValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setLongValueFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing longValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongValueField() {
        return _fldLongValue;
    }
    
    /**
     * Indicates whether or not the longValue field is present.
     *
     * @return true if the longValue field is present, false otherwise.
     */
    @Override
    public final boolean hasLongValue() {
        return _fldLongValue.hasValue();
    }
    
    /**
     * Clears the value of longValue.
     */
    @Override
    public final void clearLongValue() {
        _fldLongValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of floatValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("floatValue")
    public final void setFloatValue(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of floatValue.
     *
     * @return The value of floatValue.
     */
    @Override
    @JsonProperty("floatValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatValue() {
        return _fldFloatValue.getValue();
    }
    
    /**
     * Sets the floatValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setFloatValueFrom(com.prilavia.xbuf.XbufFloatField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing floatValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatValueField() {
        return _fldFloatValue;
    }
    
    /**
     * Indicates whether or not the floatValue field is present.
     *
     * @return true if the floatValue field is present, false otherwise.
     */
    @Override
    public final boolean hasFloatValue() {
        return _fldFloatValue.hasValue();
    }
    
    /**
     * Clears the value of floatValue.
     */
    @Override
    public final void clearFloatValue() {
        _fldFloatValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of doubleValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("doubleValue")
    public final void setDoubleValue(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleValue.setValue(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of doubleValue.
     *
     * @return The value of doubleValue.
     */
    @Override
    @JsonProperty("doubleValue")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleValue() {
        return _fldDoubleValue.getValue();
    }
    
    /**
     * Sets the doubleValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setDoubleValueFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing doubleValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleValueField() {
        return _fldDoubleValue;
    }
    
    /**
     * Indicates whether or not the doubleValue field is present.
     *
     * @return true if the doubleValue field is present, false otherwise.
     */
    @Override
    public final boolean hasDoubleValue() {
        return _fldDoubleValue.hasValue();
    }
    
    /**
     * Clears the value of doubleValue.
     */
    @Override
    public final void clearDoubleValue() {
        _fldDoubleValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of name.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("name")
    public final void setName(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Gets the value of name.
     *
     * @return The value of name.
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }
    
    /**
     * Sets the value of name from the supplied external value.
     * <p><b>Note that the external value must be immutable, i.e. isImmutable() returns true on it.</b></p>
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void lendName(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null-valued XString clears the field through setName(null).
        // Otherwise only an immutable value is accepted; a mutable one throws
        // IllegalArgumentException and leaves the field unchanged.
        if(val.isInitialized()==false || val.isNull()) {
            setName((String)null);
        } else {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldName.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * Sets the value of name from the passed value.
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of name via the supplied factory, or null if no raw value is held.
     *
     * @return The value of name.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getNameUnsafe();
        // When no raw value is held, null is returned without calling the factory.
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Sets the value of name to the string representation of the supplied external value, if the external value is null, nullifies the field. 
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a null-valued XString both clear the field.
        if(val == null || val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * Gets the value of name into the passed argument.
     *
     * @param val The external val in which the value is fetched.
     */
    @Override
    @JsonIgnore
    public final void getNameTo(com.prilavia.lang.XString val) {
        _fldName.getValueTo(val);
    }
    
    /**
     * Gets the internal raw value of name directly.  This value should be considered const.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getNameUnsafe() {
        // Returns the field's own raw value, which callers must not modify. The result is null
        // when no raw value is held.
        return _fldName.getRawValue();
    }
    
    /**
     * Sets the name field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing name.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getNameField() {
        return _fldName;
    }
    
    /**
     * Indicates whether or not the name field is present.
     *
     * @return true if the name field is present, false otherwise.
     */
    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }
    
    /**
     * Clears the value of name.
     */
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }
    
    /**
     * Sets the value of stringValue.
     *
     * @param val The value to set.
     */
    @Override
    @JsonProperty("stringValue")
    public final void setStringValue(String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldStringValue.setValue(val);
        } else {
            _fldStringValue.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Gets the value of stringValue.
     *
     * @return The value of stringValue.
     */
    @Override
    @JsonProperty("stringValue")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringValue() {
        return _fldStringValue.getValue();
    }
    
    /**
     * Sets the value of stringValue from the supplied external value.
     * <p><b>Note that the external value must be immutable, i.e. isImmutable() returns true on it.</b></p>
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void lendStringValue(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The rules match lendName: an uninitialized or null-valued XString clears the field, and
        // a mutable one is rejected.
        if(val.isInitialized()==false || val.isNull()) {
            setStringValue((String)null);
        } else {
            if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringValue.setValue(val);
            _isDirty = true;
        }
    }
    
    /**
     * Sets the value of stringValue from the passed value.
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void setStringValueFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldStringValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the value of stringValue via the supplied factory, or null if no raw value is held.
     *
     * @return The value of stringValue.
     */
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringValueTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getStringValueUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    /**
     * Sets the value of stringValue to the string representation of the supplied external value, if the external value is null, nullifies the field. 
     *
     * @param val The value to set.
     */
    @Override
    @JsonIgnore
    public final void setStringValueFrom(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null || val.isNull()) {
            _fldStringValue.clearValue();
        } else {
            _fldStringValue.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * Gets the value of stringValue into the passed argument.
     *
     * @param val The external val in which the value is fetched.
     */
    @Override
    @JsonIgnore
    public final void getStringValueTo(com.prilavia.lang.XString val) {
        _fldStringValue.getValueTo(val);
    }
    
    /**
     * Gets the internal raw value of stringValue directly.  This value should be considered const.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringValueUnsafe() {
        return _fldStringValue.getRawValue();
    }
    
    /**
     * Sets the stringValue field to the value of the supplied field.
     *
     * @param val The field from which the value is obtained.
     */
    @JsonIgnore
    public final void setStringValueFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringValue.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the Xbuf field backing stringValue.
     *
     * @return The backing xbuf field.
     */
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringValueField() {
        return _fldStringValue;
    }
    
    /**
     * Indicates whether or not the stringValue field is present.
     *
     * @return true if the stringValue field is present, false otherwise.
     */
    @Override
    public final boolean hasStringValue() {
        return _fldStringValue.hasValue();
    }
    
    /**
     * Clears the value of stringValue.
     */
    @Override
    public final void clearStringValue() {
        _fldStringValue.clearValue();
        _isDirty = true;
    }
    
    /**
     * Indicates whether or not this Xbuf entity has been modified since the last sync or deserialization.
     *
     * @return true if modified (dirty) false otherwise.
     */
    public final boolean isDirty() {
        return _isDirty;
    }
    
    /**
     * Creates the xbuf schema.
     */
    static public final com.prilavia.xbuf.XbufSchema createSchema() {
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[12];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableIntAdaptingField.create((short)17, "GuageType", _adpGuageType);
        fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)18, "BooleanValue");
        fields[3] = com.prilavia.xbuf.XbufVariableByteField.create((short)19, "ByteValue");
        fields[4] = com.prilavia.xbuf.XbufVariableCharField.create((short)20, "CharValue");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short)21, "ShortValue");
        fields[6] = com.prilavia.xbuf.XbufVariableIntField.create((short)22, "IntValue");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "LongValue");
        fields[8] = com.prilavia.xbuf.XbufFloatField.create((short)24, "FloatValue", false);
        fields[9] = com.prilavia.xbuf.XbufDoubleField.create((short)25, "DoubleValue", false);
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short)16, "Name");
        fields[11] = com.prilavia.xbuf.XbufStringField.create((short)26, "StringValue");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Serializes this xbuf container to a packet buffer at the specified offset.
     *
     * @param buffer The buffer to which the container should be serialized to.
     * @param offset The offset in the supplied buffer to which the container should be serialized to.
     *
     * @return The serialized length of this xbuf container.
     */
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
        // Syncing first ensures that pending changes are in the backing buffer before it is
        // copied. The serializeTo methods below follow the same order.
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }
    
    /**
     * Serializes this xbuf container to a byte array.
     *
     * @return The serialized container.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        // The array is sized to the buffer's length exactly, so it holds only the serialized
        // container.
        byte[] buffer = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }
    
    /**
     * Serializes this xbuf container to a byte buffer. Returns a newly allocated ByteBuffer with the xbuf contents.
     *
     * @return The serialized container.
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    /**
     * Serializes this xbuf container to an IOBuffer. Returns a newly allocated IOBuffer with the xbuf contents.
     *
     * @return The serialized container.
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
        return buffer;
    }
    
    /**
     * Indicates whether or not this xbuf is backed by a buffer.
     *
     * @return Always true.
     */
    public final boolean isBufferBacked() {
        return true;
    }
    
    /**
     * Returns the serialized length of this xbuf container.
     *
     * @return The length of the container if serialized via serializeToNative.
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        // Syncing first makes the length include pending changes, so it matches what
        // serializeToNative writes.
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        return containerBuffer.getLength();
    }
    
    /**
     * Serializes this xbuf container to a native pointer.
     *
     * @param address The address to which the container should be serialized to.
     * @param addressOffset The offset in the supplied address to which the container should be serialized to.
     * 
     * @return The serialized length of this xbuf container.
     */
    public final int serializeToNative(long address, int addressOffset) {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }
    
    /**
     * Deserializes the xbuf from a packet buffer.
     *
     * @param buffer The buffer from where the container should be deserialized from.
     * @param offset The offset in the supplied buffer from where the container should be deserialized from.
     * @param length The length of the serialized container.
     * @param desyncPolicy The desync policy to use when populating the instance from the serializedContainer.
     *
     * @return This container.
     */
    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        // The container is reset before the copy so nothing from earlier content remains. After
        // desync the entity matches its buffer, so it is no longer dirty.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the xbuf from a packet buffer.
     * @param buffer The buffer from where the container should be deserialized from.
     * @param offset The offset in the supplied buffer from where the container should be deserialized from.
     * @param length The length of the serialized container.
     *
     * @return This container.
     */
    private final SrvMonUserGaugeStat deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        // Uses Copy regardless of setDesyncPolicy.
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the xbuf from an array of bytes.
     *
     * @param array The array from which the container should be deserialized from.
     * @param desyncPolicy The desync policy to use when populating the instance from the serializedContainer.
     *
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the xbuf from an array of bytes.
     *
     * @param array The array from which the container should be deserialized from.
     *
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromByteArray(byte[] array) {
        // Uses Copy regardless of setDesyncPolicy.
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the xbuf from a byte buffer.
     *
     * @param buffer The buffer from where the container should be deserialized from.
     * @param desyncPolicy The desync policy to use when populating the instance from the serializedContainer.
     *
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Copies buffer.remaining() bytes from the source buffer.
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the xbuf from a byte buffer.
     *
     * @param buffer The buffer from where the container should be deserialized from.
     *
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // Uses Copy regardless of setDesyncPolicy.
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Deserializes the xbuf from a native pointer.
     *
     * @param address The address from which the container should be deserialized from.
     * @param offset The offset in the supplied address from which the container should be deserialized from.
     * @param length The serialized length of the container.
     * @param desyncPolicy The desync policy to use when populating the instance from the serializedContainer.
     *
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }
    
    /**
     * Deserializes the xbuf from a native pointer.
     *
     * @param address The address from which the container should be deserialized from.
     * @param offset The offset in the supplied address from which the container should be deserialized from.
     * @param length The serialized length of the container.
     * @return This container.
     */
    public final SrvMonUserGaugeStat deserializeFromNative(long address, int offset, int length) {
        // Uses Copy regardless of setDesyncPolicy.
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    
    /**
     * Synchronize this instance with its backing buffer.
     */
    public final void sync() {
        // Sparse mode hands the whole sync to the container and ignores _isDirty, so it runs even
        // when nothing has changed.
        if((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
            // sparse sync.
            _container.sync();
            return;
        }

        // In full mode an unchanged entity is not rewritten. Every setter and clear method sets
        // _isDirty, so that changes reach the buffer.
        if(!_isDirty) {
            return;
        }
        com.prilavia.pkt.PktBuffer _buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where the first field write starts. Each field's sync
        // returns the bytes it wrote, which advances pos for the next field.
        int pos = _container.syncPrepare();
        
        try {
            
            // A boundary of Integer.MAX_VALUE means no field qualifies. The finally block still
            // runs, so syncDone is called and the dirty flag is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // This array is indexed by schema index, the same value each field holds in its index
            // member.
            final boolean[] hasValues = _container.getHasValues();

            // Only fields whose schema index is at or above _lateSyncBoundary are written here,
            // each only when present, in index order. With a boundary of 10, only Name and
            // StringValue are written. Fields below the boundary are not written by this method.
            if(0 >= _lateSyncBoundary) {
               if(hasValues[_fldXRogType.index]) {
                 pos += _fldXRogType.sync(_buffer, pos);
               }
            }

            if(1 >= _lateSyncBoundary) {
               if(hasValues[_fldGuageType.index]) {
                 pos += _fldGuageType.sync(_buffer, pos);
               }
            }

            if(2 >= _lateSyncBoundary) {
               if(hasValues[_fldBooleanValue.index]) {
                 pos += _fldBooleanValue.sync(_buffer, pos);
               }
            }

            if(3 >= _lateSyncBoundary) {
               if(hasValues[_fldByteValue.index]) {
                 pos += _fldByteValue.sync(_buffer, pos);
               }
            }

            if(4 >= _lateSyncBoundary) {
               if(hasValues[_fldCharValue.index]) {
                 pos += _fldCharValue.sync(_buffer, pos);
               }
            }

            if(5 >= _lateSyncBoundary) {
               if(hasValues[_fldShortValue.index]) {
                 pos += _fldShortValue.sync(_buffer, pos);
               }
            }

            if(6 >= _lateSyncBoundary) {
               if(hasValues[_fldIntValue.index]) {
                 pos += _fldIntValue.sync(_buffer, pos);
               }
            }

            if(7 >= _lateSyncBoundary) {
               if(hasValues[_fldLongValue.index]) {
                 pos += _fldLongValue.sync(_buffer, pos);
               }
            }

            if(8 >= _lateSyncBoundary) {
               if(hasValues[_fldFloatValue.index]) {
                 pos += _fldFloatValue.sync(_buffer, pos);
               }
            }

            if(9 >= _lateSyncBoundary) {
               if(hasValues[_fldDoubleValue.index]) {
                 pos += _fldDoubleValue.sync(_buffer, pos);
               }
            }

            if(10 >= _lateSyncBoundary) {
               if(hasValues[_fldName.index]) {
                 pos += _fldName.sync(_buffer, pos);
               }
            }

            if(11 >= _lateSyncBoundary) {
               if(hasValues[_fldStringValue.index]) {
                 pos += _fldStringValue.sync(_buffer, pos);
               }
            }

        } finally {
           // This runs on every exit, including the early return and an exception from a field
           // sync. syncPrepare is therefore always paired with syncDone, and _isDirty always ends
           // false.
           _container.syncDone();
           _isDirty = false;
        }
    }
    
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
    /**
     * @inheritDoc
     */
    @Override
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // In sparse mode this method consumes nothing and returns 0, as sync hands its whole job
        // to the container in that mode.
        if((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) {
            // sparse desync.
            return 0;
        }
        
        final int limit = buffer.getLength();
        int _id;
        int len = 0;

        // When pos is already at or past the buffer length, nothing is read and 0 is returned.
        // This also covers an empty container.
        if((pos + len) >= limit) {
            return len;
        }
        
        // Fields are read in one fixed id order: 1, 17, 18 through 25, then 16 and 26. Each test
        // matches only when the next id is the one expected at that point, so an absent field is
        // skipped. An unknown id, or one that comes out of this order, ends the walk and returns
        // the bytes consumed so far. For example, ids 17 then 1 read only the field with id 17.
        _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        
        if(_id == 1) {
            len += _fldXRogType.desync(buffer, pos + len, frameOnly);
            // After each field the walk stops once the end of the buffer is reached, so fieldId is
            // never asked to read at or beyond the length.
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 17) {
            len += _fldGuageType.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 18) {
            len += _fldBooleanValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 19) {
            len += _fldByteValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 20) {
            len += _fldCharValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 21) {
            len += _fldShortValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 22) {
            len += _fldIntValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 23) {
            len += _fldLongValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 24) {
            len += _fldFloatValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 25) {
            len += _fldDoubleValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 16) {
            len += _fldName.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        if(_id == 26) {
            len += _fldStringValue.desync(buffer, pos + len, frameOnly);
            if((pos +  len) >= limit) {
                return len;
            }
            _id = com.prilavia.xbuf.XbufField.fieldId(buffer, (pos + len), varintDesyncLength);
        }
        
        // The return value counts only bytes consumed by recognised fields. Any bytes after the
        // point where the walk stopped are not included.
        return len;    
    }
    
     
    /**
     * @see com.prilavia.util.UtlPool.Item#init()
     */
    @Override
    public final SrvMonUserGaugeStat init() {
        // Resets what a reused instance must not carry over: container content, field bitmask,
        // read-only flag and dirty flag. The ownership count is not touched here; create() sets it
        // through undispose().
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }
    
    /**
     * @see com.prilavia.util.UtlPool.Item#setPool(UtlPool)
     */
    @Override
    public final SrvMonUserGaugeStat setPool(com.prilavia.util.UtlPool<SrvMonUserGaugeStat> pool) {
        // The pool reference decides whether acquire, dispose and undispose enforce their count
        // checks, and where dispose returns the entity.
        this._pool = pool;
        return this;
    }
    
    /**
     * @see com.prilavia.util.UtlPool.Item#getPool()
     */
    @Override
    public final com.prilavia.util.UtlPool<SrvMonUserGaugeStat> getPool() {
        return this._pool;
    } 
    
    /**
     * Indicates whether or not this container is reference counted.  Returns true always.
     */  
    public final boolean isReferenceCounted() {
        return true;
    }
    
    /**
     * Acquires ownership of this container
     *
     * @return This container
     */    
    public final SrvMonUserGaugeStat acquire() {
        // The count is incremented first, so a result of 1 or less means it was 0 or negative
        // before, i.e. the entity had already been disposed. For example, create() leaves 1 and
        // the first acquire() makes 2. The check applies only to pooled entities; without a pool
        // any count is accepted.
        final int val = _ownershipCount.incrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
        if(val <= 1 && this._pool != null) {           
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    /**
     * Gets the current ownership count.
     *
     * @return The container ownership count.
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    /**
     * Disposes of this container.
     */
    public final void dispose() {
        // Each owner calls dispose once. For example, create() gives 1 and acquire() gives 2; two
        // dispose calls bring the count to 0, and the entity goes back to its pool. Going below 0
        // throws only for a pooled entity, and the tracker is notified before that check.
        final int val = _ownershipCount.decrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
        if(val < 0 && this._pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        // Only the call that brings the count to exactly 0 puts the entity back, so it is returned
        // to the pool once. Entities without a pool are never put back.
        if(val == 0 && this._pool != null) {
            _pool.put(this); 
        }
    }
    
    /**
     * Reclaims a disposed Xbuf entity.
     *
     * @return This container.
     */
    private final SrvMonUserGaugeStat undispose() {
        // A pooled entity must come out of the pool with a count of 0. It leaves with a count of
        // 1, owned by the caller of create().
        final int val = _ownershipCount.getAndSet(1);
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
        if(val != 0 && this._pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }
    
    /**
     * Creates a deep clone of this container.
     *
     * @return A clone of this container.
     */
    @Override
    public final Object clone() {
        // The clone comes from the pool with a count of 1 and belongs to the caller. Values are
        // copied through getters and setters, so every primitive field becomes present in the
        // clone with the getter's value, even when it is absent here. GuageType, Name and
        // StringValue stay absent when null, because their setters clear on null.
        final SrvMonUserGaugeStat clonee = SrvMonUserGaugeStat.create();
        clonee.setXRogType(getXRogType());
        clonee.setGuageType(getGuageType());
        clonee.setBooleanValue(getBooleanValue());
        clonee.setByteValue(getByteValue());
        clonee.setCharValue(getCharValue());
        clonee.setShortValue(getShortValue());
        clonee.setIntValue(getIntValue());
        clonee.setLongValue(getLongValue());
        clonee.setFloatValue(getFloatValue());
        clonee.setDoubleValue(getDoubleValue());
        clonee.setName(getName());
        clonee.setStringValue(getStringValue());
        return (Object)clonee;
    }
    
    /**
     * Checks whether this object graph is valid.
     * 
     * @return Always true.
     */ 
    @Override
    public final boolean isValid() {    
        return true;
    }
    
    /**
     * Generates a list of validation errors for this container.  This container has none, so the list is left untouched.
     *
     * @param results The list of validation errors to populate.  This list will not be cleared.
     * @param errorPrefix The prefix to use to distinguish nested fields.
     */
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
    }
    
    /**
     * Provides a textual representation of this container.
     *
     * @return The textual representation of this container.
     */
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Every field is printed whether or not it is present. Absent primitives show their
        // getter's value, and absent enum and string fields show null.
        builder.append("XRogType").append('=').append(getXRogType());
        builder.append(",");
        builder.append("GuageType").append('=').append(getGuageType());
        builder.append(",");
        builder.append("BooleanValue").append('=').append(getBooleanValue());
        builder.append(",");
        builder.append("ByteValue").append('=').append(getByteValue());
        builder.append(",");
        builder.append("CharValue").append('=').append(getCharValue());
        builder.append(",");
        builder.append("ShortValue").append('=').append(getShortValue());
        builder.append(",");
        builder.append("IntValue").append('=').append(getIntValue());
        builder.append(",");
        builder.append("LongValue").append('=').append(getLongValue());
        builder.append(",");
        builder.append("FloatValue").append('=').append(getFloatValue());
        builder.append(",");
        builder.append("DoubleValue").append('=').append(getDoubleValue());
        builder.append(",");
        builder.append("Name").append('=').append(getName());
        builder.append(",");
        builder.append("StringValue").append('=').append(getStringValue());
        builder.append("}");
        return builder.toString();
    }
    
    /**
     * Represents a list field in an Xbuf node.
     */
    static public final class ListField extends com.prilavia.xbuf.XbufListField<SrvMonUserGaugeStat> {
        
        /**
         * The element type is a nested Field created with the same id and name.
         */
        private ListField(short id, String name) {
            super(
                XbufField.Type.COMPOUND_LIST, id, name,
                Field.create(id, name)
                );
        }
        
        static public ListField create(short id, String name) {
            return new ListField(id, name);
        }
        
        /**
         * @inheritDoc
         */
        @Override
        protected final SrvMonUserGaugeStat[] createTypeArray(int size) {
            return new SrvMonUserGaugeStat[size];
        }
    }

    /**
     * Represents a nested field in an Xbuf node.
     */
    static public final class Field extends com.prilavia.xbuf.XbufVariableLengthField<SrvMonUserGaugeStat> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        static public Field create(short id, String name) {
            return new Field(id, name);
        }
        
        /**
         * @inheritDoc
         */
        @Override
        protected final int serializedLength(SrvMonUserGaugeStat val) {
            // A null element contributes 0 bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        /**
         * @inheritDoc
         */
        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonUserGaugeStat val) {
            // A null element writes nothing and returns 0. Otherwise the element is synced before
            // its bytes are copied.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
        /**
         * @inheritDoc
         */
        @Override
        protected final SrvMonUserGaugeStat deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
            // Each deserialized element is a new pooled entity with an ownership count of 1.
            final SrvMonUserGaugeStat val = SrvMonUserGaugeStat.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        /**
         * @inheritDoc
         */
        @Override
        protected final String toString(SrvMonUserGaugeStat val) {
            return val.toString();
        }
    }
    
    static private final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonUserGaugeStat> {
        /**
         * @inheritDoc
         */
        @Override
        public final SrvMonUserGaugeStat createItem(Object object) {
            // The pool argument is ignored, and every item starts as a freshly constructed entity.
            return new SrvMonUserGaugeStat();
        }

        /**
         * @inheritDoc
         */
        @Override
        public final SrvMonUserGaugeStat[] createItemArray(int size) {
            return new SrvMonUserGaugeStat[size];
        }
    }

    /**
     * This type keeps no field-interest mask: all of its fields stay of interest, so a containing
     * type may pass its interest list on without effect.
     */
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
    }
}
