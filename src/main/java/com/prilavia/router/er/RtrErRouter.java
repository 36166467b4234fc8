/*
 * Agent variant for routers; only its string form differs from the base agent.
 */
package com.prilavia.router.er;

public final class RtrErRouter extends RtrErAgent {

	RtrErRouter(String name, int addr, RtrErLink link) {
		super(name, addr, link);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.daemon.er.DmnErAgent#toString()
	 */
	@Override
	public final String toString() {
		// Tags the base description as ROUTER.
		return "[ROUTER, " + super.toString() + "]";
	}
}
