/*
 * Defines a root object-graph node with an int scalar, a String scalar and four child slots (an
 * entity, a queue and two maps), serialized only as JSON text; the protobuf methods throw
 * UnsupportedOperationException. Scalar setters record each change and set a bit in a one-word
 * presence bitmask that the has* methods read, while the child slots live in the base node at
 * slots 6 to 9. Serializing runs sync, which writes the node with Factory.mapper and parks the
 * text in the base message slot; the caller reads it back and clears the slot in a finally block.
 * JSON deserializing first clears the scalars, then has Jackson update this same instance in
 * place.
 */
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
 * The type id 13 in the factory annotation matches the third value the constructor passes to the
 * base node, and the property order puts the type marker first in the written JSON.
 */
@AdmGenerated(encoding = "Json", compatLevel = "3.10.0", admVersion = "Unknown Version", date = "11/18/19 9:01 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 13)
@JsonPropertyOrder(value = {
        "xRogType",
        "fixlenField",
        "varlenField",
        "entityField",
        "queueField",
        "stringMapField",
        "longMapField" })
public final class Parent2 extends RogRootNode implements IParent2, IRogJsonizable {

    /** Static array of this node type */
    public final static Parent2[] EMPTY_ARRAY = new Parent2[0];

    /** Internal Accessor field ids for n.a.d.t.j.Parent2 */
    private static final int _fidFixlenField = 4;

    // These ids are the keys setFieldValue dispatches on; ids 6 to 9 are also the base-node slot
    // numbers used for the four children.
    private static final int _fidVarlenField = 5;

    private static final int _fidEntityField = 6;

    private static final int _fidQueueField = 7;

    private static final int _fidStringMapField = 8;

    private static final int _fidLongMapField = 9;

    /** Internal Accessor RogField Index for n.a.d.t.j.Parent2 */
    private static final RogField<Parent2, Integer> _idxFixlenField = new RogField<Parent2, Integer>(_fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {

        // Accessor for the int field: a null value clears the field, and a non-null value goes
        // through setFixlenField, so it is recorded as an update and marked present.
        private static final long serialVersionUID = 1L;

        public final void setValue(Parent2 node, Integer value) {
            if (value == null)
                node.clearFixlenField();
            else
                node.setFixlenField(value);
        }

        // Returns the boxed value even when the field is unset, which gives 0 after a clear, so
        // callers that care must check hasFixlenField.
        public final Integer getValue(Parent2 node) {
            return node.getFixlenField();
        }
    };

    // Accessor for the String field, with the same null-means-clear rule as the int accessor.
    private static final RogField<Parent2, String> _idxVarlenField = new RogField<Parent2, String>(_fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null) {

        private static final long serialVersionUID = 1L;

        public final void setValue(Parent2 node, String value) {
            if (value == null)
                node.clearVarlenField();
            else
                node.setVarlenField(value);
        }

        public final String getValue(Parent2 node) {
            return node.getVarlenField();
        }
    };

    /** Fields static list for n.a.d.t.j.Parent2 */
    private static final ArrayList<RogField< ? extends RogNode, ? >> fields = new ArrayList<RogField< ? extends RogNode, ? >>(RogNode.getFields().size() + 2);
    static {

        // Only the two scalar accessors are listed; the entity, queue and map fields are reached
        // through child slots instead.
        fields.add(_idxFixlenField);
        fields.add(_idxVarlenField);
    }

    // Each static creator hands off to Factory with the caller's grid value, and the JSON variants
    // build an instance already filled from the given text.
    public static Parent2 create(final int grid) {
        return Factory.createParent2(grid);
    }

    public static Parent2 create(final int grid, final UUID id) {
        return Factory.createParent2(grid, id);
    }

    public static Parent2 createFromRawJson(final int grid, final String json) {
        return Factory.createParent2FromRawJson(grid, json);
    }

    public static Parent2 createFromJson(final int grid, final String json) {
        return Factory.createParent2FromJson(grid, json);
    }

    public static Parent2 createFromSerializedJson(final int grid, final ByteBuffer serializedJson) {
        return Factory.createParent2FromSerializedJson(grid, serializedJson);
    }

    public static Parent2 createFromSerializedJson(final int grid, final byte[] serializedJson) {
        return Factory.createParent2FromSerializedJson(grid, serializedJson);
    }

    // Alias that treats the bytes as serialized JSON.
    public static Parent2 createFrom(final int grid, final byte[] serializedJson) {
        return createFromSerializedJson(grid, serializedJson);
    }

    /** Internal constructor */
    Parent2() throws Exception {
        // Uses grid -1, no id and no JSON, so the node starts with every scalar unset.
        this(-1, null, null);
    }

    /** Internal constructor */
    Parent2(final int grid, final UUID id, final String json) throws Exception {
        // Passes id and grid through to the base node; when json is non-null the new node is
        // filled at once, and a parse failure surfaces as a RuntimeException from
        // deserializeFromRawJson.
        super((short) -1, (short) -1, (short) 13, id, true, grid);

        if (json != null) {
            deserializeFromJson(json);
        }
    }

    // Resets only the two scalars and their presence bits; the child slots are left attached.
    public final void clearContent() {
        clearFixlenField();
        clearVarlenField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    // sync stores the JSON in message slot 5 and getMessage reads it back; the finally block
    // clears the slot so the text is not held after the call, even when sync throws.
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
    public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    // Clearing first makes fields absent from the input end up unset instead of keeping earlier
    // values; withValueToUpdate makes Jackson write into this instance rather than building a new
    // one, and any failure is wrapped in a RuntimeException.
    public final Parent2 deserializeFromRawJson(String json) {
        try {
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Parent2 deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Both rollback hooks do nothing for this type.
    @Override
    protected final void onChildAddRollback(RogNode child) {
    }

    @Override
    protected final void onChildRemoveRollback(RogNode child) {
    }

    // Dispatches on the runtime type in a fixed order and stores the node in that type's slot,
    // replacing whatever was there; a null node or any other type falls through to the
    // IllegalArgumentException.
    @Override
    public final void addChild(final IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntity) {
            setChild(6, ((ChildEntity) node));
            processed = true;
        }

        if (!processed && node instanceof ChildEntityQueue) {
            setChild(7, ((ChildEntityQueue) node));
            processed = true;
        }

        if (!processed && node instanceof ChildEntityStringMap) {
            setChild(8, ((ChildEntityStringMap) node));
            processed = true;
        }

        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(9, ((ChildEntityLongMap) node));
            processed = true;
        }

        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // The slot to clear is picked by the node's type alone, so passing any ChildEntity empties
    // slot 6 whichever instance currently sits there.
    @Override
    public final void removeChild(final IRogNode node) {
        boolean processed = false;
        if (!processed && node instanceof ChildEntity) {
            setChild(6, (ChildEntity) null);
            processed = true;
        }

        if (!processed && node instanceof ChildEntityQueue) {
            setChild(7, (ChildEntityQueue) null);
            processed = true;
        }

        if (!processed && node instanceof ChildEntityStringMap) {
            setChild(8, (ChildEntityStringMap) null);
            processed = true;
        }

        if (!processed && node instanceof ChildEntityLongMap) {
            setChild(9, (ChildEntityLongMap) null);
            processed = true;
        }

        if (!processed) {
            throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
        }
    }

    // Returns a fixed id for the field, separate from the internal _fidFixlenField value.
    public static final int getFixlenFieldFieldId() {
        return 32737;
    }

    private int _fixlenField;

    @Override
    @JsonProperty("fixlenField")
    public final void setFixlenField(int val) {
        // A read-only node rejects the write before any state changes.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final int old = getFixlenField();

        // An update is recorded only when the value changes, but bit 0 is set on every call:
        // setting 0 on a fresh node records nothing yet makes hasFixlenField true.
        if (val != old)
            recordFieldUpdate(_idxFixlenField, Integer.valueOf(old), Integer.valueOf(val));

        _fixlenField = val;
        _fieldBitmask[0] |= (1L << 0);
    }

    // Chaining form of setFixlenField, hidden from JSON so Jackson binds only the annotated
    // setter.
    @JsonIgnore
    public final Parent2 fixlenField(int val) {
        setFixlenField(val);
        return this;
    }

    @Override
    @JsonProperty("fixlenField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final int getFixlenField() {
        return _fixlenField;
    }

    @Override
    @JsonIgnore
    public final int getFixlenFieldOrThrow() {
        // A value of 0 is ambiguous between unset and set to 0, so this checks the presence bit
        // rather than the value.
        if (!hasFixlenField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getFixlenField();
    }

    @Override
    @JsonIgnore
    public final int getFixlenField(int defaultIfNotSet) {
        return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }

    @Override
    public final void clearFixlenField() {
        // Resets the value and bit 0 directly, without the read-only check or the update record
        // that setFixlenField performs.
        _fixlenField = 0;
        _fieldBitmask[0] &= ~(1L << 0);
    }

    @Override
    public final boolean hasFixlenField() {
        // Bit 0 of the first bitmask word tracks the int field and bit 1 tracks the String field.
        return (_fieldBitmask[0] & (1L << 0)) == (1L << 0);
    }

    public static final int getVarlenFieldFieldId() {
        return 32736;
    }

    private String _varlenField;

    @Override
    @JsonProperty("varlenField")
    public final void setVarlenField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        final String old = getVarlenField();

        // Covers both null cases: old "a" to new "a" records nothing, old "a" to new null records
        // ("a", null), and null to null records nothing because val equals old.
        if ((val == null && val != old) || (val != null && !val.equals(old)))
            recordFieldUpdate(_idxVarlenField, old, val);

        _varlenField = val;
        // Presence follows nullness for this field, so setting null also clears bit 1 and
        // hasVarlenField then returns false.
        if (val != null) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
    }

    @JsonIgnore
    public final Parent2 varlenField(String val) {
        setVarlenField(val);
        return this;
    }

    // Copies the XString's value through setVarlenFieldFrom; a null XString clears the field.
    @JsonIgnore
    public final Parent2 varlenField(XString val) {
        setVarlenFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("varlenField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
        return _varlenField;
    }

    @Override
    @JsonIgnore
    public final void lendVarlenField(XString val) {
        // Only an XString that is initialized and holds a non-null value is taken, and it must be
        // immutable or the call throws; any other input sets the field to null, recording an
        // update if it held a value.
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");

            // value is immutable, lend
            setVarlenField(val.getValue());
        } else {
            setVarlenField((String) null);
        }
    }

    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(long val) {
        // Stores the decimal text of the number, so 42 becomes "42".
        setVarlenField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
        // Builds a new XString from the stored text through the caller's factory, or returns null
        // when the field holds null.
        final String val = getVarlenField();
        if (val != null)
            return (T) factory.create(val, false);
        else
            return null;
    }

    @Override
    @JsonIgnore
    public final void setVarlenFieldFrom(final XString val) {
        // A null XString sets the field to null and so clears its presence bit.
        setVarlenField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(final XString val) {
        // Writes into the caller's XString, including null when the field is unset; a null val
        // throws NullPointerException.
        val.setValue(getVarlenField());
    }

    @Override
    @JsonIgnore
    public final XString getVarlenFieldUnsafe() {
        // Wraps the current String with XString.create on each call, including when it is null.
        return XString.create(getVarlenField());
    }

    @Override
    @JsonIgnore
    public final String getVarlenFieldOrThrow() {
        // Each OrThrow form checks the presence bit first and throws ERogFieldNotSetException
        // before doing any conversion.
        if (!hasVarlenField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getVarlenField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
        if (!hasVarlenField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getVarlenFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getVarlenFieldToOrThrow(final XString val) {
        if (!hasVarlenField())
            throw new ERogFieldNotSetException("Field has not been set");

        getVarlenFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow() {
        if (!hasVarlenField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getVarlenFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getVarlenField(String defaultIfNotSet) {
        return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        if (!hasVarlenField())
            return defaultIfNotSet;

        return getVarlenFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(final XString val, XString defaultIfNotSet) {
        if (hasVarlenField()) {
            getVarlenFieldTo(val);
        } else {
            // When unset, the caller's XString takes the default's value, which calls setValue on
            // val with defaultIfNotSet.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
        return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearVarlenField() {
        // Like clearFixlenField, this skips the read-only check and the update record.
        _varlenField = null;
        _fieldBitmask[0] &= ~(1L << 1);
    }

    @Override
    public final boolean hasVarlenField() {
        return (_fieldBitmask[0] & (1L << 1)) == (1L << 1);
    }

    public static final int getEntityFieldFieldId() {
        return 32735;
    }

    @Override
    public final void setEntityField(final ChildEntity val) {
        // Compares by reference, so reassigning the same instance leaves the slot alone, while
        // null detaches the current child.
        if (val != getEntityField())
            setChild(6, val);
    }

    @JsonIgnore
    public final Parent2 entityField(final ChildEntity val) {
        setEntityField(val);
        return this;
    }

    @Override
    public final ChildEntity getEntityField() {
        return (ChildEntity) getChild(6);
    }

    @Override
    @JsonIgnore
    public final ChildEntity getEntityFieldOrThrow() {
        if (!hasEntityField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getEntityField();
    }

    @Override
    @JsonIgnore
    public final ChildEntity getEntityField(ChildEntity defaultIfNotSet) {
        return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }

    @Override
    public final void clearEntityField() {
        setEntityField(null);
    }

    @Override
    public final boolean hasEntityField() {
        // Presence is simply a non-null child in slot 6; there is no bitmask bit for children.
        return getChild(_fidEntityField) != null;
    }

    public static final int getQueueFieldFieldId() {
        return 32734;
    }

    @Override
    public final ChildEntityQueue getQueueField() {
        // The queue is created and attached on first access, so this getter never returns null and
        // calling it alters the node when the slot is empty.
        ChildEntityQueue val = (ChildEntityQueue) getChild(7);
        if (val == null)
            setChild(7, val = ChildEntityQueue.create());

        return val;
    }

    public static final int getStringMapFieldFieldId() {
        return 32733;
    }

    @Override
    public final ChildEntityStringMap getStringMapField() {
        // Same lazy create-and-attach rule as the queue getter, for slot 8.
        ChildEntityStringMap val = (ChildEntityStringMap) getChild(8);
        if (val == null)
            setChild(8, val = ChildEntityStringMap.create());

        return val;
    }

    public static final int getLongMapFieldFieldId() {
        return 32732;
    }

    @Override
    public final ChildEntityLongMap getLongMapField() {
        // Same lazy create-and-attach rule, for slot 9.
        ChildEntityLongMap val = (ChildEntityLongMap) getChild(9);
        if (val == null)
            setChild(9, val = ChildEntityLongMap.create());

        return val;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Encodes the JSON from sync as UTF-8 bytes; getBytes throws UnsupportedEncodingException,
        // an IOException, which is wrapped unchecked.
        try {
            sync();

            final String json = (String) getMessage();

            try {
                return json.getBytes("UTF-8");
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
            // serializeToByteArray already clears message slot 5, and the finally block here
            // clears it again.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final PktPacket serializeToPacket() {
        // Builds packet type 258 and assumes its body is PktBodyText; a different body type would
        // fail the cast.
        try {
            sync();

            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText) packet.getBody()).setText((String) getMessage());
            return packet;
        } finally {
            setMessage(5, null);
        }
    }

    @Override
    public final Parent2 deserializeFromByteArray(final byte[] array) {
        try {
            // Decodes the whole array as UTF-8 through protobuf's ByteString before parsing it as
            // JSON.
            final String val = ByteString.copyFrom(array).toStringUtf8();

            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Parent2 deserializeFromByteBuffer(ByteBuffer buffer) {
        // Reads the bytes from position to limit, and reset in the finally block restores the
        // caller's position: with position 10 and limit 50, 40 bytes are decoded and the position
        // returns to 10, even if parsing fails.
        buffer.mark();

        try {
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();

            this.clearContent();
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
    public final Parent2 deserializeFromPacket(final PktPacket packet) {
        try {
            // Takes the packet body as text; a non-text body throws ClassCastException, which is
            // wrapped in a RuntimeException.
            final String val = ((PktBodyText) (PktBodyText) packet.getBody()).getText();

            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(5, null);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Filled from getType() by sync just before writing, so the JSON always carries this node's
    // type as its first property.
    @JsonProperty("xRogType")
    private short _xRogType;

    @Override
    public final void sync() {
        // Must run before the write so the type marker in the output is current.
        _xRogType = (short) getType();

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            setMessage(5, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged, and checked ones such as Jackson's
            // IOException are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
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
    public final Parent2 deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Annotated so the presence bits travel with the values, letting has* answers survive a JSON
    // round trip.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Writes the raw field without touching presence bits, the read-only flag or update records;
    // ids other than 4 and 5 go to the base node, and a wrongly typed value throws
    // ClassCastException.
    @Override
    public final IStoreObject setFieldValue(final int id, final Object val) {
        boolean processed = false;
        if (!processed && id == _fidFixlenField) {
            _fixlenField = ((Integer) val).intValue();
            processed = true;
        }

        if (!processed && id == _fidVarlenField) {
            _varlenField = ((String) val);
            processed = true;
        }

        if (!processed) {
            super.setFieldValue(id, val);
        }

        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // A fresh mapper is built on each call and only annotated members are used; indentation
        // comes from the runtime setting nv.indent.json, false by default.
        ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        //configure mapper
        mapper
        // Use JsonProperty/ Pkt/Grid*Field Annotations to serialize
                .configure(MapperFeature.USE_ANNOTATIONS, true)
                // Don't write getters or setters
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false).configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                // Dont' write fields
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                // Use getters as setters
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false).configure(MapperFeature.AUTO_DETECT_CREATORS, false).configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                // Don't fail on empty beans
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                // Enable generation of indented JSON
                .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Date values are written in GMT with millisecond precision.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null names, the output is {"metadata":<meta>, "data": <payload>};
            // with indent on, the spaces become newlines and the closing brace goes on its own
            // line.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload is always written, with or without the metadata wrapper.
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Hands all six fields to the visitor; the queue and map getters create those children if
        // their slots are empty.
        visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
        visitField(visitor, "varlenField", getVarlenField());
        visitField(visitor, "entityField", getEntityField());
        visitField(visitor, "queueField", getQueueField());
        visitField(visitor, "stringMapField", getStringMapField());
        visitField(visitor, "longMapField", getLongMapField());
    }

    /** Static fields access for n.a.d.t.j.Parent2 */
    public static final List<RogField< ? extends RogNode, ? >> getFields() {
        // Returns the shared static list itself, so changes to it affect every caller.
        return fields;
    }

    /** Validation checks for n.a.d.t.j.Parent2 */
    public final boolean isValid() {
        // No field of this type has a validation rule, so every instance reports as valid.
        return true;

    }

    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        // A null list is rejected; otherwise no errors are added.
        if (results == null)
            throw new IllegalStateException("Results list cannot be null.");

    }

    /** Internal stringification helper for n.a.d.t.j.Parent2 */
    public final String toString() {
        // setup a date formatter for XDateTime field output
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // The counter c puts a comma before every entry but the first: with only the int set to 7,
        // the text after the base string is "
        // {FixlenField=7,QueueField=0,StringMapField=0,LongMapField=0}".
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasFixlenField()) {
            builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
        }

        if (hasVarlenField()) {
            builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
        }

        if (hasEntityField()) {
            builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
        }

        // The three collections are always shown, as sizes, and reading them creates any that are
        // missing.
        builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
        builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
        builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
        builder.append("}");
        return builder.toString();
    }

}
