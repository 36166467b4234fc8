/*
 * Declares the container for user-defined statistics: arrays of SrvMonUserCounterStat,
 * SrvMonUserSeriesStat and SrvMonUserGaugeStat, each with the same accessor set. An array can be
 * replaced whole with set or lend, filled from an XIterator, or grown one element at a time with
 * add or lend. It can be read back as the array, as an iterator, or as an array that is empty
 * instead of null, and take and clear complete each group.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "nvx-adm v3.1 (build 84)", buildInfo = "nvx-talon 3.1.0 (raven)", compatLevel = "3.0.0", date = "2/17/16 8:27 PM")
public interface ISrvMonUserStats extends IRogValidatable {
  void setCounters(SrvMonUserCounterStat[] value0);
  @JsonIgnore
  void setCountersFrom(XIterator<SrvMonUserCounterStat> value0);
  @JsonIgnore
  void lendCountersFrom(XIterator<SrvMonUserCounterStat> value0);
  @JsonIgnore
  void addCounters(SrvMonUserCounterStat value0);
  @JsonIgnore
  void lendCounters(SrvMonUserCounterStat value0);
  @JsonIgnore
  XIterator<SrvMonUserCounterStat> getCountersIterator();
  void lendCounters(SrvMonUserCounterStat[] value0);
  SrvMonUserCounterStat[] getCounters();
  SrvMonUserCounterStat[] getCountersEmptyIfNull();
  SrvMonUserCounterStat[] takeCounters();
  void clearCounters();
  /**
   * The series and gauge groups repeat the counters' methods name for name, so code that handles
   * one group can treat the other two the same way.
   */
  void setSeries(SrvMonUserSeriesStat[] value0);
  @JsonIgnore
  void setSeriesFrom(XIterator<SrvMonUserSeriesStat> value0);
  @JsonIgnore
  void lendSeriesFrom(XIterator<SrvMonUserSeriesStat> value0);
  @JsonIgnore
  void addSeries(SrvMonUserSeriesStat value0);
  @JsonIgnore
  void lendSeries(SrvMonUserSeriesStat value0);
  @JsonIgnore
  XIterator<SrvMonUserSeriesStat> getSeriesIterator();
  void lendSeries(SrvMonUserSeriesStat[] value0);
  SrvMonUserSeriesStat[] getSeries();
  SrvMonUserSeriesStat[] getSeriesEmptyIfNull();
  SrvMonUserSeriesStat[] takeSeries();
  void clearSeries();
  void setGauges(SrvMonUserGaugeStat[] value0);
  @JsonIgnore
  void setGaugesFrom(XIterator<SrvMonUserGaugeStat> value0);
  @JsonIgnore
  void lendGaugesFrom(XIterator<SrvMonUserGaugeStat> value0);
  @JsonIgnore
  void addGauges(SrvMonUserGaugeStat value0);
  @JsonIgnore
  void lendGauges(SrvMonUserGaugeStat value0);
  @JsonIgnore
  XIterator<SrvMonUserGaugeStat> getGaugesIterator();
  void lendGauges(SrvMonUserGaugeStat[] value0);
  SrvMonUserGaugeStat[] getGauges();
  SrvMonUserGaugeStat[] getGaugesEmptyIfNull();
  SrvMonUserGaugeStat[] takeGauges();
  void clearGauges();
}
