/*
 * Byte widths of the short and int fields in packet bodies; the class cannot be instantiated.
 */
package com.prilavia.pkt;

/**
 * Sizes of the primitive fields written in packet bodies.
 */
public final class Pkt {
    public static final int SIZEOF_SHORT = 2;
    public static final int SIZEOF_INT = 4;

    private Pkt() {
    }
}
