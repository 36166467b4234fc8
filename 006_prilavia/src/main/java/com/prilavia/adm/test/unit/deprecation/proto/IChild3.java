/*
 * Declares the accessor contract that an implementing type must provide for a fixed set of fields.
 * The fields cover four enumeration types, each primitive, Date, Currency and String, plus an
 * array form of each. Every scalar field gets a setter, a plain getter, an OrThrow getter, a
 * getter taking a fallback, a clear method and a has query. Array fields instead get whole-array
 * accessors, an EmptyIfNull getter, single-element add, iterator-based fill and read, and a clear.
 * Members marked with Jackson's JsonIgnore are skipped when Jackson looks for JSON properties.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Currency;
import java.util.List;

/**
 * The annotation carries only string metadata attributes and adds no members to the contract
 * implementers must satisfy.
 */
@AdmGenerated(
    compatLevel = "3.1.0", 
    admVersion = "nvx-adm v3.2 (build 125)", 
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IChild3 extends
    com.prilavia.rog.IRogValidatable {
  
  
  
  
  /**
   * Enumeration is not imported, and java.util is not imported implicitly, so it resolves to a
   * type in this package; the same holds for IntEnumeration, CharEnumeration and StringEnumeration
   * below.
   */
  public void setEnumField(Enumeration val);
  
  public Enumeration getEnumField();
  
  /**
   * The three read variants share one return type and differ only by name and by the fallback
   * argument, so an implementation has to give each a meaning that agrees with hasEnumField and
   * clearEnumField.
   */
  public Enumeration getEnumFieldOrThrow();
  
  public Enumeration getEnumField(Enumeration defaultValue);
  
  public void clearEnumField();
  
  public boolean hasEnumField();
  
  
  /**
   * Same six-member shape as the Enumeration group, typed to IntEnumeration; the int in the name
   * is not reflected in any signature here.
   */
  public void setIntEnumField(IntEnumeration val);
  
  public IntEnumeration getIntEnumField();
  
  public IntEnumeration getIntEnumFieldOrThrow();
  
  public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
  
  public void clearIntEnumField();
  
  public boolean hasIntEnumField();
  
  
  
  
  /**
   * Every member of the CharEnumeration scalar group is marked Deprecated, so each call site gets
   * a compiler deprecation warning while the members remain callable.
   */
  @Deprecated 
  public void setCharEnumField(CharEnumeration val);
  
  @Deprecated 
  public CharEnumeration getCharEnumField();
  
  @Deprecated 
  public CharEnumeration getCharEnumFieldOrThrow();
  
  @Deprecated 
  public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
  
  @Deprecated 
  public void clearCharEnumField();
  
  @Deprecated 
  public boolean hasCharEnumField();
  
  
  
  
  /**
   * StringEnumeration group, same six-member shape and no annotations.
   */
  public void setStringEnumField(StringEnumeration val);
  
  public StringEnumeration getStringEnumField();
  
  public StringEnumeration getStringEnumFieldOrThrow();
  
  public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
  
  public void clearStringEnumField();
  
  public boolean hasStringEnumField();
  
  
  
  
  /**
   * Because the plain getter returns a primitive boolean it cannot signal absence with null, so
   * hasBooleanField, the OrThrow getter and the fallback getter are the only ways this contract
   * offers to tell an unset field from false.
   */
  public void setBooleanField(boolean val);
  
  public boolean getBooleanField();
  
  public boolean getBooleanFieldOrThrow();
  
  public boolean getBooleanField(boolean defaultValue);
  
  public void clearBooleanField();
  
  public boolean hasBooleanField();
  
  
  
  /**
   * The byte, char, short, int, long, float and double groups below repeat the boolean group's
   * shape, each typed to its own primitive.
   */
  public void setByteField(byte val);
  
  public byte getByteField();
  
  public byte getByteFieldOrThrow();
  
  public byte getByteField(byte defaultValue);
  
  public void clearByteField();
  
  public boolean hasByteField();
  
  
  
  public void setCharField(char val);
  
  public char getCharField();
  
  public char getCharFieldOrThrow();
  
  public char getCharField(char defaultValue);
  
  public void clearCharField();
  
  public boolean hasCharField();
  
  
  
  public void setShortField(short val);
  
  public short getShortField();
  
  public short getShortFieldOrThrow();
  
  public short getShortField(short defaultValue);
  
  public void clearShortField();
  
  public boolean hasShortField();
  
  
  
  public void setIntField(int val);
  
  public int getIntField();
  
  public int getIntFieldOrThrow();
  
  public int getIntField(int defaultValue);
  
  public void clearIntField();
  
  public boolean hasIntField();
  
  
  
  public void setLongField(long val);
  
  public long getLongField();
  
  public long getLongFieldOrThrow();
  
  public long getLongField(long defaultValue);
  
  public void clearLongField();
  
  public boolean hasLongField();
  
  
  
  public void setFloatField(float val);
  
  public float getFloatField();
  
  public float getFloatFieldOrThrow();
  
  public float getFloatField(float defaultValue);
  
  public void clearFloatField();
  
  public boolean hasFloatField();
  
  
  
  public void setDoubleField(double val);
  
  public double getDoubleField();
  
  public double getDoubleFieldOrThrow();
  
  public double getDoubleField(double defaultValue);
  
  public void clearDoubleField();
  
  public boolean hasDoubleField();
  
  
  
  
  /**
   * The Date field has two views, a java.util.Date and a long, with a setter, getter, OrThrow
   * getter and fallback getter for each view plus one shared clear and has.
   */
  public void setDateField(java.util.Date val);
  
  public  java.util.Date getDateField();
  
  /**
   * JsonIgnore keeps Jackson from treating this setter and its matching getter as a second
   * property named dateFieldAsTimestamp, leaving the Date accessors as the JSON path for this
   * field.
   */
  @JsonIgnore
  public void setDateFieldAsTimestamp(long val);
  
  @JsonIgnore
  public long getDateFieldAsTimestamp();
  
  public  java.util.Date getDateFieldOrThrow();
  
  @JsonIgnore
  public long getDateFieldAsTimestampOrThrow();
  
  public  java.util.Date getDateField(java.util.Date defaultValue);
  
  /**
   * This overload lacks JsonIgnore, but Jackson does not treat a method with a parameter as a
   * getter; the parameter name marks the fallback as a UTC millisecond count.
   */
  public long getDateFieldAsTimestamp(long defaultValueUTCms);
  
  public void clearDateField();
  
  public boolean hasDateField();
  
  
  
  
  /**
   * Currency is java.util.Currency, imported above, not a type from this package.
   */
  public void setCurrencyField(Currency val);
  
  public Currency getCurrencyField();
  
  public Currency getCurrencyFieldOrThrow();
  
  public Currency getCurrencyField(Currency defaultValue);
  
  public void clearCurrencyField();
  
  public boolean hasCurrencyField();
  
  
  
  
  
  /**
   * Array groups have no has method, so an unset array can only be seen as null from the plain
   * getter; getEnumArrayFieldEmptyIfNull exists for callers who would rather receive an empty
   * array.
   */
  public void setEnumArrayField(Enumeration[] val);
  
  public Enumeration[] getEnumArrayField();
  
  public Enumeration[] getEnumArrayFieldEmptyIfNull();
  
  /**
   * The final modifier on an interface method parameter is not part of the signature and does not
   * bind implementations.
   */
  @JsonIgnore
  public void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> iter);
  
  @JsonIgnore
  public void addEnumArrayField(Enumeration val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator();
  
  /**
   * The List setter and the XIndexedList getter give a list view alongside the array view; only
   * the enumeration array groups declare them.
   */
  @JsonIgnore
  public void setEnumArrayFieldList(List<Enumeration> val);
  
  @JsonIgnore
  public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList();
  
  public void clearEnumArrayField();
  
  
  public void setIntEnumArrayField(IntEnumeration[] val);
  
  public IntEnumeration[] getIntEnumArrayField();
  
  public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  
  @JsonIgnore
  public void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> iter);
  
  @JsonIgnore
  public void addIntEnumArrayField(IntEnumeration val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
  
  @JsonIgnore
  public void setIntEnumArrayFieldList(List<IntEnumeration> val);
  
  @JsonIgnore
  public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
  
  public void clearIntEnumArrayField();
  
  
  
  
  
  
  /**
   * Deprecated marks the set, get, EmptyIfNull and clear members of this group, while the
   * iterator, add and list members carry only JsonIgnore, so calls through those raise no
   * deprecation warning.
   */
  @Deprecated 
  public void setCharEnumArrayField(CharEnumeration[] val);
  
  @Deprecated 
  public CharEnumeration[] getCharEnumArrayField();
  
  @Deprecated 
  public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  
  @JsonIgnore
  public void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<CharEnumeration> iter);
  
  @JsonIgnore
  public void addCharEnumArrayField(CharEnumeration val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  
  @JsonIgnore
  public void setCharEnumArrayFieldList(List<CharEnumeration> val);
  
  @JsonIgnore
  public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  
  @Deprecated 
  public void clearCharEnumArrayField();
  
  
  
  
  
  
  public void setStringEnumArrayField(StringEnumeration[] val);
  
  public StringEnumeration[] getStringEnumArrayField();
  
  public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  
  @JsonIgnore
  public void setStringEnumArrayFieldFrom(final com.prilavia.lang.XIterator<StringEnumeration> iter);
  
  @JsonIgnore
  public void addStringEnumArrayField(StringEnumeration val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
  
  @JsonIgnore
  public void setStringEnumArrayFieldList(List<StringEnumeration> val);
  
  @JsonIgnore
  public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
  
  public void clearStringEnumArrayField();
  
  
  
  
  /**
   * Primitive array groups use a primitive-specific iterator type instead of XIterator and declare
   * no List accessors.
   */
  public void setBooleanArrayField(boolean[] val);
  
  @JsonIgnore
  public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator i);
  
  @JsonIgnore
  public void addBooleanArrayField(boolean val);
  
  @JsonIgnore 
  public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
  
  public boolean[] getBooleanArrayField();
  
  public boolean[] getBooleanArrayFieldEmptyIfNull();
  
  public void clearBooleanArrayField();
  
  /**
   * The byte, char, short, int, long, float and double array groups repeat the boolean array
   * group's shape with matching element and iterator types.
   */
  public void setByteArrayField(byte[] val);
  
  @JsonIgnore
  public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator i);
  
  @JsonIgnore
  public void addByteArrayField(byte val);
  
  @JsonIgnore
  public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
  
  public byte[] getByteArrayField();
  
  public byte[] getByteArrayFieldEmptyIfNull();
  
  public void clearByteArrayField();
  
  public void setCharArrayField(char[] val);
  
  @JsonIgnore
  public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator i);
  
  @JsonIgnore
  public void addCharArrayField(char val);
  
  @JsonIgnore
  public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
  
  public char[] getCharArrayField();
  
  public char[] getCharArrayFieldEmptyIfNull();
  
  public void clearCharArrayField();
  
  public void setShortArrayField(short[] val);
  
  @JsonIgnore
  public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator i);
  
  @JsonIgnore
  public void addShortArrayField(short val);
  
  @JsonIgnore
  public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
  
  public short[] getShortArrayField();
  
  public short[] getShortArrayFieldEmptyIfNull();
  
  public void clearShortArrayField();
  
  public void setIntArrayField(int[] val);
  
  @JsonIgnore
  public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator i);
  
  @JsonIgnore
  public void addIntArrayField(int val);
  
  @JsonIgnore
  public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
  
  public int[] getIntArrayField();
  
  public int[] getIntArrayFieldEmptyIfNull();
  
  public void clearIntArrayField();
  
  public void setLongArrayField(long[] val);
  
  @JsonIgnore
  public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator i);
  
  @JsonIgnore
  public void addLongArrayField(long val);
  
  @JsonIgnore
  public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
  
  public long[] getLongArrayField();
  
  public long[] getLongArrayFieldEmptyIfNull();
  
  public void clearLongArrayField();
  
  public void setFloatArrayField(float[] val);
  
  @JsonIgnore
  public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator i);
  
  @JsonIgnore
  public void addFloatArrayField(float val);
  
  @JsonIgnore
  public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
  
  public float[] getFloatArrayField();
  
  public float[] getFloatArrayFieldEmptyIfNull();
  
  public void clearFloatArrayField();
  
  public void setDoubleArrayField(double[] val);
  
  @JsonIgnore
  public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator i);
  
  @JsonIgnore
  public void addDoubleArrayField(double val);
  
  @JsonIgnore
  public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
  
  public double[] getDoubleArrayField();
  
  public double[] getDoubleArrayFieldEmptyIfNull();
  
  public void clearDoubleArrayField();
  

  /**
   * The String field is exposed both as java.lang.String and through XString forms, which have
   * their own set, get, OrThrow and fallback variants; all XString forms are JsonIgnore, so
   * Jackson binds the property through the String accessors.
   */
  public void setStringField(String val);

 public String getStringField();

 /**
  * lendStringField and the memAddress overload of setStringFieldFrom take no String, so they set
  * the field without a java.lang.String value ever being passed in.
  */
 @JsonIgnore
 public void lendStringField(com.prilavia.lang.XString lender);

 @JsonIgnore
 public void setStringFieldFrom(long memAddress);

 /**
  * The factory overload returns a T produced through the given factory, while the buffer overloads
  * return void, so their result reaches the caller only through the passed XString.
  */
 @JsonIgnore
 public <T extends com.prilavia.lang.XString> T  getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

 @JsonIgnore
 public void setStringFieldFrom(com.prilavia.lang.XString source);

 @JsonIgnore
 public void getStringFieldTo(com.prilavia.lang.XString buf);

 @JsonIgnore
 public com.prilavia.lang.XString getStringFieldUnsafe();

 /**
  * Each read form has an OrThrow counterpart, keeping the same result channel: String return,
  * factory-built T, or caller buffer.
  */
 public String getStringFieldOrThrow();

 @JsonIgnore
 public <T extends com.prilavia.lang.XString> T  getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

 @JsonIgnore
 public void getStringFieldToOrThrow(com.prilavia.lang.XString buf);

 @JsonIgnore
 public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

 /**
  * Each fallback overload takes a default typed like its form's result, a String, a T or an
  * XString.
  */
 public String getStringField(String defaultValue);

 @JsonIgnore
 public <T extends com.prilavia.lang.XString> T  getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

 @JsonIgnore
 public void getStringFieldTo(com.prilavia.lang.XString buffer, com.prilavia.lang.XString defaultValue);

 @JsonIgnore
 public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

 public void clearStringField();

 public boolean hasStringField();

 
  
  /**
   * String, Date and Currency array groups follow the primitive array shape over XIterator and,
   * unlike the enumeration arrays, declare no List accessors.
   */
  public void setStringArrayField(String[] val);
  
  @JsonIgnore
  public void setStringArrayFieldFrom(final com.prilavia.lang.XIterator<String> iter);
  
  @JsonIgnore
  public void addStringArrayField(String val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<String> getStringArrayFieldIterator();
  
  public String[] getStringArrayField();
  
  public String[] getStringArrayFieldEmptyIfNull();
  
  public void clearStringArrayField();
  
  
  
  /**
   * Elements are java.util.Date objects; unlike the scalar Date field, no timestamp view is
   * declared for the array.
   */
  public void setDateArrayField( java.util.Date[] val);
  
  @JsonIgnore
  public void setDateArrayFieldFrom(final com.prilavia.lang.XIterator< java.util.Date> iter);
  
  @JsonIgnore
  public void addDateArrayField( java.util.Date val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator< java.util.Date> getDateArrayFieldIterator();
  
  public  java.util.Date[] getDateArrayField();
  
  public  java.util.Date[] getDateArrayFieldEmptyIfNull();
  
  public void clearDateArrayField();
  
  
  public void setCurrencyArrayField(Currency[] val);
  
  @JsonIgnore
  public void setCurrencyArrayFieldFrom(final com.prilavia.lang.XIterator<Currency> iter);
  
  @JsonIgnore
  public void addCurrencyArrayField(Currency val);
  
  @JsonIgnore
  public com.prilavia.lang.XIterator<Currency> getCurrencyArrayFieldIterator();
  
  public Currency[] getCurrencyArrayField();
  
  public Currency[] getCurrencyArrayFieldEmptyIfNull();
  
  /**
   * As with every array group, clearing has no has query to pair with, so null from
   * getCurrencyArrayField is the only presence signal this contract gives.
   */
  public void clearCurrencyArrayField();
  
  
}
