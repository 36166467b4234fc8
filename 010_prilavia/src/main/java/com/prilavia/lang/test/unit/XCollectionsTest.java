/*
 * Builds one JUnit 3 suite that runs Guava's collection testlib against the list and linked hash
 * map types of com.prilavia.lang, both String-valued and primitive-keyed. Each testsFor method
 * passes four things to MapTestSuiteBuilder or ListTestSuiteBuilder: a generator, a display name,
 * a feature set and a set of suppressed tester methods. The generator's create callback builds a
 * new collection from sample elements chosen by the testlib. Maps are filled through populate in
 * entry order. Primitive lists are filled by unboxing each sample and are then wrapped by the
 * matching CollectionAdapters class. The declared features decide which testers run and what they
 * expect, and suite gathers all thirty-two sub-suites in a fixed order.
 */
package com.prilavia.lang.test.unit;

import com.google.common.collect.testing.ListTestSuiteBuilder;
import com.google.common.collect.testing.MapTestSuiteBuilder;
import com.google.common.collect.testing.MinimalCollection;
import com.google.common.collect.testing.TestStringListGenerator;
import com.google.common.collect.testing.TestStringMapGenerator;
import com.google.common.collect.testing.features.CollectionFeature;
import com.google.common.collect.testing.features.CollectionSize;
import com.google.common.collect.testing.features.Feature;
import com.google.common.collect.testing.features.ListFeature;
import com.google.common.collect.testing.features.MapFeature;
import com.google.common.collect.testing.testers.ListSubListTester;
import com.prilavia.lang.XByteIndexedList;
import com.prilavia.lang.XByteLinkedHashMap;
import com.prilavia.lang.XByteLinkedList;
import com.prilavia.lang.XCharIndexedList;
import com.prilavia.lang.XCharLinkedHashMap;
import com.prilavia.lang.XCharLinkedList;
import com.prilavia.lang.XDoubleIndexedList;
import com.prilavia.lang.XDoubleLinkedHashMap;
import com.prilavia.lang.XDoubleLinkedList;
import com.prilavia.lang.XFloatIndexedList;
import com.prilavia.lang.XFloatLinkedHashMap;
import com.prilavia.lang.XFloatLinkedList;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntIndexedList;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIntLinkedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XLinkedList;
import com.prilavia.lang.XLongIndexedList;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XLongLinkedList;
import com.prilavia.lang.XShortIndexedList;
import com.prilavia.lang.XShortLinkedHashMap;
import com.prilavia.lang.XShortLinkedList;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestSuite;

// -----------------------------------------------------------------------
/**
 * Test driver for all XCollections plus XLinkedList.
 */
public class XCollectionsTest {

