package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Final generated message node. Every field follows one pattern: setters check readOnly first,
 * then store or clear the value, then set _isDirty. Getters never change state.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=1)
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

// == fields mapped by getter / setter

    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;
    /**
     * Every setter, From copy and clear in this class sets this to true, even when the stored
     * value does not change.
     */
    private boolean _isDirty;
    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final IntEnumeration getIntEnumField() {
        // Returns null when the field is unset, so @JsonInclude NON_NULL leaves the property out
        // of JSON rather than writing an empty value.
        return _fldIntEnumField.hasValue() ? _fldIntEnumField.getValue() : null;
    }
    @Override
    @JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		// The has-check is needed because getIntEnumField() returns null for an unset field and
		// does not throw. This makes "unset" an error instead of a null the caller must test.
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}
    @Override
    @JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		// The default is returned only when the field is unset. A set value is always returned as
		// stored.
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }
    @Override
    public final void clearIntEnumField() {
        _fldIntEnumField.clearValue();
        // The node is marked dirty even if the field was already clear.
        _isDirty = true;
    }
    public static final int getCharEnumFieldFieldId() {
        // Field ids in this class step down by two from here: 32747, 32745, … 32729. Each accessor
        // returns a literal, so changing one id means editing only that method.
        return 32747;
    }
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // The read-only check comes before the null test, so a read-only node throws
        // IllegalStateException even for a null argument.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null is not stored. It clears the field, so hasCharEnumField() is false afterwards and
        // the getter returns null.
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike setCharEnumField, a null source here is rejected, not treated as clear. Copying
        // "nothing" has no meaning for a field object.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        // The value is taken from another field object of the same type, not from an enum
        // constant. The readOnly and dirty rules are the same as in the plain setter.
        _fldCharEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        // Returns this node's own field object, not a copy. Changes made through it skip the
        // readOnly check and do not set _isDirty.
        return _fldCharEnumField;
    }
    @JsonIgnore
    public final Message charEnumField(CharEnumeration val) { setCharEnumField(val); return this; } 
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Annotated with the same "charEnumField" name as the setter, so Jackson reads and writes
        // one property through the pair.
        return _fldCharEnumField.hasValue() ? _fldCharEnumField.getValue() : null;
    }
    @Override
    @JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		// Marked @JsonIgnore because its name starts with "get" and it takes no arguments.
		// Otherwise Jackson would see it as a property and throw while serialising an unset field.
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}
    @Override
    @JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		// Returns defaultIfNotSet only when hasCharEnumField() is false. A null default is allowed
		// and gives the same result as getCharEnumField().
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasCharEnumField() {
        return _fldCharEnumField.hasValue();
    }
    @Override
    public final void clearCharEnumField() {
        _fldCharEnumField.clearValue();
        _isDirty = true;
    }
    public static final int getStringEnumFieldFieldId() {
        return 32745;
    }
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldStringEnumField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        return _fldStringEnumField;
    }
    @JsonIgnore
    public final Message stringEnumField(StringEnumeration val) { setStringEnumField(val); return this; } 
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue() ? _fldStringEnumField.getValue() : null;
    }
    @Override
    @JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}
    @Override
    @JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasStringEnumField() {
        return _fldStringEnumField.hasValue();
    }
    @Override
    public final void clearStringEnumField() {
        _fldStringEnumField.clearValue();
        _isDirty = true;
    }
    public static final int getBooleanFieldFieldId() {
        return 32743;
    }
    /**
     * Primitive fields, from here down, differ from the enum fields above. There is no null path
     * on set, and the plain getter cannot show that a field is unset.
     */
    private final XbufVariableBooleanField _fldBooleanField;
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any boolean, including false, counts as set. Only clearBooleanField() makes
        // hasBooleanField() false again.
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message booleanField(boolean val) { setBooleanField(val); return this; } 
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns the stored primitive without checking hasValue(). JSON Include.ALWAYS writes it
        // even when the field was never set, so an unset field and a stored default look the same
        // here.
        return _fldBooleanField.getValue();
    }
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        // Takes the value from val. The readOnly check is made before the null check, as in every
        // From method here.
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        // The live field object is returned, and the same bypass of readOnly and _isDirty applies
        // as for getCharEnumFieldField().
        return _fldBooleanField;
    }
    @Override
    @JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		// This, or hasBooleanField(), is the only way to tell an unset field from a stored false.
		// getBooleanField() alone cannot.
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}
    @Override
    @JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		// The default is used only when the field is unset. A stored false is returned as false,
		// not replaced by the default.
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasBooleanField() {
        return _fldBooleanField.hasValue();
    }
    @Override
    public final void clearBooleanField() {
        _fldBooleanField.clearValue();
        _isDirty = true;
    }
    public static final int getByteFieldFieldId() {
        return 32741;
    }
    private final XbufVariableByteField _fldByteField;
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any byte value, including 0 and negative values, marks the field as set.
        _fldByteField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message byteField(byte val) { setByteField(val); return this; } 
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // As with the boolean getter, the value is returned with no hasValue() check and is always
        // written to JSON.
        return _fldByteField.getValue();
    }
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldByteField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }
    @Override
    @JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}
    @Override
    @JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		// The default is returned only when unset. A stored 0 wins over the default.
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasByteField() {
        return _fldByteField.hasValue();
    }
    @Override
    public final void clearByteField() {
        _fldByteField.clearValue();
        _isDirty = true;
    }
    public static final int getCharFieldFieldId() {
        return 32739;
    }
    private final XbufVariableCharField _fldCharField;
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCharField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message charField(char val) { setCharField(val); return this; } 
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        return _fldCharField.getValue();
    }
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldCharField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }
    @Override
    @JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}
    @Override
    @JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasCharField() {
        return _fldCharField.hasValue();
    }
    @Override
    public final void clearCharField() {
        _fldCharField.clearValue();
        _isDirty = true;
    }
    public static final int getShortFieldFieldId() {
        return 32737;
    }
    private final XbufVariableShortField _fldShortField;
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldShortField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message shortField(short val) { setShortField(val); return this; } 
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        return _fldShortField.getValue();
    }
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldShortField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }
    @Override
    @JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}
    @Override
    @JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasShortField() {
        return _fldShortField.hasValue();
    }
    @Override
    public final void clearShortField() {
        _fldShortField.clearValue();
        _isDirty = true;
    }
    public static final int getIntFieldFieldId() {
        return 32735;
    }
    private final XbufVariableIntField _fldIntField;
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored as given. Negative and zero values mark the field as set just like any other int.
        _fldIntField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message intField(int val) { setIntField(val); return this; } 
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Check hasIntField() or use getIntFieldOrThrow() to tell "never set" from a stored value.
        return _fldIntField.getValue();
    }
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldIntField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }
    @Override
    @JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}
    @Override
    @JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasIntField() {
        return _fldIntField.hasValue();
    }
    @Override
    public final void clearIntField() {
        _fldIntField.clearValue();
        _isDirty = true;
    }
    public static final int getLongFieldFieldId() {
        return 32733;
    }
    private final XbufVariableLongField _fldLongField;
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Long.MIN_VALUE and Long.MAX_VALUE are stored the same way as any other long.
        _fldLongField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message longField(long val) { setLongField(val); return this; } 
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        return _fldLongField.getValue();
    }
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldLongField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }
    @Override
    @JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}
    @Override
    @JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasLongField() {
        return _fldLongField.hasValue();
    }
    @Override
    public final void clearLongField() {
        _fldLongField.clearValue();
        _isDirty = true;
    }
    public static final int getFloatFieldFieldId() {
        return 32731;
    }
    /**
     * This field uses XbufFloatField, not an XbufVariable... type like the integer fields. The
     * same is true for the double field below.
     */
    private final XbufFloatField _fldFloatField;
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // NaN and the infinities are passed to the field unchanged, and they mark the field as
        // set.
        _fldFloatField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message floatField(float val) { setFloatField(val); return this; } 
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        return _fldFloatField.getValue();
    }
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldFloatField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }
    @Override
    @JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}
    @Override
    @JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		// The default applies only when unset. A stored NaN is returned as NaN.
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasFloatField() {
        return _fldFloatField.hasValue();
    }
    @Override
    public final void clearFloatField() {
        _fldFloatField.clearValue();
        _isDirty = true;
    }
    public static final int getDoubleFieldFieldId() {
        return 32729;
    }
    private final XbufDoubleField _fldDoubleField;
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stored as given. A stored 0.0 and an unset field both read back through getDoubleField()
        // with no way to tell them apart.
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final Message doubleField(double val) { setDoubleField(val); return this; } 
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        return _fldDoubleField.getValue();
    }
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } 
       
        _fldDoubleField.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }
    @Override
    @JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}
    @Override
    @JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}
    @Override
    public final boolean hasDoubleField() {
        return _fldDoubleField.hasValue();
    }
    @Override
    public final void clearDoubleField() {
        _fldDoubleField.clearValue();
        _isDirty = true;
    }
    public static final int getDateFieldFieldId() {
        // 32724 is five below the double field's 32729, not two, so the step-of-two run ends here.
        // Do not compute one field's id from another's.
        return 32724;
    }
}
