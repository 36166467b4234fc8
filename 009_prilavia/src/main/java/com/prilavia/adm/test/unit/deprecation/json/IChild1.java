/*
 * Declares the accessor contract for an entity type that has one field of almost every supported
 * kind: four enum types, the eight primitives, Date, Currency and String, an array of each of
 * these, a single Child2 and a Child2 array, a long map and two key fields. Most scalar fields
 * follow one pattern: a setter, a plain getter, an OrThrow getter, a getter overload that takes a
 * fallback value, a clear method and a has method. Array fields have no has method; they add
 * iterator-based setters, single-element add methods and an EmptyIfNull getter. Nearly all members
 * carry @Deprecated, and the key-field methods are among the few that do not. Jackson's
 * @JsonIgnore sits on the alternate views (timestamps, Instants, iterators, lists, XString forms)
 * so that Jackson does not treat them as extra JSON properties.
 */
package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion="Unknown Version", date="11/26/24 7:57 AM", buildInfo="${build.version.string}")
@SuppressWarnings("deprecation") 
public interface IChild1 extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogQueueElement, com.prilavia.rog.IRogStringMapElement, com.prilavia.rog.IRogLongMapElement  {
	
	/**
	 * Shape for the four enum fields: the setter takes the enum type itself, so a value from
	 * another enum type cannot be passed without a compile error.
	 */
	@Deprecated
    public void setEnumField(
			final com.prilavia.adm.test.unit.deprecation.json.Enumeration enumField);
	
	/**
	 * Returns a reference type, so an unset field can come back as null here, unlike the primitive
	 * getters further down. A caller that must tell unset apart from a real value should check
	 * hasEnumField first.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumFieldOrThrow();
	/**
	 * Differs from the no-argument getter only by its parameter. Java chooses between the two by
	 * argument count, so even a null literal argument resolves to this overload.
	 */
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.Enumeration getEnumField(
			com.prilavia.adm.test.unit.deprecation.json.Enumeration defaultValue);
    
	@Deprecated
    public void clearEnumField();
	@Deprecated
    public boolean hasEnumField();
    
    // Enumeration field methods
	@Deprecated
    public void setIntEnumField(
			final com.prilavia.adm.test.unit.deprecation.json.IntEnumeration intEnumField);
	
	/**
	 * Same six-method shape as the Enumeration field, typed to IntEnumeration so the two enum
	 * kinds cannot be swapped at a call site.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumFieldOrThrow();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.IntEnumeration getIntEnumField(
			com.prilavia.adm.test.unit.deprecation.json.IntEnumeration defaultValue);
    
	@Deprecated
    public void clearIntEnumField();
	@Deprecated
    public boolean hasIntEnumField();
    
    // Enumeration field methods
	@Deprecated
    public void setCharEnumField(
			final com.prilavia.adm.test.unit.deprecation.json.CharEnumeration charEnumField);
	
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumFieldOrThrow();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.CharEnumeration getCharEnumField(
			com.prilavia.adm.test.unit.deprecation.json.CharEnumeration defaultValue);
    
	@Deprecated
    public void clearCharEnumField();
	@Deprecated
    public boolean hasCharEnumField();
    
    // Enumeration field methods
	@Deprecated
    public void setStringEnumField(
			final com.prilavia.adm.test.unit.deprecation.json.StringEnumeration stringEnumField);
	
	/**
	 * The StringEnumeration field repeats the pattern, and its getter with a fallback takes a
	 * StringEnumeration, not a String.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumFieldOrThrow();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.StringEnumeration getStringEnumField(
			com.prilavia.adm.test.unit.deprecation.json.StringEnumeration defaultValue);
    
	@Deprecated
    public void clearStringEnumField();
	@Deprecated
    public boolean hasStringEnumField();
    
	@Deprecated
    public void setBooleanField(final boolean booleanField);
    
	/**
	 * Returns a primitive, so the result cannot show that the field is unset. A return of false
	 * means either a stored false or no value, and only hasBooleanField or the AsObject form tells
	 * those apart.
	 */
	@Deprecated
    public boolean getBooleanField();
	/**
	 * The boxed Boolean return can carry null, which makes this the getter to use when the unset
	 * state has to survive into the caller's value.
	 */
	@Deprecated
	public Boolean getBooleanFieldAsObject();
	@Deprecated
	public boolean getBooleanFieldOrThrow();
	/**
	 * The fallback is a primitive boolean. Passing a Boolean variable that holds null unboxes it
	 * at the call site and throws NullPointerException before this method runs.
	 */
	@Deprecated
	public boolean getBooleanField(boolean defaultValue);
    