    /**
     * JUnit 3 runners call this public static suite() and run only what it returns, so a testsFor
     * method that is not added below never runs even though it is public.
     */
    public static Test suite() {
        // The outer suite is named after the canonical class name, so reports group every
        // sub-suite under this class, and each child keeps the name from its own named call.
        final TestSuite suite = new TestSuite(XCollectionsTest.class.getCanonicalName());
        // The String-valued group runs first: the plain and shared XLinkedHashMap, then
        // XIndexedList before XLinkedList.
        suite.addTest(testsForXLinkedHashMap());
        suite.addTest(testsForSharedXLinkedHashMap());
        suite.addTest(testsForXIndexedList());
        suite.addTest(testsForXLinkedList());

        // Each primitive type then gets four sub-suites in the same order: map, shared map, linked
        // list, indexed list. A new primitive type needs those four methods written and listed
        // here as one block.
        suite.addTest(testsForXFloatLinkedHashMap());
        suite.addTest(testsForSharedXFloatLinkedHashMap());
        suite.addTest(testsForXFloatLinkedList());
        suite.addTest(testsForXFloatIndexedList());

        // The double block runs before long and int here, although its methods are defined after
        // the int ones, so the order of definitions in the file has no effect on run order.
        suite.addTest(testsForXDoubleLinkedHashMap());
        suite.addTest(testsForSharedXDoubleLinkedHashMap());
        suite.addTest(testsForXDoubleLinkedList());
        suite.addTest(testsForXDoubleIndexedList());

        suite.addTest(testsForXLongLinkedHashMap());
        suite.addTest(testsForSharedXLongLinkedHashMap());
        suite.addTest(testsForXLongLinkedList());
        suite.addTest(testsForXLongIndexedList());

        suite.addTest(testsForXIntLinkedHashMap());
        suite.addTest(testsForSharedXIntLinkedHashMap());
        suite.addTest(testsForXIntLinkedList());
        suite.addTest(testsForXIntIndexedList());

        suite.addTest(testsForXShortLinkedHashMap());
        suite.addTest(testsForSharedXShortLinkedHashMap());
        suite.addTest(testsForXShortLinkedList());
        suite.addTest(testsForXShortIndexedList());

        suite.addTest(testsForXCharLinkedHashMap());
        suite.addTest(testsForSharedXCharLinkedHashMap());
        suite.addTest(testsForXCharLinkedList());
        suite.addTest(testsForXCharIndexedList());

        suite.addTest(testsForXByteLinkedHashMap());
        suite.addTest(testsForSharedXByteLinkedHashMap());
        suite.addTest(testsForXByteLinkedList());
        suite.addTest(testsForXByteIndexedList());

        // The returned suite holds thirty-two child suites, and createTestSuite has expanded each
        // child into its own tree of tester cases.
        return suite;
    }

