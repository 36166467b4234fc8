/*
 * Declares the accessor contract for a message whose fields are named after Java types. Four
 * fields hold library objects: AnActualCurrencyField and AnActualEnumField take
 * java.util.Currency, AnActualDateField takes java.util.Date and AnActualUuidField takes
 * java.util.UUID. The sixteen fields from Byte through MessageWithFieldsMatchingPrimitive all hold
 * String values whatever their names say, each with set, get, clear and has methods plus XString,
 * long and unsafe variants. Every alternate accessor carries @JsonIgnore, so Jackson sees only the
 * plain getters and setters, and copy and copyInto are typed to the concrete
 * MessageWithFieldsMatchingPrimitive class.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.UUID;

@AdmGenerated(compatLevel="4.0.0",admVersion="nvx-rumi-adm v4.0 (build 215)",date="12/11/20 4:06 AM",buildInfo="${build.version.string}")
public interface IMessageWithFieldsMatchingPrimitive extends IRogNode, IRogMessage, IRogCopyableNode<IMessageWithFieldsMatchingPrimitive> {
  /**
   * First of the four object-typed fields; unlike the String fields below, it has no XString, long
   * or unsafe variants, only set, get, clear and has.
   */
  public void setAnActualCurrencyField(java.util.Currency value);
  
  public java.util.Currency getAnActualCurrencyField();
  public void clearAnActualCurrencyField();
  public boolean hasAnActualCurrencyField();
  /**
   * Date-typed field; the timestamp pair below exchanges it as a long instead of a Date object,
   * and a single clear and has pair is declared for both views.
   */
  public void setAnActualDateField(java.util.Date value);
  
  public java.util.Date getAnActualDateField();
  
  @JsonIgnore()
  public void setAnActualDateFieldAsTimestamp(long timestamp);
  
  @JsonIgnore()
  public long getAnActualDateFieldAsTimestamp();
  
  public void clearAnActualDateField();
  public boolean hasAnActualDateField();
  public void setAnActualUuidField(UUID value);
  
  public UUID getAnActualUuidField();
  
  @JsonIgnore()
  public void setAnActualUuidFieldFrom(RawUUID raw);
  
  /**
   * Returns void, so whatever it yields can reach the caller only through the RawUUID object the
   * caller passes in.
   */
  @JsonIgnore()
  public void getAnActualUuidFieldTo(RawUUID raw);
  
  @JsonIgnore()
  public RawUUID getAnActualUuidFieldUnsafe();
  
  public void clearAnActualUuidField();
  public boolean hasAnActualUuidField();
  /**
   * Typed as java.util.Currency, the same type as AnActualCurrencyField.
   */
  public void setAnActualEnumField(java.util.Currency value);
  
  public java.util.Currency getAnActualEnumField();
  public void clearAnActualEnumField();
  public boolean hasAnActualEnumField();
  /**
   * Byte holds a String, not a byte; this group of String, XString and long accessors repeats with
   * identical shape for each of the sixteen String fields through
   * MessageWithFieldsMatchingPrimitive.
   */
  public void setByte(String value);
  
  public String getByte();
  
  @JsonIgnore()
  public void lendByte(XString value);
  
  /**
   * The two setByteFrom overloads differ only in parameter type, so an int, short, char or byte
   * argument widens to this long overload, while any XString argument selects the other.
   */
  @JsonIgnore()
  public void setByteFrom(long value);
  
  /**
   * Generic in T, so the result comes back typed as whatever XString subtype the supplied factory
   * is declared for, with no cast at the call site.
   */
  @JsonIgnore()
  public <T extends XString> T getByteTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setByteFrom(XString value);
  
  /**
   * Returns void, so its result can arrive only through the target the caller supplies.
   */
  @JsonIgnore()
  public void getByteTo(XString target);
  
  @JsonIgnore()
  public XString getByteUnsafe();
  public void clearByte();
  public boolean hasByte();
  public void setShort(String value);
  
  public String getShort();
  
  @JsonIgnore()
  public void lendShort(XString value);
  
  @JsonIgnore()
  public void setShortFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getShortTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setShortFrom(XString value);
  
  @JsonIgnore()
  public void getShortTo(XString target);
  
  @JsonIgnore()
  public XString getShortUnsafe();
  public void clearShort();
  public boolean hasShort();
  public void setInteger(String value);
  
  public String getInteger();
  
  @JsonIgnore()
  public void lendInteger(XString value);
  
  @JsonIgnore()
  public void setIntegerFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getIntegerTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setIntegerFrom(XString value);
  
  @JsonIgnore()
  public void getIntegerTo(XString target);
  
  @JsonIgnore()
  public XString getIntegerUnsafe();
  public void clearInteger();
  public boolean hasInteger();
  public void setLong(String value);
  
  public String getLong();
  
  @JsonIgnore()
  public void lendLong(XString value);
  
  @JsonIgnore()
  public void setLongFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getLongTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setLongFrom(XString value);
  
  @JsonIgnore()
  public void getLongTo(XString target);
  
  @JsonIgnore()
  public XString getLongUnsafe();
  public void clearLong();
  public boolean hasLong();
  public void setFloat(String value);
  
  public String getFloat();
  
  @JsonIgnore()
  public void lendFloat(XString value);
  
  /**
   * setFloatFrom takes a long, like every setXFrom(long) here, so a float or double value needs an
   * explicit narrowing cast and loses any fractional part before it is passed.
   */
  @JsonIgnore()
  public void setFloatFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getFloatTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setFloatFrom(XString value);
  
  @JsonIgnore()
  public void getFloatTo(XString target);
  
  @JsonIgnore()
  public XString getFloatUnsafe();
  public void clearFloat();
  public boolean hasFloat();
  public void setDouble(String value);
  
  public String getDouble();
  
  @JsonIgnore()
  public void lendDouble(XString value);
  
  @JsonIgnore()
  public void setDoubleFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getDoubleTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setDoubleFrom(XString value);
  
  @JsonIgnore()
  public void getDoubleTo(XString target);
  
  @JsonIgnore()
  public XString getDoubleUnsafe();
  public void clearDouble();
  public boolean hasDouble();
  public void setChar(String value);
  
  public String getChar();
  
  @JsonIgnore()
  public void lendChar(XString value);
  
  @JsonIgnore()
  public void setCharFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getCharTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setCharFrom(XString value);
  
  @JsonIgnore()
  public void getCharTo(XString target);
  
  @JsonIgnore()
  public XString getCharUnsafe();
  public void clearChar();
  public boolean hasChar();
  public void setString(String value);
  
  public String getString();
  
  @JsonIgnore()
  public void lendString(XString value);
  
  @JsonIgnore()
  public void setStringFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getStringTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setStringFrom(XString value);
  
  @JsonIgnore()
  public void getStringTo(XString target);
  
  @JsonIgnore()
  public XString getStringUnsafe();
  public void clearString();
  public boolean hasString();
  /**
   * Boolean is text too: getBoolean returns a String, so callers that need a boolean must convert
   * it themselves.
   */
  public void setBoolean(String value);
  
  public String getBoolean();
  
  @JsonIgnore()
  public void lendBoolean(XString value);
  
  @JsonIgnore()
  public void setBooleanFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getBooleanTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setBooleanFrom(XString value);
  
  @JsonIgnore()
  public void getBooleanTo(XString target);
  
  @JsonIgnore()
  public XString getBooleanUnsafe();
  public void clearBoolean();
  public boolean hasBoolean();
  public void setBigInteger(String value);
  
  public String getBigInteger();
  
  @JsonIgnore()
  public void lendBigInteger(XString value);
  
  @JsonIgnore()
  public void setBigIntegerFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getBigIntegerTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setBigIntegerFrom(XString value);
  
  @JsonIgnore()
  public void getBigIntegerTo(XString target);
  
  @JsonIgnore()
  public XString getBigIntegerUnsafe();
  public void clearBigInteger();
  public boolean hasBigInteger();
  public void setBigDecimal(String value);
  
  public String getBigDecimal();
  
  @JsonIgnore()
  public void lendBigDecimal(XString value);
  
  @JsonIgnore()
  public void setBigDecimalFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getBigDecimalTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setBigDecimalFrom(XString value);
  
  @JsonIgnore()
  public void getBigDecimalTo(XString target);
  
  @JsonIgnore()
  public XString getBigDecimalUnsafe();
  public void clearBigDecimal();
  public boolean hasBigDecimal();
  /**
   * This String field named Currency is distinct from the Currency-typed AnActualCurrencyField.
   * The same split holds for Date against AnActualDateField and for Uuid against
   * AnActualUuidField.
   */
  public void setCurrency(String value);
  
  public String getCurrency();
  
  @JsonIgnore()
  public void lendCurrency(XString value);
  
  @JsonIgnore()
  public void setCurrencyFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getCurrencyTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setCurrencyFrom(XString value);
  
  @JsonIgnore()
  public void getCurrencyTo(XString target);
  
  @JsonIgnore()
  public XString getCurrencyUnsafe();
  public void clearCurrency();
  public boolean hasCurrency();
  public void setDate(String value);
  
  public String getDate();
  
  @JsonIgnore()
  public void lendDate(XString value);
  
  @JsonIgnore()
  public void setDateFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getDateTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setDateFrom(XString value);
  
  @JsonIgnore()
  public void getDateTo(XString target);
  
  @JsonIgnore()
  public XString getDateUnsafe();
  public void clearDate();
  public boolean hasDate();
  public void setUuid(String value);
  
  public String getUuid();
  
  @JsonIgnore()
  public void lendUuid(XString value);
  
  @JsonIgnore()
  public void setUuidFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getUuidTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setUuidFrom(XString value);
  
  @JsonIgnore()
  public void getUuidTo(XString target);
  
  @JsonIgnore()
  public XString getUuidUnsafe();
  public void clearUuid();
  public boolean hasUuid();
  public void setAnEnum(String value);
  
  public String getAnEnum();
  
  @JsonIgnore()
  public void lendAnEnum(XString value);
  
  @JsonIgnore()
  public void setAnEnumFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getAnEnumTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setAnEnumFrom(XString value);
  
  @JsonIgnore()
  public void getAnEnumTo(XString target);
  
  @JsonIgnore()
  public XString getAnEnumUnsafe();
  public void clearAnEnum();
  public boolean hasAnEnum();
  /**
   * The last String field shares its name with the message type, so
   * getMessageWithFieldsMatchingPrimitive returns a String field value, not a message.
   */
  public void setMessageWithFieldsMatchingPrimitive(String value);
  
  public String getMessageWithFieldsMatchingPrimitive();
  
  @JsonIgnore()
  public void lendMessageWithFieldsMatchingPrimitive(XString value);
  
  @JsonIgnore()
  public void setMessageWithFieldsMatchingPrimitiveFrom(long value);
  
  @JsonIgnore()
  public <T extends XString> T getMessageWithFieldsMatchingPrimitiveTo(XString.Factory<T> factory);
  
  @JsonIgnore()
  public void setMessageWithFieldsMatchingPrimitiveFrom(XString value);
  
  @JsonIgnore()
  public void getMessageWithFieldsMatchingPrimitiveTo(XString target);
  
  @JsonIgnore()
  public XString getMessageWithFieldsMatchingPrimitiveUnsafe();
  public void clearMessageWithFieldsMatchingPrimitive();
  public boolean hasMessageWithFieldsMatchingPrimitive();
  /**
   * Returns the concrete class rather than this interface, so callers get a
   * MessageWithFieldsMatchingPrimitive without casting.
   */
  public MessageWithFieldsMatchingPrimitive copy();
  
  /**
   * Takes only the concrete MessageWithFieldsMatchingPrimitive as its target, so another
   * implementation of this interface cannot be passed.
   */
  public void copyInto(MessageWithFieldsMatchingPrimitive target);
}
