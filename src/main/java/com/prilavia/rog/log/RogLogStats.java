/*
 * Stats for a RogLog, built on the journaller stats under the log's property names, with get
 * synchronized on this instance.
 */
package com.prilavia.rog.log;

import com.prilavia.ods.impl.StorePacketJournallerStats;

final class RogLogStats extends StorePacketJournallerStats implements IRogLogStats {

	RogLogStats(RogLog log, String name, String startProp) {
		super(log, "nv.rog.log", name, "nv.rog.log.stats", startProp);
	}


	//----------- Synchronized override

    @Override
	public final synchronized void get(StringBuilder sb) {
	    super.get(sb);
	}
}
