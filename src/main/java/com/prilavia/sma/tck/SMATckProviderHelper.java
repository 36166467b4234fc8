package com.prilavia.sma.tck;

import com.prilavia.lang.XString;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;

import java.nio.ByteBuffer;

/**
 * The TCK interface implemented by a binding provider for the SMA TCK
 */
public abstract class SMATckProviderHelper {

	/**
	 * The TCK tracer
	 */
	protected final Tracer tracer;

	/**
	 * Must be declared before the flags, since their static initializers run in textual order. The
	 * pre-increment starts the flags at bit 1, so bit 0 is never used: the flags are 2, 4, 8, 16,
	 * 32, 64 and 128.
	 */
	private static int flagCounter = 0;
	/**
	 * Flag indicating that no metadata should be sent with the message
	 */
	public static final int FLG_NO_METADATA = 1 << ++flagCounter;
	/**
	 * Flag indicating that an invalid message encoding type should be set on the message
	 */
	public static final int FLG_WRONG_ENCODING = 1 << ++flagCounter;
	/**
	 * Flag indicating that an invalid VFID should be set on the message
	 */
	public static final int FLG_WRONG_VFID = 1 << ++flagCounter;
	/**
	 * Flag indicating that an invalid VID should be set on the message
	 */
	public static final int FLG_WRONG_VID = 1 << ++flagCounter;
	/**
	 * Flag indicating that an invalid message channel id should be set on the message
	 */
	public static final int FLG_WRONG_CHANNEL = 1 << ++flagCounter;
	/**
	 * Flag indicating that no payload should be sent with the message
	 */
	public static final int FLG_NO_PAYLOAD = 1 << ++flagCounter;
	/**
	 * Valid payload but transport framing is unrecognizable for supported encoding
	 */
	public static final int FLG_INVALID_TRANSPORT_MESSAGE = 1 << ++flagCounter;

	/**
	 * Constructor
	 */
	public SMATckProviderHelper() {
		// Trace level comes from the "nv.sma.trace" system property, defaulting to INFO.
		this.tracer=Tracer.create(Tracer.getLevel(System.getProperties(), "nv.sma.trace", Tracer.Level.INFO));
		this.tracer.bind("nv.sma");
	}

	/**
	 * Sends the supplied message using the specified corruption Flags
	 *
	 * @param view  				the message to send
	 * @param qos  					the QOS to send with the message
	 * @param channelName  			the channel to send the message on
	 * @param messageKey  			the key to send with the message (may be null/empty)
	 * @param corruptionFlags  		the corruption flags defining what corruption to make to the message upon send
	 *
	 */
	public void sendMessage(MessageView view, MessageChannel.Qos qos, String channelName, String messageKey, int corruptionFlags) throws Exception {

		MessageMetadata metaData = MessageMetadataFactory.getInstance().createMessageMetadata();

		byte[] payload = null;
		if ((corruptionFlags & FLG_NO_PAYLOAD) == 0) {
			// wrap(...).array() returns the very array that serializeToByteArray produced.
			payload = ByteBuffer.wrap(view.serializeToByteArray()).array();
		}

		// Metadata is always serialized, even with FLG_NO_METADATA, because the metadata object is
		// still handed to the send methods. Each flag swaps in a fixed substitute value in place
		// of the real field.
		metaData.serializeV2(
				(corruptionFlags & FLG_WRONG_ENCODING) == 0 ?
					(byte)view.getMessageEncodingType() : 8, // the encoding type to use
					(corruptionFlags & FLG_WRONG_VFID) == 0 ?
							view.getVfid() : 2300, // vfid to use
							(corruptionFlags & FLG_WRONG_VID) == 0 ? view.getType() : 2400, // vid to use
									view.getMessageSender(),
									view.getMessageFlow(),
									view.getMessageSequenceNumber(),
									(short)-1,
									(corruptionFlags & FLG_WRONG_CHANNEL) == 0 ? XString.create(channelName) : XString.create("BogusChannel")  // message channel to use
				);

		byte[] metadataArray = null;
		if ( (corruptionFlags & FLG_NO_METADATA) == 0) {
			// The copy holds exactly getSerializedLength bytes. It stays null when FLG_NO_METADATA
			// is set.
			metadataArray = new byte[metaData.getSerializedLength()];
			metaData.getBuffer().getTo(0, metadataArray, 0, metadataArray.length);
		}

		// FLG_INVALID_TRANSPORT_MESSAGE takes precedence over a normal send. The other flags still
		// apply to what is passed along.
		if ((corruptionFlags & FLG_INVALID_TRANSPORT_MESSAGE) != 0) {
			sendInvalidTransportMessage(messageKey, qos, metaData, metadataArray, payload, view);
		} else {
			sendMessage(messageKey, qos, metaData, metadataArray, payload, view);
		}
	}

	/**
	 * @return true if sending of invalid transport message is possible using this helper
	 */
	public boolean isInvalidTransportMessagePossible() {
		// Subclasses that do not override sendInvalidTransportMessage must return false here,
		// since the default implementation throws.
		return true;
	}

	/**
	 * Sends the supplied invalid transport message
	 *
	 * @param messageKey
	 * @param qos
	 * @param metaData
	 * @param metadataArray
	 * @param payload
	 * @param sourceView
	 */
	protected void sendInvalidTransportMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metaData, byte[] metadataArray, byte[] payload, MessageView sourceView) {
		throw new UnsupportedOperationException("Invalid transport message send is not implemented - override isInvalidTransportMessagePossible to return false or implement");
	}

	/**
	 * Sends the supplied message
	 *
	 * @param messageKey the key to send with the message (may be null/empty)
	 * @param qos The QOS for the message
	 * @param metaData the metadata to send
	 * @param metadataArray the serialized metadata (may be null)
	 * @param payload the payload to send
	 * @param sourceView a view version of the metaData and payload for ease of use
	 */
	protected abstract void sendMessage(String messageKey, MessageChannel.Qos qos, MessageMetadata metaData, byte[] metadataArray, byte[] payload, MessageView sourceView);

	/**
	 * Used to cleanup any persisted messages once the tests have been run.
	 *
	 * @param channelName The name to use in cleaning up persisted messages
	 */
	public void cleanupMessages(String channelName) {}

	/**
	 * Cleanup any underlying resources used by the helper during the tests
	 */
	public void cleanup() {};

	/**
	 * Gets the provider's maximum message key length
	 */
	public int getProviderMaxMessageKeyLength() {
		return 0;
	};

}
