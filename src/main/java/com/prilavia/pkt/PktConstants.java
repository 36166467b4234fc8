/*
 * Maps policy numbers to printable names for logs, with one mapping serving both serialization and
 * deserialization.
 */
package com.prilavia.pkt;

/**
 * Names of the packet serialization and deserialization policies. 0 stands for no policy of its
 * own: a packet type registered with it keeps the object's default, and a context with it uses
 * the object's policy. 1 copies the bytes; the other valid policies (2, 3) attach to them.
 */
public final class PktConstants {
    public static final int SERIALIZE_POLICY_DEFAULT = 0;
    public static final int DESERIALIZE_POLICY_DEFAULT = 0;

    private PktConstants() {
    }

    /**
     * 2 and 3 share one label that keeps the number, e.g. 3 gives attach(3); anything outside 0 to
     * 3, such as -1, gives invalid(-1).
     */
    private static String policyToStr(int policy) {
        switch (policy) {
            case 0: return "default";
            case 1: return "copy";
            case 2:
            case 3: return "attach(" + policy + ")";
            default: return "invalid(" + policy + ")";
        }
    }

    public static String serializationPolicyToStr(int policy) {
        return policyToStr(policy);
    }

    public static String deserializationPolicyToStr(int policy) {
        return policyToStr(policy);
    }
}
