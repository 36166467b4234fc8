/*
 * Stand-in (stubs/) for the messaging client library, which can talk only to a broker that cannot be
 * had here: the members the project calls, working against the in-process router (see
 * InProcessRouter) instead of a broker.
 */
package com.solacesystems.jcsmp;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Settings of a session; HOST names the router it connects to. */
public class JCSMPProperties {
    public static final String HOST = "host";
    public static final String VPN_NAME = "vpn_name";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String CLIENT_NAME = "client_name";

    private final Map<String, Object> properties = new HashMap<String, Object>();

    public Object setProperty(String name, Object value) {
        return properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public String getStringProperty(String name) {
        final Object value = properties.get(name);
        return value == null ? null : value.toString();
    }

    public void setBooleanProperty(String name, boolean value) {
        properties.put(name, value);
    }

    /**
     * Takes the properties named "jcsmp.&lt;NAME&gt;" (e.g. jcsmp.HOST) as the setting NAME in lower case
     * (e.g. HOST); other properties are ignored.
     */
    public static JCSMPProperties fromProperties(Properties props) {
        final JCSMPProperties properties = new JCSMPProperties();
        if (props != null) {
            for (String name : props.stringPropertyNames()) {
                if (name.startsWith("jcsmp.")) {
                    properties.setProperty(name.substring("jcsmp.".length()).toLowerCase(), props.getProperty(name));
                }
            }
        }
        return properties;
    }

    @Override
    public String toString() {
        final Map<String, Object> shown = new HashMap<String, Object>(properties);
        if (shown.containsKey(PASSWORD)) {
            shown.put(PASSWORD, "<sanitized>");
        }
        return shown.toString();
    }
}
