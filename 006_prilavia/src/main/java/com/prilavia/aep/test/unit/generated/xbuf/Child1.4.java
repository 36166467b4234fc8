package com.prilavia.aep.test.unit.generated.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:42 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 100)
public final class Child1 extends RogNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
	private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
	private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
	private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
	private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
	private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
	private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<EnumerationWithZero> _fldEnumWithZeroArrayField;
	private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
	private boolean _isDirty;

	@Override
	@JsonProperty("intField")
	public final void setIntField(int val) {
		// The readOnly check runs before any read or record, so a read-only node throws without
		// recording an update.
		if (readOnly) throw new IllegalStateException("node is read only");
		final int existing = getIntField();
		// Setting the current value again records nothing but still writes the field and marks the
		// node dirty.
		if (val !=  existing) recordFieldUpdate(_idxIntField, existing, val);
		_fldIntField.setValue(val);
		_isDirty = true;
	}

	/**
	 * ALWAYS writes the primitive to JSON even when hasIntField() is false.
	 */
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getIntField() {
		return _fldIntField.getValue();
	}

	@JsonIgnore
	public final void setIntFieldFrom(com.prilavia.xbuf.XbufVariableIntField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final int existing = getIntField();
		// Compares against the incoming field's value, then copies that field's state with
		// setValueFrom. A null source is rejected before anything is read.
		if (val.getValue() != existing) recordFieldUpdate(_idxIntField, existing, val.getValue());
		_fldIntField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableIntField getIntFieldField() {
		return _fldIntField;
	}

	@Override
	public final boolean hasIntField() {
		return _fldIntField.hasValue();
	}

	/**
	 * Clearing marks the node dirty but records no field update.
	 */
	@Override
	public final void clearIntField() {
		_fldIntField.clearValue();
		_isDirty = true;
	}

	public final static int getLongFieldFieldId() {
		return 29;
	}

	@Override
	@JsonProperty("longField")
	public final void setLongField(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final long existing = getLongField();
		if (val !=  existing) recordFieldUpdate(_idxLongField, existing, val);
		_fldLongField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLongField() {
		return _fldLongField.getValue();
	}

	@JsonIgnore
	public final void setLongFieldFrom(com.prilavia.xbuf.XbufVariableLongField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final long existing = getLongField();
		if (val.getValue() != existing) recordFieldUpdate(_idxLongField, existing, val.getValue());
		_fldLongField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() {
		return _fldLongField;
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

	public final static int getFloatFieldFieldId() {
		return 31;
	}

	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final float existing = getFloatField();
		// The != test follows float rules. NaN set over NaN records an update every time, while
		// 0.0f replacing -0.0f records none, because the two compare equal.
		if (val !=  existing) recordFieldUpdate(_idxFloatField, existing, val);
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}

	@JsonIgnore
	public final void setFloatFieldFrom(com.prilavia.xbuf.XbufFloatField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final float existing = getFloatField();
		if (val.getValue() != existing) recordFieldUpdate(_idxFloatField, existing, val.getValue());
		_fldFloatField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() {
		return _fldFloatField;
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

	public final static int getDoubleFieldFieldId() {
		return 33;
	}

	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final double existing = getDoubleField();
		// Same double rules apply: NaN is never equal to itself, and -0.0 == 0.0.
		if (val !=  existing) recordFieldUpdate(_idxDoubleField, existing, val);
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}

	@JsonIgnore
	public final void setDoubleFieldFrom(com.prilavia.xbuf.XbufDoubleField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final double existing = getDoubleField();
		if (val.getValue() != existing) recordFieldUpdate(_idxDoubleField, existing, val.getValue());
		_fldDoubleField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() {
		return _fldDoubleField;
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

	public final static int getDateFieldFieldId() {
		return 43;
	}

	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final Date existing = getDateField();
		// An update is recorded when null replaces a value, or when a non-null Date is not
		// equals() to the current one. Null over null records nothing.
		if (val == null && val != existing || val != null && !val.equals(existing)) recordFieldUpdate(_idxDateField, existing, val);
		// A null Date or one before the epoch clears the field instead of storing it, so new
		// Date(-1) leaves hasDateField() false.
		if (val == null || val.getTime() < 0) { _fldDateField.clearValue(); } else {_fldDateField.setValue(val);}
		_isDirty = true;
	}

	/**
	 * NON_NULL omits the property from JSON while no date is stored.
	 */
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _fldDateField.getValue();
	}

	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final long existing = getDateFieldAsTimestamp();
		// Negative timestamps count as unset, so they are recorded as a null Date. For example,
		// val = -5 records null as the new value and the field is then cleared.
		if (val != existing) recordFieldUpdate(_idxDateField, existing >= 0 ? new Date(existing) : null,  val >= 0 ? new Date(val) : null);
		// Non-negative timestamps are stored directly, without building a Date.
		if (val < 0) {_fldDateField.clearValue();} else {_fldDateField.setValueAsTimestamp(val);}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}

	@JsonIgnore
	public final void setDateFieldFrom(com.prilavia.xbuf.XbufVariableDateField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final Date existing = getDateField();
		if (val.getValue() != existing) recordFieldUpdate(_idxDateField, existing, val.getValue());
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}

	@Override
	public final boolean hasDateField() {
		return _fldDateField.hasValue();
	}

	@Override
	public final void clearDateField() {
		_fldDateField.clearValue();
		_isDirty = true;
	}

	public final static int getCharFieldFieldId() {
		return 45;
	}

	@Override
	@JsonProperty("charField")
	public final void setCharField(char val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final char existing = getCharField();
		if (val !=  existing) recordFieldUpdate(_idxCharField, existing, val);
		_fldCharField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final char getCharField() {
		return _fldCharField.getValue();
	}

	@JsonIgnore
	public final void setCharFieldFrom(com.prilavia.xbuf.XbufVariableCharField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final char existing = getCharField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCharField, existing, val.getValue());
		_fldCharField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableCharField getCharFieldField() {
		return _fldCharField;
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

	public final static int getCurrencyFieldFieldId() {
		return 47;
	}

	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final Currency existing = getCurrencyField();
		if (val == null && val != existing || val != null && !val.equals(existing)) recordFieldUpdate(_idxCurrencyField, existing, val);
		// Null clears the stored currency rather than storing it.
		if (val == null) { _fldCurrencyField.clearValue(); } else {_fldCurrencyField.setValue(val);}
		_isDirty = true;
	}

	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}

	@JsonIgnore
	public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val){
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final Currency existing = getCurrencyField();
		if (val.getValue() != existing) recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}

	@Override
	public final boolean hasCurrencyField() {
		return _fldCurrencyField.hasValue();
	}

	@Override
	public final void clearCurrencyField() {
		_fldCurrencyField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumArrayFieldFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// If both the incoming array and the stored list are empty, this returns at once. No
		// update is recorded and _isDirty is left unchanged.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		// The previous contents must be captured before clearValue. Taken afterwards, the snapshot
		// would be empty and return null.
		recordFieldUpdate(17, getEnumArrayField());
		_fldEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i <  val.length; ++i) {
				// Null elements are dropped, so {A, null, B} stores two values. The stored count
				// can be less than val.length.
				if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val){
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEnumArrayField.clearValue();
		// toFirst() rewinds the iterator, so elements it has already passed are still copied. The
		// do/while only runs once hasNext() has been confirmed.
		if (val != null && val.toFirst().hasNext()) {
			do {
				final Enumeration v = val.next();
				if (v != null) _fldEnumArrayField.addValue(v);
			} while (val.hasNext());
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Adding null is ignored. Nothing is recorded and the node is not marked dirty.
		if (val == null) return;{
			recordFieldUpdate(17, getEnumArrayField());
			_fldEnumArrayField.addValue(val);
			_isDirty = true;
		}
	}

	@Override
 	@Deprecated
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This has the same empty-to-empty shortcut as setEnumArrayField. Past that point the list
		// replaces the contents in full, and null elements are skipped.
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(17, getEnumArrayField());
		// Clearing through clearEnumArrayField also sets _isDirty before the new values are added.
		clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i <  val.size(); ++i) {
				if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	/**
	 * NON_EMPTY keeps JSON output free of this property while the list has no values.
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// An empty list is returned as null, never as an empty array. Callers that want no null
		// check use getEnumArrayFieldEmptyIfNull.
		if (_fldEnumArrayField.getValues().size() > 0) return _fldEnumArrayField.getValuesAsArray();
		return null;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a new list on each call. Adding to or removing from it does not change this node.
		com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			final com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getEnumWithZeroArrayFieldFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void setEnumWithZeroArrayField(EnumerationWithZero[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Returns without recording anything or marking the node dirty when nothing would change
		// from empty to empty.
		if ((val == null || val.length == 0) && _fldEnumWithZeroArrayField.getValues().size() == 0) return;
		recordFieldUpdate(18, getEnumWithZeroArrayField());
		_fldEnumWithZeroArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i <  val.length; ++i) {
				if (val[i] != null) _fldEnumWithZeroArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldFrom(com.prilavia.lang.XIterator<EnumerationWithZero> val){
		if (readOnly) throw new IllegalStateException("node is read only");
		// Replaces all current values, and records no update before clearing.
		_fldEnumWithZeroArrayField.clearValue();
		// The iterator is rewound before copying, and null elements are skipped.
		if (val != null && val.toFirst().hasNext()) {
			do {
				final EnumerationWithZero v = val.next();
				if (v != null) _fldEnumWithZeroArrayField.addValue(v);
			} while (val.hasNext());
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	public final void addEnumWithZeroArrayField(EnumerationWithZero val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored without recording an update.
		if (val == null) return;{
			recordFieldUpdate(18, getEnumWithZeroArrayField());
			_fldEnumWithZeroArrayField.addValue(val);
			_isDirty = true;
		}
	}

	@Override
 	@Deprecated
	@JsonIgnore
	public final void setEnumWithZeroArrayFieldList(List<EnumerationWithZero> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumWithZeroArrayField.getValues().size() == 0) return;
		recordFieldUpdate(18, getEnumWithZeroArrayField());
		clearEnumWithZeroArrayField();
		if (val != null) {
			for (int i = 0; i <  val.size(); ++i) {
				if (val.get(i) != null) _fldEnumWithZeroArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("enumWithZeroArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final EnumerationWithZero[] getEnumWithZeroArrayField() {
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) return _fldEnumWithZeroArrayField.getValuesAsArray();
		// Null stands for an empty list, which matches getEnumArrayField.
		return null;
	}

	@Override
	public final EnumerationWithZero[] getEnumWithZeroArrayFieldEmptyIfNull() {
		final EnumerationWithZero[] val = getEnumWithZeroArrayField();
		return val != null ? val : EnumerationWithZero.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIndexedList<EnumerationWithZero> getEnumWithZeroArrayFieldList() {
		com.prilavia.lang.XIndexedList<EnumerationWithZero> rc = new com.prilavia.lang.XIndexedList<EnumerationWithZero>();
		if (_fldEnumWithZeroArrayField.getValues().size() > 0) {
			final com.prilavia.lang.XIterator<EnumerationWithZero> it = _fldEnumWithZeroArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final com.prilavia.lang.XIterator<EnumerationWithZero> getEnumWithZeroArrayFieldIterator() {
		return _fldEnumWithZeroArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumWithZeroArrayField() {
		_fldEnumWithZeroArrayField.clearValue();
		_isDirty = true;
	}

	public final static int getBooleanArrayFieldFieldId() {
		return 22;
	}

	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != getBooleanArrayField()) recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// An empty array leaves the field cleared, the same as passing null.
		if (val != null && val.length > 0) _fldBooleanArrayField.setValues(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val){
		if (readOnly) throw new IllegalStateException("node is read only");
		// The whole current array is recorded every time, even when the iterator is null or empty.
		recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.clearValue();
		// The iterator is rewound with toFirst(). An iterator with no elements leaves the field
		// cleared.
		if (val != null && val.toFirst().hasNext()) _fldBooleanArrayField.setValuesFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The whole current array is recorded as the previous value before a single element is
		// appended.
		recordFieldUpdate(19, getBooleanArrayField());
		_fldBooleanArrayField.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		// Returns null only when the field reports no values set. Otherwise the stored values come
		// back as an array.
		if (_fldBooleanArrayField.getValuesOrNullIfNotSet() == null) {
			return null;
		} else {
			return _fldBooleanArrayField.getValuesAsArray();
		}
	}

}
