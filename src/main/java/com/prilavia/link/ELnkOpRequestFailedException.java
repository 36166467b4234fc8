/*
 * Pairs a failure with a numeric code; the message-only and cause-only constructors set the code
 * to 0, so a code of 0 cannot be told apart from no code at all.
 */
package com.prilavia.link;

/**
 * A request sent over a link failed; the code tells why (as the answering side reported it).
 */
public class ELnkOpRequestFailedException extends ELnkOpFailedException {
    private final long code;

    public ELnkOpRequestFailedException(long code, String message) {
        super(message);
        this.code = code;
    }

    public ELnkOpRequestFailedException(String message) {
        this(0, message);
    }

    public ELnkOpRequestFailedException(Throwable cause) {
        super(cause);
        this.code = 0;
    }

    public final long getCode() {
        return code;
    }
}
