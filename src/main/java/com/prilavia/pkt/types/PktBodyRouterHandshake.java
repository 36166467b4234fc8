package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyVariable;

/**
 * Router handshake packet body.
 */
public class PktBodyRouterHandshake extends PktBodyVariable {
    /**
     * Body layout: a 4-byte address at 0, a 2-byte thread affinity at 4, a 2-byte name length at
     * 6, the name bytes, a 2-byte group length, then the group bytes. Everything after the name
     * moves when the name length changes, so these positions are recomputed whenever it does.
     */
    private int ADDR_POS;
    private int THRAFF_POS;
    private int NAMELEN_POS;
    private int NAME_POS;
    private int GROUPLEN_POS;
    private int GROUP_POS;

    /**
     * Lengths are kept apart from the byte arrays so offsets can be computed after deserializing
     * without copying the strings out of the buffer.
     */
    private short nameLen;
    private byte[] name;

    private short groupLen;
    private byte[] group;

    /**
     * Protected constructor for seriailzation.
     * @param type The packet type.
     * @param props Configuration properties.
     * @param direct Use direct buffers if necessary.
     */
    protected PktBodyRouterHandshake(
        int type
      , java.util.Properties props
      , boolean direct) {
        super(type, direct);
    }

    private final void updateFieldOffsets() {
        // Order fields from largest to smallest to align fields such that they do not have their alignment
        // altered by variable length fields.
        ADDR_POS = 0;
        THRAFF_POS = ADDR_POS + 4;
        NAMELEN_POS = THRAFF_POS + 2;
        NAME_POS = NAMELEN_POS + 2;
        // Uses the cached array when set, else the length read from the buffer. With no name, the
        // group length sits right at NAME_POS. Example: a 2-byte name gives NAME_POS 8,
        // GROUPLEN_POS 10, GROUP_POS 12.
        GROUPLEN_POS = NAME_POS + (name == null ? nameLen : name.length);
        GROUP_POS = GROUPLEN_POS + 2;
    }

    /**
     * Reads only when no name is cached. With onlyOffset true only the length is read and the
     * bytes stay in the buffer. A zero length leaves name null, so an empty name reads back as
     * null.
     */
    private final void initNameFromBuffer(boolean onlyOffset) {
        if(name == null) {
            // Init length
            nameLen = buffer.getShort(NAMELEN_POS);

            if(!onlyOffset) {
                if(nameLen == 0) {
                    name = null;
                } else {
                    name = new byte[nameLen];
                    buffer.getTo(NAME_POS, name, 0, nameLen);
                }
            }
        }
    }

