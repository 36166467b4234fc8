package com.prilavia.tick2trade.messages;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Xbuf-encoded message built through MessageFactoryMarket. The JSON property order below fixes the
 * field order in toJsonString output and should stay in step with visitFields.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-core-all v3.4 (build 373)", date = "12/13/16 1:36 AM", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)")
@AdmFactoryInfo(factoryClass = MessageFactoryMarket.class, vfid = -401, ofid = -401, typeId = 25)
@JsonPropertyOrder({"xRogType", "MsgType", "SendingTime", "LastLiquidityInd", "Side", "OrdStatus", "TransactTime",
        "LastCapacity", "LeavesQty", "CumQty", "AvgPx", "LastQty", "LastPx", "LastMkt", "TradeDate", "TradeTime",
        "ExecRestatementReason", "Price", "ExecType", "OrdRejReason", "SenderCompID", "SenderSubID", "TargetCompId",
        "TargetSubID", "ClOrdID", "OrderID", "OrigClOrdID", "NativeLiquidityInd", "Text", "ExecutingTrader",
        "ContraBroker", "CrossID", "Symbol", "ClientAcronym", "ComplianceID", "ExecID", "ExecRefID", "BloombergSymbol"})
public final class MarketOrderNew extends RogNode implements IMarketOrderNew, ILnkMessage, MessageReflector,
        IXbufDesyncer, IRogJsonizable {
    // Reflectable fields
    private static final HashMap<String, RogField<MarketOrderNew, ?>> reflectableFields = new HashMap<String, RogField<MarketOrderNew, ?>>(
            38);
    // A single path component is looked up only in reflectableFields, and a miss returns null
    // without trying reflection. Two or more components go straight to property reflection
    // starting at index 0.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                Object val = field.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        } else {
            // Nested path such as "a.b": walks properties of this object, and a null anywhere
            // yields null rather than the string "null".
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? String.valueOf(val) : null;
        }
    }
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            // split takes a regex, so the dot is escaped to split on a literal period. An empty
            // name becomes one empty component, which finds no field and returns null instead of
            // throwing.
            return getFieldValueAsRawString(message, name.split("\\."));
        }
    }
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                Object val = field.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            }
            return null;
        } else {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
    }
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else {
            // Same dotted-path rule as getFieldValueAsRawString: "a.b" becomes {"a", "b"}.
            return appendFieldValueTo(message, name.split("\\."), target);
        }
    }
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<MarketOrderNew, ?> field = reflectableFields.get(pathComponents[0]);
            if (field != null) {
                // The field decides what it appends. An unknown name appends nothing and returns
                // false.
                return field.appendValueTo(this, target);
            }
            return false;
        } else {
            Object val = UtlReflection.getProperty(this, 0, pathComponents);
            // A null nested value leaves target untouched and returns false, so callers can tell
            // "absent" from "empty".
            if (val != null) {
                target.append(val.toString());
                return true;
            }
            return false;
        }
    }
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    public final PktPacket serialize() {
        return serializeToPacket();
    }
    @Override
    public final MarketOrderNew deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    public final IStoreObject setFieldValue(int fid, Object value) {
        return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Read on every call with a default of false, so the runtime setting can change output
        // between calls.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are serialized, because all auto-detection is off. Empty-bean
        // failure is disabled so a message with no annotated values still yields "{}" instead of
        // throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A new formatter on every call keeps the call thread-safe. Pinning GMT makes output
        // independent of the host zone; epoch 0 prints as 19700101-00:00:00.000.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                // Hand-built wrapper: {"metadata": <meta>, "data": <payload>}. A null name falls
                // back to "metadata" or "data".
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":")
                        .append(metadataToJsonString()).append(",");
                // Whitespace follows the indent setting so the wrapper lines up with the mapper's
                // own layout.
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace is written only when the wrapper was opened, which keeps the JSON
            // balanced.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            // Bytes are written as UTF-8 and decoded the same way, so non-ASCII text survives the
            // round trip.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            // Runtime exceptions pass through unchanged. Checked ones such as IOException are
            // wrapped, so callers need no throws clause.
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    // Visits in the same order as the JSON property list; a new field belongs in both places.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "MsgType", getMsgType());
        visitField(visitor, "SendingTime", getSendingTime());
        visitField(visitor, "LastLiquidityInd", getLastLiquidityInd());
        visitField(visitor, "Side", getSide());
        visitField(visitor, "OrdStatus", getOrdStatus());
        visitField(visitor, "TransactTime", getTransactTime());
        visitField(visitor, "LastCapacity", getLastCapacity());
        visitField(visitor, "LeavesQty", getLeavesQty());
        visitField(visitor, "CumQty", getCumQty());
        visitField(visitor, "AvgPx", getAvgPx());
        visitField(visitor, "LastQty", getLastQty());
        visitField(visitor, "LastPx", getLastPx());
        visitField(visitor, "LastMkt", getLastMkt());
        visitField(visitor, "TradeDate", getTradeDate());
        visitField(visitor, "TradeTime", getTradeTime());
        visitField(visitor, "ExecRestatementReason", getExecRestatementReason());
        visitField(visitor, "Price", getPrice());
        visitField(visitor, "ExecType", getExecType());
        visitField(visitor, "OrdRejReason", getOrdRejReason());
        visitField(visitor, "SenderCompID", getSenderCompID());
        visitField(visitor, "SenderSubID", getSenderSubID());
        visitField(visitor, "TargetCompId", getTargetCompId());
        visitField(visitor, "TargetSubID", getTargetSubID());
        visitField(visitor, "ClOrdID", getClOrdID());
        visitField(visitor, "OrderID", getOrderID());
        visitField(visitor, "OrigClOrdID", getOrigClOrdID());
        visitField(visitor, "NativeLiquidityInd", getNativeLiquidityInd());
        visitField(visitor, "Text", getText());
        visitField(visitor, "ExecutingTrader", getExecutingTrader());
        visitField(visitor, "ContraBroker", getContraBroker());
        visitField(visitor, "CrossID", getCrossID());
        visitField(visitor, "Symbol", getSymbol());
        visitField(visitor, "ClientAcronym", getClientAcronym());
        visitField(visitor, "ComplianceID", getComplianceID());
        visitField(visitor, "ExecID", getExecID());
        visitField(visitor, "ExecRefID", getExecRefID());
        visitField(visitor, "BloombergSymbol", getBloombergSymbol());
    }
    @Override
    public final String toString() {
        // SendingTime, TransactTime and TradeDate are printed with this GMT format. TradeTime and
        // the other fields use their plain string form.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        sb.append("XRogType=").append(getXRogType());
        sb.append(",");
        sb.append("MsgType=").append(getMsgType());
        sb.append(",");
        // The null check is needed because the formatter throws on null.
        sb.append("SendingTime=").append(getSendingTime() == null ? "null" : dateFormat.format(getSendingTime()));
        sb.append(",");
        sb.append("LastLiquidityInd=").append(getLastLiquidityInd());
        sb.append(",");
        sb.append("Side=").append(getSide());
        sb.append(",");
        sb.append("OrdStatus=").append(getOrdStatus());
        sb.append(",");
        sb.append("TransactTime=")
                .append(getTransactTime() == null ? "null" : dateFormat.format(getTransactTime()));
        sb.append(",");
        sb.append("LastCapacity=").append(getLastCapacity());
        sb.append(",");
        sb.append("LeavesQty=").append(getLeavesQty());
        sb.append(",");
        sb.append("CumQty=").append(getCumQty());
        sb.append(",");
        sb.append("AvgPx=").append(getAvgPx());
        sb.append(",");
        sb.append("LastQty=").append(getLastQty());
        sb.append(",");
        sb.append("LastPx=").append(getLastPx());
        sb.append(",");
        sb.append("LastMkt=").append(getLastMkt());
        sb.append(",");
        sb.append("TradeDate=").append(getTradeDate() == null ? "null" : dateFormat.format(getTradeDate()));
        sb.append(",");
        sb.append("TradeTime=").append(getTradeTime());
        sb.append(",");
        sb.append("ExecRestatementReason=").append(getExecRestatementReason());
        sb.append(",");
        sb.append("Price=").append(getPrice());
        sb.append(",");
        sb.append("ExecType=").append(getExecType());
        sb.append(",");
        sb.append("OrdRejReason=").append(getOrdRejReason());
        sb.append(",");
        sb.append("SenderCompID=").append(getSenderCompID());
        sb.append(",");
        sb.append("SenderSubID=").append(getSenderSubID());
        sb.append(",");
        sb.append("TargetCompId=").append(getTargetCompId());
        sb.append(",");
        sb.append("TargetSubID=").append(getTargetSubID());
        sb.append(",");
        sb.append("ClOrdID=").append(getClOrdID());
        sb.append(",");
        sb.append("OrderID=").append(getOrderID());
        sb.append(",");
        sb.append("OrigClOrdID=").append(getOrigClOrdID());
        sb.append(",");
        sb.append("NativeLiquidityInd=").append(getNativeLiquidityInd());
        sb.append(",");
        sb.append("Text=").append(getText());
        sb.append(",");
        sb.append("ExecutingTrader=").append(getExecutingTrader());
        sb.append(",");
        sb.append("ContraBroker=").append(getContraBroker());
        sb.append(",");
        sb.append("CrossID=").append(getCrossID());
        sb.append(",");
        sb.append("Symbol=").append(getSymbol());
        sb.append(",");
        sb.append("ClientAcronym=").append(getClientAcronym());
        sb.append(",");
        sb.append("ComplianceID=").append(getComplianceID());
        sb.append(",");
        sb.append("ExecID=").append(getExecID());
        sb.append(",");
        sb.append("ExecRefID=").append(getExecRefID());
        sb.append(",");
        sb.append("BloombergSymbol=").append(getBloombergSymbol());
        sb.append("}");
        return sb.toString();
    }
    public final static class PacketBody extends PktBodyXbufContainer {
        /**
         * Private so instances only come from create(), which always passes direct as true.
         */
        private PacketBody(final Properties props, final boolean direct) {
            super(-13139592, props, direct);
        }
        public static PktBody create(final Properties props) {
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            // Passes null properties through to the container.
            return create(null);
        }
    }
}
