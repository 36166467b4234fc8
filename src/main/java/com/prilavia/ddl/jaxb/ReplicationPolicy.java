/*
 * Maps an engine's two replication policies, Asynchronous and Pipelined, to their schema strings
 * so configuration XML binds to these constants.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReplicationPolicy: How an engine replicates to its backups (as com.prilavia.aep.AepEngine.ReplicationPolicy).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ReplicationPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Asynchronous"/>
 *     &lt;enumeration value="Pipelined"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ReplicationPolicy")
@XmlEnum
public enum ReplicationPolicy {

    @XmlEnumValue("Asynchronous")
    ASYNCHRONOUS("Asynchronous"),

    @XmlEnumValue("Pipelined")
    PIPELINED("Pipelined");
    /**
     * Kept equal to the annotation text; value() returns it and fromValue matches against it.
     */
    private final String value;

    ReplicationPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match: "Pipelined" returns PIPELINED, while "PIPELINED", the constant
     * name, throws IllegalArgumentException carrying that string.
     */
    public static ReplicationPolicy fromValue(String v) {
        for (ReplicationPolicy c : ReplicationPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
