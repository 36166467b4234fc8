/*
 * Declares a copyable message node that carries a float salary and a string ssn. The salary group
 * follows the primitive-field shape, with a boxed Float getter beside the float ones. The ssn
 * group uses the same String and XString accessor set that IDoublyInlinedEntity gives its string
 * fields. copy and copyInto offer two ways to duplicate a message: one returns a message, and the
 * other writes into a target the caller passes.
 */
package com.prilavia.adm.test.unit.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="11/26/24 7:56 AM", buildInfo="${build.version.string}")
public interface IEmployeeSalarayUpdateMessage
    extends 
        com.prilavia.rog.IRogNode,
        com.prilavia.rog.IRogMessage,
        com.prilavia.rog.IRogCopyableNode<IEmployeeSalarayUpdateMessage> {
    /**
     * Float, unlike float, can hold null, so getSalaryAsObject's return type can carry a value the
     * primitive getters cannot.
     */
    public void setSalary(float value);
    public float getSalary();
    public Float getSalaryAsObject();
    public float getSalaryOrThrow();
    public float getSalary(float deValue);
    public void clearSalary();
    public boolean hasSalary();
    public void setSsn(final String value);
    public String getSsn();
    @JsonIgnore
    public void lendSsn(final com.prilavia.lang.XString value);
    @JsonIgnore
    public void setSsnFrom(final long vagrantId);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void setSsnFrom(final com.prilavia.lang.XString value);
    @JsonIgnore
    public void getSsnTo(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getSsnUnsafe();
    public String getSsnOrThrow();
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getSsnToOrThrow(final com.prilavia.lang.XString.Factory<T> factory);
    @JsonIgnore
    public void getSsnToOrThrow(final com.prilavia.lang.XString target);
    @JsonIgnore
    public com.prilavia.lang.XString getSsnUnsafeOrThrow();
    public String getSsn(String deValue);
    @JsonIgnore
    public <T extends com.prilavia.lang.XString> T getSsnTo(final com.prilavia.lang.XString.Factory<T> factory, final T deValue);
    @JsonIgnore
    public void getSsnTo(final com.prilavia.lang.XString target, final com.prilavia.lang.XString deValue);
    @JsonIgnore
    public com.prilavia.lang.XString getSsnUnsafe(final com.prilavia.lang.XString deValue);
    public void clearSsn();
    public boolean hasSsn();
    /**
     * This override narrows the copy inherited through IRogCopyableNode so that it returns
     * EmployeeSalarayUpdateMessage, and callers need no cast.
     */
    @Override
    public EmployeeSalarayUpdateMessage copy();
    public void copyInto(final EmployeeSalarayUpdateMessage target);
}
