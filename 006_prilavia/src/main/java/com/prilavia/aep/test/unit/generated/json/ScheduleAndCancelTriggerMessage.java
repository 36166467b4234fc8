/*
 * A JSON-encoded message type with no data fields of its own that serializes itself through
 * Jackson and also acts as its own MessageReflector. Each serialize method calls sync(), which
 * copies the type id into _xRogType, writes this object with Factory.mapper and stores the text
 * with setMessage(5, ...); the method then reads it back with getMessage() and clears slot 5 in a
 * finally block. Each deserialize method turns its input into a String, lets the mapper update
 * this instance in place, then clears slot 5. Reflection calls check an empty reflectableFields
 * map first and use UtlReflection for dotted paths.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * ScheduleAndCancelTriggerMessage Json Message Class
 */
@AdmGenerated(
    encoding = "Json",
    compatLevel = "3.1.0",
    admVersion = "nvx-adm v3.2 (build 125)",
    date = "6/6/16 1:42 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
    factoryClass = com.prilavia.aep.test.unit.generated.json.Factory.class,
    vfid=-3,
    ofid=-3,
    typeId = 4
)
@JsonPropertyOrder({
"xRogType"
})
public final class ScheduleAndCancelTriggerMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.json.IScheduleAndCancelTriggerMessage, com.prilavia.rog.IRogJsonizable, com.prilavia.sma.MessageReflector
{

   /** The statically reusable empty array for this message type */
   public final static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage EMPTY_ARRAY[] = new com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage[0];
   
   /**
    * Info bits for fields whose values have been changed from null or their default value.
    */
   @JsonProperty(value="_xFieldBitmask_")
   private final long[] _fieldBitmask;
   
   // Maps a field name to its accessor; the static block leaves it empty, so single-name lookups
   // below always miss and return null or false.
   private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleAndCancelTriggerMessage, ?>> reflectableFields;
   // Read once at class load from the runtime properties, defaulting to true when the property is
   // absent.
   static final boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
   static
   {
      // Capacity 0 because no accessors are ever put into the map.
      reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleAndCancelTriggerMessage, ?>>(0);
   }
   
   // Carries the message type id in the JSON; sync() sets it from getType() before every write
   // done with Factory.mapper.
   @com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
   private short _xRogType;
   
   // Builds an empty message with no id and no JSON to parse.
   ScheduleAndCancelTriggerMessage() throws Exception
   {
      this(null, null);
   }
   
   ScheduleAndCancelTriggerMessage(com.eaio.uuid.UUID id, String json) throws Exception
   {
      // These three ids are the same values as vfid, ofid and typeId in the @AdmFactoryInfo
      // annotation on this class.
      super((short)-3,(short)-3,(short)4,id,false);
      // Zero-length bitmask, since there are no tracked fields whose changes need bits.
      _fieldBitmask = new long[0];
      
      // Parsing runs only after the final bitmask field is assigned, so Jackson updates a fully
      // built instance; a null json leaves the message empty.
      if (json != null) deserializeFromJson(json);
      // Registers this instance as its own reflector, so the reflection methods below serve
      // lookups on it.
      this.setMessageReflector(this);
   }
   
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage.
    */
   public static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage create()
   {
      // All creation goes through Factory, which owns the construction of instances.
      return Factory.createScheduleAndCancelTriggerMessage();
   }
    
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage.
    */
   public static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage create(com.eaio.uuid.UUID id)
   {
      return Factory.createScheduleAndCancelTriggerMessage(id);
   }
   
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage from the provided json string
    */
   public static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage createFromJson(String json)
   {
      return Factory.createScheduleAndCancelTriggerMessageFromJson(json);
   }
   
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage from the provided serialized json bytes
    */
   public static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage createFromSerializedJson(java.nio.ByteBuffer serializedJson)
   {
      // The buffer and byte-array overloads both hand the serialized JSON to Factory to decode.
      return Factory.createScheduleAndCancelTriggerMessageFromSerializedJson(serializedJson);
   }
   
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage from the provided serialized json bytes
    */
   public static com.prilavia.aep.test.unit.generated.json.ScheduleAndCancelTriggerMessage createFromSerializedJson(byte[] serializedJson)
   {
      return Factory.createScheduleAndCancelTriggerMessageFromSerializedJson(serializedJson);
   }
      
