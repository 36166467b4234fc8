package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogEmptinessExpectation.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="LogEmptinessExpectation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="None"/>
 *     &lt;enumeration value="Empty"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "LogEmptinessExpectation")
@XmlEnum
public enum LogEmptinessExpectation {

    /**
     * In None emptiness expectation case no check to see if log is empty is made.
     */
    @XmlEnumValue("None")
    NONE("None"),

    /**
     * Empty emptiness expectation means that an app would not start if the log is not empty.
     */
    @XmlEnumValue("Empty")
    EMPTY("Empty");
    private final String value;

    LogEmptinessExpectation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive lookup; null or any other text ends in IllegalArgumentException.
     */
    public static LogEmptinessExpectation fromValue(String v) {
        for (LogEmptinessExpectation c : LogEmptinessExpectation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
