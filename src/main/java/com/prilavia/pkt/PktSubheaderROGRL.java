package com.prilavia.pkt;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.quark.QuarkBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * ROGRL packet subheader
 */
public final class PktSubheaderROGRL extends PktSubheaderVariable {

	//
	// section: constants

	private final static byte V1 = 1;
	private final static byte VERSION = V1;

	//
	// section: fields

	// variable offset fields
	private int VERSION_POS;
	private int OBJID_HI_POS;
	private int OBJID_LO_POS;
	private int OFID_POS;
	private int OTYPE_POS;
	private int CONTENT_ENC_POS;
	private int ENTTYPE_POS;
	private int TIMESTAMP_POS;
	private int FLAGS_POS;
	private int TXN_ID_POS;
	private int STABLE_TXN_ID_POS;
	private int CHECKPOINT_VERSION_POS;
	private int OBJMETADATALEN_POS;
	private int OBJMETADATA_POS;

	// cached objects
	private final UUID objectId = new UUID(0L, 0L);
	private boolean objectIdInitialized = false;

	private final PktBuffer objectMetadata = PktBuffer.create(null, 1, true);
	private short objectMetadataLen = 0;
	private boolean objectMetadataInitialized = false;

	// flags values
	public static final int FLAG_COMMIT_END = 0x01;

	// Log Entry type
	public static final short ENTRY_TYPE_PUT = 1;		// a OVM or OSM put
	public static final short ENTRY_TYPE_UPDATE = 2;	// a OVM or OSM update
	public static final short ENTRY_TYPE_REMOVE = 3;	// a OVM or OSM remove
	public static final short ENTRY_TYPE_SEND = 4;		// a method call
	public static final short ENTRY_TYPE_MESSAGE = 5;	// an object model message receipt

	//
	// section: construction

	/**
	 * Private constructor
	 *
	 * @param props
	 * 				configuration properties
	 */
	private PktSubheaderROGRL(Properties props) {
		super(7, true);
	}

	/**
	 * Factory method
	 *
	 * @param props
	 * 			configuration properties
	 *
	 * @return new instance
	 */
	public static PktBody create(Properties props) {
		return new PktSubheaderROGRL(props);
	}

	/**
	 * Factory method
	 *
	 * @return new instance
	 */
	public static PktBody create() {
		return create(null);
	}

	//
	// section: implementation

	// fixes up all field offsets; called from initialize() and postDeserialize()
	private final void updateFieldOffsets() {
		// Fixed byte offsets from the subheader start: version 1, object id high half 2 and low
		// half 10, factory id 18, type 20, encoding 22, entry type 23, timestamp 24, flags 32,
		// transaction id 33, stable transaction id 41, checkpoint version 49, metadata length 57,
		// metadata from 59.
		VERSION_POS = 1;
		OBJID_HI_POS	=	VERSION_POS	 		+ 1;
		OBJID_LO_POS	=	OBJID_HI_POS		+ 8;
		OFID_POS		=	OBJID_LO_POS		+ 8;
		OTYPE_POS		=	OFID_POS			+ 2;
		CONTENT_ENC_POS	= 	OTYPE_POS 			+ 2;
		ENTTYPE_POS		= 	CONTENT_ENC_POS		+ 1;
		TIMESTAMP_POS	=	ENTTYPE_POS			+ 1;
		FLAGS_POS		=	TIMESTAMP_POS		+ 8;
		TXN_ID_POS		= 	FLAGS_POS			+ 1;
		STABLE_TXN_ID_POS = TXN_ID_POS			+ 8;
		CHECKPOINT_VERSION_POS = STABLE_TXN_ID_POS	+ 8;
		OBJMETADATALEN_POS=	CHECKPOINT_VERSION_POS + 8;
		OBJMETADATA_POS	=	OBJMETADATALEN_POS + 2;
		// the object metadata is variable length and follows its length field
	}

