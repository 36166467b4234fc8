/*
 * Turns an annotated object into a runnable command. The constructor reads @Command either from
 * the object's class, taking options and arguments from its fields, or from the run method, taking
 * them from its parameters, and builds one handler per option, positional argument and
 * remaining-args target. execute has jargs parse options into the handlers, feeds positional and
 * leftover words to the argument handlers, then invokes the run method reflectively on the
 * container. The appliers write parsed values into fields or into the parameter array that invoke
 * receives. usage and usageHtml build the same text once and cache it.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.Argument;
import com.prilavia.cli.annotations.Command;
import com.prilavia.cli.annotations.Option;
import com.prilavia.cli.annotations.RemainingArgs;

import jargs.gnu.CmdLineParser;

import java.io.IOException;
import java.io.PrintStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.apache.commons.lang.WordUtils;

public class CommandExecutor {


    // types, fields, contructors
    private final CmdLineParser parser = new CmdLineParser();
    /**
     * Sorted in the constructor; after that, positions strictly increase from 1 and no required
     * argument follows an optional one.
     */
    private final ArrayList<ArgumentHandler> argHandlers = new ArrayList<ArgumentHandler>();
    /**
     * Each handler registered its option on parser when created, so this order is also the order
     * in which parseOption runs and usage lists options.
     */
    private final ArrayList<OptionHandler> optionHandlers = new ArrayList<OptionHandler>();
    private final Command command;
    private final String name;
    private final String[] aliases;
    private final String description;
    private final Object runMethodContainer;
    private final Method runMethod;
    /**
     * Passed as is to invoke; in method mode each ParameterValueApplier writes its parameter's
     * slot, by index, before the call.
     */
    private final Object[] runMethodParameters;
    private final Class<?> [] runMethodParameterTypes;
    private RemainingArgsHandler remainingArgsHandler;
    private boolean showHelp;

    /**
     * Built by whichever of usage or usageHtml runs first and reused by both afterwards; handlers
     * are only added during construction.
     */
    private StringBuilder usage = null;

    private CommandExecutor(Object container, Method runMethod) throws CliException {
        super();
        Command command = null;

        this.runMethodContainer = container;
        this.runMethod  = runMethod;
        this.runMethodParameterTypes = runMethod.getParameterTypes();
        // Sized to the parameter count up front; every slot starts null until an applier fills it.
        this.runMethodParameters = new Object[runMethodParameterTypes.length];

        // Process container and run method info. Supported methods are for containers that are annotated and run methods annotated.
        if (container.getClass().getAnnotation(Command.class) != null) {
            command = container.getClass().getAnnotation(Command.class);

            // If both the command container and run method are annotated with command, reject.
            if (runMethod.getAnnotation(Command.class) != null) throw new CliException("Both method container '" + container.getClass().getName() + "' and method '" + runMethod.getName() + "' are annotated with Command.");

            // Parse the command's field container
            parseFieldContainerAnnotations(container);

            if (runMethod.getParameterTypes().length > 0) {
            }

            // Figure out the name of the command.
            this.name = "<null>".equals(command.name()) ? container.getClass().getSimpleName().toLowerCase() : command.name();
        } else if (runMethod.getAnnotation(Command.class) != null) {
            command = runMethod.getAnnotation(Command.class);

            // Parse the run method args.
            parseRunMethodAnnotations(container, runMethod);

            // Make the method accessible or reflection invoke will fail (setting accessible on a public class or method will have no effect)
            if (!runMethod.isAccessible()) {
                runMethod.setAccessible(true);
            }

            // Figure out the name of the command.
            this.name = "<null>".equals(command.name()) ? runMethod.getName().toLowerCase() : command.name();
        } else {
            throw new CliException("Neither method container '" + container.getClass().getName() + "' nor method '" + runMethod.getName() + "' are annotated with Command.");
        }

        // Validate the arg positions and order
        Collections.sort(argHandlers);
        int position = 0;
        boolean optionalOnly = false;
        for (ArgumentHandler handler : argHandlers) {
            if (handler.position <= position) {
                throw new CliException("Illegal command argument position '" + handler.position + "' for arg '" + handler.name + "' in command '" + name + "', a position greater than " + position + " is required.");
            }
            if (optionalOnly && handler.required) {
                throw new CliException("Command argument can't be required for arg '" + handler.name + "' in command '" + name + "', required arguments cannot fallow optional arguments.");
            }
            position = handler.position;
            // Once any optional argument is seen this stays true, so a later required one throws
            // above.
            optionalOnly = optionalOnly || !handler.required;
        }

        this.command = command;
        this.aliases = command.aliases();

        // Figure out the description of the command
        if (!"<null>".equals(command.description()))
            this.description = WordUtils.wrap(command.description(), 80, "\n  ", false);
        else {
            this.description = WordUtils.wrap("Invokes "+ container.getClass().getName() + "." + runMethod.getName() + "(...).", 80, "\n  ", false);
        }

    }

    // static factory methods

    /**
     * Create a command executor that invokes the runMethod on targetObject.
     */
    public static CommandExecutor createExecutor(Object targetObject, Method runMethod) throws CliException {
        return new CommandExecutor(targetObject, runMethod);
    }

    /**
     * Creates a command executor that invokes a target method handler of targetObject in response to the
     * commandName and its aliases being invoked.
     */
    public static CommandExecutor createExecutor(Object targetObject, String commandName) throws CliException {
        // getMethods covers public methods only, inherited ones included. Only methods carrying
        // @Command are examined, and the first whose name or alias matches, ignoring case, wins.
        for (Method m : targetObject.getClass().getMethods()) {
            Command command = m.getAnnotation(Command.class);
            if (command != null) {
                String name = "<null>".equals(command.name()) ? m.getName().toLowerCase() : command.name();
                if (name.equalsIgnoreCase(commandName))
                    return createExecutor(targetObject, m);

                for (String alias : command.aliases()) {
                    if (alias.equalsIgnoreCase(commandName))
                        return createExecutor(targetObject, m);
                }
            }
        }
        // No match yields null rather than an exception; invokeAndExit checks for that.
        return null;
    }

    /**
     * Utility method to execute the target command.  This method will parse the args, check for help request and then exit the VM
     * if the request commandName matches a method annotated with name in targetObject, parses the args, and invokes the code
     * generator to generate the source.
     */
    public static void invokeAndExit(Object targetObject, String commandName, String [] args) throws CliException {
        // A CliException from building the executor is thrown before the try block, so it reaches
        // the caller instead of exiting.
        CommandExecutor ce  = createExecutor(targetObject, commandName);
        if (ce == null) {
            System.err.println("Unknown command '" + commandName + "'");
            System.exit(-1);
        }
        try {
            ce.execute( args );
            // A help request returns from execute without running the command. Help is then
            // printed and the VM exits with -1, as for failures; only a completed run exits with
            // 0.
            if (ce.wasHelpRequested()) {
                ce.help(System.out);
                System.exit(-1);
            }
            System.exit(0);
        } catch (InvocationTargetException e) {
            System.err.println("Code generation failed: " + e.getMessage());
            System.exit(-1);
        } catch (CliException e) {
            System.err.println("Code generation failed: " + e.getMessage());
            // Usage is printed on CliException but not on InvocationTargetException, which comes
            // from the command itself.
            ce.help(System.out);
            System.exit(-1);
        }
    }

    // methods

    /**
     * Returns true if a help request yielded the last execute() call.
     *
     * @return true if help was the last request
     */
    public final boolean wasHelpRequested() {
        return this.showHelp;
    }

    /**
     * Executes the command with args, parses the args into the command's option and argument container field's and
     * invokes the run method.  If a help request is detected, then wasHelpRequested() will return true.
     */
    public final Object execute(String ... args) throws InvocationTargetException, CliException {
        // Reset on each call so a help flag from an earlier execute does not carry into this one.
        this.showHelp = false;

        if (command != null && command.disabled()) throw new CliException("Command '" + command.name() + "' is disabled by annotation");

        try {
            // parse options, or detect help request
            if (optionHandlers.size() > 0 && (command == null || command.parseOptions())) {
                // parse must run before the handlers, which read values already stored in the
                // parser; the words it did not consume become the positional arguments.
                this.parser.parse(args);
                for (OptionHandler handler : optionHandlers) {
                    handler.parseOption();
                }
                args = parser.getRemainingArgs();
            } else if (args.length > 0 && (args[0].equals("-h") || args[0].equals("--help"))) {
                this.showHelp = true;
                // Drops the help flag: {"-h", "x"} leaves {"x"}, and a lone "-h" leaves an empty
                // array.
                String [] remaining = new String[args.length - 1];
                if (remaining.length > 0) {
                    System.arraycopy(args, 1, remaining, 0, remaining.length);
                }
                args = remaining;
            }

            if (this.showHelp) {
                // Returns before any positional parsing or invocation, so no argument handler sees
                // the words and the run method does not run.
                return null;
            }

            // Without a remaining-args handler, extra words are an error: 3 words for 2 argument
            // handlers throws here.
            if (args.length > this.argHandlers.size() && this.remainingArgsHandler == null) {
                throw new CliException("Too many arguments (" + args.length + ") for '" + command + "' " + Arrays.asList(args));
            }

            int parsedArgs;
            // The loop always visits every argument handler, so parsedArgs ends equal to
            // argHandlers.size() and marks where leftover words start.
            for (parsedArgs=0; parsedArgs<this.argHandlers.size(); parsedArgs++) {
                String arg = null;
                if (parsedArgs < args.length) {
                    arg = args[parsedArgs];
                }
                this.argHandlers.get(parsedArgs).parse(arg); // null is passed if more params than args
            }

            if (this.remainingArgsHandler != null) {
                if (parsedArgs < args.length) {
                    // Example: 4 words and 2 argument handlers copy words 2 and 3 into a new
                    // 2-element array.
                    String [] remainingArgs = new String[args.length - parsedArgs];
                    System.arraycopy(args, parsedArgs, remainingArgs, 0, args.length -parsedArgs);
                    this.remainingArgsHandler.parse(remainingArgs);
                } else {
                    // With no leftover words, null is passed, which RemainingArgsHandler treats
                    // like an empty array.
                    this.remainingArgsHandler.parse(null);
                }
            }
        } catch (CliException ce) {
            // CliExceptions pass through unchanged; anything else from parsing, such as a
            // required-option IllegalArgumentException, is wrapped with its message.
            throw ce;
        } catch (Exception e) {
            throw new CliException("Error parsing command: " + e.getMessage(), e);
        }

        try {
            return this.execute();
        }  catch (InterruptedException ie) {
            // Restores the thread's interrupt flag before turning the interruption into a
            // CliException.
            Thread.currentThread().interrupt();
            throw new CliException("'" + name + "' was interrupted", ie);
        } catch (InvocationTargetException ite) {
            // Kept as is so the caller can read the run method's own exception as its cause; other
            // throwables, such as those from invoke itself, are wrapped.
            throw ite;
        } catch (Throwable e) {
            throw new CliException("Error executing '" + name + "': " + e.getMessage(), e);
        }
    }

    private Object execute() throws InvocationTargetException, Throwable {
        return runMethod.invoke(runMethodContainer, runMethodParameters);
    }

    private void parseRunMethodAnnotations(final Object container, final Method runMethod) throws CliException {
        // Parameter annotations are indexed like the parameter types, so annotations[i] belongs to
        // parameter i.
        final Annotation[][] annotations = runMethod.getParameterAnnotations();
        // argCount numbers the unannotated parameters for their generated names: run(String,
        // String) gives arg1 at position 1 and arg2 at position 2.
        int argCount=0;
        int annotatedArgCount=0;
        for (int i=0; i<runMethodParameterTypes.length; i++) {
            // The applier writes into slot i of runMethodParameters, the array later passed to
            // invoke.
            ValueApplier applier = new ParameterValueApplier(runMethodParameters, runMethodParameterTypes[i], i);

            // @Option is checked first, then @Argument, then @RemainingArgs, so a parameter
            // carrying several is bound only by the first.
            Option option = findAnnotation(annotations[i], Option.class);
            if (option != null) {
                optionHandlers.add(new OptionHandler(applier, parser, option));
            } else {
                Argument argument = findAnnotation(annotations[i], Argument.class);
                if (argument != null) {
                    argHandlers.add(new ArgumentHandler(applier, argument));
                    ++annotatedArgCount;
                } else {
                    RemainingArgs remainingArgs = findAnnotation(annotations[i], RemainingArgs.class);
                    if (remainingArgs != null) {
                        this.remainingArgsHandler = new RemainingArgsHandler(applier, remainingArgs);
                    } else {
                        // annotatedArgCount counts only @Argument parameters, so unannotated
                        // parameters may follow @Option ones but not an @Argument one.
                        if (annotatedArgCount > 0) throw new CliException("The method '" + runMethod.getName() + "' in '" + container.getClass().getName() + "' is missing an @Argument or @Option annotation on parameter " + (i+1));

                        // unannotated parameters become required positional args
                        argHandlers.add(new ArgumentHandler(applier, "arg" + ++argCount, null, null, i+1, true, new String [0]));
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Annotation> T findAnnotation(Annotation [] annotations, Class<T> annotation) {
        for (int i=0; i<annotations.length; i++) {
            // Annotation instances are runtime classes implementing the annotation interface,
            // hence isAssignableFrom rather than an equality check; the first match is returned,
            // or null if none.
            if (annotation.isAssignableFrom(annotations[i].getClass())) {
                return (T)annotations[i];
            }
        }
        return null;
    }

    private void parseFieldContainerAnnotations(Object fieldContainer) throws CliException {
        parseFieldContainerAnnotations(fieldContainer, fieldContainer.getClass());
    }

    private void parseFieldContainerAnnotations(Object fieldContainer, Class<?> type) throws CliException {
        // recurse to get superclass fields.
        if (type.getSuperclass() != Object.class) {
            // Recursing before the loop adds superclass options ahead of subclass ones, which
            // fixes their order in parsing and usage.
            parseFieldContainerAnnotations(fieldContainer, type.getSuperclass());
        }

        for (Field field : type.getDeclaredFields()) {
            // An applier is created for every declared field, annotated or not; only annotated
            // fields become handlers.
            ValueApplier applier = new FieldValueApplier(fieldContainer, field);
            // Options are collected from every class in the hierarchy below Object, unlike
            // arguments below.
            if (field.isAnnotationPresent(Option.class)) {
                field.setAccessible(true);
                Option option = field.getAnnotation(Option.class);
                optionHandlers.add(new OptionHandler(applier, parser, option));
            }
            if (type == fieldContainer.getClass()) {
                // do not process outside args,
                // those are only valid if they are
                // declared as part of the container
                // class itself and not its superclasses
                //
                // this prevents @Argument field options
                // from being promoted when in a containing object.
                if (field.isAnnotationPresent(Argument.class)) {
                    field.setAccessible(true);
                    argHandlers.add(new ArgumentHandler(applier, field.getAnnotation(Argument.class)));
                }

                // remaining arguments
                if (field.isAnnotationPresent(RemainingArgs.class)) {
                    field.setAccessible(true);
                    remainingArgsHandler = new RemainingArgsHandler(applier, field.getAnnotation(RemainingArgs.class));
                }

            }
        }
    }

    /**
     * Writes the description into a div, then the escaped usage block.
     */
    public void helpHtml(IndentingWriter out) throws IOException {
        out.print("<div class=\"commandDescription\">")
        .print(description).println("</div>");
        usageHtml(out);
    }

    public void usageHtml(IndentingWriter out) throws IOException {
        // Builds the same text as usage() and stores it in the shared cache.
        if (this.usage == null) {
            // Print normal usage
            StringBuilder builder = new StringBuilder();
            builder.append("Usage:\n");
            builder.append("  ").append(name).append(" ");
            for (OptionHandler handler : optionHandlers) {
                if (!handler.option.required()) builder.append("[");
                builder.append("-").append(handler.option.shortForm());
                if (!handler.option.required()) builder.append("] ");
                else builder.append(" ");
            }
            for (ArgumentHandler handler : argHandlers) {
                if (!handler.required) builder.append("[");
                builder.append("<").append(handler.name).append(">");
                if (!handler.required) builder.append("] ");
                else builder.append(" ");
            }
            builder.append("\n\n");
            // Print the options and arg descriptions.
            String optionIndent = "       ";
            String optionNewlineIndent = "           ";
            if (!optionHandlers.isEmpty()) {

                for (OptionHandler handler : optionHandlers) {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    // Each entry starts 7 spaces in and wraps at 68 columns; continuation lines
                    // are indented 4 spaces further than the first.
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
                }

            }
            if (!argHandlers.isEmpty()) {
                for (ArgumentHandler handler : argHandlers) {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
                }
            }

            if (remainingArgsHandler != null) {
                StringBuilder optionUsage = new StringBuilder();
                remainingArgsHandler.appendUsage(optionUsage);
                builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
            }
            this.usage = builder;
        }
        out.println("<div class=\"preformatted panel\" style=\"border-width: 1px;\">").indent();
        out.println("<div class=\"preformattedContent panelContent\">").indent();
        out.println("<pre>").indent();
        // Escaping keeps the < and > from the synopsis and option forms from being read as HTML
        // tags inside the pre block.
        out.println(org.apache.commons.lang.StringEscapeUtils.escapeHtml(this.usage.toString()), true);
        // Each indent() above is matched by one deindent(), so the writer ends at its starting
        // level.
        out.deindent().println("</pre>");
        out.deindent().println("</div>");
        out.deindent().println("</div>");
    }

    public final void help(PrintStream out) {
        out.print(name);
        // Aliases, when present, follow the name separated by " | ", and the line is ended only in
        // that case.
        if (aliases.length > 0) {
            boolean first = true;
            for (String keyword : aliases) {
                if (!first) out.print(" | ");
                else first=false;
                out.print(keyword);
            }
            out.println();
        }
        out.println("  " + description);
        // Flushed so the header is pushed out before usage writes its block to the same stream.
        out.flush();
        usage(out);
    }

    public void usage(PrintStream out) {

        // Built once and cached; later calls, including usageHtml, reuse the same text.
        if (this.usage == null) {
            // Print normal usage
            StringBuilder builder = new StringBuilder();
            builder.append("Usage:\n");
            builder.append("  ").append(name).append(" ");
            for (OptionHandler handler : optionHandlers) {
                if (!handler.option.required()) builder.append("[");
                builder.append("-").append(handler.option.shortForm());
                if (!handler.option.required()) builder.append("] ");
                else builder.append(" ");
            }
            for (ArgumentHandler handler : argHandlers) {
                if (!handler.required) builder.append("[");
                builder.append("<").append(handler.name).append(">");
                if (!handler.required) builder.append("] ");
                else builder.append(" ");
            }
            builder.append("\n\n");
            // Print the options and arg descriptions.
            String optionIndent = "       ";
            String optionNewlineIndent = "           ";
            if (!optionHandlers.isEmpty()) {

                for (OptionHandler handler : optionHandlers) {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
                }

            }
            if (!argHandlers.isEmpty()) {
                for (ArgumentHandler handler : argHandlers) {
                    StringBuilder optionUsage = new StringBuilder();
                    handler.appendUsage(optionUsage);
                    builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
                }
            }

            if (remainingArgsHandler != null) {
                StringBuilder optionUsage = new StringBuilder();
                remainingArgsHandler.appendUsage(optionUsage);
                builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n"+optionNewlineIndent, false)).append("\n");
            }
            this.usage = builder;
        }
        out.println(this.usage);
    }
}
