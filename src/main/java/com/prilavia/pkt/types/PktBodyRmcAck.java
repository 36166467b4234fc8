/*
 * Fixed-size body holding one long sequence number at offset 0. The setter and getter read and
 * write the inherited buffer directly, so no copy is cached and the getter always sees the current
 * bytes.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyRmcAck extends PktBodyFixed {

        /**
         * The number fills bytes 0 to 7 of the body.
         */
        private int SNO_POS = 0;

        private PktBodyRmcAck(Properties props, boolean direct) {
            super(671, direct, 20);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyRmcAck(props, false);
        }

        public static PktBody create() {
            return PktBodyRmcAck.create(null);
        }



        //
        // user accessors
        //

        final public void setSno(long sno) {
            buffer.putLong(SNO_POS, sno); 
        }

        final public long getSno() {
            // Decoded from the buffer on each call instead of from a cached field.
            return buffer.getLong(SNO_POS);
        }

        

        @Override
        final public String toString() {
            return "<sno=" + getSno() + ">";
        }
    }
