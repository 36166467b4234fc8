package com.prilavia.ddl.jaxb;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutboundMessageLoggingPolicy.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="OutboundMessageLoggingPolicy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Off"/>
 *     &lt;enumeration value="UseInbound"/>
 *     &lt;enumeration value="UseDedicated"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "OutboundMessageLoggingPolicy")
@XmlEnum
public enum OutboundMessageLoggingPolicy {

    /**
     * The Off policy means that the logging is completely disabled for this app's outbound messages.  No log file will
     * be created, and no outbound messages from this app will be logged.
     */
    @XmlEnumValue("Off")
    OFF("Off"),

    /**
     * The UseInbound policy means that the app's outbound messages would be logged into the corresponding inbound log
     * file used for inbound messages for this app.
     */
    @XmlEnumValue("UseInbound")
    USE_INBOUND("UseInbound"),

    /**
     * The UseDedicated policy means that a dedicated outbound message logging file would be used for outbound messages
     * for this app.
     */
    @XmlEnumValue("UseDedicated")
    USE_DEDICATED("UseDedicated");
    private final String value;

    OutboundMessageLoggingPolicy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup over all constants. For example, "UseInbound" returns USE_INBOUND and
     * "useinbound" throws.
     */
    public static OutboundMessageLoggingPolicy fromValue(String v) {
        for (OutboundMessageLoggingPolicy c : OutboundMessageLoggingPolicy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null and unmatched text both end here, with the input as the message.
        throw new IllegalArgumentException(v);
    }

}
