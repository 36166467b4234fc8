package com.prilavia.pkt;

import com.prilavia.quark.QuarkBuffer;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * SMA packet subheader.
 */
public final class PktSubheaderSMA extends PktSubheaderVariable {

	//
	// section: constants

	private final static byte V1 = 1;
	private final static byte VERSION = V1;

	//
	// section: fields

	// Field Offsets.
	private int VERSION_POS;
	private int ENCODING_POS;
	private int VFID_POS;
	private int VTYPE_POS;
	private int SENDER_POS;
	private int SNO_POS;
	private int CHID_POS;
	private int CHNAMELEN_POS;
	private int CHNAME_POS;

	// Variable Fields
	private short chnameLen = 0;

	// temp storage for chname
	private final XString chname = XFactory.createXString(255, true, true);

	//
	// section: construction

	/**
	 * Private constructor.
	 */
	private PktSubheaderSMA(Properties p) {
		super(5, true);
	}

	/**
	 * Factory method. Properties may contain configuration data.
	 */
	public static PktBody create(Properties props) {
		return new PktSubheaderSMA(props);
	}

	/**
	 * Factory method.
	 */
	public static PktBody create() {
		return create(null);
	}

	/** Prepares a packet for send. */
	public static void prepare(PktPacket packet, byte encodingType, short vfid,
		short vtype, int sender, long sno, short chid, XString chname) {

		// activate the subheader & preinit its fields
		final PktSubheaderSMA subheaderSMA =
			packet.getHeader().activateSMASubheader(false);

		// set the fields
		final PktBuffer buffer = subheaderSMA.getBuffer();
		subheaderSMA.setMessageEncodingType(buffer, encodingType);
		subheaderSMA.setMessageViewFactoryId(buffer, vfid);
		subheaderSMA.setMessageViewType(buffer, vtype);
		subheaderSMA.setSender(buffer, sender);
		subheaderSMA.setSno(buffer, sno);
		subheaderSMA.setChannelId(buffer, chid);
		// The name goes through the public setter, which also writes its length and grows the
		// buffer if needed.
		subheaderSMA.setChannelName(chname);
	}

	//
	// section: implementation

	/** Private: Adjust field offsets for all variable fields. */
	private final void updateFieldOffsets() {
		// Byte offsets: version 1, encoding 2, view factory id 3, view type 5, sender 7, sequence
		// number 11, channel id 19, channel name length 21, channel name from 23.
		VERSION_POS 	=	1;
		ENCODING_POS	=	VERSION_POS 	+	1;
		VFID_POS		=	ENCODING_POS 	+	1;
		VTYPE_POS		=	VFID_POS 	+	2;
		SENDER_POS		=	VTYPE_POS 	+	2;
		SNO_POS			=	SENDER_POS	+	4;
		CHID_POS		=	SNO_POS 	+	8;
		CHNAMELEN_POS	=	CHID_POS 	+	2;
		CHNAME_POS		=	CHNAMELEN_POS	+	2;
	}

	/** Private: Initialize the chname object */
	private final void initChnameFromBuffer(PktBuffer buffer, boolean onlyOffset) {
		// Does nothing once chname is initialized. With onlyOffset, only the length is read and
		// the name is decoded on first access. A length of 0 leaves chname uninitialized, so the
		// length is read again on each call.
		if (!chname.isInitialized()) {
			chnameLen = buffer.getShort(CHNAMELEN_POS);
			if (!onlyOffset && chnameLen != 0) {
				// init value from data buffer
				chname.setValue(
					buffer.getBufferForRead(),
					CHNAME_POS + buffer.getOffset(), chnameLen
				);
			}
		}
	}

	/**
	 * Private: Sets the version of this subheader.
	 */
	private final void setSubheaderVersion(PktBuffer buffer, short version) {
		buffer.put(VERSION_POS, (byte) version);
	}

	/**
	 * Private: Gets the version of this subheader.
	 */
	private final short getSubheaderVersion(PktBuffer buffer) {
		return (short) (0xFF & buffer.get(VERSION_POS));
	}

	/**
	 * Private: Sets the message encoding type.
	 */
	private final void setMessageEncodingType(PktBuffer buffer, byte type) {
		buffer.put(ENCODING_POS, type);
	}

