/*
 * Builds an AdmModel from an ADM XML model document, read with validation against the x-adml.xsd
 * classpath schema, or through AdmExtendedDOMBuilder when a parse context is given. Every public
 * parse overload reaches one private parse, which names the model, merges directives and runs the
 * section passes in a fixed order: imports, factories, enumerations, shared fields, semantic
 * types, messages, entities, collections. getType builds a type declared later in the document on
 * demand, from element lists captured in the constructor, so forward references resolve. Field
 * resolution keeps a per-parser frame stack and label set that turn self-dependent types into
 * cycle errors.
 */
package com.prilavia.adm;

import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * A parser for ADM XML model files
 */
@SuppressWarnings({ "restriction" })
public final class AdmXMLParser extends AdmObject {

    // Collects SAX validation problems on the path without a parse context. Each callback prints
    // the message to standard output, numbers it and appends it to errors. error and fatalError
    // also set abort, which the constructor checks once parsing returns so that it can reject the
    // document.
    private final class ParserErrorHandler implements ErrorHandler {
        boolean abort;
        int errorCount = 0;
        String errors = "";

        @Override
        public final void error(SAXParseException e) {
            String str = toString(e, "ERROR");
            System.out.println("..." + str);
            errorCount++;
            errors += ("\n" + errorCount + ".) " + str);
            abort = true;
        }

        @Override
        public final void fatalError(SAXParseException e) {
            String str = toString(e, "FATAL");
            System.out.println("..." + str);
            errorCount++;
            errors += ("\n" + errorCount + ".) " + str);
            abort = true;
        }

        /**
         * Warnings are counted and listed in errors but leave abort unset, so a document that only
         * draws warnings still parses.
         */
        @Override
        public final void warning(SAXParseException e) {
            String str = toString(e, "WARN");
            System.out.println("..." + str);
            errorCount++;
            errors += ("\n" + errorCount + ".) " + str);
        }

        private String toString(SAXParseException e, String severity) {
            return new StringBuilder()
                        .append("[").append(severity).append("] (")
                            .append("line ").append(e.getLineNumber())
                            .append(",")
                            .append(e.getColumnNumber()).append(")")
                        .append(" : ")
                        .append(e.getMessage())
                    .toString();
        }
    }

    // Static cache of imported models keyed by resolved import URL, shared by every parser
    // instance. The weak references let an imported model be collected once nothing else holds it,
    // after which the next import of that URL parses it again.
    private static final HashMap<URL, WeakReference<AdmModel>> importCache = new HashMap<URL, WeakReference<AdmModel>>();
    // Read once when the class loads, from the XRuntime setting named here with false as the
    // default. When false, parseImports neither reads nor fills importCache.
    private static final boolean IMPORT_CACHING_ENABLED = XRuntime.getValue("nv.adm.enableimportcaching", false);

    // JAXP property names passed to DocumentBuilderFactory.setAttribute to select W3C XML Schema
    // validation and to supply the schema stream.
    private static final String JAXP_SCHEMA_LANGUAGE = "http://java.sun.com/xml/jaxp/properties/schemaLanguage";
    private static final String JAXP_SCHEMA_SOURCE = "http://java.sun.com/xml/jaxp/properties/schemaSource";
    private static final String W3C_XML_SCHEMA = "http://www.w3.org/2001/XMLSchema";

    // Kept for the last import-resolution step, which resolves relative names against this URL's
    // parent, and for error messages.
    private final URL modelUrl;
    // Optional base directory tried for relative import names; it is passed unchanged to the
    // recursive parses of imported models.
    private final File modelsDir;

    private final Document doc;

    // Tag-name lists captured once from the whole document. getElementsByTagName matches at any
    // depth, so each list holds every element of that name wherever it is nested. Both the section
    // passes and getType's on-demand search scan these lists.
    private final NodeList directivesElements;
    private final NodeList importElements;
    private final NodeList factoryElements;
    private final NodeList enumElements;
    private final NodeList typeElements;
    private final NodeList fieldElements;
    private final NodeList messageElements;
    private final NodeList entityElements;
    private final NodeList collectionElements;

    // One entry on the field-resolution stack: the enclosing type label, the field name (or
    // "<inline>") and the declared type text. Its toString renders a step of a cycle error path,
    // e.g. "entity 'A'.b (field of type 'B')".
    private static class FieldResolutionFrame {
        String enclosingType;
        String fieldName;
        String fieldType;

        FieldResolutionFrame(String enclosingType, String fieldName, String fieldType) {
            this.enclosingType = enclosingType;
            this.fieldName = fieldName;
            this.fieldType = fieldType;
        }

        public String toString() {
            return this.enclosingType + "." + this.fieldName + " (field of type '" + this.fieldType + "')";
        }
    }

    // Together these detect recursive field resolution. The set holds the enclosing labels
    // currently being resolved, and the stack keeps their frames in order for the error message.
    // Both are per-parser state shared by all passes and on-demand creations, so every push must
    // be matched by exactly one pop.
    private final HashSet<String> fieldCycleCheck = new HashSet<String>();
    private final Stack<FieldResolutionFrame> fieldTypeStack = new Stack<FieldResolutionFrame>();

    /**
     * Constructor
     * @throws Exception
     */
    @SuppressWarnings("resource")
    private AdmXMLParser(URL modelURL, File modelsDir, AdmParseContext parseContext) throws Exception {
        // The URL is checked here as well as in the static parse entry point; a null URL fails
        // before any parser is set up.
        if (modelURL == null) {
            throw new EAdmException("Model must not be null");
        }

        // hang on to model url
        this.modelUrl = modelURL;

        InputStream schemaIs = null;
        DocumentBuilder docBuilder;
        ParserErrorHandler errorHandler;
        try {
            // The factory is namespace aware and validating. The schema attributes make it
            // validate against the W3C XML Schema read from the x-adml.xsd classpath resource
            // instead of a DTD, and external general and parameter entities are not resolved.
            DocumentBuilderFactory dbfac = DocumentBuilderFactory.newInstance();
            dbfac.setNamespaceAware(true);
            dbfac.setValidating(true);
            // don't resolve external entities referenced by model documents
            dbfac.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbfac.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            dbfac.setAttribute(JAXP_SCHEMA_LANGUAGE, W3C_XML_SCHEMA);
            // getResourceAsStream gives null when the resource is absent. The stream is handed to
            // the factory as the schema source and is closed only after parsing on the plain path,
            // or before reading on the context path.
            schemaIs = getClass().getResourceAsStream("/x-adml.xsd");
            dbfac.setAttribute(JAXP_SCHEMA_SOURCE, schemaIs);
            docBuilder = dbfac.newDocumentBuilder();
            // The handler is also kept in a local variable so that its abort flag and collected
            // errors can be inspected after parse returns.
            docBuilder.setErrorHandler(errorHandler = new ParserErrorHandler());
        }
        catch (Exception e) {
            EAdmException adme = new EAdmException("Failed to setup a schema validating XML parser [" + UtlThrowable.prepareStackTrace(e) + "]", e);
            throw adme;
        }

        // Hang on to models dir
        this.modelsDir = modelsDir;

        // Parse. A parse context supplies the source, and the document then records where each
        // element stands in it (AdmExtendedDOMBuilder).
        if (parseContext != null) {
            // On the parse-context path the schema stream opened above is not used, so it is
            // closed first. AdmExtendedDOMBuilder gets the schema as a resource path and standard
            // output for its reports, and the document URI is set to the model URL afterwards.
            if (schemaIs != null) schemaIs.close();
            doc = AdmExtendedDOMBuilder.readXML(modelURL, "/x-adml.xsd", System.out, parseContext);
            doc.setDocumentURI(modelURL.toString());
        }
        else {
            // The finally block closes the model stream together with the schema stream, so both
            // are released whether parse succeeds or throws; a parse exception propagates to the
            // wrapping in the static parse.
            InputStream modelInput = new BufferedInputStream(modelURL.openStream());
            try {
                doc = docBuilder.parse(modelInput, modelURL.toString());
            } finally {
                modelInput.close();
                if (schemaIs != null) schemaIs.close();
            }

            // The handler's error callback does not throw, so parsing can run on past recoverable
            // errors. This check turns any error or fatal report into a single EAdmException that
            // lists every numbered problem.
            if (errorHandler.abort) {
                throw new EAdmException("Error parsing ' " + modelURL + "': " + errorHandler.errors);
            }
        }

        // Extract interesting bits
        this.importElements = doc.getElementsByTagName("import");
        this.factoryElements = doc.getElementsByTagName("factory");
        this.enumElements = doc.getElementsByTagName("enum");
        this.messageElements = doc.getElementsByTagName("message");
        this.entityElements = doc.getElementsByTagName("entity");
        this.collectionElements = doc.getElementsByTagName("collection");
        this.directivesElements = doc.getElementsByTagName("directives");

        // Only the first <types> element is used, and its <type> descendants become typeElements.
        // When the document has none, an empty NodeList of length 0 is used instead, so the pass
        // and getType loops run zero times; its item throws IndexOutOfBoundsException for any
        // index.
        NodeList typesElement = doc.getElementsByTagName("types");
        if (typesElement != null && typesElement.getLength() > 0) {
            this.typeElements = ((Element)typesElement.item(0)).getElementsByTagName("type");
        }
        else {
            this.typeElements = new NodeList() {
                @Override public Node item(int index) {
                    throw new IndexOutOfBoundsException("" + index);
                }
                @Override public int getLength() {
                    return 0;
                }
            };
        }

        // The same rule applies to <fields>: only the first <fields> element's <field> descendants
        // become fieldElements, which parseFields and getFieldRef scan.
        NodeList fieldsElement = doc.getElementsByTagName("fields");
        if (fieldsElement != null && fieldsElement.getLength() > 0) {
            this.fieldElements = ((Element)fieldsElement.item(0)).getElementsByTagName("field");
        }
        else {
            this.fieldElements = new NodeList() {
                @Override public Node item(int index) {
                    throw new IndexOutOfBoundsException("" + index);
                }
                @Override public int getLength() {
                    return 0;
                }
            };
        }
    }

