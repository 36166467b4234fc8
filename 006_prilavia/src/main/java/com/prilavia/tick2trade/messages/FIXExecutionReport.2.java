package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableEnumField;
import java.util.List;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101, typeId=83)
@JsonPropertyOrder(value={"MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime", "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime", "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader", "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol"})
public final class FIXExecutionReport implements IXbufDesyncer, UtlPool.Item<FIXExecutionReport>, com.prilavia.tick2trade.messages.IFIXExecutionReport {
	private XbufFieldContainer _container;
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<MsgType> _fldMsgType;
	private final com.prilavia.xbuf.XbufVariableDateField _fldSendingTime;
	// Serialized to JSON as "_xFieldBitmask_" and kept in step with field presence only through
	// syncFieldBitmask and desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_") private final long [] _fieldBitmask;
	
	// One long covers up to 64 field bits. It stays null until setFieldInterest is called.
	private static long[] _fieldInterestBitmask;
	// Once this is true, setFieldInterest and optimizeFor throw, so that static configuration must
	// be done before any instance exists. It is volatile so that the check sees a write made on
	// another thread.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints;
	// Defaults to Copy unless it is changed before use.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
	
	private boolean readOnly;
	
	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	/*****************
	 * Field Interest
	 *****************/
	
	public static final void setFieldInterest(List<Integer> fieldIds) {
	  if(_objectInstantiated) {
	    throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
	  }
	  _fieldInterestBitmask = new long [1];
	  // Bit 0 is set on every call whatever the list holds, so field 1 (xRogType, see
	  // getXRogTypeFieldId) is always of interest. The mask is rebuilt from scratch, so each call
	  // replaces the previous interest set rather than adding to it.
	  _fieldInterestBitmask[0] |= 1;
	  // Each checked field ID maps to one bit, in the order of JsonPropertyOrder with xRogType at
	  // bit 0. For example, [50, 67] gives 1 | 2 | 4 = 7. IDs not listed here are ignored, and a
	  // null list throws NullPointerException.
	  if(fieldIds.contains(50)) {
	    _fieldInterestBitmask[0] |= 2;
	  }
	  if(fieldIds.contains(67)) {
	    _fieldInterestBitmask[0] |= 4;
	  }
	  if(fieldIds.contains(866)) {
	    _fieldInterestBitmask[0] |= 8;
	  }
	  if(fieldIds.contains(69)) {
	    _fieldInterestBitmask[0] |= 16;
	  }
	  if(fieldIds.contains(54)) {
	    _fieldInterestBitmask[0] |= 32;
	  }
	  if(fieldIds.contains(75)) {
	    _fieldInterestBitmask[0] |= 64;
	  }
	  if(fieldIds.contains(44)) {
	    _fieldInterestBitmask[0] |= 128;
	  }
	  if(fieldIds.contains(166)) {
	    _fieldInterestBitmask[0] |= 256;
	  }
	  if(fieldIds.contains(29)) {
	    _fieldInterestBitmask[0] |= 512;
	  }
	  if(fieldIds.contains(21)) {
	    _fieldInterestBitmask[0] |= 1024;
	  }
	  if(fieldIds.contains(47)) {
	    _fieldInterestBitmask[0] |= 2048;
	  }
	  if(fieldIds.contains(46)) {
	    _fieldInterestBitmask[0] |= 4096;
	  }
	  if(fieldIds.contains(45)) {
	    _fieldInterestBitmask[0] |= 8192;
	  }
	  if(fieldIds.contains(90)) {
	    _fieldInterestBitmask[0] |= 16384;
	  }
	  if(fieldIds.contains(10415)) {
	    _fieldInterestBitmask[0] |= 32768;
	  }
	  if(fieldIds.contains(393)) {
	    _fieldInterestBitmask[0] |= 65536;
	  }
	  if(fieldIds.contains(59)) {
	    _fieldInterestBitmask[0] |= 131072;
	  }
	  if(fieldIds.contains(165)) {
	    _fieldInterestBitmask[0] |= 262144;
	  }
	  if(fieldIds.contains(32009)) {
	    _fieldInterestBitmask[0] |= 524288;
	  }
	  if(fieldIds.contains(64)) {
	    _fieldInterestBitmask[0] |= 1048576;
	  }
	  if(fieldIds.contains(65)) {
	    _fieldInterestBitmask[0] |= 2097152;
	  }
	  if(fieldIds.contains(71)) {
	    _fieldInterestBitmask[0] |= 4194304;
	  }
	  if(fieldIds.contains(72)) {
	    _fieldInterestBitmask[0] |= 8388608;
	  }
	  if(fieldIds.contains(26)) {
	    _fieldInterestBitmask[0] |= 16777216;
	  }
	  if(fieldIds.contains(52)) {
	    _fieldInterestBitmask[0] |= 33554432;
	  }
	  if(fieldIds.contains(56)) {
	    _fieldInterestBitmask[0] |= 67108864;
	  }
	  if(fieldIds.contains(10101)) {
	    _fieldInterestBitmask[0] |= 134217728;
	  }
	  if(fieldIds.contains(73)) {
	    _fieldInterestBitmask[0] |= 268435456;
	  }
	  if(fieldIds.contains(10289)) {
	    _fieldInterestBitmask[0] |= 536870912;
	  }
	  if(fieldIds.contains(340)) {
	    _fieldInterestBitmask[0] |= 1073741824;
	  }
	  if(fieldIds.contains(563)) {
	    // The L suffix is required from here on because 2147483648 (bit 31) is beyond the int
	    // range. The 38 bits used (0 to 37) fit in the single long allocated above.
	    _fieldInterestBitmask[0] |= 2147483648L;
	  }
	  if(fieldIds.contains(70)) {
	    _fieldInterestBitmask[0] |= 4294967296L;
	  }
	  if(fieldIds.contains(9260)) {
	    _fieldInterestBitmask[0] |= 8589934592L;
	  }
	  if(fieldIds.contains(391)) {
	    _fieldInterestBitmask[0] |= 17179869184L;
	  }
	  if(fieldIds.contains(32)) {
	    _fieldInterestBitmask[0] |= 34359738368L;
	  }
	  if(fieldIds.contains(34)) {
	    _fieldInterestBitmask[0] |= 68719476736L;
	  }
	  if(fieldIds.contains(20124)) {
	    _fieldInterestBitmask[0] |= 137438953472L;
	  }
	}
	
