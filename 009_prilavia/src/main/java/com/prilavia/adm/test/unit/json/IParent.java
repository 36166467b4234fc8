/*
 * Declares a root container node with an int field, a string field, a Child1 entity field and four
 * collection fields. The int field pairs its primitive getters with a boxed AsObject getter. The
 * string field exposes String, XString-factory, XString-argument and Unsafe forms, each with
 * plain, OrThrow and default overloads. The collections (ChildQueue, ChildStringMap, ChildLongMap
 * and NoFieldLongMap) have getters only.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}")
public interface IParent extends IRogContainerNode,IRogRootNode
{
	/**
	 * getFixlenFieldAsObject returns Integer, whose type can carry null, unlike the int-returning
	 * getters.
	 */
	public void setFixlenField(int value);

	public int getFixlenField();

	public Integer getFixlenFieldAsObject();

	public int getFixlenFieldOrThrow();

	public int getFixlenField(int defaultValue);

    public void clearFixlenField();

	public boolean hasFixlenField();

	public void setVarlenField(String value);

	public String getVarlenField();

	@JsonIgnore
	public void lendVarlenField(XString value);

    /**
     * Overloaded on long versus XString. An int argument widens to this long overload.
     */
    @JsonIgnore
    public void setVarlenFieldFrom(long addr);

    @JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory);

    @JsonIgnore
    public void setVarlenFieldFrom(XString obj);

    @JsonIgnore
    public void getVarlenFieldTo(XString value);

    @JsonIgnore
    public XString getVarlenFieldUnsafe();

	public String getVarlenFieldOrThrow();

    @JsonIgnore
    public <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory);

    @JsonIgnore
    public void getVarlenFieldToOrThrow(XString value);

    @JsonIgnore
    public XString getVarlenFieldUnsafeOrThrow();

	public String getVarlenField(String defaultValue);

    @JsonIgnore
    public <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    public void getVarlenFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    public XString getVarlenFieldUnsafe(XString defaultValue);

    public void clearVarlenField();

	public boolean hasVarlenField();

	/**
	 * Unlike the Child2 field of IMessage, this Child1 entity field has no lend, To or take forms.
	 */
	public void setEntityField(Child1 value);

	public Child1 getEntityField();

	public Child1 getEntityFieldOrThrow();

	public Child1 getEntityField(Child1 defaultValue);

	public boolean hasEntityField();

    public void clearEntityField();

	/**
	 * No setter or clear is declared for the collection fields. Each is reached only through its
	 * getter.
	 */
	public ChildQueue getQueueField();

	public ChildStringMap getStringMapField();

	public ChildLongMap getLongMapField();

	public NoFieldLongMap getNoFieldLongMap();

}
