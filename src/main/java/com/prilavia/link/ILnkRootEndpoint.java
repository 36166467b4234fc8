package com.prilavia.link;

public interface ILnkRootEndpoint {
	/**
	 * defines the link threading model in use
	 */
	enum ThreadingModel {
		/**
		 * 1read/1write side by side
		 */
		strw(1),

		/**
		 * 1read/serialized write side by side
		 */
		strstw(2),

		/**
		 * 1read/multithreaded write side by side
		 */
		strmtw(3),

		/**
		 * multithreaded read/serialized write side by side
		 */
		mtrstw(4),

		/**
		 * multithreaded read/write side by side
		 */
		mtrmtw(5);

		/**
		 * Compared through val, so the order runs from 1 for strw up to 5 for mtrmtw, following
		 * declaration order.
		 */
		public final int val;

		ThreadingModel(int val) {
			this.val = val;
		}

		/**
		 * Returns -1, 0 or 1 by val; both arguments must be non-null, since reading val from a
		 * null argument throws NullPointerException.
		 */
		public static final int compareTo(ThreadingModel tm1, ThreadingModel tm2) {
			if (tm1.val < tm2.val) {
				return -1;
			}
			if (tm1.val > tm2.val) {
				return 1;
			}
			return 0;
		}
	}

	/**
	 * query for the endpoint scheduled threading model
	 * @return ILnkRootEndpoint.ThreadingModel
	 */
	ILnkRootEndpoint.ThreadingModel getThreadingModel();

	/**
	 * query for the endpoint's read state
	 * @return true for readable
	 */
	boolean isReadOperational();

	/**
	 * register a specific message factory with this endpoint
	 * @param msgf ILnkMessageFactory
	 */
	void registerMessageFactory(ILnkMessageFactory msgf);

	/**
	 * initiate scheduling of a read operation on this endpoint
	 * @throws ELnkOpFailedException on failure
	 */
	void scheduleRead()
			throws ELnkOpFailedException;
}
