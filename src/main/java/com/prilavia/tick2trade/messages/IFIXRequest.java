package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Interface definition for a Request.
 */
@AdmGenerated(admVersion = "nvx-core-all v3.4 (build 373)", 
		compatLevel = "3.4.0", 
		date = "12/13/16 1:36 AM",
		buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
	)
public interface IFIXRequest extends IRogValidatable, IInstrument, IOrderRoutingFields, IFIXMessageHeader
{
    /**
     * Set the Message Type
     */
    @Override
    void setMsgType(MsgType value);
    
    /**
     * Get the Message Type
     */
    @Override
    MsgType getMsgType();
    
    /**
     * Clear the Message Type
     */
    @Override
    void clearMsgType();
    
    /**
     * Return true if the Message Type has been set, false otherwise
     */
    @Override
    boolean hasMsgType();
    

    /**
     * Set the Sending Time
     */
    @Override
    void setSendingTime(java.util.Date value);
    
    /**
     * Get the Sending Time
     */
    @Override
    java.util.Date getSendingTime();
    
	/**
	 * Set the Sending Time using a timestamp in milliseconds
     */
    @Override
    @JsonIgnore
    void setSendingTimeAsTimestamp(long timestamp);

    /**
     * Get the Sending Time as a timestamp in milliseconds
     */
    @Override
    @JsonIgnore
    long getSendingTimeAsTimestamp();
 
    /**
     * Clear the Sending Time
     */
    @Override
    void clearSendingTime();
    
    /**
     * Return true if the Sending Time has been set, false otherwise
     */
    @Override
    boolean hasSendingTime();
    

    /**
     * Set the IDSource
     */
    @Override
    void setSecurityIDSource(SecurityIDSource value);
    
    /**
     * Get the IDSource
     */
    @Override
    SecurityIDSource getSecurityIDSource();
    
    /**
     * Clear the IDSource
     */
    @Override
    void clearSecurityIDSource();
    
    /**
     * Return true if the IDSource has been set, false otherwise
     */
    @Override
    boolean hasSecurityIDSource();
    

    /**
     * Set the SecurityAlt Source
     */
    @Override
    void setSecurityAltIDSource(SecurityIDSource value);
    
    /**
     * Get the SecurityAlt Source
     */
    @Override
    SecurityIDSource getSecurityAltIDSource();
    
    /**
     * Clear the SecurityAlt Source
     */
    @Override
    void clearSecurityAltIDSource();
    
    /**
     * Return true if the SecurityAlt Source has been set, false otherwise
     */
    @Override
    boolean hasSecurityAltIDSource();
    

    /**
     * Set the Order Ts TAG
     */
    void setOrderTs(long value);
    
    /**
     * Get the  Order Ts TAG
     */
    long getOrderTs();
    
    /**
     * Clear the Order Ts TAG
     */
    void clearOrderTs();
    
    /**
     * Return true if the Order Ts TAG has been set, false otherwise
     */
    boolean hasOrderTs();
    

    /**
     * Set the Transaction Time
     */
    void setTransactTime(java.util.Date value);
    
    /**
     * Get the Transaction Time
     */
    java.util.Date getTransactTime();
    
	/**
	 * Set  the Transaction Time using a timestamp in milliseconds
     */
    @JsonIgnore
    void setTransactTimeAsTimestamp(long timestamp);

    /**
     * Get the Transaction Time as a timestamp in milliseconds
     */
    @JsonIgnore
    long getTransactTimeAsTimestamp();
 
    /**
     * Clear the Transaction Time
     */
    void clearTransactTime();
    
    /**
     * Return true if the Transaction Time has been set, false otherwise
     */
    boolean hasTransactTime();
    

    /**
     * Set the Side
     */
    void setSide(Side value);
    
    /**
     * Get the Side
     */
    Side getSide();
    
    /**
     * Clear the Side
     */
    void clearSide();
    
    /**
     * Return true if the Side has been set, false otherwise
     */
    boolean hasSide();
    

    /**
     * Set the SenderCompID
     */
    @Override
    void setSenderCompID(String value);
    
    /**
     * Get the SenderCompID
     */
    @Override
    String getSenderCompID();
    
    /**
     * Borrow the SenderCompID
     */
    @Override
    @JsonIgnore    
    void lendSenderCompID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setSenderCompIDFrom(long value);
	      
