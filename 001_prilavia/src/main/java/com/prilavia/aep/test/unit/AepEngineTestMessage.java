/*
 * Creates a Message from the generated xbuf, proto or json model chosen by the encoding, and
 * supplies that model's factory for an engine to register, so the same test flow can run under
 * each encoding. startReceiver registers the factory returned by getFactory.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.rog.IRogMessage;

/**
 * A test message: a new Message of the test model of the given encoding.
 */
public class AepEngineTestMessage extends AepEngineTestObject {

    private final IRogMessage message;

    public AepEngineTestMessage(EncodingType encodingType) {
        super(encodingType);
        switch (encodingType) {
            case Xbuf:
                message = com.prilavia.aep.test.unit.generated.xbuf.Message.create();
                break;
            case Proto:
                message = com.prilavia.aep.test.unit.generated.proto.Message.create();
                break;
            // Json falls into default, so any encoding other than Xbuf or Proto yields the json
            // model; a null encoding never reaches this switch because the base constructor
            // rejects it first.
            default:
                message = com.prilavia.aep.test.unit.generated.json.Message.create();
                break;
        }
    }

    public static AepEngineTestMessage create(EncodingType encodingType) {
        return new AepEngineTestMessage(encodingType);
    }

    /**
     * @return the factory of the test model of the encoding, for an engine to register
     */
    public static Object getFactory(EncodingType encodingType) {
        // Each call builds a new factory through create(null) and follows the same encoding choice
        // as the constructor.
        switch (encodingType) {
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null);
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.Factory.create(null);
            default:
                return com.prilavia.aep.test.unit.generated.json.Factory.create(null);
        }
    }

    /**
     * @return the message
     */
    public final IRogMessage getMessage() {
        return message;
    }
}
