/*
 * Declares the accessor contract for one record type. Its fields cover enumerations, every Java
 * primitive, Date, Currency, String, arrays of each, and a nested Child3 value and array. Being an
 * interface, it fixes only method shapes; storage and checks live in the implementing classes.
 * Every non-array field has at least a setter, a zero-argument getter, an OrThrow getter, a getter
 * overloaded with a fallback argument, a clear method and a has method. Array fields instead
 * combine a whole-array setter and getter with iterator-based, element-wise and EmptyIfNull forms,
 * and none of them has a has method.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogValidatable;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * Because the interface itself is marked deprecated, javac flags each use of this type name from
 * non-deprecated code, on top of the warnings from the individually deprecated members below.
 */
@AdmGenerated(
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:57 AM",
    buildInfo="${build.version.string}"
)
@Deprecated
public interface IChild2WithFieldRefs extends IRogValidatable {
  /**
   * The enumeration-typed fields are reference types, so unlike the primitive fields they need no
   * separate AsObject getter; the plain getter's return type can already hold null.
   */
  public void setEnumField(Enumeration field);
  public Enumeration getEnumField();
  public Enumeration getEnumFieldOrThrow();
  /**
   * Java picks this overload over the zero-argument getter by argument count. Jackson also maps
   * only the zero-argument form as a bean getter, since methods with parameters are not property
   * accessors to it.
   */
  public Enumeration getEnumField(Enumeration __defaultOnFailure);
  public void clearEnumField();
  public boolean hasEnumField();
  public void setIntEnumField(IntEnumeration field);
  public IntEnumeration getIntEnumField();
  public IntEnumeration getIntEnumFieldOrThrow();
  public IntEnumeration getIntEnumField(IntEnumeration __defaultOnFailure);
  public void clearIntEnumField();
  public boolean hasIntEnumField();
  /**
   * Every accessor of the CharEnumeration field is deprecated as a group, so code that still
   * touches this field gets a warning at each call site. The IntEnumeration and StringEnumeration
   * fields beside it are not deprecated.
   */
  @Deprecated
  public void setCharEnumField(CharEnumeration field);
  
  @Deprecated
  public CharEnumeration getCharEnumField();
  
  @Deprecated
  public CharEnumeration getCharEnumFieldOrThrow();
  
  @Deprecated
  public CharEnumeration getCharEnumField(CharEnumeration __defaultOnFailure);
  
  @Deprecated
  public void clearCharEnumField();
  
  @Deprecated
  public boolean hasCharEnumField();
  public void setStringEnumField(StringEnumeration field);
  public StringEnumeration getStringEnumField();
  public StringEnumeration getStringEnumFieldOrThrow();
  public StringEnumeration getStringEnumField(StringEnumeration __defaultOnFailure);
  public void clearStringEnumField();
  public boolean hasStringEnumField();
  /**
   * For primitive fields the setter and plain getter use the primitive type, so no return value is
   * set apart for absence. hasBooleanField and the boxed AsObject getter are the signatures whose
   * return types can report that case.
   */
  public void setBooleanField(boolean field);
  
  public boolean getBooleanField();
  /**
   * The boxed Boolean return is the only getter shape for this field able to return null. Unboxing
   * a null result straight into a boolean variable throws NullPointerException.
   */
  public Boolean getBooleanFieldAsObject();
  
  public boolean getBooleanFieldOrThrow();
  /**
   * The fallback has the same primitive type as the result, and boolean has only two values. A
   * returned false can therefore equal the fallback and a stored value alike, so pair the call
   * with hasBooleanField when the two must be told apart.
   */
  public boolean getBooleanField(boolean __defaultOnFailure);
  public void clearBooleanField();
  public boolean hasBooleanField();
  /**
   * All seven accessors of the scalar byte field are deprecated, yet the byte array field further
   * down is not, so deprecation of one does not carry over to the other.
   */
  @Deprecated
  public void setByteField(byte field);
  
  @Deprecated
  public byte getByteField();
  
  @Deprecated
  public Byte getByteFieldAsObject();
  
