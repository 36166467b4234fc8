/*
 * Keeps an ordered list of fields, with an index by name, and lays them out back to back from
 * offset 0 of an optional backing buffer. Fixed-length fields ahead of the first variable-length
 * field are pinned: they are backed at offsets that never move, tracked by lateSyncBoundaryMark,
 * so setting their values writes straight to the buffer. The boundary field and those after it
 * stay in memory until sync writes them behind the pinned ones. An optional buffer manager
 * supplies a larger buffer when ensureCapacity finds the current one too small, and moveTo then
 * rebinds the pinned fields to the copy.
 */
package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * An ordered set of fields serialized one after the other from the start of a backing buffer.
 * The fixed-length fields that come before the first variable-length field (the late sync
 * boundary) live in the backing buffer, at fixed offsets, from the moment the container is
 * backed. The boundary and every field after it are kept in memory and written behind them by
 * sync(), which leaves the buffer's position at the end of the serialized fields.
 */
public class StoFieldContainer {
    private final ArrayList<StoField> fields = new ArrayList<StoField>();
    private final HashMap<String, StoField> fieldsByName = new HashMap<String, StoField>();
    private ByteBuffer buffer;
    private IStoBufferManager bufferManager;
    /**
     * First variable-length field; it and every field after it are late. Null while all fields are
     * fixed length.
     */
    private StoField lateSyncBoundary;
    /**
     * Offset where the next pinned field would go; once the boundary exists it is the boundary's
     * own offset.
     */
    private int lateSyncBoundaryMark;
    /**
     * Cursor shared by first and next, so interleaved iterations disturb each other.
     */
    private int iterator;

    protected StoFieldContainer() {
    }

