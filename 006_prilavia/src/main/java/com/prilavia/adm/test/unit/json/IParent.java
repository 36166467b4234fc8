/*
 * Declares a type extending IRogContainerNode and IRogRootNode with an int field, a String field
 * and a Child1 entity field, each with set, get, OrThrow, fallback-taking, has and clear
 * accessors, plus getter-only access to a queue and two maps. The String field carries the same
 * XString-based set, lend and read forms as IMessage's string fields, all of those forms marked
 * JsonIgnore.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(admVersion="nvx-adm v3.2 (build 125)",buildInfo="nvx-talon 3.2.0 (raven)",date="6/6/16 1:40 AM",compatLevel="3.1.0")
public interface IParent extends IRogContainerNode, IRogRootNode {


	void setFixlenField(int value);

	int getFixlenField();

	int getFixlenFieldOrThrow();

	int getFixlenField(int defaultValue);

	void clearFixlenField();

	boolean hasFixlenField();

	void setVarlenField(String value);

	String getVarlenField();

	@JsonIgnore
	void lendVarlenField(XString value);

	@JsonIgnore
	void setVarlenFieldFrom(long value);

	@JsonIgnore
	<T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

	@JsonIgnore
	void setVarlenFieldFrom(XString value);

	@JsonIgnore
	void getVarlenFieldTo(XString value);

	@JsonIgnore
	XString getVarlenFieldUnsafe();

	String getVarlenFieldOrThrow();

	@JsonIgnore
	<T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

	@JsonIgnore
	void getVarlenFieldToOrThrow(XString value);

	@JsonIgnore
	XString getVarlenFieldUnsafeOrThrow();

	String getVarlenField(String defaultValue);

	@JsonIgnore
	<T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);

	@JsonIgnore
	void getVarlenFieldTo(XString value, XString defaultValue);

	@JsonIgnore
	XString getVarlenFieldUnsafe(XString defaultValue);

	void clearVarlenField();

	boolean hasVarlenField();

	void setEntityField(Child1 value);

	Child1 getEntityField();

	Child1 getEntityFieldOrThrow();

	Child1 getEntityField(Child1 defaultValue);

	boolean hasEntityField();

	void clearEntityField();

	/**
	 * The queue and both map fields expose only a getter, with no setter, has or clear, so callers
	 * reach their contents through the returned ChildQueue, ChildStringMap and ChildLongMap
	 * objects.
	 */
	ChildQueue getQueueField();

	ChildStringMap getStringMapField();

	ChildLongMap getLongMapField();

}
