package com.prilavia.tools;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmParseContext;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * <p>
 * AdmCodeGenerator is used to generate Java code for messages within a message
 * model specified in an xml model file.
 * </p>
 */
public final class AdmCodeGenerator {

    /**
     * Exits the JVM with status 1. No code after a call to this method runs.
     */
    private static final void printUsage() {
        System.err.println("Usage AdmCodeGenerator [{-f, --file} the input file] ");
        System.err.println("                       [{-m, --modelsdir} base directory for the referenced files]");
        System.err.println("                       [{-o, --outdir} base out directory for the generated files]");
        System.err.println("                       [{-a, --absolute} generate all files in output directory (instead of a namespace based directory structure relative to output directory)]");
        System.err.println("                       [{-e, --encoding} encoding type of content underlying the generated classes (Xbuf | Protobuf | Json)]");
        System.err.println("                       [{-x, --xpcompat} wire compatibility between protobuf and xbuf generated classes (Xbuf | Protobuf)]");
        System.err.println("                       [{-y, --emptyifnullarray} instructs the code generator return empty arrays instead of null for unset array fields)");
        System.err.println("                       [{-n, --namespace} namespace of model parsed from the input file (overrides namespace in model file if supplied)");
        System.err.println("                       [{-p, --protodir} additonal directory in which to search for imported .proto files.");
        System.err.println("                       [{-d, --directives} a key=value pair specifying a code generation directive.");
        System.err.println("                       [{-h, --help} print this help string]");
        System.exit(1);
    }

    /**
     * Generate logical classes required to support the supplied model file.
     * @throws Exception
     */
    public static void generate(File modelfile, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, String namespace, boolean absolute, String protodir, Map<String, String> directives, String buildInfo) throws Exception {
        // All model settings below must be applied before generateClasses. Changes made after that
        // call do not reach the generated code.
        AdmModel model = AdmXMLParser.parse(modelfile, modelsdir, namespace, directives);
        model.setBuildInfo(buildInfo);
        // The proto directory is used only for Protobuf encoding. For other encodings it is
        // ignored.
        if (protodir != null && encodingType == AdmEncodingType.Protobuf) 
            model.setExternalProtoDirs(Arrays.asList(new File[] {new File(protodir)}));
        // A null xpcompat leaves the model's compatibility setting untouched.
        if (xpcompat != null)
            model.setProtoXbufGenerationCompatibility(xpcompat);
        model.setGenerateArrayGetterReturnEmptyIfNull(emptyifnullarray);
        // The model is dumped only when nv.adm.trace is VERBOSE. It defaults to OFF.
        if (Tracer.getLevel(XRuntime.getProps(), "nv.adm.trace", Tracer.Level.OFF) == Tracer.Level.VERBOSE)
            model.dump();
        model.generateClasses(outdir, encodingType, absolute);
        // Matches the generated layout. Namespace com.example.msgs maps to
        // outdir/com/example/msgs. With absolute, files go directly into outdir.
        File modelOutputDir = absolute ? outdir : new File(outdir, model.getNamespace().replace(".", File.separator));
        // The model file is copied next to the generated classes under its own file name.
        UtlFile.copyFile(modelfile, new File(modelOutputDir, modelfile.getName()));
    }
    
    /**
     * Generate logical classes required to support the supplied model URL.
     * @throws Exception
     */
    public static void generate(URL modelUrl, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, String namespace, boolean absolute, String protodir, Map<String, String> directives, String buildInfo) throws Exception {
        // Same steps as the File overload. The model file is then copied from the URL.
        AdmModel model = AdmXMLParser.parse(modelUrl, modelsdir, namespace, directives);
        generate(model, modelUrl, outdir, encodingType, xpcompat, emptyifnullarray, absolute, protodir, buildInfo);
    }

