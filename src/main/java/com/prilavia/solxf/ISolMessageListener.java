/*
 * Callbacks for received messages, for messages that could not be handled (with the causing
 * exception), and for session reconnecting, reconnected and failed transitions.
 */
package com.prilavia.solxf;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;

public interface ISolMessageListener {

    void onMessage(long sequenceNumber, IOBuffer messageBuffer, IOBuffer payloadBuffer, XString topic, long expirationTime, long timeStamp, long userData);

    void onCorruptMessage(long sequenceNumber, IOBuffer messageBuffer, IOBuffer payloadBuffer, Exception ex);

    void onSessionReconnecting();

    void onSessionReconnected();
    
    void onSessionFailed(Exception ex);
}
