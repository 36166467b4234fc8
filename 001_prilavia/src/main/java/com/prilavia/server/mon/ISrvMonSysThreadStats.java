/*
 * Declares the accessor contract for a thread-statistics record. It holds three int counts (total,
 * daemon and peak), each with set, get, clear and has methods. It also holds an array of
 * SrvMonSysIndividualThreadStats entries. That array can be filled whole, from an XIterator, or
 * one element at a time. It can be read back as the array, as an iterator, or as an array that is
 * empty rather than null.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "nvx-adm v3.1 (build 84)", buildInfo = "nvx-talon 3.1.0 (raven)", compatLevel = "3.0.0", date = "2/17/16 8:27 PM")
public interface ISrvMonSysThreadStats extends IRogValidatable {
  void setThreadCount(int value0);
  int getThreadCount();
  void clearThreadCount();
  boolean hasThreadCount();
  void setDaemonThreadCount(int value0);
  int getDaemonThreadCount();
  void clearDaemonThreadCount();
  boolean hasDaemonThreadCount();
  void setPeakThreadCount(int value0);
  int getPeakThreadCount();
  void clearPeakThreadCount();
  boolean hasPeakThreadCount();
  void setIndividualThreadStats(SrvMonSysIndividualThreadStats[] value0);
  @JsonIgnore
  void setIndividualThreadStatsFrom(XIterator<SrvMonSysIndividualThreadStats> value0);
  @JsonIgnore
  void lendIndividualThreadStatsFrom(XIterator<SrvMonSysIndividualThreadStats> value0);
  @JsonIgnore
  void addIndividualThreadStats(SrvMonSysIndividualThreadStats value0);
  @JsonIgnore
  void lendIndividualThreadStats(SrvMonSysIndividualThreadStats value0);
  @JsonIgnore
  XIterator<SrvMonSysIndividualThreadStats> getIndividualThreadStatsIterator();
  void lendIndividualThreadStats(SrvMonSysIndividualThreadStats[] value0);
  SrvMonSysIndividualThreadStats[] getIndividualThreadStats();
  SrvMonSysIndividualThreadStats[] getIndividualThreadStatsEmptyIfNull();
  SrvMonSysIndividualThreadStats[] takeIndividualThreadStats();
  void clearIndividualThreadStats();
}
