/*
 * Link record that adds a peer endpoint to the base link data, built with this package's config.
 */
package com.prilavia.router.er;

import com.prilavia.daemon.er.DmnErLink;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

public final class RtrErLink extends DmnErLink {

	protected final ILnkPeerEndpoint pep;

	RtrErLink(ILnkPeerEndpoint pep, boolean flgAccepted, UtlAddressDescriptor descriptor, int sno) {
		// The manager stores links keyed by their agent's address, not by this sno.
		super(RtrErConfig.getConfig(), flgAccepted, descriptor, sno);
		this.pep = pep;
	}

	public final ILnkPeerEndpoint getCommLink() {
		return pep;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.daemon.er.DmnErLink#toString()
	 */
	@Override
	public final String toString() {
		// Wraps the base description in brackets.
		return "[" + super.toString() + "]";
	}
}
