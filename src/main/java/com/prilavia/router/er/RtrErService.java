/*
 * Agent variant for services; only its string form differs from the base agent.
 */
package com.prilavia.router.er;

public final class RtrErService extends RtrErAgent {

	RtrErService(String name, int addr, RtrErLink link) {
		super(name, addr, link);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.daemon.er.DmnErAgent#toString()
	 */
	@Override
	public String toString() {
		// Tags the base description as SERVICE.
		return "[SERVICE, " + super.toString() + "]";
	}
}
