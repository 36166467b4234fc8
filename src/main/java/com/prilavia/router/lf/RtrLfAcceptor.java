/*
 * Builds a link acceptor bound to the cached nv.router.lf configuration wrapper; only the static
 * factory can construct it, and it passes the address and event handler straight to the base
 * class.
 */
package com.prilavia.router.lf;

import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousAcceptor;
import com.prilavia.util.UtlAddressDescriptor;

public final class RtrLfAcceptor extends LnkContinuousAcceptor
{
	private RtrLfAcceptor(UtlAddressDescriptor addressDescriptor, ILnkEventHandler eventHandler) {
		super(RtrLfConfig.getConfig(), addressDescriptor, eventHandler);
	}

	public static RtrLfAcceptor create(UtlAddressDescriptor addressDescriptor, ILnkEventHandler eventHandler) {
		return new RtrLfAcceptor(addressDescriptor, eventHandler);
	}
}
