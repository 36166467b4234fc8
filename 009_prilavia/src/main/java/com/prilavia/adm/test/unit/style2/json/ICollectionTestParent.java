/*
 * Declares the accessors of a node typed as both a container and a root node, holding ten
 * map-valued fields and one Child1 entity field. The maps are exposed through getters only, with
 * no setter, has or clear declared for them. entityField has a setter, three getter forms,
 * hasEntityField and clearEntityField.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface ICollectionTestParent extends com.prilavia.rog.IRogContainerNode , com.prilavia.rog.IRogRootNode {
    /**
     * These return concrete map classes rather than interfaces such as IChildStringMap, so an
     * implementation must hand back exactly those classes or their subclasses.
     */
    com.prilavia.adm.test.unit.style2.json.ChildStringMap getStringMapField();
    com.prilavia.adm.test.unit.style2.json.ChildLongMap getLongMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XByteMap getByteXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XCharMap getCharXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XShortMap getShortXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XIntMap getIntXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XLongMap getLongXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XFloatMap getFloatXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XDoubleMap getDoubleXMapField();
    com.prilavia.adm.test.unit.style2.json.Child1XStringMap getStringXMapField();
    void setEntityField(com.prilavia.adm.test.unit.style2.json.Child1 entityField);    
    com.prilavia.adm.test.unit.style2.json.Child1 getEntityField();
    com.prilavia.adm.test.unit.style2.json.Child1 getEntityFieldOrThrow();
    com.prilavia.adm.test.unit.style2.json.Child1 getEntityField(com.prilavia.adm.test.unit.style2.json.Child1 defaultValue);
    boolean hasEntityField();
    void clearEntityField();
}
