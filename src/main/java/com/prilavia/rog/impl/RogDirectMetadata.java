package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.util.UtlProps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Fixes Jackson's property order so the JSON output is stable.
 */
@JsonPropertyOrder (
{ "graphId", "inMsgsInTransaction", "isInboundMessage", "isInternal", "isLastTransaction", "isMessage", "isOutboundMessage",
        "isReplayedMessage", "messageBus", "messageChannel", "messageFlow", "messageKey", "messageSender", "messageSequenceNumber",
        "outMsgsInTransaction", "outTs", "parentId", "preProcessingTs", "possibleDuplicate", "transactionInSequenceNumber",
        "transactionOutSequenceNumber" })
public class RogDirectMetadata implements IRogMetadata
{
    // Reflects the nv.rog.metadata.disablenative setting read at class load.
    public static final boolean isNativeMetadataEnabled() {
        return !DISABLE_NATIVE_BUFFERS;
    }
    // Read once at class load. It must stay above the static block so that block sees the
    // configured value rather than the default.
    private static final boolean DISABLE_NATIVE_BUFFERS = XRuntime.getValue("nv.rog.metadata.disablenative", false);
    static
    {
        if (XRuntime.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE ROG METADATA BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
        }
    }

    // native buffer
    private static final byte VERSION = 2;
    // Message flags, one bit each, kept in the 4-byte int at POS_FLAGS.
    private static final int FLAG_IN_MSGS_IN_TRANSACTION = 1;
    private static final int FLAG_OUT_MSGS_IN_TRANSACTION = 2;
    private static final int FLAG_POSDUP = 4;
    private static final int FLAG_IS_MESSAGE = 8;
    private static final int FLAG_IS_MESSAGE_OUTBOUND = 16;
    private static final int FLAG_IS_MESSAGE_REPLAYED = 32;
    private static final int FLAG_LAST_TRANSACTION = 64;
    private static final int FLAG_INTERNAL = 128;
    private static final int FLAG_IS_MESSAGE_INBOUND = 256;

    // Presence bits, one per optional field, kept in the int at POS_HASFIELD_FLAGS. A clear bit
    // makes the getter return 0 or null.
    private static final int HAS_TRANSACTION_IN_SEQ_NO = 1;
    private static final int HAS_TRANSACTION_OUT_SEQ_NO = 2;
    private static final int HAS_GRAPH_ID = 4;
    private static final int HAS_PARENT_ID = 8;
    private static final int HAS_PREPROCESSING_TS = 16;
    private static final int HAS_OUT_TS = 32;
    private static final int HAS_MESSAGE_SENDER = 64;
    private static final int HAS_MESSAGE_FLOW = 128;
    private static final int HAS_MESSAGE_SEQ_NUMBER = 256;
    private static final int HAS_MESSAGE_BUS = 512;
    private static final int HAS_MESSAGE_CHANNEL = 1024;
    private static final int HAS_MESSAGE_KEY = 2048; 

    // Fixed layout of the serialized header. The version byte is at 0, the flags int at 1 and the
    // has-field int at 5. The in and out transaction sequence numbers are at 9 and 13, the graph
    // id at 17, and the parent UUID halves at 21 and 29. The pre-processing and out timestamps are
    // at 37 and 45, the sender at 53, the flow at 57 and the message sequence number at 61. Then
    // come length/offset short pairs for bus (69, 71), channel (73, 75) and key (77, 79). String
    // data starts at 81. Moving or resizing any slot changes the serialized format that readers
    // check against VERSION.
    private static final int POS_VERSION = 0;
    private static final int POS_FLAGS = POS_VERSION + 1;
    private static final int POS_HASFIELD_FLAGS = POS_FLAGS + 4;
    private static final int POS_TRANSACTION_IN_SEQ_NO = POS_HASFIELD_FLAGS + 4;
    private static final int POS_TRANSACTION_OUT_SEQ_NO = POS_TRANSACTION_IN_SEQ_NO + 4;
    private static final int POS_GRAPH_ID = POS_TRANSACTION_OUT_SEQ_NO + 4;
    private static final int POS_PARENT_UUID_TIME = POS_GRAPH_ID + 4;
    private static final int POS_PARENT_UUID_CLOCK_SEQ = POS_PARENT_UUID_TIME + 8;
    private static final int POS_PREPROCESSING_TS = POS_PARENT_UUID_CLOCK_SEQ + 8;
    private static final int POS_OUT_TS = POS_PREPROCESSING_TS + 8;
    private static final int POS_MESSAGE_SENDER = POS_OUT_TS + 8;
    private static final int POS_MESSAGE_FLOW = POS_MESSAGE_SENDER + 4;
    private static final int POS_MESSAGE_SEQ_NUMBER = POS_MESSAGE_FLOW + 4;
    private static final int POS_MESSAGE_BUS_LENGTH = POS_MESSAGE_SEQ_NUMBER + 8;
    private static final int POS_MESSAGE_BUS_OFFSET = POS_MESSAGE_BUS_LENGTH + 2;
    private static final int POS_MESSAGE_CHANNEL_LENGTH = POS_MESSAGE_BUS_OFFSET + 2;
    private static final int POS_MESSAGE_CHANNEL_OFFSET = POS_MESSAGE_CHANNEL_LENGTH + 2;
    private static final int POS_MESSAGE_KEY_LENGTH= POS_MESSAGE_CHANNEL_OFFSET + 2;
    private static final int POS_MESSAGE_KEY_OFFSET= POS_MESSAGE_KEY_LENGTH+ 2;
    private static final short POS_VARIABLE_LENGTH_START= POS_MESSAGE_KEY_OFFSET+ 2;

