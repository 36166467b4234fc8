package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
@SuppressWarnings("all")
public final class Child2 implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child2>, com.prilavia.adm.test.unit.xbuf.IChild2 {

	private com.prilavia.xbuf.XbufFieldContainer _container;

	/**
	 * Lets a UtlPool create new instances and the arrays it stores them in.
	 */
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child2> {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public final Child2 createItem(final Object pool) {
			// Always builds a fresh, empty instance and ignores the pool argument. The pool is
			// attached later through setPool.
			return new Child2();
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public final Child2[] createItemArray(final int size) {
			// Only allocates the array. Every slot starts as null.
			return new Child2[size];
		}
	}

	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _fldIntEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _fldStringEnumField;
	private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
	private final com.prilavia.xbuf.XbufVariableByteField _fldByteField;
	private final com.prilavia.xbuf.XbufVariableCharField _fldCharField;
	private final com.prilavia.xbuf.XbufVariableShortField _fldShortField;
	private final com.prilavia.xbuf.XbufVariableIntField _fldIntField;
	private final com.prilavia.xbuf.XbufVariableLongField _fldLongField;
	private final com.prilavia.xbuf.XbufFloatField _fldFloatField;
	private final com.prilavia.xbuf.XbufDoubleField _fldDoubleField;
	private final com.prilavia.xbuf.XbufVariableDateField _fldDateField;
	private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.Enumeration> _fldEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.IntEnumeration> _fldIntEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.CharEnumeration> _fldCharEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<com.prilavia.adm.test.unit.xbuf.StringEnumeration> _fldStringEnumArrayField;
	private final com.prilavia.xbuf.XbufVariableBooleanListField _fldBooleanArrayField;
	private final com.prilavia.xbuf.XbufVariableByteListField _fldByteArrayField;
	private final com.prilavia.xbuf.XbufVariableCharListField _fldCharArrayField;
	private final com.prilavia.xbuf.XbufVariableShortListField _fldShortArrayField;
	private final com.prilavia.xbuf.XbufVariableIntListField _fldIntArrayField;
	private final com.prilavia.xbuf.XbufVariableLongListField _fldLongArrayField;
	private final com.prilavia.xbuf.XbufFloatListField _fldFloatArrayField;
	private final com.prilavia.xbuf.XbufDoubleListField _fldDoubleArrayField;

	private final com.prilavia.xbuf.XbufStringField _fldStringField;
	private final com.prilavia.xbuf.XbufStringListField _fldStringArrayField;
	private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
	private final com.prilavia.xbuf.XbufVariableDateListField _fldDateArrayField;
	private final com.prilavia.xbuf.XbufCurrencyListField _fldCurrencyArrayField;

	private final com.prilavia.adm.test.unit.xbuf.Child3.Field _fldChildField;
	private final com.prilavia.adm.test.unit.xbuf.Child3.ListField _fldChildArrayField;

	/**
	 * Per-instance record of field state, serialized under the name "_xFieldBitmask_". One long
	 * covers 64 fields, and the 34 fields here all fall in element 0.
	 */
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	/**
	 * Static, so a mask set here governs decoding for every Child2 instance at once. When it is
	 * null, every field is decoded.
	 */
	private static long[] _fieldInterestBitmask;

	private boolean _isDirty;

	/**
	 * Static and shared by all instances. Either of the low two bits makes desync consume nothing.
	 */
	private static int _optimizationHints;

	// pool support
	private UtlPool<Child2> _pool;

	// internal flag to indicate if this instance is read-only
	private boolean readOnly;

	/**
	 * Passed to every fieldId and skip call in desync, so all reads within one decode share this
	 * one object.
	 */
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

	@Override
	@SuppressWarnings("unused")
	public final int desync(PktBuffer buffer, final int pos, final boolean frameOnly) {
		 // Returns 0 bytes consumed without reading the buffer when hint bit 1 or bit 2 is set.
		 if((_optimizationHints & 1) == 1) return 0; 
		 if((_optimizationHints & 2) == 2) return 0; 
		// len is the absolute end of the buffer. Every read position is pos + decodeOffset, and
		// decodeOffset is what gets returned.
		final int len = buffer.getLength();

		// fields are expected in encoding order; each present field is read or skipped, then the next id is peeked
		@SuppressWarnings("unused")
		int fld, decodeOffset = 0;
		// When pos is already at or past the end, nothing is read and 0 is returned.
		if (pos + decodeOffset >= len) return decodeOffset;
		fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);

		// Each block handles one field id, in the order the encoder writes them. The id 1 block
		// comes first, then ids that mostly descend from 32752. A field seen out of this order
		// matches no later block and is left unread.
		if (fld == 1) {
			// A field whose bit is clear in a non-null interest mask is still consumed by skip, so
			// the offset stays aligned for the next id. It just does not land in _fldXRogType.
			// Bits follow block order: bit 0 here, bit 1 for the next block, and so on.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldXRogType.desync(buffer, pos + decodeOffset, frameOnly);
			// This end-of-buffer check follows every field, so a buffer that ends after any field
			// returns the bytes consumed so far without peeking past len.
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		// Scalar fields take the even ids from 32752 down to 32730. The array fields that follow
		// take the odd ids from 32751 down to 32729.
		if (fld == 32752) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000002) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32750) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000004) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32748) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000008) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32746) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000010) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringEnumField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32744) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000020) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldBooleanField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32742) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000040) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldByteField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32740) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000080) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32738) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000100) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldShortField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32736) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000200) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32734) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000400) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldLongField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32732) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000800) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldFloatField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32730) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00001000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDoubleField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		// The date and currency ids fall out of the even/odd pattern used by the fields before
		// them. Matching goes strictly by these literal values.
		if (fld == 32725) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00002000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDateField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32723) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00004000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCurrencyField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32751) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00008000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32749) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00010000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32747) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00020000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32745) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00040000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringEnumArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32743) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00080000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldBooleanArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32741) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00100000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldByteArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32739) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00200000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCharArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32737) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00400000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldShortArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32735) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00800000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldIntArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32733) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x01000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldLongArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32731) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x02000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldFloatArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32729) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x04000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDoubleArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		// From here on the ids are tried in the descending order of this sequence, not grouped by
		// scalar and array.
		if (fld == 32728) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x08000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32727) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldStringArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32726) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldPooledStringField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32724) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40000000) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldDateArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32722) {
			// The mask must be a long literal. An int 0x80000000 is negative and would widen to
			// 0xFFFFFFFF80000000, which tests bits 31 to 63 instead of bit 31 alone.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80000000L) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldCurrencyArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32721) {
			// Bits 32 and 33 do not fit in an int, so these masks are long literals. Either child
			// field is skipped as a whole when its bit is clear.
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100000000l) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldChildField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}

		if (fld == 32720) {
			decodeOffset += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200000000l) == 0 ? com.prilavia.xbuf.XbufField.skip(buffer, pos + decodeOffset, varintDesyncLength) : _fldChildArrayField.desync(buffer, pos + decodeOffset, frameOnly);
			if (pos + decodeOffset >= len) return decodeOffset;
			fld = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + decodeOffset, varintDesyncLength);
		}
		// Reached once every block has been tried. Any id left unmatched, including ids unknown to
		// this type, ends decoding here, and the caller gets only the bytes consumed up to that
		// id.
		return decodeOffset;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2 init() {
		// Resets every piece of per-message state, so a pooled instance carries nothing over from
		// its previous use. The field references are cleared before the container they point into
		// is reset.
		clearFieldReferences();
		_container.reset();
		// Clears all field bits, so nothing from the previous use is reported as set.
		java.util.Arrays.fill(_fieldBitmask, 0L);
		// A reused instance can be written again even if its last use marked it read-only.
		readOnly = false;
		_isDirty = false;
		// Returns this, so a pool can hand out the result of init() directly.
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Child2 setPool(final UtlPool<Child2> pool) {
		// Stores the pool reference as given. Passing null detaches the instance, and getPool then
		// returns null.
		_pool = pool;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final UtlPool<Child2> getPool() {
		return _pool;
	}
}
