/*
 * Declares the accessors of an EvoEntity: an int field, a CharEnumeration field and a
 * CharEnumeration array field. Each has set, get and clear forms, and the two scalars also have
 * has, OrThrow and default-value getters. The array can be handled as a plain array, through an
 * iterator or as an indexed list; the iterator, list and add forms carry @JsonIgnore, which keeps
 * them out of JSON binding.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IEvoEntity
    extends IRogValidatable
{
    void setIntField(int value);
    int getIntField();
    int getIntFieldOrThrow();
    int getIntField(int defaultValue);
    void clearIntField();
    boolean hasIntField();
    void setCharEnumField(CharEnumeration value);
    CharEnumeration getCharEnumField();
    CharEnumeration getCharEnumFieldOrThrow();
    CharEnumeration getCharEnumField(CharEnumeration defaultValue);
    void clearCharEnumField();
    boolean hasCharEnumField();
    void setCharEnumArrayField(CharEnumeration[] value);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> iterator);
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();
}
