/*
 * Rebuilds flow objects for the store. It is registered under object factory id 33, and given a
 * type, id and packet it returns an AepFlow built from that packet. The static create(Properties)
 * ignores its properties and always returns a fresh factory.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;

import java.util.Properties;

/**
 * Creates an engine's flows from their stored or replicated form.
 */
public final class AepFlowFactory implements IStoreObjectFactory {

    /**
     * The object factory id of flows.
     */
    static final short OFID = 33;

    /**
     * Creates a factory (as the store's object factory registry does for configured factories).
     */
    public static AepFlowFactory create(Properties props) {
        return new AepFlowFactory();
    }

    @Override
    public final short getOfid() {
        return OFID;
    }

    @Override
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
        switch (type) {
            case AepFlow.TYPE:
                return new AepFlow(id, packet);
            default:
                // Only AepFlow.TYPE is known; any other type fails with an exception rather than
                // yielding null.
                throw new IllegalArgumentException("unknown flow object type " + type);
        }
    }
}