    /**
     * Generates the classes of a model parsed from the supplied URL and copies the model next to
     * them.
     */
    private static File generate(AdmModel model, URL modelUrl, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, boolean absolute, String protodir, String buildInfo) throws Exception {
        model.setBuildInfo(buildInfo);
        if (protodir != null && encodingType == AdmEncodingType.Protobuf) 
            model.setExternalProtoDirs(Arrays.asList(new File[] {new File(protodir)}));
        if (xpcompat != null)
            model.setProtoXbufGenerationCompatibility(xpcompat);
        model.setGenerateArrayGetterReturnEmptyIfNull(emptyifnullarray);
        if (Tracer.getLevel(XRuntime.getProps(), "nv.adm.trace", Tracer.Level.OFF) == Tracer.Level.VERBOSE)
            model.dump();
        model.generateClasses(outdir, encodingType, absolute);
        File modelOutputDir = absolute ? outdir : new File(outdir, model.getNamespace().replace(".", File.separator));
        // The URL is read a second time here to copy it, after parsing has already read it once.
        InputStream is = modelUrl.openStream();
        try {
            // Extract model name, stripping the path
            String modelName = modelUrl.getPath();
            // Normalize separators to '/'
            modelName = modelName.replace('\\', '/');
            int lastSlash = modelName.lastIndexOf('/');
            if (lastSlash != -1) modelName = modelName.substring(lastSlash+1);
            // The copy is named after the model name plus ".xml", not after the URL's file name.
            UtlFile.copyToFile(is, new File(modelOutputDir, model.getName() + ".xml"));
        }
        finally {
            // The stream is closed even when the copy throws.
            is.close();
        }
        return new File(modelOutputDir, model.getName() + ".xml");
    }
    
    @Deprecated
    public static void generate(File modelfile, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, String namespace, boolean absolute, String protodir) throws Exception {
        // The deprecated overloads form a chain down to the full overload. This step supplies an
        // empty directive map and a null buildInfo.
        generate(modelfile, modelsdir, outdir, encodingType, xpcompat, emptyifnullarray, namespace, absolute, protodir, new HashMap<String, String>(), null);
    }

    @Deprecated
    public static void generate(File modelfile, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, String namespace, boolean absolute, String protodir) throws Exception {
        // Arrays that are not set stay null (emptyifnullarray false).
        generate(modelfile, modelsdir, outdir, encodingType, xpcompat, false, namespace, absolute, protodir);
    }

    @Deprecated
    public static void generate(File modelfile, File modelsdir, File outdir, AdmEncodingType encodingType, String namespace, boolean absolute, String protodir) throws Exception {
        // Supplies no cross-encoding compatibility setting (xpcompat null).
        generate(modelfile, modelsdir, outdir, encodingType, null, namespace, absolute, protodir);
    }

    /**
     * Generate logical classes required to support the supplied model file.
     * @throws Exception
     */
    @Deprecated
    public static void generate(File modelfile, File outdir, AdmEncodingType encodingType, String namespace, boolean absolute, String protodir) throws Exception {
        // Supplies no models directory for referenced files.
        generate(modelfile, null, outdir, encodingType, namespace, absolute, protodir);
    }
    

    /**
     * Generate logical classes required to support the supplied model file.
     * @throws Exception
     */
    @Deprecated
    public static void generate(File modelfile, File outdir, AdmEncodingType encodingType, boolean absolute, String protodir, boolean jsonizable) throws Exception {
        // Passes a null namespace. The jsonizable argument does not affect the call.
        generate(modelfile, outdir, encodingType, null, absolute, protodir);
    }
    
    @Deprecated
    public static void generate(File modelfile, File outdir, AdmEncodingType encodingType, boolean absolute, String protodir) throws Exception {
        // Supplies jsonizable as false.
        generate(modelfile, outdir, encodingType, absolute, protodir, false);
    }

