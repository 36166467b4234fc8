package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.InvalidProtocolBufferException;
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
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.util.UtlBuffer;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Currency;
import java.util.Date;

/**
 * Protobuf-backed node. Each value lives in the message builder, and decoded arrays and children
 * are cached in the private fields. A null cache means "rebuild from the message on the next get",
 * so every path that writes the builder directly must also null the cache.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder(value={"xRogType","enumField","intEnumField","charEnumField","stringEnumField","booleanField","byteField","charField","shortField","intField","longField","floatField","doubleField","dateField","currencyField","xRogLongKeyField","enumArrayField","intEnumArrayField","charEnumArrayField","stringEnumArrayField","booleanArrayField","byteArrayField","charArrayField","shortArrayField","intArrayField","longArrayField","floatArrayField","doubleArrayField","stringField","stringArrayField","dateArrayField","currencyArrayField","childField","childArrayField","longMapField","xRogStrKeyField"})
public final class Child1 extends RogContainerNode implements IChild1, IRogJsonizable  {

    @Deprecated
    private String[] _stringArrayField;

    @Deprecated
    @JsonIgnore
    public final Child1 stringArrayField(String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getStringArrayField() {
        // The cache is filled once from the message list and reused until a clear or a deserialize
        // nulls it.
        if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getStringArrayFieldList()) {
                _stringArrayField[i++] = val;
            }
        }
        return _stringArrayField;
    }

    @Deprecated
    @Override
    public final String[] getStringArrayFieldEmptyIfNull() {
        String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearStringArrayField() {
        // Both the builder and the cache must be cleared. Dropping only the builder would leave
        // the getter returning the old cached array.
        builder().clearStringArrayField();
        
        _stringArrayField = null;
    }

    @Deprecated
    private Date[] _dateArrayField;

    public static final int getDateArrayFieldFieldId() {
        return 32710;
    }

    @Deprecated
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(Date[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before anything changes, so a rejected array leaves the field
        // untouched.
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        Date[] old = getDateArrayField();
        // The comparison is by reference. Passing back the array the getter returned, even after
        // editing its elements, records nothing and leaves the builder as it was.
        if (val != old) {
            recordFieldUpdate(33L, old);
            _dateArrayField = val;
            builder().clearDateArrayField();
            if (val != null) {
                for (Date v : val) {
                    // Dates are stored as epoch milliseconds, so new Date(0) becomes 0L. The
                    // getter creates new Date objects from these values, so after a rebuild the
                    // elements are not the instances passed in.
                    builder().addDateArrayField(v.getTime());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator<Date> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setDateArrayField(null);
            return;
        }
        // validate that we have no nulls
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // do conditional fast path for XDateArrayIterator
        val.toFirst();
        if (!val.hasNext()) {
            // An empty iterator stores the shared empty array rather than null. The builder ends
            // up with no entries either way.
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
        } else if (val instanceof XDateArrayIterator) {
            final XDateArrayIterator dateIterator = (XDateArrayIterator) val;
            Date[] vArray;
            // The backing array is used directly only when its length equals the iterator's
            // length. Otherwise the window is copied out. For example, a 5-element array with
            // offset 1 and length 3 yields a new 3-element array holding elements 1 to 3.
            if ((vArray = (Date[]) dateIterator.array()).length != dateIterator.length()) {
                vArray = new Date[dateIterator.length()];
                System.arraycopy(dateIterator.array(), dateIterator.offset(), vArray, 0, dateIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(33L, getDateArrayField());
            // Entries go straight into the builder, so the cache is nulled and the next get
            // rebuilds it.
            _dateArrayField = null;
            builder().clearDateArrayField();
            while (val.hasNext()) {
                Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addDateArrayField(Date v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        recordFieldUpdate(33L, getDateArrayField());
        // The cache is dropped rather than grown; the next get rebuilds it with the new entry at
        // the end.
        _dateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 dateArrayField(Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Date[] getDateArrayField() {
        if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            _dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for (long val : messageOrBuilder().getDateArrayFieldList()) {
                _dateArrayField[i++] = new Date(val);
            }
        }
        return _dateArrayField;
    }

    @Deprecated
    @Override
    public final Date[] getDateArrayFieldEmptyIfNull() {
        Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearDateArrayField() {
        // The builder is cleared before the cache, as in the other clear methods.
        builder().clearDateArrayField();
        
        _dateArrayField = null;
    }

    @Deprecated
    private Currency[] _currencyArrayField;

    public static final int getCurrencyArrayFieldFieldId() {
        return 32708;
    }

    @Deprecated
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(Currency[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.length > 0) {
            for (int i = 0; i < val.length; ++i) {
                if (val[i] == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
        }
        Currency[] old = getCurrencyArrayField();
        if (val != old) {
            recordFieldUpdate(34L, old);
            _currencyArrayField = val;
            builder().clearCurrencyArrayField();
            if (val != null) {
                for (Currency v : val) {
                    // Currencies are stored as their ISO 4217 code, such as "USD". The getter
                    // turns each code back into an instance with Currency.getInstance, which
                    // throws IllegalArgumentException for an unknown code.
                    builder().addCurrencyArrayField(v.getCurrencyCode());
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator<Currency> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setCurrencyArrayField(null);
            return;
        }
        // validate that we have no nulls
        if (val.toFirst().hasNext()) {
            while (val.hasNext()) {
                if (val.next() == null) {
                    throw new NullPointerException("Can't add a null value to an array field.");
                }
            }
            val.toFirst();
        }
        // do conditional fast path for XArrayIterators
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
        } else if (val instanceof XArrayIterator) {
            final XArrayIterator<Currency> arrayIterator = (XArrayIterator) val;
            Currency[] vArray;
            // The cast needs the iterator's backing array to be a Currency[] at runtime.
            if ((vArray = (Currency[]) arrayIterator.array()).length != arrayIterator.length()) {
                vArray = new Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        } else {
            recordFieldUpdate(34L, getCurrencyArrayField());
            _currencyArrayField = null;
            builder().clearCurrencyArrayField();
            while (val.hasNext()) {
                Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(Currency v) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (v == null) {
            throw new NullPointerException("Can't add a null value to an array field.");
        }

        recordFieldUpdate(34L, getCurrencyArrayField());
        _currencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @Deprecated
    @JsonIgnore
    public final Child1 currencyArrayField(Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Currency[] getCurrencyArrayField() {
        if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            _currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for (String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                _currencyArrayField[i++] = Currency.getInstance(val);
            }
        }
        return _currencyArrayField;
    }

    @Deprecated
    @Override
    public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
        Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        
        _currencyArrayField = null;
    }

    private Child2 _childField;

    public static final int getChildFieldFieldId() {
        return 32707;
    }

    @Deprecated
    @Override
    @JsonProperty("childField")
    public final void setChildField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The builder receives val.message(), while the cache keeps val itself, so a later get
        // returns the same object that was set.
        final Child2 old = getChildField();
        if (val != old) {
            recordFieldUpdate(_idxChildField, old, val);
            _childField = val;
            if (val != null) {
                builder().setChildField(val.message());
            } else {
                builder().clearChildField();
            }
        }
    }

    @Deprecated
    @Override
    public final void lendChildField(Child2 val) {
        setChildField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childField(Child2 val) {
        setChildField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("childField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Child2 getChildField() {
        if (_childField == null && messageOrBuilder().hasChildField()) {
            _childField = Child2.createFromProtoMessage(messageOrBuilder().getChildField());
        }
        return _childField;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void getChildFieldTo(Child2 to) {
        // The target must be non-null. When the field is unset, the target is cleared instead of
        // being left as it was.
        if (hasChildField()) {
            getChildField().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    @Deprecated
    @Override
    public final Child2 takeChildField() {
        // This returns the same cached child that getChildField returns.
        return getChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 getChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void getChildFieldToOrThrow(Child2 val) {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getChildFieldTo(val);
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 takeChildFieldOrThrow() {
        if (!hasChildField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return takeChildField();
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final Child2 getChildField(Child2 defaultIfNotSet) {
        // The default is returned only when the message has no child, not when the cache is empty.
        return hasChildField() ? getChildField() : defaultIfNotSet;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public Child2 takeChildField(Child2 defaultIfNotSet) {
        return hasChildField() ? takeChildField() : defaultIfNotSet;
    }

    @Deprecated
    @Override
    public final void clearChildField() {
        builder().clearChildField();
        
        _childField = null;
    }

    @Deprecated
    @Override
    public final boolean hasChildField() {
        // Presence is read from the message, not from the cached object.
        return messageOrBuilder().hasChildField();
    }

    @Deprecated
    private Child2[] _childArrayField;

    public static final int getChildArrayFieldFieldId() {
        return 32706;
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    public final void setChildArrayField(Child2[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != getChildArrayField()) {
            recordFieldUpdate(36L, getChildArrayField());
            builder().clearChildArrayField();
            // note that for proto mapped array fields we'll directly update _childArrayField.
            _childArrayField = val;
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void setChildArrayFieldFrom(XIterator<Child2> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            setChildArrayField(null);
        } else {
            val.toFirst();
            if (!val.hasNext()) {
                // An empty iterator stores a new zero-length array rather than null.
                setChildArrayField(new Child2[0]);
            } else {
                Child2[] vArray;
                if (val instanceof XArrayIterator) {
                    final XArrayIterator<Child2> arrayIterator = (XArrayIterator) val;
                    if ((vArray = (Child2[]) arrayIterator.array()).length != arrayIterator.length()) {
                        vArray = new Child2[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
                    }
                } else {
                    // A generic iterator is walked twice: once to count and once to fill. It is
                    // rewound after each pass, so the caller gets it back at its start. Unlike the
                    // date and currency setters, null elements are not rejected here.
                    int len = 0;
                    while (val.hasNext()) {
                        val.next();
                        ++len;
                    }
                    vArray = new Child2[len];
                    val.toFirst();
                    for (int i = 0; i < len; ++i) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setChildArrayField(vArray);
            }
        }
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void addChildArrayField(Child2 val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored here, while the date and currency add methods throw.
        if (val == null) {
            return;
        }
        final Child2[] vArray;
        if (_childArrayField == null) {
            (vArray = new Child2[1])[0] = val;
        } else {
            // Each add copies into an array one element longer. For example, 2 elements become a
            // 3-element array with the new child at index 2.
            System.arraycopy(_childArrayField, 0, vArray = new Child2[_childArrayField.length + 1], 0, _childArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setChildArrayField(vArray);
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
        setChildArrayFieldFrom(val);
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    public final void lendChildArrayField(Child2 val) {
        addChildArrayField(val);
    }

    @Deprecated
    @Override
    public final void lendChildArrayField(Child2[] val) {
        setChildArrayField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child1 childArrayField(Child2[] val) {
        setChildArrayField(val);
        return this;
    }

    @Deprecated
    @Override
    @JsonProperty("childArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Child2[] getChildArrayField() {
        // Children are rebuilt from the message only while the cache is null and the message holds
        // entries.
        if (_childArrayField == null && messageOrBuilder().getChildArrayFieldCount() > 0) {
            _childArrayField = new Child2[messageOrBuilder().getChildArrayFieldCount()];
            int i = 0;
            for (DeprecationTestModel.Child2 val : messageOrBuilder().getChildArrayFieldList()) {
                _childArrayField[i++] = Child2.createFromProtoMessage(val);
            }
        }
        return _childArrayField;
    }

    @Deprecated
    @Override
    public final Child2[] getChildArrayFieldEmptyIfNull() {
        Child2[] val = getChildArrayField();
        // An absent array reads as the shared empty array, so iterators and callers never see
        // null.
        return val != null ? val : Child2.EMPTY_ARRAY;
    }

    @Deprecated
    @Override
    @JsonIgnore
    public final XIterator<Child2> getChildArrayFieldIterator() {
        return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
    }

    @Deprecated
    @Override
    public final Child2[] takeChildArrayField() {
        return getChildArrayField();
    }

    @Deprecated
    @Override
    public final void clearChildArrayField() {
        builder().clearChildArrayField();
        
        _childArrayField = null;
    }

    public static final int getLongMapFieldFieldId() {
        return 32705;
    }

    @Deprecated
    @Override
    public final ChildEntityLongMap getLongMapField() {
        // Even a read creates and attaches an empty map the first time, so calling this getter
        // changes the node.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(37L);
        if (val == null) {
            setChild(37L, val = ChildEntityLongMap.create());
        }
        return val;
    }

    public static final int getXRogStrKeyFieldFieldId() {
        return 32767;
    }

    @Override
    @JsonProperty("xRogStrKeyField")
    public final void setXRogStrKeyField(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final String old = getXRogStrKeyField();
        // Change detection is null-safe and value-based. Setting "a" over "a" records no update,
        // but the builder is written either way.
        if (val == null && val != old || val != null && !val.equals(old)) {
            recordFieldUpdate(_idxXRogStrKeyField, old, val);
        }
        if (val != null) {
            builder().setXRogStrKeyField(val);
        } else {
            builder().clearXRogStrKeyField();
        }
    }

    @Override
    @JsonProperty("xRogStrKeyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKeyField() {
        // An absent field reads as null, not as the protobuf default.
        return messageOrBuilder().hasXRogStrKeyField() ? messageOrBuilder().getXRogStrKeyField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendXRogStrKeyField(XString val) {
        // An uninitialized or null XString clears the field. Only an immutable XString is
        // accepted; a mutable one throws IllegalArgumentException.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            setXRogStrKeyField(val.getValue());
            return;
        }
        setXRogStrKeyField((String) null);
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(long val) {
        // For example, 42 is stored as "42".
        setXRogStrKeyField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getXRogStrKeyFieldTo(XString.Factory<T> factory) {
        final String val = getXRogStrKeyField();
        // When the field is unset, null is returned and the factory is not called.
        if (val != null) {
            return (T) factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setXRogStrKeyFieldFrom(XString val) {
        setXRogStrKeyField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getXRogStrKeyFieldTo(XString val) {
        // The target must be non-null. An unset field sets its value to null.
        val.setValue(getXRogStrKeyField());
    }

    @Override
    @JsonIgnore
    public final XString getXRogStrKeyFieldUnsafe() {
        return XString.create(getXRogStrKeyField());
    }

    @Override
    public final void clearXRogStrKeyField() {
        builder().clearXRogStrKeyField();
    }

    @Override
    public final boolean hasXRogStrKeyField() {
        return messageOrBuilder().hasXRogStrKeyField();
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync() runs before the message is taken, and builder() is called again only after the
        // bytes are produced. serializeToPacket keeps the same order.
        sync();
        final byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The body is filled from the encoded bytes. Its length is the byte count of the
            // serialized message.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            builder();
            return packet;
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped so the method
            // needs no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        } 
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        final DeprecationTestModel.Child1 val;
        try {
            val = DeprecationTestModel.Child1.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Clear the cached field values before installing the new message: the getters rebuild
        // only when their cache is null, so stale caches would keep returning values from before
        // the call. Parsing runs first, so a parse failure throws before any state changes.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        final DeprecationTestModel.Child1 val;
        // mark() and reset() in finally put the buffer position back where it was, whether or not
        // parsing fails. Any mark the caller had set on the buffer is replaced.
        buffer.mark();
        try {
            val = DeprecationTestModel.Child1.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        // Same order as the byte-array path: cached values are dropped only after a successful
        // parse.
        clearCachedFieldValues();
        message(val);
        return this;
    }
}
