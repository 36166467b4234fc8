/*
 * Builds EvoMessage objects from a protobuf message, from its serialized bytes (array, ByteBuffer
 * or PktPacket) or from JSON, and answers the store-object and message-view factory calls by type
 * id. Public static helpers pass a null id to private overloads. Those overloads parse the bytes
 * with EvolutionTestModel.EvoMessage.parseFrom and hand the result to the EvoMessage constructor.
 * The instance dispatchers create and wrap switch first on encoding and then on type id, and they
 * accept only protobuf and ID_EvoMessage. Checked exceptions are wrapped in RuntimeException, and
 * unchecked ones pass through unchanged.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlProps;

import java.nio.ByteBuffer;
import java.util.Properties;

@SuppressWarnings("unused")
@AdmGenerated(
   buildInfo =  "nvx-talon 3.2.0 (raven)",
   admVersion =  "nvx-adm v3.2 (build 125)",
   date =  "6/6/16 1:40 AM",
   encoding =  "Protobuf",
   compatLevel =  "3.1.0" 
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
  
  public final static short OFID = -100;
  public final static short VFID = -100;
  public final static short TFID = -100;
  /**
   * Type ids that create and wrap switch on. Only ID_EvoMessage has a case, so ID_EvoEntity or any
   * other id reaches a default branch and throws.
   */
  public final static short ID_EvoMessage = 1;
  public final static short ID_EvoEntity = 200;
  
  /**
   * The properties are never read, and the class has no instance state, so each call returns an
   * equivalent new instance.
   */
  public static final Factory create(Properties props) {
    return new Factory();
  }
  
  /**
   * Every creation path ends here. Both id and protoMessage may be null, because the public
   * no-argument and no-id overloads pass null.
   */
  private final static EvoMessage createEvoMessageFromProtoMessage(UUID id, EvolutionTestModel.EvoMessage protoMessage) {
    return new EvoMessage(id, protoMessage);
  }
  
  /**
   * Parses from an input stream over the packet body's buffer, starting at offset 0. A checked
   * parse exception is wrapped in RuntimeException, and an unchecked one is rethrown as is.
   */
  private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, PktPacket serializedProtoMessage) {
    try {
      return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProtoMessage.getBody().getBuffer().inputStream(0)));
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  
  /**
   * wrap marks the buffer before calling this and resets it after a successful parse, so its
   * caller gets the ByteBuffer back at the position it passed in.
   */
  private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, ByteBuffer serializedProtoMessage) {
    try {
      return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(UtlBuffer.inputStream(serializedProtoMessage)));
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  
  private final static EvoMessage createEvoMessageFromSerializedProtoMessage(UUID id, byte[] serializedProtoMessage) {
    try {
      return createEvoMessageFromProtoMessage(id, EvolutionTestModel.EvoMessage.parseFrom(serializedProtoMessage));
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  
  /**
   * Passes null for both id and proto message. createEvoMessageFromJson uses the result as the
   * empty target it fills.
   */
  public static final EvoMessage createEvoMessage() {
    return Factory.createEvoMessageFromProtoMessage(null, (EvolutionTestModel.EvoMessage) null);
  }
  
  public static final EvoMessage createEvoMessage(UUID id) {
    return Factory.createEvoMessageFromProtoMessage(id, (EvolutionTestModel.EvoMessage) null);
  }
  
  public static final EvoMessage createEvoMessageFromProtoMessage(EvolutionTestModel.EvoMessage protoMessage) {
    return Factory.createEvoMessageFromProtoMessage(null, protoMessage);
  }
  
  public static final EvoMessage createEvoMessageFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
    return Factory.createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
  }
  
  public static final EvoMessage createEvoMessageFromSerializedProtoMessage(byte[] serializedProtoMessage) {
    return Factory.createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
  }
  
  public static final EvoMessage createEvoMessageFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
    return Factory.createEvoMessageFromSerializedProtoMessage(null, serializedProtoMessage);
  }
  
  /**
   * Returns whatever deserializeFromJson returns when it is called on a freshly created empty
   * message.
   */
  public static final EvoMessage createEvoMessageFromJson(String json) {
    return createEvoMessage().deserializeFromJson(json);
  }
  
  public final short getOfid() {
    return OFID;
  }
  
  /**
   * Restores a stored object and keeps the given id. It handles only Protobuf encoding with
   * ID_EvoMessage. For example, type 200 with Protobuf throws "unknown object type: 200", and any
   * non-Protobuf encoding throws before the type is checked.
   */
  public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet) {
    try {
      switch(encodingType) {
        case Protobuf : {
          switch(type) {
            case ID_EvoMessage : {
              return createEvoMessageFromSerializedProtoMessage(id, packet);
            }
            default : {
              throw new RuntimeException("unknown object type: " + type);
            }
          }
        }
        default : {
          throw new RuntimeException("unknown encoding type");
        }
      }
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  
  public final short getVfid() {
    return VFID;
  }
  
  /**
   * Returns a new empty EvoMessage for type 1. Every other type throws.
   */
  public final MessageView create(short type) {
    try {
      switch(type) {
        case ID_EvoMessage : {
          return createEvoMessage();
        }
        default : {
          throw new RuntimeException("unknown messsage type: " + type);
        }
      }
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  
  /**
   * Wraps an already serialized or already built message, with no id. The branch is chosen by the
   * runtime class of message and then by type. A null message reaches the final else and fails on
   * message.getClass() with a NullPointerException, not with the "unsupported" error.
   */
  public final MessageView wrap(short type, int encodingType, Object message) {
    try {
      switch(encodingType) {
        // protobuf encoding
        case 4 : {
          if(message instanceof byte[]) {
            byte[] serializedProto = (byte[]) message;
            switch(type) {
              case ID_EvoMessage : {
                return createEvoMessageFromSerializedProtoMessage(null, serializedProto);
              }
              default : {
                throw new RuntimeException("unknown object type: " + type);
              }
            }
          }else if(message instanceof ByteBuffer) {
            ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) message;
            serializedProtoAsByteBuffer.mark();
            switch(type) {
              case ID_EvoMessage : {
                EvoMessage msg = createEvoMessageFromSerializedProtoMessage(null, serializedProtoAsByteBuffer);
                serializedProtoAsByteBuffer.reset();
                return msg;
              }
              default : {
                throw new RuntimeException("unknown object type: " + type);
              }
            }
          }else if(message instanceof PktPacket) {
            switch(type) {
              case ID_EvoMessage : {
                return createEvoMessageFromSerializedProtoMessage(null, (PktPacket) message);
              }
              default : {
                throw new RuntimeException("unknown message type: " + type);
              }
            }
          }else if(message instanceof Message) {
            switch(type) {
              case ID_EvoMessage : {
                // The cast assumes the proto type matches. Any other Message subclass throws
                // ClassCastException, which the outer catch rethrows unchanged.
                return createEvoMessageFromProtoMessage(null, (EvolutionTestModel.EvoMessage) message);
              }
              default : {
                throw new RuntimeException("unknown message type: " + type);
              }
            }
          }else throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
        }
        default : {
          throw new RuntimeException("unknown encoding type");
        }
      }
    }catch(Exception ex) {
      throw (ex instanceof RuntimeException ? (RuntimeException) ex : new RuntimeException(ex));
    }
  }
  /**
   * JSON mapper shared across the package and configured once at class load. Annotations are on
   * and auto-detection of getters, is-getters, fields, setters and creators is off, so only
   * annotated members map. Unknown properties are skipped, unknown enum names read as null, and
   * empty beans serialize without error. Indentation follows the nv.indent.json runtime property
   * and is off when that property is unset.
   */
  final static ObjectMapper mapper = new ObjectMapper();
  static {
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
            .configure(SerializationFeature.INDENT_OUTPUT, UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
  }
}