    // Native backing follows the same switch as the string holders.
    private final PktBuffer buffer = PktBuffer.create(null, 247, !DISABLE_NATIVE_BUFFERS);
    private final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";

    // This doubles as the read-only flag. Once it is true, the string setters throw and sync() is
    // skipped, so serialize() returns the buffer as it stands.
    private boolean syncd = false;
    private UUID parentId = null;

    private XString messageBus = XString.create(1, true, !DISABLE_NATIVE_BUFFERS);
    private XString messageChannel = XString.create(1, true, !DISABLE_NATIVE_BUFFERS);
    private XString messageKey = XString.create(255, true, !DISABLE_NATIVE_BUFFERS);

    /**
     * Private default constructor
     */
    private RogDirectMetadata()
    {
        init();
    }

    /**
     * Private constructor from serialized metadata
     */
    private RogDirectMetadata(final byte[] metadata)
    {
        // The bytes are taken as a complete header plus string section. Nothing else is reset, so
        // the strings and parent id are decoded on first read.
        buffer.setLength(0);
        buffer.putFrom(0, metadata, 0, metadata.length);
        // Any version up to the current one is accepted. A newer layout is rejected because its
        // slots need not match the positions above.
        if (getVersion() > VERSION) {
            throw new IllegalArgumentException("Unsupported metadata version: " + getVersion());
        }
    }

    /**
     * Private constructor from serialized metadata
     */
    private RogDirectMetadata(final PktBuffer metadata)
    {
        // Unlike the byte-array form, no version check runs here.
        buffer.setLength(0);
        buffer.putFrom(0, metadata, 0, metadata.getLength());
    }

    /**
     * Creates an instance of this class
     * 
     * @return
     *     The instance.
     */
    public static final RogDirectMetadata create()
    {
        return new RogDirectMetadata();
    }

    /**
     * Creates an instance of this class
     * 
     * @return
     *     The instance.
     */
    public static final RogDirectMetadata createFrom(final byte[] metadata)
    {
        return new RogDirectMetadata(metadata);
    }

    /**
     * Creates an instance of this class
     * 
     * @return
     *     The instance.
     */
    public static final RogDirectMetadata createFrom(final PktBuffer metadata)
    {
        return new RogDirectMetadata(metadata);
    }

    /**
     * Copies the source metadata into this one.
     * 
     * @param source
     *      The metadata to read. 
     */
    private final void from(final IRogMetadata source)
    {
        // Without this guard, init() would wipe this instance before its own values were read
        // back.
        if (source == this) return;
        // Clears the synced state first; otherwise the string setters below would throw on a
        // synced instance. Every field is then set from the source, so absent values arrive as
        // cleared has-field bits.
        init();
        setGraphId(source.getGraphId());
        setInMsgsInTransaction(source.getInMsgsInTransaction());
        setIsInboundMessage(source.getIsInboundMessage());
        setIsInternal(source.getIsInternal());
        setIsLastTransaction(source.getIsLastTransaction());
        setIsMessage(source.getIsMessage());
        setIsOutboundMessage(source.getIsOutboundMessage());
        setIsReplayedMessage(source.getIsReplayedMessage());
        setMessageBus(source.getMessageBus());
        setMessageChannel(source.getMessageChannel());
        setMessageFlow(source.getMessageFlow());
        setMessageKey(source.getMessageKey());
        setMessageSender(source.getMessageSender());
        setMessageSequenceNumber(source.getMessageSequenceNumber());
        setOutMsgsInTransaction(source.getOutMsgsInTransaction());
        setOutTs(source.getOutTs());
        setParentId(source.getParentId());
        setPossibleDuplicate(source.isPossibleDuplicate());
        setPreProcessingTs(source.getPreProcessingTs());
        setTransactionInSequenceNumber(source.getTransactionInSequenceNumber());
        setTransactionOutSequenceNumber(source.getTransactionOutSequenceNumber());
    }

