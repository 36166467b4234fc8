/*
 * Contract for a shadow object over AdmAnnotatedCodeTestChild3, bound to that type through
 * IRogPojoShadowNode and also an IRogNode. Each field gets its own fold-marked group of accessors.
 * The scalar, Date and String groups pair set and get with clear and has members. The array groups
 * drop has and add an EmptyIfNull getter plus iterator and single-element add variants. The plain
 * get and set pairs match by name and type the calls AdmAnnotatedCodeTestChild3 makes on its
 * shadow in initialize, commit and rollback. The JsonIgnore marks keep Jackson's property
 * detection off the iterator, add, timestamp, lend, handle and XString members.
 */
package com.prilavia.adm.test.unit.othernamespace;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogPojoShadowNode;

import java.util.Date;

@AdmGenerated(compatLevel = "3.0.0", admVersion = "nvx-adm v3.1 (build 84)", date = "2/17/16 8:26 PM")
public abstract interface IAdmAnnotatedCodeTestChild3XPPojoShadow
		extends
			IRogNode,
			IRogPojoShadowNode<AdmAnnotatedCodeTestChild3>
{

	// <editor-fold defaultstate="collapsed" desc="enumField2">
	public abstract void setEnumField2(AdmAnnotatedCodeTestEnumeration2XPPojoShadow value);
	/**
	 * Typed with AdmAnnotatedCodeTestEnumeration2XPPojoShadow, not
	 * AdmAnnotatedCodeTestEnumeration2; AdmAnnotatedCodeTestChild3 maps between the two by
	 * switching on constant names.
	 */
	public abstract AdmAnnotatedCodeTestEnumeration2XPPojoShadow getEnumField2();
	/**
	 * AdmAnnotatedCodeTestChild3.commit passes null to setEnumField2 for a null enum rather than
	 * calling this member, and rollback reads that null back through getEnumField2.
	 */
	public abstract void clearEnumField2();
	public abstract boolean hasEnumField2();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="booleanField">
	public abstract void setBooleanField(boolean value);
	/**
	 * A primitive getter has no null to mark an unset value. Every scalar primitive group, from
	 * booleanField to doubleField, pairs its getter with a clear and a has member.
	 */
	public abstract boolean getBooleanField();
	public abstract void clearBooleanField();
	public abstract boolean hasBooleanField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="byteField">
	public abstract void setByteField(byte value);
	public abstract byte getByteField();
	public abstract void clearByteField();
	public abstract boolean hasByteField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="shortField">
	public abstract void setShortField(short value);
	public abstract short getShortField();
	public abstract void clearShortField();
	public abstract boolean hasShortField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="intField">
	public abstract void setIntField(int value);
	public abstract int getIntField();
	public abstract void clearIntField();
	public abstract boolean hasIntField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="longField">
	public abstract void setLongField(long value);
	public abstract long getLongField();
	public abstract void clearLongField();
	public abstract boolean hasLongField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="floatField">
	public abstract void setFloatField(float value);
	public abstract float getFloatField();
	public abstract void clearFloatField();
	public abstract boolean hasFloatField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="doubleField">
	public abstract void setDoubleField(double value);
	public abstract double getDoubleField();
	public abstract void clearDoubleField();
	public abstract boolean hasDoubleField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="dateField">
	public abstract void setDateField(Date value);
	public abstract Date getDateField();
	/**
	 * A long-typed setter and getter sit in the dateField group beside the Date pair. Both carry
	 * JsonIgnore, so of the two pairs only the Date-typed one is open to Jackson's bean detection.
	 */
	@JsonIgnore public abstract void setDateFieldAsTimestamp(long timestamp);
	@JsonIgnore public abstract long getDateFieldAsTimestamp();
	public abstract void clearDateField();
	public abstract boolean hasDateField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="booleanArrayField">
	public abstract void setBooleanArrayField(boolean[] value);
	/**
	 * Every array group declares a from-iterator setter, a single-element add and an iterator
	 * getter typed to its element: XBooleanIterator here, XIterator<String> for stringArrayField.
	 * All three carry JsonIgnore.
	 */
	@JsonIgnore public abstract void setBooleanArrayFieldFrom(XBooleanIterator iterator);
	@JsonIgnore public abstract void addBooleanArrayField(boolean value);
	@JsonIgnore public abstract XBooleanIterator getBooleanArrayFieldIterator();
	public abstract boolean[] getBooleanArrayField();
	/**
	 * Has the same return type as the plain getter. AdmAnnotatedCodeTestChild3 reads only the
	 * plain getter in initialize and rollback, so whatever that returns, null included, is what it
	 * stores.
	 */
	public abstract boolean[] getBooleanArrayFieldEmptyIfNull();
	/**
	 * Array groups end with clear and, unlike the scalar groups, declare no has member.
	 */
	public abstract void clearBooleanArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="byteArrayField">
	public abstract void setByteArrayField(byte[] value);
	@JsonIgnore public abstract void setByteArrayFieldFrom(XByteIterator iterator);
	@JsonIgnore public abstract void addByteArrayField(byte value);
	@JsonIgnore public abstract XByteIterator getByteArrayFieldIterator();
	public abstract byte[] getByteArrayField();
	public abstract byte[] getByteArrayFieldEmptyIfNull();
	public abstract void clearByteArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="shortArrayField">
	public abstract void setShortArrayField(short[] value);
	@JsonIgnore public abstract void setShortArrayFieldFrom(XShortIterator iterator);
	@JsonIgnore public abstract void addShortArrayField(short value);
	@JsonIgnore public abstract XShortIterator getShortArrayFieldIterator();
	public abstract short[] getShortArrayField();
	public abstract short[] getShortArrayFieldEmptyIfNull();
	public abstract void clearShortArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="intArrayField">
	public abstract void setIntArrayField(int[] value);
	@JsonIgnore public abstract void setIntArrayFieldFrom(XIntIterator iterator);
	@JsonIgnore public abstract void addIntArrayField(int value);
	@JsonIgnore public abstract XIntIterator getIntArrayFieldIterator();
	public abstract int[] getIntArrayField();
	public abstract int[] getIntArrayFieldEmptyIfNull();
	public abstract void clearIntArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="longArrayField">
	public abstract void setLongArrayField(long[] value);
	@JsonIgnore public abstract void setLongArrayFieldFrom(XLongIterator iterator);
	@JsonIgnore public abstract void addLongArrayField(long value);
	@JsonIgnore public abstract XLongIterator getLongArrayFieldIterator();
	public abstract long[] getLongArrayField();
	public abstract long[] getLongArrayFieldEmptyIfNull();
	public abstract void clearLongArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="floatArrayField">
	public abstract void setFloatArrayField(float[] value);
	@JsonIgnore public abstract void setFloatArrayFieldFrom(XFloatIterator iterator);
	@JsonIgnore public abstract void addFloatArrayField(float value);
	@JsonIgnore public abstract XFloatIterator getFloatArrayFieldIterator();
	public abstract float[] getFloatArrayField();
	public abstract float[] getFloatArrayFieldEmptyIfNull();
	public abstract void clearFloatArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="doubleArrayField">
	public abstract void setDoubleArrayField(double[] value);
	@JsonIgnore public abstract void setDoubleArrayFieldFrom(XDoubleIterator iterator);
	@JsonIgnore public abstract void addDoubleArrayField(double value);
	@JsonIgnore public abstract XDoubleIterator getDoubleArrayFieldIterator();
	public abstract double[] getDoubleArrayField();
	public abstract double[] getDoubleArrayFieldEmptyIfNull();
	public abstract void clearDoubleArrayField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="stringField">
	public abstract void setStringField(String value);
	public abstract String getStringField();
	@JsonIgnore public abstract void lendStringField(XString value);
	/**
	 * Overloads setStringFieldFrom(XString). Java picks the overload by argument type, so a null
	 * literal binds to the XString form and an int argument widens to this long form.
	 */
	@JsonIgnore public abstract void setStringFieldFrom(long handle);
	/**
	 * The type parameter ties the return type to the factory's type, so the caller gets back its
	 * own XString subtype without a cast.
	 */
	@JsonIgnore public abstract <T extends XString> T getStringFieldTo(XString.Factory<T> factory);
	@JsonIgnore public abstract void setStringFieldFrom(XString value);
	/**
	 * Returns void, so the value can only reach the caller through the target argument.
	 */
	@JsonIgnore public abstract void getStringFieldTo(XString target);
	@JsonIgnore public abstract XString getStringFieldUnsafe();
	public abstract void clearStringField();
	public abstract boolean hasStringField();
	// </editor-fold>

	// <editor-fold defaultstate="collapsed" desc="stringArrayField">
	public abstract void setStringArrayField(String[] value);
	/**
	 * Takes the generic XIterator<String>, where each primitive array group uses its own iterator
	 * type.
	 */
	@JsonIgnore public abstract void setStringArrayFieldFrom(XIterator<String> iterator);
	@JsonIgnore public abstract void addStringArrayField(String value);
	@JsonIgnore public abstract XIterator<String> getStringArrayFieldIterator();
	public abstract String[] getStringArrayField();
	public abstract String[] getStringArrayFieldEmptyIfNull();
	public abstract void clearStringArrayField();
	// </editor-fold>

}
