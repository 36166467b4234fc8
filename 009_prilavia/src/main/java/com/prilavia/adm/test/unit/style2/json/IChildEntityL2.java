/*
 * Declares the accessor contract for a second-level record with the same scalar, array, String and
 * Child2 fields as IChildEntity, under the same method patterns and @JsonIgnore placement. It has
 * no nested ChildEntityL2 field and neither key field. It also extends only IRogNode, so it is
 * declared neither as a container nor as a map or queue element.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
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
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * IRogNode is the only supertype, so no collection interface in this package is parameterized with
 * a type built on this one.
 */
@AdmGenerated(compatLevel="4.1.0", date="11/26/24 7:57 AM", admVersion="Unknown Version", buildInfo="${build.version.string}")
public interface IChildEntityL2 extends IRogNode {




    /**
     * Each scalar field from enum through Currency has the full set of set, get, OrThrow get,
     * default-value get, clear and has, with no reduced key-field variants.
     */
    public void setEnumField(Enumeration value);


    public Enumeration getEnumField();


    public Enumeration getEnumFieldOrThrow();


    public Enumeration getEnumField(Enumeration defaultValue);


    public void clearEnumField();


    public boolean hasEnumField();


    public void setBooleanField(boolean value);


    public boolean getBooleanField();


    public Boolean getBooleanFieldAsObject();


    public boolean getBooleanFieldOrThrow();


    public boolean getBooleanField(boolean defaultValue);


    public void clearBooleanField();


    public boolean hasBooleanField();


    public void setByteField(byte value);


    public byte getByteField();


    public Byte getByteFieldAsObject();


    /**
     * The primitive byte return type means this OrThrow getter, unlike the boxed AsObject one,
     * cannot return null.
     */
    public byte getByteFieldOrThrow();


    public byte getByteField(byte defaultValue);


    public void clearByteField();


    public boolean hasByteField();


    public void setCharField(char value);


    public char getCharField();


    public Character getCharFieldAsObject();


    public char getCharFieldOrThrow();


    public char getCharField(char defaultValue);


    public void clearCharField();


    public boolean hasCharField();


    public void setShortField(short value);


    public short getShortField();


    public Short getShortFieldAsObject();


    public short getShortFieldOrThrow();


    public short getShortField(short defaultValue);


    public void clearShortField();


    public boolean hasShortField();


    public void setIntField(int value);


    public int getIntField();


    public Integer getIntFieldAsObject();


    public int getIntFieldOrThrow();


    public int getIntField(int defaultValue);


    public void clearIntField();


    public boolean hasIntField();


    public void setLongField(long value);


    public long getLongField();


    public Long getLongFieldAsObject();


    public long getLongFieldOrThrow();


    public long getLongField(long defaultValue);


    public void clearLongField();


    public boolean hasLongField();


    public void setFloatField(float value);


    public float getFloatField();


    public Float getFloatFieldAsObject();


    public float getFloatFieldOrThrow();


    public float getFloatField(float defaultValue);


    public void clearFloatField();


    public boolean hasFloatField();


    public void setDoubleField(double value);


    public double getDoubleField();


    public Double getDoubleFieldAsObject();


    public double getDoubleFieldOrThrow();


    public double getDoubleField(double defaultValue);


    public void clearDoubleField();


    public boolean hasDoubleField();


    public void setDateField(Date value);


    public Date getDateField();

    @JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    @JsonIgnore
    public long getDateFieldAsTimestamp();

    @JsonIgnore
    public Long getDateFieldAsTimestampObject();

    /**
     * The Instant pair is a java.time view alongside java.util.Date. Both methods are ignored, so
     * Jackson never writes a dateFieldAsInstant property.
     */
    @JsonIgnore
    public void setDateFieldAsInstant(Instant instant);

    @JsonIgnore
    public Instant getDateFieldAsInstant();

    public Date getDateFieldOrThrow();


    @JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    public Date getDateField(Date defaultValue);

    public long getDateFieldAsTimestamp(long defaultValue);

    public void clearDateField();


    public boolean hasDateField();


    public void setCurrencyField(Currency value);


    public Currency getCurrencyField();


