/*
 * Holds one named string option. init takes the toString of any non-null value, untrimmed, and
 * save writes the current value back under the same key.
 */
package com.prilavia.emx.nio.tcp;

import java.util.Map;

/**
 * A string endpoint property read from descriptor props with a default.
 */
final class StringProperty {
    private final String name;
    private String value;

    StringProperty(String name, String defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    final StringProperty init(Map<String, Object> props) {
        final Object o = props != null ? props.get(name) : null;
        // A null map or a missing key keeps the default.
        if (o != null) {
            value = o.toString();
        }
        return this;
    }

    final StringProperty save(Map<String, Object> props) {
        props.put(name, value);
        return this;
    }

    final String value() {
        return value;
    }
}
