/*
 * Gives the generic IRogStringMap a named type fixed to ChildEntity values, declaring no members
 * of its own.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:56 AM",
    buildInfo="${build.version.string}")
public interface IChildEntityStringMap extends com.prilavia.rog.IRogStringMap<ChildEntity>
{
}
