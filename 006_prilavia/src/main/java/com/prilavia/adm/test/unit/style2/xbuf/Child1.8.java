package com.prilavia.adm.test.unit.style2.xbuf;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateListField;

/**
 * Generated container node with a pooled string, date and currency lists, a single child and a
 * child list, a string key, and lazily created map and queue children. Every mutator that changes
 * state marks the node dirty.
 */
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 2)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public final class Child1
extends RogContainerNode
implements IChild1,
    IXbufDesyncer,
    IRogJsonizable {
  
  private final XbufStringField _fldPooledStringField;
  private final XbufVariableDateListField _fldDateArrayField;
  private final XbufCurrencyListField _fldCurrencyArrayField;
  private final Child2.Field _fldChildField;
  private final Child2.ListField _fldChildArrayField;
  private final XbufStringField _fldXRogStrKey;
  
  /**
   * Set by every setter, add and clear method, including calls that leave the stored value
   * unchanged.
   */
  private boolean _isDirty;

  /**
   * Extracts the pooledStringField field value as an XString of the specified type.
   * <p/>
   * @return a XString representing the value of the field or null if the field has not been set.
   */
  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
      
      // Returns null rather than an empty XString when the field is unset, without calling the
      // factory.
      XString val = getPooledStringFieldUnsafe();
      if (val != null) {
          return factory.create(val, false);
      }
      return null;
      
  }

  @Override
  @JsonIgnore
  public final void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
      // All setters reject writes while the node is read only, before touching the field or the
      // update record.
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      XString existing = _fldPooledStringField.getRawValue();
      // This is a reference check. Passing the same XString instance records no update, but the
      // value is still copied and the node marked dirty.
      if (val != existing) {
          recordFieldUpdate(
              _idxPooledStringField, 
              existing != null ? existing.getValue() : null,
              val != null ? val.getValue() : null);
          
      }
      // Both a null reference and an XString holding a null value clear the field, so
      // hasPooledStringField() reports false afterwards.
      if (val != null && !val.isNull()) {
          _fldPooledStringField.setValueFrom(val);
      }
      else {
          _fldPooledStringField.clearValue();
      }
      _isDirty = true;
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldTo(XString val) {
      _fldPooledStringField.getValueTo(val);
  }

  @Override
  @JsonIgnore
  public final XString getPooledStringFieldUnsafe() {
      return _fldPooledStringField.getRawValue();
  }

  @JsonIgnore
  public final void setPooledStringFieldFrom(XbufStringField val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
      }
      // A null source field is rejected outright. To clear the value, use
      // setPooledStringFieldFrom(XString) with null, or clearPooledStringField().
      if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
      }
      
      String existing = getPooledStringField();
      // This is a reference comparison of the two strings, so equal but distinct string instances
      // still record an update.
      if (val.getValue() != existing) {
          recordFieldUpdate(
                 _idxPooledStringField, 
                 existing,
                 val.getValue());
          
            }
      _fldPooledStringField.setValueFrom(val); 
      _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getPooledStringFieldField() {
      return _fldPooledStringField;
  }

  @Override
  @JsonIgnore
  public final String getPooledStringFieldOrThrow() {
      
      // The OrThrow variants differ from the plain getters only in throwing
      // ERogFieldNotSetException when the field is unset, instead of returning null.
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringField();
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldToOrThrow(
      XString.Factory<T> factory) {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldTo(factory);
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldToOrThrow(XString val) {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      getPooledStringFieldTo(val);
      
  }

  @Override
  @JsonIgnore
  public XString getPooledStringFieldUnsafeOrThrow() {
      
      if (!hasPooledStringField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldUnsafe();
      
  }

  @Override
  @JsonIgnore
  public final String getPooledStringField(String defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public final <T extends XString> T getPooledStringFieldTo(
      XString.Factory<T> factory,
      T defaultIfNotSet) {
      
      if (!hasPooledStringField()) {
          return defaultIfNotSet;
      }
      return getPooledStringFieldTo(factory);
      
  }

  @Override
  @JsonIgnore
  public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
      
      if (hasPooledStringField()) {
          getPooledStringFieldTo(val);
      }
      else {
          // When the field is unset, the default's value is copied into val, so val is always
          // written on return.
          val.setValue(defaultIfNotSet);
      }
      
  }

  @Override
  @JsonIgnore
  public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
  }

  @Override
  public final boolean hasPooledStringField() {
      return _fldPooledStringField.hasValue();
  }

  @Override
  public final void clearPooledStringField() {
      
      _fldPooledStringField.clearValue();
      _isDirty = true;
  }

  public final static int getDateArrayFieldFieldId() { return 32724; }

  @Override
  @JsonProperty("dateArrayField")
  public final void setDateArrayField(java.util.Date[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // Every element is checked before anything is changed, so an array with a null element
      // throws and leaves the current values and update record untouched.
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] == null) {
                   throw new NullPointerException("Can't add a null value to "
                       + "an array field.");
              }
          }
      }
      if (val != getDateArrayField()) {
        recordFieldUpdate(35, getDateArrayField());
      }
      
      _fldDateArrayField.clearValue();
      // A null or zero-length array leaves the field cleared, which getDateArrayField then reports
      // as an empty array.
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldDateArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setDateArrayFieldFrom(XIterator<java.util.Date> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // The first pass only validates the elements. toFirst() rewinds the iterator afterwards, so
      // the copy loop below sees every element again.
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
              if (val.next() == null) {
                  throw new NullPointerException("Can't add a null value to "
                      + "an array field.");
              }
          }
          val.toFirst();
      }
      // Unlike setDateArrayField, this records the old values every time, even when the new
      // content is the same.
      recordFieldUpdate(35, getDateArrayField());
      
      _fldDateArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                java.util.Date v = val.next();
                if (v != null) {
                  _fldDateArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void addDateArrayField(java.util.Date val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      if (val == null) {
        throw new NullPointerException("Can't add a null value to "
            + "an array field.");
      }
      recordFieldUpdate(35, getDateArrayField());
      
        if (val != null) {
          _fldDateArrayField.addValue(val);
        }
        _isDirty = true;
  }

  @JsonIgnore
  public final Child1 dateArrayField(java.util.Date[] val) {
      setDateArrayField(val);
      return this;
  }

  /**
   * Because of NON_EMPTY, an unset or empty list is omitted from JSON output.
   */
  @Override
  @JsonProperty("dateArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final java.util.Date[] getDateArrayField() {
      return getDateArrayFieldEmptyIfNull();
  }

  private final java.util.Date[] getDateArrayFieldCore() {
      
      if (_fldDateArrayField.getValuesOrNullIfNotSet() != null) {
          
          return _fldDateArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
      java.util.Date[] val = getDateArrayFieldCore();
      // When the field is unset this returns the shared runtime empty array, so callers never
      // receive null.
      return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
  }

  @Override
  @JsonIgnore
  public final XIterator<java.util.Date> getDateArrayFieldIterator() {
      return _fldDateArrayField.getValueIterator();
  }

  @Override
  public final void clearDateArrayField() {
      
      _fldDateArrayField.clearValue();
      _isDirty = true;
  }

  public final static int getCurrencyArrayFieldFieldId() { return 32722; }

  @Override
  @JsonProperty("currencyArrayField")
  public final void setCurrencyArrayField(java.util.Currency[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] == null) {
                   throw new NullPointerException("Can't add a null value to "
                       + "an array field.");
              }
          }
      }
      if (val != getCurrencyArrayField()) {
        recordFieldUpdate(36, getCurrencyArrayField());
      }
      
      _fldCurrencyArrayField.clearValue();
      if (val != null && val.length > 0) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldCurrencyArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setCurrencyArrayFieldFrom(XIterator<java.util.Currency> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
              if (val.next() == null) {
                  throw new NullPointerException("Can't add a null value to "
                      + "an array field.");
              }
          }
          val.toFirst();
      }
      recordFieldUpdate(36, getCurrencyArrayField());
      
      _fldCurrencyArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                java.util.Currency v = val.next();
                if (v != null) {
                  _fldCurrencyArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void addCurrencyArrayField(java.util.Currency val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      if (val == null) {
        throw new NullPointerException("Can't add a null value to "
            + "an array field.");
      }
      recordFieldUpdate(36, getCurrencyArrayField());
      
        if (val != null) {
          _fldCurrencyArrayField.addValue(val);
        }
        _isDirty = true;
  }

  @JsonIgnore
  public final Child1 currencyArrayField(java.util.Currency[] val) {
      setCurrencyArrayField(val);
      return this;
  }

  @Override
  @JsonProperty("currencyArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final java.util.Currency[] getCurrencyArrayField() {
      return getCurrencyArrayFieldEmptyIfNull();
  }

  private final java.util.Currency[] getCurrencyArrayFieldCore() {
      
      if (_fldCurrencyArrayField.getValuesOrNullIfNotSet() != null) {
          
          return _fldCurrencyArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
      java.util.Currency[] val = getCurrencyArrayFieldCore();
      // When the core accessor finds no values, the array comes from the field itself rather than
      // a shared constant, so the result is non-null here too.
      return val != null ? val : _fldCurrencyArrayField.getValuesAsArray();
  }

  @Override
  @JsonIgnore
  public final XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
      return _fldCurrencyArrayField.getValueIterator();
  }

  @Override
  public final void clearCurrencyArrayField() {
      
      _fldCurrencyArrayField.clearValue();
      _isDirty = true;
  }

  public final static int getChildFieldFieldId() { return 32721; }

  @Override
  @JsonProperty("childField")
  public final void setChildField(Child2 val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // The previous child is disposed only when it is actually replaced. Setting the same
      // instance again changes nothing and does not mark the node dirty.
      Child2 existing = getChildField();
      if (existing != null && val != existing) {
          existing.dispose();
          
      }
      if (val != existing) {
          recordFieldUpdate(_idxChildField, existing, val);
          if (val != null) {
            _fldChildField.setValue(val);
          }
          else {
            _fldChildField.clearValue();
          }
          _isDirty = true;
      }
  }

  @Override
  public final void lendChildField(Child2 val) {
      // The reference is acquired before setChildField runs, so the caller's hold on val survives
      // if this node later disposes it on replace or clear.
      if (val != null) {
          val.acquire();
      }
      setChildField(val);
  }

  @JsonIgnore
  public final Child1 childField(Child2 val) {
      setChildField(val);
      return this;
  }

  @Override
  @JsonProperty("childField")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final Child2 getChildField() {
      return _fldChildField.getValue();
  }

  @Override
  public final Child2 takeChildField() {
      // Acquiring before returning gives the caller its own reference. A later replace or clear on
      // this node then only drops the node's reference.
      Child2 val = getChildField();
      if (val != null) {
          val.acquire();
      }
      return val;
  }

  @Override
  @JsonIgnore
  public final Child2 getChildFieldOrThrow() {
      if (!hasChildField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return getChildField();
  }

  @Override
  @JsonIgnore
  public final Child2 takeChildFieldOrThrow() {
      if (!hasChildField()) {
          throw new ERogFieldNotSetException("Field has not been set");
      }
      return takeChildField();
  }

  @Override
  @JsonIgnore
  public final Child2 getChildField(Child2 defaultIfNotSet) {
      return hasChildField() ? getChildField() : defaultIfNotSet;
  }

  @Override
  @JsonIgnore
  public Child2 takeChildField(Child2 defaultIfNotSet) {
      return hasChildField() ? takeChildField() : defaultIfNotSet;
  }

  @Override
  public final boolean hasChildField() {
      return _fldChildField.hasValue();
  }

  @Override
  public final void clearChildField() {
      // The child is disposed before the slot is cleared, which releases this node's reference to
      // it.
      Child2 existing = getChildField();
      if (existing != null) {
          existing.dispose();
          
      }
      _fldChildField.clearValue();
      _isDirty = true;
  }

  public final static int getChildArrayFieldFieldId() { return 32720; }

  @Override
  @JsonProperty("childArrayField")
  public final void setChildArrayField(Child2[] val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // All current elements are disposed before the list is rebuilt, because the list holds a
      // reference to each element it contains.
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      if (val != getChildArrayField()) {
        recordFieldUpdate(38, getChildArrayField());
      }
      
      _fldChildArrayField.clearValue();
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                _fldChildArrayField.addValue(val[i]);
              }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void setChildArrayFieldFrom(XIterator<Child2> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      recordFieldUpdate(38, getChildArrayField());
      
      _fldChildArrayField.clearValue();
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                  _fldChildArrayField.addValue(v);
                }
          }
      }
        _isDirty = true;
  }

  @Override
  @JsonIgnore
  public final void lendChildArrayFieldFrom(XIterator<Child2> val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // This walk consumes the iterator. setChildArrayFieldFrom rewinds it with toFirst() before
      // copying, so each acquired element is still stored.
      if (val != null && val.toFirst().hasNext()) {
          while (val.hasNext()) {
                Child2 v = val.next();
                if (v != null) {
                  v.acquire();
                }
          }
      }
      setChildArrayFieldFrom(val);
  }

  @Override
  public final void lendChildArrayField(Child2[] val) {
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                  val[i].acquire();
              }
          }
      }
      setChildArrayField(val);
  }

  @Override
  @JsonProperty("childArrayField")
  public final void addChildArrayField(Child2 val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      // A null element is ignored here without error, whereas the date and currency add methods
      // throw on null.
      if (val == null) {
          return;
      }
      recordFieldUpdate(38, getChildArrayField());
      
      _fldChildArrayField.addValue(val);
      _isDirty = true;
  }

  @Override
  @JsonProperty("childArrayField")
  public final void lendChildArrayField(Child2 val) {
      // The element is stored by addChildArrayField first and only acquired when it is non-null,
      // matching that method's silent skip of null.
      addChildArrayField(val);
      if (val != null) {
          val.acquire();
      }
  }

  @JsonIgnore
  public final Child1 childArrayField(Child2[] val) {
      setChildArrayField(val);
      return this;
  }

  @Override
  @JsonProperty("childArrayField")
  @JsonInclude(JsonInclude.Include.NON_EMPTY)
  public final Child2[] getChildArrayField() {
      return getChildArrayFieldEmptyIfNull();
  }

  private final Child2[] getChildArrayFieldCore() {
      
      if (_fldChildArrayField.getValuesOrNullIfNotSet() != null) {
          return _fldChildArrayField.getValuesAsArray();
      }
      return null;
  }

  @Override
  public final Child2[] getChildArrayFieldEmptyIfNull() {
      Child2[] val = getChildArrayFieldCore();
      return val != null ? val : _fldChildArrayField.getValuesAsArray();
  }

  @Override
  public final XIterator<Child2> getChildArrayFieldIterator() {
      return _fldChildArrayField.getValueIterator();
  }

  @Override
  public final Child2[] takeChildArrayField() {
      // Each returned element is acquired, so the caller owns a reference to every child in the
      // array independently of this node.
      Child2[] val = getChildArrayField();
      if (val != null) {
          for (int i = 0; i < val.length; i++) {
              if (val[i] != null) {
                  val[i].acquire();
              }
          }
      }
      return val;
  }

  @Override
  public final void clearChildArrayField() {
      // Children are disposed before the list is emptied, so clearing releases this node's
      // reference to each element.
      XIterator<Child2> existing = _fldChildArrayField.getValueIterator();
      if (existing != null && existing.hasNext()) {
          while (existing.hasNext()) {
              Child2 v = existing.next();
              if (v != null) {
                  v.dispose();
                  
              }
          }
      }
      _fldChildArrayField.clearValue();
      
      _isDirty = true;
  }

  public final static int getLongMapFieldFieldId() { return 32719; }

  @Override
  public final ChildEntityLongMap getLongMapField() {
      // the map child node is created on first access
      ChildEntityLongMap val = (ChildEntityLongMap) this.getChild(39);
      if (val == null) {
          this.setChild(
              39, 
              val = ChildEntityLongMap.create());
      }
      return val;
  }

  public final static int getChildQueueFieldFieldId() { return 32718; }

  @Override
  public final ChildEntityQueue getChildQueueField() {
      // As with the map child, the queue node is created and attached on first access, so this
      // getter never returns null.
      ChildEntityQueue val = (ChildEntityQueue) this.getChild(40);
      if (val == null) {
          this.setChild(
              40, 
              val = ChildEntityQueue.create());
      }
      return val;
  }

  public final static int getXRogStrKeyFieldId() { return 32766; }

  @Override
  @JsonProperty("xRogStrKey")
  public final void setXRogStrKey(java.lang.String val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      
      String existing = getXRogStrKey();
      
      // The comparison uses equals(), so setting an equal string records no field update, but the
      // node is still marked dirty. A null value records an update only when a value was present,
      // and then clears the field.
      if ((val == null && val != existing) || (val != null && !val.equals(existing))) {
        recordFieldUpdate(_idxXRogStrKey, existing, val);
      }
      if (val != null) {
        _fldXRogStrKey.setValue(val);
      }
      else {
        _fldXRogStrKey.clearValue();
      }
      _isDirty = true;
  }

  @Override
  @JsonProperty("xRogStrKey")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final java.lang.String getXRogStrKey() {
      return _fldXRogStrKey.getValue();
  }

  @Override
  @JsonIgnore
  public final void lendXRogStrKey(XString val) {
      if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
      // An uninitialized or null XString is treated as a request to clear the key, so it is routed
      // through setXRogStrKey(null) and skips the mutability check below.
      if (!val.isInitialized() || val.isNull()) {
            setXRogStrKey((String) null);
            return;
      }
      // Only immutable XStrings are accepted here, because the instance itself is handed to the
      // field rather than its string value.
      if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
      }
      XString existing = _fldXRogStrKey.getRawValue();
      if (val != existing) {
          recordFieldUpdate(
              _idxXRogStrKey, 
              existing != null ? existing.getValue() : null,
              val != null ? val.getValue() : null);
          
      }
      _fldXRogStrKey.setValue(val);
      _isDirty = true;
      
  }

}
