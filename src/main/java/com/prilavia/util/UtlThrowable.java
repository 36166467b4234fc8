/*
 * Turns a throwable, or an array of stack frames, into the text printStackTrace would write.
 */
package com.prilavia.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Throwable utilities.
 */
public final class UtlThrowable {
	private UtlThrowable() {}

	/**
	 * Returns the throwable's full stack trace, its causes included, as a string.
	 */
	public static String prepareStackTrace(Throwable thrown) {
		if (thrown == null) {
			// A null throwable gives the text null, never a null result.
			return "null";
		}
		final StringWriter writer = new StringWriter();
		final PrintWriter printer = new PrintWriter(writer);
		thrown.printStackTrace(printer);
		// The writer is flushed before reading, so nothing the PrintWriter buffered is missing
		// from the string.
		printer.flush();
		return writer.toString();
	}

	/**
	 * Appends the given stack frames to a builder, one frame a line.
	 */
	public static StringBuilder prepareStackTrace(StringBuilder sb, StackTraceElement[] elements) {
		if (elements != null) {
			for (StackTraceElement element : elements) {
				// Each frame uses the same layout as printStackTrace; a null array appends
				// nothing, and the same builder is returned for chaining.
				sb.append("\tat ").append(element).append('\n');
			}
		}
		return sb;
	}
}
