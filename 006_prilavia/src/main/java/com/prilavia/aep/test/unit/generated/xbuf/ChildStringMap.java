/*
 * Keeps a string-keyed map of Child1 values whose content lives in a reference-counted PktPacket
 * with an Xbuf container body, and converts that content to and from byte arrays, ByteBuffers,
 * IOBuffers, packets and JSON. The constructor binds a packet through setContentContainer, which
 * makes this object the container's desyncer and installs the schema when the container has none.
 * Each binary serialize path calls sync before copying the packet body. Each binary deserialize
 * path resets the container and refills the body. Class-wide hints set through optimizeFor steer
 * sync and desync, and must be set before the first instance is built.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogStringMap;
import com.prilavia.util.UtlProps;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(compatLevel="3.1.0", buildInfo="nvx-talon 3.2.0 (raven)", date="6/6/16 1:42 AM", admVersion="nvx-adm v3.2 (build 125)",
		encoding="Xbuf")

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 105)
public final class ChildStringMap extends RogStringMap<Child1> implements IChildStringMap, IXbufDesyncer, IRogJsonizable {
 /**
  * Backing packet, held by reference: acquired in setContentContainer and disposed when replaced
  * or when the object's count reaches zero.
  */
 private PktPacket _packet;
 private XbufFieldContainer _container;
 /**
  * Built per instance from createSchema, which declares zero fields and shares the static lookup
  * maps.
  */
 private final XbufSchema _schema = createSchema();
 @JsonProperty("_xFieldBitmask_")
 private final long[] _fieldBitmask = new long[0];
 /**
  * Passed to the schema as field interest in setContentContainer; nothing in this class assigns
  * it, so the value passed is null.
  */
 private static long[] _fieldInterestBitmask;
 /**
  * Volatile so that optimizeFor, possibly on another thread, sees that the constructor has run.
  */
 private static volatile boolean _objectInstantiated = false;
 private boolean _isDirty = false;

 /**
  * Bit flags for optimizeFor that can be combined with OR; for example, 0x3 turns on both sparse
  * modes.
  */
 public static final int SPARSE_CONTENT         = 0x1;
 public static final int SPARSE_INTEREST        = 0x2;

 /**
  * Zero means neither sparse mode, so sync tracks the dirty flag and desync reads from the buffer.
  */
 private static int _optimizationHints = 0; 
 private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

 /**
  * Static and empty lookup tables that XbufSchema.create receives for every schema this class
  * builds.
  */
 private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(/*size=*/0, /*minLoadFactor=*/0.0, /*maxLoadFactor=*/0.5);
 private static final Map<String,Integer> fieldMapByName = new HashMap<String, Integer>(/*size=*/0);

 /**
  * Holder that desync reuses on each call to XbufField.fieldId, so reading a field id allocates
  * nothing.
  */
 private final XbufField.VarintDesyncLength varintDesyncLength;

 ChildStringMap(UUID id, PktPacket packet) {
   // These ids match the vfid, ofid and typeId values in the AdmFactoryInfo annotation above.
   super((short) -3, (short) -3, (short) 105, id, /*serialized=*/true);
   _objectInstantiated = true;
   varintDesyncLength = new XbufField.VarintDesyncLength();
   setContentContainer(packet);
  }

 public static ChildStringMap create() { return Factory.createChildStringMap(); }

 /**
  * Tags the new packet first, then sets up its container only when that container has no schema
  * yet. Afterwards it clears the tag on the previous packet and disposes it, then stores and
  * acquires the new packet.
  */
 private final void setContentContainer(PktPacket packet) {
  packet.setTag(3, this);
  _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
  if ( _container.getSchema() == null) {
   _container
    .setDesyncer(this)
    .setDesyncPolicy(_desyncPolicy)
    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
     
  }
  
  setMessage(3, packet);

  // The previous packet is null on the first call, which comes from the constructor.
  if(_packet != null) {
   _packet.setTag(3, null);
   _packet.dispose();
  }
  _packet = packet;
  packet.acquire();
 }

 private final void clearFieldReferences() {
 }

 public final void clearContent() {
 }

 public final void syncFieldBitmask() {
 }

 public final void desyncFieldBitmask() {
 }

 /**
  * For example, optimizeFor(SPARSE_CONTENT) succeeds before the first create(). Once any
  * constructor has run, the call throws IllegalStateException and the hints stay as they were.
  */
 public static final void optimizeFor(int val) {
  if(_objectInstantiated) {
   throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
  }

  _optimizationHints = val;
 }

 public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException();}
 public final String serializeToJson() {
  syncFieldBitmask();
  
  ByteArrayOutputStream baos = new ByteArrayOutputStream();
  try {
   // Writes with the shared Factory.mapper; checked exceptions are wrapped and runtime exceptions
   // are rethrown unchanged.
   Factory.mapper.writeValue(baos, this);
   return new String(baos.toByteArray(), "utf-8");
  }
  catch (Exception e) {
   if(e instanceof RuntimeException)
    throw (RuntimeException) e;

   throw new RuntimeException(e);
  }
 }

 public final ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message) { throw new UnsupportedOperationException();}
 public final ChildStringMap deserializeFromJson(String json) {
  try {
   clearContent();
   // Updates this instance in place instead of building a new object; any exception, runtime ones
   // included, comes back wrapped in a RuntimeException.
   Factory.mapper.reader().withValueToUpdate(this).readValue(json);
   desyncFieldBitmask();
   return this;
  }
  catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 @Override
 public final void setAsReadOnly() {
  super.setAsReadOnly();
  
 }

 @Override
 public int dispose() {
  int count = super.dispose();
  // Packet and state are released only when the superclass reports the count has reached zero; a
  // nonzero count leaves everything in place.
  if (count == 0) {
   clearFieldReferences();
   _packet.dispose();
   Arrays.fill(_fieldBitmask, 0);
   _isDirty = false;
  }
  return count;
 }

 @Override
 public void undispose(UUID id) {
  super.undispose(id);
  // Reacquires the packet to balance the dispose that ran when the count reached zero.
  _packet.acquire();
 }

 public static final XbufSchema createSchema() {
  XbufField[] fields = new XbufField[0]; 
  return XbufSchema.create(fields, fieldMapByName, fieldMapById);
 }

 public final byte[] serializeToByteArray() {
  sync();
  PktBuffer bodyBuffer = _packet.getBody().getBuffer();
  // Sized to the whole synced body, so a 12-byte body gives a 12-byte array.
  byte[] array = new byte[bodyBuffer.getLength()];

  bodyBuffer.getTo(0, array, 0, array.length);

  return array;
 }

 public final ByteBuffer serializeToByteBuffer() {
  sync();
  PktBuffer bodyBuffer = _packet.getBody().getBuffer();
  ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());

  bodyBuffer.getTo(0, buffer, buffer.capacity());

  return buffer;
 }

 public final IOBuffer serializeToIOBuffer(boolean direct) {
  sync();
  PktBuffer bodyBuffer = _packet.getBody().getBuffer();
  IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), direct);

  bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());

  return ioBuffer;
 }

 public final PktPacket serializeToPacket() {
  sync();
  // Hands back the backing packet itself with one extra reference, which the caller must dispose.
  _packet.acquire();
  
  return _packet;
 }

 public final ChildStringMap deserializeFromByteArray(byte[] array) {
  try {
   clearFieldReferences();

   // The container is reset before the body is refilled, and the dirty flag is cleared because the
   // content now matches the input bytes.
   _container.reset();
   _packet.getBody().deserialize(array, 0, array.length);

   _isDirty = false;

   return this;
  }
  catch (Exception e) {
   throw new RuntimeException(e);
  }
 }

 public final ChildStringMap deserializeFromByteBuffer(ByteBuffer buffer) {
  // The finally block returns the caller's buffer to this marked position, even when deserializing
  // fails.
  buffer.mark();
  try {
   clearFieldReferences();

   _container.reset();
   _packet.getBody().deserialize(buffer, buffer.remaining());

   _isDirty = false;

   return this;
  }
  catch (Exception e) {
   throw new RuntimeException(e);
  }
  finally {
   buffer.reset();
  }
 }

 public final ChildStringMap deserializeFromPacket(PktPacket packet) {
  try {
   clearFieldReferences();

   _container.reset();
   // Copies the whole body of the given packet into the backing packet's body.
   _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

   _isDirty = false;

   return this;
  }
  catch (Exception e) {
   throw new RuntimeException(e);
  }
  finally {
   // The given packet is disposed whether or not deserializing succeeds, so this call consumes the
   // caller's reference.
   packet.dispose();
  }
 }

 public final void sync() {
  // With SPARSE_CONTENT set, every call goes to the container's sync. Otherwise a clean object
  // returns at once, and a dirty one runs syncPrepare then syncDone before the flag is cleared.
  if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
    _container.sync();
  }
  else {
      // no pending modifications
      if(! _isDirty) {
       return;
      }
      
      _container.syncPrepare();
    
    _container.syncDone();
    
    _isDirty = false;
  }
 }

 @Override
 protected final boolean isPooled() {
  // True only when a packet is bound and that packet reports a pool.
  return _packet != null && _packet.getPool() != null;
 }

 public final int desync(PktBuffer buffer, int offset, boolean terminateAtTag) {
  // Either sparse hint makes this return 0 without reading the buffer.
  if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT ) {
   return 0;
  }

  if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
   return 0;
  }

  int frameLen = buffer.getLength();
  int len = 0;

  // the packet could be corrupted; let the container raise the error
  if(offset + len >= frameLen) {
   return len;
  }

  XbufField.fieldId(buffer, offset + len, varintDesyncLength);

  return len;
 }

 public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

 public final PktPacket serialize() { return serializeToPacket(); }

 public final ChildStringMap deserialize(PktPacket packet) { return deserializeFromPacket(packet); }

 /**
  * Forwards every call to the superclass and returns this, so calls can be chained.
  */
 public final IStoreObject setFieldValue(int fieldId, Object value) {
  boolean hasSpecificMethodBeenCalled = false;
  if (!hasSpecificMethodBeenCalled) {
   super.setFieldValue(fieldId, value);
  }
  return this;
 }

 @Override
 public final String toJsonString(boolean includeGlobalMetadata, String metadataObjectName,
   String payloadObjectName) {
  // Builds a new mapper on each call that ignores auto-detected getters, setters, fields and
  // creators. Output is indented only when the runtime property nv.indent.json is true, which
  // defaults to false.
  ObjectMapper mapper = new ObjectMapper();
  boolean indentJson = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
  mapper
      .configure(MapperFeature.USE_ANNOTATIONS, true)
     .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
     .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
     .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
     .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
     .configure(SerializationFeature.INDENT_OUTPUT, indentJson)
;
   // Dates are written in GMT with this fixed pattern.
   DateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
   format.setTimeZone(TimeZone.getTimeZone("GMT"));
   mapper.setDateFormat(format);

   ByteArrayOutputStream baos = new ByteArrayOutputStream();
   try {
    // With metadata on, the output is {"metadata": <metadata>, "data": <this>}, and null names
    // fall back to these two keys.
    if (includeGlobalMetadata) {
     StringBuffer sb = new StringBuffer();
     sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
     sb.append(metadataToJsonString()).append(",");
     //noinspection ConstantConditions
     sb.append(indentJson ? "\n" : " ");
     //noinspection ConstantConditions
     sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
     //noinspection ConstantConditions
     sb.append(indentJson ? "\n" : " ");
     baos.write(sb.toString().getBytes("utf-8"));
 }
    mapper.writeValue(baos, this);
    // Closes the wrapper object opened before the payload was written.
    if (includeGlobalMetadata) {
     //noinspection ConstantConditions
     baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
}
    return new String(baos.toByteArray(), "utf-8");
}
   catch (Exception e) {
    if(e instanceof RuntimeException)
     throw (RuntimeException) e;

    throw new RuntimeException(e);
}
 }
 @Override
 public final String toJsonString() {
  // Writes the plain payload, without the metadata wrapper.
  return toJsonString(false, null, null);
 }

 public final String toString() {
  DateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
  format.setTimeZone(TimeZone.getTimeZone("GMT"));

  StringBuilder builder = new StringBuilder();
  // Appends an empty brace pair after the superclass text.
  builder.append(super.toString());
  builder.append(" {");
  builder.append("}");
  return builder.toString();
 }

 /**
  * Packet body type registered under id -98406; both create methods build a poolable instance.
  */
 public static final class PacketBody extends PktBodyXbufContainer {
  private PacketBody(Properties props, boolean poolable) { super(-98406, props, poolable); }
  public static PktBody create(Properties props) { return new PacketBody(props, true); }
  public static PktBody create() { return create(null); }
 }
}
