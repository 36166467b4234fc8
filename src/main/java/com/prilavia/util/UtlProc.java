/*
 * Returns the current process id as text, taken from ProcessHandle.
 */
package com.prilavia.util;

/**
 * Process utilities.
 */
public final class UtlProc {
	private UtlProc() {}

	/**
	 * @return this process's id.
	 */
	public static String getPid() {
		return String.valueOf(ProcessHandle.current().pid());
	}
}
