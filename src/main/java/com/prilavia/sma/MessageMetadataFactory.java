/*
 * Hands out new MessageMetadata through one eagerly built shared instance; the private constructor
 * leaves getInstance as the only way to reach the factory, and each createMessageMetadata call
 * returns a fresh object.
 */
package com.prilavia.sma;

/**
 * Creates the {@link MessageMetadata} that bindings send beside each message.
 */
public final class MessageMetadataFactory {

    private static final MessageMetadataFactory instance = new MessageMetadataFactory();

    private MessageMetadataFactory() {
    }

    public static final MessageMetadataFactory getInstance() {
        return instance;
    }

    /**
     * @return A new, empty metadata holding one reference.
     */
    public final MessageMetadata createMessageMetadata() {
        return new MessageMetadata();
    }
}
