/*
 * Defines a factory that claims object factory id OFID and view factory id VFID but recognizes no
 * types: every create and wrap call ends in a RuntimeException that names the unknown type,
 * encoding or serialized form. The store-object path switches on encoding first and then on type.
 * The view path either switches on type alone or, in wrap, on encoding number, then on the Java
 * form of the message, then on type. A static Jackson mapper is set up once when the class loads
 * and is shared by all instances.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="3.1.0",date="6/6/16 1:40 AM",encoding="Protobuf",admVersion="nvx-adm v3.2 (build 125)",buildInfo="nvx-talon 3.2.0 (raven)")
public final class DeprecatedFactory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory {

	/**
	 * Returned by getOfid; VFID is returned by getVfid, and TFID is not read by any method here.
	 */
	public final static short OFID = -2;

	public final static short VFID = 0;
	public final static short TFID = 0;

	/**
	 * The properties argument is ignored, and each call returns a fresh instance.
	 */
	public final static DeprecatedFactory create(java.util.Properties props) {
		return new DeprecatedFactory();
	}


    // ==============================
    // IStoreObjectFactory 
    // ==============================

	@Override
    public final short getOfid() {
		return OFID;
	}

    /**
     * Jackson mapper shared across all instances of this class, so the settings below apply to
     * every caller that uses it.
     */
    static final ObjectMapper mapper = new ObjectMapper();
    static {
        // Only annotated members are mapped because auto-detection is off, unknown JSON properties
        // are skipped, unrecognized enum names read as null, and indentation follows
        // "nv.indent.json", which defaults to false.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
        .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
        .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
        .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
        .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        .configure(SerializationFeature.INDENT_OUTPUT, com.prilavia.util.UtlProps.getValue(com.prilavia.ci.XRuntime.getProps(), "nv.indent.json", false));
    }

	@Override
    public final com.prilavia.ods.IStoreObject create(
			short type, 
            final com.eaio.uuid.UUID id,
			com.prilavia.ods.IStoreObject.EncodingType encodingType, 
			com.prilavia.pkt.PktPacket packet) {
        // A Protobuf encoding falls to the type switch, whose only branch is default, so any type
        // value throws "unknown object type"; every other encoding throws "unknown encoding type".
        try {
	        switch (encodingType) {
	            case Protobuf: {
        			switch(type) {
	        		default:
        				throw new RuntimeException("unknown object type: " + type);
	        		}
	        	}
	        	default:
	        		throw new RuntimeException("unknown encoding type");
	        }
        }
        catch (Exception e) {
    		// Runtime exceptions pass through unchanged, and checked ones are wrapped, so callers
    		// only ever see unchecked exceptions.
    		if (e instanceof RuntimeException) throw (RuntimeException)e;
    		else throw new RuntimeException(e);
        }
        
	}

    // ==============================
    // MessageViewFactory 
    // ==============================

	@Override
    public final short getVfid() {
		return VFID;
	}

	@Override
    public final com.prilavia.sma.MessageView create(short type) {
        try {
	
    		switch(type) {
    		default:
        		throw new RuntimeException("unknown messsage type: " + type);
		  	}
        }       
        catch (Exception e) {
    		if (e instanceof RuntimeException) throw (RuntimeException)e;
    		else throw new RuntimeException(e);
        }
	}

	@Override
    public final com.prilavia.sma.MessageView wrap(short type, int encodingType, Object message) {
        try {
	        // Only encoding number 4 reaches the form checks, which accept byte[], ByteBuffer,
	        // PktPacket or protobuf Message; any other form throws "unsupported serialized form".
	        switch (encodingType) {
		        case 4: {
		            if (message instanceof byte[]) {
		        		switch(type) {
		        		default:
		        			throw new RuntimeException("unknown object type: " + type);
		        		}
		            }
		            else if (message instanceof java.nio.ByteBuffer) {
		                java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer)message;
		                // Marks the buffer's current position before the type switch, which then
		                // throws for every type.
		                serializedProtoAsByteBuffer.mark();
		        		switch(type) {
		        		default:
		        			throw new RuntimeException("unknown object type: " + type);
		        		}
		            }
		            else if (message instanceof com.prilavia.pkt.PktPacket) {
		        		switch(type) {
		        		default:
		        			throw new RuntimeException("unknown message type: " + type);
		        		}
		            }
		            else if (message instanceof com.google.protobuf.Message) {
		        		switch(type) {
		        		default:
		        			throw new RuntimeException("unknown message type: " + type);
		        		}
		            }
		            else {
		                throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
		            }
        		}
        		default:
			        	throw new RuntimeException("unknown encoding type");
	        }
		} 
		catch (Exception e) {
    		if (e instanceof RuntimeException) throw (RuntimeException)e;
    		else throw new RuntimeException(e);
		}
	}
	
}
