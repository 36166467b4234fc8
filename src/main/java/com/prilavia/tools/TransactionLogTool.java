/*
 * main parses the -i and -h options, and the constructor hands the inner command classes to
 * InteractiveTool, which creates them bound to this instance. run then feeds the commands first
 * the init script and then standard input. The commands share the open log, its reader and the
 * stack trace switch; Open sets log and reader together and closeLog clears them together, so a
 * non-null reader means a log is open.
 */
package com.prilavia.tools;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;

import jargs.gnu.CmdLineParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * <p>
 * TransactionLogTool opens a transaction log (a {@link RogLog}: recovery log or inbound/outbound
 * message log) read only, and shows its statistics or dumps its entries to a file, through
 * interactive or script driven commands. The prompt shows the open log.
 * </p>
 */
public final class TransactionLogTool {

    private final InteractiveTool interactiveTool;
    private RogLog log;
    private RogLogReader reader;
    /**
     * Set by the set command and read by every LogCommand when it fails.
     */
    private boolean stackTraces;

    /**
     * Base of the tool's commands: with stack traces on, a failing command also prints its stack
     * trace.
     */
    private abstract class LogCommand extends AnnotatedCommand {
        /**
         * Final, so every command goes through this wrapper. IllegalArgumentException gets no
         * trace because InteractiveTool reports it as misuse, together with the command's usage.
         * Every exception is rethrown, so InteractiveTool still prints its own message.
         */
        @Override
        public final void run(String[] args) throws Exception {
            try {
                super.run(args);
            }
            catch (Exception e) {
                if (stackTraces && !(e instanceof IllegalArgumentException)) {
                    e.printStackTrace(System.out);
                }
                throw e;
            }
        }

        /**
         * Every command that needs an open log gets the reader here, so with none open it fails
         * with IllegalStateException, which InteractiveTool reports as a failed command rather
         * than as misuse.
         */
        final RogLogReader reader() {
            if (reader == null) {
                throw new IllegalStateException("no log open");
            }
            return reader;
        }
    }

    @AnnotatedCommand.Command(keywords = "open", description = "Opens a transaction log for reading (closes the one open).")
    final class Open extends LogCommand {
        @Argument(name = "log", position = 1, description = "The log's path, with or without its '.log' suffix")
        String path;

        @Override
        public void execute() throws Exception {
            // Closing first means a failed open leaves no log open, rather than leaving the old
            // one open.
            closeLog();
            // Made absolute so that a bare name such as trades.log still has a parent directory;
            // getParentFile of a relative single name would be null.
            final File file = new File(path).getAbsoluteFile();
            // Example: trades.log and trades both give the name trades, and the steps below look
            // for trades.log and trades.factories in the same directory.
            final String name = file.getName().endsWith(".log") ? file.getName().substring(0, file.getName().length() - 4) : file.getName();
            final File root = file.getParentFile();
            if (!new File(root, name + ".log").exists()) {
                // Thrown as IllegalArgumentException, so the prompt prints the message followed by
                // the command's usage.
                throw new IllegalArgumentException("no transaction log '" + name + ".log' in " + root);
            }
            // Done before the log is created so that its entries can be read once the reader
            // starts.
            registerFactories(new File(root, name + ".factories"));
            final Properties props = new Properties();
            props.setProperty(RogLog.PROP_STORE_ROOT, root.getPath());
            props.setProperty(RogLog.PROP_AUTO_REPAIR, String.valueOf(false));
            props.setProperty("logMode", "r");
            final RogLog opened = RogLog.create(name, props);
            opened.open();
            try {
                // If the reader can't be created, the new log is closed before rethrowing. The
                // fields are set only after both steps succeed, so reader and log stay null
                // together.
                reader = opened.createReader();
            }
            catch (Exception e) {
                opened.close();
                throw e;
            }
            log = opened;
            // Uses the path as typed, with backslashes turned into slashes: open logs\a.log gives
            // the prompt logs/a.log> .
            interactiveTool.setPrompt(path.replace('\\', '/') + "> ");
            System.out.println("Opened '" + log.getLogFile() + "' (containsInboundMessages=" + log.getContainsInboundMessages() + ", containsOutboundMessages=" + log.getContainsOutboundMessages() + ").");
        }
    }

