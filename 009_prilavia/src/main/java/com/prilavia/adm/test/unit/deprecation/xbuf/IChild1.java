/*
 * Declares the accessor contract for a record whose fields hold enum, primitive, date, currency,
 * string, array, nested Child2 and long-map values, and marks nearly every field member
 * @Deprecated. Each deprecated scalar field gets a setter, plain getter, OrThrow getter,
 * default-taking getter, clear and has method, and primitive fields also get a boxed AsObject
 * getter. Array fields are filled whole from an array, from an iterator or, for the four enum
 * element types, from a java.util.List, or grown with a single-element add. The two key fields,
 * one long and one string, are not deprecated and have no OrThrow or default variants.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "11/26/24 7:57 AM",
	buildInfo = "${build.version.string}"
)
@SuppressWarnings("all")
public interface IChild1 extends com.prilavia.rog.IRogContainerNode , com.prilavia.rog.IRogQueueElement , com.prilavia.rog.IRogStringMapElement , com.prilavia.rog.IRogLongMapElement {
	/**
	 * Enumeration resolves to the same-package type, as the XIterator generics further down spell
	 * out, not java.util.Enumeration, because nothing imports the latter.
	 */
	@Deprecated
	void setEnumField(Enumeration value);
	@Deprecated
	Enumeration getEnumField();
	/**
	 * No throws clause is declared, so whatever an OrThrow getter throws must be an unchecked
	 * exception, and the compiler forces no caller to catch it.
	 */
	@Deprecated
	Enumeration getEnumFieldOrThrow();
	/**
	 * The default-taking overload uses the field's own type for both parameter and result, so for
	 * object-typed fields like this enum, null is a legal argument and a legal return.
	 */
	@Deprecated
	Enumeration getEnumField(Enumeration defaultValue);
	@Deprecated
	void clearEnumField();
	@Deprecated
	boolean hasEnumField();
	/**
	 * The int, char and string enum fields repeat the same six-member pattern with their own
	 * same-package enum types.
	 */
	@Deprecated
	void setIntEnumField(IntEnumeration value);
	@Deprecated
	IntEnumeration getIntEnumField();
	@Deprecated
	IntEnumeration getIntEnumFieldOrThrow();
	@Deprecated
	IntEnumeration getIntEnumField(IntEnumeration defaultValue);
	@Deprecated
	void clearIntEnumField();
	@Deprecated
	boolean hasIntEnumField();
	@Deprecated
	void setCharEnumField(CharEnumeration value);
	@Deprecated
	CharEnumeration getCharEnumField();
	@Deprecated
	CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);
	@Deprecated
	void clearCharEnumField();
	@Deprecated
	boolean hasCharEnumField();
	@Deprecated
	void setStringEnumField(StringEnumeration value);
	@Deprecated
	StringEnumeration getStringEnumField();
	@Deprecated
	StringEnumeration getStringEnumFieldOrThrow();
	@Deprecated
	StringEnumeration getStringEnumField(StringEnumeration defaultValue);
	@Deprecated
	void clearStringEnumField();
	@Deprecated
	boolean hasStringEnumField();
	/**
	 * From this boolean field through doubleField, every primitive field adds an AsObject getter
	 * whose boxed return type is the only getter result that can hold null.
	 */
	@Deprecated
	void setBooleanField(boolean value);
	/**
	 * A primitive return cannot be null, so this getter has no way to report an unset field
	 * through its value; hasBooleanField is the separate check.
	 */
	@Deprecated
	boolean getBooleanField();
	@Deprecated
	java.lang.Boolean getBooleanFieldAsObject();
	@Deprecated
	boolean getBooleanFieldOrThrow();
	@Deprecated
	boolean getBooleanField(boolean defaultValue);
	@Deprecated
	void clearBooleanField();
	@Deprecated
	boolean hasBooleanField();
	@Deprecated
	void setByteField(byte value);
	@Deprecated
	byte getByteField();
	@Deprecated
	java.lang.Byte getByteFieldAsObject();
	@Deprecated
	byte getByteFieldOrThrow();
	@Deprecated
	byte getByteField(byte defaultValue);
	@Deprecated
	void clearByteField();
	@Deprecated
	boolean hasByteField();
	@Deprecated
	void setCharField(char value);
	@Deprecated
	char getCharField();
	@Deprecated
	java.lang.Character getCharFieldAsObject();
	@Deprecated
	char getCharFieldOrThrow();
	@Deprecated
	char getCharField(char defaultValue);
	@Deprecated
	void clearCharField();
	@Deprecated
	boolean hasCharField();
	@Deprecated
	void setShortField(short value);
	@Deprecated
	short getShortField();
	@Deprecated
	java.lang.Short getShortFieldAsObject();
	@Deprecated
	short getShortFieldOrThrow();
	@Deprecated
	short getShortField(short defaultValue);
	@Deprecated
	void clearShortField();
	@Deprecated
	boolean hasShortField();
	@Deprecated
	void setIntField(int value);
	@Deprecated
	int getIntField();
	@Deprecated
	java.lang.Integer getIntFieldAsObject();
	@Deprecated
	int getIntFieldOrThrow();
	@Deprecated
	int getIntField(int defaultValue);
	@Deprecated
	void clearIntField();
	@Deprecated
	boolean hasIntField();
	@Deprecated
	void setLongField(long value);
	@Deprecated
	long getLongField();
	@Deprecated
	java.lang.Long getLongFieldAsObject();
	@Deprecated
	long getLongFieldOrThrow();
	@Deprecated
	long getLongField(long defaultValue);
	@Deprecated
	void clearLongField();
	@Deprecated
	boolean hasLongField();
	/**
	 * Float and double follow the same pattern; the default-taking getters receive the default as
	 * a primitive, so any NaN or signed-zero handling is left to the implementing class.
	 */
	@Deprecated
	void setFloatField(float value);
	@Deprecated
	float getFloatField();
	@Deprecated
	java.lang.Float getFloatFieldAsObject();
	@Deprecated
	float getFloatFieldOrThrow();
	@Deprecated
	float getFloatField(float defaultValue);
	@Deprecated
	void clearFloatField();
	@Deprecated
	boolean hasFloatField();
	@Deprecated
	void setDoubleField(double value);
	@Deprecated
	double getDoubleField();
	@Deprecated
	java.lang.Double getDoubleFieldAsObject();
	@Deprecated
	double getDoubleFieldOrThrow();
	@Deprecated
	double getDoubleField(double defaultValue);
	@Deprecated
	void clearDoubleField();
	@Deprecated
	boolean hasDoubleField();
	/**
	 * The date field is exposed as java.util.Date, as a primitive long timestamp, as a boxed Long
	 * and as java.time.Instant, and all these views share one clearDateField and hasDateField
	 * pair.
	 */
	@Deprecated
	void setDateField(java.util.Date value);
	@Deprecated
	java.util.Date getDateField();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateFieldAsTimestamp(long value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestamp();
	/**
	 * The boxed Long form is the only timestamp getter whose result type can carry null.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	java.lang.Long getDateFieldAsTimestampObject();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateFieldAsInstant(java.time.Instant value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	java.time.Instant getDateFieldAsInstant();
	@Deprecated
	java.util.Date getDateFieldOrThrow();
	/**
	 * Like the Date-typed OrThrow getter, this primitive form declares no checked exception.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	long getDateFieldAsTimestampOrThrow();
	@Deprecated
	java.util.Date getDateField(java.util.Date defaultValue);
	@Deprecated
	long getDateFieldAsTimestamp(long defaultValue);
	@Deprecated
	void clearDateField();
	@Deprecated
	boolean hasDateField();
	/**
	 * The currency field uses java.util.Currency directly and offers no timestamp-like alternate
	 * views.
	 */
	@Deprecated
	void setCurrencyField(java.util.Currency value);
	@Deprecated
	java.util.Currency getCurrencyField();
	@Deprecated
	java.util.Currency getCurrencyFieldOrThrow();
	@Deprecated
	java.util.Currency getCurrencyField(java.util.Currency defaultValue);
	@Deprecated
	void clearCurrencyField();
	@Deprecated
	boolean hasCurrencyField();
	/**
	 * The long key field keeps only set, get, boxed get, clear and has, with no OrThrow or default
	 * overload, so callers that must tell an unset key apart use hasXRogLongKeyField.
	 */
	void setXRogLongKeyField(long value);
	long getXRogLongKeyField();
	java.lang.Long getXRogLongKeyFieldAsObject();
	void clearXRogLongKeyField();
	boolean hasXRogLongKeyField();
	/**
	 * Array fields declare no has method; the plain getter and the EmptyIfNull getter return the
	 * same array type.
	 */
	@Deprecated
	void setEnumArrayField(Enumeration[] values);
	@Deprecated
	Enumeration [] getEnumArrayField();
	@Deprecated
	Enumeration [] getEnumArrayFieldEmptyIfNull();
	/**
	 * Ignoring the From, add, iterator and list accessors leaves the plain setter, the plain
	 * getter and the EmptyIfNull getter as the accessors Jackson detects for this field.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addEnumArrayField(Enumeration value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> list);
	/**
	 * The list setter takes any java.util.List but the getter returns XIndexedList, so code
	 * reading the list back cannot assume it gets the very list object it passed in.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.Enumeration> getEnumArrayFieldList();
	/**
	 * Clearing an array field is the only reset it offers, since no has or OrThrow variant exists
	 * for arrays.
	 */
	@Deprecated
	void clearEnumArrayField();
	@Deprecated
	void setIntEnumArrayField(IntEnumeration[] values);
	@Deprecated
	IntEnumeration [] getIntEnumArrayField();
	@Deprecated
	IntEnumeration [] getIntEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addIntEnumArrayField(IntEnumeration value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.IntEnumeration> getIntEnumArrayFieldList();
	@Deprecated
	void clearIntEnumArrayField();
	@Deprecated
	void setCharEnumArrayField(CharEnumeration[] values);
	@Deprecated
	CharEnumeration [] getCharEnumArrayField();
	@Deprecated
	CharEnumeration [] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCharEnumArrayField(CharEnumeration value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.CharEnumeration> getCharEnumArrayFieldList();
	@Deprecated
	void clearCharEnumArrayField();
	@Deprecated
	void setStringEnumArrayField(StringEnumeration[] values);
	@Deprecated
	StringEnumeration [] getStringEnumArrayField();
	@Deprecated
	StringEnumeration [] getStringEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addStringEnumArrayField(StringEnumeration value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.xbuf.StringEnumeration> getStringEnumArrayFieldList();
	@Deprecated
	void clearStringEnumArrayField();
	/**
	 * Primitive arrays from boolean through double use specialized iterators such as
	 * XBooleanIterator in both the From setter and the iterator getter, and have no list-based
	 * methods.
	 */
	@Deprecated
	void setBooleanArrayField(boolean[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addBooleanArrayField(boolean value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
	@Deprecated
	boolean [] getBooleanArrayField();
	@Deprecated
	boolean [] getBooleanArrayFieldEmptyIfNull();
	@Deprecated
	void clearBooleanArrayField();
	/**
	 * The byte array follows the same primitive-array pattern, with XByteIterator as its iterator
	 * type.
	 */
	@Deprecated
	void setByteArrayField(byte[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addByteArrayField(byte value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
	@Deprecated
	byte [] getByteArrayField();
	@Deprecated
	byte [] getByteArrayFieldEmptyIfNull();
	@Deprecated
	void clearByteArrayField();
	@Deprecated
	void setCharArrayField(char[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCharArrayField(char value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
	@Deprecated
	char [] getCharArrayField();
	@Deprecated
	char [] getCharArrayFieldEmptyIfNull();
	@Deprecated
	void clearCharArrayField();
	@Deprecated
	void setShortArrayField(short[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addShortArrayField(short value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
	@Deprecated
	short [] getShortArrayField();
	@Deprecated
	short [] getShortArrayFieldEmptyIfNull();
	@Deprecated
	void clearShortArrayField();
	@Deprecated
	void setIntArrayField(int[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addIntArrayField(int value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
	@Deprecated
	int [] getIntArrayField();
	@Deprecated
	int [] getIntArrayFieldEmptyIfNull();
	@Deprecated
	void clearIntArrayField();
	/**
	 * The long array's iterator type is XLongIterator, distinct from the generic XIterator used by
	 * object arrays.
	 */
	@Deprecated
	void setLongArrayField(long[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addLongArrayField(long value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
	@Deprecated
	long [] getLongArrayField();
	@Deprecated
	long [] getLongArrayFieldEmptyIfNull();
	@Deprecated
	void clearLongArrayField();
	@Deprecated
	void setFloatArrayField(float[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addFloatArrayField(float value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
	@Deprecated
	float [] getFloatArrayField();
	@Deprecated
	float [] getFloatArrayFieldEmptyIfNull();
	@Deprecated
	void clearFloatArrayField();
	@Deprecated
	void setDoubleArrayField(double[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDoubleArrayField(double value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
	@Deprecated
	double [] getDoubleArrayField();
	@Deprecated
	double [] getDoubleArrayFieldEmptyIfNull();
	@Deprecated
	void clearDoubleArrayField();
	/**
	 * The string field has java.lang.String accessors alongside XString-based ones: lend, From an
	 * XString or a long handle, To a target or via a factory, and Unsafe getters.
	 */
	@Deprecated
	void setStringField(java.lang.String value);
	@Deprecated
	java.lang.String getStringField();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendStringField(com.prilavia.lang.XString value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(long handle);
	/**
	 * The generic To getter lets the caller pick the XString subtype through its Factory, and the
	 * result comes back typed as T without a cast.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringFieldFrom(com.prilavia.lang.XString value);
	/**
	 * This To overload returns void, so the value ends up only in the caller-supplied target.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe();
	/**
	 * Each string getter style, whether String, factory, target or Unsafe, has its own OrThrow
	 * form.
	 */
	@Deprecated
	java.lang.String getStringFieldOrThrow();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldToOrThrow(com.prilavia.lang.XString target);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
	@Deprecated
	java.lang.String getStringField(java.lang.String defaultValue);
	/**
	 * This overload takes both a factory and a target of type T and returns T.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory,T target);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getStringFieldTo(com.prilavia.lang.XString target,com.prilavia.lang.XString defaultValue);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
	@Deprecated
	void clearStringField();
	@Deprecated
	boolean hasStringField();
	/**
	 * setStringArrayFieldFrom takes a generic XIterator of String, while
	 * getStringArrayFieldIterator returns XStringIterator, so the declared types on the two sides
	 * differ.
	 */
	@Deprecated
	void setStringArrayField(java.lang.String[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addStringArrayField(java.lang.String value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
	@Deprecated
	java.lang.String [] getStringArrayField();
	@Deprecated
	java.lang.String [] getStringArrayFieldEmptyIfNull();
	@Deprecated
	void clearStringArrayField();
	/**
	 * The date array likewise reads through XDateIterator but is filled from a generic XIterator
	 * of Date.
	 */
	@Deprecated
	void setDateArrayField(java.util.Date[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addDateArrayField(java.util.Date value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
	@Deprecated
	java.util.Date [] getDateArrayField();
	@Deprecated
	java.util.Date [] getDateArrayFieldEmptyIfNull();
	@Deprecated
	void clearDateArrayField();
	/**
	 * The currency array uses the generic XIterator of Currency for both filling and reading.
	 */
	@Deprecated
	void setCurrencyArrayField(java.util.Currency[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addCurrencyArrayField(java.util.Currency value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	@Deprecated
	java.util.Currency [] getCurrencyArrayField();
	@Deprecated
	java.util.Currency [] getCurrencyArrayFieldEmptyIfNull();
	@Deprecated
	void clearCurrencyArrayField();
	/**
	 * set and lend both accept a Child2, and get and take both return one, so the signatures alone
	 * do not show which variant copies the child or hands over the instance; check the
	 * implementing class before swapping one for another.
	 */
	@Deprecated
	void setChildField(Child2 value);
	@Deprecated
	void lendChildField(Child2 value);
	@Deprecated
	Child2 getChildField();
	/**
	 * getChildFieldTo returns void and writes into the caller's target, so the target must already
	 * exist.
	 */
	@Deprecated
	void getChildFieldTo(Child2 target);
	@Deprecated
	Child2 takeChildField();
	@Deprecated
	Child2 getChildFieldOrThrow();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getChildFieldToOrThrow(Child2 target);
	/**
	 * The take variants come in plain, OrThrow and default-taking forms, mirroring the get
	 * variants.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	Child2 takeChildFieldOrThrow();
	@Deprecated
	Child2 getChildField(Child2 defaultValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	Child2 takeChildField(Child2 defaultValue);
	@Deprecated
	boolean hasChildField();
	@Deprecated
	void clearChildField();
	/**
	 * Child arrays add lend variants for one element, a whole array and an iterator, and a
	 * takeChildArrayField that returns Child2[] like the plain getter.
	 */
	@Deprecated
	void setChildArrayField(Child2[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void addChildArrayField(Child2 value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendChildArrayField(Child2 value);
	@Deprecated
	void lendChildArrayField(Child2[] values);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
	@Deprecated
	Child2 [] getChildArrayField();
	@Deprecated
	Child2 [] getChildArrayFieldEmptyIfNull();
	@Deprecated
	Child2 [] takeChildArrayField();
	@Deprecated
	void clearChildArrayField();
	/**
	 * The long map field exposes only this getter, with no setter, clear or has, so any change to
	 * it has to go through the returned ChildEntityLongMap's own methods.
	 */
	@Deprecated
	ChildEntityLongMap getLongMapField();
	/**
	 * The string key field is not deprecated and mirrors stringField's String and XString
	 * accessors, but has no OrThrow or default-taking forms.
	 */
	void setXRogStrKeyField(java.lang.String value);
	java.lang.String getXRogStrKeyField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	void lendXRogStrKeyField(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setXRogStrKeyFieldFrom(long handle);
	@com.fasterxml.jackson.annotation.JsonIgnore
	<T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void setXRogStrKeyFieldFrom(com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	void getXRogStrKeyFieldTo(com.prilavia.lang.XString target);
	@com.fasterxml.jackson.annotation.JsonIgnore
	com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();
	/**
	 * clear and has give the string key field the same unset handling as the long key field.
	 */
	void clearXRogStrKeyField();
	boolean hasXRogStrKeyField();
}