    /**
     * The arguments of a generation run started through {@link #generate()}. An argument is set
     * with {@link #setArgument(String, Object)} under the parameter's name (its toString()).
     */
    public static enum GenerateParameter {
        /** URL of the model to generate (URL, required) */
        MODEL_URL("modelUrl"),
        /** base output directory of the generated files (File, required) */
        OUT_DIR("outDir"),
        /** encoding of the generated classes (AdmEncodingType, default Protobuf) */
        ENCODING_TYPE("encodingType"),
        /** array getters return empty arrays instead of null (Boolean, default false) */
        EMPTY_IF_NULL_ARRAY("emptyIfNullArray"),
        /** generate all files in the output directory instead of namespace folders (Boolean, default false) */
        ABSOLUTE("absolute"),
        /** build information written into the generated classes (String) */
        BUILD_INFO("buildInfo"),
        /** skip generation when the model copy in the output directory is as new as the model (Boolean, default false) */
        INCREMENTAL_BUILD("incrementalBuild"),
        /** further directories the model is copied to, laid out as in the output directory (File[]) */
        ADDITIONAL_COPY_DIRS("additionalCopyDirs"),
        /** directory receiving the model bundle: the model and its imports, and the .proto files they need (File) */
        MODEL_BUNDLE_OUTPUT_DIR("modelBundleOutputDir"),
        /** listeners told of the run's progress (CodegenListener[]) */
        CODEGEN_EVENT_LISTENERS("codegenEventListeners");

        private final String name;

