/*
 * Declares the full accessor contract for a market new-order message, combining the node, message
 * and copyable-node contracts with IFIXNewOrderSingle; almost every method overrides that FIX
 * interface, and only the tick timestamp (tickTs) and copy are added here. Each field follows the
 * same set/get/clear/has shape, where clear resets the field's "has" state and has reports it.
 * Date fields also take and return a long timestamp. String fields can additionally be lent,
 * copied from an XString or an off-heap address, copied into a target, built through a factory, or
 * read as an unsafe reference. The orderRestrictions repeated field is reachable as an array, an
 * iterator or an indexed list view. The @JsonIgnore marks keep those timestamp, XString, iterator
 * and list variants out of JSON binding, so JSON reaches each field only through its plain getter
 * and setter.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;
import java.util.List;

/**
 * Message for placing a new market order.
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IMarketNewOrderSingle extends IRogNode, IRogMessage, IRogCopyableNode<IMarketNewOrderSingle>,
        IFIXNewOrderSingle {
    /**
     * Sets the messages type
     * 
     * @param message type value to set
     */
    @Override
    public void setMsgType(MsgType msgType);

    /**
     * Obtains the message type value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public MsgType getMsgType();

    /**
     * Clears the "has" state for the message type
     */
    @Override
    public void clearMsgType();

    /**
     * Returns true if the message type is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasMsgType();

    /**
     * Sets the sending time
     * 
     * @param sending time value to set
     */
    @Override
    public void setSendingTime(Date sendingTime);

    /**
     * Obtains the sending time value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Date getSendingTime();

    /**
     * Sets the sending time value from a <code>long</code> timestamp.
     * 
     * @param timestamp value to set
     */
    @Override
    @JsonIgnore
    public void setSendingTimeAsTimestamp(long timestamp);

    /**
     * Gets the sending time value as a <code>long</code> timestamp
     * 
     * @return timestamp value of this field
     */
    @Override
    @JsonIgnore
    public long getSendingTimeAsTimestamp();

    /**
     * Clears the "has" state for the sending time
     */
    @Override
    public void clearSendingTime();

    /**
     * Returns true if the sending time is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSendingTime();

    /**
     * Sets the security idsource
     * 
     * @param security idsource value to set
     */
    @Override
    public void setSecurityIDSource(SecurityIDSource securityIDSource);

    /**
     * Obtains the security idsource value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public SecurityIDSource getSecurityIDSource();

    /**
     * Clears the "has" state for the security idsource
     */
    @Override
    public void clearSecurityIDSource();

    /**
     * Returns true if the security idsource is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSecurityIDSource();

    /**
     * Sets the security altidsource
     * 
     * @param security altidsource value to set
     */
    @Override
    public void setSecurityAltIDSource(SecurityIDSource securityAltIDSource);

    /**
     * Obtains the security altidsource value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public SecurityIDSource getSecurityAltIDSource();

    /**
     * Clears the "has" state for the security altidsource
     */
    @Override
    public void clearSecurityAltIDSource();

    /**
     * Returns true if the security altidsource is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSecurityAltIDSource();

    /**
     * Sets the orderts
     * 
     * @param orderts value to set
     */
    @Override
    public void setOrderTs(long orderTs);

    /**
     * Obtains the orderts value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public long getOrderTs();

    /**
     * Clears the "has" state for the orderts
     */
    @Override
    public void clearOrderTs();

    /**
     * Returns true if the orderts is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasOrderTs();

    /**
     * Sets the transact time
     * 
     * @param transact time value to set
     */
    @Override
    public void setTransactTime(Date transactTime);

    /**
     * Obtains the transact time value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Date getTransactTime();

    /**
     * Sets the transact time value from a <code>long</code> timestamp.
     * 
     * @param timestamp value to set
     */
    @Override
    @JsonIgnore
    public void setTransactTimeAsTimestamp(long timestamp);

    /**
     * Gets the transact time value as a <code>long</code> timestamp
     * 
     * @return timestamp value of this field
     */
    @Override
    @JsonIgnore
    public long getTransactTimeAsTimestamp();

    /**
     * Clears the "has" state for the transact time
     */
    @Override
    public void clearTransactTime();

    /**
     * Returns true if the transact time is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTransactTime();

    /**
     * Sets the side
     * 
     * @param side value to set
     */
    @Override
    public void setSide(Side side);

    /**
     * Obtains the side value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Side getSide();

    /**
     * Clears the "has" state for the side
     */
    @Override
    public void clearSide();

    /**
     * Returns true if the side is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSide();

    /**
     * Sets the discretion offset value
     * 
     * @param discretion offset value value to set
     */
    @Override
    public void setDiscretionOffsetValue(double discretionOffsetValue);

    /**
     * Obtains the discretion offset value value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getDiscretionOffsetValue();

    /**
     * Clears the "has" state for the discretion offset value
     */
    @Override
    public void clearDiscretionOffsetValue();

    /**
     * Returns true if the discretion offset value is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasDiscretionOffsetValue();

    /**
     * Sets the effective time
     * 
     * @param effective time value to set
     */
    @Override
    public void setEffectiveTime(Date effectiveTime);

    /**
     * Obtains the effective time value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Date getEffectiveTime();

    /**
     * Sets the effective time value from a <code>long</code> timestamp.
     * 
     * @param timestamp value to set
     */
    @Override
    @JsonIgnore
    public void setEffectiveTimeAsTimestamp(long timestamp);

    /**
     * Gets the effective time value as a <code>long</code> timestamp
     * 
     * @return timestamp value of this field
     */
    @Override
    @JsonIgnore
    public long getEffectiveTimeAsTimestamp();

    /**
     * Clears the "has" state for the effective time
     */
    @Override
    public void clearEffectiveTime();

    /**
     * Returns true if the effective time is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasEffectiveTime();

    /**
     * Sets the expire time
     * 
     * @param expire time value to set
     */
    @Override
    public void setExpireTime(Date expireTime);

    /**
     * Obtains the expire time value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Date getExpireTime();

    /**
     * Sets the expire time value from a <code>long</code> timestamp.
     * 
     * @param timestamp value to set
     */
    @Override
    @JsonIgnore
    public void setExpireTimeAsTimestamp(long timestamp);

    /**
     * Gets the expire time value as a <code>long</code> timestamp
     * 
     * @return timestamp value of this field
     */
    @Override
    @JsonIgnore
    public long getExpireTimeAsTimestamp();

    /**
     * Clears the "has" state for the expire time
     */
    @Override
    public void clearExpireTime();

    /**
     * Returns true if the expire time is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasExpireTime();

    /**
     * Sets the settl type
     * 
     * @param settl type value to set
     */
    @Override
    public void setSettlType(SettlType settlType);

    /**
     * Obtains the settl type value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public SettlType getSettlType();

    /**
     * Clears the "has" state for the settl type
     */
    @Override
    public void clearSettlType();

    /**
     * Returns true if the settl type is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSettlType();

    /**
     * Sets the settl date
     * 
     * @param settl date value to set
     */
    @Override
    public void setSettlDate(Date settlDate);

    /**
     * Obtains the settl date value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public Date getSettlDate();

    /**
     * Sets the settl date value from a <code>long</code> timestamp.
     * 
     * @param timestamp value to set
     */
    @Override
    @JsonIgnore
    public void setSettlDateAsTimestamp(long timestamp);

    /**
     * Gets the settl date value as a <code>long</code> timestamp
     * 
     * @return timestamp value of this field
     */
    @Override
    @JsonIgnore
    public long getSettlDateAsTimestamp();

    /**
     * Clears the "has" state for the settl date
     */
    @Override
    public void clearSettlDate();

    /**
     * Returns true if the settl date is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSettlDate();

    /**
     * Sets the handl inst
     * 
     * @param handl inst value to set
     */
    @Override
    public void setHandlInst(HandlingInstructions handlInst);

    /**
     * Obtains the handl inst value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public HandlingInstructions getHandlInst();

    /**
     * Clears the "has" state for the handl inst
     */
    @Override
    public void clearHandlInst();

    /**
     * Returns true if the handl inst is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasHandlInst();

    /**
     * Sets the max floor
     * 
     * @param max floor value to set
     */
    @Override
    public void setMaxFloor(double maxFloor);

    /**
     * Obtains the max floor value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getMaxFloor();

    /**
     * Clears the "has" state for the max floor
     */
    @Override
    public void clearMaxFloor();

    /**
     * Returns true if the max floor is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasMaxFloor();

    /**
     * Sets the min qty
     * 
     * @param min qty value to set
     */
    @Override
    public void setMinQty(double minQty);

    /**
     * Obtains the min qty value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getMinQty();

    /**
     * Clears the "has" state for the min qty
     */
    @Override
    public void clearMinQty();

    /**
     * Returns true if the min qty is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasMinQty();

    /**
     * Sets the time in force
     * 
     * @param time in force value to set
     */
    @Override
    public void setTimeInForce(TimeInForce timeInForce);

    /**
     * Obtains the time in force value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public TimeInForce getTimeInForce();

    /**
     * Clears the "has" state for the time in force
     */
    @Override
    public void clearTimeInForce();

    /**
     * Returns true if the time in force is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTimeInForce();

    /**
     * Sets the participation rate
     * 
     * @param participation rate value to set
     */
    @Override
    public void setParticipationRate(double participationRate);

    /**
     * Obtains the participation rate value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getParticipationRate();

    /**
     * Clears the "has" state for the participation rate
     */
    @Override
    public void clearParticipationRate();

    /**
     * Returns true if the participation rate is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasParticipationRate();

    /**
     * Sets the order capacity
     * 
     * @param order capacity value to set
     */
    @Override
    public void setOrderCapacity(OrderCapacity orderCapacity);

    /**
     * Obtains the order capacity value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public OrderCapacity getOrderCapacity();

    /**
     * Clears the "has" state for the order capacity
     */
    @Override
    public void clearOrderCapacity();

    /**
     * Returns true if the order capacity is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasOrderCapacity();

    /**
     * Sets the ord type
     * 
     * @param ord type value to set
     */
    @Override
    public void setOrdType(OrdType ordType);

    /**
     * Obtains the ord type value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public OrdType getOrdType();

    /**
     * Clears the "has" state for the ord type
     */
    @Override
    public void clearOrdType();

    /**
     * Returns true if the ord type is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasOrdType();

    /**
     * Sets the order qty
     * 
     * @param order qty value to set
     */
    @Override
    public void setOrderQty(double orderQty);

    /**
     * Obtains the order qty value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getOrderQty();

    /**
     * Clears the "has" state for the order qty
     */
    @Override
    public void clearOrderQty();

    /**
     * Returns true if the order qty is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasOrderQty();

    /**
     * Sets the price
     * 
     * @param price value to set
     */
    @Override
    public void setPrice(double price);

    /**
     * Obtains the price value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public double getPrice();

    /**
     * Clears the "has" state for the price
     */
    @Override
    public void clearPrice();

    /**
     * Returns true if the price is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasPrice();

    /**
     * Sets the directed order flags
     * 
     * @param directed order flags value to set
     */
    @Override
    public void setDirectedOrderFlags(DirectedOrderFlags directedOrderFlags);

    /**
     * Obtains the directed order flags value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public DirectedOrderFlags getDirectedOrderFlags();

    /**
     * Clears the "has" state for the directed order flags
     */
    @Override
    public void clearDirectedOrderFlags();

    /**
     * Returns true if the directed order flags is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasDirectedOrderFlags();

    /**
     * Sets the solicited flag
     * 
     * @param solicited flag value to set
     */
    @Override
    public void setSolicitedFlag(boolean solicitedFlag);

    /**
     * Obtains the solicited flag value set on this instance
     * 
     * @return the value contained in this field
     */
    @Override
    public boolean getSolicitedFlag();

    /**
     * Clears the "has" state for the solicited flag
     */
    @Override
    public void clearSolicitedFlag();

    /**
     * Returns true if the solicited flag is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSolicitedFlag();

    /**
     * Sets the Market Tick timestamp
     * 
     * @param tickTs value to set
     */
    public void setTickTs(long tickTs);

    /**
     * Obtains the Market Tick timestamp value set on this instance
     * 
     * @return the value contained in this field
     */
    public long getTickTs();

    /**
     * Clears the "has" state for the Market Tick timestamp
     */
    public void clearTickTs();

    /**
     * Returns true if the Market Tick timestamp is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    public boolean hasTickTs();

    /**
     * Sets the sender comp id
     * 
     * @param sender comp id value to set
     */
    @Override
    public void setSenderCompID(String senderCompID);

    /**
     * Obtains the sender comp id reference set on this instance. Note that the value should not be modified.
     * 
     * @return sender comp id reference
     */
    @Override
    public String getSenderCompID();

    /**
     * Lend sender comp id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSenderCompID(XString value);

    /**
     * Set/copy the sender comp id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSenderCompIDFrom(long address);

    /**
     * Copy/mutate/get the sender comp id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSenderCompIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the sender comp id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSenderCompIDFrom(XString value);

    /**
     * Copy/get the sender comp id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSenderCompIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the sender comp id XString
     * 
     * @return sender comp idXString value
     */
    @Override
    @JsonIgnore
    public XString getSenderCompIDUnsafe();

    /**
     * Clears the "has" state for the sender comp id
     */
    @Override
    public void clearSenderCompID();

    /**
     * Returns true if the sender comp id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSenderCompID();

    /**
     * Sets the sender sub id
     * 
     * @param sender sub id value to set
     */
    @Override
    public void setSenderSubID(String senderSubID);

    /**
     * Obtains the sender sub id reference set on this instance. Note that the value should not be modified.
     * 
     * @return sender sub id reference
     */
    @Override
    public String getSenderSubID();

    /**
     * Lend sender sub id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSenderSubID(XString value);

    /**
     * Set/copy the sender sub id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSenderSubIDFrom(long address);

    /**
     * Copy/mutate/get the sender sub id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSenderSubIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the sender sub id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSenderSubIDFrom(XString value);

    /**
     * Copy/get the sender sub id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSenderSubIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the sender sub id XString
     * 
     * @return sender sub idXString value
     */
    @Override
    @JsonIgnore
    public XString getSenderSubIDUnsafe();

    /**
     * Clears the "has" state for the sender sub id
     */
    @Override
    public void clearSenderSubID();

    /**
     * Returns true if the sender sub id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSenderSubID();

    /**
     * Sets the target comp id
     * 
     * @param target comp id value to set
     */
    @Override
    public void setTargetCompId(String targetCompId);

    /**
     * Obtains the target comp id reference set on this instance. Note that the value should not be modified.
     * 
     * @return target comp id reference
     */
    @Override
    public String getTargetCompId();

    /**
     * Lend target comp id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendTargetCompId(XString value);

    /**
     * Set/copy the target comp id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setTargetCompIdFrom(long address);

    /**
     * Copy/mutate/get the target comp id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getTargetCompIdTo(XString.Factory<T> factory);

    /**
     * Set/copy the target comp id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setTargetCompIdFrom(XString value);

    /**
     * Copy/get the target comp id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getTargetCompIdTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the target comp id XString
     * 
     * @return target comp idXString value
     */
    @Override
    @JsonIgnore
    public XString getTargetCompIdUnsafe();

    /**
     * Clears the "has" state for the target comp id
     */
    @Override
    public void clearTargetCompId();

    /**
     * Returns true if the target comp id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTargetCompId();

    /**
     * Sets the target sub id
     * 
     * @param target sub id value to set
     */
    @Override
    public void setTargetSubID(String targetSubID);

    /**
     * Obtains the target sub id reference set on this instance. Note that the value should not be modified.
     * 
     * @return target sub id reference
     */
    @Override
    public String getTargetSubID();

    /**
     * Lend target sub id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendTargetSubID(XString value);

    /**
     * Set/copy the target sub id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setTargetSubIDFrom(long address);

    /**
     * Copy/mutate/get the target sub id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getTargetSubIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the target sub id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setTargetSubIDFrom(XString value);

    /**
     * Copy/get the target sub id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getTargetSubIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the target sub id XString
     * 
     * @return target sub idXString value
     */
    @Override
    @JsonIgnore
    public XString getTargetSubIDUnsafe();

    /**
     * Clears the "has" state for the target sub id
     */
    @Override
    public void clearTargetSubID();

    /**
     * Returns true if the target sub id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTargetSubID();

    /**
     * Sets the symbol
     * 
     * @param symbol value to set
     */
    @Override
    public void setSymbol(String symbol);

    /**
     * Obtains the symbol reference set on this instance. Note that the value should not be modified.
     * 
     * @return symbol reference
     */
    @Override
    public String getSymbol();

    /**
     * Lend symbol
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSymbol(XString value);

    /**
     * Set/copy the symbol value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSymbolFrom(long address);

    /**
     * Copy/mutate/get the symbol value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSymbolTo(XString.Factory<T> factory);

    /**
     * Set/copy the symbol value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSymbolFrom(XString value);

    /**
     * Copy/get the symbol value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSymbolTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the symbol XString
     * 
     * @return symbolXString value
     */
    @Override
    @JsonIgnore
    public XString getSymbolUnsafe();

    /**
     * Clears the "has" state for the symbol
     */
    @Override
    public void clearSymbol();

    /**
     * Returns true if the symbol is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSymbol();

    /**
     * Sets the client acronym
     * 
     * @param client acronym value to set
     */
    @Override
    public void setClientAcronym(String clientAcronym);

    /**
     * Obtains the client acronym reference set on this instance. Note that the value should not be modified.
     * 
     * @return client acronym reference
     */
    @Override
    public String getClientAcronym();

    /**
     * Lend client acronym
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendClientAcronym(XString value);

    /**
     * Set/copy the client acronym value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setClientAcronymFrom(long address);

    /**
     * Copy/mutate/get the client acronym value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getClientAcronymTo(XString.Factory<T> factory);

    /**
     * Set/copy the client acronym value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setClientAcronymFrom(XString value);

    /**
     * Copy/get the client acronym value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getClientAcronymTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the client acronym XString
     * 
     * @return client acronymXString value
     */
    @Override
    @JsonIgnore
    public XString getClientAcronymUnsafe();

    /**
     * Clears the "has" state for the client acronym
     */
    @Override
    public void clearClientAcronym();

    /**
     * Returns true if the client acronym is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasClientAcronym();

    /**
     * Sets the security id
     * 
     * @param security id value to set
     */
    @Override
    public void setSecurityID(String securityID);

    /**
     * Obtains the security id reference set on this instance. Note that the value should not be modified.
     * 
     * @return security id reference
     */
    @Override
    public String getSecurityID();

    /**
     * Lend security id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSecurityID(XString value);

    /**
     * Set/copy the security id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSecurityIDFrom(long address);

    /**
     * Copy/mutate/get the security id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSecurityIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the security id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSecurityIDFrom(XString value);

    /**
     * Copy/get the security id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSecurityIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the security id XString
     * 
     * @return security idXString value
     */
    @Override
    @JsonIgnore
    public XString getSecurityIDUnsafe();

    /**
     * Clears the "has" state for the security id
     */
    @Override
    public void clearSecurityID();

    /**
     * Returns true if the security id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSecurityID();

    /**
     * Sets the security altid
     * 
     * @param security altid value to set
     */
    @Override
    public void setSecurityAltID(String securityAltID);

    /**
     * Obtains the security altid reference set on this instance. Note that the value should not be modified.
     * 
     * @return security altid reference
     */
    @Override
    public String getSecurityAltID();

    /**
     * Lend security altid
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSecurityAltID(XString value);

    /**
     * Set/copy the security altid value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSecurityAltIDFrom(long address);

    /**
     * Copy/mutate/get the security altid value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSecurityAltIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the security altid value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSecurityAltIDFrom(XString value);

    /**
     * Copy/get the security altid value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSecurityAltIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the security altid XString
     * 
     * @return security altidXString value
     */
    @Override
    @JsonIgnore
    public XString getSecurityAltIDUnsafe();

    /**
     * Clears the "has" state for the security altid
     */
    @Override
    public void clearSecurityAltID();

    /**
     * Returns true if the security altid is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSecurityAltID();

    /**
     * Sets the client ord id
     * 
     * @param client ord id value to set
     */
    @Override
    public void setClOrdID(String clOrdID);

    /**
     * Obtains the client ord id reference set on this instance. Note that the value should not be modified.
     * 
     * @return client ord id reference
     */
    @Override
    public String getClOrdID();

    /**
     * Lend client ord id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendClOrdID(XString value);

    /**
     * Set/copy the client ord id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setClOrdIDFrom(long address);

    /**
     * Copy/mutate/get the client ord id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getClOrdIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the client ord id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setClOrdIDFrom(XString value);

    /**
     * Copy/get the client ord id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getClOrdIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the client ord id XString
     * 
     * @return client ord idXString value
     */
    @Override
    @JsonIgnore
    public XString getClOrdIDUnsafe();

    /**
     * Clears the "has" state for the client ord id
     */
    @Override
    public void clearClOrdID();

    /**
     * Returns true if the client ord id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasClOrdID();

    /**
     * Sets the compliance id
     * 
     * @param compliance id value to set
     */
    @Override
    public void setComplianceID(String complianceID);

    /**
     * Obtains the compliance id reference set on this instance. Note that the value should not be modified.
     * 
     * @return compliance id reference
     */
    @Override
    public String getComplianceID();

    /**
     * Lend compliance id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendComplianceID(XString value);

    /**
     * Set/copy the compliance id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setComplianceIDFrom(long address);

    /**
     * Copy/mutate/get the compliance id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getComplianceIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the compliance id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setComplianceIDFrom(XString value);

    /**
     * Copy/get the compliance id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getComplianceIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the compliance id XString
     * 
     * @return compliance idXString value
     */
    @Override
    @JsonIgnore
    public XString getComplianceIDUnsafe();

    /**
     * Clears the "has" state for the compliance id
     */
    @Override
    public void clearComplianceID();

    /**
     * Returns true if the compliance id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasComplianceID();

    /**
     * Sets the client id
     * 
     * @param client id value to set
     */
    @Override
    public void setClientID(String clientID);

    /**
     * Obtains the client id reference set on this instance. Note that the value should not be modified.
     * 
     * @return client id reference
     */
    @Override
    public String getClientID();

    /**
     * Lend client id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendClientID(XString value);

    /**
     * Set/copy the client id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setClientIDFrom(long address);

    /**
     * Copy/mutate/get the client id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getClientIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the client id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setClientIDFrom(XString value);

    /**
     * Copy/get the client id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getClientIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the client id XString
     * 
     * @return client idXString value
     */
    @Override
    @JsonIgnore
    public XString getClientIDUnsafe();

    /**
     * Clears the "has" state for the client id
     */
    @Override
    public void clearClientID();

    /**
     * Returns true if the client id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasClientID();

    /**
     * Sets the text
     * 
     * @param text value to set
     */
    @Override
    public void setText(String text);

    /**
     * Obtains the text reference set on this instance. Note that the value should not be modified.
     * 
     * @return text reference
     */
    @Override
    public String getText();

    /**
     * Lend text
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendText(XString value);

    /**
     * Set/copy the text value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setTextFrom(long address);

    /**
     * Copy/mutate/get the text value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getTextTo(XString.Factory<T> factory);

    /**
     * Set/copy the text value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setTextFrom(XString value);

    /**
     * Copy/get the text value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getTextTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the text XString
     * 
     * @return textXString value
     */
    @Override
    @JsonIgnore
    public XString getTextUnsafe();

    /**
     * Clears the "has" state for the text
     */
    @Override
    public void clearText();

    /**
     * Returns true if the text is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasText();

    /**
     * Sets the entering trader
     * 
     * @param entering trader value to set
     */
    @Override
    public void setEnteringTrader(String enteringTrader);

    /**
     * Obtains the entering trader reference set on this instance. Note that the value should not be modified.
     * 
     * @return entering trader reference
     */
    @Override
    public String getEnteringTrader();

    /**
     * Lend entering trader
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendEnteringTrader(XString value);

    /**
     * Set/copy the entering trader value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setEnteringTraderFrom(long address);

    /**
     * Copy/mutate/get the entering trader value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getEnteringTraderTo(XString.Factory<T> factory);

    /**
     * Set/copy the entering trader value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setEnteringTraderFrom(XString value);

    /**
     * Copy/get the entering trader value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getEnteringTraderTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the entering trader XString
     * 
     * @return entering traderXString value
     */
    @Override
    @JsonIgnore
    public XString getEnteringTraderUnsafe();

    /**
     * Clears the "has" state for the entering trader
     */
    @Override
    public void clearEnteringTrader();

    /**
     * Returns true if the entering trader is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasEnteringTrader();

    /**
     * Sets the executing trader
     * 
     * @param executing trader value to set
     */
    @Override
    public void setExecutingTrader(String executingTrader);

    /**
     * Obtains the executing trader reference set on this instance. Note that the value should not be modified.
     * 
     * @return executing trader reference
     */
    @Override
    public String getExecutingTrader();

    /**
     * Lend executing trader
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendExecutingTrader(XString value);

    /**
     * Set/copy the executing trader value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setExecutingTraderFrom(long address);

    /**
     * Copy/mutate/get the executing trader value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getExecutingTraderTo(XString.Factory<T> factory);

    /**
     * Set/copy the executing trader value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setExecutingTraderFrom(XString value);

    /**
     * Copy/get the executing trader value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getExecutingTraderTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the executing trader XString
     * 
     * @return executing traderXString value
     */
    @Override
    @JsonIgnore
    public XString getExecutingTraderUnsafe();

    /**
     * Clears the "has" state for the executing trader
     */
    @Override
    public void clearExecutingTrader();

    /**
     * Returns true if the executing trader is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasExecutingTrader();

    /**
     * Sets the executing firm
     * 
     * @param executing firm value to set
     */
    @Override
    public void setExecutingFirm(String executingFirm);

    /**
     * Obtains the executing firm reference set on this instance. Note that the value should not be modified.
     * 
     * @return executing firm reference
     */
    @Override
    public String getExecutingFirm();

    /**
     * Lend executing firm
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendExecutingFirm(XString value);

    /**
     * Set/copy the executing firm value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setExecutingFirmFrom(long address);

    /**
     * Copy/mutate/get the executing firm value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getExecutingFirmTo(XString.Factory<T> factory);

    /**
     * Set/copy the executing firm value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setExecutingFirmFrom(XString value);

    /**
     * Copy/get the executing firm value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getExecutingFirmTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the executing firm XString
     * 
     * @return executing firmXString value
     */
    @Override
    @JsonIgnore
    public XString getExecutingFirmUnsafe();

    /**
     * Clears the "has" state for the executing firm
     */
    @Override
    public void clearExecutingFirm();

    /**
     * Returns true if the executing firm is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasExecutingFirm();

    /**
     * Sets the settl currency
     * 
     * @param settl currency value to set
     */
    @Override
    public void setSettlCurrency(String settlCurrency);

    /**
     * Obtains the settl currency reference set on this instance. Note that the value should not be modified.
     * 
     * @return settl currency reference
     */
    @Override
    public String getSettlCurrency();

    /**
     * Lend settl currency
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendSettlCurrency(XString value);

    /**
     * Set/copy the settl currency value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setSettlCurrencyFrom(long address);

    /**
     * Copy/mutate/get the settl currency value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getSettlCurrencyTo(XString.Factory<T> factory);

    /**
     * Set/copy the settl currency value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setSettlCurrencyFrom(XString value);

    /**
     * Copy/get the settl currency value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getSettlCurrencyTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the settl currency XString
     * 
     * @return settl currencyXString value
     */
    @Override
    @JsonIgnore
    public XString getSettlCurrencyUnsafe();

    /**
     * Clears the "has" state for the settl currency
     */
    @Override
    public void clearSettlCurrency();

    /**
     * Returns true if the settl currency is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasSettlCurrency();

    /**
     * Sets the exec inst
     * 
     * @param exec inst value to set
     */
    @Override
    public void setExecInst(String execInst);

    /**
     * Obtains the exec inst reference set on this instance. Note that the value should not be modified.
     * 
     * @return exec inst reference
     */
    @Override
    public String getExecInst();

    /**
     * Lend exec inst
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendExecInst(XString value);

    /**
     * Set/copy the exec inst value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setExecInstFrom(long address);

    /**
     * Copy/mutate/get the exec inst value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getExecInstTo(XString.Factory<T> factory);

    /**
     * Set/copy the exec inst value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setExecInstFrom(XString value);

    /**
     * Copy/get the exec inst value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getExecInstTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the exec inst XString
     * 
     * @return exec instXString value
     */
    @Override
    @JsonIgnore
    public XString getExecInstUnsafe();

    /**
     * Clears the "has" state for the exec inst
     */
    @Override
    public void clearExecInst();

    /**
     * Returns true if the exec inst is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasExecInst();

    /**
     * Sets the order restrictions.
     * 
     * @param orderRestrictions array to set; if null, existing content is cleared or if non-null, published in the order
     *        given.
     */
    @Override
    public void setOrderRestrictions(OrderRestriction[] orderRestrictions);

    /**
     * Obtains a reference to the order restrictions instance. Note that null can be returned by this operation.
     * 
     * @return order restrictions reference
     */
    @Override
    public OrderRestriction[] getOrderRestrictions();

    /**
     * Same as {@link #getOrderRestrictions()} but guarantees that the return value <b>will not</b> be null. An empty
     * array will be returned in the absence of any items.
     * 
     * @return ensured non-null instance
     */
    @Override
    public OrderRestriction[] getOrderRestrictionsEmptyIfNull();;

    /**
     * Replaces the operation content of the <code>orderRestrictions</code> array with items published via the specified
     * <code>iterator</code>. If <code>iterator</code> is null, the operation behaves the same as invoking
     * {@link #clearOrderRestrictions()}.
     * 
     * @param iterator of items to set
     */
    @Override
    @JsonIgnore
    public void setOrderRestrictionsFrom(XIterator<OrderRestriction> iterator);

    /**
     * Adds an <code>orderRestriction</code> message to the <code>orderRestrictions</code> array.
     * 
     * @param item to add
     */
    @Override
    @JsonIgnore
    public void addOrderRestrictions(OrderRestriction orderRestriction);

    /**
     * Obtains an iterator to the <code>orderRestrictions</code> array.
     * 
     * @return iterator
     */
    @Override
    @JsonIgnore
    public XIterator<OrderRestriction> getOrderRestrictionsIterator();

    /**
     * Takes orderRestrictions from a standard java.util.List, whereas getOrderRestrictionsList
     * hands back an XIndexedList view, so reading and writing this field through lists use
     * different types. It is hidden from JSON like the iterator and list variants, which leaves
     * setOrderRestrictions as the only non-ignored setter for the field. Unlike that array setter
     * and setOrderRestrictionsFrom, nothing here states what a null list does.
     */
    @Override
    @JsonIgnore
    public void setOrderRestrictionsList(List<OrderRestriction> list);

    /**
     * Gets an indexed list view of the orderRestrictions <code>array</code> that can be used for random based access.
     * 
     * <p>
     * Note: It is not legal to modify items obtained from this view or add anything to it; the view is provided simply
     * for random access.
     * 
     * @return indexed list instance
     */
    @Override
    @JsonIgnore
    public XIndexedList<OrderRestriction> getOrderRestrictionsList();

    /**
     * Removes all items from the <code>orderRestrictions</code> array.
     */
    @Override
    public void clearOrderRestrictions();

    /**
     * Sets the target strategy
     * 
     * @param target strategy value to set
     */
    @Override
    public void setTargetStrategy(String targetStrategy);

    /**
     * Obtains the target strategy reference set on this instance. Note that the value should not be modified.
     * 
     * @return target strategy reference
     */
    @Override
    public String getTargetStrategy();

    /**
     * Lend target strategy
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendTargetStrategy(XString value);

    /**
     * Set/copy the target strategy value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setTargetStrategyFrom(long address);

    /**
     * Copy/mutate/get the target strategy value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory);

    /**
     * Set/copy the target strategy value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setTargetStrategyFrom(XString value);

    /**
     * Copy/get the target strategy value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getTargetStrategyTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the target strategy XString
     * 
     * @return target strategyXString value
     */
    @Override
    @JsonIgnore
    public XString getTargetStrategyUnsafe();

    /**
     * Clears the "has" state for the target strategy
     */
    @Override
    public void clearTargetStrategy();

    /**
     * Returns true if the target strategy is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTargetStrategy();

    /**
     * Sets the target strategy parameters
     * 
     * @param target strategy parameters value to set
     */
    @Override
    public void setTargetStrategyParameters(String targetStrategyParameters);

    /**
     * Obtains the target strategy parameters reference set on this instance. Note that the value should not be
     * modified.
     * 
     * @return target strategy parameters reference
     */
    @Override
    public String getTargetStrategyParameters();

    /**
     * Lend target strategy parameters
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendTargetStrategyParameters(XString value);

    /**
     * Set/copy the target strategy parameters value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setTargetStrategyParametersFrom(long address);

    /**
     * Copy/mutate/get the target strategy parameters value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getTargetStrategyParametersTo(XString.Factory<T> factory);

    /**
     * Set/copy the target strategy parameters value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setTargetStrategyParametersFrom(XString value);

    /**
     * Copy/get the target strategy parameters value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getTargetStrategyParametersTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the target strategy parameters XString
     * 
     * @return target strategy parametersXString value
     */
    @Override
    @JsonIgnore
    public XString getTargetStrategyParametersUnsafe();

    /**
     * Clears the "has" state for the target strategy parameters
     */
    @Override
    public void clearTargetStrategyParameters();

    /**
     * Returns true if the target strategy parameters is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasTargetStrategyParameters();

    /**
     * Sets the client ord link id
     * 
     * @param client ord link id value to set
     */
    @Override
    public void setClOrdLinkID(String clOrdLinkID);

    /**
     * Obtains the client ord link id reference set on this instance. Note that the value should not be modified.
     * 
     * @return client ord link id reference
     */
    @Override
    public String getClOrdLinkID();

    /**
     * Lend client ord link id
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendClOrdLinkID(XString value);

    /**
     * Set/copy the client ord link id value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setClOrdLinkIDFrom(long address);

    /**
     * Copy/mutate/get the client ord link id value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getClOrdLinkIDTo(XString.Factory<T> factory);

    /**
     * Set/copy the client ord link id value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setClOrdLinkIDFrom(XString value);

    /**
     * Copy/get the client ord link id value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getClOrdLinkIDTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the client ord link id XString
     * 
     * @return client ord link idXString value
     */
    @Override
    @JsonIgnore
    public XString getClOrdLinkIDUnsafe();

    /**
     * Clears the "has" state for the client ord link id
     */
    @Override
    public void clearClOrdLinkID();

    /**
     * Returns true if the client ord link id is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasClOrdLinkID();

    /**
     * Sets the ex destination
     * 
     * @param ex destination value to set
     */
    @Override
    public void setExDestination(String exDestination);

    /**
     * Obtains the ex destination reference set on this instance. Note that the value should not be modified.
     * 
     * @return ex destination reference
     */
    @Override
    public String getExDestination();

    /**
     * Lend ex destination
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendExDestination(XString value);

    /**
     * Set/copy the ex destination value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setExDestinationFrom(long address);

    /**
     * Copy/mutate/get the ex destination value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getExDestinationTo(XString.Factory<T> factory);

    /**
     * Set/copy the ex destination value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setExDestinationFrom(XString value);

    /**
     * Copy/get the ex destination value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getExDestinationTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the ex destination XString
     * 
     * @return ex destinationXString value
     */
    @Override
    @JsonIgnore
    public XString getExDestinationUnsafe();

    /**
     * Clears the "has" state for the ex destination
     */
    @Override
    public void clearExDestination();

    /**
     * Returns true if the ex destination is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasExDestination();

    /**
     * Sets the currency
     * 
     * @param currency value to set
     */
    @Override
    public void setCurrency(String currency);

    /**
     * Obtains the currency reference set on this instance. Note that the value should not be modified.
     * 
     * @return currency reference
     */
    @Override
    public String getCurrency();

    /**
     * Lend currency
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendCurrency(XString value);

    /**
     * Set/copy the currency value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setCurrencyFrom(long address);

    /**
     * Copy/mutate/get the currency value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getCurrencyTo(XString.Factory<T> factory);

    /**
     * Set/copy the currency value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setCurrencyFrom(XString value);

    /**
     * Copy/get the currency value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getCurrencyTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the currency XString
     * 
     * @return currencyXString value
     */
    @Override
    @JsonIgnore
    public XString getCurrencyUnsafe();

    /**
     * Clears the "has" state for the currency
     */
    @Override
    public void clearCurrency();

    /**
     * Returns true if the currency is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasCurrency();

    /**
     * Sets the position account
     * 
     * @param position account value to set
     */
    @Override
    public void setPositionAccount(String positionAccount);

    /**
     * Obtains the position account reference set on this instance. Note that the value should not be modified.
     * 
     * @return position account reference
     */
    @Override
    public String getPositionAccount();

    /**
     * Lend position account
     * 
     * @param value to set
     */
    @Override
    @JsonIgnore
    public void lendPositionAccount(XString value);

    /**
     * Set/copy the position account value of the provided off heap value.
     * 
     * @param address of off heap XString
     */
    @Override
    @JsonIgnore
    public void setPositionAccountFrom(long address);

    /**
     * Copy/mutate/get the position account value
     */
    @SuppressWarnings("unchecked")
    @Override
    @JsonIgnore
    public <T extends XString> T getPositionAccountTo(XString.Factory<T> factory);

    /**
     * Set/copy the position account value from provided XString
     * 
     * @param target to source from
     */
    @Override
    @JsonIgnore
    public void setPositionAccountFrom(XString value);

    /**
     * Copy/get the position account value to the target XString
     * 
     * @param target to copy value to
     */
    @Override
    @JsonIgnore
    public void getPositionAccountTo(XString target);

    /**
     * Gets an unsafe reference (no copying or mutation) to the position account XString
     * 
     * @return position accountXString value
     */
    @Override
    @JsonIgnore
    public XString getPositionAccountUnsafe();

    /**
     * Clears the "has" state for the position account
     */
    @Override
    public void clearPositionAccount();

    /**
     * Returns true if the position account is set on this instance
     * 
     * @return true if this field is set; false otherwise
     */
    @Override
    public boolean hasPositionAccount();

    /**
     * Creates a copy of this instance
     * 
     * @return new instance that is a copy of this instance
     */
    public MarketNewOrderSingle copy();
}
