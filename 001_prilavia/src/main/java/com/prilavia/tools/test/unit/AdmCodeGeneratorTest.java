/*
 * Runs the ADM code generator end to end on a test model and then checks the model bundle it
 * writes. The steps run in a fixed order: set the generator arguments, generate, confirm the
 * bundled .proto exists, compile it with protoc into a scratch directory, confirm the Java output
 * exists, and finally parse and validate the imported ADM model copied into the bundle. Each later
 * step reads files written by an earlier one, so a failure stops the test at the first missing
 * artifact. Any exception is turned into a test failure after its stack trace is printed.
 */
package com.prilavia.tools.test.unit;

import com.github.os72.protocjar.Protoc;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmParseContext;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.test.UnitTest;
import com.prilavia.tools.AdmCodeGenerator;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.junit.Assert;
import org.junit.Test;

public class AdmCodeGeneratorTest extends UnitTest {

    /**
     * Testbed subdirectory that holds every output of this test.
     */
    public File folder = new File(getTestbedRoot(), "adm-code-gen-test");
    @Test
    public void testModelBundleProtoc() throws IOException, EAdmException {
        final AdmCodeGenerator generator = new AdmCodeGenerator();

        final File outDir = new File(folder, "generated-sources");
        final File modelBundleDir = new File(folder, "nvx-adm-model-bundle");
        final File protoGenDir = new File(folder, "protogen");
        // protoc writes its Java output here, so the directory is created before protoc runs.
        protoGenDir.mkdirs();
        
        final URL modelUrl = getClass().getResource("/com/prilavia/adm/test/unit/unambiguous_name_import_level_0.xml");
        
        try {
            // The chained calls return the generator. The bundle directory is passed under a plain
            // string key rather than a GenerateParameter constant, and the checks below read from
            // that directory.
            generator
                .setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl)
                .setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), outDir)
                .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
                .setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
                .setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "testModelBundle")
                .setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
                .setArgument(AdmCodeGenerator.GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), new File[0])
                .setArgument("modelBundleOutputDir", modelBundleDir)
            ;
            generator.generate();      
            
            // does protoc compile the .proto?
            
            final File idlFile = UtlFile.newFileWithNamespace(modelBundleDir, "com.prilavia.importingmodel", "UnambiguousNameImportLevel0.proto");
            if (!idlFile.exists()) {
                Assert.fail("IDL file not bundled " + idlFile);
            }
            
            // run protoc compilation 
            final int result  = Protoc.runProtoc(new String[] { "--java_out=" + protoGenDir, "--proto_path=" + modelBundleDir,  idlFile.getAbsolutePath()});
            if (result != 0) {
                Assert.fail("protoc compilation failed with exit code " + result);
            }
            
            final File generatedCodeFile = UtlFile.newFileWithNamespace(protoGenDir, "com.prilavia.importingmodel", "UnambiguousNameImportLevel0.java");
            if (!generatedCodeFile.exists()) {
                Assert.fail(".proto file wasn't compiled " + generatedCodeFile);
            }
            
            // can we parse the supporting adm file?
            final File expectedImportModelCopy = new File(modelBundleDir + "/com/prilavia/importingmodel_level_1/unambiguous_name_import_level_1.xml");
            final AdmParseContext parseContext = AdmParseContext.forNewCodeGeneration(outDir, expectedImportModelCopy.toURI().toURL(), null);
            final AdmModel model = AdmXMLParser.parse(expectedImportModelCopy.toURI().toURL(), modelBundleDir, null, parseContext);
            
            final StringBuilder sb = new StringBuilder();
            // validateModel collects its messages in sb, which is created only to receive them
            // here.
            Assert.assertTrue("Parsed output model is not valid", model.validateModel(sb));
        }
        catch (Exception ex) {
            ex.printStackTrace();
            Assert.fail("Code generation failed " + ex.getMessage());
        }
        
    }
}
