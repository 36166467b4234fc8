/*
 * Converts message objects of one encoding to bytes and back; both directions report failure as
 * SmaException.
 */
package com.prilavia.sma;

/**
 * Serializes and deserializes the messages of one encoding type.
 */
public interface MessageSerializer {

    public byte[] serialize(Object message) throws SmaException;

    public Object deserialize(byte[] serializedMessage) throws SmaException;
}
