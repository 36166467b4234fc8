package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * The packet body type codes used by the Data applications tools.
 */
public final class PktBodyTypesData extends PktBodyTypes {

    /**
     * Packet used to connect/dis-connect members as they go offline/online.
     */
    public static final int ODS_MEMBER_CONNECT = 756;

    /**
     * Packet used by the ODS to remove an object from ODS.
     */
    public static final int ODS_OBJECT_REMOVE = 759;

    /**
     * Packet used to indicate that a DLR commit ack has been received for a given transaction.
     */
    public static final int ODS_COMMIT_ACK = 761;

    /**
     * Packet used to allow a remote ObjectPack to check the leader for an object registry.
     */
    public static final int ODS_LEADER_HELLO = 762;

    /**
     * Packet used in response to a leader hello.
     */
    public static final int ODS_LEADER_HELLO_REPLY = 763;

    /**
     * Packet used by tools to store an object.
     */
    public static final int ODS_TOOL_STORE_OBJECT_PACKET = 764;

    /**
     * Packet used to route messages to the packet manager.
     */
    public static final int ROG_PACKET_MANAGER_MESSAGE_PACKET = 765;

    /**
     * Packet used by performance tools to store an object.
     */
    public static final int ODS_PERF_TOOL_STORE_OBJECT_PACKET = 766;

    /**
     * Packet used by the ODS stress sample to open a stream.
     */
    public static final int ODS_STRESS_STREAM_OPEN_REQUEST = 767;

    /**
     * Packet used by the ODS stress sample to close a stream.
     */
    public static final int ODS_STRESS_STREAM_CLOSE_REQUEST = 768;

    /**
     * Packet used by the ODS stress sample to request a stress operation.
     */
    public static final int ODS_STRESS_OPERATION_REQUEST = 769;

    /**
     * Packet used by the ODS stress sample to acknowledge a stress operation.
     */
    public static final int ODS_STRESS_ACK = 770;

    /**
     * Packet used by the ODS stress sample to stream data to a client.
     */
    public static final int ODS_STRESS_ENGINE_STREAM_PACKET = 771;

    /**
     * Packet used by the ODS stress sample to replicate state.
     */
    public static final int ODS_STRESS_ENGINE_REPLICATED_STATE_PACKET = 772;

    /**
     * Packet used by the ODS binding unit tests for the first object type.
     */
    public static final int ODS_BINDING_UNIT_TEST_OBJECT1_PACKET = 773;

    /**
     * Packet used by the ODS binding unit tests for the second object type.
     */
    public static final int ODS_BINDING_UNIT_TEST_OBJECT2_PACKET = 774;

    /**
     * Packet used by the ODS annotation root code generation tests.
     */
    public static final int ADM_ANNOTATED_CODE_UNIT_TEST_ROOT_OBJECT_PACKET = 775;

    /**
     * Rog packet id to test a sample protobuf recovery log.
     */
    public static final int ROG_RECOVERY_LOG_PROTOBUF_ENVELOPE = 777;

    /**
     * Packet used to indicate the start of ODS object forwarding for partition initialization.
     */
    public static final int ODS_INIT_START = 779;

    /**
     * Packet used to indicate the end of ODS object forwarding for partition initialization.
     */
    public static final int ODS_INIT_END = 778;
}
