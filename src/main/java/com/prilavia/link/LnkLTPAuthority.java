/*
 * Process-wide LTP registry behind one synchronized singleton. Static LTPs map names to fixed
 * numbers: the listed names get 1, 2 and 3, and any other name gets a number from its hash.
 * Dynamic LTPs come from a bit set; they are handed out round-robin from a moving cursor and freed
 * by release.
 */
package com.prilavia.link;

import java.util.BitSet;
import java.util.HashMap;

/**
 * Hands out link transport ports (LTPs). Static LTPs are well known by name, so both sides of a
 * link agree on them without asking (1..1023); allocated LTPs are unique in the process
 * (1024..32767) until released.
 */
public final class LnkLTPAuthority extends LnkObject {
    private static final short FIRST_DYNAMIC = 1024;
    private static final String[] STATIC_NAMES = {"fucserver", "srvserver", "rtrserver"};

    private static final LnkLTPAuthority instance = new LnkLTPAuthority();

    private final HashMap<String, Short> statics = new HashMap<String, Short>();
    /**
     * One bit per possible LTP, 0..32767; only bits from 1024 up are ever set.
     */
    private final BitSet allocated = new BitSet(Short.MAX_VALUE + 1);
    /**
     * Where the next search starts; it wraps from 32767 back to 1024.
     */
    private int next = FIRST_DYNAMIC;

    private LnkLTPAuthority() {
        super(null);
        for (int i = 0; i < STATIC_NAMES.length; i++) {
            statics.put(STATIC_NAMES[i], (short) (i + 1));
        }
    }

    public static LnkLTPAuthority getInstance() {
        return instance;
    }

    /**
     * @return the static LTP of the name; a name not in the known list gets one derived from the
     *         name, the same in every process.
     */
    public final synchronized short getStatic(String name) {
        Short ltp = statics.get(name);
        if (ltp == null) {
            // Derived LTPs fall in 4..1023, computed as 3 + 1 + (hash mod 1020): a name hashing to
            // 2041 gets 4 + 1 = 5. The mask keeps the hash non-negative.
            ltp = (short) (STATIC_NAMES.length + 1 + ((name.hashCode() & 0x7fffffff) % (FIRST_DYNAMIC - STATIC_NAMES.length - 1)));
            statics.put(name, ltp);
        }
        return ltp;
    }

    /**
     * @throws IllegalStateException if every dynamic LTP is allocated
     */
    public final synchronized short alloc() {
        // 32744 tries, one per dynamic LTP, so a full table is detected after a single pass.
        for (int i = 0; i < Short.MAX_VALUE - FIRST_DYNAMIC + 1; i++) {
            final int ltp = next;
            next = next == Short.MAX_VALUE ? FIRST_DYNAMIC : next + 1;
            if (!allocated.get(ltp)) {
                allocated.set(ltp);
                return (short) ltp;
            }
        }
        throw new IllegalStateException("no free link transport port");
    }

    public final synchronized void release(short ltp) {
        // Static and negative LTPs are never allocated here, so releasing them does nothing.
        if (ltp >= FIRST_DYNAMIC) {
            allocated.clear(ltp);
        }
    }
}
