/*
 * Looks up the local host through InetAddress.getLocalHost and returns its address, name or
 * textual IP. The plain methods pass UnknownHostException on to the caller, while the ForDisplay
 * variants turn it into a caller-supplied default.
 */
package com.prilavia.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Network utilities.
 */
public final class UtlNet {
    private UtlNet() {}

    /**
     * @return the address of the local host.
     */
    public static InetAddress getLocalHostInetAddress() throws UnknownHostException {
        // Each call asks the platform again and nothing is cached, so a changed host name shows up
        // on the next call.
        return InetAddress.getLocalHost();
    }

    /**
     * @return the name of the local host.
     */
    public static String getLocalHostName() throws UnknownHostException {
        return getLocalHostInetAddress().getHostName();
    }

    /**
     * @return the textual IP address of the local host.
     */
    public static String getLocalHostAddress() throws UnknownHostException {
        return getLocalHostInetAddress().getHostAddress();
    }

    /**
     * @return the name of the local host, or defaultValue if it cannot be determined.
     */
    public static String getLocalHostNameForDisplay(String defaultValue) {
        // The defaultValue, which may be null, is returned as given only when the lookup throws
        // UnknownHostException; any other exception still propagates.
        try {
            return getLocalHostName();
        }
        catch (UnknownHostException e) {
            return defaultValue;
        }
    }

    /**
     * @return the IP address of the local host, or defaultValue if it cannot be determined.
     */
    public static String getLocalHostAddressForDisplay(String defaultValue) {
        try {
            return getLocalHostAddress();
        }
        catch (UnknownHostException e) {
            return defaultValue;
        }
    }
}
