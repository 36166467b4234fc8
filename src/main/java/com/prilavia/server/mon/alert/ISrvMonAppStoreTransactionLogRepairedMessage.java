package com.prilavia.server.mon.alert;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Alert raised when the store transaction log is found to be corrupt and a repair is performed.
 *
 */
@AdmGenerated(compatLevel="3.1.0",
               admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:41 AM",
               buildInfo="nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStoreTransactionLogRepairedMessage extends IRogNode, IRogMessage {

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    void setTimestamp(long value);

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    long getTimestamp();

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    void clearTimestamp();

    /**
     * Time in nanos at which message head timestamp message generation tick occurred 
     */
    boolean hasTimestamp();
}
