/*
 * Requests collections repeatedly, measuring used heap as total minus free memory, and stops after
 * ten rounds or at the first round that frees nothing more.
 */
package com.prilavia.util;

/**
 * Garbage collection utilities.
 */
public final class UtlGc {
	private UtlGc() {}

	/**
	 * Requests collections until the used heap stops shrinking (at most 10 rounds).
	 */
	public static void runGc() {
		final Runtime runtime = Runtime.getRuntime();
		long used = runtime.totalMemory() - runtime.freeMemory();
		for (int i = 0; i < 10; i++) {
			System.gc();
			System.runFinalization();
			final long now = runtime.totalMemory() - runtime.freeMemory();
			if (now >= used) {
				break;
			}
			used = now;
		}
	}
}
