package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;
import java.util.HashMap;
import java.util.Map;

/**
 * Order message with one accessor group per field. The JSON property order below lists the schema
 * fields from index 1 on, in the same order createSchema builds them. The class implements
 * UtlPool.Item so instances can be held in a UtlPool, and it reports changes through isDirty.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.4.0",
    admVersion = "nvx-core-all v3.4 (build 373)",
    date = "12/13/16 1:36 AM",
    buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
)
@JsonPropertyOrder({ "MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", 
    "TransactTime", "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", 
    "SettlType", "SettlDate", "HandlInst", "MaxFloor", "MinQty", 
    "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", 
    "Price", "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", 
    "TargetCompId", "TargetSubID", "Symbol", "ClientAcronym", "SecurityID", 
    "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", 
    "EnteringTrader", "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", 
    "OrderRestrictions", "TargetStrategy", "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", 
    "Currency", "PositionAccount" })
@AdmFactoryInfo(
    factoryClass = MessageFactoryCommon.class,
    vfid = -101,
    ofid = -101,
    typeId = 93
)
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle
{
    // These field objects are final, so each message keeps the same object per field for its whole
    // life. Clearing empties the object rather than replacing it.
    private final XbufStringField _fldTargetStrategyParameters;
    private final XbufStringField _fldClOrdLinkID;
    private final XbufStringField _fldExDestination;
    private final XbufStringField _fldCurrency;
    private final XbufStringField _fldPositionAccount;
    // Set by every mutator shown, including clears and writes of an unchanged value.
    private boolean _isDirty;
    // When true, the set, lend and setFrom methods throw IllegalStateException before they touch
    // the field.
    private boolean readOnly;

    /*
     * Field accessors
     */

    @Override
    @JsonProperty("TargetStrategyParameters")
    public final void setTargetStrategyParameters(final String val)
    {
        // Checked first so a read-only message is left unchanged and not marked dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null String clears the field instead of storing a value, so
        // hasTargetStrategyParameters turns false. A JSON null that Jackson passes to this setter
        // has the same effect.
        if (val != null) {
            _fldTargetStrategyParameters.setValue(val);
        }
        else {
            _fldTargetStrategyParameters.clearValue();
        }
        // Marked dirty on both branches, even when it clears a field that held no value.
        _isDirty = true;
    }

    // When this getter returns null, Jackson leaves the property out of the JSON.
    @Override
    @JsonProperty("TargetStrategyParameters")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getTargetStrategyParameters()
    {
        return _fldTargetStrategyParameters.getValue();
    }

    // Accepts only an immutable XString. A mutable one throws IllegalArgumentException.
    @Override
    @JsonIgnore
    public final void lendTargetStrategyParameters(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // An uninitialized or null-valued XString clears the field instead. The reference itself
        // must not be null, because isInitialized is called on it before anything else.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldTargetStrategyParameters.setValue(val);
            // Dirty is set here only on the storing branch. The clearing branch gets it from
            // setTargetStrategyParameters.
            _isDirty = true;
        }
        else {
            // Checks readOnly again, clears the field and marks the message dirty.
            setTargetStrategyParameters((String)null);
        }
    }

    // A primitive has no null case, so the field always receives a value and is marked dirty.
    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldTargetStrategyParameters.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null without calling the factory when the raw value is null. Otherwise the factory
    // builds a new T from the raw value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getTargetStrategyParametersTo(XString.Factory<T> factory)
    {
        XString val = getTargetStrategyParametersUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    // Unlike lend, this method accepts a mutable XString. A null reference or a null-valued
    // XString clears the field.
    @Override
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldTargetStrategyParameters.setValueFrom(val);
        }
        else {
            _fldTargetStrategyParameters.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getTargetStrategyParametersTo(XString dest)
    {
        _fldTargetStrategyParameters.getValueTo(dest);
    }

    // May return null, which getTargetStrategyParametersTo checks before use.
    @Override
    @JsonIgnore
    public final XString getTargetStrategyParametersUnsafe()
    {
        return _fldTargetStrategyParameters.getRawValue();
    }

    // Unlike the other setters, a null argument throws IllegalArgumentException instead of
    // clearing. Use clearTargetStrategyParameters to empty the field.
    @JsonIgnore
    public final void setTargetStrategyParametersFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTargetStrategyParameters.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the same field object the accessors use. Changes made through it skip this class's
    // readOnly check and do not set _isDirty.
    @JsonIgnore
    public final XbufStringField getTargetStrategyParametersField()
    {
        return _fldTargetStrategyParameters;
    }

    @Override
    public final boolean hasTargetStrategyParameters()
    {
        return _fldTargetStrategyParameters.hasValue();
    }

    // Marks the message dirty even when the field already held no value.
    @Override
    public final void clearTargetStrategyParameters()
    {
        _fldTargetStrategyParameters.clearValue();
        _isDirty = true;
    }

    // Must equal the tag given to ClOrdLinkID in createSchema, fields[44]. If one changes without
    // the other, the two disagree.
    public static final int getClOrdLinkIDFieldId()
    {
        return 598;
    }

    // Same null, readOnly and dirty rules as the TargetStrategyParameters group. The same holds
    // for every method in this group.
    @Override
    @JsonProperty("ClOrdLinkID")
    public final void setClOrdLinkID(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldClOrdLinkID.setValue(val);
        }
        else {
            _fldClOrdLinkID.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("ClOrdLinkID")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getClOrdLinkID()
    {
        return _fldClOrdLinkID.getValue();
    }

    // Throws IllegalArgumentException on a mutable XString. An uninitialized or null-valued one
    // clears the field, and a null reference fails on isInitialized.
    @Override
    @JsonIgnore
    public final void lendClOrdLinkID(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldClOrdLinkID.setValue(val);
            _isDirty = true;
        }
        else {
            setClOrdLinkID((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldClOrdLinkID.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getClOrdLinkIDTo(XString.Factory<T> factory)
    {
        XString val = getClOrdLinkIDUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldClOrdLinkID.setValueFrom(val);
        }
        else {
            _fldClOrdLinkID.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getClOrdLinkIDTo(XString dest)
    {
        _fldClOrdLinkID.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getClOrdLinkIDUnsafe()
    {
        return _fldClOrdLinkID.getRawValue();
    }

    // A null argument throws IllegalArgumentException instead of clearing.
    @JsonIgnore
    public final void setClOrdLinkIDFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldClOrdLinkID.setValueFrom(val);
        _isDirty = true;
    }

    // Changes made through the returned field skip readOnly and dirty tracking.
    @JsonIgnore
    public final XbufStringField getClOrdLinkIDField()
    {
        return _fldClOrdLinkID;
    }

    @Override
    public final boolean hasClOrdLinkID()
    {
        return _fldClOrdLinkID.hasValue();
    }

    @Override
    public final void clearClOrdLinkID()
    {
        _fldClOrdLinkID.clearValue();
        _isDirty = true;
    }

    // Must equal the tag given to ExDestination in createSchema, fields[45].
    public static final int getExDestinationFieldId()
    {
        return 115;
    }

    // Same null, readOnly and dirty rules as the TargetStrategyParameters group.
    @Override
    @JsonProperty("ExDestination")
    public final void setExDestination(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldExDestination.setValue(val);
        }
        else {
            _fldExDestination.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("ExDestination")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getExDestination()
    {
        return _fldExDestination.getValue();
    }

    // Only immutable, non-null values are stored. Uninitialized or null-valued ones clear the
    // field.
    @Override
    @JsonIgnore
    public final void lendExDestination(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldExDestination.setValue(val);
            _isDirty = true;
        }
        else {
            setExDestination((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldExDestination.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getExDestinationTo(XString.Factory<T> factory)
    {
        XString val = getExDestinationUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setExDestinationFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldExDestination.setValueFrom(val);
        }
        else {
            _fldExDestination.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getExDestinationTo(XString dest)
    {
        _fldExDestination.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getExDestinationUnsafe()
    {
        return _fldExDestination.getRawValue();
    }

    // A null argument throws IllegalArgumentException instead of clearing.
    @JsonIgnore
    public final void setExDestinationFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldExDestination.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getExDestinationField()
    {
        return _fldExDestination;
    }

    @Override
    public final boolean hasExDestination()
    {
        return _fldExDestination.hasValue();
    }

    @Override
    public final void clearExDestination()
    {
        _fldExDestination.clearValue();
        _isDirty = true;
    }

    // Must equal the tag given to Currency in createSchema, fields[46].
    public static final int getCurrencyFieldId()
    {
        return 30;
    }

    // Same null, readOnly and dirty rules as the TargetStrategyParameters group.
    @Override
    @JsonProperty("Currency")
    public final void setCurrency(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldCurrency.setValue(val);
        }
        else {
            _fldCurrency.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("Currency")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getCurrency()
    {
        return _fldCurrency.getValue();
    }

    // Only immutable, non-null values are stored. Uninitialized or null-valued ones clear the
    // field.
    @Override
    @JsonIgnore
    public final void lendCurrency(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCurrency.setValue(val);
            _isDirty = true;
        }
        else {
            setCurrency((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldCurrency.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getCurrencyTo(XString.Factory<T> factory)
    {
        XString val = getCurrencyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setCurrencyFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldCurrency.setValueFrom(val);
        }
        else {
            _fldCurrency.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCurrencyTo(XString dest)
    {
        _fldCurrency.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getCurrencyUnsafe()
    {
        return _fldCurrency.getRawValue();
    }

    // A null argument throws IllegalArgumentException instead of clearing.
    @JsonIgnore
    public final void setCurrencyFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCurrency.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCurrencyField()
    {
        return _fldCurrency;
    }

    @Override
    public final boolean hasCurrency()
    {
        return _fldCurrency.hasValue();
    }

    @Override
    public final void clearCurrency()
    {
        _fldCurrency.clearValue();
        _isDirty = true;
    }

    // Must equal the tag given to PositionAccount in createSchema, fields[47].
    public static final int getPositionAccountFieldId()
    {
        return 10191;
    }

    // Same null, readOnly and dirty rules as the TargetStrategyParameters group.
    @Override
    @JsonProperty("PositionAccount")
    public final void setPositionAccount(final String val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null) {
            _fldPositionAccount.setValue(val);
        }
        else {
            _fldPositionAccount.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("PositionAccount")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getPositionAccount()
    {
        return _fldPositionAccount.getValue();
    }

    // Only immutable, non-null values are stored. Uninitialized or null-valued ones clear the
    // field.
    @Override
    @JsonIgnore
    public final void lendPositionAccount(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldPositionAccount.setValue(val);
            _isDirty = true;
        }
        else {
            setPositionAccount((String)null);
        }
    }

    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final long val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldPositionAccount.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPositionAccountTo(XString.Factory<T> factory)
    {
        XString val = getPositionAccountUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPositionAccountFrom(final XString val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if (val != null && !val.isNull()) {
            _fldPositionAccount.setValueFrom(val);
        }
        else {
            _fldPositionAccount.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getPositionAccountTo(XString dest)
    {
        _fldPositionAccount.getValueTo(dest);
    }

    @Override
    @JsonIgnore
    public final XString getPositionAccountUnsafe()
    {
        return _fldPositionAccount.getRawValue();
    }

    // A null argument throws IllegalArgumentException instead of clearing.
    @JsonIgnore
    public final void setPositionAccountFrom(final XbufStringField val)
    {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldPositionAccount.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getPositionAccountField()
    {
        return _fldPositionAccount;
    }

    @Override
    public final boolean hasPositionAccount()
    {
        return _fldPositionAccount.hasValue();
    }

    @Override
    public final void clearPositionAccount()
    {
        _fldPositionAccount.clearValue();
        _isDirty = true;
    }

    /*
     * IXbufDesyncer related methods and attributes
     */

    public final boolean isDirty()
    {
        // True after any of the set, lend, setFrom or clear methods above has run on this
        // instance.
        return _isDirty;
    }

    /*
     * Map for lookup by id and name
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(48, 0, 0.5);
    // Both maps are static, so every instance shares them, and both are handed to
    // XbufSchema.create. The id map above starts at capacity 48 with Colt's minimum load factor 0
    // and maximum load factor 0.5. Colt therefore grows it before it is more than half full and
    // never shrinks it for low load.
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(48);

    // Builds the schema from 48 fields. Index 0 is XRogType, and indexes 1 to 47 follow the JSON
    // property order above. The array length must match the number of slots filled, or a slot
    // stays null.
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[48];
        // Every tag is cast to short, so it must be 32767 or less. The largest here, 32007 for
        // OrderTs, fits, while a tag of 40000 would wrap to -25536.
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumField.create((short)50, "MsgType", _adpMsgType);
        fields[2] = XbufVariableDateField.create((short)67, "SendingTime");
        fields[3] = XbufVariableEnumField.create((short)37, "SecurityIDSource", _adpSecurityIDSource);
        fields[4] = XbufVariableEnumField.create((short)471, "SecurityAltIDSource", _adpSecurityAltIDSource);
        fields[5] = XbufVariableLongField.create((short)32007, "OrderTs");
        fields[6] = XbufVariableDateField.create((short)75, "TransactTime");
        fields[7] = XbufVariableEnumField.create((short)69, "Side", _adpSide);
        fields[8] = XbufDoubleField.create((short)404, "DiscretionOffsetValue", false);
        fields[9] = XbufVariableDateField.create((short)183, "EffectiveTime");
        fields[10] = XbufVariableDateField.create((short)141, "ExpireTime");
        fields[11] = XbufVariableEnumField.create((short)78, "SettlType", _adpSettlType);
        fields[12] = XbufVariableDateField.create((short)79, "SettlDate");
        fields[13] = XbufVariableEnumField.create((short)36, "HandlInst", _adpHandlInst);
        fields[14] = XbufDoubleField.create((short)126, "MaxFloor", false);
        fields[15] = XbufDoubleField.create((short)125, "MinQty", false);
        fields[16] = XbufVariableEnumField.create((short)74, "TimeInForce", _adpTimeInForce);
        fields[17] = XbufDoubleField.create((short)864, "ParticipationRate", false);
        fields[18] = XbufVariableEnumField.create((short)543, "OrderCapacity", _adpOrderCapacity);
        fields[19] = XbufVariableEnumField.create((short)55, "OrdType", _adpOrdType);
        fields[20] = XbufDoubleField.create((short)53, "OrderQty", false);
        fields[21] = XbufDoubleField.create((short)59, "Price", false);
        fields[22] = XbufVariableEnumField.create((short)10223, "DirectedOrderFlags", _adpDirectedOrderFlags);
        fields[23] = XbufVariableBooleanField.create((short)392, "SolicitedFlag");
        fields[24] = XbufStringField.create((short)64, "SenderCompID");
        fields[25] = XbufStringField.create((short)65, "SenderSubID");
        fields[26] = XbufStringField.create((short)71, "TargetCompId");
        fields[27] = XbufStringField.create((short)72, "TargetSubID");
        fields[28] = XbufStringField.create((short)70, "Symbol");
        fields[29] = XbufStringField.create((short)9260, "ClientAcronym");
        fields[30] = XbufStringField.create((short)63, "SecurityID");
        fields[31] = XbufStringField.create((short)470, "SecurityAltID");
        fields[32] = XbufStringField.create((short)26, "ClOrdID");
        fields[33] = XbufStringField.create((short)391, "ComplianceID");
        fields[34] = XbufStringField.create((short)124, "ClientID");
        fields[35] = XbufStringField.create((short)73, "Text");
        fields[36] = XbufStringField.create((short)20040, "EnteringTrader");
        fields[37] = XbufStringField.create((short)10289, "ExecutingTrader");
        fields[38] = XbufStringField.create((short)10295, "ExecutingFirm");
        fields[39] = XbufStringField.create((short)135, "SettlCurrency");
        fields[40] = XbufStringField.create((short)33, "ExecInst");
        fields[41] = XbufVariableEnumListField.create((short)544, "OrderRestrictions", _adpOrderRestrictions, false, XbufField.NullValueCheckPolicy.Ignore);
        fields[42] = XbufStringField.create((short)862, "TargetStrategy");
        fields[43] = XbufStringField.create((short)863, "TargetStrategyParameters");
        // The tags 598, 115, 30 and 10191 must match the values returned by getClOrdLinkIDFieldId,
        // getExDestinationFieldId, getCurrencyFieldId and getPositionAccountFieldId.
        fields[44] = XbufStringField.create((short)598, "ClOrdLinkID");
        fields[45] = XbufStringField.create((short)115, "ExDestination");
        fields[46] = XbufStringField.create((short)30, "Currency");
        fields[47] = XbufStringField.create((short)10191, "PositionAccount");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
}
