/*
 * Fixed 16-byte body carrying two longs: a leader round at offset 0 and the last commit sequence
 * number at offset 8. Every accessor reads or writes the inherited buffer directly, so the fields
 * can be set in any order and nothing is cached.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsLeaderHello extends PktBodyFixed {
    private int LDRROUND_POS = 0;
    /**
     * The commit number follows the 8-byte round, occupying bytes 8 to 15, so the layout ends at
     * 16, the constructor's last argument.
     */
    private int COMMITSNO_POS = (LDRROUND_POS + 8);

    private PktBodyOdsLeaderHello(Properties props, boolean direct) {
        super(762, direct, 16);
    }

    public static PktBody create(Properties props) {
        return new PktBodyOdsLeaderHello(props, false);
    }

    public static PktBody create() {
        return PktBodyOdsLeaderHello.create(null);
    }

    //
    // user accessors
    //

    final public void setLeaderRound(long round) {
        buffer.putLong(LDRROUND_POS, round);    
    }

    final public long getLeaderRound() {
        return buffer.getLong(LDRROUND_POS);
    }

    final public void setLastCommitSno(long commitsno) {
        buffer.putLong(COMMITSNO_POS, commitsno);
    }

    final public long getLastCommitSno() {
        // Decoded from the buffer on every call rather than from a cached field.
        return buffer.getLong(COMMITSNO_POS);
    }

    @Override
    final public String toString() {
        return "<leaderRound=" + getLeaderRound() + ", lastCommit=" + getLastCommitSno() + ">";
    }
}
