package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * A message node whose fields are each held in an Xbuf field object. Every setter on it rejects
 * the call when readOnly is set, and every change sets _isDirty.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1)
public final class Message extends RogNode implements
	IMessage,
	ILnkMessage,
	MessageReflector,
	IXbufDesyncer,
	IRogJsonizable
{
	/**
	 * Set true by every mutator in this class, including clears that find nothing to remove.
	 */
	private boolean _isDirty;
	
	/**
	 * Holds the date. The getters here read it only through hasDateField, so an unset field never
	 * reaches a caller as a value.
	 */
	private final XbufVariableDateField _fldDateField;
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is rejected here. To unset the field, use clearDateField.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Returns the live field object, not a copy. Changes made through it bypass the readOnly check
	 * and do not set _isDirty.
	 */
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField()
	{
		return _fldDateField;
	}
	
	/**
	 * Throws ERogFieldNotSetException when the field is unset, so an unset field is never mistaken
	 * for a real date.
	 */
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow()
	{
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow()
	{
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}
	
	/**
	 * Returns defaultIfNotSet only when no date is held. A stored date is always returned as is.
	 */
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet)
	{
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	
	/**
	 * For example, when the field is unset, getDateFieldAsTimestamp(-1) returns -1.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet)
	{
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasDateField()
	{
		return _fldDateField.hasValue();
	}
	
	/**
	 * Marks the node dirty even when no date was set before the call.
	 */
	@Override
	public final void clearDateField()
	{
		_fldDateField.clearValue();
		_isDirty = true;
	}
	
	private final XbufCurrencyField _fldCurrencyField;
	
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null currency clears the field instead of being rejected. The node is marked dirty
		// either way.
		if (val != null) {
			_fldCurrencyField.setValue(val);
		} else {
			_fldCurrencyField.clearValue();
		}
		_isDirty = true;
	}
	
	/**
	 * Same as setCurrencyField, but returns this so calls can be chained.
	 */
	@JsonIgnore
	public final Message currencyField(Currency val)
	{
		setCurrencyField(val);
		return this;
	}
	
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField()
	{
		return _fldCurrencyField.getValue();	}
	
	
	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike setCurrencyField, a null source is rejected here rather than treated as a clear.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}
	
	/**
	 * Returns the live field object. Writes made through it skip the readOnly check and the dirty
	 * flag.
	 */
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField()
	{
		return _fldCurrencyField;
	}
	
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow()
	{
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet)
	{
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}
	
	@Override
	public final boolean hasCurrencyField()
	{
		return _fldCurrencyField.hasValue();
	}
	
	@Override
	public final void clearCurrencyField()
	{
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}
	
	public static final int getCurrencyFieldFieldId()
	{
		return 32722;
	}
	
	/**
	 * Empty means unset for this list. hasValue is not used, and the getters test only the size.
	 */
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Clearing and marking dirty happen only when the new array has elements or the field
		// already holds some. Setting null or an empty array on an empty field changes nothing and
		// leaves _isDirty as it was. Null elements are skipped, so the stored list can be shorter
		// than val.
		if ((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
			_fldEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike the array setter, this clears and marks dirty every time, even when val is null
		// or yields nothing.
		_fldEnumArrayField.clearValue();
		// toFirst() rewinds the iterator before reading, so every element is copied whatever
		// position the caller left it at. Null elements are dropped.
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Enumeration v = val.next();
				if (v != null) _fldEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	/**
	 * Shares the JSON property name with the array setter and getter. A null element is ignored.
	 */
	@Override	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored without marking the node dirty.
		if (val == null) return;
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final Message enumArrayField(Enumeration[] val)
	{
		setEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
			// This goes through clearEnumArrayField, which sets _isDirty itself. The flag is
			// therefore set even if every element of val is null.
			clearEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}
	
	/**
	 * Never returns null. With NON_EMPTY, an empty field is left out of the JSON output entirely.
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField()
	{
		return getEnumArrayFieldEmptyIfNull();
	}
	
	/**
	 * Returns null rather than an empty array when there are no values. The public getters map
	 * that null to EMPTY_ARRAY.
	 */
	private final Enumeration[] getEnumArrayFieldCore()
	{
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}
	
	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull()
	{
		Enumeration[] val = getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}
	
	/**
	 * Builds a new list on every call. Changing the returned list does not change this field.
	 */
	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList()
	{
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}
	
	/**
	 * Iterates the field's own values without copying them, unlike getEnumArrayFieldList.
	 */
	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator()
	{
		return _fldEnumArrayField.getValueIterator();
	}
	
	@Override
	public final void clearEnumArrayField()
	{
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	/**
	 * A constant per field. Each field here returns a different id.
	 */
	public static final int getEnumArrayFieldFieldId()
	{
		return 32750;
	}
	
	private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
	
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
			_fldIntEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldIntEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				IntEnumeration v = val.next();
				if (v != null) _fldIntEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	@Override	@JsonProperty("intEnumArrayField")
	public final void addIntEnumArrayField(IntEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final Message intEnumArrayField(IntEnumeration[] val)
	{
		setIntEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
			clearIntEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField()
	{
		return getIntEnumArrayFieldEmptyIfNull();
	}
	
	private final IntEnumeration[] getIntEnumArrayFieldCore()
	{
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}
	
	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull()
	{
		IntEnumeration[] val = getIntEnumArrayFieldCore();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList()
	{
		XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator()
	{
		return _fldIntEnumArrayField.getValueIterator();
	}
	
	@Override
	public final void clearIntEnumArrayField()
	{
		_fldIntEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	public static final int getIntEnumArrayFieldFieldId()
	{
		return 32748;
	}
	
	private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
	
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && val.length != 0) || _fldCharEnumArrayField.getValues().size() != 0) {
			_fldCharEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCharEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				CharEnumeration v = val.next();
				if (v != null) _fldCharEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	@Override	@JsonProperty("charEnumArrayField")
	public final void addCharEnumArrayField(CharEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldCharEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final Message charEnumArrayField(CharEnumeration[] val)
	{
		setCharEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldCharEnumArrayField.getValues().size() != 0) {
			clearCharEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField()
	{
		return getCharEnumArrayFieldEmptyIfNull();
	}
	
	private final CharEnumeration[] getCharEnumArrayFieldCore()
	{
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			return _fldCharEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}
	
	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull()
	{
		CharEnumeration[] val = getCharEnumArrayFieldCore();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList()
	{
		XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
		if (_fldCharEnumArrayField.getValues().size() > 0) {
			XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator()
	{
		return _fldCharEnumArrayField.getValueIterator();
	}
	
	@Override
	public final void clearCharEnumArrayField()
	{
		_fldCharEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	public static final int getCharEnumArrayFieldFieldId()
	{
		return 32746;
	}
	
	private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
	
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && val.length != 0) || _fldStringEnumArrayField.getValues().size() != 0) {
			_fldStringEnumArrayField.clearValue();
			if (val != null) {
				for (int i = 0; i < val.length; i++) {
					if (val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldStringEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				StringEnumeration v = val.next();
				if (v != null) _fldStringEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}
	@Override	@JsonProperty("stringEnumArrayField")
	public final void addStringEnumArrayField(StringEnumeration val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldStringEnumArrayField.addValue(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final Message stringEnumArrayField(StringEnumeration[] val)
	{
		setStringEnumArrayField(val);
		return this;
	}
	
	@Override
	@Deprecated
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		if ((val != null && !val.isEmpty()) || _fldStringEnumArrayField.getValues().size() != 0) {
			clearStringEnumArrayField();
			if (val != null) {
				for (int i = 0; i < val.size(); i++) {
					if (val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i));
				}
			}
			_isDirty = true;
		}
	}
	
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField()
	{
		return getStringEnumArrayFieldEmptyIfNull();
	}
	
	private final StringEnumeration[] getStringEnumArrayFieldCore()
	{
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			return _fldStringEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}
	
	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull()
	{
		StringEnumeration[] val = getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}
	
	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList()
	{
		XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
		if (_fldStringEnumArrayField.getValues().size() > 0) {
			XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}
	
	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator()
	{
		return _fldStringEnumArrayField.getValueIterator();
	}
	
	@Override
	public final void clearStringEnumArrayField()
	{
		_fldStringEnumArrayField.clearValue();
		_isDirty = true;
	}
	
	public static final int getStringEnumArrayFieldFieldId()
	{
		return 32744;
	}
	
	private final XbufVariableBooleanListField _fldBooleanArrayField;
	
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");

		// Unlike the enum list setters, this always clears and marks dirty. A null or empty array
		// leaves the field empty.
		_fldBooleanArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldBooleanArrayField.setValues(val);
		}
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldBooleanArrayField.clearValue();
		// toFirst() rewinds the iterator before the values are copied. An iterator with nothing to
		// yield leaves the field cleared but still marked dirty.
		if (val != null && val.toFirst().hasNext()) {
			_fldBooleanArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}
	
}
