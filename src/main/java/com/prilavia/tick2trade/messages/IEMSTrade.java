package com.prilavia.tick2trade.messages;

import java.util.Date;

/**
 * Message interface for an EMSTrade. It joins the node, message and copyable-node contracts with
 * IFIXExecutionReport, so one instance can be handled through any of them.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
public interface IEMSTrade
    extends
        com.prilavia.rog.IRogNode,
        com.prilavia.rog.IRogMessage,
        com.prilavia.rog.IRogCopyableNode<IEMSTrade>,
        com.prilavia.tick2trade.messages.IFIXExecutionReport
{

    /**
     * Setter for field MsgType
     */
    void setMsgType(com.prilavia.tick2trade.messages.MsgType value);

    /**
     * Getter for field MsgType
     */
    com.prilavia.tick2trade.messages.MsgType getMsgType();

    /**
     * Clears field MsgType
     */
    void clearMsgType();

    /**
     * Returns true if field MsgType is set
     */
    boolean hasMsgType();

    /**
     * Setter for field SendingTime
     */
    void setSendingTime(Date value);

    /**
     * Getter for field SendingTime
     */
    Date getSendingTime();

    /**
     * Setter for field SendingTime (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSendingTimeAsTimestamp(long timestamp);

    /**
     * Getter for field SendingTime (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getSendingTimeAsTimestamp();

    /**
     * Clears field SendingTime
     */
    void clearSendingTime();

    /**
     * Returns true if field SendingTime is set
     */
    boolean hasSendingTime();

    /**
     * Setter for field LastLiquidityInd
     */
    void setLastLiquidityInd(com.prilavia.tick2trade.messages.LastLiquidityInd value);

    /**
     * Getter for field LastLiquidityInd
     */
    com.prilavia.tick2trade.messages.LastLiquidityInd getLastLiquidityInd();

    /**
     * Clears field LastLiquidityInd
     */
    void clearLastLiquidityInd();

    /**
     * Returns true if field LastLiquidityInd is set
     */
    boolean hasLastLiquidityInd();

    /**
     * Setter for field Side
     */
    void setSide(com.prilavia.tick2trade.messages.Side value);

    /**
     * Getter for field Side
     */
    com.prilavia.tick2trade.messages.Side getSide();

    /**
     * Clears field Side
     */
    void clearSide();

    /**
     * Returns true if field Side is set
     */
    boolean hasSide();

    /**
     * Setter for field OrdStatus
     */
    void setOrdStatus(com.prilavia.tick2trade.messages.OrdStatus value);

    /**
     * Getter for field OrdStatus
     */
    com.prilavia.tick2trade.messages.OrdStatus getOrdStatus();

    /**
     * Clears field OrdStatus
     */
    void clearOrdStatus();

    /**
     * Returns true if field OrdStatus is set
     */
    boolean hasOrdStatus();

    /**
     * Setter for field TransactTime
     */
    void setTransactTime(Date value);

    /**
     * Getter for field TransactTime
     */
    Date getTransactTime();

    /**
     * Setter for field TransactTime (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTransactTimeAsTimestamp(long timestamp);

    /**
     * Getter for field TransactTime (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getTransactTimeAsTimestamp();

    /**
     * Clears field TransactTime
     */
    void clearTransactTime();

    /**
     * Returns true if field TransactTime is set
     */
    boolean hasTransactTime();

    /**
     * Setter for field LastCapacity
     */
    void setLastCapacity(com.prilavia.tick2trade.messages.LastCapacity value);

    /**
     * Getter for field LastCapacity
     */
    com.prilavia.tick2trade.messages.LastCapacity getLastCapacity();

    /**
     * Clears field LastCapacity
     */
    void clearLastCapacity();

    /**
     * Returns true if field LastCapacity is set
     */
    boolean hasLastCapacity();

    /**
     * Setter for field LeavesQty
     */
    void setLeavesQty(double value);

    /**
     * Getter for field LeavesQty
     */
    double getLeavesQty();

    /**
     * Clears field LeavesQty
     */
    void clearLeavesQty();

    /**
     * Returns true if field LeavesQty is set
     */
    boolean hasLeavesQty();

    /**
     * Setter for field CumQty
     */
    void setCumQty(double value);

    /**
     * Getter for field CumQty
     */
    double getCumQty();

    /**
     * Clears field CumQty
     */
    void clearCumQty();

    /**
     * Returns true if field CumQty is set
     */
    boolean hasCumQty();

    /**
     * Setter for field AvgPx
     */
    void setAvgPx(double value);

    /**
     * Getter for field AvgPx
     */
    double getAvgPx();

    /**
     * Clears field AvgPx
     */
    void clearAvgPx();

    /**
     * Returns true if field AvgPx is set
     */
    boolean hasAvgPx();

    /**
     * Setter for field LastQty
     */
    void setLastQty(double value);

    /**
     * Getter for field LastQty
     */
    double getLastQty();

    /**
     * Clears field LastQty
     */
    void clearLastQty();

    /**
     * Returns true if field LastQty is set
     */
    boolean hasLastQty();

    /**
     * Setter for field LastPx
     */
    void setLastPx(double value);

    /**
     * Getter for field LastPx
     */
    double getLastPx();

    /**
     * Clears field LastPx
     */
    void clearLastPx();

    /**
     * Returns true if field LastPx is set
     */
    boolean hasLastPx();

    /**
     * Setter for field LastMkt
     */
    void setLastMkt(double value);

    /**
     * Getter for field LastMkt
     */
    double getLastMkt();

    /**
     * Clears field LastMkt
     */
    void clearLastMkt();

    /**
     * Returns true if field LastMkt is set
     */
    boolean hasLastMkt();

    /**
     * Setter for field TradeDate
     */
    void setTradeDate(Date value);

    /**
     * Getter for field TradeDate
     */
    Date getTradeDate();

    /**
     * Setter for field TradeDate (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTradeDateAsTimestamp(long timestamp);

    /**
     * Getter for field TradeDate (as timestamp)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    long getTradeDateAsTimestamp();

    /**
     * Clears field TradeDate
     */
    void clearTradeDate();

    /**
     * Returns true if field TradeDate is set
     */
    boolean hasTradeDate();

    /**
     * Setter for field TradeTime
     */
    void setTradeTime(double value);

    /**
     * Getter for field TradeTime
     */
    double getTradeTime();

    /**
     * Clears field TradeTime
     */
    void clearTradeTime();

    /**
     * Returns true if field TradeTime is set
     */
    boolean hasTradeTime();

    /**
     * Setter for field ExecRestatementReason
     */
    void setExecRestatementReason(com.prilavia.tick2trade.messages.ExecRestatementReason value);

    /**
     * Getter for field ExecRestatementReason
     */
    com.prilavia.tick2trade.messages.ExecRestatementReason getExecRestatementReason();

    /**
     * Clears field ExecRestatementReason
     */
    void clearExecRestatementReason();

    /**
     * Returns true if field ExecRestatementReason is set
     */
    boolean hasExecRestatementReason();

    /**
     * Setter for field Price
     */
    void setPrice(double value);

    /**
     * Getter for field Price
     */
    double getPrice();

    /**
     * Clears field Price
     */
    void clearPrice();

    /**
     * Returns true if field Price is set
     */
    boolean hasPrice();

    /**
     * Setter for field ExecType
     */
    void setExecType(com.prilavia.tick2trade.messages.ExecType value);

    /**
     * Getter for field ExecType
     */
    com.prilavia.tick2trade.messages.ExecType getExecType();

    /**
     * Clears field ExecType
     */
    void clearExecType();

    /**
     * Returns true if field ExecType is set
     */
    boolean hasExecType();

    /**
     * Setter for field OrdRejReason
     */
    void setOrdRejReason(com.prilavia.tick2trade.messages.OrdRejReason value);

    /**
     * Getter for field OrdRejReason
     */
    com.prilavia.tick2trade.messages.OrdRejReason getOrdRejReason();

    /**
     * Clears field OrdRejReason
     */
    void clearOrdRejReason();

    /**
     * Returns true if field OrdRejReason is set
     */
    boolean hasOrdRejReason();

    /**
     * Setter for field SenderCompID
     */
    void setSenderCompID(String value);

    /**
     * Getter for field SenderCompID
     */
    String getSenderCompID();

    /**
     * Allows for lending the value of field SenderCompID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSenderCompID(com.prilavia.lang.XString target);

    /**
     * Setter for field SenderCompID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSenderCompIDFrom(long src);

    /**
     * Getter for field SenderCompID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSenderCompIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field SenderCompID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSenderCompIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field SenderCompID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSenderCompIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field SenderCompID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSenderCompIDUnsafe();

    /**
     * Clears field SenderCompID
     */
    void clearSenderCompID();

    /**
     * Returns true if field SenderCompID is set
     */
    boolean hasSenderCompID();

    /**
     * Setter for field SenderSubID
     */
    void setSenderSubID(String value);

    /**
     * Getter for field SenderSubID
     */
    String getSenderSubID();

    /**
     * Allows for lending the value of field SenderSubID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSenderSubID(com.prilavia.lang.XString target);

    /**
     * Setter for field SenderSubID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSenderSubIDFrom(long src);

    /**
     * Getter for field SenderSubID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSenderSubIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field SenderSubID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSenderSubIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field SenderSubID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSenderSubIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field SenderSubID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSenderSubIDUnsafe();

    /**
     * Clears field SenderSubID
     */
    void clearSenderSubID();

    /**
     * Returns true if field SenderSubID is set
     */
    boolean hasSenderSubID();

    /**
     * Setter for field TargetCompId
     */
    void setTargetCompId(String value);

    /**
     * Getter for field TargetCompId
     */
    String getTargetCompId();

    /**
     * Allows for lending the value of field TargetCompId to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTargetCompId(com.prilavia.lang.XString target);

    /**
     * Setter for field TargetCompId from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTargetCompIdFrom(long src);

    /**
     * Getter for field TargetCompId to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getTargetCompIdTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field TargetCompId from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTargetCompIdFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field TargetCompId to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTargetCompIdTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field TargetCompId without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTargetCompIdUnsafe();

    /**
     * Clears field TargetCompId
     */
    void clearTargetCompId();

    /**
     * Returns true if field TargetCompId is set
     */
    boolean hasTargetCompId();

    /**
     * Setter for field TargetSubID
     */
    void setTargetSubID(String value);

    /**
     * Getter for field TargetSubID
     */
    String getTargetSubID();

    /**
     * Allows for lending the value of field TargetSubID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendTargetSubID(com.prilavia.lang.XString target);

    /**
     * Setter for field TargetSubID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTargetSubIDFrom(long src);

    /**
     * Getter for field TargetSubID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getTargetSubIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field TargetSubID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTargetSubIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field TargetSubID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTargetSubIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field TargetSubID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTargetSubIDUnsafe();

    /**
     * Clears field TargetSubID
     */
    void clearTargetSubID();

    /**
     * Returns true if field TargetSubID is set
     */
    boolean hasTargetSubID();

    /**
     * Setter for field ClOrdID
     */
    void setClOrdID(String value);

    /**
     * Getter for field ClOrdID
     */
    String getClOrdID();

    /**
     * Allows for lending the value of field ClOrdID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendClOrdID(com.prilavia.lang.XString target);

    /**
     * Setter for field ClOrdID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClOrdIDFrom(long src);

    /**
     * Getter for field ClOrdID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ClOrdID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClOrdIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ClOrdID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getClOrdIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ClOrdID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getClOrdIDUnsafe();

    /**
     * Clears field ClOrdID
     */
    void clearClOrdID();

    /**
     * Returns true if field ClOrdID is set
     */
    boolean hasClOrdID();

    /**
     * Setter for field OrderID
     */
    void setOrderID(String value);

    /**
     * Getter for field OrderID
     */
    String getOrderID();

    /**
     * Allows for lending the value of field OrderID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendOrderID(com.prilavia.lang.XString target);

    /**
     * Setter for field OrderID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOrderIDFrom(long src);

    /**
     * Getter for field OrderID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getOrderIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field OrderID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOrderIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field OrderID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getOrderIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field OrderID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getOrderIDUnsafe();

    /**
     * Clears field OrderID
     */
    void clearOrderID();

    /**
     * Returns true if field OrderID is set
     */
    boolean hasOrderID();

    /**
     * Setter for field OrigClOrdID
     */
    void setOrigClOrdID(String value);

    /**
     * Getter for field OrigClOrdID
     */
    String getOrigClOrdID();

    /**
     * Allows for lending the value of field OrigClOrdID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendOrigClOrdID(com.prilavia.lang.XString target);

    /**
     * Setter for field OrigClOrdID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOrigClOrdIDFrom(long src);

    /**
     * Getter for field OrigClOrdID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getOrigClOrdIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field OrigClOrdID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setOrigClOrdIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field OrigClOrdID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getOrigClOrdIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field OrigClOrdID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getOrigClOrdIDUnsafe();

    /**
     * Clears field OrigClOrdID
     */
    void clearOrigClOrdID();

    /**
     * Returns true if field OrigClOrdID is set
     */
    boolean hasOrigClOrdID();

    /**
     * Setter for field NativeLiquidityInd
     */
    void setNativeLiquidityInd(String value);

    /**
     * Getter for field NativeLiquidityInd
     */
    String getNativeLiquidityInd();

    /**
     * Allows for lending the value of field NativeLiquidityInd to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendNativeLiquidityInd(com.prilavia.lang.XString target);

    /**
     * Setter for field NativeLiquidityInd from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNativeLiquidityIndFrom(long src);

    /**
     * Getter for field NativeLiquidityInd to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getNativeLiquidityIndTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field NativeLiquidityInd from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNativeLiquidityIndFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field NativeLiquidityInd to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getNativeLiquidityIndTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field NativeLiquidityInd without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getNativeLiquidityIndUnsafe();

    /**
     * Clears field NativeLiquidityInd
     */
    void clearNativeLiquidityInd();

    /**
     * Returns true if field NativeLiquidityInd is set
     */
    boolean hasNativeLiquidityInd();

    /**
     * Setter for field Text
     */
    void setText(String value);

    /**
     * Getter for field Text
     */
    String getText();

    /**
     * Allows for lending the value of field Text to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendText(com.prilavia.lang.XString target);

    /**
     * Setter for field Text from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTextFrom(long src);

    /**
     * Getter for field Text to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getTextTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field Text from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setTextFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field Text to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getTextTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field Text without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getTextUnsafe();

    /**
     * Clears field Text
     */
    void clearText();

    /**
     * Returns true if field Text is set
     */
    boolean hasText();

    /**
     * Setter for field ExecutingTrader
     */
    void setExecutingTrader(String value);

    /**
     * Getter for field ExecutingTrader
     */
    String getExecutingTrader();

    /**
     * Allows for lending the value of field ExecutingTrader to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendExecutingTrader(com.prilavia.lang.XString target);

    /**
     * Setter for field ExecutingTrader from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecutingTraderFrom(long src);

    /**
     * Getter for field ExecutingTrader to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getExecutingTraderTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ExecutingTrader from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecutingTraderFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ExecutingTrader to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getExecutingTraderTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ExecutingTrader without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getExecutingTraderUnsafe();

    /**
     * Clears field ExecutingTrader
     */
    void clearExecutingTrader();

    /**
     * Returns true if field ExecutingTrader is set
     */
    boolean hasExecutingTrader();

    /**
     * Setter for field ContraBroker
     */
    void setContraBroker(String value);

    /**
     * Getter for field ContraBroker
     */
    String getContraBroker();

    /**
     * Allows for lending the value of field ContraBroker to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendContraBroker(com.prilavia.lang.XString target);

    /**
     * Setter for field ContraBroker from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setContraBrokerFrom(long src);

    /**
     * Getter for field ContraBroker to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getContraBrokerTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ContraBroker from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setContraBrokerFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ContraBroker to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getContraBrokerTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ContraBroker without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getContraBrokerUnsafe();

    /**
     * Clears field ContraBroker
     */
    void clearContraBroker();

    /**
     * Returns true if field ContraBroker is set
     */
    boolean hasContraBroker();

    /**
     * Setter for field CrossID
     */
    void setCrossID(String value);

    /**
     * Getter for field CrossID
     */
    String getCrossID();

    /**
     * Allows for lending the value of field CrossID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendCrossID(com.prilavia.lang.XString target);

    /**
     * Setter for field CrossID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCrossIDFrom(long src);

    /**
     * Getter for field CrossID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getCrossIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field CrossID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setCrossIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field CrossID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getCrossIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field CrossID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getCrossIDUnsafe();

    /**
     * Clears field CrossID
     */
    void clearCrossID();

    /**
     * Returns true if field CrossID is set
     */
    boolean hasCrossID();

    /**
     * Setter for field Symbol
     */
    void setSymbol(String value);

    /**
     * Getter for field Symbol
     */
    String getSymbol();

    /**
     * Allows for lending the value of field Symbol to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendSymbol(com.prilavia.lang.XString target);

    /**
     * Setter for field Symbol from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSymbolFrom(long src);

    /**
     * Getter for field Symbol to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getSymbolTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field Symbol from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setSymbolFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field Symbol to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getSymbolTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field Symbol without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getSymbolUnsafe();

    /**
     * Clears field Symbol
     */
    void clearSymbol();

    /**
     * Returns true if field Symbol is set
     */
    boolean hasSymbol();

    /**
     * Setter for field ClientAcronym
     */
    void setClientAcronym(String value);

    /**
     * Getter for field ClientAcronym
     */
    String getClientAcronym();

    /**
     * Allows for lending the value of field ClientAcronym to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendClientAcronym(com.prilavia.lang.XString target);

    /**
     * Setter for field ClientAcronym from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClientAcronymFrom(long src);

    /**
     * Getter for field ClientAcronym to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getClientAcronymTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ClientAcronym from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setClientAcronymFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ClientAcronym to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getClientAcronymTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ClientAcronym without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getClientAcronymUnsafe();

    /**
     * Clears field ClientAcronym
     */
    void clearClientAcronym();

    /**
     * Returns true if field ClientAcronym is set
     */
    boolean hasClientAcronym();

    /**
     * Setter for field ComplianceID
     */
    void setComplianceID(String value);

    /**
     * Getter for field ComplianceID
     */
    String getComplianceID();

    /**
     * Allows for lending the value of field ComplianceID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendComplianceID(com.prilavia.lang.XString target);

    /**
     * Setter for field ComplianceID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setComplianceIDFrom(long src);

    /**
     * Getter for field ComplianceID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getComplianceIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ComplianceID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setComplianceIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ComplianceID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getComplianceIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ComplianceID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getComplianceIDUnsafe();

    /**
     * Clears field ComplianceID
     */
    void clearComplianceID();

    /**
     * Returns true if field ComplianceID is set
     */
    boolean hasComplianceID();

    /**
     * Setter for field ExecID
     */
    void setExecID(String value);

    /**
     * Getter for field ExecID
     */
    String getExecID();

    /**
     * Allows for lending the value of field ExecID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendExecID(com.prilavia.lang.XString target);

    /**
     * Setter for field ExecID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecIDFrom(long src);

    /**
     * Getter for field ExecID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getExecIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ExecID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ExecID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getExecIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ExecID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getExecIDUnsafe();

    /**
     * Clears field ExecID
     */
    void clearExecID();

    /**
     * Returns true if field ExecID is set
     */
    boolean hasExecID();

    /**
     * Setter for field ExecRefID
     */
    void setExecRefID(String value);

    /**
     * Getter for field ExecRefID
     */
    String getExecRefID();

    /**
     * Allows for lending the value of field ExecRefID to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendExecRefID(com.prilavia.lang.XString target);

    /**
     * Setter for field ExecRefID from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecRefIDFrom(long src);

    /**
     * Getter for field ExecRefID to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getExecRefIDTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field ExecRefID from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setExecRefIDFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field ExecRefID to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getExecRefIDTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field ExecRefID without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getExecRefIDUnsafe();

    /**
     * Clears field ExecRefID
     */
    void clearExecRefID();

    /**
     * Returns true if field ExecRefID is set
     */
    boolean hasExecRefID();

    /**
     * Setter for field BloombergSymbol
     */
    void setBloombergSymbol(String value);

    /**
     * Getter for field BloombergSymbol
     */
    String getBloombergSymbol();

    /**
     * Allows for lending the value of field BloombergSymbol to an external consumer. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendBloombergSymbol(com.prilavia.lang.XString target);

    /**
     * Setter for field BloombergSymbol from an external source which may be a string getter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBloombergSymbolFrom(long src);

    /**
     * Getter for field BloombergSymbol to an external target which may be a string setter
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getBloombergSymbolTo(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * Setter for field BloombergSymbol from an external source
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setBloombergSymbolFrom(com.prilavia.lang.XString src);

    /**
     * Getter for field BloombergSymbol to an external target
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getBloombergSymbolTo(com.prilavia.lang.XString target);

    /**
     * Gets the underlying value of field BloombergSymbol without any copy. This value will not be valid beyond the lifetime of the message in which its lent.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getBloombergSymbolUnsafe();

    /**
     * Clears field BloombergSymbol
     */
    void clearBloombergSymbol();

    /**
     * Returns true if field BloombergSymbol is set
     */
    boolean hasBloombergSymbol();

    /**
     * Returns a copy of this instance
     */
    com.prilavia.tick2trade.messages.EMSTrade copy();
}