	/***********
	 * Cleanup
	 ***********/
	
	private final void clearFieldReferences() {
	  
	}
	
	// Clears every field, including those outside the bitmask, and sets _isDirty through each
	// clear call.
	public final void clearContent() {
	  clearXRogType();
	  clearMsgType();
	  clearSendingTime();
	  clearLastLiquidityInd();
	  clearSide();
	  clearOrdStatus();
	  clearTransactTime();
	  clearLastCapacity();
	  clearLeavesQty();
	  clearCumQty();
	  clearAvgPx();
	  clearLastQty();
	  clearLastPx();
	  clearLastMkt();
	  clearTradeDate();
	  clearTradeTime();
	  clearExecRestatementReason();
	  clearPrice();
	  clearExecType();
	  clearOrdRejReason();
	  clearSenderCompID();
	  clearSenderSubID();
	  clearTargetCompId();
	  clearTargetSubID();
	  clearClOrdID();
	  clearOrderID();
	  clearOrigClOrdID();
	  clearNativeLiquidityInd();
	  clearText();
	  clearExecutingTrader();
	  clearContraBroker();
	  clearCrossID();
	  clearSymbol();
	  clearClientAcronym();
	  clearComplianceID();
	  clearExecID();
	  clearExecRefID();
	  clearBloombergSymbol();
	}
	
