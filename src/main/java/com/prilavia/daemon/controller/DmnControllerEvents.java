/*
 * Event id constants: the short bases reserve 1..50 for common, 51..150 for rtr and 151..250 for
 * svc events, and two int ids mark controller initialization start and end.
 */
package com.prilavia.daemon.controller;

public final class DmnControllerEvents {
    // common
    public final static short COMMON_BEGIN = 1;
    public final static short COMMON_MAX_COUNT = 50;

    // rtr
    public final static short RTR_BEGIN = COMMON_BEGIN + COMMON_MAX_COUNT;
    public final static short RTR_MAX_COUNT = 100;

    // svc
    public final static short SVC_BEGIN = RTR_BEGIN + RTR_MAX_COUNT;
    public final static short SVC_MAX_COUNT = 100;

    // Controller-level events
    public final static int EVENT_INIT_START = 1;
    public final static int EVENT_INIT_END = 2;
}
