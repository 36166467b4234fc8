package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

	private final void writeSyncMethod(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {
		// A type that is not a collection is cast to AdmEntity, so any other scoped type fails
		// here. @Override is emitted only for collections and non-embedded entities.
		if (!(type instanceof AdmCollection) && ((AdmEntity)type).isEmbedded()) {
			writer.println("    final public void sync() {");
		} else {
			writer.println("    @Override");
			writer.println("    final public void sync() {");
		}
		// Sparse content hands the work to the container and returns before the dirty check.
		writer.println("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {_container.sync(); return;}");

		writer.println("        if (!_isDirty) {return;}");
		// The synced-field count picks the branch. Only when at least one inline field exists are
		// the buffer, position and hasValues locals emitted.
		if (getSyncedFieldCount(type, fields) > 0) {
			writer.println("        final PktBuffer buffer = _container.getBackingBuffer();");
			writer.println("        int pos = _container.syncPrepare();");
			writer.println("        try {");
			// A return here still runs the finally block, so syncDone is called and the dirty flag
			// cleared even when nothing is written.
			writer.println("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");

			boolean first = true;
			Iterator<AdmField> flditr = fields.iterator();
			while (flditr.hasNext()) {
				AdmField field = flditr.next();
				if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
					|| field.getType() instanceof AdmCollection) {
					continue;
				}
				if (first) {
					writer.println("            final boolean[] hasValues = _container.getHasValues();");
					first = false;
				}
				// The field index is emitted as a literal. Only fields at or past
				// _lateSyncBoundary that currently hold a value are written.
				writer.println("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index]) {");
				// Each field's sync returns the bytes it wrote, so pos moves past it before the
				// next field.
				writer.println("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
				writer.println("            }");
			}
			writer.println("        }");
			writer.println("        finally {");
			writer.println("            _container.syncDone();");
			writer.println("            _isDirty = false;");
			writer.println("        }");
			writer.println("    }");
		} else {
			writer.println("        _container.syncPrepare();");
			writer.println("        _container.syncDone();");
			writer.println("        _isDirty = false;");
			writer.println("    }");
		}
	}

	/**
	 * Counts the fields encoded inline: everything except non-embedded entities and collections.
	 * Returns 0 for an empty list.
	 */
	final int getSyncedFieldCount(AdmScopedType entity, List<AdmField> fields) {
		int syncedFieldCount = 0;
		Iterator<AdmField> flditr = fields.iterator();
		while (flditr.hasNext()) {
			AdmField field = flditr.next();
			if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
				|| field.getType() instanceof AdmCollection) {
				continue;
			} else {
				syncedFieldCount++;
			}
		}
		return syncedFieldCount;
	}

	private final void writeIsPooledMethod(PrintWriter writer)
	{
		writer.println("    @Override");
		writer.println("    final protected boolean isPooled() {");
		// Pooled only when there is a packet and that packet belongs to a pool.
		writer.println("        return _packet != null && _packet.getPool() != null;");
		writer.println("    }");
	}

	/**
	 * The order here sets the order in which these methods appear in the generated source.
	 */
	private final void writeMessageViewSerializerMethods(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {

		writer.println("    // ----- MessageView methods -----");

		writeSerializeToByteArrayMethod(type, writer);
		writeSerializeToByteBufferMethod(type, writer);
		writeSerializeToPacketMethod(type, writer);

		writeDeserializeFromByteArrayMethod(type, writer);
		writeDeserializeFromByteBufferMethod(type, writer);
		writeDeserializeFromPacketMethod(type, writer);

		writeSyncMethod(type, fields, writer);
		writeIsPooledMethod(writer);

		writer.println("    // ----- MessageView methods -----");
	}

	private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public boolean isBufferBacked() {");
		writer.println("        return true;");
		writer.println("    }");
	}

	private final void writeEmbeddedEntitySerializeToPacketBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final private int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {");
		// sync runs first so pending field changes reach the backing buffer before its length is
		// read and copied. The return value is the byte count written at offset.
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final int length = containerBuffer.getLength();");
		writer.println("        buffer.putFrom(offset, containerBuffer, 0, length);");
		writer.println("        return length;");
		writer.println("    }");
	}

	private final void writeEmbeddedEntitySerializeToByteArrayMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public byte[] serializeToByteArray() {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final byte[] array = new byte[containerBuffer.getLength()];");
		writer.println("        containerBuffer.getTo(0, array, 0, array.length);");
		writer.println("        return array;");
		writer.println("    }");
	}

	private final void writeEmbeddedEntitySerializeToByteBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public ByteBuffer serializeToByteBuffer() {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		// The buffer is sized to exactly the container's content length.
		writer.println("        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());");
		writer.println("        containerBuffer.getTo(0, buffer, buffer.capacity());");
		writer.println("        return buffer;");
		writer.println("    }");
		writer.println("    ");
		writer.println("    final public IOBuffer serializeToIOBuffer(final boolean useNative) {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);");
		writer.println("        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());");
		writer.println("        return ioBuffer;");
		writer.println("    }");
	}

	private final void writeEmbeddedEntityGetSerializeToNativeLength(AdmScopedType type, PrintWriter writer) {
		writer.println("    @JsonIgnore");
		// Calls sync so the reported length includes unsynced changes.
		writer.println("    final public int getSerializeToNativeLength() {");
		writer.println("        sync();");
		writer.println("        return _container.getBackingBuffer().getLength();");
		writer.println("    }");
	}

	private final void writeEmbeddedEntitySerializeToNativeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public int serializeToNative(final long address, final int addressOffset) {");
		writer.println("        sync();");
		writer.println("        final PktBuffer containerBuffer = _container.getBackingBuffer();");
		writer.println("        final int length = containerBuffer.getLength();");
		writer.println("        containerBuffer.getToNative(0, address, addressOffset, length);");
		writer.println("        return length;");
		writer.println("    }");
	}

	private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(AdmScopedType type, PrintWriter writer) {
		// The one-argument overload below defaults to XbufDesyncPolicy.Copy.
		writer.println("    final public " + type.getName() + " deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy) {");
		// Field references are cleared and the container reset before the new bytes are copied in
		// and desynced. The object is then not dirty, since it matches its buffer.
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromByteArray(final byte[] array) {");
		writer.println("        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final private " + type.getName() + " deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final private " + type.getName() + " deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {");
		writer.println("        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public " + type.getName() + " deserializeFromByteBuffer(final ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
		writer.println("        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy) {");
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");
		writer.println("        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
		writer.println("        _container.desync(desyncPolicy);");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length) {");
		writer.println("        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);");
		writer.println("    }");
	}

	/**
	 * Embedded entities get their own serialize and deserialize bodies that copy their container
	 * buffer, plus the shared sync.
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {

		writer.println("    // ----- Serializer/Deserializer methods -----");

		// serialize methods
		writeEmbeddedEntitySerializeToPacketBufferMethod(entity, writer);
		writeEmbeddedEntitySerializeToByteArrayMethod(entity, writer);
		writeEmbeddedEntitySerializeToByteBufferMethod(entity, writer);
		writeEmbeddedEntityIsBufferBacked(entity, writer);
		writeEmbeddedEntityGetSerializeToNativeLength(entity, writer);
		writeEmbeddedEntitySerializeToNativeMethod(entity, writer);

		// deserialize methods
		writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, writer);
		writeEmbeddedEntityDeserializeFromNativeMethod(entity, writer);

		// sync method
		writeSyncMethod(entity, fields, writer);

		writer.println("    // ----- Serializer/Deserializer methods -----");
	}

	private final void writeImplementedIXbufDesyncerMethods(AdmScopedType type, List<AdmField> fields, PrintWriter writer) {

		// One scratch holder per instance is reused by every fieldId and skip call in desync.
		writer.println("    final private XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();");
		writer.println("    @Override");
		writer.println("    final public int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {");
		// Under either sparse hint, desync consumes no bytes and returns 0.
		writer.println("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {return 0;}");
		writer.println("        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {return 0;}");
		writer.println("        final int limit = buffer.getLength();");
		writer.println("        int len = 0;");
		// With no bytes left at pos, 0 is returned and no field id is read.
		writer.println("        if ((pos + len) >= limit) {return len;}");
		if (getSyncedFieldCount(type, fields) > 0) {
			writer.println("        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
			Iterator<AdmField> flditr = fields.iterator();
			while (flditr.hasNext()) {
				AdmField field = flditr.next();
				// Keep this filter identical to the ones in writeSyncMethod and
				// getSyncedFieldCount. Non-embedded entities and collections are not encoded
				// inline, so they are neither synced nor desynced here.
				if ((field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
					|| field.getType() instanceof AdmCollection) {
					continue;
				}
				// The emitted ifs run in field-list order, and each matching one consumes its
				// field and reads the next id. Wire fields are therefore recognised only in that
				// order. An id that matches no later if is not consumed, and desync returns the
				// length read so far.
				writer.println("        if (id == " + field.getId() + ") {");
				// Interest is a bitmask split into 64-bit words: the field index shifted right by
				// 6 picks the word, and the low 6 bits pick the bit. For index 70 that is word 1,
				// bit 6. A null mask means every field is desynced; an uninterested field is still
				// skipped, so later fields stay aligned.
				writer.println("            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 0x3F) + ")) != 0) ? " + fieldFldVarName(field) + ".desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);");
				writer.println("            if ((pos + len) >= limit) {return len;}");
				writer.println("            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
				writer.println("        }");
			}
		} else {
			writer.println("        XbufField.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		writer.println("        return len;");
		writer.println("    }");
	}

	private final void writePoolingMethods(AdmEntity entity, PrintWriter writer) {
		writer.println("    // ----- Pooling related methods -----");
		writer.println("    @Override");
		writer.println("    final public " + entity.getName() + " init() {");
		// Resets the instance for reuse: references, container contents, field bitmask, read-only
		// flag and dirty flag.
		writer.println("        clearFieldReferences();");
		writer.println("        _container.reset();");

        writeFieldBitmaskClearer(writer, "");

		writer.println("        readOnly = false;");
		writer.println("        _isDirty = false;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    final public " + entity.getName() + " setPool(final UtlPool<" + entity.getName() + "> pool) {");
		writer.println("        _pool = pool;");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    @Override");
		writer.println("    final public UtlPool<" + entity.getName() + "> getPool() {");
		writer.println("        return _pool;");
		writer.println("    }");
		writer.println("    final public boolean isReferenceCounted() {");
		writer.println("        return true;");
		writer.println("    }");
		writer.println("    final public " + entity.getName() + " acquire() {");
		writer.println("        final int val = _ownershipCount.incrementAndGet();");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onAcquire(val);");
		writer.println("        }");
		// The count is already incremented when this check runs. Going from 0 to 1 on a pooled
		// entity means it was in the pool; for example, 1 becomes 2 and is fine, but 0 becomes 1
		// and throws.
		writer.println("        if (val <= 1 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
		writer.println("        }");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    final public int getOwnerCount() {");
		writer.println("        return _ownershipCount.get();");
		writer.println("    }");
		writer.println("    final public void dispose() {");
		writer.println("        final int val = _ownershipCount.decrementAndGet();");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onDispose(val);");
		writer.println("        }");
		writer.println("        if (val < 0 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
		writer.println("        }");
		// Only the dispose that brings the count to exactly 0 returns the entity to its pool. A
		// further dispose drops it to -1 and throws above.
		writer.println("        if (val == 0 && _pool != null) {");
		writer.println("            _pool.put(this);");
		writer.println("        }");
		writer.println("    }");
		writer.println("    final private " + entity.getName() + " undispose() {");
		// The count is forced to 1 before the check, so it stays 1 even when the exception is
		// thrown.
		writer.println("        final int val = _ownershipCount.getAndSet(1);");
		writer.println("        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		writer.println("            _refTracker.onInit(1);");
		writer.println("        }");
		writer.println("        if (val != 0 && _pool != null) {");
		writer.println("            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
		writer.println("        }");
		writer.println("        return this;");
		writer.println("    }");
		writer.println("    // ----- Pooling related methods -----");
	}

	private final void writeGetContentEncodingMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public EncodingType getContentEncodingType() {");
		writer.println("        return EncodingType.Xbuf;");
		writer.println("    }");
	}

	private final void writeSerializeMethod(AdmScopedType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public PktPacket serialize() {");
		writer.println("        return serializeToPacket();");
		writer.println("    }");
	}

	private final void writeDeserializeMethod(AdmFactoryType type, PrintWriter writer) {
		writer.println("    @Override");
		writer.println("    final public " + type.getJavaTypeName() + " deserialize(final PktPacket packet) {");
		writer.println("        return deserializeFromPacket(packet);");
		writer.println("    }");
	}

}
