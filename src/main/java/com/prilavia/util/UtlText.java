/*
 * String helpers for empty checks, capitalisation, camel case, line-break removal, quoting and
 * regrouping quoted tokens. Each is independent and returns null for null input where it checks
 * for null.
 */
package com.prilavia.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * Text utilities.
 */
public final class UtlText {
	private UtlText() {}

	/**
	 * @return true if the string is null or has no characters.
	 */
	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Returns the string with its first letter in upper case (null and "" unchanged).
	 */
	public static String toFirstLetterUppercase(String str) {
		if (isNullOrEmpty(str)) {
			return str;
		}
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	/**
	 * Joins the words of a name into camel case. Words are separated by any character that is not a
	 * letter or digit; each word after the first starts in upper case, the first starts in upper
	 * case when firstUpper is set and in lower case otherwise. The rest of each word is kept.
	 */
	public static String toCamelCase(String name, boolean firstUpper) {
		if (name == null) {
			return null;
		}
		final StringBuilder sb = new StringBuilder(name.length());
		// startWord begins as true, but the first letter goes through the sb.length() == 0 branch,
		// so leading separators are dropped and firstUpper alone decides the case of the first
		// letter.
		boolean startWord = true;
		for (int i = 0; i < name.length(); i++) {
			final char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c)) {
				startWord = true;
				continue;
			}
			if (sb.length() == 0) {
				sb.append(firstUpper ? Character.toUpperCase(c) : Character.toLowerCase(c));
			}
			else {
				// For example, "my-file_name" with firstUpper false gives "myFileName". Letters
				// after the first of a word keep their case, so "HTTP_server" gives "hTTPServer".
				sb.append(startWord ? Character.toUpperCase(c) : c);
			}
			startWord = false;
		}
		return sb.toString();
	}

	/**
	 * Replaces each line break, with the indentation that follows it, by a single space.
	 */
	public static String removeLineBreaks(String str) {
		if (str == null) {
			return null;
		}
		// \r\n is tried first, so a CRLF break gives one space, not two. Spaces before the break
		// are kept, so "a \n  b" gives "a  b".
		return str.replaceAll("(\\r\\n|\\r|\\n)[ \\t]*", " ");
	}

	/**
	 * Puts the string in double quotes, escaping the backslashes and double quotes it holds.
	 */
	public static String quoteAndEscape(String str) {
		if (str == null) {
			return null;
		}
		// Backslashes are doubled before quotes are escaped, because the other order would double
		// the backslashes just added. For example, a"b\ gives "a\"b\\".
		return '"' + str.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}

	/**
	 * Regroups tokens so that a run of tokens enclosed in double quotes becomes one token (joined
	 * by single spaces). The quotes are dropped unless keepQuotes is set.
	 */
	public static String[] retokenizeWithQuotes(StringTokenizer tokenizer, boolean keepQuotes) {
		final ArrayList<String> tokens = new ArrayList<String>();
		StringBuilder quoted = null;
		while (tokenizer.hasMoreTokens()) {
			final String token = tokenizer.nextToken();
			if (quoted == null) {
				// A token opens a run when it starts with a quote and is not a complete quoted
				// word by itself; a lone quote opens a run too, since its length is 1.
				if (token.startsWith("\"") && !(token.length() > 1 && token.endsWith("\""))) {
					quoted = new StringBuilder(token);
				}
				else {
					tokens.add(keepQuotes ? token : unquote(token));
				}
			}
			else {
				// The run is rejoined with single spaces, whatever delimiters the tokenizer
				// removed. For example, the tokens "hello and world" give hello world.
				quoted.append(' ').append(token);
				if (token.endsWith("\"")) {
					tokens.add(keepQuotes ? quoted.toString() : unquote(quoted.toString()));
					quoted = null;
				}
			}
		}
		if (quoted != null) {
			// An unclosed run at the end is still kept; without keepQuotes, only its opening quote
			// is dropped.
			tokens.add(keepQuotes ? quoted.toString() : quoted.substring(1));
		}
		return tokens.toArray(new String[tokens.size()]);
	}

	private static String unquote(String token) {
		// A token not quoted at both ends comes back unchanged, so a lone quote stays as it is.
		if (token.length() >= 2 && token.startsWith("\"") && token.endsWith("\"")) {
			return token.substring(1, token.length() - 1);
		}
		return token;
	}
}
