package com.prilavia.adm;

import com.github.os72.protocjar.Protoc;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.FileObject;
import javax.tools.StandardLocation;

import org.w3c.dom.Document;

/**
 * Represents an ADM model specification. A model corresponds to a collection of definitions that share
 * a common namespace.
 */
public final class AdmModel extends AdmObject
{
  /**
   * An identifier that represents the policy for including the type name suffix in
   * pooled string field names in the generated pooled string sources.
   */
  public enum PooledStringFieldTypeNameSuffixPolicy {
    /**
     * String fields are always suffixed with 'String'.
     */
    Always,
    /**
     * String fields are suffixed only if there is a naming conflict between the field name and type name.
     */
    OnConflict,
    /**
     * String fields are never suffixed.
     */
    None;
  }
  
  /**
   * Loaded once at class initialization; getAdmVersion reports its component version.
   */
  private static final ProductInfo admProductInfo = ManifestProductInfo.loadProductInfo("nvx-adm");
  
  /**
   * A model directive that indicates whether entities should generate embedded entity interfaces
   * for embedded fields. Defaults to true.
   */
  public final static String GENERATE_EMBEDDED_ENTITY_INTERFACES = "generateEmbeddedEntityInterfaces";
  
  /**
   * A model directive that indicates whether the generated default implementations of entity, message and collection
   * interfaces automatically implement non-primitive getters for fields and collections that return a default
   * value (e.g. creating and setting a field to a default value). Default is false.
   */
  public final static String GENERATE_DEFAULT_GETTERS = "generateDefaultGetters";
  
  /**
   * A model directive that indicates whether the generated default implementations of entity, message and collection
   * interfaces should throw fields are read where the field has not been previously set or to 
   * return a nullable type (array or one of the box types). Default is false.
   */
  public final static String GENERATE_THROW_ON_UNSET_GETTERS = "generateThrowOnUnsetGetters";
  
  /**
   * A model directive directive that indicates whether the generated default implementations of entity, message and collection
   * interfaces should validate required fields. Default is false.
   */
  public final static String GENERATE_REQUIRED_FIELD_VALIDATORS = "generateRequiredFieldValidators";

  /**
   * A model directive that indicates whether the generated default implementations of entity, message and collection
   * interfaces should support fluent setters (e.g. setter returns self). Defaults to false.
   */
  public final static String GENERATE_FLUENT_SETTERS = "generateFluentSetters";
  
  /**
   * Deprecated alias for GENERATE_FLUENT_SETTERS
   */
  @Deprecated
  public final static String GENERATE_BUILDER_SETTERS = "generateBuilderSetters";
  
  /**
   * A model directive that indicates whether the generated interfaces provide the default implementations
   * of entity, message and collection interfaces should support fluent setters (e.g. setter returns self). Defaults to false.
   */
  public final static String GENERATE_FLUENT_INTERFACE_SETTERS = "generateBuilderInterfaceSetters";
  
  /**
   * A model directive that indicates that the generated default implementations of entity, message and collection
   * interfaces should use deprecated named accessors, such as name() and name(value) rather than getName and 
   * setName. Defaults to false.
   */
  public final static String GENERATE_DEPRECATED_ACCESSORS = "generateDeprecatedAccessors";
  
  /**
   * A model directive that indicates whether all string fields in type definitions are implicitly 
   * pooled. Defaults to false.
   */
  public final static String GENERATE_ALL_STRING_POOLABLE = "generateAllStringsPoolable";
  
  /** 
   * A model directive that indicates the pooled string field name suffix policy. Defaults to None.
   */
  public final static String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY = "pooledStringFieldTypeNameSuffixPolicy";
  
  /**
   * A model directive that allows an override to the default pooled string name suffix.
   */
  public final static String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX = "pooledStringFieldTypeNameSuffix";
  
  /**
   * A model directing indicating the policy to use when handling null entries of arrays.
   */
  public final static String NULL_ARRAY_ELEMENT_POLICY = "nullArrayElementPolicy";
  
  /**
   * Medium date and time style, used only for the banner of generated IDL.
   */
  private static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
  /**
   * Read once per class load. When true, validateModel skips cycle detection.
   */
  private static boolean allowCircularReferences = XRuntime.getValue("nv.adm.allowcircularrefs", false);
  
  // List of reserved type names for annotation processor generation
  final static HashSet<String> RESERVED_TYPE_NAMES = new HashSet<String>();
  static {
    // These are java.lang simple names. A generated type named like one of them would shadow the
    // implicitly imported class in sources of its package.
    RESERVED_TYPE_NAMES.add("Boolean");
    RESERVED_TYPE_NAMES.add("Byte");
    RESERVED_TYPE_NAMES.add("Character");
    RESERVED_TYPE_NAMES.add("Class");
    RESERVED_TYPE_NAMES.add("ClassLoader");
    RESERVED_TYPE_NAMES.add("ClassValue");
    RESERVED_TYPE_NAMES.add("Compiler");
    RESERVED_TYPE_NAMES.add("Double");
    RESERVED_TYPE_NAMES.add("Enum");
    RESERVED_TYPE_NAMES.add("Float");
    RESERVED_TYPE_NAMES.add("InheritableThreadLocal");
    RESERVED_TYPE_NAMES.add("Integer");
    RESERVED_TYPE_NAMES.add("Long");
    RESERVED_TYPE_NAMES.add("Math");
    RESERVED_TYPE_NAMES.add("Number");
    RESERVED_TYPE_NAMES.add("Object");
    RESERVED_TYPE_NAMES.add("Package");
    RESERVED_TYPE_NAMES.add("Process");
    RESERVED_TYPE_NAMES.add("ProcessBuilder");
    RESERVED_TYPE_NAMES.add("Runtime");
    RESERVED_TYPE_NAMES.add("RuntimePermission");
    RESERVED_TYPE_NAMES.add("SecurityManager");
    RESERVED_TYPE_NAMES.add("Short");
    RESERVED_TYPE_NAMES.add("StackTraceElement");
    RESERVED_TYPE_NAMES.add("StrictMath");
    RESERVED_TYPE_NAMES.add("String");
    RESERVED_TYPE_NAMES.add("StringBuffer");
    RESERVED_TYPE_NAMES.add("StringBuilder");
    RESERVED_TYPE_NAMES.add("System");
    RESERVED_TYPE_NAMES.add("Thread");
    RESERVED_TYPE_NAMES.add("ThreadGroup");
    RESERVED_TYPE_NAMES.add("ThreadLocal");
    RESERVED_TYPE_NAMES.add("Throwable");
    RESERVED_TYPE_NAMES.add("Void");
    // The primitives' Java type names are reserved as well.
    for (AdmPrimitive.Type t : AdmPrimitive.Type.values()) {
      RESERVED_TYPE_NAMES.add(t.getJavaTypeName());
    }
  }
  
  /**
   * Relative to the user's home folder. Protos extracted from jars are cached under its protoc
   * subfolder.
   */
  private final String userHomePath = ".nvx/1.9/adm";
  private final String namespace;
  private final String name;
  private final LinkedHashSet<AdmModel> imports;
  private final HashMap<String, AdmFactory> factories;
  private final HashMap<String, AdmEnumeration> enumerations;
  private final HashMap<String, AdmMessage> messages;
  private final HashMap<String, AdmSemanticType> semanticTypes;
  private final HashMap<String, AdmField> fields;
  private final HashMap<String, AdmEntity> entities;
  private final HashMap<String, AdmCollection> collections;
  private final HashMap<String, AdmPooledString> pooledStrings;
  private Filer filer;
  private List<File> externalProtoDirs;
  private File embeddedProtoDescriptor;
  private File admProtoDir;
  private File rogProtoDir;
  private String protobufOuterClassName;
  private File protobufIDLOutputDir;
  /**
   * When false, imported protos go to a temp folder that is removed after protoc runs.
   */
  private boolean copyImportedProtos = false;
  /**
   * Ignored when the protoc path property is set.
   */
  private boolean useBundledProtoc = true;
  private String buildInfo;
  private AdmDocumentation documentation;
  /**
   * The XML document the model was parsed from; null for a model built in code.
   */
  private Document modelDocument;
  private AdmFactory defaultFactory = null;
  private AdmEncodingType protoXbufGenCompatibility = AdmEncodingType.Protobuf;
  private AdmEntity.NullArrayElementPolicy nullEntityArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.Ignore;
  /**
   * The defaults differ: Ignore for entity arrays, Throw for primitive arrays. The
   * nullArrayElementPolicy directive sets both to one value.
   */
  private AdmEntity.NullArrayElementPolicy nullPrimitiveArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.Throw;
  private boolean generateArrayGetterEmptyIfNull;
  /**
   * Values are Strings, except the pooled string suffix policy, which is kept as the enum.
   */
  private final Map<String, Object> directives = new HashMap<String, Object>();
  
  /**
   * Constructs an ADM model for the specified namespace and name.
   * 
   * @param namespace the namespace.
   * @param name the name.
   */
  public AdmModel(final String namespace, final String name)
  {
    // Only the namespace is required. A null name is allowed, and the protobuf outer class name
    // then falls back to "Model".
    if (namespace == null)
      throw new IllegalArgumentException("model namespace cannot be null");
    
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Creating model (namespace=" + namespace + ")", Level.DEBUG);
    this.namespace = namespace;
    this.name = name;
    this.imports = new LinkedHashSet<AdmModel>();
    this.factories = new HashMap<String, AdmFactory>();
    this.enumerations = new HashMap<String, AdmEnumeration>();
    this.messages = new HashMap<String, AdmMessage>();
    this.semanticTypes = new HashMap<String, AdmSemanticType>();
    this.fields = new HashMap<String, AdmField>();
    this.entities = new HashMap<String, AdmEntity>();
    this.collections = new HashMap<String, AdmCollection>();
    this.pooledStrings = new HashMap<String, AdmPooledString>();
    
    // defaults
    directives.put(GENERATE_EMBEDDED_ENTITY_INTERFACES, "true");
    // Defaults are strings so they are read the same way as directives supplied by the caller.
    directives.put(GENERATE_DEFAULT_GETTERS, "false");
    directives.put(GENERATE_THROW_ON_UNSET_GETTERS, "false");
    directives.put(GENERATE_REQUIRED_FIELD_VALIDATORS, "false");
    directives.put(GENERATE_FLUENT_SETTERS, "false");
    directives.put(GENERATE_FLUENT_INTERFACE_SETTERS, "false");
    directives.put(GENERATE_DEPRECATED_ACCESSORS, "false");
    directives.put(GENERATE_ALL_STRING_POOLABLE, "false");
    // Stored as the enum, not a string, because getPooledStringFieldTypeNameSuffixPolicy casts it.
    directives.put(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY, PooledStringFieldTypeNameSuffixPolicy.None);
    directives.put(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX, "String");
  }
  
  /**
   * Constructs an ADM model having the specified namespace and a null name.
   *  
   * @param namespace the namespace.
   */
  public AdmModel(final String namespace)
  {
    this(namespace, null);
  }

