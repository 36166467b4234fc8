/*
 * Names the two choices for a failed send in schema form, LogExceptionAndContinue and
 * TreatAsStabilityFailure. It converts between those strings and the constants for JAXB-bound
 * configuration.
 */
package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MessageSendExceptionHandlingPolicy: What an engine does when a send fails (as com.prilavia.aep.AepEngine.MessageSendExceptionHandlingPolicy).
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="MessageSendExceptionHandlingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LogExceptionAndContinue"/>
 *     &lt;enumeration value="TreatAsStabilityFailure"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "MessageSendExceptionHandlingPolicy")
@XmlEnum
public enum MessageSendExceptionHandlingPolicy {

    @XmlEnumValue("LogExceptionAndContinue")
    LOG_EXCEPTION_AND_CONTINUE("LogExceptionAndContinue"),

    @XmlEnumValue("TreatAsStabilityFailure")
    TREAT_AS_STABILITY_FAILURE("TreatAsStabilityFailure");
    /**
     * Kept identical to each XmlEnumValue so that value() yields exactly the text written in XML.
     */
    private final String value;

    MessageSendExceptionHandlingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the whole string exactly, so a prefix such as "LogException" or a different case
     * never matches. With two constants the scan makes at most two comparisons before throwing
     * IllegalArgumentException.
     */
    public static MessageSendExceptionHandlingPolicy fromValue(String v) {
        for (MessageSendExceptionHandlingPolicy c : MessageSendExceptionHandlingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
