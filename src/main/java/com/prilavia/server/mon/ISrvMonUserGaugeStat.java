package com.prilavia.server.mon;

/**
 * A named gauge with one slot per primitive type, a String slot and a guageType. Every slot has
 * its own has method, so this interface neither limits a gauge to one set value nor ties guageType
 * to a slot.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:41 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface ISrvMonUserGaugeStat extends com.prilavia.rog.IRogValidatable
{

    // ----- begin roglet generated property accessors for charValue -----

    // Property: charValue (char)
    public void setCharValue(char charValue);
    /**
     * Primitive getters cannot return null; an unset char and a stored default look alike here, so
     * check hasCharValue first.
     */
    public char getCharValue();
    public void clearCharValue();
    public boolean hasCharValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for byteValue -----

    // Property: byteValue (byte)
    public void setByteValue(byte byteValue);
    public byte getByteValue();
    public void clearByteValue();
    public boolean hasByteValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for stringValue -----

    // Property: stringValue (java.lang.String)
    public void setStringValue(java.lang.String stringValue);
    public java.lang.String getStringValue();
    /**
     * Jackson ignores these overloads; without that, setStringValueFrom and getStringValueUnsafe
     * would show up as extra JSON properties beside stringValue.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendStringValue(com.prilavia.lang.XString stringValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringValueFrom(long stringValue);
    /**
     * The factory passed in decides which XString subtype comes back as T.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringValueTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringValueFrom(com.prilavia.lang.XString stringValue);
    /**
     * This getStringValueTo returns nothing, so the value can reach the caller only through the
     * XString passed in.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getStringValueTo(com.prilavia.lang.XString stringValue);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringValueUnsafe();
    public void clearStringValue();
    public boolean hasStringValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for shortValue -----

    // Property: shortValue (short)
    public void setShortValue(short shortValue);
    public short getShortValue();
    public void clearShortValue();
    public boolean hasShortValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for guageType -----

    // Property: guageType (com.prilavia.server.mon.SrvMonGaugeType)
    public void setGuageType(com.prilavia.server.mon.SrvMonGaugeType guageType);
    /**
     * Accessors keep the spelling guageType, so the JSON property Jackson derives from them is
     * guageType as well, not gaugeType.
     */
    public com.prilavia.server.mon.SrvMonGaugeType getGuageType();
    public void clearGuageType();
    public boolean hasGuageType();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for doubleValue -----

    // Property: doubleValue (double)
    public void setDoubleValue(double doubleValue);
    /**
     * A double of 0.0 is a legal reading, so hasDoubleValue, not the value itself, shows whether
     * one was set.
     */
    public double getDoubleValue();
    public void clearDoubleValue();
    public boolean hasDoubleValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for longValue -----

    // Property: longValue (long)
    public void setLongValue(long longValue);
    public long getLongValue();
    public void clearLongValue();
    public boolean hasLongValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for intValue -----

    // Property: intValue (int)
    public void setIntValue(int intValue);
    public int getIntValue();
    public void clearIntValue();
    public boolean hasIntValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for name -----

    // Property: name (java.lang.String)
    public void setName(java.lang.String name);
    public java.lang.String getName();
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendName(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(long name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setNameFrom(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getNameTo(com.prilavia.lang.XString name);
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getNameUnsafe();
    public void clearName();
    public boolean hasName();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for floatValue -----

    // Property: floatValue (float)
    public void setFloatValue(float floatValue);
    public float getFloatValue();
    public void clearFloatValue();
    public boolean hasFloatValue();

    // ----- end roglet generated property accessors -----

    // ----- begin roglet generated property accessors for booleanValue -----

    // Property: booleanValue (boolean)
    public void setBooleanValue(boolean booleanValue);
    public boolean getBooleanValue();
    public void clearBooleanValue();
    public boolean hasBooleanValue();

    // ----- end roglet generated property accessors -----

}
