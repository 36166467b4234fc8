package com.prilavia.adm.test.unit.style2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 4)
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.0.0", admVersion = "nvx-rumi-adm v4.0 (build 215)", date = "12/11/20 4:05 AM", buildInfo = "${build.version.string}")
@JsonPropertyOrder({ 
	"enumField", 
	"intEnumField", 
	"charEnumField", 
	"stringEnumField", 
	"booleanField", 
	"byteField", 
	"charField", 
	"shortField", 
	"intField", 
	"longField", 
	"floatField", 
	"doubleField", 
	"dateField", 
	"currencyField", 
	"enumArrayField", 
	"intEnumArrayField", 
	"charEnumArrayField", 
	"stringEnumArrayField", 
	"booleanArrayField", 
	"byteArrayField", 
	"charArrayField", 
	"shortArrayField", 
	"intArrayField", 
	"longArrayField", 
	"floatArrayField", 
	"doubleArrayField", 
	"stringField", 
	"stringArrayField", 
	"pooledStringField", 
	"dateArrayField", 
	"currencyArrayField" 
})
public class Child3 implements IChild3 {

	public final static Child3 [] EMPTY_ARRAY = new Child3[0];

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	private boolean readOnly;
	private Model.Child3 _protoMessage;
	private Model.Child3.Builder _protoBuilder;
	private Enumeration[] _enumArrayField;
	private IntEnumeration[] _intEnumArrayField;
	private CharEnumeration[] _charEnumArrayField;
	private StringEnumeration[] _stringEnumArrayField;
	private boolean[] _booleanArrayField;
	private byte[] _byteArrayField;
	private char[] _charArrayField;
	private short[] _shortArrayField;
	private int[] _intArrayField;
	private long[] _longArrayField;
	private float[] _floatArrayField;
	private double[] _doubleArrayField;
	private String[] _stringArrayField;
	private Date[] _dateArrayField;
	private Currency[] _currencyArrayField;

	public Child3() {
		super();
	}

	Child3(final Model.Child3 protoMessage) {
		super();
		if (protoMessage != null) {
			message(protoMessage);
		}
	}

	public static Child3 create() {
		return new Child3();
	}

	public static Child3 createFromProtoMessage(final Model.Child3 protoMessage) {
		return new Child3(protoMessage);
	}

