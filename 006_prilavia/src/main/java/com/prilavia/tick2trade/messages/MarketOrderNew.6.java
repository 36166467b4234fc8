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
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;

/**
 * Generated message node where each field lives in its own Xbuf field object. Every setter checks
 * readOnly before changing anything, then sets _isDirty. Object-typed setters treat null as "clear
 * the field".
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", encoding = "Xbuf", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(ofid = -401, vfid = -401, typeId = 25, factoryClass=MessageFactoryMarket.class)
@JsonPropertyOrder({"xRogType", "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime", "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime", "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader", "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
	private final XbufDoubleField _fldAvgPx; /*AvgPx*/
	private final XbufDoubleField _fldLastQty; /*LastQty*/
	private final XbufDoubleField _fldLastPx; /*LastPx*/
	private final XbufDoubleField _fldLastMkt; /*LastMkt*/
	private final XbufVariableDateField _fldTradeDate; /*TradeDate*/
	private final XbufDoubleField _fldTradeTime; /*TradeTime*/
	private final XbufVariableEnumField<ExecRestatementReason> _fldExecRestatementReason; /*ExecRestatementReason*/
	private final XbufDoubleField _fldPrice; /*Price*/
	private final XbufVariableEnumField<ExecType> _fldExecType; /*ExecType*/
	private final XbufVariableEnumField<OrdRejReason> _fldOrdRejReason; /*OrdRejReason*/
	private final XbufStringField _fldSenderCompID; /*SenderCompID*/
	private final XbufStringField _fldSenderSubID; /*SenderSubID*/
	private final XbufStringField _fldTargetCompId; /*TargetCompId*/
	// Set to true by every setter and clear method in this class; nothing here resets it.
	private boolean _isDirty;
	@Override
	@JsonProperty("AvgPx")
	public final void setAvgPx(double val) {
		// The read-only check comes first, so a rejected call neither changes the field nor sets
		// _isDirty.
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldAvgPx.setValue(val);
		_isDirty = true;
	}
	// Double fields are always written to JSON, even when unset. Use hasAvgPx() to tell an unset
	// field from a stored value.
	@Override
	@JsonProperty("AvgPx")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getAvgPx() {
		return _fldAvgPx.getValue();
	}
	@JsonIgnore
	public final void setAvgPxFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// The field-to-field setters reject null with an exception, whereas the plain value
		// setters treat null as a clear.
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldAvgPx.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getAvgPxField() {
		return _fldAvgPx;
	}
	@Override
	public final boolean hasAvgPx() {
		return _fldAvgPx.hasValue();
	}
	@Override
	public final void clearAvgPx() {
		_fldAvgPx.clearValue();
		// Marks the node dirty even if the field had no value before.
		_isDirty = true;
	}
	// Static, so the field id can be read without an instance.
	public static final int getLastQtyFieldId() {
		return 47;
	}
	@Override
	@JsonProperty("LastQty")
	public final void setLastQty(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldLastQty.setValue(val);
		_isDirty = true;
	}
	// Written to JSON even when unset. Check hasLastQty() to tell the two cases apart.
	@Override
	@JsonProperty("LastQty")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastQty() {
		return _fldLastQty.getValue();
	}
	@JsonIgnore
	public final void setLastQtyFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastQty.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastQtyField() {
		return _fldLastQty;
	}
	@Override
	public final boolean hasLastQty() {
		return _fldLastQty.hasValue();
	}
	@Override
	public final void clearLastQty() {
		_fldLastQty.clearValue();
		_isDirty = true;
	}
	public static final int getLastPxFieldId() {
		return 46;
	}
	@Override
	@JsonProperty("LastPx")
	public final void setLastPx(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldLastPx.setValue(val);
		_isDirty = true;
	}
	// Written to JSON even when unset. Check hasLastPx() for presence.
	@Override
	@JsonProperty("LastPx")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastPx() {
		return _fldLastPx.getValue();
	}
	@JsonIgnore
	public final void setLastPxFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastPx.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastPxField() {
		return _fldLastPx;
	}
	@Override
	public final boolean hasLastPx() {
		return _fldLastPx.hasValue();
	}
	@Override
	public final void clearLastPx() {
		_fldLastPx.clearValue();
		_isDirty = true;
	}
	public static final int getLastMktFieldId() {
		return 45;
	}
	@Override
	@JsonProperty("LastMkt")
	public final void setLastMkt(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldLastMkt.setValue(val);
		_isDirty = true;
	}
	// Written to JSON even when unset. Check hasLastMkt() for presence.
	@Override
	@JsonProperty("LastMkt")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getLastMkt() {
		return _fldLastMkt.getValue();
	}
	@JsonIgnore
	public final void setLastMktFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldLastMkt.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getLastMktField() {
		return _fldLastMkt;
	}
	@Override
	public final boolean hasLastMkt() {
		return _fldLastMkt.hasValue();
	}
	@Override
	public final void clearLastMkt() {
		_fldLastMkt.clearValue();
		_isDirty = true;
	}
	public static final int getTradeDateFieldId() {
		return 90;
	}
	@Override
	@JsonProperty("TradeDate")
	public final void setTradeDate(java.util.Date val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null date, or any date before time 0 (negative epoch millis), clears the field instead
		// of being stored, so hasTradeDate() becomes false and getTradeDate is left out of JSON. A
		// date at exactly 0 ms is kept.
		if (val == null || val.getTime() < 0l) {
			_fldTradeDate.clearValue();
		} else { 
			_fldTradeDate.setValue(val);
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("TradeDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getTradeDate() {
		return _fldTradeDate.getValue();
	}
	@Override
	@JsonIgnore
	public final void setTradeDateAsTimestamp(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Same rule as setTradeDate, in millis. For example, 0 and 1000 are stored, while -1
		// clears the field.
		if (val >= 0) {
			_fldTradeDate.setValueAsTimestamp(val);
		} else {
			_fldTradeDate.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final long getTradeDateAsTimestamp() {
		return _fldTradeDate.getValueAsTimestamp();
	}
	@JsonIgnore
	public final void setTradeDateFrom(XbufVariableDateField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldTradeDate.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableDateField getTradeDateField() {
		return _fldTradeDate;
	}
	@Override
	public final boolean hasTradeDate() {
		return _fldTradeDate.hasValue();
	}
	@Override
	public final void clearTradeDate() {
		_fldTradeDate.clearValue();
		_isDirty = true;
	}
	public static final int getTradeTimeFieldId() {
		return 10415;
	}
	@Override
	@JsonProperty("TradeTime")
	public final void setTradeTime(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldTradeTime.setValue(val);
		_isDirty = true;
	}
	// Written to JSON even when unset. Check hasTradeTime() for presence.
	@Override
	@JsonProperty("TradeTime")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getTradeTime() {
		return _fldTradeTime.getValue();
	}
	@JsonIgnore
	public final void setTradeTimeFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldTradeTime.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getTradeTimeField() {
		return _fldTradeTime;
	}
	@Override
	public final boolean hasTradeTime() {
		return _fldTradeTime.hasValue();
	}
	@Override
	public final void clearTradeTime() {
		_fldTradeTime.clearValue();
		_isDirty = true;
	}
	public static final int getExecRestatementReasonFieldId() {
		return 393;
	}
	@Override
	@JsonProperty("ExecRestatementReason")
	public final void setExecRestatementReason(ExecRestatementReason val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null enum clears the field, so getExecRestatementReason then returns null.
		if (val != null) {
			_fldExecRestatementReason.setValue(val);
		} else {
			_fldExecRestatementReason.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setExecRestatementReasonFrom(XbufVariableEnumField<ExecRestatementReason> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldExecRestatementReason.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<ExecRestatementReason> getExecRestatementReasonField() {
		return _fldExecRestatementReason;
	}
	@Override
	@JsonProperty("ExecRestatementReason")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final ExecRestatementReason getExecRestatementReason() {
		// Returns null when unset instead of the field's stored value, so that JsonInclude
		// NON_NULL omits the property.
		return _fldExecRestatementReason.hasValue() ? _fldExecRestatementReason.getValue() : null;
	}
	@Override
	public final boolean hasExecRestatementReason() {
		return _fldExecRestatementReason.hasValue();
	}
	@Override
	public final void clearExecRestatementReason() {
		_fldExecRestatementReason.clearValue();
		_isDirty = true;
	}
	public static final int getPriceFieldId() {
		return 59;
	}
	@Override
	@JsonProperty("Price")
	public final void setPrice(double val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldPrice.setValue(val);
		_isDirty = true;
	}
	// Written to JSON even when unset. Check hasPrice() for presence.
	@Override
	@JsonProperty("Price")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getPrice() {
		return _fldPrice.getValue();
	}
	@JsonIgnore
	public final void setPriceFrom(XbufDoubleField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldPrice.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufDoubleField getPriceField() {
		return _fldPrice;
	}
	@Override
	public final boolean hasPrice() {
		return _fldPrice.hasValue();
	}
	@Override
	public final void clearPrice() {
		_fldPrice.clearValue();
		_isDirty = true;
	}
	public static final int getExecTypeFieldId() {
		return 165;
	}
	@Override
	@JsonProperty("ExecType")
	public final void setExecType(ExecType val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null enum clears the field rather than storing it.
		if (val != null) {
			_fldExecType.setValue(val);
		} else {
			_fldExecType.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setExecTypeFrom(XbufVariableEnumField<ExecType> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldExecType.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<ExecType> getExecTypeField() {
		return _fldExecType;
	}
	@Override
	@JsonProperty("ExecType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final ExecType getExecType() {
		// Returns null when unset, so JSON leaves out ExecType.
		return _fldExecType.hasValue() ? _fldExecType.getValue() : null;
	}
	@Override
	public final boolean hasExecType() {
		return _fldExecType.hasValue();
	}
	@Override
	public final void clearExecType() {
		_fldExecType.clearValue();
		_isDirty = true;
	}
	public static final int getOrdRejReasonFieldId() {
		return 32009;
	}
	@Override
	@JsonProperty("OrdRejReason")
	public final void setOrdRejReason(OrdRejReason val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null enum clears the field rather than storing it.
		if (val != null) {
			_fldOrdRejReason.setValue(val);
		} else {
			_fldOrdRejReason.clearValue();
		}
		_isDirty = true;
	}
	@JsonIgnore
	public final void setOrdRejReasonFrom(XbufVariableEnumField<OrdRejReason> val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldOrdRejReason.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableEnumField<OrdRejReason> getOrdRejReasonField() {
		return _fldOrdRejReason;
	}
	@Override
	@JsonProperty("OrdRejReason")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final OrdRejReason getOrdRejReason() {
		// Returns null when unset, so JSON leaves out OrdRejReason.
		return _fldOrdRejReason.hasValue() ? _fldOrdRejReason.getValue() : null;
	}
	@Override
	public final boolean hasOrdRejReason() {
		return _fldOrdRejReason.hasValue();
	}
	@Override
	public final void clearOrdRejReason() {
		_fldOrdRejReason.clearValue();
		_isDirty = true;
	}
	public static final int getSenderCompIDFieldId() {
		return 64;
	}
	@Override
	@JsonProperty("SenderCompID")
	public final void setSenderCompID(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null string clears the field instead of storing anything.
		if (val != null) {
			_fldSenderCompID.setValue(val);
		} else {
			_fldSenderCompID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("SenderCompID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderCompID() {
		return _fldSenderCompID.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendSenderCompID(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// val must not be null, because it is dereferenced here. An XString that is uninitialized
		// or isNull() clears the field through setSenderCompID, which also sets the dirty flag.
		if (!val.isInitialized() || val.isNull()) {
			setSenderCompID(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldSenderCompID.setValue(val);
			// Only the success path sets the dirty flag here. The clearing path gets it from
			// setSenderCompID.
			_isDirty = true;
		}
	}
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory) {
		XString val = getSenderCompIDUnsafe();
		// A null raw value means the field is unset; null is returned without calling the factory.
		return val != null ? factory.create(val, false): null;
	}
	@Override
	@JsonIgnore
	public final void setSenderCompIDFrom(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Unlike lendSenderCompID, this overload accepts null and does not test for immutability.
		// A null reference or an XString whose isNull() is true clears the field.
		if (val != null && !val.isNull()) {
			_fldSenderCompID.setValueFrom(val);
		} else {
			_fldSenderCompID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getSenderCompIDTo(XString val) {
		_fldSenderCompID.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final XString getSenderCompIDUnsafe() {
		return _fldSenderCompID.getRawValue();
	}
	@JsonIgnore
	public final void setSenderCompIDFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Null is rejected here, although setSenderCompID(String) accepts null as a clear.
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSenderCompID.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufStringField getSenderCompIDField() {
		return _fldSenderCompID;
	}
	@Override
	public final boolean hasSenderCompID() {
		return _fldSenderCompID.hasValue();
	}
	@Override
	public final void clearSenderCompID() {
		_fldSenderCompID.clearValue();
		_isDirty = true;
	}
	public static final int getSenderSubIDFieldId() {
		return 65;
	}
	@Override
	@JsonProperty("SenderSubID")
	public final void setSenderSubID(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null string clears the field instead of storing anything.
		if (val != null) {
			_fldSenderSubID.setValue(val);
		} else {
			_fldSenderSubID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("SenderSubID")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getSenderSubID() {
		return _fldSenderSubID.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendSenderSubID(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// val must not be null. An uninitialized or null XString clears the field through
		// setSenderSubID.
		if (!val.isInitialized() || val.isNull()) {
			setSenderSubID(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldSenderSubID.setValue(val);
			_isDirty = true;
		}
	}
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(long val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory) {
		XString val = getSenderSubIDUnsafe();
		// A null raw value yields null without calling the factory.
		return val != null ? factory.create(val, false): null;
	}
	@Override
	@JsonIgnore
	public final void setSenderSubIDFrom(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null reference or an isNull() XString clears the field. Mutable values are not
		// rejected here, unlike in lendSenderSubID.
		if (val != null && !val.isNull()) {
			_fldSenderSubID.setValueFrom(val);
		} else {
			_fldSenderSubID.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final void getSenderSubIDTo(XString val) {
		_fldSenderSubID.getValueTo(val);
	}
	@Override
	@JsonIgnore
	public final XString getSenderSubIDUnsafe() {
		return _fldSenderSubID.getRawValue();
	}
	@JsonIgnore
	public final void setSenderSubIDFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// Null is rejected here, although setSenderSubID(String) accepts null as a clear.
		if (val == null) {
			throw new java.lang.IllegalArgumentException("val cannot be null");
		}
		_fldSenderSubID.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufStringField getSenderSubIDField() {
		return _fldSenderSubID;
	}
	@Override
	public final boolean hasSenderSubID() {
		return _fldSenderSubID.hasValue();
	}
	@Override
	public final void clearSenderSubID() {
		_fldSenderSubID.clearValue();
		_isDirty = true;
	}
	public static final int getTargetCompIdFieldId() {
		return 71;
	}
	@Override
	@JsonProperty("TargetCompId")
	public final void setTargetCompId(String val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// A null string clears the field instead of storing anything.
		if (val != null) {
			_fldTargetCompId.setValue(val);
		} else {
			_fldTargetCompId.clearValue();
		}
		_isDirty = true;
	}
	@Override
	@JsonProperty("TargetCompId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTargetCompId() {
		return _fldTargetCompId.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendTargetCompId(XString val) {
		if (this.readOnly) {
			throw new java.lang.IllegalStateException("node is read only");
		}
		// val must not be null. An uninitialized or null XString clears the field through
		// setTargetCompId.
		if (!val.isInitialized() || val.isNull()) {
			setTargetCompId(((String)null));
		} else if (!val.isImmutable()) {
			throw new java.lang.IllegalArgumentException("value is mutable");
		} else {
			_fldTargetCompId.setValue(val);
			_isDirty = true;
		}
	}
}
