/*
 * Raises an alert that an engine statistic crossed its threshold, carrying the metric's name,
 * value and threshold and the alert kind, all as strings. create(...) gets an instance from the
 * event factory by type, and init stores the four strings as given. Any formatting of numbers and
 * units is therefore the caller's. Nothing here parses or compares the value against the
 * threshold. reset() nulls all four fields.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;

import java.util.Properties;

/**
 * Alert raised when an engine statistic crosses its alert threshold.
 */
public final class AepStatsAlertEvent extends AlertEvent {

    /** the name of the metric */
    private String metricName;

    /** the value of the metric */
    private String metricValue;

    /** the alert threshold of the metric */
    private String metricAlertThreshold;

    /** the kind of alert */
    private String alertType;

    /**
     * Hidden constructor.
     */
    private AepStatsAlertEvent() {
        super(AepEventTypes.STATS_ALERT);
    }

    /**
     * Creates a new, uninitialized instance for the event factory.
     */
    public static Event create(Properties props) {
        return new AepStatsAlertEvent();
    }

    /**
     * Creates a new event.
     */
    public static AepStatsAlertEvent create(String metricName, String metricValue, String metricAlertThreshold, String alertType) {
        // The cast depends on the factory creating this class for the type used in the
        // constructor.
        return ((AepStatsAlertEvent)EventFactory.getInstance().createEvent(AepEventTypes.STATS_ALERT)).init(metricName, metricValue, metricAlertThreshold, alertType);
    }

    private final AepStatsAlertEvent init(String metricName, String metricValue, String metricAlertThreshold, String alertType) {
        // The base alert init receives null, so the alert has no source.
        super.init(null);
        // The strings are stored unchecked; a null stays null, and toString prints it as "null".
        this.metricName = metricName;
        this.metricValue = metricValue;
        this.metricAlertThreshold = metricAlertThreshold;
        this.alertType = alertType;
        return this;
    }

    @Override
    protected final void reset() {
        // All four fields are nulled, and init sets every one of them again, so no field carries
        // over between uses.
        this.metricName = null;
        this.metricValue = null;
        this.metricAlertThreshold = null;
        this.alertType = null;
    }

    /**
     * @return the name of the metric
     */
    public final String getMetricName() {
        return metricName;
    }

    /**
     * @return the value of the metric
     */
    public final String getMetricValue() {
        return metricValue;
    }

    /**
     * @return the alert threshold of the metric
     */
    public final String getMetricAlertThreshold() {
        return metricAlertThreshold;
    }

    /**
     * @return the kind of alert
     */
    public final String getAlertType() {
        return alertType;
    }

    @Override
    public final String toString() {
        // Fields are joined raw; for example, name "q", value "12" and threshold "10" give ",
        // metricName=q, metricValue=12, metricAlertThreshold=10" before the alert type.
        return "[event=STATS_ALERT"
            +", "+super.toString()
            +", metricName="+metricName
            +", metricValue="+metricValue
            +", metricAlertThreshold="+metricAlertThreshold
            +", alertType="+alertType
            +"]";
    }
}
