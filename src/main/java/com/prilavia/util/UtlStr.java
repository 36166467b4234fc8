/*
 * Substitutes ${NAME} references in text using UtlTailoring. SubstResolverFromEnv looks each name
 * up first among the system properties and then among the runtime properties from XRuntime.
 */
package com.prilavia.util;

import com.prilavia.ci.XRuntime;

/**
 * String substitution helpers.
 */
public final class UtlStr {
    /**
     * Resolves the variables of a substitution.
     */
    public interface ISubstResolver extends UtlTailoring.PropertySource {
    }

    /**
     * Resolves variables from the system properties, then from the runtime's environment
     * properties (which include the OS environment).
     */
    public static class SubstResolverFromEnv implements ISubstResolver {
        @Override
        public String getValue(String name, String defaultValue) {
            // A system property shadows a runtime property of the same name, and defaultValue
            // applies only after both lookups miss.
            final String value = System.getProperty(name);
            return value != null ? value : UtlProps.getValue(XRuntime.getProps(), name, defaultValue);
        }
    }

    private UtlStr() {}

    /**
     * Substitutes the variable references in the text from the environment (see
     * {@link UtlTailoring}).
     */
    public static String substEnv(String text) {
        // A new resolver is created for each call; the resolver holds no fields.
        return UtlTailoring.substitute(text, new SubstResolverFromEnv());
    }
}
