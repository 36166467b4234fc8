/*
 * Defines an empty fixed-size body: it has no fields or accessors, and toString prints only the
 * angle brackets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyLeaveReply extends PktBodyFixed {
        private PktBodyLeaveReply(Properties props, boolean direct) {
            // The last argument is 0, matching a body that carries no bytes.
            super(666, direct, 0);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyLeaveReply(props, false);
        }

        public static PktBody create() {
            return PktBodyLeaveReply.create(null);
        }

        @Override
        final public String toString() {
            return "<>";
        }
    }
