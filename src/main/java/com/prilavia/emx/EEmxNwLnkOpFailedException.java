package com.prilavia.emx;

/**
 * Not final, so graceful close and other specific link failures can extend it.
 */
public class EEmxNwLnkOpFailedException extends EEmxException {

	/**
	 * Creates the exception instance
	 *
	 * @param cause The cause of the exception.
	 */
	public EEmxNwLnkOpFailedException(Throwable cause) {
		super(cause);
	}

	/**
	 * Creates the exception instance
	 *
	 * @param message The message for the exception.
	 */
	public EEmxNwLnkOpFailedException(String message) {
		super(message);
	}
}
