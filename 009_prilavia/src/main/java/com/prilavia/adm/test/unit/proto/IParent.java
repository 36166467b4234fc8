/*
 * Declares Parent, which extends IRogContainerNode and IRogRootNode. It holds an int field and a
 * String field with the full getter families, a Child1 entity field with a smaller accessor set,
 * and getter-only access to a queue, a string map and two long maps, one of them holding
 * NoFieldEntity values. The collection fields declare no setter or clear here, so callers change
 * them through the returned ChildQueue, ChildStringMap, ChildLongMap and NoFieldLongMap objects.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * com.prilavia.adm.test.unit.proto.Parent
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface IParent
    extends IRogContainerNode, IRogRootNode
{
    // fixlenField - Int
    void setFixlenField(
        int value);

    int getFixlenField();

    /**
     * Boxed Integer view of the fixed-length int; it can carry null, unlike the primitive getter
     * above.
     */
    Integer getFixlenFieldAsObject();

    int getFixlenFieldOrThrow();

    int getFixlenField(
        int defaultValue);

    void clearFixlenField();

    boolean hasFixlenField();

    // varlenField - String
    void setVarlenField(
        String value);

    String getVarlenField();

    @JsonIgnore
    void lendVarlenField(
        XString value);

    @JsonIgnore
    void setVarlenFieldFrom(
        long handle);

    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(
        XString.Factory<T> pool);

    @JsonIgnore
    void setVarlenFieldFrom(
        XString source);

    @JsonIgnore
    void getVarlenFieldTo(
        XString target);

    @JsonIgnore
    XString getVarlenFieldUnsafe();

    String getVarlenFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getVarlenFieldToOrThrow(
        XString.Factory<T> pool);

    @JsonIgnore
    void getVarlenFieldToOrThrow(
        XString target);

    @JsonIgnore
    XString getVarlenFieldUnsafeOrThrow();

    String getVarlenField(
        String defaultValue);

    @JsonIgnore
    <T extends XString> T getVarlenFieldTo(
        XString.Factory<T> pool,
        T defaultValue);

    @JsonIgnore
    void getVarlenFieldTo(
        XString target,
        XString defaultValue);

    @JsonIgnore
    XString getVarlenFieldUnsafe(
        XString defaultValue);

    void clearVarlenField();

    boolean hasVarlenField();

    // entityField - Entity (Child1)
    void setEntityField(
        Child1 value);

    /**
     * Only set, get, OrThrow, default-value, has and clear are declared for the Child1 entity; no
     * lend, take or copy-into-target form exists here.
     */
    Child1 getEntityField();

    Child1 getEntityFieldOrThrow();

    Child1 getEntityField(
        Child1 defaultValue);

    boolean hasEntityField();

    void clearEntityField();

    // queueField - Queue(ChildQueue)
    ChildQueue getQueueField();

    // stringMapField - StringMap(ChildStringMap)
    ChildStringMap getStringMapField();

    // longMapField - LongMap(ChildLongMap)
    ChildLongMap getLongMapField();

    // noFieldLongMap - LongMap(NoFieldLongMap) (NoFieldEntity)
    NoFieldLongMap getNoFieldLongMap();
}
