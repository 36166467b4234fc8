/*
 * Keeps a table of commands keyed by lower-cased keyword, filled one command at a time or by
 * reflection over a container's nested classes. run reads lines from standard input with a prompt,
 * or from a script without one, and hands each line to execute. execute splits the line, looks up
 * the first token and runs that command, or handles quit, exit and help itself. The quit flag is
 * shared between the read loop and execute.
 */
package com.prilavia.tools.interactive;

import com.prilavia.ci.ProductInfo;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;
import com.prilavia.tools.interactive.commands.Command;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A command prompt. Each line read names a registered command by one of its keywords, followed by
 * the command's arguments; arguments with spaces are put in double quotes. 'help' lists the
 * commands, 'help <command>' shows one, and 'quit' (or 'exit') ends the run, as does the end of
 * the input. Blank lines and lines starting with '#' are skipped. A failing or unknown command is
 * reported and the prompt goes on.
 */
public class InteractiveTool {

    private final String name;
    private String prompt;
    private final ProductInfo productInfo;
    /**
     * A LinkedHashMap, so help lists commands in registration order; a command appears once per
     * keyword.
     */
    private final Map<String, Command> commands = new LinkedHashMap<String, Command>();
    /**
     * Set by execute on quit or exit, and reset at the start of each run.
     */
    private boolean quit;

    public InteractiveTool() {
        this(null, null, null);
    }

    /**
     * @param name        the tool's name, printed when the prompt starts, or null
     * @param prompt      the prompt printed before each line read from standard input, or null
     *                    for "> "
     * @param productInfo the product whose version is printed after the name, or null
     */
    public InteractiveTool(String name, String prompt, ProductInfo productInfo) {
        this.name = name;
        this.prompt = prompt != null ? prompt : "> ";
        this.productInfo = productInfo;
    }

    /**
     * Sets the prompt printed before each line read from standard input; null for "> ".
     */
    public void setPrompt(String prompt) {
        this.prompt = prompt != null ? prompt : "> ";
    }

    /**
     * Registers the command under each of its keywords. A keyword that is already registered now
     * runs this command.
     */
    public void registerCommand(Command command) {
        for (String keyword : command.keywords()) {
            // Lower-cased here and at lookup, so keywords match in any case: OPEN and open find
            // the same command.
            commands.put(keyword.toLowerCase(), command);
        }
    }

    /**
     * Creates and registers one instance of each {@link AnnotatedCommand} class declared in the
     * container's class and annotated with {@link AnnotatedCommand.Command}. An inner class is
     * created on the container.
     */
    public void registerAnnotatedCommands(Object container) throws Exception {
        final Class<?>[] classes = container.getClass().getDeclaredClasses();
        // getDeclaredClasses promises no order, so sorting by name fixes the registration order,
        // the help order and which command keeps a shared keyword. For TransactionLogTool this
        // gives Close, ContainsInboundMessages, ContainsOutboundMessages, Dump, Open, Set, Stats.
        Arrays.sort(classes, new Comparator<Class<?>>() {
            @Override
            public int compare(Class<?> a, Class<?> b) {
                return a.getName().compareTo(b.getName());
            }
        });
        for (Class<?> type : classes) {
            if (!AnnotatedCommand.class.isAssignableFrom(type) || Modifier.isAbstract(type.getModifiers()) || !type.isAnnotationPresent(AnnotatedCommand.Command.class)) {
                continue;
            }
            final boolean inner = !Modifier.isStatic(type.getModifiers());
            // A non-static nested class's constructor takes the enclosing instance as its first
            // parameter, so only classes with no other parameters can be created here. A missing
            // constructor throws NoSuchMethodException out of this method.
            final Constructor<?> constructor = inner ? type.getDeclaredConstructor(type.getEnclosingClass()) : type.getDeclaredConstructor();
            // Needed because the command classes and their constructors may be non-public.
            constructor.setAccessible(true);
            registerCommand((Command)(inner ? constructor.newInstance(container) : constructor.newInstance()));
        }
    }

    /**
     * Reads and runs commands from standard input until quit or the end of the input.
     */
    public void run() throws Exception {
        if (name != null) {
            System.out.println(productInfo != null ? name + " " + productInfo.getComponentVersionString() : name);
            System.out.println("Type 'help' for the list of commands, 'quit' to leave.");
        }
        run(System.in, true);
    }

