/*
 * Subheader bodies share a one-byte preamble whose first byte holds the type. The static getType
 * readers pull that byte from a ByteBuffer or a raw address at a given offset, and doSync writes
 * it back. Both copy hooks return true only for policies 1 and 2.
 */
package com.prilavia.pkt;

import com.prilavia.quark.QuarkBuffer;

import java.nio.ByteBuffer;

public abstract class    PktSubheader extends PktBody {
    // static members
    public final static byte V1 = 1;
    public final static byte VERSION = V1;

    public final static int PREAMBLE_LENGTH_V1 = 1; 

    public final static int PREAMBLE_LENGTH = PREAMBLE_LENGTH_V1;

    // preamble field offsets
    private final static int TYPE_POS = 0;

    public static final int getType(ByteBuffer buffer, int offset) {
        // The stored byte is sign-extended to int, so a type written above 127 reads back
        // negative.
        return buffer.get(offset + TYPE_POS);
    }

    public static final int getType(long addr, int offset) {
        return QuarkBuffer.getByte(addr, (offset+TYPE_POS));
    }

    @Override
    protected void doSync() {
        // The cast keeps only the low eight bits of type, to fit the one-byte preamble.
        buffer.put(TYPE_POS, (byte) type);
    }
    
    @Override
    protected final boolean copyOnSerialize(int serializationPolicy) {
        // Policy 3, or any other value, gives false, so no copy is made.
        switch(serializationPolicy) {
        case 1:
        case 2:
            return true;
        default:
            return false;
        }
    }

    @Override
    protected final boolean copyOnDeserialize(int deserializationPolicy) {
        switch(deserializationPolicy) {
        case 1:
        case 2:
            return true;
        default:
            return false;
        }
    }
    
    // abstract methods
    public abstract int getSerializedLength(ByteBuffer byteBuffer, int offset);
    
    // internals
    protected PktSubheader(int type, boolean direct) {
        super(type, direct);
    }
}
