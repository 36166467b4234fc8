/*
 * Fixed 8-byte body carrying one long transaction id at offset 0. The setter and getter read and
 * write the inherited buffer directly, with no cached copy, so the getter always shows the current
 * buffer contents.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsInitEnd extends PktBodyFixed {

        /**
         * The id fills bytes 0 to 7, matching the 8 passed as the constructor's last argument.
         */
        private int TXNID_POS = 0;

        private PktBodyOdsInitEnd(Properties props, boolean direct) {
            super(778, direct, 8);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyOdsInitEnd(props, false);
        }

        public static PktBody create() {
            return PktBodyOdsInitEnd.create(null);
        }



        //
        // user accessors
        //

        final public void setTransactionId(long transactionId) {
            buffer.putLong(TXNID_POS, transactionId);
        }

        final public long getTransactionId() {
            // No caching: each call decodes the eight bytes again from the buffer.
            return buffer.getLong(TXNID_POS);
        }

      

        @Override
        final public String toString() {
            return "<transactionId=" + getTransactionId() + ">";
        }
    }