  /**
   * Resolves a file for a specified top level class under a specified base directory.
   * 
   * @param baseDir the base directory.
   * @param namespace the classname namespace.
   * @param classname the name of the class.
   * 
   * @return the file.
   * 
   * @throws Exception exception if file cannot be resolved.
   */
  static final File resolveAbsoluteClassFile(
    File baseDir, 
    final String namespace, 
    final String classname
    ) throws Exception
  {
    // For example, baseDir gen, namespace com.acme and class Orders give <canonical
    // gen>/com/acme/Orders.java. A null namespace puts the file directly in baseDir.
    final StringBuilder sb = new StringBuilder(baseDir.getCanonicalPath());
    sb.append(File.separator);
    if (namespace != null) {
      StringTokenizer tokenizer = new StringTokenizer(namespace, ".");
      while (tokenizer.hasMoreTokens()) {
        sb.append(tokenizer.nextToken());
        sb.append(File.separator);
      }
    }
    sb.append(classname);
    sb.append(".java");
    return new File(sb.toString()); 
  }

  /**
   * Generates protobuf IDL for the model.
   * 
   * @param encodingType the encoding type (protobuf or xbuf).
   * @param outdir the output directory for the IDL file generated.
   * @param importedIdlOutputFolder a folder to output imported IDL files to
   * @param absolute true to generate the protobuf IDL at the specified directory (not considering the namespace); false
   *                  to generate based on the name of the IDL file (the model unless overridden). 
   * @param skipExisting when TRUE IDL generation is skipped if the idl file exists
   * 
   * @return the generated file.
   * 
   * @throws Exception if IDL cannot be generated.
   */
  private final String generateProtobufIDL(
    final AdmEncodingType encodingType,
    final File outdir, 
    final File importedIdlOutputFolder,
    final boolean absolute,
    boolean skipExisting
    ) throws Exception
  {
    PrintWriter writer = null;
    String idlFilename = getProtobufOuterClassName() + ".proto";
    
    File idlFile = null;
    try {
      // In absolute mode the file goes straight into outdir. Otherwise it goes into outdir plus
      // the namespace as folders; for example, outdir gen and namespace com.acme give
      // gen/com/acme/Orders.proto.
      final String idlOutputDir = absolute ? outdir.getAbsolutePath() : outdir + File.separator + getNamespace().replace(".", File.separator);
      final String idlFullFilename = idlOutputDir + File.separator + idlFilename;
      idlFile = new File(idlFullFilename);
      // skipExisting returns an existing file untouched. It is true only for IDL generated on
      // behalf of imported models, so their files are not rewritten on every run.
      if (!idlFile.exists()) {
        idlFile.getParentFile().mkdirs();
        idlFile.createNewFile();
      } else if (skipExisting) {
        return idlFullFilename;
      }
      
      writer = new PrintWriter(idlFullFilename);
      try {
        writer.println("// *******************************************************************");
        writer.println("// *** THIS FILE WAS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        // Pads the timestamp to a fixed width so the closing asterisks line up with the rest of
        // the banner.
        writer.println("// *** ON " + String.format("%-56s", dateFormat.format(new Date())) + "***");
        writer.println("// *******************************************************************");
        if (namespace != null) 
          writer.println("package " + namespace + ";");
        if (imports.size() > 0) {
          writer.println("");
          for (Iterator<AdmModel> importIterator = imports.iterator(); importIterator.hasNext();) {
            AdmModel importedModel = importIterator.next();
            // Import paths always use forward slashes, as the proto import syntax expects,
            // whatever File.separator is.
            final String importPath = importedModel.getNamespace().replace(".", "/") + "/" + importedModel.getProtobufOuterClassName();
            if (tracer.debug) tracer.log("Adding import idl " + importPath, Level.DEBUG);
            writer.println("import \"" + importPath + ".proto\";");
            
            // An imported model whose IDL is found nowhere on the search path gets one generated,
            // always in namespace layout. In absolute mode outdir is this model's namespace
            // folder, so the base directory is recovered first; that step throws if outdir does
            // not end with the namespace folders.
            File importIdl = resolveImportedIdl(importedModel.getNamespace(), importedModel.getProtobufOuterClassName(), outdir, importedIdlOutputFolder);
            if (importIdl == null) {
              System.out.println("Import proto \"" + importPath + ".proto\" idl not found ... generating");
              if (absolute)
                importedModel.generateProtobufIDL(encodingType, getBaseDirFromAbsolute(outdir), importedIdlOutputFolder, false, true);
              else
                importedModel.generateProtobufIDL(encodingType, outdir, importedIdlOutputFolder, false, true);
            }
          }
        }
        // AdmTypes is imported unconditionally. Its directory is put on the protoc path by
        // doProtobufGeneration.
        writer.println("import \"com/prilavia/adm/types/protobuf/AdmTypes.proto\";");
        // Definitions are grouped as enumerations, messages, entities, then collections. Inside
        // each group the order is that of HashMap iteration, not of declaration.
        for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();) {
          writer.println("");
          enumIterator.next().generateProtobufIDL(writer);
        }
        for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
          writer.println("");
          messageIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
        }
        for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
          writer.println("");
          entityIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
        }
        for (Iterator<AdmCollection> collIterator = collections.values().iterator(); collIterator.hasNext();) {
          writer.println("");
          collIterator.next().generateProtobufIDL(writer, encodingType);
        }
        return idlFullFilename;
      } finally {
        // writer is always set here, since it is created before this try. Closing it first flushes
        // the IDL before the file is mirrored.
        writer.close();
        // The mirror copy always uses namespace folders under protobufIDLOutputDir, even in
        // absolute mode, and it runs in finally.
        if (protobufIDLOutputDir != null) {
          final File target = new File(protobufIDLOutputDir + File.separator + getNamespace().replace(".", File.separator), idlFile.getName());
          if (!target.getParentFile().exists())
            target.getParentFile().mkdirs();
          UtlFile.copyFile(idlFile, target);
        }
      }
    } catch (IOException e) {
      // Only IOExceptions are wrapped; other failures propagate unchanged.
      throw new EAdmException("Failed to create protobuf IDL file '" + idlFilename + "' [" + e.toString() + "]", e);
    }
  }

  /**
   * Recursively resolves imported IDL.
   * 
   * @param model the import model.
   * @param outDir the directory being generated to.
   * @param targetDir target location to resolve idl to.
   * @param alreadyResolved set of already resolved imports.
   * @return the base directories the IDL was resolved from
   */
  private Collection<File> recursivelyResolveImportIdl(final AdmModel model, final File outDir, final File targetDir, Set<String> alreadyResolved) throws Exception {
    final HashSet<File> rc = new HashSet<File>();
    tracer.log("Resolving imported idl for " + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName() + ".proto", Level.DEBUG);
    final File proto = resolveImportedIdl(model.getNamespace(), model.getProtobufOuterClassName(), outDir, targetDir);
    if (proto != null) {
      // The base is the proto's folder minus the imported model's namespace levels. That root is
      // what protoc needs on its proto path for a package-relative import.
      final File importBaseDir = model.getBaseDirFromAbsolute(proto.getParentFile());
      tracer.log("Resolved '" + proto + "' base: '" + importBaseDir + "'", Level.DEBUG);
      rc.add(importBaseDir);
      if (alreadyResolved == null)
        alreadyResolved = new HashSet<String>();
      // alreadyResolved is shared by the caller across every import of the model, so a proto
      // imported by two models is parsed only once.
      rc.addAll(recursivelyResolveRawImportedIdl(proto, outDir, targetDir, alreadyResolved));
    } else {
      // A missing proto only warns, and generation continues without a proto path entry for it.
      System.err.println("WARN: Couldn't find imported protobuf file: " + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName() + ".proto");
    }
    return rc;
  }

  /**
   * Recursively resolves imported IDL starting with a top level proto.
   * 
   * @param protoImport the imported IDL.
   * @param outDir the directory being generated to.
   * @param targetDir target directory to resolve nested imports to.
   * @param alreadyResolved set of already resolved imports.
   */
  private Collection<File> recursivelyResolveRawImportedIdl(final File protoImport, final File outDir, final File targetDir, Set<String> alreadyResolved) {
    final HashSet<File> rc = new HashSet<File>();
    if (alreadyResolved == null)
      alreadyResolved = new HashSet<String>();
    IdlParser parsed = null;
    try {
      parsed = new IdlParser(protoImport);
      // Keyed by package plus file stem as parsed from the file. A proto reached twice, or through
      // an import cycle, is processed only once, which ends the recursion.
      if (alreadyResolved.contains(parsed.qualifiedName))
        return rc;
      alreadyResolved.add(parsed.qualifiedName);
      final File importBaseDir = getBaseDirFromResourceDirectory(parsed.packageName, protoImport.getParentFile());
      tracer.log("Resolved raw imported idl from '" + protoImport + "' base: '" + importBaseDir + "'", Level.DEBUG);
      rc.add(importBaseDir);
    } catch (Throwable thrown) {
      // A file that cannot be read or parsed is logged and contributes nothing. The caller carries
      // on with its remaining imports.
      tracer.log("Failed to parse imported proto for " + protoImport + ": " + thrown.getMessage() + " " + UtlThrowable.prepareStackTrace(thrown), Level.WARNING);
      return rc;
    }
    
    for (String nestedImport : parsed.imports) {
      // AdmTypes and the protobuf descriptor are skipped because doProtobufGeneration adds their
      // base directories to the protoc path on its own.
      if (nestedImport == null || nestedImport.startsWith("com/prilavia/adm/types/protobuf/AdmTypes") || nestedImport.startsWith("google/protobuf/descriptor"))
        continue;
      // Splits at the last slash. For example, "com/acme/Orders.proto" gives namespace "com/acme"
      // and model "Orders". The namespace stays slash separated, which resolveImportedIdl passes
      // through unchanged since it only rewrites dots.
      final int packageDelim = nestedImport.lastIndexOf("/");
      String importNamespace = "";
      String importModelName = "";
      if (packageDelim >= 0) {
        importNamespace = nestedImport.substring(0, packageDelim);
        importModelName = nestedImport.substring(packageDelim + 1); // +1 to count for /
        if (importModelName.endsWith(".proto"))
          importModelName = importModelName.substring(0, importModelName.length() - 6);
      } else {
        importModelName = nestedImport;
      }
      
      try {
        final File nestedProto = resolveImportedIdl(importNamespace, importModelName, outDir, targetDir);
        if (nestedProto != null) {
          rc.addAll(recursivelyResolveRawImportedIdl(nestedProto, outDir, targetDir, alreadyResolved));
        } else {
          tracer.log("Failed to resolve raw imported idl from '" + nestedImport + "'", Level.WARNING);
        }
      } catch (Exception e) {
        // A failure on one nested import is logged, and the loop continues with the next import.
        tracer.log("Failed to resolved nested raw import proto '" + nestedImport + "': " + e.getMessage() + " " + UtlThrowable.prepareStackTrace(e), Level.WARNING);
      }
    }
    
    return rc;
  }
  
  /**
   * Resolve the imported idl for the specified model
   * 
   * @param namespace
   * @param protobufOuterClassName
   * @param outDir
   * @param resolveDir
   * @return resolved idl
   * @throws Exception
   */
  private File resolveImportedIdl(final String namespace, final String protobufOuterClassName, final File outDir, final File resolveDir) throws Exception {
    final String protoResourcePath = namespace.replace('.', '/') + "/" + protobufOuterClassName + ".proto";
    
    if (tracer.debug) tracer.log("Resolving protobuf idl: " + protoResourcePath, Level.DEBUG);
    File resolved  = null;
    // Overall lookup order is this class's loader, the context loader, each external proto dir,
    // the annotation filer, the per-user protoc cache, and finally outDir. Each later step runs
    // only while both resolved and url are still null.
    URL url = getClass().getClassLoader().getResource(protoResourcePath);
    if (url == null)
      url = Thread.currentThread().getContextClassLoader().getResource(protoResourcePath);
    if (url == null && externalProtoDirs != null) {
      for (File ext : externalProtoDirs) {
        // An entry that is not a directory aborts the whole lookup, even when a later entry would
        // hold the proto.
        if (!ext.isDirectory())
          throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
        resolved = new File(ext, protoResourcePath);
        if (!resolved.exists())
          resolved = null;
        else
          break;
      }
    }
    if (resolved == null && url == null && filer != null) {
      FileObject proto = null;
      // The filer is tried in the order source path, class path, class output; the loop stops at
      // the first location that yields either a local file or a URL.
      for (StandardLocation l : new StandardLocation[] { StandardLocation.SOURCE_PATH, StandardLocation.CLASS_PATH, StandardLocation.CLASS_OUTPUT}) {
        if (resolved != null || url != null)
          break;
        try {
          proto = filer.getResource(l, namespace, protobufOuterClassName + ".proto");
          if (proto != null) {
            // A relative URI or a file: URI is used as a local file, and a missing file moves on
            // to the next location. For a relative URI, toURL below throws, the empty catch
            // swallows it, and resolved keeps the file, so the next iteration breaks out of the
            // loop.
            if (!proto.toUri().isAbsolute() || proto.toUri().getScheme().equals("file")) {
              resolved = AdmModel.toFile(proto);
              if (!resolved.exists()) {
                resolved = null;
                continue; // move on
              }
            }
            // For a file: URI this sets url as well, so the URL branch further down re-derives the
            // same file. Other schemes, such as a jar, leave only url, and that resource is
            // extracted further down.
            url = proto.toUri().toURL();
          }
        } catch (Exception e) { /* ignore */ }
      }
    }
    if (resolved == null && url == null) {
      final File nvxdir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
      if (nvxdir.exists() && nvxdir.isDirectory()) {
        resolved = new File(nvxdir, protoResourcePath);
        if (!resolved.exists())
          resolved = null;
      }
    }
    if (outDir != null && resolved == null && url == null) {
      resolved = new File(outDir, protoResourcePath);
      if (!resolved.exists())
        resolved = null;
    }
    
    if (url != null) {
      if (tracer.debug) tracer.log("Resolved protobuf idl: " + url, Level.DEBUG);
      // A file: URL outside a jar is read in place. Anything else, such as a resource inside a
      // jar, is copied out, because protoc reads protos only from directories on its proto path.
      if (!url.toURI().toString().contains(".jar!") && url.toURI().getScheme().equals("file")) {
        resolved = new File(url.toURI());
        if (!resolved.exists())
          resolved = null;
      } else {
        if (tracer.debug) tracer.log("Extracting protobuf idl: " + url + " to " + resolveDir, Level.DEBUG);
        // Without a resolveDir, a jar-hosted proto cannot be extracted, so resolved stays null and
        // the failure is reported below.
        if (resolveDir != null) {
          resolved = new File(resolveDir, protoResourcePath);
          try {
            final URLConnection c = url.openConnection();
            // Extraction happens when the target is missing or older than the source's
            // last-modified time; otherwise the existing copy is reused as is.
            long embeddedTimestamp = c.getLastModified();
            boolean extract = true;
            if (!resolved.exists()) {
              resolved.getParentFile().mkdirs();
              resolved.createNewFile();
            } else {
              if (tracer.debug) tracer.log("Source idl last modified : " + new Date(embeddedTimestamp), Level.DEBUG);
              if (tracer.debug) tracer.log("Target idl last modified : " + new Date(resolved.lastModified()), Level.DEBUG);
              if (resolved.lastModified() < embeddedTimestamp) {
                System.out.println("Overwriting stale idl " + resolved.toString() + "(" + new Date(resolved.lastModified()) + " older than " + new Date(embeddedTimestamp));
                resolved.delete();
                // Retries the delete up to five times, one second apart, in case the file is still
                // there. createNewFile then recreates it empty before the copy.
                for (int i = 0; resolved.exists() && i < 5; i++) { Thread.sleep(1000); resolved.delete(); }
                resolved.createNewFile();
              } else {
                extract = false;
              }
            }
            if (extract) {
              // Copies byte by byte through buffered streams. The output is closed in finally even
              // if reading fails.
              final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(resolved));
              try {
                final BufferedInputStream bis = new BufferedInputStream(url.openStream());
                for (;;) {
                  int b = bis.read();
                  if (b == -1) {
                    bos.flush();
                    break;
                  }
                  bos.write(b);
                }
              } finally {
                bos.close();
              }
              // Stamping the copy with the source's time makes the next run treat it as current
              // and skip extraction.
              resolved.setLastModified(embeddedTimestamp);
            }
          } catch (final IOException ioe) {
            // Only I/O failures are rewrapped with the URL in the message; the original exception
            // is kept as the cause.
            throw new Exception("There was an error extracting proto file '" + url + "': " + ioe.getMessage(), ioe);
          }
        }
      }
    }
    // A null return is printed as a failure here. Callers choose whether to throw or only to warn.
    if (resolved == null)
      System.err.println("Failed to resolve protobuf idl: " + protoResourcePath);
    else
      if (tracer.debug) tracer.log("Resolved " + resolved, Level.DEBUG);
    return resolved;
  }

  private File getBaseDirFromAbsolute(final File outdir) throws EAdmException {
    return getBaseDirFromResourceDirectory(getNamespace(), outdir);
  }

  private File getBaseDirFromResourceDirectory(final String namespace, final File directory) throws EAdmException {
    File baseDir = directory.getAbsoluteFile();
    // Strips one folder per namespace segment. For example, /out/com/acme with namespace com.acme
    // gives /out. An empty namespace has no segments and matches any path, so the directory comes
    // back unchanged. A path not ending in the namespace folders throws.
    StringTokenizer tok = new StringTokenizer(namespace, ".");
    final int packageLevels = tok.countTokens();
    if (!baseDir.getAbsolutePath().endsWith(namespace.replace('.', File.separatorChar)))
      throw new EAdmException("Output directory does not match namespace: " + baseDir + " doesn't correspond to " + namespace);
    else {
      for (int i = 0; i < packageLevels; i++)
        baseDir = baseDir.getParentFile();
    }
    return baseDir;
  }

  /**
   * importIdlTempFolder is null unless a temp folder was created. importedIdlOutputFolder is where
   * imported IDL gets extracted.
   */
  private final class ProtobufIDLGenerationInfo {
    File importIdlTempFolder;
    File importedIdlOutputFolder;
    String idlFullFilename;
  }
  
  /**
   * Do protobuf IDL generation for the provided encoding type.
   * 
   * @param encodingType
   * @param outdir
   * @param absolute
   * @return ProtobufIDLGenerationInfo
   * @throws Exception
   */
  private ProtobufIDLGenerationInfo doProtobufIDLGeneration(final AdmEncodingType encodingType, final File outdir, final boolean absolute) throws Exception {
    final ProtobufIDLGenerationInfo ret = new ProtobufIDLGenerationInfo();
    ret.importedIdlOutputFolder = outdir;
    if (!copyImportedProtos) {
      // The temp file exists only to locate the system temp folder. It is deleted at once, and a
      // uniquely named adm<nanoTime> folder is created beside it.
      final File tempFile = File.createTempFile("admtemp", Long.toString(System.nanoTime()));
      tempFile.deleteOnExit();
      tempFile.delete();
      ret.importIdlTempFolder = new File(tempFile.getParentFile(), "adm" + Long.toString(System.nanoTime()));
      // If that folder cannot be created, imported IDL falls back to outdir, the same place used
      // when copyImportedProtos is set.
      if (!ret.importIdlTempFolder.mkdirs()) { 
        tracer.log("Failed to create temporary idl output folder: " + ret.importIdlTempFolder, Level.WARNING);
      } else {
        ret.importedIdlOutputFolder = ret.importIdlTempFolder;
      }
    }
    ret.idlFullFilename = generateProtobufIDL(encodingType, outdir, ret.importedIdlOutputFolder, absolute, false);
    return ret;
  }
  
  /**
   * Do protobuf class generation.
   * 
   * @param baseDir the base output directory.
   * @param outDir the target output directory.
   * @param absolute true to use absolute file paths for generated files.
   * @throws Exception if generation fails.
   */
  private final void doProtobufGeneration(File baseDir, final File outDir, final boolean absolute) throws Exception
  {
    // Resolve the descriptor and ADM type protos if not yet resolved
    if (embeddedProtoDescriptor == null) {
      // Both base directories are resolved once per model and cached in fields. Jar-hosted copies
      // are extracted to the per-user protoc folder, and each base is the file's folder minus its
      // package levels.
      File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
      final File resolved = resolveImportedIdl("google.protobuf", "descriptor", outDir, targetDir);
      if (resolved == null)
        throw new Exception("Failed to resolve google.protobuf.descripto.proto");
      embeddedProtoDescriptor = getBaseDirFromResourceDirectory("google.protobuf", resolved.getParentFile());
    }
    
    if (admProtoDir == null) {
      File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
      final File resolved = resolveImportedIdl("com.prilavia.adm.types.protobuf", "AdmTypes", outDir, targetDir);
      if (resolved == null)
        throw new Exception("Failed to resolve com.prilavia.adm.types.protobuf.AdmTypes.proto");
      admProtoDir = getBaseDirFromResourceDirectory("com.prilavia.adm.types.protobuf", resolved.getParentFile());
    }
    
    System.out.println("Generating protobuf IDL to '" + outDir.getAbsolutePath() + "...");
    final ProtobufIDLGenerationInfo idlGenerationInfo = doProtobufIDLGeneration(AdmEncodingType.Protobuf, outDir, absolute);
    final File importIdlTempFolder = idlGenerationInfo.importIdlTempFolder;
    File importedIdlOutputFolder = idlGenerationInfo.importedIdlOutputFolder;
    final String idlFullFilename = idlGenerationInfo.idlFullFilename;
    List<String> command = new LinkedList<String>();
    // Setting nvx.adm.codegen.protoc.path forces the external protoc even when the bundled one is
    // enabled.
    boolean useBundledProtoc = this.useBundledProtoc && XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path") == null;
    if (!useBundledProtoc) {
      String protocPath = XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path", null);
      // The external command starts with the executable. With no path property, "protoc" is looked
      // up on the system path. The bundled run below takes only the arguments, so nothing is added
      // for it.
      command.add(protocPath == null ? "protoc" : protocPath + File.separator  + "protoc");
    }
    command.add("--java_out=" + outDir.getAbsolutePath());
    // pathFiles keeps any folder from being passed twice. The order is the IDL folder, the base
    // dir, imported protos, external dirs, the descriptor, AdmTypes, then rogProtoDir.
    HashSet<File> pathFiles = new HashSet<File>();
    // In absolute mode the IDL sits in outdir without namespace folders, so its own folder must be
    // on the proto path for protoc to accept the file.
    if (absolute) {
      final File absOutDir = new File(idlFullFilename).getParentFile();
      command.add("--proto_path=" + absOutDir.getAbsolutePath());
      pathFiles.add(absOutDir);
    }
    if (!pathFiles.contains(baseDir)) {
      command.add("--proto_path=" + baseDir.getAbsolutePath());
      pathFiles.add(baseDir);
    }
    if (!imports.isEmpty()) {
      final HashSet<String> alreadyResolved = new HashSet<String>();
      for (AdmModel model : imports) {
        for (File importDir : recursivelyResolveImportIdl(model, outDir, importedIdlOutputFolder, alreadyResolved)) {
          if (!pathFiles.contains(importDir)) {
            command.add("--proto_path=" + importDir);
            pathFiles.add(importDir);
          }
        }
      }
    }
    if (externalProtoDirs != null) {
      for (File ext : externalProtoDirs) {
        if (!ext.isDirectory())
          throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
        if (!pathFiles.contains(ext)) {
          command.add("--proto_path=" + ext.getAbsolutePath());
          pathFiles.add(ext);
        }
      }
    }
    if (embeddedProtoDescriptor != null && !pathFiles.contains(embeddedProtoDescriptor)) {
      command.add("--proto_path=" + embeddedProtoDescriptor.getAbsolutePath());
      pathFiles.add(embeddedProtoDescriptor);
    }
    if (admProtoDir != null && !pathFiles.contains(admProtoDir)) {
      command.add("--proto_path=" + admProtoDir.getAbsolutePath());
      pathFiles.add(admProtoDir);
    }
    if (rogProtoDir != null && !pathFiles.contains(rogProtoDir)) {
      command.add("--proto_path=" + rogProtoDir.getAbsolutePath());
      pathFiles.add(rogProtoDir);
    }
    // The IDL to compile is the last argument.
    command.add(new File(idlFullFilename).getAbsolutePath());
    if (!useBundledProtoc) {
      for (String str : command)
        System.out.print(str + " ");
      System.out.println("");
      ProcessBuilder pb = new ProcessBuilder(command);
      // Merges stderr into stdout so a single reader drains everything the process prints, until
      // protoc closes the stream.
      pb.redirectErrorStream(true);
      Process process = pb.start();
      InputStream is = process.getInputStream();
      InputStreamReader isr = new InputStreamReader(is);
      BufferedReader br = new BufferedReader(isr);
      String line;
      while ((line = br.readLine()) != null)
        System.out.println(line);
      final int exitCode = process.waitFor();
      if (exitCode != 0)
        throw new EAdmException("protoc exited with status " + exitCode + " for '" + idlFullFilename + "'");
    } else {
      for (String str : command)
        System.out.print(str + " ");
      Protoc.runProtoc(command.toArray(new String[0]));
    }
    
    // If being output to a non-namespace layout, the protoc compiler will generate a class
    // in the name of the proto file
    if (absolute && namespace != null) {
      final String idlName = getProtobufOuterClassName();
      final File genFile = resolveAbsoluteClassFile(outDir, getNamespace(), idlName);
      UtlFile.copyFile(genFile, resolveAbsoluteClassFile(outDir, null, idlName));
      genFile.delete();
    }

    // The temp folder from doProtobufIDLGeneration is removed only after protoc has run.
    if (importIdlTempFolder != null && importIdlTempFolder.exists())
      UtlFile.deleteDirectory(importIdlTempFolder);
  }

  /**
   * Generates protobuf implementations for this model.
   * 
   * @param outdir the output directory.
   * @param absolute true to use absolute file paths for generated files.
   * @param protoXbufGenCompatibility output encoding type to use for protobuf
   * @param generateArrayGetterEmptyIfNull true to generate array getter returning empty array if null
   * @exception Exception exception occurred while generating protobuf classes
   */
  private final void generateProtobufClasses(final File outdir, final boolean absolute, final AdmEncodingType protoXbufGenCompatibility, final boolean generateArrayGetterEmptyIfNull) throws Exception
  {
    // In absolute mode outdir is this model's namespace folder, so the proto base is derived by
    // stripping the namespace. Otherwise outdir is itself the base.
    doProtobufGeneration(absolute ? getBaseDirFromAbsolute(outdir) : outdir, outdir, absolute);
    System.out.println("Generating class files (protobuf) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ")...");
    // protoc runs first; then factories, enumerations, collections, messages and entities are
    // written, in that order.
    for (Iterator<AdmFactory> factoryIterator = factories.values().iterator(); factoryIterator.hasNext();) {
      AdmFactory factory = factoryIterator.next();
      factory.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
    }
    for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();)
      enumIterator.next().generateClass(outdir, absolute);
    for (Iterator<AdmCollection> collIterator = collections.values().iterator(); collIterator.hasNext();) {
      AdmCollection collection = collIterator.next();
      collection.generateInterface(outdir, absolute);
      collection.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
    }
    for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
      AdmMessage message = messageIterator.next();
      message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      message.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
    }
    for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
      AdmEntity entity = entityIterator.next();
      // Embedded entities get an interface only when the directive asks for one. Their class is
      // always generated.
      if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces())
        entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      entity.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
    }
  }
  
  /**
   * Generates xbuf implementations for this model.
   * 
   * @param outdir the output directory.
   * @param absolute true to use absolute file paths for generated files.
   * @param protoXbufGenCompatibility output encoding type to use for protobuf
   * @param generateArrayGetterEmptyIfNull true to generate array getter returning empty array if null
   * @exception Exception exception occurred while generating xbuf classes
   */
  private final void generateXbufClasses(final File outdir, final boolean absolute, final AdmEncodingType protoXbufGenCompatibility, final boolean generateArrayGetterEmptyIfNull) throws Exception
  {
    System.out.println("Generating protobuf IDL to '" + outdir.getAbsolutePath() + "...");
    // For xbuf only the IDL is written, with xbuf encoding. protoc is not run, and the returned
    // info is not used.
    doProtobufIDLGeneration(AdmEncodingType.Xbuf, outdir, absolute);
    
    System.out.println("Generating class files (xbuf) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ")...");
    for (Iterator<AdmFactory> factoryIterator = factories.values().iterator(); factoryIterator.hasNext();) {
      AdmFactory factory = factoryIterator.next();
      factory.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
    }
    for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();)
      enumIterator.next().generateClass(outdir, absolute);
    for (Iterator<AdmCollection> collIterator = collections.values().iterator(); collIterator.hasNext();) {
      AdmCollection collection = collIterator.next();
      collection.generateInterface(outdir, absolute);
      collection.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
    }
    for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
      AdmMessage message = messageIterator.next();
      message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      message.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
    }
    for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
      AdmEntity entity = entityIterator.next();
      if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces())
        entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      entity.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
    }
  }

  /**
   * Generates json implementations for this model.
   * 
   * @param outdir the output directory.
   * @param absolute true to use absolute file paths for generated files.
   * @param generateArrayGetterEmptyIfNull true to generate array getter returning empty array if null
   * @exception Exception exception occurred while generating json classes
   */
  private final void generateJsonClasses(final File outdir, final boolean absolute, final boolean generateArrayGetterEmptyIfNull) throws Exception
  {
    System.out.println("Generating class files (json) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ")...");
    for (Iterator<AdmFactory> factoryIterator = factories.values().iterator(); factoryIterator.hasNext();) {
      AdmFactory factory = factoryIterator.next();
      factory.generateClass(outdir, AdmEncodingType.Json, absolute);
    }
    for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();)
      enumIterator.next().generateClass(outdir, absolute);
    for (Iterator<AdmCollection> collIterator = collections.values().iterator(); collIterator.hasNext();) {
      AdmCollection collection = collIterator.next();
      collection.generateInterface(outdir, absolute);
      collection.generateClass(outdir, AdmEncodingType.Json, absolute);
    }
    for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
      AdmMessage message = messageIterator.next();
      message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      // Json takes no protobuf compatibility, hence the null.
      message.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
    }
    for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
      AdmEntity entity = entityIterator.next();
      if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces())
        entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
      entity.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
    }
  }

  /**
   * Gets proto buff class name.
   * 
   * @return the name.
   */
  final String getProtobufOuterClassName()
  {
    // An explicitly set name always wins.
    if (protobufOuterClassName != null) return protobufOuterClassName;
    // Otherwise the model name, or "model" when it is null, is split on underscores, and each part
    // gets an upper case first letter. For example, "order_events" gives "OrderEvents" and a null
    // name gives "Model". Runs of underscores yield no empty parts, and the rest of each part
    // keeps its case.
    final String str = getName() != null ? getName() : "model";
    StringBuilder sb = new StringBuilder();
    StringTokenizer tokenizer = new StringTokenizer(str, "_");
    while (tokenizer.hasMoreTokens()) {
      final String token = tokenizer.nextToken();
      sb.append(token.substring(0, 1).toUpperCase());
      if (token.length() > 1) sb.append(token.substring(1, token.length()));
    }
    return sb.toString();
  }
  
  /**
   * Set proto buff class name.
   * 
   * @param protoBufOuterClassName proto buff outer class name (used in generation)
   */
  final void setProtobufOuterClassName(String protoBufOuterClassName)
  {
    protobufOuterClassName = protoBufOuterClassName;
  }

  /**
   * Set copy imported protos to output directory
   * 
   * @param copyImportedProtos true to copy imported protos to output directory
   */
  final void setCopyImportedProtosToOutputDir(boolean copyImportedProtos)
  {
    this.copyImportedProtos = copyImportedProtos;
  }
  
  /**
   * Sets encoding type to emulate when generating protobuf definitions
   * 
   * @param encoding type to use when generating protobuf definitions
   */
  public final void setProtoXbufGenerationCompatibility(AdmEncodingType encoding)
  {
    this.protoXbufGenCompatibility = encoding;
  }
  
  /**
   * Sets whether generated array getters should return an emtpy array if null.
   * 
   * @param val true to return empty array for array getter if field is null
   */
  public final void setGenerateArrayGetterReturnEmptyIfNull(boolean val)
  {
    this.generateArrayGetterEmptyIfNull = val;
  }
  
  /**
   * Sets the output dir for protobuf IDL generation
   * 
   * @param dir output dir for idl generation
   */
  @Deprecated
  public final void setProtobufIDLOutputDir(String dir)
  {
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Setting additional protobuf IDL directory to '" + dir + "'", Level.DEBUG);
    if (dir == null) {
      protobufIDLOutputDir = null;
    } else {
      protobufIDLOutputDir = new File(dir);
      if (!protobufIDLOutputDir.isDirectory()) {
        // Cleared before throwing, so an invalid directory leaves no mirror target behind.
        protobufIDLOutputDir = null;
        throw new IllegalArgumentException("not a directory");
      }
    }
  }
  
  /**
   * Gets the output dir for protobuf IDL generation
   * 
   * @return the output dir for idl generation, or null if not set
   */
  public final String getProtobufIDLOutputDir()
  {
    return protobufIDLOutputDir == null ? null : protobufIDLOutputDir.getAbsolutePath();
  }
  
  /**
   * Gets boolean indicating whether all imported proto are copied to the generatio output directory when generating protobuf IDL
   * 
   * @return true if importeed protos are copied to the output directory
   */
  public boolean isCopyImportedProtosToOutputDir() {
    return copyImportedProtos;
  }
  
  /**
   * Gets the namespace of the model.
   * 
   * @return the namespace.
   */
  public final String getNamespace()
  {
    return namespace;
  }

  /**
   * Gets the name of the model.
   * 
   * @return the name.
   */
  public final String getName()
  {
    return name;
  }
  
  /**
   * Gets the fully qualified name of the model.
   * 
   * @return the name.
   */
  public final String getFullName()
  {
    // A null name yields "namespace.null".
    return namespace + "." + name;
  }

  /**
   * Gets a name given a full name (e.g consisting of a namespace followed by a name).
   * 
   * @param fullname the fully qualified name of an identifier.
   * 
   * @return the name portion of the identifier (if applicable).
   */
  public final String nameFromFullName(String fullname)
  {
    // For example, "com.acme.Order" gives "Order". A name with no dot is returned as is.
    int index = fullname.lastIndexOf(".");
    return (index == -1) ? fullname : fullname.substring(index + 1, fullname.length());
  }
  
  /**
   * Gets a namespace given a full name (e.g consisting of a namespace followed by a name).
   * 
   * @param fullname the fully qualified name of an identifier.
   * 
   * @return the fully qualified namespace portion.
   */
  public final String namespaceFromFullName(String fullname)
  {
    int index = fullname.lastIndexOf(".");
    // Returns null for an unqualified name, which the lookup methods use to skip searching
    // imports.
    return (index == -1) ? null : fullname.substring(0, index);
  }
  
  /**
   * Indicates if a fully qualified name is of this model's namespace.
   * 
   * @param fullname the fully qualified name.
   * 
   * @return true if it is or if the name is not fully qualified.
   */
  public final boolean isOf(String fullname)
  {
    int index = fullname.lastIndexOf(".");
    // Namespaces compare ignoring case, and an unqualified name always counts as local. For
    // example, "COM.Acme.Order" is of namespace "com.acme".
    return index == -1 || fullname.substring(0, index).compareToIgnoreCase(getNamespace()) == 0;
  }
  
  /**
   * Helper function to return a string identifier for a type.
   * 
   * @param type the type.
   * 
   * @return the string representation (the type kind).
   */
  public final String toTypeString(AdmType type)
  {
    if (type instanceof AdmEnumeration)
      return "Enumeration";
    else if (type instanceof AdmMessage)
      return "Message";
    else if (type instanceof AdmEntity)
      return "Entity";
    else if (type instanceof AdmCollection)
      return "Collection";
    else if (type instanceof AdmPooledString)
      return "PooledString";
    else
      return "Unknown";
  }
  
  /**
   * Validates the model. If the specified buffer is not null, validation summaries are appended to it.
   *  
   * @param summary the summary buffer - may be null.
   * 
   * @return true if model is valid, false otherwise (also check the summary).
   */
  public final boolean validateModel(final StringBuilder summary)
  {
    boolean valid = true;
    // &= does not short-circuit, so every entity and message is validated and all problems land in
    // the summary.
    for (AdmEntity entity : entities.values())
      valid &= entity.validate(summary);
    for (AdmMessage message : messages.values())
      valid &= message.validate(summary);
    
    // Cycle checks are skipped entirely when nv.adm.allowcircularrefs was true at class load.
    if (!allowCircularReferences) {
      // Shared across all roots, so each entity is walked only once for the whole model.
      final HashSet<AdmType> alreadyChecked = new HashSet<AdmType>(); 
      for (AdmEntity entity : entities.values())
        valid &= !checkForCycles(entity, alreadyChecked, summary);
      for (AdmMessage message : messages.values())
        valid &= !checkForCycles(message, alreadyChecked, summary);
    }
    
    return valid;
  }
  
  /**
   * Checks an entity for cycles.
   * 
   * @param entity the entity to validate.
   * @param alreadyChecked the list of types that have already been checked for cycles
   * @param summary summary of errors
   * 
   * @return true if the entity has cycles, false otherwise.
   */
  private boolean checkForCycles(final AdmEntity entity, final HashSet<AdmType> alreadyChecked, final StringBuilder summary)
  {
    // Each root starts with an empty type set and an empty field stack.
    return checkForCycles(entity, new HashSet<AdmType>(), new Stack<AdmField>(), alreadyChecked, summary);
  }

  /**
   * Checks an entity for cycles.
   * 
   * @param entity the entity to validate.
   * @param typesInPath set of types in the current graph path
   * @param alreadyChecked the list of types that have already been checked for cycles
   * @param summary summary of errors
   * 
   * @return true if the entity has cycles, false otherwise.
   */
  private final boolean checkForCycles
    (
    final AdmEntity entity, 
    final HashSet<AdmType> typesInPath, 
    final Stack<AdmField> referenceStack, 
    final HashSet<AdmType> alreadyChecked, 
    final StringBuilder summary
    )
  {
    boolean cycleDetected = false;
    typesInPath.add(entity);
    // Marked as checked on entry, so recursion never descends into the same entity twice.
    alreadyChecked.add(entity);
    for (Iterator<AdmField> fieldIterator = entity.fields().values().iterator(); fieldIterator.hasNext();) {
      final AdmField field = fieldIterator.next();
      if (field.getType() instanceof AdmEntity) {
        if (typesInPath.contains(field.getType())) {
          // A field whose type is the owning entity is reported as a self reference.
          if (entity.equals(field.getType())) {
            summary.append("\n  -").append(field).append(" is a self reference");            
            cycleDetected = true;
          }
          // Otherwise the chain is reported from the first stacked field whose type matches, with
          // each field on the path joined by "->".
          boolean ancestorFound = false;
          for (AdmField ancestor : referenceStack) {
            if (ancestor.getType().equals(field.getType())) {
              summary.append("\n  -");
              for (Iterator<AdmField> fi = referenceStack.subList(referenceStack.indexOf(ancestor), referenceStack.size()).iterator(); fi.hasNext();)
                summary.append(fi.next()).append("->");
              summary.append(field);
              cycleDetected = true;
              ancestorFound = true;
              break;
            }
          }
          // No stacked field has the type, so the cycle leads back to the root entity.
          if (!ancestorFound && !entity.equals(field.getType())) {
            summary.append("\n  -");
            for (AdmField ancestor : referenceStack)
              summary.append(ancestor).append("->");
            summary.append(field);
            cycleDetected = true;
          }
        } else if (!alreadyChecked.contains(field.getType())) {
          // Push and pop bracket the recursion, so the stack mirrors the current field path.
          referenceStack.push(field);
          cycleDetected |= checkForCycles((AdmEntity)field.getType(), typesInPath, referenceStack, alreadyChecked, summary);
          referenceStack.pop();
        }
      }
    }
    typesInPath.remove(entity);
    return cycleDetected;
  }

  /**
   * Validates that a factory name is not a duplicate one, and if it is, throws an exception.
   * 
   * @param factory the factory name.
   * 
   * @exception RuntimeException exception thrown if factory name is a duplicate one.
   */
  public final void validateFactoryNameIsNotDuplicate(AdmFactory factory)
  {
    if (factory == null)
      throw new IllegalArgumentException("specified factory cannot be null");

    String fullname = factory.getFullName();
    
    // Types are checked first, imports included, and then factories in this model and its imports.
    // Call this before adding the factory: once the factory is registered under its own name, the
    // lookup finds it and reports a duplicate.
    AdmType type = getType(fullname);
    if (type == null) {
      AdmFactory dupfactory = getFactoryGlobal(fullname);
      if (dupfactory != null)
        throw new RuntimeException("Two factories have the same name [" + fullname + "]");
    }
    else
      throw new RuntimeException("The " + toTypeString(type) + " type and a factory have the same name [" + fullname + "]");
  }
  
  /**
   * Validates that a type name is not a duplicate one, and if it is, throws an exception.
   * 
   * @param type the type name.
   * 
   * @exception RuntimeException exception thrown if type name is a duplicate one.
   */
  public final void validateTypeNameIsNotDuplicate(AdmType type)
  {
    if (type == null)
      throw new IllegalArgumentException("specified type cannot be null");
    
    String fullname = type.getFullName();
    
    // Likewise, once a type has been added, getType finds the type itself, so call this before
    // adding it.
    AdmType duptype = getType(fullname);
    if (duptype == null) {
      AdmFactory factory = getFactoryGlobal(fullname);
      if (factory != null)
        throw new RuntimeException("The " + toTypeString(type) + " type and a factory have the same name [" + fullname + "]");
    }
    else
      throw new RuntimeException("Two types (" + toTypeString(type) + " and " + toTypeString(duptype) + ") have the same name [" + fullname + "]");
  }
  
  /**
   * Sets the directory for IDL protobuf files and any referenced dependencies to be picked up
   * during protoc class file generation.
   * 
   * @param dir the directory.
   */
  @Deprecated
  public final void setExternalProtoDir(String dir)
  {
    tracer.log("ADM Model '" + name + "': Setting external proto directory to '" + dir + "'", Level.DEBUG);
    if (dir == null) {
      externalProtoDirs = null;
    } else {
      final File externalProtoDir = new File(dir);
      if (!externalProtoDir.isDirectory())
        throw new IllegalArgumentException("not a directory");
      // Wraps the one folder in a fixed-size list. A null argument clears all external folders.
      setExternalProtoDirs(Arrays.asList(new File[] { externalProtoDir }));
    }
  }
  
  /**
   * Sets the directories for idl protobuf files and any referenced dependencies to be picked up
   * during protoc class file generation.
   * 
   * @param dirs the list of directories.
   */
  public final void setExternalProtoDirs(final List<File> dirs)
  {
    tracer.log("ADM Model '" + name + "': Setting external proto paths to '" + dirs + "'", Level.DEBUG);
    // Stored as given and not checked here. An entry that is not a directory throws when proto
    // lookup or protoc setup reaches it.
    this.externalProtoDirs = dirs;
  }
  
  /**
   * Gets the list of directories for IDL protobuf files and any referenced dependencies to be picked up
   * during protoc class file generation.
   * 
   * @return the list of directories
   */
  public final List<File> getExternalProtoDirs() {
    return externalProtoDirs;
  }
  
  /**
   * Adds an imported model.
   *  
   * @param model the imported model.
   * 
   * @exception Exception the exception  
   */
  public final void addImport(AdmModel model) throws Exception
  {
    if (model == null)
      throw new IllegalArgumentException("imported model cannot be null");
    
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Adding import '" + model.getName() + "'", Level.DEBUG);
    // Insertion order is kept and is the order in which lookups search imports. Adding a model
    // already present changes nothing.
    imports.add(model);
  }
  
  /**
   * Gets the number of models that are imported.
   * 
   * @return the number of imported models.
   */
  public final int getImportCount()
  {
    return imports.size();
  }

  /**
   * Gets the set of imports.
   * 
   * @return the imports.
   */
  public final Collection<AdmModel> getImports() {
    // Returns the live set, so changes through it affect this model.
    return imports;
  }
  
  /**
   * Adds a factory to the model.
   * 
   * @param name the factory name.
   * @param factory the factory.
   */
  public final void addFactory(String name, AdmFactory factory)
  {
    if (name == null)
      throw new IllegalArgumentException("factory name cannot be null");
    
    if (factory == null)
      throw new IllegalArgumentException("factory cannot be null");
    
    // Namespaces are compared ignoring case.
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(factory.getNamespace())))
      throw new IllegalArgumentException("factory '" + factory.getName() + " namespace ('" + factory.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + this.name + "': Adding factory '" + factory.getName() + "'", Level.DEBUG);
    // A second factory under the same key replaces the first.
    factories.put(name, factory);
  }

  /**
   * Gets a factory in this model, given a name.
   * 
   * @param name the factory name.
   * 
   * @return the factory.
   */
  public final AdmFactory getFactoryLocal(String name)
  {
    if (name == null)
      throw new IllegalArgumentException("factory name cannot be null");

    return factories.get(name);
  }
  
  /**
   * Gets the total number of factories in this model.
   * 
   * @return the number of factories.
   */
  public final int getFactoryLocalCount()
  {
    return factories.size();
  }

  /**
   * Gets a factory in this model, given a unique id.
   * 
   * @param id the factory id.
   * 
   * @return the factory instance, or null if not found.
   */
  public final AdmFactory getFactoryLocalById(int id)
  {
    // Linear scan. If ids repeat, whichever factory comes first in HashMap order is returned.
    for (Iterator<AdmFactory> iterator = factories.values().iterator(); iterator.hasNext();) {
      AdmFactory factory = iterator.next();
      if (factory.getId() == id) return factory;
    }
    return null;
  }
  
  /**
   * Gets the default factory of the model or null if not set.
   * 
   * @return the default factory.
   */
  public final AdmFactory getDefaultFactory() {
    return defaultFactory;
  }
  
  /**
   * Sets the default factory to use if a type defines no factory to be associated with.
   * 
   * @param factory the default factory.
   */
  public final void setDefaultFactory(AdmFactory factory) 
  {
    this.defaultFactory = factory;
    // Also registers it under its own name, so it is generated along with the other factories.
    addFactory(factory.getName(), factory);
  }

  /**
   * Gets factory given a fully qualified name (package + local name)
   * 
   * @param fullname the fully qualified name.
   * 
   * @return the factory, or null if it cannot be found.
   */
  public final AdmFactory getFactoryGlobal(String fullname)
  {
    if (fullname == null)
      throw new IllegalArgumentException("factory name cannot be null");

    AdmFactory factory = null;
    // Unqualified names and names in this namespace are looked up only here. Other namespaces
    // search the imports, and their imports in turn, in insertion order, stopping at the first
    // hit.
    if (isOf(fullname))
      factory = getFactoryLocal(nameFromFullName(fullname));
    else if (namespaceFromFullName(fullname) != null) {
      // The assignment in the condition both fetches the result and stops the empty-body loop.
      for (Iterator<AdmModel> iterator = imports.iterator(); iterator.hasNext() && (factory = iterator.next().getFactoryGlobal(fullname)) == null;);
    }

    return factory;
  }

  /**
   * Gets the set of factories.
   * 
   * @return the factories.
   */
  public final Collection<AdmFactory> getFactories()
  {
    return factories.values();
  }
  
  /**
   * Adds an enumeration to the model.
   * 
   * @param name the enumeration name.
   * @param enumeration the enumeration.
   */
  public final void addEnumeration(String name, AdmEnumeration enumeration)
  {
    if (name == null)
      throw new IllegalArgumentException("enumeration name cannot be null");
    
    if (enumeration == null)
      throw new IllegalArgumentException("enumeration cannot be null");
    
    // Re-adding to the same model is allowed and replaces the entry under that key. An enumeration
    // owned by another model is refused.
    if (enumeration.getModel() != null && enumeration.getModel() != this)
      throw new IllegalArgumentException("enumeration '" +enumeration.getName() + "' is already in a model (existing='" + enumeration.getModel().getName() + ", this=" + getName() + ")");
    
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(enumeration.getNamespace())))
      throw new IllegalArgumentException("enumeration '" + enumeration.getName() + " namespace ('" + enumeration.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + this.name + "': Adding enumeration '" + enumeration.getName() + "'", Level.DEBUG);
    enumerations.put(name, enumeration);
    enumeration.setModel(this);
  }

  /**
   * Gets an enumeration given its name.
   * 
   * @param name the name of the enumeration.
   * 
   * @return the enumeration or null if it cannot be found.
   */
  public final AdmEnumeration getEnumeration(String name)
  {
    if (name == null)
      throw new IllegalArgumentException("enumeration name cannot be null");
    
    return enumerations.get(name);
  }
  
  /**
   * Gets the number of enumerations contained in the model.
   * 
   * @return the number of enumerated types. 
   */
  public final int getEnumerationCount()
  {
    return enumerations.size();
  }

  /**
   * Gets the set of enumerations.
   * 
   * @return the enumerations.
   */
  public final Collection<AdmEnumeration> getEnumerations()
  {
    return enumerations.values();
  }
  
  /**
   * Adds a semantic type to the model.
   * 
   * @param type the type.
   */
  public final void addSemanticType(AdmSemanticType type)
  {
    if (type == null)
      throw new IllegalArgumentException("type cannot be null");
    
    if (type.getName() == null)
      throw new IllegalArgumentException("type name cannot be null");
    
    // Re-adding the same instance is a no-op. Another instance under the same name throws.
    if (semanticTypes.containsKey(type.getName())) {
      if (semanticTypes.get(type.getName()) == type)
        return;
      else
        throw new IllegalArgumentException("type '" + type.getName() + "' is already in model (existing='" + semanticTypes.get(type.getName()) + ", this=" + type + ")");
    }
    
    // The type must already report this model as its owner; the check is by identity.
    if (type.getModel() != this)
      throw new IllegalArgumentException("field '" + type.getName() + " namespace ('" + type.getModel().getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Adding semantic type '" + type.getName() + "'", Level.DEBUG);
    semanticTypes.put(type.getName(), type);
  }

  /**
   * Gets a semantic type given a fully qualified name (package + local name)
   * 
   * @param fullname the fully qualified name.
   * 
   * @return the type, or null if it cannot be found.
   */
  public final AdmSemanticType getSemanticType(String fullname)
  {
    if (fullname == null)
      throw new IllegalArgumentException("type name cannot be null");
    
    if (isOf(fullname)) return semanticTypes.get(nameFromFullName(fullname));
    
    AdmSemanticType type = null;
    if (namespaceFromFullName(fullname) != null) {
      for (Iterator<AdmModel> iterator = imports.iterator(); iterator.hasNext() && (type = iterator.next().getSemanticType(fullname)) == null;);
    }
    
    return type;
  }

  /**
   * Gets the number of semantic types contained in the model.
   * 
   * @return the number of semantic types. 
   */
  public final int getSemanticTypeCount()
  {
    return semanticTypes.size();
  }

  /**
   * Gets the set of semantic types.
   * 
   * @return the semantic types.
   */
  public final Collection<AdmSemanticType> getSemanticTypes()
  {
    return semanticTypes.values();
  }
  
  /**
   * Adds a field to the model.
   * 
   * @param field the field.
   */
  public final void addField(AdmField field)
  {
    if (field == null)
      throw new IllegalArgumentException("field cannot be null");
    
    if (field.getName() == null)
      throw new IllegalArgumentException("field name cannot be null");
    
    // Re-adding the same instance is a no-op. Another field under the same name throws.
    if (fields.containsKey(field.getName())) {
      if (fields.get(field.getName()) == field)
        return;
      else
        throw new IllegalArgumentException("field '" + field.getName() + "' is already in model (existing='" + fields.get(field.getName()) + ", this=" + field + ")");
    }
    
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(field.getNamespace())))
      throw new IllegalArgumentException("field '" + field.getName() + " namespace ('" + field.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Adding field '" + field.getName() + "'", Level.DEBUG);
    fields.put(field.getName(), field);
  }

  /**
   * Gets a field given its full name (package + name).
   * 
   * @param fullname the field name.
   * 
   * @return the field or null if it cannot be found.
   */
  public final AdmField getField(String fullname)
  {
    if (fullname == null)
      throw new IllegalArgumentException("field name cannot be null");
    
    if (isOf(fullname)) return fields.get(nameFromFullName(fullname));
    
    AdmField field = null;
    if (namespaceFromFullName(fullname) != null) {
      for (Iterator<AdmModel> iterator = imports.iterator(); iterator.hasNext() && (field = iterator.next().getField(fullname)) == null;);
    }
    
    return field;
  }
  
  /**
   * Gets the number of fields contained in the model.
   * 
   * @return the number of fields. 
   */
  public final int getFieldCount()
  {
    return fields.size();
  }

  /**
   * Gets the fields contained in the model.
   * 
   * @return the fields.
   */
  public final Collection<AdmField> getFields()
  {
    return fields.values();
  }

  /**
   * Adds a pooled string type.
   * 
   * @param pooledType the pooled type.
   */
  public final void addPooledString(final AdmPooledString pooledType)
  {
    if (pooledType == null)
      throw new IllegalArgumentException("pooled string type cannot be null");
    
    if (pooledType.getName() == null)
      throw new IllegalArgumentException("pooled string type cannot be null");
    
    if (getNamespace() != null && !getNamespace().equalsIgnoreCase(pooledType.getNamespace())) 
      throw new IllegalArgumentException("pooled string '" + pooledType.getName() + " namespace ('" + pooledType.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    // A name already present returns silently, even for a different instance, and setModel is not
    // called for the newcomer.
    if (pooledStrings.containsKey(pooledType.getName()) && pooledStrings.get(pooledType.getName()) != null) return;
    
    // The simple name is looked up locally, and only a clash with a primitive is tolerated.
    final AdmType existing = getType(pooledType.getName());
    if (existing != null && !(existing instanceof AdmPrimitive))
      throw new IllegalArgumentException("pooled string type name of '" + pooledType.getName() + "' conflicts with an already defined " + existing.getName());
    
    if (tracer.debug) tracer.log("ADM Model '" + name + "': Adding Pooled String '" + pooledType.getName() + "'", Level.DEBUG);
    pooledStrings.put(pooledType.getName(), pooledType);
    pooledType.setModel(this);
  }
  
  /**
   * Gets a pooled string type given a fully qualified name.
   * 
   * @param fullname the fully qualified name of the pooled string type.
   * 
   * @return the pooled string type or null if it cannot be found.
   */
  public final AdmPooledString getPooledString(final String fullname)
  {
    if (fullname == null)
      throw new IllegalArgumentException("pooled string name cannot be null");
    
    if (isOf(fullname)) return pooledStrings.get(nameFromFullName(fullname));
    
    AdmPooledString pooledString = null;
    if (namespaceFromFullName(fullname) != null) {
      for (Iterator<AdmModel> iterator = imports.iterator(); iterator.hasNext() && (pooledString = iterator.next().getPooledString(fullname)) == null;);
    }
    
    return pooledString;
  }

  /**
   * Gets the number of pooled string types defined in the model.
   * 
   * @return the count.
   */
  public final int getPooledStringCount()
  {
    return pooledStrings.size();
  }

  /**
   * Gets the set of pooled string types defined in the model.
   * 
   * @return the pooled string types.
   */
  public final Collection<AdmPooledString> getPooledStrings()
  {
    return pooledStrings.values();
  }
  
  /**
   * Adds a message to the model.
   * 
   * @param name the message name.
   * @param message the message.
   * 
   * @exception Exception the exception  
   */
  public final void addMessage(String name, AdmMessage message) throws Exception
  {
    if (name == null)
      throw new IllegalArgumentException("message name cannot be null");
    
    if (message == null)
      throw new IllegalArgumentException("message cannot be null");
    
    if (message.getModel() != null && message.getModel() != this)
      throw new IllegalArgumentException("message '" +message.getName() + "' is already in a model (existing='" + message.getModel().getName() + ", this=" + getName() + ")");
    
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(message.getNamespace())))
      throw new IllegalArgumentException("message '" + message.getName() + " namespace ('" + message.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + this.name + "': Adding message '" + message.getName() + "'", Level.DEBUG);
    messages.put(name, message);
    message.setModel(this);
  }

  /**
   * Gets a message given its name.
   * 
   * @param name the name of the message.
   * 
   * @return the message
   */
  public final AdmMessage getMessage(String name)
  {
    if (name == null)
      throw new IllegalArgumentException("message name cannot be null");
    
    return messages.get(name);
  }
  
  /**
   * Gets the number of messages contained in the model.
   * 
   * @return the number of messages. 
   */
  public final int getMessageCount()
  {
    return messages.size();
  }

  /**
   * Gets the messages contained in a model.
   * 
   * @return the messages.
   */
  public final Collection<AdmMessage> getMessages()
  {
    return messages.values();
  }
  
  /**
   * Adds an entity to the model.
   * 
   * @param name the entity name.
   * @param entity the entity.
   * 
   * @exception Exception the exception  
   */
  public final void addEntity(String name, AdmEntity entity) throws Exception
  {
    if (name == null)
      throw new IllegalArgumentException("entity name cannot be null");
    
    if (entity == null)
      throw new IllegalArgumentException("entity cannot be null");
    
    if (entity.getModel() != null && entity.getModel() != this)
      throw new IllegalArgumentException("entity '" +entity.getName() + "' is already in a model (existing='" + entity.getModel().getName() + ", this=" + getName() + ")");
    
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(entity.getNamespace())))
      throw new IllegalArgumentException("entity '" + entity.getName() + " namespace ('" + entity.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + this.name + "': Adding entity '" + entity.getName() + "'", Level.DEBUG);
    entities.put(name, entity);
    entity.setModel(this);
  }

  /**
   * Gets an entity given its name.
   * 
   * @param name the name of the entity.
   * 
   * @return the entity.
   */
  public final AdmEntity getEntity(String name)
  {
    if (name == null)
      throw new IllegalArgumentException("entity name cannot be null");
    
    return entities.get(name);
  }
  
  /**
   * Gets the number of entities contained in the model.
   * 
   * @return the number of entities. 
   */
  public final int getEntityCount()
  {
    return entities.size();
  }

  /**
   * Gets the entities contained in a model.
   * 
   * @return the entities.
   */
  public final Collection<AdmEntity> getEntities()
  {
    return entities.values();
  }
  
  /**
   * Adds a collection to the model.
   * 
   * @param name the collection name.
   * @param collection the collection.
   * 
   * @exception Exception the exception  
   */
  public final void addCollection(String name, AdmCollection collection) throws Exception
  {
    if (name == null)
      throw new IllegalArgumentException("collection name cannot be null");
    
    if (collection == null)
      throw new IllegalArgumentException("collection cannot be null");
    
    if (collection.getModel() != null && collection.getModel() != this)
      throw new IllegalArgumentException("collection '" + collection.getName() + "' is already in a model (existing='" + collection.getModel().getName() + ", this=" + getName() + ")");
    
    if ((getNamespace() != null && !getNamespace().equalsIgnoreCase(collection.getNamespace())))
      throw new IllegalArgumentException("collection '" + collection.getName() + " namespace ('" + collection.getNamespace() + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
    
    if (tracer.debug) tracer.log("ADM Model '" + this.name + "': Adding collection '" + collection.getName() + "'", Level.DEBUG);
    collections.put(name, collection);
    collection.setModel(this);
  }

  /**
   * Gets a collection given its name.
   * 
   * @param name the name of the collection.
   * 
   * @return the collection.
   */
  public final AdmCollection getCollection(String name)
  {
    if (name == null)
      throw new IllegalArgumentException("collection name cannot be null");
    
    return collections.get(name);
  }
  
  /**
   * Gets the number of collections contained in the model.
   * 
   * @return the number of collections. 
   */
  public final int getCollectionCount()
  {
    return collections.size();
  }

  /**
   * Gets the collections contained in a model.
   * 
   * @return the collections.
   */
  public final Collection<AdmCollection> getCollections()
  {
    return collections.values();
  }
  
  /**
   * Gets an type given its name including namespace prefix.
   * 
   * @param fullname the name of the type.
   * 
   * @return the type.
   */
  public final AdmType getType(String fullname)
  {
    if (fullname == null)
      throw new IllegalArgumentException("type name cannot be null");
    
    // Primitives win over everything. After them come enumerations, messages, entities,
    // collections, pooled strings and semantic types, and the first hit wins. A semantic type
    // resolves to its base type, not to itself.
    AdmType type = AdmPrimitive.toPrimitiveType(fullname);
    if (type == null) {
      if (isOf(fullname)) {
        String name = nameFromFullName(fullname);
        type = getEnumeration(name);
        if (type == null) {
          type = getMessage(name);
          if (type == null) {
            type = getEntity(name);
            if (type == null) {
              type = getCollection(name);
              if (type == null) {
                // try pooled string types
                type = getPooledString(fullname);
                if (type == null) {
                  final AdmSemanticType semanticType = getSemanticType(fullname);
                  if (semanticType != null) {
                    type = semanticType.getBaseType();
                  }
                }
              }
            }
          }
        }
      }
      else if (namespaceFromFullName(fullname) != null) {
        for (Iterator<AdmModel> iterator = imports.iterator(); iterator.hasNext() && (type = iterator.next().getType(fullname)) == null;);
      }
    }
    
    return type;
  }
  
  private static File toFile (final FileObject fileObject) {
    final URI srcUri = fileObject.toUri();
    File outdir = null;
    
    // A relative URI becomes a path from its text. An absolute one goes through File(URI), which
    // accepts only file: URIs; those are the only absolute URIs the caller passes.
    if (! srcUri.isAbsolute()) {
      outdir = new File(srcUri.toString());
    } else {
      outdir = new File(srcUri);
    }
    
    return outdir;
  }
  
  /**
   * Generates model types for an annotation processing environment.
   * 
   * @param filer the annotation processing filer.
   * @param elements originating elements
   * 
   * @exception Exception exception if an error occurs during generation.
   */
  public final void generateClasses(final Filer filer, final Element... elements) throws Exception
  {
    if (filer == null) 
      throw new IllegalArgumentException("output directory cannot be null");
    
    StringBuilder errors = new StringBuilder();
    // Nothing is written unless the whole model validates. The exception carries every collected
    // error.
    if (!validateModel(errors)) 
      throw new EAdmException("Model contains validation errors: " + errors.toString());
    
    // generate pooled string types
    for (final AdmPooledString stringType : pooledStrings.values())
      stringType.generateClasses(filer, elements);
    
    for (Iterator<AdmFactory> factoryIterator = factories.values().iterator(); factoryIterator.hasNext();) 
      factoryIterator.next().generateClass(filer, elements);
    for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();) 
      enumIterator.next().generateClass(filer, elements);
    for (Iterator<AdmCollection> collIterator = collections.values().iterator(); collIterator.hasNext();) {
      AdmCollection collection = collIterator.next();
      collection.generateInterface(filer, elements);
      collection.generateClass(filer, elements);
    }
    for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
      AdmMessage message = messageIterator.next();
      message.generateInterface(filer, elements);
      message.generateClass(filer, elements);
    }
    for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
      AdmEntity entity = entityIterator.next();
      // only generate embedded type interfaces if set to do so
      if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces())
        entity.generateInterface(filer);
      entity.generateClass(filer, elements);
    }
  }
  
  /**
   * Generates model types.
   * 
   * @param outdir the output directory.
   * @param encodingType the encoding type.
   * @param absolute true to use absolute file paths for generated files.
   * 
   * @exception Exception exception if an error occurs during generation.
   */
  public final void generateClasses(final File outdir, final AdmEncodingType encodingType, final boolean absolute) throws Exception
  {
    if (outdir == null) 
      throw new IllegalArgumentException("output directory cannot be null");
    
    if (encodingType == null) 
      throw new IllegalArgumentException("encoding type cannot be null");

    StringBuilder errors = new StringBuilder();
    if (!validateModel(errors)) 
      throw new EAdmException("Model contains validation errors: " + errors.toString());
    
    // generate pooled string types
    for (final AdmPooledString stringType : pooledStrings.values())
      stringType.generateClasses(outdir, absolute);
    
    // Any other encoding value throws.
    switch (encodingType) {
    case Xbuf:
      generateXbufClasses(outdir, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
      break;
    case Protobuf:
      generateProtobufClasses(outdir, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
      break;
    case Json:
      generateJsonClasses(outdir, absolute, generateArrayGetterEmptyIfNull);
      break;
    default: throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
    }
  }
  
  /**
   * Generates model types.
   * 
   * @param outdir the output directory.
   * @param encodingType the encoding type.
   * 
   * @exception Exception exception if an error occurs during generation.
   */
  public final void generateClasses(final File outdir, final AdmEncodingType encodingType) throws Exception
  {
    // Defaults to namespace layout.
    generateClasses(outdir, encodingType, false);
  }

  /**
   * Dumps basic debug info about the model.
   */
  public final void dump()
  {
    // Imported models are dumped first, recursively.
    for (Iterator<AdmModel> modelIterator = imports.iterator(); modelIterator.hasNext();) {
      modelIterator.next().dump();
      System.out.println("");
    }
    System.out.println(getNamespace() + " {");
    
    System.out.println("   Factories {");
    for (Iterator<AdmFactory> factoryIterator = factories.values().iterator(); factoryIterator.hasNext();) {
      AdmFactory factory = factoryIterator.next();
      System.out.println("   ..." + factory.getName() + " [id=" + factory.getId() + "]");
    }
    System.out.println("   }");

    System.out.println("");
    System.out.println("   Enumerations {");
    for (Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator(); enumIterator.hasNext();) {
      AdmEnumeration enumeration = enumIterator.next();
      System.out.println("   ..." + enumeration.getName());
      for (Iterator<AdmEnumeration.ConstEntry> constIterator = enumeration.constIterator(); constIterator.hasNext();) {
        AdmEnumeration.ConstEntry constEntry = constIterator.next();
        System.out.println("   ......[" + constEntry.name + "," + constEntry.value + "]");
      }
    }
    System.out.println("   }");

    System.out.println("");
    System.out.println("   Types {");
    for (Iterator<AdmSemanticType> typesIterator = semanticTypes.values().iterator(); typesIterator.hasNext();) {
      AdmSemanticType type = typesIterator.next();
      System.out.println("   ..." + type.getName() + " [base=" + type.getBaseType().getQualifiedName(this) + "]");
    }
    System.out.println("   }");

    System.out.println("");
    System.out.println("   Fields {");
    for (Iterator<AdmField> fieldsIterator = fields.values().iterator(); fieldsIterator.hasNext();) {
      AdmField field = fieldsIterator.next();
      System.out.println("   ..." + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", id=" + field.getId() + "]");
    }
    System.out.println("   }");
    
    System.out.println("");
    System.out.println("   Messages {");
    for (Iterator<AdmMessage> messageIterator = messages.values().iterator(); messageIterator.hasNext();) {
      AdmMessage message = messageIterator.next();
      System.out.println("   ..." + message.getName() + " [parent=" + message.getParent() + ", factory=" + message.getFactory().getName() + "]");
      for (Iterator<AdmField> fieldIterator = message.fields().values().iterator(); fieldIterator.hasNext();) {
        AdmField field = fieldIterator.next();
        System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", isKey=" + field.isKey() + ", id= " + field.getId() + "]");
      }
    }
    System.out.println("   }");
    
    System.out.println("");
    System.out.println("   Entities {");
    for (Iterator<AdmEntity> entityIterator = entities.values().iterator(); entityIterator.hasNext();) {
      AdmEntity entity = entityIterator.next();
      System.out.println("   ..." + entity.getName() + " [parent=" + entity.getParent() + ", factory=" + entity.getFactory().getName() + ", isRoot=" + entity.isRoot() + "]");
      for (Iterator<AdmField> fieldIterator = entity.fields().values().iterator(); fieldIterator.hasNext();) {
        AdmField field = fieldIterator.next();
        System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", isKey=" + field.isKey() + ", id= " + field.getId() + "]");
      }
    }
    System.out.println("   }");
    
    System.out.println("");
    System.out.println("   Collections {");
    for (Iterator<AdmCollection> collectionIterator = collections.values().iterator(); collectionIterator.hasNext();) {
      AdmCollection collection = collectionIterator.next();
      System.out.println("   ..." + collection.getName() + " [factory=" + collection.getFactory().getName() + ", is=" + collection.getType() + ", contains=" + collection.getContains().getFullName() + "]");
    }
    System.out.println("   }");

    System.out.println("}");
    System.out.println("");
  }

  public boolean isUseBundledProtoc() {
    return useBundledProtoc;
  }

  public void setUseBundledProtoc(boolean useBundledProtoc) {
    this.useBundledProtoc = useBundledProtoc;
  }
  
  public void setBuildInfo(String buildInfo) {
    this.buildInfo = buildInfo;
  }

  public String getBuildInfo() {
    return buildInfo;
  }
  
  /**
   * Gets the XML document this model was parsed from (its document URI is the model's URL).
   *
   * @return the document, or null if the model was not parsed from XML
   */
  public Document getModelDocument() {
    return modelDocument;
  }

  final void setModelDocument(Document doc) {
    this.modelDocument = doc;
  }

  public void setDocumentation(AdmDocumentation doc) {
    this.documentation = doc;
  }
  
  public AdmDocumentation getDocumentation() {
    return documentation;
  }
  
  /**
   * Line-based reader for the only statements resolution needs: the package and the imports.
   */
  private class IdlParser {
    String qualifiedName;
    String packageName;
    String modelName;
    HashSet<String> imports = new HashSet<String>();

    public IdlParser(File idlFile) throws IOException {
      modelName = idlFile.getName();
      if (modelName.endsWith(".proto"))
        modelName = modelName.substring(0, modelName.length() - 6);
      
      BufferedReader reader = new BufferedReader(new FileReader(idlFile));
      try {
        String line = null;
        while ((line = reader.readLine()) != null) {
          line = line.trim();
          if (line.startsWith("package")) {
            packageName = line.substring("package".length());
            packageName = packageName.trim();
            // Drops the final character as the terminating semicolon. For example, "package
            // com.acme;" gives "com.acme".
            packageName = packageName.substring(0, packageName.length() - 1);
          } else if (line.startsWith("import")) {
            String importName = line.substring("import".length());
            importName = importName.trim();
            // For example, import "com/acme/Orders.proto"; gives com/acme/Orders.proto once the
            // semicolon and quotes are removed.
            importName = importName.substring(0, importName.length() - 1);
            // strip quotes
            while (importName.startsWith("\"") && importName.endsWith("\""))
              importName = importName.substring(1, importName.length() - 1);
            imports.add(importName);
          }
        }
      } finally {
        reader.close();
      }
      // With no package line, the qualified name is the file stem alone.
      if (packageName == null) {
        packageName = "";
        qualifiedName = modelName;
      } else {
        qualifiedName = packageName + "." + modelName;
      }
      
      tracer.log("Parsed import idl '" + idlFile + "' qualifiedName: " + qualifiedName + ", imports: " + imports, Level.DEBUG);
    }
  }
  
  /**
   * Sets custom directives for this model.
   */
  public void setDirectives(Map<String, String> directives) {
    // A null map leaves all directives unchanged. Repeated calls layer over the earlier values.
    if (directives == null)
      return;
    // apexStyle presets five directives before the caller's map is applied, so explicit entries
    // still override them. A missing value, or anything but "true" ignoring case, leaves them
    // untouched.
    if (Boolean.valueOf(directives.get("apexStyle"))) {
      this.directives.put(GENERATE_EMBEDDED_ENTITY_INTERFACES, "true");
      this.directives.put(GENERATE_DEFAULT_GETTERS, "true");
      this.directives.put(GENERATE_THROW_ON_UNSET_GETTERS, "true");
      this.directives.put(GENERATE_REQUIRED_FIELD_VALIDATORS, "true");
      this.directives.put(GENERATE_FLUENT_SETTERS, "true");
    }
    // The deprecated key is mapped only when the new key is absent. putAll below also stores the
    // deprecated key itself.
    if (directives.containsKey(GENERATE_BUILDER_SETTERS) && !directives.containsKey(GENERATE_FLUENT_SETTERS)) {
      System.err.println("WARNING: The '" + GENERATE_BUILDER_SETTERS + "' directive has been deprecated in favor of '" + GENERATE_FLUENT_SETTERS + "'.");
      this.directives.put(GENERATE_FLUENT_SETTERS, directives.get(GENERATE_BUILDER_SETTERS));
    }
    
    // Prefer user specified directives
    this.directives.putAll(directives);
    
    // pooled strings type name suffix policy conversion
    Object pooledStringTypeSuffixDirective = this.directives.get(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY);
    // A null value, possible when the caller maps the key to null, resets the policy to None. A
    // string is converted by enum name, e.g. "OnConflict"; an unknown or differently cased name
    // throws IllegalArgumentException.
    if (pooledStringTypeSuffixDirective == null) {
      this.directives.put(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY, PooledStringFieldTypeNameSuffixPolicy.None);
    } else {
      if (pooledStringTypeSuffixDirective instanceof String) {
        this.directives.put(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY, PooledStringFieldTypeNameSuffixPolicy.valueOf((String) pooledStringTypeSuffixDirective));
      }
    }

    // custom entity handling
    if (directives.containsKey(NULL_ARRAY_ELEMENT_POLICY)) {
      // One value sets both the entity and the primitive array policy. valueOf throws for an
      // unknown name.
      nullEntityArrayFieldHandlingPolicy = nullPrimitiveArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.valueOf(directives.get(NULL_ARRAY_ELEMENT_POLICY));
    }
  }
  
  public PooledStringFieldTypeNameSuffixPolicy getPooledStringFieldTypeNameSuffixPolicy() {
    // The cast holds because the constructor and setDirectives only ever leave an enum, or
    // nothing, under this key.
    PooledStringFieldTypeNameSuffixPolicy pooledStringTypeSuffixDirective = (PooledStringFieldTypeNameSuffixPolicy)directives.get(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY);
    if (pooledStringTypeSuffixDirective == null)
      return PooledStringFieldTypeNameSuffixPolicy.None;
    return pooledStringTypeSuffixDirective;
  }
  
  public String getPooledStringSuffix() {
    // Falls back to "String" when the suffix is unset.
    final Object suffix  = directives.get(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX);
    if (suffix == null)
      return "String";
    return suffix.toString();
  }
  
  /**
   * Gets the value of a specified boolean directive.
   * 
   * @param directive the directive name
   * 
   * @return the directive value
   */
  public boolean getBooleanDirective(String directive) {
    // An unset directive reads as false.
    return UtlProps.getValue(directives, directive, false);
  }
  
  /**
   * Gets the value of a specified String directive.
   * 
   * @param directive the directive name
   * 
   * @return directive value, or null if unset
   */
  public String getStringDirective(String directive) {
    Object directiveValue = directives.get(directive);
    if (directiveValue == null)
      return null;
    return directiveValue.toString();
  }

  /**
   * Gets the ADM version.
   * 
   * @return the ADM version.
   */
  public static String getAdmVersion() {
    return admProductInfo.getComponentVersionString();
  }
  
  final AdmEntity.NullArrayElementPolicy getNullEntityArrayFieldHandlingPolicy() {
    return nullEntityArrayFieldHandlingPolicy;
  }
  
  final AdmEntity.NullArrayElementPolicy getNullPrimitiveArrayFieldHandlingPolicy() {
    return nullPrimitiveArrayFieldHandlingPolicy;
  }
}
