/*
 * Reports an unmet startup expectation. Besides the message, it carries which expectation failed,
 * the value that was expected and optional extra data, all fixed at construction and exposed
 * through getters.
 */
package com.prilavia.aep;

/**
 * Thrown when an engine starts with expectations (e.g. of its role) that its state does not meet.
 */
public class EAepExpectationNotMetException extends EAepException {

    private static final long serialVersionUID = 1L;

    private final AepEngine.StartupExpectation unmetExpectationType;
    /**
     * Any enum constant is accepted; nothing ties its enum type to the expectation type.
     */
    private final Enum<?> unmetExpectationValue;
    private final Object unmetExpectationData;

    /**
     * @param type the expectation not met, null if unknown
     * @param value the value expected
     * @param data more about the mismatch, null if none
     * @param message the detail message
     */
    public EAepExpectationNotMetException(AepEngine.StartupExpectation type, Enum<?> value, Object data, String message) {
        // Only the message reaches the superclass and no cause is set, so getCause returns null.
        super(message);
        this.unmetExpectationType = type;
        this.unmetExpectationValue = value;
        this.unmetExpectationData = data;
    }

    /**
     * @return the expectation not met, null if unknown
     */
    public final AepEngine.StartupExpectation getUnmetExpectationType() {
        return unmetExpectationType;
    }

    /**
     * @return the value expected
     */
    public final Enum<?> getUnmetExpectationValue() {
        return unmetExpectationValue;
    }

    /**
     * @return more about the mismatch, null if none
     */
    public final Object getUnmetExpectationData() {
        return unmetExpectationData;
    }
}
