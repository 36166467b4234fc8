package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * Represents a pkt body with type Pkt.TYPE_FUC_CONNECT_REQUEST.
 */
public final class PktBodyFucConnectRequest extends PktBodyFucConnectHandshake
{
    private PktBodyFucConnectRequest(
        Properties props, 
        boolean isDirect
    ) {             
        // Reuses the shared handshake layout of ltp plus name under fixed type 667. All fields and
        // serialization come from PktBodyFucConnectHandshake.
        super(667, props, isDirect);                
    }

    /**
     * Shortcut method to create a not-readonly instance of the body. 
     * 
     * @param props Properties to configure the body instance with.     
     */
    public static PktBody create(Properties props)
    {
        return new PktBodyFucConnectRequest(props, false);
    }
    
    /**
     * Shortcut method to create a not-readonly instance of the body with no properties. 
     */
    public static PktBody create()
    {
        return create(null);
    }    
}
