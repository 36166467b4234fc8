package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * This interface is a message (IRogMessage) as well as a node, and it is copyable with itself as
 * the type parameter. It carries a single String field, Val, with the full XString accessor
 * family.
 */
@AdmGenerated(
	compatLevel="4.0.0",
	admVersion="nvx-rumi-adm v4.0 (build 215)",
	date="12/11/20 4:07 AM",
	buildInfo="${build.version.string}"
)
public interface IInMessage extends IRogNode, IRogMessage, IRogCopyableNode<IInMessage> {
	// ============================================================
	// Val field accessors
	// ============================================================
	/**
	 * Sets the value of <code>Val</code>
	 *
	 * @param val New value for <code>Val</code>
	 */
	void setVal(String val);

	/**
	 * getVal returns a String. The XString forms below give either a copy or a slice over Val. A
	 * slice becomes invalid once Val is set, cloned, made immutable or recycled.
	 */
	String getVal();
	/**
	 * Lends a mutable variable-length slice of this <code>Val</code> field, to the provided XString instance.
	 * <p>
	 * <b>Generated Warning:</b>
	 * Mutation operations on the slice may only be performed while <code>Val</code> is mutable,
	 * and will mutate the field's value in place, invalidating any previous value.
	 * Reads on a slice follow normal XString lifecycle rules but must not be performed after <code>Val</code> 
	 * has been made immutable.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @param val a {@link XString} instance to lend a slice of this field to.
	 */
	@JsonIgnore
	void lendVal(XString val);

	/**
	 * Copies the value of the specified slice to this <code>Val</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The source to copy from
	 */
	@JsonIgnore
	void setValFrom(long value);

	/**
	 * Copies the value of <code>Val</code> to an XString slice
	 *
	 * @param factory an {@link XString} factory to use to create a slice to copy the field value into
	 *
	 * @return a new XString slice containing the value of this field
	 */
	@JsonIgnore
	<T extends XString> T getValTo(XString.Factory<T> factory);
	
	/**
	 * Copies the value of the specified slice to this <code>Val</code> field.
	 * <p>
	 * It is up to the caller to ensure the slice is valid
	 * </p>
	 *
	 * @param value The XString slice to copy from
	 */
	@JsonIgnore
	void setValFrom(XString value);
	
	/**
	 * Copies the value of <code>Val</code> to an XString slice
	 *
	 * @param value an {@link XString} instance to copy the field value into
	 */
	@JsonIgnore
	void getValTo(XString value);
	
	/**
	 * Gets a mutable variable-length slice of this <code>Val</code> field.
	 * <p>
	 * <b>Generated Warning:</b>
	 * While mutation operations on the slice are only permitted while <code>Val</code>
	 * is mutable, reads on the slice follow the general lifecycle rules of the slice being returned,
	 * and control is the responsibility of user code.
	 * <p>
	 * A slice is valid until this field's lifecycle is changed by setting, cloning, making immutable,
	 * or message pool recycling.
	 * </p>
	 *
	 * @return a mutable slice of this field.
	 */
	@JsonIgnore
	XString getValUnsafe();
	
	/**
	 * Clears the value of <code>Val</code>
	 *
	 */
	void clearVal();

	/**
	 * @return true if <code>Val</code> is set.
	 */
	boolean hasVal();

	/**
	 * copy returns the concrete InMessage rather than IInMessage, so callers get the class without
	 * a cast.
	 */
	InMessage copy();
	/**
	 * copyInto takes the concrete InMessage, which the caller supplies as the target, rather than
	 * the interface.
	 */
	void copyInto(InMessage target);
}
