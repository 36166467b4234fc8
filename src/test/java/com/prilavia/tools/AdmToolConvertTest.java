/*
 * Runs AdmTool's main on a scripted standard input, a convert command then quit, and checks the
 * written file for the example model's elements in the 1.8 form. System.in is swapped only around
 * the main call and restored in finally, so later tests see the real stream.
 */
package com.prilavia.tools;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * AdmTool's convert command, run the way a user types it at the tool's prompt.
 */
public class AdmToolConvertTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void testConvertWritesTheExampleModelAs18() throws Exception {
        final File out = new File(tmp.getRoot(), "model18.xml");
        final InputStream stdin = System.in;
        // The quit line ends the prompt loop; the output is a new file in the temporary folder.
        System.setIn(new ByteArrayInputStream(("convert -t 1.8 examples/model.xml " + out.getPath() + "\nquit\n").getBytes("UTF-8")));
        try {
            AdmTool.main(new String[0]);
        } finally {
            System.setIn(stdin);
        }
        final String text = new String(Files.readAllBytes(out.toPath()), "UTF-8");
        Assert.assertTrue(text, text.contains("namespace=\"com.example.orders\""));
        // The checked lines are the example model's enum, constant, message, array field, entity
        // and collection, each with its factoryid and id in the 1.8 form.
        Assert.assertTrue(text, text.contains("<enum name=\"Side\" type=\"char\">"));
        Assert.assertTrue(text, text.contains("<const name=\"Buy\" value=\"B\"/>"));
        Assert.assertTrue(text, text.contains("<message name=\"NewOrder\" factoryid=\"1\" id=\"1\">"));
        Assert.assertTrue(text, text.contains("<field name=\"fills\" type=\"Fill[]\" id=\"6\"/>"));
        Assert.assertTrue(text, text.contains("<entity name=\"Fill\" factoryid=\"1\" id=\"3\" asField=\"true\">"));
        Assert.assertTrue(text, text.contains("<collection name=\"OpenOrders\" is=\"LongMap\" of=\"Order\" factoryid=\"1\" id=\"5\"/>"));
    }
}
