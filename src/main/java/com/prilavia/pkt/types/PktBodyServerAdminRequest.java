/*
 * Carries one administration command as a length-prefixed UTF-8 string. It borrows the string
 * helpers of PktBodyServerClientConnectRequest, so both packets share one encoding. setCommand
 * stores the text, doGetSerializedLength sizes it, doSync writes it at offset 0 and
 * postDeserialize reads it back.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * An administration command line sent to a server (packet type 558): a 2 byte length (-1 for
 * none) and the command's UTF-8 bytes.
 */
public final class PktBodyServerAdminRequest extends PktBodyVariable {
    private String command;

    private PktBodyServerAdminRequest(Properties props, boolean direct) {
        super(558, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyServerAdminRequest(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    public final void setCommand(String command) {
        this.command = command;
    }

    public final String getCommand() {
        return command;
    }

    @Override
    protected final int doGetSerializedLength() {
        // Example: "stop" gives 2 + 4 = 6 bytes; a null command still takes 2 bytes for the -1
        // length.
        return PktBodyServerClientConnectRequest.lengthOf(command);
    }

    @Override
    protected final void doSync() {
        PktBodyServerClientConnectRequest.putString(buffer, 0, command);
    }

    @Override
    protected final void postDeserialize(int len) {
        final String[] s = new String[1];
        PktBodyServerClientConnectRequest.getString(buffer, 0, s);
        command = s[0];
    }
}
