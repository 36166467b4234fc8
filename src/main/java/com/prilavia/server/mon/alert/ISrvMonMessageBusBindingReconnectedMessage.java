/*
 * Declares the fields of a bus-binding reconnected alert: a timestamp and a bus name. Each field
 * has set, get, clear and has methods, and the bus name adds XString overloads that @JsonIgnore
 * keeps out of Jackson binding.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Extending IRogNode and IRogMessage lets this alert travel wherever those types are accepted.
 */
@AdmGenerated(
        compatLevel = "3.1.0",
        admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM",
        buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonMessageBusBindingReconnectedMessage extends IRogNode, IRogMessage {

    // -- timestamp
    void setTimestamp(long timestamp);

    long getTimestamp();

    void clearTimestamp();

    boolean hasTimestamp();

    // -- busName
    void setBusName(String busName);

    String getBusName();

    @JsonIgnore
    void lendBusName(XString busName);

    @JsonIgnore
    void setBusNameFrom(long busName);

    @JsonIgnore
    <T extends XString> T getBusNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setBusNameFrom(XString busName);

    /**
     * The void return means the value can come back only through the XString argument.
     */
    @JsonIgnore
    void getBusNameTo(XString busName);

    @JsonIgnore
    XString getBusNameUnsafe();

    void clearBusName();

    boolean hasBusName();

}
