package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

/**
 * Generated ROG queue interface for com.prilavia.adm.test.unit.deprecation.proto.Child1
 */
@Deprecated()
@AdmGenerated(
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)",
    admVersion="nvx-adm v3.2 (build 125)",
    compatLevel="3.1.0"
)
public interface IChildQueue extends IRogQueue<Child1>
 {
 }