    private final boolean isArrayType(String typeName) {
        return typeName.endsWith("[]");
    }

    // Strips the last "[]": "Order[]" gives "Order" and "int[][]" gives "int[]". A bare "[]" with
    // no element name gives null, and getFieldType turns that into a null result.
    private final String getArrayTypeName(String typeName) {
        return typeName.lastIndexOf("[]") == 0 ? null : typeName.substring(0, typeName.lastIndexOf("[]"));
    }

    // Resolves a type name, building it on demand when this document declares it but the model
    // does not have it yet. A leading "this." is first replaced by the model namespace. Only if
    // the model lookup fails and model.isOf accepts the name are the captured lists searched, in
    // the order enums, messages, entities, collections, semantic types. Names match ignoring case,
    // and the first match is built and registered by its create method. The result is null when
    // nothing matches.
    private final AdmType getType(AdmModel model, String typeName) throws EAdmException {
        typeName = substituteThisNamespace(typeName, model.getNamespace());
        AdmType type = model.getType(typeName);
        if (type == null && model.isOf(typeName)) {
            String name = model.nameFromFullName(typeName);
            // Each loop stops as soon as type is set, so a name declared in two sections resolves
            // to the earlier section; an enum and an entity both named Side give the enum.
            for (int i = 0; type == null && i < this.enumElements.getLength(); i++) {
                Element enumElement = (Element)this.enumElements.item(i);
                String enumName = enumElement.getAttributes().getNamedItem("name").getNodeValue();
                if (name.compareToIgnoreCase(enumName) == 0) {
                    type = createEnumeration(model, name, enumElement);
                }
            }
            for (int i = 0; type == null && i < this.messageElements.getLength(); i++) {
                Element messageElement = (Element)this.messageElements.item(i);
                String messageName = messageElement.getAttributes().getNamedItem("name").getNodeValue();
                if (name.compareToIgnoreCase(messageName) == 0) {
                    type = createMessage(model, name, messageElement);
                }
            }
            for (int i = 0; type == null && i < this.entityElements.getLength(); i++) {
                Element entityElement = (Element)this.entityElements.item(i);
                String entityName = entityElement.getAttributes().getNamedItem("name").getNodeValue();
                if (name.compareToIgnoreCase(entityName) == 0) {
                    type = createEntity(model, name, entityElement);
                }
            }
            for (int i = 0; type == null && i < this.collectionElements.getLength(); i++) {
                Element collectionElement = (Element)this.collectionElements.item(i);
                String collectionName = collectionElement.getAttributes().getNamedItem("name").getNodeValue();
                if (name.compareToIgnoreCase(collectionName) == 0) {
                    type = createCollection(model, name, collectionElement);
                }
            }
            for (int i = 0; type == null && i < this.typeElements.getLength(); i++) {
                Element typeElement = (Element)this.typeElements.item(i);
                String semanticTypeName = typeElement.getAttributes().getNamedItem("name").getNodeValue();
                if (name.compareToIgnoreCase(semanticTypeName) == 0) {
                    // The semantic type itself is registered by createSemanticType. The caller
                    // receives its base type instead, which may be a pooled string.
                    type = createSemanticType(model, name, typeElement).getBaseType();
                }
            }
        }

        return type;
    }

    // Array names support only primitive, entity and enumeration elements. A primitive maps to its
    // primitive array type, while entities and enums are wrapped in a new AdmEntityArray or
    // AdmEnumerationArray on each call. Any other element type, or one that does not resolve,
    // gives null, which callers report as an unknown type. Names without "[]" go straight to
    // getType.
    private final AdmType getFieldType(AdmModel model, String typeName) throws EAdmException {
        if (isArrayType(typeName)) {
            String arrayTypeName = getArrayTypeName(typeName);
            if (arrayTypeName != null) {
                AdmType arrayType = getType(model, arrayTypeName);
                if (arrayType instanceof AdmPrimitive) {
                    return AdmPrimitiveArray.toPrimitiveArrayType(((AdmPrimitive)arrayType).getType());
                }

                if (arrayType instanceof AdmEntity) {
                    return new AdmEntityArray(model, (AdmEntity)arrayType);
                }

                if (arrayType instanceof AdmEnumeration) {
                    return new AdmEnumerationArray(model, (AdmEnumeration)arrayType);
                }
            }

            return null;
        }

        return getType(model, typeName);
    }

    // Unlike getType, this only looks the name up in the model and never builds anything. For
    // arrays the element name is used, so "Price[]" is looked up as Price.
    private final AdmSemanticType getFieldSemanticType(AdmModel model, String typeName) throws EAdmException {
        if (isArrayType(typeName)) {
            String arrayTypeName = getArrayTypeName(typeName);
            return model.getSemanticType(arrayTypeName);
        }

        return model.getSemanticType(typeName);
    }

    // Resolves an import's model attribute to a URL. It tries, in order: an absolute path that
    // exists, a file under modelsDir, a root classpath resource, a string with a colon after its
    // first character taken as an absolute URL, and a path relative to the importing model's
    // directory. URL candidates are opened and closed once to prove they are readable; failures
    // are logged at debug and the next step is tried. If every step fails, FileNotFoundException
    // is thrown.
    private final URL resolveImportModel(String referencedModelFilename) throws IOException {
        File file = new File(referencedModelFilename);
        // A relative path is never tried against the working directory. It must be found under
        // modelsDir, on the classpath, as a URL or next to the importing model.
        if (file.isAbsolute() && file.exists()) {
            return file.toURI().toURL();
        }

        if (modelsDir != null) {
            // The name is joined to modelsDir with the platform separator, so on a '/' platform
            // "common/base.xml" under /models becomes /models/common/base.xml.
            file = new File(modelsDir + File.separator + referencedModelFilename);
            if (file.exists()) {
                return file.toURI().toURL();
            }
        }

        // The classpath lookup is made from the root, so "common/base.xml" is looked up as the
        // resource "/common/base.xml".
        URL url = getClass().getResource("/" + referencedModelFilename);
        if (url != null) {
            if (tracer.debug) {
                tracer.log("Resolved import model absolute class path resource: '" + url + "'", Level.DEBUG);
            }
            return url;
        }

        // Treat as possible absolute url
        if (referencedModelFilename.indexOf(":") > 0) {
            try {
                url = new URL(referencedModelFilename);
                // will throw if doesn't exist
                InputStream is = url.openStream();
                is.close();

                if (tracer.debug) {
                    tracer.log("Resolved import model as absolute url: '" + url + "'", Level.DEBUG);
                }

                return url;
            }
            catch (Exception e) {
                if (tracer.debug) {
                    tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' as an absolute url", Level.DEBUG);
                }
            }
        }

        // Try relative uri
        URI modelParentURI = null;
        // The parent is the directory holding the importing model: for file:/m/orders.xml,
        // resolve(".") gives file:/m/. A URI whose path already ends in "/" is taken one level up
        // with "..". Any failure here, including a URL that is not a valid URI, skips the relative
        // step with a warning.
        try {
            modelParentURI = modelUrl.toURI();
            modelParentURI = modelParentURI.getPath().endsWith("/")
                                    ? modelParentURI.resolve("..")
                                    : modelParentURI.resolve(".");
        }
        catch (Throwable thrown) {
            tracer.log("Couldn't resolve model parent URI for " + modelUrl + ": " + thrown.getMessage(), Level.WARNING);
        }

        if (modelParentURI != null) {
            try {
                String parentUriString = modelParentURI.toString();
                // A separator is added only when the parent string lacks one, so file:/m/ plus
                // "base.xml" becomes file:/m/base.xml. URI.create rejects names with characters
                // that are illegal in a URI, and that is caught below as a failed lookup.
                if (parentUriString.endsWith("/")) {
                    url = URI.create(parentUriString + referencedModelFilename).toURL();
                }
                else {
                    url = URI.create(parentUriString + "/" + referencedModelFilename).toURL();
                }

                // will throw if doesn't exist
                InputStream is = url.openStream();
                is.close();

                if (tracer.debug) {
                    tracer.log("Resolved import model as relative url: '" + url + "'", Level.DEBUG);
                }

                return url;
            }
            catch (Exception e) {
                if (tracer.debug) {
                    tracer.log("Couldn't resolve import model '" + referencedModelFilename + "' relative to import url '" + modelUrl + "'.", Level.DEBUG);
                }
            }
        }

        throw new FileNotFoundException("model '" + referencedModelFilename + " could not be located");
    }