    @AnnotatedCommand.Command(keywords = "containsInboundMessages", description = "Sets whether the log's transactions hold inbound messages (on) or not (off).")
    final class ContainsInboundMessages extends LogCommand {
        @Argument(name = "value", position = 1, validOptions = { "on", "off" }, description = "on or off")
        String value;

        @Override
        public void execute() throws Exception {
            // validOptions limits value to on or off, so anything but on means off.
            reader().setContainsInboundMessages(value.equals("on"));
        }
    }

    @AnnotatedCommand.Command(keywords = "containsOutboundMessages", description = "Sets whether the log's transactions hold outbound messages (on) or not (off).")
    final class ContainsOutboundMessages extends LogCommand {
        @Argument(name = "value", position = 1, validOptions = { "on", "off" }, description = "on or off")
        String value;

        @Override
        public void execute() throws Exception {
            reader().setContainsOutboundMessages(value.equals("on"));
        }
    }

    @AnnotatedCommand.Command(keywords = "stats", description = "Reads the log to its end and prints its transaction and entry counts.")
    final class Stats extends LogCommand {
        @Option(shortForm = 'a', longForm = "all", description = "Counts the whole log (rewinds first), not only what is left to read")
        boolean all;

        @Override
        public void execute() throws Exception {
            if (all) {
                // After a dump the reader has read to the end, so stats without -a then counts
                // only what comes after that point.
                reader().rewind();
            }
            final RogLog.Stats stats = reader().computeStats();
            System.out.println(RogLog.Stats.getHeaderRow());
            System.out.println(stats);
        }
    }

    @AnnotatedCommand.Command(keywords = "dump", description = "Writes the log's entries, one a line, to a file.")
    final class Dump extends LogCommand {
        @Option(shortForm = 'g', longForm = "groupByTransaction", description = "Groups the entries by transaction")
        boolean group;

        @Option(shortForm = 's', longForm = "state", description = "Also writes, as JSON, the objects the log leaves in the store")
        boolean state;

        @Argument(name = "file", position = 1, description = "The file to write")
        File file;

        @Override
        public void execute() throws Exception {
            // Always starts from the first entry, whatever earlier commands read; rewind returns
            // the reader, which is kept as a local for the loops.
            final RogLogReader reader = reader().rewind();
            // Built from every entry even without -s; being a LinkedHashMap, it makes -s write the
            // objects in the order they were first put in.
            final Map<UUID, IStoreObject> objects = new LinkedHashMap<UUID, IStoreObject>();
            int entries = 0, transactions = 0;
            final Writer writer = new BufferedWriter(new FileWriter(file));
            try {
                writer.write(RogLog.Entry.getHeaderRow(false) + System.lineSeparator());
                if (group) {
                    // transactions is counted in the loop's update step, so it ends equal to the
                    // number of transactions read, while entries counts every entry in them.
                    for (RogLogReader.Transaction txn; (txn = reader.nextTransaction()) != null; transactions++) {
                        writer.write("Transaction " + txn.getId() + System.lineSeparator());
                        for (RogLog.Entry entry : txn.getEntries(false)) {
                            write(entry, writer, objects);
                            entries++;
                        }
                    }
                }
                else {
                    for (RogLog.Entry entry; (entry = reader.next()) != null; entries++) {
                        write(entry, writer, objects);
                    }
                }
                if (state) {
                    writer.write("State (" + objects.size() + " objects)" + System.lineSeparator());
                    for (IStoreObject object : objects.values()) {
                        // Store nodes are written with their metadata; other objects get null.
                        RogLogUtil.dumpObjectAsJson(object instanceof IRogNode ? ((IRogNode)object).getMetadata() : null, object, false, true, true, RogLogUtil.JsonPrettyPrintStyle.SingleLine, writer);
                        writer.write(System.lineSeparator());
                    }
                }
            }
            finally {
                // Closed even when reading fails, which leaves whatever was written so far in the
                // file.
                writer.close();
            }
            // Example: a grouped dump of 3 transactions with 10 entries prints Wrote 10 entries in
            // 3 transactions to 'out.txt'.
            System.out.println("Wrote " + entries + " entries" + (group ? " in " + transactions + " transactions" : "") + (state ? " and " + objects.size() + " objects" : "") + " to '" + file + "'.");
        }

