package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage {
    /**
    * Sets enumField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);

    /**
    * @return enumField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField();

    /**
    * @return enumField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow();

    /**
    * @return enumField; uses/returns the given default value if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultValue);

    /**
    * Clears enumField. A no-op if already cleared.
    *
    */
    public void clearEnumField();

    /**
    * @return true if enumField is set.
    */
    public boolean hasEnumField();

    /**
    * Sets intEnumField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setIntEnumField(final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration value);

    /**
    * @return intEnumField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField();

    /**
    * @return intEnumField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumFieldOrThrow();

    /**
    * @return intEnumField; uses/returns the given default value if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField(final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration defaultValue);

    /**
    * Clears intEnumField. A no-op if already cleared.
    *
    */
    public void clearIntEnumField();

    /**
    * @return true if intEnumField is set.
    */
    public boolean hasIntEnumField();

    /**
    * Sets charEnumField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setCharEnumField(final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration value);

    /**
    * @return charEnumField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField();

    /**
    * @return charEnumField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumFieldOrThrow();

    /**
    * @return charEnumField; uses/returns the given default value if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField(final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration defaultValue);

    /**
    * Clears charEnumField. A no-op if already cleared.
    *
    */
    public void clearCharEnumField();

    /**
    * @return true if charEnumField is set.
    */
    public boolean hasCharEnumField();

    /**
    * Sets stringEnumField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setStringEnumField(final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration value);

    /**
    * @return stringEnumField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField();

    /**
    * @return stringEnumField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumFieldOrThrow();

    /**
    * @return stringEnumField; uses/returns the given default value if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField(final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration defaultValue);

    /**
    * Clears stringEnumField. A no-op if already cleared.
    *
    */
    public void clearStringEnumField();

    /**
    * @return true if stringEnumField is set.
    */
    public boolean hasStringEnumField();

    /**
    * Sets booleanField.
    *
    * @param value The value.
    */
    public void setBooleanField(final boolean value);

    /**
    * @return booleanField.
    */
    public boolean getBooleanField();

    /**
    * @return booleanField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public boolean getBooleanFieldOrThrow();

    /**
    * @return booleanField; uses/returns the given default value if not set.
    */
    public boolean getBooleanField(final boolean defaultValue);

    /**
    * Clears booleanField. A no-op if already cleared.
    *
    */
    public void clearBooleanField();

    /**
    * @return true if booleanField is set.
    */
    public boolean hasBooleanField();

    /**
    * Sets byteField.
    *
    * @param value The value.
    */
    public void setByteField(final byte value);

    /**
    * @return byteField.
    */
    public byte getByteField();

    /**
    * @return byteField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public byte getByteFieldOrThrow();

    /**
    * @return byteField; uses/returns the given default value if not set.
    */
    public byte getByteField(final byte defaultValue);

    /**
    * Clears byteField. A no-op if already cleared.
    *
    */
    public void clearByteField();

    /**
    * @return true if byteField is set.
    */
    public boolean hasByteField();

    /**
    * Sets charField.
    *
    * @param value The value.
    */
    public void setCharField(final char value);

    /**
    * @return charField.
    */
    public char getCharField();

    /**
    * @return charField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public char getCharFieldOrThrow();

    /**
    * @return charField; uses/returns the given default value if not set.
    */
    public char getCharField(final char defaultValue);

    /**
    * Clears charField. A no-op if already cleared.
    *
    */
    public void clearCharField();

    /**
    * @return true if charField is set.
    */
    public boolean hasCharField();

    /**
    * Sets shortField.
    *
    * @param value The value.
    */
    public void setShortField(final short value);

    /**
    * @return shortField.
    */
    public short getShortField();

    /**
    * @return shortField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public short getShortFieldOrThrow();

    /**
    * @return shortField; uses/returns the given default value if not set.
    */
    public short getShortField(final short defaultValue);

    /**
    * Clears shortField. A no-op if already cleared.
    *
    */
    public void clearShortField();

    /**
    * @return true if shortField is set.
    */
    public boolean hasShortField();

    /**
    * Sets intField.
    *
    * @param value The value.
    */
    public void setIntField(final int value);

    /**
    * @return intField.
    */
    public int getIntField();

    /**
    * @return intField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public int getIntFieldOrThrow();

    /**
    * @return intField; uses/returns the given default value if not set.
    */
    public int getIntField(final int defaultValue);

    /**
    * Clears intField. A no-op if already cleared.
    *
    */
    public void clearIntField();

    /**
    * @return true if intField is set.
    */
    public boolean hasIntField();

    /**
    * Sets longField.
    *
    * @param value The value.
    */
    public void setLongField(final long value);

    /**
    * @return longField.
    */
    public long getLongField();

    /**
    * @return longField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public long getLongFieldOrThrow();

    /**
    * @return longField; uses/returns the given default value if not set.
    */
    public long getLongField(final long defaultValue);

    /**
    * Clears longField. A no-op if already cleared.
    *
    */
    public void clearLongField();

    /**
    * @return true if longField is set.
    */
    public boolean hasLongField();

    /**
    * Sets floatField.
    *
    * @param value The value.
    */
    public void setFloatField(final float value);

    /**
    * @return floatField.
    */
    public float getFloatField();

    /**
    * @return floatField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public float getFloatFieldOrThrow();

    /**
    * @return floatField; uses/returns the given default value if not set.
    */
    public float getFloatField(final float defaultValue);

    /**
    * Clears floatField. A no-op if already cleared.
    *
    */
    public void clearFloatField();

    /**
    * @return true if floatField is set.
    */
    public boolean hasFloatField();

    /**
    * Sets doubleField.
    *
    * @param value The value.
    */
    public void setDoubleField(final double value);

    /**
    * @return doubleField.
    */
    public double getDoubleField();

    /**
    * @return doubleField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public double getDoubleFieldOrThrow();

    /**
    * @return doubleField; uses/returns the given default value if not set.
    */
    public double getDoubleField(final double defaultValue);

    /**
    * Clears doubleField. A no-op if already cleared.
    *
    */
    public void clearDoubleField();

    /**
    * @return true if doubleField is set.
    */
    public boolean hasDoubleField();

    /**
    * Sets dateField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setDateField(final java.util.Date value);

    /**
    * @return dateField; null if not set.
    */
    public java.util.Date getDateField();

    /**
    * Set dateField as an epoch value expressed in milliseconds.
    *
    * @param timestamp The timestamp value.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateFieldAsTimestamp(long timestamp);

    /**
    * Return dateField as an epoch value expressed in milliseconds.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestamp();

    /**
    * @return dateField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public java.util.Date getDateFieldOrThrow();

    /**
    * Return dateField as an epoch value expressed in milliseconds; throws {@link java.lang.IllegalStateException} if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public long getDateFieldAsTimestampOrThrow();

    /**
    * @return dateField; uses/returns the given default value if not set.
    */
    public java.util.Date getDateField(final java.util.Date defaultValue);

    /**
    * Return dateField as an epoch value expressed in milliseconds; uses/returns the given default value if not set.
    */
    public long getDateFieldAsTimestamp(final long defaultTimestamp);

    /**
    * Clears dateField. A no-op if already cleared.
    *
    */
    public void clearDateField();

    /**
    * @return true if dateField is set.
    */
    public boolean hasDateField();

    /**
    * Sets currencyField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setCurrencyField(final java.util.Currency value);

    /**
    * @return currencyField; null if not set.
    */
    public java.util.Currency getCurrencyField();

    /**
    * @return currencyField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public java.util.Currency getCurrencyFieldOrThrow();

    /**
    * @return currencyField; uses/returns the given default value if not set.
    */
    public java.util.Currency getCurrencyField(final java.util.Currency defaultValue);

    /**
    * Clears currencyField. A no-op if already cleared.
    *
    */
    public void clearCurrencyField();

    /**
    * @return true if currencyField is set.
    */
    public boolean hasCurrencyField();

    /**
    * Sets enumArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] values);

    /**
    * @return enumArrayField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayField();

    /**
    * @return enumArrayField; zero length array if not set or empty.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldIterator();

    /**
    * Sets this field to the contents of the given list.
    *
    * @param list The list to use as the source.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> list);

    /**
    * @return A new {@link com.prilavia.lang.XIndexedList} that can be used to iterate and lookup elements by index.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.Enumeration> getEnumArrayFieldList();

    /**
    * Clears enumArrayField. A no-op if already cleared.
    *
    */
    public void clearEnumArrayField();

    /**
    * Sets intEnumArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setIntEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration[] values);

    /**
    * @return intEnumArrayField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration[] getIntEnumArrayField();

    /**
    * @return intEnumArrayField; zero length array if not set or empty.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull();

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumArrayFieldIterator();

    /**
    * Sets this field to the contents of the given list.
    *
    * @param list The list to use as the source.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> list);

    /**
    * @return A new {@link com.prilavia.lang.XIndexedList} that can be used to iterate and lookup elements by index.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumArrayFieldList();

    /**
    * Clears intEnumArrayField. A no-op if already cleared.
    *
    */
    public void clearIntEnumArrayField();

    /**
    * Sets charEnumArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setCharEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration[] values);

    /**
    * @return charEnumArrayField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration[] getCharEnumArrayField();

    /**
    * @return charEnumArrayField; zero length array if not set or empty.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumArrayFieldIterator();

    /**
    * Sets this field to the contents of the given list.
    *
    * @param list The list to use as the source.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> list);

    /**
    * @return A new {@link com.prilavia.lang.XIndexedList} that can be used to iterate and lookup elements by index.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumArrayFieldList();

    /**
    * Clears charEnumArrayField. A no-op if already cleared.
    *
    */
    public void clearCharEnumArrayField();

    /**
    * Sets stringEnumArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setStringEnumArrayField(final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration[] values);

    /**
    * @return stringEnumArrayField; null if not set.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration[] getStringEnumArrayField();

    /**
    * @return stringEnumArrayField; zero length array if not set or empty.
    */
    public com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull();

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringEnumArrayField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> getStringEnumArrayFieldIterator();

    /**
    * Sets this field to the contents of the given list.
    *
    * @param list The list to use as the source.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> list);

    /**
    * @return A new {@link com.prilavia.lang.XIndexedList} that can be used to iterate and lookup elements by index.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> getStringEnumArrayFieldList();

    /**
    * Clears stringEnumArrayField. A no-op if already cleared.
    *
    */
    public void clearStringEnumArrayField();

    /**
    * Sets booleanArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setBooleanArrayField(final boolean[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addBooleanArrayField(boolean value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator();

    /**
    * @return booleanArrayField; null if not set.
    */
    public boolean[] getBooleanArrayField();

    /**
    * @return booleanArrayField; zero length array if not set or empty.
    */
    public boolean[] getBooleanArrayFieldEmptyIfNull();

    /**
    * Clears booleanArrayField. A no-op if already cleared.
    *
    */
    public void clearBooleanArrayField();

    /**
    * Sets byteArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setByteArrayField(final byte[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addByteArrayField(byte value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator();

    /**
    * @return byteArrayField; null if not set.
    */
    public byte[] getByteArrayField();

    /**
    * @return byteArrayField; zero length array if not set or empty.
    */
    public byte[] getByteArrayFieldEmptyIfNull();

    /**
    * Clears byteArrayField. A no-op if already cleared.
    *
    */
    public void clearByteArrayField();

    /**
    * Sets charArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setCharArrayField(final char[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCharArrayField(char value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator();

    /**
    * @return charArrayField; null if not set.
    */
    public char[] getCharArrayField();

    /**
    * @return charArrayField; zero length array if not set or empty.
    */
    public char[] getCharArrayFieldEmptyIfNull();

    /**
    * Clears charArrayField. A no-op if already cleared.
    *
    */
    public void clearCharArrayField();

    /**
    * Sets shortArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setShortArrayField(final short[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addShortArrayField(short value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator();

    /**
    * @return shortArrayField; null if not set.
    */
    public short[] getShortArrayField();

    /**
    * @return shortArrayField; zero length array if not set or empty.
    */
    public short[] getShortArrayFieldEmptyIfNull();

    /**
    * Clears shortArrayField. A no-op if already cleared.
    *
    */
    public void clearShortArrayField();

    /**
    * Sets intArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setIntArrayField(final int[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addIntArrayField(int value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator();

    /**
    * @return intArrayField; null if not set.
    */
    public int[] getIntArrayField();

    /**
    * @return intArrayField; zero length array if not set or empty.
    */
    public int[] getIntArrayFieldEmptyIfNull();

    /**
    * Clears intArrayField. A no-op if already cleared.
    *
    */
    public void clearIntArrayField();

    /**
    * Sets longArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setLongArrayField(final long[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addLongArrayField(long value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator();

    /**
    * @return longArrayField; null if not set.
    */
    public long[] getLongArrayField();

    /**
    * @return longArrayField; zero length array if not set or empty.
    */
    public long[] getLongArrayFieldEmptyIfNull();

    /**
    * Clears longArrayField. A no-op if already cleared.
    *
    */
    public void clearLongArrayField();

    /**
    * Sets floatArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setFloatArrayField(final float[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addFloatArrayField(float value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator();

    /**
    * @return floatArrayField; null if not set.
    */
    public float[] getFloatArrayField();

    /**
    * @return floatArrayField; zero length array if not set or empty.
    */
    public float[] getFloatArrayFieldEmptyIfNull();

    /**
    * Clears floatArrayField. A no-op if already cleared.
    *
    */
    public void clearFloatArrayField();

    /**
    * Sets doubleArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setDoubleArrayField(final double[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDoubleArrayField(double value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator();

    /**
    * @return doubleArrayField; null if not set.
    */
    public double[] getDoubleArrayField();

    /**
    * @return doubleArrayField; zero length array if not set or empty.
    */
    public double[] getDoubleArrayFieldEmptyIfNull();

    /**
    * Clears doubleArrayField. A no-op if already cleared.
    *
    */
    public void clearDoubleArrayField();

    /**
    * Sets stringField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setStringField(final java.lang.String value);

    /**
    * @return stringField; null if not set.
    */
    public java.lang.String getStringField();

    /**
    * Lends stringField.
    *
    * @param value The value to lend.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString value);

    /**
    * Sets stringField from the given pointer.
    *
    * @param pointer The pointer.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final long pointer);

    /**
    * Return stringField copied into an instance created by the given factory, or null if not set.
    *
    * @param factory The factory.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Sets stringField from the given {@link XString}.
    *
    * @param value The value to borrow from.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString value);

    /**
    * Copies the value of stringField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * Note that the copy does NOT occur if stringField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target);

    /**
    * Return stringField "unsafely" as an {@link XString}, or null if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();

    /**
    * @return stringField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public java.lang.String getStringFieldOrThrow();

    /**
    * @return the pooled view of stringField; throws {@link java.lang.IllegalStateException} if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Copies the value of stringField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * @throws java.lang.IllegalStateException Thrown if stringField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldToOrThrow(final com.prilavia.lang.XString target);

    /**
    * Return stringField "unsafely" as an {@link XString}, or throws {@link java.lang.IllegalStateException} if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    /**
    * @return stringField; uses/returns the given default value if not set.
    */
    public java.lang.String getStringField(final java.lang.String defaultValue);

    /**
    * @return the pooled view of stringField; uses/returns the given default value if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);

    /**
    * Copies the value of stringField to the given target.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

    /**
    * Return stringField "unsafely" as an {@link XString}, or return the given default if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);

    /**
    * Clears stringField. A no-op if already cleared.
    *
    */
    public void clearStringField();

    /**
    * @return true if stringField is set.
    */
    public boolean hasStringField();

    /**
    * Sets stringArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setStringArrayField(final java.lang.String[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<java.lang.String> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addStringArrayField(java.lang.String value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.lang.String> getStringArrayFieldIterator();

    /**
    * @return stringArrayField; null if not set.
    */
    public java.lang.String[] getStringArrayField();

    /**
    * @return stringArrayField; zero length array if not set or empty.
    */
    public java.lang.String[] getStringArrayFieldEmptyIfNull();

    /**
    * Clears stringArrayField. A no-op if already cleared.
    *
    */
    public void clearStringArrayField();

    /**
    * Sets pooledStringField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setPooledStringField(final java.lang.String value);

    /**
    * @return pooledStringField; null if not set.
    */
    public java.lang.String getPooledStringField();

    /**
    * Lends pooledStringField.
    *
    * @param value The value to lend.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString value);

    /**
    * Sets pooledStringField from the given pointer.
    *
    * @param pointer The pointer.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(final long pointer);

    /**
    * Return pooledStringField copied into an instance created by the given factory, or null if not set.
    *
    * @param factory The factory.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Sets pooledStringField from the given {@link XString}.
    *
    * @param value The value to borrow from.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(final com.prilavia.lang.XString value);

    /**
    * Copies the value of pooledStringField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * Note that the copy does NOT occur if pooledStringField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target);

    /**
    * Return pooledStringField "unsafely" as an {@link XString}, or null if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();

    /**
    * @return pooledStringField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public java.lang.String getPooledStringFieldOrThrow();

    /**
    * @return the pooled view of pooledStringField; throws {@link java.lang.IllegalStateException} if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Copies the value of pooledStringField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * @throws java.lang.IllegalStateException Thrown if pooledStringField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);

    /**
    * Return pooledStringField "unsafely" as an {@link XString}, or throws {@link java.lang.IllegalStateException} if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
    * @return pooledStringField; uses/returns the given default value if not set.
    */
    public java.lang.String getPooledStringField(final java.lang.String defaultValue);

    /**
    * @return the pooled view of pooledStringField; uses/returns the given default value if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);

    /**
    * Copies the value of pooledStringField to the given target.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

    /**
    * Return pooledStringField "unsafely" as an {@link XString}, or return the given default if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString defaultValue);

    /**
    * Clears pooledStringField. A no-op if already cleared.
    *
    */
    public void clearPooledStringField();

    /**
    * @return true if pooledStringField is set.
    */
    public boolean hasPooledStringField();

    /**
    * Sets dateArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setDateArrayField(final java.util.Date[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addDateArrayField(java.util.Date value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Date> getDateArrayFieldIterator();

    /**
    * @return dateArrayField; null if not set.
    */
    public java.util.Date[] getDateArrayField();

    /**
    * @return dateArrayField; zero length array if not set or empty.
    */
    public java.util.Date[] getDateArrayFieldEmptyIfNull();

    /**
    * Clears dateArrayField. A no-op if already cleared.
    *
    */
    public void clearDateArrayField();

    /**
    * Sets currencyArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setCurrencyArrayField(final java.util.Currency[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> iterator);

    /**
    * Adds a value to the array field.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addCurrencyArrayField(java.util.Currency value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator();

    /**
    * @return currencyArrayField; null if not set.
    */
    public java.util.Currency[] getCurrencyArrayField();

    /**
    * @return currencyArrayField; zero length array if not set or empty.
    */
    public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull();

    /**
    * Clears currencyArrayField. A no-op if already cleared.
    *
    */
    public void clearCurrencyArrayField();

    /**
    * Sets childField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setChildField(final Child2 value);

    /**
    * Lends childField.
    *
    * @param value The value to lend.
    */
    public void lendChildField(final Child2 value);

    /**
    * @return childField; null if not set.
    */
    public Child2 getChildField();

    /**
    * @return childField; null if not set. The owner of the returned object assumes responsibility for disposing it on release of this message.
    */
    public Child2 takeChildField();

    /**
    * @return childField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public Child2 getChildFieldOrThrow();

    /**
    * @return childField; throws {@link java.lang.IllegalStateException} if not set. The owner of the returned object assumes responsibility for disposing it on release of this message.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildFieldOrThrow();

    /**
    * @return childField; uses/returns the given default value if not set.
    */
    public Child2 getChildField(final Child2 defaultValue);

    /**
    * @return childField; uses/returns the given default value if not set. The owner of
    * the returned object assumes responsibility for disposing it on release of this message.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public Child2 takeChildField(final Child2 defaultValue);

    /**
    * @return true if childField is set.
    */
    public boolean hasChildField();

    /**
    * Clears childField. A no-op if already cleared.
    *
    */
    public void clearChildField();

    /**
    * Sets childArrayField; clears it if given value is null.
    *
    * @param values The values.
    */
    public void setChildArrayField(final Child2[] values);

    /**
    * Creates the array field from an iterator.
    *
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    /**
    * Lend the array field from the given iterator. That is the array field's container canonicality is assumed and the
    * content's canonality remains with this message. Each element is lent to the array.
    *
    * @param iterator The iterator to lend from.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child2> iterator);

    /**
    * Adds a value to the array field that is owned by this message.
    *
    * @param value The element value to add.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void addChildArrayField(Child2 value);

    /**
    * Add the given value to the array as a lent element. This message is assumed canonical of the added element; the owner of this message
    * must dispose of the element manually when the array does not longer need it. In order to ensure proper disposal, it is recommended to
    * release this message first, and then perform array disposal manually using {@link #takeChildArrayField()}.
    *
    * @param value The value to add to the array.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendChildArrayField(Child2 value);

    /**
    * @return An iterator class can use to get an iterator over the array; null if the field is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XIterator<Child2> getChildArrayFieldIterator();

    /**
    * Lends childArrayField.
    *
    * @param values The values to lend.
    */
    public void lendChildArrayField(final Child2[] values);

    /**
    * @return childArrayField; null if not set.
    */
    public Child2[] getChildArrayField();

    /**
    * @return childArrayField; zero length array if not set or empty.
    */
    public Child2[] getChildArrayFieldEmptyIfNull();

    /**
    * @return Unwraps and return childArrayField; null if not set. The owner of the unwrapped array assume responsibility for disposing it on release of this message.
    */
    public Child2[] takeChildArrayField();

    /**
    * Clears childArrayField. A no-op if already cleared.
    *
    */
    public void clearChildArrayField();
}
