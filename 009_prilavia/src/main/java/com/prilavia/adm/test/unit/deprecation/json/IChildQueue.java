/*
 * Deprecated interface that binds IRogQueue to Child1 as its type argument and declares no members
 * of its own.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@SuppressWarnings("javadoc")
@Deprecated
@AdmGenerated(admVersion = "Unknown Version",buildInfo = "${build.version.string}",date = "11/26/24 7:57 AM",compatLevel = "4.1.0")
public interface IChildQueue
	extends com.prilavia.rog.IRogQueue<Child1> {
}
