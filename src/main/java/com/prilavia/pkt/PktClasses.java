/*
 * Class-id limits: 256 classes in all, with the router range starting at 0.
 */
package com.prilavia.pkt;

public class PktClasses
{
    public static final int MAX_CLASSES = 256;   
    
    public final static short ROUTER_BEGIN = 0;
    public static final short ROUTER_MAX_COUNT = 25;

}
