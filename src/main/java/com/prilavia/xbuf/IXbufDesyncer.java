package com.prilavia.xbuf;

import com.prilavia.pkt.PktBuffer;

/**
 * Reads the fields it knows from a container's buffer, starting right after the pinned prefix.
 */
public interface IXbufDesyncer
{
    /**
     * Returns the number of bytes consumed from pos.
     */
    public int desync(PktBuffer buffer, int pos, boolean frameOnly);
}
