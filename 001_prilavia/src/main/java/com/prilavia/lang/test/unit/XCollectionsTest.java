/*
 * Builds a JUnit 3 suite that runs Guava testlib's generated Map and List conformance tests
 * against the X collections, with two maps also tested through their shared() form, for eight
 * sub-suites in all. Each builder is given a generator whose create method testlib calls to get a
 * fresh collection filled with its sample elements. The feature flags tell testlib which
 * behaviours to test, and the suppress methods drop named tester methods. Long-keyed and
 * long-valued types are wrapped by LongCollectionAdapters so that testlib's boxed, generic testers
 * can drive them.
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
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XLinkedList;
import com.prilavia.lang.XLongIndexedList;
import com.prilavia.lang.XLongLinkedHashMap;
import com.prilavia.lang.XLongLinkedList;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * JUnit tests for XLinkedHashMap, XIndexedList, XLinkedList, XLongLinkedHashMap,
 * XLongLinkedList and XLongIndexedList.
 * 
 */
public class XCollectionsTest {
    /**
     * JUnit 3 runners look for this public static suite() method by convention. Each sub-suite is
     * built on its own, and they are added in the order they run.
     */
    public static Test suite() {
        TestSuite suite = new TestSuite(
                XCollectionsTest.class.getCanonicalName());

        suite.addTest(testsForXLinkedHashMap());
        // The shared variant is given the same features and suppressions as the plain map, so any
        // behaviour that differs after shared() shows up as a failure.
        suite.addTest(testsForSharedXLinkedHashMap());
        suite.addTest(testsForXIndexedList());
        suite.addTest(testsForXLinkedList());
        suite.addTest(testsForXLongLinkedHashMap());
        suite.addTest(testsForSharedXLongLinkedHashMap());
        suite.addTest(testsForXLongLinkedList());
        suite.addTest(testsForXLongIndexedList());

        return suite;
    }