	public static Child3 createFromSerializedProtoMessage(
	        final	ByteBuffer serializedProtoMessage) {
		
		try {
			final CodedInputStream cis =
			    CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return new Child3(Model.Child3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public static Child3 createFromSerializedProtoMessage(
	        final	byte[] serializedProtoMessage) {
		
		try {
			return new Child3(Model.Child3.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public static Child3 createFromSerializedProtoMessage(
	        final	PktPacket serializedProtoMessage) {
		
		try {
			final IOElasticBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return new Child3(Model.Child3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	public static Child3 createFrom(
	        final	byte[] serializedBuffer) {
		
		return createFromSerializedProtoMessage(serializedBuffer);
	}

	private final void clearCachedFieldValues() {
		_enumArrayField = null;
		_intEnumArrayField = null;
		_charEnumArrayField = null;
		_stringEnumArrayField = null;
		_booleanArrayField = null;
		_byteArrayField = null;
		_charArrayField = null;
		_shortArrayField = null;
		_intArrayField = null;
		_longArrayField = null;
		_floatArrayField = null;
		_doubleArrayField = null;
		_stringArrayField = null;
		_dateArrayField = null;
		_currencyArrayField = null;
	}

	public final void clearContent() {
		clearEnumField();
		clearIntEnumField();
		clearCharEnumField();
		clearStringEnumField();
		clearBooleanField();
		clearByteField();
		clearCharField();
		clearShortField();
		clearIntField();
		clearLongField();
		clearFloatField();
		clearDoubleField();
		clearDateField();
		clearCurrencyField();
		clearEnumArrayField();
		clearIntEnumArrayField();
		clearCharEnumArrayField();
		clearStringEnumArrayField();
		clearBooleanArrayField();
		clearByteArrayField();
		clearCharArrayField();
		clearShortArrayField();
		clearIntArrayField();
		clearLongArrayField();
		clearFloatArrayField();
		clearDoubleArrayField();
		clearStringField();
		clearStringArrayField();
		clearPooledStringField();
		clearDateArrayField();
		clearCurrencyArrayField();
	}

	public final void syncFieldBitmask() {
		if (hasBooleanField()) {
			_fieldBitmask[0] |= 0x0000000000000010L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000010L;
		}
		if (hasByteField()) {
			_fieldBitmask[0] |= 0x0000000000000020L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000020L;
		}
		if (hasCharField()) {
			_fieldBitmask[0] |= 0x0000000000000040L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000040L;
		}
		if (hasShortField()) {
			_fieldBitmask[0] |= 0x0000000000000080L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000080L;
		}
		if (hasIntField()) {
			_fieldBitmask[0] |= 0x0000000000000100L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000100L;
		}
		if (hasLongField()) {
			_fieldBitmask[0] |= 0x0000000000000200L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000200L;
		}
		if (hasFloatField()) {
			_fieldBitmask[0] |= 0x0000000000000400L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000400L;
		}
		if (hasDoubleField()) {
			_fieldBitmask[0] |= 0x0000000000000800L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000000800L;
		}
		if (hasDateField()) {
			_fieldBitmask[0] |= 0x0000000000001000L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000001000L;
		}
		if (hasCurrencyField()) {
			_fieldBitmask[0] |= 0x0000000000002000L;
		} else {
			_fieldBitmask[0] &= ~0x0000000000002000L;
		}
		if (hasStringField()) {
			_fieldBitmask[0] |= 0x0000000004000000L;
		} else {
			_fieldBitmask[0] &= ~0x0000000004000000L;
		}
		if (hasPooledStringField()) {
			_fieldBitmask[0] |= 0x0000000010000000L;
		} else {
			_fieldBitmask[0] &= ~0x0000000010000000L;
		}
	}

	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) {
			clearBooleanField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) {
			clearByteField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) {
			clearCharField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) {
			clearShortField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) {
			clearIntField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) {
			clearLongField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) {
			clearFloatField();
		}
		if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) {
			clearDoubleField();
		}
		if ((_fieldBitmask[0] & 0x0000000000001000L) == 0) {
			clearDateField();
		}
		if ((_fieldBitmask[0] & 0x0000000000002000L) == 0) {
			clearCurrencyField();
		}
		if ((_fieldBitmask[0] & 0x0000000004000000L) == 0) {
			clearStringField();
		}
		if ((_fieldBitmask[0] & 0x0000000010000000L) == 0) {
			clearPooledStringField();
		}
	}

	private final Model.Child3.Builder builder() {
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
			}
			return _protoBuilder;
		} else if (_protoMessage != null) {
			_protoBuilder = Model.Child3.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoMessage = null;
			return _protoBuilder;
		}
		_protoBuilder = Model.Child3.newBuilder();
		return _protoBuilder;
	}

	public final Model.Child3 message() {
		if (_protoMessage != null) {
			return _protoMessage;
		} else if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		_protoBuilder = Model.Child3.newBuilder();
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	private final Model.Child3OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		else if (_protoMessage != null) {
			return _protoMessage;
		}
		_protoBuilder = Model.Child3.newBuilder();
		return _protoBuilder;
	}

	private final void message(Model.Child3 val) {
		_protoMessage = val;
		_protoBuilder = null;
	}

	public final boolean isDirty() {
		return _protoBuilder != null || _protoMessage == null;
	}

	public final void setAsReadOnly() {
		readOnly = true;
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	public static final int getEnumFieldFieldId() {
		return 32737;	}

	@JsonProperty("enumField")
	public void setEnumField(Enumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setEnumField(Model.Enumeration.valueOf(val.val));
		}
		else {
			builder().clearEnumField();
		}
	}

	@JsonIgnore
	public Child3 enumField(Enumeration val) {
		setEnumField(val);
		return this;
	}

	@JsonProperty("enumField")
	@JsonInclude(Include.NON_NULL)
	@SuppressWarnings("null")
	public Enumeration getEnumField() {
		final var val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
		return val == null ? null : Enumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public Enumeration getEnumFieldOrThrow() {
		if (!hasEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getEnumField();
	}

	@JsonIgnore
	public Enumeration getEnumField(
	        final Enumeration defaultIfNotSet) {
		
		return hasEnumField() ? getEnumField() : defaultIfNotSet;
	}

	public void clearEnumField() {
		builder().clearEnumField();
	}

	public boolean hasEnumField() {
		return messageOrBuilder().hasEnumField();
	}

	public static final int getIntEnumFieldFieldId() {
		return 32735;	}

	@JsonProperty("intEnumField")
	public void setIntEnumField(IntEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setIntEnumField(Model.IntEnumeration.valueOf(val.val));
		}
		else {
			builder().clearIntEnumField();
		}
	}

	@JsonIgnore
	public Child3 intEnumField(IntEnumeration val) {
		setIntEnumField(val);
		return this;
	}

	@JsonProperty("intEnumField")
	@JsonInclude(Include.NON_NULL)
	@SuppressWarnings("null")
	public IntEnumeration getIntEnumField() {
		final var val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
		return val == null ? null : IntEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public IntEnumeration getIntEnumFieldOrThrow() {
		if (!hasIntEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntEnumField();
	}

	@JsonIgnore
	public IntEnumeration getIntEnumField(
	        final IntEnumeration defaultIfNotSet) {
		
		return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
	}

	public void clearIntEnumField() {
		builder().clearIntEnumField();
	}

	public boolean hasIntEnumField() {
		return messageOrBuilder().hasIntEnumField();
	}

	public static final int getCharEnumFieldFieldId() {
		return 32733;	}

	@JsonProperty("charEnumField")
	public void setCharEnumField(CharEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setCharEnumField(Model.CharEnumeration.valueOf(val.val));
		}
		else {
			builder().clearCharEnumField();
		}
	}

	@JsonIgnore
	public Child3 charEnumField(CharEnumeration val) {
		setCharEnumField(val);
		return this;
	}

	@JsonProperty("charEnumField")
	@JsonInclude(Include.NON_NULL)
	@SuppressWarnings("null")
	public CharEnumeration getCharEnumField() {
		final var val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
		return val == null ? null : CharEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public CharEnumeration getCharEnumFieldOrThrow() {
		if (!hasCharEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharEnumField();
	}

	@JsonIgnore
	public CharEnumeration getCharEnumField(
	        final CharEnumeration defaultIfNotSet) {
		
		return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
	}

	public void clearCharEnumField() {
		builder().clearCharEnumField();
	}

	public boolean hasCharEnumField() {
		return messageOrBuilder().hasCharEnumField();
	}

	public static final int getStringEnumFieldFieldId() {
		return 32731;	}

	@JsonProperty("stringEnumField")
	public void setStringEnumField(StringEnumeration val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setStringEnumField(Model.StringEnumeration.valueOf(val.val));
		}
		else {
			builder().clearStringEnumField();
		}
	}

	@JsonIgnore
	public Child3 stringEnumField(StringEnumeration val) {
		setStringEnumField(val);
		return this;
	}

	@JsonProperty("stringEnumField")
	@JsonInclude(Include.NON_NULL)
	@SuppressWarnings("null")
	public StringEnumeration getStringEnumField() {
		final var val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
		return val == null ? null : StringEnumeration.fromValue(val.getNumber());
	}

	@JsonIgnore
	public StringEnumeration getStringEnumFieldOrThrow() {
		if (!hasStringEnumField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringEnumField();
	}

	@JsonIgnore
	public StringEnumeration getStringEnumField(
	        final StringEnumeration defaultIfNotSet) {
		
		return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
	}

	public void clearStringEnumField() {
		builder().clearStringEnumField();
	}

	public boolean hasStringEnumField() {
		return messageOrBuilder().hasStringEnumField();
	}

	public static final int getBooleanFieldFieldId() {
		return 32729;	}

	@JsonProperty("booleanField")
	public void setBooleanField(
	        final boolean val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setBooleanField(val);
	}

	@JsonIgnore
	public Child3 booleanField(
	        final boolean val) {
		
		setBooleanField(val);
		return this;
	}

	@JsonProperty("booleanField")
	@JsonInclude(Include.ALWAYS)
	public boolean getBooleanField() {
		return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
	}

	@JsonIgnore
	public boolean getBooleanFieldOrThrow() {
		if (!hasBooleanField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getBooleanField();
	}

	@JsonIgnore
	public boolean getBooleanField(
	        final boolean defaultIfNotSet) {
		
		return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
	}

	public void clearBooleanField() {
		builder().clearBooleanField();
	}

	public boolean hasBooleanField() {
		return messageOrBuilder().hasBooleanField();
	}

	public static final int getByteFieldFieldId() {
		return 32727;	}

	@JsonProperty("byteField")
	public void setByteField(
	        final byte val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setByteField(val);
	}

	@JsonIgnore
	public Child3 byteField(
	        final byte val) {
		
		setByteField(val);
		return this;
	}

	@JsonProperty("byteField")
	@JsonInclude(Include.ALWAYS)
	public byte getByteField() {
		return messageOrBuilder().hasByteField() ? (byte) messageOrBuilder().getByteField() : (byte) 0;
	}

	@JsonIgnore
	public byte getByteFieldOrThrow() {
		if (!hasByteField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getByteField();
	}

	@JsonIgnore
	public byte getByteField(
	        final byte defaultIfNotSet) {
		
		return hasByteField() ? getByteField() : defaultIfNotSet;
	}

	public void clearByteField() {
		builder().clearByteField();
	}

	public boolean hasByteField() {
		return messageOrBuilder().hasByteField();
	}

	public static final int getCharFieldFieldId() {
		return 32725;	}

	@JsonProperty("charField")
	public void setCharField(
	        final char val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setCharField(val);
	}

	@JsonIgnore
	public Child3 charField(
	        final char val) {
		
		setCharField(val);
		return this;
	}

	@JsonProperty("charField")
	@JsonInclude(Include.ALWAYS)
	public char getCharField() {
		return messageOrBuilder().hasCharField() ? (char) messageOrBuilder().getCharField() : '\u0000';
	}

	@JsonIgnore
	public char getCharFieldOrThrow() {
		if (!hasCharField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCharField();
	}

	@JsonIgnore
	public char getCharField(
	        final char defaultIfNotSet) {
		
		return hasCharField() ? getCharField() : defaultIfNotSet;
	}

	public void clearCharField() {
		builder().clearCharField();
	}

	public boolean hasCharField() {
		return messageOrBuilder().hasCharField();
	}

	public static final int getShortFieldFieldId() {
		return 32723;	}

	@JsonProperty("shortField")
	public void setShortField(
	        final short val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setShortField(val);
	}

	@JsonIgnore
	public Child3 shortField(
	        final short val) {
		
		setShortField(val);
		return this;
	}

	@JsonProperty("shortField")
	@JsonInclude(Include.ALWAYS)
	public short getShortField() {
		return messageOrBuilder().hasShortField() ? (short) messageOrBuilder().getShortField() : (short) 0;
	}

	@JsonIgnore
	public short getShortFieldOrThrow() {
		if (!hasShortField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getShortField();
	}

	@JsonIgnore
	public short getShortField(
	        final short defaultIfNotSet) {
		
		return hasShortField() ? getShortField() : defaultIfNotSet;
	}

	public void clearShortField() {
		builder().clearShortField();
	}

	public boolean hasShortField() {
		return messageOrBuilder().hasShortField();
	}

	public static final int getIntFieldFieldId() {
		return 32721;	}

	@JsonProperty("intField")
	public void setIntField(
	        final int val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setIntField(val);
	}

	@JsonIgnore
	public Child3 intField(
	        final int val) {
		
		setIntField(val);
		return this;
	}

	@JsonProperty("intField")
	@JsonInclude(Include.ALWAYS)
	public int getIntField() {
		return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
	}

	@JsonIgnore
	public int getIntFieldOrThrow() {
		if (!hasIntField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getIntField();
	}

	@JsonIgnore
	public int getIntField(
	        final int defaultIfNotSet) {
		
		return hasIntField() ? getIntField() : defaultIfNotSet;
	}

	public void clearIntField() {
		builder().clearIntField();
	}

	public boolean hasIntField() {
		return messageOrBuilder().hasIntField();
	}

	public static final int getLongFieldFieldId() {
		return 32719;	}

	@JsonProperty("longField")
	public void setLongField(
	        final long val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setLongField(val);
	}

	@JsonIgnore
	public Child3 longField(
	        final long val) {
		
		setLongField(val);
		return this;
	}

	@JsonProperty("longField")
	@JsonInclude(Include.ALWAYS)
	public long getLongField() {
		return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
	}

	@JsonIgnore
	public long getLongFieldOrThrow() {
		if (!hasLongField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getLongField();
	}

	@JsonIgnore
	public long getLongField(
	        final long defaultIfNotSet) {
		
		return hasLongField() ? getLongField() : defaultIfNotSet;
	}

	public void clearLongField() {
		builder().clearLongField();
	}

	public boolean hasLongField() {
		return messageOrBuilder().hasLongField();
	}

	public static final int getFloatFieldFieldId() {
		return 32717;	}

	@JsonProperty("floatField")
	public void setFloatField(
	        final float val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setFloatField(val);
	}

	@JsonIgnore
	public Child3 floatField(
	        final float val) {
		
		setFloatField(val);
		return this;
	}

	@JsonProperty("floatField")
	@JsonInclude(Include.ALWAYS)
	public float getFloatField() {
		return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0F;
	}

	@JsonIgnore
	public float getFloatFieldOrThrow() {
		if (!hasFloatField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getFloatField();
	}

	@JsonIgnore
	public float getFloatField(
	        final float defaultIfNotSet) {
		
		return hasFloatField() ? getFloatField() : defaultIfNotSet;
	}

	public void clearFloatField() {
		builder().clearFloatField();
	}

	public boolean hasFloatField() {
		return messageOrBuilder().hasFloatField();
	}

	public static final int getDoubleFieldFieldId() {
		return 32715;	}

	@JsonProperty("doubleField")
	public void setDoubleField(
	        final double val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		builder().setDoubleField(val);
	}

	@JsonIgnore
	public Child3 doubleField(
	        final double val) {
		
		setDoubleField(val);
		return this;
	}

	@JsonProperty("doubleField")
	@JsonInclude(Include.ALWAYS)
	public double getDoubleField() {
		return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0d;
	}

	@JsonIgnore
	public double getDoubleFieldOrThrow() {
		if (!hasDoubleField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDoubleField();
	}

	@JsonIgnore
	public double getDoubleField(
	        final double defaultIfNotSet) {
		
		return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
	}

	public void clearDoubleField() {
		builder().clearDoubleField();
	}

	public boolean hasDoubleField() {
		return messageOrBuilder().hasDoubleField();
	}

	public static final int getDateFieldFieldId() {
		return 32710;	}

	@JsonProperty("dateField")
	public void setDateField(Date val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setDateField(val.getTime());
		}
		else {
			builder().clearDateField();
		}
	}

	@JsonIgnore
	public Child3 dateField(Date val) {
		setDateField(val);
		return this;
	}

	@JsonProperty("dateField")
	@JsonInclude(Include.NON_NULL)
	public Date getDateField() {
		return messageOrBuilder().hasDateField() ? new Date(messageOrBuilder().getDateField()) : null;
	}

	public void setDateFieldAsTimestamp(
	        final long val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val >= 0) {
			builder().setDateField(val);
		}
		else {
			builder().clearDateField();
		}
	}

	public long getDateFieldAsTimestamp() {
		return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
	}

	@JsonIgnore
	public Date getDateFieldOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateField();
	}

	@JsonIgnore
	public long getDateFieldAsTimestampOrThrow() {
		if (!hasDateField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getDateFieldAsTimestamp();
	}

	@JsonIgnore
	public Date getDateField(
	        final Date defaultIfNotSet) {
		
		return hasDateField() ? getDateField() : defaultIfNotSet;
	}

	@JsonIgnore
	public long getDateFieldAsTimestamp(
	        final long defaultIfNotSet) {
		
		return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
	}

	public void clearDateField() {
		builder().clearDateField();
	}

	public boolean hasDateField() {
		return messageOrBuilder().hasDateField();
	}

	public static final int getCurrencyFieldFieldId() {
		return 32708;	}

	@JsonProperty("currencyField")
	public void setCurrencyField(Currency val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setCurrencyField(val.getCurrencyCode());
		}
		else {
			builder().clearCurrencyField();
		}
	}

	@JsonIgnore
	public Child3 currencyField(Currency val) {
		setCurrencyField(val);
		return this;
	}

	@JsonProperty("currencyField")
	@JsonInclude(Include.NON_NULL)
	public Currency getCurrencyField() {
		return messageOrBuilder().hasCurrencyField() ? Currency.getInstance(messageOrBuilder().getCurrencyField())
		        : null;
	}

	@JsonIgnore
	public Currency getCurrencyFieldOrThrow() {
		if (!hasCurrencyField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getCurrencyField();
	}

	@JsonIgnore
	public Currency getCurrencyField(
	        final Currency defaultIfNotSet) {
		
		return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
	}

	public void clearCurrencyField() {
		builder().clearCurrencyField();
	}

	public boolean hasCurrencyField() {
		return messageOrBuilder().hasCurrencyField();
	}

	public static final int getEnumArrayFieldFieldId() {
		return 32736;	}

	@JsonProperty("enumArrayField")
	public void setEnumArrayField(
	        final	Enumeration [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_enumArrayField = val;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null ) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@JsonIgnore
	public void setEnumArrayFieldFrom(
	        final	XIterator<Enumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setEnumArrayField(new Enumeration[0]);
			return;
		}
		final Enumeration [] vArray;
		if (val instanceof XArrayIterator) {
			final XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final Enumeration [] array = new Enumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setEnumArrayField(array);
				return;
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new Enumeration[len];
			val.toFirst();
			int i = 0;
			while (val.hasNext()) {
				vArray[i++] = val.next();
			}
			val.toFirst();
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public void addEnumArrayField(
	        final	Enumeration val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		// load the cached array from the message so existing entries are kept
		getEnumArrayFieldCore();
		final Enumeration [] vArray;
		if (_enumArrayField == null) {
			vArray = new Enumeration[1];
			vArray[0] = val;
		} else {
			vArray = new Enumeration[_enumArrayField.length + 1];
			System.arraycopy(_enumArrayField, 0, vArray, 0, _enumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 enumArrayField(
	        final	Enumeration [] val) {
		
		setEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	public void setEnumArrayFieldList(
	        final	List<Enumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_enumArrayField = null;
		builder().clearEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final Enumeration v = val.get(i);
				if (v != null) {
					builder().addEnumArrayField(Model.Enumeration.valueOf(v.val));
				}
			}
		}
	}

	@JsonProperty("enumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Enumeration [] getEnumArrayField() {
		return getEnumArrayFieldEmptyIfNull();
	}

	private final Enumeration [] getEnumArrayFieldCore() {
		if (_enumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
			_enumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
			int i = 0;
			for (final Model.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
				_enumArrayField[i++] = Enumeration.fromValue(val.getNumber());
			}
		}
		return _enumArrayField;
	}

	public Enumeration [] getEnumArrayFieldEmptyIfNull() {
		final var val = getEnumArrayFieldCore();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

	@JsonIgnore
	public XIndexedList<Enumeration> getEnumArrayFieldList() {
		getEnumArrayField();
		XIndexedList<Enumeration> list = null;
		if (_enumArrayField != null) {
			list = new XIndexedList<Enumeration>(_enumArrayField.length);
			for (int i = 0; i < _enumArrayField.length; i++) {
				list.add(_enumArrayField[i]);
			}
		} else {
			list = new XIndexedList<Enumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	public XIterator<Enumeration> getEnumArrayFieldIterator() {
		return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
	}

	public void clearEnumArrayField() {
		builder().clearEnumArrayField();
		_enumArrayField = null;
	}

	public static final int getIntEnumArrayFieldFieldId() {
		return 32734;	}

	@JsonProperty("intEnumArrayField")
	public void setIntEnumArrayField(
	        final	IntEnumeration [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_intEnumArrayField = val;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null ) {
					builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@JsonIgnore
	public void setIntEnumArrayFieldFrom(
	        final	XIterator<IntEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntEnumArrayField(new IntEnumeration[0]);
			return;
		}
		final IntEnumeration [] vArray;
		if (val instanceof XArrayIterator) {
			final XArrayIterator<IntEnumeration> arrayIterator = (XArrayIterator<IntEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final IntEnumeration [] array = new IntEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setIntEnumArrayField(array);
				return;
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new IntEnumeration[len];
			val.toFirst();
			int i = 0;
			while (val.hasNext()) {
				vArray[i++] = val.next();
			}
			val.toFirst();
		}
		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public void addIntEnumArrayField(
	        final	IntEnumeration val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		// load the cached array from the message so existing entries are kept
		getIntEnumArrayFieldCore();
		final IntEnumeration [] vArray;
		if (_intEnumArrayField == null) {
			vArray = new IntEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new IntEnumeration[_intEnumArrayField.length + 1];
			System.arraycopy(_intEnumArrayField, 0, vArray, 0, _intEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setIntEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 intEnumArrayField(
	        final	IntEnumeration [] val) {
		
		setIntEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	public void setIntEnumArrayFieldList(
	        final	List<IntEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_intEnumArrayField = null;
		builder().clearIntEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final IntEnumeration v = val.get(i);
				if (v != null) {
					builder().addIntEnumArrayField(Model.IntEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@JsonProperty("intEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public IntEnumeration [] getIntEnumArrayField() {
		return getIntEnumArrayFieldEmptyIfNull();
	}

	private final IntEnumeration [] getIntEnumArrayFieldCore() {
		if (_intEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
			_intEnumArrayField = new IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
			int i = 0;
			for (final Model.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
				_intEnumArrayField[i++] = IntEnumeration.fromValue(val.getNumber());
			}
		}
		return _intEnumArrayField;
	}

	public IntEnumeration [] getIntEnumArrayFieldEmptyIfNull() {
		final var val = getIntEnumArrayFieldCore();
		return val != null ? val : IntEnumeration.EMPTY_ARRAY;
	}

	@JsonIgnore
	public XIndexedList<IntEnumeration> getIntEnumArrayFieldList() {
		getIntEnumArrayField();
		XIndexedList<IntEnumeration> list = null;
		if (_intEnumArrayField != null) {
			list = new XIndexedList<IntEnumeration>(_intEnumArrayField.length);
			for (int i = 0; i < _intEnumArrayField.length; i++) {
				list.add(_intEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<IntEnumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	public XIterator<IntEnumeration> getIntEnumArrayFieldIterator() {
		return new XArrayIterator<IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
	}

	public void clearIntEnumArrayField() {
		builder().clearIntEnumArrayField();
		_intEnumArrayField = null;
	}

	public static final int getCharEnumArrayFieldFieldId() {
		return 32732;	}

	@JsonProperty("charEnumArrayField")
	public void setCharEnumArrayField(
	        final	CharEnumeration [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_charEnumArrayField = val;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null ) {
					builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@JsonIgnore
	public void setCharEnumArrayFieldFrom(
	        final	XIterator<CharEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharEnumArrayField(new CharEnumeration[0]);
			return;
		}
		final CharEnumeration [] vArray;
		if (val instanceof XArrayIterator) {
			final XArrayIterator<CharEnumeration> arrayIterator = (XArrayIterator<CharEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final CharEnumeration [] array = new CharEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setCharEnumArrayField(array);
				return;
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new CharEnumeration[len];
			val.toFirst();
			int i = 0;
			while (val.hasNext()) {
				vArray[i++] = val.next();
			}
			val.toFirst();
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public void addCharEnumArrayField(
	        final	CharEnumeration val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		// load the cached array from the message so existing entries are kept
		getCharEnumArrayFieldCore();
		final CharEnumeration [] vArray;
		if (_charEnumArrayField == null) {
			vArray = new CharEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new CharEnumeration[_charEnumArrayField.length + 1];
			System.arraycopy(_charEnumArrayField, 0, vArray, 0, _charEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setCharEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 charEnumArrayField(
	        final	CharEnumeration [] val) {
		
		setCharEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	public void setCharEnumArrayFieldList(
	        final	List<CharEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_charEnumArrayField = null;
		builder().clearCharEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final CharEnumeration v = val.get(i);
				if (v != null) {
					builder().addCharEnumArrayField(Model.CharEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@JsonProperty("charEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public CharEnumeration [] getCharEnumArrayField() {
		return getCharEnumArrayFieldEmptyIfNull();
	}

	private final CharEnumeration [] getCharEnumArrayFieldCore() {
		if (_charEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
			_charEnumArrayField = new CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
			int i = 0;
			for (final Model.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
				_charEnumArrayField[i++] = CharEnumeration.fromValue(val.getNumber());
			}
		}
		return _charEnumArrayField;
	}

	public CharEnumeration [] getCharEnumArrayFieldEmptyIfNull() {
		final var val = getCharEnumArrayFieldCore();
		return val != null ? val : CharEnumeration.EMPTY_ARRAY;
	}

	@JsonIgnore
	public XIndexedList<CharEnumeration> getCharEnumArrayFieldList() {
		getCharEnumArrayField();
		XIndexedList<CharEnumeration> list = null;
		if (_charEnumArrayField != null) {
			list = new XIndexedList<CharEnumeration>(_charEnumArrayField.length);
			for (int i = 0; i < _charEnumArrayField.length; i++) {
				list.add(_charEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<CharEnumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	public XIterator<CharEnumeration> getCharEnumArrayFieldIterator() {
		return new XArrayIterator<CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
	}

	public void clearCharEnumArrayField() {
		builder().clearCharEnumArrayField();
		_charEnumArrayField = null;
	}

	public static final int getStringEnumArrayFieldFieldId() {
		return 32730;	}

	@JsonProperty("stringEnumArrayField")
	public void setStringEnumArrayField(
	        final	StringEnumeration [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_stringEnumArrayField = val;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null ) {
					builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(val[i].val));
				}
			}
		}
	}

	@JsonIgnore
	public void setStringEnumArrayFieldFrom(
	        final	XIterator<StringEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringEnumArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringEnumArrayField(new StringEnumeration[0]);
			return;
		}
		final StringEnumeration [] vArray;
		if (val instanceof XArrayIterator) {
			final XArrayIterator<StringEnumeration> arrayIterator = (XArrayIterator<StringEnumeration>)val;
			vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final StringEnumeration [] array = new StringEnumeration[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setStringEnumArrayField(array);
				return;
			}
		} else {
			int len = 0;
			while (val.hasNext()) {
				val.next();
				++len;
			}
			vArray = new StringEnumeration[len];
			val.toFirst();
			int i = 0;
			while (val.hasNext()) {
				vArray[i++] = val.next();
			}
			val.toFirst();
		}
		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public void addStringEnumArrayField(
	        final	StringEnumeration val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		// load the cached array from the message so existing entries are kept
		getStringEnumArrayFieldCore();
		final StringEnumeration [] vArray;
		if (_stringEnumArrayField == null) {
			vArray = new StringEnumeration[1];
			vArray[0] = val;
		} else {
			vArray = new StringEnumeration[_stringEnumArrayField.length + 1];
			System.arraycopy(_stringEnumArrayField, 0, vArray, 0, _stringEnumArrayField.length);
			vArray[vArray.length - 1] = val;
		}
		setStringEnumArrayField(vArray);
	}

	@JsonIgnore
	public Child3 stringEnumArrayField(
	        final	StringEnumeration [] val) {
		
		setStringEnumArrayField(val);
		return this;
	}

	@JsonIgnore
	public void setStringEnumArrayFieldList(
	        final	List<StringEnumeration> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_stringEnumArrayField = null;
		builder().clearStringEnumArrayField();
		if (val != null) {
			for (int i = 0; i < val.size(); i++) {
				final StringEnumeration v = val.get(i);
				if (v != null) {
					builder().addStringEnumArrayField(Model.StringEnumeration.valueOf(v.val));
				}
			}
		}
	}

	@JsonProperty("stringEnumArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public StringEnumeration [] getStringEnumArrayField() {
		return getStringEnumArrayFieldEmptyIfNull();
	}

	private final StringEnumeration [] getStringEnumArrayFieldCore() {
		if (_stringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
			_stringEnumArrayField = new StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
			int i = 0;
			for (final Model.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
				_stringEnumArrayField[i++] = StringEnumeration.fromValue(val.getNumber());
			}
		}
		return _stringEnumArrayField;
	}

	public StringEnumeration [] getStringEnumArrayFieldEmptyIfNull() {
		final var val = getStringEnumArrayFieldCore();
		return val != null ? val : StringEnumeration.EMPTY_ARRAY;
	}

	@JsonIgnore
	public XIndexedList<StringEnumeration> getStringEnumArrayFieldList() {
		getStringEnumArrayField();
		XIndexedList<StringEnumeration> list = null;
		if (_stringEnumArrayField != null) {
			list = new XIndexedList<StringEnumeration>(_stringEnumArrayField.length);
			for (int i = 0; i < _stringEnumArrayField.length; i++) {
				list.add(_stringEnumArrayField[i]);
			}
		} else {
			list = new XIndexedList<StringEnumeration>(0);
		}
		return list;
	}

	@JsonIgnore
	public XIterator<StringEnumeration> getStringEnumArrayFieldIterator() {
		return new XArrayIterator<StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
	}

	public void clearStringEnumArrayField() {
		builder().clearStringEnumArrayField();
		_stringEnumArrayField = null;
	}

	public static final int getBooleanArrayFieldFieldId() {
		return 32728;	}

	@JsonProperty("booleanArrayField")
	public void setBooleanArrayField(
	        final	boolean [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_booleanArrayField = val;
		builder().clearBooleanArrayField();
		if (val != null) {
			for (final boolean v : val) {
				builder().addBooleanArrayField(new Boolean(v));
			}
		}
	}

	@JsonIgnore
	public void setBooleanArrayFieldFrom(
	        final	XBooleanIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setBooleanArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
			return;
		}
		if (val instanceof XBooleanArrayIterator) {
			final XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
			final boolean [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final boolean [] array = new boolean[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setBooleanArrayField(array);
				return;
			}
			setBooleanArrayField(vArray);
			val.toFirst();
		} else {
			_booleanArrayField = null;
			builder().clearBooleanArrayField();
			while (val.hasNext()) {
				final boolean v = val.next();
				builder().addBooleanArrayField(new Boolean(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addBooleanArrayField(
	        final	boolean v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_booleanArrayField = null;
		builder().addBooleanArrayField(new Boolean(v));
	}

	@JsonIgnore
	public Child3 booleanArrayField(
	        final	boolean [] val) {
		
		setBooleanArrayField(val);
		return this;
	}

	@JsonProperty("booleanArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public boolean [] getBooleanArrayField() {
		return getBooleanArrayFieldEmptyIfNull();
	}

	private final boolean [] getBooleanArrayFieldCore() {
		if (_booleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
			_booleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
			int i = 0;
			for (final boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
				_booleanArrayField[i++] = val;
			}
		}
		return _booleanArrayField;
	}

	public boolean [] getBooleanArrayFieldEmptyIfNull() {
		final var val = getBooleanArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
	}

	@JsonIgnore
	public XBooleanIterator getBooleanArrayFieldIterator() {
		return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
	}

	public void clearBooleanArrayField() {
		builder().clearBooleanArrayField();
		_booleanArrayField = null;
	}

	public static final int getByteArrayFieldFieldId() {
		return 32726;	}

	@JsonProperty("byteArrayField")
	public void setByteArrayField(
	        final	byte [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_byteArrayField = val;
		builder().clearByteArrayField();
		if (val != null) {
			for (final byte v : val) {
				builder().addByteArrayField(new Integer(v));
			}
		}
	}

	@JsonIgnore
	public void setByteArrayFieldFrom(
	        final	XByteIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setByteArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
			return;
		}
		if (val instanceof XByteArrayIterator) {
			final XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
			final byte [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final byte [] array = new byte[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setByteArrayField(array);
				return;
			}
			setByteArrayField(vArray);
			val.toFirst();
		} else {
			_byteArrayField = null;
			builder().clearByteArrayField();
			while (val.hasNext()) {
				final byte v = val.next();
				builder().addByteArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addByteArrayField(
	        final	byte v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_byteArrayField = null;
		builder().addByteArrayField(new Integer(v));
	}

	@JsonIgnore
	public Child3 byteArrayField(
	        final	byte [] val) {
		
		setByteArrayField(val);
		return this;
	}

	@JsonProperty("byteArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public byte [] getByteArrayField() {
		return getByteArrayFieldEmptyIfNull();
	}

	private final byte [] getByteArrayFieldCore() {
		if (_byteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
			_byteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
			int i = 0;
			for (final Integer val : messageOrBuilder().getByteArrayFieldList()) {
				_byteArrayField[i++] = val.byteValue();
			}
		}
		return _byteArrayField;
	}

	public byte [] getByteArrayFieldEmptyIfNull() {
		final var val = getByteArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
	}

	@JsonIgnore
	public XByteIterator getByteArrayFieldIterator() {
		return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
	}

	public void clearByteArrayField() {
		builder().clearByteArrayField();
		_byteArrayField = null;
	}

	public static final int getCharArrayFieldFieldId() {
		return 32724;	}

	@JsonProperty("charArrayField")
	public void setCharArrayField(
	        final	char [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_charArrayField = val;
		builder().clearCharArrayField();
		if (val != null) {
			for (final char v : val) {
				builder().addCharArrayField(new Integer(v));
			}
		}
	}

	@JsonIgnore
	public void setCharArrayFieldFrom(
	        final	XCharIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCharArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
			return;
		}
		if (val instanceof XCharArrayIterator) {
			final XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
			final char [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final char [] array = new char[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setCharArrayField(array);
				return;
			}
			setCharArrayField(vArray);
			val.toFirst();
		} else {
			_charArrayField = null;
			builder().clearCharArrayField();
			while (val.hasNext()) {
				final char v = val.next();
				builder().addCharArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addCharArrayField(
	        final	char v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_charArrayField = null;
		builder().addCharArrayField(new Integer(v));
	}

	@JsonIgnore
	public Child3 charArrayField(
	        final	char [] val) {
		
		setCharArrayField(val);
		return this;
	}

	@JsonProperty("charArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public char [] getCharArrayField() {
		return getCharArrayFieldEmptyIfNull();
	}

	private final char [] getCharArrayFieldCore() {
		if (_charArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
			_charArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
			int i = 0;
			for (final Integer val : messageOrBuilder().getCharArrayFieldList()) {
				_charArrayField[i++] = (char)val.shortValue();
			}
		}
		return _charArrayField;
	}

	public char [] getCharArrayFieldEmptyIfNull() {
		final var val = getCharArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
	}

	@JsonIgnore
	public XCharIterator getCharArrayFieldIterator() {
		return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
	}

	public void clearCharArrayField() {
		builder().clearCharArrayField();
		_charArrayField = null;
	}

	public static final int getShortArrayFieldFieldId() {
		return 32722;	}

	@JsonProperty("shortArrayField")
	public void setShortArrayField(
	        final	short [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_shortArrayField = val;
		builder().clearShortArrayField();
		if (val != null) {
			for (final short v : val) {
				builder().addShortArrayField(new Integer(v));
			}
		}
	}

	@JsonIgnore
	public void setShortArrayFieldFrom(
	        final	XShortIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setShortArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
			return;
		}
		if (val instanceof XShortArrayIterator) {
			final XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
			final short [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final short [] array = new short[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setShortArrayField(array);
				return;
			}
			setShortArrayField(vArray);
			val.toFirst();
		} else {
			_shortArrayField = null;
			builder().clearShortArrayField();
			while (val.hasNext()) {
				final short v = val.next();
				builder().addShortArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addShortArrayField(
	        final	short v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_shortArrayField = null;
		builder().addShortArrayField(new Integer(v));
	}

	@JsonIgnore
	public Child3 shortArrayField(
	        final	short [] val) {
		
		setShortArrayField(val);
		return this;
	}

	@JsonProperty("shortArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public short [] getShortArrayField() {
		return getShortArrayFieldEmptyIfNull();
	}

	private final short [] getShortArrayFieldCore() {
		if (_shortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
			_shortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
			int i = 0;
			for (final Integer val : messageOrBuilder().getShortArrayFieldList()) {
				_shortArrayField[i++] = val.shortValue();
			}
		}
		return _shortArrayField;
	}

	public short [] getShortArrayFieldEmptyIfNull() {
		final var val = getShortArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
	}

	@JsonIgnore
	public XShortIterator getShortArrayFieldIterator() {
		return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
	}

	public void clearShortArrayField() {
		builder().clearShortArrayField();
		_shortArrayField = null;
	}

	public static final int getIntArrayFieldFieldId() {
		return 32720;	}

	@JsonProperty("intArrayField")
	public void setIntArrayField(
	        final	int [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_intArrayField = val;
		builder().clearIntArrayField();
		if (val != null) {
			for (final int v : val) {
				builder().addIntArrayField(new Integer(v));
			}
		}
	}

	@JsonIgnore
	public void setIntArrayFieldFrom(
	        final	XIntIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setIntArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
			return;
		}
		if (val instanceof XIntArrayIterator) {
			final XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
			final int [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final int [] array = new int[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setIntArrayField(array);
				return;
			}
			setIntArrayField(vArray);
			val.toFirst();
		} else {
			_intArrayField = null;
			builder().clearIntArrayField();
			while (val.hasNext()) {
				final int v = val.next();
				builder().addIntArrayField(new Integer(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addIntArrayField(
	        final	int v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_intArrayField = null;
		builder().addIntArrayField(new Integer(v));
	}

	@JsonIgnore
	public Child3 intArrayField(
	        final	int [] val) {
		
		setIntArrayField(val);
		return this;
	}

	@JsonProperty("intArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public int [] getIntArrayField() {
		return getIntArrayFieldEmptyIfNull();
	}

	private final int [] getIntArrayFieldCore() {
		if (_intArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
			_intArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
			int i = 0;
			for (final Integer val : messageOrBuilder().getIntArrayFieldList()) {
				_intArrayField[i++] = val.intValue();
			}
		}
		return _intArrayField;
	}

	public int [] getIntArrayFieldEmptyIfNull() {
		final var val = getIntArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
	}

	@JsonIgnore
	public XIntIterator getIntArrayFieldIterator() {
		return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
	}

	public void clearIntArrayField() {
		builder().clearIntArrayField();
		_intArrayField = null;
	}

	public static final int getLongArrayFieldFieldId() {
		return 32718;	}

	@JsonProperty("longArrayField")
	public void setLongArrayField(
	        final	long [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_longArrayField = val;
		builder().clearLongArrayField();
		if (val != null) {
			for (final long v : val) {
				builder().addLongArrayField(new Long(v));
			}
		}
	}

	@JsonIgnore
	public void setLongArrayFieldFrom(
	        final	XLongIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setLongArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
			return;
		}
		if (val instanceof XLongArrayIterator) {
			final XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
			final long [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final long [] array = new long[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setLongArrayField(array);
				return;
			}
			setLongArrayField(vArray);
			val.toFirst();
		} else {
			_longArrayField = null;
			builder().clearLongArrayField();
			while (val.hasNext()) {
				final long v = val.next();
				builder().addLongArrayField(new Long(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addLongArrayField(
	        final	long v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_longArrayField = null;
		builder().addLongArrayField(new Long(v));
	}

	@JsonIgnore
	public Child3 longArrayField(
	        final	long [] val) {
		
		setLongArrayField(val);
		return this;
	}

	@JsonProperty("longArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public long [] getLongArrayField() {
		return getLongArrayFieldEmptyIfNull();
	}

	private final long [] getLongArrayFieldCore() {
		if (_longArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
			_longArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
			int i = 0;
			for (final Long val : messageOrBuilder().getLongArrayFieldList()) {
				_longArrayField[i++] = val.longValue();
			}
		}
		return _longArrayField;
	}

	public long [] getLongArrayFieldEmptyIfNull() {
		final var val = getLongArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
	}

	@JsonIgnore
	public XLongIterator getLongArrayFieldIterator() {
		return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
	}

	public void clearLongArrayField() {
		builder().clearLongArrayField();
		_longArrayField = null;
	}

	public static final int getFloatArrayFieldFieldId() {
		return 32716;	}

	@JsonProperty("floatArrayField")
	public void setFloatArrayField(
	        final	float [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_floatArrayField = val;
		builder().clearFloatArrayField();
		if (val != null) {
			for (final float v : val) {
				builder().addFloatArrayField(new Float(v));
			}
		}
	}

	@JsonIgnore
	public void setFloatArrayFieldFrom(
	        final	XFloatIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setFloatArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
			return;
		}
		if (val instanceof XFloatArrayIterator) {
			final XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
			final float [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final float [] array = new float[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setFloatArrayField(array);
				return;
			}
			setFloatArrayField(vArray);
			val.toFirst();
		} else {
			_floatArrayField = null;
			builder().clearFloatArrayField();
			while (val.hasNext()) {
				final float v = val.next();
				builder().addFloatArrayField(new Float(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addFloatArrayField(
	        final	float v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_floatArrayField = null;
		builder().addFloatArrayField(new Float(v));
	}

	@JsonIgnore
	public Child3 floatArrayField(
	        final	float [] val) {
		
		setFloatArrayField(val);
		return this;
	}

	@JsonProperty("floatArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public float [] getFloatArrayField() {
		return getFloatArrayFieldEmptyIfNull();
	}

	private final float [] getFloatArrayFieldCore() {
		if (_floatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
			_floatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
			int i = 0;
			for (final Float val : messageOrBuilder().getFloatArrayFieldList()) {
				_floatArrayField[i++] = val.floatValue();
			}
		}
		return _floatArrayField;
	}

	public float [] getFloatArrayFieldEmptyIfNull() {
		final var val = getFloatArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
	}

	@JsonIgnore
	public XFloatIterator getFloatArrayFieldIterator() {
		return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
	}

	public void clearFloatArrayField() {
		builder().clearFloatArrayField();
		_floatArrayField = null;
	}

	public static final int getDoubleArrayFieldFieldId() {
		return 32714;	}

	@JsonProperty("doubleArrayField")
	public void setDoubleArrayField(
	        final	double [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_doubleArrayField = val;
		builder().clearDoubleArrayField();
		if (val != null) {
			for (final double v : val) {
				builder().addDoubleArrayField(new Double(v));
			}
		}
	}

	@JsonIgnore
	public void setDoubleArrayFieldFrom(
	        final	XDoubleIterator val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDoubleArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
			return;
		}
		if (val instanceof XDoubleArrayIterator) {
			final XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
			final double [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final double [] array = new double[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setDoubleArrayField(array);
				return;
			}
			setDoubleArrayField(vArray);
			val.toFirst();
		} else {
			_doubleArrayField = null;
			builder().clearDoubleArrayField();
			while (val.hasNext()) {
				final double v = val.next();
				builder().addDoubleArrayField(new Double(v));
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addDoubleArrayField(
	        final	double v) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_doubleArrayField = null;
		builder().addDoubleArrayField(new Double(v));
	}

	@JsonIgnore
	public Child3 doubleArrayField(
	        final	double [] val) {
		
		setDoubleArrayField(val);
		return this;
	}

	@JsonProperty("doubleArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public double [] getDoubleArrayField() {
		return getDoubleArrayFieldEmptyIfNull();
	}

	private final double [] getDoubleArrayFieldCore() {
		if (_doubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
			_doubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
			int i = 0;
			for (final Double val : messageOrBuilder().getDoubleArrayFieldList()) {
				_doubleArrayField[i++] = val.doubleValue();
			}
		}
		return _doubleArrayField;
	}

	public double [] getDoubleArrayFieldEmptyIfNull() {
		final var val = getDoubleArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
	}

	@JsonIgnore
	public XDoubleIterator getDoubleArrayFieldIterator() {
		return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
	}

	public void clearDoubleArrayField() {
		builder().clearDoubleArrayField();
		_doubleArrayField = null;
	}

	public static final int getStringFieldFieldId() {
		return 32713;	}

	@JsonProperty("stringField")
	public void setStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setStringField(val);
		}
		else {
			builder().clearStringField();
		}
	}

	@JsonIgnore
	public Child3 stringField(String val) {
		setStringField(val);
		return this;
	}

	@JsonIgnore
	public Child3 stringField(XString val) {
		setStringFieldFrom(val);
		return this;
	}

	@JsonProperty("stringField")
	@JsonInclude(Include.NON_NULL)
	public String getStringField() {
		return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
	}

	@JsonIgnore
	public void lendStringField(
	        final	XString val) {
		
		if (val == null || !val.isInitialized() || val.isNull()) {
			setStringField((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setStringField(val.getValue());
		}
	}

	@JsonIgnore
	public void setStringFieldFrom(
	        final long val) {
		
		setStringField(String.valueOf(val));
	}

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(
	        final XString.Factory<T> factory) {
		
		final var val = getStringField();
		return val != null ? factory.create(val, false) : null;
	}

	@JsonIgnore
	public void setStringFieldFrom(
	        final XString val) {
		
		setStringField(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	public void getStringFieldTo(final XString val) {
		val.setValue(getStringField());
	}

	@JsonIgnore
	public XString getStringFieldUnsafe() {
		return XString.create(getStringField());
	}

	@JsonIgnore
	public String getStringFieldOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringField();
	}

	@JsonIgnore
	public <T extends XString> T getStringFieldToOrThrow(
	        final XString.Factory<T> factory) {
		
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldTo(factory);
	}

	@JsonIgnore
	public void getStringFieldToOrThrow(final XString val) {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getStringFieldTo(val);
	}

	@JsonIgnore
	public XString getStringFieldUnsafeOrThrow() {
		if (!hasStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getStringFieldUnsafe();
	}

	@JsonIgnore
	public String getStringField(final String defaultIfNotSet) {
		return hasStringField() ? getStringField() : defaultIfNotSet;
	}

	@JsonIgnore
	public <T extends XString> T getStringFieldTo(
	        final	XString.Factory<T> factory,
	        final	T defaultIfNotSet) {
		
		if (!hasStringField()) {
			return defaultIfNotSet;
		}
		return getStringFieldTo(factory);
	}

	@JsonIgnore
	public void getStringFieldTo(final XString val, final XString defaultIfNotSet) {
		if (hasStringField()) {
			getStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@JsonIgnore
	public XString getStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
	}

	public void clearStringField() {
		builder().clearStringField();
	}

	public boolean hasStringField() {
		return messageOrBuilder().hasStringField();
	}

	public static final int getStringArrayFieldFieldId() {
		return 32712;	}

	@JsonProperty("stringArrayField")
	public void setStringArrayField(
	        final	String [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_stringArrayField = val;
		builder().clearStringArrayField();
		if (val != null) {
			for (final String v : val) {
			if (v != null) {
				builder().addStringArrayField(new String(v));
			}
			}
		}
	}

	@JsonIgnore
	public void setStringArrayFieldFrom(
	        final	XIterator<String> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setStringArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
			return;
		}
		if (val instanceof XStringArrayIterator) {
			final XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
			final String [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final String [] array = new String[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setStringArrayField(array);
				return;
			}
			setStringArrayField(vArray);
			val.toFirst();
		} else {
			_stringArrayField = null;
			builder().clearStringArrayField();
			while (val.hasNext()) {
				final String v = val.next();
				if (v != null) {
					builder().addStringArrayField(new String(v));
				}
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addStringArrayField(
	        final	String val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		_stringArrayField = null;
		builder().addStringArrayField(new String(val));
	}

	@JsonIgnore
	public Child3 stringArrayField(
	        final	String [] val) {
		
		setStringArrayField(val);
		return this;
	}

	@JsonProperty("stringArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public String [] getStringArrayField() {
		return getStringArrayFieldEmptyIfNull();
	}

	private final String [] getStringArrayFieldCore() {
		if (_stringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
			_stringArrayField = new String[messageOrBuilder().getStringArrayFieldCount()];
			int i = 0;
			for (final String val : messageOrBuilder().getStringArrayFieldList()) {
				_stringArrayField[i++] = val;
			}
		}
		return _stringArrayField;
	}

	public String [] getStringArrayFieldEmptyIfNull() {
		final var val = getStringArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
	}

	@JsonIgnore
	public XStringIterator getStringArrayFieldIterator() {
		return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
	}

	public void clearStringArrayField() {
		builder().clearStringArrayField();
		_stringArrayField = null;
	}

	public static final int getPooledStringFieldFieldId() {
		return 32711;	}

	@JsonProperty("pooledStringField")
	public void setPooledStringField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			builder().setPooledStringField(val);
		}
		else {
			builder().clearPooledStringField();
		}
	}

	@JsonIgnore
	public Child3 pooledStringField(String val) {
		setPooledStringField(val);
		return this;
	}

	@JsonIgnore
	public Child3 pooledStringField(XString val) {
		setPooledStringFieldFrom(val);
		return this;
	}

	@JsonProperty("pooledStringField")
	@JsonInclude(Include.NON_NULL)
	public String getPooledStringField() {
		return messageOrBuilder().hasPooledStringField() ? messageOrBuilder().getPooledStringField() : null;
	}

	@JsonIgnore
	public void lendPooledStringField(
	        final	XString val) {
		
		if (val == null || !val.isInitialized() || val.isNull()) {
			setPooledStringField((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setPooledStringField(val.getValue());
		}
	}

	@JsonIgnore
	public void setPooledStringFieldFrom(
	        final long val) {
		
		setPooledStringField(String.valueOf(val));
	}

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(
	        final XString.Factory<T> factory) {
		
		final var val = getPooledStringField();
		return val != null ? factory.create(val, false) : null;
	}

	@JsonIgnore
	public void setPooledStringFieldFrom(
	        final XString val) {
		
		setPooledStringField(val != null ? val.getValue() : null);
	}

	@JsonIgnore
	public void getPooledStringFieldTo(final XString val) {
		val.setValue(getPooledStringField());
	}

	@JsonIgnore
	public XString getPooledStringFieldUnsafe() {
		return XString.create(getPooledStringField());
	}

	@JsonIgnore
	public String getPooledStringFieldOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringField();
	}

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldToOrThrow(
	        final XString.Factory<T> factory) {
		
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldTo(factory);
	}

	@JsonIgnore
	public void getPooledStringFieldToOrThrow(final XString val) {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		getPooledStringFieldTo(val);
	}

	@JsonIgnore
	public XString getPooledStringFieldUnsafeOrThrow() {
		if (!hasPooledStringField()) {
			throw new ERogFieldNotSetException("Field has not been set");
		}
		return getPooledStringFieldUnsafe();
	}

	@JsonIgnore
	public String getPooledStringField(final String defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
	}

	@JsonIgnore
	public <T extends XString> T getPooledStringFieldTo(
	        final	XString.Factory<T> factory,
	        final	T defaultIfNotSet) {
		
		if (!hasPooledStringField()) {
			return defaultIfNotSet;
		}
		return getPooledStringFieldTo(factory);
	}

	@JsonIgnore
	public void getPooledStringFieldTo(final XString val, final XString defaultIfNotSet) {
		if (hasPooledStringField()) {
			getPooledStringFieldTo(val);
		} else {
			val.setValue(defaultIfNotSet);
		}
	}

	@JsonIgnore
	public XString getPooledStringFieldUnsafe(final XString defaultIfNotSet) {
		return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
	}

	public void clearPooledStringField() {
		builder().clearPooledStringField();
	}

	public boolean hasPooledStringField() {
		return messageOrBuilder().hasPooledStringField();
	}

	public static final int getDateArrayFieldFieldId() {
		return 32709;	}

	@JsonProperty("dateArrayField")
	public void setDateArrayField(
	        final	Date [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_dateArrayField = val;
		builder().clearDateArrayField();
		if (val != null) {
			for (final var v : val) {
			if (v != null) {
				builder().addDateArrayField(v.getTime());
			}
			}
		}
	}

	@JsonIgnore
	public void setDateArrayFieldFrom(
	        final	XIterator<Date> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setDateArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
			return;
		}
		if (val instanceof XDateArrayIterator) {
			final XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
			final Date [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final Date [] array = new Date[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setDateArrayField(array);
				return;
			}
			setDateArrayField(vArray);
			val.toFirst();
		} else {
			_dateArrayField = null;
			builder().clearDateArrayField();
			while (val.hasNext()) {
				final Date v = val.next();
				if (v != null) {
					builder().addDateArrayField(v.getTime());
				}
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addDateArrayField(
	        final	Date val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		_dateArrayField = null;
		builder().addDateArrayField(val.getTime());
	}

	@JsonIgnore
	public Child3 dateArrayField(
	        final	Date [] val) {
		
		setDateArrayField(val);
		return this;
	}

	@JsonProperty("dateArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Date [] getDateArrayField() {
		return getDateArrayFieldEmptyIfNull();
	}

	private final Date [] getDateArrayFieldCore() {
		if (_dateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
			_dateArrayField = new Date[messageOrBuilder().getDateArrayFieldCount()];
			int i = 0;
			for (final long val : messageOrBuilder().getDateArrayFieldList()) {
				_dateArrayField[i++] = new Date(val);
			}
		}
		return _dateArrayField;
	}

	public Date [] getDateArrayFieldEmptyIfNull() {
		final var val = getDateArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
	}

	@JsonIgnore
	public XDateIterator getDateArrayFieldIterator() {
		return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
	}

	public void clearDateArrayField() {
		builder().clearDateArrayField();
		_dateArrayField = null;
	}

	public static final int getCurrencyArrayFieldFieldId() {
		return 32707;	}

	@JsonProperty("currencyArrayField")
	public void setCurrencyArrayField(
	        final	Currency [] val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_currencyArrayField = val;
		builder().clearCurrencyArrayField();
		if (val != null) {
			for (final var v : val) {
			if (v != null) {
				builder().addCurrencyArrayField(v.getCurrencyCode());
			}
			}
		}
	}

	@JsonIgnore
	public void setCurrencyArrayFieldFrom(
	        final	XIterator<Currency> val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			setCurrencyArrayField(null);
			return;
		}
		val.toFirst();
		if (!val.hasNext()) {
			setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
			return;
		}
		if (val instanceof XArrayIterator) {
			final XArrayIterator<Currency> arrayIterator = (XArrayIterator<Currency>)val;
			final Currency [] vArray = arrayIterator.array();
			if (vArray.length != arrayIterator.length()) {
				final Currency [] array = new Currency[arrayIterator.length()];
				System.arraycopy(arrayIterator.array(), arrayIterator.offset(), array, 0, arrayIterator.length());
				setCurrencyArrayField(array);
				return;
			}
			setCurrencyArrayField(vArray);
			val.toFirst();
		} else {
			_currencyArrayField = null;
			builder().clearCurrencyArrayField();
			while (val.hasNext()) {
				final Currency v = val.next();
				if (v != null) {
					builder().addCurrencyArrayField(v.getCurrencyCode());
				}
			}
			val.toFirst();
		}
	}

	@JsonIgnore
	public void addCurrencyArrayField(
	        final	Currency val) {
		
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		_currencyArrayField = null;
		builder().addCurrencyArrayField(val.getCurrencyCode());
	}

	@JsonIgnore
	public Child3 currencyArrayField(
	        final	Currency [] val) {
		
		setCurrencyArrayField(val);
		return this;
	}

	@JsonProperty("currencyArrayField")
	@JsonInclude(Include.NON_EMPTY)
	public Currency [] getCurrencyArrayField() {
		return getCurrencyArrayFieldEmptyIfNull();
	}

	private final Currency [] getCurrencyArrayFieldCore() {
		if (_currencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
			_currencyArrayField = new Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
			int i = 0;
			for (final String val : messageOrBuilder().getCurrencyArrayFieldList()) {
				_currencyArrayField[i++] = Currency.getInstance(val);
			}
		}
		return _currencyArrayField;
	}

	public Currency [] getCurrencyArrayFieldEmptyIfNull() {
		final var val = getCurrencyArrayFieldCore();
		return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
	}

	@JsonIgnore
	public XIterator<Currency> getCurrencyArrayFieldIterator() {
		return new XArrayIterator<Currency>(getCurrencyArrayFieldEmptyIfNull());
	}

	public void clearCurrencyArrayField() {
		builder().clearCurrencyArrayField();
		_currencyArrayField = null;
	}

	public final byte[] serializeToByteArray() {
		sync();
		final var bytes = message().toByteArray();
		builder();
		return bytes;
	}

	public final ByteBuffer serializeToByteBuffer() {
		return ByteBuffer.wrap(serializeToByteArray());
	}

	public final boolean isBufferBacked() {
		return false;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		return serializeToByteArray().length;
	}

	public final int serializeToNative(
	        final long address,
	        final int addressOffset) {
		
		final var bytes = serializeToByteArray();
		final var buf = IOBuffer.create(bytes.length, true);
		buf.getBufferUnsafe().put(bytes, 0, bytes.length);
		UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
		buf.dispose();
		return bytes.length;
	}

	public final Child3 deserializeFromByteArray(
	        final	byte [] array) {
		
		Model.Child3 val;
		try {
			val = Model.Child3.parseFrom(array);
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final Child3 deserializeFromByteBuffer(
	        final	ByteBuffer buffer) {
		
		buffer.mark();
		Model.Child3 val;
		try {
			val = Model.Child3.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (final InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (final IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	public final void sync() {
		// No op
	}

	public final Child3 deserializeFromNative(
	        final	long address,
	        final	int addressOffset,
	        final	int length) {
		
		final var buf = IOBuffer.create(length, true);
		UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
		deserializeFromByteBuffer(buf.takeBuffer());
		buf.releaseBuffer().dispose();
		return this;
	}

	public final boolean isReferenceCounted() {
		return false;
	}

	public final Child3 acquire() {
		return this;
	}

	public final int getOwnerCount() {
		return Integer.MAX_VALUE;
	}

	public final void dispose() {
		// No op
	}

	@Override
	public final Object clone() {
		final var clonee = Child3.create();
		if (hasEnumField()) {
			clonee.setEnumField(getEnumField());
		}
		if (hasIntEnumField()) {
			clonee.setIntEnumField(getIntEnumField());
		}
		if (hasCharEnumField()) {
			clonee.setCharEnumField(getCharEnumField());
		}
		if (hasStringEnumField()) {
			clonee.setStringEnumField(getStringEnumField());
		}
		if (hasBooleanField()) {
			clonee.setBooleanField(getBooleanField());
		}
		if (hasByteField()) {
			clonee.setByteField(getByteField());
		}
		if (hasCharField()) {
			clonee.setCharField(getCharField());
		}
		if (hasShortField()) {
			clonee.setShortField(getShortField());
		}
		if (hasIntField()) {
			clonee.setIntField(getIntField());
		}
		if (hasLongField()) {
			clonee.setLongField(getLongField());
		}
		if (hasFloatField()) {
			clonee.setFloatField(getFloatField());
		}
		if (hasDoubleField()) {
			clonee.setDoubleField(getDoubleField());
		}
		if (hasDateField()) {
			clonee.setDateField(getDateField());
		}
		if (hasCurrencyField()) {
			clonee.setCurrencyField(getCurrencyField());
		}
		final var cloner_enumArrayField = getEnumArrayField();
		if (cloner_enumArrayField != null) {
		final var clonee_enumArrayField = new Enumeration[cloner_enumArrayField.length];
		for (int i = 0; i < cloner_enumArrayField.length; i++) {
			clonee_enumArrayField[i] = cloner_enumArrayField[i];
		}
			clonee.setEnumArrayField(clonee_enumArrayField);
		} else {
			clonee.setEnumArrayField(null);
		}
		final var cloner_intEnumArrayField = getIntEnumArrayField();
		if (cloner_intEnumArrayField != null) {
		final var clonee_intEnumArrayField = new IntEnumeration[cloner_intEnumArrayField.length];
		for (int i = 0; i < cloner_intEnumArrayField.length; i++) {
			clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
		}
			clonee.setIntEnumArrayField(clonee_intEnumArrayField);
		} else {
			clonee.setIntEnumArrayField(null);
		}
		final var cloner_charEnumArrayField = getCharEnumArrayField();
		if (cloner_charEnumArrayField != null) {
		final var clonee_charEnumArrayField = new CharEnumeration[cloner_charEnumArrayField.length];
		for (int i = 0; i < cloner_charEnumArrayField.length; i++) {
			clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
		}
			clonee.setCharEnumArrayField(clonee_charEnumArrayField);
		} else {
			clonee.setCharEnumArrayField(null);
		}
		final var cloner_stringEnumArrayField = getStringEnumArrayField();
		if (cloner_stringEnumArrayField != null) {
		final var clonee_stringEnumArrayField = new StringEnumeration[cloner_stringEnumArrayField.length];
		for (int i = 0; i < cloner_stringEnumArrayField.length; i++) {
			clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
		}
			clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
		} else {
			clonee.setStringEnumArrayField(null);
		}
		final var cloner_booleanArrayField = getBooleanArrayField();
		if (cloner_booleanArrayField != null) {
			clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
		} else {
			clonee.clearBooleanArrayField();
		}
		final var cloner_byteArrayField = getByteArrayField();
		if (cloner_byteArrayField != null) {
			clonee.setByteArrayField(cloner_byteArrayField.clone());
		} else {
			clonee.clearByteArrayField();
		}
		final var cloner_charArrayField = getCharArrayField();
		if (cloner_charArrayField != null) {
			clonee.setCharArrayField(cloner_charArrayField.clone());
		} else {
			clonee.clearCharArrayField();
		}
		final var cloner_shortArrayField = getShortArrayField();
		if (cloner_shortArrayField != null) {
			clonee.setShortArrayField(cloner_shortArrayField.clone());
		} else {
			clonee.clearShortArrayField();
		}
		final var cloner_intArrayField = getIntArrayField();
		if (cloner_intArrayField != null) {
			clonee.setIntArrayField(cloner_intArrayField.clone());
		} else {
			clonee.clearIntArrayField();
		}
		final var cloner_longArrayField = getLongArrayField();
		if (cloner_longArrayField != null) {
			clonee.setLongArrayField(cloner_longArrayField.clone());
		} else {
			clonee.clearLongArrayField();
		}
		final var cloner_floatArrayField = getFloatArrayField();
		if (cloner_floatArrayField != null) {
			clonee.setFloatArrayField(cloner_floatArrayField.clone());
		} else {
			clonee.clearFloatArrayField();
		}
		final var cloner_doubleArrayField = getDoubleArrayField();
		if (cloner_doubleArrayField != null) {
			clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
		} else {
			clonee.clearDoubleArrayField();
		}
		if (hasStringField()) {
			clonee.setStringField(getStringField());
		}
		final var cloner_stringArrayField = getStringArrayField();
		if (cloner_stringArrayField != null) {
			clonee.setStringArrayField(cloner_stringArrayField.clone());
		} else {
			clonee.clearStringArrayField();
		}
		if (hasPooledStringField()) {
			clonee.setPooledStringField(getPooledStringField());
		}
		final var cloner_dateArrayField = getDateArrayField();
		if (cloner_dateArrayField != null) {
			clonee.setDateArrayField(cloner_dateArrayField.clone());
		} else {
			clonee.clearDateArrayField();
		}
		final var cloner_currencyArrayField = getCurrencyArrayField();
		if (cloner_currencyArrayField != null) {
			clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
		} else {
			clonee.clearCurrencyArrayField();
		}
		return clonee;
	}

	public final Child3 copy() {
		final var copy = create();
		copyInto(copy);
		return copy;
	}

	public final void copyInto(final Child3 copy) {
		if (copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		sync();
		copy.clearContent();
		if (_protoBuilder != null) {
			copy.message(_protoBuilder.clone().build());
		} else if (_protoMessage != null) {
			copy.message(message());
		} else {
			copy.message(builder().clone().build());
		}
		copy.syncFieldBitmask();
	}

	@Override
	public final boolean isValid() {
		if (!hasIntField()) {
			return false;
		}
		if (!hasPooledStringField()) {
			return false;
		}
		return true;
	}

	@Override
	public final void getValidationErrors(
	        final	List<XString> results,
	        final	String errorPrefix) {
		
		if (results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
		if (!hasIntField()) {
			XString error = XString.create(19 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("intField is not set");
			results.add(error);
		}
		if (!hasPooledStringField()) {
			XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
			if (errorPrefix != null) {
				error.append(errorPrefix);
			}
			error.append("pooledStringField is not set");
			results.add(error);
		}
	}

	@Override
	public final String toString() {
		final var dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final var builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if (hasEnumField()) {
			builder.append( 0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
		}
		if (hasIntEnumField()) {
			builder.append( 0 == c++ ? "" : ",").append("IntEnumField=").append(getIntEnumField());
		}
		if (hasCharEnumField()) {
			builder.append( 0 == c++ ? "" : ",").append("CharEnumField=").append(getCharEnumField());
		}
		if (hasStringEnumField()) {
			builder.append( 0 == c++ ? "" : ",").append("StringEnumField=").append(getStringEnumField());
		}
		if (hasBooleanField()) {
			builder.append( 0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
		}
		if (hasByteField()) {
			builder.append( 0 == c++ ? "" : ",").append("ByteField=").append(getByteField());
		}
		if (hasCharField()) {
			builder.append( 0 == c++ ? "" : ",").append("CharField=").append(getCharField());
		}
		if (hasShortField()) {
			builder.append( 0 == c++ ? "" : ",").append("ShortField=").append(getShortField());
		}
		if (hasIntField()) {
			builder.append( 0 == c++ ? "" : ",").append("IntField=").append(getIntField());
		}
		if (hasLongField()) {
			builder.append( 0 == c++ ? "" : ",").append("LongField=").append(getLongField());
		}
		if (hasFloatField()) {
			builder.append( 0 == c++ ? "" : ",").append("FloatField=").append(getFloatField());
		}
		if (hasDoubleField()) {
			builder.append( 0 == c++ ? "" : ",").append("DoubleField=").append(getDoubleField());
		}
		if (hasDateField()) {
			builder.append( 0 == c++ ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
		}
		if (hasCurrencyField()) {
			builder.append( 0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
		}
		builder.append( 0 == c++ ? "" : ",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("IntEnumArrayField=").append(Arrays.toString(getIntEnumArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("CharEnumArrayField=").append(Arrays.toString(getCharEnumArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("StringEnumArrayField=").append(Arrays.toString(getStringEnumArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("BooleanArrayField=").append(Arrays.toString(getBooleanArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("ByteArrayField=").append(Arrays.toString(getByteArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("CharArrayField=").append(Arrays.toString(getCharArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("ShortArrayField=").append(Arrays.toString(getShortArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("IntArrayField=").append(Arrays.toString(getIntArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("LongArrayField=").append(Arrays.toString(getLongArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("FloatArrayField=").append(Arrays.toString(getFloatArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("DoubleArrayField=").append(Arrays.toString(getDoubleArrayField()));
		if (hasStringField()) {
			builder.append( 0 == c++ ? "" : ",").append("StringField=").append(getStringField());
		}
		builder.append( 0 == c++ ? "" : ",").append("StringArrayField=").append(Arrays.toString(getStringArrayField()));
		if (hasPooledStringField()) {
			builder.append( 0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
		}
		builder.append( 0 == c++ ? "" : ",").append("DateArrayField=").append(Arrays.toString(getDateArrayField()));
		builder.append( 0 == c++ ? "" : ",").append("CurrencyArrayField=").append(Arrays.toString(getCurrencyArrayField()));
		builder.append("}");
		return builder.toString();
	}
}
