/*
 * Holds one optional state name and moves it through the string helpers of
 * PktBodyServerClientConnectRequest. doSync writes the name at offset 0, and postDeserialize reads
 * it back and locks the body. doReset clears both the name and the lock so the body can be reused.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * The checkpoint state of a recovery log (packet type 261): the state's name as a 2 byte length
 * (-1 for none) and its UTF-8 bytes. A received body is read only.
 */
public final class PktBodyRecoveryLogCheckpointState extends PktBodyVariable {
    private String state;
    private boolean readOnly;

    private PktBodyRecoveryLogCheckpointState(Properties props, boolean direct) {
        super(261, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRecoveryLogCheckpointState(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    public final void setState(String state) {
        if (readOnly) throw new IllegalStateException("body is read only");
        // An empty name is refused, so null alone means no state.
        if (state != null && state.isEmpty()) throw new IllegalArgumentException("state cannot be empty");
        this.state = state;
    }

    public final String getState() {
        return state;
    }

    @Override
    protected final int doGetSerializedLength() {
        return PktBodyServerClientConnectRequest.lengthOf(state);
    }

    @Override
    protected final void doSync() {
        PktBodyServerClientConnectRequest.putString(buffer, 0, state);
    }

    @Override
    protected final void postDeserialize(int len) {
        // The helper returns the string through a one-element array.
        final String[] s = new String[1];
        PktBodyServerClientConnectRequest.getString(buffer, 0, s);
        state = s[0];
        readOnly = true;
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        super.doReset();
        state = null;
        readOnly = false;
    }
}
