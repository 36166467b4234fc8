/*
 * Round-trip tests for generated xbuf messages from server monitoring, tick-to-trade and test
 * schemas. Each test fills a message and encodes it to bytes, and in some tests to JSON. It
 * decodes a new instance and compares it with the original, usually through toString. Other checks
 * cover absent fields staying absent, and edits made after decoding reaching the re-encoded bytes.
 * They also cover list fields copied between containers, dates before the epoch and truncated
 * input. Tests share no state; each builds its own messages and, where needed, its own mapper.
 */
package com.prilavia.xbuf;

import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.test.unit.style2.xbuf.Parent;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.SrvMonGaugeType;
import com.prilavia.server.mon.SrvMonSysGCCollectorStats;
import com.prilavia.server.mon.SrvMonSysGCStats;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.tick2trade.messages.FIXExecutionReport;
import com.prilavia.tick2trade.messages.LastCapacity;
import com.prilavia.tick2trade.messages.MarketTrade;
import com.prilavia.tick2trade.messages.MsgType;
import com.prilavia.tick2trade.messages.OrdStatus;
import com.prilavia.tick2trade.messages.Side;

import java.util.Arrays;
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * Generated xbuf messages, filled with values, written to bytes and to JSON and read back.
 */
public class XbufMessageRoundTripTest {

    /**
     * Returns a new mapper on every call, so no configuration leaks between tests.
     */
    private static ObjectMapper mapper() {
        // The generated messages annotate every JSON property; nothing is detected by name.
        return new ObjectMapper().configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                                 .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                                 .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                                 .configure(MapperFeature.AUTO_DETECT_SETTERS, false);
    }

    /**
     * Sets one value of each primitive kind, several of them negative, plus a name with a
     * non-ASCII character. It never sets stringValue, which the absence check in
     * testServerMonitoringMessage relies on.
     */
    private static SrvMonUserGaugeStat gauge() {
        final SrvMonUserGaugeStat stat = SrvMonUserGaugeStat.create();
        stat.setGuageType(SrvMonGaugeType.LONG);
        stat.setBooleanValue(true);
        stat.setCharValue('x');
        stat.setShortValue((short)-300);
        stat.setIntValue(123456789);
        stat.setLongValue(-9876543210L);
        stat.setFloatValue(1.5f);
        stat.setDoubleValue(-2.25);
        stat.setName("gauge \u00e9");
        return stat;
    }

    @Test
    public void testServerMonitoringMessage() throws Exception {
        final SrvMonUserGaugeStat stat = gauge();
        final SrvMonUserGaugeStat fromBytes = SrvMonUserGaugeStat.createFrom(stat.serializeToByteArray());
        // Comparing textual forms means every field that toString prints must decode to the same
        // value.
        Assert.assertEquals(stat.toString(), fromBytes.toString());
        // A field never set must come back absent, not present with a default value.
        Assert.assertFalse(fromBytes.hasStringValue());
        final ObjectMapper mapper = mapper();
        final SrvMonUserGaugeStat fromJson = mapper.readValue(mapper.writeValueAsString(stat), SrvMonUserGaugeStat.class);
        Assert.assertEquals(stat.toString(), fromJson.toString());
    }

    @Test
    public void testNestedEntryChangedAfterDeserialize() {
        // An entry read back and changed in place is written again with its parent.
        final SrvMonSysGCCollectorStats collector = SrvMonSysGCCollectorStats.create();
        collector.setCollectorName("G1");
        collector.setCollectionCount(1);
        final SrvMonSysGCStats gc = SrvMonSysGCStats.create();
        gc.addCollectorsStats(collector);
        final SrvMonSysGCStats fromBytes = SrvMonSysGCStats.createFrom(gc.serializeToByteArray());
        // The collection count of the entry reached through the decoded parent's iterator changes
        // from 1 to 5. If the edit did not reach the parent's bytes, re-decoding would still read
        // 1.
        fromBytes.getCollectorsStatsIterator().next().setCollectionCount(5);
        Assert.assertEquals(5, SrvMonSysGCStats.createFrom(fromBytes.serializeToByteArray()).getCollectorsStats()[0].getCollectionCount());
    }

