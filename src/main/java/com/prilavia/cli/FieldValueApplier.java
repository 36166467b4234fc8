/*
 * Writes a parsed value into one field of a container object by reflection, and reports the
 * field's declared type so callers can choose how to parse and convert input for it.
 */
package com.prilavia.cli;

import com.prilavia.util.UtlDataTypes;

import java.lang.reflect.Field;

final class FieldValueApplier implements ValueApplier {

    private final Field field;
    private final Object containerObject;

    FieldValueApplier(Object fieldContainer, Field field) {
        this.field = field;
        this.containerObject = fieldContainer;
        // Made accessible once here, so the later setters can reach private fields.
        this.field.setAccessible(true);
    }

    /**
     * Boxed values for primitive fields first go through the typed setters; Boolean returns right after. Every
     * other value, null included, then goes through field.set. Setting null on a primitive field
     * makes field.set throw IllegalArgumentException.
     */
    public final void applyParsedValue(Object val) throws Exception {
        UtlDataTypes.convert(field.getType(), val);

        // Field.setInt and the other typed setters widen where Java allows; for example, an
        // Integer for a long field is stored through setInt as a long.
        if (val != null && field.getType().isPrimitive()) {
            if (val instanceof Boolean) {
                field.setBoolean(containerObject, (Boolean)val);
                return;
            } else if (val instanceof Byte) {
                field.setByte(containerObject, (Byte)val);
            } else if (val instanceof Character) {
                field.setChar(containerObject, (Character)val);
            }   else if (val instanceof Short) {
                field.setShort(containerObject, (Short)val);
            }   else if (val instanceof Integer) {
                field.setInt(containerObject, (Integer)val);
            }   else if (val instanceof Long) {
                field.setLong(containerObject, (Long)val);
            }   else if (val instanceof Float) {
                field.setFloat(containerObject, (Float)val);
            }   else if (val instanceof Double) {
                field.setDouble(containerObject, (Double)val);
            }
        }

        field.set(containerObject, val);
    }

    public final Class<?> getTargetType() {
        // The declared type, which OptionHandler and RemainingArgsHandler check and convert
        // against.
        return field.getType();
    }

}
