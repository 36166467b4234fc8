/*
 * Packs three address parts into one int with shifts and masks, unpacks them, and reads and writes
 * the dotted text form. create masks each part to its field and the extract methods mask again, so
 * any int decodes to in-range parts; fromString checks ranges and then reuses create. The validate
 * methods reject router part 0, which isTargetingRouter reads as naming no router.
 */
package com.prilavia.util;

/**
 * Fabric addresses. A fabric address is an int made of a router's level 2 address (bits 24-31), its
 * level 1 address (bits 16-23) and a client address (bits 0-14); its string form is
 * "l2.l1.client", e.g. "1.2.769". A router's own address has client 0.
 */
public final class UtlFabricAddress {
    private static final int L2_SHIFT = 24;
    private static final int L1_SHIFT = 16;
    private static final int ROUTER_MASK = 0xFF;
    private static final int CLIENT_MASK = 0x7FFF;

    private UtlFabricAddress() {}

    /**
     * @return the address made of the given parts (each masked to its field).
     */
    public static int create(short l2, short l1, short client) {
        // Example: 1, 2, 769 give (1 << 24) | (2 << 16) | 769 = 16909057; a short of -1 for l2
        // becomes 255 after masking, and bit 15 is never set.
        return ((l2 & ROUTER_MASK) << L2_SHIFT) | ((l1 & ROUTER_MASK) << L1_SHIFT) | (client & CLIENT_MASK);
    }

    public static short extractRouterL2(int addr) {
        // The unsigned shift and the mask give 0..255 even when a level 2 part of 128 or more has
        // set the sign bit.
        return (short) ((addr >>> L2_SHIFT) & ROUTER_MASK);
    }

    public static short extractRouterL1(int addr) {
        return (short) ((addr >>> L1_SHIFT) & ROUTER_MASK);
    }

    public static short extractClient(int addr) {
        return (short) (addr & CLIENT_MASK);
    }

    /**
     * @throws IllegalArgumentException unless the level 2 router address is in 1..255.
     */
    public static void validateRouterL2(short addr) {
        if (addr < 1 || addr > ROUTER_MASK) {
            throw new IllegalArgumentException("invalid level 2 router address " + addr + " (must be in 1.." + ROUTER_MASK + ")");
        }
    }

    /**
     * @throws IllegalArgumentException unless the level 1 router address is in 1..255.
     */
    public static void validateRouterL1(short addr) {
        if (addr < 1 || addr > ROUTER_MASK) {
            throw new IllegalArgumentException("invalid level 1 router address " + addr + " (must be in 1.." + ROUTER_MASK + ")");
        }
    }

    /**
     * @return true if a destination's router parts name the given router, or are 0.0 (no router
     *         named, as in a client's join, leave or topic packet): the router it reaches.
     */
    public static boolean isTargetingRouter(short destL1, short destL2, short routerL1, short routerL2) {
        // The argument order puts level 1 before level 2, for both destination and router, unlike
        // the string form.
        return (destL1 == 0 && destL2 == 0) || (destL1 == routerL1 && destL2 == routerL2);
    }

    /**
     * @return the address as "l2.l1.client".
     */
    public static String toString(int addr) {
        return extractRouterL2(addr) + "." + extractRouterL1(addr) + "." + extractClient(addr);
    }

    /**
     * Parses "l2.l1.client".
     *
     * @throws IllegalArgumentException if the string is not of that form or a part is out of range.
     */
    public static int fromString(String str) {
        // A null string gives zero parts and fails the length check; split drops trailing empty
        // parts, so "1.2." has only two.
        final String[] parts = str == null ? new String[0] : str.trim().split("\\.");
        if (parts.length != 3) {
            throw new IllegalArgumentException("invalid fabric address '" + str + "' (must be l2.l1.client)");
        }
        // A non-numeric part throws NumberFormatException, itself an IllegalArgumentException.
        final int l2 = Integer.parseInt(parts[0]);
        final int l1 = Integer.parseInt(parts[1]);
        final int client = Integer.parseInt(parts[2]);
        // Ranges are checked on the ints before the casts to short, so a client of 70000 is
        // rejected rather than truncated.
        if (l2 < 0 || l2 > ROUTER_MASK || l1 < 0 || l1 > ROUTER_MASK || client < 0 || client > CLIENT_MASK) {
            throw new IllegalArgumentException("invalid fabric address '" + str + "' (part out of range)");
        }
        return create((short) l2, (short) l1, (short) client);
    }
}