    // Gathers directives from every <directives> element into a name-to-text map. A child element
    // counts only when it has exactly one child node, whose value is taken, so <x>true</x> gives
    // x=true while an empty <x/> is skipped. A name seen again later overwrites the earlier value,
    // and the caller then lays any explicitly supplied directives over the result.
    private final Map<String, String> parseDirectives() throws Exception {

        HashMap<String, String> directives = new HashMap<String, String>();

        // Parse each section
        for (int i = 0; i < this.directivesElements.getLength(); i++) {
            Element directivesElement = (Element)this.directivesElements.item(i);
            NodeList children = directivesElement.getChildNodes();
            for (int d = 0; d < children.getLength(); d++) {
                Node directive = children.item(d);
                if (directive instanceof Element) {
                    String name = directive.getNodeName();
                    if (directive.getChildNodes().getLength() == 1) {
                        directives.put(name, directive.getChildNodes().item(0).getNodeValue());
                    }
                }
            }
        }

        return directives;
    }

    // For each <import>, resolves its model attribute to a URL. When caching is on and the weak
    // reference still holds a model, that model is reused; otherwise the imported file is parsed
    // with the same modelsDir. The imported model is then added to this model. Failures inside the
    // try are rethrown naming the importing model, while resolveImportModel failures happen before
    // the try and reach parse's own wrapping.
    @SuppressWarnings("deprecation")
    private final void parseImports(AdmModel model) throws Exception {
        for (int i = 0; i < this.importElements.getLength(); i++) {
            Element importElement = (Element)this.importElements.item(i);
            URL importURL = resolveImportModel(importElement.getAttributes().getNamedItem("model").getNodeValue());
            WeakReference<AdmModel> importedRef = IMPORT_CACHING_ENABLED ? importCache.get(importURL): null;
            // A cleared weak reference gives null here, so the model is parsed again and the cache
            // entry is replaced.
            AdmModel imported = importedRef != null ? importedRef.get() : null;
            try {
                if (imported == null) {
                    // The import is parsed with a null namespace, no directives and no parse
                    // context, so it keeps its own namespace attribute and does not see this
                    // parse's caller-supplied directives.
                    imported = parse(importURL, modelsDir, null);
                    if (IMPORT_CACHING_ENABLED) {
                        importCache.put(importURL, new WeakReference<AdmModel>(imported));
                        if (tracer.debug) {
                            tracer.log("Cached model: " + importURL +"", Level.DEBUG);
                        }
                    }
                }
                else if (tracer.debug && IMPORT_CACHING_ENABLED) {
                    tracer.log("Found model '" + importURL +"' in cache", Level.DEBUG);
                }
                model.addImport(imported);
            }
            catch (Exception e) {
                throw new EAdmException("Error importing " + model.getNamespace() + "." + model.getName() + ": " + e.getMessage(), e);
            }
        }
    }

    // Reads defaultFactoryId from the first <model> element, then registers one AdmFactory per
    // <factory> element after a duplicate-name check, marking any factory whose id equals the
    // default. If a default id is given but no factory declares it, a factory with that id is
    // created, named from the camel-cased model name plus "Factory". Without defaultFactoryId,
    // every message, entity and collection must name its factory by factoryid.
    private final void parseFactories(AdmModel model) throws Exception {
        Node defaultFactoryIdAttr = doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("defaultFactoryId");
        boolean hasDefaultFactoryId = defaultFactoryIdAttr != null;
        // The -1 is never compared, because every comparison is guarded by hasDefaultFactoryId. A
        // non-numeric id throws NumberFormatException, which parse wraps.
        int defaultFactoryId = defaultFactoryIdAttr != null ? Integer.valueOf(defaultFactoryIdAttr.getNodeValue()) : -1;

        for (int i = 0; i < this.factoryElements.getLength(); i++) {
            Element factoryElement = (Element)this.factoryElements.item(i);
            String name = factoryElement.getAttributes().getNamedItem("name").getNodeValue();
            int id = Integer.valueOf(factoryElement.getAttributes().getNamedItem("id").getNodeValue());
            AdmFactory factory = new AdmFactory(model, model.getNamespace(), name, id);
            factory.setDocumentation(parseElementDocumentation(factoryElement, "Factory"));
            factory.setDeprecation(parseElementDeprecation(factoryElement));
            model.validateFactoryNameIsNotDuplicate(factory);
            model.addFactory(name, factory);
            if (hasDefaultFactoryId && factory.getId() == defaultFactoryId) {
                model.setDefaultFactory(factory);
            }
        }

        if (hasDefaultFactoryId && model.getDefaultFactory() == null) {
            AdmFactory factory = new AdmFactory(model, model.getNamespace(), UtlText.toCamelCase(model.getName(), true) + "Factory", defaultFactoryId);
            model.validateFactoryNameIsNotDuplicate(factory);
            model.addFactory(factory.getName(), factory);
            model.setDefaultFactory(factory);
        }
    }

    // Picks the factory for a message, entity or collection. Without a factoryid attribute the
    // model default is used, and having no default is an error. With the attribute, the id must
    // match a factory of this model found by id, or an EAdmException names the element.
    // parseFactories runs before any pass that builds these types, so on-demand builds also find
    // their factories.
    private final AdmFactory lookupFactory(AdmModel model, String elementName, Node factoryTypeNode) throws EAdmException {
        Node factoryIdAttr = factoryTypeNode.getAttributes().getNamedItem("factoryid");
        if (factoryIdAttr == null) {
            if (model.getDefaultFactory() == null) {
                throw new EAdmException("No factory id specified for " + elementName + " and no defaultFactoryId specified on model.");
            }
            return model.getDefaultFactory();
        }

        AdmFactory rc = model.getFactoryLocalById(Integer.valueOf(factoryIdAttr.getNodeValue()));

        if (rc == null) {
            throw new EAdmException("unknown factory '" + factoryIdAttr.getNodeValue() + "' for " + elementName);
        }

        return rc;
    }

    // Builds an enumeration from an <enum> element. The type attribute picks the constant kind:
    // absent or "int" gives INTEGER, "char" gives CHARACTER, and any other text gives STRING. The
    // enumeration is registered only if the model has none of this name. If getType built it
    // earlier, the later parseEnumerations call builds a new object that is returned but not
    // registered, so the model keeps the first.
    private final AdmEnumeration createEnumeration(AdmModel model, String name, Element enumElement) throws EAdmException {

        Node typeAttr = enumElement.getAttributes().getNamedItem("type");
        String typeStr = typeAttr == null ? "int" : typeAttr.getNodeValue();

        AdmEnumeration.CodeType type = null;
        if (typeStr.equals("int")) {
            type = AdmEnumeration.CodeType.INTEGER;
        }
        else if (typeStr.equals("char")) {
            type = AdmEnumeration.CodeType.CHARACTER;
        }
        else {
            type = AdmEnumeration.CodeType.STRING;
        }

        AdmEnumeration enumeration = new AdmEnumeration(model, model.getNamespace(), name, type);
        enumeration.setDocumentation(parseElementDocumentation(enumElement, "Enum"));
        enumeration.setDeprecation(parseElementDeprecation(enumElement));

        NodeList consts = enumElement.getElementsByTagName("const");
        for (int j = 0; j < consts.getLength(); j++) {
            Element constElement = (Element)consts.item(j);
            String constName = constElement.getAttributes().getNamedItem("name").getNodeValue();
            String constValue = constElement.getAttributes().getNamedItem("value").getNodeValue();
            AdmDocumentation doc = parseElementDocumentation(constElement, "Enum Constant");
            AdmDeprecation deprecation = parseElementDeprecation(constElement);
            // Values are converted by kind. INTEGER uses Integer.valueOf, so "7" becomes 7 and "x"
            // throws NumberFormatException. CHARACTER keeps a single char and rejects "AB". STRING
            // keeps the text as written.
            switch(type) {
            case INTEGER: enumeration.addConst(constName, Integer.valueOf(constValue));
            enumeration.getConst(constName).setDocumentation(doc);
            enumeration.getConst(constName).setDeprecation(deprecation);
            break;
            case CHARACTER:
                if (constValue.length() > 1) {
                    throw new EAdmException("invalid const value '" + constValue + "' for character type enum");
                }
                enumeration.addConst(constName, Character.valueOf(constValue.charAt(0)));
                enumeration.getConst(constName).setDocumentation(doc);
                enumeration.getConst(constName).setDeprecation(deprecation);
                break;
            case STRING:
                enumeration.addConst(constName, constValue);
                enumeration.getConst(constName).setDocumentation(doc);
                enumeration.getConst(constName).setDeprecation(deprecation);
                break;
            }
        }

        if (model.getEnumeration(name) ==  null) {
            model.validateTypeNameIsNotDuplicate(enumeration);
            model.addEnumeration(name, enumeration);
        }

        return enumeration;
    }

    // Enumerations refer to no factory or other type, so this pass depends only on the model
    // existing.
    private final void parseEnumerations(AdmModel model) throws Exception {
        for (int i = 0; i < this.enumElements.getLength(); i++) {
            Element enumElement = (Element)this.enumElements.item(i);
            String name = enumElement.getAttributes().getNamedItem("name").getNodeValue();
            createEnumeration(model, name, enumElement);
        }
    }

