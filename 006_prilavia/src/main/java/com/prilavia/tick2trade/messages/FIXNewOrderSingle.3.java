package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.Date;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 93)
@JsonPropertyOrder({ "MsgType",
"SendingTime",
"SecurityIDSource",
"SecurityAltIDSource",
"OrderTs",
"TransactTime",
"Side",
"DiscretionOffsetValue",
"EffectiveTime",
"ExpireTime",
"SettlType",
"SettlDate",
"HandlInst",
"MaxFloor",
"MinQty",
"TimeInForce",
"ParticipationRate",
"OrderCapacity",
"OrdType",
"OrderQty",
"Price",
"DirectedOrderFlags",
"SolicitedFlag",
"SenderCompID",
"SenderSubID",
"TargetCompId",
"TargetSubID",
"Symbol",
"ClientAcronym",
"SecurityID",
"SecurityAltID",
"ClOrdID",
"ComplianceID",
"ClientID",
"Text",
"EnteringTrader",
"ExecutingTrader",
"ExecutingFirm",
"SettlCurrency",
"ExecInst",
"OrderRestrictions",
"TargetStrategy",
"TargetStrategyParameters",
"ClOrdLinkID",
"ExDestination",
"Currency",
"PositionAccount"
})
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {
    // Every get, set, has and clear goes through the per-field objects declared below. The
    // container is used here only to reach the backing buffer.
    private XbufFieldContainer _container;

    // Fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;
    private final XbufVariableLongField _fldOrderTs;
    private final XbufVariableDateField _fldTransactTime;

    // A single long holds one presence bit per field. The JsonProperty annotation puts it into the
    // JSON form under "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // This is static, so it records whether any instance of the class has been created, not just
    // this one.
    private static volatile boolean _objectInstantiated;

    private boolean _isDirty;
    // Shared across all instances and set only through optimizeFor.
    private static int _optimizationHints;

    // Once set by setAsReadOnly, nothing in this class sets it back to false. Every setter checks
    // it before any other step.
    private boolean readOnly;

    // Copies each field's presence into one bit of _fieldBitmask[0], setting the bit when the
    // field has a value and clearing it otherwise. Every branch touches only its own bit, so the
    // order of the lines does not matter. Call it before the mask is read so the mask matches the
    // fields.
    public final void syncFieldBitmask() {
        // Each mask and its complement address the same bit. For example, 0x4 sets bit 2 for
        // SendingTime, and 0xfffffffffffffffb clears only bit 2. The highest bit used here is bit
        // 47 (0x800000000000), for PositionAccount.
        if (hasXRogType()) _fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= 0xfffffffffffffffeL;
        if (hasSendingTime()) _fieldBitmask[0] |= 0x0000000000000004L; else _fieldBitmask[0] &= 0xfffffffffffffffbL;
        if (hasOrderTs()) _fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= 0xffffffffffffffdfL;
        if (hasTransactTime()) _fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= 0xffffffffffffffbfL;
        if (hasDiscretionOffsetValue()) _fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= 0xfffffffffffffeffL;
        if (hasEffectiveTime()) _fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= 0xfffffffffffffdffL;
        if (hasExpireTime()) _fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= 0xfffffffffffffbffL;
        if (hasSettlDate()) _fieldBitmask[0] |= 0x0000000000001000L; else _fieldBitmask[0] &= 0xffffffffffffefffL;
        if (hasMaxFloor()) _fieldBitmask[0] |= 0x0000000000004000L; else _fieldBitmask[0] &= 0xffffffffffffbfffL;
        if (hasMinQty()) _fieldBitmask[0] |= 0x0000000000008000L; else _fieldBitmask[0] &= 0xffffffffffff7fffL;
        if (hasParticipationRate()) _fieldBitmask[0] |= 0x0000000000020000L; else _fieldBitmask[0] &= 0xfffffffffffdffffL;
        if (hasOrderQty()) _fieldBitmask[0] |= 0x0000000000100000L; else _fieldBitmask[0] &= 0xffffffffffefffffL;
        if (hasPrice()) _fieldBitmask[0] |= 0x0000000000200000L; else _fieldBitmask[0] &= 0xffffffffffdfffffL;
        if (hasSolicitedFlag()) _fieldBitmask[0] |= 0x0000000000800000L; else _fieldBitmask[0] &= 0xffffffffff7fffffL;
        if (hasSenderCompID()) _fieldBitmask[0] |= 0x0000000001000000L; else _fieldBitmask[0] &= 0xfffffffffeffffffL;
        if (hasSenderSubID()) _fieldBitmask[0] |= 0x0000000002000000L; else _fieldBitmask[0] &= 0xfffffffffdffffffL;
        if (hasTargetCompId()) _fieldBitmask[0] |= 0x0000000004000000L; else _fieldBitmask[0] &= 0xfffffffffbffffffL;
        if (hasTargetSubID()) _fieldBitmask[0] |= 0x0000000008000000L; else _fieldBitmask[0] &= 0xfffffffff7ffffffL;
        if (hasSymbol()) _fieldBitmask[0] |= 0x0000000010000000L; else _fieldBitmask[0] &= 0xffffffffefffffffL;
        if (hasClientAcronym()) _fieldBitmask[0] |= 0x0000000020000000L; else _fieldBitmask[0] &= 0xffffffffdfffffffL;
        if (hasSecurityID()) _fieldBitmask[0] |= 0x0000000040000000L; else _fieldBitmask[0] &= 0xffffffffbfffffffL;
        if (hasSecurityAltID()) _fieldBitmask[0] |= 0x0000000080000000L; else _fieldBitmask[0] &= 0xffffffff7fffffffL;
        if (hasClOrdID()) _fieldBitmask[0] |= 0x0000000100000000L; else _fieldBitmask[0] &= 0xfffffffeffffffffL;
        if (hasComplianceID()) _fieldBitmask[0] |= 0x0000000200000000L; else _fieldBitmask[0] &= 0xfffffffdffffffffL;
        if (hasClientID()) _fieldBitmask[0] |= 0x0000000400000000L; else _fieldBitmask[0] &= 0xfffffffbffffffffL;
        if (hasText()) _fieldBitmask[0] |= 0x0000000800000000L; else _fieldBitmask[0] &= 0xfffffff7ffffffffL;
        if (hasEnteringTrader()) _fieldBitmask[0] |= 0x0000001000000000L; else _fieldBitmask[0] &= 0xffffffefffffffffL;
        if (hasExecutingTrader()) _fieldBitmask[0] |= 0x0000002000000000L; else _fieldBitmask[0] &= 0xffffffdfffffffffL;
        if (hasExecutingFirm()) _fieldBitmask[0] |= 0x0000004000000000L; else _fieldBitmask[0] &= 0xffffffbfffffffffL;
        if (hasSettlCurrency()) _fieldBitmask[0] |= 0x0000008000000000L; else _fieldBitmask[0] &= 0xffffff7fffffffffL;
        if (hasExecInst()) _fieldBitmask[0] |= 0x0000010000000000L; else _fieldBitmask[0] &= 0xfffffeffffffffffL;
        if (hasTargetStrategy()) _fieldBitmask[0] |= 0x0000040000000000L; else _fieldBitmask[0] &= 0xfffffbffffffffffL;
        if (hasTargetStrategyParameters()) _fieldBitmask[0] |= 0x0000080000000000L; else _fieldBitmask[0] &= 0xfffff7ffffffffffL;
        if (hasClOrdLinkID()) _fieldBitmask[0] |= 0x0000100000000000L; else _fieldBitmask[0] &= 0xffffefffffffffffL;
        if (hasExDestination()) _fieldBitmask[0] |= 0x0000200000000000L; else _fieldBitmask[0] &= 0xffffdfffffffffffL;
        if (hasCurrency()) _fieldBitmask[0] |= 0x0000400000000000L; else _fieldBitmask[0] &= 0xffffbfffffffffffL;
        if (hasPositionAccount()) _fieldBitmask[0] |= 0x0000800000000000L; else _fieldBitmask[0] &= 0xffff7fffffffffffL;
    }

    // This is the reverse of syncFieldBitmask, but it only ever clears. A zero bit clears its
    // field, and a set bit leaves the field as it is, so it cannot make an absent field present.
    // The clear methods do not consult readOnly, so this runs on a read-only object too.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) clearSendingTime();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) clearOrderTs();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) clearTransactTime();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) clearDiscretionOffsetValue();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) clearEffectiveTime();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) clearExpireTime();
        if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) clearSettlDate();
        if ((_fieldBitmask[0] & 0x0000000000004000L) == 0) clearMaxFloor();
        if ((_fieldBitmask[0] & 0x0000000000008000L) == 0) clearMinQty();
        if ((_fieldBitmask[0] & 0x0000000000020000L) == 0) clearParticipationRate();
        if ((_fieldBitmask[0] & 0x0000000000100000L) == 0) clearOrderQty();
        if ((_fieldBitmask[0] & 0x0000000000200000L) == 0) clearPrice();
        if ((_fieldBitmask[0] & 0x0000000000800000L) == 0) clearSolicitedFlag();
        if ((_fieldBitmask[0] & 0x0000000001000000L) == 0) clearSenderCompID();
        if ((_fieldBitmask[0] & 0x0000000002000000L) == 0) clearSenderSubID();
        if ((_fieldBitmask[0] & 0x0000000004000000L) == 0) clearTargetCompId();
        if ((_fieldBitmask[0] & 0x0000000008000000L) == 0) clearTargetSubID();
        if ((_fieldBitmask[0] & 0x0000000010000000L) == 0) clearSymbol();
        if ((_fieldBitmask[0] & 0x0000000020000000L) == 0) clearClientAcronym();
        if ((_fieldBitmask[0] & 0x0000000040000000L) == 0) clearSecurityID();
        if ((_fieldBitmask[0] & 0x0000000080000000L) == 0) clearSecurityAltID();
        if ((_fieldBitmask[0] & 0x0000000100000000L) == 0) clearClOrdID();
        if ((_fieldBitmask[0] & 0x0000000200000000L) == 0) clearComplianceID();
        if ((_fieldBitmask[0] & 0x0000000400000000L) == 0) clearClientID();
        if ((_fieldBitmask[0] & 0x0000000800000000L) == 0) clearText();
        if ((_fieldBitmask[0] & 0x0000001000000000L) == 0) clearEnteringTrader();
        if ((_fieldBitmask[0] & 0x0000002000000000L) == 0) clearExecutingTrader();
        if ((_fieldBitmask[0] & 0x0000004000000000L) == 0) clearExecutingFirm();
        if ((_fieldBitmask[0] & 0x0000008000000000L) == 0) clearSettlCurrency();
        if ((_fieldBitmask[0] & 0x0000010000000000L) == 0) clearExecInst();
        if ((_fieldBitmask[0] & 0x0000040000000000L) == 0) clearTargetStrategy();
        if ((_fieldBitmask[0] & 0x0000080000000000L) == 0) clearTargetStrategyParameters();
        if ((_fieldBitmask[0] & 0x0000100000000000L) == 0) clearClOrdLinkID();
        if ((_fieldBitmask[0] & 0x0000200000000000L) == 0) clearExDestination();
        if ((_fieldBitmask[0] & 0x0000400000000000L) == 0) clearCurrency();
        if ((_fieldBitmask[0] & 0x0000800000000000L) == 0) clearPositionAccount();
    }

    public final PktBuffer getBackingBuffer() {
        // Delegates to the container. The buffer returned is the container's own, not a copy made
        // here.
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this class.
     *
     * This method must be called before the first object of this class has been instantiated
     * otherwise an exception will be thrown.
     *
     * @param optimizationHints
     *            The optimization hints.
     */
    public static final void optimizeFor(final int optimizationHints) {
        // Hints are static and shared by every instance, so they must be fixed before the first
        // object exists. _objectInstantiated is volatile so that a flag set on one thread is seen
        // by a caller of optimizeFor on another.
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = optimizationHints;
    }

    /**
     * Sets the current object in read only mode.
     *
     * While in read only mode, the setters throw an IllegalStateException.
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     * Indicates whether the object is in read only mode.
     *
     * @return True if in read only mode, false otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }
    /**
    * Returns the field ID for xRogType.
    *
    * @return The static field ID.
    */
    public static final int getXRogTypeFieldId()
    {
        // The id is a compile-time constant, and each field has its own distinct id: 1 here, 50
        // for MsgType, 67 for SendingTime, 37 for SecurityIDSource, 471 for SecurityAltIDSource,
        // 32007 for OrderTs and 75 for TransactTime.
        return 1;
    }

    /**
    * xRogType setter (variable length based).
    *
    * @param val
    *            The new value for xRogType
    */
    @JsonProperty(value="xRogType")
    @SuppressWarnings("all")
    public final void setXRogType(final short val) {
        // The read-only check comes before the write, so a rejected call leaves both the value and
        // _isDirty untouched.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        // Every successful mutation marks the object dirty, whether it stores a value or clears
        // one.
        _isDirty = true;
    }

    /**
    * xRogType getter
    *
    * @return The value for xRogType
    */
    @JsonProperty(value="xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @SuppressWarnings("all")
    public final short getXRogType() {
        // The getter returns the field's raw value with no presence check, and the JSON getter
        // uses ALWAYS. Use hasXRogType() to tell a stored value from an absent one.
        return _fldXRogType.getValue();
    }


    /**
    * Sets the field value for xRogType from the supplied field.
    *
    */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Here a null source throws, while the value setters treat null as "clear". The read-only
        // check runs first, so on a read-only object the exception is IllegalStateException even
        // for a null argument.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for xRogType.
    *
    * @return The backing field for xRogType
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableShortField getXRogTypeField() {
        // This returns the live backing field itself. Writes made through it skip the readOnly
        // check and do not set _isDirty.
        return _fldXRogType;
    }



    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        // Clearing also counts as a change and marks the object dirty. Unlike the setters, this
        // method does not check readOnly.
        _isDirty = true;
    }

    /**
    * Returns the field ID for MsgType.
    *
    * @return The static field ID.
    */
    public static final int getMsgTypeFieldId()
    {
        return 50;
    }

    /**
    * MsgType setter (enum based).
    *
    * @param val
    *            The new value for MsgType
    */
    @Override
    @JsonProperty(value="MsgType")
    public final void setMsgType(final MsgType val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Passing null clears the field instead of storing a null, so hasMsgType() turns false.
        // Compare setMsgTypeFrom, which rejects null.
        if (val != null) { _fldMsgType.setValue(val); } else { _fldMsgType.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for MsgType from the supplied field.
    *
    */
    @JsonIgnore
    public final void setMsgTypeFrom(final XbufVariableEnumField<MsgType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMsgType.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for MsgType.
    *
    * @return The backing field for MsgType
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<MsgType> getMsgTypeField() {
        return _fldMsgType;
    }


    /**
    * MsgType getter
    *
    * @return The value for MsgType
    */
    @Override
    @JsonProperty(value="MsgType")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final MsgType getMsgType() {
        // Returns null when absent, so NON_NULL leaves MsgType out of the JSON instead of writing
        // a value that was never set.
        return _fldMsgType.hasValue() ? _fldMsgType.getValue() : null;
    }



    @Override
    public final boolean hasMsgType() {
        return _fldMsgType.hasValue();
    }

    @Override
    public final void clearMsgType() {
        _fldMsgType.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SendingTime.
    *
    * @return The static field ID.
    */
    public static final int getSendingTimeFieldId()
    {
        return 67;
    }

    /**
    * SendingTime setter (date based).
    *
    * @param val
    *            The new value for SendingTime
    */
    @Override
    @JsonProperty(value="SendingTime")
    @SuppressWarnings("all")
    public final void setSendingTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date, or one before the epoch (getTime() < 0, such as new Date(-1)), clears the
        // field instead of storing it. After this call hasSendingTime() is false.
        if (val != null && val.getTime() >= 0L) { _fldSendingTime.setValue(val); } else { _fldSendingTime.clearValue(); };
        _isDirty = true;
    }

    /**
    * SendingTime getter
    *
    * @return The value for SendingTime
    */
    @Override
    @JsonProperty(value="SendingTime")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    @SuppressWarnings("all")
    public final Date getSendingTime() {
        return _fldSendingTime.getValue();
    }
    @Override
    @JsonIgnore
    public final void setSendingTimeAsTimestamp(final long timestampValue) {
        // The read-only check comes before the range check, so a read-only object throws even for
        // a negative timestamp.
        if (readOnly) throw new IllegalStateException("node is read only");
        // The timestamp setter applies the same rule as the Date setter: any negative value clears
        // the field.
        if (timestampValue >= 0L) { _fldSendingTime.setValueAsTimestamp(timestampValue); } else { _fldSendingTime.clearValue(); };
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getSendingTimeAsTimestamp() {
        // Reads the backing date field directly. A caller that needs to know whether a time was
        // stored should check hasSendingTime() first.
        return _fldSendingTime.getValueAsTimestamp();
    }


    /**
    * Sets the field value for SendingTime from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSendingTimeFrom(final XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSendingTime.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SendingTime.
    *
    * @return The backing field for SendingTime
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableDateField getSendingTimeField() {
        return _fldSendingTime;
    }



    @Override
    public final boolean hasSendingTime() {
        return _fldSendingTime.hasValue();
    }

    @Override
    public final void clearSendingTime() {
        _fldSendingTime.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SecurityIDSource.
    *
    * @return The static field ID.
    */
    public static final int getSecurityIDSourceFieldId()
    {
        return 37;
    }

    /**
    * SecurityIDSource setter (enum based).
    *
    * @param val
    *            The new value for SecurityIDSource
    */
    @Override
    @JsonProperty(value="SecurityIDSource")
    public final void setSecurityIDSource(final SecurityIDSource val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears SecurityIDSource rather than storing null.
        if (val != null) { _fldSecurityIDSource.setValue(val); } else { _fldSecurityIDSource.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for SecurityIDSource from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSecurityIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSecurityIDSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SecurityIDSource.
    *
    * @return The backing field for SecurityIDSource
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<SecurityIDSource> getSecurityIDSourceField() {
        return _fldSecurityIDSource;
    }


    /**
    * SecurityIDSource getter
    *
    * @return The value for SecurityIDSource
    */
    @Override
    @JsonProperty(value="SecurityIDSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityIDSource() {
        // Returns null when absent, so NON_NULL omits the property from the JSON.
        return _fldSecurityIDSource.hasValue() ? _fldSecurityIDSource.getValue() : null;
    }



    @Override
    public final boolean hasSecurityIDSource() {
        return _fldSecurityIDSource.hasValue();
    }

    @Override
    public final void clearSecurityIDSource() {
        _fldSecurityIDSource.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for SecurityAltIDSource.
    *
    * @return The static field ID.
    */
    public static final int getSecurityAltIDSourceFieldId()
    {
        return 471;
    }

    /**
    * SecurityAltIDSource setter (enum based).
    *
    * @param val
    *            The new value for SecurityAltIDSource
    */
    @Override
    @JsonProperty(value="SecurityAltIDSource")
    public final void setSecurityAltIDSource(final SecurityIDSource val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null value clears SecurityAltIDSource. This field uses the same SecurityIDSource enum
        // type as SecurityIDSource but is kept in its own backing field.
        if (val != null) { _fldSecurityAltIDSource.setValue(val); } else { _fldSecurityAltIDSource.clearValue(); };
        _isDirty = true;
    }


    /**
    * Sets the field value for SecurityAltIDSource from the supplied field.
    *
    */
    @JsonIgnore
    public final void setSecurityAltIDSourceFrom(final XbufVariableEnumField<SecurityIDSource> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldSecurityAltIDSource.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for SecurityAltIDSource.
    *
    * @return The backing field for SecurityAltIDSource
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableEnumField<SecurityIDSource> getSecurityAltIDSourceField() {
        return _fldSecurityAltIDSource;
    }


    /**
    * SecurityAltIDSource getter
    *
    * @return The value for SecurityAltIDSource
    */
    @Override
    @JsonProperty(value="SecurityAltIDSource")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final SecurityIDSource getSecurityAltIDSource() {
        // Returns null when absent, so NON_NULL omits the property from the JSON.
        return _fldSecurityAltIDSource.hasValue() ? _fldSecurityAltIDSource.getValue() : null;
    }



    @Override
    public final boolean hasSecurityAltIDSource() {
        return _fldSecurityAltIDSource.hasValue();
    }

    @Override
    public final void clearSecurityAltIDSource() {
        _fldSecurityAltIDSource.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for OrderTs.
    *
    * @return The static field ID.
    */
    public static final int getOrderTsFieldId()
    {
        return 32007;
    }

    /**
    * OrderTs setter (variable length based).
    *
    * @param val
    *            The new value for OrderTs
    */
    @Override
    @JsonProperty(value="OrderTs")
    @SuppressWarnings("all")
    public final void setOrderTs(final long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Any long is accepted, including zero and negatives. Unlike the date setters, no value
        // here clears the field.
        _fldOrderTs.setValue(val);
        _isDirty = true;
    }

    /**
    * OrderTs getter
    *
    * @return The value for OrderTs
    */
    @Override
    @JsonProperty(value="OrderTs")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    @SuppressWarnings("all")
    public final long getOrderTs() {
        // The getter returns the primitive with no presence check, and JSON always includes it.
        // Check hasOrderTs() before trusting the value.
        return _fldOrderTs.getValue();
    }


    /**
    * Sets the field value for OrderTs from the supplied field.
    *
    */
    @JsonIgnore
    public final void setOrderTsFrom(final XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOrderTs.setValueFrom(val);
        _isDirty = true;
    }

    /**
    * Gets the default field for OrderTs.
    *
    * @return The backing field for OrderTs
    */
    @JsonIgnore
    @SuppressWarnings("all")
    public final XbufVariableLongField getOrderTsField() {
        return _fldOrderTs;
    }



    @Override
    public final boolean hasOrderTs() {
        return _fldOrderTs.hasValue();
    }

    @Override
    public final void clearOrderTs() {
        _fldOrderTs.clearValue();
        _isDirty = true;
    }

    /**
    * Returns the field ID for TransactTime.
    *
    * @return The static field ID.
    */
    public static final int getTransactTimeFieldId()
    {
        return 75;
    }

    /**
    * TransactTime setter (date based).
    *
    * @param val
    *            The new value for TransactTime
    */
    @Override
    @JsonProperty(value="TransactTime")
    @SuppressWarnings("all")
    public final void setTransactTime(final Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null Date or a pre-epoch Date clears TransactTime rather than being stored, the same
        // as SendingTime.
        if (val != null && val.getTime() >= 0L) { _fldTransactTime.setValue(val); } else { _fldTransactTime.clearValue(); };
        _isDirty = true;
    }

}
