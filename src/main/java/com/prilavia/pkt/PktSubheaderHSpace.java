/*
 * Holds the fields of a hash space request and maps them to fixed offsets after the preamble.
 * Setters only change the fields. doSync copies them into the body buffer, postDeserialize reads
 * them all back, and doReset zeroes them for reuse. Sizing either reads the key length from a
 * serialized subheader or encodes the key field.
 */
package com.prilavia.pkt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Hash space subheader: the operation a packet asks of a hash space server, on which key.
 * <p>
 * Layout after the type byte: op code (1), semantic (1), flags (4: 1 remove, 2 no initial image,
 * 4 key only), triggers (1), timeout (4), key length (2, -1 for none) and the key's UTF-8 bytes.
 */
public final class PktSubheaderHSpace extends PktSubheaderVariable {
    private static final int OPCODE_POS = PREAMBLE_LENGTH;
    private static final int SEMANTIC_POS = OPCODE_POS + 1;
    private static final int FLAGS_POS = SEMANTIC_POS + 1;
    private static final int TRIGGERS_POS = FLAGS_POS + 4;
    private static final int TIMEOUT_POS = TRIGGERS_POS + 1;
    private static final int KEYLEN_POS = TIMEOUT_POS + 4;
    /**
     * The fixed part ends 13 bytes after the preamble, which is where the key bytes begin.
     */
    private static final int KEY_POS = KEYLEN_POS + 2;

    /**
     * These are bits within the 4 byte flags field; setFlags replaces all of them at once.
     */
    private static final int FLAG_REMOVE = 1;
    private static final int FLAG_NO_INITIAL_IMAGE = 2;
    private static final int FLAG_KEY_ONLY = 4;

    private byte opCode, semantic, triggers;
    private int flags, timeout;
    private String key;

    private PktSubheaderHSpace(Properties props) {
        super(PktBodyTypes.SUBHDR_HSPACE, true);
    }

    public static PktBody create(Properties props) {
        return new PktSubheaderHSpace(props);
    }

    public static PktBody create() {
        return create(null);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer) {
        // A key length of -1 marks no key, so it is clamped to 0; for example, -1 gives KEY_POS
        // and 7 gives KEY_POS + 7.
        return KEY_POS + Math.max(0, buffer.getShort(buffer.position() + KEYLEN_POS));
    }

    @Override
    protected final int doGetSerializedLength() {
        return KEY_POS + (key != null ? key.getBytes(StandardCharsets.UTF_8).length : 0);
    }

    @Override
    protected final void doSync() {
        super.doSync();
        buffer.put(OPCODE_POS, opCode);
        buffer.put(SEMANTIC_POS, semantic);
        buffer.putInt(FLAGS_POS, flags);
        buffer.put(TRIGGERS_POS, triggers);
        buffer.putInt(TIMEOUT_POS, timeout);
        // A null key is written as length -1 with no bytes after it, so it reads back as null. An
        // empty key is written as 0 and reads back as an empty string.
        if (key == null) {
            buffer.putShort(KEYLEN_POS, (short)-1);
        } else {
            final byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
            buffer.putShort(KEYLEN_POS, (short)bytes.length);
            buffer.putFrom(KEY_POS, bytes, 0, bytes.length);
        }
    }

    @Override
    protected final void postDeserialize(int len) {
        opCode = buffer.get(OPCODE_POS);
        semantic = buffer.get(SEMANTIC_POS);
        flags = buffer.getInt(FLAGS_POS);
        triggers = buffer.get(TRIGGERS_POS);
        timeout = buffer.getInt(TIMEOUT_POS);
        final int keyLen = buffer.getShort(KEYLEN_POS);
        // Any negative length is taken as no key, matching the -1 written for null.
        if (keyLen < 0) {
            key = null;
        } else {
            final byte[] bytes = new byte[keyLen];
            buffer.getTo(KEY_POS, bytes, 0, keyLen);
            key = new String(bytes, StandardCharsets.UTF_8);
        }
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        // Zeroing every field makes a reused instance serialize like a new one.
        opCode = semantic = triggers = 0;
        flags = timeout = 0;
        key = null;
    }

    private final void setFlag(int flag, boolean val) {
        // Sets or clears one bit and leaves the others; for example, flags 1 with
        // setFlagKeyOnly(true) becomes 5, and setFlagRemove(false) then leaves 4.
        flags = val ? (flags | flag) : (flags & ~flag);
    }

    public final void setOpCode(byte val) { opCode = val; }
    public final byte getOpCode() { return opCode; }
    public final void setSemantic(byte val) { semantic = val; }
    public final byte getSemantic() { return semantic; }
    public final void setFlags(int val) { flags = val; }
    public final int getFlags() { return flags; }
    public final void setFlagRemove(boolean val) { setFlag(FLAG_REMOVE, val); }
    public final void setFlagNoInitialImage(boolean val) { setFlag(FLAG_NO_INITIAL_IMAGE, val); }
    public final void setFlagKeyOnly(boolean val) { setFlag(FLAG_KEY_ONLY, val); }
    public final void setTriggers(byte val) { triggers = val; }
    public final byte getTriggers() { return triggers; }
    public final void setTimeout(int val) { timeout = val; }
    public final int getTimeout() { return timeout; }
    public final void setKey(String val) { key = val; }
    public final String getKey() { return key; }

    @Override
    public final String toString() {
        return "HSpace<op=" + opCode + ", semantic=" + semantic + ", flags=" + flags + ", triggers=" + triggers + ", timeout=" + timeout + ", key=" + key + ">";
    }
}
