package com.prilavia.emx;

/**
 * Fixed message with no duration; callers add context elsewhere.
 */
public final class EEmxTimeoutException extends EEmxException {
	/**
	 * Creates the exception instance
	 */
	public EEmxTimeoutException() {
		super("Operation timed out");
	}
}
