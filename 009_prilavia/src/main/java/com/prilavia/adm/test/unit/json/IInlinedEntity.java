/*
 * Declares a validatable entity whose accessors are exactly those of IDoublyInlinedEntity. All
 * fifty-five of its methods are redeclared here with @Override and the same signatures, and
 * nothing is added. Each redeclaration matches an inherited method, so removing one leaves this
 * type's method set unchanged. Changing a signature in IDoublyInlinedEntity alone makes the
 * matching @Override here fail to compile. IInliningEntity extends this interface in turn.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * IRogValidatable also comes in through IDoublyInlinedEntity, so naming it again in the extends
 * list adds no methods.
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IInlinedEntity
    extends 
        com.prilavia.rog.IRogValidatable,
        com.prilavia.adm.test.unit.json.IDoublyInlinedEntity {
    /**
     * Enumeration group: six methods, with the fallback overload taking and returning an
     * Enumeration.
     */
    @Override
    public void setEnumField(com.prilavia.adm.test.unit.json.Enumeration value);
    @Override
    public com.prilavia.adm.test.unit.json.Enumeration getEnumField();
    @Override
    public com.prilavia.adm.test.unit.json.Enumeration getEnumFieldOrThrow();
    @Override
    public com.prilavia.adm.test.unit.json.Enumeration getEnumField(com.prilavia.adm.test.unit.json.Enumeration deValue);
    @Override
    public void clearEnumField();
    @Override
    public boolean hasEnumField();
    /**
     * The boolean group has seven methods, one more than the enumeration and currency groups; the
     * extra one is the boxed getBooleanFieldAsObject.
     */
    @Override
    public void setBooleanField(boolean value);
    @Override
    public boolean getBooleanField();
    @Override
    public Boolean getBooleanFieldAsObject();
    @Override
    public boolean getBooleanFieldOrThrow();
    @Override
    public boolean getBooleanField(boolean deValue);
    @Override
    public void clearBooleanField();
    @Override
    public boolean hasBooleanField();
    @Override
    public void setCurrencyField(final java.util.Currency value);
    @Override
    public java.util.Currency getCurrencyField();
    @Override
    public java.util.Currency getCurrencyFieldOrThrow();
    @Override
    public java.util.Currency getCurrencyField(final java.util.Currency deValue);
    @Override
    public void clearCurrencyField();
    @Override
    public boolean hasCurrencyField();
    @Override
    public void setPooledStringField(final String value);
    @Override
    public String getPooledStringField();
    @Override
    @JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString value);
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(final long vagrantId);
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(final com.prilavia.lang.XString value);
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe();
    @Override
    public String getPooledStringFieldOrThrow();
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(final com.prilavia.lang.XString target);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    /**
     * Fallback overloads return in the style of their read: String here, T for the factory form,
     * void with an XString target, and XString for the Unsafe form.
     */
    @Override
    public String getPooledStringField(String deValue);
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T deValue);
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString deValue);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafe(final com.prilavia.lang.XString deValue);
    @Override
    public void clearPooledStringField();
    @Override
    public boolean hasPooledStringField();
    /**
     * stringField repeats the pooled group override for override, with identical types.
     */
    @Override
    public void setStringField(final String value);
    @Override
    public String getStringField();
    @Override
    @JsonIgnore
    public void lendStringField(final com.prilavia.lang.XString value);
    @Override
    @JsonIgnore
    public void setStringFieldFrom(final long vagrantId);
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void setStringFieldFrom(final com.prilavia.lang.XString value);
    @Override
    @JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe();
    /**
     * The OrThrow reads come in four styles, String, factory, target and Unsafe, matching the four
     * non-throwing reads.
     */
    @Override
    public String getStringFieldOrThrow();
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(final com.prilavia.lang.XString target);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Override
    public String getStringField(String deValue);
    @Override
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getStringFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T deValue);
    @Override
    @JsonIgnore
    public void getStringFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString deValue);
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafe(final com.prilavia.lang.XString deValue);
    /**
     * clear and has close the group, in the same order as in IDoublyInlinedEntity.
     */
    @Override
    public void clearStringField();
    @Override
    public boolean hasStringField();
}
