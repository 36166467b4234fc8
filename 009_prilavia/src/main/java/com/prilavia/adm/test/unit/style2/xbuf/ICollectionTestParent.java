/*
 * Declares a root container node that holds ten map-typed fields and one optional Child1 entity
 * field. The map fields have getters only and no setters, so every change to them goes through the
 * object that the getter returns. The entity field has a setter, three getter overloads, a has
 * check and a clear method.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface ICollectionTestParent extends IRogContainerNode,IRogRootNode {
  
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
  
  /**
   * The three getter forms differ only in their extra argument and their name: none, OrThrow, or
   * an ifNull value of the same Child1 type.
   */
  Child1 getEntityFieldOrThrow();
  
  Child1 getEntityField(Child1 ifNull);
  
  boolean hasEntityField();
  
  void clearEntityField();
}
