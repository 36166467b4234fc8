package com.prilavia.server.mon;

/**
 * The factory of the server monitoring types, named by their AdmFactoryInfo: view and object
 * factory id 32. The types are created through their own create() methods.
 */
public final class SrvMonFactory
{
    public static final short VFID = 32;
    public static final short OFID = 32;

    private SrvMonFactory()
    {
    }
}
