/*
 * Gives IRogQueue specialised to Child1 elements a name of its own, adding no members beyond what
 * IRogQueue<Child1> declares.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>queue[Child1]</pre> entities.
 *
 */
public interface IChildQueue extends IRogQueue<Child1> {
}
