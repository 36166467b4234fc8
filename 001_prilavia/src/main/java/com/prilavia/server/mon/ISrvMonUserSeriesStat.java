/*
 * Declares accessors for a named user series: a SrvMonSeriesType field, a name with String and
 * XString forms, and a nested SrvMonIntSeries object.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "nvx-adm v3.1 (build 84)", buildInfo = "nvx-talon 3.1.0 (raven)", compatLevel = "3.0.0", date = "2/17/16 8:27 PM")
public interface ISrvMonUserSeriesStat extends IRogValidatable {
  void setSeriesType(SrvMonSeriesType value0);
  SrvMonSeriesType getSeriesType();
  void clearSeriesType();
  boolean hasSeriesType();
  void setName(String value0);
  @JsonIgnore
  void lendName(XString value0);
  @JsonIgnore
  void setNameFrom(long value0);
  @JsonIgnore
  <T extends XString> T getNameTo(XString.Factory<T> value0);
  @JsonIgnore
  void setNameFrom(XString value0);
  @JsonIgnore
  void getNameTo(XString value0);
  @JsonIgnore
  XString getNameUnsafe();
  String getName();
  void clearName();
  boolean hasName();
  /**
   * Unlike the scalar fields, the nested series has lend and take methods in addition to set and
   * get. These are the same pairs that the array fields in ISrvMonUserStats and
   * ISrvMonSysThreadStats carry.
   */
  void setIntSeries(SrvMonIntSeries value0);
  void lendIntSeries(SrvMonIntSeries value0);
  SrvMonIntSeries getIntSeries();
  SrvMonIntSeries takeIntSeries();
  boolean hasIntSeries();
  void clearIntSeries();
}
