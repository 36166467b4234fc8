/*
 * Names IRogQueue specialised to ChildEntity as its own interface; its body declares nothing
 * beyond that inherited parameterisation.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChildEntityQueue extends IRogQueue<ChildEntity> {


}
