package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown if a caller tries to set a position in the log to some invalid
 * position.
 */
public final class EPktLogInvalidPositionException extends EPktException {
	/**
	 * Constructs a EPktLogInvalidPositionException with a specified Throwable
	 * cause.
	 *
	 * @param cause
	 *            of this exception
	 */
	public EPktLogInvalidPositionException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructs a EPktLogInvalidPositionException with a specified position.
	 *
	 * @param position
	 *            in the log
	 */
	public EPktLogInvalidPositionException(String position) {
		// The position is taken as text and shown unchanged between brackets.
		super("Invalid packet log position [" + position + "]");
	}

	/**
	 * Constructs a EPktLogInvalidPositionException with a specified position, and Throwable
     * cause
	 *
	 * @param position
	 *            in the log
	 * @param e
	 *            cause of this exception
	 */
	public EPktLogInvalidPositionException(String position, Throwable e) {
		super("Invalid packet log position [" + position + "]");
		// The cause is attached after the message-only constructor. initCause works once per
		// instance, so this cause cannot be replaced afterwards.
		super.initCause(e);
	}
}
