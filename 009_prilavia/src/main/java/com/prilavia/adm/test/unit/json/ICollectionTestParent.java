/*
 * Declares a root container node that holds ten Child1 collection fields and one single Child1
 * entity field. The collection fields have getters only and no setter is declared here. Through
 * this interface a caller can reach the object each getter returns but cannot swap in another. The
 * entity field has the full group of set, get, OrThrow, fallback, clear and has methods.
 */
package com.prilavia.adm.test.unit.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface ICollectionTestParent
    extends 
        com.prilavia.rog.IRogContainerNode,
        com.prilavia.rog.IRogRootNode {
    public com.prilavia.adm.test.unit.json.ChildStringMap getStringMapField();
    public com.prilavia.adm.test.unit.json.ChildLongMap getLongMapField();
    public com.prilavia.adm.test.unit.json.Child1XByteMap getByteXMapField();
    public com.prilavia.adm.test.unit.json.Child1XCharMap getCharXMapField();
    public com.prilavia.adm.test.unit.json.Child1XShortMap getShortXMapField();
    public com.prilavia.adm.test.unit.json.Child1XIntMap getIntXMapField();
    public com.prilavia.adm.test.unit.json.Child1XLongMap getLongXMapField();
    public com.prilavia.adm.test.unit.json.Child1XFloatMap getFloatXMapField();
    public com.prilavia.adm.test.unit.json.Child1XDoubleMap getDoubleXMapField();
    public com.prilavia.adm.test.unit.json.Child1XStringMap getStringXMapField();
    /**
     * The overload taking deValue accepts a fallback of the field's own type, Child1, and returns
     * the same type.
     */
    public void setEntityField(com.prilavia.adm.test.unit.json.Child1 value);
    public com.prilavia.adm.test.unit.json.Child1 getEntityField();
    public com.prilavia.adm.test.unit.json.Child1 getEntityFieldOrThrow();
    public com.prilavia.adm.test.unit.json.Child1 getEntityField(com.prilavia.adm.test.unit.json.Child1 deValue);
    public void clearEntityField();
    public boolean hasEntityField();
}
