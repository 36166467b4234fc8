/*
 * Sits one level below IInlinedEntity, which itself extends IDoublyInlinedEntity, and again
 * re-declares each inherited accessor under @Override without adding or altering anything. An
 * implementing class needs only one method per signature to satisfy all three levels at once. The
 * per-field method families match the parent's field by field. Any change to a signature in the
 * topmost interface must be repeated in the matching re-declaration here, or the @Override stops
 * compiling.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>InliningEntity</pre> entities.
 *
 */
public interface IInliningEntity  extends IRogValidatable, IInlinedEntity {
    /**
     * Because this declaration repeats the parent's exactly, code holding an IInliningEntity and
     * code holding an IDoublyInlinedEntity reach the same implementing method.
     */
    @Override
    public void setEnumField(Enumeration value);
    @Override
    public Enumeration getEnumField();
    @Override
    public Enumeration getEnumFieldOrThrow();
    @Override
    public Enumeration getEnumField(Enumeration defaultValue);
    @Override
    public void clearEnumField();
    @Override
    public boolean hasEnumField();

    @Override
    public void setBooleanField(boolean value);
    @Override
    public boolean getBooleanField();
    /**
     * Gives the boolean field as a boxed Boolean, next to the primitive getters declared around
     * it.
     */
    @Override
    public Boolean getBooleanFieldAsObject();
    @Override
    public boolean getBooleanFieldOrThrow();
    @Override
    public boolean getBooleanField(boolean defaultValue);
    @Override
    public void clearBooleanField();
    @Override
    public boolean hasBooleanField();

    @Override
    public void setCurrencyField(Currency value);
    @Override
    public Currency getCurrencyField();
    @Override
    public Currency getCurrencyFieldOrThrow();
    @Override
    public Currency getCurrencyField(Currency defaultValue);
    @Override
    public void clearCurrencyField();
    @Override
    public boolean hasCurrencyField();

    @Override
    public void setPooledStringField(String value);
    @Override
    public String getPooledStringField();
    @Override @JsonIgnore public void lendPooledStringField(XString src);
    @Override @JsonIgnore public void setPooledStringFieldFrom(long src);
    @Override @JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> dst);
    @Override @JsonIgnore public void setPooledStringFieldFrom(XString src);
    @Override @JsonIgnore public void getPooledStringFieldTo(XString dst);
    @Override @JsonIgnore public XString getPooledStringFieldUnsafe();
    @Override
    public String getPooledStringFieldOrThrow();
    /**
     * The OrThrow variants mirror the plain ones in all three output forms: a factory-built T, a
     * caller-supplied XString that is filled in, and the XString returned by the Unsafe getter.
     */
    @Override @JsonIgnore public <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> dst);
    @Override @JsonIgnore public void getPooledStringFieldToOrThrow(XString dst);
    @Override @JsonIgnore public XString getPooledStringFieldUnsafeOrThrow();
    @Override
    public String getPooledStringField(String defaultValue);
    /**
     * With a default, the XString forms follow the same split: the factory form returns a T and
     * takes a T default, while the fill-in form writes into the given XString and takes an XString
     * default.
     */
    @Override @JsonIgnore public <T extends XString> T getPooledStringFieldTo(XString.Factory<T> dst, T defaultValue);
    @Override @JsonIgnore public void getPooledStringFieldTo(XString dst, XString defaultValue);
    @Override @JsonIgnore public XString getPooledStringFieldUnsafe(XString defaultValue);
    @Override
    public void clearPooledStringField();
    @Override
    public boolean hasPooledStringField();

    @Override
    public void setStringField(String value);
    @Override
    public String getStringField();
    @Override @JsonIgnore public void lendStringField(XString src);
    /**
     * The long and XString overloads of setStringFieldFrom are told apart only by the argument's
     * static type, so passing a variable declared as a subtype of XString selects the XString
     * form.
     */
    @Override @JsonIgnore public void setStringFieldFrom(long src);
    @Override @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> dst);
    @Override @JsonIgnore public void setStringFieldFrom(XString src);
    @Override @JsonIgnore public void getStringFieldTo(XString dst);
    @Override @JsonIgnore public XString getStringFieldUnsafe();
    @Override
    public String getStringFieldOrThrow();
    @Override @JsonIgnore public <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> dst);
    @Override @JsonIgnore public void getStringFieldToOrThrow(XString dst);
    @Override @JsonIgnore public XString getStringFieldUnsafeOrThrow();
    @Override
    public String getStringField(String defaultValue);
    @Override @JsonIgnore public <T extends XString> T getStringFieldTo(XString.Factory<T> dst, T defaultValue);
    @Override @JsonIgnore public void getStringFieldTo(XString dst, XString defaultValue);
    @Override @JsonIgnore public XString getStringFieldUnsafe(XString defaultValue);
    @Override
    public void clearStringField();
    @Override
    public boolean hasStringField();
}
