/*
 * Declares a copyable message node that carries the same Enumeration, boolean, Currency and two
 * string fields as IInliningEntity. It does this by extending IInliningEntity alongside IRogNode,
 * IRogMessage and IRogCopyableNode. Every accessor from IInliningEntity is redeclared with
 * @Override, so a signature change anywhere up the chain to IDoublyInlinedEntity must also be made
 * here for it to compile. copy and copyInto are the only members not coming from that chain, and
 * both use the concrete InliningMessage class.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * IRogCopyableNode is parameterized with IInliningMessage itself, so the copy contract it declares
 * is tied to this interface type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IInliningMessage extends com.prilavia.rog.IRogNode , com.prilavia.rog.IRogMessage , com.prilavia.rog.IRogCopyableNode<IInliningMessage> , com.prilavia.adm.test.unit.style2.json.IInliningEntity {
    @Override
    void setEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration enumField);    
    @Override
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField();
    @Override
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumFieldOrThrow();
    @Override
    com.prilavia.adm.test.unit.style2.json.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.json.Enumeration defaultValue);
    @Override
    void clearEnumField();
    @Override
    boolean hasEnumField();
    @Override
    void setBooleanField(boolean booleanField);    
    @Override
    boolean getBooleanField();
	/**
	 * The boxed Boolean getter appears beside the primitive one at every level of the chain, so
	 * both forms stay available on a message.
	 */
	@Override
	Boolean getBooleanFieldAsObject();
    @Override
    boolean getBooleanFieldOrThrow();
    @Override
    boolean getBooleanField(boolean defaultValue);
    @Override
    void clearBooleanField();
    @Override
    boolean hasBooleanField();
    @Override
    void setCurrencyField(java.util.Currency currencyField);    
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
    void setPooledStringField(java.lang.String pooledStringField);    
    @Override
    java.lang.String getPooledStringField();
    @Override
    @JsonIgnore
    void lendPooledStringField( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(long handle);    
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);    
    @Override
    @JsonIgnore
    void setPooledStringFieldFrom(com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    void getPooledStringFieldTo( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe();
    @Override
    java.lang.String getPooledStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);    
    @Override
    @JsonIgnore
    void getPooledStringFieldToOrThrow( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow();
    @Override
    java.lang.String getPooledStringField(java.lang.String defaultValue);
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);      
    @Override
    @JsonIgnore
    void getPooledStringFieldTo( com.prilavia.lang.XString renderer,  com.prilavia.lang.XString defaultValue);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Override
    void clearPooledStringField();
    @Override
    boolean hasPooledStringField();
    /**
     * stringField gets the same eighteen declarations as pooledStringField, in the same order.
     */
    @Override
    void setStringField(java.lang.String stringField);    
    @Override
    java.lang.String getStringField();
    @Override
    @JsonIgnore
    void lendStringField( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    void setStringFieldFrom(long handle);    
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory);    
    @Override
    @JsonIgnore
    void setStringFieldFrom(com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    void getStringFieldTo( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe();
    @Override
    java.lang.String getStringFieldOrThrow();
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);    
    @Override
    @JsonIgnore
    void getStringFieldToOrThrow( com.prilavia.lang.XString renderer);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafeOrThrow();
    @Override
    java.lang.String getStringField(java.lang.String defaultValue);
    @Override
    @JsonIgnore
    <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);      
    @Override
    @JsonIgnore
    void getStringFieldTo( com.prilavia.lang.XString renderer,  com.prilavia.lang.XString defaultValue);    
    @Override
    @JsonIgnore
    com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultValue);
    @Override
    void clearStringField();
    @Override
    boolean hasStringField();
    /**
     * Narrows copy() to return the concrete InliningMessage, which the compiler accepts only if
     * InliningMessage is a subtype of the overridden method's return type.
     */
    @Override
    com.prilavia.adm.test.unit.style2.json.InliningMessage copy();
    /**
     * Takes the concrete InliningMessage as target rather than the interface, so a value typed
     * only as IInliningMessage needs a cast before it can be passed.
     */
    void copyInto(com.prilavia.adm.test.unit.style2.json.InliningMessage copyInto);
}
