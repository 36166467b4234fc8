package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IEmployeeSalarayUpdateMessage extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {

    /**
     * Sets the value for salary
     * 
     * @param value - The new value to set
    **/ 
    public void setSalary(float value);

    /**
     * Gets the value for salary
     * 
     * @return The salary
    **/ 
    public float getSalary();

    /**
     * Gets the value for salary as an object
     * 
     * @return The salary as an object or null if the optional value is unset
    **/ 
    public Float getSalaryAsObject();

    /**
     * Gets the salary or throws if optional and unset
     * 
     * @return The salary
     * @throws IllegalStateException If the value is optional and unset (use {@link #getSalary(float)} instead)
    **/ 
    public float getSalaryOrThrow();

    /**
     * Gets the value for salary or the provided default value if optional and unset
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The salary if set, otherwise returns the given default value
    **/ 
    public float getSalary(float defaultValue);

    /**
     * Clears the value for salary
    **/ 
    public void clearSalary();

    /**
     * Returns true if the optional salary is set
     * 
     * @return true if the optional salary is set
    **/ 
    public boolean hasSalary();

    /**
     * Sets the value for ssn
     * 
     * @param value - The new value to set
    **/ 
    public void setSsn(String value);

    /**
     * Get an object containing the value for ssn
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The ssn
    **/ 
    public String getSsn();

    /**
     * Lends an XString with value of ssn
     * 
     * @param value - The XString to which to lend
    **/ 
    @JsonIgnore
    public void lendSsn(XString value);

    /**
     * Replaces the value for ssn with an identifier value obtained from XBuf
     * 
     * @param value - The value to set
    **/ 
    @JsonIgnore
    public void setSsnFrom(long value);

    /**
     * Populates an instance of XString with ssn
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @return The populated XString
    **/ 
    @JsonIgnore
    public <T extends XString> T getSsnTo(final XString.Factory<T> factory);

    /**
     * Replaces the value for ssn with the contents of an XString 
     * 
     * @param value - The XString containing the value to set
    **/ 
    @JsonIgnore
    public void setSsnFrom(XString value);

    /**
     * Replaces the contents of an XString with the value for ssn
     * 
     * @param target - The XString to replace
    **/ 
    @JsonIgnore
    public void getSsnTo(XString target);

    /**
     * Provides access to the native value for ssn
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
    **/ 
    @JsonIgnore
    public XString getSsnUnsafe();

    /**
     * Get an object containing the value for ssn or throws if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @return The ssn
     * @throws IllegalStateException If the value is optional and unset (use {@link #getSsn(String)} instead)
    **/ 
    public String getSsnOrThrow();

    /**
     * Lends an XString with value of ssn or throws if optional and unset
     * 
     * @return The XString with value of ssn
     * @throws IllegalStateException If the value is optional and unset (use {@link #getSsn(String)} instead)
    **/ 
    @JsonIgnore
    public <T extends XString> T getSsnToOrThrow(final XString.Factory<T> factory);

    /**
     * Populates an instance of XString with ssn or throws if optional and unset
     * 
     * @param target - the XString onto which the value should be loaded
     * @throws IllegalStateException If the value is optional and unset (use {@link #getSsn(String)} instead)
    **/ 
    @JsonIgnore
    public void getSsnToOrThrow(XString target);

    /**
     * Provides access to the native value for ssn or throws if optional and unset
     * 
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory)
     * @throws IllegalStateException If the value is optional and unset (use {@link #getSsn(String)} instead)
    **/ 
    @JsonIgnore
    public XString getSsnUnsafeOrThrow();

    /**
     * Get value for ssn or the provided default value if optional and unset
     * <p>This returns a String object allocated on the heap containing the value. <b>NOTE:</b> This allocates a String so <b>should be avoided in critical code paths</b></p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The ssn if set, otherwise returns the given default value
    **/ 
    public String getSsn(String defaultValue);

    /**
     * Gets an XString with the value for ssn, or the provided default value if optional and unset
     * 
     * @param <T> Static type of the returned XString
     * @param factory - the factory from which the XString is obtained
     * @param defaultValue - an XString with the default value to use if the field value is unset
     * @return Either the field value or the default value according to whether the field value is set
    **/ 
    @JsonIgnore
    public <T extends XString> T getSsnTo(final XString.Factory<T> factory, T defaultValue);

    /**
     * Replaces the contents of an XString with the value for ssn or the provided default value if optional and unset
     * 
     * @param target - The XString to contain the value for ssn or the default value if optional and unset
     * @param defaultValue - the XString with the default value to set in value if the field value is unset
    **/ 
    @JsonIgnore
    public void getSsnTo(XString target, XString defaultValue);

    /**
     * Provides native access to the value of ssn or the provided default value if optional and unset
     * <p><b>WARNING:</b> The returned value should not be modified. Changes made to this value may never be persisted</p>
     * 
     * @param defaultValue - The default value to return if the value is unset
     * @return The native value (NOTE: very dangerous as the underlying reference may be a live reference into XBuf memory) if set, otherwise returns the given default value
    **/ 
    @JsonIgnore
    public XString getSsnUnsafe(XString defaultValue);

    /**
     * Clears the value for ssn
    **/ 
    public void clearSsn();

    /**
     * Returns true if the optional ssn is set
     * 
     * @return true if the optional ssn is set
    **/ 
    public boolean hasSsn();

    /**
     * Returns a copy of the current object
     * 
     * @return A copy of current object
    **/ 
    @Override
    public EmployeeSalarayUpdateMessage copy();

    /**
     * Replaces the target with a copy of the current object
     * 
     * @param target - The object into which a copy of the current instance of this object should be made
    **/ 
    public void copyInto(EmployeeSalarayUpdateMessage target);
}
