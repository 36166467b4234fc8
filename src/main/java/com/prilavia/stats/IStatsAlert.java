/*
 * An alert about a named metric: its value, its threshold and the kind of alert, all given as
 * text.
 */
package com.prilavia.stats;

/**
 * An alert raised when a statistic crosses its configured threshold, or when a raised alert abates.
 * Values are given as text, as the monitoring messages carry them.
 */
public interface IStatsAlert {
    /**
     * Name of the metric the alert concerns.
     */
    public String getMetricName();

    /**
     * Value of the metric, as text.
     */
    public String getMetricValue();

    /**
     * The threshold configured for the metric, as text.
     */
    public String getMetricAlertThreshold();

    /**
     * @return the kind of alert (e.g. whether it was raised or abated).
     */
    public String getType();
}
