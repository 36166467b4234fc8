/*
 * Declares a message that is an IRogNode and an IRogMessage, with a timestamp and four text
 * fields: metric name, metric value, alert threshold and alert type. Each text field has String
 * get and set for Jackson, XString overloads hidden by @JsonIgnore, and clear and has for
 * presence.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Extends only IRogNode and IRogMessage, so none of the triggering-message accessors exist on this
 * type.
 */
@AdmGenerated(compatLevel="3.1.0",
               admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:41 AM",
               buildInfo="nvx-talon 3.2.0 (raven)")
public interface ISrvMonAppStatsAlertMessage extends IRogNode, IRogMessage {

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

    void setMetricName(String value);

    String getMetricName();

    @JsonIgnore
    void lendMetricName(XString value);

    @JsonIgnore
    void setMetricNameFrom(long offset);

    @JsonIgnore
    <T extends XString> T getMetricNameTo(XString.Factory<T> factory);

    @JsonIgnore
    void setMetricNameFrom(XString value);

    @JsonIgnore
    void getMetricNameTo(XString target);

    @JsonIgnore
    XString getMetricNameUnsafe();

    void clearMetricName();

    boolean hasMetricName();

    /**
     * The value is held as text, so comparing it with the threshold needs parsing first:
     * "9".compareTo("10") is positive although 9 is less than 10.
     */
    void setMetricValue(String value);

    String getMetricValue();

    @JsonIgnore
    void lendMetricValue(XString value);

    @JsonIgnore
    void setMetricValueFrom(long offset);

    @JsonIgnore
    <T extends XString> T getMetricValueTo(XString.Factory<T> factory);

    @JsonIgnore
    void setMetricValueFrom(XString value);

    @JsonIgnore
    void getMetricValueTo(XString target);

    @JsonIgnore
    XString getMetricValueUnsafe();

    void clearMetricValue();

    boolean hasMetricValue();

    /**
     * The threshold is also a String, so it needs the same parsing as the metric value before any
     * numeric check.
     */
    void setMetricAlertThreshold(String value);

    String getMetricAlertThreshold();

    @JsonIgnore
    void lendMetricAlertThreshold(XString value);

    @JsonIgnore
    void setMetricAlertThresholdFrom(long offset);

    @JsonIgnore
    <T extends XString> T getMetricAlertThresholdTo(XString.Factory<T> factory);

    @JsonIgnore
    void setMetricAlertThresholdFrom(XString value);

    @JsonIgnore
    void getMetricAlertThresholdTo(XString target);

    @JsonIgnore
    XString getMetricAlertThresholdUnsafe();

    void clearMetricAlertThreshold();

    boolean hasMetricAlertThreshold();

    /**
     * The alert type is free text; nothing in this interface limits it to fixed values.
     */
    void setAlertType(String value);

    String getAlertType();

    @JsonIgnore
    void lendAlertType(XString value);

    @JsonIgnore
    void setAlertTypeFrom(long offset);

    @JsonIgnore
    <T extends XString> T getAlertTypeTo(XString.Factory<T> factory);

    @JsonIgnore
    void setAlertTypeFrom(XString value);

    @JsonIgnore
    void getAlertTypeTo(XString target);

    @JsonIgnore
    XString getAlertTypeUnsafe();

    void clearAlertType();

    boolean hasAlertType();
}
