package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown if packet log cannot be found
 */
public final class EPktLogNotFoundException extends EPktException {
	/**
	 * Constructs a EPktLogNotFoundException with the provided log file name.
	 *
	 * @param logfile
	 *            filename
	 */
	public EPktLogNotFoundException(String logfile) {
		// Unlike the other log exceptions, the name is quoted here rather than bracketed.
		super("recovery log '" + logfile + "' could not be found");
	}
}
