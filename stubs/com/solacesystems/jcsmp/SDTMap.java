/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

/** A map of named values carried by a message. */
public interface SDTMap {
    void putBytes(String key, byte[] value);

    void putBytes(String key, byte[] value, int offset, int length);

    byte[] getBytes(String key);
}
