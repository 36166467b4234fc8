/*
 * Carries one optional text whose bytes pass through the encode and decode hooks; subclasses can
 * override these and reach them through the protected constructor that takes a packet type.
 * setText encodes at once and keeps the result, so doGetSerializedLength and doSync use the same
 * bytes. postDeserialize reads the length and bytes, decodes them to rebuild the text, and makes
 * the body read only until doReset.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyTypesBase;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A body holding one text (packet type 258): a 4 byte length, -1 for no text, then the text's
 * UTF-8 bytes as encode() gives them. A received body is read only.
 */
public class PktBodyText extends PktBody {
    private String text;
    // The bytes written for the text.
    private byte[] encoded;
    private boolean readOnly;

    protected PktBodyText(int type, Properties props, boolean direct) {
        super(type, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyText(PktBodyTypesBase.TEXT, props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * The bytes written for the text's UTF-8 bytes.
     */
    protected byte[] encode(byte[] utf8) {
        return utf8;
    }

    /**
     * The text's UTF-8 bytes from the bytes written.
     */
    protected byte[] decode(byte[] data) {
        return data;
    }

    public final void setText(String text) {
        if (readOnly) throw new IllegalStateException("body is read only");
        this.text = text;
        // Encoding here rather than in doSync keeps the reported length and the bytes written in
        // step.
        this.encoded = text != null ? encode(text.getBytes(StandardCharsets.UTF_8)) : null;
    }

    public final String getText() {
        return text;
    }

    @Override
    protected final int doGetSerializedLength() {
        // Example: "hi" with the default hooks takes 4 + 2 = 6 bytes; null takes 4.
        return 4 + (encoded != null ? encoded.length : 0);
    }

    @Override
    protected final void doSync() {
        if (encoded == null) {
            // -1 keeps "no text" apart from an empty text, which writes length 0.
            buffer.putInt(0, -1);
        } else {
            buffer.putInt(0, encoded.length);
            buffer.putFrom(4, encoded, 0, encoded.length);
        }
    }

    @Override
    protected final void postDeserialize(int len) {
        final int n = buffer.getInt(0);
        if (n < 0) {
            encoded = null;
            text = null;
        } else {
            encoded = new byte[n];
            buffer.getTo(4, encoded, 0, n);
            text = new String(decode(encoded), StandardCharsets.UTF_8);
        }
        readOnly = true;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        text = null;
        encoded = null;
        readOnly = false;
    }
}
