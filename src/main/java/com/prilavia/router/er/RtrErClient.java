/*
 * Agent variant for clients; only its string form differs from the base agent.
 */
package com.prilavia.router.er;

public class RtrErClient extends RtrErAgent {

	RtrErClient(String name, int addr, RtrErLink link) {
		super(name, addr, link);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.daemon.er.DmnErAgent#toString()
	 */
	@Override
	public String toString() {
		// Tags the base description as CLIENT.
		return "[CLIENT, " + super.toString() + "]";
	}
}
