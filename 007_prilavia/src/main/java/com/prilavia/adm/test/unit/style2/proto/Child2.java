/*
 * Wraps a Model.Child2 protocol buffers message in a mutable object with typed accessors, copying,
 * validation, JSON annotations, and serialization to bytes, byte buffers and native memory. The
 * content lives either in an immutable built message or in a builder: every read goes through
 * messageOrBuilder(), every write goes through builder(), which turns a built message back into a
 * builder, and message() builds a message on demand. Repeated fields are also cached as Java
 * arrays, and the child fields as Child3 wrappers; these are built lazily from the message and
 * dropped by the matching set, add or clear call. Edits made to a Child3 after it was attached,
 * and the whole child array, reach the builder only through sync(), which serializeToByteArray and
 * copyInto call before they build. A one-word bitmask mirrors which scalar fields are set, and a
 * read-only flag, passed on to the children, blocks the setters.
 */
package com.prilavia.adm.test.unit.style2.proto;

import java.util.List;

/**
 * The Jackson property-order annotation fixes the order in which the JSON keys are written. The
 * getters marked JsonProperty define that output, and the matching setters take it back in.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.proto.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "pooledStringField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
public class Child2 implements IChild2 {

   //
   // Member fields & constants
   //
   public static final Child2[] EMPTY_ARRAY = new Child2[0];
   // Holds one long of presence bits, with one bit for each of the twelve scalar and string fields
   // that syncFieldBitmask and desyncFieldBitmask handle. The array reference is final but its
   // element changes, and Jackson writes the bits under the name "_xFieldBitmask_". Bits that no
   // method here touches keep whatever value they had.
   @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
   private final long _fieldBitmask[] = new long[1];
   // Set to true only by setAsReadOnly, and nothing here sets it back to false. Once it is set,
   // the setters and adders throw IllegalStateException. The clear methods have no read-only check
   // of their own.
   private boolean readOnly;
   // The last built, immutable message, or null. It can sit next to a non-null builder after
   // message() has built a snapshot; the next builder() call then drops it, because the builder
   // may change.
   private Model.Child2 _protoMessage;
   // Mutable copy of the content that receives every write. It is null when the instance holds
   // only a built message or is brand new, and isDirty() treats a non-null builder as modified
   // content.
   private Model.Child2.Builder _protoBuilder;

   // Lazily built Java views of the repeated fields, null until first read or after being
   // invalidated. The array setters store the caller's array here by reference, without copying
   // it, while they write a converted copy into the builder.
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
   private String[] _stringArrayField;
   private java.util.Date[] _dateArrayField;
   private java.util.Currency[] _currencyArrayField;
   // Wrapper for the child message, created on first read from the message or set directly. Its
   // message is written into the builder when it is set, and again by sync() if the child has
   // changed since.
   private Child3 _childField;
   // Unlike the other caches, this array is the only holder of the child list between
   // setChildArrayField and the next sync(). That setter empties the builder's child list, and
   // sync() rebuilds the list from this array.
   private Child3[] _childArrayField;

   /**
    * Default constructor.
    */
   public Child2() {
   }

   /**
    * Creates a new and empty instance of this class.
    */
   public static Child2 create() {
      // Starts with neither a message nor a builder, so isDirty() is true until message() builds
      // the empty message.
      return new Child2();
   }

   /**
    * Creates a new instance of this class from the specified PCL message.
    */
   public static Child2 createFromProtoMessage(Model.Child2 protoMessage) {
      // A null message leaves the instance empty, the same as create().
      return new Child2(protoMessage);
   }

   /**
    * Creates a new instance of this class from the contents of the specified PCL message.
    */
   public static Child2 createFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
   {
      // The parse reads from an input stream over the buffer rather than copying it into an array
      // first.
      try {
         final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(com.prilavia.util.UtlBuffer.inputStream(serializedProtoMessage));
         // Caps the parser at the buffer's remaining bytes, so a message that claims to be longer
         // than what is left fails to parse instead of reading further.
         cis.setSizeLimit(serializedProtoMessage.remaining());
         // The parsed message is installed through the package constructor, so its child wrappers
         // are built at once.
         return new Child2(Model.Child2.parseFrom(cis));
      }
      catch (Exception ex) {
         // Runtime exceptions pass through unchanged, and checked ones such as
         // InvalidProtocolBufferException are wrapped in RuntimeException. That way none of the
         // factory methods declares a checked exception.
         if (ex instanceof RuntimeException) throw ((RuntimeException)ex);
         throw new RuntimeException(ex);
      }
   }

    /**
     * Creates a new instance of this class from the contents of the specified PCL message.
     */
   public static Child2 createFromSerializedProtoMessage(byte[] serializedProtoMessage)
   {
      try {
         // Parses the whole array, and a malformed array surfaces as a wrapped RuntimeException.
         return new Child2(Model.Child2.parseFrom(serializedProtoMessage));
      }
      catch (Exception ex) {
         if (ex instanceof RuntimeException) throw ((RuntimeException)ex);
         throw new RuntimeException(ex);
      }
   }

   /**
    * Creates a new instance of this class from the contents of the specified pkt message.
    */
   public static Child2 createFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
   {
      try {
         // Takes the packet body's elastic buffer and parses it from offset 0.
         com.prilavia.io.IOElasticBuffer buffer = serializedProtoMessage.getBody().getBuffer();
         final com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
         // Limits the parse to the buffer's length, for the same reason the ByteBuffer variant
         // uses remaining().
         cis.setSizeLimit(buffer.getLength());
         return new Child2(Model.Child2.parseFrom(cis));
      }
      catch (Exception ex) {
         // Same wrapping rule as the other factory methods.
         if (ex instanceof RuntimeException) throw ((RuntimeException)ex);
         throw new RuntimeException(ex);
      }
   }

   /**
    * Creates a message instance from the speicified byte array PCL serialized message.
    */
   public static Child2 createFrom(byte[] serializedProtoMessage) {
      // Short alias for the byte-array factory, with the same parse and the same exception
      // handling.
      return createFromSerializedProtoMessage(serializedProtoMessage);
   }
    
   /**
    * Clears cached field values
    */
   private final void clearCachedFieldValues()
   {
      // Drops every cached array and child wrapper without touching the message or the builder.
      // The deserialize methods call it before message(val), because the lazy getters only rebuild
      // a cache that is null; without this step the old arrays and children would outlive the new
      // content.
      _enumArrayField = null;
      _intEnumArrayField = null;
      _charEnumArrayField = null;
      _stringEnumArrayField = null;
      _booleanArrayField = null;
      _byteArrayField = null;
      _charArrayField = null;
      _shortArrayField = null;
      _intArrayField = null;
      _longArrayField = null;
      _floatArrayField = null;
      _doubleArrayField = null;
      _stringArrayField = null;
      _dateArrayField = null;
      _currencyArrayField = null;
      _childField = null;
      _childArrayField = null;
   }
   
   /**
    * Clears the contents of this type back to default/unset values
    */
   public final void clearContent() {
      // Empties every field through its clear method. Each clear goes through builder(), so a
      // cleared instance ends up with an empty builder and stays dirty.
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
      // The attached Child3 object is emptied before the reference is dropped. Any other holder of
      // that same object therefore also sees it empty afterwards.
      if (getChildField() != null)
         getChildField().clearContent();
      clearChildField();
      // Each non-null child in the array is emptied in place, and null slots are skipped. The
      // array itself is then released by clearChildArrayField.
      if (getChildArrayField() != null)
         for (final Child3 v : getChildArrayField()) {
            if (v != null)
               v.clearContent();
         }
      clearChildArrayField();
   }

   /**
    * Syncs up field bitmask with the content of builder.
    */
   public final void syncFieldBitmask() {
      // Sets or clears one bit for each scalar field according to its has-check. For example, with
      // only intField and stringField set, bits 0x100 and 0x4000000 end up on and the other ten
      // bits handled here end up off, giving 0x4000100 when no other bits were on.
      if (hasBooleanField()) {
         _fieldBitmask[0] |= 0x10L;
      }
      else {
         _fieldBitmask[0] &= ~0x10L;
      }
      if (hasByteField()) {
         _fieldBitmask[0] |= 0x20L;
      }
      else {
         _fieldBitmask[0] &= ~0x20L;
      }
      if (hasCharField()) {
         _fieldBitmask[0] |= 0x40L;
      }
      else {
         _fieldBitmask[0] &= ~0x40L;
      }
      if (hasShortField()) {
         _fieldBitmask[0] |= 0x80L;
      }
      else {
         _fieldBitmask[0] &= ~0x80L;
      }
      if (hasIntField()) {
         _fieldBitmask[0] |= 0x100L;
      }
      else {
         _fieldBitmask[0] &= ~0x100L;
      }
      if (hasLongField()) {
         _fieldBitmask[0] |= 0x200L;
      }
      else {
         _fieldBitmask[0] &= ~0x200L;
      }
      if (hasFloatField()) {
         _fieldBitmask[0] |= 0x400L;
      }
      else {
         _fieldBitmask[0] &= ~0x400L;
      }
      if (hasDoubleField()) {
         _fieldBitmask[0] |= 0x800L;
      }
      else {
         _fieldBitmask[0] &= ~0x800L;
      }
      if (hasDateField()) {
         _fieldBitmask[0] |= 0x1000L;
      }
      else {
         _fieldBitmask[0] &= ~0x1000L;
      }
      if (hasCurrencyField()) {
         _fieldBitmask[0] |= 0x2000L;
      }
      else {
         _fieldBitmask[0] &= ~0x2000L;
      }
      if (hasStringField()) {
         _fieldBitmask[0] |= 0x4000000L;
      }
      else {
         _fieldBitmask[0] &= ~0x4000000L;
      }
      if (hasPooledStringField()) {
         _fieldBitmask[0] |= 0x10000000L;
      }
      else {
         _fieldBitmask[0] &= ~0x10000000L;
      }
      // Repeats the step in the child, so each Child3 mirrors its own presence bits.
      if (getChildField() != null)
         getChildField().syncFieldBitmask();
      // Asking for the iterator builds the child array from the message if it has not been built
      // yet, so children that exist only in the message are also reached. A null element is
      // skipped.
      final com.prilavia.lang.XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
      while (_childArrayFieldValues.hasNext()) {
          final Child3 v = _childArrayFieldValues.next();
          if (v != null) {
            v.syncFieldBitmask();
          }
      }
   }

   /**
    * Ensures builder's content matches field bitmask.
    */
   public final void desyncFieldBitmask() {
      // The reverse of syncFieldBitmask: each field whose bit is 0 is cleared, and a set bit never
      // sets a field. For example, with the word at 0x100, every one of the twelve fields except
      // intField is cleared. Each clear goes through builder(), so this leaves a builder behind.
      if ((_fieldBitmask[0] & 0x10L) == 0) {
         clearBooleanField();
      }
      if ((_fieldBitmask[0] & 0x20L) == 0) {
         clearByteField();
      }
      if ((_fieldBitmask[0] & 0x40L) == 0) {
         clearCharField();
      }
      if ((_fieldBitmask[0] & 0x80L) == 0) {
         clearShortField();
      }
      if ((_fieldBitmask[0] & 0x100L) == 0) {
         clearIntField();
      }
      if ((_fieldBitmask[0] & 0x200L) == 0) {
         clearLongField();
      }
      if ((_fieldBitmask[0] & 0x400L) == 0) {
         clearFloatField();
      }
      if ((_fieldBitmask[0] & 0x800L) == 0) {
         clearDoubleField();
      }
      if ((_fieldBitmask[0] & 0x1000L) == 0) {
         clearDateField();
      }
      if ((_fieldBitmask[0] & 0x2000L) == 0) {
         clearCurrencyField();
      }
      if ((_fieldBitmask[0] & 0x4000000L) == 0) {
         clearStringField();
      }
      if ((_fieldBitmask[0] & 0x10000000L) == 0) {
         clearPooledStringField();
      }
      // Passes the same step down so each child's content matches its own bitmask.
      if (getChildField() != null)
         getChildField().desyncFieldBitmask();
      // Reaches children that exist only in the message, because the iterator call builds the
      // array first.
      final com.prilavia.lang.XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
      while (_childArrayFieldValues.hasNext()) {
          final Child3 v = _childArrayFieldValues.next();
          if (v != null) {
            v.desyncFieldBitmask();
          }
      }
   }

   /**
    * Creates a new instance of this type from a PCL message.
    */
   Child2(Model.Child2 protoMessage) {
      // With a null message both the message and the builder stay null. The first read or write
      // then creates an empty builder.
      if (protoMessage != null)
         message(protoMessage);
   }

   /**
    * Gets the builder holding this message's content, merging in a previously built message if there is one.
    */
   private final Model.Child2.Builder builder() {
      // Returns the one builder that every write goes through, and makes sure no stale built
      // message remains next to it.
      if (_protoBuilder != null) {
        // A message built earlier by message() is discarded, because the builder may now change
        // and that snapshot would no longer match it.
        if (_protoMessage != null) {
          _protoMessage = null;
        }
        return _protoBuilder;
      }
      // Only a built message exists: its content is merged into a fresh builder and the message is
      // dropped. After this step isDirty() returns true even if no value ends up changing.
      if (_protoMessage != null) {
        _protoBuilder = Model.Child2.newBuilder();
        _protoBuilder.mergeFrom(_protoMessage);
        _protoMessage = null;
        return _protoBuilder;
      }
      // Brand-new instance: starts an empty builder.
      _protoBuilder = Model.Child2.newBuilder();
      return _protoBuilder;
   }

   /**
    * Gets this message as a PCL protocol buffers message.
    */
   public final Model.Child2 message()
   {
      // A cached built message is returned as is; protocol buffers messages are immutable, so
      // sharing it is fine.
      if (_protoMessage != null) {
        return _protoMessage;
      }
      // Builds a snapshot from the builder but keeps the builder, so both are non-null until the
      // next write. isDirty() stays true in that state.
      if (_protoBuilder != null) {
        _protoMessage = _protoBuilder.build();
        return _protoMessage;
      }
      // Neither exists: builds the empty message and discards the builder. A fresh instance whose
      // message() is called once therefore reports isDirty() as false.
      _protoBuilder = Model.Child2.newBuilder();
      _protoMessage = _protoBuilder.build();
      _protoBuilder = null;
      return _protoMessage;
   }

   /**
    * Gets the builder if there is one, otherwise the built message, for reading field values.
    */
   private final Model.Child2OrBuilder messageOrBuilder() {
      // Prefers the builder, because when both exist it holds the newest content.
      if (_protoBuilder != null) {
        return _protoBuilder;
      }
      if (_protoMessage != null) {
        return _protoMessage;
      }
      // Even a read on a fresh instance leaves an empty builder behind.
      _protoBuilder = Model.Child2.newBuilder();
      return _protoBuilder;
   }

    /**
     * Sets this message using a PCL protocol buffers message.
     */
   private final void message(Model.Child2 val) {
      // Installs a parsed or copied message as the only content, and drops any builder.
      _protoMessage = val;
      _protoBuilder = null;
      // Builds the child wrappers right away. sync() clears the builder's child list and refills
      // it only from _childArrayField, so children left unbuilt here would be lost on the next
      // sync or serialization.
      getChildField();
      getChildArrayField();
   }

   /**
    * Indicates if this type's contents has been modified after it was created or deserialized.
    */
   public final boolean isDirty() {
      // True while a builder exists or no message has been built yet. For example, create() gives
      // true, createFromProtoMessage(m) with a non-null m gives false, and any later setter gives
      // true again.
      return _protoBuilder != null || _protoMessage == null;
   }

    /**
     * Sets this object as being read-only.
     */
    public final void setAsReadOnly() {
        // Freezes this object and then every attached child. Children added later are not frozen
        // by this call, and addChildArrayField is blocked anyway by this object's flag.
        readOnly = true;
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        // The iterator builds the child array from the message if needed, so children held only in
        // the message are frozen as well.
        final com.prilavia.lang.XIterator<Child3> _childArrayFieldValues = getChildArrayFieldIterator();
        while (_childArrayFieldValues.hasNext()) {
            final Child3 v = _childArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    /**
     * Gets a value that indicates whether the object is read-only or mutable.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

   //
   // Fields
   //
   /**
    * Gets the field's id.
    */
   public final static int getEnumFieldFieldId() { return 32737; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumField")
   public void setEnumField(Enumeration val) {
      // Setters check the flag first, so a frozen object throws before its builder is touched.
      if (readOnly) throw new IllegalStateException("node is read only");
      // A non-null value is mapped to the proto enum through its val number. A null clears the
      // field, so hasEnumField() becomes false.
      if (val != null)
         builder().setEnumField(Model.Enumeration.valueOf(val.val));
      else
         builder().clearEnumField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 enumField(Enumeration val) {
      // Same as the setter but returns this, so calls can be chained.
      setEnumField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public Enumeration getEnumField() {
      // Returns null when the field is unset and otherwise rebuilds the wrapper enum from the
      // proto constant's number. With the NON_NULL rule, Jackson leaves an unset field out of the
      // JSON.
      Model.Enumeration val = (messageOrBuilder().hasEnumField())?messageOrBuilder().getEnumField():null;
      return (val == null) ? null : Enumeration.fromValue(val.getNumber());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Enumeration getEnumFieldOrThrow() {
      // Tells an unset field apart from the null that the plain getter would return, by throwing
      // ERogFieldNotSetException.
      if (!hasEnumField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getEnumField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Enumeration getEnumField(Enumeration defaultIfNotSet) {
      // The caller's default is returned only when the field is absent; a set field always wins.
      return this.hasEnumField() ? getEnumField() : defaultIfNotSet;
   }

   @Override
   public void clearEnumField() {
     // Goes through builder(), so clearing a field on an instance that held only a built message
     // still creates a builder and makes the instance dirty.
     builder().clearEnumField();
   }

   @Override
   public boolean hasEnumField() {
      // Presence comes from the builder if one exists, otherwise from the built message.
      return messageOrBuilder().hasEnumField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getIntEnumFieldFieldId() { return 32735; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
   public void setIntEnumField(IntEnumeration val) {
      // Same rule as the other enum setters: a frozen object throws, and null clears the field.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Looks up the proto IntEnumeration constant by the wrapper's val number.
      if (val != null)
         builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
      else
         builder().clearIntEnumField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 intEnumField(IntEnumeration val) {
      setIntEnumField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intEnumField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public IntEnumeration getIntEnumField() {
      // Null when unset; otherwise the proto constant's number is turned back into the wrapper
      // through fromValue.
      Model.IntEnumeration val = (messageOrBuilder().hasIntEnumField())?messageOrBuilder().getIntEnumField():null;
      return (val == null) ? null : IntEnumeration.fromValue(val.getNumber());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public IntEnumeration getIntEnumFieldOrThrow() {
      // Throws ERogFieldNotSetException instead of returning null for an unset field.
      if (!hasIntEnumField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getIntEnumField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public IntEnumeration getIntEnumField(IntEnumeration defaultIfNotSet) {
      return this.hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
   }

   @Override
   public void clearIntEnumField() {
     // Even when nothing was set, this forces a builder and marks the instance dirty.
     builder().clearIntEnumField();
   }

   @Override
   public boolean hasIntEnumField() {
      return messageOrBuilder().hasIntEnumField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getCharEnumFieldFieldId() { return 32733; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
   public void setCharEnumField(CharEnumeration val) {
      // Frozen objects reject the call; null clears the field.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Looks up the proto CharEnumeration constant by the wrapper's val number.
      if (val != null)
         builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
      else
         builder().clearCharEnumField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 charEnumField(CharEnumeration val) {
      setCharEnumField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charEnumField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public CharEnumeration getCharEnumField() {
      // Reads presence and value from the builder or the message; an absent field gives null.
      Model.CharEnumeration val = (messageOrBuilder().hasCharEnumField())?messageOrBuilder().getCharEnumField():null;
      return (val == null) ? null : CharEnumeration.fromValue(val.getNumber());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public CharEnumeration getCharEnumFieldOrThrow() {
      if (!hasCharEnumField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getCharEnumField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public CharEnumeration getCharEnumField(CharEnumeration defaultIfNotSet) {
      // Returns the given default only when hasCharEnumField() is false.
      return this.hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
   }

   @Override
   public void clearCharEnumField() {
     builder().clearCharEnumField();
   }

   @Override
   public boolean hasCharEnumField() {
      return messageOrBuilder().hasCharEnumField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getStringEnumFieldFieldId() { return 32731; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
   public void setStringEnumField(StringEnumeration val) {
      // Frozen objects reject the call; null clears the field.
      if (readOnly) throw new IllegalStateException("node is read only");
      // Looks up the proto StringEnumeration constant by the wrapper's val number.
      if (val != null)
         builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
      else
         builder().clearStringEnumField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 stringEnumField(StringEnumeration val) {
      setStringEnumField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringEnumField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public StringEnumeration getStringEnumField() {
      // Absent gives null; otherwise fromValue turns the proto number back into the wrapper.
      Model.StringEnumeration val = (messageOrBuilder().hasStringEnumField())?messageOrBuilder().getStringEnumField():null;
      return (val == null) ? null : StringEnumeration.fromValue(val.getNumber());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public StringEnumeration getStringEnumFieldOrThrow() {
      if (!hasStringEnumField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getStringEnumField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public StringEnumeration getStringEnumField(StringEnumeration defaultIfNotSet) {
      // The default is used only when the field is absent, never to replace a value that is
      // present.
      return this.hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
   }

   @Override
   public void clearStringEnumField() {
     builder().clearStringEnumField();
   }

   @Override
   public boolean hasStringEnumField() {
      return messageOrBuilder().hasStringEnumField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getBooleanFieldFieldId() { return 32729; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
   public void setBooleanField(boolean val) {
      // A primitive cannot be null, so every call sets the field and hasBooleanField() becomes
      // true, even for false.
      if (readOnly) throw new IllegalStateException("node is read only");
      builder().setBooleanField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 booleanField(boolean val) {
      setBooleanField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public boolean getBooleanField() {
      // An unset field reads as false, the same as one explicitly set to false; use
      // hasBooleanField() or the default overload to tell them apart. Because of the ALWAYS rule,
      // Jackson writes the key in both cases.
      return messageOrBuilder().hasBooleanField()?messageOrBuilder().getBooleanField():false;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      if (!hasBooleanField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getBooleanField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet) {
      // For example, on an unset field getBooleanField(true) returns true while getBooleanField()
      // returns false.
      return this.hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }

   @Override
   public void clearBooleanField() {
     builder().clearBooleanField();
   }

   @Override
   public boolean hasBooleanField() {
      return messageOrBuilder().hasBooleanField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getByteFieldFieldId() { return 32727; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("byteField")
   public void setByteField(byte val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The byte is stored in the builder's wider numeric field, so -5 is stored as -5 and read
      // back as -5.
      builder().setByteField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 byteField(byte val) {
      setByteField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("byteField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public byte getByteField() {
      // Casts the stored value down to byte, and 0 is returned when unset. A wider value taken
      // from a parsed message is truncated; 300, for example, reads as 44.
      return messageOrBuilder().hasByteField()?(byte)messageOrBuilder().getByteField():(byte)0;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public byte getByteFieldOrThrow() {
      if (!hasByteField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getByteField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public byte getByteField(byte defaultIfNotSet) {
      // Returns the default only when the field is absent, so a stored 0 is still returned as 0.
      return this.hasByteField() ? getByteField() : defaultIfNotSet;
   }

   @Override
   public void clearByteField() {
     builder().clearByteField();
   }

   @Override
   public boolean hasByteField() {
      return messageOrBuilder().hasByteField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getCharFieldFieldId() { return 32725; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charField")
   public void setCharField(char val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The char is widened to the builder's numeric type; 'A', for example, is stored as 65.
      builder().setCharField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 charField(char val) {
      setCharField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public char getCharField() {
      // The stored number is cast back to char, with (char)0 when unset. A larger number from a
      // parsed message wraps around; 70000 reads as char 4464.
      return messageOrBuilder().hasCharField()?(char)messageOrBuilder().getCharField():(char)0;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public char getCharFieldOrThrow() {
      if (!hasCharField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getCharField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public char getCharField(char defaultIfNotSet) {
      // An unset field returns the caller's default instead of (char)0.
      return this.hasCharField() ? getCharField() : defaultIfNotSet;
   }

   @Override
   public void clearCharField() {
     builder().clearCharField();
   }

   @Override
   public boolean hasCharField() {
      return messageOrBuilder().hasCharField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getShortFieldFieldId() { return 32723; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("shortField")
   public void setShortField(short val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The short is stored widened to the builder's numeric type.
      builder().setShortField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 shortField(short val) {
      setShortField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("shortField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public short getShortField() {
      // Casts back to short, with 0 when unset. A parsed value outside the short range wraps
      // around; 40000 reads as -25536.
      return messageOrBuilder().hasShortField()?(short)messageOrBuilder().getShortField():(short)0;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public short getShortFieldOrThrow() {
      if (!hasShortField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getShortField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public short getShortField(short defaultIfNotSet) {
      // The default is used only when the field is absent.
      return this.hasShortField() ? getShortField() : defaultIfNotSet;
   }

   @Override
   public void clearShortField() {
     builder().clearShortField();
   }

   @Override
   public boolean hasShortField() {
      return messageOrBuilder().hasShortField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getIntFieldFieldId() { return 32721; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intField")
   public void setIntField(int val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Setting 0 still marks the field as present, which matters for isValid() and for the 0x100
      // bit.
      builder().setIntField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 intField(int val) {
      setIntField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public int getIntField() {
      // Returns 0 when unset. isValid() requires this field, so use hasIntField() to tell 0 from
      // absent.
      return messageOrBuilder().hasIntField()?messageOrBuilder().getIntField():0;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public int getIntFieldOrThrow() {
      if (!hasIntField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getIntField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public int getIntField(int defaultIfNotSet) {
      // The default is returned only for an absent field.
      return this.hasIntField() ? getIntField() : defaultIfNotSet;
   }

   @Override
   public void clearIntField() {
     builder().clearIntField();
   }

   @Override
   public boolean hasIntField() {
      return messageOrBuilder().hasIntField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getLongFieldFieldId() { return 32719; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("longField")
   public void setLongField(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Writes straight to the builder; the long needs no conversion.
      builder().setLongField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 longField(long val) {
      setLongField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("longField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public long getLongField() {
      // 0L when unset, which is the same as a stored zero; presence comes from hasLongField().
      return messageOrBuilder().hasLongField()?messageOrBuilder().getLongField():0L;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public long getLongFieldOrThrow() {
      if (!hasLongField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getLongField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public long getLongField(long defaultIfNotSet) {
      // The default is returned only for an absent field.
      return this.hasLongField() ? getLongField() : defaultIfNotSet;
   }

   @Override
   public void clearLongField() {
     builder().clearLongField();
   }

   @Override
   public boolean hasLongField() {
      return messageOrBuilder().hasLongField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getFloatFieldFieldId() { return 32717; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("floatField")
   public void setFloatField(float val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Every call, including one with 0.0f, makes the field present.
      builder().setFloatField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 floatField(float val) {
      setFloatField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("floatField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public float getFloatField() {
      // 0.0f when unset.
      return messageOrBuilder().hasFloatField()?messageOrBuilder().getFloatField():0.0f;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public float getFloatFieldOrThrow() {
      if (!hasFloatField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getFloatField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public float getFloatField(float defaultIfNotSet) {
      // The default is returned only for an absent field.
      return this.hasFloatField() ? getFloatField() : defaultIfNotSet;
   }

   @Override
   public void clearFloatField() {
     builder().clearFloatField();
   }

   @Override
   public boolean hasFloatField() {
      return messageOrBuilder().hasFloatField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getDoubleFieldFieldId() { return 32715; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
   public void setDoubleField(double val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Every call, including one with 0.0, makes the field present.
      builder().setDoubleField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 doubleField(double val) {
      setDoubleField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("doubleField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
   public double getDoubleField() {
      // 0.0 when unset.
      return messageOrBuilder().hasDoubleField()?messageOrBuilder().getDoubleField():0.0;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public double getDoubleFieldOrThrow() {
      if (!hasDoubleField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getDoubleField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public double getDoubleField(double defaultIfNotSet) {
      // The default is returned only for an absent field.
      return this.hasDoubleField() ? getDoubleField() : defaultIfNotSet;
   }

   @Override
   public void clearDoubleField() {
     builder().clearDoubleField();
   }

   @Override
   public boolean hasDoubleField() {
      return messageOrBuilder().hasDoubleField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getDateFieldFieldId() { return 32710; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("dateField")
   public void setDateField(java.util.Date val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A Date is stored as its millisecond time value from getTime(); null clears the field.
      if (val != null)
         builder().setDateField(val.getTime());
      else
         builder().clearDateField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 dateField(java.util.Date val) {
      setDateField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("dateField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public java.util.Date getDateField() {
      // Builds a new Date on every call, so changing the returned object does not change the
      // stored value. Null when unset.
      return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
   }

   @Override
   public void setDateFieldAsTimestamp(long val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Negative values clear the field instead of storing it, while zero is stored. For example,
      // 1500 stores 1500, and -5 clears the field so the timestamp getter then returns -1.
      if (val >= 0) {
        builder().setDateField(val);
      }
      else {
         builder().clearDateField();
      }
   }

   @Override
   public long getDateFieldAsTimestamp() {
      // Returns -1 when unset. A Date before the epoch set through setDateField stores a negative
      // value that is returned as is, so use hasDateField() to tell it apart from unset.
      return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Date getDateFieldOrThrow() {
      if (!hasDateField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // A new Date built from the stored milliseconds.
      return getDateField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public long getDateFieldAsTimestampOrThrow() {
      if (!hasDateField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // Throws ERogFieldNotSetException instead of returning -1 for an unset field.
      return getDateFieldAsTimestamp();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Date getDateField(java.util.Date defaultIfNotSet) {
      return this.hasDateField() ? getDateField() : defaultIfNotSet;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public long getDateFieldAsTimestamp(long defaultIfNotSet) {
      // The default replaces the -1 that would otherwise mark an unset field.
      return this.hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
   }

   @Override
   public void clearDateField() {
     builder().clearDateField();
   }

   @Override
   public boolean hasDateField() {
      return messageOrBuilder().hasDateField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getCurrencyFieldFieldId() { return 32708; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
   public void setCurrencyField(java.util.Currency val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A currency is stored as its ISO code string from getCurrencyCode(); null clears the field.
      if (val != null)
         builder().setCurrencyField(val.getCurrencyCode());
      else
         builder().clearCurrencyField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 currencyField(java.util.Currency val) {
      setCurrencyField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public java.util.Currency getCurrencyField() {
      // Turns the stored code back into a Currency with Currency.getInstance, which throws
      // IllegalArgumentException for a code the JDK does not know, such as one read from a foreign
      // message.
      return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Currency getCurrencyFieldOrThrow() {
      if (!hasCurrencyField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getCurrencyField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
      // The default is returned only for an absent field.
      return this.hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }

   @Override
   public void clearCurrencyField() {
     builder().clearCurrencyField();
   }

   @Override
   public boolean hasCurrencyField() {
      return messageOrBuilder().hasCurrencyField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getEnumArrayFieldFieldId() { return 32736; }
   /**
    * Sets the value for a Enumeration array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
   public void setEnumArrayField(Enumeration[] val) {
      // The caller's array becomes the cache by reference, with no copy, so later edits to it show
      // up in the getters but not in the builder.
      if (readOnly) throw new IllegalStateException("node is read only");
      _enumArrayField = val;
      // The builder list is rebuilt from scratch. Null elements are left out of the builder but
      // stay in the cached array, so the two can differ in length until the cache is rebuilt.
      builder().clearEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null)
         builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
      }
   }
   /**
    * Sets the value for a Enumeration array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setEnumArrayFieldFrom(com.prilavia.lang.XIterator<Enumeration> val) {
      // Turns any iterator into an array and hands it to setEnumArrayField, so the cache and
      // builder rules of that setter apply.
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setEnumArrayField(null);
        return;
      }
      // Rewinds first, so the whole sequence is used no matter where the caller left the iterator.
      val.toFirst();
      if (!val.hasNext()) {
        // An empty iterator yields a new zero-length array, which empties the builder list.
        setEnumArrayField(new Enumeration[0]);
        return;
      }
      Enumeration[] vArray = null;
      // Array-backed iterator: its backing array is used directly when the iterator covers all of
      // it.
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<Enumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<Enumeration>)val;
        vArray = ((Enumeration[])arrayIterator.array());
        // The iterator covers only part of its backing array, so that range is copied out. For
        // example, a backing array of 10 with offset 2 and length 3 gives a new array of 3 holding
        // indexes 2 to 4.
        if (vArray.length != arrayIterator.length()) {
          vArray = new Enumeration[arrayIterator.length()];
          System.arraycopy(((Enumeration[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
      }
      else {
        // Other iterators are walked twice, once to count and once to fill, rewinding in between.
        int len = 0;
        while (val.hasNext()) {
         val.next();
         ++len;
        }
        vArray = new Enumeration[len];
        val.toFirst();
        for (int i = 0; i < len; i++) {
          vArray[i] = val.next();
        }
        // Leaves the caller's iterator rewound to the start.
        val.toFirst();
      }
      setEnumArrayField(vArray);
   }

   /**
    * Appends a Enumeration to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addEnumArrayField(Enumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        return;
      }
      // load values held only in the message so they are kept
      getEnumArrayFieldCore();
      // Builds a new array one element longer and passes it to setEnumArrayField, which rebuilds
      // the whole builder list. For example, two stored values give a new array of three with val
      // last, so each append costs time in proportion to the list length.
      Enumeration[] vArray = null;
      if (_enumArrayField == null) {
        vArray = new Enumeration[1];
        vArray[0] = val;
      }
      else {
        vArray = new Enumeration[_enumArrayField.length + 1];
        System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
        vArray[vArray.length - 1] = val;
      }
      // Going through the setter keeps the cache and the builder in step after the append.
      setEnumArrayField(vArray);
   }

   /**
    * Sets the value for a Enumeration array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 enumArrayField(Enumeration[] val) {
      setEnumArrayField(val);return this;
   }

   /**
    * Sets the value of a Enumeration array given a Enumeration list
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setEnumArrayFieldList(List<Enumeration> val) {
      // The list is not kept. The cache is dropped and rebuilt from the builder on the next read,
      // so null entries are left out of both.
      if (readOnly) throw new IllegalStateException("node is read only");
      _enumArrayField = null;
      builder().clearEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.size(); i++) {
        final Enumeration v = val.get(i);
        if (v != null)
         builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
      }
   }

   /**
    * Gets the array value for this Enumeration array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("enumArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public Enumeration[] getEnumArrayField() {
      // Never null: when the field is empty this returns the shared empty array.
      return getEnumArrayFieldEmptyIfNull();
   }

   // Builds the cache once from the current message or builder and then returns the same array on
   // every call, so a caller writing into it changes what the getters return but not the builder.
   private final Enumeration[] getEnumArrayFieldCore() {
      // With a count of zero the cache stays null, which lets the callers fall back to the shared
      // empty array.
      if (_enumArrayField == null  && messageOrBuilder().getEnumArrayFieldCount() > 0) {
        _enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
        int i = 0;
        final java.util.List<Model.Enumeration> _enumArrayFieldValues = messageOrBuilder().getEnumArrayFieldList();
        for (final Model.Enumeration val : _enumArrayFieldValues)
          _enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
      }
      return _enumArrayField;
   }

   @Override
   public Enumeration[] getEnumArrayFieldEmptyIfNull() {
      final Enumeration[] val = getEnumArrayFieldCore();
      // Returns the shared EMPTY_ARRAY constant instead of null for an empty field.
      return (val != null)?val:Enumeration.EMPTY_ARRAY;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public com.prilavia.lang.XIndexedList<Enumeration> getEnumArrayFieldList() {
      // Called only to make sure the cache is built before it is copied below.
      getEnumArrayField();
      com.prilavia.lang.XIndexedList<Enumeration> list = null;
      // The list is a new copy, so adding to or removing from it does not change the field.
      if (_enumArrayField != null) {
        list = new com.prilavia.lang.XIndexedList<Enumeration>(_enumArrayField.length);
        for (int i = 0; i < _enumArrayField.length; i++) {
          list.add(_enumArrayField[i]);
        }
      }
      else {
        list = new com.prilavia.lang.XIndexedList<Enumeration>(0);
      }
      return list;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates over the cache itself, or over the shared empty array when there is nothing
        // stored.
        return new com.prilavia.lang.XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

   @Override
   public void clearEnumArrayField() {
     // Empties the builder list and drops the cache, so the next read sees an empty field.
     builder().clearEnumArrayField();
     _enumArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getIntEnumArrayFieldFieldId() { return 32734; }
   /**
    * Sets the value for a IntEnumeration array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
   public void setIntEnumArrayField(IntEnumeration[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The caller's array is kept by reference as the cache.
      _intEnumArrayField = val;
      // Rebuilds the builder list; null elements are skipped there but remain in the cached array.
      builder().clearIntEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null)
         builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
      }
   }
   /**
    * Sets the value for a IntEnumeration array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setIntEnumArrayFieldFrom(com.prilavia.lang.XIterator<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setIntEnumArrayField(null);
        return;
      }
      // Reads from the start of the iterator no matter where it was left.
      val.toFirst();
      if (!val.hasNext()) {
        // An empty iterator clears the field through a zero-length array.
        setIntEnumArrayField(new IntEnumeration[0]);
        return;
      }
      IntEnumeration[] vArray = null;
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<IntEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<IntEnumeration>)val;
        vArray = ((IntEnumeration[])arrayIterator.array());
        // Copies only the iterator's range when it does not cover the whole backing array.
        if (vArray.length != arrayIterator.length()) {
          vArray = new IntEnumeration[arrayIterator.length()];
          System.arraycopy(((IntEnumeration[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
      }
      else {
        // A generic iterator is counted, rewound, copied into a new array, and rewound again.
        int len = 0;
        while (val.hasNext()) {
         val.next();
         ++len;
        }
        vArray = new IntEnumeration[len];
        val.toFirst();
        for (int i = 0; i < len; i++) {
          vArray[i] = val.next();
        }
        val.toFirst();
      }
      setIntEnumArrayField(vArray);
   }

   /**
    * Appends a IntEnumeration to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addIntEnumArrayField(IntEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        return;
      }
      // load values held only in the message so they are kept
      getIntEnumArrayFieldCore();
      IntEnumeration[] vArray = null;
      if (_intEnumArrayField == null) {
        vArray = new IntEnumeration[1];
        vArray[0] = val;
      }
      else {
        // Extends the current values by one and rewrites the builder list through the setter.
        vArray = new IntEnumeration[_intEnumArrayField.length + 1];
        System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
        vArray[vArray.length - 1] = val;
      }
      setIntEnumArrayField(vArray);
   }

   /**
    * Sets the value for a IntEnumeration array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 intEnumArrayField(IntEnumeration[] val) {
      setIntEnumArrayField(val);return this;
   }

   /**
    * Sets the value of a IntEnumeration array given a IntEnumeration list
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setIntEnumArrayFieldList(List<IntEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The cache is dropped so the next read rebuilds it from the builder, which holds only the
      // non-null list entries.
      _intEnumArrayField = null;
      builder().clearIntEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.size(); i++) {
        final IntEnumeration v = val.get(i);
        if (v != null)
         builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
      }
   }

   /**
    * Gets the array value for this IntEnumeration array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intEnumArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public IntEnumeration[] getIntEnumArrayField() {
      return getIntEnumArrayFieldEmptyIfNull();
   }

   private final IntEnumeration[] getIntEnumArrayFieldCore() {
      // The cache is built from the proto list only when it is missing and the list is not empty.
      if (_intEnumArrayField == null  && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
        _intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
        int i = 0;
        final java.util.List<Model.IntEnumeration> _intEnumArrayFieldValues = messageOrBuilder().getIntEnumArrayFieldList();
        for (final Model.IntEnumeration val : _intEnumArrayFieldValues)
          _intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
      }
      return _intEnumArrayField;
   }

   @Override
   public IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
      final IntEnumeration[] val = getIntEnumArrayFieldCore();
      // The shared IntEnumeration.EMPTY_ARRAY is returned instead of null.
      return (val != null)?val:IntEnumeration.EMPTY_ARRAY;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public com.prilavia.lang.XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
      // Builds the cache before it is copied into a new list.
      getIntEnumArrayField();
      com.prilavia.lang.XIndexedList<IntEnumeration> list = null;
      if (_intEnumArrayField != null) {
        list = new com.prilavia.lang.XIndexedList<IntEnumeration>(_intEnumArrayField.length);
        for (int i = 0; i < _intEnumArrayField.length; i++) {
          list.add(_intEnumArrayField[i]);
        }
      }
      else {
        list = new com.prilavia.lang.XIndexedList<IntEnumeration>(0);
      }
      return list;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
        // Iterates over the cache, or over the shared empty array.
        return new com.prilavia.lang.XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

   @Override
   public void clearIntEnumArrayField() {
     // Empties the builder list and invalidates the cache in one step.
     builder().clearIntEnumArrayField();
     _intEnumArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getCharEnumArrayFieldFieldId() { return 32732; }
   /**
    * Sets the value for a CharEnumeration array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
   public void setCharEnumArrayField(CharEnumeration[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's array by reference.
      _charEnumArrayField = val;
      // Rebuilds the builder list, skipping null elements.
      builder().clearCharEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null)
         builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
      }
   }
   /**
    * Sets the value for a CharEnumeration array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setCharEnumArrayFieldFrom(com.prilavia.lang.XIterator<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setCharEnumArrayField(null);
        return;
      }
      // Always starts from the first element.
      val.toFirst();
      if (!val.hasNext()) {
        setCharEnumArrayField(new CharEnumeration[0]);
        return;
      }
      CharEnumeration[] vArray = null;
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<CharEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<CharEnumeration>)val;
        vArray = ((CharEnumeration[])arrayIterator.array());
        // Copies only the covered range out of a partly used backing array.
        if (vArray.length != arrayIterator.length()) {
          vArray = new CharEnumeration[arrayIterator.length()];
          System.arraycopy(((CharEnumeration[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
      }
      else {
        // Other iterators are counted, rewound and copied, then rewound for the caller.
        int len = 0;
        while (val.hasNext()) {
         val.next();
         ++len;
        }
        vArray = new CharEnumeration[len];
        val.toFirst();
        for (int i = 0; i < len; i++) {
          vArray[i] = val.next();
        }
        val.toFirst();
      }
      setCharEnumArrayField(vArray);
   }

   /**
    * Appends a CharEnumeration to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addCharEnumArrayField(CharEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        return;
      }
      // load values held only in the message so they are kept
      getCharEnumArrayFieldCore();
      CharEnumeration[] vArray = null;
      if (_charEnumArrayField == null) {
        vArray = new CharEnumeration[1];
        vArray[0] = val;
      }
      else {
        // Grows the array by one and rewrites the builder through the setter, so the cache and the
        // builder match afterwards.
        vArray = new CharEnumeration[_charEnumArrayField.length + 1];
        System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
        vArray[vArray.length - 1] = val;
      }
      setCharEnumArrayField(vArray);
   }

   /**
    * Sets the value for a CharEnumeration array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 charEnumArrayField(CharEnumeration[] val) {
      setCharEnumArrayField(val);return this;
   }

   /**
    * Sets the value of a CharEnumeration array given a CharEnumeration list
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setCharEnumArrayFieldList(List<CharEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache, so reads rebuild it from the builder values written below.
      _charEnumArrayField = null;
      builder().clearCharEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.size(); i++) {
        final CharEnumeration v = val.get(i);
        if (v != null)
         builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
      }
   }

   /**
    * Gets the array value for this CharEnumeration array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charEnumArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public CharEnumeration[] getCharEnumArrayField() {
      return getCharEnumArrayFieldEmptyIfNull();
   }

   private final CharEnumeration[] getCharEnumArrayFieldCore() {
      // Lazy build: the cache is made only when it is null and the builder or message has at least
      // one value.
      if (_charEnumArrayField == null  && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
        _charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
        int i = 0;
        final java.util.List<Model.CharEnumeration> _charEnumArrayFieldValues = messageOrBuilder().getCharEnumArrayFieldList();
        for (final Model.CharEnumeration val : _charEnumArrayFieldValues)
          _charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
      }
      return _charEnumArrayField;
   }

   @Override
   public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
      final CharEnumeration[] val = getCharEnumArrayFieldCore();
      // Never null for callers; the empty case returns the shared constant.
      return (val != null)?val:CharEnumeration.EMPTY_ARRAY;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public com.prilavia.lang.XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
      // Fills the cache first, so the copy below includes values held only in the message.
      getCharEnumArrayField();
      com.prilavia.lang.XIndexedList<CharEnumeration> list = null;
      if (_charEnumArrayField != null) {
        list = new com.prilavia.lang.XIndexedList<CharEnumeration>(_charEnumArrayField.length);
        for (int i = 0; i < _charEnumArrayField.length; i++) {
          list.add(_charEnumArrayField[i]);
        }
      }
      else {
        list = new com.prilavia.lang.XIndexedList<CharEnumeration>(0);
      }
      return list;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

   @Override
   public void clearCharEnumArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearCharEnumArrayField();
     _charEnumArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getStringEnumArrayFieldFieldId() { return 32730; }
   /**
    * Sets the value for a StringEnumeration array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
   public void setStringEnumArrayField(StringEnumeration[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's array by reference.
      _stringEnumArrayField = val;
      // Rebuilds the builder list, skipping null elements.
      builder().clearStringEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.length; i++) {
        if (val[i] != null)
         builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
      }
   }
   /**
    * Sets the value for a StringEnumeration array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setStringEnumArrayFieldFrom(com.prilavia.lang.XIterator<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setStringEnumArrayField(null);
        return;
      }
      // Always starts from the first element.
      val.toFirst();
      if (!val.hasNext()) {
        setStringEnumArrayField(new StringEnumeration[0]);
        return;
      }
      StringEnumeration[] vArray = null;
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<StringEnumeration> arrayIterator = (com.prilavia.lang.XArrayIterator<StringEnumeration>)val;
        vArray = ((StringEnumeration[])arrayIterator.array());
        // Copies only the covered range when the backing array is larger.
        if (vArray.length != arrayIterator.length()) {
          vArray = new StringEnumeration[arrayIterator.length()];
          System.arraycopy(((StringEnumeration[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
      }
      else {
        // A generic iterator is counted, rewound, copied into a new array, and rewound again.
        int len = 0;
        while (val.hasNext()) {
         val.next();
         ++len;
        }
        vArray = new StringEnumeration[len];
        val.toFirst();
        for (int i = 0; i < len; i++) {
          vArray[i] = val.next();
        }
        val.toFirst();
      }
      setStringEnumArrayField(vArray);
   }

   /**
    * Appends a StringEnumeration to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addStringEnumArrayField(StringEnumeration val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        return;
      }
      // load values held only in the message so they are kept
      getStringEnumArrayFieldCore();
      StringEnumeration[] vArray = null;
      if (_stringEnumArrayField == null) {
        vArray = new StringEnumeration[1];
        vArray[0] = val;
      }
      else {
        // Grows by one and rewrites the builder list through the setter.
        vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
        System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
        vArray[vArray.length - 1] = val;
      }
      setStringEnumArrayField(vArray);
   }

   /**
    * Sets the value for a StringEnumeration array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 stringEnumArrayField(StringEnumeration[] val) {
      setStringEnumArrayField(val);return this;
   }

   /**
    * Sets the value of a StringEnumeration array given a StringEnumeration list
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setStringEnumArrayFieldList(List<StringEnumeration> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache so the next read rebuilds it from the builder.
      _stringEnumArrayField = null;
      builder().clearStringEnumArrayField();
      if (val != null)
      for (int i = 0; i < val.size(); i++) {
        final StringEnumeration v = val.get(i);
        if (v != null)
         builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
      }
   }

   /**
    * Gets the array value for this StringEnumeration array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringEnumArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public StringEnumeration[] getStringEnumArrayField() {
      return getStringEnumArrayFieldEmptyIfNull();
   }

   private final StringEnumeration[] getStringEnumArrayFieldCore() {
      // Builds the cache lazily from the proto list, and only when that list is non-empty.
      if (_stringEnumArrayField == null  && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
        _stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
        int i = 0;
        final java.util.List<Model.StringEnumeration> _stringEnumArrayFieldValues = messageOrBuilder().getStringEnumArrayFieldList();
        for (final Model.StringEnumeration val : _stringEnumArrayFieldValues)
          _stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
      }
      return _stringEnumArrayField;
   }

   @Override
   public StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
      final StringEnumeration[] val = getStringEnumArrayFieldCore();
      // Returns the shared empty constant instead of null.
      return (val != null)?val:StringEnumeration.EMPTY_ARRAY;
   }

   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public com.prilavia.lang.XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
      // Builds the cache before it is copied into a new list.
      getStringEnumArrayField();
      com.prilavia.lang.XIndexedList<StringEnumeration> list = null;
      if (_stringEnumArrayField != null) {
        list = new com.prilavia.lang.XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
        for (int i = 0; i < _stringEnumArrayField.length; i++) {
          list.add(_stringEnumArrayField[i]);
        }
      }
      else {
        list = new com.prilavia.lang.XIndexedList<StringEnumeration>(0);
      }
      return list;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

   @Override
   public void clearStringEnumArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearStringEnumArrayField();
     _stringEnumArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getBooleanArrayFieldFieldId() { return 32728; }
   /**
    * Sets the value for a boolean array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
   public void setBooleanArrayField(boolean[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The caller's boolean array becomes the cache by reference.
      _booleanArrayField = val;
      builder().clearBooleanArrayField();
      if (val != null)
      for (final boolean v : val) {
         // Each element is boxed for the builder's list; a primitive array has no nulls to skip.
         builder().addBooleanArrayField(new Boolean(v));
      }
   }
   /**
    * Sets the value for a boolean array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setBooleanArrayFieldFrom(com.prilavia.lang.XBooleanIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setBooleanArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        // An empty iterator sets the runtime's shared empty boolean array, which empties the
        // builder list.
        setBooleanArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY);
        return;
      }
      // Array-backed iterator: the backing array, or a copy of the covered range, goes through the
      // normal setter and the iterator is rewound.
      if (val instanceof com.prilavia.lang.XBooleanArrayIterator) {
        final com.prilavia.lang.XBooleanArrayIterator arrayIterator = (com.prilavia.lang.XBooleanArrayIterator)val;
        boolean[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new boolean[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setBooleanArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder without building an array; the
        // cache is dropped and rebuilt on the next read.
        _booleanArrayField = null;
        builder().clearBooleanArrayField();
        while (val.hasNext()) {
          final boolean v = val.next();
          builder().addBooleanArrayField(new Boolean(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a boolean to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addBooleanArrayField(boolean v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Appending drops the cache instead of growing it, so the next read rebuilds the whole array
      // from the builder.
      _booleanArrayField = null;
      builder().addBooleanArrayField(new Boolean(v));
   }
   /**
    * Sets the value for a boolean array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 booleanArrayField(boolean[] val) {
      setBooleanArrayField(val);return this;
   }


   /**
    * Gets the array value for this boolean array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("booleanArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public boolean[] getBooleanArrayField() {
      return getBooleanArrayFieldEmptyIfNull();
   }

   private final boolean[] getBooleanArrayFieldCore() {
      // Unboxes each builder value into a new primitive array that is then cached.
      if (_booleanArrayField == null  && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
        _booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
        int i = 0;
        final java.util.List<Boolean> _booleanArrayFieldValues = messageOrBuilder().getBooleanArrayFieldList();
        for (final Boolean val : _booleanArrayFieldValues)
          _booleanArrayField[i++] = val;
      }
      return _booleanArrayField;
   }

   @Override
   public boolean[] getBooleanArrayFieldEmptyIfNull() {
      final boolean[] val = getBooleanArrayFieldCore();
      // Falls back to the runtime's shared empty boolean array when nothing is stored.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_BOOLEAN_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XBooleanIterator getBooleanArrayFieldIterator() {
        // Iterates over the cache, or over the shared empty array.
        return new com.prilavia.lang.XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

   @Override
   public void clearBooleanArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearBooleanArrayField();
     _booleanArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getByteArrayFieldFieldId() { return 32726; }
   /**
    * Sets the value for a byte array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
   public void setByteArrayField(byte[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's byte array by reference.
      _byteArrayField = val;
      builder().clearByteArrayField();
      if (val != null)
      for (final byte v : val) {
         // Each byte is stored as an Integer in the builder's list, so -1 is stored as -1.
         builder().addByteArrayField(new Integer(v));
      }
   }
   /**
    * Sets the value for a byte array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setByteArrayFieldFrom(com.prilavia.lang.XByteIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setByteArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setByteArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XByteArrayIterator) {
        final com.prilavia.lang.XByteArrayIterator arrayIterator = (com.prilavia.lang.XByteArrayIterator)val;
        byte[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new byte[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setByteArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder; the cache is rebuilt on the next
        // read.
        _byteArrayField = null;
        builder().clearByteArrayField();
        while (val.hasNext()) {
          final byte v = val.next();
          builder().addByteArrayField(new Integer(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a byte to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addByteArrayField(byte v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder; the array is rebuilt on the next read.
      _byteArrayField = null;
      builder().addByteArrayField(new Integer(v));
   }
   /**
    * Sets the value for a byte array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 byteArrayField(byte[] val) {
      setByteArrayField(val);return this;
   }


   /**
    * Gets the array value for this byte array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("byteArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public byte[] getByteArrayField() {
      return getByteArrayFieldEmptyIfNull();
   }

   private final byte[] getByteArrayFieldCore() {
      // Builds the byte cache from the builder's Integer list.
      if (_byteArrayField == null  && messageOrBuilder().getByteArrayFieldCount() > 0) {
        _byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
        int i = 0;
        final java.util.List<Integer> _byteArrayFieldValues = messageOrBuilder().getByteArrayFieldList();
        for (final Integer val : _byteArrayFieldValues)
          _byteArrayField[i++] = val.byteValue();
      }
      return _byteArrayField;
   }

   @Override
   public byte[] getByteArrayFieldEmptyIfNull() {
      final byte[] val = getByteArrayFieldCore();
      // Falls back to the shared empty byte array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XByteIterator getByteArrayFieldIterator() {
        return new com.prilavia.lang.XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

   @Override
   public void clearByteArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearByteArrayField();
     _byteArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getCharArrayFieldFieldId() { return 32724; }
   /**
    * Sets the value for a char array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
   public void setCharArrayField(char[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's char array by reference.
      _charArrayField = val;
      builder().clearCharArrayField();
      if (val != null)
      for (final char v : val) {
         // Each char is stored as its numeric code, so 'A' becomes 65.
         builder().addCharArrayField(new Integer(v));
      }
   }
   /**
    * Sets the value for a char array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setCharArrayFieldFrom(com.prilavia.lang.XCharIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setCharArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setCharArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XCharArrayIterator) {
        final com.prilavia.lang.XCharArrayIterator arrayIterator = (com.prilavia.lang.XCharArrayIterator)val;
        char[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new char[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setCharArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _charArrayField = null;
        builder().clearCharArrayField();
        while (val.hasNext()) {
          final char v = val.next();
          builder().addCharArrayField(new Integer(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a char to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addCharArrayField(char v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _charArrayField = null;
      builder().addCharArrayField(new Integer(v));
   }
   /**
    * Sets the value for a char array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 charArrayField(char[] val) {
      setCharArrayField(val);return this;
   }


   /**
    * Gets the array value for this char array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("charArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public char[] getCharArrayField() {
      return getCharArrayFieldEmptyIfNull();
   }

   private final char[] getCharArrayFieldCore() {
      // Builds the char cache from the builder's Integer list.
      if (_charArrayField == null  && messageOrBuilder().getCharArrayFieldCount() > 0) {
        _charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
        int i = 0;
        final java.util.List<Integer> _charArrayFieldValues = messageOrBuilder().getCharArrayFieldList();
        for (final Integer val : _charArrayFieldValues)
          _charArrayField[i++] = (char)val.shortValue();
      }
      return _charArrayField;
   }

   @Override
   public char[] getCharArrayFieldEmptyIfNull() {
      final char[] val = getCharArrayFieldCore();
      // Falls back to the shared empty char array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_CHAR_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XCharIterator getCharArrayFieldIterator() {
        return new com.prilavia.lang.XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

   @Override
   public void clearCharArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearCharArrayField();
     _charArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getShortArrayFieldFieldId() { return 32722; }
   /**
    * Sets the value for a short array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
   public void setShortArrayField(short[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's short array by reference.
      _shortArrayField = val;
      builder().clearShortArrayField();
      if (val != null)
      for (final short v : val) {
         // Each short is stored widened to an Integer.
         builder().addShortArrayField(new Integer(v));
      }
   }
   /**
    * Sets the value for a short array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setShortArrayFieldFrom(com.prilavia.lang.XShortIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setShortArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setShortArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XShortArrayIterator) {
        final com.prilavia.lang.XShortArrayIterator arrayIterator = (com.prilavia.lang.XShortArrayIterator)val;
        short[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new short[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setShortArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _shortArrayField = null;
        builder().clearShortArrayField();
        while (val.hasNext()) {
          final short v = val.next();
          builder().addShortArrayField(new Integer(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a short to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addShortArrayField(short v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _shortArrayField = null;
      builder().addShortArrayField(new Integer(v));
   }
   /**
    * Sets the value for a short array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 shortArrayField(short[] val) {
      setShortArrayField(val);return this;
   }


   /**
    * Gets the array value for this short array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("shortArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public short[] getShortArrayField() {
      return getShortArrayFieldEmptyIfNull();
   }

   private final short[] getShortArrayFieldCore() {
      // Builds the short cache from the builder's Integer list.
      if (_shortArrayField == null  && messageOrBuilder().getShortArrayFieldCount() > 0) {
        _shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
        int i = 0;
        final java.util.List<Integer> _shortArrayFieldValues = messageOrBuilder().getShortArrayFieldList();
        for (final Integer val : _shortArrayFieldValues)
          _shortArrayField[i++] = val.shortValue();
      }
      return _shortArrayField;
   }

   @Override
   public short[] getShortArrayFieldEmptyIfNull() {
      final short[] val = getShortArrayFieldCore();
      // Falls back to the shared empty short array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_SHORT_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XShortIterator getShortArrayFieldIterator() {
        return new com.prilavia.lang.XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

   @Override
   public void clearShortArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearShortArrayField();
     _shortArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getIntArrayFieldFieldId() { return 32720; }
   /**
    * Sets the value for a int array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
   public void setIntArrayField(int[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's int array by reference.
      _intArrayField = val;
      builder().clearIntArrayField();
      if (val != null)
      for (final int v : val) {
         // Each int is boxed for the builder's list.
         builder().addIntArrayField(new Integer(v));
      }
   }
   /**
    * Sets the value for a int array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setIntArrayFieldFrom(com.prilavia.lang.XIntIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setIntArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setIntArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XIntArrayIterator) {
        final com.prilavia.lang.XIntArrayIterator arrayIterator = (com.prilavia.lang.XIntArrayIterator)val;
        int[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new int[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setIntArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _intArrayField = null;
        builder().clearIntArrayField();
        while (val.hasNext()) {
          final int v = val.next();
          builder().addIntArrayField(new Integer(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a int to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addIntArrayField(int v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _intArrayField = null;
      builder().addIntArrayField(new Integer(v));
   }
   /**
    * Sets the value for a int array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 intArrayField(int[] val) {
      setIntArrayField(val);return this;
   }


   /**
    * Gets the array value for this int array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("intArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public int[] getIntArrayField() {
      return getIntArrayFieldEmptyIfNull();
   }

   private final int[] getIntArrayFieldCore() {
      // Unboxes the builder's Integer list into a new cached int array.
      if (_intArrayField == null  && messageOrBuilder().getIntArrayFieldCount() > 0) {
        _intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
        int i = 0;
        final java.util.List<Integer> _intArrayFieldValues = messageOrBuilder().getIntArrayFieldList();
        for (final Integer val : _intArrayFieldValues)
          _intArrayField[i++] = val;
      }
      return _intArrayField;
   }

   @Override
   public int[] getIntArrayFieldEmptyIfNull() {
      final int[] val = getIntArrayFieldCore();
      // Falls back to the shared empty int array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_INT_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIntIterator getIntArrayFieldIterator() {
        return new com.prilavia.lang.XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

   @Override
   public void clearIntArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearIntArrayField();
     _intArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getLongArrayFieldFieldId() { return 32718; }
   /**
    * Sets the value for a long array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
   public void setLongArrayField(long[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's long array by reference.
      _longArrayField = val;
      builder().clearLongArrayField();
      if (val != null)
      for (final long v : val) {
         // Each long is boxed for the builder's list.
         builder().addLongArrayField(new Long(v));
      }
   }
   /**
    * Sets the value for a long array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setLongArrayFieldFrom(com.prilavia.lang.XLongIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setLongArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setLongArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XLongArrayIterator) {
        final com.prilavia.lang.XLongArrayIterator arrayIterator = (com.prilavia.lang.XLongArrayIterator)val;
        long[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new long[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setLongArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _longArrayField = null;
        builder().clearLongArrayField();
        while (val.hasNext()) {
          final long v = val.next();
          builder().addLongArrayField(new Long(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a long to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addLongArrayField(long v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _longArrayField = null;
      builder().addLongArrayField(new Long(v));
   }
   /**
    * Sets the value for a long array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 longArrayField(long[] val) {
      setLongArrayField(val);return this;
   }


   /**
    * Gets the array value for this long array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("longArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public long[] getLongArrayField() {
      return getLongArrayFieldEmptyIfNull();
   }

   private final long[] getLongArrayFieldCore() {
      // Unboxes the builder's Long list into a new cached long array.
      if (_longArrayField == null  && messageOrBuilder().getLongArrayFieldCount() > 0) {
        _longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
        int i = 0;
        final java.util.List<Long> _longArrayFieldValues = messageOrBuilder().getLongArrayFieldList();
        for (final Long val : _longArrayFieldValues)
          _longArrayField[i++] = val;
      }
      return _longArrayField;
   }

   @Override
   public long[] getLongArrayFieldEmptyIfNull() {
      final long[] val = getLongArrayFieldCore();
      // Falls back to the shared empty long array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_LONG_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XLongIterator getLongArrayFieldIterator() {
        return new com.prilavia.lang.XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

   @Override
   public void clearLongArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearLongArrayField();
     _longArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getFloatArrayFieldFieldId() { return 32716; }
   /**
    * Sets the value for a float array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
   public void setFloatArrayField(float[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's float array by reference.
      _floatArrayField = val;
      builder().clearFloatArrayField();
      if (val != null)
      for (final float v : val) {
         // Each float is boxed for the builder's list.
         builder().addFloatArrayField(new Float(v));
      }
   }
   /**
    * Sets the value for a float array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setFloatArrayFieldFrom(com.prilavia.lang.XFloatIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setFloatArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setFloatArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XFloatArrayIterator) {
        final com.prilavia.lang.XFloatArrayIterator arrayIterator = (com.prilavia.lang.XFloatArrayIterator)val;
        float[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new float[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setFloatArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _floatArrayField = null;
        builder().clearFloatArrayField();
        while (val.hasNext()) {
          final float v = val.next();
          builder().addFloatArrayField(new Float(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a float to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addFloatArrayField(float v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _floatArrayField = null;
      builder().addFloatArrayField(new Float(v));
   }
   /**
    * Sets the value for a float array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 floatArrayField(float[] val) {
      setFloatArrayField(val);return this;
   }


   /**
    * Gets the array value for this float array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("floatArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public float[] getFloatArrayField() {
      return getFloatArrayFieldEmptyIfNull();
   }

   private final float[] getFloatArrayFieldCore() {
      // Unboxes the builder's Float list into a new cached float array.
      if (_floatArrayField == null  && messageOrBuilder().getFloatArrayFieldCount() > 0) {
        _floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
        int i = 0;
        final java.util.List<Float> _floatArrayFieldValues = messageOrBuilder().getFloatArrayFieldList();
        for (final Float val : _floatArrayFieldValues)
          _floatArrayField[i++] = val;
      }
      return _floatArrayField;
   }

   @Override
   public float[] getFloatArrayFieldEmptyIfNull() {
      final float[] val = getFloatArrayFieldCore();
      // Falls back to the shared empty float array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_FLOAT_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XFloatIterator getFloatArrayFieldIterator() {
        return new com.prilavia.lang.XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

   @Override
   public void clearFloatArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearFloatArrayField();
     _floatArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getDoubleArrayFieldFieldId() { return 32714; }
   /**
    * Sets the value for a double array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
   public void setDoubleArrayField(double[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's double array by reference.
      _doubleArrayField = val;
      builder().clearDoubleArrayField();
      if (val != null)
      for (final double v : val) {
         // Each double is boxed for the builder's list.
         builder().addDoubleArrayField(new Double(v));
      }
   }
   /**
    * Sets the value for a double array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setDoubleArrayFieldFrom(com.prilavia.lang.XDoubleIterator val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setDoubleArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setDoubleArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY);
        return;
      }
      // Array-backed iterator: its backing array, or a copy of the covered range, goes through the
      // setter.
      if (val instanceof com.prilavia.lang.XDoubleArrayIterator) {
        final com.prilavia.lang.XDoubleArrayIterator arrayIterator = (com.prilavia.lang.XDoubleArrayIterator)val;
        double[] vArray = arrayIterator.array();
        if (vArray.length != arrayIterator.length()) {
          vArray = new double[arrayIterator.length()];
          System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setDoubleArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder.
        _doubleArrayField = null;
        builder().clearDoubleArrayField();
        while (val.hasNext()) {
          final double v = val.next();
          builder().addDoubleArrayField(new Double(v));
        }
        val.toFirst();
      }
   }

     /**
    * Appends a double to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addDoubleArrayField(double v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Drops the cache and appends to the builder.
      _doubleArrayField = null;
      builder().addDoubleArrayField(new Double(v));
   }
   /**
    * Sets the value for a double array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 doubleArrayField(double[] val) {
      setDoubleArrayField(val);return this;
   }


   /**
    * Gets the array value for this double array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("doubleArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public double[] getDoubleArrayField() {
      return getDoubleArrayFieldEmptyIfNull();
   }

   private final double[] getDoubleArrayFieldCore() {
      // Unboxes the builder's Double list into a new cached double array.
      if (_doubleArrayField == null  && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
        _doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
        int i = 0;
        final java.util.List<Double> _doubleArrayFieldValues = messageOrBuilder().getDoubleArrayFieldList();
        for (final Double val : _doubleArrayFieldValues)
          _doubleArrayField[i++] = val;
      }
      return _doubleArrayField;
   }

   @Override
   public double[] getDoubleArrayFieldEmptyIfNull() {
      final double[] val = getDoubleArrayFieldCore();
      // Falls back to the shared empty double array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_DOUBLE_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XDoubleIterator getDoubleArrayFieldIterator() {
        return new com.prilavia.lang.XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

   @Override
   public void clearDoubleArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearDoubleArrayField();
     _doubleArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getStringFieldFieldId() { return 32713; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringField")
   public void setStringField(java.lang.String val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null string clears the field, so hasStringField() turns false and the 0x4000000 bit
      // drops on the next syncFieldBitmask.
      if (val != null)
         builder().setStringField(val);
      else
         builder().clearStringField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore

   public Child2 stringField(java.lang.String val) {
      setStringField(val);return this;
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore

   public Child2 stringField(com.prilavia.lang.XString val) {
      // Takes the text out of the XString through setStringFieldFrom; a null XString clears the
      // field.
      setStringFieldFrom(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public java.lang.String getStringField() {
      // Returns null when unset. With the NON_NULL rule, Jackson then leaves the key out of the
      // JSON.
      return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void lendStringField(com.prilavia.lang.XString val) {
      // A null XString, one that is not initialized, or one that holds a null value clears the
      // field.
      if (val == null || !val.isInitialized() || val.isNull()) {
        setStringField((java.lang.String)null);
      }
      else {
        // Only an immutable XString is accepted, and its current text is stored; a mutable one is
        // rejected with IllegalArgumentException.
        if (!val.isImmutable()) {
          throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
      }
   }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setStringFieldFrom(long val) {
        // Stores the decimal text of the number; 42 becomes "42" and -7 becomes "-7".
        setStringField(String.valueOf(val));
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
     java.lang.String val = getStringField();
     // Returns null without calling the factory when the field is unset, and otherwise passes the
     // stored text with false as the second argument.
     return (val != null)?(T)factory.create(val, false):null;
   }

    @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setStringFieldFrom(com.prilavia.lang.XString val) {
     // The XString's current value is read once and stored as a String; a null XString clears the
     // field.
     setStringField((val != null)?val.getValue():null);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldTo(com.prilavia.lang.XString val) {
     // Writes the stored text into the caller's XString, passing null when the field is unset.
     val.setValue(getStringField());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafe() {
      // Builds a new XString from the stored text on each call.
      return com.prilavia.lang.XString.create(getStringField());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.lang.String getStringFieldOrThrow() {
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // Throws ERogFieldNotSetException instead of returning null for an unset field.
      return getStringField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // Checks presence before the factory is called, so an unset field throws instead of
      // returning null.
      return getStringFieldTo(factory);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // The caller's XString is left untouched when the check throws.
      getStringFieldTo(val);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
      if (!hasStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getStringFieldUnsafe();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.lang.String getStringField(java.lang.String defaultIfNotSet) {
      return this.hasStringField() ? getStringField() : defaultIfNotSet;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
      // An unset field returns the caller's default object as is, and the factory is not called.
      if (!this.hasStringField()) {
        return defaultIfNotSet;
      }
      else {
        return getStringFieldTo(factory);
      }
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
      // When the field is set the stored text is written into val; otherwise val takes the value
      // of defaultIfNotSet.
      if (this.hasStringField()) {
        getStringFieldTo(val);
      }
      else {
        val.setValue(defaultIfNotSet);
      }
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
      return this.hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
   }

   @Override
   public void clearStringField() {
     // Goes through builder(), so this also creates a builder on an instance that held only a
     // message.
     builder().clearStringField();
   }

   @Override
   public boolean hasStringField() {
      return messageOrBuilder().hasStringField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getStringArrayFieldFieldId() { return 32712; }
   /**
    * Sets the value for a String array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
   public void setStringArrayField(String[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's String array by reference.
      _stringArrayField = val;
      builder().clearStringArrayField();
      if (val != null)
      for (final String v : val) {
        // Null entries are skipped in the builder but stay in the cached array. Each stored string
        // is a new String with the same characters.
        if (v != null)
         builder().addStringArrayField(new String(v));
      }
   }
   /**
    * Sets the value for a String array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setStringArrayFieldFrom(com.prilavia.lang.XIterator<String> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setStringArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setStringArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY);
        return;
      }
      // A string-array iterator passes its backing array, or a copy of the covered range, through
      // the normal setter.
      if (val instanceof com.prilavia.lang.XStringArrayIterator) {
        final com.prilavia.lang.XStringArrayIterator arrayIterator = (com.prilavia.lang.XStringArrayIterator)(Object)val;
        String[] vArray = ((String[])arrayIterator.array());
        if (vArray.length != arrayIterator.length()) {
          vArray = new String[arrayIterator.length()];
          System.arraycopy(((String[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setStringArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed straight into the builder, skipping nulls, with the cache
        // rebuilt on the next read.
        _stringArrayField = null;
        builder().clearStringArrayField();
        while (val.hasNext()) {
          final String v = val.next();
          if (v == null) continue;
          builder().addStringArrayField(new String(v));
        }
        val.toFirst();
      }
   }

   /**
    * Appends a String to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addStringArrayField(String v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null string is ignored instead of being appended.
      if (v == null) {
        return;
      }
      // Drops the cache instead of growing it; the next read rebuilds it from the builder.
      _stringArrayField = null;
      builder().addStringArrayField(new String(v));
   }

   /**
    * Sets the value for a String array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 stringArrayField(String[] val) {
      setStringArrayField(val);return this;
   }

  /**
    * Gets the array value for this String array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("stringArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public String[] getStringArrayField() {
      return getStringArrayFieldEmptyIfNull();
   }

   private final String[] getStringArrayFieldCore() {
      // Builds the cache from the builder's string list, only when that list is non-empty.
      if (_stringArrayField == null  && messageOrBuilder().getStringArrayFieldCount() > 0) {
        _stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
        int i = 0;
        final java.util.List<String> _stringArrayFieldValues = messageOrBuilder().getStringArrayFieldList();
        for (final String val : _stringArrayFieldValues)
          _stringArrayField[i++] = val;
      }
      return _stringArrayField;
   }

   @Override
   public String[] getStringArrayFieldEmptyIfNull() {
      final String[] val = getStringArrayFieldCore();
      // Falls back to the shared empty String array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_STRING_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XStringIterator getStringArrayFieldIterator() {
        // Iterates over the cache, or over the shared empty array.
        return new com.prilavia.lang.XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

   @Override
   public void clearStringArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearStringArrayField();
     _stringArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getPooledStringFieldFieldId() { return 32711; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
   public void setPooledStringField(java.lang.String val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Works the same way as setStringField but on its own field. This field is required by
      // isValid(), so clearing it with null makes the object invalid.
      if (val != null)
         builder().setPooledStringField(val);
      else
         builder().clearPooledStringField();
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore

   public Child2 pooledStringField(java.lang.String val) {
      setPooledStringField(val);return this;
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore

   public Child2 pooledStringField(com.prilavia.lang.XString val) {
      // Goes through setPooledStringFieldFrom; a null XString clears the field.
      setPooledStringFieldFrom(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public java.lang.String getPooledStringField() {
      // Null when unset, and Jackson then omits it.
      return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void lendPooledStringField(com.prilavia.lang.XString val) {
      // A null, uninitialized or null-valued XString clears the field.
      if (val == null || !val.isInitialized() || val.isNull()) {
        setPooledStringField((java.lang.String)null);
      }
      else {
        // Only an immutable XString is accepted; a mutable one is rejected with
        // IllegalArgumentException.
        if (!val.isImmutable()) {
          throw new IllegalArgumentException("value is mutable");
        }
        setPooledStringField(val.getValue());
      }
   }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 123 as "123".
        setPooledStringField(String.valueOf(val));
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
     java.lang.String val = getPooledStringField();
     // Returns null without calling the factory when the field is unset.
     return (val != null)?(T)factory.create(val, false):null;
   }

    @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void setPooledStringFieldFrom(com.prilavia.lang.XString val) {
     setPooledStringField((val != null)?val.getValue():null);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldTo(com.prilavia.lang.XString val) {
     // Writes the stored text, or null, into the caller's XString.
     val.setValue(getPooledStringField());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafe() {
      // Builds a new XString on every call.
      return com.prilavia.lang.XString.create(getPooledStringField());
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.lang.String getPooledStringFieldOrThrow() {
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // Throws ERogFieldNotSetException when the field is absent.
      return getPooledStringField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldTo(factory);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val) {
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      getPooledStringFieldTo(val);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow() {
      if (!hasPooledStringField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return getPooledStringFieldUnsafe();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public java.lang.String getPooledStringField(java.lang.String defaultIfNotSet) {
      return this.hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
      // An absent field returns the caller's default without calling the factory.
      if (!this.hasPooledStringField()) {
        return defaultIfNotSet;
      }
      else {
        return getPooledStringFieldTo(factory);
      }
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
      // When the field is absent, the default's value is copied into val instead.
      if (this.hasPooledStringField()) {
        getPooledStringFieldTo(val);
      }
      else {
        val.setValue(defaultIfNotSet);
      }
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
      return this.hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
   }

   @Override
   public void clearPooledStringField() {
     // Clears through the builder, so a built message is turned back into a builder.
     builder().clearPooledStringField();
   }

   @Override
   public boolean hasPooledStringField() {
      return messageOrBuilder().hasPooledStringField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getDateArrayFieldFieldId() { return 32709; }
   /**
    * Sets the value for a java.util.Date array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
   public void setDateArrayField(java.util.Date[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's Date array by reference.
      _dateArrayField = val;
      builder().clearDateArrayField();
      if (val != null)
      for (final java.util.Date v : val) {
        // Each non-null Date is stored as its getTime() milliseconds; nulls are skipped in the
        // builder but stay in the cached array.
        if (v != null)
         builder().addDateArrayField(v.getTime());
      }
   }
   /**
    * Sets the value for a java.util.Date array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setDateArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Date> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setDateArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setDateArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY);
        return;
      }
      // A date-array iterator passes its backing array, or a copy of the covered range, through
      // the normal setter.
      if (val instanceof com.prilavia.lang.XDateArrayIterator) {
        final com.prilavia.lang.XDateArrayIterator arrayIterator = (com.prilavia.lang.XDateArrayIterator)val;
        java.util.Date[] vArray = ((java.util.Date[])arrayIterator.array());
        if (vArray.length != arrayIterator.length()) {
          vArray = new java.util.Date[arrayIterator.length()];
          System.arraycopy(((java.util.Date[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setDateArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed into the builder as milliseconds, skipping nulls.
        _dateArrayField = null;
        builder().clearDateArrayField();
        while (val.hasNext()) {
          final java.util.Date v = val.next();
          if (v == null) continue;
          builder().addDateArrayField(v.getTime());
        }
        val.toFirst();
      }
   }

   /**
    * Appends a java.util.Date to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addDateArrayField(java.util.Date v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null Date is ignored.
      if (v == null) {
        return;
      }
      // Drops the cache and appends the Date's milliseconds to the builder.
      _dateArrayField = null;
      builder().addDateArrayField(v.getTime());
   }

   /**
    * Sets the value for a java.util.Date array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 dateArrayField(java.util.Date[] val) {
      setDateArrayField(val);return this;
   }

  /**
    * Gets the array value for this java.util.Date array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("dateArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public java.util.Date[] getDateArrayField() {
      return getDateArrayFieldEmptyIfNull();
   }

   private final java.util.Date[] getDateArrayFieldCore() {
      // Builds new Date objects from the stored milliseconds and caches them, so the same Date
      // objects are returned until the cache is dropped.
      if (_dateArrayField == null  && messageOrBuilder().getDateArrayFieldCount() > 0) {
        _dateArrayField = new java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
        int i = 0;
        final java.util.List<Long> _dateArrayFieldValues = messageOrBuilder().getDateArrayFieldList();
        // Each boxed Long is unboxed into the loop variable before the Date is built.
        for (final long val : _dateArrayFieldValues)
          _dateArrayField[i++] = new java.util.Date(val);
      }
      return _dateArrayField;
   }

   @Override
   public java.util.Date[] getDateArrayFieldEmptyIfNull() {
      final java.util.Date[] val = getDateArrayFieldCore();
      // Falls back to the shared empty Date array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_DATE_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XDateIterator getDateArrayFieldIterator() {
        return new com.prilavia.lang.XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

   @Override
   public void clearDateArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearDateArrayField();
     _dateArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getCurrencyArrayFieldFieldId() { return 32707; }
   /**
    * Sets the value for a java.util.Currency array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
   public void setCurrencyArrayField(java.util.Currency[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Caches the caller's Currency array by reference.
      _currencyArrayField = val;
      builder().clearCurrencyArrayField();
      if (val != null)
      for (final java.util.Currency v : val) {
        // Each non-null Currency is stored as its ISO code; nulls are skipped in the builder only.
        if (v != null)
         builder().addCurrencyArrayField(v.getCurrencyCode());
      }
   }
   /**
    * Sets the value for a java.util.Currency array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setCurrencyArrayFieldFrom(com.prilavia.lang.XIterator<java.util.Currency> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setCurrencyArrayField(null);
        return;
      }
      // Rewinds so the whole sequence is read.
      val.toFirst();
      if (!val.hasNext()) {
        setCurrencyArrayField(com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY);
        return;
      }
      // An array-backed iterator passes its backing array, or a copy of the covered range, through
      // the normal setter.
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<java.util.Currency> arrayIterator = (com.prilavia.lang.XArrayIterator<java.util.Currency>)val;
        java.util.Currency[] vArray = ((java.util.Currency[])arrayIterator.array());
        if (vArray.length != arrayIterator.length()) {
          vArray = new java.util.Currency[arrayIterator.length()];
          System.arraycopy(((java.util.Currency[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
        setCurrencyArrayField(vArray);
        val.toFirst();
      }
      else {
        // Other iterators are streamed into the builder as currency codes, skipping nulls.
        _currencyArrayField = null;
        builder().clearCurrencyArrayField();
        while (val.hasNext()) {
          final java.util.Currency v = val.next();
          if (v == null) continue;
          builder().addCurrencyArrayField(v.getCurrencyCode());
        }
        val.toFirst();
      }
   }

   /**
    * Appends a java.util.Currency to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addCurrencyArrayField(java.util.Currency v) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // A null Currency is ignored.
      if (v == null) {
        return;
      }
      // Drops the cache and appends the currency code to the builder.
      _currencyArrayField = null;
      builder().addCurrencyArrayField(v.getCurrencyCode());
   }

   /**
    * Sets the value for a java.util.Currency array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 currencyArrayField(java.util.Currency[] val) {
      setCurrencyArrayField(val);return this;
   }

  /**
    * Gets the array value for this java.util.Currency array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("currencyArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public java.util.Currency[] getCurrencyArrayField() {
      return getCurrencyArrayFieldEmptyIfNull();
   }

   private final java.util.Currency[] getCurrencyArrayFieldCore() {
      if (_currencyArrayField == null  && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
        // Turns each stored code back into a Currency; an unknown code makes Currency.getInstance
        // throw IllegalArgumentException during the build.
        _currencyArrayField = new java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
        int i = 0;
        final java.util.List<String> _currencyArrayFieldValues = messageOrBuilder().getCurrencyArrayFieldList();
        for (final String val : _currencyArrayFieldValues)
          _currencyArrayField[i++] = java.util.Currency.getInstance(val);
      }
      return _currencyArrayField;
   }

   @Override
   public java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
      final java.util.Currency[] val = getCurrencyArrayFieldCore();
      // Falls back to the shared empty Currency array.
      return (val != null)?val:com.prilavia.adm.runtime.AdmRuntime.EMPTY_CURRENCY_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<java.util.Currency> getCurrencyArrayFieldIterator() {
        return new com.prilavia.lang.XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

   @Override
   public void clearCurrencyArrayField() {
     // Empties the builder list and drops the cache.
     builder().clearCurrencyArrayField();
     _currencyArrayField = null;
   }
   /**
    * Gets the field's id.
    */
   public final static int getChildFieldFieldId() { return 32706; }
   /**
    * Sets the value of this field.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("childField")
   public void setChildField(Child3 val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // The given Child3 object itself is kept, not a copy, and its current built message is
      // written into the builder now. Later edits to the child reach the builder only when sync()
      // finds the child dirty.
      _childField = val;
      if (val != null)
         builder().setChildField(val.message());
      else
         builder().clearChildField();
   }

   @Override
   public void lendChildField(Child3 val) {
      // Same as setChildField: the object is held as given.
      setChildField(val);
   }
   /**
    * Sets the value of this field and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 childField(Child3 val) {
      setChildField(val);return this;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("childField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
   public Child3 getChildField() {
      // On first read, wraps the message's child in a new Child3 and keeps it, so repeated calls
      // return the same object and edits through it persist until sync().
      if (_childField == null && messageOrBuilder().hasChildField())
         _childField = Child3.createFromProtoMessage(messageOrBuilder().getChildField());
      return _childField;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getChildFieldTo(Child3 to) {
      // Copies the child's content into the caller's object with copyInto; when there is no child,
      // the target is emptied instead.
      if (hasChildField()) {
         getChildField().copyInto(to);
      }
      else {
         to.clearContent();
      }
   }

   @Override
   public Child3 takeChildField() {
      // Returns the held child without detaching it, so the field stays set.
      return getChildField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child3 getChildFieldOrThrow() {
      if (!hasChildField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // Throws ERogFieldNotSetException instead of returning null for an unset child.
      return getChildField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void getChildFieldToOrThrow(Child3 val) {
      if (!hasChildField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      // The target is left untouched when the check throws.
      getChildFieldTo(val);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child3 takeChildFieldOrThrow() {
      if (!hasChildField()) {
         throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
      }
      return takeChildField();
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child3 getChildField(Child3 defaultIfNotSet) {
      // The default is returned only when no child message is present.
      return this.hasChildField() ? getChildField() : defaultIfNotSet;
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child3 takeChildField(Child3 defaultIfNotSet) {
      return this.hasChildField() ? takeChildField() : defaultIfNotSet;
   }

   @Override
   public void clearChildField() {
     // Clears the builder's child and drops the wrapper. The old Child3 object is not emptied,
     // unlike in clearContent().
     builder().clearChildField();
     _childField = null;
   }

   @Override
   public boolean hasChildField() {
      // Reads presence from the message or the builder, not from the wrapper. A child added only
      // through the wrapper, which setChildField never produces, would not show up here.
      return messageOrBuilder().hasChildField();
   }
   /**
    * Gets the field's id.
    */
   public final static int getChildArrayFieldFieldId() { return 32705; }
   /**
    * Sets the value for a Child3 array
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
   public void setChildArrayField(Child3[] val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      // Only the builder list is emptied here; the children are written back into it by sync().
      // Until then, getters read the array and serialization picks it up because
      // serializeToByteArray calls sync() first.
      builder().clearChildArrayField();
      _childArrayField = val;
   }
   /**
    * Sets the value for a Child3 array
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void setChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        setChildArrayField(null);
        return;
      }
      // Rewinds so every child is read.
      val.toFirst();
      if (!val.hasNext()) {
        // An empty iterator sets a zero-length array, which leaves the field empty.
        setChildArrayField(new Child3[0]);
        return;
      }
      Child3[] vArray = null;
      // An array-backed iterator supplies its backing array, or a copy of the covered range.
      if (val instanceof com.prilavia.lang.XArrayIterator) {
        final com.prilavia.lang.XArrayIterator<Child3> arrayIterator = (com.prilavia.lang.XArrayIterator<Child3>)val;
        vArray = ((Child3[])arrayIterator.array());
        if (vArray.length != arrayIterator.length()) {
          vArray = new Child3[arrayIterator.length()];
          System.arraycopy(((Child3[])arrayIterator.array()), arrayIterator.offset(), vArray, 0, arrayIterator.length());
        }
      }
      else {
        // Other iterators are counted, rewound, copied into a new array, and rewound again for the
        // caller.
        int len = 0;
        while (val.hasNext()) {
         val.next();
         ++len;
        }
        vArray = new Child3[len];
        val.toFirst();
        for (int i = 0; i < len; i++) {
          vArray[i] = val.next();
        }
        val.toFirst();
      }
      setChildArrayField(vArray);
   }

   /**
    * Appends a Child3 to the array field's value. The
    * array field is initialized if not currently set.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   @Override
   public void addChildArrayField(Child3 val) {
      if (readOnly) throw new IllegalStateException("node is read only");
      if (val == null) {
        return;
      }
      // Works on _childArrayField alone. message() fills that array whenever a message is
      // installed, so children parsed from a message are kept. For example, with two children the
      // new array holds three, with val last.
      Child3[] vArray = null;
      if (_childArrayField == null) {
        vArray = new Child3[1];
        vArray[0] = val;
      }
      else {
        vArray = new Child3[_childArrayField.length + 1];
        System.arraycopy(_childArrayField, 0, vArray, 0, _childArrayField.length);
        vArray[vArray.length - 1] = val;
      }
      setChildArrayField(vArray);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonIgnore
   public void lendChildArrayFieldFrom(com.prilavia.lang.XIterator<Child3> val) {
      // Same as setChildArrayFieldFrom: the Child3 objects are held as given.
      setChildArrayFieldFrom(val);
   }

   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
   public void lendChildArrayField(Child3 val) {
      // Appends a single child; it does not replace the array.
      addChildArrayField(val);
   }

   @Override
   public void lendChildArrayField(Child3[] val) {
      // Replaces the whole array, holding it as given.
      setChildArrayField(val);
   }

   /**
    * Sets the value for a Child3 array and returns this instance.
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public Child2 childArrayField(Child3[] val) {
      setChildArrayField(val);return this;
   }

  /**
    * Gets the array value for this Child3 array field.
    * A null array is never returned.
    */
   @Override
   @com.fasterxml.jackson.annotation.JsonProperty("childArrayField")
   @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
   public Child3[] getChildArrayField() {
      return getChildArrayFieldEmptyIfNull();
   }

   private final Child3[] getChildArrayFieldCore() {
      // Wraps each proto child in a new Child3, once, when the array is missing and the builder or
      // message holds children.
      if (_childArrayField == null  && messageOrBuilder().getChildArrayFieldCount() > 0) {
        _childArrayField = new Child3[messageOrBuilder().getChildArrayFieldCount()];
        int i = 0;
        final java.util.List<Model.Child3> _childArrayFieldValues = messageOrBuilder().getChildArrayFieldList();
        for (final Model.Child3 val : _childArrayFieldValues)
          _childArrayField[i++] = Child3.createFromProtoMessage(val);
      }
      return _childArrayField;
   }

   @Override
   public Child3[] getChildArrayFieldEmptyIfNull() {
      final Child3[] val = getChildArrayFieldCore();
      // Falls back to the shared Child3.EMPTY_ARRAY.
      return (val != null)?val:Child3.EMPTY_ARRAY;
   }

    @com.fasterxml.jackson.annotation.JsonIgnore
    @Override
    public com.prilavia.lang.XIterator<Child3> getChildArrayFieldIterator() {
        // Iterates over the wrappers, or over the shared empty array.
        return new com.prilavia.lang.XArrayIterator<Child3>(getChildArrayFieldEmptyIfNull());
    }

   @Override
   public Child3[] takeChildArrayField() {
      // Returns the held array without detaching it.
      return getChildArrayField();
   }

   @Override
   public void clearChildArrayField() {
     // Empties the builder list and drops the array; the Child3 objects themselves are not
     // emptied.
     builder().clearChildArrayField();
     _childArrayField = null;
   }

   //
   // Custom serialization logic
   //

   /**
    * Serializes this instance to a byte array
    */
   public final byte[] serializeToByteArray() {
      // Pushes the child wrappers into the builder first; without it, children set through
      // setChildArrayField would be missing from the bytes.
      sync();
      final byte[] bytes = message().toByteArray();
      // Turns the state back into a builder, dropping the snapshot, so later writes go into the
      // builder; the instance stays dirty.
      builder();
      return bytes;
   }

   /**
    * Serializes this instance to a byte buffer
    */
   public final java.nio.ByteBuffer serializeToByteBuffer() {
      // Wraps the new byte array without copying it.
      return java.nio.ByteBuffer.wrap(serializeToByteArray());
   }

   /**
    * Always returns false
    */
   public final boolean isBufferBacked() {
      return false;
   }

   /**
    * Gets the number of bytes required to serialize the content of this object into a native
    * memory pointer as a byte buffer
    */
   @com.fasterxml.jackson.annotation.JsonIgnore
   public final int getSerializeToNativeLength() {
      // Serializes the whole object only to measure it, so a following serializeToNative does the
      // full work a second time.
      return serializeToByteArray().length;
   }

   /**
    * Serializes this instance into a native memory pointer as a byte buffer
    */
   public final int serializeToNative(long address, int addressOffset) {
      // Serializes, stages the bytes in a temporary IOBuffer, copies them to the native address
      // plus offset, then disposes the buffer and returns the byte count.
      byte[] bytes = serializeToByteArray();
      com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(bytes.length, true);
      buf.getBufferUnsafe().put(bytes, 0, bytes.length);
      com.prilavia.util.UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
      buf.dispose();
      return bytes.length;
   }

    /**
     * Deserializes a byte array into this instance.
     */
    public final Child2 deserializeFromByteArray(byte[] array) {
        Model.Child2 val;
        try {
            // Parses the array into a new message; a malformed array throws a wrapped
            // RuntimeException and leaves this instance unchanged.
            val = Model.Child2.parseFrom(array);
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        // Caches are dropped before the message is installed, so message(val) rebuilds the child
        // wrappers from the new content instead of keeping the old ones.
        clearCachedFieldValues();
        message(val);
        return this;
   }

    /**
     * Deserializes a byte buffer into this instance.
     */
    public final Child2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        Model.Child2 val;
        // Marks the position so the finally block can restore it, which leaves the caller's buffer
        // position as it was, even when the parse fails.
        buffer.mark();
        try {
            val = Model.Child2.parseFrom(com.prilavia.util.UtlBuffer.inputStream(buffer));
        }
        catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        // Same order as the byte-array variant: drop the caches, then install the message.
        clearCachedFieldValues();
        message(val);
        return this;
   }

    /**
     * Syncs the content of cached field values with the message
     */
    public final void sync()
    {
        // The child is synced first, so its own children are folded into its message, and is
        // written back only if it has changes.
        if (_childField != null) {
            _childField.sync();
            if (_childField.isDirty())
                builder().setChildField(_childField.message());
        }

        // The child list is rebuilt from the wrappers on every call, skipping null slots. This is
        // the only place where children set through setChildArrayField reach the builder.
        builder().clearChildArrayField();
        if (_childArrayField != null) {
            for (final Child3 v : _childArrayField) {
                if (v != null) {
                    v.sync();
                    builder().addChildArrayField(v.message());
                }
            }
        }
   }

   /**
    * Deserializes a native buffer into this instance.
    */
   public final Child2 deserializeFromNative(long address, int addressOffset, int length)
   {
      // Copies length bytes from the native address plus offset into a temporary IOBuffer, parses
      // them through deserializeFromByteBuffer, and then releases and disposes the buffer.
      com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(length, true);
      com.prilavia.util.UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
      deserializeFromByteBuffer(buf.takeBuffer());
      buf.releaseBuffer().dispose();
      return this;
   }

   /**
    * Always returns false
    */
   public final boolean isReferenceCounted() {
      // Instances are not reference-counted.
      return false;
   }

   /**
    * Always returns this
    */
   public final Child2 acquire() {
      // acquire() counts nothing, and dispose() below has nothing to release.
      return this;
   }

   /**
    * Always returns Integer.MAX_VALUE
    */
   public final int getOwnerCount() {
      return Integer.MAX_VALUE;
   }

   /**
    * No-ops
    */
   public final void dispose() {
   }

/**
    * Returns a clone of this instance.
    */
   @Override
   public final Object clone() {
      // Builds a new instance field by field through the setters, so the clone has its own builder
      // and a false readOnly flag, whatever the state of this object.
      final Child2 clonee = create();
      if (hasEnumField()) clonee.setEnumField(getEnumField());
      if (hasIntEnumField()) clonee.setIntEnumField(getIntEnumField());
      if (hasCharEnumField()) clonee.setCharEnumField(getCharEnumField());
      if (hasStringEnumField()) clonee.setStringEnumField(getStringEnumField());
      if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
      if (hasByteField()) clonee.setByteField(getByteField());
      if (hasCharField()) clonee.setCharField(getCharField());
      if (hasShortField()) clonee.setShortField(getShortField());
      if (hasIntField()) clonee.setIntField(getIntField());
      if (hasLongField()) clonee.setLongField(getLongField());
      if (hasFloatField()) clonee.setFloatField(getFloatField());
      if (hasDoubleField()) clonee.setDoubleField(getDoubleField());
      if (hasDateField()) clonee.setDateField(getDateField());
      if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
      // Enum arrays are copied element by element into new arrays, so the clone's cache is not
      // this object's cache; the enum values themselves are shared.
      final Enumeration[] cloner_enumArrayField = getEnumArrayField();
      if (cloner_enumArrayField != null) {
        final Enumeration[] clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
        for (int i = 0; i < cloner_enumArrayField.length; i++) {
          clonee_enumArrayField[i] = cloner_enumArrayField[i];
        }
        clonee.setEnumArrayField(clonee_enumArrayField);
      }
      else {
        clonee.setEnumArrayField(null);
      }
      final IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
      if (cloner_intEnumArrayField != null) {
        final IntEnumeration[] clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
        for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
          clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
        }
        clonee.setIntEnumArrayField(clonee_intEnumArrayField);
      }
      else {
        clonee.setIntEnumArrayField(null);
      }
      final CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
      if (cloner_charEnumArrayField != null) {
        final CharEnumeration[] clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
        for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
          clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
        }
        clonee.setCharEnumArrayField(clonee_charEnumArrayField);
      }
      else {
        clonee.setCharEnumArrayField(null);
      }
      final StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
      if (cloner_stringEnumArrayField != null) {
        final StringEnumeration[] clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
        for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
          clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
        }
        clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
      }
      else {
        clonee.setStringEnumArrayField(null);
      }
      // Primitive arrays are duplicated with clone(), so neither object sees later edits to the
      // other's array.
      final boolean[] cloner_booleanArrayField = getBooleanArrayField();
      if (cloner_booleanArrayField != null) {
        clonee.setBooleanArrayField((boolean[])cloner_booleanArrayField.clone());
      }
      else {
        clonee.clearBooleanArrayField();
      }
      final byte[] cloner_byteArrayField = getByteArrayField();
      if (cloner_byteArrayField != null) {
        clonee.setByteArrayField((byte[])cloner_byteArrayField.clone());
      }
      else {
        clonee.clearByteArrayField();
      }
      final char[] cloner_charArrayField = getCharArrayField();
      if (cloner_charArrayField != null) {
        clonee.setCharArrayField((char[])cloner_charArrayField.clone());
      }
      else {
        clonee.clearCharArrayField();
      }
      final short[] cloner_shortArrayField = getShortArrayField();
      if (cloner_shortArrayField != null) {
        clonee.setShortArrayField((short[])cloner_shortArrayField.clone());
      }
      else {
        clonee.clearShortArrayField();
      }
      final int[] cloner_intArrayField = getIntArrayField();
      if (cloner_intArrayField != null) {
        clonee.setIntArrayField((int[])cloner_intArrayField.clone());
      }
      else {
        clonee.clearIntArrayField();
      }
      final long[] cloner_longArrayField = getLongArrayField();
      if (cloner_longArrayField != null) {
        clonee.setLongArrayField((long[])cloner_longArrayField.clone());
      }
      else {
        clonee.clearLongArrayField();
      }
      final float[] cloner_floatArrayField = getFloatArrayField();
      if (cloner_floatArrayField != null) {
        clonee.setFloatArrayField((float[])cloner_floatArrayField.clone());
      }
      else {
        clonee.clearFloatArrayField();
      }
      final double[] cloner_doubleArrayField = getDoubleArrayField();
      if (cloner_doubleArrayField != null) {
        clonee.setDoubleArrayField((double[])cloner_doubleArrayField.clone());
      }
      else {
        clonee.clearDoubleArrayField();
      }
      if (hasStringField()) clonee.setStringField(getStringField());
      final String[] cloner_stringArrayField = getStringArrayField();
      if (cloner_stringArrayField != null) {
        clonee.setStringArrayField((String[])cloner_stringArrayField.clone());
      }
      else {
        clonee.clearStringArrayField();
      }
      if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
      final java.util.Date[] cloner_dateArrayField = getDateArrayField();
      if (cloner_dateArrayField != null) {
        // The array is cloned shallowly, so the cached Date objects are shared, while the builder
        // holds separate millisecond values.
        clonee.setDateArrayField((java.util.Date[])cloner_dateArrayField.clone());
      }
      else {
        clonee.clearDateArrayField();
      }
      final java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
      if (cloner_currencyArrayField != null) {
        clonee.setCurrencyArrayField((java.util.Currency[])cloner_currencyArrayField.clone());
      }
      else {
        clonee.clearCurrencyArrayField();
      }
      // The child is deep-cloned through Child3.clone().
      final Child3 cloner_childField = getChildField();
      if (cloner_childField != null) {
         clonee.setChildField((Child3)cloner_childField.clone());
      }
      else {
         clonee.setChildField(null);
      }
      final Child3[] cloner_childArrayField = getChildArrayField();
      if (cloner_childArrayField != null) {
        final Child3[] clonee_childArrayField = new Child3[cloner_childArrayField.length];
        for (int i = 0; i < cloner_childArrayField.length; i++) {
          // Each non-null child is cloned, and null slots stay null.
          clonee_childArrayField[i] = (cloner_childArrayField[i] != null) ? (Child3)cloner_childArrayField[i].clone() : null;
        }
        clonee.setChildArrayField(clonee_childArrayField);
      }
      else {
        clonee.setChildArrayField(null);
      }
      return clonee;
   }

   /**
    * Returns a copy of this instance.
    */
   public final Child2 copy() {
      final Child2 copy = create();
      copyInto(copy);
      return copy;
   }

   /**
    * Copies this instance into the specified copy-target.
    */
   public final void copyInto(Child2 copy)
   {
   // A frozen target is refused up front, because clearContent() below has no read-only check of
   // its own.
   if (copy.readOnly) throw new IllegalStateException("copy target is read only");
   // Folds the child wrappers into the builder so the copied message includes them.
   sync();
   copy.clearContent();
   // Copies the builder's content without sharing the builder, so later writes here do not reach
   // the copy.
   if (_protoBuilder != null) {
      copy.message(_protoBuilder.clone().build());
      }
   else if (_protoMessage != null) {
      // A built message is immutable, so both objects can share it.
      copy.message(message());
      }
   else {
      // Neither exists: builder() creates an empty one here, and an empty message is copied.
      copy.message(builder().clone().build());
   }
   // Sets the copy's bitmask from the content it now holds, rather than copying this object's
   // bitmask.
   copy.syncFieldBitmask();
   }

   /**
    * Indicates whether the type satisfies all required field constraints.
    */
   @Override
   public final boolean isValid() {
      // Requires intField, pooledStringField and a valid childField, checked in that order and
      // stopping at the first failure.
      if (!hasIntField()) {
         return false;
         }
      if (!hasPooledStringField()) {
         return false;
         }
      if (!hasChildField()) {
         return false;
      }
      else if (!getChildField().isValid()) {
         return false;
      }
      return true;
   }

   /**
    * Returns this instance's current validation errors.
    */
   @Override
   public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, java.lang.String errorPrefix)
   {
      // Adds one error per missing required field and then, when the child is present but invalid,
      // the child's own errors. A null results list throws IllegalStateException.
      if (results == null) throw new IllegalStateException("Results list cannot be null.");
      if (!hasIntField()) {
         // The capacity is the message length plus the prefix length; "intField is not set" is 19
         // characters, so a prefix of "root." gives 24.
         com.prilavia.lang.XString error = com.prilavia.lang.XString.create(19+ ((errorPrefix == null ) ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) {
            error.append(errorPrefix);
         }
         error.append("intField is not set");
         results.add(error);
         }
      if (!hasPooledStringField()) {
         // "pooledStringField is not set" is 28 characters, so the capacity is 28 plus the prefix
         // length.
         com.prilavia.lang.XString error = com.prilavia.lang.XString.create(28+ ((errorPrefix == null ) ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) {
            error.append(errorPrefix);
         }
         error.append("pooledStringField is not set");
         results.add(error);
         }
      if (!hasChildField()) {
         // "childField is not set" is 21 characters, so the capacity is 21 plus the prefix length.
         com.prilavia.lang.XString error = com.prilavia.lang.XString.create(21+ ((errorPrefix == null ) ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) {
            error.append(errorPrefix);
         }
         error.append("childField is not set");
         results.add(error);
      }
      else if (!getChildField().isValid()) {
         // Extends the prefix so child errors show their path; a null prefix gives "childField."
         // and "a." gives "a.childField.".
         getChildField().getValidationErrors(results, errorPrefix == null ? "childField." : errorPrefix+"childField.");
      }
   }

   /**
    * Returns a legible string representation of this instance.
    */
   @Override
   final public String toString() {
      // A new formatter is built on each call, using the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, for
      // the date field only.
      java.text.DateFormat dateFormat = new java.text.SimpleDateFormat ("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      // Counts the entries written so far, so a comma goes before every entry except the first.
      int c = 0;
      if (hasEnumField()) {
         // Scalar and string entries appear only when the field is set.
         builder.append((0==c++)?"":",").append("EnumField").append("=").append(getEnumField());
      }
      if (hasIntEnumField()) {
         builder.append((0==c++)?"":",").append("IntEnumField").append("=").append(getIntEnumField());
      }
      if (hasCharEnumField()) {
         builder.append((0==c++)?"":",").append("CharEnumField").append("=").append(getCharEnumField());
      }
      if (hasStringEnumField()) {
         builder.append((0==c++)?"":",").append("StringEnumField").append("=").append(getStringEnumField());
      }
      if (hasBooleanField()) {
         builder.append((0==c++)?"":",").append("BooleanField").append("=").append(getBooleanField());
      }
      if (hasByteField()) {
         builder.append((0==c++)?"":",").append("ByteField").append("=").append(getByteField());
      }
      if (hasCharField()) {
         builder.append((0==c++)?"":",").append("CharField").append("=").append(getCharField());
      }
      if (hasShortField()) {
         builder.append((0==c++)?"":",").append("ShortField").append("=").append(getShortField());
      }
      if (hasIntField()) {
         builder.append((0==c++)?"":",").append("IntField").append("=").append(getIntField());
      }
      if (hasLongField()) {
         builder.append((0==c++)?"":",").append("LongField").append("=").append(getLongField());
      }
      if (hasFloatField()) {
         builder.append((0==c++)?"":",").append("FloatField").append("=").append(getFloatField());
      }
      if (hasDoubleField()) {
         builder.append((0==c++)?"":",").append("DoubleField").append("=").append(getDoubleField());
      }
      if (hasDateField()) {
         builder.append((0==c++)?"":",").append("DateField").append("=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
      }
      if (hasCurrencyField()) {
         builder.append((0==c++)?"":",").append("CurrencyField").append("=").append(getCurrencyField());
      }
      // Array entries are always printed, showing [] when empty, because the getters never return
      // null.
      builder.append((0==c++)?"":",").append("EnumArrayField").append("=").append(java.util.Arrays.toString(getEnumArrayField()));
      builder.append((0==c++)?"":",").append("IntEnumArrayField").append("=").append(java.util.Arrays.toString(getIntEnumArrayField()));
      builder.append((0==c++)?"":",").append("CharEnumArrayField").append("=").append(java.util.Arrays.toString(getCharEnumArrayField()));
      builder.append((0==c++)?"":",").append("StringEnumArrayField").append("=").append(java.util.Arrays.toString(getStringEnumArrayField()));
      builder.append((0==c++)?"":",").append("BooleanArrayField").append("=").append(java.util.Arrays.toString(getBooleanArrayField()));
      builder.append((0==c++)?"":",").append("ByteArrayField").append("=").append(java.util.Arrays.toString(getByteArrayField()));
      builder.append((0==c++)?"":",").append("CharArrayField").append("=").append(java.util.Arrays.toString(getCharArrayField()));
      builder.append((0==c++)?"":",").append("ShortArrayField").append("=").append(java.util.Arrays.toString(getShortArrayField()));
      builder.append((0==c++)?"":",").append("IntArrayField").append("=").append(java.util.Arrays.toString(getIntArrayField()));
      builder.append((0==c++)?"":",").append("LongArrayField").append("=").append(java.util.Arrays.toString(getLongArrayField()));
      builder.append((0==c++)?"":",").append("FloatArrayField").append("=").append(java.util.Arrays.toString(getFloatArrayField()));
      builder.append((0==c++)?"":",").append("DoubleArrayField").append("=").append(java.util.Arrays.toString(getDoubleArrayField()));
      if (hasStringField()) {
         builder.append((0==c++)?"":",").append("StringField").append("=").append(getStringField());
      }
      builder.append((0==c++)?"":",").append("StringArrayField").append("=").append(java.util.Arrays.toString(getStringArrayField()));
      if (hasPooledStringField()) {
         builder.append((0==c++)?"":",").append("PooledStringField").append("=").append(getPooledStringField());
      }
      builder.append((0==c++)?"":",").append("DateArrayField").append("=").append(java.util.Arrays.toString(getDateArrayField()));
      builder.append((0==c++)?"":",").append("CurrencyArrayField").append("=").append(java.util.Arrays.toString(getCurrencyArrayField()));
      if (hasChildField()) {
         // The child prints through its own toString().
         builder.append((0==c++)?"":",").append("ChildField").append("=").append(getChildField());
      }
      builder.append((0==c++)?"":",").append("ChildArrayField").append("=").append(java.util.Arrays.toString(getChildArrayField()));
      builder.append("}");
      return builder.toString();
   }
}
