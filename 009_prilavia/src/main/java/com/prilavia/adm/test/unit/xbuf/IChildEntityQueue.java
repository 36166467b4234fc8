/*
 * Gives the generic IRogQueue a named type fixed to ChildEntity elements, declaring no members of
 * its own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:56 AM",
    buildInfo="${build.version.string}")
public interface IChildEntityQueue extends com.prilavia.rog.IRogQueue<ChildEntity>
{
}
