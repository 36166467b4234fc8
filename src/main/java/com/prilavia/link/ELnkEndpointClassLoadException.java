/*
 * A link exception built from a message only; it has no constructor taking a cause.
 */
package com.prilavia.link;

/**
 * The endpoint class of a link type cannot be loaded.
 */
public class ELnkEndpointClassLoadException extends ELnkException {
    public ELnkEndpointClassLoadException(String message) {
        super(message);
    }
}
