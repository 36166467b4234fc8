/*
 * Declares accessors for a named user gauge: a SrvMonGaugeType field beside one value field per
 * Java primitive from boolean to double, plus a string value, each with set, get, clear and has
 * methods. The has methods let a caller tell which value fields hold data, since a primitive
 * getter alone cannot signal absence. This interface does not tie any value field to a particular
 * gauge type. The name and the string value share one shape: String accessors plus XString-based
 * lend, copy and unsafe-read variants.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion = "nvx-adm v3.1 (build 84)", buildInfo = "nvx-talon 3.1.0 (raven)", compatLevel = "3.0.0", date = "2/17/16 8:27 PM")
public interface ISrvMonUserGaugeStat extends IRogValidatable {
  /**
   * The method names spell Guage, and Jackson's default naming derives the property guageType from
   * them, so renaming these methods changes that JSON field.
   */
  void setGuageType(SrvMonGaugeType value0);
  SrvMonGaugeType getGuageType();
  void clearGuageType();
  boolean hasGuageType();
  void setBooleanValue(boolean value0);
  boolean getBooleanValue();
  void clearBooleanValue();
  boolean hasBooleanValue();
  void setByteValue(byte value0);
  byte getByteValue();
  void clearByteValue();
  boolean hasByteValue();
  void setCharValue(char value0);
  char getCharValue();
  void clearCharValue();
  boolean hasCharValue();
  void setShortValue(short value0);
  short getShortValue();
  void clearShortValue();
  boolean hasShortValue();
  void setIntValue(int value0);
  int getIntValue();
  void clearIntValue();
  boolean hasIntValue();
  void setLongValue(long value0);
  long getLongValue();
  void clearLongValue();
  boolean hasLongValue();
  void setFloatValue(float value0);
  float getFloatValue();
  void clearFloatValue();
  boolean hasFloatValue();
  void setDoubleValue(double value0);
  double getDoubleValue();
  void clearDoubleValue();
  boolean hasDoubleValue();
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
  void setStringValue(String value0);
  @JsonIgnore
  void lendStringValue(XString value0);
  @JsonIgnore
  void setStringValueFrom(long value0);
  @JsonIgnore
  <T extends XString> T getStringValueTo(XString.Factory<T> value0);
  @JsonIgnore
  void setStringValueFrom(XString value0);
  @JsonIgnore
  void getStringValueTo(XString value0);
  @JsonIgnore
  XString getStringValueUnsafe();
  String getStringValue();
  void clearStringValue();
  boolean hasStringValue();
}
