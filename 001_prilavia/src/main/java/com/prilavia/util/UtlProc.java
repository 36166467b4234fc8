package com.prilavia.util;

/**
 * Process utilities.
 */
public final class UtlProc {
	private UtlProc() {}

	/**
	 * @return this process's id.
	 */
	public static long getPid() {
		return ProcessHandle.current().pid();
	}
}