    /**
     * MAP testlib calls create once per test case with its sample entries. KNOWN_ORDER makes the
     * testers expect iteration in the order populate inserted them. ALLOWS_NULL_KEYS and
     * ALLOWS_NULL_VALUES make them put null keys and values.
     */
    public static Test testsForXLinkedHashMap() {
        return MapTestSuiteBuilder
                .using(new TestStringMapGenerator() {
                    @Override
                    protected Map<String, String> create(
                            Map.Entry<String, String>[] entries) {
                        // Entries go in one by one through put, so the map's own insertion path
                        // builds the content that the order checks compare against.
                        return populate(new XLinkedHashMap<String, String>(),
                                entries);
                    }
                })
                .named("XLinkedHashMap")
                .withFeatures(MapFeature.GENERAL_PURPOSE,
                        MapFeature.ALLOWS_NULL_KEYS,
                        MapFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.KNOWN_ORDER,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
                .suppressing(suppressForLinkedHashMap())
                .createTestSuite();
    }

    public static Test testsForSharedXLinkedHashMap() {
        return MapTestSuiteBuilder
                .using(new TestStringMapGenerator() {
                    @Override
                    protected Map<String, String> create(
                            Map.Entry<String, String>[] entries) {
                        // shared() is called on the empty map before any entry is inserted, so
                        // every put in populate goes through whatever shared() returns.
                        return populate(
                                new XLinkedHashMap<String, String>().shared(),
                                entries);
                    }
                })
                .named("Shared XLinkedHashMap")
                .withFeatures(MapFeature.GENERAL_PURPOSE,
                        MapFeature.ALLOWS_NULL_KEYS,
                        MapFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.KNOWN_ORDER,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionFeature.REMOVE_OPERATIONS, CollectionSize.ANY)
                .suppressing(suppressForLinkedHashMap())
                .createTestSuite();
    }

    /**
     * The list is built from MinimalCollection.of(elements), testlib's bare Collection, so the
     * constructor is handed a plain Collection rather than a List.
     */
    public static Test testsForXLinkedList() {
        return ListTestSuiteBuilder
                .using(new TestStringListGenerator() {
                    @Override
                    public List<String> create(String[] elements) {
                        return new XLinkedList<String>(
                                MinimalCollection.of(elements));
                    }
                })
                .named("XLinkedList")
                .withFeatures(ListFeature.GENERAL_PURPOSE,
                        ListFeature.REMOVE_OPERATIONS,
                        ListFeature.SUPPORTS_ADD_WITH_INDEX,
                        ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                        CollectionFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionSize.ANY).suppressing(suppressForLinkedList())
                .createTestSuite();
    }

    /**
     * Unlike XLinkedList, SUPPORTS_ITERATOR_REMOVE is not declared here, so testlib skips its
     * iterator-remove tests. The subList write-through tests are also suppressed.
     */
    public static Test testsForXIndexedList() {
        return ListTestSuiteBuilder
                .using(new TestStringListGenerator() {
                    @Override
                    public List<String> create(String[] elements) {
                        return new XIndexedList<String>(MinimalCollection
                                .of(elements));
                    }
                })
                .named("XIndexedList")
                .withFeatures(ListFeature.GENERAL_PURPOSE,
                        ListFeature.REMOVE_OPERATIONS,
                        ListFeature.SUPPORTS_ADD_WITH_INDEX,
                        ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                        CollectionFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionSize.ANY)
                .suppressing(suppressForXIndexedList()).createTestSuite();
    }

    /**
     * ALLOWS_NULL_KEYS is absent, so testlib never offers a null key to the long-keyed map. The
     * keys come from LongCollectionAdapters' generator.
     */
    public static Test testsForXLongLinkedHashMap() {
        return MapTestSuiteBuilder
                .using(new LongCollectionAdapters.TestLongMapGenerator() {
                    @Override
                    protected Map<Long, String> create(
                            Map.Entry<Long, String>[] entries) {
                        return populate(
                                LongCollectionAdapters
                                        .toLinkedLongMap(new XLongLinkedHashMap<String>()),
                                entries);
                    }
                }).named("XLongLinkedHashMap")
                .withFeatures(MapFeature.GENERAL_PURPOSE,
                        MapFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.KNOWN_ORDER,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionSize.ANY)
                .suppressing(suppressForLinkedHashMap()).createTestSuite();
    }

    public static Test testsForSharedXLongLinkedHashMap() {
        return MapTestSuiteBuilder
                .using(new LongCollectionAdapters.TestLongMapGenerator() {
                    @Override
                    protected Map<Long, String> create(
                            Map.Entry<Long, String>[] entries) {
                        // As in the plain long map, shared() is applied before adapting and
                        // populating, so the adapter wraps the map that shared() returns.
                        return populate(
                                LongCollectionAdapters
                                        .toLinkedLongMap(new XLongLinkedHashMap<String>()
                                                .shared()), entries);
                    }
                }).named("Shared XLongLinkedHashMap")
                .withFeatures(MapFeature.GENERAL_PURPOSE,
                        MapFeature.ALLOWS_NULL_VALUES,
                        CollectionFeature.KNOWN_ORDER,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionSize.ANY)
                .suppressing(suppressForLinkedHashMap()).createTestSuite();
    }

    /**
     * ALLOWS_NULL_VALUES is not declared, so testlib asks for no null elements. That matters here,
     * because create unboxes each element.
     */
    public static Test testsForXLongLinkedList() {
        return ListTestSuiteBuilder
                .using(new LongCollectionAdapters.TestLongListGenerator() {
                    @Override
                    public List<Long> create(Long[] elements) {
                        XLongLinkedList list = new XLongLinkedList();

                        for (int i = 0; i < elements.length; i++) {
                            // longValue() unboxes, so a null element would throw
                            // NullPointerException before add is reached.
                            list.add(elements[i].longValue());
                        }

                        // The primitive list is wrapped as a List<Long> so that the generic
                        // testers can call it.
                        return LongCollectionAdapters.toLongList(list);
                    }
                })
                .named("XLongLinkedList")
                .withFeatures(ListFeature.GENERAL_PURPOSE,
                        ListFeature.REMOVE_OPERATIONS,
                        ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                        ListFeature.SUPPORTS_ADD_WITH_INDEX,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionSize.ANY).suppressing(suppressForLinkedList())
                .createTestSuite();
    }

    /**
     * Unlike XIndexedList, this list declares SUPPORTS_ITERATOR_REMOVE, yet it shares
     * XIndexedList's subList suppressions.
     */
    public static Test testsForXLongIndexedList() {
        return ListTestSuiteBuilder
                .using(new LongCollectionAdapters.TestLongListGenerator() {
                    @Override
                    public List<Long> create(Long[] elements) {
                        XLongIndexedList list = new XLongIndexedList();

                        for (int i = 0; i < elements.length; i++) {
                            list.add(elements[i].longValue());
                        }

                        return LongCollectionAdapters.toLongList(list);
                    }
                })
                .named("XLongIndexedList")
                .withFeatures(ListFeature.GENERAL_PURPOSE,
                        ListFeature.REMOVE_OPERATIONS,
                        ListFeature.SUPPORTS_REMOVE_WITH_INDEX,
                        ListFeature.SUPPORTS_ADD_WITH_INDEX,
                        CollectionFeature.SUPPORTS_ITERATOR_REMOVE,
                        CollectionFeature.REMOVE_OPERATIONS,
                        CollectionSize.ANY)
                .suppressing(suppressForXIndexedList()).createTestSuite();
    }

    /**
     * A bag of tests to skip for the linked hash maps
     */
    protected static Collection<Method> suppressForLinkedHashMap() {
        // An empty set means no generated test is skipped. Collections.emptySet is immutable,
        // which is enough for testlib, which only reads it.
        return Collections.emptySet();
    }

    /**
     * A bag of tests to skip for the linked lists
     */
    protected static Collection<Method> suppressForLinkedList() {
        return Collections.emptySet();
    }

    /**
     * A bag of tests to skip for the indexed lists
     */
    protected static Collection<Method> suppressForXIndexedList() {
        // The five ListSubListTester methods are looked up by name through reflection. Each checks
        // that changing a subList changes the list behind it, and these are excluded for the
        // indexed lists.
        try {
            Method[] skip = {
                    ListSubListTester.class
                            .getMethod("testSubList_subListAddAffectsOriginal"),
                    ListSubListTester.class
                            .getMethod("testSubList_subListClearAffectsOriginal"),
                    ListSubListTester.class
                            .getMethod("testSubList_subListRemoveAffectsOriginal"),
                    ListSubListTester.class
                            .getMethod("testSubList_subListAddAtIndexAffectsOriginalLargeList"),
                    ListSubListTester.class
                            .getMethod("testSubList_subListRemoveAffectsOriginalLargeList") };

            // Arrays.asList gives a fixed-size list backed by the array, which is enough for a set
            // of methods that is only read.
            return Arrays.asList(skip);
        } catch (SecurityException e) {
            // A SecurityException from the lookup is printed, and control falls through to the
            // empty set below.
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            // If any one name no longer exists, none of the five is suppressed, because the whole
            // array is abandoned and all the subList tests then run.
            e.printStackTrace();
        }

        return Collections.emptySet();
    }

    /**
     * Generic over the key type, so the String-keyed and Long-keyed suites both use it. It returns
     * the same map it was given. With duplicate keys the later entry's value wins through put, and
     * an empty array leaves the map unchanged.
     */
    private static <T> Map<T, String> populate(Map<T, String> map,
            Map.Entry<T, String>[] entries) {
        for (Map.Entry<T, String> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }

        return map;
    }
}
