/*
 * Declares the accessor contract for a message that is both an IRogNode and an IRogMessage. It
 * holds two int fields, one CharEnumeration field and one CharEnumeration array field, each with
 * the same set of accessors that IEvoEntity declares. It adds a nested EvoEntity child field
 * reached through set, lend, get and take forms.
 */
package com.prilavia.adm.test.unit.evo.v2.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
    compatLevel="3.1.0",
    admVersion="nvx-adm v3.2 (build 125)",
    date="6/6/16 1:40 AM",
    buildInfo="nvx-talon 3.2.0 (raven)")
public interface IEvoMessage extends IRogNode, IRogMessage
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
    void setNewIntField(int value);
    int getNewIntField();
    int getNewIntFieldOrThrow();
    int getNewIntField(int defaultValue);
    void clearNewIntField();
    boolean hasNewIntField();
    void setCharEnumArrayField(CharEnumeration[] values);
    CharEnumeration[] getCharEnumArrayField();
    CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> values);
    @JsonIgnore
    void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore
    XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    void setCharEnumArrayFieldList(List<CharEnumeration> list);
    @JsonIgnore
    XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    void clearCharEnumArrayField();
    void setChildField(EvoEntity value);
    void lendChildField(EvoEntity value);
    EvoEntity getChildField();
    EvoEntity takeChildField();
    EvoEntity getChildFieldOrThrow();
    @JsonIgnore
    EvoEntity takeChildFieldOrThrow();
    EvoEntity getChildField(EvoEntity defaultValue);
    @JsonIgnore
    EvoEntity takeChildField(EvoEntity defaultValue);
    boolean hasChildField();
    void clearChildField();
}
