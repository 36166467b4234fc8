/*
 * Gives a store member's Primary and Backup roles their schema names, converting between those
 * strings and the constants through value() and fromValue.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StoreBindingRole: The role of a store member (as com.prilavia.ods.IStoreBinding.Role).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="StoreBindingRole">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Primary"/>
 *     &lt;enumeration value="Backup"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "StoreBindingRole")
@XmlEnum
public enum StoreBindingRole {

    @XmlEnumValue("Primary")
    PRIMARY("Primary"),

    @XmlEnumValue("Backup")
    BACKUP("Backup");
    private final String value;

    StoreBindingRole(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose schema string equals v exactly, so "Primary" gives PRIMARY.
     * "primary" or null throws IllegalArgumentException with v as its message, so a caller never
     * receives null.
     */
    public static StoreBindingRole fromValue(String v) {
        for (StoreBindingRole c : StoreBindingRole.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
