package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntAdaptingField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

/**
 * Every field follows one pattern. Setters and *From methods throw IllegalStateException when
 * readOnly is set, then store or clear the value, then set _isDirty. Setters taking a reference
 * type treat null as clear. Each field has its own xbuf id, returned by a static getter.
 */
@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1,
    ofid = -1,
    typeId = 1
)
@SuppressWarnings("all")
public final class Message extends RogNode implements IMessage,ILnkMessage,MessageReflector,IXbufDesyncer,IRogJsonizable {
    /**
     * The intEnumField int enum field.
     */
    private final XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;

    /**
     * Set whenever a field of this node is modified.
     */
    private boolean _isDirty;

    @Override
    @JsonIgnore
    public final IntEnumeration getIntEnumField(final IntEnumeration defaultIfNotSet) {
        // The default is returned only when no value is set. Once a value is stored, the argument
        // is ignored.
        return hasIntEnumField() ?  getIntEnumField()  : defaultIfNotSet;
    }

    @Override
    public final boolean hasIntEnumField() {
        return _fldIntEnumField.hasValue();
    }

    @Override
    public final void clearIntEnumField() {
         _fldIntEnumField.clearValue();
        // _isDirty is set even when the field held no value, so clearing an already unset field
        // still marks the node as modified.
        _isDirty = true;
    }

    /**
     * The xbuf field Id for the charEnumField field.
     */
    public static final int getCharEnumFieldFieldId() {
        // Each field's id getter returns a fixed constant, and no two fields share an id.
        return 32747;
    }

    /**
     * The charEnumField char enum field.
     */
    private final XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

