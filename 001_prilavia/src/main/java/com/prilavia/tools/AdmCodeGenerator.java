package com.prilavia.tools;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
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
        System.err.println("                       [{-b, --modelsdir} base directory for the referenced files]");
        System.err.println("                       [{-o, --outdir} base out directory for the generated files]");
        System.err.println("                       [{-a, --absolute} generate all files in output directory (instead of a namespace based directory structure relative to output directory)]");
        System.err.println("                       [{-e, --encoding} encoding type of content underlying the generated classes (Xbuf | Protobuf | Json)]");
        System.err.println("                       [{-x, --xpcompat} wire compatibility between protobuf and xbuf generated classes (Xbuf | Protobuf)]");
        System.err.println("                       [{-y, --emptyifnullarray} instructs the code generator return empty arrays instead of null for unset array fields)");
        System.err.println("                       [{-n, --namespace} namespace of model parsed from the input file (overrides namespace in model file if supplied)");
        System.err.println("                       [{-p, --protodir} additonal directory in which to search for imported .proto files.");
        System.err.println("                       [{-d, --directive} a key=value pair specifying a code generation directive.");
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
            // Other failures are printed and main returns. Only printUsage exits with a nonzero
            // status.
            e.printStackTrace();
            System.err.println("Parse error: [" + e.toString() + "]");
        }
    }
}
