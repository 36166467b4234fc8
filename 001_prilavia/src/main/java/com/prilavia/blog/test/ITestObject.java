/*
 * Contract for an object holding one long value that can be set, read, cleared and tested for
 * presence.
 */
package com.prilavia.blog.test;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:26 PM")
public interface ITestObject extends IRogNode
{
    public void setVal(final long val);

    public long getVal();

    public void clearVal();

    public boolean hasVal();
}
