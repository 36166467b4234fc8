package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import java.util.List;

/**
 * This is a pooled message type. Each attribute is kept in its own Xbuf field object, and JSON
 * property order follows the JsonPropertyOrder list. Every mutator throws IllegalStateException
 * when readOnly is set, and otherwise sets _isDirty after changing the field.
 */
@AdmFactoryInfo(vfid = -101, ofid = -101, typeId = 93, factoryClass = MessageFactoryCommon.class)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@JsonPropertyOrder({ "MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime", "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", "Price", "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol", "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader", "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", "Currency", "PositionAccount" })
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {

	// These field objects are final and are never replaced. Setters and clears change only their
	// contents, so references from the get...Field methods stay valid for the life of the message.
	private final XbufStringField _fldEnteringTrader; /* "EnteringTrader" */
	private final XbufStringField _fldExecutingTrader; /* "ExecutingTrader" */
	private final XbufStringField _fldExecutingFirm; /* "ExecutingFirm" */
	private final XbufStringField _fldSettlCurrency; /* "SettlCurrency" */
	private final XbufStringField _fldExecInst; /* "ExecInst" */
	private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions; /* "OrderRestrictions" */
	private final XbufStringField _fldTargetStrategy; /* "TargetStrategy" */
	// Every setter, lender, add and clear method sets this flag to true. Nothing in this class
	// ever sets it back to false.
	private boolean _isDirty;
	// When this is true, setters and lenders throw IllegalStateException before touching any
	// field.
	private boolean readOnly;

	/**
	 * Setter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// The long overload has no clearing case. It always stores a value and marks the message
		// dirty.
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getEnteringTraderTo(XString.Factory<T> factory) {
		XString val = getEnteringTraderUnsafe();
		if (val != null) {
			// A result is created through the caller's factory only when a raw value exists.
			// Otherwise the factory is never called and null is returned.
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void setEnteringTraderFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An XString that is present but isNull() is treated like a null reference. Both clear the
		// field, and both still mark the message dirty.
		if (val != null && !val.isNull()) {
			_fldEnteringTrader.setValueFrom(val);
		}
		else {
			_fldEnteringTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final void getEnteringTraderTo(XString val) {
		_fldEnteringTrader.getValueTo(val);
	}

	/**
	 * Getter for attribute EnteringTrader of type XString
	 */
	@Override
	@JsonIgnore
	public final XString getEnteringTraderUnsafe() {
		// This returns the field's raw XString instead of building a new value.
		// getEnteringTraderTo treats a null result from here as no value.
		return _fldEnteringTrader.getRawValue();
	}

	@JsonIgnore
	public final void setEnteringTraderFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Unlike the XString overload, a null XbufStringField is an error here, not a request to
		// clear. The IllegalArgumentException is thrown before anything changes.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldEnteringTrader.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getEnteringTraderField() {
		return _fldEnteringTrader;
	}

	@Override
	public final boolean hasEnteringTrader() {
		return _fldEnteringTrader.hasValue();
	}

	@Override
	public final void clearEnteringTrader() {
		// Clearing always marks the message dirty, even when no value was set.
		_fldEnteringTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingTrader")
	public final void setExecutingTrader(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null String clears the attribute rather than storing an empty value. In both cases the
		// message is marked dirty.
		if (val != null) {
			_fldExecutingTrader.setValue(val);
		}
		else {
			_fldExecutingTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingTrader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingTrader() {
		return _fldExecutingTrader.getValue();
	}

	/**
	 * Lender for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingTrader(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// val is dereferenced before any null check, so a null reference throws
		// NullPointerException here. An uninitialized or null-valued XString is not an error; it
		// clears the attribute instead.
		if (val.isInitialized() && !val.isNull()) {
			// A mutable XString is rejected before the field is touched. In that case the message
			// is left unchanged and not marked dirty.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// Unlike the From setters, which call setValueFrom, this passes the XString itself to
			// the field's setValue.
			_fldExecutingTrader.setValue(val);
			_isDirty = true;
		}
		else {
			// Clearing goes through the String setter. That setter repeats the readOnly check and
			// marks the message dirty.
			setExecutingTrader((String) null);
		}
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory) {
		XString val = getExecutingTraderUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingTraderFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldExecutingTrader.setValueFrom(val);
		}
		else {
			_fldExecutingTrader.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecutingTraderTo(XString val) {
		_fldExecutingTrader.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingTraderUnsafe() {
		return _fldExecutingTrader.getRawValue();
	}

	@JsonIgnore
	public final void setExecutingTraderFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecutingTrader.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecutingTraderField() {
		return _fldExecutingTrader;
	}

	@Override
	public final boolean hasExecutingTrader() {
		return _fldExecutingTrader.hasValue();
	}

	@Override
	public final void clearExecutingTrader() {
		_fldExecutingTrader.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecutingTrader of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10289</li>
	 * </ul>
	 */
	public static final int getExecutingTraderFieldId() {
		// This id must stay equal to the Field Id given in this attribute's Javadoc.
		return 10289;
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingFirm")
	public final void setExecutingFirm(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecutingFirm.setValue(val);
		}
		else {
			_fldExecutingFirm.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecutingFirm")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecutingFirm() {
		return _fldExecutingFirm.getValue();
	}

	/**
	 * Lender for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecutingFirm(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldExecutingFirm.setValue(val);
			_isDirty = true;
		}
		else {
			setExecutingFirm((String) null);
		}
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecutingFirmTo(XString.Factory<T> factory) {
		XString val = getExecutingFirmUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecutingFirmFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldExecutingFirm.setValueFrom(val);
		}
		else {
			_fldExecutingFirm.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecutingFirmTo(XString val) {
		_fldExecutingFirm.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecutingFirmUnsafe() {
		return _fldExecutingFirm.getRawValue();
	}

	@JsonIgnore
	public final void setExecutingFirmFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecutingFirm.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecutingFirmField() {
		return _fldExecutingFirm;
	}

	@Override
	public final boolean hasExecutingFirm() {
		return _fldExecutingFirm.hasValue();
	}

	@Override
	public final void clearExecutingFirm() {
		_fldExecutingFirm.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecutingFirm of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 10295</li>
	 * </ul>
	 */
	public static final int getExecutingFirmFieldId() {
		return 10295;
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "SettlCurrency")
	public final void setSettlCurrency(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldSettlCurrency.setValue(val);
		}
		else {
			_fldSettlCurrency.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "SettlCurrency")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSettlCurrency() {
		return _fldSettlCurrency.getValue();
	}

	/**
	 * Lender for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendSettlCurrency(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldSettlCurrency.setValue(val);
			_isDirty = true;
		}
		else {
			setSettlCurrency((String) null);
		}
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getSettlCurrencyTo(XString.Factory<T> factory) {
		XString val = getSettlCurrencyUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setSettlCurrencyFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldSettlCurrency.setValueFrom(val);
		}
		else {
			_fldSettlCurrency.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getSettlCurrencyTo(XString val) {
		_fldSettlCurrency.getValueTo(val);
	}

	/**
	 * Getter for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getSettlCurrencyUnsafe() {
		return _fldSettlCurrency.getRawValue();
	}

	@JsonIgnore
	public final void setSettlCurrencyFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldSettlCurrency.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getSettlCurrencyField() {
		return _fldSettlCurrency;
	}

	@Override
	public final boolean hasSettlCurrency() {
		return _fldSettlCurrency.hasValue();
	}

	@Override
	public final void clearSettlCurrency() {
		_fldSettlCurrency.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute SettlCurrency of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 135</li>
	 * </ul>
	 */
	public static final int getSettlCurrencyFieldId() {
		return 135;
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecInst")
	public final void setExecInst(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldExecInst.setValue(val);
		}
		else {
			_fldExecInst.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "ExecInst")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getExecInst() {
		return _fldExecInst.getValue();
	}

	/**
	 * Lender for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendExecInst(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldExecInst.setValue(val);
			_isDirty = true;
		}
		else {
			setExecInst((String) null);
		}
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getExecInstTo(XString.Factory<T> factory) {
		XString val = getExecInstUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setExecInstFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldExecInst.setValueFrom(val);
		}
		else {
			_fldExecInst.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getExecInstTo(XString val) {
		_fldExecInst.getValueTo(val);
	}

	/**
	 * Getter for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getExecInstUnsafe() {
		return _fldExecInst.getRawValue();
	}

	@JsonIgnore
	public final void setExecInstFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldExecInst.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getExecInstField() {
		return _fldExecInst;
	}

	@Override
	public final boolean hasExecInst() {
		return _fldExecInst.hasValue();
	}

	@Override
	public final void clearExecInst() {
		_fldExecInst.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute ExecInst of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 33</li>
	 * </ul>
	 */
	public static final int getExecInstFieldId() {
		return 33;
	}

	/**
	 * Creates a field buffer for the OrderRestrictions field
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 *
	 * @param initialBufferLength The initial buffer length
	 * @param isNative Whether to use native or heap buffers
	 */
	public static final XbufRepeatedEnumFieldBuffer<OrderRestriction> createOrderRestrictionsFieldBuffer(int initialBufferLength,
			boolean isNative) {
		// The id 544 passed here must match getOrderRestrictionsFieldId. It is narrowed to short
		// for createFieldBuffer, which 544 fits without loss.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short) 544, false,
				XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpOrderRestrictions);
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	public final void setOrderRestrictions(OrderRestriction[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Null and a zero-length array mean the same thing here. When the field already holds no
		// values, either one returns at once and leaves _isDirty as it was. For example, passing
		// null when nothing is held changes nothing, but passing null when two restrictions are
		// held clears them and marks the message dirty.
		if ((((val == null) || (val.length == 0)) && (_fldOrderRestrictions.getValues().size() == 0))) {
			return;
		}
		else {
			if ((val != null) && (val.length > 0)) {
				_fldOrderRestrictions.setValues(val);
			}
			else {
				_fldOrderRestrictions.clearValue();
			}
			_isDirty = true;
		}
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setOrderRestrictionsFrom(XIterator<OrderRestriction> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			// Unlike the array setter, this has no no-op shortcut. An empty iterator still goes to
			// setValuesFrom, and the message is always marked dirty. Only a null iterator clears
			// the field.
			_fldOrderRestrictions.setValuesFrom(val);
		}
		else {
			_fldOrderRestrictions.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Add to the OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	public final void addOrderRestrictions(OrderRestriction val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This appends to the values already held. setOrderRestrictions and
		// setOrderRestrictionsList replace them instead.
		_fldOrderRestrictions.addValue(val);
		_isDirty = true;
	}

	/**
	 * Setter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@Deprecated
	@JsonIgnore
	public final void setOrderRestrictionsList(List<OrderRestriction> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// This repeats the array setter's no-op rule. A null or empty list on an empty field
		// returns without touching _isDirty, so an empty value never counts as a change.
		if ((((val == null) || (val.isEmpty())) && (_fldOrderRestrictions.getValues().size() == 0))) {
			return;
		}
		else {
			// The list replaces what is held rather than appending to it. This clear call also
			// marks the message dirty, so the flag is already set even when the incoming list is
			// empty.
			clearOrderRestrictions();
			if ((val != null) && (val.size() > 0)) {
				// Values are added one at a time, in list order. A null element is passed straight
				// to addValue without any check here.
				for (int i = 0; i < val.size(); i++) {
					_fldOrderRestrictions.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "OrderRestrictions")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final OrderRestriction[] getOrderRestrictions() {
		// This returns null, not an empty array, when nothing is held. Together with NON_EMPTY
		// inclusion, that keeps OrderRestrictions out of the JSON output entirely. Callers that
		// need a non-null array use getOrderRestrictionsEmptyIfNull.
		if (_fldOrderRestrictions.getValues().size() > 0) {
			return (OrderRestriction[]) _fldOrderRestrictions.getValuesAsArray();
		}
		else {
			return null;
		}
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	public final OrderRestriction[] getOrderRestrictionsEmptyIfNull() {
		OrderRestriction[] val = getOrderRestrictions();
		// When nothing is held, every call returns the same OrderRestriction.EMPTY_ARRAY reference
		// rather than a new array.
		return val != null ? val : OrderRestriction.EMPTY_ARRAY;
	}

	/**
	 * Getter for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<OrderRestriction> getOrderRestrictionsList() {
		// Each call builds a new list and copies the values into it. Adding to or removing from
		// the returned list does not change this message.
		XIndexedList<OrderRestriction> rc = new XIndexedList<OrderRestriction>();
		if (_fldOrderRestrictions.getValues().size() > 0) {
			XIterator<OrderRestriction> it = (XIterator) _fldOrderRestrictions.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	/**
	 * Iterator for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XIterator<OrderRestriction> getOrderRestrictionsIterator() {
		// This iterator reads the field directly rather than a copy. The raw XIterator cast is
		// there only to fit the declared generic return type.
		return (XIterator) _fldOrderRestrictions.getValueIterator();
	}

	@Override
	public final void clearOrderRestrictions() {
		_fldOrderRestrictions.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute OrderRestrictions of type repeated XInt
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 544</li>
	 * </ul>
	 */
	public static final int getOrderRestrictionsFieldId() {
		return 544;
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "TargetStrategy")
	public final void setTargetStrategy(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldTargetStrategy.setValue(val);
		}
		else {
			_fldTargetStrategy.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonProperty(value = "TargetStrategy")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetStrategy() {
		return _fldTargetStrategy.getValue();
	}

	/**
	 * Lender for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void lendTargetStrategy(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldTargetStrategy.setValue(val);
			_isDirty = true;
		}
		else {
			setTargetStrategy((String) null);
		}
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory) {
		XString val = getTargetStrategyUnsafe();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		else {
			return null;
		}
	}

	/**
	 * Setter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void setTargetStrategyFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && !val.isNull()) {
			_fldTargetStrategy.setValueFrom(val);
		}
		else {
			_fldTargetStrategy.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final void getTargetStrategyTo(XString val) {
		_fldTargetStrategy.getValueTo(val);
	}

	/**
	 * Getter for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	@Override
	@JsonIgnore
	public final XString getTargetStrategyUnsafe() {
		return _fldTargetStrategy.getRawValue();
	}

	@JsonIgnore
	public final void setTargetStrategyFrom(XbufStringField val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTargetStrategy.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTargetStrategyField() {
		return _fldTargetStrategy;
	}

	@Override
	public final boolean hasTargetStrategy() {
		return _fldTargetStrategy.hasValue();
	}

	@Override
	public final void clearTargetStrategy() {
		_fldTargetStrategy.clearValue();
		_isDirty = true;
	}

	/**
	 * Get the field id for attribute TargetStrategy of type XString
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 862</li>
	 * </ul>
	 */
	public static final int getTargetStrategyFieldId() {
		return 862;
	}

	/**
	 * Get the field id for attribute TargetStrategyParameters
	 *
	 * <p>Field Details:
	 *
	 * <ul>
	 *   <li>Field Id: 863</li>
	 * </ul>
	 */
	public static final int getTargetStrategyParametersFieldId() {
		// This id sits next to TargetStrategy's 862, and, like every id here, must stay fixed once
		// messages carry it.
		return 863;
	}
}
