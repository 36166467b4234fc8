/*
 * Gives IRogStringMap specialised to Child1 values a name of its own, adding no members beyond
 * what IRogStringMap<Child1> declares.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogStringMap;

@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>map[string, Child1]</pre> entities.
 *
 */
public interface IChildStringMap extends IRogStringMap<Child1> {
}
