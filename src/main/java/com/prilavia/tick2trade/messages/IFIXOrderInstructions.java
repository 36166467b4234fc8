package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Date;
import java.util.List;

/**
 * The non-target specific instructions of a FIX order. 
 */
@AdmGenerated(
	compatLevel="3.4.0",
	admVersion="nvx-core-all v3.4 (build 373)",
	date="12/13/16 1:36 AM",
	buildInfo="nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
public interface IFIXOrderInstructions extends IRogValidatable, IDiscretionInstructions
{
    
   //----------------------------------------------------------------------
    // FIXField DiscretionOffsetValue - double
    //----------------------------------------------------------------------

    /**
     * Sets the DiscretionOffsetValue field to the given double value.
     * @param discretionOffsetValue the double value to set for the DiscretionOffsetValue field.
     */
    public abstract void setDiscretionOffsetValue(double discretionOffsetValue);

    /**
     * Gets the DiscretionOffsetValue field as a double value.
     * @return the double value of the DiscretionOffsetValue field.
     */
    public abstract double getDiscretionOffsetValue();

    /**
     * Clears the DiscretionOffsetValue field.
     */
    public abstract void clearDiscretionOffsetValue();

    /**
     * Tests whether the DiscretionOffsetValue field is set.
     * @return true if the DiscretionOffsetValue field is set, false otherwise.
     */
    public abstract boolean hasDiscretionOffsetValue();
    
    //----------------------------------------------------------------------
    // FIXField EffectiveTime - Date (UTC TimeStamp)
    //----------------------------------------------------------------------

    /**
     * Sets the EffectiveTime field to the given Date value.
     * @param effectiveTime The Date value to set for the EffectiveTime field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setEffectiveTime(Date effectiveTime);

    /**
     * Gets the EffectiveTime field as a Date.
     * @return the Date value of the EffectiveTime field.
     */
    public abstract Date getEffectiveTime();

    /**
     * Sets the EffectiveTime field to the value in milliseconds since epoch.
     * @param timestamp the number of milliseconds since epoch to set for the EffectiveTime field.
     */
    @JsonIgnore
    public abstract void setEffectiveTimeAsTimestamp(long timestamp);

    /**
     * Gets the EffectiveTime field as a long value representing the number of milliseconds since epoch.
     * @return the long value representing the number of milliseconds since epoch of the EffectiveTime field.
     */
    @JsonIgnore
    public abstract long getEffectiveTimeAsTimestamp();

    /**
     * Clears the EffectiveTime field.
     */
    public abstract void clearEffectiveTime();

    /**
     * Tests whether the EffectiveTime field is set.
     * @return true if the EffectiveTime field is set, false otherwise.
     */
    public abstract boolean hasEffectiveTime();
    
    //----------------------------------------------------------------------
    // FIXField ExpireTime - Date (UTC TimeStamp)
    //----------------------------------------------------------------------

    /**
     * Sets the ExpireTime field to the given Date value.
     * @param expireTime The Date value to set for the ExpireTime field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setExpireTime(Date expireTime);

    /**
     * Gets the ExpireTime field as a Date.
     * @return the Date value of the ExpireTime field.
     */
    public abstract Date getExpireTime();

    /**
     * Sets the ExpireTime field to the value in milliseconds since epoch.
     * @param timestamp the number of milliseconds since epoch to set for the ExpireTime field.
     */
    @JsonIgnore
    public abstract void setExpireTimeAsTimestamp(long timestamp);

    /**
     * Gets the ExpireTime field as a long value representing the number of milliseconds since epoch.
     * @return the long value representing the number of milliseconds since epoch of the ExpireTime field.
     */
    @JsonIgnore
    public abstract long getExpireTimeAsTimestamp();

    /**
     * Clears the ExpireTime field.
     */
    public abstract void clearExpireTime();

    /**
     * Tests whether the ExpireTime field is set.
     * @return true if the ExpireTime field is set, false otherwise.
     */
    public abstract boolean hasExpireTime();
    
    //----------------------------------------------------------------------
    // FIXField SettlType - by-value composite
    //----------------------------------------------------------------------

    /**
     * Sets the SettlType field.
     * @param settlType the SettlType composite to set.
     */
    public abstract void setSettlType(SettlType settlType);

    /**
     * Gets the SettlType field.
     * @return SettlType the SettlType composite that was retrieved.
     */
    public abstract SettlType getSettlType();

    /**
     * Clears the SettlType composite field.
     */
    public abstract void clearSettlType();

    /**
     * Tests whether the SettlType composite field is set.
     * @return true if the SettlType field is set, otherwise false.
     */
    public abstract boolean hasSettlType();
    
    //----------------------------------------------------------------------
    // FIXField SettlDate - Date (LocalMktDate)
    //----------------------------------------------------------------------

    /**
     * Sets the SettlDate field to the given Date value.
     * @param settlDate The Date value to set for the SettlDate field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setSettlDate(Date settlDate);

    /**
     * Gets the SettlDate field as a Date.
     * @return the Date value of the SettlDate field.
     */
    public abstract Date getSettlDate();

    /**
     * Sets the SettlDate field to the value in milliseconds since epoch.
     * @param timestamp the number of milliseconds since epoch to set for the SettlDate field.
     */
    @JsonIgnore
    public abstract void setSettlDateAsTimestamp(long timestamp);

    /**
     * Gets the SettlDate field as a long value representing the number of milliseconds since epoch.
     * @return the long value representing the number of milliseconds since epoch of the SettlDate field.
     */
    @JsonIgnore
    public abstract long getSettlDateAsTimestamp();

    /**
     * Clears the SettlDate field.
     */
    public abstract void clearSettlDate();

    /**
     * Tests whether the SettlDate field is set.
     * @return true if the SettlDate field is set, false otherwise.
     */
    public abstract boolean hasSettlDate();
    
    //----------------------------------------------------------------------
    // FIXField HandlInst - by-ref char
    //----------------------------------------------------------------------

    /**
     * Sets the HandlInst field.
     * @param handlInst the HandlInst to set.
     */
    public abstract void setHandlInst(HandlingInstructions handlInst);

    /**
     * Gets the HandlInst field.
     * @return the HandlInst that was retrieved.
     */
    public abstract HandlingInstructions getHandlInst();

    /**
     * Clears the HandlInst field.
     */
    public abstract void clearHandlInst();

    /**
     * Checks if the HandlInst field is set.
     * @return true if the HandlInst field is set, otherwise false.
     */
    public abstract boolean hasHandlInst();

    
    //----------------------------------------------------------------------
    // FIXField MaxFloor - double
    //----------------------------------------------------------------------

    /**
     * Sets the MaxFloor field to the given double value.
     * @param maxFloor the double value to set for the MaxFloor field.
     */
    public abstract void setMaxFloor(double maxFloor);

    /**
     * Gets the MaxFloor field as a double value.
     * @return the double value of the MaxFloor field.
     */
    public abstract double getMaxFloor();

    /**
     * Clears the MaxFloor field.
     */
    public abstract void clearMaxFloor();

    /**
     * Tests whether the MaxFloor field is set.
     * @return true if the MaxFloor field is set, false otherwise.
     */
    public abstract boolean hasMaxFloor();
    
    //----------------------------------------------------------------------
    // FIXField MinQty - double
    //----------------------------------------------------------------------

    /**
     * Sets the MinQty field to the given double value.
     * @param minQty the double value to set for the MinQty field.
     */
    public abstract void setMinQty(double minQty);

    /**
     * Gets the MinQty field as a double value.
     * @return the double value of the MinQty field.
     */
    public abstract double getMinQty();

    /**
     * Clears the MinQty field.
     */
    public abstract void clearMinQty();

    /**
     * Tests whether the MinQty field is set.
     * @return true if the MinQty field is set, false otherwise.
     */
    public abstract boolean hasMinQty();
    
    //----------------------------------------------------------------------
    // FIXField TimeInForce - by-value composite
    //----------------------------------------------------------------------

    /**
     * Sets the TimeInForce field.
     * @param timeInForce the TimeInForce composite to set.
     */
    public abstract void setTimeInForce(TimeInForce timeInForce);

    /**
     * Gets the TimeInForce field.
     * @return TimeInForce the TimeInForce composite that was retrieved.
     */
    public abstract TimeInForce getTimeInForce();

    /**
     * Clears the TimeInForce composite field.
     */
    public abstract void clearTimeInForce();

    /**
     * Tests whether the TimeInForce composite field is set.
     * @return true if the TimeInForce field is set, otherwise false.
     */
    public abstract boolean hasTimeInForce();
    
    //----------------------------------------------------------------------
    // FIXField ParticipationRate - double
    //----------------------------------------------------------------------

    /**
     * Sets the ParticipationRate field to the given double value.
     * @param participationRate the double value to set for the ParticipationRate field.
     */
    public abstract void setParticipationRate(double participationRate);

    /**
     * Gets the ParticipationRate field as a double value.
     * @return the double value of the ParticipationRate field.
     */
    public abstract double getParticipationRate();

    /**
     * Clears the ParticipationRate field.
     */
    public abstract void clearParticipationRate();

    /**
     * Tests whether the ParticipationRate field is set.
     * @return true if the ParticipationRate field is set, false otherwise.
     */
    public abstract boolean hasParticipationRate();
       
    //----------------------------------------------------------------------
    // FIXField SettlCurrency - by-ref String
    //----------------------------------------------------------------------

    /**
     * Sets the SettlCurrency field to the given String value.
     * @param settlCurrency the String value to set for the SettlCurrency field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setSettlCurrency(String settlCurrency);

    /**
     * Gets the SettlCurrency field as a String value.
     * @return the String value of the SettlCurrency field.
     */
    public abstract String getSettlCurrency();

    /**
     * Sets the SettlCurrency field to the given value.
     * @param value The value to set for the SettlCurrency field.
     */
    @JsonIgnore
    public abstract void lendSettlCurrency(XString value);
    
    /**
     * Sets the SettlCurrency field to the value contained in the given off-heap address.
     * @param address The off-heap memory address of the raw characters in memory to set as the SettlCurrency field.
     */
    @JsonIgnore
    public abstract void setSettlCurrencyFrom(long address);

    /**
     * Copies the SettlCurrency field to a target object created by the given factory and returns the target object.
     * @param <T> The type of the target object.
     * @param factory The factory used to create the target object onto which the SettlCurrency field should be copied.
     * @return The target object onto which the SettlCurrency field was copied.
     */
    @JsonIgnore
    public abstract <T extends XString> T getSettlCurrencyTo(XString.Factory<T> factory);
    
    /**
     * Sets the SettlCurrency field to the contents of the given value
     * @param value The XString to copy the characters from
     */
    @JsonIgnore
    public abstract void setSettlCurrencyFrom(XString value);
 
    /**
     * Copies the SettlCurrency field to the given target object.
     * @param target The target object onto which the SettlCurrency field should be copied.
     */
    @JsonIgnore
    public abstract void getSettlCurrencyTo(final XString target);
    
    /**
     * Gets the SettlCurrency field by-ref.  The return type is XString and should NOT be used outside the scope of the calling method. 
     * The characters that back the return type may not be held beyond the scope of the calling method. 
     * @return the SettlCurrency XString value that was retrieved or null if the field was not set.
     */
    @JsonIgnore
    public abstract XString getSettlCurrencyUnsafe();
    
    /**
     * Clears the SettlCurrency field.
     */
    public abstract void clearSettlCurrency();

    /**
     * Tests whether the SettlCurrency field is set.
     * @return true if the SettlCurrency field is set, false otherwise.
     */
    public abstract boolean hasSettlCurrency();
    
    //----------------------------------------------------------------------
    // FIXField ExecInst - by-ref String
    //----------------------------------------------------------------------

    /**
     * Sets the ExecInst field to the given String value.
     * @param execInst the String value to set for the ExecInst field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setExecInst(String execInst);

    /**
     * Gets the ExecInst field as a String value.
     * @return the String value of the ExecInst field.
     */
    public abstract String getExecInst();

    /**
     * Sets the ExecInst field to the given value.
     * @param value The value to set for the ExecInst field.
     */
    @JsonIgnore
    public abstract void lendExecInst(XString value);
    
    /**
     * Sets the ExecInst field to the value contained in the given off-heap address.
     * @param address The off-heap memory address of the raw characters in memory to set as the ExecInst field.
     */
    @JsonIgnore
    public abstract void setExecInstFrom(long address);

    /**
     * Copies the ExecInst field to a target object created by the given factory and returns the target object.
     * @param <T> The type of the target object.
     * @param factory The factory used to create the target object onto which the ExecInst field should be copied.
     * @return The target object onto which the ExecInst field was copied.
     */
    @JsonIgnore
    public abstract <T extends XString> T getExecInstTo(XString.Factory<T> factory);
    
    /**
     * Sets the ExecInst field to the contents of the given value
     * @param value The XString to copy the characters from
     */
    @JsonIgnore
    public abstract void setExecInstFrom(XString value);
 
    /**
     * Copies the ExecInst field to the given target object.
     * @param target The target object onto which the ExecInst field should be copied.
     */
    @JsonIgnore
    public abstract void getExecInstTo(final XString target);
    
    /**
     * Gets the ExecInst field by-ref.  The return type is XString and should NOT be used outside the scope of the calling method. 
     * The characters that back the return type may not be held beyond the scope of the calling method. 
     * @return the ExecInst XString value that was retrieved or null if the field was not set.
     */
    @JsonIgnore
    public abstract XString getExecInstUnsafe();
    
    /**
     * Clears the ExecInst field.
     */
    public abstract void clearExecInst();

    /**
     * Tests whether the ExecInst field is set.
     * @return true if the ExecInst field is set, false otherwise.
     */
    public abstract boolean hasExecInst();
    
    //----------------------------------------------------------------------
    // FIXField OrderRestrictions - by-value composite
    //----------------------------------------------------------------------

    /**
     * Sets the OrderRestrictions field.
     * @param orderRestrictions the OrderRestriction array to set.
     */
    @SuppressWarnings("javadoc")
	public abstract void setOrderRestrictions(OrderRestriction[] orderRestrictions);

    /**
     * Returns the OrderRestriction array backing the OrderRestrictions field.
     * @return the OrderRestriction array backing the OrderRestrictions field or null if not set.
     */
    public abstract OrderRestriction[] getOrderRestrictions();

    /**
     * Returns the OrderRestriction array backing the OrderRestrictions field. If no array has been set,
     * then a zero-length array is returned. Note that the zero-length array is not guaranteed to be a singleton.
     * @return the OrderRestriction array backing the OrderRestrictions field or a zero-length array if not set.
     */
    public abstract OrderRestriction[] getOrderRestrictionsEmptyIfNull();

       
       
    /**
     * Sets the contents of the OrderRestrictions field to the contents of the given iterator.
     * @param iterator The iterator of contents used to populate the field. An empty iterator will result in the field being empty.
     */
    @SuppressWarnings("javadoc")
	@JsonIgnore
    public abstract void setOrderRestrictionsFrom(XIterator<OrderRestriction> iterator);

    /**
     * Clears the OrderRestrictions field. 
     */
    public abstract void clearOrderRestrictions();
    
    /**
     * Adds the given OrderRestriction to the OrderRestrictions field.
     * @param orderRestriction The OrderRestriction to be added to the field.
     */
    @SuppressWarnings("javadoc")
	@JsonIgnore
    public abstract void addOrderRestrictions(OrderRestriction orderRestriction);
    
    /**
     * Allows iteration over the contents of the OrderRestrictions field (if any).
     * @return The iterator over the OrderRestrictions field or an empty iterator if none were set.
     */
    @SuppressWarnings("javadoc")
	@JsonIgnore
    public abstract XIterator<OrderRestriction> getOrderRestrictionsIterator();

    
    /**
     * Sets the contents of the OrderRestrictions field to the contents of the given list. The order of the list is preserved in the message.
     * @param orderRestrictions The list of OrderRestrictions to set for the OrderRestrictions field.
     */
    @SuppressWarnings("javadoc")
	@JsonIgnore
    public abstract void setOrderRestrictionsList(List<OrderRestriction> orderRestrictions);
    
    
    /**
     * Gets the contents of the OrderRestrictions field as an XIndexedList object. Note that this returned list will only be valid within the scope of this call. 
     * It cannot be retained for reuse beyond the scope of the single call.
     * @return The contents of the OrderRestrictions field as an XIndexedList object.
     */
    @SuppressWarnings("javadoc")
	@JsonIgnore
    public abstract XIndexedList<OrderRestriction> getOrderRestrictionsList();
       
    
	
	//----------------------------------------------------------------------
    // FIXField TargetStrategy - by-ref String
    //----------------------------------------------------------------------

    /**
     * Sets the TargetStrategy field to the given String value.
     * @param targetStrategy the String value to set for the TargetStrategy field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setTargetStrategy(String targetStrategy);

    /**
     * Gets the TargetStrategy field as a String value.
     * @return the String value of the TargetStrategy field.
     */
    public abstract String getTargetStrategy();

    /**
     * Sets the TargetStrategy field to the given value.
     * @param value The value to set for the TargetStrategy field.
     */
    @JsonIgnore
    public abstract void lendTargetStrategy(XString value);
    
    /**
     * Sets the TargetStrategy field to the value contained in the given off-heap address.
     * @param address The off-heap memory address of the raw characters in memory to set as the TargetStrategy field.
     */
    @JsonIgnore
    public abstract void setTargetStrategyFrom(long address);

    /**
     * Copies the TargetStrategy field to a target object created by the given factory and returns the target object.
     * @param <T> The type of the target object.
     * @param factory The factory used to create the target object onto which the TargetStrategy field should be copied.
     * @return The target object onto which the TargetStrategy field was copied.
     */
    @JsonIgnore
    public abstract <T extends XString> T getTargetStrategyTo(XString.Factory<T> factory);
    
    /**
     * Sets the TargetStrategy field to the contents of the given value
     * @param value The XString to copy the characters from
     */
    @JsonIgnore
    public abstract void setTargetStrategyFrom(XString value);
 
    /**
     * Copies the TargetStrategy field to the given target object.
     * @param target The target object onto which the TargetStrategy field should be copied.
     */
    @JsonIgnore
    public abstract void getTargetStrategyTo(final XString target);
    
    /**
     * Gets the TargetStrategy field by-ref.  The return type is XString and should NOT be used outside the scope of the calling method. 
     * The characters that back the return type may not be held beyond the scope of the calling method. 
     * @return the TargetStrategy XString value that was retrieved or null if the field was not set.
     */
    @JsonIgnore
    public abstract XString getTargetStrategyUnsafe();
    
    /**
     * Clears the TargetStrategy field.
     */
    public abstract void clearTargetStrategy();

    /**
     * Tests whether the TargetStrategy field is set.
     * @return true if the TargetStrategy field is set, false otherwise.
     */
    public abstract boolean hasTargetStrategy();
    
    //----------------------------------------------------------------------
    // FIXField TargetStrategyParameters - by-ref String
    //----------------------------------------------------------------------

    /**
     * Sets the TargetStrategyParameters field to the given String value.
     * @param targetStrategyParameters the String value to set for the TargetStrategyParameters field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setTargetStrategyParameters(String targetStrategyParameters);

    /**
     * Gets the TargetStrategyParameters field as a String value.
     * @return the String value of the TargetStrategyParameters field.
     */
    public abstract String getTargetStrategyParameters();

    /**
     * Sets the TargetStrategyParameters field to the given value.
     * @param value The value to set for the TargetStrategyParameters field.
     */
    @JsonIgnore
    public abstract void lendTargetStrategyParameters(XString value);
    
    /**
     * Sets the TargetStrategyParameters field to the value contained in the given off-heap address.
     * @param address The off-heap memory address of the raw characters in memory to set as the TargetStrategyParameters field.
     */
    @JsonIgnore
    public abstract void setTargetStrategyParametersFrom(long address);

    /**
     * Copies the TargetStrategyParameters field to a target object created by the given factory and returns the target object.
     * @param <T> The type of the target object.
     * @param factory The factory used to create the target object onto which the TargetStrategyParameters field should be copied.
     * @return The target object onto which the TargetStrategyParameters field was copied.
     */
    @JsonIgnore
    public abstract <T extends XString> T getTargetStrategyParametersTo(XString.Factory<T> factory);
    
    /**
     * Sets the TargetStrategyParameters field to the contents of the given value
     * @param value The XString to copy the characters from
     */
    @JsonIgnore
    public abstract void setTargetStrategyParametersFrom(XString value);
 
    /**
     * Copies the TargetStrategyParameters field to the given target object.
     * @param target The target object onto which the TargetStrategyParameters field should be copied.
     */
    @JsonIgnore
    public abstract void getTargetStrategyParametersTo(final XString target);
    
    /**
     * Gets the TargetStrategyParameters field by-ref.  The return type is XString and should NOT be used outside the scope of the calling method. 
     * The characters that back the return type may not be held beyond the scope of the calling method. 
     * @return the TargetStrategyParameters XString value that was retrieved or null if the field was not set.
     */
    @JsonIgnore
    public abstract XString getTargetStrategyParametersUnsafe();
    
    /**
     * Clears the TargetStrategyParameters field.
     */
    public abstract void clearTargetStrategyParameters();

    /**
     * Tests whether the TargetStrategyParameters field is set.
     * @return true if the TargetStrategyParameters field is set, false otherwise.
     */
    public abstract boolean hasTargetStrategyParameters();
    
    //----------------------------------------------------------------------
    // FIXField ClOrdLinkID - by-ref String
    //----------------------------------------------------------------------

    /**
     * Sets the ClOrdLinkID field to the given String value.
     * @param clOrdLinkID the String value to set for the ClOrdLinkID field.
     */
    @SuppressWarnings("javadoc")
	public abstract void setClOrdLinkID(String clOrdLinkID);

    /**
     * Gets the ClOrdLinkID field as a String value.
     * @return the String value of the ClOrdLinkID field.
     */
    public abstract String getClOrdLinkID();

    /**
     * Sets the ClOrdLinkID field to the given value.
     * @param value The value to set for the ClOrdLinkID field.
     */
    @JsonIgnore
    public abstract void lendClOrdLinkID(XString value);
    
    /**
     * Sets the ClOrdLinkID field to the value contained in the given off-heap address.
     * @param address The off-heap memory address of the raw characters in memory to set as the ClOrdLinkID field.
     */
    @JsonIgnore
    public abstract void setClOrdLinkIDFrom(long address);

    /**
     * Copies the ClOrdLinkID field to a target object created by the given factory and returns the target object.
     * @param <T> The type of the target object.
     * @param factory The factory used to create the target object onto which the ClOrdLinkID field should be copied.
     * @return The target object onto which the ClOrdLinkID field was copied.
     */
    @JsonIgnore
    public abstract <T extends XString> T getClOrdLinkIDTo(XString.Factory<T> factory);
    
    /**
     * Sets the ClOrdLinkID field to the contents of the given value
     * @param value The XString to copy the characters from
     */
    @JsonIgnore
    public abstract void setClOrdLinkIDFrom(XString value);
 
    /**
     * Copies the ClOrdLinkID field to the given target object.
     * @param target The target object onto which the ClOrdLinkID field should be copied.
     */
    @JsonIgnore
    public abstract void getClOrdLinkIDTo(final XString target);
    
    /**
     * Gets the ClOrdLinkID field by-ref.  The return type is XString and should NOT be used outside the scope of the calling method. 
     * The characters that back the return type may not be held beyond the scope of the calling method. 
     * @return the ClOrdLinkID XString value that was retrieved or null if the field was not set.
     */
    @JsonIgnore
    public abstract XString getClOrdLinkIDUnsafe();
    
    /**
     * Clears the ClOrdLinkID field.
     */
    public abstract void clearClOrdLinkID();

    /**
     * Tests whether the ClOrdLinkID field is set.
     * @return true if the ClOrdLinkID field is set, false otherwise.
     */
    public abstract boolean hasClOrdLinkID();
    }
