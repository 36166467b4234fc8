/*
 * Lets a container choose how much of a received buffer it turns into field values, from copying
 * everything to copying nothing.
 */
package com.prilavia.xbuf;

/**
 * How a container reads its backing buffer: Copy copies every field value out, FrameFields only
 * records where each field sits and reads it from the buffer on demand, FrameContainer keeps the
 * whole buffer as it is and reads no field.
 */
public enum XbufDesyncPolicy
{
    Copy, FrameFields, FrameContainer
}
