package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogLongMap;

/**
 * Marked as generated. It adds no members, so all behaviour for long-keyed maps of Child1 comes
 * from IRogLongMap.
 */
@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>map[long, Child1]</pre> entities.
 *
 */
public interface IChildLongMap extends IRogLongMap<Child1> {
}