    @Test
    public void testTick2TradeMessage() throws Exception {
        final FIXExecutionReport report = FIXExecutionReport.create();
        report.setMsgType(MsgType.ExecutionReport);
        report.setOrdStatus(OrdStatus.PartiallyFilled);
        report.setSide(Side.SELL);
        report.setLastCapacity(LastCapacity.XA);
        // The timestamp ends in 123 milliseconds, so sub-second precision must survive both
        // encodings.
        report.setSendingTime(new Date(1700000000123L));
        report.setCumQty(50.5);
        report.setPrice(10.25);
        report.setClOrdID("ord-1");
        report.setSymbol("IBM");
        final FIXExecutionReport fromBytes = FIXExecutionReport.createFrom(report.serializeToByteArray());
        Assert.assertEquals(report.toString(), fromBytes.toString());
        // Reads the enum through its getter as well, not only through the text form.
        Assert.assertEquals(OrdStatus.PartiallyFilled, fromBytes.getOrdStatus());
        Assert.assertFalse(fromBytes.hasOrdRejReason());
        final ObjectMapper mapper = mapper();
        final FIXExecutionReport fromJson = mapper.readValue(mapper.writeValueAsString(report), FIXExecutionReport.class);
        Assert.assertEquals(report.toString(), fromJson.toString());
    }

    @Test
    public void testTick2TradeFactoryMessage() {
        // A message on a packet of its factory: bytes and the factory's JSON with its field bitmask.
        final MarketTrade trade = MarketTrade.create();
        trade.setSide(Side.BUY);
        trade.setLastPx(1.25);
        trade.setSymbol("IBM");
        final MarketTrade fromBytes = MarketTrade.createFrom(trade.serializeToByteArray());
        Assert.assertEquals(trade.toString(), fromBytes.toString());
        final MarketTrade fromJson = MarketTrade.createFromJson(trade.serializeToJson());
        Assert.assertEquals(trade.toString(), fromJson.toString());
        // The price was never set, so the JSON bitmask must carry its absence through the round
        // trip.
        Assert.assertFalse(fromJson.hasPrice());
        // A copy must print the same as its source.
        Assert.assertEquals(trade.toString(), trade.copy().toString());
    }

    @Test
    public void testFieldValueSetOnDecodedNode() {
        // The generic field setter (a store's rollback path) on a clean, decoded node must reach the bytes.
        final Parent decoded = Parent.createFrom(1, Parent.create(1).serializeToByteArray());
        // Adding one guarantees a value different from the decoded one. The cast is needed because
        // the sum is an int.
        final short type = (short)(decoded.getXRogType() + 1);
        // The field id one past RogNode.LAST_ROG_FID is the one the assertion reads back through
        // getXRogType.
        decoded.setFieldValue(RogNode.LAST_ROG_FID + 1, type);
        Assert.assertEquals(type, Parent.createFrom(1, decoded.serializeToByteArray()).getXRogType());
    }

    @Test
    public void testListCopiedToFieldWithOtherId() {
        // Each list entry carries its field's id, so a copy into another field must re-encode it.
        final XbufDoubleListField from = XbufDoubleListField.create((short)1, "from");
        final XbufDoubleListField to = XbufDoubleListField.create((short)2, "to");
        // Each field is bound to its own container and one-field schema over a 64-byte packet
        // buffer, so the copy crosses containers.
        XbufFieldContainer.create(PktBuffer.create(null, 64, false)).setSchema(XbufSchema.builder().add(from).build());
        XbufFieldContainer.create(PktBuffer.create(null, 64, false)).setSchema(XbufSchema.builder().add(to).build());
        from.setValues(new double[] {1.5, -2.25});
        to.setValuesFrom(from);
        // A delta of 0 demands exact equality, which works because 1.5 and -2.25 are exactly
        // representable as doubles.
        Assert.assertArrayEquals(new double[] {1.5, -2.25}, to.getValuesAsArray(), 0);
    }

    @Test
    public void testDateBeforeTheEpoch() {
        final com.prilavia.aep.test.unit.generated.xbuf.Message message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
        // Negative milliseconds put the date before the epoch, which checks that the sign survives
        // the date encoding.
        message.setDateField(new Date(-315619200000L));
        Assert.assertEquals(new Date(-315619200000L), com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray()).getDateField());
    }

    /**
     * The test passes only if decoding the shortened bytes throws IndexOutOfBoundsException
     * instead of returning a partly filled message.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void testTruncatedBuffer() {
        final byte[] bytes = gauge().serializeToByteArray();
        // Dropping the last two bytes cuts off the end of the encoded gauge, so the reader runs
        // past the buffer.
        SrvMonUserGaugeStat.createFrom(Arrays.copyOf(bytes, bytes.length - 2));
    }
}
