package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlPool;

/**
 * Pooled, reference-counted message type whose fields are decoded straight from a packet buffer by
 * desync. Instances come from a UtlPool through the nested Factory, and init returns them to an
 * empty state before reuse.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 3)
public final class Child2
		implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<Child2>, IChild2 {

	/**
	 * Backing store for the field objects below. init resets it so a reused instance carries no
	 * values from its previous use.
	 */
	private com.prilavia.xbuf.XbufFieldContainer _container;

	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<Enumeration> _fldEnumField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<IntEnumeration> _fldIntEnumField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<CharEnumeration> _fldCharEnumField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingField<StringEnumeration> _fldStringEnumField;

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

	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<Enumeration> _fldEnumArrayField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<IntEnumeration> _fldIntEnumArrayField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<CharEnumeration> _fldCharEnumArrayField;

	private final com.prilavia.xbuf.XbufVariableIntAdaptingListField<StringEnumeration> _fldStringEnumArrayField;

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

	private final Child3.Field _fldChildField;

	private final Child3.ListField _fldChildArrayField;

	/**
	 * One bit per field, serialized under the JSON name "_xFieldBitmask_". init zeroes every word,
	 * so a reused instance starts with no bits set.
	 */
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	/**
	 * Static, so one interest mask governs desync for every instance of this class. When null,
	 * every field is decoded. Otherwise bit i of word 0 selects the i-th field in desync order,
	 * bits 0 to 33, and a clear bit makes desync skip that field's bytes without decoding them.
	 */
	private static long[] _fieldInterestBitmask;

	private boolean _isDirty;

	/**
	 * Static hint bits shared by all instances. If bit 0x01 or 0x02 is set, desync returns 0 at
	 * once and reads nothing.
	 */
	private static int _optimizationHints;

	private UtlPool<Child2> _pool;

	private boolean readOnly;

	/**
	 * Passed to every fieldId and skip call in desync, alongside the buffer and position.
	 */
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

	/**
	 * Pool factory. createItem ignores its owner argument and always builds a fresh Child2.
	 * createItemArray only allocates the array, leaving every slot null.
	 */
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<Child2> {

		@Override
		public final Child2 createItem(Object owner) {
			return new Child2();
		}

		@Override
		public final Child2[] createItemArray(int size) {
			return new Child2[size];
		}
	}

	/**
	 * Decodes fields from buffer starting at the absolute offset startPosition and returns how
	 * many bytes were consumed. Fields must arrive in the order of the blocks below, and each
	 * block is tested only once. An id that matches no later block stops consumption, and the
	 * return value then points at that id with the rest of the buffer left unread. frameOnly is
	 * passed unchanged to every field's desync.
	 */
	@Override
	@SuppressWarnings("unused")
	public final int desync(
		com.prilavia.pkt.PktBuffer buffer,
		int startPosition,
		boolean frameOnly) {
		// Either hint bit ends decoding before the buffer is touched, so the caller sees zero
		// bytes consumed.
		if ((_optimizationHints & 0x01) == 0x01) {
			return 0;
		} else if ((_optimizationHints & 0x02) == 0x02) {
			return 0;
		}
		// Positions are absolute, so each end check compares startPosition + currentPosition
		// against the full buffer length. Example: startPosition 10 with length 10 returns 0
		// before any id is read.
		int bufferDataLength = buffer.getLength();

		// fields are read in a fixed order; fields outside the interest mask are skipped
		int currentPosition = 0;
		if (startPosition + currentPosition >= bufferDataLength) {
			return currentPosition;
		}
		// Peek at the id at the current position; currentPosition advances only when a block below
		// consumes a field.
		short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, startPosition + currentPosition,
				varintDesyncLength);
		// A mismatch falls through with fieldId unchanged, so the same id is compared against the
		// next block.
		if (fieldId != (short) 1) {
			// skip to the next id. 
		} else {
			// Interest bit 0 guards the first field. The null test lets every field be decoded
			// when no mask has been set.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 0)) == 0x0) {
				// Advancing by the skipped length keeps later ids aligned even though this field's
				// value is not decoded.
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldXRogType.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			// Stop once the position reaches the end of the data and return the bytes used so far;
			// no id is read at or past the buffer length.
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			// Load the next id only after the end check, so every block compares against a fresh
			// id.
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32752) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 1)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32750) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 2)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32748) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 3)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32746) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 4)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringEnumField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32744) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 5)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldBooleanField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32742) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 6)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldByteField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32740) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 7)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32738) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 8)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldShortField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32736) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 9)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32734) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 10)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldLongField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32732) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 11)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldFloatField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32730) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 12)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDoubleField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Ids are neither contiguous nor sorted: after 32730 this block expects 32725. A 32729
		// arriving here passes this block and is matched only later, by the double-array block.
		if (fieldId != (short) 32725) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 13)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDateField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32723) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 14)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCurrencyField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Order follows the blocks, not the id values: 32751 is expected here, after 32723. Any
		// scalar field sent after this one can no longer be matched, because its block has already
		// been passed.
		if (fieldId != (short) 32751) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 15)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32749) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 16)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32747) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 17)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32745) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 18)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringEnumArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32743) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 19)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldBooleanArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32741) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 20)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldByteArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32739) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 21)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCharArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32737) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 22)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldShortArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32735) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 23)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldIntArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32733) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 24)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldLongArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32731) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 25)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldFloatArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32729) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 26)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDoubleArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32728) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 27)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32727) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 28)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldStringArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32726) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 29)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldPooledStringField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32724) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 30)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldDateArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32722) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 31)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldCurrencyArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		if (fieldId != (short) 32721) {
			// skip to the next id. 
		} else {
			// Bits 32 and 33 need the long literal 1L. With an int 1 the shift count wraps, so 1
			// << 32 equals 1 and would test bit 0 instead. Example: 1L << 32 is 4294967296.
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 32)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldChildField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Last block. Its bit 33 is the highest used, so all 34 interest bits fit in word 0.
		if (fieldId != (short) 32720) {
			// skip to the next id. 
		} else {
			if (_fieldInterestBitmask != null
					&& (_fieldInterestBitmask[0] & (1L << 33)) == 0x0) {
				currentPosition += com.prilavia.xbuf.XbufField.skip(buffer,
						startPosition + currentPosition, varintDesyncLength);
			} else {
				currentPosition += _fldChildArrayField.desync(buffer,
						startPosition + currentPosition, frameOnly);
			}
			if (startPosition + currentPosition >= bufferDataLength) {
				return currentPosition;
			}
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,
					startPosition + currentPosition, varintDesyncLength);
		}

		// Reached once the final block is passed. Bytes from an unmatched id onward are left for
		// the caller.
		return currentPosition;
	}

	/**
	 * Returns this instance to an empty, writable, clean state for reuse, and returns it for
	 * chaining. Field references are cleared before the container reset; after that the bitmask is
	 * zeroed and the readOnly and dirty flags are cleared.
	 */
	@Override
	public final Child2 init() {
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	/**
	 * Records the pool the instance belongs to. getPool returns it unchanged, and init does not
	 * touch it.
	 */
	@Override
	public final Child2 setPool(UtlPool<Child2> pool) {
		this._pool = pool;
		return this;
	}

	@Override
	public final UtlPool<Child2> getPool() {
		return _pool;
	}

	/**
	 * Always true for this type, whatever the instance state.
	 */
	public final boolean isReferenceCounted() {
		return true;
	}
}
