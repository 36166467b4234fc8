/*
 * Holds boolean, byte, short, int, long, float and double values and arrays, plus a String, a
 * String[], a Date and an AdmAnnotatedCodeTestEnumeration2, with accessors and value-based equals,
 * hashCode and toString over all eighteen. Beside the values it keeps a shadow object, which
 * initShadow creates lazily and links back to this instance with setPojo. commit copies every
 * field into the shadow, while rollback and initialize copy every field back out, so edits stay
 * local until the next commit. The enum crosses over as the shadow's own enum type, matched by
 * constant name, and this class assigns arrays and the Date by reference in both directions.
 */
package com.prilavia.adm.test.unit.othernamespace;

import com.prilavia.adm.annotations.Persist;

import java.util.Arrays;
import java.util.Date;

@Persist(id = 1, factoryId = 5, factoryName = "ObjectFactory4")
public class AdmAnnotatedCodeTestChild3 {
	/**
	 * Fields are public, so code can change them without the setters. Either way, the change
	 * reaches the shadow only at the next commit, and equals and hashCode read the fields through
	 * the getters.
	 */
	public AdmAnnotatedCodeTestEnumeration2 enumField2;
	public boolean booleanField;
	public boolean[] booleanArrayField;
	public byte byteField;
	public byte[] byteArrayField;
	public short shortField;
	public short[] shortArrayField;
	public int intField;
	public int[] intArrayField;
	public long longField;
	public long[] longArrayField;
	public float floatField;
	public float[] floatArrayField;
	public double doubleField;
	public double[] doubleArrayField;
	public String stringField;
	public String[] stringArrayField;
	public Date dateField;

	/**
	 * Null until initShadow or initialize sets it. getShadow, commit and rollback all go through
	 * initShadow first, so each creates a shadow when it is still null.
	 */
	private AdmAnnotatedCodeTestChild3XPPojoShadow xpPojoShadow;

	public AdmAnnotatedCodeTestEnumeration2 getEnumField2() {
		return enumField2;
	}

	public boolean isBooleanField() {
		return booleanField;
	}

	public boolean[] getBooleanArrayField() {
		return booleanArrayField;
	}

	public byte getByteField() {
		return byteField;
	}

	public byte[] getByteArrayField() {
		return byteArrayField;
	}

	public short getShortField() {
		return shortField;
	}

	public short[] getShortArrayField() {
		return shortArrayField;
	}

	public int getIntField() {
		return intField;
	}

	public int[] getIntArrayField() {
		return intArrayField;
	}

	public long getLongField() {
		return longField;
	}

	public long[] getLongArrayField() {
		return longArrayField;
	}

	public float getFloatField() {
		return floatField;
	}

	public float[] getFloatArrayField() {
		return floatArrayField;
	}

	public double getDoubleField() {
		return doubleField;
	}

	public double[] getDoubleArrayField() {
		return doubleArrayField;
	}

	public String getStringField() {
		return stringField;
	}

	public String[] getStringArrayField() {
		return stringArrayField;
	}

	public Date getDateField() {
		return dateField;
	}

	public void setEnumField2(AdmAnnotatedCodeTestEnumeration2 enumField2) {
		this.enumField2 = enumField2;
	}

	public void setBooleanField(boolean booleanField) {
		this.booleanField = booleanField;
	}

	public void setBooleanArrayField(boolean[] booleanArrayField) {
		this.booleanArrayField = booleanArrayField;
	}

	public void setByteField(byte byteField) {
		this.byteField = byteField;
	}

	public void setByteArrayField(byte[] byteArrayField) {
		this.byteArrayField = byteArrayField;
	}

	public void setShortField(short shortField) {
		this.shortField = shortField;
	}

	public void setShortArrayField(short[] shortArrayField) {
		this.shortArrayField = shortArrayField;
	}

	public void setIntField(int intField) {
		this.intField = intField;
	}

	public void setIntArrayField(int[] intArrayField) {
		this.intArrayField = intArrayField;
	}

	public void setLongField(long longField) {
		this.longField = longField;
	}

	public void setLongArrayField(long[] longArrayField) {
		this.longArrayField = longArrayField;
	}

	public void setFloatField(float floatField) {
		this.floatField = floatField;
	}

	public void setFloatArrayField(float[] floatArrayField) {
		this.floatArrayField = floatArrayField;
	}

