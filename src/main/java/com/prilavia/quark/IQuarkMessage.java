package com.prilavia.quark;

/**
 * A message that holds its serialized form in a {@link QuarkBuffer}.
 */
public interface IQuarkMessage {
    /**
     * Returns the buffer holding the serialized message, taken for the caller: the caller
     * releases it ({@link QuarkBuffer#releaseBuffer()}) once it has written it out.
     *
     * @return the buffer holding the serialized message.
     */
    QuarkBuffer getSerializedBuffer();

    /**
     * @return the number of bytes of the serialized message.
     */
    int getSerializedBufferLength();
}
