/*
 * Holds a variable-length body carrying one member name: a two-byte length at offset 0 followed by
 * its UTF-8 bytes at offset 2. setMemberName encodes and caches the name and writes both fields
 * into the inherited buffer. getMemberName decodes from the cache, or copies the bytes from the
 * buffer on first use. postDeserialize reads only the length, which doGetSerializedLength needs.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public final class PktBodyOdsMemberConnect extends PktBodyVariable {
    /**
     * Both offsets stay at their default of 0 until updateFieldOffsets sets the name to start at
     * 2.
     */
    private int MEMBERNAMELEN_POS;
    private int MEMBERNAME_POS;

    private short memberNameLen;
    private byte[] memberName;

    private PktBodyOdsMemberConnect(Properties props, boolean direct) {
        super(756, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyOdsMemberConnect(props, false);
    }

    public static PktBody create() {
        return PktBodyOdsMemberConnect.create(null);
    }

    private final void updateFieldOffsets() {
        MEMBERNAMELEN_POS = 0;
        MEMBERNAME_POS = MEMBERNAMELEN_POS + 2;
    }

    private final void initMemberNameFromBuffer(boolean onlyOffset) {
        // Nothing is read once the name bytes are cached. onlyOffset true loads just the length
        // for sizing, while false also copies the bytes, leaving memberName null for a zero
        // length.
        if (memberName == null) {
            memberNameLen = buffer.getShort(MEMBERNAMELEN_POS);
            // A negative stored length is rejected with IllegalStateException before it can size
            // an array.
            if (memberNameLen < 0) {
                throw new IllegalStateException("invalid member name length: " + memberNameLen);
            }
            if (!onlyOffset) {
                if (memberNameLen == 0) {
                    memberName = null;
                } else {
                    memberName = new byte[memberNameLen];
                    buffer.getTo(MEMBERNAME_POS, memberName, 0, memberNameLen);
                }
            }
        }
    }

    @Override
    final public void initialize() {
        updateFieldOffsets();
    }

    @Override
    final public int doGetSerializedLength() {
        // Two bytes of length prefix plus the name bytes, e.g. a 5-byte name gives 7.
        return 2 + memberNameLen;

    }

    @Override
    final public void postDeserialize(int len) {
        // The bytes themselves are copied lazily by the first getMemberName call.
        initMemberNameFromBuffer(true);
    }

    //
    // user accessors
    //
    final public void setMemberName(String memberName) {
        // A null name is written as length 0 with no bytes after it.
        if (memberName == null) {
            this.memberName = null;
            memberNameLen = 0;
        } else {
            try {
                this.memberName = memberName.getBytes("UTF-8");
                // The cast keeps only the low 16 bits, so the encoded name must fit in 32767 bytes
                // to keep a valid length.
                memberNameLen = (short) this.memberName.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // update field offsets prior to writing values into buffer
        updateFieldOffsets();
        // write size values into buffer
        buffer.putShort(MEMBERNAMELEN_POS, memberNameLen);

        // write string values out
        if (this.memberName != null) {
            buffer.putFrom(MEMBERNAME_POS, this.memberName, 0, memberNameLen);
        }
    }

    final public String getMemberName() {
        // A name cached by the setter or an earlier read skips the buffer, so the bytes are copied
        // out at most once.
        if (memberName == null) {
            initMemberNameFromBuffer(false);
        }
        if (memberName == null)
            return null;
        try {
            return new String(memberName, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    final public String toString() {
        return "<member=" + getMemberName() + ">";
    }
}
