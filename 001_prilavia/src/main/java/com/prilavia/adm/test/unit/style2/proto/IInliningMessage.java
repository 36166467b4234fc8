/*
 * Declares a message contract that extends IRogNode, IRogMessage and IInliningEntity, and
 * redeclares all 54 accessors for enumField, booleanField, currencyField, pooledStringField and
 * stringField with @Override. It is the only type in the chain from IDoublyInlinedEntity that is
 * also typed as IRogNode and IRogMessage, while it reaches IRogValidatable through
 * IInliningEntity. An implementation can therefore be handed to code expecting any of the three
 * entity interfaces or either rog type.
 */
package com.prilavia.adm.test.unit.style2.proto;

/**
 * Interface declaration for rog message "com.prilavia.adm.test.unit.style2.proto.InliningMessage"
 *
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(admVersion="nvx-adm v3.1 (build 84)",buildInfo="nvx-talon 3.1.0 (raven)",compatLevel="3.0.0",date="2/17/16 8:26 PM")
public interface IInliningMessage extends com.prilavia.rog.IRogNode,com.prilavia.rog.IRogMessage,
    com.prilavia.adm.test.unit.style2.proto.IInliningEntity {


    @Override
    public void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);
    @Override
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField();
    @Override
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow();
    @Override
    public com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultValue);
    @Override
    public void clearEnumField();
    @Override
    public boolean hasEnumField();
    @Override
    public void setBooleanField(boolean value);
    @Override
    public boolean getBooleanField();
    @Override
    public boolean getBooleanFieldOrThrow();
    @Override
    public boolean getBooleanField(boolean defaultValue);
    @Override
    public void clearBooleanField();
    @Override
    public boolean hasBooleanField();
    /**
     * The Currency methods repeat the inherited signatures exactly, using no covariant return, so
     * the type seen through this message matches that seen through the entity interfaces.
     */
    @Override
    public void setCurrencyField(java.util.Currency value);
    @Override
    public java.util.Currency getCurrencyField();
    @Override
    public java.util.Currency getCurrencyFieldOrThrow();
    @Override
    public java.util.Currency getCurrencyField(java.util.Currency defaultValue);
    @Override
    public void clearCurrencyField();
    @Override
    public boolean hasCurrencyField();
    /**
     * The pooledStringField group holds the same 18 methods as every interface above, with String,
     * XString, factory and handle forms side by side.
     */
    @Override
    public void setPooledStringField(java.lang.String value);
    @Override
    public java.lang.String getPooledStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void lendPooledStringField(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void setPooledStringFieldFrom(long handle);
    /**
     * The type parameter bound T extends XString must match the parents' exactly for this generic
     * method to count as an override.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void setPooledStringFieldFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getPooledStringFieldTo(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    @Override
    public java.lang.String getPooledStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    @Override
    public java.lang.String getPooledStringField(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getPooledStringFieldTo(com.prilavia.lang.XString stringField,com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Override
    public void clearPooledStringField();
    @Override
    public boolean hasPooledStringField();
    @Override
    public void setStringField(java.lang.String value);
    @Override
    public java.lang.String getStringField();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void lendStringField(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void setStringFieldFrom(long handle);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void setStringFieldFrom(com.prilavia.lang.XString value);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getStringFieldTo(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getStringFieldUnsafe();
    @Override
    public java.lang.String getStringFieldOrThrow();
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getStringFieldToOrThrow(com.prilavia.lang.XString stringField);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Override
    public java.lang.String getStringField(java.lang.String defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public void getStringFieldTo(com.prilavia.lang.XString stringField,com.prilavia.lang.XString defaultValue);
    @com.fasterxml.jackson.annotation.JsonIgnore()
    @Override
    public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Override
    public void clearStringField();
    /**
     * hasStringField ends the redeclared set; the message adds no accessor beyond the 54 it
     * inherits.
     */
    @Override
    public boolean hasStringField();

}