	// Copies each listed field's presence into the same bit positions that setFieldInterest uses.
	// Only the bits written here change, and every other bit of _fieldBitmask keeps its prior
	// value.
	public final void syncFieldBitmask() {
	  if(hasXRogType()) {
	    _fieldBitmask[0] |= 1;
	  }
	  else {
	    _fieldBitmask[0] &= ~1;
	  }
	  if(hasSendingTime()) {
	    _fieldBitmask[0] |= 4;
	  }
	  else {
	    _fieldBitmask[0] &= ~4;
	  }
	  if(hasTransactTime()) {
	    _fieldBitmask[0] |= 64;
	  }
	  else {
	    _fieldBitmask[0] &= ~64;
	  }
	  if(hasLeavesQty()) {
	    _fieldBitmask[0] |= 256;
	  }
	  else {
	    _fieldBitmask[0] &= ~256;
	  }
	  if(hasCumQty()) {
	    _fieldBitmask[0] |= 512;
	  }
	  else {
	    _fieldBitmask[0] &= ~512;
	  }
	  if(hasAvgPx()) {
	    _fieldBitmask[0] |= 1024;
	  }
	  else {
	    _fieldBitmask[0] &= ~1024;
	  }
	  if(hasLastQty()) {
	    _fieldBitmask[0] |= 2048;
	  }
	  else {
	    _fieldBitmask[0] &= ~2048;
	  }
	  if(hasLastPx()) {
	    _fieldBitmask[0] |= 4096;
	  }
	  else {
	    _fieldBitmask[0] &= ~4096;
	  }
	  if(hasLastMkt()) {
	    _fieldBitmask[0] |= 8192;
	  }
	  else {
	    _fieldBitmask[0] &= ~8192;
	  }
	  if(hasTradeDate()) {
	    _fieldBitmask[0] |= 16384;
	  }
	  else {
	    _fieldBitmask[0] &= ~16384;
	  }
	  if(hasTradeTime()) {
	    _fieldBitmask[0] |= 32768;
	  }
	  else {
	    _fieldBitmask[0] &= ~32768;
	  }
	  if(hasPrice()) {
	    _fieldBitmask[0] |= 131072;
	  }
	  else {
	    _fieldBitmask[0] &= ~131072;
	  }
	  if(hasSenderCompID()) {
	    _fieldBitmask[0] |= 1048576;
	  }
	  else {
	    _fieldBitmask[0] &= ~1048576;
	  }
	  if(hasSenderSubID()) {
	    _fieldBitmask[0] |= 2097152;
	  }
	  else {
	    _fieldBitmask[0] &= ~2097152;
	  }
	  if(hasTargetCompId()) {
	    _fieldBitmask[0] |= 4194304;
	  }
	  else {
	    _fieldBitmask[0] &= ~4194304;
	  }
	  if(hasTargetSubID()) {
	    _fieldBitmask[0] |= 8388608;
	  }
	  else {
	    _fieldBitmask[0] &= ~8388608;
	  }
	  if(hasClOrdID()) {
	    _fieldBitmask[0] |= 16777216;
	  }
	  else {
	    _fieldBitmask[0] &= ~16777216;
	  }
	  if(hasOrderID()) {
	    _fieldBitmask[0] |= 33554432;
	  }
	  else {
	    _fieldBitmask[0] &= ~33554432;
	  }
	  if(hasOrigClOrdID()) {
	    _fieldBitmask[0] |= 67108864;
	  }
	  else {
	    _fieldBitmask[0] &= ~67108864;
	  }
	  if(hasNativeLiquidityInd()) {
	    _fieldBitmask[0] |= 134217728;
	  }
	  else {
	    _fieldBitmask[0] &= ~134217728;
	  }
	  if(hasText()) {
	    _fieldBitmask[0] |= 268435456;
	  }
	  else {
	    _fieldBitmask[0] &= ~268435456;
	  }
	  if(hasExecutingTrader()) {
	    _fieldBitmask[0] |= 536870912;
	  }
	  else {
	    _fieldBitmask[0] &= ~536870912;
	  }
	  if(hasContraBroker()) {
	    _fieldBitmask[0] |= 1073741824;
	  }
	  else {
	    // ~1073741824 is a negative int, and widening it to long sign-extends, so bits 32 and
	    // above stay set and only bit 30 is cleared.
	    _fieldBitmask[0] &= ~1073741824;
	  }
	  if(hasCrossID()) {
	    _fieldBitmask[0] |= 2147483648L;
	  }
	  else {
	    _fieldBitmask[0] &= ~2147483648L;
	  }
	  if(hasSymbol()) {
	    _fieldBitmask[0] |= 4294967296L;
	  }
	  else {
	    _fieldBitmask[0] &= ~4294967296L;
	  }
	  if(hasClientAcronym()) {
	    _fieldBitmask[0] |= 8589934592L;
	  }
	  else {
	    _fieldBitmask[0] &= ~8589934592L;
	  }
	  if(hasComplianceID()) {
	    _fieldBitmask[0] |= 17179869184L;
	  }
	  else {
	    _fieldBitmask[0] &= ~17179869184L;
	  }
	  if(hasExecID()) {
	    _fieldBitmask[0] |= 34359738368L;
	  }
	  else {
	    _fieldBitmask[0] &= ~34359738368L;
	  }
	  if(hasExecRefID()) {
	    _fieldBitmask[0] |= 68719476736L;
	  }
	  else {
	    _fieldBitmask[0] &= ~68719476736L;
	  }
	  if(hasBloombergSymbol()) {
	    _fieldBitmask[0] |= 137438953472L;
	  }
	  else {
	    _fieldBitmask[0] &= ~137438953472L;
	  }
	}
	
