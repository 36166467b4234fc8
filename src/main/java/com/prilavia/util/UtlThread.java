package com.prilavia.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.higherfrequencytrading.affinity.AffinityLock;
import com.higherfrequencytrading.affinity.AffinitySupport;
import com.higherfrequencytrading.affinity.CpuLayout;
import com.higherfrequencytrading.affinity.impl.NoCpuLayout;

public final class UtlThread {

    private static CpuLayout cpuLayout;
    /**
     * Detection through the affinity library can log at lower levels; its logger is held at
     * WARNING during detection and restored afterwards, also on failure.
     */
    private static final Logger affinityLogger = Logger.getLogger(AffinityLock.class.getName());

    static {
        CpuLayout layout = null;
        Level level = affinityLogger.getLevel();
        Object detected;
        try {
            affinityLogger.setLevel(Level.WARNING);
            detected = AffinityLock.cpuLayout();
        } catch (Throwable thrown) {
            // Any failure to detect, even an Error, is treated as no layout.
            detected = new NoCpuLayout(Runtime.getRuntime().availableProcessors());
        } finally {
            affinityLogger.setLevel(level);
        }
        // NoCpuLayout means no real topology, so it is stored as null; every affinity call checks
        // cpuLayout and does nothing when it is null.
        if (detected instanceof NoCpuLayout) {
            cpuLayout = null;
        } else {
            cpuLayout = (CpuLayout)detected;
        }

        // The default mask is parsed at class load only to report a bad setting early; a failure
        // is printed and class loading continues.
        try {
            if (cpuLayout == null && UtlThread.cpuAffinityMasksEnabled()) {
                System.err.println(
                    "WARNING: UNABLE TO DETERMINE CPU LAYOUT. CPU AFFINITIZATION WILL NOT BE PERFORMED."
                );
            }

            // validate the default affinity mask
            parseAffinityMask(
                UtlProps.getValue(
                    UtlProps.getEnvProps(), 
                    "nv.defaultcpuaffinitymask", 
                    "0"
                )
            );                
        } catch (Exception e) {
            System.err.println("Error parsing affinity mask settings: "+e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns TRUE if CPU affinity masks are enabled on the environment, else FALSE
     * 
     * @return TRUE if CPU affinity masks are enabled on the environment, else FALSE
     */
    public final static boolean cpuAffinityMasksEnabled() {
        // Read from the environment properties on every call, default false.
        return UtlProps.getValue(
            UtlProps.getEnvProps(), 
            "nv.enablecpuaffinitymasks", 
            false
        );
    }

    /**
     * Sets the affinity mask for this thread. If CPU Affinity is not enabled, this methods is a NO-OP.
     * 
     * @param mask
     *            The affinity mask.
     */
    public final static void setCPUAffinityMask(long mask) {
        // Affinity is applied only with a detected layout and the enablement property on. Failures
        // are printed, never thrown, so the caller keeps running on its current CPUs.
        if (cpuLayout != null && cpuAffinityMasksEnabled()) {
            try {
                if (cpuLayout != null) {
                    AffinitySupport.setAffinity(mask);
                    Thread.currentThread().setName(Thread.currentThread().getName() + " (aff=" + decodeAffinityMask(mask, true) + ")");
                }
            } catch (Throwable thrown) {
                thrown.printStackTrace();
                if (thrown.getCause() != null) {
                    thrown.getCause().printStackTrace();
                }
            }
        }
    }

    /**
     * Sets the provided affinity mask on the current thread
     * 
     * @param affinity
     *            Valid formats for affinity are: 'mask' or '[x,y,...,z]' where x, y and z are core numbers in the CPU layout.
     */
    public static void setCPUAffinityMask(String affinity) {
        if (cpuLayout != null && cpuAffinityMasksEnabled()) {
            // The string is only parsed when affinity will be applied, so a malformed value is not
            // rejected while affinity is disabled.
            setCPUAffinityMask(parseAffinityMask(affinity));
        }
    }

    /**
     * Sets the default affinity mask on the current thread.
     */
    public static void setDefaultCPUAffinityMask() {
        // An unset property gives "0".
        setCPUAffinityMask(
            UtlProps.getValue(
                UtlProps.getEnvProps(), 
                "nv.defaultcpuaffinitymask", 
                "0"
            )
        );
    }

    /**
     * Parses the provided affinity mask.
     * 
     * @param affinity
     *            Valid formats for affinity are: 'mask' or '[x,y,...,z]' where x, y and z are core numbers in the CPU layout.
     * @return the affinity mask to set
     */
    public static long parseAffinityMask(String affinity) {
        // Bracketed cores: "[0,2]" sets bits 0 and 2, mask 5; otherwise the text is a decimal
        // mask, so "5" means the same. Cores must be below 64 to fit a long. An empty list or a
        // non-numeric core throws NumberFormatException.
        if (affinity.startsWith("[")) {
            if (!affinity.endsWith("]")) {
                throw new IllegalArgumentException(
                    "Invalid affinity mask: '" + affinity + "' expected 'mask | [x,y,...,z]'"
                );
            }
            long mask = 0;
            for (String core : affinity.substring(1, affinity.length() - 1).split(",")) {
                short coreNum = Short.parseShort(core.trim());
                if (coreNum >= 64) {
                    throw new IllegalArgumentException(
                        "Support for cpu affinity beyond core 64 not supported"
                    );
                }
                mask |= (1L << coreNum);
            }
            return mask;
        } else {
            try {
                // Decimal only; hexadecimal text such as "0x5" is rejected.
                return Long.parseLong(affinity);
            } catch (NumberFormatException nfe) {
                throw new IllegalArgumentException(
                    "Invalid affinity mask: '" + affinity + "' expected 'mask | [x,y,...,z]'"
                );
            }
        }
    }

    /**
     * Decodes the specified affinity mask.
     * 
     * @param mask
     * @return a human readable string of the mask
     * 
     */
    public static final String decodeAffinityMask(long mask) {
        return decodeAffinityMask(mask, false);
    }

    private static final String decodeAffinityMask(long mask, boolean physicalFormat) {
        // Example: mask 5 gives "[0,2]". All 64 bits are checked, so the sign bit is listed as
        // core 63. The physical format adds socket, core and thread ids per core.
        if (mask == 0) {
            return "[]";
        }
        StringBuffer buf = new StringBuffer();
        buf.append("[");
        boolean first = true;
        for (int i = 0; i < 64; i++) {
            if ((1L << i & mask) != 0) {
                if (!first) {
                    buf.append(",");
                } else {
                    first = false;
                }
                buf.append(i);
                if (physicalFormat && cpuLayout != null) {
                    buf.append("(");
                    buf.append("s").append(cpuLayout.socketId(i));
                    buf.append("c").append(cpuLayout.coreId(i));
                    buf.append("t").append(cpuLayout.threadId(i));
                    buf.append(")");
                }
            }
        }
        buf.append("]");
        return buf.toString();
    }

    /**
     * Dumps information about the processor layout.
     */
    public final static void dumpProcessorLayout(StringBuffer buffer) {
        if (cpuLayout != null) {
            buffer.append(cpuLayout.toString());
        } else {
            buffer.append("Processor Layout Unavailable");
        }
    }

    public static final void main(String[] args) {
        StringBuffer buf = new StringBuffer();
        dumpProcessorLayout(buf);
        System.out.println(buf);
    }
}
