/*
 * Reads and writes the ODS subheader of a packet directly in the inherited PktBuffer. The
 * subheader has fixed byte offsets, then two variable-length metadata blocks, each preceded by a
 * signed short length. Offsets are kept in fields. The fixed part never moves, but the persister
 * block's position depends on the object metadata length, so it is recomputed on create, on
 * deserialize and whenever object metadata is copied in. Most getters read the buffer on every
 * call, but the object id and the two metadata views are cached until doReset clears them. Object
 * metadata must be set before persister metadata, because setting it zeroes the persister block.
 */
package com.prilavia.pkt;

import com.prilavia.quark.QuarkBuffer;
import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * A model-specific header for model instance delta packets.
 * <p>
 * The table below documents the wire protocol for the ODS subheader, including the position
 * and size (in bytes) and data type of each field in the header.
 * 
 * <table border="2" cellspacing="0">
 * 	<tr><th>Pos</th><th>Size</th><th>Type</th><th>Description</th></tr>
 * 	<tr><td colspan="4">ODS Subheader</td></tr>
 *  <tr><td>1</td><td>1</td><td>Byte</td><td>The subheader version</td></tr>
 * 	<tr><td>2</td><td>8</td><td>Long</td><td>The leader round of the OD³ that is originating this packet.</td></tr>
 * 	<tr><td>10</td><td>8</td><td>Long</td><td>The packet's commit serial number on this origin.</td></tr>
 * 	<tr><td>18</td><td>8</td><td>Long</td><td>The stable commit serial number from this origin.</td></tr>
 *  <tr><td>26</td><td>8</td><td>Long</td><td>The high order part of the a {@link UUID} identifier for the object</td></tr>
 *  <tr><td>34</td><td>8</td><td>Long</td><td>The low order part of the a {@link UUID} identifier for the object</td></tr>
 *  <tr><td>42</td><td>2</td><td>Short</td><td>A unique identifier for the type of object factory that should be used to create new instances of the object being modified.</td></tr>
 *  <tr><td>44</td><td>2</td><td>Short</td><td>A unique identifier for the type this packet is modifying.</td></tr>
 *  <tr><td>46</td><td>4</td><td>Int</td><td>A bit flag field for the packet</td></tr>
 * 	<tr><td>50</td><td>1</td><td>Byte</td><td>V<sub>1</sub> Only: The wire encoding type used for the model instance update protocol's payload.</td></tr>
 * 	<tr><td>51</td><td>8</td><td>Long</td><td>V<sub>1</sub> Only: The transaction identifier associated with this commit.</td></tr>
 * 	<tr><td>59</td><td>8</td><td>Long</td><td>V<sub>1</sub> Only: The stable transaction identifier associated with this commit.</td></tr>
 * 	<tr><td>67</td><td>8</td><td>Long</td><td>Checkpoint version</td></tr>
 * 	<tr><td>75</td><td>2</td><td>Short</td><td>The size in byte of an already-written model object meta data buffer attached to the packet (and following this meta data length).</td></tr>
 * 	<tr><td>77</td><td>n</td><td><i>embd</i></td><td>The packet's serialized model object meta data.</td></tr>
 * 	<tr><td>77+n</td><td>2</td><td>Short</td><td>The size in byte of an already-written persister-specific meta data buffer attached to the packet (and following this meta data).</td></tr>
 * 	<tr><td>79+n</td><td>m</td><td><i>embd</i></td><td>The packet's persister-specific meta data.</td></tr>
 * </table>
 * 
 */

public final class PktSubheaderODS extends PktSubheaderVariable {
	// ===================================================================
	// Static Attributes
	// ===================================================================
	static private final byte V1 = 1;
	/**
	 * Written by initializeBuffer into fresh buffers. postDeserialize accepts only V1, which has
	 * the same value, and getLatestSubheaderVersion returns V1.
	 */
	static private final byte VERSION = 1;

