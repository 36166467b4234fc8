/*
 * Declares two String fields, target and params, on top of IRogValidatable. Each has the plain
 * String setter and getter that Jackson binds, six XString-based accessors marked @JsonIgnore, and
 * clear and has.
 */
package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated( admVersion="nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", date = "12/13/16 1:36 AM")
public interface IStrategyParams
    extends
        IRogValidatable {

    void setTarget(String target);

    String  getTarget();

    @JsonIgnore
    void lendTarget(XString value);

    @JsonIgnore
    void setTargetFrom(long value);

    @JsonIgnore
    <T extends XString> T getTargetTo(XString.Factory<T> factory);

    @JsonIgnore
    void setTargetFrom(XString value);

    @JsonIgnore
    void getTargetTo(XString destination);

    @JsonIgnore
    XString getTargetUnsafe();

    void clearTarget();

    boolean hasTarget();

    /**
     * params is typed as a single String, so this interface gives whatever it holds no further
     * structure. Any interpretation of its contents falls to the code that reads it.
     */
    void setParams(String params);

    String  getParams();

    @JsonIgnore
    void lendParams(XString value);

    @JsonIgnore
    void setParamsFrom(long value);

    @JsonIgnore
    <T extends XString> T getParamsTo(XString.Factory<T> factory);

    @JsonIgnore
    void setParamsFrom(XString value);

    @JsonIgnore
    void getParamsTo(XString destination);

    @JsonIgnore
    XString getParamsUnsafe();

    void clearParams();

    boolean hasParams();
}
