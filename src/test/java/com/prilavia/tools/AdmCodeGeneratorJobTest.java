/*
 * Tests the ADM code generator by writing model XML into a JUnit temporary folder, generating Java
 * into output folders, and compiling the result with the system Java compiler on the test's own
 * class path. javaFiles gathers sources recursively, generate calls the static entry point with
 * only the model, output folder and encoding set, and model wraps a body in a fixed header that
 * declares one factory. The refusal tests check the error message and that the output folder stays
 * empty. Other tests cover the command line's exit code, and the listener events and model bundle
 * of a generator set up through setArgument.
 */
package com.prilavia.tools;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.EAdmException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The ADM code generator on the example model of the README, and on models it must refuse.
 */
public class AdmCodeGeneratorJobTest {

    /**
     * TemporaryFolder gives each test its own folder and deletes it afterwards, so names such as
     * out can repeat across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A relative path resolved against the working directory, so these tests expect to run from
     * the project root.
     */
    private static final File EXAMPLE = new File("examples/model.xml");

    private static List<File> javaFiles(File dir, List<File> into) {
        // listFiles returns null for something that is not a directory or cannot be read, and such
        // an entry adds nothing.
        final File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) javaFiles(child, into);
                else if (child.getName().endsWith(".java")) into.add(child);
            }
        }
        return into;
    }

    private static void generate(File model, File outDir, AdmEncodingType encoding) throws Exception {
        AdmCodeGenerator.generate(model, null, outDir, encoding, null, false, null, false, null, new HashMap<String, String>(), null);
    }

    /**
     * TemporaryFolder.newFile throws if the file already exists, so each test may call this only
     * once.
     */
    private File model(String text) throws IOException {
        final File file = tmp.newFile("model.xml");
        final FileWriter writer = new FileWriter(file);
        writer.write("<?xml version=\"1.0\"?>\n<model xmlns=\"http://www.modelvendor.example\" namespace=\"com.example.bad\" defaultFactoryId=\"1\">\n"
            + "  <factories><factory name=\"BadFactory\" id=\"1\"/></factories>\n" + text + "\n</model>\n");
        writer.close();
        return file;
    }

    @Test
    public void testExampleModelGivesCompilableSourcesInXbufAndJson() throws Exception {
        // Each encoding gets its own output folder and class folder, named after it, so the two
        // runs do not mix.
        for (AdmEncodingType encoding : new AdmEncodingType[] { AdmEncodingType.Xbuf, AdmEncodingType.Json }) {
            final File out = tmp.newFolder(encoding.name());
            generate(EXAMPLE, out, encoding);
            final File dir = new File(out, "com/example/orders");
            for (String type : new String[] { "NewOrder", "OrderAccepted", "Order", "Fill", "Side", "OpenOrders", "OrderFactory" }) {
                Assert.assertTrue(encoding + " " + type, new File(dir, type + ".java").isFile());
            }
            final String newOrder = new String(Files.readAllBytes(new File(dir, "NewOrder.java").toPath()), "UTF-8");
            // The generated source must name its encoding as the enum constant's text.
            Assert.assertTrue(newOrder, newOrder.contains("encoding=\"" + encoding + "\""));

            final JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            final List<String> args = new ArrayList<String>();
            // -proc:none turns off annotation processing. The class path is the test JVM's own, so
            // generated code resolves against the same runtime library.
            args.add("-proc:none");
            args.add("-d");
            args.add(tmp.newFolder(encoding + "-classes").getPath());
            args.add("-cp");
            args.add(System.getProperty("java.class.path"));
            for (File source : javaFiles(out, new ArrayList<File>())) args.add(source.getPath());
            final ByteArrayOutputStream errors = new ByteArrayOutputStream();
            // javac.run returns 0 on success. Both its output and its errors go into one buffer,
            // which becomes the assertion message.
            final int rc = javac.run(null, errors, errors, args.toArray(new String[0]));
            Assert.assertEquals(encoding + " sources compile: " + errors.toString("UTF-8"), 0, rc);
        }
    }

    @Test
    public void testProtobufEntityWithImportedEnumArrayCompilesAndSetFieldValueClearsAString() throws Exception {
        final String head = "<?xml version=\"1.0\"?>\n<model xmlns=\"http://www.modelvendor.example\" namespace=\"com.example.";
        final File colors = tmp.newFile("colors.xml");
        // The colors model declares the Color enum under factory 2 in its own namespace.
        Files.write(colors.toPath(), (head + "colors\" defaultFactoryId=\"2\">\n  <factories><factory name=\"ColorFactory\" id=\"2\"/></factories>\n"
            + "  <enumerations><enum name=\"Color\" type=\"int\"><const name=\"Red\" value=\"1\"/></enum></enumerations>\n</model>\n").getBytes("UTF-8"));
        final File model = tmp.newFile("items.xml");
        // Item has a String field and an array of the imported enum, plus a collection of items.
        Files.write(model.toPath(), (head + "items\" defaultFactoryId=\"1\">\n  <import model=\"colors.xml\"/>\n  <factories><factory name=\"ItemFactory\" id=\"1\"/></factories>\n"
            + "  <entities><entity name=\"Item\" id=\"1\"><field name=\"name\" type=\"String\" id=\"1\"/><field name=\"colors\" type=\"com.example.colors.Color[]\" id=\"2\"/></entity></entities>\n"
            + "  <collections><collection name=\"ItemMap\" is=\"StringMap\" contains=\"Item\" id=\"2\"/></collections>\n</model>\n").getBytes("UTF-8"));
        final File out = tmp.newFolder("pb");
        // Colors is generated first, into the same folder, so the items sources and the Color type
        // they import compile together.
        generate(colors, out, AdmEncodingType.Protobuf);
        generate(model, out, AdmEncodingType.Protobuf);

        final File classes = tmp.newFolder("pb-classes");
        final List<String> args = new ArrayList<String>(java.util.Arrays.asList("-proc:none", "-d", classes.getPath(), "-cp", System.getProperty("java.class.path")));
        for (File source : javaFiles(out, new ArrayList<File>())) args.add(source.getPath());
        final ByteArrayOutputStream errors = new ByteArrayOutputStream();
        final int rc = ToolProvider.getSystemJavaCompiler().run(null, errors, errors, args.toArray(new String[0]));
        Assert.assertEquals("Protobuf sources compile: " + errors.toString("UTF-8"), 0, rc);

        // The loader's parent is the test's loader, so the library types in the casts below are
        // the same classes as the generated code's.
        final Class<?> type = new java.net.URLClassLoader(new java.net.URL[] { classes.toURI().toURL() }, getClass().getClassLoader()).loadClass("com.example.items.Item");
        final Object item = type.getMethod("create").invoke(null);
        type.getMethod("setName", String.class).invoke(item, "bolt");
        // Takes the first entry of getFields as the name field's id.
        final int fid = ((com.prilavia.rog.impl.RogField<?, ?>)((List<?>)type.getMethod("getFields").invoke(null)).get(0)).getFid();
        ((com.prilavia.ods.IStoreObject)item).setFieldValue(fid, null);
        // setFieldValue with null must clear the String field back to null.
        Assert.assertNull(type.getMethod("getName").invoke(item));
    }

    @Test
    public void testUnknownFieldTypeIsRefusedWithoutOutput() throws Exception {
        // Dubble is not a known field type, so the generator must refuse the model.
        final File model = model("  <messages><message name=\"M\" id=\"1\"><field name=\"price\" type=\"Dubble\" id=\"1\"/></message></messages>");
        final File out = tmp.newFolder("out");
        try {
            generate(model, out, AdmEncodingType.Xbuf);
            Assert.fail("model with an unknown field type was accepted");
        } catch (EAdmException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("unknown type 'Dubble' for field 'price'"));
        }
        // Refusal happens before anything is written to the output folder.
        Assert.assertEquals(0, out.list().length);
    }

    @Test
    public void testCommandLineRunOnARefusedModelExitsNonZero() throws Exception {
        final File model = model("  <messages><message name=\"M\" id=\"1\"><field name=\"price\" type=\"Dubble\" id=\"1\"/></message></messages>");
        // A separate JVM from the same java.home runs the generator's main on the refused model.
        final Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            AdmCodeGenerator.class.getName(), "-f", model.getPath(), "-o", tmp.newFolder("out").getPath(), "-e", "Xbuf").redirectErrorStream(true).start();
        // Draining the merged output keeps the child from blocking on a full pipe before it exits.
        run.getInputStream().transferTo(new ByteArrayOutputStream());
        Assert.assertEquals(1, run.waitFor());
    }

    @Test
    public void testDuplicateFieldIdIsRefusedWithoutOutput() throws Exception {
        // Both fields use id 3, which is the conflict the message names with the message's full
        // class name.
        final File model = model("  <messages><message name=\"M\" id=\"1\"><field name=\"a\" type=\"Integer\" id=\"3\"/><field name=\"b\" type=\"Long\" id=\"3\"/></message></messages>");
        final File out = tmp.newFolder("out");
        try {
            generate(model, out, AdmEncodingType.Json);
            Assert.fail("model with a duplicate field id was accepted");
        } catch (EAdmException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("Conflicting field ids in 'com.example.bad.M'"));
        }
        Assert.assertEquals(0, out.list().length);
    }

    @Test
    public void testModelAgainstTheSchemaIsRefusedWithTheSchemaMessage() throws Exception {
        // The message lacks an id, so the error comes from schema validation of the XML.
        final File model = model("  <messages><message name=\"M\"><field name=\"a\" type=\"Integer\" id=\"1\"/></message></messages>");
        final File out = tmp.newFolder("out");
        try {
            generate(model, out, AdmEncodingType.Json);
            Assert.fail("message without an id was accepted");
        } catch (EAdmException e) {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("Attribute 'id' must appear on element 'message'"));
        }
        Assert.assertEquals(0, out.list().length);
    }

    @Test
    public void testGenerateRunTellsListenersAndWritesTheModelBundle() throws Exception {
        final List<AdmCodeGenerator.CodeGenerateEventType> events = new ArrayList<AdmCodeGenerator.CodeGenerateEventType>();
        final File out = tmp.newFolder("out");
        final File bundle = tmp.newFolder("bundle");
        // Arguments are set by GenerateParameter name, and generate() runs with them all.
        new AdmCodeGenerator()
            .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), EXAMPLE.toURI().toURL())
            .setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), out)
            .setArgument(AdmCodeGenerator.GenerateParameter.ENCODING_TYPE.toString(), AdmEncodingType.Xbuf)
            .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_BUNDLE_OUTPUT_DIR.toString(), bundle)
            .setArgument(AdmCodeGenerator.GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(), new AdmCodeGenerator.CodegenListener[] {
                new AdmCodeGenerator.CodegenListener() {
                    @Override
                    public void codeGenerateEvent(AdmCodeGenerator.CodeGenerateEvent event) {
                        events.add(event.getEventType());
                    }
                } })
            .generate();
        // The listener must see exactly these three events, in this order.
        Assert.assertEquals("[START, MODEL_PARSED, END]", events.toString());
        Assert.assertTrue(new File(out, "com/example/orders/NewOrder.java").isFile());
        // The bundle folder gets the model next to the generated package path, its proto file, and
        // the shared AdmTypes proto.
        Assert.assertTrue(new File(bundle, "com/example/orders/model.xml").isFile());
        Assert.assertTrue(new File(bundle, "com/example/orders/Orders.proto").isFile());
        Assert.assertTrue(new File(bundle, "com/prilavia/adm/types/protobuf/AdmTypes.proto").isFile());
    }
}
