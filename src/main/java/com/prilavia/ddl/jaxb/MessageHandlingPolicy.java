/*
 * Holds the three inbound message handling policies under their schema strings Discard, Noop and
 * Normal, so JAXB maps the XML text to a constant and back.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageHandlingPolicy: How an engine handles inbound messages (as com.prilavia.aep.AepEngine.MessageHandlingPolicy).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="MessageHandlingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Discard"/>
 *     &lt;enumeration value="Noop"/>
 *     &lt;enumeration value="Normal"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "MessageHandlingPolicy")
@XmlEnum
public enum MessageHandlingPolicy {

    @XmlEnumValue("Discard")
    DISCARD("Discard"),

    @XmlEnumValue("Noop")
    NOOP("Noop"),

    @XmlEnumValue("Normal")
    NORMAL("Normal");
    /**
     * Must stay equal to the XmlEnumValue text above, since fromValue and value() use this field
     * while JAXB uses the annotation.
     */
    private final String value;

    MessageHandlingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the first constant whose value equals v; null or an unlisted string throws
     * IllegalArgumentException.
     */
    public static MessageHandlingPolicy fromValue(String v) {
        for (MessageHandlingPolicy c : MessageHandlingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
