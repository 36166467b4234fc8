/*
 * Reruns the inherited tests with key cleaning and empty key fields enabled through system
 * properties.
 */
package com.prilavia.aep.test.unit;

public class CleanChannelKeyResolutionTest extends ChannelKeyResolutionTest
{
    static
    {
        System.setProperty("nv.sma.cleanMessageKey", "true");
        System.setProperty("nv.sma.allowEmptyKeyField", "true");
    }
}
