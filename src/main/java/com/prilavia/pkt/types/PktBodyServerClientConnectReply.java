/*
 * Holds a server's link type and name for the reply to a connect request. Setters fill the fields,
 * and doGetSerializedLength and doSync lay them out with the short at offset 0 and the string from
 * offset 2. postDeserialize reads them back and locks the setters; doReset clears the fields and
 * unlocks them so the body can be reused.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * A server's reply to a client connect request (packet type 557). Layout: server link type (2),
 * then the server name as a 2 byte length (-1 for null) and its UTF-8 bytes.
 */
public final class PktBodyServerClientConnectReply extends PktBodyVariable {
    private short serverLtp;
    private String serverName;
    // Set by postDeserialize: a received reply is read only.
    private boolean readOnly;

    private PktBodyServerClientConnectReply(Properties props, boolean direct) {
        super(557, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerClientConnectReply(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    @Override
    protected final int doGetSerializedLength() {
        // Example: the name "srv" gives 2 + (2 + 3) = 7 bytes.
        return 2 + PktBodyServerClientConnectRequest.lengthOf(serverName);
    }

    @Override
    protected final void doSync() {
        buffer.putShort(0, serverLtp);
        PktBodyServerClientConnectRequest.putString(buffer, 2, serverName);
    }

    @Override
    protected final void postDeserialize(int len) {
        final String[] s = new String[1];
        serverLtp = buffer.getShort(0);
        PktBodyServerClientConnectRequest.getString(buffer, 2, s);
        serverName = s[0];
        // Set last, so the fields just read stay as received; any setter now throws until doReset.
        readOnly = true;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        serverLtp = 0;
        serverName = null;
        // Clearing the flag is what lets a received body be filled and sent again.
        readOnly = false;
    }

    private final void checkWritable() {
        if (readOnly) throw new IllegalStateException("body is read only");
    }

    public final void setServerLtp(short val) { checkWritable(); serverLtp = val; }
    public final short getServerLtp() { return serverLtp; }
    public final void setServerName(String val) { checkWritable(); serverName = val; }
    public final String getServerName() { return serverName; }
}