  @Deprecated
  public byte getByteFieldOrThrow();
  
  @Deprecated
  public byte getByteField(byte __defaultOnFailure);
  
  @Deprecated
  public void clearByteField();
  
  @Deprecated
  public boolean hasByteField();
  public void setCharField(char field);
  
  public char getCharField();
  public Character getCharFieldAsObject();
  
  public char getCharFieldOrThrow();
  public char getCharField(char __defaultOnFailure);
  public void clearCharField();
  public boolean hasCharField();
  public void setShortField(short field);
  
  public short getShortField();
  public Short getShortFieldAsObject();
  
  public short getShortFieldOrThrow();
  public short getShortField(short __defaultOnFailure);
  public void clearShortField();
  public boolean hasShortField();
  public void setIntField(int field);
  
  public int getIntField();
  public Integer getIntFieldAsObject();
  
  public int getIntFieldOrThrow();
  public int getIntField(int __defaultOnFailure);
  public void clearIntField();
  public boolean hasIntField();
  public void setLongField(long field);
  
  public long getLongField();
  public Long getLongFieldAsObject();
  
  public long getLongFieldOrThrow();
  public long getLongField(long __defaultOnFailure);
  public void clearLongField();
  public boolean hasLongField();
  public void setFloatField(float field);
  
  public float getFloatField();
  public Float getFloatFieldAsObject();
  
  public float getFloatFieldOrThrow();
  public float getFloatField(float __defaultOnFailure);
  public void clearFloatField();
  public boolean hasFloatField();
  public void setDoubleField(double field);
  
  public double getDoubleField();
  public Double getDoubleFieldAsObject();
  
  public double getDoubleFieldOrThrow();
  public double getDoubleField(double __defaultOnFailure);
  public void clearDoubleField();
  public boolean hasDoubleField();
  /**
   * The Date field has four representations: Date, a primitive long timestamp, a boxed Long
   * timestamp and an Instant. Only Date gets the full core set. The timestamp form adds OrThrow
   * and fallback getters, and the Instant form has just a setter and a getter.
   */
  public void setDateField(Date field);
  public Date getDateField();
  
  /**
   * Without the annotation, Jackson's bean naming would derive extra properties such as
   * dateFieldAsTimestamp and dateFieldAsInstant from these get/set names. The same date would then
   * be mapped more than once.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setDateFieldAsTimestamp(long field);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public long getDateFieldAsTimestamp();
  /**
   * A boxed Long getter sits next to the primitive one because only it can return null; the long
   * return above cannot hold null.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public Long getDateFieldAsTimestampObject();
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setDateFieldAsInstant(Instant field);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public Instant getDateFieldAsInstant();
  public Date getDateFieldOrThrow();
  /**
   * The one-argument fallback getters below need no annotation, since Jackson does not treat
   * methods with parameters as getters.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public long getDateFieldAsTimestampOrThrow();
  public Date getDateField(Date __defaultOnFailure);
  public long getDateFieldAsTimestamp(long __defaultOnFailure);
  public void clearDateField();
  public boolean hasDateField();
  /**
   * Currency is already a reference type, so its accessors follow the enumeration pattern, with no
   * boxed, timestamp or other alternate views.
   */
  public void setCurrencyField(Currency field);
  public Currency getCurrencyField();
  public Currency getCurrencyFieldOrThrow();
  public Currency getCurrencyField(Currency __defaultOnFailure);
  public void clearCurrencyField();
  public boolean hasCurrencyField();
  /**
   * Enumeration arrays are the only arrays that also offer a List-based setter and an XIndexedList
   * getter. Primitive, String, Date, Currency and Child3 arrays stop at iterator and element-wise
   * access.
   */
  public void setEnumArrayField(Enumeration[] array);
  
  public Enumeration[] getEnumArrayField();
  public Enumeration[] getEnumArrayFieldEmptyIfNull();
  
