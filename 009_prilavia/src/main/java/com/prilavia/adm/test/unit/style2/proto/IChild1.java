/*
 * Declares the accessor contract for a node type that extends five com.prilavia.rog interfaces:
 * container node, plus long-map, queue, collection-node and string-map element. Most fields get a
 * family of methods built on one name stem. Scalar and child fields share a set, get, clear and
 * has core. Array fields have no has method; instead they have an EmptyIfNull getter plus iterator
 * and add forms. The timestamp, Instant, XString, handle, iterator and list accessors carry
 * Jackson's JsonIgnore, so they do not become extra JSON properties. Every implementing class must
 * supply any signature added or changed here.
 */
package com.prilavia.adm.test.unit.style2.proto;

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
import com.prilavia.lang.XStringIterator;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;

import java.util.List;

//CHECKSTYLE.OFF: MethodCount
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IChild1
	extends
		IRogContainerNode,
		IRogLongMapElement,
		IRogQueueElement,
		IRogCollectionNodeElement,
		IRogStringMapElement
{
	/**
	 * The four enumeration-typed fields (Enumeration, IntEnumeration, CharEnumeration,
	 * StringEnumeration) repeat one six-method shape: setter, plain getter, OrThrow getter, getter
	 * with a same-typed fallback, clear and has.
	 */
	public void setEnumField(Enumeration value);
	public Enumeration getEnumField();
	/**
	 * No throws clause is declared, so anything an implementation throws here must be an unchecked
	 * exception, and callers get no compile-time prompt to handle it.
	 */
	public Enumeration getEnumFieldOrThrow();
	/**
	 * This overload differs from the getter above only by its parameter, so Java picks between
	 * them by argument count; null is an accepted fallback because the parameter is a reference
	 * type.
	 */
	public Enumeration getEnumField(Enumeration defaultValue);
	public void clearEnumField();
	public boolean hasEnumField();
	public void setIntEnumField(IntEnumeration value);
	public IntEnumeration getIntEnumField();
	public IntEnumeration getIntEnumFieldOrThrow();
	public IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	public void clearIntEnumField();
	public boolean hasIntEnumField();
	public void setCharEnumField(CharEnumeration value);
	public CharEnumeration getCharEnumField();
	public CharEnumeration getCharEnumFieldOrThrow();
	public CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	public void clearCharEnumField();
	public boolean hasCharEnumField();
	public void setStringEnumField(StringEnumeration value);
	public StringEnumeration getStringEnumField();
	public StringEnumeration getStringEnumFieldOrThrow();
	public StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	public void clearStringEnumField();
	public boolean hasStringEnumField();
	/**
	 * From here through the double field, each primitive field has seven methods: the six-method
	 * shape plus an AsObject getter that returns the boxed wrapper. Of the two plain getters, only
	 * the boxed one's return type allows null.
	 */
	public void setBooleanField(boolean value);
	public boolean getBooleanField();
	public java.lang.Boolean getBooleanFieldAsObject();
	public boolean getBooleanFieldOrThrow();
	/**
	 * The fallback is a primitive, so getBooleanField(someBoolean) compiles by unboxing, and it
	 * throws NullPointerException before the call if that Boolean is null.
	 */
	public boolean getBooleanField(boolean defaultValue);
	public void clearBooleanField();
	public boolean hasBooleanField();
	/**
	 * The byte, char, short, int, long, float and double groups below copy the boolean group
	 * exactly, differing only in the primitive and wrapper types.
	 */
	public void setByteField(byte value);
	public byte getByteField();
	public java.lang.Byte getByteFieldAsObject();
	public byte getByteFieldOrThrow();
	public byte getByteField(byte defaultValue);
	public void clearByteField();
	public boolean hasByteField();
	public void setCharField(char value);
	public char getCharField();
	public java.lang.Character getCharFieldAsObject();
	public char getCharFieldOrThrow();
	public char getCharField(char defaultValue);
	public void clearCharField();
	public boolean hasCharField();
	public void setShortField(short value);
	public short getShortField();
	public java.lang.Short getShortFieldAsObject();
	public short getShortFieldOrThrow();
	public short getShortField(short defaultValue);
	public void clearShortField();
	public boolean hasShortField();
	public void setIntField(int value);
	public int getIntField();
	public java.lang.Integer getIntFieldAsObject();
	/**
	 * This returns a primitive int, so unlike the AsObject getter it has no null to give back: it
	 * either yields a number or leaves by an exception.
	 */
	public int getIntFieldOrThrow();
	public int getIntField(int defaultValue);
	public void clearIntField();
	public boolean hasIntField();
	public void setLongField(long value);
	public long getLongField();
	public java.lang.Long getLongFieldAsObject();
	public long getLongFieldOrThrow();
	/**
	 * An int argument widens to long, so getLongField(0) calls this overload with 0L.
	 */
	public long getLongField(long defaultValue);
	public void clearLongField();
	public boolean hasLongField();
	public void setFloatField(float value);
	public float getFloatField();
	public java.lang.Float getFloatFieldAsObject();
	public float getFloatFieldOrThrow();
	public float getFloatField(float defaultValue);
	public void clearFloatField();
	public boolean hasFloatField();
	public void setDoubleField(double value);
	public double getDoubleField();
	public java.lang.Double getDoubleFieldAsObject();
	public double getDoubleFieldOrThrow();
	public double getDoubleField(double defaultValue);
	public void clearDoubleField();
	public boolean hasDoubleField();
	/**
	 * The date field is reachable in three representations: java.util.Date, a long timestamp in
	 * primitive and boxed form, and java.time.Instant. The timestamp and Instant accessors that
	 * Jackson could otherwise detect carry JsonIgnore, so JSON sees the field only through its
	 * Date-typed accessors.
	 */
	public void setDateField(java.util.Date value);
	public java.util.Date getDateField();
	/**
	 * Jackson merges annotations from interface methods into the classes that implement them, so
	 * this JsonIgnore reaches the implementation; without it, JSON input could set a separate
	 * dateFieldAsTimestamp property.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setDateFieldAsTimestamp(long timestamp);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public long getDateFieldAsTimestamp();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.lang.Long getDateFieldAsTimestampObject();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setDateFieldAsInstant(java.time.Instant instant);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.time.Instant getDateFieldAsInstant();
	public java.util.Date getDateFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
	public java.util.Date getDateField(java.util.Date defaultValue);
	/**
	 * Jackson treats only zero-argument get methods as getters, so this overload stays out of JSON
	 * binding without an annotation. Its fallback is a long, not a Date:
	 * getDateFieldAsTimestamp(0) lands here, while getDateField(null) picks the Date overload.
	 */
	public long getDateFieldAsTimestamp(long defaultValue);
	public void clearDateField();
	public boolean hasDateField();
	/**
	 * Currency follows the enumeration shape; because it is already a reference type, it has no
	 * AsObject getter.
	 */
	public void setCurrencyField(java.util.Currency value);
	public java.util.Currency getCurrencyField();
	public java.util.Currency getCurrencyFieldOrThrow();
	public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	public void clearCurrencyField();
	public boolean hasCurrencyField();
	/**
	 * The seven primitive XRog key fields (long, short, double, float, int, byte, char) declare
	 * only set, get, AsObject, clear and has, with no OrThrow or fallback getter. The XRogStrKey
	 * field adds XString forms but likewise lacks both.
	 */
	public void setXRogLongKey(long value);
	public long getXRogLongKey();
	public java.lang.Long getXRogLongKeyAsObject();
	public void clearXRogLongKey();
	public boolean hasXRogLongKey();
	public void setXRogShortKey(short value);
	public short getXRogShortKey();
	public java.lang.Short getXRogShortKeyAsObject();
	public void clearXRogShortKey();
	public boolean hasXRogShortKey();
	public void setXRogDoubleKey(double value);
	public double getXRogDoubleKey();
	public java.lang.Double getXRogDoubleKeyAsObject();
	public void clearXRogDoubleKey();
	public boolean hasXRogDoubleKey();
	public void setXRogFloatKey(float value);
	public float getXRogFloatKey();
	public java.lang.Float getXRogFloatKeyAsObject();
	public void clearXRogFloatKey();
	public boolean hasXRogFloatKey();
	public void setXRogIntKey(int value);
	public int getXRogIntKey();
	public java.lang.Integer getXRogIntKeyAsObject();
	public void clearXRogIntKey();
	public boolean hasXRogIntKey();
	public void setXRogByteKey(byte value);
	public byte getXRogByteKey();
	public java.lang.Byte getXRogByteKeyAsObject();
	public void clearXRogByteKey();
	public boolean hasXRogByteKey();
	public void setXRogCharKey(char value);
	public char getXRogCharKey();
	public java.lang.Character getXRogCharKeyAsObject();
	public void clearXRogCharKey();
	public boolean hasXRogCharKey();
	/**
	 * Enumeration-typed array fields have no has method. They accept a plain array, an XIterator,
	 * a java.util.List or one value at a time. They expose an array, an EmptyIfNull array, an
	 * XIterator and an XIndexedList.
	 */
	public void setEnumArrayField(Enumeration[] values);
	public Enumeration[] getEnumArrayField();
	public Enumeration[] getEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setEnumArrayFieldFrom(XIterator<Enumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addEnumArrayField(Enumeration value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator();
	/**
	 * The setter takes java.util.List but the matching getter returns XIndexedList, so a value
	 * read back has a different declared type from the one passed in.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setEnumArrayFieldList(List<Enumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList();
	public void clearEnumArrayField();
	/**
	 * The IntEnumeration, CharEnumeration and StringEnumeration array groups below repeat the
	 * Enumeration array group method for method.
	 */
	public void setIntEnumArrayField(IntEnumeration[] values);
	public IntEnumeration[] getIntEnumArrayField();
	public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addIntEnumArrayField(IntEnumeration value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntEnumArrayFieldList(List<IntEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList();
	public void clearIntEnumArrayField();
	public void setCharEnumArrayField(CharEnumeration[] values);
	public CharEnumeration[] getCharEnumArrayField();
	public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCharEnumArrayField(CharEnumeration value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	public void clearCharEnumArrayField();
	public void setStringEnumArrayField(StringEnumeration[] values);
	public StringEnumeration[] getStringEnumArrayField();
	public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addStringEnumArrayField(StringEnumeration value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringEnumArrayFieldList(List<StringEnumeration> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList();
	public void clearStringEnumArrayField();
	/**
	 * Primitive arrays have no List accessors. Each uses a dedicated iterator type
	 * (XBooleanIterator here) for both its From setter and its iterator getter, rather than
	 * XIterator with a wrapper type argument.
	 */
	public void setBooleanArrayField(boolean[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setBooleanArrayFieldFrom(XBooleanIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addBooleanArrayField(boolean value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator();
	public boolean[] getBooleanArrayField();
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	public void clearBooleanArrayField();
	/**
	 * The byte through double array groups below follow the boolean array group, each with its own
	 * iterator type from com.prilavia.lang.
	 */
	public void setByteArrayField(byte[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setByteArrayFieldFrom(XByteIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addByteArrayField(byte value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XByteIterator getByteArrayFieldIterator();
	public byte[] getByteArrayField();
	public byte[] getByteArrayFieldEmptyIfNull();
	public void clearByteArrayField();
	public void setCharArrayField(char[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharArrayFieldFrom(XCharIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCharArrayField(char value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XCharIterator getCharArrayFieldIterator();
	public char[] getCharArrayField();
	public char[] getCharArrayFieldEmptyIfNull();
	public void clearCharArrayField();
	public void setShortArrayField(short[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setShortArrayFieldFrom(XShortIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addShortArrayField(short value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XShortIterator getShortArrayFieldIterator();
	public short[] getShortArrayField();
	public short[] getShortArrayFieldEmptyIfNull();
	public void clearShortArrayField();
	public void setIntArrayField(int[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntArrayFieldFrom(XIntIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addIntArrayField(int value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIntIterator getIntArrayFieldIterator();
	public int[] getIntArrayField();
	public int[] getIntArrayFieldEmptyIfNull();
	public void clearIntArrayField();
	public void setLongArrayField(long[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setLongArrayFieldFrom(XLongIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addLongArrayField(long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XLongIterator getLongArrayFieldIterator();
	public long[] getLongArrayField();
	public long[] getLongArrayFieldEmptyIfNull();
	public void clearLongArrayField();
	public void setFloatArrayField(float[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setFloatArrayFieldFrom(XFloatIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addFloatArrayField(float value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator();
	public float[] getFloatArrayField();
	public float[] getFloatArrayFieldEmptyIfNull();
	public void clearFloatArrayField();
	public void setDoubleArrayField(double[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setDoubleArrayFieldFrom(XDoubleIterator values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addDoubleArrayField(double value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator();
	public double[] getDoubleArrayField();
	public double[] getDoubleArrayFieldEmptyIfNull();
	public void clearDoubleArrayField();
	/**
	 * Alongside the java.lang.String accessors, this field can be set from a
	 * com.prilavia.lang.XString or from a long handle. It can be read into a target the caller
	 * supplies or into an instance the caller's factory makes.
	 */
	public void setStringField(java.lang.String value);
	/**
	 * Every XString-based and handle-based form below carries JsonIgnore, so JSON sees this field
	 * only through its java.lang.String accessors.
	 */
	public java.lang.String getStringField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendStringField(com.prilavia.lang.XString value);
	/**
	 * setStringFieldFrom is overloaded on long and XString. A literal null resolves to the XString
	 * form because a long cannot be null, and an int argument widens to the long form.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringFieldFrom(long handle);
	/**
	 * T is inferred from the factory's type argument, so a Factory<MyString> hands back a MyString
	 * with no cast.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringFieldFrom(com.prilavia.lang.XString value);
	/**
	 * This returns void, so the value reaches the caller only through the supplied target; the
	 * OrThrow and default-taking target overloads below keep that shape.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getStringFieldTo(com.prilavia.lang.XString target);
	/**
	 * Returns an XString itself, instead of taking a target or factory as the other XString forms
	 * do.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafe();
	public java.lang.String getStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getStringFieldToOrThrow(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	public java.lang.String getStringField(java.lang.String defaultValue);
	/**
	 * Both the factory and the target share type T, and the result is T, so the compiler ties the
	 * result to them; with a null target, T is still inferred from the factory.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
	/**
	 * The fallback here is an XString, not a java.lang.String, matching the target's type.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	public void clearStringField();
	public boolean hasStringField();
	/**
	 * The From setter takes XIterator<java.lang.String> but the iterator getter returns
	 * XStringIterator, so the write and read sides use different iterator types.
	 */
	public void setStringArrayField(java.lang.String[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringArrayFieldFrom(XIterator<java.lang.String> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addStringArrayField(java.lang.String value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XStringIterator getStringArrayFieldIterator();
	public java.lang.String[] getStringArrayField();
	public java.lang.String[] getStringArrayFieldEmptyIfNull();
	public void clearStringArrayField();
	/**
	 * The pooled string field declares the same methods, with the same parameter and return types,
	 * as the string field above; nothing in this interface separates the two beyond their names.
	 */
	public void setPooledStringField(java.lang.String value);
	public java.lang.String getPooledStringField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendPooledStringField(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setPooledStringFieldFrom(long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getPooledStringFieldTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafe();
	public java.lang.String getPooledStringFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
	public java.lang.String getPooledStringField(java.lang.String defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getPooledStringFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	public void clearPooledStringField();
	public boolean hasPooledStringField();
	/**
	 * The From setter takes XIterator<java.util.Date> while the iterator getter returns
	 * XDateIterator.
	 */
	public void setDateArrayField(java.util.Date[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setDateArrayFieldFrom(XIterator<java.util.Date> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addDateArrayField(java.util.Date value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XDateIterator getDateArrayFieldIterator();
	public java.util.Date[] getDateArrayField();
	public java.util.Date[] getDateArrayFieldEmptyIfNull();
	public void clearDateArrayField();
	/**
	 * Currency arrays use XIterator<java.util.Currency> on both sides and, like the primitive
	 * arrays, have no List accessors.
	 */
	public void setCurrencyArrayField(java.util.Currency[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCurrencyArrayField(java.util.Currency value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	public java.util.Currency[] getCurrencyArrayField();
	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	public void clearCurrencyArrayField();
	/**
	 * The Child2 field adds lend and take forms to the usual set, get, OrThrow, fallback, clear
	 * and has methods. The take methods are not get-prefixed, so Jackson never detects them as
	 * getters, whatever their annotations.
	 */
	public void setChildField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
	public void lendChildField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
	public com.prilavia.adm.test.unit.style2.proto.Child2 getChildField();
	/**
	 * This returns void, so nothing reaches the caller except through target.
	 */
	public void getChildFieldTo(com.prilavia.adm.test.unit.style2.proto.Child2 target);
	public com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField();
	public com.prilavia.adm.test.unit.style2.proto.Child2 getChildFieldOrThrow();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getChildFieldToOrThrow(com.prilavia.adm.test.unit.style2.proto.Child2 target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.adm.test.unit.style2.proto.Child2 takeChildFieldOrThrow();
	public com.prilavia.adm.test.unit.style2.proto.Child2 getChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.adm.test.unit.style2.proto.Child2 takeChildField(com.prilavia.adm.test.unit.style2.proto.Child2 defaultValue);
	public boolean hasChildField();
	public void clearChildField();
	/**
	 * Child2 arrays fill from an array or iterator through set or lend forms and append one
	 * element through add or lend. They are read through array, EmptyIfNull, iterator and take
	 * getters.
	 */
	public void setChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChildArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2 value);
	/**
	 * lendChildArrayField is overloaded for one Child2 and for Child2[]. A bare null matches both
	 * and neither is more specific, so that call does not compile without a cast such as (Child2)
	 * null.
	 */
	public void lendChildArrayField(com.prilavia.adm.test.unit.style2.proto.Child2[] values);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XIterator<com.prilavia.adm.test.unit.style2.proto.Child2> getChildArrayFieldIterator();
	public com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayField();
	public com.prilavia.adm.test.unit.style2.proto.Child2[] getChildArrayFieldEmptyIfNull();
	public com.prilavia.adm.test.unit.style2.proto.Child2[] takeChildArrayField();
	public void clearChildArrayField();
	/**
	 * The ChildEntityLongMap and ChildEntityQueue fields are exposed by getter only; no setter,
	 * clear or has is declared for either.
	 */
	public ChildEntityLongMap getLongMapField();
	public com.prilavia.adm.test.unit.style2.proto.ChildEntityQueue getChildQueueField();
	/**
	 * XRogStrKey has the string field's set, get, lend, handle and XString forms but, like the
	 * primitive XRog keys, no OrThrow or fallback overloads.
	 */
	public void setXRogStrKey(java.lang.String value);
	public java.lang.String getXRogStrKey();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendXRogStrKey(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setXRogStrKeyFrom(long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getXRogStrKeyTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setXRogStrKeyFrom(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getXRogStrKeyTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getXRogStrKeyUnsafe();
	public void clearXRogStrKey();
	public boolean hasXRogStrKey();
}
//CHECKSTYLE.ON: MethodCount
