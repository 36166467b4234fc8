package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * This type uses 'Json' encoding.
 */
@AdmGenerated(encoding="Json", compatLevel="3.10.0", admVersion="Unknown Version", date="11/18/19 9:01 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId = 13)
@JsonPropertyOrder({"xRogType","fixlenField","varlenField","entityField","queueField","stringMapField","longMapField"})
public final class Parent2 extends RogRootNode implements com.prilavia.adm.test.unit.style2.json.IParent2, IRogJsonizable {
	// Root node whose content is encoded as JSON. Presence of fields is tracked as bits of
	// _fieldBitmask[0]: 1 for FixlenField, 2 for VarlenField; EntityField presence is its child slot. EMPTY_ARRAY is a
	// shared zero-length array.
	public final static Parent2[] EMPTY_ARRAY = new Parent2[0];

	/** The field id for the FixlenField field. */
	private final static int _fidFixlenField = 4;
	/** The field id for the VarlenField field. */
	private final static int _fidVarlenField = 5;
	/** The field id for the EntityField field. */
	private final static int _fidEntityField = 6;
	/** The field id for the QueueField field. */
	private final static int _fidQueueField = 7;
	/** The field id for the StringMapField field. */
	private final static int _fidStringMapField = 8;
	/** The field id for the LongMapField field. */
	private final static int _fidLongMapField = 9;

	private static final RogField<Parent2, Integer> _idxFixlenField;
	private static final RogField<Parent2, String> _idxVarlenField;
	private static final ArrayList<RogField<? extends RogNode, ?>> fields;

	static {
		{
			_idxFixlenField = new RogField<Parent2, Integer>(_fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {
				private static final long serialVersionUID = 1L;
				@Override
				public final void setValue(Parent2 node, Integer value) {
					// A null value clears the field instead of setting it.
					if (value == null) {
						node.clearFixlenField();
					} else {
						node.setFixlenField(value.intValue());
					}
				}
				@Override
				public final Integer getValue(Parent2 node) {
					return node.getFixlenField();
				}
			};
		}
		{
			_idxVarlenField = new RogField<Parent2, String>(_fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null) {
				private static final long serialVersionUID = 1L;
				@Override
				public final void setValue(Parent2 node, String value) {
					// A null value clears the field instead of setting it.
					if (value == null) {
						node.clearVarlenField();
					} else {
						node.setVarlenField(value);
					}
				}
				@Override
				public final String getValue(Parent2 node) {
					return node.getVarlenField();
				}
			};
		}
		(fields = new ArrayList<RogField<? extends RogNode,?>>(RogNode.getFields().size() + 2))
			.add(_idxFixlenField);
		// The list holds only the two scalar field descriptors; child fields are not in it.
		fields.add(_idxVarlenField);
	}

	/** The bitmask of the fields that have been set on this type. */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	/** The type id written to json. **/
	@JsonProperty("xRogType")
	private short _xRogType;

	/** The storage for the FixlenField field. */
	private int _fixlenField;

	/** The storage for the VarlenField field. */
	private String _varlenField;

	Parent2() throws Exception {
		this(-1, null, null);
	}

	Parent2(int scopedIdToken, UUID parentId, String msg) throws Exception {
		// Type id 13 matches the typeId in @AdmFactoryInfo.
		super((short)-1, (short)-1, (short)13, parentId, true, scopedIdToken);
		// A null msg leaves all fields unset; otherwise the node is filled from the JSON text.
		if (msg != null) {
			deserializeFromJson(msg);
		}
	}

	/**
	 * Creates a new type.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @return The requested type.
	 */
	public static Parent2 create(int scopedIdToken) {
		return Factory.createParent2(scopedIdToken);
	}

	/**
	 * Creates a new type.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param parentId The id to create the type with.
	 * @return The requested type.
	 */
	public static Parent2 create(int scopedIdToken, UUID parentId) {
		return Factory.createParent2(scopedIdToken, parentId);
	}

	/**
	 * Creates a new type initialized from the specified json message.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param msg The message to initialize this message with.
	 * @return The requested type.
	 */
	public static Parent2 createFromRawJson(int scopedIdToken, String msg) {
		return Factory.createParent2FromRawJson(scopedIdToken, msg);
	}

	/**
	 * Creates a new type initialized from the specified json message.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param msg The message to initialize this message with.
	 * @return The requested type.
	 */
	public static Parent2 createFromJson(int scopedIdToken, String msg) {
		return Factory.createParent2FromJson(scopedIdToken, msg);
	}

	/**
	 * Creates a new type from the specified serialized representation.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param serializedData The serialized representation.
	 * @return The requested type.
	 */
	public static Parent2 createFromSerializedJson(int scopedIdToken, ByteBuffer serializedData) {
		return Factory.createParent2FromSerializedJson(scopedIdToken, serializedData);
	}

	/**
	 * Creates a new type from the specified serialized representation.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param serializedData The serialized representation.
	 * @return The requested type.
	 */
	public static Parent2 createFromSerializedJson(int scopedIdToken, byte[] serializedData) {
		return Factory.createParent2FromSerializedJson(scopedIdToken, serializedData);
	}

	/**
	 * Creates a new type that is initialized from the specified serialized representation.
	 *
	 * @param scopedIdToken The scoped id token.
	 * @param serializedData The data to initialize this type with.
	 *
	 * @return The deserialized object.
	 */
	public static Parent2 createFrom(int scopedIdToken, byte[] serializedData) {
		return createFromSerializedJson(scopedIdToken, serializedData);
	}

	// Child nodes are not touched; they stay attached.
	public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}

	/**
	 * Gets a protobuf representation of this message.
	 *
	 * @return The serialized representation as a com.google.protobuf.Message message.
	 */
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		// This type uses JSON encoding only, so protobuf conversion always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Serializes this message to a Json string.
	 *
	 * @return The serialized representation of this message as a Json string.
	 */
	public final String serializeToRawJson() {
		try {
			// sync() caches the JSON text as the node's message; the finally block drops it again
			// so a later call never returns text that is stale after further changes.
			sync();
			return (String)getMessage();
		} finally {
			setMessage(5, null);
		}
	}

	/**
	 * Serializes this message to a Json string.
	 *
	 * @return The serialized representation of this message as a Json string.
	 */
	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	/**
	 * Deserializes this type from a protobuf message.
	 *
	 * @param  msg The protobuf representation to initialize this message from.
	 * @return This deserialized object.
	 */
	@Override
	public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message msg) {
		// This type uses JSON encoding only, so protobuf conversion always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Deserialize this message from Json fragment.
	 *
	 * @param  msg The message to deserialize from.
	 * @return This deserialized object.
	 */
	public final Parent2 deserializeFromRawJson(String msg) {
		try {
			clearContent();
			// Fields are cleared before reading so that any field absent from the JSON does not
			// keep its old value; only the two scalar fields are cleared, not the child nodes. If
			// parsing fails, the fields are already cleared and the cause is rethrown wrapped in a
			// RuntimeException.
			Factory.mapper.reader().withValueToUpdate(this).readValue(msg);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Deserialize this message from Json fragment.
	 *
	 * @param  msg The message to deserialize from.
	 * @return This deserialized object.
	 */
	@Override
	public final Parent2 deserializeFromJson(String msg) {
		return deserializeFromRawJson(msg);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogRootNode#setAsReadOnly()
	 */
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	protected final void onChildAddRollback(RogNode child) {
		// no-op
	}

	@Override
	protected final void onChildRemoveRollback(RogNode child) {
		// no-op
	}

	@Override
	public final void addChild(IRogNode child) {
		// Dispatch is by runtime type in the order shown; the first match wins. Any other type
		// throws IllegalArgumentException.
		boolean processed = false;

		if (!processed && child instanceof ChildEntity) {
			// field EntityField
			setChild(_fidEntityField, (ChildEntity)child);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityQueue) {
			// field QueueField
			setChild(_fidQueueField, (ChildEntityQueue)child);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityStringMap) {
			// field StringMapField
			setChild(_fidStringMapField, (ChildEntityStringMap)child);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityLongMap) {
			// field LongMapField
			setChild(_fidLongMapField, (ChildEntityLongMap)child);
			processed = true;
		}

		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	@Override
	public final void removeChild(IRogNode child) {
		boolean processed = false;

		// Clears the slot for the child's type whether or not the given instance is the one
		// currently held there.
		if (!processed && child instanceof ChildEntity) {
			// field EntityField
			setChild(_fidEntityField, (ChildEntity)null);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityQueue) {
			// field QueueField
			setChild(_fidQueueField, (ChildEntityQueue)null);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityStringMap) {
			// field StringMapField
			setChild(_fidStringMapField, (ChildEntityStringMap)null);
			processed = true;
		}

		if (!processed && child instanceof ChildEntityLongMap) {
			// field LongMapField
			setChild(_fidLongMapField, (ChildEntityLongMap)null);
			processed = true;
		}

		if (!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	/**
	 * Gets the Widl FieldId for the FixlenField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getFixlenFieldFieldId() {
		return 32737;
	}

	/**
	 * Sets the FixlenField field.
	 *
	 * @param fixlenField The value to assign.
	 */
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(int fixlenField) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			// The change is recorded only when the value differs, but the presence bit is set even
			// when it is equal. For example, setting 0 on an unset field records nothing, yet
			// hasFixlenField() becomes true. A read-only node throws before storage is touched.
			final int old = getFixlenField();
			if (fixlenField != old) {
				recordFieldUpdate(_idxFixlenField, old, fixlenField);
			}
		}
		this._fixlenField = fixlenField;
		{
			// Mark the field as no longer being null.
			_fieldBitmask[0] |= 1L;
		}
	}

	/**
	 * Sets the FixlenField field.
	 *
	 * @param fixlenField The value to assign.
	 */
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Parent2 fixlenField(int fixlenField) {
		setFixlenField(fixlenField);
		return this;
	}

	/**
	 * Gets the FixlenField field.
	 *
	 * @return The field's value.
	 */
	@Override
	@JsonProperty("fixlenField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final int getFixlenField() {
		return this._fixlenField;
	}

	/**
	 * Gets the FixlenField field or throws if it has not been set.
	 *
	 * @return The field's value.
	 */
	@Override
	@JsonIgnore
	public final int getFixlenFieldOrThrow() {
		if (!hasFixlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFixlenField();
	}

	/**
	 * Gets the FixlenField field or a default value if not set.
	 *
	 * @param ifNotSet The value to return if the field has not been set.
	 *
	 * @return If hasFixlenField() returns true, then the field's value, otherwise ifNotSet.
	 */
	@Override
	@JsonIgnore
	public final int getFixlenField(int ifNotSet) {
		// This is the only way to tell an unset field from one set to 0, because getFixlenField()
		// returns 0 in both cases.
		return hasFixlenField() ? getFixlenField() : ifNotSet;
	}

	/**
	 * Clears the FixlenField field.
	 */
	@Override
	public final void clearFixlenField() {
		// Resets to 0 and clears bit 1 without recording a field update and without the read-only
		// check.
		this._fixlenField = 0;
		{
			// Mark the field as null.
			_fieldBitmask[0] &= ~1L;
		}
	}

	/**
	 * Returns if the FixlenField field has had value has been set.
	 *
	 * @return True if the field has been set, false otherwise.
	 */
	@Override
	public final boolean hasFixlenField() {
		return (_fieldBitmask[0] & 1L) == 1L;
	}

	/**
	 * Gets the Widl FieldId for the VarlenField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getVarlenFieldFieldId() {
		return 32736;
	}

	/**
	 * Sets the VarlenField field.
	 *
	 * @param varlenField The value to assign.
	 */
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(String varlenField) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		} else {
			final String old = getVarlenField();
			// This is a null-safe inequality test, so null to null records nothing. Assigning null
			// clears bit 2, which makes null the same as unset.
			if (varlenField == null ? varlenField != old : !varlenField.equals(old)) {
				recordFieldUpdate(_idxVarlenField, old, varlenField);
			}
		}
		this._varlenField = varlenField;
		{
			// Mark the field as null or no longer being null.
			if (varlenField != null) {
				_fieldBitmask[0] |= 2L;
			} else {
				_fieldBitmask[0] &= ~2L;
			}
		}
	}

	/**
	 * Sets the VarlenField field.
	 *
	 * @param varlenField The value to assign.
	 */
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Parent2 varlenField(String varlenField) {
		setVarlenField(varlenField);
		return this;
	}	/**
	 * Sets the VarlenField field.
	 *
	 * @param varlenField The XString whose value is to be assigned.
	 */
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Parent2 varlenField(XString varlenField) {
		// This goes through setVarlenFieldFrom, so unlike lendVarlenField it accepts a mutable
		// XString.
		setVarlenFieldFrom(varlenField);
		return this;
	}

	/**
	 * Gets the VarlenField field.
	 *
	 * @return The field's value.
	 */
	@Override
	@JsonProperty("varlenField")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return this._varlenField;
	}

	/**
	 * Sets the VarlenField field from the value of the specified immutable XString.
	 *
	 * @param xstring The XString to lend.
	 *
	 * @throws IllegalArgumentException if the XString is mutable
	 */
	@Override
	@JsonIgnore
	public final void lendVarlenField(XString xstring) {
    	// A null, uninitialized or null-valued XString clears the field; a mutable one is rejected
    	// before anything changes.
    	if (xstring != null && xstring.isInitialized() && !xstring.isNull()) {
	      if (!xstring.isImmutable()) {
	        throw new IllegalArgumentException("value is mutable");
	      }
	      setVarlenField(xstring.getValue());
	    } else {
	      setVarlenField((String)null);
	    }
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(long varlenField) {
		// Stores the decimal text, for example 42 becomes "42".
		setVarlenField(String.valueOf(varlenField));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> xstringFactory) {
		final String val = getVarlenField();
		// Returns null when the field is unset.
		return val != null ? xstringFactory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(XString xstring) {
		setVarlenField(xstring != null ? xstring.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString xstring) {
		// Writes a null value into the target when the field is unset.
		xstring.setValue(getVarlenField());
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe() {
		return XString.create(getVarlenField());
	}
	/**
	 * Gets the VarlenField field or throws if it has not been set.
	 *
	 * @return The field's value.
	 */
	@Override
	@JsonIgnore
	public final String getVarlenFieldOrThrow() {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenField();
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> xstringFactory) {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldTo(xstringFactory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldToOrThrow(XString xstring) {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getVarlenFieldTo(xstring);
	}

	@Override
	@JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if (!hasVarlenField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldUnsafe();
	}

	/**
	 * Gets the VarlenField field or a default value if not set.
	 *
	 * @param ifNotSet The value to return if the field has not been set.
	 *
	 * @return If hasVarlenField() returns true, then the field's value, otherwise ifNotSet.
	 */
	@Override
	@JsonIgnore
	public final String getVarlenField(String ifNotSet) {
		return hasVarlenField() ? getVarlenField() : ifNotSet;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> xstringFactory, T ifNotSet) {
		if (!hasVarlenField()) return ifNotSet;
		return getVarlenFieldTo(xstringFactory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString xstring, XString ifNotSet) {
		if (hasVarlenField()) {
			getVarlenFieldTo(xstring);
		} else {
			xstring.setValue(ifNotSet);
		}
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe(XString ifNotSet) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : ifNotSet;
	}

	/**
	 * Clears the VarlenField field.
	 */
	@Override
	public final void clearVarlenField() {
		// Clears bit 2 without recording a field update and without the read-only check.
		this._varlenField = null;
		{
			// Mark the field as null.
			_fieldBitmask[0] &= ~2L;
		}
	}

	/**
	 * Returns if the VarlenField field has had value has been set.
	 *
	 * @return True if the field has been set, false otherwise.
	 */
	@Override
	public final boolean hasVarlenField() {
		return (_fieldBitmask[0] & 2L) == 2L;
	}

	/**
	 * Gets the Widl FieldId for the EntityField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getEntityFieldFieldId() {
		return 32735;
	}

	/**
	 * Sets the EntityField field.
	 *
	 * @param entityField The value to assign.
	 */
	@Override
	public final void setEntityField(com.prilavia.adm.test.unit.style2.json.ChildEntity entityField) {
		// Comparison is by identity; passing the current instance does nothing. Passing null
		// detaches the child, which is how clearEntityField() works.
		if (entityField != getEntityField()) {
			setChild(_fidEntityField, entityField);
		}
	}

	/**
	 * Sets the EntityField field.
	 *
	 * @param entityField The value to assign.
	 */
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.Parent2 entityField(com.prilavia.adm.test.unit.style2.json.ChildEntity entityField) {
		setEntityField(entityField);
		return this;
	}

	/**
	 * Gets the EntityField field.
	 *
	 * @return The field's value.
	 */
	@Override
	public final com.prilavia.adm.test.unit.style2.json.ChildEntity getEntityField() {
		return (com.prilavia.adm.test.unit.style2.json.ChildEntity)getChild(_fidEntityField);
	}

	/**
	 * Gets the EntityField field or throws if it has not been set.
	 *
	 * @return The field's value.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.ChildEntity getEntityFieldOrThrow() {
		if (!hasEntityField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	/**
	 * Gets the EntityField field or a default value if not set.
	 *
	 * @param ifNotSet The value to return if the field has not been set.
	 *
	 * @return If hasEntityField() returns true, then the field's value, otherwise ifNotSet.
	 */
	@Override
	@JsonIgnore
	public final com.prilavia.adm.test.unit.style2.json.ChildEntity getEntityField(com.prilavia.adm.test.unit.style2.json.ChildEntity ifNotSet) {
		return hasEntityField() ? getEntityField() : ifNotSet;
	}

	/**
	 * Clears the EntityField field.
	 */
	@Override
	public final void clearEntityField() {
		setEntityField((com.prilavia.adm.test.unit.style2.json.ChildEntity)null);
	}

	/**
	 * Returns if the EntityField field has had value has been set.
	 *
	 * @return True if the field has been set, false otherwise.
	 */
	@Override
	public final boolean hasEntityField() {
		// EntityField presence is whether a child is currently attached in its slot.
		return getChild(_fidEntityField) != null;
	}

	/**
	 * Gets the Widl FieldId for the QueueField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getQueueFieldFieldId() {
		return 32734;
	}

	/**
	 * Gets the QueueField field, creating it if not yet present.
	 *
	 * @return The field's value.
	 */
	@Override
	public final com.prilavia.adm.test.unit.style2.json.ChildEntityQueue getQueueField() {
		// Calling this getter attaches an empty queue when none is present, so even read-only
		// paths such as toString() and visitFields() create the child.
		com.prilavia.adm.test.unit.style2.json.ChildEntityQueue child = (com.prilavia.adm.test.unit.style2.json.ChildEntityQueue)getChild(_fidQueueField);
		if (child == null) {
			setChild(_fidQueueField, child = com.prilavia.adm.test.unit.style2.json.ChildEntityQueue.create());
		}
		return child;
	}

	/**
	 * Gets the Widl FieldId for the StringMapField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getStringMapFieldFieldId() {
		return 32733;
	}

	/**
	 * Gets the StringMapField field, creating it if not yet present.
	 *
	 * @return The field's value.
	 */
	@Override
	public final com.prilavia.adm.test.unit.style2.json.ChildEntityStringMap getStringMapField() {
		// Like getQueueField(), this creates and attaches an empty map on first access.
		com.prilavia.adm.test.unit.style2.json.ChildEntityStringMap child = (com.prilavia.adm.test.unit.style2.json.ChildEntityStringMap)getChild(_fidStringMapField);
		if (child == null) {
			setChild(_fidStringMapField, child = com.prilavia.adm.test.unit.style2.json.ChildEntityStringMap.create());
		}
		return child;
	}

	/**
	 * Gets the Widl FieldId for the LongMapField field.
	 *
	 * @return The fieldId for the field .
	 */
	public static final int getLongMapFieldFieldId() {
		return 32732;
	}

	/**
	 * Gets the LongMapField field, creating it if not yet present.
	 *
	 * @return The field's value.
	 */
	@Override
	public final com.prilavia.adm.test.unit.style2.json.ChildEntityLongMap getLongMapField() {
		// Like getQueueField(), this creates and attaches an empty map on first access.
		com.prilavia.adm.test.unit.style2.json.ChildEntityLongMap child = (com.prilavia.adm.test.unit.style2.json.ChildEntityLongMap)getChild(_fidLongMapField);
		if (child == null) {
			setChild(_fidLongMapField, child = com.prilavia.adm.test.unit.style2.json.ChildEntityLongMap.create());
		}
		return child;
	}

	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The cached message is encoded as UTF-8; the finally block drops it afterwards.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		try {
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final PktPacket serializeToPacket() {
		try {
			sync();
			// The JSON text is carried as the text body of the packet.
			final PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final com.prilavia.adm.test.unit.style2.json.Parent2 deserializeFromByteArray(byte[] message) {
		try {
			// Decoding happens before clearContent(), but a parse failure in readValue still
			// leaves the fields cleared.
			final String json = ByteString.copyFrom(message).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.adm.test.unit.style2.json.Parent2 deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark() and reset() leave the caller's buffer position unchanged even on failure; all
		// remaining bytes are copied and decoded as UTF-8.
		buffer.mark();
		try {
			final String json = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final com.prilavia.adm.test.unit.style2.json.Parent2 deserializeFromPacket(PktPacket packet) {
		try {
			// The body must be a PktBodyText; any other body type fails the cast.
			final String json = ((PktBodyText)(PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(5, null);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void sync() {
		// The type id is copied in first so the JSON carries "xRogType". RuntimeExceptions pass
		// through unwrapped; checked ones are wrapped.
		_xRogType = getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Parent2 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * Sets the value of the specified field on this node.
	 *
	 * @param fieldId The field id for the field.
	 * @param value The value to set. This is expected to be of the correct field type for the specified id.
	 */
	@Override
	public final IStoreObject setFieldValue(int fieldId, Object value) {
		boolean processed = false;
		// Writes storage directly, skipping the read-only check, change recording and the presence
		// bitmask, so has*() results do not change. A null value for the fixlen id fails when
		// unboxed to int; an unknown id goes to the superclass.
		if  (!processed && fieldId == _fidFixlenField) {
			_fixlenField = (Integer)value;
			processed = true;
		}
		if  (!processed && fieldId == _fidVarlenField) {
			_varlenField = (String)value;
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(fieldId, value);
		}
		return this;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.style2.json.IParent2#toJsonString(boolean, java.lang.String, java.lang.String)
	 */
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		// A new mapper is built on every call. With auto-detection off, only members carrying
		// Jackson annotations take part; indentation follows the nv.indent.json setting, default
		// false.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
	    	.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
	    	.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	    	.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
	    	.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
	    	.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
   			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
   			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
   			.configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are written in GMT as year-month-day, a dash, then time with milliseconds.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is {"metadata": <metadata>, "data": <payload>}; either
			// name is used when the matching argument is null. Without metadata, only the payload
			// object is written.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{")
					.append("\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				if (indent) {
					sb.append("\n");
				} else {
					sb.append(" ");
				}
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				if (indent) {
					sb.append("\n");
				} else {
					sb.append(" ");
				}
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// This closes the wrapper object that was opened above only when metadata is included.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.adm.test.unit.style2.json.IParent2#toJsonString()
	 */
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// The last three getters create empty children when they are absent.
		visitField(visitor, "fixlenField", getFixlenField());
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
	}

	// Returns the shared static list itself, not a copy.
	public static final List<RogField<? extends RogNode,?>> getFields() {
		return fields;
	}

	@Override
	public final boolean isValid() {
			return true;
	}

	@Override
	public final void getValidationErrors(java.util.List<XString> results, String errorPrefix){
		// A null list throws. Otherwise nothing is added, because isValid() is always true for
		// this type.
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the entries written so that only the first entry has no leading comma. Scalar
		// and entity fields appear only when set; the three collections always appear as sizes,
		// for example {FixlenField=7,QueueField=0,StringMapField=0,LongMapField=0}.
		int c = 0;
		if (hasFixlenField()) builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		if (hasVarlenField()) builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		if (hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append("}");
		return builder.toString();
	}
}
