package com.prilavia.xbuf2;

import com.prilavia.quark.QuarkBuffer;

/**
 * A message that holds its serialized form in a {@link QuarkBuffer}.
 */
public interface IXbufMessage {
    /**
     * Returns the buffer holding the serialized message, taken for the caller: the caller
     * releases it once it has written it out.
     *
     * @return the buffer holding the serialized message.
     */
    QuarkBuffer getSerializedBuffer();

    /**
     * @return the number of bytes of the serialized message.
     */
    int getSerializedBufferLength();
}
