package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A body holding one text (packet type 258): a 4 byte length, -1 for no text, then the text's
 * UTF-8 bytes as encode() gives them. A received body is read only.
 */
public class PktBodyText extends PktBody {
    private String text;
    private boolean readOnly;

    protected PktBodyText(int type, Properties props, boolean direct) {
        super(type, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyText(258, props, false);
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

    @Override
    protected final void initialize() {
        buffer.setLength(4);
        buffer.putInt(0, -1);
    }

    public final void setText(String text) {
        if (readOnly) throw new IllegalStateException("body is read only");
        if (text == null) {
            initialize();
        } else {
            final byte[] bytes = encode(text.getBytes(StandardCharsets.UTF_8));
            buffer.setLength(4 + bytes.length);
            buffer.putInt(0, bytes.length);
            buffer.putFrom(4, bytes, 0, bytes.length);
        }
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            final int len = buffer.getInt(0);
            if (len >= 0) {
                final byte[] bytes = new byte[len];
                buffer.getTo(4, bytes, 0, len);
                text = new String(decode(bytes), StandardCharsets.UTF_8);
            }
        }
        return text;
    }

    @Override
    protected final int doGetSerializedLength() {
        return 4 + Math.max(0, buffer.getInt(0));
    }

    @Override
    protected final void postDeserialize(int len) {
        text = null;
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
        readOnly = false;
        initialize();
    }
}
