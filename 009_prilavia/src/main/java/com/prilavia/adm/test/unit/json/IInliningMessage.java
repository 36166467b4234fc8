/*
 * Declares a copyable message node that also carries the whole IInliningEntity accessor set, so
 * one object is both a message and an inlining entity. It redeclares every inherited field
 * accessor with @Override. The only methods it adds are copy, narrowed to return InliningMessage,
 * and copyInto, which takes an InliningMessage target. The rog interfaces supply the node, message
 * and copy contracts, and IRogCopyableNode is parameterized with this interface itself.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IInliningMessage
    extends 
        com.prilavia.rog.IRogNode,
        com.prilavia.rog.IRogMessage,
        com.prilavia.rog.IRogCopyableNode<IInliningMessage>,
        com.prilavia.adm.test.unit.json.IInliningEntity {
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
     * The boolean setter takes a primitive, so a call cannot pass null; the boxed getter is the
     * only Boolean-typed accessor.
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
    /**
     * The currency group keeps the final parameter marker, which affects neither overriding nor
     * callers.
     */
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
    /**
     * The pooled string group starts here; its String pair is what Jackson binds for the message's
     * JSON form.
     */
    @Override
    public void setPooledStringField(final String value);
    @Override
    public String getPooledStringField();
    @Override
    @JsonIgnore
    public void lendPooledStringField(final com.prilavia.lang.XString value);
    /**
     * Named vagrantId, this long parameter is the only non-string input among the string setters.
     */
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
     * The stringField group repeats the pooled group's signatures one for one.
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
     * The OrThrow reads here parallel the four non-throwing read styles of the string field.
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
     * clear and has finish the redeclared accessors; the copy methods below are the only members
     * this interface adds.
     */
    @Override
    public void clearStringField();
    @Override
    public boolean hasStringField();
    /**
     * Narrows the copy inherited through IRogCopyableNode to return InliningMessage, so callers
     * holding this interface need no cast.
     */
    @Override
    public InliningMessage copy();
    /**
     * The target is typed InliningMessage, not IInliningMessage, so other implementations of this
     * interface cannot be passed as targets.
     */
    public void copyInto(final InliningMessage target);
}
