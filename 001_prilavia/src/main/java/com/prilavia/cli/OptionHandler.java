/*
 * Wraps one @Option target so it can be read from the command line. The constructor checks the
 * target type and registers a matching option with the shared jargs parser. parseOption later
 * reads the parsed value or falls back to the default, checks it, converts it and hands it to the
 * ValueApplier. appendUsage renders a usage entry. The parser must already have parsed the
 * arguments before parseOption runs, because it only reads values stored there.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Option;
import com.prilavia.util.UtlDataTypes;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

final class OptionHandler {

    private final ValueApplier applier;
    private final CmdLineParser parser;
    final Option option;
    private final CmdLineParser.Option optionParser;
    private final Class<?> targetType;
    /**
     * Allowed literal values from the annotation; an empty set means any value is accepted. Being
     * a HashSet, its iteration order, and so the order shown in usage, is not defined.
     */
    private final HashSet<String> validOptions = new HashSet<String>();

    OptionHandler(ValueApplier applier, CmdLineParser parser, Option option) throws IllegalArgumentException, CliException {
        // Arrays are refused before the String-convertibility check, and both checks run before
        // any field is set, so a failing type registers nothing with the parser.
        if (applier.getTargetType().isArray()) throw new CliException("Invalid command parameter type '" + applier.getTargetType() + "' arrays are not supported parameter type for command executors.");
        if (!UtlDataTypes.canConvert(String.class, applier.getTargetType())) throw new CliException("Invalid command parameter type '" + applier.getTargetType() + "' is not a supported parameter type for command executors.");

        this.applier = applier;
        this.parser = parser;
        this.option = option;
        // targetType must be set before createOption, which reads it to choose the parser option
        // kind.
        this.targetType = applier.getTargetType();
        this.optionParser = createOption();

        if (option.validOptions().length > 0) {
            validOptions.addAll(Arrays.asList(option.validOptions()));
        }
    }

    public void parseOption() throws Exception {
        Object val = null;
        // "<null>" is the annotation's marker for no default. With a real default, an absent
        // option takes that string, so the required check below can never fire for it.
        if (!"<null>".equals(option.defaultValue())) {
            val = parser.getOptionValue(optionParser);
            if (val == null) {
                val = option.defaultValue();
            }
        } else {
            val = parser.getOptionValue(optionParser);
        }

        if (val == null && this.option.required()) {
            throw new IllegalArgumentException("Option " + option.longForm() + " is a required value");
        }

        // The value's toString is compared, so for an Integer option with valid options {"1","2"},
        // a parsed 2 passes as "2".
        if (val != null && !validOptions.isEmpty() && !validOptions.contains(val.toString())) {
            throw new IllegalArgumentException(val + " is not a valid option for " + option.longForm() + ". Expected one of " + validOptions);
        }

        // Conversion runs for every value, null included, and the converted result goes to the
        // applier.
        applier.applyParsedValue(UtlDataTypes.convert(applier.getTargetType(), val));
    }

    private CmdLineParser.Option createOption() throws IllegalArgumentException {
        // Branches are tried in order and use isAssignableFrom, so a target that is a supertype of
        // a listed class takes the first branch it fits; any other type throws.
        if ((targetType.isAssignableFrom(Boolean.class)) || (targetType == boolean.class)) {
            return parser.addBooleanOption(option.shortForm(), option.longForm());
        } else if ((targetType.isAssignableFrom(Integer.class)) || (targetType == int.class)) {
            return parser.addIntegerOption(option.shortForm(), option.longForm());
        } else if ((targetType.isAssignableFrom(Double.class)) || (targetType == double.class)) {
            return parser.addDoubleOption(option.shortForm(), option.longForm());
        } else if ((targetType.isAssignableFrom(Float.class)) || (targetType == float.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        } else if ((targetType.isAssignableFrom(Long.class)) || (targetType == long.class)) {
            return parser.addLongOption(option.shortForm(), option.longForm());
        } else if (targetType.isAssignableFrom(String.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        } else if (targetType.isAssignableFrom(File.class)) {
            // files are processed as string options, yields the
            // File instance from the String value.
            return parser.addStringOption(option.shortForm(), option.longForm());
        } else if (targetType.isEnum()) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        } else {
            throw new IllegalArgumentException("Unsupported option field type " + targetType.getSimpleName());
        }
    }

    public void appendUsage(StringBuilder out) {
        // Example: short form v, long form verbose, not required, no valid options, description Be
        // loud and no default give "[<-v|--verbose> Be loud]".
        if (!option.required()) out.append("[");
        out.append("<-" + option.shortForm() + "|--" + option.longForm() + "> ");

        if (!this.validOptions.isEmpty()) {
            out.append("<");
            boolean first = true;
            // The loop variable shadows the option field; after the loop, option again refers to
            // the annotation.
            for (String option : validOptions) {
                if (!first) out.append("|");
                first = false;
                out.append(option);
            }
            out.append("> ");
       }


        out.append(option.description());
        if (!"<null>".equals(option.defaultValue())) {
            out.append(" (default='" + option.defaultValue() + "')");
        }
        if (!option.required()) out.append("]");
    }

    /**
     * Builds the same text as appendUsage, with no HTML escaping of its own.
     */
    public void appendHtmlUsage(StringBuilder out) {
        if (!option.required()) out.append("[");
        out.append("<-" + option.shortForm() + "|--" + option.longForm() + "> ");

        if (!this.validOptions.isEmpty()) {
            out.append("<");
            boolean first = true;
            for (String option : validOptions) {
                if (!first) out.append("|");
                first = false;
                out.append(option);
            }
            out.append("> ");
       }


        out.append(option.description());
        if (!"<null>".equals(option.defaultValue())) {
            out.append(" (default='" + option.defaultValue() + "')");
        }
        if (!option.required()) out.append("]");
    }

}
