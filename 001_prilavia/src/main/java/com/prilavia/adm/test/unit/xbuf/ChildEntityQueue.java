/*
 * Holds a queue of ChildEntity objects whose encoded content lives in a pooled packet with an Xbuf
 * field container as its body. The content moves between that packet and byte arrays, ByteBuffers,
 * IOBuffers, other packets and JSON. The constructor passes the packet to setContentContainer,
 * which tags the packet, registers this object as the container's desyncer and takes a reference
 * on the packet. The byte array, ByteBuffer, IOBuffer and packet serializers all call sync before
 * copying the body buffer. The byte array, ByteBuffer and packet deserializers reset the container
 * and parse into the same packet body. The packet's reference follows this object's count: dispose
 * releases it at zero and undispose acquires it again.
 */
package com.prilavia.adm.test.unit.xbuf;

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
import com.prilavia.rog.impl.RogQueue;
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

/**
 * Class representing a group of child entities
 */
@AdmGenerated(encoding = "Xbuf", date="2/17/16 8:25 PM", buildInfo="nvx-talon 3.1.0 (raven)", admVersion="nvx-adm v3.1 (build 84)", compatLevel="3.0.0")
@AdmFactoryInfo(factoryClass = Factory.class, typeId = 11, vfid = -1, ofid = -1)
public final class ChildEntityQueue
  extends RogQueue<ChildEntity>
  implements IChildEntityQueue, IXbufDesyncer, IRogJsonizable
{
    /**
     * Packet whose body holds the encoded content. setContentContainer replaces it and dispose
     * releases it.
     */
    private com.prilavia.pkt.PktPacket _packet;
  private com.prilavia.xbuf.XbufFieldContainer _container;
  /**
   * Built once per instance from the shared field maps. No fields are declared, so the schema is
   * empty.
   */
  private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
  /**
   * Written to JSON as _xFieldBitmask_. Its length is zero, so the Arrays.fill in dispose changes
   * nothing.
   */
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask = new long[0];
  /**
   * Cleared by sync, by dispose and by each binary deserialize. While it is false, the non-sparse
   * path of sync returns without doing anything.
   */
  private boolean _isDirty;
  
  /**
   * Flag tested against _optimizationHints. When it is set, sync hands the whole job to the
   * container and desync returns 0 without reading.
   */
  public static final int SPARSE_POPULATION = 1;
  private int _optimizationHints;
  /**
   * Shared by all instances. It is applied only to a container that has no schema yet.
   */
  private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

  
  /**
   * Shared lookup tables passed to XbufSchema.create. Both are created with zero capacity because
   * no fields are declared.
   */
  private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(0,0,0.5);
  private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(0);
  
  /**
   * Output holder that XbufField.fieldId fills with the length of the varint. It is reused across
   * desync calls.
   */
  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
  
  /**
   * Package-private, so outside callers go through create(). The type code 11 passed to RogQueue
   * matches the typeId in the factory annotation.
   */
  ChildEntityQueue(UUID id, PktPacket packet) {
    super((short)-1, (short)-1, (short)11, id, true);
    setContentContainer(packet); 
  }
  
  public static ChildEntityQueue create() {
    return Factory.createChildEntityQueue(); 
  }

    /**
     * Tag slot 3 is set first so that code holding only the packet can find this object. A
     * container that already has a schema keeps its own desyncer, policy and schema, so it is not
     * rewired.
     */
    private final void setContentContainer(final com.prilavia.pkt.PktPacket packet) {
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer(); 
    if (_container.getSchema() == null) {
      _container
        .setDesyncer(this)
        .setDesyncPolicy(_desyncPolicy)
        .setSchema(_schema);
    }
      
    setMessage(3, packet);
    // Dispose old packet
    if (_packet != null) {
        // The old packet's tag is cleared before release so it no longer points back to this
        // object.
        _packet.setTag(3, null);
        _packet.dispose();
    }
    // Set new packet
    _packet = packet;
    // This reference belongs to this object. dispose gives it back once this object's own count
    // reaches zero.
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
   * Replaces the hints instead of OR-ing into them. Passing SPARSE_POPULATION selects the sparse
   * paths and passing 0 turns them off.
   */
  public final void optimizeFor(int val) {
    _optimizationHints = val; 
  }
  
  @Override public final com.google.protobuf.Message serializeToProtobuf() {
    throw new UnsupportedOperationException();  
  }
  
  /**
   * Writes through the shared Factory.mapper into memory and decodes the result as UTF-8. Checked
   * exceptions are wrapped in RuntimeException; runtime exceptions are rethrown as they are.
   */
  @Override public final String serializeToJson() {
    syncFieldBitmask();
     final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } 
    catch (Exception e) {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      throw new RuntimeException(e);
    }
  }
  
  @Override public final ChildEntityQueue deserializeFromProtobuf(com.google.protobuf.Message message) {
    throw new UnsupportedOperationException();  
  }
  
  /**
   * Updates this instance in place and returns it. Any failure, checked or not, is wrapped in a
   * new RuntimeException.
   */
  @Override public final ChildEntityQueue deserializeFromJson(String json) {
    try {
      clearContent(); 
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      desyncFieldBitmask();
    } catch (Exception e) {
      throw new RuntimeException(e); 
    } 
    return this;    
  }
  
  @Override public final void setAsReadOnly() {
    super.setAsReadOnly();    
  }
  
  /**
   * The packet is released and the dirty flag cleared only when the base count reaches zero. A
   * nonzero count keeps the packet held.
   */
  @Override public int dispose() {
    final int count = super.dispose();
    if (count == 0) {
      clearFieldReferences(); 
      _packet.dispose();
      Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count; 
  }
  
  /**
   * Reacquires the packet reference that dispose gave up.
   */
  @Override public void undispose(UUID id) {
    super.undispose(id);
    _packet.acquire(); 
  }

  /**
   * Static, so it can run during field initialization. The empty field array gives a schema with
   * no fields.
   */
  public static final XbufSchema createSchema() {
    XbufField [] fields = new XbufField[0];
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }
   
      
  /**
   * sync runs first so the body buffer holds current content. The result is a fresh copy of
   * exactly getLength() bytes.
   */
  @Override public final byte[] serializeToByteArray() {
    sync();       
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final byte [] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }
  
  /**
   * The capacity equals the body length, so the whole body is copied into a newly allocated heap
   * buffer.
   */
  @Override public final ByteBuffer serializeToByteBuffer() {
    sync();       
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }
  
  /**
   * useNative is passed to IOBuffer.create. The copy length equals the body length.
   */
  @Override public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();       
    final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    return ioBuffer;
  }
  
  /**
   * Returns this object's own packet, not a copy, after adding a reference. That added reference
   * belongs to the caller.
   */
  @Override public final PktPacket serializeToPacket() {
    sync();       
    _packet.acquire();
    return _packet;
  }
  
  /**
   * The container is reset before parsing so the new bytes replace the old content. A parse
   * failure is wrapped in RuntimeException and leaves _isDirty as it was.
   */
  @Override public final ChildEntityQueue deserializeFromByteArray(byte [] array) {
    try {
      clearFieldReferences(); 
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
    } 
    catch (Exception e) {
      throw new RuntimeException(e);
    } 
    return this;
  }
  
  @Override public final ChildEntityQueue deserializeFromByteBuffer(ByteBuffer buffer) {
    // The mark here and the reset in finally put the buffer's position back whether parsing
    // succeeds or fails. deserialize reads remaining() bytes.
    buffer.mark();
    try {
      clearFieldReferences(); 
      _container.reset();
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
    } 
    catch (Exception e) {
      throw new RuntimeException(e);
    } 
    finally {
      buffer.reset();
    }
    return this;
  }
  
  /**
   * Copies the given packet's body into this object's own packet. The argument is disposed in
   * finally, so the caller's reference is consumed even on failure.
   */
  @Override public final ChildEntityQueue deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences(); 
      _container.reset();
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
    } 
    catch (Exception e) {
      throw new RuntimeException(e);
    } 
    finally {
      packet.dispose();
    }
    return this;
  }
  
  /**
   * With SPARSE_POPULATION set, the container syncs on every call regardless of _isDirty.
   * Otherwise a clean object returns at once, and a dirty one runs syncPrepare and then syncDone
   * before clearing the flag.
   */
  @Override public final void sync() {
    if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) { 
      _container.sync();
      return;         
    } 

    if (!_isDirty) return; 
    _container.syncPrepare();    
      
    _container.syncDone();
    _isDirty = false;
  }

    /**
     * Counts as pooled only when a packet is present and it reports a pool.
     */
    @Override protected final boolean isPooled() {
    return _packet != null && _packet.getPool() != null;
  }

  /**
   * Container callback that returns 0 on every path. The sparse hint returns at once. A pos at or
   * past the buffer length also returns at once, for example limit 8 with pos 8. Any other pos
   * reads the leading field id and still returns len, which stays 0.
   */
  @Override public final int desync(final PktBuffer buffer, int pos, boolean frameOnly) {
    if ((_optimizationHints & SPARSE_POPULATION) == SPARSE_POPULATION) { 
      return 0;         
    } 
    
    final int limit = buffer.getLength();
    int len = 0;
    if (pos + len >= limit) {
      return len;
    }
    // no fields are declared, so only the leading field id is read
    XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    return len;
  }
  
    @Override public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
    return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
  }

  @Override public final PktPacket serialize() {
    return serializeToPacket();
  } 

  @Override public final ChildEntityQueue deserialize(final PktPacket packet) {
    return deserializeFromPacket(packet);
  } 

  /**
   * processed is never set to true, so every id and value goes to the base class.
   */
  @Override public final IStoreObject setFieldValue(int id, Object val) {
    boolean processed = false; 
    if (!processed) {
      super.setFieldValue(id, val);
    }
    return this;  
  }  
  
  /**
   * Builds a new mapper on each call. With all auto-detection off, only annotated members are
   * written. Indentation follows the nv.indent.json property, which defaults to false. Dates are
   * written as yyyyMMdd-HH:mm:ss.SSS in GMT.
   */
  @Override public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
    ObjectMapper mapper = new ObjectMapper();
    boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);
    mapper
     .configure(MapperFeature.USE_ANNOTATIONS, true)
     .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
     .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
     .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
     .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
     .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
     .configure(SerializationFeature.INDENT_OUTPUT, indent);
     
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
     
    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // With metadata, the output becomes {"metadata": ..., "data": ...}, using the given names
      // when they are not null. The closing brace is written after the payload.
      if (includeMetadata) {
        StringBuffer sb = new StringBuffer();
        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
        sb.append(metadataToJsonString()).append(",");
        sb.append(indent ? "\n" : " ");
        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
        sb.append(indent ? "\n" : " ");
        baos.write(sb.toString().getBytes("utf-8"));
      }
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
  
  @Override public final String toJsonString() {
    return toJsonString(false, null, null);
  }
  
  /**
   * Appends an empty pair of braces after the base text because the type declares no fields.
   */
  @Override public final String toString() {
    final StringBuilder builder = new StringBuilder(); 
    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
    builder.append(super.toString());
    builder.append(" {");
    builder.append("}");
    
    return builder.toString();     
  } 
  
  /**
   * Packet body for this class. It passes -32778 and the props to the base constructor, and both
   * create methods mark the body as user-owned.
   */
  public final static class PacketBody extends PktBodyXbufContainer {
    private PacketBody(Properties props, boolean userOwned) {
      super(-32778, props, userOwned);
    }
   
    public static PktBody create(Properties props) {
      return new PacketBody(props, true);
    }
    
    public static PktBody create() {
      return create(null);
    }
  }
  
}