	@Deprecated
    public void clearBooleanField();
	@Deprecated
    public boolean hasBooleanField();
    
	/**
	 * Takes a primitive byte, so an int argument needs an explicit cast. For example, (byte) 200
	 * wraps to -56 before it reaches the setter.
	 */
	@Deprecated
    public void setByteField(final byte byteField);
    
	@Deprecated
    public byte getByteField();
	@Deprecated
	public Byte getByteFieldAsObject();
	@Deprecated
	public byte getByteFieldOrThrow();
	@Deprecated
	public byte getByteField(byte defaultValue);
    
	@Deprecated
    public void clearByteField();
	@Deprecated
    public boolean hasByteField();
    
	/**
	 * An int such as 65 needs a cast to char to reach this setter. Passing the char literal 'A'
	 * needs no cast.
	 */
	@Deprecated
    public void setCharField(final char charField);
    
	@Deprecated
    public char getCharField();
	@Deprecated
	public Character getCharFieldAsObject();
	@Deprecated
	public char getCharFieldOrThrow();
	@Deprecated
	public char getCharField(char defaultValue);
    
	@Deprecated
    public void clearCharField();
	@Deprecated
    public boolean hasCharField();
    
	/**
	 * Values outside -32768 to 32767 must be cast and wrap. For example, (short) 40000 arrives as
	 * -25536 (40000 - 65536).
	 */
	@Deprecated
    public void setShortField(final short shortField);
    
	@Deprecated
    public short getShortField();
	@Deprecated
	public Short getShortFieldAsObject();
	@Deprecated
	public short getShortFieldOrThrow();
	@Deprecated
	public short getShortField(short defaultValue);
    
	@Deprecated
    public void clearShortField();
	@Deprecated
    public boolean hasShortField();
    
	/**
	 * A long argument needs a narrowing cast to reach this int setter. Byte, short and char
	 * arguments widen to int without one.
	 */
	@Deprecated
    public void setIntField(final int intField);
    
	@Deprecated
    public int getIntField();
	@Deprecated
	public Integer getIntFieldAsObject();
	@Deprecated
	public int getIntFieldOrThrow();
	@Deprecated
	public int getIntField(int defaultValue);
    
	@Deprecated
    public void clearIntField();
	@Deprecated
    public boolean hasIntField();
    
	/**
	 * Any integral primitive widens to long, so int, short, byte and char arguments all reach this
	 * setter without a cast.
	 */
	@Deprecated
    public void setLongField(final long longField);
    
	@Deprecated
    public long getLongField();
	@Deprecated
	public Long getLongFieldAsObject();
	@Deprecated
	public long getLongFieldOrThrow();
	@Deprecated
	public long getLongField(long defaultValue);
    
	@Deprecated
    public void clearLongField();
	@Deprecated
    public boolean hasLongField();
    
	/**
	 * A double argument such as 1.5 needs a cast or the 1.5f form. The float type keeps about
	 * seven significant digits, so 0.1f widened back to double reads 0.10000000149011612.
	 */
	@Deprecated
    public void setFloatField(final float floatField);
    
	@Deprecated
    public float getFloatField();
	@Deprecated
	public Float getFloatFieldAsObject();
	@Deprecated
	public float getFloatFieldOrThrow();
	@Deprecated
	public float getFloatField(float defaultValue);
    
	@Deprecated
    public void clearFloatField();
	@Deprecated
    public boolean hasFloatField();
    
	@Deprecated
    public void setDoubleField(final double doubleField);
    
	/**
	 * Float, long and int arguments widen to double, so any of them can be passed here without a
	 * cast.
	 */
	@Deprecated
    public double getDoubleField();
	@Deprecated
	public Double getDoubleFieldAsObject();
	@Deprecated
	public double getDoubleFieldOrThrow();
	@Deprecated
	public double getDoubleField(double defaultValue);
    
	@Deprecated
    public void clearDoubleField();
	@Deprecated
    public boolean hasDoubleField();
    
	/**
	 * Exposes the date field through three types: java.util.Date here, a primitive or boxed long
	 * timestamp, and java.time.Instant. Only the Date getter and setter pair is left visible to
	 * Jackson.
	 */
	@Deprecated
    public void setDateField(final java.util.Date dateField);
    
