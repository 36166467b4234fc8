/*
 * Maps each supported FIX message type to its raw integer value and back. The constructor stores
 * the value, hasValue tests a raw value without throwing, and fromValue returns the matching
 * constant or throws IllegalArgumentException. Each switch lists the same values as the constants,
 * so a new message type needs its value added in the constant list, in hasValue and in fromValue,
 * or the conversions will disagree.
 */
package com.prilavia.tick2trade.messages;

/**
 * This enumeration captures the FIX message type (tag 35).
 */
public enum MsgType {
    Heartbeat(48),
    TestRequest(49),
    ResendRequest(50),
    Reject(51),
    SequenceReset(52),
    Logout(53),
    ExecutionReport(56),
    OrderCancelReject(57),
    Logon(65),
    NewOrderSingle(68),
    OrderCancelRequest(70),
    OrderCancelReplaceRequest(71),
    OrderStatusRequest(72),
    BusinessMessageReject(106);

    /**
     * A shared empty array, so code that needs a zero-length result does not allocate one.
     */
    public static final MsgType[] EMPTY_ARRAY = new MsgType[0];

    /**
     * The raw value of this enumeration constant.
     */
    public final int val;

    MsgType(final int val) { this.val = val; }

    public static final boolean hasValue(final int val) {
        switch (val) {
            case 48 /* Heartbeat */:
            case 49 /* TestRequest */:
            case 50 /* ResendRequest */:
            case 51 /* Reject */:
            case 52 /* SequenceReset */:
            case 53 /* Logout */:
            case 56 /* ExecutionReport */:
            case 57 /* OrderCancelReject */:
            case 65 /* Logon */:
            case 68 /* NewOrderSingle */:
            case 70 /* OrderCancelRequest */:
            case 71 /* OrderCancelReplaceRequest */:
            case 72 /* OrderStatusRequest */:
            case 106 /* BusinessMessageReject */:
                return true;
            default:
                // Values outside the listed set, including those between the listed codes, are
                // reported as unknown.
                return false;
        }
    }

    /**
     * A switch on the raw value returns the constant directly, without scanning values().
     */
    public static final MsgType fromValue(final int val) {
        switch (val) {
            case 48:
                return Heartbeat;
            case 49:
                return TestRequest;
            case 50:
                return ResendRequest;
            case 51:
                return Reject;
            case 52:
                return SequenceReset;
            case 53:
                return Logout;
            case 56:
                return ExecutionReport;
            case 57:
                return OrderCancelReject;
            case 65:
                return Logon;
            case 68:
                return NewOrderSingle;
            case 70:
                return OrderCancelRequest;
            case 71:
                return OrderCancelReplaceRequest;
            case 72:
                return OrderStatusRequest;
            case 106:
                return BusinessMessageReject;
            default:
                // Unknown values throw rather than returning null, so callers must check hasValue
                // first when the input may be invalid.
                throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
}
