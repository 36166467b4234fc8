/*
 * Declares a message type that adds no fields to the node, message and copy contracts; copy and
 * copyInto are typed to the concrete System class.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public interface ISystem extends IRogNode, IRogMessage, IRogCopyableNode<ISystem> {
  public System copy();
  
  public void copyInto(System target);
}
