package com.prilavia.adm.test.unit.deprecation.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Interface supporting field refs.
 * 
 */
@AdmGenerated(admVersion = "nvx-adm v3.2 (build 125)", compatLevel = "3.1.0", buildInfo = "nvx-talon 3.2.0 (raven)", date = "6/6/16 1:40 AM")
public interface IParentWithFieldRefs extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {

    /**
     * IParent declares this same accessor set without extending this interface, so a change here
     * must be repeated there.
     */
    void setFixlenField(int fixlenField);

    /**
     * A primitive int cannot mark unset. Check hasFixlenField() or use the OrThrow or default
     * form.
     */
    int getFixlenField();

    /**
     * Throws com.prilavia.lang.XMsgFieldNullException when the field is unset, per the OrThrow rule
     * on the varlenField accessors.
     */
    int getFixlenFieldOrThrow();

    int getFixlenField(int defaultValue);

    void clearFixlenField();

    boolean hasFixlenField();

    /**
     * Plain String setter. setVarlenFieldFrom copies from an XString or view, while
     * lendVarlenField shares the caller's data.
     */
    void setVarlenField(String varlenField);

    /**
     * Gets the field as a native java string. This will result in a java heap allocation of the same amount of memory as the size of the field value.
     * 
     */
    String getVarlenField();

    /**
     * Sets the field from an instance of com.prilavia.lang.XString ensuring that the instance written to the varlenField field is binary equivalent to the argument value without copying the underlying data. It is the resposibility of caller to ensure that the <code>value</code> remains on the message heap <b>until the message is serialized or not accessed again</b>.
     *
     * <p><b>WARNING:</b>If the value lent is associated with a message heap attached to a producer that serializes the message payload after the next yield, then a defensive clone is made of the value.</p>
     * 
     * @param value The string value to be lent to the varlenField field
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void lendVarlenField(com.prilavia.lang.XString value);

    /**
     * Sets the varlenField field from the provided string view. This operation will copy the underlying data and thereby requiring space.
     * 
     * @param view The view.
     * @throws NullPointerException if the view maps to a memory address of zero.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(long view);

    /**
     * Gets the varlenField field as a string view. The string view will not own the underlying memory allocation
     * 
     * @param fac The string view factory.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> fac);

    /**
     * Sets the varlenField field from the provided instance of com.prilavia.lang.XString. This operation will copy the underlying data and thereby requiring space.
     * 
     * @param value The value.
     * @throws NullPointerException if the value maps to a memory address of zero.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void setVarlenFieldFrom(com.prilavia.lang.XString value);

    /**
     * Gets the varlenField field copied to the supplied com.prilavia.lang.XString.
     * 
     * @param target The com.prilavia.lang.XString instance to write to
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString target);

    /**
     * Gets an instance of com.prilavia.lang.XString that is the same size as the varlenField field and that points to the internal memory allocation. Use with caution.
     * <p><b>Use With Caution</b></p>
     * 
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe();

    /**
     * Builds a java String like getVarlenField(). getVarlenFieldUnsafeOrThrow() applies the same
     * throw rule without allocating.
     */
    String getVarlenFieldOrThrow();

    /**
     * Gets the varlenField from an instance of com.prilavia.lang.XString or throws XMsgFieldNullException if the varlenField field has not been set.
     * 
     * @param fac The string view factory.
     * @throws XMsgFieldNullException if the varlenField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> fac);

    /**
     * Gets the varlenField from an instance of com.prilavia.lang.XString or throws XMsgFieldNullException if the varlenField field has not been set.
     * 
     * @param target The target com.prilavia.lang.XString to to the value in
     * @throws XMsgFieldNullException if the varlenField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldToOrThrow(com.prilavia.lang.XString target);

    /**
     * Gets the varlenField from an unsafe instance of com.prilavia.lang.XString without allocation or throws XMsgFieldNullException if the varlenField field has not been set.
     * 
     * @throws XMsgFieldNullException if the varlenField field has not been set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow();

    /**
     * Gets the field as a native java string. This will result in a java heap allocation of the same amount of memory as the size of the field value.
     * 
     * @param defaultValue The value to set and and return if the field is not set
     */
    String getVarlenField(String defaultValue);

    /**
     * Gets the varlenField from an instance of com.prilavia.lang.XString or returns the default value if the varlenField field has not been set.
     * 
     * @param fac The string view factory.
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> fac, T defaultValue);

    /**
     * Gets the varlenField from an instance of com.prilavia.lang.XString or returns the default value if the varlenField field has not been set.
     * 
     * @param target The target com.prilavia.lang.XString to to the value in
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    void getVarlenFieldTo(com.prilavia.lang.XString target, com.prilavia.lang.XString defaultValue);

    /**
     * Gets the varlenField from an unsafe instance of com.prilavia.lang.XString without allocation or returns the provide default value if the varlenField field has not been set.
     * 
     * @param defaultValue The value to set and and return if the field is not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultValue);

    void clearVarlenField();

    boolean hasVarlenField();

    /**
     * Child1 has no lend or take accessors here, so ownership rules like those of the Child2
     * fields are not offered.
     */
    void setEntityField(com.prilavia.adm.test.unit.deprecation.proto.Child1 entityField);

    com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField();

    /**
     * Throws XMsgFieldNullException when entityField is unset.
     */
    com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityFieldOrThrow();

    com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField(com.prilavia.adm.test.unit.deprecation.proto.Child1 defaultValue);

    boolean hasEntityField();

    void clearEntityField();

    /**
     * This is the one deprecated member here. The queue has no setter or clear, so it is changed
     * through the returned ChildQueue.
     */
    @Deprecated
    com.prilavia.adm.test.unit.deprecation.proto.ChildQueue getQueueField();

    /**
     * There is no setter or clear for this field; callers work on the returned ChildStringMap.
     */
    com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap getStringMapField();

    /**
     * There is no setter or clear for this field; callers work on the returned ChildLongMap.
     */
    com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap getLongMapField();
}
