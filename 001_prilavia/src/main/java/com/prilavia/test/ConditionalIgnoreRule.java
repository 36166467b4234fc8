/*
 * A JUnit MethodRule that checks each test method for ConditionalIgnore, creates the named
 * condition, and replaces the test with a statement reporting an assumption failure when that
 * condition is satisfied. A condition is created anew for each test. When it is a non-static inner
 * class, the test instance becomes its outer instance.
 */
package com.prilavia.test;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

import org.junit.AssumptionViolatedException;
import org.junit.rules.MethodRule;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.Statement;

/**
 * A JUnit rule that skips a test annotated with {@link ConditionalIgnore} when the annotation's
 * condition is satisfied. A condition may be an inner class of the test, created for the test
 * instance.
 */
public class ConditionalIgnoreRule implements MethodRule {

    /**
     * A condition under which a test is skipped.
     */
    public interface IgnoreCondition {
        boolean isSatisfied();
    }

    /**
     * Skips the annotated test when its condition is satisfied.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface ConditionalIgnore {
        Class<? extends IgnoreCondition> condition();
    }

    @Override
    public Statement apply(Statement base, FrameworkMethod method, Object target) {
        final ConditionalIgnore annotation = method.getAnnotation(ConditionalIgnore.class);
        // The condition is created and evaluated when the rule is applied, before the base
        // statement runs.
        if (annotation != null && createCondition(annotation.condition(), target).isSatisfied()) {
            return new Statement() {
                @Override
                public void evaluate() {
                    // An assumption failure makes JUnit report the test as skipped rather than
                    // failed.
                    throw new AssumptionViolatedException("ignored: " + annotation.condition().getSimpleName() + " is satisfied");
                }
            };
        }
        return base;
    }

    private static IgnoreCondition createCondition(Class<? extends IgnoreCondition> conditionClass, Object target) {
        try {
            // The constructor of a non-static member class takes the enclosing instance as its
            // parameter, so target is passed, and it must be an instance of the enclosing class.
            if (conditionClass.isMemberClass() && !Modifier.isStatic(conditionClass.getModifiers())) {
                final Constructor<? extends IgnoreCondition> constructor = conditionClass.getDeclaredConstructor(conditionClass.getEnclosingClass());
                // Lets private condition classes and private constructors be used.
                constructor.setAccessible(true);
                return constructor.newInstance(target);
            }
            final Constructor<? extends IgnoreCondition> constructor = conditionClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        }
        catch (Exception e) {
            // Any failure, such as a missing no-argument constructor, is wrapped together with the
            // condition's class name.
            throw new IllegalStateException("cannot create the ignore condition " + conditionClass.getName() + " [" + e + "]", e);
        }
    }
}
