/*
 * Binds one @Option annotation to a value target. The constructor checks that the target type can
 * be built from text, registers a matching option on the shared jargs CmdLineParser, and gathers
 * the set of allowed values. After the parser has processed the command line, parseOption reads
 * this option's value, substitutes the default, enforces the required and allowed-value rules,
 * converts the result to the target type and hands it to the ValueApplier. The usage methods and
 * getters describe the same annotation, with the text "<null>" standing for an absent default or
 * description.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Option;
import com.prilavia.util.UtlDataTypes;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles parsing and validating a named option
 */
public final class OptionHandler
{
    /**
     * Supplies the target type used throughout and receives the final converted value.
     */
    private final ValueApplier applier;
    /**
     * Shared with other handlers; createOption registers this option into it, and parseOption
     * reads back only what it has already parsed.
     */
    private final CmdLineParser parser;
    private final CmdLineParser.Option optionParser;
    private final Class<?> targetType;
    /**
     * Allowed values kept as text; an empty set means any value is accepted. HashSet iteration
     * order is unspecified, so usage may list them in a different order from the annotation.
     */
    private final HashSet<String> validOptions = new HashSet<String>();

    final Option option;

    OptionHandler(ValueApplier applier, CmdLineParser parser, Option option) throws IllegalArgumentException, CliException {
        // An option carries one value, so array targets are rejected before the conversion check.
        if (applier.getTargetType().isArray()) {
            throw new CliException(
                "Invalid command parameter type '" + applier.getTargetType() +
                "' arrays are not supported parameter type for command executors."
            );
        }

        // Compatibility check
        if (!UtlDataTypes.canConvert(String.class, applier.getTargetType())) {
            throw new CliException(
                "Invalid command parameter type '" + applier.getTargetType() +
                "' is not a supported parameter type for command executors."
            );
        }
        
        this.applier = applier;
        this.parser = parser;
        this.option = option;
        this.targetType = applier.getTargetType();
        // Must follow the assignments above, because createOption reads targetType, parser and
        // option.
        this.optionParser = createOption();
        
        if (option.validOptions().length > 0) {
            for (String validOption : Arrays.asList(option.validOptions())) {
                try {
                    // Each declared valid option is converted once here, so an entry such as "x"
                    // for an int target fails when the handler is built rather than later against
                    // user input; the converted result itself is discarded.
                    UtlDataTypes.convert(applier.getTargetType(), validOption);
                } catch (Exception ignore) { 
                    throw new IllegalArgumentException(
                        "'"+validOption+"', defined as a valid option for '"+
                        option.longForm()+"' cannot be converted to the target type of '"+targetType+"'!"
                    );
                }
                this.validOptions.add(validOption);
            }
        } else {
            // If the type is an enum plug in the options by default
            if (targetType.isEnum()) {
                // For an enum with no explicit list, the constant names become the allowed values,
                // so usage shows them and parseOption rejects any other name.
                String[] enumNames = UtlDataTypes.getEnumNames(applier.getTargetType());
                for (int i=0; i < enumNames.length; i++) this.validOptions.add(enumNames[i]);
            }
        }
    }

    public void parseOption() throws Exception {
        Object val = null;

        // A default exists only when it is not "<null>". For example, with default "10" and no -n
        // given, val becomes the String "10", while "-n 5" on an integer option yields the Integer
        // 5.
        if (!"<null>".equals(option.defaultValue())) {
            val = parser.getOptionValue(optionParser);
            if (val == null) {
                val = option.defaultValue();
            }
        } else {
            val = parser.getOptionValue(optionParser);
        }

        // Checked after the default has been substituted, so a required option that has a default
        // never fails here.
        if (val ==null) {
            if (option.required()) {
                throw new IllegalArgumentException("Option "+option.longForm()+" is a required value");
            }
        }

        if (val != null && !validOptions.isEmpty()) {
            // String.valueOf lets typed parser results match the text set: an Integer 5 becomes
            // "5", while a default is already a String.
            if (!validOptions.contains(String.valueOf(val))) {
                throw new IllegalArgumentException(val + " is not a valid option for " + option.longForm() + ". Expected one of " + validOptions);
            }
        }

        // The value converted here comes either from the parser's typed result or from the default
        // string.
        applier.applyParsedValue(UtlDataTypes.convert(applier.getTargetType(), val));
    }

