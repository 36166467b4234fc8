package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101, typeId=93)
@JsonPropertyOrder({  "MsgType","SendingTime","SecurityIDSource","SecurityAltIDSource","OrderTs","TransactTime","Side","DiscretionOffsetValue","EffectiveTime","ExpireTime","SettlType","SettlDate","HandlInst","MaxFloor","MinQty","TimeInForce","ParticipationRate","OrderCapacity","OrdType","OrderQty","Price","DirectedOrderFlags","SolicitedFlag","SenderCompID","SenderSubID","TargetCompId","TargetSubID","Symbol","ClientAcronym","SecurityID","SecurityAltID","ClOrdID","ComplianceID","ClientID","Text","EnteringTrader","ExecutingTrader","ExecutingFirm","SettlCurrency","ExecInst","OrderRestrictions","TargetStrategy","TargetStrategyParameters","ClOrdLinkID","ExDestination","Currency","PositionAccount" })
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {

  private final com.prilavia.xbuf.XbufVariableEnumField<OrdType> _fldOrdType;
  private final com.prilavia.xbuf.XbufDoubleField _fldOrderQty;
  private final com.prilavia.xbuf.XbufDoubleField _fldPrice;
  private final com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;
  private final com.prilavia.xbuf.XbufVariableBooleanField _fldSolicitedFlag;
  private final com.prilavia.xbuf.XbufStringField _fldSenderCompID;
  private final com.prilavia.xbuf.XbufStringField _fldSenderSubID;
  private final com.prilavia.xbuf.XbufStringField _fldTargetCompId;
  private final com.prilavia.xbuf.XbufStringField _fldTargetSubID;
  private final com.prilavia.xbuf.XbufStringField _fldSymbol;

  // Set to true by every set, lend and clear path, including the null branches that clear a field.
  // Nothing in this class sets it back to false.
  private boolean _isDirty;
  // Checked before any argument check, so on a read-only message, passing null to a setFrom that
  // rejects null still throws IllegalStateException, not IllegalArgumentException.
  private boolean readOnly;

    @Override
    @JsonProperty("OrdType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final OrdType getOrdType(){
        // Absent maps to null, and NON_NULL then leaves OrdType out of the JSON output entirely.
        return _fldOrdType.hasValue() ? _fldOrdType.getValue() : null;
    }
    
    @Override
    public final boolean hasOrdType() {
        return _fldOrdType.hasValue();
    }
    
    @Override
    public final void clearOrdType() {
        _fldOrdType.clearValue();    
        _isDirty = true;
    }
    
    // Static and constant, so callers can look up the field's id without an instance of the
    // message.
    public static final int getOrderQtyFieldId() {
        return 53;
    }
    
    @Override
    @JsonProperty("OrderQty")
    public final void setOrderQty(double val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldOrderQty.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("OrderQty")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getOrderQty(){
        // Always written to JSON, because a primitive cannot be null. The value alone does not
        // show whether the field was set, so use hasOrderQty for that.
        return _fldOrderQty.getValue();
    }

    
    @JsonIgnore
    public final void setOrderQtyFrom(com.prilavia.xbuf.XbufDoubleField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null Xbuf field is rejected rather than treated as clear, unlike the String and enum
        // setters, where null clears.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrderQty.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns the field object held by this message. Changes made through it skip both the
    // readOnly check and the dirty flag.
    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getOrderQtyField() {
        return _fldOrderQty;
    }
    
    
    @Override
    public final boolean hasOrderQty() {
        return _fldOrderQty.hasValue();
    }
    
    @Override
    public final void clearOrderQty() {
        _fldOrderQty.clearValue();    
        _isDirty = true;
    }
    
    // Static and constant, like the other field id getters in this class.
    public static final int getPriceFieldId() {
        return 59;
    }
    
    @Override
    @JsonProperty("Price")
    public final void setPrice(double val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldPrice.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Price")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getPrice(){
        // Included in JSON even when unset. Check hasPrice before treating the value as a real
        // price.
        return _fldPrice.getValue();
    }

    
    @JsonIgnore
    public final void setPriceFrom(com.prilavia.xbuf.XbufDoubleField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPrice.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getPriceField() {
        return _fldPrice;
    }
    
    
    @Override
    public final boolean hasPrice() {
        return _fldPrice.hasValue();
    }
    
    @Override
    public final void clearPrice() {
        // Only the value is removed. The field object returned by getPriceField stays the same
        // instance.
        _fldPrice.clearValue();    
        _isDirty = true;
    }
    
    public static final int getDirectedOrderFlagsFieldId() {
        return 10223;
    }
    
    @Override
    @JsonProperty("DirectedOrderFlags")
    public final void setDirectedOrderFlags(DirectedOrderFlags val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field instead of storing a value, so hasDirectedOrderFlags() is false
        // afterwards, and the getter returns null.
        if(val != null) {
            _fldDirectedOrderFlags.setValue(val);
        }
        else {
            _fldDirectedOrderFlags.clearValue();
        }
        _isDirty = true;
    }
    
    
    @JsonIgnore
    public final void setDirectedOrderFlagsFrom(com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDirectedOrderFlags.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<DirectedOrderFlags> getDirectedOrderFlagsField() {
        return _fldDirectedOrderFlags;
    }
    
    
    
    @Override
    @JsonProperty("DirectedOrderFlags")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final DirectedOrderFlags getDirectedOrderFlags(){
        // Null when absent. With NON_NULL, an unset DirectedOrderFlags does not appear in the JSON
        // output.
        return _fldDirectedOrderFlags.hasValue() ? _fldDirectedOrderFlags.getValue() : null;
    }
    
    @Override
    public final boolean hasDirectedOrderFlags() {
        return _fldDirectedOrderFlags.hasValue();
    }
    
    @Override
    public final void clearDirectedOrderFlags() {
        _fldDirectedOrderFlags.clearValue();    
        _isDirty = true;
    }
    
    public static final int getSolicitedFlagFieldId() {
        return 392;
    }
    
    @Override
    @JsonProperty("SolicitedFlag")
    public final void setSolicitedFlag(boolean val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSolicitedFlag.setValue(val);
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SolicitedFlag")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getSolicitedFlag(){
        // Always written to JSON, like the double fields. A false value here may mean either false
        // or unset, so hasSolicitedFlag tells them apart.
        return _fldSolicitedFlag.getValue();
    }

    
    @JsonIgnore
    public final void setSolicitedFlagFrom(com.prilavia.xbuf.XbufVariableBooleanField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSolicitedFlag.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getSolicitedFlagField() {
        return _fldSolicitedFlag;
    }
    
    
    @Override
    public final boolean hasSolicitedFlag() {
        return _fldSolicitedFlag.hasValue();
    }
    
    @Override
    public final void clearSolicitedFlag() {
        _fldSolicitedFlag.clearValue();    
        _isDirty = true;
    }
    
    public static final int getSenderCompIDFieldId() {
        return 64;
    }
    
    @Override
    @JsonProperty("SenderCompID")
    public final void setSenderCompID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null clears the field, so hasSenderCompID() becomes false and the NON_NULL getter leaves
        // SenderCompID out of the JSON output.
        if(val != null) {
            _fldSenderCompID.setValue(val);
        }
        else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SenderCompID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderCompID(){
        // With NON_NULL, an unset SenderCompID produces no JSON property rather than a JSON null.
        return _fldSenderCompID.getValue();
    }

    
    @Override
    @JsonIgnore
    public final void lendSenderCompID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString counts as a null String. It goes through
        // setSenderCompID, which clears the field and sets the dirty flag. Any other value must be
        // immutable, or IllegalArgumentException is thrown and the field keeps its old value.
        if(!val.isInitialized() || val.isNull()) {
            setSenderCompID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderCompID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSenderCompIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null when the raw value is absent. Otherwise the factory builds the result, so
        // the returned type is the caller's T.
        final com.prilavia.lang.XString val = getSenderCompIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    @Override
    @JsonIgnore
    public final void setSenderCompIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Unlike lendSenderCompID, this takes mutable XStrings and does not treat an uninitialized
        // one as null. Only a null reference or isNull() clears the field.
        if(val != null && !val.isNull()) {
            _fldSenderCompID.setValueFrom(val);
        }
        else {
            _fldSenderCompID.clearValue();
        }
        _isDirty = true;
    }

    
    // Writes into the caller's XString instead of allocating, which suits callers that reuse one
    // instance across messages.
    @Override
    @JsonIgnore
    public final void getSenderCompIDTo(com.prilavia.lang.XString val) {
        _fldSenderCompID.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSenderCompIDUnsafe() {
        // Gives direct access to the field's raw XString. Both getSenderCompIDTo variants read the
        // value through this field.
        return _fldSenderCompID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSenderCompIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Null is rejected, while an XString argument that is null clears the field. Callers
        // passing either kind of null get different outcomes.
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSenderCompID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSenderCompIDField() {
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
    public final void setSenderSubID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldSenderSubID.setValue(val);
        }
        else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("SenderSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSenderSubID(){
        return _fldSenderSubID.getValue();
    }

    
    @Override
    @JsonIgnore
    public final void lendSenderSubID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendSenderCompID: an uninitialized or null value clears, and any other
        // value must be immutable.
        if(!val.isInitialized() || val.isNull()) {
            setSenderSubID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSenderSubID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSenderSubIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getSenderSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    @Override
    @JsonIgnore
    public final void setSenderSubIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Clears on a null reference or isNull(). No immutability check applies.
        if(val != null && !val.isNull()) {
            _fldSenderSubID.setValueFrom(val);
        }
        else {
            _fldSenderSubID.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getSenderSubIDTo(com.prilavia.lang.XString val) {
        _fldSenderSubID.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSenderSubIDUnsafe() {
        return _fldSenderSubID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSenderSubIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSenderSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSenderSubIDField() {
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
    public final void setTargetCompId(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTargetCompId.setValue(val);
        }
        else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetCompId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetCompId(){
        return _fldTargetCompId.getValue();
    }

    
    @Override
    @JsonIgnore
    public final void lendTargetCompId(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendSenderCompID: an uninitialized or null value clears, and any other
        // value must be immutable.
        if(!val.isInitialized() || val.isNull()) {
            setTargetCompId((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetCompId.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTargetCompIdTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getTargetCompIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    @Override
    @JsonIgnore
    public final void setTargetCompIdFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Clears on a null reference or isNull(), without the immutability check used by
        // lendTargetCompId.
        if(val != null && !val.isNull()) {
            _fldTargetCompId.setValueFrom(val);
        }
        else {
            _fldTargetCompId.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getTargetCompIdTo(com.prilavia.lang.XString val) {
        _fldTargetCompId.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getTargetCompIdUnsafe() {
        return _fldTargetCompId.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setTargetCompIdFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTargetCompId.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTargetCompIdField() {
        return _fldTargetCompId;
    }
    
    
    @Override
    public final boolean hasTargetCompId() {
        return _fldTargetCompId.hasValue();
    }
    
    @Override
    public final void clearTargetCompId() {
        _fldTargetCompId.clearValue();    
        _isDirty = true;
    }
    
    public static final int getTargetSubIDFieldId() {
        return 72;
    }
    
    @Override
    @JsonProperty("TargetSubID")
    public final void setTargetSubID(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldTargetSubID.setValue(val);
        }
        else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("TargetSubID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTargetSubID(){
        return _fldTargetSubID.getValue();
    }

    
    @Override
    @JsonIgnore
    public final void lendTargetSubID(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same rules as lendSenderCompID: an uninitialized or null value clears, and any other
        // value must be immutable.
        if(!val.isInitialized() || val.isNull()) {
            setTargetSubID((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetSubID.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTargetSubIDTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getTargetSubIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    @Override
    @JsonIgnore
    public final void setTargetSubIDFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Clears on a null reference or isNull(). Mutable values are accepted here, unlike in
        // lendTargetSubID.
        if(val != null && !val.isNull()) {
            _fldTargetSubID.setValueFrom(val);
        }
        else {
            _fldTargetSubID.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getTargetSubIDTo(com.prilavia.lang.XString val) {
        _fldTargetSubID.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getTargetSubIDUnsafe() {
        return _fldTargetSubID.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setTargetSubIDFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTargetSubID.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTargetSubIDField() {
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
    
    public static final int getSymbolFieldId() {
        return 70;
    }
    
    @Override
    @JsonProperty("Symbol")
    public final void setSymbol(String val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val != null) {
            _fldSymbol.setValue(val);
        }
        else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("Symbol")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSymbol(){
        return _fldSymbol.getValue();
    }

    
    @Override
    @JsonIgnore
    public final void lendSymbol(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An uninitialized or null XString clears Symbol through setSymbol. A mutable value throws
        // before the field changes.
        if(!val.isInitialized() || val.isNull()) {
            setSymbol((String)null);
        }
        else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldSymbol.setValue(val);
            _isDirty = true;
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(long val){
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getSymbolTo(com.prilavia.lang.XString.Factory<T> factory) {
        final com.prilavia.lang.XString val = getSymbolUnsafe();
        // Null when Symbol has no raw value. Otherwise the factory builds the caller's type.
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }
    
    
    @Override
    @JsonIgnore
    public final void setSymbolFrom(com.prilavia.lang.XString val){
        if(readOnly) throw new IllegalStateException("node is read only");
        // Clears on a null reference or isNull(). Mutable values are accepted.
        if(val != null && !val.isNull()) {
            _fldSymbol.setValueFrom(val);
        }
        else {
            _fldSymbol.clearValue();
        }
        _isDirty = true;
    }

    
    @Override
    @JsonIgnore
    public final void getSymbolTo(com.prilavia.lang.XString val) {
        _fldSymbol.getValueTo(val);
    }
    
    
    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getSymbolUnsafe() {
        return _fldSymbol.getRawValue();
    }
    
    
    
    @JsonIgnore
    public final void setSymbolFrom(com.prilavia.xbuf.XbufStringField val){
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSymbol.setValueFrom(val);
        _isDirty = true;
    }
    
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getSymbolField() {
        return _fldSymbol;
    }
    
    
    @Override
    public final boolean hasSymbol() {
        return _fldSymbol.hasValue();
    }
    
    @Override
    public final void clearSymbol() {
        _fldSymbol.clearValue();    
        _isDirty = true;
    }
    
    public static final int getClientAcronymFieldId() {
        return 9260;
    }

}
