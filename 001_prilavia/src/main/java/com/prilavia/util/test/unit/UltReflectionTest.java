/*
 * Checks how UtlReflection finds methods by name across a class hierarchy and reads annotations
 * from them. The three nested types form a chain: an interface, an abstract superclass that
 * implements it, and a concrete subclass. @Ignore sits on some of their declarations, and its
 * value names the level that carries it. Each test looks a method up on one type with getMethod,
 * passes the result to isAnnotationPresent or getAnnotation, and compares what it finds with the
 * level it expects.
 */
package com.prilavia.util.test.unit;

import com.prilavia.util.UtlReflection;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class UltReflectionTest {

    /**
     * Annotated members here carry the value "interface". The test for intfOnlyAnnotatedMethod
     * expects this value never to come back from a lookup that starts at TestClass.
     */
    public interface TestInterface {
        @Ignore("interface")
        void intfAnnotatedMethod();

        void intfUnannotatedMethod();

        @Ignore("interface")
        void intfOnlyAnnotatedMethod();
    }

    /**
     * Carries the "superclass" annotations. Final methods cannot be overridden and private ones
     * are not inherited, so TestClass can only reach the final annotated methods of every access
     * level through this class.
     */
    public static abstract class TestSuperClass implements TestInterface {
        @Override
        @Ignore("superclass")
        public void intfAnnotatedMethod() {
        }

        @Override
        public void intfUnannotatedMethod() {
        }

        @Override
        public void intfOnlyAnnotatedMethod() {
        }

        @Ignore("superclass")
        public final void finalSuperClassOnlyAnnotatedMethod() {
        }

        @Ignore("superclass")
        public abstract void superClassOnlyAnnotatedMethod();

        @Ignore("superclass")
        private final void finalPrivateSuperClassOnlyAnnotatedMethod() {
        }

        @Ignore("superclass")
        protected final void finalProtectedSuperClassOnlyAnnotatedMethod() {
        }

        @Ignore("superclass")
        final void finalPackageSuperClassOnlyAnnotatedMethod() {
        }
    }

    /**
     * Overrides intfAnnotatedMethod with its own "subclass" value and
     * superClassOnlyAnnotatedMethod with no annotation. The "superclass" value expected for the
     * latter must therefore come from the abstract declaration.
     */
    public static class TestClass extends TestSuperClass {
        @Override
        @Ignore("subclass")
        public void intfAnnotatedMethod() {
        }

        @Override
        public void intfUnannotatedMethod() {
        }

        @Override
        public void superClassOnlyAnnotatedMethod() {
        }
    }

    @Test
    public void testIsAnnotationPresent() throws Exception {
        // The method is annotated at no level, so false is expected whichever of the three types
        // the lookup starts from.
        Assert.assertFalse(UtlReflection.isAnnotationPresent(
            UtlReflection.getMethod(TestClass.class, "intfUnannotatedMethod"),
            Ignore.class));

        Assert.assertFalse(UtlReflection.isAnnotationPresent(
            UtlReflection.getMethod(TestSuperClass.class, "intfUnannotatedMethod"),
            Ignore.class));

        Assert.assertFalse(UtlReflection.isAnnotationPresent(
            UtlReflection.getMethod(TestInterface.class, "intfUnannotatedMethod"),
            Ignore.class));
    }

    /**
     * A null expectedValue asserts that no annotation is found. Otherwise the annotation must
     * exist and its value must equal the expected level name.
     */
    private void checkAnnotation(Class<?> type, String methodName, String expectedValue) {
        Ignore annotation = UtlReflection.getAnnotation(UtlReflection.getMethod(type, methodName), Ignore.class);
        if (expectedValue != null) {
            Assert.assertNotNull("Annotation not found in " + type.getSimpleName(), annotation);
            Assert.assertEquals("Wrong annotation found", expectedValue, annotation.value());
        } else {
            Assert.assertNull("Annotation should not have been found: " + (annotation == null ? null : annotation.value()), annotation);
        }
    }

    @Test
    public void testImplementedIntfAnnotatedMethod() throws Exception {
        // Both the superclass and the subclass declarations are annotated, and the nearer
        // "subclass" value is expected to win.
        checkAnnotation(TestClass.class, "intfAnnotatedMethod", "subclass");
    }

    @Test
    public void testSuperClassOnlyAnnotatedMethod() throws Exception {
        checkAnnotation(TestClass.class, "superClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalPublicSuperClassOnlyAnnotatedMethod() throws Exception {
        checkAnnotation(TestClass.class, "finalSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testPrivateSuperClassOnlyAnnotatedMethod() throws Exception {
        // This passes only if getMethod also searches the private declarations of superclasses,
        // since Java does not inherit private methods.
        checkAnnotation(TestClass.class, "finalPrivateSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalProtectedSuperClassOnlyAnnotatedMethod() throws Exception {
        checkAnnotation(TestClass.class, "finalProtectedSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testFinalPackageSuperClassOnlyAnnotatedMethod() throws Exception {
        checkAnnotation(TestClass.class, "finalPackageSuperClassOnlyAnnotatedMethod", "superclass");
    }

    @Test
    public void testInterfaceAnnotationIgnored() throws Exception {
        // TestClass inherits the superclass override, which has no annotation. The "interface"
        // value on the interface declaration must not be returned through it.
        Ignore annotation = UtlReflection.getAnnotation(UtlReflection.getMethod(TestClass.class, "intfOnlyAnnotatedMethod"), Ignore.class);
        Assert.assertNull("Annotation should not be found on interface declaration", annotation);
    }
}
