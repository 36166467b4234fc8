package com.prilavia.emx;

import com.prilavia.root.ERootException;

/**
 * Represents the exception type thrown by EMX in general error situations.
 *
 */
public class EEmxException extends ERootException {
	/**
	 * Instantiates a new {@linkplain EEmxException} with the given cause.
	 *
	 * @param cause The cause of this exception.
	 */
	public EEmxException(Throwable cause) {
		// Subclasses pass either a cause or a ready-made message, never both.
		super(cause);
	}

	/**
	 * Instantiates a new {@linkplain EEmxException} with the given message.
	 *
	 * @param message The message for this exception.
	 */
	public EEmxException(String message) {
		super(message);
	}
}
