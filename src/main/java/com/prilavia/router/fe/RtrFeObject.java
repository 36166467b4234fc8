/*
 * Gives each forwarding-engine object a packet tracer whose level comes from the runtime property
 * nv.router.fe.packet.trace, off by default. A packet's route is kept as a list of step names in
 * its tag slot 2: start creates the list, each step appends to it, and end logs the header
 * followed by the steps.
 */
package com.prilavia.router.fe;

import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootObject;
import com.prilavia.trace.Tracer;

abstract class RtrFeObject extends RootObject {

	private final Tracer packetTracer;

	RtrFeObject() {
		super(RtrFeConfig.getConfig());
		Tracer.Level level = Tracer.getLevel(XRuntime.getProps(), "nv.router.fe.packet.trace", Tracer.Level.OFF);
		this.packetTracer = Tracer.create(level);
		this.packetTracer.bind("nv.router.fe.packet");
	}

	final boolean isPacketTraceEnabled() {
		return this.packetTracer.debug;
	}
	
	// packet tag slot 2 holds the list of trace steps
	final void onPacketTraceStart(PktPacket packet) {
		// Keeps any existing list, so starting twice does not lose earlier steps.
		ObjectArrayList list = (ObjectArrayList)packet.getTag(2);
		if (list == null) {
			list = new ObjectArrayList();
			packet.setTag(2, list);
		}
	}
	
	final void onPacketTraceStep(PktPacket packet, String step) {
		ObjectArrayList list = (ObjectArrayList)packet.getTag(2);
		// Steps are recorded only for packets whose trace was started.
		if (list != null) {
			list.add(step);
		}
	}
	
	final void onPacketTraceEnd(PktPacket packet) {
		ObjectArrayList list = (ObjectArrayList)packet.getTag(2);
		if (list != null) {
			
			// Only the first size() elements are read, because elements() can return the backing
			// array with spare capacity; steps "A" and "B" give "Trace=[A, B]".
			Object[] objects = list.elements();
			String routeStr = packet.getHeader() + " Trace=[";
			for(int i=0; i<list.size(); i++) {
				routeStr += (String)objects[i];
				if (i != list.size() - 1) {
					routeStr += ", ";
				}
			}
			routeStr += "]";
			packetTracer.log("[PTRACE.RTRFE] " + routeStr, Tracer.Level.DEBUG);
		}
	}	
}
