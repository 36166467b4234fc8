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

/**
 * Message with string fields that all share one set of accessors: String, lent XString, long,
 * factory-built XString, raw value and XbufStringField forms. Every setter and lend method tests
 * readOnly before touching anything. A read-only message therefore throws IllegalStateException
 * with its fields unchanged. Every mutator then sets _isDirty. As a UtlPool.Item, instances are
 * meant to be taken from a pool and reused.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 93)
@JsonPropertyOrder({"MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime",
        "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst",
        "MaxFloor", "MinQty", "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", "Price",
        "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol",
        "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader",
        "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy",
        "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", "Currency", "PositionAccount"})
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {
    // The field objects are final and live as long as the message. Setters change their contents
    // and never replace them, so getXxxField() always returns the same object.
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldSecurityID;
    private final XbufStringField _fldSecurityAltID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldClientID;
    private final XbufStringField _fldText;
    private final XbufStringField _fldEnteringTrader;
    
    // When true, every set and lend method throws IllegalStateException. The clear methods shown
    // here do not test it.
    private boolean readOnly;
    
	// Becomes true on any set, lend or clear, even when the new value equals the old one. Nothing
	// shown here sets it back to false.
	private boolean _isDirty = false;

    // JSON deserialization goes through this setter, so it also honors readOnly. A null value
    // clears the field instead of storing null.
    @Override
    @JsonProperty("ClientAcronym")
    public final void setClientAcronym(String val) {
	    // The readOnly test comes first, so a rejected call leaves both the field and _isDirty as
	    // they were.
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClientAcronym.setValue(val);
	    else _fldClientAcronym.clearValue(); 
	   	// Set only after the field update returns, so an exception from setValue leaves the dirty
	   	// flag untouched.
	   	_isDirty = true;
    }

    // With NON_NULL, an unset field is left out of JSON output rather than written as null.
    @Override
    @JsonProperty("ClientAcronym")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientAcronym() {
        return (String)_fldClientAcronym.getValue();
	}
    
    // Only an immutable XString is accepted. A mutable one throws IllegalArgumentException,
    // leaving the field unchanged and _isDirty untouched. An uninitialized or null-valued XString
    // clears the field instead, and that path sets _isDirty through setClientAcronym. The val
    // reference itself must be non-null, because it is dereferenced before any check.
    @Override
    @JsonIgnore
    public final void lendClientAcronym(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClientAcronym.setValue(val);
	    	_isDirty = true;
        } else {
        	setClientAcronym((String)null);
        }
    }
    
    // A numeric input has no clear path, so after this call the field always holds a value.
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClientAcronym.setValueFrom(val);
	   	_isDirty = true;
    }
    
    // Returns null when the field has no raw value, so the factory is only called for a field that
    // is set.
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientAcronymTo(XString.Factory<T> factory) {
    	XString val = getClientAcronymUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    // A null reference and a null-valued XString both clear the field. Unlike lendClientAcronym,
    // this method does not check mutability.
    @Override
    @JsonIgnore
    public final void setClientAcronymFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldClientAcronym.setValueFrom(val);
	    else _fldClientAcronym.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientAcronymTo(XString val) {
    	_fldClientAcronym.getValueTo(val);
    }
    
    // Returns the field's raw value directly. It may be null when the field is unset, which
    // getClientAcronymTo(factory) checks for.
    @Override
    @JsonIgnore
    public final XString getClientAcronymUnsafe() {
    	return _fldClientAcronym.getRawValue();
    }
    
    // Unlike the String and XString setters, a null argument is rejected with
    // IllegalArgumentException instead of clearing the field. This overload is not part of
    // IFIXNewOrderSingle, since it carries no @Override.
    @JsonIgnore
    public final void setClientAcronymFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldClientAcronym.setValueFrom(val);
    	_isDirty = true;
    }
    
    // Returns the live field. Changes made through it skip the readOnly check and do not set
    // _isDirty.
    @JsonIgnore
    public final XbufStringField getClientAcronymField() {
    	return _fldClientAcronym;
    }
	    
    @Override
    public final boolean hasClientAcronym() {
	    return _fldClientAcronym.hasValue();
    }

	// Marks the message dirty even when the field was already empty.
	@Override
	public final void clearClientAcronym() { 
	 	_fldClientAcronym.clearValue(); 
	 	_isDirty = true;
	}

    
    // Static, so the id can be read without an instance. Each string field in this class has its
    // own distinct id.
    public static final int getSecurityIDFieldId()  { 
    	return  63;
    }
    
    // From here on, each field repeats the ClientAcronym accessors exactly; only the backing field
    // and the JSON property name differ.
    @Override
    @JsonProperty("SecurityID")
    public final void setSecurityID(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldSecurityID.setValue(val);
	    else _fldSecurityID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("SecurityID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityID() {
        return (String)_fldSecurityID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendSecurityID(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        // As with ClientAcronym, an empty or uninitialized XString clears SecurityID rather than
        // being rejected. Only a mutable value that holds data throws.
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldSecurityID.setValue(val);
	    	_isDirty = true;
        } else {
        	setSecurityID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldSecurityID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    // A null return means SecurityID is unset, not that it holds an empty value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityIDTo(XString.Factory<T> factory) {
    	XString val = getSecurityIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setSecurityIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldSecurityID.setValueFrom(val);
	    else _fldSecurityID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityIDTo(XString val) {
    	_fldSecurityID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityIDUnsafe() {
    	return _fldSecurityID.getRawValue();
    }
    
    // A null argument throws here, whereas setSecurityIDFrom(XString) with null clears the field.
    @JsonIgnore
    public final void setSecurityIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldSecurityID.setValueFrom(val);
    	_isDirty = true;
    }
    
    // Writes made through the returned field are not seen by readOnly or _isDirty.
    @JsonIgnore
    public final XbufStringField getSecurityIDField() {
    	return _fldSecurityID;
    }
	    
    @Override
    public final boolean hasSecurityID() {
	    return _fldSecurityID.hasValue();
    }

	@Override
	public final void clearSecurityID() { 
	 	_fldSecurityID.clearValue(); 
	 	_isDirty = true;
	}

    
    // The id is independent of the JSON property order given on the class.
    public static final int getSecurityAltIDFieldId()  { 
    	return  470;
    }
    
    @Override
    @JsonProperty("SecurityAltID")
    public final void setSecurityAltID(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldSecurityAltID.setValue(val);
	    else _fldSecurityAltID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("SecurityAltID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getSecurityAltID() {
        return (String)_fldSecurityAltID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendSecurityAltID(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldSecurityAltID.setValue(val);
	    	_isDirty = true;
        } else {
        	setSecurityAltID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldSecurityAltID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getSecurityAltIDTo(XString.Factory<T> factory) {
    	XString val = getSecurityAltIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setSecurityAltIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldSecurityAltID.setValueFrom(val);
	    else _fldSecurityAltID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getSecurityAltIDTo(XString val) {
    	_fldSecurityAltID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getSecurityAltIDUnsafe() {
    	return _fldSecurityAltID.getRawValue();
    }
    
    @JsonIgnore
    public final void setSecurityAltIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldSecurityAltID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getSecurityAltIDField() {
    	return _fldSecurityAltID;
    }
	    
    @Override
    public final boolean hasSecurityAltID() {
	    return _fldSecurityAltID.hasValue();
    }

	@Override
	public final void clearSecurityAltID() { 
	 	_fldSecurityAltID.clearValue(); 
	 	_isDirty = true;
	}

    
    public static final int getClOrdIDFieldId()  { 
    	return  26;
    }
    
    // JSON input maps ClOrdID onto this setter, and a JSON null clears the field.
    @Override
    @JsonProperty("ClOrdID")
    public final void setClOrdID(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClOrdID.setValue(val);
	    else _fldClOrdID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ClOrdID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClOrdID() {
        return (String)_fldClOrdID.getValue();
	}
    
    // On a read-only message the exception comes before the mutability check, so a mutable value
    // on such a message reports IllegalStateException, not IllegalArgumentException.
    @Override
    @JsonIgnore
    public final void lendClOrdID(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClOrdID.setValue(val);
	    	_isDirty = true;
        } else {
        	setClOrdID((String)null);
        }
    }
    
    // Clearing is not possible through this overload; use clearClOrdID or setClOrdID(null).
    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClOrdID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdIDTo(XString.Factory<T> factory) {
    	XString val = getClOrdIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setClOrdIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldClOrdID.setValueFrom(val);
	    else _fldClOrdID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClOrdIDTo(XString val) {
    	_fldClOrdID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClOrdIDUnsafe() {
    	return _fldClOrdID.getRawValue();
    }
    
    @JsonIgnore
    public final void setClOrdIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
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

    
    public static final int getComplianceIDFieldId()  { 
    	return  391;
    }
    
    @Override
    @JsonProperty("ComplianceID")
    public final void setComplianceID(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldComplianceID.setValue(val);
	    else _fldComplianceID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ComplianceID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getComplianceID() {
        return (String)_fldComplianceID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendComplianceID(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldComplianceID.setValue(val);
	    	_isDirty = true;
        } else {
        	setComplianceID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldComplianceID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getComplianceIDTo(XString.Factory<T> factory) {
    	XString val = getComplianceIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setComplianceIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldComplianceID.setValueFrom(val);
	    else _fldComplianceID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getComplianceIDTo(XString val) {
    	_fldComplianceID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getComplianceIDUnsafe() {
    	return _fldComplianceID.getRawValue();
    }
    
    @JsonIgnore
    public final void setComplianceIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldComplianceID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getComplianceIDField() {
    	return _fldComplianceID;
    }
	    
    @Override
    public final boolean hasComplianceID() {
	    return _fldComplianceID.hasValue();
    }

	@Override
	public final void clearComplianceID() { 
	 	_fldComplianceID.clearValue(); 
	 	_isDirty = true;
	}

    
    public static final int getClientIDFieldId()  { 
    	return  124;
    }
    
    @Override
    @JsonProperty("ClientID")
    public final void setClientID(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldClientID.setValue(val);
	    else _fldClientID.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("ClientID")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getClientID() {
        return (String)_fldClientID.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendClientID(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldClientID.setValue(val);
	    	_isDirty = true;
        } else {
        	setClientID((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setClientIDFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldClientID.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getClientIDTo(XString.Factory<T> factory) {
    	XString val = getClientIDUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setClientIDFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldClientID.setValueFrom(val);
	    else _fldClientID.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getClientIDTo(XString val) {
    	_fldClientID.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getClientIDUnsafe() {
    	return _fldClientID.getRawValue();
    }
    
    @JsonIgnore
    public final void setClientIDFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
    	_fldClientID.setValueFrom(val);
    	_isDirty = true;
    }
    
    @JsonIgnore
    public final XbufStringField getClientIDField() {
    	return _fldClientID;
    }
	    
    @Override
    public final boolean hasClientID() {
	    return _fldClientID.hasValue();
    }

	@Override
	public final void clearClientID() { 
	 	_fldClientID.clearValue(); 
	 	_isDirty = true;
	}

    
    public static final int getTextFieldId()  { 
    	return  73;
    }
    
    // Text follows the same null-clears rule as the other String setters, so an empty string is
    // stored as a value, while null leaves the field unset.
    @Override
    @JsonProperty("Text")
    public final void setText(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldText.setValue(val);
	    else _fldText.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("Text")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getText() {
        return (String)_fldText.getValue();
	}
    
    @Override
    @JsonIgnore
    public final void lendText(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldText.setValue(val);
	    	_isDirty = true;
        } else {
        	setText((String)null);
        }
    }
    
    @Override
    @JsonIgnore
    public final void setTextFrom(long val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    _fldText.setValueFrom(val);
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final <T extends XString> T getTextTo(XString.Factory<T> factory) {
    	XString val = getTextUnsafe();
    	if (val != null) return factory.create(val, false);
    	return null;
    }

    @Override
    @JsonIgnore
    public final void setTextFrom(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
	    if (val != null && !val.isNull()) _fldText.setValueFrom(val);
	    else _fldText.clearValue();
	   	_isDirty = true;
    }
    
    @Override
    @JsonIgnore
    public final void getTextTo(XString val) {
    	_fldText.getValueTo(val);
    }
    
    @Override
    @JsonIgnore
    public final XString getTextUnsafe() {
    	return _fldText.getRawValue();
    }
    
    @JsonIgnore
    public final void setTextFrom(XbufStringField val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
    	if (val == null) throw new IllegalArgumentException("val cannot be null");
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

    
    public static final int getEnteringTraderFieldId()  { 
    	return  20040;
    }
    
    @Override
    @JsonProperty("EnteringTrader")
    public final void setEnteringTrader(String val) {
	    if (readOnly) throw new IllegalStateException("node is read only");  
	    if (val != null) _fldEnteringTrader.setValue(val);
	    else _fldEnteringTrader.clearValue(); 
	   	_isDirty = true;
    }

    @Override
    @JsonProperty("EnteringTrader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEnteringTrader() {
        return (String)_fldEnteringTrader.getValue();
	}
    
    // The field is marked dirty only when a value is actually stored, or through setEnteringTrader
    // on the clear path. A rejected mutable value never marks it dirty.
    @Override
    @JsonIgnore
    public final void lendEnteringTrader(XString val) {
	    if (readOnly) throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull()) {
	    	if (!val.isImmutable())  throw new IllegalArgumentException("value is mutable");
	    	_fldEnteringTrader.setValue(val);
	    	_isDirty = true;
        } else {
        	setEnteringTrader((String)null);
        }
    }
    
    
   }
