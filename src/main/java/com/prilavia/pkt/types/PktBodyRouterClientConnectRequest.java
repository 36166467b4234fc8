/*
 * Holds a variable-length body with a short thread affinity and two length-prefixed UTF-8 strings,
 * a name and a group. The affinity sits at 0 and the name length at 2, with the name bytes from 4.
 * The group's position depends on the name length, so the cached nameLen drives
 * updateFieldOffsets. The setters keep both strings in the buffer consistent when one length
 * changes. postDeserialize reads the two lengths in order so doGetSerializedLength can report the
 * total size.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

public class PktBodyRouterClientConnectRequest extends PktBodyVariable {
    private int THRAFF_POS;
    private int NAMELEN_POS;
    private int NAME_POS;
    private int GROUPLEN_POS;
    private int GROUP_POS;

    private short nameLen;
    private byte[] name;
    private short groupLen;
    private byte[] group;

    private PktBodyRouterClientConnectRequest(Properties props, boolean direct) {
        super(656, direct);
    }

    public static PktBody create(Properties props) {
        return new PktBodyRouterClientConnectRequest(props, false);
    }

    public static PktBody create() {
        return PktBodyRouterClientConnectRequest.create(null);
    }

    private final void updateFieldOffsets() {
        THRAFF_POS = 0;
        NAMELEN_POS = THRAFF_POS + 2;
        NAME_POS = NAMELEN_POS + 2;
        // The group comes right after the name bytes, e.g. a 2-byte name puts the group length at
        // 4 + 2 = 6 and the group bytes at 8.
        GROUPLEN_POS = NAME_POS + nameLen;
        GROUP_POS = GROUPLEN_POS + 2;
    }

    private final void initNameFromBuffer(boolean onlyOffset) {
        // Nothing is read once the name is cached. onlyOffset true loads only the length, while
        // false also copies the bytes, and a zero length leaves name null.
        if (name == null) {
            nameLen = buffer.getShort(NAMELEN_POS);
            if (nameLen < 0) {
                throw new IllegalStateException("invalid name length: " + nameLen);
            }
            if (!onlyOffset) {
                if (nameLen == 0) {
                    name = null;
                } else {
                    name = new byte[nameLen];
                    buffer.getTo(NAME_POS, name, 0, nameLen);
                }
            }
        }
    }

    private final void initGroupFromBuffer(boolean onlyOffset) {
        // GROUPLEN_POS must already reflect the current nameLen, or the length would be read from
        // the wrong place.
        if (group == null) {
            groupLen = buffer.getShort(GROUPLEN_POS);
            if (groupLen < 0) {
                throw new IllegalStateException("invalid group length: " + groupLen);
            }
            if (!onlyOffset) {
                if (groupLen == 0) {
                    group = null;
                } else {
                    group = new byte[groupLen];
                    buffer.getTo(GROUP_POS, group, 0, groupLen);
                }
            }
        }
    }

    @Override
    final public void initialize() {
        updateFieldOffsets();
    }

    @Override
    final public int doGetSerializedLength() {
        // The affinity plus two length-prefixed strings, e.g. name "ab" and group "g" give 2 + 4 +
        // 3 = 9.
        return 2 + (2 + nameLen) + (2 + groupLen);

    }

    @Override
    final public void postDeserialize(int len) {
        // The order matters: the name length must be known before the offsets are recomputed,
        // because the group's position is derived from it.
        initNameFromBuffer(true);
        updateFieldOffsets();
        initGroupFromBuffer(true);
    }

    //
    // user accessors
    //

    final public void setThreadAffinity(short threadId) {
        // The affinity has a fixed position at 0, so it is unaffected by either string's length.
        buffer.putShort(THRAFF_POS, threadId);
    }

    final public short getThreadAffinity() {
        return buffer.getShort(THRAFF_POS);
    }

    final public void setName(String name) {
        // load the group at its current offset before the name's length moves it
        initGroupFromBuffer(false);
        if (name == null) {
            this.name = null;
            nameLen = 0;
        } else {
            try {
                this.name = name.getBytes("UTF-8");
                // The cast keeps only the low 16 bits, so the encoded name must fit in 32767
                // bytes.
                nameLen = (short) this.name.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // update field offsets prior to writing values into buffer
        updateFieldOffsets();
        // write size values into buffer
        buffer.putShort(NAMELEN_POS, nameLen);

        // write string values out
        if (this.name != null) {
            buffer.putFrom(NAME_POS, this.name, 0, nameLen);

        }
        // write size values into buffer
        buffer.putShort(GROUPLEN_POS, groupLen);

        // write string values out
        if (this.group != null) {
            buffer.putFrom(GROUP_POS, this.group, 0, groupLen);

        }
    }

    final public String getName() {
        if (name == null) {
            initNameFromBuffer(false);
        }
        if (name == null)
            return null;
        try {
            return new String(name, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * GROUPLEN_POS is computed from the current nameLen, so the name must already be set or
     * deserialized for the group to land after it.
     */
    final public void setGroup(String group) {
        if (group == null) {
            this.group = null;
            groupLen = 0;
        } else {
            try {
                this.group = group.getBytes("UTF-8");
                // The cast keeps only the low 16 bits, so the encoded group must fit in 32767
                // bytes.
                groupLen = (short) this.group.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // update field offsets prior to writing values into buffer
        updateFieldOffsets();
        // write size values into buffer
        buffer.putShort(GROUPLEN_POS, groupLen);

        // write string values out
        if (this.group != null) {
            buffer.putFrom(GROUP_POS, this.group, 0, groupLen);

        }
        // write size values into buffer
        buffer.putShort(NAMELEN_POS, nameLen);

        // write string values out
        if (this.name != null) {
            buffer.putFrom(NAME_POS, this.name, 0, nameLen);

        }
    }

    final public String getGroup() {
        // Caches the bytes after the first read, using the group offset derived from the current
        // nameLen.
        if (group == null) {
            initGroupFromBuffer(false);
        }
        if (group == null)
            return null;
        try {
            return new String(group, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    final public String toString() {
        return "<thraff=" + getThreadAffinity() + " name=" + getName() + " group=" + getGroup() + ">";
    }
}
