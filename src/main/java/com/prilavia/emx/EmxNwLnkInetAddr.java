/*
 * Immutable host and port split from a "host:port" string. The port must be a number in 0 to
 * 65535, and both parts are trimmed.
 */
package com.prilavia.emx;

/**
 * An inet address of the form host:port.
 */
public final class EmxNwLnkInetAddr {
    public final String host;
    public final int port;

    private EmxNwLnkInetAddr(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * @throws IllegalArgumentException if the address is not host:port with a port in 0..65535
     */
    public static EmxNwLnkInetAddr parse(String address) {
        if (address == null) {
            throw new IllegalArgumentException("null address");
        }
        // Splitting at the last colon lets the host contain colons. For example, "::1:8080" gives
        // host "::1" and port 8080.
        final int colon = address.lastIndexOf(':');
        // Rejects strings with no colon, an empty host such as ":80", or nothing after the colon
        // such as "host:".
        if (colon <= 0 || colon == address.length() - 1) {
            throw new IllegalArgumentException("address '" + address + "' is not of the form host:port");
        }
        final int port;
        try {
            port = Integer.parseInt(address.substring(colon + 1).trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("invalid port in address '" + address + "'");
        }
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("port out of range in address '" + address + "'");
        }
        return new EmxNwLnkInetAddr(address.substring(0, colon).trim(), port);
    }

    @Override
    public final String toString() {
        return host + ":" + port;
    }
}
