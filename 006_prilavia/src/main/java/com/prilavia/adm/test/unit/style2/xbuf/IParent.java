package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * A root container node. fixlenField is a primitive int, so getFixlenField() cannot show it is
 * unset; use hasFixlenField(), the OrThrow form or the default form to tell an unset field from a
 * stored 0. varlenField has the same XString accessor set as the string fields of IMessage.
 * getVarlenFieldTo(target) leaves the target unchanged when the field is unset, so check
 * hasVarlenField() or pass a default when reusing a target. entityField has set, get, has and
 * clear but no lend or take forms, unlike childField in IMessage. queueField, stringMapField and
 * longMapField have only getters, so this interface offers no way to replace, clear or test them
 * for presence.
 */
@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {
    /**
    * Sets fixlenField.
    *
    * @param value The value.
    */
    public void setFixlenField(final int value);

    /**
    * @return fixlenField.
    */
    public int getFixlenField();

    /**
    * @return fixlenField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public int getFixlenFieldOrThrow();

    /**
    * @return fixlenField; uses/returns the given default value if not set.
    */
    public int getFixlenField(final int defaultValue);

    /**
    * Clears fixlenField. A no-op if already cleared.
    *
    */
    public void clearFixlenField();

    /**
    * @return true if fixlenField is set.
    */
    public boolean hasFixlenField();

    /**
    * Sets varlenField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setVarlenField(final java.lang.String value);

    /**
    * @return varlenField; null if not set.
    */
    public java.lang.String getVarlenField();

    /**
    * Lends varlenField.
    *
    * @param value The value to lend.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void lendVarlenField(final com.prilavia.lang.XString value);

    /**
    * Sets varlenField from the given pointer.
    *
    * @param pointer The pointer.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(final long pointer);

    /**
    * Return varlenField copied into an instance created by the given factory, or null if not set.
    *
    * @param factory The factory.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Sets varlenField from the given {@link XString}.
    *
    * @param value The value to borrow from.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void setVarlenFieldFrom(final com.prilavia.lang.XString value);

    /**
    * Copies the value of varlenField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * Note that the copy does NOT occur if varlenField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(final com.prilavia.lang.XString target);

    /**
    * Return varlenField "unsafely" as an {@link XString}, or null if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe();

    /**
    * @return varlenField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public java.lang.String getVarlenFieldOrThrow();

    /**
    * @return the pooled view of varlenField; throws {@link java.lang.IllegalStateException} if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);

    /**
    * Copies the value of varlenField to the given target
    *
    * @param target The target {@link XString} to copy to. Its existing value is discarded.
    * @throws java.lang.IllegalStateException Thrown if varlenField is not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldToOrThrow(final com.prilavia.lang.XString target);

    /**
    * Return varlenField "unsafely" as an {@link XString}, or throws {@link java.lang.IllegalStateException} if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();

    /**
    * @return varlenField; uses/returns the given default value if not set.
    */
    public java.lang.String getVarlenField(final java.lang.String defaultValue);

    /**
    * @return the pooled view of varlenField; uses/returns the given default value if not set.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultValue);

    /**
    * Copies the value of varlenField to the given target.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public void getVarlenFieldTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString defaultValue);

    /**
    * Return varlenField "unsafely" as an {@link XString}, or return the given default if not set.
    * Note that the value is a direct reference which could be overwritten unexpectedly
    * by the implementation. The value must therefore not be kept for any reason.
    */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafe(final com.prilavia.lang.XString defaultValue);

    /**
    * Clears varlenField. A no-op if already cleared.
    *
    */
    public void clearVarlenField();

    /**
    * @return true if varlenField is set.
    */
    public boolean hasVarlenField();

    /**
    * Sets entityField; clears it if given value is null.
    *
    * @param value The value.
    */
    public void setEntityField(final Child1 value);

    /**
    * @return entityField; null if not set.
    */
    public Child1 getEntityField();

    /**
    * @return entityField; throws {@link java.lang.IllegalStateException} if not set.
    */
    public Child1 getEntityFieldOrThrow();

    /**
    * @return entityField; uses/returns the given default value if not set.
    */
    public Child1 getEntityField(final Child1 defaultValue);

    /**
    * @return true if entityField is set.
    */
    public boolean hasEntityField();

    /**
    * Clears entityField. A no-op if already cleared.
    *
    */
    public void clearEntityField();

    /**
    * @return queueField.
    */
    public ChildQueue getQueueField();

    /**
    * @return stringMapField.
    */
    public ChildStringMap getStringMapField();

    /**
    * @return longMapField.
    */
    public ChildLongMap getLongMapField();
}
