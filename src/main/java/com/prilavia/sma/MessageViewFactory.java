package com.prilavia.sma;

/**
 * Creates and wraps message views of the types it knows, identified by its view factory id.
 */
public interface MessageViewFactory {

    /**
     * @return The view factory id.
     */
    public short getVfid();

    /**
     * Creates an empty view of the given type.
     */
    public MessageView create(short type);

    /**
     * Wraps a received message (serialized form or message object) in a view of the given type.
     */
    public MessageView wrap(short type, int encodingType, Object message);
}
