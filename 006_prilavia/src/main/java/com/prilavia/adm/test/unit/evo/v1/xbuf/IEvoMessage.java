/*
 * Declares the accessors of an EvoMessage, which through IRogNode and IRogMessage is both a node
 * and a message. It has the same int, CharEnumeration and CharEnumeration array fields as
 * IEvoEntity, plus a child field holding an EvoEntity. The child can be stored with set or lend
 * and read with get or take, and each read form comes with OrThrow and default-value variants.
 */
package com.prilavia.adm.test.unit.evo.v1.xbuf;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(compatLevel="3.1.0", admVersion="nvx-adm v3.2 (build 125)", date="6/6/16 1:40 AM", buildInfo="nvx-talon 3.2.0 (raven)")
public interface IEvoMessage
    extends IRogNode, IRogMessage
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
