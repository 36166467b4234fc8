package com.prilavia.router.fe;

/**
 * The base mechanism for implementing packet handlers based on class (versus ID)
 */
public abstract class RtrFeClassHandler extends RtrFeHandler {

	/**
	 * Constructor
	 * 
	 * @param feSwitch The switch the handler belongs to
	 */
	protected RtrFeClassHandler(RtrFeSwitch feSwitch) {
		// Subclasses select packets by class rather than ID, via getPacketClass.
		super(feSwitch);
	}

	/**
	 * @return The class of packets handled
	 */
	public abstract short getPacketClass();
}