    /**
     * Get the SenderCompID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getSenderCompIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setSenderCompIDFrom(XString value);
    
    /**
     * Get the SenderCompID into the specified string
     */    
    @Override
    @JsonIgnore
    void getSenderCompIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the SenderCompID
     */    
    @Override
    @JsonIgnore
    XString getSenderCompIDUnsafe();
    
    /**
     * Clear the SenderCompID
     */
    @Override
    void clearSenderCompID();
    
    /**
     * Return true if the SenderCompID has been set, false otherwise
     */
    @Override
    boolean hasSenderCompID();
    

    /**
     * Set the SenderSubID
     */
    @Override
    void setSenderSubID(String value);
    
    /**
     * Get the SenderSubID
     */
    @Override
    String getSenderSubID();
    
    /**
     * Borrow the SenderSubID
     */
    @Override
    @JsonIgnore    
    void lendSenderSubID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setSenderSubIDFrom(long value);
	      
    /**
     * Get the SenderSubID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getSenderSubIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setSenderSubIDFrom(XString value);
    
    /**
     * Get the SenderSubID into the specified string
     */    
    @Override
    @JsonIgnore
    void getSenderSubIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the SenderSubID
     */    
    @Override
    @JsonIgnore
    XString getSenderSubIDUnsafe();
    
    /**
     * Clear the SenderSubID
     */
    @Override
    void clearSenderSubID();
    
    /**
     * Return true if the SenderSubID has been set, false otherwise
     */
    @Override
    boolean hasSenderSubID();
    

    /**
     * Set the Target Comp ID
     */
    @Override
    void setTargetCompId(String value);
    
    /**
     * Get the Target Comp ID
     */
    @Override
    String getTargetCompId();
    