	// Reverse of syncFieldBitmask. It only clears fields whose bit is 0 and never sets a value, so
	// fields with a 1 bit are left untouched.
	public final void desyncFieldBitmask() {
	  if((_fieldBitmask[0] & 1) == 0) {
	    clearXRogType();
	  }
	  if((_fieldBitmask[0] & 4) == 0) {
	    clearSendingTime();
	  }
	  if((_fieldBitmask[0] & 64) == 0) {
	    clearTransactTime();
	  }
	  if((_fieldBitmask[0] & 256) == 0) {
	    clearLeavesQty();
	  }
	  if((_fieldBitmask[0] & 512) == 0) {
	    clearCumQty();
	  }
	  if((_fieldBitmask[0] & 1024) == 0) {
	    clearAvgPx();
	  }
	  if((_fieldBitmask[0] & 2048) == 0) {
	    clearLastQty();
	  }
	  if((_fieldBitmask[0] & 4096) == 0) {
	    clearLastPx();
	  }
	  if((_fieldBitmask[0] & 8192) == 0) {
	    clearLastMkt();
	  }
	  if((_fieldBitmask[0] & 16384) == 0) {
	    clearTradeDate();
	  }
	  if((_fieldBitmask[0] & 32768) == 0) {
	    clearTradeTime();
	  }
	  if((_fieldBitmask[0] & 131072) == 0) {
	    clearPrice();
	  }
	  if((_fieldBitmask[0] & 1048576) == 0) {
	    clearSenderCompID();
	  }
	  if((_fieldBitmask[0] & 2097152) == 0) {
	    clearSenderSubID();
	  }
	  if((_fieldBitmask[0] & 4194304) == 0) {
	    clearTargetCompId();
	  }
	  if((_fieldBitmask[0] & 8388608) == 0) {
	    clearTargetSubID();
	  }
	  if((_fieldBitmask[0] & 16777216) == 0) {
	    clearClOrdID();
	  }
	  if((_fieldBitmask[0] & 33554432) == 0) {
	    clearOrderID();
	  }
	  if((_fieldBitmask[0] & 67108864) == 0) {
	    clearOrigClOrdID();
	  }
	  if((_fieldBitmask[0] & 134217728) == 0) {
	    clearNativeLiquidityInd();
	  }
	  if((_fieldBitmask[0] & 268435456) == 0) {
	    clearText();
	  }
	  if((_fieldBitmask[0] & 536870912) == 0) {
	    clearExecutingTrader();
	  }
	  if((_fieldBitmask[0] & 1073741824) == 0) {
	    clearContraBroker();
	  }
	  if((_fieldBitmask[0] & 2147483648L) == 0) {
	    clearCrossID();
	  }
	  if((_fieldBitmask[0] & 4294967296L) == 0) {
	    clearSymbol();
	  }
	  if((_fieldBitmask[0] & 8589934592L) == 0) {
	    clearClientAcronym();
	  }
	  if((_fieldBitmask[0] & 17179869184L) == 0) {
	    clearComplianceID();
	  }
	  if((_fieldBitmask[0] & 34359738368L) == 0) {
	    clearExecID();
	  }
	  if((_fieldBitmask[0] & 68719476736L) == 0) {
	    clearExecRefID();
	  }
	  if((_fieldBitmask[0] & 137438953472L) == 0) {
	    clearBloombergSymbol();
	  }
	}
	
