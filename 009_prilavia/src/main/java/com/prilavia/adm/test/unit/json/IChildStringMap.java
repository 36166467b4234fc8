/*
 * Binds com.prilavia.rog.IRogStringMap to Child1 values and declares no members of its own.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<com.prilavia.adm.test.unit.json.Child1> {
}
