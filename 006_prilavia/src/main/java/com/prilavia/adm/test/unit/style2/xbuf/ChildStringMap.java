/*
 * Holds a string-keyed map of Child1 values (inherited from RogStringMap) whose binary content
 * lives in an Xbuf field container inside a packet body, using a schema with no fields. The
 * constructor binds a packet through setContentContainer, which tags it, makes this object the
 * container's desyncer when the container has no schema yet, and acquires it. The serialize
 * methods call sync and then copy the packet body buffer out. The deserialize methods reset the
 * container and parse bytes into the same packet body. The static optimization hints and interest
 * bitmask are shared by every instance, and optimizeFor must run before the first constructor
 * call.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogStringMap;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated(
    encoding = "Xbuf",
    compatLevel = "3.1.0",
    date = "6/6/16 1:40 AM",
    buildInfo = "nvx-talon 3.2.0 (raven)",
    admVersion = "nvx-adm v3.2 (build 125)"
)
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 8)
public final class ChildStringMap extends RogStringMap<Child1> implements
        com.prilavia.adm.test.unit.style2.xbuf.IChildStringMap,
        IXbufDesyncer,
        com.prilavia.rog.IRogJsonizable
{
    /**
     * The packet whose body this object reads from and writes to; setContentContainer acquires it
     * once per binding and dispose releases it.
     */
    private PktPacket _packet;
    /**
     * Container taken from the current packet's body; the binary deserialize methods reset it, and
     * sync flushes it.
     */
    private XbufFieldContainer _container;
    /**
     * Built per instance by createSchema; the empty field array means the schema describes no
     * fields.
     */
    private final XbufSchema _schema = createSchema();

    //
    // eagerly allocated, zero-length field bitmask
    //
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    /**
     * Shared by all instances and passed unchanged into setFieldInterest when a container first
     * receives this schema; this class never assigns it.
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Set by the constructor and checked by optimizeFor; volatile so a write on one thread is seen
     * by optimizeFor called on another.
     */
    private static volatile boolean _objectInstantiated;

    //
    // dirty field set independent of _container
    //
    private boolean _isDirty;

    /**
     * Name value constants for the field id lookup map.
     */
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(0);

    /**
     * Id value constants for the field id lookup map.
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(0, 0.0, 0.5);

    /**
     * SPARSE_CONTENT and SPARSE_INTEREST are bits of _optimizationHints; sync and desync test the
     * same values as the literals 1 and 2.
     */
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;

    /**
     * Bit flags set by optimizeFor and read by every instance; for example, 3 sets both bits, so
     * sync always flushes the container and desync returns 0 at once.
     */
    private static int _optimizationHints;
    /**
     * Handed to a container together with this desyncer, but only when that container has no
     * schema yet.
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    /**
     * Reused holder passed to XbufField.fieldId in desync, so reading a field id needs no new
     * object per call.
     */
    final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * Construct ChildStringMap of content from the specified packet.
     *
     * @param packet
     *            The packet containing the content for this ChildStringMap.
     */
    ChildStringMap(com.eaio.uuid.UUID id, PktPacket packet)
    {
        // The -1, -1 and 8 match the vfid, ofid and typeId declared in AdmFactoryInfo.
        super((short)-1, (short)-1, (short)8, id, true);
       // Set before binding, so any optimizeFor call from now on throws.
       _objectInstantiated = true;
        setContentContainer(packet);
     }

    public static com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap create()
    {
        return com.prilavia.adm.test.unit.style2.xbuf.Factory.createChildStringMap();
    }

    //
    // binds this object to the xbuf container of the given packet
    //
    private final void setContentContainer(PktPacket packet)
    {
        // Tag slot 3 links the packet back to this object; the same slot is cleared on a packet
        // before it is replaced.
        packet.setTag(3, this);
        // The cast requires an Xbuf container body such as PacketBody; any other body type fails
        // with ClassCastException.
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();

        // Only a schema-less container is configured, so a container that is already set up keeps
        // its existing desyncer, policy and schema.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                    .setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        }

        setMessage(3, packet);

        // dispose previous packet
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This reference is held until dispose or the next rebinding releases it.
        packet.acquire();
    }

    //
    // clears cached references to field values (no fields, so nothing to clear)
    //
    private final void clearFieldReferences()
    {
    }

    //
    // clears processed content (no fields, so nothing to clear)
    //
    public final void clearContent()
    {
    }

    //
    // syncs field state into _fieldBitmask (no fields, so nothing to sync)
    //
    public final void syncFieldBitmask()
    {
    }

    //
    // restores field state from _fieldBitmask (no fields, so nothing to restore)
    //
    public final void desyncFieldBitmask()
    {
    }

    public final static void optimizeFor(int val)
    {
        // Hints are static and read on every sync and desync, so changing them after an instance
        // exists is refused.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String serializeToJson()
    {
        // Brings the bitmask up to date before Jackson reads the annotated _fieldBitmask property.
        syncFieldBitmask();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as IOException from
            // the stream, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserializeFromJson(String json)
    {
        try {
        	// Content is cleared first, then Jackson updates this same instance in place, then
        	// desyncFieldBitmask applies the bitmask that was read.
        	clearContent();
            com.prilavia.adm.test.unit.style2.xbuf.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            desyncFieldBitmask();
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    @Override
    public int dispose()
    {
        // The superclass returns the remaining count; the packet is released and the state reset
        // only when that count reaches zero, so a reused object starts clean.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        super.undispose(id);
        // Re-acquires the packet released in dispose, keeping acquires and disposes paired.
        _packet.acquire();
    }

    public final static XbufSchema createSchema()
    {
        // No fields, so the name and id lookup maps stay empty.
        XbufField[] fields = new XbufField[0];
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // sync runs first so the buffer holds current content; the whole body from offset 0 is
        // then copied, and an empty body gives an empty array.
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Allocated with capacity equal to the body length, and exactly that many bytes are copied
        // in.
        ByteBuffer bbuffer = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bbuffer, bbuffer.capacity());
        return bbuffer;
    }

    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer buffer = _packet.getBody().getBuffer();
        // Sized to the body length, and the whole body is copied from offset 0.
        com.prilavia.io.IOBuffer iobuffer = com.prilavia.io.IOBuffer.create(buffer.getLength(), useNative);
        buffer.getTo(0, iobuffer.getBuffer(), buffer.getLength());
        return iobuffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // The extra acquire gives the caller its own reference to dispose; this object keeps the
        // one it already holds.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            // Resetting before parsing drops content left from earlier bytes; _isDirty is then
            // cleared because the content now matches the input.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark here with reset in finally restores the caller's buffer position after success or
        // failure; all remaining bytes are parsed.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the given packet's whole body into this object's own packet; the finally
            // block disposes the given packet even when parsing fails, so the caller gives up its
            // reference.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    @Override
    public final void sync()
    {
        // With the SPARSE_CONTENT bit set, the container is flushed on every call whatever the
        // dirty flag says. Otherwise a clean object returns at once; for example, hints 0 and
        // _isDirty false do nothing.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (! _isDirty) {
            return;
        }
        _container.syncPrepare();
        _container.syncDone();
        _isDirty = false;
    }

    @Override
    final protected boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final int desync(PktBuffer buffer, int n, boolean linear)
    {
        // Either hint bit makes this return 0 immediately.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // len is never increased, so every path returns 0; for example, with a buffer length of 10
        // and n = 10, the end check returns before any field id is read.
        int len = 0;
        int stop = buffer.getLength();
        if (n + len >= stop) {
            return len;
        }

        // no known fields; let the container handle separation
        XbufField.fieldId(buffer, n + len, varintDesyncLength);
        return len;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // Returns the packet already acquired for the caller, as serializeToPacket does.
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.style2.xbuf.ChildStringMap deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object val)
    {
        // This class has no fields of its own, so every call reaches super.setFieldValue.
        boolean processed = false;
        if (! processed)  {
            super.setFieldValue(fieldId, val);
        }
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the nv.indent.json runtime property and defaults to false.
        boolean indent = com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false);
        // With auto-detection off, only annotated members are written; FAIL_ON_EMPTY_BEANS is off,
        // so an object with no such members still serializes.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Any dates are written in GMT using this pattern.
        final java.text.DateFormat dfm = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dfm);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // The payload is wrapped in an envelope; for example, null names and no indent give
            // {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName != null) ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append((payloadObjectName != null) ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString()
    {
        final java.text.DateFormat dfm = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dfm.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Prints the superclass text followed by " {}", because there are no fields to list.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }

    /**
     * Packet body type for this class; both create methods build a closeable body that passes the
     * fixed id -32775 to the Xbuf container superclass.
     */
    final static public class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties properties, boolean closeable)
        {
            super(-32775, properties, closeable);
        }

		static public PktBody create(Properties properties)
        {
            return new PacketBody(properties, true);
        }

		static public PktBody create()
        {
            // Delegates with null properties.
            return create(null);
        }
    }
}
