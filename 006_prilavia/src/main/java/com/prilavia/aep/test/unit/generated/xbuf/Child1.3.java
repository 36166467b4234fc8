package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Xbuf-encoded node, type id 100, whose fields live in an Xbuf container over a packet. For JSON,
 * field presence travels in a bitmask.
 */
@AdmGenerated(
    buildInfo="nvx-talon 3.2.0 (raven)", compatLevel="3.1.0", encoding="Xbuf", 
    admVersion="nvx-adm v3.2 (build 125)", 
    date="6/6/16 1:42 AM"
)
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid=-3, ofid=-3, typeId=100)
public final class Child1 extends RogNode
    implements IChild1, IXbufDesyncer, IRogJsonizable {

    private int fid;
    private PktPacket _packet;
    private XbufFieldContainer _container;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<EnumerationWithZero> _fldEnumWithZeroField;
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableShortField _fldShortField;

    /**
     * Presence bits for the primitive, string and key fields, written to and read from JSON as
     * "_xFieldBitmask_". Only element 0 is used here. It is zeroed when the last reference is
     * released in dispose.
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /**
     * Disposes every child held by this node. It is called from dispose only when the reference
     * count reaches 0. Null children, null iterators and null array entries are skipped.
     */
    private final void clearFieldReferences() {
        if (getChild2Field() != null) {
            getChild2Field().dispose();
        }
        XIterator<Child2> _child2ArrayFieldIt = getChild2ArrayFieldIterator();
        if (_child2ArrayFieldIt != null) { 
            while(_child2ArrayFieldIt.hasNext()) {
                Child2 v = _child2ArrayFieldIt.next();
                if (v != null) v.dispose();
            }
        }
        if (getChild3Field() != null) {
            getChild3Field().dispose();
        }
        XIterator<Child3> _child3ArrayFieldIt = getChild3ArrayFieldIterator();
        if (_child3ArrayFieldIt != null) { 
            while(_child3ArrayFieldIt.hasNext()) {
                Child3 v = _child3ArrayFieldIt.next();
                if (v != null) v.dispose();
            }
        }
    }

    public final void clearContent() {
        clearXRogType();
        clearEnumField();
        clearEnumWithZeroField();
        clearBooleanField();
        clearByteField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCharField();
        clearCurrencyField();
        clearEnumArrayField();
        clearEnumWithZeroArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearPooledStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCharArrayField();
        clearCurrencyArrayField();
        // Each child's content is cleared while getChild2Field still returns it. clearChild2Field
        // then drops the reference. The same order applies to the array elements and the Child3
        // fields.
        if (getChild2Field() != null) {
            getChild2Field().clearContent();
        }
        clearChild2Field();
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
            if (v != null) v.clearContent();
        }
        clearChild2ArrayField();
        if (getChild3Field() != null) {
            getChild3Field().clearContent();
        }
        clearChild3Field();
        XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_child3ArrayFieldValues.hasNext()) {
            Child3 v = _child3ArrayFieldValues.next();
            if (v != null) v.clearContent();
        }
        clearChild3ArrayField();
        clearXRogStrKey();
    }

    /**
     * Copies each field's presence into _fieldBitmask before JSON output. Primitive getters are
     * always written, so a written value alone cannot tell a set field from an unset one; the bit
     * carries that. Each bit is a power of two: booleanField uses 8L = 1L << 3 and stringField
     * uses 4194304L = 1L << 22. The two enum fields get no bit because their getters return null
     * when absent and NON_NULL leaves them out of the JSON. Children are synced recursively.
     */
    public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= (1L);else _fieldBitmask[0] &= ~(1L);
		if (hasBooleanField()) _fieldBitmask[0] |= (8L);else _fieldBitmask[0] &= ~(8L);
		if (hasByteField()) _fieldBitmask[0] |= (16L);else _fieldBitmask[0] &= ~(16L);
		if (hasShortField()) _fieldBitmask[0] |= (32L);else _fieldBitmask[0] &= ~(32L);
		if (hasIntField()) _fieldBitmask[0] |= (64L);else _fieldBitmask[0] &= ~(64L);
		if (hasLongField()) _fieldBitmask[0] |= (128L);else _fieldBitmask[0] &= ~(128L);
		if (hasFloatField()) _fieldBitmask[0] |= (256L);else _fieldBitmask[0] &= ~(256L);
		if (hasDoubleField()) _fieldBitmask[0] |= (512L);else _fieldBitmask[0] &= ~(512L);
		if (hasDateField()) _fieldBitmask[0] |= (1024L);else _fieldBitmask[0] &= ~(1024L);
		if (hasCharField()) _fieldBitmask[0] |= (2048L);else _fieldBitmask[0] &= ~(2048L);
		if (hasCurrencyField()) _fieldBitmask[0] |= (4096L);else _fieldBitmask[0] &= ~(4096L);
		if (hasStringField()) _fieldBitmask[0] |= (4194304L);else _fieldBitmask[0] &= ~(4194304L);
		if (hasPooledStringField()) _fieldBitmask[0] |= (8388608L);else _fieldBitmask[0] &= ~(8388608L);
    	if (getChild2Field() != null) getChild2Field().syncFieldBitmask();
    	XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_child2ArrayFieldValues.hasNext()) {
	    	Child2 v = _child2ArrayFieldValues.next();
        	if (v != null)  v.syncFieldBitmask();
        }
    	if (getChild3Field() != null) getChild3Field().syncFieldBitmask();
    	XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_child3ArrayFieldValues.hasNext()) {
	    	Child3 v = _child3ArrayFieldValues.next();
        	if (v != null)  v.syncFieldBitmask();
        }
    	// XRogStrKey sits at bit 32 (4294967296L = 1L << 32). This needs a long mask and the L
    	// suffix, since an int constant cannot reach bit 32.
    	if (hasXRogStrKey()) _fieldBitmask[0] |= (4294967296L);else _fieldBitmask[0] &= ~(4294967296L);
	}

    /**
     * Inverse of syncFieldBitmask, run after JSON has been read. A field whose bit is 0 is cleared
     * even when the JSON gave it a value. Children are desynced recursively.
     */
    public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 8L) == 0) clearBooleanField();
		if ((_fieldBitmask[0] & 16L) == 0) clearByteField();
		if ((_fieldBitmask[0] & 32L) == 0) clearShortField();
		if ((_fieldBitmask[0] & 64L) == 0) clearIntField();
		if ((_fieldBitmask[0] & 128L) == 0) clearLongField();
		if ((_fieldBitmask[0] & 256L) == 0) clearFloatField();
		if ((_fieldBitmask[0] & 512L) == 0) clearDoubleField();
		if ((_fieldBitmask[0] & 1024L) == 0) clearDateField();
		if ((_fieldBitmask[0] & 2048L) == 0) clearCharField();
		if ((_fieldBitmask[0] & 4096L) == 0) clearCurrencyField();
		if ((_fieldBitmask[0] & 4194304L) == 0) clearStringField();
		if ((_fieldBitmask[0] & 8388608L) == 0) clearPooledStringField();
    	if (getChild2Field() != null) getChild2Field().desyncFieldBitmask();
    	XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
		while(_child2ArrayFieldValues.hasNext()) {
	    	Child2 v = _child2ArrayFieldValues.next();
        	if (v != null)  v.desyncFieldBitmask();
        }
    	if (getChild3Field() != null) getChild3Field().desyncFieldBitmask();
    	XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
		while(_child3ArrayFieldValues.hasNext()) {
	    	Child3 v = _child3ArrayFieldValues.next();
        	if (v != null)  v.desyncFieldBitmask();
        }
		if ((_fieldBitmask[0] & 4294967296L) == 0) clearXRogStrKey();
	}
	
	public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

	private static volatile boolean _objectInstantiated;
	private static int _optimizationHints;
    /**
     * Must be called before any instance exists; once _objectInstantiated is set it throws
     * IllegalStateException. The hint is static, so it applies to every instance of the class.
     */
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // Protobuf is not supported for this Xbuf-encoded type, and both directions throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public final java.lang.String serializeToJson() {
        // Must run first so the serialized bitmask matches the fields' current presence.
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones, such as an IOException
            // from the mapper or an unsupported encoding, are wrapped.
            if (e instanceof RuntimeException) throw (RuntimeException)e;else throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Child1 deserializeFromJson(java.lang.String json) {
        try {
            // The reader updates this object in place, so without this, fields absent from the
            // JSON would keep their old values.
            clearContent();
            com.prilavia.aep.test.unit.generated.xbuf.Factory.mapper.reader().<Child1>withValueToUpdate(this).readValue(json);
            // Must follow readValue, because only then does the bitmask hold what the JSON
            // carried. If the JSON has no bitmask, the mask keeps its earlier bits.
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            // Unlike serializeToJson, every failure is wrapped here, runtime ones included. After
            // a failure the object may be partly filled, since clearContent has already run.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected int getLastFid() {
        // Highest field id this type uses. The field id constants below stay within it.
        return 36;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only applies down the tree. The single children and every non-null array element
        // are marked as well.
        super.setAsReadOnly();
        if (getChild2Field() != null) getChild2Field().setAsReadOnly();
        XIterator<Child2> _child2ArrayFieldValues = getChild2ArrayFieldIterator();
        while(_child2ArrayFieldValues.hasNext()) {
            Child2 v = _child2ArrayFieldValues.next();
if (v != null)  v.setAsReadOnly();
        }
        if (getChild3Field() != null) getChild3Field().setAsReadOnly();
        XIterator<Child3> _child3ArrayFieldValues = getChild3ArrayFieldIterator();
        while(_child3ArrayFieldValues.hasNext()) {
            Child3 v = _child3ArrayFieldValues.next();
if (v != null)  v.setAsReadOnly();
        }
    }
    
    private boolean _isDirty;

    @Override
    public int dispose() {
		// super.dispose returns the remaining reference count. Children, the packet, the bitmask
		// and the dirty flag are released or reset only when it reaches 0.
		int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            Child1.this._isDirty = false;
        }
		return count;
    }

    @Override
    public void undispose(UUID newOid) {
        super.undispose(newOid);
        if (!_container.getWasDesyncd()) setXRogType(getType());
		// Pairs with _packet.dispose() in dispose, which released the packet when the count
		// reached 0.
		_packet.acquire();
    }

    @Override
    public final void setFid(int fid) {
        this.fid = fid;
    }

	@Override
	public final int getFid() {
        return this.fid;
    }
    
    private int vpos;
    @Override
    public final void setVpos(int vpos) {
        this.vpos = vpos;
    }

    @Override
    public final int getVpos() {
        return vpos;
    }

	@Override
	public final void setStringKey(String key) {
		setXRogStrKey(key);
	}

	@Override
	public final java.lang.String getStringKey() {
		return getXRogStrKey();
	}

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter throws once setAsReadOnly has run.
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogType();
        if (val != existing) {
             // Only a changed value is recorded as an update. The value is still stored and the
             // node marked dirty on every call.
             recordFieldUpdate(_idxXRogType, existing, val);
        }
        _fldXRogType.setValue(val);
        Child1.this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getXRogType();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxXRogType, existing, val.getValue());
        }
        _fldXRogType.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getEnumFieldFieldId() {
        return 17;
    }

    @Override
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        Enumeration existing = getEnumField();
        // Enum constants compare by identity. A null value clears the field. When the value is
        // unchanged nothing is stored, but the node is still marked dirty.
        if (val != existing) {
             recordFieldUpdate(_idxEnumField, existing, val);
             if (val != null) _fldEnumField.setValue(val);
             else _fldEnumField.clearValue();
        }
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        Enumeration existing = getEnumField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxEnumField, existing, val.getValue());
        }
        _fldEnumField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An absent value reads as null, so NON_NULL leaves the property out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 19;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    public final void setEnumWithZeroField(EnumerationWithZero val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        EnumerationWithZero existing = getEnumWithZeroField();
        if (val != existing) {
             recordFieldUpdate(_idxEnumWithZeroField, existing, val);
             if (val != null) _fldEnumWithZeroField.setValue(val);
             else _fldEnumWithZeroField.clearValue();
        }
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumWithZeroFieldFrom(XbufVariableIntAdaptingField<EnumerationWithZero> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        EnumerationWithZero existing = getEnumWithZeroField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxEnumWithZeroField, existing, val.getValue());
        }
        _fldEnumWithZeroField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntAdaptingField<EnumerationWithZero> getEnumWithZeroFieldField() {
        return _fldEnumWithZeroField;
    }

    @Override
    @JsonProperty("enumWithZeroField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final EnumerationWithZero getEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue() ? _fldEnumWithZeroField.getValue() : null;
    }

    @Override
    public final boolean hasEnumWithZeroField() {
        return _fldEnumWithZeroField.hasValue();
    }

    @Override
    public final void clearEnumWithZeroField() {
        _fldEnumWithZeroField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getBooleanFieldFieldId() {
        return 21;
    }

    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        boolean existing = getBooleanField();
        if (val != existing) {
             recordFieldUpdate(_idxBooleanField, existing, val);
        }
        _fldBooleanField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the stored value without checking hasBooleanField. Use hasBooleanField to tell
        // an unset field from a set one.
        return _fldBooleanField.getValue();
    }

    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        boolean existing = getBooleanField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxBooleanField, existing, val.getValue());
        }
        _fldBooleanField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }

    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getByteFieldFieldId() {
        return 23;
    }

    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getByteField();
        if (val != existing) {
             recordFieldUpdate(_idxByteField, existing, val);
        }
        _fldByteField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        return _fldByteField.getValue();
    }

    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        byte existing = getByteField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxByteField, existing, val.getValue());
        }
        _fldByteField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }

    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getShortFieldFieldId() {
        return 25;
    }

    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getShortField();
        if (val != existing) {
             recordFieldUpdate(_idxShortField, existing, val);
        }
        _fldShortField.setValue(val);
        Child1.this._isDirty = true;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }

    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        short existing = getShortField();
        if (val.getValue() != existing) {
             recordFieldUpdate(_idxShortField, existing, val.getValue());
        }
        _fldShortField.setValueFrom(val);
        Child1.this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }

    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        Child1.this._isDirty = true;
    }

    public static final int getIntFieldFieldId() {
        return 27;
    }

}
