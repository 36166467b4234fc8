/*
 * Holds one JSON-encoded message node with twelve optional fields. Each field has a raw value plus
 * one presence bit in a single long bitmask. The setters refuse changes on a read-only node,
 * report real changes through recordFieldUpdate, store the value and set the bit; the clear
 * methods reset the value and bit without reporting anything. Serializing calls sync(), which
 * writes the node through Factory.mapper into message slot 5; the caller reads that slot and
 * resets it in a finally block. Deserializing clears the content, then lets Jackson call the
 * annotated setters on this same instance. The RogField accessors give generic get and set by
 * field index.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@AdmGenerated(
	buildInfo = "${build.version.string}", 
	compatLevel = "4.1.0", 
	admVersion = "Unknown Version", 
	date = "11/26/24 7:57 AM", 
	encoding = "Json"
)
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1000, ofid = -1000, typeId = 4)
@JsonPropertyOrder({
	"xRogType",
	"customerId",
	"CreateDate",
	"LastModified",
	"IsVIP",
	"LastOrderId",
	"Long2",
	"Integer1",
	"Integer2",
	"FirstName",
	"LastName",
	"Address",
	"AmbiguousField"
})
public final class Customer extends com.prilavia.rog.impl.RogNode  implements com.prilavia.rog.log.test.unit.messages.json.ICustomer, com.prilavia.rog.IRogJsonizable {
	// A shared zero-length array. It has no elements, so it can be returned wherever an empty
	// Customer array is needed.
	public final static Customer[] EMPTY_ARRAY = new Customer[0];
	
	// message field indices
	private final static int _fidCustomerId = 4;
	// Indices 4 to 15 are the ids that setFieldValue handles directly. Any other id goes on to the
	// superclass there. The presence bit for index n is 1 << (n - 4); for example FirstName at
	// index 12 uses 1 << 8 = 256.
	private final static int _fidCreateDate = 5;
	private final static int _fidLastModified = 6;
	private final static int _fidIsVIP = 7;
	private final static int _fidLastOrderId = 8;
	private final static int _fidLong2 = 9;
	private final static int _fidInteger1 = 10;
	private final static int _fidInteger2 = 11;
	private final static int _fidFirstName = 12;
	private final static int _fidLastName = 13;
	private final static int _fidAddress = 14;
	private final static int _fidAmbiguousField = 15;
	
	// field accessors
	private final static RogField<Customer, Long> _idxCustomerId = new RogField<Customer, Long>(
		_fidCustomerId, "customerId", Customer.class, "customerId", Long.class, null
	) {
		private static final long serialVersionUID = 1L;
		// A null value clears the field instead of calling the setter, because setCustomerId takes
		// a primitive long. The clear path records no field update.
		@Override public final void setValue(final Customer node, final Long value) {
			if (value == null) node.clearCustomerId();
			else node.setCustomerId(value);
		}
		// Returns the boxed primitive even when the field is unset, so an absent customerId reads
		// as 0 here, never null.
		@Override public final Long getValue(final Customer node) {
			return node.getCustomerId();
		}
	};
	private final static RogField<Customer, Date> _idxCreateDate = new RogField<Customer, Date>(
		_fidCreateDate, "createDate", Customer.class, "createDate", Date.class, null
	) {
		private static final long serialVersionUID = 1L;
		// For object-typed fields a null value also goes through clear, which resets the presence
		// bit without reporting a change. The setter would report a change for the same input.
		@Override public final void setValue(final Customer node, final Date value) {
			if (value == null) node.clearCreateDate();
			else node.setCreateDate(value);
		}
		@Override public final Date getValue(final Customer node) {
			return node.getCreateDate();
		}
	};
	private final static RogField<Customer, Date> _idxLastModified = new RogField<Customer, Date>(
		_fidLastModified, "lastModified", Customer.class, "lastModified", Date.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final Date value) {
			if (value == null) node.clearLastModified();
			else node.setLastModified(value);
		}
		@Override public final Date getValue(final Customer node) {
			return node.getLastModified();
		}
	};
	private final static RogField<Customer, Boolean> _idxIsVIP = new RogField<Customer, Boolean>(
		_fidIsVIP, "isVIP", Customer.class, "isVIP", Boolean.class, null
	) {
		private static final long serialVersionUID = 1L;
		// getValue below reads false for an absent IsVIP, so use hasIsVIP to tell "unset" from
		// "false".
		@Override public final void setValue(final Customer node, final Boolean value) {
			if (value == null) node.clearIsVIP();
			else node.setIsVIP(value);
		}
		@Override public final Boolean getValue(final Customer node) {
			return node.getIsVIP();
		}
	};
	private final static RogField<Customer, Long> _idxLastOrderId = new RogField<Customer, Long>(
		_fidLastOrderId, "lastOrderId", Customer.class, "lastOrderId", Long.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final Long value) {
			if (value == null) node.clearLastOrderId();
			else node.setLastOrderId(value);
		}
		@Override public final Long getValue(final Customer node) {
			return node.getLastOrderId();
		}
	};
	private final static RogField<Customer, Long> _idxLong2 = new RogField<Customer, Long>(
		_fidLong2, "long2", Customer.class, "long2", Long.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final Long value) {
			if (value == null) node.clearLong2();
			else node.setLong2(value);
		}
		@Override public final Long getValue(final Customer node) {
			return node.getLong2();
		}
	};
	private final static RogField<Customer, Integer> _idxInteger1 = new RogField<Customer, Integer>(
		_fidInteger1, "integer1", Customer.class, "integer1", Integer.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final Integer value) {
			if (value == null) node.clearInteger1();
			else node.setInteger1(value);
		}
		@Override public final Integer getValue(final Customer node) {
			return node.getInteger1();
		}
	};
	private final static RogField<Customer, Integer> _idxInteger2 = new RogField<Customer, Integer>(
		_fidInteger2, "integer2", Customer.class, "integer2", Integer.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final Integer value) {
			if (value == null) node.clearInteger2();
			else node.setInteger2(value);
		}
		@Override public final Integer getValue(final Customer node) {
			return node.getInteger2();
		}
	};
	private final static RogField<Customer, String> _idxFirstName = new RogField<Customer, String>(
		_fidFirstName, "firstName", Customer.class, "firstName", String.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final String value) {
			if (value == null) node.clearFirstName();
			else node.setFirstName(value);
		}
		@Override public final String getValue(final Customer node) {
			return node.getFirstName();
		}
	};
	private final static RogField<Customer, String> _idxLastName = new RogField<Customer, String>(
		_fidLastName, "lastName", Customer.class, "lastName", String.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final String value) {
			if (value == null) node.clearLastName();
			else node.setLastName(value);
		}
		@Override public final String getValue(final Customer node) {
			return node.getLastName();
		}
	};
	private final static RogField<Customer, Address> _idxAddress = new RogField<Customer, Address>(
		_fidAddress, "address", Customer.class, "address", Address.class, null
	) {
		private static final long serialVersionUID = 1L;
		// Address is stored by reference. The Address object passed in is the one later read,
		// cleared by clearContent, and made read-only by setAsReadOnly.
		@Override public final void setValue(final Customer node, final Address value) {
			if (value == null) node.clearAddress();
			else node.setAddress(value);
		}
		@Override public final Address getValue(final Customer node) {
			return node.getAddress();
		}
	};
	private final static RogField<Customer, String> _idxAmbiguousField = new RogField<Customer, String>(
		_fidAmbiguousField, "ambiguousField", Customer.class, "ambiguousField", String.class, null
	) {
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(final Customer node, final String value) {
			if (value == null) node.clearAmbiguousField();
			else node.setAmbiguousField(value);
		}
		@Override public final String getValue(final Customer node) {
			return node.getAmbiguousField();
		}
	};
	
	
	// collection of all field accessors
	private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
		RogNode.getFields().size() + 12
	);
	static {
		// These are this class's twelve accessors only, added in field-index order 4 to 15.
		// getFields hands out this list.
		fields.add(_idxCustomerId);
		fields.add(_idxCreateDate);
		fields.add(_idxLastModified);
		fields.add(_idxIsVIP);
		fields.add(_idxLastOrderId);
		fields.add(_idxLong2);
		fields.add(_idxInteger1);
		fields.add(_idxInteger2);
		fields.add(_idxFirstName);
		fields.add(_idxLastName);
		fields.add(_idxAddress);
		fields.add(_idxAmbiguousField);
	}
	

	// bitmask for message persistable state
	@JsonProperty("_xFieldBitmask_")
	private final long [] _fieldBitmask = new long [1];
	
	// raw field storage
	private long _usrCustomerId;
	private java.util.Date _usrCreateDate;
	private java.util.Date _usrLastModified;
	private boolean _usrIsVIP;
	private long _usrLastOrderId;
	private long _usrLong2;
	private int _usrInteger1;
	private int _usrInteger2;
	private String _usrFirstName;
	private String _usrLastName;
	private Address _usrAddress;
	private String _usrAmbiguousField;

	// message type ordinal
	@JsonProperty("xRogType")
	private short _xRogType;

	
	// Leaves every field unset and every presence bit clear, because no JSON is applied.
	Customer() throws Exception {
		this(null, null);
	}

	// The three shorts match vfid, ofid and typeId in @AdmFactoryInfo. When json is non-null it is
	// parsed into this new node through the normal deserialize path, so each present property goes
	// through its setter.
	Customer(final com.eaio.uuid.UUID id, String json) throws Exception {
		super((short) -1000, (short) -1000, (short) 4, id, true);
		if (null != json) {
			deserializeFromJson(json);
		}
	}


	
	@Override
	public final String toJsonString() {
		// Writes only the node's own JSON, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Builds a new ObjectMapper on every call instead of using Factory.mapper. With every
		// auto-detect feature turned off, only members carrying @JsonProperty are written. That
		// includes the _xFieldBitmask_ array and xRogType. xRogType is assigned only in sync(), so
		// it holds 0 until sync has run at least once.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		// Pretty-printing is read from the runtime setting nv.indent.json and defaults to off.
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT with this pattern. For example, epoch millisecond 0 becomes
		// "19700101-00:00:00.000" whatever the local time zone is.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// The wrapper is assembled by hand around the mapper output. Without indenting and
			// with null names, the result is {"metadata":M, "data": P}, where M comes from
			// metadataToJsonString and P is this node's JSON. Any names passed in replace
			// "metadata" and "data".
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb
					.append("{\"")
					.append((metadataObjectName == null) ? "metadata" : metadataObjectName)
					.append("\":");
				sb.append(metadataToJsonString())
					.append(",");
				sb.append((indent) ? "\n" : " ");
				sb
					.append("\"")
					.append((payloadObjectName == null) ? "data" : payloadObjectName)
					.append("\":");
				sb.append((indent) ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			// The payload bytes follow the prefix in the same stream, so the prefix must be
			// written before this call.
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the object opened by the metadata prefix. With indenting on, the closing
				// brace goes on its own line.
				baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}
	}

	/**
	* Creates a Customer instance from the provided raw json text
	* 
	* @param json The raw json text
	* 
	* @return The constructed Customer instance
	* 
	* @throws RuntimeException If the supplied json does not represent a
	*                          valid Customer
	*/
	public static Customer createFromRawJson(final String json) {
		return Factory.createCustomerFromRawJson(json);
	}

	/**
	 * Creates a Customer instance from the provided json text
	 * 
	 * @param json The json text
	 * 
	 * @return The constructed Customer instance
	 * 
	 * @throws RuntimeException If the supplied json does not represent a valid
	 *                          Customer
	 */
	public static Customer createFromJson(final String json) {
		return Factory.createCustomerFromJson(json);
	}

	/**
	 * Creates a Customer instance from the provided UTF-8 encoded json text.
	 * 
	 * @param serializedJson The buffer containing the UTF-8 encoded json text
	 * 
	 * @return The constructed Customer instance
	 * 
	 * @throws RuntimeException If the supplied data does not represent a valid
	 *                          Customer
	 */
	public static Customer createFromSerializedJson(final ByteBuffer serializedJson) {
		return Factory.createCustomerFromSerializedJson(serializedJson);
	}

	/**
	 * Creates a Customer instance from the provided UTF-8 encoded json text.
	 * 
	 * @param serializedJson The byte array containing the UTF-8 encoded json text
	 * 
	 * @return The constructed Customer instance
	 * 
	 * @throws RuntimeException If the supplied data does not represent a valid
	 *                          Customer
	 */
	public static Customer createFromSerializedJson(final byte [] serializedJson) {
		return Factory.createCustomerFromSerializedJson(serializedJson);
	}

	/**
	 * Creates a Customer instance from the provided UTF-8 encoded json text.
	 * 
	 * @param serializedJson The byte array containing the UTF-8 encoded json text
	 * 
	 * @return The constructed Customer instance
	 * 
	 * @throws RuntimeException If the supplied data does not represent a valid
	 *                          Customer
	 */
	public static Customer createFrom(final byte [] serializedJson) {
		// Same as the byte-array createFromSerializedJson.
		return createFromSerializedJson(serializedJson);
	}

	
	// Creation goes through Factory, which this class names as its factoryClass.
	public static Customer create() {
		return Factory.createCustomer();
	}

	public static Customer create(com.eaio.uuid.UUID id) {
		return Factory.createCustomer(id);
	}

	// Clears every field and its presence bit. It neither checks the read-only flag nor records
	// updates, because the clear methods do neither. The Address contents are cleared before the
	// reference is dropped, so any other holder of that same Address instance sees it emptied as
	// well.
	public final void clearContent() {
		clearCustomerId();
		clearCreateDate();
		clearLastModified();
		clearIsVIP();
		clearLastOrderId();
		clearLong2();
		clearInteger1();
		clearInteger2();
		clearFirstName();
		clearLastName();
		if (this.getAddress() != null) {
			getAddress().clearContent();
		}
		clearAddress();
		clearAmbiguousField();
	}
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync() puts the JSON text in message slot 5 and this returns it. The finally block empties
	// the slot even if the read or the cast throws, so the text is not kept on the node after the
	// call.
	public final String serializeToRawJson() {
		try {
			sync();
			return (String) getMessage();
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final Customer deserializeFromProtobuf(final com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}
	
	// Clearing first means any field missing from the JSON ends up unset instead of keeping its
	// old value. withValueToUpdate makes Jackson call the @JsonProperty setters on this instance.
	// Each property present therefore sets its bit and records an update when the value differs.
	public final Customer deserializeFromRawJson(final String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Empties message slot 5 after parsing, as the serialize methods do in their finally
			// blocks.
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Customer deserializeFromJson(final String json) {
		return deserializeFromRawJson(json);
	}

	// Read-only is passed down to the referenced Address as well. An Address set afterwards is not
	// made read-only, because setAddress throws once this node is read-only.
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getAddress() != null) {
			getAddress().setAsReadOnly();
		}
	}

	
	// This id differs from the index 4 that the accessor and setFieldValue use for the same field.
	public final static int getCustomerIdFieldId() {
		return 32737;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("customerId")
	public final void setCustomerId(final long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final long old = this.getCustomerId();
		if (val != old) {
    		recordFieldUpdate(_idxCustomerId, old, val); 
		}
		_usrCustomerId = val;
		_fieldBitmask[0] |= 1;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getCustomerId() {
		return _usrCustomerId;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("customerId")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Long getCustomerIdAsObject() {
		if (!hasCustomerId()) return null;
		return getCustomerId();
	}

	@Override
	public final void clearCustomerId() {
		// Resets to 0 and drops the bit. There is no read-only check and no update record.
		_usrCustomerId = 0;
		_fieldBitmask[0] &= ~1;
	}

	@Override
	public final boolean hasCustomerId() {
		return (_fieldBitmask[0] & 1) == 1;
	}

	
	public final static int getCreateDateFieldId() {
		return 32733;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CreateDate")
	public final void setCreateDate(final java.util.Date val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date old = this.getCreateDate();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
    		recordFieldUpdate(_idxCreateDate, old, val); 
		}
		_usrCreateDate = val;
		if (val != null) 
			_fieldBitmask[0] |= 2;
		else
			_fieldBitmask[0] &= ~2;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("CreateDate")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getCreateDate() {
		return _usrCreateDate;
	}

	@Override
	public final void setCreateDateAsTimestamp(final long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date valAsDate = (val >= 0) ? new java.util.Date(val) : null;
		final long old = this.getCreateDateAsTimestamp();
		if (val != old) {
    		recordFieldUpdate(_idxCreateDate, (old >= 0) ? new java.util.Date(old) : null, valAsDate); 
		}
		_usrCreateDate = valAsDate;
		if (valAsDate != null) 
			_fieldBitmask[0] |= 2;
		else
			_fieldBitmask[0] &= ~2;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getCreateDateAsTimestamp() {
		// Returns -1 when unset. A Date before 1970 also gives a negative value here, and passing
		// that back through setCreateDateAsTimestamp would clear the field.
		return (_usrCreateDate == null) ? -1 : _usrCreateDate.getTime();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Long getCreateDateAsTimestampObject() {
		if (!hasCreateDate()) return null;
		return getCreateDateAsTimestamp();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void setCreateDateAsInstant(final java.time.Instant val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.time.Instant existing = this.getCreateDateAsInstant();
		if (val != existing) {
			recordFieldUpdate(_idxCreateDate, this.getCreateDate(), val != null ? new java.util.Date(val.toEpochMilli()) : null);
		}
		if (val != null)
			this.setCreateDateAsTimestamp(val.toEpochMilli());
		else
			this.clearCreateDate();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.time.Instant getCreateDateAsInstant() {
		// Returns null while the bit is clear; otherwise it builds a new Instant from the stored
		// milliseconds.
		if (!hasCreateDate()) return null;
		return java.time.Instant.ofEpochMilli(getCreateDateAsTimestamp());
	}

	@Override
	public final void clearCreateDate() {
		_usrCreateDate = null;
		_fieldBitmask[0] &= ~2;
	}

	@Override
	public final boolean hasCreateDate() {
		return (_fieldBitmask[0] & 2) == 2;
	}

	
	public final static int getLastModifiedFieldId() {
		return 32732;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastModified")
	public final void setLastModified(final java.util.Date val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date old = this.getLastModified();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
    		recordFieldUpdate(_idxLastModified, old, val); 
		}
		_usrLastModified = val;
		if (val != null) 
			_fieldBitmask[0] |= 4;
		else
			_fieldBitmask[0] &= ~4;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastModified")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getLastModified() {
		return _usrLastModified;
	}

	@Override
	public final void setLastModifiedAsTimestamp(final long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.util.Date valAsDate = (val >= 0) ? new java.util.Date(val) : null;
		final long old = this.getLastModifiedAsTimestamp();
		if (val != old) {
    		recordFieldUpdate(_idxLastModified, (old >= 0) ? new java.util.Date(old) : null, valAsDate); 
		}
		_usrLastModified = valAsDate;
		if (valAsDate != null) 
			_fieldBitmask[0] |= 4;
		else
			_fieldBitmask[0] &= ~4;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		return (_usrLastModified == null) ? -1 : _usrLastModified.getTime();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Long getLastModifiedAsTimestampObject() {
		if (!hasLastModified()) return null;
		return getLastModifiedAsTimestamp();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void setLastModifiedAsInstant(final java.time.Instant val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final java.time.Instant existing = this.getLastModifiedAsInstant();
		if (val != existing) {
			recordFieldUpdate(_idxLastModified, this.getLastModified(), val != null ? new java.util.Date(val.toEpochMilli()) : null);
		}
		if (val != null)
			this.setLastModifiedAsTimestamp(val.toEpochMilli());
		else
			this.clearLastModified();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final java.time.Instant getLastModifiedAsInstant() {
		if (!hasLastModified()) return null;
		return java.time.Instant.ofEpochMilli(getLastModifiedAsTimestamp());
	}

	@Override
	public final void clearLastModified() {
		_usrLastModified = null;
		_fieldBitmask[0] &= ~4;
	}

	@Override
	public final boolean hasLastModified() {
		return (_fieldBitmask[0] & 4) == 4;
	}

	
	public final static int getIsVIPFieldId() {
		return 32731;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("IsVIP")
	public final void setIsVIP(final boolean val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final boolean old = this.getIsVIP();
		if (val != old) {
    		recordFieldUpdate(_idxIsVIP, old, val); 
		}
		_usrIsVIP = val;
		_fieldBitmask[0] |= 8;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final boolean getIsVIP() {
		return _usrIsVIP;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("IsVIP")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Boolean getIsVIPAsObject() {
		if (!hasIsVIP()) return null;
		return getIsVIP();
	}

	@Override
	public final void clearIsVIP() {
		_usrIsVIP = false;
		_fieldBitmask[0] &= ~8;
	}

	@Override
	public final boolean hasIsVIP() {
		return (_fieldBitmask[0] & 8) == 8;
	}

	
	public final static int getLastOrderIdFieldId() {
		return 32730;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastOrderId")
	public final void setLastOrderId(final long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final long old = this.getLastOrderId();
		if (val != old) {
    		recordFieldUpdate(_idxLastOrderId, old, val); 
		}
		_usrLastOrderId = val;
		_fieldBitmask[0] |= 16;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLastOrderId() {
		return _usrLastOrderId;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastOrderId")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Long getLastOrderIdAsObject() {
		if (!hasLastOrderId()) return null;
		return getLastOrderId();
	}

	@Override
	public final void clearLastOrderId() {
		_usrLastOrderId = 0;
		_fieldBitmask[0] &= ~16;
	}

	@Override
	public final boolean hasLastOrderId() {
		return (_fieldBitmask[0] & 16) == 16;
	}

	
	public final static int getLong2FieldId() {
		return 32729;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Long2")
	public final void setLong2(final long val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final long old = this.getLong2();
		if (val != old) {
    		recordFieldUpdate(_idxLong2, old, val); 
		}
		_usrLong2 = val;
		_fieldBitmask[0] |= 32;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final long getLong2() {
		return _usrLong2;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Long2")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Long getLong2AsObject() {
		if (!hasLong2()) return null;
		return getLong2();
	}

	@Override
	public final void clearLong2() {
		_usrLong2 = 0;
		_fieldBitmask[0] &= ~32;
	}

	@Override
	public final boolean hasLong2() {
		return (_fieldBitmask[0] & 32) == 32;
	}

	
	public final static int getInteger1FieldId() {
		return 32728;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Integer1")
	public final void setInteger1(final int val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final int old = this.getInteger1();
		if (val != old) {
    		recordFieldUpdate(_idxInteger1, old, val); 
		}
		_usrInteger1 = val;
		_fieldBitmask[0] |= 64;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getInteger1() {
		return _usrInteger1;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Integer1")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Integer getInteger1AsObject() {
		if (!hasInteger1()) return null;
		return getInteger1();
	}

	@Override
	public final void clearInteger1() {
		_usrInteger1 = 0;
		_fieldBitmask[0] &= ~64;
	}

	@Override
	public final boolean hasInteger1() {
		return (_fieldBitmask[0] & 64) == 64;
	}

	
	public final static int getInteger2FieldId() {
		return 32727;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Integer2")
	public final void setInteger2(final int val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final int old = this.getInteger2();
		if (val != old) {
    		recordFieldUpdate(_idxInteger2, old, val); 
		}
		_usrInteger2 = val;
		_fieldBitmask[0] |= 128;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getInteger2() {
		return _usrInteger2;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Integer2")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Integer getInteger2AsObject() {
		if (!hasInteger2()) return null;
		return getInteger2();
	}

	@Override
	public final void clearInteger2() {
		_usrInteger2 = 0;
		_fieldBitmask[0] &= ~128;
	}

	@Override
	public final boolean hasInteger2() {
		return (_fieldBitmask[0] & 128) == 128;
	}

	
	public final static int getFirstNameFieldId() {
		return 32736;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("FirstName")
	public final void setFirstName(final String val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final String old = this.getFirstName();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
    		recordFieldUpdate(_idxFirstName, old, val); 
		}
		_usrFirstName = val;
		if (val != null) 
			_fieldBitmask[0] |= 256;
		else
			_fieldBitmask[0] &= ~256;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("FirstName")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getFirstName() {
		return _usrFirstName;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void lendFirstName(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) setFirstName((String)null);
		else
		{
	    	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setFirstName(val.getValue());
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void setFirstNameFrom(final long val) {
		setFirstName(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFirstNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		String val = getFirstName();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setFirstNameFrom(final com.prilavia.lang.XString val) {
		setFirstName((val != null) ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("all")
	public final void getFirstNameTo(final com.prilavia.lang.XString val) {
		val.setValue(getFirstName());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getFirstNameUnsafe() {
		return com.prilavia.lang.XString.create(getFirstName());
	}

	@Override
	public final void clearFirstName() {
		// Drops the reference and bit 512 without a read-only check or an update record.
		_usrFirstName = null;
		_fieldBitmask[0] &= ~256;
	}

	@Override
	public final boolean hasFirstName() {
		return (_fieldBitmask[0] & 256) == 256;
	}

	
	public final static int getLastNameFieldId() {
		return 32735;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastName")
	public final void setLastName(final String val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final String old = this.getLastName();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
    		recordFieldUpdate(_idxLastName, old, val); 
		}
		_usrLastName = val;
		if (val != null) 
			_fieldBitmask[0] |= 512;
		else
			_fieldBitmask[0] &= ~512;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("LastName")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getLastName() {
		return _usrLastName;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void lendLastName(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) setLastName((String)null);
		else
		{
	    	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setLastName(val.getValue());
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void setLastNameFrom(final long val) {
		setLastName(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getLastNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
		String val = getLastName();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setLastNameFrom(final com.prilavia.lang.XString val) {
		setLastName((val != null) ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("all")
	public final void getLastNameTo(final com.prilavia.lang.XString val) {
		val.setValue(getLastName());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getLastNameUnsafe() {
		return com.prilavia.lang.XString.create(getLastName());
	}

	@Override
	public final void clearLastName() {
		_usrLastName = null;
		_fieldBitmask[0] &= ~512;
	}

	@Override
	public final boolean hasLastName() {
		return (_fieldBitmask[0] & 512) == 512;
	}

	
	public final static int getAddressFieldId() {
		return 32734;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Address")
	public final void setAddress( final Address val ) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final Address old = this.getAddress();
		if (val != old) {
    		recordFieldUpdate(_idxAddress, old, val); 
    		_usrAddress = val;
		}
		if (val != null) 
			_fieldBitmask[0] |= 1024;
		else
			_fieldBitmask[0] &= ~1024;
	}

	@Override
	@SuppressWarnings("unused")
	public final void lendAddress( final Address val ) {
		setAddress(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("Address")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		return _usrAddress;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("all")
	public final void getAddressTo( final Address to ) {
		if (hasAddress())
			getAddress().copyInto(to);
		else
			to.clearContent();
	}

	@Override
	public final Address takeAddress() {
		return getAddress();
	}

	@Override
	public final void clearAddress() {
		// Unlike clearContent, this drops only the reference and leaves the Address object's own
		// contents intact.
		_usrAddress = null;
		_fieldBitmask[0] &= ~1024;
	}

	@Override
	public final boolean hasAddress() {
		return (_fieldBitmask[0] & 1024) == 1024;
	}

	
	public final static int getAmbiguousFieldFieldId() {
		return 32726;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("AmbiguousField")
	public final void setAmbiguousField(final String val) {
		if (this.readOnly) throw new IllegalStateException("node is read only");
		final String old = this.getAmbiguousField();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
    		recordFieldUpdate(_idxAmbiguousField, old, val); 
		}
		_usrAmbiguousField = val;
		if (val != null) 
			_fieldBitmask[0] |= 2048;
		else
			_fieldBitmask[0] &= ~2048;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("AmbiguousField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getAmbiguousField() {
		return _usrAmbiguousField;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void lendAmbiguousField(final com.prilavia.lang.XString val) {
		if (val == null || !val.isInitialized() || val.isNull()) setAmbiguousField((String)null);
		else
		{
	    	if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setAmbiguousField(val.getValue());
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unused")
	public final void setAmbiguousFieldFrom(final long val) {
		setAmbiguousField(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		String val = getAmbiguousField();
		if (val != null) return factory.create(val, false);
		return null;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setAmbiguousFieldFrom(final com.prilavia.lang.XString val) {
		setAmbiguousField((val != null) ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("all")
	public final void getAmbiguousFieldTo(final com.prilavia.lang.XString val) {
		val.setValue(getAmbiguousField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.lang.XString getAmbiguousFieldUnsafe() {
		return com.prilavia.lang.XString.create(getAmbiguousField());
	}

	@Override
	public final void clearAmbiguousField() {
		_usrAmbiguousField = null;
		_fieldBitmask[0] &= ~2048;
	}

	@Override
	public final boolean hasAmbiguousField() {
		return (_fieldBitmask[0] & 2048) == 2048;
	}

	
	@Override
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try {
				return ((String) getMessage()).getBytes("UTF-8");
			} catch (java.io.IOException e) {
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
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			// The packet body is cast to PktBodyText and given the JSON text. A body of any other
			// type causes a ClassCastException, which is not wrapped here.
			sync();
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		} finally {
			setMessage(5, null);
		}
	}

	@Override
	public final Customer deserializeFromByteArray(final byte [] array) {
		try {
			// Decodes the bytes as UTF-8 through protobuf's ByteString, then follows the same
			// clear-and-update steps as deserializeFromRawJson.
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Customer deserializeFromByteBuffer(final ByteBuffer buffer) {
		// The mark is set before reading and reset in the finally block, so the caller's buffer
		// position is back where it started even when parsing fails. This replaces any mark the
		// caller had set. All remaining bytes are read as one JSON document.
		buffer.mark();
		try {
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final Customer deserializeFromPacket( final com.prilavia.pkt.PktPacket packet) {
		try {
			// Expects a PktBodyText body. Any failure, including a wrong body type or bad JSON, is
			// wrapped in RuntimeException after the content may already have been cleared.
			String val = ((com.prilavia.pkt.types.PktBodyText) packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(5, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void sync() {
		// The type ordinal is set before writing, so the JSON carries the current xRogType. The
		// result goes into message slot 5; each caller here reads it with getMessage and then
		// empties the slot.
		_xRogType = (short) getType();
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(5, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException) e;
			else
				throw new RuntimeException(e);
		}

	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		// Reports JSON so stores know how the content returned by the serialize methods is
		// encoded.
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	} 

	
	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Customer deserialize(final com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes raw storage directly, with no read-only check, no update record and no change to the
	// presence bitmask. After setFieldValue(12, "abc"), getFirstName() returns "abc" but
	// hasFirstName() keeps its earlier answer. Ids 4 and 7 to 11 unbox their value, so a null val
	// there throws NullPointerException, and a value of the wrong type throws ClassCastException.
	public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
		boolean processed = false;
		// Each test also checks processed, so at most one branch runs. An id outside 4 to 15
		// reaches the superclass at the end.
		if (!processed && id == 4) {
			_usrCustomerId = (Long) val;
			processed = true;
		}
		if (!processed && id == 5) {
			_usrCreateDate = (java.util.Date) val;
			processed = true;
		}
		if (!processed && id == 6) {
			_usrLastModified = (java.util.Date) val;
			processed = true;
		}
		if (!processed && id == 7) {
			_usrIsVIP = (Boolean) val;
			processed = true;
		}
		if (!processed && id == 8) {
			_usrLastOrderId = (Long) val;
			processed = true;
		}
		if (!processed && id == 9) {
			_usrLong2 = (Long) val;
			processed = true;
		}
		if (!processed && id == 10) {
			_usrInteger1 = (Integer) val;
			processed = true;
		}
		if (!processed && id == 11) {
			_usrInteger2 = (Integer) val;
			processed = true;
		}
		if (!processed && id == 12) {
			_usrFirstName = (String) val;
			processed = true;
		}
		if (!processed && id == 13) {
			_usrLastName = (String) val;
			processed = true;
		}
		if (!processed && id == 14) {
			_usrAddress = (Address) val;
			processed = true;
		}
		if (!processed && id == 15) {
			_usrAmbiguousField = (String) val;
			processed = true;
		}
		if (!processed)
			super.setFieldValue(id,  val);
		return this;
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Primitive fields are boxed whatever their presence bit says, so an unset customerId is
		// visited as 0 and an unset IsVIP as false. Object fields are visited as null. The names
		// match the JSON property names.
		visitField(visitor, "customerId", Long.valueOf(getCustomerId()));
		visitField(visitor, "CreateDate", getCreateDate());
		visitField(visitor, "LastModified", getLastModified());
		visitField(visitor, "IsVIP", Boolean.valueOf(getIsVIP()));
		visitField(visitor, "LastOrderId", Long.valueOf(getLastOrderId()));
		visitField(visitor, "Long2", Long.valueOf(getLong2()));
		visitField(visitor, "Integer1", Integer.valueOf(getInteger1()));
		visitField(visitor, "Integer2", Integer.valueOf(getInteger2()));
		visitField(visitor, "FirstName", getFirstName());
		visitField(visitor, "LastName", getLastName());
		visitField(visitor, "Address", getAddress());
		visitField(visitor, "AmbiguousField", getAmbiguousField());
	}

	
	// Returns the shared static list itself, not a copy, so a caller's change to it is seen by
	// every caller.
	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	
	@Override
	public final String toString() {
		// Only fields whose bit is set are printed. The counter c adds a comma before every entry
		// but the first. With only customerId 7 and IsVIP true set, the result is the superclass
		// text followed by " {CustomerId=7,IsVIP=true}". Dates use the same GMT pattern as
		// toJsonString.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0;
		if (hasCustomerId()) builder.append((0 == c++) ? "" : ",").append("CustomerId=").append(this.getCustomerId());
		if (hasCreateDate()) builder.append((0 == c++) ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
		if (hasLastModified()) builder.append((0 == c++) ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
		if (hasIsVIP()) builder.append((0 == c++) ? "" : ",").append("IsVIP=").append(this.getIsVIP());
		if (hasLastOrderId()) builder.append((0 == c++) ? "" : ",").append("LastOrderId=").append(this.getLastOrderId());
		if (hasLong2()) builder.append((0 == c++) ? "" : ",").append("Long2=").append(this.getLong2());
		if (hasInteger1()) builder.append((0 == c++) ? "" : ",").append("Integer1=").append(this.getInteger1());
		if (hasInteger2()) builder.append((0 == c++) ? "" : ",").append("Integer2=").append(this.getInteger2());
		if (hasFirstName()) builder.append((0 == c++) ? "" : ",").append("FirstName=").append(this.getFirstName());
		if (hasLastName()) builder.append((0 == c++) ? "" : ",").append("LastName=").append(this.getLastName());
		// The Address is printed through its own toString.
		if (hasAddress()) builder.append((0 == c++) ? "" : ",").append("Address=").append(this.getAddress());
		if (hasAmbiguousField()) builder.append((0 == c++) ? "" : ",").append("AmbiguousField=").append(this.getAmbiguousField());
		builder.append("}");
		return builder.toString();
	}
}
