/*
 * Lists the three publisher claim strategies of an event queue by their schema strings. JAXB binds
 * XML text to the constants, and value() gives the text back.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QueueOfferStrategy: The claim strategy of an event queue's publishers (the names the event multiplexer and bus manager accept).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="QueueOfferStrategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SingleThreaded"/>
 *     &lt;enumeration value="MultiThreaded"/>
 *     &lt;enumeration value="MultiThreadedSufficientCores"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "QueueOfferStrategy")
@XmlEnum
public enum QueueOfferStrategy {

    @XmlEnumValue("SingleThreaded")
    SINGLE_THREADED("SingleThreaded"),

    @XmlEnumValue("MultiThreaded")
    MULTI_THREADED("MultiThreaded"),

    @XmlEnumValue("MultiThreadedSufficientCores")
    MULTI_THREADED_SUFFICIENT_CORES("MultiThreadedSufficientCores");
    /**
     * Same text as the constant's XmlEnumValue; the two must change together.
     */
    private final String value;

    QueueOfferStrategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Equality is whole-string, so "MultiThreaded" returns MULTI_THREADED and never
     * MULTI_THREADED_SUFFICIENT_CORES, even though one name starts with the other. Unlisted text
     * or null throws IllegalArgumentException holding v.
     */
    public static QueueOfferStrategy fromValue(String v) {
        for (QueueOfferStrategy c : QueueOfferStrategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
