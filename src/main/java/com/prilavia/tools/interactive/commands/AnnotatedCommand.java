/*
 * Turns a command class into an interactive command by reflection: the class's Command annotation
 * supplies the keywords and help text, and its Option and Argument fields supply the command-line
 * syntax. The first call to usage or run walks the class hierarchy once, collecting those fields,
 * sorting the arguments by position and saving each field's starting value. Each run then resets
 * the fields to those saved values, lets the jargs CmdLineParser pull out the options, assigns the
 * leftover words to the arguments in sorted order, converts each string to its field's type, and
 * only then calls execute. Any syntax or value error surfaces as an IllegalArgumentException
 * carrying a readable message.
 */
package com.prilavia.tools.interactive.commands;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.io.PrintStream;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A command whose keywords and description come from its {@link Command} annotation and whose
 * options and arguments are the fields annotated with {@link Option} and {@link Argument}. Each
 * run fills those fields from the command line and then calls {@link #execute()}.
 */
public abstract class AnnotatedCommand extends com.prilavia.tools.interactive.commands.Command {

    /**
     * Marks a command class: the keywords that invoke it and the description help prints. A
     * hidden command runs but is left out of the tool's list of commands.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface Command {
        String[] keywords();

        String description() default "";

        boolean hidden() default false;
    }

    /**
     * A named option, given as -shortForm value or --longForm value anywhere on the line. A
     * boolean option takes no value.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Option {
        char shortForm();

        String longForm();

        boolean required() default false;

        String description() default "";

        String[] validOptions() default {};
    }

    /**
     * A positional argument. Arguments are taken in the order of their positions.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Argument {
        String name();

        int position();

        boolean required() default true;

        String description() default "";

        String[] validOptions() default {};
    }

    /**
     * Annotated fields, found by init; options also serves as the "already initialized" flag, so
     * it is assigned last.
     */
    private List<Field> options;
    private List<Field> arguments;
    /**
     * Each annotated field's value as it stood when init ran, in the order the fields were
     * collected; parse writes these back before every run.
     */
    private Map<Field, Object> initialValues;

    /**
     * Does the command's work once its fields hold the parsed options and arguments.
     */
    public abstract void execute() throws Exception;

    /**
     * Parses the args into the annotated fields and executes the command. An unknown or missing
     * option or argument, or a value that doesn't fit, throws IllegalArgumentException before
     * execute runs.
     */
    @Override
    public void run(String[] args) throws Exception {
        // Parsing must finish first, so execute only ever sees fields filled in for this line.
        parse(args);
        execute();
    }

    @Override
    public String[] keywords() {
        return annotation().keywords();
    }

    @Override
    public void help() {
        final StringBuilder keywords = new StringBuilder();
        for (String keyword : keywords()) {
            if (keywords.length() > 0) keywords.append(", ");
            keywords.append(keyword);
        }
        System.out.println(keywords);
        System.out.println("  " + annotation().description());
    }

    /**
     * Prints the command line the command takes and what each option and argument is.
     */
    public void usage(PrintStream out) {
        init();
        // The first keyword serves as the command name in the usage line.
        final StringBuilder line = new StringBuilder("Usage: ").append(keywords()[0]);
        final StringBuilder details = new StringBuilder();
        for (Field field : options) {
            final Option option = field.getAnnotation(Option.class);
            // For shortForm 'p' and longForm "port" on an int field this gives "-p <port>", shown
            // as " [-p <port>]" when optional; a boolean field gives just "-p".
            final String form = "-" + option.shortForm() + (isBoolean(field.getType()) ? "" : " <" + option.longForm() + ">");
            line.append(option.required() ? " " + form : " [" + form + "]");
            details.append("  -").append(option.shortForm()).append(", --").append(option.longForm()).append(": ").append(option.description());
            appendValidOptions(details, option.validOptions());
        }
        for (Field field : arguments) {
            final Argument argument = field.getAnnotation(Argument.class);
            line.append(argument.required() ? " <" + argument.name() + ">" : " [<" + argument.name() + ">]");
            details.append("  <").append(argument.name()).append(">: ").append(argument.description());
            appendValidOptions(details, argument.validOptions());
        }
        out.println(line);
        out.print(details);
    }

    /**
     * Adds the allowed values, if any, as a bracketed list, and always ends the detail line.
     */
    private static void appendValidOptions(StringBuilder details, String[] validOptions) {
        if (validOptions.length > 0) {
            details.append(" ").append(Arrays.asList(validOptions));
        }
        details.append(System.lineSeparator());
    }

    /**
     * Reads the annotation from the runtime class, so a subclass that lacks its own Command
     * annotation fails here with IllegalStateException.
     */
    private Command annotation() {
        final Command command = getClass().getAnnotation(Command.class);
        if (command == null) {
            throw new IllegalStateException(getClass().getName() + " is not annotated with " + Command.class.getName());
        }
        return command;
    }

    /**
     * Collects the annotated fields on first use, when the subclass's initializers have run, and
     * keeps their values so that an option or argument left out of a later run gets it back.
     */
    private void init() {
        // Collection happens once per instance; it is deferred until first use, so field
        // initializers of subclasses have already run.
        if (options != null) return;
        final List<Field> options = new ArrayList<Field>();
        final List<Field> arguments = new ArrayList<Field>();
        final Map<Field, Object> initialValues = new LinkedHashMap<Field, Object>();
        // Walks from the concrete class up to, but excluding, AnnotatedCommand, so annotated
        // fields inherited from intermediate superclasses count too.
        for (Class<?> type = getClass(); type != AnnotatedCommand.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Option.class)) {
                    options.add(field);
                } else if (field.isAnnotationPresent(Argument.class)) {
                    arguments.add(field);
                } else {
                    continue;
                }
                // Lets private fields be read and written through reflection, both here and in
                // parse and apply.
                field.setAccessible(true);
                try {
                    // Records the default; a later run that omits this option or argument gets
                    // this value back instead of the previous run's value.
                    initialValues.put(field, field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // A stable sort, so arguments that share a position keep their declared order.
        Collections.sort(arguments, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return Integer.compare(a.getAnnotation(Argument.class).position(), b.getAnnotation(Argument.class).position());
            }
        });
        // The locals are published only after sorting; options goes last because init treats a
        // non-null options as finished.
        this.arguments = arguments;
        this.initialValues = initialValues;
        this.options = options;
    }

    private void parse(String[] args) throws Exception {
        init();
        // Restores defaults so that values from an earlier invocation of the same instance do not
        // leak into this one.
        for (Map.Entry<Field, Object> entry : initialValues.entrySet()) {
            entry.getKey().set(this, entry.getValue());
        }

        // With no options declared, the parser is skipped and every word, even one starting with
        // '-', is taken as a positional argument.
        if (!options.isEmpty()) {
            final CmdLineParser parser = new CmdLineParser();
            final Map<Field, CmdLineParser.Option> parserOptions = new HashMap<Field, CmdLineParser.Option>();
            for (Field field : options) {
                final Option option = field.getAnnotation(Option.class);
                // Boolean fields become flags without a value; every other type is read as a
                // string and converted later.
                parserOptions.put(field, isBoolean(field.getType())
                        ? parser.addBooleanOption(option.shortForm(), option.longForm())
                        : parser.addStringOption(option.shortForm(), option.longForm()));
            }
            try {
                parser.parse(args);
            } catch (CmdLineParser.OptionException e) {
                // Unknown options or a missing option value become IllegalArgumentException,
                // matching every other syntax error here.
                throw new IllegalArgumentException(e.getMessage());
            }
            for (Field field : options) {
                final Option option = field.getAnnotation(Option.class);
                // Null means the option was not given; a boolean flag that was given yields
                // Boolean.TRUE, whose "true" text convert turns back into a boolean.
                final Object value = parser.getOptionValue(parserOptions.get(field));
                if (value != null) {
                    apply(field, value.toString(), "--" + option.longForm(), option.validOptions());
                } else if (option.required()) {
                    throw new IllegalArgumentException("Missing required option '--" + option.longForm() + "'");
                }
            }
            // What is left after the options are removed is treated as the positional words.
            args = parser.getRemainingArgs();
        }

        // For example, two declared arguments and three words fail here before any argument field
        // is set.
        if (args.length > arguments.size()) {
            throw new IllegalArgumentException("Too many arguments (" + args.length + "), expected at most " + arguments.size());
        }
        // Words are matched by index in the sorted list, not by the position value: positions 1
        // and 5 take words 0 and 1, and with only one word the second is skipped, or reported if
        // required.
        for (int i = 0; i < arguments.size(); i++) {
            final Field field = arguments.get(i);
            final Argument argument = field.getAnnotation(Argument.class);
            if (i < args.length) {
                apply(field, args[i], argument.name(), argument.validOptions());
            } else if (argument.required()) {
                throw new IllegalArgumentException("Missing required argument '" + argument.name() + "'");
            }
        }
    }

    private void apply(Field field, String value, String name, String[] validOptions) throws IllegalAccessException {
        // The check runs on the raw string before conversion, with exact, case-sensitive matching.
        if (validOptions.length > 0 && !Arrays.asList(validOptions).contains(value)) {
            throw new IllegalArgumentException("'" + value + "' is not a valid value for " + name + ", expected one of " + Arrays.asList(validOptions));
        }
        try {
            field.set(this, convert(field.getType(), value));
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid value '" + value + "' for " + name + " [" + e.getMessage() + "]");
        }
    }

    private static boolean isBoolean(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object convert(Class<?> type, String value) {
        // Conversion depends only on the field's declared type; an Object field receives the
        // string unchanged.
        if (type == String.class || type == Object.class) return value;
        if (type == File.class) return new File(value);
        if (isBoolean(type)) {
            // Only "true" or "false", case ignored, is accepted; Boolean.valueOf on its own would
            // read any other text as false.
            if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value)) {
                throw new IllegalArgumentException("expected true or false");
            }
            return Boolean.valueOf(value);
        }
        // Out-of-range text such as "3000000000" for an int throws NumberFormatException, which
        // apply reports as an invalid value.
        if (type == int.class || type == Integer.class) return Integer.valueOf(value);
        if (type == long.class || type == Long.class) return Long.valueOf(value);
        if (type == short.class || type == Short.class) return Short.valueOf(value);
        if (type == byte.class || type == Byte.class) return Byte.valueOf(value);
        if (type == double.class || type == Double.class) return Double.valueOf(value);
        if (type == float.class || type == Float.class) return Float.valueOf(value);
        if (type == char.class || type == Character.class) {
            if (value.length() != 1) throw new IllegalArgumentException("expected a single character");
            // The char is autoboxed to a Character, which field.set unboxes for a primitive char
            // field.
            return value.charAt(0);
        }
        // The value must be the constant's exact, case-sensitive name.
        if (type.isEnum()) return Enum.valueOf((Class<? extends Enum>)type, value);
        throw new IllegalArgumentException("unsupported field type " + type.getName());
    }
}
