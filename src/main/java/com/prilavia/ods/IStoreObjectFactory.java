package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktPacket;

/**
 * Creates the objects of a store from their serialized form. Each factory is registered with the
 * StoreObjectFactoryRegistry under its object factory id.
 */
public interface IStoreObjectFactory {
    /**
     * Gets the object factory id.
     * 
     * @return the factory id.
     */
    short getOfid();

    /**
     * Creates an object of the given type.
     * 
     * @param type
     *            the object's type within the factory.
     * @param id
     *            the object's id.
     * @param encodingType
     *            the encoding of the serialized object.
     * @param packet
     *            the serialized object.
     * @return the object.
     */
    IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) throws Exception;
}
