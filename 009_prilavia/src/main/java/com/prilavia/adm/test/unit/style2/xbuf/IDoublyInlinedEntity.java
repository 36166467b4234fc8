/*
 * Declares the accessor contract for a validatable entity with five fields: an Enumeration, a
 * boolean, a java.util.Currency and two strings. Each field has a setter, getter variants, a has
 * check and a clear method. The boolean also has a boxed getter. Each string field has
 * String-based setters and getters plus XString overloads that fill a caller's object, build one
 * through a factory, or return one directly. IInlinedEntity extends this interface and redeclares
 * every one of these members.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IDoublyInlinedEntity extends IRogValidatable {
  
  void setEnumField(Enumeration v);
  
  Enumeration getEnumField();
  
  Enumeration getEnumFieldOrThrow();
  
  /**
   * The ifNull parameter has the same type as the result, so the caller's fallback comes back
   * unchanged in type.
   */
  Enumeration getEnumField(Enumeration ifNull);
  
  void clearEnumField();
  
  boolean hasEnumField();
  
  void setBooleanField(boolean v);
  
  boolean getBooleanField();
  
  /**
   * The return type is Boolean rather than boolean, so it can carry null, which the primitive
   * getters cannot.
   */
  Boolean getBooleanFieldAsObject();
  
  boolean getBooleanFieldOrThrow();
  
  boolean getBooleanField(boolean ifNull);
  
  void clearBooleanField();
  
  boolean hasBooleanField();
  
  /**
   * Currency is the standard java.util type, stored and returned as is with the same group of
   * methods as the enum.
   */
  void setCurrencyField(Currency v);
  
  Currency getCurrencyField();
  
  Currency getCurrencyFieldOrThrow();
  
  Currency getCurrencyField(Currency ifNull);
  
  void clearCurrencyField();
  
  boolean hasCurrencyField();
  
  /**
   * The pooled string and the plain string field have method groups with identical shapes, and the
   * two groups differ only in the field name.
   */
  void setPooledStringField(String pooledString);
  
  String getPooledStringField();
  
  /**
   * JsonIgnore tells Jackson not to treat this method, or any other XString overload marked the
   * same way, as a bean property. The unannotated String setter and getter stay visible to
   * Jackson.
   */
  @JsonIgnore
  void lendPooledStringField(XString v);
  
  @JsonIgnore
  void setPooledStringFieldFrom(long p);
  
  /**
   * With the factory form, the caller picks the XString subtype T and gets back a value typed as
   * that subtype, with no cast.
   */
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
  
  @JsonIgnore
  void setPooledStringFieldFrom(XString v);
  
  /**
   * This overload returns void and takes an XString, so the result goes into the object the caller
   * supplies.
   */
  @JsonIgnore
  void getPooledStringFieldTo(XString v);
  
  @JsonIgnore
  XString getPooledStringFieldUnsafe();
  
  String getPooledStringFieldOrThrow();
  
  @JsonIgnore
  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
  
  @JsonIgnore
  void getPooledStringFieldToOrThrow(XString v);
  
  @JsonIgnore
  XString getPooledStringFieldUnsafeOrThrow();
  
  String getPooledStringField(String ifNull);
  
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory,T ifNull);
  
  @JsonIgnore
  void getPooledStringFieldTo(XString v,XString ifNull);
  
  @JsonIgnore
  XString getPooledStringFieldUnsafe(XString ifNull);
  
  void clearPooledStringField();
  
  boolean hasPooledStringField();
  
  /**
   * The parameter is named pooledString here as well, although this setter belongs to the plain
   * string field.
   */
  void setStringField(String pooledString);
  
  String getStringField();
  
  @JsonIgnore
  void lendStringField(XString v);
  
  @JsonIgnore
  void setStringFieldFrom(long p);
  
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
  
  @JsonIgnore
  void setStringFieldFrom(XString v);
  
  @JsonIgnore
  void getStringFieldTo(XString v);
  
  @JsonIgnore
  XString getStringFieldUnsafe();
  
  String getStringFieldOrThrow();
  
  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  
  @JsonIgnore
  void getStringFieldToOrThrow(XString v);
  
  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();
  
  String getStringField(String ifNull);
  
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory,T ifNull);
  
  @JsonIgnore
  void getStringFieldTo(XString v,XString ifNull);
  
  @JsonIgnore
  XString getStringFieldUnsafe(XString ifNull);
  
  void clearStringField();
  
  boolean hasStringField();
}
