/*
 * Declares how the messaging layer reads a message's fields without knowing the message's type. A
 * field is given by a single name or by the components of a dotted path. Its value comes back as a
 * String, as an XString, or appended into an XString the caller supplies.
 */
package com.prilavia.sma;

import com.prilavia.lang.XString;

/**
 * Reads the fields of a message by name or by dotted path, as the channel key resolution does.
 */
public interface MessageReflector {

    /**
     * @return Whether the message must be synced before its fields are read.
     */
    public boolean needsSync();

    public boolean fieldExists(Object message, String name);

    public boolean isFieldReflectable(Object message, String name);

    public String getFieldValueAsString(Object message, String name);

    /**
     * The path overload takes the dotted path already split, with one component per nesting level.
     */
    public String getFieldValueAsString(Object message, String[] pathComponents);

    public XString getFieldValueAsRawString(Object message, String name);

    public XString getFieldValueAsRawString(Object message, String[] pathComponents);

    /**
     * @return true if the field is set and its value was appended to target.
     */
    public boolean appendFieldValueTo(Object message, String name, XString target);

    /**
     * Path form of the append; the boolean tells the caller whether target gained a value.
     */
    public boolean appendFieldValueTo(Object message, String[] pathComponents, XString target);
}
