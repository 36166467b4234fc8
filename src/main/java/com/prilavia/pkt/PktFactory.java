/*
 * Maps packet type ids and names to body classes, and builds bodies and whole packets from them. A
 * lazily created singleton fills two maps, one by id and one by name: first with the built-in
 * subheader and system types, then from property files in the runtime's conf/packets directory,
 * and later through any further registrations, each of which replaces earlier entries. To create a
 * body, the factory resolves the type, loads and caches the body class once, calls that class's
 * static create(Properties) by reflection, and applies any non-default policies. A packet wraps
 * such a body in a new header. For deserialization, the body type read from the serialized header
 * picks the type before the packet reads itself from the buffer.
 */
package com.prilavia.pkt;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Creates packets and packet bodies by packet type. A packet type ties an id and a name to the
 * class of its body. Types come from three places: the built-in subheaders, the files under the
 * runtime's conf/packets directory (read when the factory is first obtained), and
 * registerPacketType calls, e.g. from generated message factories.
 * <p>
 * A type file holds properties: Id, BodyClass, and optionally SerializationPolicy and
 * DeserializationPolicy (by name) and Pooled; any other property is handed to the body's
 * create(Properties). The file's name is the type's name; files whose name starts with a dot are
 * not read. A body class makes its bodies through its public static create(Properties).
 */
public final class PktFactory {

    /**
     * A registered packet type.
     */
    public static final class PktType {
        /**
         * This is the key in typesById. Types loaded from files must have a positive id, but ids
         * from the built-in table and from registerPacketType are not checked.
         */
        private final int id;
        private final String name;
        private final String bodyClassName;
        private final int serializationPolicy;
        private final int deserializationPolicy;
        private final boolean pooled;
        /**
         * These are handed both to the body's create(Properties) and to PktHeader.create. The
         * value is null when a type file has no extra keys, and for every built-in type.
         */
        private final Properties props;
        /**
         * Set by createBody after the first successful load and check, so later bodies skip
         * Class.forName. It is volatile so other threads see the stored class; two racing threads
         * may both load it, and the last store stands.
         */
        private volatile Class<?> bodyClass;

        private PktType(int id, String name, String bodyClassName, int serializationPolicy, int deserializationPolicy, boolean pooled, Properties props) {
            this.id = id;
            this.name = name;
            this.bodyClassName = bodyClassName;
            this.serializationPolicy = serializationPolicy;
            this.deserializationPolicy = deserializationPolicy;
            this.pooled = pooled;
            this.props = props;
        }

        /**
         * Only the two names are checked for null. The id, the policies and props are stored
         * exactly as given.
         */
        public static PktType create(int id, String name, String bodyClassName, int serializationPolicy, int deserializationPolicy, boolean pooled, Properties props) {
            if (name == null) throw new IllegalArgumentException("packet type name cannot be null");
            if (bodyClassName == null) throw new IllegalArgumentException("packet body class name cannot be null");
            return new PktType(id, name, bodyClassName, serializationPolicy, deserializationPolicy, pooled, props);
        }

        public final int id() { return id; }
        public final String name() { return name; }
        public final String getName() { return name; }
        public final String bodyClassName() { return bodyClassName; }
        public final int serializationPolicy() { return serializationPolicy; }
        public final int deserializationPolicy() { return deserializationPolicy; }
        public final boolean pooled() { return pooled; }
        /**
         * Returns the stored object itself, so changes made through it reach every body and header
         * created afterwards for this type.
         */
        public final Properties props() { return props; }

        @Override
        public final String toString() {
            return "PktType<id=" + id + " name=" + name + " body=" + bodyClassName + ">";
        }
    }

    /**
     * Volatile, so the double-checked read in getInstance sees a fully filled factory once the
     * field is non-null.
     */
    private static volatile PktFactory instance;

    /**
     * Both maps are touched only inside synchronized methods, and registerPacketType keeps them in
     * step, keyed by id here and by name below.
     */
    private final Map<Integer, PktType> typesById = new HashMap<Integer, PktType>();
    private final Map<String, PktType> typesByName = new HashMap<String, PktType>();
    private final Tracer tracer;

    private PktFactory() {
        tracer = Tracer.get("nv.pkt");
    }

