package com.prilavia.adm;

import com.prilavia.util.UtlThrowable;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.LinkedList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

final class AdmExtendedDOMBuilder {
  /**
   * Key under which each element stores its AdmCodeSource as DOM user data.
   */
  public static final String SRC_INFO = "srcInfo"; 

  /**
   * Reads the specified ADM XML file and converts it into a w3c dom document.
   * 
   * @param xmlUrl
   *        The xml file location.
   * @param xmlSchema
   *        The xml schema for validating the xml file
   * @param errorStream
   *        A stream for outputting errors (not used)
   * @param parseContext
   *        The source file interpreter for XML
   * 
   * @return The parsed document
   * 
   * @throws SAXException
   *         Thrown if there is a SAX error while loading the specified ADM file.
   * @throws IOException
   *         Thrown if there is an error reading the input file
   * @throws EAdmException
   *         Thrown if the validating parser cannot be set up or the file has parse errors
   */
  public static Document readXML(URL xmlUrl, String xmlSchema, PrintStream errorStream, AdmParseContext parseContext)
      throws EAdmException, SAXException, IOException {
    SAXParser parser;
    Document doc;
    InputStream schemaIs;
    try {
      // create schema factory
      schemaIs = AdmExtendedDOMBuilder.class.getResourceAsStream(xmlSchema);
      SchemaFactory schemaFactory = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
      Schema schema = schemaFactory.newSchema(new StreamSource(schemaIs));

      // take advantage of the Java XML validation parser
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // Namespace awareness is needed for schema validation and so startElement receives a
      // namespace URI for createElementNS.
      factory.setNamespaceAware(true);
      factory.setSchema(schema);
      // don't resolve external entities
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser = factory.newSAXParser();

      // setup document builder
      DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
      docBuilderFactory.setNamespaceAware(true);
      docBuilderFactory.setIgnoringComments(false);
      docBuilderFactory.setIgnoringElementContentWhitespace(false);
      DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
      doc = docBuilder.newDocument();
    } catch (Exception e) {
      EAdmException adme = new EAdmException("Failed to setup a schema validating XML parser for " + xmlUrl + " ["
          + UtlThrowable.prepareStackTrace(e) + "]", e);
      throw adme;
    }

    // parse and return document
    ParseHandler handler = new ParseHandler(xmlUrl, doc);
    // Without the lexical handler the parser never calls comment(), and XML comments would be
    // missing from the document.
    parser.setProperty("http://xml.org/sax/properties/lexical-handler", handler);

    InputStream inputIs = null;
    if (parseContext != null) {
      // A parse context supplies the source content; without one the URL is opened directly.
      inputIs = new BufferedInputStream(parseContext.getSourceFile(xmlUrl).getInputStream());
    } else {
      inputIs = xmlUrl.openStream();
    }
    // The schema stream stays open until parsing ends and both streams are closed even when
    // parsing throws.
    try {
      parser.parse(inputIs, handler);
    } finally {
      inputIs.close();
      if (schemaIs != null) {
        schemaIs.close();
      }
    }
    // Errors are collected by the handler instead of thrown, so one failure reports every error
    // found; warnings alone never set abort and still return the document.
    if (handler.abort) {
      throw new EAdmException("Error parsing ' " + xmlUrl + "': " + handler.errors);
    }
    return doc;
  }

  /**
   * Gets the code source associated with the supplied node
   * 
   * @param node
   *        The node
   * @return The associated code source if any.
   */
  public static final AdmCodeSource getCodeSource(Node node) {
    if (node == null) {
      throw new IllegalArgumentException("'node' cannot be null");
    }

    AdmCodeSource retVal = null;
    if (node instanceof Element) {
      retVal = (AdmCodeSource) ((Element)node).getUserData(SRC_INFO);
    } else {

      Node parent = null;
      if (node instanceof Attr) {
        parent = ((Attr) node).getOwnerElement();
      } else {
        parent = node.getParentNode();
      }

      if (parent != null) {
        retVal = getCodeSource(parent);
      }
    }
    return retVal;
  }

  /**
   * Manages parsing an XML doc into an existing document.
   * 
   * @see Document
   * 
   */
  private static class ParseHandler extends DefaultHandler2 {
    boolean abort;
    int errorCount=0;
    String errors = "";

