/*
 * Statistics for a StoreSender, built on the journaller stats under "nv.ods.sender" names. get is
 * synchronized but adds no output beyond the superclass.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreSenderStats;

@SuppressWarnings("javadoc")
final class StoreSenderStats extends StorePacketJournallerStats implements IStoreSenderStats {
    
    StoreSenderStats(StoreSender sender, String storeName, String startProp) {
        super(sender, "nv.ods.sender", storeName, "nv.ods.sender.stats", startProp);
        this.sender = sender;
    }

    @Override
    public final synchronized void get(StringBuilder sb) {
        super.get(sb);
    }
    
    private StoreSender sender;
}
