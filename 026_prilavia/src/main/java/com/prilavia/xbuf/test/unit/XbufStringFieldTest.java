/*
 * Builds random strings of letters and digits from one shared Random. The no-argument form picks a
 * length and delegates to the sized form, which draws each character independently from a fixed
 * 62-character alphabet.
 */
package com.prilavia.xbuf.test.unit;

import java.util.Random;

/**
 * Random string values for the xbuf field tests and the engine's state tests.
 */
public final class XbufStringFieldTest {

    private static final Random random = new Random();

    private XbufStringFieldTest() {
    }

    /**
     * A string of 1 to 32 random letters and digits.
     */
    public static String randomString() {
        // nextInt(32) yields 0 to 31, so adding 1 gives lengths 1 to 32 and never an empty string.
        return randomString(1 + random.nextInt(32));
    }

    /**
     * A string of the given number of random letters and digits.
     */
    public static String randomString(int length) {
        final String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        final StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
