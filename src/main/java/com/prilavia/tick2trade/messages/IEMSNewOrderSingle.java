package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XString.Factory;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;
import java.util.List;

/**
 * IEMSNewOrderSingle interface definition.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IEMSNewOrderSingle extends 
        IRogNode, 
        IRogMessage, 
        IRogCopyableNode<IEMSNewOrderSingle>,
        IFIXNewOrderSingle {

    /**
     * Sets msgType.
     *
     * @param value
     *      message type of market data entry
     */
    @Override
	void setMsgType(MsgType value);

    /**
     * Gets msgType.
     *
     * @return
     *      message type of market data entry
     */
    @Override
	MsgType getMsgType();

    /**
     * Clears msgType.
     */
    @Override
	void clearMsgType();

    /**
     * Indicates whether or not a msgType has been set.
     *
     * @return
     *      true iff msgType has been set; false otherwise.
     */
    @Override
	boolean hasMsgType();

    /**
     * Sets sendingTime.
     *
     * @param value
     *      Time of message transmission
     */
    @Override
	void setSendingTime(Date value);

    /**
     * Gets sendingTime.
     *
     * @return
     *      Time of message transmission
     */
    @Override
	Date getSendingTime();

    /**
     * Sets sendingTime.
     * 
     * @param value
     *      Time of message transmission
     */
    @Override
	@JsonIgnore
    void setSendingTimeAsTimestamp(long value);

    /**
     * Gets sendingTime.
     * 
     * @return
     *      Time of message transmission
     */
    @Override
	@JsonIgnore
    long getSendingTimeAsTimestamp();

    /**
     * Clears sendingTime.
     */
    @Override
	void clearSendingTime();

    /**
     * Indicates whether or not a sendingTime has been set.
     *
     * @return
     *      true iff sendingTime has been set; false otherwise.
     */
    @Override
	boolean hasSendingTime();

    /**
     * Sets securityIDSource.
     *
     * @param value
     *      Identifies class or source of the SecurityID value
     */
    @Override
	void setSecurityIDSource(SecurityIDSource value);

    /**
     * Gets securityIDSource.
     *
     * @return
     *      Identifies class or source of the SecurityID value
     */
    @Override
	SecurityIDSource getSecurityIDSource();

    /**
     * Clears securityIDSource.
     */
    @Override
	void clearSecurityIDSource();

    /**
     * Indicates whether or not a securityIDSource has been set.
     *
     * @return
     *      true iff securityIDSource has been set; false otherwise.
     */
    @Override
	boolean hasSecurityIDSource();

    /**
     * Sets securityAltIDSource.
     *
     * @param value
     *      Identifies class or source of the SecurityAltID value
     */
    @Override
	void setSecurityAltIDSource(SecurityIDSource value);

    /**
     * Gets securityAltIDSource.
     *
     * @return
     *      Identifies class or source of the SecurityAltID value
     */
    @Override
	SecurityIDSource getSecurityAltIDSource();

    /**
     * Clears securityAltIDSource.
     */
    @Override
	void clearSecurityAltIDSource();

    /**
     * Indicates whether or not a securityAltIDSource has been set.
     *
     * @return
     *      true iff securityAltIDSource has been set; false otherwise.
     */
    @Override
	boolean hasSecurityAltIDSource();

    /**
     * Sets orderTs.
     *
     * @param value
     *      Strategy level Order timestamp with nanosecond precision
     */
    @Override
	void setOrderTs(long value);

    /**
     * Gets orderTs.
     *
     * @return
     *      Strategy level Order timestamp with nanosecond precision
     */
    @Override
	long getOrderTs();

    /**
     * Clears orderTs.
     */
    @Override
	void clearOrderTs();

    /**
     * Indicates whether or not a orderTs has been set.
     *
     * @return
     *      true iff orderTs has been set; false otherwise.
     */
    @Override
	boolean hasOrderTs();

    /**
     * Sets transactTime.
     *
     * @param value
     *      Time of execution/order creation (expressed in UTC (Universal Time Coordinated, also known as&#x20;&quot;GMT&quot;)
     */
    @Override
	void setTransactTime(Date value);

    /**
     * Gets transactTime.
     *
     * @return
     *      Time of execution/order creation (expressed in UTC (Universal Time Coordinated, also known as&#x20;&quot;GMT&quot;)
     */
    @Override
	Date getTransactTime();

    /**
     * Sets transactTime.
     * 
     * @param value
     *      Time of execution/order creation (expressed in UTC (Universal Time Coordinated, also known as&#x20;&quot;GMT&quot;)
     */
    @Override
	@JsonIgnore
    void setTransactTimeAsTimestamp(long value);

    /**
     * Gets transactTime.
     * 
     * @return
     *      Time of execution/order creation (expressed in UTC (Universal Time Coordinated, also known as&#x20;&quot;GMT&quot;)
     */
    @Override
	@JsonIgnore
    long getTransactTimeAsTimestamp();

    /**
     * Clears transactTime.
     */
    @Override
	void clearTransactTime();

    /**
     * Indicates whether or not a transactTime has been set.
     *
     * @return
     *      true iff transactTime has been set; false otherwise.
     */
    @Override
	boolean hasTransactTime();

    /**
     * Sets side.
     *
     * @param value
     *      Side of order
     */
    @Override
	void setSide(Side value);

    /**
     * Gets side.
     *
     * @return
     *      Side of order
     */
    @Override
	Side getSide();

    /**
     * Clears side.
     */
    @Override
	void clearSide();

    /**
     * Indicates whether or not a side has been set.
     *
     * @return
     *      true iff side has been set; false otherwise.
     */
    @Override
	boolean hasSide();

    /**
     * Sets discretionOffsetValue.
     *
     * @param value
     *      Used in conjunction with DiscretionOffsetType to define Price
     */
    @Override
	void setDiscretionOffsetValue(double value);

    /**
     * Gets discretionOffsetValue.
     *
     * @return
     *      Used in conjunction with DiscretionOffsetType to define Price
     */
    @Override
	double getDiscretionOffsetValue();

    /**
     * Clears discretionOffsetValue.
     */
    @Override
	void clearDiscretionOffsetValue();

    /**
     * Indicates whether or not a discretionOffsetValue has been set.
     *
     * @return
     *      true iff discretionOffsetValue has been set; false otherwise.
     */
    @Override
	boolean hasDiscretionOffsetValue();

    /**
     * Sets effectiveTime.
     *
     * @param value
     *      Indicates start time of validity
     */
    @Override
	void setEffectiveTime(Date value);

    /**
     * Gets effectiveTime.
     *
     * @return
     *      Indicates start time of validity
     */
    @Override
	Date getEffectiveTime();

    /**
     * Sets effectiveTime.
     * 
     * @param value
     *      Indicates start time of validity
     */
    @Override
	@JsonIgnore
    void setEffectiveTimeAsTimestamp(long value);

    /**
     * Gets effectiveTime.
     * 
     * @return
     *      Indicates start time of validity
     */
    @Override
	@JsonIgnore
    long getEffectiveTimeAsTimestamp();

    /**
     * Clears effectiveTime.
     */
    @Override
	void clearEffectiveTime();

    /**
     * Indicates whether or not a effectiveTime has been set.
     *
     * @return
     *      true iff effectiveTime has been set; false otherwise.
     */
    @Override
	boolean hasEffectiveTime();

    /**
     * Sets expireTime.
     *
     * @param value
     *      Indicates expiration time
     */
    @Override
	void setExpireTime(Date value);

    /**
     * Gets expireTime.
     *
     * @return
     *      Indicates expiration time
     */
    @Override
	Date getExpireTime();

    /**
     * Sets expireTime.
     * 
     * @param value
     *      Indicates expiration time
     */
    @Override
	@JsonIgnore
    void setExpireTimeAsTimestamp(long value);

    /**
     * Gets expireTime.
     * 
     * @return
     *      Indicates expiration time
     */
    @Override
	@JsonIgnore
    long getExpireTimeAsTimestamp();

    /**
     * Clears expireTime.
     */
    @Override
	void clearExpireTime();

    /**
     * Indicates whether or not a expireTime has been set.
     *
     * @return
     *      true iff expireTime has been set; false otherwise.
     */
    @Override
	boolean hasExpireTime();

    /**
     * Sets settlType.
     *
     * @param value
     *      Indicates order settlement period. If present, SettlDate (715) overrides this field If both ContractSettlMonth&#x28;667&#x29; and this field are missing, this means the default settlement period for the security type will be used.
     */
    @Override
	void setSettlType(SettlType value);

    /**
     * Gets settlType.
     *
     * @return
     *      Indicates order settlement period. If present, SettlDate (715) overrides this field If both ContractSettlMonth&#x28;667&#x29; and this field are missing, this means the default settlement period for the security type will be used.
     */
    @Override
	SettlType getSettlType();

    /**
     * Clears settlType.
     */
    @Override
	void clearSettlType();

    /**
     * Indicates whether or not a settlType has been set.
     *
     * @return
     *      true iff settlType has been set; false otherwise.
     */
    @Override
	boolean hasSettlType();

    /**
     * Sets settlDate.
     *
     * @param value
     *      Order&apos;s settlement date
     */
    @Override
	void setSettlDate(Date value);

    /**
     * Gets settlDate.
     *
     * @return
     *      Order&apos;s settlement date
     */
    @Override
	Date getSettlDate();

    /**
     * Sets settlDate.
     * 
     * @param value
     *      Order&apos;s settlement date
     */
    @Override
	@JsonIgnore
    void setSettlDateAsTimestamp(long value);

    /**
     * Gets settlDate.
     * 
     * @return
     *      Order&apos;s settlement date
     */
    @Override
	@JsonIgnore
    long getSettlDateAsTimestamp();

    /**
     * Clears settlDate.
     */
    @Override
	void clearSettlDate();

    /**
     * Indicates whether or not a settlDate has been set.
     *
     * @return
     *      true iff settlDate has been set; false otherwise.
     */
    @Override
	boolean hasSettlDate();

    /**
     * Sets handlInst.
     *
     * @param value
     *      Instructions for order handling
     */
    @Override
	void setHandlInst(HandlingInstructions value);

    /**
     * Gets handlInst.
     *
     * @return
     *      Instructions for order handling
     */
    @Override
	HandlingInstructions getHandlInst();

    /**
     * Clears handlInst.
     */
    @Override
	void clearHandlInst();

    /**
     * Indicates whether or not a handlInst has been set.
     *
     * @return
     *      true iff handlInst has been set; false otherwise.
     */
    @Override
	boolean hasHandlInst();

    /**
     * Sets maxFloor.
     *
     * @param value
     *      maximum number of shares within an order to be shown to other market participants without revealing the full size of the order.
     */
    @Override
	void setMaxFloor(double value);

    /**
     * Gets maxFloor.
     *
     * @return
     *      maximum number of shares within an order to be shown to other market participants without revealing the full size of the order.
     */
    @Override
	double getMaxFloor();

    /**
     * Clears maxFloor.
     */
    @Override
	void clearMaxFloor();

    /**
     * Indicates whether or not a maxFloor has been set.
     *
     * @return
     *      true iff maxFloor has been set; false otherwise.
     */
    @Override
	boolean hasMaxFloor();

    /**
     * Sets minQty.
     *
     * @param value
     *      Minimum quantity of an order to be executed
     */
    @Override
	void setMinQty(double value);

    /**
     * Gets minQty.
     *
     * @return
     *      Minimum quantity of an order to be executed
     */
    @Override
	double getMinQty();

    /**
     * Clears minQty.
     */
    @Override
	void clearMinQty();

    /**
     * Indicates whether or not a minQty has been set.
     *
     * @return
     *      true iff minQty has been set; false otherwise.
     */
    @Override
	boolean hasMinQty();

    /**
     * Sets timeInForce.
     *
     * @param value
     *      Specifies the period of time for which the order remains in effect
     */
    @Override
	void setTimeInForce(TimeInForce value);

    /**
     * Gets timeInForce.
     *
     * @return
     *      Specifies the period of time for which the order remains in effect
     */
    @Override
	TimeInForce getTimeInForce();

    /**
     * Clears timeInForce.
     */
    @Override
	void clearTimeInForce();

    /**
     * Indicates whether or not a timeInForce has been set.
     *
     * @return
     *      true iff timeInForce has been set; false otherwise.
     */
    @Override
	boolean hasTimeInForce();

    /**
     * Sets participationRate.
     *
     * @param value
     *      The specified rate of execution as a percentage of market volume during execution of the order
     */
    @Override
	void setParticipationRate(double value);

    /**
     * Gets participationRate.
     *
     * @return
     *      The specified rate of execution as a percentage of market volume during execution of the order
     */
    @Override
	double getParticipationRate();

    /**
     * Clears participationRate.
     */
    @Override
	void clearParticipationRate();

    /**
     * Indicates whether or not a participationRate has been set.
     *
     * @return
     *      true iff participationRate has been set; false otherwise.
     */
    @Override
	boolean hasParticipationRate();

    /**
     * Sets orderCapacity.
     *
     * @param value
     *      Specifies the type of the buy order
     */
    @Override
	void setOrderCapacity(OrderCapacity value);

    /**
     * Gets orderCapacity.
     *
     * @return
     *      Specifies the type of the buy order
     */
    @Override
	OrderCapacity getOrderCapacity();

    /**
     * Clears orderCapacity.
     */
    @Override
	void clearOrderCapacity();

    /**
     * Indicates whether or not a orderCapacity has been set.
     *
     * @return
     *      true iff orderCapacity has been set; false otherwise.
     */
    @Override
	boolean hasOrderCapacity();

    /**
     * Sets ordType.
     *
     * @param value
     *      Specifies the type of the buy order
     */
    @Override
	void setOrdType(OrdType value);

    /**
     * Gets ordType.
     *
     * @return
     *      Specifies the type of the buy order
     */
    @Override
	OrdType getOrdType();

    /**
     * Clears ordType.
     */
    @Override
	void clearOrdType();

    /**
     * Indicates whether or not a ordType has been set.
     *
     * @return
     *      true iff ordType has been set; false otherwise.
     */
    @Override
	boolean hasOrdType();

    /**
     * Sets orderQty.
     *
     * @param value
     *      Order quantity
     */
    @Override
	void setOrderQty(double value);

    /**
     * Gets orderQty.
     *
     * @return
     *      Order quantity
     */
    @Override
	double getOrderQty();

    /**
     * Clears orderQty.
     */
    @Override
	void clearOrderQty();

    /**
     * Indicates whether or not a orderQty has been set.
     *
     * @return
     *      true iff orderQty has been set; false otherwise.
     */
    @Override
	boolean hasOrderQty();

    /**
     * Sets price.
     *
     * @param value
     *      Price per unit of quantity &#x28;e.g. per share&#x29;
     */
    @Override
	void setPrice(double value);

    /**
     * Gets price.
     *
     * @return
     *      Price per unit of quantity &#x28;e.g. per share&#x29;
     */
    @Override
	double getPrice();

    /**
     * Clears price.
     */
    @Override
	void clearPrice();

    /**
     * Indicates whether or not a price has been set.
     *
     * @return
     *      true iff price has been set; false otherwise.
     */
    @Override
	boolean hasPrice();

    /**
     * Sets directedOrderFlags.
     *
     * @param value
     *      Compound flags to represent order directives
     */
    @Override
	void setDirectedOrderFlags(DirectedOrderFlags value);

    /**
     * Gets directedOrderFlags.
     *
     * @return
     *      Compound flags to represent order directives
     */
    @Override
	DirectedOrderFlags getDirectedOrderFlags();

    /**
     * Clears directedOrderFlags.
     */
    @Override
	void clearDirectedOrderFlags();

    /**
     * Indicates whether or not a directedOrderFlags has been set.
     *
     * @return
     *      true iff directedOrderFlags has been set; false otherwise.
     */
    @Override
	boolean hasDirectedOrderFlags();

    /**
     * Sets solicitedFlag.
     *
     * @param value
     *      Solicited Flag
     */
    @Override
	void setSolicitedFlag(boolean value);

    /**
     * Gets solicitedFlag.
     *
     * @return
     *      Solicited Flag
     */
    @Override
	boolean getSolicitedFlag();

    /**
     * Clears solicitedFlag.
     */
    @Override
	void clearSolicitedFlag();

    /**
     * Indicates whether or not a solicitedFlag has been set.
     *
     * @return
     *      true iff solicitedFlag has been set; false otherwise.
     */
    @Override
	boolean hasSolicitedFlag();

    /**
     * Sets sender&#x27;s company identifier.
     * 
     * @param value
     *      sender&#x27;s company identifier.
     */
    @Override
	void setSenderCompID(String value);

    /**
     * Gets sender&#x27;s company identifier.
     * 
     * @return
     *      sender&#x27;s company identifier.
     */
    @Override
	String getSenderCompID();

    /**
     * Sets a lent reference to a senderCompID.
     * 
     * @param value
     *      buffer containing the senderCompID value.
     */
    @Override
	@JsonIgnore
	void lendSenderCompID(XString value);
    
    /**
     * Sets a senderCompID.
     * 
     * @param address
     *      address in native memory of the senderCompID value.
     */
    @Override
    @JsonIgnore
    void setSenderCompIDFrom(long address);
    
    /**
     * Copies senderCompID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which senderCompID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSenderCompIDTo(Factory<T> factory);
    
    /**
     * Sets a senderCompID.
     * 
     * @param value
     *      accessor containing the senderCompID value.
     */
    @Override
    @JsonIgnore
	void setSenderCompIDFrom(XString value);

    /**
     * Copies senderCompID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the senderCompID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSenderCompIDTo(XString value);
    
    /**
     * Gets senderCompID without copying.
     * 
     * @return
     *      senderCompID
     */
	@Override
	@JsonIgnore
	XString getSenderCompIDUnsafe();

    /**
     * Clears senderCompID.
     */
    @Override
	void clearSenderCompID();

    /**
     * Indicates whether a senderCompID has been set.
     * 
     * @return
     *      true iff senderCompID has been set; false otherwise.
     */
    @Override
	boolean hasSenderCompID();

    /**
     * Sets Assigned value used to identify specific message originator.
     * 
     * @param value
     *      Assigned value used to identify specific message originator.
     */
    @Override
	void setSenderSubID(String value);

    /**
     * Gets Assigned value used to identify specific message originator.
     * 
     * @return
     *      Assigned value used to identify specific message originator.
     */
    @Override
	String getSenderSubID();

    /**
     * Sets a lent reference to a senderSubID.
     * 
     * @param value
     *      buffer containing the senderSubID value.
     */
    @Override
	@JsonIgnore
	void lendSenderSubID(XString value);
    
    /**
     * Sets a senderSubID.
     * 
     * @param address
     *      address in native memory of the senderSubID value.
     */
    @Override
    @JsonIgnore
    void setSenderSubIDFrom(long address);
    
    /**
     * Copies senderSubID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which senderSubID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSenderSubIDTo(Factory<T> factory);
    
    /**
     * Sets a senderSubID.
     * 
     * @param value
     *      accessor containing the senderSubID value.
     */
    @Override
    @JsonIgnore
	void setSenderSubIDFrom(XString value);

    /**
     * Copies senderSubID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the senderSubID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSenderSubIDTo(XString value);
    
    /**
     * Gets senderSubID without copying.
     * 
     * @return
     *      senderSubID
     */
	@Override
	@JsonIgnore
	XString getSenderSubIDUnsafe();

    /**
     * Clears senderSubID.
     */
    @Override
	void clearSenderSubID();

    /**
     * Indicates whether a senderSubID has been set.
     * 
     * @return
     *      true iff senderSubID has been set; false otherwise.
     */
    @Override
	boolean hasSenderSubID();

    /**
     * Sets Assigned value used to identify specific message recipient.
     * 
     * @param value
     *      Assigned value used to identify specific message recipient.
     */
    @Override
	void setTargetCompId(String value);

    /**
     * Gets Assigned value used to identify specific message recipient.
     * 
     * @return
     *      Assigned value used to identify specific message recipient.
     */
    @Override
	String getTargetCompId();

    /**
     * Sets a lent reference to a targetCompId.
     * 
     * @param value
     *      buffer containing the targetCompId value.
     */
    @Override
	@JsonIgnore
	void lendTargetCompId(XString value);
    
    /**
     * Sets a targetCompId.
     * 
     * @param address
     *      address in native memory of the targetCompId value.
     */
    @Override
    @JsonIgnore
    void setTargetCompIdFrom(long address);
    
    /**
     * Copies targetCompId to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which targetCompId value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTargetCompIdTo(Factory<T> factory);
    
    /**
     * Sets a targetCompId.
     * 
     * @param value
     *      accessor containing the targetCompId value.
     */
    @Override
    @JsonIgnore
	void setTargetCompIdFrom(XString value);

    /**
     * Copies targetCompId to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the targetCompId value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getTargetCompIdTo(XString value);
    
    /**
     * Gets targetCompId without copying.
     * 
     * @return
     *      targetCompId
     */
	@Override
	@JsonIgnore
	XString getTargetCompIdUnsafe();

    /**
     * Clears targetCompId.
     */
    @Override
	void clearTargetCompId();

    /**
     * Indicates whether a targetCompId has been set.
     * 
     * @return
     *      true iff targetCompId has been set; false otherwise.
     */
    @Override
	boolean hasTargetCompId();

    /**
     * Sets Assigned value used to identify specific message recipient.
     * 
     * @param value
     *      Assigned value used to identify specific message recipient.
     */
    @Override
	void setTargetSubID(String value);

    /**
     * Gets Assigned value used to identify specific message recipient.
     * 
     * @return
     *      Assigned value used to identify specific message recipient.
     */
    @Override
	String getTargetSubID();

    /**
     * Sets a lent reference to a targetSubID.
     * 
     * @param value
     *      buffer containing the targetSubID value.
     */
    @Override
	@JsonIgnore
	void lendTargetSubID(XString value);
    
    /**
     * Sets a targetSubID.
     * 
     * @param address
     *      address in native memory of the targetSubID value.
     */
    @Override
    @JsonIgnore
    void setTargetSubIDFrom(long address);
    
    /**
     * Copies targetSubID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which targetSubID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTargetSubIDTo(Factory<T> factory);
    
    /**
     * Sets a targetSubID.
     * 
     * @param value
     *      accessor containing the targetSubID value.
     */
    @Override
    @JsonIgnore
	void setTargetSubIDFrom(XString value);

    /**
     * Copies targetSubID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the targetSubID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getTargetSubIDTo(XString value);
    
    /**
     * Gets targetSubID without copying.
     * 
     * @return
     *      targetSubID
     */
	@Override
	@JsonIgnore
	XString getTargetSubIDUnsafe();

    /**
     * Clears targetSubID.
     */
    @Override
	void clearTargetSubID();

    /**
     * Indicates whether a targetSubID has been set.
     * 
     * @return
     *      true iff targetSubID has been set; false otherwise.
     */
    @Override
	boolean hasTargetSubID();

    /**
     * Sets symbol.
     *
     * @param value
     *      Ticker symbol
     */
    @Override
	void setSymbol(String value);

    /**
     * Gets symbol.
     *
     * @return
     *      Ticker symbol
     */
    @Override
	String getSymbol();

    /**
     * Sets a lent reference to a symbol.
     * 
     * @param value
     *      buffer containing the symbol value.
     */
    @Override
	@JsonIgnore
	void lendSymbol(XString value);
    
    /**
     * Sets a symbol.
     * 
     * @param address
     *      address in native memory of the symbol value.
     */
    @Override
    @JsonIgnore
    void setSymbolFrom(long address);
    
    /**
     * Copies symbol to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which symbol value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSymbolTo(Factory<T> factory);
    
    /**
     * Sets a symbol.
     * 
     * @param value
     *      accessor containing the symbol value.
     */
    @Override
    @JsonIgnore
	void setSymbolFrom(XString value);

    /**
     * Copies symbol to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the symbol value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSymbolTo(XString value);
    
    /**
     * Gets symbol without copying.
     * 
     * @return
     *      symbol
     */
	@Override
	@JsonIgnore
	XString getSymbolUnsafe();

    /**
     * Clears symbol.
     */
    @Override
	void clearSymbol();

    /**
     * Indicates whether a symbol has been set.
     * 
     * @return
     *      true iff symbol has been set; false otherwise.
     */
    @Override
	boolean hasSymbol();

    /**
     * Sets Broker&#x20;client&#x20;identification&#x20;acronym.
     * 
     * @param value
     *      Broker&#x20;client&#x20;identification&#x20;acronym.
     */
    @Override
	void setClientAcronym(String value);

    /**
     * Gets Broker&#x20;client&#x20;identification&#x20;acronym.
     * 
     * @return
     *      Broker&#x20;client&#x20;identification&#x20;acronym.
     */
    @Override
	String getClientAcronym();

    /**
     * Sets a lent reference to a clientAcronym.
     * 
     * @param value
     *      buffer containing the clientAcronym value.
     */
    @Override
	@JsonIgnore
	void lendClientAcronym(XString value);
    
    /**
     * Sets a clientAcronym.
     * 
     * @param address
     *      address in native memory of the clientAcronym value.
     */
    @Override
    @JsonIgnore
    void setClientAcronymFrom(long address);
    
    /**
     * Copies clientAcronym to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which clientAcronym value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getClientAcronymTo(Factory<T> factory);
    
    /**
     * Sets a clientAcronym.
     * 
     * @param value
     *      accessor containing the clientAcronym value.
     */
    @Override
    @JsonIgnore
	void setClientAcronymFrom(XString value);

    /**
     * Copies clientAcronym to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the clientAcronym value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getClientAcronymTo(XString value);
    
    /**
     * Gets clientAcronym without copying.
     * 
     * @return
     *      clientAcronym
     */
	@Override
	@JsonIgnore
	XString getClientAcronymUnsafe();

    /**
     * Clears clientAcronym.
     */
    @Override
	void clearClientAcronym();

    /**
     * Indicates whether a clientAcronym has been set.
     * 
     * @return
     *      true iff clientAcronym has been set; false otherwise.
     */
    @Override
	boolean hasClientAcronym();

    /**
     * Sets securityID.
     *
     * @param value
     *      used with SecurityIDSource&#x28;22&#x29; to represent Customer CUSIP number&#x20;&#x28;examples: AP9012345,&#x20;COE234567&#x29;
     */
    @Override
	void setSecurityID(String value);

    /**
     * Gets securityID.
     *
     * @return
     *      used with SecurityIDSource&#x28;22&#x29; to represent Customer CUSIP number&#x20;&#x28;examples: AP9012345,&#x20;COE234567&#x29;
     */
    @Override
	String getSecurityID();

    /**
     * Sets a lent reference to a securityID.
     * 
     * @param value
     *      buffer containing the securityID value.
     */
    @Override
	@JsonIgnore
	void lendSecurityID(XString value);
    
    /**
     * Sets a securityID.
     * 
     * @param address
     *      address in native memory of the securityID value.
     */
    @Override
    @JsonIgnore
    void setSecurityIDFrom(long address);
    
    /**
     * Copies securityID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which securityID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSecurityIDTo(Factory<T> factory);
    
    /**
     * Sets a securityID.
     * 
     * @param value
     *      accessor containing the securityID value.
     */
    @Override
    @JsonIgnore
	void setSecurityIDFrom(XString value);

    /**
     * Copies securityID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the securityID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSecurityIDTo(XString value);
    
    /**
     * Gets securityID without copying.
     * 
     * @return
     *      securityID
     */
	@Override
	@JsonIgnore
	XString getSecurityIDUnsafe();

    /**
     * Clears securityID.
     */
    @Override
	void clearSecurityID();

    /**
     * Indicates whether a securityID has been set.
     * 
     * @return
     *      true iff securityID has been set; false otherwise.
     */
    @Override
	boolean hasSecurityID();

    /**
     * Sets securityAltID.
     *
     * @param value
     *      used with SecurityIDSource&#x28;455&#x29; to represent the Bloomberg® or the Reuters® identifier
     */
    @Override
	void setSecurityAltID(String value);

    /**
     * Gets securityAltID.
     *
     * @return
     *      used with SecurityIDSource&#x28;455&#x29; to represent the Bloomberg® or the Reuters® identifier
     */
    @Override
	String getSecurityAltID();

    /**
     * Sets a lent reference to a securityAltID.
     * 
     * @param value
     *      buffer containing the securityAltID value.
     */
    @Override
	@JsonIgnore
	void lendSecurityAltID(XString value);
    
    /**
     * Sets a securityAltID.
     * 
     * @param address
     *      address in native memory of the securityAltID value.
     */
    @Override
    @JsonIgnore
    void setSecurityAltIDFrom(long address);
    
    /**
     * Copies securityAltID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which securityAltID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSecurityAltIDTo(Factory<T> factory);
    
    /**
     * Sets a securityAltID.
     * 
     * @param value
     *      accessor containing the securityAltID value.
     */
    @Override
    @JsonIgnore
	void setSecurityAltIDFrom(XString value);

    /**
     * Copies securityAltID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the securityAltID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSecurityAltIDTo(XString value);
    
    /**
     * Gets securityAltID without copying.
     * 
     * @return
     *      securityAltID
     */
	@Override
	@JsonIgnore
	XString getSecurityAltIDUnsafe();

    /**
     * Clears securityAltID.
     */
    @Override
	void clearSecurityAltID();

    /**
     * Indicates whether a securityAltID has been set.
     * 
     * @return
     *      true iff securityAltID has been set; false otherwise.
     */
    @Override
	boolean hasSecurityAltID();

    /**
     * Sets clOrdID.
     *
     * @param value
     *      Unique identifier for Order as assigned by buy side &#x28;institution, broker, intermediary etc.&#x29; &#x20;&#x28;identifier will be unique per trading day&#x29;.&#x20; Uniqueness must be guaranteed within a single trading day.  Firms &#x28;particularly those with multiple.  send-out servers&#x29; are allowed to workin their own unique ID ranges for.  ClOrdIDs&#x28;Th&#x65; server identifier could be up to&#x20;&quot;&quot;MMM&quot;&quot;chars long and will be.  alpha-numeric to be consistent with the.  FIXstandard&#x20;&#x28;Encoding is programmatic via String.Format and enforcement of &quot;&quot;MMM&quot;&quot; constant is in overrides of ToString&#x28;&#x29; and FromString&#x28;string&#x29; Note that account plus ClOrdID provides a unique order for the day. Combination of SenderCompId &#x28;49&#x29;, OnBehalfOfCompId&#x28;115&#x29;, and ClOrdId&#x28;11&#x29; must be unique for the trading day.
     */
    @Override
	void setClOrdID(String value);

    /**
     * Gets clOrdID.
     *
     * @return
     *      Unique identifier for Order as assigned by buy side &#x28;institution, broker, intermediary etc.&#x29; &#x20;&#x28;identifier will be unique per trading day&#x29;.&#x20; Uniqueness must be guaranteed within a single trading day.  Firms &#x28;particularly those with multiple.  send-out servers&#x29; are allowed to workin their own unique ID ranges for.  ClOrdIDs&#x28;Th&#x65; server identifier could be up to&#x20;&quot;&quot;MMM&quot;&quot;chars long and will be.  alpha-numeric to be consistent with the.  FIXstandard&#x20;&#x28;Encoding is programmatic via String.Format and enforcement of &quot;&quot;MMM&quot;&quot; constant is in overrides of ToString&#x28;&#x29; and FromString&#x28;string&#x29; Note that account plus ClOrdID provides a unique order for the day. Combination of SenderCompId &#x28;49&#x29;, OnBehalfOfCompId&#x28;115&#x29;, and ClOrdId&#x28;11&#x29; must be unique for the trading day.
     */
    @Override
	String getClOrdID();

    /**
     * Sets a lent reference to a clOrdID.
     * 
     * @param value
     *      buffer containing the clOrdID value.
     */
    @Override
	@JsonIgnore
	void lendClOrdID(XString value);
    
    /**
     * Sets a clOrdID.
     * 
     * @param address
     *      address in native memory of the clOrdID value.
     */
    @Override
    @JsonIgnore
    void setClOrdIDFrom(long address);
    
    /**
     * Copies clOrdID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which clOrdID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getClOrdIDTo(Factory<T> factory);
    
    /**
     * Sets a clOrdID.
     * 
     * @param value
     *      accessor containing the clOrdID value.
     */
    @Override
    @JsonIgnore
	void setClOrdIDFrom(XString value);

    /**
     * Copies clOrdID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the clOrdID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getClOrdIDTo(XString value);
    
    /**
     * Gets clOrdID without copying.
     * 
     * @return
     *      clOrdID
     */
	@Override
	@JsonIgnore
	XString getClOrdIDUnsafe();

    /**
     * Clears clOrdID.
     */
    @Override
	void clearClOrdID();

    /**
     * Indicates whether a clOrdID has been set.
     * 
     * @return
     *      true iff clOrdID has been set; false otherwise.
     */
    @Override
	boolean hasClOrdID();

    /**
     * Sets complianceID.
     *
     * @param value
     *      Must commit to their policy for identifying Person&#x20;&#x28;individual&#x29; &#x20;ID prior to using&#x20;&#x28;identifier will be unique per trading day&#x29;.&#x20; To reduce risk of collision between brokers,firms must commit to an approach to ensuring there will be no collison.  ID could be up to&#x20;&quot;&quot;NNN&quot;&quot;chars and will be alpha-numeric to be consistent with the FIX standard&#x20;&#x28;Encoding is programmatic via String.Format and enforcement of &quot;&quot;MMM&quot;&quot; constant is in overrides of ToString&#x28;&#x29; and FromString&#x28;string&#x29;&#x29;
     */
    @Override
	void setComplianceID(String value);

    /**
     * Gets complianceID.
     *
     * @return
     *      Must commit to their policy for identifying Person&#x20;&#x28;individual&#x29; &#x20;ID prior to using&#x20;&#x28;identifier will be unique per trading day&#x29;.&#x20; To reduce risk of collision between brokers,firms must commit to an approach to ensuring there will be no collison.  ID could be up to&#x20;&quot;&quot;NNN&quot;&quot;chars and will be alpha-numeric to be consistent with the FIX standard&#x20;&#x28;Encoding is programmatic via String.Format and enforcement of &quot;&quot;MMM&quot;&quot; constant is in overrides of ToString&#x28;&#x29; and FromString&#x28;string&#x29;&#x29;
     */
    @Override
	String getComplianceID();

    /**
     * Sets a lent reference to a complianceID.
     * 
     * @param value
     *      buffer containing the complianceID value.
     */
    @Override
	@JsonIgnore
	void lendComplianceID(XString value);
    
    /**
     * Sets a complianceID.
     * 
     * @param address
     *      address in native memory of the complianceID value.
     */
    @Override
    @JsonIgnore
    void setComplianceIDFrom(long address);
    
    /**
     * Copies complianceID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which complianceID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getComplianceIDTo(Factory<T> factory);
    
    /**
     * Sets a complianceID.
     * 
     * @param value
     *      accessor containing the complianceID value.
     */
    @Override
    @JsonIgnore
	void setComplianceIDFrom(XString value);

    /**
     * Copies complianceID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the complianceID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getComplianceIDTo(XString value);
    
    /**
     * Gets complianceID without copying.
     * 
     * @return
     *      complianceID
     */
	@Override
	@JsonIgnore
	XString getComplianceIDUnsafe();

    /**
     * Clears complianceID.
     */
    @Override
	void clearComplianceID();

    /**
     * Indicates whether a complianceID has been set.
     * 
     * @return
     *      true iff complianceID has been set; false otherwise.
     */
    @Override
	boolean hasComplianceID();

    /**
     * Sets clientID.
     *
     * @param value
     *      corresponds to the firm&#x20;identifier&#x20;as&#x20;assigned by clearing.
     */
    @Override
	void setClientID(String value);

    /**
     * Gets clientID.
     *
     * @return
     *      corresponds to the firm&#x20;identifier&#x20;as&#x20;assigned by clearing.
     */
    @Override
	String getClientID();

    /**
     * Sets a lent reference to a clientID.
     * 
     * @param value
     *      buffer containing the clientID value.
     */
    @Override
	@JsonIgnore
	void lendClientID(XString value);
    
    /**
     * Sets a clientID.
     * 
     * @param address
     *      address in native memory of the clientID value.
     */
    @Override
    @JsonIgnore
    void setClientIDFrom(long address);
    
    /**
     * Copies clientID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which clientID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getClientIDTo(Factory<T> factory);
    
    /**
     * Sets a clientID.
     * 
     * @param value
     *      accessor containing the clientID value.
     */
    @Override
    @JsonIgnore
	void setClientIDFrom(XString value);

    /**
     * Copies clientID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the clientID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getClientIDTo(XString value);
    
    /**
     * Gets clientID without copying.
     * 
     * @return
     *      clientID
     */
	@Override
	@JsonIgnore
	XString getClientIDUnsafe();

    /**
     * Clears clientID.
     */
    @Override
	void clearClientID();

    /**
     * Indicates whether a clientID has been set.
     * 
     * @return
     *      true iff clientID has been set; false otherwise.
     */
    @Override
	boolean hasClientID();

    /**
     * Sets text.
     *
     * @param value
     *      the text value.
     */
    @Override
	void setText(String value);

    /**
     * Gets text.
     *
     * @return
     *      the text value.
     */
    @Override
	String getText();

    /**
     * Sets a lent reference to a text.
     * 
     * @param value
     *      buffer containing the text value.
     */
    @Override
	@JsonIgnore
	void lendText(XString value);
    
    /**
     * Sets a text.
     * 
     * @param address
     *      address in native memory of the text value.
     */
    @Override
    @JsonIgnore
    void setTextFrom(long address);
    
    /**
     * Copies text to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which text value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTextTo(Factory<T> factory);
    
    /**
     * Sets a text.
     * 
     * @param value
     *      accessor containing the text value.
     */
    @Override
    @JsonIgnore
	void setTextFrom(XString value);

    /**
     * Copies text to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the text value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getTextTo(XString value);
    
    /**
     * Gets text without copying.
     * 
     * @return
     *      text
     */
	@Override
	@JsonIgnore
	XString getTextUnsafe();

    /**
     * Clears text.
     */
    @Override
	void clearText();

    /**
     * Indicates whether a text has been set.
     * 
     * @return
     *      true iff text has been set; false otherwise.
     */
    @Override
	boolean hasText();

    /**
     * Sets enteringTrader.
     *
     * @param value
     *      Identity of trader entering action.
     */
    @Override
	void setEnteringTrader(String value);

    /**
     * Gets enteringTrader.
     *
     * @return
     *      Identity of trader entering action.
     */
    @Override
	String getEnteringTrader();

    /**
     * Sets a lent reference to a enteringTrader.
     * 
     * @param value
     *      buffer containing the enteringTrader value.
     */
    @Override
	@JsonIgnore
	void lendEnteringTrader(XString value);
    
    /**
     * Sets a enteringTrader.
     * 
     * @param address
     *      address in native memory of the enteringTrader value.
     */
    @Override
    @JsonIgnore
    void setEnteringTraderFrom(long address);
    
    /**
     * Copies enteringTrader to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which enteringTrader value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getEnteringTraderTo(Factory<T> factory);
    
    /**
     * Sets a enteringTrader.
     * 
     * @param value
     *      accessor containing the enteringTrader value.
     */
    @Override
    @JsonIgnore
	void setEnteringTraderFrom(XString value);

    /**
     * Copies enteringTrader to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the enteringTrader value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getEnteringTraderTo(XString value);
    
    /**
     * Gets enteringTrader without copying.
     * 
     * @return
     *      enteringTrader
     */
	@Override
	@JsonIgnore
	XString getEnteringTraderUnsafe();

    /**
     * Clears enteringTrader.
     */
    @Override
	void clearEnteringTrader();

    /**
     * Indicates whether a enteringTrader has been set.
     * 
     * @return
     *      true iff enteringTrader has been set; false otherwise.
     */
    @Override
	boolean hasEnteringTrader();

    /**
     * Sets executingTrader.
     *
     * @param value
     *      Identity of trader executing against quote/quote request
     */
    @Override
	void setExecutingTrader(String value);

    /**
     * Gets executingTrader.
     *
     * @return
     *      Identity of trader executing against quote/quote request
     */
    @Override
	String getExecutingTrader();

    /**
     * Sets a lent reference to a executingTrader.
     * 
     * @param value
     *      buffer containing the executingTrader value.
     */
    @Override
	@JsonIgnore
	void lendExecutingTrader(XString value);
    
    /**
     * Sets a executingTrader.
     * 
     * @param address
     *      address in native memory of the executingTrader value.
     */
    @Override
    @JsonIgnore
    void setExecutingTraderFrom(long address);
    
    /**
     * Copies executingTrader to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which executingTrader value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getExecutingTraderTo(Factory<T> factory);
    
    /**
     * Sets a executingTrader.
     * 
     * @param value
     *      accessor containing the executingTrader value.
     */
    @Override
    @JsonIgnore
	void setExecutingTraderFrom(XString value);

    /**
     * Copies executingTrader to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the executingTrader value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getExecutingTraderTo(XString value);
    
    /**
     * Gets executingTrader without copying.
     * 
     * @return
     *      executingTrader
     */
	@Override
	@JsonIgnore
	XString getExecutingTraderUnsafe();

    /**
     * Clears executingTrader.
     */
    @Override
	void clearExecutingTrader();

    /**
     * Indicates whether a executingTrader has been set.
     * 
     * @return
     *      true iff executingTrader has been set; false otherwise.
     */
    @Override
	boolean hasExecutingTrader();

    /**
     * Sets executingFirm.
     *
     * @param value
     *      Identity of executing firm
     */
    @Override
	void setExecutingFirm(String value);

    /**
     * Gets executingFirm.
     *
     * @return
     *      Identity of executing firm
     */
    @Override
	String getExecutingFirm();

    /**
     * Sets a lent reference to a executingFirm.
     * 
     * @param value
     *      buffer containing the executingFirm value.
     */
    @Override
	@JsonIgnore
	void lendExecutingFirm(XString value);
    
    /**
     * Sets a executingFirm.
     * 
     * @param address
     *      address in native memory of the executingFirm value.
     */
    @Override
    @JsonIgnore
    void setExecutingFirmFrom(long address);
    
    /**
     * Copies executingFirm to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which executingFirm value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getExecutingFirmTo(Factory<T> factory);
    
    /**
     * Sets a executingFirm.
     * 
     * @param value
     *      accessor containing the executingFirm value.
     */
    @Override
    @JsonIgnore
	void setExecutingFirmFrom(XString value);

    /**
     * Copies executingFirm to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the executingFirm value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getExecutingFirmTo(XString value);
    
    /**
     * Gets executingFirm without copying.
     * 
     * @return
     *      executingFirm
     */
	@Override
	@JsonIgnore
	XString getExecutingFirmUnsafe();

    /**
     * Clears executingFirm.
     */
    @Override
	void clearExecutingFirm();

    /**
     * Indicates whether a executingFirm has been set.
     * 
     * @return
     *      true iff executingFirm has been set; false otherwise.
     */
    @Override
	boolean hasExecutingFirm();

    /**
     * Sets settlCurrency.
     *
     * @param value
     *      Currency of settlement amount and settlement per CurrencyCodes values
     */
    @Override
	void setSettlCurrency(String value);

    /**
     * Gets settlCurrency.
     *
     * @return
     *      Currency of settlement amount and settlement per CurrencyCodes values
     */
    @Override
	String getSettlCurrency();

    /**
     * Sets a lent reference to a settlCurrency.
     * 
     * @param value
     *      buffer containing the settlCurrency value.
     */
    @Override
	@JsonIgnore
	void lendSettlCurrency(XString value);
    
    /**
     * Sets a settlCurrency.
     * 
     * @param address
     *      address in native memory of the settlCurrency value.
     */
    @Override
    @JsonIgnore
    void setSettlCurrencyFrom(long address);
    
    /**
     * Copies settlCurrency to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which settlCurrency value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getSettlCurrencyTo(Factory<T> factory);
    
    /**
     * Sets a settlCurrency.
     * 
     * @param value
     *      accessor containing the settlCurrency value.
     */
    @Override
    @JsonIgnore
	void setSettlCurrencyFrom(XString value);

    /**
     * Copies settlCurrency to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the settlCurrency value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getSettlCurrencyTo(XString value);
    
    /**
     * Gets settlCurrency without copying.
     * 
     * @return
     *      settlCurrency
     */
	@Override
	@JsonIgnore
	XString getSettlCurrencyUnsafe();

    /**
     * Clears settlCurrency.
     */
    @Override
	void clearSettlCurrency();

    /**
     * Indicates whether a settlCurrency has been set.
     * 
     * @return
     *      true iff settlCurrency has been set; false otherwise.
     */
    @Override
	boolean hasSettlCurrency();

    /**
     * Sets execInst.
     *
     * @param value
     *      Instructions for order handling on Broker trading floor
     */
    @Override
	void setExecInst(String value);

    /**
     * Gets execInst.
     *
     * @return
     *      Instructions for order handling on Broker trading floor
     */
    @Override
	String getExecInst();

    /**
     * Sets a lent reference to a execInst.
     * 
     * @param value
     *      buffer containing the execInst value.
     */
    @Override
	@JsonIgnore
	void lendExecInst(XString value);
    
    /**
     * Sets a execInst.
     * 
     * @param address
     *      address in native memory of the execInst value.
     */
    @Override
    @JsonIgnore
    void setExecInstFrom(long address);
    
    /**
     * Copies execInst to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which execInst value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getExecInstTo(Factory<T> factory);
    
    /**
     * Sets a execInst.
     * 
     * @param value
     *      accessor containing the execInst value.
     */
    @Override
    @JsonIgnore
	void setExecInstFrom(XString value);

    /**
     * Copies execInst to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the execInst value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getExecInstTo(XString value);
    
    /**
     * Gets execInst without copying.
     * 
     * @return
     *      execInst
     */
	@Override
	@JsonIgnore
	XString getExecInstUnsafe();

    /**
     * Clears execInst.
     */
    @Override
	void clearExecInst();

    /**
     * Indicates whether a execInst has been set.
     * 
     * @return
     *      true iff execInst has been set; false otherwise.
     */
    @Override
	boolean hasExecInst();

    /**
     * Sets orderRestrictions.
     * 
     * @param value
     *      Compound flags to represent order restrictions
     */
    @Override
	void setOrderRestrictions(OrderRestriction[] value);

    /**
     * Gets orderRestrictions.
     * 
     * @return
     *      Compound flags to represent order restrictions
     */
    @Override
	OrderRestriction[] getOrderRestrictions();

    /**
     * Gets orderRestrictions. If the value is null, returns an empty array.
     * 
     * @return
     *      Compound flags to represent order restrictions
     */
    @Override
	OrderRestriction[] getOrderRestrictionsEmptyIfNull();

    /**
     * Sets orderRestrictions using an iterator.
     * 
     * @param value
     *      Compound flags to represent order restrictions
     */
    @Override
    @JsonIgnore
    void setOrderRestrictionsFrom(XIterator<OrderRestriction> value);
    
    /**
     * Appends a orderRestrictions to current array of values.
     * 
     * @param value
     *      Compound flags to represent order restrictions
     */
    @Override
    @JsonIgnore
	void addOrderRestrictions(OrderRestriction value);
    
    /**
     * Gets an iterator of the array appropriate to view current transaction isolation level.
     * 
     * @return
     *      iterator iterating over the array.
     */
    @Override
    @JsonIgnore
    XIterator<OrderRestriction> getOrderRestrictionsIterator();
    
    /**
     * Sets orderRestrictions using a Native XIndexedList instance.
     * 
     * <b>Transaction Safety:</b> the supplied XIndexedList instance must be
     *  allocated from the same isolate and must have the same lifecycle as this
     *  field's owner. 
     * 
     * @param value
     *      Compound flags to represent order restrictions
     */
    @Override
    @JsonIgnore
    void setOrderRestrictionsList(List<OrderRestriction> value);

    /**
     * Returns array of Compound flags to represent order restrictions
     * as a {@link XIndexedList}.
     * 
     * @return
     *      array of Compound flags to represent order restrictions
     * 
     * @see #setOrderRestrictionsList(List)
     */
    @Override
    @JsonIgnore
    XIndexedList<OrderRestriction> getOrderRestrictionsList();

    /**
     * Unsets orderRestrictions. Clears all elements from arrays.
     */
    @Override
	void clearOrderRestrictions();

    /**
     * Sets targetStrategy.
     *
     * @param value
     *      Id of the target trading strategy.
     */
    @Override
	void setTargetStrategy(String value);

    /**
     * Gets targetStrategy.
     *
     * @return
     *      Id of the target trading strategy.
     */
    @Override
	String getTargetStrategy();

    /**
     * Sets a lent reference to a targetStrategy.
     * 
     * @param value
     *      buffer containing the targetStrategy value.
     */
    @Override
	@JsonIgnore
	void lendTargetStrategy(XString value);
    
    /**
     * Sets a targetStrategy.
     * 
     * @param address
     *      address in native memory of the targetStrategy value.
     */
    @Override
    @JsonIgnore
    void setTargetStrategyFrom(long address);
    
    /**
     * Copies targetStrategy to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which targetStrategy value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTargetStrategyTo(Factory<T> factory);
    
    /**
     * Sets a targetStrategy.
     * 
     * @param value
     *      accessor containing the targetStrategy value.
     */
    @Override
    @JsonIgnore
	void setTargetStrategyFrom(XString value);

    /**
     * Copies targetStrategy to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the targetStrategy value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getTargetStrategyTo(XString value);
    
    /**
     * Gets targetStrategy without copying.
     * 
     * @return
     *      targetStrategy
     */
	@Override
	@JsonIgnore
	XString getTargetStrategyUnsafe();

    /**
     * Clears targetStrategy.
     */
    @Override
	void clearTargetStrategy();

    /**
     * Indicates whether a targetStrategy has been set.
     * 
     * @return
     *      true iff targetStrategy has been set; false otherwise.
     */
    @Override
	boolean hasTargetStrategy();

    /**
     * Sets targetStrategyParameters.
     *
     * @param value
     *      Parameters associated to the target trading strategy.
     */
    @Override
	void setTargetStrategyParameters(String value);

    /**
     * Gets targetStrategyParameters.
     *
     * @return
     *      Parameters associated to the target trading strategy.
     */
    @Override
	String getTargetStrategyParameters();

    /**
     * Sets a lent reference to a targetStrategyParameters.
     * 
     * @param value
     *      buffer containing the targetStrategyParameters value.
     */
    @Override
	@JsonIgnore
	void lendTargetStrategyParameters(XString value);
    
    /**
     * Sets a targetStrategyParameters.
     * 
     * @param address
     *      address in native memory of the targetStrategyParameters value.
     */
    @Override
    @JsonIgnore
    void setTargetStrategyParametersFrom(long address);
    
    /**
     * Copies targetStrategyParameters to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which targetStrategyParameters value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getTargetStrategyParametersTo(Factory<T> factory);
    
    /**
     * Sets a targetStrategyParameters.
     * 
     * @param value
     *      accessor containing the targetStrategyParameters value.
     */
    @Override
    @JsonIgnore
	void setTargetStrategyParametersFrom(XString value);

    /**
     * Copies targetStrategyParameters to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the targetStrategyParameters value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getTargetStrategyParametersTo(XString value);
    
    /**
     * Gets targetStrategyParameters without copying.
     * 
     * @return
     *      targetStrategyParameters
     */
	@Override
	@JsonIgnore
	XString getTargetStrategyParametersUnsafe();

    /**
     * Clears targetStrategyParameters.
     */
    @Override
	void clearTargetStrategyParameters();

    /**
     * Indicates whether a targetStrategyParameters has been set.
     * 
     * @return
     *      true iff targetStrategyParameters has been set; false otherwise.
     */
    @Override
	boolean hasTargetStrategyParameters();

    /**
     * Sets Assigned&#x20;value that links one order to another.
     * Enables linking orders &#x28;e.g. an exercise request may be linked to a DOT transaction&#x29;.
     * 
     * @param value
     *      Assigned value that links one order to another.
     */
    @Override
	void setClOrdLinkID(String value);

    /**
     * Gets Assigned&#x20;value that links one order to another.
     * Enables linking orders &#x28;e.g. an exercise request may be linked to a DOT transaction&#x29;.
     * 
     * @return
     *      Assigned value that links one order to another.
     */
    @Override
	String getClOrdLinkID();

    /**
     * Sets a lent reference to a clOrdLinkID.
     * 
     * @param value
     *      buffer containing the clOrdLinkID value.
     */
    @Override
	@JsonIgnore
	void lendClOrdLinkID(XString value);
    
    /**
     * Sets a clOrdLinkID.
     * 
     * @param address
     *      address in native memory of the clOrdLinkID value.
     */
    @Override
    @JsonIgnore
    void setClOrdLinkIDFrom(long address);
    
    /**
     * Copies clOrdLinkID to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which clOrdLinkID value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getClOrdLinkIDTo(Factory<T> factory);
    
    /**
     * Sets a clOrdLinkID.
     * 
     * @param value
     *      accessor containing the clOrdLinkID value.
     */
    @Override
    @JsonIgnore
	void setClOrdLinkIDFrom(XString value);

    /**
     * Copies clOrdLinkID to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the clOrdLinkID value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getClOrdLinkIDTo(XString value);
    
    /**
     * Gets clOrdLinkID without copying.
     * 
     * @return
     *      clOrdLinkID
     */
	@Override
	@JsonIgnore
	XString getClOrdLinkIDUnsafe();

    /**
     * Clears clOrdLinkID.
     */
    @Override
	void clearClOrdLinkID();

    /**
     * Indicates whether a clOrdLinkID has been set.
     * 
     * @return
     *      true iff clOrdLinkID has been set; false otherwise.
     */
    @Override
	boolean hasClOrdLinkID();

    /**
     * Sets Venue&#x20;destination&#x20;to&#x20;route&#x20;order.
     * 
     * @param value
     *      Venue&#x20;destination&#x20;to&#x20;route&#x20;order.
     */
    @Override
	void setExDestination(String value);

    /**
     * Gets Venue&#x20;destination&#x20;to&#x20;route&#x20;order.
     * 
     * @return
     *      Venue&#x20;destination&#x20;to&#x20;route&#x20;order.
     */
    @Override
	String getExDestination();

    /**
     * Sets a lent reference to a exDestination.
     * 
     * @param value
     *      buffer containing the exDestination value.
     */
    @Override
	@JsonIgnore
	void lendExDestination(XString value);
    
    /**
     * Sets a exDestination.
     * 
     * @param address
     *      address in native memory of the exDestination value.
     */
    @Override
    @JsonIgnore
    void setExDestinationFrom(long address);
    
    /**
     * Copies exDestination to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which exDestination value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getExDestinationTo(Factory<T> factory);
    
    /**
     * Sets a exDestination.
     * 
     * @param value
     *      accessor containing the exDestination value.
     */
    @Override
    @JsonIgnore
	void setExDestinationFrom(XString value);

    /**
     * Copies exDestination to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the exDestination value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getExDestinationTo(XString value);
    
    /**
     * Gets exDestination without copying.
     * 
     * @return
     *      exDestination
     */
	@Override
	@JsonIgnore
	XString getExDestinationUnsafe();

    /**
     * Clears exDestination.
     */
    @Override
	void clearExDestination();

    /**
     * Indicates whether a exDestination has been set.
     * 
     * @return
     *      true iff exDestination has been set; false otherwise.
     */
    @Override
	boolean hasExDestination();

    /**
     * Sets The&#x20;currency&#x20;of&#x20;the&#x20;order.
     * 
     * @param value
     *      The&#x20;currency&#x20;of&#x20;the&#x20;order.
     */
    @Override
	void setCurrency(String value);

    /**
     * Gets The&#x20;currency&#x20;of&#x20;the&#x20;order.
     * 
     * @return
     *      The&#x20;currency&#x20;of&#x20;the&#x20;order.
     */
    @Override
	String getCurrency();

    /**
     * Sets a lent reference to a currency.
     * 
     * @param value
     *      buffer containing the currency value.
     */
    @Override
	@JsonIgnore
	void lendCurrency(XString value);
    
    /**
     * Sets a currency.
     * 
     * @param address
     *      address in native memory of the currency value.
     */
    @Override
    @JsonIgnore
    void setCurrencyFrom(long address);
    
    /**
     * Copies currency to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which currency value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getCurrencyTo(Factory<T> factory);
    
    /**
     * Sets a currency.
     * 
     * @param value
     *      accessor containing the currency value.
     */
    @Override
    @JsonIgnore
	void setCurrencyFrom(XString value);

    /**
     * Copies currency to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the currency value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getCurrencyTo(XString value);
    
    /**
     * Gets currency without copying.
     * 
     * @return
     *      currency
     */
	@Override
	@JsonIgnore
	XString getCurrencyUnsafe();

    /**
     * Clears currency.
     */
    @Override
	void clearCurrency();

    /**
     * Indicates whether a currency has been set.
     * 
     * @return
     *      true iff currency has been set; false otherwise.
     */
    @Override
	boolean hasCurrency();

    /**
     * Sets Specifies&#x20;the&#x20;type&#x20;of&#x20;buy&#x20;order.
     * 
     * @param value
     *      Specifies&#x20;the&#x20;type&#x20;of&#x20;buy&#x20;order.
     */
    @Override
	void setPositionAccount(String value);

    /**
     * Gets Specifies&#x20;the&#x20;type&#x20;of&#x20;buy&#x20;order.
     * 
     * @return
     *      Specifies&#x20;the&#x20;type&#x20;of&#x20;buy&#x20;order.
     */
    @Override
	String getPositionAccount();

    /**
     * Sets a lent reference to a positionAccount.
     * 
     * @param value
     *      buffer containing the positionAccount value.
     */
    @Override
	@JsonIgnore
	void lendPositionAccount(XString value);
    
    /**
     * Sets a positionAccount.
     * 
     * @param address
     *      address in native memory of the positionAccount value.
     */
    @Override
    @JsonIgnore
    void setPositionAccountFrom(long address);
    
    /**
     * Copies positionAccount to given accessor.
     * 
     * @param factory
     *      factory to use to create an instance which will accept the value.
     *
     * @return
     *      the accessor to which positionAccount value was copied to.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    <T extends XString> T getPositionAccountTo(Factory<T> factory);
    
    /**
     * Sets a positionAccount.
     * 
     * @param value
     *      accessor containing the positionAccount value.
     */
    @Override
    @JsonIgnore
	void setPositionAccountFrom(XString value);

    /**
     * Copies positionAccount to given accessor.
     * 
     * @param value
     *      accessor instance which will accept the positionAccount value.
     *      
     * @throws UnsupportedOperationException
     *      if the implementation does not support access.
     */
    @Override
    @JsonIgnore
    void getPositionAccountTo(XString value);
    
    /**
     * Gets positionAccount without copying.
     * 
     * @return
     *      positionAccount
     */
	@Override
	@JsonIgnore
	XString getPositionAccountUnsafe();

    /**
     * Clears positionAccount.
     */
    @Override
	void clearPositionAccount();

    /**
     * Indicates whether a positionAccount has been set.
     * 
     * @return
     *      true iff positionAccount has been set; false otherwise.
     */
    @Override
	boolean hasPositionAccount();

    /**
     * Sets strategyParams.
     * 
     * @param value
     *      the strategyParams value.
     */
    void setStrategyParams(StrategyParams value);

    /**
     * Sets borrowed reference to strategyParams.
     * 
     * @param value
     *      the strategyParams value to lend.
     */
    void lendStrategyParams(StrategyParams value);

    /**
     * Gets strategyParams.
     * 
     * @return 
     *      current value of strategyParams; null if not set.
     */
    StrategyParams getStrategyParams();

    /**
     * Gets strategyParams and clears field.
     * 
     * @return 
     *      current value of strategyParams; null if not set.
     */
    StrategyParams takeStrategyParams();

    /**
     * Indicates whether a strategyParams value has been set.
     * 
     * @return
     *      true iff strategyParams value has been set; false otherwise.
     */
    boolean hasStrategyParams();

    /**
     * Clears strategyParams field.
     */
    void clearStrategyParams();

    /**
     * Creates a copy of this message.
     * 
     * @see com.prilavia.rog.IRogMessage#copy()
     */
    EMSNewOrderSingle copy();
}
