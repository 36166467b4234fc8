package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

import java.util.Currency;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IInlinedEntity extends IRogValidatable, IDoublyInlinedEntity {

    /**
     * Sets the value for enumField
     * 
     * @param value - The new value to set
    **/ 
    @Override
    public void setEnumField(Enumeration value);

    /**
     * Gets the value for enumField
     * 
     * @return The enumField
    **/ 
    @Override
    public Enumeration getEnumField();

    /**
     * Gets the enumField or throws if optional and unset
     * 
     * @return The enumField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getEnumField(Enumeration)} instead)
    **/ 
    @Override
    public Enumeration getEnumFieldOrThrow();

    /**
     * Gets the value for enumField or the provided default value if optional and unset
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The enumField if set, otherwise returns the given default value
    **/ 
    @Override
    public Enumeration getEnumField(Enumeration defaultValue);

    /**
     * Clears the value for enumField
    **/ 
    @Override
    public void clearEnumField();

    /**
     * Returns true if the optional enumField is set
     * 
     * @return true if the optional enumField is set
    **/ 
    @Override
    public boolean hasEnumField();

    /**
     * Sets the value for booleanField
     * 
     * @param value - The new value to set
    **/ 
    @Override
    public void setBooleanField(boolean value);

    /**
     * Gets the value for booleanField
     * 
     * @return The booleanField
    **/ 
    @Override
    public boolean getBooleanField();

    /**
     * Gets the value for booleanField as an object
     * 
     * @return The booleanField as an object or null if the optional value is unset
    **/ 
    @Override
    public Boolean getBooleanFieldAsObject();

    /**
     * Gets the booleanField or throws if optional and unset
     * 
     * @return The booleanField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getBooleanField(boolean)} instead)
    **/ 
    @Override
    public boolean getBooleanFieldOrThrow();

    /**
     * Gets the value for booleanField or the provided default value if optional and unset
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The booleanField if set, otherwise returns the given default value
    **/ 
    @Override
    public boolean getBooleanField(boolean defaultValue);

    /**
     * Clears the value for booleanField
    **/ 
    @Override
    public void clearBooleanField();

    /**
     * Returns true if the optional booleanField is set
     * 
     * @return true if the optional booleanField is set
    **/ 
    @Override
    public boolean hasBooleanField();

    /**
     * Sets the value for currencyField
     * 
     * @param value - The new value to set
    **/ 
    @Override
    public void setCurrencyField(Currency value);

    /**
     * Gets the value for currencyField
     * 
     * @return The currencyField
    **/ 
    @Override
    public Currency getCurrencyField();

    /**
     * Gets the currencyField or throws if optional and unset
     * 
     * @return The currencyField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getCurrencyField(Currency)} instead)
    **/ 
    @Override
    public Currency getCurrencyFieldOrThrow();

    /**
     * Gets the value for currencyField or the provided default value if optional and unset
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The currencyField if set, otherwise returns the given default value
    **/ 
    @Override
    public Currency getCurrencyField(Currency defaultValue);

    /**
     * Clears the value for currencyField
    **/ 
    @Override
    public void clearCurrencyField();

    /**
     * Returns true if the optional currencyField is set
     * 
     * @return true if the optional currencyField is set
    **/ 
    @Override
    public boolean hasCurrencyField();

    /**
     * Sets the value for pooledStringField
     * 
     * @param value - The new value to set
    **/ 
    @Override
    public void setPooledStringField(String value);

    /**
     * Get an object containing the value for pooledStringField
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The pooledStringField
    **/ 
    @Override
    public String getPooledStringField();

    /**
     * Lends an XString with value of pooledStringField
     * 
     * @param value - The XString to which to lend
    **/ 
    @Override
    @JsonIgnore
    public void lendPooledStringField(XString value);

    /**
     * Replaces the value for pooledStringField with an identifier value obtained from XBuf
     * 
     * @param value - The value to set
    **/ 
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(long value);

    /**
     * Populates an instance of XString with pooledStringField
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @return The populated XString
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory);

    /**
     * Replaces the value for pooledStringField with the contents of an XString 
     * 
     * @param value - The XString containing the value to set
    **/ 
    @Override
    @JsonIgnore
    public void setPooledStringFieldFrom(XString value);

    /**
     * Replaces the contents of an XString with the value for pooledStringField
     * 
     * @param target - The XString to replace
    **/ 
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString target);

    /**
     * Provides access to the native value for pooledStringField
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
    **/ 
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe();

    /**
     * Get an object containing the value for pooledStringField or throws if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The pooledStringField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getPooledStringField(String)} instead)
    **/ 
    @Override
    public String getPooledStringFieldOrThrow();

    /**
     * Lends an XString with value of pooledStringField or throws if optional and unset
     * 
     * @return The XString with value of pooledStringField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getPooledStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldToOrThrow(final XString.Factory<T> factory);

    /**
     * Populates an instance of XString with pooledStringField or throws if optional and unset
     * 
     * @param target - the XString onto which the value should be loaded
     * @throws IllegalStateException If the value is optional and unset (use {@link #getPooledStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public void getPooledStringFieldToOrThrow(XString target);

    /**
     * Provides access to the native value for pooledStringField or throws if optional and unset
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
     * @throws IllegalStateException If the value is optional and unset (use {@link #getPooledStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow();

    /**
     * Get value for pooledStringField or the provided default value if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The pooledStringField if set, otherwise returns the given default value
    **/ 
    @Override
    public String getPooledStringField(String defaultValue);

    /**
     * Gets an XString with the value for pooledStringField, or the provided default value if optional and unset
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @param defaultValue - an XString with the default value to use if the field value is unset
     * @return Either the field value or the default value according to whether the field value is set
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getPooledStringFieldTo(final XString.Factory<T> factory, T defaultValue);

    /**
     * Replaces the contents of an XString with the value for pooledStringField or the provided default value if optional and unset
     * 
     * @param target - The XString to contain the value for pooledStringField or the default value if optional and unset
     * @param defaultValue - the XString with the default value to set in value if the field value is unset
    **/ 
    @Override
    @JsonIgnore
    public void getPooledStringFieldTo(XString target, XString defaultValue);

    /**
     * Provides native access to the value of pooledStringField or the provided default value if optional and unset
     * <p><b>WARNING:</b> The returned value should not be modified. Changes made to this value may never be persisted</p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory) if set, otherwise returns the given default value
    **/ 
    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the value for pooledStringField
    **/ 
    @Override
    public void clearPooledStringField();

    /**
     * Returns true if the optional pooledStringField is set
     * 
     * @return true if the optional pooledStringField is set
    **/ 
    @Override
    public boolean hasPooledStringField();

    /**
     * Sets the value for stringField
     * 
     * @param value - The new value to set
    **/ 
    @Override
    public void setStringField(String value);

    /**
     * Get an object containing the value for stringField
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The stringField
    **/ 
    @Override
    public String getStringField();

    /**
     * Lends an XString with value of stringField
     * 
     * @param value - The XString to which to lend
    **/ 
    @Override
    @JsonIgnore
    public void lendStringField(XString value);

    /**
     * Replaces the value for stringField with an identifier value obtained from XBuf
     * 
     * @param value - The value to set
    **/ 
    @Override
    @JsonIgnore
    public void setStringFieldFrom(long value);

    /**
     * Populates an instance of XString with stringField
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @return The populated XString
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory);

    /**
     * Replaces the value for stringField with the contents of an XString 
     * 
     * @param value - The XString containing the value to set
    **/ 
    @Override
    @JsonIgnore
    public void setStringFieldFrom(XString value);

    /**
     * Replaces the contents of an XString with the value for stringField
     * 
     * @param target - The XString to replace
    **/ 
    @Override
    @JsonIgnore
    public void getStringFieldTo(XString target);

    /**
     * Provides access to the native value for stringField
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
    **/ 
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe();

    /**
     * Get an object containing the value for stringField or throws if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The stringField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getStringField(String)} instead)
    **/ 
    @Override
    public String getStringFieldOrThrow();

    /**
     * Lends an XString with value of stringField or throws if optional and unset
     * 
     * @return The XString with value of stringField
     * @throws IllegalStateException If the value is optional and unset (use {@link #getStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory);

    /**
     * Populates an instance of XString with stringField or throws if optional and unset
     * 
     * @param target - the XString onto which the value should be loaded
     * @throws IllegalStateException If the value is optional and unset (use {@link #getStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public void getStringFieldToOrThrow(XString target);

    /**
     * Provides access to the native value for stringField or throws if optional and unset
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
     * @throws IllegalStateException If the value is optional and unset (use {@link #getStringField(String)} instead)
    **/ 
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow();

    /**
     * Get value for stringField or the provided default value if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The stringField if set, otherwise returns the given default value
    **/ 
    @Override
    public String getStringField(String defaultValue);

    /**
     * Gets an XString with the value for stringField, or the provided default value if optional and unset
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @param defaultValue - an XString with the default value to use if the field value is unset
     * @return Either the field value or the default value according to whether the field value is set
    **/ 
    @Override
    @JsonIgnore
    public <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, T defaultValue);

    /**
     * Replaces the contents of an XString with the value for stringField or the provided default value if optional and unset
     * 
     * @param target - The XString to contain the value for stringField or the default value if optional and unset
     * @param defaultValue - the XString with the default value to set in value if the field value is unset
    **/ 
    @Override
    @JsonIgnore
    public void getStringFieldTo(XString target, XString defaultValue);

    /**
     * Provides native access to the value of stringField or the provided default value if optional and unset
     * <p><b>WARNING:</b> The returned value should not be modified. Changes made to this value may never be persisted</p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory) if set, otherwise returns the given default value
    **/ 
    @Override
    @JsonIgnore
    public XString getStringFieldUnsafe(XString defaultValue);

    /**
     * Clears the value for stringField
    **/ 
    @Override
    public void clearStringField();

    /**
     * Returns true if the optional stringField is set
     * 
     * @return true if the optional stringField is set
    **/ 
    @Override
    public boolean hasStringField();
}
