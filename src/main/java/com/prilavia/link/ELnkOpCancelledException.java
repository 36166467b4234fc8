/*
 * Status of a cancelled connect; as an ELnkOpFailedException it travels the same failure path, and
 * LnkClientEndpoint rewrites it when a timeout caused the cancel.
 */
package com.prilavia.link;

/**
 * The operation was cancelled before it completed.
 */
public class ELnkOpCancelledException extends ELnkOpFailedException {
    public ELnkOpCancelledException() {
        super("link operation cancelled");
    }

    public ELnkOpCancelledException(String message) {
        super(message);
    }
}