    // Builds a named semantic type over a base type, and may replace a String base with a pooled
    // string. Pooling follows the poolable attribute when present and otherwise the
    // generateAllStringsPoolable directive: poolable="true" forces it, and poolable="false"
    // suppresses it even when the directive is set. The pooled string is named after the
    // camel-cased type name and is shared by every semantic type with that name.
    private final AdmSemanticType createSemanticType(AdmModel model, String name, Element typeElement) throws EAdmException {
        String baseTypeName = typeElement.getAttributes().getNamedItem("base").getNodeValue();
        AdmType baseType = getType(model, baseTypeName);

        Node pooledAttribute = typeElement.hasAttribute("poolable") ? typeElement.getAttributes().getNamedItem("poolable") : null;
        boolean pooledByAttribute = pooledAttribute != null && Boolean.valueOf(pooledAttribute.getNodeValue());
        boolean poolable = pooledByAttribute || model.getBooleanDirective("generateAllStringsPoolable");
        boolean pooledDisabledByAttribute = pooledAttribute != null && !Boolean.valueOf(pooledAttribute.getNodeValue());
        if (pooledByAttribute || (poolable && !pooledDisabledByAttribute)) {
            if (baseType instanceof AdmPrimitive && ((AdmPrimitive)baseType).getType() == AdmPrimitive.Type.String) {
                String typeName = UtlText.toCamelCase(name, true);
                AdmType existing = model.getPooledString(typeName);
                if (existing == null) {
                    existing = model.getType(typeName);
                    // A clash with an existing non-pooled type of the same name is allowed only
                    // for the UUID and Currency primitives, per isValidTypeNameClash. Any other
                    // clash aborts with the existing type's class name.
                    if (existing != null && !isValidTypeNameClash(existing, typeName)) {
                        throw new EAdmException(
                            "pooled string type name of '" + baseType +
                            "' for type '" + name +
                            "' defined in " + typeElement +
                            " conflicts with an existing type " + existing.getClass().getSimpleName()
                        );
                    }

                    AdmPooledString createStringType = new AdmPooledString(model, model.getNamespace(), typeName);
                    model.addPooledString(createStringType);
                    baseType = createStringType;
                }
                else {
                    baseType = existing;
                }
            }
            else if (pooledByAttribute){
                throw new EAdmException(
                    "pooled attribute is not supported for type '" + baseTypeName +
                    "' for type '" + name +
                    "' defined in " + typeElement +
                    ". 'pooled' attribute is currently only supported for String types"
                );
            }
        }

        // When getType has already built this semantic type, the registered instance is returned
        // here. Any pooled string created or reused above stays in the model either way.
        AdmSemanticType type = model.getSemanticType(name);
        if (type != null) {
            return type;
        }

        type = new AdmSemanticType(model, name, baseType);
        type.setDocumentation(parseElementDocumentation(typeElement, "Type"));
        type.setDeprecation(parseElementDeprecation(typeElement));
        type.setPoolable(poolable);

        // An explicit length is parsed as an int and stored on the semantic type; non-numeric text
        // throws NumberFormatException, which parse wraps.
        Node lengthAttr = typeElement.getAttributes().getNamedItem("length");
        if (lengthAttr != null) {
            int length = Integer.valueOf(lengthAttr.getNodeValue());
            type.setLength(length);
            if (baseType instanceof AdmPooledString && baseType.getModel() == model) {
                AdmPooledString pooledString = (AdmPooledString)baseType;
                pooledString.setLength(Math.max(pooledString.getLength(), length));
            }
        }

        model.addSemanticType(type);
        // A pooled base is given the documentation and deprecation of the semantic type just
        // registered, and its length when that length is positive.
        if (baseType instanceof AdmPooledString) {
            AdmPooledString pooledString = (AdmPooledString)baseType;
            if (type.getLength() > 0) {
                pooledString.setLength(type.getLength());
            }
            pooledString.setDeprecation(type.getDeprecation());
            pooledString.setDocumentation(type.getDocumentation());
        }
        return type;
    }

    // Builds a message from a <message> element: its factory, an optional extends parent that must
    // resolve (built on demand if needed), its id, a transactional flag that is false when absent,
    // and its field order policy. Its fields are parsed before registration, so a field whose type
    // leads back to this message finds it unregistered, rebuilds it and trips the cycle check
    // under the same "message 'name'" label.
    private final AdmMessage createMessage(AdmModel model, String name, Element messageElement) throws EAdmException {

        AdmFactory factory = lookupFactory(model, "message '" + name + "'", messageElement);

        Node parentAttr = messageElement.getAttributes().getNamedItem("extends");
        String parent = parentAttr == null ? null : parentAttr.getNodeValue();
        AdmType parentType = parent == null ? null : getType(model, parent);

        if (parent != null && parentType == null) {
            throw new EAdmException("unknown parent type '" + parent  + "' for message '" + name  + "'");
        }

        int id = Integer.valueOf(messageElement.getAttributes().getNamedItem("id").getNodeValue());

        Node transactionalAttr = messageElement.getAttributes().getNamedItem("transactional");
        boolean transactional = transactionalAttr == null ? false : Boolean.valueOf(transactionalAttr.getNodeValue());

        Node fieldOrderingPolicyAttr = messageElement.getAttributes().getNamedItem("order");

        AdmEntity.FieldOrderingPolicy fieldOrderingPolicy;
        try {
            // The order attribute must exactly name an AdmEntity.FieldOrderingPolicy constant,
            // since Enum.valueOf is case-sensitive; any other value becomes an EAdmException.
            fieldOrderingPolicy = AdmEntity.FieldOrderingPolicy.valueOf(fieldOrderingPolicyAttr.getNodeValue());
        }
        catch (Exception e) {
            throw new EAdmException("unknown entity field order '" + fieldOrderingPolicyAttr.getNodeValue() + "'");
        }

        AdmMessage message = new AdmMessage(model, model.getNamespace(), name, parentType, factory, id, transactional, fieldOrderingPolicy);
        message.setDocumentation(parseElementDocumentation(messageElement, "Message"));
        message.setDeprecation(parseElementDeprecation(messageElement));
        // getElementsByTagName("*") passes every descendant element, not only direct children;
        // parseEntityFields picks out the ones it handles.
        parseEntityFields(model, message, messageElement.getElementsByTagName("*"));

        if (model.getMessage(name) ==  null) {
            model.validateTypeNameIsNotDuplicate(message);
            try {
                model.addMessage(name, message);
            }
            catch (EAdmException adme) {
                throw adme;
            }
            catch (Exception e) {
                throw new EAdmException(e.getMessage(), e);
            }

            // The factory learns about the type only when it is first registered, so a rebuild by
            // a later pass does not add it again.
            factory.addType(message);
        }

        return message;
    }

    // Builds documentation from the doc attribute and a <documentation> element. Only the first
    // <documentation> descendant is examined, and it counts only when it is a direct child, so
    // documentation nested in a field is not taken for its parent. When it counts, its brief
    // attribute overrides doc and its first child, cast to Text, gives the full text. Otherwise
    // the doc attribute alone gives a brief-only object, and with neither the result is null.
    private final AdmDocumentation parseElementDocumentation(Element element, String modelType) {
        Node briefDoc = element.getAttributes().getNamedItem("doc");
        String brief = null;
        if (briefDoc != null) {
            brief = briefDoc.getNodeValue();
        }

        NodeList documentation = element.getElementsByTagName("documentation");
        if (documentation.getLength() > 0 && documentation.item(0).getParentNode() == element) {
            AdmDocumentation doc = new AdmDocumentation(modelType);
            doc.setBrief(brief);
            Element docElement = (Element)documentation.item(0);
            if (docElement.hasAttribute("brief")) {
                doc.setBrief(docElement.getAttribute("brief"));
            }

            if (docElement.getChildNodes().getLength() > 0) {
                // getWholeText joins this text node with any adjacent text nodes, so text split
                // into several nodes is returned whole.
                Text text = (Text)docElement.getChildNodes().item(0);
                doc.setFull(text.getWholeText());
            }
            return doc;
        }

        if (brief !=null) {
            AdmDocumentation doc = new AdmDocumentation(modelType);
            doc.setBrief(briefDoc.getTextContent());
            return doc;
        }

        return null;
    }

    // Uses the same direct-child rule for <deprecation>, which supplies since and the reason text.
    // A <deprecation> element marks deprecation even when deprecated="false". Without one,
    // deprecated="true" gives an empty AdmDeprecation, and an absent or false attribute gives
    // null, meaning not deprecated.
    private final AdmDeprecation parseElementDeprecation(Element element) {
        Node deprecatedAttr = element.getAttributes().getNamedItem("deprecated");
        boolean deprecated = false;
        if (deprecatedAttr != null) {
            deprecated = Boolean.valueOf(deprecatedAttr.getNodeValue());
        }

        NodeList deprecationNodes = element.getElementsByTagName("deprecation");
        if (deprecationNodes.getLength() > 0 && deprecationNodes.item(0).getParentNode() == element) {
            AdmDeprecation deprecation = new AdmDeprecation();

            Element deprecationNode = (Element)deprecationNodes.item(0);
            if (deprecationNode.hasAttribute("since")) {
                deprecation.setSince(deprecationNode.getAttribute("since"));
            }

            if (deprecationNode.getChildNodes().getLength() > 0) {
                Text text = (Text)deprecationNode.getChildNodes().item(0);
                deprecation.setReason(text.getWholeText());
            }

            return deprecation;
        }

        if (deprecated) {
            return new AdmDeprecation();
        }

        return null;
    }

