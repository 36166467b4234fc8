/*
 * Defines what every message view offers: the message, its encoding and wrapping identity, the SMA
 * routing attributes, and a timestamp for each point on the message's path. Setters return the
 * view so calls can be chained. Each string attribute has a String form and an XString raw form.
 * Ownership is counted: call acquire before keeping a view beyond the current call, and match the
 * initial reference and every acquire with one dispose.
 */
package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;

/**
 * A view of a message as the messaging layer sees it: the message itself, its encoding, the view
 * factory and type that wrap it, its SMA attributes (bus, channel, key, sender, flow, sequence
 * number) and the timestamps taken along its path. A view is reference counted: it starts with one
 * owner, acquire adds one and dispose drops one.
 */
public interface MessageView extends UtlReferenceTracker.HasReferenceTracker {

    /**
     * The encoding type ids. The message object of a view is a byte buffer for the binary ones and a
     * String for JSON.
     */
    public static final int ENCODING_TYPE_CUSTOM = 1;
    /**
     * The encoding id decides what kind of object getMessage returns, so callers should branch on
     * getMessageEncodingType before casting the message.
     */
    public static final int ENCODING_TYPE_XBUF = 3;
    public static final int ENCODING_TYPE_PROTOBUF = 4;
    public static final int ENCODING_TYPE_JSON = 5;

    /**
     * Attaches an arbitrary value under an integer id; getTag reads it back by the same id.
     */
    public void setTag(int id, Object value);

    public Object getTag(int id);

    /**
     * The view factory id and the type together identify the kind of view, matching the arguments
     * that MessageViewFactory.wrap is given.
     */
    public short getVfid();

    public short getType();

    public int getMessageEncodingType();

    public Object getMessage();

    public void acquire();

    public int getOwnershipCount();

    /**
     * Drops one ownership; each owner calls it once, and after that the owner must not use the
     * view.
     */
    public int dispose();

    public MessageView setMessageBus(String value);

    public String getMessageBus();

    public MessageView setMessageBusAsRaw(XString value);

    public XString getMessageBusAsRaw();

    public MessageView setMessageChannel(String value);

    public String getMessageChannel();

    public MessageView setMessageChannelAsRaw(XString value);

    public XString getMessageChannelAsRaw();

    public MessageView setMessageKey(String value);

    public String getMessageKey();

    public MessageView setMessageKeyAsRaw(XString value);

    public XString getMessageKeyAsRaw();

    public MessageView setMessageSender(int value);

    public int getMessageSender();

    public MessageView setMessageFlow(int value);

    public int getMessageFlow();

    public MessageView setMessageSequenceNumber(long value);

    public long getMessageSequenceNumber();

    /**
     * Marks the view as possibly delivered before; no method clears the flag, so once set it stays
     * for the life of the view.
     */
    public MessageView setPossibleDuplicate();

    public boolean isPossibleDuplicate();

    /**
     * The timestamps follow the message's path: origin and create, then send and out, then the
     * serialize and wire pairs that match the s1/s2 and w1/w2 waypoints, and on receipt the
     * receive, deserialize and processing pairs.
     */
    public MessageView setOriginTs(long value);

    public long getOriginTs();

    public MessageView setCreateTs(long value);

    public long getCreateTs();

    public MessageView setSendTs(long value);

    public long getSendTs();

    public MessageView setOutTs(long value);

    public long getOutTs();

    public MessageView setPreSerializeTs(long value);

    public long getPreSerializeTs();

    public MessageView setPostSerializeTs(long value);

    public long getPostSerializeTs();

    public MessageView setPreWireTs(long value);

    public long getPreWireTs();

    public MessageView setPostWireTs(long value);

    public long getPostWireTs();

    /**
     * Sets the time the send of the message left the wire (the transport's send completed).
     */
    public MessageView setPostWireSendTs(long value);

    public long getPostWireSendTs();

    public MessageView setPreDeserializeTs(long value);

    public long getPreDeserializeTs();

    public MessageView setPostDeserializeTs(long value);

    public long getPostDeserializeTs();

    public MessageView setReceiveTs(long value);

    public long getReceiveTs();

    public MessageView setPreProcessingTs(long value);

    public long getPreProcessingTs();

    public MessageView setPostProcessingTs(long value);

    public long getPostProcessingTs();

    /**
     * Brings the message object up to date with the view before it is sent.
     */
    public void sync();

    /**
     * Each serializeTo form returns the message in a different container: a byte array, a NIO
     * buffer, an IOBuffer (native or not) or a packet; serializeToJson gives the text form.
     */
    public byte[] serializeToByteArray();

    public ByteBuffer serializeToByteBuffer();

    public IOBuffer serializeToIOBuffer(boolean isNative);

    public PktPacket serializeToPacket();

    public String serializeToJson();

    /**
     * The deserializeFrom forms fill this view from serialized data and return the view itself, so
     * a fresh view from MessageViewFactory.create can be filled and used in one expression.
     */
    public MessageView deserializeFromByteArray(byte[] serializedData);

    public MessageView deserializeFromByteBuffer(ByteBuffer serializedData);

    public MessageView deserializeFromPacket(PktPacket packet);

    public MessageView deserializeFromJson(String serializedData);
}
