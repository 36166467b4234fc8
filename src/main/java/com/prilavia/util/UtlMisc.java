/*
 * Returns the first argument unless it is null, else the second, which may itself be null.
 */
package com.prilavia.util;

/**
 * Miscellaneous utilities.
 */
public final class UtlMisc {
	private UtlMisc() {}

	/**
	 * @return value unless it is null, else the replacement.
	 */
	public static <T> T coalesce(T value, T replacement) {
		return value != null ? value : replacement;
	}
}
