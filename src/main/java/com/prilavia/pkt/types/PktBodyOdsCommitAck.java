/*
 * Fixed 8-byte body carrying one long commit sequence number at offset 0. Both accessors go
 * straight to the inherited buffer, so nothing is cached and the value is always whatever the
 * buffer currently holds.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsCommitAck extends PktBodyFixed {

        /**
         * The number fills bytes 0 to 7, and the constructor's last argument, 8, matches that
         * width.
         */
        private int COMMITSNO_POS = 0;

        private PktBodyOdsCommitAck(Properties props, boolean direct) {
            super(761, direct, 8);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyOdsCommitAck(props, false);
        }

        public static PktBody create() {
            return PktBodyOdsCommitAck.create(null);
        }



        //
        // user accessors
        //

        final public void setCommitSno(long commitsno) {
            buffer.putLong(COMMITSNO_POS, commitsno); 
        }

        final public long getCommitSno() {
            // Reads the buffer on every call, so a value placed there by any means is seen at
            // once.
            return buffer.getLong(COMMITSNO_POS);
        }

        

        @Override
        final public String toString() {
            return "<commitSno=" + getCommitSno() + ">";
        }
    }
