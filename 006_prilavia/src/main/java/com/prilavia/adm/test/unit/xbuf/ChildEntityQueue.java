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

@AdmGenerated(
encoding="Xbuf" ,compatLevel="3.1.0" ,admVersion="nvx-adm v3.2 (build 125)",date="6/6/16 1:40 AM",buildInfo="nvx-talon 3.2.0 (raven)")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 11)
public final class ChildEntityQueue extends RogQueue <com.prilavia.adm.test.unit.xbuf.ChildEntity> implements com.prilavia.adm.test.unit.xbuf.IChildEntityQueue, IXbufDesyncer, IRogJsonizable  {



    /**
     * Thread Safety: Accessed for set/get - relies on external synchronization for correctness
     */
    private PktPacket _packet;

    /**
     * Thread Safety: Accessed for set/get - relies on external synchronization for correctness
     */
    private XbufFieldContainer _container;

    /**
     * Thread Safety: Accessed for get only - thread save
     */
    private final XbufSchema _schema = createSchema();

    /**
     * Thread Safety: Accessed for set/get - relies on external synchronization for correctness
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[0];

    /**
     * Thread Safety: Accessed for all ops - relies on external volatile read/write fence for correctness
     */
    private static long[] _fieldInterestBitmask;

    /**
     * Thread Safety: Static field accessed by constructors. High contention and only meaningfully
     * accessed before other threads are started (so harmless).
     */
   private static volatile boolean _objectInstantiated;

    /**
     * Thread Safety: Accessed for all ops - relies on external volatile read/write fence for correctness
     */
    private boolean _isDirty;



    /**********************************************************************************
    * Sparse Content Optimization
    ***********************************************************************************/

    /**
     * Hint for the <code>ChildEntityQueue.optimizeFor</code> API
     * to optimize the class for use with sparsely populated content.
     * <br/>
     * Can be combined with other <code>ChildEntityQueue.optimizeFor</code> API hint variables
     * using bitwise "|" operator.
     */
    public static final int SPARSE_CONTENT = 1;



    /**********************************************************************************
    * Sparse Interest Optimization
    ***********************************************************************************/

    /**
     * Hint for the <code>ChildEntityQueue.optimizeFor</code> API
     * to optimize the class for use with with sparsely populated interest. */
    public static final int SPARSE_INTEREST = 2;


    /**********************************************************************************
    * Current Optimization Settings.
    **********************************************************************************/

    /**
     * Thread Safety: Static field accessed by constructors. High contention and only meaningfully
     * accessed before other threads are started (so harmless).
     */
    private static int _optimizationHints;


    /**********************************************************************************
    * Desync Policy Handling
    **********************************************************************************/

    /**
     * Thread Safety: Static field accessed by constructors. High contention and only meaningfully
     * accessed before other threads are started (so harmless).
     */
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /**********************************************************************************
    * Field Name to ID Mapping
    **********************************************************************************/
    /**
     * The field map.
     * <b>
     * Thread Safety: Static field prepared once before other threads are started (and never
     * modified after) so effectively immutable and harmless.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(0, 0, 0.5d);

    /**
     * The field map.
     * <b>
     * Thread Safety: Static field prepared once before other threads are started (and never
     * modified after) so effectively immutable and harmless.
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<String,Integer>(0);

    /**
     * One instance per queue, reused on every desync call instead of being allocated each time.
     */
    private final XbufField.VarintDesyncLength varintDesyncLength;




    /**********************************************************************************
    * Construction and initialization
    ***********************************************************************************/

    ChildEntityQueue(UUID id, PktPacket packet) {
        // Type id 11 matches typeId in @AdmFactoryInfo on this class.
        super((short)-1, (short)-1, (short)11, id, true);

        // Record that an instance exists so optimization hints can no longer change
        _objectInstantiated = true;

        // Create desync support
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Populate
        setContentContainer(packet);
    }