    /**
     * The first call does file I/O under the class lock; later calls only read the volatile field.
     */
    public static PktFactory getInstance() {
        PktFactory factory = instance;
        if (factory == null) {
            synchronized (PktFactory.class) {
                // Read again under the lock, so a thread that waited does not build and load a
                // second factory.
                factory = instance;
                if (factory == null) {
                    factory = new PktFactory();
                    // Published once the types are loaded: another thread sees the whole table.
                    factory.registerBuiltInTypes();
                    factory.loadPacketTypeFiles();
                    instance = factory;
                }
            }
        }
        return factory;
    }

    /**
     * Runs before loadPacketTypeFiles, so a type file that reuses a built-in id replaces the
     * built-in type.
     */
    private final void registerBuiltInTypes() {
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_RR, "subhdr_rr", "com.prilavia.pkt.PktSubheaderRR", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_FMC, "subhdr_fmc", "com.prilavia.pkt.PktSubheaderFMC", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_FUC, "subhdr_fuc", "com.prilavia.pkt.PktSubheaderFUC", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_HSPACE, "subhdr_hspace", "com.prilavia.pkt.PktSubheaderHSpace", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_SMA, "subhdr_sma", "com.prilavia.pkt.PktSubheaderSMA", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_ODS, "subhdr_ods", "com.prilavia.pkt.PktSubheaderODS", 0, 0, false, null));
        registerPacketType(PktType.create(PktBodyTypes.SUBHDR_ROGRL, "subhdr_rogrl", "com.prilavia.pkt.PktSubheaderROGRL", 0, 0, false, null));
        // The table is declared below, but it is a static field set during class initialization,
        // which finishes before any instance exists.
        for (Object[] t : BUILT_IN_BODIES) {
            // For example, {257, "data", "PktBodyData"} registers id 257, name "data" and class
            // com.prilavia.pkt.types.PktBodyData.
            registerPacketType(PktType.create((Integer)t[0], (String)t[1], "com.prilavia.pkt.types." + t[2], 0, 0, false, null));
        }
    }

    /**
     * The system packet types whose bodies are in com.prilavia.pkt.types: id, name, body class.
     */
    private static final Object[][] BUILT_IN_BODIES = {
        {256, "empty", "PktBodyEmpty"},
        {257, "data", "PktBodyData"},
        {258, "text", "PktBodyText"},
        {259, "compressed_text", "PktBodyCompressedText"},
        {260, "reply", "PktBodyReply"},
        {261, "recovery_log_checkpoint_state", "PktBodyRecoveryLogCheckpointState"},
        {262, "recovery_log_eof", "PktBodyRecoveryLogEOF"},
        {356, "discovery_esa_solicitation", "PktBodyDiscoveryESASolicitation"},
        {357, "discovery_esa", "PktBodyDiscoveryESA"},
        {456, "sma_blob_envelope", "PktBodySmaBlobEnvelope"},
        {556, "server_client_connect_request", "PktBodyServerClientConnectRequest"},
        {557, "server_client_connect_reply", "PktBodyServerClientConnectReply"},
        {558, "server_admin_request", "PktBodyServerAdminRequest"},
        {559, "server_admin_reply", "PktBodyServerAdminReply"},
        {656, "router_client_connect_request", "PktBodyRouterClientConnectRequest"},
        {657, "router_client_connect_reply", "PktBodyRouterClientConnectReply"},
        {658, "router_service_connect_request", "PktBodyRouterServiceConnectRequest"},
        {659, "router_service_connect_reply", "PktBodyRouterServiceConnectReply"},
        {660, "router_handshake_request", "PktBodyRouterHandshakeRequest"},
        {661, "router_handshake_reply", "PktBodyRouterHandshakeReply"},
        {662, "router_congestion", "PktBodyRouterCongestion"},
        {663, "join_request", "PktBodyJoinRequest"},
        {664, "join_reply", "PktBodyJoinReply"},
        {665, "leave_request", "PktBodyLeaveRequest"},
        {666, "leave_reply", "PktBodyLeaveReply"},
        {667, "fuc_connect_request", "PktBodyFucConnectRequest"},
        {668, "fuc_connect_reply", "PktBodyFucConnectReply"},
        {669, "fuc_close", "PktBodyFucClose"},
        {670, "fuc_reset", "PktBodyFucReset"},
        {671, "rmc_ack", "PktBodyRmcAck"},
        {756, "ods_member_connect", "PktBodyOdsMemberConnect"},
        {759, "ods_object_remove", "PktBodyOdsObjectRemove"},
        {761, "ods_commit_ack", "PktBodyOdsCommitAck"},
        {762, "ods_leader_hello", "PktBodyOdsLeaderHello"},
        {763, "ods_leader_hello_reply", "PktBodyOdsLeaderHelloReply"},
        {778, "ods_init_end", "PktBodyOdsInitEnd"},
        {779, "ods_init_start", "PktBodyOdsInitStart"},
    };

    /**
     * Reads every file of the runtime's conf/packets directory. A file without an Id (a positive
     * number) or a BodyClass describes no type and is skipped. An unrecognized policy name leaves
     * the default policy.
     */
    private final void loadPacketTypeFiles() {
        final File dir = new File(XRuntime.getRootDirectory() + "/conf/packets");
        final File[] files = dir.listFiles();
        // listFiles returns null when the directory is missing, is not a directory or cannot be
        // read; then only the built-in types exist and nothing is logged.
        if (files == null) return;
        for (File file : files) {
            // Subdirectories are skipped as well as hidden dot files.
            if (!file.isFile() || file.getName().startsWith(".")) continue;
            final Properties props = new Properties();
            try {
                // The stream is closed in finally, so a load that throws still releases the file.
                final InputStream in = new FileInputStream(file);
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
                final String id = props.getProperty("Id");
                final String bodyClass = props.getProperty("BodyClass");
                // Property keys are case-sensitive, so a file that writes "id" instead of "Id"
                // counts as lacking an Id.
                if (id == null || bodyClass == null) {
                    tracer.log("packet type file '" + file + "' lacks Id or BodyClass, skipped", Tracer.Level.WARNING);
                    continue;
                }
                // The value is trimmed, so "Id = 900 " gives 900. A non-numeric value throws
                // NumberFormatException, which the catch below logs before moving on to the next
                // file.
                final int type = Integer.parseInt(id.trim());
                // Zero and negative ids are rejected here.
                if (type <= 0) {
                    tracer.log("packet type file '" + file + "' has invalid id [" + type + "], skipped", Tracer.Level.WARNING);
                    continue;
                }
                // Every key not read by the factory becomes a body property; a file with Id,
                // BodyClass, Pooled and Foo=bar gives bodyProps {Foo=bar}.
                final Properties bodyProps = new Properties();
                for (String key : props.stringPropertyNames()) {
                    if (!key.equals("Id") && !key.equals("BodyClass") && !key.equals("SerializationPolicy") && !key.equals("DeserializationPolicy") && !key.equals("Pooled")) {
                        bodyProps.setProperty(key, props.getProperty(key));
                    }
                }
                // The type name is the whole file name, extension included, so a file named
                // "my.type" registers the name "my.type".
                registerPacketType(PktType.create(type,
                                                  file.getName(),
                                                  bodyClass.trim(),
                                                  policy(file, props.getProperty("SerializationPolicy"), SERIALIZATION_POLICIES),
                                                  policy(file, props.getProperty("DeserializationPolicy"), DESERIALIZATION_POLICIES),
                                                  Boolean.parseBoolean(props.getProperty("Pooled", "false").trim()),
                                                  bodyProps.isEmpty() ? null : bodyProps));
            } catch (Exception e) {
                // Any failure is logged per file, so one bad file does not stop the files after it
                // from loading.
                tracer.log("failed to load packet type file '" + file + "' [" + e + "]", Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Policy names by value: 0 default, 1 copy header and body, 2 copy the header and attach (or
     * slice) the body, 3 attach (or slice) both.
     */
    private static final String[] SERIALIZATION_POLICIES = { "default", "hdrbodycopy", "hdrcopybodyattch", "hdrbodyattch" };
    /**
     * Each name's index in its array is the policy value that policy returns.
     */
    private static final String[] DESERIALIZATION_POLICIES = { "default", "hdrbodycopy", "hdrcopybodyslice", "hdrbodyslice" };

    /**
     * Matches the trimmed name without regard to case: " HdrBodyCopy" gives 1. A missing name
     * gives 0, and an unknown one logs and gives 0.
     */
    private final int policy(File file, String name, String[] names) {
        if (name == null) return 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name.trim())) return i;
        }
        tracer.log("packet type file '" + file + "' names an unknown policy '" + name + "', the default is used", Tracer.Level.WARNING);
        return 0;
    }

    public final Tracer getTracer() {
        return tracer;
    }

    /**
     * Registers a packet type, replacing any type with the same id or name.
     */
    public final synchronized PktFactory registerPacketType(PktType type) {
        // Both maps would otherwise be left unchanged, with a NullPointerException instead of this
        // message.
        if (type == null) throw new IllegalArgumentException("packet type cannot be null");
        // When the id was held under another name, that name is dropped: registering id 900 as "b"
        // over id 900 "a" removes "a" from typesByName.
        final PktType old = typesById.put(type.id(), type);
        if (old != null && !old.name().equals(type.name())) typesByName.remove(old.name());
        typesByName.put(type.name(), type);
        return this;
    }

    /**
     * Synchronized with registerPacketType, so lookups see completed registrations.
     */
    public final synchronized PktType getPacketType(int type) {
        return typesById.get(type);
    }

    public final synchronized PktType getPacketType(String name) {
        return typesByName.get(name);
    }

    /**
     * The name of the packet type, or "unknown" for an id that names no type.
     */
    public final String getPacketTypeNameFromId(int type) {
        // Never throws; this suits logging, where the id may be anything.
        final PktType pktType = getPacketType(type);
        return pktType != null ? pktType.name() : "unknown";
    }

    public final int getPacketTypeIdFromName(String name) {
        final PktType pktType = getPacketType(name);
        // The exception is unchecked, since this method declares none.
        if (pktType == null) throw new EPktTypeInvalidException("invalid packet type [" + name + "]");
        return pktType.id();
    }

    private final PktType resolve(int type) {
        final PktType pktType = getPacketType(type);
        if (pktType == null) throw new EPktTypeInvalidException("invalid packet type [" + type + "]");
        return pktType;
    }

    private final PktType resolve(String name) {
        // A null name is rejected here with the same exception as an unknown name.
        final PktType pktType = name != null ? getPacketType(name) : null;
        if (pktType == null) throw new EPktTypeInvalidException("invalid packet type [" + name + "]");
        return pktType;
    }

    /**
     * Creates a body of the given type: through the body class's static create(Properties) or
     * create() when it has one, else through its constructor taking Properties or none.
     */
    private final PktBody createBody(PktType pktType) {
        Class<?> bodyClass = pktType.bodyClass;
        if (bodyClass == null) {
            try {
                // Catching Throwable also covers linkage errors and failing static initializers of
                // the body class, all reported as EPktBodyClassLoadException.
                bodyClass = Class.forName(pktType.bodyClassName());
            } catch (Throwable e) {
                throw new EPktBodyClassLoadException("failed to load body class '" + pktType.bodyClassName() + "' of packet type [" + pktType.id() + "]", e);
            }
            // Checked before caching, so a class that is not a body is never stored, and every
            // later call fails here again.
            if (!PktBody.class.isAssignableFrom(bodyClass))
                throw new EPktBodyClassLoadException("body class '" + pktType.bodyClassName() + "' of packet type [" + pktType.id() + "] is not a packet body");
            pktType.bodyClass = bodyClass;
        }
        final PktBody body;
        try {
            // The type's props may be null, and that null is passed to create as is.
            body = (PktBody)instantiate(bodyClass, pktType.props());
        } catch (EPktException e) {
            throw e;
        } catch (Throwable e) {
            // Exceptions thrown inside create arrive wrapped in InvocationTargetException;
            // unwrapping them makes the message and cause show the body's own failure.
            final Throwable cause = e instanceof java.lang.reflect.InvocationTargetException ? e.getCause() : e;
            throw new EPktBodyClassInstantiateException("failed to instantiate body class '" + pktType.bodyClassName() + "' of packet type [" + pktType.id() + "]: " + cause, cause);
        }
        // A create method that returns null is treated as a failed instantiation rather than
        // handing null to callers.
        if (body == null)
            throw new EPktBodyClassInstantiateException("body class '" + pktType.bodyClassName() + "' of packet type [" + pktType.id() + "] created no body");
        // A policy of 0 leaves the body's default.
        if (pktType.serializationPolicy() != PktConstants.SERIALIZE_POLICY_DEFAULT) body.setSerializationPolicy(pktType.serializationPolicy());
        if (pktType.deserializationPolicy() != PktConstants.DESERIALIZE_POLICY_DEFAULT) body.setDeserializationPolicy(pktType.deserializationPolicy());
        return body;
    }

    /**
     * The body class's public static create(Properties) makes the body.
     */
    private static final Object instantiate(Class<?> bodyClass, Properties props) throws Exception {
        // getMethod finds only public methods, including ones inherited from superclasses, so a
        // public static create(Properties) on a parent class also matches.
        final Method create;
        try {
            create = bodyClass.getMethod("create", Properties.class);
        } catch (NoSuchMethodException e) {
            throw new EPktBodyClassInstantiateException("body class '" + bodyClass.getName() + "' has no static create(Properties)", e);
        }
        // Invoking with a null receiver needs a static method, and the return type check lets the
        // cast in createBody succeed.
        if (!Modifier.isStatic(create.getModifiers()) || !PktBody.class.isAssignableFrom(create.getReturnType()))
            throw new EPktBodyClassInstantiateException("create(Properties) of body class '" + bodyClass.getName() + "' does not return a packet body");
        return create.invoke(null, props);
    }

    public final PktBody createPacketBody(int type) {
        return createBody(resolve(type));
    }

    public final PktBody createPacketBody(String name) {
        return createBody(resolve(name));
    }

    private final PktPacket createPacket(PktType pktType) {
        final PktBody body = createBody(pktType);
        // The header is built after the body, from that body and the type's props.
        final PktHeader header = PktHeader.create(body, pktType.props());
        // the caller owns the new packet: its ownership count starts at one, as a pooled
        // packet's does when the pool hands it out
        final PktPacket packet = PktPacket.create(header, body, null, 0).undispose();
        // The policies are set on the packet as well as the body, again only when they are not the
        // default.
        if (pktType.serializationPolicy() != PktConstants.SERIALIZE_POLICY_DEFAULT) packet.setSerializationPolicy(pktType.serializationPolicy());
        if (pktType.deserializationPolicy() != PktConstants.DESERIALIZE_POLICY_DEFAULT) packet.setDeserializationPolicy(pktType.deserializationPolicy());
        return packet;
    }

    public final PktPacket createPacket(int type) {
        return createPacket(resolve(type));
    }

    public final PktPacket createPacket(String name) {
        return createPacket(resolve(name));
    }

    /**
     * Takes exactly the same path as createPacket(int).
     */
    public final PktPacket createPacketNonPooled(int type) {
        return createPacket(resolve(type));
    }

    /**
     * Creates a packet from the serialized packet at the context buffer's position and moves the
     * position past it. When the buffer does not hold the whole packet, null is returned and the
     * context's byte count tells how many more bytes are needed.
     */
    public final PktPacket createPacket(PktSerializable.DeserializeContext context, Tracer tracer) {
        if (context == null) throw new IllegalArgumentException("context cannot be null");
        if (!PktHeader.preDeserialize(context)) return null;
        final ByteBuffer buffer = context.getBuffer();
        final int type = PktHeader.getBodyType(buffer, buffer.position());
        final PktType pktType = getPacketType(type);
        // An unknown type inside serialized data is reported as corruption, a different exception
        // from an unknown type passed by the caller.
        if (pktType == null) throw new EPktCorruptException("invalid packet type in serialized packet [" + type + "]");
        final PktPacket packet = createPacket(pktType);
        packet.deserialize(context, -1, tracer);
        return packet;
    }

    public final PktPacket createPacket(PktSerializable.DeserializeContext context) {
        // With no tracer given, deserialize receives null.
        return createPacket(context, null);
    }
}