    private final void initGroupFromBuffer(boolean onlyOffset) {
        if(group == null) {
            // Init length
            groupLen = buffer.getShort(GROUPLEN_POS);

            if(!onlyOffset) {
                if(groupLen == 0) {
                    group = null;
                } else {
                    group = new byte[groupLen];
                    buffer.getTo(GROUP_POS, group, 0, groupLen);
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void initialize() {
        updateFieldOffsets();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int doGetSerializedLength() {
        // The 4-byte address and 2-byte affinity, then each string with its 2-byte length.
        // Example: a 2-byte name and a 3-byte group give 6 + 4 + 5 = 15, which is GROUP_POS 12
        // plus 3.
        return 6 + (2 + nameLen) + (2 + groupLen);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void postDeserialize(int len) {
        // The name length must be read and checked before the offsets are recomputed, because
        // GROUPLEN_POS depends on it. The extra 2 requires room for the group length field.
        // Lengths are signed shorts, so negative values from the wire are rejected.
        initNameFromBuffer(true);
        if(nameLen < 0 || NAME_POS + nameLen + 2 > len) {
            throw new java.lang.IllegalArgumentException("Invalid name length " + nameLen + " for packet body length " + len);
        }
        updateFieldOffsets();
        initGroupFromBuffer(true);
        if(groupLen < 0 || GROUP_POS + groupLen > len) {
            throw new java.lang.IllegalArgumentException("Invalid group length " + groupLen + " for packet body length " + len);
        }
    }
    /**
     * Set the address for the peer represented by this handshake.
     * @param val The peer address.
     */
    public final void setAddr(int val) {
        this.buffer.putInt(ADDR_POS, val);
    }

    /**
     * Returns the address for the peer represemented by this handshake.
     * @return The peer address.
     */
    public final int getAddr() {
        return buffer.getInt(ADDR_POS);
    }

    /**
     * Set the thread affinity for the service represented by this handshake.
     * @param val The service thread affinity.
     */
    public final void setThreadAffinity(short val) {
        this.buffer.putShort(THRAFF_POS, val);
    }

    /**
     * Returns the thread affinity for the service represemented by this handshake.
     * @return The server thread affinity.
     */
    public final short getThreadAffinity() {
        return buffer.getShort(THRAFF_POS);
    }


    /**
     * Set name for the service represented by this handshake.
     * @param val The name of the service.
     */
    public final void setName(String val) {
        // Cache the group bytes before the name length moves them.
        if(group == null && groupLen != 0) {
            initGroupFromBuffer(false);
        }

        if(val == null) {
            name = null;
            nameLen = 0;
        } else {
            try {
                // UTF-8 is a standard charset on every Java platform, so the wrapped exception is
                // not expected. The length prefix is a short, so the encoded name must fit its
                // range.
                name = val.getBytes("UTF-8");
                nameLen = (short)name.length;
            } catch(Exception ex) {
                throw new java.lang.RuntimeException(ex);
            }
        }

        // Realign offsets
        updateFieldOffsets();

        // Write new name values
        buffer.putShort(NAMELEN_POS, nameLen);
        if(name != null) {
            buffer.putFrom(NAME_POS, name, 0, nameLen);
        }

        // Because we are updating variable length fields, we need to init and write values for
        // all other variable length fields
        buffer.putShort(GROUPLEN_POS, groupLen);
        if(group != null) {
            buffer.putFrom(GROUP_POS, group, 0, groupLen);
        }
    }

    /**
     * Returns the name of the service represented by this handshake.
     * @return The name of the service or null if not set.
     */
    public final String getName() {
        // Decodes from the buffer the first time after deserializing. Later calls reuse the cached
        // bytes.
        if(name == null) {
            initNameFromBuffer(false);
        }

        if(name == null) {
            return null;
        } else {
            try {
                return new String(name, "UTF-8");
            } catch(Exception ex) {
                throw new java.lang.RuntimeException(ex);
            }
        }
    }

    /**
     * Set group for the service represented by this handshake.
     * @param val The group of the service.
     */
    public final void setGroup(String val) {
        if(val == null) {
            group = null;
            groupLen = 0;
        } else {
            try {
                group = val.getBytes("UTF-8");
                groupLen = (short)group.length;
            } catch(Exception ex) {
                throw new java.lang.RuntimeException(ex);
            }
        }

        // Realign offsets
        updateFieldOffsets();

        // Write new group values
        buffer.putShort(GROUPLEN_POS, groupLen);
        if(group != null) {
            buffer.putFrom(GROUP_POS, group, 0, groupLen);
        }

        // Because we are updating variable length fields, we need to init and write values for
        // all other variable length fields
        buffer.putShort(NAMELEN_POS, nameLen);
        if(name != null) {
            buffer.putFrom(NAME_POS, name, 0, nameLen);
        }
    }

    /**
     * Returns the group of the service represented by this handshake.
     * @return The group of the service or null if not set.
     */
    public final String getGroup() {
        if(group == null) {
            initGroupFromBuffer(false);
        }

        if(group == null) {
            return null;
        } else {
            try {
                return new String(group, "UTF-8");
            } catch(Exception ex) {
                throw new java.lang.RuntimeException(ex);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {
        return "<addr=" + getAddr() + " thraff=" + getThreadAffinity() + " name=" + getName() + " group=" + getGroup() + ">";
    }
}
