/*
 * Starts an interactive command shell for ADM models and plugs its commands into it. The main
 * method builds an AdmTool, whose constructor registers the annotated inner command classes with
 * the shared InteractiveTool, and then hands control to that tool. The hidden convert command
 * reads ADM XML files and writes each model back out in the 1.8 model layout. Conversion goes from
 * execute, which decides between single-file and directory mode, to convertModel, which parses the
 * file, and on to writeModelTo18, which prints the XML line by line.
 */
package com.prilavia.tools;

import com.prilavia.adm.AdmCollection;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmEnumeration;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmPooledString;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.AnnotatedCommand;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Utility commands for working with ADMs
 *
 */
public class AdmTool {
	/**
	 * Field initializers run before the constructor body, so this tool already exists when the
	 * constructor registers commands into it.
	 */
	private final InteractiveTool tool = new InteractiveTool(
		"ADM Interactive Tool",
		null,
		ManifestProductInfo.loadProductInfo("nvx-rumi-adm")
	);

	/**
	 * Command to convert a model to various different version. Currently only converting to 1.8 is supported
	 */
	@AnnotatedCommand.Command(keywords = "convert", hidden = true, description = "Converts a model to different model version")
	public class ModelConvert extends AnnotatedCommand {
		@Option(shortForm = 't', longForm = "targetVersion", validOptions = "1.8", required = true, description = "The target version to convert to")
		String targetVersion = null;
		@Argument(name = "input", position = 0, description = "The model to convert or directory containing models to convert")
		File source = null;
		@Argument(name = "output", position = 1, description = "The target model file or target directory to write the converted models")
		File target = null;

		@Override
		public void execute() throws Exception {
			// In directory mode every matching file keeps its name under the target. For example,
			// models/a.xml becomes out/a.xml, and models/b.txt is skipped.
			if (source.isDirectory()) {
				if (target.isFile()) {
					throw new IllegalArgumentException("Output must be a directory if input is a directory: " + target);
				}

				// Only direct children are listed, so subdirectories are not searched. The suffix
				// check is case-sensitive.
				for (File sourceFile : source.listFiles()) {
					if (sourceFile.getName().endsWith(".xml")) {
						convertModel(sourceFile, new File(target, sourceFile.getName()), targetVersion);
					}
				}
			} else {
				// If the target is an existing directory, the output keeps the input's file name
				// inside it. Otherwise the target path is used as the output file itself.
				if (target.isDirectory()) {
					convertModel(source, new File(target, source.getName()), targetVersion);
				} else {
					convertModel(source, target, targetVersion);
				}
			}

		}

		/**
		 * Parses the file first and only then checks the version, so a version other than 1.8
		 * throws after parsing.
		 */
		private void convertModel(File input, File output, String targetVersion) throws EAdmException, IOException {
			AdmModel model = AdmXMLParser.parse(input);

			if (targetVersion.equals("1.8")) {
				writeModelTo18(model, output);
			} else {
				throw new IllegalArgumentException("Unsupported target version: " + targetVersion);
			}
		}

