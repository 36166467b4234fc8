/*
 * Declares a root container node with the same int and string field members as IParent. Its entity
 * field is typed ChildEntity, and it has three collection fields (ChildEntityQueue,
 * ChildEntityStringMap and ChildEntityLongMap) that are reachable through getters only. It has no
 * counterpart to the NoFieldLongMap accessor.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "11/26/24 7:56 AM",buildInfo = "${build.version.string}")
public interface IParent2 extends IRogContainerNode,IRogRootNode
{
	public void setFixlenField(int value);

	public int getFixlenField();

	/**
	 * Boxed Integer form, whose type can carry null where the int getters cannot.
	 */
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

    /**
     * Generic in T, so the result has the factory's concrete XString subtype without a cast.
     */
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
	 * The entity field declares set, get, OrThrow, default, has and clear, with no lend, To or
	 * take forms.
	 */
	public void setEntityField(ChildEntity value);

	public ChildEntity getEntityField();

	public ChildEntity getEntityFieldOrThrow();

	public ChildEntity getEntityField(ChildEntity defaultValue);

	public boolean hasEntityField();

    public void clearEntityField();

	/**
	 * No setter or clear is declared for these collection fields, so each is reached only through
	 * its getter.
	 */
	public ChildEntityQueue getQueueField();

	public ChildEntityStringMap getStringMapField();

	public ChildEntityLongMap getLongMapField();

}
