/*
 * Restates the full IDoublyInlinedEntity contract without adding any member, and also lists
 * IRogValidatable directly among its parents. Each method carries @Override, so if a parent
 * signature changes, for example setEnumField's parameter type, this interface stops compiling
 * instead of quietly gaining an unrelated overload. One implementation satisfies both types with a
 * single set of methods, because Java merges identical abstract signatures inherited from the two
 * declarations.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    buildInfo="nvx-talon 3.2.0 (raven)",
    date="6/6/16 1:40 AM"
)
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity {

    // enumField Set methods
    @Override
    void setEnumField(Enumeration value);

    // enumField Get methods
    @Override
    Enumeration getEnumField();
    /**
     * Redeclared with the same return type as the parent. Java would accept a narrower reference
     * return type here, but this declaration keeps Enumeration.
     */
    @Override
    Enumeration getEnumFieldOrThrow();
    @Override
    Enumeration getEnumField(Enumeration defaultValue);

    // enumField Clear method
    @Override
    void clearEnumField();

    // enumField Has method
    @Override
    boolean hasEnumField();

    // booleanField Set methods
    @Override
    void setBooleanField(boolean value);

    // booleanField Get methods
    @Override
    boolean getBooleanField();
    /**
     * The return stays primitive boolean as in the parent. Changing it to Boolean here would not
     * compile, because an override with a primitive return type must match it exactly.
     */
    @Override
    boolean getBooleanFieldOrThrow();
    @Override
    boolean getBooleanField(boolean defaultValue);

    // booleanField Clear method
    @Override
    void clearBooleanField();

    // booleanField Has method
    @Override
    boolean hasBooleanField();

    // currencyField Set methods
    @Override
    void setCurrencyField(Currency value);

    // currencyField Get methods
    @Override
    Currency getCurrencyField();
    @Override
    Currency getCurrencyFieldOrThrow();
    @Override
    Currency getCurrencyField(Currency defaultValue);

    // currencyField Clear method
    @Override
    void clearCurrencyField();

    // currencyField Has method
    @Override
    boolean hasCurrencyField();

    // pooledStringField Set methods
    @Override
    void setPooledStringField(String value);

    // pooledStringField Get methods
    @Override
    String getPooledStringField();
    @Override
    @JsonIgnore
    void lendPooledStringField(XString value);
    /**
     * The long and XString overloads are both restated. Deleting either redeclaration would still
     * leave the method inherited from IDoublyInlinedEntity, so callers would see no difference.
     */
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long value);
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(XString value);
    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString value);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe();
    @Override
    String getPooledStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getPooledStringFieldToOrThrow(XString value);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafeOrThrow();
    @Override
    String getPooledStringField(String defaultValue);
    @Override
    @JsonIgnore
    <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @Override
    @JsonIgnore
    void getPooledStringFieldTo(XString value, XString defaultValue);
    @Override
    @JsonIgnore
    XString getPooledStringFieldUnsafe(XString defaultValue);

    // pooledStringField Clear method
    @Override
    void clearPooledStringField();

    // pooledStringField Has method
    @Override
    boolean hasPooledStringField();

    // stringField Set methods
    @Override
    void setStringField(String value);

    // stringField Get methods
    @Override
    String getStringField();
    /**
     * The stringField block mirrors the pooledStringField block method for method, with the same
     * annotation on each redeclaration.
     */
    @Override
    @JsonIgnore
    void lendStringField(XString value);
    @Override
    @JsonIgnore
    void setStringFieldFrom(long value);
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void setStringFieldFrom(XString value);
    @Override
    @JsonIgnore
    void getStringFieldTo(XString value);
    @Override
    @JsonIgnore
    XString getStringFieldUnsafe();
    /**
     * Like its pooledStringField counterpart, this String-returning OrThrow getter is left
     * unannotated for Jackson.
     */
    @Override
    String getStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory);
    @Override
    @JsonIgnore
    void getStringFieldToOrThrow(XString value);
    @Override
    @JsonIgnore
    XString getStringFieldUnsafeOrThrow();
    @Override
    String getStringField(String defaultValue);
    @Override
    @JsonIgnore
    <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultValue);
    @Override
    @JsonIgnore
    void getStringFieldTo(XString value, XString defaultValue);
    /**
     * This is the last defaulting getter. The clear and has methods below complete the per-field
     * set, as in IDoublyInlinedEntity.
     */
    @Override
    @JsonIgnore
    XString getStringFieldUnsafe(XString defaultValue);

    // stringField Clear method
    @Override
    void clearStringField();

    // stringField Has method
    @Override
    boolean hasStringField();
}