    private final void parseMessages(AdmModel model) throws Exception {
        // A message already built on demand by an earlier pass is rebuilt here, but the model
        // keeps the first instance.
        for (int i = 0; i < this.messageElements.getLength(); i++) {
            Element messageElement = (Element)this.messageElements.item(i);
            String name = messageElement.getAttributes().getNamedItem("name").getNodeValue();
            createMessage(model, name, messageElement);
        }
    }

    // Builds an entity the way createMessage builds a message, with entity flags added: isRoot
    // marks a root entity, asField or asEmbedded marks it embedded, and transactional defaults to
    // true instead of false. Being embedded is what lets a non-message entity be inlined into
    // another type.
    private final AdmEntity createEntity(AdmModel model, String name, Element entityElement) throws EAdmException {

        AdmFactory factory = lookupFactory(model, "entity '" + name + "'", entityElement);
        Node parentAttr = entityElement.getAttributes().getNamedItem("extends");
        String parent = parentAttr == null ? null : parentAttr.getNodeValue();
        AdmType parentType = parent == null ? null : getType(model, parent);
        Node isRootAttr = entityElement.getAttributes().getNamedItem("isRoot");
        boolean isRoot = isRootAttr == null ? false : Boolean.valueOf(isRootAttr.getNodeValue());
        Node asFieldAttr = entityElement.getAttributes().getNamedItem("asField");
        boolean asField = asFieldAttr == null ? false : Boolean.valueOf(asFieldAttr.getNodeValue());
        Node asEmbeddedAttr = entityElement.getAttributes().getNamedItem("asEmbedded");
        boolean asEmbedded = asEmbeddedAttr == null ? false : Boolean.valueOf(asEmbeddedAttr.getNodeValue());
        Node transactionalAttr = entityElement.getAttributes().getNamedItem("transactional");
        boolean transactional = transactionalAttr == null ? true : Boolean.valueOf(transactionalAttr.getNodeValue());

        if (parent != null && parentType == null) {
            throw new EAdmException("unknown parent type '" + parent  + "' for entity '" + name  + "'");
        }

        Node fieldOrderingPolicyAttr = entityElement.getAttributes().getNamedItem("order");

        AdmEntity.FieldOrderingPolicy fieldOrderingPolicy;
        try {
            fieldOrderingPolicy = AdmEntity.FieldOrderingPolicy.valueOf(fieldOrderingPolicyAttr.getNodeValue());
        }
        catch (Exception e) {
            throw new EAdmException("unknown entity field order '" + fieldOrderingPolicyAttr.getNodeValue() + "'");
        }

        int id = Integer.valueOf(entityElement.getAttributes().getNamedItem("id").getNodeValue());
        AdmEntity entity = new AdmEntity(model, model.getNamespace(), name, parentType, factory, id, transactional, fieldOrderingPolicy);
        entity.setDocumentation(parseElementDocumentation(entityElement, "Entity"));
        entity.setDeprecation(parseElementDeprecation(entityElement));

        if (isRoot) {
            entity.setAsRoot();
        }

        // Either attribute alone makes the entity embedded; this class does not tell the two
        // apart.
        if (asField || asEmbedded) {
            entity.setAsEmbedded();
        }

        parseEntityFields(model, entity, entityElement.getElementsByTagName("*"));

        if (model.getEntity(name) == null) {
            model.validateTypeNameIsNotDuplicate(entity);
            try {
                model.addEntity(name, entity);
            }
            catch (EAdmException adme) {
                throw adme;
            }
            catch (Exception e) {
                throw new EAdmException(e.getMessage(), e);
            }

            factory.addType(entity);
        }

        return entity;
    }

    // Walks every descendant element of a message or entity in document order and turns field,
    // fieldRef and inline elements into fields. Other elements are skipped but still advance j,
    // including those nested inside fields. j is the position used for an id that is not written
    // out: for children <documentation>, <field a>, <field b>, a gets 32737-1=32736 and b gets
    // 32735. The inlines map records, for each field name, the entity it last came from.
    private void parseEntityFields(AdmModel model, AdmEntity entity, NodeList fieldElements) throws EAdmException {
        String name = (entity instanceof AdmMessage ? "message" : "entity") + " '" + entity.getName() + "'";
        HashMap<String, AdmEntity> inlines = new HashMap<String, AdmEntity>();

        for (int j = 0; j < fieldElements.getLength(); j++) {

            Element fieldElement = (Element)fieldElements.item(j);
            // The inline's type is resolved under an "<inline>" frame so that a cycle through
            // inlines is also detected. The frame is popped in finally, even when one of the
            // checks below throws.
            if (fieldElement.getNodeName() == "inline") {
                String inlineName = fieldElement.getAttributes().getNamedItem("ref").getNodeValue();
                AdmEntity inline = null;

                pushFieldResolution(name, "<inline>", inlineName);
                try {
                    AdmType type = getFieldType(model, inlineName);
                    if (type == null) throw new EAdmException("Unknown inline type '" + inlineName + "' for " + name);
                    if (!(type instanceof AdmEntity)) throw new EAdmException("'" + entity.getName() + "' can't inline '" + inlineName + "', only embedded entities can be inlined.");

                    inline = (AdmEntity)type;

                    // A message can be inlined only into another message, while an entity must be
                    // marked embedded before anything can inline it.
                    if (inline instanceof AdmMessage) {
                        if (!(entity instanceof AdmMessage)) throw new EAdmException("'" + entity.getName() + "' can't inline message '" + inline.getName() + "', only a message can inline another message.");
                    } else if (!inline.isEmbedded()) {
                        throw new EAdmException("'" + entity.getName() + "' can't inline type '" + inline.getName() + "', only embedded entities can be inlined.");
                    }
                } finally {
                    popFieldResolution();
                }

                entity.inline(inline);
                // A name that an earlier inline already supplied is merged into the existing field
                // after consistency checks. A new name is added through field.copy(), and the name
                // is recorded in inlines so that later inlines and explicit fields can find it.
                for (final AdmField field: inline.fields().values()) {
                    if (inlines.containsKey(field.getName())) {
                        AdmField existing = entity.getField(field.getName());
                        String existingSource = inlines.get(field.getName()).getFullName();
                        if (tracer.debug) tracer.log("Merging inlined field " + existing + " for " + entity + " from '" + inline + "'", Level.DEBUG);
                        inlines.put(field.getName(), inline);
                        if (tracer.debug) tracer.log("Merged inlined field: " + existing, Level.DEBUG);
                        mergeInlinedField(model, existing, field, entity, existingSource, inline.getFullName());

                    } else {
                        if (tracer.debug) tracer.log("Adding inlined field " + field + " for " + entity + " from '" + inline.getFullName() + "'", Level.DEBUG);
                        entity.addField(field.copy());
                        inlines.put(field.getName(), inline);
                    }
                }

            } else {
                AdmField field;
                if (fieldElement.getNodeName() == "field") {
                    field = createField(model, name, fieldElement, false, false, (short)j);
                } else if (fieldElement.getNodeName() == "fieldRef"){
                    field = getFieldRef(model, name, fieldElement, (short)j);
                } else continue;

                // An explicit field or fieldRef whose name matches an inlined field does not add a
                // second field. It overrides the inlined one after checks, and the name is then
                // removed from inlines; any other field is added as it is.
                if (inlines.containsKey(field.getName())) {
                    AdmField existing = entity.getField(field.getName());
                    if (tracer.debug) tracer.log("Overiding inlined field " + existing + " for " + entity, Level.DEBUG);
                    overrideInlinedField(model, existing, field, fieldElement, entity);
                    if (tracer.debug) tracer.log("Overided inlined field: " + existing, Level.DEBUG);
                    inlines.remove(field.getName());
                } else {
                    entity.addField(field);
                }
            }
        }
    }

    // Reconciles a field name that arrives from two inlined entities. Id, qualified semantic type
    // name, jsonName and length must all agree, or an EAdmException names both sources.
    // Documentation from the later source replaces the existing one when present, its deprecation
    // is taken when it is deprecated, and required becomes the OR of both sides, so false merged
    // with true gives true.
    private final void mergeInlinedField(AdmModel model, AdmField existing, AdmField override, AdmEntity entity, String existingSource, String overrideSource) throws EAdmException {
        if (existing.getId() != override.getId()) {
            throw new EAdmException("Conflicting inline field id's for field '" + existing.getName() + " in '" + entity.getName() + " '" + ": id from '" + existingSource + "' is '" + existing.getId() + "' but id from '" + overrideSource + "' is '" + override.getId() + "'");
        }
        if (!existing.getQualifiedSemanticTypeName(model).equals(override.getQualifiedSemanticTypeName(model))) {
            throw new EAdmException("Conflicting inline field types for field '" + existing.getName() + " in '" + entity.getName() + " '" + ": type from '" + existingSource + "' is '" + existing.getQualifiedSemanticTypeName(model) + "' but type from '" + overrideSource + "' is '" +  override.getQualifiedSemanticTypeName(model) + "'");
        }
        if (!existing.getJsonName().equals(override.getJsonName())) {
            throw new EAdmException("Conflicting inline field jsonNames for field '" + existing.getName() + " in '" + entity.getName() + " ': jsonName from '" + existingSource + "' is '" + existing.getJsonName() + "' but jsonName from '" + overrideSource + "' is '" + override.getJsonName() + "'");
        }
        if (existing.getLength() != override.getLength()) {
            throw new EAdmException("Conflicting inline field lengths for field '" + existing.getName() + " in '" + entity.getName() + " ': length from '" + existingSource + "' is '" + existing.getLength() + "' but length from '" + overrideSource + "' is '" + override.getLength() + "'");
        }

        if(override.getDocumentation() != null) {
            existing.setDocumentation(override.getDocumentation());
        }
        if(override.isDeprecated()) {
            existing.setDeprecation(override.getDeprecation());
        }
        existing.setRequired(existing.isRequired() || override.isRequired());
    }

