package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.List;

/**
 * <b> Adm generated entity</b>.
 * <p>
 * Compliance level='3.1.0'
 * 
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.xbuf.Factory.class,vfid=-1,ofid=-1, typeId=3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {



    /**
     * Pool factory
     */
    private static final class Factory implements UtlPool.Factory<Child2> {
        @Override
        public final Child2 createItem(Object userObject) {
            // The pool supplies no state through userObject, so every pooled item starts as a
            // plain new instance.
            return new Child2();
        }

        @Override
        public final Child2[] createItemArray(int size) {
            // This gives the pool a correctly typed array to hold its items.
            return new Child2[size];
        }
    }

    /**
     * Creates and initializes a Child2 using the supplied desync policy
     * @param serializedContainer
     * @param desyncPolicy
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        final Child2 entity = create();
        // The serialized bytes must be copied into the backing buffer at offset 0 before desync
        // runs. The desync step reads the fields from that buffer.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates and initializes a Child2 using {@link XbufDesyncPolicy#Copy}
     * @param serializedContainer
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer) {
        // This always passes Copy. It does not use the static policy set through setDesyncPolicy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates and initializes a Child2 using the supplied desync policy
     * @param serializedContainer
     * @param desyncPolicy
     */
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    
    /**
     * Creates and initializes a Child2 using {@link XbufDesyncPolicy#Copy}
     * @param serializedContainer
     */
    public static Child2 createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Unlike the field references below, this is not final.
     */
    private XbufFieldContainer _container;

    /* Direct Field References */
    private final XbufVariableShortField _fldXRogType;
    /**
     * The adapting field stores the enum through an int-based xbuf field.
     */
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

    /* Field Bitmask */
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    /* Static Field Interest */
    private static long[] _fieldInterestBitmask;
    /**
     * This is volatile so that a setter running on another thread sees that an instance has
     * already been created.
     */
    private static volatile boolean _objectInstantiated;

    /* Dirty flag */
    private boolean _isDirty;

    /* Static Optimizations hint */
    private static int _optimizationHints;

    /* Static Desync policy */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /* Read only bit */
    private boolean readOnly;

    /**
     *  Static desync policy setter
     * @param val desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is static, so the change applies to the whole class and not to a single
        // instance.
        Child2._desyncPolicy = val;
    }

    /**
     * Static desync policy getter
     * @return desyncPolicy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return Child2._desyncPolicy;
    }

    /**
     * Sets static interest fields in this class. The list must contain the full ids
     * of all fields to be included.
     * <p> Note that this call must be done before the first instance of this
     * class is instantiated.
     * <p>Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     * @param fieldIds
     * @throws IllegalStateException if an instance of this class has already been created
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // This guard relies on _objectInstantiated. Interest cannot change once an instance
        // exists, so all instances share one mask layout.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call builds a fresh mask, so it replaces any earlier interest instead of adding to
        // it. Bit 0 is set whatever the list holds, so XRogType (field id 1) is always of
        // interest. An empty list leaves only that bit set.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        // Each known field id maps to one fixed bit, and ids that match no entry are ignored. Bits
        // follow field order, not id order. For example, 32752 maps to 0x2, but 32751 maps to
        // 0x8000. These bit positions must stay in step with the masks tested in syncFieldBitmask
        // and desyncFieldBitmask.
        if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x0000000000000002L;
        if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x0000000000000004L;
        if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x0000000000000008L;
        if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x0000000000000010L;
        if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x0000000000000020L;
        if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x0000000000000040L;
        if(fieldIds.contains(32740)) _fieldInterestBitmask[0] |= 0x0000000000000080L;
        if(fieldIds.contains(32738)) _fieldInterestBitmask[0] |= 0x0000000000000100L;
        if(fieldIds.contains(32736)) _fieldInterestBitmask[0] |= 0x0000000000000200L;
        if(fieldIds.contains(32734)) _fieldInterestBitmask[0] |= 0x0000000000000400L;
        if(fieldIds.contains(32732)) _fieldInterestBitmask[0] |= 0x0000000000000800L;
        if(fieldIds.contains(32730)) _fieldInterestBitmask[0] |= 0x0000000000001000L;
        if(fieldIds.contains(32725)) _fieldInterestBitmask[0] |= 0x0000000000002000L;
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x0000000000004000L;
        if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x0000000000008000L;
        if(fieldIds.contains(32749)) _fieldInterestBitmask[0] |= 0x0000000000010000L;
        if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x0000000000020000L;
        if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x0000000000040000L;
        if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x0000000000080000L;
        if(fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x0000000000100000L;
        if(fieldIds.contains(32739)) _fieldInterestBitmask[0] |= 0x0000000000200000L;
        if(fieldIds.contains(32737)) _fieldInterestBitmask[0] |= 0x0000000000400000L;
        if(fieldIds.contains(32735)) _fieldInterestBitmask[0] |= 0x0000000000800000L;
        if(fieldIds.contains(32733)) _fieldInterestBitmask[0] |= 0x0000000001000000L;
        if(fieldIds.contains(32731)) _fieldInterestBitmask[0] |= 0x0000000002000000L;
        if(fieldIds.contains(32729)) _fieldInterestBitmask[0] |= 0x0000000004000000L;
        if(fieldIds.contains(32728)) _fieldInterestBitmask[0] |= 0x0000000008000000L;
        if(fieldIds.contains(32727)) _fieldInterestBitmask[0] |= 0x0000000010000000L;
        if(fieldIds.contains(32726)) _fieldInterestBitmask[0] |= 0x0000000020000000L;
        if(fieldIds.contains(32724)) _fieldInterestBitmask[0] |= 0x0000000040000000L;
        if(fieldIds.contains(32722)) _fieldInterestBitmask[0] |= 0x0000000080000000L;
        if(fieldIds.contains(32721)) 
        { _fieldInterestBitmask[0] |= 0x0000000100000000L;
        
        // The whole id list is passed on to Child3, so the nested type's interest is chosen from
        // the same ids. This happens when the list contains 32721 or 32720, and it runs twice if
        // it contains both.
        com.prilavia.adm.test.unit.xbuf.Child3.setFieldInterest(fieldIds);
        
        
        }
        if(fieldIds.contains(32720)) 
        { _fieldInterestBitmask[0] |= 0x0000000200000000L;
        
        com.prilavia.adm.test.unit.xbuf.Child3.setFieldInterest(fieldIds);
        
        
        }
        
    }

    /**
     * Clear the field references for nested Xbuf containers
     */
    private final void clearFieldReferences() {
        // Nested Child3 instances are disposed here. The iterator may be null, and null array
        // elements are skipped.
        if(this.getChildField() != null) {
            this.getChildField().dispose();
        }
        XIterator<Child3> _childArrayFieldIt = this.getChildArrayFieldIterator();
        if (_childArrayFieldIt != null) {
            while(_childArrayFieldIt.hasNext()) {
                Child3 v = _childArrayFieldIt.next();
                if(v != null) {
                    v.dispose();
                }
            }
        }
    }

    /**
     * Clears all field values
     */
    public final void clearContent() {
        // Each clear call also sets _isDirty, so clearing content always marks the entity dirty.
        clearXRogType();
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

        // The nested child's content is cleared before its reference is dropped, so the detached
        // child holds no stale values.
        if(this.getChildField() != null) {
            this.getChildField().clearContent();
        }
        this.clearChildField();
        // Each array element is emptied before the array field itself is cleared. Null elements
        // are skipped.
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.clearContent();
            }
        }
        this.clearChildArrayField();
    }

    /**
     * Populates the field bitmask to reflect currently set field values.
     * This method may need to be called to sync newly set fields into the field bitmask.
     */
    public final void syncFieldBitmask() {
        // Each tracked bit is set or cleared, so the mask mirrors the current values rather than
        // accumulating. For example, with XRogType set and IntField unset, 0x1 is set and 0x200 is
        // cleared. Only scalar and string fields have bits here; nested entities sync their own
        // masks below.
        if(hasXRogType()) {
            _fieldBitmask[0] |= 0x0000000000000001L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000001L;
        }
        if(hasBooleanField()) {
            _fieldBitmask[0] |= 0x0000000000000020L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000020L;
        }
        if(hasByteField()) {
            _fieldBitmask[0] |= 0x0000000000000040L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000040L;
        }
        if(hasCharField()) {
            _fieldBitmask[0] |= 0x0000000000000080L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000080L;
        }
        if(hasShortField()) {
            _fieldBitmask[0] |= 0x0000000000000100L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000100L;
        }
        if(hasIntField()) {
            _fieldBitmask[0] |= 0x0000000000000200L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000200L;
        }
        if(hasLongField()) {
            _fieldBitmask[0] |= 0x0000000000000400L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000400L;
        }
        if(hasFloatField()) {
            _fieldBitmask[0] |= 0x0000000000000800L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000000800L;
        }
        if(hasDoubleField()) {
            _fieldBitmask[0] |= 0x0000000000001000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000001000L;
        }
        if(hasDateField()) {
            _fieldBitmask[0] |= 0x0000000000002000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000002000L;
        }
        if(hasCurrencyField()) {
            _fieldBitmask[0] |= 0x0000000000004000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000000004000L;
        }
        if(hasStringField()) {
            _fieldBitmask[0] |= 0x0000000008000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000008000000L;
        }
        if(hasPooledStringField()) {
            _fieldBitmask[0] |= 0x0000000020000000L;
        } else {
            _fieldBitmask[0] &= ~0x0000000020000000L;
        }
        // Syncing recurses into the nested child and each non-null array element, so the whole
        // tree reflects its current values.
        if(this.getChildField() != null) {
            this.getChildField().syncFieldBitmask();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /**
     * Clears all field values that does not have a bit set in the field bitmask.
     * This method may need to be called to clear any freshly synced fields for contained refs.
     */
    public final void desyncFieldBitmask() {
        // This is the inverse of syncFieldBitmask: every tracked field whose bit is 0 is cleared.
        // Right after a sync it changes nothing at this level. It matters once the mask has been
        // replaced, for example through the "_xFieldBitmask_" JSON property.
        if((_fieldBitmask[0] & 0x0000000000000001L) == 0) { 
            clearXRogType();
        }
        if((_fieldBitmask[0] & 0x0000000000000020L) == 0) { 
            clearBooleanField();
        }
        if((_fieldBitmask[0] & 0x0000000000000040L) == 0) { 
            clearByteField();
        }
        if((_fieldBitmask[0] & 0x0000000000000080L) == 0) { 
            clearCharField();
        }
        if((_fieldBitmask[0] & 0x0000000000000100L) == 0) { 
            clearShortField();
        }
        if((_fieldBitmask[0] & 0x0000000000000200L) == 0) { 
            clearIntField();
        }
        if((_fieldBitmask[0] & 0x0000000000000400L) == 0) { 
            clearLongField();
        }
        if((_fieldBitmask[0] & 0x0000000000000800L) == 0) { 
            clearFloatField();
        }
        if((_fieldBitmask[0] & 0x0000000000001000L) == 0) { 
            clearDoubleField();
        }
        if((_fieldBitmask[0] & 0x0000000000002000L) == 0) { 
            clearDateField();
        }
        if((_fieldBitmask[0] & 0x0000000000004000L) == 0) { 
            clearCurrencyField();
        }
        if((_fieldBitmask[0] & 0x0000000008000000L) == 0) { 
            clearStringField();
        }
        if((_fieldBitmask[0] & 0x0000000020000000L) == 0) { 
            clearPooledStringField();
        }
        // Nested entities apply their own masks, so each level clears only its own unset fields.
        if(this.getChildField() != null) {
            this.getChildField().desyncFieldBitmask();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    /**
     * Returns the backing serialization buffer for this container. Do not modify this buffer unless you know what you're doing.
     * @return PktBuffer
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Instructs xbuf to optimize instances of this class for the specified access pattern
     * <p> Note that this call must be done before the first instance of this
     * class is instantiated.
     * @param val
     */
    public static final void optimizeFor(int val) {
        // This uses the same guard as setFieldInterest. The hint is read from a static, so it
        // cannot change once an instance exists.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Sets the AdmObject as read only.
     */
    public final void setAsReadOnly() {
        // The read-only state spreads to the nested child and to every non-null array element.
        readOnly = true;
        if(this.getChildField() != null) {
            this.getChildField().setAsReadOnly();
        }
        XIterator<Child3> _childArrayFieldValues = this.getChildArrayFieldIterator();
        while(_childArrayFieldValues.hasNext()) {
            Child3 v = _childArrayFieldValues.next();
            if(v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Determines if the AdmObject is read only.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }


    /**
     * Static XRogType field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getXRogTypeFieldId() {
        // This id is 1, while the other ids in this class sit near 32750. setFieldInterest always
        // includes it through bit 0.
        return 1;
    }

    /**
     * Sets the XRogType field
     * @param val short to set
     */
    @JsonProperty(value = "xRogType") 
    public final void setXRogType(short val) {
        // The read-only check comes before any change, so a rejected call leaves both the value
        // and the dirty flag untouched.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the XRogType field
     * @return short
     */
    @JsonProperty(value = "xRogType") 
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the XRogType field from the supplied XbufVariableShortField field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val XbufVariableShortField instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The value is taken from the supplied field. The null check above runs first, so a null
        // argument never reaches this call.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XRogType field instance maintained by this container.
     * @return XbufVariableShortField
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        // This returns the live internal field. Changes made through it bypass the read-only check
        // and do not set _isDirty.
        return _fldXRogType;
    }

    /**
     * Returns true if the XRogType field has a value set. 
     * @return true if set false otherwise
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the XRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /**
     * Static Enum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getEnumFieldFieldId() {
        // setFieldInterest maps this id to bit 0x2.
        return 32752;
    }

    /**
     * Sets the Enum field
     * @param val Enum to set
     */
    @Override
    @JsonProperty(value = "enumField") 
    public final void setEnumField(Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument clears the field instead of storing null, so hasEnumField returns false
        // afterwards.
        if(val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the EnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        // The read-only and null checks run before the value is copied, so a rejected call changes
        // nothing.
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the EnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Method for setting the EnumField field. This method is identical to {@link #setEnumField(Enumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val Enumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 enumField(Enumeration val) {
        // This delegates to the setter, so the read-only check and the null-clears rule apply here
        // too.
        setEnumField(val);
        return this;
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then null is returned. 
     *
     * @return Enumeration
     */
    @Override
    @JsonProperty(value = "enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // An unset field reads as null here, matching the NON_NULL JSON inclusion that omits it.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return Enumeration
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // The presence check comes first, so a set field never reaches the null-returning path.
        if (!hasEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    /**
     * Gets the EnumField value. If no value exists (i.e. {@link #hasEnumField()} would return false), then the supplied default value is returned. 
     *
     * @return Enumeration
     */
    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        // The default is returned only when the field is unset. A set value always wins, even if
        // the default is non-null.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Returns true if the EnumField field has a value set. 
     * @return true if set false otherwise
     */
    @Override
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the EnumField field.
     */
    @Override
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }


    /**
     * Static IntEnum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getIntEnumFieldFieldId() {
        // setFieldInterest maps this id to bit 0x4.
        return 32750;
    }

    /**
     * Sets the IntEnum field
     * @param val IntEnum to set
     */
    @Override
    @JsonProperty(value = "intEnumField") 
    public final void setIntEnumField(IntEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the enum field, null clears the value instead of storing it.
        if(val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the IntEnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<IntEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the IntEnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Method for setting the IntEnumField field. This method is identical to {@link #setIntEnumField(IntEnumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val IntEnumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 intEnumField(IntEnumeration val) {
        // This delegates to setIntEnumField, so a null argument clears the field.
        setIntEnumField(val);
        return this;
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then null is returned. 
     *
     * @return IntEnumeration
     */
    @Override
    @JsonProperty(value = "intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // An unset field reads as null, and JSON output omits it.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return IntEnumeration
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumFieldOrThrow() {
        // The presence check comes first, so a set field never reaches the null-returning path.
        if (!hasIntEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    /**
     * Gets the IntEnumField value. If no value exists (i.e. {@link #hasIntEnumField()} would return false), then the supplied default value is returned. 
     *
     * @return IntEnumeration
     */
    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
        // The default is returned only when the field is unset.
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    /**
     * Returns true if the IntEnumField field has a value set. 
     * @return true if set false otherwise
     */
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    /**
     * Clears the IntEnumField field.
     */
    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        _isDirty = true;
    }


    /**
     * Static CharEnum Field id locator. 
     * This id is only static and non unique across xbuf entities.
     * Field ids can be obtained by calling xxxFieldId static methods (e.g getObjectIdFieldId)
     */
    public final static int getCharEnumFieldFieldId() {
        // setFieldInterest maps this id to bit 0x8.
        return 32748;
    }

    /**
     * Sets the CharEnum field
     * @param val CharEnum to set
     */
    @Override
    @JsonProperty(value = "charEnumField") 
    public final void setCharEnumField(CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // As with the other enum fields, null clears the value instead of storing it.
        if(val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the CharEnumField field from the supplied {@link XbufVariableIntAdaptingField} field instance.
     * The internal value of this field is set to that of the supplied field.
     * It is an error for field to be null.
     * @param val Field instance to set
     * @throws IllegalArgumentException if field is null
     */
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the CharEnumField field instance maintained by this container.
     * @return {@link XbufVariableIntAdaptingField}
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }

    /**
     * Method for setting the CharEnumField field. This method is identical to {@link #setCharEnumField(CharEnumeration)}.
     * It is provided to allow call chaining on builder style APIs.
     * @param val CharEnumeration
     * @return this instance
     */
    @JsonIgnore
    public final Child2 charEnumField(CharEnumeration val) {
        // This delegates to setCharEnumField, so a null argument clears the field.
        setCharEnumField(val);
        return this;
    }

    /**
     * Gets the CharEnumField value. If no value exists (i.e. {@link #hasCharEnumField()} would return false), then null is returned. 
     *
     * @return CharEnumeration
     */
    @Override
    @JsonProperty(value = "charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // An unset field reads as null, and JSON output omits it.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }

    /**
     * Gets the CharEnumField value. If no value exists (i.e. {@link #hasCharEnumField()} would return false), then {@link com.prilavia.rog.ERogFieldNotSetException} is thrown. 
     *
     * @throws com.prilavia.rog.ERogFieldNotSetException if the field has not been set
     * @return CharEnumeration
     */
    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // The presence check comes first, so a set field never reaches the null-returning path.
        if (!hasCharEnumField()) {
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

}
