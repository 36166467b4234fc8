/*
 * Binds the leftover command-line words to one String or String[] target, joining them with spaces
 * for a String target and enforcing the annotation's required flag.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.RemainingArgs;

import java.io.IOException;

final class RemainingArgsHandler {
    private final RemainingArgs arg;
    private final ValueApplier applier;

    RemainingArgsHandler(ValueApplier applier, RemainingArgs arg) throws CliException {
        this.arg = arg;
        this.applier = applier;
        // Only exactly String or String[] is accepted; a List or Object target throws here.
        if (!applier.getTargetType().equals(String.class) && !applier.getTargetType().equals(new String[0].getClass())) {
            throw new CliException("Invalid target type for remaining args: '" + applier.getTargetType() + "', expected String or String []");
        }
    }

    public void parse(String[] value) throws Exception {
        if (value == null || value.length == 0) {
            if (arg.required()) {
                throw new IllegalArgumentException("Missing argument, expected " + arg.name());
            } else {
                // An optional, absent argument becomes an empty array, so a String[] target
                // receives an empty array and a String target receives null.
                value = new String [0];
            }
        }

        if (applier.getTargetType().equals(String.class)) {
            String str = null;
            if (value.length > 0) {
                str = value[0];
                // Example: {"a","b","c"} becomes "a b c", joined with single spaces.
                for (int i=1; i<value.length; i++) {
                    str += " " + value[i];
                }
            }
            applier.applyParsedValue(str);
        } else {
            applier.applyParsedValue(value);
        }

    }

    public void appendUsage(Appendable buf) {
        try {
            if (!arg.required()) buf.append("[");
            buf.append(arg.name() + ": ");
            buf.append(arg.description());
            if (!"<null>".equals(arg.defaultValue())) {
                buf.append(" default='" + arg.defaultValue() + "'");
            }
            if (!arg.required()) buf.append("]");
        } catch (IOException e) {
            // Appendable.append declares IOException; it is rethrown unchecked because appendUsage
            // declares none.
            throw new RuntimeException("Error appending remaining arguments usage: " + e.getMessage(), e);
        }
    }
}
