/*
 * Exercises AdmXMLParser against XML model files stored beside this class and checks what the
 * parsed AdmModel holds, both straight after parsing and after validateModel. Most tests take one
 * path: parseModel resolves a file name to a classpath resource and parses it with the source
 * directory computed once in setup. Then validateModel fills a StringBuilder with a summary and
 * returns false on problems. The test then asserts on types, fields, factories, deprecation,
 * documentation and directives looked up by name. A few tests call AdmXMLParser.parse directly
 * with a directive map to see how directives change field types and sort results, and error tests
 * expect either an EAdmException from parsing or a false validation result carrying a fixed
 * substring.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmCollection;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmEnumeration;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmFactoryType;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmGenerator;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmPooledString;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Test class; verbose(), which gates printing of expected errors, and getProjectBaseDirectory come
 * from UnitTest.
 */
public class AdmXMLParserTest extends UnitTest {
	/**
	 * Canonical test source directory shared by every test; it stays null until setup runs, and
	 * parseModel hands it to the parser as the second argument.
	 */
	private static File testSoureDir = null;

	/**
	 * Runs once before any test in the class, so every parseModel call sees the same directory; if
	 * canonicalizing throws IOException, no test in the class runs.
	 */
	@BeforeClass
	public static void setup() throws IOException {
		// Builds the package path under test/java, so com.prilavia.adm.test.unit becomes
		// test/java/com/prilavia/adm/test/unit. The path is made canonical once here and passed to
		// every parseModel call.
		testSoureDir = new File(UnitTest.getProjectBaseDirectory(),
				"test/java/" + AdmXMLParserTest.class.getPackage().getName().replace(".", "/")).getCanonicalFile();
	}

