package com.prilavia.router.fe;

/**
 * The next-hop forwarder for all outbound messages generated
 * by local handlers
 */
abstract class RtrFeForwarder extends RtrFeHandler {

	/**
	 * Constructor
	 * 
	 * @param feSwitch The forwarder's registry
	 */
	protected RtrFeForwarder(RtrFeSwitch feSwitch) {
		// A forwarder is built like any handler, bound to one switch.
		super(feSwitch);
	}
}
