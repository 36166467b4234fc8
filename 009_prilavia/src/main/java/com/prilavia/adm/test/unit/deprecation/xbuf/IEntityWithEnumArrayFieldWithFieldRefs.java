package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

/**
 * Declares the same methods as IEntityWithEnumArrayField without extending it, so code written
 * against one cannot accept the other. The iterator and List forms carry JsonIgnore and stay out
 * of JSON; the field reaches Jackson only through the array getter and setter.
 */
@AdmGenerated(
        compatLevel="4.1.0", 
        admVersion="Unknown Version",
        date="11/26/24 7:57 AM",
        buildInfo="${build.version.string}"
    )
public interface IEntityWithEnumArrayFieldWithFieldRefs extends IRogNode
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