		public void writeModelTo18(AdmModel model, File target) throws IOException {
			// FileWriter replaces any existing file at the target path.
			PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(target)));
			pw.println("<?xml version=\"1.0\"?>");
			// The root element repeats the model's namespace as an attribute.
			pw.println("<model xmlns=\"http://www.modelvendor.example\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" namespace=\"" + model.getNamespace() + "\">");
			Document document = model.getModelDocument();
			// Imports are read from the parsed DOM rather than from the model objects. The search
			// covers every descendant in document order, and each import element is expected to
			// have a model attribute.
			NodeList imports = document.getElementsByTagName("import");
			for (int i = 0; i < imports.getLength(); i++) {
				Element importElement = (Element) imports.item(i);
				pw.println("    <import model=\"" + importElement.getAttributes().getNamedItem("model").getNodeValue() + "\"/>");
			}
			pw.println("  <factories>");
			for (AdmFactory factory : model.getFactories()) {
				pw.println("    <factory name=\"" + factory.getName() + "\" id=\"" + factory.getId() + "\"/>");
			}
			pw.println("  </factories>");
			pw.println("  <enumerations>");
			for (AdmEnumeration e : model.getEnumerations()) {
				pw.println("    <enum name=\"" + e.getName() + "\" type=\"" + AdmEnumeration.CodeType.toIDLEnumType(e.getCodeType()) + "\">");
				Iterator<AdmEnumeration.ConstEntry> consts = e.constIterator();
				while (consts.hasNext()) {
					AdmEnumeration.ConstEntry c = consts.next();
					// A constant is written with its code when it has one and with its numeric
					// value otherwise.
					if (c.code != null) {
						pw.println("      <const name=\"" + c.name + "\" value=\"" + c.code + "\"/>");
					} else {
						pw.println("      <const name=\"" + c.name + "\" value=\"" + c.value + "\"/>");
					}
				}
				pw.println("    </enum>");
			}
			pw.println("  </enumerations>");
			pw.println("  <messages>");
			for (AdmMessage m : model.getMessages()) {
				pw.println("    <message name=\"" + m.getName() + "\" factoryid=\"" + m.getFactory().getId() + "\" id=\"" + m.getId() + "\">");
				for (AdmField f : m.fields().values()) {
					// A field whose type is a pooled string is written as plain String. That is
					// the case when the model has a pooled string under the type's full name or
					// the type is an AdmPooledString. Any other type is written by its name
					// qualified against this model.
					if (model.getPooledString(f.getType().getFullName()) != null || f.getType() instanceof AdmPooledString) {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"String\" id=\"" + f.getId() + "\"/>");
					} else {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model) + "\" id=\"" + f.getId() + "\"/>");
					}
				}
				pw.println("    </message>");
			}
			pw.println("  </messages>");
			pw.println("  <entities>");
			for (AdmEntity e : model.getEntities()) {
				// The asField attribute appears only for embedded entities and is left out for all
				// others.
				pw.println("    <entity name=\"" + e.getName() + "\" factoryid=\"" + e.getFactory().getId() + "\" id=\"" + e.getId() + "\"" + (e.isEmbedded() ? " asField=\"true\"" : "") + ">");
				for (AdmField f : e.fields().values()) {
					if (model.getPooledString(f.getType().getFullName()) != null || f.getType() instanceof AdmPooledString) {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"String\" id=\"" + f.getId() + "\"/>");
					} else {
						pw.println("      <field name=\"" + f.getName() + "\" type=\"" + f.getType().getQualifiedName(model) + "\" id=\"" + f.getId() + "\"/>");
					}
				}
				pw.println("    </entity>");
			}
			pw.println("  </entities>");
			pw.println("  <collections>");
			for (AdmCollection c : model.getCollections()) {
				// The is attribute holds the enum constant name of the collection type, and the of
				// attribute holds the qualified name of the contained type.
				pw.println("    <collection name=\"" + c.getName() + "\" is=\"" + c.getType().name() + "\" of=\"" + c.getContains().getQualifiedName(model) + "\" factoryid=\"" + c.getFactory().getId() + "\" id=\"" + c.getId() + "\"/>");
			}
			pw.println("  </collections>");
			pw.println("</model>");
			pw.flush();
			pw.close();
		}
	}

	/**
	 * Registration reads the command annotations on this instance's inner classes, so the inner
	 * classes can only be built with an enclosing AdmTool.
	 */
	private AdmTool() throws Exception {
		tool.registerAnnotatedCommands(this);
	}

	private final void run() throws Exception {
		// The thread is named before the tool takes over the calling thread.
		Thread.currentThread().setName("X-AdmTool");
		tool.run();
	}

	// entry point
	public static void main(String[] args) {
		// Any Throwable, including errors, is printed and swallowed, so main then returns
		// normally.
		try {
			new AdmTool().run();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
