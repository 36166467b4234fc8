package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated( encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101, typeId=83)
@JsonPropertyOrder({"MsgType","SendingTime","LastLiquidityInd","Side","OrdStatus","TransactTime","LastCapacity","LeavesQty","CumQty","AvgPx","LastQty","LastPx","LastMkt","TradeDate","TradeTime","ExecRestatementReason","Price","ExecType","OrdRejReason","SenderCompID","SenderSubID","TargetCompId","TargetSubID","ClOrdID","OrderID","OrigClOrdID","NativeLiquidityInd","Text","ExecutingTrader","ContraBroker","CrossID","Symbol","ClientAcronym","ComplianceID","ExecID","ExecRefID","BloombergSymbol"})
public final class FIXExecutionReport implements com.prilavia.xbuf.IXbufDesyncer 
                                                                            ,com.prilavia.util.UtlPool.Item< com.prilavia.tick2trade.messages.FIXExecutionReport> 
                                                                                ,com.prilavia.tick2trade.messages.IFIXExecutionReport
{
    // Fields
    private com.prilavia.xbuf.XbufFieldContainer _container;    
    // The presence bitmask is written to JSON under this fixed name.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long [] _fieldBitmask;
    private boolean _isDirty;
    
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> _pool;
    private boolean readOnly;
    
    // Resets content and flags only. The ownership count and the pool link are left as they are.
    public final com.prilavia.tick2trade.messages.FIXExecutionReport init() {
        this.clearFieldReferences();
        
        // Reset the container.
        _container.reset();
        
        // Clear field bitmask
        java.util.Arrays.fill(_fieldBitmask, 0L);
    
        // Clear read only
        this.readOnly = false;
        _isDirty = false;
        return this;
    }
    
    public final com.prilavia.tick2trade.messages.FIXExecutionReport setPool(com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> pool) {
        _pool = pool;
        return this;
    }
    
    public final com.prilavia.util.UtlPool< com.prilavia.tick2trade.messages.FIXExecutionReport> getPool() {
        return _pool;
    }
    
    // Always true, so owners must be tracked through acquire and dispose.
    public final boolean isReferenceCounted() {
        return true;
    }
    
    // Adds one owner. A pooled instance must already have at least one owner, so a result of 1 or
    // less means the count was 0 or below and the instance was already returned; it throws then.
    // For example, a count of 1 becomes 2 and passes, but a count of 0 becomes 1 and throws. The
    // increment is not undone before the throw. Without a pool the count is not checked.
    public final com.prilavia.tick2trade.messages.FIXExecutionReport acquire() {
        // Increment reference count.
        final int val = _ownershipCount.incrementAndGet();
        
        // The tracker sees the new count before the state check, so a failing acquire is still
        // recorded.
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        
        if(val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }
    
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    // Removes one owner. Only a pooled instance whose count falls to exactly 0 goes back to its
    // pool, and a count below 0 means it was disposed once too often. For example, with two owners
    // the first dispose leaves 1, the second returns it to the pool, and a third throws with -1.
    // An unpooled instance is never put anywhere, and it passes silently below 0.
    public final void dispose() {
        // Decrement reference count.
        final int val = _ownershipCount.decrementAndGet();
        
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
            
            
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        // Only the step to exactly 0 returns the instance, so each lifetime puts it into the pool
        // at most once.
        if(val == 0 && _pool != null) {
            _pool.put(this);
        }
    }
    
    // Sets the count to 1 before checking the old value. When a pooled instance was not at 0 it
    // throws, but the count has already been overwritten to 1.
    private final com.prilavia.tick2trade.messages.FIXExecutionReport undispose() {
        // Update reference count to 1.
        final int val = _ownershipCount.getAndSet(1);
        
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        
        if(val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        
        return this;
    }
    
    // Copies only the fields that report as present, so an absent field stays absent on the copy
    // instead of taking a default. The copy is a new instance from create(), not this instance's
    // pool state.
    public final Object clone() {
        com.prilavia.tick2trade.messages.FIXExecutionReport clonee = com.prilavia.tick2trade.messages.FIXExecutionReport.create();
    
        
        // XRogType is copied as well, though it is not listed in JsonPropertyOrder.
        if(hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
    
        if(hasMsgType()) {
            clonee.setMsgType(getMsgType());
        }
    
        if(hasSendingTime()) {
            clonee.setSendingTime(getSendingTime());
        }
    
        if(hasLastLiquidityInd()) {
            clonee.setLastLiquidityInd(getLastLiquidityInd());
        }
    
        if(hasSide()) {
            clonee.setSide(getSide());
        }
    
        if(hasOrdStatus()) {
            clonee.setOrdStatus(getOrdStatus());
        }
    
        if(hasTransactTime()) {
            clonee.setTransactTime(getTransactTime());
        }

        if(hasLastCapacity()) {
            clonee.setLastCapacity(getLastCapacity());
        }

        if(hasLeavesQty()) {
            clonee.setLeavesQty(getLeavesQty());
        }
    
        if(hasCumQty()) {
            clonee.setCumQty(getCumQty());
        }
    
        if(hasAvgPx()) {
            clonee.setAvgPx(getAvgPx());
        }
    
        if(hasLastQty()) {
            clonee.setLastQty(getLastQty());
        }
    
        if(hasLastPx()) {
            clonee.setLastPx(getLastPx());
        }
    
        if(hasLastMkt()) {
            clonee.setLastMkt(getLastMkt());
        }
    
        if(hasTradeDate()) {
            clonee.setTradeDate(getTradeDate());
        }

        if(hasTradeTime()) {
            clonee.setTradeTime(getTradeTime());
        }

        if(hasExecRestatementReason()) {
            clonee.setExecRestatementReason(getExecRestatementReason());
        }

        if(hasPrice()) {
            clonee.setPrice(getPrice());
        }
    
        if(hasExecType()) {
            clonee.setExecType(getExecType());
        }
    
        if(hasOrdRejReason()) {
            clonee.setOrdRejReason(getOrdRejReason());
        }
    
        if(hasSenderCompID()) {
            clonee.setSenderCompID(getSenderCompID());
        }
    
        if(hasSenderSubID()) {
            clonee.setSenderSubID(getSenderSubID());
        }
    
        if(hasTargetCompId()) {
            clonee.setTargetCompId(getTargetCompId());
        }
    
        if(hasTargetSubID()) {
            clonee.setTargetSubID(getTargetSubID());
        }
    
        if(hasClOrdID()) {
            clonee.setClOrdID(getClOrdID());
        }
    
        if(hasOrderID()) {
            clonee.setOrderID(getOrderID());
        }
    
        if(hasOrigClOrdID()) {
            clonee.setOrigClOrdID(getOrigClOrdID());
        }
    
        if(hasNativeLiquidityInd()) {
            clonee.setNativeLiquidityInd(getNativeLiquidityInd());
        }
    
        if(hasText()) {
            clonee.setText(getText());
        }
    
        if(hasExecutingTrader()) {
            clonee.setExecutingTrader(getExecutingTrader());
        }
    
        if(hasContraBroker()) {
            clonee.setContraBroker(getContraBroker());
        }
    
        if(hasCrossID()) {
            clonee.setCrossID(getCrossID());
        }
    
        if(hasSymbol()) {
            clonee.setSymbol(getSymbol());
        }
    
        if(hasClientAcronym()) {
            clonee.setClientAcronym(getClientAcronym());
        }
    
        if(hasComplianceID()) {
            clonee.setComplianceID(getComplianceID());
        }
    
        if(hasExecID()) {
            clonee.setExecID(getExecID());
        }
    
        if(hasExecRefID()) {
            clonee.setExecRefID(getExecRefID());
        }
    
        if(hasBloombergSymbol()) {
            clonee.setBloombergSymbol(getBloombergSymbol());
        }

        return clonee;
    }
    
    // No field constraints are enforced here: this always returns true, and getValidationErrors
    // adds nothing.
    public final boolean isValid() {
        return true;
    }
    
    public final void getValidationErrors(java.util.List< com.prilavia.lang.XString> results, String errorPrefix) {
        // No validations to execute.
    }
    
    // Prints every field through its getter, whether set or not.
    public final String toString() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // must not be shared across threads.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Timestamps print in GMT whatever the host time zone is.
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append("{");
        
         builder.append("XRogType=").append(getXRogType());
                builder.append(",");
            builder.append("MsgType=").append(getMsgType());
                builder.append(",");
            // A null date prints as "null" instead of reaching the formatter, which would throw on
            // null.
            builder.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
                builder.append(",");
            builder.append("LastLiquidityInd=").append(getLastLiquidityInd());
                builder.append(",");
            builder.append("Side=").append(getSide());
                builder.append(",");
            builder.append("OrdStatus=").append(getOrdStatus());
                builder.append(",");
            builder.append("TransactTime=").append(getTransactTime() == null ? "null" : dateFormat.format(getTransactTime()));
                builder.append(",");
            builder.append("LastCapacity=").append(getLastCapacity());
                builder.append(",");
            builder.append("LeavesQty=").append(getLeavesQty());
                builder.append(",");
            builder.append("CumQty=").append(getCumQty());
                builder.append(",");
            builder.append("AvgPx=").append(getAvgPx());
                builder.append(",");
            builder.append("LastQty=").append(getLastQty());
                builder.append(",");
            builder.append("LastPx=").append(getLastPx());
                builder.append(",");
            builder.append("LastMkt=").append(getLastMkt());
                builder.append(",");
            builder.append("TradeDate=").append(getTradeDate() == null ? "null" : dateFormat.format(getTradeDate()));
                builder.append(",");
            // TradeTime is appended as returned, not passed through the date format.
            builder.append("TradeTime=").append(getTradeTime());
                builder.append(",");
            builder.append("ExecRestatementReason=").append(getExecRestatementReason());
                builder.append(",");
            builder.append("Price=").append(getPrice());
                builder.append(",");
            builder.append("ExecType=").append(getExecType());
                builder.append(",");
            builder.append("OrdRejReason=").append(getOrdRejReason());
                builder.append(",");
            builder.append("SenderCompID=").append(getSenderCompID());
                builder.append(",");
            builder.append("SenderSubID=").append(getSenderSubID());
                builder.append(",");
            builder.append("TargetCompId=").append(getTargetCompId());
                builder.append(",");
            builder.append("TargetSubID=").append(getTargetSubID());
                builder.append(",");
            builder.append("ClOrdID=").append(getClOrdID());
                builder.append(",");
            builder.append("OrderID=").append(getOrderID());
                builder.append(",");
            builder.append("OrigClOrdID=").append(getOrigClOrdID());
                builder.append(",");
            builder.append("NativeLiquidityInd=").append(getNativeLiquidityInd());
                builder.append(",");
            builder.append("Text=").append(getText());
                builder.append(",");
            builder.append("ExecutingTrader=").append(getExecutingTrader());
                builder.append(",");
            builder.append("ContraBroker=").append(getContraBroker());
                builder.append(",");
            builder.append("CrossID=").append(getCrossID());
                builder.append(",");
            builder.append("Symbol=").append(getSymbol());
                builder.append(",");
            builder.append("ClientAcronym=").append(getClientAcronym());
                builder.append(",");
            builder.append("ComplianceID=").append(getComplianceID());
                builder.append(",");
            builder.append("ExecID=").append(getExecID());
                builder.append(",");
            builder.append("ExecRefID=").append(getExecRefID());
                builder.append(",");
            // The last field has no trailing comma before the closing brace.
            builder.append("BloombergSymbol=").append(getBloombergSymbol());
                    
        builder.append("}");
        return builder.toString();
    }
    // The pool builds fresh instances through this. createItem ignores its argument.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory< com.prilavia.tick2trade.messages.FIXExecutionReport> {
        public final com.prilavia.tick2trade.messages.FIXExecutionReport createItem(Object o) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport();
        }
        
        public final com.prilavia.tick2trade.messages.FIXExecutionReport[] createItemArray(int size) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport[size];
        }
    }
    // A list of these messages as a compound list. Each element uses Field with the same id and
    // name.
    public static final class ListField extends com.prilavia.xbuf.XbufListField< com.prilavia.tick2trade.messages.FIXExecutionReport> {

        private ListField(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST,id, name, Field.create(id, name));
        }
        
        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }
        
        protected final com.prilavia.tick2trade.messages.FIXExecutionReport[] createTypeArray(int size) {
            return new com.prilavia.tick2trade.messages.FIXExecutionReport[size];
        }
    }

    public static final class Field extends com.prilavia.xbuf.XbufVariableLengthField< com.prilavia.tick2trade.messages.FIXExecutionReport> {
    
        private Field(short id, String name) {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND,id,name);
        }
        
        public static Field create(short id, String name) {
            return new Field(id, name);
        }
        
        /**
         * A null value has length 0. This matches serialize, which writes nothing for null, so the
         * two never disagree.
         */
        protected final int serializedLength(com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }
        
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }
        
    
        /**
         * Each decode takes a new instance from create(), which the caller then owns.
         */
        protected final com.prilavia.tick2trade.messages.FIXExecutionReport deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {

            com.prilavia.tick2trade.messages.FIXExecutionReport val = com.prilavia.tick2trade.messages.FIXExecutionReport.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        /**
         * The value must not be null here, unlike the serialize paths. A null value throws
         * NullPointerException.
         */
        protected final String toString(com.prilavia.tick2trade.messages.FIXExecutionReport val) {
            return val.toString();
        }
    }
}
