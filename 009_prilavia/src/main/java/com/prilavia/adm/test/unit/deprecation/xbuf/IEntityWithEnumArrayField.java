package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Has the same method set as IEntityWithEnumArrayFieldWithFieldRefs, but neither type extends the
 * other, so instances are not interchangeable. The array, iterator and List forms all act on the
 * one enumArrayField, and with no has method an unset field shows as a null array.
 */
@AdmGenerated(
        compatLevel="4.1.0", 
        admVersion="Unknown Version",
        date="11/26/24 7:57 AM",
        buildInfo="${build.version.string}"
    )
public interface IEntityWithEnumArrayField extends IRogNode
{
    
    /**
     *  Sets the {@code enumArrayField} field. 
     */
    void setEnumArrayField(Enumeration[] val);
        	  
    /**
     *  Gets the {@code enumArrayField} field. 
     */
    Enumeration[] getEnumArrayField();

    /**
     *  Gets the {@code enumArrayField} field or an empty array if the field is null. 
     */
    Enumeration[] getEnumArrayFieldEmptyIfNull();
        	  
    /**
     *  Sets the {@code enumArrayField} field from the passed in iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldFrom(XIterator<Enumeration> val);

    
    /**
     *  Adds an item to the {@code enumArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void addEnumArrayField(Enumeration val);
        	  	
    /**
     *  Gets the {@code enumArrayField} iterator. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIterator<Enumeration> getEnumArrayFieldIterator();
        	  
    /**
     *  Assigns the {@code enumArrayField} field from the passed in list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setEnumArrayFieldList(List<Enumeration> val);
    /**
     *  Gets the {@code enumArrayField} list. 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     *  Clears the {@code enumArrayField} field.
     */
    void clearEnumArrayField();
            
}
