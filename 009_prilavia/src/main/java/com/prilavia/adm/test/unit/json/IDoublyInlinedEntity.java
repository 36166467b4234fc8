/*
 * Declares a validatable entity with five fields: an Enumeration, a boolean, a java.util.Currency
 * and two strings. Each field gets a group of accessors with a shared shape: a setter, a plain
 * getter, an OrThrow getter, a getter taking a fallback deValue, a clear method and a has method.
 * The two string fields add XString-based variants. These are marked @JsonIgnore, so Jackson's
 * bean discovery skips them and the plain String getter and setter form the field's JSON property.
 * IInlinedEntity, IInliningEntity and IInliningMessage each redeclare this same set of accessors.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IDoublyInlinedEntity
    extends 
        com.prilavia.rog.IRogValidatable {
    public void setEnumField(com.prilavia.adm.test.unit.json.Enumeration value);
    public com.prilavia.adm.test.unit.json.Enumeration getEnumField();
    public com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow();
    public com.prilavia.adm.test.unit.json.Enumeration getEnumField(com.prilavia.adm.test.unit.json.Enumeration deValue);
    public void clearEnumField();
    public boolean hasEnumField();
    /**
     * boolean is a primitive, so the plain getter has no way to return "no value".
     * getBooleanFieldAsObject returns Boolean, a type that can also hold null, and the has method
     * is a separate query.
     */
    public void setBooleanField(boolean value);
    public boolean getBooleanField();
    public Boolean getBooleanFieldAsObject();
    public boolean getBooleanFieldOrThrow();
    public boolean getBooleanField(boolean deValue);
    public void clearBooleanField();
    public boolean hasBooleanField();
    /**
     * final on a parameter of an abstract method is not part of the signature, so implementations
     * may drop it and callers see no difference.
     */
    public void setCurrencyField(final java.util.Currency value);
    public java.util.Currency getCurrencyField();
    public java.util.Currency getCurrencyFieldOrThrow();
    public java.util.Currency getCurrencyField(final java.util.Currency deValue);
    public void clearCurrencyField();
    public boolean hasCurrencyField();
    public void setPooledStringField(final String value);
    public String getPooledStringField();
    @JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString value);
    @JsonIgnore
    public void setPooledStringFieldFrom(final long vagrantId);
    /**
     * The caller passes an XString.Factory<T> and gets back a T, so the result type follows the
     * factory instead of being fixed to XString.
     */
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void setPooledStringFieldFrom(final com.prilavia.lang.XString value);
    /**
     * Returns void, so any result can reach the caller only through the target it passes in.
     */
    @JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    public String getPooledStringFieldOrThrow();
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    /**
     * Each read style has a deValue overload taking a fallback of the type that style works in:
     * String here, T for the factory form, and XString for the target and Unsafe forms.
     */
    public String getPooledStringField(String deValue);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T deValue);
    @JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString deValue);
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString deValue);
    public void clearPooledStringField();
    public boolean hasPooledStringField();
    /**
     * stringField has the same eighteen methods as the pooled string field, with identical
     * parameter and return types; only the name differs.
     */
    public void setStringField(final String value);
    public String getStringField();
    @JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString value);
    @JsonIgnore
    public void setStringFieldFrom(final long vagrantId);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString value);
    @JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    public String getStringFieldOrThrow();
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void getStringFieldToOrThrow(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    public String getStringField(String deValue);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T deValue);
    @JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString deValue);
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString deValue);
    public void clearStringField();
    public boolean hasStringField();
}
