/*
 * Declares a message node that is also an IInliningEntity, adding copy support to the five-field
 * accessor contract. Every inherited accessor is redeclared with @Override, so the chain up to
 * IDoublyInlinedEntity is checked at compile time at this level too. The only new members are copy
 * and copyInto, which use the concrete InliningMessage class. A message implementation therefore
 * exposes the entity fields plus IRogNode, IRogMessage and IRogCopyableNode behaviour.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.Currency;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IInliningMessage extends IRogNode,IRogMessage,IRogCopyableNode<IInliningMessage>,IInliningEntity {
  
  		/**
  		 * Enum accessors restated from IInliningEntity, unchanged in signature.
  		 */
  		@Override
  void setEnumField(Enumeration v);
  
  		@Override
  Enumeration getEnumField();
  
  		@Override
  Enumeration getEnumFieldOrThrow();
  
  		@Override
  Enumeration getEnumField(Enumeration ifNull);
  
  		@Override
  void clearEnumField();
  
  		@Override
  boolean hasEnumField();
  
  		/**
  		 * Boolean accessors, including the boxed getter whose Boolean result can hold null.
  		 */
  		@Override
  void setBooleanField(boolean v);
  
  		@Override
  boolean getBooleanField();
  
  		@Override
  Boolean getBooleanFieldAsObject();
  
  		@Override
  boolean getBooleanFieldOrThrow();
  
  		@Override
  boolean getBooleanField(boolean ifNull);
  
  		@Override
  void clearBooleanField();
  
  		@Override
  boolean hasBooleanField();
  
  		/**
  		 * Currency accessors keep the same six methods as every level above.
  		 */
  		@Override
  void setCurrencyField(Currency v);
  
  		@Override
  Currency getCurrencyField();
  
  		@Override
  Currency getCurrencyFieldOrThrow();
  
  		@Override
  Currency getCurrencyField(Currency ifNull);
  
  		@Override
  void clearCurrencyField();
  
  		@Override
  boolean hasCurrencyField();
  
  		/**
  		 * Pooled string accessors: the String pair is visible to Jackson, and the XString
  		 * overloads below are not.
  		 */
  		@Override
  void setPooledStringField(String pooledString);
  
  		@Override
  String getPooledStringField();
  
  		/**
  		 * JsonIgnore repeats the parent's mark on this method, so that any Jackson annotation on
  		 * this declaration matches the ones above it.
  		 */
  		@Override
  @JsonIgnore
  void lendPooledStringField(XString v);
  
  		@Override
  @JsonIgnore
  void setPooledStringFieldFrom(long p);
  
  		@Override
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
  
  		@Override
  @JsonIgnore
  void setPooledStringFieldFrom(XString v);
  
  		@Override
  @JsonIgnore
  void getPooledStringFieldTo(XString v);
  
  		@Override
  @JsonIgnore
  XString getPooledStringFieldUnsafe();
  
  		@Override
  String getPooledStringFieldOrThrow();
  
  		@Override
  @JsonIgnore
  <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
  
  		@Override
  @JsonIgnore
  void getPooledStringFieldToOrThrow(XString v);
  
  		@Override
  @JsonIgnore
  XString getPooledStringFieldUnsafeOrThrow();
  
  		@Override
  String getPooledStringField(String ifNull);
  
  		/**
  		 * The factory and ifNull arguments must agree on T, which ties the fallback to the subtype
  		 * being produced.
  		 */
  		@Override
  @JsonIgnore
  <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory,T ifNull);
  
  		@Override
  @JsonIgnore
  void getPooledStringFieldTo(XString v,XString ifNull);
  
  		@Override
  @JsonIgnore
  XString getPooledStringFieldUnsafe(XString ifNull);
  
  		@Override
  void clearPooledStringField();
  
  		@Override
  boolean hasPooledStringField();
  
  		/**
  		 * Plain string accessors follow the same order and annotations as the pooled string block.
  		 */
  		@Override
  void setStringField(String pooledString);
  
  		@Override
  String getStringField();
  
  		@Override
  @JsonIgnore
  void lendStringField(XString v);
  
  		@Override
  @JsonIgnore
  void setStringFieldFrom(long p);
  
  		@Override
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
  
  		@Override
  @JsonIgnore
  void setStringFieldFrom(XString v);
  
  		@Override
  @JsonIgnore
  void getStringFieldTo(XString v);
  
  		@Override
  @JsonIgnore
  XString getStringFieldUnsafe();
  
  		@Override
  String getStringFieldOrThrow();
  
  		@Override
  @JsonIgnore
  <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  
  		@Override
  @JsonIgnore
  void getStringFieldToOrThrow(XString v);
  
  		@Override
  @JsonIgnore
  XString getStringFieldUnsafeOrThrow();
  
  		@Override
  String getStringField(String ifNull);
  
  		@Override
  @JsonIgnore
  <T extends XString> T getStringFieldTo(XString.Factory<T> factory,T ifNull);
  
  		@Override
  @JsonIgnore
  void getStringFieldTo(XString v,XString ifNull);
  
  		@Override
  @JsonIgnore
  XString getStringFieldUnsafe(XString ifNull);
  
  		@Override
  void clearStringField();
  
  		@Override
  boolean hasStringField();
  
  /**
   * The return type is the concrete InliningMessage, narrower than the IInliningMessage given as
   * the type argument of IRogCopyableNode.
   */
  InliningMessage copy();
  
  /**
   * The target must be an InliningMessage instance, and the copy is written into that object
   * rather than returned.
   */
  void copyInto(InliningMessage node);
}
