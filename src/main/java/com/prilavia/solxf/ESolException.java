/*
 * Exception that carries the numeric error code of a failed Solace operation alongside its
 * message. The code can be read back through errorCode(), and toString appends it.
 */
package com.prilavia.solxf;

import com.prilavia.sma.SmaException;

/**
 * An error response of the Solace messaging layer, with its error code.
 */
public class ESolException extends SmaException {

    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public ESolException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public final int errorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // Example: error code 503 adds " [errorCode=503]" after the base text.
        return super.toString() + " [errorCode=" + errorCode + "]";
    }
}
