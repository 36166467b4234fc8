/*
 * Packet buffer type: an IOElasticBuffer that can only be built through the static create methods.
 * Both overloads pass the owner, initial length and nativeness straight to the parent constructor.
 * One accepts any Sizer, and the deprecated one accepts a PktSerializable.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOElasticBuffer;

public final class PktBuffer extends IOElasticBuffer {

    private PktBuffer(Sizer owner, int bufferLength, boolean isNative) {
        super(owner, bufferLength, isNative);
    }
    
    static public final PktBuffer create(final Sizer owner, final int bufferLength, final boolean isNative) {
        return new PktBuffer(owner, bufferLength, isNative);
    }

    @Deprecated
    static public final PktBuffer create(final PktSerializable owner, final int bufferLength, final boolean isNative) {
        return new PktBuffer(owner, bufferLength, isNative);
    }
}