    // Applies an explicit field to the inlined field of the same name, after checking the same
    // four properties. Documentation is replaced when the explicit one has any. Deprecation and
    // required change only when the element writes them, so deprecated="false" without a
    // <deprecation> sets deprecation to null. Key and pinned can be turned on here but never off.
    private final void overrideInlinedField(AdmModel model, AdmField inlined, AdmField override, Node fieldNode, AdmEntity entity) throws EAdmException {
        if (inlined.getId() != override.getId()) {
            throw new EAdmException("Conflicting field id's for field '" + inlined.getName() + " in '" + entity.getName() + " '" + ": id from inline is " + inlined.getId() + " but id specified on field is " + override.getId());
        }
        if (!inlined.getQualifiedSemanticTypeName(model).equals(override.getQualifiedSemanticTypeName(model))) {
            throw new EAdmException("Conflicting inline field types for field '" + inlined.getName() + " in '" + entity.getName() + " '" + ": type from inline is " + inlined.getQualifiedSemanticTypeName(model) + " but type specified on field is '" +  override.getQualifiedSemanticTypeName(model) + "'");
        }
        if (!inlined.getJsonName().equals(override.getJsonName())) {
            throw new EAdmException("Conflicting inline field jsonNames for field '" + inlined.getName() + " in '" + entity.getName() + " ': jsonName from inline is " + inlined.getJsonName() + " but jsonName specified on field is " + override.getJsonName() );
        }
        if (inlined.getLength() != override.getLength()) {
            throw new EAdmException("Conflicting inline field length for field '" + inlined.getName() + " in '" + entity.getName() + " ': length from inline is  " + inlined.getLength() + " but length specified on field is " + override.getLength());
        }

        if (override.getDocumentation() != null) {
            inlined.setDocumentation(override.getDocumentation());
        }
        if (override.getDeprecation() != null || fieldNode.getAttributes().getNamedItem("deprecated") != null) {
            inlined.setDeprecation(override.getDeprecation());
        }
        if (fieldNode.getAttributes().getNamedItem("required") != null) {
            inlined.setRequired(override.isRequired());
        }
        if (override.isKey()) {
            inlined.setAsKey();
        }
        if (override.isPinned()) {
            inlined.setAsPinned();
        }
    }

    // As with messages, an entity already built on demand is rebuilt here, but the model keeps the
    // first instance.
    private final void parseEntities(AdmModel model) throws Exception {
        for (int i = 0; i < this.entityElements.getLength(); i++) {
            Element entityElement = (Element)this.entityElements.item(i);
            String name = entityElement.getAttributes().getNamedItem("name").getNodeValue();
            createEntity(model, name, entityElement);
        }
    }

    // Builds a collection. The is attribute must exactly name an AdmCollection.Type constant, and
    // contains must resolve, on demand if needed, to an entity or message type. The id is numeric
    // and transactional defaults to true. Registration and factory.addType follow the same
    // only-if-absent rule as the other types.
    private final AdmCollection createCollection(AdmModel model, String name, Element collectionElement) throws EAdmException {

        AdmFactory factory = lookupFactory(model, "collection '" + name + "'", collectionElement);
        String is = collectionElement.getAttributes().getNamedItem("is").getNodeValue();
        AdmCollection.Type isType;
        try {
            isType = AdmCollection.Type.valueOf(is);
        }
        catch (Exception e) {
            throw new EAdmException("unknown collection type '" + is + "'");
        }

        String contains = collectionElement.getAttributes().getNamedItem("contains").getNodeValue();
        AdmType containsType = getType(model, contains);
        if (containsType == null) {
            throw new EAdmException("unknown type '" + contains + "' in collection '" + name + "'");
        }

        if (!(containsType instanceof AdmEntity)) {
            throw new EAdmException("invalid type '" + containsType.getJavaTypeName() + "' contained in collection '" + name + "' (a collection can contain only entity (and message) types)");
        }

        int id = Integer.valueOf(collectionElement.getAttributes().getNamedItem("id").getNodeValue());
        Node transactionalAttr = collectionElement.getAttributes().getNamedItem("transactional");
        boolean transactional = transactionalAttr == null ? true : Boolean.valueOf(transactionalAttr.getNodeValue());

        AdmCollection collection = new AdmCollection(model, model.getNamespace(), name, isType, (AdmEntity)containsType, factory, id, transactional);
        collection.setDocumentation(parseElementDocumentation(collectionElement, "Collection"));
        collection.setDeprecation(parseElementDeprecation(collectionElement));

        if (model.getCollection(name) ==  null) {
            model.validateTypeNameIsNotDuplicate(collection);
            try {
                model.addCollection(name, collection);
            }
            catch (EAdmException adme) {
                throw adme;
            }
            catch (Exception e) {
                throw new EAdmException(e.getMessage(), e);
            }

            factory.addType(collection);
        }

        return collection;
    }

    private final void parseCollections(AdmModel model) throws Exception {
        for (int i = 0; i < this.collectionElements.getLength(); i++) {
            Element collectionElement = (Element)this.collectionElements.item(i);
            String name = collectionElement.getAttributes().getNamedItem("name").getNodeValue();
            createCollection(model, name, collectionElement);
        }
    }

    // Checks every <type> name for duplicates before this pass builds any of them. The check is
    // case-sensitive, while getType matches ignoring case. Each type is then built, or returned as
    // already built on demand.
    private final void parseSemanticTypes(AdmModel model) throws EAdmException {

        HashSet<String> typeNames = new HashSet<String>();
        for (int i = 0; i < this.typeElements.getLength(); i++) {
            Element typeElement = (Element)this.typeElements.item(i);
            String name = typeElement.getAttributes().getNamedItem("name").getNodeValue();
            if (typeNames.contains(name)) {
                throw new EAdmException("Duplicate type name '" + name + "' defined in <types>");
            }
            typeNames.add(name);
        }

        for (int i = 0; i < this.typeElements.getLength(); i++) {
            Element typeElement = (Element)this.typeElements.item(i);
            String name = typeElement.getAttributes().getNamedItem("name").getNodeValue();
            createSemanticType(model, name, typeElement);
        }
    }

    // Checks shared <fields> names for duplicates, then builds each one under the label
    // "<fields>". No id is required, and an element without one keeps id -1, so a fieldRef can
    // later pick a position-based id. A field already added on demand by getFieldRef is not added
    // again.
    private final void parseFields(AdmModel model) throws EAdmException {
        HashSet<String> fieldNames = new HashSet<String>();
        for (int i = 0; i < this.fieldElements.getLength(); i++) {
            Element fieldElement = (Element)this.fieldElements.item(i);
            String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();
            if (fieldNames.contains(fieldName)) {
                throw new EAdmException("Duplicate field name '" + fieldName + "' defined in fields");
            }
            fieldNames.add(fieldName);
        }

        for (int i = 0; i < this.fieldElements.getLength(); i++) {
            Element fieldElement = (Element)this.fieldElements.item(i);
            String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();
            AdmField field = createField(model, "<fields>", fieldElement, false, true, (short)-1);
            if (model.getField(fieldName) == null) {
                model.addField(field);
            }
        }
    }

