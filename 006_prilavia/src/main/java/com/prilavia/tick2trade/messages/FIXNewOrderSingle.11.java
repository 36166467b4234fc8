package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufVariableLengthField;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-core-all v3.4 (build 373)", date="12/13/16 1:36 AM", buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass=MessageFactoryCommon.class, vfid=-101, ofid=-101, typeId=93)
@JsonPropertyOrder({"MsgType","SendingTime","SecurityIDSource","SecurityAltIDSource","OrderTs","TransactTime","Side","DiscretionOffsetValue","EffectiveTime","ExpireTime","SettlType","SettlDate","HandlInst","MaxFloor","MinQty","TimeInForce","ParticipationRate","OrderCapacity","OrdType","OrderQty","Price","DirectedOrderFlags","SolicitedFlag","SenderCompID","SenderSubID","TargetCompId","TargetSubID","Symbol","ClientAcronym","SecurityID","SecurityAltID","ClOrdID","ComplianceID","ClientID","Text","EnteringTrader","ExecutingTrader","ExecutingFirm","SettlCurrency","ExecInst","OrderRestrictions","TargetStrategy","TargetStrategyParameters","ClOrdLinkID","ExDestination","Currency","PositionAccount"})
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {

	private XbufFieldContainer _container;

	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask;

	private boolean _isDirty;

	private boolean readOnly;

	// Puts the instance back to an empty, writable, clean state so that reuse carries nothing over
	// from an earlier message. The field bitmask is zeroed with the container, so no field reads
	// as present afterwards.
	@Override
	public final FIXNewOrderSingle init() {
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0l);
		readOnly = false;
		_isDirty = false;
		return this;
	}
	
	// Copies only the fields whose has* check is true, so an unset field stays unset in the copy
	// rather than being set to a default value.
	@Override
	public final Object clone ()
	{
		FIXNewOrderSingle clonee = create();
		if (this.hasXRogType()) {
			clonee.setXRogType(this.getXRogType());
		}
		if (this.hasMsgType()) {
			clonee.setMsgType(this.getMsgType());
		}
		if (this.hasSendingTime()) {
			clonee.setSendingTime(this.getSendingTime());
		}
		if (this.hasSecurityIDSource()) {
			clonee.setSecurityIDSource(this.getSecurityIDSource());
		}
		if (this.hasSecurityAltIDSource()) {
			clonee.setSecurityAltIDSource(this.getSecurityAltIDSource());
		}
		if (this.hasOrderTs()) {
			clonee.setOrderTs(this.getOrderTs());
		}
		if (this.hasTransactTime()) {
			clonee.setTransactTime(this.getTransactTime());
		}
		if (this.hasSide()) {
			clonee.setSide(this.getSide());
		}
		if (this.hasDiscretionOffsetValue()) {
			clonee.setDiscretionOffsetValue(this.getDiscretionOffsetValue());
		}
		if (this.hasEffectiveTime()) {
			clonee.setEffectiveTime(this.getEffectiveTime());
		}
		if (this.hasExpireTime()) {
			clonee.setExpireTime(this.getExpireTime());
		}
		if (this.hasSettlType()) {
			clonee.setSettlType(this.getSettlType());
		}
		if (this.hasSettlDate()) {
			clonee.setSettlDate(this.getSettlDate());
		}
		if (this.hasHandlInst()) {
			clonee.setHandlInst(this.getHandlInst());
		}
		if (this.hasMaxFloor()) {
			clonee.setMaxFloor(this.getMaxFloor());
		}
		if (this.hasMinQty()) {
			clonee.setMinQty(this.getMinQty());
		}
		if (this.hasTimeInForce()) {
			clonee.setTimeInForce(this.getTimeInForce());
		}
		if (this.hasParticipationRate()) {
			clonee.setParticipationRate(this.getParticipationRate());
		}
		if (this.hasOrderCapacity()) {
			clonee.setOrderCapacity(this.getOrderCapacity());
		}
		if (this.hasOrdType()) {
			clonee.setOrdType(this.getOrdType());
		}
		if (this.hasOrderQty()) {
			clonee.setOrderQty(this.getOrderQty());
		}
		if (this.hasPrice()) {
			clonee.setPrice(this.getPrice());
		}
		if (this.hasDirectedOrderFlags()) {
			clonee.setDirectedOrderFlags(this.getDirectedOrderFlags());
		}
		if (this.hasSolicitedFlag()) {
			clonee.setSolicitedFlag(this.getSolicitedFlag());
		}
		if (this.hasSenderCompID()) {
			clonee.setSenderCompID(this.getSenderCompID());
		}
		if (this.hasSenderSubID()) {
			clonee.setSenderSubID(this.getSenderSubID());
		}
		if (this.hasTargetCompId()) {
			clonee.setTargetCompId(this.getTargetCompId());
		}
		if (this.hasTargetSubID()) {
			clonee.setTargetSubID(this.getTargetSubID());
		}
		if (this.hasSymbol()) {
			clonee.setSymbol(this.getSymbol());
		}
		if (this.hasClientAcronym()) {
			clonee.setClientAcronym(this.getClientAcronym());
		}
		if (this.hasSecurityID()) {
			clonee.setSecurityID(this.getSecurityID());
		}
		if (this.hasSecurityAltID()) {
			clonee.setSecurityAltID(this.getSecurityAltID());
		}
		if (this.hasClOrdID()) {
			clonee.setClOrdID(this.getClOrdID());
		}
		if (this.hasComplianceID()) {
			clonee.setComplianceID(this.getComplianceID());
		}
		if (this.hasClientID()) {
			clonee.setClientID(this.getClientID());
		}
		if (this.hasText()) {
			clonee.setText(this.getText());
		}
		if (this.hasEnteringTrader()) {
			clonee.setEnteringTrader(this.getEnteringTrader());
		}
		if (this.hasExecutingTrader()) {
			clonee.setExecutingTrader(this.getExecutingTrader());
		}
		if (this.hasExecutingFirm()) {
			clonee.setExecutingFirm(this.getExecutingFirm());
		}
		if (this.hasSettlCurrency()) {
			clonee.setSettlCurrency(this.getSettlCurrency());
		}
		if (this.hasExecInst()) {
			clonee.setExecInst(this.getExecInst());
		}
		// OrderRestrictions is copied by presence of the array rather than a has* check. A null
		// array is passed on as null.
		OrderRestriction[] cloner_OrderRestrictions = this.getOrderRestrictions();
		if (cloner_OrderRestrictions != null)
		{
			OrderRestriction[] clonee_OrderRestrictions = new OrderRestriction[cloner_OrderRestrictions.length];
			for (int i = 0; i < cloner_OrderRestrictions.length; ++i)
			{
				// Only the array is new; each OrderRestriction element is shared between the
				// original and the copy.
				clonee_OrderRestrictions[i] = cloner_OrderRestrictions[i];
			}
			clonee.setOrderRestrictions(clonee_OrderRestrictions);
		}
		else
		{
			clonee.setOrderRestrictions(null);
		}
		if (this.hasTargetStrategy()) {
			clonee.setTargetStrategy(this.getTargetStrategy());
		}
		if (this.hasTargetStrategyParameters()) {
			clonee.setTargetStrategyParameters(this.getTargetStrategyParameters());
		}
		if (this.hasClOrdLinkID()) {
			clonee.setClOrdLinkID(this.getClOrdLinkID());
		}
		if (this.hasExDestination()) {
			clonee.setExDestination(this.getExDestination());
		}
		if (this.hasCurrency()) {
			clonee.setCurrency(this.getCurrency());
		}
		if (this.hasPositionAccount()) {
			clonee.setPositionAccount(this.getPositionAccount());
		}
		return clonee;
	}

	// Validation is not performed; every instance is reported as valid.
	public final boolean isValid() {
		return true;
	}
	
	public final void getValidationErrors(List<XString> results, final String errorPrefix) {
		// No validation errors ever.
	}

	@Override
	public final String toString() {
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe.
		// Times are shown in GMT regardless of the JVM's default zone.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Every field is printed whether or not it is set, so an unset field shows whatever its
		// getter returns.
		builder.append("XRogType=").append(this.getXRogType());
		builder.append(",");
		builder.append("MsgType=").append(this.getMsgType());
		builder.append(",");
		// A null date prints as the text "null" instead of being passed to the formatter.
		builder.append("SendingTime=").append(this.getSendingTime() == null ? "null" : fmt.format(this.getSendingTime()));
		builder.append(",");
		builder.append("SecurityIDSource=").append(this.getSecurityIDSource());
		builder.append(",");
		builder.append("SecurityAltIDSource=").append(this.getSecurityAltIDSource());
		builder.append(",");
		builder.append("OrderTs=").append(this.getOrderTs());
		builder.append(",");
		builder.append("TransactTime=").append(this.getTransactTime() == null ? "null" : fmt.format(this.getTransactTime()));
		builder.append(",");
		builder.append("Side=").append(this.getSide());
		builder.append(",");
		builder.append("DiscretionOffsetValue=").append(this.getDiscretionOffsetValue());
		builder.append(",");
		builder.append("EffectiveTime=").append(this.getEffectiveTime() == null ? "null" : fmt.format(this.getEffectiveTime()));
		builder.append(",");
		builder.append("ExpireTime=").append(this.getExpireTime() == null ? "null" : fmt.format(this.getExpireTime()));
		builder.append(",");
		builder.append("SettlType=").append(this.getSettlType());
		builder.append(",");
		builder.append("SettlDate=").append(this.getSettlDate() == null ? "null" : fmt.format(this.getSettlDate()));
		builder.append(",");
		builder.append("HandlInst=").append(this.getHandlInst());
		builder.append(",");
		builder.append("MaxFloor=").append(this.getMaxFloor());
		builder.append(",");
		builder.append("MinQty=").append(this.getMinQty());
		builder.append(",");
		builder.append("TimeInForce=").append(this.getTimeInForce());
		builder.append(",");
		builder.append("ParticipationRate=").append(this.getParticipationRate());
		builder.append(",");
		builder.append("OrderCapacity=").append(this.getOrderCapacity());
		builder.append(",");
		builder.append("OrdType=").append(this.getOrdType());
		builder.append(",");
		builder.append("OrderQty=").append(this.getOrderQty());
		builder.append(",");
		builder.append("Price=").append(this.getPrice());
		builder.append(",");
		builder.append("DirectedOrderFlags=").append(this.getDirectedOrderFlags());
		builder.append(",");
		builder.append("SolicitedFlag=").append(this.getSolicitedFlag());
		builder.append(",");
		builder.append("SenderCompID=").append(this.getSenderCompID());
		builder.append(",");
		builder.append("SenderSubID=").append(this.getSenderSubID());
		builder.append(",");
		builder.append("TargetCompId=").append(this.getTargetCompId());
		builder.append(",");
		builder.append("TargetSubID=").append(this.getTargetSubID());
		builder.append(",");
		builder.append("Symbol=").append(this.getSymbol());
		builder.append(",");
		builder.append("ClientAcronym=").append(this.getClientAcronym());
		builder.append(",");
		builder.append("SecurityID=").append(this.getSecurityID());
		builder.append(",");
		builder.append("SecurityAltID=").append(this.getSecurityAltID());
		builder.append(",");
		builder.append("ClOrdID=").append(this.getClOrdID());
		builder.append(",");
		builder.append("ComplianceID=").append(this.getComplianceID());
		builder.append(",");
		builder.append("ClientID=").append(this.getClientID());
		builder.append(",");
		builder.append("Text=").append(this.getText());
		builder.append(",");
		builder.append("EnteringTrader=").append(this.getEnteringTrader());
		builder.append(",");
		builder.append("ExecutingTrader=").append(this.getExecutingTrader());
		builder.append(",");
		builder.append("ExecutingFirm=").append(this.getExecutingFirm());
		builder.append(",");
		builder.append("SettlCurrency=").append(this.getSettlCurrency());
		builder.append(",");
		builder.append("ExecInst=").append(this.getExecInst());
		builder.append(",");
		builder.append("OrderRestrictions=").append(Arrays.toString(this.getOrderRestrictions()));
		builder.append(",");
		builder.append("TargetStrategy=").append(this.getTargetStrategy());
		builder.append(",");
		builder.append("TargetStrategyParameters=").append(this.getTargetStrategyParameters());
		builder.append(",");
		builder.append("ClOrdLinkID=").append(this.getClOrdLinkID());
		builder.append(",");
		builder.append("ExDestination=").append(this.getExDestination());
		builder.append(",");
		builder.append("Currency=").append(this.getCurrency());
		builder.append(",");
		builder.append("PositionAccount=").append(this.getPositionAccount());
		builder.append("}");
		return builder.toString();
	}
	
	// Factory
	private static final class Factory implements UtlPool.Factory<FIXNewOrderSingle> {
		/**
		 * Used by UtlPool to build new instances and arrays when the pool needs more.
		 */
		@Override
		public final FIXNewOrderSingle createItem(Object params) {
			return new FIXNewOrderSingle();
		}

		@Override
		public final FIXNewOrderSingle[] createItemArray(int count) {
			return new FIXNewOrderSingle[count];
		}
	}
	
	// Lets a FIXNewOrderSingle be carried as a nested variable-length field inside another Xbuf
	// message.
	public static final class Field extends XbufVariableLengthField<FIXNewOrderSingle> {
		
		private Field (short id, String name) {
			super(XbufField.Type.COMPOUND, id, name);
		}
		
		public static Field create(short id, String name){
			return new Field(id, name);
		}

		/**
		 * A null value takes no space on the wire.
		 */
		@Override
		protected final int serializedLength(FIXNewOrderSingle val) {
			return val != null ? val._container.getSerializedLength() : 0;
		}

		/**
		 * For a null value nothing is written and the returned length is 0, which matches
		 * serializedLength.
		 */
		@Override
		protected final int serialize(PktBuffer buffer, int offset, FIXNewOrderSingle val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		/**
		 * Each decoded value is a fresh instance filled from the given range of the buffer.
		 */
		@Override
		protected final FIXNewOrderSingle deserialize(PktBuffer buffer, int offset, int length) {
			FIXNewOrderSingle val = FIXNewOrderSingle.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(FIXNewOrderSingle val) {
			return val.toString();
		}
	}

	public static final class ListField extends XbufListField<FIXNewOrderSingle>{
		private ListField(short id, String name) {
			// The per-element field uses the same id and name as the list itself.
			super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final FIXNewOrderSingle[] createTypeArray(int size) {
			return new FIXNewOrderSingle[size];
		}
	}

	private final UtlReferenceTracker _refTracker;
	// Number of current owners, changed atomically because acquire and dispose may run on
	// different threads.
	private final AtomicInteger _ownershipCount;
	private UtlPool<FIXNewOrderSingle> _pool;

	@Override
	public final FIXNewOrderSingle setPool(UtlPool<FIXNewOrderSingle> pool){
		_pool = pool;
		return this;
	}

	public final UtlPool<FIXNewOrderSingle> getPool(){
		return _pool;
	}

	// Always true: lifetime is governed by acquire, dispose and the owner count.
	public final boolean isReferenceCounted(){
		return true;
	}

	// Adds one owner to an entity that must already be owned. When a pool is set, a count of 1 or
	// less after the increment means the entity had already been disposed (count 0 or below), so
	// it is rejected. Such entities must go through undispose instead.
	public final FIXNewOrderSingle acquire(){
		// The increment happens before the check, so the count and the tracker already reflect
		// this call when the exception is thrown.
		final int val = _ownershipCount.incrementAndGet();
		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onAcquire(val);
		}

		// if the owner count is less than or equal to 1 and the pool is set then report error as one must call undispose to acquire a disposed object.
		if(val <= 1 && _pool != null){
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return this._ownershipCount.get();
	}

	// Removes one owner. With a pool set, the count reaching exactly 0 hands the entity back to
	// the pool, and a count below 0 is an error. With no pool, the count can fall to 0 or below
	// without any effect.
	public final void dispose(){
		final int val = _ownershipCount.decrementAndGet();

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onDispose(val);
		}

		if(val < 0 && _pool != null){
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		}
		else if(val == 0 && _pool != null){
			// After this put the caller must not touch the entity, since the pool may hand it to
			// someone else.
			_pool.put(this);
		}
	}

	// Makes a disposed entity owned again with a count of exactly 1. The count is overwritten
	// before the previous value is checked, so the count is already 1 when the exception is
	// thrown.
	private final FIXNewOrderSingle undispose() {
		// getAndSet returns the count as it was before this call, which is what the disposed check
		// below tests.
		final int val = _ownershipCount.getAndSet(1);

		if(UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null){
			_refTracker.onInit(1);
		}

		// only an entity whose owner count had dropped to zero can be undisposed.
		if(val != 0 && _pool != null){
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		}
		return this;
	}

}
