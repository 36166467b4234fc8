/*
 * Binds IRogLongMap to ChildEntity as its type argument under a deprecated name, declaring no
 * members of its own.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@SuppressWarnings("javadoc")
@Deprecated
@AdmGenerated(admVersion = "Unknown Version",buildInfo = "${build.version.string}",date = "11/26/24 7:57 AM",compatLevel = "4.1.0")
public interface IChildEntityLongMap
	extends com.prilavia.rog.IRogLongMap<ChildEntity> {
}