   /**
    * Creates a new instance of a ScheduleAndCancelTriggerMessage from the provided serialized bytes
    */
   public static ScheduleAndCancelTriggerMessage createFrom(final byte[] serializedForm)
   {
      // The generic serialized form of this type is its JSON bytes, so this simply forwards to the
      // JSON byte decoder.
      return createFromSerializedJson(serializedForm);
   }
   
   /**
    * Clears the content of this message instance. 
    */
   public final void clearContent()
   {   }

   /**
    * Not applicable for this pkt encoding 
    */
   @Override
   public final com.google.protobuf.Message serializeToProtobuf()
   {
      // Protobuf is not supported by this JSON-only encoding, so any call fails.
      throw new UnsupportedOperationException();
   }
   
   /**
    * Serializes this message instance using json encoding 
    */
   @Override
   public final String serializeToJson()
   {
      try
      {
         // sync() leaves the JSON text in message slot 5, which getMessage() then returns.
         sync();
         return (String)getMessage();
      }
      finally
      {
         // Clears the cached text even when sync() throws, so no stale serialized form stays on
         // the instance.
         setMessage(5, null);
      }
   }
    
   /**
    * Not applicable for this pkt encoding 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserializeFromProtobuf(final com.google.protobuf.Message message)
   {
      throw new UnsupportedOperationException();
   }
   
   /**
    * Deserializes provided json into this message instance replacing all previous content. 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserializeFromJson(final String json)
   {
      try
      {
         clearContent();
         // withValueToUpdate makes the mapper fill this existing object instead of creating a new
         // one; properties missing from the JSON keep their current values.
         Factory.mapper.reader().withValueToUpdate(this).readValue(json);
         // The cached serialized form no longer matches the new content, so it is dropped.
         setMessage(5, null);
         return this;
      }
      catch(Exception e)
      {
         // Jackson reports parse errors as checked exceptions, which this signature can't declare,
         // so they are wrapped.
         throw new RuntimeException(e);
      }
   }

   /**
    * Marks this instance as it is read only and should not be mutated. 
    */
   @Override
   public final void setAsReadOnly()
   {
      super.setAsReadOnly();
   }
   
   /**
    * Serializes this message instance into a new byte array. 
    */
   @Override
   public final byte[] serializeToByteArray()
   {
      try
      {
         sync();
         try {
            // getBytes with a charset name can throw UnsupportedEncodingException, an IOException
            // subtype, hence the inner catch.
            return ((String)getMessage()).getBytes("UTF-8");
         } catch (IOException e) {
            throw new RuntimeException(e);
         }
      }
      finally
      {
         setMessage(5, null);
      }
   }
   
   /**
    * Serializes this message instance into a new byte buffer. 
    */
   @Override
   public final ByteBuffer serializeToByteBuffer()
   {
       try
      {
         // Wraps the new array without copying; the buffer starts at position 0 with its limit at
         // the array length.
         return ByteBuffer.wrap(serializeToByteArray());
      }
      finally
      {
         // Runs after serializeToByteArray's own finally, leaving slot 5 cleared on every exit.
         setMessage(5, null);
      }
   }

   /**
    * Serializes this message instance into a new pkt packet. 
    */
   @Override
   public final com.prilavia.pkt.PktPacket serializeToPacket()
   {
      try
      {
         sync();
         // The body is cast to PktBodyText below, so the packet the factory makes for this type
         // code must carry a text body or a ClassCastException follows.
         final com.prilavia.pkt.PktPacket pkt = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
         ((com.prilavia.pkt.types.PktBodyText)pkt.getBody()).setText((String)getMessage());
         return pkt;
      }
      finally
      {
         setMessage(5, null);
      }
   }

