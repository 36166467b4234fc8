package com.prilavia.pkt.log;

import com.prilavia.pkt.EPktException;

/**
 * Thrown if an expectation on the log is not met.
 */
public final class EPktLogExpectationNotMetException extends EPktException {
	/**
	 * Stored as given and never checked here; callers compare it with the expectation they tested.
	 */
	private final int flag;
	/**
	 * May be null; the same reference is handed back by getUnmetExpectationData.
	 */
	private final Object data;

	/**
	 * Constructs an EPktLogExpectationNotMetException with a specific flag, data and messages.
	 *
	 * @param flag which identifies the reason this exception was thrown
	 * @param data associated with this exception
	 * @param messages that describes this exception
	 */
	public EPktLogExpectationNotMetException(int flag, Object data, String messages) {
		super(messages);
		this.flag = flag;
		this.data = data;
	}

	/**
	 * Returns the flag identifier indicating the unmet expectation
	 *
	 * @return the flag identifier
	 */
	public final int getUnmetExpectation() {
		return flag;
	}

	/**
	 * @return data associated with the exception
	 */
	public final Object getUnmetExpectationData() {
		return data;
	}
}
