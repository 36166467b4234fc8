package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;

/**
 * Generated Xbuf message node. Every setter, adder and lend method shown here throws
 * IllegalStateException while the node is read only, and every mutator marks the node dirty.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="3.1.0", date="6/6/16 1:40 AM", encoding="Xbuf", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(vfid=-1, factoryClass=Message.Factory.class, ofid=-1, typeId=1)
public final class Message extends com.prilavia.rog.impl.RogNode implements IMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{

    /**
     * Set to true by every setter, adder and clear method below.
     */
    private boolean _isDirty;

    ///////////////////////////////////////////////////////////////////////////
    //      XbufStringField stringField
    ///////////////////////////////////////////////////////////////////////////
    //  Nested Field Definitions
    private final com.prilavia.xbuf.XbufStringField _fldStringField;

    /**
     * Copies the value from another string field. A null source is rejected with
     * IllegalArgumentException rather than clearing this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }

    /**
     * Unlike the plain getter, an unset field raises ERogFieldNotSetException here instead of
     * yielding a value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldToOrThrow(XString val)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasStringField())
            return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    /**
     * When the field is unset, the default is copied into val, so val is always overwritten.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasStringField()
    {
        return _fldStringField.hasValue();
    }

    public final void clearStringField()
    {
        _fldStringField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      XbufStringListField stringArrayField
    ///////////////////////////////////////////////////////////////////////////
    private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;

    public static final int getStringArrayFieldFieldId()
    {
        return 32726;
    }

    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Every element is checked before the list is cleared. A null anywhere leaves the existing
        // contents untouched, so a failed call changes nothing.
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // A null or zero-length array leaves the field cleared rather than rejected.
        _fldStringArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldStringArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // The iterator is walked twice, once to validate and once to copy. It must support
        // rewinding with toFirst, and its elements must not change between the two passes.
        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        // As in the array setter, clearing happens only after validation, so a null element aborts
        // the call with the old list intact.
        _fldStringArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.lang.String v = val.next();
                if (v != null) _fldStringArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addStringArrayField(java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldStringArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message stringArrayField(java.lang.String[] val)
    {
        setStringArrayField(val);
        return this;
    }

    /**
     * NON_EMPTY omits this property from JSON when the list is unset or empty.
     */
    @JsonProperty("stringArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField()
    {
        return getStringArrayFieldEmptyIfNull();
    }

    private final java.lang.String[] getStringArrayFieldCore()
    {
        if (_fldStringArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldStringArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    /**
     * Falls back to the field's own array conversion when unset, so callers get an array rather
     * than null.
     */
    public final java.lang.String[] getStringArrayFieldEmptyIfNull()
    {
        java.lang.String[] val = getStringArrayFieldCore();
        return val != null ? val : _fldStringArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.lang.String> getStringArrayFieldIterator()
    {
        return _fldStringArrayField.getValueIterator();
    }

    public final void clearStringArrayField()
    {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      XbufStringField pooledStringField
    ///////////////////////////////////////////////////////////////////////////
    //  Nested Field Definitions
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;

    public static final int getPooledStringFieldFieldId()
    {
        return 32725;
    }

    /**
     * A null argument clears the field, after which hasPooledStringField reports false, instead of
     * storing null.
     */
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null)
            _fldPooledStringField.setValue(val);
        else
            _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message pooledStringField(java.lang.String val)
    {
        setPooledStringField(val);
        return this;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message pooledStringField(XString val)
    {
        setPooledStringFieldFrom(val);
        return this;
    }

    /**
     * NON_NULL omits this property from JSON whenever the getter yields null.
     */
    @JsonProperty("pooledStringField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final java.lang.String getPooledStringField()
    {
        return _fldPooledStringField.getValue();
    }

    /**
     * val must not be null, because it is dereferenced before any check. An uninitialized or
     * null-valued XString clears the field. Otherwise only an immutable XString is accepted, and a
     * mutable one throws IllegalArgumentException.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void lendPooledStringField(XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val.isInitialized() && !val.isNull())
        {
            if (val.isImmutable() == false)
                throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
        else
        {
            setPooledStringField((java.lang.String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns null when the raw value is null. Otherwise a new instance is built through the
     * caller's factory.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory)
    {
        XString val = getPooledStringFieldUnsafe();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    /**
     * A null reference and an XString holding null both clear the field rather than throwing.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val != null && !val.isNull())
            _fldPooledStringField.setValueFrom(val);
        else
            _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        _fldPooledStringField.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return _fldPooledStringField.getRawValue();
    }

    /**
     * Unlike the XString overload, a null source field is rejected with IllegalArgumentException
     * instead of clearing.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField()
    {
        return _fldPooledStringField;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getPooledStringFieldOrThrow()
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldToOrThrow(XString val)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final String getPooledStringField(String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet)
    {
        if (!hasPooledStringField())
            return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    /**
     * When unset, the default is written into val, so val always receives a value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet)
    {
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    /**
     * Returns the raw XString held by the field, or the given default when unset.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    public final boolean hasPooledStringField()
    {
        return _fldPooledStringField.hasValue();
    }

    public final void clearPooledStringField()
    {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      XbufVariableDateListField dateArrayField
    ///////////////////////////////////////////////////////////////////////////
    private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;

    public static final int getDateArrayFieldFieldId()
    {
        return 32723;
    }

    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _fldDateArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldDateArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        _fldDateArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.util.Date v = val.next();
                if (v != null) _fldDateArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addDateArrayField(java.util.Date val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldDateArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message dateArrayField(java.util.Date[] val)
    {
        setDateArrayField(val);
        return this;
    }

    @JsonProperty("dateArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField()
    {
        return getDateArrayFieldEmptyIfNull();
    }

    private final java.util.Date[] getDateArrayFieldCore()
    {
        if (_fldDateArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldDateArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    /**
     * When unset this returns the shared AdmRuntime empty constant, never null.
     */
    public final java.util.Date[] getDateArrayFieldEmptyIfNull()
    {
        java.util.Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Date> getDateArrayFieldIterator()
    {
        return _fldDateArrayField.getValueIterator();
    }

    public final void clearDateArrayField()
    {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      XbufCurrencyListField currencyArrayField
    ///////////////////////////////////////////////////////////////////////////
    private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;

    public static final int getCurrencyArrayFieldFieldId()
    {
        return 32721;
    }

    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        _fldCurrencyArrayField.clearValue();
        if ((val != null) && (val.length > 0))
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null) _fldCurrencyArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if ((val != null) && (val.toFirst().hasNext()))
        {
            do
            {
                if (val.next() == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            } while (val.hasNext());
            val.toFirst();
        }

        _fldCurrencyArrayField.clearValue();
        if ((val != null) && val.toFirst().hasNext())
        {
            do
            {
                final java.util.Currency v = val.next();
                if (v != null) _fldCurrencyArrayField.addValue(v);
            } while (val.hasNext());
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void addCurrencyArrayField(java.util.Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new NullPointerException("Can't add a null value to an array field.");

        if (val != null) _fldCurrencyArrayField.addValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final Message currencyArrayField(java.util.Currency[] val)
    {
        setCurrencyArrayField(val);
        return this;
    }

    @JsonProperty("currencyArrayField")
    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField()
    {
        return getCurrencyArrayFieldEmptyIfNull();
    }

    private final java.util.Currency[] getCurrencyArrayFieldCore()
    {
        if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null)
        {
            return _fldCurrencyArrayField.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull()
    {
        java.util.Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator()
    {
        return _fldCurrencyArrayField.getValueIterator();
    }

    public final void clearCurrencyArrayField()
    {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      Child2Field childField
    ///////////////////////////////////////////////////////////////////////////
    //  Nested Field Definitions
    private final Child2.Field _fldChildField;

    public static final int getChildFieldFieldId()
    {
        return 32720;
    }

    /**
     * The current child is disposed before being replaced, except when val is that same instance.
     * Re-setting the same child therefore keeps it alive. A null val disposes the current child
     * and leaves the field unset.
     */
    @JsonProperty("childField")
    public final void setChildField(Child2 val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        Child2 existing = getChildField();
        if ((existing != null) && (val != existing))
            existing.dispose();

        if (val != null)
            _fldChildField.setValue(val);
        else
            _fldChildField.clearValue();
        _isDirty = true;
    }

    /**
     * The child is acquired before being handed over. The caller keeps its own hold even when this
     * message later disposes the child on replace or clear. The caller remains responsible for
     * releasing its own hold.
     */
    public final void lendChildField(Child2 val)
    {
        if (val != null)
            val.acquire();
        setChildField(val);
    }

    @JsonIgnore()
    public final Message childField(Child2 val)
    {
        setChildField(val);
        return this;
    }

    /**
     * Returns the stored child without acquiring it. A reference kept past a later setChildField
     * or clearChildField may point at a disposed child; use takeChildField to hold on to it.
     */
    @JsonProperty("childField")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final Child2 getChildField()
    {
        return _fldChildField.getValue();
    }

    /**
     * The returned child has been acquired for the caller, who must dispose it when done. A null
     * result means the field is unset, and nothing is acquired.
     */
    public final Child2 takeChildField()
    {
        Child2 val = getChildField();
        if (val != null)
            val.acquire();
        return val;
    }

    @JsonIgnore()
    public final Child2 getChildFieldOrThrow()
    {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    /**
     * Throws ERogFieldNotSetException when unset, so nothing is acquired in that case.
     */
    @JsonIgnore()
    public final Child2 takeChildFieldOrThrow()
    {
        if (!hasChildField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }

    @JsonIgnore()
    public final Child2 getChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    /**
     * Only a stored child is acquired. The default is returned as is, without acquire.
     */
    @JsonIgnore()
    public Child2 takeChildField(Child2 defaultIfNotSet)
    {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    public final boolean hasChildField()
    {
        return _fldChildField.hasValue();
    }

    /**
     * Disposes the current child before unsetting the field. Any reference obtained through
     * getChildField should not be used afterwards.
     */
    public final void clearChildField()
    {
        Child2 existing = getChildField();
        if (existing != null)
            existing.dispose();
        _fldChildField.clearValue();
        _isDirty = true;
    }

    ///////////////////////////////////////////////////////////////////////////
    //      Child2ListField childArrayField
    ///////////////////////////////////////////////////////////////////////////
    private final Child2.ListField _fldChildArrayField;

    public static final int getChildArrayFieldFieldId()
    {
        return 32719;
    }

    /**
     * Every element currently in the list is disposed before the list is cleared. This includes an
     * element that is also present in val, because there is no same-instance check as in
     * setChildField.
     */
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
        if (existing != null && existing.hasNext())
        {
            do
            {
                Child2 v = existing.next();
                if (v != null)
                    v.dispose();
            } while (existing.hasNext());
        }

        _fldChildArrayField.clearValue();
        // A null array leaves the list empty. Null elements are skipped silently here, whereas the
        // other array setters throw NullPointerException.
        if (val != null)
        {
            for (int i = 0; i < val.length; i++)
            {
                if (val[i] != null)
                    _fldChildArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

};
