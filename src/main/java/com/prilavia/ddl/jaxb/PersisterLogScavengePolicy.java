/*
 * Carries the single log scavenge policy the schema allows, Delete, as a JAXB-bound constant with
 * its schema string.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersisterLogScavengePolicy: What a persister does with log files it no longer needs (the policies com.prilavia.rog.log.RogLog knows).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="PersisterLogScavengePolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Delete"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "PersisterLogScavengePolicy")
@XmlEnum
public enum PersisterLogScavengePolicy {

    @XmlEnumValue("Delete")
    DELETE("Delete");
    /**
     * value() returns this text, the same text JAXB writes from the annotation.
     */
    private final String value;

    PersisterLogScavengePolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * With one constant the lookup is a single equality test. fromValue("Delete") returns DELETE,
     * and any other input, including "delete" or null, throws IllegalArgumentException naming it.
     */
    public static PersisterLogScavengePolicy fromValue(String v) {
        for (PersisterLogScavengePolicy c : PersisterLogScavengePolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