    /**
     * Converts a millisecond timestamp into a string representation
     * 
     * @param ts
     * @param dateFormat
     *      The date format to use.
     * @return
     *      The formatted value.
     */
    private final static String tsToDateString(final  long ts, final SimpleDateFormat dateFormat)
    {
        // Zero means the timestamp is absent. Printing "0" keeps it from formatting as the epoch,
        // 19700101-00:00:00.000 in GMT.
        return ts == 0 ? "0" : dateFormat.format(new Date(ts));
    }

    /*
     * Helper methods for manipulating the hasField flags.
     */
    private final boolean hasField(int flag) {
        // All has-field bits in use are below the sign bit, so a non-zero masked value is
        // positive.
        return (buffer.getInt(POS_HASFIELD_FLAGS) & flag) > 0;
    }
    private final void setHasField(int flag) {
        buffer.putInt(POS_HASFIELD_FLAGS, buffer.getInt(POS_HASFIELD_FLAGS) | flag);
    }
    private final void clearHasField(int flag) {
        buffer.putInt(POS_HASFIELD_FLAGS, buffer.getInt(POS_HASFIELD_FLAGS) & ~flag);
    }

    /*
     * Helper methods for manipulating the metadata flags 
     */
    private final void setFlag(int flag) {
        buffer.putInt(POS_FLAGS, buffer.getInt(POS_FLAGS) | flag);
    }
    private final void clearFlag(int flag) {
        buffer.putInt(POS_FLAGS, buffer.getInt(POS_FLAGS) & ~flag);
    }
    private final boolean getFlag(int flag) {
        // Every bit of the mask is required, so a combined mask reads true only when all its flags
        // are set.
        return (buffer.getInt(POS_FLAGS) & flag) == flag;
    }

    /**
     * Helper method to update the status of the metadata write-capability.
     * Metadata can be updated (if not readonly).
     * 
     * @param readOnly
     *      Indicates whether the metadata should be read-only.
     */
    @JsonIgnore
    public void setReadOnly(boolean readOnly)
    {
        // Entering read-only on an unsynced instance first lays the strings into the buffer.
        // Leaving read-only only clears the flag and does not call sync().
        if (readOnly && !syncd) {
            sync();
        }
        syncd = readOnly;
    }

    /**
     * Raises an exception if this instance is read-only.
     */
    private final void checkReadOnly()
    {
        if (syncd) {
            throw new IllegalStateException("Metadata is readonly");
        }
    }

    private final byte getVersion()
    {
        return buffer.get(0);
    }

    // Fixed-width fields are written straight into the buffer by their setters, but the three
    // strings stay in their XString holders until this runs. It truncates the buffer to the end of
    // the fixed header and appends bus, channel and key in that order, recording each one's offset
    // and length. It then marks the instance synced, after which the string setters refuse further
    // changes.
    private final void sync()
    {
        if (!syncd) {
            // read back any strings still held only in the buffer before it is truncated
            getMessageBusAsRaw();
            getMessageChannelAsRaw();
            getMessageKeyAsRaw();

            // setup offset
            short offset = POS_VARIABLE_LENGTH_START;
            buffer.setLength(offset);

            // copy string buffers and set offsets into the buffer
            if (messageBus.isInitialized() && hasField(HAS_MESSAGE_BUS)) {
                buffer.putShort(POS_MESSAGE_BUS_OFFSET, offset);
                short len;
                buffer.putShort(POS_MESSAGE_BUS_LENGTH, len = (short) messageBus.getSerializedLength());
                messageBus.copyInto(buffer, offset);
                offset += len;
            }
            if (messageChannel.isInitialized() && hasField(HAS_MESSAGE_CHANNEL)) {
                buffer.putShort(POS_MESSAGE_CHANNEL_OFFSET, offset);
                short len;
                buffer.putShort(POS_MESSAGE_CHANNEL_LENGTH, len = (short) messageChannel.getSerializedLength());
                messageChannel.copyInto(buffer, offset);
                offset += len;
            }
            if (messageKey.isInitialized() && hasField(HAS_MESSAGE_KEY)) {
                buffer.putShort(POS_MESSAGE_KEY_OFFSET, offset);
                short len;
                buffer.putShort(POS_MESSAGE_KEY_LENGTH, len = (short) messageKey.getSerializedLength());
                messageKey.copyInto(buffer, offset);
                offset += len;
            }

            buffer.setCopyOnWrite();
            syncd = true;
        }
    }

