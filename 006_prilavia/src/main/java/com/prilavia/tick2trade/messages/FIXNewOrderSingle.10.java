package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Pooled message whose desync walks its wire fields in one fixed sequence, the same order as the
 * fields below and the JSON property list (XRogType has no JSON entry). A field can be decoded,
 * skipped, or absent, but it is only recognized in its own slot of that sequence.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, vfid = -101, ofid = -101, typeId = 93)
@JsonPropertyOrder({ "MsgType", "SendingTime", "SecurityIDSource", "SecurityAltIDSource", "OrderTs", "TransactTime",
    "Side", "DiscretionOffsetValue", "EffectiveTime", "ExpireTime", "SettlType", "SettlDate", "HandlInst", "MaxFloor",
    "MinQty", "TimeInForce", "ParticipationRate", "OrderCapacity", "OrdType", "OrderQty", "Price",
    "DirectedOrderFlags", "SolicitedFlag", "SenderCompID", "SenderSubID", "TargetCompId", "TargetSubID", "Symbol",
    "ClientAcronym", "SecurityID", "SecurityAltID", "ClOrdID", "ComplianceID", "ClientID", "Text", "EnteringTrader",
    "ExecutingTrader", "ExecutingFirm", "SettlCurrency", "ExecInst", "OrderRestrictions", "TargetStrategy",
    "TargetStrategyParameters", "ClOrdLinkID", "ExDestination", "Currency", "PositionAccount" })
public final class FIXNewOrderSingle implements IXbufDesyncer, UtlPool.Item<FIXNewOrderSingle>, IFIXNewOrderSingle {
    // Declaration order here is the wire order desync expects, and the position of each field is
    // also its bit in _fieldInterestBitmask[0]. XRogType is position 0 and bit 0x1;
    // PositionAccount is position 47 and bit 0x0000800000000000. Inserting a field in the middle
    // shifts every later bit.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<MsgType> _fldMsgType;
    private final XbufVariableDateField _fldSendingTime;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;
    private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;
    private final XbufVariableLongField _fldOrderTs;
    private final XbufVariableDateField _fldTransactTime;
    private final XbufVariableEnumField<Side> _fldSide;
    private final XbufDoubleField _fldDiscretionOffsetValue;
    private final XbufVariableDateField _fldEffectiveTime;
    private final XbufVariableDateField _fldExpireTime;
    private final XbufVariableEnumField<SettlType> _fldSettlType;
    private final XbufVariableDateField _fldSettlDate;
    private final XbufVariableEnumField<HandlingInstructions> _fldHandlInst;
    private final XbufDoubleField _fldMaxFloor;
    private final XbufDoubleField _fldMinQty;
    private final XbufVariableEnumField<TimeInForce> _fldTimeInForce;
    private final XbufDoubleField _fldParticipationRate;
    private final XbufVariableEnumField<OrderCapacity> _fldOrderCapacity;
    private final XbufVariableEnumField<OrdType> _fldOrdType;
    private final XbufDoubleField _fldOrderQty;
    private final XbufDoubleField _fldPrice;
    private final XbufVariableEnumField<DirectedOrderFlags> _fldDirectedOrderFlags;
    private final XbufVariableBooleanField _fldSolicitedFlag;
    private final XbufStringField _fldSenderCompID;
    private final XbufStringField _fldSenderSubID;
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldSecurityID;
    private final XbufStringField _fldSecurityAltID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldClientID;
    private final XbufStringField _fldText;
    private final XbufStringField _fldEnteringTrader;
    private final XbufStringField _fldExecutingTrader;
    private final XbufStringField _fldExecutingFirm;
    private final XbufStringField _fldSettlCurrency;
    private final XbufStringField _fldExecInst;
    private final XbufVariableEnumListField<OrderRestriction> _fldOrderRestrictions;
    private final XbufStringField _fldTargetStrategy;
    private final XbufStringField _fldTargetStrategyParameters;
    private final XbufStringField _fldClOrdLinkID;
    private final XbufStringField _fldExDestination;
    private final XbufStringField _fldCurrency;
    private final XbufStringField _fldPositionAccount;
    // Shared by every instance, so a change affects desync for all messages of this type. Null
    // means every present field is decoded. Otherwise only element 0 is read, and a cleared bit
    // makes its field be skipped rather than decoded.
    private static long[] _fieldInterestBitmask;
    // Static like the interest mask, so the hint bits apply to every instance at once.
    private static int _optimizationHints;

