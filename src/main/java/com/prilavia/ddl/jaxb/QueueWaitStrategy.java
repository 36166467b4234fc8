/*
 * Binds the four processor wait strategies of an event queue, Blocking, Sleeping, Yielding and
 * BusySpin, to constants that JAXB reads from and writes to XML.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueueWaitStrategy: The wait strategy of an event queue's processor (the names the event multiplexer and bus manager accept).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="QueueWaitStrategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Blocking"/>
 *     &lt;enumeration value="Sleeping"/>
 *     &lt;enumeration value="Yielding"/>
 *     &lt;enumeration value="BusySpin"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "QueueWaitStrategy")
@XmlEnum
public enum QueueWaitStrategy {

    @XmlEnumValue("Blocking")
    BLOCKING("Blocking"),

    @XmlEnumValue("Sleeping")
    SLEEPING("Sleeping"),

    @XmlEnumValue("Yielding")
    YIELDING("Yielding"),

    @XmlEnumValue("BusySpin")
    BUSY_SPIN("BusySpin");
    /**
     * Must match the XmlEnumValue text so that value() and JAXB output agree.
     */
    private final String value;

    QueueWaitStrategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Walks the constants in declaration order and returns on the first exact match.
     * fromValue("BusySpin") takes four comparisons and returns BUSY_SPIN, while "Busy_Spin" or
     * null throws IllegalArgumentException.
     */
    public static QueueWaitStrategy fromValue(String v) {
        for (QueueWaitStrategy c : QueueWaitStrategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
