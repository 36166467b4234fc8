/*
 * Checks that InteractiveTool parses and runs annotated commands read from a script and keeps
 * prompting after errors. Make is an inner class registered through the test instance; each
 * successful execute appends "name count color" to runs, so the list shows which lines ran and
 * with which values. run redirects System.out around tool.run and returns what was printed.
 */
package com.prilavia.tools.interactive;

import com.prilavia.tools.interactive.commands.AnnotatedCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class InteractiveToolTest {

    /**
     * JUnit makes a new instance for each test method, so runs starts empty in each.
     */
    final List<String> runs = new ArrayList<String>();

    /**
     * Either keyword runs the command; "MK" in the script shows that matching ignores case.
     */
    @AnnotatedCommand.Command(keywords = { "make", "mk" }, description = "Makes a thing")
    public class Make extends AnnotatedCommand {
        @Argument(name = "name", position = 0, description = "the name")
        String name;
        @Argument(name = "count", position = 1, required = false, description = "how many")
        int count = 1;
        // Only "red" and "blue" are accepted; any other value is refused before execute runs.
        @Option(shortForm = 'c', longForm = "color", validOptions = { "red", "blue" }, description = "the color")
        String color;

        @Override
        public void execute() {
            runs.add(name + " " + count + " " + color);
        }
    }

    private String run(String script) throws Exception {
        final InteractiveTool tool = new InteractiveTool();
        tool.registerAnnotatedCommands(this);
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            tool.run(new ByteArrayInputStream(script.getBytes("UTF-8")));
        } finally {
            System.setOut(stdout);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void testCommandsRunAndErrorsLeaveThePromptGoing() throws Exception {
        // In order: an unknown command, make without its name, a quoted two-word name with count 3
        // and red, a color outside the valid ones, then quit, so "make after" never runs.
        final String out = run("frobnicate\nmake\nMK \"a b\" 3 --color red\nmake x -c green\nquit\nmake after\n");
        Assert.assertTrue(out, out.contains("Unknown command 'frobnicate'"));
        Assert.assertTrue(out, out.contains("Missing required argument 'name'"));
        Assert.assertTrue(out, out.contains("'green' is not a valid value for --color"));
        Assert.assertTrue(out, out.contains("Usage: make [-c <color>] <name> [<count>]"));
        Assert.assertEquals("[a b 3 red]", runs.toString());
    }

    @Test
    public void testLeftOutArgumentsAndOptionsGetTheirInitialValuesBack() throws Exception {
        run("make a 5 -c blue\nmake b\n");
        // "b" leaves count and color out and gets 1 and null, not the 5 and blue of the line
        // before, so fields are reset before each run.
        Assert.assertEquals("[a 5 blue, b 1 null]", runs.toString());
    }
}
