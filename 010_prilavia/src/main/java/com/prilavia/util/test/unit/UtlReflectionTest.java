/*
 * Checks how UtlReflection.getMethod and getAnnotation resolve an annotation when it may sit on an
 * interface method, a superclass method or a subclass override. The fixtures use @Ignore only as a
 * carrier whose value names the level it was declared on. Each test looks up a method on TestClass
 * (or another fixture), reads the @Ignore found, and compares its value with the level it expects.
 * The expectations are these: a subclass annotation wins over a superclass one; superclass-only
 * annotations are found through the subclass even on final, private, protected and package-private
 * methods; and interface-only annotations are not reported.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlReflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Ignore;
import org.junit.Test;

public class UtlReflectionTest {
    /**
     * Interface level: two methods carry "interface" and one carries nothing, giving the tests a
     * case for interface-only and interface-plus-override annotations.
     */
    public interface TestInterface {
        @Ignore("interface")
        void intfAnnotatedMethod();

        @Ignore("interface")
        void intfOnlyAnnotatedMethod();

        void intfUnannotatedMethod();
    }

    /**
     * Middle level: it re-annotates intfAnnotatedMethod with "superclass" but leaves
     * intfOnlyAnnotatedMethod bare, so that method's only annotation stays on the interface.
     */
    public static abstract class TestSuperClass implements TestInterface {
        @Override
        @Ignore("superclass")
        public void intfAnnotatedMethod() {}

        @Override
        public void intfUnannotatedMethod() {}

        @Override
        public void intfOnlyAnnotatedMethod() {}

        @SuppressWarnings("unused")
        @Ignore("superclass")
        public final void finalSuperClassOnlyAnnotatedMethod() {}

        @SuppressWarnings("unused")
        @Ignore("superclass")
        public abstract void superClassOnlyAnnotatedMethod();

        /**
         * Private, so a lookup by name on TestClass can only reach it if getMethod searches
         * declared methods of superclasses and not just public ones.
         */
        @SuppressWarnings("unused")
        @Ignore("superclass")
        private final void finalPrivateSuperClassOnlyAnnotatedMethod(){}

        @SuppressWarnings("unused")
        @Ignore("superclass")
        protected final void finalProtectedSuperClassOnlyAnnotatedMethod(){}

        @SuppressWarnings("unused")
        @Ignore("superclass")
        final void finalPackageSuperClassOnlyAnnotatedMethod(){}
    }

    /**
     * Leaf level: it annotates intfAnnotatedMethod with "subclass", overrides
     * superClassOnlyAnnotatedMethod without an annotation, and leaves the final methods inherited.
     */
    public static class TestClass extends TestSuperClass {
        @Ignore("subclass")
        @Override
        public void intfAnnotatedMethod() {}

        @Override
        public void intfUnannotatedMethod() {}

        @Override
        public void superClassOnlyAnnotatedMethod() {}
    }

    /**
     * Tests isAnnotationPresent
     *
     */
    @Test
    public void testIsAnnotationPresent() throws Exception {
        // None of the three declarations of intfUnannotatedMethod carries @Ignore, so the lookup
        // must report absence at every level.
        assertFalse(UtlReflection.isAnnotationPresent(UtlReflection.getMethod(TestClass.class, "intfUnannotatedMethod"), Ignore.class));
        assertFalse(UtlReflection.isAnnotationPresent(UtlReflection.getMethod(TestSuperClass.class, "intfUnannotatedMethod"), Ignore.class));
        assertFalse(UtlReflection.isAnnotationPresent(UtlReflection.getMethod(TestInterface.class, "intfUnannotatedMethod"), Ignore.class));
    }

    private void checkAnnotation(final Class<?> type, final String methodName, final String expectedValue){
        final Ignore annotation = UtlReflection.getAnnotation(UtlReflection.getMethod(type, methodName), Ignore.class);
        if (expectedValue != null) {
            assertNotNull("Annotation not found in " + type.getSimpleName(), annotation);
            assertEquals("Wrong annotation found", expectedValue, annotation.value());
        } else {
            assertNull("Annotation should not have been found: " + (annotation == null ? null : annotation.value()), annotation);
        }
    }

    /**
     * Tests that Annotations converge correctly on Implementing classes
     *
     */
    @Test
    public void testImplementedIntfAnnotatedMethod() throws Exception{
        checkAnnotation(TestClass.class, "intfAnnotatedMethod", "subclass");
    }

    /**
     * Tests that annotations on an overridden superclass method are found in subclass
     *
     */
    @Test
    public void testSuperClassOnlyAnnotatedMethod() throws Exception{
        // The subclass override has no annotation, so the expected "superclass" value must come
        // from the overridden abstract declaration.
        checkAnnotation(TestClass.class, "superClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalPublicSuperClassOnlyAnnotatedMethod() throws Exception{
        checkAnnotation(TestClass.class, "finalSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testPrivateSuperClassOnlyAnnotatedMethod() throws Exception{
        // Expects the private superclass method to be found by name via TestClass and its
        // annotation returned.
        checkAnnotation(TestClass.class, "finalPrivateSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalProtectedSuperClassOnlyAnnotatedMethod() throws Exception{
        checkAnnotation(TestClass.class, "finalProtectedSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalPackageSuperClassOnlyAnnotatedMethod() throws Exception{
        checkAnnotation(TestClass.class, "finalPackageSuperClassOnlyAnnotatedMethod", "superclass");
    }

    /**
     * Tests that interface annotations are not included in Method metadata
     *
     */
    @Test
    public void testInterfaceAnnotationIgnored() throws Exception {
        // TestSuperClass and TestClass leave this override unannotated and only the interface
        // carries "interface", so null means interface annotations are not merged in.
        final Ignore annotation = UtlReflection.getAnnotation(UtlReflection.getMethod(TestClass.class, "intfOnlyAnnotatedMethod"), Ignore.class);
        assertNull("Annotation should not be found on interface declaration", annotation);
    }
}
