package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown if packet log contents are corrupt.
 */
public final class EPktLogCorruptException extends EPktException {
	/**
	 * Constructs a EPktLogCorruptException with the provided Throwable cause
	 * object.
	 *
	 * @param cause
	 *            of the exception
	 */
	public EPktLogCorruptException(Throwable cause) {
		super(cause);
	}

	/**
	 * Constructs a EPktLogCorruptException with the provided log filename.
	 *
	 * @param logfile
	 *            filename
	 */
	public EPktLogCorruptException(String logfile) {
		// The filename is put into the message as given, so a null name shows up as the text null.
		super("corrupt recovery log [" + logfile + "]");
	}
}