    /**
     * Runs the map testers on XLinkedHashMap with String keys and values. Because ALLOWS_NULL_KEYS
     * and ALLOWS_NULL_VALUES are declared, the testers expect null keys and null values to be
     * accepted. KNOWN_ORDER makes them check the iteration order.
     */
    public static Test testsForXLinkedHashMap() {

        // The builder asks the generator for a new map for each tester case, so no state is
        // carried from one case to the next.
        return MapTestSuiteBuilder
            .using(new TestStringMapGenerator(){

                // create receives the testlib's samples as an array. For the CollectionSize.ZERO
                // cases the array is empty and the result is an empty map.
                @Override
                protected Map<String, String> create(Map.Entry<String, String>[] entries) {
                    // populate puts the entries in array order, and KNOWN_ORDER makes the testers
                    // expect that order back: entries (a,1),(b,2) must iterate as a then b.
                    return populate(new XLinkedHashMap<String, String>(), entries);
                }
            })
            .named("XLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_KEYS, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The same suite as testsForXLinkedHashMap, run on the object that shared() returns. Its
     * features and suppressions are identical, so that object must pass every tester the plain map
     * passes, including null keys, iterator removal and insertion order.
     */
    public static Test testsForSharedXLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new TestStringMapGenerator(){

                @Override
                protected Map<String, String> create(Map.Entry<String, String>[] entries) {
                    // shared() is called on a new empty map before populate, so every sample entry
                    // goes in through the returned object, and that object is the only one the
                    // testers hold.
                    return populate(new XLinkedHashMap<String, String>().shared(), entries);
                }
            })
            .named("Shared XLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_KEYS, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * List testers for XLinkedList of Strings, with null elements, index-based add and remove, and
     * iterator removal all declared. suppressForLinkedList suppresses nothing, so every selected
     * tester runs.
     */
    public static Test testsForXLinkedList() {

        return ListTestSuiteBuilder
            .using(new TestStringListGenerator() {

                @Override
                public List<String> create(String[] elements) {
                    // MinimalCollection presents the samples as a bare Collection that is not a
                    // List, so the constructor is exercised only through the Collection interface.
                    // The new list must keep the samples in array order.
                    return new XLinkedList<String>(MinimalCollection.of(elements));
                }
            })
            .named("XLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_ADD_WITH_INDEX, ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                CollectionFeature.ALLOWS_NULL_VALUES, CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * List testers for XIndexedList of Strings. Unlike XLinkedList it does not declare
     * SUPPORTS_ITERATOR_REMOVE, so the testers treat iterator removal as unsupported.
     * suppressForXIndexedList also removes five sublist testers.
     */
    public static Test testsForXIndexedList() {

        return ListTestSuiteBuilder
            .using(new TestStringListGenerator() {

                @Override
                public List<String> create(String[] elements) {
                    // This takes the same construction path as XLinkedList: the constructor that
                    // takes a Collection receives a MinimalCollection of the samples.
                    return new XIndexedList<String>(MinimalCollection.of(elements));
                }
            })
            .named("XIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_ADD_WITH_INDEX, ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                CollectionFeature.ALLOWS_NULL_VALUES, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * Map testers for XFloatLinkedHashMap, seen as a Map<Float, String>. ALLOWS_NULL_KEYS is not
     * declared, so testers that need null keys are skipped and testers that check a null key is
     * refused run instead. Null values must still work.
     */
    public static Test testsForXFloatLinkedHashMap() {

        // The generator comes from FloatCollectionAdapters and supplies the Float sample keys, so
        // this method only decides how the map is built and filled.
        return MapTestSuiteBuilder
            .using(new FloatCollectionAdapters.TestFloatMapGenerator() {

                @Override
                protected Map<Float, String> create(Map.Entry<Float, String>[] entries) {
                    // A new empty map is wrapped first and then filled through the wrapper, so the
                    // setup puts use the same Map<Float, String> interface the testers use.
                    return populate(FloatCollectionAdapters.toLinkedFloatMap(new XFloatLinkedHashMap<>()), entries);
                }
            })
            .named("XFloatLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant of the float map suite. Its features and suppressions are the same, and
     * only the creation step differs.
     */
    public static Test testsForSharedXFloatLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new FloatCollectionAdapters.TestFloatMapGenerator() {

                @Override
                protected Map<Float, String> create(Map.Entry<Float, String>[] entries) {
                    // shared() is applied to the primitive map before it is wrapped, so the
                    // adapter and the testers see only the object shared() returns.
                    return populate(FloatCollectionAdapters.toLinkedFloatMap(new XFloatLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XFloatLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * List testers for XFloatLinkedList through a List<Float>. ALLOWS_NULL_VALUES is not declared,
     * so testers that need null elements are skipped and testers that check null is refused run
     * instead.
     */
    public static Test testsForXFloatLinkedList() {

        return ListTestSuiteBuilder
            .using(new FloatCollectionAdapters.TestFloatListGenerator() {

                @Override
                public List<Float> create(Float[] elements) {
                    // A new list for each case gets the samples appended one by one, so list order
                    // equals array order, and an empty array gives an empty list.
                    XFloatLinkedList list = new XFloatLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // floatValue unboxes the sample, so a null sample would throw
                        // NullPointerException here. This generator therefore works only with
                        // non-null samples.
                        list.add(elements[i].floatValue());
                    }
                    // The adapter's result is the object the testers receive, read and modify. The
                    // primitive list is never handed to them directly.
                    return FloatCollectionAdapters.toFloatList(list);
                }
            })
            .named("XFloatLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The float indexed list suite. Unlike the String XIndexedList it declares
     * SUPPORTS_ITERATOR_REMOVE, and it has the same five sublist testers suppressed.
     */
    public static Test testsForXFloatIndexedList() {

        return ListTestSuiteBuilder
            .using(new FloatCollectionAdapters.TestFloatListGenerator() {

                @Override
                public List<Float> create(Float[] elements) {
                    XFloatIndexedList list = new XFloatIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Elements are appended in array order, just as in the linked variant, so
                        // both list kinds start each case with identical contents.
                        list.add(elements[i].floatValue());
                    }
                    return FloatCollectionAdapters.toFloatList(list);
                }
            })
            .named("XFloatIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The long-keyed map suite, built like the float one. LongCollectionAdapters supplies the
     * generator and the Map<Long, String>. Null values are allowed, and null keys are expected to
     * be refused.
     */
    public static Test testsForXLongLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new LongCollectionAdapters.TestLongMapGenerator() {

                @Override
                protected Map<Long, String> create(Map.Entry<Long, String>[] entries) {
                    // Each case gets a new XLongLinkedHashMap, wrapped and then filled in entry
                    // order, so the KNOWN_ORDER checks see insertion order.
                    return populate(LongCollectionAdapters.toLinkedLongMap(new XLongLinkedHashMap<>()), entries);
                }
            })
            .named("XLongLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for long keys. It must pass the same testers as the plain long map.
     */
    public static Test testsForSharedXLongLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new LongCollectionAdapters.TestLongMapGenerator() {

                @Override
                protected Map<Long, String> create(Map.Entry<Long, String>[] entries) {
                    // As in the other shared suites, shared() runs before the map is wrapped, so
                    // only its result is tested.
                    return populate(LongCollectionAdapters.toLinkedLongMap(new XLongLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XLongLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The long linked list suite. suppressForLinkedList returns nothing to suppress.
     */
    public static Test testsForXLongLinkedList() {

        return ListTestSuiteBuilder
            .using(new LongCollectionAdapters.TestLongListGenerator() {

                @Override
                public List<Long> create(Long[] elements) {
                    XLongLinkedList list = new XLongLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // longValue unboxes each sample, so a null sample would throw
                        // NullPointerException before it reached the list.
                        list.add(elements[i].longValue());
                    }
                    return LongCollectionAdapters.toLongList(list);
                }
            })
            .named("XLongLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The long indexed list suite. Its features match the linked variant, but the five sublist
     * testers are suppressed.
     */
    public static Test testsForXLongIndexedList() {

        return ListTestSuiteBuilder
            .using(new LongCollectionAdapters.TestLongListGenerator() {

                @Override
                public List<Long> create(Long[] elements) {
                    XLongIndexedList list = new XLongIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        list.add(elements[i].longValue());
                    }
                    return LongCollectionAdapters.toLongList(list);
                }
            })
            .named("XLongIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The int-keyed map suite, defined before the double suites but run after them by suite().
     * IntCollectionAdapters supplies the Integer keys and the map view.
     */
    public static Test testsForXIntLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new IntCollectionAdapters.TestIntegerMapGenerator() {

                @Override
                protected Map<Integer, String> create(Map.Entry<Integer, String>[] entries) {
                    // Each case gets a new XIntLinkedHashMap, wrapped and then filled through
                    // populate in sample order.
                    return populate(IntCollectionAdapters.toLinkedIntegerMap(new XIntLinkedHashMap<>()), entries);
                }
            })
            .named("XIntLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for int keys, with the same feature set and the same empty suppression
     * set.
     */
    public static Test testsForSharedXIntLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new IntCollectionAdapters.TestIntegerMapGenerator() {

                @Override
                protected Map<Integer, String> create(Map.Entry<Integer, String>[] entries) {
                    // shared() is called on the unwrapped primitive map, and only its result is
                    // wrapped and tested.
                    return populate(IntCollectionAdapters.toLinkedIntegerMap(new XIntLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XIntLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The int linked list suite, tested through a List<Integer> view.
     */
    public static Test testsForXIntLinkedList() {

        return ListTestSuiteBuilder
            .using(new IntCollectionAdapters.TestIntegerListGenerator() {

                @Override
                public List<Integer> create(Integer[] elements) {
                    XIntLinkedList list = new XIntLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // intValue unboxes each sample, so the generator depends on the testlib
                        // passing no null samples when null support is not declared.
                        list.add(elements[i].intValue());
                    }
                    return IntCollectionAdapters.toIntegerList(list);
                }
            })
            .named("XIntLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The int indexed list suite, with the sublist write-through testers suppressed.
     */
    public static Test testsForXIntIndexedList() {

        return ListTestSuiteBuilder
            .using(new IntCollectionAdapters.TestIntegerListGenerator() {

                @Override
                public List<Integer> create(Integer[] elements) {
                    XIntIndexedList list = new XIntIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Appending in a loop leaves the samples in array order, as the list
                        // testers require.
                        list.add(elements[i].intValue());
                    }
                    return IntCollectionAdapters.toIntegerList(list);
                }
            })
            .named("XIntIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The double-keyed map suite. It is the first primitive block after float in suite(), and
     * DoubleCollectionAdapters supplies keys and the view.
     */
    public static Test testsForXDoubleLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new DoubleCollectionAdapters.TestDoubleMapGenerator() {

                @Override
                protected Map<Double, String> create(Map.Entry<Double, String>[] entries) {
                    // Each case gets a new XDoubleLinkedHashMap, wrapped and filled in entry
                    // order.
                    return populate(DoubleCollectionAdapters.toLinkedDoubleMap(new XDoubleLinkedHashMap<>()), entries);
                }
            })
            .named("XDoubleLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for double keys, with the same features and suppressions.
     */
    public static Test testsForSharedXDoubleLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new DoubleCollectionAdapters.TestDoubleMapGenerator() {

                @Override
                protected Map<Double, String> create(Map.Entry<Double, String>[] entries) {
                    // The shared() result, not the original map, is what gets wrapped and
                    // populated.
                    return populate(DoubleCollectionAdapters.toLinkedDoubleMap(new XDoubleLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XDoubleLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The double linked list suite, with nothing suppressed.
     */
    public static Test testsForXDoubleLinkedList() {

        return ListTestSuiteBuilder
            .using(new DoubleCollectionAdapters.TestDoubleListGenerator() {

                @Override
                public List<Double> create(Double[] elements) {
                    XDoubleLinkedList list = new XDoubleLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // doubleValue unboxes each sample, so a null sample would throw
                        // NullPointerException here.
                        list.add(elements[i].doubleValue());
                    }
                    return DoubleCollectionAdapters.toDoubleList(list);
                }
            })
            .named("XDoubleLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The double indexed list suite, which suppresses the same five sublist testers as the other
     * indexed lists.
     */
    public static Test testsForXDoubleIndexedList() {

        return ListTestSuiteBuilder
            .using(new DoubleCollectionAdapters.TestDoubleListGenerator() {

                @Override
                public List<Double> create(Double[] elements) {
                    XDoubleIndexedList list = new XDoubleIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Samples are appended in order, so index i of the list holds elements[i].
                        list.add(elements[i].doubleValue());
                    }
                    return DoubleCollectionAdapters.toDoubleList(list);
                }
            })
            .named("XDoubleIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The char-keyed map suite. CharCollectionAdapters supplies Character keys and the
     * Map<Character, String> view.
     */
    public static Test testsForXCharLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new CharCollectionAdapters.TestCharMapGenerator() {

                @Override
                protected Map<Character, String> create(Map.Entry<Character, String>[] entries) {
                    // Each case gets a new XCharLinkedHashMap, wrapped and then filled through
                    // populate.
                    return populate(CharCollectionAdapters.toLinkedCharacterMap(new XCharLinkedHashMap<>()), entries);
                }
            })
            .named("XCharLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for char keys, which must match the plain char map on every tester.
     */
    public static Test testsForSharedXCharLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new CharCollectionAdapters.TestCharMapGenerator() {

                @Override
                protected Map<Character, String> create(Map.Entry<Character, String>[] entries) {
                    // shared() is applied before wrapping, as in every shared suite here.
                    return populate(CharCollectionAdapters.toLinkedCharacterMap(new XCharLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XCharLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The char linked list suite, tested through a List<Character>.
     */
    public static Test testsForXCharLinkedList() {

        return ListTestSuiteBuilder
            .using(new CharCollectionAdapters.TestCharListGenerator() {

                @Override
                public List<Character> create(Character[] elements) {
                    XCharLinkedList list = new XCharLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // charValue unboxes each sample, so a null sample would throw
                        // NullPointerException before the add.
                        list.add(elements[i].charValue());
                    }
                    return CharCollectionAdapters.toCharacterList(list);
                }
            })
            .named("XCharLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The char indexed list suite, with the five sublist testers suppressed.
     */
    public static Test testsForXCharIndexedList() {

        return ListTestSuiteBuilder
            .using(new CharCollectionAdapters.TestCharListGenerator() {

                @Override
                public List<Character> create(Character[] elements) {
                    XCharIndexedList list = new XCharIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Samples are appended one by one in array order.
                        list.add(elements[i].charValue());
                    }
                    return CharCollectionAdapters.toCharacterList(list);
                }
            })
            .named("XCharIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The short-keyed map suite. ShortCollectionAdapters supplies Short keys and the view.
     */
    public static Test testsForXShortLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new ShortCollectionAdapters.TestShortMapGenerator() {

                @Override
                protected Map<Short, String> create(Map.Entry<Short, String>[] entries) {
                    // Each case gets a new XShortLinkedHashMap, wrapped and filled in entry order.
                    return populate(ShortCollectionAdapters.toLinkedShortMap(new XShortLinkedHashMap<>()), entries);
                }
            })
            .named("XShortLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for short keys, with an identical feature set.
     */
    public static Test testsForSharedXShortLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new ShortCollectionAdapters.TestShortMapGenerator() {

                @Override
                protected Map<Short, String> create(Map.Entry<Short, String>[] entries) {
                    // Only the object that shared() returns is wrapped and exercised.
                    return populate(ShortCollectionAdapters.toLinkedShortMap(new XShortLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XShortLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The short linked list suite, with no suppressions.
     */
    public static Test testsForXShortLinkedList() {

        return ListTestSuiteBuilder
            .using(new ShortCollectionAdapters.TestShortListGenerator() {

                @Override
                public List<Short> create(Short[] elements) {
                    XShortLinkedList list = new XShortLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // shortValue unboxes each sample, so a null sample would throw
                        // NullPointerException.
                        list.add(elements[i].shortValue());
                    }
                    return ShortCollectionAdapters.toShortList(list);
                }
            })
            .named("XShortLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The short indexed list suite, with the sublist write-through testers suppressed.
     */
    public static Test testsForXShortIndexedList() {

        return ListTestSuiteBuilder
            .using(new ShortCollectionAdapters.TestShortListGenerator() {

                @Override
                public List<Short> create(Short[] elements) {
                    XShortIndexedList list = new XShortIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Appending in order keeps the list equal to the sample array.
                        list.add(elements[i].shortValue());
                    }
                    return ShortCollectionAdapters.toShortList(list);
                }
            })
            .named("XShortIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * The byte-keyed map suite, the last primitive block in suite(). ByteCollectionAdapters
     * supplies Byte keys and the view.
     */
    public static Test testsForXByteLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new ByteCollectionAdapters.TestByteMapGenerator() {

                @Override
                protected Map<Byte, String> create(Map.Entry<Byte, String>[] entries) {
                    // Each case gets a new XByteLinkedHashMap, wrapped and then filled through
                    // populate.
                    return populate(ByteCollectionAdapters.toLinkedByteMap(new XByteLinkedHashMap<>()), entries);
                }
            })
            .named("XByteLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The shared variant for byte keys, with the same features and suppressions as the plain byte
     * map.
     */
    public static Test testsForSharedXByteLinkedHashMap() {

        return MapTestSuiteBuilder
            .using(new ByteCollectionAdapters.TestByteMapGenerator() {

                @Override
                protected Map<Byte, String> create(Map.Entry<Byte, String>[] entries) {
                    // shared() runs on the primitive map before the adapter wraps it.
                    return populate(ByteCollectionAdapters.toLinkedByteMap(new XByteLinkedHashMap<>().shared()), entries);
                }
            })
            .named("Shared XByteLinkedHashMap")
            .withFeatures(MapFeature.GENERAL_PURPOSE, MapFeature.ALLOWS_NULL_VALUES,
                CollectionFeature.KNOWN_ORDER, CollectionFeature.REMOVE_OPERATIONS,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionSize.ANY)
            .suppressing(suppressForLinkedHashMap())
            .createTestSuite();
    }

    /**
     * The byte linked list suite, tested through a List<Byte>.
     */
    public static Test testsForXByteLinkedList() {

        return ListTestSuiteBuilder
            .using(new ByteCollectionAdapters.TestByteListGenerator() {

                @Override
                public List<Byte> create(Byte[] elements) {
                    XByteLinkedList list = new XByteLinkedList();
                    for (int i=0; i<elements.length; i++) {
                        // byteValue unboxes each sample, so a null sample would throw
                        // NullPointerException here.
                        list.add(elements[i].byteValue());
                    }
                    return ByteCollectionAdapters.toByteList(list);
                }
            })
            .named("XByteLinkedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForLinkedList())
            .createTestSuite();
    }

    /**
     * The byte indexed list suite, the final sub-suite added by suite(), with the five sublist
     * testers suppressed.
     */
    public static Test testsForXByteIndexedList() {

        return ListTestSuiteBuilder
            .using(new ByteCollectionAdapters.TestByteListGenerator() {

                @Override
                public List<Byte> create(Byte[] elements) {
                    XByteIndexedList list = new XByteIndexedList();
                    for (int i=0; i<elements.length; i++) {
                        // Samples are appended in array order before the list is wrapped.
                        list.add(elements[i].byteValue());
                    }
                    return ByteCollectionAdapters.toByteList(list);
                }
            })
            .named("XByteIndexedList")
            .withFeatures(ListFeature.GENERAL_PURPOSE, ListFeature.REMOVE_OPERATIONS, ListFeature.SUPPORTS_REMOVE_WITH_INDEX, ListFeature.SUPPORTS_ADD_WITH_INDEX,
                CollectionFeature.SUPPORTS_ITERATOR_REMOVE, CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
            .suppressing(suppressForXIndexedList())
            .createTestSuite();
    }

    /**
     * Collections.emptySet is immutable and empty, so every tester selected by the declared
     * features runs for all linked hash map suites.
     */
    protected static Collection<Method> suppressForLinkedHashMap() {
        return Collections.emptySet();
    }

    /**
     * This is empty as well, so every linked list suite, String and primitive, runs all of its
     * selected testers.
     */
    protected static Collection<Method> suppressForLinkedList() {
        return Collections.emptySet();
    }

    /**
     * Looks up five ListSubListTester methods that check whether changes made through a subList
     * show up in the backing list. These are returned for every indexed list suite so that those
     * checks are skipped there.
     */
    protected static Collection<Method> suppressForXIndexedList() {
        // sublist tests that are skipped for the indexed lists
        try {
            // getMethod needs the exact public method name and no parameter types. The five
            // lookups are evaluated before Arrays.asList builds the fixed-size result.
            return Arrays.asList(
                ListSubListTester.class.getMethod("testSubList_subListAddAffectsOriginal"),
                ListSubListTester.class.getMethod("testSubList_subListClearAffectsOriginal"),
                ListSubListTester.class.getMethod("testSubList_subListRemoveAffectsOriginal"),
                ListSubListTester.class.getMethod("testSubList_subListAddAtIndexAffectsOriginalLargeList"),
                ListSubListTester.class.getMethod("testSubList_subListRemoveAffectsOriginalLargeList")
            );
        } catch (SecurityException e) {
            // getMethod can throw SecurityException under a restrictive security setting. The
            // exception is printed, and control falls through to the empty result.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            // If any one of the five names is not found, the whole lookup fails and the empty set
            // below is returned. In that case none of the five testers is suppressed, not only the
            // missing one.
            e.printStackTrace();
        }

        // This is reached only after a lookup threw, and callers then get no suppressions at all.
        return Collections.emptySet();
    }

    /**
     * The method is generic over the key type, so the String maps and every primitive map view
     * share one filling routine. It returns the map it was given, so create can return the call
     * directly.
     */
    private static <T> Map<T, String> populate(Map<T, String> map, Map.Entry<T, String>[] entries) {
        // Entries go in array order. A repeated key leaves one mapping holding the later value, as
        // the Map put contract requires, and an empty array leaves the map empty.
        for (Map.Entry<T, String> entry : entries) {
            // Each sample goes through the map's single-entry put, the same method the testers
            // call. Null keys or values in the samples are passed through unchanged.
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