    /**
     * Sets the value of charEnumField to the given value.
     */
    @Override
    @JsonProperty("charEnumField")
    public final void setCharEnumField(CharEnumeration val) {
        // The read-only check comes before any change, so a read-only node throws with the field
        // and _isDirty untouched. Null is not rejected: it clears the field, so after
        // setCharEnumField(null), hasCharEnumField returns false and getCharEnumField returns
        // null.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldCharEnumField.setValue(val);
        } else {
            _fldCharEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of charEnumField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setCharEnumFieldFrom(XbufVariableIntAdaptingField<CharEnumeration> val) {
        // The read-only check runs before the null check. On a read-only node a null argument
        // therefore gives IllegalStateException, not IllegalArgumentException. Either exception
        // leaves the field and _isDirty as they were.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldCharEnumField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding charEnumField.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<CharEnumeration> getCharEnumFieldField() {
        // Returns the field object itself. Changes made through it do not pass this class's
        // read-only check and do not set _isDirty here.
        return _fldCharEnumField;
    }

    /**
     * Sets the value of charEnumField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message charEnumField(CharEnumeration val) {
        // Chaining form of setCharEnumField. Null still clears the field and the read-only check
        // still throws.
        setCharEnumField(val);
        return this;
    }

    /**
     * Returns the value of the charEnumField field.
     */
    @Override
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final CharEnumeration getCharEnumField() {
        // Gives null when unset instead of reading the field. Together with NON_NULL, an unset
        // enum is left out of JSON, while a set one is written.
        return _fldCharEnumField.hasValue()  ? _fldCharEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset. Otherwise the result is never null, because
        // getCharEnumField returns null only for an unset field.
        if(!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharEnumField();
    }

    @Override
    @JsonIgnore
    public final CharEnumeration getCharEnumField(final CharEnumeration defaultIfNotSet) {
        // The default is used only when unset. Passing null as the default makes this behave like
        // getCharEnumField.
        return hasCharEnumField() ?  getCharEnumField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the stringEnumField field.
     */
    public static final int getStringEnumFieldFieldId() {
        return 32745;
    }

    /**
     * The stringEnumField string enum field.
     */
    private final XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;

    /**
     * Sets the value of stringEnumField to the given value.
     */
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(StringEnumeration val) {
        // Same rules as setCharEnumField. Read-only throws before any change, and null clears the
        // field instead of being stored.
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldStringEnumField.setValue(val);
        } else {
            _fldStringEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Sets the value of stringEnumField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setStringEnumFieldFrom(XbufVariableIntAdaptingField<StringEnumeration> val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldStringEnumField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding stringEnumField.
     */
    @JsonIgnore
    public final XbufVariableIntAdaptingField<StringEnumeration> getStringEnumFieldField() {
        // Returns the field object itself. Changes through it skip the read-only check and the
        // _isDirty update done by the setters.
        return _fldStringEnumField;
    }

    /**
     * Sets the value of stringEnumField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message stringEnumField(StringEnumeration val) {
        // Chaining form of setStringEnumField. Null clears the field and a read-only node throws.
        setStringEnumField(val);
        return this;
    }

    /**
     * Returns the value of the stringEnumField field.
     */
    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final StringEnumeration getStringEnumField() {
        return _fldStringEnumField.hasValue()  ? _fldStringEnumField.getValue() : null;
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumFieldOrThrow() {
        // Throws ERogFieldNotSetException when unset. Otherwise the result is never null, because
        // getStringEnumField returns null only for an unset field.
        if(!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final StringEnumeration getStringEnumField(final StringEnumeration defaultIfNotSet) {
        // The default is used only when unset. Passing null as the default makes this behave like
        // getStringEnumField.
        return hasStringEnumField() ?  getStringEnumField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the booleanField field.
     */
    public static final int getBooleanFieldFieldId() {
        return 32743;
    }

    /**
     * The booleanField boolean primitive field.
     */
    private final XbufVariableBooleanField _fldBooleanField;

    /**
     * Sets the value of booleanField to the given value.
     */
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        // A primitive argument cannot be null, so this always stores a value. clearBooleanField is
        // the only way back to unset.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of booleanField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    /**
     * Returns the value of the booleanField field.
     */
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // Returns whatever the field holds even when nothing was set. Use hasBooleanField,
        // getBooleanFieldOrThrow or getBooleanField(default) to tell unset apart from a stored
        // value. ALWAYS writes this value to JSON whether or not it was set.
        return _fldBooleanField.getValue();
    }

    /**
     * Sets the value of booleanField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setBooleanFieldFrom(XbufVariableBooleanField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldBooleanField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding booleanField.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getBooleanFieldField() {
        // Returns the field object itself. Changes through it skip the read-only check and the
        // _isDirty update done by setBooleanField.
        return _fldBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // Exists because getBooleanField alone cannot tell an unset field from a stored value.
        // Throws ERogFieldNotSetException when unset.
        if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(final boolean defaultIfNotSet) {
        // The default is returned only when the field is unset. A stored false comes back as false
        // and is not replaced by a default of true.
        return hasBooleanField() ?  getBooleanField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the byteField field.
     */
    public static final int getByteFieldFieldId() {
        return 32741;
    }

    /**
     * The byteField byte primitive field.
     */
    private final XbufVariableByteField _fldByteField;

    /**
     * Sets the value of byteField to the given value.
     */
    @Override
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldByteField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of byteField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message byteField(byte val) {
        setByteField(val);
        return this;
    }

    /**
     * Returns the value of the byteField field.
     */
    @Override
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // As with getBooleanField, this reads the field even when unset, and ALWAYS writes it to
        // JSON either way. hasByteField tells the two cases apart.
        return _fldByteField.getValue();
    }

    /**
     * Sets the value of byteField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setByteFieldFrom(XbufVariableByteField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldByteField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding byteField.
     */
    @JsonIgnore
    public final XbufVariableByteField getByteFieldField() {
        return _fldByteField;
    }

    @Override
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
        return getByteField();
    }

    @Override
    @JsonIgnore
    public final byte getByteField(final byte defaultIfNotSet) {
        return hasByteField() ?  getByteField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the charField field.
     */
    public static final int getCharFieldFieldId() {
        return 32739;
    }

    /**
     * The charField char primitive field.
     */
    private final XbufVariableCharField _fldCharField;

    /**
     * Sets the value of charField to the given value.
     */
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldCharField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of charField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message charField(char val) {
        setCharField(val);
        return this;
    }

    /**
     * Returns the value of the charField field.
     */
    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Reads the field without a has-value check. getCharFieldOrThrow or getCharField(default)
        // are the forms that react to an unset field.
        return _fldCharField.getValue();
    }

    /**
     * Sets the value of charField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setCharFieldFrom(XbufVariableCharField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldCharField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding charField.
     */
    @JsonIgnore
    public final XbufVariableCharField getCharFieldField() {
        return _fldCharField;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(final char defaultIfNotSet) {
        return hasCharField() ?  getCharField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the shortField field.
     */
    public static final int getShortFieldFieldId() {
        return 32737;
    }

    /**
     * The shortField short primitive field.
     */
    private final XbufVariableShortField _fldShortField;

    /**
     * Sets the value of shortField to the given value.
     */
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldShortField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of shortField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message shortField(short val) {
        setShortField(val);
        return this;
    }

    /**
     * Returns the value of the shortField field.
     */
    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Reads the field without a has-value check. ALWAYS writes it to JSON whether or not it
        // was set.
        return _fldShortField.getValue();
    }

    /**
     * Sets the value of shortField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setShortFieldFrom(XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldShortField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding shortField.
     */
    @JsonIgnore
    public final XbufVariableShortField getShortFieldField() {
        return _fldShortField;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(final short defaultIfNotSet) {
        return hasShortField() ?  getShortField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the intField field.
     */
    public static final int getIntFieldFieldId() {
        return 32735;
    }

    /**
     * The intField int primitive field.
     */
    private final XbufVariableIntField _fldIntField;

    /**
     * Sets the value of intField to the given value.
     */
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldIntField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of intField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message intField(int val) {
        setIntField(val);
        return this;
    }

    /**
     * Returns the value of the intField field.
     */
    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Reads the field without a has-value check. A stored 0 and an unset field are told apart
        // only by hasIntField.
        return _fldIntField.getValue();
    }

    /**
     * Sets the value of intField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setIntFieldFrom(XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldIntField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding intField.
     */
    @JsonIgnore
    public final XbufVariableIntField getIntFieldField() {
        return _fldIntField;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(final int defaultIfNotSet) {
        return hasIntField() ?  getIntField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the longField field.
     */
    public static final int getLongFieldFieldId() {
        return 32733;
    }

    /**
     * The longField long primitive field.
     */
    private final XbufVariableLongField _fldLongField;

    /**
     * Sets the value of longField to the given value.
     */
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldLongField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of longField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message longField(long val) {
        setLongField(val);
        return this;
    }

    /**
     * Returns the value of the longField field.
     */
    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Reads the field without a has-value check. A stored 0L and an unset field are told apart
        // only by hasLongField.
        return _fldLongField.getValue();
    }

    /**
     * Sets the value of longField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setLongFieldFrom(XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldLongField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding longField.
     */
    @JsonIgnore
    public final XbufVariableLongField getLongFieldField() {
        return _fldLongField;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(final long defaultIfNotSet) {
        return hasLongField() ?  getLongField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the floatField field.
     */
    public static final int getFloatFieldFieldId() {
        return 32731;
    }

    /**
     * The floatField float primitive field.
     */
    private final XbufFloatField _fldFloatField;

    /**
     * Sets the value of floatField to the given value.
     */
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldFloatField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of floatField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message floatField(float val) {
        setFloatField(val);
        return this;
    }

    /**
     * Returns the value of the floatField field.
     */
    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Reads the field without a has-value check. hasFloatField tells a stored value from an
        // unset one.
        return _fldFloatField.getValue();
    }

    /**
     * Sets the value of floatField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setFloatFieldFrom(XbufFloatField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldFloatField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding floatField.
     */
    @JsonIgnore
    public final XbufFloatField getFloatFieldField() {
        return _fldFloatField;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(final float defaultIfNotSet) {
        return hasFloatField() ?  getFloatField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the doubleField field.
     */
    public static final int getDoubleFieldFieldId() {
        return 32729;
    }

    /**
     * The doubleField double primitive field.
     */
    private final XbufDoubleField _fldDoubleField;

    /**
     * Sets the value of doubleField to the given value.
     */
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the value of doubleField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    /**
     * Returns the value of the doubleField field.
     */
    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Reads the field without a has-value check. hasDoubleField tells a stored value from an
        // unset one.
        return _fldDoubleField.getValue();
    }

    /**
     * Sets the value of doubleField using a value from another node instance.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final void setDoubleFieldFrom(XbufDoubleField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldDoubleField.setValueFrom(val);
        }
        _isDirty = true;
    }

    /**
     * Returns the field holding doubleField.
     */
    @JsonIgnore
    public final XbufDoubleField getDoubleFieldField() {
        return _fldDoubleField;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(final double defaultIfNotSet) {
        return hasDoubleField() ?  getDoubleField()  : defaultIfNotSet;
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

    /**
     * The xbuf field Id for the dateField field.
     */
    public static final int getDateFieldFieldId() {
        return 32724;
    }

    /**
     * The dateField date field.
     */
    private final XbufVariableDateField _fldDateField;

    /**
     * Sets the value of dateField to the given value; null or negative times clear it.
     */
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A Date before the epoch has a negative getTime() and is handled like null: the field is
        // cleared rather than stored, so it reads as unset afterwards. The epoch itself, getTime()
        // of 0, is stored as a value.
        if (val == null || val.getTime() < 0L) {
            _fldDateField.clearValue();
        } else {
            _fldDateField.setValue(val);
        }
        // Set on both paths, so clearing through a null or negative date also marks the node as
        // modified.
        _isDirty = true;
    }

    /**
     * Sets the value of dateField to the given value.
     * @return This instance of Message for method chaining.
     */
    @JsonIgnore
     public final Message dateField(java.util.Date val) {
        // Goes through setDateField, so null or a pre-epoch date clears the field instead of
        // setting it.
        setDateField(val);
        return this;
    }

    /**
     * Returns the value of the dateField field.
     */
    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Unlike the enum getters, this returns the field's value with no hasValue check first.
        // NON_NULL means a null result is left out of JSON output.
        return _fldDateField.getValue();
    }

    @Override
    @JsonIgnore
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Same cutoff as setDateField. A timestamp of -1 clears the field, while 0 and any
        // positive millisecond count are stored through setValueAsTimestamp.
        if (val < 0L) {
            _fldDateField.clearValue();
        } else {
           _fldDateField.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp() {
        // Reads the stored date as a millisecond count, the counterpart of
        // setDateFieldAsTimestamp. There is no read-only or has-value check here.
        return _fldDateField.getValueAsTimestamp();
    }

}
