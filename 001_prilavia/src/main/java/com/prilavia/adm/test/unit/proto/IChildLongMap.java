/*
 * Binds IRogLongMap's type parameter to Child1, giving that map type a single name.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

@AdmGenerated(compatLevel="3.0.0", admVersion="nvx-adm v3.1 (build 84)", date="2/17/16 8:25 PM", buildInfo="nvx-talon 3.1.0 (raven)")
public interface IChildLongMap extends IRogLongMap<Child1> {}
