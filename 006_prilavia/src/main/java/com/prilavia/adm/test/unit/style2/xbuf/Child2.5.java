package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDoubleListField;
import com.prilavia.xbuf.XbufFloatListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableCharListField;
import com.prilavia.xbuf.XbufVariableIntListField;
import com.prilavia.xbuf.XbufVariableLongListField;
import com.prilavia.xbuf.XbufVariableShortListField;

/**
 * Xbuf-backed node with seven primitive list fields and one string field. It can be pooled through
 * UtlPool.Item, and instances are made by the nested Factory.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2
		implements
			IXbufDesyncer,
			UtlPool.Item<Child2>,
			IChild2 {
	/**
	 * The field holders are created once and are final. Setters clear and refill them rather than
	 * replacing them.
	 */
	private final XbufVariableByteListField _fldByteArrayField;
	private final XbufVariableCharListField _fldCharArrayField;
	private final XbufVariableShortListField _fldShortArrayField;
	private final XbufVariableIntListField _fldIntArrayField;
	private final XbufVariableLongListField _fldLongArrayField;
	private final XbufFloatListField _fldFloatArrayField;
	private final XbufDoubleListField _fldDoubleArrayField;
	private final XbufStringField _fldStringField;
	/**
	 * Set by every mutator after the change is applied, including clears and sets that leave the
	 * value unchanged. Nothing in this class resets it.
	 */
	private boolean _isDirty;
	/**
	 * Checked first by the set, add and lend methods, which throw IllegalStateException before
	 * touching any field.
	 */
	private boolean readOnly;

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(final XByteIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Clearing first means the new values replace the old ones. Use addByteArrayField to
		// append instead.
		_fldByteArrayField.clearValue();
		// toFirst() is called before the emptiness check, so an empty iterator (or null) leaves
		// the field cleared and unset rather than set to zero elements.
		if (val != null && val.toFirst().hasNext()) {
			_fldByteArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Appends one element to the existing values without clearing. On an unset field this makes it
	 * set with one element.
	 */
	@Override
	@JsonIgnore
	public final void addByteArrayField(final byte val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldByteArrayField.addValue(val);
		_isDirty = true;
	}

	/**
	 * Fluent form of setByteArrayField, returning this so calls can be chained.
	 */
	@JsonIgnore
	public final Child2 byteArrayField(final byte[] val) {
		setByteArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		// Never returns null. An unset field yields the shared empty array, and NON_EMPTY then
		// leaves it out of JSON, so unset and empty serialize the same way.
		return getByteArrayFieldEmptyIfNull();
	}

	private final byte[] getByteArrayFieldCore() {
		// Null from getValuesOrNullIfNotSet is what separates "never set" from "set", and only the
		// set case builds an array.
		if (_fldByteArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldByteArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		final byte[] val = getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	/**
	 * Iterates the field's values without building an array.
	 */
	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return _fldByteArrayField.getValueIterator();
	}

	/**
	 * Empties the field so the Core getter returns null, and marks the node dirty.
	 */
	@Override
	public final void clearByteArrayField() {
		_fldByteArrayField.clearValue();
		_isDirty = true;
	}

	/**
	 * Fixed per-field id. Each field of this class has a distinct value.
	 */
	public static final int getCharArrayFieldFieldId() {
		return 32739;
	}

	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(final char[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		// Null and zero-length arrays both end up as an unset field, because the clear above runs
		// and setValues is skipped.
		if (val != null && val.length > 0) {
			_fldCharArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(final XCharIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldCharArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldCharArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(final char val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldCharArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 charArrayField(final char[] val) {
		setCharArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {

		return getCharArrayFieldEmptyIfNull();
	}

	private final char[] getCharArrayFieldCore() {
		if (_fldCharArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldCharArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		final char[] val = getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return _fldCharArrayField.getValueIterator();
	}

	@Override
	public final void clearCharArrayField() {
		_fldCharArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32737;
	}

	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(final short[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldShortArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(final XShortIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldShortArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldShortArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(final short val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldShortArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 shortArrayField(final short[] val) {
		setShortArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	private final short[] getShortArrayFieldCore() {
		if (_fldShortArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldShortArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		final short[] val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return _fldShortArrayField.getValueIterator();
	}

	@Override
	public final void clearShortArrayField() {
		_fldShortArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32735;
	}

	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(final int[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldIntArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(final XIntIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldIntArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldIntArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(final int val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldIntArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 intArrayField(final int[] val) {
		setIntArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	private final int[] getIntArrayFieldCore() {
		if (_fldIntArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldIntArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		final int[] val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return _fldIntArrayField.getValueIterator();
	}

	@Override
	public final void clearIntArrayField() {
		_fldIntArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32733;
	}

	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(final long[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldLongArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(final XLongIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldLongArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldLongArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldLongArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 longArrayField(final long[] val) {
		setLongArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	private final long[] getLongArrayFieldCore() {
		if (_fldLongArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldLongArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		final long[] val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return _fldLongArrayField.getValueIterator();
	}

	@Override
	public final void clearLongArrayField() {
		_fldLongArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32731;
	}

	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(final float[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldFloatArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(final XFloatIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldFloatArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldFloatArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(final float val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldFloatArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 floatArrayField(final float[] val) {
		setFloatArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float[] getFloatArrayFieldCore() {
		if (_fldFloatArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldFloatArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		final float[] val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return _fldFloatArrayField.getValueIterator();
	}

	@Override
	public final void clearFloatArrayField() {
		_fldFloatArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32729;
	}

	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(final double[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if (val != null && val.length > 0) {
			_fldDoubleArrayField.setValues(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(final XDoubleIterator val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			_fldDoubleArrayField.setValuesFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(final double val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldDoubleArrayField.addValue(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 doubleArrayField(final double[] val) {
		setDoubleArrayField(val);
		return this;
	}

	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double[] getDoubleArrayFieldCore() {
		if (_fldDoubleArrayField.getValuesOrNullIfNotSet() != null) {
			return _fldDoubleArrayField.getValuesAsArray();
		}

		return null;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		final double[] val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return _fldDoubleArrayField.getValueIterator();
	}

	@Override
	public final void clearDoubleArrayField() {
		_fldDoubleArrayField.clearValue();
		_isDirty = true;
	}

	public static final int getStringFieldFieldId() {
		return 32728;
	}

	@Override
	@JsonProperty("stringField")
	public final void setStringField(final String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Passing null clears the field instead of storing a null value.
		if (val != null) {
			_fldStringField.setValue(val);
		} else {
			_fldStringField.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final Child2 stringField(final String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public final Child2 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		// Returns null when the field is unset. NON_NULL then omits it from JSON.
		return _fldStringField.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendStringField(final XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null val throws NullPointerException here, while an uninitialized or null XString
		// clears the field through setStringField, which also marks the node dirty.
		if (!val.isInitialized() || val.isNull()) {
			setStringField((String) null);
		} else {
			// Only an immutable XString is accepted. A mutable one is rejected with
			// IllegalArgumentException before the field changes, so a failed call leaves the node
			// as it was.
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			// Unlike setStringFieldFrom, this path hands val to setValue rather than setValueFrom.
			_fldStringField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory) {
		final XString val = getStringFieldUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}

		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(final XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// A null reference and an XString whose isNull() is true are treated alike: both clear the
		// field.
		if (val == null || val.isNull()) {
			_fldStringField.clearValue();
		} else {
			_fldStringField.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString val) {
		_fldStringField.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		return _fldStringField.getRawValue();
	}

	@JsonIgnore
	public final void setStringFieldFrom(final XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Unlike the other string setters, a null source is rejected here instead of clearing the
		// field.
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldStringField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the live field object. Changes made through it skip the readOnly check and do not
	 * set _isDirty.
	 */
	@JsonIgnore
	public final XbufStringField getStringFieldField() {
		return _fldStringField;
	}

	/**
	 * Throws ERogFieldNotSetException when the field is unset, so a non-null result is guaranteed
	 * only when hasStringField() is true.
	 */
	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(final XString.Factory<T> factory) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		getStringFieldTo(val);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}

		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(final XString.Factory<T> factory, final T defaultIfNotSet) {
		if (!hasStringField()) {
			return defaultIfNotSet;
		}

		return getStringFieldTo(factory);
	}

	/**
	 * Pool factory. createItem ignores its argument and always returns a fresh, unset instance.
	 */
	private static final class Factory implements UtlPool.Factory<Child2> {
		@Override
		public final Child2 createItem(Object object) {
			return new Child2();
		}

		@Override
		public final Child2[] createItemArray(final int size) {
			// Array allocation for the pool. Every slot starts as null.
			return new Child2[size];
		}
	}

}
