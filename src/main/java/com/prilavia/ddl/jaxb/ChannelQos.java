/*
 * Maps each bus channel quality of service to the exact string the XML schema uses. JAXB reads and
 * writes BestEffort or Guaranteed, while Java code works with the constants, and value() and
 * fromValue convert in each direction.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChannelQos: The quality of service of a bus channel (as com.prilavia.sma.MessageChannel.Qos).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="ChannelQos">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BestEffort"/>
 *     &lt;enumeration value="Guaranteed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "ChannelQos")
@XmlEnum
public enum ChannelQos {

    @XmlEnumValue("BestEffort")
    BEST_EFFORT("BestEffort"),

    @XmlEnumValue("Guaranteed")
    GUARANTEED("Guaranteed");
    private final String value;

    ChannelQos(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the two constants in order and compares case-sensitively. fromValue("Guaranteed")
     * returns GUARANTEED, while "guaranteed", "GUARANTEED" or null end in IllegalArgumentException
     * carrying v.
     */
    public static ChannelQos fromValue(String v) {
        for (ChannelQos c : ChannelQos.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
