/*
 * Declares a root container node holding one Child1 entity field and several map fields, each
 * typed by its own map interface. The map fields have getters only at this type, so it offers no
 * way to replace a map, only to fetch it. The entity field carries a full set, get, OrThrow,
 * fallback, has and clear group.
 */
package com.prilavia.adm.test.unit.style2.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:56 AM", buildInfo = "${build.version.string}")
public interface ICollectionTestParent extends com.prilavia.rog.IRogContainerNode, com.prilavia.rog.IRogRootNode {
    ChildStringMap getStringMapField();
    ChildLongMap getLongMapField();
    Child1XByteMap getByteXMapField();
    Child1XCharMap getCharXMapField();
    Child1XShortMap getShortXMapField();
    Child1XIntMap getIntXMapField();
    Child1XLongMap getLongXMapField();
    Child1XFloatMap getFloatXMapField();
    Child1XDoubleMap getDoubleXMapField();
    Child1XStringMap getStringXMapField();
    void setEntityField(Child1 v);
    Child1 getEntityField();
    Child1 getEntityFieldOrThrow();
    Child1 getEntityField(Child1 defaultValue);
    boolean hasEntityField();
    void clearEntityField();
}
