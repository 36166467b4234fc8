/*
 * Checks whether ADM-generated classes, identified by their AdmGenerated annotation, can run at
 * the platform's compatibility level, and formats that annotation's build details.
 * assertRuntimeCompatibility reads the annotation and defers to isRuntimeCompatible. A mismatch
 * throws EAdmCompatibilityException unless the nv.adm.disablecompatcheck property was set, in
 * which case it is only logged as a warning.
 */
package com.prilavia.adm.runtime;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

public class AdmCompatibility {

    public final static String PROP_DISABLE_COMPATIBILITY_CHECKS = "nv.adm.disablecompatcheck";

    /**
     * Indicate the level of ADM runtime compatibility level that is supported.
     */
    public static final String COMPATIBILITY_LEVEL = "3.1.0";

    private static final Tracer tracer = RootConfig.ObjectConfig.createTracer(AdmRuntimeConfig.getConfig());
    private static final ProductInfo PLATFORM_INFO = ManifestProductInfo.loadProductInfo("nvx-talon");
    /**
     * Read once when the class initializes, so changing the property later has no effect.
     */
    private final static boolean DISABLE_COMPAT_CHECK = XRuntime.getValue(PROP_DISABLE_COMPATIBILITY_CHECKS, false);

    public static final void assertRuntimeCompatibility(final String platformCompatLevel, final Class<?> type) {
        final AdmGenerated gen = type.getAnnotation(AdmGenerated.class);
        if (gen != null) {
            if (!isRuntimeCompatible(platformCompatLevel, gen.compatLevel())) {
                final String error =
                    type.getCanonicalName() + " generated with ADM '" + gen.admVersion() + "' and a compatibility level of '" + gen.compatLevel()
                        + "' is not compatible with platform version '" + PLATFORM_INFO.getComponentVersionString()
                        + "' with a compatibility level of '" + platformCompatLevel + "'";
                if (!DISABLE_COMPAT_CHECK) throw new EAdmCompatibilityException(error);
                else tracer.log(error, Tracer.Level.WARNING);
            }
        } else {
            // Classes without the annotation are skipped with only a verbose log entry.
            tracer.log(type.getCanonicalName() + " is not an ADM generated class ... skipping ADM compatibility check.", Tracer.Level.VERBOSE);
        }
    }

    public static final void assertRuntimeCompatibility(final String platformCompatLevel, final Object object) {
        assertRuntimeCompatibility(platformCompatLevel, object.getClass());
    }

    public static final boolean isRuntimeCompatible(final String platformCompatLevel, final String admCompatLevel) {
        if (platformCompatLevel == null) throw new IllegalArgumentException("Platform compatibility level can't be null");
        if (admCompatLevel == null) throw new IllegalArgumentException("ADM compatibility level can't be null");

        final String[] pver = platformCompatLevel.split("\\.");
        final String[] aver = admCompatLevel.split("\\.");

        // Major parts are compared as strings, so they must match exactly; "03" and "3" count as
        // different.
        if (pver[0].compareTo(aver[0]) != 0) return false;

        // A missing minor part counts as 0; a non-numeric one makes parseInt throw
        // NumberFormatException.
        final int pMinor = Integer.parseInt(pver.length > 1 ? pver[1] : "0");
        final int aMinor = Integer.parseInt(aver.length > 1 ? aver[1] : "0");

        // The platform may be newer in minor version but not older, and patch parts are never
        // compared: platform "3.1.0" accepts "3.0.5" and "3.1.9" but rejects "3.2.0" and "4.1.0".
        if (pMinor < aMinor) return false;

        return true;
    }

    public static void getAdmGenerationDetails(Class<?> candidate, StringBuilder builder) {
        AdmGenerated admGenerated = candidate.getAnnotation(AdmGenerated.class);

        // Appends a one-line summary of the annotation's encoding, level, date, version and build
        // info, or a fixed note when the class has none.
        if (admGenerated != null) {
            builder.append("ADM generated (");
            builder.append("encoding=").append(admGenerated.encoding());
            builder.append(", compatLevel=").append(admGenerated.compatLevel());
            builder.append(", buildDate=").append(admGenerated.date());
            builder.append(", admVersion=").append(admGenerated.admVersion());
            builder.append(", buildInfo=").append(admGenerated.buildInfo());
            builder.append(")");
        } else {
            builder.append("Not ADM generated.");
        }
    }
}