    /**
     * Reads and runs the commands of a script until quit or the end of the script. The stream is
     * left open.
     */
    public void run(InputStream script) throws Exception {
        run(script, false);
    }

    private void run(InputStream in, boolean prompted) throws Exception {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        // Reset so that a quit from an earlier run, such as an init script, does not stop this one
        // at once.
        quit = false;
        while (!quit) {
            if (prompted) {
                System.out.print(prompt);
                System.out.flush();
            }
            final String line = reader.readLine();
            if (line == null) {
                if (prompted) {
                    System.out.println();
                }
                break;
            }
            execute(line);
        }
    }

    private void execute(String line) {
        final String[] tokens = tokenize(line);
        // The first token only has to start with '#', so # note and #note are both skipped.
        if (tokens.length == 0 || tokens[0].startsWith("#")) {
            return;
        }
        final String keyword = tokens[0].toLowerCase();
        final String[] args = Arrays.copyOfRange(tokens, 1, tokens.length);
        // Registered commands are looked up before the built-ins, so a command registered as help,
        // quit or exit replaces that built-in.
        final Command command = commands.get(keyword);
        if (command == null) {
            if (keyword.equals("quit") || keyword.equals("exit")) {
                quit = true;
            } else if (keyword.equals("help")) {
                help(args);
            } else {
                System.out.println("Unknown command '" + tokens[0] + "'. Type 'help' for the list of commands.");
            }
            return;
        }
        try {
            // Only Exception is caught here; an Error still propagates out of run and ends the
            // loop.
            command.run(args);
        } catch (IllegalArgumentException e) {
            System.out.println("Error: " + e.getMessage());
            if (command instanceof AnnotatedCommand) {
                ((AnnotatedCommand)command).usage(System.out);
            }
        } catch (Exception e) {
            System.out.println("Command '" + tokens[0] + "' failed [" + e + "]");
        }
        System.out.flush();
    }

    private void help(String[] args) {
        if (args.length == 0) {
            System.out.println("Commands:");
            // The set drops the repeats of a command registered under several keywords while
            // keeping first-registration order.
            for (Command command : new LinkedHashSet<Command>(commands.values())) {
                final AnnotatedCommand.Command annotation = command.getClass().getAnnotation(AnnotatedCommand.Command.class);
                // Commands marked hidden are left out of this list but still run, and help with
                // their keyword still shows them.
                if (annotation == null || !annotation.hidden()) {
                    command.help();
                }
            }
            System.out.println("help [<command>]");
            System.out.println("  Lists the commands, or shows how to use one.");
            System.out.println("quit, exit");
            System.out.println("  Leaves the tool.");
            return;
        }
        final Command command = commands.get(args[0].toLowerCase());
        if (command == null) {
            System.out.println("Unknown command '" + args[0] + "'. Type 'help' for the list of commands.");
            return;
        }
        command.help();
        if (command instanceof AnnotatedCommand) {
            ((AnnotatedCommand)command).usage(System.out);
        }
    }

    /**
     * Splits a line at white space; a part in double quotes stays one argument, without its
     * quotes.
     */
    private static String[] tokenize(String line) {
        final List<String> tokens = new ArrayList<String>();
        final StringBuilder token = new StringBuilder();
        boolean quoted = false;
        boolean inToken = false;
        for (int i = 0; i < line.length(); i++) {
            final char c = line.charAt(i);
            if (c == '"') {
                // A quote only toggles quoting and is never kept; setting inToken means a pair of
                // quotes with nothing between them still yields an empty argument.
                quoted = !quoted;
                inToken = true;
            } else if (Character.isWhitespace(c) && !quoted) {
                // Whitespace inside quotes is kept; outside quotes it ends the current token, and
                // repeated whitespace yields no empty tokens.
                if (inToken) {
                    tokens.add(token.toString());
                    token.setLength(0);
                    inToken = false;
                }
            } else {
                token.append(c);
                inToken = true;
            }
        }
        // Example: open "my logs/a.log" -a gives open, my logs/a.log and -a. An unclosed quote
        // keeps the rest of the line, spaces included, in the last token.
        if (inToken) {
            tokens.add(token.toString());
        }
        return tokens.toArray(new String[tokens.size()]);
    }
}