    /**
     * Goes through the factory because the package-private constructor needs a packet.
     */
    public static final ChildEntityQueue create() {
        return Factory.createChildEntityQueue();
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag the packet so we can track it through swizzle operations, etc.
        packet.setTag((byte)3, this);

        // Cache container for performance
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // Install the desyncer, desync policy and schema if the container has no schema yet
        if (_container.getSchema() == null) {
            // Only a container with no schema yet gets this object's desyncer, policy and schema.
            // A container that already carries a schema keeps its own, so the static desync policy
            // and interest mask are read only at this point.
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        }

        // Set the packet
        setMessage((byte)3, packet);
        // Untag and release the packet this queue held before, so it no longer points back at this
        // object. On first construction _packet is null and this step is skipped; the new packet
        // is installed with setMessage before the old one is dropped.
        if (_packet != null) {
            _packet.setTag((byte)3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This queue keeps its own reference on the packet. dispose() releases it when the ref
        // count reaches zero and undispose() takes it again, so this acquire must stay balanced
        // with them.
        packet.acquire();
    }

    private final void clearFieldReferences() {
        // Nothing to do. Here for completeness.
    }

    public final void clearContent() {}



    public final void syncFieldBitmask() {}

    public final void desyncFieldBitmask() {
        // Nothing to do. Here for completeness.
    }

    /**
     * Sets the specified optimization hints for the {@link ChildEntityQueue} class.
     * <br/>
     * Note: This API should be called before any instances of this class are instantiated.
     * @param val A value indicating the requested optimizations.
     */
    public final static void optimizeFor(int val) {
        // Hints are frozen once any constructor has run, because sync() and desync() read them on
        // every call and a change would alter how live instances behave.
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        // Replaces the current hints rather than adding to them; pass SPARSE_CONTENT |
        // SPARSE_INTEREST (1 | 2 = 3) to enable both.
        _optimizationHints = val;
    }


    /**********************************************************************************
    * JSON serialization
    **********************************************************************************/

    public final String serializeToJson() {
        syncFieldBitmask();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            // Runtime exceptions pass through unchanged; checked ones, such as I/O or encoding
            // errors, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Updates this instance in place and returns it. Unlike serializeToJson, every failure,
     * including a RuntimeException, is wrapped in a new RuntimeException.
     */
    public final ChildEntityQueue deserializeFromJson(String json) {
        try {
            // First clear existing content
            clearContent();

            // Deserialize new content into it
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);

            // Ensure there are no dangling bits at the end of the bitmask
            desyncFieldBitmask();
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**********************************************************************************
    * Lifecycle handling
    **********************************************************************************/

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        // The packet and bitmask are released only when the base ref count drops to zero; a
        // non-zero count means other holders still use this object.
        final int count = super.dispose();
        if (count == 0) {
            // Clear any content field reference
            clearFieldReferences();

            // Release packet
            _packet.dispose();

            // Clear our dynamic fields bitmask. This does *not* need to be synchronized since
            // at this point we should not be reachable by any other threads
            Arrays.fill(_fieldBitmask, 0);

            // Clear dirty flag
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Takes back the packet reference released by the final dispose(), so a recycled instance
        // owns its packet again.
        super.undispose(id);

        // Increment ref-count of packet
        _packet.acquire();
    }


    /**********************************************************************************
    * Schema Creation
    **********************************************************************************/

    public final static XbufSchema createSchema() {
        // Zero fields, so the schema is built over the shared static maps with nothing to add to
        // them.
        final XbufField[] fields = new XbufField[0];
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }


    /**********************************************************************************
    * Serialization
    ***********************************************************************************/

    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer pktBuffer = _packet.getBody().getBuffer();
        // Copies the whole body buffer, so later changes to this queue do not show in the returned
        // array.
        byte[] data = new byte[pktBuffer.getLength()];
        pktBuffer.getTo(0, data,0, data.length);
        return data;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer pktBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buf = ByteBuffer.allocate(pktBuffer.getLength());
        pktBuffer.getTo(0, buf, buf.capacity());
        return buf;
    }

    public final IOBuffer serializeToIOBuffer(boolean useDirectBuffer) {
        sync();
        final PktBuffer pktBuffer = _packet.getBody().getBuffer();
        // useDirectBuffer only chooses the kind of memory; the copy length is the body length
        // either way.
        IOBuffer ioBuffer = IOBuffer.create(pktBuffer.getLength(), useDirectBuffer);
        pktBuffer.getTo(0, ioBuffer.getBuffer(), pktBuffer.getLength());
        return ioBuffer;
    }

    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives an extra reference to the live packet and must dispose it; this
        // queue keeps its own.
        _packet.acquire();
        return _packet;
    }

    public final void sync() {
        // With SPARSE_CONTENT the container syncs on every call, whatever the dirty flag says.
        // Otherwise the prepare/done pair runs only when _isDirty is set, and clearing the flag
        // lets repeated serialize calls skip the work.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
        } else if (_isDirty) {
            _container.syncPrepare();
            _container.syncDone();
            _isDirty = false;
        }
    }

    public final ChildEntityQueue deserializeFromByteArray(byte[] data) {
        try {
            // Prepare for deserialize
            clearFieldReferences();
            // Reset first so nothing from the previous payload survives into the new content.
            _container.reset();

            // Deserialize
            _packet.getBody().deserialize(data, 0, data.length);

            // Clear dirty flag
            _isDirty = false;

            // Done
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final ChildEntityQueue deserializeFromByteBuffer(ByteBuffer buf) {
        // mark/reset in finally restores the buffer position even if deserialization throws, so
        // the caller's buffer is left unconsumed. Any mark the caller had set is replaced.
        buf.mark();
        try {
            // Prepare for deserialize
            clearFieldReferences();
            _container.reset();

            // Deserialize
            _packet.getBody().deserialize(buf, buf.remaining());

            // Clear dirty flag
            _isDirty = false;

            // Done
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            buf.reset();
        }
    }

    /**
     * The passed packet is disposed in all cases, on success or failure, so calling this hands
     * over the caller's reference. Only its bytes are copied into this queue's own packet.
     */
    public final ChildEntityQueue deserializeFromPacket(PktPacket message) {
        try {
            // Prepare for deserialize
            clearFieldReferences();
            _container.reset();

            // Deserialize the buffer
            _packet.getBody().deserialize(message.getBody().getBuffer(), 0, message.getBody().getBuffer().getLength());

            // Clear dirty flag
            _isDirty = false;

            // Done
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Dispose of the message we were passed
            message.dispose();
        }
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final ChildEntityQueue deserializeFromProtobuf(com.google.protobuf.Message protobuf) {
        throw new UnsupportedOperationException();
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final ChildEntityQueue deserialize(PktPacket message) {
        return deserializeFromPacket(message);
    }

    @Override
    protected final boolean isPooled() {
        // Pooling follows the packet: an instance counts as pooled only when it has a packet and
        // that packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Every path returns 0. With neither hint set, a position at or past the buffer length is
     * ignored; otherwise only the field id at pos is read, since this type has no object fields.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Sparse content: nothing to desync
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        else {
            // Sparse interest: nothing to desync
            if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
                return 0;
            } else {
                // Only process while inside the length of the buffer
                final int length = buffer.getLength();
                if (pos >= length) {
                    return 0;
                }

                // Read the field id at the current position; there are no object fields to handle
                XbufField.fieldId(buffer, pos, varintDesyncLength);
                return 0;
            }
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }


    /**********************************************************************************
    * Field value access
    **********************************************************************************/

    @Override
    public final IStoreObject setFieldValue(int fieldNumber, Object value) {
        boolean handled = false;

        // Trap the object members based on their field number
        switch(fieldNumber) {
            default:
                // Handled by our super type
                break;
        }

        // Invoke if not handled above
        if (!handled) {
            super.setFieldValue(fieldNumber, value);
        }

        return this;
    }

    /**********************************************************************************
    * Interface: IRogJsonizable Implementation
    **********************************************************************************/

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Create a mapper
        ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the nv.indent.json runtime property, false by default. It also
        // chooses the separators written around the metadata wrapper.
        final boolean indent = UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false);

        // Configure the mapper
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
        // Dates are written in GMT as year, month and day digits, a dash, then
        // hours:minutes:seconds.millis.
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata the output becomes {"metadata": <meta>, "data": <payload>}. A null
            // name falls back to that default, and the closing brace is written after the payload.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                .append((metadataObjectName == null) ? "metadata" : metadataObjectName)
                .append("\":");

                sb.append(metadataToJsonString())
                .append(",");

                sb.append(indent ? "\n" : " ");

                sb.append("\"")
                .append((payloadObjectName == null) ? "data" : payloadObjectName)
                .append("\":");

                sb.append(indent ? "\n" : " ");

                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    /**********************************************************************************
    * String representation
    **********************************************************************************/

    public final String toString() {
        final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());

        builder.append(" {");

        builder
        .append("}");
        return builder.toString();
    }

    /**********************************************************************************
    * Packet Body Provider
    **********************************************************************************/

    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(-32778, props, direct);
        }
        public static PktBody create(Properties props) {
            // Always requests a direct buffer; the no-argument form passes null properties.
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }



}
