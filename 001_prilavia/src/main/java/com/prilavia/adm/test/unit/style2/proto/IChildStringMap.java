package com.prilavia.adm.test.unit.style2.proto;

/**
 * Interface declaration for rog map "com.prilavia.adm.test.unit.style2.proto.ChildStringMap"
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.1 (build 84)",buildInfo="nvx-talon 3.1.0 (raven)",compatLevel="3.0.0",date="2/17/16 8:26 PM")
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<com.prilavia.adm.test.unit.style2.proto.Child1> {

}
