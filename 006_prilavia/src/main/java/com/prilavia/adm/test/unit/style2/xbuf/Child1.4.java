package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:40 AM")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {
    
    /**
     * Enum fields are stored through int-adapting fields. Their getters return null when the field
     * is unset.
     */
    private final XbufVariableIntAdaptingField<Enumeration> _fldEnumField;
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    /**
     * Primitive fields have no null form. Whether one is set is known only through its has method.
     */
    private final XbufVariableBooleanField _fldBooleanField;
    private final XbufVariableByteField _fldByteField;
    private final XbufVariableCharField _fldCharField;
    private final XbufVariableShortField _fldShortField;
    private final XbufVariableIntField _fldIntField;
    private final XbufVariableLongField _fldLongField;
    /**
     * Set by every setter and clear method, including calls that leave the value unchanged.
     * Nothing shown here resets it.
     */
    private boolean _isDirty;
    
	/* =============== enumField =============== */

    		@Override
    		@JsonProperty("enumField")
    		@JsonInclude(JsonInclude.Include.NON_NULL)
    		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField() {
			// Unset reads as null, so null from this getter always means "not set" and never a
			// stored value.
			return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
		}

		@Override
		@JsonIgnore
		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumFieldOrThrow() {
			if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
			return getEnumField();				
		}

		@Override
		@JsonIgnore
		public final com.prilavia.adm.test.unit.style2.xbuf.Enumeration getEnumField(com.prilavia.adm.test.unit.style2.xbuf.Enumeration defaultIfNotSet) {
			return hasEnumField() ? getEnumField() : defaultIfNotSet;
		}

		/** Returns if the field is set or not */
		@Override
		public final boolean hasEnumField() {
			return _fldEnumField.hasValue();
		}

		/** Clears the field. */
		@Override
		public final void clearEnumField() {
			// Clearing marks the node dirty even if the field was already unset.
			_fldEnumField.clearValue();
			_isDirty = true;
		}

    
	/* =============== intEnumField =============== */

    public static final int getIntEnumFieldFieldId() { return 32750; }

    @Override
    @JsonProperty(value="intEnumField", access=JsonProperty.Access.AUTO)
	public final void setIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val) {
		// The read-only check comes first, so a rejected call neither records an update nor
		// touches the field.
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration existing = getIntEnumField();
		// Enum constants are singletons, so comparing references is enough to detect a change.
		// Null on either side counts as a change unless both are null.
		if (val != existing) {
			// The update is recorded before the field changes, while "existing" still holds the
			// old value. Assigning the same value records nothing.
			recordFieldUpdate(_idxIntEnumField, existing, val); 
			// Passing null clears the field rather than storing null. Afterwards hasIntEnumField
			// is false and the getter returns null.
			if (val != null) _fldIntEnumField.setValue(val);
			else _fldIntEnumField.clearValue();
		}
		// The node is marked dirty on every call, including calls that change nothing and record
		// no update.
		_isDirty = true;
	}

	@JsonIgnore
	public final void setIntEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is rejected outright here. The value setter, by contrast, treats null as a request
		// to clear the field.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration existing = getIntEnumField();
		// The old value is read before setValueFrom overwrites the field, so the recorded update
		// has the correct before and after values.
		if (val.getValue() != existing) recordFieldUpdate(_idxIntEnumField, existing, val.getValue());
		// The value is copied from the given field into this node's own field. The argument is not
		// kept as the backing field.
		_fldIntEnumField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the backing field itself, not a copy. Changes made through it skip the read-only
	 * check, the update recording and the dirty flag that the setters apply.
	 */
	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }
    
	/**
	 * Fluent form of setIntEnumField with the same rules: read-only check, null clears, and the
	 * update is recorded only on change. Returns this so calls can be chained.
	 */
	@JsonIgnore
	public final Child1 intEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration val) {
		setIntEnumField(val); 
		return this;
	}
	
	@Override
	@JsonProperty(value="intEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField() {
		return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
	}

	/**
	 * Throws ERogFieldNotSetException when the field is unset, so it never returns null.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();				
	}

	/**
	 * The default is returned only when the field is unset, and the default may itself be null.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.style2.xbuf.IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasIntEnumField() {
		return _fldIntEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearIntEnumField() {
		_fldIntEnumField.clearValue();
		_isDirty = true;
	}

    
	/* =============== charEnumField =============== */

    public static final int getCharEnumFieldFieldId() { return 32748; }

    @Override
    @JsonProperty(value="charEnumField", access=JsonProperty.Access.AUTO)
	public final void setCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration existing = getCharEnumField();
		if (val != existing) {
			recordFieldUpdate(_idxCharEnumField, existing, val); 
			if (val != null) _fldCharEnumField.setValue(val);
			else _fldCharEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration existing = getCharEnumField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCharEnumField, existing, val.getValue());
		_fldCharEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration> getCharEnumFieldField() {
        return _fldCharEnumField;
    }
    
	@JsonIgnore
	public final Child1 charEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration val) {
		setCharEnumField(val); 
		return this;
	}
	
	@Override
	@JsonProperty(value="charEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField() {
		return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();				
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.style2.xbuf.CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasCharEnumField() {
		return _fldCharEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearCharEnumField() {
		_fldCharEnumField.clearValue();
		_isDirty = true;
	}

    
	/* =============== stringEnumField =============== */

    public static final int getStringEnumFieldFieldId() { return 32746; }

    @Override
    @JsonProperty(value="stringEnumField", access=JsonProperty.Access.AUTO)
	public final void setStringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration existing = getStringEnumField();
		if (val != existing) {
			recordFieldUpdate(_idxStringEnumField, existing, val); 
			if (val != null) _fldStringEnumField.setValue(val);
			else _fldStringEnumField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration existing = getStringEnumField();
		if (val.getValue() != existing) recordFieldUpdate(_idxStringEnumField, existing, val.getValue());
		_fldStringEnumField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
    public final XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }
    
	@JsonIgnore
	public final Child1 stringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration val) {
		setStringEnumField(val); 
		return this;
	}
	
	@Override
	@JsonProperty(value="stringEnumField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.NON_NULL)	
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField() {
		return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();				
	}

	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.style2.xbuf.StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasStringEnumField() {
		return _fldStringEnumField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearStringEnumField() {
		_fldStringEnumField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== booleanField =============== */

    public static final int getBooleanFieldFieldId() { return 32744; }

    @Override
    @JsonProperty(value="booleanField", access=JsonProperty.Access.AUTO)
	public final void setBooleanField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		boolean existing = getBooleanField();
		// For primitives the update is recorded only when the values differ, so setting the same
		// value twice records it once.
		if (val != existing) {
			recordFieldUpdate(_idxBooleanField, existing, val); 
		}
		// setValue runs even when the new value matches the old one. The getter reads the raw
		// value without checking hasValue, so an unset field can already read as the value being
		// set. Storing unconditionally still records the value in the field.
		_fldBooleanField.setValue(val);
		_isDirty = true;
	}

	
	@JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        return _fldBooleanField;
    }

	@JsonIgnore
	public final Child1 booleanField(boolean val) {
		setBooleanField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		boolean existing = getBooleanField();
		// The comparison uses the raw value read from the source field and ignores whether that
		// field is set.
		if (val.getValue() != existing) recordFieldUpdate(_idxBooleanField, existing, val.getValue());
		_fldBooleanField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="booleanField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final boolean getBooleanField() {
		// This does not check hasValue, so an unset field still returns whatever the backing field
		// holds. Use hasBooleanField, getBooleanFieldOrThrow or getBooleanField(default) to tell
		// unset apart from a stored value.
		return _fldBooleanField.getValue();
	}


	/**
	 * This is the only boolean read that fails on an unset field. The plain getter returns the
	 * stored raw value instead.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();				
	}

	/**
	 * Returns the default only when the field is unset. A stored false is returned as false.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasBooleanField() {
		return _fldBooleanField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearBooleanField() {
		_fldBooleanField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== byteField =============== */

    public static final int getByteFieldFieldId() { return 32742; }

    @Override
    @JsonProperty(value="byteField", access=JsonProperty.Access.AUTO)
	public final void setByteField(byte val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		byte existing = getByteField();
		if (val != existing) {
			recordFieldUpdate(_idxByteField, existing, val); 
		}
		_fldByteField.setValue(val);
		_isDirty = true;
	}

	
	@JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

	@JsonIgnore
	public final Child1 byteField(byte val) {
		setByteField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setByteFieldFrom(XbufVariableByteField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		byte existing = getByteField();
		if (val.getValue() != existing) recordFieldUpdate(_idxByteField, existing, val.getValue());
		_fldByteField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="byteField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final byte getByteField() {
		// Same unchecked read as the boolean getter. Check hasByteField to tell an unset field
		// from a stored value.
		return _fldByteField.getValue();
	}


	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();				
	}

	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasByteField() {
		return _fldByteField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearByteField() {
		_fldByteField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== charField =============== */

    public static final int getCharFieldFieldId() { return 32740; }

    @Override
    @JsonProperty(value="charField", access=JsonProperty.Access.AUTO)
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		char existing = getCharField();
		if (val != existing) {
			recordFieldUpdate(_idxCharField, existing, val); 
		}
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	
	@JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

	@JsonIgnore
	public final Child1 charField(char val) {
		setCharField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setCharFieldFrom(XbufVariableCharField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		char existing = getCharField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue());
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="charField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final char getCharField() {
		// Unchecked read. An unset char field returns the field's raw value, not the default
		// passed to getCharField(char).
		return _fldCharField.getValue();
	}


	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();				
	}

	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasCharField() {
		return _fldCharField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearCharField() {
		_fldCharField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== shortField =============== */

    public static final int getShortFieldFieldId() { return 32738; }

    @Override
    @JsonProperty(value="shortField", access=JsonProperty.Access.AUTO)
	public final void setShortField(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		short existing = getShortField();
		if (val != existing) {
			recordFieldUpdate(_idxShortField, existing, val); 
		}
		_fldShortField.setValue(val);
		_isDirty = true;
	}

	
	@JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

	@JsonIgnore
	public final Child1 shortField(short val) {
		setShortField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setShortFieldFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		short existing = getShortField();
		if (val.getValue() != existing) recordFieldUpdate(_idxShortField, existing, val.getValue());
		_fldShortField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="shortField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final short getShortField() {
		// Unchecked read. Use hasShortField to tell an unset field from a stored value.
		return _fldShortField.getValue();
	}


	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();				
	}

	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasShortField() {
		return _fldShortField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearShortField() {
		_fldShortField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== intField =============== */

    public static final int getIntFieldFieldId() { return 32736; }

    @Override
    @JsonProperty(value="intField", access=JsonProperty.Access.AUTO)
	public final void setIntField(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		int existing = getIntField();
		if (val != existing) {
			recordFieldUpdate(_idxIntField, existing, val); 
		}
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	
	@JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

	@JsonIgnore
	public final Child1 intField(int val) {
		setIntField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setIntFieldFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		int existing = getIntField();
		if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue());
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="intField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final int getIntField() {
		// Unchecked read. Use hasIntField to tell an unset field from a stored value.
		return _fldIntField.getValue();
	}


	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();				
	}

	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	/** Returns if the field is set or not */
	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	/** Clears the field. */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

    
    
	/* =============== longField =============== */

    public static final int getLongFieldFieldId() { return 32734; }

    @Override
    @JsonProperty(value="longField", access=JsonProperty.Access.AUTO)
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		
		// The old value is read before the update is recorded and the new value is stored,
		// matching the other setters.
		long existing = getLongField();
		if (val != existing) {
			recordFieldUpdate(_idxLongField, existing, val); 
		}
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 longField(long val) {
		setLongField(val); 
		return this;
	}

	
	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		
		long existing = getLongField();
		if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue());
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}
	
	@Override
	@JsonProperty(value="longField", access=JsonProperty.Access.AUTO)
    @JsonInclude(value=JsonInclude.Include.ALWAYS)	
	public final long getLongField() {
		// Unchecked read. For this field there are only setters and this getter, so whether it is
		// set cannot be checked here.
		return _fldLongField.getValue();
	}

}