    private Locator locator;
    private final LinkedList<Element> elementStack = new LinkedList<Element>();
    private final StringBuilder textBuffer = new StringBuilder();
    private final Document document;
    private final URL xmlUrl;

    /**
     * Creates a new ParseHandler.
     * 
     * @param xmlUrl
     *          The file being parsed
     * @param document
     *          The document to populate
     */
    public ParseHandler(URL xmlUrl, Document document) {
      if (document == null) {
        throw new IllegalArgumentException("'document' cannot be null");
      }
      this.document = document;
      if (xmlUrl == null) {
        throw new IllegalArgumentException("'xmlUrl' cannot be null");
      }
      this.xmlUrl = xmlUrl;
    }

    @Override
    public void setDocumentLocator(Locator locator) {
      this.locator = locator;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
      // Buffered text is flushed to the innermost open element before a child starts, so it
      // precedes that child in document order.
      addTextIfNeeded();
      Element el = document.createElementNS(uri, qName);
      for (int i = 0; i < attributes.getLength(); i++) {
        // Attributes are copied by qualified name with setAttribute, so they get no namespace URI
        // in the DOM.
        el.setAttribute(attributes.getQName(i), attributes.getValue(i));
      }
      // The location is whatever the locator reports when the start tag is delivered.
      el.setUserData(SRC_INFO, new AdmCodeSource(xmlUrl, locator.getLineNumber(), locator.getColumnNumber()), null);
      // The head of the stack is always the innermost open element; push, peek and getFirst all
      // use the head.
      elementStack.push(el);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
      addTextIfNeeded();
      // An element is attached to its parent only when it closes, after its own text and children
      // are in place.
      Element closedEl = elementStack.pop();
      // An empty stack means the root just closed.
      if (elementStack.isEmpty()) { // No more parents -- attach to the document
        document.appendChild(closedEl);
      } else {
        Element parentEl = elementStack.peek();
        parentEl.appendChild(closedEl);
      }
    }

    @Override
    public void comment(char[] ch, int start, int length) throws SAXException {
      Comment c = document.createComment(new String(ch, start, length));
      if (elementStack.size() > 0) {
        // Comments go into the innermost open element, or onto the document when outside the root.
        elementStack.getFirst().appendChild(c);        
      } else {
        document.appendChild(c);        
      }
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
      textBuffer.append(ch, start, length);
    }

    @Override
    public final void error(SAXParseException e) {
      String message = toString(e, "ERROR");
      String exMessage = e.getMessage();
      // The generic cvc-elt.1 message for a 'model' root is replaced with a hint about its target
      // namespace.
      if (exMessage.contains("cvc-elt.1: Cannot find the declaration of element 'model'")) {
        message = "[ERROR] (line " + e.getLineNumber() + "," + e.getColumnNumber()+ ") " + ": Element 'model' has incorrect 'xmlns' attribute (W3C cvc-elt.1). Ensure that model's target XML namespace is as required by ADM XSD schema.";
      }

      System.out.println("..." + message);
      errorCount++;
      errors = errors.concat("\n" + errorCount + ".) " + message);
      // Only errors and fatal errors set abort; warnings are counted and listed but never abort.
      abort = true;
    }

    @Override
    public final void fatalError(SAXParseException e) {
      String message = toString(e, "FATAL");
      System.out.println("..." + message);
      errorCount++;
      errors = errors.concat("\n" + errorCount + ".) " + message);
      abort = true;

    }

    @Override
    public final void warning(SAXParseException e) {
      String message = toString(e, "WARN");
      System.out.println("..." + message);
      errorCount++;
      errors = errors.concat("\n" + errorCount + ".) " + message);
    }

    private String toString(SAXParseException e, String severity) {
      return new StringBuilder().append("[").append(severity).append("] (").append("line ").append(e.getLineNumber())
          .append(",").append(e.getColumnNumber()).append(") : ").append(e.getMessage()).toString();
    }

    private void addTextIfNeeded() {
      if (textBuffer.length() > 0) {
        final Element el = elementStack.peek();
        final Node textNode = document.createTextNode(textBuffer.toString());
        el.appendChild(textNode);
        textBuffer.delete(0, textBuffer.length());
      }
    }
  }
}
