package com.prilavia.tick2trade.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * Interface definition for a instrument.
 */
@AdmGenerated(admVersion = "nvx-core-all v3.4 (build 373)", 
		compatLevel = "3.4.0", 
		date = "12/13/16 1:36 AM",
		buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)"
	)
public interface IInstrument extends IRogValidatable
{
    /**
     * Set the Security ID Source
     */
    void setSecurityIDSource(SecurityIDSource value);
    
    /**
     * Get the Security ID Source
     */
    SecurityIDSource getSecurityIDSource();
    
    /**
     * Clear the Security ID Source
     */
    void clearSecurityIDSource();
    
    /**
     * Return true if the Security ID Source has been set, false otherwise
     */
    boolean hasSecurityIDSource();
    

    /**
     * Set the Alt Security ID Source
     */
    void setSecurityAltIDSource(SecurityIDSource value);
    
    /**
     * Get the Alt Security ID Source
     */
    SecurityIDSource getSecurityAltIDSource();
    
    /**
     * Clear the Alt Security ID Source
     */
    void clearSecurityAltIDSource();
    
    /**
     * Return true if the Alt Security ID Source has been set, false otherwise
     */
    boolean hasSecurityAltIDSource();
    

    /**
     * Set the Security ID
     */
    void setSecurityID(String value);
    
    /**
     * Get the Security ID
     */
    String getSecurityID();
    
    /**
     * Borrow the Security ID
     */
    @JsonIgnore    
    void lendSecurityID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setSecurityIDFrom(long value);
	      
    /**
     * Get the Security ID into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getSecurityIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setSecurityIDFrom(XString value);
    
    /**
     * Get the Security ID into the specified string
     */    
    @JsonIgnore
    void getSecurityIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Security ID
     */    
    @JsonIgnore
    XString getSecurityIDUnsafe();
    
    /**
     * Clear the Security ID
     */
    void clearSecurityID();
    
    /**
     * Return true if the Security ID has been set, false otherwise
     */
    boolean hasSecurityID();
    

    /**
     * Set the Alt Security ID
     */
    void setSecurityAltID(String value);
    
    /**
     * Get the Alt Security ID
     */
    String getSecurityAltID();
    
    /**
     * Borrow the Alt Security ID
     */
    @JsonIgnore    
    void lendSecurityAltID(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setSecurityAltIDFrom(long value);
	      
    /**
     * Get the Alt Security ID into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getSecurityAltIDTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setSecurityAltIDFrom(XString value);
    
    /**
     * Get the Alt Security ID into the specified string
     */    
    @JsonIgnore
    void getSecurityAltIDTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Alt Security ID
     */    
    @JsonIgnore
    XString getSecurityAltIDUnsafe();
    
    /**
     * Clear the Alt Security ID
     */
    void clearSecurityAltID();
    
    /**
     * Return true if the Alt Security ID has been set, false otherwise
     */
    boolean hasSecurityAltID();
    

    /**
     * Set the Symbol
     */
    void setSymbol(String value);
    
    /**
     * Get the Symbol
     */
    String getSymbol();
    
    /**
     * Borrow the Symbol
     */
    @JsonIgnore    
    void lendSymbol(XString value);
    
    /**
     * Set the specified field from a long value
     */
	@JsonIgnore
	void setSymbolFrom(long value);
	      
    /**
     * Get the Symbol into the specified XString instance, returning the instance set for convenience
     */    
    @JsonIgnore
    <T extends XString> T getSymbolTo(XString.Factory<T> target);
    
    /**
     * Set the specified field from the specified field of another instance
     */
    @JsonIgnore
    void setSymbolFrom(XString value);
    
    /**
     * Get the Symbol into the specified string
     */    
    @JsonIgnore
    void getSymbolTo(XString target);
    
    /**
     * Get a direct reference to the buffer containing the Symbol
     */    
    @JsonIgnore
    XString getSymbolUnsafe();
    
    /**
     * Clear the Symbol
     */
    void clearSymbol();
    
    /**
     * Return true if the Symbol has been set, false otherwise
     */
    boolean hasSymbol();
    
}
