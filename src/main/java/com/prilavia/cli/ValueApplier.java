package com.prilavia.cli;

/**
 * Puts a parsed option or argument value into its target: a field or a run method parameter.
 */
interface ValueApplier {

    /**
     * Stores the value, already converted to the target type, in the target.
     */
    void applyParsedValue(Object value) throws Exception;

    /**
     * The type the target holds.
     */
    Class<?> getTargetType();
}
