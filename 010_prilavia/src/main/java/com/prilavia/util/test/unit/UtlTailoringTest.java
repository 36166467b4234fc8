/*
 * Exercises UtlTailoring.substitute and springScanAndReplace on "${NAME}" placeholders with "::"
 * defaults. It covers literals, nesting, recursive values, repeated names, cycles and unterminated
 * input. Every test builds a map-backed PropertySource through makePropertySource and compares the
 * resulting string with an exact expectation. Tests guarded by assumeTrue run only when
 * UtlTailoring.ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER is set, and are reported as skipped
 * otherwise.
 */
package com.prilavia.util.test.unit;

import com.google.common.collect.ImmutableMap;
import com.prilavia.util.UtlTailoring;
import com.prilavia.util.UtlTailoring.PropertySource;
import com.prilavia.util.UtlTailoring.TailoringException;

import static com.prilavia.util.UtlTailoring.springScanAndReplace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class UtlTailoringTest {
    @Test
    public void substSimpleVar() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("FOO", "BAZ"));
        assertEquals("BAZ", UtlTailoring.substitute("${FOO}", propertySource));
    }

    @Test
    public void substSimpleVarWithLiteralSeparator() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "BAR",
                "BAR",
                "BAZ"
                ));
        // The "/" between the placeholders must come through untouched while each side resolves on
        // its own.
        assertEquals("BAR/BAZ", UtlTailoring.substitute("${FOO}/${BAR}", propertySource));
    }

    @Test
    public void undefinedSimpleVar() throws Exception {
        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        // An undefined name with no default must leave the placeholder text exactly as written.
        assertEquals("${FOO}", UtlTailoring.substitute("${FOO}", propertySource));
    }

    @Test
    public void substNestedVar() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "BAR",
                "BOZ",
                "FOOBOZ",
                "BAZ"
                ));
        // The inner placeholder resolves first: BAR → BOZ makes the outer name FOOBOZ, which maps
        // to BAZ.
        assertEquals("BAZ", UtlTailoring.substitute("${FOO${BAR}}", propertySource));
    }

    @Test
    public void substNestedVarWithUndefinedVarInDefaultSection() throws Exception {
        // An unmet assumption marks the test skipped, not failed, when the flag is off.
        assumeTrue(
                "Not properly supported by the old parser",
                UtlTailoring.ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER
                );

        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "BAR",
                "BOZ",
                "FOOBOZ",
                "BAZ"
                ));
        // The outer name FOOBOZ is defined, so the default section is never used and the undefined
        // ${BAZ} inside it must not affect the result.
        assertEquals("BAZ", UtlTailoring.substitute("${FOO${BAR}::${BAZ}}", propertySource));
    }

    @Test
    public void substDefinedVarWithDefinedVarInDefaultSection() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "FOOVAL",
                "BAR",
                "BARVAL"
                ));
        // A defined name takes its own value, and the default section is ignored.
        assertEquals("FOOVAL", UtlTailoring.substitute("${FOO::${BAR}}", propertySource));
    }

    @Test
    public void substUndefinedVarWithDefinedVarInDefaultSectionAndLiteral() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "BAR",
                "BARVAL"
                ));
        // FOO is undefined, so the whole default "${BAR}/BAZ" is substituted, giving "BARVAL/BAZ".
        assertEquals("BARVAL/BAZ", UtlTailoring.substitute("${FOO::${BAR}/BAZ}", propertySource));
    }

    @Test
    public void substDefinedVarWithUndefinedVarInDefaultSection() throws Exception {
        assumeTrue(
                "Not properly supported by the old parser",
                UtlTailoring.ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER
                );

        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "FOOVAL"
                ));
        assertEquals("FOOVAL", UtlTailoring.substitute("${FOO::${BAR}}", propertySource));
    }

    @Test
    public void undefinedVarWithUndefinedVarInDefaultSection() throws Exception {
        assumeTrue(
                "Not properly supported by the old parser",
                UtlTailoring.ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER
                );

        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        // The default is taken, but ${BAR} inside it stays literal because BAR is undefined too.
        assertEquals("${BAR}/BAZ", UtlTailoring.substitute("${FOO::${BAR}/BAZ}", propertySource));
    }

    @Test
    public void missingClosingBrace() throws Exception {
        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        // Unterminated placeholders are returned unchanged, not rejected.
        assertEquals("${FOO", UtlTailoring.substitute("${FOO", propertySource));
    }

    @Test
    public void missingClosingBraceAfterDefault() throws Exception {
        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        assertEquals("${FOO::BAR", UtlTailoring.substitute("${FOO::BAR", propertySource));
    }

    @Test
    public void missingClosingBraceAfterUndefinedDefaultVar() throws Exception {
        assumeTrue(
                "This behavior is not backward-compatible with the old parser",
                UtlTailoring.ENABLE_NEW_SPRING_STYLE_SUBSTITUTION_PARSER
                );

        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        // The default's own placeholder closes, but the outer one never does, so the input comes
        // back as written.
        assertEquals("${FOO::${BAR}", UtlTailoring.substitute("${FOO::${BAR}", propertySource));
    }

    @Test
    public void substRecursive() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "${BAR}",
                "BAR",
                "BAZ"
                ));
        // A value containing a placeholder is substituted again: FOO → ${BAR} → BAZ.
        assertEquals("BAZ", UtlTailoring.substitute("${FOO}", propertySource));
    }

    @Test
    public void substRecursive2() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "${BAR}",
                "BAR",
                "${BAZ}",
                "BAZ",
                "BOZ"
                ));
        assertEquals("BOZ", UtlTailoring.substitute("${FOO}", propertySource));
    }

    /**
     * The 5-second timeout turns an endless FOO→BAR→FOO loop into a failure. The expected message
     * lists the chain in the order it was followed.
     */
    @Test(timeout = 5000)
    public void substRecursiveWithCycles() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "${BAR}",
                "BAR",
                "${FOO}"
                ));
        try {
            UtlTailoring.substitute("${FOO}", propertySource);
            fail("Expected TailoringException");
        } catch (TailoringException e) {
            assertEquals(
                    "Substitution cycle detected: ${FOO}->${BAR}->${FOO}",
                    e.getMessage()
                    );
        }
    }

    @Test
    public void substSameVarInDefaultSection() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("BAR", "BARVAL"));
        // Repeating one name side by side inside a default is not a cycle; each occurrence expands
        // to BARVAL.
        assertEquals("BARVALBARVALBARVAL", UtlTailoring.substitute("${FOO::${BAR}${BAR}${BAR}}", propertySource));
    }

    @Test
    public void substSameVar() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("FOO", "FOOVAL"));
        // Repeating one name in sequence is also not a cycle; each occurrence expands
        // independently.
        assertEquals("FOOVALFOOVALFOOVAL", UtlTailoring.substitute("${FOO}${FOO}${FOO}", propertySource));
    }

    @Test
    public void substNestedWithSameVar() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of(
                "FOO",
                "FOOVAL",
                "FOOFOOVAL",
                "FOOFOOVAL",
                "FOOFOOFOOVAL",
                "WOW"
                ));
        // Resolved from the inside out: ${FOO} → FOOVAL, then ${FOOFOOVAL} → FOOFOOVAL, then
        // ${FOOFOOFOOVAL} → WOW.
        assertEquals("WOW", UtlTailoring.substitute("${FOO${FOO${FOO}}}", propertySource));
    }

    @Test
    public void leadingAndTrailingLiteral() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("BAR", "BAR"));
        assertEquals("FOOBARBAZ", UtlTailoring.substitute("FOO${BAR}BAZ", propertySource));
    }

    @Test
    public void substDefinedVarFollowedByNestedUndefinedVar() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("FOO", "FOO"));
        // FOO alone is defined, but the name here is FOO followed by the unresolved ${BAR}, so
        // nothing matches and the whole text is kept.
        assertEquals("${FOO${BAR}}", UtlTailoring.substitute("${FOO${BAR}}", propertySource));
    }

    @Test
    public void substUndefinedVarWithCycleInDefault() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("BAR", "${FOO}"));
        // FOO is undefined, so the default ${BAR} is used; it yields "${FOO}", which is expected
        // back as text rather than raising a cycle error.
        assertEquals("${FOO}", UtlTailoring.substitute("${FOO::${BAR}}", propertySource));
    }

    @Test
    public void substNestedDefaults() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("BAZ", "BOZ"));
        // Defaults nest: FOO and BAR are undefined, so resolution falls through to ${BAZ} = BOZ.
        assertEquals("BOZ", UtlTailoring.substitute("${FOO::${BAR::${BAZ}}}", propertySource));
    }

    @Test
    public void partialSubstWithSyntaxError() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("FOO", "BAR"));
        // Text resolved before the malformed trailing "${" is kept, so ${FOO} still becomes BAR.
        assertEquals("TEST FOO BAR ${", UtlTailoring.substitute("TEST FOO ${FOO} ${", propertySource));
    }

    @Test
    public void preserveDefaults() throws Exception {
        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        // With the flag set to true, an undefined name keeps its "::" default in the output
        // instead of being replaced by it.
        assertEquals("${FOO::BAZ}", springScanAndReplace("${FOO::BAZ}", propertySource, true));
    }

    @Test
    public void preserveDefaultsWithUndefinedNestedVarInDefault() throws Exception {
        final PropertySource propertySource = makePropertySource(Collections.emptyMap());
        assertEquals("${FOO::${BAZ::BOZ}}", springScanAndReplace("${FOO::${BAZ::BOZ}}", propertySource, true));
    }

    @Test
    public void preserveDefaultsWithDefinedNestedVarInDefault() throws Exception {
        final PropertySource propertySource = makePropertySource(ImmutableMap.of("BAZ", "BAZ"));
        // The outer expression is preserved, but the defined BAZ inside its default is still
        // resolved, leaving "${FOO::BAZ}".
        assertEquals("${FOO::BAZ}", springScanAndReplace("${FOO::${BAZ::BOZ}}", propertySource, true));
    }

    /**
     * Adapts a Map to PropertySource, returning defaultValue when the key is missing or maps to
     * null.
     */
    private static PropertySource makePropertySource(Map<String, String> map) {
        return new PropertySource() {
            @Override public String getValue(String key, String defaultValue) {
                final String value = map.get(key);
                return value == null ? defaultValue : value;
            }
        };
    }
}
