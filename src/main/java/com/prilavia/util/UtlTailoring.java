/*
 * Expands ${NAME} and ${NAME::DEFAULT} references through a PropertySource in a recursive scan.
 * scan copies text and hands each complete reference to resolve. resolve substitutes the name,
 * looks it up and then scans the value or the default, which may contain references of their own.
 * findEnd and findDefaultSeparator count nesting depth so that inner references stay whole. A
 * chain of the names being expanded, shared down the recursion, detects cycles.
 */
package com.prilavia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Substitutes variable references in text. A reference is <code>${NAME}</code> or
 * <code>${NAME::DEFAULT}</code>:
 * <ul>
 * <li>a defined name is replaced by its value, which is itself substituted (a name met again while
 * its own value is being substituted is a cycle, reported by {@link TailoringException});</li>
 * <li>an undefined name is replaced by its substituted default, or left as it is when it has none;</li>
 * <li>names may be built from nested references, e.g. <code>${FOO${BAR}}</code>;</li>
 * <li>an unterminated reference is left as it is.</li>
 * </ul>
 */
public final class UtlTailoring {
    /**
     * Whether the parser that handles nested references in names and defaults is used. It is the
     * only parser this class has.
     */
    public static final boolean ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER = true;

    private static final String START = "${";
    private static final String DEFAULT_SEPARATOR = "::";

    /**
     * The values of the variables.
     */
    public interface PropertySource {
        /**
         * @return the value of the variable, or defaultValue if it is not defined.
         */
        public String getValue(String key, String defaultValue);
    }

    /**
     * Thrown when a substitution cycles.
     */
    public static class TailoringException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public TailoringException(String message) {
            super(message);
        }
    }

    private UtlTailoring() {}

    /**
     * Substitutes the references in the text (see the class description).
     */
    public static String substitute(String text, PropertySource source) {
        // In this form, defaults are substituted in place and are not kept as references.
        return springScanAndReplace(text, source, false);
    }

    /**
     * Substitutes the references in the text (see the class description).
     *
     * @param preserveDefaults If set, an undefined name with a default stays a reference, its default
     *            substituted, e.g. <code>${FOO::${BAR}}</code> gives <code>${FOO::BARVALUE}</code>.
     */
    public static String springScanAndReplace(String text, PropertySource source, boolean preserveDefaults) {
        if (text == null) {
            return null;
        }
        // The chain starts empty; it holds the names whose values are being expanded, innermost
        // last.
        return scan(text, source, preserveDefaults, new ArrayList<String>());
    }

    /**
     * @return the index of the '}' that closes the reference starting at start, or -1.
     */
    private static int findEnd(String text, int start) {
        // The reference at start brings depth to 1, and each nested ${ adds one. For example, in
        // ${A${B}} the first } drops depth to 1 and the second, at index 7, drops it to 0 and is
        // returned.
        int depth = 0;
        int i = start;
        while (i < text.length()) {
            if (text.startsWith(START, i)) {
                depth++;
                i += START.length();
                continue;
            }
            if (text.charAt(i) == '}' && --depth == 0) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * @return the index of the first "::" outside nested references, or -1.
     */
    private static int findDefaultSeparator(String body) {
        // Depth tracking stops a separator inside a nested reference from splitting the outer
        // body. For example, in A${B::C}::D the split falls at index 8, giving name A${B::C} and
        // default D.
        int depth = 0;
        int i = 0;
        while (i < body.length()) {
            if (body.startsWith(START, i)) {
                depth++;
                i += START.length();
                continue;
            }
            if (body.charAt(i) == '}') {
                depth--;
            }
            else if (depth == 0 && body.startsWith(DEFAULT_SEPARATOR, i)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    private static String scan(String text, PropertySource source, boolean preserveDefaults, List<String> chain) {
        final StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            if (text.startsWith(START, i)) {
                final int end = findEnd(text, i);
                // An unterminated reference is copied with the rest of the text unresolved,
                // including any references after it.
                if (end < 0) {
                    out.append(text, i, text.length());
                    break;
                }
                out.append(resolve(text.substring(i + START.length(), end), source, preserveDefaults, chain));
                // Scanning resumes just past the closing brace, so the reference's text is never
                // copied.
                i = end + 1;
            }
            else {
                out.append(text.charAt(i++));
            }
        }
        return out.toString();
    }

    private static String resolve(String body, PropertySource source, boolean preserveDefaults, List<String> chain) {
        final int separator = findDefaultSeparator(body);
        // The name is substituted first, so ${FOO${BAR}} with BAR set to X looks up FOOX.
        final String name = scan(separator < 0 ? body : body.substring(0, separator), source, preserveDefaults, chain);
        // The null default is what tells an undefined name apart from a defined one.
        final String value = source.getValue(name, null);
        if (value != null) {
            // For example, with A set to ${B} and B set to ${A}, resolving A pushes A and then B,
            // meets A again and reports ${A}->${B}->${A}.
            if (chain.contains(name)) {
                final StringBuilder message = new StringBuilder("Substitution cycle detected: ");
                for (String link : chain) {
                    message.append(START).append(link).append("}->");
                }
                message.append(START).append(name).append('}');
                throw new TailoringException(message.toString());
            }
            chain.add(name);
            try {
                return scan(value, source, preserveDefaults, chain);
            }
            finally {
                // The name is popped in finally so the chain holds only the current nesting, even
                // when a deeper call throws. This lets the same name appear side by side, as in
                // ${A}${A}, without counting as a cycle.
                chain.remove(chain.size() - 1);
            }
        }
        if (separator < 0) {
            // An undefined name with no default is written back as a reference, with its name
            // already substituted.
            return START + name + "}";
        }
        // The default is scanned only when the name is undefined, so references inside an unused
        // default are never looked up.
        final String defaultValue = scan(body.substring(separator + DEFAULT_SEPARATOR.length()), source, preserveDefaults, chain);
        return preserveDefaults ? START + name + DEFAULT_SEPARATOR + defaultValue + "}" : defaultValue;
    }
}
