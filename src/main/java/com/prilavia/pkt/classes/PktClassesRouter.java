package com.prilavia.pkt.classes;

import com.prilavia.pkt.PktClasses;

/**
 * Packet types identifiers for the Router system (URP/MRP).
 */
public final class PktClassesRouter extends PktClasses {
	/**
	 * Packet id of a packet used by the Router to forward a batch of messages.
	 */
	public final static byte FORWARDING = 0;

	/**
	 * Packet id of a Flow Update Control packet.
	 */
	public final static byte FUC = 1;

	/**
	 * Packet id of a Flow Mode Control packet.
	 */
	public final static byte FMC = 2;

	/**
	 * Packet id of an URP packet.
	 */
	public final static byte URP = 3;

	/**
	 * Packet id of an MRP packet.
	 */
	public final static byte MRP = 4;
}