    /**
     * Borrow the Target Comp ID
     */
    @Override
    @JsonIgnore    
    void lendTargetCompId(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setTargetCompIdFrom(long value);
	      
    /**
     * Get the Target Comp ID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getTargetCompIdTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setTargetCompIdFrom(XString value);
    
    /**
     * Get the Target Comp ID into the specified string
     */    
    @Override
    @JsonIgnore
    void getTargetCompIdTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Target Comp ID
     */    
    @Override
    @JsonIgnore
    XString getTargetCompIdUnsafe();
    
    /**
     * Clear the Target Comp ID
     */
    @Override
    void clearTargetCompId();
    
    /**
     * Return true if the Target Comp ID has been set, false otherwise
     */
    @Override
    boolean hasTargetCompId();
    

    /**
     * Set the Target Sub ID
     */
    @Override
    void setTargetSubID(String value);
    
    /**
     * Get the Target Sub ID
     */
    @Override
    String getTargetSubID();
    
    /**
     * Borrow the Target Sub ID
     */
    @Override
    @JsonIgnore    
    void lendTargetSubID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setTargetSubIDFrom(long value);
	      
    /**
     * Get the Target Sub ID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getTargetSubIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setTargetSubIDFrom(XString value);
    
    /**
     * Get the Target Sub ID into the specified string
     */    
    @Override
    @JsonIgnore
    void getTargetSubIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Target Sub ID
     */    
    @Override
    @JsonIgnore
    XString getTargetSubIDUnsafe();
    
    /**
     * Clear the Target Sub ID
     */
    @Override
    void clearTargetSubID();
    
    /**
     * Return true if the Target Sub ID has been set, false otherwise
     */
    @Override
    boolean hasTargetSubID();
    

    /**
     * Set the Symbol
     */
    @Override
    void setSymbol(String value);
    
    /**
     * Get the Symbol
     */
    @Override
    String getSymbol();
    
    /**
     * Borrow the Symbol
     */
    @Override
    @JsonIgnore    
    void lendSymbol(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setSymbolFrom(long value);
	      
    /**
     * Get the Symbol into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getSymbolTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setSymbolFrom(XString value);
    
    /**
     * Get the Symbol into the specified string
     */    
    @Override
    @JsonIgnore
    void getSymbolTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Symbol
     */    
    @Override
    @JsonIgnore
    XString getSymbolUnsafe();
    
    /**
     * Clear the Symbol
     */
    @Override
    void clearSymbol();
    
    /**
     * Return true if the Symbol has been set, false otherwise
     */
    @Override
    boolean hasSymbol();
    

    /**
     * Set the Client Acronym
     */
    @Override
    void setClientAcronym(String value);
    
    /**
     * Get the Client Acronym
     */
    @Override
    String getClientAcronym();
    
    /**
     * Borrow the Client Acronym
     */
    @Override
    @JsonIgnore    
    void lendClientAcronym(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setClientAcronymFrom(long value);
	      
    /**
     * Get the Client Acronym into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getClientAcronymTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setClientAcronymFrom(XString value);
    
    /**
     * Get the Client Acronym into the specified string
     */    
    @Override
    @JsonIgnore
    void getClientAcronymTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Client Acronym
     */    
    @Override
    @JsonIgnore
    XString getClientAcronymUnsafe();
    
    /**
     * Clear the Client Acronym
     */
    @Override
    void clearClientAcronym();
    
    /**
     * Return true if the Client Acronym has been set, false otherwise
     */
    @Override
    boolean hasClientAcronym();
    

    /**
     * Set the Security ID
     */
    @Override
    void setSecurityID(String value);
    
    /**
     * Get the Security ID
     */
    @Override
    String getSecurityID();
    
    /**
     * Borrow the Security ID
     */
    @Override
    @JsonIgnore    
    void lendSecurityID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setSecurityIDFrom(long value);
	      
    /**
     * Get the Security ID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getSecurityIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setSecurityIDFrom(XString value);
    
    /**
     * Get the Security ID into the specified string
     */    
    @Override
    @JsonIgnore
    void getSecurityIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Security ID
     */    
    @Override
    @JsonIgnore
    XString getSecurityIDUnsafe();
    
    /**
     * Clear the Security ID
     */
    @Override
    void clearSecurityID();
    
    /**
     * Return true if the Security ID has been set, false otherwise
     */
    @Override
    boolean hasSecurityID();
    

    /**
     * Set the Security Alt ID
     */
    @Override
    void setSecurityAltID(String value);
    
    /**
     * Get the Security Alt ID
     */
    @Override
    String getSecurityAltID();
    
    /**
     * Borrow the Security Alt ID
     */
    @Override
    @JsonIgnore    
    void lendSecurityAltID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@Override
	@JsonIgnore
	void setSecurityAltIDFrom(long value);
	      
    /**
     * Get the Security Alt ID into the specified XString instance, returning the instance set for convenience
     */    
    @Override
    @JsonIgnore
    <T extends XString> T getSecurityAltIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @Override
    @JsonIgnore
    void setSecurityAltIDFrom(XString value);
    
    /**
     * Get the Security Alt ID into the specified string
     */    
    @Override
    @JsonIgnore
    void getSecurityAltIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Security Alt ID
     */    
    @Override
    @JsonIgnore
    XString getSecurityAltIDUnsafe();
    
    /**
     * Clear the Security Alt ID
     */
    @Override
    void clearSecurityAltID();
    
    /**
     * Return true if the Security Alt ID has been set, false otherwise
     */
    @Override
    boolean hasSecurityAltID();
    

    /**
     * Set the Client Order Id
     */
    void setClOrdID(String value);
    
    /**
     * Get the Client Order Id
     */
    String getClOrdID();
    
    /**
     * Borrow the Client Order Id
     */
    @JsonIgnore    
    void lendClOrdID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setClOrdIDFrom(long value);
	      
    /**
     * Get the Client Order Id into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getClOrdIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setClOrdIDFrom(XString value);
    
    /**
     * Get the Client Order Id into the specified string
     */    
    @JsonIgnore
    void getClOrdIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Client Order Id
     */    
    @JsonIgnore
    XString getClOrdIDUnsafe();
    
    /**
     * Clear the Client Order Id
     */
    void clearClOrdID();
    
    /**
     * Return true if the Client Order Id has been set, false otherwise
     */
    boolean hasClOrdID();
    

    /**
     * Set the Compliance ID
     */
    void setComplianceID(String value);
    
    /**
     * Get the Compliance ID
     */
    String getComplianceID();
    
    /**
     * Borrow the Compliance ID
     */
    @JsonIgnore    
    void lendComplianceID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setComplianceIDFrom(long value);
	      
    /**
     * Get the Compliance ID into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getComplianceIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setComplianceIDFrom(XString value);
    
    /**
     * Get the Compliance ID into the specified string
     */    
    @JsonIgnore
    void getComplianceIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Compliance ID
     */    
    @JsonIgnore
    XString getComplianceIDUnsafe();
    
    /**
     * Clear the Compliance ID
     */
    void clearComplianceID();
    
    /**
     * Return true if the Compliance ID has been set, false otherwise
     */
    boolean hasComplianceID();
    

    /**
     * Set the Client ID
     */
    void setClientID(String value);
    
    /**
     * Get the Client ID
     */
    String getClientID();
    
    /**
     * Borrow the Client ID
     */
    @JsonIgnore    
    void lendClientID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setClientIDFrom(long value);
	      
    /**
     * Get the Client ID into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getClientIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setClientIDFrom(XString value);
    
    /**
     * Get the Client ID into the specified string
     */    
    @JsonIgnore
    void getClientIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Client ID
     */    
    @JsonIgnore
    XString getClientIDUnsafe();
    
    /**
     * Clear the Client ID
     */
    void clearClientID();
    
    /**
     * Return true if the Client ID has been set, false otherwise
     */
    boolean hasClientID();
    

    /**
     * Set the Free Format Text
     */
    void setText(String value);
    
    /**
     * Get the Free Format Text
     */
    String getText();
    
    /**
     * Borrow the Free Format Text
     */
    @JsonIgnore    
    void lendText(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setTextFrom(long value);
	      
    /**
     * Get the Free Format Text into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getTextTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setTextFrom(XString value);
    
    /**
     * Get the Free Format Text into the specified string
     */    
    @JsonIgnore
    void getTextTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Free Format Text
     */    
    @JsonIgnore
    XString getTextUnsafe();
    
    /**
     * Clear the Free Format Text
     */
    void clearText();
    
    /**
     * Return true if the Free Format Text has been set, false otherwise
     */
    boolean hasText();
    

    /**
     * Set the Entering Trader
     */
    void setEnteringTrader(String value);
    
    /**
     * Get the Entering Trader
     */
    String getEnteringTrader();
    
    /**
     * Borrow the Entering Trader
     */
    @JsonIgnore    
    void lendEnteringTrader(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setEnteringTraderFrom(long value);
	      
    /**
     * Get the Entering Trader into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getEnteringTraderTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setEnteringTraderFrom(XString value);
    
    /**
     * Get the Entering Trader into the specified string
     */    
    @JsonIgnore
    void getEnteringTraderTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Entering Trader
     */    
    @JsonIgnore
    XString getEnteringTraderUnsafe();
    
    /**
     * Clear the Entering Trader
     */
    void clearEnteringTrader();
    
    /**
     * Return true if the Entering Trader has been set, false otherwise
     */
    boolean hasEnteringTrader();
    

    /**
     * Set the Executing Trader
     */
    void setExecutingTrader(String value);
    
    /**
     * Get the Executing Trader
     */
    String getExecutingTrader();
    
    /**
     * Borrow the Executing Trader
     */
    @JsonIgnore    
    void lendExecutingTrader(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setExecutingTraderFrom(long value);
	      
    /**
     * Get the Executing Trader into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getExecutingTraderTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setExecutingTraderFrom(XString value);
    
    /**
     * Get the Executing Trader into the specified string
     */    
    @JsonIgnore
    void getExecutingTraderTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Executing Trader
     */    
    @JsonIgnore
    XString getExecutingTraderUnsafe();
    
    /**
     * Clear the Executing Trader
     */
    void clearExecutingTrader();
    
    /**
     * Return true if the Executing Trader has been set, false otherwise
     */
    boolean hasExecutingTrader();
    

    /**
     * Set the Executing Firm
     */
    void setExecutingFirm(String value);
    
    /**
     * Get the Executing Firm
     */
    String getExecutingFirm();
    
    /**
     * Borrow the Executing Firm
     */
    @JsonIgnore    
    void lendExecutingFirm(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setExecutingFirmFrom(long value);
	      
    /**
     * Get the Executing Firm into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getExecutingFirmTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setExecutingFirmFrom(XString value);
    
    /**
     * Get the Executing Firm into the specified string
     */    
    @JsonIgnore
    void getExecutingFirmTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Executing Firm
     */    
    @JsonIgnore
    XString getExecutingFirmUnsafe();
    
    /**
     * Clear the Executing Firm
     */
    void clearExecutingFirm();
    
    /**
     * Return true if the Executing Firm has been set, false otherwise
     */
    boolean hasExecutingFirm();
    
}