   /**
    * Deserializes the provided bytes into the instance. 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserializeFromByteArray(final byte[] bytes)
   {
      try
      {
         // copyFrom copies the array, and toStringUtf8 decodes it as UTF-8 before parsing.
         final String val = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(5, null);
         return this;
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   /**
    * Deserializes the provided bytes into the instance. 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserializeFromByteBuffer(final java.nio.ByteBuffer bytes)
   {
      // Marks the caller's position because copyFrom below advances it past all remaining bytes;
      // e.g. position 0, limit 20 copies 20 bytes and moves position to 20.
      bytes.mark();
      
      try
      {
         final String val = com.google.protobuf.ByteString.copyFrom(bytes, bytes.remaining()).toStringUtf8();
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(5, null);
         return this;
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
      finally
      {
         // Restores the marked position on success or failure, so the caller's buffer reads the
         // same as before the call.
         bytes.reset();
      }
   }

   /**
    * Deserializes the provided pkt into the instance. 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket pkt)
   {
      try
      {
         // The packet body must be a PktBodyText; its text is parsed as JSON just like the string
         // overload.
         final String val = ((com.prilavia.pkt.types.PktBodyText)pkt.getBody()).getText();
         clearContent();
         Factory.mapper.reader().withValueToUpdate(this).readValue(val);
         setMessage(5, null);
         return this;
      }
      catch(Exception e)
      {
         throw new RuntimeException(e);
      }
   }

   /**
    * Synchronizes this instances json serialized form.
    */
   @Override
   public final void sync()
   {
      // Refreshed on every sync so the written JSON always carries the instance's current type id.
      _xRogType = getType();
   
      final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try {
         Factory.mapper.writeValue(baos, this);
         // The bytes Jackson wrote are decoded as UTF-8 and cached in slot 5, where the serialize
         // methods read them.
         setMessage(5, new String(baos.toByteArray(), "utf-8"));
      }
      catch(Exception e)
      {
         // Runtime exceptions are rethrown as they are so they are not wrapped twice.
         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }
         throw new RuntimeException(e);
      }
   }
    
   /**
    * {@inheritDoc}
    */
   @Override
   public boolean needsSync()
   {
      // Reports that no sync is pending; each serialize method calls sync() itself before reading
      // the cached text.
      return false;
   }
   
   /**
    * {@inheritDoc}
    * @see com.prilavia.sma.MessageReflector#fieldExists(java.lang.Object, java.lang.String)
    */
   @Override
   public final boolean fieldExists(Object message, String name)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("name cannot be null");
      }
      // With the map empty, the answer comes from UtlReflection.hasPath on the given message
      // object.
      return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
   }
   
   /**
    * {@inheritDoc}
    * @see com.prilavia.sma.MessageReflector#isFieldReflectable(java.lang.Object, java.lang.String)
    */
   @SuppressWarnings("unchecked")
   @Override
   public final boolean isFieldReflectable(Object message, String name)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("name cannot be null");
      }
   
      // fast path for reflectable fields
      if (reflectableFields.containsKey(name))
      {
         return true;
      }
   
      // otherwise return false unless the fieldtype is reflectable.
      final Class<?> c = (Class<?>)com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
      if (c != null && !c.isArray())
      {
         // Enums and primitives count as reflectable; e.g. a property returning int yields true,
         // one returning int[] fails the array test above and yields false.
         if (c.isEnum() || c.isPrimitive()) return true;
         if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class ||
             com.prilavia.lang.XString.class.isAssignableFrom(c))
         {
            return true;
         }
      }
      return false;
   }
    
   /**
    * {@inheritDoc}
    */
   @Override
   public final String getFieldValueAsString(Object message, String name)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("name cannot be null");
      }
      // Splits on a literal dot: "a.b" becomes {"a", "b"}, while a name with no dot gives a
      // one-element array and takes the map lookup path.
      return getFieldValueAsString(message, name.split("\\."));
   }
    
   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public final String getFieldValueAsString(Object message, String[] pathComponents)
   {
      if (pathComponents == null || pathComponents.length == 0)
      {
         throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
       
      if (pathComponents.length != 1)
      {
         // Dotted paths are walked by UtlReflection from this instance starting at component index
         // 0, not from the message argument.
         final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
         return object == null ? null : String.valueOf(object);
      }
      else
      {
         // Single names only use the map, which is empty, so this branch returns null.
         com.prilavia.rog.impl.RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null)
         {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
         }
         return null;
      }
   }
    
   /**
    * {@inheritDoc}
    */
   @Override
   public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("name cannot be null");
      }
      return getFieldValueAsRawString(message, name.split("\\."));
   }
    
   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
   {
      if (pathComponents == null || pathComponents.length == 0)
      {
         throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
       
      if (pathComponents.length != 1)
      {
         final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
         // Same walk as the plain string version, but the value's toString() is wrapped in a new
         // XString.
         return object == null ? null : com.prilavia.lang.XString.create(object.toString());
      }
      else
      {
         com.prilavia.rog.impl.RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null)
         {
            Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
         }
         return null;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString value)
   {
      if (name == null)
      {
         throw new IllegalArgumentException("name cannot be null");
      }
      return appendFieldValueTo(message, name.split("\\."), value);
   }
    
   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("unchecked")
   @Override
   public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString value)
   {
      if (pathComponents == null || pathComponents.length == 0)
      {
         throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
      }
       
      // On success the text is appended to the caller's value, so value must be non-null whenever
      // the path resolves.
      if (pathComponents.length != 1)
      {
         final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
         if (object == null)
         {
            // A null property appends nothing and reports false so the caller can tell absence
            // apart from an empty value.
            return false;
         }
         value.append(object.toString());
         return true;
      }
      else
      {
         com.prilavia.rog.impl.RogField<ScheduleAndCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
         if (accessor != null)
         {
            // The accessor appends directly and reports whether it did; unreachable in practice
            // while the map is empty.
            return accessor.appendValueTo(this, value);
         }
         return false;
      }
   }
   
   /**
    * Gets the content encoding type
    */
   @Override
   public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
   {
      // Tells the object store that content is JSON text.
      return com.prilavia.ods.IStoreObject.EncodingType.Json;
   }
   /**
    * Serializes this message into a newly created read only packet using the message packet type. 
    */
   @Override
   public final com.prilavia.pkt.PktPacket serialize()
   {
      // The message's packet form is the JSON text packet built by serializeToPacket.
      return serializeToPacket();
   }
   
   /**
    * Deserializes the specified packet into this message instance replacing all existing content. Use 
    * when the packet type is not known. 
    */
   @Override
   public final ScheduleAndCancelTriggerMessage deserialize(com.prilavia.pkt.PktPacket pkt)
   {
      // Always treats the packet as a JSON text packet, whatever its type.
      return deserializeFromPacket(pkt);
   }
   
   /**
    * Not used.
    */
   @Override
   public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value)
   {
      // Ignores both arguments and returns this unchanged, since there are no numbered fields to
      // set.
      return this;
   }
      
   /**
    * Serializes this message into a JSON string, optionally wrapped together with its metadata
    */
   @Override
   public final String toJsonString(boolean includeMetadata, String metadataLabel, String dataLabel)
   {
      // A fresh mapper on each call, separate from Factory.mapper; with auto-detection off, only
      // members annotated for Jackson are written.
      com.fasterxml.jackson.databind.ObjectMapper mapper = new  com.fasterxml.jackson.databind.ObjectMapper();
      // Indentation is off unless the runtime property turns it on.
      boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
      mapper
         .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
         .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
         .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
         .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
      // Dates are written with this pattern in GMT; a new formatter per call keeps formatters from
      // being shared across threads.
      java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
      mapper.setDateFormat(dateFormat);
      final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try {
         // With metadata the output becomes {"metadata": <metadata JSON>, "data": <this message>};
         // null labels fall back to "metadata" and "data".
         if (includeMetadata)
         {
            StringBuffer sb = new StringBuffer();
            sb.append("{\"").append(metadataLabel == null ? "metadata" : metadataLabel).append("\":");
            sb.append(metadataToJsonString()).append(",");
            sb.append(indent ? "\n" : " ");
            sb.append("\"").append(dataLabel == null ? "data" : dataLabel).append("\":");
            sb.append(indent ? "\n" : " ");
            baos.write(sb.toString().getBytes("utf-8"));
         }
         
         // Unlike sync(), this path does not refresh _xRogType, so it writes whatever the last
         // sync or deserialization left there.
         mapper.writeValue(baos, this);
         
         if (includeMetadata)
         {
            // Closes the wrapper object opened in the metadata prefix above.
            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
         }
         return new String(baos.toByteArray(), "utf-8");
      }
      catch(Exception e) {
         // Runtime exceptions pass through unchanged; checked ones such as IOException are
         // wrapped.
         if (e instanceof RuntimeException) throw (RuntimeException)e;
         throw new RuntimeException(e);
      }
   }
   
   /**
    * Serializes this message into a json string
    */
   @Override
   public final String toJsonString()
   {
      // Plain form with no metadata wrapper, so both labels are unused.
      return toJsonString(false, null, null);
   }
      
   /**
    * No fields.
    */
   @Override
   protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
   { }
   
   /**
    * {@inheritDoc}
    * @see java.lang.Object#toString()
    */
   @Override
   public final String toString()
   {   
      java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
   
      final StringBuilder builder = new StringBuilder();
      builder.append(super.toString());
      // The message has no fields to print, so an empty pair of braces follows the base
      // description.
      builder.append(" ");builder.append("{}");
      
      return builder.toString();
   }
}
