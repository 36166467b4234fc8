/*
 * Encodes a client's connect request and also hosts the string codec shared by the other server
 * packet bodies. lengthOf, putString and getString agree on one format: a signed 2 byte length, -1
 * for null, followed by UTF-8 bytes. doSync writes the two shorts, then the four strings in a
 * fixed order. postDeserialize must read them in that same order, moving an offset forward by each
 * string's size, and then makes the body read only until doReset.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A client's request to connect to a server application (packet type 556). Layout: application
 * version (2), thread affinity (2), then application name, client bus, client name and client
 * group, each a 2 byte length (-1 for null) and its UTF-8 bytes.
 */
public final class PktBodyServerClientConnectRequest extends PktBodyVariable {
    private String appName, clientBus, clientName, clientGroup;
    private short appVersion, threadAffinity;
    // Set by postDeserialize: a received request is read only.
    private boolean readOnly;

    private PktBodyServerClientConnectRequest(Properties props, boolean direct) {
        super(556, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerClientConnectRequest(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    static final int lengthOf(String s) {
        // Counts UTF-8 bytes, not chars: "é" gives 2 + 2 = 4 and null gives 2; "" also gives 2 but
        // is read back as "" rather than null.
        return 2 + (s != null ? s.getBytes(StandardCharsets.UTF_8).length : 0);
    }

    static final int putString(com.prilavia.pkt.PktBuffer buffer, int pos, String s) {
        if (s == null) {
            // The -1 marker is what getString turns back into null.
            buffer.putShort(pos, (short)-1);
            return 2;
        }
        final byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buffer.putShort(pos, (short)bytes.length);
        buffer.putFrom(pos + 2, bytes, 0, bytes.length);
        // Returns the bytes used, so callers can advance their offset to the next field.
        return 2 + bytes.length;
    }

    /**
     * Reads the string at pos into out[0] and returns the bytes it takes.
     */
    static final int getString(com.prilavia.pkt.PktBuffer buffer, int pos, String[] out) {
        final int len = buffer.getShort(pos);
        // Any negative length reads as null, not only -1.
        if (len < 0) {
            out[0] = null;
            return 2;
        }
        final byte[] bytes = new byte[len];
        buffer.getTo(pos + 2, bytes, 0, len);
        out[0] = new String(bytes, StandardCharsets.UTF_8);
        return 2 + len;
    }

    @Override
    protected final int doGetSerializedLength() {
        // The 4 covers the two shorts; with every string null this gives 4 + 4 × 2 = 12.
        return 4 + lengthOf(appName) + lengthOf(clientBus) + lengthOf(clientName) + lengthOf(clientGroup);
    }

    @Override
    protected final void doSync() {
        int pos = 0;
        buffer.putShort(pos, appVersion);
        buffer.putShort(pos + 2, threadAffinity);
        // Example: an appName of "ab" sits at 4 and takes 4 bytes, so clientBus starts at 8.
        pos += 4;
        pos += putString(buffer, pos, appName);
        pos += putString(buffer, pos, clientBus);
        pos += putString(buffer, pos, clientName);
        // The last size isn't added because nothing follows clientGroup.
        putString(buffer, pos, clientGroup);
    }

    @Override
    protected final void postDeserialize(int len) {
        final String[] s = new String[1];
        int pos = 0;
        appVersion = buffer.getShort(pos);
        threadAffinity = buffer.getShort(pos + 2);
        pos += 4;
        pos += getString(buffer, pos, s); appName = s[0];
        pos += getString(buffer, pos, s); clientBus = s[0];
        pos += getString(buffer, pos, s); clientName = s[0];
        // Same order as doSync; reordering either side would shift every later field.
        getString(buffer, pos, s); clientGroup = s[0];
        readOnly = true;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        // Clears every field and, below, the flag, so the body can be refilled through the
        // setters.
        appName = clientBus = clientName = clientGroup = null;
        appVersion = threadAffinity = 0;
        readOnly = false;
    }

    private final void checkWritable() {
        if (readOnly) throw new IllegalStateException("body is read only");
    }

    public final void setAppName(String val) { checkWritable(); appName = val; }
    public final String getAppName() { return appName; }
    public final void setAppVersion(short val) { checkWritable(); appVersion = val; }
    public final short getAppVersion() { return appVersion; }
    public final void setClientBus(String val) { checkWritable(); clientBus = val; }
    public final String getClientBus() { return clientBus; }
    public final void setClientName(String val) { checkWritable(); clientName = val; }
    public final String getClientName() { return clientName; }
    public final void setClientGroup(String val) { checkWritable(); clientGroup = val; }
    public final String getClientGroup() { return clientGroup; }
    public final void setThreadAffinity(short val) { checkWritable(); threadAffinity = val; }
    public final short getThreadAffinity() { return threadAffinity; }
}