    /**
     * Picks the jargs option kind from the target type, matching both the wrapper and the
     * primitive. Byte and short use an integer option and are narrowed later by convert, while
     * float, char, Currency, Date, String, File and enums are read as raw strings and converted in
     * parseOption.
     */
    private CmdLineParser.Option createOption() throws IllegalArgumentException {
        if(targetType.isAssignableFrom(Boolean.class) || targetType == boolean.class) {
            return parser.addBooleanOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Byte.class) || targetType == byte.class) {
            return parser.addIntegerOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Short.class) || targetType == short.class) {
            return parser.addIntegerOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Integer.class) || targetType == int.class) {
            return parser.addIntegerOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Double.class) || targetType == double.class) {
            return parser.addDoubleOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Float.class) || targetType == float.class) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Long.class) || targetType == long.class) {
            return parser.addLongOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Character.class) || targetType == char.class) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(Currency.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if (targetType.isAssignableFrom(Date.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(String.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if(targetType.isAssignableFrom(File.class)) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        if(targetType.isEnum()) {
            return parser.addStringOption(option.shortForm(), option.longForm());
        }
        // Reached when the type passed the constructor's canConvert check but has no parser kind
        // above.
        throw new IllegalArgumentException("Unsupported option field type " + targetType.getSimpleName());
    }

    /**
     * Builds, for example, "[<-n|--number> <a|b> count (default='1')]" for an optional option with
     * valid values a and b, description "count" and default "1"; required options drop the
     * brackets.
     */
    public void appendUsage(StringBuilder out) {
        if (!this.option.required()) {
            out.append("[");
        }
        out.append("<-" + this.option.shortForm() +  "|--" + this.option.longForm() + "> ");

        if (!validOptions.isEmpty()) {
            out.append("<");
            boolean first = true;
            for (String option : validOptions) {
                if (!first) out.append("|");
                first = false;
                out.append(option);
            }
            out.append("> ");
        }
        out.append(this.option.description());
        if (!"<null>".equals(this.option.defaultValue())) {
            out.append(" (default='" + this.option.defaultValue() + "')");
        }
        
        if (!this.option.required()) {
            out.append("]");
        }
    }

    /**
     * Produces the same text as appendUsage.
     */
    public void appendHtmlUsage(StringBuilder out) {
        if (!this.option.required()) {
            out.append("[");
        }
        out.append("<-" + this.option.shortForm() +  "|--" + this.option.longForm() + "> ");

        if (!validOptions.isEmpty()) {
            out.append("<");
            boolean first = true;
            for (String option : validOptions) {
                if (!first) out.append("|");
                first = false;
                out.append(option);
            }
            out.append("> ");
        }
        out.append(this.option.description());
        if (!"<null>".equals(this.option.defaultValue())) {
            out.append(" (default='" + this.option.defaultValue() + "')");
        }

        if (!this.option.required()) {
            out.append("]");
        }
    }

    public char getShortForm() {
        return this.option.shortForm();
    }
    
    public String getLongForm() {
        return this.option.longForm();
    }

    /**
     * Maps the "<null>" sentinel to null, so callers can test for a missing default with a null
     * check.
     */
    public String getDefaultValue() {
        if (!"<null>".equals(this.option.defaultValue())){
            return this.option.defaultValue();
        }
        return null;
    }

    public boolean getRequired() {
        return this.option.required();
    }

    public String getDescription() {
        if (!"<null>".equals(this.option.description())){
            return this.option.description();
        }
        return null;
    }

    /**
     * Returns null rather than an empty set when any value is allowed; otherwise it returns the
     * handler's own set, not a copy.
     */
    public Set<String> getValidValues() {
        return this.validOptions.isEmpty() ? null : this.validOptions;
    }

    public Class<?> getOptionType() {
        return this.applier.getTargetType();
    }
}
