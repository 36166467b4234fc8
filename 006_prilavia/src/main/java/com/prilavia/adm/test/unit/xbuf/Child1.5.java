package com.prilavia.adm.test.unit.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import com.prilavia.xbuf.XbufVariableLongField;
import java.util.Currency;
import java.util.Date;
import java.util.List;

@AdmGenerated(date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)",compatLevel="3.1.0",admVersion="nvx-adm v3.2 (build 125)",encoding="Xbuf")
@AdmFactoryInfo(vfid=-1,ofid=-1,typeId=2,factoryClass=Factory.class)
public final class Child1 extends RogContainerNode implements IChild1, IXbufDesyncer, IRogJsonizable {

	private final XbufVariableLongField _fldLongField;
	private final XbufFloatField _fldFloatField;
	private final XbufDoubleField _fldDoubleField;
	private final XbufVariableDateField _fldDateField;
	private final XbufCurrencyField _fldCurrencyField;
	private final XbufVariableLongField _fldXRogLongKey;
	private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
	private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
	/**
	 * Every mutator shown here sets this to true, including the clears and the iterator-based
	 * setters. Nothing here sets it back to false.
	 */
	private boolean _isDirty;

	@JsonIgnore
	public final void setLongFieldFrom(XbufVariableLongField val) {
		// The read-only check runs before the null check and before anything is recorded, so a
		// rejected call changes nothing.
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final long oldVal = getLongField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxLongField, Long.valueOf(oldVal), Long.valueOf(val.getValue()));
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
		// This throws ERogFieldNotSetException when the field is unset, so a default value is
		// never returned by mistake.
		if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}
	@Override
	@JsonIgnore
	public final long getLongField(final long defaultIfNotSet) {
		// The default is returned only when the field is unset. A stored zero is still returned as
		// zero.
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}
	@Override
	public final boolean hasLongField() {
		return _fldLongField.hasValue();
	}
	@Override
	public final void clearLongField() {
		// Clearing marks the node dirty but records no field update, unlike the setters.
		_fldLongField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatFieldFieldId() {
		return 32732;
	}
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final float oldVal = getFloatField();

		// A NaN compares unequal to itself, so setting NaN over NaN records an update every time.
		// 0.0 and -0.0 compare equal, so switching between them records none.
		if (val != oldVal) recordFieldUpdate(_idxFloatField, Float.valueOf(oldVal), Float.valueOf(val));
		_fldFloatField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 floatField(float val) {
		setFloatField(val);
		return this;
	}
	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("floatField")
	public final float getFloatField() {
		return _fldFloatField.getValue();
	}
	@JsonIgnore
	public final void setFloatFieldFrom(XbufFloatField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final float oldVal = getFloatField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxFloatField, Float.valueOf(oldVal), Float.valueOf(val.getValue()));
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
		if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}
	@Override
	@JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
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
		return 32730;
	}
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final double oldVal = getDoubleField();

		// A NaN compares unequal to itself, so setting NaN over NaN records an update every time.
		// 0.0 and -0.0 compare equal, so switching between them records none.
		if (val != oldVal) recordFieldUpdate(_idxDoubleField, Double.valueOf(oldVal), Double.valueOf(val));
		_fldDoubleField.setValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 doubleField(double val) {
		setDoubleField(val);
		return this;
	}
	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("doubleField")
	public final double getDoubleField() {
		return _fldDoubleField.getValue();
	}
	@JsonIgnore
	public final void setDoubleFieldFrom(XbufDoubleField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final double oldVal = getDoubleField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxDoubleField, Double.valueOf(oldVal), Double.valueOf(val.getValue()));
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
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}
	@Override
	@JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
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
		return 32725;
	}
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final Date oldVal = getDateField();

		// Dates are compared with equals, so passing an equal but distinct Date records no change.
		// A null over an unset field records nothing, because both sides are null.
		if (val != oldVal && (val == null || !val.equals(oldVal))) recordFieldUpdate(_idxDateField, oldVal, val);
		// Negative times are treated as unset
		if (val != null && val.getTime() >= 0) _fldDateField.setValue(val);
		else _fldDateField.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 dateField(Date val) {
		setDateField(val);
		return this;
	}
	/**
	 * NON_NULL inclusion leaves this field out of JSON whenever the getter returns null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	@JsonProperty("dateField")
	public final Date getDateField() {
		return _fldDateField.getValue();
	}
	@Override
	@JsonIgnore
	public final void setDateFieldAsTimestamp(long val){
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final long oldVal = getDateFieldAsTimestamp();

		// A negative timestamp means unset on both sides of the recorded change, so it is recorded
		// as null rather than as a Date before the epoch. For example, val = -1 over a stored 1000
		// records (Date(1000), null) and clears the field.
		if (val != oldVal) recordFieldUpdate(_idxDateField, oldVal >= 0 ? new Date(oldVal) : null, val >= 0 ? new Date(val) : null );
		// Zero is a valid time and is stored. Only values below zero clear the field.
		if (val >= 0) _fldDateField.setValueAsTimestamp(val);
		else _fldDateField.clearValue();
		_isDirty = true;
	}
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		return _fldDateField.getValueAsTimestamp();
	}
	@JsonIgnore
	public final void setDateFieldFrom(XbufVariableDateField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final Date oldVal = getDateField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxDateField, oldVal, val.getValue());
		_fldDateField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableDateField getDateFieldField() {
		return _fldDateField;
	}
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		// This throws when unset instead of returning the getter's value for an unset field.
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}
	@Override
	@JsonIgnore
	public final Date getDateField(final Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		// The default is used only when unset. A stored timestamp of zero is returned as zero.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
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

	public static final int getCurrencyFieldFieldId() {
		return 32723;
	}
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final Currency oldVal = getCurrencyField();

		if (val != oldVal && (val == null || !val.equals(oldVal))) recordFieldUpdate(_idxCurrencyField, oldVal, val);
		// A null currency clears the field instead of storing null.
		if (val != null) _fldCurrencyField.setValue(val);
		else _fldCurrencyField.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	@JsonProperty("currencyField")
	public final Currency getCurrencyField() {
		return _fldCurrencyField.getValue();
	}
	@JsonIgnore
	public final void setCurrencyFieldFrom(XbufCurrencyField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final Currency oldVal = getCurrencyField();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxCurrencyField, oldVal, val.getValue());
		_fldCurrencyField.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufCurrencyField getCurrencyFieldField() {
		return _fldCurrencyField;
	}
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(final Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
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

	public static final int getXRogLongKeyFieldId() {
		return 32767;
	}
	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Track the previous value
		final long oldVal = getXRogLongKey();

		if (val != oldVal) recordFieldUpdate(_idxXRogLongKey, Long.valueOf(oldVal), Long.valueOf(val));
		_fldXRogLongKey.setValue(val);
		_isDirty = true;
	}
	@Override
	@JsonInclude(JsonInclude.Include.ALWAYS)
	@JsonProperty("xRogLongKey")
	public final long getXRogLongKey() {
		return _fldXRogLongKey.getValue();
	}
	@JsonIgnore
	public final void setXRogLongKeyFrom(XbufVariableLongField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Track the previous value
		final long oldVal = getXRogLongKey();

		// Set from field
		if (val.getValue() != oldVal) recordFieldUpdate(_idxXRogLongKey, Long.valueOf(oldVal), Long.valueOf(val.getValue()));
		_fldXRogLongKey.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final XbufVariableLongField getXRogLongKeyField() {
		return _fldXRogLongKey;
	}
	@Override
	public final boolean hasXRogLongKey() {
		return _fldXRogLongKey.hasValue();
	}
	@Override
	public final void clearXRogLongKey() {
		_fldXRogLongKey.clearValue();
		_isDirty = true;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32751;
	}

	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// When the field and the input are both empty, this returns before recording an update or
		// marking the node dirty. An empty input over a non-empty list still clears it.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		// The previous contents must be captured before clearValue below. They are captured as
		// null when the list was empty.
		recordFieldUpdate(20, getEnumArrayField());
		_fldEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				// Null elements are dropped, so the stored list can be shorter than the array
				// passed in.
				if (val[i] == null) continue;
				_fldEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	@Override
	public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// This path clears and refills without recording a field update, unlike setEnumArrayField.
		// A null or empty iterator leaves the list empty.
		_fldEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				Enumeration v = val.next();
				if (v == null) continue;
				_fldEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@JsonProperty("enumArrayField")
	@Override
	public final void addEnumArrayField(Enumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored without recording an update or marking the node dirty.
		if (val == null) return;
		// The whole previous list is recorded on every append, before the new element is added.
		recordFieldUpdate(20, getEnumArrayField());
		_fldEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	@Deprecated
	public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(20, getEnumArrayField());
		// clearEnumArrayField marks the node dirty itself. The update was already recorded on the
		// line above, so the recorded old value is the full list.
		clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				if (val.get(i) == null) continue;
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	@JsonProperty("enumArrayField")
	public final Enumeration[] getEnumArrayField() {
		// An empty list is reported as null, so NON_EMPTY inclusion leaves it out of JSON output.
		if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		// This never returns null, which suits callers that loop over the result.
		return (val != null) ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// The list is built fresh on each call, so adding to or removing from it does not change
		// the field.
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) rc.add(it.next());
		}
		return rc;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32749;
	}

	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// When the field and the input are both empty, this returns before recording an update or
		// marking the node dirty.
		if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
		// The previous contents must be captured before clearValue below. They are captured as
		// null when the list was empty.
		recordFieldUpdate(21, getIntEnumArrayField());
		_fldIntEnumArrayField.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; ++i) {
				// Null elements are dropped, so the stored list can be shorter than the array
				// passed in.
				if (val[i] == null) continue;
				_fldIntEnumArrayField.addValue(val[i]);
			}
		}
		_isDirty = true;
	}

	@JsonIgnore
	@Override
	public final void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Like setEnumArrayFieldFrom, this records no field update. A null or empty iterator
		// leaves the list empty.
		_fldIntEnumArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				IntEnumeration v = val.next();
				if (v == null) continue;
				_fldIntEnumArrayField.addValue(v);
			}
		}
		_isDirty = true;
	}

	@JsonProperty("intEnumArrayField")
	@Override
	public final void addIntEnumArrayField(IntEnumeration val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null element is ignored without recording an update or marking the node dirty.
		if (val == null) return;
		recordFieldUpdate(21, getIntEnumArrayField());
		_fldIntEnumArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@JsonIgnore
	@Deprecated
	public final void setIntEnumArrayFieldList(List<IntEnumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(21, getIntEnumArrayField());
		// clearIntEnumArrayField marks the node dirty. The old value was already recorded on the
		// line above.
		clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); ++i) {
				if (val.get(i) == null) continue;
				_fldIntEnumArrayField.addValue(val.get(i));
			}
		}
		_isDirty = true;
	}

	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	@Override
	@JsonProperty("intEnumArrayField")
	public final IntEnumeration[] getIntEnumArrayField() {
		// An empty list is reported as null, so NON_EMPTY inclusion leaves it out of JSON output.
		if (_fldIntEnumArrayField.getValues().size() > 0) {
			return _fldIntEnumArrayField.getValuesAsArray();
		} else {
			return null;
		}
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		IntEnumeration[] val = getIntEnumArrayField();
		// This never returns null.
		return (val != null) ? val : IntEnumeration.EMPTY_ARRAY;
	}

}