	@Deprecated
    public java.util.Date getDateField();
    
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(final long dateField);
    
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();
	/**
	 * Boxed Long, so this variant can return null where the primitive getAsTimestamp form above
	 * cannot.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public Long getDateFieldAsTimestampObject();
	/**
	 * The Instant setter and getter are hidden from Jackson for the same reason as the timestamp
	 * pair, so that dateFieldAsInstant does not appear as a JSON property.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setDateFieldAsInstant(final java.time.Instant dateField);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public java.time.Instant getDateFieldAsInstant();
    
	@Deprecated
	public java.util.Date getDateFieldOrThrow();
    
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public long getDateFieldAsTimestampOrThrow();
    
	/**
	 * Jackson treats only no-argument get methods as property getters, so this overload, which
	 * takes a parameter, is never picked up as a property whether or not it is annotated.
	 */
	@Deprecated
	public java.util.Date getDateField(java.util.Date defaultValue);
    
	/**
	 * The fallback is a primitive long, so a caller holding a Long must unbox it, and a null Long
	 * throws NullPointerException at the call site.
	 */
	@Deprecated
	public long getDateFieldAsTimestamp(long defaultValue);
    
	@Deprecated
    public void clearDateField();
	@Deprecated
    public boolean hasDateField();
    
	/**
	 * java.util.Currency instances are immutable, and Currency.getInstance returns the same
	 * instance for a given currency code, so the stored value can be compared by identity.
	 */
	@Deprecated
    public void setCurrencyField(final java.util.Currency currencyField);
    
	@Deprecated
    public java.util.Currency getCurrencyField();
	@Deprecated
	public java.util.Currency getCurrencyFieldOrThrow();
    
	@Deprecated
	public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    
	@Deprecated
    public void clearCurrencyField();
	@Deprecated
    public boolean hasCurrencyField();
    
    // Xroggable Long key method 
	public void setXRogLongKeyField(final long xRogLongKeyField); 
    public long getXRogLongKeyField();
    public Long getXRogLongKeyFieldAsObject();
    public void clearXRogLongKeyField();
    /**
     * Pairs with the primitive getter, whose result alone cannot show whether the key was ever
     * set.
     */
    public boolean hasXRogLongKeyField();
    
