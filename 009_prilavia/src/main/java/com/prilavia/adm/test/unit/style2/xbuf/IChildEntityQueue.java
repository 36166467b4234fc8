package com.prilavia.adm.test.unit.style2.xbuf;

/**
 * Java style rog container that stores childEntity instances as a queue.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="11/26/24 7:57 AM",buildInfo="${build.version.string}")
public interface IChildEntityQueue extends com.prilavia.rog.IRogQueue<ChildEntity> {}
