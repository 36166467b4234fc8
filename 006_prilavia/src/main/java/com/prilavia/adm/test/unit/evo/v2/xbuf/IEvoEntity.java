package com.prilavia.adm.test.unit.evo.v2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

/**
 * Auto-generated interface for ADM type EvoEntity 
 */
@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IEvoEntity extends IRogValidatable {
	
	//-----------------------------------------------------------------------
	// IntField
	//-----------------------------------------------------------------------
	/**
	 * Sets the value of the IntField field.
	 * @param value
	 * 		The new value to be set.
	 */
	void setIntField(int value);

	/**
	 * Returns the value of the IntField field.
	 * 
	 * @return
	 * 		The value of the IntField field.
	 */
	int getIntField();

	/**
	 * Returns the value of the IntField field or
	 * throws if it had not been explicitly set.
	 * 
	 * @return
	 * 		The value of the IntField field.
	 * 
	 * @throws IllegalStateException
	 * 		if the IntField has not been explicitly
	 * 		set on this object.
	 */
	int getIntFieldOrThrow();

	/**
 	 * Returns the value of the IntField field or the
 	 * given default value if it has not been explicitly
 	 * set.
 	 * 
	 * @param defaultValue
	 * 		The alternate value to be used when the field
	 * 		has not been explicitly set.
	 * @return
	 * 		The value of the IntField field.
	 */
	int getIntField(int defaultValue);

	/**
	 * Clears (unsets) the IntField field.
	 */
	void clearIntField();

	/**
	 * Indicates if the field IntField has been explicitly
	 * set on this object.
	 * 
	 * @return
	 * 		true if the IntField field has been explicitly set;
	 * 		false otherwise.
	 */	
	boolean hasIntField();

	//-----------------------------------------------------------------------
	// CharEnumField
	//-----------------------------------------------------------------------
	/**
	 * Sets the value of the CharEnumField field.
	 * @param value
	 * 		The new value to be set.
	 */
	void setCharEnumField(CharEnumeration value);

	/**
	 * Returns the value of the CharEnumField field.
	 * 
	 * @return
	 * 		The value of the CharEnumField field.
	 */
	CharEnumeration getCharEnumField();

	/**
	 * Returns the value of the CharEnumField field or
	 * throws if it had not been explicitly set.
	 * 
	 * @return
	 * 		The value of the CharEnumField field.
	 * 
	 * @throws IllegalStateException
	 * 		if the CharEnumField has not been explicitly
	 * 		set on this object.
	 */
	CharEnumeration getCharEnumFieldOrThrow();

	/**
 	 * Returns the value of the CharEnumField field or the
 	 * given default value if it has not been explicitly
 	 * set.
 	 * 
	 * @param defaultValue
	 * 		The alternate value to be used when the field
	 * 		has not been explicitly set.
	 * @return
	 * 		The value of the CharEnumField field.
	 */
	CharEnumeration getCharEnumField(CharEnumeration defaultValue);

	/**
	 * Clears (unsets) the CharEnumField field.
	 */
	void clearCharEnumField();

	/**
	 * Indicates if the field CharEnumField has been explicitly
	 * set on this object.
	 * 
	 * @return
	 * 		true if the CharEnumField field has been explicitly set;
	 * 		false otherwise.
	 */	
	boolean hasCharEnumField();

	//-----------------------------------------------------------------------
	// NewIntField
	//-----------------------------------------------------------------------
	/**
	 * Sets the value of the NewIntField field.
	 * @param value
	 * 		The new value to be set.
	 */
	void setNewIntField(int value);

	/**
	 * Returns the value of the NewIntField field.
	 * 
	 * @return
	 * 		The value of the NewIntField field.
	 */
	int getNewIntField();

	/**
	 * Returns the value of the NewIntField field or
	 * throws if it had not been explicitly set.
	 * 
	 * @return
	 * 		The value of the NewIntField field.
	 * 
	 * @throws IllegalStateException
	 * 		if the NewIntField has not been explicitly
	 * 		set on this object.
	 */
	int getNewIntFieldOrThrow();

	/**
 	 * Returns the value of the NewIntField field or the
 	 * given default value if it has not been explicitly
 	 * set.
 	 * 
	 * @param defaultValue
	 * 		The alternate value to be used when the field
	 * 		has not been explicitly set.
	 * @return
	 * 		The value of the NewIntField field.
	 */
	int getNewIntField(int defaultValue);

	/**
	 * Clears (unsets) the NewIntField field.
	 */
	void clearNewIntField();

	/**
	 * Indicates if the field NewIntField has been explicitly
	 * set on this object.
	 * 
	 * @return
	 * 		true if the NewIntField field has been explicitly set;
	 * 		false otherwise.
	 */	
	boolean hasNewIntField();

	//-----------------------------------------------------------------------
	// CharEnumArrayField
	//-----------------------------------------------------------------------
	
    /**
     * Sets the CharEnumArrayField field from the given
     * array of values.
     * 
     * @param values
     * 		an array of CharEnumeration values.
     */	
	public void setCharEnumArrayField( CharEnumeration[] values );
	
	
    /**
     * Returns all values of the CharEnumArrayField field.
     * 
     * @return
     * 		an array containing all of the values held by the
     * 		CharEnumArrayField field. The returned array may
     * 		be null if there are no values.
     */	
    public CharEnumeration[] getCharEnumArrayField();
    
	
	
    /**
     * Returns all values of the CharEnumArrayField field, or an
     * empty array if there are no values.
     * 
     * @return
     * 		an array containing all of the values held by the
     * 		CharEnumArrayField field.
     */	
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    
    
	
	/**
     * Sets the CharEnumArrayField field from the values of the given iterator.
     * 
     * @param values
     * 		an iterator over CharEnumeration values.
     */	
	@JsonIgnore
	public void setCharEnumArrayFieldFrom( XIterator<CharEnumeration> values );
	
	
    /**
     * Adds the given value to the CharEnumArrayField field.
     * 
     * @param value
     * 		the CharEnumeration value to be added.
     */	
	@JsonIgnore
	public void addCharEnumArrayField( CharEnumeration value );    
    
	

	/**
     * Returns an iterator over all values of the CharEnumArrayField field.
     * 
     * @return
     * 		an iterator over CharEnumeration values.
     */	
	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();


    /**
     * Sets the CharEnumArrayField field from the given
     * list of values.
     * 
     * @param list
     * 		The list of values.
     */	
   	@JsonIgnore
	public void setCharEnumArrayFieldList(List<CharEnumeration> list);


    /**
     * Returns the CharEnumArrayField field as an indexable
     * list of values.
     * 
     * @return
     * 		the underlying CharEnumArrayField field as a list.
     */	
   	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
	
	
    /**
     * Clears the CharEnumArrayField field.
     */	
	public void clearCharEnumArrayField();
	
}
