/*
 * Declares the accessor contract for one entity with a field of each of these kinds: an enum, the
 * eight Java primitives, a date, a currency, two XRog key fields, arrays of the enum, primitives,
 * strings, dates and currencies, a string, a nested ChildEntityL2 and a nested Child2. Most scalar
 * fields get a set, a plain get, an OrThrow get, a get with a caller default, a clear and a has
 * method. The primitive fields also get a boxed AsObject getter. Array fields can be written
 * whole, from an iterator, or one element at a time. They are read back as an array or an
 * iterator, and they have a clear method but no has method.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

/**
 * Extending the IRogContainerNode, IRogLongMapElement, IRogQueueElement and IRogStringMapElement
 * interfaces lets one implementing object be passed wherever any of those four types is expected.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="11/26/24 7:57 AM",buildInfo="${build.version.string}")
public interface IChildEntity extends com.prilavia.rog.IRogContainerNode,com.prilavia.rog.IRogLongMapElement,com.prilavia.rog.IRogQueueElement,com.prilavia.rog.IRogStringMapElement {

  /**
   * The enum field has no AsObject getter because its plain getter already returns a reference
   * type; each primitive field below adds one.
   */
  void setEnumField(Enumeration value);

  Enumeration getEnumField();

  Enumeration getEnumFieldOrThrow();

  Enumeration getEnumField(Enumeration defaultValue);

  void clearEnumField();

  boolean hasEnumField();

  void setBooleanField(boolean value);

  boolean getBooleanField();

  /**
   * The Boolean wrapper return type is the only form in this family whose result can carry null;
   * assigning a null result to a boolean variable throws NullPointerException on unboxing.
   */
  Boolean getBooleanFieldAsObject();

  boolean getBooleanFieldOrThrow();

  boolean getBooleanField(boolean defaultValue);

  void clearBooleanField();

  boolean hasBooleanField();

  /**
   * Java does not narrow an int constant in a method call, so setByteField(5) and getByteField(5)
   * do not compile and callers write setByteField((byte) 5).
   */
  void setByteField(byte value);

  byte getByteField();

  Byte getByteFieldAsObject();

  byte getByteFieldOrThrow();

  byte getByteField(byte defaultValue);

  void clearByteField();

  boolean hasByteField();

  void setCharField(char value);

  char getCharField();

  Character getCharFieldAsObject();

  char getCharFieldOrThrow();

  /**
   * A char literal such as 'x' matches this overload directly, while an int such as 120 needs a
   * cast to char.
   */
  char getCharField(char defaultValue);

  void clearCharField();

  boolean hasCharField();

  void setShortField(short value);

  short getShortField();

  Short getShortFieldAsObject();

  short getShortFieldOrThrow();

  /**
   * As with the byte overload, an int literal default needs a cast, as in getShortField((short)
   * 0).
   */
  short getShortField(short defaultValue);

  void clearShortField();

  boolean hasShortField();

  void setIntField(int value);

  int getIntField();

  Integer getIntFieldAsObject();

  int getIntFieldOrThrow();

  /**
   * An int literal default fits as is, for example getIntField(-1).
   */
  int getIntField(int defaultValue);

  void clearIntField();

  boolean hasIntField();

  void setLongField(long value);

  long getLongField();

  Long getLongFieldAsObject();

  long getLongFieldOrThrow();

  /**
   * An int argument widens to long during overload resolution, so getLongField(0) compiles without
   * an L suffix.
   */
  long getLongField(long defaultValue);

  void clearLongField();

  boolean hasLongField();

  void setFloatField(float value);

  float getFloatField();

  Float getFloatFieldAsObject();

  float getFloatFieldOrThrow();

  /**
   * A double literal is not narrowed to float in a call, so the default must carry the f suffix,
   * as in getFloatField(0.5f).
   */
  float getFloatField(float defaultValue);

  void clearFloatField();

  boolean hasFloatField();

  void setDoubleField(double value);

  double getDoubleField();

  Double getDoubleFieldAsObject();

  double getDoubleFieldOrThrow();

  double getDoubleField(double defaultValue);

  void clearDoubleField();

  boolean hasDoubleField();

  /**
   * The date field is reachable in four forms, each through its own setter or getter below:
   * java.util.Date, a long epoch timestamp, its boxed Long, and java.time.Instant.
   */
  void setDateField( java.util.Date value);

  java.util.Date getDateField();

  /**
   * JsonIgnore marks this accessor to be skipped by Jackson's bean property detection, so the
   * timestamp view is not picked up as a property beside the Date getter and setter.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateFieldAsTimestamp(long timestamp);

  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestamp();

  @com.fasterxml.jackson.annotation.JsonIgnore
  Long getDateFieldAsTimestampObject();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateFieldAsInstant( java.time.Instant value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  java.time.Instant getDateFieldAsInstant();

  java.util.Date getDateFieldOrThrow();

  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestampOrThrow();

  java.util.Date getDateField( java.util.Date defaultValue);

  /**
   * This getter takes one argument, so it is not a bean-style getter that Jackson would map to a
   * property; an int literal such as 0 widens to the long parameter.
   */
  long getDateFieldAsTimestamp( long defaultTimestamp);

  void clearDateField();

  boolean hasDateField();

  /**
   * The currency field offers only the reference getter family, with no AsObject form or alternate
   * representation.
   */
  void setCurrencyField( java.util.Currency value);

  java.util.Currency getCurrencyField();

  java.util.Currency getCurrencyFieldOrThrow();

  java.util.Currency getCurrencyField( java.util.Currency defaultValue);

  void clearCurrencyField();

  boolean hasCurrencyField();

  /**
   * Unlike longField, this key field declares no OrThrow getter and no getter with a default; it
   * has only set, get, AsObject, clear and has.
   */
  void setXRogLongKeyField(long value);

  long getXRogLongKeyField();

  Long getXRogLongKeyFieldAsObject();

  void clearXRogLongKeyField();

  boolean hasXRogLongKeyField();

  /**
   * The enum array is the only array field with java.util.List access: setEnumArrayFieldList takes
   * a List and getEnumArrayFieldList returns an XIndexedList.
   */
  void setEnumArrayField( Enumeration[] value);

  Enumeration[] getEnumArrayField();

  Enumeration[] getEnumArrayFieldEmptyIfNull();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addEnumArrayField(Enumeration value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldList(java.util.List<Enumeration> value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();

  void clearEnumArrayField();

  /**
   * Each primitive array field takes a whole array, an iterator typed to its primitive element
   * (XBooleanIterator here), or one appended element.
   */
  void setBooleanArrayField( boolean[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addBooleanArrayField(boolean value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

  boolean[] getBooleanArrayField();

  boolean[] getBooleanArrayFieldEmptyIfNull();

  /**
   * Array fields declare clear but no has method, so presence cannot be queried through this
   * interface the way it can for scalar fields.
   */
  void clearBooleanArrayField();

  void setByteArrayField( byte[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addByteArrayField(byte value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

  byte[] getByteArrayField();

  byte[] getByteArrayFieldEmptyIfNull();

  void clearByteArrayField();

  void setCharArrayField( char[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCharArrayField(char value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

  char[] getCharArrayField();

  char[] getCharArrayFieldEmptyIfNull();

  void clearCharArrayField();

  void setShortArrayField( short[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addShortArrayField(short value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

  short[] getShortArrayField();

  short[] getShortArrayFieldEmptyIfNull();

  void clearShortArrayField();

  void setIntArrayField( int[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addIntArrayField(int value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

  int[] getIntArrayField();

  int[] getIntArrayFieldEmptyIfNull();

  void clearIntArrayField();

  void setLongArrayField( long[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addLongArrayField(long value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

  long[] getLongArrayField();

  long[] getLongArrayFieldEmptyIfNull();

  void clearLongArrayField();

  void setFloatArrayField( float[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addFloatArrayField(float value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

  float[] getFloatArrayField();

  float[] getFloatArrayFieldEmptyIfNull();

  void clearFloatArrayField();

  void setDoubleArrayField( double[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDoubleArrayField(double value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

  double[] getDoubleArrayField();

  double[] getDoubleArrayFieldEmptyIfNull();

  void clearDoubleArrayField();

  /**
   * The string field has a String form and several XString forms. It can be lent an XString,
   * copied from or into one, or set from a long rog handle. A new XString can be built through a
   * factory, or one can be read directly through the Unsafe getters.
   */
  void setStringField( String value);

  String getStringField();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendStringField(com.prilavia.lang.XString value);

  /**
   * Because setStringFieldFrom is overloaded on long and XString, a literal null selects the
   * XString form, since long cannot be null. An int argument widens to this long form.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom( long rogHandle);

  /**
   * T is inferred from the factory, so the result already has the caller's XString subtype and
   * needs no cast.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom( com.prilavia.lang.XString value);

  /**
   * This void overload takes a caller-supplied XString in place of a factory.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo(com.prilavia.lang.XString value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe();

  String getStringFieldOrThrow();

  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldToOrThrow(com.prilavia.lang.XString value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

  String getStringField( String defaultValue);

  /**
   * The default must be the same T that the factory produces, and the compiler checks this.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe( com.prilavia.lang.XString defaultValue);

  void clearStringField();

  boolean hasStringField();

  /**
   * setStringArrayFieldFrom accepts a generic XIterator<String>, while getStringArrayFieldIterator
   * returns the specific XStringIterator type.
   */
  void setStringArrayField( String[] value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addStringArrayField(String value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XStringIterator getStringArrayFieldIterator();

  String[] getStringArrayField();

  String[] getStringArrayFieldEmptyIfNull();

  void clearStringArrayField();

  void setDateArrayField( java.util.Date[] value);

  /**
   * Date arrays follow the same split: they take an XIterator<java.util.Date> in and return an
   * XDateIterator out.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDateArrayField(java.util.Date value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XDateIterator getDateArrayFieldIterator();

  java.util.Date[] getDateArrayField();

  java.util.Date[] getDateArrayFieldEmptyIfNull();

  void clearDateArrayField();

  void setCurrencyArrayField( java.util.Currency[] value);

  /**
   * Currency arrays use XIterator<java.util.Currency> both to set and to iterate.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCurrencyArrayField(java.util.Currency value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

  java.util.Currency[] getCurrencyArrayField();

  java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

  void clearCurrencyArrayField();

  /**
   * The nested ChildEntityL2 field has only set, get, OrThrow, default, has and clear. It lacks
   * the lend, take and copy-into forms that the Child2 field declares.
   */
  void setChildEntityField( com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2 value);

  com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2 getChildEntityField();

  com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2 getChildEntityFieldOrThrow();

  com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2 getChildEntityField( com.prilavia.adm.test.unit.style2.xbuf.ChildEntityL2 defaultValue);

  boolean hasChildEntityField();

  void clearChildEntityField();

  /**
   * The Child2 field can be set, lent, read, copied into a caller's target, or taken. The read,
   * copy and take forms each have an OrThrow variant, and get and take also have an overload with
   * a default.
   */
  void setChildField(com.prilavia.adm.test.unit.style2.xbuf.Child2 value);

  void lendChildField( com.prilavia.adm.test.unit.style2.xbuf.Child2 value);

  com.prilavia.adm.test.unit.style2.xbuf.Child2 getChildField();

  /**
   * This method returns void and takes the target as its only argument, so the caller must supply
   * an existing Child2 instance.
   */
  void getChildFieldTo(com.prilavia.adm.test.unit.style2.xbuf.Child2 target);

  com.prilavia.adm.test.unit.style2.xbuf.Child2 takeChildField();

  com.prilavia.adm.test.unit.style2.xbuf.Child2 getChildFieldOrThrow();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void getChildFieldToOrThrow(com.prilavia.adm.test.unit.style2.xbuf.Child2 target);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.adm.test.unit.style2.xbuf.Child2 takeChildFieldOrThrow();

  com.prilavia.adm.test.unit.style2.xbuf.Child2 getChildField(com.prilavia.adm.test.unit.style2.xbuf.Child2 defaultValue);

  /**
   * This take overload has a default whose type is Child2, the same as its result.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.adm.test.unit.style2.xbuf.Child2 takeChildField(com.prilavia.adm.test.unit.style2.xbuf.Child2 defaultValue);

  boolean hasChildField();

  void clearChildField();

  /**
   * This string key field repeats the string field's set, lend, from-handle, from-XString, factory
   * and copy-into forms and the Unsafe getter. It declares no OrThrow or default overloads.
   */
  void setXRogStrKeyField( String value);

  String getXRogStrKeyField();

  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendXRogStrKeyField(com.prilavia.lang.XString value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setXRogStrKeyFieldFrom( long rogHandle);

  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void setXRogStrKeyFieldFrom( com.prilavia.lang.XString value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  void getXRogStrKeyFieldTo(com.prilavia.lang.XString value);

  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();

  void clearXRogStrKeyField();

  boolean hasXRogStrKeyField();

}