	public void setDoubleField(double doubleField) {
		this.doubleField = doubleField;
	}

	public void setDoubleArrayField(double[] doubleArrayField) {
		this.doubleArrayField = doubleArrayField;
	}

	public void setStringField(String stringField) {
		this.stringField = stringField;
	}

	public void setStringArrayField(String[] stringArrayField) {
		this.stringArrayField = stringArrayField;
	}

	public void setDateField(Date dateField) {
		this.dateField = dateField;
	}

	/**
	 * Requires the exact same class, so a subclass instance never equals a plain one. Floats and
	 * doubles go through Float.compare and Double.compare, which, unlike ==, count NaN as equal to
	 * NaN and 0.0 as different from -0.0. Primitive arrays compare by content with Arrays.equals,
	 * and the String[] with deepEquals. The shadow is not compared.
	 */
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		}
		if(o == null) {
			return false;
		}
		if(o.getClass() != getClass()) {
			return false;
		}
		AdmAnnotatedCodeTestChild3 other = (AdmAnnotatedCodeTestChild3) o;
		if(getEnumField2() == null ? other.getEnumField2() != null : !getEnumField2().equals(other.getEnumField2())) {
			return false;
		}
		if(isBooleanField() != other.isBooleanField()) {
			return false;
		}
		if(!Arrays.equals(getBooleanArrayField(), other.getBooleanArrayField())) {
			return false;
		}
		if(getByteField() != other.getByteField()) {
			return false;
		}
		if(!Arrays.equals(getByteArrayField(), other.getByteArrayField())) {
			return false;
		}
		if(getShortField() != other.getShortField()) {
			return false;
		}
		if(!Arrays.equals(getShortArrayField(), other.getShortArrayField())) {
			return false;
		}
		if(getIntField() != other.getIntField()) {
			return false;
		}
		if(!Arrays.equals(getIntArrayField(), other.getIntArrayField())) {
			return false;
		}
		if(getLongField() != other.getLongField()) {
			return false;
		}
		if(!Arrays.equals(getLongArrayField(), other.getLongArrayField())) {
			return false;
		}
		if(Float.compare(getFloatField(), other.getFloatField()) != 0) {
			return false;
		}
		if(!Arrays.equals(getFloatArrayField(), other.getFloatArrayField())) {
			return false;
		}
		if(Double.compare(getDoubleField(), other.getDoubleField()) != 0) {
			return false;
		}
		if(!Arrays.equals(getDoubleArrayField(), other.getDoubleArrayField())) {
			return false;
		}
		if(getStringField() == null ? other.getStringField() != null : !getStringField().equals(other.getStringField())) {
			return false;
		}
		if(!Arrays.deepEquals(getStringArrayField(), other.getStringArrayField())) {
			return false;
		}
		if(getDateField() == null ? other.getDateField() != null : !getDateField().equals(other.getDateField())) {
			return false;
		}
		return true;
	}

	/**
	 * Folds the same eighteen values in the same order as equals, multiplying by 31 at each step,
	 * so equal objects hash alike. Booleans contribute 1231 and 1237 as Boolean.hashCode does, and
	 * floatToIntBits agrees with Float.compare on NaN and signed zero. For a fresh instance, the
	 * first two steps give 1*31+0 = 31 for the null enum and 31*31+1237 = 2198 for false. Every
	 * later null or zero field then only multiplies by 31, with int overflow wrapping.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		// Computed before the folding starts, but it enters the result only at the doubleField
		// step, right after floatArrayField.
		long temp1 = Double.doubleToLongBits(getDoubleField());
		result = result * PRIME + (getEnumField2() == null ? 0 : getEnumField2().hashCode());
		result = result * PRIME + (isBooleanField() ? 1231 : 1237);
		result = result * PRIME + Arrays.hashCode(getBooleanArrayField());
		result = result * PRIME + getByteField();
		result = result * PRIME + Arrays.hashCode(getByteArrayField());
		result = result * PRIME + getShortField();
		result = result * PRIME + Arrays.hashCode(getShortArrayField());
		result = result * PRIME + getIntField();
		result = result * PRIME + Arrays.hashCode(getIntArrayField());
		// Shift binds tighter than xor, so this is (v >>> 32) ^ v cut to its low 32 bits, as
		// Long.hashCode does. For v = 1L << 32, the high half 1 xors with the low half 0 and gives
		// 1.
		result = result * PRIME + (int) (getLongField() >>> 32 ^ getLongField());
		result = result * PRIME + Arrays.hashCode(getLongArrayField());
		result = result * PRIME + Float.floatToIntBits(getFloatField());
		result = result * PRIME + Arrays.hashCode(getFloatArrayField());
		result = result * PRIME + (int) (temp1 >>> 32 ^ temp1);
		result = result * PRIME + Arrays.hashCode(getDoubleArrayField());
		result = result * PRIME + (getStringField() == null ? 0 : getStringField().hashCode());
		result = result * PRIME + Arrays.deepHashCode(getStringArrayField());
		result = result * PRIME + (getDateField() == null ? 0 : getDateField().hashCode());
		return result;
	}

	/**
	 * Arrays print their contents through Arrays.toString and the String[] through deepToString,
	 * and null values print as null. The shadow is left out.
	 */
	@Override
	public String toString() {
		return "AdmAnnotatedCodeTestChild3(enumField2=" + getEnumField2() + ", booleanField=" + isBooleanField()
				+ ", booleanArrayField=" + Arrays.toString(getBooleanArrayField()) + ", byteField=" + getByteField()
				+ ", byteArrayField=" + Arrays.toString(getByteArrayField()) + ", shortField=" + getShortField()
				+ ", shortArrayField=" + Arrays.toString(getShortArrayField()) + ", intField=" + getIntField()
				+ ", intArrayField=" + Arrays.toString(getIntArrayField()) + ", longField=" + getLongField()
				+ ", longArrayField=" + Arrays.toString(getLongArrayField()) + ", floatField=" + getFloatField()
				+ ", floatArrayField=" + Arrays.toString(getFloatArrayField()) + ", doubleField=" + getDoubleField()
				+ ", doubleArrayField=" + Arrays.toString(getDoubleArrayField()) + ", stringField=" + getStringField()
				+ ", stringArrayField=" + Arrays.deepToString(getStringArrayField()) + ", dateField=" + getDateField()
				+ ")";
	}

	/**
	 * Creates a shadow only when none is held, and calls setPojo right after create so the new
	 * shadow is tied to this instance before any field moves. It copies no values in, so a new
	 * shadow holds whatever create gave it until commit.
	 */
	private final void initShadow() {
		if(xpPojoShadow == null) {
			xpPojoShadow = AdmAnnotatedCodeTestChild3XPPojoShadow.create();
			xpPojoShadow.setPojo(this);
		}
	}

	/**
	 * Returns the held shadow itself rather than a snapshot, so calling its setters changes what
	 * the next rollback copies into this instance.
	 */
	public final AdmAnnotatedCodeTestChild3XPPojoShadow getShadow() {
		initShadow();
		return xpPojoShadow;
	}

	/**
	 * Adopts the given shadow as is and copies every field out of it; unlike initShadow, it does
	 * not call setPojo. A null shadow fails with NullPointerException at the first getter. When
	 * the shadow's enum is null, enumField2 keeps its current value here, whereas rollback sets it
	 * to null.
	 */
	public final void initialize(AdmAnnotatedCodeTestChild3XPPojoShadow shadow) {
		this.xpPojoShadow = shadow;

		AdmAnnotatedCodeTestEnumeration2XPPojoShadow shadowEnum = null;

		shadowEnum = xpPojoShadow.getEnumField2();
		if(shadowEnum != null) {
			// Each of the three shadow constants maps to the AdmAnnotatedCodeTestEnumeration2
			// constant of the same name; the match goes by name, not by the val numbers either
			// side carries.
			switch(shadowEnum) {
			case Value4:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value4;
				break;
			case Value5:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value5;
				break;
			case Value6:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value6;
				break;
			}
		}

		this.booleanField = xpPojoShadow.getBooleanField();

		this.booleanArrayField = xpPojoShadow.getBooleanArrayField();

		this.byteField = xpPojoShadow.getByteField();

		this.byteArrayField = xpPojoShadow.getByteArrayField();

		this.shortField = xpPojoShadow.getShortField();

		this.shortArrayField = xpPojoShadow.getShortArrayField();

		this.intField = xpPojoShadow.getIntField();

		this.intArrayField = xpPojoShadow.getIntArrayField();

		this.longField = xpPojoShadow.getLongField();

		this.longArrayField = xpPojoShadow.getLongArrayField();

		this.floatField = xpPojoShadow.getFloatField();

		this.floatArrayField = xpPojoShadow.getFloatArrayField();

		this.doubleField = xpPojoShadow.getDoubleField();

		this.doubleArrayField = xpPojoShadow.getDoubleArrayField();

		this.stringField = xpPojoShadow.getStringField();

		this.stringArrayField = xpPojoShadow.getStringArrayField();

		this.dateField = xpPojoShadow.getDateField();

	}

	/**
	 * initShadow runs first, so committing on an instance with no shadow creates one and then
	 * fills it. A null enumField2 is sent as an explicit null, so the shadow drops any earlier
	 * constant. All other fields, primitives included, are written unconditionally.
	 */
	public final void commit() {
		initShadow();

		if(enumField2 != null) {
			switch(enumField2) {
			case Value4:
				xpPojoShadow.setEnumField2(AdmAnnotatedCodeTestEnumeration2XPPojoShadow.Value4);
				break;
			case Value5:
				xpPojoShadow.setEnumField2(AdmAnnotatedCodeTestEnumeration2XPPojoShadow.Value5);
				break;
			case Value6:
				xpPojoShadow.setEnumField2(AdmAnnotatedCodeTestEnumeration2XPPojoShadow.Value6);
				break;
			}
		}
		else {
			xpPojoShadow.setEnumField2(null);
		}

		xpPojoShadow.setBooleanField(booleanField);

		xpPojoShadow.setBooleanArrayField(booleanArrayField);

		xpPojoShadow.setByteField(byteField);

		xpPojoShadow.setByteArrayField(byteArrayField);

		xpPojoShadow.setShortField(shortField);

		xpPojoShadow.setShortArrayField(shortArrayField);

		xpPojoShadow.setIntField(intField);

		xpPojoShadow.setIntArrayField(intArrayField);

		xpPojoShadow.setLongField(longField);

		xpPojoShadow.setLongArrayField(longArrayField);

		xpPojoShadow.setFloatField(floatField);

		xpPojoShadow.setFloatArrayField(floatArrayField);

		xpPojoShadow.setDoubleField(doubleField);

		xpPojoShadow.setDoubleArrayField(doubleArrayField);

		xpPojoShadow.setStringField(stringField);

		xpPojoShadow.setStringArrayField(stringArrayField);

		xpPojoShadow.setDateField(dateField);

	}

	/**
	 * Overwrites every field, unsaved edits included, with the shadow's values. Called before any
	 * commit, it loads the values of a freshly created shadow. A null enum in the shadow sets
	 * enumField2 to null.
	 */
	public final void rollback() {
		initShadow();

		AdmAnnotatedCodeTestEnumeration2XPPojoShadow shadowEnum = xpPojoShadow.getEnumField2();
		if(shadowEnum != null) {
			switch(shadowEnum) {
			case Value4:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value4;
				break;
			case Value5:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value5;
				break;
			case Value6:
				this.enumField2 = AdmAnnotatedCodeTestEnumeration2.Value6;
				break;
			}
		}
		else {
			this.enumField2 = null;
		}

		this.booleanField = xpPojoShadow.getBooleanField();

		this.booleanArrayField = xpPojoShadow.getBooleanArrayField();

		this.byteField = xpPojoShadow.getByteField();

		this.byteArrayField = xpPojoShadow.getByteArrayField();

		this.shortField = xpPojoShadow.getShortField();

		this.shortArrayField = xpPojoShadow.getShortArrayField();

		this.intField = xpPojoShadow.getIntField();

		this.intArrayField = xpPojoShadow.getIntArrayField();

		this.longField = xpPojoShadow.getLongField();

		this.longArrayField = xpPojoShadow.getLongArrayField();

		this.floatField = xpPojoShadow.getFloatField();

		this.floatArrayField = xpPojoShadow.getFloatArrayField();

		this.doubleField = xpPojoShadow.getDoubleField();

		this.doubleArrayField = xpPojoShadow.getDoubleArrayField();

		this.stringField = xpPojoShadow.getStringField();

		this.stringArrayField = xpPojoShadow.getStringArrayField();

		this.dateField = xpPojoShadow.getDateField();

	}
}