    /**
     * Reads the fields serialized between the buffer's position and its limit. With attach, the
     * container stays backed by buffer; else the fields are copied out.
     */
    protected StoFieldContainer(ByteBuffer buffer, boolean attach) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        int pos = buffer.position();
        final int limit = buffer.limit();
        while (pos < limit) {
            // Each created field is attached to buffer with its value loaded.
            final StoField field = StoField.create(buffer, pos);
            pos += field.getLength();
            add(field);
            if (lateSyncBoundary == null && field.isVariableLength()) {
                lateSyncBoundary = field;
                // The mark is an absolute offset in buffer, counting from where reading started
                // rather than from 0.
                lateSyncBoundaryMark = field.getBackingBufferOffset();
            }
        }
        // With no variable-length field every field is pinned, and the mark sits at the end of the
        // last field.
        if (lateSyncBoundary == null) lateSyncBoundaryMark = pos;
        for (StoField field : fields) {
            // Unpinned fields, and all fields when not attaching, are detached; onDetach first
            // takes each value from the buffer, so nothing is lost.
            if (!attach || !isPinned(field)) field.clearBackingBuffer();
        }
        if (attach) {
            this.buffer = buffer;
        }
    }

    public static StoFieldContainer create() {
        return new StoFieldContainer();
    }

    public static StoFieldContainer create(ByteBuffer buffer) {
        return new StoFieldContainer(buffer, true);
    }

    /**
     * The offset in buffer of the field at position pos (from 1) of the container serialized from
     * the buffer's position, or -1 when the container has fewer fields.
     */
    public static int getFieldOffset(ByteBuffer buffer, int pos) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        if (pos <= 0) throw new IllegalArgumentException("field positions start at 1");
        int offset = buffer.position();
        for (int i = 1; i < pos; i++) {
            // Example: pos 3 walks past two fields; if the buffer ends before either can be read,
            // -1 is returned.
            if (offset >= buffer.limit()) return -1;
            offset += StoField.create(buffer, offset).getLength();
        }
        return offset < buffer.limit() ? offset : -1;
    }

    /**
     * The id of the type factory of this container's type; 0 for a plain container.
     */
    public short getTypeFactoryId() {
        return 0;
    }

    /**
     * The id of this container's type within its factory; 0 for a plain container.
     */
    public short getTypeId() {
        return 0;
    }

    private final boolean isPinned(StoField field) {
        // With no boundary every field is pinned; otherwise only those listed before it. indexOf
        // makes each check linear in the field count.
        return lateSyncBoundary == null || fields.indexOf(field) < fields.indexOf(lateSyncBoundary);
    }

    private final void add(StoField field) {
        fields.add(field);
        // Unnamed fields are reachable only by position.
        if (field.getName() != null) fieldsByName.put(field.getName(), field);
    }

    public final StoFieldContainer append(StoField field) {
        if (field == null) throw new IllegalArgumentException("field cannot be null");
        // The same field object cannot be added twice, nor two fields sharing a non-null name.
        if (fields.contains(field)) throw new EStoFieldAlreadyPresentException("field already present in the container");
        if (field.getName() != null && fieldsByName.containsKey(field.getName())) throw new EStoFieldAlreadyPresentException("a field named '" + field.getName() + "' is already present in the container");
        add(field);
        // Once a boundary exists, appended fields are late and held only in memory until sync.
        if (lateSyncBoundary == null) {
            if (field.isVariableLength()) {
                lateSyncBoundary = field;
            } else {
                if (buffer != null) {
                    // Example: with the mark at 12 and a 13-byte field, bytes 12 to 24 must fit;
                    // the field is written at 12 and the mark moves to 25.
                    ensureCapacity(lateSyncBoundaryMark + field.getLength());
                    field.setBackingBuffer(buffer, lateSyncBoundaryMark);
                }
                // The mark advances even while unbacked, so it keeps tracking the end of the
                // pinned fields.
                lateSyncBoundaryMark += field.getLength();
            }
        }
        return this;
    }

    public final int count() {
        return fields.size();
    }

    /**
     * The field at position pos, from 1; null past the last field.
     */
    public final StoField get(int pos) {
        if (pos <= 0) throw new IllegalArgumentException("field positions start at 1");
        return pos <= fields.size() ? fields.get(pos - 1) : null;
    }

    public final StoField get(String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return fieldsByName.get(name);
    }

    public final StoField first() {
        iterator = 0;
        return next();
    }

    /**
     * The field after the one last returned; null past the last field, after which iteration
     * starts again at the first.
     */
    public final StoField next() {
        if (iterator < fields.size()) return fields.get(iterator++);
        // Wrapping to 0 lets a further next call start again from the first field.
        iterator = 0;
        return null;
    }

    public final boolean isVariableLength() {
        return lateSyncBoundary != null;
    }

    public final StoField getLateSyncBoundary() {
        return lateSyncBoundary;
    }

    public final int getLateSyncBoundaryMark() {
        return lateSyncBoundaryMark;
    }

    public final int getSerializedLength() {
        int len = 0;
        // Adds each field's current length, so late variable-length fields count at their present
        // in-memory size.
        for (StoField field : fields) len += field.getLength();
        return len;
    }

    public final ByteBuffer getBackingBuffer() {
        return buffer;
    }

    public final IStoBufferManager getBackingBufferManager() {
        return bufferManager;
    }

    /**
     * Backs the container by buffer: the fields before the late sync boundary are written there.
     */
    public final StoFieldContainer setBackingBuffer(ByteBuffer buffer) {
        if (buffer == null) {
            // A null buffer detaches every field and drops the manager too.
            clearBackingBuffer();
            bufferManager = null;
            return this;
        }
        this.buffer = buffer;
        int offset = 0;
        for (StoField field : fields) {
            // The boundary and later fields are left in memory; sync writes them.
            if (field == lateSyncBoundary) break;
            ensureCapacity(offset + field.getLength());
            // Uses this.buffer, not the parameter, since ensureCapacity may have moved the
            // container to a larger buffer from the manager.
            field.setBackingBuffer(this.buffer, offset);
            offset += field.getLength();
        }
        return this;
    }

    /**
     * As setBackingBuffer(buffer), emptying buffer (position 0, limit its capacity) first when
     * clear is set.
     */
    public final StoFieldContainer setBackingBuffer(ByteBuffer buffer, boolean clear) {
        // clear only resets position and limit to capacity, widening what ensureCapacity accepts;
        // the bytes stay.
        if (buffer != null && clear) buffer.clear();
        return setBackingBuffer(buffer);
    }

    /**
     * Moves the container to buffer, which holds its serialized fields: the fields take their
     * values from there.
     */
    public final StoFieldContainer changeBackingBuffer(ByteBuffer buffer) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        this.buffer = buffer;
        int pos = 0;
        boolean late = false;
        for (StoField field : fields) {
            if (field == lateSyncBoundary) late = true;
            if (late) {
                // Late fields only load their values from the buffer and stay unbacked; pinned
                // fields are attached and become backed at their offsets.
                field.loadValue(buffer, field.shiftForHeader(pos));
            } else {
                field.attach(buffer, pos);
            }
            // The length is taken after loading, so the next offset follows the value just read.
            pos += field.getLength();
        }
        return this;
    }

    /**
     * Moves the pinned fields to buffer, which holds a copy of the current buffer's bytes.
     */
    private final void moveTo(ByteBuffer buffer) {
        final ByteBuffer old = this.buffer;
        this.buffer = buffer;
        for (StoField field : fields) {
            // Only fields backed by the old buffer are rebound; late, unbacked fields are
            // untouched. Their offsets stay valid because ensureCapacity copied the bytes to the
            // same positions.
            if (field.getBackingBuffer() == old) field.rebind(buffer);
        }
    }

    public final StoFieldContainer clearBackingBuffer() {
        for (StoField field : fields) {
            if (field.getBackingBuffer() != null) field.clearBackingBuffer();
        }
        buffer = null;
        return this;
    }

    /**
     * Uses manager for the backing buffers from now on. A container without a backing buffer is
     * backed by one the manager gives now; one with a buffer keeps it until it needs a larger one.
     */
    public final StoFieldContainer setBackingBufferManager(IStoBufferManager manager) {
        if (manager == null) throw new IllegalArgumentException("buffer manager cannot be null");
        this.bufferManager = manager;
        if (this.buffer == null) {
            setBackingBuffer(manager.allocate(getSerializedLength()));
        }
        return this;
    }

    public final StoFieldContainer clearBackingBufferManager() {
        bufferManager = null;
        return this;
    }

    /**
     * Makes sure len bytes of the backing buffer can be written, through the buffer manager when
     * the buffer is too small.
     */
    private final void ensureCapacity(int len) {
        // Compares against the limit, not the capacity, so a buffer whose limit is below len goes
        // through the manager even when its capacity is large enough.
        if (buffer.limit() >= len) return;
        if (bufferManager == null) throw new EStoInsufficientSpaceException("backing buffer of " + buffer.limit() + " bytes cannot hold " + len + " bytes");
        // Read before allocate, which may release (and so wipe) the current buffer.
        final byte[] held = new byte[buffer.limit()];
        for (int i = 0; i < held.length; i++) held[i] = buffer.get(i);
        final ByteBuffer larger = bufferManager.allocate(len);
        // Example: limit 16 and len 40: 16 bytes are saved, allocate(40) may give 64 bytes, the 16
        // bytes land at the same offsets, and the pinned fields are rebound.
        if (larger.capacity() < len) throw new EStoInsufficientSpaceException("buffer manager gave " + larger.capacity() + " bytes for " + len + " bytes");
        // When the manager returns the same buffer, the bytes are still in it, so no copy or
        // rebind is needed.
        if (larger != buffer) {
            final int n = Math.min(held.length, larger.capacity());
            for (int i = 0; i < n; i++) larger.put(i, held[i]);
            moveTo(larger);
        }
        // After moveTo this is the new buffer; raising its limit to its capacity lets later
        // capacity checks pass.
        buffer.limit(buffer.capacity());
    }

    /**
     * Writes the late fields behind the pinned ones and sets the backing buffer's position (and
     * limit, when it is lower) at the end of the serialized fields.
     */
    public final StoFieldContainer sync() {
        if (buffer == null) {
            if (bufferManager == null) throw new IllegalStateException("container has no backing buffer");
            // Backing lazily also writes the pinned fields.
            setBackingBuffer(bufferManager.allocate(getSerializedLength()));
        }
        final int end = getSerializedLength();
        ensureCapacity(end);
        int pos = 0;
        boolean late = false;
        for (StoField field : fields) {
            if (field == lateSyncBoundary) late = true;
            // Pinned fields are already in the buffer at these offsets, so only the boundary and
            // later fields are written.
            if (late) field.write(buffer, pos);
            // Offsets run in field order from 0, matching where setBackingBuffer placed the pinned
            // fields.
            pos += field.getLength();
        }
        if (buffer.limit() < end) buffer.limit(buffer.capacity());
        // The position at end marks how many bytes hold serialized data.
        buffer.position(end);
        return this;
    }

    /**
     * Writes every field at offset of buffer without backing the container there, and sets the
     * buffer's position at the end of what was written.
     */
    public final StoFieldContainer sync(ByteBuffer buffer, int offset) {
        if (buffer == null) throw new IllegalArgumentException("buffer cannot be null");
        // An offset equal to the capacity is accepted, but then only an empty container fits.
        if (offset < 0 || offset > buffer.capacity()) throw new IllegalArgumentException("invalid offset [" + offset + "]");
        final int end = offset + getSerializedLength();
        // Checked against capacity; a limit that is too low is raised rather than rejected.
        if (buffer.capacity() < end) throw new EStoInsufficientSpaceException("buffer of " + buffer.capacity() + " bytes cannot hold " + end + " bytes");
        if (buffer.limit() < end) buffer.limit(buffer.capacity());
        // Writes every field, pinned or not, through write, which unlike StoField.sync does not
        // refuse backed fields.
        writeTo(buffer, offset);
        buffer.position(end);
        return this;
    }

    /**
     * A copy of this container that shares no field with it.
     */
    @Override
    public Object clone() {
        return StoCompoundField.copy(this);
    }

    /**
     * Writes every field at offset of buffer and returns the number of bytes written.
     */
    final int writeTo(ByteBuffer buffer, int offset) {
        int pos = offset;
        for (StoField field : fields) pos += field.write(buffer, pos);
        return pos - offset;
    }

    /**
     * Removes every field; the backing buffer and manager stay.
     */
    public final StoFieldContainer reset() {
        for (StoField field : fields) {
            // Detaching lets each field take its value from the buffer before the list is dropped,
            // so fields still referenced elsewhere keep their values unbacked.
            if (field.getBackingBuffer() != null) field.clearBackingBuffer();
        }
        fields.clear();
        fieldsByName.clear();
        lateSyncBoundary = null;
        lateSyncBoundaryMark = 0;
        // clear resets position and limit only; the old bytes stay until overwritten.
        if (buffer != null) buffer.clear();
        return this;
    }

    /**
     * Whether other holds the same fields, in the same order, with the same names and values.
     */
    public final boolean contentsEquals(StoFieldContainer other) {
        // Order matters: fields are compared pairwise by position, each by its class, name and
        // value.
        if (other == null || other.fields.size() != fields.size()) return false;
        for (int i = 0; i < fields.size(); i++) {
            if (!fields.get(i).contentsEquals(other.fields.get(i))) return false;
        }
        return true;
    }
}
