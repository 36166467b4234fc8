/*
 * Combines the node, message and self-typed copyable contracts with the full IInliningEntity
 * accessor set. It re-declares every inherited accessor with @Override and adds copy and copyInto.
 * copy returns InliningMessage rather than the interface type. copyInto's parameter is declared as
 * InliningMessage, so a value typed only as IInliningMessage must be cast before it can be passed.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IInliningMessage extends com.prilavia.rog.IRogNode, com.prilavia.rog.IRogMessage, com.prilavia.rog.IRogCopyableNode<IInliningMessage>, com.prilavia.adm.test.unit.style2.proto.IInliningEntity {
    /**
     * The same setEnumField signature now appears at four levels of the hierarchy; an implementing
     * class satisfies all of them with a single method.
     */
    @Override
    void setEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration value);

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField();

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumFieldOrThrow();

    @Override
    com.prilavia.adm.test.unit.style2.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.proto.Enumeration defaultValue);

    @Override
    void clearEnumField();

    @Override
    boolean hasEnumField();

    @Override
    void setBooleanField(boolean value);

    @Override
    boolean getBooleanField();

    @Override
    Boolean getBooleanFieldAsObject();

    /**
     * The return is a primitive boolean, so whatever this form does when the field is unset, it
     * cannot report that through a null return.
     */
    @Override
    boolean getBooleanFieldOrThrow();

    @Override
    boolean getBooleanField(boolean defaultValue);

    @Override
    void clearBooleanField();

    @Override
    boolean hasBooleanField();

    @Override
    void setCurrencyField(java.util.Currency value);

    @Override
    java.util.Currency getCurrencyField();

    @Override
    java.util.Currency getCurrencyFieldOrThrow();

    @Override
    java.util.Currency getCurrencyField(java.util.Currency defaultValue);

    @Override
    void clearCurrencyField();

    @Override
    boolean hasCurrencyField();

    @Override
    void setPooledStringField(String value);

    @Override
    String getPooledStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void lendPooledStringField(com.prilavia.lang.XString v);

    /**
     * Any integral argument reaches this overload: a byte, short, int, char or long value widens
     * to long.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setPooledStringFieldFrom(long ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setPooledStringFieldFrom(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldTo(com.prilavia.lang.XString str);

    /**
     * The Unsafe getter is declared to return the XString base type, unlike
     * getPooledStringFieldTo, whose generic T lets the caller choose a subtype.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafe();

    @Override
    String getPooledStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldToOrThrow(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();

    /**
     * The String fallback and the factory-with-target form below differ in both name and argument
     * types, so no call is ambiguous between them.
     */
    @Override
    String getPooledStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getPooledStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    @Override
    void clearPooledStringField();

    @Override
    boolean hasPooledStringField();

    @Override
    void setStringField(String value);

    @Override
    String getStringField();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void lendStringField(com.prilavia.lang.XString v);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setStringFieldFrom(long ptr);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void setStringFieldFrom(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldTo(com.prilavia.lang.XString str);

    /**
     * The XString-returning overloads of getStringFieldUnsafe differ by arity alone, so
     * getStringFieldUnsafe(null) matches only the one-argument form.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafe();

    @Override
    String getStringFieldOrThrow();

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    /**
     * This form returns nothing, so the XString argument is the only channel through which it can
     * hand a value back.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldToOrThrow(com.prilavia.lang.XString str);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();

    @Override
    String getStringField(String defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T target);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    void getStringFieldTo(com.prilavia.lang.XString str, com.prilavia.lang.XString defaultValue);

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);

    /**
     * clearStringField and hasStringField complete the last field group before the
     * message-specific copy methods.
     */
    @Override
    void clearStringField();

    @Override
    boolean hasStringField();

    /**
     * This is a covariant return, so a caller holding an IInliningMessage gets an InliningMessage
     * from copy without casting.
     */
    @Override
    InliningMessage copy();
    /**
     * copyInto returns void, so its output can appear only in the message passed to it or in state
     * outside the call.
     */
    void copyInto(InliningMessage msg);
}
