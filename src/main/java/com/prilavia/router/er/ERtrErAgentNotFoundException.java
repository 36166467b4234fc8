/*
 * Reports a missing agent, formatting its fabric address into the exception message.
 */
package com.prilavia.router.er;

import com.prilavia.util.UtlFabricAddress;

public final class ERtrErAgentNotFoundException extends ERtrErException {
	public ERtrErAgentNotFoundException(int addr) {
		super("Agent [" + UtlFabricAddress.toString(addr) + "] not found");
	}
}
