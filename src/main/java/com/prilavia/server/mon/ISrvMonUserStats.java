/*
 * Declares the accessors for a bundle of user-defined monitoring statistics held as three array
 * properties: series, counters and gauges. Each property gets the same accessor shape: whole-array
 * set, lend, get, take and clear, a get named empty-if-null, single-element add and lend, bulk set
 * and lend from an XIterator, and an iterator getter. The three groups share no methods or
 * parameter types, so each can be filled or read on its own.
 */
package com.prilavia.server.mon;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonUserStats extends com.prilavia.rog.IRogValidatable
{

    // ----- begin roglet generated property accessors for series -----

    // Property: series (com.prilavia.server.mon.SrvMonUserSeriesStat[])
    public void setSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] series);
    /**
     * The XIterator, single-element and iterator accessors carry JsonIgnore so Jackson does not
     * pick them up as bean properties; without it, getSeriesIterator would surface as a JSON
     * property named seriesIterator and setSeriesFrom as one named seriesFrom.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setSeriesFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> series);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendSeriesFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> series);
    /**
     * Signatures alone give add and lend the same shape; the interface fixes no ownership or
     * copying rule that tells them apart.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addSeries(com.prilavia.server.mon.SrvMonUserSeriesStat series);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat series);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserSeriesStat> getSeriesIterator();
    /**
     * lendSeries is overloaded for one element and for an array, and neither parameter type is a
     * subtype of the other, so a call with a bare null literal does not compile; the caller must
     * cast null to pick an overload.
     */
    public void lendSeries(com.prilavia.server.mon.SrvMonUserSeriesStat[] series);
    public com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeries();
    public com.prilavia.server.mon.SrvMonUserSeriesStat[] getSeriesEmptyIfNull();
    public com.prilavia.server.mon.SrvMonUserSeriesStat[] takeSeries();
    public void clearSeries();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for counters -----

    // Property: counters (com.prilavia.server.mon.SrvMonUserCounterStat[])
    public void setCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] counters);
    /**
     * Counters repeat the series layout with SrvMonUserCounterStat elements, including the same
     * JsonIgnore marks and the same overloaded lend that needs a cast when passed null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCountersFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> counters);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendCountersFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> counters);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCounters(com.prilavia.server.mon.SrvMonUserCounterStat counters);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat counters);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserCounterStat> getCountersIterator();
    public void lendCounters(com.prilavia.server.mon.SrvMonUserCounterStat[] counters);
    public com.prilavia.server.mon.SrvMonUserCounterStat[] getCounters();
    public com.prilavia.server.mon.SrvMonUserCounterStat[] getCountersEmptyIfNull();
    public com.prilavia.server.mon.SrvMonUserCounterStat[] takeCounters();
    public void clearCounters();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for gauges -----

    // Property: gauges (com.prilavia.server.mon.SrvMonUserGaugeStat[])
    public void setGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] gauges);
    /**
     * Gauges follow the same layout again with SrvMonUserGaugeStat elements; their single-element
     * parameter is named gauge, but the signatures match the other two groups.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setGaugesFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> gauges);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendGaugesFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> gauges);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addGauges(com.prilavia.server.mon.SrvMonUserGaugeStat gauge);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat gauge);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonUserGaugeStat> getGaugesIterator();
    public void lendGauges(com.prilavia.server.mon.SrvMonUserGaugeStat[] gauges);
    public com.prilavia.server.mon.SrvMonUserGaugeStat[] getGauges();
    public com.prilavia.server.mon.SrvMonUserGaugeStat[] getGaugesEmptyIfNull();
    public com.prilavia.server.mon.SrvMonUserGaugeStat[] takeGauges();
    public void clearGauges();

    // ----- end roglet generated property accessors -----

}
