/*
 * Generated message node holding one repeated enum field, stored as a protobuf message, a protobuf
 * builder, or both, plus a lazily decoded Enumeration[] cache. Setters write through builder(),
 * which drops any built message so it is rebuilt later; message() builds and caches a message from
 * the builder on demand; getters decode from messageOrBuilder() into the cache on first read. The
 * byte, buffer, packet and protobuf deserializers take or parse a new message, clear the cache and
 * adopt it through message(val), which records it with setMessage; sync() does the same before
 * output. JSON uses Jackson through the annotated enumArrayField getter and setter, and the
 * MessageReflector methods resolve dotted field paths through a static field map or UtlReflection.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/** 
 * The Class MessageWithEnumArrayField.
 */
@AdmGenerated (encoding="Protobuf", compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)",
               date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, IRogJsonizable, MessageReflector {


   	/** 
   	 * Array of MessageWithEnumArrayField objects.
   	 */
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    // Read once when the class loads, defaulting to true when the property is absent; the
    // constructor uses it to decide whether the node acts as its own reflector.
    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), "nv.rog.useFieldReflectors", true);

    // Name-to-accessor map shared by all instances; the reflector methods look here first and fall
    // back to UtlReflection for names it does not hold.
    private static final HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(0);

        // Serialized by Jackson under the name _xFieldBitmask_ because of the explicit property
        // annotation, even with field auto-detection turned off.
        @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Exactly which of these two is current matters: when both are set the builder holds the
    // latest edits, and the message is only a snapshot built from it.
    private DeprecationTestModel.MessageWithEnumArrayField _protoMessage;
    private DeprecationTestModel.MessageWithEnumArrayField.Builder _protoBuilder;


   
    // Instance Fields
      /** The _enumArrayField. */
    private Enumeration[] _enumArrayField;

    /** 
     * Instantiates a new message.
     */
    MessageWithEnumArrayField() {
        this(null, null);
    }
    
    /** 
     * Instantiates a new message.
     *
     * @param id The id of the node.
     * @param protoMessage The message.
     */
    MessageWithEnumArrayField(UUID id, DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        // The three shorts and the false flag go to RogNode unchanged; only the id varies per
        // instance.
        super((short) -1,
              (short) -1,
              (short) 2, 
              id, false);
                // A supplied message is adopted as-is, with no builder; otherwise both stay null
                // and the first read or write creates a default builder tagged with getType().
                if (protoMessage != null) {
            message(protoMessage);
        } else {
            setMessage(4, null);
        }
                                // The node registers itself so callers going through the reflector
                                // reach the path and field-map lookups below.
                                if (USE_FIELD_REFLECTORS) {
            setMessageReflector(this);
        }
    }
    
    // All the static create methods delegate to Factory, which calls the package-private
    // constructors.
    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();    
    }

    public static MessageWithEnumArrayField create(UUID id) {
        return Factory.createMessageWithEnumArrayField(id);    
    }
    
    public static MessageWithEnumArrayField createFromProtoMessage(DeprecationTestModel.MessageWithEnumArrayField protoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromProtoMessage(protoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayField createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Alias of createFromSerializedProtoMessage(byte[]).
    public static MessageWithEnumArrayField createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static MessageWithEnumArrayField createFromJson(String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    // Dropping the decoded array forces the next getEnumArrayField call to decode again from
    // whatever message or builder is current.
    private final void clearCachedFieldValues() {
        _enumArrayField = null;
    }

    // Only one field exists, so clearing content means emptying the builder's list and the cache.
    public final void clearContent() {
        clearEnumArrayField();
    }

    // No-op here, though serializeToJson and deserializeFromJson still call these two methods
    // around Jackson.
    public final void syncFieldBitmask() { }
    
    public final void desyncFieldBitmask() { }

    // Returns the builder every setter writes into, making it the single current copy.
    private final DeprecationTestModel.MessageWithEnumArrayField.Builder builder() {
        // A message built earlier from this builder would now be stale, so it is discarded and
        // message() will rebuild it.
        if (_protoBuilder != null) {
            if (_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        } else if (_protoMessage != null) {
            _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        // Neither exists yet: start an empty builder with the node type set.
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();
        _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }

    // Returns the current immutable message, building it from the builder when needed.
    public final DeprecationTestModel.MessageWithEnumArrayField message() {
        if (_protoMessage != null) {
            return _protoMessage;
        } else if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        } else {
            // Nothing set yet: build an empty typed message and discard the temporary builder, so
            // later calls return the same cached instance.
            _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();
            _protoBuilder.setXRogType(getType());
            _protoMessage = _protoBuilder.build();
            _protoBuilder = null;
            return _protoMessage;
        }
    }
    
    // Read-only view used by getters; it prefers the builder because, when both exist, the builder
    // is the newer copy, and it never builds a message.
    private final DeprecationTestModel.MessageWithEnumArrayFieldOrBuilder messageOrBuilder() {
        if (_protoBuilder != null) {
            return _protoBuilder;
        } else if (_protoMessage != null) {
            return _protoMessage;
        } else {
            _protoBuilder = DeprecationTestModel.MessageWithEnumArrayField.newBuilder();
            _protoBuilder.setXRogType(getType());
            return _protoBuilder;
        }
    }

    // Adopts a parsed or supplied message as the only copy and records it through setMessage with
    // the same key the constructor and sync use.
    private final void message(DeprecationTestModel.MessageWithEnumArrayField val) {
        _protoMessage = val;
        _protoBuilder = null;
        setMessage(4, val);
    }

    // True while edits sit in a builder or before any message exists; false only after a message
    // has been adopted or built from scratch with no builder left.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // sync() first stores message() through setMessage, so getMessage returns a message that
    // includes pending builder edits.
    @Override
    public final DeprecationTestModel.MessageWithEnumArrayField serializeToProtobuf() {
        sync();
        DeprecationTestModel.MessageWithEnumArrayField message = (DeprecationTestModel.MessageWithEnumArrayField)getMessage();
        return message;
    }
    
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Jackson writes the annotated bitmask field and the enumArrayField getter; an empty
            // or null array is left out because of the NON_EMPTY setting on that getter.
            Factory.mapper.writeValue(baos, this);
            // Checked exceptions are wrapped in RuntimeException; runtime exceptions are rethrown
            // unchanged.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    // The cast assumes the argument is this node's protobuf type; a different type fails with
    // ClassCastException before any state changes.
    @Override
    public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message message) {
        clearCachedFieldValues();
        message((DeprecationTestModel.MessageWithEnumArrayField)message);
        return this;
    }
    
    @Override
    public final MessageWithEnumArrayField deserializeFromJson(String json) {
        try {
            // Clearing first means a JSON document without enumArrayField leaves the field empty
            // instead of keeping the previous values.
            clearContent();
            // Jackson updates this instance in place, calling the annotated setEnumArrayField for
            // the enumArrayField key; every failure, checked or not, is wrapped in a new
            // RuntimeException.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

	     
    public static final int getEnumArrayFieldFieldId() { return 32736; }

	        // Writes the cache and rebuilds the builder list from scratch, so a call with [A, B]
	        // after [C] leaves exactly [A, B].
	        @Override
    @JsonProperty ("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache keeps the caller's array itself, including null entries, while the builder
        // receives only the non-null ones; changes the caller makes to the array afterwards show
        // in the cache but not in the builder.
        _enumArrayField = val;
        builder().clearEnumArrayField();
                        if (val != null) {
                                for (int i=0; i < val.length; i++) {
                    if (val[i] !=  null) {
                        // Each value crosses by its numeric code: Enumeration.val selects the
                        // protobuf constant through valueOf, the reverse of the fromValue mapping
                        // in getEnumArrayField.
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
                            }
            }
    
    // Converts an iterator to an array and hands it to setEnumArrayField, which does the read-only
    // check.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (val == null) {
            setEnumArrayField(null);
        } else {
            // Rewinds first so elements already consumed by the caller are still counted.
            val.toFirst();
            if (!val.hasNext()) {
                // An empty iterator gives a zero-length array, unlike a null iterator, which gives
                // null; the builder list ends up empty either way.
                setEnumArrayField(new Enumeration[0]);
            } else {
                Enumeration[] vArray;
                // For an array-backed iterator the backing array is used directly when its length
                // matches, so the cache then shares that array with the iterator.
                if (val instanceof XArrayIterator) {
                    // optimization for XIterator backed as an array
                    final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
                    vArray = ((Enumeration[])arrayIterator.array());
                    // A view over part of a larger array is copied out: a backing array of 8 with
                    // offset 2 and length 3 gives a new 3-element array holding indices 2 to 4.
                    if (vArray.length != arrayIterator.length()) {
                        vArray  = new Enumeration[arrayIterator.length()];
                        System.arraycopy(((Enumeration[])arrayIterator.array()),
                                         arrayIterator.offset(),
                                         vArray,
                                         0,
                                         arrayIterator.length());
                    }
                } else {
                    // Generic iterators need two passes: one to count, then a rewind to copy
                    // exactly that many elements.
                    int len = 0;
                    while(val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    // Rewinds again so the caller gets the iterator back at its start.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        // Each add allocates a new array one longer and copies the old one, so a field of 3
        // becomes 4. This costs O(n) per call. The cache is decoded first, so values set through
        // the list setter or a deserialized message are kept.
        getEnumArrayField();
        Enumeration[] vArray;
        // With no current values the result is a one-element array; a null val is kept in the
        // cache but skipped by setEnumArrayField when filling the builder.
        if (_enumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_enumArrayField.length+1];
            System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
            vArray[vArray.length-1] = val;
        }
        setEnumArrayField(vArray);
    }
    
    // Fluent form of setEnumArrayField that returns this for chaining.
    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    
    
    // Writes only the builder; the cache is cleared rather than filled, so the next getter decodes
    // the values back from the builder, without any null entries.
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _enumArrayField = null;
        builder().clearEnumArrayField();
                        if (val != null) {
            for (int i=0; i < val.size(); i++) {
                Enumeration v = val.get(i);
                if (v != null) {
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
                    }
            }
    
	        @Override
    @com.fasterxml.jackson.annotation.JsonProperty( value="enumArrayField" )
@JsonInclude ( com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)

    public final Enumeration[] getEnumArrayField() {
            // Decodes only when the cache is empty; with zero values in the message or builder the
            // cache stays null and null is returned, not an empty array.
            if (_enumArrayField == null) {
            if (messageOrBuilder().getEnumArrayFieldCount() > 0) {
                // NOTE: we create a new array so its safe to mutate
                _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
                int i=0;
                for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                    // Maps each protobuf constant back through its number, so a protobuf list [X,
                    // Y] becomes [fromValue(X.number), fromValue(Y.number)].
                    _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
                }
            }
        }
                // The cached array itself is returned, so changes to its elements alter the cache
                // but not the builder or message.
                return _enumArrayField;
            }
    
    
    // Same values as getEnumArrayField, with the shared EMPTY_ARRAY in place of null.
    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    // Builds a new list on each call, copied from the decoded array; changes to the list do not
    // flow back into the node, and an unset field gives an empty list.
    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_enumArrayField != null) {
            list = new XIndexedList<Enumeration>(_enumArrayField.length);
            for (int i=0; i < _enumArrayField.length; i++) {
                list.add(_enumArrayField[i]);
            }
        } else {
            list = new XIndexedList<Enumeration>(0);
        }
        
        return list;
    }
    
    // Iterates over the current cached array or the shared empty array, so it reflects the array
    // at the moment of the call.
    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

        // Empties the builder's list and the cache together, so the next getter returns null.
        @Override
    public final void clearEnumArrayField() {
        builder().clearEnumArrayField();
        _enumArrayField = null;
    }
    
        // sync() records the current message, and message() builds it from the builder if edits
        // are pending, so the bytes include every set value.
        @Override
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray(); 
        return bytes;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Copies the protobuf bytes into the body of a freshly created packet; serializeToByteBuffer
    // performs its own sync as well.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            PktPacket packet = PktFactory.getInstance().createPacket((short)0x101);
            // The body reads the whole wrapped buffer, using its remaining byte count as the
            // length.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Parsing comes first, and cache and message are replaced only on success, so a parse failure
    // leaves the node's content unchanged.
    @Override
    public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
        DeprecationTestModel.MessageWithEnumArrayField val;
        try {
            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }

        clearCachedFieldValues();
        message(val);
        return this;
    }

    @Override
    public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in finally restore the buffer's position, whether parsing succeeds or
        // fails, so the caller can read the same bytes again.
        buffer.mark();
        DeprecationTestModel.MessageWithEnumArrayField val;
        try {
            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Parses the packet body from offset 0 of its buffer and, as with the other deserializers,
    // changes the node only after parsing succeeds.
    @Override
    public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
        DeprecationTestModel.MessageWithEnumArrayField val;
        try {
            val = DeprecationTestModel.MessageWithEnumArrayField.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    // Builds any pending message from the builder and stores it with setMessage under the key used
    // by the constructor.
    @Override
    public final void sync() {

        setMessage(4, message());
    }
    
    @Override
    public boolean needsSync() {
        return false;
    }
    
    // A name counts as existing if the static map holds it or UtlReflection finds that path on the
    // given object; a null name throws.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Registered names are reflectable; otherwise the decision rests on the return type that
    // UtlReflection reports for the name.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (reflectableFields.containsKey(name)) {
            return true;
        } else {
            Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            // An unknown name (null type) or an array type is rejected, so array-valued fields are
            // not reflectable unless they appear in the map.
            if (c == null || c.isArray()) {
                return false;
            } else {
                // Enums, primitives, Date, Currency, String and any XString subtype are accepted;
                // every other object type falls through to false.
                if (c.isEnum() || c.isPrimitive()) {
                    return true;
                } else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    // Splits the name on dots, so "a.b" becomes the path ["a", "b"].
    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        // Multi-part paths are resolved by UtlReflection starting from this node at component 0,
        // not from the message argument; a null result gives null.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // A single name is looked up only in the static map; a name not found there gives null
            // even if a getter of that name exists.
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }        
        }
    }

    // Same lookup as getFieldValueAsString, but the result is wrapped in a new XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this,  0, pathComponents);
            return object != null ? XString.create(object.toString()) : null;
        } else {
            RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }
    
    @Override
    public final boolean appendFieldValueTo(Object message, String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message,  name.split("\\."), target);
    }

    // Returns true only when a value was found and appended; a null value, an empty path lookup or
    // an unregistered single name leaves target unchanged and returns false.
    @Override
    public final boolean appendFieldValueTo(Object node,  String[] pathComponents, final XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        } else {
            final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // For registered names the accessor decides how the value is appended and what is
                // returned.
                return accessor.appendValueTo(this, target); 
            } else {
                return false;
            }
        }
    }
    

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }


    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }


    @Override
    public final MessageWithEnumArrayField deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    // Builds a new ObjectMapper on every call instead of using Factory.mapper, so these settings
    // apply only here.
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json runtime property and defaults to off.
        boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
        // With annotations on and all auto-detection off, only members carrying JsonProperty, here
        // the bitmask field and the enumArrayField getter, are written.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true) //
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false) //
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false) //
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false) //
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false) //
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false) //
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true) //
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)//
        .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT with millisecond precision, for example 20240102-03:04:05.678.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {

            // With metadata, the output is wrapped as {"metadata":M, "data": P}, with the caller's
            // names replacing the defaults when given, and newlines replacing the spaces when
            // indenting.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            // The payload is written after the prefix in the same stream, and the closing brace is
            // added afterwards only when a wrapper was opened.
            mapper.writeValue(baos, this);
            
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    
    // Gives the visitor the decoded array under the name enumArrayField, decoding it first if the
    // cache is empty.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }
    
    // No field has constraints, so the node is always valid and getValidationErrors adds nothing.
    @Override
    public final boolean isValid() {
        return true;
    }
    
    // Only the results argument is checked: a null list throws IllegalStateException.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    // Appends the decoded field after RogNode's own text, for example "<node> {EnumArrayField=[A,
    // B]}", or EnumArrayField=null when no values are set.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString())
            .append(" {")
                          .append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()))
                           .append("}");
        return builder.toString();
    }

}
