/*
 * Declares the accessor contract for an entity with five fields: an Enumeration, a boolean, a
 * java.util.Currency and two String fields, so callers reach them only through methods. Every
 * field gets a setter, a plain getter, an OrThrow getter, a getter taking a defaultValue, a clear
 * and a has method. The two String fields add XString-based overloads beside their String ones. It
 * extends IRogValidatable, and IInlinedEntity builds on it by redeclaring every one of these
 * methods.
 */
package com.prilavia.adm.test.unit.style2.proto;

/**
 * Interface declaration for rog entity "com.prilavia.adm.test.unit.style2.proto.DoublyInlinedEntity"
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.1 (build 84)",buildInfo="nvx-talon 3.1.0 (raven)",compatLevel="3.0.0",date="2/17/16 8:26 PM")
public interface IDoublyInlinedEntity extends com.prilavia.rog.IRogValidatable {

    public void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField();
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow();
    /**
     * The defaultValue overload is a separate abstract method from the no-argument getEnumField,
     * so every implementer must supply both; a call such as getEnumField(null) binds here, since
     * this is the only one-argument form.
     */
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultValue);
    public void clearEnumField();
    public boolean hasEnumField();
    public void setBooleanField(boolean value);
    /**
     * The getter returns a primitive boolean, so its result alone cannot carry a null for an
     * absent value; hasBooleanField is the separate call declared for presence.
     */
    public boolean getBooleanField();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean defaultValue);
    public void clearBooleanField();
    public boolean hasBooleanField();
    /**
     * The field is typed as java.util.Currency, which the JDK hands out only through its
     * getInstance factories, one shared instance per currency code.
     */
    public void setCurrencyField(java.util.Currency value);
    public java.util.Currency getCurrencyField();
    public java.util.Currency getCurrencyFieldOrThrow();
    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();
    public void setPooledStringField(java.lang.String value);
    public java.lang.String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendPooledStringField(com.prilavia.lang.XString value);
    /**
     * Two setPooledStringFieldFrom overloads exist, one taking a long handle and one an XString;
     * Java chooses between them by argument type, so a long argument binds here.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(long handle);
    /**
     * The type parameter lets the caller pick the XString subtype returned: the Factory<T> passed
     * in fixes T, so the result needs no cast.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
    /**
     * Unlike the factory form, this overload returns nothing and writes into the XString the
     * caller passes, so the caller supplies and keeps that object.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldTo(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    public java.lang.String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    public java.lang.String getPooledStringField(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getPooledStringFieldTo(com.prilavia.lang.XString stringField,com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearPooledStringField();
    public boolean hasPooledStringField();
    /**
     * stringField mirrors pooledStringField exactly: the same 18 methods with the same parameter
     * and return types, differing only in name, so each note on the pooled variants applies here
     * too.
     */
    public void setStringField(java.lang.String value);
    public java.lang.String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void lendStringField(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void setStringFieldFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldTo(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafe();
    public java.lang.String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldToOrThrow(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    public java.lang.String getStringField(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public void getStringFieldTo(com.prilavia.lang.XString stringField,com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    public void clearStringField();
    public boolean hasStringField();

}
