package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IEntityWithEnumArrayField extends IRogNode {

    /**
     * Sets the value for enumArrayField
     * 
     * @param value - The new value to set
    **/ 
    public void setEnumArrayField(Enumeration[] value);

    /**
     * Gets the value for enumArrayField
     * <p><b>WARNING:</b> Current implementation of this method returns a direct reference, changing the collection and items in the result of this method may have undefined results until further notice</p>
     * 
     * @return The enumArrayField
    **/ 
    public Enumeration[] getEnumArrayField();

    /**
     * Gets the value for enumArrayField or an empty collection if unset
     * <p><b>WARNING:</b> Current implementation of this method returns a direct reference, changing the collection and items in the result of this method may have undefined results until further notice</p>
     * 
     * @return The enumArrayField
    **/ 
    public Enumeration[] getEnumArrayFieldEmptyIfNull();

    /**
     * Sets the value for enumArrayField from the given iterator
     * 
     * @param source - The iterator over the values to set
    **/ 
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> source);

    /**
     * Adds a new value for enumArrayField
     * 
     * @param value - The value to add to the field
    **/ 
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);

    /**
     * Gets the value for enumArrayField as an XIterator
     * <p>Wraps the call to {@link #getEnumArrayField()} to provide a XIterator</p>
     * 
     * @return An iterator over enumArrayField
    **/ 
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();

    /**
     * Sets the value for enumArrayField from a List
     * <p>Wraps the call to {@link #setEnumArrayField(Enumeration[])} to set the value from a List</p>
     * 
     * @param value - The value to set enumArrayField to or null to clear an optional field
    **/ 
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> value);

    /**
     * Gets the value for enumArrayField as an XIndexedList
     * <p>Wraps the call to {@link #getEnumArrayField()} to provide access as an XIndexedList</p>
     * 
     * @return The value wrapped as an XIndexedList
    **/ 
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();

    /**
     * Clears the value for enumArrayField
    **/ 
    public void clearEnumArrayField();
}
