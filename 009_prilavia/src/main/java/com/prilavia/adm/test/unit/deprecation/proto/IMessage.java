/*
 * Declares the accessor contract for one message node that holds a field of each supported kind:
 * four enumeration types, all eight Java primitives, Date, Currency, String and a Child2 child,
 * each also in an array form. Every scalar field gets a setter, a plain getter, an OrThrow getter,
 * a getter overload taking a defaultVale, a clear and a has query. Array fields drop the has query
 * and add iterator, add and EmptyIfNull forms. Besides its own members the type inherits IRogNode,
 * IRogMessage and IRogCopyableNode, and it narrows copy and copyInto to the Message class.
 * Secondary views of a field carry @JsonIgnore, which keeps Jackson from treating them as bean
 * properties.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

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
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.time.Instant;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@Deprecated
@AdmGenerated(compatLevel ="4.1.0",
    admVersion="Unknown Version",
    date="11/26/24 7:57 AM",
    buildInfo="${build.version.string}"
)
public interface IMessage extends
    IRogNode,
    IRogMessage,
    IRogCopyableNode<IMessage> {

    /**
     * Setter, getter, OrThrow getter, one-argument getter, clear and has form the shape that
     * repeats for every scalar field below; the one-argument overload takes a defaultVale of the
     * field's own type.
     */
    @Deprecated void setEnumField(Enumeration value);

    @Deprecated Enumeration getEnumField();

    @Deprecated Enumeration getEnumFieldOrThrow();

    @Deprecated Enumeration getEnumField(Enumeration defaultVale);

    @Deprecated void clearEnumField();

    @Deprecated boolean hasEnumField();

    @Deprecated void setIntEnumField(IntEnumeration value);

    @Deprecated IntEnumeration getIntEnumField();

    @Deprecated IntEnumeration getIntEnumFieldOrThrow();

    @Deprecated IntEnumeration getIntEnumField(IntEnumeration defaultVale);

    @Deprecated void clearIntEnumField();

    @Deprecated boolean hasIntEnumField();

    @Deprecated void setCharEnumField(CharEnumeration value);

    @Deprecated CharEnumeration getCharEnumField();

    @Deprecated CharEnumeration getCharEnumFieldOrThrow();

    @Deprecated CharEnumeration getCharEnumField(CharEnumeration defaultVale);

    @Deprecated void clearCharEnumField();

    @Deprecated boolean hasCharEnumField();

    @Deprecated void setStringEnumField(StringEnumeration value);

    @Deprecated StringEnumeration getStringEnumField();

    @Deprecated StringEnumeration getStringEnumFieldOrThrow();

    @Deprecated StringEnumeration getStringEnumField(StringEnumeration defaultVale);

    @Deprecated void clearStringEnumField();

    @Deprecated boolean hasStringEnumField();

    /**
     * Primitive fields add an AsObject getter whose boxed return type can carry null, which the
     * primitive getter cannot; the same shape repeats for byte, char, short, int, long, float and
     * double.
     */
    @Deprecated void setBooleanField(boolean value);

    @Deprecated boolean getBooleanField();

    @Deprecated Boolean getBooleanFieldAsObject();

    @Deprecated boolean getBooleanFieldOrThrow();

    @Deprecated boolean getBooleanField(boolean defaultVale);

    @Deprecated void clearBooleanField();

    @Deprecated boolean hasBooleanField();

    @Deprecated void setByteField(byte value);

    @Deprecated byte getByteField();

    @Deprecated Byte getByteFieldAsObject();

    @Deprecated byte getByteFieldOrThrow();

    @Deprecated byte getByteField(byte defaultVale);

    @Deprecated void clearByteField();

    @Deprecated boolean hasByteField();

    @Deprecated void setCharField(char value);

    @Deprecated char getCharField();

    @Deprecated Character getCharFieldAsObject();

    @Deprecated char getCharFieldOrThrow();

    @Deprecated char getCharField(char defaultVale);

    @Deprecated void clearCharField();

    @Deprecated boolean hasCharField();

    @Deprecated void setShortField(short value);

    @Deprecated short getShortField();

    @Deprecated Short getShortFieldAsObject();

    @Deprecated short getShortFieldOrThrow();

    @Deprecated short getShortField(short defaultVale);

    @Deprecated void clearShortField();

    @Deprecated boolean hasShortField();

    @Deprecated void setIntField(int value);

    @Deprecated int getIntField();

    @Deprecated Integer getIntFieldAsObject();

    @Deprecated int getIntFieldOrThrow();

    @Deprecated int getIntField(int defaultVale);

    @Deprecated void clearIntField();

    @Deprecated boolean hasIntField();

    @Deprecated void setLongField(long value);

    @Deprecated long getLongField();

    @Deprecated Long getLongFieldAsObject();

    @Deprecated long getLongFieldOrThrow();

    @Deprecated long getLongField(long defaultVale);

    @Deprecated void clearLongField();

    @Deprecated boolean hasLongField();

    @Deprecated void setFloatField(float value);

    @Deprecated float getFloatField();

    @Deprecated Float getFloatFieldAsObject();

    @Deprecated float getFloatFieldOrThrow();

    @Deprecated float getFloatField(float defaultVale);

    @Deprecated void clearFloatField();

    @Deprecated boolean hasFloatField();

    @Deprecated void setDoubleField(double value);

    @Deprecated double getDoubleField();

    @Deprecated Double getDoubleFieldAsObject();

    @Deprecated double getDoubleFieldOrThrow();

    @Deprecated double getDoubleField(double defaultVale);

    @Deprecated void clearDoubleField();

    @Deprecated boolean hasDoubleField();

    @Deprecated void setDateField(Date value);

    @Deprecated Date getDateField();

    @JsonIgnore @Deprecated void setDateFieldAsTimestamp(long value);

    @JsonIgnore @Deprecated long getDateFieldAsTimestamp();

    @JsonIgnore @Deprecated Long getDateFieldAsTimestampObject();

    @JsonIgnore @Deprecated void setDateFieldAsInstant(Instant value);

    @JsonIgnore @Deprecated Instant getDateFieldAsInstant();

    @Deprecated Date getDateFieldOrThrow();

    @JsonIgnore @Deprecated long getDateFieldAsTimestampOrThrow();

    @Deprecated Date getDateField(Date defaultVale);

    /**
     * The timestamp view has its own defaultVale overload typed as long, separate from the
     * Date-typed overload above.
     */
    @Deprecated long getDateFieldAsTimestamp(long defaultVale);

    @Deprecated void clearDateField();

    @Deprecated boolean hasDateField();

    /**
     * Currency uses java.util.Currency and follows the plain scalar shape, with no AsObject or
     * alternate views.
     */
    @Deprecated void setCurrencyField(Currency value);

    @Deprecated Currency getCurrencyField();

    @Deprecated Currency getCurrencyFieldOrThrow();

    @Deprecated Currency getCurrencyField(Currency defaultVale);

    @Deprecated void clearCurrencyField();

    @Deprecated boolean hasCurrencyField();

    /**
     * Enumeration arrays accept a whole array, an XIterator or a java.util.List, and read back as
     * an array, an EmptyIfNull array, an XIterator or an XIndexedList; the List views appear only
     * on the four enumeration arrays in this interface.
     */
    @Deprecated void setEnumArrayField(Enumeration[] value);

    @Deprecated Enumeration[] getEnumArrayField();

    @Deprecated Enumeration[] getEnumArrayFieldEmptyIfNull();

    @JsonIgnore @Deprecated void setEnumArrayFieldFrom(XIterator<Enumeration> value);

    @JsonIgnore @Deprecated void addEnumArrayField(Enumeration value);

    @JsonIgnore @Deprecated XIterator<Enumeration> getEnumArrayFieldIterator();

    @JsonIgnore @Deprecated void setEnumArrayFieldList(List<Enumeration> value);

    @JsonIgnore @Deprecated XIndexedList<Enumeration> getEnumArrayFieldList();

    @Deprecated void clearEnumArrayField();

    @Deprecated void setIntEnumArrayField(IntEnumeration[] value);

    @Deprecated IntEnumeration[] getIntEnumArrayField();

    @Deprecated IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    @JsonIgnore @Deprecated void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> value);

    @JsonIgnore @Deprecated void addIntEnumArrayField(IntEnumeration value);

    @JsonIgnore @Deprecated XIterator<IntEnumeration> getIntEnumArrayFieldIterator();

    @JsonIgnore @Deprecated void setIntEnumArrayFieldList(List<IntEnumeration> value);

    @JsonIgnore @Deprecated XIndexedList<IntEnumeration> getIntEnumArrayFieldList();

    @Deprecated void clearIntEnumArrayField();

    @Deprecated void setCharEnumArrayField(CharEnumeration[] value);

    @Deprecated CharEnumeration[] getCharEnumArrayField();

    @Deprecated CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    @JsonIgnore @Deprecated void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> value);

    @JsonIgnore @Deprecated void addCharEnumArrayField(CharEnumeration value);

    @JsonIgnore @Deprecated XIterator<CharEnumeration> getCharEnumArrayFieldIterator();

    @JsonIgnore @Deprecated void setCharEnumArrayFieldList(List<CharEnumeration> value);

    @JsonIgnore @Deprecated XIndexedList<CharEnumeration> getCharEnumArrayFieldList();

    @Deprecated void clearCharEnumArrayField();

    @Deprecated void setStringEnumArrayField(StringEnumeration[] value);

    @Deprecated StringEnumeration[] getStringEnumArrayField();

    @Deprecated StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    @JsonIgnore @Deprecated void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> value);

    @JsonIgnore @Deprecated void addStringEnumArrayField(StringEnumeration value);

    @JsonIgnore @Deprecated XIterator<StringEnumeration> getStringEnumArrayFieldIterator();

    @JsonIgnore @Deprecated void setStringEnumArrayFieldList(List<StringEnumeration> value);

    @JsonIgnore @Deprecated XIndexedList<StringEnumeration> getStringEnumArrayFieldList();

    @Deprecated void clearStringEnumArrayField();

    /**
     * Primitive arrays take primitive-specialised iterators such as XBooleanIterator instead of an
     * XIterator of a boxed type, and offer no List view; setFrom takes a whole iterator while add
     * takes a single element.
     */
    @Deprecated void setBooleanArrayField(boolean[] value);

    @JsonIgnore @Deprecated void setBooleanArrayFieldFrom(XBooleanIterator value);

    @JsonIgnore @Deprecated void addBooleanArrayField(boolean value);

    @JsonIgnore @Deprecated XBooleanIterator getBooleanArrayFieldIterator();

    @Deprecated boolean[] getBooleanArrayField();

    @Deprecated boolean[] getBooleanArrayFieldEmptyIfNull();

    @Deprecated void clearBooleanArrayField();

    @Deprecated void setByteArrayField(byte[] value);

    @JsonIgnore @Deprecated void setByteArrayFieldFrom(XByteIterator value);

    @JsonIgnore @Deprecated void addByteArrayField(byte value);

    @JsonIgnore @Deprecated XByteIterator getByteArrayFieldIterator();

    @Deprecated byte[] getByteArrayField();

    @Deprecated byte[] getByteArrayFieldEmptyIfNull();

    @Deprecated void clearByteArrayField();

    @Deprecated void setCharArrayField(char[] value);

    @JsonIgnore @Deprecated void setCharArrayFieldFrom(XCharIterator value);

    @JsonIgnore @Deprecated void addCharArrayField(char value);

    @JsonIgnore @Deprecated XCharIterator getCharArrayFieldIterator();

    @Deprecated char[] getCharArrayField();

    @Deprecated char[] getCharArrayFieldEmptyIfNull();

    @Deprecated void clearCharArrayField();

    @Deprecated void setShortArrayField(short[] value);

    @JsonIgnore @Deprecated void setShortArrayFieldFrom(XShortIterator value);

    @JsonIgnore @Deprecated void addShortArrayField(short value);

    @JsonIgnore @Deprecated XShortIterator getShortArrayFieldIterator();

    @Deprecated short[] getShortArrayField();

    @Deprecated short[] getShortArrayFieldEmptyIfNull();

    @Deprecated void clearShortArrayField();

    @Deprecated void setIntArrayField(int[] value);

    @JsonIgnore @Deprecated void setIntArrayFieldFrom(XIntIterator value);

    @JsonIgnore @Deprecated void addIntArrayField(int value);

    @JsonIgnore @Deprecated XIntIterator getIntArrayFieldIterator();

    @Deprecated int[] getIntArrayField();

    @Deprecated int[] getIntArrayFieldEmptyIfNull();

    @Deprecated void clearIntArrayField();

    @Deprecated void setLongArrayField(long[] value);

    @JsonIgnore @Deprecated void setLongArrayFieldFrom(XLongIterator value);

    @JsonIgnore @Deprecated void addLongArrayField(long value);

    @JsonIgnore @Deprecated XLongIterator getLongArrayFieldIterator();

    @Deprecated long[] getLongArrayField();

    @Deprecated long[] getLongArrayFieldEmptyIfNull();

    @Deprecated void clearLongArrayField();

    @Deprecated void setFloatArrayField(float[] value);

    @JsonIgnore @Deprecated void setFloatArrayFieldFrom(XFloatIterator value);

    @JsonIgnore @Deprecated void addFloatArrayField(float value);

    @JsonIgnore @Deprecated XFloatIterator getFloatArrayFieldIterator();

    @Deprecated float[] getFloatArrayField();

    @Deprecated float[] getFloatArrayFieldEmptyIfNull();

    @Deprecated void clearFloatArrayField();

    @Deprecated void setDoubleArrayField(double[] value);

    @JsonIgnore @Deprecated void setDoubleArrayFieldFrom(XDoubleIterator value);

    @JsonIgnore @Deprecated void addDoubleArrayField(double value);

    @JsonIgnore @Deprecated XDoubleIterator getDoubleArrayFieldIterator();

    @Deprecated double[] getDoubleArrayField();

    @Deprecated double[] getDoubleArrayFieldEmptyIfNull();

    @Deprecated void clearDoubleArrayField();

    /**
     * Besides java.lang.String, the string field has XString forms: lendStringField and one
     * setStringFieldFrom overload accept an XString, and a second setStringFieldFrom overload
     * takes a long.
     */
    @Deprecated void setStringField(String value);

    @Deprecated String getStringField();

    @JsonIgnore @Deprecated void lendStringField(XString value);

    @JsonIgnore @Deprecated void setStringFieldFrom(long value);

    /**
     * Reads come back as a String, into a caller-supplied XString, as the subtype T fixed by the
     * supplied XString.Factory, or as the XString from getStringFieldUnsafe; each of these four
     * read forms also has OrThrow and defaultVale overloads.
     */
    @JsonIgnore @Deprecated <T extends XString> T getStringFieldTo(XString.Factory<T> factory);

    @JsonIgnore @Deprecated void setStringFieldFrom(XString value);

    @JsonIgnore @Deprecated void getStringFieldTo(XString value);

    @JsonIgnore @Deprecated XString getStringFieldUnsafe();

    @Deprecated String getStringFieldOrThrow();

    @JsonIgnore @Deprecated <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore @Deprecated void getStringFieldToOrThrow(XString value);

    @JsonIgnore @Deprecated XString getStringFieldUnsafeOrThrow();

    @Deprecated String getStringField(String defaultVale);

    @JsonIgnore @Deprecated <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultVale);

    @JsonIgnore @Deprecated void getStringFieldTo(XString value, XString defaultVale);

    @JsonIgnore XString getStringFieldUnsafe(XString defaultVale);

    @Deprecated void clearStringField();

    @Deprecated boolean hasStringField();

    /**
     * Setting from an iterator takes XIterator<String>, but reading back yields the specialised
     * XStringIterator; the Date array below follows the same split with XDateIterator.
     */
    @Deprecated void setStringArrayField(String[] value);

    @JsonIgnore @Deprecated void setStringArrayFieldFrom(XIterator<String> value);

    @JsonIgnore @Deprecated void addStringArrayField(String value);

    @JsonIgnore @Deprecated XStringIterator getStringArrayFieldIterator();

    @Deprecated String[] getStringArrayField();

    @Deprecated String[] getStringArrayFieldEmptyIfNull();

    @Deprecated void clearStringArrayField();

    @Deprecated void setDateArrayField(Date[] value);

    @JsonIgnore @Deprecated void setDateArrayFieldFrom(XIterator<Date> value);

    @JsonIgnore @Deprecated void addDateArrayField(Date value);

    @JsonIgnore @Deprecated XDateIterator getDateArrayFieldIterator();

    @Deprecated Date[] getDateArrayField();

    @Deprecated Date[] getDateArrayFieldEmptyIfNull();

    @Deprecated void clearDateArrayField();

    /**
     * The Currency array uses plain XIterator<Currency> both for filling and for reading, since no
     * specialised Currency iterator appears in its signatures.
     */
    @Deprecated void setCurrencyArrayField(Currency[] value);

    @JsonIgnore @Deprecated void setCurrencyArrayFieldFrom(XIterator<Currency> value);

    @JsonIgnore @Deprecated void addCurrencyArrayField(Currency value);

    @JsonIgnore @Deprecated XIterator<Currency> getCurrencyArrayFieldIterator();

    @Deprecated Currency[] getCurrencyArrayField();

    @Deprecated Currency[] getCurrencyArrayFieldEmptyIfNull();

    @Deprecated void clearCurrencyArrayField();

    /**
     * The Child2 field has two write paths, set and lend, and three read styles: get, getTo into a
     * caller-supplied Child2, and take. Get and take each have OrThrow and defaultVale variants,
     * while getTo has an OrThrow variant only.
     */
    @Deprecated void setChildField(Child2 value);

    @Deprecated void lendChildField(Child2 value);

    @Deprecated Child2 getChildField();

    @Deprecated void getChildFieldTo(Child2 value);

    /**
     * takeChildField has the same signature shape as getChildField, so any difference between the
     * two lies in the implementing class.
     */
    @Deprecated Child2 takeChildField();

    @Deprecated Child2 getChildFieldOrThrow();

    @JsonIgnore @Deprecated void getChildFieldToOrThrow(Child2 value);

    @JsonIgnore @Deprecated Child2 takeChildFieldOrThrow();

    @Deprecated Child2 getChildField(Child2 defaultVale);

    @JsonIgnore @Deprecated Child2 takeChildField(Child2 defaultVale);

    @Deprecated boolean hasChildField();

    @Deprecated void clearChildField();

    /**
     * The child array adds lend forms for a single element, a whole array and an iterator,
     * alongside set, add and setFrom; takeChildArrayField returns a Child2 array with the same
     * shape as the plain getter.
     */
    @Deprecated void setChildArrayField(Child2[] value);

    @JsonIgnore @Deprecated void setChildArrayFieldFrom(XIterator<Child2> value);

    @JsonIgnore @Deprecated void lendChildArrayFieldFrom(XIterator<Child2> value);

    @JsonIgnore @Deprecated void addChildArrayField(Child2 value);

    @JsonIgnore @Deprecated void lendChildArrayField(Child2 value);

    @Deprecated void lendChildArrayField(Child2[] value);

    @JsonIgnore @Deprecated XIterator<Child2> getChildArrayFieldIterator();

    @Deprecated Child2[] getChildArrayField();

    @Deprecated Child2[] getChildArrayFieldEmptyIfNull();

    @Deprecated Child2[] takeChildArrayField();

    @Deprecated void clearChildArrayField();

    /**
     * Declared to return Message rather than the interface type, so callers get the concrete class
     * without a cast.
     */
    Message copy();

    /**
     * copyInto targets a caller-supplied Message and returns nothing, the counterpart to the
     * instance that copy returns.
     */
    void copyInto(Message to);
}
