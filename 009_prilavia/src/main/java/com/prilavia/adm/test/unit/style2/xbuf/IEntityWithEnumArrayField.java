/*
 * Declares an entity node whose one field is an array of Enumeration values. The field can be read
 * as a raw array, an XIterator or an XIndexedList. It can be replaced whole from an array, an
 * XIterator or a List, extended one value at a time with add, and cleared. One array getter is
 * named for returning an empty array instead of null.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
  admVersion = "Unknown Version",
  buildInfo = "${build.version.string}",
  compatLevel = "4.1.0",
  date = "11/26/24 7:57 AM"
)
public interface IEntityWithEnumArrayField extends IRogNode {
  
  void setEnumArrayField(Enumeration[] value);
  
  Enumeration[] getEnumArrayField();
  
  Enumeration[] getEnumArrayFieldEmptyIfNull();
  
  /**
   * The iterator, add and List methods carry JsonIgnore, so Jackson does not bind them as
   * properties. The array setter and getter have no such mark.
   */
  @JsonIgnore
  public void setEnumArrayFieldFrom(XIterator<Enumeration> value);
  
  @JsonIgnore
  public void addEnumArrayField(Enumeration value);
  
  @JsonIgnore
  public XIterator<Enumeration> getEnumArrayFieldIterator();
  
  @JsonIgnore
  public void setEnumArrayFieldList(List<Enumeration> value);
  
  /**
   * The List setter takes a java.util.List, while the getter returns the library's XIndexedList
   * type.
   */
  @JsonIgnore
  public XIndexedList<Enumeration> getEnumArrayFieldList();
  
  void clearEnumArrayField();
}
