/*
 * Writes version 2 metadata with serializeV2 and reads it back through a fresh metadata object. A
 * version 1 header assembled byte by byte is decoded, and a buffer that is too short must be
 * refused. Every field read back is compared with the value written, so a change on either the
 * writing or the reading side of the layout shows up here.
 */
package com.prilavia.sma;

import com.prilavia.lang.XString;

import org.junit.Assert;
import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The SMA metadata a binding sends beside a message reads back as written, in both versions.
 */
public class MessageMetadataTest {

    @Test
    public void testVersion2RoundTrip() throws Exception {
        final MessageMetadata out = MessageMetadataFactory.getInstance().createMessageMetadata()
            .serializeV2((byte)3, (short)-7, (short)12, 41, 5, 123456789L, (short)2, XString.create("orders"));
        final MessageMetadata in = MessageMetadataFactory.getInstance().createMessageMetadata().deserialize(ByteBuffer.wrap(out.getBytes()));
        Assert.assertEquals(2, in.getVersion());
        Assert.assertEquals(3, in.getMessageEncodingType());
        Assert.assertEquals(-7, in.getMessageViewFactory());
        Assert.assertEquals(12, in.getMessageViewType());
        Assert.assertEquals(41, in.getMessageSender());
        Assert.assertEquals(5, in.getMessageFlow());
        Assert.assertEquals(123456789L, in.getMessageSno());
        Assert.assertEquals(2, in.getMessageChannelId());
        Assert.assertEquals("orders", in.getMessageChannelName());
        // The static getMessageChannelId reads the id straight from a buffer without a
        // deserialize, and must agree with the full read.
        Assert.assertEquals(2, MessageMetadata.getMessageChannelId(ByteBuffer.wrap(out.getBytes())));
    }

    /**
     * Version 1 metadata, laid out as the first commit's Solace test helper writes it: no view
     * type, so the sender follows the view factory id.
     */
    @Test
    public void testVersion1Layout() throws Exception {
        // Layout built here: byte 0 version 1, byte 1 encoding type 5, bytes 2-3 view factory -3,
        // bytes 4-7 sender 9, bytes 8-11 flow 8, bytes 12-19 sequence number 77, bytes 20-21
        // channel id -1, bytes 22-23 name length 4, then the name from byte 24.
        final ByteBuffer header = ByteBuffer.allocate(32);
        header.put(0, (byte)1);
        header.put(1, (byte)5);
        header.putShort(2, (short)-3);
        header.putInt(4, 9);
        header.putInt(8, 8);
        header.putLong(12, 77L);
        header.putShort(20, (short)-1);
        header.putShort(22, (short)4);
        // Absolute puts leave the position at 0. It is moved to 24 for the relative put of the
        // name, then back to 0 so deserialize starts at the version byte.
        header.position(24);
        header.put("chan".getBytes(StandardCharsets.UTF_8));
        header.position(0);
        final MessageMetadata in = MessageMetadataFactory.getInstance().createMessageMetadata().deserialize(header);
        Assert.assertEquals(1, in.getVersion());
        Assert.assertEquals(5, in.getMessageEncodingType());
        Assert.assertEquals(-3, in.getMessageViewFactory());
        // Version 1 has no view type field, so the view type reads 0 and the sender sits right
        // after the view factory id.
        Assert.assertEquals(0, in.getMessageViewType());
        Assert.assertEquals(9, in.getMessageSender());
        Assert.assertEquals(8, in.getMessageFlow());
        Assert.assertEquals(77L, in.getMessageSno());
        Assert.assertEquals(-1, in.getMessageChannelId());
        Assert.assertEquals("chan", in.getMessageChannelName());
    }

    @Test(expected = SmaException.class)
    public void testTruncatedMetadataIsRefused() throws Exception {
        // Three bytes, beginning with version 2, are far shorter than a header, and deserialize
        // must answer with SmaException.
        MessageMetadataFactory.getInstance().createMessageMetadata().deserialize(ByteBuffer.wrap(new byte[] { 2, 1, 0 }));
    }
}
