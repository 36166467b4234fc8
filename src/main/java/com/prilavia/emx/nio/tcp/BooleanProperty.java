/*
 * Holds one named boolean option that starts at its default. init replaces it from a props map
 * entry, and save writes it back as a Boolean, so a props map can be normalized in place.
 */
package com.prilavia.emx.nio.tcp;

import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNwLnkDescriptorFormatException;

import java.util.Map;

/**
 * A boolean endpoint property read from descriptor props (a Boolean or true/false text) with a
 * default.
 */
final class BooleanProperty {
    private final String name;
    private boolean value;

    BooleanProperty(String name, boolean defaultValue) {
        this.name = name;
        this.value = defaultValue;
    }

    final BooleanProperty init(Map<String, Object> props) throws EEmxException {
        final Object o = props != null ? props.get(name) : null;
        if (o instanceof Boolean) {
            value = (Boolean) o;
        } else if (o != null) {
            final String s = o.toString().trim();
            if (s.equalsIgnoreCase("true")) {
                value = true;
            } else if (s.equalsIgnoreCase("false")) {
                value = false;
            } else {
                throw new EEmxNwLnkDescriptorFormatException(name + "=" + o);
            }
        }
        return this;
    }

    final BooleanProperty save(Map<String, Object> props) {
        props.put(name, Boolean.valueOf(value));
        return this;
    }

    final boolean value() {
        return value;
    }
}
