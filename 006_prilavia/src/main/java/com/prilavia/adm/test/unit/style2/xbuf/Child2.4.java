package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufVariableBooleanListField;
import com.prilavia.xbuf.XbufVariableByteListField;
import com.prilavia.xbuf.XbufVariableIntAdaptingListField;
import java.util.Currency;
import java.util.List;

/**
 * Generated child node for Xbuf encoding.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid=-1, ofid=-1, typeId=3)
final public class Child2 implements IXbufDesyncer, UtlPool.Item<Child2>, IChild2 {
   
   /**
    * Hands UtlPool new Child2 instances and typed arrays of them. The creation context is not
    * used.
    */
   private static final class Factory implements UtlPool.Factory<Child2> {
      @Override final public Child2 createItem(final Object creationContext) { return new Child2(); }
      @Override final public Child2 [] createItemArray(final int size) { return new Child2[size]; }
   }
   
   /**
    * The field buffers are final, so setters and clears change their contents in place and never
    * swap in a new buffer.
    */
   private final XbufCurrencyField _fldCurrencyField;
   
   private final XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
   
   private final XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;
   
   private final XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;
   
   private final XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;
   
   private final XbufVariableBooleanListField _fldBooleanArrayField;
   
   private final XbufVariableByteListField _fldByteArrayField;
   
   /**
    * Set by every mutator that gets past its guards, including clears that find the field already
    * empty.
    */
   private boolean _isDirty;
   
   /**
    * The set and add methods check this first and throw IllegalStateException when it is true.
    */
   private boolean readOnly;
   
   
   /**
    * Sets the currencyField field from the supplied field buffer.
    *
    * @param val The field buffer to copy from.
    */
   @JsonIgnore
   final public  void setCurrencyFieldFrom(final XbufCurrencyField val) {
      // The read-only check comes first, so a read-only node reports IllegalStateException even
      // when val is also null.
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val ==null) throw new IllegalArgumentException("val cannot be null");
      _fldCurrencyField.setValueFrom(val);
      _isDirty = true;
   }
   
   /**
    * Internal Field getter for currencyField.
    *
    * @return The currencyField field buffer.
    */
   @JsonIgnore
   public final XbufCurrencyField getCurrencyFieldField() { return _fldCurrencyField; }
   
   /**
    * Returns the value for the currencyField field or throws an exception if not set.
    *
    * @return The Currency value.
    */
   @Override
   @JsonIgnore
   final public Currency getCurrencyFieldOrThrow() {
      // getCurrencyField() is only reached once the field is known to be set. Callers that want a
      // fallback instead of an exception use the overload that takes a default.
      if (!hasCurrencyField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getCurrencyField();
   }
   
   /**
    * Returns the value for the currencyField field or the supplied default if not set.
    *
    * @param defaultIfNotSet The default to return if not set.
    *
    * @return The Currency value.
    */
   @Override
   @JsonIgnore
   final public Currency getCurrencyField(final Currency defaultIfNotSet) {
      // Returns defaultIfNotSet, which may itself be null, when the field has no value.
      return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }
   
   /**
    * Returns whether or not the value for the currencyField field has been set.
    *
    * @return True if the field is set, false otherwise.
    */
   @Override
   final public boolean hasCurrencyField() {
      return _fldCurrencyField.hasValue();
   }
   
   /**
    * Clears the currencyField field.
    */
   @Override
   final public void clearCurrencyField() {
      // Marks the node dirty even if the field held no value.
      _fldCurrencyField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for enumArrayField.
    *
    * @return The field id.
    */
   final public static int getEnumArrayFieldFieldId() { return 32751; }
   
   /**
    * Sets the value for the enumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("enumArrayField")
   final public void setEnumArrayField(final Enumeration [] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Returns before clearing when both the input and the stored list are empty, so a null or
      // empty array on an already empty field leaves _isDirty untouched. Any other input,
      // including an empty array over a non-empty field, replaces the contents and marks the node
      // dirty.
      if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
      _fldEnumArrayField.clearValue();
      // Null elements are skipped, so {A, null, B} stores two values and the stored size can be
      // less than val.length.
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }
   
   /**
    * Sets the value for the enumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldEnumArrayField.clearValue();
      // Unlike the array setter there is no early return: the field is always cleared and marked
      // dirty, even for a null or empty iterator. toFirst() is called before the first hasNext(),
      // so reading starts from the position toFirst() sets rather than where the caller left the
      // iterator.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final Enumeration v = val.next(); if (v != null) _fldEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }
   
   /**
    * Adds the provided decoded Enumeration instance to the repeating field.
    *
    * @param val The Enumeration value to add.
    */
   @Override
   @JsonProperty("enumArrayField")
   final public void addEnumArrayField(final Enumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null value is ignored, and because the method returns first, it does not mark the node
      // dirty.
      if (val == null) return;
      _fldEnumArrayField.addValue(val);
      _isDirty = true;
   }
   
   
   /**
    * Sets the value for the enumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 enumArrayField(final Enumeration [] val) {
      // Applies setEnumArrayField's rules, including the early return and null skipping, then
      // returns this instance for chaining.
      setEnumArrayField(val);
      return this;
   }
   
   
   /**
    * Sets the value for the enumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setEnumArrayField (Enumeration [] val)} or {@code setEnumArrayFieldFrom (XIterator<Enumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setEnumArrayFieldList(final List<Enumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Follows the same early-return rule as the array setter: a null or empty list on an empty
      // field changes nothing and does not mark the node dirty.
      if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
      // Goes through clearEnumArrayField, which marks the node dirty on its own. Null list entries
      // are then skipped, as in the array setter.
      clearEnumArrayField();
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }
   
   /**
    * Returns the array of decoded values for the enumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("enumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public Enumeration [] getEnumArrayField() {
      // Never returns null. With NON_EMPTY, Jackson leaves an empty array out of the JSON output,
      // so an unset field and an empty one serialize the same way.
      return getEnumArrayFieldEmptyIfNull();
   }
   
   /**
    * Returns null rather than an empty array when nothing is stored, so
    * getEnumArrayFieldEmptyIfNull can substitute EMPTY_ARRAY instead of allocating a new array on
    * each call.
    */
   private final Enumeration [] getEnumArrayFieldCore() {
      if (_fldEnumArrayField.getValues().size() > 0) {
         return _fldEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }
   
   /**
    * Returns the array of values for the enumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public Enumeration [] getEnumArrayFieldEmptyIfNull() {
      final Enumeration [] val = getEnumArrayFieldCore();
      return val != null ? val : Enumeration.EMPTY_ARRAY;
   }
   
   /**
    * Returns the list of decoded values for the enumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<Enumeration> getEnumArrayFieldList() {
      // The list is always new and is filled by copying references, so adding to or removing from
      // it does not change the field. With no values it comes back empty, not null.
      final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
      if (_fldEnumArrayField.getValues().size() > 0) {
         XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }
   
   /**
    * Returns the iterator for the enumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<Enumeration> getEnumArrayFieldIterator() {
      return _fldEnumArrayField.getValueIterator();
   }
   
   /**
    * Clears the enumArrayField field.
    */
   @Override
   final public void clearEnumArrayField() {
      _fldEnumArrayField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for intEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getIntEnumArrayFieldFieldId() { return 32749; }
   
   /**
    * Sets the value for the intEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   final public void setIntEnumArrayField(final IntEnumeration [] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Follows the same rule as the enum setter: a null or empty array on an empty field returns
      // without marking dirty. Otherwise the contents are replaced and null elements skipped.
      if ((val == null || val.length == 0) && _fldIntEnumArrayField.getValues().size() == 0) return;
      _fldIntEnumArrayField.clearValue();
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldIntEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }
   
   /**
    * Sets the value for the intEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setIntEnumArrayFieldFrom(final XIterator<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldIntEnumArrayField.clearValue();
      // Always clears and marks dirty, even for a null or empty iterator. Null elements from the
      // iterator are skipped.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final IntEnumeration v = val.next(); if (v != null) _fldIntEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }
   
   /**
    * Adds the provided decoded IntEnumeration instance to the repeating field.
    *
    * @param val The IntEnumeration value to add.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   final public void addIntEnumArrayField(final IntEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null value is ignored and does not mark the node dirty.
      if (val == null) return;
      _fldIntEnumArrayField.addValue(val);
      _isDirty = true;
   }
   
   
   /**
    * Sets the value for the intEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 intEnumArrayField(final IntEnumeration [] val) {
      setIntEnumArrayField(val);
      return this;
   }
   
   
   /**
    * Sets the value for the intEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setIntEnumArrayField (IntEnumeration [] val)} or {@code setIntEnumArrayFieldFrom (XIterator<IntEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setIntEnumArrayFieldList(final List<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if ((val == null || val.isEmpty()) && _fldIntEnumArrayField.getValues().size() == 0) return;
      // Clears through clearIntEnumArrayField, which marks dirty itself. Null entries are skipped.
      clearIntEnumArrayField();
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldIntEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }
   
   /**
    * Returns the array of decoded values for the intEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("intEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public IntEnumeration [] getIntEnumArrayField() {
      // Never returns null. NON_EMPTY keeps an empty result out of the JSON output.
      return getIntEnumArrayFieldEmptyIfNull();
   }
   
   /**
    * Returns null when empty, so getIntEnumArrayFieldEmptyIfNull can substitute
    * IntEnumeration.EMPTY_ARRAY.
    */
   private final IntEnumeration [] getIntEnumArrayFieldCore() {
      if (_fldIntEnumArrayField.getValues().size() > 0) {
         return _fldIntEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }
   
   /**
    * Returns the array of values for the intEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public IntEnumeration [] getIntEnumArrayFieldEmptyIfNull() {
      final IntEnumeration [] val = getIntEnumArrayFieldCore();
      return val != null ? val : IntEnumeration.EMPTY_ARRAY;
   }
   
   /**
    * Returns the list of decoded values for the intEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getIntEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
      final XIndexedList<IntEnumeration> rc = new XIndexedList<IntEnumeration>();
      if (_fldIntEnumArrayField.getValues().size() > 0) {
         XIterator<IntEnumeration> it = _fldIntEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }
   
   /**
    * Returns the iterator for the intEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
      return _fldIntEnumArrayField.getValueIterator();
   }
   
   /**
    * Clears the intEnumArrayField field.
    */
   @Override
   final public void clearIntEnumArrayField() {
      _fldIntEnumArrayField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for charEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getCharEnumArrayFieldFieldId() { return 32747; }
   
   /**
    * Sets the value for the charEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   final public void setCharEnumArrayField(final CharEnumeration [] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null or empty array on an empty field returns without marking dirty. Otherwise the
      // contents are replaced and null elements skipped.
      if ((val == null || val.length == 0) && _fldCharEnumArrayField.getValues().size() == 0) return;
      _fldCharEnumArrayField.clearValue();
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldCharEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }
   
   /**
    * Sets the value for the charEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setCharEnumArrayFieldFrom(final XIterator<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldCharEnumArrayField.clearValue();
      // Always clears and marks dirty, even for a null or empty iterator. Null elements are
      // skipped.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final CharEnumeration v = val.next(); if (v != null) _fldCharEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }
   
   /**
    * Adds the provided decoded CharEnumeration instance to the repeating field.
    *
    * @param val The CharEnumeration value to add.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   final public void addCharEnumArrayField(final CharEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null value is ignored and does not mark the node dirty.
      if (val == null) return;
      _fldCharEnumArrayField.addValue(val);
      _isDirty = true;
   }
   
   
   /**
    * Sets the value for the charEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 charEnumArrayField(final CharEnumeration [] val) {
      setCharEnumArrayField(val);
      return this;
   }
   
   
   /**
    * Sets the value for the charEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setCharEnumArrayField (CharEnumeration [] val)} or {@code setCharEnumArrayFieldFrom (XIterator<CharEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setCharEnumArrayFieldList(final List<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if ((val == null || val.isEmpty()) && _fldCharEnumArrayField.getValues().size() == 0) return;
      clearCharEnumArrayField();
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldCharEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }
   
   /**
    * Returns the array of decoded values for the charEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("charEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public CharEnumeration [] getCharEnumArrayField() {
      return getCharEnumArrayFieldEmptyIfNull();
   }
   
   /**
    * Returns null when empty, so the caller can substitute CharEnumeration.EMPTY_ARRAY.
    */
   private final CharEnumeration [] getCharEnumArrayFieldCore() {
      if (_fldCharEnumArrayField.getValues().size() > 0) {
         return _fldCharEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }
   
   /**
    * Returns the array of values for the charEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public CharEnumeration [] getCharEnumArrayFieldEmptyIfNull() {
      final CharEnumeration [] val = getCharEnumArrayFieldCore();
      return val != null ? val : CharEnumeration.EMPTY_ARRAY;
   }
   
   /**
    * Returns the list of decoded values for the charEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getCharEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
      final XIndexedList<CharEnumeration> rc = new XIndexedList<CharEnumeration>();
      if (_fldCharEnumArrayField.getValues().size() > 0) {
         XIterator<CharEnumeration> it = _fldCharEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }
   
   /**
    * Returns the iterator for the charEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
      return _fldCharEnumArrayField.getValueIterator();
   }
   
   /**
    * Clears the charEnumArrayField field.
    */
   @Override
   final public void clearCharEnumArrayField() {
      _fldCharEnumArrayField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for stringEnumArrayField.
    *
    * @return The field id.
    */
   final public static int getStringEnumArrayFieldFieldId() { return 32745; }
   
   /**
    * Sets the value for the stringEnumArrayField field from the supplied enum array.
    *
    * @param val The value.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   final public void setStringEnumArrayField(final StringEnumeration [] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null or empty array on an empty field returns without marking dirty. Otherwise the
      // contents are replaced and null elements skipped.
      if ((val == null || val.length == 0) && _fldStringEnumArrayField.getValues().size() == 0) return;
      _fldStringEnumArrayField.clearValue();
      if (val != null) for (int i=0;i<val.length;i++) if (val[i] != null) _fldStringEnumArrayField.addValue(val[i]);
      _isDirty = true;
   }
   
   /**
    * Sets the value for the stringEnumArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setStringEnumArrayFieldFrom(final XIterator<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldStringEnumArrayField.clearValue();
      // Always clears and marks dirty, even for a null or empty iterator. Null elements are
      // skipped.
      if (val != null && val.toFirst().hasNext()) {
         while(val.hasNext()) { final StringEnumeration v = val.next(); if (v != null) _fldStringEnumArrayField.addValue(v); }
      }
      _isDirty = true;
   }
   
   /**
    * Adds the provided decoded StringEnumeration instance to the repeating field.
    *
    * @param val The StringEnumeration value to add.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   final public void addStringEnumArrayField(final StringEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null value is ignored and does not mark the node dirty.
      if (val == null) return;
      _fldStringEnumArrayField.addValue(val);
      _isDirty = true;
   }
   
   
   /**
    * Sets the value for the stringEnumArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The value.
    *
    * @return The parent Child2 to enable chaining.
    */
   @JsonIgnore
   final public Child2 stringEnumArrayField(final StringEnumeration [] val) {
      setStringEnumArrayField(val);
      return this;
   }
   
   
   /**
    * Sets the value for the stringEnumArrayField field from the supplied list.
    *
    * @param val The value.
    *
    * @deprecated Use {@code setStringEnumArrayField (StringEnumeration [] val)} or {@code setStringEnumArrayFieldFrom (XIterator<StringEnumeration> val)} instead.
    */
   @Override
   @Deprecated
   @JsonIgnore
   final public void setStringEnumArrayFieldList(final List<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if ((val == null || val.isEmpty()) && _fldStringEnumArrayField.getValues().size() == 0) return;
      clearStringEnumArrayField();
      if (val != null) for(int i=0;i<val.size();i++) { if (val.get(i) != null) _fldStringEnumArrayField.addValue(val.get(i)); }
      _isDirty = true;
   }
   
   /**
    * Returns the array of decoded values for the stringEnumArrayField field[].
    *
    * @return The array of decoded values.
    */
   @Override
   @JsonProperty("stringEnumArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public StringEnumeration [] getStringEnumArrayField() {
      return getStringEnumArrayFieldEmptyIfNull();
   }
   
   /**
    * Returns null when empty, so the caller can substitute StringEnumeration.EMPTY_ARRAY.
    */
   private final StringEnumeration [] getStringEnumArrayFieldCore() {
      if (_fldStringEnumArrayField.getValues().size() > 0) {
         return _fldStringEnumArrayField.getValuesAsArray();
      }
      
      return null;
   }
   
   /**
    * Returns the array of values for the stringEnumArrayField field or an empty array if not set.
    *
    * @return The array of decoded values or an empty array if not set.
    */
   @Override
   final public StringEnumeration [] getStringEnumArrayFieldEmptyIfNull() {
      final StringEnumeration [] val = getStringEnumArrayFieldCore();
      return val != null ? val : StringEnumeration.EMPTY_ARRAY;
   }
   
   /**
    * Returns the list of decoded values for the stringEnumArrayField field.
    *
    * <p><b>Note</b></p>
    *
    * <pre>
    * This method allocates the list. To avoid the object allocation, use the getStringEnumArrayFieldIterator() method.
    * </pre>
    *
    * @return The list of decoded values.
    */
   @Override
   @JsonIgnore
   final public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
      final XIndexedList<StringEnumeration> rc = new XIndexedList<StringEnumeration>();
      if (_fldStringEnumArrayField.getValues().size() > 0) {
         XIterator<StringEnumeration> it = _fldStringEnumArrayField.getValueIterator();
         while (it.hasNext()) rc.add(it.next());
      }
      return rc;
   }
   
   /**
    * Returns the iterator for the stringEnumArrayField field.
    *
    * @return The iterator.
    */
   @Override
   @JsonIgnore
   final public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
      return _fldStringEnumArrayField.getValueIterator();
   }
   
   /**
    * Clears the stringEnumArrayField field.
    */
   @Override
   final public void clearStringEnumArrayField() {
      _fldStringEnumArrayField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for booleanArrayField.
    *
    * @return The field id.
    */
   final public static int getBooleanArrayFieldFieldId() { return 32743; }
   
   /**
    * Sets the value for the booleanArrayField field from the supplied array.
    *
    * @param val The values.
    */
   @Override
   @JsonProperty("booleanArrayField")
   final public void setBooleanArrayField(final boolean [] val) {
      // There is no early return as in the enum setters: the field is cleared and marked dirty on
      // every call, and a null or empty array leaves it cleared.
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldBooleanArrayField.clearValue();
      if (val != null && val.length > 0) {
         // Only reached with at least one element, so an empty array is never passed to setValues.
         _fldBooleanArrayField.setValues(val);
      }
      _isDirty = true;
   }
   
   /**
    * Sets the value for the booleanArrayField field from the supplied iterator.
    *
    * @param val The value.
    */
   @Override
   @JsonIgnore
   final public void setBooleanArrayFieldFrom(final XBooleanIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldBooleanArrayField.clearValue();
      // The field is cleared and marked dirty even when the iterator is null or has no elements
      // after toFirst().
      if (val != null && val.toFirst().hasNext()) {
         _fldBooleanArrayField.setValuesFrom(val);
      }
      _isDirty = true;
   }
   
   /**
    * Adds a boolean value to the booleanArrayField field.
    *
    * @param val The value to add.
    */
   @Override
   @JsonIgnore
   final public void addBooleanArrayField(final boolean val) {
      // Appends to the existing values. A primitive cannot be null, so there is no skip as in the
      // enum add methods.
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldBooleanArrayField.addValue(val);
      _isDirty = true;
   }
   
   
   /**
    * Sets the value for the booleanArrayField field and returns the parent Child2 for chaining.
    *
    * @param val The values.
    *
    * @return This object to enable chaining.
    */
   @JsonIgnore
   final public Child2 booleanArrayField(final boolean [] val) {
      setBooleanArrayField(val);
      return this;
   }
   
   /**
    * Returns the array of values for the booleanArrayField field.
    *
    * @return The array of values.
    */
   @Override
   @JsonProperty("booleanArrayField")
   @JsonInclude(JsonInclude.Include.NON_EMPTY)
   final public boolean [] getBooleanArrayField() {
      // With NON_EMPTY, Jackson omits the empty array, so an unset field does not appear in the
      // JSON output.
      return getBooleanArrayFieldEmptyIfNull();
   }
   
   private final boolean [] getBooleanArrayFieldCore() {
      // Presence is tested through getValuesOrNullIfNotSet rather than by size, as the enum lists
      // do. Only a null result leads to the empty array.
      if(_fldBooleanArrayField.getValuesOrNullIfNotSet() != null){
      return _fldBooleanArrayField.getValuesAsArray();
      }
      return null;
   }
   
   /**
    * Returns the array of values for the booleanArrayField field or an empty array if not set.
    *
    * @return The array of values or an empty array if not set.
    */
   @Override
   final public boolean [] getBooleanArrayFieldEmptyIfNull() {
      final boolean [] val = getBooleanArrayFieldCore();
      // Never returns null. An unset field yields AdmRuntime.EMPTY_BOOLEAN_ARRAY.
      return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }
   
   
   /**
    * Returns the iterator for the booleanArrayField field.
    *
    * @return The iterator.
    */
   @JsonIgnore
   @Override
   final public XBooleanIterator getBooleanArrayFieldIterator() {
      return _fldBooleanArrayField.getValueIterator();
   }
   
   
   /**
    * Clears the booleanArrayField field.
    */
   @Override
   final public void clearBooleanArrayField() {
      _fldBooleanArrayField.clearValue();
      _isDirty = true;
   }
   
   
   /**
    * Internal Field Id getter for byteArrayField.
    *
    * @return The field id.
    */
   final public static int getByteArrayFieldFieldId() { return 32741; }
   
   /**
    * Sets the value for the byteArrayField field from the supplied array.
    *
    * @param val The values.
    */
   @Override
   @JsonProperty("byteArrayField")
   final public void setByteArrayField(final byte [] val) {
      // Follows the same rules as setBooleanArrayField: the field is always cleared and marked
      // dirty, and a null or empty array leaves it cleared.
      if (readOnly) throw new IllegalStateException("node is read only");
      _fldByteArrayField.clearValue();
      if (val != null && val.length > 0) {
         _fldByteArrayField.setValues(val);
      }
      _isDirty = true;
   }
   
}