	/**
	 * Single-bit masks within the 4-byte flags int at FLAGS_POS. Each has its own setter and
	 * getter below, and prepare writes the whole int at once.
	 */
	public static final int FLAG_COMMIT_START = 1;
	public static final int FLAG_COMMIT_END = 2;
	public static final int FLAG_COMMIT_ACK_REQUIRED = 4;
	public static final int FLAG_COMMIT_ENTRY_IS_PUT = 8;
	public static final int FLAG_COMMIT_ENTRY_IS_UPDATE = 16;
	public static final int FLAG_COMMIT_ENTRY_IS_REMOVE = 32;
	public static final int FLAG_COMMIT_ENTRY_IS_SEND = 64;
	public static final int FLAG_COMMIT_ENTRY_IN_INIT = 128;

	// ===================================================================
	// Attributes
	// ===================================================================
	private int
		VERSION_POS,
		LDRROUND_POS,
		CURRCOMMITSNO_POS,
		STBLCOMMITSNO_POS,
		OBJID_HI_POS,
		OBJID_LO_POS,
		OFID_POS,
		OTYPE_POS,
		FLAGS_POS,
		CONTENT_ENC_POS,
		TXN_ID_POS,
		STABLE_TXN_ID_POS,
		CHECKPOINT_VERSION_POS,
		OBJMETADATALEN_POS,
		OBJMETADATA_POS,
		PERMETADATALEN_POS,
		PERMETADATA_POS;

	// caches used to speed up deserialization
	private final UUID objectId = new UUID(0, 0);
	/**
	 * True once objectId mirrors the id bytes in the buffer; while false, getObjectId reads them
	 * lazily.
	 */
	private boolean objectIdInitialized = false;

	/**
	 * View over the object metadata bytes, re-pointed into the packet's own buffer by
	 * initObjectMetadataFromBuffer rather than filled with a copy.
	 */
	private final PktBuffer
		objectMetadata = PktBuffer.create(null, 1, true);
	
	/**
	 * Mirror of the short at OBJMETADATALEN_POS; doGetSerializedLength and the copy methods rely
	 * on it matching the buffer.
	 */
	private short objectMetadataLen = 0;
	/**
	 * Stays false after reset until the view is wrapped again, so getObjectMetadata wraps it on
	 * first use.
	 */
	private boolean objectMetadataInitialized = false;

	/**
	 * Persister metadata view, wrapped in place in the same way as objectMetadata.
	 */
	private final PktBuffer
		persisterMetadata = PktBuffer.create(null, 1, true);
	
	/**
	 * Length mirror and init flag for the persister block, kept in step like the object metadata
	 * pair above.
	 */
	private short persisterMetadataLen = 0;
	private boolean persisterMetadataInitialized = false;

	// ===================================================================
	// Constructor
	// ===================================================================
	private PktSubheaderODS(Properties props) {
		super(6, true);
	}

	/**
	 * Returns the instance as a PktBody, so callers need a cast to reach the ODS accessors.
	 */
	public static PktBody create(Properties props) {
		return new PktSubheaderODS(props);
	}
	
	public static PktBody create() {
		return create(null);
	}

	// ===================================================================
	// Private Methods
	// ===================================================================
	private final void updateFieldOffsets() {
		// Each offset is the previous one plus that field's width. This gives LDRROUND 2,
		// CURRCOMMITSNO 10, STBLCOMMITSNO 18, OBJID 26 and 34, OFID 42, OTYPE 44, FLAGS 46,
		// CONTENT_ENC 50, TXN_ID 51, STABLE_TXN_ID 59, CHECKPOINT 67, OBJMETADATALEN 75 and
		// OBJMETADATA 77. None of them depends on data in the buffer.
		VERSION_POS = 1;
		LDRROUND_POS = VERSION_POS + 1;
		CURRCOMMITSNO_POS = LDRROUND_POS + 8;
		STBLCOMMITSNO_POS = CURRCOMMITSNO_POS + 8;
		OBJID_HI_POS = STBLCOMMITSNO_POS + 8;
		OBJID_LO_POS = OBJID_HI_POS + 8;
		OFID_POS = OBJID_LO_POS + 8;
		OTYPE_POS = OFID_POS + 2;
		FLAGS_POS = OTYPE_POS + 2;
		CONTENT_ENC_POS = FLAGS_POS + 4;
		TXN_ID_POS = CONTENT_ENC_POS + 1;
		STABLE_TXN_ID_POS = TXN_ID_POS + 8;
		CHECKPOINT_VERSION_POS = STABLE_TXN_ID_POS + 8;
		OBJMETADATALEN_POS = CHECKPOINT_VERSION_POS + 8;
		OBJMETADATA_POS = OBJMETADATALEN_POS + 2;
	}