	/**
	 * Init objectMetadata object by wrapping the metadata region of the buffer
	 */
	private final void initObjectMetadataFromBuffer() {
		// The stored length is read first. The wrapped region starts at the packet buffer's own
		// offset plus 59, so it lines up even when the subheader does not begin at index zero of
		// the IO buffer.
		objectMetadataLen = buffer.getShort(OBJMETADATALEN_POS);
		objectMetadata.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset() + OBJMETADATA_POS, objectMetadataLen);
		objectMetadataInitialized = true;
	}

	// sets the subheader version
	private final void setSubheaderVersion(PktBuffer buffer, short version) {
		buffer.put(VERSION_POS, (byte) version);
	}

	// gets the subheader version
	private final short getSubheaderVersion(PktBuffer buffer) {
		// Masked so versions 128 to 255 read as positive values.
		return (short) (0xFF & buffer.get(VERSION_POS));
	}

	// sets the objectId
	private final void setObjectId(PktBuffer buffer, UUID id) {
		// A null id writes zeros to both halves, which getObjectId() then reports as null.
		if (id != null) {
			objectId.time =	id.time;
			objectId.clockSeqAndNode = id.clockSeqAndNode;
			buffer.putLong(OBJID_HI_POS, id.getTime());
			buffer.putLong(OBJID_LO_POS, id.getClockSeqAndNode());
			objectIdInitialized = true;
		} else {
			objectId.time = 0L;
			objectId.clockSeqAndNode = 0L;
			buffer.putLong(OBJID_HI_POS, 0L);
			buffer.putLong(OBJID_LO_POS, 0L);
			objectIdInitialized = false;
		}
	}

	// sets the object factory id
	private final void setObjectFactoryId(PktBuffer buffer, short ofid) {
		buffer.putShort(OFID_POS, ofid);
	}

	// sets the object type
	private final void setObjectType(PktBuffer buffer, short otype) {
		buffer.putShort(OTYPE_POS, otype);
	}

	// sets the content encoding type
	private final void setContentEncodingType(PktBuffer buffer, short contentEncodingType) {
		buffer.put(CONTENT_ENC_POS, (byte) contentEncodingType);
	}

	// sets the timestamp
	private final void setTimestamp(PktBuffer buffer, long timestamp) {
		buffer.putLong(TIMESTAMP_POS, timestamp);
	}

	// sets the log entry type
	private final void setLogEntryType(PktBuffer buffer, short entryType) {
		buffer.put(ENTTYPE_POS, (byte) entryType);
	}

	// sets the flags
	private final void setFlags(PktBuffer buffer, byte flags) {
		buffer.put(FLAGS_POS, flags);
	}

	/**
	 * Prepares a packet for send
	 *
	 * @param packet
	 * 			packet to be prepared
	 * @param objectId
	 * 			OGC object id
	 * @param ofid
	 * 			OGC object factory id
	 * @param otype
	 * 			OGC object type
	 * @param contentEncodingType
	 * 			content encoding type
	 * @param transactionId
	 * 			content transaction id
	 * @param stableTransactionId
	 *          the latest transaction id that is now stable
	 * @param checkpointVersion
	 * 			checkpoint version
	 * @param entryType
	 * 			ROGRL event type
	 * @param timestamp
	 * 			timestamp
	 * @param flags
	 * 			an extensible bit set. Currently defined bits are:
	 * 			0 : commit-end
	 * 			1 : reserved
	 * 			2 : reserved
	 * 			3 : reserved
	 * 			4 : reserved
	 * 			5 : reserved
	 * 			6 : reserved
	 * 			7 : reserved
	 */
	static public void prepare(PktPacket packet, UUID objectId,
			short ofid, short otype, short contentEncodingType,
			long transactionId, long stableTransactionId, long checkpointVersion, short entryType,
			long timestamp, byte flags) {

		// activate the subheader & preinit its fields
		final PktSubheaderROGRL subheaderROGRL =
			packet.getHeader().activateROGRLSubheader(false);

		// set the fields
		final PktBuffer buffer = subheaderROGRL.getBuffer();
		// Every fixed field is written here. The object metadata is not; copyObjectMetadataFrom()
		// sets it.
		subheaderROGRL.setObjectId(buffer, objectId);
		subheaderROGRL.setObjectFactoryId(buffer, ofid);
		subheaderROGRL.setObjectType(buffer, otype);
		subheaderROGRL.setContentEncodingType(buffer, contentEncodingType);
		subheaderROGRL.setTransactionId(transactionId);
		subheaderROGRL.setStableTransactionId(stableTransactionId);
		subheaderROGRL.setCheckpointVersion(checkpointVersion);
		subheaderROGRL.setTimestamp(timestamp);
		subheaderROGRL.setLogEntryType(buffer, entryType);
		subheaderROGRL.setFlags(buffer, flags);
	}

	/**
	 * Gets the latest ROGRL subheader version
	 *
	 * @return the latest ROGRL subheader version
	 */
	public static final short getLatestSubheaderVersion() {
		// Same value as VERSION, the version written into new buffers.
		return V1;
	}

	//
	// section: partial overrides

	@Override
	protected final void initialize() {

		// first init fixed offset fields
		VERSION_POS = 1;

		// fixup all field offsets
		updateFieldOffsets();
	}

	@Override
	public final int doGetSerializedLength() {
		// 57 fixed bytes come before the 2-byte metadata length, then the metadata itself. For
		// example, 10 bytes of metadata gives 57 + 2 + 10 = 69.
		return 57 + (2 + objectMetadataLen);
	}

	/**
	 * The serialized length of the recovery log subheader at offset of native memory addr: the
	 * 57 fixed bytes, then the metadata length and the metadata.
	 */
	public static final int getSerializedLength(long addr, int offset) {
		return 57 + (2 + QuarkBuffer.getShort(addr, offset + 57));
	}

	@Override
	public final int getSerializedLength(ByteBuffer buffer) {
		// The length is read with an absolute get at position() + 57, so the ByteBuffer's position
		// is not moved. OBJMETADATALEN_POS must already be set.
		return 57 +
			   (2 + buffer.getShort(buffer.position() + OBJMETADATALEN_POS));
	}

	@Override
	protected final void postDeserialize(int len) {

		// basic verification
		if(getSubheaderVersion(buffer) != 1) {
			throw new UnsupportedOperationException(
				"V" + getSubheaderVersion(buffer) +
				" subheader is not supported"
			);
		}

		// fixup all field offsets
		updateFieldOffsets();
		// init object metadata member
		initObjectMetadataFromBuffer();
	}

	@Override
	protected final boolean isResettable() {
		return true;
	}

	@Override
	protected final void doReset() {
		// Only cached state is cleared. The next getObjectId() or getObjectMetadata() reads the
		// buffer again.
		objectId.clockSeqAndNode = 0L;
		objectId.time = 0L;
		objectIdInitialized = false;
		objectMetadataLen = 0;

		objectMetadataInitialized = false;

		super.doReset();
	}

	//
	// section: internal implementation

	private final void setSubheaderVersion(short version) {
		setSubheaderVersion(buffer, version);
	}

	//
	// section: accessors

	/**
	 * Gets the version of this subheader
	 *
	 * @return the subheader version
	 */
	public final short getSubheaderVersion() {
		return getSubheaderVersion(buffer);
	}

	/**
	 * Sets the ObjectId
	 *
	 * @param objectId
	 * 			the object id
	 */
	public final void setObjectId(UUID objectId) {
		setObjectId(buffer, objectId);
	}

	/**
	 * Gets the ObjectId
	 *
	 * @return the object id
	 * @note this method is not thread safe
	 * @warning caller should copy return value locally if caching the value as returned
	 * 			id instance is reused and it will self modify if called again
	 */
	public final UUID getObjectId() {
		if (!objectIdInitialized) {
			final long objectIdLo = buffer.getLong(OBJID_LO_POS);
			// A zero low half counts as no id even when the high half is nonzero. Nothing is
			// cached in that case, so every call reads the buffer again.
			if (objectIdLo != 0) {
				objectId.time = buffer.getLong(OBJID_HI_POS);
				objectId.clockSeqAndNode = objectIdLo;
				objectIdInitialized = true;
		    } else {
		    	return null;
		    }
		}
		// The same instance is returned on every call. setObjectId() or a fresh read after reset
		// overwrites it.
		return objectId;
	}

	/**
	 * Sets the object factory id
	 *
	 * @param ofid
	 */
	public final void setObjectFactoryId(short ofid) {
		buffer.putShort(OFID_POS, ofid);
	}

	/**
	 * Gets the object factory id.
	 *
	 * @return the object factory id
	 */
	public final short getObjectFactoryId() {
		return buffer.getShort(OFID_POS);
	}

	/**
	 * Sets the object type
	 *
	 * @param otype
	 */
	public final void setObjectType(short otype) {
		buffer.putShort(OTYPE_POS, otype);
	}

	/**
	 * Gets the object type
	 *
	 * @return the object type
	 */
	public final short getObjectType() {
		return buffer.getShort(OTYPE_POS);
	}

	/**
	 * Sets the content encoding type
	 *
	 * @param contentEncodingType
	 * 			the content encoding type
	 *
	 */
	public final void setContentEncodingType(short contentEncodingType) {
		if(CONTENT_ENC_POS < 0) {
			return;
		}
		setContentEncodingType(buffer, contentEncodingType);
	}

	/**
	 * Gets the content encoding type
	 *
	 * @return the content encoding type
	 *
	 */
	public final short getContentEncodingType() {
		if(CONTENT_ENC_POS < 0) {
			return 0;
		}
		// Masked to 0 through 255.
		return (short) (0xFF & buffer.get(CONTENT_ENC_POS));
	}

	/**
	 * Sets the timestamp
	 *
	 * @param timestamp
	 * 			the timestamp
	 */
	public final void setTimestamp(long timestamp) {
		if(TIMESTAMP_POS < 0) {
			return;
		}
		setTimestamp(buffer, timestamp);
	}

	/**
	 * Gets the timestamp
	 *
	 * @return the timestamp
	 */
	public final long getTimestamp() {
		if(TIMESTAMP_POS < 0) {
			return 0;
		}
		return buffer.getLong(TIMESTAMP_POS);
	}

	/**
	 * Sets the ROGRL event type
	 *
	 * @param entryType
	 */
	public final void setLogEntryType(short entryType) {
		setLogEntryType(buffer, entryType);
	}

	/**
	 * Gets the ROGRL event type
	 *
	 * @return the ROGRL event type
	 *
	 */
	public final short getLogEntryType() {
		return (short) (0xFF & buffer.get(ENTTYPE_POS));
	}

	/**
	 * Sets the transactionId
	 */
	public final void setTransactionId(long transactionId) {
		buffer.putLong(TXN_ID_POS, transactionId);
	}

	/**
	 * Gets the transactionId
	 */
	public final long getTransactionId() {
		// A version byte of 0 reads as 0 here, although the setter still writes the field.
		if (getSubheaderVersion() == 0) {
			return 0;
		} else {
			return buffer.getLong(TXN_ID_POS);
		}
	}

	/**
	 * Sets the stable transactionId
	 */
	public final void setStableTransactionId(long stableTransactionId) {
		buffer.putLong(STABLE_TXN_ID_POS, stableTransactionId);
	}

	/**
	 * Gets the stable transactionId
	 */
	public final long getStableTransactionId() {
		if (getSubheaderVersion() == 0) {
			return 0;
		} else {
			return buffer.getLong(STABLE_TXN_ID_POS);
		}
	}

	/**
	 * Sets the checkpointVersion
	 */
	public final void setCheckpointVersion(long checkpointVersion) {
		buffer.putLong(CHECKPOINT_VERSION_POS, checkpointVersion);
	}

	/**
	 * Gets the checkpointVersion
	 */
	public final long getCheckpointVersion() {
		if (getSubheaderVersion() == 0) {
			return 0;
		} else {
			return buffer.getLong(CHECKPOINT_VERSION_POS);
		}
	}

	/**
	 *
	 * @param flags
	 * 			an extensible bit set. Currently defined bits are:
	 * 			0 : commit-end
	 */
	public final void setFlags(byte flags) {
		setFlags(buffer, flags);
	}

	/**
	 * @return the flags
	 */
	public final int getFlags() {
		// The byte is sign-extended, so the result is negative when bit 7 is set.
		return buffer.get(FLAGS_POS);
	}

	/**
	 * Set flags bit of commit end
	 * @param val
	 * 			true: set end bit of transaction
	 * 			false: clear end bit of transaction
	 */
	public final void setFlagCommitEnd(boolean val) {
		// Read-modify-write keeps the other seven flag bits unchanged.
		byte flags = buffer.get(FLAGS_POS);

		if(val) flags |= FLAG_COMMIT_END;
		else flags &= ~FLAG_COMMIT_END;

		buffer.put(FLAGS_POS, flags);
	}

	/**
	 * Test flags bit of commit end
	 */
	public final boolean getFlagCommitEnd() {
		return (buffer.get(FLAGS_POS) & FLAG_COMMIT_END) == FLAG_COMMIT_END;
	}

	/**
	 * Copies the object metadata from a buffer
	 *
	 * @param metadata
	 * 			the serialized object metadata
	 */
	public final void copyObjectMetadataFrom(IOElasticBuffer metadata) {

		// check length
		if(metadata != null && metadata.getLength() == 0) {
			 throw new IllegalArgumentException("serialized metadata cannot be empty");
		}

		// first clear
		if(objectMetadata != null) {
			objectMetadata.reset();
		}

		// now copy serialized value into buf
		objectMetadataLen = (short) ((metadata == null) ? 0 : metadata.getLength());
		// The length is written before the bytes, and the region is wrapped again afterward, so
		// getObjectMetadata() sees both the new length and the new bytes.
		buffer.putShort(OBJMETADATALEN_POS, objectMetadataLen);
		if(objectMetadataLen > 0) {
			buffer.putFrom(OBJMETADATA_POS, metadata, 0, objectMetadataLen);
		}

		// reinit after copy
		initObjectMetadataFromBuffer();
	}

	/**
	 * Gets the object metadata
	 *
	 * @return the metadata as a buffer
	 */
	public final PktBuffer getObjectMetadata() {

		// lazy init
		if(!objectMetadataInitialized) {
			initObjectMetadataFromBuffer();
		}

		// Metadata of length 0 is reported as null, not as an empty buffer.
		return (objectMetadataLen == 0) ? null : objectMetadata;
    }

    /**
     * Copies the object metadata to an inline buffer
     *
     * @param buf
     * 			the buffer to which to copy
     * @param offset
     * 			the offset at which to copy
     */
    public final void copyObjectMetadataTo(PktBuffer buf, int offset) {
		if(objectMetadata != null) {
			buf.putFrom(offset, objectMetadata, 0, objectMetadataLen);
		} else {
			buf.putFrom(offset, buf, OBJMETADATA_POS, objectMetadataLen);
		}
	}

	//
	// section: Object overrides

	@Override
	public final void initializeBuffer() {
		// Skipped while deserializing, so the received version byte stays in place for the check
		// in postDeserialize().
		if(!inDeserialize) {
			setSubheaderVersion((short)VERSION);
		}
	}

	@Override
	public final String toString() {
		return new StringBuilder("ROGRL{")
	    	.append(getSubheaderVersion())
	    	.append(' ')
	    	.append((getObjectId() == null) ? "null" : getObjectId().toString())
	    	.append(' ')
	    	.append(getObjectFactoryId())
	    	.append(' ')
	    	.append(getObjectType())
	    	.append(' ')
	    	.append(getContentEncodingType())
	    	.append(' ')
	    	.append(getLogEntryType())
	    	.append(' ')
	    	.append(getTransactionId())
	    	.append(' ')
	    	.append(getStableTransactionId())
	    	.append(' ')
	    	.append(getCheckpointVersion())
	    	.append(' ')
	    	.append(getFlags())
	    	.append('}').toString();
	}

}