	public final PktBuffer getBackingBuffer() {
	  return _container.getBackingBuffer();
	}
	
	public static final void optimizeFor(int val) {
	  if(_objectInstantiated) {
	  	throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
	  }
	  // Stored as given with no range check. It only takes effect for objects created afterwards.
	  _optimizationHints = val;
	}
	
	// One-way switch: nothing shown resets readOnly to false. After it is called, the guarded
	// setters throw IllegalStateException.
	public final void setAsReadOnly() {
	  readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
	  return readOnly;
	}
	
	/*********************
	 * xRogType Accessors
	 *********************/
	
	public static final int getXRogTypeFieldId() {
	  return 1;
	}
	
	@JsonProperty("xRogType")
	public final void setXRogType(short val) { 
		// The read-only check runs before any state changes, so a rejected call leaves both the
		// value and _isDirty untouched.
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  _fldXRogType.setValue(val);
	  // Every successful mutation, including a clear, marks the object dirty even when the value
	  // did not change.
	  _isDirty = true;
	}
	
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); } 
	
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
		// The null check comes before the copy, so a null argument leaves the field and the dirty
		// flag unchanged.
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	  _fldXRogType.setValueFrom(val);
	  _isDirty = true;
	}
	
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
	  return _fldXRogType;
	}
	
	public final boolean hasXRogType() {
	  return _fldXRogType.hasValue();
	}
	
	public final void clearXRogType() {
	  _fldXRogType.clearValue();
	  _isDirty = true;
	}
	
	/******************
	 * MsgType Accessors
	 ******************/
	
	public static final int getMsgTypeFieldId() {
	  // This ID must match the one setFieldInterest tests for MsgType's bit (2).
	  return 50;
	}
	
	@Override
	@JsonProperty("MsgType")
	public final void setMsgType(com.prilavia.tick2trade.messages.MsgType val) { 
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // Passing null clears the field, so hasMsgType() becomes false rather than holding a null
	  // value.
	  if(val != null) {
		  _fldMsgType.setValue(val);
	  }
	  else {
	  	_fldMsgType.clearValue();
	  }
	  _isDirty = true;
	}
	
	@JsonIgnore
	public final void setMsgTypeFrom(XbufVariableEnumField<MsgType> val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
	  _fldMsgType.setValueFrom(val);
	  _isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<com.prilavia.tick2trade.messages.MsgType> getMsgTypeField() {
	  return _fldMsgType;
	}
	
	@Override
	@JsonProperty("MsgType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final com.prilavia.tick2trade.messages.MsgType getMsgType() { return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null; } 
	
	@Override
	public final boolean hasMsgType() {
	  return _fldMsgType.hasValue();
	}
	
	@Override
	public final void clearMsgType() {
	  _fldMsgType.clearValue();
	  _isDirty = true;
	}
	
	/*********************
	 * SendingTime Accessors
	 *********************/
	
	public static final int getSendingTimeFieldId() {
	  // This ID must match the one setFieldInterest tests for SendingTime's bit (4).
	  return 67;
	}
	
	@Override
	@JsonProperty("SendingTime")
	public final void setSendingTime(java.util.Date val) { 
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // A null date or one before the epoch (negative millis) clears the field instead of storing
	  // it. For example, new Date(-1) leaves hasSendingTime() false.
	  if(val != null && val.getTime() >= 0) {
	  	_fldSendingTime.setValue(val);
	  }
	  else {
	  	_fldSendingTime.clearValue();
	  }
	  _isDirty = true;
	}
	
	@Override
	@JsonProperty("SendingTime")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final java.util.Date getSendingTime() { return _fldSendingTime.getValue(); } 
	
	@Override
	@JsonIgnore
	public final void setSendingTimeAsTimestamp(long val) {
		if(this.readOnly) {
	  	throw new IllegalStateException("node is read only");
	  }
	  // Same rule as setSendingTime: a negative timestamp clears the field.
	  if(val >= 0) {
	  	_fldSendingTime.setValueAsTimestamp(val);
	  }
	  else {
	  	_fldSendingTime.clearValue();
	  }
	  _isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final long getSendingTimeAsTimestamp() { return _fldSendingTime.getValueAsTimestamp(); }
}