    // Builds one field from a <field> element inside a cycle-check frame labelled with the parent
    // and field name. The type comes from pooling when that applies to a String primitive, and
    // otherwise from getFieldType; an unresolved type is an error. Documentation, deprecation,
    // semantic type, jsonName, length, isKey, pinned and required are read from the element, with
    // isKey, pinned and required false when absent.
    @SuppressWarnings("deprecation")
    private final AdmField createField(AdmModel model, String parentElement, Element fieldElement, boolean fieldIdRequired, boolean noFidIfNotSet, short fieldPosition) throws EAdmException {

        String fieldName = fieldElement.getAttributes().getNamedItem("name").getNodeValue();
        String fieldTypeName = fieldElement.getAttributes().getNamedItem("type").getNodeValue();

        Node pooledAttribute = fieldElement.hasAttribute("poolable") ? fieldElement.getAttributes().getNamedItem("poolable") : null;
        pushFieldResolution(parentElement, fieldName, fieldTypeName);
        try {
            AdmType fieldType = null;
            boolean pooledByAttribute = pooledAttribute != null && Boolean.valueOf(pooledAttribute.getNodeValue());
            boolean pooledByDirective = model.getBooleanDirective("generateAllStringsPoolable");
            boolean pooledDisabledByAttribute = pooledAttribute != null && !Boolean.valueOf(pooledAttribute.getNodeValue());
            // Pooling is decided as in createSemanticType, but the pooled type is named after the
            // field: a String field price gets a pooled type named UtlText.toCamelCase("price",
            // true), possibly with the model's suffix. Pooling applies only when toPrimitiveType
            // gives a non-null result for the declared type. A non-String primitive fails only
            // when poolable="true" was written.
            if (pooledByAttribute || (pooledByDirective && !pooledDisabledByAttribute)) {
                AdmPrimitive type = AdmPrimitive.toPrimitiveType(fieldTypeName);
                if (type != null) {
                    if (type.getType() == AdmPrimitive.Type.String) {
                        fieldTypeName = UtlText.toCamelCase(fieldName, true);
                        // Under Always the suffix is appended. Under OnConflict it is appended
                        // when the plain name already resolves to a type that is not a pooled
                        // string and is not an allowed UUID or Currency clash, or when resolving
                        // it raised a cycle error. Resolving the name may build a type on demand,
                        // and other resolution errors are ignored. Any other policy keeps the
                        // plain name.
                        switch (model.getPooledStringFieldTypeNameSuffixPolicy()) {
                            case Always:
                                fieldTypeName += model.getPooledStringSuffix();
                                break;
                            case OnConflict:
                                try {
                                    AdmType existing = getFieldType(model, fieldTypeName);
                                    if (existing != null && !(existing instanceof AdmPooledString) && !isValidTypeNameClash(existing, fieldTypeName)) {
                                        fieldTypeName += model.getPooledStringSuffix();
                                    }
                                }
                                catch (EAdmException eadm) {
                                    if (eadm.getMessage().startsWith("Cycle")) {
                                        fieldTypeName += model.getPooledStringSuffix();
                                    }
                                }
                            default:
                        }

                        // Fields with the same pooled name share one AdmPooledString. A new one is
                        // created and registered only after the clash check against other types of
                        // that name.
                        fieldType = model.getPooledString(fieldTypeName);
                        if (fieldType == null) {
                            AdmType existing = model.getType(fieldTypeName);
                            if (existing != null && !isValidTypeNameClash(existing, fieldTypeName)) {
                                throw new EAdmException(
                                    "pooled string type name of '" + fieldTypeName +
                                    "' for field '" + fieldName +
                                    "' defined in " + parentElement +
                                    " conflicts with an already defined type '" + existing.getFullName() + "'"
                                );
                            }

                            AdmPooledString stringType = new AdmPooledString(model, model.getNamespace(), fieldTypeName);
                            model.addPooledString(stringType);
                            fieldType = stringType;
                        }
                    }
                    else if (pooledByAttribute){
                        throw new EAdmException(
                            "pooled attribute is not supported for primitive type '" + fieldTypeName +
                            "' for field '" + fieldName +
                            "' defined in " + parentElement +
                            ". 'pooled' attribute is currently only supported for String types"
                        );
                    }
                }
            }

            // fieldType is still null when pooling did not apply, for example for entities, enums,
            // arrays and unpooled primitives.
            if (fieldType == null) {
                fieldType = getFieldType(model, fieldTypeName);
            }

            if (fieldType == null) {
                throw new EAdmException("unknown type '" + fieldTypeName + "' for field '" + fieldName + "' defined in " + parentElement + "");
            }

            Node idAttr = fieldElement.getAttributes().getNamedItem("id");
            if (fieldIdRequired && idAttr == null) {
                throw new EAdmException("id attribute is required '" + fieldTypeName + "' for field '" + fieldName + "' defined in " + parentElement + "");
            }

            // Without an explicit id, the id is derived from the field's position
            AdmField field = new AdmField(model, fieldName, idAttr != null ? Short.valueOf(idAttr.getNodeValue()) : (short)(32737 - fieldPosition), fieldType);
            // For shared <fields> entries, noFidIfNotSet replaces the computed id with -1
            // (position -1 would otherwise give 32738), and getFieldRef later swaps that -1 for a
            // position-based id. An explicit id outside the short range throws
            // NumberFormatException.
            if (idAttr == null && noFidIfNotSet) {
                field.setId((short)-1);
            }
            field.setDocumentation(parseElementDocumentation(fieldElement, "Field"));
            field.setDeprecation(parseElementDeprecation(fieldElement));
            // The semantic type is looked up under fieldTypeName as it stands here. That is the
            // pooled name when pooling renamed it, otherwise the declared name, looked up without
            // "[]" for arrays.
            field.setSemanticType(getFieldSemanticType(model, fieldTypeName));

            Node jsonNameAttr = fieldElement.getAttributes().getNamedItem("jsonName");
            if (jsonNameAttr != null) {
                field.setJsonName(jsonNameAttr.getNodeValue());
            }

            // A length on a field of a pooled string owned by this model raises that pooled
            // string's length to at least this value. Fields sharing it end with the largest
            // length: 8 then 20 leaves 20, and 20 then 8 also leaves 20.
            Node lengthAttr = fieldElement.getAttributes().getNamedItem("length");
            if (lengthAttr != null) {
                int length = Integer.valueOf(lengthAttr.getNodeValue());
                field.setLength(length);
                if (fieldType instanceof AdmPooledString && fieldType.getModel() == model) {
                    AdmPooledString pooledString = (AdmPooledString)fieldType;
                    pooledString.setLength(Math.max(pooledString.getLength(), length));
                }
            }

            Node isKeyAttr = fieldElement.getAttributes().getNamedItem("isKey");
            boolean isKey = isKeyAttr == null ? false : Boolean.valueOf(isKeyAttr.getNodeValue());
            if (isKey) {
                field.setAsKey();
            }

            Node isPinnedAttr = fieldElement.getAttributes().getNamedItem("pinned");
            boolean isPinned = isPinnedAttr == null ? false : Boolean.valueOf(isPinnedAttr.getNodeValue());
            if (isPinned) {
                field.setAsPinned();
            }

            Node isRequiredAttr = fieldElement.getAttributes().getNamedItem("required");
            boolean required = isRequiredAttr == null ? false : Boolean.valueOf(isRequiredAttr.getNodeValue());
            field.setRequired(required);

            return field;
        }
        finally {
            // Runs on return and on every exception thrown after the push, so the stack and set
            // stay balanced for the next field.
            popFieldResolution();
        }
    }

    // Pushes a frame, then adds its enclosing label to the active set; a label that is already
    // present means a type is being resolved inside its own resolution. The message is built while
    // the new frame is still on the stack, so for entity A with field b of type B, whose field a
    // has type A, it ends "... -> entity 'A'.b (field of type 'B')]". The frame is popped before
    // throwing, which is why callers push outside their try.
    private void pushFieldResolution(String enclosingType, String fieldName, String fieldType) throws EAdmException {
        FieldResolutionFrame frf = new FieldResolutionFrame(enclosingType, fieldName, fieldType);
        fieldTypeStack.push(frf);

        if (!fieldCycleCheck.add(enclosingType)) {
            EAdmException cycle = new EAdmException("Cycle detected: " + fieldTypeStack.toString().replace(", ", " -> "));
            fieldTypeStack.pop();
            throw cycle;
        }
    }

    // A repeated label is rejected and popped at once, so each label sits in at most one kept
    // frame, and removing it here frees it without affecting outer frames.
    private void popFieldResolution() throws EAdmException {
        FieldResolutionFrame frf = fieldTypeStack.pop();
        fieldCycleCheck.remove(frf.enclosingType);
    }

