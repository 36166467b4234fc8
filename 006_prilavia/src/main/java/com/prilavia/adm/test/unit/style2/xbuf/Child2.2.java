package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.List;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)") 
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2
{
    private XbufFieldContainer _container;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    /**
     * Per-instance presence bits, written to JSON under the name "_xFieldBitmask_".
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Static and shared by every instance. One long holds all bits used here, from 0x1 up to
     * 0x200000000.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Once this is true, setFieldInterest and optimizeFor throw IllegalStateException.
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Set by every setter and clear method; nothing shown here resets it.
     */
    private boolean _isDirty;
    private static int _optimizationHints;
    /**
     * Static, so a change applies to every instance of this class.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    private boolean readOnly;

    /**
     * Pool factory for this class. The hint argument is ignored, and every item starts as a fresh
     * instance.
     */
    private final static class Factory implements UtlPool.Factory<Child2>
    {
        @Override
        public final Child2 createItem(Object hint)
        {
            return new Child2();
        }

        @Override
        public final Child2[] createItemArray(int size)
        {
            return new Child2[size];
        }
    }

    /**
     * This always uses XbufDesyncPolicy.Copy, not the static _desyncPolicy, so setDesyncPolicy has
     * no effect on this overload or on createFrom(byte[]).
     */
    public static Child2 createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }
    public static Child2 createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    public static Child2 createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }
    /**
     * Replaces the whole interest mask on each call; ids from earlier calls are not kept. The
     * field ids map to bits by field position, not by id order. For example 32752 sets 0x2, but
     * 32751 sets 0x8000. Ids this class does not know are ignored. An empty list leaves only 0x1,
     * and a null list throws NullPointerException at the first contains call.
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // The check happens before the mask is touched, so a rejected call leaves the previous
        // interest mask in place.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // Always include the xRogType field
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(32752))
            _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(32750))
            _fieldInterestBitmask[0] |= 0x4L;
        if (fieldIds.contains(32748))
            _fieldInterestBitmask[0] |= 0x8L;
        if (fieldIds.contains(32746))
            _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(32744))
            _fieldInterestBitmask[0] |= 0x20L;
        if (fieldIds.contains(32742))
            _fieldInterestBitmask[0] |= 0x40L;
        if (fieldIds.contains(32740))
            _fieldInterestBitmask[0] |= 0x80L;
        if (fieldIds.contains(32738))
            _fieldInterestBitmask[0] |= 0x100L;
        if (fieldIds.contains(32736))
            _fieldInterestBitmask[0] |= 0x200L;
        if (fieldIds.contains(32734))
            _fieldInterestBitmask[0] |= 0x400L;
        if (fieldIds.contains(32732))
            _fieldInterestBitmask[0] |= 0x800L;
        if (fieldIds.contains(32730))
            _fieldInterestBitmask[0] |= 0x1000L;
        if (fieldIds.contains(32725))
            _fieldInterestBitmask[0] |= 0x2000L;
        if (fieldIds.contains(32723))
            _fieldInterestBitmask[0] |= 0x4000L;
        if (fieldIds.contains(32751))
            _fieldInterestBitmask[0] |= 0x8000L;
        if (fieldIds.contains(32749))
            _fieldInterestBitmask[0] |= 0x10000L;
        if (fieldIds.contains(32747))
            _fieldInterestBitmask[0] |= 0x20000L;
        if (fieldIds.contains(32745))
            _fieldInterestBitmask[0] |= 0x40000L;
        if (fieldIds.contains(32743))
            _fieldInterestBitmask[0] |= 0x80000L;
        if (fieldIds.contains(32741))
            _fieldInterestBitmask[0] |= 0x100000L;
        if (fieldIds.contains(32739))
            _fieldInterestBitmask[0] |= 0x200000L;
        if (fieldIds.contains(32737))
            _fieldInterestBitmask[0] |= 0x400000L;
        if (fieldIds.contains(32735))
            _fieldInterestBitmask[0] |= 0x800000L;
        if (fieldIds.contains(32733))
            _fieldInterestBitmask[0] |= 0x1000000L;
        if (fieldIds.contains(32731))
            _fieldInterestBitmask[0] |= 0x2000000L;
        if (fieldIds.contains(32729))
            _fieldInterestBitmask[0] |= 0x4000000L;
        if (fieldIds.contains(32728))
            _fieldInterestBitmask[0] |= 0x8000000L;
        if (fieldIds.contains(32727))
            _fieldInterestBitmask[0] |= 0x10000000L;
        if (fieldIds.contains(32726))
            _fieldInterestBitmask[0] |= 0x20000000L;
        if (fieldIds.contains(32724))
            _fieldInterestBitmask[0] |= 0x40000000L;
        if (fieldIds.contains(32722))
            _fieldInterestBitmask[0] |= 0x80000000L;
        // The two child fields set their own bits and also pass the interest list on to Child3.
        if (fieldIds.contains(32721))
        {
            _fieldInterestBitmask[0] |= 0x100000000L;
            // Child3 gets the same full id list, so its own interest is set from it. If both 32721
            // and 32720 are present, Child3.setFieldInterest runs twice with the same list.
            com.prilavia.adm.test.unit.style2.xbuf.Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32720))
        {
            _fieldInterestBitmask[0] |= 0x200000000L;
            com.prilavia.adm.test.unit.style2.xbuf.Child3.setFieldInterest(fieldIds);
        }
    }
    /**
     * Disposes the nested child and every non-null array element. A null iterator means there are
     * no array elements to dispose.
     */
    private final void clearFieldReferences()
    {
        if (getChildField() != null)
            getChildField().dispose();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldIt = getChildArrayFieldIterator();
        if (_childArrayFieldIt != null)
        {
            while (_childArrayFieldIt.hasNext())
            {
                com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldIt.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

    /**
     * Nested children are emptied first, while they are still reachable through getChildField and
     * the array iterator. Only then are the references dropped. Every clear call marks the node
     * dirty.
     */
    public final void clearContent()
    {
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
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.clearContent();
        }
        clearChildArrayField();
    }

    /**
     * Copies the presence of each listed scalar field into _fieldBitmask, setting or clearing its
     * bit. Bit positions match those used in setFieldInterest: 0x1 is xRogType, 0x20 is
     * booleanField, 0x8000000 is stringField. Enum, array and child fields have no bit here. The
     * nested child and each non-null array element then sync their own masks.
     */
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
            _fieldBitmask[0] |= 0x1L;
        else
            _fieldBitmask[0] &= ~0x1L;
        if (hasBooleanField())
            _fieldBitmask[0] |= 0x20L;
        else
            _fieldBitmask[0] &= ~0x20L;
        if (hasByteField())
            _fieldBitmask[0] |= 0x40L;
        else
            _fieldBitmask[0] &= ~0x40L;
        if (hasCharField())
            _fieldBitmask[0] |= 0x80L;
        else
            _fieldBitmask[0] &= ~0x80L;
        if (hasShortField())
            _fieldBitmask[0] |= 0x100L;
        else
            _fieldBitmask[0] &= ~0x100L;
        if (hasIntField())
            _fieldBitmask[0] |= 0x200L;
        else
            _fieldBitmask[0] &= ~0x200L;
        if (hasLongField())
            _fieldBitmask[0] |= 0x400L;
        else
            _fieldBitmask[0] &= ~0x400L;
        if (hasFloatField())
            _fieldBitmask[0] |= 0x800L;
        else
            _fieldBitmask[0] &= ~0x800L;
        if (hasDoubleField())
            _fieldBitmask[0] |= 0x1000L;
        else
            _fieldBitmask[0] &= ~0x1000L;
        if (hasDateField())
            _fieldBitmask[0] |= 0x2000L;
        else
            _fieldBitmask[0] &= ~0x2000L;
        if (hasCurrencyField())
            _fieldBitmask[0] |= 0x4000L;
        else
            _fieldBitmask[0] &= ~0x4000L;
        if (hasStringField())
            _fieldBitmask[0] |= 0x8000000L;
        else
            _fieldBitmask[0] &= ~0x8000000L;
        if (hasPooledStringField())
            _fieldBitmask[0] |= 0x20000000L;
        else
            _fieldBitmask[0] &= ~0x20000000L;
        if (getChildField() != null)
            getChildField().syncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    /**
     * This is the reverse of syncFieldBitmask: a clear bit clears the matching field. Each clear
     * call sets _isDirty, so any clear bit marks this node dirty even if the field was already
     * empty.
     */
    public final void desyncFieldBitmask()
    {
        // Clear any non-required fields that are not found in the xbuf container.
        if ((_fieldBitmask[0] & 0x1L) == 0L)
            clearXRogType();
        if ((_fieldBitmask[0] & 0x20L) == 0L)
            clearBooleanField();
        if ((_fieldBitmask[0] & 0x40L) == 0L)
            clearByteField();
        if ((_fieldBitmask[0] & 0x80L) == 0L)
            clearCharField();
        if ((_fieldBitmask[0] & 0x100L) == 0L)
            clearShortField();
        if ((_fieldBitmask[0] & 0x200L) == 0L)
            clearIntField();
        if ((_fieldBitmask[0] & 0x400L) == 0L)
            clearLongField();
        if ((_fieldBitmask[0] & 0x800L) == 0L)
            clearFloatField();
        if ((_fieldBitmask[0] & 0x1000L) == 0L)
            clearDoubleField();
        if ((_fieldBitmask[0] & 0x2000L) == 0L)
            clearDateField();
        if ((_fieldBitmask[0] & 0x4000L) == 0L)
            clearCurrencyField();
        if ((_fieldBitmask[0] & 0x8000000L) == 0L)
            clearStringField();
        if ((_fieldBitmask[0] & 0x20000000L) == 0L)
            clearPooledStringField();
        if (getChildField() != null)
            getChildField().desyncFieldBitmask();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    /**
     * Delegates to the container, so it depends on _container having been set.
     */
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }
    /**
     * Stores the raw hints value, overwriting any earlier value. The same rule applies as for
     * field interest: it must be called before the first instance exists.
     */
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    /**
     * The read-only flag cascades to the nested child and to every non-null array element.
     */
    public final void setAsReadOnly()
    {
        this.readOnly = true;
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext())
        {
            com.prilavia.adm.test.unit.style2.xbuf.Child3 v = _childArrayFieldValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    public final boolean getIsReadOnly()
    {
        return readOnly;
    }

    /**
     * Id 1 is not among the ids that setFieldInterest checks; xRogType is always included instead.
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        this._fldXRogType.setValue(val);
        _isDirty = true;
    }
    /**
     * ALWAYS means the value is written to JSON even when hasXRogType is false.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }
    /**
     * The readOnly check comes first, so passing null to a read-only node gives
     * IllegalStateException, not IllegalArgumentException.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    /**
     * Unlike the setters, this does not check readOnly, so clearContent still empties a read-only
     * node.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumFieldFieldId()
    {
        return 32752;
    }
    /**
     * A null value clears the field instead of storing null, and still marks the node dirty.
     */
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldEnumField.setValue(val);
        else
            this._fldEnumField.clearValue();
        _isDirty = true;
    }
    /**
     * Copies from another field object; a null argument is rejected with IllegalArgumentException.
     */
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumFieldField()
    {
        return this._fldEnumField;
    }
    /**
     * This is the fluent form of setEnumField. It follows the same read-only and null rules and
     * returns this for chaining.
     */
    @JsonIgnore
    public final Child2 enumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration val)
    {
        setEnumField(val);
        return this;
    }
    /**
     * NON_NULL together with the null-when-unset return means an unset field is left out of JSON.
     */
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField()
    {
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }
    /**
     * Throws ERogFieldNotSetException when the field is unset, rather than returning null.
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow()
    {
        if (!hasEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    /**
     * The default is returned only when the field is unset. A null default behaves the same as
     * getEnumField().
     */
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }
    @Override
    public final void clearEnumField()
    {
        this._fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getIntEnumFieldFieldId()
    {
        return 32750;
    }
    /**
     * This follows the same rules as setEnumField: null clears the field, and a read-only node
     * throws.
     */
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldIntEnumField.setValue(val);
        else
            this._fldIntEnumField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumFieldField()
    {
        return this._fldIntEnumField;
    }
    @JsonIgnore
    public final Child2 intEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val)
    {
        setIntEnumField(val);
        return this;
    }
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField()
    {
        return this._fldIntEnumField.hasValue() ? this._fldIntEnumField.getValue() : null;
    }
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumFieldOrThrow()
    {
        if (!hasIntEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getIntEnumField();
    }
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration defaultIfNotSet)
    {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasIntEnumField()
    {
        return _fldIntEnumField.hasValue();
    }
    @Override
    public final void clearIntEnumField()
    {
        this._fldIntEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getCharEnumFieldFieldId()
    {
        return 32748;
    }
    /**
     * This follows the same rules as setEnumField: null clears the field, and a read-only node
     * throws.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            this._fldCharEnumField.setValue(val);
        else
            this._fldCharEnumField.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        this._fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumFieldField()
    {
        return this._fldCharEnumField;
    }
    @JsonIgnore
    public final Child2 charEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val)
    {
        setCharEnumField(val);
        return this;
    }
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField()
    {
        return this._fldCharEnumField.hasValue() ? this._fldCharEnumField.getValue() : null;
    }
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumFieldOrThrow()
    {
        if (!hasCharEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }
    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration defaultIfNotSet)
    {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }
    @Override
    public final boolean hasCharEnumField()
    {
        return _fldCharEnumField.hasValue();
    }
    @Override
    public final void clearCharEnumField()
    {
        this._fldCharEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getStringEnumFieldFieldId()
    {
        return 32746;
    }
}
