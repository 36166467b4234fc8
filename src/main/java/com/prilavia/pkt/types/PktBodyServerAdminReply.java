/*
 * Holds one optional result string, written at offset 0 by doSync and read back by postDeserialize
 * through the string helpers of PktBodyServerClientConnectRequest.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * A server's result for an administration command (packet type 559): a 2 byte length (-1 for
 * none) and the result's UTF-8 bytes.
 */
public final class PktBodyServerAdminReply extends PktBodyVariable {
    private String result;

    private PktBodyServerAdminReply(Properties props, boolean direct) {
        super(559, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerAdminReply(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    /**
     * Unlike the checkpoint state body, this accepts any string, empty included, and a received
     * body stays writable.
     */
    public final void setResult(String result) {
        this.result = result;
    }

    public final String getResult() {
        return result;
    }

    @Override
    protected final int doGetSerializedLength() {
        return PktBodyServerClientConnectRequest.lengthOf(result);
    }

    @Override
    protected final void doSync() {
        PktBodyServerClientConnectRequest.putString(buffer, 0, result);
    }

    @Override
    protected final void postDeserialize(int len) {
        // The helper returns the string through a one-element array, so a missing result comes
        // back as null.
        final String[] s = new String[1];
        PktBodyServerClientConnectRequest.getString(buffer, 0, s);
        result = s[0];
    }
}
