/*
 * Fixed 17-byte body holding a role byte, a leader round and a last commit sequence number. The
 * nested Role enum turns a role into one byte and back, and the accessors read and write each
 * field directly in the inherited buffer with no cache. The layout is the role at 0, the round at
 * 1 and the commit number at 9.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsLeaderHelloReply extends PktBodyFixed {
    /**
     * Each role has a one-byte wire code: Leader is 1 and Follower is 2.
     */
    public enum Role {
        Leader(1), Follower(2);

        private int val;

        private Role(int val) {
            this.val = val;
        }

        final byte serialize() {
            return (byte) val;
        }

        /**
         * Code 0 and any code not listed decode to null, so getRole returns null rather than
         * throwing for an unknown byte.
         */
        final static Role deserialize(byte val) {
            switch (val) {
            case 0:
                return null;
            case 1:
                return Leader;
            case 2:
                return Follower;
            }
            return null;
        }
    }

    private int ROLE_POS = 0;
    /**
     * The round follows the single role byte, so it fills bytes 1 to 8 and the commit number fills
     * 9 to 16, which gives 1 + 8 + 8 = 17 bytes, the constructor's last argument.
     */
    private int LDRROUND_POS = ROLE_POS + 1;
    private int COMMITSNO_POS = (LDRROUND_POS + 8);

    private PktBodyOdsLeaderHelloReply(Properties props, boolean direct) {
        super(763, direct, 17);
    }

    public static PktBody create(Properties props) {
        return new PktBodyOdsLeaderHelloReply(props, false);
    }

    public static PktBody create() {
        return PktBodyOdsLeaderHelloReply.create(null);
    }

    //
    // user accessors
    //

    final public void setRole(Role role) {
        // role must not be null, since calling serialize on null throws NullPointerException.
        buffer.put(ROLE_POS, role.serialize());
    }

    final public Role getRole() {
        // May return null when the stored byte is 0 or unknown, as decided by Role.deserialize.
        return Role.deserialize(buffer.get(ROLE_POS));
    }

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
        return buffer.getLong(COMMITSNO_POS);
    }

    @Override
    final public String toString() {
        return "<role=" + getRole() + ", leaderRound=" + getLeaderRound() + ", commitSno=" + getLastCommitSno() + ">";
    }
}
