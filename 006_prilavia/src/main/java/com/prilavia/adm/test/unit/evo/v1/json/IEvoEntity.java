/*
 * Defines the accessor contract for an entity with three fields: an int, a single CharEnumeration,
 * and an array of CharEnumeration. Each scalar field has a setter, a plain getter, an OrThrow
 * getter, a getter taking a fallback value, a clear method and a has method. The array field is
 * read and written as a plain array, and also through XIterator, List and XIndexedList forms
 * marked @JsonIgnore. The interface extends IRogValidatable.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogValidatable;

import java.util.List;

@AdmGenerated(compatLevel = "3.1.0", admVersion = "nvx-adm v3.2 (build 125)", date = "6/6/16 1:40 AM", buildInfo = "nvx-talon 3.2.0 (raven)")
public interface IEvoEntity extends IRogValidatable {

    /**
     * The int field's has and clear methods sit beside its three getter forms.
     */
    public void setIntField(int value);
    public int getIntField();
    public int getIntFieldOrThrow();
    public int getIntField(int defaultVal);
    public void clearIntField();
    public boolean hasIntField();

    public void setCharEnumField(CharEnumeration value);
    public CharEnumeration getCharEnumField();
    public CharEnumeration getCharEnumFieldOrThrow();
    public CharEnumeration getCharEnumField(CharEnumeration defaultVal);
    public void clearCharEnumField();
    public boolean hasCharEnumField();

    /**
     * Only the plain array setter and getters are left visible to Jackson here.
     */
    public void setCharEnumArrayField(CharEnumeration[] value);
    public CharEnumeration[] getCharEnumArrayField();
    public CharEnumeration[] getCharEnumArrayFieldEmptyIfNull();
    @JsonIgnore
    public void setCharEnumArrayFieldFrom(XIterator<CharEnumeration> in);
    @JsonIgnore
    public void addCharEnumArrayField(CharEnumeration value);
    @JsonIgnore
    public XIterator<CharEnumeration> getCharEnumArrayFieldIterator();
    @JsonIgnore
    public void setCharEnumArrayFieldList(List<CharEnumeration> value);
    @JsonIgnore
    public XIndexedList<CharEnumeration> getCharEnumArrayFieldList();
    public void clearCharEnumArrayField();
}