	/**
	 * Parses the full model and requires validation to pass; it also pins that a model declaring
	 * no default factory reports null rather than picking one of its factories.
	 */
	@SuppressWarnings("static-method")
	@Test
	public void testFullModelParse() throws IOException, EAdmException {
		AdmModel model = parseModel("full_model.xml");
		StringBuilder sb = new StringBuilder();
		// validateModel appends its findings to sb and returns false on failure, so the summary
		// ends up in the assertion message.
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}
		// Contrast with testModelDefaultFactory and testDefaultFactoryId, where the default
		// factory must be present with id 1.
		Assert.assertNull("Default factory should be null in model", model.getDefaultFactory());
	}

	@SuppressWarnings("deprecation")
	@Test
	public void testModelFieldOrdering() throws IOException, EAdmException {
		AdmModel model = parseModel("full_model.xml");
		for (AdmEntity entity : model.getEntities()) {
		    for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
	            verifyFieldSort(entity, policy);
		    }
		}
        // Messages are iterated as AdmEntity, so verifyFieldSort applies the same rules to them as
        // to entities.
        for (AdmEntity entity : model.getMessages()) {
            for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
                verifyFieldSort(entity, policy);
            }
        }
        // apexStyle and generateAllStringsPoolable are passed as string values; the model built
        // under them is sorted and checked again, because directives can change the parsed field
        // types.
        Map<String, String> apexDirectives = new HashMap<String, String>();
        apexDirectives.put("apexStyle", "true");
        apexDirectives.put("generateAllStringsPoolable", "true");
        // Direct parse call with four arguments, passing no source directory and the directive
        // map, unlike parseModel.
        model = AdmXMLParser.parse(getClass().getResource("full_model.xml"), null, null, apexDirectives);
        for (AdmEntity entity : model.getEntities()) {
            for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
                verifyFieldSort(entity, policy);
            }
        }
        for (AdmEntity entity : model.getMessages()) {
            for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
                verifyFieldSort(entity, policy);
            }
        }
        model = AdmXMLParser.parse(getClass().getResource("testFieldComparator.xml"), null, null, apexDirectives);
        // The loops below run on the testFieldComparator.xml model as parsed by parseModel,
        // without directives.
        model = parseModel("testFieldComparator.xml");
        for (AdmEntity entity : model.getEntities()) {
            for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
                verifyFieldSort(entity, policy);
            }
        }
        for (AdmEntity entity : model.getMessages()) {
            for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
                verifyFieldSort(entity, policy);
            }
        }
	}

    /**
     * Copies an entity's fields into a list, sorts it with the given policy and checks that
     * policy's rule on the result. Only neighbouring pairs are compared, which is enough for a
     * partition rule because it fails as soon as any pair goes from false to true; for example
     * fixed-length flags true, true, false, true fail at the last pair. Any Throwable, including
     * the AssertionError from a failed check, is caught, the model is dumped and a
     * RuntimeException naming the entity is thrown with the original as cause.
     */
    private final static void verifyFieldSort(AdmEntity entity, AdmEntity.FieldOrderingPolicy policy) {
        try {
            // Sorting works on a fresh list so that entity.fields().values() keeps its own order
            // as the reference for the AsBuilt case.
            ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());
            AdmGenerator.sortFields(policy, fields);
            Iterator<AdmField> sorted = fields.iterator();
            // A policy value with no case below leaves the switch without any assertion.
            switch (policy) {
                // AsBuilt must keep the map's iteration order: at each position the sorted element
                // must be the very same object (assertSame) as the one at that position in
                // entity.fields().values().
                case AsBuilt: {
                    for (AdmField field : entity.fields().values()) {
                        AdmField next = sorted.next();
                        Assert.assertSame("Expected sorted field to be '" + field + "' but was '" + next + "' with ordering policy of " + policy, field, next);
                    }
                    break;
                }   
                // Ids must strictly increase, so two fields sharing an id fail; for example ids 1,
                // 4, 4 fail on the second 4, while 1, 4, 7 pass.
                case ByFieldId: {
                    AdmField last = null;
                    while (sorted.hasNext()) {
                        AdmField next = sorted.next();
                        if (last != null) {
                            Assert.assertTrue("Detected field sorted by id out of order field '" + last + "' was before '" + next + "'!", last.getId() < next.getId());
                        }
                        last = next;
                    }
                    break;
                }
                // Only the split is checked: every fixed-length field must come before every
                // non-fixed-length one, and order inside each group is not checked.
                case FixedLengthFirst: {
                    AdmField last = null;
                    while (sorted.hasNext()) {
                        AdmField next = sorted.next();
                        if (last != null) {
                            if (!last.isFixedLength() && next.isFixedLength()) {
                                Assert.fail("Detected fixed length field after a non fixed length field: '" + last + "' was before '" + next + "' with a field ordering policy of FixedLengthFirst!");
                            }
                        }
                        last = next;
                    }
                    break;
                }
                // Two separate splits are checked over the whole list: pinned before unpinned, and
                // fixed-length before non-fixed-length. For example a pinned variable-length field
                // followed by an unpinned fixed-length one passes the pinned rule but fails the
                // fixed-length rule.
                case OptimizeForSpeed: {
                    AdmField last = null;
                    while (sorted.hasNext()) {
                        AdmField next = sorted.next();
                        if (last != null) {
                            if (!last.isPinned() && next.isPinned()) {
                                Assert.fail("Detected pinned field after a non pinned field: '" + last + "' was before '" + next + "' with a field ordering policy of FixedLengthFirst!");
                            }
                            if (!last.isFixedLength() && next.isFixedLength()) {
                                Assert.fail("Detected fixed length field after a non fixed length field: '" + last + "' was before '" + next + "' with a field ordering policy of FixedLengthFirst!");
                            }
                        }
                        last = next;
                    }
                    break;
                }
            }
        }
        catch (Throwable t) {
            // Prints the model's state before the wrapped exception is thrown, so the failing
            // layout can be inspected; the output format is up to AdmModel.
            entity.getModel().dump();
            throw new RuntimeException("Failed to sort fields for entity: " + entity + ": " + t.getMessage(), t); 
        }
    }		

	/**
	 * Parses a model whose field references resolve through an import and only requires validation
	 * to pass.
	 */
	@SuppressWarnings("static-method")
	@Test
	public void testFieldRefImports() throws IOException, EAdmException {
		AdmModel model = parseModel("test_imported_fieldrefs.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}
	}

	@Test
	public void testMessageFieldInlining() throws IOException, EAdmException {
		AdmModel model = parseModel("test_inlined_field.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		// getType accepts both qualified names and a plain local name; each cast throws
		// ClassCastException if the named type is not an AdmMessage.
		AdmMessage importedMessage = (AdmMessage) model.getType("com.prilavia.adm.test.unit.Message");
		AdmMessage importedImportingMessage = (AdmMessage) model.getType("com.prilavia.importingmodel.ImportingMessage");
		AdmMessage localMessage = (AdmMessage) model.getType("Message");
		// getMessage looks the message up by local name directly, so no cast is needed.
		AdmMessage inliningMessage = model.getMessage("InliningMessage");

		assertHasFields(importedMessage, inliningMessage);
		assertHasFields(importedImportingMessage, inliningMessage);
		assertHasFields(localMessage, inliningMessage);

		// intField must come out key and pinned but not required, longField required but neither
		// pinned nor key; the same pattern is asserted for both entity inlining tests.
		Assert.assertTrue("intField should be key", inliningMessage.getField("intField").isKey());
		Assert.assertTrue("intField should be pinned", inliningMessage.getField("intField").isPinned());
		Assert.assertFalse("intField should not be required", inliningMessage.getField("intField").isRequired());
		Assert.assertTrue("longField should be required", inliningMessage.getField("longField").isRequired());
		Assert.assertFalse("longField should not be pinned", inliningMessage.getField("longField").isPinned());
		Assert.assertFalse("longField should not be key", inliningMessage.getField("longField").isKey());
	}

	@Test
	public void testEntityFieldInlining() throws IOException, EAdmException {
		AdmModel model = parseModel("test_inlined_field.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		// The three source lookups use the same naming pattern as the message test: full name in
		// this package, full name in the importing model, and plain local name.
		AdmEntity importedEnitity = (AdmEntity) model.getType("com.prilavia.adm.test.unit.Child2");
		AdmEntity importedImportingEntity = (AdmEntity) model.getType("com.prilavia.importingmodel.ImportingChild2");
		AdmEntity localEntity = (AdmEntity) model.getType("Child2");
		AdmEntity inliningEntity = (AdmEntity) model.getType("InliningChild1");
		assertHasFields(importedEnitity, inliningEntity);
		assertHasFields(importedImportingEntity, inliningEntity);
		assertHasFields(localEntity, inliningEntity);

		Assert.assertTrue("intField should be key", inliningEntity.getField("intField").isKey());
		Assert.assertTrue("intField should be pinned", inliningEntity.getField("intField").isPinned());
		Assert.assertFalse("intField should not be required", inliningEntity.getField("intField").isRequired());
		Assert.assertTrue("longField should be required", inliningEntity.getField("longField").isRequired());
		Assert.assertFalse("longField should not be pinned", inliningEntity.getField("longField").isPinned());
		Assert.assertFalse("longField should not be key", inliningEntity.getField("longField").isKey());
	}

	@Test
	public void testEmbeddedEntityFieldInlining() throws IOException, EAdmException {
		AdmModel model = parseModel("test_inlined_field.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmEntity importedEnitity = (AdmEntity) model.getType("com.prilavia.adm.test.unit.Child2");
		AdmEntity importedImportingEntity = (AdmEntity) model.getType("com.prilavia.importingmodel.ImportingChild2");
		AdmEntity localEntity = (AdmEntity) model.getType("Child2");
		AdmEntity inliningEntity = (AdmEntity) model.getType("InliningChild2");
		assertHasFields(importedEnitity, inliningEntity);
		assertHasFields(importedImportingEntity, inliningEntity);
		assertHasFields(localEntity, inliningEntity);

		Assert.assertTrue("intField should be key", inliningEntity.getField("intField").isKey());
		Assert.assertTrue("intField should be pinned", inliningEntity.getField("intField").isPinned());
		Assert.assertFalse("intField should not be required", inliningEntity.getField("intField").isRequired());
		Assert.assertTrue("longField should be required", inliningEntity.getField("longField").isRequired());
		Assert.assertFalse("longField should not be pinned", inliningEntity.getField("longField").isPinned());
		Assert.assertFalse("longField should not be key", inliningEntity.getField("longField").isKey());
	}

	/**
	 * Compares only the sets of field names: the inliner may hold extra fields, and field types or
	 * attributes are not compared. A source with no fields always passes.
	 */
	private void assertHasFields(AdmEntity inlined, AdmEntity inliner) {
		Assert.assertTrue(inliner.getName() + " is missing fields of " + inlined.getName(),
				inliner.fields().keySet().containsAll(inlined.fields().keySet()));
	}

	@Test
	public void testCyclicFieldError() throws IOException {
		// Parsing must throw EAdmException; Assert.fail raises an AssertionError, which the
		// EAdmException catch does not swallow, so a parse that succeeds fails the test.
		try {
			parseModel("testCyclicFieldError.xml");
			Assert.fail("Modle shouldn't have parsed successfully ... expected cyclic field cycle error");
		}
		catch (EAdmException e) {
			// The message is lowercased first, so "Cycle" and "cycle" both match.
			if (e.getMessage().toLowerCase().indexOf("cycle") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected cycle detected excpetion, instead got " + e.getMessage());
			}
			// The full stack trace of the expected exception is printed only in verbose runs.
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	@Test
	public void testCyclicFieldReferenceError() throws IOException {
		// Same pattern as testCyclicFieldError, run against a different model file.
		try {
			parseModel("testCyclicFieldReferenceError.xml");
			Assert.fail("Modle shouldn't have parsed successfully ... expected cyclic field cycle error");
		}
		catch (EAdmException e) {
			if (e.getMessage().toLowerCase().indexOf("cycle") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected cycle detected excpetion, instead got " + e.getMessage());
			}
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	@SuppressWarnings({ "static-method", "deprecation" })
	@Test
	public void testEntityFieldIdConflict() throws IOException, EAdmException {
		AdmModel model = parseModel("testEntityFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();

		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb));
		if (sb.toString().indexOf("Conflict") == -1) {
			Assert.fail("Model should have added field id conflict to summary, but summary was: " + sb.toString());
		}

		if (verbose()) {
			System.out.println("GOT EXPECTED VALIDATION ERROR: \n" + sb);
		}
	}

	@SuppressWarnings({ "static-method", "deprecation" })
	@Test
	public void testMessageFieldIdConflict() throws IOException, EAdmException {
		AdmModel model = parseModel("testMessageFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();

		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb));
		if (sb.toString().indexOf("Conflict") == -1) {
			Assert.fail("Model should have added field id conflict to summary, but summary was: " + sb.toString());
		}
		if (verbose()) {
			System.out.println("GOT EXPECTED VALIDATION ERROR: \n" + sb);
		}
	}

	@SuppressWarnings({ "static-method", "deprecation" })
	@Test
	public void testMessageRefFieldIdConflict() throws IOException, EAdmException {
		AdmModel model = parseModel("testMessageRefFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();

		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb));
		if (sb.toString().indexOf("Conflict") == -1) {
			Assert.fail("Model should have added field id conflict to summary, but summary was: " + sb.toString());
		}
		if (verbose()) {
			System.out.println("GOT EXPECTED VALIDATION ERROR: \n" + sb);
		}
	}

	@Test
	public void testMissingDefaultFactory() throws IOException, EAdmException {
		try {
			parseModel("testMissingDefaultFactory.xml");
			Assert.fail("Model shouldn't have parsed successfully ... expected missing default factory error");
		}
		catch (EAdmException e) {
			if (e.getMessage().indexOf("no defaultFactoryId") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected no defaultFactoryId excpetion, instead got " + e.getMessage());
			}
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	@Test
	public void testModelDefaultFactory() throws IOException, EAdmException {
		AdmModel model = parseModel("testModelDefaultFactory.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		Assert.assertNotNull("Default factory should not be null in model", model.getDefaultFactory());
		// The expected id is written 1L so the long overload of assertEquals is chosen.
		Assert.assertEquals("Default factory has wrong id in model", 1L, model.getDefaultFactory().getId());
		Assert.assertEquals("Default factory has wrong name in model", "DefaultFactoryTestFactory", model.getDefaultFactory().getName());

		String[] factoryNames = { "DefaultFactoryTestFactory", "Factory2", "Factory3" };
		// i runs from 1 to 3 to match the type name suffixes while the factory name is read at i -
		// 1; for example i = 2 reads Factory2 and checks Message2, Entity2, EmbeddedEntity2 and
		// Collection2 against it.
		for (int i = 1; i <= factoryNames.length; i++) {
			AdmFactory factory = model.getFactoryLocal(factoryNames[i - 1]);
			Assert.assertNotNull(factoryNames[i - 1] + " not created", factory);
			verifyInFactory(model, factory, "Message" + i);
			verifyInFactory(model, factory, "Entity" + i);
			verifyInFactory(model, factory, "EmbeddedEntity" + i);
			verifyInFactory(model, factory, "Collection" + i);
		}
	}

	@Test
	public void testDefaultFactoryId() throws IOException, EAdmException {
		AdmModel model = parseModel("testDefaultFactoryId.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		Assert.assertNotNull("Default factory should not be null in model", model.getDefaultFactory());
		Assert.assertEquals("Default factory has wrong id in model", 1L, model.getDefaultFactory().getId());
		Assert.assertEquals("Default factory has wrong name in model", "Factory1", model.getDefaultFactory().getName());

		String[] factoryNames = { "Factory1", "Factory2", "Factory3" };
		for (int i = 1; i <= factoryNames.length; i++) {
			AdmFactory factory = model.getFactoryLocal(factoryNames[i - 1]);
			Assert.assertNotNull(factoryNames[i - 1] + " not created", factory);
			verifyInFactory(model, factory, "Message" + i);
			verifyInFactory(model, factory, "Entity" + i);
			verifyInFactory(model, factory, "EmbeddedEntity" + i);
			verifyInFactory(model, factory, "Collection" + i);
		}
	}

	@Test
	public void testEnumDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmEnumeration enumeration = model.getEnumeration("CharEnumeration");
		Assert.assertTrue(enumeration.getName() + " should have been deprecated.", enumeration.isDeprecated());
		Assert.assertNotNull(enumeration.getName() + " should have a deprecation element.", enumeration.getDeprecation());
		// The since value is compared as given, while the reason is compared after line breaks are
		// removed and the ends trimmed, so reason text wrapped over several lines in the XML still
		// matches one line.
		Assert.assertEquals(enumeration.getName() + " Wrong deprecated since", "1.5 Beta", enumeration.getDeprecation().getSince());
		Assert.assertEquals(enumeration.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(enumeration.getDeprecation().getReason()).trim());
		Iterator<AdmEnumeration.ConstEntry> constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
			Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
		}

		// IntEnumeration is the control case: neither the enum nor any constant may carry a
		// deprecation.
		enumeration = model.getEnumeration("IntEnumeration");
		Assert.assertFalse(enumeration.getName() + " should not have been deprecated.", enumeration.isDeprecated());
		Assert.assertNull(enumeration.getName() + " should not have been deprecated.", enumeration.getDeprecation());
		constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
			Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
		}

		enumeration = model.getEnumeration("Enumeration");
		Assert.assertFalse(enumeration.getName() + " should not have been deprecated.", enumeration.isDeprecated());
		Assert.assertNull(enumeration.getName() + " should not have been deprecated.", enumeration.getDeprecation());
		constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			// Only Value2 may carry a deprecation in this enum, with the same since and reason
			// text as CharEnumeration; every other constant must have none.
			if (constEntry.name.equals("Value2")) {
				Assert.assertTrue(enumeration.getName() + "." + constEntry.name + " should have been deprecated.", constEntry.isDeprecated());
				Assert.assertNotNull(enumeration.getName() + "." + constEntry.name + " should have a deprecation element.", constEntry.getDeprecation());
				Assert.assertEquals(enumeration.getName() + "." + constEntry.name + " Wrong deprecated since", "1.5 Beta", constEntry.getDeprecation().getSince());
				Assert.assertEquals(enumeration.getName() + "." + constEntry.name + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(constEntry.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
				Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
			}
		}

	}

	@Test
	public void testFieldsDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmField field = model.getField("byteField");
		Assert.assertTrue(field.getName() + " should have been deprecated.", field.isDeprecated());
		Assert.assertNotNull(field.getName() + " should have a deprecation element.", field.getDeprecation());
		Assert.assertEquals(field.getName() + " Wrong deprecated since", null, field.getDeprecation().getSince());
		// The expected reason is one line, so the parser's reason text must collapse to it once
		// line breaks are removed and ends trimmed.
		Assert.assertEquals(field.getName() + " Wrong deprecated reason", "Deprecated for test purposes with multiple lines that should be converted to a single line",
				UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
	}

	@Test
	public void testFactoryDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmFactory factory = model.getFactoryLocal("DeprecatedFactory");
		Assert.assertTrue(factory.getName() + " should have been deprecated.", factory.isDeprecated());
		Assert.assertNotNull(factory.getName() + " should have a deprecation element.", factory.getDeprecation());
		Assert.assertEquals(factory.getName() + " Wrong deprecated since", "1.5 Beta", factory.getDeprecation().getSince());
		Assert.assertEquals(factory.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(factory.getDeprecation().getReason()).trim());

		factory = model.getFactoryLocal("Factory");
		Assert.assertFalse(factory.getName() + " should have been deprecated.", factory.isDeprecated());
		Assert.assertNull(factory.getName() + " should have a deprecation element.", factory.getDeprecation());
	}

	@Test
	public void testMessageDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmMessage message = model.getMessage("MessageWithEnumArrayField");
		Assert.assertFalse(message.getName() + " should not have been deprecated.", message.isDeprecated());
		Assert.assertNull(message.getName() + " should not have a deprecation element.", message.getDeprecation());
		for (AdmField field : message.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(message.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(message.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		// In this deprecated message byteField reports since 1.5.0 and its own reason, which
		// differ from the model-level byteField checked in testFieldsDeprecation, so the
		// deprecation declared within the message is the one the field returns.
		message = model.getMessage("MessageWithFieldRefs");
		Assert.assertTrue(message.getName() + " should have been deprecated.", message.isDeprecated());
		Assert.assertNotNull(message.getName() + " should have a deprecation element.", message.getDeprecation());
		Assert.assertEquals(message.getName() + " Wrong deprecated since", "1.5 Beta", message.getDeprecation().getSince());
		Assert.assertEquals(message.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(message.getDeprecation().getReason()).trim());
		for (AdmField field : message.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(message.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(message.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(message.getName() + field.getName() + " Wrong deprecated reason", "This should override the byte field deprecation.", UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(message.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(message.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	@Test
	public void testEntityDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmEntity entity = model.getEntity("Child1");
		Assert.assertFalse(entity.getName() + " should not have been deprecated.", entity.isDeprecated());
		Assert.assertNull(entity.getName() + " should not have a deprecation element.", entity.getDeprecation());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("longMapField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		// Child1WithFieldRefs repeats the byteField override seen in MessageWithFieldRefs, with
		// since 1.5.0 and the override reason.
		entity = model.getEntity("Child1WithFieldRefs");
		Assert.assertTrue(entity.getName() + " should have been deprecated.", entity.isDeprecated());
		Assert.assertNotNull(entity.getName() + " should have a deprecation element.", entity.getDeprecation());
		Assert.assertEquals(entity.getName() + " Wrong deprecated since", "1.5 Beta", entity.getDeprecation().getSince());
		Assert.assertEquals(entity.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(entity.getDeprecation().getReason()).trim());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(entity.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated reason", "This should override the byte field deprecation.", UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	@Test
	public void testEmbeddedEntityDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmEntity entity = model.getEntity("Child2");
		Assert.assertFalse(entity.getName() + " should not have been deprecated.", entity.isDeprecated());
		Assert.assertNull(entity.getName() + " should not have a deprecation element.", entity.getDeprecation());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		entity = model.getEntity("Child2WithFieldRefs");
		Assert.assertTrue(entity.getName() + " should have been deprecated.", entity.isDeprecated());
		Assert.assertNotNull(entity.getName() + " should have a deprecation element.", entity.getDeprecation());
		Assert.assertEquals(entity.getName() + " Wrong deprecated since", "1.5 Beta", entity.getDeprecation().getSince());
		Assert.assertEquals(entity.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(entity.getDeprecation().getReason()).trim());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(entity.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated reason", "This should override the byte field deprecation.", UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	@Test
	public void testCollectionDeprecation() throws IOException, EAdmException {
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmCollection collection = model.getCollection("ChildLongMap");
		Assert.assertFalse(collection.getName() + " should not have been deprecated.", collection.isDeprecated());
		Assert.assertNull(collection.getName() + " should not have a deprecation element.", collection.getDeprecation());

		collection = model.getCollection("ChildQueue");
		Assert.assertTrue(collection.getName() + " should have been deprecated.", collection.isDeprecated());
		Assert.assertNotNull(collection.getName() + " should have a deprecation element.", collection.getDeprecation());
		Assert.assertEquals(collection.getName() + " Wrong deprecated since", "1.6 Beta", collection.getDeprecation().getSince());
		Assert.assertEquals(collection.getName() + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(collection.getDeprecation().getReason()).trim());
	}

	@Test
	public void testModelDocumentation() throws EAdmException {
		AdmModel model = parseModel("documentationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		Assert.assertNotNull("Model should not have a documentation element.", model.getDocumentation());
		Assert.assertEquals("Wrong brief model documentation", "This model is used to test model element documentation", model.getDocumentation().getBrief());
		Assert.assertEquals("Wrong full model documentation", "<h1>This section describes full model documentation</h1>", UtlText.removeLineBreaks(model.getDocumentation().getFull()).trim());
	}

	@Test
	public void testCollectionDocumentation() throws IOException, EAdmException {
		AdmModel model = parseModel("documentationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmCollection collection = model.getCollection("ChildLongMap");
		// A collection with no documentation element must return null rather than an empty
		// documentation object.
		Assert.assertNull(collection.getName() + " should not have a documentation element.", collection.getDocumentation());

		collection = model.getCollection("ChildQueue");
		Assert.assertNotNull(collection.getName() + " should have a documentation element.", collection.getDocumentation());
		Assert.assertEquals(collection.getName() + " Wrong brief documentation", "Brief documentation", collection.getDocumentation().getBrief());
		Assert.assertEquals(collection.getName() + " Wrong full documentation", "<b>Full Documentation</b>", UtlText.removeLineBreaks(collection.getDocumentation().getFull()).trim());
	}

	@Test
	public void testRequiredFields() throws IOException, EAdmException {
		AdmModel model = parseModel("full_model.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmMessage message = model.getMessage("Message");
		Assert.assertTrue("intField should be required", message.getField("intField").isRequired());
		Assert.assertTrue("childField should be required", message.getField("childField").isRequired());

		AdmEntity entity = model.getEntity("Child2");
		Assert.assertTrue("intField should be required", entity.getField("intField").isRequired());
		Assert.assertTrue("childField should be required", entity.getField("childField").isRequired());

		entity = model.getEntity("Child3");
		Assert.assertTrue("intField should be required", entity.getField("intField").isRequired());
	}

	@Test
	public void testSemanticTypes() throws IOException, EAdmException {
		AdmModel model = parseModel("test_semantic_types.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmMessage message = model.getMessage("OrderMessage");
		Assert.assertEquals("ParentOrderId is wrong type", "OrderId", message.getField("parentOrderId").getType().getName());
		Assert.assertEquals("OrderId is wrong type", "OrderId", message.getField("orderId").getType().getName());

		Assert.assertNotNull("lastName should have semantic type", message.getField("lastName").getSemanticType());
		Assert.assertEquals("lastName is wrong semantic type", "LastName", message.getField("lastName").getSemanticType().getName());
		Assert.assertEquals("lastName is wrong type", "String", message.getField("lastName").getType().getName());
		Assert.assertEquals("lastName should be required", Boolean.valueOf(true), Boolean.valueOf(message.getField("lastName").isRequired()));

		Assert.assertNotNull("priority should have semantic type", message.getField("priority").getSemanticType());
		Assert.assertEquals("priority is wrong semantic type", "Priority", message.getField("priority").getSemanticType().getName());
		// priority keeps Integer as its type name, with Priority as semantic type and the pinned
		// flag set.
		Assert.assertEquals("priority is wrong type", "Integer", message.getField("priority").getType().getName());
		Assert.assertEquals("priority should be pinned", Boolean.valueOf(true), Boolean.valueOf(message.getField("priority").isPinned()));

		Assert.assertEquals("ssn ", "SocialSecurityNumber", message.getField("ssn").getType().getName());
	}

	@Test
	public void testSemanticTypesWithPoolableStrings() throws IOException, EAdmException {
	    Map<String, String> directives = new HashMap<String, String>();
	    directives.put("generateAllStringsPoolable", "true");
		// Direct parse with a directive map and no source directory, unlike parseModel.
		AdmModel model = AdmXMLParser.parse(getClass().getResource("test_semantic_types.xml"), null, null, directives);
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		AdmMessage message = model.getMessage("OrderMessage");
		Assert.assertEquals("ParentOrderId is wrong type", "OrderId", message.getField("parentOrderId").getType().getName());
		Assert.assertEquals("OrderId is wrong type", "OrderId", message.getField("orderId").getType().getName());

		Assert.assertNotNull("lastName should have semantic type", message.getField("lastName").getSemanticType());
		Assert.assertEquals("lastName is wrong semantic type", "LastName", message.getField("lastName").getSemanticType().getName());
		Assert.assertEquals("lastName is wrong type", "LastName", message.getField("lastName").getType().getName());
		Assert.assertEquals("lastName should be required", Boolean.valueOf(true), Boolean.valueOf(message.getField("lastName").isRequired()));

		Assert.assertNotNull("priority should have semantic type", message.getField("priority").getSemanticType());
		Assert.assertEquals("priority is wrong semantic type", "Priority", message.getField("priority").getSemanticType().getName());
		Assert.assertEquals("priority is wrong type", "Integer", message.getField("priority").getType().getName());
		Assert.assertEquals("priority should be pinned", Boolean.valueOf(true), Boolean.valueOf(message.getField("priority").isPinned()));

		Assert.assertEquals("ssn ", "SocialSecurityNumber", message.getField("ssn").getType().getName());
	}

	@Test
	public void testSemanticCycleFails() throws IOException, EAdmException {
		try {
			parseModel("test_semantic_type_nonprimitivebase.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException eae) {
			Assert.assertTrue("Expected error message to concern primitiveType, but was: " + eae.getMessage(), eae.toString().indexOf("primitiveType") > 0);
		}
	}

	@Test
	public void testModelDirectives() throws IOException, EAdmException {
		AdmModel model = parseModel("testModelDirectives.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}

		Assert.assertEquals("Wrong POOLED_STRING_FIELD_TYPE_NAME_SUFFIX", "Type", model.getStringDirective("pooledStringFieldTypeNameSuffix"));
		Assert.assertEquals("Wrong GENERATE_ALL_STRING_POOLABLE", Boolean.valueOf(true), Boolean.valueOf(model.getBooleanDirective("generateAllStringsPoolable")));
		Assert.assertEquals("Wrong PooledStringFieldTypeNameSuffixPolicy", AdmModel.PooledStringFieldTypeNameSuffixPolicy.Always, model.getPooledStringFieldTypeNameSuffixPolicy());

		AdmMessage message = model.getMessage("Message1");
		Assert.assertNotNull("Message1 was not found in the parsed model", message);
		AdmField currencyField = message.getField("Currency");
		Assert.assertNotNull("currencyField was not found in the parsed model", currencyField);
		// The class's simple name is checked as a string first, so a wrong type fails with this
		// message before the cast on the next line.
		Assert.assertEquals("currencyField should have been a pooled string", "AdmPooledString", currencyField.getType().getClass().getSimpleName());
		// CurrencyType matches the field name Currency joined with the Type suffix read back from
		// pooledStringFieldTypeNameSuffix.
		Assert.assertEquals("currencyField was not of the expected type", "CurrencyType", ((AdmPooledString) currencyField.getType()).getPooledTypeName());
	}

	/**
	 * Verifies that a specific type is in a particular factory
	 */
	private final void verifyInFactory(AdmModel model, AdmFactory factory, String typeName) {
		// A null lookup result is reported by the next assertion, because casting null succeeds; a
		// found type that is not an AdmFactoryType throws ClassCastException here instead.
		AdmFactoryType entity = (AdmFactoryType) model.getType(typeName);
		Assert.assertNotNull(typeName + " not created", entity);
		// Factories are compared by full name rather than by identity.
		Assert.assertEquals("Wrong factory for " + entity.getName(), factory.getFullName(), entity.getFactory().getFullName());
	}

	/**
	 * Class.getResource resolves the file name against this class's package on the classpath and
	 * returns null if the file is absent; the parser also gets testSoureDir, so setup must have
	 * run first, and null as its third argument.
	 */
	private final AdmModel parseModel(String modelFileName) throws EAdmException {
		return AdmXMLParser.parse(getClass().getResource(modelFileName), testSoureDir, null);
	}

}
