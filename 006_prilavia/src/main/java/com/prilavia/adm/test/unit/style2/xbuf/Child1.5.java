package com.prilavia.adm.test.unit.style2.xbuf;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Xbuf-backed node. Every setter throws IllegalStateException when readOnly is set, records old
 * and new values only when they differ, and marks _isDirty. Clear methods mark the node dirty but
 * record no field update.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends com.prilavia.rog.impl.RogContainerNode implements com.prilavia.adm.test.unit.style2.xbuf.IChild1, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable { 
private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
private boolean _isDirty;

@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableLongField getLongFieldField() { 
return _fldLongField;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getLongFieldOrThrow() { 
// Throws ERogFieldNotSetException when unset, rather than returning the field's unset value.
if(!hasLongField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getLongField();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getLongField(final long defaultIfNotSet) { 
// The default is returned only when the field has no value, not when its value is zero.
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
return 32732;
}
private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
@com.fasterxml.jackson.annotation.JsonProperty("floatField")
@Override
public final void setFloatField(final float val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final float existing = getFloatField();
// Primitive != means NaN never equals itself, so setting NaN always records an update. 0.0f and
// -0.0f compare equal, so switching between them records nothing while the stored value still
// changes.
if((val != existing)) {
recordFieldUpdate(_idxFloatField, Float.valueOf(existing), Float.valueOf(val));
}
_fldFloatField.setValue(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 floatField(final float val) { 
setFloatField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonProperty("floatField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final float getFloatField() { 
return _fldFloatField.getValue();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setFloatFieldFrom(final com.prilavia.xbuf.XbufFloatField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// A null source is rejected before anything is recorded or changed.
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final float existing = getFloatField();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxFloatField, Float.valueOf(existing), Float.valueOf(val.getValue()));
}
_fldFloatField.setValueFrom(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufFloatField getFloatFieldField() { 
return _fldFloatField;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final float getFloatFieldOrThrow() { 
if(!hasFloatField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getFloatField();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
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
private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
@Override
public final void setDoubleField(final double val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final double existing = getDoubleField();
if((val != existing)) {
recordFieldUpdate(_idxDoubleField, Double.valueOf(existing), Double.valueOf(val));
}
_fldDoubleField.setValue(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 doubleField(final double val) { 
setDoubleField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonProperty("doubleField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final double getDoubleField() { 
return _fldDoubleField.getValue();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setDoubleFieldFrom(final com.prilavia.xbuf.XbufDoubleField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final double existing = getDoubleField();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxDoubleField, Double.valueOf(existing), Double.valueOf(val.getValue()));
}
_fldDoubleField.setValueFrom(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufDoubleField getDoubleFieldField() { 
return _fldDoubleField;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final double getDoubleFieldOrThrow() { 
if(!hasDoubleField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDoubleField();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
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
private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@Override
public final void setDateField(final java.util.Date val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final java.util.Date existing = getDateField();
// Change tracking compares Dates by value, so setting an equal but distinct Date records nothing.
// The old and new values are recorded before the store changes, so the recorded old value is still
// the current one.
if(((val == null && val != existing) || (val != null && !val.equals(existing)))) {
recordFieldUpdate(_idxDateField, existing, val);
}
// A Date before the epoch (negative getTime) is stored as unset, the same as null. So
// setDateField(new Date(-1)) leaves hasDateField() false, although the recorded new value is that
// Date.
if(val != null && val.getTime() >= 0L) { 
_fldDateField.setValue(val);
} else { 
_fldDateField.clearValue();
}
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 dateField(final java.util.Date val) { 
setDateField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonProperty("dateField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) 
@Override
public final java.util.Date getDateField() { 
return _fldDateField.getValue();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setDateFieldAsTimestamp(final long val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final long existing = getDateFieldAsTimestamp();
if((val != existing)) {
// Negative timestamps mean unset on both sides of the recorded update. For example, changing 1000
// to -5 records Date(1000) as the old value and null as the new one.
recordFieldUpdate(_idxDateField, (existing >= 0L) ? new java.util.Date(existing) : null, (val >= 0L) ? new java.util.Date(val) : null);
}
// Any negative timestamp clears the field rather than storing it, matching the Date setter's rule
// for pre-epoch dates.
if(val >= 0L) { 
_fldDateField.setValueAsTimestamp(val);
} else { 
_fldDateField.clearValue();
}
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final long getDateFieldAsTimestamp() { 
return _fldDateField.getValueAsTimestamp();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setDateFieldFrom(final com.prilavia.xbuf.XbufVariableDateField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final java.util.Date existing = getDateField();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxDateField, existing, val.getValue());
}
_fldDateField.setValueFrom(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableDateField getDateFieldField() { 
return _fldDateField;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Date getDateFieldOrThrow() { 
if(!hasDateField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDateField();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getDateFieldAsTimestampOrThrow() { 
if(!hasDateField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getDateFieldAsTimestamp();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Date getDateField(final java.util.Date defaultIfNotSet) { 
return hasDateField() ? getDateField() : defaultIfNotSet;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final long getDateFieldAsTimestamp(final long defaultIfNotSet) { 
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
private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@Override
public final void setCurrencyField(final java.util.Currency val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final java.util.Currency existing = getCurrencyField();
if(((val == null && val != existing) || (val != null && !val.equals(existing)))) {
recordFieldUpdate(_idxCurrencyField, existing, val);
}
// A null currency clears the field, so hasCurrencyField() is false afterwards.
if(val != null) { 
_fldCurrencyField.setValue(val);
} else { 
_fldCurrencyField.clearValue();
}
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 currencyField(final java.util.Currency val) { 
setCurrencyField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonProperty("currencyField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL) 
@Override
public final java.util.Currency getCurrencyField() { 
return _fldCurrencyField.getValue();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setCurrencyFieldFrom(final com.prilavia.xbuf.XbufCurrencyField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final java.util.Currency existing = getCurrencyField();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxCurrencyField, existing, val.getValue());
}
_fldCurrencyField.setValueFrom(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField() { 
return _fldCurrencyField;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Currency getCurrencyFieldOrThrow() { 
if(!hasCurrencyField()) { 
throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
} 
return getCurrencyField();
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final java.util.Currency getCurrencyField(final java.util.Currency defaultIfNotSet) { 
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
private final com.prilavia.xbuf.XbufVariableLongField _fldXRogLongKey;
@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
@Override
public final void setXRogLongKey(final long val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
final long existing = getXRogLongKey();
// Changes to the key are recorded the same way as changes to any other field.
if((val != existing)) {
recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val));
}
_fldXRogLongKey.setValue(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonProperty("xRogLongKey")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)  
@Override
public final long getXRogLongKey() { 
return _fldXRogLongKey.getValue();
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final void setXRogLongKeyFrom(final com.prilavia.xbuf.XbufVariableLongField val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
final long existing = getXRogLongKey();
if((val.getValue() != existing)) {
recordFieldUpdate(_idxXRogLongKey, Long.valueOf(existing), Long.valueOf(val.getValue()));
}
_fldXRogLongKey.setValueFrom(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.xbuf.XbufVariableLongField getXRogLongKeyField() { 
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
private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@Override
public final void setEnumArrayField(final Enumeration[] val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Does nothing when both the incoming array and the current list are empty or null, so no update
// is recorded and the node is not marked dirty. In every other case the list is replaced, even if
// the contents are the same.
if((val != null && val.length != 0) || _fldEnumArrayField.getValues().size() != 0) {
// The previous contents must be captured before clearValue(); swapping these two lines would
// record an empty array as the old value.
recordFieldUpdate(20, getEnumArrayField());
_fldEnumArrayField.clearValue();
if(val != null) {
for(int i = 0; i < val.length; i ++) { 
// Null elements are dropped, so {A, null, B} is stored as two values.
if(val[i] != null) {
_fldEnumArrayField.addValue(val[i]);
}
}
}
_isDirty = true;
}
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<Enumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Unlike the array setter, this always clears, records no field update, and marks the node dirty
// even when nothing changes.
_fldEnumArrayField.clearValue();
// toFirst() rewinds the caller's iterator, so an iterator that was already consumed still copies
// every element.
if(val != null && val.toFirst().hasNext()) {
while(val.hasNext()) { 
final Enumeration v = val.next();
if(v != null) {
_fldEnumArrayField.addValue(v);
}
}
}
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@Override
public final void addEnumArrayField(final Enumeration val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// A null element is ignored entirely: no update is recorded and the dirty flag is left unchanged.
if(val == null) { return; }
// The old value is the full array from before this append.
recordFieldUpdate(20, getEnumArrayField());
_fldEnumArrayField.addValue(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 enumArrayField(final Enumeration[] val) { 
setEnumArrayField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
@Deprecated public final void setEnumArrayFieldList(final java.util.List<Enumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if((val != null && !val.isEmpty()) || _fldEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(20, getEnumArrayField());
// clearEnumArrayField() already sets _isDirty, and nulls in the list are skipped as in the array
// setter.
clearEnumArrayField();
if(val != null) {
for(int i = 0; i < val.size(); i ++) { 
if(val.get(i) != null) {
_fldEnumArrayField.addValue(val.get(i));
}
}
}
_isDirty = true;
}
}
@com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)  
@Override
public final Enumeration[] getEnumArrayField() { 
// Never returns null. An empty list yields the shared EMPTY_ARRAY, which the NON_EMPTY rule leaves
// out of JSON.
return getEnumArrayFieldEmptyIfNull();
}
/**
 * Returns null, not an empty array, when there are no values. Only the EmptyIfNull wrapper exposes
 * this to callers.
 */
private final Enumeration[] getEnumArrayFieldCore() { 
if(_fldEnumArrayField.getValues().size() > 0) { 
return _fldEnumArrayField.getValuesAsArray();
}
return null;
}
@Override
public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
final Enumeration[] val = getEnumArrayFieldCore();
return val != null ? val : Enumeration.EMPTY_ARRAY;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() { 
// Builds a new list on every call, so changes to the result do not reach this node.
final com.prilavia.lang.XIndexedList<Enumeration> rc = new com.prilavia.lang.XIndexedList<Enumeration>();
if(_fldEnumArrayField.getValues().size() > 0) { 
final com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
while(it.hasNext()) { 
rc.add(it.next());
}
}
return rc;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() { 
// Hands out the field's own iterator rather than a snapshot.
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
private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@Override
public final void setIntEnumArrayField(final IntEnumeration[] val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Same rules as the Enumeration array: skipped when both sides are empty, the old value is
// captured before clearing, and null elements are dropped.
if((val != null && val.length != 0) || _fldIntEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(21, getIntEnumArrayField());
_fldIntEnumArrayField.clearValue();
if(val != null) {
for(int i = 0; i < val.length; i ++) { 
if(val[i] != null) {
_fldIntEnumArrayField.addValue(val[i]);
}
}
}
_isDirty = true;
}
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
public final void setIntEnumArrayFieldFrom(final com.prilavia.lang.XIterator<IntEnumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// Always clears and marks the node dirty without recording a field update. toFirst() rewinds the
// iterator before copying.
_fldIntEnumArrayField.clearValue();
if(val != null && val.toFirst().hasNext()) {
while(val.hasNext()) { 
final IntEnumeration v = val.next();
if(v != null) {
_fldIntEnumArrayField.addValue(v);
}
}
}
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@Override
public final void addIntEnumArrayField(final IntEnumeration val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
// A null element is ignored without recording an update or touching the dirty flag.
if(val == null) { return; }
recordFieldUpdate(21, getIntEnumArrayField());
_fldIntEnumArrayField.addValue(val);
_isDirty = true;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
public final Child1 intEnumArrayField(final IntEnumeration[] val) { 
setIntEnumArrayField(val);
return this;
}
@com.fasterxml.jackson.annotation.JsonIgnore 
@Override
@Deprecated public final void setIntEnumArrayFieldList(final java.util.List<IntEnumeration> val) { 
if(readOnly) { throw new IllegalStateException("node is read only"); }
if((val != null && !val.isEmpty()) || _fldIntEnumArrayField.getValues().size() != 0) {
recordFieldUpdate(21, getIntEnumArrayField());
// clearIntEnumArrayField() sets _isDirty as well.
clearIntEnumArrayField();
if(val != null) {
for(int i = 0; i < val.size(); i ++) { 
if(val.get(i) != null) {
_fldIntEnumArrayField.addValue(val.get(i));
}
}
}
_isDirty = true;
}
}
@com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)  
@Override
public final IntEnumeration[] getIntEnumArrayField() { 
// Never returns null. An empty list yields IntEnumeration.EMPTY_ARRAY.
return getIntEnumArrayFieldEmptyIfNull();
}
private final IntEnumeration[] getIntEnumArrayFieldCore() { 
if(_fldIntEnumArrayField.getValues().size() > 0) { 
return _fldIntEnumArrayField.getValuesAsArray();
}
return null;
}
@Override
public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
final IntEnumeration[] val = getIntEnumArrayFieldCore();
return val != null ? val : IntEnumeration.EMPTY_ARRAY;
}
@Override
@com.fasterxml.jackson.annotation.JsonIgnore 
public final com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() { 
// A new copy on each call, so edits to it are not written back.
final com.prilavia.lang.XIndexedList<IntEnumeration> rc = new com.prilavia.lang.XIndexedList<IntEnumeration>();
if(_fldIntEnumArrayField.getValues().size() > 0) { 
final com.prilavia.lang.XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
while(it.hasNext()) { 
rc.add(it.next());
}
}
return rc;
}
}
