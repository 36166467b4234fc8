package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A body holding one text (packet type 258): a 4 byte length, -1 for no text, then the text's
 * UTF-8 bytes.
 */
public final class PktBodyText extends PktBody {
    private String text;

    private PktBodyText(Properties props, boolean direct) {
        super(258, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyText(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    @Override
    protected final void initialize() {
        buffer.setLength(4);
        buffer.putInt(0, -1);
    }

    public final void setText(String text) {
        if (text == null) {
            initialize();
        } else {
            final byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            buffer.setLength(4 + bytes.length);
            buffer.putInt(0, bytes.length);
            buffer.putFrom(4, bytes, 0, bytes.length);
        }
        this.text = text;
    }

    public final String getText() {
        if (text == null) {
            final int len = buffer.getInt(0);
            if (len > 0) {
                final byte[] bytes = new byte[len];
                buffer.getTo(4, bytes, 0, len);
                text = new String(bytes, StandardCharsets.UTF_8);
            } else if (len == 0) {
                text = "";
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
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        text = null;
        initialize();
    }
}
