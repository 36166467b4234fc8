/*
 * Declares a copyable message node that carries a float salary and a string ssn. The salary has a
 * setter, primitive, boxed, throwing and fallback getters, and has and clear methods. The ssn has
 * the same set of String and XString overloads as the string fields of the entity interfaces. copy
 * and copyInto work with the concrete EmployeeSalarayUpdateMessage class rather than this
 * interface.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IEmployeeSalarayUpdateMessage extends IRogNode,IRogMessage,IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
  
  void setSalary(float v);
  
  float getSalary();
  
  /**
   * The return type is Float, so it can be null where the primitive float getter cannot.
   */
  Float getSalaryAsObject();
  
  float getSalaryOrThrow();
  
  float getSalary(float ifNull);
  
  void clearSalary();
  
  boolean hasSalary();
  
  void setSsn(String pooledString);
  
  String getSsn();
  
  /**
   * JsonIgnore keeps every XString overload of ssn out of Jackson's property handling, so JSON
   * binding goes through setSsn and getSsn.
   */
  @JsonIgnore
  void lendSsn(XString v);
  
  @JsonIgnore
  void setSsnFrom(long p);
  
  @JsonIgnore
  <T extends XString> T getSsnTo(XString.Factory<T> factory);
  
  @JsonIgnore
  void setSsnFrom(XString v);
  
  @JsonIgnore
  void getSsnTo(XString v);
  
  @JsonIgnore
  XString getSsnUnsafe();
  
  String getSsnOrThrow();
  
  @JsonIgnore
  <T extends XString> T getSsnToOrThrow(XString.Factory<T> factory);
  
  @JsonIgnore
  void getSsnToOrThrow(XString v);
  
  @JsonIgnore
  XString getSsnUnsafeOrThrow();
  
  String getSsn(String ifNull);
  
  @JsonIgnore
  <T extends XString> T getSsnTo(XString.Factory<T> factory,T ifNull);
  
  @JsonIgnore
  void getSsnTo(XString v,XString ifNull);
  
  @JsonIgnore
  XString getSsnUnsafe(XString ifNull);
  
  void clearSsn();
  
  boolean hasSsn();
  
  /**
   * The return type is the concrete class. That is narrower than the interface given as the type
   * argument of IRogCopyableNode.
   */
  EmployeeSalarayUpdateMessage copy();
  
  /**
   * The target parameter is the concrete class, so a copy can only go into an
   * EmployeeSalarayUpdateMessage and not into any other implementation of this interface.
   */
  void copyInto(EmployeeSalarayUpdateMessage node);
}
