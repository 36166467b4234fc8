/*
 * Builds a link connector that uses the nv.router.lf configuration wrapper; only the static
 * factory can construct it, and it passes the address, retry interval and event handler to the
 * base class.
 */
package com.prilavia.router.lf;

import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.LnkContinuousConnector;
import com.prilavia.util.UtlAddressDescriptor;

public final class RtrLfConnector extends LnkContinuousConnector
{
	private RtrLfConnector(UtlAddressDescriptor addressDescriptor, int retryInterval, ILnkEventHandler eventHandler) {
		super(RtrLfConfig.getConfig(), addressDescriptor, retryInterval, eventHandler);
	}

	public static RtrLfConnector create(UtlAddressDescriptor addressDescriptor, int retryInterval, ILnkEventHandler eventHandler) {
		return new RtrLfConnector(addressDescriptor, retryInterval, eventHandler);
	}
}
