package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufStringField;

/**
 * Message node with string fields. Each field can be read or written as a String, an XString, a
 * long, or the raw XbufStringField. Every setter checks readOnly before touching its field and
 * sets _isDirty afterwards, so a rejected call leaves the node unchanged.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryMarket.class, vfid = -401, ofid = -401, typeId = 25)
@JsonPropertyOrder({"xRogType", "MsgType", "SendingTime", "LastLiquidityInd", "Side",
                    "OrdStatus", "TransactTime", "LastCapacity", "LeavesQty",
                    "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate",
                    "TradeTime", "ExecRestatementReason", "Price", "ExecType",
                    "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId",
                    "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID",
                    "NativeLiquidityInd", "Text", "ExecutingTrader", "ContraBroker",
                    "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID",
                    "ExecRefID", "BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    // There is one final field object per property, so every accessor for a property acts on the
    // same instance for the life of the node.
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldOrderID;
    private final XbufStringField _fldOrigClOrdID;
    private final XbufStringField _fldNativeLiquidityInd;
    private final XbufStringField _fldText;
    private final XbufStringField _fldExecutingTrader;

    // Every setter and clear method in this class sets this flag, including calls that only clear
    // a value.
    private boolean _isDirty;

    // Long overload. Like every mutator here, it throws IllegalStateException on a read-only node
    // before the field is touched.
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    // When the raw value is null, this returns null without calling the factory. Otherwise the
    // factory builds the result from the raw value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetCompIdTo(final XString.Factory<T> factory) {
        final XString val = getTargetCompIdUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // A null reference and an XString that reports isNull both clear the field. In either case the
    // node is marked dirty.
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        } else {
            _fldTargetCompId.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(final XString val) {
        _fldTargetCompId.getValueTo(val);
    }

    // May return null, which getTargetCompIdTo(factory) checks for. The result is the field's raw
    // value, not a factory-built one.
    @Override
    @JsonIgnore
    public final XString getTargetCompIdUnsafe() {
        return _fldTargetCompId.getRawValue();
    }

    // Unlike the String and XString setters, this one rejects a null source with
    // IllegalArgumentException instead of clearing. The readOnly check runs first, so a read-only
    // node reports IllegalStateException even when val is null.
    @JsonIgnore
    public final void setTargetCompIdFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the field object itself. Changes made through it go through neither the readOnly
    // check nor the _isDirty update in this class.
    @JsonIgnore
    public final XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }

    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }

    // Marks the node dirty even when the field already had no value.
    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();
        _isDirty = true;
    }

    // Field ids are fixed constants and do not follow declaration order: this one is 72, while
    // ClOrdID is 26.
    public static final int getTargetSubIDFieldId() {
        return 72;
    }

    // A null argument clears the field instead of storing anything, so hasTargetSubID() returns
    // false afterwards.
    @JsonProperty(value = "TargetSubID")
    @Override
    public final void setTargetSubID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldTargetSubID.setValue(val);
        } else {
            _fldTargetSubID.clearValue();
        }

        _isDirty = true;
    }

    // With NON_NULL, the property is left out of JSON output whenever this getter returns null.
    @JsonProperty(value = "TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getTargetSubID() {
        return _fldTargetSubID.getValue();
    }

    // val must be non-null because it is dereferenced before any test. An uninitialized or
    // null-valued XString clears the field through setTargetSubID(null), which repeats the
    // readOnly check and sets _isDirty. Only an immutable XString is stored. A mutable one throws
    // IllegalArgumentException and leaves both the field and _isDirty as they were.
    @Override
    @JsonIgnore
    public final void lendTargetSubID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // The uninitialized/null test comes before isImmutable, so such a value always clears the
        // field, whatever its mutability.
        if (!val.isInitialized() || val.isNull()) {
            setTargetSubID((String)null);
        } else if (val.isImmutable()) {
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    // @JsonIgnore keeps this overload out of Jackson binding, so only the String setter and getter
    // map to the TargetSubID property.
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    // Same null rule as getTargetCompIdTo: the factory is not called when the raw value is null.
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetSubIDTo(final XString.Factory<T> factory) {
        final XString val = getTargetSubIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // Clears on a null reference or an isNull value instead of throwing, and marks the node dirty
    // either way.
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        } else {
            _fldTargetSubID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(final XString val) {
        _fldTargetSubID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTargetSubIDUnsafe() {
        return _fldTargetSubID.getRawValue();
    }

    // Rejects a null source, unlike setTargetSubIDFrom(XString). The readOnly check still runs
    // first.
    @JsonIgnore
    public final void setTargetSubIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field, so writes made through it are not checked against readOnly here.
    @JsonIgnore
    public final XbufStringField getTargetSubIDField() {
        return _fldTargetSubID;
    }

    @Override
    public final boolean hasTargetSubID() {
        return _fldTargetSubID.hasValue();
    }

    @Override
    public final void clearTargetSubID() {
        _fldTargetSubID.clearValue();
        _isDirty = true;
    }

    public static final int getClOrdIDFieldId() {
        return 26;
    }

    // A null argument clears ClOrdID, so an absent value is not sent as a null string.
    @JsonProperty(value = "ClOrdID")
    @Override
    public final void setClOrdID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldClOrdID.setValue(val);
        } else {
            _fldClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getClOrdID() {
        return _fldClOrdID.getValue();
    }

    // Same contract as lendTargetSubID. A null val fails before the readOnly check has any effect
    // on the outcome, and a mutable value is refused without marking the node dirty.
    @Override
    @JsonIgnore
    public final void lendClOrdID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setClOrdID((String)null);
        } else if (val.isImmutable()) {
            _fldClOrdID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdIDTo(final XString.Factory<T> factory) {
        final XString val = getClOrdIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldClOrdID.setValueFrom(val);
        } else {
            _fldClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getClOrdIDTo(final XString val) {
        _fldClOrdID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getClOrdIDUnsafe() {
        return _fldClOrdID.getRawValue();
    }

    // A null source throws rather than clears. Use clearClOrdID() or setClOrdID(null) to remove
    // the value.
    @JsonIgnore
    public final void setClOrdIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getClOrdIDField() {
        return _fldClOrdID;
    }

    @Override
    public final boolean hasClOrdID() {
        return _fldClOrdID.hasValue();
    }

    @Override
    public final void clearClOrdID() {
        _fldClOrdID.clearValue();
        _isDirty = true;
    }

    public static final int getOrderIDFieldId() {
        return 52;
    }

    @JsonProperty(value = "OrderID")
    @Override
    public final void setOrderID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "OrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrderID() {
        return _fldOrderID.getValue();
    }

    // Only immutable values are accepted. Uninitialized or null values clear OrderID through
    // setOrderID(null), which marks the node dirty.
    @Override
    @JsonIgnore
    public final void lendOrderID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setOrderID((String)null);
        } else if (val.isImmutable()) {
            _fldOrderID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setOrderIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getOrderIDTo(final XString.Factory<T> factory) {
        final XString val = getOrderIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setOrderIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldOrderID.setValueFrom(val);
        } else {
            _fldOrderID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getOrderIDTo(final XString val) {
        _fldOrderID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getOrderIDUnsafe() {
        return _fldOrderID.getRawValue();
    }

    // The readOnly check precedes the null check, so a read-only node always reports
    // IllegalStateException first.
    @JsonIgnore
    public final void setOrderIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrderIDField() {
        return _fldOrderID;
    }

    @Override
    public final boolean hasOrderID() {
        return _fldOrderID.hasValue();
    }

    @Override
    public final void clearOrderID() {
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    public static final int getOrigClOrdIDFieldId() {
        return 56;
    }

    @JsonProperty(value = "OrigClOrdID")
    @Override
    public final void setOrigClOrdID(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldOrigClOrdID.setValue(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "OrigClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrigClOrdID() {
        return _fldOrigClOrdID.getValue();
    }

    // Immutable values are stored. Uninitialized or null values clear the field, and mutable ones
    // throw IllegalArgumentException without changing anything.
    @Override
    @JsonIgnore
    public final void lendOrigClOrdID(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setOrigClOrdID((String)null);
        } else if (val.isImmutable()) {
            _fldOrigClOrdID.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setOrigClOrdIDFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getOrigClOrdIDTo(final XString.Factory<T> factory) {
        final XString val = getOrigClOrdIDUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setOrigClOrdIDFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldOrigClOrdID.setValueFrom(val);
        } else {
            _fldOrigClOrdID.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getOrigClOrdIDTo(final XString val) {
        _fldOrigClOrdID.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getOrigClOrdIDUnsafe() {
        return _fldOrigClOrdID.getRawValue();
    }

    @JsonIgnore
    public final void setOrigClOrdIDFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getOrigClOrdIDField() {
        return _fldOrigClOrdID;
    }

    @Override
    public final boolean hasOrigClOrdID() {
        return _fldOrigClOrdID.hasValue();
    }

    @Override
    public final void clearOrigClOrdID() {
        _fldOrigClOrdID.clearValue();
        _isDirty = true;
    }

    // A fixed id constant, used for NativeLiquidityInd only.
    public static final int getNativeLiquidityIndFieldId() {
        return 10101;
    }

    @JsonProperty(value = "NativeLiquidityInd")
    @Override
    public final void setNativeLiquidityInd(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldNativeLiquidityInd.setValue(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "NativeLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getNativeLiquidityInd() {
        return _fldNativeLiquidityInd.getValue();
    }

    // Follows the same lending rules as the other lend methods. val must be non-null, and only an
    // immutable value is stored.
    @Override
    @JsonIgnore
    public final void lendNativeLiquidityInd(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setNativeLiquidityInd((String)null);
        } else if (val.isImmutable()) {
            _fldNativeLiquidityInd.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getNativeLiquidityIndTo(final XString.Factory<T> factory) {
        final XString val = getNativeLiquidityIndUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldNativeLiquidityInd.setValueFrom(val);
        } else {
            _fldNativeLiquidityInd.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getNativeLiquidityIndTo(final XString val) {
        _fldNativeLiquidityInd.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNativeLiquidityIndUnsafe() {
        return _fldNativeLiquidityInd.getRawValue();
    }

    // Rejects null with IllegalArgumentException. Every other path leaves the field set from val
    // and the node dirty.
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getNativeLiquidityIndField() {
        return _fldNativeLiquidityInd;
    }

    @Override
    public final boolean hasNativeLiquidityInd() {
        return _fldNativeLiquidityInd.hasValue();
    }

    @Override
    public final void clearNativeLiquidityInd() {
        _fldNativeLiquidityInd.clearValue();
        _isDirty = true;
    }

    public static final int getTextFieldId() {
        return 73;
    }

    @JsonProperty(value = "Text")
    @Override
    public final void setText(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldText.setValue(val);
        } else {
            _fldText.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getText() {
        return _fldText.getValue();
    }

    // Text follows the same lending rules: an uninitialized or null value clears the field, an
    // immutable one is stored, and a mutable one throws.
    @Override
    @JsonIgnore
    public final void lendText(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setText((String)null);
        } else if (val.isImmutable()) {
            _fldText.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    @Override
    @JsonIgnore
    public final void setTextFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getTextTo(final XString.Factory<T> factory) {
        final XString val = getTextUnsafe();

        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    // An isNull XString clears Text rather than storing an empty value.
    @Override
    @JsonIgnore
    public final void setTextFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldText.setValueFrom(val);
        } else {
            _fldText.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTextTo(final XString val) {
        _fldText.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getTextUnsafe() {
        return _fldText.getRawValue();
    }

    // The null source check comes after the readOnly check and before the field changes, so a
    // failed call leaves Text and _isDirty untouched.
    @JsonIgnore
    public final void setTextFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }

        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTextField() {
        return _fldText;
    }

    @Override
    public final boolean hasText() {
        return _fldText.hasValue();
    }

    @Override
    public final void clearText() {
        _fldText.clearValue();
        _isDirty = true;
    }

    public static final int getExecutingTraderFieldId() {
        return 10289;
    }

    @JsonProperty(value = "ExecutingTrader")
    @Override
    public final void setExecutingTrader(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldExecutingTrader.setValue(val);
        } else {
            _fldExecutingTrader.clearValue();
        }

        _isDirty = true;
    }

    @JsonProperty(value = "ExecutingTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getExecutingTrader() {
        return _fldExecutingTrader.getValue();
    }

    // Follows the same lending rules as the other fields. The clearing path goes through
    // setExecutingTrader(null), which repeats the readOnly check.
    @Override
    @JsonIgnore
    public final void lendExecutingTrader(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (!val.isInitialized() || val.isNull()) {
            setExecutingTrader((String)null);
        } else if (val.isImmutable()) {
            _fldExecutingTrader.setValue(val);
            _isDirty = true;
        } else {
            throw new IllegalArgumentException("value is mutable");
        }
    }

    // Long overload for ExecutingTrader. It is kept out of JSON binding and marks the node dirty
    // after the field is set.
    @Override
    @JsonIgnore
    public final void setExecutingTraderFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

}