	/**
	 * Private: Returns the message encoding type.
	 */
	private final byte getMessageEncodingType(PktBuffer buffer) {
		return buffer.get(ENCODING_POS);
	}

	/**
	 * Private: Sets the application-directed message view factory id.
	 */
	private final void setMessageViewFactoryId(PktBuffer buffer, short vfid) {
		buffer.putShort(VFID_POS, vfid);
	}

	/**
	 * Private: Returns the application-directed message view factory id.
	 */
	private final short getMessageViewFactoryId(PktBuffer buffer) {
		return buffer.getShort(VFID_POS);
	}

	/**
	 * Private: Sets the application-directed message view type.
	 */
	private final void setMessageViewType(PktBuffer buffer, short vtype) {
		buffer.putShort(VTYPE_POS, vtype);
	}

	/**
	 * Private: Returns the application-directed message view type.
	 */
	private final short getMessageViewType(PktBuffer buffer) {
		return buffer.getShort(VTYPE_POS);
	}

	/**
	 * Private: Sets the originator of the message.
	 */
	private final void setSender(PktBuffer buffer, int sender) {
		buffer.putInt(SENDER_POS, sender);
	}

	/**
	 * Private: Returns the originator of the message.
	 */
	private final int getSender(PktBuffer buffer) {
		return buffer.getInt(SENDER_POS);
	}

	/**
	 * Private: Sets the sequence number of the update.
	 */
	private final void setSno(PktBuffer buffer, long sno) {
		buffer.putLong(SNO_POS, sno);
	}

	/**
	 * Private: Returns the sequence number of the update.
	 */
	private final long getSno(PktBuffer buffer) {
		return buffer.getLong(SNO_POS);
	}

	/**
	 * Private: Sets the channel id.
	 */
	private final void setChannelId(PktBuffer buffer, short chid) {
		buffer.putShort(CHID_POS, chid);
	}

	/**
	 * Private: Returns the channel id.
	 */
	private final short getChannelId(PktBuffer buffer) {
		return buffer.getShort(CHID_POS);
	}

	/**
	 * Private: Syncs the chan name and returns packet buffer
	 */
	private final PktBuffer syncChannelName(PktBuffer buffer) {
		// Offsets are recomputed before the length is written, so the length always lands at
		// offset 21.
		chnameLen = (short) chname.getSerializedLength();
		updateFieldOffsets();

		buffer.putShort(CHNAMELEN_POS, chnameLen);
		if (chnameLen > 0) {
			// The buffer is grown to hold the name; an 8-byte name needs 23 + 8 = 31 bytes. It is
			// never shrunk when a shorter name follows.
			if (buffer.getLength() < CHNAME_POS + chnameLen) {
				buffer.setLength(CHNAME_POS + chnameLen);
			}
			// copy serialized value into buf
			chname.copyInto(
				buffer.getBufferForWrite(), CHNAME_POS + buffer.getOffset()
			);
		}
		return buffer;
	}

	/**
	 * Private: Returns the lazy init temp channel name holder.
	 */
	private final XString getChannelName(PktBuffer buffer) {
		if (!chname.isInitialized()) {
			initChnameFromBuffer(buffer, false);
		}
		return chname;
	}

	//
	// section: overrides

	@Override
	public final void initialize() {
		updateFieldOffsets();		// fixup all field offsets
	}

	@Override
	public final int doGetSerializedLength() {
		// 21 fixed bytes, then the 2-byte name length, then the name. For example, an 8-byte name
		// gives 21 + 2 + 8 = 31.
		return 21 + (2 + chnameLen);
	}

	/**
	 * The serialized length of the SMA subheader at offset of native memory addr: the fixed
	 * fields up to the channel name length (21 bytes), then the length and the name.
	 */
	public static final int getSerializedLength(long addr, int offset) {
		return 21 + (2 + QuarkBuffer.getShort(addr, offset + 21));
	}

	@Override
	public final int getSerializedLength(ByteBuffer buffer) {
		// The length is read with an absolute get at position() + 21, so the ByteBuffer's position
		// is not moved.
		return 21 +
			(2 + buffer.getShort(buffer.position() + CHNAMELEN_POS));
	}

	@Override
	protected final void postDeserialize(int len) {
		// Only the name length is cached here. The name is decoded on the first getChannelName().
		initChnameFromBuffer(buffer, true);
	}

