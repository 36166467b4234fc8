package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.impl.RogLongMap;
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
 * Generated implementation class for the ChildEntityLongMap map-based entity that can be serialized/deserialized to xbuf or json formats.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 10)
public final class ChildEntityLongMap extends RogLongMap<ChildEntity> implements IChildEntityLongMap, IXbufDesyncer, IRogJsonizable {


    /**
     * Container holding this entity
     */
    private PktPacket _packet;
    private XbufFieldContainer _container;

    /**
     * The Xbuf schema for this entity
     */
    private final XbufSchema _schema = createSchema();

    /**
     * Transient field containing a serialized representation of our bitmask
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;

    /**
     * Whether we're dirty or not
     */
    private boolean _isDirty;

    /* Optimizations */
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;

    private static int _optimizationHints;

    /* Default deserialization options */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /* Static field map */
    private static final OpenIntObjectHashMap fieldMapById =
        new OpenIntObjectHashMap(0, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName =
        new HashMap<String, Integer>(0);

    /*
     * Members to use when calculating field ids during desync.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;

    ChildEntityLongMap(UUID cacheId, PktPacket contentContainer) {
        // The -1, -1 and 10 match vfid, ofid and typeId in @AdmFactoryInfo. Change them together.
        super((short) -1, (short) -1, (short) 10, cacheId, true);

        // Static and volatile, so from now on optimizeFor throws in every thread. Hints must be
        // fixed before the first instance exists.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();

        setContentContainer(contentContainer);
    }

        public static ChildEntityLongMap create() {
        return Factory.createChildEntityLongMap();
    }




    /**
     * Set the specified packet as being the container for this type
     * 
     * @param packet
     *            The packet to use as our container
     */
    private final void setContentContainer(PktPacket packet) {
        // Change our container
        packet.setTag(3, this);
        // The packet body must be a PktBodyXbufContainer, or this cast throws ClassCastException.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // The desyncer, policy and schema are installed only on a container that has no schema
        // yet. A container that already has one keeps it.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(
                _schema.setFieldInterest(_fieldInterestBitmask));
        }
        setMessage(3, packet);

        // Release our old holdings and change to the new ones
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    /**
     * Utility method to clear all of our field references/values
     */
    private final void clearFieldReferences() {
    }

    /**
     * {@inheritDoc}
     */
    public final void clearContent() {

    }

    /**
     * Synchronize our non-transient fields to their backing-store transient counterparts
     */
    public final void syncFieldBitmask() {

    }

    /**
     * Desynchronize our non-transient fields from their backing-store transient counterparts
     */
    public final void desyncFieldBitmask() {

    }

