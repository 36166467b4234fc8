/*
 * Parses and compares hierarchical strings under three process-wide settings. split turns a string
 * into its elements and rejects a misplaced level wildcard, and normalize rebuilds a canonical
 * form from those elements. matches compares two element arrays position by position, trying each
 * element as a glob of the other in both directions through matchesElement and glob. The settings
 * are volatile statics read on each call, so changing them alters how later strings are split and
 * matched.
 */
package com.prilavia.hstr;

import java.util.ArrayList;

/**
 * Hierarchical strings: elements joined by the element separator, e.g. "/a/b/c". In patterns the
 * element wildcard stands for any run of characters within one element ("a*" or "*"), and the
 * level wildcard, allowed only as the whole last element, for any number of trailing elements.
 * The separator and wildcards are process wide settings.
 */
public final class Hstr {
    /**
     * Volatile, so a change made by one thread is seen by the next split or match on any other.
     */
    private static volatile String elementSeparator = "/";
    private static volatile char elementWildcard = '*';
    private static volatile String levelWildcard = "...";

    private Hstr() {
    }

    public static void setElementSeparator(String separator) {
        elementSeparator = separator;
    }

    public static String getElementSeparator() {
        return elementSeparator;
    }

    public static void setElementWildcard(char wildcard) {
        elementWildcard = wildcard;
    }

    public static char getElementWildcard() {
        return elementWildcard;
    }

    public static void setLevelWildcard(String wildcard) {
        levelWildcard = wildcard;
    }

    public static String getLevelWildcard() {
        return levelWildcard;
    }

    /**
     * @return true if the string holds an element or level wildcard.
     */
    public static boolean isWildcard(String str) {
        return str.indexOf(elementWildcard) >= 0 || str.contains(levelWildcard);
    }

    /**
     * Splits a hierarchical string into its elements; surrounding blanks and empty elements are
     * dropped.
     *
     * @throws EHstrFormatException if there is no element, or the level wildcard is not the whole
     *             last element
     */
    public static String[] split(String str) throws EHstrFormatException {
        if (str == null) {
            throw new EHstrFormatException("hierarchical string cannot be null");
        }
        final ArrayList<String> elements = new ArrayList<String>();
        // Pattern.quote makes the separator literal even if it holds regex characters; trim
        // removes blanks around the whole string only, so ' a / b ' yields 'a ' and ' b'.
        for (String element : str.trim().split(java.util.regex.Pattern.quote(elementSeparator))) {
            // Empty elements from leading, doubled or trailing separators are dropped: '/a//b/'
            // gives [a, b].
            if (!element.isEmpty()) {
                elements.add(element);
            }
        }
        if (elements.isEmpty()) {
            throw new EHstrFormatException("hierarchical string '" + str + "' has no element");
        }
        for (int i = 0; i < elements.size(); i++) {
            final String element = elements.get(i);
            // A level wildcard that is not the last element, or is only part of one, is rejected:
            // '/a/...' passes, while '/a/.../b' and '/a/x...' throw.
            if (element.contains(levelWildcard) && (i < elements.size() - 1 || !element.equals(levelWildcard))) {
                throw new EHstrFormatException("level wildcard '" + levelWildcard + "' may only be the whole last element of '" + str + "'");
            }
        }
        return elements.toArray(new String[elements.size()]);
    }

    /**
     * @return the string in its canonical form: its elements, each after a separator.
     */
    public static String normalize(String str) throws EHstrFormatException {
        // split also validates, so normalize throws for the same inputs; ' a//b/ ' becomes '/a/b'.
        final StringBuilder sb = new StringBuilder();
        for (String element : split(str)) {
            sb.append(elementSeparator).append(element);
        }
        return sb.toString();
    }

    /**
     * @return true if some string matches both: the two agree element by element (a wildcard
     *         element matching the other's element) up to the end of both or to a level wildcard.
     */
    static boolean matches(String[] a, String[] b) {
        for (int i = 0;; i++) {
            // A level wildcard at the current position matches any remainder, including none; it
            // is tested before the end check so that [a, ...] matches [a] as well as [a, b, c].
            if ((i < a.length && a[i].equals(levelWildcard)) || (i < b.length && b[i].equals(levelWildcard))) {
                return true;
            }
            // One array ran out with no level wildcard, so they match only if both ended together.
            if (i == a.length || i == b.length) {
                return a.length == b.length;
            }
            // Either side may hold the element wildcard, so each element is tried as a pattern for
            // the other: '*' against 'x' succeeds in one direction.
            if (!matchesElement(a[i], b[i]) && !matchesElement(b[i], a[i])) {
                return false;
            }
        }
    }

    private static boolean matchesElement(String pattern, String element) {
        // Without a wildcard the element must be equal, and the recursive glob is skipped.
        if (pattern.indexOf(elementWildcard) < 0) {
            return pattern.equals(element);
        }
        return glob(pattern, 0, element, 0);
    }

    private static boolean glob(String p, int pi, String s, int si) {
        while (pi < p.length()) {
            final char c = p.charAt(pi);
            if (c == elementWildcard) {
                // Tries every end point for the wildcard's run, longest first, recursing on the
                // rest: for 'a*c' on 'abc', k=3 fails and k=2 lets 'c' match.
                for (int k = s.length(); k >= si; k--) {
                    if (glob(p, pi + 1, s, k)) {
                        return true;
                    }
                }
                return false;
            }
            if (si >= s.length() || s.charAt(si) != c) {
                return false;
            }
            pi++;
            si++;
        }
        // Pattern used up: it matches only if the element is used up too, so pattern 'a' fails
        // against 'ab'.
        return si == s.length();
    }
}
