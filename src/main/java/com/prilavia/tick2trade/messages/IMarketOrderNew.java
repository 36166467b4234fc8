package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Date;

/**
 * IMarketOrderNew interface generated for ROG class MarketOrderNew
**/
@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IMarketOrderNew extends IRogNode,
                                         IRogMessage,
                                         IRogCopyableNode<IMarketOrderNew>,
                                         IFIXExecutionReport {
    /// --- MsgType:MsgType field
    /**
    * attribute FIX_MessageType.'MarketOrderNew' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setMsgType (MsgType aMsgType);
    /**
    * attribute FIX_MessageType.'MarketOrderNew' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public MsgType getMsgType ();
    /**
     * Clears the MsgType field
     */
    @Override
    public void clearMsgType ();
    /**
     * Indicates whether the MsgType field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasMsgType ();


    /// --- SendingTime:SendingTime field
    /**
    * attribute FIX.'SendingTime' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setSendingTime (Date aSendingTime);
    /**
    * attribute FIX.'SendingTime' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public Date getSendingTime ();
    /**
     * Sets the SendingTime field using a long timestamp
     * @param timestamp The new value.
     */
    @JsonIgnore
    @Override
    public void setSendingTimeAsTimestamp (final long timestamp);
    /**
     * Gets the SendingTime field using a long timestamp
     * @return The value stored in the SendingTime field as an encoded long timestamp
     */
    @JsonIgnore
    @Override
    public long getSendingTimeAsTimestamp ();
    /**
     * Clears the SendingTime field
     */
    @Override
    public void clearSendingTime ();
    /**
     * Indicates whether the SendingTime field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasSendingTime ();


    /// --- LastLiquidityInd:LastLiquidityInd field
    /**
    * attribute FIX.'LastLiquidityInd' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLastLiquidityInd (LastLiquidityInd aLastLiquidityInd);
    /**
    * attribute FIX.'LastLiquidityInd' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public LastLiquidityInd getLastLiquidityInd ();
    /**
     * Clears the LastLiquidityInd field
     */
    @Override
    public void clearLastLiquidityInd ();
    /**
     * Indicates whether the LastLiquidityInd field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLastLiquidityInd ();


    /// --- Side:Side field
    /**
    * attribute FIX.'Side' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setSide (Side aSide);
    /**
    * attribute FIX.'Side' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public Side getSide ();
    /**
     * Clears the Side field
     */
    @Override
    public void clearSide ();
    /**
     * Indicates whether the Side field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasSide ();


    /// --- OrdStatus:OrdStatus field
    /**
    * attribute FIX.'OrdStatus' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setOrdStatus (OrdStatus aOrdStatus);
    /**
    * attribute FIX.'OrdStatus' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public OrdStatus getOrdStatus ();
    /**
     * Clears the OrdStatus field
     */
    @Override
    public void clearOrdStatus ();
    /**
     * Indicates whether the OrdStatus field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasOrdStatus ();


    /// --- TransactTime:TransactTime field
    /**
    * attribute FIX.'TransactTime' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setTransactTime (Date aTransactTime);
    /**
    * attribute FIX.'TransactTime' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public Date getTransactTime ();
    /**
     * Sets the TransactTime field using a long timestamp
     * @param timestamp The new value.
     */
    @JsonIgnore
    @Override
    public void setTransactTimeAsTimestamp (final long timestamp);
    /**
     * Gets the TransactTime field using a long timestamp
     * @return The value stored in the TransactTime field as an encoded long timestamp
     */
    @JsonIgnore
    @Override
    public long getTransactTimeAsTimestamp ();
    /**
     * Clears the TransactTime field
     */
    @Override
    public void clearTransactTime ();
    /**
     * Indicates whether the TransactTime field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasTransactTime ();


    /// --- LastCapacity:LastCapacity field
    /**
    * attribute FIX.'LastCapacity' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLastCapacity (LastCapacity aLastCapacity);
    /**
    * attribute FIX.'LastCapacity' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public LastCapacity getLastCapacity ();
    /**
     * Clears the LastCapacity field
     */
    @Override
    public void clearLastCapacity ();
    /**
     * Indicates whether the LastCapacity field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLastCapacity ();


    /// --- LeavesQty:LeavesQty field
    /**
    * attribute FIX.'LeavesQty' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLeavesQty (double aLeavesQty);
    /**
    * attribute FIX.'LeavesQty' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getLeavesQty ();
    /**
     * Clears the LeavesQty field
     */
    @Override
    public void clearLeavesQty ();
    /**
     * Indicates whether the LeavesQty field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLeavesQty ();


    /// --- CumQty:CumQty field
    /**
    * attribute FIX.'CumQty' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setCumQty (double aCumQty);
    /**
    * attribute FIX.'CumQty' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getCumQty ();
    /**
     * Clears the CumQty field
     */
    @Override
    public void clearCumQty ();
    /**
     * Indicates whether the CumQty field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasCumQty ();


    /// --- AvgPx:AvgPx field
    /**
    * attribute FIX.'AvgPx' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setAvgPx (double aAvgPx);
    /**
    * attribute FIX.'AvgPx' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getAvgPx ();
    /**
     * Clears the AvgPx field
     */
    @Override
    public void clearAvgPx ();
    /**
     * Indicates whether the AvgPx field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasAvgPx ();


    /// --- LastQty:LastQty field
    /**
    * attribute FIX.'LastQty' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLastQty (double aLastQty);
    /**
    * attribute FIX.'LastQty' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getLastQty ();
    /**
     * Clears the LastQty field
     */
    @Override
    public void clearLastQty ();
    /**
     * Indicates whether the LastQty field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLastQty ();


    /// --- LastPx:LastPx field
    /**
    * attribute FIX.'LastPx' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLastPx (double aLastPx);
    /**
    * attribute FIX.'LastPx' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getLastPx ();
    /**
     * Clears the LastPx field
     */
    @Override
    public void clearLastPx ();
    /**
     * Indicates whether the LastPx field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLastPx ();


    /// --- LastMkt:LastMkt field
    /**
    * attribute FIX.'LastMkt' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setLastMkt (double aLastMkt);
    /**
    * attribute FIX.'LastMkt' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getLastMkt ();
    /**
     * Clears the LastMkt field
     */
    @Override
    public void clearLastMkt ();
    /**
     * Indicates whether the LastMkt field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasLastMkt ();


    /// --- TradeDate:TradeDate field
    /**
    * attribute FIX.'TradeDate' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setTradeDate (Date aTradeDate);
    /**
    * attribute FIX.'TradeDate' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public Date getTradeDate ();
    /**
     * Sets the TradeDate field using a long timestamp
     * @param timestamp The new value.
     */
    @JsonIgnore
    @Override
    public void setTradeDateAsTimestamp (final long timestamp);
    /**
     * Gets the TradeDate field using a long timestamp
     * @return The value stored in the TradeDate field as an encoded long timestamp
     */
    @JsonIgnore
    @Override
    public long getTradeDateAsTimestamp ();
    /**
     * Clears the TradeDate field
     */
    @Override
    public void clearTradeDate ();
    /**
     * Indicates whether the TradeDate field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasTradeDate ();


    /// --- TradeTime:TradeTime field
    /**
    * attribute FIX.'TradeTime' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setTradeTime (double aTradeTime);
    /**
    * attribute FIX.'TradeTime' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getTradeTime ();
    /**
     * Clears the TradeTime field
     */
    @Override
    public void clearTradeTime ();
    /**
     * Indicates whether the TradeTime field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasTradeTime ();


    /// --- ExecRestatementReason:ExecRestatementReason field
    /**
    * attribute FIX.'ExecRestatementReason' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setExecRestatementReason (ExecRestatementReason aExecRestatementReason);
    /**
    * attribute FIX.'ExecRestatementReason' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public ExecRestatementReason getExecRestatementReason ();
    /**
     * Clears the ExecRestatementReason field
     */
    @Override
    public void clearExecRestatementReason ();
    /**
     * Indicates whether the ExecRestatementReason field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasExecRestatementReason ();


    /// --- Price:Price field
    /**
    * attribute FIX.'Price' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setPrice (double aPrice);
    /**
    * attribute FIX.'Price' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public double getPrice ();
    /**
     * Clears the Price field
     */
    @Override
    public void clearPrice ();
    /**
     * Indicates whether the Price field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasPrice ();


    /// --- ExecType:ExecType field
    /**
    * attribute FIX.'ExecType' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setExecType (ExecType aExecType);
    /**
    * attribute FIX.'ExecType' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public ExecType getExecType ();
    /**
     * Clears the ExecType field
     */
    @Override
    public void clearExecType ();
    /**
     * Indicates whether the ExecType field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasExecType ();


    /// --- OrdRejReason:OrdRejReason field
    /**
    * attribute FIX.'OrdRejReason' (index=0)
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setOrdRejReason (OrdRejReason aOrdRejReason);
    /**
    * attribute FIX.'OrdRejReason' (index=0)
    * @return The value of the requested attribute
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public OrdRejReason getOrdRejReason ();
    /**
     * Clears the OrdRejReason field
     */
    @Override
    public void clearOrdRejReason ();
    /**
     * Indicates whether the OrdRejReason field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasOrdRejReason ();


    /// --- SenderCompID:SenderCompID field
    /**
    * Sets the 'SenderCompID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setSenderCompID (String aSenderCompID);
    /**
    * @return The value of the 'SenderCompID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getSenderCompID ();
    /**
    * Lends the 'SenderCompID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendSenderCompID (XString target);
    /**
    * Sets the value of the 'SenderCompID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setSenderCompIDFrom (long address);
    /**
    * Copies the 'SenderCompID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getSenderCompIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'SenderCompID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setSenderCompIDFrom (XString content);
    /**
    * Copies the 'SenderCompID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getSenderCompIDTo (XString target);
    /**
    * gets an unsafe handle to the 'SenderCompID' (index=0) attribute.
    * @return The value of the 'SenderCompID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getSenderCompIDUnsafe ();
    /**
     * Clears the SenderCompID field
     */
    @Override
    public void clearSenderCompID ();
    /**
     * Indicates whether the SenderCompID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasSenderCompID ();


    /// --- SenderSubID:SenderSubID field
    /**
    * Sets the 'SenderSubID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setSenderSubID (String aSenderSubID);
    /**
    * @return The value of the 'SenderSubID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getSenderSubID ();
    /**
    * Lends the 'SenderSubID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendSenderSubID (XString target);
    /**
    * Sets the value of the 'SenderSubID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setSenderSubIDFrom (long address);
    /**
    * Copies the 'SenderSubID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getSenderSubIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'SenderSubID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setSenderSubIDFrom (XString content);
    /**
    * Copies the 'SenderSubID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getSenderSubIDTo (XString target);
    /**
    * gets an unsafe handle to the 'SenderSubID' (index=0) attribute.
    * @return The value of the 'SenderSubID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getSenderSubIDUnsafe ();
    /**
     * Clears the SenderSubID field
     */
    @Override
    public void clearSenderSubID ();
    /**
     * Indicates whether the SenderSubID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasSenderSubID ();


    /// --- TargetCompId:TargetCompID field
    /**
    * Sets the 'TargetCompId' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setTargetCompId (String aTargetCompId);
    /**
    * @return The value of the 'TargetCompId' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getTargetCompId ();
    /**
    * Lends the 'TargetCompId' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendTargetCompId (XString target);
    /**
    * Sets the value of the 'TargetCompId' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setTargetCompIdFrom (long address);
    /**
    * Copies the 'TargetCompId' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getTargetCompIdTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'TargetCompId' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setTargetCompIdFrom (XString content);
    /**
    * Copies the 'TargetCompId' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getTargetCompIdTo (XString target);
    /**
    * gets an unsafe handle to the 'TargetCompId' (index=0) attribute.
    * @return The value of the 'TargetCompId' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getTargetCompIdUnsafe ();
    /**
     * Clears the TargetCompId field
     */
    @Override
    public void clearTargetCompId ();
    /**
     * Indicates whether the TargetCompId field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasTargetCompId ();


    /// --- TargetSubID:TargetSubID field
    /**
    * Sets the 'TargetSubID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setTargetSubID (String aTargetSubID);
    /**
    * @return The value of the 'TargetSubID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getTargetSubID ();
    /**
    * Lends the 'TargetSubID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendTargetSubID (XString target);
    /**
    * Sets the value of the 'TargetSubID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setTargetSubIDFrom (long address);
    /**
    * Copies the 'TargetSubID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getTargetSubIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'TargetSubID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setTargetSubIDFrom (XString content);
    /**
    * Copies the 'TargetSubID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getTargetSubIDTo (XString target);
    /**
    * gets an unsafe handle to the 'TargetSubID' (index=0) attribute.
    * @return The value of the 'TargetSubID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getTargetSubIDUnsafe ();
    /**
     * Clears the TargetSubID field
     */
    @Override
    public void clearTargetSubID ();
    /**
     * Indicates whether the TargetSubID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasTargetSubID ();


    /// --- ClOrdID:ClOrdID field
    /**
    * Sets the 'ClOrdID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setClOrdID (String aClOrdID);
    /**
    * @return The value of the 'ClOrdID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getClOrdID ();
    /**
    * Lends the 'ClOrdID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendClOrdID (XString target);
    /**
    * Sets the value of the 'ClOrdID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setClOrdIDFrom (long address);
    /**
    * Copies the 'ClOrdID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getClOrdIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ClOrdID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setClOrdIDFrom (XString content);
    /**
    * Copies the 'ClOrdID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getClOrdIDTo (XString target);
    /**
    * gets an unsafe handle to the 'ClOrdID' (index=0) attribute.
    * @return The value of the 'ClOrdID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getClOrdIDUnsafe ();
    /**
     * Clears the ClOrdID field
     */
    @Override
    public void clearClOrdID ();
    /**
     * Indicates whether the ClOrdID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasClOrdID ();


    /// --- OrderID:OrderID field
    /**
    * Sets the 'OrderID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setOrderID (String aOrderID);
    /**
    * @return The value of the 'OrderID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getOrderID ();
    /**
    * Lends the 'OrderID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendOrderID (XString target);
    /**
    * Sets the value of the 'OrderID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setOrderIDFrom (long address);
    /**
    * Copies the 'OrderID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getOrderIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'OrderID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setOrderIDFrom (XString content);
    /**
    * Copies the 'OrderID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getOrderIDTo (XString target);
    /**
    * gets an unsafe handle to the 'OrderID' (index=0) attribute.
    * @return The value of the 'OrderID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getOrderIDUnsafe ();
    /**
     * Clears the OrderID field
     */
    @Override
    public void clearOrderID ();
    /**
     * Indicates whether the OrderID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasOrderID ();


    /// --- OrigClOrdID:OrigClOrdID field
    /**
    * Sets the 'OrigClOrdID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setOrigClOrdID (String aOrigClOrdID);
    /**
    * @return The value of the 'OrigClOrdID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getOrigClOrdID ();
    /**
    * Lends the 'OrigClOrdID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendOrigClOrdID (XString target);
    /**
    * Sets the value of the 'OrigClOrdID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setOrigClOrdIDFrom (long address);
    /**
    * Copies the 'OrigClOrdID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getOrigClOrdIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'OrigClOrdID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setOrigClOrdIDFrom (XString content);
    /**
    * Copies the 'OrigClOrdID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getOrigClOrdIDTo (XString target);
    /**
    * gets an unsafe handle to the 'OrigClOrdID' (index=0) attribute.
    * @return The value of the 'OrigClOrdID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getOrigClOrdIDUnsafe ();
    /**
     * Clears the OrigClOrdID field
     */
    @Override
    public void clearOrigClOrdID ();
    /**
     * Indicates whether the OrigClOrdID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasOrigClOrdID ();


    /// --- NativeLiquidityInd:NativeLiquidityInd field
    /**
    * Sets the 'NativeLiquidityInd' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setNativeLiquidityInd (String aNativeLiquidityInd);
    /**
    * @return The value of the 'NativeLiquidityInd' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getNativeLiquidityInd ();
    /**
    * Lends the 'NativeLiquidityInd' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendNativeLiquidityInd (XString target);
    /**
    * Sets the value of the 'NativeLiquidityInd' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setNativeLiquidityIndFrom (long address);
    /**
    * Copies the 'NativeLiquidityInd' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getNativeLiquidityIndTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'NativeLiquidityInd' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setNativeLiquidityIndFrom (XString content);
    /**
    * Copies the 'NativeLiquidityInd' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getNativeLiquidityIndTo (XString target);
    /**
    * gets an unsafe handle to the 'NativeLiquidityInd' (index=0) attribute.
    * @return The value of the 'NativeLiquidityInd' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getNativeLiquidityIndUnsafe ();
    /**
     * Clears the NativeLiquidityInd field
     */
    @Override
    public void clearNativeLiquidityInd ();
    /**
     * Indicates whether the NativeLiquidityInd field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasNativeLiquidityInd ();


    /// --- Text:Text field
    /**
    * Sets the 'Text' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setText (String aText);
    /**
    * @return The value of the 'Text' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getText ();
    /**
    * Lends the 'Text' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendText (XString target);
    /**
    * Sets the value of the 'Text' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setTextFrom (long address);
    /**
    * Copies the 'Text' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getTextTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'Text' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setTextFrom (XString content);
    /**
    * Copies the 'Text' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getTextTo (XString target);
    /**
    * gets an unsafe handle to the 'Text' (index=0) attribute.
    * @return The value of the 'Text' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getTextUnsafe ();
    /**
     * Clears the Text field
     */
    @Override
    public void clearText ();
    /**
     * Indicates whether the Text field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasText ();


    /// --- ExecutingTrader:ExecutingTrader field
    /**
    * Sets the 'ExecutingTrader' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setExecutingTrader (String aExecutingTrader);
    /**
    * @return The value of the 'ExecutingTrader' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getExecutingTrader ();
    /**
    * Lends the 'ExecutingTrader' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendExecutingTrader (XString target);
    /**
    * Sets the value of the 'ExecutingTrader' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setExecutingTraderFrom (long address);
    /**
    * Copies the 'ExecutingTrader' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getExecutingTraderTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ExecutingTrader' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setExecutingTraderFrom (XString content);
    /**
    * Copies the 'ExecutingTrader' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getExecutingTraderTo (XString target);
    /**
    * gets an unsafe handle to the 'ExecutingTrader' (index=0) attribute.
    * @return The value of the 'ExecutingTrader' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getExecutingTraderUnsafe ();
    /**
     * Clears the ExecutingTrader field
     */
    @Override
    public void clearExecutingTrader ();
    /**
     * Indicates whether the ExecutingTrader field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasExecutingTrader ();


    /// --- ContraBroker:ContraBroker field
    /**
    * Sets the 'ContraBroker' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setContraBroker (String aContraBroker);
    /**
    * @return The value of the 'ContraBroker' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getContraBroker ();
    /**
    * Lends the 'ContraBroker' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendContraBroker (XString target);
    /**
    * Sets the value of the 'ContraBroker' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setContraBrokerFrom (long address);
    /**
    * Copies the 'ContraBroker' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getContraBrokerTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ContraBroker' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setContraBrokerFrom (XString content);
    /**
    * Copies the 'ContraBroker' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getContraBrokerTo (XString target);
    /**
    * gets an unsafe handle to the 'ContraBroker' (index=0) attribute.
    * @return The value of the 'ContraBroker' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getContraBrokerUnsafe ();
    /**
     * Clears the ContraBroker field
     */
    @Override
    public void clearContraBroker ();
    /**
     * Indicates whether the ContraBroker field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasContraBroker ();


    /// --- CrossID:CrossID field
    /**
    * Sets the 'CrossID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setCrossID (String aCrossID);
    /**
    * @return The value of the 'CrossID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getCrossID ();
    /**
    * Lends the 'CrossID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendCrossID (XString target);
    /**
    * Sets the value of the 'CrossID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setCrossIDFrom (long address);
    /**
    * Copies the 'CrossID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getCrossIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'CrossID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setCrossIDFrom (XString content);
    /**
    * Copies the 'CrossID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getCrossIDTo (XString target);
    /**
    * gets an unsafe handle to the 'CrossID' (index=0) attribute.
    * @return The value of the 'CrossID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getCrossIDUnsafe ();
    /**
     * Clears the CrossID field
     */
    @Override
    public void clearCrossID ();
    /**
     * Indicates whether the CrossID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasCrossID ();


    /// --- Symbol:Symbol field
    /**
    * Sets the 'Symbol' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setSymbol (String aSymbol);
    /**
    * @return The value of the 'Symbol' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getSymbol ();
    /**
    * Lends the 'Symbol' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendSymbol (XString target);
    /**
    * Sets the value of the 'Symbol' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setSymbolFrom (long address);
    /**
    * Copies the 'Symbol' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getSymbolTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'Symbol' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setSymbolFrom (XString content);
    /**
    * Copies the 'Symbol' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getSymbolTo (XString target);
    /**
    * gets an unsafe handle to the 'Symbol' (index=0) attribute.
    * @return The value of the 'Symbol' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getSymbolUnsafe ();
    /**
     * Clears the Symbol field
     */
    @Override
    public void clearSymbol ();
    /**
     * Indicates whether the Symbol field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasSymbol ();


    /// --- ClientAcronym:ClientAcronym field
    /**
    * Sets the 'ClientAcronym' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setClientAcronym (String aClientAcronym);
    /**
    * @return The value of the 'ClientAcronym' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getClientAcronym ();
    /**
    * Lends the 'ClientAcronym' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendClientAcronym (XString target);
    /**
    * Sets the value of the 'ClientAcronym' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setClientAcronymFrom (long address);
    /**
    * Copies the 'ClientAcronym' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getClientAcronymTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ClientAcronym' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setClientAcronymFrom (XString content);
    /**
    * Copies the 'ClientAcronym' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getClientAcronymTo (XString target);
    /**
    * gets an unsafe handle to the 'ClientAcronym' (index=0) attribute.
    * @return The value of the 'ClientAcronym' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getClientAcronymUnsafe ();
    /**
     * Clears the ClientAcronym field
     */
    @Override
    public void clearClientAcronym ();
    /**
     * Indicates whether the ClientAcronym field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasClientAcronym ();


    /// --- ComplianceID:ComplianceID field
    /**
    * Sets the 'ComplianceID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setComplianceID (String aComplianceID);
    /**
    * @return The value of the 'ComplianceID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getComplianceID ();
    /**
    * Lends the 'ComplianceID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendComplianceID (XString target);
    /**
    * Sets the value of the 'ComplianceID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setComplianceIDFrom (long address);
    /**
    * Copies the 'ComplianceID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getComplianceIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ComplianceID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setComplianceIDFrom (XString content);
    /**
    * Copies the 'ComplianceID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getComplianceIDTo (XString target);
    /**
    * gets an unsafe handle to the 'ComplianceID' (index=0) attribute.
    * @return The value of the 'ComplianceID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getComplianceIDUnsafe ();
    /**
     * Clears the ComplianceID field
     */
    @Override
    public void clearComplianceID ();
    /**
     * Indicates whether the ComplianceID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasComplianceID ();


    /// --- ExecID:ExecID field
    /**
    * Sets the 'ExecID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setExecID (String aExecID);
    /**
    * @return The value of the 'ExecID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getExecID ();
    /**
    * Lends the 'ExecID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendExecID (XString target);
    /**
    * Sets the value of the 'ExecID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setExecIDFrom (long address);
    /**
    * Copies the 'ExecID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getExecIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ExecID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setExecIDFrom (XString content);
    /**
    * Copies the 'ExecID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getExecIDTo (XString target);
    /**
    * gets an unsafe handle to the 'ExecID' (index=0) attribute.
    * @return The value of the 'ExecID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getExecIDUnsafe ();
    /**
     * Clears the ExecID field
     */
    @Override
    public void clearExecID ();
    /**
     * Indicates whether the ExecID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasExecID ();


    /// --- ExecRefID:ExecRefID field
    /**
    * Sets the 'ExecRefID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setExecRefID (String aExecRefID);
    /**
    * @return The value of the 'ExecRefID' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getExecRefID ();
    /**
    * Lends the 'ExecRefID' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendExecRefID (XString target);
    /**
    * Sets the value of the 'ExecRefID' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setExecRefIDFrom (long address);
    /**
    * Copies the 'ExecRefID' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getExecRefIDTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'ExecRefID' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setExecRefIDFrom (XString content);
    /**
    * Copies the 'ExecRefID' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getExecRefIDTo (XString target);
    /**
    * gets an unsafe handle to the 'ExecRefID' (index=0) attribute.
    * @return The value of the 'ExecRefID' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getExecRefIDUnsafe ();
    /**
     * Clears the ExecRefID field
     */
    @Override
    public void clearExecRefID ();
    /**
     * Indicates whether the ExecRefID field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasExecRefID ();


    /// --- BloombergSymbol:BloombergSymbol field
    /**
    * Sets the 'BloombergSymbol' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public void setBloombergSymbol (String aBloombergSymbol);
    /**
    * @return The value of the 'BloombergSymbol' (index=0) attribute.
    * @throws IllegalArgumentException if the specified attribute was not valid.
    */
    @Override
    public String getBloombergSymbol ();
    /**
    * Lends the 'BloombergSymbol' (index=0) attribute to a value.
    * @param target value to which to lend the attribute.
    */
    @JsonIgnore
    @Override
    public void lendBloombergSymbol (XString target);
    /**
    * Sets the value of the 'BloombergSymbol' (index=0) attribute from a copy of a value at a specific address.
    * @param address the address to copy
    */
    @JsonIgnore
    @Override
    public void setBloombergSymbolFrom (long address);
    /**
    * Copies the 'BloombergSymbol' (index=0) attribute to into a mutable slot into an arena.
    * @param factory The factory from which to allocate a slot to copy the attribute value to
    * @return a handle
    */
    @JsonIgnore
    @Override
    public <T extends XString> T getBloombergSymbolTo (XString.Factory<T> factory);
    /**
    * Sets the value of the 'BloombergSymbol' (index=0) attribute from a value.
    * @param content the value to copy
    */
    @JsonIgnore
    @Override
    public void setBloombergSymbolFrom (XString content);
    /**
    * Copies the 'BloombergSymbol' (index=0) attribute to into a mutable slot.
    * @param target the object to copy the value to
    */
    @JsonIgnore
    @Override
    public void getBloombergSymbolTo (XString target);
    /**
    * gets an unsafe handle to the 'BloombergSymbol' (index=0) attribute.
    * @return The value of the 'BloombergSymbol' (index=0) attribute.
    */
    @JsonIgnore
    @Override
    public XString getBloombergSymbolUnsafe ();
    /**
     * Clears the BloombergSymbol field
     */
    @Override
    public void clearBloombergSymbol ();
    /**
     * Indicates whether the BloombergSymbol field has been set
     * @return { @code true} if the field has been set; { @code false} otherwise
     */
    @Override
    public boolean hasBloombergSymbol ();



    /**
    * Deep copies this instance to another.
    * @return A deep copy of this instance.
    */
    public MarketOrderNew copy ();
}
