/*
 * Maps type codes under OFID to message classes. The store hands create a type, an id and a
 * packet; AepEnvironmentChangeMessage.TYPE is the only type it knows, built from the id and the
 * packet, and the encoding type is not read.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;

import java.util.Properties;

/**
 * Creates the environment change messages that a primary engine replicates to its backups.
 */
public final class AepEnvironmentFactory implements IStoreObjectFactory {

    /**
     * The object factory id of environment change messages.
     */
    static final short OFID = 35;

    /**
     * Creates a factory (as the store's object factory registry does for configured factories).
     */
    public static AepEnvironmentFactory create(Properties props) {
        // props are not read; every call makes a new factory.
        return new AepEnvironmentFactory();
    }

    @Override
    public final short getOfid() {
        return OFID;
    }

    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        switch (type) {
            case AepEnvironmentChangeMessage.TYPE:
                return new AepEnvironmentChangeMessage(id, packet);
            default:
                // Any other type is rejected with an exception rather than a null result.
                throw new IllegalArgumentException("unknown environment object type " + type);
        }
    }
}
