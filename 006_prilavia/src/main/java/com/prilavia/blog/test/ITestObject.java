/*
 * Declares the accessors for one long field, val, on a graph node: set, get, clear and a presence
 * test.
 */
package com.prilavia.blog.test;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM")
public interface ITestObject extends IRogNode 
{
    public abstract void setVal(long val);
    public abstract long getVal();
    public abstract void clearVal();
    public abstract boolean hasVal();
}