	private final void updateFieldOffsetsOnCreate() {
		updateFieldOffsets();
		// With no object metadata yet, the persister length short sits right at 77 and its data
		// starts at 79.
		PERMETADATALEN_POS = OBJMETADATA_POS + 0;
		PERMETADATA_POS = PERMETADATALEN_POS + 2;
	}
	
	private final void updateFieldOffsetsOnDeserialize() {
		updateFieldOffsets();
		// The persister block follows the object metadata, whose length is read from the wire. For
		// example, a stored length of 10 puts the persister length at 87 and its data at 89.
		PERMETADATALEN_POS = OBJMETADATA_POS + buffer.getShort(OBJMETADATALEN_POS);
		PERMETADATA_POS = PERMETADATALEN_POS + 2;
	}
	
	private final void updateFieldOffsetsOnObjectMetadataSet() {
		// Uses the cached length rather than the buffer, so objectMetadataLen must already hold
		// the new value.
		PERMETADATALEN_POS = OBJMETADATA_POS + objectMetadataLen;
		PERMETADATA_POS = PERMETADATALEN_POS + 2;
	}
	
	private final void initObjectMetadataFromBuffer() {
		// Wraps at the absolute position buffer.getOffset() + OBJMETADATA_POS in the packet's
		// backing IO buffer, so the metadata bytes are not copied.
		objectMetadataLen = buffer.getShort(OBJMETADATALEN_POS);
		objectMetadata.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset() + OBJMETADATA_POS, objectMetadataLen);		
		objectMetadataInitialized = true;
	}

	private final void initPersisterMetadataFromBuffer() {
		// PERMETADATALEN_POS must already be current here, so callers recompute the offsets before
		// calling this.
		persisterMetadataLen = buffer.getShort(PERMETADATALEN_POS);
		persisterMetadata.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset() + PERMETADATA_POS, persisterMetadataLen);		
		persisterMetadataInitialized = true;
	}

	// ===================================================================
	// Private Buffer Accessors
	// ===================================================================
	private final void setSubheaderVersion(PktBuffer buffer, short version) {
		// Only the low 8 bits of version are stored.
		buffer.put(VERSION_POS, (byte)version);
	}
	
	private final short getSubheaderVersion(PktBuffer buffer) {
		// Masking returns the byte unsigned, so a stored 0xFF reads as 255 rather than -1.
		return (short) (buffer.get(VERSION_POS) & 0xFF);
	}
	
	private final void setLeaderRound(PktBuffer buffer, long round) {
		buffer.putLong(LDRROUND_POS, round);
	}

	private final void setCurrentCommitSno(PktBuffer buffer, long currCommitSno) {
		buffer.putLong(CURRCOMMITSNO_POS, currCommitSno);
	}
	
	private final void setStableCommitSno(PktBuffer buffer, long stblCommitSno) {
		buffer.putLong(STBLCOMMITSNO_POS, stblCommitSno);
	}

	private final void setObjectId(PktBuffer buffer, UUID id) {
		// Updates the cached objectId together with the buffer, so getObjectId need not re-read
		// it.
		if (id != null) {
			objectId.time = id.time;
			objectId.clockSeqAndNode = id.clockSeqAndNode;
			buffer.putLong(OBJID_HI_POS, id.getTime());
			buffer.putLong(OBJID_LO_POS, id.getClockSeqAndNode());
			objectIdInitialized = true;
		} else {
			// A null id is stored as two zero longs and the cache is marked uninitialized, so
			// getObjectId later returns null.
			objectId.time = 0L;
			objectId.clockSeqAndNode = 0L;
			buffer.putLong(OBJID_HI_POS, 0L);
			buffer.putLong(OBJID_LO_POS, 0L);
			objectIdInitialized = false;
		}
	}

	private final void setObjectFactoryId(PktBuffer buffer, short ofid) {
		buffer.putShort(OFID_POS, ofid);
	}
	
	private final void setObjectType(PktBuffer buffer, short otype) {
		buffer.putShort(OTYPE_POS, otype);
	}

	private final void setContentEncodingType(PktBuffer buffer, short contentEncodingType) {
		// Stored as one byte; getContentEncodingType reads it back unsigned.
		buffer.put(CONTENT_ENC_POS, (byte)contentEncodingType);
	}
	
	private final void setFlags(PktBuffer buffer, int flags) {
		buffer.putInt(FLAGS_POS, flags);
	}
	
	// ===================================================================
	// Public Static Methods
	// ===================================================================
	public static void prepare(
		PktPacket packet,
		long round,
		long currCommitSno, 
		long stblCommitSno, 
		UUID objectId, 
		short contentEncoding, 
		long transactionId,
		long stableTransactionId,
		long checkpointVersion,
		short ofid,
		short otype,
		int flags
	) {
		// Fills the returned subheader's buffer field by field. The version byte and the two
		// metadata blocks are not touched here.
		PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
		PktBuffer buffer = subheaderODS.getBuffer();
		subheaderODS.setLeaderRound(buffer, round);
		subheaderODS.setCurrentCommitSno(buffer, currCommitSno);
		subheaderODS.setStableCommitSno(buffer, stblCommitSno);
		subheaderODS.setObjectId(buffer, objectId);
		// The public setters and the buffer-taking private ones write to the same buffer, so
		// mixing them has the same effect.
		subheaderODS.setContentEncodingType(contentEncoding);
		subheaderODS.setTransactionId(transactionId);
		subheaderODS.setStableTransactionId(stableTransactionId);
		subheaderODS.setCheckpointVersion(checkpointVersion);
		subheaderODS.setObjectFactoryId(buffer, ofid);
		subheaderODS.setObjectType(buffer, otype);
		// Replaces the whole flags int, so any flag bits set earlier are overwritten by the flags
		// argument.
		subheaderODS.setFlags(buffer, flags);
	}

	/**
	 * V1 and VERSION are both 1, so this matches the byte that initializeBuffer writes.
	 */
	public static final short getLatestSubheaderVersion() {
		return V1;
	}
	
	// ===================================================================
	// Overrides/Implementations
	// ===================================================================
	@Override
	public final void initialize() {
		// NOTE: the offsets following the embedded metadata buffers are only known once those
		//       buffers are set or deserialized; start out assuming empty metadata
		VERSION_POS = 1;
		// Places the persister fields as if both metadata blocks were empty: length at 77, data at
		// 79.
		updateFieldOffsetsOnCreate();
	}

	@Override
	public final int doGetSerializedLength() {
		// Counts from byte 0 to the end of the persister block using the cached lengths. For
		// example, 10 bytes of object metadata and no persister metadata give 75 + 12 + 2 = 89.
		return 75 + (2+objectMetadataLen) + (2+persisterMetadataLen);  
	}

	/**
	 * The serialized length of the ODS subheader at offset of native memory addr: the fixed
	 * fields up to the object metadata length (75 bytes), then the object and persister metadata,
	 * each with its length.
	 */
	public static final int getSerializedLength(long addr, int offset) {
		// The static form has no instance offsets, so it reads at the fixed offset 75; the
		// persister length short then follows at 77 + n. A negative short is rejected before it
		// can shift the next read.
		final int objectMetadataLen = QuarkBuffer.getShort(addr, offset + 75);
		if (objectMetadataLen < 0)
			throw new IllegalArgumentException("invalid object metadata length: " + objectMetadataLen);
		final int persisterMetadataLen = QuarkBuffer.getShort(addr, offset + 75 + 2 + objectMetadataLen);
		if (persisterMetadataLen < 0)
			throw new IllegalArgumentException("invalid persister metadata length: " + persisterMetadataLen);
		return 75 + (2 + objectMetadataLen) + (2 + persisterMetadataLen);
	}

	@Override
	public final int getSerializedLength(ByteBuffer buffer) {
		// Absolute getShort calls leave the ByteBuffer's position unchanged. OBJMETADATALEN_POS
		// must already be set, which initialize does.
		final int objectMetadataLen = buffer.getShort(buffer.position() + OBJMETADATALEN_POS);
		if (objectMetadataLen < 0) 
			throw new IllegalArgumentException("invalid object metadata length: " + objectMetadataLen);
		final int persisterMetadataLen = buffer.getShort(buffer.position() + OBJMETADATALEN_POS + 2 + objectMetadataLen);
		if (persisterMetadataLen < 0) 
			throw new IllegalArgumentException("invalid persister metadata length: " + persisterMetadataLen);
		return 75 + (2+objectMetadataLen) + (2+persisterMetadataLen);  
	}
	
	@Override
	protected final void postDeserialize(int len) {
		// Only version 1 is decoded; any other version throws before any offset is recomputed.
		if (getSubheaderVersion(buffer) != V1) 
			throw new UnsupportedOperationException("V" + getSubheaderVersion(buffer) + " subheader is not supported");
		
		// Read at the fixed offset already in place, because this length's position does not
		// depend on either metadata length.
		final short serializedObjectMetadataLen = buffer.getShort(OBJMETADATALEN_POS);
		// The bound includes the 2-byte persister length that must follow. With len 89, an object
		// length of 10 passes (77 + 10 + 2 = 89) but 11 fails.
		if (serializedObjectMetadataLen < 0 || OBJMETADATA_POS + serializedObjectMetadataLen + 2 > len) 
			throw new IllegalArgumentException("invalid object metadata length: " + serializedObjectMetadataLen);
		
		updateFieldOffsetsOnDeserialize();
		
		// Read at the recomputed offset. The check requires the persister bytes to end within len,
		// so with PERMETADATA_POS 89 and len 89 only a length of 0 passes.
		final short serializedPersisterMetadataLen = buffer.getShort(PERMETADATALEN_POS);
		if (serializedPersisterMetadataLen < 0 || PERMETADATA_POS + serializedPersisterMetadataLen > len) 
			throw new IllegalArgumentException("invalid persister metadata length: " + serializedPersisterMetadataLen);
		
		// populate our metadata from the deserialized buffers with a wrap (i.e. no alloc/copy)
		initObjectMetadataFromBuffer();
		// Both wrap calls also set the cached lengths, so doGetSerializedLength matches the
		// deserialized bytes afterwards.
		initPersisterMetadataFromBuffer();
	}

	@Override
	protected final boolean isResettable() {
		return true;
	}

	@Override
	protected final void doReset() {
		// Clears only the id and metadata caches and their init flags; the field offsets keep
		// their current values.
		objectId.clockSeqAndNode = 0L;
		objectId.time = 0L;
		objectIdInitialized = false;
		objectMetadataLen = 0;
		objectMetadataInitialized = false;
		persisterMetadataLen = 0;
		persisterMetadataInitialized = false;
		super.doReset();
	}
	
	// ===================================================================
	// Public Methods
	// ===================================================================
	private final void setSubheaderVersion(short version) {
		setSubheaderVersion(buffer, version);
	}
	
	public final short getSubheaderVersion() {
		return getSubheaderVersion(buffer);
	}
	
	public final void setLeaderRound(long round) {
		setLeaderRound(buffer, round);
	}

	public final long getLeaderRound() {
		return buffer.getLong(LDRROUND_POS);
	}
	
	public final void setCurrentCommitSno(long currCommitSno) {
		setCurrentCommitSno(buffer, currCommitSno);
	}
	
	public final long getCurrentCommitSno() {
		return buffer.getLong(CURRCOMMITSNO_POS);
	}
	
	public final void setStableCommitSno(long stblCommitSno) {
		setStableCommitSno(buffer, stblCommitSno);
	}
	
	public final long getStableCommitSno() {
		return buffer.getLong(STBLCOMMITSNO_POS);
	}
	
	public final void setObjectId(UUID objectId) {
		setObjectId(buffer, objectId);
	}
	
	public final UUID getObjectId() {
		// Returns the same mutable cached UUID instance each time, so a later setObjectId or
		// doReset changes the object that callers already hold.
		if (!objectIdInitialized) {
			final long objectIdLo = buffer.getLong(OBJID_LO_POS);
			// A zero low part counts as no id and yields null whatever the high part holds.
			// Nothing is cached in that case, so the buffer is read again on the next call.
			if (objectIdLo != 0) {
				objectId.time = buffer.getLong(OBJID_HI_POS);
				objectId.clockSeqAndNode = objectIdLo;
				objectIdInitialized = true;
				return objectId;
			} else return null;
		} else return objectId;
	}

	public final void setObjectFactoryId(short ofid) {
		buffer.putShort(OFID_POS, ofid);
	}
	
	public final short getObjectFactoryId() {
		return buffer.getShort(OFID_POS);
	}
	
	public final void setObjectType(short otype) {
		buffer.putShort(OTYPE_POS, otype);
	}
	
	public final short getObjectType() {
		return buffer.getShort(OTYPE_POS);
	}
	
	public final void setContentEncodingType(short contentEncodingType) {
		setContentEncodingType(buffer, contentEncodingType);
	}
	
	public final short getContentEncodingType() {
		// A version byte of 0 makes this and the other V1-only getters below return 0 without
		// reading their field.
		if (getSubheaderVersion() == 0) return 0;
		return (short) (buffer.get(CONTENT_ENC_POS) & 0xFF);
	}
	
	public final void setTransactionId(long transactionId) {
		buffer.putLong(TXN_ID_POS, transactionId);
	}
		
	public final long getTransactionId() {
		if (getSubheaderVersion() == 0) return 0;
		return buffer.getLong(TXN_ID_POS);
	}

	public final void setStableTransactionId(long transactionId) {
		buffer.putLong(STABLE_TXN_ID_POS, transactionId);
	}
	
	public final long getStableTransactionId() {
		if (getSubheaderVersion() == 0) return 0;
		return buffer.getLong(STABLE_TXN_ID_POS);
	}

	public final void setCheckpointVersion(long checkpointVersion) {
		buffer.putLong(CHECKPOINT_VERSION_POS, checkpointVersion);
	}
	
	public final long getCheckpointVersion() {
		if (getSubheaderVersion() == 0) return 0;
		return buffer.getLong(CHECKPOINT_VERSION_POS);
	}

	public final void setFlags(int flags) {
		setFlags(buffer, flags);
	}
	
	public final int getFlags() {
		return buffer.getInt(FLAGS_POS);
	}

	/**
	 * Identifies the first packet in a commit.
	 * 
	 * @param val
	 * 		Whether or not the bit is set
	 */
	public final void setFlagCommitStart(boolean val) {
		// Read-modify-write of the whole int. For example, flags 5 (start and ack-required) with
		// val false becomes 5 & ~1 = 4, leaving the other bits intact.
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_START;
		else flags &= ~ FLAG_COMMIT_START;
		buffer.putInt(FLAGS_POS, flags);
	}
	
	/**
	 * @see {@link #setFlagCommitStart(boolean)}
	 * 
	 * @return
	 * 		Whether or not the bit is set.
	 */
	public final boolean getFlagCommitStart() {
		// Tests only this bit, so the other bits do not affect the result.
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_START) == FLAG_COMMIT_START;
	}
	
	/**
	 * Identifies the last packet in a commit.
	 * 
	 * @param val
	 * 		Whether or not the bit is set
	 */
	public final void setFlagCommitEnd(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_END;
		else flags &= ~ FLAG_COMMIT_END;
		buffer.putInt(FLAGS_POS, flags);
	}

	/**
	 * @see {@link #setFlagCommitEnd(boolean)}
	 * 
	 * @return
	 * 		Whether or not the bit is set.
	 */
	public final boolean getFlagCommitEnd() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_END) == FLAG_COMMIT_END;
	}

	/**
	 * Indicates that the commit requires an acknowledgement.
	 * 
	 * @param val
	 * 		Whether or not the bit is set
	 */
	public final void setFlagCommitAckRequired(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ACK_REQUIRED;
		else flags &= ~FLAG_COMMIT_ACK_REQUIRED;
		buffer.putInt(FLAGS_POS, flags);
	}

	/**
	 * @see {@link #setFlagCommitAckRequired(boolean)}
	 * 
	 * @return
	 * 		Whether or not the bit is set.
	 */
	public final boolean getFlagCommitAckRequired() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ACK_REQUIRED) == FLAG_COMMIT_ACK_REQUIRED;
	}

	/**
	 * The put, update, remove, send and in-init bits use the same read-modify-write pattern.
	 * Nothing here stops several entry kinds from being set together.
	 */
	public final void setFlagCommitEntryIsPut(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ENTRY_IS_PUT;
		else flags &= ~FLAG_COMMIT_ENTRY_IS_PUT;
		buffer.putInt(FLAGS_POS, flags);
	}

	public final boolean getFlagCommitEntryIsPut() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_PUT) == FLAG_COMMIT_ENTRY_IS_PUT;
	}
	
	public final void setFlagCommitEntryIsUpdate(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ENTRY_IS_UPDATE;
		else flags &= ~FLAG_COMMIT_ENTRY_IS_UPDATE;
		buffer.putInt(FLAGS_POS, flags);
	}

	public final boolean getFlagCommitEntryIsUpdate() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_UPDATE) == FLAG_COMMIT_ENTRY_IS_UPDATE;
	}
	
	public final void setFlagCommitEntryIsRemove(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ENTRY_IS_REMOVE;
		else flags &= ~FLAG_COMMIT_ENTRY_IS_REMOVE;
		buffer.putInt(FLAGS_POS, flags);
	}

	public final boolean getFlagCommitEntryIsRemove() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_REMOVE) == FLAG_COMMIT_ENTRY_IS_REMOVE;
	}

	public final void setFlagCommitEntryIsSend(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ENTRY_IS_SEND;
		else flags &= ~FLAG_COMMIT_ENTRY_IS_SEND;
		buffer.putInt(FLAGS_POS, flags);
	}

	public final boolean getFlagCommitEntryIsSend() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ENTRY_IS_SEND) == FLAG_COMMIT_ENTRY_IS_SEND;
	}
	
	public final void setFlagCommitEntryInInit(boolean val) {
		int flags = buffer.getInt(FLAGS_POS);
		if (val) 
			flags |= FLAG_COMMIT_ENTRY_IN_INIT;
		else flags &= ~FLAG_COMMIT_ENTRY_IN_INIT;
		buffer.putInt(FLAGS_POS, flags);
	}
	
	public final boolean getFlagCommitEntryInInit() {
		return (buffer.getInt(FLAGS_POS) & FLAG_COMMIT_ENTRY_IN_INIT) == FLAG_COMMIT_ENTRY_IN_INIT;
	}

	public final void copyObjectMetadataFrom(IOElasticBuffer metadata) {
		// Null clears the object metadata to length 0, but an empty non-null buffer is rejected,
		// so a zero length set here means null was passed.
		if (metadata != null && metadata.getLength() == 0) 
			throw new IllegalArgumentException("serialized metadata cannot be empty");
		if (objectMetadata != null) 
			objectMetadata.reset();
		// Cast to short, the width of the length field on the wire.
		objectMetadataLen = (short) (metadata == null ? 0 : metadata.getLength());
		this.buffer.putShort(OBJMETADATALEN_POS, objectMetadataLen);
		if (objectMetadataLen > 0) {
			// The bytes are copied into the packet buffer itself, and the view is then re-wrapped
			// over them.
			this.buffer.putFrom(OBJMETADATA_POS, metadata, 0, objectMetadataLen);
		}
		// Moves the persister fields to just after the new object metadata; this must happen
		// before the persister length is written below.
		updateFieldOffsetsOnObjectMetadataSet();
		initObjectMetadataFromBuffer();
		// Setting object metadata discards any persister metadata, because the block's old
		// position is now overwritten or stale; copy persister metadata in afterwards.
		if (persisterMetadata != null) 
			persisterMetadata.reset();
		persisterMetadataLen = 0;
		this.buffer.putShort(PERMETADATALEN_POS, persisterMetadataLen);
	}

	public final PktBuffer getObjectMetadata() {
		if (!objectMetadataInitialized) 
			initObjectMetadataFromBuffer();
		// A zero length is reported as null rather than as an empty view.
		if (objectMetadataLen == 0) return null;
		return objectMetadata;
	}

	public final void copyObjectMetadataTo(PktBuffer buffer, int offset) {
		if (objectMetadata != null) {
			// Copies objectMetadataLen bytes from the wrapped view, so the target needs that much
			// room at offset. After doReset the cached length is 0, and nothing is copied until
			// the view is wrapped again.
			buffer.putFrom(offset, objectMetadata, 0, objectMetadataLen);
		} else buffer.putFrom(offset, this.buffer, OBJMETADATA_POS, objectMetadataLen);		
	}
	
	/**
	 * Writes at the current PERMETADATALEN_POS, so the object metadata must already be in place.
	 * Unlike copyObjectMetadataFrom, this leaves the other block untouched.
	 */
	public final void copyPersisterMetadataFrom(IOElasticBuffer metadata) {
		if (metadata != null && metadata.getLength() == 0) 
			throw new IllegalArgumentException("serialized metadata cannot be empty");
		if (persisterMetadata != null) 
			persisterMetadata.reset();
		persisterMetadataLen = (short) (metadata == null ? 0 : metadata.getLength());
		this.buffer.putShort(PERMETADATALEN_POS, persisterMetadataLen);
		if (persisterMetadataLen > 0) {
			this.buffer.putFrom(PERMETADATA_POS, metadata, 0, persisterMetadataLen);
		}
		initPersisterMetadataFromBuffer();
	}

	public final PktBuffer getPersisterMetadata() {
		if (!persisterMetadataInitialized) 
			initPersisterMetadataFromBuffer();
		// As with the object metadata, a zero length yields null.
		if (persisterMetadataLen == 0) return null;
		return persisterMetadata;
	}

	public final void copyPersisterMetadataTo(PktBuffer buffer, int offset) {
		if (persisterMetadata != null) {
			// Same contract as copyObjectMetadataTo, using the persister length and view.
			buffer.putFrom(offset, persisterMetadata, 0, persisterMetadataLen);
		} else buffer.putFrom(offset, this.buffer, PERMETADATA_POS, persisterMetadataLen);		
	}
	
	@Override
	public final void initializeBuffer() {
	    // During deserialization the version already in the buffer is kept; otherwise a fresh
	    // buffer gets VERSION.
	    if(!inDeserialize) {
            setSubheaderVersion(VERSION);
	    }
	}
	
	@Override
	public final String toString() {
		// Prints the fields space-separated in a fixed order without labels; the leader round is
		// not included.
		StringBuilder sb = new StringBuilder();

		sb.append("ODS{");
		sb.append(getSubheaderVersion());
		sb.append(" ");
		// Calling getObjectId here may fill its cache as a side effect.
		sb.append(getObjectId() == null ? "null" : getObjectId().toString());
		sb.append(" ");
		sb.append(getObjectFactoryId());
		sb.append(" ");
		sb.append(getObjectType());
		sb.append(" ");
		sb.append(getCurrentCommitSno());
		sb.append(" ");
		sb.append(getStableCommitSno());
		sb.append(" ");
		sb.append(getContentEncodingType());
		sb.append(" ");
		sb.append(getTransactionId());
		sb.append(" ");
		sb.append(getStableTransactionId());
		sb.append(" ");
		sb.append(getCheckpointVersion());
		sb.append(" ");
		sb.append(getFlags());
		sb.append("}");
		return sb.toString();
	}
}
