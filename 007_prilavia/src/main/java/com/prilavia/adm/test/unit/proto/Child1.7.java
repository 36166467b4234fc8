package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import java.util.Currency;
import java.util.Date;

@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField",
        "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField",
        "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey",
        "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField",
        "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField",
        "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField",
        "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField",
        "xRogStrKey" })
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
    private String[] _stringArrayField;
    private Date[] _dateArrayField;
    private Currency[] _currencyArrayField;
    private Child2 _childField;
    private Child2[] _childArrayField;

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setStringArrayField(null);
        else {
            // Every element is checked before anything changes, so a null element throws and
            // leaves the field as it was. The iterator is then rewound for the real pass.
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            val.toFirst();
            // An empty iterator stores the shared empty array, not null, so the field reads back
            // as empty rather than unset.
            if (!val.hasNext())
                setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            else if (val instanceof XStringArrayIterator) {
                XStringArrayIterator a = (XStringArrayIterator) (Object) val;
                String[] vArray = (String[]) a.array();
                // The iterator may be a window over a larger array. When the window length differs
                // from the backing array's length, only the window is copied. For example, a
                // backing array of 10 with offset 2 and length 3 gives a new 3-element array
                // holding elements 2 to 4. When the lengths match, the backing array itself
                // becomes the field value.
                if (vArray.length != a.length()) {
                    vArray = new String[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setStringArrayField(vArray);
                val.toFirst();
            } else {
                // The old value is read, and so built into the cache, before the builder is
                // cleared. This way the recorded update holds the previous contents.
                recordFieldUpdate(38L, getStringArrayField());
                // Dropping the cache makes the next get rebuild the array from the builder.
                _stringArrayField = null;
                builder().clearStringArrayField();
                while (val.hasNext()) {
                    String v = val.next();
                    builder().addStringArrayField(new String(v));
                }
                // The caller's iterator is left rewound on every path through this method.
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        // The array is recorded as it was before the append. The cache is then dropped because it
        // no longer matches the builder.
        recordFieldUpdate(38L, getStringArrayField());
        _stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // The array is built from the message on first read and then cached. This returns null
        // when nothing is cached and the message holds no elements.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList())
                _stringArrayField[i++] = val;
        }
        return _stringArrayField;
    }

    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        // This never returns null. An unset field gives the shared empty array constant.
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        // An unset field gives an iterator over zero elements rather than failing.
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        // Both the builder and the cache are cleared, so a later get cannot return stale elements.
        builder().clearStringArrayField();
        _stringArrayField = null;
    }

    public final static int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        String old = getPooledStringField();
        // An update is recorded only on a real change: null replacing a non-null value, or a value
        // not equal to the old one. Setting the same value again records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxPooledStringField, old, val);
        if (val != null)
            builder().setPooledStringField(val);
        else
            builder().clearPooledStringField();
    }

    @JsonIgnore
    public final Child1 pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child1 pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field. A mutable XString is
        // rejected with IllegalArgumentException.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setPooledStringField(val.getValue());
        } else {
            setPooledStringField((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // The decimal text of the number is stored, so 42 becomes "42" and -7 becomes "-7".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        final String val = getPooledStringField();
        // An unset field gives null, not an instance from the factory.
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField((val != null) ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // When the field is unset, null is passed to setValue.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow() {
        // This throws when the field is unset, unlike getPooledStringField, which returns null.
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        // The default is used only when the field is unset. A set value is returned as is.
        return (hasPooledStringField()) ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField()) {
            return defaultIfNotSet;
        } else {
            return getPooledStringFieldTo(factory);
        }
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        } else {
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        builder().clearPooledStringField();
    }

    @Override
    public final boolean hasPooledStringField() {
        return messageOrBuilder().hasPooledStringField();
    }

    public final static int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // All elements are checked before any state changes, so a null entry fails with no partial
        // update.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Only identity is compared. Passing the array already held changes nothing, even if its
        // elements were altered.
        if (val != getDateArrayField()) {
            recordFieldUpdate(40L, getDateArrayField());
            // The caller's array becomes the cached value, while the builder holds the dates as
            // epoch milliseconds. Changing the array's elements afterwards alters what the getter
            // returns but not the stored field.
            _dateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                // Each date is stored as its getTime() value, so new Date(0) is stored as 0.
                for (Date v : val)
                    builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setDateArrayField(null);
        else {
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            // The validation pass may have consumed the iterator, so it is rewound before the real
            // pass.
            val.toFirst();
            if (!val.hasNext())
                setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            else if (val instanceof XDateArrayIterator) {
                XDateArrayIterator a = (XDateArrayIterator) val;
                Date[] vArray = (Date[]) a.array();
                if (vArray.length != a.length()) {
                    vArray = new Date[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setDateArrayField(vArray);
                val.toFirst();
            } else {
                // The old contents are recorded before the builder is cleared. The cache is
                // dropped so the next read decodes the new millisecond values.
                recordFieldUpdate(40L, getDateArrayField());
                _dateArrayField = null;
                builder().clearDateArrayField();
                while (val.hasNext()) {
                    Date v = val.next();
                    builder().addDateArrayField(v.getTime());
                }
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(40L, getDateArrayField());
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            // Reading from the message yields fresh Date objects built from the stored
            // milliseconds.
            for (long val : messageOrBuilder().getDateArrayFieldList())
                _dateArrayField[i++] = new Date(val);
        }
        return _dateArrayField;
    }

    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        _dateArrayField = null;
    }

    public final static int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] == null)
                    throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        // Only identity is compared, as for the date array.
        if (val != getCurrencyArrayField()) {
            recordFieldUpdate(41L, getCurrencyArrayField());
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                // Each currency is stored by its ISO 4217 code, for example "USD".
                for (Currency v : val)
                    builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            setCurrencyArrayField(null);
        else {
            if (val.toFirst().hasNext()) {
                while (val.hasNext()) {
                    if (val.next() == null)
                        throw new NullPointerException("Can't add a null value to an array field.");
                }
                val.toFirst();
            }
            val.toFirst();
            if (!val.hasNext())
                setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            else if (val instanceof XArrayIterator) {
                XArrayIterator<Currency> a = (XArrayIterator<Currency>) val;
                Currency[] vArray = (Currency[]) a.array();
                if (vArray.length != a.length()) {
                    vArray = new Currency[a.length()];
                    System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                }
                setCurrencyArrayField(vArray);
                val.toFirst();
            } else {
                recordFieldUpdate(41L, getCurrencyArrayField());
                _currencyArrayField = null;
                builder().clearCurrencyArrayField();
                while (val.hasNext()) {
                    Currency v = val.next();
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
                val.toFirst();
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (v == null)
            throw new NullPointerException("Can't add a null value to an array field.");
        recordFieldUpdate(41L, getCurrencyArrayField());
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList())
                _currencyArrayField[i++] = Currency.getInstance(val);
        }
        return _currencyArrayField;
    }

    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        _currencyArrayField = null;
    }

    public final static int getChildFieldFieldId() {
        return 32706;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        Child2 old = getChildField();
        // Only identity is compared, so setting the same child instance again records nothing.
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            // The cache holds the caller's instance, so a later get returns that same object.
            _childField = val;
            if (val != null)
                builder().setChildField(val.message());
            else
                builder().clearChildField();
        }
    }

    @Override
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }

    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        // The wrapper is created once and cached. Repeated reads return the same Child2 instance
        // until the field is set or cleared.
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // When the field is unset, the target is cleared rather than left holding its previous
        // content.
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }

    @Override
    public final Child2 takeChildField() {
        // This returns the cached child, which this node still refers to afterwards.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return (hasChildField()) ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        // The default is returned only when the field is unset.
        return (hasChildField()) ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {
        // The cache is reset along with the builder, so the next get does not return the old
        // child.
        builder().clearChildField();
        _childField = null;
    }

    @Override
    public final boolean hasChildField() {
        return messageOrBuilder().hasChildField();
    }

    public final static int getChildArrayFieldFieldId() {
        return 32705;
    }

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != getChildArrayField()) {
            recordFieldUpdate(43L, getChildArrayField());
            builder().clearChildArrayField();
            _childArrayField = val;
        }
    }

}
