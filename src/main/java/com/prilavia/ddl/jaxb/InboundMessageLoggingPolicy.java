package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InboundMessageLoggingPolicy.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="InboundMessageLoggingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Default"/>
 *     &lt;enumeration value="Off"/>
 *     &lt;enumeration value="UseDedicated"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "InboundMessageLoggingPolicy")
@XmlEnum
public enum InboundMessageLoggingPolicy {

    /**
     * The Default policy means that the logging for this app's inbound messages uses logging policy specified for the
     * server (if any).  If no logging policy for the server is specified the default Off is used.  If the logging
     * policy for the server is UseDedicated, the logging policy for this app is also set to UseDedicated.
     */
    @XmlEnumValue("Default")
    DEFAULT("Default"),

    /**
     * The Off policy means that the logging is completely disabled for this app's inbound messages.  No log file will
     * be created, and no inbound messages to this app will be logged.
     */
    @XmlEnumValue("Off")
    OFF("Off"),

    /**
     * The UseDedicated policy means that a dedicated inbound message logging file would be used for inbound messages for this app.
     */
    @XmlEnumValue("UseDedicated")
    USE_DEDICATED("UseDedicated");
    private final String value;

    InboundMessageLoggingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Maps XML text back to a constant by exact, case-sensitive match: "Off" matches, "off" does
     * not.
     */
    public static InboundMessageLoggingPolicy fromValue(String v) {
        for (InboundMessageLoggingPolicy c : InboundMessageLoggingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unknown text and for null. The exception message is the rejected text
        // itself.
        throw new IllegalArgumentException(v);
    }

}