        private void write(RogLog.Entry entry, Writer writer, Map<UUID, IStoreObject> objects) throws IOException {
            // Writes the line before applying the entry to the map. Entries are applied in reader
            // order from the start of the log, so the final map follows the whole log.
            writer.write(entry.toString() + System.lineSeparator());
            RogLogUtil.applyToState(entry, objects);
        }
    }

    @AnnotatedCommand.Command(keywords = "close", description = "Closes the open log.")
    final class Close extends LogCommand {
        @Override
        public void execute() throws Exception {
            // Called only for its check: with no log open this throws, where closeLog alone would
            // silently do nothing.
            reader();
            closeLog();
        }
    }

    @AnnotatedCommand.Command(keywords = "set", description = "Sets a tool option: 'set stacktraces on|off' prints the stack trace of a failing command.")
    final class Set extends LogCommand {
        /**
         * validOptions limits the option to stacktraces, so only value needs reading.
         */
        @Argument(name = "option", position = 1, validOptions = { "stacktraces" }, description = "The option")
        String option;

        @Argument(name = "value", position = 2, validOptions = { "on", "off" }, description = "on or off")
        String value;

        @Override
        public void execute() throws Exception {
            stackTraces = value.equals("on");
        }
    }

    private TransactionLogTool() throws Exception {
        this.interactiveTool = new InteractiveTool("Transaction Log Tool", null, null);
        // Must come after interactiveTool is assigned, since the commands are created bound to
        // this instance and Open uses interactiveTool to set the prompt.
        this.interactiveTool.registerAnnotatedCommands(this);
    }

    /**
     * Registers the object factories listed in a log's factories file (one class name a line), so
     * that its entries can be read.
     */
    private static void registerFactories(File factoriesFile) throws Exception {
        // A log without a factories file is opened with no extra factories.
        if (!factoriesFile.exists()) {
            return;
        }
        final BufferedReader lines = new BufferedReader(new FileReader(factoriesFile));
        try {
            for (String line; (line = lines.readLine()) != null;) {
                if (line.trim().length() > 0) {
                    try {
                        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(line.trim());
                    }
                    catch (Exception e) {
                        // only the entries of this factory's objects can't be read
                        System.out.println("Factory '" + line.trim() + "' not registered: " + e.getMessage());
                    }
                }
            }
        }
        finally {
            lines.close();
        }
    }

    private void closeLog() throws Exception {
        // Does nothing when no log is open. The finally closes the log and resets the prompt to
        // its default even if closing the reader throws; that exception then propagates.
        if (reader != null) {
            try {
                reader.close();
            }
            finally {
                reader = null;
                log.close();
                log = null;
                interactiveTool.setPrompt(null);
            }
        }
    }

    private void run(String initScript) throws Exception {
        Thread.currentThread().setName("TransactionLogTool Main");
        // The script runs first, without prompts; a quit in it ends only the script, because the
        // prompt's own run resets the quit flag.
        if (initScript != null) {
            final InputStream script = new FileInputStream(initScript);
            try {
                interactiveTool.run(script);
            }
            finally {
                script.close();
            }
        }
        try {
            interactiveTool.run();
        }
        finally {
            // Closes the log whether the prompt ends by quit, by end of input or by an exception.
            closeLog();
        }
    }

    private static void printUsage() {
        System.out.println("Usage: TransactionLogTool [{-i, --init} script of commands to run first]");
        System.out.println("                          [{-h, --help} print this help string]");
    }

    public static void main(String[] args) {
        try {
            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option initOption = parser.addStringOption('i', "init");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
            try {
                parser.parse(args);
                // -h prints the usage and runs nothing, even when -i is also given.
                if (!((Boolean)parser.getOptionValue(helpOption, Boolean.FALSE))) {
                    new TransactionLogTool().run((String)parser.getOptionValue(initOption, null));
                }
                else {
                    printUsage();
                }
            }
            catch (CmdLineParser.OptionException e) {
                // An unknown option or a missing value prints the parser's message followed by the
                // usage.
                System.out.println(e.getMessage());
                printUsage();
            }
        }
        catch (Throwable e) {
            // Any failure, an Error included, ends the tool here and prints its stack trace.
            System.out.println("Unhandled fault [" + e.toString() + "]");
            e.printStackTrace();
        }
    }
}
