package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyFixed;

import java.util.Properties;

/**
 * Represents a pkt body with type Pkt.TYPE_JOIN_REPLY.
 */
public final class PktBodyJoinReply extends PktBodyFixed
{
    private PktBodyJoinReply(
        Properties props, 
        boolean isDirect
    ) {             
        // Fixed body of type 664 that declares no fields of its own. toString therefore prints
        // only the empty brackets.
        super(664, isDirect, 0);                
    }

    /**
     * Shortcut method to create a not-readonly instance of the body. 
     * 
     * @param props Properties to configure the body instance with.     
     */
    public static PktBody create(Properties props)
    {
        return new PktBodyJoinReply(props, false);
    }
    
    /**
     * Shortcut method to create a not-readonly instance of the body with no properties. 
     */
    public static PktBody create()
    {
        return create(null);
    }
   
    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString()
    {
        return("<" + "" + ">");
    }   
}
