package com.prilavia.adm.test.unit.style2.proto;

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

/**
 * This is a generated node with Protobuf encoding. Scalar fields read and write the protobuf
 * builder directly, while array and child fields also keep a lazily built object cache that every
 * mutator resets.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey", "xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {    
	@Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator<String> val)
    {
        // Every mutator on this node rejects changes once it is read only.
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setStringArrayField(null);
            return;
        }

        // The iterator is rewound first, so one the caller has partly consumed is still read from
        // its first element.
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty constant. That array is the same one the
            // getter returns for an unset field.
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }

        if (val instanceof XStringArrayIterator) {
            final XStringArrayIterator a = (XStringArrayIterator)(Object)val;
            String[] vArray = (String[])a.array();
            // The backing array is reused without copying only when the iterator spans all of it.
            // Otherwise the window is copied out. For example, a 5-element array with offset 1 and
            // length 3 yields a new 3-element array holding elements 1 to 3.
            if (vArray.length != a.length()){
                vArray = new String[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setStringArrayField(vArray);
            // The iterator is rewound again so the caller can walk it from the start after this
            // call.
            val.toFirst();
        }
        else {
            // The old value is read and recorded before the cache is dropped and the builder is
            // cleared. In the other order, getStringArrayField would already return the new,
            // partly built content.
            recordFieldUpdate(38L, getStringArrayField());

            this._stringArrayField = null;
            builder().clearStringArrayField();
            while (val.hasNext()) {
                final String v = val.next();
                // Null elements are skipped, so the stored list can be shorter than the iterator.
                // For example, ["a", null, "b"] stores two elements.
                if (v == null) continue;
                builder().addStringArrayField(new String(v));
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(String v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (v == null) return;

        recordFieldUpdate(38L, getStringArrayField());

        // The cached array is dropped so the next read rebuilds it from the builder with the added
        // element.
        this._stringArrayField = null;
        builder().addStringArrayField(new String(v));
    }

    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    private String[] _stringArrayField;

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // This never returns null. With NON_EMPTY inclusion, an empty array is left out of the
        // JSON.
        return getStringArrayFieldEmptyIfNull();
    }
    
    private final String[] getStringArrayFieldCore() {    
        // This builds the array cache lazily from the message on first read and reuses it until a
        // mutator sets it back to null. When the message has no elements, it returns null rather
        // than an empty array.
        if(this._stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {    
            this._stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            
            for(String val: messageOrBuilder().getStringArrayFieldList()) {    
            
                this._stringArrayField[i++] = val;
            }
        }
        
    
        return this._stringArrayField;
    }
    
	@Override
    public final String[] getStringArrayFieldEmptyIfNull() {    
        final String[] val = getStringArrayFieldCore();
        // A null core value becomes the shared empty constant, so callers must not write into the
        // returned array.
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator()
    {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();

        this._stringArrayField = null;
    }

    public static final int getPooledStringFieldFieldId() {
        return 32711;
    }

    @Override
    @JsonProperty("pooledStringField")
    public final void setPooledStringField(String val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        String old = getPooledStringField();
        // An update is recorded only on an actual change. Setting null over null, or an equal
        // string over the current one, records nothing.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(Child1._idxPooledStringField, old, val);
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
        // This returns null when the field is unset, and NON_NULL then leaves it out of the JSON.
        return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString value) {
        // A null, uninitialized or null-valued XString clears the field. A mutable XString is
        // rejected with IllegalArgumentException, and only an immutable one is stored by value.
        if (value == null || !value.isInitialized() || value.isNull())
            setPooledStringField((String)null);
        else if (value.isImmutable()) {
            setPooledStringField(value.getValue());
        } else
            throw new IllegalArgumentException("value is mutable");
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // The value is stored as its decimal text. For example, -42 becomes "-42".
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        String val = getPooledStringField();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        setPooledStringField(val != null ? val.getValue() : null);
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
        // This differs from getPooledStringField, which returns null when the field is unset. Here
        // an unset field throws.
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val) {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        if (!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        // A field set to any value, including the empty string, is returned as is. The default is
        // used only when the field is unset.
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasPooledStringField())
            return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // When the field is unset, the target takes the default's value rather than being cleared.
        if (hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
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

    public static final int getDateArrayFieldFieldId() {
        return 32709;
    }

    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Arrays are compared by reference, so passing the array already held skips the update. On
        // an unset field, passing AdmRuntime.EMPTY_DATE_ARRAY is also a no-op, because the getter
        // returns that same constant.
        if (val != getDateArrayField())
        {
            recordFieldUpdate(40L, getDateArrayField());

            this._dateArrayField = val;

            builder().clearDateArrayField();
            if (val != null) {
                for (final Date v : val) {
                    if (v == null) continue;
                    // Each date is stored as epoch milliseconds, and null entries are dropped.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<java.util.Date> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setDateArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }

        if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator a = (XDateArrayIterator)val;
            Date[] vArray = (Date[])a.array();
            if (vArray.length != a.length()){
                vArray = new Date[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(40L, getDateArrayField());

            this._dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                final java.util.Date v = val.next();
                if (v == null) continue;
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (v == null) return;

        recordFieldUpdate(40L, getDateArrayField());

        this._dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    private Date[] _dateArrayField;

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        return getDateArrayFieldEmptyIfNull();
    }
    
    private final Date[] getDateArrayFieldCore() {    
        if(this._dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {    
            this._dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            
            for(long val: messageOrBuilder().getDateArrayFieldList()) {    
            
                // Each read after a cache reset creates new Date objects from the stored
                // milliseconds. Callers therefore never get back the Date instances they passed in
                // through the iterator or add paths.
                this._dateArrayField[i++] = new Date(val);
            }
        }
        
    
        return this._dateArrayField;
    }
    
	@Override
    public final Date[] getDateArrayFieldEmptyIfNull() {    
        final Date[] val = getDateArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator()
    {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();

        this._dateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32707;
    }

    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        // Arrays are compared by reference, so passing the array already held, or
        // AdmRuntime.EMPTY_CURRENCY_ARRAY on an unset field, records nothing and leaves the
        // builder untouched.
        if (val != getCurrencyArrayField())
        {
            recordFieldUpdate(41L, getCurrencyArrayField());

            this._currencyArrayField = val;

            builder().clearCurrencyArrayField();
            if (val != null) {
                for (final Currency v : val) {
                    if (v == null) continue;
                    // Each currency is stored by its ISO 4217 code, and null entries are dropped.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }

        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }

        if (val instanceof XArrayIterator) {
            final XArrayIterator<java.util.Currency> a = (XArrayIterator<java.util.Currency>)val;
            Currency[] vArray = (Currency[])a.array();
            if (vArray.length != a.length()){
                vArray = new Currency[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            recordFieldUpdate(41L, getCurrencyArrayField());

            this._currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                final java.util.Currency v = val.next();
                if (v == null) continue;
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (v == null) return;

        recordFieldUpdate(41L, getCurrencyArrayField());

        this._currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    private Currency[] _currencyArrayField;

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        return getCurrencyArrayFieldEmptyIfNull();
    }
    
    private final Currency[] getCurrencyArrayFieldCore() {    
        if(this._currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {    
            this._currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            
            for(String val: messageOrBuilder().getCurrencyArrayFieldList()) {    
            
                // Currency.getInstance throws IllegalArgumentException if a stored code is not a
                // known currency.
                this._currencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        
    
        return this._currencyArrayField;
    }
    
	@Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {    
        final Currency[] val = getCurrencyArrayFieldCore();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator()
    {
        return new XArrayIterator<>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();

        this._currencyArrayField = null;
    }

    public static final int getChildFieldFieldId() {
        return 32706;
    }

    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        Child2 old = getChildField();
        // Child nodes are compared by reference, so setting the node already held does nothing.
        if (val != old)
        {
            recordFieldUpdate(Child1._idxChildField, old, val);
            this._childField = val;

            if (val != null) {
                // The builder takes the child's message, while the wrapper object is kept as the
                // cache.
                builder().setChildField(val.message());
            }
            else {
                builder().clearChildField();
            }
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

    private Child2 _childField;

    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        if(this._childField == null && messageOrBuilder().hasChildField()) {    
            // The child is wrapped from the message on first read and reused afterwards until it
            // is cleared or set again.
            this._childField  = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return this._childField;
    }

    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // An unset field resets the target's content instead of leaving it as it was.
        if (hasChildField())
            getChildField().copyInto(to);
        else
            to.clearContent();
    }
    
    @Override
    public final Child2 takeChildField() {
        // This returns the same node as getChildField.
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getChildField();
    }

    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        getChildFieldTo(val);
    }

    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField())
            throw new ERogFieldNotSetException("Field has not been set");
        return takeChildField();
    }
    
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Override
    public final void clearChildField() {    
        builder().clearChildField();    
        this._childField = null;
    }
    
    @Override	
    public final boolean hasChildField() {	
        return messageOrBuilder().hasChildField();	
    }    

    public static final int getChildArrayFieldFieldId() {
        return 32705;
    }

    private Child2[] _childArrayField;

    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val != getChildArrayField())
        {
            recordFieldUpdate(43L, getChildArrayField());

            builder().clearChildArrayField();
            this._childArrayField = val;
        }
    }

    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val)
    {
        if (this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null) {
            setChildArrayField(null);
            return;
        }

        val.toFirst();

        if (!val.hasNext()) {
            // An empty iterator gives a new zero-length array, not a shared constant.
            setChildArrayField(new Child2[0]);
            return;
        }

        Child2[] vArray;
        // As with the other array paths, the backing array is reused when the iterator spans all
        // of it. Otherwise only the window is copied.
        if (val instanceof XArrayIterator) {
            final XArrayIterator<Child2> a = (XArrayIterator<Child2>)val;
            vArray = (Child2[])a.array();
            if (vArray.length != a.length()){
                vArray = new Child2[a.length()];
                System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
            }
        }
        else {
            // The first pass only counts the elements so the array can be sized exactly. The
            // iterator is then rewound for the second pass that fills it. Unlike the other array
            // paths, null elements are kept.
            int len = 0;
            while (val.hasNext()){
                val.next();
                ++len;
            }

            vArray = new Child2[len];
            val.toFirst();

            final Child2[] buffer = vArray;
            final int size = len;
            for (int i = 0; i < size; ++i) {
                buffer[i] = val.next();
            }
            // The iterator is rewound so the caller can walk it again from the start.
            val.toFirst();
        }

        setChildArrayField(vArray);
    }

}