	@Override
	protected final boolean isResettable() {
		return true;
	}

	@Override
	protected final void doReset() {
		// Clearing chname lets the next getter decode the name from the buffer again.
		chnameLen = 0;
		chname.clear();
		super.doReset();
	}

	//
	// section: methods

	/**
	 * Gets the latest SMA subheader version.
	 */
	public static final short getLatestSubheaderVersion() {
		return VERSION;
	}

	/**
	 * Sets the version of this subheader.
	 */
	private final void setSubheaderVersion(short version) {
		// The (byte) cast keeps only the low 8 bits of the version.
		setSubheaderVersion(buffer, (short) (byte) version);
	}

	/**
	 * Gets the version of this subheader.
	 */
	public final short getSubheaderVersion() {
		return getSubheaderVersion(buffer);
	}

	/**
	 * Sets the message encoding type.
	 */
	public final void setMessageEncodingType(byte type) {
		setMessageEncodingType(buffer, type);
	}

	/**
	 * Returns the message encoding type.
	 */
	public final byte getMessageEncodingType() {
		return getMessageEncodingType(buffer);
	}

	/**
	 * Sets the application-directed message view factory id.
	 */
	public final void setMessageViewFactoryId(short vfid) {
		setMessageViewFactoryId(buffer, vfid);
	}

	/**
	 * Returns the application-directed message view factory id.
	 */
	public final short getMessageViewFactoryId() {
		return getMessageViewFactoryId(buffer);
	}

	/**
	 * Sets the application-directed message view type.
	 */
	public final void setMessageViewType(short type) {
		setMessageViewType(buffer, type);
	}

	/**
	 * Returns the application-directed message view type.
	 */
	public final short getMessageViewType() {
		return getMessageViewType(buffer);
	}

	/**
	 * Sets the originator of the message.
	 */
	public final void setSender(int sender) {
		setSender(buffer, sender);
	}

	/**
	 * Returns the originator of the message.
	 */
	public final int getSender() {
		return getSender(buffer);
	}

	/**
	 * Sets the sequence number of the update.
	 */
	public final void setSno(long sno) {
		setSno(buffer, sno);
	}

	/**
	 * Returns the sequence number of the update.
	 */
	public final long getSno() {
		return getSno(buffer);
	}

	/**
	 * Sets the channel id.
	 */
	public final void setChannelId(short chid) {
		setChannelId(buffer, chid);
	}

	/**
	 * Returns the channel id.
	 */
	public final short getChannelId() {
		return getChannelId(buffer);
	}

	/**
	 * Sets the channel name.
	 */
	public final void setChannelName(String chname) {
		// The value goes into the shared holder first, and its serialized form is then copied into
		// the packet.
		this.chname.setValue(chname);
		syncChannelName(buffer);
	}

	/**
	 * Sets the channel name.
	 */
	public final void setChannelName(XString chname) {
		this.chname.setValue(chname);
		syncChannelName(buffer);
	}

	/**
	 * Returns the channel name.
	 */
	public final String getChannelName() {
		// Decodes from the buffer on first use after a deserialize or reset.
		return getChannelName(buffer).getValue();
	}

	/**
	 * Returns the channel name as an XString.
	 */
	public final XString getChannelNameAsRaw() {
		// Returns the shared holder itself. It changes on the next setChannelName() or reset.
		return getChannelName(buffer);
	}

	//
	// section: Object overrides

	/**
	 * Initializes the buffer if it doesn't already contain a serialized
	 * representation.
	 */
	@Override
	public final void initializeBuffer() {
		// Skipped while deserializing, so the received version byte is not overwritten.
		if (!inDeserialize) {
			setSubheaderVersion((short) VERSION);
		}
	}

	/** Returns a debug friendly string of this object. */
	@Override
	public final String toString() {
		return new StringBuilder("sma{")
	    	.append(getSubheaderVersion())
	    	.append(' ')
			.append(getMessageEncodingType())
	    	.append(' ')
			.append(getMessageViewFactoryId())
	    	.append(' ')
			.append(getMessageViewType())
	    	.append(' ')
			.append(getSender())
	    	.append(' ')
			.append(getSno())
	    	.append(' ')
			.append(getChannelId())
	    	.append(' ')
			.append(getChannelName())
	    	.append('}').toString();
	}
}
