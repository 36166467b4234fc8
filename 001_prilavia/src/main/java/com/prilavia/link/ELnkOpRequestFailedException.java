package com.prilavia.link;

/**
 * A request sent over a link failed.
 */
public class ELnkOpRequestFailedException extends ELnkOpFailedException {
    public ELnkOpRequestFailedException(String message) {
        super(message);
    }

    public ELnkOpRequestFailedException(Throwable cause) {
        super(cause);
    }
}