	// Enumeration array field methods
	@Deprecated
    public void setEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.Enumeration[] enumArrayField);
	/**
	 * Returns an array reference that may be null. The EmptyIfNull variant below is the one named
	 * for callers that want to loop without a null check.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.Enumeration enumArrayFieldValue);
	
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator();
	/**
	 * The list setter takes a java.util.List, while the list getter returns an XIndexedList, so
	 * the value read back here has a different declared type from the one written.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList();
	
	/**
	 * Array fields declare no has method. Whether the array is present can only be read from the
	 * getters' results.
	 */
	@Deprecated
    public void clearEnumArrayField();
    
	// IntEnumeration array field methods
	@Deprecated
    public void setIntEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] intEnumArrayField);
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addIntEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.IntEnumeration intEnumArrayFieldValue);
	
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.IntEnumeration> getIntEnumArrayFieldList();
	
	@Deprecated
    public void clearIntEnumArrayField();
    
	// Enumeration array field methods
	@Deprecated
    public void setCharEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] charEnumArrayField);
	/**
	 * CharEnumeration arrays repeat the enum-array method set, including the List and XIndexedList
	 * views.
	 */
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addCharEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.CharEnumeration charEnumArrayFieldValue);
	
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.CharEnumeration> getCharEnumArrayFieldList();
	
	@Deprecated
    public void clearCharEnumArrayField();
    
	// Enumeration array field methods
	@Deprecated
    public void setStringEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] stringEnumArrayField);
	@Deprecated
    public com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayField();
	@Deprecated
	public com.prilavia.adm.test.unit.deprecation.json.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addStringEnumArrayField(
			final  com.prilavia.adm.test.unit.deprecation.json.StringEnumeration stringEnumArrayFieldValue);
	
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldIterator();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> list);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.StringEnumeration> getStringEnumArrayFieldList();
	
	@Deprecated
    public void clearStringEnumArrayField();
    
	// Array field methods
	@Deprecated
    public void setBooleanArrayField(
			final  boolean[] booleanArrayField);
	/**
	 * Primitive arrays take a type-specific XBooleanIterator here instead of the generic XIterator
	 * used by the enum arrays, and they have no List view.
	 */
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(
            final  boolean booleanArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();
	@Deprecated
	public boolean[] getBooleanArrayField();
	@Deprecated
	public boolean[] getBooleanArrayFieldEmptyIfNull();
	@Deprecated
    public void clearBooleanArrayField();
    
	// Array field methods
	@Deprecated
    public void setByteArrayField(
			final  byte[] byteArrayField);
	/**
	 * Under Jackson's default handling, a byte[] property is written as a Base64 string, not a
	 * number list. For example, the bytes {1, 2, 3} appear as "AQID".
	 */
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(
            final  byte byteArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();
	@Deprecated
	public byte[] getByteArrayField();
	@Deprecated
	public byte[] getByteArrayFieldEmptyIfNull();
	@Deprecated
    public void clearByteArrayField();
    
	// Array field methods
	@Deprecated
    public void setCharArrayField(
			final  char[] charArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(
            final  char charArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();
	/**
	 * By default Jackson writes a char[] property as one JSON string, so {'a','b'} appears as
	 * "ab", not as an array of characters.
	 */
	@Deprecated
	public char[] getCharArrayField();
	@Deprecated
	public char[] getCharArrayFieldEmptyIfNull();
	@Deprecated
    public void clearCharArrayField();
    
	// Array field methods
	@Deprecated
    public void setShortArrayField(
			final  short[] shortArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(
            final  short shortArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();
	@Deprecated
	public short[] getShortArrayField();
	@Deprecated
	public short[] getShortArrayFieldEmptyIfNull();
	@Deprecated
    public void clearShortArrayField();
    
	// Array field methods
	@Deprecated
    public void setIntArrayField(
			final  int[] intArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(
            final  int intArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();
	/**
	 * Returns int[], which is distinct from the XIntIterator view that the iterator getter above
	 * exposes.
	 */
	@Deprecated
	public int[] getIntArrayField();
	@Deprecated
	public int[] getIntArrayFieldEmptyIfNull();
	@Deprecated
    public void clearIntArrayField();
    
	// Array field methods
	@Deprecated
    public void setLongArrayField(
			final  long[] longArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(
            final  long longArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();
	@Deprecated
	public long[] getLongArrayField();
	@Deprecated
	public long[] getLongArrayFieldEmptyIfNull();
	@Deprecated
    public void clearLongArrayField();
    
	// Array field methods
	@Deprecated
    public void setFloatArrayField(
			final  float[] floatArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(
            final  float floatArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();
	/**
	 * Float elements keep float precision, so a value added as 0.1f reads back as 0.1f, not as the
	 * double 0.1.
	 */
	@Deprecated
	public float[] getFloatArrayField();
	@Deprecated
	public float[] getFloatArrayFieldEmptyIfNull();
	@Deprecated
    public void clearFloatArrayField();
    
	// Array field methods
	@Deprecated
    public void setDoubleArrayField(
			final  double[] doubleArrayField);
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(
            final  double doubleArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();
	@Deprecated
	public double[] getDoubleArrayField();
	@Deprecated
	public double[] getDoubleArrayFieldEmptyIfNull();
	@Deprecated
    public void clearDoubleArrayField();
    
	// String field methods
	@Deprecated
    public void setStringField(final java.lang.String stringField);
	/**
	 * The String field also has XString-based forms: lend, setFrom, getTo through a factory or a
	 * destination, and Unsafe reads. All of these are hidden from Jackson.
	 */
	@Deprecated
    public java.lang.String getStringField();
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString value);
    /**
     * Overloaded with the XString form below. Java picks by static type, so an int literal 5
     * widens to this long overload, and a null literal can only match the XString one.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final long value);
    /**
     * The return type is inferred from the factory's type argument, so the caller gets its own
     * XString subtype back without a cast.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString value);
    /**
     * Writes into a destination the caller passes in and returns nothing. Java separates this
     * overload from the factory form by parameter type.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString dest);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    
	@Deprecated
	public java.lang.String getStringFieldOrThrow();
    /**
     * OrThrow counterparts of the two getTo forms above, with the same factory and destination
     * signatures.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(final com.prilavia.lang.XString dest);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    
	@Deprecated
	public java.lang.String getStringField(java.lang.String defaultValue);
    /**
     * The fallback must have the factory's type T, so the generic bound is the same for the result
     * and the default.
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString dest, final com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);
    
	@Deprecated
    public void clearStringField();
	/**
	 * Tells an unset String field apart from whatever the plain getter returns for it.
	 */
	@Deprecated
    public boolean hasStringField();
    
	// StringArray field methods
	@Deprecated
    public void setStringArrayField(
			final  java.lang.String[] stringArrayField);
	/**
	 * Sets from a generic XIterator of String, while the iterator getter below returns an
	 * XStringIterator, so reading and writing use different iterator types.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore    
	public void addStringArrayField(
			final  java.lang.String stringArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator();
	@Deprecated
	public java.lang.String[] getStringArrayField();
	@Deprecated
	public java.lang.String[] getStringArrayFieldEmptyIfNull();
	@Deprecated
    public void clearStringArrayField();
    
    // Date array field methods
	@Deprecated
    public void setDateArrayField(final java.util.Date[] dateArrayField);
	/**
	 * Takes XIterator of Date in, while the iterator getter returns the separate XDateIterator
	 * type.
	 */
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(
            final  java.util.Date dateArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator();
	@Deprecated
	public java.util.Date[] getDateArrayField();
	@Deprecated
	public java.util.Date[] getDateArrayFieldEmptyIfNull();
	@Deprecated
    public void clearDateArrayField();
    
    // Currency array field methods
	@Deprecated
    public void setCurrencyArrayField(
			final  java.util.Currency[] currencyArrayField);
	/**
	 * Unlike the Date array, the Currency array uses the generic XIterator for both input and
	 * output.
	 */
	@Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
	public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);
	
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(
            final  java.util.Currency currencyArrayFieldValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();
	@Deprecated
	public java.util.Currency[] getCurrencyArrayField();
	@Deprecated
	public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();
	@Deprecated
    public void clearCurrencyArrayField();
    
	// ChildEntity field methods
	@Deprecated
	public void  setChildField(final  Child2 value);
	/**
	 * Child2 can be stored through either set or lend. Which of the two keeps the caller's
	 * instance is left to the implementation.
	 */
	@Deprecated
	public void  lendChildField(final  Child2 value);
	@Deprecated
	public Child2 getChildField();
	/**
	 * Fills a caller-supplied Child2 and returns nothing, which lets a caller reuse one
	 * destination object across reads.
	 */
	@Deprecated
	public void getChildFieldTo(final Child2 dst);
	/**
	 * take returns a Child2 like get does, but is declared as a separate operation so that
	 * implementations can give it different handling of the stored value.
	 */
	@Deprecated
	public Child2 takeChildField(); 
	@Deprecated
	public Child2 getChildFieldOrThrow();
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getChildFieldToOrThrow(final Child2 dst);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public Child2 takeChildFieldOrThrow(); 
	/**
	 * get and take each have a fallback overload. Both take a Child2 of the field's own type.
	 */
	@Deprecated
	public Child2 getChildField(final Child2 defaultValue);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public Child2 takeChildField(final Child2 defaultValue);
	
	@Deprecated
	public boolean hasChildField();
	@Deprecated
	public void clearChildField();
    
	// ChildEntity field array methods
	@Deprecated
	public void setChildArrayField(final Child2[] values);
	/**
	 * Fills the child array from an XIterator. A lend variant with the same iterator signature
	 * sits directly below it.
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChildArrayFieldFrom(final com.prilavia.lang.XIterator<Child2> iterator);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void addChildArrayField(final Child2 value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendChildArrayField(final Child2 value);
	/**
	 * Overloaded with the single-Child2 form above. A bare null argument matches both and does not
	 * compile, so the caller must cast to Child2 or Child2[].
	 */
	@Deprecated
	public void lendChildArrayField(final Child2[] value);
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();
	@Deprecated
	public Child2[] getChildArrayField();
	@Deprecated
	public Child2[] getChildArrayFieldEmptyIfNull();
	/**
	 * Returns the whole child array, as a separate operation from getChildArrayField.
	 */
	@Deprecated
	public Child2[] takeChildArrayField();
	@Deprecated
	public void clearChildArrayField();
	
	// long map
	@Deprecated
	public ChildEntityLongMap getLongMapField();

	// XroggableString key method 
	public void setXRogStrKeyField(final String XRogStrKeyField); 
	/**
	 * The string key field is not deprecated. It mirrors the String field's set, lend and XString
	 * methods but has no OrThrow or fallback getters.
	 */
	public String getXRogStrKeyField();
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void lendXRogStrKeyField(final com.prilavia.lang.XString value);
	/**
	 * The same overload rule holds as for the String field: integral arguments widen to this long
	 * form, and a null literal resolves to the XString form.
	 */
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setXRogStrKeyFieldFrom(final long value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public <T extends com.prilavia.lang.XString> T getXRogStrKeyFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void setXRogStrKeyFieldFrom(final com.prilavia.lang.XString value);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public void getXRogStrKeyFieldTo(final com.prilavia.lang.XString dest);
	@com.fasterxml.jackson.annotation.JsonIgnore
	public com.prilavia.lang.XString getXRogStrKeyFieldUnsafe();
	public void clearXRogStrKeyField();
	/**
	 * The only way to test for the key here, because the plain getter has no fallback overload.
	 */
	public boolean hasXRogStrKeyField(); 
}