    // Per-instance scratch passed to every fieldId and skip call below. The same object is reused
    // for each field in the walk.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    /** {@inheritDoc} */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2 each disable desyncing here
        if ((_optimizationHints & 1) == 1) {
            // Zero reports no bytes consumed. No field object is touched by this call.
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // pos is an absolute offset into the buffer, so every bounds test compares pos + len
        // against this length, not len alone.
        final int limit = buffer.getLength();
        int len = 0;
        // Covers an empty buffer or a start offset at or past the end: nothing is read and 0 is
        // returned before the first fieldId call.
        if (pos + len >= limit) {
            return len;
        }

        // Reads the id of the field at the current position. The chain below tests that id against
        // each expected id in turn. A test that does not match consumes nothing and lets the same
        // id fall through to the next test.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        // XRogType is only recognized as the very first field.
        if (id == 1) {
            // When the mask is present and this field's bit is clear, skip advances past the bytes
            // without decoding into the field. Either branch returns the byte count, so len stays
            // correct for the next field in both cases.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Stops as soon as the consumed bytes reach the end of the buffer. Without this, the
            // next fieldId would read at or past the limit.
            if (pos + len >= limit) {
                return len;
            }

            // The new id is only compared with the slots after this one. An id belonging to an
            // earlier slot is never matched, and the walk ends with it unconsumed.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The expected ids are not in ascending order (1, 50, 67, 37, 471, ...). The sequence
        // follows the declaration order, so sorting these tests by id would change which encodings
        // are accepted.
        if (id == 50) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMsgType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 67) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSendingTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 37) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000008l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityIDSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 471) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000010l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityAltIDSource.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // OrderTs is position 5, so its interest bit is 1 << 5 = 0x20.
        if (id == 32007) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000020l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderTs.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // From here on each slot follows the same pattern: match the id, decode or skip, stop at
        // the limit, read the next id.
        if (id == 75) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000040l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTransactTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 69) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000080l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSide.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 404) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000100l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDiscretionOffsetValue.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 183) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000200l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEffectiveTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 141) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000400l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExpireTime.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 78) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000800l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 79) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000001000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlDate.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000002000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldHandlInst.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 126) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000004000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMaxFloor.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 125) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000008000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldMinQty.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 74) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000010000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTimeInForce.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 864) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000020000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldParticipationRate.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 543) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000040000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderCapacity.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 55) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000080000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrdType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 53) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000100000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderQty.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 59) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000200000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPrice.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10223) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000400000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldDirectedOrderFlags.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 392) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000800000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSolicitedFlag.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 64) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000001000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSenderCompID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 65) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000002000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSenderSubID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 71) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000004000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetCompId.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 72) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000008000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetSubID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 70) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000010000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSymbol.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 9260) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000020000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClientAcronym.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 63) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000040000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 470) {
            // The l suffix keeps this mask a long. As an int, 0x80000000 is negative and would
            // widen to 0xFFFFFFFF80000000. The test would then look at bits 31 through 63 instead
            // of bit 31 alone.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000080000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSecurityAltID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            // ClOrdID is position 32, the first bit beyond the low 32: 1 << 32 =
            // 0x0000000100000000. A long literal is required here, since that value does not fit
            // in an int at all.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000100000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClOrdID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 391) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000200000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldComplianceID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 124) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000400000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClientID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 73) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000800000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldText.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20040) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000001000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldEnteringTrader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10289) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000002000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecutingTrader.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10295) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000004000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecutingFirm.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 135) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000008000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldSettlCurrency.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000010000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExecInst.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 544) {
            // OrderRestrictions is a list-valued field, but it is still consumed or skipped as a
            // single field in one slot.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000020000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldOrderRestrictions.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 862) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000040000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetStrategy.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 863) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000080000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldTargetStrategyParameters.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 598) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000100000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldClOrdLinkID.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 115) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000200000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldExDestination.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 30) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000400000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldCurrency.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 10191) {
            // Last slot: bit 47. Element 0 has 16 unused bits left above this one.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000800000000000l) == 0l)
                ? XbufField.skip(buffer, pos + len, varintDesyncLength)
                    : _fldPositionAccount.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) {
                return len;
            }

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }


        // Bytes consumed from pos. This is short of the buffer end when an id matched no remaining
        // slot, whether it is unknown or arrived out of sequence. Those trailing bytes are left
        // for the caller.
        return len;
    }

}
