/*
 * Binds the three checkpoint counting modes to their schema strings for JAXB. Each constant's
 * value is kept identical to its XmlEnumValue so that value() and fromValue agree with what the
 * XML holds.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckpointingType: How a store's log counts operations towards its checkpoint threshold (as com.prilavia.ods.IStoreCheckpointingController.Type).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="CheckpointingType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Default"/>
 *     &lt;enumeration value="CDC"/>
 *     &lt;enumeration value="Conflation"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "CheckpointingType")
@XmlEnum
public enum CheckpointingType {

    @XmlEnumValue("Default")
    DEFAULT("Default"),

    @XmlEnumValue("CDC")
    CDC("CDC"),

    @XmlEnumValue("Conflation")
    CONFLATION("Conflation");
    private final String value;

    CheckpointingType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the schema string, not the constant name. fromValue("Conflation") returns
     * CONFLATION, whereas "CONFLATION" matches nothing here and throws IllegalArgumentException;
     * only "CDC" is spelled the same both ways.
     */
    public static CheckpointingType fromValue(String v) {
        for (CheckpointingType c : CheckpointingType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
