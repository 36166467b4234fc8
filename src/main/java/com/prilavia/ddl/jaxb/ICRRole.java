/*
 * Gives the two inter-cluster replication roles of a store their schema names, with value()
 * returning that name and fromValue mapping it back to the constant.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ICRRole: The inter-cluster replication role of a store (as com.prilavia.ods.IStoreBinding.InterClusterReplicationRole).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ICRRole">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Sender"/>
 *     &lt;enumeration value="StandaloneReceiver"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ICRRole")
@XmlEnum
public enum ICRRole {

    @XmlEnumValue("Sender")
    SENDER("Sender"),

    @XmlEnumValue("StandaloneReceiver")
    STANDALONE_RECEIVER("StandaloneReceiver");
    private final String value;

    ICRRole(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup: "StandaloneReceiver" gives STANDALONE_RECEIVER, but
     * "Standalone_Receiver", "sender" or null throw IllegalArgumentException whose message is the
     * rejected input. It never returns null.
     */
    public static ICRRole fromValue(String v) {
        for (ICRRole c : ICRRole.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
