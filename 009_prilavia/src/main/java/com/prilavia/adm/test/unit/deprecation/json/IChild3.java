/*
 * Declares the accessor contract for an object with fifteen scalar fields and fifteen array
 * fields, each reached through a family of methods rather than one getter and setter. Every scalar
 * field has a setter, a plain getter, an OrThrow getter, a getter taking a default of the same
 * type, a clear method and a has method, so callers can test presence before reading. Array fields
 * have no has method; they offer an EmptyIfNull getter plus iterator-based fill, append and read
 * methods instead. Jackson leaves out each property whose accessor is tagged JsonIgnore, which
 * keeps the timestamp, Instant, iterator, list and XString views out of JSON mapping. Only the
 * CharEnumeration members carry Deprecated.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Annotation values are plain strings kept as metadata; nothing in this interface reads them.
 */
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="11/26/24 7:57 AM",buildInfo="${build.version.string}")
public interface IChild3 extends com.prilavia.rog.IRogValidatable
{
  /**
   * Enumeration field group: the plain getter, the OrThrow getter and the default-taking overload
   * are three ways to read one value, and hasEnumField is the only one that answers presence
   * without returning the value.
   */
  void setEnumField (com.prilavia.adm.test.unit.deprecation.json.Enumeration value);
  com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField();
  /**
   * Offered beside the plain getter so a caller that needs a value can use one call instead of
   * pairing hasEnumField with getEnumField.
   */
  com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow();
  /**
   * Overloaded on the getter name; the argument has the field's own type, so an implementation can
   * hand it back unchanged as the result.
   */
  com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField (com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultValue);
  /**
   * clear and has form a pair: after clearEnumField, hasEnumField is the check that tells an unset
   * field from a set one.
   */
  void clearEnumField ();
  boolean hasEnumField ();
  /**
   * IntEnumeration repeats the Enumeration group method for method.
   */
  void setIntEnumField (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration value);
  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField();
  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow();
  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultValue);
  void clearIntEnumField ();
  boolean hasIntEnumField ();
  /**
   * Every CharEnumeration accessor, scalar here and array further down, carries Deprecated, so
   * javac warns at each call site that uses one; the other three enumeration types are not marked.
   */
  @java.lang.Deprecated
  void setCharEnumField (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration value);
  @java.lang.Deprecated
  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField();
  @java.lang.Deprecated
  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow();
  @java.lang.Deprecated
  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultValue);
  @java.lang.Deprecated
  void clearCharEnumField ();
  @java.lang.Deprecated
  boolean hasCharEnumField ();
  /**
   * StringEnumeration group has the same six methods as Enumeration and is not deprecated.
   */
  void setStringEnumField (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration value);
  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField();
  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow();
  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultValue);
  void clearStringEnumField ();
  boolean hasStringEnumField ();
  /**
   * Primitive groups begin here and add an AsObject getter to the six-method pattern, because a
   * primitive return type cannot carry null.
   */
  void setBooleanField (boolean value);
  /**
   * A primitive getter returns false, zero or a zero char for a default value, so a caller cannot
   * tell unset from set to that value without hasBooleanField.
   */
  boolean getBooleanField();
  /**
   * Of the readers in this group, only the boxed return type can carry null.
   */
  java.lang.Boolean getBooleanFieldAsObject();
  boolean getBooleanFieldOrThrow();
  /**
   * Overload that differs from the plain getter only by its boolean parameter, so the caller picks
   * the fallback value.
   */
  boolean getBooleanField (boolean defaultValue);
  void clearBooleanField ();
  boolean hasBooleanField ();
  /**
   * byte, char, short, int, long, float and double each repeat the boolean group with their own
   * primitive and wrapper types.
   */
  void setByteField (byte value);
  byte getByteField();
  java.lang.Byte getByteFieldAsObject();
  byte getByteFieldOrThrow();
  byte getByteField (byte defaultValue);
  void clearByteField ();
  boolean hasByteField ();
  void setCharField (char value);
  char getCharField();
  java.lang.Character getCharFieldAsObject();
  char getCharFieldOrThrow();
  char getCharField (char defaultValue);
  void clearCharField ();
  boolean hasCharField ();
  void setShortField (short value);
  short getShortField();
  java.lang.Short getShortFieldAsObject();
  short getShortFieldOrThrow();
  short getShortField (short defaultValue);
  void clearShortField ();
  boolean hasShortField ();
  void setIntField (int value);
  int getIntField();
  java.lang.Integer getIntFieldAsObject();
  int getIntFieldOrThrow();
  int getIntField (int defaultValue);
  void clearIntField ();
  boolean hasIntField ();
  void setLongField (long value);
  long getLongField();
  java.lang.Long getLongFieldAsObject();
  long getLongFieldOrThrow();
  long getLongField (long defaultValue);
  void clearLongField ();
  boolean hasLongField ();
  void setFloatField (float value);
  float getFloatField();
  java.lang.Float getFloatFieldAsObject();
  float getFloatFieldOrThrow();
  float getFloatField (float defaultValue);
  void clearFloatField ();
  boolean hasFloatField ();
  void setDoubleField (double value);
  double getDoubleField();
  java.lang.Double getDoubleFieldAsObject();
  double getDoubleFieldOrThrow();
  double getDoubleField (double defaultValue);
  void clearDoubleField ();
  boolean hasDoubleField ();
  /**
   * The date field has four views: Date, a primitive long timestamp, a boxed Long timestamp and an
   * Instant; only the Date view is left visible to Jackson.
   */
  void setDateField (java.util.Date value);
  java.util.Date getDateField();
  /**
   * Each timestamp and Instant accessor is JsonIgnore, so JSON carries the date through the Date
   * getter and setter alone.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateFieldAsTimestamp (long value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestamp();
  @com.fasterxml.jackson.annotation.JsonIgnore
  java.lang.Long getDateFieldAsTimestampObject();
  /**
   * Instant form of the setter; the parameter is final, which constrains only the implementing
   * method's body.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateFieldAsInstant (final java.time.Instant value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  java.time.Instant getDateFieldAsInstant();
  java.util.Date getDateFieldOrThrow();
  /**
   * OrThrow form for the long view; unlike getDateFieldOrThrow it is JsonIgnore.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  long getDateFieldAsTimestampOrThrow();
  java.util.Date getDateField (java.util.Date defaultValue);
  /**
   * Default-taking reader for the long view; the Instant view has no such overload.
   */
  long getDateFieldAsTimestamp (long defaultValue);
  void clearDateField ();
  boolean hasDateField ();
  /**
   * Currency follows the object-field pattern with no extra views.
   */
  void setCurrencyField (java.util.Currency value);
  java.util.Currency getCurrencyField();
  java.util.Currency getCurrencyFieldOrThrow();
  java.util.Currency getCurrencyField (java.util.Currency defaultValue);
  void clearCurrencyField ();
  boolean hasCurrencyField ();
  /**
   * Enumeration array group: plain array set and get, an EmptyIfNull getter, iterator fill and
   * append, an iterator reader, List-based set and get, and clear.
   */
  void setEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.Enumeration[] values);
  com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField();
  /**
   * Lets callers loop over the result without a null check; the plain getter's return type gives
   * no such promise.
   */
  com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
  /**
   * Fills the field from an XIterator instead of an array; JsonIgnore keeps it out of Jackson's
   * property discovery.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldFrom (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> values);
  /**
   * Appends a single element; repeated calls build the array one value at a time without the
   * caller keeping its own array.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.Enumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator();
  /**
   * Accepts any java.util.List, while the matching getter returns the narrower XIndexedList type.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setEnumArrayFieldList (java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList();
  /**
   * Array groups end with clear and have no has method; EmptyIfNull covers reads of an unset
   * array.
   */
  void clearEnumArrayField ();
  /**
   * IntEnumeration array group mirrors the Enumeration array group.
   */
  void setIntEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] values);
  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField();
  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntEnumArrayFieldFrom (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addIntEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.IntEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntEnumArrayFieldList (java.util.List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList();
  void clearIntEnumArrayField ();
  /**
   * CharEnumeration array group is fully deprecated, including its JsonIgnore members, which carry
   * both annotations.
   */
  @java.lang.Deprecated
  void setCharEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] values);
  @java.lang.Deprecated
  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField();
  @java.lang.Deprecated
  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  @java.lang.Deprecated
  void setCharEnumArrayFieldFrom (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  @java.lang.Deprecated
  void addCharEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.CharEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  @java.lang.Deprecated
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  @java.lang.Deprecated
  void setCharEnumArrayFieldList (java.util.List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  @java.lang.Deprecated
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList();
  @java.lang.Deprecated
  void clearCharEnumArrayField ();
  /**
   * StringEnumeration array group mirrors the Enumeration array group and is not deprecated.
   */
  void setStringEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] values);
  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField();
  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringEnumArrayFieldFrom (com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addStringEnumArrayField (com.prilavia.adm.test.unit.deprecation.json.StringEnumeration value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringEnumArrayFieldList (java.util.List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList();
  void clearStringEnumArrayField ();
  /**
   * Primitive array groups from boolean to double have no List accessors; they use the matching
   * typed iterator such as XBooleanIterator for fill and read.
   */
  void setBooleanArrayField (boolean[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setBooleanArrayFieldFrom (com.prilavia.lang.XBooleanIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addBooleanArrayField (boolean value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
  /**
   * Getter sits after the iterator methods in these groups, unlike the enum groups; order has no
   * effect in an interface.
   */
  boolean[] getBooleanArrayField();
  boolean[] getBooleanArrayFieldEmptyIfNull();
  void clearBooleanArrayField ();
  /**
   * byte, char, short, int, long, float and double array groups repeat the boolean array group
   * with their own primitive and iterator types.
   */
  void setByteArrayField (byte[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setByteArrayFieldFrom (com.prilavia.lang.XByteIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addByteArrayField (byte value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
  byte[] getByteArrayField();
  byte[] getByteArrayFieldEmptyIfNull();
  void clearByteArrayField ();
  void setCharArrayField (char[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCharArrayFieldFrom (com.prilavia.lang.XCharIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCharArrayField (char value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
  char[] getCharArrayField();
  char[] getCharArrayFieldEmptyIfNull();
  void clearCharArrayField ();
  void setShortArrayField (short[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setShortArrayFieldFrom (com.prilavia.lang.XShortIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addShortArrayField (short value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
  short[] getShortArrayField();
  short[] getShortArrayFieldEmptyIfNull();
  void clearShortArrayField ();
  void setIntArrayField (int[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setIntArrayFieldFrom (com.prilavia.lang.XIntIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addIntArrayField (int value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
  int[] getIntArrayField();
  int[] getIntArrayFieldEmptyIfNull();
  void clearIntArrayField ();
  void setLongArrayField (long[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setLongArrayFieldFrom (com.prilavia.lang.XLongIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addLongArrayField (long value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
  long[] getLongArrayField();
  long[] getLongArrayFieldEmptyIfNull();
  void clearLongArrayField ();
  void setFloatArrayField (float[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setFloatArrayFieldFrom (com.prilavia.lang.XFloatIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addFloatArrayField (float value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
  float[] getFloatArrayField();
  float[] getFloatArrayFieldEmptyIfNull();
  void clearFloatArrayField ();
  void setDoubleArrayField (double[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDoubleArrayFieldFrom (com.prilavia.lang.XDoubleIterator values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDoubleArrayField (double value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
  double[] getDoubleArrayField();
  double[] getDoubleArrayFieldEmptyIfNull();
  void clearDoubleArrayField ();
  /**
   * The String field adds XString views beside the plain java.lang.String setter and getter; all
   * XString members are JsonIgnore.
   */
  void setStringField (java.lang.String value);
  java.lang.String getStringField();
  /**
   * lend is a separate verb from setStringFieldFrom taking the same XString type; the signature
   * alone does not fix how the two differ.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void lendStringField (final com.prilavia.lang.XString value);
  /**
   * Overload of setStringFieldFrom that takes a long instead of an XString.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom (long value);
  /**
   * Generic reader: the caller supplies an XString.Factory and gets back the factory's own XString
   * subtype T.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringFieldFrom (final com.prilavia.lang.XString value);
  /**
   * Returns void, so the value can reach the caller only through the target it passes in.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo (final com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe();
  /**
   * OrThrow form exists for all three read styles: plain String, factory or target, and the Unsafe
   * XString view.
   */
  java.lang.String getStringFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldToOrThrow (final com.prilavia.lang.XString target);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
  java.lang.String getStringField (java.lang.String defaultValue);
  /**
   * Factory overload that also takes a target of the same T, returning T.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory,final T target);
  /**
   * Target-filling read whose second argument is an XString default rather than a String.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void getStringFieldTo (final com.prilavia.lang.XString target,final com.prilavia.lang.XString defaultValue);
  /**
   * Default-taking form of the Unsafe view; both arguments and result are XString.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XString getStringFieldUnsafe (com.prilavia.lang.XString defaultValue);
  void clearStringField ();
  boolean hasStringField ();
  /**
   * String array group: array set and get, iterator fill, append, an XStringIterator reader,
   * EmptyIfNull and clear.
   */
  void setStringArrayField (java.lang.String[] values);
  /**
   * Fill takes a generic XIterator of String, while the reader below returns the specialised
   * XStringIterator type.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setStringArrayFieldFrom (com.prilavia.lang.XIterator<java.lang.String> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addStringArrayField (java.lang.String value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
  java.lang.String[] getStringArrayField();
  java.lang.String[] getStringArrayFieldEmptyIfNull();
  void clearStringArrayField ();
  /**
   * Date array group fills from an XIterator of Date and reads back through XDateIterator.
   */
  void setDateArrayField (java.util.Date[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setDateArrayFieldFrom (com.prilavia.lang.XIterator<java.util.Date> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addDateArrayField (java.util.Date value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
  java.util.Date[] getDateArrayField();
  java.util.Date[] getDateArrayFieldEmptyIfNull();
  void clearDateArrayField ();
  /**
   * Currency array group uses a generic XIterator of Currency for both fill and read, with no
   * specialised iterator type.
   */
  void setCurrencyArrayField (java.util.Currency[] values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void setCurrencyArrayFieldFrom (com.prilavia.lang.XIterator<java.util.Currency> values);
  @com.fasterxml.jackson.annotation.JsonIgnore
  void addCurrencyArrayField (java.util.Currency value);
  @com.fasterxml.jackson.annotation.JsonIgnore
  com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
  java.util.Currency[] getCurrencyArrayField();
  java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
  /**
   * Last array group; like every array group it offers clear but no has method.
   */
  void clearCurrencyArrayField ();
}
