package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * The type is a node, a message and a copyable node. copy() narrows its return to
 * EmployeeSalarayUpdateMessage, and copyInto writes this message's fields into an existing
 * instance. salary follows the usual set, get, OrThrow, default, clear and has pattern, and
 * getSalaryAsObject returns it boxed as a Float.
 */
@AdmGenerated(
    date="11/26/24 7:56 AM",
    admVersion="Unknown Version",
    buildInfo="${build.version.string}",
    compatLevel="4.1.0"
)
/**
 * Represents an immutable reference to <pre>EmployeeSalarayUpdateMessage</pre> entities.
 *
 */
public interface IEmployeeSalarayUpdateMessage  extends IRogNode, IRogMessage, IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
    /**
     * Sets the <b>salary</b> field value.
     *
     * @param value The new value.
     */
    public void setSalary(float value);
    /**
     * Gets the <b>salary</b> field value.
     *
     * @return The <b>salary</b> field value.
     */
    public float getSalary();
    /**
     * Gets the <b>salary</b> field value as a transient value.
     *
     * @return The field's value as an object.
     */
    public Float getSalaryAsObject();
    /**
     * Gets the <b>salary</b> field value.
     *
     * @throws IllegalStateException if <b>salary</b> field does not have a value.
     * @return The <b>salary</b> field value.
     */
    public float getSalaryOrThrow();
    /**
     * Gets the <b>salary</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>salary</b> field value.
     */
    public float getSalary(float defaultValue);

    /**
     * CLears the <b>salary</b> field value and causes <b>hasSalary()</b> to return false.
     */
    public void clearSalary();
    /**
     * Indicates whether the <b>salary</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasSalary();
    /**
     * Sets the <b>ssn</b> field value.
     *
     * @param value The new value.
     */
    public void setSsn(String value);
    /**
     * Gets the <b>ssn</b> field value.
     *
     * @return The <b>ssn</b> field value.
     */
    public String getSsn();

    @JsonIgnore public void lendSsn(XString src);
    @JsonIgnore public void setSsnFrom(long src);
    @JsonIgnore public <T extends XString> T getSsnTo(XString.Factory<T> dst);
    @JsonIgnore public void setSsnFrom(XString src);
    @JsonIgnore public void getSsnTo(XString dst);
    @JsonIgnore public XString getSsnUnsafe();
    /**
     * Gets the <b>ssn</b> field value.
     *
     * @throws IllegalStateException if <b>ssn</b> field does not have a value.
     * @return The <b>ssn</b> field value.
     */
    public String getSsnOrThrow();


    /**
     * These XString forms of getSsnOrThrow throw when ssn has no value, just like the String form.
     */
    @JsonIgnore public <T extends XString> T getSsnToOrThrow(XString.Factory<T> dst);
    @JsonIgnore public void getSsnToOrThrow(XString dst);
    @JsonIgnore public XString getSsnUnsafeOrThrow();
    /**
     * Gets the <b>ssn</b> field value.
     *
     * @param defaultValue The default value to return if the field is not set.
     * @return The <b>ssn</b> field value.
     */
    public String getSsn(String defaultValue);

    /**
     * These XString forms of getSsn(String defaultValue) use the default when ssn is unset.
     */
    @JsonIgnore  public <T extends XString> T getSsnTo(XString.Factory<T> dst, T defaultValue);
    @JsonIgnore public void getSsnTo(XString dst, XString defaultValue);
    @JsonIgnore public XString getSsnUnsafe(XString defaultValue);

    /**
     * CLears the <b>ssn</b> field value and causes <b>hasSsn()</b> to return false.
     */
    public void clearSsn();
    /**
     * Indicates whether the <b>ssn</b> field has a value.
     *
     * @return True if it has a value; false if otherwise.
     */
    public boolean hasSsn();

    /**
     * {@inheritDoc}
     */
    @Override
    public EmployeeSalarayUpdateMessage copy();
    /**
     * Copies this message's fields into the given message.
     *
     * @param copy The message to copy into.
     */
    public void copyInto(EmployeeSalarayUpdateMessage copy);
}
