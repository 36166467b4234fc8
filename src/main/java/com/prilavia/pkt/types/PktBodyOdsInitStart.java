/*
 * Defines an empty fixed-size body: it has no fields or accessors, and toString prints only the
 * angle brackets.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

public final class PktBodyOdsInitStart extends PktBodyFixed {
        private PktBodyOdsInitStart(Properties props, boolean direct) {
            // The last argument is 0, matching a body that carries no bytes.
            super(779, direct, 0);  
        }

        public static PktBody create(Properties props) {
            return new PktBodyOdsInitStart(props, false);
        }

        public static PktBody create() {
            return PktBodyOdsInitStart.create(null);
        }



        @Override
        final public String toString() {
            return "<>";
        }
    }
