/*
 * Builds or reads the fixed version 1 link initialization record. serializeV1 fills it from values
 * and deserialize fills it from received bytes; either way the object holds the fields plus its
 * own serialized copy. The getters throw until one of these has succeeded.
 */
package com.prilavia.emx;

import java.nio.ByteBuffer;

/**
 * The initialization packet of a network link: a version (1 byte) followed, in version 1, by an
 * IPv4 address and a port (4 bytes each).
 */
public final class EmxNwLnkInitPacket {
    /**
     * One version byte plus two 4-byte ints.
     */
    private static final int V1_LENGTH = 9;

    private ByteBuffer buffer;
    private byte version;
    private int ipv4Address;
    private int port;

    private EmxNwLnkInitPacket() {
    }

    public static EmxNwLnkInitPacket create() {
        return new EmxNwLnkInitPacket();
    }

    /**
     * Makes a version 1 packet of the address and port; its buffer is ready to be written.
     */
    public final EmxNwLnkInitPacket serializeV1(int ipv4Address, int port) {
        this.version = 1;
        this.ipv4Address = ipv4Address;
        this.port = port;
        // A fresh buffer on each call, using ByteBuffer's default big-endian order; after flip its
        // position is 0 and its limit is 9.
        buffer = ByteBuffer.allocate(V1_LENGTH);
        buffer.put(version).putInt(ipv4Address).putInt(port).flip();
        return this;
    }

    /**
     * Reads a packet from the buffer's remaining bytes.
     *
     * @throws IllegalArgumentException if the buffer holds no known packet version
     */
    public final EmxNwLnkInitPacket deserialize(ByteBuffer source) {
        // Reading through a duplicate leaves the caller's buffer position unchanged. The absolute
        // get peeks at the version byte without consuming it.
        final ByteBuffer b = source.duplicate();
        // Rejects an empty buffer, a first byte other than 1, or fewer than 9 bytes. On rejection
        // the object's previous state is kept.
        if (b.remaining() < 1 || b.get(b.position()) != 1 || b.remaining() < V1_LENGTH) {
            throw new IllegalArgumentException("not a network link init packet");
        }
        version = b.get();
        ipv4Address = b.getInt();
        port = b.getInt();
        // Rebuilt from the fields rather than sliced from the source, so getBuffer never shares
        // the caller's memory.
        buffer = ByteBuffer.allocate(V1_LENGTH);
        buffer.put(version).putInt(ipv4Address).putInt(port).flip();
        return this;
    }

    private final void checkInitialized() {
        // The buffer is null until serializeV1 or deserialize has succeeded.
        if (buffer == null) {
            throw new IllegalStateException("network link init packet not initialized");
        }
    }

    public final byte getVersion() {
        checkInitialized();
        return version;
    }

    public final int getIPv4Address() {
        checkInitialized();
        return ipv4Address;
    }

    public final int getPort() {
        checkInitialized();
        return port;
    }

    /**
     * @return the packet's serialized form.
     */
    public final ByteBuffer getBuffer() {
        checkInitialized();
        return buffer;
    }
}
