/*
 * Collects named transport headers for a received message, in insertion order. It is built through
 * create and chained addHeader calls. Values are stored as given, except XString values, which are
 * turned into their String value on entry, so the map never holds an XString. toMap exposes a
 * read-only view of the live map, and dispose empties it.
 */
package com.prilavia.sma;

import com.prilavia.lang.XString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers that a transport attaches to a received message (for example the partition and offset of
 * a record), kept in the order they were added.
 */
public final class MessageTransportHeaders {

    /**
     * LinkedHashMap keeps insertion order for toMap and toString; putting an existing name
     * replaces the value but keeps the name's original position.
     */
    private final LinkedHashMap<String, Object> headers = new LinkedHashMap<String, Object>();

    private MessageTransportHeaders() {
    }

    public static MessageTransportHeaders create() {
        return new MessageTransportHeaders();
    }

    /**
     * Adds a header. An XString value is held as its String value.
     */
    public final MessageTransportHeaders addHeader(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("header name cannot be null");
        }
        // The XString is converted when it is added, so later changes to that XString are not seen
        // here. A null value is stored as null, and getHeader then cannot tell it from a missing
        // name.
        headers.put(name, value instanceof XString ? ((XString)value).getValue() : value);
        return this;
    }

    /**
     * Adds a header named by an XString.
     */
    public final MessageTransportHeaders addHeader(XString name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("header name cannot be null");
        }
        return addHeader(name.getValue(), value);
    }

    public final Object getHeader(String name) {
        return headers.get(name);
    }

    public final int size() {
        return headers.size();
    }

    /**
     * @return The headers by name, in the order they were added.
     */
    public final Map<String, Object> toMap() {
        // This is a view, not a copy: headers added or cleared afterwards show through it.
        return Collections.unmodifiableMap(headers);
    }

    /**
     * Releases the headers.
     */
    public final void dispose() {
        headers.clear();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, Object> e : headers.entrySet()) {
            // The builder starts as "{" with length 1, so a separator is added only once an entry
            // has been written.
            if (sb.length() > 1) {
                sb.append(", ");
            }
            final Object v = e.getValue();
            // Byte array values print their contents rather than the array's identity; for
            // example, two headers give {partition=3, offset=17}.
            sb.append(e.getKey()).append('=').append(v instanceof byte[] ? java.util.Arrays.toString((byte[])v) : String.valueOf(v));
        }
        return sb.append('}').toString();
    }
}