    public Currency getCurrencyFieldOrThrow();


    public Currency getCurrencyField(Currency defaultValue);


    public void clearCurrencyField();


    public boolean hasCurrencyField();


    /**
     * Both getEnumArrayField and getEnumArrayFieldEmptyIfNull return Enumeration[]. Only the first
     * has the name Jackson pairs with setEnumArrayField.
     */
    public void setEnumArrayField(Enumeration[] values);


    public Enumeration[] getEnumArrayField();


    public Enumeration[] getEnumArrayFieldEmptyIfNull();


    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> values);


    @JsonIgnore
    public void addEnumArrayField(Enumeration value);


    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();


    /**
     * This is still the only array field with List forms. The setter takes any java.util.List,
     * while the getter returns the XIndexedList type.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> values);

    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    public void clearEnumArrayField();


    /**
     * The From setter and iterator getter both use XBooleanIterator, and the other primitive
     * arrays below follow suit with their own element-specific iterator types.
     */
    public void setBooleanArrayField(boolean[] values);

    @JsonIgnore
    public void setBooleanArrayFieldFrom(XBooleanIterator values);


    @JsonIgnore
    public void addBooleanArrayField(boolean value);


    @JsonIgnore
    public XBooleanIterator getBooleanArrayFieldIterator();


    public boolean[] getBooleanArrayField();


    public boolean[] getBooleanArrayFieldEmptyIfNull();


    public void clearBooleanArrayField();




    public void setByteArrayField(byte[] values);

    @JsonIgnore
    public void setByteArrayFieldFrom(XByteIterator values);


    @JsonIgnore
    public void addByteArrayField(byte value);


    @JsonIgnore
    public XByteIterator getByteArrayFieldIterator();


    public byte[] getByteArrayField();


    public byte[] getByteArrayFieldEmptyIfNull();


    public void clearByteArrayField();




    public void setCharArrayField(char[] values);

    @JsonIgnore
    public void setCharArrayFieldFrom(XCharIterator values);


    @JsonIgnore
    public void addCharArrayField(char value);


    @JsonIgnore
    public XCharIterator getCharArrayFieldIterator();


    public char[] getCharArrayField();


    public char[] getCharArrayFieldEmptyIfNull();


    public void clearCharArrayField();




    public void setShortArrayField(short[] values);

    @JsonIgnore
    public void setShortArrayFieldFrom(XShortIterator values);


    @JsonIgnore
    public void addShortArrayField(short value);


    @JsonIgnore
    public XShortIterator getShortArrayFieldIterator();


    public short[] getShortArrayField();


    public short[] getShortArrayFieldEmptyIfNull();


    public void clearShortArrayField();




    public void setIntArrayField(int[] values);

    @JsonIgnore
    public void setIntArrayFieldFrom(XIntIterator values);


    @JsonIgnore
    public void addIntArrayField(int value);


    @JsonIgnore
    public XIntIterator getIntArrayFieldIterator();


    public int[] getIntArrayField();


    public int[] getIntArrayFieldEmptyIfNull();


    public void clearIntArrayField();




    public void setLongArrayField(long[] values);

    @JsonIgnore
    public void setLongArrayFieldFrom(XLongIterator values);


    @JsonIgnore
    public void addLongArrayField(long value);


    @JsonIgnore
    public XLongIterator getLongArrayFieldIterator();


    public long[] getLongArrayField();


    public long[] getLongArrayFieldEmptyIfNull();


    public void clearLongArrayField();




    public void setFloatArrayField(float[] values);

    @JsonIgnore
    public void setFloatArrayFieldFrom(XFloatIterator values);


    @JsonIgnore
    public void addFloatArrayField(float value);


    @JsonIgnore
    public XFloatIterator getFloatArrayFieldIterator();


    public float[] getFloatArrayField();


    public float[] getFloatArrayFieldEmptyIfNull();


    public void clearFloatArrayField();




    public void setDoubleArrayField(double[] values);

    @JsonIgnore
    public void setDoubleArrayFieldFrom(XDoubleIterator values);


    @JsonIgnore
    public void addDoubleArrayField(double value);


    @JsonIgnore
    public XDoubleIterator getDoubleArrayFieldIterator();


    public double[] getDoubleArrayField();


    public double[] getDoubleArrayFieldEmptyIfNull();


    public void clearDoubleArrayField();




    /**
     * Twelve XString methods follow the String getter. Six are plain (lend, two From setters, two
     * To getters, Unsafe), three are OrThrow variants and three are default-value variants, all
     * ignored by Jackson.
     */
    public void setStringField(String value);

    public String getStringField();
    @JsonIgnore
    public void lendStringField(XString value);
    @JsonIgnore
    public void setStringFieldFrom(long handle);
    @JsonIgnore
    public<T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(XString value);
    @JsonIgnore
    public void getStringFieldTo(XString target);
    @JsonIgnore
    public XString getStringFieldUnsafe();



    public String getStringFieldOrThrow();
    @JsonIgnore
    public<T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @JsonIgnore
    public void getStringFieldToOrThrow(XString target);
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();


    public String getStringField(String defaultValue);
    /**
     * T is both the factory's type and the fallback argument's type, so the compiler requires the
     * fallback to match what the factory produces.
     */
    @JsonIgnore
    public<T extends XString> T getStringFieldTo(XString.Factory<T> factory, T target);
    /**
     * Unlike the factory form, this target form takes its fallback as a plain XString that is not
     * tied to any type parameter.
     */
    @JsonIgnore
    public void getStringFieldTo(XString target, XString defaultValue);
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);



    public void clearStringField();


    public boolean hasStringField();




    /**
     * The From setter takes XIterator<String>, but the iterator getter returns the narrower
     * XStringIterator.
     */
    public void setStringArrayField(String[] values);

    @JsonIgnore
    public void setStringArrayFieldFrom(XIterator<String> values);


    @JsonIgnore
    public void addStringArrayField(String value);


    @JsonIgnore
    public XStringIterator getStringArrayFieldIterator();


    public String[] getStringArrayField();


    public String[] getStringArrayFieldEmptyIfNull();


    public void clearStringArrayField();


    /**
     * This method reads in through XIterator<Date>, while getDateArrayFieldIterator hands out
     * XDateIterator.
     */
    public void setDateArrayField(Date[] values);

    @JsonIgnore
    public void setDateArrayFieldFrom(XIterator<Date> values);


    @JsonIgnore
    public void addDateArrayField(Date value);


    @JsonIgnore
    public XDateIterator getDateArrayFieldIterator();


    public Date[] getDateArrayField();


    public Date[] getDateArrayFieldEmptyIfNull();


    public void clearDateArrayField();


    /**
     * Currency uses XIterator<Currency> in both directions; no Currency-specific iterator type
     * appears.
     */
    public void setCurrencyArrayField(Currency[] values);

    @JsonIgnore
    public void setCurrencyArrayFieldFrom(XIterator<Currency> values);


    @JsonIgnore
    public void addCurrencyArrayField(Currency value);


    @JsonIgnore
    public XIterator<Currency> getCurrencyArrayFieldIterator();


    public Currency[] getCurrencyArrayField();


    public Currency[] getCurrencyArrayFieldEmptyIfNull();


    public void clearCurrencyArrayField();




    /**
     * Child2 is the only nested object field in this interface. Its accessors match IChildEntity's
     * Child2 set, including the lend, To and take forms.
     */
    public void setChildField(Child2 value);

    public void lendChildField(Child2 value);

    public Child2 getChildField();

    public void getChildFieldTo(Child2 target);

    /**
     * The take methods have OrThrow and default-value overloads, like the get methods. Their names
     * start with neither get nor set, so Jackson's bean detection ignores them regardless of
     * annotation.
     */
    public Child2 takeChildField();

    public Child2 getChildFieldOrThrow();

    @JsonIgnore
    public void getChildFieldToOrThrow(Child2 target);

    @JsonIgnore
    public Child2 takeChildFieldOrThrow();

    public Child2 getChildField(Child2 defaultValue);

    @JsonIgnore
    public Child2 takeChildField(Child2 defaultValue);


    public boolean hasChildField();


    public void clearChildField();


}