        private GenerateParameter(final String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * The steps of a generation run that listeners are told of.
     */
    public static enum CodeGenerateEventType {
        START,
        MODEL_PARSED,
        END
    }

    /**
     * Tells a listener that a generation run reached a step.
     */
    public static final class CodeGenerateEvent {
        private final CodeGenerateEventType eventType;
        private final URL modelUrl;

        CodeGenerateEvent(final CodeGenerateEventType eventType, final URL modelUrl) {
            this.eventType = eventType;
            this.modelUrl = modelUrl;
        }

        public CodeGenerateEventType getEventType() {
            return eventType;
        }

        public URL getModelUrl() {
            return modelUrl;
        }
    }

    /**
     * Receives the events of a generation run.
     */
    public static interface CodegenListener {
        void codeGenerateEvent(CodeGenerateEvent event);
    }

    private final Map<GenerateParameter, Object> arguments = new HashMap<GenerateParameter, Object>();

    /**
     * Sets an argument of the run started by {@link #generate()}.
     *
     * @param name the name of a {@link GenerateParameter}
     * @param value its value
     * @return this generator
     */
    public AdmCodeGenerator setArgument(final String name, final Object value) {
        for (GenerateParameter parameter : GenerateParameter.values()) {
            if (parameter.toString().equals(name)) {
                arguments.put(parameter, value);
                return this;
            }
        }
        throw new IllegalArgumentException("Unknown code generation argument '" + name + "'");
    }

    @SuppressWarnings("unchecked")
    private <T> T getArgument(final GenerateParameter parameter, final T defaultValue) {
        final Object value = arguments.get(parameter);
        return value != null ? (T)value : defaultValue;
    }

    private void fire(final CodegenListener[] listeners, final CodeGenerateEventType type, final URL modelUrl) {
        for (CodegenListener listener : listeners) {
            listener.codeGenerateEvent(new CodeGenerateEvent(type, modelUrl));
        }
    }

    /**
     * Generates the classes of the model given by the arguments.
     * @throws Exception
     */
    public void generate() throws Exception {
        final URL modelUrl = getArgument(GenerateParameter.MODEL_URL, null);
        final File outdir = getArgument(GenerateParameter.OUT_DIR, null);
        if (modelUrl == null || outdir == null) {
            throw new IllegalArgumentException("The arguments " + GenerateParameter.MODEL_URL + " and " + GenerateParameter.OUT_DIR + " are required");
        }
        final AdmEncodingType encodingType = getArgument(GenerateParameter.ENCODING_TYPE, AdmEncodingType.Protobuf);
        final boolean absolute = getArgument(GenerateParameter.ABSOLUTE, Boolean.FALSE);
        final File bundleDir = getArgument(GenerateParameter.MODEL_BUNDLE_OUTPUT_DIR, null);
        final CodegenListener[] listeners = getArgument(GenerateParameter.CODEGEN_EVENT_LISTENERS, new CodegenListener[0]);

        fire(listeners, CodeGenerateEventType.START, modelUrl);
        final AdmModel model = AdmXMLParser.parse(modelUrl, null, null, AdmParseContext.forNewCodeGeneration(outdir, modelUrl, null));
        fire(listeners, CodeGenerateEventType.MODEL_PARSED, modelUrl);

        final File modelCopy = new File(absolute ? outdir : new File(outdir, model.getNamespace().replace(".", File.separator)), model.getName() + ".xml");
        final File modelFile = "file".equals(modelUrl.getProtocol()) ? new File(modelUrl.toURI()) : null;
        if (!getArgument(GenerateParameter.INCREMENTAL_BUILD, Boolean.FALSE) || modelFile == null || !modelCopy.exists() || modelCopy.lastModified() < modelFile.lastModified()) {
            if (bundleDir != null) {
                bundleDir.mkdirs();
                setIdlOutputDir(model, bundleDir.getPath());
            }
            generate(model, modelUrl, outdir, encodingType, null, getArgument(GenerateParameter.EMPTY_IF_NULL_ARRAY, Boolean.FALSE), absolute, null, getArgument(GenerateParameter.BUILD_INFO, (String)null));
            for (File copyDir : getArgument(GenerateParameter.ADDITIONAL_COPY_DIRS, new File[0])) {
                final File copy = new File(absolute ? copyDir : new File(copyDir, model.getNamespace().replace(".", File.separator)), modelCopy.getName());
                copy.getParentFile().mkdirs();
                UtlFile.copyFile(modelCopy, copy);
            }
            if (bundleDir != null) {
                writeModelBundle(model, bundleDir);
            }
        }
        fire(listeners, CodeGenerateEventType.END, modelUrl);
    }

    /**
     * Has the IDL generated for a model and the models it imports mirrored into the given
     * directory.
     */
    @SuppressWarnings("deprecation")
    private static void setIdlOutputDir(final AdmModel model, final String dir) {
        model.setProtobufIDLOutputDir(dir);
        for (AdmModel imported : model.getImports()) {
            setIdlOutputDir(imported, dir);
        }
    }

    /**
     * Copies a model and the models it imports into the bundle directory, each under its
     * namespace's folders with its own file name, and adds the ADM types IDL the models' IDL
     * imports (with the protobuf descriptor IDL that one imports). The IDL of the models is mirrored
     * there as it is generated.
     */
    private static void writeModelBundle(final AdmModel model, final File bundleDir) throws Exception {
        final URL source = new URL(model.getModelDocument().getDocumentURI());
        String fileName = source.getPath();
        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
        final File copy = UtlFile.newFileWithNamespace(bundleDir, model.getNamespace(), fileName);
        copy.getParentFile().mkdirs();
        final InputStream is = source.openStream();
        try {
            UtlFile.copyToFile(is, copy);
        }
        finally {
            is.close();
        }
        // the ADM types IDL, and the protobuf descriptor IDL it imports (served by protobuf-java)
        for (String idl : new String[] {"com/prilavia/adm/types/protobuf/AdmTypes.proto", "google/protobuf/descriptor.proto"}) {
            final InputStream types = AdmCodeGenerator.class.getResourceAsStream("/" + idl);
            if (types != null) {
                try {
                    final File typesCopy = new File(bundleDir, idl);
                    typesCopy.getParentFile().mkdirs();
                    UtlFile.copyToFile(types, typesCopy);
                }
                finally {
                    types.close();
                }
            }
        }
        for (AdmModel imported : model.getImports()) {
            writeModelBundle(imported, bundleDir);
        }
    }

    public static void main(String[] args) {
        try {
            CmdLineParser parser = new CmdLineParser();
            CmdLineParser.Option modelfileOption = parser.addStringOption('f', "file");
            CmdLineParser.Option modelsdirOption = parser.addStringOption('m', "modelsdir");
            CmdLineParser.Option outdirOption = parser.addStringOption('o', "outdir");
            CmdLineParser.Option namespaceOption = parser.addStringOption('n', "namespace");
            CmdLineParser.Option encodingOption = parser.addStringOption('e', "encoding");
            CmdLineParser.Option xpcompatOption = parser.addStringOption('x', "xpcompat");
            CmdLineParser.Option emptyifnullarrayOption = parser.addBooleanOption('y', "emptyifnullarray");
            CmdLineParser.Option absoluteOption = parser.addBooleanOption('a', "absolute");
            CmdLineParser.Option protodirOption = parser.addStringOption('p', "protodir");
            CmdLineParser.Option directivesOption = parser.addStringOption('d', "directives");
            CmdLineParser.Option buildInfoOption = parser.addStringOption('b', "buildinfo");
            // Registered so that -j/--jsonizable is accepted by the parser.
            parser.addBooleanOption('j', "jsonizable");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

            try {
                parser.parse(args);

                // When help is requested, nothing is generated. Usage is printed and the JVM
                // exits.
                if (!((Boolean) parser.getOptionValue(helpOption, Boolean.valueOf(false)))) {

                    String modelfilename = (String)parser.getOptionValue(modelfileOption, null);
                    String modelsdirname = (String)parser.getOptionValue(modelsdirOption, null);
                    String outdirname = (String)parser.getOptionValue(outdirOption, null);
                    // Defaults to Protobuf when -e is not given.
                    String encodingstr = (String)parser.getOptionValue(encodingOption, AdmEncodingType.Protobuf.toString());
                    String xpcompatstr = (String)parser.getOptionValue(xpcompatOption, null);
                    boolean emptyifnullarray = ((Boolean) parser.getOptionValue(emptyifnullarrayOption, Boolean.valueOf(false))).booleanValue();
                    String namespace = (String)parser.getOptionValue(namespaceOption, null);
                    boolean absolute = ((Boolean) parser.getOptionValue(absoluteOption, Boolean.valueOf(false))).booleanValue();
                    String protodir = (String)parser.getOptionValue(protodirOption, null);
                    String buildInfo = (String)parser.getOptionValue(buildInfoOption, null);
                    
                    Map<String,String> directives = new HashMap<String,String>();
                    // Collects every -d occurrence. Each one must be a single key=value pair.
                    Vector<String> directiveValues = parser.getOptionValues(directivesOption);
                    System.out.println("Directives: " + directiveValues);
                    for(String directivePair : directiveValues){
                        // Trailing empty strings are dropped by split. So "k=v" gives {k, v} and
                        // passes. Both "k=" (one part) and "k=v=w" (three parts) are rejected. For
                        // a repeated key, the last value wins.
                        String [] keyValue = directivePair.split("=");
                        if(keyValue.length != 2){
                            throw new IllegalArgumentException("Invalid directive: '" + directivePair + "' expected <directName>=<directiveValue>");
                        }
                        directives.put(keyValue[0].trim(), keyValue[1].trim());
                    }

                    // Both -f and -o are required. Missing either one prints usage and exits.
                    if (modelfilename != null && outdirname != null) {

                        AdmEncodingType encodingType = null;
                        try {
                            // valueOf is case-sensitive and needs the exact constant name.
                            encodingType = AdmEncodingType.valueOf(encodingstr);
                        } catch (Exception e) {
                            System.err.println("Invalid encoding type '" + encodingstr + "'");
                            // printUsage exits, so encodingType is never null when generate is
                            // reached.
                            printUsage();
                        }
                        
                        AdmEncodingType xpcompat = null;
                        if (xpcompatstr != null) {
                            try {
                                xpcompat = AdmEncodingType.valueOf(xpcompatstr);
                            } catch (Exception e) {
                                System.err.println("Invalid compatibility encoding type '" + xpcompatstr + "'");
                                printUsage();
                            }
                        }

                        // The models directory is passed as null when -m is absent.
                        generate(new File(modelfilename), (modelsdirname == null ? null : new File(modelsdirname)), new File(outdirname), encodingType, xpcompat, emptyifnullarray, namespace, absolute, protodir, directives, buildInfo);
                    } else {
                        System.err.println("Input file and output directory both needs to be specified");
                        printUsage();
                    }

                } else {
                    printUsage();
                }
            } catch (CmdLineParser.OptionException e) {
                System.err.println(e.getMessage());
                printUsage();
            }
        } catch (Throwable e) {
            // Other failures are printed and the JVM exits with status 1.
            e.printStackTrace();
            System.err.println("Parse error: [" + e.toString() + "]");
            System.exit(1);
        }
    }
}
