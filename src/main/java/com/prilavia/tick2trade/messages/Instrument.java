/*
 * Holds an instrument record with one short type tag, two SecurityIDSource enum fields and three
 * string fields. Each value sits in an xbuf field object, and the encoded bytes live in a
 * PktBuffer owned by an XbufFieldContainer. Setters change field values and raise a dirty flag.
 * sync writes the dirty values into the backing buffer, and every serialize method calls sync
 * before copying that buffer out. Deserialize methods reset the container, copy bytes into the
 * backing buffer and desync them through the container, which has this object registered as its
 * desyncer. Instances come from a shared threaded pool and are reference counted. Class-wide field
 * interest and optimization hints must be set before the first constructor runs.
 */
package com.prilavia.tick2trade.messages;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The class serves as its own container desyncer, as a pool item and as the IInstrument view. Its
 * JSON output follows the property order named in the annotation below.
 */
@AdmGenerated(date = "12/13/16 1:36 AM", encoding = "Xbuf", buildInfo = "nvx-app-hornet-tick2trade-3.5.0-SNAPSHOT (nvx-core-maven-plugin)", admVersion = "nvx-core-all v3.4 (build 373)", compatLevel = "3.4.0")
@AdmFactoryInfo(factoryClass = MessageFactoryCommon.class, typeId = 91, vfid = -101, ofid = -101)
@JsonPropertyOrder({"SecurityIDSource", "SecurityAltIDSource", "SecurityID", "SecurityAltID", "Symbol"})
public final class Instrument 
  implements IXbufDesyncer, UtlPool.Item<Instrument>, IInstrument
{
  // desync policy settings
  private XbufFieldContainer _container;
  // Schema index taken from the container at construction. sync writes only fields whose index is
  // at or past this value. Integer.MAX_VALUE makes sync write none of them itself.
  private int _lateSyncBoundary;

  // field references
  private final XbufVariableShortField _fldXRogType;
  // Tags 37 and 471 hold the same SecurityIDSource type. They differ only in tag number and in the
  // adapter the schema gives each one.
  private final XbufVariableEnumField<SecurityIDSource> _fldSecurityIDSource;
  private final XbufVariableEnumField<SecurityIDSource> _fldSecurityAltIDSource;
  private final XbufStringField _fldSecurityID;
  private final XbufStringField _fldSecurityAltID;
  private final XbufStringField _fldSymbol;

  // schema
  private final XbufSchema _schema = createSchema();

  // static enum adapters
  static final XIntAdapter<SecurityIDSource> _adpSecurityIDSource = 
    new XIntAdapter<SecurityIDSource>()
    {
      // Accepts 0, the wire form of "no value", and otherwise only codes that SecurityIDSource
      // reports through hasValue.
      public final boolean canAdaptFrom(int from)
      {
        return from == 0
          ? true
          : SecurityIDSource.hasValue(from);
      }

      @Override
      public final SecurityIDSource adaptFrom(int from)
      {
        // Turns 0 and any code SecurityIDSource does not know into null instead of throwing, so an
        // unrecognised code reads back as an absent value.
        return from == 0
          ? null
          : SecurityIDSource.hasValue(from)
            ? SecurityIDSource.fromValue(from)
            : null;
      }

      @Override
      public final int adaptTo(SecurityIDSource to)
      {
        // Mirror of adaptFrom: null is written as 0 and any constant as its val, so a set value
        // survives a write and read round trip.
        return to == null 
          ? 0
          : to.val;
      }

      @Override
      public final SecurityIDSource[] newArray(int size)
      {
        // A zero size returns the shared SecurityIDSource.EMPTY_ARRAY instead of a fresh array, so
        // callers must not write into an empty result or rely on it being new.
        if (size == 0)
          return SecurityIDSource.EMPTY_ARRAY;
        return new SecurityIDSource[size];
      }
    };
  // Same rules as the adapter above, held as a separate instance so the tag 471 field in
  // createSchema has its own adapter.
  static final XIntAdapter<SecurityIDSource> _adpSecurityAltIDSource = 
    new XIntAdapter<SecurityIDSource>()
    {
      public final boolean canAdaptFrom(int from)
      {
        return from == 0
          ? true
          : SecurityIDSource.hasValue(from);
      }

      @Override
      public final SecurityIDSource adaptFrom(int from)
      {
        return from == 0
          ? null
          : SecurityIDSource.hasValue(from)
            ? SecurityIDSource.fromValue(from)
            : null;
      }

      @Override
      public final int adaptTo(SecurityIDSource to)
      {
        return to == null 
          ? 0
          : to.val;
      }

      @Override
      public final SecurityIDSource[] newArray(int size)
      {
        if (size == 0)
          return SecurityIDSource.EMPTY_ARRAY;
        return new SecurityIDSource[size];
      }
    };

  // content bitmask
  @JsonProperty("_xFieldBitmask_")
  private final long[] _fieldBitmask;

  // interest bitmask
  private static long[] _fieldInterestBitmask;

  // object instantiation flag
  private static volatile boolean _objectInstantiated;

  // private members to track dirtiness
  private boolean _isDirty;

  // optimization settings
  public static final int SPARSE_CONTENT = 1;
  // Bit flags for optimizeFor, combined with bitwise OR. For example, 3 sets both SPARSE_CONTENT
  // and SPARSE_INTEREST. With SPARSE_CONTENT set, sync hands off to the container and desync reads
  // nothing. With SPARSE_INTEREST set, desync also reads nothing.
  public static final int SPARSE_INTEREST = 2;
  // Shared by every instance and fixed once an instance exists, because optimizeFor refuses
  // changes after the constructor has run.
  private static int _optimizationHints;
  // Class-wide policy that setDesyncPolicy can change at any time. Unlike field interest and
  // hints, it has no instantiation guard.
  private static XbufDesyncPolicy _desyncPolicy;

  // factory
  private static final Instrument.Factory _factory;

  // pool
  private static final UtlPool<Instrument> _entityPool;

  // reference counting
  private final UtlReferenceTracker _refTracker;
  // Owner count. 0 means the object is disposed and may sit in the pool. undispose sets it to 1,
  // acquire adds one and dispose removes one.
  private final AtomicInteger _ownershipCount;

  // pooling support
  private UtlPool<Instrument> _pool;
  
  // read-only setting
  private boolean readOnly;

  // Initialize static constants, pool, etc
  static
  {
    // no optimizations by default
    _optimizationHints = 0;

    // default desync
    _desyncPolicy = XbufDesyncPolicy.Copy;

    // initialize the factory
    _factory = new Factory();

    // initialize the entity pool
    _entityPool = 
      UtlPool.create(
        "xbuf.entity", 
        "InstrumentXbufEntity.101.91", 
        _factory, 
        UtlPool.Params.create()
          .setThreaded(true));
  }

  // Constructor - invoked by factory or pool
  public Instrument()
  {
    // Each instance looks up its own field objects from its own schema by tag. The casts rely on
    // createSchema building tag 1 as a short field and tags 63, 470 and 70 as string fields; a
    // mismatch would raise ClassCastException here.
    _fldXRogType = (XbufVariableShortField)  _schema.field((short) 1);
    _fldSecurityIDSource = _schema.variableLengthEnumField((short) 37, SecurityIDSource.class);
    _fldSecurityAltIDSource = _schema.variableLengthEnumField((short) 471, SecurityIDSource.class);
    _fldSecurityID = (XbufStringField)  _schema.field((short) 63);
    _fldSecurityAltID = (XbufStringField)  _schema.field((short) 470);
    _fldSymbol = (XbufStringField)  _schema.field((short) 70);

    // initialize the content bitmask
    _fieldBitmask = new long[1];

    // object has now been instantiated - flag changes as illegal
    _objectInstantiated = true;

    // initialize the varint desync delegate
    varintDesyncLength = new XbufField.VarintDesyncLength();

    // initialize the reference tracker
    _refTracker = UtlReferenceTracker.enabled(getClass())
      ? new UtlReferenceTracker(this)
      : null;

    // initialize the ownership count
    _ownershipCount = new AtomicInteger(0);

    // setup the field container
    _container =XbufFieldContainer.create(PktBuffer.create(null, 256, true))
      .setDesyncer(this)
      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

    // determine the late sync boundary
    _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
  }

  // Factories and Initializers
  public static Instrument create()
  {
    // Takes an instance from the pool, creating one through Factory when needed, and moves its
    // owner count from 0 to 1. The caller owns that reference and must dispose it.
    return _entityPool.get(null).undispose();
  }

  // Builds a pooled instance straight from xbuf bytes. It does not go through
  // deserializeFromByteArray, so no container reset happens here and the dirty flag is not
  // cleared.
  public static Instrument createFromSerializedXbufContainer(
    byte[] serializedContainer,
    XbufDesyncPolicy desyncPolicy)
  {
    Instrument entity = create();
    // The whole array is copied into the backing buffer at offset 0. The container then decodes
    // it, which calls back into desync for the field-by-field read.
    PktBuffer backingBuffer = entity._container.getBackingBuffer();
    backingBuffer.putFrom(
      0, 
      serializedContainer, 
      0, 
      serializedContainer.length);
    // Decoding runs only after all bytes are in place, because desync reads ids and lengths from
    // the backing buffer itself.
    entity._container.desync(desyncPolicy);
    return entity;
  }

  // Uses XbufDesyncPolicy.Copy, not the class-wide policy held by setDesyncPolicy.
  public static Instrument createFromSerializedXbufContainer(byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
  }

  /**
   * Alias for createFromSerializedXbufContainer(byte[], XbufDesyncPolicy)
   */
  public static Instrument createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
  {
    return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
  }

  /**
   * Alias for createFromSerializedXbufContainer(byte[])
   */
  public static Instrument createFrom(byte[] serializedContainer)
  {
    return createFromSerializedXbufContainer(serializedContainer);
  }

  // Changes the policy for every instance at once. No check against live instances is made here.
  public final static void setDesyncPolicy(XbufDesyncPolicy val)
  {
    _desyncPolicy = val;
  }

  public final static XbufDesyncPolicy getDesyncPolicy()
  {
    return _desyncPolicy;
  }

  // Builds the interest mask that the constructor hands to each new schema. Bit values follow
  // schema order: 1 for the type tag, 2 for tag 37, 4 for 471, 8 for 63, 16 for 470 and 32 for 70.
  // For example, the list [63, 70] gives 1 | 8 | 32 = 41. Ids with no matching field are ignored,
  // and each call replaces the earlier mask.
  public final static void setFieldInterest(List<Integer> fieldIds)
  {
    // The mask is read once per constructor and handed to the schema, so a change after the first
    // instance would reach only some objects; the code refuses it instead.
    if (_objectInstantiated)
      throw new IllegalStateException(
        "field interest must be set before the first object of this class has been instantiated"
      );

    // always have declared message type as interest
    _fieldInterestBitmask = new long[1];
    // Bit 1 is set no matter what the list holds, so the type tag is always read during desync.
    _fieldInterestBitmask[0] |= 1L;

    // add requested declared fields
    if (fieldIds.contains(37))
      _fieldInterestBitmask[0] |= 2L;
    if (fieldIds.contains(471))
      _fieldInterestBitmask[0] |= 4L;
    if (fieldIds.contains(63))
      _fieldInterestBitmask[0] |= 8L;
    if (fieldIds.contains(470))
      _fieldInterestBitmask[0] |= 16L;
    if (fieldIds.contains(70))
      _fieldInterestBitmask[0] |= 32L;
  }

  // Empty body. The reset paths call it before container.reset, but this type holds no field
  // references that need releasing.
  private final void clearFieldReferences()
  {
  }

  // Clears all six fields, and each clear raises the dirty flag. Like the single clear methods,
  // this does not check the read-only flag.
  public final void clearContent()
  {
    clearXRogType();
    clearSecurityIDSource();
    clearSecurityAltIDSource();
    clearSecurityID();
    clearSecurityAltID();
    clearSymbol();
  }

  // Copies the has-value state of the type tag and the three string fields into _fieldBitmask,
  // using the same bit values as the interest mask. Bits 2 and 4, for the enum fields, are left as
  // they were.
  public final void syncFieldBitmask()
  {
    if (hasXRogType())
      _fieldBitmask[0] |= 1L;
    else
      _fieldBitmask[0] &= ~(1L);

    if (hasSecurityID())
      _fieldBitmask[0] |= 8L;
    else
      _fieldBitmask[0] &= ~(8L);

    if (hasSecurityAltID())
      _fieldBitmask[0] |= 16L;
    else
      _fieldBitmask[0] &= ~(16L);

    if (hasSymbol())
      _fieldBitmask[0] |= 32L;
    else
      _fieldBitmask[0] &= ~(32L);
  }

  // Inverse of syncFieldBitmask: every string or type field whose bit is 0 is cleared. For
  // example, a mask of 9 (bits 1 and 8) keeps the type tag and SecurityID but clears SecurityAltID
  // and Symbol. The enum fields are not touched.
  public final void desyncFieldBitmask()
  {
    if ((_fieldBitmask[0] & 1L) == 0)
      clearXRogType();

    if ((_fieldBitmask[0] & 8L) == 0)
      clearSecurityID();

    if ((_fieldBitmask[0] & 16L) == 0)
      clearSecurityAltID();

    if ((_fieldBitmask[0] & 32L) == 0)
      clearSymbol();
  }

  // Returns the live backing buffer, not a copy. Writing into it bypasses the dirty flag, so such
  // writes are not seen by sync.
  public final PktBuffer getBackingBuffer()
  {
    return _container.getBackingBuffer();
  }

  // Like setFieldInterest, this must run before any constructor sets the instantiation flag, or it
  // throws IllegalStateException.
  public final static void optimizeFor(int val)
  {
    if (_objectInstantiated)
      throw new IllegalStateException(
        "optimizations must be set before the first object of this class has been instantiated"
      );

    _optimizationHints = val;
  }

  /**
   * Sets message as readonly
   */
  public final void setAsReadOnly()
  {
    // Once set, every set, setFrom and lend method throws IllegalStateException. The clear methods
    // still work, and init sets the flag back to false.
    this.readOnly = true;
  }

  /**
   * Whether object is read only
   */
  public final boolean getIsReadOnly()
  {
    return readOnly;
  }
  
  // Field Accessors

  public final static int getXRogTypeFieldId()
  {
    // Tag number of the type field, the same value used in createSchema and in desync.
    return 1;
  }

  @JsonProperty("xRogType")
  public final void setXRogType(short val)
  {
    // The read-only check comes before the write, so a rejected call leaves both the value and the
    // dirty flag unchanged.
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldXRogType.setValue(val);
    _isDirty = true;
  }

  @JsonProperty("xRogType")
  @JsonInclude(JsonInclude.Include.ALWAYS)
  public final short getXRogType()
  {
    // Returns the field value without a hasValue check. Callers who need to tell "absent" apart
    // from a stored value must use hasXRogType. toString also prints this getter as is.
    return _fldXRogType.getValue();
  }

  @JsonIgnore
  public final void setXRogTypeFrom(XbufVariableShortField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null source is rejected outright, unlike the enum and string setters, which clear on null.
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableShortField getXRogTypeField()
  {
    // Returns the live field object. Changes made through it do not raise the dirty flag.
    return _fldXRogType;
  }

  public final boolean hasXRogType()
  {
    return _fldXRogType.hasValue();
  }

  public final void clearXRogType()
  {
    // Clearing marks the object dirty, so the next sync writes the container again.
    _fldXRogType.clearValue();
    _isDirty = true;
  }
  public final static int getSecurityIDSourceFieldId()
  {
    return 37;
  }

  @JsonProperty("SecurityIDSource")
  public final void setSecurityIDSource(SecurityIDSource val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null argument clears the field instead of storing null, so hasSecurityIDSource then
    // reports false.
    if (val != null)
      _fldSecurityIDSource.setValue(val);
    else
      _fldSecurityIDSource.clearValue();
    _isDirty = true;
  }

  @JsonIgnore
  public final void setSecurityIDSourceFrom(XbufVariableEnumField<SecurityIDSource> val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldSecurityIDSource.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<SecurityIDSource> getSecurityIDSourceField()
  {
    return _fldSecurityIDSource;
  }

  @JsonProperty("SecurityIDSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SecurityIDSource getSecurityIDSource()
  {
    // Absent values come back as null. Under NON_NULL that drops the property from JSON output.
    return _fldSecurityIDSource.hasValue()
      ? _fldSecurityIDSource.getValue()
      : null;
  }

  public final boolean hasSecurityIDSource()
  {
    return _fldSecurityIDSource.hasValue();
  }

  public final void clearSecurityIDSource()
  {
    _fldSecurityIDSource.clearValue();
    _isDirty = true;
  }

  public final static int getSecurityAltIDSourceFieldId()
  {
    return 471;
  }

  @JsonProperty("SecurityAltIDSource")
  public final void setSecurityAltIDSource(SecurityIDSource val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null)
      _fldSecurityAltIDSource.setValue(val);
    else
      _fldSecurityAltIDSource.clearValue();
    _isDirty = true;
  }

  @JsonIgnore
  public final void setSecurityAltIDSourceFrom(XbufVariableEnumField<SecurityIDSource> val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldSecurityAltIDSource.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufVariableEnumField<SecurityIDSource> getSecurityAltIDSourceField()
  {
    return _fldSecurityAltIDSource;
  }

  @JsonProperty("SecurityAltIDSource")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final SecurityIDSource getSecurityAltIDSource()
  {
    return _fldSecurityAltIDSource.hasValue()
      ? _fldSecurityAltIDSource.getValue()
      : null;
  }

  public final boolean hasSecurityAltIDSource()
  {
    return _fldSecurityAltIDSource.hasValue();
  }

  public final void clearSecurityAltIDSource()
  {
    _fldSecurityAltIDSource.clearValue();
    _isDirty = true;
  }

  public final static int getSecurityIDFieldId()
  {
    return 63;
  }

  @JsonProperty("SecurityID")
  public final void setSecurityID(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val != null)
      _fldSecurityID.setValue(val);
    else
      _fldSecurityID.clearValue();
    _isDirty = true;
  }

  @JsonProperty("SecurityID")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getSecurityID()
  {
    // Returns the field's String form with no hasValue check; what an empty field gives back is
    // decided by XbufStringField.
    return _fldSecurityID.getValue();
  }

  // The null argument itself is not checked, so passing null fails at isInitialized with a
  // NullPointerException. An uninitialised or null-valued XString clears the field through
  // setSecurityID. Any other XString must be immutable, and the field is then set from that object
  // itself.
  @JsonIgnore
  public final void lendSecurityID(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (!val.isInitialized() || val.isNull())
    {
      setSecurityID((String)null);
    }
    else
    {
      // A mutable XString is refused with IllegalArgumentException before the field or the dirty
      // flag changes.
      if (!val.isImmutable())
        throw new IllegalArgumentException("value is mutable");

      _fldSecurityID.setValue(val);
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setSecurityIDFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Sets the string field from a long by way of the field's own setValueFrom(long). No null or
    // range check is done here.
    _fldSecurityID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final <T extends XString> T getSecurityIDTo(XString.Factory<T> factory)
  {
    // Builds a caller-typed XString from the raw value with factory.create(val, false). A null raw
    // value gives null without calling the factory.
    XString val = getSecurityIDUnsafe();
    if (val != null)
      return factory.create(val, false);
    else
      return null;
  }

  @JsonIgnore
  public final void setSecurityIDFrom(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null reference and a null-valued XString both clear the field; any other value is taken
    // through the field's setValueFrom.
    if (val == null || val.isNull())
      _fldSecurityID.clearValue();
    else
      _fldSecurityID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final void getSecurityIDTo(XString val)
  {
    // Fills the caller's XString in place and creates no new object.
    _fldSecurityID.getValueTo(val);
  }

  @JsonIgnore
  public final XString getSecurityIDUnsafe()
  {
    // Returns the field's raw value object as the field holds it. getSecurityIDTo builds its
    // result from this and returns null when it is null.
    return _fldSecurityID.getRawValue();
  }

  @JsonIgnore
  public final void setSecurityIDFrom(XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    // Takes the value from another string field, for example one from a second Instrument, after
    // rejecting null.
    _fldSecurityID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getSecurityIDField()
  {
    return _fldSecurityID;
  }

  public final boolean hasSecurityID()
  {
    return _fldSecurityID.hasValue();
  }

  public final void clearSecurityID()
  {
    // Clearing leaves the other fields and the read-only flag as they were.
    _fldSecurityID.clearValue();
    _isDirty = true;
  }
  public final static int getSecurityAltIDFieldId()
  {
    return 470;
  }

  @JsonProperty("SecurityAltID")
  public final void setSecurityAltID(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Same null-clears rule as setSecurityID, applied to tag 470.
    if (val != null)
      _fldSecurityAltID.setValue(val);
    else
      _fldSecurityAltID.clearValue();
    _isDirty = true;
  }

  @JsonProperty("SecurityAltID")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getSecurityAltID()
  {
    return _fldSecurityAltID.getValue();
  }

  @JsonIgnore
  public final void lendSecurityAltID(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Same lending rule as lendSecurityID: an empty or null XString clears the field, and any
    // other value must be immutable.
    if (!val.isInitialized() || val.isNull())
    {
      setSecurityAltID((String)null);
    }
    else
    {
      if (!val.isImmutable())
        throw new IllegalArgumentException("value is mutable");

      _fldSecurityAltID.setValue(val);
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setSecurityAltIDFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    _fldSecurityAltID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final <T extends XString> T getSecurityAltIDTo(XString.Factory<T> factory)
  {
    // A null raw value short-circuits, and the factory is never called.
    XString val = getSecurityAltIDUnsafe();
    if (val != null)
      return factory.create(val, false);
    else
      return null;
  }

  @JsonIgnore
  public final void setSecurityAltIDFrom(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Both a null reference and a null-valued XString clear tag 470.
    if (val == null || val.isNull())
      _fldSecurityAltID.clearValue();
    else
      _fldSecurityAltID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final void getSecurityAltIDTo(XString val)
  {
    _fldSecurityAltID.getValueTo(val);
  }

  @JsonIgnore
  public final XString getSecurityAltIDUnsafe()
  {
    return _fldSecurityAltID.getRawValue();
  }

  @JsonIgnore
  public final void setSecurityAltIDFrom(XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldSecurityAltID.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getSecurityAltIDField()
  {
    return _fldSecurityAltID;
  }

  public final boolean hasSecurityAltID()
  {
    return _fldSecurityAltID.hasValue();
  }

  public final void clearSecurityAltID()
  {
    _fldSecurityAltID.clearValue();
    _isDirty = true;
  }
  public final static int getSymbolFieldId()
  {
    return 70;
  }

  @JsonProperty("Symbol")
  public final void setSymbol(String val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null symbol clears tag 70, so hasSymbol then reports false and the JSON output omits the
    // property.
    if (val != null)
      _fldSymbol.setValue(val);
    else
      _fldSymbol.clearValue();
    _isDirty = true;
  }

  @JsonProperty("Symbol")
  @JsonInclude(JsonInclude.Include.NON_NULL)
  public final String getSymbol()
  {
    return _fldSymbol.getValue();
  }

  @JsonIgnore
  public final void lendSymbol(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // Same lending rule for tag 70. A mutable XString throws before any change is made.
    if (!val.isInitialized() || val.isNull())
    {
      setSymbol((String)null);
    }
    else
    {
      if (!val.isImmutable())
        throw new IllegalArgumentException("value is mutable");

      _fldSymbol.setValue(val);
      _isDirty = true;
    }
  }

  @JsonIgnore
  public final void setSymbolFrom(long val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // The long is handed to the field's own setValueFrom(long); the dirty flag is raised after it
    // returns.
    _fldSymbol.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final <T extends XString> T getSymbolTo(XString.Factory<T> factory)
  {
    // Returns null without calling the factory when the raw symbol is null.
    XString val = getSymbolUnsafe();
    if (val != null)
      return factory.create(val, false);
    else
      return null;
  }

  @JsonIgnore
  public final void setSymbolFrom(XString val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    // A null or null-valued XString clears the symbol rather than storing an empty value.
    if (val == null || val.isNull())
      _fldSymbol.clearValue();
    else
      _fldSymbol.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final void getSymbolTo(XString val)
  {
    _fldSymbol.getValueTo(val);
  }

  @JsonIgnore
  public final XString getSymbolUnsafe()
  {
    // Raw value object of tag 70, the source getSymbolTo builds from.
    return _fldSymbol.getRawValue();
  }

  @JsonIgnore
  public final void setSymbolFrom(XbufStringField val)
  {
    if (readOnly) throw new IllegalStateException("node is read only");
    if (val == null)
      throw new IllegalArgumentException("val cannot be null");
    _fldSymbol.setValueFrom(val);
    _isDirty = true;
  }

  @JsonIgnore
  public final XbufStringField getSymbolField()
  {
    return _fldSymbol;
  }

  public final boolean hasSymbol()
  {
    return _fldSymbol.hasValue();
  }

  public final void clearSymbol()
  {
    _fldSymbol.clearValue();
    _isDirty = true;
  }
  // True after any set or clear, until sync, a deserialize method or init resets it. Under
  // SPARSE_CONTENT, sync does not reset it.
  public final boolean isDirty()
  {
    return _isDirty;
  }

  /**
   * @hidden
   */
  public final static XbufSchema createSchema()
  {
    // Builds a fresh schema of six fields for each instance. Array position is the field index: 0
    // type tag, 1 tag 37, 2 tag 471, 3 tag 63, 4 tag 470, 5 tag 70. sync's index checks and the
    // two field maps depend on this order.
    XbufField[] fields = new XbufField[6];

    int idx = 0;
    fields[idx++] = XbufVariableShortField.create(
        (short) 1, 
        "XRogType");
    // The enum fields get the static adapters, so the 0-means-null rule applies whenever they are
    // read or written.
    fields[idx++] = XbufVariableEnumField.create(
      (short) 37, 
      "SecurityIDSource",
      _adpSecurityIDSource);
  fields[idx++] = XbufVariableEnumField.create(
      (short) 471, 
      "SecurityAltIDSource",
      _adpSecurityAltIDSource);
  fields[idx++] = XbufStringField.create(
      (short) 63, 
      "SecurityID");
  fields[idx++] = XbufStringField.create(
      (short) 470, 
      "SecurityAltID");
  fields[idx++] = XbufStringField.create(
      (short) 70, 
      "Symbol");

    // The maps give schema index by tag and by name, matching the array order above.
    return XbufSchema.create(fields, fieldMapByName, fieldMapById);
  }

  /**
   * @hidden
   */
  private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
  {
    // Syncs first so the backing buffer holds every pending change. It then copies the whole
    // encoded container to the given offset and returns the byte count, which Field.serialize
    // passes on.
    sync();

    // simply copy the raw container content - already serialized
    PktBuffer backingBuffer = _container.getBackingBuffer();
    // Backing buffer length is the full encoded size after sync.
    int backingBufferLength = backingBuffer.getLength();
    buffer.putFrom(offset, backingBuffer, 0, backingBufferLength);
    return backingBufferLength;
  }

  /**
   * Serialize to a new byte array
   * 
   * @return The byte array the node was serialized to
  */
  public final byte[] serializeToByteArray()
  {
    // Allocates an array of exactly the synced length and copies the encoded bytes into it from
    // offset 0.
    sync();

    // copy the raw container content - already serialized
    PktBuffer backingBuffer = _container.getBackingBuffer();
    byte[] barray = new byte[backingBuffer.getLength()];
    backingBuffer.getTo(0, barray, 0, barray.length);
    return barray;
  }

  /**
   * Serialize to a new byte buffer
   *
   * @return The byte buffer the node was serialized to
  */
  public final ByteBuffer serializeToByteBuffer()
  {
    sync();

    // simply copy the raw container content - already serialized
    PktBuffer backingBuffer = _container.getBackingBuffer();
    // Capacity equals the synced length, so the buffer holds exactly one encoded instance.
    ByteBuffer bbuffer = ByteBuffer.allocate(backingBuffer.getLength());
    backingBuffer.getTo(0, bbuffer, bbuffer.capacity());
    return bbuffer;
  }

  /**
   * Serialize to an io buffer
   *
   * @param useNative Indicates if the buffer should be allocate as a native (direct) buffer
   * 
   * @return The IO buffer the node was serialized to
  */
  public final IOBuffer serializeToIOBuffer(boolean useNative)
  {
    sync();

    PktBuffer backingBuffer = _container.getBackingBuffer();

    // The useNative flag decides whether IOBuffer allocates a direct buffer; the length is taken
    // after sync.
    IOBuffer buffer = IOBuffer.create(backingBuffer.getLength(), useNative);

    // simply copy the raw container content - already serialized
    backingBuffer.getTo(0, buffer.getBuffer(), backingBuffer.getLength());

    return buffer;
  }

  /**
   * @hidden
   */
  public final boolean isBufferBacked()
  {
    // Content is always held in the container's backing buffer, which is why every serialize path
    // is a plain copy after sync.
    return true;
  }

  @JsonIgnore
  public final int getSerializeToNativeLength()
  {
    // Syncs before measuring, so the length matches what serializeToNative then writes.
    sync();
    return _container.getBackingBuffer().getLength();
  }

  /**
   * @hidden
   */
  public final int serializeToNative(long address, int addressOffset)
  {
    sync();

    // copy the raw container content - already serialized
    PktBuffer backingBuffer = _container.getBackingBuffer();
    int backingBufferLength = backingBuffer.getLength();
    // Copies the synced bytes to native memory at address plus addressOffset. The caller must have
    // at least the returned length in room.
    backingBuffer.getToNative(0, address, addressOffset, backingBufferLength);
    return backingBufferLength;
  }

  // Order matters here. Resetting first keeps old fields out of the new content, and bytes are
  // copied before desync because desync reads straight from the backing buffer. Dirty is cleared
  // last, since fields and buffer then agree.
  private final Instrument deserializeFromPacketBuffer(
    PktBuffer buffer, 
    int offset, 
    int length, 
    XbufDesyncPolicy desyncPolicy)
  {
    // reset and clear out all fields
    clearFieldReferences();
    // Resetting the container drops every field value before new bytes arrive.
    _container.reset();

    // simply set the container's backing buffer content directly - do not desync yet...
    PktBuffer backingBuffer = _container.getBackingBuffer();
    // length bytes are copied from offset in the source to offset 0 of the backing buffer.
    backingBuffer.putFrom(0, buffer, offset, length);

    // desync the graph
    _container.desync(desyncPolicy);
  
    // reset dirtiness
    _isDirty = false;

    // Returns this instance so Field.deserialize can hand it on.
    return this;
  }

  /**
   * @hidden
   */
  private final Instrument deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length)
  {
    return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
  }

  // Same reset, copy, desync and clean steps as the packet buffer form, with the whole array as
  // input.
  public final Instrument deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy)
  {
    // reset and clear out all fields
    clearFieldReferences();
    _container.reset();

    // simply set the container's backing buffer content directly - do not desync yet...
    PktBuffer backingBuffer = _container.getBackingBuffer();
    backingBuffer.putFrom(0, array, 0, array.length);

    // desync the graph
    _container.desync(desyncPolicy);

    // reset dirtiness
    _isDirty = false;

    return this;
  }

  public final Instrument deserializeFromByteArray(byte[] array)
  {
    return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
  }

  public final Instrument deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
  {
    // reset and clear out all fields
    clearFieldReferences();
    _container.reset();

    // simply set the container's backing buffer content directly - do not desync yet...
    PktBuffer backingBuffer = _container.getBackingBuffer();
    // Copies the bytes from the buffer's current position up to its limit.
    backingBuffer.putFrom(0, buffer, buffer.remaining());

    // desync the graph
    _container.desync(desyncPolicy);

    // reset dirtiness
    _isDirty = false;

    return this;
  }

  public final Instrument deserializeFromByteBuffer(ByteBuffer buffer)
  {
    return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
  }

  /**
   * @hidden
   */
  public final Instrument deserializeFromNative(
    long address, 
    int addressOffset, 
    int length, 
    XbufDesyncPolicy desyncPolicy)
  {
    // reset and clear out all fields
    clearFieldReferences();
    _container.reset();

    // simply set the container's backing buffer content directly - do not desync yet...
    PktBuffer backingBuffer = _container.getBackingBuffer();
    // Reads length bytes from native memory at address plus addressOffset into the backing buffer
    // before decoding.
    backingBuffer.putFromNative(0, address, addressOffset, length);

    // desync the graph
    _container.desync(desyncPolicy);

    // reset dirtiness
    _isDirty = false;

    return this;
  }

  /**
   * @hidden
   */
  public final Instrument deserializeFromNative(long address, int addressOffset, int length)
  {
    return deserializeFromNative(address, addressOffset, length, XbufDesyncPolicy.Copy);
  }

  /**
   * @hidden
   */
  public final void sync()
  {
    // use sparse content optimization if applicable
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
    {
      // With SPARSE_CONTENT set, the container syncs itself whatever the dirty flag says. This
      // path returns without resetting _isDirty.
      _container.sync();
      return;
    }

    // bypass if not dirty
    if (!_isDirty)
      return;

    // get the container backing buffer
    PktBuffer buffer = _container.getBackingBuffer();

    // prepare for syncing, returning the current write position
    int pos = _container.syncPrepare();

    // ensure sync fields are reset after syncing
    try
    {
      // only fields at or after the late sync boundary are synced here
      int lateSyncBoundary = _lateSyncBoundary;
      // The return happens inside the try, so the finally block still calls syncDone and clears
      // the dirty flag.
      if (lateSyncBoundary == Integer.MAX_VALUE)
        return;

      // sync all member fields that have values and are in the sync boundary
      boolean[] hasFieldValues = _container.getHasValues();

      // The numbers 0 to 5 are the schema indexes from createSchema. A field is written only if
      // its index is at or past the boundary and it has a value. pos moves by the bytes written,
      // so fields are laid out in schema order. With a boundary of 3, only SecurityID,
      // SecurityAltID and Symbol are considered.
      if (0 >= lateSyncBoundary && hasFieldValues[_fldXRogType.index])
        pos += _fldXRogType.sync(buffer, pos);
      if (1 >= lateSyncBoundary && hasFieldValues[_fldSecurityIDSource.index])
        pos += _fldSecurityIDSource.sync(buffer, pos);
      if (2 >= lateSyncBoundary && hasFieldValues[_fldSecurityAltIDSource.index])
        pos += _fldSecurityAltIDSource.sync(buffer, pos);
      if (3 >= lateSyncBoundary && hasFieldValues[_fldSecurityID.index])
        pos += _fldSecurityID.sync(buffer, pos);
      if (4 >= lateSyncBoundary && hasFieldValues[_fldSecurityAltID.index])
        pos += _fldSecurityAltID.sync(buffer, pos);
      if (5 >= lateSyncBoundary && hasFieldValues[_fldSymbol.index])
        pos += _fldSymbol.sync(buffer, pos);
    }
    finally
    {
      // Runs even if a field sync throws, so the container always leaves sync mode and the dirty
      // flag is cleared.
      _container.syncDone();

      // reset dirty state
      _isDirty = false;
    }
  }

  /**
  * @hidden
  */
  public final int desync(
    PktBuffer buffer, 
    int pos,
    boolean frameOnly)
  {
    // use sparse content optimization if applicable
    if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
      return 0;

    // use an empty interest list if applicable
    if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
      return 0;

    // Reads fields in the fixed sequence 1, 37, 471, 63, 470, 70, checking each id once. Reading
    // stops at the first id that does not match the next step. For example, tag 63 followed by tag
    // 1 reads 63, finds no later step for 1 and returns the bytes consumed so far.
    int length = buffer.getLength();
    int localpos = 0;
    // An empty remainder returns 0 before any field id is read.
    if (pos + localpos >= length)
      return localpos;

    // read current field id
    short id = XbufField.fieldId(
      buffer, 
      pos + localpos,
      varintDesyncLength);

    if (id == 1)
      {
        // A null interest mask means every field is decoded. Otherwise a field whose bit is 0 is
        // skipped by XbufField.skip, which moves past its bytes without storing them. With mask
        // 41, tags 37, 471 and 470 are skipped.
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0
          ? _fldXRogType.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        // Each step checks for the end of the buffer before reading the next id, so a record
        // ending after any field returns cleanly.
        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    if (id == 37)
      {
        // Bit 2 controls tag 37; the enum adapter turns an unknown code into null when read.
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0
          ? _fldSecurityIDSource.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    if (id == 471)
      {
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0
          ? _fldSecurityAltIDSource.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    if (id == 63)
      {
        // Bit 8 controls tag 63; a skipped field still advances localpos so later ids line up.
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0
          ? _fldSecurityID.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    if (id == 470)
      {
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0
          ? _fldSecurityAltID.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    if (id == 70)
      {
        // Bit 32 controls tag 70, the last step. After it, the next id is read but never matched.
        localpos += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0
          ? _fldSymbol.desync(buffer, pos + localpos, frameOnly)
          : XbufField.skip(buffer, pos + localpos, varintDesyncLength);

        if (pos + localpos >= length)
          return localpos;

        id = XbufField.fieldId(
          buffer, 
          pos + localpos,
          varintDesyncLength);
      }

    // Returns the number of bytes consumed from pos, not an absolute position.
    return localpos;
  }

  // Resets a pooled object for reuse: fields, content bitmask, read-only and dirty flags. The
  // owner count and the pool link are left unchanged.
  public final Instrument init()
  {
    clearFieldReferences();
    _container.reset();
    Arrays.fill(_fieldBitmask, 0L);
    readOnly = false;
    _isDirty = false;
    return this;
  }

  // With no pool set, acquire and dispose skip their checks and dispose never returns the object
  // anywhere.
  public final Instrument setPool(UtlPool<Instrument> pool)
  {
    _pool = pool;
    return this;
  }

  public final UtlPool<Instrument> getPool()
  {
    return _pool;
  }

  public final boolean isReferenceCounted()
  {
    return true;
  }

  // Counts one more owner. A result of 1 or less means the count was 0 or below before, so the
  // object was disposed; for pooled objects that throws. The increment has already happened when
  // it throws. Example: create gives 1, and acquire gives 2 without error.
  public final Instrument acquire()
  {
    int val = _ownershipCount.incrementAndGet();

    // track the acquire
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
      _refTracker.onAcquire(val);

    // guard against illegal acquires
    if (val <= 1 && _pool != null)
      throw new IllegalStateException("attempt to acquire an already disposed entity");

    return this;
  }

  public final int getOwnerCount()
  {
    return _ownershipCount.get();
  }

  // Removes one owner; reaching 0 returns a pooled object to its pool. Example: create gives 1,
  // acquire gives 2, and two dispose calls reach 0 and put the object back. A third dispose would
  // reach -1 and throw.
  public final void dispose()
  {
    int val = _ownershipCount.decrementAndGet();

    // track the dispose
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
      _refTracker.onDispose(val);

    // guard against illegal disposals
    if (val < 0 && _pool != null)
      throw new IllegalStateException("attempt to dispose an already disposed entity");
    
    // pool if no more references
    if (val == 0 && _pool != null)
      _pool.put(this);
  }

  // Sets the count to 1 straight away. If the old value was not 0 on a pooled object, it throws,
  // but the count has already been overwritten with 1.
  private final Instrument undispose()
  {
    int val = _ownershipCount.getAndSet(1);

    // track the undispose
    if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
      _refTracker.onInit(1);

    // guard against illegal undispose
    if (val != 0 && _pool != null)
      throw new IllegalStateException("attempt to undispose an entity that's not disposed");

    return this;
  }

  // Copies only the fields that have values, onto a fresh pooled instance, through the public
  // setters. The clone is therefore dirty, writable and owned once by the caller, who must dispose
  // it.
  public final Object clone()
  {
    Instrument clonee = Instrument.create();
    if (hasXRogType())
      clonee.setXRogType(getXRogType());

    if (hasSecurityIDSource())
      clonee.setSecurityIDSource(getSecurityIDSource());
  if (hasSecurityAltIDSource())
      clonee.setSecurityAltIDSource(getSecurityAltIDSource());
  if (hasSecurityID())
      clonee.setSecurityID(getSecurityID());
  if (hasSecurityAltID())
      clonee.setSecurityAltID(getSecurityAltID());
  if (hasSymbol())
      clonee.setSymbol(getSymbol());
  
    return clonee;
  }

  // No validation rules exist for this type, so the result is always true.
  public final boolean isValid()
  {
    int validationErrors = 0;
    return validationErrors == 0;
  }

  // Adds nothing to results, which matches isValid always passing.
  public final void getValidationErrors(List<XString> results, String errorPrefix)
  {
  }

  @Override
  public final String toString()
  {
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

    // Builds name=value pairs in braces, separated by commas. Absent enum values print as null
    // because their getters return null; the type tag prints whatever getXRogType returns.
    StringBuilder builder = new StringBuilder();
    builder.append("{");
    builder.append("XRogType").append("=").append(getXRogType());
    
    builder.append(",");

    builder.append("SecurityIDSource").append("=").append(getSecurityIDSource());
  builder.append(",");
  builder.append("SecurityAltIDSource").append("=").append(getSecurityAltIDSource());
  builder.append(",");
  builder.append("SecurityID").append("=").append(getSecurityID());
  builder.append(",");
  builder.append("SecurityAltID").append("=").append(getSecurityAltID());
  builder.append(",");
  builder.append("Symbol").append("=").append(getSymbol());
  
    builder.append("}");
    return builder.toString();
  }

  // list field delegate
  public final static class ListField extends XbufListField<Instrument>
  {
    /**
     * Lists of Instrument use Instrument.Field as the element field, with the same id and name as
     * the list.
     */
    private ListField(short id, String name)
    {
      super(XbufField.Type.COMPOUND_LIST, id, name, Instrument.Field.create(id, name));
    }

    public final static Instrument.ListField create(short id, String name)
    {
      return new ListField(id, name);
    }

    @Override
    protected final Instrument[] createTypeArray(int size)
    {
      // Typed array for the list contents; the size comes from XbufListField.
      return new Instrument[size];
    }
  }

  // field delegate
  public final static class Field extends XbufVariableLengthField<Instrument>
  {
    /**
     * Embeds an Instrument inside another xbuf message as one variable-length compound field.
     */
    private Field(final short id, final String name)
    {
      super(XbufField.Type.COMPOUND, id, name);
    }

    public final static Instrument.Field create(short id, String name)
    {
      return new Field(id, name);
    }
    protected final int serializedLength(Instrument val)
    {
      // Takes the length from the nested container; a null value adds no bytes.
      return val != null ? val._container.getSerializedLength() : 0;
    }

    protected final int serialize(PktBuffer buffer, int offset, Instrument val)
    {
      // Syncs and copies the nested instance into the parent buffer, returning the bytes written;
      // null writes nothing.
      return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
    }

    protected final Instrument deserialize(PktBuffer buffer, int offset, int length)
    {
      // Each decode takes a new pooled instance that the caller owns and must dispose.
      Instrument val = Instrument.create();
      val.deserializeFromPacketBuffer(buffer, offset, length);
      return val;
    }

    @Override
    protected final String toString(Instrument val)
    {
      return val.toString();
    }
  }

  /**
  * @hidden
  */
  private final static class Factory implements UtlPool.Factory<Instrument>
  {
    @Override
    public final Instrument createItem(Object object)
    {
      // The pool argument is ignored; every pooled item is built by the public constructor.
      return new Instrument();
    }

    @Override
    public final Instrument[] createItemArray(int size)
    {
      return new Instrument[size];
    }
  }

  // field name map
  private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
  // Colt map with initial capacity 6, minimum load 0 and maximum load 0.5, from tag to schema
  // index. The name map gives the same indexes by field name.
  private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);

  static 
  {
    // Each index must match the field's position in createSchema, from 0 for the type tag to 5 for
    // Symbol.
    fieldMapById.put(1, 0);
    fieldMapByName.put("XRogType", 0);
    fieldMapById.put(37, 1);
    fieldMapByName.put("SecurityIDSource", 1);
    fieldMapById.put(471, 2);
    fieldMapByName.put("SecurityAltIDSource", 2);
    fieldMapById.put(63, 3);
    fieldMapByName.put("SecurityID", 3);
    fieldMapById.put(470, 4);
    fieldMapByName.put("SecurityAltID", 4);
    fieldMapById.put(70, 5);
    fieldMapByName.put("Symbol", 5);
  }

  // desyncers
  private final XbufField.VarintDesyncLength varintDesyncLength;

  // public data
  public final static Instrument[] EMPTY_ARRAY = 
    new Instrument[0];
}
