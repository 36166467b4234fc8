/*
 * Declares the accessors of a schedule-creation message node: a schedule id, a dispatch flag, a
 * factory id, a delay-or-interval value, an object type, two byte-array payloads and a haPolicy
 * string. The scalar and string fields follow a set/get/clear/has pattern, while the two
 * byte-array fields offer set, get and clear but no has method.
 */
package com.prilavia.aep.messages;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IAepScheduleCreateMessage extends IRogNode, IRogMessage {
	void setScheduleId(long value);
	long getScheduleId();
	void clearScheduleId();
	boolean hasScheduleId();

	void setMessageDispatch(boolean value);
	boolean getMessageDispatch();
	void clearMessageDispatch();
	boolean hasMessageDispatch();

	void setFactoryId(short value);
	short getFactoryId();
	void clearFactoryId();
	boolean hasFactoryId();

	void setDelayOrInterval(int value);
	int getDelayOrInterval();
	void clearDelayOrInterval();
	boolean hasDelayOrInterval();

	void setObjectType(short value);
	short getObjectType();
	void clearObjectType();
	boolean hasObjectType();

	void setSerializedMessageMetadata(byte[] value);
	@JsonIgnore void setSerializedMessageMetadataFrom(XByteIterator value);
	@JsonIgnore void addSerializedMessageMetadata(byte value);
	@JsonIgnore XByteIterator getSerializedMessageMetadataIterator();
	byte[] getSerializedMessageMetadata();	
	byte[] getSerializedMessageMetadataEmptyIfNull();
	void clearSerializedMessageMetadata();

	/**
	 * Same accessor layout as serializedMessageMetadata, with the iterator-based methods likewise
	 * hidden from Jackson.
	 */
	void setSerializedMessageOrObject(byte[] value);
	@JsonIgnore void setSerializedMessageOrObjectFrom(XByteIterator value);
	@JsonIgnore void addSerializedMessageOrObject(byte value);
	@JsonIgnore XByteIterator getSerializedMessageOrObjectIterator();
	byte[] getSerializedMessageOrObject();	
	byte[] getSerializedMessageOrObjectEmptyIfNull();
	void clearSerializedMessageOrObject();

	void setHaPolicy(String value);
	String getHaPolicy();
	@JsonIgnore void lendHaPolicy(XString value);
	@JsonIgnore void setHaPolicyFrom(long value);
	@JsonIgnore <T extends XString> T getHaPolicyTo(XString.Factory<T> factory);
	@JsonIgnore void setHaPolicyFrom(XString value);
	@JsonIgnore void getHaPolicyTo(XString value);
	@JsonIgnore XString getHaPolicyUnsafe();
	void clearHaPolicy();
	boolean hasHaPolicy();

}
