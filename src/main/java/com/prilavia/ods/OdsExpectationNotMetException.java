/*
 * Reports a startup expectation that failed. It keeps which expectation it was, the value expected
 * and optional data on the actual state, so callers can branch on these typed fields instead of
 * parsing the message.
 */
package com.prilavia.ods;

/**
 * Thrown when a startup expectation given to a store binding or persister is not met.
 */
public class OdsExpectationNotMetException extends OdsException {
    private static final long serialVersionUID = 1L;

    /**
     * Typed as Enum<?> so one exception can carry any expectation enum; the constructor checks
     * nothing, so each of these may be null.
     */
    private final Enum<?> unmetExpectationType;
    private final Enum<?> unmetExpectationValue;
    private final Object unmetExpectationData;

    /**
     * @param type
     *            the expectation (e.g. IStoreBinding.StartupExpectation.Role)
     * @param value
     *            the expected value that was not met
     * @param data
     *            data describing the actual state, may be null
     * @param message
     *            the message
     */
    public OdsExpectationNotMetException(Enum<?> type, Enum<?> value, Object data, String message) {
        super(message);
        this.unmetExpectationType = type;
        this.unmetExpectationValue = value;
        this.unmetExpectationData = data;
    }

    public final Enum<?> getUnmetExpectationType() {
        return unmetExpectationType;
    }

    public final Enum<?> getUnmetExpectationValue() {
        return unmetExpectationValue;
    }

    public final Object getUnmetExpectationData() {
        return unmetExpectationData;
    }
}
