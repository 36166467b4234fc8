/*
 * Writes a value into one fixed index of a parameter array it shares with other appliers and
 * reports that slot's type; the array is held, not copied, so every write shows in the caller's
 * array.
 */
package com.prilavia.cli;

/**
 * Puts a parsed value into one slot of the parameter array that the command executor passes to
 * its run method.
 */
final class ParameterValueApplier implements ValueApplier {

    private final Object[] parameters;
    private final Class<?> type;
    private final int index;

    ParameterValueApplier(Object[] parameters, Class<?> type, int index) {
        this.parameters = parameters;
        this.type = type;
        this.index = index;
    }

    public final void applyParsedValue(Object value) {
        parameters[index] = value;
    }

    public final Class<?> getTargetType() {
        return type;
    }
}
