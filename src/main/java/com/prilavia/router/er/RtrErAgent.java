/*
 * Shared base for client, router and service agents, supplying this package's config.
 */
package com.prilavia.router.er;

import com.prilavia.daemon.er.DmnErAgent;

public abstract class RtrErAgent extends DmnErAgent {

	RtrErAgent(String name, int addr, RtrErLink link) {
		super(RtrErConfig.getConfig(), name, addr, link);
	}
}
