package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufStringField;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0",
        admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM",
        buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 83)
@JsonPropertyOrder({"MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime", "LastCapacity",
        "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime",
        "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId",
        "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader",
        "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol"})
public final class FIXExecutionReport
        implements
            IXbufDesyncer,
            UtlPool.Item<FIXExecutionReport>,
            IFIXExecutionReport
{
    /** Field definition for ClOrdID */
    private final XbufStringField _fldClOrdID;

    /** Field definition for OrderID */
    private final XbufStringField _fldOrderID;

    /** Field definition for OrigClOrdID */
    private final XbufStringField _fldOrigClOrdID;

    /** Field definition for NativeLiquidityInd */
    private final XbufStringField _fldNativeLiquidityInd;

    /** Field definition for Text */
    private final XbufStringField _fldText;

    /** Field definition for ExecutingTrader */
    private final XbufStringField _fldExecutingTrader;

    /** Field definition for ContraBroker */
    private final XbufStringField _fldContraBroker;

    /** Set when a field value has been changed */
    private boolean _isDirty;

    /** Whether the node is read only */
    private boolean readOnly;

    /**
     * Sets the value of ClOrdID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setClOrdIDFrom(long val)
    {
        // Checked before the write so a read-only node is never changed or flagged dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldClOrdID.setValueFrom(val);
        // Set after the write, so if setValueFrom throws, the node is not marked dirty.
        _isDirty = true;
    }

    /**
     * Gets the value of ClOrdID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory)
    {
        XString val = getClOrdIDUnsafe();
        // A null raw value means the field holds nothing. The factory is not called and null is
        // returned.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ClOrdID to the given XString value.
     * @param val XString value to assign to ClOrdID
     */
    @JsonIgnore
    @Override
    public final void setClOrdIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and an XString whose isNull() is true are treated alike and clear the
        // field. The XbufStringField overload throws on null instead.
        if (val == null || val.isNull()) {
            _fldClOrdID.clearValue();
        } else {
            _fldClOrdID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ClOrdID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getClOrdIDTo(XString val)
    {
        _fldClOrdID.getValueTo(val);
    }

    /**
     * Gets the value of ClOrdID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getClOrdIDUnsafe()
    {
        return _fldClOrdID.getRawValue();
    }

    /**
     * Sets the value of ClOrdID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setClOrdIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the XString overload, null is rejected rather than clearing the field. The check
        // runs before any write, so the field keeps its old value.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the ClOrdID attribute.
     */
    @JsonIgnore
    public final XbufStringField getClOrdIDField()
    {
        // Returns the backing field itself. Writes made directly on it skip this class's read-only
        // check and do not set _isDirty.
        return _fldClOrdID;
    }

    /** @return true if the ClOrdID attribute has a value; false otherwise. */
    @Override
    public final boolean hasClOrdID()
    {
        return _fldClOrdID.hasValue();
    }

    /** Clears the value of ClOrdID. */
    @Override
    public final void clearClOrdID()
    {
        // Marks the node dirty even when the field was already empty.
        _fldClOrdID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field OrderID */
    public static final int getOrderIDFieldId()
    {
        // Static id for OrderID. The ids returned in this class are all distinct: 52, 56, 10101,
        // 73, 10289 and 340.
        return 52;
    }

    /**
     * Sets the value for OrderID.
     * @param val Value to set
     */
    @JsonProperty("OrderID")
    @Override
    public final void setOrderID(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null String clears the field rather than being stored.
        if (val != null) {
            _fldOrderID.setValue(val);
        } else {
            _fldOrderID.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for OrderID.
     * @return the OrderID value.
     */
    @JsonProperty("OrderID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrderID()
    {
        // With NON_NULL, Jackson leaves the OrderID property out of JSON output whenever this
        // returns null.
        return _fldOrderID.getValue();
    }

    /**
     * Lends the given immutable XString value to the OrderID field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendOrderID(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Uninitialized or null-valued XStrings go to the clearing branch. Only a value that
        // passes both checks reaches the immutability test.
        if (val.isInitialized() && !val.isNull()) {
            // Only an immutable XString is lent to the field. A mutable one is rejected with
            // IllegalArgumentException, and the field and _isDirty are left as they were.
            if (val.isImmutable()) {
                _fldOrderID.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clearing goes through setOrderID(null), which repeats the read-only check, clears
            // the field and sets _isDirty.
            setOrderID((String) null);
        }
    }

    /**
     * Sets the value of OrderID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setOrderIDFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The long overload has no empty case. Every call stores the value and flags the node.
        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of OrderID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getOrderIDTo(XString.Factory<T> factory)
    {
        XString val = getOrderIDUnsafe();
        // As with ClOrdID, a null raw value returns null without calling the factory.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the OrderID to the given XString value.
     * @param val XString value to assign to OrderID
     */
    @JsonIgnore
    @Override
    public final void setOrderIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears OrderID instead of storing it.
        if (val == null || val.isNull()) {
            _fldOrderID.clearValue();
        } else {
            _fldOrderID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for OrderID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getOrderIDTo(XString val)
    {
        _fldOrderID.getValueTo(val);
    }

    /**
     * Gets the value of OrderID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getOrderIDUnsafe()
    {
        return _fldOrderID.getRawValue();
    }

    /**
     * Sets the value of OrderID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setOrderIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected here, while the XString overload clears the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrderID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the OrderID attribute.
     */
    @JsonIgnore
    public final XbufStringField getOrderIDField()
    {
        // Writes through this field bypass the read-only check and the dirty flag.
        return _fldOrderID;
    }

    /** @return true if the OrderID attribute has a value; false otherwise. */
    @Override
    public final boolean hasOrderID()
    {
        return _fldOrderID.hasValue();
    }

    /** Clears the value of OrderID. */
    @Override
    public final void clearOrderID()
    {
        _fldOrderID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field OrigClOrdID */
    public static final int getOrigClOrdIDFieldId()
    {
        return 56;
    }

    /**
     * Sets the value for OrigClOrdID.
     * @param val Value to set
     */
    @JsonProperty("OrigClOrdID")
    @Override
    public final void setOrigClOrdID(String val)
    {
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

    /**
     * Gets the value for OrigClOrdID.
     * @return the OrigClOrdID value.
     */
    @JsonProperty("OrigClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getOrigClOrdID()
    {
        return _fldOrigClOrdID.getValue();
    }

    /**
     * Lends the given immutable XString value to the OrigClOrdID field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendOrigClOrdID(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears OrigClOrdID.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected without changing the field or the dirty flag.
            if (val.isImmutable()) {
                _fldOrigClOrdID.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clears via the String setter, which checks read-only again and sets _isDirty.
            setOrigClOrdID((String) null);
        }
    }

    /**
     * Sets the value of OrigClOrdID from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setOrigClOrdIDFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of OrigClOrdID, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getOrigClOrdIDTo(XString.Factory<T> factory)
    {
        XString val = getOrigClOrdIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the OrigClOrdID to the given XString value.
     * @param val XString value to assign to OrigClOrdID
     */
    @JsonIgnore
    @Override
    public final void setOrigClOrdIDFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears the field.
        if (val == null || val.isNull()) {
            _fldOrigClOrdID.clearValue();
        } else {
            _fldOrigClOrdID.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for OrigClOrdID and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getOrigClOrdIDTo(XString val)
    {
        _fldOrigClOrdID.getValueTo(val);
    }

    /**
     * Gets the value of OrigClOrdID as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getOrigClOrdIDUnsafe()
    {
        return _fldOrigClOrdID.getRawValue();
    }

    /**
     * Sets the value of OrigClOrdID to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setOrigClOrdIDFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected before any change is made.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldOrigClOrdID.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the OrigClOrdID attribute.
     */
    @JsonIgnore
    public final XbufStringField getOrigClOrdIDField()
    {
        // Writes through this field bypass the read-only check and the dirty flag.
        return _fldOrigClOrdID;
    }

    /** @return true if the OrigClOrdID attribute has a value; false otherwise. */
    @Override
    public final boolean hasOrigClOrdID()
    {
        return _fldOrigClOrdID.hasValue();
    }

    /** Clears the value of OrigClOrdID. */
    @Override
    public final void clearOrigClOrdID()
    {
        // Sets _isDirty even if OrigClOrdID was already empty.
        _fldOrigClOrdID.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field NativeLiquidityInd */
    public static final int getNativeLiquidityIndFieldId()
    {
        return 10101;
    }

    /**
     * Sets the value for NativeLiquidityInd.
     * @param val Value to set
     */
    @JsonProperty("NativeLiquidityInd")
    @Override
    public final void setNativeLiquidityInd(String val)
    {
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

    /**
     * Gets the value for NativeLiquidityInd.
     * @return the NativeLiquidityInd value.
     */
    @JsonProperty("NativeLiquidityInd")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getNativeLiquidityInd()
    {
        return _fldNativeLiquidityInd.getValue();
    }

    /**
     * Lends the given immutable XString value to the NativeLiquidityInd field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendNativeLiquidityInd(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears NativeLiquidityInd.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected without changing the field or the dirty flag.
            if (val.isImmutable()) {
                _fldNativeLiquidityInd.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clears via the String setter, which checks read-only again and sets _isDirty.
            setNativeLiquidityInd((String) null);
        }
    }

    /**
     * Sets the value of NativeLiquidityInd from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setNativeLiquidityIndFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of NativeLiquidityInd, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getNativeLiquidityIndTo(XString.Factory<T> factory)
    {
        XString val = getNativeLiquidityIndUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the NativeLiquidityInd to the given XString value.
     * @param val XString value to assign to NativeLiquidityInd
     */
    @JsonIgnore
    @Override
    public final void setNativeLiquidityIndFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears the field.
        if (val == null || val.isNull()) {
            _fldNativeLiquidityInd.clearValue();
        } else {
            _fldNativeLiquidityInd.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for NativeLiquidityInd and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getNativeLiquidityIndTo(XString val)
    {
        _fldNativeLiquidityInd.getValueTo(val);
    }

    /**
     * Gets the value of NativeLiquidityInd as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getNativeLiquidityIndUnsafe()
    {
        return _fldNativeLiquidityInd.getRawValue();
    }

    /**
     * Sets the value of NativeLiquidityInd to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setNativeLiquidityIndFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected before any change is made.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldNativeLiquidityInd.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the NativeLiquidityInd attribute.
     */
    @JsonIgnore
    public final XbufStringField getNativeLiquidityIndField()
    {
        // Writes through this field bypass the read-only check and the dirty flag.
        return _fldNativeLiquidityInd;
    }

    /** @return true if the NativeLiquidityInd attribute has a value; false otherwise. */
    @Override
    public final boolean hasNativeLiquidityInd()
    {
        return _fldNativeLiquidityInd.hasValue();
    }

    /** Clears the value of NativeLiquidityInd. */
    @Override
    public final void clearNativeLiquidityInd()
    {
        _fldNativeLiquidityInd.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field Text */
    public static final int getTextFieldId()
    {
        return 73;
    }

    /**
     * Sets the value for Text.
     * @param val Value to set
     */
    @JsonProperty("Text")
    @Override
    public final void setText(String val)
    {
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

    /**
     * Gets the value for Text.
     * @return the Text value.
     */
    @JsonProperty("Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getText()
    {
        return _fldText.getValue();
    }

    /**
     * Lends the given immutable XString value to the Text field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendText(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears Text.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected without changing the field or the dirty flag.
            if (val.isImmutable()) {
                _fldText.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clears via the String setter, which checks read-only again and sets _isDirty.
            setText((String) null);
        }
    }

    /**
     * Sets the value of Text from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setTextFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of Text, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getTextTo(XString.Factory<T> factory)
    {
        XString val = getTextUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the Text to the given XString value.
     * @param val XString value to assign to Text
     */
    @JsonIgnore
    @Override
    public final void setTextFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears the field.
        if (val == null || val.isNull()) {
            _fldText.clearValue();
        } else {
            _fldText.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for Text and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getTextTo(XString val)
    {
        _fldText.getValueTo(val);
    }

    /**
     * Gets the value of Text as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getTextUnsafe()
    {
        return _fldText.getRawValue();
    }

    /**
     * Sets the value of Text to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setTextFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected before any change is made.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldText.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the Text attribute.
     */
    @JsonIgnore
    public final XbufStringField getTextField()
    {
        // Writes through this field bypass the read-only check and the dirty flag.
        return _fldText;
    }

    /** @return true if the Text attribute has a value; false otherwise. */
    @Override
    public final boolean hasText()
    {
        return _fldText.hasValue();
    }

    /** Clears the value of Text. */
    @Override
    public final void clearText()
    {
        _fldText.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field ExecutingTrader */
    public static final int getExecutingTraderFieldId()
    {
        return 10289;
    }

    /**
     * Sets the value for ExecutingTrader.
     * @param val Value to set
     */
    @JsonProperty("ExecutingTrader")
    @Override
    public final void setExecutingTrader(String val)
    {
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

    /**
     * Gets the value for ExecutingTrader.
     * @return the ExecutingTrader value.
     */
    @JsonProperty("ExecutingTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getExecutingTrader()
    {
        return _fldExecutingTrader.getValue();
    }

    /**
     * Lends the given immutable XString value to the ExecutingTrader field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendExecutingTrader(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears ExecutingTrader.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected without changing the field or the dirty flag.
            if (val.isImmutable()) {
                _fldExecutingTrader.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clears via the String setter, which checks read-only again and sets _isDirty.
            setExecutingTrader((String) null);
        }
    }

    /**
     * Sets the value of ExecutingTrader from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setExecutingTraderFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of ExecutingTrader, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory)
    {
        XString val = getExecutingTraderUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ExecutingTrader to the given XString value.
     * @param val XString value to assign to ExecutingTrader
     */
    @JsonIgnore
    @Override
    public final void setExecutingTraderFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears the field.
        if (val == null || val.isNull()) {
            _fldExecutingTrader.clearValue();
        } else {
            _fldExecutingTrader.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ExecutingTrader and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getExecutingTraderTo(XString val)
    {
        _fldExecutingTrader.getValueTo(val);
    }

    /**
     * Gets the value of ExecutingTrader as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getExecutingTraderUnsafe()
    {
        return _fldExecutingTrader.getRawValue();
    }

    /**
     * Sets the value of ExecutingTrader to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setExecutingTraderFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected before any change is made.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExecutingTrader.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns an instance of the backer field over the ExecutingTrader attribute.
     */
    @JsonIgnore
    public final XbufStringField getExecutingTraderField()
    {
        // Writes through this field bypass the read-only check and the dirty flag.
        return _fldExecutingTrader;
    }

    /** @return true if the ExecutingTrader attribute has a value; false otherwise. */
    @Override
    public final boolean hasExecutingTrader()
    {
        return _fldExecutingTrader.hasValue();
    }

    /** Clears the value of ExecutingTrader. */
    @Override
    public final void clearExecutingTrader()
    {
        _fldExecutingTrader.clearValue();
        _isDirty = true;
    }

    /** Returns field id for field ContraBroker */
    public static final int getContraBrokerFieldId()
    {
        return 340;
    }

    /**
     * Sets the value for ContraBroker.
     * @param val Value to set
     */
    @JsonProperty("ContraBroker")
    @Override
    public final void setContraBroker(String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldContraBroker.setValue(val);
        } else {
            _fldContraBroker.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the value for ContraBroker.
     * @return the ContraBroker value.
     */
    @JsonProperty("ContraBroker")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final String getContraBroker()
    {
        return _fldContraBroker.getValue();
    }

    /**
     * Lends the given immutable XString value to the ContraBroker field; an uninitialized or null value clears the field.
     *
     * @param val The XString value to be lent
     */
    @JsonIgnore
    @Override
    public final void lendContraBroker(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears ContraBroker.
        if (val.isInitialized() && !val.isNull()) {
            // A mutable XString is rejected without changing the field or the dirty flag.
            if (val.isImmutable()) {
                _fldContraBroker.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        } else {
            // Clears via the String setter, which checks read-only again and sets _isDirty.
            setContraBroker((String) null);
        }
    }

    /**
     * Sets the value of ContraBroker from the given long value.
     * @param val The value to set
     */
    @JsonIgnore
    @Override
    public final void setContraBrokerFrom(long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldContraBroker.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of ContraBroker, creating the value using the given factory. Returns null if there is no raw value.
    * @param factory the factory from which to create the XString value
     *  @return The created XString
     */
    @JsonIgnore
    @Override
    public final <T extends XString> T getContraBrokerTo(XString.Factory<T> factory)
    {
        XString val = getContraBrokerUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets the ContraBroker to the given XString value.
     * @param val XString value to assign to ContraBroker
     */
    @JsonIgnore
    @Override
    public final void setContraBrokerFrom(XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference or an isNull() XString clears the field.
        if (val == null || val.isNull()) {
            _fldContraBroker.clearValue();
        } else {
            _fldContraBroker.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Gets the xstring field value for ContraBroker and sinks it into the value param.
     * @param val the XString into which to sink the value.
     */
    @JsonIgnore
    @Override
    public final void getContraBrokerTo(XString val)
    {
        _fldContraBroker.getValueTo(val);
    }

    /**
     * Gets the value of ContraBroker as XString.
     * @return The raw XString value - not safe to retain outside the node
     */
    @JsonIgnore
    @Override
    public final XString getContraBrokerUnsafe()
    {
        return _fldContraBroker.getRawValue();
    }

    /**
     * Sets the value of ContraBroker to the value of val.
     * @param val XbufStringField from which to copy the value
     */
    @JsonIgnore
    public final void setContraBrokerFrom(XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is rejected before any change is made.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldContraBroker.setValueFrom(val);
        // Set only after the copy succeeds, so a failed copy leaves the node unflagged.
        _isDirty = true;
    }

}
