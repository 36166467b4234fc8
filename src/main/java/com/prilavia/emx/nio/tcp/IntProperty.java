/*
 * Holds one named integer option that starts at its default. init reads it from a props map, and
 * save writes it back as an Integer.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNwLnkDescriptorFormatException;

import java.util.Map;

/**
 * An integer endpoint property read from descriptor props (an Integer or its text) with a
 * default.
 */
final class IntProperty {
    private final String name;
    private int value;

    IntProperty(String name, int defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    final IntProperty init(Map<String, Object> props) throws EEmxException {
        final Object o = props != null ? props.get(name) : null;
        // Numbers are truncated to int, so 2.9 gives 2. Text is trimmed and parsed, so " 8080 "
        // gives 8080 and "80x" is rejected.
        if (o instanceof Number) {
            value = ((Number) o).intValue();
        } else if (o != null) {
            try {
                value = Integer.parseInt(o.toString().trim());
            } catch (NumberFormatException e) {
                throw new EEmxNwLnkDescriptorFormatException(name + "=" + o);
            }
        }
        return this;
    }

    final IntProperty save(Map<String, Object> props) {
        props.put(name, Integer.valueOf(value));
        return this;
    }

    final int value() {
        return value;
    }
}