    /**
     * {@inheritDoc}
     */
    public static final void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = hints;
    }

    /**
     * Protobuf serialization is not supported. Will only throw.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this instance into a json string.
     * 
     * @return a json string representation of this instance.
     * @throws RuntimeException
     *             if serializing to json fails.
     */
    @Override
    public final String serializeToJson() {

        // The bitmask is synced first, so the annotated _xFieldBitmask_ written below matches the
        // current state.
        syncFieldBitmask();

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Protobuf deserialization is not supported. Will only throw.
     */
    @Override
    public final ChildEntityLongMap deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes a json string into this class instance.
     * 
     * @param jsonString
     *            to deserialze into this class instance.
     * @throws RuntimeException
     *             if deserializing from json fails.
     */
    @Override
    public final ChildEntityLongMap deserializeFromJson(String jsonString) {

        try {
            // Content is cleared first because the reader updates this instance in place. Without
            // it, values missing from the JSON would keep their old contents.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(jsonString);
            desyncFieldBitmask();
            return this;
        }
        catch (Exception e) {
            // Unlike serializeToJson, every failure is wrapped here, runtime exceptions included.
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int dispose() {
        int ref = super.dispose();
        // Cleanup runs only when the last reference is released; the packet reference this object
        // held is dropped here.
        if (ref == 0) {
            // Clear our field references
            clearFieldReferences();

            // Clean up our container
            _packet.dispose();

            // Clear the bitmask
            Arrays.fill(_fieldBitmask, 0L);

            // When disposing we're no longer dirty
            _isDirty = false;
        }
        return ref;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void undispose(UUID newCacheId) {
        super.undispose(newCacheId);
        // Takes back the packet reference that dispose released, so later serialize and dispose
        // calls stay balanced.
        _packet.acquire();
    }


    /**
     * Utility method to create our schema
     * 
     * @return The created schema
     */
    public static final XbufSchema createSchema() {
        // Create our schema
        XbufField[] fields =
            new XbufField[0];

        // The field list is empty, and the name and id maps are static, so every instance shares
        // them.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Sync so that desync calls will complete
        sync();

        // Dupe the byte array
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Returns a copy sized to the packet body. Later changes to the packet do not show in the
        // returned array.
        byte[] bytes = new byte[buffer.getLength()];
        buffer.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Sync so that desync calls will complete
        sync();

        // Dupe the byte buffer
        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer dupe = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, dupe, dupe.capacity());
        return dupe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IOBuffer serializeToIOBuffer(boolean native_bytes) {
        // Sync so that desync calls will complete
        sync();

        // Dupe the byte buffer
        PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer dupe = IOBuffer.create(buffer.getLength(), native_bytes);
        buffer.getTo(0, dupe.getBuffer(), buffer.getLength());
        return dupe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final PktPacket serializeToPacket() {
        // Sync so that desync calls will complete
        sync();

        // Acquire a reference to our packet for the caller
        _packet.acquire();
        // The caller gets its own reference and must dispose it; our reference is unaffected.
        return _packet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityLongMap deserializeFromByteArray(byte[] bytes) {
        try {
            // Clear our field references
            clearFieldReferences();

            // Reset and populate our container
            _container.reset();
            // A null array throws here and reaches the caller wrapped in RuntimeException.
            _packet.getBody().deserialize(bytes, 0, bytes.length);

            // After we deserialize we're not dirty
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityLongMap deserializeFromByteBuffer(ByteBuffer buffer) {
        // Reads remaining() bytes from the current position. mark and reset in finally restore the
        // caller's position, even on failure.
        buffer.mark();
        try {
            // Clear our field references
            clearFieldReferences();

            // Reset and populate our container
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

    /**
     * {@inheritDoc}
     */
    @Override
    public final ChildEntityLongMap deserializeFromPacket(PktPacket packet) {
        try {
            // Clear our field references
            clearFieldReferences();

            // Reset and populate our container
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            
            // After we deserialize we're not dirty
            _isDirty = false;
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The argument is always disposed, even when deserializing fails. Its bytes have been
            // copied into our own packet, so the caller gives up its reference.
            packet.dispose();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void sync() {
        // Sync our transient fields as necessary
        int hints = _optimizationHints;

        // If we're only sparse content don't depend on desyncer calls
        if ((hints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // With SPARSE_CONTENT the container syncs on every call, whatever the dirty flag says.
            _container.sync();
            return;
        }

        // Short circuit if we're not dirty
        if (!_isDirty) {
            // Not dirty, so the container is left untouched.
            return;
        }

        // Do the sync
        _container.syncPrepare();

        _container.syncDone();

        // Clear dirty
        _isDirty = false;
    }

    /** {@inheritDoc} */
    @Override
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int desync(PktBuffer buffer, int offset, boolean forRead) {
        int optimizationHints = _optimizationHints;

        // Fully sync if we're sparse at the content level
        if ((optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            // With either sparse hint set, desync returns 0 without reading the buffer.
            return 0;
        }

        // Fully sync if we're sparse at the interest level
        if ((optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        int bytes = buffer.getLength();
        int start = 0;

        /* Obtain the field id */
         if (offset + start >= bytes) {
            // An offset at or past the end of the buffer returns before any field id is read.
            return start;
        }
        // Reuses this instance's length holder, so nothing is allocated per call.
        XbufField.fieldId(buffer, offset + start, varintDesyncLength);


        return start;
    }

    /** {@inheritDoc} */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    /** {@inheritDoc} */
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /** {@inheritDoc} */
    @Override
    public final ChildEntityLongMap deserialize(PktPacket pkt) {
        return deserializeFromPacket(pkt);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
      // valueChanged is never set, so the value always goes to the superclass.
      boolean valueChanged = false;
        if (!valueChanged) {
            super.setFieldValue(fieldId, value);
        }

        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString(boolean includeHeaderObject, String headerObjectName, String contentObjectName) {
        // A fresh mapper on each call. With auto-detection off, only annotated members are
        // written.
        ObjectMapper mapper = new ObjectMapper();

        // field autodection
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
        mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

        // Indentation is off unless the nv.indent.json property is true.
        boolean indent = UtlProps.getValue(XRuntime.getProps(),"nv.indent.json", false);
        mapper.configure(SerializationFeature.INDENT_OUTPUT, indent);

        // date formatting
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT.
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With the header, output is {"metadata": <metadata json>, "data": <entity json>}.
            // Null names fall back to those defaults.
            if (includeHeaderObject) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").
                    append(headerObjectName == null ? "metadata" : headerObjectName).
                    append("\":");
                sb.append(metadataToJsonString()).
                    append(",");
                sb.append(indent ? "\n"  : " ");
                sb.append("\"").
                    append(contentObjectName == null ? "data" : contentObjectName).
                    append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeHeaderObject) {
                // Closes the brace opened with the header object.
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(),"utf-8");
        }
        catch (Exception e) {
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
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        // date formatting
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(" {");
        // No fields are listed, so the braces after the superclass text stay empty.
        sb.append('}');
        return sb.toString();
    }

    /**
     * Packet body implementation for ChildEntityLongMap.
     * 
     * End-to-end packet encoding type: Xbuf
     */
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(Properties props, boolean espOnly) {
            super(-32777, props, espOnly);
        }

        /**
         * Create a packet body
         * 
         * @param props
         *            properties to use when creating the packet body.
         * @return the packet body created.
         */
        public static PktBody create(Properties props) {
            // Bodies from create always pass true for espOnly.
            return new PacketBody(props, true);
        }

        /**
         * Create a packet body
         * 
         * @return the packet body created.
         */
        public static PktBody create() {
            // Passes null properties.
            return create(null);
        }
    }
}
