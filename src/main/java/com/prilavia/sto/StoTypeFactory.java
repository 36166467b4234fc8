/*
 * Declares the factory that builds the container types held by compound fields, chosen by type id.
 * Each factory is known by the id from getTfid, and StoTypeFactoryRegistry stores it under that
 * key.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;

/**
 * Creates the user container types that compound fields hold, by type id.
 */
public interface StoTypeFactory {
    /**
     * The key under which StoTypeFactoryRegistry stores this factory.
     */
    public short getTfid();

    public StoFieldContainer createCompoundType(short typeId, ByteBuffer backingBuffer, boolean manageStringMemoryDuringOps);

    public StoFieldContainer createCompoundType(short typeId, ByteBuffer backingBuffer);

    public StoFieldContainer[] createCompoundArrayType(short typeId, int length);
}
