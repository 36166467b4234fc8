package com.prilavia.adm.test.unit.deprecation.proto;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;

/**
 * Node whose state lives in a protobuf message or builder. Reads go through messageOrBuilder(),
 * writes through builder(), and setters refuse a read-only node. The three enum array fields also
 * keep a lazily built Java array next to the message.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:06 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 1001)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKeyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "xRogStrKeyField" })
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements IChild1, IRogJsonizable {
	/**
	 * field internal class fields and cached data
	 *
	 * @exclude
	 */
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _enumArrayField;
	// Same caching rule as the field above: null means the array has not been built from the
	// message yet, or a setter or clear dropped it.
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _intEnumArrayField;
	@Deprecated
	private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _charEnumArrayField;

	/**
	 * This node's float field (with deprecation annotation)
	 *
	 * @see IChild1#getFloatField
	 * @see IChild1#setFloatField(float)
	 * @see IChild1#hasFloatField
	 * @see IChild1#clearFloatField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 floatField(final float val) {
		// Delegates so the fluent form keeps the read-only check and update recording of
		// setFloatField.
		setFloatField(val);
		return this;
	}

	/**
	 * Gets the float field on this instance.
	 * <p>
	 * Note: getFloatField() returns a zero value if hasFloatField() returns false. To check whether or not the field has been set, use hasFloatField().<br>
	 *
	 * @see #hasFloatField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("floatField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final float getFloatField() {
		// The has-check comes first so an unset field reads as 0.0f. Use hasFloatField to tell
		// unset from a stored zero.
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
	}

	// Unlike getFloatField, an unset field is an error here rather than 0.0f.
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatFieldOrThrow() {
			if(!hasFloatField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getFloatField();
	}

	// The caller's default is returned only when the field is unset. A stored 0.0f is returned as
	// is.
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final float getFloatField(final float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	/**
	 * Clears the float field on this instance.
	 * <p>
	 * This operation will clear the value of the float field so the set state for the field will be false. Subsequent calls to getFloatField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearFloatField() {
		builder().clearFloatField();
	}

	/**
	 * Returns true if this instance has had a float field value explicitly set.
	 * 
	 * @return true if this instance has had a float value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}


	public static final int getDoubleFieldFieldId() {
		return 32715;
	}

	/**
	 * This node's double field (with deprecation annotation)
	 *
	 * @see IChild1#getDoubleField
	 * @see IChild1#setDoubleField(double)
	 * @see IChild1#hasDoubleField
	 * @see IChild1#clearDoubleField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	public final void setDoubleField(final double val) {
		// Checked before anything is read or recorded, so a read-only node is left untouched.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// old is 0.0 when the field is unset. Setting 0.0 on an unset field records no update but
		// still marks it set.
		final double old = getDoubleField();
		// Primitive comparison. NaN never equals itself, so setting NaN records an update every
		// time. -0.0 == 0.0, so switching between them records none.
		if(val != old) {
			recordFieldUpdate(_idxDoubleField, old, val);
		}
		// Written even when the value is unchanged, so the set flag always ends up true.
		builder().setDoubleField(val);
	}

	/**
	 * This node's double field (with deprecation annotation)
	 *
	 * @see IChild1#getDoubleField
	 * @see IChild1#setDoubleField(double)
	 * @see IChild1#hasDoubleField
	 * @see IChild1#clearDoubleField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 doubleField(final double val) {
		setDoubleField(val);
		return this;
	}

	/**
	 * Gets the double field on this instance.
	 * <p>
	 * Note: getDoubleField() returns a zero value if hasDoubleField() returns false. To check whether or not the field has been set, use hasDoubleField().<br>
	 *
	 * @see #hasDoubleField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final double getDoubleField() {
		// Unset reads as 0.0. Callers that must tell unset from zero use hasDoubleField.
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
	}

	// Throws ERogFieldNotSetException instead of returning the 0.0 placeholder.
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleFieldOrThrow() {
			if(!hasDoubleField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDoubleField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final double getDoubleField(final double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	/**
	 * Clears the double field on this instance.
	 * <p>
	 * This operation will clear the value of the double field so the set state for the field will be false. Subsequent calls to getDoubleField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearDoubleField() {
		builder().clearDoubleField();
	}

	/**
	 * Returns true if this instance has had a double field value explicitly set.
	 * 
	 * @return true if this instance has had a double value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}


	public static final int getDateFieldFieldId() {
		return 32711;
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	public final void setDateField(final java.util.Date val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// getDateField builds a fresh Date, so old never shares identity with val and the check
		// below compares by value.
		final java.util.Date old = getDateField();
		// Records only a real change: a null replacing a set date, or a non-null date whose
		// millisecond value differs from old or whose old is null.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxDateField, old, val);
		}
		// Only the epoch milliseconds are stored. A null argument clears the field instead.
		if(val != null) {
			builder().setDateField(val.getTime());
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 dateField(final java.util.Date val) {
		setDateField(val);
		return this;
	}

	/**
	 * Gets the date field on this instance.
	 * <p>
	 * Note: getDateField() returns null if hasDateField() returns false. To check whether or not the field has been set, use hasDateField().<br>
	 *
	 * @see #hasDateField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("dateField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getDateField() {
		// Each call builds a new Date from the stored millis, so changing the returned object does
		// not change this node.
		return messageOrBuilder().hasDateField() ?  (new java.util.Date(messageOrBuilder().getDateField())) : null;
	}

	/**
	 * This node's date field (with deprecation annotation)
	 *
	 * @see IChild1#getDateField
	 * @see IChild1#getDateFieldAsTimestamp
	 * @see IChild1#setDateField(java.util.Date)
	 * @see IChild1#setDateFieldAsTimestamp(long)
	 * @see IChild1#hasDateField
	 * @see IChild1#clearDateField
	 */
	@Override
	@Deprecated
	public final void setDateFieldAsTimestamp(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// old is -1 when the field is unset.
		final long old = getDateFieldAsTimestamp();
		if(val != old) {
			// A negative timestamp means "no date" on either side, so it is recorded as null. For
			// example, old -1 and val 1000 records null to a Date of 1000 ms.
			recordFieldUpdate(_idxDateField, old >= 0 ?  (new java.util.Date(old)) : null, val >= 0 ?  (new java.util.Date(val)) : null);
		}
		// Any negative value clears the field rather than storing a pre-epoch time. After
		// setDateFieldAsTimestamp(-5), hasDateField is false.
		if(val >= 0) {
			builder().setDateField(val);
		} else {
			builder().clearDateField();
		}
	}

	/**
	 * Gets the date field on this instance as a timestamp.
	 * <p>
	 * Note: getDateFieldAsTimestamp() returns -1 if hasDateField() returns false. To check whether or not the field has been set, use hasDateField().<br>
	 *
	 * @see #hasDateField
	 */
	@Override
	@Deprecated
	public final long getDateFieldAsTimestamp() {
		// -1 marks an unset field, but a date stored through setDateField at -1 ms reads the same.
		// Use hasDateField to tell them apart.
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1L;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateFieldOrThrow() {
			// Throws instead of returning the null that getDateField gives for an unset field.
			if(!hasDateField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDateField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
			// Throws instead of returning the -1 marker.
			if(!hasDateField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getDateFieldAsTimestamp();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) {
		// The default is used only when unset, never for a stored value.
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getDateFieldAsTimestamp(final long defaultIfNotSet) {
		// The default replaces the -1 marker only when the field is truly unset.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	/**
	 * Clears the date field on this instance.
	 * <p>
	 * This operation will clear the value of the date field so the set state for the field will be false. Subsequent calls to getDateField() will return the
	 * default null value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearDateField() {
		builder().clearDateField();
	}

	/**
	 * Returns true if this instance has had a date field value explicitly set.
	 * 
	 * @return true if this instance has had a date value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}


	public static final int getCurrencyFieldFieldId() {
		return 32709;
	}

	/**
	 * This node's currency field (with deprecation annotation)
	 *
	 * @see IChild1#getCurrencyField
	 * @see IChild1#setCurrencyField(java.util.Currency)
	 * @see IChild1#hasCurrencyField
	 * @see IChild1#clearCurrencyField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	public final void setCurrencyField(final java.util.Currency val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// getCurrencyField returns null when unset, so the null-aware comparison below covers both
		// states.
		final java.util.Currency old = getCurrencyField();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxCurrencyField, old, val);
		}
		if(val != null) {
			// Only the currency code is stored. getCurrencyField turns it back into a Currency
			// with Currency.getInstance.
			builder().setCurrencyField(val.getCurrencyCode());
		} else {
			builder().clearCurrencyField();
		}
	}

	/**
	 * This node's currency field (with deprecation annotation)
	 *
	 * @see IChild1#getCurrencyField
	 * @see IChild1#setCurrencyField(java.util.Currency)
	 * @see IChild1#hasCurrencyField
	 * @see IChild1#clearCurrencyField
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 currencyField(final java.util.Currency val) {
		setCurrencyField(val);
		return this;
	}

	/**
	 * Gets the currency field on this instance.
	 * <p>
	 * Note: getCurrencyField() returns null if hasCurrencyField() returns false. To check whether or not the field has been set, use hasCurrencyField().<br>
	 *
	 * @see #hasCurrencyField
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Currency getCurrencyField() {
		// Currency.getInstance returns one instance per code, so the equals check in
		// setCurrencyField compares like with like. A stored code the running JVM does not know
		// makes getInstance throw IllegalArgumentException.
		return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyFieldOrThrow() {
			if(!hasCurrencyField()) {
				throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
			}
			return getCurrencyField();
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Clears the currency field on this instance.
	 * <p>
	 * This operation will clear the value of the currency field so the set state for the field will be false. Subsequent calls to getCurrencyField() will return the
	 * default null value as will getter fields.
	 * <p>
	 */
	@Override
	@Deprecated
	public final void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	/**
	 * Returns true if this instance has had a currency field value explicitly set.
	 * 
	 * @return true if this instance has had a currency value explicitly set.
	 */
	@Override
	@Deprecated
	public final boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}


	public static final int getXRogLongKeyFieldFieldId() {
		return 32766;
	}

	/**
	 * This node's *RogLongKey* long field.
	 *
	 * @see IChild1#getXRogLongKeyField
	 * @see IChild1#setXRogLongKeyField(long)
	 * @see IChild1#hasXRogLongKeyField
	 * @see IChild1#clearXRogLongKeyField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	public final void setXRogLongKeyField(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// old is 0 when unset. Setting 0 on an unset key records no update but still marks the key
		// set.
		final long old = getXRogLongKeyField();
		if(val != old) {
			recordFieldUpdate(_idxXRogLongKeyField, old, val);
		}
		builder().setXRogLongKeyField(val);
	}

	/**
	 * Gets the *RogLongKey* long field on this instance.
	 * <p>
	 * Note: getXRogLongKeyField() returns a zero value if hasXRogLongKeyField() returns false. To check whether or not the field has been set, use hasXRogLongKeyField().<br>
	 *
	 * @see #hasXRogLongKeyField
	 */
	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKeyField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final long getXRogLongKeyField() {
		// Unset reads as 0L. Use hasXRogLongKeyField to tell unset from a stored zero.
		return messageOrBuilder().hasXRogLongKeyField() ? messageOrBuilder().getXRogLongKeyField() : 0L;
	}

	/**
	 * Clears the *RogLongKey* long field on this instance.
	 * <p>
	 * This operation will clear the value of the *RogLongKey* long field so the set state for the field will be false. Subsequent calls to getXRogLongKeyField() will return the
	 * default zero value as will getter fields.
	 * <p>
	 */
	@Override
	public final void clearXRogLongKeyField() {
		builder().clearXRogLongKeyField();
	}

	/**
	 * Returns true if this instance has had a *RogLongKey* long field value explicitly set.
	 * 
	 * @return true if this instance has had a *RogLongKey* long value explicitly set.
	 */
	@Override
	public final boolean hasXRogLongKeyField() {
		return messageOrBuilder().hasXRogLongKeyField();
	}


	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	/**
	 * This node's enumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getEnumArrayField
	 * @see IChild1#getEnumArrayFieldEmptyIfNull
	 * @see IChild1#getEnumArrayFieldIterator
	 * @see IChild1#setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 * @see IChild1#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearEnumArrayField
	 * @see IChild1#addEnumArrayField
	 * @see IChild1#getEnumArrayFieldList
	 * @see IChild1#setEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	public final void setEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Reference comparison, not content. Passing the same array again, even after changing its
		// elements, records nothing and leaves the message as it was.
		if(val != getEnumArrayField()) {
			// The old array is taken before the cache is replaced, so the recorded value is the
			// previous one.
			recordFieldUpdate(19L, getEnumArrayField());
			// The caller's array becomes the cache without a copy. Later writes into it show up in
			// getEnumArrayField but not in the message.
			_enumArrayField = val;
			// The message is rebuilt from scratch: cleared, then every non-null element is
			// appended in order.
			builder().clearEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Null elements are left out of the message but stay in the cached array. For
					// example, {A, null, B} caches three entries and stores two.
					if(val[i] != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null iterator clears the field the same way setEnumArrayField(null) does.
		if(val == null) {
			setEnumArrayField(null);
			return;
		}

		// Rewinds first so elements the caller already consumed are still taken.
		val.toFirst();
		if(!val.hasNext()) {
			// An empty iterator gives a zero-length array, not null. getEnumArrayField then
			// returns that empty array while the message holds no entries.
			setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
		// Array-backed iterators skip the counting pass.
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
			// When the backing array holds exactly the iterated elements, it is used directly. It
			// becomes the cache and stays shared with the iterator.
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])a.array();
			if(vArray.length != a.length()) {
				// Otherwise the window is copied out. A backing array of 10 with offset 2 and
				// length 3 yields a new array of elements 2 to 4.
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			// Generic iterators need two passes, one to count and one to fill, with a rewind
			// between them.
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    // Left rewound so the caller can iterate it again.
		    val.toFirst();
	    }
		setEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null adds are ignored. The setters never put null elements into the message either.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;

		// A null cache here means the message has no entries, since the call above would otherwise
		// have built it.
		if(_enumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
			vArray[0] = val;
		} else {
			// A new array one longer is always built, so the setter's reference check sees a
			// change and records it. Each add copies the whole array.
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setEnumArrayField(vArray);
	}

	/**
	 * This node's enumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getEnumArrayField
	 * @see IChild1#getEnumArrayFieldEmptyIfNull
	 * @see IChild1#getEnumArrayFieldIterator
	 * @see IChild1#setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 * @see IChild1#setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearEnumArrayField
	 * @see IChild1#addEnumArrayField
	 * @see IChild1#getEnumArrayFieldList
	 * @see IChild1#setEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 enumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
		setEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// There is no reference check here: every call records an update, even when the contents
		// are the same.
		recordFieldUpdate(19L, getEnumArrayField());
		// The cache is dropped rather than built from the list. The next getEnumArrayField
		// rebuilds it from the message, without null entries.
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if(val != null) {
			for(int i = 0, ivalue = val.size(); i < ivalue; ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
				if(v != null) {
					builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Getter for the enum array field on the only this instance. If the field has not been previously set, the whole
	 * field array is cached after the first get operation so future getEnumArrayField() calls will access this cached form 
	 * until the field has been updated using setEnumArrayField().
	 * <p>
	 * Note: To check to see if an enum value has a value, compare the enum value with a null literal. (ie. Child1.getEnumArrayField() != null)<br>
	 *
	 * @see #getEnumArrayFieldEmptyIfNull()
	 * @see #setEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
		// The cache is built only when none exists and the message has entries. With an empty
		// message and no cache this returns null.
		if(_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				// Converted by protobuf number. The setters convert the other way through valueOf
				// of val.
				_enumArrayField[i++] = (com.prilavia.adm.test.unit.deprecation.proto.Enumeration)com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
			}
		}
		// The cached array itself is returned, not a copy. Writing into it changes what later
		// getters return but not the message.
		return _enumArrayField;
	}

	@Deprecated
	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
		// Never null. The shared EMPTY_ARRAY stands in for an unset field.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
		// Makes sure the cache has been built from the message before it is copied.
		getEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
		if(_enumArrayField != null) {
			// A fresh list on every call. Changing it does not touch this node.
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(_enumArrayField.length);
			for(int i = 0; i < _enumArrayField.length; ++i) {
				list.add(_enumArrayField[i]);
			}
		} else {
			// An unset field gives an empty list rather than null.
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
		}
		return list;
	}

	/**
	 * Gets a com.prilavia.lang.XIterator over the enumArray field on this instance. 
	 * 
	 * @return An iterator over the iterate array field on this instance. This iterator is resettable meaning toFirst() can be called on it to iterate from the first element again.
	 * @see #setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
		// Wraps the live cached array, so the iterator sees later writes into that array.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the enumArray field on this instance.
	 * <p>
	 * This operation clears the entire array from this instance so the set state for the field will be false. Subsequent calls to getEnumArrayField() will return null. Also a cached form of this field is also cleared on this instance.
	 * <p>
	 *
	 * @see #getEnumArrayField()
	 */
	@Override
	@Deprecated
	public final void clearEnumArrayField() {
		// Both must be cleared. A leftover cache would make getEnumArrayField keep returning the
		// old elements.
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}


	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

	/**
	 * This node's intEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldEmptyIfNull
	 * @see IChild1#getIntEnumArrayFieldIterator
	 * @see IChild1#setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 * @see IChild1#setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearIntEnumArrayField
	 * @see IChild1#addIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldList
	 * @see IChild1#setIntEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same reference-only comparison as setEnumArrayField. The same array passed again is a
		// no-op.
		if(val != getIntEnumArrayField()) {
			recordFieldUpdate(20L, getIntEnumArrayField());
			// Stored without a copy, so the caller's array is the cache.
			_intEnumArrayField = val;
			builder().clearIntEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Nulls are left out of the message but kept in the cache.
					if(val[i] != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			setIntEnumArrayField(null);
			return;
		}

		// Rewinds first so already-consumed elements are included.
		val.toFirst();
		if(!val.hasNext()) {
			// An empty iterator yields a zero-length array, not null.
			setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
			// The backing array is used directly when it exactly fits the iterated window.
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])a.array();
			if(vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[a.length()];
				// Copies only the window from offset for length elements.
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    // Left rewound for the caller.
		    val.toFirst();
	    }
		setIntEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addIntEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null adds are ignored.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getIntEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;

		// A null cache here means the message is empty.
		if(_intEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
			vArray[0] = val;
		} else {
			// Always a new array, so the setter's reference check records the add.
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setIntEnumArrayField(vArray);
	}

	/**
	 * This node's intEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldEmptyIfNull
	 * @see IChild1#getIntEnumArrayFieldIterator
	 * @see IChild1#setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 * @see IChild1#setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearIntEnumArrayField
	 * @see IChild1#addIntEnumArrayField
	 * @see IChild1#getIntEnumArrayFieldList
	 * @see IChild1#setIntEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 intEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
		setIntEnumArrayField(val);
		return this;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setIntEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Always records, with no reference check. The cache is dropped and rebuilt from the
		// message on the next read.
		recordFieldUpdate(20L, getIntEnumArrayField());
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if(val != null) {
			for(int i = 0, ivalue = val.size(); i < ivalue; ++i) {
				final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
				if(v != null) {
					builder().addIntEnumArrayField(DeprecationTestModel.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	/**
	 * Getter for the intEnum array field on the only this instance. If the field has not been previously set, the whole
	 * field array is cached after the first get operation so future getIntEnumArrayField() calls will access this cached form 
	 * until the field has been updated using setIntEnumArrayField().
	 * <p>
	 * Note: To check to see if an enum value has a value, compare the enum value with a null literal. (ie. Child1.getIntEnumArrayField() != null)<br>
	 *
	 * @see #getIntEnumArrayFieldEmptyIfNull()
	 * @see #setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
		// Built lazily, and only when the message has entries. Otherwise null is returned.
		if(_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for(final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				// Converted by protobuf number into the model enum.
				_intEnumArrayField[i++] = (com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration)com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
			}
		}
		// Returns the cache itself, not a copy.
		return _intEnumArrayField;
	}

	@Deprecated
	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
		// Never null. EMPTY_ARRAY is shared.
		return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
		if(_intEnumArrayField != null) {
			// A copy, so changes to the list do not reach the node.
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(_intEnumArrayField.length);
			for(int i = 0; i < _intEnumArrayField.length; ++i) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
		}
		return list;
	}

	/**
	 * Gets a com.prilavia.lang.XIterator over the intEnumArray field on this instance. 
	 * 
	 * @return An iterator over the iterate array field on this instance. This iterator is resettable meaning toFirst() can be called on it to iterate from the first element again.
	 * @see #setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[])
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
		// Backed by the live cached array.
		return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Clears the intEnumArray field on this instance.
	 * <p>
	 * This operation clears the entire array from this instance so the set state for the field will be false. Subsequent calls to getIntEnumArrayField() will return null. Also a cached form of this field is also cleared on this instance.
	 * <p>
	 *
	 * @see #getIntEnumArrayField()
	 */
	@Override
	@Deprecated
	public final void clearIntEnumArrayField() {
		// The cache must go too, or the getter would return stale elements.
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}


	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

	/**
	 * This node's charEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldEmptyIfNull
	 * @see IChild1#getCharEnumArrayFieldIterator
	 * @see IChild1#setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])
	 * @see IChild1#setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearCharEnumArrayField
	 * @see IChild1#addCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldList
	 * @see IChild1#setCharEnumArrayFieldList
	 */
	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Reference comparison only. Changed contents in the same array are not picked up.
		if(val != getCharEnumArrayField()) {
			recordFieldUpdate(21L, getCharEnumArrayField());
			// Stored without a copy.
			_charEnumArrayField = val;
			builder().clearCharEnumArrayField();
			if(val != null) {
				for(int i = 0, ivalue = val.length; i < ivalue; ++i) {
					// Nulls are left out of the message but kept in the cache.
					if(val[i] != null) {
					builder().addCharEnumArrayField(DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
					}
				}
			}
		}
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setCharEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			setCharEnumArrayField(null);
			return;
		}

		// Rewinds first so already-consumed elements are included.
		val.toFirst();
		if(!val.hasNext()) {
			// Empty gives a zero-length array, not null.
			setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
			return;
		}

		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
		if(val instanceof com.prilavia.lang.XArrayIterator) {
			com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> a = (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
			// The backing array is used directly when it exactly fits, so it stays shared with the
			// iterator.
			vArray = (com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])a.array();
			if(vArray.length != a.length()) {
				vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
		    }
	    } else {
			int len = 0;
			while(val.hasNext()) {
				val.next();
				len++;
		    }
		    vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
		    val.toFirst();
		    //noinspection ForLoopReplaceableByForEach
		    for(int i = 0; i < len; ++i) {
				vArray[i] = val.next();
		    }
		    // Left rewound for the caller.
		    val.toFirst();
	    }
		setCharEnumArrayField(vArray);
	}

	@Override
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void addCharEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Null adds are ignored.
		if(val == null) {
			return;
		}

		// make sure the cached array reflects the values held by the message
		getCharEnumArrayField();

		com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;

		// A null cache here means the message is empty.
		if(_charEnumArrayField == null) {
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
			vArray[0] = val;
		} else {
			// A new, longer array is always built, so the setter sees a different reference and
			// records the add.
			vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length-1] = val;
		}

		setCharEnumArrayField(vArray);
	}

	/**
	 * This node's charEnumArray field (with deprecation annotation)
	 *
	 * @see IChild1#getCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldEmptyIfNull
	 * @see IChild1#getCharEnumArrayFieldIterator
	 * @see IChild1#setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[])
	 * @see IChild1#setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator)
	 * @see IChild1#clearCharEnumArrayField
	 * @see IChild1#addCharEnumArrayField
	 * @see IChild1#getCharEnumArrayFieldList
	 * @see IChild1#setCharEnumArrayFieldList
	 */
	@Deprecated
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Child1 charEnumArrayField(final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
		setCharEnumArrayField(val);
		return this;
	}

}
