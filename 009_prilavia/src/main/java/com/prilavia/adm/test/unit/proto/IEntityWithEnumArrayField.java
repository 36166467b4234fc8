package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.rog.IRogNode;

import java.util.List;

@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>EntityWithEnumArrayField</pre> entities.
 *
 */
public interface IEntityWithEnumArrayField  extends IRogNode {
    /**
     * Sets the <b>enumArrayField</b> field value.
     *
     * @param values The new value.
     */
    public void setEnumArrayField(Enumeration[] values);
    /**
     * Gets the <b>enumArrayField</b> field value.
     *
     * @return The <b>enumArrayField</b> field value.
     */
    public Enumeration[] getEnumArrayField();
    /**
     * Gets the <b>enumArrayField</b> field value.
     *
     * @return The field's value if the field has a value; an empty array if otherwise.
     */
    public Enumeration[] getEnumArrayFieldEmptyIfNull();
    /**
     * Sets the <b>enumArrayField</b> values from the given iterator.
     *
     * @param iterator The values iterator.
     */
    @JsonIgnore
    public void setEnumArrayFieldFrom(XIterator<Enumeration> iterator);
    /**
     * Adds a value to the end of <b>enumArrayField</b>'s elements.
     *
     * @param value The value to add.
     */
    @JsonIgnore
    public void addEnumArrayField(Enumeration value);
    /**
     * Gets the <b>enumArrayField</b> field value.
     *
     * @return The <b>enumArrayField</b> iterator.
     */
    @JsonIgnore
    public XIterator<Enumeration> getEnumArrayFieldIterator();
    /**
     * Sets the <b>enumArrayField</b> field from the given list.
     *
     * @param list The value.
     */
    @JsonIgnore
    public void setEnumArrayFieldList(List<Enumeration> list);
    /**
     * Gets the <b>enumArrayField</b> field list.
     *
     * @return The <b>enumArrayField</b> list.
     */
    @JsonIgnore
    public XIndexedList<Enumeration> getEnumArrayFieldList();
    /**
     * CLears the <b>enumArrayField</b> field value.
     */
    public void clearEnumArrayField();
}
