package com.prilavia.aep.test.unit.generated.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableDateListField;
import java.util.Currency;
import java.util.Date;

/**
 * This is a message node whose fields are held in Xbuf field objects. Mutators throw
 * IllegalStateException when the node is read-only and set _isDirty. Child2 and Child3 values are
 * reference-counted: setters take over the caller's reference, lend methods acquire one first, and
 * take methods hand out an acquired reference.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:42 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable  {

    // fields
    private final XbufStringField _fldPooledStringField;
    private final XbufStringListField _fldStringArrayField;
    private final XbufVariableDateListField _fldDateArrayField;
    private final XbufVariableCharListField _fldCharArrayField;
    private final XbufCurrencyListField _fldCurrencyArrayField;
    private final Child2.Field _fldChild2Field;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.Field _fldChild3Field;

    // dirty bit
    private boolean _isDirty;

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldPooledStringField.setValue(val);
        } else {
            _fldPooledStringField.clearValue();
        }
        // The dirty bit is set on every mutation, including clears and re-setting an equal value.
        _isDirty = true;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _fldPooledStringField.getValue();
    }

    /**
     * Setter implementation of field 'pooledStringField'
     */
    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears the field through the String setter. Only after
        // that check must val be immutable, so a mutable value that is null still clears instead
        // of throwing.
        if(!val.isInitialized() || val.isNull()) {
          setPooledStringField((String)null);
        } else {

          if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
          }

          _fldPooledStringField.setValue(val);
          _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Getter implementation of field 'pooledStringField' as a 'to' value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // A null raw value yields null without calling the factory.
        XString val = getPooledStringFieldUnsafe();
        if(val != null) return factory.create(val, false);
        else return null;
    }

    /**
     * Setter implementation of field 'pooledStringField' from another value
     */
    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null reference and a value whose isNull is true both clear the field. The
        // XbufStringField overload below throws on null instead.
        if(val == null || val.isNull()) {
            _fldPooledStringField.clearValue();
        } else {
            _fldPooledStringField.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        _fldPooledStringField.getValueTo(val);
    }

    /**
     * Getter implementation of field 'pooledStringField'
     */
    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // This returns the field's raw value directly, with no conversion to String.
        return _fldPooledStringField.getRawValue();
    }

    /**
     * Setter implementation of field 'pooledStringField' from another value
     */
    @JsonIgnore
    public final void setPooledStringFieldFrom(XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null source field is rejected here, while the XString overload treats null as a clear.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Field getter implementation of field 'pooledStringField'
     */
    @JsonIgnore
    public final XbufStringField getPooledStringFieldField() {
        return _fldPooledStringField;
    }


    @Override
    public final boolean hasPooledStringField() {
        return _fldPooledStringField.hasValue();
    }

    @Override
    public final void clearPooledStringField() {
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'stringArrayField'
     */
    public static final int getStringArrayFieldFieldId() {
        return 36;
    }

    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(String[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Every element is validated before the field is cleared. A null anywhere throws and
        // leaves the existing values untouched. As a result, the null guard in the copy loop below
        // never skips anything.
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldStringArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldStringArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // val is walked twice: once to reject nulls, then again after toFirst to copy. The
        // iterator must therefore be restartable. A null or empty iterator simply clears the
        // field.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldStringArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                String v = val.next();
                if(v != null) _fldStringArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldStringArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // This returns null when the list was never set, so NON_EMPTY omits the property from
        // JSON. A set list is copied out by getValuesAsArray.
        if(_fldStringArrayField.getValuesOrNullIfNotSet() != null) return _fldStringArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'stringArrayField'.
     */
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        // When the field is unset, the fallback comes from the field's own getValuesAsArray. The
        // Date and char variants use shared AdmRuntime constants instead.
        return ((val != null) ? val : _fldStringArrayField.getValuesAsArray());
    }

    @Override
    @JsonIgnore
    public final XIterator<String> getStringArrayFieldIterator() {
        return _fldStringArrayField.getValueIterator();
    }

    @Override
    public final void clearStringArrayField() {
        _fldStringArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'dateArrayField'
     */
    public static final int getDateArrayFieldFieldId() {
        return 44;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldDateArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldDateArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldDateArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Date v = val.next();
                if(v != null) _fldDateArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if(_fldDateArrayField.getValuesOrNullIfNotSet() != null) return _fldDateArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'dateArrayField'.
     */
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        // When the field is unset, the shared AdmRuntime empty array is returned rather than a new
        // one.
        return ((val != null) ? val : AdmRuntime.EMPTY_DATE_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XIterator<Date> getDateArrayFieldIterator() {
        return _fldDateArrayField.getValueIterator();
    }

    @Override
    public final void clearDateArrayField() {
        _fldDateArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'charArrayField'
     */
    public static final int getCharArrayFieldFieldId() {
        return 46;
    }

    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The field is cleared first, so a null or empty array leaves it empty. Char elements are
        // primitives, so no null check is needed.
        _fldCharArrayField.clearValue();
        if(val != null && val.length > 0) {
          _fldCharArrayField.setValues(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.clearValue();
        // A null or empty iterator leaves the field cleared. Otherwise the values are copied from
        // val.
        if(val != null && val.toFirst().hasNext()) {
          _fldCharArrayField.setValuesFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(_fldCharArrayField.getValuesOrNullIfNotSet() != null) return _fldCharArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'charArrayField'.
     */
    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return ((val != null) ? val : AdmRuntime.EMPTY_CHAR_ARRAY);
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return _fldCharArrayField.getValueIterator();
    }

    @Override
    public final void clearCharArrayField() {
        _fldCharArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'currencyArrayField'
     */
    public static final int getCurrencyArrayFieldFieldId() {
        return 48;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }

        _fldCurrencyArrayField.clearValue();
        if(val != null && val.length > 0) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) _fldCurrencyArrayField.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                // Same two-pass walk as the String variant: nulls are rejected before anything is
                // cleared, then val is rewound and copied.
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }

        _fldCurrencyArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Currency v = val.next();
                if(v != null) _fldCurrencyArrayField.addValue(v);
            }
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if(val == null) throw new NullPointerException("Can't add a null value to an array field.");
        if(val != null) {
            _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if(_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) return _fldCurrencyArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'currencyArrayField'.
     */
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return ((val != null) ? val : _fldCurrencyArrayField.getValuesAsArray());
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return _fldCurrencyArrayField.getValueIterator();
    }

    @Override
    public final void clearCurrencyArrayField() {
        _fldCurrencyArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child2Field'
     */
    public static final int getChild2FieldFieldId() {
        return 39;
    }

    @Override
    @JsonProperty("child2Field")
    public final void setChild2Field(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // reset the value
        Child2 existing = getChild2Field();
        // Unlike the array setters, this checks identity first. Re-setting the value already held
        // must not dispose it, because the field keeps that same reference. Any other existing
        // child is disposed before it is replaced or cleared.
        if(existing != null && val != existing) existing.dispose();

        if(val != null) {
          _fldChild2Field.setValue(val);
        } else {
          _fldChild2Field.clearValue();
        }

        _isDirty = true;
    }

    @Override
    public final void lendChild2Field(Child2 val) {
        // The acquire comes first, so the caller keeps a reference of its own. setChild2Field then
        // stores val without taking one, and disposes any different previous child.
        if(val != null) { val.acquire(); }
        setChild2Field(val);
    }

    @Override
    @JsonProperty("child2Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChild2Field() {
        return _fldChild2Field.getValue();
    }

    /**
     * Getter for field 'child2Field' taking a free reference.
     */
    @Override
    public final Child2 takeChild2Field() {
        // The extra acquire gives the caller a reference that is independent of this message. A
        // later clear or replace disposes the message's reference, not the caller's.
        Child2 val = getChild2Field();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasChild2Field() {
        return _fldChild2Field.hasValue();
    }

    @Override
    public final void clearChild2Field() {
        Child2 existing = getChild2Field();
        // The held child is disposed before the reference is dropped, matching the release done
        // when the value is replaced.
        if(existing != null) existing.dispose();
        _fldChild2Field.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child2ArrayField'
     */
    public static final int getChild2ArrayFieldFieldId() {
        return 40;
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void setChild2ArrayField(Child2[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // Every held element is disposed before the list is cleared. There is no identity check,
        // so an element that is also in val is disposed here too and then added again.
        // lendChild2ArrayField acquires on val's elements before this runs.
        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }

        // set new values
        _fldChild2ArrayField.clearValue();
        if(val != null) {
          for(int i=0;i<val.length;i++) {
              // Nulls in val are skipped rather than rejected. This differs from the String, Date
              // and Currency array setters.
              if(val[i] != null) _fldChild2ArrayField.addValue(val[i]);
          }
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void setChild2ArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }

        // set new values
        _fldChild2ArrayField.clearValue();
        if(val != null && val.toFirst().hasNext()) {
          while(val.hasNext()) {
            Child2 v = val.next();
            if(v != null) _fldChild2ArrayField.addValue(v);
          }
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void lendChild2ArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // References are acquired on a first pass. setChildArrayFieldFrom then rewinds val with
        // toFirst and walks it again, so val must support being restarted.
        if(val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                Child2 v = val.next();
                if(v != null) v.acquire();
            }
        }
        setChild2ArrayFieldFrom(val);
    }

    @Override
    public final void lendChild2ArrayField(Child2[] val) {
        if(val != null) {
          for(int i=0;i<val.length;i++) {
            if(val[i] != null) val[i].acquire();
          }
        }
        setChild2ArrayField(val);
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void addChild2ArrayField(Child2 val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Null elements are silently dropped and the dirty bit is left unchanged. The String, Date
        // and Currency adders throw instead.
        if(val == null) return;
        _fldChild2ArrayField.addValue(val);
        _isDirty = true;
    }

    @Override
    @JsonProperty("child2ArrayField")
    public final void lendChild2ArrayField(Child2 val) { addChild2ArrayField(val); if(val != null) val.acquire(); }

    @Override
    @JsonProperty("child2ArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChild2ArrayField() {
        if(_fldChild2ArrayField.getValuesOrNullIfNotSet() != null) return _fldChild2ArrayField.getValuesAsArray();
        return null;
    }

    /**
     * Getter for field 'child2ArrayField'.
     */
    @Override
    public final Child2[] getChild2ArrayFieldEmptyIfNull() {
        Child2[] val = getChild2ArrayField();
        return ((val != null) ? val : _fldChild2ArrayField.getValuesAsArray());
    }

    @Override
    public final XIterator<Child2> getChild2ArrayFieldIterator() {
        return _fldChild2ArrayField.getValueIterator();
    }

    /**
     * Getter for field 'child2ArrayField' taking free references.
     */
    @Override
    public final Child2[] takeChild2ArrayField() {
        // Each returned element is acquired, so the caller owns one reference per element. The
        // caller has to dispose each one separately from the message.
        Child2[] val = getChild2ArrayField();
        if(val != null) {
            for(int i=0;i<val.length;i++) {
                if(val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    @Override
    public final void clearChild2ArrayField() {
        // Each held element is disposed before the list is cleared. The same release happens in
        // both array setters.
        XIterator<Child2> existing = _fldChild2ArrayField.getValueIterator();
        if(existing != null && existing.hasNext()) {
          while(existing.hasNext()) {
            Child2 v = existing.next();
            if(v != null) v.dispose();
          }
        }
        _fldChild2ArrayField.clearValue();
        _isDirty = true;
    }

    /**
     * Get the field id of the field named 'child3Field'
     */
    public static final int getChild3FieldFieldId() {
        return 41;
    }

    @Override
    @JsonProperty("child3Field")
    public final void setChild3Field(Child3 val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // reset the value
        Child3 existing = getChild3Field();
        // Same ownership rule as setChild2Field: a different existing child is disposed, but
        // re-setting the same instance keeps it.
        if(existing != null && val != existing) existing.dispose();

        if(val != null) {
          _fldChild3Field.setValue(val);
        } else {
          _fldChild3Field.clearValue();
        }
        _isDirty = true;
    }

    @Override
    public final void lendChild3Field(Child3 val) {
        // The reference is acquired before the set, so the caller still owns one after the message
        // stores it.
        if(val != null) { val.acquire(); }
        setChild3Field(val);
    }

    @Override
    @JsonProperty("child3Field")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child3 getChild3Field() {
        return _fldChild3Field.getValue();
    }

    /**
     * Getter for field 'child3Field' taking a free reference.
     */
    @Override
    public final Child3 takeChild3Field() {
        // The caller receives its own acquired reference, separate from the one the message holds.
        Child3 val = getChild3Field();
        if(val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasChild3Field() {
        return _fldChild3Field.hasValue();
    }

}