  /**
   * Names such as getEnumArrayFieldIterator and setEnumArrayFieldList match Jackson's bean naming
   * and would surface as extra properties. Annotating them keeps the array from being mapped again
   * through those forms.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addEnumArrayField(Enumeration element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<Enumeration> getEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setEnumArrayFieldList(List<Enumeration> list);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIndexedList<Enumeration> getEnumArrayFieldList();
  public void clearEnumArrayField();
  public void setIntEnumArrayField(IntEnumeration[] array);
  
  public IntEnumeration[] getIntEnumArrayField();
  public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addIntEnumArrayField(IntEnumeration element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setIntEnumArrayFieldList(List<IntEnumeration> list);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
  public void clearIntEnumArrayField();
  @Deprecated
  public void setCharEnumArrayField(CharEnumeration[] array);
  
  @Deprecated
  public CharEnumeration[] getCharEnumArrayField();
  @Deprecated
  public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
  
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addCharEnumArrayField(CharEnumeration element);
  
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setCharEnumArrayFieldList(List<CharEnumeration> list);
  @Deprecated
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  @Deprecated
  public void clearCharEnumArrayField();
  public void setStringEnumArrayField(StringEnumeration[] array);
  
  public StringEnumeration[] getStringEnumArrayField();
  public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addStringEnumArrayField(StringEnumeration element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setStringEnumArrayFieldList(List<StringEnumeration> list);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
  public void clearStringEnumArrayField();
  /**
   * The From setter and the iterator getter of each primitive array use the same iterator type,
   * XBooleanIterator here. An iterator read from one object can therefore be passed directly into
   * another object's From setter.
   */
  public void setBooleanArrayField(boolean[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addBooleanArrayField(boolean element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XBooleanIterator getBooleanArrayFieldIterator();
  
  public boolean[] getBooleanArrayField();
  public boolean[] getBooleanArrayFieldEmptyIfNull();
  
  public void clearBooleanArrayField();
  public void setByteArrayField(byte[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addByteArrayField(byte element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XByteIterator getByteArrayFieldIterator();
  
  public byte[] getByteArrayField();
  public byte[] getByteArrayFieldEmptyIfNull();
  
  public void clearByteArrayField();
  public void setCharArrayField(char[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addCharArrayField(char element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XCharIterator getCharArrayFieldIterator();
  
  public char[] getCharArrayField();
  public char[] getCharArrayFieldEmptyIfNull();
  
  public void clearCharArrayField();
  public void setShortArrayField(short[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addShortArrayField(short element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XShortIterator getShortArrayFieldIterator();
  
  public short[] getShortArrayField();
  public short[] getShortArrayFieldEmptyIfNull();
  
  public void clearShortArrayField();
  public void setIntArrayField(int[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addIntArrayField(int element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIntIterator getIntArrayFieldIterator();
  
  public int[] getIntArrayField();
  public int[] getIntArrayFieldEmptyIfNull();
  
  public void clearIntArrayField();
  public void setLongArrayField(long[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addLongArrayField(long element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XLongIterator getLongArrayFieldIterator();
  
  public long[] getLongArrayField();
  public long[] getLongArrayFieldEmptyIfNull();
  
  public void clearLongArrayField();
  public void setFloatArrayField(float[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addFloatArrayField(float element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XFloatIterator getFloatArrayFieldIterator();
  
  public float[] getFloatArrayField();
  public float[] getFloatArrayFieldEmptyIfNull();
  
  public void clearFloatArrayField();
  public void setDoubleArrayField(double[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addDoubleArrayField(double element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XDoubleIterator getDoubleArrayFieldIterator();
  
  public double[] getDoubleArrayField();
  public double[] getDoubleArrayFieldEmptyIfNull();
  
  public void clearDoubleArrayField();
  /**
   * The String field has the widest surface. Besides the java.lang.String core set, it has XString
   * forms that fill a caller object, build one through a factory, return one named Unsafe, or load
   * from a long handle. Each XString read form has its own OrThrow and fallback variants.
   */
  public void setStringField(String field);
  public String getStringField();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void lendStringField(XString field);
  /**
   * This overload and the XString one below differ only in parameter type. A null literal can bind
   * only the XString form, because a primitive long parameter cannot take null, while an int or
   * long argument binds this handle form.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setStringFieldFrom(long handle);
  /**
   * The type parameter T is fixed by the factory argument, so the result comes back typed as the
   * caller's chosen XString subtype with no cast.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setStringFieldFrom(XString field);
  /**
   * With a void return, the only output channel is the XString argument, which the caller creates
   * and keeps.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void getStringFieldTo(XString field);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XString getStringFieldUnsafe();
  
  public String getStringFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void getStringFieldToOrThrow(XString field);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XString getStringFieldUnsafeOrThrow();
  public String getStringField(String __defaultOnFailure);
  /**
   * The fallback shares type T with the factory's product, so the default and the normal result
   * have the same static type.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T __defaultOnFailure);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void getStringFieldTo(XString field, XString __defaultOnFailure);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XString getStringFieldUnsafe(XString __defaultOnFailure);
  public void clearStringField();
  public boolean hasStringField();
  public void setStringArrayField(String[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addStringArrayField(String element);
  
  /**
   * The returned XStringIterator is a different type from the XIterator<String> that
   * setStringArrayFieldFrom accepts. Passing one into the other compiles only if XStringIterator
   * is declared as an XIterator<String>.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XStringIterator getStringArrayFieldIterator();
  
  public String[] getStringArrayField();
  public String[] getStringArrayFieldEmptyIfNull();
  
  public void clearStringArrayField();
  public void setDateArrayField(Date[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<Date> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addDateArrayField(Date element);
  
  /**
   * The same asymmetry holds here: XDateIterator is returned, while the From setter takes
   * XIterator<Date>.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XDateIterator getDateArrayFieldIterator();
  
  public Date[] getDateArrayField();
  public Date[] getDateArrayFieldEmptyIfNull();
  
  public void clearDateArrayField();
  public void setCurrencyArrayField(Currency[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<Currency> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addCurrencyArrayField(Currency element);
  
  /**
   * Unlike the String and Date arrays, the Currency array uses XIterator<Currency> for both the
   * getter and the From setter, so the two types always match.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<Currency> getCurrencyArrayFieldIterator();
  
  public Currency[] getCurrencyArrayField();
  public Currency[] getCurrencyArrayFieldEmptyIfNull();
  
  public void clearCurrencyArrayField();
  /**
   * Child3 is the only non-array field with take methods. get and take each come in plain, OrThrow
   * and fallback forms, while getTo has plain and OrThrow forms but no fallback overload.
   */
  public void setChildField(Child3 field);
  public void lendChildField(Child3 field);
  public Child3 getChildField();
  /**
   * With a void return, the value reaches the caller only through changes to the Child3 argument
   * the caller supplies.
   */
  public void getChildFieldTo(Child3 field);
  public Child3 takeChildField();
  public Child3 getChildFieldOrThrow();
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void getChildFieldToOrThrow(Child3 field);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public Child3 takeChildFieldOrThrow();
  public Child3 getChildField(Child3 __defaultOnFailure);
  @com.fasterxml.jackson.annotation.JsonIgnore
  public Child3 takeChildField(Child3 __defaultOnFailure);
  public boolean hasChildField();
  public void clearChildField();
  /**
   * The Child3 array is the only array with lend variants and a take getter. Its lend method is
   * overloaded for a single element and for a whole array, and there is also a lend form taking an
   * iterator.
   */
  public void setChildArrayField(Child3[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> iterator);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void addChildArrayField(Child3 element);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public void lendChildArrayField(Child3 element);
  /**
   * A bare null argument to lendChildArrayField does not compile, because Child3 and Child3[] are
   * unrelated types and neither overload is more specific. A cast is needed to choose one.
   */
  public void lendChildArrayField(Child3[] array);
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  public XIterator<Child3> getChildArrayFieldIterator();
  
  public Child3[] getChildArrayField();
  public Child3[] getChildArrayFieldEmptyIfNull();
  
  public Child3[] takeChildArrayField();
  /**
   * clearChildArrayField returns nothing, so a caller that needs the old contents must read them
   * through get or take before clearing.
   */
  public void clearChildArrayField();
}
