/*
 * Declares a validatable value with a boolean joined flag and a text name. The flag has set, get,
 * clear and has, and the name has the same String and XString accessor family as the message
 * fields.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:27 PM", buildInfo = "nvx-talon 3.1.0 (raven)" )
public interface ISrvMonAppBusChannelInfo extends com.prilavia.rog.IRogValidatable {
    /**
     * getJoined returns a primitive boolean, so a false result alone cannot tell a cleared flag
     * from one set to false. hasJoined is the separate query for that.
     */
    void setJoined(boolean value);

    boolean getJoined();

    void clearJoined();

    boolean hasJoined();

    void setName(java.lang.String value);

    java.lang.String getName();

    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendName(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(long addr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> valueFactory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void setNameFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    void getNameTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getNameUnsafe();

    void clearName();

    boolean hasName();

} // End interface definition for: ISrvMonAppBusChannelInfo
