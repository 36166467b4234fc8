/*
 * Declares the message contract for the same int, CharEnumeration and CharEnumeration array fields
 * as IEvoEntity, plus a childField holding a concrete EvoEntity, and extends IRogNode and
 * IRogMessage. Accessors are grouped by field, and each scalar field has the same get, OrThrow,
 * default-taking, has and clear shape.
 */
package com.prilavia.adm.test.unit.evo.v1.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
   buildInfo =  "nvx-talon 3.2.0 (raven)",
   admVersion =  "nvx-adm v3.2 (build 125)",
   date =  "6/6/16 1:40 AM",
   compatLevel =  "3.1.0" 
)
public interface IEvoMessage extends IRogNode, IRogMessage {

  // Accessors for field intField
  public void setIntField(int value);
  public int getIntField();
  public int getIntFieldOrThrow();
  public int getIntField(int defval);
  public void clearIntField();
  public boolean hasIntField();

  // Accessors for field charEnumField
  public void setCharEnumField(CharEnumeration value);
  public CharEnumeration getCharEnumField();
  public CharEnumeration getCharEnumFieldOrThrow();
  public CharEnumeration getCharEnumField(CharEnumeration defval);
  public void clearCharEnumField();
  public boolean hasCharEnumField();

  // Accessors for field charEnumArrayField
  public void setCharEnumArrayField(CharEnumeration[] value);
  public CharEnumeration[] getCharEnumArrayField();
  public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
  /**
   * As in IEvoEntity, the iterator, list, add and fill-from-iterator views are hidden from
   * Jackson. setCharEnumArrayField and the two array getters carry no annotation.
   */
  @JsonIgnore
  public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
  @JsonIgnore
  public void addCharEnumArrayField(CharEnumeration value);
  @JsonIgnore
  public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
  @JsonIgnore
  public void setCharEnumArrayFieldList(List<CharEnumeration> value);
  @JsonIgnore
  public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
  public void clearCharEnumArrayField();

  // Accessors for field childField
  public void setChildField(EvoEntity value);
  public void lendChildField(EvoEntity value);
  public EvoEntity getChildField();
  public EvoEntity takeChildField();
  public EvoEntity getChildFieldOrThrow();
  @JsonIgnore
  public EvoEntity takeChildFieldOrThrow();
  public EvoEntity getChildField(EvoEntity defval);
  @JsonIgnore
  public EvoEntity takeChildField(EvoEntity defval);
  public boolean hasChildField();
  public void clearChildField();
}
