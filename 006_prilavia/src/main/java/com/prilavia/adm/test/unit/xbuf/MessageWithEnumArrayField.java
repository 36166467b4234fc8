package com.prilavia.adm.test.unit.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
  encoding = "Xbuf",
  compatLevel = "3.1.0",
  admVersion = "nvx-adm v3.2 (build 125)",
  date = "6/6/16 1:40 AM",
  buildInfo = "nvx-talon 3.2.0 (raven)"
)
@AdmFactoryInfo(
  factoryClass = Factory.class,
  vfid = -1,
  ofid = -1,
  typeId = 100
)
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
  
  public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[] {
  };
  
  private com.prilavia.pkt.PktPacket _packet;
  private com.prilavia.xbuf.XbufFieldContainer _container;
  private int _lateSyncBoundary;
  private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
  private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;
  /**
   * The schema is per instance and is built before the constructor body runs, so the field lookups
   * below can use it.
   */
  private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
  
  /**
  * Whether field reflectors are used, read from the "nv.rog.useFieldReflectors" property.
  */
  final static boolean USE_FIELD_REFLECTORS = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.rog.useFieldReflectors", true);
  
  /**
  * ADM ROG xRogType property reflection member.
  */
  @SuppressWarnings("deprecation")
  private static final com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,Short> _accXRogType = 
  new com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,Short>(0,"xRogType", MessageWithEnumArrayField.class,"xRogType", Short.class,  null) {
    private static final long serialVersionUID = 1L;
    /**
    * Sets field xRogType.
    * @param node the node to set.
    * @param value the value to set.  May be <code>null</code>
    */
    @Override
    @SuppressWarnings("deprecation")
    public final void setValue(MessageWithEnumArrayField node, Short value) {
      // A null value clears the field instead of setting it.
      if (value == null) node.clearXRogType(); 
      else node.setXRogType(value);
    }
    /**
    * Returns the field value.
    * @param node the node to get.
    * @return the value of field xRogType on the specified node
    */
    @Override
    @SuppressWarnings("deprecation")
    public final Short getValue(MessageWithEnumArrayField node) {
      return node.getXRogType();
    }
    
    /**
    * Appends the field value.
    * @param node the node to get.
    * @param target the xstring to append to.
    * @return true if there was a value appended, false otherwise.
    */
    @Override
    public final boolean appendValueTo(MessageWithEnumArrayField node, com.prilavia.lang.XString target) {
      // An unset field appends nothing and returns false.
      if (!node.hasXRogType()) return false;
      target.append(node.getXRogType());
      return true;
    }
    
    /**
    * Indicates whether a field is set.
    * @param node the node to get.
    * @return true if set, false otherwise.
    */
    @Override
    public final boolean isFieldSet(MessageWithEnumArrayField node) {
      return node.hasXRogType();
    }
  };
  
  /**
  * Map of reflectable field accessors by field name.
  */
  private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,?>> reflectableFields =
    new java.util.HashMap<String,com.prilavia.rog.impl.RogField<MessageWithEnumArrayField,?>>(1);
  
  static {
    // Both spellings map to the same accessor. Only xRogType is in this map; other names fall back
    // to path reflection.
    reflectableFields.put("XRogType",_accXRogType);
    reflectableFields.put("xRogType",_accXRogType);
  }
  static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumArrayField = new com.prilavia.lang.XIntAdapter<Enumeration>() {
    /**
    * Checks to see if the underlying type int value is a valid value for the adapter type.
    * @param val the int value to check.
    */
    public final boolean canAdaptFrom(int val) {
      // 0 is reserved to mean no value. Any other int is accepted only if it is a known
      // Enumeration value.
      return val == 0 ? true : Enumeration.hasValue(val);
    }
    /**
    * Adapts an underlying type int native value to the adapter type.
    * @param val the value to adapt
    * @return the generated enumeration value, or null if there is none.
    */
    public final Enumeration adaptFrom(int val) {
      // 0 and unknown ints both come back as null.
      return val == 0 ? null : Enumeration.hasValue(val) ? Enumeration.fromValue(val) : null;
    }
    /**
    * Adapts the adapted value to its native underlying type value.
    * @param val to convert.
    * @return the native int value of the enumeration.
    */
    public final int adaptTo(Enumeration val) {
      // A null element is stored as 0. For example, adaptTo(null) gives 0, and adaptFrom(0) gives
      // null again.
      return val == null ? 0 : val.val;
    }
    /**
    * Creates an array of adapted type instances of the specified size.
    * @param length the length of the array.
    * @return the new array.
    */
    public final Enumeration[] newArray(int length) {
      // A length of 0 returns the shared EMPTY_ARRAY rather than a new array.
      return length == 0 ? Enumeration.EMPTY_ARRAY : new Enumeration[length];
    }
  };
  
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;
  /**
   * A null mask means no field filtering during desync.
   */
  private static long _fieldInterestBitmask[] = null;
  private static volatile boolean _objectInstantiated = false;
  private boolean _isDirty;
  
  /**
  * Optimization hint for sparse content: desync is skipped and
  * sync is delegated to the container.
  */
  public static final int SPARSE_CONTENT = 1;
  
  /**
  * Optimization hint for sparse field interest: desync is skipped.
  */
  public static final int SPARSE_INTEREST = 2;
  
  private static int _optimizationHints = 0;
  
  private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
  
  /**
  * Field index mappings by field id and by field name.
  */
  private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(2,0,0.5);
  private final static java.util.Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);
  static {
    // Id-to-index entries: 1 to 0 and 32751 to 1. These indexes must match the positions in
    // createSchema and the bit positions in the interest mask.
    fieldMapById.put(1,0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(32751,1);
    fieldMapByName.put("EnumArrayField", 1);
  }
  
  /**
   * This varint length holder is per instance and is reused by every fieldId and skip call in
   * desync.
   */
  private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength(); 
  
  /**
  * Creates an instance backed by a new packet.
  */
  MessageWithEnumArrayField() {
    // -32867 is the same packet type id that PacketBody passes to its container.
    this(null,PktFactory.getInstance().createPacket(-32867));
  }
  
  /**
  * Creates an instance backed by the given packet.
  * 
  * @param uuid Message Id
  * @param packet contained backing content.
  *
  */
  MessageWithEnumArrayField(com.eaio.uuid.UUID uuid, PktPacket packet) {
    // -1, -1 and 100 match vfid, ofid and typeId in @AdmFactoryInfo.
    super((short)-1,(short)-1,(short)100,uuid,false);
    // These casts rely on createSchema giving id 1 a short field and id 32751 an adapting int list
    // field.
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
    _fldEnumArrayField = (com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration>)_schema.field((short)32751);
    _fieldBitmask = new long[1];
    _objectInstantiated = true;
    setContentContainer(packet);
    setMessageReflector(this);
  }
  
  /**
  * Returns an empty instance.
  */
  public static MessageWithEnumArrayField create() {
    return Factory.createMessageWithEnumArrayField();
  }
  
  /**
  * Returns an empty instance.
  */
  public static MessageWithEnumArrayField create(com.eaio.uuid.UUID uuid) {
    return Factory.createMessageWithEnumArrayField(uuid);
  }
  
  /**
  * Creates a new instance backed by the specified packet.  The backing packet must be an xbuf
  * container packet holding content that has been serialized from this type.
  */
  public static MessageWithEnumArrayField createFromXbufContainerPacket(PktPacket packet) {
    return Factory.createMessageWithEnumArrayFieldFromXbufContainerPacket(packet);
  }
  
  /**
  * Creates a new instance backed by the specified serialized packet.
  */
  public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(ByteBuffer packet) {
    return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(packet);
  }
  
  /**
  * Creates a new instance backed by the specified serialized packet.
  */
  public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(byte[] packet) {
    return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(packet);
  }
  
  /**
  * Creates a new instance backed by the specified serialized container.
  */
  public static MessageWithEnumArrayField createFromSerializedXbufContainer(ByteBuffer packet) {
    return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(packet);
  }
  
  /**
  * Creates a new instance backed by the specified serialized container.
  */
  public static MessageWithEnumArrayField createFromSerializedXbufContainer(byte[] packet) {
    return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(packet);
  }
  
  /**
  * Creates a new instance deserialized from json.
  */
  public static MessageWithEnumArrayField createFromJson(java.lang.String json) {
    return Factory.createMessageWithEnumArrayFieldFromJson(json);
  }
  
  /**
  * Factory helper to create a new instance from a serialized container - invokes createFromSerializedXbufContainer().
  */
  public static MessageWithEnumArrayField createFrom(ByteBuffer packet) {
    return createFromSerializedXbufContainer(packet);
  }
  
  /**
  * Factory helper to create a new instance from a serialized container - invokes createFromSerializedXbufContainer().
  */
  public static MessageWithEnumArrayField createFrom(byte[] packet) {
    return createFromSerializedXbufContainer(packet);
  }
  
  /**
  * Sets the Xbuf desync policy for this type.
  * 
  * @param val New desync policy.
  *
  */
  public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
    _desyncPolicy = val;
  }
  
  /**
  * Method that can be used to retrieve the current desync policy for this type.
  * 
  * @return currently set desync policy.
  *
  */
  public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }
  
  /**
  * Sets the field desync interest bitmask. Must be called before the first
  * object of this class is instantiated.
  * 
  * @param fieldIds List of ids of the fields of interest.
  *
  */
  public final static void setFieldInterest(List<Integer> fieldIds) {
    // The flag is set by the first constructor call and never reset. Field interest can therefore
    // only be chosen before any instance exists, because the mask is bound to the schema when the
    // container is first set up.
    if (_objectInstantiated) {
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    }
    // The mask is rebuilt on each call, so ids from earlier calls do not carry over. A null list
    // throws at contains.
    _fieldInterestBitmask = new long[1];
    // always interested in preamble.
    _fieldInterestBitmask[0] |= 1L;
    // 32751 is the only id that adds a bit. Any other id in the list is ignored.
    if (fieldIds.contains(32751)) {
      _fieldInterestBitmask[0] |= 2L;
    }
  }
  
  private final void setContentContainer(PktPacket packet) {
    // The packet is tagged with this message under key 3. That tag is removed when the packet is
    // replaced.
    packet.setTag(3, this);
    _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
    // Desyncer, policy, schema and interest mask are attached only when the container has no
    // schema yet. The late-sync boundary is read only in that case.
    if (_container.getSchema() == null) {
      _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    // xRogType is stamped from getType() only for content that did not come from desync, so
    // deserialized content keeps its own value.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }    
    setMessage(3, packet);
    // The tag on the previous packet is cleared and the packet disposed before the swap. The
    // acquire on the new packet is released in dispose.
    if (_packet != null) {
      _packet.setTag(3, null);
      _packet.dispose();
    }
    _packet = packet;
    packet.acquire();
  }
  
  private final void clearFieldReferences() {
  }
  
  public final void clearContent() {
    clearXRogType();
    clearEnumArrayField();
  }
  
  /**
   * Bit 0 mirrors whether xRogType is set. The mask is written to JSON as _xFieldBitmask_, so it
   * must be current before serializing.
   */
  public final void syncFieldBitmask() {
    if (hasXRogType()) {
      _fieldBitmask[0] |= 1;
    } else {
      _fieldBitmask[0] &= ~1;
    }
  }
  
  /**
   * After a JSON read, a clear bit 0 means the source had xRogType unset. The value the JSON
   * setter may have applied is cleared.
   */
  public final void desyncFieldBitmask() {
    if ((_fieldBitmask[0] & 1) == 0) {
      clearXRogType();
    }
  }
  
  public final PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }
  
  /**
  * Sets the optimization hints for this message type. Must be called before the
  * first object of this class is instantiated.
  * 
  * @param val hint to target. 
  *
  */
  public final static void optimizeFor(int val) {
    if (_objectInstantiated) {
      throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    }
    _optimizationHints = val;
  }
  
  
  @Override
  public final PktPacket getPacket() {
    return _packet;
  }
  
  @Override
  public final com.google.protobuf.Message serializeToProtobuf() {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final String serializeToJson() {
    syncFieldBitmask();
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      Factory.mapper.writeValue(baos, this);
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception ex) {
      // Unchecked exceptions are rethrown as they are, and checked ones are wrapped.
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
  }
  
  @Override
  public final MessageWithEnumArrayField deserializeFromProtobuf(com.google.protobuf.Message o) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  public final MessageWithEnumArrayField deserializeFromJson(String json) {
    try {
      // Content is cleared first so that fields absent from the JSON do not keep earlier values.
      clearContent();
      Factory.mapper.reader().withValueToUpdate(this).readValue(json);
      desyncFieldBitmask();
      return this;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();
  }
  
  @Override
  public int dispose() {
    // Cleanup runs only when the reference count reaches 0. That releases the packet acquired in
    // setContentContainer and resets the bitmask and dirty flag.
    int count = super.dispose();
    if (count == 0) { 
      clearFieldReferences();
      _packet.dispose();
      java.util.Arrays.fill(_fieldBitmask, 0);
      _isDirty = false;
    }
    return count;
  }
  
  @Override
  public void undispose(com.eaio.uuid.UUID id) {
    super.undispose(id);
    // This mirrors setContentContainer by restamping xRogType and reacquiring the packet released
    // in dispose.
    if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }    
    _packet.acquire();
  }
  
  public final static int getXRogTypeFieldId() {
    return 1;
  }
  
  @SuppressWarnings("deprecation")
  @JsonProperty("xRogType")
  public final void setXRogType(short val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }
  
  @SuppressWarnings("deprecation")
  @JsonProperty("xRogType") @JsonInclude(value=JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
    return _fldXRogType.getValue();
  }
  
  @JsonIgnore
  public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }
  
  @JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }
  
  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }
  
  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }
  
  public final static int getEnumArrayFieldFieldId() {
    return 32751;
  }
  
  @SuppressWarnings("deprecation")
  @JsonProperty("enumArrayField") @Override
  public final void setEnumArrayField(Enumeration[] val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // When both the new and the current list are empty, nothing changes and the dirty flag is left
    // alone. Null elements are dropped; for example, [A, null, B] stores 2 values.
    if (val != null && val.length != 0 || _fldEnumArrayField.getValues().size() != 0) { 
      _fldEnumArrayField.clearValue();
      if (val != null) {
        for (int i = 0; i < val.length; i++) {
          if (val[i] != null) {
          _fldEnumArrayField.addValue(val[i]);
          }
        }
      }
      _isDirty = true;
    }
  }
  
  @SuppressWarnings("deprecation")
  @JsonIgnore @Override
  public final void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldEnumArrayField.clearValue();
    // toFirst rewinds the iterator before reading. The field is cleared and marked dirty even when
    // val is null or empty.
    if (val != null && val.toFirst().hasNext()) {
      Enumeration v;
      while (val.hasNext()) {
        v = val.next();
        if (v != null) {
          _fldEnumArrayField.addValue(v);
        }
      }
    }
    _isDirty = true;
  }
  
  @SuppressWarnings("deprecation")
  @JsonProperty("enumArrayField") @Override
  public final void addEnumArrayField(Enumeration val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null element is ignored and does not mark the message dirty.
    if (val == null) {
      return;
    }
    _fldEnumArrayField.addValue(val);
    _isDirty = true;
  }
  
  @JsonIgnore
  public final MessageWithEnumArrayField enumArrayField(Enumeration[] val) {
    setEnumArrayField(val);
    return this;
  }
  
  @SuppressWarnings("deprecation")
  @JsonIgnore @Override
  @Deprecated
  public final void setEnumArrayFieldList(List<Enumeration> val) {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null && !val.isEmpty() || _fldEnumArrayField.getValues().size() != 0) { 
      clearEnumArrayField();
      if (val != null) {
        for (int i = 0; i < val.size(); i++) {
          if (val.get(i) != null) {
          _fldEnumArrayField.addValue(val.get(i));
          }
        }
      }
      _isDirty = true;
    }
  }
  
  @SuppressWarnings("deprecation")
  @JsonProperty("enumArrayField") @JsonInclude(value=JsonInclude.Include.NON_EMPTY) @Override
  public final Enumeration[] getEnumArrayField() {
    // No values gives null rather than an empty array. NON_EMPTY keeps the property out of JSON in
    // that case.
    if (_fldEnumArrayField.getValues().size() > 0) {
      return _fldEnumArrayField.getValuesAsArray();
    }
    return null;
  }
  
  @SuppressWarnings("deprecation")
  @Override
  public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
    Enumeration[] val = getEnumArrayField();
    return val != null ? val : Enumeration.EMPTY_ARRAY;
  }
  
  @JsonIgnore @Override
  public final XIndexedList<Enumeration> getEnumArrayFieldList() {
    // Each call builds a new list, so later changes to it do not reach the field.
    XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
    if (_fldEnumArrayField.getValues().size() > 0) {
      com.prilavia.lang.XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
      while (it.hasNext()) {
        rc.add(it.next());
      }
    }
    return rc;
  }
  
  @JsonIgnore @Override
  public final com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
    return _fldEnumArrayField.getValueIterator();
  }
  
  @SuppressWarnings("deprecation")
  @Override
  public final void clearEnumArrayField() {
    _fldEnumArrayField.clearValue();
    _isDirty = true;
  }
  
  /**
  * Allow verification of any dirty state.
  * 
  * @return true if the message has been modified, false otherwise.
  *
  */
  public final boolean isDirty() {
    return _isDirty;
  }
  
  public final static com.prilavia.xbuf.XbufSchema createSchema() {
    com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[2];
    fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
    fields[1] = com.prilavia.xbuf.XbufVariableIntAdaptingListField.create((short)32751,"EnumArrayField",_adpEnumArrayField);
    return com.prilavia.xbuf.XbufSchema.create(fields,fieldMapByName,fieldMapById);
  }
  
  @Override
  public final byte[] serializeToByteArray() {
    // Pending field changes are written to the backing buffer before its bytes are copied.
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    byte[] array = new byte[bodyBuffer.getLength()];
    bodyBuffer.getTo(0, array, 0, array.length);
    return array;
  }
  
  @Override
  public final ByteBuffer serializeToByteBuffer() {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
    bodyBuffer.getTo(0, buffer, buffer.capacity());
    return buffer;
  }
  
  @Override
  public final IOBuffer serializeToIOBuffer(boolean useNative) {
    sync();
    PktBuffer bodyBuffer = _packet.getBody().getBuffer();
    IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
    bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
    return ioBuffer;
  }
  
  @Override
  public final PktPacket serializeToPacket() {
    sync();
    // The caller gets its own reference to the packet and must dispose it.
    _packet.acquire();
    return _packet;
  }
  
  @Override
  public final MessageWithEnumArrayField deserializeFromByteArray(byte[] array) {
    try {
      clearFieldReferences();
      // The container is reset before the new bytes are read. The dirty flag is then cleared
      // because the content matches those bytes.
      _container.reset();
      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
      return this;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    }
  }
  
  @Override
  public final MessageWithEnumArrayField deserializeFromByteBuffer(ByteBuffer buffer) {
    // mark and reset put the caller's buffer position back after the remaining bytes are read,
    // even on failure.
    buffer.mark();
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(buffer, buffer.remaining());
      _isDirty = false;
      return this;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    } finally {
      buffer.reset();
    }
  }
  
  @Override
  public final MessageWithEnumArrayField deserializeFromPacket(PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();
      _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
      _isDirty = false;
      return this;
    } catch (Exception ex) {
      throw new RuntimeException(ex);
    } finally {
      // The source packet is always disposed, including when deserialization fails, so the caller
      // hands over its reference.
      packet.dispose();
    }
  }
  
  @Override
  public final void sync() {
    // With SPARSE_CONTENT the whole sync goes to the container and the dirty flag is neither
    // checked nor cleared.
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      _container.sync();
      return;
    }
    // A clean message is assumed to already match its backing buffer, so nothing is written.
    if (!_isDirty) {
      return;
    }
    PktBuffer buffer = _container.getBackingBuffer();
    // syncPrepare returns the write position. Each field's sync returns the bytes it wrote, which
    // advances pos.
    int pos = _container.syncPrepare();
    try {
      // This boundary value means no field is written here. The finally block still pairs syncDone
      // with syncPrepare and clears the dirty flag.
      if (_lateSyncBoundary == Integer.MAX_VALUE) {
        return;
      }
      boolean[] hasValues = _container.getHasValues();
      // Only fields whose schema index is at or above the late-sync boundary are rewritten. Index
      // 0 is xRogType and index 1 is EnumArrayField, matching createSchema.
      if (0 >= _lateSyncBoundary) {
        if (hasValues[_fldXRogType.index]) {
          pos += _fldXRogType.sync(buffer,pos);
        }
      }
      if (1 >= _lateSyncBoundary) {
        if (hasValues[_fldEnumArrayField.index]) {
          pos += _fldEnumArrayField.sync(buffer,pos);
        }
      }
    } finally {
      _container.syncDone();
      _isDirty = false;
    }
  }
  
  @Override
  protected final boolean isPooled() {
    // The message counts as pooled only when its packet came from a pool.
    return _packet != null && _packet.getPool() != null;
  }
  
  @Override
  public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    // Under either sparse hint no bytes are consumed here, so fields are not read eagerly.
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
      return 0;
    }
    if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
      return 0;
    }
    int limit = buffer.getLength();
    int len = 0;
    // A start position at or past the end of the buffer consumes nothing and returns 0.
    if (pos + len >= limit) {
      return len;
    }
    // Fields are matched only in schema order, id 1 then id 32751. Any other id ends the walk, and
    // the returned length counts only the bytes consumed so far.
    short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    if (id == 1) {
      // Bit 0 of the interest mask covers xRogType. When a mask is set and this bit is clear, the
      // field's bytes are skipped rather than read. A null mask means every field is read.
      len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    if (id == 32751) {
      // Bit 1 (value 2) covers EnumArrayField, which setFieldInterest sets only when id 32751 is
      // listed. Without that bit the list's bytes are skipped.
      len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
      if (pos + len >= limit) {
        return len;
      }
      id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
    }
    return len;
  }
  
  @Override
  public boolean needsSync() {
    return false;
  }
  
  /**
  * ADM ROG Reflection method - checks whether the specified object has a field or path with the specified name.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean fieldExists(Object message, String fieldName) {
    if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
    return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
  }
  
  /**
  * ADM ROG Reflection method - checks whether the field with the specified name has a reflectable type.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean isFieldReflectable(Object message, String fieldName) {
    if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
    if (reflectableFields.containsKey(fieldName)) {
      return true;
    } else {
      // Types with an array return, such as enumArrayField, are never reflectable. Enums,
      // primitives, Date, Currency, String and XString types are.
      Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
      if (c == null || c.isArray()) {
        return false;
      }else if (c.isEnum()) {
        return true;
      }else if (c.isPrimitive()) {
        return true;
      }else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
        return true;
      }
    }
    return false;
  }
  
  /**
  * ADM ROG Reflection factory method - returns a field value as a String.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final String getFieldValueAsString(Object message, String fieldName) {
    if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsString(message, fieldName.split("\\."));
  }
  
  /**
  * ADM ROG Reflection factory method - returns a field value as a String.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final String getFieldValueAsString(Object message, String[] pathComponents) {
    if (pathComponents != null && pathComponents.length != 0) {
      // Paths with more than one component are resolved by reflection. A single name is looked up
      // only in reflectableFields, so an unknown name gives null.
      if (pathComponents.length != 1) {
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
      } else {
        RogField<MessageWithEnumArrayField,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
          Object val = accessor.getValue(this);
          return val != null ? val.toString() : null;
        } else {
          return null;
        }
      }
    } else {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
  }
  
  /**
  * ADM ROG Reflection factory method - returns a field value as an XString.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final XString getFieldValueAsRawString(Object message, String fieldName) {
    if (fieldName == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(message, fieldName.split("\\."));
  }
  
  /**
  * ADM ROG Reflection factory method - returns a field value as an XString.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
    if (pathComponents != null && pathComponents.length != 0) {
      if (pathComponents.length != 1) {
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return (object == null) ? null : XString.create(object.toString());
      } else {
        RogField<MessageWithEnumArrayField,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
          Object val = accessor.getValue(this);
          return val != null ? XString.create(val.toString()) : null;
        } else {
          return null;
        }
      }
    } else {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
  }
  
  /**
  * ADM ROG Reflection factory method
  */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean appendFieldValueTo(Object message, String name, XString target) {
    if (name == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(message, name.split("\\."), target);
  }
  
  /**
  * ADM ROG Reflection factory method
  */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
    if (pathComponents != null && pathComponents.length != 0) {
      if (pathComponents.length != 1) {
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) {
          return false;
        }
        target.append(object.toString());
        return true;
      } else {
        RogField<MessageWithEnumArrayField,?> accessor = reflectableFields.get(pathComponents[0]);
        return accessor != null ? accessor.appendValueTo(this, target) : false;
      }
    } else {
      throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }
  }
  
  /**
  * Returns the content encoding type.
  */
  @Override
  public final IStoreObject.EncodingType getContentEncodingType() {
    return IStoreObject.EncodingType.Xbuf;
  }
  
  /**
  * Serializes the object.
  */
  @Override
  public final PktPacket serialize() {
    return serializeToPacket();
  }
  
  /**
  * Deserializes from a packet - invokes deserializeFromPacket().
  */
  @Override
  public final MessageWithEnumArrayField deserialize(PktPacket source) {
    return deserializeFromPacket(source);
  }
  
  @Override
  public final IStoreObject setFieldValue(int fieldId, Object value) {
    // no-op
    return this;
  }
  
  /**
  * ADM JSON serialisation.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final String toJsonString(boolean includeMetaData, String metaDataKey, String dataKey) {
    ObjectMapper mapper = new ObjectMapper();
    boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
    // Auto-detection is off, so only annotated members such as xRogType, enumArrayField and the
    // field bitmask go into JSON.
    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
    .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
    .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
    .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
    .configure(MapperFeature.USE_GETTERS_AS_SETTERS,true)
    .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
    .configure(SerializationFeature.INDENT_OUTPUT, indent);
    // Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      if (includeMetaData) {
        StringBuffer dataKeyBuffer = new StringBuffer();
        // With metadata the output takes the form {"metadata":<metadata>, "data": <object>}. A
        // null key falls back to these names.
        dataKeyBuffer.append("{").append("\"").append(metaDataKey == null ? "metadata" : metaDataKey).append("\":");
        dataKeyBuffer.append(metadataToJsonString()).append(",");
        dataKeyBuffer.append(indent ? "\n" : " ");
        dataKeyBuffer.append("\"").append(dataKey == null ? "data" : dataKey).append("\":");
        dataKeyBuffer.append(indent ? "\n" : " ");
        baos.write(dataKeyBuffer.toString().getBytes("utf-8"));
      }
      mapper.writeValue(baos, this);
      if (includeMetaData) {
        baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
      }
      return new String(baos.toByteArray(), "utf-8");
    } catch (Exception ex) {
      throw (ex instanceof RuntimeException) ? (RuntimeException) ex : new RuntimeException(ex);
    }
  }
  
  /**
  * ADM JSON serialisation.
  */
  @Override
  public final String toJsonString() {
    return toJsonString(false, null, null);
  }
  
  /**
  * ADM object visitor support.
  */
  @SuppressWarnings("deprecation")
  @Override
  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
    visitField(visitor,"xRogType", Short.valueOf(getXRogType()));
    visitField(visitor,"enumArrayField", getEnumArrayField());
    
  }
  
  /**
  * Object is always valid.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final boolean isValid() {
    return true;
  }
  
  /**
  * Appends validation errors for this object to a list, if any.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String nullSafePathPrefix) {
    if (results == null) throw new IllegalStateException("Results list cannot be null.");
    
  }
  
  
  /**
  * Returns a debug representation in the form of name=value pairs separated by commas and
  * enclosed in braces.
  */
  @SuppressWarnings("deprecation")
  @Override
  public final String toString() {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(" {");
    builder.append("XRogType=").append(getXRogType());
    builder.append(",");
    builder.append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
    
    builder.append("}");
    return builder.toString();
  }
  
  
  
  public final static class PacketBody extends PktBodyXbufContainer {
    private PacketBody(java.util.Properties props, boolean direct) { super(-32867, props, direct); }
    public final static PktBody create(java.util.Properties props) { return new PacketBody(props, true); }
    
    public final static PktBody create() { return create(null); }
  }
}
