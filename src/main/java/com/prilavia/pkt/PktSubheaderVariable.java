/*
 * Turns offset-based length queries into position-based ones for subheaders sized by their
 * content.
 */
package com.prilavia.pkt;

import java.nio.ByteBuffer;

/**
 * A subheader whose serialized length depends on its content; the subclass reads it from the
 * serialized subheader at the buffer's position.
 */
public abstract class PktSubheaderVariable extends PktSubheader {

    protected PktSubheaderVariable(int type, boolean direct) {
        super(type, direct);
    }

    public abstract int getSerializedLength(ByteBuffer buffer);

    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset) {
        // The duplicate shares the bytes but keeps its own position, leaving the caller's
        // unchanged; the order is copied because duplicate resets it.
        final ByteBuffer view = buffer.duplicate().order(buffer.order());
        view.position(offset);
        return getSerializedLength(view);
    }
}
