package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogRootNode;

/**
 * The collection fields have getters only, with no setter, clear or has method, so callers change
 * them through the returned collection. Only entityField can be set, cleared and checked for a
 * value. getEntityFieldOrThrow raises IllegalStateException when entityField is unset, and
 * getEntityField(defaultValue) returns the given default in that case. The plain getter makes no
 * presence check. The type is both a container node and a root node.
 */
@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>CollectionTestParent</pre> entities.
 *
 */
public interface ICollectionTestParent  extends IRogContainerNode, IRogRootNode {
    /**
     * Gets the <b>stringMapField</b> field value.
     *
     * @return The <b>stringMapField</b> field value.
     */
    public ChildStringMap getStringMapField();
    /**
     * Gets the <b>longMapField</b> field value.
     *
     * @return The <b>longMapField</b> field value.
     */
    public ChildLongMap getLongMapField();
    /**
     * Gets the <b>byteXMapField</b> field value.
     *
     * @return The <b>byteXMapField</b> field value.
     */
    public Child1XByteMap getByteXMapField();
    /**
     * Gets the <b>charXMapField</b> field value.
     *
     * @return The <b>charXMapField</b> field value.
     */
    public Child1XCharMap getCharXMapField();
    /**
     * Gets the <b>shortXMapField</b> field value.
     *
     * @return The <b>shortXMapField</b> field value.
     */
    public Child1XShortMap getShortXMapField();
    /**
     * Gets the <b>intXMapField</b> field value.
     *
     * @return The <b>intXMapField</b> field value.
     */
    public Child1XIntMap getIntXMapField();
    /**
     * Gets the <b>longXMapField</b> field value.
     *
     * @return The <b>longXMapField</b> field value.
     */
    public Child1XLongMap getLongXMapField();
    /**
     * Gets the <b>floatXMapField</b> field value.
     *
     * @return The <b>floatXMapField</b> field value.
     */
    public Child1XFloatMap getFloatXMapField();
    /**
     * Gets the <b>doubleXMapField</b> field value.
     *
     * @return The <b>doubleXMapField</b> field value.
     */
    public Child1XDoubleMap getDoubleXMapField();
    /**
     * Gets the <b>stringXMapField</b> field value.
     *
     * @return The <b>stringXMapField</b> field value.
     */
    public Child1XStringMap getStringXMapField();
    /**
     * Sets the <b>entityField</b> field value.
     *
     * @param entityField The new value.
     */
    public void setEntityField(Child1 entityField);
    /**
     * Gets the <b>entityField</b> field value.
     *
     * @return The <b>entityField</b> field value.
     */
    public Child1 getEntityField();
    /**
     * Gets the <b>entityField</b> field value.
     *
     * @throws IllegalStateException if <b>entityField</b> field does not have a value.
     * @return The <b>entityField</b> field value.
     */
    public Child1 getEntityFieldOrThrow();
    /**
     * Gets the <b>entityField</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>entityField</b> field value.
     */
    public Child1 getEntityField(Child1 defaultValue);
    /**
     * CLears the <b>entityField</b> field value and causes <b>hasEntityField()</b> to return false.
     */
    public void clearEntityField();
    /**
     * Indicates whether the <b>entityField</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasEntityField();
}
