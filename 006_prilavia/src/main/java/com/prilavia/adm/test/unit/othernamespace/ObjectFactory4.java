/*
 * Builds and restores store objects of one generated type backed by Xbuf container packets, and
 * acts as both the store object factory and the message view factory for its ids. The static block
 * configures a shared Jackson mapper to follow annotations only and registers packet type -163836
 * with PktFactory. Every creation path ends in the private method taking a UUID and a PktPacket,
 * which reuses an object tagged on the packet or builds a new one over it, then disposes the
 * packet. The byte-array and ByteBuffer variants first deserialize either a whole packet or just a
 * body into a packet. The message view methods recognize no types and always throw.
 */
package com.prilavia.adm.test.unit.othernamespace;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.pkt.PktFactory;
import com.prilavia.util.UtlProps;

/**
 * Static Object Factory for retrieving objects of type defined in the Model.
 */
@AdmGenerated(
    encoding="Xbuf",
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM"
)
public final class ObjectFactory4
    implements
        com.prilavia.ods.IStoreObjectFactory,
        com.prilavia.sma.MessageViewFactory {

    /**
     * Returned by getOfid to identify this factory; VFID below is what getVfid returns.
     */
    public final static short OFID = -5;
    public final static short VFID = 0;
    public final static short TFID = 0;

    // Ids for all Interfaces that can be returned from this object factory.
    public final static short ID_AdmAnnotatedCodeTestChild3XPPojoShadow = 1; /// relative id for com.prilavia.adm.test.unit.othernamespace.IAdmAnnotatedCodeTestChild3XPPojoShadow

    // Relative packet type ids for ContainerPackets.
    public final static int PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow = -163836; /// relative packet type id for com.prilavia.adm.test.unit.othernamespace.IAdmAnnotatedCodeTestChild3XPPojoShadow

    /**
     * Shared within the package and configured once in the static block: with annotations on and
     * every auto-detection off, Jackson maps only members that carry explicit Jackson annotations.
     */
    final static com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

    static {
        // Getters may stand in as setters for collection properties, unknown properties are
        // skipped, unknown enum names read as null, beans with no properties serialize without
        // error, and indentation follows the nv.indent.json runtime property with false as the
        // fallback.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false))
            ;
        // Registers the packet type under the same id as
        // PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow; the createPacket calls below use that id,
        // and class initialization runs this before any static method here.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(-163836, "AdmAnnotatedCodeTestChild3XPPojoShadowXbufPacket.5.1", "com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow$PacketBody", 0, 0, true, null)
        );
    }

    /**
     * factoryProperties is not read; each call returns a new instance, and the class holds no
     * instance fields.
     */
    public static final ObjectFactory4 create(
        final java.util.Properties factoryProperties
    ) {
        return new ObjectFactory4();
    }

    /**
     * Reuses the object tagged to the packet, or allocates a new one over it; the packet is disposed either way.
     */
    private static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket source) {
        // Tag slot 3 of the packet may hold an object already bound to it; that object is reused
        // through undispose with the new id, and only when the slot is empty is a new object built
        // over the packet.
        try {
            com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow newObj = null;
            // First attempt to borrow the enclosing root object from the container. If successful use it directly, otherwise need to allocate a new one.
            if ((newObj = (com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow)source.getTag(3)) != null) {
                // Found matching root obj, undispose it.
                newObj.undispose(id);
            } else {
                // Need to allocate a new object
                newObj = new com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow(id, source);
            }
            return newObj;
        } finally {
            // Runs whether or not construction succeeded, so the caller's hold on source always
            // ends here; a caller that needs the packet afterwards must acquire it first, as the
            // serialized-body variants do.
            source.dispose();
        }
    }

    private static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final java.nio.ByteBuffer serializedContainerPacket
    ) {
        try {
        	// A new PktSerializer rebuilds the packet from the buffer; checked exceptions are
        	// wrapped in RuntimeException, while unchecked ones pass through unchanged.
        	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedContainerPacket, null));
        } catch (final Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    private static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainerPacket
    ) {
    	// ByteBuffer.wrap shares the array instead of copying it, so the array must not change
    	// while deserialization runs.
    	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedContainerPacket));
    }

    /**
     * Only a body is supplied here, so a packet of the right type has to be obtained locally
     * before the bytes can be read into it.
     */
    private static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final java.nio.ByteBuffer serializedContainerBody
    ) {
        try {
            // A blank object is created only to obtain a packet of the registered type from
            // PktFactory.
            final com.prilavia.sma.MessageView object = createAdmAnnotatedCodeTestChild3XPPojoShadow();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) object.getMessage();
            // acquire comes before the view is disposed so that the packet stays held after its
            // owner gives it up; the finally in the private creator later disposes it, balancing
            // this call.
            packet.acquire();
            object.dispose();
            // Reads from the buffer's position to its limit; for example, a 40-byte buffer at
            // position 8 supplies 32 body bytes.
            packet.getBody().deserialize(serializedContainerBody, serializedContainerBody.remaining());
            return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }
    private static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(
        final com.eaio.uuid.UUID id,
        final byte[] serializedContainerBody
    ) {
        try {
            final com.prilavia.sma.MessageView object = createAdmAnnotatedCodeTestChild3XPPojoShadow();
            final com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) object.getMessage();
            packet.acquire();
            object.dispose();
            // Unlike the ByteBuffer variant, this reads the whole array from offset 0; a caller
            // holding only a slice must wrap it and use the ByteBuffer overload instead.
            packet.getBody().deserialize(serializedContainerBody, 0, serializedContainerBody.length);
            return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(id, packet);
        } catch (final Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadow() {
        // Uses a newly generated UUID and a newly created packet of the registered type.
        return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(new com.eaio.uuid.UUID(), PktFactory.getInstance().createPacket(PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow));
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadow(final com.eaio.uuid.UUID id) {
        // Lets the caller choose the object id, while the packet is still newly created.
        return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow));
    }

    /**
     * Creates XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3 from a container packet.
     * Throws IllegalArgumentException if the packet body is of another type.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        // Rejects a packet whose body is of another type by comparing it against the registered
        // packet id -163836.
        if (packet.getBody().getType() == PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow) {
            return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(new com.eaio.uuid.UUID(), packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_AdmAnnotatedCodeTestChild3XPPojoShadow, actual=packet.getBody().getType()]");
        }
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3. After being created,
     * the object will be initialized from the provided serialized object packet.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedContainerPacket) {
    	// The id passed on is generated here rather than taken from the serialized bytes.
    	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedContainerPacket);
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3. After being created,
     * the object will be initialized from the provided serialized object packet.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(final byte[] serializedContainerPacket) {
    	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainerPacket(new com.eaio.uuid.UUID(), serializedContainerPacket);
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3. After being created,
     * the object will be initialized from the provided serialized container body.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainerBody) {
    	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainerBody);
    }

    /**
     * Creates blank XBuf XPPojoShadow objects of type com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3. After being created,
     * the object will be initialized from the provided serialized container body.
     */
    public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(final byte[] serializedContainerBody) {
    	return createAdmAnnotatedCodeTestChild3XPPojoShadowFromSerializedXbufContainer(new com.eaio.uuid.UUID(), serializedContainerBody);
    }

	/**
	 * Creates an XPPojoShadow for com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3 from a JSON
	 * serialized form.
	 */
	public static final com.prilavia.adm.test.unit.othernamespace.AdmAnnotatedCodeTestChild3XPPojoShadow createAdmAnnotatedCodeTestChild3XPPojoShadowFromJson(final java.lang.String serializedForm) {
		// The blank object is filled by its own deserializeFromJson, and that call's return value
		// is what the caller receives.
		return createAdmAnnotatedCodeTestChild3XPPojoShadow().deserializeFromJson(serializedForm);
	}

    /// Returns the ofid (object factory id) of this factory.
    @Override
    public final short getOfid() {
        return OFID;
    }

    /// Creates the store object of the given type backed by the given packet.
    @Override
    public final com.prilavia.ods.IStoreObject create(final short type, final com.eaio.uuid.UUID objid, final com.prilavia.ods.IStoreObject.EncodingType encoding, final com.prilavia.pkt.PktPacket packet) {
        // Only the Xbuf encoding with type ID_AdmAnnotatedCodeTestChild3XPPojoShadow succeeds. For
        // example, type 1 with Xbuf returns the object built over packet, type 2 with Xbuf fails
        // with "unknown object type: 2", and any other encoding fails with "unknown encoding
        // type".
        try {
	        switch (encoding) {
	            case Xbuf:
	                switch(type) {
	                    case ID_AdmAnnotatedCodeTestChild3XPPojoShadow:
	                        return createAdmAnnotatedCodeTestChild3XPPojoShadowFromXbufContainerPacket(objid, packet);
	                    default:
	                        throw new RuntimeException("unknown object type: " + type); 
	                }
	            default:
	                throw new RuntimeException("unknown encoding type");
	        }
        } catch (final Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    // Accessor methods for messages.
    @Override
    public final short getVfid() {
        return VFID;
    }

    @Override
    public final com.prilavia.sma.MessageView create(final short type) {
        // No message types are defined for this factory, so every call ends in the default branch
        // and throws.
        try {
	        switch(type) {
	            default:
	                throw new RuntimeException("unknown messsage type: " + type);
	        }
        } catch (final Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    @Override
    public final com.prilavia.sma.MessageView wrap(
		final short type,
		final int encoding,
		final java.lang.Object messageObject
    ) {
        // Every branch throws because no message types exist: encodings 3 and 4 first check the
        // form of messageObject, and other encodings fail at once. A null messageObject reaches
        // getClass and fails with a NullPointerException, which passes through unwrapped.
        try {
	        switch(encoding) {
	            case 3: // Xbuf
	                if (messageObject instanceof com.prilavia.pkt.PktPacket) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown message type: " + type);
	                    }
	                } else if (messageObject instanceof byte[]) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown object type: " + type);
	                    }
	                } else if (messageObject instanceof java.nio.ByteBuffer) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown object type: " + type);
	                    }
	                } else {
	                    // Reached for any form other than a packet, a byte array or a ByteBuffer.
	                    throw new RuntimeException("unsupported serialized form '" + messageObject.getClass().getName() + "' for XBUF encoded message");
	                }
	            case 4: // Protobuf
	                if (messageObject instanceof byte[]) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown message type: " + type);
	                    }
	                } else if (messageObject instanceof java.nio.ByteBuffer) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown message type: " + type);
	                    }
	                } else if (messageObject instanceof com.prilavia.pkt.PktPacket) {
	                    switch(type) {
	                        default:
	                            throw new RuntimeException("unknown message type: " + type);
	                    }
	                } else {
	                    throw new RuntimeException("unsupported serialized form '" + messageObject.getClass().getName() + "' for PROTOBUF encoded message");
	                }
	            default:
	                throw new RuntimeException("unknown encoding type");
	        }
        } catch (final Exception e) {
        	throw (e instanceof RuntimeException) ? (RuntimeException) e : new RuntimeException(e);
        }
    }
}
