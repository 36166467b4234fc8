package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufStringField;
import java.util.HashMap;
import java.util.Map;

/**
 * A market order message node. The class is final, so the typed accessors below always see exactly
 * this class. The JSON property order fixes the key order in Jackson output regardless of field
 * declaration order. JSON names start upper-case (SenderCompID) while the accessor names below
 * start lower-case (senderCompID), so one form cannot stand in for the other.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryMarket.class, vfid = -401, ofid = -401, typeId = 25)
@JsonPropertyOrder({ "xRogType", "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime",
        "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime",
        "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId",
        "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader",
        "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol" })
public final class MarketOrderNew extends RogNode
        implements IMarketOrderNew, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // One final field object per string property, owned by each instance. They are declared in the
    // same order as the string names at the end of the JSON property order.
    private final XbufStringField _fldSenderCompID;
    private final XbufStringField _fldSenderSubID;
    private final XbufStringField _fldTargetCompId;
    private final XbufStringField _fldTargetSubID;
    private final XbufStringField _fldClOrdID;
    private final XbufStringField _fldOrderID;
    private final XbufStringField _fldOrigClOrdID;
    private final XbufStringField _fldNativeLiquidityInd;
    private final XbufStringField _fldText;
    private final XbufStringField _fldExecutingTrader;
    private final XbufStringField _fldContraBroker;
    private final XbufStringField _fldCrossID;
    private final XbufStringField _fldSymbol;
    private final XbufStringField _fldClientAcronym;
    private final XbufStringField _fldComplianceID;
    private final XbufStringField _fldExecID;
    private final XbufStringField _fldExecRefID;
    private final XbufStringField _fldBloombergSymbol;

    // Reflective accessor for senderCompID. It maps null to clear and reports presence through
    // hasSenderCompID.
    private static final RogField<MarketOrderNew, String> _accSenderCompID = new RogField<MarketOrderNew, String>(
            0, "senderCompID", MarketOrderNew.class, "senderCompID", String.class, null) {
        // Fixing the serialization id keeps it from being computed from the class shape, which
        // changes whenever this anonymous class is edited.
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of storing null. Afterwards hasSenderCompID()
        // reports it unset and appendValueTo returns false.
        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSenderCompID();
            } else {
                node.setSenderCompID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSenderCompID();
        }

        // Returns false and leaves target untouched when the field is unset, or when its raw value
        // is null or not initialized. Only otherwise is the stored XString appended directly,
        // without going through getValue.
        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSenderCompID())
                return false;
            final XString value = node._fldSenderCompID.getRawValue();
            // Being marked set is not enough: a null or uninitialized raw value also means there
            // is nothing to append.
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSenderCompID();
        }
    };

    // Reflective accessor for senderSubID. It follows the same null-clears and
    // unset-appends-nothing rules as senderCompID.
    private static final RogField<MarketOrderNew, String> _accSenderSubID = new RogField<MarketOrderNew, String>(
            0, "senderSubID", MarketOrderNew.class, "senderSubID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSenderSubID();
            } else {
                node.setSenderSubID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSenderSubID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSenderSubID())
                return false;
            final XString value = node._fldSenderSubID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSenderSubID();
        }
    };

    // Reflective accessor for targetCompId. The "Id" spelling also appears in its getter, setter,
    // clear and has methods and in the JSON name, so any rename must cover all of them.
    private static final RogField<MarketOrderNew, String> _accTargetCompId = new RogField<MarketOrderNew, String>(
            0, "targetCompId", MarketOrderNew.class, "targetCompId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearTargetCompId();
            } else {
                node.setTargetCompId(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getTargetCompId();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasTargetCompId())
                return false;
            final XString value = node._fldTargetCompId.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTargetCompId();
        }
    };

    // Reflective accessor for targetSubID. It follows the same null and unset rules as
    // senderCompID.
    private static final RogField<MarketOrderNew, String> _accTargetSubID = new RogField<MarketOrderNew, String>(
            0, "targetSubID", MarketOrderNew.class, "targetSubID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearTargetSubID();
            } else {
                node.setTargetSubID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getTargetSubID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasTargetSubID())
                return false;
            final XString value = node._fldTargetSubID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasTargetSubID();
        }
    };

    // Reflective accessor for clOrdID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accClOrdID = new RogField<MarketOrderNew, String>(0,
            "clOrdID", MarketOrderNew.class, "clOrdID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearClOrdID();
            } else {
                node.setClOrdID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getClOrdID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasClOrdID())
                return false;
            final XString value = node._fldClOrdID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasClOrdID();
        }
    };

    // Reflective accessor for orderID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accOrderID = new RogField<MarketOrderNew, String>(0,
            "orderID", MarketOrderNew.class, "orderID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearOrderID();
            } else {
                node.setOrderID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getOrderID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasOrderID())
                return false;
            final XString value = node._fldOrderID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrderID();
        }
    };

    // Reflective accessor for origClOrdID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accOrigClOrdID = new RogField<MarketOrderNew, String>(
            0, "origClOrdID", MarketOrderNew.class, "origClOrdID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearOrigClOrdID();
            } else {
                node.setOrigClOrdID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getOrigClOrdID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasOrigClOrdID())
                return false;
            final XString value = node._fldOrigClOrdID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasOrigClOrdID();
        }
    };

    // Reflective accessor for nativeLiquidityInd. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accNativeLiquidityInd = new RogField<MarketOrderNew, String>(
            0, "nativeLiquidityInd", MarketOrderNew.class, "nativeLiquidityInd", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearNativeLiquidityInd();
            } else {
                node.setNativeLiquidityInd(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getNativeLiquidityInd();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasNativeLiquidityInd())
                return false;
            final XString value = node._fldNativeLiquidityInd.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasNativeLiquidityInd();
        }
    };

    // Reflective accessor for text. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accText = new RogField<MarketOrderNew, String>(0,
            "text", MarketOrderNew.class, "text", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearText();
            } else {
                node.setText(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getText();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasText())
                return false;
            final XString value = node._fldText.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasText();
        }
    };

    // Reflective accessor for executingTrader. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accExecutingTrader = new RogField<MarketOrderNew, String>(
            0, "executingTrader", MarketOrderNew.class, "executingTrader", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecutingTrader();
            } else {
                node.setExecutingTrader(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecutingTrader();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecutingTrader())
                return false;
            final XString value = node._fldExecutingTrader.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecutingTrader();
        }
    };

    // Reflective accessor for contraBroker. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accContraBroker = new RogField<MarketOrderNew, String>(
            0, "contraBroker", MarketOrderNew.class, "contraBroker", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearContraBroker();
            } else {
                node.setContraBroker(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getContraBroker();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasContraBroker())
                return false;
            final XString value = node._fldContraBroker.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasContraBroker();
        }
    };

    // Reflective accessor for crossID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accCrossID = new RogField<MarketOrderNew, String>(0,
            "crossID", MarketOrderNew.class, "crossID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearCrossID();
            } else {
                node.setCrossID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getCrossID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasCrossID())
                return false;
            final XString value = node._fldCrossID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasCrossID();
        }
    };

    // Reflective accessor for symbol. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accSymbol = new RogField<MarketOrderNew, String>(0,
            "symbol", MarketOrderNew.class, "symbol", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearSymbol();
            } else {
                node.setSymbol(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getSymbol();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasSymbol())
                return false;
            final XString value = node._fldSymbol.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasSymbol();
        }
    };

    // Reflective accessor for clientAcronym. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accClientAcronym = new RogField<MarketOrderNew, String>(
            0, "clientAcronym", MarketOrderNew.class, "clientAcronym", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearClientAcronym();
            } else {
                node.setClientAcronym(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getClientAcronym();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasClientAcronym())
                return false;
            final XString value = node._fldClientAcronym.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasClientAcronym();
        }
    };

    // Reflective accessor for complianceID. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accComplianceID = new RogField<MarketOrderNew, String>(
            0, "complianceID", MarketOrderNew.class, "complianceID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearComplianceID();
            } else {
                node.setComplianceID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getComplianceID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasComplianceID())
                return false;
            final XString value = node._fldComplianceID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasComplianceID();
        }
    };

    // Reflective accessor for execID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accExecID = new RogField<MarketOrderNew, String>(0,
            "execID", MarketOrderNew.class, "execID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecID();
            } else {
                node.setExecID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecID())
                return false;
            final XString value = node._fldExecID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecID();
        }
    };

    // Reflective accessor for execRefID. A null set clears the field, and an unset field appends
    // nothing.
    private static final RogField<MarketOrderNew, String> _accExecRefID = new RogField<MarketOrderNew, String>(
            0, "execRefID", MarketOrderNew.class, "execRefID", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearExecRefID();
            } else {
                node.setExecRefID(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getExecRefID();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasExecRefID())
                return false;
            final XString value = node._fldExecRefID.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasExecRefID();
        }
    };

    // Reflective accessor for bloombergSymbol. A null set clears the field, and an unset field
    // appends nothing.
    private static final RogField<MarketOrderNew, String> _accBloombergSymbol = new RogField<MarketOrderNew, String>(
            0, "bloombergSymbol", MarketOrderNew.class, "bloombergSymbol", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(MarketOrderNew node, String value) {
            if (value == null) {
                node.clearBloombergSymbol();
            } else {
                node.setBloombergSymbol(value);
            }
        }

        @Override
        public final String getValue(MarketOrderNew node) {
            return node.getBloombergSymbol();
        }

        @Override
        public final boolean appendValueTo(MarketOrderNew node, XString target) {
            if (!node.hasBloombergSymbol())
                return false;
            final XString value = node._fldBloombergSymbol.getRawValue();
            if (value == null || !value.isInitialized())
                return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(MarketOrderNew node) {
            return node.hasBloombergSymbol();
        }
    };

    // Initial capacity 38 matches the 38 names in the JSON property order. HashMap rounds 38 up to
    // 64 buckets, and with the default 0.75 load factor up to 48 entries fit before a rehash.
    private static final HashMap<String, RogField<MarketOrderNew, ?>> reflectableFields = new HashMap<String, RogField<MarketOrderNew, ?>>(
            38);

    // Package-private, static and final. There is one adapter per enum type, shared by all
    // instances and visible to other classes in this package.
    static final XIntAdapter<MsgType> _adpMsgType;
    static final XIntAdapter<LastLiquidityInd> _adpLastLiquidityInd;
    static final XIntAdapter<Side> _adpSide;
    static final XIntAdapter<OrdStatus> _adpOrdStatus;
    static final XIntAdapter<LastCapacity> _adpLastCapacity;
    static final XIntAdapter<ExecRestatementReason> _adpExecRestatementReason;
    static final XIntAdapter<ExecType> _adpExecType;
    static final XIntAdapter<OrdRejReason> _adpOrdRejReason;
    // Jackson reads and writes this array under the key _xFieldBitmask_, so renaming the Java
    // field leaves the JSON key unchanged. Only the array reference is final; its elements can
    // still change.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static, so one mask is shared by every instance. Unlike _objectInstantiated it is not
    // volatile, so a cross-thread write is not guaranteed to be seen.
    private static long[] _fieldInterestBitmask;
    // Volatile, so a write in one thread is seen by later reads in others. It is static, so it
    // describes the class as a whole, not a single message.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    // The two hints are separate bits, so both fit in one int without colliding: 1 | 2 = 3.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    // Static, so whatever hint value is held here applies to every instance of this class.
    private static int _optimizationHints;
    // Static, so one policy value is shared by every instance.
    private static XbufDesyncPolicy _desyncPolicy;
    // Colt's map takes primitive int keys, so lookup by id needs no boxing. Values come back as
    // Object and must be cast by the caller.
    private static final OpenIntObjectHashMap fieldMapById;
    // Ids are boxed as Integer here. A get for an unknown name returns null, and unboxing that to
    // int throws NullPointerException.
    private static final Map<String, Integer> fieldMapByName;
    // Final and per instance, so each message keeps its own length object for its whole life.
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