    // Turns a <fieldRef> into a new field based on a shared field. The shared field is looked up
    // in the model. Failing that, the first <fields> entry with the same name is built on demand
    // and added, so a reference works before parseFields reaches it. The reference may set name,
    // id, jsonName, documentation, deprecation and required, each falling back to the shared
    // field. isKey and pinned come only from the reference, and length and semantic type only from
    // the shared field.
    @SuppressWarnings("deprecation")
    private final AdmField getFieldRef(AdmModel model, String parentElement, Element fieldRefElement, int fieldPosition) throws EAdmException {
        String fieldRefName = fieldRefElement.getAttributes().getNamedItem("ref").getNodeValue();
        AdmField ref = model.getField(fieldRefName);
        if (ref == null) {
            for (int i = 0; i < this.fieldElements.getLength(); i++) {
                Element fieldElement = (Element)this.fieldElements.item(i);
                Node nameAttr = fieldElement.getAttributes().getNamedItem("name");
                String name = nameAttr == null ? null : nameAttr.getNodeValue();
                if (fieldRefName.equals(name)) {
                    // Building on demand uses noFidIfNotSet, so an entry without an id gets -1
                    // here just as it does in parseFields.
                    ref = createField(model, parentElement, fieldElement, false, true, (short)i);
                    model.addField(ref);
                    break;
                }
            }
            if (ref == null) {
                throw new EAdmException("Referenced '" + fieldRefName + "' in '" + parentElement + " not found in <fields> or import");
            }
        }

        Node nameAttr = fieldRefElement.getAttributes().getNamedItem("name");
        String name = nameAttr == null ? ref.getName() :  nameAttr.getNodeValue();
        Node idAttr = fieldRefElement.getAttributes().getNamedItem("id");
        // An id of -1, whether it comes from the shared field or is written on the reference, is
        // replaced with 32737 minus the position, so a fieldRef at position 4 gets 32733.
        short id = idAttr == null ? ref.getId() : Short.valueOf(idAttr.getNodeValue());
        if (id == -1) {
            id = (short)(32737 - fieldPosition);
        }

        AdmField field = new AdmField(model, name, id, ref.getType());
        Node jsonNameAttr = fieldRefElement.getAttributes().getNamedItem("jsonName");
        field.setJsonName(jsonNameAttr == null ? ref.getJsonName() : jsonNameAttr.getNodeValue());

        if (ref.getLength() > 0) {
            field.setLength(ref.getLength());
        }

        AdmDocumentation doc = parseElementDocumentation(fieldRefElement, "Field");
        field.setDocumentation(doc == null ? ref.getDocumentation() : doc);

        AdmDeprecation deprecation = parseElementDeprecation(fieldRefElement);
        field.setDeprecation(deprecation == null ? ref.getDeprecation() : deprecation);

        field.setSemanticType(ref.getSemanticType());

        Node isKeyAttr = fieldRefElement.getAttributes().getNamedItem("isKey");
        boolean isKey = isKeyAttr == null ? false : Boolean.valueOf(isKeyAttr.getNodeValue());
        if (isKey) {
            field.setAsKey();
        }

        Node isPinnedAttr = fieldRefElement.getAttributes().getNamedItem("pinned");
        boolean isPinned = isPinnedAttr == null ? false : Boolean.valueOf(isPinnedAttr.getNodeValue());
        if (isPinned) {
            field.setAsPinned();
        }

        Node isRequiredAttr = fieldRefElement.getAttributes().getNamedItem("required");
        boolean required = isRequiredAttr == null ? ref.isRequired() : Boolean.valueOf(isRequiredAttr.getNodeValue());
        field.setRequired(required);

        return field;
     }
    /**
     * Parses the given model file and returns it.
     * @param modelFile
     * @param modelsDir if not null, used to resolve any models references relative to
     * @param namespace to override the model namespace
     * @param directives to override/add the directives
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(File modelFile, File modelsDir, String namespace, Map<String, String> directives) throws EAdmException {
        // The file is converted to a URL through its URI. A conversion failure becomes an
        // EAdmException, and a null file is an IllegalArgumentException rather than an
        // EAdmException.
        if (modelFile == null) {
            throw new IllegalArgumentException("file cannot be null");
        }

        try {
            return parse(modelFile.toURI().toURL(), modelsDir, namespace, directives);
        } catch (MalformedURLException e) {
            throw new EAdmException("Error parsing model: " + e.getMessage(), e);
        }
    }

    /**
     * Parses the given model uri and returns it.
     * @param modelURL
     * @param modelsDir if not null, used to resolve any models references relative to
     * @param namespace to override the model namespace
     * @param directives to override/add the directives
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(URL modelURL, File modelsDir, String namespace, Map<String, String> directives) throws EAdmException {
        // Passes no parse context, so the document is read by the schema-validating
        // DocumentBuilder whose error handler can abort the parse.
        return parse(modelURL, modelsDir, namespace, directives, null);
    }

    /**
     * Parses the given model uri, reading it through the given parse context, and returns it.
     * @param modelURL
     * @param modelsDir if not null, used to resolve any models references relative to
     * @param namespace to override the model namespace
     * @param parseContext the context supplying the model source, may be null
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(URL modelURL, File modelsDir, String namespace, AdmParseContext parseContext) throws EAdmException {
        // Passes no extra directives. With a non-null parseContext the document is read through
        // AdmExtendedDOMBuilder; with null, the schema-validating DocumentBuilder path is used.
        return parse(modelURL, modelsDir, namespace, null, parseContext);
    }

    // The central entry point: it builds the parser, which reads the document, then creates the
    // model, attaches the document and its documentation, merges directives and runs the passes.
    // Order matters. Directives are set before pooling reads generateAllStringsPoolable, imports
    // are added before any type is resolved, and factories exist before any message, entity or
    // collection looks one up. Types from later sections can still be referenced earlier, because
    // getType builds them on demand.
    @SuppressWarnings("deprecation")
    private final static AdmModel parse(URL modelURL, File modelsDir, String namespace, Map<String, String> directives, AdmParseContext parseContext) throws EAdmException {

        if (modelURL == null) {
            throw new IllegalArgumentException("file cannot be null");
        }

        try {
            AdmXMLParser parser = new AdmXMLParser(modelURL, modelsDir, parseContext);

            // Both attributes come from the first <model> element. A document without one fails
            // here with NullPointerException, which the catch below wraps.
            Node nsAttr = parser.doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("namespace");
            Node nameAttr = parser.doc.getElementsByTagName("model").item(0).getAttributes().getNamedItem("name");

            String name;
            if (nameAttr != null) {
                name =  UtlText.toCamelCase(nameAttr.getNodeValue(), true);
            }
            else {
                // Without a name attribute, the model is named after the URL's file name up to its
                // first dot, with no camel-casing, so /models/orders.v2.xml gives "orders".
                // Backslashes are turned into slashes first so that the last-slash search also
                // works on such paths.
                String path = modelURL.getPath();
                path = path.replace('\\', '/');
                int lastSlash = path.lastIndexOf('/');
                if (lastSlash != -1) {
                    path = path.substring(lastSlash + 1);
                }

                name = path.indexOf(".") == -1 ? path : path.substring(0, path.indexOf("."));
            }

            // An explicit namespace argument wins over the namespace attribute; with neither, the
            // model gets a null namespace.
            AdmModel model = new AdmModel(
                                namespace != null ? namespace : nsAttr != null ? nsAttr.getNodeValue() : null,
                                name
                            );

            model.setModelDocument(parser.doc);
            model.setDocumentation(parser.parseElementDocumentation((Element)parser.doc.getElementsByTagName("model").item(0), "Model"));

            Map<String, String> modelDirectives = parser.parseDirectives();
            // Caller directives are laid over the document's, so a name given both ways takes the
            // caller's value.
            if (directives != null) {
                modelDirectives.putAll(directives);
            }
            model.setDirectives(modelDirectives);

            parser.parseImports(model);
            parser.parseFactories(model);
            parser.parseEnumerations(model);
            parser.parseFields(model);
            parser.parseSemanticTypes(model);
            parser.parseMessages(model);
            parser.parseEntities(model);
            parser.parseCollections(model);

            return model;
        }
        catch (Exception e) {
            // EAdmExceptions, including those from nested import parses, pass through unchanged.
            // Anything else, such as an I/O, XML or number-format failure, is wrapped once with
            // its message.
            if (e instanceof EAdmException) throw (EAdmException)e;
            throw new EAdmException("Error parsing model: " + e.getMessage(), e);
        }
    }

    /**
     * Parses the given model file and returns it.
     * @param modelFile
     * @param modelsDir if not null, used to resolve any models references relative to
     * @param namespace to override the model namespace
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(File modelFile, File modelsDir, String namespace) throws EAdmException {
        return parse(modelFile, modelsDir, namespace, null);
    }

    /**
     * Parses the given model uri and returns it.
     * @param modelURL
     * @param modelsDir if not null, used to resolve any models references relative to
     * @param namespace to override the model namespace
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(URL modelURL, File modelsDir, String namespace) throws EAdmException {
        return parse(modelURL, modelsDir, namespace, (Map<String, String>)null);
    }

    /**
     * Parses the given model file and returns it.
     * @param modelFile
     * @param namespace to override the model namespace
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(File modelFile, String namespace) throws EAdmException {
        // Passes no modelsDir, so imports resolve only as absolute paths, classpath resources,
        // absolute URLs or paths next to the model.
        return parse(modelFile, null, namespace);
    }

    /**
     * Parses the given model uri and returns it.
     * @param modelURL
     * @param namespace to override the model namespace
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(URL modelURL, String namespace) throws EAdmException {
        return parse(modelURL, null, namespace);
    }

    /**
     * Parses the given model file and returns it.
     * @param modelFile
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(File modelFile) throws EAdmException {
        // Passes a null namespace, so the model takes the namespace attribute of its document.
        return parse(modelFile, null);
    }

    /**
     * Parses the given model uri and returns it.
     * @param modelURL
     * @return the parsed model
     * @throws EAdmException
     */
    public final static AdmModel parse(URL modelURL) throws EAdmException {
        return parse(modelURL, null);
    }

    // Only the UUID and Currency primitives may share a name with a pooled string type. Every
    // other existing type, primitive or not, counts as a conflict.
    private final boolean isValidTypeNameClash(AdmType existing, String typeName) {
        if (existing instanceof AdmPrimitive) {
            switch(((AdmPrimitive)existing).getType()) {
                case UUID: return true;
                case Currency: return true;
                default: return false;
            }
        }

        return false;
    }

    // A "this." prefix is replaced by the namespace while the dot is kept, because substring(4)
    // starts at the dot: "this.Order" in namespace app.orders becomes "app.orders.Order". Any
    // other name is returned unchanged.
    private final String substituteThisNamespace(String name, String namespace) {
        if (name.startsWith("this.")) {
            return namespace + name.substring(4);
        }

        return name;
    }

}
