package com.prilavia.util;

import com.prilavia.lang.XString;

import java.util.HashMap;
import java.util.Map;

/**
 * An address descriptor of the form <code>type://address&amp;name=value&amp;name=value...</code>,
 * for example <code>tcp://localhost:4400&amp;localport=4401</code>. The address runs up to the first
 * '&amp;' and may itself hold "://" (e.g. <code>native://loopback://store</code>).
 */
public final class UtlAddressDescriptor {
    /**
     * Only the first occurrence marks the end of the type; later ones stay part of the address.
     */
    private static final String TYPE_SEPARATOR = "://";

    /** The descriptor's type, e.g. "tcp" */
    public final String type;
    /** The descriptor's address, e.g. "localhost:4400" */
    public final String address;
    /** The descriptor's properties: the given ones overridden by those the descriptor names */
    public final Map<String, Object> props;
    /** The descriptor's text after "type://": the address with the properties as written */
    public final String config;

    private UtlAddressDescriptor connectorDescriptor;

    private UtlAddressDescriptor(String type, String address, String config, Map<String, Object> props) {
        this.type = type;
        this.address = address;
        this.config = config;
        this.props = props;
    }

    /**
     * Parses a descriptor.
     *
     * @param descriptor The descriptor string.
     * @param props The properties to start from (null for none); the map is used as the
     *            descriptor's property map.
     * @throws IllegalArgumentException if the string has no "://" or no address, or a property has
     *             no '=' or an empty name or value.
     */
    public static UtlAddressDescriptor parse(String descriptor, Map<String, Object> props) {
        if (descriptor == null) {
            throw new IllegalArgumentException("address descriptor cannot be null");
        }
        final int typeEnd = descriptor.indexOf(TYPE_SEPARATOR);
        if (typeEnd < 0) {
            throw new IllegalArgumentException("invalid address descriptor '" + descriptor + "' (no '" + TYPE_SEPARATOR + "')");
        }
        final String type = descriptor.substring(0, typeEnd);
        final String rest = descriptor.substring(typeEnd + TYPE_SEPARATOR.length());
        final int addressEnd = rest.indexOf('&');
        final String address = addressEnd < 0 ? rest : rest.substring(0, addressEnd);
        if (address.isEmpty()) {
            throw new IllegalArgumentException("invalid address descriptor '" + descriptor + "' (no address)");
        }
        // A map passed in is mutated and kept as the descriptor's props, so callers sharing that
        // map see the parsed properties too.
        final Map<String, Object> map = props != null ? props : new HashMap<String, Object>();
        if (addressEnd >= 0) {
            // Empty pieces, as in "a=b&&c=d" or a trailing '&', are skipped.
            for (String pair : rest.substring(addressEnd + 1).split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                final int eq = pair.indexOf('=');
                // eq equal to 0 means an empty name and eq at the last character means an empty
                // value; a value may itself contain '=', since only the first '=' splits, so
                // "k=a=b" gives k -> "a=b".
                if (eq <= 0 || eq == pair.length() - 1) {
                    throw new IllegalArgumentException("invalid property '" + pair + "' in address descriptor '" + descriptor + "'");
                }
                // A repeated name keeps the last value, and it overrides any entry already in the
                // starting map.
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        // config keeps the text after "://" exactly as written, properties included.
        return new UtlAddressDescriptor(type, address, rest, map);
    }

    /**
     * @return true if the string parses as a descriptor.
     */
    public static boolean isValid(String descriptor) {
        try {
            parse(descriptor, null);
            return true;
        }
        catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * @return true if the string parses as a descriptor.
     */
    public static boolean isValid(XString descriptor) {
        // A null XString is invalid instead of being passed on.
        return descriptor != null && isValid(descriptor.getValue());
    }

    /**
     * Sets the descriptor that connects to what this descriptor addresses (set by an acceptor once
     * it is bound).
     */
    public void setConnectorDescriptor(UtlAddressDescriptor connectorDescriptor) {
        this.connectorDescriptor = connectorDescriptor;
    }

    /**
     * @return the descriptor with its properties, e.g. "tcp://host:1&amp;a=b".
     */
    public String toFullString() {
        // Properties are appended in the map's iteration order, which for a HashMap need not match
        // the order they were written in.
        final StringBuilder sb = new StringBuilder(toShortString());
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            sb.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * @return the descriptor without its properties, e.g. "tcp://host:1".
     */
    public String toShortString() {
        return type + TYPE_SEPARATOR + address;
    }

    /**
     * Appends the descriptor with its properties to the string.
     */
    public void appendTo(XString str) {
        str.append(toFullString());
    }

    /**
     * @return the descriptor with its properties (see {@link #toFullString()}).
     */
    @Override
    public String toString() {
        return toFullString();
    }

    /**
     * @return true if the other descriptor has the same type, address and properties.
     */
    @Override
    public boolean equals(Object o) {
        // config is not compared, so descriptors whose properties were written in a different
        // order, but hold the same map, are equal.
        return o instanceof UtlAddressDescriptor && type.equals(((UtlAddressDescriptor) o).type)
                && address.equals(((UtlAddressDescriptor) o).address) && props.equals(((UtlAddressDescriptor) o).props);
    }

    @Override
    public int hashCode() {
        // Leaves props out of the hash; equal descriptors still hash alike because they share type
        // and address.
        return type.hashCode() * 31 + address.hashCode();
    }
}
