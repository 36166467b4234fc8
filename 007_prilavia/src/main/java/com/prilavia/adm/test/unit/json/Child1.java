package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.config.Config;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Class representing a node of an A'dam domain model
 *
 */
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.json.Factory.class, vfid = -1, ofid = -1, typeId = 2)
@AdmGenerated(encoding = "Json", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@JsonPropertyOrder(value = { "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "xRogLongKey", "xRogShortKey", "xRogDoubleKey",
		"xRogFloatKey", "xRogIntKey", "xRogByteKey", "xRogCharKey", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField",
		"doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField", "longMapField", "childQueueField", "xRogStrKey" }, alphabetic = false)
final public class Child1 extends RogContainerNode implements IChild1, IRogJsonizable {
	/**
	 * Convenience empty array
	 */
	public final static Child1[] EMPTY_ARRAY = new Child1[0];

	// These public ids are a separate numbering from the private _fid values used by
	// setFieldValue, setChild and getChild. One must never be passed where the other is expected.
	public static final int getEnumFieldFieldId() {
		return 32737;
	}

	public static final int getIntEnumFieldFieldId() {
		return 32735;
	}

	public static final int getCharEnumFieldFieldId() {
		return 32733;
	}

	public static final int getStringEnumFieldFieldId() {
		return 32731;
	}

	public static final int getBooleanFieldFieldId() {
		return 32729;
	}

	public static final int getByteFieldFieldId() {
		return 32727;
	}

	public static final int getCharFieldFieldId() {
		return 32725;
	}

	public static final int getShortFieldFieldId() {
		return 32723;
	}

	public static final int getIntFieldFieldId() {
		return 32721;
	}

	public static final int getLongFieldFieldId() {
		return 32719;
	}

	public static final int getFloatFieldFieldId() {
		return 32717;
	}

	public static final int getDoubleFieldFieldId() {
		return 32715;
	}

	public static final int getDateFieldFieldId() {
		return 32710;
	}

	public static final int getCurrencyFieldFieldId() {
		return 32708;
	}

	public static final int getXRogLongKeyFieldId() {
		return 32767;
	}

	public static final int getXRogShortKeyFieldId() {
		return 32766;
	}

	public static final int getXRogDoubleKeyFieldId() {
		return 32765;
	}

	public static final int getXRogFloatKeyFieldId() {
		return 32764;
	}

	public static final int getXRogIntKeyFieldId() {
		return 32763;
	}

	public static final int getXRogByteKeyFieldId() {
		return 32762;
	}

	public static final int getXRogCharKeyFieldId() {
		return 32761;
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32736;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;
	}

	public static final int getStringEnumArrayFieldFieldId() {
		return 32730;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 32728;
	}

	public static final int getByteArrayFieldFieldId() {
		return 32726;
	}

	public static final int getCharArrayFieldFieldId() {
		return 32724;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32722;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32720;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32718;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32716;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;
	}

	public static final int getStringFieldFieldId() {
		return 32713;
	}

	public static final int getStringArrayFieldFieldId() {
		return 32712;
	}

	public static final int getPooledStringFieldFieldId() {
		return 32711;
	}

	public static final int getDateArrayFieldFieldId() {
		return 32709;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32707;
	}

	public static final int getChildFieldFieldId() {
		return 32706;
	}

	public static final int getChildArrayFieldFieldId() {
		return 32705;
	}

	public static final int getLongMapFieldFieldId() {
		return 32704;
	}

	public static final int getChildQueueFieldFieldId() {
		return 32703;
	}

	public static final int getXRogStrKeyFieldId() {
		return 32760;
	}

	/**
	 * Create a new instance of this class
	 *
	 * @return the new instance
	 */
	public static Child1 create() {
		return com.prilavia.adm.test.unit.json.Factory.createChild1();
	}

	/**
	 * Create a new instance of this class with the provided id
	 *
	 * @param id the id to assign the instance
	 *
	 * @return the new instance
	 */
	public static Child1 create(UUID id) {
		return com.prilavia.adm.test.unit.json.Factory.createChild1(id);
	}

	/**
	 * Factory method for creating an instance from the provided string
	 *
	 * @param rawJson the raw JSON string from which the object is to be created
	 *
	 * @return the new object
	 */
	public static Child1 createFromRawJson(String rawJson) {
		return com.prilavia.adm.test.unit.json.Factory.createChild1FromRawJson(rawJson);
	}

	/**
	 * Factory method for creating an instance from the provided string
	 *
	 * @param json the JSON string from which the object is to be created
	 *
	 * @return the new object
	 */
	public static Child1 createFromJson(String json) {
		return com.prilavia.adm.test.unit.json.Factory.createChild1FromJson(json);
	}

	/**
	 * Factory method for creating an instance from the provided byte buffer containing
	 * UTF-8 encoded JSON bytes
	 *
	 * @param serializedByteJson the UTF-encoded JSON bytes
	 *
	 * @return the new object
	 */
	public static Child1 createFromSerializedJson(ByteBuffer serializedByteJson) {
		return com.prilavia.adm.test.unit.json.Factory.createChild1FromSerializedJson(serializedByteJson);
	}

	/**
	 * Factory method for creating an instance from the provided byte array containing
	 * UTF-8 encoded JSON bytes
	 *
	 * @param serializedJson the JSON bytes
	 *
	 * @return the new object
	 */
	public static Child1 createFromSerializedJson(byte[] serializedJson) {
		return com.prilavia.adm.test.unit.json.Factory.createChild1FromSerializedJson(serializedJson);
	}

	/**
	 * Factory method for creating an instance from the provided byte array containing
	 * UTF-8 encoded JSON bytes
	 *
	 * @param serializedJson the JSON bytes
	 *
	 * @return the new object
	 */
	public static Child1 createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	// Resets every scalar, array and child-reference field to its default and clears its bit,
	// without recording updates.
	public final void clearContent() {

		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearXRogLongKey();
		clearXRogShortKey();
		clearXRogDoubleKey();
		clearXRogFloatKey();
		clearXRogIntKey();
		clearXRogByteKey();
		clearXRogCharKey();

		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();

		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();

		// The nested Child2 is emptied in place before the reference is dropped. Any other holder
		// of the same Child2 instance therefore sees it emptied as well.
		if (getChildField() != null) {
			getChildField().clearContent();
		}
		// The reference is dropped only after the child's content has been cleared above.
		clearChildField();

		if (getChildArrayField() != null) {
			// The same applies to every element of childArrayField. Null slots are skipped, so a
			// sparse array is safe to clear.
			for (Child2 v : getChildArrayField()) {
				if (v != null) v.clearContent();
			}
		}
		clearChildArrayField();

		// Child maps/collections are not cleared
		// Key field

		clearXRogStrKey();
	}

	/**
	 * Not supported in JSON encoder
	 *
	 * @throws UnsupportedOperationException
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This JSON-encoded type has no protobuf form, so this always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes this object to a raw json string
	 *
	 * @return the serialized json
	 */
	public final String serializeToRawJson() {
		// sync() writes the JSON into the message slot and getMessage() reads it back. The finally
		// clears the slot even when sync() throws, so the string is never kept past this call.
		try {
			sync();
			return (String) getMessage();
		} finally {
			setMessage(5, null);
		}
	}

	/**
	 * JSON serialization method.
	 *
	 * Note: this behaves the same as serializeToRawJson()
	 *
	 * @return the serialized JSON
	 */
	@Override
	public final String serializeToJson() {
		// Same as serializeToRawJson. The result comes from sync() with the shared mapper, not
		// from toJsonString().
		return serializeToRawJson();
	}

	/**
	 * Not supported in JSON encoder
	 *
	 * @throws UnsupportedOperationException
	 */
	@Override
	public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
		// Always throws; use the JSON or byte-based deserializers instead.
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserializes the provided JSON into this object
	 *
	 * @param json a raw JSON string
	 *
	 * @return this object with its content deserialized from the provided JSON
	 *
	 * @throws RuntimeException if the JSON string cannot be read into this object
	 */
	public final Child1 deserializeFromRawJson(String json) {
		try {
			// clearContent runs first so that a property missing from the JSON leaves its field
			// unset instead of keeping an old value. If parsing then fails, the object keeps only
			// what was read before the error. The failure reaches the caller as a RuntimeException
			// wrapping the cause.
			clearContent();
			// withValueToUpdate makes Jackson fill this instance through its annotated setters
			// rather than build a new object. Each value read therefore sets its bit in
			// _fieldBitmask and is recorded as a field update.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Drops any JSON string left in the message slot that sync() fills, so the next
			// serialization is built from the new field values.
			setMessage(5, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/**
	 * JSON deserialization method.
	 *
	 * Note: this behaves the same as deserializeFromRawJson
	 *
	 * @return this object with its content deserialized from the provided JSON
	 *
	 * @throws RuntimeException if the JSON string cannot be read into this object
	 */
	@Override
	public final Child1 deserializeFromJson(String json) {
		// Same as deserializeFromRawJson: clears first, then fills this instance in place.
		return deserializeFromRawJson(json);
	}

	/*
	 * Methods inherited from IRogNode
	 */

	/**
	 * @see com.prilavia.rog.IRogNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		// The superclass handles this node. Read-only is then pushed down to childField and to
		// every non-null childArrayField element. The map and the queue are not touched here.
		super.setAsReadOnly();

		if (getChildField() != null) {
			getChildField().setAsReadOnly();
		}

		// The iterator wraps an empty array when childArrayField is null, so this loop needs no
		// null check on the array.
		XIterator<Child2> _childArrayFieldValues = getChildArrayFieldIterator();
		while (_childArrayFieldValues.hasNext()) {
			Child2 v = _childArrayFieldValues.next();
			if (v != null) v.setAsReadOnly();
		}
	}

	/**
	 * @see com.prilavia.rog.impl.RogNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
	 */
	@Override
	protected final void onChildAddRollback(RogNode node) {
	}

	/**
	 * @see com.prilavia.rog.impl.RogNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
	 */
	@Override
	protected final void onChildRemoveRollback(RogNode node) {
	}

	/**
	 * @see com.prilavia.rog.IRogNode#addChild(com.prilavia.rog.IRogNode)
	 */
	@Override
	public final void addChild(IRogNode node) {
		// Only the map and the queue are accepted, stored at slots 44 and 45. These equal
		// _fidLongMapField and _fidChildQueueField, which the lazy getters read.
		boolean processed = false;
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(44, (ChildEntityLongMap) node);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(45, (ChildEntityQueue) node);
			processed = true;
		}
		// Any other node type, including null, is rejected with IllegalArgumentException.
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	/**
	 * @see com.prilavia.rog.IRogNode#removeChild(com.prilavia.rog.IRogNode)
	 */
	@Override
	public final void removeChild(IRogNode node) {
		boolean processed = false;
		// Removal goes by type, not identity. Any ChildEntityLongMap argument empties slot 44,
		// whichever instance is stored there.
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(44, null);
			processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(45, null);
			processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	@Override
	public final void setFid(long fid) {
		this.fid = fid;
	}

	@Override
	public final long getFid() {
		return fid;
	}

	@Override
	@Deprecated
	public final void setLongKey(long key) {
		// Writes the long key; this deprecated path records the change like a direct call.
		setXRogLongKey(key);
	}

	@Override
	public final long getLongKey() {
		return getXRogLongKey();
	}

	@Override
	public final void setVpos(int vpos) {
		this.vpos = vpos;
	}

	@Override
	public final int getVpos() {
		return this.vpos;
	}

	@Override
	@Deprecated
	public final void setStringKey(String key) {
		// Writes XRogStrKey through its setter, so null clears the key.
		setXRogStrKey(key);
	}

	@Override
	@Deprecated
	public final String getStringKey() {
		return getXRogStrKey();
	}

	/**
	 * Method for setting the Enumeration value of "EnumField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("enumField")
	public final void setEnumField(Enumeration s) {
		// Every mutator checks readOnly first and throws IllegalStateException before any state
		// changes.
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Enumeration old = getEnumField();
		// Enumeration values are compared by reference. An update is recorded and the value stored
		// only when it differs.
		if (s != old) {
			recordFieldUpdate(_idxEnumField, old, s);
			_enumField = s;
		}

		// The bit follows the argument on every call, so passing null both stores null and marks
		// the field unset.
		if (s != null) {
			_fieldBitmask[0] |= _fieldEnumField_bit;
		} else {
			_fieldBitmask[0] &= _fieldEnumField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 enumField(Enumeration s) {
		setEnumField(s);
		return this;
	}

	/**
	 * Method for getting the Enumeration value of "EnumField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("enumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Enumeration getEnumField() {
		return _enumField;
	}

	/**
	 * Method for getting the Enumeration value of "EnumField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEnumField();
	}

	/**
	 * Method for getting the Enumeration value of "EnumField" or a default value if
	 * it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the Enumeration value of "EnumField"
	 */
	@Override
	public final void clearEnumField() {

		this._enumField = null;

		this._fieldBitmask[0] &= _fieldEnumField_bit_not;
	}

	/**
	 * Method for determining if the Enumeration value of "EnumField" is set.
	 */
	@Override
	public final boolean hasEnumField() {
		// The bit constants each have exactly one bit set, so this equality test is the same as a
		// non-zero test.
		return (this._fieldBitmask[0] & _fieldEnumField_bit) == _fieldEnumField_bit;
	}

	/**
	 * Method for setting the IntEnumeration value of "IntEnumField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("intEnumField")
	public final void setIntEnumField(IntEnumeration s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final IntEnumeration old = getIntEnumField();
		// Same rule as setEnumField: reference comparison, and null clears the bit.
		if (s != old) {
			recordFieldUpdate(_idxIntEnumField, old, s);
			_intEnumField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldIntEnumField_bit;
		} else {
			_fieldBitmask[0] &= _fieldIntEnumField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 intEnumField(IntEnumeration s) {
		setIntEnumField(s);
		return this;
	}

	/**
	 * Method for getting the IntEnumeration value of "IntEnumField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("intEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final IntEnumeration getIntEnumField() {
		return _intEnumField;
	}

	/**
	 * Method for getting the IntEnumeration value of "IntEnumField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntEnumField();
	}

	/**
	 * Method for getting the IntEnumeration value of "IntEnumField" or a default
	 * value if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the IntEnumeration value of "IntEnumField"
	 */
	@Override
	public final void clearIntEnumField() {

		this._intEnumField = null;

		this._fieldBitmask[0] &= _fieldIntEnumField_bit_not;
	}

	/**
	 * Method for determining if the IntEnumeration value of "IntEnumField" is set.
	 */
	@Override
	public final boolean hasIntEnumField() {
		return (this._fieldBitmask[0] & _fieldIntEnumField_bit) == _fieldIntEnumField_bit;
	}

	/**
	 * Method for setting the CharEnumeration value of "CharEnumField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("charEnumField")
	public final void setCharEnumField(CharEnumeration s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final CharEnumeration old = getCharEnumField();
		// Same rule as setEnumField: reference comparison, and null clears the bit.
		if (s != old) {
			recordFieldUpdate(_idxCharEnumField, old, s);
			_charEnumField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldCharEnumField_bit;
		} else {
			_fieldBitmask[0] &= _fieldCharEnumField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 charEnumField(CharEnumeration s) {
		setCharEnumField(s);
		return this;
	}

	/**
	 * Method for getting the CharEnumeration value of "CharEnumField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("charEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final CharEnumeration getCharEnumField() {
		return _charEnumField;
	}

	/**
	 * Method for getting the CharEnumeration value of "CharEnumField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharEnumField();
	}

	/**
	 * Method for getting the CharEnumeration value of "CharEnumField" or a default
	 * value if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the CharEnumeration value of "CharEnumField"
	 */
	@Override
	public final void clearCharEnumField() {

		this._charEnumField = null;

		this._fieldBitmask[0] &= _fieldCharEnumField_bit_not;
	}

	/**
	 * Method for determining if the CharEnumeration value of "CharEnumField" is
	 * set.
	 */
	@Override
	public final boolean hasCharEnumField() {
		return (this._fieldBitmask[0] & _fieldCharEnumField_bit) == _fieldCharEnumField_bit;
	}

	/**
	 * Method for setting the StringEnumeration value of "StringEnumField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("stringEnumField")
	public final void setStringEnumField(StringEnumeration s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final StringEnumeration old = getStringEnumField();
		// Same rule as setEnumField: reference comparison, and null clears the bit.
		if (s != old) {
			recordFieldUpdate(_idxStringEnumField, old, s);
			_stringEnumField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldStringEnumField_bit;
		} else {
			_fieldBitmask[0] &= _fieldStringEnumField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 stringEnumField(StringEnumeration s) {
		setStringEnumField(s);
		return this;
	}

	/**
	 * Method for getting the StringEnumeration value of "StringEnumField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("stringEnumField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final StringEnumeration getStringEnumField() {
		return _stringEnumField;
	}

	/**
	 * Method for getting the StringEnumeration value of "StringEnumField" or
	 * throwing a {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringEnumField();
	}

	/**
	 * Method for getting the StringEnumeration value of "StringEnumField" or a
	 * default value if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the StringEnumeration value of "StringEnumField"
	 */
	@Override
	public final void clearStringEnumField() {

		_stringEnumField = null;

		this._fieldBitmask[0] &= _fieldStringEnumField_bit_not;
	}

	/**
	 * Method for determining if the StringEnumeration value of "StringEnumField" is
	 * set.
	 */
	@Override
	public final boolean hasStringEnumField() {
		return (this._fieldBitmask[0] & _fieldStringEnumField_bit) == _fieldStringEnumField_bit;
	}

	/**
	 * Method for setting the boolean value of "BooleanField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("booleanField")
	public final void setBooleanField(boolean s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final boolean old = getBooleanField();
		// The update is recorded only on a change, but the value is stored and the bit set on
		// every call. Setting the current value, even the default false, still marks the field as
		// set.
		if (s != old) {
			recordFieldUpdate(_idxBooleanField, old, s);
		}
		_booleanField = s;
		this._fieldBitmask[0] |= _fieldBooleanField_bit;
	}

	@JsonIgnore
	public final Child1 booleanField(boolean s) {
		setBooleanField(s);
		return this;
	}

	/**
	 * Method for getting the boolean value of "BooleanField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("booleanField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getBooleanField() {
		// A boolean is never null, so NON_NULL never leaves it out. An unset field is written as
		// false, and only the "_xFieldBitmask_" property tells it apart from a set false.
		return _booleanField;
	}

	/**
	 * Method for getting the boolean value of "BooleanField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
		return getBooleanField();
	}

	/**
	 * Method for getting the boolean value of "BooleanField" or a default value if
	 * it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final boolean getBooleanField(boolean defaultIfNotSet) {
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the boolean value of "BooleanField"
	 */
	@Override
	public final void clearBooleanField() {

		// The value returns to false and the bit is cleared. getBooleanField() then returns false
		// while hasBooleanField() is false.
		this._booleanField = false;

		this._fieldBitmask[0] &= _fieldBooleanField_bit_not;
	}

	/**
	 * Method for determining if the boolean value of "BooleanField" is set.
	 */
	@Override
	public final boolean hasBooleanField() {
		return (this._fieldBitmask[0] & _fieldBooleanField_bit) == _fieldBooleanField_bit;
	}

	/**
	 * Method for setting the byte value of "ByteField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("byteField")
	public final void setByteField(byte s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final byte old = getByteField();
		// Same as setBooleanField: recorded only on change, but always stored and marked set, so
		// setByteField(0) on a fresh node marks it set.
		if (s != old) {
			recordFieldUpdate(_idxByteField, old, s);
		}
		_byteField = s;
		this._fieldBitmask[0] |= _fieldByteField_bit;
	}

	@JsonIgnore
	public final Child1 byteField(byte s) {
		setByteField(s);
		return this;
	}

	/**
	 * Method for getting the byte value of "ByteField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("byteField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getByteField() {
		// A primitive is never null, so an unset byteField is still written, as 0.
		return _byteField;
	}

	/**
	 * Method for getting the byte value of "ByteField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final byte getByteFieldOrThrow() {
		if (!hasByteField()) throw new ERogFieldNotSetException("Field has not been set");
		return getByteField();
	}

	/**
	 * Method for getting the byte value of "ByteField" or a default value if it has
	 * not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final byte getByteField(byte defaultIfNotSet) {
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the byte value of "ByteField"
	 */
	@Override
	public final void clearByteField() {

		this._byteField = 0;

		this._fieldBitmask[0] &= _fieldByteField_bit_not;
	}

	/**
	 * Method for determining if the byte value of "ByteField" is set.
	 */
	@Override
	public final boolean hasByteField() {
		return (this._fieldBitmask[0] & _fieldByteField_bit) == _fieldByteField_bit;
	}

	/**
	 * Method for setting the char value of "CharField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("charField")
	public final void setCharField(char s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final char old = getCharField();
		// Same as setBooleanField: recorded only on change, but always stored and marked set.
		if (s != old) {
			recordFieldUpdate(_idxCharField, old, s);
		}
		_charField = s;
		this._fieldBitmask[0] |= _fieldCharField_bit;
	}

	@JsonIgnore
	public final Child1 charField(char s) {
		setCharField(s);
		return this;
	}

	/**
	 * Method for getting the char value of "CharField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("charField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getCharField() {
		return _charField;
	}

	/**
	 * Method for getting the char value of "CharField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final char getCharFieldOrThrow() {
		if (!hasCharField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCharField();
	}

	/**
	 * Method for getting the char value of "CharField" or a default value if it has
	 * not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final char getCharField(char defaultIfNotSet) {
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the char value of "CharField"
	 */
	@Override
	public final void clearCharField() {

		this._charField = 0;

		this._fieldBitmask[0] &= _fieldCharField_bit_not;
	}

	/**
	 * Method for determining if the char value of "CharField" is set.
	 */
	@Override
	public final boolean hasCharField() {
		return (this._fieldBitmask[0] & _fieldCharField_bit) == _fieldCharField_bit;
	}

	/**
	 * Method for setting the short value of "ShortField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("shortField")
	public final void setShortField(short s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final short old = getShortField();
		// Same as setBooleanField: recorded only on change, but always stored and marked set.
		if (s != old) {
			recordFieldUpdate(_idxShortField, old, s);
		}
		_shortField = s;
		this._fieldBitmask[0] |= _fieldShortField_bit;
	}

	@JsonIgnore
	public final Child1 shortField(short s) {
		setShortField(s);
		return this;
	}

	/**
	 * Method for getting the short value of "ShortField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("shortField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getShortField() {
		return _shortField;
	}

	/**
	 * Method for getting the short value of "ShortField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final short getShortFieldOrThrow() {
		if (!hasShortField()) throw new ERogFieldNotSetException("Field has not been set");
		return getShortField();
	}

	/**
	 * Method for getting the short value of "ShortField" or a default value if it
	 * has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final short getShortField(short defaultIfNotSet) {
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the short value of "ShortField"
	 */
	@Override
	public final void clearShortField() {

		this._shortField = 0;

		this._fieldBitmask[0] &= _fieldShortField_bit_not;
	}

	/**
	 * Method for determining if the short value of "ShortField" is set.
	 */
	@Override
	public final boolean hasShortField() {
		return (this._fieldBitmask[0] & _fieldShortField_bit) == _fieldShortField_bit;
	}

	/**
	 * Method for setting the int value of "IntField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("intField")
	public final void setIntField(int s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final int old = getIntField();
		// Same as setBooleanField: recorded only on change, but always stored and marked set, so
		// setIntField(0) on a fresh node sets the bit.
		if (s != old) {
			recordFieldUpdate(_idxIntField, old, s);
		}
		_intField = s;
		this._fieldBitmask[0] |= _fieldIntField_bit;
	}

	@JsonIgnore
	public final Child1 intField(int s) {
		setIntField(s);
		return this;
	}

	/**
	 * Method for getting the int value of "IntField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("intField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getIntField() {
		// Always written, as 0 when unset. The bitmask records whether the value was set.
		return _intField;
	}

	/**
	 * Method for getting the int value of "IntField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final int getIntFieldOrThrow() {
		if (!hasIntField()) throw new ERogFieldNotSetException("Field has not been set");
		return getIntField();
	}

	/**
	 * Method for getting the int value of "IntField" or a default value if it has
	 * not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final int getIntField(int defaultIfNotSet) {
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the int value of "IntField"
	 */
	@Override
	public final void clearIntField() {

		this._intField = 0;

		this._fieldBitmask[0] &= _fieldIntField_bit_not;
	}

	/**
	 * Method for determining if the int value of "IntField" is set.
	 */
	@Override
	public final boolean hasIntField() {
		return (this._fieldBitmask[0] & _fieldIntField_bit) == _fieldIntField_bit;
	}

	/**
	 * Method for setting the long value of "LongField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("longField")
	public final void setLongField(long s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final long old = getLongField();
		// Same as setBooleanField: recorded only on change, but always stored and marked set.
		if (s != old) {
			recordFieldUpdate(_idxLongField, old, s);
		}
		_longField = s;
		this._fieldBitmask[0] |= _fieldLongField_bit;
	}

	@JsonIgnore
	public final Child1 longField(long s) {
		setLongField(s);
		return this;
	}

	/**
	 * Method for getting the long value of "LongField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("longField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLongField() {
		return _longField;
	}

	/**
	 * Method for getting the long value of "LongField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final long getLongFieldOrThrow() {
		if (!hasLongField()) throw new ERogFieldNotSetException("Field has not been set");
		return getLongField();
	}

	/**
	 * Method for getting the long value of "LongField" or a default value if it has
	 * not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final long getLongField(long defaultIfNotSet) {
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the long value of "LongField"
	 */
	@Override
	public final void clearLongField() {

		this._longField = 0L;

		this._fieldBitmask[0] &= _fieldLongField_bit_not;
	}

	/**
	 * Method for determining if the long value of "LongField" is set.
	 */
	@Override
	public final boolean hasLongField() {
		return (this._fieldBitmask[0] & _fieldLongField_bit) == _fieldLongField_bit;
	}

	/**
	 * Method for setting the float value of "FloatField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("floatField")
	public final void setFloatField(float s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final float old = getFloatField();
		// Uses float !=. NaN != NaN, so setting NaN over NaN records an update every time. 0.0F
		// and -0.0F compare equal, so that change is stored but not recorded.
		if (s != old) {
			recordFieldUpdate(_idxFloatField, old, s);
		}
		_floatField = s;
		this._fieldBitmask[0] |= _fieldFloatField_bit;
	}

	@JsonIgnore
	public final Child1 floatField(float s) {
		setFloatField(s);
		return this;
	}

	/**
	 * Method for getting the float value of "FloatField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("floatField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getFloatField() {
		return _floatField;
	}

	/**
	 * Method for getting the float value of "FloatField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final float getFloatFieldOrThrow() {
		if (!hasFloatField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFloatField();
	}

	/**
	 * Method for getting the float value of "FloatField" or a default value if it
	 * has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final float getFloatField(float defaultIfNotSet) {
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the float value of "FloatField"
	 */
	@Override
	public final void clearFloatField() {

		this._floatField = 0.0F;

		this._fieldBitmask[0] &= _fieldFloatField_bit_not;
	}

	/**
	 * Method for determining if the float value of "FloatField" is set.
	 */
	@Override
	public final boolean hasFloatField() {
		return (this._fieldBitmask[0] & _fieldFloatField_bit) == _fieldFloatField_bit;
	}

	/**
	 * Method for setting the double value of "DoubleField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("doubleField")
	public final void setDoubleField(double s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final double old = getDoubleField();
		// Uses double !=. NaN over NaN is always recorded, while 0.0 to -0.0 is stored without
		// being recorded.
		if (s != old) {
			recordFieldUpdate(_idxDoubleField, old, s);
		}
		_doubleField = s;
		this._fieldBitmask[0] |= _fieldDoubleField_bit;
	}

	@JsonIgnore
	public final Child1 doubleField(double s) {
		setDoubleField(s);
		return this;
	}

	/**
	 * Method for getting the double value of "DoubleField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("doubleField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getDoubleField() {
		return _doubleField;
	}

	/**
	 * Method for getting the double value of "DoubleField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDoubleField();
	}

	/**
	 * Method for getting the double value of "DoubleField" or a default value if it
	 * has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final double getDoubleField(double defaultIfNotSet) {
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the double value of "DoubleField"
	 */
	@Override
	public final void clearDoubleField() {

		this._doubleField = 0.0;

		this._fieldBitmask[0] &= _fieldDoubleField_bit_not;
	}

	/**
	 * Method for determining if the double value of "DoubleField" is set.
	 */
	@Override
	public final boolean hasDoubleField() {
		return (this._fieldBitmask[0] & _fieldDoubleField_bit) == _fieldDoubleField_bit;
	}

	/**
	 * Method for setting the java.util.Date value of "DateField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("dateField")
	public final void setDateField(Date s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Date old = getDateField();
		// Dates are compared with equals. Null over null records nothing, and a new Date with the
		// same millis as the old one records nothing. Any other change is recorded.
		if ((s == null && s != old) || ((s != null) && !s.equals(old))) {
			recordFieldUpdate(_idxDateField, old, s);
		}

		// The Date is stored by reference, so later changes to it through setTime are not
		// recorded.
		_dateField = s;

		if (s != null) {
			this._fieldBitmask[0] |= _fieldDateField_bit;
		} else {
			this._fieldBitmask[0] &= _fieldDateField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 dateField(Date s) {
		setDateField(s);
		return this;
	}

	/**
	 * Method for getting the java.util.Date value of "DateField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("dateField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getDateField() {
		return _dateField;
	}

	/**
	 * Method for setting the long value of "DateField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	public final void setDateFieldAsTimestamp(long s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Any negative timestamp, not only -1, is taken as unset: the field becomes null and its
		// bit is cleared. For example, s = 0 stores new Date(0) and sets the bit, while s = -5
		// clears the field.
		final Date sAsDate = (s >= 0) ? new Date(s) : null;
		final long old = getDateFieldAsTimestamp();
		// Compared as timestamps, with -1 standing for null. Setting -1 on an unset field
		// therefore records nothing.
		if (s != old) {
			recordFieldUpdate(_idxDateField, (old >= 0) ? new Date(old) : null, sAsDate);
		}

		_dateField = sAsDate;

		if (sAsDate != null) {
			_fieldBitmask[0] |= _fieldDateField_bit;
		} else {
			_fieldBitmask[0] &= _fieldDateField_bit_not;
		}
	}

	/**
	 * Method for getting the date (long) value of "DateField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp() {
		// Returns -1 for an unset field, otherwise epoch millis. For example, new Date(1500) gives
		// 1500.
		return _dateField == null ? -1L : _dateField.getTime();
	}

	/**
	 * Method for getting the java.util.Date value of "DateField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final Date getDateFieldOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateField();
	}

	/**
	 * Method for getting the date (long) value of "DateField" or throwing a
	 * {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) throw new ERogFieldNotSetException("Field has not been set");
		return getDateFieldAsTimestamp();
	}

	/**
	 * Method for getting the java.util.Date value of "DateField" or a default value
	 * if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final Date getDateField(Date defaultIfNotSet) {
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	/**
	 * Method for getting the date (long) value of "DateField" or a default value if
	 * it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
		// Unlike getDateFieldAsTimestamp(), which returns -1 when unset, this returns the caller's
		// default.
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the java.util.Date value of "DateField"
	 */
	@Override
	public final void clearDateField() {

		_dateField = null;

		this._fieldBitmask[0] &= _fieldDateField_bit_not;
	}

	/**
	 * Method for determining if the java.util.Date value of "DateField" is set.
	 */
	@Override
	public final boolean hasDateField() {
		return (this._fieldBitmask[0] & _fieldDateField_bit) == _fieldDateField_bit;
	}

	/**
	 * Method for setting the java.util.Currency value of "CurrencyField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("currencyField")
	public final void setCurrencyField(Currency s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Currency old = getCurrencyField();
		// Currency values are compared by reference. Currency.getInstance returns one instance per
		// currency code, so equal codes compare equal here.
		if (s != old) {
			recordFieldUpdate(_idxCurrencyField, old, s);
		}

		_currencyField = s;

		if (s != null) {
			this._fieldBitmask[0] |= _fieldCurrencyField_bit;
		} else {
			this._fieldBitmask[0] &= _fieldCurrencyField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 currencyField(Currency s) {
		setCurrencyField(s);
		return this;
	}

	/**
	 * Method for getting the java.util.Currency value of "CurrencyField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("currencyField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Currency getCurrencyField() {
		return _currencyField;
	}

	/**
	 * Method for getting the java.util.Currency value of "CurrencyField" or throwing
	 * a {@link ERogFieldNotSetException} if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @throws ERogFieldNotSetException if the value has not been set
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
		return getCurrencyField();
	}

	/**
	 * Method for getting the java.util.Currency value of "CurrencyField" or a
	 * default value if it has not been set.
	 * 
	 * @return the current value
	 * 
	 * @param defaultIfNotSet the default value to return if the value is not set.
	 */
	@Override
	@JsonIgnore
	public final Currency getCurrencyField(Currency defaultIfNotSet) {
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the java.util.Currency value of "CurrencyField"
	 */
	@Override
	public final void clearCurrencyField() {

		_currencyField = null;

		this._fieldBitmask[0] &= _fieldCurrencyField_bit_not;
	}

	/**
	 * Method for determining if the java.util.Currency value of "CurrencyField" is
	 * set.
	 */
	@Override
	public final boolean hasCurrencyField() {
		return (this._fieldBitmask[0] & _fieldCurrencyField_bit) == _fieldCurrencyField_bit;
	}

	/**
	 * Method for setting the long value of "XRogLongKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogLongKey")
	public final void setXRogLongKey(long s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final long old = getXRogLongKey();
		// Key setters follow the primitive pattern: recorded only on change, but always stored and
		// marked set.
		if (s != old) {
			recordFieldUpdate(_idxXRogLongKey, old, s);
		}
		_xRogLongKey = s;
		this._fieldBitmask[0] |= _fieldXRogLongKey_bit;
	}

	/**
	 * Method for getting the long value of "XRogLongKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogLongKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getXRogLongKey() {
		// Key values are always written, as their defaults when unset.
		return _xRogLongKey;
	}

	/**
	 * Method for clearing the long value of "XRogLongKey"
	 */
	@Override
	public final void clearXRogLongKey() {

		this._xRogLongKey = 0L;

		this._fieldBitmask[0] &= _fieldXRogLongKey_bit_not;
	}

	/**
	 * Method for determining if the long value of "XRogLongKey" is set.
	 */
	@Override
	public final boolean hasXRogLongKey() {
		return (this._fieldBitmask[0] & _fieldXRogLongKey_bit) == _fieldXRogLongKey_bit;
	}

	/**
	 * Method for setting the short value of "XRogShortKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogShortKey")
	public final void setXRogShortKey(short s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final short old = getXRogShortKey();
		if (s != old) {
			recordFieldUpdate(_idxXRogShortKey, old, s);
		}
		_xRogShortKey = s;
		this._fieldBitmask[0] |= _fieldXRogShortKey_bit;
	}

	/**
	 * Method for getting the short value of "XRogShortKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogShortKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final short getXRogShortKey() {
		return _xRogShortKey;
	}

	/**
	 * Method for clearing the short value of "XRogShortKey"
	 */
	@Override
	public final void clearXRogShortKey() {

		this._xRogShortKey = 0;

		this._fieldBitmask[0] &= _fieldXRogShortKey_bit_not;
	}

	/**
	 * Method for determining if the short value of "XRogShortKey" is set.
	 */
	@Override
	public final boolean hasXRogShortKey() {
		return (this._fieldBitmask[0] & _fieldXRogShortKey_bit) == _fieldXRogShortKey_bit;
	}

	/**
	 * Method for setting the double value of "XRogDoubleKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogDoubleKey")
	public final void setXRogDoubleKey(double s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final double old = getXRogDoubleKey();
		// Same float and NaN behaviour as setDoubleField applies to this key.
		if (s != old) {
			recordFieldUpdate(_idxXRogDoubleKey, old, s);
		}
		_xRogDoubleKey = s;
		this._fieldBitmask[0] |= _fieldXRogDoubleKey_bit;
	}

	/**
	 * Method for getting the double value of "XRogDoubleKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogDoubleKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final double getXRogDoubleKey() {
		return _xRogDoubleKey;
	}

	/**
	 * Method for clearing the double value of "XRogDoubleKey"
	 */
	@Override
	public final void clearXRogDoubleKey() {

		this._xRogDoubleKey = 0.0;

		this._fieldBitmask[0] &= _fieldXRogDoubleKey_bit_not;
	}

	/**
	 * Method for determining if the double value of "XRogDoubleKey" is set.
	 */
	@Override
	public final boolean hasXRogDoubleKey() {
		return (this._fieldBitmask[0] & _fieldXRogDoubleKey_bit) == _fieldXRogDoubleKey_bit;
	}

	/**
	 * Method for setting the float value of "XRogFloatKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogFloatKey")
	public final void setXRogFloatKey(float s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final float old = getXRogFloatKey();
		// Same float and NaN behaviour as setFloatField applies to this key.
		if (s != old) {
			recordFieldUpdate(_idxXRogFloatKey, old, s);
		}
		_xRogFloatKey = s;
		this._fieldBitmask[0] |= _fieldXRogFloatKey_bit;
	}

	/**
	 * Method for getting the float value of "XRogFloatKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogFloatKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final float getXRogFloatKey() {
		return _xRogFloatKey;
	}

	/**
	 * Method for clearing the float value of "XRogFloatKey"
	 */
	@Override
	public final void clearXRogFloatKey() {

		this._xRogFloatKey = 0.0F;

		this._fieldBitmask[0] &= _fieldXRogFloatKey_bit_not;
	}

	/**
	 * Method for determining if the float value of "XRogFloatKey" is set.
	 */
	@Override
	public final boolean hasXRogFloatKey() {
		return (this._fieldBitmask[0] & _fieldXRogFloatKey_bit) == _fieldXRogFloatKey_bit;
	}

	/**
	 * Method for setting the int value of "XRogIntKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogIntKey")
	public final void setXRogIntKey(int s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final int old = getXRogIntKey();
		if (s != old) {
			recordFieldUpdate(_idxXRogIntKey, old, s);
		}
		_xRogIntKey = s;
		this._fieldBitmask[0] |= _fieldXRogIntKey_bit;
	}

	/**
	 * Method for getting the int value of "XRogIntKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogIntKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getXRogIntKey() {
		return _xRogIntKey;
	}

	/**
	 * Method for clearing the int value of "XRogIntKey"
	 */
	@Override
	public final void clearXRogIntKey() {

		this._xRogIntKey = 0;

		this._fieldBitmask[0] &= _fieldXRogIntKey_bit_not;
	}

	/**
	 * Method for determining if the int value of "XRogIntKey" is set.
	 */
	@Override
	public final boolean hasXRogIntKey() {
		return (this._fieldBitmask[0] & _fieldXRogIntKey_bit) == _fieldXRogIntKey_bit;
	}

	/**
	 * Method for setting the byte value of "XRogByteKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogByteKey")
	public final void setXRogByteKey(byte s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final byte old = getXRogByteKey();
		if (s != old) {
			recordFieldUpdate(_idxXRogByteKey, old, s);
		}
		_xRogByteKey = s;
		this._fieldBitmask[0] |= _fieldXRogByteKey_bit;
	}

	/**
	 * Method for getting the byte value of "XRogByteKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogByteKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final byte getXRogByteKey() {
		return _xRogByteKey;
	}

	/**
	 * Method for clearing the byte value of "XRogByteKey"
	 */
	@Override
	public final void clearXRogByteKey() {

		this._xRogByteKey = 0;

		this._fieldBitmask[0] &= _fieldXRogByteKey_bit_not;
	}

	/**
	 * Method for determining if the byte value of "XRogByteKey" is set.
	 */
	@Override
	public final boolean hasXRogByteKey() {
		return (this._fieldBitmask[0] & _fieldXRogByteKey_bit) == _fieldXRogByteKey_bit;
	}

	/**
	 * Method for setting the char value of "XRogCharKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogCharKey")
	public final void setXRogCharKey(char s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final char old = getXRogCharKey();
		if (s != old) {
			recordFieldUpdate(_idxXRogCharKey, old, s);
		}
		_xRogCharKey = s;
		this._fieldBitmask[0] |= _fieldXRogCharKey_bit;
	}

	/**
	 * Method for getting the char value of "XRogCharKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogCharKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final char getXRogCharKey() {
		return _xRogCharKey;
	}

	/**
	 * Method for clearing the char value of "XRogCharKey"
	 */
	@Override
	public final void clearXRogCharKey() {

		this._xRogCharKey = 0;

		this._fieldBitmask[0] &= _fieldXRogCharKey_bit_not;
	}

	/**
	 * Method for determining if the char value of "XRogCharKey" is set.
	 */
	@Override
	public final boolean hasXRogCharKey() {
		return (this._fieldBitmask[0] & _fieldXRogCharKey_bit) == _fieldXRogCharKey_bit;
	}

	/**
	 * Method for setting the Array of Enumeration value of "EnumArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("enumArrayField")
	public final void setEnumArrayField(Enumeration[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The array is stored by reference, not copied, so later element changes alter this object
		// without any recorded update. An update is recorded only when a different array reference
		// is passed.
		if (s != _enumArrayField) {
			// Array fields record by _fid with the old array only, unlike scalar fields, which
			// pass a RogField with old and new values.
			recordFieldUpdate(_fidEnumArrayField, _enumArrayField);
			_enumArrayField = s;
		}

		// A zero-length array is kept and marks the field set. Only null clears it.
		if (s != null) {
			_fieldBitmask[0] |= _fieldEnumArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldEnumArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setEnumArrayField(null);
			return;
		}

		// The iterator is rewound first, so its prior position is ignored. An empty iterator
		// stores a new zero-length array and sets the field, while a null iterator clears it.
		s.toFirst();
		if (!s.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}

		Enumeration[] sArray;
		// An array-backed iterator hands over its backing array directly when that array's length
		// equals the iterator's length, and the field then shares the caller's array. Otherwise
		// the window of length() elements from offset() is copied. For example, backing length 10,
		// offset 2 and length 5 copy elements 2 to 6.
		if (s instanceof XArrayIterator) {
			final XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>) s;
			sArray = (Enumeration[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new Enumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			// Other iterators are walked twice, once to count and once to fill. Their length must
			// not change between the two passes.
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new Enumeration[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			// Rewound again, so the caller's iterator is left at its first element.
			s.toFirst();
		}
		setEnumArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addEnumArrayField(Enumeration v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Enumeration[] a;

		// Appending allocates a new array one longer and copies the old elements, so each add
		// costs O(n) and the new reference is always recorded. For example, length 3 becomes
		// length 4 with v at index 3. A null v is stored as an element.
		if (_enumArrayField == null) {
			a = new com.prilavia.adm.test.unit.json.Enumeration[1];
			a[0] = v;
		} else {
			a = new com.prilavia.adm.test.unit.json.Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, a, 0, _enumArrayField.length);
			a[a.length - 1] = v;
		}

		setEnumArrayField(a);
	}

	@JsonIgnore
	public final Child1 enumArrayField(Enumeration[] v) {
		setEnumArrayField(v);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setEnumArrayFieldList(List<Enumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// The old value is recorded on every call, even when the list holds the same elements as
		// the array.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());

		// Unlike setEnumArrayFieldFrom, an empty list clears the field and stores null rather than
		// a zero-length array.
		if (((s == null) || s.isEmpty())) {
			_fieldBitmask[0] &= _fieldEnumArrayField_bit_not;
			_enumArrayField = null;
		} else {
			// Elements are copied into a new array, so later changes to the list do not reach this
			// object.
			_enumArrayField = new Enumeration[s.size()];
			for (int i = 0; i < s.size(); i++) {
				_enumArrayField[i] = s.get(i);
			}
			_fieldBitmask[0] |= _fieldEnumArrayField_bit;
		}
	}

	/**
	 * Method for getting the Array of Enumeration value of "EnumArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("enumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Enumeration[] getEnumArrayField() {
		// NON_EMPTY leaves both null and zero-length arrays out of the JSON.
		return _enumArrayField;
	}

	@Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		final Enumeration[] val = getEnumArrayField();
		// Returns the shared Enumeration.EMPTY_ARRAY when unset. Callers must not write into it.
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			// The list is a fresh copy on each call. Changing it does not affect the field, and an
			// unset field yields an empty list, not null.
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i = 0; i < _enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		// The iterator walks the live array, so a change made through the array shows up in the
		// iteration.
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of Enumeration value of "EnumArrayField"
	 */
	@Override
	public final void clearEnumArrayField() {

		// Clearing records no update. The array previously held is left to its other holders.
		this._enumArrayField = null;

		this._fieldBitmask[0] &= _fieldEnumArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of IntEnumeration value of "IntEnumArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	public final void setIntEnumArrayField(IntEnumeration[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same rules as setEnumArrayField: stored by reference, recorded only for a new reference,
		// and a zero-length array counts as set.
		if (s != _intEnumArrayField) {
			recordFieldUpdate(_fidIntEnumArrayField, _intEnumArrayField);
			_intEnumArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldIntEnumArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldIntEnumArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldFrom(XIterator<IntEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setIntEnumArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}

		IntEnumeration[] sArray;
		// Same hand-over rule as setEnumArrayFieldFrom: the backing array is shared only when its
		// length equals length().
		if (s instanceof XArrayIterator) {
			final XArrayIterator<IntEnumeration> a = (XArrayIterator<IntEnumeration>) s;
			sArray = (IntEnumeration[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new IntEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new IntEnumeration[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setIntEnumArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addIntEnumArrayField(IntEnumeration v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final IntEnumeration[] a;

		if (_intEnumArrayField == null) {
			a = new com.prilavia.adm.test.unit.json.IntEnumeration[1];
			a[0] = v;
		} else {
			a = new com.prilavia.adm.test.unit.json.IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, a, 0, _intEnumArrayField.length);
			a[a.length - 1] = v;
		}

		setIntEnumArrayField(a);
	}

	@JsonIgnore
	public final Child1 intEnumArrayField(IntEnumeration[] v) {
		setIntEnumArrayField(v);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setIntEnumArrayFieldList(List<IntEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidIntEnumArrayField, getIntEnumArrayField());

		// An empty list clears the field, unlike an empty iterator in setIntEnumArrayFieldFrom.
		if (((s == null) || s.isEmpty())) {
			_fieldBitmask[0] &= _fieldIntEnumArrayField_bit_not;
			_intEnumArrayField = null;
		} else {
			_intEnumArrayField = new IntEnumeration[s.size()];
			for (int i = 0; i < s.size(); i++) {
				_intEnumArrayField[i] = s.get(i);
			}
			_fieldBitmask[0] |= _fieldIntEnumArrayField_bit;
		}
	}

	/**
	 * Method for getting the Array of IntEnumeration value of "IntEnumArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("intEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final IntEnumeration[] getIntEnumArrayField() {
		return _intEnumArrayField;
	}

	@Override
	public final IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
		final IntEnumeration[] val = getIntEnumArrayField();
		// The shared IntEnumeration.EMPTY_ARRAY must not be written to.
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for (int i = 0; i < _intEnumArrayField.length; i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of IntEnumeration value of "IntEnumArrayField"
	 */
	@Override
	public final void clearIntEnumArrayField() {

		this._intEnumArrayField = null;

		this._fieldBitmask[0] &= _fieldIntEnumArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of CharEnumeration value of
	 * "CharEnumArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("charEnumArrayField")
	public final void setCharEnumArrayField(CharEnumeration[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same rules as setEnumArrayField: stored by reference, recorded only for a new reference.
		if (s != _charEnumArrayField) {
			recordFieldUpdate(_fidCharEnumArrayField, _charEnumArrayField);
			_charEnumArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldCharEnumArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldCharEnumArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setCharEnumArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}

		CharEnumeration[] sArray;
		if (s instanceof XArrayIterator) {
			final XArrayIterator<CharEnumeration> a = (XArrayIterator<CharEnumeration>) s;
			sArray = (CharEnumeration[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new CharEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new CharEnumeration[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setCharEnumArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addCharEnumArrayField(CharEnumeration v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final CharEnumeration[] a;

		if (_charEnumArrayField == null) {
			a = new com.prilavia.adm.test.unit.json.CharEnumeration[1];
			a[0] = v;
		} else {
			a = new com.prilavia.adm.test.unit.json.CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, a, 0, _charEnumArrayField.length);
			a[a.length - 1] = v;
		}

		setCharEnumArrayField(a);
	}

	@JsonIgnore
	public final Child1 charEnumArrayField(CharEnumeration[] v) {
		setCharEnumArrayField(v);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setCharEnumArrayFieldList(List<CharEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidCharEnumArrayField, getCharEnumArrayField());

		// An empty list clears the field and stores null.
		if (((s == null) || s.isEmpty())) {
			_fieldBitmask[0] &= _fieldCharEnumArrayField_bit_not;
			_charEnumArrayField = null;
		} else {
			_charEnumArrayField = new CharEnumeration[s.size()];
			for (int i = 0; i < s.size(); i++) {
				_charEnumArrayField[i] = s.get(i);
			}
			_fieldBitmask[0] |= _fieldCharEnumArrayField_bit;
		}
	}

	/**
	 * Method for getting the Array of CharEnumeration value of "CharEnumArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("charEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final CharEnumeration[] getCharEnumArrayField() {
		return _charEnumArrayField;
	}

	@Override
	public final CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
		final CharEnumeration[] val = getCharEnumArrayField();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of CharEnumeration value of "CharEnumArrayField"
	 */
	@Override
	public final void clearCharEnumArrayField() {

		this._charEnumArrayField = null;

		this._fieldBitmask[0] &= _fieldCharEnumArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of StringEnumeration value of
	 * "StringEnumArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	public final void setStringEnumArrayField(StringEnumeration[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same rules as setEnumArrayField: stored by reference, recorded only for a new reference.
		if (s != _stringEnumArrayField) {
			recordFieldUpdate(_fidStringEnumArrayField, _stringEnumArrayField);
			_stringEnumArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldStringEnumArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldStringEnumArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldFrom(XIterator<StringEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setStringEnumArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}

		StringEnumeration[] sArray;
		if (s instanceof XArrayIterator) {
			final XArrayIterator<StringEnumeration> a = (XArrayIterator<StringEnumeration>) s;
			sArray = (StringEnumeration[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new StringEnumeration[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new StringEnumeration[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setStringEnumArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addStringEnumArrayField(StringEnumeration v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final StringEnumeration[] a;

		if (_stringEnumArrayField == null) {
			a = new com.prilavia.adm.test.unit.json.StringEnumeration[1];
			a[0] = v;
		} else {
			a = new com.prilavia.adm.test.unit.json.StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, a, 0, _stringEnumArrayField.length);
			a[a.length - 1] = v;
		}

		setStringEnumArrayField(a);
	}

	@JsonIgnore
	public final Child1 stringEnumArrayField(StringEnumeration[] v) {
		setStringEnumArrayField(v);
		return this;
	}

	@Override
	@JsonIgnore
	public final void setStringEnumArrayFieldList(List<StringEnumeration> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		recordFieldUpdate(_fidStringEnumArrayField, getStringEnumArrayField());

		// An empty list clears the field and stores null.
		if (((s == null) || s.isEmpty())) {
			_fieldBitmask[0] &= _fieldStringEnumArrayField_bit_not;
			_stringEnumArrayField = null;
		} else {
			_stringEnumArrayField = new StringEnumeration[s.size()];
			for (int i = 0; i < s.size(); i++) {
				_stringEnumArrayField[i] = s.get(i);
			}
			_fieldBitmask[0] |= _fieldStringEnumArrayField_bit;
		}
	}

	/**
	 * Method for getting the Array of StringEnumeration value of
	 * "StringEnumArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("stringEnumArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final StringEnumeration[] getStringEnumArrayField() {
		return _stringEnumArrayField;
	}

	@Override
	public final StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
		final StringEnumeration[] val = getStringEnumArrayField();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for (int i = 0; i < _stringEnumArrayField.length; i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@Override
	@JsonIgnore
	public final XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of StringEnumeration value of
	 * "StringEnumArrayField"
	 */
	@Override
	public final void clearStringEnumArrayField() {

		this._stringEnumArrayField = null;

		this._fieldBitmask[0] &= _fieldStringEnumArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of boolean value of "BooleanArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("booleanArrayField")
	public final void setBooleanArrayField(boolean[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _booleanArrayField) {
			recordFieldUpdate(_fidBooleanArrayField, _booleanArrayField);
			_booleanArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldBooleanArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldBooleanArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setBooleanArrayFieldFrom(XBooleanIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setBooleanArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// The shared AdmRuntime.EMPTY_BOOLEAN_ARRAY is stored, so the field holds a shared
			// instance that must not be written to.
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}

		boolean[] sArray;
		// Same hand-over rule: the iterator's own array is kept when its length equals length(),
		// otherwise the window is copied.
		if (s instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator a = (XBooleanArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new boolean[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new boolean[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setBooleanArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addBooleanArrayField(boolean v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final boolean[] a;

		if (_booleanArrayField == null) {
			a = new boolean[1];
			a[0] = v;
		} else {
			a = new boolean[_booleanArrayField.length + 1];
			System.arraycopy(_booleanArrayField, 0, a, 0, _booleanArrayField.length);
			a[a.length - 1] = v;
		}

		setBooleanArrayField(a);
	}

	@JsonIgnore
	public final Child1 booleanArrayField(boolean[] v) {
		setBooleanArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of boolean value of "BooleanArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("booleanArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final boolean[] getBooleanArrayField() {
		return _booleanArrayField;
	}

	@Override
	public final boolean[] getBooleanArrayFieldEmptyIfNull() {
		// The shared empty array comes back when unset. Writing into it would affect every user of
		// AdmRuntime.EMPTY_BOOLEAN_ARRAY.
		return _booleanArrayField != null ? _booleanArrayField : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of boolean value of "BooleanArrayField"
	 */
	@Override
	public final void clearBooleanArrayField() {

		this._booleanArrayField = null;

		this._fieldBitmask[0] &= _fieldBooleanArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of byte value of "ByteArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("byteArrayField")
	public final void setByteArrayField(byte[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Same reference rule as the other array setters: byte arrays are stored, not copied.
		if (s != _byteArrayField) {
			recordFieldUpdate(_fidByteArrayField, _byteArrayField);
			_byteArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldByteArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldByteArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setByteArrayFieldFrom(XByteIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setByteArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_BYTE_ARRAY, and the field
			// counts as set.
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}

		byte[] sArray;
		if (s instanceof XByteArrayIterator) {
			final XByteArrayIterator a = (XByteArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new byte[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new byte[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setByteArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addByteArrayField(byte v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final byte[] a;

		if (_byteArrayField == null) {
			a = new byte[1];
			a[0] = v;
		} else {
			a = new byte[_byteArrayField.length + 1];
			System.arraycopy(_byteArrayField, 0, a, 0, _byteArrayField.length);
			a[a.length - 1] = v;
		}

		setByteArrayField(a);
	}

	@JsonIgnore
	public final Child1 byteArrayField(byte[] v) {
		setByteArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of byte value of "ByteArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("byteArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final byte[] getByteArrayField() {
		return _byteArrayField;
	}

	@Override
	public final byte[] getByteArrayFieldEmptyIfNull() {
		return _byteArrayField != null ? _byteArrayField : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of byte value of "ByteArrayField"
	 */
	@Override
	public final void clearByteArrayField() {

		this._byteArrayField = null;

		this._fieldBitmask[0] &= _fieldByteArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of char value of "CharArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("charArrayField")
	public final void setCharArrayField(char[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _charArrayField) {
			recordFieldUpdate(_fidCharArrayField, _charArrayField);
			_charArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldCharArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldCharArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setCharArrayFieldFrom(XCharIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setCharArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_CHAR_ARRAY, and the field
			// counts as set.
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}

		char[] sArray;
		if (s instanceof XCharArrayIterator) {
			final XCharArrayIterator a = (XCharArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new char[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new char[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setCharArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addCharArrayField(char v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final char[] a;

		if (_charArrayField == null) {
			a = new char[1];
			a[0] = v;
		} else {
			a = new char[_charArrayField.length + 1];
			System.arraycopy(_charArrayField, 0, a, 0, _charArrayField.length);
			a[a.length - 1] = v;
		}

		setCharArrayField(a);
	}

	@JsonIgnore
	public final Child1 charArrayField(char[] v) {
		setCharArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of char value of "CharArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("charArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final char[] getCharArrayField() {
		return _charArrayField;
	}

	@Override
	public final char[] getCharArrayFieldEmptyIfNull() {
		return _charArrayField != null ? _charArrayField : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of char value of "CharArrayField"
	 */
	@Override
	public final void clearCharArrayField() {

		this._charArrayField = null;

		this._fieldBitmask[0] &= _fieldCharArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of short value of "ShortArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("shortArrayField")
	public final void setShortArrayField(short[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _shortArrayField) {
			recordFieldUpdate(_fidShortArrayField, _shortArrayField);
			_shortArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldShortArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldShortArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setShortArrayFieldFrom(XShortIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setShortArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_SHORT_ARRAY, and the field
			// counts as set.
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}

		short[] sArray;
		if (s instanceof XShortArrayIterator) {
			final XShortArrayIterator a = (XShortArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new short[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new short[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setShortArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addShortArrayField(short v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final short[] a;

		if (_shortArrayField == null) {
			a = new short[1];
			a[0] = v;
		} else {
			a = new short[_shortArrayField.length + 1];
			System.arraycopy(_shortArrayField, 0, a, 0, _shortArrayField.length);
			a[a.length - 1] = v;
		}

		setShortArrayField(a);
	}

	@JsonIgnore
	public final Child1 shortArrayField(short[] v) {
		setShortArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of short value of "ShortArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("shortArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final short[] getShortArrayField() {
		return _shortArrayField;
	}

	@Override
	public final short[] getShortArrayFieldEmptyIfNull() {
		return _shortArrayField != null ? _shortArrayField : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of short value of "ShortArrayField"
	 */
	@Override
	public final void clearShortArrayField() {

		this._shortArrayField = null;

		this._fieldBitmask[0] &= _fieldShortArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of int value of "IntArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("intArrayField")
	public final void setIntArrayField(int[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _intArrayField) {
			recordFieldUpdate(_fidIntArrayField, _intArrayField);
			_intArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldIntArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldIntArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setIntArrayFieldFrom(XIntIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setIntArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_INT_ARRAY, and the field counts
			// as set.
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}

		int[] sArray;
		if (s instanceof XIntArrayIterator) {
			final XIntArrayIterator a = (XIntArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new int[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new int[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setIntArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addIntArrayField(int v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final int[] a;

		if (_intArrayField == null) {
			a = new int[1];
			a[0] = v;
		} else {
			a = new int[_intArrayField.length + 1];
			System.arraycopy(_intArrayField, 0, a, 0, _intArrayField.length);
			a[a.length - 1] = v;
		}

		setIntArrayField(a);
	}

	@JsonIgnore
	public final Child1 intArrayField(int[] v) {
		setIntArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of int value of "IntArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("intArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final int[] getIntArrayField() {
		return _intArrayField;
	}

	@Override
	public final int[] getIntArrayFieldEmptyIfNull() {
		return _intArrayField != null ? _intArrayField : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of int value of "IntArrayField"
	 */
	@Override
	public final void clearIntArrayField() {

		this._intArrayField = null;

		this._fieldBitmask[0] &= _fieldIntArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of long value of "LongArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("longArrayField")
	public final void setLongArrayField(long[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _longArrayField) {
			recordFieldUpdate(_fidLongArrayField, _longArrayField);
			_longArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldLongArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldLongArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setLongArrayFieldFrom(XLongIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setLongArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_LONG_ARRAY, and the field
			// counts as set.
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}

		long[] sArray;
		if (s instanceof XLongArrayIterator) {
			final XLongArrayIterator a = (XLongArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new long[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new long[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setLongArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addLongArrayField(long v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final long[] a;

		if (_longArrayField == null) {
			a = new long[1];
			a[0] = v;
		} else {
			a = new long[_longArrayField.length + 1];
			System.arraycopy(_longArrayField, 0, a, 0, _longArrayField.length);
			a[a.length - 1] = v;
		}

		setLongArrayField(a);
	}

	@JsonIgnore
	public final Child1 longArrayField(long[] v) {
		setLongArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of long value of "LongArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("longArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final long[] getLongArrayField() {
		return _longArrayField;
	}

	@Override
	public final long[] getLongArrayFieldEmptyIfNull() {
		return _longArrayField != null ? _longArrayField : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of long value of "LongArrayField"
	 */
	@Override
	public final void clearLongArrayField() {

		this._longArrayField = null;

		this._fieldBitmask[0] &= _fieldLongArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of float value of "FloatArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("floatArrayField")
	public final void setFloatArrayField(float[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _floatArrayField) {
			recordFieldUpdate(_fidFloatArrayField, _floatArrayField);
			_floatArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldFloatArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldFloatArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setFloatArrayFieldFrom(XFloatIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setFloatArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_FLOAT_ARRAY, and the field
			// counts as set.
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}

		float[] sArray;
		if (s instanceof XFloatArrayIterator) {
			final XFloatArrayIterator a = (XFloatArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new float[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new float[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setFloatArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addFloatArrayField(float v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final float[] a;

		if (_floatArrayField == null) {
			a = new float[1];
			a[0] = v;
		} else {
			a = new float[_floatArrayField.length + 1];
			System.arraycopy(_floatArrayField, 0, a, 0, _floatArrayField.length);
			a[a.length - 1] = v;
		}

		setFloatArrayField(a);
	}

	@JsonIgnore
	public final Child1 floatArrayField(float[] v) {
		setFloatArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of float value of "FloatArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("floatArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final float[] getFloatArrayField() {
		return _floatArrayField;
	}

	@Override
	public final float[] getFloatArrayFieldEmptyIfNull() {
		return _floatArrayField != null ? _floatArrayField : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of float value of "FloatArrayField"
	 */
	@Override
	public final void clearFloatArrayField() {

		this._floatArrayField = null;

		this._fieldBitmask[0] &= _fieldFloatArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of double value of "DoubleArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("doubleArrayField")
	public final void setDoubleArrayField(double[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _doubleArrayField) {
			recordFieldUpdate(_fidDoubleArrayField, _doubleArrayField);
			_doubleArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldDoubleArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldDoubleArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setDoubleArrayFieldFrom(XDoubleIterator s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setDoubleArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_DOUBLE_ARRAY, and the field
			// counts as set.
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}

		double[] sArray;
		if (s instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator a = (XDoubleArrayIterator) s;
			sArray = a.array();
			if (sArray.length != a.length()) {
				sArray = new double[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new double[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setDoubleArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addDoubleArrayField(double v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final double[] a;

		if (_doubleArrayField == null) {
			a = new double[1];
			a[0] = v;
		} else {
			a = new double[_doubleArrayField.length + 1];
			System.arraycopy(_doubleArrayField, 0, a, 0, _doubleArrayField.length);
			a[a.length - 1] = v;
		}

		setDoubleArrayField(a);
	}

	@JsonIgnore
	public final Child1 doubleArrayField(double[] v) {
		setDoubleArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of double value of "DoubleArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("doubleArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final double[] getDoubleArrayField() {
		return _doubleArrayField;
	}

	@Override
	public final double[] getDoubleArrayFieldEmptyIfNull() {
		return _doubleArrayField != null ? _doubleArrayField : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of double value of "DoubleArrayField"
	 */
	@Override
	public final void clearDoubleArrayField() {

		this._doubleArrayField = null;

		this._fieldBitmask[0] &= _fieldDoubleArrayField_bit_not;
	}

	/**
	 * Method for setting the java.lang.String value of "StringField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("stringField")
	public final void setStringField(String s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final String old = getStringField();
		// Strings are compared with equals. The same text in a new String instance records
		// nothing.
		if ((s == null && s != old) || ((s != null) && !s.equals(old))) {
			recordFieldUpdate(_idxStringField, old, s);
		}

		_stringField = s;

		if (s != null) {
			this._fieldBitmask[0] |= _fieldStringField_bit;
		} else {
			this._fieldBitmask[0] &= _fieldStringField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 stringField(String s) {
		setStringField(s);
		return this;
	}

	@JsonIgnore
	public final Child1 stringField(final XString s) {
		setStringFieldFrom(s);
		return this;
	}

	/**
	 * Method for getting the java.lang.String value of "StringField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("stringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getStringField() {
		return _stringField;
	}

	@Override
	@JsonIgnore
	public final void lendStringField(XString s) {
		// An absent, uninitialized or null XString clears the field, exactly like passing null.
		if (s == null || !s.isInitialized() || s.isNull()) {
			setStringField((String) null);
			return;
		}

		// A mutable XString is rejected with IllegalArgumentException before any change, so the
		// stored String cannot later diverge from the caller's buffer.
		if (!s.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		setStringField(s.getValue());
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(long s) {
		// The number is stored as its decimal text. For example, 42 stores "42" and -7 stores
		// "-7", and the field is always set afterwards.
		setStringField(String.valueOf(s));
	}

	@Override
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
		final String val = getStringField();
		if (val != null) {
			// Builds a new XString from the factory on each call. An unset field returns null
			// without calling the factory.
			return (T) factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setStringFieldFrom(XString s) {
		setStringField(s != null ? s.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString to) {
		// An unset field passes null to setValue, so `to` is emptied rather than left as it was.
		to.setValue(getStringField());
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe() {
		// Builds a new XString on each call, even when the field is unset.
		return XString.create(getStringField());
	}

	@Override
	@JsonIgnore
	public final String getStringFieldOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldToOrThrow(XString to) {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getStringFieldTo(to);
	}

	@Override
	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getStringField(String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getStringFieldTo(XString to, XString defaultIfNotSet) {
		// When unset, `to` takes the default's value rather than keeping its own.
		if (hasStringField()) {
			getStringFieldTo(to);
		} else {
			to.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the java.lang.String value of "StringField"
	 */
	@Override
	public final void clearStringField() {

		_stringField = null;

		this._fieldBitmask[0] &= _fieldStringField_bit_not;
	}

	/**
	 * Method for determining if the java.lang.String value of "StringField" is set.
	 */
	@Override
	public final boolean hasStringField() {
		return (this._fieldBitmask[0] & _fieldStringField_bit) == _fieldStringField_bit;
	}

	/**
	 * Method for setting the Array of java.lang.String value of "StringArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("stringArrayField")
	public final void setStringArrayField(String[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _stringArrayField) {
			recordFieldUpdate(_fidStringArrayField, _stringArrayField);
			_stringArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldStringArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldStringArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setStringArrayFieldFrom(XIterator<String> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setStringArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_STRING_ARRAY, and the field
			// counts as set.
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}

		String[] sArray;
		if (s instanceof XStringArrayIterator) {
			final XStringArrayIterator a = (XStringArrayIterator) s;
			sArray = (String[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new String[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new String[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setStringArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addStringArrayField(String v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final String[] a;

		if (_stringArrayField == null) {
			a = new String[1];
			a[0] = v;
		} else {
			a = new String[_stringArrayField.length + 1];
			System.arraycopy(_stringArrayField, 0, a, 0, _stringArrayField.length);
			a[a.length - 1] = v;
		}

		setStringArrayField(a);
	}

	@JsonIgnore
	public final Child1 stringArrayField(String[] v) {
		setStringArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of java.lang.String value of "StringArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("stringArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getStringArrayField() {
		return _stringArrayField;
	}

	@Override
	public final String[] getStringArrayFieldEmptyIfNull() {
		return _stringArrayField != null ? _stringArrayField : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of java.lang.String value of "StringArrayField"
	 */
	@Override
	public final void clearStringArrayField() {

		this._stringArrayField = null;

		this._fieldBitmask[0] &= _fieldStringArrayField_bit_not;
	}

	/**
	 * Method for setting the java.lang.String value of "PooledStringField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("pooledStringField")
	public final void setPooledStringField(String s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final String old = getPooledStringField();
		// Same equals-based comparison as setStringField.
		if ((s == null && s != old) || ((s != null) && !s.equals(old))) {
			recordFieldUpdate(_idxPooledStringField, old, s);
		}

		_pooledStringField = s;

		if (s != null) {
			this._fieldBitmask[0] |= _fieldPooledStringField_bit;
		} else {
			this._fieldBitmask[0] &= _fieldPooledStringField_bit_not;
		}
	}

	@JsonIgnore
	public final Child1 pooledStringField(String s) {
		setPooledStringField(s);
		return this;
	}

	@JsonIgnore
	public final Child1 pooledStringField(final XString s) {
		setPooledStringFieldFrom(s);
		return this;
	}

	/**
	 * Method for getting the java.lang.String value of "PooledStringField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("pooledStringField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getPooledStringField() {
		return _pooledStringField;
	}

	@Override
	@JsonIgnore
	public final void lendPooledStringField(XString s) {
		// Same rules as lendStringField: absent or null clears, and mutable is rejected.
		if (s == null || !s.isInitialized() || s.isNull()) {
			setPooledStringField((String) null);
			return;
		}

		if (!s.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		setPooledStringField(s.getValue());
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(long s) {
		// Decimal text of the number. For example, 42 stores "42".
		setPooledStringField(String.valueOf(s));
	}

	@Override
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
		final String val = getPooledStringField();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setPooledStringFieldFrom(XString s) {
		setPooledStringField(s != null ? s.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString to) {
		to.setValue(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	@Override
	@JsonIgnore
	public final String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldToOrThrow(XString to) {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		getPooledStringFieldTo(to);
	}

	@Override
	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
		return getPooledStringFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getPooledStringField(String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getPooledStringFieldTo(XString to, XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(to);
		} else {
			to.setValue(defaultIfNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	/**
	 * Method for clearing the java.lang.String value of "PooledStringField"
	 */
	@Override
	public final void clearPooledStringField() {

		_pooledStringField = null;

		this._fieldBitmask[0] &= _fieldPooledStringField_bit_not;
	}

	/**
	 * Method for determining if the java.lang.String value of "PooledStringField"
	 * is set.
	 */
	@Override
	public final boolean hasPooledStringField() {
		return (this._fieldBitmask[0] & _fieldPooledStringField_bit) == _fieldPooledStringField_bit;
	}

	/**
	 * Method for setting the Array of java.util.Date value of "DateArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("dateArrayField")
	public final void setDateArrayField(Date[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _dateArrayField) {
			recordFieldUpdate(_fidDateArrayField, _dateArrayField);
			_dateArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldDateArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldDateArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setDateArrayFieldFrom(XIterator<Date> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setDateArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_DATE_ARRAY, and the field
			// counts as set.
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}

		Date[] sArray;
		if (s instanceof XDateArrayIterator) {
			final XDateArrayIterator a = (XDateArrayIterator) s;
			sArray = (Date[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new java.util.Date[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new Date[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setDateArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addDateArrayField(Date v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Date[] a;

		if (_dateArrayField == null) {
			a = new java.util.Date[1];
			a[0] = v;
		} else {
			a = new java.util.Date[_dateArrayField.length + 1];
			System.arraycopy(_dateArrayField, 0, a, 0, _dateArrayField.length);
			a[a.length - 1] = v;
		}

		setDateArrayField(a);
	}

	@JsonIgnore
	public final Child1 dateArrayField(Date[] v) {
		setDateArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of java.util.Date value of "DateArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("dateArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Date[] getDateArrayField() {
		return _dateArrayField;
	}

	@Override
	public final Date[] getDateArrayFieldEmptyIfNull() {
		return _dateArrayField != null ? _dateArrayField : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of java.util.Date value of "DateArrayField"
	 */
	@Override
	public final void clearDateArrayField() {

		this._dateArrayField = null;

		this._fieldBitmask[0] &= _fieldDateArrayField_bit_not;
	}

	/**
	 * Method for setting the Array of java.util.Currency value of
	 * "CurrencyArrayField"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("currencyArrayField")
	public final void setCurrencyArrayField(Currency[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _currencyArrayField) {
			recordFieldUpdate(_fidCurrencyArrayField, _currencyArrayField);
			_currencyArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldCurrencyArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldCurrencyArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setCurrencyArrayFieldFrom(XIterator<Currency> s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s == null) {
			setCurrencyArrayField(null);
			return;
		}

		s.toFirst();
		if (!s.hasNext()) {
			// An empty iterator stores the shared AdmRuntime.EMPTY_CURRENCY_ARRAY, and the field
			// counts as set.
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}

		Currency[] sArray;
		// Currency arrays use the generic XArrayIterator, with the same hand-over and window-copy
		// rule.
		if (s instanceof XArrayIterator) {
			final XArrayIterator<Currency> a = (XArrayIterator<Currency>) s;
			sArray = (Currency[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new java.util.Currency[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new Currency[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setCurrencyArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addCurrencyArrayField(Currency v) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Currency[] a;

		if (_currencyArrayField == null) {
			a = new java.util.Currency[1];
			a[0] = v;
		} else {
			a = new java.util.Currency[_currencyArrayField.length + 1];
			System.arraycopy(_currencyArrayField, 0, a, 0, _currencyArrayField.length);
			a[a.length - 1] = v;
		}

		setCurrencyArrayField(a);
	}

	@JsonIgnore
	public final Child1 currencyArrayField(Currency[] v) {
		setCurrencyArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of java.util.Currency value of
	 * "CurrencyArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("currencyArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Currency[] getCurrencyArrayField() {
		return _currencyArrayField;
	}

	@Override
	public final Currency[] getCurrencyArrayFieldEmptyIfNull() {
		return _currencyArrayField != null ? _currencyArrayField : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@Override
	@JsonIgnore
	public final XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	/**
	 * Method for clearing the Array of java.util.Currency value of
	 * "CurrencyArrayField"
	 */
	@Override
	public final void clearCurrencyArrayField() {

		this._currencyArrayField = null;

		this._fieldBitmask[0] &= _fieldCurrencyArrayField_bit_not;
	}

	/**
	 * Method for setting the Child2 value of "ChildField"
	 * 
	 * @param s the value to be set.
	 */
	@Override
	@JsonProperty("childField")
	public final void setChildField(Child2 s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final Child2 old = getChildField();
		// Child2 is compared by reference. Setting the same instance again records nothing, and
		// the child is stored, not copied.
		if (s != old) {
			recordFieldUpdate(_idxChildField, old, s);

			_childField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldChildField_bit;
		} else {
			_fieldBitmask[0] &= _fieldChildField_bit_not;
		}
	}

	@Override
	public final void lendChildField(Child2 s) {
		// Behaves exactly like setChildField: the reference is stored as given.
		setChildField(s);
	}

	@JsonIgnore
	public final Child1 childField(Child2 s) {
		setChildField(s);
		return this;
	}

	/**
	 * Method for getting the Child2 value of "ChildField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("childField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Child2 getChildField() {
		return _childField;
	}

	@Override
	@JsonIgnore
	public final void getChildFieldTo(Child2 to) {
		// When unset, `to` is cleared rather than left as it was, so it never keeps stale content.
		if (hasChildField()) {
			// Copies into the caller's object, so `to` does not share state with childField
			// afterwards.
			getChildField().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	@Override
	public final Child2 takeChildField() {
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final Child2 getChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		return getChildField();
	}

	@Override
	@JsonIgnore
	public final void getChildFieldToOrThrow(Child2 to) {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
		getChildFieldTo(to);
	}

	@Override
	@JsonIgnore
	public final Child2 takeChildFieldOrThrow() {
		if (!hasChildField()) throw new ERogFieldNotSetException("Field has not been set");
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

	/**
	 * Method for clearing the Child2 value of "ChildField"
	 */
	@Override
	public final void clearChildField() {

		_childField = null;

		this._fieldBitmask[0] &= _fieldChildField_bit_not;
	}

	/**
	 * Method for determining if the Child2 value of "ChildField" is set.
	 */
	@Override
	public final boolean hasChildField() {
		return (this._fieldBitmask[0] & _fieldChildField_bit) == _fieldChildField_bit;
	}

	/**
	 * Method for setting the Array of Child2 value of "ChildArrayField"
	 * 
	 * @param s the value to be set.
	 */
	@Override
	@JsonProperty("childArrayField")
	public final void setChildArrayField(Child2[] s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (s != _childArrayField) {
			recordFieldUpdate(_fidChildArrayField, _childArrayField);

			_childArrayField = s;
		}

		if (s != null) {
			_fieldBitmask[0] |= _fieldChildArrayField_bit;
		} else {
			_fieldBitmask[0] &= _fieldChildArrayField_bit_not;
		}
	}

	@Override
	@JsonIgnore
	public final void setChildArrayFieldFrom(XIterator<Child2> s) {
		// A null iterator clears the field through setChildArrayField, which also performs the
		// read-only check.
		if (s == null) {
			setChildArrayField(null);
			return;
		}

		// An empty iterator stores a new zero-length array, and the field counts as set.
		s.toFirst();
		if (!s.hasNext()) {
			setChildArrayField(new Child2[0]);
			return;
		}

		Child2[] sArray;
		// Same hand-over rule as the other array setters: the iterator's own array is kept when
		// its length equals length().
		if (s instanceof XArrayIterator) {
			final XArrayIterator<Child2> a = (XArrayIterator<Child2>) s;
			sArray = (Child2[]) a.array();
			if (sArray.length != a.length()) {
				sArray = new com.prilavia.adm.test.unit.json.Child2[a.length()];
				System.arraycopy(a.array(), a.offset(), sArray, 0, a.length());
			}
		} else {
			int len = 0;
			while (s.hasNext()) {
				s.next();
				len++;
			}

			sArray = new Child2[len];
			s.toFirst();
			for (int i = 0; i < len; i++) {
				sArray[i] = s.next();
			}
			s.toFirst();
		}
		setChildArrayField(sArray);
	}

	@Override
	@JsonIgnore
	public final void addChildArrayField(Child2 v) {
		Child2[] a;

		// Appends by copying into an array one longer. For example, 2 children become 3 with v
		// last, and the new reference is recorded through setChildArrayField.
		if (_childArrayField == null) {
			a = new com.prilavia.adm.test.unit.json.Child2[1];
			a[0] = v;
		} else {
			a = new com.prilavia.adm.test.unit.json.Child2[_childArrayField.length + 1];
			System.arraycopy(_childArrayField, 0, a, 0, _childArrayField.length);
			a[a.length - 1] = v;
		}

		setChildArrayField(a);
	}

	@Override
	@JsonIgnore
	public final void lendChildArrayFieldFrom(XIterator<Child2> s) {
		setChildArrayFieldFrom(s);
	}

	@Override
	@JsonProperty("childArrayField")
	public final void lendChildArrayField(Child2 v) {
		// Adds a single element, exactly as addChildArrayField does.
		addChildArrayField(v);
	}

	@Override
	public final void lendChildArrayField(Child2[] s) {
		setChildArrayField(s);
	}

	@JsonIgnore
	public final Child1 childArrayField(Child2[] v) {
		setChildArrayField(v);
		return this;
	}

	/**
	 * Method for getting the Array of Child2 value of "ChildArrayField"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("childArrayField")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final Child2[] getChildArrayField() {
		return _childArrayField;
	}

	@Override
	public final Child2[] getChildArrayFieldEmptyIfNull() {
		final Child2[] arr = getChildArrayField();
		// Unlike the other EmptyIfNull getters, this allocates a new zero-length array on each
		// call.
		return arr != null ? arr : new Child2[0];
	}

	@Override
	@JsonIgnore
	public final XIterator<Child2> getChildArrayFieldIterator() {
		return new XArrayIterator<Child2>(getChildArrayFieldEmptyIfNull());
	}

	@Override
	public final Child2[] takeChildArrayField() {
		return getChildArrayField();
	}

	/**
	 * Method for clearing the Array of Child2 value of "ChildArrayField"
	 */
	@Override
	public final void clearChildArrayField() {

		this._childArrayField = null;

		this._fieldBitmask[0] &= _fieldChildArrayField_bit_not;
	}

	/**
	 * Method for getting the ChildEntityLongMap value of "LongMapField", creating
	 * it if not yet present
	 * 
	 * @return the current value
	 */
	@Override
	public final ChildEntityLongMap getLongMapField() {

		// Created lazily on first access and attached with setChild, so this getter never returns
		// null. A call changes the node's child slot the first time.
		ChildEntityLongMap v = (ChildEntityLongMap) getChild(_fidLongMapField);

		if (v == null) {
			setChild(_fidLongMapField, v = ChildEntityLongMap.create());
		}

		return v;
	}

	/**
	 * Method for getting the ChildEntityQueue value of "ChildQueueField", creating
	 * it if not yet present
	 * 
	 * @return the current value
	 */
	@Override
	public final ChildEntityQueue getChildQueueField() {

		// Same lazy creation for the queue at slot _fidChildQueueField. The first call attaches a
		// new empty queue.
		ChildEntityQueue v = (ChildEntityQueue) getChild(_fidChildQueueField);

		if (v == null) {
			setChild(_fidChildQueueField, v = ChildEntityQueue.create());
		}

		return v;
	}

	/**
	 * Method for setting the java.lang.String value of "XRogStrKey"
	 * 
	 * @param s the value to be set
	 */
	@Override
	@JsonProperty("xRogStrKey")
	public final void setXRogStrKey(String s) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		final String old = getXRogStrKey();
		// Same equals-based comparison as setStringField. This key is what the deprecated
		// setStringKey writes.
		if ((s == null && s != old) || ((s != null) && !s.equals(old))) {
			recordFieldUpdate(_idxXRogStrKey, old, s);
		}

		_xRogStrKey = s;

		if (s != null) {
			this._fieldBitmask[0] |= _fieldXRogStrKey_bit;
		} else {
			this._fieldBitmask[0] &= _fieldXRogStrKey_bit_not;
		}
	}

	/**
	 * Method for getting the java.lang.String value of "XRogStrKey"
	 * 
	 * @return the current value
	 */
	@Override
	@JsonProperty("xRogStrKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXRogStrKey() {
		return _xRogStrKey;
	}

	@Override
	@JsonIgnore
	public final void lendXRogStrKey(XString s) {
		// Same rules as lendStringField: absent or null clears, and mutable is rejected.
		if (s == null || !s.isInitialized() || s.isNull()) {
			setXRogStrKey((String) null);
			return;
		}

		if (!s.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}

		setXRogStrKey(s.getValue());
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(long s) {
		// Decimal text of the number. For example, 1234 stores "1234" as the string key.
		setXRogStrKey(String.valueOf(s));
	}

	@Override
	@SuppressWarnings("unchecked")
	@JsonIgnore
	public final <T extends XString> T getXRogStrKeyTo(XString.Factory<T> factory) {
		final String val = getXRogStrKey();
		if (val != null) {
			return (T) factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setXRogStrKeyFrom(XString s) {
		setXRogStrKey(s != null ? s.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getXRogStrKeyTo(XString to) {
		to.setValue(getXRogStrKey());
	}

	@Override
	@JsonIgnore
	public final XString getXRogStrKeyUnsafe() {
		return XString.create(getXRogStrKey());
	}

	/**
	 * Method for clearing the java.lang.String value of "XRogStrKey"
	 */
	@Override
	public final void clearXRogStrKey() {

		_xRogStrKey = null;

		this._fieldBitmask[0] &= _fieldXRogStrKey_bit_not;
	}

	/**
	 * Method for determining if the java.lang.String value of "XRogStrKey" is set.
	 */
	@Override
	public final boolean hasXRogStrKey() {
		return (this._fieldBitmask[0] & _fieldXRogStrKey_bit) == _fieldXRogStrKey_bit;
	}

	@Override
	public final byte[] serializeToByteArray() {
		final byte[] bytes;
		try {
			sync();
			try {
				// getBytes(String) declares UnsupportedEncodingException, a subclass of
				// IOException, which is why this catch is needed.
				bytes = ((String) getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			// Clears the message slot whether or not encoding succeeded.
			setMessage(5, null);
		}
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			// ByteBuffer.wrap does not copy. The result has position 0, limit equal to the array
			// length, and shares the freshly made array. serializeToByteArray already clears the
			// message slot, and this finally clears it again.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The body is cast to PktBodyText on the next line. The packet type created here must
			// therefore carry a text body, or the cast throws ClassCastException.
			final com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		} finally {
			// The message slot is cleared even when packet creation or the cast fails.
			setMessage(5, null);
		}
	}

	@Override
	public final Child1 deserializeFromByteArray(byte[] byteArray) {
		try {
			// Decodes the whole array as UTF-8. Malformed byte sequences become replacement
			// characters rather than throwing here, so bad input usually fails later, in the JSON
			// parser.
			final String val = ByteString.copyFrom(byteArray).toStringUtf8();
			clearContent();
			// Same order as deserializeFromRawJson: clear first, then fill this instance in place,
			// then drop the message string.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark() here and reset() in the finally restore the buffer's position even when reading
		// fails, so the caller can read the same bytes again. Any mark the caller had set is
		// replaced.
		buffer.mark();
		try {
			// Copies buffer.remaining() bytes, from position to limit. For example, position 4 and
			// limit 20 decode 16 bytes as UTF-8.
			final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}

	@Override
	public final Child1 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			final String val = (String) (((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText());
			clearContent();
			// The packet's text is read as-is. The body must be a PktBodyText or the cast above
			// throws ClassCastException, wrapped in RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	/*
	 * Methods inherited from IStoreObject
	 */

	/**
	 * @see com.prilavia.ods.IStoreObject#sync()
	 */
	@Override
	public final void sync() {
		// _xRogType must be filled before writing because it is serialized as "xRogType", the
		// first property in @JsonPropertyOrder.
		_xRogType = (short) getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Writes through the shared Factory.mapper, not the per-call mapper built in
			// toJsonString.
			Factory.mapper.writeValue(baos, this);
			// The mapper's bytes are decoded as UTF-8 into the string that getMessage() returns to
			// the serialize methods.
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			// RuntimeExceptions from Jackson pass through unchanged. Checked exceptions are
			// wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.prilavia.ods.IStoreObject#getContentEncodingType()
	 */
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Child1 deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes the backing field directly. There is no read-only check and no recordFieldUpdate, and
	// _fieldBitmask is left as it was, so has*() keeps its previous answer after this call. Boxed
	// values are unboxed for primitive fields. A null value for a primitive id such as
	// _fidIntField throws NullPointerException, and a value of the wrong type throws
	// ClassCastException.
	public final IStoreObject setFieldValue(int fid, Object value) {
		boolean processed = false;
		// Each branch runs only while nothing has matched, so the first equal _fid wins. Every
		// _fid must stay unique, or a later branch can never be reached.
		if (!processed && fid == _fidEnumField) {
			_enumField = (com.prilavia.adm.test.unit.json.Enumeration) value;
			processed = true;
		}
		if (!processed && fid == _fidIntEnumField) {
			_intEnumField = (com.prilavia.adm.test.unit.json.IntEnumeration) value;
			processed = true;
		}
		if (!processed && fid == _fidCharEnumField) {
			_charEnumField = (com.prilavia.adm.test.unit.json.CharEnumeration) value;
			processed = true;
		}
		if (!processed && fid == _fidStringEnumField) {
			_stringEnumField = (com.prilavia.adm.test.unit.json.StringEnumeration) value;
			processed = true;
		}
		if (!processed && fid == _fidBooleanField) {
			_booleanField = (Boolean) value;
			processed = true;
		}
		if (!processed && fid == _fidByteField) {
			_byteField = (Byte) value;
			processed = true;
		}
		if (!processed && fid == _fidCharField) {
			_charField = (Character) value;
			processed = true;
		}
		if (!processed && fid == _fidShortField) {
			_shortField = (Short) value;
			processed = true;
		}
		if (!processed && fid == _fidIntField) {
			_intField = (Integer) value;
			processed = true;
		}
		if (!processed && fid == _fidLongField) {
			_longField = (Long) value;
			processed = true;
		}
		if (!processed && fid == _fidFloatField) {
			_floatField = (Float) value;
			processed = true;
		}
		if (!processed && fid == _fidDoubleField) {
			_doubleField = (Double) value;
			processed = true;
		}
		if (!processed && fid == _fidDateField) {
			_dateField = (Date) value;
			processed = true;
		}
		if (!processed && fid == _fidCurrencyField) {
			_currencyField = (java.util.Currency) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogLongKey) {
			_xRogLongKey = (Long) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogShortKey) {
			_xRogShortKey = (Short) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogDoubleKey) {
			_xRogDoubleKey = (Double) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogFloatKey) {
			_xRogFloatKey = (Float) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogIntKey) {
			_xRogIntKey = (Integer) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogByteKey) {
			_xRogByteKey = (Byte) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogCharKey) {
			_xRogCharKey = (Character) value;
			processed = true;
		}
		if (!processed && fid == _fidEnumArrayField) {
			_enumArrayField = (com.prilavia.adm.test.unit.json.Enumeration[]) (com.prilavia.adm.test.unit.json.Enumeration[]) value;
			processed = true;
		}
		if (!processed && fid == _fidIntEnumArrayField) {
			_intEnumArrayField = (com.prilavia.adm.test.unit.json.IntEnumeration[]) (com.prilavia.adm.test.unit.json.IntEnumeration[]) value;
			processed = true;
		}
		if (!processed && fid == _fidCharEnumArrayField) {
			_charEnumArrayField = (com.prilavia.adm.test.unit.json.CharEnumeration[]) (com.prilavia.adm.test.unit.json.CharEnumeration[]) value;
			processed = true;
		}
		if (!processed && fid == _fidStringEnumArrayField) {
			_stringEnumArrayField = (com.prilavia.adm.test.unit.json.StringEnumeration[]) (com.prilavia.adm.test.unit.json.StringEnumeration[]) value;
			processed = true;
		}
		if (!processed && fid == _fidBooleanArrayField) {
			_booleanArrayField = (boolean[]) (boolean[]) value;
			processed = true;
		}
		if (!processed && fid == _fidByteArrayField) {
			_byteArrayField = (byte[]) (byte[]) value;
			processed = true;
		}
		if (!processed && fid == _fidCharArrayField) {
			_charArrayField = (char[]) (char[]) value;
			processed = true;
		}
		if (!processed && fid == _fidShortArrayField) {
			_shortArrayField = (short[]) (short[]) value;
			processed = true;
		}
		if (!processed && fid == _fidIntArrayField) {
			_intArrayField = (int[]) (int[]) value;
			processed = true;
		}
		if (!processed && fid == _fidLongArrayField) {
			_longArrayField = (long[]) (long[]) value;
			processed = true;
		}
		if (!processed && fid == _fidFloatArrayField) {
			_floatArrayField = (float[]) (float[]) value;
			processed = true;
		}
		if (!processed && fid == _fidDoubleArrayField) {
			_doubleArrayField = (double[]) (double[]) value;
			processed = true;
		}
		if (!processed && fid == _fidStringField) {
			_stringField = (java.lang.String) value;
			processed = true;
		}
		if (!processed && fid == _fidStringArrayField) {
			_stringArrayField = (java.lang.String[]) (java.lang.String[]) value;
			processed = true;
		}
		if (!processed && fid == _fidPooledStringField) {
			_pooledStringField = (java.lang.String) value;
			processed = true;
		}
		if (!processed && fid == _fidDateArrayField) {
			_dateArrayField = (java.util.Date[]) (java.util.Date[]) value;
			processed = true;
		}
		if (!processed && fid == _fidCurrencyArrayField) {
			_currencyArrayField = (java.util.Currency[]) (java.util.Currency[]) value;
			processed = true;
		}
		if (!processed && fid == _fidChildField) {
			_childField = (Child2) value;
			processed = true;
		}
		if (!processed && fid == _fidChildArrayField) {
			_childArrayField = (Child2[]) (Child2[]) value;
			processed = true;
		}
		if (!processed && fid == _fidXRogStrKey) {
			_xRogStrKey = (java.lang.String) value;
			processed = true;
		}
		// Ids this class does not list go to the superclass. That includes 44 and 45, the map and
		// queue slots, which have no branch here.
		if (!processed) {
			super.setFieldValue(fid, value);
		}
		return this;
	}

	/*
	 * Methods inherited from IRogJsonizable
	 */

	@Override
	public final String toJsonString(boolean isTransient, String envelopeName, String typeName) {
		// A new ObjectMapper is built on every call and configured to use annotations only.
		// Getter, is-getter, field, setter and creator auto-detection are all off, so only members
		// marked @JsonProperty are written. That includes the bitmask as "_xFieldBitmask_" and the
		// type as "xRogType". _xRogType is set only by sync(), so here it holds whatever the last
		// sync() left, or 0 if sync() has never run.
		final ObjectMapper mapper = new ObjectMapper();

		// The indent flag is read from the "nv.indent.json" config value on every call and
		// defaults to false. It controls both Jackson's output and the envelope separators below.
		boolean indent = Config.getValue("nv.indent.json", false);
		// With FAIL_ON_EMPTY_BEANS off, an object with no included property is written as "{}"
		// instead of raising an error. INDENT_OUTPUT follows the config flag read above.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true).configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).configure(MapperFeature.AUTO_DETECT_FIELDS, false).configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false)
				.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)

				.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).configure(SerializationFeature.INDENT_OUTPUT, indent);

		// SimpleDateFormat is not thread-safe, so a new one is made per call. The pattern is
		// applied in GMT, so new Date(0) is written as "19700101-00:00:00.000".
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Only a transient call wraps the object in an envelope. Otherwise the output is the
			// bare object.
			if (isTransient) {
				final StringBuffer sb = new StringBuffer();
				// With both names null and no indent, the result looks like
				// {"metadata":<metadata>, "data": <object>}. A non-null envelopeName or typeName
				// replaces "metadata" or "data".
				sb.append("{\"").append(envelopeName == null ? "metadata" : envelopeName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(typeName == null ? "data" : typeName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The object is appended to the same stream after the envelope prefix, so the prefix
			// and the object share one UTF-8 byte sequence.
			mapper.writeValue(baos, this);
			if (isTransient) {
				// Closes the brace opened by the envelope. On the indent path the brace goes on
				// its own line.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	/**
	 * @see com.prilavia.rog.impl.RogNode#toJsonString()
	 */
	@Override
	public final String toJsonString() {
		// No envelope: the bare object as JSON.
		return toJsonString(false, null, null);
	}

	/**
	 * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
	 */
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {

		// Values are passed whether or not their field is set, so unset primitives are visited as
		// 0 or false and unset references as null.
		visitField(visitor, "enumField", getEnumField());
		visitField(visitor, "intEnumField", getIntEnumField());
		visitField(visitor, "charEnumField", getCharEnumField());
		visitField(visitor, "stringEnumField", getStringEnumField());
		visitField(visitor, "booleanField", getBooleanField());
		visitField(visitor, "byteField", getByteField());
		visitField(visitor, "charField", getCharField());
		visitField(visitor, "shortField", getShortField());
		visitField(visitor, "intField", getIntField());
		visitField(visitor, "longField", getLongField());
		visitField(visitor, "floatField", getFloatField());
		visitField(visitor, "doubleField", getDoubleField());
		visitField(visitor, "dateField", getDateField());
		visitField(visitor, "currencyField", getCurrencyField());
		visitField(visitor, "xRogLongKey", getXRogLongKey());
		visitField(visitor, "xRogShortKey", getXRogShortKey());
		visitField(visitor, "xRogDoubleKey", getXRogDoubleKey());
		visitField(visitor, "xRogFloatKey", getXRogFloatKey());
		visitField(visitor, "xRogIntKey", getXRogIntKey());
		visitField(visitor, "xRogByteKey", getXRogByteKey());
		visitField(visitor, "xRogCharKey", getXRogCharKey());
		visitField(visitor, "enumArrayField", getEnumArrayField());
		visitField(visitor, "intEnumArrayField", getIntEnumArrayField());
		visitField(visitor, "charEnumArrayField", getCharEnumArrayField());
		visitField(visitor, "stringEnumArrayField", getStringEnumArrayField());
		visitField(visitor, "booleanArrayField", getBooleanArrayField());
		visitField(visitor, "byteArrayField", getByteArrayField());
		visitField(visitor, "charArrayField", getCharArrayField());
		visitField(visitor, "shortArrayField", getShortArrayField());
		visitField(visitor, "intArrayField", getIntArrayField());
		visitField(visitor, "longArrayField", getLongArrayField());
		visitField(visitor, "floatArrayField", getFloatArrayField());
		visitField(visitor, "doubleArrayField", getDoubleArrayField());
		visitField(visitor, "stringField", getStringField());
		visitField(visitor, "stringArrayField", getStringArrayField());
		visitField(visitor, "pooledStringField", getPooledStringField());
		visitField(visitor, "dateArrayField", getDateArrayField());
		visitField(visitor, "currencyArrayField", getCurrencyArrayField());
		visitField(visitor, "childField", getChildField());
		visitField(visitor, "childArrayField", getChildArrayField());
		// Same side effect as in toString: visiting creates and attaches the map and queue if they
		// are missing.
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "childQueueField", getChildQueueField());
		visitField(visitor, "xRogStrKey", getXRogStrKey());
	}

	/*
	 * Static fields contributed by this class
	 */

	private static final int _fidEnumField = 4;
	private static final int _fidIntEnumField = 5;
	private static final int _fidCharEnumField = 6;
	private static final int _fidStringEnumField = 7;
	private static final int _fidBooleanField = 8;
	private static final int _fidByteField = 9;
	private static final int _fidCharField = 10;
	private static final int _fidShortField = 11;
	private static final int _fidIntField = 12;
	private static final int _fidLongField = 13;
	private static final int _fidFloatField = 14;
	private static final int _fidDoubleField = 15;
	private static final int _fidDateField = 16;
	private static final int _fidCurrencyField = 17;
	private static final int _fidXRogLongKey = 18;
	private static final int _fidXRogShortKey = 19;
	private static final int _fidXRogDoubleKey = 20;
	private static final int _fidXRogFloatKey = 21;
	private static final int _fidXRogIntKey = 22;
	private static final int _fidXRogByteKey = 23;
	private static final int _fidXRogCharKey = 24;
	private static final int _fidEnumArrayField = 25;
	private static final int _fidIntEnumArrayField = 26;
	private static final int _fidCharEnumArrayField = 27;
	private static final int _fidStringEnumArrayField = 28;
	private static final int _fidBooleanArrayField = 29;
	private static final int _fidByteArrayField = 30;
	private static final int _fidCharArrayField = 31;
	private static final int _fidShortArrayField = 32;
	private static final int _fidIntArrayField = 33;
	private static final int _fidLongArrayField = 34;
	private static final int _fidFloatArrayField = 35;
	private static final int _fidDoubleArrayField = 36;
	private static final int _fidStringField = 37;
	private static final int _fidStringArrayField = 38;
	private static final int _fidPooledStringField = 39;
	private static final int _fidDateArrayField = 40;
	private static final int _fidCurrencyArrayField = 41;
	private static final int _fidChildField = 42;
	private static final int _fidChildArrayField = 43;
	private static final int _fidLongMapField = 44;
	private static final int _fidChildQueueField = 45;
	private static final int _fidXRogStrKey = 46;

	// Each field owns one bit of _fieldBitmask[0], and each _not constant must be the exact
	// complement of its _bit. For example, IntField uses 0x100 (bit 8), and clearing it computes
	// mask & 0xFFFFFFFFFFFFFEFF.
	private static final long _fieldEnumField_bit = 0x0000000000000001L;
	private static final long _fieldEnumField_bit_not = 0xFFFFFFFFFFFFFFFEL;
	private static final long _fieldIntEnumField_bit = 0x0000000000000002L;
	private static final long _fieldIntEnumField_bit_not = 0xFFFFFFFFFFFFFFFDL;
	private static final long _fieldCharEnumField_bit = 0x0000000000000004L;
	private static final long _fieldCharEnumField_bit_not = 0xFFFFFFFFFFFFFFFBL;
	private static final long _fieldStringEnumField_bit = 0x0000000000000008L;
	private static final long _fieldStringEnumField_bit_not = 0xFFFFFFFFFFFFFFF7L;
	private static final long _fieldBooleanField_bit = 0x0000000000000010L;
	private static final long _fieldBooleanField_bit_not = 0xFFFFFFFFFFFFFFEFL;
	private static final long _fieldByteField_bit = 0x0000000000000020L;
	private static final long _fieldByteField_bit_not = 0xFFFFFFFFFFFFFFDFL;
	private static final long _fieldCharField_bit = 0x0000000000000040L;
	private static final long _fieldCharField_bit_not = 0xFFFFFFFFFFFFFFBFL;
	private static final long _fieldShortField_bit = 0x0000000000000080L;
	private static final long _fieldShortField_bit_not = 0xFFFFFFFFFFFFFF7FL;
	private static final long _fieldIntField_bit = 0x0000000000000100L;
	private static final long _fieldIntField_bit_not = 0xFFFFFFFFFFFFFEFFL;
	private static final long _fieldLongField_bit = 0x0000000000000200L;
	private static final long _fieldLongField_bit_not = 0xFFFFFFFFFFFFFDFFL;
	private static final long _fieldFloatField_bit = 0x0000000000000400L;
	private static final long _fieldFloatField_bit_not = 0xFFFFFFFFFFFFFBFFL;
	private static final long _fieldDoubleField_bit = 0x0000000000000800L;
	private static final long _fieldDoubleField_bit_not = 0xFFFFFFFFFFFFF7FFL;
	private static final long _fieldDateField_bit = 0x0000000000001000L;
	private static final long _fieldDateField_bit_not = 0xFFFFFFFFFFFFEFFFL;
	private static final long _fieldCurrencyField_bit = 0x0000000000002000L;
	private static final long _fieldCurrencyField_bit_not = 0xFFFFFFFFFFFFDFFFL;
	private static final long _fieldXRogLongKey_bit = 0x0000000000004000L;
	private static final long _fieldXRogLongKey_bit_not = 0xFFFFFFFFFFFFBFFFL;
	private static final long _fieldXRogShortKey_bit = 0x0000000000008000L;
	private static final long _fieldXRogShortKey_bit_not = 0xFFFFFFFFFFFF7FFFL;
	private static final long _fieldXRogDoubleKey_bit = 0x0000000000010000L;
	private static final long _fieldXRogDoubleKey_bit_not = 0xFFFFFFFFFFFEFFFFL;
	private static final long _fieldXRogFloatKey_bit = 0x0000000000020000L;
	private static final long _fieldXRogFloatKey_bit_not = 0xFFFFFFFFFFFDFFFFL;
	private static final long _fieldXRogIntKey_bit = 0x0000000000040000L;
	private static final long _fieldXRogIntKey_bit_not = 0xFFFFFFFFFFFBFFFFL;
	private static final long _fieldXRogByteKey_bit = 0x0000000000080000L;
	private static final long _fieldXRogByteKey_bit_not = 0xFFFFFFFFFFF7FFFFL;
	private static final long _fieldXRogCharKey_bit = 0x0000000000100000L;
	private static final long _fieldXRogCharKey_bit_not = 0xFFFFFFFFFFEFFFFFL;
	private static final long _fieldEnumArrayField_bit = 0x0000000000200000L;
	private static final long _fieldEnumArrayField_bit_not = 0xFFFFFFFFFFDFFFFFL;
	private static final long _fieldIntEnumArrayField_bit = 0x0000000000400000L;
	private static final long _fieldIntEnumArrayField_bit_not = 0xFFFFFFFFFFBFFFFFL;
	private static final long _fieldCharEnumArrayField_bit = 0x0000000000800000L;
	private static final long _fieldCharEnumArrayField_bit_not = 0xFFFFFFFFFF7FFFFFL;
	private static final long _fieldStringEnumArrayField_bit = 0x0000000001000000L;
	private static final long _fieldStringEnumArrayField_bit_not = 0xFFFFFFFFFEFFFFFFL;
	private static final long _fieldBooleanArrayField_bit = 0x0000000002000000L;
	private static final long _fieldBooleanArrayField_bit_not = 0xFFFFFFFFFDFFFFFFL;
	private static final long _fieldByteArrayField_bit = 0x0000000004000000L;
	private static final long _fieldByteArrayField_bit_not = 0xFFFFFFFFFBFFFFFFL;
	private static final long _fieldCharArrayField_bit = 0x0000000008000000L;
	private static final long _fieldCharArrayField_bit_not = 0xFFFFFFFFF7FFFFFFL;
	private static final long _fieldShortArrayField_bit = 0x0000000010000000L;
	private static final long _fieldShortArrayField_bit_not = 0xFFFFFFFFEFFFFFFFL;
	private static final long _fieldIntArrayField_bit = 0x0000000020000000L;
	private static final long _fieldIntArrayField_bit_not = 0xFFFFFFFFDFFFFFFFL;
	private static final long _fieldLongArrayField_bit = 0x0000000040000000L;
	private static final long _fieldLongArrayField_bit_not = 0xFFFFFFFFBFFFFFFFL;
	private static final long _fieldFloatArrayField_bit = 0x0000000080000000L;
	private static final long _fieldFloatArrayField_bit_not = 0xFFFFFFFF7FFFFFFFL;
	private static final long _fieldDoubleArrayField_bit = 0x0000000100000000L;
	private static final long _fieldDoubleArrayField_bit_not = 0xFFFFFFFEFFFFFFFFL;
	private static final long _fieldStringField_bit = 0x0000000200000000L;
	private static final long _fieldStringField_bit_not = 0xFFFFFFFDFFFFFFFFL;
	private static final long _fieldStringArrayField_bit = 0x0000000400000000L;
	private static final long _fieldStringArrayField_bit_not = 0xFFFFFFFBFFFFFFFFL;
	private static final long _fieldPooledStringField_bit = 0x0000000800000000L;
	private static final long _fieldPooledStringField_bit_not = 0xFFFFFFF7FFFFFFFFL;
	private static final long _fieldDateArrayField_bit = 0x0000001000000000L;
	private static final long _fieldDateArrayField_bit_not = 0xFFFFFFEFFFFFFFFFL;
	private static final long _fieldCurrencyArrayField_bit = 0x0000002000000000L;
	private static final long _fieldCurrencyArrayField_bit_not = 0xFFFFFFDFFFFFFFFFL;
	private static final long _fieldChildField_bit = 0x0000004000000000L;
	private static final long _fieldChildField_bit_not = 0xFFFFFFBFFFFFFFFFL;
	private static final long _fieldChildArrayField_bit = 0x0000008000000000L;
	private static final long _fieldChildArrayField_bit_not = 0xFFFFFF7FFFFFFFFFL;
	// XRogStrKey uses bit 42. Bits 40 and 41 are not used by any field of this class. Only word 0
	// of the bitmask is ever read or written, so at most 64 flags fit.
	private static final long _fieldXRogStrKey_bit = 0x0000040000000000L;
	private static final long _fieldXRogStrKey_bit_not = 0xFFFFFBFFFFFFFFFFL;
	private static final RogField<Child1, Enumeration> _idxEnumField = new RogField<Child1, Enumeration>(_fidEnumField, "enumField", com.prilavia.adm.test.unit.json.Child1.class, "enumField", com.prilavia.adm.test.unit.json.Enumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Enumeration v) {
			// A null value clears the field instead of calling the setter. Non-null values go
			// through the setter, so they honour readOnly and record the update.
			if (v == null) {
				n.clearEnumField();
			} else {
				n.setEnumField(v);
			}
		}

		@Override
		public final Enumeration getValue(Child1 n) {
			return n.getEnumField();
		}
	};
	private static final RogField<Child1, IntEnumeration> _idxIntEnumField = new RogField<Child1, IntEnumeration>(_fidIntEnumField, "intEnumField", com.prilavia.adm.test.unit.json.Child1.class, "intEnumField", com.prilavia.adm.test.unit.json.IntEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, IntEnumeration v) {
			if (v == null) {
				n.clearIntEnumField();
			} else {
				n.setIntEnumField(v);
			}
		}

		@Override
		public final IntEnumeration getValue(Child1 n) {
			return n.getIntEnumField();
		}
	};
	private static final RogField<Child1, CharEnumeration> _idxCharEnumField = new RogField<Child1, CharEnumeration>(_fidCharEnumField, "charEnumField", com.prilavia.adm.test.unit.json.Child1.class, "charEnumField", com.prilavia.adm.test.unit.json.CharEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, CharEnumeration v) {
			if (v == null) {
				n.clearCharEnumField();
			} else {
				n.setCharEnumField(v);
			}
		}

		@Override
		public final CharEnumeration getValue(Child1 n) {
			return n.getCharEnumField();
		}
	};
	private static final RogField<Child1, StringEnumeration> _idxStringEnumField = new RogField<Child1, StringEnumeration>(_fidStringEnumField, "stringEnumField", com.prilavia.adm.test.unit.json.Child1.class, "stringEnumField", com.prilavia.adm.test.unit.json.StringEnumeration.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, StringEnumeration v) {
			if (v == null) {
				n.clearStringEnumField();
			} else {
				n.setStringEnumField(v);
			}
		}

		@Override
		public final StringEnumeration getValue(Child1 n) {
			return n.getStringEnumField();
		}
	};
	private static final RogField<Child1, Boolean> _idxBooleanField = new RogField<Child1, Boolean>(_fidBooleanField, "booleanField", com.prilavia.adm.test.unit.json.Child1.class, "booleanField", Boolean.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Boolean v) {
			// The null branch here also avoids the NullPointerException that unboxing null into
			// setBooleanField would throw.
			if (v == null) {
				n.clearBooleanField();
			} else {
				n.setBooleanField(v);
			}
		}

		@Override
		public final Boolean getValue(Child1 n) {
			return n.getBooleanField();
		}
	};
	private static final RogField<Child1, Byte> _idxByteField = new RogField<Child1, Byte>(_fidByteField, "byteField", com.prilavia.adm.test.unit.json.Child1.class, "byteField", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Byte v) {
			// The null branch avoids unboxing null into setByteField.
			if (v == null) {
				n.clearByteField();
			} else {
				n.setByteField(v);
			}
		}

		@Override
		public final Byte getValue(Child1 n) {
			return n.getByteField();
		}
	};
	private static final RogField<Child1, Character> _idxCharField = new RogField<Child1, Character>(_fidCharField, "charField", com.prilavia.adm.test.unit.json.Child1.class, "charField", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Character v) {
			if (v == null) {
				n.clearCharField();
			} else {
				n.setCharField(v);
			}
		}

		@Override
		public final Character getValue(Child1 n) {
			return n.getCharField();
		}
	};
	private static final RogField<Child1, Short> _idxShortField = new RogField<Child1, Short>(_fidShortField, "shortField", com.prilavia.adm.test.unit.json.Child1.class, "shortField", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Short v) {
			if (v == null) {
				n.clearShortField();
			} else {
				n.setShortField(v);
			}
		}

		@Override
		public final Short getValue(Child1 n) {
			return n.getShortField();
		}
	};
	private static final RogField<Child1, Integer> _idxIntField = new RogField<Child1, Integer>(_fidIntField, "intField", com.prilavia.adm.test.unit.json.Child1.class, "intField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Integer v) {
			// The null branch avoids unboxing null into setIntField.
			if (v == null) {
				n.clearIntField();
			} else {
				n.setIntField(v);
			}
		}

		@Override
		public final Integer getValue(Child1 n) {
			return n.getIntField();
		}
	};
	private static final RogField<Child1, Long> _idxLongField = new RogField<Child1, Long>(_fidLongField, "longField", com.prilavia.adm.test.unit.json.Child1.class, "longField", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Long v) {
			if (v == null) {
				n.clearLongField();
			} else {
				n.setLongField(v);
			}
		}

		@Override
		public final Long getValue(Child1 n) {
			return n.getLongField();
		}
	};
	private static final RogField<Child1, Float> _idxFloatField = new RogField<Child1, Float>(_fidFloatField, "floatField", com.prilavia.adm.test.unit.json.Child1.class, "floatField", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Float v) {
			if (v == null) {
				n.clearFloatField();
			} else {
				n.setFloatField(v);
			}
		}

		@Override
		public final Float getValue(Child1 n) {
			return n.getFloatField();
		}
	};
	private static final RogField<Child1, Double> _idxDoubleField = new RogField<Child1, Double>(_fidDoubleField, "doubleField", com.prilavia.adm.test.unit.json.Child1.class, "doubleField", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Double v) {
			if (v == null) {
				n.clearDoubleField();
			} else {
				n.setDoubleField(v);
			}
		}

		@Override
		public final Double getValue(Child1 n) {
			return n.getDoubleField();
		}
	};
	private static final RogField<Child1, Date> _idxDateField = new RogField<Child1, Date>(_fidDateField, "dateField", com.prilavia.adm.test.unit.json.Child1.class, "dateField", java.util.Date.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Date v) {
			if (v == null) {
				n.clearDateField();
			} else {
				n.setDateField(v);
			}
		}

		@Override
		public final Date getValue(Child1 n) {
			return n.getDateField();
		}
	};
	private static final RogField<Child1, Currency> _idxCurrencyField = new RogField<Child1, Currency>(_fidCurrencyField, "currencyField", com.prilavia.adm.test.unit.json.Child1.class, "currencyField", java.util.Currency.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Currency v) {
			if (v == null) {
				n.clearCurrencyField();
			} else {
				n.setCurrencyField(v);
			}
		}

		@Override
		public final Currency getValue(Child1 n) {
			return n.getCurrencyField();
		}
	};
	private static final RogField<Child1, Long> _idxXRogLongKey = new RogField<Child1, Long>(_fidXRogLongKey, "xRogLongKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogLongKey", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Long v) {
			// The null branch avoids unboxing null into setXRogLongKey.
			if (v == null) {
				n.clearXRogLongKey();
			} else {
				n.setXRogLongKey(v);
			}
		}

		@Override
		public final Long getValue(Child1 n) {
			return n.getXRogLongKey();
		}
	};
	private static final RogField<Child1, Short> _idxXRogShortKey = new RogField<Child1, Short>(_fidXRogShortKey, "xRogShortKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogShortKey", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Short v) {
			if (v == null) {
				n.clearXRogShortKey();
			} else {
				n.setXRogShortKey(v);
			}
		}

		@Override
		public final Short getValue(Child1 n) {
			return n.getXRogShortKey();
		}
	};
	private static final RogField<Child1, Double> _idxXRogDoubleKey = new RogField<Child1, Double>(_fidXRogDoubleKey, "xRogDoubleKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogDoubleKey", Double.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Double v) {
			if (v == null) {
				n.clearXRogDoubleKey();
			} else {
				n.setXRogDoubleKey(v);
			}
		}

		@Override
		public final Double getValue(Child1 n) {
			return n.getXRogDoubleKey();
		}
	};
	private static final RogField<Child1, Float> _idxXRogFloatKey = new RogField<Child1, Float>(_fidXRogFloatKey, "xRogFloatKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogFloatKey", Float.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Float v) {
			if (v == null) {
				n.clearXRogFloatKey();
			} else {
				n.setXRogFloatKey(v);
			}
		}

		@Override
		public final Float getValue(Child1 n) {
			return n.getXRogFloatKey();
		}
	};
	private static final RogField<Child1, Integer> _idxXRogIntKey = new RogField<Child1, Integer>(_fidXRogIntKey, "xRogIntKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogIntKey", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Integer v) {
			if (v == null) {
				n.clearXRogIntKey();
			} else {
				n.setXRogIntKey(v);
			}
		}

		@Override
		public final Integer getValue(Child1 n) {
			return n.getXRogIntKey();
		}
	};
	private static final RogField<Child1, Byte> _idxXRogByteKey = new RogField<Child1, Byte>(_fidXRogByteKey, "xRogByteKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogByteKey", Byte.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Byte v) {
			if (v == null) {
				n.clearXRogByteKey();
			} else {
				n.setXRogByteKey(v);
			}
		}

		@Override
		public final Byte getValue(Child1 n) {
			return n.getXRogByteKey();
		}
	};
	private static final RogField<Child1, Character> _idxXRogCharKey = new RogField<Child1, Character>(_fidXRogCharKey, "xRogCharKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogCharKey", Character.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Character v) {
			if (v == null) {
				n.clearXRogCharKey();
			} else {
				n.setXRogCharKey(v);
			}
		}

		@Override
		public final Character getValue(Child1 n) {
			return n.getXRogCharKey();
		}
	};
	private static final RogField<Child1, String> _idxStringField = new RogField<Child1, String>(_fidStringField, "stringField", com.prilavia.adm.test.unit.json.Child1.class, "stringField", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, String v) {
			if (v == null) {
				n.clearStringField();
			} else {
				n.setStringField(v);
			}
		}

		@Override
		public final String getValue(Child1 n) {
			return n.getStringField();
		}
	};
	private static final RogField<Child1, String> _idxPooledStringField = new RogField<Child1, String>(_fidPooledStringField, "pooledStringField", com.prilavia.adm.test.unit.json.Child1.class, "pooledStringField", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, String v) {
			if (v == null) {
				n.clearPooledStringField();
			} else {
				n.setPooledStringField(v);
			}
		}

		@Override
		public final String getValue(Child1 n) {
			return n.getPooledStringField();
		}
	};
	private static final RogField<Child1, Child2> _idxChildField = new RogField<Child1, Child2>(_fidChildField, "childField", com.prilavia.adm.test.unit.json.Child1.class, "childField", com.prilavia.adm.test.unit.json.Child2.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, Child2 v) {
			if (v == null) {
				n.clearChildField();
			} else {
				n.setChildField(v);
			}
		}

		@Override
		public final Child2 getValue(Child1 n) {
			return n.getChildField();
		}
	};
	private static final RogField<Child1, String> _idxXRogStrKey = new RogField<Child1, String>(_fidXRogStrKey, "xRogStrKey", com.prilavia.adm.test.unit.json.Child1.class, "xRogStrKey", java.lang.String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Child1 n, String v) {
			if (v == null) {
				n.clearXRogStrKey();
			} else {
				n.setXRogStrKey(v);
			}
		}

		@Override
		public final String getValue(Child1 n) {
			return n.getXRogStrKey();
		}
	};

	// The capacity leaves room for RogNode's fields plus the 25 added in the static block, but
	// this list only ever receives those 25. Array fields, the map and the queue have no RogField
	// entry here.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 25);

	/*
	 * State fields contributed by this class
	 */

	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[] = new long[1];

	private long fid;
	private int vpos;
	private Enumeration _enumField;
	private IntEnumeration _intEnumField;
	private CharEnumeration _charEnumField;
	private StringEnumeration _stringEnumField;
	private boolean _booleanField;
	private byte _byteField;
	private char _charField;
	private short _shortField;
	private int _intField;
	private long _longField;
	private float _floatField;
	private double _doubleField;
	private Date _dateField;
	private Currency _currencyField;
	private long _xRogLongKey;
	private short _xRogShortKey;
	private double _xRogDoubleKey;
	private float _xRogFloatKey;
	private int _xRogIntKey;
	private byte _xRogByteKey;
	private char _xRogCharKey;
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String _stringField;
	private String[] _stringArrayField;
	private String _pooledStringField;
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;
	private Child2 _childField;
	private Child2[] _childArrayField;
	private String _xRogStrKey;

	/* Set in sync() */
	@JsonProperty("xRogType")
	private short _xRogType;

	/*
	 * Static constructor for this class
	 */

	static {
		// Static initializers run in textual order. This block must stay after the _idx
		// declarations, or it would add null entries.
		fields.add(_idxEnumField);
		fields.add(_idxIntEnumField);
		fields.add(_idxCharEnumField);
		fields.add(_idxStringEnumField);
		fields.add(_idxBooleanField);
		fields.add(_idxByteField);
		fields.add(_idxCharField);
		fields.add(_idxShortField);
		fields.add(_idxIntField);
		fields.add(_idxLongField);
		fields.add(_idxFloatField);
		fields.add(_idxDoubleField);
		fields.add(_idxDateField);
		fields.add(_idxCurrencyField);
		fields.add(_idxXRogLongKey);
		fields.add(_idxXRogShortKey);
		fields.add(_idxXRogDoubleKey);
		fields.add(_idxXRogFloatKey);
		fields.add(_idxXRogIntKey);
		fields.add(_idxXRogByteKey);
		fields.add(_idxXRogCharKey);
		fields.add(_idxStringField);
		fields.add(_idxPooledStringField);
		fields.add(_idxChildField);
		fields.add(_idxXRogStrKey);
	}

	/*
	 * Package protected constructor
	 */

	Child1() throws Exception {
		// No id and no JSON: the node starts with every field unset.
		this(null, null);
	}

	Child1(UUID id, String json) throws Exception {
		// The three shorts equal vfid = -1, ofid = -1 and typeId = 2 in @AdmFactoryInfo and must
		// change together with it.
		super((short) -1, (short) -1, (short) 2, id, true);
		// A null json leaves every field unset. Otherwise the JSON is applied through
		// deserializeFromJson, which wraps parse failures in RuntimeException, so construction
		// fails on bad input.
		if (json != null) {
			deserializeFromJson(json);
		}
	}

	/*
	 * Supporting methods
	 */

	@Override
	public final boolean isValid() {
		// Only enumField, booleanField, byteField and pooledStringField are required. Array
		// contents, the map and the queue are never validated here.
		if (!hasEnumField()) return false;
		if (!hasBooleanField()) return false;
		if (!hasByteField()) return false;
		if (!hasPooledStringField()) return false;
		// childField is checked only when present. An unset child does not make this node invalid.
		if (hasChildField() && !getChildField().isValid()) return false;
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results, String fullPrefix) {
		// A null results list is rejected before any check runs, so nothing is reported partly.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");

		if (!hasEnumField()) {
			// The capacity is the message length plus the prefix length. "enumField is not set" is
			// 20 characters, so with prefix "root." the buffer is created for 25.
			XString error = XString.create(20 + (fullPrefix == null ? 0 : fullPrefix.length()), true);
			if (fullPrefix != null) error.append(fullPrefix);
			error.append("enumField is not set");
			results.add(error);
		}

		if (!hasBooleanField()) {
			// "booleanField is not set" is 23 characters.
			XString error = XString.create(23 + (fullPrefix == null ? 0 : fullPrefix.length()), true);
			if (fullPrefix != null) error.append(fullPrefix);
			error.append("booleanField is not set");
			results.add(error);
		}

		if (!hasByteField()) {
			// "byteField is not set" is 20 characters.
			XString error = XString.create(20 + (fullPrefix == null ? 0 : fullPrefix.length()), true);
			if (fullPrefix != null) error.append(fullPrefix);
			error.append("byteField is not set");
			results.add(error);
		}

		if (!hasPooledStringField()) {
			// "pooledStringField is not set" is 28 characters.
			XString error = XString.create(28 + (fullPrefix == null ? 0 : fullPrefix.length()), true);
			if (fullPrefix != null) error.append(fullPrefix);
			error.append("pooledStringField is not set");
			results.add(error);
		}

		if (hasChildField() && !getChildField().isValid()) {
			// Nested errors extend the prefix with "childField.". For example, "root." becomes
			// "root.childField.", and a null prefix becomes just "childField.".
			getChildField().getValidationErrors(results, fullPrefix == null ? "childField." : (fullPrefix + "childField."));
		}

	}

	/**
	 * A simple String representation of this object.
	 * 
	 * @return a String representation of the object.
	 */
	@Override
	public final String toString() {

		// Same pattern and GMT zone as toJsonString, so a DateField of new Date(0) prints as
		// "19700101-00:00:00.000".
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");

		// c counts appended entries so that only the first entry has no leading comma. With only
		// EnumField and BooleanField set, the text after " {" begins
		// "EnumField=...,BooleanField=true,EnumArrayField=null".
		int c = 0;
		if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		if (hasIntEnumField()) builder.append(0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		if (hasCharEnumField()) builder.append(0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		if (hasStringEnumField()) builder.append(0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		if (hasByteField()) builder.append(0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		if (hasCharField()) builder.append(0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		if (hasShortField()) builder.append(0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		if (hasIntField()) builder.append(0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		if (hasLongField()) builder.append(0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		if (hasFloatField()) builder.append(0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		if (hasDoubleField()) builder.append(0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		// getDateField() can be null only if setFieldValue stored null without touching the bit,
		// so this guards the formatter against that case.
		if (hasDateField()) builder.append(0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		if (hasXRogLongKey()) builder.append(0 == c++ ? "" : ",").append("XRogLongKey=").append(getXRogLongKey());
		if (hasXRogShortKey()) builder.append(0 == c++ ? "" : ",").append("XRogShortKey=").append(getXRogShortKey());
		if (hasXRogDoubleKey()) builder.append(0 == c++ ? "" : ",").append("XRogDoubleKey=").append(getXRogDoubleKey());
		if (hasXRogFloatKey()) builder.append(0 == c++ ? "" : ",").append("XRogFloatKey=").append(getXRogFloatKey());
		if (hasXRogIntKey()) builder.append(0 == c++ ? "" : ",").append("XRogIntKey=").append(getXRogIntKey());
		if (hasXRogByteKey()) builder.append(0 == c++ ? "" : ",").append("XRogByteKey=").append(getXRogByteKey());
		if (hasXRogCharKey()) builder.append(0 == c++ ? "" : ",").append("XRogCharKey=").append(getXRogCharKey());
		// Array fields are printed whether or not their bit is set, and show "null" when absent.
		builder.append(0 == c++ ? "" : ",").append("EnumArrayField=").append((getEnumArrayField() == null ? "null" : java.util.Arrays.toString(((com.prilavia.adm.test.unit.json.Enumeration[]) getEnumArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("IntEnumArrayField=").append((getIntEnumArrayField() == null ? "null" : java.util.Arrays.toString(((com.prilavia.adm.test.unit.json.IntEnumeration[]) getIntEnumArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("CharEnumArrayField=").append((getCharEnumArrayField() == null ? "null" : java.util.Arrays.toString(((com.prilavia.adm.test.unit.json.CharEnumeration[]) getCharEnumArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("StringEnumArrayField=").append((getStringEnumArrayField() == null ? "null" : java.util.Arrays.toString(((com.prilavia.adm.test.unit.json.StringEnumeration[]) getStringEnumArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("BooleanArrayField=").append((getBooleanArrayField() == null ? "null" : java.util.Arrays.toString(((boolean[]) getBooleanArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("ByteArrayField=").append((getByteArrayField() == null ? "null" : java.util.Arrays.toString(((byte[]) getByteArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("CharArrayField=").append((getCharArrayField() == null ? "null" : java.util.Arrays.toString(((char[]) getCharArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("ShortArrayField=").append((getShortArrayField() == null ? "null" : java.util.Arrays.toString(((short[]) getShortArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("IntArrayField=").append((getIntArrayField() == null ? "null" : java.util.Arrays.toString(((int[]) getIntArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("LongArrayField=").append((getLongArrayField() == null ? "null" : java.util.Arrays.toString(((long[]) getLongArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("FloatArrayField=").append((getFloatArrayField() == null ? "null" : java.util.Arrays.toString(((float[]) getFloatArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("DoubleArrayField=").append((getDoubleArrayField() == null ? "null" : java.util.Arrays.toString(((double[]) getDoubleArrayField()))));
		if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		builder.append(0 == c++ ? "" : ",").append("StringArrayField=").append((getStringArrayField() == null ? "null" : java.util.Arrays.toString(((java.lang.String[]) getStringArrayField()))));
		if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		builder.append(0 == c++ ? "" : ",").append("DateArrayField=").append((getDateArrayField() == null ? "null" : java.util.Arrays.toString(((java.util.Date[]) getDateArrayField()))));
		builder.append(0 == c++ ? "" : ",").append("CurrencyArrayField=").append((getCurrencyArrayField() == null ? "null" : java.util.Arrays.toString(((java.util.Currency[]) getCurrencyArrayField()))));
		// The nested Child2 is printed through its own toString(), so a deep graph produces a long
		// line.
		if (hasChildField()) builder.append(0 == c++ ? "" : ",").append("ChildField=").append(getChildField());
		builder.append(0 == c++ ? "" : ",").append("ChildArrayField=").append((getChildArrayField() == null ? "null" : java.util.Arrays.toString(((Child2[]) getChildArrayField()))));
		// getLongMapField() and getChildQueueField() create and attach an empty map or queue when
		// none exists. Printing this object can therefore add children to it.
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append(0 == c++ ? "" : ",").append("ChildQueueField=").append(getChildQueueField().size());
		if (hasXRogStrKey()) builder.append(0 == c++ ? "" : ",").append("XRogStrKey=").append(getXRogStrKey());

		builder.append("}");

		return builder.toString();
	}

	// Returns the shared static list itself, not a copy.
	public static final List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}
}
