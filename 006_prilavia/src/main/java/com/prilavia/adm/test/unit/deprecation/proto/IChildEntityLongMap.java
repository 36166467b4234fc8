/*
 * Declares a deprecated, member-free specialization of IRogLongMap fixed to ChildEntity elements,
 * adding nothing beyond that type argument.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
@Deprecated()
public interface IChildEntityLongMap extends com.prilavia.rog.IRogLongMap<com.prilavia.adm.test.unit.deprecation.proto.ChildEntity>
{

}