    /**
     * Initializes this metatadata.
     * 
     * @return
     *      This instance.
     */
    public final RogDirectMetadata init()
    {
        // sync() leaves the buffer copy-on-write, and that is cleared before the header is
        // rewritten. Resetting the holders and the cached parent id means later reads come from
        // the buffer or from new setter calls, not from the previous contents.
        buffer.clearCopyOnWrite();
        buffer.setLength(0);
        buffer.put(POS_VERSION, VERSION);
        buffer.putInt(POS_FLAGS, 0);
        buffer.putInt(POS_HASFIELD_FLAGS, 0);
        messageBus.reset();
        messageChannel.reset();
        messageKey.reset();
        parentId = null;
        syncd = false;
        return this;
    }

    /**
     * @return
     *      The in-messages-in-transaction flag.
     */
    @Override
    @JsonProperty
    public final boolean getInMsgsInTransaction()
    {
        return getFlag(FLAG_IN_MSGS_IN_TRANSACTION);
    }

    /**
     * @param val
     *      The in-messages-in-transaction flag.
     */
    public final void setInMsgsInTransaction(boolean val)
    {
        if (val) {
            setFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
        else {
            clearFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
    }

    /**
     * @return
     *      The out-messages-in-transaction flag.
     */
    @Override
    @JsonProperty
    public final boolean getOutMsgsInTransaction()
    {
        return getFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
    }

    /**
     * @param val
     *      The out-messages-in-transaction flag.
     */
    public final void setOutMsgsInTransaction(boolean val)
    {
        if (val) {
            setFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        }
        else {
            clearFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        }
    }

    /**
     * @return
     *      True if the received model object instance was received as a message, false if it being processed as part of a transaction.
     */
    @Override
    @JsonProperty
    public final boolean getIsMessage()
    {
        return getFlag(FLAG_IS_MESSAGE);
    }

    /**
     * @param val
     *      True if the received model object instance was received as a message.
     */
    public final void setIsMessage(boolean val)
    {
        if (val) {
            setFlag(FLAG_IS_MESSAGE);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE);
        }
    }

    /**
     * @return
     *      True if the metadata represents an inbound message, otherwise false.
     */
    @Override
    @JsonProperty
    public final boolean getIsInboundMessage()
    {
        return getFlag(FLAG_IS_MESSAGE_INBOUND);
    }

    /**
     * @param val
     *      True if the metadata represents an inbound message, otherwise false.
     */
    public final void setIsInboundMessage(boolean val)
    {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_INBOUND);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_INBOUND);
        }
    }

    /**
     * @return
     *      True if the metadata represents an outbound message, otherwise false.
     */
    @Override
    @JsonProperty
    public final boolean getIsOutboundMessage()
    {
        return getFlag(FLAG_IS_MESSAGE_OUTBOUND);
    }

    /**
     * @param val
     *      True if the metadata represents an outbound message, otherwise false.
     */
    public final void setIsOutboundMessage(boolean val)
    {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_OUTBOUND);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_OUTBOUND);
        }
    }

    /**
     * @return
     *      True if the metadata represents a replayed message, otherwise false.
     */
    @Override
    @JsonProperty
    public final boolean getIsReplayedMessage()
    {
        return getFlag(FLAG_IS_MESSAGE_REPLAYED);
    }

    /**
     * @param val
     *      True if the metadata represents a replayed message, otherwise false.
     */
    public final void setIsReplayedMessage(boolean val)
    {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_REPLAYED);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_REPLAYED);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsLastTransaction()
    {
        return getFlag(FLAG_LAST_TRANSACTION);
    }

    /**
     * @param val
     *      True if the metadata belongs to the last transaction.
     */
    public final void setIsLastTransaction(boolean val)
    {
        if (val) {
            setFlag(FLAG_LAST_TRANSACTION);
        }
        else {
            clearFlag(FLAG_LAST_TRANSACTION);
        }
    }

    /**
     * @return
     *      True if the metadata represents internal message.
     */
    @Override
    @JsonProperty
    public final boolean getIsInternal()
    {
        return getFlag(FLAG_INTERNAL);
    }


    /**
     * @param val
     *      True if the metadata represents an internal message.
     */
    public final void setIsInternal(boolean val)
    {
        if (val) {
            setFlag(FLAG_INTERNAL);
        }
        else {
            clearFlag(FLAG_INTERNAL);
        }
    }

    /**
     * @return isPossibleDuplicate boolean property
     */
    @Override
    @JsonProperty
    public final boolean isPossibleDuplicate()
    {
        return getFlag(FLAG_POSDUP);
    }

    /**
     * @param possibleDuplicate boolean property
     */
    public final void setPossibleDuplicate(boolean possibleDuplicate)
    {
        if (possibleDuplicate) {
            setFlag(FLAG_POSDUP);
        }
        else {
            clearFlag(FLAG_POSDUP);
        }
    }

    @Override
    @JsonProperty
    /**
     * Retrieves the transaction in sequence number
     * 
     * @return
     *      The transaction in sequence number.
     */
    public final int getTransactionInSequenceNumber()
    {
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            return buffer.getInt(POS_TRANSACTION_IN_SEQ_NO);
        } else {
            return 0;
        }

    }

    /**
     * @param sequenceNumber
     *      The transaction in sequence number.
     */
    public final void setTransactionInSequenceNumber(int sequenceNumber)
    {
        // Zero doubles as "absent": it clears the has-field bit instead of being stored. The
        // getter returns 0 for an absent field without reading the slot, so leftover bytes there
        // are never seen. The other numeric and timestamp fields follow the same rule, so a
        // genuine zero cannot be told apart from unset.
        if (sequenceNumber != 0) {
            setHasField(HAS_TRANSACTION_IN_SEQ_NO);
            buffer.putInt(POS_TRANSACTION_IN_SEQ_NO, sequenceNumber);
        }
        else {
            clearHasField(HAS_TRANSACTION_IN_SEQ_NO);
        }
    }

    /**
     * Retrieves the transaction out sequence number
     * 
     * @return
     *      The transaction out sequence number.
     */
    @Override
    @JsonProperty
    public final int getTransactionOutSequenceNumber()
    {
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            return buffer.getInt(POS_TRANSACTION_OUT_SEQ_NO);
        } else {
            return 0;
        }
    }

    /**
     * Specifies the transaction out sequence number.
     * 
     * @param sequenceNumber
     *      The transaction out sequence number.
     */
    public final void setTransactionOutSequenceNumber(int sequenceNumber)
    {
        if (sequenceNumber != 0) {
            setHasField(HAS_TRANSACTION_OUT_SEQ_NO);
            buffer.putInt(POS_TRANSACTION_OUT_SEQ_NO, sequenceNumber);
        }
        else {
            clearHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        }
    }

    /**
     * @return
     *      The model graph id that processed this message (if running in a model graph cluster).
     */
    @Override
    @JsonProperty
    public final int getGraphId()
    {
        if (hasField(HAS_GRAPH_ID)) {
            return buffer.getInt(POS_GRAPH_ID);
        }
        else {
            return 0;
        }
    }

    /**
     * @param graphId
     *      The model graph id that processed this message (if running in a model graph cluster).
     */
    public final void setGraphId(int graphId)
    {
        if (graphId != 0) {
            setHasField(HAS_GRAPH_ID);
            buffer.putInt(POS_GRAPH_ID, graphId);
        }
        else {
            clearHasField(HAS_GRAPH_ID);
        }
    }

    /**
     * @return
     *      the id of the parent input message in the case that this output message 
     */
    @Override
    @JsonProperty
    @JsonSerialize (converter = RogUtil.UUIDToStringConverter.class)
    public final UUID getParentId()
    {
        // The UUID is rebuilt from its two longs once and then cached. init() and setParentId()
        // replace the cache.
        if (parentId == null && hasField(HAS_PARENT_ID)) {
            long time = buffer.getLong(POS_PARENT_UUID_TIME);
            long cas = buffer.getLong(POS_PARENT_UUID_CLOCK_SEQ);
            parentId = new UUID(time, cas);
        }
        return parentId;
    }

    /**
     * @param parentId
     *      the id of the parent input message in the case that this output message
     */
    @JsonDeserialize (converter = RogUtil.StringToUUIDConverter.class)
    public final void setParentId(UUID parentId)
    {
        // The cache and the buffer slots are updated together, so getParentId() and serialize()
        // agree.
        this.parentId = parentId;
        if (parentId != null) {
            setHasField(HAS_PARENT_ID);

            buffer.putLong(POS_PARENT_UUID_TIME, parentId.getTime());
            buffer.putLong(POS_PARENT_UUID_CLOCK_SEQ, parentId.getClockSeqAndNode());
        }
        else {
            clearHasField(HAS_PARENT_ID);
        }
    }

    /**
     * @return
     *      The timestamp of the instant the model object was received by the processing code (in preprocess), if enabled. Otherwise 0.
     */
    @Override
    @JsonProperty
    @JsonSerialize (converter = RogUtil.TimestampToDateConverter.class)
    public final long getPreProcessingTs()
    {
        if (hasField(HAS_PREPROCESSING_TS)) {
            return buffer.getLong(POS_PREPROCESSING_TS);
        }
        else {
            return 0;
        }
    }

    /**
     * @param preprocTs
     *      Specifies the timestamp of the instant the model object was received by the processing code.
     */
    @JsonDeserialize (converter = RogUtil.DateToTimestampConverter.class)
    public final void setPreProcessingTs(long preprocTs)
    {
        if (preprocTs != 0) {
            setHasField(HAS_PREPROCESSING_TS);
            buffer.putLong(POS_PREPROCESSING_TS, preprocTs);
        }
        else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
    }

    /**
     * @return
     *      The timestamp of the instant the output message is received by a subscriber (if enabled)   0 otherwise.
     */
    @Override
    @JsonProperty
    @JsonSerialize (converter = RogUtil.TimestampToDateConverter.class)
    public final long getOutTs()
    {
        if (hasField(HAS_OUT_TS)) {
            return buffer.getLong(POS_OUT_TS);
        }
        else {
            return 0;
        }
    }

    /**
     * @param ouTs 
     *      Specifies the timestamp of the instant the output message is received by a subscriber.
     */
    @JsonDeserialize (converter = RogUtil.DateToTimestampConverter.class)
    public final void setOutTs(long ouTs)
    {
        if (ouTs != 0) {
            setHasField(HAS_OUT_TS);
            buffer.putLong(POS_OUT_TS, ouTs);
        }
        else {
            clearHasField(HAS_OUT_TS);
        }
    }

    /**
     * @return
     *      The id of the sender of the message.
     */
    @Override
    @JsonProperty
    public final int getMessageSender()
    {
        if (hasField(HAS_MESSAGE_SENDER)) {
            return buffer.getInt(POS_MESSAGE_SENDER);
        }
        else {
            return 0;
        }
    }

    /**
     * @param messageSender   
     *      The id of the sender of the message.
     */
    public final void setMessageSender(int messageSender)
    {
        if (messageSender != 0) {
            setHasField(HAS_MESSAGE_SENDER);
            buffer.putInt(POS_MESSAGE_SENDER, messageSender);
        }
        else {
            clearHasField(HAS_MESSAGE_SENDER);
        }
    }

    /**
     * @return
     *      The flow # of the message.
     */
    @Override
    @JsonProperty
    public final int getMessageFlow()
    {
        if (hasField(HAS_MESSAGE_FLOW)) {
            return buffer.getInt(POS_MESSAGE_FLOW);
        }
        else {
            return 0;
        }
    }

    /**
     * @param messageFlow 
     *      The flow # of the message.
     */
    public final void setMessageFlow(int messageFlow)
    {
        if (messageFlow != 0) {
            setHasField(HAS_MESSAGE_FLOW);
            buffer.putInt(POS_MESSAGE_FLOW, messageFlow);
        }
        else {
            clearHasField(HAS_MESSAGE_FLOW);
        }
    }

    /**
     * @return
     *      The message sequence number.
     */
    @Override
    @JsonProperty
    public final long getMessageSequenceNumber()
    {
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            return buffer.getLong(POS_MESSAGE_SEQ_NUMBER);
        }
        else {
            return 0;
        }
    }

    /**
     * @param messageSequenceNumber
     *      The message sequence number.
     */
    public final void setMessageSequenceNumber(long messageSequenceNumber) {
        if (messageSequenceNumber != 0) {
            setHasField(HAS_MESSAGE_SEQ_NUMBER);
            buffer.putLong(POS_MESSAGE_SEQ_NUMBER, messageSequenceNumber);
        }
        else {
            clearHasField(HAS_MESSAGE_SEQ_NUMBER);
        }
    }

    /**
     * @param messageBus
     *      The message bus name.
     */
    public final void setMessageBus(String messageBus) {
        // Strings reach the buffer only through sync(), so a change made after sync would not be
        // in the serialized form; checkReadOnly rejects it. A null value clears the has-field bit.
        checkReadOnly();
        this.messageBus.setValue(messageBus);

        // set has field
        if (messageBus != null) {
            setHasField(HAS_MESSAGE_BUS);
        }
        else {
            clearHasField(HAS_MESSAGE_BUS);
        }
    }

    /**
     * @return
     *      The message bus.
     */
    @Override
    @JsonProperty
    public final String getMessageBus() {
        XString rc = getMessageBusAsRaw();
        if (rc == null) {
            return null;
        }
        else {
            return rc.getValue();
        }
    }

    /**
     * @param messageBus
     *      The messageBus to set.
     */
    public final void setMessageBusAsRaw(XString messageBus) {
        // A null argument clears both the held value and the has-field bit.
        checkReadOnly();
        if (messageBus != null) {
            messageBus.copyInto(this.messageBus);
            setHasField(HAS_MESSAGE_BUS);
        }
        else {
            // Handle the case of setting a null string.
            this.messageBus.setValue((String)null);
            clearHasField(HAS_MESSAGE_BUS);
        }
    }

    /**
     * @return
     *      The message bus.
     */
    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        // An absent bit wins over any held value, and the holder is cleared so that value cannot
        // be picked up later. When the bit is set but the holder is empty, the value is decoded
        // from the offset and length recorded by sync().
        if (!hasField(HAS_MESSAGE_BUS)) {
            messageBus.setValue((String)null);
            return null;
        }

        if (!messageBus.isInitialized()) {
            int offset = buffer.getShort(POS_MESSAGE_BUS_OFFSET);
            int length = buffer.getShort(POS_MESSAGE_BUS_LENGTH);
            messageBus.setValue(buffer, offset, length);
        }
        return messageBus;
    }

    /**
     * @param messageChannel
     *      The message channel name.
     */
    public final void setMessageChannel(String messageChannel) {
        checkReadOnly();
        this.messageChannel.setValue(messageChannel);
        // set has field
        if (messageChannel != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
        }
        else {
            clearHasField(HAS_MESSAGE_CHANNEL);
        }
    }

    /**
     * @return
     *      The message channel.
     */
    @Override
    @JsonProperty
    public final String getMessageChannel() {
        XString rc = getMessageChannelAsRaw();
        if (rc == null) {
            return null;
        }
        else {
            return rc.getValue();
        }
    }

    /**
     * @param messageChannel
     *      The messageChannel to set.
     */
    public final void setMessageChannelAsRaw(XString messageChannel) {
        checkReadOnly();
        if (messageChannel != null) {
            messageChannel.copyInto(this.messageChannel);
            setHasField(HAS_MESSAGE_CHANNEL);
        }
        else {
            // Handle the case of setting a null string.
            this.messageChannel.setValue((String)null);
            clearHasField(HAS_MESSAGE_CHANNEL);
        }
    }

    /**
     * @return
     *      The message channel.
     */
    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        if (!hasField(HAS_MESSAGE_CHANNEL)) {
            messageChannel.setValue((String)null);
            return null;
        }
        if (!messageChannel.isInitialized()) {
            int offset = buffer.getShort(POS_MESSAGE_CHANNEL_OFFSET);
            int length = buffer.getShort(POS_MESSAGE_CHANNEL_LENGTH);
            messageChannel.setValue(buffer, offset, length);
        }
        return messageChannel;
    }

    /**
     * @param messageKey
     *      The message key
     */
    public final void setMessageKey(String messageKey) {
        checkReadOnly();
        this.messageKey.setValue(messageKey);

        // set has field
        if (messageKey != null) {
            setHasField(HAS_MESSAGE_KEY);
        }
        else {
            clearHasField(HAS_MESSAGE_KEY);
        }
    }

    /**
     * @return
     *      The message key.
     */
    @Override
    @JsonProperty
    public final String getMessageKey()
    {
        XString rc = getMessageKeyAsRaw();
        if (rc == null) {
            return null;
        }
        else {
            return rc.getValue();
        }
    }

    /**
     * @param messageKey
     *      The messageKey to set.
     */
    public final void setMessageKeyAsRaw(XString messageKey) {
        checkReadOnly();
        if (messageKey != null) {
            messageKey.copyInto(this.messageKey);
            setHasField(HAS_MESSAGE_KEY);
        }
        else {
            // Handle the case of setting a null string.
            this.messageKey.setValue((String)null);
            clearHasField(HAS_MESSAGE_KEY);
        }
    }

    /**
     * @return
     *      The message key.
     */
    @JsonIgnore
    public final XString getMessageKeyAsRaw()
    {
        if (!hasField(HAS_MESSAGE_KEY)) {
            messageKey.setValue((String)null);
            return null;
        }
        if (!messageKey.isInitialized()) {
            int offset = buffer.getShort(POS_MESSAGE_KEY_OFFSET);
            int length = buffer.getShort(POS_MESSAGE_KEY_LENGTH);
            messageKey.setValue(buffer, offset, length);
        }
        return messageKey;
    }

    /**
     * Serializes the metadata into its packet buffer.
     * 
     * @return
     *      The data to store.
     */
    public final PktBuffer serialize()
    {
        // Lays out any pending strings first. The returned buffer is this instance's own and is
        // now copy-on-write.
        sync();
        return buffer;
    }

    /**
     * Initializes the metadata from the serialized data into this metadata.
     * 
     * @param metadata
     *      The data to load
     */
    public final void deserialize(final PktBuffer metadata)
    {
        // init() clears the cached strings and parent id, so the getters decode them lazily from
        // the copied bytes. Null input leaves a header holding only VERSION and zero flags. Either
        // way the instance ends up read-only.
        init();
        if (metadata != null) {
            this.buffer.putFrom(0, metadata, 0, metadata.getLength());
        }
        syncd = true;
    }

    /**
     * Initializes the metadata from the serialized data into this metadata.
     * 
     * @param metadata
     *      The data to load
     */
    public void deserialize(byte[] metadata) {
        init();
        if (metadata != null) {
            this.buffer.putFrom(0, metadata, 0, metadata.length);
        }
        syncd = true;
    }

    /**
     * Returns a JSON representation of this metadata
     * 
     * @return
     *      The JSON string.
     */
    @Override
    public final String metadataToJsonString()
    {
        // Indentation comes from the nv.indent.json runtime property, which is off by default.
        return metadataToJsonString(UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }

    /**
     * Returns a JSON representation of this metadata
     * 
     * @param indentOutput
     *      Indicates whether the output should be indented
     * 
     * @return
     *      The JSON string.
     */
    @Override
    public final String metadataToJsonString(boolean indentOutput)
    {
        // SimpleDateFormat is not thread-safe, so each call builds its own. GMT keeps the output
        // independent of the host time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder sb = new StringBuilder("{");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"int\":" + getIsInternal());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"msg\":" + getIsMessage());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        // Outbound wins if both direction flags are set. "?" marks a message with neither flag,
        // and "---" marks a non-message.
        sb.append("\"dir\":\"" + (getIsMessage() ? 
                (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---") + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"bus\":" + (getMessageBus() == null ? "null" : "\"" + getMessageBus() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"channel\":" + (getMessageChannel() == null ? "null" : "\"" + getMessageChannel() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"key\":" + (getMessageKey() == null ? "null" : "\"" + getMessageKey() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"sender\":" + getMessageSender());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"flow\":" + getMessageFlow());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"sno\":" + getMessageSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"graphid\":" +  getGraphId());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"parentid\":" + (getParentId() == null ? "null" : "\"" + getParentId().toString() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"inmsgs\":" +  getInMsgsInTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outmsgs\":" +  getOutMsgsInTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"insno\":" + getTransactionInSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outsno\":" + getTransactionOutSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"posdup\":"+ isPossibleDuplicate());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"lasttxn\":"+ getIsLastTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outTs\":\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"preprocTs\":\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        if (indentOutput) sb.append("\n");
        sb.append("}");
        return sb.toString();
    }    

    /**
     * @return
     *      A string representation of this metadata
     */
    @Override
    public final String metadataToString()
    {
        // Same per-call formatter and GMT zone as the JSON form.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("\n");
        sb.append("   int.......").append(getIsInternal()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   msg.......").append(getIsMessage()).append("\n");
        sb.append("   dir.......").append((getIsMessage() ? 
                (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---")).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   bus.......").append(getMessageBus()).append("\n");
        sb.append("   channel...").append(getMessageChannel()).append("\n");
        sb.append("   key.......").append(getMessageKey()).append("\n");
        sb.append("   sender....").append(getMessageSender()).append("\n");
        sb.append("   flow......").append(getMessageFlow()).append("\n");
        sb.append("   sno.......").append(getMessageSequenceNumber()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   graphid...").append(getGraphId()).append("\n");
        sb.append("   parentid..").append(getParentId()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   inmsgs....").append(getInMsgsInTransaction()).append("\n");
        sb.append("   outmsgs...").append(getOutMsgsInTransaction()).append("\n");
        sb.append("   insno.....").append(getTransactionInSequenceNumber()).append("\n");
        sb.append("   outsno....").append(getTransactionOutSequenceNumber()).append("\n");
        sb.append("   posdup....").append(isPossibleDuplicate()).append("\n");
        sb.append("   lasttxn...").append(getIsLastTransaction()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   outTs.....").append(tsToDateString(getOutTs(), dateFormat)).append("\n");
        sb.append("   preprocTs.").append(tsToDateString(getPreProcessingTs(), dateFormat)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String toString()
    {
        return metadataToString();
    }
}
