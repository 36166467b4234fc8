package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown if a packet log is invalid.
 */
public final class EPktLogInvalidException extends EPktException {
	/**
	 * Constructs a EPktLogInvalidException with the provided Throwable cause
	 * object.
	 *
	 * @param cause
	 *            of the exception
	 */
	public EPktLogInvalidException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructs a EPktLogInvalidException with the provided log filename.
	 *
	 * @param logfile
	 *            filename
	 */
	public EPktLogInvalidException(String logfile) {
		// The filename is put into the message as given, so a null name shows up as the text null.
		super("invalid recovery log [" + logfile + "]");
	}
}
